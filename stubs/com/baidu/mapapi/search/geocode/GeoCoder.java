// Stand-in for Baidu map search's com.baidu.mapapi.search.geocode.GeoCoder (not served): reverse
// geocoding answers, on the main thread, with the point it was given, named after the one place the
// stand-ins know (StandInPlace), and that point as its nearby POI on page 0.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.location.StandInPlace;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;

public class GeoCoder {
    private final Handler main = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener listener;

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        if (option == null || option.location == null) return false;
        ReverseGeoCodeResult result = new ReverseGeoCodeResult();
        result.location = option.location;
        result.address = StandInPlace.ADDRESS;
        ReverseGeoCodeResult.AddressComponent detail = new ReverseGeoCodeResult.AddressComponent();
        detail.province = StandInPlace.PROVINCE;
        detail.city = StandInPlace.CITY;
        detail.district = StandInPlace.DISTRICT;
        detail.street = StandInPlace.STREET;
        result.addressDetail = detail;
        result.poiList = new ArrayList<>();
        if (option.pageNum == 0 && option.pageSize > 0) {
            PoiInfo poi = new PoiInfo();
            poi.name = StandInPlace.STREET;
            poi.address = StandInPlace.ADDRESS;
            poi.location = option.location;
            result.poiList.add(poi);
        }
        main.post(() -> {
            if (listener != null) listener.onGetReverseGeoCodeResult(result);
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
