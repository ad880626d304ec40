/*
 * Sorts FileList items so environment videos come first; any two videos, or any two non-videos,
 * compare equal.
 */
package com.solvanex.tjk.ui.fulltime

import com.solvanex.tjk.ui.fragment.hometask.taskpool.FileList

internal class FileTypeComparator : Comparator<FileList> {
    override fun compare(old: FileList, new: FileList): Int {
        return compareValues(new.fileType == FULL_TIME_ENVIRONMENT_VIDEO_TYPE, old.fileType == FULL_TIME_ENVIRONMENT_VIDEO_TYPE)
    }
}
