/*
 * Shows a paged, searchable list of skill posts under an optional banner, with popups for distance
 * and sort filters and like/dislike buttons on each row. Every list load posts one request body
 * built from this fragment's fields (title, skillType, sortType, distanceRange, sortField,
 * sortOrder) and from location and category values kept in KeywordConfig. Channel events from
 * elsewhere in the app write new location, keyword, category or sort values into KeywordConfig and
 * the fields, then reload the list if the fragment is still attached. The end of the class holds
 * helpers that read a JSON asset and build city models from province data.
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
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.drake.channel.receiveEvent
import com.drake.logcat.LogCat
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.utils.scope
import com.drake.net.utils.scopeNetLife
import com.drake.softinput.hideSoftInput
import com.drake.softinput.showSoftInput
import com.drake.tooltip.toast
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import com.solvanex.common.base.BaseLazyFragment
import com.solvanex.common.ext.getDp
import com.solvanex.common.ext.toTagList
import com.solvanex.datastore.AccountConfig
import com.solvanex.datastore.AppConfig
import com.solvanex.model.ApiModel
import com.solvanex.model.config.GlobalConfig
import com.solvanex.model.config.KeywordConfig
import com.solvanex.open.AuthNameCenterView
import com.solvanex.open.SkillCategorySortEvent
import com.solvanex.open.SkillFilterPopupView
import com.solvanex.open.map.MapModel
import com.solvanex.open.util.ClickUtils
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.FragmentSkillPoolBinding
import com.solvanex.tjk.databinding.ItemSkillPoolViewBinding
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
import kotlin.math.abs
import org.json.JSONArray

/**
 * Implements View.OnClickListener so that tv_location, tv_sort and tv_address all share the
 * onClick handler further down. Only the first two of these have a branch there.
 */
