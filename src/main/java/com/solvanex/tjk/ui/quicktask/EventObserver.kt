/*
 * Suspends while it collects the model's event flow, passing each event to a new EventCollector.
 */
package com.solvanex.tjk.ui.quicktask

internal class EventObserver(
    private val activity: QuickTaskDetailActivity
) {
    suspend fun observe() {
        activity.model.events.collect(EventCollector(activity))
    }
}
