/*
 * Sealed set of seven quick task events, so a when over them can be exhaustive without an else
 * branch.
 */
package com.solvanex.tjk.ui.quicktask

sealed interface QuickTaskEvent {
    data class Message(val text: String) : QuickTaskEvent
    data class Preview(val token: String) : QuickTaskEvent
    data object Modified : QuickTaskEvent
    data class Pay(val order: QuickTaskPaymentOrder) : QuickTaskEvent
    data object Published : QuickTaskEvent
    data object ConfirmPublish : QuickTaskEvent
    data object ConfirmEdit : QuickTaskEvent
}
