/*
 * Hosts two task lists behind one switch: a quick-task fragment and a paged reward-task list that
 * can be narrowed to online or same-city scope, sorted and searched. Every reward query change
 * (keyword, sort, scope, top event) goes through refreshAfterQueryChanged, which bumps a version,
 * resets the page, cancels the running request and refreshes once the list is idle. Each page
 * request snapshots the version and scope, and drops its result if either changed meanwhile.
 * Same-city scope needs a located city, obtained through a permission dialog, the LocationManager
 * callback and saveLocation before selectTaskScope accepts it. The search box keeps a separate
 * keyword for each task kind.
 */
package com.solvanex.tjk.ui.poolstandalone

import android.content.res.ColorStateList
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.OneShotPreDrawListener
import com.drake.brv.listener.OnMultiStateListener
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.channel.receiveEvent
import com.drake.net.scope.PageCoroutineScope
import com.drake.net.utils.scope
import com.drake.softinput.hideSoftInput
import com.hjq.permissions.permission.PermissionLists
import com.solvanex.common.base.BaseActivity
import com.solvanex.common.ext.dp
import com.solvanex.datastore.AppConfig
import com.solvanex.model.config.KeywordConfig
import com.solvanex.open.GradientBorderDrawable
import com.solvanex.open.SkillFilterPopupView
import com.solvanex.open.ext.showPermissionDialog
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivityRewardTaskPoolBinding
import com.solvanex.tjk.manager.LocationManager
import com.solvanex.tjk.ui.quicktask.QuickTaskListFragment
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.therouter.TheRouter

/**
 * 单机版悬赏任务大厅，和快来接任务 Tab 化入口：线上任务 / 同城任务。
 */
class RewardTaskPoolActivity : BaseActivity<ActivityRewardTaskPoolBinding>(R.layout.activity_reward_task_pool) {
    private val viewModel: RewardTaskPoolActivityViewModel by viewModels()
    /**
     * Either TASK_SCOPE_ONLINE or TASK_SCOPE_SAME_CITY; each page request captures it so results
     * from a previous scope are discarded.
     */
    private var currentScope = TASK_SCOPE_ONLINE

    private var sortType = DEFAULT_SORT_TYPE

    /**
     * Compared with DEFAULT_SORT_NAME to colour the sort button; reset together with sortType
     * whenever the scope changes.
     */
    private var sortName = DEFAULT_SORT_NAME
    /**
     * Stays blank until a location callback brings a non-blank city; selectTaskScope refuses
     * same-city scope while it is blank.
     */
    private var locatedCity = ""
    /**
     * True only while the user waits for a same-city location; the location callback ignores any
     * fix that arrives when it is false.
     */
    private var pendingSameCitySelection = false
    /**
     * True while the code itself rewrites the search text, so the clear action skips its own
     * refresh and the caller refreshes once instead.
     */
    private var clearingSearchForScope = false
    /**
     * Cleared in finally only if it is still the same instance, so an older request finishing late
     * cannot null out a newer one.
     */
    private var taskListRequest: PageCoroutineScope? = null
    /**
     * Example: a request starts at version 3, the user changes the sort (version 4), and when data
     * returns 3 != 4 so it is dropped.
     */
    private var taskListQueryVersion = 0
    /**
     * Set when a refresh is wanted; consumed only when the list state is None, either immediately
     * or from the state listener.
     */
    private var pendingTaskListRefresh = false
    private var quickMode = false
    private var quickKeyword = ""
    private var rewardKeyword = ""
    private val locationManager by lazy {
        // A blank city or a callback with no pending same-city request leaves the scope and stored
        // location unchanged.
        LocationManager(this) { province, city, street, userLongitude, userLatitude ->
            if (city.isBlank() || !pendingSameCitySelection) {
                return@LocationManager
            }
            saveLocation(province, city, street, userLongitude, userLatitude)
            pendingSameCitySelection = false
            selectTaskScope(TASK_SCOPE_SAME_CITY)
        }
    }

