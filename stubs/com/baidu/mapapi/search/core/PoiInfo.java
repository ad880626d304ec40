// Stand-in for Baidu map search's com.baidu.mapapi.search.core.PoiInfo (not served).
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

public class PoiInfo {
    public String uid;
    public String name;
    public String address;
    public String province;
    public String city;
    public String area;
    public LatLng location;
    public int distance;
}
