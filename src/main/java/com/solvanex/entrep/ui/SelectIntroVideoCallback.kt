/*
 * Handles the picker result for the intro video. It uses only the first item, rejects a video that
 * is too long or whose path cannot be resolved with a toast, and otherwise stores the path on the
 * fragment and refreshes its video UI.
 */
package com.solvanex.entrep.ui

import com.drake.tooltip.toast
import com.solvanex.util.UriToPathUtil
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

import java.util.ArrayList

/**
 * 项目介绍视频选择回调：限制视频时长，更新视频 UI 状态和 binding.task。
 *
 * @param fragment 所属的 AddEntrepFragment
 */
internal class IntroVideoResultCallback(
    private val fragment: AddEntrepFragment
) : OnResultCallbackListener<LocalMedia> {

    override fun onResult(result: ArrayList<LocalMedia>?) {
        result ?: return
        val media = result.firstOrNull() ?: return
        // A duration of 181000 passes and 181001 is rejected, and a rejected video leaves the
        // earlier state untouched.
        if (media.duration > 181000L) {
            toast("请选择不超过180秒的视频")
            return
        }
        val pathOrUri =
            UriToPathUtil.getPathFromUri(fragment.requireActivity(), media.path, media.realPath) ?: ""
        if (pathOrUri.isEmpty()) {
            toast("未获取到所选视频，请重新选择")
            return
        }
        fragment.introVideoLocalPath = pathOrUri
        fragment.introVideoUploadedUrl = ""
        fragment.binding.task?.introVideo = pathOrUri
        // Called last so the UI reads the fields that were just updated.
        fragment.updateVideoUi()
    }

    override fun onCancel() {
        // 不处理
    }
}
