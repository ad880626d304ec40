/*
 * JsBridge callback whose onCallBack accepts the returned data and does nothing with it.
 */
package com.solvanex.tjk.ui.webview

import com.github.lzyzsd.jsbridge.CallBackFunction

class LotteryWebViewCallBack : CallBackFunction {
    override fun onCallBack(data: String?) {
    }
}
