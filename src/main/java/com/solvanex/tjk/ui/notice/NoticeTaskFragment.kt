/*
 * Shows one session's system task notices in a paged list and opens a detail screen chosen by the
 * notice's type when an item is tapped. Each page holds 20 rows from the local notice database.
 * Loading a non-empty page sends a read receipt for that page, and every load asks the Netty
 * client to pull up to 20 task notifications. New notices arrive as "task_message_notice" events
 * and are inserted by timestamp. The uiShow flag, set in onResume and cleared in onPause, decides
 * whether an incoming notice raises the unread badge or schedules a debounced clear of the unread
 * count.
 */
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
import com.drake.net.utils.scopeNetLife
import com.drake.net.utils.withMain
import com.solvanex.common.ext.uniqueTaskId
import com.solvanex.database.ext.daoNotice
import com.solvanex.database.ext.sessionIdSYS
import com.solvanex.database.model.NoticeTaskModel
import com.solvanex.datastore.AccountConfig
import com.solvanex.entrep.model.AddEntrepModel
import com.solvanex.im.netty.NettyClient
import com.solvanex.model.config.CurrentChatConfig
import com.solvanex.model.config.GlobalConfig
import com.solvanex.tjk.R
import com.solvanex.tjk.other.MsgBadgeEvent
import com.solvanex.tjk.ui.me.MeWealthValueActivity
import com.solvanex.tjk.ui.quicktask.QuickTaskDetailActivity
import com.solvanex.tjk.ui.quicktask.QuickTaskDetailKind
import com.solvanex.tjk.ui.quicktask.QuickTaskPerspective
import com.solvanex.util.notification.NotificationUtil
import com.therouter.TheRouter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.solvanex.model.config.MessageConfig
import com.solvanex.model.config.SessionConfig

class NoticeTaskFragment : NoticeFragment() {

    /**
     * Read once from the arguments set by newInstance. It falls back to an empty string when no
     * argument was supplied, and it is used as the database filter and in the read events.
     */
    private val sessionId: String by lazy {
        arguments?.getString("sessionId") ?: ""
    }

