/*
 * Replaces the fragment's selected media with a picker result, resolves each item to a local path,
 * and appends one image entry per new path before refreshing the fragment's lists.
 */
package com.solvanex.tjk.ui.skill

import com.solvanex.tjk.ui.fragment.hometask.taskpool.FileList
import com.solvanex.util.UriToPathUtil
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

/**
 * 相册回调处理逻辑类
 *
 * 处理 AddSkillFragment 的相册选择结果回调
 *
 * @param fragment 关联的AddSkillFragment实例
 */
class AddSkillFragmentAlbumOperationCallback(
    private val fragment: AddSkillFragment
) : OnResultCallbackListener<LocalMedia> {

    /**
     * 相册选择结果处理方法
     *
     * 用新选择的LocalMedia替换已选列表，并把其中尚未存在的文件追加到文件列表中
     *
     * @param result 返回的LocalMedia列表
     */
    override fun onResult(result: ArrayList<LocalMedia>?) {
        // A null or empty result returns early, so the previous selection and file list stay
        // unchanged.
        if (result.isNullOrEmpty()) {
            return
        }

        // 用返回的媒体文件替换Fragment中已选的媒体列表
        fragment.selectedMediaList.clear()
        // filterNotNull drops null entries, so the fragment's list only holds non-null media.
        fragment.selectedMediaList.addAll(result.filterNotNull())
        
        // 1. 先清理无效文件项:移除空URL或类型为-1的项
        fragment.allFileList.removeAll { it.fileType == 0 && it.fileUrl.isEmpty() || it.fileType == -1 }
        
        // 2. 构建已存在文件的本地路径集合
        val existingImagePaths = fragment.allFileList
            .mapNotNull { it.imagePath }
            .toSet()
        
        // 3. 处理新选择的文件,过滤重复项
        val newImagePaths = mutableSetOf<String>()
        // Entries added by an earlier call have type 0 and an empty URL, so the cleanup above
        // removes them. The whole selection is therefore re-added here, and deselected pictures
        // disappear.
        fragment.selectedMediaList.forEach { media ->
            val imagePath = UriToPathUtil.getPathFromUri(fragment.requireActivity(), media.path, media.realPath)
            // 跳过无效路径或已存在的文件
            if (imagePath == null || existingImagePaths.contains(imagePath) || !newImagePaths.add(imagePath)) {
                // Duplicates are skipped; for example, existing path a and selection a, b, b add
                // only b, once.
                return@forEach
            }
            // A missing file name gives an empty title.
            val fileName = media.fileName ?: ""
            fragment.allFileList.add(
                FileList(
                    fileTitle = fileName,
                    fileType = 0,
                    fileUrl = "",
                    imagePath = imagePath
                )
            )
        }
        
        // 4. 刷新UI列表
        fragment.refreshAllLists()
    }

    /**
     * 选择取消回调
     */
    override fun onCancel() {
    }
}
