/*
 * Searches the messages of one chat session by their text content and lists them page by page,
 * opening the chat at the chosen message when a result is tapped. The search field's editor action
 * refreshes the page layout, which runs the onRefresh block set up in initData. That block queries
 * 20 matches for the current page index and fills avatars before appending them. For one-to-one
 * chats the avatar comes from the session and is kept in receiverAvatar across pages. For other
 * chats each sender's name and avatar are looked up through initNickAvatar.
 */
package com.solvanex.open

import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.utils.scope
import com.drake.statusbar.statusMargin
import com.solvanex.common.base.BaseActivity
import com.solvanex.common.decoration.DashDividerDecoration
import com.solvanex.common.decoration.RoundedCornerDecoration
import com.solvanex.common.ext.getAttrColor
import com.solvanex.database.ext.daoMessage
import com.solvanex.database.ext.daoNickAvatar
import com.solvanex.database.ext.daoSession
import com.solvanex.database.ext.sessionIdC2C
import com.solvanex.database.ext.sessionIdC2G
import com.solvanex.database.model.MessageModel
import com.solvanex.datastore.AccountConfig
import com.solvanex.model.config.SessionConfig
import com.solvanex.open.databinding.ActivityChatSearchBinding
import com.therouter.TheRouter
import com.therouter.router.Route

@Route(path = "/chat/chat_search")
class ChatSearchActivity : BaseActivity<ActivityChatSearchBinding>(R.layout.activity_chat_search) {

    val receiverId by lazy { intent.getLongExtra("receiverId", 0) }
    val receiverName by lazy { intent.getStringExtra("receiverName").orEmpty() }
    val chatType by lazy { intent.getIntExtra("chatType", SessionConfig.C2C) }
    /**
     * Any chatType other than SessionConfig.C2C is treated as a group, so the id is built with
     * sessionIdC2G.
     */
    val sessionId by lazy { if (chatType == SessionConfig.C2C) sessionIdC2C(receiverId) else sessionIdC2G(receiverId) }
    /**
     * Filled on the first one-to-one page load. If no session row exists it stays empty, so the
     * session lookup runs again on every later page.
     */
    var receiverAvatar = ""

    override fun initView() {

        binding.titleBarLayout.statusMargin()
        binding.titleBarLayout.setNavigationOnClickListener {
            finish()
        }

        // An empty query is ignored. Returning true either way consumes the editor action.
        binding.etSearch.setOnEditorActionListener { _, _, _ ->
            if (binding.etSearch.text.toString().isEmpty()) {
                return@setOnEditorActionListener true
            }
            binding.page.refresh()
            true
        }

        binding.rvList.addItemDecoration(RoundedCornerDecoration(16f))
        binding.rvList.addItemDecoration(
            DashDividerDecoration(
                this,
                getAttrColor(com.solvanex.theme.R.attr.color_FFFFFF, this),
                getAttrColor(com.solvanex.theme.R.attr.color_f3f3f3, this),
                0.5f,
                49f,
                12f,
                0f,
                0f
            )
        )

        binding.rvList.linear().setup {
            addType<MessageModel>(R.layout.item_chat_search)

            onClick(R.id.item) {
                val messageModel = getModel<MessageModel>()
                // The route follows chatType, and refId carries the tapped message's id so the
                // chat screen can locate it.
                TheRouter.build(if (chatType == SessionConfig.C2C) "/chat/chat_c2c" else "/groupchat/chat_c2g")
                    .withString("receiverName", receiverName)
                    .withLong("receiverId", receiverId)
                    .withLong("refId", messageModel.messageId)
                    .navigation()
            }
        }

    }

    override fun initData() {
        binding.page.onRefresh {
            scope {
                // index is the page layout's current page index, and 20 is the page size.
                val listMessageByContent = daoMessage().listMessageByContent(
                    binding.etSearch.text.toString(),
                    index,
                    20,
                    sessionId,
                )
                if (chatType == SessionConfig.C2C) {
                    if (receiverAvatar.isEmpty()) {
                        val session = daoSession().selectSession(sessionId)
                        session?.let {
                            receiverAvatar = it.avatar
                        }
                    }
                    // Every message in a one-to-one result gets the same avatar, whichever side
                    // sent it.
                    listMessageByContent.forEach {
                        it.friendAvatar = receiverAvatar
                    }
                } else {
                    initNickAvatar(listMessageByContent)
                }
                // more pages are expected while the current page is not empty
                addData(listMessageByContent) {
                    listMessageByContent.isNotEmpty()
                }
            }
        }
    }

    /**
     * Collects distinct sender ids other than the current account and loads them in one query. For
     * senders [5, 5, 7, uid] the query gets [5, 7]. Messages without a match, such as the user's
     * own, keep their existing senderName and friendAvatar.
     */
    private fun initNickAvatar(data: List<MessageModel>) {
        val senderIds = data.filter {
            it.senderId != AccountConfig.uid
        }.map { it.senderId }.distinct()

        val listFriendNickAvatarByIds = daoNickAvatar().listFriendNickAvatarByIds(senderIds, receiverId)

        data.forEach {
            // This is a linear search over the loaded rows for each message.
            val nickAvatarModel = listFriendNickAvatarByIds.firstOrNull { n ->
                n.userId == it.senderId
            }
            nickAvatarModel?.let { n ->
                it.senderName = n.name
                it.friendAvatar = n.avatar
            }
        }
    }

}
