/*
 * Hosts three home pages in a ViewPager2 linked to a tab layout, restyles the header for the
 * selected tab, and forwards a second quick tap on the same tab to the live page. The stored
 * location is read from AppConfig and mirrored into KeywordConfig. Later location events received
 * through the channel bus update both stores and keep a most-recent-first history of at most four
 * addresses, saved as JSON in AppConfig.citylistAddress. The sift popup writes a period key and
 * sift type into KeywordConfig, then broadcasts a tag so listeners can reload.
 */
package com.solvanex.tjk.ui.fragment.hometask

import androidx.recyclerview.widget.RecyclerView
import android.content.Intent
import android.graphics.Typeface
import android.os.SystemClock
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.blankj.utilcode.util.TimeUtils
import com.drake.channel.receiveEvent
import com.drake.channel.sendTag
import com.drake.logcat.LogCat
import com.drake.statusbar.darkMode
import com.solvanex.common.base.BaseLazyFragment
import com.solvanex.common.ext.defaultJson
import com.solvanex.common.ext.dpi
import com.solvanex.common.ext.throttleClick
import com.solvanex.datastore.AppConfig
import com.solvanex.model.config.KeywordConfig
import com.solvanex.open.map.MapModel
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.FragmentHomeTaskBinding
import com.solvanex.tjk.ui.fragment.goldrush.GoldRushWaterfallFragment
import com.solvanex.tjk.ui.fragment.hometask.skillpool.SkillTabFragment
import com.solvanex.tjk.ui.fragment.hometask.taskpool.TaskPoolFragment
import com.solvanex.tjk.ui.search.AllCityModel
import com.solvanex.tjk.ui.search.SearchDynamicActivity
import com.solvanex.tjk.ui.widget.WealthScreeingPopView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.therouter.TheRouter
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import com.solvanex.theme.R as ThemeR

/**
 * Scrolls to the top and calls onTopReached once, posted to the view's queue, when the list is
 * idle with no room left upward. If the list is already at the top, the callback is posted at once
 * and no scroll happens.
 */
fun RecyclerView.smoothScrollToTop(onTopReached: () -> Unit) {
    // Halts any running scroll or fling so the check below sees a settled position.
    stopScroll()

    if (!canScrollVertically(-1)) {
        post { onTopReached() }
        return
    }

    // Waits for IDLE at the top. If the list comes to rest short of the top, for example because
    // the user grabs it, the listener stays attached and the callback waits for a later idle at
    // the top.
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState != RecyclerView.SCROLL_STATE_IDLE) return
            if (recyclerView.canScrollVertically(-1)) return

            // Removing the listener before posting makes the callback fire only once per call.
            recyclerView.removeOnScrollListener(this)
            recyclerView.post { onTopReached() }
        }
    })

    smoothScrollToPosition(0)
}

class HomeTaskFragment : BaseLazyFragment<FragmentHomeTaskBinding>(R.layout.fragment_home_task) {
    /**
     * These fields hold the index and elapsed-realtime stamp of the last tab click not used up by
     * a double click. The values -1 and 0 mean no click is pending.
     */
    private var lastTabClickIndex = -1
    private var lastTabClickTime = 0L

    /**
     * Order must match the tab indexes used in onSelectIndexChange: 0 gold rush, 1 task pool, 2
     * skills. createFragment hands out these same instances; handleTabClick looks up the live page
     * by the pager's fragment tag, which also finds pages restored after recreation.
     */
    private val homeFragments: List<Fragment> by lazy {
        listOf(
            GoldRushWaterfallFragment(),
            TaskPoolFragment(),
            SkillTabFragment()
        )
    }

