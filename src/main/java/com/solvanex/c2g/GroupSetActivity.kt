/*
 * Shows and edits the settings of one group chat, identified by the groupId extra. Each time the
 * screen resumes, it fetches the group detail and then the member list from the server. The detail
 * is stored in binding.gd, and the first members go into a five-column grid. Most click handlers
 * read fields of binding.gd, which is set only once the detail request returns, and pass them to
 * other screens through TheRouter. Edits post to the server and, on success, update views and
 * broadcast channel events. Leaving or dissolving the group posts first and then clears local
 * data.
 */
package com.solvanex.c2g

import com.therouter.router.Route
import com.drake.brv.utils.grid
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.drake.channel.sendEvent
import com.drake.channel.sendTag
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.statusbar.getNavigationBarHeight
import com.drake.statusbar.isNavigationBar
import com.drake.statusbar.statusMargin
import com.drake.tooltip.toast
import com.solvanex.c2g.databinding.ActivityGroupSetBinding
import com.solvanex.c2g.model.GroupDetailModel
import com.solvanex.c2g.model.GroupMemberListModel
import com.solvanex.common.base.BaseActivity
import com.solvanex.common.ext.copyText
import com.solvanex.common.ext.throttleClick
import com.solvanex.database.ext.daoMessage
import com.solvanex.database.ext.daoSession
import com.solvanex.database.ext.isSuccess
import com.solvanex.database.ext.sessionIdC2G
import com.solvanex.database.model.NickAvatarModel
import com.solvanex.database.model.SessionModel
import com.solvanex.datastore.AccountConfig
import com.solvanex.model.config.SessionConfig
import com.solvanex.open.BottomComplainView
import com.solvanex.open.ComplainModel
import com.solvanex.open.DialogEditTextCenter
import com.solvanex.open.DialogTextViewCenter
import com.lxj.xpopup.XPopup
import com.therouter.TheRouter
import java.io.Serializable

/**
 * Registered under this path so other screens can open it with TheRouter.build(...).navigation().
 */