    override fun initView() {
        // Turning off item animation means a notice inserted by the event handler appears without
        // an animated shift of the rows around it.
        binding.rvList.linear().apply {
            itemAnimator = null
        }.setup {
            // This is the only registered item type, so the casts to NoticeTaskModel elsewhere in
            // this class hold for rows added through this adapter.
            addType<NoticeTaskModel>(R.layout.item_notice_task)

            R.id.item.onClick {
                when (val model = getModel<NoticeTaskModel>()) {
                    is NoticeTaskModel -> when (model.type) {
                        2 -> {
                            // If the fragment has no context, a bare Intent() is passed instead of
                            // one aimed at MeWealthValueActivity.
                            startActivity(
                                context?.let {
                                    Intent(
                                        it,
                                        MeWealthValueActivity::class.java
                                    )
                                } ?: Intent()
                            )
                        }

                        // Types 3 and 6 open the same local webview route and differ only in the
                        // H5 path appended to GlobalConfig.H5_SERVER_IP.
                        3 -> {
                            val url = "${GlobalConfig.H5_SERVER_IP}/member"
                            TheRouter.build("/browser/local_lottery_webview")
                                .withString("initialUrl", url)
                                .navigation()
                        }

                        6 -> {
                            val url = "${GlobalConfig.H5_SERVER_IP}/lottery/prizeList"
                            TheRouter.build("/browser/local_lottery_webview")
                                .withString("initialUrl", url)
                                .navigation()
                        }

                        4 -> {
                            TheRouter.build("/task/task_detail")
                                .withString("uuid", model.uuid)
                                .navigation()
                        }

                        5 -> {
                            TheRouter.build("/skill/skill_detail")
                                .withString("uuid", model.uuid)
                                .withBoolean("is_user", false)
                                .navigation()
                        }

                        7 -> {
                            TheRouter.build("/entrep/project_preview_detail")
                                .withString("uuid", model.uuid)
                                .navigation()
                        }

                        8 -> {
                            // Type 8 picks its screen from the title. A title containing 驳回 opens
                            // the user detail screen with an AddEntrepModel that carries only the
                            // uuid. Any other title opens the detail screen by uuid.
                            if (model.title.contains("驳回")) {
                                TheRouter.build("/entrep/entrep_user_detail")
                                    .withSerializable(
                                        "DataModel",
                                        AddEntrepModel(uuid = model.uuid)
                                    )
                                    .navigation()
                            } else {
                                TheRouter.build("/entrep/entrep_detail")
                                    .withString("uuid", model.uuid)
                                    .navigation()
                            }
                        }

                        9 -> {
                            TheRouter.build("/parttime/parttime_detail")
                                .withString("uuid", model.uuid)
                                .navigation()
                        }

                        10 -> {
                            TheRouter.build("/resume/resume_detail")
                                .withString("uuid", model.uuid).navigation()
                        }

                        12 -> {
                            TheRouter.build("/enterprise_publish/detail")
                                .withString("uuid", model.uuid)
                                .navigation()
                        }

                        15 -> {
                            // The check on publisherId > 0 means a notice with publisherId 0 is
                            // never treated as owned, even if AccountConfig.uid is also 0. The
                            // result selects both the perspective and the entry kind.
                            val isOwner = model.publisherId > 0 && model.publisherId == AccountConfig.uid
                            startActivity(
                                QuickTaskDetailActivity.intent(
                                    requireContext(),
                                    model.uuid,
                                    null,
                                    perspective = if (isOwner) QuickTaskPerspective.OWNER else QuickTaskPerspective.WORKER,
                                    entryKind = if (isOwner) QuickTaskDetailKind.OWNER else QuickTaskDetailKind.POOL,
                                )
                            )
                        }

                        else -> {
                            // Unlisted types, such as 1, 11 or 13, fall back to the task detail
                            // route, the same as type 4.
                            TheRouter.build("/task/task_detail")
                                .withString("uuid", model.uuid)
                                .navigation()
                        }
                    }
                }
            }
        }
    }

    override fun initData() {
        binding.page.onRefresh {
            scope {
                val db = daoNotice()
                //分页获取数据
                val list = db.listNoticeTask((index - 1) * 20, 20, sessionId)
                // The lambda is the has-more condition, so paging continues as long as a page
                // returns at least one row.
                addData(list) { list.isNotEmpty() }
                // The guard keeps list.first() from running on an empty page. The receipt marks
                // the page's first messageId as read by the current user, with receiverId 51.
                if (list.isNotEmpty()) scopeNetLife(Dispatchers.IO) {
                    NettyClient.instance.sendReadMessage {
                        chatType = SessionConfig.SYS
                        messageId = list.first().messageId
                        readId = AccountConfig.uid
                        senderId = AccountConfig.uid
                        receiverId = 51L
                        timestamp = System.currentTimeMillis()
                    }
                }
                LogCat.d("获取任务消息: ${list}")

                //拉取最新消息
                if (binding.rvList.mutable.isNotEmpty()) {
                    if (index == 2) {
                        val first = binding.rvList.mutable.first() as NoticeTaskModel
                        pullMessage(first.messageId)
                        LogCat.d("拉取最新消息: First", "任务消息")
                    } else {
                        val last = binding.rvList.mutable.last() as NoticeTaskModel
                        pullMessage(last.messageId)
                        LogCat.d("拉取最新消息: Last", "任务消息")
                    }
                } else {
                    pullMessage(0)
                    LogCat.d("拉取最新消息: 0", "任务消息")
                }
            }
        }.refresh()

        receiveEvent<NoticeTaskModel>("task_message_notice") {
            LogCat.d("收到任务通知: ${it}", "任务消息")

            // 使用二分查找找到插入位置
            val index = getInsertIndex(it)

            // 在正确的位置插入新消息
            binding.rvList.mutable.add(index, it)
            // Notifying only the inserted position leaves the other rows unbound. The empty or
            // content state is updated separately below.
            binding.rvList.bindingAdapter.notifyItemInserted(index)

            // 更新空状态视图
            if (binding.rvList.mutable.isNotEmpty()) {
                binding.page.showContent()
            }
            if (!uiShow) {
                // While the fragment is not in the foreground, each incoming notice sends a badge
                // event with count 1 instead of clearing.
                sendEvent(MsgBadgeEvent(1, index(51)), "update_notice_tab_message_unread_notice")
            } else {
                debounceClearUnreadCount()
            }
        }
    }

