/*
 * Sealed row type whose key the adapter's DiffUtil uses to match rows.
 */
package com.solvanex.tjk.ui.share

sealed interface SharePickerRow {
    val key: String
}
