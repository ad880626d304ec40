/*
 * Serializable banner record with a title, two URLs, an integer isVip and Image values.
 */
package com.solvanex.tjk.ui.fragment.hometask.taskpool

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so decoding accepts input with any key missing.
 */
@Serializable
data class BannerModel(
    var title: String = "",
    var bannerUrl: String = "",
    var jumpUrl: String = "",
    var isVip: Int = 0,
    val images: List<Image> = emptyList()
)
