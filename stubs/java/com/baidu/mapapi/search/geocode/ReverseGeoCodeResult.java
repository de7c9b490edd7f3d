// Stand-in for the Baidu search SDK (com.baidu.mapapi.search.geocode): the places around a coordinate.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

/**
 * The real result also carries the address, which this stub lacks.
 */
public class ReverseGeoCodeResult extends SearchResult {
    private List<PoiInfo> poiList;
    private LatLng location;

    public List<PoiInfo> getPoiList() {
        return poiList;
    }

    public void setPoiList(List<PoiInfo> poiList) {
        this.poiList = poiList;
    }

    public LatLng getLocation() {
        return location;
    }

    public void setLocation(LatLng location) {
        this.location = location;
    }
}
