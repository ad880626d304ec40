/*
 * Handles images from the picture selector as the business licence file. Each result's path is
 * resolved, stored on the fragment and its bound task, shown in the licence preview with radius
 * 20, and recorded in the fragment's file list as the fileType 3 entry. With several results the
 * loop overwrites the same fields and entry each time, so the last image is the one kept.
 */
package com.solvanex.tjk.ui.fulltime

import android.view.View
import com.drake.logcat.LogCat
import com.solvanex.common.badapter.BindingAdapter
import com.solvanex.tjk.ui.fragment.hometask.taskpool.FileList
import com.solvanex.util.UriToPathUtil
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

/**
 * 选择照片结果回调。
 */
class PublishImageResultListener(private val fragment: FullTimePublishFragment) : OnResultCallbackListener<LocalMedia?> {
    override fun onResult(result: ArrayList<LocalMedia?>?) {
        if (result.orEmpty().isNotEmpty()) {
            for (media in result.orEmpty()) {
                // A null media item or null paths become empty strings, and a path that cannot be
                // resolved also becomes an empty string.
                val fullPath: String = UriToPathUtil.getPathFromUri(
                    fragment.requireActivity(),
                    media?.path ?: "",
                    media?.realPath ?: ""
                ) ?: ""
                fragment.businessLicenseImage = fullPath
                fragment.binding.task?.businessLicenseImage = fullPath
                LogCat.d("${fragment.businessLicenseImage} 图片路径")

                BindingAdapter.setRectangleImageAndRadius(
                    fragment.binding.ivBusinessFile,
                    fragment.businessLicenseImage,
                    20
                )

                // Reuses the first entry with fileType 3 and clears its fileUrl, so repeated picks
                // update one entry instead of adding more. When no such entry exists, a new one is
                // inserted at index 0.
                var item: FileList? = null
                for (fileList in fragment.filephotolist) {
                    if (fileList.fileType == 3) {
                        item = fileList
                        break
                    }
                }
                if (item != null) {
                    item.fileTitle = media?.fileName ?: ""
                    item.imagePath = fullPath
                    item.fileUrl = ""
                } else {
                    fragment.filephotolist.add(
                        0,
                        FileList(
                            media?.fileName ?: "",
                            3,
                            "",
                            fullPath
                        )
                    )
                }

                fragment.binding.tvDeteleBusiness.visibility = View.VISIBLE
                fragment.binding.ivBusinessFile.visibility = View.VISIBLE
            }
        }
    }

    override fun onCancel() {
        // 用户取消选择，无需处理
    }
}
