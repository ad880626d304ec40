/*
 * Static helpers read the package name and version fields from the package manager and device
 * fields from Build.
 */
package com.solvanex.common.util

import android.content.Context
import android.os.Build
import androidx.core.content.pm.PackageInfoCompat

/**
 * 应用与设备信息
 */
object AppUtil {

    fun getPackageName(context: Context): String = context.packageName

    /**
     * A null versionName becomes an empty string.
     */
    fun getVersionName(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

    /**
     * Returns the long version code as decimal text, so callers receive a String like the version
     * name.
     */
    fun getVersionCode(context: Context): String =
        PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(context.packageName, 0)).toString()

    //设备型号
    fun getDeviceModel(): String = Build.MODEL

    //系统版本
    fun getHandRelease(): String = Build.VERSION.RELEASE

    //设备信息：品牌 型号 系统版本
    fun getHandSetInfo(): String = "${Build.BRAND} ${Build.MODEL} Android ${Build.VERSION.RELEASE}"
}