    /**
     * Copies the stored location into KeywordConfig before the pager adapter is set, then wires up
     * the tabs, the pager, the event receivers and the click handlers.
     */
    override fun initView() {
        // An empty stored address leaves the layout's own text in place.
        if (AppConfig.locationAddress.isNotEmpty()) {
            binding.tvLocationAddress.text = AppConfig.locationAddress
        }
        LogCat.d("当前定位数据信息====${AppConfig.locationAddress}${AppConfig.province}${AppConfig.city}${AppConfig.street}${AppConfig.userLatitude}${AppConfig.userLongitude}")
        KeywordConfig.province = AppConfig.province
        KeywordConfig.city = AppConfig.city
        KeywordConfig.street = AppConfig.street
        KeywordConfig.userLatitude = AppConfig.userLatitude
        KeywordConfig.userLongitude = AppConfig.userLongitude
        // Loaded once and applied to whichever of tvTask or tvSkill is selected. No text view is
        // restyled for tab 0.
        val selectedTabFont =  ResourcesCompat.getFont(requireContext(), ThemeR.font.hometabtv)
        binding.tabLayout.configTabLayoutConfig {
            requireActivity().darkMode(true)
            tabDeselectColor = ContextCompat.getColor(requireActivity(), ThemeR.color.color1_1C385D)
            tabSelectColor = ContextCompat.getColor(requireActivity(), ThemeR.color.color1_1C385D)
            // Only the first selected index is used. Only changes reported with fromClick true
            // reach handleTabClick, so other selection changes never count toward a double tap.
            onSelectIndexChange = { fromIndex, selectIndexList, reselect, fromClick ->
                val index = selectIndexList.first()
                binding.viewPagerHome.setCurrentItem(index)
                if (fromClick) {
                    handleTabClick(index)
                }
                binding.tvWealthList.setImageResource(if (index == 0) ThemeR.drawable.ic_home_dyuncheck else ThemeR.drawable.ic_home_dycheck)
                binding.tvTask.typeface = if (index == 1) selectedTabFont else Typeface.DEFAULT
                binding.tvSkill.typeface = if (index == 2) selectedTabFont else Typeface.DEFAULT
                when (index) {
                    // Tab 0 shows llSift; tabs 1 and 2 hide it.
                    0 -> {
                        binding.ivTabTask.setImageResource(ThemeR.drawable.ic_home_dytop)
                        binding.llSift.visibility = View.VISIBLE
                        binding.tvLocationAddress.visibility = View.GONE
                        binding.ivLocationAddress.visibility = View.GONE
                        binding.ivSearchDy.visibility = View.VISIBLE
                    }
                    // Tabs 1 and 2 differ only in the ivTabTask drawable. Both swap the sift and
                    // search controls for the location address views.
                    1 -> {
                        binding.ivTabTask.setImageResource(ThemeR.drawable.bg2_task_homes)
                        binding.tvLocationAddress.visibility = View.VISIBLE
                        binding.ivLocationAddress.visibility = View.VISIBLE
                        binding.llSift.visibility = View.GONE
                        binding.ivSearchDy.visibility = View.GONE
                    }

                    2 -> {
                        binding.ivTabTask.setImageResource(ThemeR.drawable.bg2_task_home)
                        binding.tvLocationAddress.visibility = View.VISIBLE
                        binding.ivLocationAddress.visibility = View.VISIBLE
                        binding.llSift.visibility = View.GONE
                        binding.ivSearchDy.visibility = View.GONE
                    }
                }
            }
        }
        // Links the pager and the tab layout, so a swipe moves the tab selection and a tab
        // selection moves the page.
        ViewPager2Delegate.install(binding.viewPagerHome, binding.tabLayout)
        binding.viewPagerHome.adapter = object : FragmentStateAdapter(this@HomeTaskFragment) {
            override fun getItemCount() = homeFragments.size
            override fun createFragment(position: Int) = homeFragments[position]
        }
        // A limit equal to the page count keeps every created page attached, so the tag lookup in
        // handleTabClick can still find pages that are off screen.
        binding.viewPagerHome.offscreenPageLimit = homeFragments.size


        // The address text and its icon open the same picker.
        binding.tvLocationAddress.throttleClick {
            //跳到地址选择页
            onLocationAddress()
        }
        binding.ivLocationAddress.throttleClick {
            //跳到地址选择页
            onLocationAddress()
        }
        // Both events ignore their Int payload and only switch to page 1, the task pool.
        receiveEvent<Int>("main_check_postion") {
            binding.viewPagerHome.setCurrentItem(1)
            }
        receiveEvent<Int>("main_check_postion_day_activity") {
            LogCat.d("===================收到事件=====================")
            binding.viewPagerHome.setCurrentItem(1)
            }
        binding.llSift.setOnClickListener {
            siftPopup()
        }
        binding.ivSearchDy.setOnClickListener {
            startActivity(Intent(context, SearchDynamicActivity::class.java))
        }
    }

