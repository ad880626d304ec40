/*
 * Shows a bottom sheet that recommends a quick task either as a WeChat web page or to an in-app
 * friend or group. Preview, draft or id-less records get a toast and no sheet. The WeChat path
 * builds a share link from the H5 server and task id, then loads a cover image asynchronously. The
 * receiver path posts the task uuid to the server, and a per-call set stops duplicate sends while
 * a request is pending or after it succeeds.
 */
package com.solvanex.tjk.ui.quicktask

import android.graphics.BitmapFactory
import android.net.Uri
import androidx.lifecycle.lifecycleScope
import com.drake.net.Post
import com.drake.tooltip.toast
import com.solvanex.datastore.AccountConfig
import com.solvanex.model.config.GlobalConfig
import com.solvanex.model.config.SessionConfig
import com.solvanex.open.BottomRecommendView
import com.solvanex.open.shareReceiverField
import com.solvanex.open.util.WXPayUtils
import com.solvanex.theme.R
import com.lxj.xpopup.XPopup
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch

object QuickTaskShare {
    fun show(activity: QuickTaskDetailActivity, record: QuickTaskRecord) {
        if (record.demonstration || record.localDraft || record.taskId.isBlank()) {
            showMessage("预览任务暂不能分享")
            return
        }
        // Holds (session type, receiver id) pairs that are sent or in flight; failures remove
        // their pair so that receiver can be retried.
        val submittedReceivers = mutableSetOf<Pair<Int, Long>>()
        XPopup.Builder(activity)
            .isDestroyOnDismiss(true)
            .asCustom(BottomRecommendView(
                activity,
                "推荐该快结任务至",
                shareWx = { scene ->
                    val url = Uri.parse(GlobalConfig.H5_SERVER_IP).buildUpon()
                        .appendPath("share")
                        .appendQueryParameter(
                            "type",
                            QuickTaskShareProtocol.webType.toString(),
                        )
                        .appendQueryParameter("id", record.taskId)
                        .build()
                        .toString()
                    val imageUrl = record.form.steps.firstOrNull { it.imageUrl.isNotBlank() }?.imageUrl
                        ?: record.form.proofs.firstOrNull { it.imageUrl.isNotBlank() }?.imageUrl
                        .orEmpty()
                    val description = record.form.steps.firstOrNull()?.content.orEmpty()
                    val fallback = BitmapFactory.decodeResource(activity.resources, R.drawable.ic_logo)
                    WXPayUtils.loadBitmapAsync(activity, imageUrl) { bitmap ->
                        if (!activity.isFinishing && !activity.isDestroyed) {
                            // Shares only if the activity is still alive. The cover is the first
                            // non-blank step image, else the first non-blank proof image, and the
                            // logo is used when loading yields null.
                            WXPayUtils.shareWebPage(
                                "【快结任务】${record.form.title}",
                                description,
                                url,
                                bitmap ?: fallback,
                                scene,
                            )
                        }
                    }
                },
                block = { receiver ->
                    val receiverId = receiver.receiverId
                    // Session type 1 is a friend chat, 2 is a group chat
                    val isValidFriend = receiver.sessionType == SessionConfig.C2C && receiverId > 0
                    val isValidGroup = receiver.sessionType == SessionConfig.C2G && receiverId > 0
                    val isSelf = receiver.sessionType == SessionConfig.C2C &&
                        receiverId == AccountConfig.uid
                    val key = receiver.sessionType to receiverId
                    if (!isValidFriend && !isValidGroup || isSelf) {
                        // Reached for a non-positive id, any other session type, or a friend chat
                        // whose id is the current user's uid.
                        showMessage("请选择有效的好友或群聊")
                    } else if (submittedReceivers.add(key)) {
                        // Runs only when add inserted a new pair, so tapping the same receiver
                        // again sends nothing; the coroutine follows the activity lifecycle.
                        activity.lifecycleScope.launch {
                            try {
                                // shareReceiverField decides the body key for the receiver id.
                                val sent = Post<Boolean>("tjk/app/quick-task/share/detail") {
                                    json(
                                        mapOf(
                                            "uuid" to record.taskId,
                                            shareReceiverField(receiver) to receiverId,
                                        )
                                    )
                                }.await()
                                // A false reply frees the pair so the user can pick this receiver
                                // again.
                                if (!sent) submittedReceivers.remove(key)
                                showMessage(if (sent) "分享成功" else "分享失败")
                            } catch (error: Exception) {
                                submittedReceivers.remove(key)
                                // The pair is freed first, then cancellation is rethrown so it
                                // propagates instead of showing a toast.
                                if (error is CancellationException) throw error
                                showMessage(error.message ?: "分享失败，请重试")
                            }
                        }
                    }
                },
            ))
            .show()
    }

    private fun showMessage(message: String) = toast(message)
}
