/*
 * Wraps one recipient and its selected flag, and takes its row key from the recipient's key.
 */
package com.solvanex.tjk.ui.share

import com.solvanex.open.ShareRecipient

data class SharePersonRow(
    val recipient: ShareRecipient,
    val selected: Boolean,
) : SharePickerRow {
    override val key: String get() = recipient.key
}
