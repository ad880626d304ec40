/*
 * Serializable task location whose fields all default to empty text or 0.0, so keys missing from
 * the input decode to those values.
 */
package com.solvanex.tjk.ui.task

import kotlinx.serialization.Serializable

@Serializable
data class TaskLocation(
    var address: String="",
    var city: String = "",
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var province: String = "",
    var street : String = "",

    )
