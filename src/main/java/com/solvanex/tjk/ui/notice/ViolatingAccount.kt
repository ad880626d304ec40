/*
 * Serializable account record whose fields all default when absent from the input.
 */
package com.solvanex.tjk.ui.notice

import com.solvanex.common.ext.size200
import com.solvanex.util.qiniu.prefixQN
import kotlinx.serialization.Serializable

@Serializable
data class ViolatingAccount(
    val avatar: String = "",
    val goldNo: String = "",
    val nickname: String = "",
    val userId: String = "",
) {
    /**
     * An empty avatar yields an empty string instead of going through prefixQN and size200.
     */
    val avaterStr =  if (avatar.isNotEmpty()) avatar.prefixQN().size200() else ""
}
