// Stand-in for Baidu map's com.baidu.mapapi.map.UiSettings (not served).
package com.baidu.mapapi.map;

public final class UiSettings {
    private boolean scroll = true, zoom = true, rotate = true, overlooking = true;

    public boolean isScrollGesturesEnabled() { return scroll; }
    public void setScrollGesturesEnabled(boolean enabled) { scroll = enabled; }
    public boolean isZoomGesturesEnabled() { return zoom; }
    public void setZoomGesturesEnabled(boolean enabled) { zoom = enabled; }
    public boolean isRotateGesturesEnabled() { return rotate; }
    public void setRotateGesturesEnabled(boolean enabled) { rotate = enabled; }
    public boolean isOverlookingGesturesEnabled() { return overlooking; }
    public void setOverlookingGesturesEnabled(boolean enabled) { overlooking = enabled; }
}
