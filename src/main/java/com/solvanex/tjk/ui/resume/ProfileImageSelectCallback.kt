/*
 * Takes images picked in the picture selector, adds the new ones to the AddResumeFragment's lists,
 * then refreshes the profile images.
 */
package com.solvanex.tjk.ui.resume

import com.solvanex.tjk.ui.fragment.hometask.taskpool.FileList
import com.solvanex.util.UriToPathUtil
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

class ProfileImageSelectCallback(
    private val fragment: AddResumeFragment
) : OnResultCallbackListener<LocalMedia> {

    override fun onResult(result: ArrayList<LocalMedia>?) {
        if (result.isNullOrEmpty()) return

        // Seeded with the paths already in allFileList, so earlier picks are not added a second
        // time.
        val existingPaths = fragment.allFileList.map { it.imagePath }.toMutableSet()

        result.filterNotNull().forEach { local ->
            val path = UriToPathUtil.getPathFromUri(
                fragment.requireActivity(), local.path, local.realPath
            )

            // A null path is skipped. add returns false for a path already seen, so the set both
            // checks the path and records it, and duplicates within one batch are dropped too.
            if (path == null || !existingPaths.add(path)) {
                return@forEach
            }

            // selectedMediaList and allFileList are added to together for every accepted pick.
            fragment.selectedMediaList.add(local)
            fragment.allFileList.add(
                FileList(
                    local.fileName ?: "",
                    0,
                    "",
                    path
                )
            )
        }

        fragment.refreshProfileImages()
    }

    override fun onCancel() = Unit
}
