package com.solvanex.tjk.ui.resume

/**
 * selected and pid are vars, so a list item's state changes in place.
 */
data class JobSubCategoryModel(
    val name: String,
    var selected: Boolean = false,
    var pid: Int = 0
)
