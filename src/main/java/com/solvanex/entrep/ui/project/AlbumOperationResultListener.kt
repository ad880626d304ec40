/*
 * Receives the multi-select picker's result, keeps it in selectedData and appends one FileEpList
 * per resolved path to targetList, capped at maxLocalSelectCount new entries. The fragment's
 * currentImageType then picks which RecyclerView is rebound to targetList, and upload counts are
 * refreshed last.
 */
package com.solvanex.entrep.ui.project

import com.drake.brv.utils.setModels
import com.solvanex.entrep.model.FileEpList
import com.solvanex.util.UriToPathUtil
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

/**
 * 相册操作结果监听器
 */
class AlbumOperationResultListener(
    private val selectedData: ArrayList<LocalMedia>,
    private val targetList: MutableList<FileEpList>,
    private val maxLocalSelectCount: Int,
    private val fragment: AddSetUpFragment
) : OnResultCallbackListener<LocalMedia> {
    
    override fun onResult(result: ArrayList<LocalMedia>?) {
        val safeResult = result?.filterNotNull() ?: emptyList()
        selectedData.clear()
        selectedData.addAll(safeResult)

        // 先移除空占位项
        targetList.removeAll { it.fileUrl.isEmpty() }

        // 解析出真实文件路径，跳过空路径并按路径去重
        val seen = mutableSetOf<String>()
        val converted: List<FileEpList> = safeResult.mapNotNull { media ->
            val absPath = UriToPathUtil.getPathFromUri(fragment.requireActivity(), media.path, media.realPath).orEmpty()
            // seen starts empty, so only repeats within this result are skipped; three picks with
            // one empty path and two equal paths yield one entry.
            if (absPath.isEmpty() || !seen.add(absPath)) return@mapNotNull null
            FileEpList(
                media.fileName,
                0,
                fileUrl = absPath
            )
        }

        // The cap counts only new entries; existing non-empty entries already in targetList stay
        // and are not counted.
        val capped = converted.take(maxLocalSelectCount)
        targetList.addAll(capped)
        
        // 根据图片类型设置到对应的RecyclerView
        if (fragment.currentImageType == 2) { // 项目图片
            fragment.binding.rvFileProjectImg.setModels(targetList)
        } else {
            fragment.binding.rvFile.setModels(targetList)
        }
        
        // 更新上传数量
        fragment.updateUploadCounts()
    }
    
    override fun onCancel() {
        // 取消操作
    }
}
