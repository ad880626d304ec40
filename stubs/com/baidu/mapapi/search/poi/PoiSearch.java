// Stand-in for Baidu map search's com.baidu.mapapi.search.poi.PoiSearch (not served): a search answers,
// on the main thread, with one POI named by the keyword it was given, on the first page only; a city
// search places it at StandInPlace, a nearby search at the given centre.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.location.StandInPlace;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;

public class PoiSearch {
    private final Handler main = new Handler(Looper.getMainLooper());
    private OnGetPoiSearchResultListener listener;

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchInCity(PoiCitySearchOption option) {
        if (option == null || option.keyword == null || option.city == null) return false;
        answer(option.keyword, new LatLng(StandInPlace.LATITUDE, StandInPlace.LONGITUDE), option.pageNum);
        return true;
    }

    public boolean searchNearby(PoiNearbySearchOption option) {
        if (option == null || option.keyword == null || option.location == null) return false;
        answer(option.keyword, option.location, option.pageNum);
        return true;
    }

    private void answer(String keyword, LatLng location, int pageNum) {
        PoiResult result = new PoiResult();
        result.allPoi = new ArrayList<>();
        if (keyword.isEmpty() || pageNum > 0) {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        } else {
            PoiInfo poi = new PoiInfo();
            poi.name = keyword;
            poi.address = StandInPlace.ADDRESS;
            poi.province = StandInPlace.PROVINCE;
            poi.city = StandInPlace.CITY;
            poi.area = StandInPlace.DISTRICT;
            poi.location = location;
            result.allPoi.add(poi);
        }
        main.post(() -> {
            if (listener != null) listener.onGetPoiResult(result);
        });
    }

    public void destroy() {
        listener = null;
    }
}
