// Stand-in for Baidu location's com.baidu.location.BDLocation (not served).
package com.baidu.location;

public class BDLocation {
    public static final int TypeGpsLocation = 61;
    public static final int TypeOffLineLocation = 66;
    public static final int TypeNetWorkLocation = 161;

    /**
     * LocationClient fills these fields, and there are no public setters here, unlike Baidu's
     * BDLocation.
     */
    int locType;
    double latitude;
    double longitude;
    float radius;
    float direction;
    String province;
    String city;
    String district;
    String street;
    String addrStr;

    public int getLocType() { return locType; }
    public double getLatitude() { return latitude; }
    public double getLongitude() { return longitude; }
    public float getRadius() { return radius; }
    public float getDirection() { return direction; }
    public String getProvince() { return province; }
    public String getCity() { return city; }
    public String getDistrict() { return district; }
    public String getStreet() { return street; }
    public String getAddrStr() { return addrStr; }
}
