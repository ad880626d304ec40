/*
 * Shows the user's friend groups from the server and lets them search, add, rename, delete and
 * reorder groups by dragging. initData registers a refresh handler that reloads the list into both
 * the full `models` copy and the RecyclerView. onResume triggers that handler, and add, edit and
 * delete each trigger it again after their request. Search filters `models` into the shown list
 * without changing `models`. A drag sets isDrag, so the right title button then posts the new
 * order through putSort instead of just closing.
 */
package com.solvanex.tjk.ui.friendlist

import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import com.drake.brv.BindingAdapter
import com.drake.brv.listener.DefaultItemTouchCallback
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.channel.sendTag
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.utils.scope
import com.drake.net.utils.scopeNetLife
import com.drake.tooltip.toast
import com.solvanex.common.base.BaseActivity
import com.solvanex.common.decoration.DashDividerDecoration
import com.solvanex.common.decoration.RoundedCornerDecoration
import com.solvanex.common.ext.getAttrColor
import com.solvanex.common.ext.gson
import com.solvanex.model.ApiModel
import com.solvanex.model.DataModel
import com.solvanex.open.DialogEditTextCenter
import com.solvanex.open.DialogTextViewCenter
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivityGroupManagementBinding
import com.lxj.xpopup.XPopup
import com.therouter.TheRouter