    var uiShow = false
    var clearUnreadDebounceJob: Job? = null

    /**
     * Each new call cancels the pending job, so a burst of notices less than a second apart ends
     * in a single clear, one second after the last notice. resetNoMoreData is switched to the main
     * thread because the job runs on the IO dispatcher.
     */
    private fun debounceClearUnreadCount() {
        clearUnreadDebounceJob?.cancel()
        clearUnreadDebounceJob = CoroutineScope(Dispatchers.IO).launch {
            delay(1000) // 1秒内如果有新消息进来，重置计时
            clearUnreadCount()
            withMain { binding.page.resetNoMoreData() }
        }
    }

    /**
     * The task id is added to CurrentChatConfig.taskList before the request is sent. The request
     * asks for 20 task notifications from chat 51, the same count as a local page, and sets an
     * upper bound only when minMessage is greater than 0.
     */
    private fun pullMessage(minMessage: Long) {
        val taskId = uniqueTaskId()
        CurrentChatConfig.taskList.add(taskId)
        NettyClient.instance.pullChatMessage {
            this.taskId = taskId
            chatType = SessionConfig.SYS
            receiverId = 51L
            beginMessageId = 0
            if (minMessage > 0) endMessageId = minMessage
            count = 20
            timestamp = System.currentTimeMillis()
            msgType = MessageConfig.TASK_NOTIFICATION
        }
    }

    /**
     * The comparator compares the new notice to each element, which reverses the usual order, so
     * the search works on a list sorted by descending timestamp. A miss returns -(insertion point)
     * - 1, and the last line converts it back. A notice with an equal timestamp is inserted at the
     * found index, ahead of the matching row.
     */
    private fun getInsertIndex(notice: NoticeTaskModel): Int {
        val list = binding.rvList.mutable.map { it as NoticeTaskModel }

        // 找到第一个时间戳小于新消息的位置
        val index = list.binarySearch { notice.timestamp.compareTo(it.timestamp) }
        return if (index < 0) -index - 1 else index
    }

    /**
     * This sends three events: a badge event with count 0, a read event for this session, and a
     * bare tag that other listeners use to refresh their unread counts.
     */
    fun clearUnreadCount() {
        sendEvent(
            MsgBadgeEvent(0, index(51)),
            "update_notice_tab_message_unread_notice"
        )
        sendEvent(NoticeModel(51, sessionId), "update_notice_read_notice")
        sendTag("update_notice_unread_count_notice")
        LogCat.d("清除未读消息数量", "任务消息")
    }

    private fun removeNotificationMessage() {
        // 找出当前会话的任务通知
        val notificationIdsToRemove = CurrentChatConfig.notificationList
            .filter { sessionIdSYS(it.chatType) == sessionId && it.messageType == MessageConfig.TASK_NOTIFICATION }

        for (item in notificationIdsToRemove) {
            CurrentChatConfig.notificationList.remove(item)
            NotificationUtil.cancelNotification(
                requireContext(),
                item.notificationId
            )
        }
    }

    /**
     * Coming to the foreground marks the fragment visible, zeroes the unread count and cancels
     * this session's system notifications in that order.
     */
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
        // When the fragment is destroyed without having been paused, which leaves uiShow true, one
        // last read event is sent for this session.
        if (uiShow) {
            sendEvent(NoticeModel(51, sessionId), "update_notice_read_notice")
        }
        super.onDestroy()
    }

    companion object {

        @JvmStatic
        fun newInstance(sessionId: String): NoticeTaskFragment {
            return NoticeTaskFragment().apply {
                arguments = Bundle().apply {
                    putString("sessionId", sessionId)
                }
            }
        }
    }

}
