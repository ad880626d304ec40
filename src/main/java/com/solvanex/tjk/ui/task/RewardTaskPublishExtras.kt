/*
 * Optional publish settings (time limits in minutes, plus step and proof lists), serializable by
 * both kotlinx and Java.
 */
package com.solvanex.tjk.ui.task

import kotlinx.serialization.Serializable

@Serializable
data class RewardTaskPublishExtras(
    val timeLimitMinutes: Int? = null,
    val reviewMinutes: Int? = null,
    val steps: List<RewardTaskStep> = emptyList(),
    val proofs: List<RewardTaskStep> = emptyList(),
) : java.io.Serializable
