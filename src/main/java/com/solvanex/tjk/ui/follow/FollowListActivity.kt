/*
 * Shows a user's following or fans list as a paged RecyclerView with tab switching, keyword
 * search, sort choice and a per-row follow toggle. Each change of tab, keyword or sort is stored
 * in FollowListViewModel first, and then binding.page.refresh() reloads from page one. The
 * onRefresh block asks the view model for each page and, on the first page, updates the header
 * total. Follow toggles run in a network scope, toast the result and, on success, refresh the
 * list.
 */
package com.solvanex.tjk.ui.follow

import android.content.Intent
import android.graphics.Color
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isInvisible
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.channel.sendTag
import com.drake.net.utils.scope
import com.drake.net.utils.scopeNetLife
import com.drake.tooltip.toast
import com.solvanex.common.base.BaseActivity
import com.solvanex.datastore.AccountConfig
import com.solvanex.open.DialogTextViewCenter
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivityFollowListBinding
import com.solvanex.tjk.databinding.ItemFollowUserBinding
import com.solvanex.tjk.ui.chat.ChatPersonActivity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnSelectListener

class FollowListActivity : BaseActivity<ActivityFollowListBinding>(R.layout.activity_follow_list) {

    private val viewModel: FollowListViewModel by viewModels()
    /**
     * Whose list is loaded; it falls back to 0 when the extra is absent, and it is compared with
     * AccountConfig.uid to pick the header wording.
     */
    private val otherUserId: Long by lazy { intent.getLongExtra("otherUserId", 0L) }
    /**
     * Total reported by the first page, kept here so the header can be redrawn on tab changes
     * without a reload.
     */
    private var currentTotal = 0
    /**
     * Guard flag that lets only one follow toggle run at a time.
     */
    private var changingFollow = false

    override fun initView() {
        // Pads the root's top by the status bar height and keeps the other three paddings
        // unchanged.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            val top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            view.setPadding(view.paddingLeft, top, view.paddingRight, view.paddingBottom)
            insets
        }
        // Asks for insets to be dispatched so the listener above also runs on the first layout.
        ViewCompat.requestApplyInsets(binding.root)

        // Any initialTab value other than TAB_FANS, including a missing extra, opens the following
        // tab.
        val type = if (intent.getIntExtra(EXTRA_INITIAL_TAB, TAB_FOLLOWING) == TAB_FANS) {
            FollowListType.FANS
        } else {
            FollowListType.FOLLOWING
        }
        viewModel.selectList(type)
        updateTabStyle()

