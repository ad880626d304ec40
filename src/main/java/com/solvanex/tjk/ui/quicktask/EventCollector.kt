/*
 * Turns each one-shot detail event into an action on the activity: starting payment, showing a
 * toast, opening the publish screen to edit the task, or sharing a link. EventObserver feeds it by
 * collecting the model's event flow.
 */
package com.solvanex.tjk.ui.quicktask

import android.content.Intent
import kotlinx.coroutines.flow.FlowCollector

internal class EventCollector(
    private val activity: QuickTaskDetailActivity
) : FlowCollector<QuickTaskDetailEvent> {
    override suspend fun emit(event: QuickTaskDetailEvent) {
        when (event) {
            is QuickTaskDetailEvent.Pay -> activity.launchContinuePayment(event.order)
            QuickTaskDetailEvent.Paid -> {
                // The toast is shown first, then finish closes the detail screen.
                activity.toast("支付成功")
                activity.finish()
            }
            is QuickTaskDetailEvent.Message -> activity.toast(event.text)
            is QuickTaskDetailEvent.Edit -> activity.startActivity(
                Intent(activity, QuickTaskPublishActivity::class.java)
                    .putExtra("quick_edit_task", event.taskId)
                    .putExtra("quick_edit_token", event.token)
            )
            is QuickTaskDetailEvent.Share -> {
                val sendIntent = Intent(Intent.ACTION_SEND).apply {
                    type = "text/plain"
                    putExtra(Intent.EXTRA_TEXT, event.url)
                }
                // Wrapping the send intent in a chooser asks the user to pick the receiving app
                // each time instead of using a saved default.
                activity.startActivity(Intent.createChooser(sendIntent, "分享任务"))
            }
        }
    }
}
