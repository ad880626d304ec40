/*
 * Receives the string a bridge message is answered with, or null when there is none.
 */
package com.solvanex.tjk.ui.view.web

/**
 * JavaScript 桥接回调
 */
interface JSBridgeCallback {
    fun onCallback(data: String?)
}
