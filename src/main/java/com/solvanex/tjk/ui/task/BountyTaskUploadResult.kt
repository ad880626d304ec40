/*
 * Pairs uploaded files with the publish extras they belong to.
 */
package com.solvanex.tjk.ui.task

import com.solvanex.tjk.ui.fragment.hometask.taskpool.FileList

data class BountyTaskUploadResult(
    val files: List<FileList>,
    val extras: RewardTaskPublishExtras
)