class SkillPoolFragment : BaseLazyFragment<FragmentSkillPoolBinding>(R.layout.fragment_skill_pool),
    View.OnClickListener {

    /**
     * Starts as the stored skill keyword. Search input and the keyword event replace it, and it is
     * sent as "title" in every list request.
     */
    private var title: String = KeywordConfig.skillKeyword
    /**
     * sortField and sortOrder are set only through initSortParams, which maps a sort id to them.
     * Both are sent in the list request beside sortType.
     */
    var sortField: String = ""
    var sortOrder: String = ""

    /**
     * Filled from the distance popup's id: ids 1 to 5 give 500 to 10000, and 0 or any unknown id
     * gives 0. Reset also puts it back to 0.
     */
    var distanceRange: Int = 0
    /**
     * Set straight from the sort popup's id and sent as "sortType". It is separate from
     * KeywordConfig.skillSortType, which is what initSortParams reads in initData.
     */
    var sortType = 0

    /**
     * These labels are passed back into the popups through setType so that the current choice
     * shows as selected. Reset puts both back to the unlimited label.
     */
    var distanceStr: String = "不限"
    var sortStr: String = "不限"

    /**
     * The host activity's pager. It stays null when the activity has no view_pager_home, and then
     * the banner touch handling does nothing.
     */
    private var outerViewPager: ViewPager2? = null

    //技能类型，2 为附近
    var skillType = 0

    companion object {
        private const val ARG_SKILL_TYPE = "skill_type"

        /**
         * Stores skillType in the arguments Bundle so that onCreate reads it back, including after
         * the fragment is recreated.
         */
        fun newInstance(skillType: Int): SkillPoolFragment {
            val fragment = SkillPoolFragment()
            val args = Bundle().apply {
                putInt(ARG_SKILL_TYPE, skillType)
            }
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, skillType keeps its current value, so a value set through setType
        // stays. With arguments present, the stored value (default 0) replaces it.
        arguments?.let { 
            skillType = it.getInt(ARG_SKILL_TYPE, 0)
        }
    }

    /**
     * Returns this so it can be chained. If it is called before onCreate on an instance that has
     * arguments, onCreate overwrites the value.
     */
    fun setType(type: Int): SkillPoolFragment {
        this.skillType = type
        return this
    }

    override fun initView() {
        LogCat.d(skillType.toString() + "========================skillType")

        binding.banner.setAdapter(HomeBannerAdapter())
            .setBannerRound(10.getDp())
            .setIndicator(RoundLinesIndicator(requireContext()))
            .setOnBannerListener { data: Any?, _ ->
                if (data is BannerModel) {
                    // Banners with isVip 1 always open the subscription page on the H5 server and
                    // ignore jumpUrl. Every other banner opens its own jumpUrl in the same browser
                    // route.
                    val url:String=if (data.isVip==1){
                        GlobalConfig.H5_SERVER_IP + "/member/subscription"
                    }else{
                        data.jumpUrl
                    }
                    TheRouter.build("/browser/local_lottery_webview")
                        .withString("initialUrl", url)
                        .navigation()
                }
            }
            .setIntercept(true) //true 触摸事件被拦截 false 不拦截

        // Turns off swiping in the outer pager while a finger is down on the banner, so a
        // horizontal drag scrolls the banner instead of switching tabs. It returns false, so the
        // banner still gets the event.
        binding.banner.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // 用户按下 Banner，禁止外层 ViewPager 滑动
                    outerViewPager?.isUserInputEnabled = false
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // 用户松开 Banner，启用外层 ViewPager 滑动
                    outerViewPager?.isUserInputEnabled = true
                }
            }
            false // false 会将事件继续传递给子控件处理
        }
        // 获取宿主Activity的ViewPager2（需要Activity中有此ID的控件）

        outerViewPager=activity?.findViewById(R.id.view_pager_home)



        binding.tvLocation.setOnClickListener(this)
        binding.tvSort.setOnClickListener(this)
        binding.tvAddress.setOnClickListener(this)
        //搜索输入框
        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            title = binding.etSearch.text.toString()
            hideSoftInput()
            binding.page.refresh()
            true
        }
        //点击放大镜
        binding.ivSearchDs.setOnClickListener {
            binding.appbar.setExpanded(true, true)
            binding.etSearch.requestFocus()
            binding.etSearch.showSoftInput()
        }

        // 监听 AppBarLayout 滚动状态
        binding.appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val totalRange = appBarLayout.totalScrollRange
            // verticalOffset is zero or negative, so abs gives how far the bar has collapsed.
            // There is a 10-pixel tolerance: with totalRange 300, an offset of -292 gives 292 ≥
            // 290, which counts as collapsed and shows the search icon.
            val isFullyCollapsed = abs(verticalOffset) >= totalRange - 10

            if (isFullyCollapsed) {
                binding.ivSearchDs.visibility = View.VISIBLE
            } else {
                binding.ivSearchDs.visibility = View.GONE
            }
        })
        //点击搜索
        binding.tvSearch.setOnClickListener {
            title = binding.etSearch.text.toString()
            hideSoftInput()
            binding.page.refresh()
        }
        //一键重置
        binding.tvRest.setOnClickListener {
            // Reset clears the distance and sort choices and their labels. It leaves title,
            // sortField, sortOrder and the category in KeywordConfig as they are.
            sortType = 0
            distanceRange = 0
            distanceStr = "不限"
            sortStr = "不限"
            binding.page.refresh()
        }

        // 列表
        binding.rvList.linear().setup {
            addType<SkillPoolModel>(R.layout.item_skill_pool_view)
            onBind {
                val model = getModel<SkillPoolModel>()
                // 标签列表
                val tagsStr =
                    if (skillType==2) model.nearbyTaglist else model.taglistStr

                // Builds a nested horizontal list of tags inside each row. Tapping a tag opens the
                // same detail page as tapping the row.
                getBinding<ItemSkillPoolViewBinding>().rvListTags.linear(RecyclerView.HORIZONTAL).setup {
                        addType<String>(R.layout.item_tag_skill)
                        onClick(R.id.cl_skill_tag) {
                            if (ClickUtils.isDoubleClick()) return@onClick
                            TheRouter.build("/skill/skill_detail")
                                .withString("uuid", model.uuid)
                                .navigation()
                        }
                    }
                    .setModels(tagsStr.toTagList())

                // The spacer view shows only on the row bound at the current last position.
                // itemCount is read at bind time, so a row that was last before more rows were
                // appended changes only when it is bound again.
                if (layoutPosition == itemCount - 1) {
                    getBinding<ItemSkillPoolViewBinding>().viewLast.visibility = View.VISIBLE
                } else {
                    getBinding<ItemSkillPoolViewBinding>().viewLast.visibility = View.GONE
                }
            }

            onClick(R.id.cl_item) {
                if (ClickUtils.isDoubleClick()) return@onClick
                val model = getModel<SkillPoolModel>()
                TheRouter.build("/skill/skill_detail")
                    .withString("uuid", model.uuid)
                    .navigation()
            }

            onClick(R.id.cl_dislike_num) {
                // Both buttons go through postDislike: -1 for dislike and 1 for like.
                postDislike(-1, getModel(), layoutPosition)
            }

            onClick(R.id.cl_like_num) {
                postDislike(1, getModel(), layoutPosition)
            }
        }

    }

    /**
     * Posts the like request with a byte type of 1, the item uuid as sourceId, a fixed skipId of
     * "1" and action as did. The response is not read here, and neither the model nor the list is
     * changed.
     */
    fun postDislike(action: Int, model: SkillPoolModel, layoutPosition: Int) {
        scopeNetLife {
            val data = Post<Any>("tjk/appdynamic/like") {
                json(
                    "type" to 1.toByte(),
                    "sourceId" to model.uuid,
                    "skipId" to "1",
                    "did" to action
                )

            }


        }
    }


    /**
     * Shows a centered popup. Its callback opens FaceAuthActivity with a nameAuth extra of 0.
     */
    fun showAuthPop() {
        XPopup.Builder(requireActivity()).asCustom(
            AuthNameCenterView(requireActivity()) {
                val intent = Intent(requireActivity(), FaceAuthActivity::class.java)
                intent.putExtra("nameAuth", 0)
                startActivity(intent)
            }
        ).show()
    }

    /**
     * 初始化排序参数
     */
    private fun initSortParams(sortType: Int) {
        // Maps a sort id to a field and an order. For example, 3 gives credit/desc and 6 gives
        // amount/asc. Ids outside 0 to 6 match no branch and leave the previous values in place.
        when (sortType) {
            0 -> {
                sortField = ""
                sortOrder = ""
            }

            1 -> {
                sortField = "viewTimes"
                sortOrder = ""
            }

            2 -> {
                sortField = "distance"
                sortOrder = ""
            }

            3 -> {
                sortField = "credit"
                sortOrder = "desc"
            }

            4 -> {
                sortField = "operateTime"
                sortOrder = "asc"
            }

            5 -> {
                sortField = "amount"
                sortOrder = "desc"
            }

            6 -> {
                sortField = "amount"
                sortOrder = "asc"
            }


        }
    }


    override fun initData() {
        // Takes sort fields from the stored sort id, not from sortType, so a stored sort carries
        // over into the first load.
        initSortParams(KeywordConfig.skillSortType)
        // index is the page number supplied by the page layout, starting at 1 on refresh, and each
        // page asks for 20 items.
        binding.page.onRefresh {
            scope {
                val data = Post<ApiModel<List<SkillPoolModel>>>("tjk/appskill/new/pool") {
                    json(
                        "pageNo" to index,
                        "pageSize" to 20,
                        "title" to title,
                        "skillType" to skillType,
                        "sortType" to sortType,
                        "distanceRange" to distanceRange,
                        "userLongitude" to KeywordConfig.userLongitude,
                        "userLatitude" to KeywordConfig.userLatitude,
                        "city" to KeywordConfig.city,
                        "province" to KeywordConfig.province,
                        "street" to KeywordConfig.street,
                        "sortField" to sortField,
                        "sortOrder" to sortOrder,
                        if (KeywordConfig.skillCategoryId != 0) {
                            "categoryId" to KeywordConfig.skillCategoryId
                        } else {
                            "tocategoryId" to ""
                        }
                    )
                }.await()

                // An empty or null first page shows the empty state; an empty later page ends paging.
                if (data.list.isNullOrEmpty() && index == 1) {
                    binding.page.showEmpty()
                } else {
                    // The lambda reports whether more pages may follow. A non-empty page allows
                    // another load, and an empty later page stops paging.
                    binding.page.addData(data.list) { !data.list.isNullOrEmpty() }
                    LogCat.d(AppConfig.userLatitude.toString() + "===============" + AppConfig.userLongitude)
                }
            }
        }

        // KeywordConfig is updated even when the fragment is not attached, so the next load uses
        // the new location. Only the refresh is skipped.
        receiveEvent<MapModel>("receive_home_map_data_notice") {
            KeywordConfig.userLongitude = it.longitude
            KeywordConfig.userLatitude = it.latitude
            KeywordConfig.city = it.cityName
            KeywordConfig.province = it.provinceName
            KeywordConfig.street = it.streetName
            if (!isAdded || isDetached) {
                return@receiveEvent
            }
            binding.page.refresh()
        }

        // Listens on the same tag as the MapModel receiver but takes an AllCityModel payload. It
        // clears the street, and when city is empty it uses the model's name instead.
        receiveEvent<AllCityModel>("receive_home_map_data_notice") {
            KeywordConfig.userLongitude = it.longitude
            KeywordConfig.userLatitude = it.latitude
            KeywordConfig.province = it.province
            LogCat.e("收到City地址跟新$it")
            KeywordConfig.street = ""
            KeywordConfig.city = it.city.ifEmpty {
                it.name
            }
            if (!isAdded || isDetached) {
                return@receiveEvent
            }
            binding.page.refresh()
        }

        //接收关键词切换事件
        receiveEvent<String>("skill_pool_tab_notice") {
            LogCat.e("发送事件===========================4")
            // Keeps the keyword both in title, for this fragment's requests, and in KeywordConfig,
            // which is where title starts for new instances.
            title = it
            KeywordConfig.skillKeyword = it
            if (!isAdded || isDetached) {
                return@receiveEvent
            }
            binding.page.refresh()
        }

        //接收分类与排序切换事件
        receiveEvent<SkillCategorySortEvent>("skill_pool_tab_category_notice") {
            LogCat.e("发送事件===========================4")
            // Saves both values before initSortParams so the sort survives into later initData
            // calls. It reloads through loadData rather than a page refresh.
            KeywordConfig.skillSortType = it.sortId
            KeywordConfig.skillCategoryId = it.categoryId
            initSortParams(it.sortId)
            if (!isAdded || isDetached) {
                return@receiveEvent
            }
            loadData()
        }


        //接收排序切换事件
        receiveEvent<Int>("skill_pool_tab_notice") {
            // Shares the "skill_pool_tab_notice" tag with the keyword receiver above and is told
            // apart from it by its Int payload.
            initSortParams(it)
            KeywordConfig.skillSortType = it
            if (!isAdded || isDetached) {
                return@receiveEvent
            }
            binding.page.refresh()
        }


        // Starts the first load once the refresh handler is registered.
        binding.page.refresh()
    }

    /**
     * Sends the same body as the refresh handler, but always for page 1. On a non-empty result it
     * empties the adapter before adding the page, so old rows are not kept. No has-more lambda is
     * passed here.
     */
    fun loadData() {
        scopeNetLife {
            val data = Post<ApiModel<List<SkillPoolModel>>>("tjk/appskill/new/pool") {
                json(
                    "pageNo" to 1,
                    "pageSize" to 20,
                    "title" to title,
                    "skillType" to skillType,
                    "sortType" to sortType,
                    "distanceRange" to distanceRange,
                    "userLongitude" to KeywordConfig.userLongitude,
                    "userLatitude" to KeywordConfig.userLatitude,
                    "city" to KeywordConfig.city,
                    "province" to KeywordConfig.province,
                    "street" to KeywordConfig.street,
                    "sortField" to sortField,
                    "sortOrder" to sortOrder,
                    if (KeywordConfig.skillCategoryId != 0) {
                        "categoryId" to KeywordConfig.skillCategoryId
                    } else {
                        "tocategoryId" to ""
                    }
                )
            }.await()

            LogCat.d(AppConfig.userLatitude.toString() + "===============" + AppConfig.userLongitude)

            if (data.list.isNullOrEmpty()) {
                binding.page.showEmpty()
            } else {
                // 清空列表，再添加数据
                binding.rvList.setModels(emptyList())
                binding.page.showLoading()
                binding.page.addData(data.list)
            }
        }
    }

    /**
     * Shows the banner only when the list is non-empty and hides it otherwise.
     */
    fun getBannerData() {
        scopeNetLife {
            val data = Get<List<BannerModel>>("lottery/v2/activity-period/enabled-list").await()
            if (data.isNotEmpty()) {
                binding.banner.visibility = View.VISIBLE
                binding.banner.setDatas(data)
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
                XPopup.Builder(context).atView(binding.llView)
                    .asCustom(
                        SkillFilterPopupView(requireActivity()) {
                            distanceStr = it.typename
                            // The popup's id picks the range. For example, id 3 gives
                            // distanceRange 3000 and the chosen label is kept in distanceStr.
                            distanceRange = when (it.id) {
                                0 -> 0
                                1 -> 500
                                2 -> 1000
                                3 -> 3000
                                4 -> 5000
                                5 -> 10000
                                else -> 0
                            }
                            binding.page.refresh()
                        }.setType(
                            0, distanceStr
                        )
                    ).show()
            }

            R.id.tv_sort -> {
                XPopup.Builder(context).atView(binding.llView)
                    .asCustom(
                        SkillFilterPopupView(requireActivity()) {
                            sortStr = it.typename
                            // Uses the popup id directly as sortType. sortField and sortOrder are
                            // not recalculated here.
                            sortType = it.id
                            binding.page.refresh()
                        }.setType(
                            1, sortStr
                        )
                    ).show()
            }
        }
    }

    /**
     * Blocks contacting yourself when the item's userId matches the logged-in uid.
     */
    private fun postRelation(model: SkillPoolModel) {
        //不能和自己联系
        if (model.userId == AccountConfig.uid) {
            toast("不能咨询自己~")
            return
        }
        // The follow request runs in the background. Navigation below does not wait for it, so the
        // chat page opens whatever the request's result.
        scopeNetLife {
            val data = Post<Any>("tjk/appfocus/edit/data") {
                json(
                    "sourceId" to model.userId.toString(),
                    "type" to 1
                )

            }
        }

        // 跳转到C2C聊天页
        TheRouter.build("/chat/chat_c2c")
            .withLong("receiverId", model.userId)
            .withString("receiverName", model.nick)
            .withString("receiverAvatar", model.avatar)
            .withInt("greetType", 1)
            .navigation()
    }


    /**
     * Lines are joined with no separators between them. On an IOException it returns whatever was
     * read up to that point, which is an empty string if the open failed.
     */
    fun readJson(context: Context, fileName: String): String {
        val stringBuilder = StringBuilder()
        try {
            val fileInputStream = context.assets.open(fileName)
            val bufferedReader = BufferedReader(
                InputStreamReader(
                    fileInputStream
                )
            )
            var str: String?
            while ((bufferedReader.readLine().also { str = it }) != null) {
                stringBuilder.append(str)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return stringBuilder.toString()
    }

    /**
     * Each array element is converted to a JsonBean with Gson. A null or malformed input, or a
     * failure partway through, ends in the catch, and it returns the entries collected up to that
     * point.
     */
    fun parseData(result: String?): ArrayList<JsonBean?> {
        val detail = ArrayList<JsonBean?>()
        try {
            val data = JSONArray(result)
            val gson = Gson()
            for (i in 0 until data.length()) {
                val entity: JsonBean? = gson.fromJson(
                    data.optJSONObject(i).toString(),
                    JsonBean::class.java
                )
                detail.add(entity)
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        return detail
    }

    // 第一个参数是 省市数据，第二个参数是 特定的 城市列表
    fun parseAllCities(
        jsonData: ArrayList<JsonBean?>, citylist: List<String>
    ): List<AllCityModel> {
        val allCities = ArrayList<AllCityModel>()

        // 遍历省份
        for (i in jsonData.indices) {
            val province = jsonData[i]
            val provinceName: String? = province?.name

            // 遍历城市
            val cityArray = province?.cityList
            for (j in cityArray!!.indices) {
                val city = cityArray[j]


                val cityModel = AllCityModel()
                // A null city name becomes the string "null" through toString, so it matches only
                // if citylist contains "null".
                cityModel.name = city?.name.toString()
                if (citylist.contains(cityModel.name)) {
                    cityModel.province = provinceName.toString()
                    val area = city?.area
                    val arryList = ArrayList<String>()
                    for (k in area!!.indices) {
                        arryList.add(area[k].toString())
                    }
                    cityModel.area = arryList
                    allCities.add(cityModel)
                }

            }
        }
        return allCities
    }

}
