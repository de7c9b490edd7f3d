// Stand-in for the Baidu search SDK (com.baidu.mapapi.search.poi): a result kind the stand-in never produces.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiIndoorResult extends SearchResult {
}
