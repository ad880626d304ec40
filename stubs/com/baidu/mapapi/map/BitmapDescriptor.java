// Stand-in for Baidu map's com.baidu.mapapi.map.BitmapDescriptor (not served).
package com.baidu.mapapi.map;

public final class BitmapDescriptor {
    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
