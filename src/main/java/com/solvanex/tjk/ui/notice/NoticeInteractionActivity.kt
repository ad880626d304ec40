/*
 * Shows a paged list of interaction notices for one session, read from the local database, and
 * routes taps to a chat screen, the follow list, or a video or image detail screen. The page
 * refresher loads 20 rows per page through daoNotice. When a page has rows, it sends a read
 * receipt for that page's first message through NettyClient on the IO dispatcher. Live notices
 * from the "interaction_message_notice" event are inserted at the top, and a one-second debounce
 * then broadcasts the unread-clearing events. onResume and onDestroy send those same events, and
 * onResume also cancels matching system notifications and reloads the list if it is empty.
 */
package com.solvanex.tjk.ui.notice

import android.app.Activity
import android.content.Context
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
import com.drake.serialize.intent.newTask
import com.drake.serialize.intent.withArguments
import com.solvanex.common.base.BaseActivity
import com.solvanex.common.decoration.DashDividerDecoration
import com.solvanex.common.decoration.RoundedCornerDecoration
import com.solvanex.common.ext.getAttrColor
import com.solvanex.database.ext.daoNotice
import com.solvanex.database.ext.sessionIdINTERACTION
import com.solvanex.database.model.NoticeInteractionModel
import com.solvanex.datastore.AccountConfig
import com.solvanex.im.netty.NettyClient
import com.solvanex.model.config.CurrentChatConfig
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivityNoticeInteractionBinding
import com.solvanex.tjk.ui.dynamic.DynamicImgDetailsActivity
import com.solvanex.tjk.ui.dynamic.DynamicVideoListActivity
import com.solvanex.tjk.ui.follow.FollowListActivity
import com.solvanex.util.notification.NotificationUtil
import com.therouter.TheRouter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.solvanex.model.config.SessionConfig

