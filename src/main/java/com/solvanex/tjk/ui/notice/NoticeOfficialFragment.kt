package com.solvanex.tjk.ui.notice

import android.content.Intent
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
import com.drake.net.utils.withMain
import com.drake.tooltip.toast
import com.solvanex.common.ext.uniqueTaskId
import com.solvanex.database.ext.daoNotice
import com.solvanex.database.ext.sessionIdSYS
import com.solvanex.database.model.NoticeOfficialModel
import com.solvanex.datastore.AccountConfig
import com.solvanex.entrep.model.AddEntrepModel
import com.solvanex.im.netty.NettyClient
import com.solvanex.model.config.CurrentChatConfig
import com.solvanex.model.config.GlobalConfig
import com.solvanex.model.enhance.Json
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.FragmentNoticeBinding
import com.solvanex.tjk.databinding.ItemNoticeOfficialBinding
import com.solvanex.tjk.other.MsgBadgeEvent
import com.solvanex.tjk.ui.me.MeWealthValueActivity
import com.solvanex.tjk.ui.quicktask.QuickTaskDetailActivity
import com.solvanex.tjk.ui.quicktask.QuickTaskDetailKind
import com.solvanex.tjk.ui.quicktask.QuickTaskPerspective
import com.solvanex.util.notification.NotificationUtil
import com.therouter.TheRouter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import com.solvanex.model.config.MessageConfig
import com.solvanex.model.config.SessionConfig

class NoticeOfficialFragment : NoticeFragment() {
    internal val sessionId by lazy { arguments?.getString("sessionId").orEmpty() }

