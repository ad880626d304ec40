package com.solvanex.tjk.ui.me

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.angcyo.tablayout.DslTabLayout
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.drake.channel.sendEvent
import com.drake.logcat.LogCat
import com.drake.softinput.hideSoftInput
import com.solvanex.common.base.BaseActivity
import com.solvanex.common.ext.getDpi
import com.solvanex.model.TabInfo
import com.solvanex.open.util.SoftKeyBoardListener
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivityMeCollectBinding
import com.solvanex.tjk.ui.fragment.me.collect.MeSKillCollectFragment
import com.solvanex.tjk.ui.fragment.me.collect.MeTaskCollectFragment
import com.solvanex.tjk.ui.quicktask.QuickTaskListFragment
import com.therouter.router.Route

@Route(path = "/favorite/favorite_home")
class MeCollectActivity : BaseActivity<ActivityMeCollectBinding>(R.layout.activity_me_collect) {
    /**
     * Defaults to 0 when the intent has no "type" extra, and only type 0 adds the leading quick
     * task tab and its page, so every other type shows three tabs.
     */
    val type by lazy { intent.getIntExtra("type", 0) }
    val receiverId by lazy { intent.getLongExtra("receiverId", 0) }
    val receiverAvatar by lazy { intent.getStringExtra("receiverAvatar") }
    val receiverName by lazy { intent.getStringExtra("receiverName") }
    override fun initView() {
        binding.titleBarLayout.tvTitle.text = "我的收藏"
        binding.titleBarLayout.ivLeft.setOnClickListener { finish() }
        val tabLayout = binding.tabLayout

        // Tab labels and the fragments list below are matched by position, so their order and the
        // type 0 condition must stay the same in both lists, e.g. with type 1 the first tab
        // selects index 0, which is the MeTaskCollectFragment.
        val tabs = buildList {
            if (type == 0) {
                add(TabInfo(0, "快结任务"))
            }
            add(TabInfo(1, "悬赏任务"))
            add(TabInfo(3, "企业服务"))
            add(TabInfo(2, "个人服务"))
        }
        // Clears any views the layout already holds so only the tabs built here exist and the tab
        // indices match the pager pages.
        tabLayout.removeAllViews()
        tabs.forEach { item ->
            val tabView = TextView(tabLayout.context).apply {
                text = item.name
                gravity = Gravity.CENTER
                textSize = 14f
                // Padding and the right margin below are multiples of getDpi, 8 horizontally and 3
                // vertically.
                setPadding(8 * tabLayout.getDpi(), 3 * tabLayout.getDpi(), 8 * tabLayout.getDpi(), 3 * tabLayout.getDpi())
                setTextColor(ContextCompat.getColorStateList(tabLayout.context, R.color.collect_tab_text))
                layoutParams = DslTabLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    setMargins(0, 0, 8 * this.getDpi(), 0)
                }
                setBackgroundResource(R.drawable.bg_collect_tab)
            }
            tabLayout.addView(tabView)
        }
        val fragments = buildList<Fragment> {
            if (type == 0) {
                add(QuickTaskListFragment.favoritesInstance())
            }
            // Every page receives the same type and receiver data, with a null avatar or name
            // turned into an empty string.
            add(MeTaskCollectFragment().setType(type, receiverAvatar.orEmpty(), receiverId, receiverName.orEmpty()))
            // This page differs from the next one only by the extra true argument, and it sits at
            // the "企业服务" tab position.
            add(MeSKillCollectFragment().setType(type, receiverAvatar.orEmpty(), receiverId, receiverName.orEmpty(),true))
            add(MeSKillCollectFragment().setType(type, receiverAvatar.orEmpty(), receiverId, receiverName.orEmpty()))
        }
        tabLayout.configTabLayoutConfig {
            tabSelectColor = ContextCompat.getColor(tabLayout.context, com.solvanex.theme.R.color.color1_0095FF)
            tabDeselectColor = ContextCompat.getColor(tabLayout.context, com.solvanex.theme.R.color.color1_999999)
            // Takes the first selected index and moves the pager there; a tab tap therefore drives
            // the page change.
            onSelectIndexChange = { _, selectIndexList, _, _ ->
                val index = selectIndexList.first()
                binding.viewPager.setCurrentItem(index)
            }
        }
        // Links the pager back to the tab layout so swiping pages also moves the tab selection.
        ViewPager2Delegate.install(binding.viewPager, tabLayout)

        binding.viewPager.apply {
            adapter = object : FragmentStateAdapter(this@MeCollectActivity) {
                override fun getItemCount(): Int = fragments.size

                // Returns the instances already built and configured above rather than creating
                // new ones per position.
                override fun createFragment(position: Int): Fragment = fragments[position]
            }
            // Keeps all pages attached at once, so a search dispatched from the activity finds
            // every page in the fragment manager, not only the visible one.
            offscreenPageLimit = fragments.size
        }
        binding.tvSearch.setOnClickListener {
            dispatchCollectSearch()
            hideSoftInput()
        }
        // Runs the search for any editor action and returns true to mark the action as handled.
        binding.etSearch.setOnEditorActionListener { _, _, _ ->
            dispatchCollectSearch()
            hideSoftInput()
            true
        }
        softKeyboardListener()
    }

    override fun initData() {
    }

    private fun softKeyboardListener() {
        LogCat.d("监听===============OKPRFL")
        SoftKeyBoardListener.setListener(this, object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            override fun keyBoardShow(height: Int) {//软键盘显示
                LogCat.d("显示================OKPRFL")
            }

            override fun keyBoardHide(height: Int) {//软键盘隐藏
                LogCat.d("隐藏================OKPRFL")
                // Closing the keyboard also applies the current text, so a tvSearch tap that hides
                // the keyboard can send the query again.
                dispatchCollectSearch()
            }
        })
    }

    private fun dispatchCollectSearch() {
        val value = binding.etSearch.text.toString()
        // Broadcasts the text, which can be empty, under the "me_collect_notice" tag to any
        // receiver listening for it.
        sendEvent(value, "me_collect_notice")
        // Quick task pages get the text through a direct call instead, and only those created with
        // the "favorites" argument set to true.
        supportFragmentManager.fragments
            .filterIsInstance<QuickTaskListFragment>()
            .filter { fragment ->
                fragment.arguments?.getBoolean("favorites") == true
            }
            .forEach { fragment ->
                fragment.search(value)
            }
    }
}
