package com.solvanex.tjk.ui.notice

import android.os.Bundle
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
import com.solvanex.common.ext.uniqueTaskId
import com.solvanex.database.ext.daoNotice
import com.solvanex.database.ext.sessionIdSYS
import com.solvanex.database.model.NoticePayModel
import com.solvanex.datastore.AccountConfig
import com.solvanex.im.netty.NettyClient
import com.solvanex.model.config.CurrentChatConfig
import com.solvanex.tjk.R
import com.solvanex.tjk.other.MsgBadgeEvent
import com.solvanex.util.notification.NotificationUtil
import com.therouter.TheRouter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.solvanex.model.config.MessageConfig
import com.solvanex.model.config.SessionConfig

class NoticePayFragment : NoticeFragment() {
    companion object {
        @JvmStatic
        fun newInstance(sessionId: String): NoticePayFragment {
            val fragment = NoticePayFragment()
            val bundle = Bundle()
            bundle.putString("sessionId", sessionId) // 添加参数
            fragment.arguments = bundle
            return fragment
        }
    }

    private val sessionId: String by lazy {
        // Without the argument, the session id is an empty string.
        arguments?.getString("sessionId") ?: ""
    }

    var uiShow = false

    override fun initView() {
        binding.apply {
            rvList.linear().itemAnimator = null
            rvList.setup {
                addType<NoticePayModel> {
                    // A non-empty text picks the layout that shows the text.
                    if (this.text.isNotEmpty()) {
                        R.layout.item_notice_pay_content
                    } else {
                        R.layout.item_notice_pay
                    }
                }
                R.id.cl_item.onClick {
                    val model = getModel<NoticePayModel>()
                    //跳转到账单详情页面
                    if (model.transactionId > 0){
                        TheRouter.build("/bill/bill_details").withString("walletBillId", model.transactionId.toString()).navigation(requireActivity())
                    }
                }
            }.models = arrayListOf()
        }
    }

    override fun initData() {
        binding.apply {
            page.onRefresh {
                scope {
                    val list = daoNotice().listNoticePay((index - 1) * 20, 20, sessionId)
                    // Loading continues only while a page comes back non-empty; an empty page ends
                    // it.
                    addData(list) { list.isNotEmpty() }
                    //标记为已读
                    if (list.isNotEmpty()) {
                        scopeNetLife(dispatcher = Dispatchers.IO){
                            NettyClient.instance.sendReadMessage {
                                chatType = SessionConfig.SYS
                                // The read mark uses the first message of the page just loaded.
                                messageId = list.first().messageId
                                readId = AccountConfig.uid
                                senderId = AccountConfig.uid
                                receiverId = 50
                                timestamp = System.currentTimeMillis()
                            }
                        }
                    }
                    //拉取消息
                    if (rvList.mutable.isNotEmpty()) {
                        if (index == 2){
                            pullMessage((rvList.mutable.first() as NoticePayModel).messageId)
                            LogCat.d("拉取最新消息: First", "支付消息")
                        }else{
                            pullMessage((rvList.mutable.last() as NoticePayModel).messageId)
                            LogCat.d("拉取最新消息: Last", "支付消息")
                        }
                    } else {
                        pullMessage(0L)
                        LogCat.d("拉取最新消息: 0", "支付消息")
                    }
                }
            }.refresh()
            receiveEvent<NoticePayModel>("pay_message_notice") {
                LogCat.d("收到支付通知: $it", "支付消息")
                val index = getInsertIndex(it)
                rvList.mutable.add(index, it)
                rvList.bindingAdapter.notifyItemInserted(index)
                if (rvList.mutable.isNotEmpty()) {
                    page.showContent()
                }
                // While the page is hidden, each notice adds one to the tab badge. While it is
                // shown, the unread count is cleared instead.
                if (!uiShow) {
                    sendEvent(MsgBadgeEvent(1, index(50)), "update_notice_tab_message_unread_notice")
                }else{
                    debounceClearUnreadCount()
                }
            }
        }
    }

    private fun pullMessage(messageId: Long) {
        val taskId = uniqueTaskId()
        CurrentChatConfig.taskList.add(taskId)
        NettyClient.instance.pullChatMessage {
            this.taskId = taskId
            this.chatType = SessionConfig.SYS
            this.receiverId = 50
            this.beginMessageId = 0
            // With 0, no end id is set, so the pull has no upper bound.
            if (messageId > 0) this.endMessageId = messageId
            this.count = 20
            this.timestamp = System.currentTimeMillis()
            this.msgType = MessageConfig.PAYMENT_NOTIFICATION
        }
    }

    /**
     * The list is kept newest first: the comparison is reversed (new against existing), so the
     * search walks toward older items. For timestamps [30, 20, 10], a notice at 25 goes to index
     * 1.
     */
    private fun getInsertIndex(notice: NoticePayModel): Int {
        // Every item must be a NoticePayModel, which is the only type registered in setup; any
        // other item would throw here.
        val data = binding.rvList.mutable.map { it as NoticePayModel }
        val index = data.binarySearch {
            notice.timestamp.compareTo(it.timestamp)
        }
        // A miss returns -(insertion point) - 1, which is turned back into the insertion point; -2
        // becomes 1. On an equal timestamp the new notice goes before the match.
        return if (index < 0) -index - 1 else index
    }

    var clearUnreadDebounceJob: Job? = null

    private fun debounceClearUnreadCount() {
        // Each new notice cancels the pending clear, so a burst of notices clears the badge once,
        // 1 second after the last one.
        clearUnreadDebounceJob?.cancel()  // 取消之前的Job
        clearUnreadDebounceJob = CoroutineScope(Dispatchers.IO).launch {
            delay(1000)  // 延迟1秒
            clearUnreadCount()
            withMain {
                binding.page.resetNoMoreData()
            }
        }
    }

    fun clearUnreadCount() {
        sendEvent(MsgBadgeEvent(0, index(50)), "update_notice_tab_message_unread_notice")
        sendEvent(NoticeModel(50, sessionId), "update_notice_read_notice")
        sendTag("update_notice_unread_count_notice")
        LogCat.d("清除未读消息数量", "支付消息")
    }

    private fun removeNotificationMessage(){
        // filter builds a separate list, so removing from notificationList inside forEach does not
        // change the list being iterated.
        CurrentChatConfig.notificationList.filter {
            sessionIdSYS(it.chatType) == sessionId && it.messageType == MessageConfig.PAYMENT_NOTIFICATION
        }.forEach { notification ->
            CurrentChatConfig.notificationList.remove(notification)
            NotificationUtil.cancelNotification(requireContext(), notification.notificationId)
        }
    }

    override fun onResume() {
        super.onResume()
        uiShow = true
        clearUnreadCount()
        removeNotificationMessage()
    }

    override fun onPause() {
        super.onPause()
        uiShow = false
    }

    override fun onDestroy() {
        if (uiShow) {
            sendEvent(NoticeModel(50, sessionId), "update_notice_read_notice")
        }
        super.onDestroy()
    }
}
