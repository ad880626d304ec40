/*
 * Lists skill orders in eight status tabs. The tab views are built at runtime, and each tab is
 * paired by position with a MeSkillPlaceOrderFragment given a type value. Tab selection drives the
 * ViewPager2. Searching never queries anything here. Pressing the keyboard action key or the
 * search text only hides the soft keyboard. When the keyboard listener then reports it hidden, the
 * current search text is posted on the "me_all_task_notice" channel for listeners to act on.
 */
package com.solvanex.tjk.ui.skill

import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.angcyo.tablayout.DslTabLayout
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.drake.channel.sendEvent
import com.drake.logcat.LogCat
import com.drake.softinput.hideSoftInput
import com.solvanex.common.badapter.BindingAdapter
import com.solvanex.common.base.BaseActivity
import com.solvanex.common.ext.dpi
import com.solvanex.model.TabInfo
import com.solvanex.open.util.SoftKeyBoardListener
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivityAllTaskBinding
import com.solvanex.tjk.ui.fragment.mypublish.skillorder.MeSkillPlaceOrderFragment

/**
 *技能下单-任务
 * **/
class SkillPlaceOrderActivity : BaseActivity<ActivityAllTaskBinding>(R.layout.activity_all_task) {
    override fun initView() {
        binding.titleBarLayout.tvTitle.text = "技能下单"
        binding.titleBarLayout.ivLeft.setOnClickListener {
            finish()
        }
        //任务状态
        val taskTypeList = listOf(
            TabInfo(1, "全部"),
            TabInfo(2, "待接单"),
            TabInfo(3, "进行中"),
            TabInfo(4, "待确认"),
            TabInfo(5, "任务完成"),
            TabInfo(6, "已评价"),
            TabInfo(7, "已取消"),
            TabInfo(8, "已终止")
        )

        //tab
        binding.tabLayout.apply {
            // Clears any child views the layout already holds, so the tab count matches
            // taskTypeList exactly and tab indexes line up with pager positions.
            removeAllViews()
            taskTypeList.forEach { info ->
                val tabView = TextView(context).apply {
                    text = info.name
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                    gravity = Gravity.CENTER
                    // Padding is dpi multiplied by 8 on the sides and 6 on the top and bottom.
                    setPadding(
                        binding.tabLayout.dpi * 8,
                        binding.tabLayout.dpi * 6,
                        binding.tabLayout.dpi * 8,
                        binding.tabLayout.dpi * 6
                    )
                    layoutParams =
                        DslTabLayout.LayoutParams(
                            DslTabLayout.LayoutParams.WRAP_CONTENT,
                            DslTabLayout.LayoutParams.WRAP_CONTENT
                        ).apply {
                            // Only a right margin is set, which spaces each tab from the next one.
                            setMargins(0, 0, dpi * 8, 0)
                        }
                    // The selector attribute from the theme supplies the selected and unselected
                    // tab backgrounds.
                    BindingAdapter.setBackgroundAttr(this, com.solvanex.theme.R.attr.shape_tab_background_selector)
                }
                addView(tabView)
            }
        }

        // Order must match taskTypeList, because a tab's index is used directly as the pager
        // position. The type values do not follow the tab ids. Position 0 gets -2, position 6 gets
        // 8, and position 7 gets 7.
        val fragmentList = listOf(
            MeSkillPlaceOrderFragment().setType(-2),
            MeSkillPlaceOrderFragment().setType(1),
            MeSkillPlaceOrderFragment().setType(2),
            MeSkillPlaceOrderFragment().setType(3),
            MeSkillPlaceOrderFragment().setType(4),
            MeSkillPlaceOrderFragment().setType(6),
            MeSkillPlaceOrderFragment().setType(8),
            MeSkillPlaceOrderFragment().setType(7),
        )
        //tab自定义配置
        binding.tabLayout.configTabLayoutConfig {
            setOnSelectIndexChange { selectIndex, selectIndexList, reselect, fromClick ->
                val dataIndex = selectIndexList.first()
                // The page changes with the default smooth scroll, unlike the service management
                // screen, which jumps without animation.
                binding.viewPager.setCurrentItem(dataIndex)
            }
        }

        binding.viewPager.apply {
            // The delegate keeps the tab layout and the pager in sync in both directions.
            ViewPager2Delegate.install(this, binding.tabLayout)
            adapter = object : FragmentStateAdapter(this@SkillPlaceOrderActivity) {
                override fun getItemCount(): Int = fragmentList.size

                override fun createFragment(position: Int): Fragment {
                    return fragmentList[position]
                }
            }
            // All eight pages stay alive, so each page keeps its loaded list when the user
            // switches tabs.
            offscreenPageLimit = fragmentList.size
        }

        // 搜索框回车搜索
        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            this.hideSoftInput()
            // Returning true consumes the editor action after hiding the keyboard. Any search is
            // left to the keyboard-hidden callback.
            true
        }

        binding.tvSearch.setOnClickListener {
            this.hideSoftInput()
        }

        // Registers the keyboard listener, which turns "keyboard hidden" into the search event.
        softKeyboardListener()
    }


    override fun initData() {

    }

    private fun softKeyboardListener() {
        LogCat.d("监听===============OKPRFL")
        // Show and hide callbacks from SoftKeyBoardListener only log, except the hide callback.
        SoftKeyBoardListener.setListener(
            this,
            object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
                /**
                 * 键盘显示
                 */
                override fun keyBoardShow(height: Int) {
                    LogCat.d("显示================OKPRFL")

                }

                /**
                 * 键盘隐藏
                 */
                override fun keyBoardHide(height: Int) {
                    LogCat.d("隐藏================OKPRFL")
                    // Sent on every hide, including when the text is empty or the user just
                    // dismissed the keyboard. Subscribers on this tag receive the raw text.
                    sendEvent(binding.etSearch.text.toString(), "me_all_task_notice")

                }
            })
    }
}