    override fun initView() {
        // Registered as a lifecycle observer so the location manager receives this activity's
        // lifecycle events.
        lifecycle.addObserver(locationManager)
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.etSearch.bindSearchClearAction(binding.ivCancelContent) {
            // In quick mode clearing only re-searches the fragment with an empty keyword; the
            // reward view model is left untouched.
            if (quickMode) {
                quickFragment()?.search("")
                return@bindSearchClearAction
            }
            viewModel.updateKeyword("")
            if (!clearingSearchForScope) {
                refreshAfterQueryChanged()
            }
        }
        binding.page.setOnMultiStateListener(object : OnMultiStateListener {
            override fun onStateChanged(
                refreshLayout: RefreshLayout,
                oldState: RefreshState,
                newState: RefreshState
            ) {
                // A refresh requested while loading was deferred; it is fired here once loading or
                // refreshing ends.
                if (newState == RefreshState.None) {
                    dispatchPendingTaskListRefresh()
                }
            }
        })
        binding.layoutOnlineTask.setOnClickListener {
            // Leaving for online scope abandons any pending same-city request and stops locating.
            pendingSameCitySelection = false
            locationManager.stopLocation()
            selectTaskScope(TASK_SCOPE_ONLINE)
        }
        binding.layoutSameCityTask.setOnClickListener {
            requestSameCityLocation()
        }
        binding.tvSearch.setOnClickListener { submitSearch() }
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                submitSearch()
            } else false
        }
        binding.tvFilter.setOnClickListener {
            showSortPopup()
        }
        // One drawable instance is shared as the foreground of every pinned card.
        val topGradientStroke = GradientBorderDrawable(
            intArrayOf(0XFFFFC300.toInt(), 0XFFFFEBA8.toInt(), 0XFFFFC300.toInt(),
                0XFFFFEAA6.toInt(), 0XFFFFECAE.toInt()), floatArrayOf(0f, 0.25f, 0.5f, 0.75f, 1f), 1.dp, 18f
        ) //边框颜色

        binding.rvList.linear().setup {
            addType<RewardTaskCardModel> {
                // The layout follows the scope stored on the task itself, not the currently
                // selected tab.
                if (source.taskScope == TASK_SCOPE_SAME_CITY) {
                    R.layout.item_standalone_same_city_reward_task
                } else {
                    R.layout.item_standalone_online_reward_task
                }
            }
            onBind {
                val holder = getModel<RewardTaskCardModel>()
                val tvTitle = itemView.findViewById<TextView>(R.id.tv_title)
                val tvDescription = itemView.findViewById<TextView>(R.id.tv_description)
                OneShotPreDrawListener.add(itemView) {//测量完毕
                    // Line counts are known only after layout; a title that wraps to 2 lines
                    // limits the description to 1 line, a one-line title allows 2.
                    val targetMaxLines = if (tvTitle.lineCount > 1) 1 else 2
                    if (tvDescription.maxLines != targetMaxLines) {
                        tvDescription.maxLines = targetMaxLines
                    }
                }
                val taskLayout = itemView.findViewById<View>(R.id.task_layout)
                // Views are recycled, so the foreground must be cleared for unpinned cards or a
                // stale border would remain.
                if (holder.isTop) {
                    taskLayout.foreground = topGradientStroke
                } else {
                    taskLayout.foreground = null
                }
            }
            onClick(R.id.task_layout) {
                TheRouter.build("/task/task_detail")
                    .withString("uuid", getModel<RewardTaskCardModel>().source.uuid).navigation()
            }
        }
        updateTabUi()
        updateSortUi()
        binding.taskKindSwitch.onChanged = ::selectTaskKind
        // Without the extra the quick-task list is shown first.
        selectTaskKind(intent.getBooleanExtra("quick_task", true))
    }

    /**
     * 切换快来接/悬赏任务，各自保留搜索关键词。
     */
    private fun selectTaskKind(quick: Boolean) {
        // The outgoing kind's text is saved before quickMode changes so each kind restores its own
        // keyword.
        if (quickMode) {
            quickKeyword = binding.etSearch.text.toString()
        } else {
            rewardKeyword = binding.etSearch.text.toString()
        }
        quickMode = quick
        // Writing the choice back to the intent makes a later read of this extra in initView see
        // the current kind.
        intent.putExtra("quick_task", quick)
        binding.taskKindSwitch.select(quick)
        binding.rewardFilters.visibility = if (quick) View.GONE else View.VISIBLE
        binding.page.visibility = if (quick) View.GONE else View.VISIBLE
        binding.quickTaskContainer.visibility = if (quick) View.VISIBLE else View.GONE
        // Restoring text may fire the clear action; the flag stops it from triggering an extra
        // reward refresh.
        clearingSearchForScope = true
        binding.etSearch.setText(if (quick) quickKeyword else rewardKeyword)
        clearingSearchForScope = false
        // The fragment is added once and found by tag afterwards; commitNow makes it visible to
        // quickFragment() right away.
        if (quick && quickFragment() == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.quick_task_container, QuickTaskListFragment.newInstance(false), "quick-pool")
                .commitNow()
        }
    }

    private fun quickFragment(): QuickTaskListFragment? =
        supportFragmentManager.findFragmentByTag("quick-pool") as? QuickTaskListFragment

    override fun initData() {
        receiveEvent<String>("quick_task_pool_top_success") { //置顶成功后刷新任务列表
            quickFragment()?.refreshAfterTopSuccess()
        }
        receiveEvent<String>("task_pool_top_success") {
            refreshAfterQueryChanged()
        }
        // The default sort is set in the view model before the first page is requested.
        viewModel.updateSort(DEFAULT_SORT_TYPE)
        binding.page.onRefresh {
            // Version, scope and page are captured at request time and compared again when the
            // data arrives.
            val requestQueryVersion = taskListQueryVersion
            val requestScope = currentScope
            val requestPage = index
            val request = scope {
                val data = viewModel.loadPage(requestPage).list.orEmpty().map { viewModel.toCardModel(it) }
                if (requestQueryVersion != taskListQueryVersion || requestScope != currentScope) {
                    return@scope
                }
                // A full page means more may follow: 20 items keeps load-more enabled, 13 ends the
                // list.
                addData(data) { data.size >= PAGE_SIZE }
            }
            taskListRequest = request
            request.finally {
                if (taskListRequest === request) {
                    taskListRequest = null
                }
            }
        }
        // Starts the first reward-list load.
        binding.page.refresh()
    }

    /**
     * 点击搜索后更新关键词、收起键盘；悬赏任务重新拉取第一页数据，快来接任务交给其列表搜索。
     */
    private fun submitSearch(): Boolean {
        if (quickMode) {
            quickKeyword = binding.etSearch.text.toString()
            quickFragment()?.search(quickKeyword)
            hideSoftInput()
            return true
        }
        // A null text becomes an empty keyword; the list is then reloaded from the first page.
        viewModel.updateKeyword(binding.etSearch.text?.toString().orEmpty())
        hideSoftInput()
        refreshAfterQueryChanged()
        return true
    }

    private fun requestSameCityLocation() {
        // Tapping the same-city tab again does nothing; a city already located is reused without
        // asking again.
        if (currentScope == TASK_SCOPE_SAME_CITY) return
        if (locatedCity.isNotBlank()) {
            selectTaskScope(TASK_SCOPE_SAME_CITY)
            return
        }
        // Set before the dialog so the location callback accepts the coming fix; every failure
        // path clears it.
        pendingSameCitySelection = true
        showPermissionDialog(
            PermissionLists.getAccessFineLocationPermission(),
            "位置权限",
            "为了获取同城任务，需要使用你的位置信息。你可以通过系统\u201C设置\u201D管理位置权限，是否允许？"
        ) { allGranted ->
            if (allGranted) {
                // With permission granted but location services off, the user is prompted and the
                // selection is abandoned.
                if (!LocationManager.isLocationServiceEnabled(this)) {
                    pendingSameCitySelection = false
                    LocationManager.showLocationServicePrompt(this)
                    return@showPermissionDialog
                }
                locationManager.startLocation()
            } else {
                pendingSameCitySelection = false
            }
        }
    }

    private fun saveLocation(
        province: String,
        city: String,
        street: String,
        userLongitude: Double,
        userLatitude: Double
    ) {
        // The same location is written to the view model, AppConfig and KeywordConfig, and the
        // city is shown in the header.
        locatedCity = city
        binding.tvCity.text = city
        viewModel.updateLocation(province, city, street, userLongitude, userLatitude)
        AppConfig.province = province
        AppConfig.city = city
        AppConfig.street = street
        AppConfig.userLongitude = userLongitude
        AppConfig.userLatitude = userLatitude
        KeywordConfig.province = province
        KeywordConfig.city = city
        KeywordConfig.street = street
        KeywordConfig.userLongitude = userLongitude
        KeywordConfig.userLatitude = userLatitude
    }

    private fun selectTaskScope(scope: Int) {
        // Same-city scope is never entered without a located city.
        if (scope == TASK_SCOPE_SAME_CITY && locatedCity.isBlank()) return
        val scopeChanged = currentScope != scope
        currentScope = scope
        viewModel.updateScope(scope)
        // A scope change resets sort and keyword to defaults; selecting the current scope only
        // refreshes the tab UI without reloading.
        if (scopeChanged) {
            sortType = DEFAULT_SORT_TYPE
            sortName = DEFAULT_SORT_NAME
            viewModel.updateSort(sortType)
            viewModel.updateKeyword("")
            clearingSearchForScope = true
            try {
                binding.etSearch.setText("")
            } finally {
                clearingSearchForScope = false
            }
            updateSortUi()
        }
        updateTabUi()
        if (scopeChanged) {
            refreshAfterQueryChanged()
        }
    }

    private fun updateTabUi() {
        binding.layoutOnlineTask.isSelected = currentScope == TASK_SCOPE_ONLINE
        binding.layoutSameCityTask.isSelected = currentScope == TASK_SCOPE_SAME_CITY
        binding.layoutCity.visibility = if (currentScope == TASK_SCOPE_SAME_CITY && locatedCity.isNotBlank()) View.VISIBLE else View.GONE
    }

    private fun showSortPopup() {
        // Same-city scope uses popup type 8, online uses type 3; the current sortName is passed to
        // the popup.
        val sortPopupType = if (currentScope == TASK_SCOPE_SAME_CITY) SAME_CITY_SORT_POPUP_TYPE else ONLINE_SORT_POPUP_TYPE
        XPopup.Builder(this).atView(binding.tvFilter).isDestroyOnDismiss(true).asCustom(
            SkillFilterPopupView(this) {
                sortType = it.id
                sortName = it.typename
                updateSortUi()
                viewModel.updateSort(sortType)
                refreshAfterQueryChanged()
            }.setType(sortPopupType, sortName)
        ).show()
    }

    /**
     * 筛选/范围变化后重置页码，取消进行中的列表请求，并在列表空闲时重新发起请求。
     */
    private fun refreshAfterQueryChanged() {
        // The new version invalidates any request still in flight, and the page index restarts at
        // the first page.
        taskListQueryVersion++
        binding.page.index = FIRST_PAGE_INDEX
        pendingTaskListRefresh = true
        // Cancelling does not finish immediately; the refresh is dispatched now only if the list
        // is already idle, otherwise from the state listener.
        taskListRequest?.cancel()
        dispatchPendingTaskListRefresh()
    }

    private fun dispatchPendingTaskListRefresh() {
        // Refreshing while the list is loading is avoided; the flag keeps the request until state
        // returns to None.
        if (pendingTaskListRefresh && binding.page.state == RefreshState.None) {
            pendingTaskListRefresh = false
            binding.page.refresh()
        }
    }

    private fun updateSortUi() {
        // Any sort other than the default shows the button and arrow in the highlight colour.
        val isDefaultSort = sortName == DEFAULT_SORT_NAME
        val activeColor = ContextCompat.getColor(
            this,
            if (isDefaultSort) com.solvanex.theme.R.color.color1_637387 else com.solvanex.theme.R.color.color1_0096F3
        )
        val arrowTintColor = ContextCompat.getColor(
            this,
            if (isDefaultSort) com.solvanex.theme.R.color.color1_999999 else com.solvanex.theme.R.color.color1_0096F3
        )
        binding.tvFilter.text = "排序"
        binding.tvFilter.setTextColor(activeColor)
        binding.tvFilter.compoundDrawableTintList = ColorStateList.valueOf(arrowTintColor)
    }

    companion object {
        private const val PAGE_SIZE = 20
        private const val DEFAULT_SORT_TYPE = 0
        private const val DEFAULT_SORT_NAME = "不限"
        private const val TASK_SCOPE_ONLINE = 0
        private const val TASK_SCOPE_SAME_CITY = 1
        private const val ONLINE_SORT_POPUP_TYPE = 3
        private const val SAME_CITY_SORT_POPUP_TYPE = 8
        private const val FIRST_PAGE_INDEX = 1
    }
}
