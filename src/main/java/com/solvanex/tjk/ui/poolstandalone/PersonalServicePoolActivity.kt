/*
 * Shows a paged, searchable and filterable list of skill-pool entries whose rows support like and
 * dislike voting. Keyword, location and filter state live in the view model. Each change updates
 * the view model first and then calls binding.page.refresh(), whose onRefresh handler loads page
 * data through viewModel.loadPage. Categories load once in the background, and the filter popup
 * stays blocked until they arrive. A vote sends the request, then copies the server's counts into
 * the bound row model and redraws that row.
 */
package com.solvanex.tjk.ui.poolstandalone

import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.channel.receiveEvent
import com.drake.net.utils.scope
import com.drake.net.utils.scopeNetLife
import com.drake.softinput.hideSoftInput
import com.drake.tooltip.toast
import com.solvanex.common.base.BaseActivity
import com.solvanex.common.ext.toTagList
import com.solvanex.entrep.model.CategoryModel
import com.solvanex.model.config.KeywordConfig
import com.solvanex.open.TaskTypeModel
import com.solvanex.open.map.MapModel
import com.solvanex.open.util.ClickUtils
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivityPersonalServicePoolBinding
import com.solvanex.tjk.databinding.ItemStandalonePersonalServicePoolBinding
import com.solvanex.tjk.ui.fragment.hometask.skillpool.SkillPoolModel
import com.solvanex.tjk.ui.search.AllCityModel
import com.solvanex.tjk.ui.widget.CategoryAttachPopView
import com.lxj.xpopup.XPopup
import com.therouter.TheRouter

class PersonalServicePoolActivity : BaseActivity<ActivityPersonalServicePoolBinding>(R.layout.activity_personal_service_pool) {
    private val viewModel: PersonalServicePoolActivityViewModel by viewModels()
    /**
     * Stays empty until loadCategories returns, and showFilterPopup uses that emptiness to tell
     * that loading is still in progress.
     */
    private var categories: List<CategoryModel> = emptyList()
    /**
     * An id of 0 here and a sortType of 0 mean no filter; only when both are 0 does the filter
     * label read "筛选".
     */
    private var categoryId: Int = 0
    private var sortType: Int = 0
    private var categoryName = "全部分类"
    private var sortName = "不限"

