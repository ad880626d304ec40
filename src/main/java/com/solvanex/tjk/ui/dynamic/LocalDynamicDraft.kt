/*
 * Holds a locally saved draft of a dynamic post as one serializable value: its text, mentioned
 * users, attached media with cover, location, visibility and an optional associated item.
 */
package com.solvanex.tjk.ui.dynamic

import com.solvanex.model.AddDynamicImgModel
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a stored draft missing some fields still decodes; authorityText
 * defaults separately from authority, so keep the two defaults in step when changing either.
 */
@Serializable
data class LocalDynamicDraft(
    val version: Int = 3,
    val title: String = "",
    val content: String = "",
    val atUsers: List<LocalDynamicDraftAtUser> = emptyList(),
    val mediaList: List<AddDynamicImgModel> = emptyList(),
    val coverPath: String = "",
    val mediaType: Int = 0,
    val videoDuration: Int = 0,
    val location: String = "",
    val province: String = "",
    val addressText: String = "",
    val authority: Int = 0,
    val authorityText: String = "公开可见",
    val isRush: Boolean = true,
    val associatedType: Int = 0,
    val associatedId: String = "",
    val associatedTitle: String = ""
)
