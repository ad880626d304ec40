/*
 * Shows a group's member list handed over in the launching intent, with letter headers, a
 * touchable letter index, a search box and taps that open a chat with the chosen member. The
 * members go to the view model in initData, and each search edit is sent to it too. The view model
 * answers through a UI state flow, which initView collects and renderState draws. The activity
 * only builds views and draws what the state holds; it keeps no list of its own.
 */
package com.solvanex.c2g

import com.therouter.router.Route
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.IntentCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.brv.layoutmanager.HoverLinearLayoutManager
import com.drake.statusbar.statusMargin
import com.solvanex.c2g.databinding.ActivityGroupMemberListBinding
import com.solvanex.c2g.model.FriendModel
import com.solvanex.c2g.model.GroupMemberListModel
import com.solvanex.common.base.BaseActivity
import com.solvanex.common.decoration.GroupDashDividerDecoration
import com.solvanex.common.ext.getAttrColor
import com.therouter.TheRouter
import kotlinx.coroutines.launch

@Route(path = "/groupchat/chat_c2g_group_member_list")
class GroupMemberListActivity : BaseActivity<ActivityGroupMemberListBinding>(R.layout.activity_group_member_list) {

    companion object {
        const val EXTRA_PERMISSION_TYPE = "permissionType"
        const val EXTRA_GROUP_ID = "groupId"
        const val EXTRA_GROUP_MEMBER_LIST = "groupMemberlist"
    }

    /**
     * Falls back to 0 when the launching intent carries no group id.
     */
    private val groupId: Long by lazy { intent.getLongExtra(EXTRA_GROUP_ID, 0L) }
    /**
     * An absent extra, or one that is not an ArrayList, yields an empty list, so the view model
     * then receives no members.
     */
    private val groupMembers: List<GroupMemberListModel> by lazy {
        IntentCompat.getSerializableExtra(
            intent,
            EXTRA_GROUP_MEMBER_LIST,
            ArrayList::class.java
        ) as? ArrayList<GroupMemberListModel> ?: arrayListOf()
    }

    private val viewModel by lazy { ViewModelProvider(this)[GroupMemberListViewModel::class.java] }

    override fun initView() {
        binding.titleBarLayout.statusMargin()
        binding.titleBarLayout.setNavigationOnClickListener { finish() }
        binding.rvFriend.addItemDecoration(
            GroupDashDividerDecoration(
                this,
                getAttrColor(com.solvanex.theme.R.attr.color_FFFFFF, this),
                getAttrColor(com.solvanex.theme.R.attr.color_f3f3f3, this),
                0.5f,
                52f,
                0f,
                0f,
                0f
            ).apply {
                // The divider skips letter header rows and is drawn only under member rows.
                addIgnoredType(R.layout.item_friend_groupletter)
                addHandledType(R.layout.list_item_group_member_display)
            }
        )
        // The index bar listener casts this manager to LinearLayoutManager, so any replacement
        // must keep that type.
        binding.rvFriend.layoutManager = HoverLinearLayoutManager(this)
        binding.rvFriend.setup {
            addType<FriendModel.FriendLetter>(R.layout.item_friend_groupletter)
            addType<GroupMemberListModel>(R.layout.list_item_group_member_display)
            // Only member rows have a click handler here; the chat screen receives the member's
            // userId, selectType 2 and this activity's groupId.
            onClick(R.id.container) {
                val item = getModel<GroupMemberListModel>()
                TheRouter
                    .build("/chat/chat_person")
                    .withLong("otherUserId", item.userId)
                    .withInt("selectType", 2)
                    .withLong("groupId", groupId)
                    .navigation()
            }
        }
        // Finds the header by equality with a new FriendLetter for the touched letter; if the list
        // is null or the letter has no header, the position is -1 and nothing scrolls.
        binding.indexBar.setOnTouchingLetterChangeListener { letter ->
            val position = binding.rvFriend.models?.indexOf(FriendModel.FriendLetter(letter!!)) ?: -1
            if (position >= 0) {
                (binding.rvFriend.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 0)
            }
        }
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            // Every edit sends the whole current text, with a null Editable sent as an empty
            // string.
            override fun afterTextChanged(s: Editable?) {
                viewModel.search(s?.toString().orEmpty())
            }
        })

        // Collection stops when the activity goes below STARTED and resumes on restart, so state
        // is drawn only while visible.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect(::renderState)
            }
        }
    }

    override fun initData() {
        viewModel.setMembers(groupMembers)
    }

    /**
     * Replaces the whole list each time; an empty state shows the empty text and hides the letter
     * index.
     */
    private fun renderState(state: GroupMemberListUiState) {
        binding.rvFriend.models = state.items
        binding.tvEmpty.visibility = if (state.isEmpty) View.VISIBLE else View.GONE
        binding.indexBar.visibility = if (state.isEmpty) View.GONE else View.VISIBLE
    }

}
