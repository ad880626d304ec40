/*
 * Shows a paged, filterable list of resumes and opens a resume's details from it. Filter state
 * (keyword, location, education, work years, sort, salary, job intention) lives in the activity's
 * fields. Each filter control, popup or received event updates those fields and its label, then
 * calls binding.page.refresh(). The onRefresh handler packs the fields into a
 * ResumePoolActivityQuery and asks the view model for the page. A detail screen started through a
 * result launcher can send back a message that shows as a timed banner, and a received top event
 * marks a refresh that waits until the list is idle.
 */
package com.solvanex.tjk.ui.poolstandalone

import android.content.Intent
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.drake.brv.listener.OnMultiStateListener
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.channel.receiveEvent
import com.drake.net.utils.scope
import com.drake.softinput.hideSoftInput
import com.solvanex.common.base.BaseActivity
import com.solvanex.common.ext.getFormattedAmount
import com.solvanex.model.config.KeywordConfig
import com.solvanex.open.GradientBorderDrawable
import com.solvanex.open.map.MapModel
import com.solvanex.open.util.ClickUtils
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivityResumePoolBinding
import com.solvanex.tjk.databinding.ItemStandaloneResumePoolBinding
import com.solvanex.tjk.ui.fragment.hometask.skillpool.HomeResumeModel
import com.solvanex.tjk.ui.resume.ResumeDetailsActivity
import com.solvanex.tjk.ui.search.AllCityModel
import com.solvanex.tjk.ui.widget.FullTimeSalaryFilterPopupView
import com.solvanex.tjk.ui.widget.ResumePoolEducationFilterPopupView
import com.solvanex.tjk.ui.widget.ResumePoolMoreFilterPopupView
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.therouter.TheRouter
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ResumePoolActivity : BaseActivity<ActivityResumePoolBinding>(R.layout.activity_resume_pool) {

    companion object {
        /**
         * Salaries are stored in yuan; a max at or above this switches the card text to the
         * ten-thousand unit.
         */
        private const val TEN_THOUSAND_YUAN = 10_000.0
        /**
         * The salary popup works in thousands while the query and fields hold yuan; this factor
         * converts between them.
         */
        private const val SALARY_UNIT = 1_000.0
        /**
         * Also the has-more threshold: a page returning fewer items than this ends paging.
         */
        private const val PAGE_SIZE = 20
        private const val VIEW_LIMIT_TIP_DURATION = 3000L
        private const val REWARD_UNIT_TEXT_SCALE = 0.625f
    }

    private val viewModel: ResumePoolActivityViewModel by viewModels()

    /**
     * Set by the top-success event and cleared only when dispatchTopRefresh actually restarts the
     * list, so a refresh requested mid-load is not lost.
     */
    private var pendingTopRefresh: Boolean = false

    private var keyword: String = ""

    private val skillType = 2

    private var sortType = 1
    private var sortName = "不限"

    private var educationList: List<Int> = mutableListOf()

    /**
     * Starts at -1, which the more-filter label treats, together with sortType 0, as the
     * unfiltered state.
     */
    private var workYears = -1

    private var jobIntention: String = ""

    /**
     * Location starts from the shared KeywordConfig values and is replaced by city-filter events.
     */
    private var province: String = KeywordConfig.province
    private var city: String = KeywordConfig.city
    private var street: String = KeywordConfig.street
    private var longitude: Double = KeywordConfig.userLongitude
    private var latitude: Double = KeywordConfig.userLatitude

    /**
     * Both in yuan; 0.0 for both is what the salary label treats as no filter.
     */
    private var expectedSalaryMin: Double = 0.0
    private var expectedSalaryMax: Double = 0.0
    /**
     * Holds the pending auto-hide of the view-limit banner so a newer message or destruction can
     * cancel it.
     */
    private var viewLimitTipJob: Job? = null
    /**
     * Registered as a field initializer so it exists before the activity starts. A detail screen
     * may return a message under this extra, which is shown as the banner.
     */
    private val resumeDetailLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        result.data?.getStringExtra("resumeViewLimitMessage")?.let(::showViewLimitTip)
    }

    override fun initView() {
        // Pushes the banner below the status bar or cutout plus 8dp, so it stays visible in
        // edge-to-edge layouts.
        ViewCompat.setOnApplyWindowInsetsListener(binding.clViewLimitTip) { view, insets ->
            val layoutParams = view.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.topMargin = insets.getInsets(
                WindowInsetsCompat.Type.statusBars() or WindowInsetsCompat.Type.displayCutout()
            ).top + (8 * resources.displayMetrics.density).toInt()
            view.layoutParams = layoutParams
            insets
        }
        binding.page.setOnMultiStateListener(object : OnMultiStateListener {
            override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
                // Returning to the idle state is the moment a top refresh deferred during loading
                // can run.
                if (newState == RefreshState.None) {
                    dispatchTopRefresh()
                }
            }
        })
        binding.ivBack.setOnClickListener { finish() }
        // Clearing the field also clears the stored keyword so the reload drops the search term.
        binding.etSearch.bindSearchClearAction(binding.ivCancelContent) {
            keyword = ""
            binding.page.refresh()
        }

        binding.tvSearch.setOnClickListener {
            submitSearch()
        }
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                submitSearch()
                true
            } else {
                false
            }
        }
        binding.tvLocation.setOnClickListener {
            TheRouter.build("/home/recruitment_city_filter").navigation(this)
        }
        binding.tvJobcategory.setOnClickListener {
            TheRouter.build("/resume/job_intention")
                .withString("eventMsg", "selected_job_intention_filter")
                .withBoolean("allowEmpty", true)
                .navigation()
        }
        binding.tvEducation.setOnClickListener {
            showEducationFilterPopup()
        }
        binding.tvRewardAmount.setOnClickListener {
            showSalaryFilterPopup()
        }
        binding.tvFilter.setOnClickListener {
            showMoreFilterPopup()
        }

        binding.rvList.linear().setup {
            addType<HomeResumeModel>(R.layout.item_standalone_resume_pool)
            // Rows are recycled, so every bound field, including the top border and age
            // visibility, is set on each bind rather than only when it applies.
            onBind {
                val model = getModel<HomeResumeModel>()
                val itemBinding = getBinding<ItemStandaloneResumePoolBinding>()
                updateTopStyle(itemBinding.clItem, model.topped)
                itemBinding.tvReward.text = buildFullTimeRewardText(
                    minAmount = model.expectedSalaryMin,
                    maxAmount = model.expectedSalaryMax
                )
                itemBinding.tvAge.text = "${model.age}岁"
                // An age of 0 or below hides the label instead of showing a zero age.
                itemBinding.tvAge.isGone = model.age <= 0
            }

            onClick(R.id.cl_item) {
                // Skips rapid repeat taps so the detail screen is not launched twice.
                if (ClickUtils.isDoubleClick()) return@onClick
                // Launched through resumeDetailLauncher rather than startActivity so the
                // view-limit message can come back.
                Intent(this@ResumePoolActivity, ResumeDetailsActivity::class.java).apply {
                    putExtra("uuid", getModel<HomeResumeModel>().uuid)
                    putExtra("fromResumePool", true)
                }.also { resumeDetailLauncher.launch(it) }
            }
        }
    }

    private fun showViewLimitTip(message: String) {
        // Cancelling the previous timer gives a newer message the full display time instead of
        // being hidden early by the old job.
        viewLimitTipJob?.cancel()
        binding.tvViewLimitMessage.text = message
        binding.clViewLimitTip.isVisible = true
        // The banner may have been gone when insets were last applied, so this re-triggers the
        // margin listener now that it is visible.
        ViewCompat.requestApplyInsets(binding.clViewLimitTip)
        viewLimitTipJob = lifecycleScope.launch {
            delay(VIEW_LIMIT_TIP_DURATION)
            // Runs on lifecycleScope, so it is dropped if the activity is destroyed first.
            binding.clViewLimitTip.isGone = true
            viewLimitTipJob = null
        }
    }

    override fun onDestroy() {
        // Stops the pending hide so it does not touch the binding after destruction.
        viewLimitTipJob?.cancel()
        viewLimitTipJob = null
        super.onDestroy()
    }

    /**
     * Topped cards get a five-stop gradient border as their foreground, 1dp wide with a 12dp
     * radius.
     */
    private fun updateTopStyle(card: View, topped: Boolean) {
        if (topped) {
            // An existing border drawable on a recycled card is reused rather than rebuilt.
            val foreground = card.foreground as? GradientBorderDrawable
            card.foreground = foreground ?: GradientBorderDrawable(
                intArrayOf(
                    0xFFFFC300.toInt(),
                    0xFFFFEBA8.toInt(),
                    0xFFFFC300.toInt(),
                    0xFFFFEAA6.toInt(),
                    0xFFFFECAE.toInt()
                ),
                floatArrayOf(0f, 0.25f, 0.5f, 0.75f, 1f),
                1f * resources.displayMetrics.density,
                12f * resources.displayMetrics.density
            )
        } else {
            // Clears a border left by a topped resume that previously used this recycled card.
            card.foreground = null
        }
    }

    /**
     * A missing bound (0 or below) yields empty text. Example: 8000 and 15000 gives max ≥ 10000,
     * so both sides are divided to 0.8 and 1.5 before formatting, followed by the ten-thousand
     * unit. 6000 and 9000 stay in yuan.
     */
    private fun buildFullTimeRewardText(minAmount: Double, maxAmount: Double): CharSequence {
        if (minAmount <= 0 || maxAmount <= 0) return ""
        val displayInTenThousand = maxAmount >= TEN_THOUSAND_YUAN
        // The min is forced into the ten-thousand unit whenever the max is, so both sides share
        // one unit even when the min alone is below 10000.
        val fullText = "${if (displayInTenThousand) (minAmount / TEN_THOUSAND_YUAN).getFormattedAmount() else formatSalaryAmount(minAmount)}-${formatSalaryAmount(maxAmount)}" +
            if (displayInTenThousand) "万元/月" else "元/月"
        return SpannableString(fullText).apply {
            val unitText = if (displayInTenThousand) "万元/月" else "元/月"
            // Shrinks only the trailing unit suffix to 0.625 of the text size, measured back from
            // the end of the string.
            setSpan(
                RelativeSizeSpan(REWARD_UNIT_TEXT_SCALE),
                fullText.length - unitText.length,
                fullText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    private fun formatSalaryAmount(amount: Double): String {
        return if (amount >= TEN_THOUSAND_YUAN) {
            (amount / TEN_THOUSAND_YUAN).getFormattedAmount()
        } else {
            amount.getFormattedAmount()
        }
    }

    override fun initData() {
        // Sets the flag before dispatching; if the list is still loading, the state listener
        // retries once it is idle.
        receiveEvent<String>("resume_pool_top_success") {
            pendingTopRefresh = true
            dispatchTopRefresh()
        }

        // Both location handlers listen on the same tag and differ only in the payload type they
        // take.
        receiveEvent<MapModel>("receive_home_map_data_notice") {
            province = it.provinceName
            city = it.cityName
            street = it.streetName
            longitude = it.longitude
            latitude = it.latitude
            updateLocationText()
            binding.page.refresh()
        }

        receiveEvent<AllCityModel>("receive_home_map_data_notice") {
            province = it.province
            // A city-list entry may have an empty city, in which case its name is used. The street
            // is cleared because this payload carries none.
            city = it.city.ifEmpty { it.name }
            street = ""
            longitude = it.longitude
            latitude = it.latitude
            updateLocationText()
            binding.page.refresh()
        }

        receiveEvent<String>("selected_job_intention_filter") {
            jobIntention = it
            // A blank intention is allowed by the picker route and restores the placeholder label.
            binding.tvJobcategory.text = it.ifBlank { "求职意向" }
            binding.page.refresh()
        }

        binding.page.onRefresh {
            scope {
                // Built from the fields at refresh time, so any filter change made before
                // refresh() is included. The page's current index is the page number.
                val query = ResumePoolActivityQuery(
                    pageNo = index,
                    pageSize = PAGE_SIZE,
                    keyword = keyword,
                    skillType = skillType,
                    sortType = sortType,
                    userLongitude = longitude,
                    userLatitude = latitude,
                    city = city,
                    province = province,
                    street = street,
                    educationList = educationList,
                    workYears = workYears,
                    expectedSalaryMin = expectedSalaryMin,
                    expectedSalaryMax = expectedSalaryMax,
                    jobIntention = jobIntention
                )
                val pageData = viewModel.loadPage(query)
                // A null list is treated as an empty page, which also ends paging.
                val list = pageData.list.orEmpty()
                // Another page is requested only when a full page came back: 20 items continue, 13
                // stop.
                addData(list) { list.size >= PAGE_SIZE }
            }
        }

        // Event handlers and onRefresh are registered before this first load, so the first query
        // uses the seeded location.
        updateLocationText()
        binding.page.refresh()
    }

    // Restarts from the first page once the list is idle, if a refresh is pending.
    private fun dispatchTopRefresh() {
        // Not idle means a load is in flight; the flag stays set and the state listener calls back
        // here later.
        if (!pendingTopRefresh || binding.page.state != RefreshState.None) return
        pendingTopRefresh = false
        binding.page.index = 1
        binding.page.refresh()
    }

    private fun submitSearch(): Boolean {
        // A null or whitespace-only entry becomes an empty keyword.
        keyword = binding.etSearch.text?.toString()?.trim().orEmpty()
        hideSoftInput()
        binding.page.refresh()
        return true
    }

    private fun showEducationFilterPopup() {
        // Destroyed on dismiss, so each opening builds a new popup seeded with the current
        // selection.
        XPopup.Builder(this)
            .atView(binding.tvEducation)
            .isDestroyOnDismiss(true)
            .asCustom(
                ResumePoolEducationFilterPopupView(
                    context = this,
                    currentEducation = educationList.toSet(),
                    onDismissSelection = { selectedIds ->
                        educationList = selectedIds.sorted().toMutableList()
                        binding.tvEducation.text = when (selectedIds.size) {
                            0 -> "学历筛选"
                            1 -> "已选1项"
                            else -> "已选${selectedIds.size}项"
                        }
                        binding.page.refresh()
                    }
                )
            )
            .show()
    }

    private fun showSalaryFilterPopup() {
        // The stored yuan values are divided to thousands for the popup, e.g. 8000.0 becomes 8.0.
        val (initialMinThousand, initialMaxThousand) = salaryPopupRange()

        XPopup.Builder(this)
            .atView(binding.tvRewardAmount)
            .isDestroyOnDismiss(true)
            .asCustom(
                FullTimeSalaryFilterPopupView(
                    context = this,
                    currentMinAmount = initialMinThousand,
                    currentMaxAmount = initialMaxThousand,
                    onSelect = { minThousand, maxThousand, label ->
                        val (minValue, maxValue) = resumeSalaryRange(
                            minAmountK = minThousand,
                            maxAmountK = maxThousand
                        )
                        expectedSalaryMin = minValue
                        expectedSalaryMax = maxValue
                        binding.tvRewardAmount.text = if (minThousand <= 0 && maxThousand <= 0) "期望薪资" else label
                        binding.page.refresh()
                    }
                )
            )
            .show()
    }

    private fun showMoreFilterPopup() {
        XPopup.Builder(this)
            .atView(binding.tvFilter)
            .isDestroyOnDismiss(true)
            .asCustom(
                ResumePoolMoreFilterPopupView(
                    context = this,
                    currentWorkYears = workYears,
                    currentSortType = sortType,
                    onConfirm = { selectedWorkYears, selectedSortType, selectedSortName ->
                        workYears = selectedWorkYears
                        sortType = selectedSortType
                        sortName = selectedSortName
                        binding.tvFilter.text = when {
                            // Falls back to the placeholder only for this default pair; otherwise
                            // the chosen sort name is shown, and if it is blank a generic filtered
                            // label is used.
                            workYears == -1 && sortType == 0 -> "筛选"
                            sortName.isNotBlank() -> sortName
                            else -> "已筛选"
                        }
                        binding.page.refresh()
                    }
                )
            )
            .show()
    }

    private fun updateLocationText() {
        // Falls back from city to province, and to the nationwide label when both are blank.
        binding.tvLocation.text = city.ifBlank { province }.ifBlank { "全国" }
    }

    private fun salaryPopupRange(): Pair<Double, Double> {
        return expectedSalaryMin / SALARY_UNIT to expectedSalaryMax / SALARY_UNIT
    }

    private fun resumeSalaryRange(minAmountK: Double, maxAmountK: Double): Pair<Double, Double> {
        return minAmountK * SALARY_UNIT to maxAmountK * SALARY_UNIT
    }
}
