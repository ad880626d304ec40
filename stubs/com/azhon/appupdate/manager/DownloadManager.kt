// Stand-in for AppUpdate (com.azhon.appupdate), an in-app update library not served from Maven Central.
// When the APK offered is newer than the installed app, a dialog shows its version, size and notes;
// "update" downloads it with OkHttp and opens the system installer.
package com.azhon.appupdate.manager

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.core.content.pm.PackageInfoCompat
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.IOException

class DownloadManager private constructor(private val builder: Builder) {

    class Builder(internal val activity: Activity) {
        internal var apkUrl = ""
        internal var apkName = "update.apk"
        internal var apkVersionCode = Int.MIN_VALUE
        internal var apkVersionName = ""
        internal var apkSize = ""
        internal var apkDescription = ""
        internal var forcedUpgrade = false
        internal var jumpInstallPage = true
        /**
         * showNotification, smallIcon, dialogImage, dialogButtonColor and dialogProgressBarColor
         * are stored but never read in this stub, so no download notification appears and the
         * dialog is a plain AlertDialog, unlike AppUpdate, which uses them for its notification
         * and its update dialog.
         */
        internal var showNotification = true
        internal var smallIcon = 0
        internal var dialogImage = 0
        internal var dialogButtonColor = 0
        internal var dialogProgressBarColor = 0

        fun apkUrl(url: String) = apply { apkUrl = url }
        fun apkName(name: String) = apply { apkName = name }
        fun apkVersionCode(code: Int) = apply { apkVersionCode = code }
        fun apkVersionName(name: String) = apply { apkVersionName = name }
        fun apkSize(size: String) = apply { apkSize = size }
        fun apkDescription(description: String) = apply { apkDescription = description }
        fun forcedUpgrade(forced: Boolean) = apply { forcedUpgrade = forced }
        fun jumpInstallPage(jump: Boolean) = apply { jumpInstallPage = jump }
        fun showNotification(show: Boolean) = apply { showNotification = show }
        fun smallIcon(icon: Int) = apply { smallIcon = icon }
        fun dialogImage(image: Int) = apply { dialogImage = image }
        fun dialogButtonColor(color: Int) = apply { dialogButtonColor = color }
        fun dialogProgressBarColor(color: Int) = apply { dialogProgressBarColor = color }
        fun build() = DownloadManager(this)
    }

    /** Offers the update if its version code is above the installed one. */
    fun download() {
        val activity = builder.activity
        val installed = PackageInfoCompat.getLongVersionCode(activity.packageManager.getPackageInfo(activity.packageName, 0))
        if (builder.apkVersionCode <= installed || builder.apkUrl.isEmpty()) return
        AlertDialog.Builder(activity)
            .setTitle(builder.apkVersionName)
            .setMessage(listOf(builder.apkSize, builder.apkDescription).filter { it.isNotEmpty() }.joinToString("\n"))
            .setCancelable(!builder.forcedUpgrade)
            .setPositiveButton("升级") { _, _ -> fetch() }
            .apply { if (!builder.forcedUpgrade) setNegativeButton("取消", null) }
            .show()
    }

    /**
     * The download here shows no progress at all, unlike AppUpdate, which reports download
     * progress to the user.
     */
    private fun fetch() {
        val activity = builder.activity
        val target = File(activity.externalCacheDir ?: activity.cacheDir, builder.apkName)
        val main = Handler(Looper.getMainLooper())
        OkHttpClient().newCall(Request.Builder().url(builder.apkUrl).build()).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                main.post { Toast.makeText(activity, e.message ?: "", Toast.LENGTH_SHORT).show() }
            }

            override fun onResponse(call: Call, response: Response) {
                response.use { r ->
                    if (!r.isSuccessful) return onFailure(call, IOException("HTTP ${r.code}"))
                    target.outputStream().use { out -> r.body!!.byteStream().copyTo(out) }
                }
                if (builder.jumpInstallPage) main.post { install(target) }
            }
        })
    }

    private fun install(apk: File) {
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        runCatching { builder.activity.startActivity(intent) }
    }
}
