/*
 * Sorts group members so those whose pinyinA is "#" go after all others; every other pair compares
 * equal.
 */
package com.solvanex.c2g

import com.solvanex.c2g.model.GroupMemberListModel
import kotlin.comparisons.compareValues

class GroupMemberPinyinHashComparator<T> : Comparator<Any> {
    override fun compare(o1: Any?, o2: Any?): Int {
        val member1 = o1 as GroupMemberListModel
        val member2 = o2 as GroupMemberListModel
        return compareValues(if (member1.pinyinA == "#") 1 else 0, if (member2.pinyinA == "#") 1 else 0)
    }
}
