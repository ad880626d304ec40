/*
 * Serializable holder for one Int interaction push setting, which decodes as 0 when the field is
 * missing.
 */
package com.solvanex.tjk.ui.me.setting

import kotlinx.serialization.Serializable

@Serializable
data class InteractionPushModel(
    val interactionPush: Int = 0
)
