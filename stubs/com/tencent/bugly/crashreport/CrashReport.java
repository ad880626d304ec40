// Stand-in for Bugly's com.tencent.bugly.crashreport.CrashReport (served as
// com.tencent.bugly:crashreport, whose native code cannot load on the JVM). Reports go to the log.
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

public class CrashReport {
    private static final String TAG = "CrashReport";
    private static boolean initialized;

    public static void initCrashReport(Context context, String appId, boolean isDebug) {
        initialized = true;
        Log.i(TAG, "initCrashReport appId=" + appId + " debug=" + isDebug);
    }

    public static void postCatchedException(Throwable thr) {
        if (!initialized || thr == null) return;
        Log.w(TAG, "postCatchedException", thr);
    }
}
