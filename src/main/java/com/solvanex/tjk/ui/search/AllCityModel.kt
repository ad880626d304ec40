/*
 * Models a city record that kotlinx.serialization can decode, with a nested letter entry for
 * grouping a city list.
 */
package com.solvanex.tjk.ui.search

import com.drake.brv.item.ItemHover
import kotlinx.serialization.Serializable

@Serializable
data class AllCityModel(
    var area: List<String> = emptyList(),
    var province: String = "",
    var name: String = "",
    var namepiny: String = "",
    var nameP:String="",
    var is_city: Int = 0,
    var longitude: Double = 0.0,
    var latitude: Double = 0.0,
    var city: String = "",
    var locationScope: Int = 0,
) {
    /**
     * itemHover defaults to true, so each letter entry is hover-enabled in a BRV list unless set
     * otherwise.
     */
    data class FriendLetter(
        val letter: String,
        override var itemHover: Boolean = true
    ) : ItemHover
}
