/*
 * Shows a paged list of part-time jobs, filtered by type, settlement method, date range, sort
 * order and a shared keyword and location, each row opening a detail route by uuid. The filter
 * popups, the clear button and incoming channel events write either this fragment's fields or the
 * shared KeywordConfig, then call binding.page.refresh(). That refresh runs the onRefresh block
 * set in initData, which reads all of that state into one POST body and appends the returned rows.
 * The list adapter is built in initView, and the page listener is bound in initData before the
 * first refresh is triggered.
 */
package com.solvanex.tjk.ui.fragment.hometask.taskpool

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.channel.receiveEvent
import com.drake.logcat.LogCat
import com.drake.net.Post
import com.drake.net.utils.scope
import com.solvanex.common.base.BaseLazyFragment
import com.solvanex.datastore.AppConfig
import com.solvanex.model.ApiModel
import com.solvanex.model.config.KeywordConfig
import com.solvanex.open.AuthNameCenterView
import com.solvanex.open.TaskTypeModel
import com.solvanex.open.map.MapModel
import com.solvanex.open.util.ClickUtils
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.FragmentPartTimePoolTabBinding
import com.solvanex.tjk.databinding.ItemStandalonePartTimePoolBinding
import com.solvanex.tjk.ui.parttime.AddPartTimeModel
import com.solvanex.tjk.ui.parttime.PartTimeDateRange
import com.solvanex.tjk.ui.search.AllCityModel
import com.solvanex.tjk.ui.user.FaceAuthActivity
import com.solvanex.tjk.ui.widget.PartTimeDateFilterPopupView
import com.solvanex.tjk.ui.widget.PartTimeOptionFilterPopupView
import com.solvanex.tjk.ui.widget.PartTimeSortFilterPopupView
import com.lxj.xpopup.XPopup
import com.therouter.TheRouter

/**
 * The filter fields below hold the state that the onRefresh request reads, so every filter change
 * only needs to update a field and refresh the page.
 */
