// Stand-in for Baidu map's com.baidu.mapapi.map.BaiduMap (not served): the map's state (centre, zoom,
// overlays, my-location dot) without drawing; there is no user to pan it, so no status-change callbacks.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    private final UiSettings uiSettings = new UiSettings();
    private final List<Overlay> overlays = new ArrayList<>();
    private MapStatus status = new MapStatus(new LatLng(39.914935, 116.403119), 12f);
    private boolean myLocationEnabled;
    private MyLocationData myLocationData;
    private MyLocationConfiguration myLocationConfiguration;
    private OnMapStatusChangeListener statusChangeListener;

    // The current centre and zoom, in the type setMapStatus takes.
    public MapStatusUpdate getMapStatus() { return new MapStatusUpdate(status.target, status.zoom); }

    public void setMapStatus(MapStatusUpdate update) {
        if (update != null) status = update.applyTo(status);
    }

    /**
     * The change applies at once with no animation, unlike Baidu's map, which moves to the new
     * status over time.
     */
    public void animateMapStatus(MapStatusUpdate update) {
        setMapStatus(update);
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = new Overlay(options);
        overlays.add(overlay);
        return overlay;
    }

    public void clear() { overlays.clear(); }

    public UiSettings getUiSettings() { return uiSettings; }

    public boolean isMyLocationEnabled() { return myLocationEnabled; }

    public void setMyLocationEnabled(boolean enabled) { myLocationEnabled = enabled; }

    public MyLocationData getLocationData() { return myLocationData; }

    public void setMyLocationData(MyLocationData data) { myLocationData = data; }

    public void setMyLocationConfiguration(MyLocationConfiguration configuration) { myLocationConfiguration = configuration; }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) { statusChangeListener = listener; }
}
