/*
 * Serializable pairing of one bill page with a summary, defaulting when absent.
 */
package com.solvanex.tjk.ui.me

import kotlinx.serialization.Serializable

@Serializable
data class BillListAllModel(
    val pageInfo: PageInfo<BillListModel>,
    val summary: Summary = Summary(),
)
