package com.solvanex.tjk.ui.parttime

import com.solvanex.tjk.ui.fragment.hometask.taskpool.FileList

/** File list ordering: entries of type 4 sort first. */
class FileTypeComparator : Comparator<FileList> {

    /**
     * false sorts before true in compareValues, so swapping the arguments puts type 4 first; other
     * pairs compare equal.
     */
    override fun compare(first: FileList, second: FileList): Int =
        compareValues(second.fileType == 4, first.fileType == 4)
}
