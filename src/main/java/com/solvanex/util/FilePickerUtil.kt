/*
 * Wraps an activity-result launcher around the system GET_CONTENT picker so callers receive picked
 * content URIs or an error message through FilePickerCallback. The private constructor forces
 * creation through register, which must run during Activity or Fragment setup because
 * registerForActivityResult has to be called before the host reaches STARTED; the returned
 * instance is then reused for every open call. Each open method builds a GET_CONTENT intent, wraps
 * it in a chooser and launches it, and the result lambda turns single or multiple selections into
 * one URI list.
 */
package com.solvanex.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

/**
 * 文件选择工具类，用于单文件/多文件选择操作。
 * 需通过 register 在Activity/Fragment中预注册 Launcher。
 */
class FilePickerUtil private constructor(
    private val launcher: ActivityResultLauncher<Intent>,
    private val callback: FilePickerCallback
) {

    /**
     * onFilesSelected gets every picked URI at once; onError covers a missing picker app and an OK
     * result with no intent.
     */
    interface FilePickerCallback {
        fun onFilesSelected(uris: List<Uri>)
        fun onError(message: String)
    }

    /**
     * 打开系统文件选择器（动态 MIME 类型）
     */
    fun openFilePicker(mimeType: String = "*/*") {
        val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
            type = mimeType
            // CATEGORY_OPENABLE limits results to content that can be opened as a stream.
            addCategory(Intent.CATEGORY_OPENABLE)
        }
        launchPicker(intent)
    }

    /**
     * 打开系统文件选择器，限定文档类型
     */
    fun openFilePicker() {
        val mimeTypes = arrayOf(
            "application/pdf",
            "application/vnd.ms-powerpoint",
            "application/vnd.openxmlformats-officedocument.presentationml.presentation",
            "application/msword",
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
            "application/vnd.ms-excel",
            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
        )

        val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
            type = "*/*"
            addCategory(Intent.CATEGORY_OPENABLE)
            putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        }
        launchPicker(intent)
    }

    /**
     * 打开多文件选择器
     */
    fun openMultiFilePicker(mimeType: String = "*/*") {
        val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
            type = mimeType
            addCategory(Intent.CATEGORY_OPENABLE)
            // When multiple selection is allowed the picker may return its URIs in clipData rather
            // than in data.
            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        }
        launchPicker(intent)
    }

    private fun launchPicker(intent: Intent) {
        try {
            // A missing picker app is reported through onError instead of propagating the
            // ActivityNotFoundException.
            launcher.launch(Intent.createChooser(intent, ""))
        } catch (ex: ActivityNotFoundException) {
            callback.onError("没有找到可用的文件管理器")
        }
    }

    companion object {
        /**
         * 注册 Launcher 并返回工具类实例（用于Activity）
         */
        fun register(activity: AppCompatActivity, callback: FilePickerCallback): FilePickerUtil {
            val launcher = activity.registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    if (data != null) {
                        // Multiple picks arrive as clipData items and a single pick as data; if
                        // neither is set the list passed on is empty.
                        val uris = if (data.clipData != null) {
                            val clipData = data.clipData!!
                            (0 until clipData.itemCount).map { data.clipData!!.getItemAt(it).uri }
                        } else {
                            listOfNotNull(data.data)
                        }
                        callback.onFilesSelected(uris)
                    } else {
                        // An OK result without an intent is treated as nothing having been picked.
                        callback.onError("未选择任何文件")
                    }
                }
            }
            return FilePickerUtil(launcher, callback)
        }

        /**
         * 注册 Launcher 并返回工具类实例（用于Fragment）
         */
        fun register(fragment: Fragment, callback: FilePickerCallback): FilePickerUtil {
            // Same handling as the Activity variant, registered against the Fragment so it follows
            // the Fragment's lifecycle.
            val launcher = fragment.registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    if (data != null) {
                        val uris = if (data.clipData != null) {
                            val clipData = data.clipData!!
                            (0 until clipData.itemCount).map { data.clipData!!.getItemAt(it).uri }
                        } else {
                            listOfNotNull(data.data)
                        }
                        callback.onFilesSelected(uris)
                    } else {
                        callback.onError("未选择任何文件")
                    }
                }
            }
            return FilePickerUtil(launcher, callback)
        }
    }
}
