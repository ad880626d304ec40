/*
 * Orders indexed verify responses by itemNo, falling back to index + 1 when it is null, so an
 * unnumbered item at index 0 compares equal to one with itemNo 1.
 */
package com.solvanex.tjk.ui.quicktask

import kotlin.collections.IndexedValue
import kotlin.comparisons.compareValues

private class ToRecordVerifyComparator : Comparator<IndexedValue<QuickTaskVerifyResponse>> {
    override fun compare(
        o1: IndexedValue<QuickTaskVerifyResponse>,
        o2: IndexedValue<QuickTaskVerifyResponse>
    ): Int = compareValues(o1.value.itemNo ?: o1.index + 1, o2.value.itemNo ?: o2.index + 1)
}
