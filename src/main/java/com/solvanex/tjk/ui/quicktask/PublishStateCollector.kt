package com.solvanex.tjk.ui.quicktask

import kotlinx.coroutines.flow.FlowCollector

class PublishStateCollector(private val activity: QuickTaskPublishActivity) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        activity.binding.publish.isEnabled = value
        if (activity.viewModel.editingTask == null) {
            // Once a task has been created, the same button resumes payment instead of publishing.
            activity.binding.publish.text = if (activity.viewModel.createdTask == null) "发布" else "继续支付"
        }
        // Saving a draft and editing fields stay locked once a created task exists.
        activity.binding.saveDraft.isEnabled = value && activity.viewModel.createdTask == null
        activity.binding.preview.isEnabled = value
        activity.binding.footer.alpha = if (value) 1f else .5f
        activity.setEditable(activity.binding.scroll, value && activity.viewModel.createdTask == null)
        activity.applyEditMode()
    }
}
