package com.solvanex.tjk.ui.quicktask

import kotlinx.coroutines.delay

internal class CountdownLoop(
    private val activity: QuickTaskDetailActivity
) {
    // Refreshes the countdown once per second until the coroutine is cancelled.
    suspend fun run() {
        while (true) {
            activity.updateCountdown()
            // The delay comes after the update, so the first tick renders immediately.
            delay(1_000L)
        }
    }
}
