/*
 * Shows one paged service list that switches between two separate query states, enterprise and
 * personal. Each state has its own view model, category, sort, scope and keyword. Every query
 * change goes through refreshAfterQueryChanged. It bumps a version counter, resets the page index
 * and cancels the running request, then starts a refresh only once the refresh layout is idle. The
 * onRefresh handler loads a page from the current type's view model and drops any result whose
 * version or type has since changed. Same-city scope needs a known city, taken either from
 * KeywordConfig at start or from LocationManager after permission is granted.
 */
package com.solvanex.tjk.ui.poolstandalone

import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.drake.brv.listener.OnMultiStateListener
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.channel.receiveEvent
import com.drake.net.scope.PageCoroutineScope
import com.drake.net.utils.scope
import com.drake.net.utils.scopeNetLife
import com.drake.softinput.hideSoftInput
import com.drake.softinput.showSoftInput
import com.hjq.permissions.permission.PermissionLists
import com.solvanex.common.base.BaseActivity
import com.solvanex.common.ext.toTagList
import com.solvanex.datastore.AppConfig
import com.solvanex.entrep.model.CategoryModel
import com.solvanex.model.config.KeywordConfig
import com.solvanex.open.GradientBorderDrawable
import com.solvanex.open.SkillFilterPopupView
import com.solvanex.open.ext.showPermissionDialog
import com.solvanex.open.util.ClickUtils
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivityEnterpriseServicePoolBinding
import com.solvanex.tjk.databinding.ItemStandaloneEnterpriseServicePoolBinding
import com.solvanex.tjk.databinding.ItemStandalonePersonalServicePoolBinding
import com.solvanex.tjk.manager.LocationManager
import com.solvanex.tjk.ui.enterprise.pool.EnterpriseServicePoolModel
import com.solvanex.tjk.ui.fragment.hometask.skillpool.SkillPoolModel
import com.solvanex.tjk.ui.widget.EnterpriseServiceCategoryPopupView
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.therouter.TheRouter
import kotlin.math.abs

/**
 * 服务中心页面。
 *
 * 顶部用两个互斥入口切换企业服务和个人服务；页面进入时默认展示企业服务。
 * 当前服务类型会同步影响分类标签和搜索框提示，切换后刷新服务列表。
 */
class EnterpriseServicePoolActivity : BaseActivity<ActivityEnterpriseServicePoolBinding>(R.layout.activity_enterprise_service_pool) {

    /**
     * Chooses which field of each per-type pair the current*() helpers read, so every UI update
     * and query change acts on the tab being shown.
     */
    private var currentServiceType = SERVICE_TYPE_ENTERPRISE
    /**
     * Kept in step with the category popup through setCategoryExpanded; the toggle uses it to
     * decide between dismissing and showing.
     */
    private var categoryExpanded = false
    /**
     * Held only while the popup is shown; the popup's dismiss callback sets it back to null, so
     * later dismiss() calls do nothing.
     */
    private var categoryPopupView: EnterpriseServiceCategoryPopupView? = null
    /**
     * Each view model holds the query for one service type and is changed only through
     * updateFilter, updateKeyword, updateScope and updateLocation.
     */
    private val enterpriseViewModel: EnterpriseServicePoolActivityViewModel by viewModels()
    private val personalViewModel: PersonalServicePoolActivityViewModel by viewModels()
    /**
     * Both lists stay empty until the category load in initData assigns them, so an early popup or
     * tab switch shows no categories.
     */
    private var enterpriseCategories: List<CategoryModel> = ArrayList()
    private var personalCategories: List<CategoryModel> = ArrayList()
    /**
     * Both types start at category id 0; showCurrentCategories marks only loaded categories whose
     * id equals this value, and scrolls nowhere if none match.
     */
    private var enterpriseCategoryId = 0
    private var personalCategoryId = 0
    /**
     * While a type's sort stays DEFAULT_SORT_TYPE, its filter button shows the generic label
     * instead of a sort name.
     */
    private var enterpriseSortType = DEFAULT_SORT_TYPE
    private var personalSortType = DEFAULT_SORT_TYPE

