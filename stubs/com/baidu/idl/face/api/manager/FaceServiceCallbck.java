// Stand-in for Baidu face SDK's com.baidu.idl.face.api.manager.FaceServiceCallbck (not served; the
// spelling is the SDK's).
package com.baidu.idl.face.api.manager;

import java.util.Map;

public interface FaceServiceCallbck {
    void onCallback(int code, Map<String, Object> resultMap);
}
