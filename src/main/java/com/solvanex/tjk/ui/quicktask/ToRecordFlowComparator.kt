/*
 * Orders indexed flow responses by itemNo, using the 1-based list position when itemNo is null;
 * index 2 without itemNo sorts as 3.
 */
package com.solvanex.tjk.ui.quicktask

import kotlin.collections.IndexedValue
import kotlin.comparisons.compareValues

private class ToRecordFlowComparator : Comparator<IndexedValue<QuickTaskFlowResponse>> {
    override fun compare(
        o1: IndexedValue<QuickTaskFlowResponse>,
        o2: IndexedValue<QuickTaskFlowResponse>
    ): Int = compareValues(o1.value.itemNo ?: o1.index + 1, o2.value.itemNo ?: o2.index + 1)
}
