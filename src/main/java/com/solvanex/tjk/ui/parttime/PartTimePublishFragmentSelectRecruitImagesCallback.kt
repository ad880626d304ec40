/*
 * Handles the selector result for recruit media. A batch that would push the video count above one
 * is rejected outright. Otherwise it drops videos longer than 181 seconds, removes earlier local
 * picks from filephotolist, and appends new unique entries up to nine in total, with fileType 0
 * for images and 4 for videos. Finally it rewrites the task's recruitImages and asks the fragment
 * to refresh its models.
 */
package com.solvanex.tjk.ui.parttime

import com.drake.tooltip.toast
import com.solvanex.tjk.ui.fragment.hometask.taskpool.FileList
import com.solvanex.util.UriToPathUtil
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

class PartTimePublishFragmentSelectRecruitImagesCallback(
    private val uploadedVideoCount: Int,
    private val fragment: PartTimePublishFragment
) : OnResultCallbackListener<LocalMedia> {

    override fun onResult(result: ArrayList<LocalMedia>?) {
        result?.takeIf { it.isNotEmpty() }?.let { media ->
            val filteredMediaList = media.filterNotNull()
            val newlySelectedVideoCount = filteredMediaList.count { it.mimeType?.startsWith("video/") == true }

            // Every video in the batch counts, including long ones dropped later. For example, 1
            // uploaded video plus 1 new video gives 2, so the selection is rejected and nothing
            // changes.
            if (uploadedVideoCount + newlySelectedVideoCount > 1) {
                toast("工作环境最多上传1个视频")
                return
            }

            fragment.selectedData = ArrayList<LocalMedia>(filteredMediaList)
            val containsTypes = setOf(0, 4)
            val localFileList = ArrayList<FileList>()

            // Entries with an empty fileUrl are local picks from an earlier selection. Removing
            // them first lets this selection replace them and frees their slots.
            fragment.filephotolist.removeAll { it.fileType in containsTypes && it.fileUrl.isEmpty() }

            val existingLocalPathsSet = fragment.filephotolist
                .filter { it.fileType in containsTypes }
                .map { it.imagePath }
                .toSet()

            val processedPathsSet = mutableSetOf<String>()
            var videoLongerThan3MinsFlag = false
            // For example, 3 remaining uploaded entries leave 6 slots, so at most 6 new files are
            // added.
            val remainingSlots = 9 - fragment.filephotolist.count { it.fileType in containsTypes }

            fragment.selectedData.forEach {
                val isVideo = it.mimeType?.startsWith("video/") == true
                val validFile = when {
                    // The limit is 181 seconds in milliseconds, one second above 3 minutes.
                    isVideo && it.duration > 181 * 1000 -> {
                        videoLongerThan3MinsFlag = true
                        null
                    }
                    else -> UriToPathUtil.getPathFromUri(fragment.requireActivity(), it.path, it.realPath)
                        ?.takeIf { path -> path.isNotEmpty() && !existingLocalPathsSet.contains(path) && processedPathsSet.add(path) }
                        ?.let { validPath ->
                            FileList(
                                it.fileName,
                                fileType = if (isVideo) 4 else 0,
                                imagePath = validPath
                            )
                        }
                }
                validFile?.let { localFileList.add(it) }
            }

            // The cut happens after filtering, so skipped or rejected items use no slots.
            val selectedFiles = localFileList.take(remainingSlots)

            if (videoLongerThan3MinsFlag) {
                // Long videos are dropped from selectedData as well.
                fragment.selectedData.removeAll {
                    it.mimeType?.startsWith("video/") == true && it.duration > 181 * 1000
                }
                toast("请选择不超过3分钟的视频")
            }

            fragment.filephotolist.addAll(selectedFiles)

            // recruitImages is recomputed from the updated list only when the binding holds a
            // task.
            fragment.binding.task?.let {
                it.recruitImages = fragment.getRecruitMediaPaths()
            }
            fragment.updateRecruitImageModels()
        }
    }

    override fun onCancel() {}
}
