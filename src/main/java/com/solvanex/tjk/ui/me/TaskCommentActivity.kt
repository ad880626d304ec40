/*
 * Builds the pending-review screen with two tabs, each tied to one fragment in a ViewPager2. Tabs
 * are created in code and linked to the pager, so tab index i shows fragments[i]; tabTitles and
 * fragments must keep the same length and order. The search box's text goes out as a
 * "me_all_task_notice" event when the soft keyboard hides, or when a tab switch clears a non-blank
 * search.
 */
package com.solvanex.tjk.ui.me

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.drake.channel.sendEvent
import com.drake.logcat.LogCat
import com.drake.softinput.hideSoftInput
import com.angcyo.tablayout.DslTabLayout
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.solvanex.common.badapter.BindingAdapter
import com.solvanex.common.base.BaseActivity
import com.solvanex.common.ext.dpi
import com.solvanex.model.TabInfo
import com.solvanex.open.util.SoftKeyBoardListener
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivityMeTaskCommentBinding
import com.solvanex.tjk.ui.fragment.mypublish.TaskAccCommentFragment
import com.solvanex.tjk.ui.fragment.mypublish.TaskCommentFragment

class TaskCommentActivity : BaseActivity<ActivityMeTaskCommentBinding>(R.layout.activity_me_task_comment) {
    override fun initView() {
        binding.titleBarLayout.tvTitle.text = "待评价"
        binding.titleBarLayout.ivLeft.setOnClickListener { finish() }
        binding.run {

            val tabLayout: DslTabLayout = tabLayout

            // List order sets the tab index; only name is read here, status is carried but unused.
            val tabTitles = listOf(
                TabInfo(status = 1, name = "我接单的"),
                TabInfo(status = 2, name = "我发布的")
            )
            // 清除可能存在的旧标签
            tabLayout.removeAllViews()

            // 循环创建并添加 TextView
            tabTitles.forEach { tabInfo ->
                val textView = TextView(tabLayout.context).apply {
                    text = tabInfo.name
                    this.gravity = Gravity.CENTER
                    // Padding is dpi times 8 on the sides and times 6 on top and bottom, so a dpi
                    // of 3 gives 24 and 18.
                    setPadding(
                        tabLayout.dpi * 8,
                        tabLayout.dpi * 6,
                        tabLayout.dpi * 8,
                        tabLayout.dpi * 6
                    )
                    layoutParams = DslTabLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        // Only a right margin is set, so the last tab also carries trailing space.
                        setMargins(0, 0, dpi * 8, 0)
                    }
                    // The background comes from a theme selector attribute, so the tab's selected
                    // state changes its look.
                    BindingAdapter.setBackgroundAttr(this, com.solvanex.theme.R.attr.shape_tab_background_selector)
                }
                tabLayout.addView(textView)
            }

            // These fragment instances are made once and handed back by the adapter; no new ones
            // are created per position.
            val fragments =
                listOf(TaskAccCommentFragment(), TaskCommentFragment())
            tabLayout.configTabLayoutConfig {
                // first() throws if selectIndexList is ever empty, so at least one tab must stay
                // selected.
                setOnSelectIndexChange { fromIndex, selectIndexList, reselect, fromUser ->
                    val position = selectIndexList.first()
                    viewPager.currentItem = position

                    // Only a non-blank search is cleared, and the cleared text is then broadcast
                    // so the fragments can drop their filter; blank input sends nothing.
                    if(etSearch.text.toString().trim().isNotEmpty()) {
                        etSearch.setText("")
                        sendEvent(etSearch.text.toString(), "me_all_task_notice")
                    }
                }
            }

            ViewPager2Delegate.install(viewPager, tabLayout)

            viewPager.adapter =
                object : FragmentStateAdapter(this@TaskCommentActivity) {
                    override fun getItemCount() = fragments.size

                    override fun createFragment(position: Int) = fragments[position]

                }
            // A limit equal to the page count keeps both fragments alive while switching tabs.
            viewPager.offscreenPageLimit = fragments.size

            // Returning true consumes every editor action; hiding the keyboard then triggers the
            // search event in keyBoardHide.
            etSearch.setOnEditorActionListener { v, actionId, event ->
                hideSoftInput()
                true
            }

            tvSearch.setOnClickListener {
                hideSoftInput()
            }

            softKeyboardListener()

        }


    }

    /**
     * Every keyboard hide, from the editor action, the search button or the user, sends the
     * current search text under the same event key the tab switch uses.
     */
    private fun softKeyboardListener() {
        LogCat.d("监听===============OKPRFL")
        SoftKeyBoardListener.setListener(
            this@TaskCommentActivity,
            object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
                override fun keyBoardShow(height: Int) {
                    LogCat.d("显示================OKPRFL")
                }

                override fun keyBoardHide(height: Int) {
                    LogCat.d("隐藏================OKPRFL")
                    sendEvent(binding.etSearch.text.toString(), "me_all_task_notice")
                }

            })
    }

    override fun initData() {

    }
}
