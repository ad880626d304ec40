/*
 * Holds one uuid string for kotlinx.serialization encoding and decoding.
 */
package com.solvanex.open

import kotlinx.serialization.Serializable

/**
 * When input lacks uuid, decoding falls back to the empty default.
 */
@Serializable
data class SkillVoModel(
    val uuid: String = "",

    )