    override fun initView() {
        binding.rvList.linear().apply { itemAnimator = null }.setup {
            addType<String>(R.layout.item_notice_vip)
            addType<NoticeOfficialModel>(R.layout.item_notice_official)
            onBind {
                when (itemViewType) {
                    R.layout.item_notice_vip -> {
                    }

                    R.layout.item_notice_official -> {
                        getBinding<ItemNoticeOfficialBinding>().apply {
                            item.setOnClickListener {
                                when (getModel<NoticeOfficialModel>().type) {
                                    1 -> startActivity(Intent(requireContext(), NoticeOffDetailActivity::class.java).apply {
                                        putExtra("noticeOfficialModel", getModel<NoticeOfficialModel>())
                                    })

                                    2 -> {
                                        startActivity(context?.let { ctx -> Intent(ctx, MeWealthValueActivity::class.java) } ?: Intent())
                                    }

                                    3 -> {
                                        TheRouter.build("/browser/local_lottery_webview")
                                            .withString("initialUrl", "${GlobalConfig.H5_SERVER_IP}/member")
                                            .navigation()
                                    }

                                    4 -> {
                                        TheRouter.build("/task/task_detail")
                                            .withString("uuid", getModel<NoticeOfficialModel>().uuid)
                                            .navigation()
                                    }
                                    5 -> {
                                        TheRouter.build("/skill/skill_detail")
                                            .withString("uuid", getModel<NoticeOfficialModel>().uuid)
                                            .withBoolean("is_user", false)
                                            .navigation()
                                    }
                                    6 -> {
                                        TheRouter.build("/browser/local_lottery_webview")
                                            .withString("initialUrl", "${GlobalConfig.H5_SERVER_IP}/lottery/prizeList")
                                            .navigation()
                                    }
                                    7 -> {
                                        // Rejected items open the preview page instead of the published detail
                                        if (getModel<NoticeOfficialModel>().title.contains("驳回") ||
                                            getModel<NoticeOfficialModel>().text.contains("驳回")
                                        ) {
                                            TheRouter.build("/entrep/project_preview_detail")
                                                .withString("uuid", getModel<NoticeOfficialModel>().uuid)
                                                .navigation()
                                        } else {
                                            TheRouter.build("/entrep/projet_detail")
                                                .withString("uuid", getModel<NoticeOfficialModel>().uuid)
                                                .navigation()
                                        }
                                    }
                                    8 -> {
                                        if (getModel<NoticeOfficialModel>().title.contains("驳回") ||
                                            getModel<NoticeOfficialModel>().text.contains("驳回")
                                        ) {
                                            TheRouter.build("/entrep/entrep_user_detail")
                                                .withSerializable(
                                                    "DataModel",
                                                    AddEntrepModel(uuid = getModel<NoticeOfficialModel>().uuid)
                                                )
                                                .navigation()
                                        } else {
                                            TheRouter.build("/entrep/entrep_detail")
                                                .withString("uuid", getModel<NoticeOfficialModel>().uuid)
                                                .navigation()
                                        }
                                    }
                                     9 -> {
                                        TheRouter.build("/parttime/parttime_detail")
                                            .withString("uuid", getModel<NoticeOfficialModel>().uuid)
                                            .navigation()
                                    }
                                    10 -> {
                                        TheRouter.build("/resume/resume_detail")
                                            .withString("uuid", getModel<NoticeOfficialModel>().uuid)
                                            .navigation()
                                    }
                                    11 -> {
                                        TheRouter.build("/fulltime/fulltime_detail")
                                            .withString("uuid", getModel<NoticeOfficialModel>().uuid)
                                            .navigation()
                                    }
                                    12 -> {
                                        TheRouter.build("/enterprise_publish/detail")
                                            .withString("uuid", getModel<NoticeOfficialModel>().uuid)
                                            .navigation()
                                    }
                                    13 -> {
                                        val notice = getModel<NoticeOfficialModel>()
                                        val feedbackId = Json(notice.exJson).str("id")
                                            .toLongOrNull()
                                            ?.takeIf { it > 0L }
                                            ?: notice.uuid.toLongOrNull()
                                            ?: 0L
                                        if (feedbackId > 0L) {
                                            startActivity(
                                                Intent(requireContext(), FeedbackReplyDetailActivity::class.java)
                                                    .putExtra("feedbackId", feedbackId)
                                                    .putExtra("replyTime", notice.timeStr)
                                            )
                                        } else {
                                            toast("反馈信息不存在")
                                        }
                                    }

                                    14 -> {
                                        TheRouter.build("/browser/local_lottery_webview")
                                            .withString("initialUrl", "${GlobalConfig.H5_SERVER_IP}/game/prizeList")
                                            .navigation()
                                    }

                                    15 -> {
                                        val notice = getModel<NoticeOfficialModel>()
                                        if (notice.uuid.isBlank()) {
                                            toast("任务信息暂不可用，请稍后重试")
                                        } else {
                                            val isCurrentUserPublisher = notice.publisherId > 0 && notice.publisherId == AccountConfig.uid
                                            val perspective = if (isCurrentUserPublisher) {
                                                QuickTaskPerspective.OWNER
                                            } else {
                                                QuickTaskPerspective.WORKER
                                            }
                                            val kind = if (isCurrentUserPublisher) {
                                                QuickTaskDetailKind.OWNER
                                            } else {
                                                QuickTaskDetailKind.POOL
                                            }
                                            val context = requireContext()
                                            startActivity(
                                                QuickTaskDetailActivity.intent(
                                                    context,
                                                    notice.uuid,
                                                    null,
                                                    perspective,
                                                    kind
                                                )
                                            )
                                        }
                                    }

                                    else -> {
                                        TheRouter.build("/task/task_detail")
                                            .withString("uuid", getModel<NoticeOfficialModel>().uuid)
                                            .navigation()
                                    }
                                }
                            }
                            textView21.setOnClickListener {
                                item.performClick()
                            }
                        }
                    }
                }
            }
        }
    }

