// Stand-in for Baidu map's com.baidu.mapapi.map.MapView (not served): a plain view holding a BaiduMap.
package com.baidu.mapapi.map;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final BaiduMap map = new BaiduMap();

    public MapView(Context context) { super(context); }

    public MapView(Context context, AttributeSet attrs) { super(context, attrs); }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    public BaiduMap getMap() { return map; }

    /**
     * These calls are empty here; the real view uses them for its controls and lifecycle.
     */
    public void showZoomControls(boolean show) {}

    public void showScaleControl(boolean show) {}

    public void onCreate(Context context, Bundle savedInstanceState) {}

    public void onSaveInstanceState(Bundle outState) {}

    public void onResume() {}

    public void onPause() {}

    public void onDestroy() {}
}
