// Stand-in for JVerification's cn.jiguang.verifysdk.api.JVerificationInterface (one-click carrier
// login, not served). No carrier is reachable here: init, pre-login and login all report failure, so
// the app keeps to its SMS and password login.
package cn.jiguang.verifysdk.api;

import android.content.Context;

public class JVerificationInterface {
    private static final String UNAVAILABLE = "one-click login is not available on this device";

    public static void setDebugMode(boolean enable) {
    }

    public static void init(Context context, RequestCallback<String> callback) {
        if (callback != null) callback.onResult(8004, UNAVAILABLE);
    }

    public static boolean isInitSuccess() {
        return false;
    }

    public static boolean checkVerifyEnable(Context context) {
        return false;
    }

    public static void preLogin(Context context, int timeout, PreLoginListener listener) {
        if (listener != null) listener.onResult(7001, UNAVAILABLE, null);
    }

    public static void clearPreLoginCache() {
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
    }

    public static void loginAuth(Context context, boolean autoFinish, VerifyListener listener, AuthPageEventListener eventListener) {
        if (listener != null) listener.onResult(6001, UNAVAILABLE, "", null);
    }
}