    override fun initData() {
        binding.page.onRefresh {
            scope {
                val array = daoNotice().listNoticeOfficial((index - 1) * 20, 20, sessionId)
                addData(array) { array.isNotEmpty() }
                LogCat.d(array + "")

                if (binding.rvList.mutable.isNotEmpty()) {
                    if (index == 2) {
                        pullMessage((binding.rvList.mutable.first() as NoticeOfficialModel).messageId)
                        LogCat.d("拉取最新消息: First", "官方消息")
                    } else {
                        pullMessage((binding.rvList.mutable.last() as NoticeOfficialModel).messageId)
                        LogCat.d("拉取最新消息: Last", "官方消息")
                    }
                } else {
                    pullMessage(0)
                    LogCat.d("拉取最新消息: 0", "官方消息")
                }
            }
        }.refresh()

        receiveEvent<NoticeOfficialModel>("official_message_notice") { event ->
            LogCat.d("收到官方通知: $event", "官方消息")

            val index = getInsertIndex(event)
            binding.rvList.mutable.add(index, event)
            binding.rvList.bindingAdapter.notifyItemInserted(index)

            if (binding.rvList.mutable.isNotEmpty()) {
                binding.page.showContent()
            }
            if (!uiShow) {
                sendEvent(MsgBadgeEvent(1, index(52)), "update_notice_tab_message_unread_notice")
            } else {
                debounceClearUnreadCount()
            }
        }
    }

    var clearUnreadDebounceJob: Job? = null

    private fun debounceClearUnreadCount() {
        clearUnreadDebounceJob?.cancel()
        clearUnreadDebounceJob = CoroutineScope(Dispatchers.IO).launch {
            delay(1000)
            clearUnreadCount()
            withMain { binding.page.resetNoMoreData() }
        }
    }

    internal fun pullMessage(id: Long) {
        val taskId = uniqueTaskId()
        CurrentChatConfig.taskList.add(taskId)

        NettyClient.getInstance().pullChatMessage {
            this.taskId = taskId
            chatType = SessionConfig.SYS
            receiverId = 52L
            beginMessageId = 0L
            if (id > 0L) {
                endMessageId = id
            }

            count = 20
            timestamp = System.currentTimeMillis()
            msgType = MessageConfig.OFFICIAL_NOTIFICATION
        }
    }

    // The list is ordered by timestamp, newest first
    private fun getInsertIndex(notice: NoticeOfficialModel): Int {
        val index = binding.rvList.mutable.map { it as NoticeOfficialModel }.binarySearch {
            notice.timestamp.compareTo(it.timestamp)
        }
        return if (index < 0) -index - 1 else index
    }

    fun clearUnreadCount() {
        sendEvent(MsgBadgeEvent(0, index(52)), "update_notice_tab_message_unread_notice")
        sendEvent(NoticeModel(52, sessionId), "update_notice_read_notice")
        sendTag("update_notice_unread_count_notice")
        LogCat.d("清除未读消息数量", "官方消息")
    }

    private fun removeNotificationMessage() {
        CurrentChatConfig.notificationList
            .filter { sessionIdSYS(it.chatType) == sessionId && it.messageType == MessageConfig.OFFICIAL_NOTIFICATION }
            .forEach {
                CurrentChatConfig.notificationList.remove(it)
                NotificationUtil.cancelNotification(requireContext(), it.notificationId)
            }
    }

    override fun onResume() {
        super.onResume()
        uiShow = true
        clearUnreadCount()
        removeNotificationMessage()
    }

    var uiShow = false

    override fun onPause() {
        super.onPause()
        uiShow = false
    }

    override fun onDestroy() {
        if (uiShow) {
            sendEvent(NoticeModel(52, sessionId), "update_notice_read_notice")
        }
        super.onDestroy()
    }

    companion object {
        @JvmStatic
        fun newInstance(sessionId: String): NoticeOfficialFragment {
            return NoticeOfficialFragment().apply {
                arguments = Bundle().apply {
                    putString("sessionId", sessionId)
                }
            }
        }
    }
}