class NoticeInteractionActivity :
    BaseActivity<ActivityNoticeInteractionBinding>(R.layout.activity_notice_interaction) {
    /**
     * Holds the pending debounce coroutine so that a newer message can cancel it; only
     * debounceClearUnreadCount reassigns it.
     */
    var clearUnreadDebounceJob: Job? = null

    // 优先使用拉起者传入的 sessionId，否则使用本地推导值
    val sessionId: String by lazy {
        // takeIf rejects both a null and an empty extra, so either case falls back to the derived
        // id; lazy computes it once, on first use during loading, filtering or event sending.
        intent.getStringExtra("sessionId").takeIf { it.isNullOrEmpty().not() }
            ?: sessionIdINTERACTION(SessionConfig.INTERACTION)
    }

    override fun initView() {
        binding.titleBarLayout.ivLeft.setOnClickListener { finish() }
        binding.rvList.addItemDecoration(RoundedCornerDecoration(16f))
        // 添加虚线分割线
        binding.rvList.addItemDecoration(
            DashDividerDecoration(
                this,
                getAttrColor(com.solvanex.theme.R.attr.color_FFFFFF, this),
                getAttrColor(com.solvanex.theme.R.attr.color_f3f3f3, this),
                1f,
                12f,
                12f,
                0f,
                0f
            )
        )
        binding.rvList.linear().setup {
            addType<NoticeInteractionModel>(R.layout.item_interaction)
            //点击头像
            onClick(R.id.imageView2) {
                // The tapped actor's id goes to the chat route as otherUserId, together with
                // selectType 1.
                val toId = getModel<NoticeInteractionModel>().actorUserId
                TheRouter.build("/chat/chat_person")
                    .withLong("otherUserId", toId)
                    .withInt("selectType", 1)
                    .navigation()
            }
            //点击item
            onClick(R.id.item) {
                val action = getModel<NoticeInteractionModel>()
                // Type 7 opens the follow list on tab 1 for the current account; every other type
                // opens the related post, as a video list if isVideo is set and as image details
                // otherwise.
                if (action.interactionType == 7) {
                    val activityContext: Context = this@NoticeInteractionActivity
                    val params = arrayOf<Pair<String, Any?>>(Pair("initialTab", 1), Pair("otherUserId", AccountConfig.uid))
                    val followIntent = Intent(activityContext, FollowListActivity::class.java)
                    if (params.isNotEmpty()) {
                        followIntent.withArguments(*params)
                    }
                    // The new-task flag is added only when the context is not an Activity, since
                    // starting an activity from such a context needs it.
                    if (activityContext !is Activity) {
                        followIntent.newTask()
                    }
                    activityContext.startActivity(followIntent)
                } else {
                    if (action.isVideo) {
                        Intent(context, DynamicVideoListActivity::class.java).apply {
                            putExtra("uuid", action.uuid)
                            // Types 1, 6, 3 and 4 also pass rootId and commentId along with uuid;
                            // all other types pass only uuid.
                            if (action.interactionType == 1 || action.interactionType == 6 || action.interactionType == 3 || action.interactionType == 4) {
                                putExtra("rootId", action.rootId)
                                putExtra("commentId", action.commentId)
                            }
                        }.let {
                            startActivity(it)
                        }
                    } else {
                        Intent(context, DynamicImgDetailsActivity::class.java).apply {
                            putExtra("uuid", action.uuid)
                            if (action.interactionType == 1 || action.interactionType == 6 || action.interactionType == 3 || action.interactionType == 4) {
                                putExtra("rootId", action.rootId)
                                putExtra("commentId", action.commentId)
                            }
                        }.let {
                            startActivity(it)
                        }
                    }
                }
            }
        }
    }

    override fun initData() {
        binding.page.onRefresh {
            // 分页加载互动消息数据
            scope {
                // index is the 1-based page number, so the offset is (index - 1) * 20; for
                // example, page 3 reads 20 rows starting at offset 40.
                val listNotice = this@NoticeInteractionActivity.daoNotice().listNoticeInteraction((index - 1) * 20, 20, sessionId)
                // The predicate reports more data whenever the page is non-empty, so paging stops
                // only after a page comes back empty.
                addData(listNotice) {
                    listNotice.isNotEmpty()
                }
                LogCat.d(listNotice)
                // 有数据时发送已读
                if (listNotice.isNotEmpty()) {
                    scopeNetLife(Dispatchers.IO) {
                        NettyClient.instance.sendReadMessage {
                            chatType = SessionConfig.INTERACTION
                            // Only the first row's messageId is sent, with the current uid as both
                            // readId and senderId and a fixed receiverId.
                            messageId = listNotice.first().messageId
                            readId = AccountConfig.uid
                            senderId = AccountConfig.uid
                            receiverId = 56L
                            timestamp = System.currentTimeMillis()
                        }

                    }
                }
            }
        }.refresh()
        // 监听消息接收事件，收到消息后立即更新列表
        receiveEvent<NoticeInteractionModel>("interaction_message_notice") { model ->
            binding.rvList.mutable.add(0, model)
            // The model is inserted into the adapter's mutable list at index 0, then only that
            // position is notified and scrolled into view, so existing rows are not rebound.
            binding.rvList.bindingAdapter.notifyItemInserted(0)
            binding.rvList.scrollToPosition(0)
            // 延迟批量清除未读数量，避免每条消息都触发
            debounceClearUnreadCount()
        }
    }

    /**
     * 防抖清除未读数量
     * 在1秒内收到多条消息时，只执行最后一次的清除操作
     */
    private fun debounceClearUnreadCount() {
        // Cancelling the previous job restarts the one-second window. For example, messages at 0,
        // 400 and 900 ms cause a single clear at about 1900 ms.
        clearUnreadDebounceJob?.cancel()

        // The job runs in a new scope on the IO dispatcher, not in the activity's own scope;
        // withMain switches back to the main thread before the page view is touched.
        clearUnreadDebounceJob = CoroutineScope(Dispatchers.IO).launch {
            delay(1000) // 延迟1秒
            clearUnreadCount()
            withMain {
                // Clears the refresher's no-more-data state, so further pages can load after live
                // inserts.
                binding.page.resetNoMoreData()
            }

        }
    }

    /**
     * 清除未读数量
     */
    fun clearUnreadCount() {
        // The session id is the payload of the read event, while the tag carries no data.
        sendEvent(sessionId, "update_interaction_notice_read_notice")
        sendTag("update_interaction_notice_unread_count_notice")
        LogCat.d("清除互动未读消息数量", "互动消息")
    }


    private fun removeNotificationMessage() {
        // Keeps the stored notifications whose chatType maps to this activity's session id.
        val list = CurrentChatConfig.notificationList.filter {
            sessionIdINTERACTION(it.chatType) == this@NoticeInteractionActivity.sessionId
        }
        // Matches are collected into a separate list first, so notificationList is not modified
        // while the filter iterates over it.
        list.forEach {
            CurrentChatConfig.notificationList.remove(it)
            // 取消对应的系统通知
            NotificationUtil.cancelNotification(this@NoticeInteractionActivity, it.notificationId)
        }
    }

    override fun onResume() {
        super.onResume()
        clearUnreadCount()
        removeNotificationMessage()
        // The list reloads only when the adapter is empty, so returning from a detail screen keeps
        // the rows already loaded.
        if (binding.rvList.bindingAdapter.itemCount == 0) {
            binding.page.refresh()
        }
    }

    override fun onDestroy() {
        // 离开页面前再同步一次未读数量
        sendEvent(sessionId, "update_interaction_notice_read_notice")
        sendTag("update_interaction_notice_unread_count_notice")
        super.onDestroy()
    }
}
