/*
 * Handles the picture selector's result for the skill photo. It takes the first picked item and
 * resolves a file path for it, then stores that path on the owning fragment. It also shows the
 * image in the preview and records it as the fragment file list's fileType 2 entry.
 */
package com.solvanex.tjk.ui.enterprise

import android.view.View

import com.drake.logcat.LogCat
import com.solvanex.common.badapter.BindingAdapter
import com.solvanex.tjk.ui.fragment.hometask.taskpool.FileList
import com.solvanex.util.UriToPathUtil
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

import java.util.ArrayList

class SkillCoverResultListener(
    private val owner: EnterprisePublishFragment
) : OnResultCallbackListener<LocalMedia> {

    override fun onResult(result: ArrayList<LocalMedia>?) {
        // A null or empty result returns without changing anything.
        val media = result?.firstOrNull() ?: return
        // cutPath is passed ahead of path, and a null resolved path stops the handler before any
        // state changes.
        val pathUrl = UriToPathUtil.getPathFromUri(
            owner.requireActivity(),
            media.cutPath ?: "",
            media.path ?: ""
        ) ?: return

        owner.userFileStr = pathUrl
        LogCat.d("pathUrl=========$pathUrl")
        owner.binding.ivUserFile.let { imageView ->
            BindingAdapter.setRectangleImageAndRadius(imageView, pathUrl, 12)
            // Only one fileType 2 entry is kept. Picking again overwrites it in place, and
            // clearing fileUrl makes toEnterpriseFileDto fall back to the new imagePath.
            val existingPhotoEntry = owner.allFileList.firstOrNull { it.fileType == 2 }
            if (existingPhotoEntry != null) {
                existingPhotoEntry.fileTitle = media.fileName ?: ""
                existingPhotoEntry.imagePath = pathUrl
                existingPhotoEntry.fileUrl = ""
            } else {
                // The first photo entry is inserted at index 0, ahead of the other files.
                owner.allFileList.add(
                    0,
                    FileList(
                        fileTitle = media.fileName ?: "",
                        fileType = 2,
                        imagePath = pathUrl,
                        fileUrl = ""
                    )
                )
            }
            owner.binding.tvDetelePhoto.visibility = View.VISIBLE
            owner.binding.ivUserFile.visibility = View.VISIBLE
            owner.binding.tvImgNum.visibility = View.GONE
        }
    }

    /**
     * Cancelling leaves the current photo and file list unchanged.
     */
    override fun onCancel() = Unit
}
