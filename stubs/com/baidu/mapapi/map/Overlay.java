// Stand-in for Baidu map's com.baidu.mapapi.map.Overlay (not served): what addOverlay put on the map.
package com.baidu.mapapi.map;

public class Overlay {
    final OverlayOptions options;

    Overlay(OverlayOptions options) {
        this.options = options;
    }
}
