/*
 * Immutable picker snapshot holding the main rows, recent rows, chosen recipients, loading flag,
 * error text and whether confirm is enabled.
 */
package com.solvanex.tjk.ui.share

import com.solvanex.open.ShareRecipient

data class SharePickerState(
    val rows: List<SharePickerRow> = emptyList(),
    val recent: List<SharePersonRow> = emptyList(),
    val selected: List<ShareRecipient> = emptyList(),
    val loading: Boolean = false,
    val error: String = "",
    val canConfirm: Boolean = false,
)
