/*
 * Describes one serializable VIP level with text fields and an image value, plus a derived image
 * string.
 */
package com.solvanex.tjk.ui.me

import com.solvanex.common.ext.size200
import com.solvanex.util.qiniu.prefixQN
import kotlinx.serialization.Serializable

@Serializable
data class VipLevelDTO(
    val desc: String = "",
    val title: String = "",
    val img: String = "",
) {
    // Serialized, but not part of copy/equals/hashCode/toString
    val imgStr: String = if (img.isNotEmpty()) {
        // An empty img skips prefixQN and size200, so imgStr stays an empty string.
        prefixQN(img).size200()
    } else {
        ""
    }
}
