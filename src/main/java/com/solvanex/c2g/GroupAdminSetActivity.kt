/*
 * Shows a group's owner and its admins, each admin with a nested list of sub-members, and lets the
 * owner or an admin remove admins or open related screens. Each onResume reloads the list from the
 * server and rebuilds the outer models. getAdminData sets the shared fields: the owner, the admin
 * list, the admin count and the caller's role. The click handlers, the removals and the edit
 * toggle read those fields later. After each removal, adminNumber is lowered and the "add admin"
 * placeholder row is appended again if a slot has opened.
 */
package com.solvanex.c2g

import com.therouter.router.Route
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.statusbar.statusMargin
import com.drake.tooltip.toast
import com.solvanex.c2g.databinding.ActivityGroupAdminSetBinding
import com.solvanex.c2g.databinding.ItemGroupAdminSetBinding
import com.solvanex.c2g.model.GroupAdminModel
import com.solvanex.common.base.BaseActivity
import com.solvanex.datastore.AccountConfig
import com.solvanex.open.DialogTextViewCenter
import com.lxj.xpopup.XPopup
import com.therouter.TheRouter

/**
 * 群主和管理员页面
 */
@Route(path = "/groupchat/chat_c2g_add_group_management")
class GroupAdminSetActivity : BaseActivity<ActivityGroupAdminSetBinding>(R.layout.activity_group_admin_set) {

    /**
     * Defaults to 0 when the intent carries no groupId extra; every request below sends this
     * value.
     */
    private val groupId: Long by lazy {
        intent.getLongExtra("groupId", 0L)
    }

    /**
     * Defaults to 0; with that value adminNumber < maxAdminsLimit is never true for a non-negative
     * count, so the placeholder row never appears.
     */
    private val maxAdminsLimit: Int by lazy {
        intent.getIntExtra("maxAdminsLimit", 0)
    }

    /**
     * Counts top-level admins plus every nested sub-member. Removals lower it by the number of ids
     * sent, so the label and the placeholder check stay in step.
     */
    var adminNumber = 0

    /**
     * Flipped by the menu action and copied onto the list models by applyEditStateToAdminList.
     */
    var is_edit = false

    // isAdmin: 0(群成员), 1(群主), 2(管理员)
    private var isAdmin = 0

    /**
     * Outer adapter data, rebuilt on every fetch: GroupAdminModel rows, plus at most one String ""
     * that acts as the add-admin row.
     */
    private val models = mutableListOf<Any>()

    /**
     * Keeps its previous value when a fetch returns no entry with permissionType 1.
     */
    private var master = GroupAdminModel()

    /**
     * The fetched list with the owner removed; the edit-state pass walks these same objects.
     */
    var dataToAdd = listOf<GroupAdminModel>()

