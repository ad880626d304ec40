/*
 * Shows a paged, searchable list of resumes with a promotional banner, distance and sort filters,
 * and actions on each card. initView wires the banner, search box, collapsing app bar and list
 * adapter. initData registers the refresh loader and the event listeners, then starts the first
 * load. Every search, filter pick, reset or received event updates fragment fields or
 * KeywordConfig and then calls binding.page.refresh(), which hands this fragment to
 * HomeResumeRefreshLoader. The asset helpers at the end turn a province/city JSON file into
 * AllCityModel entries.
 */
package com.solvanex.tjk.ui.fragment.hometask.skillpool

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.channel.receiveEvent
import com.drake.logcat.LogCat
import com.drake.net.Get
import com.drake.net.utils.scope
import com.drake.net.utils.scopeNetLife
import com.drake.softinput.hideSoftInput
import com.drake.softinput.showSoftInput
import com.drake.tooltip.toast
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import com.solvanex.common.base.BaseLazyFragment
import com.solvanex.common.ext.dp
import com.solvanex.datastore.AccountConfig
import com.solvanex.datastore.AppConfig
import com.solvanex.model.config.GlobalConfig
import com.solvanex.model.config.KeywordConfig
import com.solvanex.open.AuthNameCenterView
import com.solvanex.open.ResumeFilterSortEvent
import com.solvanex.open.SkillFilterPopupView
import com.solvanex.open.map.MapModel
import com.solvanex.open.util.ClickUtils
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.FragmentSkillPoolBinding
import com.solvanex.tjk.databinding.ItemHomeResumeViewBinding
import com.solvanex.tjk.ui.fragment.hometask.taskpool.BannerModel
import com.solvanex.tjk.ui.fragment.hometask.taskpool.HomeBannerAdapter
import com.solvanex.tjk.ui.search.AllCityModel
import com.solvanex.tjk.ui.user.FaceAuthActivity
import com.solvanex.tjk.ui.widget.JsonBean
import com.lxj.xpopup.XPopup
import com.therouter.TheRouter
import com.youth.banner.indicator.RoundLinesIndicator
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import org.json.JSONArray

/**
 * Implements View.OnClickListener so the location and sort labels share one onClick dispatcher
 * keyed by view id.
 */
