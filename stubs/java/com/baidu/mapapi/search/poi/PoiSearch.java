// Stand-in for the Baidu search SDK (com.baidu.mapapi.search.poi): keyword search over the built-in
// place list (Places). Places of the city whose name or address holds the keyword come first; without
// cityLimit, matches in other cities follow; with cityLimit and matches only elsewhere the answer is
// AMBIGUOUS_KEYWORD naming those cities. Results go to the listener on the main thread, a page at a time.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.CityInfo;
import com.baidu.mapapi.search.core.Places;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class PoiSearch {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetPoiSearchResultListener listener;
    private boolean destroyed;

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchInCity(PoiCitySearchOption option) {
        if (destroyed || option == null) {
            return false;
        }
        final PoiResult result = new PoiResult();
        String keyword = option.keyword == null ? "" : option.keyword.trim().toLowerCase(Locale.ROOT);
        if (keyword.isEmpty()) {
            result.error = SearchResult.ERRORNO.SEARCH_OPTION_ERROR;
        } else {
            List<PoiInfo> inCity = new ArrayList<>();
            List<PoiInfo> elsewhere = new ArrayList<>();
            // The real PoiSearch sends the keyword to Baidu's online service; here it is a
            // case-insensitive substring match on name and address over the local list.
            for (PoiInfo p : Places.all()) {
                String text = (p.getName() + " " + p.getAddress()).toLowerCase(Locale.ROOT);
                if (text.contains(keyword)) {
                    (Places.inCity(p, option.city) ? inCity : elsewhere).add(p);
                }
            }
            if (inCity.isEmpty() && !elsewhere.isEmpty() && option.cityLimit) {
                Map<String, CityInfo> cities = new LinkedHashMap<>();
                for (PoiInfo p : elsewhere) {
                    CityInfo c = cities.get(p.getCity());
                    if (c == null) {
                        c = new CityInfo();
                        c.city = p.getCity();
                        cities.put(c.city, c);
                    }
                    c.num++;
                }
                result.setSuggestCityList(new ArrayList<>(cities.values()));
                result.error = SearchResult.ERRORNO.AMBIGUOUS_KEYWORD;
            } else {
                List<PoiInfo> found = new ArrayList<>(inCity);
                if (!option.cityLimit) {
                    found.addAll(elsewhere);
                }
                List<PoiInfo> page = Places.page(found, option.pageNum, option.pageCapacity);
                result.setTotalPoiNum(found.size());
                result.setAllPoi(page);
                result.error = page.isEmpty() ? SearchResult.ERRORNO.RESULT_NOT_FOUND : SearchResult.ERRORNO.NO_ERROR;
            }
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed && listener != null) {
                    listener.onGetPoiResult(result);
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
