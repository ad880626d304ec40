/*
 * Shows three notice list pages in a ViewPager2 with a tab layout, and every page gets the same
 * session id. Picking a tab moves the pager, and the intent's messageType chooses the page that
 * opens first.
 */
package com.solvanex.tjk.ui.notice

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.solvanex.common.base.BaseActivity
import com.solvanex.database.ext.sessionIdSYS
import com.solvanex.model.config.SessionConfig
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivityNoticeBinding

/**
 * 系统通知：支付、任务、官方三个标签
 */
class NoticeActivity : BaseActivity<ActivityNoticeBinding>(R.layout.activity_notice) {

    /**
     * If the "sessionId" extra is missing or empty, the system session id is used, so the pages
     * never get an empty id.
     */
    private val sessionId: String by lazy {
        intent.getStringExtra("sessionId").takeIf { !it.isNullOrEmpty() } ?: sessionIdSYS(SessionConfig.SYS)
    }

    override fun initView() {
        binding.ivBack.setOnClickListener { finish() }
        val fragments = listOf<Fragment>(
            NoticePayFragment.newInstance(sessionId),
            NoticeTaskFragment.newInstance(sessionId),
            NoticeOfficialFragment.newInstance(sessionId),
        )
        // Selecting a tab sets the pager to the first selected index. The delegate installed below
        // links the pager back to the tabs.
        binding.tabLayout.configTabLayoutConfig {
            setOnSelectIndexChange { _, selectIndexList, _, _ ->
                binding.viewPager.currentItem = selectIndexList.first()
            }
        }
        ViewPager2Delegate.install(binding.viewPager, binding.tabLayout)
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = fragments.size
            override fun createFragment(position: Int) = fragments[position]
        }
        // Setting the limit to the page count keeps all three pages loaded while the user swipes.
        binding.viewPager.offscreenPageLimit = fragments.size
        // 从通知或会话进入时打开对应类型的标签
        val tab = NOTICE_TYPES.indexOf(intent.getIntExtra("messageType", NOTICE_TYPES.first()))
        // indexOf gives -1 for a messageType not in NOTICE_TYPES, and coercing it to 0 opens the
        // first tab. For example, 51 opens tab 1.
        binding.viewPager.setCurrentItem(tab.coerceAtLeast(0), false)
    }

    override fun initData() {
    }

    companion object {
        /**
         * The order must match the order of the fragments list: 50 is the pay tab, 51 the task tab
         * and 52 the official tab.
         */
        val NOTICE_TYPES = listOf(50, 51, 52)
    }
}
