/*
 * Outcome of a quick task operation; every field defaults to null, and the message to an empty
 * string.
 */
package com.solvanex.tjk.ui.quicktask

data class QuickTaskOperationReceipt(
    val record: QuickTaskRecord? = null,
    val message: String = "",
    val orderNo: String? = null,
    val taskId: String? = null,
)
