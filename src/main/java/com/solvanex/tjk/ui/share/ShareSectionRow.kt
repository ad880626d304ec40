/*
 * Header row keyed by its title, where a null expanded marks a non-foldable section.
 */
package com.solvanex.tjk.ui.share

data class ShareSectionRow(
    val title: String,
    val count: Int? = null,
    val expanded: Boolean? = null,
) : SharePickerRow {
    override val key: String get() = "section:$title"
}
