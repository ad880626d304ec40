/*
 * Holds a serializable pending-skill count and a message built from it once.
 */
package com.solvanex.tjk.ui.me.setting

import kotlinx.serialization.Serializable

@Serializable
data class SkillInfo(
    val activeCount: Int = 0,
    val needProcess: Boolean = false,
){
    val inProgressCountStr: String = "您有 $activeCount 个技能未处理"
}
