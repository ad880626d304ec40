/*
 * Shows a paged, refreshable list of enterprise service pool entries, each with an optional
 * horizontal tag row, and opens an entry's detail page when it is tapped. initView builds the list
 * and item binding. initData seeds the view model's location, sets refresh to load pages through
 * it, and subscribes to channel events. Each event updates the view model's title, filter or
 * location before refreshing, so the next page request uses the new values. The first refresh is
 * started last, after the location is seeded.
 */
package com.solvanex.tjk.ui.enterprise.pool

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.channel.receiveEvent
import com.drake.net.utils.scope
import com.solvanex.common.base.BaseLazyFragment
import com.solvanex.common.ext.toTagList
import com.solvanex.model.config.KeywordConfig
import com.solvanex.open.SkillCategorySortEvent
import com.solvanex.open.map.MapModel
import com.solvanex.open.util.ClickUtils
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.FragmentEnterpriseServicePoolBinding
import com.solvanex.tjk.databinding.ItemEnterpriseServicePoolBinding
import com.solvanex.tjk.ui.search.AllCityModel
import com.therouter.TheRouter

class EnterpriseServicePoolFragment : BaseLazyFragment<FragmentEnterpriseServicePoolBinding>(R.layout.fragment_enterprise_service_pool) {
    private val viewModel by viewModels<EnterpriseServicePoolViewModel>()

    override fun initView() {
        binding.rvList.linear().setup {
            addType<EnterpriseServicePoolModel>(R.layout.item_enterprise_service_pool)
            onBind {
                val data = getModel<EnterpriseServicePoolModel>()
                val currentBinding = getBinding<ItemEnterpriseServicePoolBinding>()
                // The category name and tag are joined with a comma before splitting, so both
                // become tags. For example, categoryName "A" and tag "B" give "A,B".
                val tagList = (data.categoryName + "," + data.tag).toTagList()
                // With no tags the row is hidden and the remark gets two lines instead of one,
                // using the space the row would take.
                currentBinding.rvTags.isVisible = if (tagList.isEmpty()) {
                    currentBinding.tvRemark.maxLines = 2
                    false
                } else{
                    currentBinding.tvRemark.maxLines = 1
                    true
                }
                // The tag adapter is set up again on every bind because item views are reused. The
                // `data` captured here keeps a tag tap tied to this bind's item uuid.
                currentBinding.rvTags.linear(RecyclerView.HORIZONTAL).setup {
                    addType<String>(R.layout.item_tag_skill)
                    // Tapping a tag opens the detail of the item the tags belong to
                    onClick(R.id.cl_skill_tag) {
                        // This returns early when ClickUtils reports a repeated tap, so the detail
                        // page is not pushed twice.
                        if (ClickUtils.isDoubleClick()) return@onClick
                        TheRouter.build("/enterprise_publish/detail").withString(
                            "uuid",
                            data.uuid
                        ).navigation()
                    }
                }.models = tagList
            }
            onClick(R.id.card_enterprise_service) {
                if (ClickUtils.isDoubleClick()) return@onClick
                // The model is read at click time, so the uuid matches the card's current
                // position.
                val data = getModel<EnterpriseServicePoolModel>()
                TheRouter.build("/enterprise_publish/detail").withString(
                    "uuid",
                    data.uuid
                ).navigation()
            }
        }

    }

    override fun initData() {
        // The stored location is set before the first refresh at the end of this method, so the
        // first page already uses it.
        viewModel.updateLocation(
            KeywordConfig.province,
            KeywordConfig.city,
            KeywordConfig.street,
            KeywordConfig.userLongitude,
            KeywordConfig.userLatitude,
        )
        binding.page.onRefresh {
            scope {
                // `index` is the refresh layout's current page number.
                val listResp = viewModel.loadPage(index)
                val data = listResp.list
                // The trailing lambda tells the page whether more pages follow. A null or empty
                // page ends loading more.
                addData(listResp.list) { data != null && data.isNotEmpty() }
            }
        }

        //监听企业端标签数据变化刷新列表数据
        receiveEvent<String>("enterprise_skill_pool_tab_notice") {
            // The view model state is updated even when the fragment has no usable view. Only the
            // refresh is skipped, so the next load still sees the new title.
            viewModel.updateTitle(it)
            if (!isAdded|| isDetached)return@receiveEvent
            binding.page.refresh()
        }
        //首页类目选择监听
        receiveEvent<SkillCategorySortEvent>("enterprise_skill_pool_category_notice") {
            val event = it
            // The event's sortId is passed on as the sort type.
            viewModel.updateFilter(
                categoryId = event.categoryId,
                sortType = event.sortId
            )
            if (!isAdded|| isDetached)return@receiveEvent
            binding.page.refresh()
        }
        //监听首页地图切换数据刷新
        receiveEvent<MapModel>("receive_home_map_data_notice") {
            val event = it
            viewModel.updateLocation(
                province = event.provinceName,
                city = event.cityName,
                street = event.streetName,
                longitude = event.longitude,
                latitude = event.latitude
            )
            if (!isAdded|| isDetached)return@receiveEvent
            binding.page.refresh()
        }
        //监听首页城市手动变更数据刷新
        receiveEvent<AllCityModel>("receive_home_map_data_notice") {
            val event = it
            viewModel.updateLocation(
                province = event.province,
                city = if (event.city.isEmpty())event.name else event.city,
                street = "",
                longitude = event.longitude,
                latitude = event.latitude
            )
            if (!isAdded|| isDetached)return@receiveEvent
            binding.page.refresh()
        }
        binding.page.refresh()
    }
}