        binding.ivBack.setOnClickListener { finish() }
        binding.tvFollowingTab.setOnClickListener { switchList(FollowListType.FOLLOWING) }
        binding.tvFansTab.setOnClickListener { switchList(FollowListType.FANS) }
        binding.tvSearch.setOnClickListener { search() }
        binding.etKeyword.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search()
                true
            } else {
                false
            }
        }
        binding.tvSort.setOnClickListener { showSortPopup() }

        binding.rvFollow.linear().setup {
            addType<FollowUserModel>(R.layout.item_follow_user)
            onClick(R.id.card_user) {
                startActivity(
                    Intent(this@FollowListActivity, ChatPersonActivity::class.java)
                        .putExtra("otherUserId", getModel<FollowUserModel>().userId)
                )
            }
            onClick(R.id.tv_follow_action) {
                val user = getModel<FollowUserModel>()
                // A status of 1 or 2 counts as already followed, so removing the follow needs
                // confirmation, while any other status follows at once.
                if (user.followStatus == 1 || user.followStatus == 2) {
                    XPopup.Builder(this@FollowListActivity).asCustom(
                        DialogTextViewCenter(
                            this@FollowListActivity,
                            "不再关注该作者",
                            "",
                            "不再关注"
                        ) {
                            changeFollow(getModel<FollowUserModel>())
                        }
                    ).show()
                } else {
                    changeFollow(getModel<FollowUserModel>())
                }
            }
            // Each bind restyles the action button from the row's model, so refreshed data redraws
            // the button.
            onBind {
                updateActionStyle(getBinding<ItemFollowUserBinding>(), getModel<FollowUserModel>())
            }
        }
    }

    override fun initData() {
        // The page layout passes the page number as index, and the first page is 1.
        binding.page.onRefresh {
            scope {
                val result = viewModel.loadPage(index, otherUserId)
                // The total is read only from the first page, because later pages only append
                // rows.
                if (index == 1) {
                    currentTotal = result.total
                    updateTotalText()
                }
                // The lambda tells the layout whether more pages may exist, and an empty or null
                // list stops further loading.
                addData(result.list) {
                    !result.list.isNullOrEmpty()
                }
            }
        }
        binding.page.refresh()
    }

    private fun switchList(type: FollowListType) {
        // Tapping the tab that is already active does nothing, which avoids a needless reload.
        if (viewModel.listType == type) return
        viewModel.selectList(type)
        // Resets the count so the header shows 0 until the new list's first page returns.
        currentTotal = 0
        updateTabStyle()
        binding.page.refresh()
    }

    private fun search() {
        // A null text becomes an empty keyword.
        viewModel.updateKeyword(binding.etKeyword.text?.toString().orEmpty())
        binding.page.refresh()
    }

    private fun showSortPopup() {
        val labels = arrayOf("综合排序", "最近关注", "最早关注")
        XPopup.Builder(this)
            .atView(binding.tvSort)
            .asAttachList(labels, null, object : OnSelectListener {
                override fun onSelect(position: Int, text: String?) {
                    // Maps menu position to the sort code sent to the view model: 0 gives 1, 1
                    // gives 2, 2 gives 3.
                    val sort = when (position) {
                        1 -> 2
                        2 -> 3
                        else -> 1
                    }
                    viewModel.updateSort(sort)
                    binding.tvSort.text = "${labels[position]} ⇅"
                    binding.page.refresh()
                }
            }).show()
    }

    private fun changeFollow(user: FollowUserModel) {
        // A tap that arrives while a toggle is still running is dropped.
        if (changingFollow) return
        changingFollow = true
        scopeNetLife {
            try {
                // Read before the toggle, so the toast follows the status the user tapped on.
                val cancel = user.followStatus == 1 || user.followStatus == 2
                val success = viewModel.toggleFollow(user)
                if (!success) {
                    toast(if (cancel) "取消关注失败" else "关注失败")
                } else {
                    toast(if (cancel) "已取消关注" else "关注成功")
                    // Broadcasts a tag so other listening screens can refresh, then reloads this
                    // list.
                    sendTag("refresh_page_data")
                    binding.page.refresh()
                }
            } finally {
                // Runs in finally so the guard clears even when the request throws or the scope is
                // cancelled.
                changingFollow = false
            }
        }
    }

    private fun updateTabStyle() {
        val activeColor = ContextCompat.getColor(this, com.solvanex.theme.R.color.color1_0095FF)
        val inactiveColor = ContextCompat.getColor(this, com.solvanex.theme.R.color.color1_999999)
        val following = viewModel.listType == FollowListType.FOLLOWING
        binding.tvFollowingTab.setTextColor(if (following) activeColor else inactiveColor)
        binding.tvFansTab.setTextColor(if (following) inactiveColor else activeColor)
        binding.viewFollowingIndicator.isInvisible = !following
        binding.viewFansIndicator.isInvisible = following
        updateTotalText()
    }

    private fun updateTotalText() {
        // For example, viewing your own fans with a total of 12 gives prefix "我的", suffix "粉丝" and
        // the text "我的粉丝（12）".
        val prefix = if (otherUserId == AccountConfig.uid) "我的" else "他的"
        val suffix = if (viewModel.listType == FollowListType.FOLLOWING) "关注" else "粉丝"
        binding.tvTotal.text = "$prefix$suffix（$currentTotal）"
    }

    private fun updateActionStyle(binding: ItemFollowUserBinding, user: FollowUserModel) {
        val activeColor = ContextCompat.getColor(this, com.solvanex.theme.R.color.color1_0095FF)
        val inactiveColor = ContextCompat.getColor(this, com.solvanex.theme.R.color.color1_999999)
        val grayColor = ContextCompat.getColor(this, com.solvanex.theme.R.color.color1_F3F3F3)
        // Hides the follow button on the row of the logged-in user but keeps its space.
        binding.tvFollowAction.isInvisible = user.userId == AccountConfig.uid
        binding.tvFollowAction.text = when (user.followStatus) {
            2 -> "相互关注"
            1 -> "已关注"
            else -> "关注"
        }
        // Followed states get grey text on a grey fill, and other states get blue text with a blue
        // outline on white.
        if (user.followStatus == 1 || user.followStatus == 2) {
            binding.tvFollowAction.setTextColor(inactiveColor)
            binding.tvFollowAction.changeSoildColor(grayColor)
            binding.tvFollowAction.changeStrokeColor(grayColor)
        } else {
            binding.tvFollowAction.setTextColor(activeColor)
            binding.tvFollowAction.changeSoildColor(Color.WHITE)
            binding.tvFollowAction.changeStrokeColor(activeColor)
        }
    }

    companion object {
        /**
         * Intent extra key whose value is TAB_FOLLOWING or TAB_FANS.
         */
        const val EXTRA_INITIAL_TAB = "initialTab"
        const val TAB_FOLLOWING = 0
        const val TAB_FANS = 1
    }
}
