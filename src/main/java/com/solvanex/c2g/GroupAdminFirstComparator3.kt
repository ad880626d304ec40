/*
 * Puts group admins with permission type 1 first; all other admins compare equal, so a stable sort
 * keeps their order.
 */
package com.solvanex.c2g

import com.solvanex.c2g.model.GroupAdminModel
import kotlin.comparisons.compareValues

class GroupAdminFirstComparator3<T> : Comparator<Any> {
    override fun compare(o1: Any?, o2: Any?): Int {
        val admin1 = o1 as GroupAdminModel
        val admin2 = o2 as GroupAdminModel
        return compareValues(if (admin1.permissionType == 1) 0 else 1, if (admin2.permissionType == 1) 0 else 1)
    }
}
