/*
 * Opens a file in another app with an ACTION_VIEW intent. The target is either a ready Uri string
 * or a local path, which is turned into a content Uri through FileProvider using the package name
 * plus ".fileprovider" as the authority. Both branches check that some activity can handle the
 * intent before starting it, and show a toast instead if none can.
 */
package com.solvanex.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.drake.tooltip.ToastKt;

import java.io.File;

/**
 * 文件操作工具
 *
 */
public class TUtils {
    /**
     * 使用外部应用打开文件
     *
     * @param activity
     * @param _path    isUri 为 true 时为 Uri 字符串，否则为文件路径
     * @param isUri    _path 是否为 Uri 字符串
     */
    public static void startActivityForFile(Activity activity, String _path, boolean isUri) {
        if (isUri) {

            // 获取内容解析器并设置目标URI
            Uri uri = Uri.parse(_path);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            String mimeType;
            try {
                // If the resolver throws, the generic binary type is used so the intent still
                // carries a type.
                mimeType = activity.getContentResolver().getType(uri);
            } catch (Exception e) {
                mimeType = "application/octet-stream";
            }
            intent.setDataAndType(uri, mimeType);
            // Read permission lets the receiving app open the content Uri.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The viewer is launched as a new task and document, separate from this activity's
            // stack.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);

            // Checking resolution first avoids starting an intent that no installed app can
            // handle.
            if (intent.resolveActivity(activity.getPackageManager()) != null) {
                activity.startActivity(intent);
            } else {
                ToastKt.toast("\u6ca1\u6709\u627e\u5230\u53ef\u4ee5\u6253\u5f00\u8be5\u6587\u4ef6\u7684\u5e94\u7528");
            }
        } else {
            // 通过 FileProvider 打开本地文件
            File file = new File(_path);
            // getUriForFile throws if the file lies outside the paths configured for this provider
            // authority.
            Uri uri = FileProvider.getUriForFile(activity, getFileProviderName(activity), file);
            Intent openTypeIntent = new Intent(Intent.ACTION_VIEW);
            openTypeIntent.setDataAndType(uri, activity.getContentResolver().getType(uri));
            openTypeIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // Android 9 及以下版本额外授予写入权限
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                openTypeIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }
            if (openTypeIntent.resolveActivity(activity.getPackageManager()) != null) {
                activity.startActivity(openTypeIntent);
            } else {
                ToastKt.toast("\u672a\u627e\u5230\u53ef\u6253\u5f00\u6b64\u6587\u4ef6\u7684\u5e94\u7528\u7a0b\u5e8f");
            }
        }
    }
    /**
     * For package "com.example.app" this returns "com.example.app.fileprovider".
     */
    public static final String getFileProviderName(Context context) {
        return context.getPackageName() + ".fileprovider";
    }
}
