// Stand-in for Baidu map search's com.baidu.mapapi.search.core.SearchResult (not served).
package com.baidu.mapapi.search.core;

public class SearchResult {
    public enum ERRORNO { NO_ERROR, RESULT_NOT_FOUND, AMBIGUOUS_KEYWORD, SEARCH_OPTION_ERROR, NETWORK_ERROR }

    public ERRORNO error = ERRORNO.NO_ERROR;
}
