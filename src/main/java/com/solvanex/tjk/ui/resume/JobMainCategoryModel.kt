package com.solvanex.tjk.ui.resume

import androidx.databinding.BaseObservable
import kotlinx.serialization.Serializable

/**
 * One job category of tjk/resume/category/list with its position names; selected marks the
 * category shown on the right.
 */
@Serializable
data class JobMainCategoryModel(
    val id: Int = 0,
    val categoryName: String = "",
    val positionList: List<String> = listOf(),
    var selected: Boolean = false
) : BaseObservable(), java.io.Serializable