@Route(path = "/groupchat/chat_c2g_set")
class GroupSetActivity : BaseActivity<ActivityGroupSetBinding>(R.layout.activity_group_set) {
    /**
     * Read lazily from the launching intent on first use; it is 0 when the extra is absent.
     */
    val groupId by lazy { intent.getLongExtra("groupId", 0) }
    /**
     * Tag name broadcast after the group is left; it is an empty string when the extra is absent.
     */
    private val eventBack by lazy { intent.getStringExtra("event_back") ?: "" }
    /**
     * Tag name broadcast alongside eventBack after leaving; it also falls back to an empty string.
     */
    val eventClear by lazy { intent.getStringExtra("event_clear") ?: "" }
    /**
     * Backing list for the grid. It mixes GroupMemberListModel rows with String action cells and
     * is rebuilt on every refresh.
     */
    private val models = ArrayList<Any>()
    /**
     * Full member list from the last refresh. The invite, kick and member-list screens receive it
     * as a Serializable extra.
     */
    var groupMemberlist: MutableList<GroupMemberListModel> = arrayListOf()
    /**
     * Member count from the detail. It is empty until the first load, and it is appended to the
     * name sent to the code screen: name "A" with count 12 gives "A(12)".
     */
    private var memberCount = ""
    override fun initView() {
        binding.titleBarLayout.statusMargin()
        binding.titleBarLayout.setNavigationOnClickListener {
            finish()
        }

        // Opens the same group-code screen as clGroupNumberCode. Returning true marks every menu
        // click as handled.
        binding.titleBarLayout.setOnMenuItemClickListener {
            if (it.itemId == R.id.action_share) {
                TheRouter.build("/groupchat/chat_c2g_group_code").withLong("groupId", groupId)
                    .withString("name", binding.gd?.name + "($memberCount)")
                    .withString("accountNumber", binding.gd?.accountNumber)
                    .withString("avater", binding.gd?.avatar)
                    .withInt("permissionType", binding.gd?.permissionType!!)
                    .withInt("searchType", binding.gd?.searchType!!).navigation()
            }
            true
        }
        binding.clGroupManagement.throttleClick {
            TheRouter.build("/groupchat/chat_c2g_management")
                .withLong("groupId", groupId)
                .navigation()
        }
        binding.ivAvatar.throttleClick {
            // permissionType 0 is treated as an ordinary member here, so the avatar screen is not
            // opened.
            if (binding.gd?.permissionType == 0) {
                "群成员禁止修改群头像".toast();return@throttleClick
            }
            TheRouter.build("/groupchat/chat_c2g_group_avater_set")
                .withLong("groupId", groupId)
                .withString("avatar", binding.gd?.avatar)
                .navigation()
        }
        binding.clAnnouncement.throttleClick {
            //公告
            TheRouter.build("/groupchat/chat_c2g_group_announcement")
                .withLong("groupId", groupId)
                .withString("notice", binding.gd?.notice)
                .withInt("permissionType", binding.gd?.permissionType!!)
                .navigation()
        }
        // Uses a plain click listener rather than throttleClick. The toast shows even when
        // accountNumber is null and nothing was copied.
        binding.ivCopy.setOnClickListener {
            binding.gd?.accountNumber?.copyText()
            "复制成功".toast()
        }
        binding.clGroupNumberCode.throttleClick {
            TheRouter.build("/groupchat/chat_c2g_group_code").withLong("groupId", groupId)
                .withString("name", binding.gd?.name + "($memberCount)")
                .withString("accountNumber", binding.gd?.accountNumber)
                .withString("avater", binding.gd?.avatar)
                .withInt("permissionType", binding.gd?.permissionType!!)
                .withInt("searchType", binding.gd?.searchType!!).navigation()
        }
        // Opens a complaint bottom sheet that targets the group owner. When a navigation bar is
        // present, the popup is shifted up by its height so it is not covered.
        binding.tvGroupDisband.throttleClick {
            XPopup.Builder(this@GroupSetActivity)
                .isDestroyOnDismiss(true)
                .offsetY(if (isNavigationBar(this@GroupSetActivity)) -getNavigationBarHeight(this@GroupSetActivity) else 0)
                .asCustom(
                    BottomComplainView(
                        this@GroupSetActivity,
                        ComplainModel(businessType = 4, receiveId = binding.gd?.ownerId!!, groupId = groupId.toString())
                    )
                )
                .show()
        }
        binding.clGroupName.throttleClick {
            // Same permissionType 0 gate as the avatar.
            if (binding.gd?.permissionType == 0) {
                "群成员禁止编辑群名称".toast();return@throttleClick
            }
            // The dialog is prefilled with the name currently displayed, and its callback receives
            // the edited text.
            XPopup.Builder(this@GroupSetActivity)
                .asCustom(
                    DialogEditTextCenter(
                        context = this@GroupSetActivity,
                        title = "群名称",
                        content = binding.tvGroupName.text.toString(),
                        hint = "请输入群名称"
                    ) {
                        postGroupName(it)
                    })
                .show()
        }
        // Opens the chat search screen scoped to this group, using the C2G chat type.
        binding.clGroup.throttleClick {
            TheRouter.build("/chat/chat_search")
                .withLong("receiverId", groupId)
                .withString("receiverName", binding.tvGroupName.text.toString())
                .withInt("chatType", SessionConfig.C2G)
                .navigation()
        }
        binding.clGroupRemarkname.throttleClick {
            // Unlike the group name, the own nickname can be edited by any member, with no
            // permission check.
            XPopup.Builder(this@GroupSetActivity)
                .asCustom(
                    DialogEditTextCenter(
                        context = this@GroupSetActivity,
                        title = "我在本群的昵称",
                        content = binding.tvGroupRemarkname.text.toString(),
                        hint = "请输入我在本群的昵称"
                    ) {
                        postGroupNikeName(it)
                    })
                .show()
        }
        binding.clClearChatHistory.throttleClick {
            // Clearing runs only after the confirm callback. It uses ClearGroupMessageTask inside
            // a network-life scope tied to this activity.
            XPopup.Builder(this@GroupSetActivity)
                .asCustom(DialogTextViewCenter(
                    context = this@GroupSetActivity,
                    title = "重要提醒",
                    content = "是否确定清空对话历史，删除后将无法恢复？"
                ) {
                    scopeNetLife {
                        ClearGroupMessageTask(this@GroupSetActivity).clear(this)
                    }
                })
                .show()
        }

        binding.tvSubmit.throttleClick {
            // Only permissionType 1 gets the dissolve action; every other value gets the quit
            // action.
            if (binding.gd?.permissionType == 1) {
                XPopup.Builder(this@GroupSetActivity)
                    .asCustom(
                        DialogTextViewCenter(
                            context = this@GroupSetActivity,
                            title = "是否确定解散该群聊？",
                            content = ""
                        ) {
                            postGroupDissolve()
                        })
                    .show()
            } else {
                XPopup.Builder(this@GroupSetActivity)
                    .asCustom(
                        DialogTextViewCenter(
                            context = this@GroupSetActivity,
                            title = "是否确定退出该群聊？",
                            content = "退出该群将清除该群所有聊天记录"
                        ) {
                            // Quitting also removes the local session and messages; see
                            // clearSessionAndMessage.
                            clearSessionAndMessage()
                        })
                    .show()
            }
        }
        binding.tvGroupCollection.throttleClick {
            TheRouter.build("/groupchat/chat_c2g_add_group_collection_task")
                .withLong("groupId", groupId).navigation()
        }
        binding.ivGroupCollection.throttleClick {
            TheRouter.build("/groupchat/chat_c2g_add_group_collection_task")
                .withLong("groupId", groupId)
                .navigation()
        }
        binding.tvGroupRecords.throttleClick { openGroupCollection() }
        binding.ivGroupRecords.throttleClick { openGroupCollection() }
        // Two item types share the grid: member rows and String action cells whose text selects
        // invite or remove.
        binding.recyclerView.grid(5).setup {
            addType<GroupMemberListModel>(R.layout.item_group_member)
            addType<String>(R.layout.item_group_member_add_delete)
            onClick(R.id.cl_member_info) {
                // The cl_member_info id is handled only for member rows.
                if (itemViewType == R.layout.item_group_member) {
                    val model = getModel<GroupMemberListModel>()
                    // The user's own entry always opens their personal page, whatever the group
                    // settings.
                    if (model.userId == AccountConfig.uid) {
                        TheRouter.build("/chat/chat_person")
                            .withLong("otherUserId", AccountConfig.uid)
                            .withInt("selectType", 2)
                            .withLong("groupId", groupId).navigation()
                    } else {
                        // Viewers with permissionType 0 may open another member only when the
                        // group allows adding friends. Any other permission type opens it
                        // directly.
                        if (binding.gd?.permissionType == 0) {
                            if (binding.gd?.canJoinFriend!!) {
                                TheRouter.build("/chat/chat_person")
                                    .withLong("otherUserId", model.userId)
                                    .withInt("selectType", 2)
                                    .withLong("groupId", groupId).navigation()
                            } else {
                                "该群组禁止加好友".toast()
                            }
                        } else {
                            TheRouter.build("/chat/chat_person")
                                .withLong("otherUserId", model.userId)
                                .withInt("selectType", 2)
                                .withLong("groupId", groupId).navigation()
                        }
                    }
                }
            }
            onClick(R.id.cl_add_delete) {
                // The action cell is identified by its text. Any text other than the invite label
                // leads to the kick screen.
                if (getModel<String>() == "邀请") {
                    TheRouter.build("/groupchat/chat_c2g_group_create")
                        .withInt("add_member", 1)
                        .withLong("groupId", groupId)
                        .withSerializable(
                            "groupMemberlist",
                            groupMemberlist as Serializable
                        )
                        .navigation()
                    //邀请

                } else {
                    TheRouter.build("/groupchat/chat_c2g_group_member_kick")
                        .withLong("groupId", groupId)
                        .withSerializable(
                            "groupMemberlist",
                            groupMemberlist as Serializable
                        )
                        .withInt("permissionType", binding.gd?.permissionType!!).navigation()
                    //移除
                }
            }
        }
        // Falls back to permissionType 0 when the detail has not loaded yet.
        binding.llGroupMore.throttleClick {
            TheRouter.build("/groupchat/chat_c2g_group_member_list")
                .withLong("groupId", groupId)
                .withSerializable("groupMemberlist", groupMemberlist as Serializable)
                .withInt("permissionType", binding.gd?.permissionType ?: 0).navigation()
        }
    }

