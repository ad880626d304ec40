/*
 * Hosts a two-page service pool screen, with enterprise services at index 0 and personal services
 * at index 1, under a collapsing app bar that holds a banner, a search box and a filter button.
 * The tab strip and the inner ViewPager2 are linked by ViewPager2Delegate. Each tab selection
 * stores its index in toIndex, and that index decides which Channel event tag carries search text
 * and filter choices, so the child pages get them as events rather than direct calls. Filter state
 * is kept in separate field sets per tab, and the popups both read and write those fields. Touch
 * handlers switch the activity's outer pager input off and on so that horizontal drags in the
 * banner or inner pager are not taken by it. initView must run before scrollToTopAndRefresh,
 * because that method depends on the pager adapter and the app bar offset tracking that initView
 * installs.
 */
package com.solvanex.tjk.ui.fragment.hometask.skillpool

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.angcyo.tablayout.DslTabLayout
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.drake.brv.PageRefreshLayout
import com.drake.channel.receiveEvent
import com.drake.channel.receiveTag
import com.drake.channel.sendEvent
import com.drake.logcat.LogCat
import com.drake.net.Get
import com.drake.net.utils.scopeNetLife
import com.drake.softinput.hideSoftInput
import com.drake.softinput.showSoftInput
import com.google.android.material.appbar.AppBarLayout
import com.solvanex.common.badapter.BindingAdapter
import com.solvanex.common.base.BaseLazyFragment
import com.solvanex.common.ext.dp
import com.solvanex.common.ext.dpi
import com.solvanex.entrep.model.CategoryModel
import com.solvanex.model.TabInfo
import com.solvanex.model.config.GlobalConfig
import com.solvanex.open.AuthNameCenterView
import com.solvanex.open.GradientBorderDrawable
import com.solvanex.open.ResumeFilterSortEvent
import com.solvanex.open.SkillCategorySortEvent
import com.solvanex.open.TaskTypeModel
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.FragmentSkillTabBinding
import com.solvanex.tjk.ui.enterprise.pool.EnterpriseServicePoolFragment
import com.solvanex.tjk.ui.fragment.hometask.HomeTabDoubleClickRefresh
import com.solvanex.tjk.ui.fragment.hometask.smoothScrollToTop
import com.solvanex.tjk.ui.fragment.hometask.taskpool.BannerModel
import com.solvanex.tjk.ui.fragment.hometask.taskpool.HomeBannerAdapter
import com.solvanex.tjk.ui.user.FaceAuthActivity
import com.solvanex.tjk.ui.widget.CategoryAttachPopView
import com.solvanex.tjk.ui.widget.ResumeAttachPopView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.therouter.TheRouter
import com.youth.banner.indicator.RoundLinesIndicator
import kotlin.math.abs

/**
 * Lazy-loading fragment bound to FragmentSkillTabBinding. Implementing HomeTabDoubleClickRefresh
 * lets the host ask it to scroll the visible page to the top and refresh.
 */