    override fun initView() {
        binding.titleBarLayout.apply {
            statusMargin()
            setNavigationOnClickListener { finish() }
            // Returning true marks every menu click as handled, including items other than
            // action_edit.
            setOnMenuItemClickListener { menuItem ->
                when (menuItem.itemId) {
                    R.id.action_edit -> {
                        // 切换编辑状态
                        is_edit = !is_edit
                        // 更新标题显示
                        updateMenuTitle()
                    }
                }
                true
            }
        }

        // The row type is chosen by model class: GroupAdminModel uses the admin layout and the
        // String placeholder uses the add-admin layout.
        binding.recyclerView.linear().setup {
            addType<GroupAdminModel> {
                R.layout.item_group_admin_set
            }
            addType<String> {
                R.layout.item_group_add_addmin
            }
            onBind {
                // Only admin rows get a nested list, fed from that admin's subGroupMemberVoList.
                if (itemViewType == R.layout.item_group_admin_set) {
                    val binding = getBinding<ItemGroupAdminSetBinding>()
                    binding.itemRecycler.linear().setup {
                        addType<GroupAdminModel> {
                            R.layout.item_group_admin_set
                        }
                        // Removes one nested member after confirmation, sending only that member's
                        // id, unlike the outer removal, which also sends all sub-members.
                        onClick(R.id.iv_expand) {
                            val model = getModel<GroupAdminModel>()
                            XPopup.Builder(this@GroupAdminSetActivity).asCustom(
                                DialogTextViewCenter(
                                    this@GroupAdminSetActivity,
                                    "是否确定移除该成员管理员权限？",
                                    "",
                                    confirm = {
                                        scopeNetLife {
                                            val isSuccess = Post<Boolean>("im/group/member/admin/remove") {
                                                json("groupId" to groupId, "adminIds" to listOf(model.userId))
                                            }.await()
                                            if (isSuccess) {
                                                "移除成功".toast()
                                                adminNumber -= 1
                                                // Qualified with this@GroupAdminSetActivity because
                                                // the plain binding here is the row's
                                                // ItemGroupAdminSetBinding.
                                                this@GroupAdminSetActivity.binding.tvAdminCount.text = "当前管理员名额 ($adminNumber/$maxAdminsLimit）"
                                                // The index is read before the model is removed,
                                                // because notifyItemRemoved needs the old position.
                                                val position = binding.itemRecycler.mutable.indexOf(model)
                                                binding.itemRecycler.mutable.remove(model)
                                                binding.itemRecycler.bindingAdapter.notifyItemRemoved(position)
                                                // Counts the outer list again, since freeing one
                                                // slot may allow the placeholder again.
                                                ensureAddAdminEntry()
                                            } else {
                                                "移除失败".toast()
                                            }
                                        }
                                    }
                                )
                            ).show()
                        }

                        onClick(R.id.cl_view) {
                            val model = getModel<GroupAdminModel>()
                            // Only the owner (isAdmin 1) opens the permission screen; for other
                            // roles the click does nothing.
                            if (isAdmin == 1) {
                                TheRouter.build("/groupchat/chat_c2g_group_addmin_permissions_set")
                                    .withBoolean("update", true)
                                    .withLong("groupId", groupId)
                                    .withLong("memberUserId", model.userId)
                                    .withBoolean("canViewWalletBalance", model.canViewWalletBalance)
                                    .withBoolean("canManageWalletBalance", model.canManageWalletBalance)
                                    .navigation()
                            }
                        }
                    }.models = getModel<GroupAdminModel>().subGroupMemberVoList
                }
            }
            // Outer admin rows ask for confirmation first; the request is sent only from the
            // dialog's confirm callback.
            onClick(R.id.iv_expand) {
                val model = getModel<GroupAdminModel>()
                postRemoveAdmin(model)
            }
            onClick(R.id.cl_view) {
                val model = getModel<GroupAdminModel>()
                if (isAdmin == 1) {
                    // 群主点击管理员，跳转管理员权限设置
                    TheRouter.build("/groupchat/chat_c2g_group_addmin_permissions_set")
                        .withBoolean("update", true)
                        .withLong("groupId", groupId)
                        .withLong("memberUserId", model.userId)
                        .withBoolean("canViewWalletBalance", model.canViewWalletBalance)
                        .withBoolean("canManageWalletBalance", model.canManageWalletBalance)
                        .navigation()
                }
            }
            // Passes the caller's role along so the next screen knows who opened it.
            onClick(R.id.cl_add_admin) {
                // 跳转踢人页面
                TheRouter.build("/groupchat/chat_c2g_group_member_kick")
                    .withLong("groupId", groupId)
                    .withInt("isAdmin", isAdmin)
                    .navigation()
            }
        }
    }

    fun postRemoveAdmin(model: GroupAdminModel) {
        XPopup.Builder(this).asCustom(
            DialogTextViewCenter(
                this,
                "是否确定移除该成员管理员权限？",
                "",
                confirm = {
                    removeAdmim(model)
                }
            )
        ).show()
    }

    /**
     * Sends the admin and every nested sub-member in one request. For example, an admin with two
     * sub-members sends three ids, and adminNumber drops by 3 on success.
     */
    private fun removeAdmim(model: GroupAdminModel) {
        val adminIds = mutableListOf<Long>()
        adminIds.add(model.userId)
        if (model.subGroupMemberVoList.isNotEmpty()) {
            model.subGroupMemberVoList.forEach {
                adminIds.add(it.userId)
            }
        }
        scopeNetLife {
            val isSuccess = Post<Boolean>("im/group/member/admin/remove") {
                json("groupId" to groupId, "adminIds" to adminIds)
            }.await()
            if (isSuccess) {
                "移除成功".toast()
                adminNumber -= adminIds.size
                binding.tvAdminCount.text = "当前管理员名额 ($adminNumber/$maxAdminsLimit）"
                // The position is captured before removal so the adapter is told which row left.
                val position = binding.recyclerView.mutable.indexOf(model)
                binding.recyclerView.mutable.remove(model)
                binding.recyclerView.bindingAdapter.notifyItemRemoved(position)
                ensureAddAdminEntry()
            } else {
                "移除失败".toast()
            }
        }
    }

