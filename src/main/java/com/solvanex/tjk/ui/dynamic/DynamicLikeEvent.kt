/*
 * Carries one dynamic's uuid, like state and type; constructor arguments fill mutable fields.
 */
package com.solvanex.tjk.ui.dynamic

class DynamicLikeEvent(uuid: String = "", isLike: Boolean = false, type: Int = 0) {
    var uuid = ""
    var isLike = false
    var type = 0

    init {
        this.uuid = uuid
        this.isLike = isLike
        this.type = type
    }
}