    /**
     * A double click is two clicks on the same index within TAB_DOUBLE_CLICK_INTERVAL ms. For
     * example, clicks on tab 1 at 1000 and 1300 ms trigger a refresh. Clicks at 1000 and 1500 ms
     * do not, and the second one starts a new window.
     */
    private fun handleTabClick(index: Int) {
        // elapsedRealtime is monotonic, so changes to the wall clock cannot distort the gap.
        val now = SystemClock.elapsedRealtime()
        // After a trigger, the state is reset, so a third quick click starts a new pair instead of
        // firing again. A page that does not implement HomeTabDoubleClickRefresh, or is not
        // created yet, is skipped by the safe cast.
        if (lastTabClickIndex == index && now - lastTabClickTime <= TAB_DOUBLE_CLICK_INTERVAL) {
            lastTabClickIndex = -1
            lastTabClickTime = 0L
            (childFragmentManager.findFragmentByTag("f$index") as? HomeTabDoubleClickRefresh)?.scrollToTopAndRefresh()
        } else {
            lastTabClickIndex = index
            lastTabClickTime = now
        }
    }

    /**
     * Shows the period picker anchored below tvSift. Options 1, 2 and 3 set
     * KeywordConfig.periodKey and the label. The option is then stored and the tag is broadcast.
     */
    fun siftPopup() {
        XPopup.Builder(context).atView(binding.tvSift).isDestroyOnDismiss(true)
            .popupPosition(PopupPosition.Bottom).offsetX(dpi * 4)
            .asCustom(WealthScreeingPopView(requireActivity()) {
                val time = System.currentTimeMillis()
                when (it) {
                    1 -> {
                        // The option 1 key is today's date as an eight-digit year-month-day
                        // string.
                        val key = TimeUtils.millis2String(time, "yyyyMMdd")
                        KeywordConfig.periodKey = key
                        binding.tvSift.text = "周榜"
                    }

                    2 -> {
                        // The option 2 key is the current six-digit year-month string.
                        val key = TimeUtils.millis2String(time, "yyyyMM")
                        KeywordConfig.periodKey = key
                        binding.tvSift.text = "月榜"
                    }

                    3 -> {
                        // Option 3 uses a fixed literal key instead of a date.
                        KeywordConfig.periodKey = "All"
                        binding.tvSift.text = "总榜"
                    }
                }

                // Stored for any value, so an option outside 1..3 updates the type and notifies
                // listeners while keeping the previous period key and label.
                KeywordConfig.wealthsiftType = it
                // Sent last, so receivers read KeywordConfig values that are already updated.
                sendTag("wealth_list_sift_type")
            }).show()
    }

    /**
     * Navigates to the address route with a fixed label string, using this fragment as the
     * navigation source.
     */
    fun onLocationAddress() {
        TheRouter.build("/home/home_address")
            .withString("location_address", "当前定位地址").navigation(this)
    }

