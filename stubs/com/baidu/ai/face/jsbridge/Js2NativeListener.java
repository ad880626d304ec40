// Stand-in for Baidu face H5 bridge's com.baidu.ai.face.jsbridge.Js2NativeListener (not served).
package com.baidu.ai.face.jsbridge;

public interface Js2NativeListener {
    void js2Native(String code, String message);
}
