/*
 * Shows a paged list of full-time or part-time recruitment posts for one city, with a search box,
 * per-tab filter popups and a location picker. Every change to the keyword, a filter, the tab or
 * the location goes through refreshAfterQueryChanged. That method bumps
 * recruitmentListQueryVersion, resets the page index, cancels the request in flight and asks the
 * page layout to refresh once it is idle. The page's onRefresh captures the tab, index and version
 * and passes them to loadRecruitmentPage. The city comes from the saved city history first, then
 * KeywordConfig, then AppConfig, and a one-time location fix is asked for only when no city is
 * known.
 */
package com.solvanex.tjk.ui.poolstandalone

import android.text.Spanned
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.listener.OnMultiStateListener
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.channel.receiveEvent
import com.drake.net.scope.PageCoroutineScope
import com.drake.net.utils.scope
import com.drake.softinput.hideSoftInput
import com.hjq.permissions.permission.PermissionLists
import com.solvanex.common.base.BaseActivity
import com.solvanex.common.ext.getDefaultJson
import com.solvanex.common.ext.getFormattedAmount
import com.solvanex.datastore.AppConfig
import com.solvanex.model.config.KeywordConfig
import com.solvanex.open.GradientBorderDrawable
import com.solvanex.open.TaskTypeModel
import com.solvanex.open.ext.showPermissionDialog
import com.solvanex.open.map.MapModel
import com.solvanex.open.util.ClickUtils
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivityFullTimePoolBinding
import com.solvanex.tjk.databinding.ItemStandaloneFullTimePoolBinding
import com.solvanex.tjk.databinding.ItemStandalonePartTimePoolBinding
import com.solvanex.tjk.manager.LocationManager
import com.solvanex.tjk.ui.fragment.hometask.taskpool.TaskPublishTimeFormatter
import com.solvanex.tjk.ui.fulltime.FullTimeEvent
import com.solvanex.tjk.ui.fulltime.FullTimeModel
import com.solvanex.tjk.ui.parttime.AddPartTimeModel
import com.solvanex.tjk.ui.search.AllCityModel
import com.solvanex.tjk.ui.widget.FullTimeEducationFilterPopupView
import com.solvanex.tjk.ui.widget.FullTimePoolFilterPopupView
import com.solvanex.tjk.ui.widget.FullTimeSalaryFilterPopupView
import com.solvanex.tjk.ui.widget.PartTimeDateFilterPopupView
import com.solvanex.tjk.ui.widget.PartTimeOptionFilterPopupView
import com.solvanex.tjk.ui.widget.PartTimeSortFilterPopupView
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.therouter.TheRouter
import kotlinx.serialization.decodeFromString

/**
 * Holds the query state for both tabs side by side, so switching tabs keeps each tab's keyword and
 * filters; one RecyclerView renders both kinds of item.
 */
