// Stand-in for JsBridge (com.github.lzyzsd.jsbridge), a WebView-JavaScript bridge not served from Maven Central.
package com.github.lzyzsd.jsbridge;

/** Receives the answer to a bridge call. */
public interface CallBackFunction {
    void onCallBack(String data);
}
