/*
 * A member-picker screen for one group, reused for several tasks chosen by the integer isAdmin
 * extra: removing members, setting admins, muting, returning picked ids as events, picking a
 * transfer receiver or @-mentions, and picking call participants. Admin rows, letter headers and
 * member rows share one RecyclerView, whose adapter tracks checked positions. Click handlers
 * change that state, and onChecked copies it into each model's isCheck. The action button reads
 * those isCheck flags through postKickGroup, which builds a list of user ids and then posts it to
 * the server, sends it as a channel event, or opens another route.
 */
package com.solvanex.c2g

import com.therouter.router.Route
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.LinearLayoutManager
import com.drake.brv.layoutmanager.HoverLinearLayoutManager
import com.drake.brv.utils.getBindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.channel.sendEvent
import com.drake.logcat.LogCat
import com.drake.net.Post
import com.drake.net.utils.scope
import com.drake.net.utils.scopeNetLife
import com.drake.statusbar.statusMargin
import com.drake.tooltip.toast
import com.solvanex.c2g.databinding.ActivityGroupMemberKickBinding
import com.solvanex.c2g.model.CollectionMemberEvent
import com.solvanex.c2g.model.FriendModel.FriendLetter
import com.solvanex.c2g.model.GroupAdminModel
import com.solvanex.c2g.model.GroupMemberListModel
import com.solvanex.common.base.BaseActivity
import com.solvanex.common.decoration.GroupDashDividerDecoration
import com.solvanex.common.decoration.GroupRoundCornerDecoration
import com.solvanex.common.ext.getAttrColor
import com.solvanex.common.ext.gson
import com.solvanex.database.model.MessageModel
import com.solvanex.datastore.AccountConfig
import com.solvanex.model.config.SessionConfig
import com.solvanex.open.DialogTextViewCenter
import com.lxj.xpopup.XPopup
import com.therouter.TheRouter
import java.io.Serializable

/**
 * The caller passes groupId, isAdmin and permissionType as extras. Each defaults to 0 when
 * missing, so a missing isAdmin selects the member-removal mode.
 */
