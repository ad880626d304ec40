/*
 * Collects the model's state flow and passes every emission to StateCollector.
 */
package com.solvanex.tjk.ui.quicktask

internal class StateObserver(
    private val activity: QuickTaskDetailActivity
) {
    suspend fun observe() {
        activity.model.state.collect(StateCollector(activity))
    }
}
