/*
 * Takes the picture selector's result for the business license image and writes it into the
 * fragment's field, the binding model and the preview view. Each picked item has its path
 * resolved, shown with a radius of 20, and stored in the file entry of type 3 in filephotolist.
 * That entry is updated in place when present, or inserted at index 0 otherwise. After the first
 * pass adds it, later passes find it, so the loop never adds a second type-3 entry. The delete
 * label and preview are then made visible.
 */
package com.solvanex.tjk.ui.parttime

import android.view.View
import com.drake.logcat.LogCat
import com.solvanex.common.badapter.BindingAdapter
import com.solvanex.tjk.ui.fragment.hometask.taskpool.FileList
import com.solvanex.util.UriToPathUtil
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

/** 营业执照图片选择回调 */
class PartTimeImageResultCallback(private val fragment: PartTimePublishFragment) :
    OnResultCallbackListener<LocalMedia> {
    /**
     * Cancelling keeps the previous image, list entry and view state unchanged.
     */
    override fun onCancel() {}
    override fun onResult(result: ArrayList<LocalMedia>?) {
            // A null or empty result is ignored, so nothing is overwritten or shown.
            if (!result.isNullOrEmpty()) {
                // With several items, each pass overwrites businessLicenseImage and the same
                // type-3 entry, so the last item wins; a null path from getPathFromUri is stored
                // as an empty string.
                result.forEach { media ->
                    fragment.businessLicenseImage = UriToPathUtil.getPathFromUri(
                        fragment.requireActivity(), media?.path ?: "", media?.realPath ?: ""
                    )
                        ?: ""
                    fragment.binding.task?.businessLicenseImage = fragment.businessLicenseImage
                    LogCat.d("${fragment.businessLicenseImage} 图片路径")
                    BindingAdapter.setRectangleImageAndRadius(
                        fragment.binding.ivBusinessFile,
                        fragment.businessLicenseImage,
                        20
                    )

                    // 处理营业执照文件列表（文件类型 3）
                    val existingBusinessLicense =
                        fragment.filephotolist.find { it.fileType == 3 }
                    // The entry keeps its position; fileUrl is reset to an empty string while
                    // imagePath takes the new local path.
                    if (existingBusinessLicense != null) {
                        existingBusinessLicense.apply {
                            fileTitle = media?.fileName ?: ""
                            imagePath = fragment.businessLicenseImage
                            fileUrl = ""
                        }
                    } else {
                        // 如果不存在，则添加到列表开头
                        fragment.filephotolist.add(
                            0,
                            FileList(
                                media?.fileName ?: "",
                                3,
                                "",
                                fragment.businessLicenseImage
                            )
                        )
                    }
                    fragment.binding.tvDeteleBusiness.visibility = View.VISIBLE
                    fragment.binding.ivBusinessFile.visibility = View.VISIBLE
                }
        }
    }
}
