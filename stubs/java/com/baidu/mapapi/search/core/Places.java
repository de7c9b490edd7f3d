// Stand-in for the Baidu search service's place data: the small built-in list of places that the
// geocoder and the POI search stand-ins search.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public final class Places {
    private static final String[][] DATA = {
            // name, address, province, city, area, latitude, longitude
            {"广州塔", "阅江西路222号", "广东省", "广州市", "海珠区", "23.106414", "113.324553"},
            {"花城广场", "珠江新城花城大道", "广东省", "广州市", "天河区", "23.119323", "113.327063"},
            {"天河城", "天河路208号", "广东省", "广州市", "天河区", "23.132191", "113.322617"},
            {"北京路步行街", "北京路", "广东省", "广州市", "越秀区", "23.125386", "113.269468"},
            {"越秀公园", "解放北路988号", "广东省", "广州市", "越秀区", "23.139452", "113.266797"},
            {"上下九步行街", "上下九路", "广东省", "广州市", "荔湾区", "23.117637", "113.250843"},
            {"广州火车站", "环市西路159号", "广东省", "广州市", "越秀区", "23.149257", "113.257301"},
            {"陈家祠", "中山七路恩龙里34号", "广东省", "广州市", "荔湾区", "23.125886", "113.245281"},
            {"人民公园", "公园前", "广东省", "广州市", "越秀区", "23.129837", "113.264632"},
            {"天安门广场", "东长安街", "北京市", "北京市", "东城区", "39.903740", "116.397827"},
            {"王府井步行街", "王府井大街", "北京市", "北京市", "东城区", "39.914139", "116.410321"},
            {"三里屯太古里", "三里屯路19号", "北京市", "北京市", "朝阳区", "39.933887", "116.454556"},
            {"外滩", "中山东一路", "上海市", "上海市", "黄浦区", "31.240020", "121.490930"},
            {"南京路步行街", "南京东路", "上海市", "上海市", "黄浦区", "31.236150", "121.479330"},
            {"人民公园", "南京西路231号", "上海市", "上海市", "黄浦区", "31.232670", "121.470470"},
            {"世界之窗", "深南大道9037号", "广东省", "深圳市", "南山区", "22.535840", "113.973760"},
            {"东门步行街", "东门中路", "广东省", "深圳市", "罗湖区", "22.547460", "114.121770"},
    };

    private Places() {
    }

    public static List<PoiInfo> all() {
        List<PoiInfo> list = new ArrayList<>();
        for (int i = 0; i < DATA.length; i++) {
            String[] d = DATA[i];
            PoiInfo p = new PoiInfo();
            // The uids here are made-up "poi-" plus the row index, not the uids the search service
            // returns.
            p.setUid("poi-" + i);
            p.setName(d[0]);
            p.setAddress(d[3] + d[4] + d[1]);
            p.setProvince(d[2]);
            p.setCity(d[3]);
            p.setArea(d[4]);
            p.setLocation(new LatLng(Double.parseDouble(d[5]), Double.parseDouble(d[6])));
            list.add(p);
        }
        return list;
    }

    /** Whether a place lies in the named city ("广州" matches "广州市"). */
    public static boolean inCity(PoiInfo p, String city) {
        if (city == null || city.isEmpty()) {
            return true;
        }
        String c = city.endsWith("市") ? city.substring(0, city.length() - 1) : city;
        return p.getCity().startsWith(c);
    }

    /** The page-th slice (from 0) of size items of list. */
    public static <T> List<T> page(List<T> list, int page, int size) {
        int from = Math.max(0, page) * size;
        if (from >= list.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + size)));
    }
}
