/*
 * Shows a two-level tab screen where a business tab row and a status tab row both drive one
 * ViewPager2, whose pages are every (business, status) pair laid out in a single flat list.
 * initView builds the business pages for the requested service type, flattens them into flatPages,
 * then wires the two tab rows and the pager in that order. A tab selection is turned into a flat
 * position by findFlatPosition and moves the pager. Every page change runs syncTabs, which writes
 * the selection back into both tab rows while syncingTabs is set, so the tab listeners ignore
 * those changes. lastStatusIndexes remembers the last status shown for each business.
 */
package com.solvanex.tjk.ui.skill

import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.angcyo.tablayout.DslTabLayout
import com.solvanex.common.badapter.BindingAdapter
import com.solvanex.common.base.BaseLazyFragment
import com.solvanex.common.ext.dpi
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.FragmentServiceManagementBinding
import com.solvanex.tjk.ui.enterprise.management.EnterprisePlaceOrderListFragment
import com.solvanex.tjk.ui.enterprise.management.EnterpriseTakeOrderListFragment
import com.solvanex.tjk.ui.enterprise.management.MeSendTabFragment
import com.solvanex.tjk.ui.fragment.mypublish.skillorder.MePublishSkillFragment
import com.solvanex.tjk.ui.fragment.mypublish.skillorder.MeSkillPlaceOrderFragment
import com.solvanex.tjk.ui.fragment.mypublish.skillorder.MeSkillTakeOrderFragment

/**
 * 服务管理二级 Tab 容器页
 *
 * 业务一级 Tab : 我接单的 / 我下单的 / 发布审核
 * 订单状态二级 Tab : 全部 / 待通过(待接单) / 进行中 / 待确认 / 任务完成 / 已评价 / 已取消 / 已终止
 */
class ServiceManagementFragment : BaseLazyFragment<FragmentServiceManagementBinding>(R.layout.fragment_service_management) {

    /**
     * Any value other than SERVICE_ENTERPRISE, including a missing argument replaced by its
     * default, decides which page set createBusinessPages returns; only SERVICE_ENTERPRISE gives
     * the enterprise set.
     */
    private val serviceType: Int by lazy { arguments?.getInt(ARG_SERVICE_TYPE, SERVICE_ENTERPRISE) ?: SERVICE_ENTERPRISE }
    private val initialBusinessIndex: Int by lazy { arguments?.getInt(ARG_INITIAL_BUSINESS_INDEX, 0) ?: 0 }

    private lateinit var businessPages: List<BusinessPage>
    private lateinit var flatPages: List<FlatPage>
    /**
     * Indexed by business index, so its size (BUSINESS_COUNT) must be at least businessPages.size
     * or syncTabs would throw.
     */
    private val lastStatusIndexes = IntArray(BUSINESS_COUNT)

