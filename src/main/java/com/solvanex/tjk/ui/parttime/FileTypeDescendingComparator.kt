package com.solvanex.tjk.ui.parttime

import com.solvanex.tjk.ui.fragment.hometask.taskpool.FileList

// 定义一个比较器，用于比较FileList对象
class FileTypeDescendingComparator : Comparator<FileList> {
    /**
     * Swapping o1 and o2 puts fileType 4 first. All other types compare equal.
     */
    override fun compare(o1: FileList, o2: FileList): Int {
        // 按 fileType 是否为 4 降序排列，fileType 为 4 的排在前面
        return compareValuesBy(o2, o1) { it.fileType == 4 }
    }
}
