/*
 * Shows one session's official notices in a paged list read from the local notice table, 20 per
 * page, and reports the first notice of each loaded page as read through the Netty client. New
 * notices arrive as a channel event, go to the top of the list, and start a one-second debounced
 * unread-count clear. Resume and destroy both broadcast the read and unread-count events. Resume
 * also cancels this session's system notifications and reloads the list when it is empty.
 */
package com.solvanex.tjk.ui.notice

import android.content.Intent
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.drake.channel.receiveEvent
import com.drake.channel.sendEvent
import com.drake.channel.sendTag
import com.drake.logcat.LogCat
import com.drake.net.utils.scope
import com.drake.net.utils.scopeNetLife
import com.drake.net.utils.withMain
import com.solvanex.common.base.BaseActivity
import com.solvanex.database.ext.daoNotice
import com.solvanex.database.ext.sessionIdOFFICIAL
import com.solvanex.database.model.NoticeInteractionModel
import com.solvanex.datastore.AccountConfig
import com.solvanex.im.netty.NettyClient
import com.solvanex.model.config.CurrentChatConfig
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivityNoticeInteractionBinding
import com.solvanex.util.notification.NotificationUtil
import com.therouter.TheRouter
import java.io.Serializable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.solvanex.model.config.SessionConfig

class NoticeOfficialActivity :
    BaseActivity<ActivityNoticeInteractionBinding>(R.layout.activity_notice_interaction) {
    /**
     * Each incoming notice cancels the pending job, so a burst of notices leads to a single clear
     * one second after the last one.
     */
    var clearUnreadDebounceJob: Job? = null
    /**
     * Read lazily from the intent; a missing or empty extra falls back to the official session id.
     */
    val sessionId: String by lazy {
        intent.getStringExtra("sessionId").takeIf { !it.isNullOrEmpty() } ?: sessionIdOFFICIAL(SessionConfig.OFFICIAL)
    }
    override fun initView() {
        binding.titleBarLayout.tvTitle.text = "官方消息"
        binding.titleBarLayout.ivLeft.setOnClickListener {
            finish()
        }
        binding.rvList.linear().apply {
            itemAnimator = null
            setup {
                addType<NoticeInteractionModel>(R.layout.item_notice_official_v2)
                onClick(R.id.item) {
                    val noticeModel = getModel<NoticeInteractionModel>()
                    // Notices with route "taolang" open their URL in the lottery webview, and the
                    // return skips the detail screen.
                    if (noticeModel.route == "taolang") {
                        TheRouter.build("/browser/local_lottery_webview")
                            .withString("initialUrl", noticeModel.taolangurl)
                            .navigation()
                        return@onClick
                    }
                    startActivity(
                        Intent(this@NoticeOfficialActivity, NoticeOfficialDetailActivity::class.java)
                            .putExtra("noticeModel", noticeModel as Serializable)
                    )
                }
            }
        }
    }

    override fun initData() {
        binding.page.onRefresh {
            scope {
                // index is one-based, so page 2 reads offset 20 with limit 20.
                val list = daoNotice().listNoticeInteraction((index - 1) * 20, 20, sessionId)
                // The lambda tells the pager whether more pages exist, so an empty page stops
                // further loading.
                addData(list) { !list.isNullOrEmpty() }
                LogCat.d(list)
                if (list.isNotEmpty()) {
                    // Mark the newest notice as read on the server
                    scopeNetLife(Dispatchers.IO) {
                        // This runs for every non-empty page, including later ones, and always
                        // sends that page's first message id.
                        NettyClient.instance.sendReadMessage {
                            chatType = SessionConfig.OFFICIAL
                            messageId = list.first().messageId
                            readId = AccountConfig.uid
                            senderId = AccountConfig.uid
                            receiverId = 56L
                            timestamp = System.currentTimeMillis()
                        }
                    }
                }
            }
        }.refresh()
        receiveEvent<NoticeInteractionModel>("official_v2_message_notice") { msg ->
            binding.rvList.mutable.add(0, msg)
            binding.rvList.bindingAdapter.notifyItemInserted(0)
            binding.rvList.scrollToPosition(0)
            debounceClearUnreadCount()
        }
    }

    private fun debounceClearUnreadCount() {
        clearUnreadDebounceJob?.cancel()
        // After the delay, the job clears the counts and then resets the no-more-data state on the
        // main thread so paging can continue.
        clearUnreadDebounceJob = CoroutineScope(Dispatchers.IO).launch {
            delay(1000L)
            clearUnreadCount()
            withMain {
                binding.page.resetNoMoreData()
            }
        }
    }

    fun clearUnreadCount() {
        sendEvent(sessionId, "update_official_notice_read_notice")
        sendTag("update_official_notice_unread_count_notice")
        LogCat.d("清除官方未读消息数量", "官方消息")
    }

    private fun removeNotificationMessage() {
        val listSession =
            CurrentChatConfig.notificationList.filter { sessionIdOFFICIAL(it.chatType) == sessionId }
        listSession.forEach {
            CurrentChatConfig.notificationList.remove(it)
            NotificationUtil.cancelNotification(this, it.notificationId)
        }
    }

    override fun onResume() {
        super.onResume()
        clearUnreadCount()
        removeNotificationMessage()
        // The list is reloaded only when it is empty, so coming back from the detail screen keeps
        // the loaded items.
        if (binding.rvList.bindingAdapter.itemCount == 0) {
            binding.page.refresh()
        }
    }

    override fun onDestroy() {
        // Sends the same two broadcasts as clearUnreadCount when leaving the screen.
        sendEvent(sessionId, "update_official_notice_read_notice")
        sendTag("update_official_notice_unread_count_notice")
        super.onDestroy()
    }
}
