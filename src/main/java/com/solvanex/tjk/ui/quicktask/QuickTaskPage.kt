/*
 * One page of quick task records plus an optional cursor string, null by default.
 */
package com.solvanex.tjk.ui.quicktask

data class QuickTaskPage(
    val records: List<QuickTaskRecord>,
    val nextCursor: String? = null,
)
