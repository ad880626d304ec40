/*
 * Puts FileList entries with fileType 4 ahead of all others, because passing b before a sorts true
 * before false.
 */
package com.solvanex.tjk.ui.parttime

import com.solvanex.tjk.ui.fragment.hometask.taskpool.FileList
import kotlin.comparisons.compareValues

private class PartTimePublishFragmentUpdateRecruitImageModelsSortedByDescending1<T> : Comparator<FileList> {
    override fun compare(a: FileList, b: FileList): Int = compareValues(b.fileType == 4, a.fileType == 4)
}
