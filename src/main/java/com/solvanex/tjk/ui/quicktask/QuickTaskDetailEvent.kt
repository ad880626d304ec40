/*
 * One-shot commands from the detail model to the screen. EventCollector's exhaustive when handles
 * every variant, so adding a variant needs a new branch there.
 */
package com.solvanex.tjk.ui.quicktask

sealed interface QuickTaskDetailEvent {
    data class Pay(val order: QuickTaskPaymentOrder) : QuickTaskDetailEvent
    data class Edit(val taskId: String, val token: String) : QuickTaskDetailEvent
    data class Share(val url: String) : QuickTaskDetailEvent
    data object Paid : QuickTaskDetailEvent
    data class Message(val text: String) : QuickTaskDetailEvent
}
