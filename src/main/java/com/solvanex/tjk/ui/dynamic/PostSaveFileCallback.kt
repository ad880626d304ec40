/*
 * Handles video compression results for the publish screen. Progress updates the loading dialog's
 * title. Success points largeVideo at the compressed file and then starts the upload of
 * resultsList. Failure dismisses the dialog, resets the publishing state and shows a toast. Every
 * UI change is posted through runOnUiThread.
 */
package com.solvanex.tjk.ui.dynamic

import com.drake.logcat.LogCat
import com.drake.tooltip.toast
import com.solvanex.model.AddDynamicImgModel
import com.solvanex.util.compress.VideoCompressCallback
import com.lxj.xpopup.impl.LoadingPopupView
import java.io.File
import kotlin.jvm.internal.Ref

class PostSaveFileCallback(
    private val inputFile: File,
    private val durationMs: Long,
    private val targetSizeMb: Long,
    private val largeVideo: AddDynamicImgModel,
    private val activity: AddNewDynamicActivity,
    private val resultsList: Ref.ObjectRef<List<AddDynamicImgModel>>
) : VideoCompressCallback {
    override fun onComplete(output: File) {
        // 打印详细信息
        val originalSizeMb = inputFile.length() / (1024 * 1024)
        val compressedSizeMb = output.length() / (1024 * 1024)

        LogCat.d(
            "视频压缩成功: " +
                    "时长=${durationMs / 1000f}秒, " +
                    "目标=${targetSizeMb}MB, " +
                    "原大小=${originalSizeMb}MB, " +
                    "压缩后=${compressedSizeMb}MB, " +
                    "路径=${output.absolutePath}"
        )

        // The path is set before the UI post, so executeUpload reads the compressed path from this
        // model.
        largeVideo.url = output.absolutePath

        activity.runOnUiThread {
            // With the safe cast, the title stays unchanged when dialogManager is not a
            // LoadingPopupView.
            val dialog = activity.dialogManager as? LoadingPopupView
            dialog?.setTitle("正在准备上传...")
            // resultsList.element is read at completion time, not at construction, so any later
            // reassignment of the Ref is picked up.
            activity.executeUpload(resultsList.element)
        }
    }

    override fun onProgress(percent: Float) {
        LogCat.d("压缩视频", "压缩中...$percent%")
        activity.runOnUiThread {
            val dialog = activity.dialogManager as? LoadingPopupView
            // toInt truncates, so a progress of 42.9 shows as 42%.
            dialog?.setTitle("压缩视频中:${percent.toInt()}%")
        }
    }

    override fun onError(code: Int, msg: String) {
        activity.runOnUiThread {
            activity.dialogManager.dismiss()

            activity.resetPublishingState()
            LogCat.d("视频压缩失败，请重试$msg" + "code======" + code)
            toast("视频压缩失败，请重试")
        }
    }
}
