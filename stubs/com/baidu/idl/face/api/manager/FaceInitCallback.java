// Stand-in for Baidu face SDK's com.baidu.idl.face.api.manager.FaceInitCallback (not served).
package com.baidu.idl.face.api.manager;

public interface FaceInitCallback {
    void onCallback(int code, String msg);
}
