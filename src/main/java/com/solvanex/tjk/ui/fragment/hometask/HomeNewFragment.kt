/*
 * Runs the home dynamic feed: a collapsible header with entry points, a row of four tabs, and a
 * two-column staggered list loaded page by page from the server. A tab change increments
 * queryVersion, resets the page index, cancels the running list request, and refreshes once the
 * refresh layout is idle. A double-click on the same tab scrolls the list to the top, waits for
 * the app bar to fully expand, then refreshes. Each refresh captures the tab and version, resolves
 * a location for the city tab, and drops its result if the version has changed. App bar offsets
 * drive header collapse, which restyles the tabs and search box and repositions the selected tab.
 */
package com.solvanex.tjk.ui.fragment.hometask

import android.content.Intent
import android.graphics.Typeface
import android.os.SystemClock
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.activityViewModels
import com.drake.brv.listener.OnMultiStateListener
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.brv.utils.staggered
import com.drake.channel.receiveEvent
import com.drake.channel.receiveTag
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.scope.PageCoroutineScope
import com.drake.net.utils.scope
import com.drake.net.utils.scopeNetLife
import com.drake.tooltip.toast
import com.google.android.material.appbar.AppBarLayout
import com.hjq.permissions.permission.PermissionLists
import com.solvanex.common.base.BaseLazyFragment
import com.solvanex.common.ext.throttleClick
import com.solvanex.open.ext.showPermissionDialog
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.FragmentHomeNewBinding
import com.solvanex.tjk.databinding.ItemGoldRushWaterfallBinding
import com.solvanex.tjk.manager.LocationManager
import com.solvanex.tjk.ui.dynamic.DynamicImgDetailsActivity
import com.solvanex.tjk.ui.dynamic.DynamicLikeEvent
import com.solvanex.tjk.ui.dynamic.DynamicVideoListActivity
import com.solvanex.tjk.ui.dynamic.HomeDynamicModel
import com.solvanex.tjk.ui.main.MainViewModel
import com.solvanex.tjk.ui.poolstandalone.EnterpriseServicePoolActivity
import com.solvanex.tjk.ui.poolstandalone.FullTimePoolActivity
import com.solvanex.tjk.ui.poolstandalone.PartTimePoolActivity
import com.solvanex.tjk.ui.poolstandalone.ResumePoolActivity
import com.solvanex.tjk.ui.poolstandalone.RewardTaskPoolActivity
import com.solvanex.tjk.ui.search.SearchDynamicActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.therouter.TheRouter
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

/**
 * 首页-动态。
 */
