/*
 * Collects a complaint reason for a task and submits it through QuickTaskBrowseServices.source as
 * a COMPLAIN action. The reason is kept in SavedStateHandle, so it survives process recreation.
 * submit checks the busy flag and the reason, sets busy, runs the request in viewModelScope and
 * clears busy in finally. Each result message goes through a buffered channel exposed as events.
 */
package com.solvanex.tjk.ui.quicktask

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

class QuickTaskComplaintViewModel(
    application: Application,
    private val savedState: SavedStateHandle,
) : AndroidViewModel(application) {
    private val mutableBusy = MutableStateFlow(false)
    val busy: StateFlow<Boolean> = mutableBusy.asStateFlow()
    private val messages = Channel<String>(Channel.BUFFERED)
    val events: Flow<String> = messages.receiveAsFlow()

    /**
     * Read fresh from saved state on each access, so an unset key gives an empty string.
     */
    val reason: String
        get() = savedState["reason"] ?: ""

    fun setReason(value: String) {
        savedState["reason"] = value
    }

    fun submit(taskId: String, orderId: String?) {
        // Taps while a request is running are dropped without a message.
        if (busy.value) return
        if (reason.isBlank()) {
            // trySend does not suspend, so this can run outside a coroutine.
            messages.trySend("\u8bf7\u586b\u5199\u6295\u8bc9\u5185\u5bb9")
            return
        }
        mutableBusy.value = true
        viewModelScope.launch {
            try {
                QuickTaskBrowseServices.source.perform(
                    QuickTaskActionRequest(
                        action = QuickTaskAction.COMPLAIN,
                        taskId = taskId,
                        orderId = orderId,
                        reason = reason.trim(),
                    ),
                )
                messages.send("\u6295\u8bc9\u5df2\u63d0\u4ea4")
            } catch (error: Exception) {
                // Rethrown so cancelling viewModelScope ends the coroutine; finally still clears
                // busy.
                if (error is CancellationException) throw error
                messages.send(error.message ?: "\u6295\u8bc9\u63d0\u4ea4\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5")
            } finally {
                mutableBusy.value = false
            }
        }
    }
}
