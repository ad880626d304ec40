package com.solvanex.tjk.ui.quicktask

import kotlinx.coroutines.flow.combine

class PublishStateObserver(private val activity: QuickTaskPublishActivity) {
    suspend fun run() {
        // Until all four flows have emitted once, nothing is collected and the controls keep their
        // current state.
        combine(
            activity.viewModel.busy,
            activity.viewModel.imageOperations,
            activity.viewModel.ready,
            activity.viewModel.paymentActive
        ) { busy, imageOperations, ready, paymentActive ->
            // Actions are enabled only when the form is ready and nothing else is in progress
            ready && !busy && !paymentActive && imageOperations == 0
        }.collect(PublishStateCollector(activity))
    }
}

class PublishEventObserver(private val activity: QuickTaskPublishActivity) {
    /**
     * Events are handled one at a time, so a slow handler delays later events.
     */
    suspend fun run() = activity.viewModel.events.collect(PublishEventCollector(activity))
}
