/*
 * Passes each emitted form straight to the activity's render method, one value at a time.
 */
package com.solvanex.tjk.ui.quicktask

import kotlinx.coroutines.flow.FlowCollector

class FormRenderCollector(private val activity: QuickTaskPublishActivity) : FlowCollector<QuickTaskForm> {
    override suspend fun emit(value: QuickTaskForm) = activity.render(value)
}
