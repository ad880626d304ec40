/*
 * Orders FileList items so that those whose fileType equals FULL_TIME_ENVIRONMENT_VIDEO_TYPE come
 * first.
 */
package com.solvanex.tjk.ui.fulltime

import com.solvanex.tjk.ui.fragment.hometask.taskpool.FileList

import java.util.Comparator

/**
 * 图片比较器：按fileType是否为4降序排序，fileType为4的排在前面
 */
class UpdateEnvironmentImageModelsComparator<T> : Comparator<FileList> {
    override fun compare(first: FileList, second: FileList): Int {
        // With second checked first, a matching second item returns 1 and moves ahead. Two matches
        // or two misses return 0.
        return compareValues(second.fileType == FULL_TIME_ENVIRONMENT_VIDEO_TYPE, first.fileType == FULL_TIME_ENVIRONMENT_VIDEO_TYPE)
    }
}
