/* Stand-in for Baidu's map SDK (not served here): receives a district search's result. */
package com.baidu.mapapi.search.district;

public interface OnGetDistricSearchResultListener {

    void onGetDistrictResult(DistrictResult result);
}
