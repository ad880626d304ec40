/*
 * Shows a paged, filterable list of part-time tasks. Filter state lives in the activity's mutable
 * fields. Each control (search box, sort popup, option popups, date popup and the location events)
 * updates those fields and then calls binding.page.refresh(). The onRefresh handler set in
 * initData builds a PartTimePoolActivityQuery from the current fields and loads it through the
 * view model, so the handler must be registered before the first refresh. Rows bind
 * AddPartTimeModel items and open the detail route with the item's uuid.
 */
package com.solvanex.tjk.ui.poolstandalone

import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.channel.receiveEvent
import com.drake.net.utils.scope
import com.drake.softinput.hideSoftInput
import com.solvanex.common.base.BaseActivity
import com.solvanex.model.config.KeywordConfig
import com.solvanex.open.SkillFilterPopupView
import com.solvanex.open.TaskTypeModel
import com.solvanex.open.map.MapModel
import com.solvanex.open.util.ClickUtils
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivityPartTimePoolBinding
import com.solvanex.tjk.databinding.ItemStandalonePartTimePoolBinding
import com.solvanex.tjk.ui.parttime.AddPartTimeModel
import com.solvanex.tjk.ui.parttime.PartTimeDateRange
import com.solvanex.tjk.ui.search.AllCityModel
import com.solvanex.tjk.ui.widget.PartTimeDateFilterPopupView
import com.solvanex.tjk.ui.widget.PartTimeOptionFilterPopupView
import com.lxj.xpopup.XPopup
import com.therouter.TheRouter