    /**
     * The server returns a Boolean. On true the screen shows a toast and closes; on false nothing
     * visible happens.
     */
    fun postGroupDissolve() {
        scopeNetLife {
            if (Post<Boolean>("im/group/dissolve") {
                    json("groupId" to groupId)
                }.await()) {
                "解散成功~".toast()
                finish()
            }
        }
    }

    /**
     * Pin and mute are read in two separate scopes from the local session row. Each listener is
     * attached in finally, after the initial checked state is set. This way setting the state does
     * not fire the listener, and the listener is still attached when the lookup fails or finds no
     * session.
     */
    override fun initData() {
        scopeNetLife {
            daoSession(this@GroupSetActivity).selectSession(sessionIdC2G(groupId))?.let {
                // A stored value of 1 means pinned; any other value leaves the switch off.
                binding.switchView.isChecked = it.pinned == 1
            }

        }.catch {}.finally {
            binding.switchView.setOnCheckedChangeListener(TopNoticeSwitchListener(this@GroupSetActivity))
        }
        scopeNetLife {
            daoSession(this@GroupSetActivity).selectSession(sessionIdC2G(groupId))?.let {


                // A stored value of 1 means muted.
                binding.switchVideo.isChecked = it.muted == 1

            }
        }.catch {}.finally {
            binding.switchVideo.setOnCheckedChangeListener(MuteSwitchListener(this@GroupSetActivity))
        }

    }

