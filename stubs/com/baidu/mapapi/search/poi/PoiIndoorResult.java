// Stand-in for Baidu map search's com.baidu.mapapi.search.poi.PoiIndoorResult (not served).
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiIndoorResult extends SearchResult {
}