    companion object {
        const val SERVICE_TYPE_PERSONAL = 1
        private const val DEFAULT_SORT_TYPE = 0
        /**
         * This option id is removed from the sort popup for the enterprise type only.
         */
        private const val ENTERPRISE_HIDDEN_SORT_TYPE = 1
        const val SERVICE_TYPE_ENTERPRISE = 0
        private const val DEFAULT_SORT_OPTION = "不限"
        private const val SERVICE_SCOPE_NATIONAL = 0
        private const val SERVICE_SCOPE_SAME_CITY = 1
        private const val FIRST_PAGE_INDEX = 1
        private const val PAGE_SIZE = 20
        /**
         * The header counts as collapsed within this many pixels of its full scroll range; with a
         * range of 300 px, an offset of -298 already counts.
         */
        private const val APP_BAR_OFFSET_TOLERANCE_PX = 2
    }

    /**
     * Latest page-load scope, kept so a query change can cancel it.
     */
    private var serviceListRequest: PageCoroutineScope? = null

    private var enterpriseSortName: String = DEFAULT_SORT_OPTION
    private var personalSortName: String = DEFAULT_SORT_OPTION
    private var enterpriseScope = SERVICE_SCOPE_NATIONAL
    private var personalScope = SERVICE_SCOPE_NATIONAL
    /**
     * A blank value means no location is known; same-city scope cannot be selected until this is
     * set.
     */
    private var locatedCity: String = ""
    /**
     * Set when a refresh is requested and cleared when it is actually started, so a request made
     * while the layout is busy is not lost.
     */
    private var pendingServiceListRefresh = false
    /**
     * Incremented on every query change; a page load compares it with the value captured at its
     * start to detect stale results.
     */
    private var serviceListQueryVersion = 0

    /**
     * Created lazily on first use; the callback acts only while a same-city request is pending, so
     * a fix that arrives after tapping national is ignored.
     */
    private val locationManager by lazy {
        LocationManager(this) { province, city, street, longitude, latitude ->
            // 定位返回有效城市且正在等待同城选择时，保存位置并切换发起定位时的服务类型到同城范围。
            if (city.isNotBlank() && pendingSameCitySelection) {
                // The type is taken from when location was requested, because the user may switch
                // tabs while waiting; the scope goes to that type, and the UI refreshes only if it
                // is still shown.
                val serviceTypeForLocation = pendingLocationServiceType
                saveLocation(province, city, street, longitude.toDouble(), latitude.toDouble())
                // Cleared at once so further location callbacks do not apply the scope again.
                pendingSameCitySelection = false
                applyServiceScope(serviceTypeForLocation, SERVICE_SCOPE_SAME_CITY)
                if (currentServiceType == serviceTypeForLocation) {
                    updateScopeUi()
                    refreshAfterQueryChanged()
                }
            }
        }
    }

    /**
     * True from the same-city tap until a location arrives, permission is denied, location service
     * is found off, or national is tapped.
     */
    private var pendingSameCitySelection = false
    private var pendingLocationServiceType = SERVICE_TYPE_ENTERPRISE

