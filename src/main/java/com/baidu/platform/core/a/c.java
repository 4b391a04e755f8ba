/*
 * Builds a search request that carries the given city name as its city parameter.
 */
package com.baidu.platform.core.a;

import com.baidu.platform.base.SearchRequest;

class c extends SearchRequest {

    c(String cityName) {
        params.put("city", cityName);
    }
}
