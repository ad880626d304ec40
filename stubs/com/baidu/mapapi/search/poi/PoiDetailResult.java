// Stand-in for Baidu map search's com.baidu.mapapi.search.poi.PoiDetailResult (not served).
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiDetailResult extends SearchResult {
}
