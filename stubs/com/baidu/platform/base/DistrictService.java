/*
 * Stand-in for Baidu's district search service (not reachable here). It answers from a small table:
 * {"city": {name, code, lat, lng}, "district": {name, lat, lng}}, each part only where the table knows it.
 */
package com.baidu.platform.base;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

class DistrictService {

    /** city name, city code, centre; then each district: name, centre */
    private static final Object[][] TABLE = {
            {"北京市", 131, 39.9042, 116.4074, "东城区", 39.9288, 116.4160, "海淀区", 39.9599, 116.2983},
            {"上海市", 289, 31.2304, 121.4737, "黄浦区", 31.2317, 121.4846, "浦东新区", 31.2215, 121.5447},
            {"广州市", 257, 23.1291, 113.2644, "天河区", 23.1246, 113.3614},
    };

    static String answer(Map<String, String> params) {
        JSONObject answer = new JSONObject();
        try {
            for (Object[] city : TABLE) {
                if (!city[0].equals(params.get("city"))) {
                    continue;
                }
                answer.put("city", place(city, 0).put("code", city[1]));
                for (int i = 4; i < city.length; i += 3) {
                    if (city[i].equals(params.get("district"))) {
                        answer.put("district", place(city, i));
                    }
                }
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return answer.toString();
    }

    private static JSONObject place(Object[] row, int at) throws JSONException {
        int centre = at == 0 ? 2 : at + 1;
        return new JSONObject().put("name", row[at]).put("lat", row[centre]).put("lng", row[centre + 1]);
    }
}
