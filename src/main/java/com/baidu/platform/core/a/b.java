/*
 * Turns a JSON answer into a DistrictResult. The result starts as RESULT_NOT_FOUND and becomes
 * NO_ERROR only when the object named by a is present. City name and code come from "city"
 * whenever it exists. The centre comes from the selected object, or from "city" when that object
 * is missing.
 */
package com.baidu.platform.core.a;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.district.DistrictResult;
import com.baidu.platform.base.SearchParser;

import org.json.JSONException;
import org.json.JSONObject;

class b extends SearchParser<DistrictResult> {
    // The part of the answer that the search asked for: the district, or the city for the follow-up search
    private String a = "district";

    /**
     * After this call, every later parse on this instance selects "city", so a city-only answer
     * counts as found.
     */
    void b() {
        a = "city";
    }

    @Override
    public DistrictResult a(String answer) {
        DistrictResult result = new DistrictResult();
        result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        try {
            JSONObject json = new JSONObject(answer);
            JSONObject city = json.optJSONObject("city");
            // For {"city":{...}} with a still "district", found is null: the centre falls back to
            // the city, but the error stays RESULT_NOT_FOUND.
            JSONObject found = json.optJSONObject(a);
            JSONObject place = found != null ? found : city;
            if (city != null) {
                result.setCityName(city.getString("name"));
                result.setCityCode(city.getInt("code"));
            }
            if (place != null) {
                result.setCenterPt(new LatLng(place.getDouble("lat"), place.getDouble("lng")));
            }
            if (found != null) {
                result.error = SearchResult.ERRORNO.NO_ERROR;
            }
        } catch (JSONException e) {
            // Any throw happens before the success step, so the error stays not-found, though
            // fields already set are kept.
            e.printStackTrace();
        }
        return result;
    }
}
