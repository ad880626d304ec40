/*
 * Renders each state emission in two steps: it first updates the audit-submission loading
 * indicator from auditSubmitting, then calls the full render.
 */
package com.solvanex.tjk.ui.quicktask

import kotlinx.coroutines.flow.FlowCollector

internal class StateCollector(
    private val activity: QuickTaskDetailActivity
) : FlowCollector<QuickTaskDetailState> {
    override suspend fun emit(value: QuickTaskDetailState) {
        activity.renderAuditLoading(value.auditSubmitting)
        activity.render(value)
    }
}