class HomeResumeFragment : BaseLazyFragment<FragmentSkillPoolBinding>(R.layout.fragment_skill_pool),
    View.OnClickListener {
    /**
     * Set either through setType or through newInstance arguments. onCreate overwrites it whenever
     * arguments exist, using 0 if the key is missing.
     */
    var skillType = 0
    /**
     * Starts from the shared resume keyword and is replaced by typed search text or by a tab
     * event.
     */
    private var title: String = KeywordConfig.resumeKeyword

    //区域筛选条件
    var distanceRange = 0

    /**
     * Starts at 1. The reset button sets it to 0, the sort popup sets it to the chosen item id,
     * and a filter event copies event.sortType.
     */
    var sortType = 1

    var educationListId: MutableList<Int> = ArrayList()
    var workYears = -1
    var expectedSalaryMin = 1000.0
    var expectedSalaryMax = 50000.0
    var jobIntention = ""

    /**
     * Stays null until initView looks it up, and stays null if the activity has no
     * view_pager_home. The safe calls in the touch listener then do nothing.
     */
    private var outerViewPager: ViewPager2? = null

    /**
     * These labels record the current popup choices and are passed back into
     * SkillFilterPopupView.setType each time a popup opens. Reset sets both back to 不限.
     */
    var distanceStr = "不限"
    var sortStr = "不限"


    /**
     * Returns this for chaining. A value set here is replaced in onCreate if the fragment also has
     * arguments.
     */
    fun setType(skillType: Int): HomeResumeFragment {
        this.skillType = skillType
        return this
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            skillType = it.getInt(ARG_SKILL_TYPE, 0)
        }
    }

    override fun initView() {

        LogCat.d("$skillType========================skillType")
        // VIP banners (isVip == 1) always open the subscription page under H5_SERVER_IP. Other
        // banners open their own jumpUrl, using the same webview route.
        binding.banner
            .setAdapter(HomeBannerAdapter())
            .setBannerRound(10.dp.toFloat())
            .setIndicator(RoundLinesIndicator(requireContext()))
            .setOnBannerListener { data, position ->
                if (data is BannerModel) {
                    if (data.isVip == 1) {
                        val urlH5 = "${GlobalConfig.H5_SERVER_IP}/member/subscription"
                        TheRouter.build("/browser/local_lottery_webview")
                            .withString("initialUrl", urlH5)
                            .navigation()
                    } else {
                        TheRouter.build("/browser/local_lottery_webview")
                            .withString("initialUrl", data.jumpUrl)
                            .navigation()
                    }
                }
            }
            .setIntercept(true)


        // 嵌套滑动bug---检测到触摸事件时禁用外层的ViewPager2的滑动
        binding.banner.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // 手指按下时禁用外层 ViewPager2 的滑动
                    outerViewPager?.isUserInputEnabled = false
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // 手指抬起或取消时重新启用外层 ViewPager2 的滑动
                    outerViewPager?.isUserInputEnabled = true
                }
            }
            // Returning false leaves the touch unconsumed, so the banner still scrolls normally;
            // the listener only switches the outer pager's input off and back on.
            false
        }
        // Assigned after the touch listener is installed; this works because the listener reads
        // the field at touch time, not when it is created.
        outerViewPager =
            activity?.findViewById<ViewPager2>(R.id.view_pager_home)

        binding.tvLocation.setOnClickListener(this)
        binding.tvSort.setOnClickListener(this)
        binding.tvAddress.setOnClickListener(this)

        // The action id and key event are ignored, so any IME action runs a search. Returning true
        // consumes the action.
        binding.etSearch.setOnEditorActionListener { _, _, _ ->
            title = binding.etSearch.text.toString()
            hideSoftInput()
            binding.page.refresh()
            true
        }

        // 点击搜索简图标
        binding.ivSearchDs.setOnClickListener {
            // The app bar is expanded first so the search field is on screen before it takes focus
            // and the keyboard opens.
            binding.appbar.setExpanded(true, true)
            binding.etSearch.requestFocus()
            binding.etSearch.showSoftInput()
        }

        binding.appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, offset ->
            val isCollapsed = kotlin.math.abs(offset) >= appBarLayout.totalScrollRange - 10
            binding.ivSearchDs.visibility = if (isCollapsed) View.VISIBLE else View.GONE
        })

        // 点击搜索按钮或软键盘Done键触发搜索后，关闭软键盘
        binding.tvSearch.setOnClickListener {
            title = binding.etSearch.text.toString()
            hideSoftInput()
            binding.page.refresh()
        }
        // Reset clears only distance, sort and their labels. The search title and the
        // KeywordConfig filters set by events stay as they are.
        binding.tvRest.setOnClickListener {
            sortType = 0
            distanceRange = 0
            distanceStr = "不限"
            sortStr = "不限"
            binding.page.refresh()
        }

        binding.rvList.linear().setup {
            addType<HomeResumeModel>(R.layout.item_home_resume_view)
            onBind {
                val model = getModel<HomeResumeModel>()
                val binding = getBinding<ItemHomeResumeViewBinding>()
                // The tag list is set up again on every bind. A tag tap opens the detail of the
                // card model captured in this bind.
                binding.rvListTags.linear(RecyclerView.HORIZONTAL).setup {
                    addType<String>(R.layout.item_tag_skill)
                    onClick(R.id.cl_skill_tag) {
                        if (ClickUtils.isDoubleClick()) {
                            return@onClick
                        }
                        TheRouter.build("/resume/resume_detail")
                            .withString("uuid", model.uuid)
                            .navigation()
                    }
                }.models = model.hometagList


                // Only the final row shows viewLast. With 20 items, only layoutPosition 19 matches
                // itemCount - 1.
                if (layoutPosition == this@setup.itemCount - 1) {
                    binding.viewLast.visibility = View.VISIBLE
                } else {
                    binding.viewLast.visibility = View.GONE
                }
            }
            onClick(R.id.cl_item) {
                if (ClickUtils.isDoubleClick()) {
                    return@onClick
                }
                val model = getModel<HomeResumeModel>()
                TheRouter.build("/resume/resume_detail")
                    .withString("uuid", model.uuid)
                    .navigation()
            }

            // Unlike the other click handlers, this one has no double-click guard, so every tap
            // sends a request with action 1.
            onClick(R.id.cl_like_num) {
                postDislike(1, getModel<HomeResumeModel>(), layoutPosition)
            }
            // Any of these four views starts a conversation. Unauthenticated users (is_auth other
            // than 1) get the authentication popup instead.
            onClick(R.id.tv_take, R.id.iv_avatar, R.id.iv_credit, R.id.tv_name) {
                if (ClickUtils.isDoubleClick()) {
                    return@onClick
                }
                val model = getModel<HomeResumeModel>()
                if (AppConfig.is_auth == 1) {
                    postRelation(model)
                } else {
                    showAuthPop()
                }
            }
        }


    }

    /**
     * The request runs inside a lifecycle-bound network scope, with HomeResumePostDislike invoked
     * on that scope.
     */
    fun postDislike(
        action: Int,
        model: HomeResumeModel,
        layoutPosition: Int
    ) {
        scopeNetLife {
            HomeResumePostDislike(model)(this)
        }
    }

    /**
     * Confirming the popup opens FaceAuthActivity with nameAuth set to 0.
     */
    fun showAuthPop() {
        XPopup.Builder(requireActivity())
            .asCustom(AuthNameCenterView(requireActivity()) {
                val intent = Intent(requireActivity(), FaceAuthActivity::class.java)
                intent.putExtra("nameAuth", 0)
                startActivity(intent)
            }).show()
    }

    override fun initData() {
        // Every refresh, whether from a filter, search or event, ends up here. The loader gets
        // both the page and this fragment.
        binding.page.onRefresh {
            scope {
                HomeResumeRefreshLoader(binding.page, this@HomeResumeFragment)(this)
            }
        }

        // “附近简历”地图数据接收
        receiveEvent<MapModel>(
            "receive_home_map_data_notice"
        ) {
            // The location is written to KeywordConfig before the attachment check, so it is
            // stored even when no refresh follows.
            KeywordConfig.userLongitude = it.longitude
            KeywordConfig.userLatitude = it.latitude
            KeywordConfig.city = it.cityName
            KeywordConfig.province = it.provinceName
            KeywordConfig.street = it.streetName

            // Refresh touches the binding, so it runs only while the fragment is added and not
            // detached.
            if (isAdded && !isDetached) {
                binding.page.refresh()
            }
        }
        // 城市地址接收
        receiveEvent<AllCityModel>(
            "receive_home_map_data_notice"
        ) {
            // This listens on the same tag as the map listener and is told apart by its
            // AllCityModel payload type. Street is cleared, and city falls back to name when city
            // is empty.
            KeywordConfig.userLongitude = it.longitude
            KeywordConfig.userLatitude = it.latitude
            KeywordConfig.province = it.province
            LogCat.e("收到City地址跟新$it")
            KeywordConfig.street = ""
            KeywordConfig.city = it.city.ifEmpty { it.name }

            if (isAdded && !isDetached) {
                binding.page.refresh()
            }
        }


        // tab接收
        receiveEvent<String>(
            "resume_pool_tab_notice"
        ) {
            LogCat.e("发送事件===========================4$it")
            // The tab text becomes both the local search title and the shared resume keyword.
            title = it
            KeywordConfig.resumeKeyword = it
            if (isAdded && !isDetached) {
                binding.page.refresh()
            }
        }
        // 筛选接收
        receiveEvent<ResumeFilterSortEvent>(
            "home_resume_filter_notice"
        ) { event ->
            KeywordConfig.educationListId = event.educationList
            // This clears KeywordConfig.resumeKeyword but not the local title, so the two can
            // differ until the next search or tab event.
            KeywordConfig.workYears = event.workYears
            KeywordConfig.expectedSalaryMin = event.expectedSalaryMin
            KeywordConfig.expectedSalaryMax = event.expectedSalaryMax
            KeywordConfig.jobIntention = event.jobIntention
            KeywordConfig.resumeKeyword = ""
            sortType = event.sortType
            if (isAdded && !isDetached) {
                binding.page.refresh()
            }
        }
        // The first load runs only after all listeners are registered, so events that arrive later
        // trigger their own refresh.
        binding.page.refresh()

    }


    fun getBannerData() {
        scopeNetLife {
            // An empty result hides the banner. A non-empty result makes it visible and replaces
            // its data.
            val result = Get<List<BannerModel>>("lottery/v2/activity-period/enabled-list").await()
            if (result.isNotEmpty()) {
                binding.banner.visibility = View.VISIBLE
                binding.banner.setDatas(result)
            } else {
                binding.banner.visibility = View.GONE
            }


        }
    }


    override fun onResume() {
        super.onResume()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_location -> {
                XPopup.Builder(context)
                    .atView(binding.llView)
                    .asCustom(
                        SkillFilterPopupView(requireActivity()
                        ) {
                            distanceStr = it.typename
                            // Popup ids map to range values; for example, id 3 gives 3000. Any id
                            // outside 1 to 5, including 0 for 不限, gives 0.
                            distanceRange = when (it.id) {
                                1 -> 500
                                2 -> 1000
                                3 -> 3000
                                4 -> 5000
                                5 -> 10000
                                else -> 0
                            }
                            // The new range applies only through this refresh. Closing the popup
                            // without a choice changes nothing.
                            binding.page.refresh()

                        }
                            .setType(0, distanceStr)
                    )
                    .show()
            }
            R.id.tv_sort -> {
                XPopup.Builder(context)
                    .atView(binding.llView)
                    .asCustom(
                        SkillFilterPopupView(requireActivity()
                        ) {
                            sortStr = it.typename
                            // The chosen item id is used directly as sortType, with no mapping.
                            sortType = it.id
                            binding.page.refresh()
                        }
                            .setType(1, sortStr)
                    )
                    .show()
            }
            R.id.tv_address -> {
            }
        }
    }

    private fun postRelation(model: HomeResumeModel) {
        // Contacting your own resume is blocked by comparing the publisher id with the signed-in
        // uid.
        if (model.userId == AccountConfig.uid) {
            toast("不能咨询自己~")
            return
        }
        scopeNetLife {
            this.postRelation(model)
        }
        // This does not wait for postRelation. The chat screen opens at once, whether or not
        // the request succeeds.
        TheRouter.build("/chat/chat_c2c")
            .withLong("receiverId", model.userId)
            .withString("receiverName", model.publisherNick)
            .withString("receiverAvatar", model.publisherAvatar)
            .withInt("greetType", 3)
            .navigation()
    }

    /**
     * Lines are appended without separators, so the result is the file's text with its line breaks
     * removed. On IOException it returns whatever was read before the failure, which may be empty.
     */
    fun readJson(context: Context, fileName: String): String {
        val stringBuilder = StringBuilder()
        try {
            val assetManager = context.assets
            val bf = BufferedReader(
                InputStreamReader(
                    assetManager.open(fileName)
                )
            )
            var line: String?
            while (bf.readLine().also { line = it } != null) {
                stringBuilder.append(line)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return stringBuilder.toString()
    }

    /**
     * Each array element is converted to a JsonBean through Gson. Any exception ends the loop, and
     * the entries parsed so far are returned; a malformed top-level array gives an empty list.
     */
    fun parseData(result: String): ArrayList<JsonBean> {
        val detail = ArrayList<JsonBean>()
        try {
            val data = JSONArray(result)
            val gson = Gson()
            for (i in 0 until data.length()) {
                val entity = gson.fromJson(data.optJSONObject(
                    i
                ).toString(), JsonBean::class.java)
                detail.add(entity)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return detail
    }

    /**
     * Keeps only cities whose name appears in citylist, in JSON order, with their province and
     * area names attached. A name that occurs under two provinces yields two entries.
     */
    fun parseAllCities(jsonData: ArrayList<JsonBean>, citylist: List<String>): List<AllCityModel> {
        val cities = mutableListOf<AllCityModel>()
        for (i in jsonData.indices) {
            // 获取每个省份的JSON对象
            val provinceJsonObject = jsonData[i]
            val provinceName = provinceJsonObject?.name
            // 获取该省份下的所有城市
            val cityList = provinceJsonObject?.cityList
            for (j in 0 until cityList!!.size) {
                // 获取每个城市的JSON对象
                val cityJsonObject = cityList[j]
                val cityName = cityJsonObject?.name
                val city = AllCityModel().apply {
                    name = cityName.toString()
                }
                if (citylist.contains(city.name)) {
                    city.province = provinceName.toString()
                    // 保存城市的信息到 AllCityModel 对象中
                    val areaList = mutableListOf<String>()
                    val areaArray = cityJsonObject?.area
                    for (k in 0 until areaArray!!.size) {
                        areaList.add(areaArray[k].toString())
                    }
                    city.area = areaList
                    // 将 AllCityModel 对象添加到 cities 集合中
                    cities.add(city)
                }
            }
        }
        return cities
    }


    companion object {


        /**
         * The key under which newInstance stores skillType and onCreate reads it back.
         */
        private const val ARG_SKILL_TYPE = "skill_type"


        /**
         * Putting skillType in the arguments Bundle lets it survive fragment recreation, which a
         * value set through setType does not.
         */
        fun newInstance(skillType: Int): HomeResumeFragment {
            val fragment = HomeResumeFragment()
            val args = Bundle()
            args.putInt(ARG_SKILL_TYPE, skillType)
            fragment.arguments = args
            return fragment
        }

    }
}
