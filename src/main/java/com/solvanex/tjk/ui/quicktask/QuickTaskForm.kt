/*
 * Holds a quick task form's values as an immutable record; unset numbers stay null, while price
 * and quantity stay as raw text.
 */
package com.solvanex.tjk.ui.quicktask

import kotlinx.serialization.Serializable

/**
 * When decoding, any field absent from the input takes the default shown here.
 */
@Serializable
data class QuickTaskForm(
    val devices: Set<Int> = setOf(0),
    val title: String = "",
    val timeLimitMinutes: Int? = null,
    val reviewMinutes: Int? = null,
    val frequency: Int? = null,
    val steps: List<QuickTaskStep> = emptyList(),
    val proofs: List<QuickTaskStep> = emptyList(),
    val price: String = "",
    val quantity: String = "",
    val payment: Int? = null,
)
