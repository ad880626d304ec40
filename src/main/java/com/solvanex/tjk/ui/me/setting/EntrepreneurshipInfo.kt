/*
 * Serializable holder of an active count and a flag, plus a display string built from that count.
 */
package com.solvanex.tjk.ui.me.setting

import kotlinx.serialization.Serializable

@Serializable
data class EntrepreneurshipInfo(
        val activeCount: Int = 0,
        val needProcess: Boolean = false
) {
    val inProgressCountStr: String = "您有 $activeCount 个创业未处理"
}
