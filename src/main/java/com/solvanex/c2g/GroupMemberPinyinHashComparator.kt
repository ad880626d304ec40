package com.solvanex.c2g

import com.solvanex.c2g.model.GroupMemberListModel
import kotlin.comparisons.compareValues

class GroupMemberPinyinHashComparator<T> : Comparator<Any> {
    override fun compare(o1: Any?, o2: Any?): Int {
        val oa1 = o1 as GroupMemberListModel
        val oa2 = o2 as GroupMemberListModel
        // Entries whose pinyinA is "#" sort last; all others compare equal.
        return compareValues(if (oa1.pinyinA == "#") 1 else 0, if (oa2.pinyinA == "#") 1 else 0)
    }
}
