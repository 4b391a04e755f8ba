/*
 * Runs a district search from an option and sends its outcome to the registered listener, with a
 * retry flag and a saved first result that the callback in e reads and resets. The option method
 * must run first, because the city-name retry reuses the object it installs.
 */
package com.baidu.platform.core.a;

import com.baidu.mapapi.search.district.DistrictResult;
import com.baidu.mapapi.search.district.DistrictSearchOption;
import com.baidu.mapapi.search.district.OnGetDistricSearchResultListener;
import com.baidu.platform.base.SearchType;

public class d extends com.baidu.platform.base.a implements f {
    boolean b;
    DistrictResult c;
    OnGetDistricSearchResultListener d;

    public d() {
        b = true;
        c = null;
    }

    boolean a(String cityName) {
        ((b) a).b();
        return a(new c(cityName));
    }

    @Override
    public void a() {
        d = null;
    }

    @Override
    public void a(OnGetDistricSearchResultListener listener) {
        d = listener;
    }

    @Override
    public boolean a(DistrictSearchOption option) {
        a = new b();
        a.a(SearchType.DISTRICT_SEARCH);
        a.a(new e(this));
        return a(new a(option));
    }
}
