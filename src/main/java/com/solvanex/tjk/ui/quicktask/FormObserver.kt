/*
 * Renders the latest form again whenever the form, config or publish limits emit, once all three
 * have emitted at least once.
 */
package com.solvanex.tjk.ui.quicktask

import kotlinx.coroutines.flow.combine

class FormObserver(private val activity: QuickTaskPublishActivity) {
    suspend fun run() {
        combine(
            activity.viewModel.form,
            activity.viewModel.config,
            QuickTaskRules.publishLimits
        ) { form, _, _ -> form }.collect(FormRenderCollector(activity))
    }
}
