/*
 * Handles the picture selector's result by putting the chosen image on the publish fragment. Each
 * picked item overwrites the fragment's userFileStr, the bound task's companyImage and the
 * preview, so when several items are picked the last one wins. The fragment's photo list keeps a
 * single type-2 entry, which is updated in place or inserted at the front.
 */
package com.solvanex.tjk.ui.fulltime

import android.view.View
import com.drake.logcat.LogCat
import com.solvanex.common.badapter.BindingAdapter
import com.solvanex.tjk.ui.fragment.hometask.taskpool.FileList
import com.solvanex.util.UriToPathUtil
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

class FullTimePublishResultListener(private val fragment: FullTimePublishFragment) :
    OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>?) {
        if (!result.isNullOrEmpty()) {
            for (media in result) {
                // An unresolved path becomes an empty string, which is then stored and shown.
                fragment.userFileStr = UriToPathUtil.getPathFromUri(
                    fragment.requireActivity(), media?.cutPath ?: "", media?.path ?: ""
                ) ?: ""
                fragment.binding.task?.companyImage = fragment.userFileStr
                LogCat.d("${fragment.userFileStr} 图片路径")
                BindingAdapter.setRectangleImageAndRadius(
                    fragment.binding.ivUserFile, fragment.userFileStr, 20
                )
                // Only the first type-2 entry is updated, and its fileUrl is cleared, leaving only
                // the local image path.
                val leftPhoto = fragment.filephotolist.firstOrNull { it.fileType == 2 }
                if (leftPhoto != null) {
                    leftPhoto.fileTitle = media?.fileName ?: ""
                    leftPhoto.imagePath = fragment.userFileStr
                    leftPhoto.fileUrl = ""
                } else {
                    fragment.filephotolist.add(
                        0,
                        FileList(
                            media?.fileName ?: "",
                            2,
                            "",
                            fragment.userFileStr
                        )
                    )
                }
                fragment.binding.tvDetelePhoto.visibility = View.VISIBLE
                fragment.binding.ivUserFile.visibility = View.VISIBLE
            }
        }
    }

    override fun onCancel() {
        //取消
    }
}
