/*
 * Opens the gallery picker for a dynamic's images or video and hands back a non-empty selection.
 * Video mode allows one file and sets the gallery's filter, recording and selection limits around
 * a 180-second cap. The result callback then rechecks the video's duration before calling
 * onResult. Empty results are dropped silently, and cancel is forwarded to onCancel.
 */
package com.solvanex.tjk.ui.dynamic

import android.app.Activity
import android.widget.Toast
import com.solvanex.util.GlideEngine
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import kotlin.ranges.coerceAtLeast

object DynamicMediaPicker {

    const val TYPE_IMAGE = 1
    const val TYPE_VIDEO = 2
    const val MAX_IMAGE_COUNT = 9

    /**
     * 视频最大允许时长（秒）
     */
    private const val MAX_VIDEO_DURATION_SECONDS = 180
    /**
     * 时长比较容差
     */
    private const val VIDEO_DURATION_TOLERANCE_MS = 200L

    /**
     * 弹动态图片/视频选择器
     */
    fun open(
        activity: Activity,
        mediaType: Int,
        selectedData: ArrayList<LocalMedia> = arrayListOf(),
        maxImageCount: Int = MAX_IMAGE_COUNT,
        onResult: (ArrayList<LocalMedia>) -> Unit,
        onCancel: () -> Unit = {}
    ) {
        val mimeType = if (mediaType == TYPE_VIDEO) {
            SelectMimeType.ofVideo()
        } else {
            SelectMimeType.ofImage()
        }
        // Video allows one file. The image cap is raised to at least 1, so a cap of 0 or less
        // becomes 1.
        val maxSelectNum = if (mediaType == TYPE_VIDEO) 1 else maxImageCount.coerceAtLeast(1)
        PictureSelector.create(activity)
            .openGallery(mimeType)
            .isWithSelectVideoImage(true)
            .isOriginalControl(true)
            .isOriginalSkipCompress(true)
            .setImageEngine(GlideEngine.createGlideEngine())
            .setMaxSelectNum(maxSelectNum)
            .setSelectedData(selectedData)
            .setFilterVideoMaxSecond(MAX_VIDEO_DURATION_SECONDS + 1)
            .setFilterVideoMinSecond(1)
            .setRecordVideoMaxSecond(MAX_VIDEO_DURATION_SECONDS)
            .setSelectMaxDurationSecond(MAX_VIDEO_DURATION_SECONDS)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // Nulls are dropped and the rest are copied into a new ArrayList, so onResult
                    // never sees null entries.
                    val sanitizedResult = result.orEmpty()
                        .filterNotNull()
                        .let(::ArrayList)
                    if (sanitizedResult.isEmpty()) return
                    if (mediaType == TYPE_VIDEO) {
                        val duration = sanitizedResult.first().duration
                        // Duration is in milliseconds and the limit is 180 × 1000 + 200 = 180200.
                        // A 180.2 s clip passes, while a 180.3 s clip is rejected with a toast
                        // showing one decimal.
                        if (duration > MAX_VIDEO_DURATION_SECONDS * 1000L + VIDEO_DURATION_TOLERANCE_MS) {
                            val durationDisplay = String.format("%.1f", duration / 1000.0)
                            Toast.makeText(
                                activity,
                                "视频时长 ${durationDisplay}秒，请选择不超过${MAX_VIDEO_DURATION_SECONDS}秒的视频",
                                Toast.LENGTH_SHORT
                            ).show()
                            return
                        }
                    }
                    onResult(sanitizedResult)
                }

                override fun onCancel() {
                    onCancel()
                }
            })
    }
}
