/*
 * Takes the picture selector's result for the enterprise publish fragment and replaces the
 * fragment's selected media with it. It prunes some file entries, appends each newly picked
 * picture by its resolved path, then refreshes the fragment's lists.
 */
package com.solvanex.tjk.ui.enterprise

import com.solvanex.tjk.ui.fragment.hometask.taskpool.FileList
import com.solvanex.util.UriToPathUtil
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

/**
 * 企业页面相册选择结果回调监听器
 * @param fragment 企业发布页面的 EnterprisePublishFragment 实例
 */
class AlbumResultListener(private val fragment: EnterprisePublishFragment) :
    OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>?) {
        // A null or empty result changes nothing, the same as onCancel.
        if (!result.isNullOrEmpty()) {
            fragment.selectedMediaList.clear()
            fragment.selectedMediaList.addAll(result.filterNotNull())

            fragment.allFileList.removeAll { (it.fileType == 0 && it.fileUrl.isEmpty()) || it.fileType == -1 }

            // Paths already listed are skipped below, so a picture kept from earlier is not added
            // twice.
            val existingPaths = fragment.allFileList.mapNotNull { it.imagePath }.toSet()

            val newPictures = mutableSetOf<String>()
            fragment.selectedMediaList.forEach { media ->
                val realPath =
                    UriToPathUtil.getPathFromUri(fragment.requireActivity(), media.path, media.realPath)
                // newPictures.add returns false for a path seen earlier in this result, so
                // duplicates within one selection are dropped too; unresolved paths are skipped.
                if (realPath != null && !existingPaths.contains(realPath) && newPictures.add(realPath)) {
                    fragment.allFileList.add(
                        FileList(
                            media.fileName ?: "",
                            0,
                            "",
                            realPath
                        )
                    )
                }
            }
            fragment.refreshAllLists()
        }
    }

    override fun onCancel() {
    }
}