    /**
     * 确保管理员列表中存在“添加管理员”条目，并且名额未满且当前用户为群主或管理员时
     */
    private fun ensureAddAdminEntry() {
        // Members (isAdmin 0) never get the row, and neither does anyone once the count reaches
        // the limit.
        if (isAdmin != 0 && adminNumber < maxAdminsLimit) {
            // 仅在群主或管理员身份下，且名额未满时，添加占位条目
            val list = binding.recyclerView.mutable
            // The placeholder is the only String model, so any String means the row is already
            // there.
            val exists = list.any { it is String }
            if (!exists) {
                val position = list.size
                // Appended last, matching where getAdminData places it.
                list.add("")
                binding.recyclerView.bindingAdapter.notifyItemInserted(position)
            }
        }
    }

    override fun initData() {}

    /**
     * Reloading here means changes made on the permission or member screens show up on return.
     */
    override fun onResume() {
        super.onResume()
        getAdminData()
    }

    fun getAdminData() {
        scopeNetLife {
            // Cleared before the request, so a fresh list is built on every resume.
            models.clear()
            val list = Get<List<GroupAdminModel>>("im/group/member/admin/list") {
                param("groupId", groupId)
            }.await()
            if (list.isNotEmpty()) {
                // The entry with permissionType 1 is treated as the owner and taken out of the
                // admin list.
                val indexToRemove = list.indexOfFirst { it.permissionType == 1 }
                val listMaster = list.toMutableList()
                if (indexToRemove >= 0) {
                    master = listMaster.removeAt(indexToRemove)
                }
                dataToAdd = listMaster
                // Starts from top-level admins; nested members are added in the loops below. For
                // example, two admins with one sub-member each give 2 + 2 = 4.
                adminNumber = dataToAdd.size
                binding.leader = master
                if (AccountConfig.uid == master.userId) {
                    // The owner marks every admin and sub-member with isMore.
                    isAdmin = 1
                    dataToAdd.forEach { bean ->
                        bean.isMore = true
                        bean.subGroupMemberVoList.forEach { item ->
                            adminNumber += 1
                            item.isMore = true
                        }
                    }
                } else {
                    dataToAdd.forEach { bean ->
                        if (AccountConfig.uid == bean.userId) {
                            // Matching a top-level admin makes the caller an admin.
                            isAdmin = 2
                        }
                        bean.subGroupMemberVoList.forEach { item ->
                            adminNumber += 1
                            if (AccountConfig.uid == item.userId) {
                                // Matching a nested member sets the role back to 0, even after an
                                // earlier match.
                                isAdmin = 0
                            }
                        }
                    }
                }
                // Runs after the role is known, because it branches on isAdmin.
                applyEditStateToAdminList()
                models.addAll(dataToAdd)
                binding.tvAdminCount.text = "当前管理员名额 ($adminNumber/$maxAdminsLimit）"
                if (isAdmin != 0) {
                    // 只有群主和管理员才有添加管理员，并且名额还未满才展示
                    if (adminNumber < maxAdminsLimit) {
                        // With a count of 4 and a limit of 5 the row is added; at 5 of 5 it is
                        // not.
                        models.add("")
                    }
                } else {
                    // Plain members lose the edit action entirely.
                    binding.titleBarLayout.menu.clear()
                }
                binding.recyclerView.setModels(models)
            } else {
                // On an empty response the placeholder is added without any role or limit check.
                models.addAll(list)
                models.add("")
                binding.recyclerView.setModels(models)
            }
        }
    }

    /**
     * 根据编辑状态更新标题文本
     */
    private fun updateMenuTitle() {
        val menu = binding.titleBarLayout.menu
        // The edit state is pushed to the list only when the title bar has a menu.
        menu?.let {
            val menuItem = it.findItem(R.id.action_edit)
            if (is_edit) {
                menuItem?.title = "完成"
            } else {
                menuItem?.title = "编辑"
            }
            applyEditStateToAdminList()
        }
    }

    private fun applyEditStateToAdminList() {
        when (isAdmin) {
            1 -> {
                // The owner's edit state reaches every admin and every nested member.
                dataToAdd.forEach { bean ->
                    bean.is_edit = is_edit
                    // notifyChange is called on each model so its bound row re-reads is_edit.
                    bean.notifyChange()
                    bean.subGroupMemberVoList.forEach { item ->
                        item.is_edit = is_edit
                        item.notifyChange()
                    }
                }
            }
            2 -> {
                // An admin edits only the nested members under their own entry; no row changes if
                // their uid is not found.
                val adminBean = dataToAdd.find { it.userId == AccountConfig.uid }
                adminBean?.subGroupMemberVoList?.forEach { item ->
                    item.is_edit = is_edit
                    item.notifyChange()
                }
            }
            else -> {
                // 其他身份暂不处理
            }
        }
    }
}
