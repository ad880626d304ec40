/*
 * Shows a paged, pull-to-refresh list of full-time job records, and tapping a row opens its detail
 * route by uuid. Event-bus messages change the keyword, the sort type or the shared location in
 * KeywordConfig, then trigger a refresh. Each refresh or load-more builds a query from those
 * values plus the page index, asks the view model for that page and appends the records. Row tags
 * and the consult label are computed each time a row binds.
 */
package com.solvanex.tjk.ui.fulltime.pool

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.addType
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.channel.receiveEvent
import com.drake.net.utils.scope
import com.solvanex.common.base.BaseLazyFragment
import com.solvanex.model.config.KeywordConfig
import com.solvanex.open.map.MapModel
import com.solvanex.open.util.ClickUtils
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.FragmentTaskPoolTabBinding
import com.solvanex.tjk.databinding.ItemFullTimePoolBinding
import com.solvanex.tjk.ui.fulltime.FullTimeModel
import com.solvanex.tjk.ui.search.AllCityModel
import com.therouter.TheRouter

/**
 * 全职任务池分页列表
 */
class FullTimePoolFragment :
    BaseLazyFragment<FragmentTaskPoolTabBinding>(R.layout.fragment_task_pool_tab) {

    companion object {
        private const val PAGE_SIZE = 10
        /**
         * Sent in place of a coordinate that is still 0.0, meaning no location was obtained.
         */
        private const val DEFAULT_LONGITUDE = -180.0
        private const val DEFAULT_LATITUDE = -90.0
        private const val DEFAULT_SORT_TYPE = 0
    }

    private val viewModel: FullTimePoolViewModel by viewModels()
    /**
     * Read on every page request, so a change only shows after the next refresh.
     */
    var sortType = DEFAULT_SORT_TYPE
    var keyword = ""

    override fun initView() {
        binding.rvList.linear().setup {
            addType<FullTimeModel>(R.layout.item_full_time_pool)

            onBind {
                val model = getModel<FullTimeModel>()
                val itemBinding = getBinding<ItemFullTimePoolBinding>()

                // 绑定标签列表（横向）
                itemBinding.rvListTags.linear(RecyclerView.HORIZONTAL).setup {
                    addType<String>(R.layout.item_tag)
                }.models = buildPoolTags(model)

                // 绑定今日咨询人次
                itemBinding.tvConsult.text = buildConsultText(model.askTimes)
            }

            onClick(R.id.task_layout) {
                // A rapid second tap is ignored, so the detail screen is not opened twice.
                if (ClickUtils.isDoubleClick()) return@onClick
                val model = getModel<FullTimeModel>()

                TheRouter.build("/fulltime/fulltime_detail")
                    .withString("uuid", model.uuid)
                    .navigation()
            }
        }
    }

    override fun initData() {
        // Both receivers use the same channel tag and are told apart by payload type: a String
        // sets the keyword and an Int sets the sort type.
        receiveEvent<String>("full_time_pool_tab_notice") {
            keyword = it
            refreshIfAvailable()
        }
        receiveEvent<Int>("full_time_pool_tab_notice") {
            sortType = it
            refreshIfAvailable()
        }

        receiveEvent<MapModel>("receive_home_map_data_notice") { model ->
            KeywordConfig.province = model.provinceName
            KeywordConfig.city = model.cityName
            KeywordConfig.userLongitude = model.longitude
            KeywordConfig.userLatitude = model.latitude
            refreshIfAvailable()
        }

        receiveEvent<AllCityModel>("receive_home_map_data_notice") { model ->
            KeywordConfig.province = model.province
            // Falls back to the entry's name when its city is empty.
            KeywordConfig.city = model.city.ifEmpty { model.name }
            KeywordConfig.userLongitude = model.longitude
            KeywordConfig.userLatitude = model.latitude
            refreshIfAvailable()
        }

        binding.page.onRefresh {
            scope {
                // 未获取到定位（0.0）时使用默认经纬度
                val query = FullTimePoolQuery(
                    pageNo = index,
                    pageSize = PAGE_SIZE,
                    province = KeywordConfig.province,
                    city = KeywordConfig.city,
                    keyword = keyword,
                    userLongitude = KeywordConfig.userLongitude.takeIf { it != 0.0 } ?: DEFAULT_LONGITUDE,
                    userLatitude = KeywordConfig.userLatitude.takeIf { it != 0.0 } ?: DEFAULT_LATITUDE,
                    sortType = sortType
                )
                val apiModel = viewModel.loadPage(query)
                val recordList = apiModel.list ?: emptyList()
                // A full page of 10 records lets paging continue, and 7 records marks the end of
                // the list.
                addData(recordList) { recordList.size >= PAGE_SIZE }
            }
        }
        binding.page.refresh()
    }

    private fun refreshIfAvailable() {
        // Events can arrive while the fragment is not attached, and the refresh is skipped then.
        if (!isAdded || isDetached) return
        binding.page.refresh()
    }

    private fun buildPoolTags(model: FullTimeModel): List<String> {
        val responseTags = if (model.tagList.isNotEmpty()) {
            model.tagList
        } else {
            // Used only when tagList is empty: "a, ,b" becomes ["a", "b"].
            model.tag.split(',').map { it.trim() }.filter { it.isNotEmpty() }
        }

        // If experience is "不限", the tag is just "经验不限" and education is left out. Otherwise
        // experience is joined to education, so "3年" and "本科" give "3年本科", and an education of
        // "不限" is written as "学历不限".
        val requirementTag = if (model.experienceText == "不限") {
            "经验${model.experienceText}"
        } else {
            model.experienceText + if (model.educationText == "不限") {
                "学历${model.educationText}"
            } else {
                model.educationText
            }
        }

        // Blank tags are dropped and duplicates are removed, keeping the first occurrence.
        return (responseTags + requirementTag).filter { it.isNotBlank() }.distinct()
    }

    private fun buildConsultText(askTimes: Long): String {
        // The count is capped for display: 100 shows "99+" and 99 shows "99".
        val displayValue = if (askTimes > 99L) "99+" else askTimes.toString()
        return "今日咨询$displayValue"
    }
}
