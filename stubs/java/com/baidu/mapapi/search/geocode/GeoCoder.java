// Stand-in for the Baidu search SDK (com.baidu.mapapi.search.geocode): reverse geocoding over the
// built-in place list (Places): the places within the radius, nearest first, a page at a time,
// handed to the listener on the main thread.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.Places;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The real GeoCoder also offers geocode, from address to coordinate; this stub has only
 * reverseGeoCode, so onGetGeoCodeResult is never called.
 */
public class GeoCoder {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener listener;
    private boolean destroyed;

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean reverseGeoCode(final ReverseGeoCodeOption option) {
        if (destroyed || option == null || option.location == null) {
            return false;
        }
        final ReverseGeoCodeResult result = new ReverseGeoCodeResult();
        result.setLocation(option.location);
        List<PoiInfo> near = new ArrayList<>();
        // The real GeoCoder queries Baidu's online service instead of a local list.
        for (PoiInfo p : Places.all()) {
            if (p.getLocation().distanceTo(option.location) <= option.radius) {
                near.add(p);
            }
        }
        Collections.sort(near, new Comparator<PoiInfo>() {
            @Override
            public int compare(PoiInfo a, PoiInfo b) {
                return Double.compare(a.getLocation().distanceTo(option.location),
                        b.getLocation().distanceTo(option.location));
            }
        });
        result.setPoiList(Places.page(near, option.pageNum, option.pageSize));
        result.error = near.isEmpty() ? SearchResult.ERRORNO.RESULT_NOT_FOUND : SearchResult.ERRORNO.NO_ERROR;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed && listener != null) {
                    listener.onGetReverseGeoCodeResult(result);
                }
            }
        });
        return true;
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
