/*
 * Orders Json entries ascending by their "timestamp" string passed through toLongFixed; a null
 * entry throws.
 */
package com.solvanex.tjk.manager

import com.solvanex.common.ext.toLongFixed
import com.solvanex.model.enhance.Json

class JsonTimestampComparator<T> : Comparator<Json?> {
    override fun compare(o1: Json?, o2: Json?): Int {
        return o1!!.str("timestamp").toLongFixed().compareTo(o2!!.str("timestamp").toLongFixed())
    }
}
