/*
 * Builds the home task-pool screen: a banner, a search box, a tab strip and a ViewPager2 that
 * holds four list pages. Filter and search choices are kept in this fragment's fields and reach
 * the pages only as tagged events sent with sendEvent. toIndex, set by tab selection, decides
 * which filter popup opens and which tag a search goes to. Switching away from a tab resets that
 * tab's filter and clears the search box. A home double-tap scrolls the current page's list to the
 * top, expands the AppBar and then refreshes, while touch handling decides whether the inner or
 * the outer pager takes a horizontal swipe.
 */
package com.solvanex.tjk.ui.fragment.hometask.taskpool

import android.content.Intent
import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.angcyo.tablayout.DslTabLayout
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.drake.brv.PageRefreshLayout
import com.drake.channel.receiveTag
import com.drake.channel.sendEvent
import com.drake.logcat.LogCat
import com.drake.softinput.hideSoftInput
import com.drake.softinput.showSoftInput
import com.google.android.material.appbar.AppBarLayout
import com.solvanex.common.badapter.BindingAdapter
import com.solvanex.common.base.BaseLazyFragment
import com.solvanex.common.ext.dp
import com.solvanex.common.ext.dpi
import com.solvanex.model.TabInfo
import com.solvanex.model.config.GlobalConfig
import com.solvanex.open.AuthNameCenterView
import com.solvanex.open.GradientBorderDrawable
import com.solvanex.open.ResumeFilterSortEvent
import com.solvanex.open.SkillFilterPopupView
import com.solvanex.open.TaskTypeModel
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.FragmentTaskPoolBinding
import com.solvanex.tjk.ui.fragment.hometask.HomeTabDoubleClickRefresh
import com.solvanex.tjk.ui.fragment.hometask.smoothScrollToTop
import com.solvanex.tjk.ui.fragment.hometask.skillpool.HomeResumeFragment
import com.solvanex.tjk.ui.fulltime.pool.FullTimePoolFragment
import com.solvanex.tjk.ui.user.FaceAuthActivity
import com.solvanex.tjk.ui.widget.ResumeAttachPopView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.therouter.TheRouter
import com.youth.banner.indicator.RoundLinesIndicator
import kotlin.math.abs

/**
 * Serves HomeTabDoubleClickRefresh through scrollToTopAndRefresh; initView and initData are
 * overridden hooks of BaseLazyFragment.
 */
