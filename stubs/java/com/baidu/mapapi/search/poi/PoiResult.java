// Stand-in for the Baidu search SDK (com.baidu.mapapi.search.poi): the places a keyword search found.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.CityInfo;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public class PoiResult extends SearchResult {
    private List<PoiInfo> allPoi;
    private List<CityInfo> suggestCityList;
    /**
     * The real result also gives page number and count; the stub keeps only the total.
     */
    private int totalPoiNum;

    public List<PoiInfo> getAllPoi() {
        return allPoi;
    }

    public void setAllPoi(List<PoiInfo> allPoi) {
        this.allPoi = allPoi;
    }

    public List<CityInfo> getSuggestCityList() {
        return suggestCityList;
    }

    public void setSuggestCityList(List<CityInfo> suggestCityList) {
        this.suggestCityList = suggestCityList;
    }

    public int getTotalPoiNum() {
        return totalPoiNum;
    }

    public void setTotalPoiNum(int totalPoiNum) {
        this.totalPoiNum = totalPoiNum;
    }
}
