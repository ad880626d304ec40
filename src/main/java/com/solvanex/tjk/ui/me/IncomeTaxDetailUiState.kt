/*
 * Snapshot of the screen: the selected period, the loading flag, the fetched detail and the user
 * message.
 */
package com.solvanex.tjk.ui.me

data class IncomeTaxDetailUiState(
    val year: Int,
    val month: Int,
    val isLoading: Boolean = false,
    val detail: IncomeTaxDetail? = null,
    val message: String = ""
)