    override fun onResume() {
        super.onResume()
        // Refetching on every resume makes changes made on the pushed screens (avatar,
        // announcement, invites, kicks) appear on return.
        getGroupMemberList()
    }

    fun getGroupMemberList() {
        scopeNetLife {
            // The detail is awaited before the member list, so binding.gd and the permission are
            // set by the time the action cells are chosen.
            val model = Post<GroupDetailModel>("im/group/detail") {
                json("groupId" to groupId)
            }.await()
            binding.gd = model
            if (binding.gd?.permissionType == 1) {
                binding.tvSubmit.text = "解散该群"
            } else {
                binding.tvSubmit.text = "退出群聊"
            }
            groupMemberlist = Post<MutableList<GroupMemberListModel>>("im/group/member/list") {
                json("groupId" to groupId)
            }.await()
            // The list is cleared first so repeated resumes do not append duplicate cells.
            models.clear()
            val ownMember =
                groupMemberlist.find { groupMemberListModel -> groupMemberListModel.userId == AccountConfig.uid }
            // Shows the user's own remark nickname from their row. It is null when the user is not
            // in the list.
            binding.tvGroupRemarkname.text = ownMember?.remarkNickNameStr
            // At most eight members are shown. For example, 12 members with a non-zero permission
            // give 8 rows plus 2 action cells, which is 10 cells in two rows of five.
            if (groupMemberlist.size > 8) {
                models.addAll(groupMemberlist.subList(0, 8))
            } else {
                models.addAll(groupMemberlist)
            }
            // A non-zero permission gets invite and remove. Permission 0 gets invite only when
            // allowMemberInvite is set, and otherwise no action cells.
            if (model.permissionType != 0) {
                models.addAll(listOf("邀请", "移除"))
            } else if (model.allowMemberInvite) {
                models.addAll(listOf("邀请"))
            }

            binding.recyclerView.setModels(models)
            memberCount = model.memberCount.toString()
            binding.titleBarLayout.setTitle("聊天信息(${memberCount})")
            // Broadcasts the latest name and avatar with type 1 so listeners on
            // update_session_info_notice can refresh this group's session entry.
            sendEvent(
                NickAvatarModel(
                    avatar = model.avatar,
                    nickname = model.name,
                    groupId = groupId,
                    type = 1
                ), "update_session_info_notice"
            )
        }
    }

