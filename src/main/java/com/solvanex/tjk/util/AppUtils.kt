/*
 * Opens system settings screens for this app.
 */
package com.solvanex.tjk.util

import android.content.Context
import android.content.Intent
import android.provider.Settings

object AppUtils {

    /**
     * 打开本应用的系统通知设置
     */
    @JvmStatic
    fun openNotification(context: Context) {
        // The package name extra makes settings open this app's notification page.
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        context.startActivity(intent)
    }
}
