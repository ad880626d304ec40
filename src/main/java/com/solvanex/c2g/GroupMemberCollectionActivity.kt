/*
 * Shows a group's payment collections in tabs. The group id comes from the launching intent, and
 * four text tabs are built in code. Each tab is matched by position with a list fragment that gets
 * the group id and a status type. Selecting a tab moves the ViewPager2, and the delegate makes the
 * tab indicator follow swipes, so the tab order and the fragment order must stay the same.
 */
package com.solvanex.c2g

import com.therouter.router.Route
import android.view.Gravity
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.angcyo.tablayout.DslTabLayout
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.drake.statusbar.statusMargin
import com.solvanex.c2g.databinding.ActivityGroupCollectionBinding
import com.solvanex.c2g.group.GroupCollectionlistFragment
import com.solvanex.common.badapter.BindingAdapter
import com.solvanex.common.base.BaseActivity
import com.solvanex.common.ext.dpi
import com.solvanex.model.TabInfo

/*
* 群费用回款列表
* */
@Route(path = "/groupchat/chat_c2g_group_member_collection")
class GroupMemberCollectionActivity : BaseActivity<ActivityGroupCollectionBinding>(R.layout.activity_group_collection) {
    //当前群id
    private val groupId by lazy {
        // Falls back to 0 when the intent has no "groupId" extra. It is read lazily, on first use,
        // when the fragments are built in initView.
        intent.getLongExtra("groupId", 0L)
    }

    override fun initView() {
        binding.titleBarLayout.statusMargin()
        binding.titleBarLayout.setNavigationOnClickListener { finish() }
        val tabLayout = binding.tabLayout
        val tabTitles = listOf<TabInfo>(
            TabInfo(1, "全部"),
            TabInfo(2, "收款中"),
            TabInfo(3, "已逾期"),
            TabInfo(4, "已支付")
        )
        // Clears any tabs declared in the layout so only the four built below exist, which keeps
        // each tab index equal to its page index.
        tabLayout.removeAllViews()
        tabTitles.forEach {
            val tab = TextView(this).apply {
                text = it.name
                gravity = Gravity.CENTER
                setPadding(tabLayout.dpi * 8, tabLayout.dpi * 6, tabLayout.dpi * 8, tabLayout.dpi * 6)
                layoutParams = DslTabLayout.LayoutParams(
                    DslTabLayout.LayoutParams.WRAP_CONTENT,
                    DslTabLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    setMargins(0, 0, dpi * 8, 0)
                }
                // Uses a theme selector attribute, so the tab background changes with its selected
                // state.
                BindingAdapter.setBackgroundAttr(this, com.solvanex.theme.R.attr.shape_tab_background_selector)
            }
            tabLayout.addView(tab)
        }
        // 初始化ViewPager2
        val fragments = listOf(
            GroupCollectionlistFragment().setType(groupId, -1),
            GroupCollectionlistFragment().setType(groupId, 0),
            GroupCollectionlistFragment().setType(groupId, 1),
            GroupCollectionlistFragment().setType(groupId, 2)
        )
        tabLayout.configTabLayoutConfig {
            // Only the first selected index is used. For example, selecting the third tab opens
            // page 2, the overdue list, which was created with type 1.
            setOnSelectIndexChange { index, selectIndexList, selected, fromUser ->
                binding.viewPager.setCurrentItem(selectIndexList.first())
            }
        }
        ViewPager2Delegate.install(binding.viewPager, tabLayout)

        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = fragments.size

            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }
        }
        // Setting the limit to the page count keeps all four lists alive instead of dropping pages
        // that are far from the current one.
        binding.viewPager.offscreenPageLimit = fragments.size
    }

    override fun initData() {
    }

}