    override fun initView() {
        binding.ivBack.setOnClickListener { finish() }
        // Clearing the field also clears the keyword in the view model and reloads, so the list
        // never keeps results for text that is gone.
        binding.etSearch.bindSearchClearAction(binding.ivCancelContent) {
            viewModel.updateKeyword("")
            binding.page.refresh()
        }
        binding.tvSearch.setOnClickListener { submitSearch() }
        // Returns true only for the IME search action, which consumes it; any other action returns
        // false so the default handling still runs.
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                submitSearch()
            } else {
                false
            }
        }
        binding.tvFilter.setOnClickListener { showFilterPopup() }
        binding.rvList.linear().setup {
            addType<SkillPoolModel>(R.layout.item_standalone_personal_service_pool)
            onBind {
                val model = getModel<SkillPoolModel>()
                val binding = getBinding<ItemStandalonePersonalServicePoolBinding>()
                // Each bind rebuilds the nested tag list from the row's taglistStr, so a recycled
                // row never shows the tags of a previous item.
                binding.rvListTags.linear().setup {
                    addType<String>(R.layout.item_tag_skill)
                }.models = model.taglistStr.toTagList()
            }
            onClick(R.id.cl_item) {
                // Ignores rapid repeat taps so the detail page is not opened twice.
                if (ClickUtils.isDoubleClick()) return@onClick
                TheRouter
                    .build("/skill/skill_detail")
                    .withString("uuid", getModel<SkillPoolModel>().uuid)
                    .navigation()
            }
            // Vote action: 1 = like, -1 = dislike
            onClick(R.id.tv_like_num) {
                submitVote(getModel(), 1)
            }
            onClick(R.id.tv_dislike_num) {
                submitVote(getModel(), -1)
            }
        }
    }

    override fun initData() {
        viewModel.updateLocation(
            provinceName = KeywordConfig.province,
            cityName = KeywordConfig.city,
            cityArea = KeywordConfig.street,
            longitude = KeywordConfig.userLongitude,
            latitude = KeywordConfig.userLatitude,
        )
        // Both handlers listen on the same tag. Each one runs only for events whose payload is of
        // its own type.
        receiveEvent<MapModel>("receive_home_map_data_notice") {
            viewModel.updateLocation(
                provinceName = it.provinceName,
                cityName = it.cityName,
                cityArea = it.streetName,
                longitude = it.longitude,
                latitude = it.latitude,
            )
            binding.page.refresh()
        }
        receiveEvent<AllCityModel>("receive_home_map_data_notice") {
            // This payload has no street, so cityArea is blank, and an empty city falls back to
            // the entry's name.
            viewModel.updateLocation(
                provinceName = it.province,
                cityName = it.city.ifEmpty { it.name },
                cityArea = "",
                longitude = it.longitude,
                latitude = it.latitude,
            )
            binding.page.refresh()
        }
        binding.page.onRefresh {
            scope {
                // index is the page component's current page number, and a null list counts as an
                // empty page.
                val pageList = viewModel.loadPage(index).list.orEmpty()
                // A full page means more may follow. For example, 20 items allow another load,
                // while 19 end paging.
                addData(pageList) { pageList.size >= PAGE_SIZE }
            }
        }
        scopeNetLife {
            categories = viewModel.loadCategories()
        }
        // Runs after the location is set, so the first request already carries the user's stored
        // position.
        binding.page.refresh()
    }

    private fun submitSearch(): Boolean {
        viewModel.updateKeyword(binding.etSearch.text?.toString().orEmpty())
        hideSoftInput()
        binding.page.refresh()
        return true
    }

    private fun showFilterPopup() {
        if (categories.isEmpty()) {
            toast("分类加载中，请稍后")
            return
        }
        val categoryModels = categories.map {
            // Sets the check flag on the shared category objects themselves, so the popup marks
            // the currently applied category.
            it.isCheckCategory = it.id == categoryId
            it
        }
        val sortModels = TaskTypeModel().homefilterskilllist
            .filterIsInstance<TaskTypeModel>()
            .map {
                // Builds fresh sort options and passes 1 as the third argument only for the sort
                // currently in use.
                TaskTypeModel(it.typename, it.id, if (it.id == sortType) 1 else 0)
            }

        // An unknown id falls back to the last category, while the sort falls back to the first
        // option.
        val selectedCategory = categoryModels.firstOrNull { it.id == categoryId } ?: categoryModels.last()
        val selectedSort = sortModels.firstOrNull { it.id == sortType } ?: sortModels.first()

        val filterPopup = CategoryAttachPopView(this, categoryModels, sortModels) { category, sort ->
            categoryId = category.id
            categoryName = category.name
            sortType = sort.id
            sortName = sort.typename
            viewModel.updateFilter(categoryId, sortType)
            binding.tvFilter.text = if (categoryId == 0 && sortType == 0) "筛选" else "已筛选"
            binding.page.refresh()
        }
        filterPopup.onSeclectCAtegoryModel = selectedCategory
        filterPopup.onSeclectsortlist = selectedSort

        XPopup.Builder(this)
            .atView(binding.tvFilter)
            .isDestroyOnDismiss(true)
            .asCustom(filterPopup)
            .show()
    }

    private fun submitVote(model: SkillPoolModel, action: Int) {
        scopeNetLife {
            val data = viewModel.vote(model.id, action)
            // The row takes its counts from the server response rather than adding locally, so
            // repeated taps show whatever the server returns.
            model.likeCount = data.likeCount
            model.dislikeCount = data.dislikeCount
            model.vote = data.vote
            model.likeCountStr = formatVoteCount(data.likeCount, "赞")
            model.dislikeCountStr = formatVoteCount(data.dislikeCount, "踩")
            // Local vote state: 1 = liked, 2 = disliked, 0 = none
            model.isVote = when (data.vote) {
                "LIKE" -> 1
                "DISLIKE" -> 2
                else -> 0
            }
            // Redraws only this bound row with the new counts and vote state.
            model.notifyChange()
        }
    }

    private fun formatVoteCount(count: Int, suffix: String): String {
        return when {
            // Integer division truncates the count. For example, 12345 gives "1W+赞" and 1500 gives
            // "1K+赞".
            count >= 10000 -> "${count / 10000}W+$suffix"
            count >= 1000 -> "${count / 1000}K+$suffix"
            else -> "$count$suffix"
        }
    }

    companion object {
        /**
         * The threshold in addData that decides whether another page is requested.
         */
        private const val PAGE_SIZE = 20
    }
}
