// Stand-in for Baidu face SDK's com.baidu.idl.face.api.manager.FaceServiceManager (not served). The
// SDK starts (code 1000), but there is no camera or face check here: a verification ends with a
// failure code and a message, and never passes.
package com.baidu.idl.face.api.manager;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class FaceServiceManager {
    private static final FaceServiceManager INSTANCE = new FaceServiceManager();
    private boolean initialized;

    public static FaceServiceManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String licenseKey, String licenseFileName, String keyName, FaceInitCallback callback) {
        initialized = true;
        if (callback != null) callback.onCallback(1000, "init success");
    }

    public void startFaceVerify(Context context, Map<String, Object> params, FaceServiceCallbck callback) {
        if (callback == null) return;
        Map<String, Object> result = new HashMap<>();
        result.put("resultMsg", initialized ? "face verification is not available on this device" : "not initialized");
        callback.onCallback(initialized ? -1 : -2, result);
    }
}
