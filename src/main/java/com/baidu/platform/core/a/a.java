/*
 * Builds a search request that sends the option's city name and district name as its city and
 * district parameters.
 */
package com.baidu.platform.core.a;

import com.baidu.mapapi.search.district.DistrictSearchOption;
import com.baidu.platform.base.SearchRequest;

class a extends SearchRequest {

    a(DistrictSearchOption option) {
        params.put("city", option.mCityName);
        params.put("district", option.mDistrictName);
    }
}
