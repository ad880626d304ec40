/*
 * Lets the user pick which friends belong to one friend group, then save the choice. The view
 * model owns all state: clicks, section toggles, search text and confirm are forwarded to it, and
 * each uiState it emits is drawn by renderState. initData must start the load with the group id
 * from the intent, and the index bar jumps the list to the matching letter header.
 */
package com.solvanex.tjk.ui.friendlist

import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.drake.channel.sendTag
import com.drake.tooltip.toast
import com.solvanex.common.base.BaseActivity
import com.solvanex.common.decoration.GroupDashDividerDecoration
import com.solvanex.common.decoration.GroupRoundCornerDecoration
import com.solvanex.common.ext.getAttrColor
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivityFriendGroupMemberManageBinding
import kotlinx.coroutines.launch

class FriendGroupMemberManageActivity : BaseActivity<ActivityFriendGroupMemberManageBinding>(R.layout.activity_friend_group_member_manage) {

    companion object {
        const val EXTRA_GROUP_ID = "groupId"
        const val EXTRA_GROUP_NAME = "groupName"
    }

    /**
     * Falls back to 0 when the extra is absent, which initData treats as invalid.
     */
    private val groupId: Long by lazy { intent.getLongExtra(EXTRA_GROUP_ID, 0L) }
    private val groupName: String by lazy { intent.getStringExtra(EXTRA_GROUP_NAME).orEmpty() }

    private val viewModel: FriendGroupMemberManageViewModel by viewModels()

    override fun initView() {
        binding.titleBarLayout.ivLeft.setOnClickListener { finish() }
        binding.titleBarLayout.tvRightTitle.setOnClickListener { finish() }

        // Rounded corners and dashed dividers are drawn around member rows only; letter section
        // headers are skipped by both decorations.
        binding.rvFriend.addItemDecoration(
            GroupRoundCornerDecoration(12f, -1).apply {
                addIgnoredType(R.layout.item_friend_group_member_section)
                addHandledType(R.layout.item_friend_group_member_manage)
                setMargins(0, 0, this@FriendGroupMemberManageActivity)
            }
        )
        binding.rvFriend.addItemDecoration(
            GroupDashDividerDecoration(
                this,
                getAttrColor(com.solvanex.theme.R.attr.color_FFFFFF, this),
                getAttrColor(com.solvanex.theme.R.attr.color_f3f3f3, this),
                0.5f,
                56f,
                12f,
                0f,
                0f
            ).apply {
                addIgnoredType(R.layout.item_friend_group_member_section)
                addHandledType(R.layout.item_friend_group_member_manage)
            }
        )
        // Row clicks only forward ids to the view model; the list is redrawn later from the
        // emitted state, not here.
        binding.rvFriend.linear().setup {
            addType<FriendGroupMemberSectionModel>(R.layout.item_friend_group_member_section)
            addType<FriendModel.Friend>(R.layout.item_friend_group_member_manage)
            onClick(R.id.container) {
                viewModel.toggleFriend((getModel<FriendModel.Friend>()).friendId)
            }
            onClick(R.id.select_all_container) {
                // Passes the section's whole id list so one tap can select or clear every friend
                // under that letter.
                viewModel.toggleSection((getModel<FriendGroupMemberSectionModel>()).friendUserIds)
            }
        }

        binding.indexBar.setOnTouchingLetterChangeListener { letter ->
            val position = binding.rvFriend.models.orEmpty().indexOfFirst {
                it is FriendGroupMemberSectionModel && it.letter == letter
            }
            if (position >= 0) {
                (binding.rvFriend.layoutManager as LinearLayoutManager)
                    .scrollToPositionWithOffset(position, 0)
            }
        }

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) = Unit

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) = Unit

            override fun afterTextChanged(s: Editable?) {
                // Runs on every edit with the full current text; a null Editable becomes an empty
                // query.
                viewModel.search(s?.toString().orEmpty())
            }
        })

        binding.btnConfirm.setOnClickListener {
            viewModel.save()
        }

        lifecycleScope.launch {
            // Collects only while STARTED and restarts the collection each time the screen comes
            // back.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { state ->
                    renderState(state)
                }
            }
        }
    }

    override fun initData() {
        // A missing or non-positive id shows a toast and closes before any load starts.
        if (groupId <= 0L) {
            toast("分组信息不存在")
            finish()
            return
        }
        viewModel.load(groupId, groupName)
    }

    private fun renderState(state: FriendGroupMemberManageUiState) {
        binding.progressLoading.isVisible = state.isLoading
        // Loading hides the list and the empty text alike; once loaded, exactly one of the two is
        // shown.
        binding.rvFriend.isVisible = !state.isLoading && !state.isEmpty
        binding.indexBar.isVisible = !state.isLoading && !state.isEmpty
        binding.tvEmpty.isVisible = !state.isLoading && state.isEmpty
        // Disabled while loading or saving, and dimmed to 0.6 alpha so the disabled state is
        // visible.
        binding.btnConfirm.isEnabled = !state.isLoading && !state.isSaving
        binding.btnConfirm.alpha = if (binding.btnConfirm.isEnabled) 1f else 0.6f
        binding.btnConfirm.text = if (state.isSaving) "提交中..." else "确认更改"

        binding.rvFriend.setModels(state.displayItems)

        // After the toast, the message is handed back through consumeError.
        if (state.errorMessage.isNotEmpty()) {
            toast(state.errorMessage)
            viewModel.consumeError()
        }

        // On success, consumeSaved is called, the tag is sent so listeners elsewhere can react,
        // and the screen closes.
        if (state.isSaved) {
            viewModel.consumeSaved()
            sendTag("group_im_success_notice")
            toast("分组好友修改成功")
            finish()
        }
    }
}