class TaskPoolFragment : BaseLazyFragment<FragmentTaskPoolBinding>(R.layout.fragment_task_pool),
    HomeTabDoubleClickRefresh {

    /** 当前可见 fragment 为全职 */
    private var fullTimeSortType = 0
    /**
     * Label passed to the full-time popup's setType as the current choice. Type 0 means no filter,
     * so updateFilterIcon(fullTimeSortType != 0) shows arrow3 only for a real choice, and
     * resetTabFilter(0) puts back 0 and "不限".
     */
    private var fullTimeSortName = "不限"

    /** 当前可见 fragment 为兼职 */
    private var parthomesortType = 0
    /**
     * Part-time counterpart of the full-time pair: sent on part_pool_tab_notice and reset by
     * resetTabFilter(1).
     */
    private var parthomesortStr = "不限"

    /** 当前可见 fragment 为任务 */
    private var homesortType = 0
    /**
     * This pair is shared: the reward-task popup (tab 2) writes it, and the resume popup (tab 3)
     * also uses it as its sort choice. As a result, resetting either tab clears the sort for both.
     */
    private var homesortStr = "不限"

    /**
     * Last verticalOffset reported by the AppBar. It is 0 when fully expanded and negative when
     * collapsed, down to -totalScrollRange; refreshAfterAppBarExpanded reads it to decide whether
     * to wait.
     */
    private var currentAppBarOffset: Int = 0

    /**
     * The values -1, 1000.0, 50000.0, "" and an empty educationListId together mean "no resume
     * filter". showResumePop's two icon checks and resetTabFilter(3) all compare against or
     * restore exactly these values, so a change to one default must be made in all three places.
     */
    var workYears = -1
    var expectedSalaryMin = 1000.0
    var expectedSalaryMax = 50000.0
    var jobIntention = ""

    /**
     * Ids of the chosen education entries. onSelect replaces the whole list, and showResumePop
     * hands the popup a copy, so edits made inside the popup do not reach this list until a
     * selection is confirmed.
     */
    var educationListId = mutableListOf<Int>()
    /**
     * Both lists are filled in initData from TaskTypeModel. ischeck holds 1 for selected and 0
     * otherwise, and resetTabFilter(3) sets every entry back to 0.
     */
    var resumesortdata = mutableListOf<TaskTypeModel>()
    var resumeHomelist = mutableListOf<TaskTypeModel>()
    /**
     * Becomes true once the keyboard is seen open. It is cleared by a search action, or after the
     * keyboard-close search has been sent, so one keyboard session sends at most one search when
     * the keyboard closes.
     */
    var is_show=false
    /**
     * Kept so onDestroyView can remove the same listener instance from the root's
     * ViewTreeObserver.
     */
    private var keyboardLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    /**
     * The order here must match the tab order above and the 0–3 branches in the filter click,
     * resetTabFilter and sendSerChEvent. createFragment hands back these same instances, but
     * scrollToTopAndRefresh first looks pages up by the pager's fragment tag, as restored pages differ.
     */
    private val taskPageFragments by lazy {
        listOf(
            FullTimePoolFragment(),
            HomePartTabFragment.newInstance(0),
            TaskPoolTabFragment.newInstance(0),
            HomeResumeFragment.newInstance(2)
        )
    }

    /** 每个 tab 独立的搜索关键词，key 为 tab index */

    private val tabKeywords = mutableMapOf<Int, String>(
        0 to "",
        1 to "",
        2 to "",
        3 to ""
    )


    /**
     * Selected tab, from 0 to 3. It starts at 0 to match the pager's first page and is updated
     * only in the tab selection callback.
     */
    var toIndex = 0

    // 外层 ViewPager2 引用
    private var outerViewPager: ViewPager2? = null



    // 触摸事件处理变量
    private var startY = 0f
    /**
     * Finger-down position, used to measure deltaX and deltaY on each move.
     */
    private var startX = 0f
    /**
     * Gates MOVE handling, so moves count only between a DOWN and the following UP or CANCEL.
     */
    private var isProcessingTouch = false


    /**
     * The banner touch listener reads outerViewPager only when an event arrives, so assigning it
     * further down in this method is early enough.
     */
    override fun initView() {
        binding.let {
            // The search is also sent when the keyboard closes, but only if it was seen open and
            // no search action has since cleared is_show. Set up per view, since onDestroyView
            // removes it and initData does not run again for a rebuilt view.
            setupKeyboardListener(binding.root) { isVisible ->
                if(isVisible){
                    is_show=true
                }else{
                    if(is_show){
                        LogCat.e("发送事件===========================3")
                        sendSerChEvent()
                        is_show=false
                    }
                }
            }

        }
        val strokeWidth = 1.dp
        // Three-colour gradient border at 180 degrees with a 1dp stroke. It is set as the layout's
        // foreground, so it is drawn on top of the children.
        val border = GradientBorderDrawable(
            intArrayOf(0xFF9CAFFC.toInt(), 0xFF2AA6FF.toInt(), 0xFFDDF1FF.toInt()),
            null,
            strokeWidth,
            180f
        )
        binding.constraintLayout.foreground=border
        // On a banner click, items with isVip == 1 open the membership subscription page built
        // from GlobalConfig.H5_SERVER_IP, and other items open their own jumpUrl. Both go through
        // the same router path with initialUrl, and data that is not a BannerModel is ignored.
        binding.banner
            .setAdapter(HomeBannerAdapter())
            .setBannerRound(10.dp)
            .setIndicator(RoundLinesIndicator(requireContext()))
            .setOnBannerListener { data, position ->
                if(data is BannerModel){
                    if(data.isVip==1){
                        val h5_url = GlobalConfig.H5_SERVER_IP + "/member/subscription"
                        TheRouter.build("/browser/local_lottery_webview")
                            .withString("initialUrl", h5_url)
                            .navigation()
                    }else{
                        TheRouter.build("/browser/local_lottery_webview")
                            .withString("initialUrl", data.jumpUrl)
                            .navigation()
                    }

                }
            }.setIntercept(true)
        // While a finger is on the banner, the outer home pager stops taking input, so a
        // horizontal banner swipe does not also switch home tabs.
        binding.banner.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // 手指按下 Banner 时，禁止外层 ViewPager 滑动
                    outerViewPager?.isUserInputEnabled = false
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // 手指抬起或取消时，重新启用外层 ViewPager 滑动
                    outerViewPager?.isUserInputEnabled = true
                }
            }
            false // 返回 false 让 Banner 继续处理它自己的滑动
        }

        // This can be null when the activity has no view with that id; every use below goes
        // through ?., so the pager arbitration then has no effect.
        outerViewPager=activity?.findViewById(R.id.view_pager_home)
        // The AppBar is expanded first so the search field is on screen before it takes focus.
        // Opening the keyboard then sets is_show through the keyboard listener.
        binding.ivSearchDs.setOnClickListener {
            binding.appbar.setExpanded(true, true)
            binding.etSearch.requestFocus()
            binding.etSearch.showSoftInput()
        }
        // Only the offset is kept for later use; refreshAfterAppBarExpanded depends on it being up
        // to date.
        binding.appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            currentAppBarOffset = verticalOffset
            val totalScrollRange = appBarLayout.totalScrollRange
            val scrollRatio = abs(verticalOffset).toFloat() / totalScrollRange

        })
        binding.tabLayout.apply {
            itemIsEquWidth = true
            setLayoutScrollToTarget(false)

            // Four tabs in the same order as taskPageFragments; only each TabInfo's name is used
            // here.
            val tabItems = listOf(
                TabInfo(1, "全职招聘"),
                TabInfo(2, "兼职日结"),
                TabInfo(2, "悬赏任务"),
                TabInfo(2, "简历"),
            )

            // 手动填充 tabs
            removeAllViews()
            // Each tab is a single-line, centred TextView with wrap_content size (-2). Its
            // background is a theme selector attribute, so the selected tab looks different.
            tabItems.forEach { info ->
                TextView(context).apply {
                    text = info.name
                    gravity = Gravity.CENTER
                    isSingleLine = true
                    layoutParams = DslTabLayout.LayoutParams(-2,-2).apply {
                        setMargins(dpi * 2, 0, dpi * 2, 0)
                    }
                    // 添加对应的 selector 背景
                    BindingAdapter.setBackgroundAttr(this, com.solvanex.theme.R.attr.shape_tab_background_home_selector)
                }.also { addView(it) }
            }
            configTabLayoutConfig {

            // Uses the first selected index. Example: going from tab 1 to tab 3 calls
            // resetTabFilter(1), which sends 0 and "" on part_pool_tab_notice; toIndex then
            // becomes 3, the pager moves, the search text is cleared and the icon returns to
            // arrow1. Reselecting the same tab skips the reset but still clears the text. Clearing
            // the text sends no search.
            setOnSelectIndexChange { fromIndex, toIndexList, fromSelect, reselect ->
                val targetIndex = toIndexList.first()
               
                if (fromIndex != targetIndex) {
                    // 从旧 tab 切走时，重置旧 tab 的筛选覆盖状态
                    resetTabFilter(fromIndex)
                }

                toIndex = targetIndex

                binding.viewPager.setCurrentItem(toIndex)
                binding.etSearch.setText("")
                updateFilterIcon(false)


            }}
        }

        binding.viewPager.apply {
            // Links the pager and the tab layout so each follows the other; a swipe therefore also
            // reaches setOnSelectIndexChange.
            ViewPager2Delegate.install(this, binding.tabLayout)
            // Returns the instances held in taskPageFragments. FragmentStateAdapter tags each page
            // "f" plus its item id, which by default is the position; scrollToTopAndRefresh
            // depends on that tag.
            adapter = object : FragmentStateAdapter(this@TaskPoolFragment) {
                override fun getItemCount(): Int = taskPageFragments.size

                override fun createFragment(position: Int): Fragment {
                    return taskPageFragments[position]
                }
            }
            
            // 所有 tab 页面都保留在内存中
            offscreenPageLimit = taskPageFragments.size
            
        }

        // Opens the filter popup for the current tab; indexes outside 0–3 do nothing.
        binding.llTaskFillter.setOnClickListener {
            when (toIndex) {
                0 -> showFullTimeJobPop()     // 全职招聘
                1 -> showPartTimeJobPop()     // 兼职日结
                2 -> showHomeTaskPop()        // 悬赏任务
                3 -> showResumePop()          // 简历
            }
        }

        // Any IME action searches and is consumed. is_show is cleared first so that hiding the
        // keyboard afterwards does not send a second search.
        binding.etSearch.setOnEditorActionListener { v, _, _ ->
            is_show=false
            LogCat.e("发送事件===========================1")
            sendSerChEvent()
            hideSoftInput()
            true
        }

        // Same path as the IME action, with the same reason for clearing is_show before sending.
        binding.tvSearch.setOnClickListener {
            is_show=false

            LogCat.e("发送事件===========================2")
            sendSerChEvent()
            hideSoftInput()
        }
        // Called after the adapter is set; it only attaches to the pager's internal RecyclerView.
        setupDirectTouchHandling()
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // The clear icon is shown only while there is text. Clearing the text on a tab switch
            // hides it as well.
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isNotEmpty()) {
                    binding.ivCancelContent.isVisible = true
                } else {
                    binding.ivCancelContent.isVisible = false
                }
            }
        })


        // Sends an empty keyword, so the current tab drops its text filter.
        binding.ivCancelContent.setOnClickListener {
            binding.etSearch.setText("")
            sendSerChEvent()
            hideSoftInput()
        }
    }

    //悬赏任务 筛选
    fun showHomeTaskPop() {
        // arrow2 is shown while the popup is open. On dismiss, the icon returns to arrow1 only
        // when no sort is chosen; otherwise it keeps the arrow3 that the selection set.
        binding.ivAllTask.setImageResource(com.solvanex.theme.R.drawable.ic_skill_home_arrow2)
        XPopup.Builder(context).atView(binding.llTabView).setPopupCallback(object : SimpleCallback() {
            override fun onDismiss(popupView: BasePopupView) {
                if (homesortType == 0) {//默认
                    binding.ivAllTask.setImageResource(com.solvanex.theme.R.drawable.ic_skill_home_arrow1)

                }
            }
        }).asCustom(SkillFilterPopupView(requireActivity()) { typemodel ->
            homesortStr = typemodel.typename
            homesortType = typemodel.id
            // 更新筛选图标状态
            if (typemodel.id == 0) {
                binding.ivAllTask.setImageResource(com.solvanex.theme.R.drawable.ic_skill_home_arrow1)
            } else {
                binding.ivAllTask.setImageResource(com.solvanex.theme.R.drawable.ic_skill_home_arrow3)
            }
            // The same tag also carries String keywords from sendSerChEvent, so the receiving page
            // tells a sort id from a keyword by the payload type, Int versus String.
            sendEvent(homesortType, "task_pool_tab_notice")
        }.setType(3, homesortStr)).show()


    }

    //全职筛选
    private fun showFullTimeJobPop() {
        // Uses the same popup type 21 as the part-time filter; only the stored fields and the
        // event tag differ.
        binding.ivAllTask.setImageResource(com.solvanex.theme.R.drawable.ic_skill_home_arrow2)
        XPopup.Builder(context).atView(binding.llTabView).setPopupCallback(object : SimpleCallback() {
            override fun onDismiss(popupView: BasePopupView) {
                // 根据筛选状态更新图标：有筛选显示三角形，无筛选显示向下箭头
                updateFilterIcon(fullTimeSortType != 0)
            }
        }).asCustom(SkillFilterPopupView(requireActivity()) { typemodel ->
            fullTimeSortName = typemodel.typename
            fullTimeSortType = typemodel.id
            // 更新筛选图标状态
            updateFilterIcon(fullTimeSortType != 0)
            // Sends the new sort id as an Int on the full-time tag; a value of 0 clears the sort.
            sendEvent(fullTimeSortType, "full_time_pool_tab_notice")
        }.setType(21, fullTimeSortName))
            .show()
    }

    //兼职筛选
   fun showPartTimeJobPop() {
        // Shows arrow2 while open. On dismiss, updateFilterIcon redraws the icon from
        // parthomesortType, so closing without a choice restores the correct arrow.
        binding.ivAllTask.setImageResource(com.solvanex.theme.R.drawable.ic_skill_home_arrow2)

        XPopup.Builder(context).atView(binding.llTabView).setPopupCallback(object : SimpleCallback() {
            override fun onDismiss(popupView: BasePopupView) {
                // 根据筛选状态更新图标：有筛选显示三角形，无筛选显示向下箭头
                updateFilterIcon(parthomesortType != 0)
            }
        }).asCustom(SkillFilterPopupView(requireActivity()) { typemodel ->
            parthomesortStr = typemodel.typename
            parthomesortType = typemodel.id
            // 更新筛选图标状态
            if (typemodel.id == 0) {
                binding.ivAllTask.setImageResource(com.solvanex.theme.R.drawable.ic_skill_home_arrow1)
            } else {
                binding.ivAllTask.setImageResource(com.solvanex.theme.R.drawable.ic_skill_home_arrow3)
            }
            // Int sort ids go on the part-time tag, next to the String keywords sent by
            // sendSerChEvent.
            sendEvent(parthomesortType, "part_pool_tab_notice")
        }.setType(21, parthomesortStr)).show()

    }