@Route(path = "/groupchat/chat_c2g_group_member_kick")
class GroupMemberKickActivity :
    BaseActivity<ActivityGroupMemberKickBinding>(R.layout.activity_group_member_kick) {
    /**
     * Select-all state, changed only by the menu item. updateMenuTitle reads it to decide whether
     * to check or uncheck every checkable row.
     */
    private var isAllCheck: Boolean = false

    val groupId: Long by lazy { intent.getLongExtra("groupId", 0L) }

    /**
     * A mode selector rather than a flag. 0 removes members, 1 and 2 post admin ids to two
     * endpoints, 3 and 4 belong to the mute flow, 5, 7, 8 and 9 send the picks as events, and 6
     * opens a transfer screen.
     */
    val isAdmin: Int by lazy { intent.getIntExtra("isAdmin", 0) }

    /**
     * The current user's permission level in this group. canRemoveAdminMember compares it against
     * each admin's level in mode 0.
     */
    val permissionType: Int by lazy { intent.getIntExtra("permissionType", 0) }


    /**
     * The unfiltered row list, letter headers included. The search box rebuilds the adapter's rows
     * from it on every edit.
     */
    val models: MutableList<Any> = mutableListOf()

    /**
     * The member list that modes 6 and 7 read checked rows from, instead of the adapter rows
     * handed to postKickGroup.
     */
    var friendlist: MutableList<GroupMemberListModel> = mutableListOf()

    /**
     * Admin rows whose isCheck flags the button check and postKickGroup read directly, apart from
     * the adapter's current rows.
     */
    var adminList: MutableList<GroupAdminModel> = mutableListOf()


    override fun initView() {
        LogCat.d("$isAdmin" + "当前传入的Admin")
        binding.titleBarLayout.run {
            statusMargin()
            setNavigationOnClickListener { finish() }
            setOnMenuItemClickListener {
                if (it.itemId == R.id.action_select_all) {
                    // The flag flips before updateMenuTitle runs, so the menu text and the
                    // adapter's check state both follow the new value.
                    isAllCheck = !isAllCheck

                    updateMenuTitle()

                }
                true
            }
            // Sets the title and button label for each mode. Mode 0 and values above 9 keep the
            // layout's defaults.
            if (isAdmin == 1) {
                setTitle("添加管理员")

                binding.btnAddGroup.text = "确定"
            } else if (isAdmin == 2) {
                setTitle("添加管理员")

                binding.btnAddGroup.text = "确定"
            } else if (isAdmin == 3) {
                setTitle("禁言对象")
                binding.btnAddGroup.text = "添加"
            } else if (isAdmin == 4) {
                setTitle("选择禁言对象")
                binding.btnAddGroup.text = "下一步"
            } else if (isAdmin == 5) {
                setTitle("选择成员")
                binding.btnAddGroup.text = "选择"
            } else if (isAdmin == 6) {
                setTitle("选择转账对象")
                binding.btnAddGroup.text = "去转账"
            } else if (isAdmin == 7) {
                setTitle("选择@成员")
                binding.btnAddGroup.text = "确定"

            } else if (isAdmin == 8 || isAdmin == 9) {
                setTitle("选择成员")
                binding.btnAddGroup.text = "确定"

            }
        }

        binding.btnAddGroup.setOnClickListener {
            val members = binding.rvFriend.models?.filterIsInstance<GroupMemberListModel>() ?: emptyList()
            // Mode 0 counts an admin only when canRemoveAdminMember allows it. Other modes count
            // any checked admin whose permissionType is not 1, except modes 6 and 7, which ignore
            // admins.
            val hasSelected = if (isAdmin == 0) {
                hasSelectedKickMember(members)
            } else {
                members.any { it.isCheck } || (isAdmin != 6 && isAdmin != 7 &&
                        adminList.any { it.isCheck && it.permissionType != 1 })
            }
            if (hasSelected) {
                postKickGroup(members)
            } else {
                // In mode 3 with nothing picked and the add label showing, this screen replaces
                // itself with mode 4 to choose who to mute. Mode 3 with the remove label and no
                // picks does nothing.
                if (isAdmin == 3) {
                    if (binding.btnAddGroup.text == "添加") {
                        TheRouter.build("/groupchat/chat_c2g_group_member_kick")
                            .withLong("groupId", groupId)
                            .withInt("isAdmin", 4)
                            .navigation()
                        finish()
                    }
                } else {
                    toast("请选择好友")
                }
            }
        }
        // Both decorations skip letter headers and draw only on admin and member rows. This gives
        // those rows rounded white corners and dashed separators.
        binding.rvFriend.addItemDecoration(GroupRoundCornerDecoration(16f, Color.WHITE).apply {
            addIgnoredType(R.layout.item_friend_groupletter)
            addHandledType(R.layout.list_item_group_member_admin)
            addHandledType(R.layout.list_item_group_member_kick)
            setMargins(0, 0, context = this@GroupMemberKickActivity)
        })

        binding.rvFriend.addItemDecoration(
            GroupDashDividerDecoration(
                context = this@GroupMemberKickActivity,
                backgroundColor = getAttrColor(
                    com.solvanex.theme.R.attr.color_FFFFFF,
                    context = this@GroupMemberKickActivity
                ),
                dashColor = getAttrColor(
                    com.solvanex.theme.R.attr.color_f3f3f3,
                    context = this@GroupMemberKickActivity
                ),
                lineHeightDp = 0.5f,
                marginStartDp = 0f,
                marginEndDp = 0f,
                dashLengthDp = 12f,
                gapLengthDp = 12f
            ).apply {
                addIgnoredType(R.layout.item_friend_groupletter)
                addHandledType(R.layout.list_item_group_member_admin)
                addHandledType(R.layout.list_item_group_member_kick)
            })

        binding.rvFriend.layoutManager = HoverLinearLayoutManager(this)

        binding.rvFriend.linear().setup {
            // The row layout is chosen by model class. The layout id also serves as itemViewType,
            // which the click handlers test before casting with getModel.
            addType<GroupAdminModel>(R.layout.list_item_group_member_admin)
            addType<FriendLetter>(R.layout.item_friend_groupletter)
            addType<GroupMemberListModel>(R.layout.list_item_group_member_kick)
            onClick(R.id.container) {
                if (itemViewType == R.layout.list_item_group_member_kick) {
                    if (isAdmin == 8 || isAdmin == 9) {
                        // Call modes cap picks at nine. With nine rows already checked, tapping an
                        // unchecked row only shows a toast, while tapping a checked row still
                        // unchecks it.
                        if (checkedCount == 9 && !getModel<GroupMemberListModel>().isCheck) {
                            toast("最多选择9人同时音视频通话")
                            return@onClick
                        }
                    }
                    val member = getModel<GroupMemberListModel>()
                    val targetChecked = !member.isCheck
                    // Rows flagged isBan ignore taps, so they can't be checked by clicking.
                    if (member.isBan) {
                        return@onClick
                    }
                    setChecked(layoutPosition, targetChecked)
                }
            }
            onClick(R.id.cl_admin) {
                if (itemViewType == R.layout.list_item_group_member_admin) {
                    if (isAdmin == 8 || isAdmin == 9) {
                        if (checkedCount == 9 && !getModel<GroupAdminModel>().isCheck) {
                            toast("最多选择9人同时音视频通话")
                            return@onClick
                        }
                    }
                    val adminModel = getModel<GroupAdminModel>()
                    val targetChecked = !adminModel.isCheck
                    // Admin rows with is_edit set ignore taps.
                    if (adminModel.is_edit) {
                        return@onClick
                    }
                    setChecked(layoutPosition, targetChecked)
                }
            }
            // The per-row remove-mute button asks for confirmation first, through postBanSetting.
            onClick(R.id.btn_remove_ban) {
                if (itemViewType == R.layout.list_item_group_member_kick) {
                    val model = getModel<GroupMemberListModel>()
                    postBanSetting(model)
                }
            }
            // The adapter's check state is copied into the model's isCheck because postKickGroup
            // and the search re-marking read isCheck, not adapter positions.
            onChecked { position, checked, allChecked ->
                val model = getModel<Any>(position)
                when (model) {
                    is GroupMemberListModel -> {
                        // In mode 3, isBan becomes the opposite of allChecked. For example, with
                        // three rows, checking the third makes allChecked true, so that row gets
                        // isBan false.
                        if (isAdmin == 3) {
                            if (allChecked) {
                                model.isBan = false
                            } else {
                                model.isBan = true
                            }
                        }
                        model.isCheck =
                            checked
                        model.notifyChange()
                    }

                    is GroupAdminModel -> {
                        model.isCheck = checked
                        model.notifyChange()
                    }
                }
                // Modes 4, 8 and 9 show a running count on the button. For example, after a third
                // check the label ends in (3).
                if (isAdmin == 4) {
                    binding.btnAddGroup.text = "下一步(${checkedCount})"
                } else if (isAdmin == 8 || isAdmin == 9) {
                    binding.btnAddGroup.text = "确定(${checkedCount})"
                }


            }


        }

        // Mode 6 lets only one row be checked at a time, which matches the single receiver in the
        // transfer route.
        if (isAdmin == 6) {
            binding.rvFriend.getBindingAdapter().singleMode = true
        } else {
            binding.rvFriend.getBindingAdapter().singleMode = false
        }

        // Only member and admin rows are checkable, so checkedCount and checkedAll leave letter
        // headers out.
        binding.rvFriend.getBindingAdapter().setCheckableType(
            R.layout.list_item_group_member_kick,
            R.layout.list_item_group_member_admin
        )

        // Flips the adapter's toggle mode once, during setup.
        binding.rvFriend.getBindingAdapter().toggle()

        // indexOf looks for a row equal to a FriendLetter built from the touched letter. A result
        // of -1 means no such header, so the list does not scroll.
        binding.indexBar.setOnTouchingLetterChangeListener {
            val i = binding.rvFriend.models?.indexOf(
                FriendLetter(
                    it!!
                )
            ) ?: -1
            if (i != -1) {
                (binding.rvFriend.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                    i, 0
                )
            }

        }

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Blank text restores every row. Otherwise headers are dropped, member rows stay when
            // the nickname or pinyin contains the text (ignoring case), and admin rows always
            // stay. For example, typing li keeps a member whose pinyin is lili.
            override fun afterTextChanged(s: Editable?) {
                val string = s!!.toString()
                binding.rvFriend.models =
                    models.filter {
                        string.isBlank() || (it !is FriendLetter &&
                                (it !is GroupMemberListModel || it.userNickName.contains(
                            string,
                            ignoreCase = true
                        ) || it.pinyin.contains(string, ignoreCase = true)))
                    }
                // Setting models clears the adapter's checked positions, so re-mark checked rows.
                binding.rvFriend.models?.forEachIndexed { index, item ->
                    if (item is GroupMemberListModel && item.isCheck || item is GroupAdminModel && item.isCheck) {
                        binding.rvFriend.getBindingAdapter().setChecked(index, true)
                    }
                }
            }

        })
    }


    /**
     * Applies isAllCheck to the menu title and to every checkable row. The menu can be null, and
     * then nothing changes.
     */
    private fun updateMenuTitle() {
        val menu = binding.titleBarLayout.menu
        if (menu != null) {
            // 尝试通过 ID 查找菜单项
            val menuItem = menu.findItem(R.id.action_select_all)
            if (isAllCheck) {
                menuItem?.setTitle("取消全选")
                binding.rvFriend.getBindingAdapter().checkedAll()
                // In mode 3, the remove label appears while everything is checked. This makes
                // postKickGroup ask to lift mutes instead of opening mode 4.
                if (isAdmin == 3) {
                    binding.btnAddGroup.text = "移除"
                }
            } else {
                menuItem?.setTitle("全选")
                if (isAdmin == 3) {
                    binding.btnAddGroup.text = "添加"
                }
                binding.rvFriend.getBindingAdapter().checkedAll(false)
            }


        }
    }

    /**
     * Collects the checked admins and members into one id list, then acts on it according to the
     * mode. Admin ids come first, then member ids in list order.
     */
    private fun postKickGroup(friendList: List<GroupMemberListModel>) {
        val collectionMemberId = mutableListOf<Long>()
        adminList.forEach {
            // The same admin rule as the button check uses, so an admin counted there is also sent
            // here.
            val canSelect = if (isAdmin == 0) canRemoveAdminMember(it) else it.permissionType != 1
            if (canSelect && it.isCheck) {
                collectionMemberId.add(it.userId)
            }
        }
        friendList.forEach {
            if (it.isCheck) {
                collectionMemberId.add(it.userId)
            }
        }
        if (isAdmin == 1) {
            postAddAdmin(collectionMemberId)
        } else if (isAdmin == 2) {
            postLevelAdmin(collectionMemberId)
        } else if (isAdmin == 3) {
            if (binding.btnAddGroup.text == "添加") {
                TheRouter.build("/groupchat/chat_c2g_group_member_kick")
                    .withLong("groupId", groupId)
                    .withInt("isAdmin", 4)
                    .navigation()
                finish()
            } else {
                postBanMember(collectionMemberId)
            }
        } else if (isAdmin == 4) {
            // The ids travel as a Serializable list to the screen that picks the mute duration.
            TheRouter.build("/groupchat/chat_c2g_group_ban_time")
                .withLong("groupId", groupId)
                .withSerializable("groupMemberlistId", collectionMemberId as Serializable)
                .navigation()
            finish()
        } else if (isAdmin == 5) {
            // The event carries whether every checkable row was checked, together with the ids.
            val checkedAll = binding.rvFriend.getBindingAdapter().isCheckedAll()
            sendEvent(CollectionMemberEvent(checkedAll, collectionMemberId), "group_collectionid_check_member")
            finish()
        } else if (isAdmin == 6) {

            // Only the first checked member of friendlist is used. singleMode keeps at most one
            // checked row in this mode.
            val fisst = friendlist.firstOrNull {
                it.isCheck
            }

            TheRouter.build("/chat/chat_c2c_transfer_edit")
                .withString("receiverName", fisst?.userNickNameStr)
                .withString("receiverAvatar", fisst?.avatar)
                .withLong("receiverId", fisst?.userId!!)
                .withLong("groupId", fisst?.groupId!!)
                .withInt("chatType", SessionConfig.C2G)
                .navigation()
            finish()
        } else if (isAdmin == 7) {
            // Each checked member becomes a MessageModel that holds only the sender id and name,
            // for the @ list.
            sendEvent(friendlist.filter { it.isCheck }.map {
                MessageModel(
                    senderId = it.userId,
                    senderName = it.userNickName
                )
            }, "group_at_member")

            finish()
        }else if(isAdmin == 8){
            // Modes 8 and 9 send the same id list, differing only in the channel tag.
            sendEvent(collectionMemberId, "group_audio_member")
            finish()
        } else if(isAdmin == 9){
            sendEvent(collectionMemberId, "group_voice_member")
            finish()
        }
        else {
            // Mode 0, and any mode without its own branch, posts the ids to the kick endpoint.
            postKick(collectionMemberId)
        }

    }

    /**
     * Returns true if any member row is checked, or if a checked admin passes
     * canRemoveAdminMember. With no checks at all it returns false.
     */
    private fun hasSelectedKickMember(friendList: List<GroupMemberListModel>): Boolean {
        if (friendList.any { it.isCheck }) return true
        return adminList.any { it.isCheck && canRemoveAdminMember(it) }
    }

    /**
     * For example, a user with level 1 may pick an admin with level 2, but not another level 1
     * user or themselves.
     */
    fun canRemoveAdminMember(member: GroupAdminModel): Boolean {
        return permissionType == 1 && member.permissionType == 2 && member.userId != AccountConfig.uid
    }

    /**
     * Runs in a lifecycle-bound network scope. The screen closes only when the server returns
     * true; on false it stays open with the selection intact.
     */
    fun postLevelAdmin(memberIds: List<Long>) {
        scopeNetLife {
            val isSucces = Post<Boolean>("im/group/member/admin/set-level2") {
                gson(
                    "adminIds" to memberIds,
                    "groupId" to groupId
                )
            }.await()

            if (isSucces) {
                toast("添加成功")
                finish()
            }

        }
    }

    /**
     * Posts the ids as new admins with both wallet permissions set to false. It closes only on a
     * true reply.
     */
    fun postAddAdmin(memberIds: List<Long>) {
        scopeNetLife {
            val isSucces = Post<Boolean>("im/group/member/admin/set") {
                gson(
                    "adminIds" to memberIds,
                    "canViewWalletBalance" to false,
                    "canManageWalletBalance" to false,
                    "groupId" to groupId
                )
            }.await()

            if (isSucces) {
                toast("设置成功")
                finish()
            }

        }
    }

    /**
     * Posts the ids to the kick endpoint for this group, then toasts and closes on a true reply.
     */
    fun postKick(memberIds: List<Long>) {
        scopeNetLife {
            val isSucces = Post<Boolean>("im/group/member/kick") {
                gson(
                    "memberIds" to memberIds,
                    "groupId" to groupId
                )
            }.await()

            if (isSucces) {
                toast("移除成功")
                finish()
            }

        }
    }

    /**
     * Shows a confirmation dialog. Only on confirm does banSetting run for this single row, inside
     * a lifecycle-bound scope.
     */
    fun postBanSetting(model: GroupMemberListModel) {
        XPopup.Builder(this).asCustom(
            DialogTextViewCenter(
                context = this,
                title = "是否确定移除禁言？",
                canceltext = "",
                confirm = {

                    scopeNetLife {
                        banSetting(this@GroupMemberKickActivity, model)
                    }

                }
            )).show()


    }

    /**
     * The same confirmation flow as postBanSetting, but banMember receives the whole id list.
     */
    fun postBanMember(memberIds: List<Long>) {
        XPopup.Builder(this).asCustom(
            DialogTextViewCenter(
                context = this,
                title = "是否确定移除禁言？",
                canceltext = "",
                confirm = {

                    scopeNetLife {
                        banMember(this@GroupMemberKickActivity, memberIds)
                    }

                }
            )).show()


    }

    /**
     * The state layout's refresh runs loadGroupMemberKickData in a scope. Calling refresh right
     * away triggers the first load when the screen opens.
     */
    override fun initData() {
        binding.state.onRefresh {
            scope {
                loadGroupMemberKickData(this@GroupMemberKickActivity, this)
            }
        }.refresh()

    }

    override fun onResume() {
        super.onResume()
    }


    /**
     * Groups members by the first character of pinyinA, keeping list order within each group. Each
     * pinyinA must be non-empty, because first() throws on an empty string.
     */
    fun groupByFriend(friendlist: List<GroupMemberListModel>): Map<Char, List<GroupMemberListModel>> {
        return friendlist.groupBy { it.pinyinA.first() }

    }


}
