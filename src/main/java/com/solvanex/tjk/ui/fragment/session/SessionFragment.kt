/*
 * Shows the session list in a RecyclerView inside a refresh page. Each refresh runs loadSessions,
 * and session events sent from elsewhere in the app start another refresh. Tapping a row routes by
 * sessionType to private or group chat, or to one of three notice screens. The fragment also sums
 * unmuted unread counts into the "chat_unread_reset_notice" event, re-fetches private sessions
 * that lack a name or avatar, and scrolls to the next unread row when MediatorMsgFragment asks.
 */
package com.solvanex.tjk.ui.fragment.session

import android.content.Intent
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.drake.channel.receiveTag
import com.drake.channel.sendEvent
import com.drake.net.utils.scope
import com.drake.net.utils.scopeNetLife
import com.solvanex.common.base.BaseLazyFragment
import com.solvanex.database.ext.receiverId
import com.solvanex.database.ext.receiverName
import com.solvanex.database.model.SessionModel
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.FragmentSessionBinding
import com.solvanex.tjk.ui.notice.NoticeActivity
import com.solvanex.tjk.ui.notice.NoticeInteractionActivity
import com.solvanex.tjk.ui.notice.NoticeOfficialActivity
import com.therouter.TheRouter
import kotlinx.coroutines.launch
import com.solvanex.model.config.SessionConfig

/**
 * 会话列表
 */
class SessionFragment : BaseLazyFragment<FragmentSessionBinding>(R.layout.fragment_session) {

    /**
     * Turns false only after a refresh's loadSessions returns without throwing; isFirstLoad
     * exposes it to other code.
     */
    private var firstLoad = true

    fun isFirstLoad() = firstLoad

    override fun initView() {
        binding.rvList.linear().setup {
            addType<SessionModel>(R.layout.item_session)
            onBind { findView<TextView>(R.id.tv_content).text = getModel<SessionModel>().lastMsgContent }
            R.id.item.onClick {
                openSession(getModel())
            }
        }
    }

    override fun initData() {
        binding.page.onRefresh {
            scope {
                // The refresh layout is passed in so loadSessions can fill it and end the refresh.
                // If loadSessions throws, scope stops the block there and firstLoad stays true.
                loadSessions(this@onRefresh)
                firstLoad = false
            }
        }.refresh()

        // 会话新增或更新、删除、免打扰变化时按数据库重新加载
        lifecycleScope.launch {
            // Launched apart from the string-event listener below, so the two listeners run side
            // by side in lifecycleScope.
            receiveSessionEvent2("receive_c2c_msg_add_session_notice", "receive_c2c_msg_update_session_notice", "receive_c2c_msg_update_session_badge_notice", "remove_session_notice", "update_session_mute_notice") {
                binding.page.refresh()
            }
        }
        lifecycleScope.launch {
            receiveStringEvent1("update_session_last_msg_content") {
                binding.page.refresh()
            }
        }
        receiveTag("clear_all_session") {
            // Empties the list in place without a reload. The recount then comes to 0, which
            // resets the badge.
            binding.rvList.models = arrayListOf()
            updateTotalUnreadCount()
        }
    }

    private fun openSession(model: SessionModel) {
        when (model.sessionType) {
            // A sessionType with no branch here does nothing when tapped.
            SessionConfig.C2C -> TheRouter.build("/chat/chat_c2c")
                .withLong("receiverId", model.receiverId())
                .withString("receiverName", model.receiverName())
                .withString("receiverAvatar", model.avatar)
                .navigation()

            SessionConfig.C2G -> TheRouter.build("/groupchat/chat_c2g")
                .withLong("receiverId", model.receiverId())
                .withString("receiverName", model.receiverName())
                .withString("receiverAvatar", model.avatar)
                .navigation()

            // System notices also pass the last message type, which the other notice screens do
            // not receive.
            SessionConfig.SYS -> startActivity(Intent(requireContext(), NoticeActivity::class.java).apply {
                putExtra("messageType", model.lastMsgType)
                putExtra("sessionId", model.sessionId)
            })

            SessionConfig.INTERACTION -> startActivity(Intent(requireContext(), NoticeInteractionActivity::class.java).apply {
                putExtra("sessionId", model.sessionId)
            })

            SessionConfig.OFFICIAL -> startActivity(Intent(requireContext(), NoticeOfficialActivity::class.java).apply {
                putExtra("sessionId", model.sessionId)
            })
        }
    }

    /**
     * 未读总数（免打扰的会话不计入），发给底部导航栏角标
     */
    fun updateTotalUnreadCount() {
        // Example: unmuted sessions with 3 and -1 unread plus a muted one with 5 give 3 + 0 = 3.
        val total = binding.rvList.mutable.filterIsInstance<SessionModel>()
            .filter { it.muted == 0 }
            .sumOf { it.unreadCount.coerceAtLeast(0) }
        sendEvent(total, "chat_unread_reset_notice")
    }

    /**
     * 私聊会话缺少昵称或头像时，重新拉取对方信息
     */
    fun repairInvalidC2CSessions(sessions: List<SessionModel>) {
        // Ids are not de-duplicated, so two broken sessions with the same receiver send that id
        // twice.
        val repairUserIds = sessions
            .filter { it.sessionType == SessionConfig.C2C && (it.receiverName().isEmpty() || it.avatar.isEmpty()) }
            .map { it.receiverId() }
        if (repairUserIds.isNotEmpty()) {
            // No request is made when no private session needs repair.
            scopeNetLife { repairInvalidC2CSessions(this, repairUserIds) }
        }
    }

    /**
     * 跳到下一个有未读的会话，到底后从头开始
     */
    fun scrollToNextUnreadSession() {
        val list = binding.rvList.mutable
        val layoutManager = binding.rvList.layoutManager as? LinearLayoutManager ?: return
        // When no row is visible, this returns -1, so the first unread index above -1, that is the
        // first unread row, is chosen.
        val first = layoutManager.findFirstVisibleItemPosition()
        val unread = list.indices.filter { (list[it] as? SessionModel)?.let { m -> m.unreadCount > 0 && m.muted == 0 } == true }
        // The test is strictly greater than the first visible row. Example: unread rows at 2, 7
        // and 12 with row 7 at the top go to 12, and with row 12 at the top wrap to 2. With no
        // unread rows nothing scrolls.
        val next = unread.firstOrNull { it > first } ?: unread.firstOrNull() ?: return
        // Offset 0 places the target row at the top of the list.
        layoutManager.scrollToPositionWithOffset(next, 0)
    }
}
