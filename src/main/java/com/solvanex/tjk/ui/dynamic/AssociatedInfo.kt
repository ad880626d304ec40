/*
 * Serializable record of an associated item's type, names, uuid and title, with a display flag.
 */
package com.solvanex.tjk.ui.dynamic

import kotlinx.serialization.Serializable

@Serializable
data class AssociatedInfo (
    var type: Int = 0,
    var typeName: String = "",
    var typeTitleName: String = "",
    var uuid: String = "",
    var title: String = ""
) {
    /**
     * Set once at construction, so later changes to uuid or typeTitleName do not update it.
     */
    val isShowAccoc: Boolean =uuid.isNotBlank()&&typeTitleName.isNotBlank()
}
