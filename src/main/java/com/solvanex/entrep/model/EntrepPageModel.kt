/*
 * Serializable page payload holding a top list, empty when absent, plus the regular entries
 * wrapped in ApiModel.
 */
package com.solvanex.entrep.model

import com.solvanex.model.ApiModel
import kotlinx.serialization.Serializable

@Serializable
data class EntrepPageModel(
    val topList: List<EntrepListModel> = listOf(),
    val normalPage: ApiModel<List<EntrepListModel>>
)
