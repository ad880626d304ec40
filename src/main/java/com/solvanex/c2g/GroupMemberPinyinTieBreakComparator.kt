/*
 * Orders group members by pinyinA only where the wrapped comparator reports a tie.
 */
package com.solvanex.c2g

import com.solvanex.c2g.model.GroupMemberListModel
import kotlin.comparisons.compareValues

class GroupMemberPinyinTieBreakComparator<T>(val comparator: Comparator<Any>) : Comparator<Any> {
    override fun compare(o1: Any?, o2: Any?): Int {
        val s = comparator.compare(o1, o2)
        // Any nonzero result from the wrapped comparator decides the order outright.
        if (s != 0) return s
        val member1 = o1 as GroupMemberListModel
        val member2 = o2 as GroupMemberListModel
        return compareValues(member1.pinyinA, member2.pinyinA)
    }
}