class HomePartTabFragment :
    BaseLazyFragment<FragmentPartTimePoolTabBinding>(R.layout.fragment_part_time_pool_tab) {
    companion object {
        private const val ARG_TASK_TYPE = "task_type"

        /**
         * The scope goes into the arguments bundle so onCreate can read it back. That way it
         * survives the fragment being recreated, which a value set only through setType would not.
         */
        fun newInstance(taskScope: Int): HomePartTabFragment {
            return HomePartTabFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_TASK_TYPE, taskScope)
                }
            }
        }
    }

    var taskScope = 0
    /**
     * The sort codes are 0 (no sort), 3 and 4 for publish time, and 5 and 6 for pay. The value 0
     * is still sent to the server, unlike the two option filters below.
     */
    var sortType = 0
    private var paymentWay = 0
    private var workFrequencyType = 0
    private var dateStart = ""
    private var dateEnd = ""
    /**
     * This reference is kept so that a second tap can be ignored while the popup is open, and so
     * onDestroyView can dismiss it.
     */
    private var datePopup: PartTimeDateFilterPopupView? = null

    fun setType(taskScope: Int): HomePartTabFragment {
        this.taskScope = taskScope
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When arguments exist they overwrite any value passed through setType, and a missing key
        // gives 0.
        arguments?.let { taskScope = it.getInt(ARG_TASK_TYPE, 0) }
    }

    override fun initView() {
        binding.typeFilter.setOnClickListener { showOptionFilter(false) }
        binding.paymentFilter.setOnClickListener { showOptionFilter(true) }
        binding.sortFilter.setOnClickListener {
            XPopup.Builder(requireContext())
                .atView(binding.sortFilter)
                .isDestroyOnDismiss(true)
                .asCustom(
                    PartTimeSortFilterPopupView(
                        requireContext(),
                        listOf(
                            0 to "不限",
                            3 to "发布时间降序",
                            4 to "发布时间升序",
                            5 to "薪酬从高到低",
                            6 to "薪酬从低到高",
                        ).map { (id, name) ->
                            TaskTypeModel(name, id, if (sortType == id) 1 else 0)
                        }
                    ) { selected ->
                        sortType = selected.id
                        // Picking id 0 restores the default chip label instead of showing that
                        // entry's name.
                        binding.sortFilter.text = if (selected.id == 0) "排序" else selected.typename
                        binding.page.refresh()
                    }
                )
                .show()
        }
        binding.dateFilter.setOnClickListener {
            // Without this guard, repeated taps would stack new date popups and lose the reference
            // to the one that is showing.
            if (datePopup?.isShow == true) return@setOnClickListener
            datePopup = PartTimeDateFilterPopupView(
                requireContext(),
                dateStart,
                dateEnd
            ) { start, end ->
                dateStart = start
                dateEnd = end
                // renderDateCondition runs before the refresh, so the chip and range label already
                // match the dates the request will send.
                renderDateCondition()
                binding.page.refresh()
            }
            XPopup.Builder(requireContext())
                .atView(binding.dateFilter)
                .isDestroyOnDismiss(true)
                .asCustom(datePopup!!)
                .show()
        }
        // Clearing both dates makes renderDateCondition hide the condition bar. On the next load
        // PartTimeDateRange receives two empty strings.
        binding.dateClear.setOnClickListener {
            dateStart = ""
            dateEnd = ""
            renderDateCondition()
            binding.page.refresh()
        }
        renderDateCondition()


        LogCat.d("$taskScope========================taskScope")
        binding.rvList.linear().setup {
            addType<AddPartTimeModel> { R.layout.item_standalone_part_time_pool }
            onBind {
                val model = getModel<AddPartTimeModel>()
                getBinding<ItemStandalonePartTimePoolBinding>().apply {
                    // A nested horizontal list is set up on every bind to show the model's tags.
                    // Its own click listener is needed because taps on a tag would otherwise not
                    // reach task_layout, so it routes to the same detail page.
                    rvListTags.linear(LinearLayoutManager.HORIZONTAL).setup {
                        addType<String> { R.layout.item_tag }
                        onClick(R.id.cl_tag_view) {
                            if (ClickUtils.isDoubleClick()) return@onClick
                            TheRouter.build("/parttime/parttime_detail")
                                .withString("uuid", model.uuid)
                                .navigation()
                        }
                    }.models = model.partTaglist
                    tvReward.text = model.rewardText
                    tvApplyCount.text = model.applicantRatioText
                    tvPublishTime.text = model.auditPublishTimeText
                }
            }

            // ClickUtils.isDoubleClick filters rapid repeat taps so the detail page is not opened
            // twice.
            onClick(R.id.task_layout) {
                if (ClickUtils.isDoubleClick()) return@onClick
                val model = getModel<AddPartTimeModel>()
                TheRouter.build("/parttime/parttime_detail")
                    .withString("uuid", model.uuid)
                    .navigation()
            }

        }

    }

    /**
     * One popup handles two filters. The payment flag picks which field is read and written, the
     * item list, the anchor chip and the title. For example, payment=true with paymentWay=2 opens
     * the settlement list with id 2 flagged.
     */
    private fun showOptionFilter(payment: Boolean) {
        val selectedId = if (payment) paymentWay else workFrequencyType
        val items = if (payment) {
            listOf(0 to "全部", 1 to "日结", 2 to "月结")
        } else {
            listOf(0 to "全部", 1 to "短期兼职", 2 to "长期兼职")
        }.map { (id, name) -> TaskTypeModel(name, id, if (id == selectedId) 1 else 0) }
        val targetView = if (payment) binding.paymentFilter else binding.typeFilter
        XPopup.Builder(requireContext())
            .atView(targetView)
            .isDestroyOnDismiss(true)
            .asCustom(
                PartTimeOptionFilterPopupView(
                    requireContext(),
                    if (payment) "结算方式" else "兼职类型",
                    items
                ) { selected ->
                    if (payment) paymentWay = selected.id else workFrequencyType = selected.id
                    // Id 0 means all, so the chip shows its default title rather than that entry's
                    // name.
                    targetView.text = if (selected.id == 0) {
                        if (payment) "结算方式" else "兼职类型"
                    } else {
                        selected.typename
                    }
                    binding.page.refresh()
                }
            )
            .show()
    }

    private fun renderDateCondition() {
        // The date filter counts as active only when both ends are non-blank, so a start date
        // alone leaves the bar hidden and the chip unstyled.
        val selected = dateStart.isNotBlank() && dateEnd.isNotBlank()
        binding.dateCondition.visibility = if (selected) View.VISIBLE else View.GONE
        binding.dateRange.text = "$dateStart  至  $dateEnd"
        binding.dateFilter.setBackgroundResource(
            if (selected) R.drawable.bg_part_time_filter_selected else R.drawable.bg_recruitment_filter_chip
        )
        binding.dateFilter.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (selected) com.solvanex.theme.R.color.color1_0095FF else com.solvanex.theme.R.color.color1_637387
            )
        )
    }

    override fun onDestroyView() {
        // The popup is dismissed before the view goes away, and the field is cleared so the next
        // view's click handler starts fresh.
        datePopup?.dismiss()
        datePopup = null
        super.onDestroyView()
    }

    fun showAuthPop() {
        // Opens the name-authentication popup. Its confirm callback starts FaceAuthActivity with
        // nameAuth set to 0.
        XPopup.Builder(requireActivity())
            .asCustom(
                AuthNameCenterView(
                    requireActivity()
                ) {
                    val intent =
                        Intent(requireActivity(), FaceAuthActivity::class.java).apply {
                            putExtra("nameAuth", 0)
                        }
                    startActivity(intent)
                }
            ).show()
    }

    override fun initData() {
        LogCat.e(AppConfig.province + "AppConfigcity1")
        LogCat.e(AppConfig.city + "AppConfigcity1")
        //修改搜索词
        receiveEvent<String>("part_pool_tab_notice") { event ->
            LogCat.e("发送事件===========================4")
            // The keyword is stored in the shared KeywordConfig even when the refresh is skipped,
            // so the next load still uses it.
            KeywordConfig.partkeyword = event
            // The refresh runs only while the fragment is added and not detached. Otherwise
            // touching binding.page could fail.
            if (isAdded && !isDetached) {
                binding.page.refresh()
            }
        }

        //关闭详情页后刷新数据
        receiveEvent<String>("close_taskdetails_activity_update_taskpool_data") {
            if (isAdded && !isDetached) {
                binding.page.refresh()
            }
        }
        // This handler shares its tag with the String handler above. Channel matches events on
        // payload type as well as tag, so Int events change sortType and String events change the
        // keyword. This handler does not update the sort chip's label.
        receiveEvent<Int>("part_pool_tab_notice") { event ->
            sortType = event
            if (isAdded && !isDetached) {
                binding.page.refresh()
            }
        }
        receiveEvent<MapModel>("receive_home_map_data_notice") { event ->
            KeywordConfig.province = event.provinceName
            KeywordConfig.city = event.cityName
            KeywordConfig.street = event.streetName
            KeywordConfig.userLongitude = event.longitude
            KeywordConfig.userLatitude = event.latitude
            if (isAdded && !isDetached) {
                binding.page.refresh()
                LogCat.e(AppConfig.province + "AppConfigcity2")
                LogCat.e(AppConfig.city + "AppConfigcity2")
            }
        }
        receiveEvent<AllCityModel>("receive_home_map_data_notice") { event ->
            KeywordConfig.province = event.province
            // When the city is empty the model's name is used instead. The street is reset because
            // this model carries none, so a street left by an earlier map event does not stay in
            // the query.
            KeywordConfig.city = event.city.ifEmpty { event.name }
            KeywordConfig.street = ""
            KeywordConfig.userLongitude = event.longitude
            KeywordConfig.userLatitude = event.latitude
            if (isAdded && !isDetached) {
                binding.page.refresh()
                LogCat.e(AppConfig.province + "AppConfigcity3")
                LogCat.e(AppConfig.city + "AppConfigcity3")
            }
        }

        // 绑定刷新/加载的监听
        binding.page.onRefresh {
            scope {
                // 获取服务端数据
                val result = Post<ApiModel<List<AddPartTimeModel>>>("tjk/parttime/pool") {
                    // The page number comes from the page layout's index. Location and keyword are
                    // read from the shared KeywordConfig when each request is built.
                    val map = mutableMapOf<String, Any?>(
                        "pageNo" to index,
                        "pageSize" to 20,
                        "keyword" to KeywordConfig.partkeyword, //搜索关键词
                        "city" to KeywordConfig.city,           //城市
                        "province" to KeywordConfig.province,   //省份
                        "street" to KeywordConfig.street,       //街道
                        "userLongitude" to KeywordConfig.userLongitude, //用户经度
                        "userLatitude" to KeywordConfig.userLatitude,   //用户纬度
                        "sortType" to sortType,   //默认不限
                    )
                    // Zero means all for both option filters, so their keys are left out entirely
                    // rather than sent as 0.
                    if (workFrequencyType > 0) map["workFrequencyType"] = workFrequencyType
                    if (paymentWay > 0) map["paymentWay"] = paymentWay
                    // The date keys are added only when the conversion returns a pair. A null
                    // result sends an unfiltered range.
                    PartTimeDateRange.toMillis(dateStart, dateEnd)?.let {
                        map["startTimeBegin"] = it.first
                        map["startTimeEnd"] = it.second
                    }
                    json(map)
                }.await()
                LogCat.e("${index} 下标=================")
                // 添加数据并设置是否有下一页
                addData(result.list) {
                    // More pages are expected as long as the last page was non-empty. For example,
                    // a page of 20 rows requests page index+1 on the next scroll, and an empty or
                    // null list ends loading.
                    result.list?.isNotEmpty() == true

                }
            }

        }

        // This first refresh must come after onRefresh is bound, otherwise the initial load would
        // have no request to run.
        binding.page.refresh()

    }

    override fun onResume() {
        super.onResume()
    }

}
