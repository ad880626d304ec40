package com.solvanex.tjk.ui.quicktask

class EventObserver(private val activity: QuickTaskPublishActivity) {
    /**
     * Events are handled one at a time, so a slow handler delays later events.
     */
    suspend fun run() = activity.viewModel.events.collect(EventCollector(activity))
}
