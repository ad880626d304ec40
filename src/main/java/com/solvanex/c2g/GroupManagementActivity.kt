/*
 * Shows and edits one group's management settings, identified by the groupId extra. onResume
 * fetches the group detail into binding.mg, and setDataView copies it onto the switches and admin
 * avatar row. Taps on the rows open other routed screens, passing groupId and, for most rows,
 * values taken from binding.mg. Changing a setting posts a single field through
 * postGroupSettingUpdate, and the last button asks for confirmation before dissolving the group.
 */
package com.solvanex.c2g

import com.therouter.router.Route
import android.view.Gravity
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.statusbar.getNavigationBarHeight
import com.drake.statusbar.isNavigationBar
import com.drake.statusbar.statusMargin
import com.drake.tooltip.toast
import com.solvanex.c2g.databinding.ActivityManagementGroupBinding
import com.solvanex.c2g.model.GroupDetailModel
import com.solvanex.common.base.BaseActivity
import com.solvanex.common.ext.throttleClick
import com.solvanex.database.ext.sessionIdC2G
import com.solvanex.open.BottomTaskTypeView
import com.solvanex.ui.SwitchButton
import com.solvanex.open.DialogTextViewCenter
import com.lxj.xpopup.XPopup
import com.therouter.TheRouter

@Route(path = "/groupchat/chat_c2g_management")
class GroupManagementActivity : BaseActivity<ActivityManagementGroupBinding>(R.layout.activity_management_group) {
    /**
     * Read once, on first use. It falls back to 0 when the launching intent carries no groupId.
     */
    private val groupId by lazy { intent.getLongExtra("groupId", 0) }
    override fun initView() {
        binding.titleBarLayout.apply {
            statusMargin()
            setNavigationOnClickListener {
                finish()
            }
        }
        // The bottom sheet is shifted up by the navigation bar height when one is present. Its
        // callback shows the chosen type name and posts it as a type 1 update, with the chosen id
        // as searchType.
        binding.clGroupAdd.throttleClick {
            XPopup.Builder(this@GroupManagementActivity)
                .isDestroyOnDismiss(true)
                .offsetY(if (isNavigationBar(this@GroupManagementActivity)) -getNavigationBarHeight(this@GroupManagementActivity) else 0)
                .asCustom(
                    BottomTaskTypeView(this@GroupManagementActivity, block = {
                        binding.tvAddManner.text = it.typename
                        postGroupSettingUpdate(it.id, 1)
                    }).setType(
                        Gravity.BOTTOM,
                        binding.tvAddManner.text.toString()
                    )
                )
                .show()
        }
        // Reading binding.mg needs postGroupDetail to have finished. Before that, the tap is ignored.
        binding.clGroup.throttleClick {
            // Each row that reads binding.mg repeats this guard, because the `!!` reads below
            // would throw while the detail request is still pending.
            if (binding.mg == null) return@throttleClick
            TheRouter.build("/groupchat/chat_c2g_add_group_management")
                .withLong("groupId", groupId)
                .withInt("maxAdminsLimit", binding.mg?.maxAdminsLimit!!)
                .navigation()
        }
        binding.clGroupSpeech.throttleClick {
            if (binding.mg == null) return@throttleClick
            TheRouter.build("/groupchat/chat_c2g_group_ban_setting")
                .withLong("groupId", groupId)
                .withBoolean("forbiddenSpeech", binding.mg?.forbiddenSpeech!!)
                .navigation()
        }
        binding.clGroupRating.throttleClick {
            if (binding.mg == null) return@throttleClick
            TheRouter.build("/groupchat/chat_c2g_add_group_speaking")
                .withLong("groupId", groupId)
                .withBoolean("isSpeak", binding.mg?.speakFrequencyLimitEnabled!!)
                .withInt("seconds", binding.mg?.speakFrequencyIntervalSeconds!!)
                .navigation()
        }
        // This row, the wallet row and the history row use only groupId, so they work before the
        // detail has loaded.
        binding.clCollectionTask.throttleClick {  //赞赏任务
            TheRouter.build("/groupchat/chat_c2g_group_collection_task_list")
                .withLong("groupId", groupId)
                .navigation()
        }
        binding.clGroupWallet.throttleClick { //群钱包
            TheRouter.build("/groupchat/chat_c2g_group_wallet")
                .withLong("groupId", groupId)
                .navigation()
        }
        binding.clGroupMsg.throttleClick {  //群聊权限
            if (binding.mg == null) return@throttleClick
            TheRouter.build("/groupchat/chat_c2g_group_chat_permissions")
                .withLong("groupId", groupId)
                .withBoolean("disableSendEmojis", binding.mg?.disableSendEmojis!!)
                .withBoolean("disableSendFiles", binding.mg?.disableSendFiles!!)
                .withBoolean("disableSendImages", binding.mg?.disableSendImages!!)
                .withBoolean("disableSendVideos", binding.mg?.disableSendVideos!!)
                .navigation()
        }
        // The history screen is given the session id built from groupId, not the raw groupId.
        binding.clGroupOperationHistory.throttleClick {  //群操作历史
            TheRouter.build("/groupchat/chat_c2g_group_historical_operations")
                .withString("sessionId", sessionIdC2G(groupId))
                .navigation()
        }
        binding.clGroupLevel.throttleClick {  //群等级
            if (binding.mg == null) return@throttleClick
            TheRouter.build("/groupchat/chat_c2g_group_level")
                .withLong("groupId", groupId)
                .withInt("level", binding.mg?.level!!)
                .withString("name", binding.mg?.name)
                .withString("groupAvatar", binding.mg?.groupAvatar)
                .navigation()
        }

        // Dissolving happens only from the dialog's confirm callback, never directly from the tap.
        binding.tvSubmit.throttleClick {  //解散群组
            XPopup.Builder(this@GroupManagementActivity)
                .asCustom(
                    DialogTextViewCenter(this@GroupManagementActivity, "是否确定解散该群聊？", "", confirm = {
                        postGroupDissolve()
                    })
                )
                .show()
        }
    }

