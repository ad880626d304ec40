/*
 * Takes the picture picker's result for the environment gallery and turns the picks into FileList
 * entries. Picks are limited by path, duplicates, video length, one video and nine items, then
 * appended to the fragment's filephotolist. Pending environment items are replaced on each pick,
 * and the fragment's two refresh calls run last.
 */
package com.solvanex.tjk.ui.fulltime

import com.drake.tooltip.toast
import com.solvanex.tjk.ui.fragment.hometask.taskpool.FileList
import com.solvanex.util.UriToPathUtil
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

internal class EnvironmentImageSelectListener(
    private val fragment: FullTimePublishFragment
) : OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: java.util.ArrayList<LocalMedia?>?) {
        // A null or empty result leaves the list and the stored selection untouched.
        if (result.isNullOrEmpty()) {
            return
        }
        fragment.selectedData = java.util.ArrayList(result.filterNotNull())
        // Drops environment items with an empty fileUrl, so this pick replaces them rather than
        // adding to them.
        fragment.filephotolist.removeAll { item ->
            fragment.isEnvironmentMedia(item) && item.fileUrl.isEmpty()
        }

        // Holds paths of the remaining environment items, so a re-picked path is skipped only when
        // that item already has a fileUrl; accepted skips repeats within this pick.
        val existingLocalMedia = fragment.filephotolist
            .filter { fragment.isEnvironmentMedia(it) }
            .mapTo(mutableListOf()) { it.imagePath }
            .toSet()
        val accepted = mutableSetOf<String>()
        // At most 9 environment media items in total
        val remainingImageSlots = 9 -
            fragment.filephotolist.count { fragment.isEnvironmentMedia(it) }
        val hasExistingVideo = fragment.filephotolist.any { it.fileType == FULL_TIME_ENVIRONMENT_VIDEO_TYPE }
        var incomingVideoAccepted = false
        var rejectedSecondVideo = false
        var rejectedLongVideo = false
        val selectedAdditions = fragment.selectedData.mapNotNull { selected ->
            val localPath = UriToPathUtil.getPathFromUri(
                fragment.requireActivity(),
                selected.path,
                selected.realPath
            )
            if (localPath.isNullOrBlank() || localPath in existingLocalMedia || !accepted.add(localPath)) {
                return@mapNotNull null
            }

            val isVideo = selected.mimeType?.startsWith("video/") == true
            if (isVideo && selected.duration > 181000L) {
                rejectedLongVideo = true
                return@mapNotNull null
            }
            // One video overall: either one already in the list or the first video accepted from
            // this pick.
            if (isVideo && (hasExistingVideo || incomingVideoAccepted)) {
                rejectedSecondVideo = true
                return@mapNotNull null
            }
            if (isVideo) {
                incomingVideoAccepted = true
            }

            FileList(
                fileTitle = selected.fileName,
                fileType = if (isVideo) FULL_TIME_ENVIRONMENT_VIDEO_TYPE else FULL_TIME_ENVIRONMENT_IMAGE_TYPE,
                imagePath = localPath
            )
        }.take(remainingImageSlots)

        fragment.filephotolist.addAll(selectedAdditions)
        // Only one toast is shown, and the length rejection takes precedence over the second-video
        // rejection.
        if (rejectedLongVideo) {
            toast("请选择不超过3分钟的视频")
        } else if (rejectedSecondVideo) {
            toast("工作环境视频只能上传1个")
        }
        fragment.syncEnvironmentImages()
        fragment.updateEnvironmentImageModels()
    }

    override fun onCancel() {
    }
}