class PartTimePoolActivity :
    BaseActivity<ActivityPartTimePoolBinding>(R.layout.activity_part_time_pool) {
    private val viewModel: PartTimePoolActivityViewModel by viewModels()
    private var datePopup: PartTimeDateFilterPopupView? = null
    /**
     * Changed only by submitSearch, which stores the trimmed text, or by the clear action, which
     * resets it to empty.
     */
    var keyword = ""
    /**
     * 0 means no sort; the button then shows "排序" instead of sortName, and sortName is passed back
     * to the popup so it can preselect.
     */
    var sortType = 0
    private var sortName = "不限"
    /**
     * Both option filters use 0 for "全部" and 1 or 2 for the choices listed in showOptionFilter.
     */
    var paymentWay = 0
    var workFrequencyType = 0
    /**
     * Location starts from KeywordConfig when the activity is created and is later overwritten by
     * the location events in initData.
     */
    var province = KeywordConfig.province
    var city = KeywordConfig.city
    var street = KeywordConfig.street
    /**
     * Both dates must be non-blank for the condition chip to show; the request converts them with
     * PartTimeDateRange.toMillis and sends null bounds when that returns null.
     */
    var dateStart = ""
    var dateEnd = ""
    var longitude = KeywordConfig.userLongitude
    var latitude = KeywordConfig.userLatitude

    override fun initView() {
        binding.dateFilter.setOnClickListener { showDateFilter() }
        binding.dateClear.setOnClickListener {
            dateStart = ""
            dateEnd = ""
            renderDateCondition()
            // Resets both dates and hides the chip before reloading, so the query drops the time
            // bounds.
            binding.page.refresh()
        }
        binding.typeFilter.setOnClickListener { showOptionFilter(payment = false) }
        binding.paymentFilter.setOnClickListener { showOptionFilter(payment = true) }
        binding.ivBack.setOnClickListener { finish() }

        // Clears only the keyword; sort, option, date and location filters stay as they are.
        binding.etSearch.bindSearchClearAction(binding.ivCancelContent) {
            keyword = ""
            binding.page.refresh()
        }
        binding.tvSearch.setOnClickListener { submitSearch() }
        // Returns true, consuming the event, only for the search action; any other IME action
        // yields false and falls through.
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            actionId == EditorInfo.IME_ACTION_SEARCH && submitSearch()
        }
        binding.tvFilter.setOnClickListener { showSortPopup() }
        binding.rvList.linear().setup {
            addType<AddPartTimeModel>(R.layout.item_standalone_part_time_pool)
            onBind {
                val item = getModel<AddPartTimeModel>()
                val itemBinding = getBinding<ItemStandalonePartTimePoolBinding>()
                // The nested tag list is set up again on every bind and its models are replaced
                // with this item's tags.
                itemBinding.rvListTags.linear(RecyclerView.HORIZONTAL).setup {
                    addType<String>(R.layout.item_tag)
                }.models = item.partTaglist
                itemBinding.tvApplyCount.setText(item.applicantRatioText)
                itemBinding.tvReward.setText(item.rewardText)
                itemBinding.tvPublishTime.setText(item.auditPublishTimeText)
            }
            onClick(R.id.task_layout) {
                // Repeated taps are ignored so the detail page is not opened twice.
                if (ClickUtils.isDoubleClick()) return@onClick
                TheRouter.build("/parttime/parttime_detail")
                    .withString("uuid", getModel<AddPartTimeModel>().uuid).navigation()
            }
        }
    }

    override fun initData() {
        // Both handlers listen on the same tag, and each one receives only its own payload type.
        // MapModel sets a street, while AllCityModel clears it.
        receiveEvent<MapModel>("receive_home_map_data_notice") {
            province = it.provinceName
            city = it.cityName
            street = it.streetName
            longitude = it.longitude
            latitude = it.latitude
            binding.page.refresh()
        }
        receiveEvent<AllCityModel>("receive_home_map_data_notice") {
            province = it.province
            // With an empty city and a name of "X", city becomes "X".
            city = it.city.ifEmpty { it.name }
            street = ""
            longitude = it.longitude
            latitude = it.latitude
            binding.page.refresh()
        }

        // Runs for both refresh and load-more; index is the page's current page number.
        binding.page.onRefresh {
            scope {
                val publishTimeRange = PartTimeDateRange.toMillis(dateStart, dateEnd)
                val model = viewModel.loadPage(
                    PartTimePoolActivityQuery(
                        pageNo = index,
                        pageSize = PAGE_SIZE,
                        keyword = keyword,
                        province = province,
                        city = city,
                        street = street,
                        userLongitude = longitude,
                        userLatitude = latitude,
                        sortType = sortType,
                        paymentWay = paymentWay,
                        workFrequencyType = workFrequencyType,
                        startTimeBegin = publishTimeRange?.first,
                        startTimeEnd = publishTimeRange?.second,
                    ),
                )
                // A null list is treated as empty, which ends paging.
                val list = model.list ?: listOf()
                // More pages are assumed only when a full page came back: 20 items allow another
                // load, while 13 end the list.
                addData(list) { list.size >= PAGE_SIZE }
            }
        }
        // The first load happens after the handler above is registered.
        binding.page.refresh()
    }

    /**
     * 主搜索区域的输入由当前页接管，筛选项点击后立即查询。
     */
    private fun submitSearch(): Boolean {
        // Null text becomes an empty keyword.
        keyword = binding.etSearch.text?.toString().orEmpty().trim()
        hideSoftInput()
        binding.page.refresh()
        return true
    }

    private fun showSortPopup() {
        XPopup.Builder(this)
            .atView(binding.tvFilter)
            .asCustom(SkillFilterPopupView(this) {
                // The selected item's id becomes the sort field sent on the next request.
                sortType = it.id
                sortName = it.typename
                binding.tvFilter.setText(if (sortType == 0) "排序" else sortName)
                binding.page.refresh()
            }.setType(21, sortName))
            .show()
    }

    private fun showOptionFilter(payment: Boolean) {
        // The option whose id matches the current value is marked with 1 so the popup shows it as
        // selected.
        val selectedId = if (payment) paymentWay else workFrequencyType
        val options = if (payment) {
            listOf(0 to "全部", 1 to "日结", 2 to "月结")
        } else {
            listOf(0 to "全部", 1 to "短期兼职", 2 to "长期兼职")
        }
        val anchor = if (payment) binding.paymentFilter else binding.typeFilter
        XPopup.Builder(this)
            .atView(anchor)
            .isDestroyOnDismiss(true)
            .asCustom(
                PartTimeOptionFilterPopupView(
                    context = this,
                    title = if (payment) "结算方式" else "兼职类型",
                    options = options.map { (id, name) ->
                        TaskTypeModel(name, id, if (id == selectedId) 1 else 0)
                    },
                    onSelect = {
                        if (payment) paymentWay = it.id else workFrequencyType = it.id
                        anchor.text = if (it.id == 0) {
                            // Choosing id 0 restores the filter's title as the button label
                            // instead of "全部".
                            if (payment) "结算方式" else "兼职类型"
                        } else {
                            it.typename
                        }
                        binding.page.refresh()
                    },
                ),
            )
            .show()
    }

    private fun showDateFilter() {
        // Prevents a second popup from opening while one is already showing.
        if (datePopup?.isShow == true) return
        hideSoftInput()
        // The reference is kept so onDestroy can dismiss the popup and so the isShow guard works.
        datePopup = PartTimeDateFilterPopupView(
            context = this,
            initialStart = dateStart,
            initialEnd = dateEnd,
        ) { start, end ->
            dateStart = start
            dateEnd = end
            renderDateCondition()
            binding.page.refresh()
        }
        XPopup.Builder(this)
            .atView(binding.partFilters)
            .isDestroyOnDismiss(true)
            .asCustom(datePopup!!)
            .show()
    }

    private fun renderDateCondition() {
        // If only the start date is set, hasDate is false: the chip stays hidden and the filter
        // button keeps the unselected style.
        val hasDate = dateStart.isNotBlank() && dateEnd.isNotBlank()
        binding.dateCondition.isVisible = hasDate
        // The range text is written even when the chip is hidden.
        binding.dateRange.text = "$dateStart  至  $dateEnd"
        binding.dateFilter.setBackgroundResource(
            if (hasDate) R.drawable.bg_part_time_filter_selected
            else R.drawable.bg_recruitment_filter_chip,
        )
        binding.dateFilter.setTextColor(
            ContextCompat.getColor(
                this,
                if (hasDate) com.solvanex.theme.R.color.color1_0095FF else com.solvanex.theme.R.color.color1_637387,
            ),
        )
    }

    override fun onDestroy() {
        // Dismisses any open date popup and drops the reference before the activity is torn down.
        datePopup?.dismiss()
        datePopup = null
        super.onDestroy()
    }

    companion object {
        /**
         * Used both as the request size and as the threshold for deciding whether more pages
         * exist.
         */
        private const val PAGE_SIZE = 20
    }
}
