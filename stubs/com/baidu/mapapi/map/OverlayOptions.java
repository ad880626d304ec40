// Stand-in for Baidu map's com.baidu.mapapi.map.OverlayOptions (not served).
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
}
