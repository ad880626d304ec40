// Stand-in for Baidu location's com.baidu.location.LocationClientOption (not served).
package com.baidu.location;

public class LocationClientOption {
    public enum LocationMode { Hight_Accuracy, Battery_Saving, Device_Sensors }

    private LocationMode locationMode = LocationMode.Hight_Accuracy;
    private String coorType = "gcj02";
    private boolean needAddress;
    private boolean openGps;
    private boolean onceLocation;

    public LocationMode getLocationMode() { return locationMode; }
    public void setLocationMode(LocationMode mode) { locationMode = mode; }
    public String getCoorType() { return coorType; }
    public void setCoorType(String type) { coorType = type; }
    public boolean isNeedAddress() { return needAddress; }
    public void setNeedAddress(boolean need) { needAddress = need; }
    public void setIsNeedAddress(boolean need) { needAddress = need; }
    public boolean isOpenGps() { return openGps; }
    public void setOpenGps(boolean open) { openGps = open; }
    public boolean isOnceLocation() { return onceLocation; }
    public void setOnceLocation(boolean once) { onceLocation = once; }
    /**
     * These three settings are dropped here, while Baidu's option adds newer geocoding, a location
     * description and a POI list to results.
     */
    public void setNeedNewVersionRgc(boolean need) {}
    public void setIsNeedLocationDescribe(boolean need) {}
    public void setIsNeedLocationPoiList(boolean need) {}
}
