// Part of the Baidu location/map stand-ins (not served): the one fixed place this machine "is" at,
// which LocationClient reports and reverse geocoding names. Coordinates are bd09ll.
package com.baidu.location;

public final class StandInPlace {
    public static final double LATITUDE = 39.915119;
    public static final double LONGITUDE = 116.403963;
    public static final String PROVINCE = "北京市";
    public static final String CITY = "北京市";
    public static final String DISTRICT = "东城区";
    public static final String STREET = "东长安街";
    public static final String ADDRESS = "北京市东城区东长安街";

    private StandInPlace() {}
}
