/*
 * A city picker for recruitment search that reads cities from the bundled province.json asset and
 * shows them three ways: a grid of recent picks, a grid of hot cities, and a full list grouped
 * under letter headers with a side index bar. A keyword search swaps the grouped list for matching
 * cities, and clearing the keyword restores it. allCities, groupedItems and recentCities are
 * filled in initData and read by the search, reset and scroll paths. Picking a city from any list
 * moves it to the front of the saved history, posts it as an event and closes the screen.
 */
package com.solvanex.tjk.ui.search

import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.drake.brv.layoutmanager.HoverLinearLayoutManager
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.channel.sendEvent
import com.drake.softinput.hideSoftInput
import com.solvanex.common.base.BaseActivity
import com.solvanex.common.ext.defaultJson
import com.solvanex.datastore.AppConfig
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivityRecruitmentCityFilterBinding
import kotlinx.serialization.builtins.ListSerializer
import com.therouter.router.Route

@Route(path = "/home/recruitment_city_filter")
class RecruitmentCityFilterActivity :
    BaseActivity<ActivityRecruitmentCityFilterBinding>(R.layout.activity_recruitment_city_filter) {

    private val viewModel by viewModels<RecruitmentCityFilterViewModel>()
    private var allCities: List<AllCityModel> = emptyList()
    private var recentCities: List<AllCityModel> = emptyList()
    /**
     * Mixes AllCityModel.FriendLetter headers with city rows in display order, so a header's index
     * here is also its adapter position.
     */
    private var groupedItems: List<Any> = emptyList()

    override fun initView()= binding.run {
        titleBarLayout.ivLeft.setOnClickListener { finish() }
        setupQuickCityLists()
        setupAllCityList()
        tvSearch.setOnClickListener { applySearch() }
        etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId != EditorInfo.IME_ACTION_SEARCH) return@setOnEditorActionListener false
            applySearch()
            true
        }
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            // Emptying the box restores the full view at once, since applySearch only runs on the
            // search button or the IME search action.
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrBlank()) showCompleteCityContent()
            }
        })
    }

    override fun initData() {
        val json = assets.open("province.json").bufferedReader().use { it.readText() }
        allCities = viewModel.parseCities(json)
        // Built once and cached, so resetting after a search reassigns this list instead of
        // regrouping.
        groupedItems = viewModel.buildGroupedItems(allCities)
        recentCities = loadRecentCities()
        binding.rvRecent.models = recentCities
        binding.rvHot.models = viewModel.findHotCities(allCities)
        showCompleteCityContent()
    }

    private fun setupQuickCityLists()= binding.run {
        // The span count equals the history cap, so at most 4 recent cities fit on a single row.
        rvRecent.grid(MAX_RECENT_CITY_COUNT).setup {
            addType<AllCityModel>(com.solvanex.tjk.R.layout.item_recruitment_city_chip)
            onClick(com.solvanex.tjk.R.id.tv_city) { selectCity(getModel<AllCityModel>()) }
        }

        rvHot.grid(5).setup {
            addType<AllCityModel>(com.solvanex.tjk.R.layout.item_recruitment_city_chip_hot)
            onClick(com.solvanex.tjk.R.id.tv_city) { selectCity(getModel<AllCityModel>()) }
        }
    }

    private fun setupAllCityList()= binding.run {
        rvCityList.layoutManager = HoverLinearLayoutManager(this@RecruitmentCityFilterActivity)
        rvCityList.linear().setup {
            addType<AllCityModel.FriendLetter>(com.solvanex.tjk.R.layout.item_recruitment_city_letter)
            addType<AllCityModel>(com.solvanex.tjk.R.layout.item_recruitment_city_list)
            onClick(com.solvanex.tjk.R.id.tv_check_city) { selectCity(getModel<AllCityModel>()) }
        }
        // Both listeners scroll, so the list follows the finger while dragging and lands on the
        // letter where the touch ends.
        indexBar.setOnTouchingLetterChangeListener { scrollToLetter(it) }
        indexBar.setOnTouchingLetterStopListener { scrollToLetter(it) }
    }

    private fun applySearch()= binding.run {
        val keyword = etSearch.text?.toString().orEmpty()
        if (keyword.isBlank()) {
            showCompleteCityContent()
            return@run
        }
        hideSoftInput()
        // Search results have no letter headers, so the index bar and quick lists are hidden,
        // because index scrolling would find nothing.
        quickCityContent.isVisible = false
        indexBar.isVisible = false
        rvCityList.models = viewModel.searchCities(allCities, keyword)
    }

    private fun showCompleteCityContent()= binding.run {
        quickCityContent.isVisible = true
        // With no saved history, the recent section stays hidden while the hot grid still shows.
        recentContent.isVisible = recentCities.isNotEmpty()
        indexBar.isVisible = true
        rvCityList.models = groupedItems
    }

    private fun scrollToLetter(letter: String) {
        // indexOf matches by equals. A letter with no header in the list gives -1 and no scroll,
        // and offset 0 pins a found header to the top.
        val index = groupedItems.indexOf(AllCityModel.FriendLetter(letter))
        if (index >= 0) {
            (binding.rvCityList.layoutManager as LinearLayoutManager)
                .scrollToPositionWithOffset(index, 0)
        }
    }

    /**
     * Deduplicates by name and province. With history [A,B,C,D], picking C gives [C,A,B,D], and
     * picking a new E gives [E,A,B,C], dropping D.
     */
    private fun selectCity(city: AllCityModel) {
        recentCities = (listOf(city) + recentCities
            .filterNot { it.name == city.name && it.province == city.province })
            .take(MAX_RECENT_CITY_COUNT)

        AppConfig.recruitmentCityHistory=defaultJson.encodeToString(ListSerializer(AllCityModel.serializer()), recentCities)
        // Receivers must subscribe with this same tag to get the chosen city.
        sendEvent(city, "receive_home_map_data_notice")
        finish()
    }

   private fun loadRecentCities(): List<AllCityModel> {
       val json = AppConfig.recruitmentCityHistory
       // A blank value means no history yet, and corrupt JSON falls back to an empty list.
       if (json.isBlank()) return emptyList()

       return runCatching {
           defaultJson.decodeFromString(
               ListSerializer(AllCityModel.serializer()),
               json
           )
       }.getOrDefault(emptyList())
           .take(MAX_RECENT_CITY_COUNT)
    }

    private companion object {
        const val MAX_RECENT_CITY_COUNT = 4
    }
}
