/*
 * Declares three overloads of a: one with no argument, one taking a district search listener, and
 * one taking a district option and returning boolean.
 */
package com.baidu.platform.core.a;

import com.baidu.mapapi.search.district.DistrictSearchOption;
import com.baidu.mapapi.search.district.OnGetDistricSearchResultListener;

public interface f {
    void a();

    void a(OnGetDistricSearchResultListener listener);

    boolean a(DistrictSearchOption option);
}
