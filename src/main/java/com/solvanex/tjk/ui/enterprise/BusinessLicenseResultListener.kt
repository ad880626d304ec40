/*
 * Handles the picture selector's result for the business license. The path of the first picked
 * item is resolved, and that file becomes the fragment's single fileType 3 entry in its file list.
 * The preview image and the delete control are then shown; other picked items are ignored.
 */
package com.solvanex.tjk.ui.enterprise

import android.view.View
import com.solvanex.common.badapter.BindingAdapter
import com.solvanex.tjk.ui.fragment.hometask.taskpool.FileList
import com.solvanex.util.UriToPathUtil
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

internal class BusinessLicenseResultListener(
    private val fragment: EnterprisePublishFragment
) : OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>?) {
        result?.firstOrNull()?.let { media ->
            val imagePath = UriToPathUtil.getPathFromUri(fragment.requireActivity(), media.path, media.realPath)
            // If no path can be resolved, the file list and the views stay unchanged.
            imagePath?.let {
                // 替换 fileType == 3 的营业执照文件，而不是添加
                fragment.allFileList.removeAll { it.fileType == 3 }
                fragment.allFileList.add(
                    FileList(media.fileName ?: "business_license", 3, "", it)
                )
                fragment.binding.skill?.businessLicense = ""
                BindingAdapter.setRectangleImageAndRadius(
                    fragment.binding.ivBusinessFile, it, 12
                )
                fragment.binding.tvDeteleBusiness.visibility = View.VISIBLE
                fragment.binding.ivBusinessFile.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Cancelling leaves the current license entry and views as they are.
     */
    override fun onCancel() {}
}