/**
 * 切换 tab 前重置旧 tab 的筛选状态
 * 每个 tab 的筛选都是独立的，切换 tab 时不继承之前的筛选
 */
private fun resetTabFilter(tabIndex: Int) {
    // The tab's saved keyword is cleared first. Tabs 0–2 then send 0 and "" so the page drops both
    // its sort and its keyword. Tab 3 also clears homesortType, which tab 2 shares.
    tabKeywords[tabIndex] = ""
    when (tabIndex) {
        0 -> {
            // 重置全职筛选
            fullTimeSortType = 0
            fullTimeSortName = "不限"
            sendEvent(0, "full_time_pool_tab_notice")
            sendEvent("", "full_time_pool_tab_notice")
        }
        1 -> {
            // 重置兼职筛选
            parthomesortType = 0
            parthomesortStr = "不限"
            sendEvent(0, "part_pool_tab_notice")
            sendEvent("", "part_pool_tab_notice")
        }
        2 -> {
            // 重置悬赏任务筛选
            homesortType = 0
            homesortStr = "不限"
            sendEvent(0, "task_pool_tab_notice")
            sendEvent("", "task_pool_tab_notice")
        }
        3 -> {
            // 简历筛选重置：清除所有筛选条件和关键词
            homesortType = 0
            homesortStr = "不限"
            jobIntention = ""
            workYears = -1
            expectedSalaryMin = 1000.0
            expectedSalaryMax = 50000.0
            // The list is cleared in place rather than replaced, so the ResumeFilterSortEvent
            // below carries this same emptied list.
            educationListId.clear()
            resumeHomelist.forEach { it.ischeck = 0 }
            resumesortdata.forEach { it.ischeck = 0 }
            sendEvent("", "resume_pool_tab_notice")
            // 重置筛选数据，避免切回简历 tab 时还能显示搜索结果
            sendEvent(
                ResumeFilterSortEvent(
                    jobIntention = jobIntention,
                    workYears = workYears,
                    expectedSalaryMin = expectedSalaryMin,
                    expectedSalaryMax = expectedSalaryMax,
                    sortType = homesortType,
                    educationList = educationListId
                ),
                "home_resume_filter_notice"
            )
        }
    }
}