    /**
     * A false result does nothing, with no toast, and the screen stays open. A true result shows a
     * toast and closes the activity.
     */
    fun postGroupDissolve() {
        scopeNetLife {
            val isSuccess = Post<Boolean>("im/group/dissolve") {
                json(
                    "groupId" to groupId
                )
            }.await()
            if (isSuccess) {
                toast("解散成功~")
                finish()
            }
        }
    }

    /**
     * The type picks which single setting goes into the request beside groupId. searchType matters
     * only for type 1.
     */
    fun postGroupSettingUpdate(searchType: Int = 1, type: Int) {
        scopeNetLife {
            val isSuccess = Post<Boolean>("im/group/settings/update") {
                json(
                    "groupId" to groupId,
                    when (type) {
                        1 -> {  //开启群聊搜索
                            "searchType" to searchType
                        }

                        2 -> {  //无需验证直接入群
                            "canJoinWithoutVerify" to binding.switchVerify.isChecked
                        }

                        3 -> {  //允许群成员邀请
                            "allowMemberInvite" to binding.switchInvite.isChecked
                        }

                        4 -> {  //手机联系人接入群聊
                            "canJoinFriend" to binding.switchAddfriend.isChecked
                        }

                        else -> {
                            "groupId" to groupId
                        }

                    }
                )
            }.await()
            // Both the success and failure results show a toast. The switch that triggered the
            // call is not changed back when the update fails.
            if (isSuccess) {
                toast("设置成功")
            } else {
                toast("设置失败")
            }
        }
    }

    /**
     * The detail is refetched on every resume. Returning from any screen opened here therefore
     * refreshes binding.mg and the views.
     */
    override fun onResume() {
        super.onResume()
        postGroupDetail()
    }

    /*群详情*/
    fun postGroupDetail() {
        scopeNetLife {
            Post<GroupDetailModel>("im/group/detail") {
                json(
                    "groupId" to groupId
                )
            }.await().apply {
                // binding.mg must be set before setDataView, because setDataView reads every value
                // from it with `!!`.
                binding.mg = this
                setDataView()
            }
        }
    }

    /**
     * The switch values are set from the model before the checked-change listeners are attached
     * further down.
     */
    fun setDataView() {
        binding.switchVerify.isChecked = binding.mg?.canJoinWithoutVerify!!
        binding.switchInvite.isChecked = binding.mg?.allowMemberInvite!!
        binding.switchAddfriend.isChecked = binding.mg?.canJoinFriend!!
        // The shown list is adminAvatarsWithHttp, but the "full" check compares adminAvatars.size
        // with maxAdminsLimit. With a limit of 3 and 2 admins, the row gets 3 entries, the last
        // one an empty string. With 3 admins, it gets the 3 URLs as they are.
        if (binding.mg?.adminAvatarsWithHttp?.isNotEmpty()!!) {
            if (binding.mg?.adminAvatars?.size == binding.mg?.maxAdminsLimit) {
                binding.groupAvatar.setAvatarData(binding.mg?.adminAvatarsWithHttp!!)
            } else {
                val list = binding.mg?.adminAvatarsWithHttp?.toMutableList()
                list?.add("")
                binding.groupAvatar.setAvatarData(list!!)
            }
        } else {
            // An empty avatar list becomes a list holding one empty string.
            binding.groupAvatar.setAvatarData(binding.mg?.adminAvatarsWithHttp?.toMutableList()?.apply {
                add("")
            }!!)
        }
        // Each switch posts its own update type on every change: verify sends 2, invite sends 3
        // and add-friend sends 4.
        binding.switchVerify.setOnCheckedChangeListener(object : SwitchButton.OnCheckedChangeListener {
            override fun onCheckedChanged(switchView: SwitchButton, isChecked: Boolean) {
                postGroupSettingUpdate(type = 2)
            }
        })
        binding.switchInvite.setOnCheckedChangeListener(object : SwitchButton.OnCheckedChangeListener {
            override fun onCheckedChanged(switchView: SwitchButton, isChecked: Boolean) {
                postGroupSettingUpdate(type = 3)
            }
        })
        binding.switchAddfriend.setOnCheckedChangeListener(object : SwitchButton.OnCheckedChangeListener {
            override fun onCheckedChanged(switchView: SwitchButton, isChecked: Boolean) {
                postGroupSettingUpdate(type = 4)
            }
        })
    }

    /**
     * Left empty, because all loading is done in onResume.
     */
    override fun initData() {
    }
}
