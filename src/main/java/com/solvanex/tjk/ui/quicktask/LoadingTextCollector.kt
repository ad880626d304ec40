/*
 * Passes each loading text, null included, unchanged to the activity's renderLoading method.
 */
package com.solvanex.tjk.ui.quicktask

import kotlinx.coroutines.flow.FlowCollector

class LoadingTextCollector(private val activity: QuickTaskPublishActivity) : FlowCollector<String?> {
    override suspend fun emit(value: String?) = activity.renderLoading(value)
}
