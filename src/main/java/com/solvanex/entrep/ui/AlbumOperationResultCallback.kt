/*
 * Takes a multi-image pick from the picture picker and merges it into a list that
 * AddEntrepFragment shows. It replaces the shared selection record with the new pick and clears
 * out type-0 entries that have no fileUrl. Each picked item is then resolved to a file path, and
 * repeated or blank paths are skipped. The rest are appended to targetList, after which the
 * recycler chosen by owner.currentImageType and the upload counts are refreshed. It calls
 * owner.requireActivity, so it only works while the fragment is attached.
 */
package com.solvanex.entrep.ui

import android.view.View

import com.drake.brv.utils.setModels
import com.solvanex.entrep.model.FileEpList
import com.solvanex.util.UriToPathUtil
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

/**
 * 针对多选的照相回调
 */
class AlbumResultCallback(
    private val currentSelectedData: ArrayList<LocalMedia>,
    private val targetList: MutableList<FileEpList>,
    private val maxLocalSelectCount: Int,
    private val owner: AddEntrepFragment
) : OnResultCallbackListener<LocalMedia> {

    override fun onResult(result: ArrayList<LocalMedia>?) {
        // A null or empty result changes nothing, and the previous selection record is kept.
        if (!result.isNullOrEmpty()) {
            val newAdditions = ArrayList(result.filterNotNull())
            // The record is replaced rather than merged, so it always mirrors the picker's latest
            // selection.
            currentSelectedData.clear()
            currentSelectedData.addAll(newAdditions)

            // Entries that have a non-empty fileUrl or a type other than 0 stay in the list, ahead
            // of the new picks.
            targetList.removeAll { it.fileUrl.isEmpty() && it.fileType == 0 }

            // 2. 转换数据
            val uniquePaths = mutableSetOf<String>()
            val selectedWrappedList = newAdditions.mapNotNull { localMedia ->
                val actualPath = UriToPathUtil.getPathFromUri(
                    owner.requireActivity(),
                    localMedia.path,
                    localMedia.realPath
                ) ?: ""
                // A set's add returns false for a path it has already seen, so picks that resolve
                // to [a, a, ""] yield one entry.
                if (actualPath.isNotBlank() && uniquePaths.add(actualPath)) {
                    FileEpList(
                        fileTitle = localMedia.fileName,
                        fileType = 0,
                        imagePath = actualPath
                    )
                } else {
                    null
                }
            }

            // 3. 更新目标列表
            val finalSelectedList = selectedWrappedList.take(maxLocalSelectCount)
            // Only the new entries are capped. With maxLocalSelectCount 9 and 12 unique picks, 9
            // are appended, and entries kept from before are not counted.
            targetList.addAll(finalSelectedList)

            // 4. 更新UI
            when (owner.currentImageType) {
                // For other types no recycler is refreshed, but the counts below are still
                // updated.
                2 -> owner.binding.rvFileTaskImg.setModels(targetList)
                3 -> owner.binding.rvFileProductsImg.setModels(
                    targetList
                )

                5 -> owner.binding.rvFile.setModels(targetList)
            }
            owner.updateUploadCounts()

            if (owner.currentImageType == 5 && finalSelectedList.isNotEmpty()) {
                // The scroll is posted so that it runs after this callback returns, rather than
                // while the list is being updated.
                owner.binding.nScrollview.postDelayed({
                    owner.binding.nScrollview.fullScroll(View.FOCUS_DOWN)
                }, 100)
            }
        }
    }

    override fun onCancel() {
    }
}