/**
 * 更新筛选图标状态
 * @param hasFilter 是否有筛选条件
 */
private fun updateFilterIcon(hasFilter: Boolean) {
    // 有筛选显示三角形（arrow3），无筛选显示向下箭头（arrow1）
    binding.ivAllTask.setImageResource(
        if (hasFilter) com.solvanex.theme.R.drawable.ic_skill_home_arrow3 
        else com.solvanex.theme.R.drawable.ic_skill_home_arrow1
    )
}

/**
 * Each time the popup opens, both lists are rebuilt with ischeck taken from the fragment's fields
 * rather than from stored marks. Example: if homesortType is 2 and the sort entries have ids 0, 1
 * and 2, only id 2 gets 1. Education entries are marked when their id is in educationListId.
 */
fun showResumePop() {//简历投送

        val resumeAttachPopView = ResumeAttachPopView(
                    activity = requireActivity(),
                    categoryTypelist = resumeHomelist.map { typeModel ->
                        TaskTypeModel(
                            typeModel.typename,
                            typeModel.id,
                            if (educationListId.contains(typeModel.id)) 1 else 0
                        )
                    },
                    sortlist = resumesortdata.map { typeModel ->
                        TaskTypeModel(
                            typeModel.typename,
                            typeModel.id,
                            // 使用单一可信来源 homesortType 判断是否选中
                            if (homesortType == typeModel.id) 1 else 0
                        )
                    },
                    onSelect = { educationList, sortTypeModel, workYearsParam, salaryMinParam, salaryMaxParam, jobIntentionParam ->
                        homesortStr = sortTypeModel.typename
                        homesortType = sortTypeModel.id
                        educationListId = educationList
                        workYears = workYearsParam
                        expectedSalaryMin = salaryMinParam
                        expectedSalaryMax = salaryMaxParam
                        jobIntention = jobIntentionParam // 更新求职意向

                        // 更新筛选图标状态
                        if (sortTypeModel.id == 0 && educationListId.size == 0 && 
                            workYears == -1 && expectedSalaryMin == 1000.0 && 
                            expectedSalaryMax == 50000.0 && jobIntention == "") {
                            // The icon shows no filter only when all six values equal their
                            // defaults. Example: a minimum salary of 2000.0 with everything else
                            // at default still shows arrow3.
                            binding.ivAllTask.setImageResource(com.solvanex.theme.R.drawable.ic_skill_home_arrow1)
                        } else {
                            binding.ivAllTask.setImageResource(com.solvanex.theme.R.drawable.ic_skill_home_arrow3)
                        }

                        sendEvent(
                            ResumeFilterSortEvent(
                                jobIntention = jobIntention,
                                workYears = workYears,
                                expectedSalaryMin = expectedSalaryMin,
                                expectedSalaryMax = expectedSalaryMax,
                                sortType = sortTypeModel.id,
                                educationList = educationList
                            ), "home_resume_filter_notice"
                        )
                    }
                ).apply {
                    // 在创建后设置初始值

                    this.educationListId = this@TaskPoolFragment.educationListId.toMutableList()

                    // Applied after construction, so the popup opens with the current choices.
                    // educationListId is handed over as a copy.
                    this.workYears = this@TaskPoolFragment.workYears
                    this.expectedSalaryMin = this@TaskPoolFragment.expectedSalaryMin
                    this.expectedSalaryMax = this@TaskPoolFragment.expectedSalaryMax
                    this.jobIntention = this@TaskPoolFragment.jobIntention // 设置求职意向初始值

                }

        // arrow2 marks the popup as open. Selection and dismiss decide the icon afterwards.
        binding.ivAllTask.setImageResource(com.solvanex.theme.R.drawable.ic_skill_home_arrow2)

        // isDestroyOnDismiss(true) means each call builds and shows a new ResumeAttachPopView, so
        // state lives only in the fragment fields.
        XPopup.Builder(requireActivity())
            .atView(binding.llTabView)
            .isDestroyOnDismiss(true)
            .setPopupCallback(object : SimpleCallback() {
                // This repeats onSelect's six-way default check. A non-default filter keeps the
                // icon that the selection set.
                override fun onDismiss(popupView: BasePopupView) {//弹窗消失时恢复图标
                    if (homesortType == 0 && educationListId.size == 0 && 
                        workYears == -1 && expectedSalaryMin == 1000.0 && 
                        expectedSalaryMax == 50000.0 && jobIntention == "") {
                        binding.ivAllTask.setImageResource(com.solvanex.theme.R.drawable.ic_skill_home_arrow1)
                    }

                }
            }).asCustom(resumeAttachPopView)

            .show()
        }

    /**
     * The popup can't be closed by an outside touch or the back key. Its callback starts
     * FaceAuthActivity with the extra nameAuth set to 0.
     */
    fun showAuthPop() {
        XPopup.Builder(requireActivity()).dismissOnTouchOutside(false).dismissOnBackPressed(false).asCustom(

            AuthNameCenterView(
                requireActivity()
            ) {
                startActivity(Intent(requireActivity(), FaceAuthActivity::class.java).apply {
                    putExtra("nameAuth", 0)
                })
            }).show()
    }


    /**
     * 首页双击滚动到顶部并下拉刷新
     * 先滚动到顶部 -> 展开 AppBar -> 然后下拉刷新
     */
    override fun scrollToTopAndRefresh() {
        // Guards against a call after the fragment has left its host, since binding and
        // childFragmentManager are used below.
        if (!isAdded || isDetached) return
        
        val currentFragment = childFragmentManager.findFragmentByTag("f$toIndex")
            ?: taskPageFragments.getOrNull(toIndex) ?: return
        val fragmentView = currentFragment.view
        // If the page's view is not created yet, the whole method is posted again on the pager's
        // queue. It keeps retrying until the view exists or the fragment is no longer added.
        if (fragmentView == null) {
            // Fragment 视图未创建，延迟执行
            binding.viewPager.post { scrollToTopAndRefresh() }
            return
        }
        // Both ids are looked up inside the page; a page without rv_list or page is skipped
        // without any action.
        val selectedRecyclerView = fragmentView.findViewById<RecyclerView>(R.id.rv_list)
        val selectedPageLayout = fragmentView.findViewById<PageRefreshLayout>(R.id.page)
        
        if (selectedRecyclerView != null && selectedPageLayout != null) {
            selectedRecyclerView.smoothScrollToTop {
                refreshAfterAppBarExpanded(selectedPageLayout)
            }
        }
    }
    
    /**
     * 展开 AppBar 后执行刷新
     */
    private fun refreshAfterAppBarExpanded(page: PageRefreshLayout) {
        // An offset of 0 means the AppBar is already expanded, so it refreshes at once. Otherwise
        // a one-shot listener removes itself when the offset reaches 0 and then refreshes.
        if (!isAdded || isDetached) return
        
        if (currentAppBarOffset == 0) {
            // AppBar 已经是展开状态，直接执行刷新
            page.refresh()
            return
        }
        
        // 创建临时监听器，确保 AppBar 完全展开后再执行刷新
        val appBarListener = object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                if (verticalOffset == 0) {
                    // AppBar 已经完全展开，移除监听器并执行刷新
                    appBarLayout.removeOnOffsetChangedListener(this)
                    if (isAdded && !isDetached) {
                        page.refresh()
                    }
                }
            }
        }
        // The listener is added before setExpanded so the final offset 0 is not missed. isAdded is
        // checked again because the animation can finish after the fragment is gone.
        binding.appbar.addOnOffsetChangedListener(appBarListener)
        binding.appbar.setExpanded(true, true)
    }

    /**
     * 设置 RecyclerView 直接接收触摸事件处理
     */
    private fun setupDirectTouchHandling() {
        // Returns without effect if the pager's first child is not a RecyclerView. The listener
        // sits on the pager's internal RecyclerView, so it sees each gesture before the page
        // content does.
        val recyclerView = getInnerRecyclerView() ?: return

        recyclerView.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
            override fun onInterceptTouchEvent(
                rv: RecyclerView, e: MotionEvent
            ): Boolean {
                // Only observes events; returning false leaves intercepting and child handling
                // unchanged.
                handleTouchEvent(e, rv)
                // 不拦截，让事件继续传递给子 View
                return false
            }
        })
    }

    /**
     * 处理触摸事件，精确控制内外层 ViewPager2 滑动
     */
    private fun handleTouchEvent(ev: MotionEvent, innerRecyclerView: RecyclerView) {
        // On DOWN the outer pager is disabled and the parent may not intercept. A move changes
        // that only when it is mostly horizontal and longer than the touch slop. Example: slop
        // 16px, deltaX -40, deltaY 10 on the last page (index 3): canScrollInnerViewPager returns
        // false, so the outer pager takes the swipe. The same move on page 1 stays with the inner
        // pager. Vertical moves change nothing.
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = ev.x
                startY = ev.y
                isProcessingTouch = true

                // 默认禁用外层 ViewPager2
                outerViewPager?.isUserInputEnabled = false

                // 禁止父布局拦截，优先让内层处理
                innerRecyclerView.parent.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_MOVE -> {
                if (!isProcessingTouch) return

                val deltaX = ev.x - startX
                val deltaY = ev.y - startY

                // 判断是否为水平滑动
                if (Math.abs(deltaX) > Math.abs(deltaY) && Math.abs(deltaX) > getTouchSlop()) {
                    // 检查内层 ViewPager2 是否能继续滑动
                    val canInnerScroll = canScrollInnerViewPager(deltaX)

                    if (canInnerScroll) {
                        // 内层可以滑动，禁止父布局拦截
                        innerRecyclerView.parent.requestDisallowInterceptTouchEvent(true)
                        outerViewPager?.isUserInputEnabled = false
                    } else {
                        // 内层无法滑动，允许父布局拦截，外层 ViewPager2 可以处理滑动
                        innerRecyclerView.parent.requestDisallowInterceptTouchEvent(false)
                        outerViewPager?.isUserInputEnabled = true
                    }
                }
            }

            // Releasing or cancelling restores the defaults for the next gesture.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                isProcessingTouch = false
                // 恢复默认状态
                innerRecyclerView.parent.requestDisallowInterceptTouchEvent(false)
                outerViewPager?.isUserInputEnabled = true
            }
        }
    }

    /**
     * 获取内层 ViewPager2 中的 RecyclerView
     */
    private fun getInnerRecyclerView(): RecyclerView? {
        // ViewPager2 keeps its pages in an internal RecyclerView as child 0. Any exception during
        // the lookup gives null.
        return try {
            val viewPager2 = binding.viewPager
            val recyclerView = viewPager2.getChildAt(0)
            if (recyclerView is RecyclerView) recyclerView else null
        } catch (e: Exception) {
            null
        }
    }

    /**
     * 获取触摸滑动阈值
     */
    private fun getTouchSlop(): Float {
        // Slop in pixels for this device's density; a smaller move is not treated as a swipe.
        return ViewConfiguration.get(requireContext()).scaledTouchSlop.toFloat()
    }

    /**
     * 检查内层 ViewPager2 是否能继续滑动
     */
    private fun canScrollInnerViewPager(deltaX: Float): Boolean {
        // A positive deltaX is a finger moving right, toward the previous page. Example: with 4
        // items and currentItem 3, a left move gives 3 < 3, which is false. A pager with no
        // adapter returns false, so the outer pager takes the swipe.
        val viewPager2 = binding.viewPager
        val adapter = viewPager2.adapter ?: return false

        val currentItem = viewPager2.currentItem

        return if (deltaX > 0) {
            // 向右滑动，检查是否能滑到前一页
            currentItem > 0
        } else {
            // 向左滑动，检查是否能滑到后一页
            currentItem < adapter.itemCount - 1
        }
    }

    /**
     * Banner data is loaded now and again each time "login_im_notice" arrives. The casts require
     * both TaskTypeModel lists to be MutableList at runtime. The sort marks are matched by name
     * against homesortStr, while education marks are matched by id.
     */
    override fun initData() {
        receiveTag("login_im_notice") {
            getBannerData()
        }

        getBannerData()

        resumesortdata = TaskTypeModel().homefilterResumelist as MutableList<TaskTypeModel>
        resumesortdata.filterIsInstance<TaskTypeModel>().forEach {
            it.ischeck = if (it.typename == homesortStr) 1 else 0
        }

        resumeHomelist = TaskTypeModel().resumeHomelist as MutableList<TaskTypeModel>
        resumeHomelist.filterIsInstance<TaskTypeModel>().forEach {
            it.ischeck = if (educationListId.contains(it.id)) 1 else 0
        }


    }
    /**
     * Stores the text as the current tab's keyword and sends it as a String on that tab's tag.
     * Empty text sends "", which clears the keyword. Tab 3's keyword goes on
     * resume_pool_tab_notice, while its filters go on home_resume_filter_notice.
     */
    fun sendSerChEvent(){
        val keyword = binding.etSearch.text?.toString().orEmpty()
        // 保存当前 tab 的搜索关键词
        tabKeywords[toIndex] = keyword
        when (toIndex) {
            0 -> sendEvent(keyword, "full_time_pool_tab_notice")
            1 -> sendEvent(keyword, "part_pool_tab_notice")
            2 -> sendEvent(keyword, "task_pool_tab_notice")
            3 -> sendEvent(keyword, "resume_pool_tab_notice")
        }
    }
    /**
     * keyboardHeight is the root view's height minus the visible frame's bottom. Example: a height
     * of 2400 with a visible bottom of 1500 gives 900 > 360, so the keyboard counts as visible. A
     * bottom of 2340 gives 60, so it counts as hidden. Only one listener reference is kept, so a
     * second call replaces the stored reference.
     */
    fun setupKeyboardListener(rootView: View, callback: (isKeyboardVisible: Boolean) -> Unit) {
        // This runs on every layout pass until onDestroyView removes it, so the callback fires
        // repeatedly with the same value. The is_show flag is what stops repeated sends.
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            val r = Rect()
            rootView.getWindowVisibleDisplayFrame(r) // 获取当前可见区域

            val screenHeight = rootView.rootView.height
            val keyboardHeight = screenHeight - r.bottom

            // 判断键盘是否显示（阈值可根据实际情况调整）
            val isKeyboardVisible = keyboardHeight > screenHeight * 0.15
            callback(isKeyboardVisible)
        }
        keyboardLayoutListener = listener
        rootView.viewTreeObserver.addOnGlobalLayoutListener(listener)
    }
    override fun onResume() {
        super.onResume()
    }

    /**
     * The listener is removed before super.onDestroyView while binding.root is still reachable; it
     * must be the same root the listener was added to.
     */
    override fun onDestroyView() {
        keyboardLayoutListener?.let { binding.root.viewTreeObserver.removeOnGlobalLayoutListener(it) }
        keyboardLayoutListener = null
        super.onDestroyView()
    }
    fun getBannerData(){
    }
}
