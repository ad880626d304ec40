/*
 * Applies view-model state to the publish screen. PublishStateCollector spreads one enabled flag
 * over the buttons, the footer's opacity and the form's editability, and createdTask and
 * editingTask set the label and add extra locks. applyEditMode runs last, so its changes sit on
 * top of the general lock. PublishEventCollector turns one-off events into toasts, a confirmation
 * dialog, navigation, payment or finishing the activity.
 */
package com.solvanex.tjk.ui.quicktask

import kotlinx.coroutines.flow.FlowCollector
import android.content.Intent
import com.drake.channel.sendTag

class PublishStateCollector(private val activity: QuickTaskPublishActivity) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        activity.binding.publish.isEnabled = value
        // Only a new task gets this label. Once a task has been created, the button reads as
        // continue paying instead of publish.
        if (activity.viewModel.editingTask == null) {
            activity.binding.publish.text = if (activity.viewModel.createdTask == null) "发布" else "继续支付"
        }
        // Draft saving stays off after a task is created, even when the flag is true.
        activity.binding.saveDraft.isEnabled = value && activity.viewModel.createdTask == null
        activity.binding.preview.isEnabled = value
        activity.binding.footer.alpha = if (value) 1f else .5f
        // The form content is locked once a task exists, and also while actions are disabled.
        activity.setEditable(activity.binding.scroll, value && activity.viewModel.createdTask == null)
        activity.applyEditMode()
    }
}

class PublishEventCollector(private val activity: QuickTaskPublishActivity) : FlowCollector<QuickTaskEvent> {
    override suspend fun emit(value: QuickTaskEvent) {
        when (value) {
            is QuickTaskEvent.Message -> activity.toast(value.text)
            QuickTaskEvent.ConfirmPublish -> activity.showPublishDialog()
            QuickTaskEvent.ConfirmEdit -> {
                // Dismisses any open dialog first, so replacing the reference never leaves an
                // older dialog showing.
                activity.activeDialog?.dismiss()
                activity.activeDialog = QuickTaskDialogs.prompt(
                    activity,
                    "确认提交修改？提交后不支持撤回。",
                    "返回编辑",
                    "确认提交",
                    confirmed = { activity.viewModel.confirmEdit(); true }
                )
            }
            QuickTaskEvent.Modified -> {
                activity.toast("修改已提交")
                activity.finish()
            }
            is QuickTaskEvent.Preview -> activity.startActivity(
                Intent(activity, QuickTaskPreviewActivity::class.java).putExtra("preview_token", value.token)
            )
            is QuickTaskEvent.Pay -> activity.launchPayment(value.order)
            QuickTaskEvent.Published -> {
                activity.toast("支付成功")
                // Sends this tag through the channel library, so any receiver registered for the
                // tag is notified before this screen finishes.
                sendTag("close_publish_type_pop")
                activity.finish()
            }
        }
    }
}
