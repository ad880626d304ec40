/*
 * Keeps a serializable JSON string and lazily reads id, uuid and skillType from it.
 */
package com.solvanex.model

import com.solvanex.model.enhance.Json
import kotlinx.serialization.Serializable

@Serializable
data class ChatSkillTaskCardModel(
    var exJson: String = "{}"
) {
    /**
     * Cached on first read, so later exJson reassignments are not reflected.
     */
    val id:String by lazy {
        Json(exJson).str("id")
    }

    val uuid:String by lazy {
        Json(exJson).str("uuid")
    }

    val skillType:Int by lazy {
        Json(exJson).num("skillType").toInt()
    }

}