    override fun initView() {
        // 页面打开默认展示企业服务；分类跟随当前服务类型切换。
        currentServiceType = SERVICE_TYPE_ENTERPRISE
        // Registers the manager as a lifecycle observer so it receives this activity's lifecycle
        // events.
        lifecycle.addObserver(locationManager)

        binding.ivBack.setOnClickListener { finish() }
        binding.layoutEnterpriseService.setOnClickListener { selectServiceType(SERVICE_TYPE_ENTERPRISE) }
        binding.layoutPersonalService.setOnClickListener { selectServiceType(SERVICE_TYPE_PERSONAL) }
        binding.layoutCategoryToggle.setOnClickListener {
            if (categoryExpanded) {
                categoryPopupView?.dismiss()
            } else {
                showCategoryPopup()
            }
        }
        binding.ivCollapsedSearch.setOnClickListener {
            // 恢复展开头部并聚焦输入框。
            binding.appBar.setExpanded(true, true)
            binding.etSearch.requestFocus()
            binding.etSearch.showSoftInput()
        }
        // The totalScrollRange > 0 check keeps the collapsed search icon hidden when the app bar
        // cannot scroll at all.
        binding.appBar.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            val isCollapsed = appBarLayout.totalScrollRange > 0 &&
                abs(verticalOffset) >= appBarLayout.totalScrollRange - APP_BAR_OFFSET_TOLERANCE_PX
            binding.ivCollapsedSearch.isVisible = isCollapsed
        }
        binding.tvNational.setOnClickListener {
            // Location is stopped and the pending flag cleared before switching, so a late
            // location result cannot move the list back to same city.
            pendingSameCitySelection = false
            locationManager.stopLocation()
            selectServiceScope(SERVICE_SCOPE_NATIONAL)
        }
        binding.tvSameCity.setOnClickListener { requestSameCityLocation() }
        binding.tvFilter.setOnClickListener { showSortPopup() }
        binding.tvSearch.setOnClickListener { submitSearch() }
        // Only the search action is consumed (submitSearch returns true); returning false for
        // other actions leaves them to the editor's default handling.
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                submitSearch()
            } else {
                false
            }
        }
        // Clearing the text resets only the current type's keyword, then reloads from page one.
        binding.etSearch.bindSearchClearAction(binding.ivCancelContent) {
            updateKeyword("")
            refreshAfterQueryChanged()
        }
        // 搜索等查询变更可能在下拉刷新或加载时触发，必须等刷新状态回到空闲后再刷新列表。
        binding.page.setOnMultiStateListener(object : OnMultiStateListener {
            override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
                if (newState == RefreshState.None) {
                    dispatchPendingServiceListRefresh()
                }
            }
        })
        // Both adapters are set up before the type and scope UI is drawn, so the category models
        // assigned later have an adapter to bind to.
        setupCategoryLists()
        setupServiceList()
        updateServiceTypeUi()
        updateScopeUi()
    }

    override fun initData() {
        // 收到置顶成功事件后，若事件对应当前服务类型则刷新列表。
        receiveEvent<Int>("service_pool_top_success") { event ->
            val eventServiceType = when (event) {
                // An event value of 7 maps to enterprise and 2 to personal; any other value
                // returns early without refreshing.
                7 -> SERVICE_TYPE_ENTERPRISE
                2 -> SERVICE_TYPE_PERSONAL
                else -> return@receiveEvent
            }
            if (eventServiceType == currentServiceType) {
                refreshAfterQueryChanged()
            }
        }
        // The stored city is accepted only when both coordinates are positive; otherwise
        // locatedCity stays blank and same city requires a fresh location.
        if (KeywordConfig.city.isNotBlank() &&
            KeywordConfig.userLongitude > 0 &&
            KeywordConfig.userLatitude > 0
        ) {
            locatedCity = KeywordConfig.city
            binding.tvCity.text = locatedCity
        }
        // Stored coordinates are passed to both view models even when the city check above fails.
        updateLocationQueries(
            province = KeywordConfig.province,
            city = KeywordConfig.city,
            street = KeywordConfig.street,
            longitude = KeywordConfig.userLongitude,
            latitude = KeywordConfig.userLatitude
        )
        binding.page.onRefresh {
            // 记录发起请求时的查询版本、服务类型和页码；
            // 返回时查询条件已变化则直接丢弃，避免晚返回的数据插入到新的列表中。
            val requestQueryVersion = serviceListQueryVersion
            val requestServiceType = currentServiceType
            // index is the page layout's current page; refreshAfterQueryChanged sets it back to
            // FIRST_PAGE_INDEX before each new query.
            val requestPage = index
            val request = this@onRefresh.scope {
                val list = if (requestServiceType == SERVICE_TYPE_PERSONAL) {
                    personalViewModel.loadPage(requestPage).list
                } else {
                    enterpriseViewModel.loadPage(requestPage).list
                }.orEmpty()
                if (requestQueryVersion != serviceListQueryVersion ||
                    requestServiceType != currentServiceType
                ) {
                    return@scope
                }
                // The lambda reports whether more pages exist: a page of 20 items allows loading
                // more, while 13 marks the last page.
                this@onRefresh.addData(list) { list.size >= PAGE_SIZE }
            }
            // Stored before finally is attached, so the identity check below can compare against
            // it.
            serviceListRequest = request
            request.finally {
                // 只清除仍属于本次请求的引用，避免覆盖后续的新请求。
                if (serviceListRequest === request) {
                    serviceListRequest = null
                }
            }
        }
        // Categories load one after another, enterprise first; showCurrentCategories then draws
        // whichever type is current when both have finished.
        scopeNetLife {
            enterpriseCategories = enterpriseViewModel.loadCategories()
            personalCategories = personalViewModel.loadCategories()
            showCurrentCategories()
        }
        // Starts the first page load for the default enterprise type.
        binding.page.refresh()

    }

    /** 初始化分类标签列表 */
    private fun setupCategoryLists() {
        binding.rvCategory.linear(LinearLayoutManager.HORIZONTAL).setup {
            addType<CategoryModel>(R.layout.item_service_center_category_tab)
            onClick(R.id.category_item) {
                selectCategory(getModel<CategoryModel>())
            }
        }
    }

    /** 初始化服务卡片列表，支持企业服务与个人服务两种类型 */
    private fun setupServiceList() {
        binding.rvList.linear().setup {
            addType<EnterpriseServicePoolModel>(R.layout.item_standalone_enterprise_service_pool)
            addType<SkillPoolModel>(R.layout.item_standalone_personal_service_pool)
            onBind {
                // Each row is bound by its model class, so both card types can share this adapter
                // while only one type's data is loaded.
                if (getModel<Any>() is EnterpriseServicePoolModel) {
                    updateTopStyle(getBinding<ItemStandaloneEnterpriseServicePoolBinding>().cardEnterpriseService, getModel<EnterpriseServicePoolModel>().topped)
                }
                if (getModel<Any>() is SkillPoolModel) {
                    val model = getModel<SkillPoolModel>()
                    updateTopStyle(getBinding<ItemStandalonePersonalServicePoolBinding>().clItem, model.topped)
                    // The tag list is set up again on every bind; tags come from nearbyTaglist in
                    // same-city scope and from taglistStr otherwise, judged by the current type's
                    // scope at bind time.
                    getBinding<ItemStandalonePersonalServicePoolBinding>().rvListTags.linear(LinearLayoutManager.HORIZONTAL).setup {
                        addType<String>(R.layout.item_tag_skill)
                    }.models =
                        if (currentServiceScope() == SERVICE_SCOPE_SAME_CITY) {
                            model.nearbyTaglist.toTagList()
                        } else {
                            model.taglistStr.toTagList()
                        }
                }
            }
            onClick(R.id.card_enterprise_service) {
                // Repeated taps inside the double-click window are ignored, so one tap opens a
                // single detail page.
                if (ClickUtils.isDoubleClick()) return@onClick
                TheRouter.build("/enterprise_publish/detail")
                    .withString("uuid", getModel<EnterpriseServicePoolModel>().uuid)
                    .navigation()
            }
            onClick(R.id.cl_item) {
                if (ClickUtils.isDoubleClick()) return@onClick
                TheRouter.build("/skill/skill_detail")
                    .withString("uuid", getModel<SkillPoolModel>().uuid)
                    .navigation()
            }
            // Like and dislike send +1 and -1; submitVote updates the card from the server
            // response.
            onClick(R.id.tv_like_num) {
                submitVote(getModel<SkillPoolModel>(), +1)
            }
            onClick(R.id.tv_dislike_num) {
                submitVote(getModel<SkillPoolModel>(), -1)
            }
        }
    }

    /** 置顶卡片显示渐变边框，非置顶卡片清除前景 */
    private fun updateTopStyle(card: View, topped: Boolean) {
        val drawable = if (topped) {
            // A recycled card that already has a GradientBorderDrawable foreground keeps it;
            // otherwise a new one is built from the fixed colors and stops, with sizes scaled by
            // display density (12f * density as the last argument).
            card.foreground as? GradientBorderDrawable ?: GradientBorderDrawable(
                intArrayOf(0xFFFFC300.toInt(), 0xFFFFEBA8.toInt(), 0xFFFFC300.toInt(), 0xFFFFEAA6.toInt(), 0xFFFFECAE.toInt()),
                floatArrayOf(0f, 0.25f, 0.5f, 0.75f, 1f), resources.displayMetrics.density, 12f * resources.displayMetrics.density
            )
        } else {
            null
        }
        // Setting null removes the border from a recycled card that was topped before.
        card.foreground = drawable
    }

    /** 点击顶部 tab 后切换服务类型 */
    private fun selectServiceType(serviceType: Int) {
        // Tapping the tab that is already shown does nothing and does not reload.
        if (currentServiceType == serviceType) return
        currentServiceType = serviceType
        categoryPopupView?.dismiss()
        updateServiceTypeUi()
        updateScopeUi()
        showCurrentCategories()
        setCategoryExpanded(false)
        // Old rows are cleared at once so the previous type's cards do not show while the new type
        // loads.
        binding.rvList.models = emptyList<Any>()
        refreshAfterQueryChanged()
    }

    /** 根据当前服务类型刷新顶部入口、搜索框与排序按钮 */
    private fun updateServiceTypeUi() {
        val isEnterprise = currentServiceType == SERVICE_TYPE_ENTERPRISE
        binding.layoutEnterpriseService.isSelected = isEnterprise
        binding.layoutPersonalService.isSelected = !isEnterprise
        binding.etSearch.hint = if (isEnterprise) "搜索企业服务" else "搜索个人服务"
        // Each view model keeps its own keyword, so switching tabs puts that tab's last search
        // back into the editor.
        val searchText = if (isEnterprise) enterpriseViewModel.query.title else personalViewModel.query.title
        if (binding.etSearch.text?.toString() != searchText) {
            // 中文：搜索词改变后同步回写输入框，避免展示文本和 ViewModel 查询条件不一致。
            // English: Sync the ViewModel keyword back to the editor so the visible search text stays accurate.
            binding.etSearch.setText(searchText)
            binding.etSearch.setSelection(searchText.length)
        }
        // The button shows the sort name only when the sort is not the default; a default sort
        // type shows "排序" even if a name is stored.
        binding.tvFilter.text = currentSortName().takeIf { currentSortType() != DEFAULT_SORT_TYPE } ?: "排序"
    }

    /** 将当前服务类型对应的分类列表渲染到分类列表，并同步选中态 */
    private fun showCurrentCategories() {
        val categories = currentCategories()
        val categoryId = currentCategoryId()
        // Sets the selected flag on the shared category models, so the popup built from the same
        // list sees the same selection.
        categories.forEach { it.isCheckCategory = it.id == categoryId }
        binding.rvCategory.models = categories
        scrollSelectedCategoryToStart(categories.indexOfFirst { it.id == categoryId })
    }

    /** 选中分类靠后时把它滚动到起始位置，保证当前项也能完整露出。 */
    private fun scrollSelectedCategoryToStart(selectedPosition: Int) {
        if (selectedPosition < 0) return
        // Posted so the scroll runs after the new models have been laid out.
        binding.rvCategory.post {
            (binding.rvCategory.layoutManager as? LinearLayoutManager)
                ?.scrollToPositionWithOffset(selectedPosition, 0)
        }
    }

    /**
     * 切换当前服务类型的分类并刷新列表
     * @param category 被点击的分类模型
     */
    private fun selectCategory(category: CategoryModel) {
        // Tapping the category that is already selected only collapses the toggle; no query change
        // or reload happens.
        if (currentCategoryId() == category.id) {
            setCategoryExpanded(false)
            return
        }
        if (currentServiceType == SERVICE_TYPE_ENTERPRISE) {
            enterpriseCategoryId = category.id
            // updateFilter always receives both category and sort, so changing one keeps the
            // other.
            enterpriseViewModel.updateFilter(enterpriseCategoryId, enterpriseSortType)
        } else {
            personalCategoryId = category.id
            personalViewModel.updateFilter(personalCategoryId, personalSortType)
        }
        showCurrentCategories()
        setCategoryExpanded(false)
        // 切换分类后重置分页，由刷新流程重新加载数据。
        refreshAfterQueryChanged()
    }

    private fun setCategoryExpanded(expanded: Boolean) {
        categoryExpanded = expanded
        binding.tvCategoryToggle.text = if (expanded) "收起" else "展开"
        binding.ivCategoryToggle.rotation = if (expanded) -90f else 90f
    }

    private fun showCategoryPopup() {
        // The popup calls selectCategory on a pick and runs the trailing lambda on dismiss, which
        // clears the reference and resets the toggle.
        val popup = EnterpriseServiceCategoryPopupView(
            this,
            currentCategories(),
            ::selectCategory
        ) {
            categoryPopupView = null
            setCategoryExpanded(false)
        }
        categoryPopupView = popup
        setCategoryExpanded(true)
        // Anchored to the toggle and destroyed on dismiss, so every open builds a fresh popup from
        // the current type's categories.
        XPopup.Builder(this)
            .atView(binding.layoutCategoryToggle)
            .isDestroyOnDismiss(true)
            .asCustom(popup)
            .show()
    }

    /** 将输入框当前内容同步到搜索词，并通过页面刷新统一触发实际请求 */
    private fun submitSearch(): Boolean {
        // Null editor text becomes an empty keyword; the list reloads even if the keyword did not
        // change.
        updateKeyword(binding.etSearch.text?.toString().orEmpty())
        hideSoftInput()
        refreshAfterQueryChanged()
        return true
    }

    private fun updateKeyword(title: String) {
        if (currentServiceType == SERVICE_TYPE_ENTERPRISE) {
            enterpriseViewModel.updateKeyword(title)
        } else {
            personalViewModel.updateKeyword(title)
        }
    }

    /** 展示排序下拉，并处理选择后的筛选状态更新与按钮回显 */
    private fun showSortPopup() {
        XPopup.Builder(this)
            .atView(binding.tvFilter)
            .isDestroyOnDismiss(true)
            .asCustom(
                SkillFilterPopupView(this) { option ->
                    if (currentServiceType == SERVICE_TYPE_ENTERPRISE) {
                        // The option applies to whichever type is current when it is picked; both
                        // sort id and name are stored so the button label can be rebuilt.
                        enterpriseSortType = option.id
                        enterpriseSortName = option.typename
                        enterpriseViewModel.updateFilter(enterpriseCategoryId, enterpriseSortType)
                    } else {
                        personalSortType = option.id
                        personalSortName = option.typename
                        personalViewModel.updateFilter(personalCategoryId, personalSortType)
                    }
                    updateServiceTypeUi()
                    refreshAfterQueryChanged()
                }
                    .setType(7, currentSortName())
                    .excludeOptionIds(if (currentServiceType == SERVICE_TYPE_ENTERPRISE) setOf(ENTERPRISE_HIDDEN_SORT_TYPE) else emptySet())
            )
            .show()
    }

    /** 用户选择同城服务时申请定位权限，成功后再启动一次系统定位。 */
    private fun requestSameCityLocation() {
        // Already in same-city scope, so nothing is requested.
        if (currentServiceScope() == SERVICE_SCOPE_SAME_CITY) return
        // A known city lets the scope switch at once, without a permission dialog or a location
        // request.
        if (locatedCity.isNotBlank()) {
            selectServiceScope(SERVICE_SCOPE_SAME_CITY)
            return
        }
        // The flag and the requesting type are set before the dialog, so the location callback
        // knows which type to switch.
        pendingSameCitySelection = true
        pendingLocationServiceType = currentServiceType
        val fineLocationPermission = PermissionLists.getAccessFineLocationPermission()
        showPermissionDialog(
            fineLocationPermission,
            "位置权限",
            "为了获取同城服务，需要使用你的位置信息。你可以通过系统“设置”管理位置权限，是否允许？"
        ) { allGranted ->
            if (!allGranted) {
                pendingSameCitySelection = false
                return@showPermissionDialog
            }
            // Permission was granted but the device location service is off: the user is prompted
            // and the request is dropped, so only a later tap retries.
            if (!LocationManager.isLocationServiceEnabled(this)) {
                pendingSameCitySelection = false
                LocationManager.showLocationServicePrompt(this)
                return@showPermissionDialog
            }
            // The result arrives through the locationManager callback, which applies same-city
            // scope.
            locationManager.startLocation()
        }
    }

    /** 保存系统定位结果，并同步更新全局和页面查询条件。 */
    private fun saveLocation(province: String, city: String, street: String, longitude: Double, latitude: Double) {
        // The new city is shown on screen, given to both view models, and written to AppConfig and
        // KeywordConfig.
        locatedCity = city
        binding.tvCity.text = city
        // Both types get the new location, so the other tab also uses it for same-city queries.
        updateLocationQueries(province, city, street, longitude, latitude)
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
    }

    private fun updateLocationQueries(province: String, city: String, street: String, longitude: Double, latitude: Double) {
        enterpriseViewModel.updateLocation(province, city, street, longitude, latitude)
        personalViewModel.updateLocation(province, city, street, longitude, latitude)
    }

    /** 切换全国/同城范围，未定位时不切换到同城。 */
    private fun selectServiceScope(scope: Int) {
        // Same city is refused while no city is known, and choosing the scope already in use does
        // not reload.
        if (scope == SERVICE_SCOPE_SAME_CITY && locatedCity.isBlank()) return
        if (currentServiceScope() == scope) return
        applyServiceScope(currentServiceType, scope)
        updateScopeUi()
        refreshAfterQueryChanged()
    }

    /**
     * 查询条件变化后重置页码并标记待刷新，取消旧请求后在刷新空闲时触发下拉刷新。
     */
    private fun refreshAfterQueryChanged() {
        // Bumping the version makes any page load still in flight discard its result when it
        // returns.
        serviceListQueryVersion++
        binding.page.index = FIRST_PAGE_INDEX
        pendingServiceListRefresh = true
        // 取消仍在进行的旧列表请求。
        serviceListRequest?.cancel()
        // Starts the refresh now if the layout is idle; otherwise the multi-state listener calls
        // this again when the state returns to None.
        dispatchPendingServiceListRefresh()
    }

    /**
     * 只有刷新空闲时才真正触发待执行的下拉刷新。
     */
    private fun dispatchPendingServiceListRefresh() {
        // Nothing happens when no refresh is pending or while the layout is refreshing or loading
        // more.
        if (!pendingServiceListRefresh || binding.page.state != RefreshState.None) return
        // The flag is cleared before refresh() so the return to None after this refresh does not
        // start another one.
        pendingServiceListRefresh = false
        binding.page.refresh()
    }

    /** 将范围选择保存到对应服务类型的 ViewModel。 */
    private fun applyServiceScope(serviceType: Int, scope: Int) {
        // The scope is kept here for the UI and in the view model for the query; only the given
        // type changes.
        if (serviceType == SERVICE_TYPE_ENTERPRISE) {
            enterpriseScope = scope
            enterpriseViewModel.updateScope(scope)
        } else {
            personalScope = scope
            personalViewModel.updateScope(scope)
        }
    }

    /** 刷新“全国/同城”及当前城市状态。 */
    private fun updateScopeUi() {
        val isNational = currentServiceScope() == SERVICE_SCOPE_NATIONAL
        binding.tvNational.setBackgroundResource(
            if (isNational) R.drawable.bg_enterprise_pool_scope_selected else R.drawable.bg_enterprise_pool_scope_normal
        )
        binding.tvSameCity.setBackgroundResource(
            if (isNational) R.drawable.bg_enterprise_pool_scope_normal else R.drawable.bg_enterprise_pool_scope_selected
        )
        binding.tvNational.setTextColor(
            ContextCompat.getColor(
                this,
                if (isNational) com.solvanex.theme.R.color.color1_0095FF else com.solvanex.theme.R.color.color1_637387
            )
        )
        binding.tvSameCity.setTextColor(
            ContextCompat.getColor(
                this,
                if (isNational) com.solvanex.theme.R.color.color1_637387 else com.solvanex.theme.R.color.color1_0095FF
            )
        )
        // The city row appears only in same-city scope with a known city; in national scope it
        // stays hidden even when a city is known.
        binding.layoutCity.isVisible = !isNational && locatedCity.isNotBlank()
        if (!isNational && locatedCity.isNotBlank()) {
            binding.tvCity.text = locatedCity
        }
    }

    /**
     * 提交个人服务点赞/点踩后把服务端返回的数量合并回卡片并通知 RecyclerView 刷新。
     *
     * @param model 被操作的技能卡片数据
     * @param type  +1 点赞 / -1 点踩
     */
    private fun submitVote(model: SkillPoolModel, type: Int) {
        scopeNetLife {
            // The vote goes by the card's id, and the counts in the response replace the card's
            // local values.
            val vote = personalViewModel.vote(model.id, type)
            model.likeCount = vote.likeCount
            model.dislikeCount = vote.dislikeCount
            model.vote = vote.vote
            model.likeCountStr = formatVoteCount(vote.likeCount, "赞")
            model.dislikeCountStr = formatVoteCount(vote.dislikeCount, "踩")
            // The server's vote string becomes isVote: "LIKE" gives 1, "DISLIKE" gives 2, and any
            // other value gives 0.
            model.isVote = when (vote.vote) {
                "LIKE" -> 1
                "DISLIKE" -> 2
                else -> 0
            }
            // Notifies the model's bound views so the card shows the new counts without reloading
            // the list.
            model.notifyChange()
        }
    }

    /**
     * 将点赞/点踩数量格式化为精简字符串，避免数字过长撑开卡片。
     * 规则：不足 1000 时原样显示；1000 起按千取整加 K+ 展示；万起按万取整加 W+ 展示。
     *
     * @param count  原始数量
     * @param suffix 拼接的单字后缀（赞 / 踩）
     */
    private fun formatVoteCount(count: Int, suffix: String): String {
        // Integer division rounds down: 12345 gives "1W+赞", 1500 gives "1K+赞", 9999 gives "9K+赞",
        // and 999 stays "999赞".
        return when {
            count >= 10_000 -> "${count / 10_000}W+${suffix}"
            count >= 1_000 -> "${count / 1_000}K+${suffix}"
            else -> "${count}${suffix}"
        }
    }

    /** 返回当前服务类型对应的分类列表 */
    private fun currentCategories(): List<CategoryModel> =
        if (currentServiceType == SERVICE_TYPE_ENTERPRISE) enterpriseCategories else personalCategories

    /** 返回当前服务类型已选中的分类 ID */
    private fun currentCategoryId(): Int =
        if (currentServiceType == SERVICE_TYPE_ENTERPRISE) enterpriseCategoryId else personalCategoryId

    /** 返回当前服务类型已选中的排序 ID */
    private fun currentSortType(): Int =
        if (currentServiceType == SERVICE_TYPE_ENTERPRISE) enterpriseSortType else personalSortType

    /** 返回当前服务类型已选中的排序名称 */
    private fun currentSortName(): String =
        if (currentServiceType == SERVICE_TYPE_ENTERPRISE) enterpriseSortName else personalSortName

    /** 返回当前服务类型已选中的服务范围 */
    private fun currentServiceScope(): Int =
        if (currentServiceType == SERVICE_TYPE_ENTERPRISE) enterpriseScope else personalScope

}
