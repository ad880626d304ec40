/*
 * Serializable pair of VIP level and VIP time lists, each defaulting to empty.
 */
package com.solvanex.tjk.ui.me

import kotlinx.serialization.Serializable

@Serializable
data class VipListModel(
    val vipLevelDTOList: List<VipLevelDTO> = listOf(),
    val vipTimeDTOList: List<VipTimeDTO> = listOf()
)
