/*
 * Receives district search results for d and chooses between one retry and delivery. After a miss,
 * a non-empty city name triggers a single city-name search. When that retry succeeds, the saved
 * result's city code and center are copied onto the new result before it goes to the listener.
 */
package com.baidu.platform.core.a;

import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.district.DistrictResult;

class e implements com.baidu.platform.base.e<DistrictResult> {
    final d a;

    e(d districtSearch) {
        a = districtSearch;
    }

    @Override
    public void a(DistrictResult districtResult) {
        // On the first miss, search once more by the result's city name and keep this result for its city data
        if ((districtResult == null || districtResult.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) && a.b) {
            a.b = false;
            String cityName = districtResult != null ? districtResult.getCityName() : null;
            if (!(cityName == null || cityName.equals(""))) {
                a.a(cityName);
                a.c = districtResult;
                return;
            }
        }
        // The merge runs only on the retry pass, since the flag is false only then, and only when
        // that second search returned NO_ERROR.
        if (!(a.b || a.c == null || districtResult == null || districtResult.error != SearchResult.ERRORNO.NO_ERROR)) {
            districtResult.setCityCode(a.c.getCityCode());
            districtResult.setCenterPt(a.c.getCenterPt());
        }
        // The flag and saved result are reset on every delivery, so the next search again gets one
        // retry.
        a.b = true;
        a.c = null;
        if (a.d != null) {
            a.d.onGetDistrictResult(districtResult);
        }
    }
}
