/*
 * Carries a job title and a category id, defaulting to empty and zero.
 */
package com.solvanex.tjk.ui.fulltime

data class FullTimeEvent(
    val jobTitle: String = "",
    val jobCategoryId: Int = 0,
)
