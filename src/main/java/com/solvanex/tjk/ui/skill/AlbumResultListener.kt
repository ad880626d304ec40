/*
 * Applies the picker's result to the activity. It replaces the activity's selected media and drops
 * pending and placeholder entries from its file list. It then appends each newly picked file whose
 * path is not already listed, and refreshes the activity.
 */
package com.solvanex.tjk.ui.skill


import com.solvanex.tjk.ui.fragment.hometask.taskpool.FileList
import com.solvanex.util.UriToPathUtil
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

/**
 * 相册选择结果监听器
 */
class AlbumResultListener(private val activity: AddSkillActivity) : OnResultCallbackListener<LocalMedia> {
    
    override fun onResult(result: ArrayList<LocalMedia>?) {
        // A null or empty result changes nothing, the same as cancelling.
        if (!result.isNullOrEmpty()) {
            activity.selectedMediaList.clear()
            activity.selectedMediaList.addAll(result.filterNotNull())
            
            // 清除之前未上传的图片文件以及占位项（fileType 为 -1）
            activity.allFileList.removeAll { it.fileType == 0 && it.fileUrl.isEmpty() || it.fileType == -1 }
            
            // 获取现有图片文件路径，用于快速查找
            val existingImagePaths = activity.allFileList.mapNotNull { it.imagePath }.toSet()
            
            // 用于去重的Set，记录本次选择中已经存在的文件路径
            val processedPaths = mutableSetOf<String>()
            
            // 将新选择的图片路径添加到文件列表，去重处理
            activity.selectedMediaList.forEach { media ->
                // 获取实际文件路径
                val filePath = UriToPathUtil.getPathFromUri(activity, media.path, media.realPath)
                
                // 只有路径不为空、不与已有文件重复、且在本次选择中还没处理过的才添加
                if (filePath != null && 
                    !existingImagePaths.contains(filePath) && 
                    processedPaths.add(filePath)) {
                    val fileName = media.fileName ?: ""
                    // Type 0 with an empty URL marks the entry as pending, so the next pick's
                    // cleanup removes it.
                    activity.allFileList.add(FileList(fileName, 0, "", filePath))
                }
            }
            
            activity.refreshAllLists()
        }
    }
    
    override fun onCancel() {
        // 取消选择，不做任何处理
    }
}
