package com.solvanex.tjk.ui.quicktask

import androidx.lifecycle.viewModelScope
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch

// Runs the block in the view model scope, reports failures and always clears the busy state.
internal fun QuickTaskViewModel.operation(block: suspend () -> Unit) {
    viewModelScope.launch {
        try {
            block()
        } catch (error: Exception) {
            // Cancellation must propagate, not be reported as a failure.
            if (error is CancellationException) {
                throw error
            }
            message(error.message ?: "操作失败，请重试")
        } finally {
            // Runs on success, failure or cancellation, so loading never sticks.
            mutableLoadingText.value = null
            mutableBusy.value = false
        }
    }
}