    /**
     * Starts at -1 so the first syncTabs always differs and builds the status tabs.
     */
    private var currentBusinessIndex = -1
    /**
     * True only inside syncTabs; both tab listeners return early while it is set, which stops a
     * loop of tab change, pager move and tab sync.
     */
    private var syncingTabs = false

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) = syncTabs(position)
    }

    override fun initView() {
        // businessPages must exist before flatPages is built, and both before the configure calls,
        // which read them.
        businessPages = createBusinessPages()
        // Pages are ordered business by business; with 8 statuses per business, business 1 status
        // 2 sits at flat position 1*8+2 = 10, and the list holds 24 pages.
        flatPages = buildList {
            businessPages.forEachIndexed { businessIndex, businessPage ->
                businessPage.statusPages.forEachIndexed { statusIndex, statusPage ->
                    add(FlatPage(businessIndex, statusIndex, statusPage.createFragment))
                }
            }
        }

        // Only sets titles on tab views already in the layout; children that are not TextViews are
        // left unchanged.
        businessPages.forEachIndexed { index, page ->
            (binding.businessTabLayout.getChildAt(index) as? TextView)?.text = page.title
        }
        configureBusinessTabs()
        configureStatusTabs()
        configureContentPager()
    }

    private fun configureBusinessTabs() {
        binding.businessTabLayout.configTabLayoutConfig {
            setOnSelectIndexChange { _, selectIndexList, _, _ ->
                if (syncingTabs) return@setOnSelectIndexChange
                // Clamping keeps the index valid; the pager then returns to the status last shown
                // for that business, not to status 0.
                val businessIndex = selectIndexList.first().coerceIn(businessPages.indices)
                val statusIndex = lastStatusIndexes[businessIndex]
                    .coerceIn(businessPages[businessIndex].statusPages.indices)
                binding.viewPagerContent.setCurrentItem(findFlatPosition(businessIndex, statusIndex), false)
            }
        }
    }

    private fun configureStatusTabs() {
        binding.statusTabLayout.configTabLayoutConfig {
            setOnSelectIndexChange { _, selectIndexList, _, _ ->
                if (syncingTabs) return@setOnSelectIndexChange
                // Before the first syncTabs, currentBusinessIndex is -1 and the selection is
                // ignored.
                val businessIndex = currentBusinessIndex.takeIf { it in businessPages.indices } ?: return@setOnSelectIndexChange
                val statusIndex = selectIndexList.first().coerceIn(businessPages[businessIndex].statusPages.indices)
                binding.viewPagerContent.setCurrentItem(findFlatPosition(businessIndex, statusIndex), false)
            }
        }
    }

    private fun configureContentPager() {
        binding.viewPagerContent.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = flatPages.size
            override fun createFragment(position: Int): Fragment = flatPages[position].createFragment()
        }
        binding.viewPagerContent.registerOnPageChangeCallback(pageChangeCallback)
        // The start page is the first status of the clamped initial business; an index of 5
        // becomes 2.
        val start = findFlatPosition(initialBusinessIndex.coerceIn(businessPages.indices), 0)
        binding.viewPagerContent.setCurrentItem(start, false)
        // Calling syncTabs directly makes the tab rows match the start page without relying on the
        // page callback.
        syncTabs(start)
    }

    private fun syncTabs(flatPosition: Int) {
        // Positions outside flatPages are ignored.
        val flatPage = flatPages.getOrNull(flatPosition) ?: return
        // Recording the status here is what lets the business listener restore it later.
        lastStatusIndexes[flatPage.businessIndex] = flatPage.statusIndex
        syncingTabs = true
        binding.businessTabLayout.setCurrentItem(flatPage.businessIndex, false, false)
        // Status tabs are rebuilt only when the business changes, because each business has its
        // own status titles.
        if (currentBusinessIndex != flatPage.businessIndex) {
            currentBusinessIndex = flatPage.businessIndex
            rebuildStatusTabs(flatPage.businessIndex)
        }
        binding.statusTabLayout.setCurrentItem(flatPage.statusIndex, false, false)
        scrollSelectedStatusTabIntoView(flatPage.businessIndex, flatPage.statusIndex)
        syncingTabs = false
    }

    private fun scrollSelectedStatusTabIntoView(businessIndex: Int, statusIndex: Int) {
        // Posting defers the scroll to a later pass on the UI thread; the check below drops the
        // request if the pager has moved to another page in the meantime.
        binding.statusTabLayout.post {
            val currentFlatPage = flatPages.getOrNull(binding.viewPagerContent.currentItem) ?: return@post
            if (currentFlatPage.businessIndex != businessIndex || currentFlatPage.statusIndex != statusIndex) {
                return@post
            }
            binding.statusTabLayout._scrollToTarget(statusIndex, true)
        }
    }

    private fun rebuildStatusTabs(businessIndex: Int) {
        // Old status views are removed before the new ones are added, so the row holds exactly
        // this business's statuses.
        binding.statusTabLayout.removeAllViews()
        businessPages[businessIndex].statusPages.forEach { statusPage ->
            binding.statusTabLayout.addView(
                TextView(requireContext()).apply {
                    text = statusPage.title
                    gravity = android.view.Gravity.CENTER
                    // Padding and margin are multiples of dpi: 8 by 6 inside, 8 on the end side.
                    setPadding(dpi * 8, dpi * 6, dpi * 8, dpi * 6)
                    layoutParams = DslTabLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        .apply { setMargins(0, 0, dpi * 8, 0) }
                    BindingAdapter.setBackgroundAttr(this, com.solvanex.theme.R.attr.shape_tab_background_selector)
                }
            )
        }
        // Refreshes the tab layout after its children were replaced.
        binding.statusTabLayout.updateTabLayout()
    }

    private fun findFlatPosition(businessIndex: Int, statusIndex: Int): Int {
        // A pair with no page gives -1 from indexOfFirst, which becomes 0, the first page.
        return flatPages.indexOfFirst { it.businessIndex == businessIndex && it.statusIndex == statusIndex }.coerceAtLeast(0)
    }

    /**
     * 根据 serviceType 创建不同的一级业务 Tab 和二级状态 Tab
     * serviceType=0(企业) → 接单/下单用 EnterpriseTakeOrderListFragment / EnterprisePlaceOrderListFragment
     * serviceType=1(个人) → 接单/下单用 MeSkillTakeOrderFragment / MeSkillPlaceOrderFragment
     */
    private fun createBusinessPages(): List<BusinessPage> {
        // SERVICE_ENTERPRISE selects the enterprise pages; every other value selects the personal
        // ones.
        return if (serviceType == SERVICE_ENTERPRISE) {
            createEnterpriseBusinessPages()
        } else {
            createPersonalBusinessPages()
        }
    }

    /**
     * The first two businesses share the order-status layout; the third builds its eight pages
     * directly, each passing its own type code to setType.
     */
    private fun createEnterpriseBusinessPages(): List<BusinessPage> = listOf(
        BusinessPage(
            BUSINESS_TITLES[0],
            createOrderStatusPages("待通过") { index -> EnterpriseTakeOrderListFragment.newInstance(index) }
        ),
        BusinessPage(
            BUSINESS_TITLES[1],
            createOrderStatusPages("待接单") { index -> EnterprisePlaceOrderListFragment.newInstance(index) }
        ),
        BusinessPage(
            BUSINESS_TITLES[2],
            listOf(
                StatusPage("全部") { MeSendTabFragment().setType(-1) },
                StatusPage("待付款") { MeSendTabFragment().setType(5) },
                StatusPage("审核中") { MeSendTabFragment().setType(4) },
                StatusPage("已发布") { MeSendTabFragment().setType(1) },
                StatusPage("已驳回") { MeSendTabFragment().setType(6) },
                StatusPage("已取消") { MeSendTabFragment().setType(3) },
                StatusPage("已过期") { MeSendTabFragment().setType(7) },
                StatusPage("草稿") { MeSendTabFragment().setType(10000) }
            )
        )
    )

    /**
     * Same layout as the enterprise set, but with the personal fragments; both order businesses
     * use "待接单" as their second title.
     */
    private fun createPersonalBusinessPages(): List<BusinessPage> = listOf(
        BusinessPage(
            BUSINESS_TITLES[0],
            createOrderStatusPages("待接单") { index -> MeSkillTakeOrderFragment().setType(index) }
        ),
        BusinessPage(
            BUSINESS_TITLES[1],
            createOrderStatusPages("待接单") { index -> MeSkillPlaceOrderFragment().setType(index) }
        ),
        BusinessPage(
            BUSINESS_TITLES[2],
            listOf(
                StatusPage("全部") { MePublishSkillFragment().setType(-1) },
                StatusPage("待付款") { MePublishSkillFragment().setType(5) },
                StatusPage("已发布") { MePublishSkillFragment().setType(1) },
                StatusPage("审核中") { MePublishSkillFragment().setType(4) },
                StatusPage("已驳回") { MePublishSkillFragment().setType(6) },
                StatusPage("已取消") { MePublishSkillFragment().setType(0) },
                StatusPage("已过期") { MePublishSkillFragment().setType(7) },
                StatusPage("草稿") { MePublishSkillFragment().setType(10000) }
            )
        )
    )

    private fun createOrderStatusPages(
        pendingTitle: String,
        createFragment: (Int) -> Fragment
    ): List<StatusPage> {
        // titles and types are paired by index and must stay the same length; for example "已评价" at
        // index 5 is given type 6.
        val titles = listOf("全部", pendingTitle, "进行中", "待确认", "任务完成", "已评价", "已取消", "已终止")
        val types = listOf(-2, 1, 2, 3, 4, 6, 8, 7)
        // Each page holds a factory lambda, so fragments are created only when the adapter asks
        // for a position.
        return titles.mapIndexed { index, title ->
            StatusPage(title) { createFragment(types[index]) }
        }
    }

    override fun initData() {}

    override fun onDestroyView() {
        // Unregisters before super so the callback does not outlive this view.
        binding.viewPagerContent.unregisterOnPageChangeCallback(pageChangeCallback)
        super.onDestroyView()
    }

    private data class BusinessPage(
        val title: String,
        val statusPages: List<StatusPage>
    )

    /**
     * One pager page: its position in both tab rows plus the factory for its fragment.
     */
    internal data class FlatPage(
        val businessIndex: Int,
        val statusIndex: Int,
        val createFragment: () -> Fragment
    )

    private data class StatusPage(
        val title: String,
        val createFragment: () -> Fragment
    )

    companion object {
        const val SERVICE_ENTERPRISE = 0
        const val SERVICE_PERSONAL = 1
        private const val ARG_SERVICE_TYPE = "serviceType"
        private const val ARG_INITIAL_BUSINESS_INDEX = "initialBusinessIndex"
        /**
         * Sizes lastStatusIndexes and must match the number of business pages built.
         */
        private const val BUSINESS_COUNT = 3

        private val BUSINESS_TITLES = listOf("我接单的", "我下单的", "发布审核")

        /**
         * Both values are stored in the arguments, so a recreated fragment reads them back through
         * the lazy properties.
         */
        fun newInstance(serviceType: Int, initialBusinessIndex: Int): ServiceManagementFragment {
            return ServiceManagementFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_SERVICE_TYPE, serviceType)
                    putInt(ARG_INITIAL_BUSINESS_INDEX, initialBusinessIndex)
                }
            }
        }
    }
}