class FullTimePoolActivity :
    BaseActivity<ActivityFullTimePoolBinding>(R.layout.activity_full_time_pool) {

    /**
     * Decides which filter group is visible, which keyword slot the search box writes to and which
     * tab is passed to each page load.
     */
    enum class RecruitmentTab {
        FULL_TIME,
        PART_TIME
    }

    /**
     * One view model per tab, both created by viewModels() and scoped to this activity.
     */
    val fullTimeViewModel: FullTimePoolActivityViewModel by viewModels()
    val partTimeViewModel: PartTimePoolActivityViewModel by viewModels()

    var selectedTab = RecruitmentTab.FULL_TIME
    var fullTimeKeyword: String = ""
    var partTimeKeyword: String = ""
    /**
     * Set from the job intention event; stays 0 until one is picked.
     */
    var jobCategoryId: Int = 0
    var experience: Int = 0
    /**
     * Comma-separated education ids in ascending order, for example "3,6"; an empty string means
     * no education filter.
     */
    var education: String = ""
    /**
     * Both reward bounds stay 0.0 while unset; the salary label goes back to its default whenever
     * both are 0 or below.
     */
    var rewardMinAmount: Double = 0.0
    var rewardMaxAmount: Double = 0.0
    var fullTimeSortType: Int = 0
    var partTimeWorkFrequencyType: Int = 0
    var partTimePaymentWay: Int = 0
    var partTimeSortType: Int = 0
    /**
     * The date range counts as set only when both partDateStart and partDateEnd are non-blank;
     * otherwise no date condition is shown.
     */
    var partDateStart: String = ""
    var partDateEnd: String = ""
    /**
     * Kept so the date popup is not opened twice and can be dismissed on a tab switch or in
     * onDestroy.
     */
    private var partDatePopup: PartTimeDateFilterPopupView? = null
    /**
     * The page request currently running; refreshAfterQueryChanged cancels it when the query
     * changes.
     */
    private var recruitmentListRequest: PageCoroutineScope? = null
    /**
     * Marks a query change whose refresh is waiting for the page layout to become idle.
     */
    private var pendingRecruitmentListRefresh = false

    /**
     * 列表请求版本号。每次筛选/关键词/城市变化都提升版本，响应回调返回时校验当前版本，旧响应直接丢弃。
     */
    var recruitmentListQueryVersion = 0

    // 城市、定位和首次定位状态统一复用招聘池共享的配置与 LocationManager。
    private val lastSelectedCity = loadLastSelectedCity()
    /**
     * History province if non-blank, else KeywordConfig.province if non-blank, else
     * AppConfig.province.
     */
    var province: String =
        lastSelectedCity?.province?.takeIf { it.isNotBlank() } ?: KeywordConfig.province.ifBlank { AppConfig.province }
    /**
     * History city, else the history entry's name, else config; loadLastSelectedCity only returns
     * entries where one of the two is non-blank.
     */
    var city: String =
        lastSelectedCity?.city?.takeIf { it.isNotBlank() } ?: lastSelectedCity?.name
        ?: KeywordConfig.city.ifBlank { AppConfig.city }
    /**
     * Street is cleared whenever a history city is used, so a stored street never pairs with a
     * different city.
     */
    var street: String =
        if (lastSelectedCity != null) "" else KeywordConfig.street.ifBlank { AppConfig.street }
    /**
     * Coordinates never come from history: KeywordConfig is used unless it still holds the 0.0
     * default, in which case AppConfig is used.
     */
    var longitude: Double =
        KeywordConfig.userLongitude.takeIf { it != DEFAULT_LONGITUDE } ?: AppConfig.userLongitude
    var latitude: Double =
        KeywordConfig.userLatitude.takeIf { it != DEFAULT_LATITUDE } ?: AppConfig.userLatitude
    /**
     * True from the permission request until the first usable fix, a denial, disabled location
     * services or a manual city choice.
     */
    private var waitingForInitialLocation = false
    /**
     * The callback drops fixes unless a first fix is awaited and the city is non-blank, so only
     * one fix is saved and a fix arriving after a manual pick is ignored.
     */
    private val locationManager: LocationManager by lazy {
        LocationManager(this@FullTimePoolActivity) { province, city, street, longitude, latitude ->
            if (!waitingForInitialLocation || city.isBlank()) return@LocationManager
            waitingForInitialLocation = false
            saveLocation(province, city, street, longitude, latitude)
        }
    }

    companion object {
        private const val MAX_FULL_TIME_TAG_COUNT = 5
        private const val MAX_PART_TIME_TAG_COUNT = 2
        private const val FIRST_PAGE_INDEX = 1
        private const val PAGE_SIZE = 20
        private const val DEFAULT_LATITUDE = 0.0
        private const val DEFAULT_LONGITUDE = 0.0
        /**
         * Both the threshold for showing a salary in units of ten thousand and the divisor used
         * for it.
         */
        private const val TEN_THOUSAND_YUAN = 10000.0
        /**
         * Scale applied to the unit suffix of reward texts, relative to the amount.
         */
        private const val REWARD_UNIT_TEXT_SCALE = 0.625f
    }

    override fun initView() {
        // Registering the observer also creates the lazy LocationManager, so it follows this
        // activity's lifecycle before any fix is requested.
        lifecycle.addObserver(locationManager)
        binding.ivBack.setOnClickListener { finish() }
        binding.llFullTimeTab.setOnClickListener { selectTab(RecruitmentTab.FULL_TIME) }
        binding.llPartTimeTab.setOnClickListener { selectTab(RecruitmentTab.PART_TIME) }
        binding.tvJobcategory.setOnClickListener {
            // The chosen intention comes back through the "selected_full_time_pool_job_intention"
            // event received in initData; allowEmpty lets the user clear the intention.
            TheRouter.build("/resume/job_intention")
                .withString("eventMsg", "selected_full_time_pool_job_intention")
                .withBoolean("allowEmpty", true)
                .navigation()
        }
        binding.tvEducation.setOnClickListener { showEducationFilterPopup() }
        binding.tvRewardAmount.setOnClickListener { showSalaryFilterPopup() }
        binding.tvFullFillter.setOnClickListener { showFullTimeFilterPopup() }
        binding.tvWorkFrequencyType.setOnClickListener { showPartTimeTypeFilterPopup() }
        binding.tvPaymentway.setOnClickListener { showPartTimePaymentFilterPopup() }
        binding.tvPartFullter.setOnClickListener { showPartTimeSortFilterPopup() }
        binding.tvPartDateFilter.setOnClickListener { showPartTimeDateFilter() }
        // Clearing the date range empties both bounds, restyles the chip and reloads from the
        // first page.
        binding.partDateClear.setOnClickListener {
            partDateStart = ""
            partDateEnd = ""
            renderPartDateCondition()
            refreshAfterQueryChanged()
        }
        binding.tvLocation.setOnClickListener {
            // The chosen city comes back through a "receive_home_map_data_notice" event handled in
            // initData.
            TheRouter.build("/home/recruitment_city_filter").navigation(this)
        }

        // Clearing the box empties only the current tab's keyword.
        binding.etSearch.bindSearchClearAction(binding.ivCancelContent) {
            updateCurrentKeyword("")
            refreshAfterQueryChanged()
        }
        binding.page.setOnMultiStateListener(object : OnMultiStateListener {
            override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
                // When the page layout returns to idle, a refresh that was deferred by
                // dispatchPendingRecruitmentListRefresh runs now.
                if (newState == RefreshState.None) dispatchPendingRecruitmentListRefresh()
            }
        })
        binding.tvSearch.setOnClickListener { submitSearch() }
        // Returns true from submitSearch to consume the IME search action; other actions return
        // false so default handling continues.
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) submitSearch() else false
        }

        // One adapter serves both tabs; the layout is chosen by the model's class, so a page may
        // hold either type.
        binding.rvList.linear().setup {
            addType<FullTimeModel>(R.layout.item_standalone_full_time_pool)
            addType<AddPartTimeModel>(R.layout.item_standalone_part_time_pool)
            onBind {
                when (val item = getModel<Any>()) {
                    is FullTimeModel -> bindFullTimeItem(this, item)
                    is AddPartTimeModel -> bindPartTimeItem(this, item)
                }
            }
            onClick(R.id.task_layout) {
                // Ignores rapid repeat taps so a detail screen is not opened twice.
                if (ClickUtils.isDoubleClick()) return@onClick
                when (val item = getModel<Any>()) {
                    is FullTimeModel ->
                        TheRouter
                            .build("/fulltime/fulltime_detail")
                            .withString("uuid", item.uuid)
                            .navigation()

                    is AddPartTimeModel -> TheRouter.build("/parttime/parttime_detail")
                        .withString("uuid", item.uuid)
                        .navigation()
                }
            }
        }
        // Applies the starting tab's visuals, which is full time by default.
        updateTabUi()
    }

    override fun initData() {
        // Status 6 maps to the full-time tab and 4 to part time; any other status is ignored, and
        // a refresh happens only when that tab is showing.
        receiveEvent("recruitment_pool_top_success") { status: Int ->
            val successTab = when (status) {
                6 -> RecruitmentTab.FULL_TIME
                4 -> RecruitmentTab.PART_TIME
                else -> return@receiveEvent
            }
            if (selectedTab == successTab) refreshAfterQueryChanged()
        }
        receiveEvent("selected_full_time_pool_job_intention") { event: FullTimeEvent ->
            jobCategoryId = event.jobCategoryId
            binding.tvJobcategory.text = event.jobTitle.ifBlank { "求职意向" }
            refreshAfterQueryChanged()
        }
        // A map pick carries coordinates and a street; stopInitialLocation runs first so a late
        // location fix cannot overwrite the choice.
        receiveEvent("receive_home_map_data_notice") { event: MapModel ->
            stopInitialLocation()
            province = event.provinceName
            city = event.cityName
            street = event.streetName
            longitude = event.longitude
            latitude = event.latitude
            updateLocationText()
            refreshAfterQueryChanged()
        }
        // A city pick keeps the previous coordinates and clears the street; the city falls back to
        // the entry's name when its city field is empty.
        receiveEvent("receive_home_map_data_notice") { event: AllCityModel ->
            stopInitialLocation()
            province = event.province
            city = event.city.ifEmpty { event.name }
            street = ""
            updateLocationText()
            refreshAfterQueryChanged()
        }

        binding.page.onRefresh {
            // Tab, index and version are captured before the scope starts, so later query changes
            // cannot alter the values this request was built for.
            val queryVersion = recruitmentListQueryVersion
            val requestTab = selectedTab
            val requestIndex = index
            val request = scope {
                loadRecruitmentPage(requestTab, requestIndex, queryVersion, this@onRefresh)
            }
            recruitmentListRequest = request
            // Clears the field only if it still points at this request, so an older request
            // finishing late does not drop the reference to a newer one.
            request.`finally` {
                if (recruitmentListRequest === request) recruitmentListRequest = null
            }
        }
        // Order matters: the label shows the stored city, the first load uses it, and only then is
        // a fix requested; a fix later reloads through saveLocation.
        updateLocationText()
        binding.page.refresh()
        requestInitialLocationIfNeeded()
    }

    /**
     * Trims the input, so a box holding only spaces clears the current tab's keyword; always
     * returns true to mark the action handled.
     */
    private fun submitSearch(): Boolean {
        updateCurrentKeyword(binding.etSearch.text?.toString().orEmpty().trim())
        hideSoftInput()
        refreshAfterQueryChanged()
        return true
    }

    private fun selectTab(tab: RecruitmentTab) {
        // Re-tapping the active tab does nothing; otherwise the box shows the new tab's saved
        // keyword, and unsubmitted text typed on the old tab is discarded.
        if (selectedTab == tab) return
        selectedTab = tab
        binding.etSearch.setText(if (tab == RecruitmentTab.FULL_TIME) fullTimeKeyword else partTimeKeyword)
        updateTabUi()
        refreshAfterQueryChanged()
    }

    private fun updateTabUi() {
        val isFullTime = selectedTab == RecruitmentTab.FULL_TIME

        binding.llFullTimeTab.isSelected = isFullTime
        binding.llPartTimeTab.isSelected = !isFullTime

        binding.ivFullTimeTab.setImageResource(
            if (isFullTime) R.drawable.ic_recruitment_full_time_selected
            else R.drawable.ic_recruitment_full_time_unselected
        )
        binding.ivPartTimeTab.setImageResource(
            if (isFullTime) R.drawable.ic_recruitment_part_time_unselected
            else R.drawable.ic_recruitment_part_time_selected
        )

        binding.tvFullTimeTab.setTextColor(
            ContextCompat.getColor(
                this,
                if (isFullTime) com.solvanex.theme.R.color.color1_0095FF else com.solvanex.theme.R.color.color1_637387
            )
        )
        binding.tvPartTimeTab.setTextColor(
            ContextCompat.getColor(
                this,
                if (isFullTime) com.solvanex.theme.R.color.color1_637387 else com.solvanex.theme.R.color.color1_0095FF
            )
        )

        binding.groupFullTimeFilters.isVisible = isFullTime
        binding.groupPartTimeFilters.isVisible = !isFullTime
        // The date popup belongs to the part-time tab, so it is dismissed on every tab change;
        // renderPartDateCondition then hides the date row on the full-time tab.
        partDatePopup?.dismiss()
        renderPartDateCondition()
    }

    private fun updateCurrentKeyword(keyword: String) {
        if (selectedTab == RecruitmentTab.FULL_TIME) {
            fullTimeKeyword = keyword
        } else {
            partTimeKeyword = keyword
        }
    }

    private fun updateLocationText() {
        // Shows the city, or the province when the city is blank.
        binding.tvLocation.text = city.ifBlank { province }.ifBlank { "" }
    }

    /**
     * Runs from a property initializer, so during construction; unparseable JSON counts as an
     * empty list, and the first entry with a usable city or name wins.
     */
    private fun loadLastSelectedCity(): AllCityModel? {
        val cacheData = AppConfig.recruitmentCityHistory
        if (cacheData.isBlank()) return null

        return cacheData
            .runCatching {
                getDefaultJson().decodeFromString<List<AllCityModel>>(this)
            }
            .getOrDefault(emptyList())
            .firstOrNull { it.city.ifBlank { it.name }.isNotBlank() }
    }

    private fun requestInitialLocationIfNeeded() {
        // Skips the prompt when a city is already known or a request is already pending.
        if (city.isNotBlank() || waitingForInitialLocation) return

        waitingForInitialLocation = true
        showPermissionDialog(
            PermissionLists.getAccessFineLocationPermission(),
            "位置权限",
            "为了展示所在城市并提供附近招聘信息，需要使用你的位置信息。你可以通过系统“设置”管理位置权限，是否允许？"
        ) { granted ->
            when {
                // A denial or disabled location services end the wait; only a grant with services
                // enabled starts locating.
                !granted -> waitingForInitialLocation = false
                !LocationManager.isLocationServiceEnabled(this@FullTimePoolActivity) -> {
                    waitingForInitialLocation = false
                    LocationManager.showLocationServicePrompt(this@FullTimePoolActivity)
                }

                else -> locationManager.startLocation()
            }
        }
    }

    /**
     * Writes the fix to this activity, AppConfig and KeywordConfig; on a later launch the config
     * values are used only when the city history has no usable entry.
     */
    private fun saveLocation(
        province: String,
        city: String,
        street: String,
        longitude: Double,
        latitude: Double
    ) {
        this@FullTimePoolActivity.province = province
        this@FullTimePoolActivity.city = city
        this@FullTimePoolActivity.street = street
        this@FullTimePoolActivity.longitude = longitude
        this@FullTimePoolActivity.latitude = latitude

        AppConfig.province = province
        AppConfig.city = city
        AppConfig.street = street
        AppConfig.userLongitude = longitude
        AppConfig.userLatitude = latitude

        KeywordConfig.province = province
        KeywordConfig.city = city
        KeywordConfig.street = street
        KeywordConfig.userLongitude = longitude
        KeywordConfig.userLatitude = latitude

        updateLocationText()
        refreshAfterQueryChanged()
    }

    /**
     * Ends the first-fix wait and stops updates, so a manual location choice stays in place.
     */
    private fun stopInitialLocation() {
        waitingForInitialLocation = false
        locationManager.stopLocation()
    }

    private fun showEducationFilterPopup() {
        // "3,6" becomes {3, 6}; non-numeric parts are dropped and an empty string gives an empty
        // set.
        val selectedIds =
            education.split(',')
                .mapNotNull { it.toIntOrNull() }
                .toSet()

        val popupView = FullTimeEducationFilterPopupView(
            context = this,
            currentEducation = selectedIds
        ) { educationIds ->
            education = educationIds.sorted().joinToString(",")
            // No ids show the default label, one id shows its name, and several show a count, for
            // example three ids give 学历3项.
            binding.tvEducation.text = when (educationIds.size) {
                0 -> "学历筛选"
                1 -> educationName(educationIds.first())
                else -> "学历${educationIds.size}项"
            }
            refreshAfterQueryChanged()
        }

        XPopup.Builder(this)
            .atView(binding.tvEducation)
            .isDestroyOnDismiss(true)
            .asCustom(popupView)
            .show()
    }

    private fun showSalaryFilterPopup() {
        val popupView = FullTimeSalaryFilterPopupView(
            context = this,
            currentMinAmount = rewardMinAmount,
            currentMaxAmount = rewardMaxAmount
        ) { minAmount, maxAmount, displayText ->
            rewardMinAmount = minAmount
            rewardMaxAmount = maxAmount
            // The label resets only when both bounds are 0 or below; otherwise the popup's own
            // text is shown.
            binding.tvRewardAmount.text = if (minAmount <= 0 && maxAmount <= 0) {
                "期望薪资"
            } else {
                displayText
            }
            refreshAfterQueryChanged()
        }

        XPopup.Builder(this)
            .atView(binding.tvRewardAmount)
            .isDestroyOnDismiss(true)
            .asCustom(popupView)
            .show()
    }

    private fun showFullTimeFilterPopup() {
        val popupView = FullTimePoolFilterPopupView(
            context = this,
            currentExperience = experience,
            currentSortType = fullTimeSortType
        ) { experience, sortType ->
            this.experience = experience
            fullTimeSortType = sortType
            // Shows the filtered label when either the experience or the sort type is non-zero.
            binding.tvFullFillter.text = if (experience == 0 && sortType == 0) {
                "筛选"
            } else {
                "已筛选"
            }
            refreshAfterQueryChanged()
        }

        XPopup.Builder(this)
            .atView(binding.tvFullFillter)
            .isDestroyOnDismiss(true)
            .asCustom(popupView)
            .show()
    }

    private fun showPartTimeTypeFilterPopup() {
        val popupView = PartTimeOptionFilterPopupView(
            context = this,
            title = "兼职类型",
            options = listOf(
                TaskTypeModel("全部", 0, if (partTimeWorkFrequencyType == 0) 1 else 0),
                TaskTypeModel("短期兼职", 1, if (partTimeWorkFrequencyType == 1) 1 else 0),
                TaskTypeModel("长期兼职", 2, if (partTimeWorkFrequencyType == 2) 1 else 0),
            )
        ) { selected ->
            partTimeWorkFrequencyType = selected.id
            // Id 0 means all types, so the chip goes back to its title.
            binding.tvWorkFrequencyType.text = if (selected.id == 0) "兼职类型" else selected.typename
            refreshAfterQueryChanged()
        }
        XPopup.Builder(this).atView(binding.tvWorkFrequencyType).isDestroyOnDismiss(true).asCustom(popupView).show()
    }

    private fun showPartTimePaymentFilterPopup() {
        val popupView = PartTimeOptionFilterPopupView(
            context = this,
            title = "结算方式",
            options = listOf(
                TaskTypeModel("全部", 0, if (partTimePaymentWay == 0) 1 else 0),
                TaskTypeModel("日结", 1, if (partTimePaymentWay == 1) 1 else 0),
                TaskTypeModel("月结", 2, if (partTimePaymentWay == 2) 1 else 0),
            )
        ) { selected ->
            partTimePaymentWay = selected.id
            binding.tvPaymentway.text = if (selected.id == 0) "结算方式" else selected.typename
            refreshAfterQueryChanged()
        }
        XPopup.Builder(this).atView(binding.tvPaymentway).isDestroyOnDismiss(true).asCustom(popupView).show()
    }

    private fun showPartTimeDateFilter() {
        // Ignores a tap while the popup is showing, and hides the keyboard before opening the
        // popup.
        if (partDatePopup?.isShow == true) return
        hideSoftInput()
        partDatePopup = PartTimeDateFilterPopupView(
            context = this,
            initialStart = partDateStart,
            initialEnd = partDateEnd
        ) { startDate, endDate ->
            partDateStart = startDate
            partDateEnd = endDate
            renderPartDateCondition()
            refreshAfterQueryChanged()
        }
        // Anchored to the whole filter panel, not to the chip that was tapped.
        XPopup.Builder(this)
            .atView(binding.flFilterPanel)
            .isDestroyOnDismiss(true)
            .asCustom(partDatePopup!!)
            .show()
    }

    private fun renderPartDateCondition() {
        val hasDate = partDateStart.isNotBlank() && partDateEnd.isNotBlank()
        // The condition row needs the part-time tab and both dates; the range text is filled in
        // even while the row is hidden.
        binding.partDateCondition.isVisible = selectedTab == RecruitmentTab.PART_TIME && hasDate
        binding.partDateRange.text = "$partDateStart  至  $partDateEnd"
        binding.tvPartDateFilter.setBackgroundResource(
            if (hasDate) R.drawable.bg_part_time_filter_selected else R.drawable.bg_recruitment_filter_chip
        )
        binding.tvPartDateFilter.setTextColor(
            ContextCompat.getColor(
                this,
                if (hasDate) com.solvanex.theme.R.color.color1_0095FF else com.solvanex.theme.R.color.color1_637387
            )
        )
    }

    override fun onDestroy() {
        // Dismisses and drops the popup so the activity no longer holds it after destruction.
        partDatePopup?.dismiss()
        partDatePopup = null
        super.onDestroy()
    }

    private fun showPartTimeSortFilterPopup() {
        val popupView = PartTimeSortFilterPopupView(
            context = this,
            options = listOf(
                TaskTypeModel("不限", 0, if (partTimeSortType == 0) 1 else 0),
                TaskTypeModel("发布时间降序", 3, if (partTimeSortType == 3) 1 else 0),
                TaskTypeModel("发布时间升序", 4, if (partTimeSortType == 4) 1 else 0),
                TaskTypeModel("薪酬从高到低", 5, if (partTimeSortType == 5) 1 else 0),
                TaskTypeModel("薪酬从低到高", 6, if (partTimeSortType == 6) 1 else 0),
            )
        ) { selected ->
            partTimeSortType = selected.id
            binding.tvPartFullter.text = if (selected.id == 0) "排序" else selected.typename
            refreshAfterQueryChanged()
        }
        XPopup.Builder(this).atView(binding.tvPartFullter).isDestroyOnDismiss(true).asCustom(popupView).show()
    }

    private fun refreshAfterQueryChanged() {
        // 递增列表版本号，使在途请求的响应在命中时校验不一致而被丢弃。
        recruitmentListQueryVersion++
        binding.page.index = FIRST_PAGE_INDEX
        pendingRecruitmentListRefresh = true
        // Cancelling the running request can leave the layout busy; in that case the pending flag
        // makes the state listener start the refresh once it goes idle.
        recruitmentListRequest?.cancel()
        dispatchPendingRecruitmentListRefresh()
    }

    private fun dispatchPendingRecruitmentListRefresh() {
        // Several changes made while the layout is busy share one pending flag, so they lead to a
        // single refresh.
        if (!pendingRecruitmentListRefresh) return
        if (binding.page.state != RefreshState.None) return
        pendingRecruitmentListRefresh = false
        binding.page.refresh()
    }

    private fun educationName(educationId: Int): String {
        // Ids 2 to 8 have names; any other id shows the default label.
        return when (educationId) {
            2 -> "初中及以下"
            3 -> "中专/中技"
            4 -> "高中"
            5 -> "大专"
            6 -> "本科"
            7 -> "硕士"
            8 -> "博士"
            else -> "学历筛选"
        }
    }

    private fun updateTopStyle(card: View, topped: Boolean) {
        // Reuses an existing border drawable, so rebinding a recycled card does not build a new
        // one; cards that are not topped have their foreground cleared.
        card.foreground = if (topped) {
            (card.foreground as? GradientBorderDrawable)
                ?: GradientBorderDrawable(
                    intArrayOf(
                        0xFFFFC300.toInt(),
                        0xFFFFEBA8.toInt(),
                        0xFFFFC300.toInt(),
                        0xFFFFEAA6.toInt(),
                        0xFFFFECAE.toInt()
                    ),
                    floatArrayOf(0f, 0.25f, 0.5f, 0.75f, 1f),
                    resources.displayMetrics.density,
                    12f * resources.displayMetrics.density
                )
        } else {
            null
        }
    }

    private fun bindFullTimeItem(holder: BindingAdapter.BindingViewHolder, model: FullTimeModel) {
        val binding = holder.getBinding<ItemStandaloneFullTimePoolBinding>()
        updateTopStyle(binding.taskLayout, model.topped)
        // The nested tag list is set up on every bind, and full-time tags are capped at
        // MAX_FULL_TIME_TAG_COUNT.
        binding.rvListTags.linear(RecyclerView.HORIZONTAL).setup {
            addType<String>(R.layout.item_tag)
        }.models = buildTags(model).take(MAX_FULL_TIME_TAG_COUNT)

        binding.tvReward.text = buildFullTimeRewardText(model.rewardMinAmount, model.rewardMaxAmount)
        // Blank company or position parts are dropped, so a single value shows without the
        // separator.
        binding.tvCompany.text = listOf(model.companyName, model.jobPosition)
            .filter { it.isNotBlank() }
            .joinToString(" · ")
        binding.tvPublishTime.text = buildPublishTime(model.createTime, model.publisherTimeStr)
    }

    private fun buildFullTimeRewardText(minAmount: Double, maxAmount: Double): CharSequence {
        // Returns an empty string unless both bounds are positive.
        if (minAmount <= 0 || maxAmount <= 0) return ""

        // The unit suffix follows the maximum only, and when the maximum is at least 10000 both
        // bounds are divided by 10000. For 12000-20000 both bounds are divided and the suffix is
        // 万元/月.
        val usesTenThousandUnit = maxAmount >= TEN_THOUSAND_YUAN
        // With 8000 to 15000 the maximum reaches 10000, so the minimum 8000 is shown as 0.8 before
        // formatting and the maximum as 1.5.
        val minText = if (usesTenThousandUnit) {
            (minAmount / TEN_THOUSAND_YUAN).getFormattedAmount()
        } else {
            formatSalaryAmount(minAmount)
        }
        val maxText = formatSalaryAmount(maxAmount)
        val unitText = if (usesTenThousandUnit) "万元/月" else "元/月"
        val text = "${minText}-${maxText}$unitText"
        // Only the unit suffix at the end of the text is shrunk; the numbers keep full size.
        return SpannableString(text).apply {
            setSpan(
                RelativeSizeSpan(REWARD_UNIT_TEXT_SCALE),
                text.length - unitText.length,
                text.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    private fun formatSalaryAmount(amount: Double): String {
        // Amounts of 10000 and above are shown in units of ten thousand; smaller amounts are
        // formatted as they are.
        return if (amount >= TEN_THOUSAND_YUAN) {
            (amount / TEN_THOUSAND_YUAN).getFormattedAmount()
        } else {
            amount.getFormattedAmount()
        }
    }

    private fun bindPartTimeItem(holder: BindingAdapter.BindingViewHolder, model: AddPartTimeModel) {
        val binding = holder.getBinding<ItemStandalonePartTimePoolBinding>()
        updateTopStyle(binding.taskLayout, model.topped)

        binding.rvListTags.linear(RecyclerView.HORIZONTAL).setup {
            addType<String>(R.layout.item_tag)
        }.models = model.partTaglist

        binding.tvReward.text = buildPartTimeRewardText(model)

        binding.tvPublishTime.text = buildPublishTime(model.createTime, model.publisherTimeStr)

        // Shows approved over total, with a blank approved count shown as 0, for example "3/10".
        val countText = "${model.approvedCount.ifBlank { "0" }}/${model.recruitCount}"
        val approvedCountText = model.approvedCount.ifBlank { "0" }
        binding.tvApplyCount.text = SpannableString(countText).apply {
            // The text starts with the approved count, so the highlight covers exactly that
            // leading number.
            val start = countText.indexOf(approvedCountText)
            setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(this@FullTimePoolActivity, com.solvanex.theme.R.color.color1_0095FF)
                ),
                start,
                start + approvedCountText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    private fun buildPartTimeRewardText(model: AddPartTimeModel): CharSequence {
        // Type 1 needs a positive unit price; type 2 needs a positive minimum and a maximum not
        // below it; anything else gives an empty text.
        val rewardAmount = when (model.rewardType) {
            1 -> model.rewardUnitPrice?.takeIf { it > 0 }?.getFormattedAmount()
            2 -> {
                val min = model.rewardMinAmount
                val max = model.rewardMaxAmount
                if (min > 0 && max >= min) {
                    "${min.getFormattedAmount()}-${max.getFormattedAmount()}"
                } else {
                    null
                }
            }

            else -> null
        } ?: return ""

        // Way 1 is per hour and way 2 per day; way 3 has no unit and shows rewardText, but only
        // when the amount above was valid; other ways give an empty text.
        val unit = when (model.rewardWay) {
            1 -> "元/小时"
            2 -> "元/天"
            3 -> ""
            else -> return ""
        }
        val displayReward = if (model.rewardWay == 3) {
            model.rewardText
        } else {
            rewardAmount
        }
        val text = "$displayReward$unit"
        return SpannableString(text).apply {
            // The span starts after the reward text; with way 3 the unit is empty, so the span has
            // zero length.
            setSpan(
                RelativeSizeSpan(REWARD_UNIT_TEXT_SCALE),
                displayReward.length,
                text.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    private fun buildPublishTime(createTime: Long, fallback: String): String {
        // A positive createTime is formatted; otherwise the server-supplied time string is shown.
        return if (createTime > 0) TaskPublishTimeFormatter.format(createTime) else fallback
    }

    private fun buildTags(model: FullTimeModel): List<String> {
        // Uses tagList when it has entries, else splits the comma-separated tag string, trimming
        // parts and dropping empty ones.
        val tagList =
            model.tagList.ifEmpty {
                model.tag.split(',')
                    .map { it.trim() }
                    .filter { it.isNotEmpty() }
            }
        // The value 不限 gets its category prefix, such as 经验不限, so it is clear which requirement it
        // belongs to.
        val requirementTags = listOf(
            model.experienceText.let { if (it == "不限") "经验$it" else it },
            model.educationText.let { if (it == "不限") "学历$it" else it }
        )
        // Requirement tags come first; blank tags are dropped and duplicates keep their first
        // position, so experience 不限, education 本科 and tags "五险, 本科" give 经验不限, 本科, 五险.
        return (requirementTags + tagList)
            .filter { it.isNotBlank() }
            .distinct()
    }
}