class HomeNewFragment : BaseLazyFragment<FragmentHomeNewBinding>(R.layout.fragment_home_new),
    HomeTabDoubleClickRefresh {

    companion object {
        /**
         * Largest gap, in milliseconds of elapsedRealtime, between two clicks on the selected tab
         * for handleTabClick to treat them as a double-click.
         */
        private const val TAB_DOUBLE_CLICK_INTERVAL = 400L
        /**
         * Upper bound for waiting on a location fix. On expiry withTimeoutOrNull yields null, and
         * the city request is sent without lng/lat.
         */
        private const val LOCATION_TIMEOUT_MS = 10_000L

        //分页
        private const val PAGE_SIZE = 10
    }

    /**
     * 首页动态页签。
     */
    internal enum class DynamicTab {
        /**
         * The request maps these to tabType 0 to 3 through an explicit when, so reordering the
         * constants does not change what is sent.
         */
        RECOMMEND, CITY, FOLLOW, LIKE
    }

    /**
     * Read once at the start of each refresh, so a tab switch during a request does not change
     * what that request asks for.
     */
    internal var selectedTab = DynamicTab.RECOMMEND
    /**
     * Incremented on every tab change. A refresh compares the value it captured after each
     * suspension and discards its work on a mismatch.
     */
    internal var queryVersion = 0
    /**
     * Scope of the latest list load, cancelled on tab change. It is cleared only by the request
     * that owns it, so an older request finishing late cannot clear a newer one.
     */
    private var listRequest: PageCoroutineScope? = null
    /**
     * Set by a tab change while the refresh layout may be busy. It is consumed by
     * dispatchPendingTabRefresh once the layout reaches RefreshState.None.
     */
    private var pendingTabRefresh = false
    /**
     * Together with lastTabClickTime, this records the previous tab click for double-click
     * detection. Both are cleared after a double-click.
     */
    private var lastTabClick: DynamicTab? = null
    private var lastTabClickTime = 0L
    // 防抖标志：活动页地址加载中，避免多次点击重复拉起
    internal var isActivityUrlLoading = false

    // 与 Activity 共享的首页 ViewModel
    internal val mainViewModel: MainViewModel by activityViewModels()

    /**
     * Location used by the latest city request, stored as (lng, lat), the order in which the
     * request sends it. It is null for other tabs or when resolution failed.
     */
    internal var cityQueryLocation: Pair<String, String>? = null
    /**
     * Last vertical offset reported by the app bar. 0 means fully expanded, which
     * refreshAfterHeaderExpanded uses to decide whether to wait.
     */
    private var currentAppBarOffset = 0
    /**
     * Cached collapse state, so the restyling in updateHeaderCollapsedState only runs on
     * transitions and not on every scroll frame.
     */
    private var isHeaderCollapsed = false

    override fun initView() {
        setupSlogan()
        setupDynamicTabs()
        setupDynamicList()
        //搜索
        binding.clSearch.setOnClickListener {
            startActivity(Intent(requireContext(), SearchDynamicActivity::class.java))
        }
        //全职-企业服务池
        binding.entryEnterpriseService.setOnClickListener {
            startActivity(Intent(requireContext(), FullTimePoolActivity::class.java))
        }
        //全职-个人服务池
        binding.entryPersonalService.setOnClickListener {
            startActivity(Intent(requireContext(), EnterpriseServicePoolActivity::class.java))
        }
        //悬赏任务
        binding.entryRewardTask.setOnClickListener {
            startActivity(Intent(requireContext(), RewardTaskPoolActivity::class.java))
        }
        //全职人才库
        binding.entryFullTime.setOnClickListener {
            startActivity(Intent(requireContext(), ResumePoolActivity::class.java))
        }
        //兼职
        binding.entryPartTime.setOnClickListener {
            startActivity(Intent(requireContext(), PartTimePoolActivity::class.java))
        }
        // 暂无跳转
        binding.entryResume.setOnClickListener {
        }
        //活动入口
        binding.entryActivity.throttleClick {
            // Further taps are ignored while the flag is set. It is raised before the coroutine
            // starts, so a quick second tap is also ignored.
            if (isActivityUrlLoading) return@throttleClick
            isActivityUrlLoading = true
            scopeNetLife {
                loadActivityUrl()
            }
        }

        // The up arrow is only visible while collapsed. Tapping it shows the header and animates
        // the app bar open, and the offset listener then restores the expanded styling.
        binding.ivUpGl.setOnClickListener {
            if (binding.clHomeHeader.visibility != View.VISIBLE) {
                binding.clHomeHeader.visibility = View.VISIBLE
                binding.ivUpGl.visibility = View.GONE
                binding.appbar.setExpanded(true, true)
            }
        }
        // The offset runs from 0 (expanded) to -totalScrollRange (collapsed). With a range of 300,
        // an offset of -300 gives 300 >= 300, which counts as collapsed. Any partial scroll counts
        // as expanded.
        binding.appbar.addOnOffsetChangedListener { appBarLayout, offset ->
            currentAppBarOffset = offset
            val adjustedOffset = -offset
            val totalScrollRange = appBarLayout.totalScrollRange
            updateHeaderCollapsedState(adjustedOffset >= totalScrollRange)
        }
    }

    /**
     * Returns early when the state is unchanged, because the offset listener calls this on every
     * scroll step.
     */
    private fun updateHeaderCollapsedState(isCollapsed: Boolean) {
        if (isHeaderCollapsed == isCollapsed) return
        isHeaderCollapsed = isCollapsed
        // INVISIBLE keeps the header's space in the layout, so the collapse does not shift the
        // views around it.
        binding.clHomeHeader.visibility = if (isCollapsed) View.INVISIBLE else View.VISIBLE
        binding.ivUpGl.visibility = if (isCollapsed) View.VISIBLE else View.GONE

        //切换页签样式
        binding.ivTabsPanel.visibility = if (isCollapsed) View.GONE else View.VISIBLE
        // When expanded, each tab receives its own mutated copy from constantState, so the four
        // tabs do not share one drawable's state. When collapsed, the tabs have no background.
        val selectedBackground = if (isCollapsed) {
            null
        } else {
            ContextCompat.getDrawable(requireContext(), R.drawable.selector_home_new_tab_background)
        }
        listOf(
            binding.tvTabRecommend, binding.tvTabCity, binding.tvTabFollow, binding.tvTabLiked
        ).forEach { tab ->
            tab.background = selectedBackground?.constantState?.newDrawable()?.mutate()
        }
        // Padding and margins are changed before ensureSelectedTabVisible, which reads the
        // resulting positions after the next layout.
        updateTabSpacing(isCollapsed)

        // 切换搜索空间样式
        val searchWidth = resources.getDimensionPixelSize(
            if (isCollapsed) R.dimen.home_new_search_collapsed_width
            else R.dimen.home_new_search_expanded_width
        )
        binding.clSearch.updateLayoutParams<ConstraintLayout.LayoutParams> {
            width = searchWidth
        }
        binding.clSearch.background = if (isCollapsed) {
            ContextCompat.getDrawable(requireContext(), R.drawable.bg_home_new_search)
        } else {
            null
        }
        binding.tvDynamicSearch.isVisible = isCollapsed
        binding.ivDynamicSearch.updateLayoutParams<LinearLayout.LayoutParams> {
            val iconSize = resources.getDimensionPixelSize(
                if (isCollapsed) R.dimen.home_new_search_collapsed_icon_size
                else R.dimen.home_new_search_expanded_icon_size
            )
            height = iconSize
            width = iconSize
        }
        // Runs last so that centring and scrolling use the widths and margins set above.
        ensureSelectedTabVisible()
    }

    /**
     * The first tab never gets a start margin, and the others get the gap for the current state.
     * In the collapsed state, ensureSelectedTabVisible later overwrites the city, follow and
     * up-arrow margins with centred values.
     */
    private fun updateTabSpacing(isCollapsed: Boolean) {
        val tabHorizontalPadding = resources.getDimensionPixelSize(
            if (isCollapsed) R.dimen.home_new_tab_collapsed_horizontal_padding
            else R.dimen.home_new_tab_expanded_horizontal_padding
        )
        val tabStartMargin = resources.getDimensionPixelSize(
            if (isCollapsed) R.dimen.home_new_tab_collapsed_gap else R.dimen.home_new_tab_expanded_gap
        )
        listOf(
            binding.tvTabRecommend, binding.tvTabCity, binding.tvTabFollow, binding.tvTabLiked
        ).forEachIndexed { index, tab ->
            tab.setPaddingRelative(
                tabHorizontalPadding,
                tab.paddingTop,
                tabHorizontalPadding,
                tab.paddingBottom
            )
            tab.updateLayoutParams<LinearLayout.LayoutParams> {
                marginStart = if (index == 0) 0 else tabStartMargin
            }
        }
        binding.ivUpGl.updateLayoutParams<LinearLayout.LayoutParams> {
            marginStart = tabStartMargin
        }
        binding.scrollDynamicTabs.updateLayoutParams<ConstraintLayout.LayoutParams> {
            marginStart = resources.getDimensionPixelSize(
                if (isCollapsed) R.dimen.home_new_tab_collapsed_start_margin
                else R.dimen.home_new_tab_expanded_start_margin
            )
        }
    }

    private fun ensureSelectedTabVisible() {
        // doOnLayout waits for a pending layout, so the positions read below reflect the latest
        // layout-param changes.
        binding.scrollDynamicTabs.doOnLayout { tabsScroller ->
            if (isHeaderCollapsed) {
                val rootLocation = IntArray(2)
                val scrollerLocation = IntArray(2)
                binding.root.getLocationOnScreen(rootLocation)
                tabsScroller.getLocationOnScreen(scrollerLocation)
                // 折叠态居中按当前折叠侧的搜索空间重新计算实际间隙，避免仍停留在展开态间距的假居中。
                val rootCenterX = rootLocation[0] + binding.root.width / 2
                val enterUpView = binding.ivUpGl

                val tabViews =
                    listOf(binding.tvTabRecommend, binding.tvTabCity, binding.tvTabFollow)
                val tabsWidth = tabViews.sumOf { it.width }
                // Distance from the recommend tab's left edge to the screen centre. Only the first
                // three tabs count toward tabsWidth.
                val leadingGap = rootCenterX - scrollerLocation[0] - binding.tvTabRecommend.left
                val rawTailGap = leadingGap - tabsWidth - enterUpView.width / 2
                // The free space left before the up arrow's centre reaches the screen centre,
                // clamped to 0 when the tabs are already wider than that.
                val availableTailGap = rawTailGap.coerceAtLeast(0)

                val trailingViews =
                    listOf<View>(binding.tvTabCity, binding.tvTabFollow, enterUpView)
                // The free space is split evenly across the three trailing start margins, and the
                // remainder goes to the up arrow. For example, leadingGap 200, tabs 50+50+50 and
                // an arrow of width 20 give 200-150-10 = 40, which becomes margins 13, 13 and 14.
                val trailingBaseGap = availableTailGap / trailingViews.size
                val trailingRemainder = availableTailGap % trailingViews.size
                var marginsChanged = false

                trailingViews.forEachIndexed { index, view ->
                    val targetMarginStart = trailingBaseGap + if (index == trailingViews.lastIndex) {
                        trailingRemainder
                    } else {
                        0
                    }
                    val params = view.layoutParams as LinearLayout.LayoutParams
                    if (params.marginStart != targetMarginStart) {
                        view.updateLayoutParams<LinearLayout.LayoutParams> {
                            marginStart = targetMarginStart
                        }
                        marginsChanged = true
                    }
                }

                // Changed margins trigger a new layout. Calling again registers another
                // doOnLayout, and the calls stop once every margin already matches its target.
                if (marginsChanged) {
                    // margin 更新后 HorizontalScrollView 会重新测量子布局，需要等待下一轮滚动范围生成后再落位。
                    ensureSelectedTabVisible()
                    return@doOnLayout
                }
            }

            // 折叠态下把选中页签滚动到可见范围内，展开态回到起点。
            val selectedView = when (selectedTab) {
                DynamicTab.RECOMMEND -> binding.tvTabRecommend
                DynamicTab.CITY -> binding.tvTabCity
                DynamicTab.FOLLOW -> binding.tvTabFollow
                DynamicTab.LIKE -> binding.tvTabLiked
            }
            // Expanded returns to 0. Collapsed scrolls only as far as needed to show the selected
            // tab: with scrollX 0, width 300 and the selected tab's right edge at 360, the target
            // is 60.
            val targetScrollX = when {
                !isHeaderCollapsed -> 0
                selectedView.left < tabsScroller.scrollX -> selectedView.left
                selectedView.right > tabsScroller.scrollX + tabsScroller.width -> {
                    selectedView.right - tabsScroller.width
                }
                else -> tabsScroller.scrollX
            }
            binding.scrollDynamicTabs.smoothScrollTo(targetScrollX, 0)
        }
    }

    private fun setupSlogan() {
        val highlightedWords = listOf("·扩人脉", "·寻商机")
        binding.tvHomeSlogan.apply {
            val fullSlogan = "找资源·扩人脉·找服务·寻商机"
            val sloganSpannable = SpannableString(fullSlogan)
            // Each word gets a colour span and a bold span over its first occurrence. A word not
            // found in the slogan is skipped.
            highlightedWords.forEach { word: String ->
                val startIndex = fullSlogan.indexOf(word)
                if (startIndex >= 0) {
                    val endIndex = startIndex + word.length
                    sloganSpannable.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                requireContext(), com.solvanex.theme.R.color.color1_0095FF
                            )
                        ), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    sloganSpannable.setSpan(
                        StyleSpan(Typeface.BOLD),
                        startIndex,
                        endIndex,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            text = sloganSpannable
        }
    }

    /**
     * 配置动态瀑布流列表。
     *
     * 当前页面只维护动态列表，因此直接在 Fragment 内注册 item 绑定与点击行为。
     */
    private fun setupDynamicList() {
        // staggered(2) lays items out in two staggered columns.
        binding.rvList.staggered(2).setup {
            addType<HomeDynamicModel>(R.layout.item_gold_rush_waterfall)
            onBind {
                val itemBinding = getBinding<ItemGoldRushWaterfallBinding>()
                val item = getModel<HomeDynamicModel>()
                itemBinding.ivCover.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    val firstFile = item.files.firstOrNull()
                    // Portrait only when the first file has positive sizes and height > width:
                    // 1080x1920 uses 172:240. An empty file list, zero sizes or a landscape first
                    // file all fall back to 172:144.
                    val hasPortraitSize = firstFile != null && firstFile.height > 0 && firstFile.width > 0 && firstFile.height > firstFile.width
                    dimensionRatio = if (hasPortraitSize) "172:240" else "172:144"
                }
                itemBinding.vm = item
                // Applies the bindings now rather than on the next frame, so a recycled view is
                // measured with the new item's content.
                itemBinding.executePendingBindings()
            }
            onClick(R.id.card_dy_item) {
                val item = getModel<HomeDynamicModel>()
                // Activity items open the web route with their jumpUrl and skip the media handling
                // below.
                if (item.itemType == "ACTIVITY") {
                    TheRouter.build("/browser/local_lottery_webview")
                        .withString("initialUrl", item.jumpUrl)
                        .navigation()
                    return@onClick
                }
                // mediaType 1 opens image details. Every other value opens the video list.
                if (item.mediaType == 1) {
                    // 动态-图片详情页面
                    startActivity(
                        Intent(
                            requireContext(), DynamicImgDetailsActivity::class.java
                        ).putExtra("uuid", item.uuid)
                    )
                } else {
                    startActivity(
                        Intent(
                            requireContext(), DynamicVideoListActivity::class.java
                        ).putExtra("uuid", item.uuid)
                    )
                }
            }
            onClick(R.id.cl_like) {
                val item = getModel<HomeDynamicModel>()
                // The current isLike chooses the call. Like sends the uuid, while unlike sends the
                // id.
                if (item.isLike) {
                    postDelLike(item)
                } else {
                    postLike(item)
                }
            }
            onClick(R.id.cl_correlation) {
                val item = getModel<HomeDynamicModel>()
                openAssociatedContent(item)
            }
        }
    }

    /**
     * 按关联内容的 type 跳转到对应详情模块，未知 type 不跳转。
     */
    private fun openAssociatedContent(item: HomeDynamicModel) {
        val routerPath = when (item.associatedInfo.type) {
            1 -> "/task/task_detail" // 任务详情页
            2 -> "/skill/skill_detail" // 技能详情页
            3 -> "/parttime/parttime_detail" // 副业详情页
            4 -> "/resume/resume_detail" // 简历详情页
            5 -> "/entrep/projet_detail" // 项目详情页
            6 -> "/entrep/entrep_detail" // 创业合伙
            7 -> "/fulltime/fulltime_detail" // 全职详情页
            8 -> "/enterprise_publish/detail" // 入驻详情页
            else -> null
        } ?: return

        // The associated item's uuid, not the dynamic's own uuid, is passed to the detail route.
        TheRouter.build(routerPath).withString("uuid", item.associatedInfo.uuid).navigation()
    }

    private fun setupDynamicTabs() {
        // Applies the initial selection before any click can change it.
        updateTabSelectedState()
        binding.tvTabRecommend.setOnClickListener { handleTabClick(DynamicTab.RECOMMEND) }
        binding.tvTabCity.setOnClickListener { handleTabClick(DynamicTab.CITY) }
        binding.tvTabFollow.setOnClickListener { handleTabClick(DynamicTab.FOLLOW) }
        binding.tvTabLiked.setOnClickListener { handleTabClick(DynamicTab.LIKE) }
    }

    /**
     * There are three cases. A different tab switches and refreshes, and that click also starts a
     * possible double-click. A second click on the selected tab within 400 ms scrolls to the top
     * and refreshes. A slower repeat only records the time. For example, switching to CITY at 1000
     * ms and clicking it again at 1300 ms is a double-click.
     */
    private fun handleTabClick(tab: DynamicTab) {
        val now = SystemClock.elapsedRealtime()
        val isSameTab = selectedTab == tab
        val isDoubleClick =
            isSameTab && lastTabClick == tab && now - lastTabClickTime <= TAB_DOUBLE_CLICK_INTERVAL

        if (!isSameTab) {
            selectedTab = tab
            updateTabSelectedState()
            refreshAfterTabChanged()
        } else if (isDoubleClick) {
            // Clearing the record stops a third quick click from counting as another double-click.
            lastTabClick = null
            lastTabClickTime = 0L
            scrollToTopAndRefresh()
            return
        }

        lastTabClick = tab
        lastTabClickTime = now
    }

    private fun updateTabSelectedState() {
        binding.tvTabCity.isSelected = selectedTab == DynamicTab.CITY
        binding.tvTabRecommend.isSelected = selectedTab == DynamicTab.RECOMMEND
        binding.tvTabFollow.isSelected = selectedTab == DynamicTab.FOLLOW
        binding.tvTabLiked.isSelected = selectedTab == DynamicTab.LIKE
        listOf(
            binding.tvTabRecommend, binding.tvTabCity, binding.tvTabFollow, binding.tvTabLiked
        ).forEach {
            // 所有页签统一使用粗体字重。
            it.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
        }
        ensureSelectedTabVisible()
    }

    /**
     * 同一页签双击时把列表回到顶部，并刷新当前页签数据。
     *
     * appbar 当前处于滚动折叠状态时，先展开头部，再刷新当前列表。
     */
    override fun scrollToTopAndRefresh() {
        // Guards against calls arriving after the fragment has left its host.
        if (!isAdded || isDetached) return
        val refreshList = binding.rvList
        // 先回到顶部，再刷新当前页签数据。
        refreshList.smoothScrollToTop {
            refreshAfterHeaderExpanded()
        }
    }

    /**
     * 页签双击需要先把折叠的头部展开，再刷新当前页签数据，避免滚动动画还没归位就触发刷新。
     */
    private fun refreshAfterHeaderExpanded() {
        if (!isAdded || isDetached) return
        // Offset 0 means the header is already expanded, so the refresh can start at once.
        if (currentAppBarOffset == 0) {
            binding.page.refresh()
            return
        }
        // This one-shot listener ignores intermediate offsets and removes itself at 0. It checks
        // attachment again because the expansion can finish after the fragment has left.
        val listener = object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                if (verticalOffset != 0) return
                appBarLayout.removeOnOffsetChangedListener(this)
                if (!isAdded || isDetached) return
                binding.page.refresh()
            }
        }
        binding.appbar.addOnOffsetChangedListener(listener)
        binding.appbar.setExpanded(true, true)
    }

    /**
     * 调用动态点赞接口。
     */
    private fun postLike(data: HomeDynamicModel) {
        scopeNetLife {
            // Type 3 is sent for both like and unlike. The toast and the local update happen only
            // when the server returns true.
            val success = Post<Boolean>("tjk/like/add") {
                json(
                    "uuid" to data.uuid,
                    "type" to 3
                )
            }.await()
            if (success) {
                toast("点赞成功")
                updateLikeState(data, true)
            }
        }
    }

    /**
     * 调用取消点赞接口。
     */
    private fun postDelLike(data: HomeDynamicModel) {
        scopeNetLife {
            val success = Post<Boolean>("tjk/like/del") {
                json(
                    "id" to data.id,
                    "type" to 3
                )
            }.await()
            if (success) {
                toast("取消点赞")
                updateLikeState(data, false)
            }
        }
    }

    private fun updateLikeState(data: HomeDynamicModel, isLike: Boolean) {
        // No-op when already in the target state, so the API result and a like event for the same
        // item do not count twice.
        if (data.isLike == isLike) return
        data.isLike = isLike
        // The count is clamped at 0. From 10000 upward it shows whole ten-thousands plus W+, so
        // 12345 becomes 1W+ and 9999 stays 9999.
        data.likeTimes = (data.likeTimes + if (isLike) 1 else -1).coerceAtLeast(0)
        data.likeTimesStr =
            if (data.likeTimes >= 10000) "${data.likeTimes / 10000}W+" else data.likeTimes.toString()
        // Signals the change so bound item views redraw without rebinding the list.
        data.notifyChange()
    }

    /**
     * 页签变化后取消旧请求并重置页码，待刷新布局空闲时再刷新第一页。
     */
    private fun refreshAfterTabChanged() {
        // The version is incremented first so an in-flight refresh drops its result when it
        // resumes. The page index returns to 1 so the next load starts from the first page.
        queryVersion++
        binding.page.index = 1
        pendingTabRefresh = true
        listRequest?.cancel()
        dispatchPendingTabRefresh()
    }

    /**
     * 刷新布局处于空闲状态时执行挂起的页签刷新。
     */
    private fun dispatchPendingTabRefresh() {
        // While the layout is refreshing or loading, the flag stays set and the multi-state
        // listener retries when the state returns to None.
        if (pendingTabRefresh && binding.page.state == RefreshState.None) {
            pendingTabRefresh = false
            binding.page.refresh()
        }
    }

    /**
     * 同城动态请求前按需解析一次真实定位。
     *
     * 优先复用已有定位，否则申请定位权限，并在超时时间内等待定位结果。
     */
    internal suspend fun resolveActualLocation(): Pair<String, String>? {
        // A location already held by the shared ViewModel is returned without a permission prompt.
        mainViewModel.actualLocation?.let { return it }

        val activity = requireActivity()
        // Suspends until the permission dialog's callback reports whether access was granted.
        val isPermissionReady = suspendCancellableCoroutine<Boolean> { continuation ->
            activity.showPermissionDialog(
                PermissionLists.getAccessFineLocationPermission(),
                "位置权限",
                "为了获取同城动态，需要使用你的位置信息。你可以通过系统“设置”管理位置权限，是否允许？"
            ) { granted ->
                continuation.resume(granted)
            }
        }
        if (!isPermissionReady) return null
        // Checked again because a location may have been stored while the dialog was open.
        mainViewModel.actualLocation?.let { return it }

        // With location services off, the user is prompted and this attempt returns null.
        if (!LocationManager.isLocationServiceEnabled(activity)) {
            LocationManager.showLocationServicePrompt(activity)
            return null
        }

        // The ref is handed to awaitActualLocation. Whatever LocationManager it holds when the
        // block ends is removed from the view lifecycle and destroyed in finally, whether the
        // block succeeded, timed out or was cancelled.
        val owner = viewLifecycleOwner
        val pendingLocationManager = Ref.ObjectRef<LocationManager?>()
        return try {
            withTimeoutOrNull(LOCATION_TIMEOUT_MS) {
                awaitActualLocation(activity, pendingLocationManager, owner, this@HomeNewFragment)
            }
        } finally {
            pendingLocationManager.element?.let { created ->
                owner.lifecycle.removeObserver(created)
                created.onDestroy(owner)
            }
        }
    }

    override fun initData() {
        binding.page.setOnMultiStateListener(object : OnMultiStateListener {
            override fun onStateChanged(
                refreshLayout: RefreshLayout,
                oldState: RefreshState,
                newState: RefreshState
            ) {
                // Each return of the refresh layout to idle gives a pending tab refresh its chance
                // to run.
                if (newState == RefreshState.None) {
                    dispatchPendingTabRefresh()
                }
            }
        })
        // 按当前页签请求动态列表，页签切换后旧请求的结果会被丢弃
        binding.page.onRefresh {
            // Captured before any suspension, so the checks below can detect a tab change that
            // happened in the meantime.
            val requestTab = selectedTab
            val requestVersion = queryVersion
            val request = scope {
                // Only the city tab resolves a location, which may show a dialog. A null result
                // means the request is sent without lng/lat.
                val recommendLocation = if (requestTab == DynamicTab.CITY) {
                    // 同城动态在请求前解析真实定位，失败时本次尝试按“不传参数”发起请求。
                    resolveActualLocation().also { cityQueryLocation = it }
                } else {
                    cityQueryLocation = null
                    null
                }
                // The first stale check comes after location resolution, which can take up to the
                // location timeout.
                if (requestVersion != queryVersion) return@scope

                val models = Get<List<HomeDynamicModel>>("tjk/push/home/list.json") {
                    param(
                        "tabType",
                        when (requestTab) {
                            DynamicTab.RECOMMEND -> 0 // 推荐动态
                            DynamicTab.CITY -> 1      // 同城动态
                            DynamicTab.FOLLOW -> 2    // 关注动态
                            DynamicTab.LIKE -> 3      // 点赞动态
                        }
                    )
                    // beginCount is index - 1, so page 1 sends 0 and page 2 sends 1, never below
                    // 0.
                    param("beginCount", (index - 1).coerceAtLeast(0))
                    param("count", PAGE_SIZE)
                    recommendLocation?.let { location ->
                        param("lng", location.first)
                        param("lat", location.second)
                    }
                }.await()
                // The second stale check comes after the network call, so an old tab's results are
                // never added.
                if (requestVersion != queryVersion) return@scope
                // A full page of at least 10 items allows loading more, and a shorter page ends
                // paging.
                addData(models) { models.size >= PAGE_SIZE }
            }
            listRequest = request
            // The request clears listRequest only if it is still the current request.
            request.finally {
                if (listRequest == request) {
                    listRequest = null
                }
            }
        }.refresh()

        // 接收其它页面发射的事件并处理
        receiveTag("refresh_userinfo_data") {
            // Another screen can trigger a full reload by sending this tag.
            binding.page.refresh()
        }
        receiveEvent<DynamicLikeEvent>("dynamice_like_event") { event ->
            val items = binding.rvList.models?.filterIsInstance<HomeDynamicModel>()
            val item = items?.firstOrNull { it.uuid == event.uuid } ?: return@receiveEvent
            updateLikeState(item, event.isLike)
        }
    }
}