class SkillTabFragment :
    BaseLazyFragment<FragmentSkillTabBinding>(R.layout.fragment_skill_tab), HomeTabDoubleClickRefresh {

    /**
     * Selected tab index. 0 routes search and filter to the enterprise page, and any other value
     * routes to the personal page. It is written only in the tab selection callback, so page
     * changes reach it through the tab strip.
     */
    var toIndex = 0

    // 技能页面的Fragment列表（企业服务 / 个人服务）
    private val skillPageFragments: List<Fragment> by lazy {
        listOf(
            EnterpriseServicePoolFragment(),
            SkillPoolFragment.newInstance(0)
        )
    }

    /**
     * Latest app bar offset. 0 means fully expanded, and a negative value is how far it has
     * collapsed in pixels.
     */
    private var currentAppBarOffset = 0

    /**
     * Set when the keyboard appears. The next hide sends the search once and clears it. Explicit
     * search actions clear it first, so the hide that follows does not send again.
     */
    var is_show = false
    /**
     * Resume filter defaults. The checks in showResumePop repeat these exact literals to decide
     * whether any filter is active.
     */
    var workYears = -1
    var expectedSalaryMin = 1000.0
    var expectedSalaryMax = 50000.0
    var jobIntention = ""

    /**
     * Found by id on the hosting activity in initView. While it is null, every input toggle below
     * does nothing.
     */
    private var outerViewPager: ViewPager2? = null
    /**
     * Pointer position at ACTION_DOWN, used by handleTouchEvent to measure drag direction and
     * length.
     */
    private var startX = 0f
    private var startY = 0f
    /**
     * True from DOWN until UP or CANCEL. MOVE events outside that window are ignored.
     */
    private var isProcessingTouch = false
    /**
     * Kept so onDestroyView removes the global layout listener from the same view tree it was
     * added to.
     */
    private var keyboardRootView: View? = null
    private var keyboardLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    /**
     * Personal-tab filter state. A sort id or category id of 0 means unfiltered, as
     * updateSkillFilterIcon tests. homesortType and homesortStr are also written by the resume
     * popup.
     */
    private var homesortType = 0
    private var CategoryId = 0
    /**
     * Options for the personal tab's category popup. They start empty and are replaced by
     * getSkillCategory.
     */
    var categoryTypelist = mutableListOf<CategoryModel>()
    var skillsortdata = mutableListOf<TaskTypeModel>()
    private var homesortStr = "不限"
    private var CategoryName = "全部分类"

    /**
     * The same filter state for the enterprise tab, kept apart so each tab keeps and shows its own
     * selection.
     */
    private var enterpriseHomeSortType = 0
    private var enterpriseCategoryId = 0
    private var enterpriseCategoryTypeList = mutableListOf<CategoryModel>()
    private var enterpriseSkillSortData = mutableListOf<TaskTypeModel>()
    private var enterpriseHomeSortStr = "不限"

    /**
     * Resume popup options. educationListId holds the chosen education ids, which getSkillCategory
     * uses to pre-check entries.
     */
    var resumesortdata = mutableListOf<TaskTypeModel>()
    var resumeHomelist = mutableListOf<TaskTypeModel>()
    var educationListId: List<Int> = mutableListOf()


    override fun initView() {
        // Per view: onDestroyView removes the listener, and initData does not run again for a
        // rebuilt view.
        setupKeyboardListener(binding.root) { isKeyboardShow ->
            if (isKeyboardShow) {
                is_show = true
            } else {
                // Sends only on a shown-to-hidden transition. The global layout callback fires on
                // every layout pass, so without the flag each layout with the keyboard hidden
                // would send again.
                if (is_show) {
                    LogCat.e("发送事件===========================3")
                    sendSerChEvent()
                    is_show = false
                }
            }
        }
        // Three colors at 180 degrees with a 1dp border. Setting it as the foreground draws it
        // over the container's children.
        val gradientDrawable = GradientBorderDrawable(
            intArrayOf(
                0xFF9CAFFC.toInt(), 0xFF2AA6FF.toInt(), 0xFFDDF1FF.toInt()
            ), BorderPx = 1.dp, angle = 180F
        )
        // 渐变边框设置为前景
        binding.constraintLayout.foreground = gradientDrawable

        // A banner click opens the local webview route. An item with isVip 1 goes to the
        // subscription page under the configured H5 host, and any other item goes to its own
        // jumpUrl. Clicks on items that are not BannerModel do nothing.
        binding.banner.setAdapter(HomeBannerAdapter())
            .setBannerRound(10.dp)
            .setIndicator(RoundLinesIndicator(requireContext()))
            .setOnBannerListener { data, _ ->
                if (data is BannerModel) {
                    if (data.isVip == 1) {
                        val url = GlobalConfig.H5_SERVER_IP + "/member/subscription"
                        TheRouter.build("/browser/local_lottery_webview")
                            .withString("initialUrl", url)
                            .navigation()
                    } else {
                        TheRouter.build("/browser/local_lottery_webview")
                            .withString("initialUrl", data.jumpUrl)
                            .navigation()
                    }
                }
            }.setIntercept(true)
        // 设置 banner 的触摸监听器，拦截触摸事件但不消费
        binding.banner.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // 禁用外层 ViewPager 的触摸事件，但不消费事件，让 banner 自己处理
                    outerViewPager?.isUserInputEnabled = false
                    false // 返回 false，让 banner 自己处理事件
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // 重新启用外层 ViewPager 的触摸事件，但不消费事件
                    outerViewPager?.isUserInputEnabled = true
                    false // 返回 false，让事件继续传播
                }
                else -> false // 其他情况不拦截
            }
        }

        outerViewPager = activity?.findViewById(R.id.view_pager_home)

        // 搜索图标点击事件
        binding.ivSearchDs.setOnClickListener {
            // 展开AppBarLayout，确保搜索框可见
            binding.appbar.setExpanded(true, true)
            binding.etSearch.requestFocus()
            binding.etSearch.showSoftInput()
        }

        // Records every offset so refreshAfterAppBarExpanded can tell whether the bar is already
        // fully expanded.
        binding.appbar.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            currentAppBarOffset = verticalOffset
            appBarLayout.totalScrollRange
        }

        // 初始化顶部 Tab（企业服务 / 个人服务）
        binding.tabLayout.apply {
            val tabTitles = listOf(TabInfo(1, "企业服务"), TabInfo(2, "个人服务"))
            // Clears any children from the layout file. The tabs are then added in list order, so
            // the first title is selection index 0, which matches the first entry of
            // skillPageFragments.
            removeAllViews()
            tabTitles.forEach { info ->
                val tabView = TextView(context)
                tabView.text = info.name
                tabView.gravity = Gravity.CENTER
                tabView.setPadding(dpi * 8, 0, dpi * 8, 0)
                val params = DslTabLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                params.setMargins(0, 0, params.dpi * 12, 0)
                tabView.layoutParams = params
                BindingAdapter.setBackgroundAttr(
                    tabView,
                    com.solvanex.theme.R.attr.shape_tab_background_home_selector
                )
                addView(tabView)
            }

            configTabLayoutConfig {
                // selectList.first() is the newly selected index. The pager moves to it, and the
                // filter icon is redrawn from that tab's own state.
                setOnSelectIndexChange { fromIndex, selectList, _, _ ->
                    toIndex = selectList.first()
                    LogCat.d("toIndex====: $toIndex" + "fromIndex====: $fromIndex")

                    // 更新 ViewPager2 页面
                    binding.viewPager.setCurrentItem(toIndex)
                    updateSkillFilterIcon()
                }
            }

            // Makes pager swipes update the tab selection, which in turn runs the callback above.
            ViewPager2Delegate.install(binding.viewPager, this)
        }

        // Returns the fragments held in skillPageFragments instead of creating new ones on each
        // call.
        binding.viewPager.adapter = object : FragmentStateAdapter(this@SkillTabFragment) {
            override fun getItemCount(): Int = skillPageFragments.size
            override fun createFragment(position: Int): Fragment = skillPageFragments[position]
        }
        // Keeps both pages' views alive, so scrollToTopAndRefresh can usually find the current
        // page's view without posting a retry.
        binding.viewPager.offscreenPageLimit = skillPageFragments.size

        // 监听通知事件
        receiveEvent<Int>("main_check_postion_day_activity") {
            LogCat.d("===================收到事件=====================")
            // Jumps to index 1, the personal page. The int payload is not read.
            binding.viewPager.setCurrentItem(1)
        }

        binding.llFillter.setOnClickListener {
            // Index 2 opens the resume popup, and any other index opens the category popup.
            if (toIndex == 2) {
                showResumePop()
            } else {
                showSkillPop()
            }
        }

        // Any editor action, whatever its id, sends the search. It clears the keyboard flag first
        // so that the hide does not send a second time, and it consumes the action.
        binding.etSearch.setOnEditorActionListener { _, _, _ ->
            is_show = false
            LogCat.e("发送事件===========================1")
            sendSerChEvent()
            hideSoftInput()
            true
        }

        binding.tvSearch.setOnClickListener {
            is_show = false
            LogCat.e("发送事件===========================2")
            sendSerChEvent()
            hideSoftInput()
        }

        // The ViewPager2's internal RecyclerView exists once the pager is constructed, so this
        // lookup works before the first layout.
        setupDirectTouchHandling()

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Shows the clear button only while the field holds text.
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isNotEmpty()) {
                    binding.ivCancelContent.visibility = View.VISIBLE
                } else {
                    binding.ivCancelContent.visibility = View.GONE
                }
            }

        })

        // Clearing sends an empty query, so the current page drops its search.
        binding.ivCancelContent.setOnClickListener {
            binding.etSearch.setText("")
            sendSerChEvent()
            hideSoftInput()
        }

        // Loads filter options up front. Until the request finishes, the popups receive the
        // initial empty lists.
        getSkillCategory()
    }

    /**
     * Picks the list pair and the event tag from toIndex at the moment the popup opens, so a
     * selection applies to that tab even if the tab changes while the popup is open. The arrow
     * shows the open state right away and is recomputed on dismiss and after a selection.
     */
    fun showSkillPop() {
        val isEnterpriseTab = toIndex == 0
        val categoryList = if (isEnterpriseTab) enterpriseCategoryTypeList else categoryTypelist
        val sortData = if (isEnterpriseTab) enterpriseSkillSortData else skillsortdata
        binding.ivAllTask.setImageResource(com.solvanex.theme.R.drawable.ic_skill_home_arrow2)
        XPopup.Builder(requireActivity())
            .atView(binding.clCategory)
            .isDestroyOnDismiss(true)
            .setPopupCallback(object : SimpleCallback() {
                override fun onDismiss(popupView: BasePopupView?) {
                    updateSkillFilterIcon()
                }
            })
            .asCustom(
                CategoryAttachPopView(
                    requireContext(),
                    categoryList,
                    sortData,
                    onSelect = { categoryModel, skillSortModel ->
                        if (isEnterpriseTab) {
                            enterpriseHomeSortType = skillSortModel.id
                            enterpriseCategoryId = categoryModel.id
                            enterpriseHomeSortStr = skillSortModel.typename
                            sendEvent(
                                SkillCategorySortEvent(skillSortModel.id, categoryModel.id),
                                "enterprise_skill_pool_category_notice"
                            )
                        } else {
                            // Only the personal branch stores the category name. homesortStr is
                            // the label that getSkillCategory matches to pre-check a sort entry.
                            homesortStr = skillSortModel.typename
                            homesortType = skillSortModel.id
                            CategoryId = categoryModel.id
                            CategoryName = categoryModel.name
                            sendEvent(
                                SkillCategorySortEvent(skillSortModel.id, categoryModel.id),
                                "skill_pool_tab_category_notice"
                            )
                        }
                        updateSkillFilterIcon()
                    }
                )
            ).show()
    }

    /**
     * Collects six resume filters and broadcasts them together as one ResumeFilterSortEvent. After
     * a selection, the arrow shows active if any value differs from its default. On dismiss, the
     * icon returns to the idle arrow only when every value is still at its default.
     */
    fun showResumePop() {
        binding.ivAllTask.setImageResource(com.solvanex.theme.R.drawable.ic_skill_home_arrow2)
        XPopup.Builder(requireActivity())
            .atView(binding.clCategory)
            .isDestroyOnDismiss(true)
            .setPopupCallback(object : SimpleCallback() {
                override fun onDismiss(popupView: BasePopupView?) {
                    if (homesortType == 0 && educationListId.size == 0 && workYears == -1 && expectedSalaryMin == 1000.0 && expectedSalaryMax == 50000.0 && jobIntention == "") {
                        binding.ivAllTask.setImageResource(com.solvanex.theme.R.drawable.ic_skill_home_arrow1)
                    }
                }
            })
            .asCustom(
                ResumeAttachPopView(
                    requireActivity(),
                    resumeHomelist,
                    resumesortdata,
                    onSelect = { filterskilllist, homedata, workYears, expectedSalaryMin, expectedSalaryMax, jobIntention ->
                        homesortStr = homedata.typename
                        homesortType = homedata.id
                        educationListId = filterskilllist
                        this@SkillTabFragment.workYears = workYears
                        this@SkillTabFragment.expectedSalaryMin = expectedSalaryMin
                        this@SkillTabFragment.expectedSalaryMax = expectedSalaryMax
                        this@SkillTabFragment.jobIntention = jobIntention
                        if (homedata.id == 0 && filterskilllist.size == 0 && workYears == -1 && expectedSalaryMin == 1000.0 && expectedSalaryMax == 50000.0 && jobIntention == "") {
                            binding.ivAllTask.setImageResource(com.solvanex.theme.R.drawable.ic_skill_home_arrow1)
                        } else {
                            binding.ivAllTask.setImageResource(com.solvanex.theme.R.drawable.ic_skill_home_arrow3)
                        }
                        sendEvent(
                            ResumeFilterSortEvent(
                                jobIntention,
                                workYears,
                                expectedSalaryMin,
                                expectedSalaryMax,
                                homedata.id,
                                filterskilllist
                            ), "home_resume_filter_notice"
                        )
                    }
                )
            ).show()
    }

    /**
     * Opens a popup that outside taps and back presses cannot close. Its action starts
     * FaceAuthActivity with the nameAuth extra set to 0.
     */
    fun showAuthPop() {
        XPopup.Builder(requireActivity())
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(
                AuthNameCenterView(
                    requireActivity(),
                    block = {
                        val intent =
                            Intent(requireActivity(), FaceAuthActivity::class.java).apply {
                                putExtra("nameAuth", 0)
                            }
                        startActivity(intent)
                    }
                )
            ).show()
    }

    /**
     * Runs in a network scope tied to the fragment lifecycle, and the two category requests are
     * awaited one after the other. Each result gets an entry with id 0 appended, which is the id
     * updateSkillFilterIcon treats as unfiltered. A null response leaves a list holding only that
     * entry. Sort entries get ischeck 1 when their typename matches the stored label, so reopening
     * a popup shows the last choice.
     */
    fun getSkillCategory() {
        scopeNetLife {
            // 获取技能池分类列表
            val apiResponse =
                Get<MutableList<CategoryModel>>("tjk/appskill/new/category/list").await()
            categoryTypelist = apiResponse ?: mutableListOf()
            // Appended, so the catch-all entry comes after the server categories.
            categoryTypelist.add(CategoryModel(0, "全部分类", "", "", "", true))

            // 获取企业服务池分类列表（使用企业接口）
            val enterpriseApiResponse = Get<MutableList<CategoryModel>>("tjk/appskill/enterpriseNew/category/list").await()
            enterpriseCategoryTypeList = enterpriseApiResponse ?: mutableListOf()
            enterpriseCategoryTypeList.add(CategoryModel(0, "全部分类", "", "", "", true))

            // 获取筛选技能排序数据（默认列表）
            skillsortdata = TaskTypeModel().homefilterskilllist as MutableList<TaskTypeModel>
            skillsortdata.filterIsInstance<TaskTypeModel>().forEach {
                it.ischeck = (if (it.typename == homesortStr) 1 else 0)
            }

            // 企业服务池排序数据
            enterpriseSkillSortData =
                TaskTypeModel().homefilterskilllist.filterIsInstance<TaskTypeModel>().toMutableList()
            enterpriseSkillSortData.forEach {
                it.ischeck = (if (it.typename == enterpriseHomeSortStr) 1 else 0)
            }

            // Tab2的排序数据
            resumesortdata = TaskTypeModel().homefilterResumelist as MutableList<TaskTypeModel>
            resumesortdata.filterIsInstance<TaskTypeModel>().forEach {
                it.ischeck = (if (it.typename == homesortStr) 1 else 0)
            }
            // Tab2的筛选数据（学历要求）
            resumeHomelist = TaskTypeModel().resumeHomelist as MutableList<TaskTypeModel>
            resumeHomelist.filterIsInstance<TaskTypeModel>().forEach {
                // Education entries are checked by membership of their id in educationListId, so
                // several can be checked at once. Sort entries are matched by label instead.
                it.ischeck = (if (educationListId.contains(it.id)) 1 else 0)
            }
        }
    }

    /**
     * Returns quietly when the fragment is not attached. If the current page has no view yet, it
     * posts itself to the pager to run again. Otherwise it smooth-scrolls that page's rv_list to
     * the top and then refreshes its PageRefreshLayout once the app bar is expanded. A page
     * without those ids is skipped.
     */
    override fun scrollToTopAndRefresh() {
        if (!isAdded || isDetached) {
            return
        }
        val current = skillPageFragments.getOrNull(toIndex) ?: return
        val childView = current.view ?: run {
            binding.viewPager.post { scrollToTopAndRefresh() }
            return
        }
        val rvList = childView.findViewById<RecyclerView>(R.id.rv_list) ?: return
        val page = childView.findViewById<PageRefreshLayout>(R.id.page) ?: return
        rvList.smoothScrollToTop {
            refreshAfterAppBarExpanded(page)
        }
    }

    /**
     * With offset 0 the bar is already expanded, so the page refreshes at once. Otherwise a
     * one-shot listener waits for offset 0, removes itself and refreshes, and the animated
     * expansion produces that offset. Example: at offset -120 the listener is added, the expansion
     * animates to 0, and the refresh fires once.
     */
    private fun refreshAfterAppBarExpanded(page: PageRefreshLayout) {
        if (!isAdded || isDetached) {
            return
        }
        if (currentAppBarOffset == 0) {
            page.refresh()
        } else {
            val listener = object : AppBarLayout.OnOffsetChangedListener {
                override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                    if (verticalOffset == 0) {
                        appBarLayout.removeOnOffsetChangedListener(this)
                        if (isAdded && !isDetached) {
                            page.refresh()
                        }
                    }
                }
            }
            binding.appbar.addOnOffsetChangedListener(listener)
            binding.appbar.setExpanded(true, true)
        }
    }

    /**
     * Example: the enterprise tab with sort 0 and category 5 counts as filtered and shows the
     * active arrow. With both at 0 it shows the idle arrow.
     */
    private fun updateSkillFilterIcon() {
        val isFiltered = if (toIndex == 0) {
            enterpriseHomeSortType != 0 || enterpriseCategoryId != 0
        } else {
            homesortType != 0 || CategoryId != 0
        }
        binding.ivAllTask.setImageResource(
            if (isFiltered) {
                com.solvanex.theme.R.drawable.ic_skill_home_arrow3
            } else {
                com.solvanex.theme.R.drawable.ic_skill_home_arrow1
            }
        )
    }

    /**
     * Observes gestures on the inner pager's RecyclerView only. Returning false from the intercept
     * leaves the actual scrolling to the RecyclerView.
     */
    private fun setupDirectTouchHandling() {
        val recyclerView = getInnerRecyclerView() ?: return
        
        recyclerView.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                handleTouchEvent(e, rv)
                return false
            }
        })
    }

    /**
     * On DOWN, the outer pager is disabled and parents are told not to intercept. A horizontal
     * MOVE keeps that state while the inner pager can still move that way. At an edge, it
     * re-enables the outer pager and lets parents intercept. UP or CANCEL restores both.
     */
    private fun handleTouchEvent(event: MotionEvent, recyclerView: RecyclerView) {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = event.x
                startY = event.y
                isProcessingTouch = true
                outerViewPager?.isUserInputEnabled = false
                recyclerView.parent.requestDisallowInterceptTouchEvent(true)
            }
            
            MotionEvent.ACTION_MOVE -> {
                if (isProcessingTouch) {
                    val deltaX = event.x - startX
                    val deltaY = event.y - startY
                    
                    // Only moves that are mostly horizontal and longer than the slop change
                    // ownership. Example: deltaX 40 and deltaY 10 qualify when the slop is below
                    // 40, while a mostly vertical drag keeps the DOWN state.
                    if (abs(deltaX) > abs(deltaY) && abs(deltaX) > getTouchSlop()) {
                        if (canScrollInnerViewPager(deltaX)) {
                            recyclerView.parent.requestDisallowInterceptTouchEvent(true)
                            outerViewPager?.isUserInputEnabled = false
                        } else {
                            recyclerView.parent.requestDisallowInterceptTouchEvent(false)
                            outerViewPager?.isUserInputEnabled = true
                        }
                    }
                }
            }
            
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                isProcessingTouch = false
                recyclerView.parent.requestDisallowInterceptTouchEvent(false)
                outerViewPager?.isUserInputEnabled = true
            }
        }
    }

    /**
     * ViewPager2 holds its pages in a RecyclerView as its first child. The as? cast yields null if
     * that child is something else.
     */
    private fun getInnerRecyclerView(): RecyclerView? {
        return try {
            val viewPager = binding.viewPager
            viewPager.getChildAt(0) as? RecyclerView
        } catch (e: Exception) {
            null
        }
    }

    /**
     * System touch slop in pixels for this context, compared against raw pixel deltas.
     */
    private fun getTouchSlop(): Float {
        return android.view.ViewConfiguration.get(requireContext()).scaledTouchSlop.toFloat()
    }

    /**
     * A positive deltaX is a rightward drag toward the previous page, allowed when not on the
     * first page. A negative deltaX points toward the next page, allowed when not on the last.
     * Example: with 2 pages, on item 1 with deltaX -30, 1 < 1 is false.
     */
    private fun canScrollInnerViewPager(deltaX: Float): Boolean {
        val adapter = binding.viewPager.adapter ?: return false
        val currentItem = binding.viewPager.currentItem
        
        return if (deltaX > 0) {
            currentItem > 0
        } else {
            currentItem < adapter.itemCount - 1
        }
    }

    /**
     * Banner loading runs now and again on each login_im_notice tag.
     */
    override fun initData() {
        receiveTag("login_im_notice") {
            getBannerData()
        }
        getBannerData()
    }

    /**
     * Sends the raw text, which may be empty. Index 0 uses the enterprise page's tag, and any
     * other index uses the personal page's tag.
     */
    fun sendSerChEvent() {
        if (toIndex == 0) {
            sendEvent(binding.etSearch.text.toString(), "enterprise_skill_pool_tab_notice")
        } else {
            sendEvent(binding.etSearch.text.toString(), "skill_pool_tab_notice")
        }
    }

    fun getBannerData() {
    }

    /**
     * Counts the keyboard as shown when the height below the visible frame exceeds 15% of the root
     * height. Example: root 2000 px with visible bottom 1200 gives 800 > 300, so shown; bottom
     * 1950 gives 50, so hidden. The callback runs on every global layout, not only when the state
     * changes. A second call overwrites the stored view and listener.
     */
    fun setupKeyboardListener(rootView: View, callback: (Boolean) -> Unit) {
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            val rect = android.graphics.Rect()
            rootView.getWindowVisibleDisplayFrame(rect)
            val screenHeight = rootView.rootView.height
            val keypadHeight = screenHeight - rect.bottom
            val isKeyboardShow = keypadHeight > screenHeight * 0.15
            callback(isKeyboardShow)
        }
        keyboardRootView = rootView
        keyboardLayoutListener = listener
        rootView.viewTreeObserver.addOnGlobalLayoutListener(listener)
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Removes the keyboard listener before the view is torn down, since its callback path reads
     * binding.
     */
    override fun onDestroyView() {
        keyboardLayoutListener?.let { keyboardRootView?.viewTreeObserver?.removeOnGlobalLayoutListener(it) }
        keyboardLayoutListener = null
        keyboardRootView = null
        super.onDestroyView()
    }
}