    /**
     * Two receivers share one tag, and each one is typed by its payload: one takes MapModel and
     * the other takes AllCityModel. Both update the display, AppConfig and KeywordConfig, then
     * update the address history.
     */
    override fun initData() {
        receiveEvent<MapModel>("receive_home_map_data_notice") {
            LogCat.e("收到City地址跟新$it")
            // A MapModel without an address changes nothing: not the display, the stores or the
            // history.
            if (it.address.isEmpty()) return@receiveEvent
            binding.tvLocationAddress.text = it.address
            AppConfig.province = it.provinceName
            AppConfig.city = it.cityName
            AppConfig.street = it.streetName
            AppConfig.userLatitude = it.latitude
            AppConfig.userLongitude = it.longitude
            AppConfig.locationAddress = it.address
            KeywordConfig.province = it.provinceName
            KeywordConfig.city = it.cityName
            KeywordConfig.street = it.streetName
            KeywordConfig.userLatitude = it.latitude
            KeywordConfig.userLongitude = it.longitude
            //地址缓存大于4个删除最后一个在最前面插入
            val citylisAddress = AppConfig.citylistAddress
            // This entry is only added when its address is not already in the history. It always
            // carries locationScope 1.
            val model = AllCityModel(
                name = it.address,
                province = it.provinceName,
                city = it.cityName,
                locationScope = 1,
                longitude = it.longitude,
                latitude = it.latitude,
            )
            var listData = mutableListOf<AllCityModel>()
            if (citylisAddress.isNotEmpty()) {
                listData = defaultJson.decodeFromString(citylisAddress)
                //如果名称一样就置顶
                //找到当前选择城市所在的位置
                val index = listData.indexOfFirst { city ->
                    city.name == it.address
                }
                // Matching is by name only. An existing entry keeps its old fields and moves to
                // the front, so with B chosen, [A, B, C] becomes [B, A, C]. A new name is added at
                // the front.
                if (index != -1) {
                    // 删除并添加到最前面
                    val item = listData.removeAt(index)
                    listData.add(0, item)
                } else {
                    // 没找到则添加到最前面
                    listData.add(0, model)
                }
            } else {
                listData.add(0, model)
            }
            // Caps the history at four. Adding to the front of a full list of four gives five, and
            // this drops the oldest entry. One removal is enough when the stored list held at most
            // four.
            if (listData.size > 4) {
                listData.removeAt(4)
            }
            AppConfig.citylistAddress = defaultJson.encodeToString(listData)
        }
        receiveEvent<AllCityModel>("receive_home_map_data_notice") {
            // Empty name, city and province with zero coordinates mean a cleared location. The
            // display and both stores are reset, and the history is left as it was.
            if (it.name.isEmpty() && it.city.isEmpty() && it.province.isEmpty() && it.longitude == 0.0 && it.latitude == 0.0) {
                binding.tvLocationAddress.text = "当前定位地址"
                AppConfig.province = ""
                AppConfig.city = ""
                AppConfig.street = ""
                AppConfig.userLatitude = 0.0
                AppConfig.userLongitude = 0.0
                AppConfig.locationAddress = ""
                KeywordConfig.province = ""
                KeywordConfig.city = ""
                KeywordConfig.street = ""
                KeywordConfig.userLatitude = 0.0
                KeywordConfig.userLongitude = 0.0
                return@receiveEvent
            }
            binding.tvLocationAddress.text = it.name
            AppConfig.province = it.province
            // Falls back to the entry name when city is empty. For example, name X with an empty
            // city stores X as the city.
            AppConfig.city = it.city.ifEmpty { it.name }
            AppConfig.userLatitude = it.latitude
            AppConfig.userLongitude = it.longitude
            // A pick made through AllCityModel always clears the street, since none is read from
            // the model.
            AppConfig.street = ""
            AppConfig.locationAddress = it.name
            KeywordConfig.province = it.province
            KeywordConfig.city = it.city.ifEmpty { it.name }
            KeywordConfig.street = ""
            KeywordConfig.userLatitude = it.latitude
            KeywordConfig.userLongitude = it.longitude
            //地址缓存大于4个删除最后一个在最前面插入
            val citylisAddress = AppConfig.citylistAddress
            var listData = mutableListOf<AllCityModel>()
            if (citylisAddress.isNotEmpty()) {
                listData = defaultJson.decodeFromString(citylisAddress)
                //如果名称一样就置顶
                //找到当前选择城市所在的位置
                val index = listData.indexOfFirst { city ->
                    city.name == it.name
                }
                // Unlike the MapModel path, a new entry is the received model itself, with
                // whatever locationScope it carries.
                if (index != -1) {
                    // 删除并添加到最前面
                    val item = listData.removeAt(index)
                    listData.add(0, item)
                } else {
                    // 没找到则添加到最前面
                    listData.add(0, it)
                }
            } else {
                listData.add(0, it)
            }
            // Same cap of four as the MapModel path: the oldest entry is dropped.
            if (listData.size > 4) {
                listData.removeAt(4)
            }
            AppConfig.citylistAddress = defaultJson.encodeToString(listData)
        }
    }

    companion object {
        /**
         * The largest gap in ms between two clicks on the same tab that still counts as a double
         * click. A gap exactly equal to it counts.
         */
        private const val TAB_DOUBLE_CLICK_INTERVAL = 400L
    }
}