    fun openGroupCollection() {
        TheRouter.build("/groupchat/chat_c2g_group_member_collection")
            .withLong("groupId", groupId)
            .navigation()
    }

    /**
     * On success the two name views are updated in place instead of refetching the detail. The
     * avatar in the broadcast falls back to an empty string when the detail is missing.
     */
    fun postGroupName(name: String) {
        scopeNetLife {
            if (Post<Boolean>("im/group/name/update") {
                    json("groupId" to groupId, "name" to name)
                }.await()) {
                "设置成功".toast()
                binding.tvGroupName.text = name
                binding.tvName.text = name
                sendEvent(
                    NickAvatarModel(
                        avatar = binding.gd?.avatar ?: "",
                        nickname = name,
                        groupId = groupId,
                        type = 1
                    ), "update_session_info_notice"
                )
                // A separate event carries only the new name, under its own tag.
                sendEvent(
                    name, "update_group_name_notice"
                )
            } else {
                "设置失败".toast()
            }
        }
    }

    /**
     * Sets the remark nickname of the current user, identified by AccountConfig.uid, within this
     * group.
     */
    fun postGroupNikeName(nickname: String) {
        scopeNetLife {
            if (Post<Boolean>("im/group/member/remark/set") {
                    json(
                        "groupId" to groupId,
                        "memberUserId" to AccountConfig.uid,
                        "remarkNickName" to nickname
                    )
                }.await()) {
                "设置成功".toast()
                if (groupMemberlist.isNotEmpty()) {
                    // Updates the matching in-memory row. notifyChange refreshes any view bound to
                    // that model without rebuilding the grid.
                    groupMemberlist.filter { it.userId == AccountConfig.uid }.forEach {
                        it.remarkNickNameStr = nickname
                        it.notifyChange()
                    }
                }
                binding.tvGroupRemarkname.text = nickname
                val nickAvatarModel = NickAvatarModel(
                    userId = AccountConfig.uid,
                    groupId = groupId,
                    remark = nickname
                )
                // The same payload is sent under two tags, one for the database update and one for
                // the member info notice.
                sendEvent(nickAvatarModel, "update_group_member_avatar_nick_remark_db_notice")
                sendEvent(nickAvatarModel, "update_group_member_info_notice")
            } else {
                "设置失败".toast()
            }
        }
    }

    /**
     * Steps run in order. First the server history is cleared up to the last local message, then
     * the group is quit; both calls must return true. After that, local cleanup runs and the
     * session is deleted. Messages and notifications follow only if the session delete succeeds.
     */
    private fun clearSessionAndMessage() {
        scopeNetLife {
            // selectLastMessage supplies the message id that bounds the server-side clear for this
            // group's session.
            daoMessage(this@GroupSetActivity).selectLastMessage(sessionIdC2G(groupId)).let {
                // With no local message there is nothing to clear on the server; the group is left
                // either way.
                if ((it == null || Post<Boolean>("im/group/message/clear") {
                        json("groupId" to groupId, "messageId" to it.messageId)
                    }.await()) && Post<Boolean>("im/group/quit") { json("groupId" to groupId) }.await()
                ) {
                    // Started in its own scope, so the session delete below does not wait for this
                    // task to finish.
                    scopeNetLife { ClearGroupMessageTask(this@GroupSetActivity).clear(this) }
                    if (daoSession(this@GroupSetActivity).deleteSession(sessionIdC2G(groupId))
                            .isSuccess()
                    ) {
                        daoMessage(this@GroupSetActivity).deleteMessage(sessionIdC2G(groupId))
                        // Both tags are sent even when they are empty strings.
                        sendTag(eventClear)
                        sendTag(eventBack)
                        sendEvent(
                            SessionModel(sessionId = sessionIdC2G(groupId)),
                            "remove_session_notice"
                        )
                        finish()
                    } else {
                        "删除失败".toast()
                    }
                } else {
                    "删除失败".toast()
                }
            }
        }.catch {
            // Any exception thrown in the scope closes the screen without a toast.
            finish()
        }
    }
}
