// Stand-in for Baidu mshield's com.baidu.mshield.base.storage.StorageUtil (not served): system
// settings and files, as the gdid storage uses them.
package com.baidu.mshield.base.storage;

import android.content.Context;
import android.provider.Settings;

import java.io.File;

public class StorageUtil {
    public static void putSetting(Context context, String key, String value) {
        Settings.System.putString(context.getContentResolver(), key, value);
    }

    public static String getSetting(Context context, String key, boolean secure) {
        return secure
                ? Settings.Secure.getString(context.getContentResolver(), key)
                : Settings.System.getString(context.getContentResolver(), key);
    }

    public static File getFile(Context context, String path) {
        return path == null || path.isEmpty() ? null : new File(path);
    }
}
