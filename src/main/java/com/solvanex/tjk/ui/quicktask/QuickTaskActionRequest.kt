/*
 * Carries one action on a task to perform; only action and taskId are required, the rest default
 * empty.
 */
package com.solvanex.tjk.ui.quicktask

data class QuickTaskActionRequest(
    val action: QuickTaskAction,
    val taskId: String,
    val orderId: String? = null,
    val reason: String = "",
    val proofs: Map<String, String> = emptyMap(),
    val requestId: String = "",
    val demonstration: Boolean = false
)
