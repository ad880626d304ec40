package com.solvanex.c2g

import com.solvanex.c2g.model.GroupMemberListModel
import kotlin.comparisons.compareValues

class GroupMemberPinyinTieBreakComparator<T>(val comparator: Comparator<Any>) : Comparator<Any> {
    override fun compare(o1: Any?, o2: Any?): Int {
        val s = comparator.compare(o1, o2)
        // The wrapped comparator decides first; only its ties fall back to pinyinA order.
        if (s != 0) return s
        val oa1 = o1 as GroupMemberListModel
        val oa2 = o2 as GroupMemberListModel
        return compareValues(oa1.pinyinA, oa2.pinyinA)
    }
}