class GroupManagementActivity :
    BaseActivity<ActivityGroupManagementBinding>(R.layout.activity_group_management) {

    /**
     * Set by the first drag move and never cleared in this class; it decides whether the right
     * title button saves the order or simply closes.
     */
    var isDrag = false

    /**
     * Full, unfiltered group list from the last load. The shown list is a filtered view of it, and
     * putSort merges the dragged order back into it.
     */
    val models = mutableListOf<Any>()

    /**
     * Group count the server reported on the last load. It caps adding at 100 and gives a new
     * group its orderBy as total + 1, so total 4 sends 5.
     */
    var total = 0

    private fun scaleItem(itemView: View, scale: Float) {
        itemView.animate()
            .scaleX(scale)
            .scaleY(scale)
            .setDuration(200)
            .start()
    }

    private fun resetItem(itemView: View) {
        itemView.animate()
            .scaleX(1f)
            .scaleY(1f)
            .setDuration(200)
            .start()
        itemView.elevation = 0f
    }
    /**
     * Read from the intent under "modelCount", or 0 if absent. AddGroup uses 0 to close this
     * screen after a create instead of opening the friend picker.
     */
    private val modelCount by lazy { intent.getIntExtra("modelCount",0) }
    override fun initView() {
        binding.titleBarLayout.ivLeft.setOnClickListener {
            finish()
        }
        binding.titleBarLayout.tvRightTitle.setOnClickListener {
            if (isDrag) {
                putSort()
            } else {
                finish()
            }
        }
        binding.clGroup.setOnClickListener {
            // Checks the server total rather than the shown rows, so the limit still applies while
            // a search filter hides groups.
            if (total >= 100) {
                toast("最多只能添加100个分组")
            } else {
                XPopup.Builder(this).autoOpenSoftInput(true)
                    .asCustom(
                        DialogEditTextCenter(
                            this,
                            title = "添加分组",
                            content = "",
                            hint = "请输入新的分组名称",
                            required = true,
                            requiredTip = "请输入新的分组名称"
                        ) {
                            AddGroup(it)
                        }
                    ).show()
            }
        }
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                text: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                val text = s!!.toString()
                // Blank text shows everything; otherwise groups are matched by name, ignoring case
                binding.rvGroup.models = models.filter {
                    text.isBlank() || it !is ManagementModel || it.groupName.contains(text, true)
                }
            }
        })
        // The search button applies the same filter as typing, reading the field directly, e.g.
        // "fam" keeps "Family" and "Famous".
        binding.tvSearch.setOnClickListener {
            val text = binding.etSearch.text.toString()
            binding.rvGroup.models = models.filter {
                text.isBlank() || it !is ManagementModel || it.groupName.contains(text, true)
            }
        }
        binding.rvGroup.addItemDecoration(RoundedCornerDecoration(16f))
        binding.rvGroup.addItemDecoration(
            DashDividerDecoration(
                this,
                getAttrColor(com.solvanex.theme.R.attr.color_FFFFFF, this),
                getAttrColor(com.solvanex.theme.R.attr.color_f3f3f3, this),
                0.5f, 12f, 12f, 0f, 0f
            )
        )
        // Only ManagementModel rows are registered. Tapping a row's body opens rename, the expand
        // icon asks before deleting, and the drag handle starts a manual drag.
        binding.rvGroup.linear().setup {
            addType<ManagementModel> { R.layout.item_group_management_view }
            onClick(R.id.cl_view) {
                val model = getModel<ManagementModel>()
                XPopup.Builder(this@GroupManagementActivity).autoOpenSoftInput(true)
                    .asCustom(
                        DialogEditTextCenter(
                            context = this@GroupManagementActivity,
                            title = "编辑分组",
                            content = model.groupName,
                            hint = "请输入分组名称",
                            required = true,
                            requiredTip = "请输入分组名称"
                        ) {
                            // Passes the old name, current sort and id along with the new name, so
                            // the server update keeps the group's position.
                            EditGroup(
                                groupname = it,
                                oldname = model.groupName,
                                sort = model.sort,
                                groupId = model.groupId
                            )
                        }).show()
            }
            onClick(R.id.iv_expand) {
                val model = getModel<ManagementModel>()
                XPopup.Builder(this@GroupManagementActivity)
                    .asCustom(
                        DialogTextViewCenter(
                            context = this@GroupManagementActivity,
                            title = "是否确定移除该分组？",
                            content = "移除后，组内好友将移至所有好友列表"
                        ) {
                            DeleteGroup(groupId = model.groupId)
                        }).show()
            }
            onCreate {
                // Returns true for every event, so the handle consumes all touches. Only
                // ACTION_DOWN starts anything.
                findView<View>(R.id.tv_drag).setOnTouchListener { v, event ->
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> {
                            val model = getModel<ManagementModel>()
                            // Sets itemOrientationDrag to 15 only while it is still 0 and leaves
                            // any nonzero value alone, then starts the drag.
                            if (model.itemOrientationDrag == 0) {
                                model.itemOrientationDrag = 15
                            }
                            // itemTouchHelper is assigned further down in this same setup block,
                            // before any touch can reach a row.
                            itemTouchHelper?.apply {
                                startDrag(this@onCreate)
                            }
                        }
                    }
                    true
                }
            }
            itemTouchHelper = ItemTouchHelper(object : DefaultItemTouchCallback() {
                override fun onDrag(
                    source: BindingAdapter.BindingViewHolder,
                    target: BindingAdapter.BindingViewHolder
                ) {
                    // Any drag move marks the order as changed, so the title button will post the
                    // order.
                    isDrag = true
                }
            })
        }
    }

    private fun putSort() {
        // Only ManagementModel rows are registered, so the cast holds. Sort is rewritten 1-based
        // over all groups, with the on-screen rows in their dragged order, e.g. the third row sends sort 3.
        val shownModels = binding.rvGroup.models as List<ManagementModel>
        val rvGroupModels = models.filterIsInstance<ManagementModel>().toMutableList()
        // Indices in the full list whose object is on screen, matched by identity. With full
        // [A,B,C,D] and shown [C,A] after a drag, the slots are [0,2]; slot 0 gets C and slot 2
        // gets A, giving [C,B,A,D] while hidden rows keep their places.
        val shownSlots = rvGroupModels.indices.filter { i -> shownModels.any { it === rvGroupModels[i] } }
        shownSlots.forEachIndexed { i, slot -> rvGroupModels[slot] = shownModels[i] }
        rvGroupModels.forEachIndexed { index, model ->
            model.sort = index + 1
        }
        // Posts every group, not only the shown ones. The screen closes only on success; on
        // failure it stays open with isDrag still set.
        scopeNetLife {
            Post<DataModel>("im/friend/group/sort/update") {
                gson("groupList" to rvGroupModels)
            }.await().let {
                if (it.success) {
                    toast("添加成功")
                    finish()
                }
            }
        }
    }

    private fun EditGroup(groupname: String, oldname: String, sort: Int, groupId: Int) {
        scopeNetLife {
            Post<DataModel>("im/friend/group/update") {
                json(
                    "groupName" to groupname,
                    "oldName" to oldname,
                    "orderBy" to sort,
                    "groupId" to groupId
                )
            }.await().let {
                if (it.success) {
                    toast("编辑成功")
                }
                // Refreshes whether or not the edit succeeded, so the row always shows what the
                // server returns.
                binding.page.refresh()
            }
        }
    }

    private fun AddGroup(groupName: String) {
        scopeNetLife {
            Post<DataModel>("im/friend/group/create") {
                // total + 1 puts the new group after the existing ones in the server order.
                json("groupName" to groupName, "orderBy" to total + 1)
            }.await().let {
                if (it.success) {
                    toast("添加成功")
                }
                binding.page.refresh()
                // After a successful create, with modelCount 0 the screen closes and listeners are
                // notified. Otherwise the friend picker opens for the new group's name.
                if (it.success && modelCount==0){
                    finish()
                    sendTag("group_im_success_notice")
                }else if (it.success){
                    //跳转好友选择列表
                    TheRouter.build("/friend/friend_list").withString("groupName", groupName)
                        .withBoolean("includeGroupedFriends",true) .navigation()
                }
            }
        }
    }

    private fun DeleteGroup(groupId: Int) {
        scopeNetLife {
            Post<DataModel>("im/friend/group/delete") {
                json("groupId" to groupId)
            }.await().let {
                if (it.success) {
                    toast("删除成功")
                }
                // Listeners are notified and the list reloads even when the delete fails.
                sendTag("group_im_success_notice")
                binding.page.refresh()
            }
        }
    }

    override fun initData() {
        // Fetches page `index` with size 100, then replaces the full copy and hands the rows to
        // the page. The trailing lambda returning false marks that there are no further pages.
        binding.page.onRefresh {
            scope {
                Get<ApiModel<List<ManagementModel>>>("im/friend/group/list") {
                    param("pageNo", index)
                    param("pageSize", 100)
                }.await().let {
                    // Cleared before the add so a reload replaces rather than appends. With a page
                    // size of 100 and the 100-group cap, one page holds every group.
                    models.clear()
                    total = it.total
                    // `list!!` throws if the response carries no list.
                    models.addAll(it.list!!)
                    addData(it.list) { false }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads each time the screen returns to the foreground, such as after the friend picker
        // opened by AddGroup closes. initData only registers the handler and does not start a load
        // itself.
        binding.page.refresh()
    }
}
