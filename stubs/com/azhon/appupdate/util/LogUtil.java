// Stand-in for AppUpdate (com.azhon.appupdate), an in-app update library not served from Maven Central.
package com.azhon.appupdate.util;

import android.util.Log;

public final class LogUtil {
    private LogUtil() {
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
