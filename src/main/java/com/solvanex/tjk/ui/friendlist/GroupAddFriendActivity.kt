/*
 * Lets the user pick one friend group from a server-loaded list, filter it with a search box,
 * create a new group through a dialog, and return the picked name to the caller. initData connects
 * the page layout's refresh to a list request, and each result goes both into the adapter and into
 * models, which the search filter reads. onResume starts a refresh, so the list reloads each time
 * the screen comes back. The onChecked callback keeps groupName in step with the checked row, and
 * the confirm button sends it back with RESULT_OK.
 */
package com.solvanex.tjk.ui.friendlist

import android.text.Editable
import android.text.TextWatcher
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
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
import com.solvanex.model.ApiModel
import com.solvanex.model.DataModel
import com.solvanex.open.DialogEditTextCenter
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivityGroupAddFriendBinding
import com.lxj.xpopup.XPopup

class GroupAddFriendActivity : BaseActivity<ActivityGroupAddFriendBinding>(R.layout.activity_group_add_friend) {

    /**
     * Holds the total count from the last list response; AddGroup sends total + 1 as orderBy, so
     * with 4 groups the new one gets orderBy 5.
     */
    var total = 0
    var groupName: String = ""
    /**
     * Unfiltered copy of every loaded group; each search filters this list, not the adapter's
     * current models, so clearing the query restores every row.
     */
    private val models = mutableListOf<Any>()
    override fun initView() {
        binding.titleBarLayout.ivLeft.setOnClickListener { finish() }
        binding.clGroup.setOnClickListener {
            XPopup.Builder(this).autoOpenSoftInput(true).asCustom(DialogEditTextCenter(this,
                "添加分组", "", "请输入新的分组名称", true,
                "请输入新的分组名称") { AddGroup(it) }
            ).show()
        }
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable?) {
                // A blank query keeps everything; otherwise the match is a case-insensitive
                // substring, so "fam" keeps a group named "Family".
                val searchWord = editable!!.toString()
                // Items that are not groups are always kept
                binding.rvGroup.setModels(models.filter { searchWord.isBlank() || it !is ManagementModel || it.groupName.contains(searchWord, ignoreCase = true) });
                // Setting models clears the adapter's checked positions, so re-mark the checked group.
                binding.rvGroup.bindingAdapter.models?.forEachIndexed { index, item ->
                    if (item is ManagementModel && item.isCheck) binding.rvGroup.bindingAdapter.setChecked(index, true)
                }

            }
        })
        binding.tvAddGroup.setOnClickListener {
            // The result is sent even when no row is checked, in which case groupName is the empty
            // string.
            setResult(RESULT_OK,intent.putExtra("groupName",groupName))
            finish()
        }
        binding.rvGroup.addItemDecoration(
            RoundedCornerDecoration(16f)
        )
        binding.rvGroup.addItemDecoration(
            DashDividerDecoration(
                this,
                getAttrColor(com.solvanex.theme.R.attr.color_FFFFFF, this),
                getAttrColor(com.solvanex.theme.R.attr.color_f3f3f3, this),
                0.5f,
                12f, 12f, 0f, 0f,
            )
        )
        binding.rvGroup.linear()
            .setup {
                addType<ManagementModel> { R.layout.item_group_add_friend }
                onClick(R.id.cl_view) {
                    // Toggles the row through the adapter rather than the model directly, so
                    // onChecked below runs and updates both the model and groupName.
                    setChecked(layoutPosition, !getModel<ManagementModel>().isCheck)
                }
                onChecked { position, checked, allChecked ->
                    val model = getModel<ManagementModel>(position)
                    model.isCheck = checked
                    model.notifyChange()
                    // Runs on both check and uncheck, so groupName holds the name of the checked item,
                    // or stays empty when that item is unchecked.
                    if (checked) groupName = model.groupName
                    else if (groupName == model.groupName) groupName = ""
                }
            }
        // singleMode is set to the inverse of whatever the adapter currently holds, not to a fixed
        // value.
        binding.rvGroup.bindingAdapter.singleMode = !binding.rvGroup.bindingAdapter.singleMode
        binding.rvGroup.bindingAdapter.toggle()
    }

    private fun AddGroup(groupname: String) {
        scopeNetLife {
            val data = Post<DataModel>("im/friend/group/create") {
                json("groupName" to groupname, "orderBy" to total + 1)
            }.await()
            // Only the toast depends on success; the tag is sent and the list refreshed whatever
            // the response says.
            if (data.success) {
                "添加成功".toast()
            }
            // Subscribers to this tag through the channel library are told that the groups
            // changed.
            sendTag("group_im_success_notice")
            binding.page.refresh()
        }
    }

    override fun initData() {
        // index is the page number the layout supplies; each request asks for up to 100 groups.
        binding.page.onRefresh {
            scope {
                val data = Get<ApiModel<List<ManagementModel>>>("im/friend/group/list")
                {
                    param("pageNo", index)
                    param("pageSize", 100)
                }.await()
                total = data.total
                // A refresh starts the search source over
                if (index == PageRefreshLayout.startIndex) models.clear()
                models.addAll(data.list!!)
                // The block returning false tells the layout that no further page exists, so only
                // the first 100 groups are ever loaded.
                addData(data.list) { false }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading here also picks up groups created on other screens.
        binding.page.refresh()
    }

}
