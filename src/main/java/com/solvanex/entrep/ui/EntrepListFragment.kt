/*
 * Shows a filterable list of entrepreneurship projects with search, category, skill-sort and price
 * filters. initData loads the categories into two horizontal single-select lists that mirror each
 * other, then refreshes the page layout, whose refresh handler calls loadData. loadData posts the
 * current filter fields, then merges the pinned items and the normal items, dropping duplicates by
 * uuid. The search box, the category lists and the two popups write those shared fields and then
 * reload. A "top success" event is held in pendingTopRefresh until the refresh layout is idle, and
 * the AppBar offset listener is muted while a popup is open.
 */
package com.solvanex.entrep.ui

import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.listener.OnMultiStateListener
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.channel.receiveEvent
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.scope.PageCoroutineScope
import com.drake.net.utils.scope
import com.drake.net.utils.scopeNetLife
import com.drake.softinput.hideSoftInput
import com.drake.softinput.showSoftInput
import com.google.android.material.appbar.AppBarLayout
import com.solvanex.common.badapter.BindingAdapter
import com.solvanex.common.base.BaseLazyFragment
import com.solvanex.common.decoration.DashDividerDecoration
import com.solvanex.common.ext.dp
import com.solvanex.common.ext.getAttrColor
import com.solvanex.entrep.R
import com.solvanex.entrep.databinding.FragmentEntrepListBinding
import com.solvanex.entrep.databinding.ItemEntrepProjectBinding
import com.solvanex.entrep.model.CategoryModel
import com.solvanex.entrep.model.EntrepListModel
import com.solvanex.entrep.model.EntrepPageModel
import com.solvanex.open.AuthNameCenterView
import com.solvanex.open.EpPriceFilterPopupView
import com.solvanex.open.GradientBorderDrawable
import com.solvanex.open.SkillFilterPopupView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.therouter.TheRouter
import kotlin.math.abs

class EntrepListFragment :
    BaseLazyFragment<FragmentEntrepListBinding>(R.layout.fragment_entrep_list) {

    /**
     * 0 means all categories: loadData sends an empty string for it, and the "全部" entry maps to 0.
     * Only the category lists' onChecked handlers change it, and they call loadData directly.
     */
    var categoryId = 0  //当前分类id
    /**
     * Set by the top-success event and cleared in dispatchTopRefresh only once the layout is idle,
     * so an event that arrives during a refresh is run later by the state listener.
     */
    private var pendingTopRefresh = false  // 数据刷新结束才处理置顶成功事件
    /**
     * Holds the scope of the latest loadData call so the next call can cancel it.
     */
    private var listRequest: PageCoroutineScope? = null  // 进行中的列表请求

    /**
     * 0 means no upper bound: loadData then omits the parameter, and the offset listener draws the
     * price title in grey.
     */
    var thresholdMax = 0;//价格（金额 ）最大阈值
    /**
     * Always sent to the server, even when it is 0.
     */
    var thresholdMin = 0;//价格（金额）最小阈值
    /**
     * Updated only on the keyboard action, the search button or the clear icon, not on every
     * keystroke.
     */
    var keyword = ""  //搜索内容
    /**
     * The offset listener treats "不限" as no sort choice when it picks title and icon colours. It
     * is also passed to the skill popup so the popup can mark the current choice.
     */
    var sortStr: String = "不限";  //排序
    /**
     * The skill popup's id 0 is sent as 1; any other id is sent as is.
     */
    var sortType: Int = 1

    /**
     * One list backs both category lists, and their onChecked handlers index into it by position,
     * so both adapters must show this list in the same order. getAppCategory replaces it.
     */
    var categoryTypelist: MutableList<CategoryModel> = arrayListOf()
    // 弹窗显示期间跳过AppBar偏移监听
    private var shouldSkipOffsetListener = false

    override fun initView() {
        // Tied to the view lifecycle. The handler only marks a refresh as pending;
        // dispatchTopRefresh runs it now only if no refresh is in progress.
        viewLifecycleOwner.receiveEvent<String>(
            "entrep_pool_top_success",
        ) {
            pendingTopRefresh = true
            dispatchTopRefresh()
        }

        // Example: the event arrives mid-refresh, so the flag is set but dispatch does nothing.
        // When the refresh ends, the state returns to None, and dispatch resets the index and
        // refreshes once.
        binding.page.setOnMultiStateListener(object : OnMultiStateListener {
            override fun onStateChanged(
                refreshLayout: RefreshLayout,
                oldState: RefreshState,
                newState: RefreshState
            ) {
                if (newState == RefreshState.None) {
                    dispatchTopRefresh()
                }
            }
        })

        // 顶部布局前景渐变边框
        val topStrokeGradient = GradientBorderDrawable(
            gradientColor = intArrayOf(
                0xFF9CAFFC.toInt(),
                0xFF2AA6FF.toInt(),
                0xFFDDF1FF.toInt()
            ),
            strokeDp = 1.dp,
            angle = 180f
        )
        // Set as the foreground so the border is drawn over the child views.
        binding.constraintLayout.foreground = topStrokeGradient

        //搜索
        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            keyword = binding.etSearch.text.toString()  //输入的搜索文字赋值给变量，传到后台
            hideSoftInput()
            // The refresh reaches loadData through the onRefresh handler registered in initData.
            binding.page.refresh()
            // Returning true consumes every editor action, whatever the actionId.
            true
        }

        //右上角搜索点击
        binding.ivSearchDs.setOnClickListener {
            // Expands the AppBar first so the search field is on screen before it takes focus.
            binding.appbar.setExpanded(true, true)
            binding.etSearch.requestFocus()
            binding.etSearch.showSoftInput()
        }

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {

                // The clear icon is visible only while the field has text.
                if (s.toString().length > 0) {
                    binding.ivCancelContent.visibility = View.VISIBLE
                } else {
                    binding.ivCancelContent.visibility = View.GONE
                }
            }

        })


        binding.ivCancelContent.setOnClickListener {
            // Setting empty text runs afterTextChanged, which hides the clear icon, and the
            // keyword is then read back as "".
            binding.etSearch.setText("")
            keyword = binding.etSearch.text.toString()  //输入的搜索文字赋值给变量，传到后台
            hideSoftInput()
            binding.page.refresh()
        }


        // AppBar折叠时显示顶部分类栏与搜索图标
        binding.appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (shouldSkipOffsetListener) return@OnOffsetChangedListener

            // 是否已折叠到底
            val endPosition =
                abs(verticalOffset) >= appBarLayout.totalScrollRange - 10

            // Counts as collapsed within 10 px of the full range. Example: totalScrollRange 300
            // and offset -295 give 295 ≥ 290, so the search icon shows.
            binding.ivSearchDs.isVisible =
                endPosition
            // The category bar shows only when collapsed. Filter colours are recomputed on every
            // offset callback, so a changed filter shows its colour on the next scroll.
            binding.clCategory.isGone = !endPosition
            // 联动职业技能title的文字颜色
            binding.tvAddress.setTextColor(ContextCompat.getColor(requireActivity(),
                if (sortStr == "不限") com.solvanex.theme.R.color.color1_333333 else com.solvanex.theme.R.color.color1_0096F3))
            // 联动价格筛选title的文字颜色
            binding.tvRest.setTextColor(ContextCompat.getColor(requireActivity(),
                if (thresholdMax == 0) com.solvanex.theme.R.color.color1_333333 else com.solvanex.theme.R.color.color1_0096F3))
            // topView背景颜色
            binding.llViewTop.setBackgroundColor(ContextCompat.getColor(requireActivity(),
                if (endPosition) com.solvanex.common.R.color.transparent else com.solvanex.theme.R.color.color1_F8F8F8))
            // 联动职业技能筛选下拉的Icon颜色
            binding.ivAddressFilter.getDrawable().setTint(ContextCompat.getColor(requireActivity(),
                if (sortStr == "不限") com.solvanex.theme.R.color.color1_999999 else com.solvanex.theme.R.color.color1_0096F3))
            // 联动价格筛选下拉的Icon颜色
            binding.ivRestFilter.getDrawable().setTint(ContextCompat.getColor(requireActivity(),
                if (thresholdMax == 0) com.solvanex.theme.R.color.color1_999999 else com.solvanex.theme.R.color.color1_0096F3))
        })

        //搜索按钮
        binding.tvSearch.setOnClickListener {
            // Follows the same path as the keyboard search action.
            keyword = binding.etSearch.text.toString()
            hideSoftInput()
            binding.page.refresh()
        }

        //职业技能排序
        binding.clAddress.setOnClickListener {
            showSkillPop()
        }

        //价格
        binding.rlRest.setOnClickListener {
            showPricePop()
        }

        //二级筛选
        binding.recyclerCategory.linear(0).apply {
            // Asks the parent not to intercept on every touch but returns false, so the list still
            // gets the events.
            addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
                override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                    // 横向滑动时不让父布局拦截事件
                    rv.parent.requestDisallowInterceptTouchEvent(true)
                    return false
                }

                override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

                override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
            })
            setup {
                addType<CategoryModel>(R.layout.item_category_home_view)
                onClick(R.id.ll_item) {
                    val item = getModel<CategoryModel>()
                    // Tapping the item that is already checked does nothing, so the same category
                    // is not loaded again.
                    if (item.isCheckCategory) {
                        return@onClick
                    }
                    // Checks the same position in the text list as well, to keep the two lists in
                    // step. With singleMode, the old item in each list is unchecked.
                    setChecked(layoutPosition, true)
                    binding.recyclerCategoryText.bindingAdapter.setChecked(layoutPosition,
                        true)

                }
                // Runs once per adapter for the same change. The shared model's flag is only
                // written when it differs, so the second adapter skips notifyChange. The second
                // adapter also finds categoryId already equal, so loadData runs once.
                onChecked { index, checked, allChecked ->
                    val item = categoryTypelist[index]
                    if (item.isCheckCategory != checked) {
                        item.isCheckCategory = checked
                        item.notifyChange()
                    }
                    if (checked) {
                        // The entry named "全部" always maps to 0, whatever its id.
                        val id = (if (item.name == "全部") 0 else item.id)
                        if (categoryId != id) {
                            categoryId = id
                            // Calls loadData directly rather than going through the refresh
                            // layout's refresh().
                            loadData()
                        }
                    }
                }
            }
        }
        // Mirrors the list above with a text-only layout. A click here checks the same position in
        // the other list.
        binding.recyclerCategoryText.linear(0).apply {
            addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
                override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                    // 横向滑动时不让父布局拦截事件
                    rv.parent.requestDisallowInterceptTouchEvent(true)
                    return false
                }

                override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

                override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
            })
            setup {
                addType<CategoryModel>(R.layout.item_category_home_view_text)
                // Same guard and sync as the first list, in the opposite direction.
                onClick(R.id.ll_item) {
                    val item = getModel<CategoryModel>()
                    if (item.isCheckCategory) {
                        return@onClick
                    }
                    setChecked(layoutPosition, true)
                    binding.recyclerCategory.bindingAdapter.setChecked(layoutPosition, true)

                }
                // Same dedupe logic as the first list's handler.
                onChecked { index, checked, allChecked ->
                    val item = categoryTypelist[index]
                    if (item.isCheckCategory != checked) {
                        item.isCheckCategory = checked
                        item.notifyChange()
                    }
                    if (checked) {
                        val id =
                            (if ((categoryTypelist[index]).name == "全部") 0 else (categoryTypelist[index]).id)
                        if (categoryId != id) {
                            categoryId = id
                            loadData()
                        }
                    }
                }
            }
        }

        binding.rvList.addItemDecoration(
            DashDividerDecoration(
                requireContext(),
                com.solvanex.theme.R.attr.color_F8F8F8.getAttrColor(requireContext()),
                com.solvanex.theme.R.attr.color_F8F8F8.getAttrColor(requireContext()),
                8f,
                12f,
                12f,
                0f,
                0f
            )
        )
        // Built once and shared as the foreground of every pinned item.
        val topTagGradient = GradientBorderDrawable(
            gradientColor = intArrayOf(
                0xFFFFC300.toInt(),
                0xFFFFEBA8.toInt(),
                0xFFFFC300.toInt(),
                0xFFFFEAA6.toInt(),
                0xFFFFECAE.toInt()
            ),
            positions = floatArrayOf(0f, 0.25f, 0.5f, 0.75f, 1f),
            strokeDp = 1.dp,
            angle = 18f,
        )

        binding.rvList.linear().setup {
            addType<EntrepListModel>(R.layout.item_entrep_project)
            onBind {
                // This local binding hides the fragment's binding inside onBind.
                val binding = getBinding<ItemEntrepProjectBinding>()
                val llTaskLayout = binding.taskLayout
                val data = getModel<EntrepListModel>()
                // Both branches are needed because rows are reused: without the null reset, a
                // recycled row would keep a pinned border.
                if (data.topped) {
                    llTaskLayout.foreground = topTagGradient
                } else {
                    llTaskLayout.foreground = null
                }
                // The tag list is set up again on each bind. Tapping a tag opens the same detail
                // route with this item's uuid.
                binding.rvListTags.linear(0).setup {
                    addType<String>(R.layout.item_ep_tag)
                    onClick(R.id.cl_tag_view) {
                        TheRouter.build("/entrep/entrep_detail")
                            .withString("uuid",
                                data.uuid)
                            .navigation()
                    }
                }.models = data.tags
                // Only the last row shows this view; for example, with itemCount 20 that is
                // position 19.
                binding.viewLast.isVisible = layoutPosition == (itemCount - 1)
            }
            // A tap on the card opens the detail page for this item's uuid.
            onClick(R.id.task_layout) {
                val data = getModel<EntrepListModel>()
                TheRouter.build("/entrep/entrep_detail")
                    .withString("uuid",
                        data.uuid)
                    .navigation()
            }
        }
    }

    /**
     * The arrow turns to 270 while the popup is open, and dismiss turns it back. A choice with id
     * 0 shows "综合排序" and sort type 1; any other choice shows its typename and uses its id. Either
     * way the page refreshes.
     */
    fun showSkillPop() {
        //防止pop跳转异常
        try {
            shouldSkipOffsetListener = true
            binding.ivAddressFilter.rotation = 270f
            XPopup.Builder(context)
                .atView(binding.llView)
                .setPopupCallback(object : SimpleCallback() {
                    override fun onDismiss(popupView: BasePopupView?) {
                        binding.ivAddressFilter.rotation = 90f
                        shouldSkipOffsetListener = false
                    }
                })
                .asCustom(
                    SkillFilterPopupView(
                        requireActivity(),
                        block = {
                            binding.ivAddressFilter.rotation = 90f
                            sortStr = it.typename
                            sortType = if (it.id == 0) 1 else it.id
                            if (it.id == 0) {
                                binding.tvAddress.text = "综合排序"
                                BindingAdapter.setTextColorAttr(binding.tvAddress, com.solvanex.theme.R.attr.color_666666)
                            } else {
                                binding.tvAddress.text = it.typename
                                BindingAdapter.setTextColorAttr(binding.tvAddress, com.solvanex.theme.R.attr.color_D47F48)
                            }
                            binding.page.refresh()
                        }
                    ).setType(6, sortStr)
                ).show()
        } catch (e: Exception) {
            // Resets the flag so a failed popup does not leave the offset listener muted.
            shouldSkipOffsetListener = false
        }
    }

    /**
     * Opens the price popup seeded with the current bounds. The callback's parameters hide the
     * fields of the same name, hence the this qualifier. A new pair of bounds refreshes the list.
     */
    fun showPricePop() {
        //防止pop跳转异常
        try {
            shouldSkipOffsetListener = true
            binding.ivRestFilter.rotation = 270f
            XPopup.Builder(context)
                .atView(binding.llView)
                .setPopupCallback(object : SimpleCallback() {
                    override fun onDismiss(popupView: BasePopupView?) {
                        binding.ivRestFilter.rotation = 90f
                        shouldSkipOffsetListener = false
                    }
                })
                .asCustom(
                    EpPriceFilterPopupView(
                        requireActivity(),
                        title = "投资额度（万元）",
                        thresholdMin,
                        thresholdMax,
                        block = { thresholdMin, thresholdMax ->
                            binding.ivRestFilter.rotation = 90f
                            binding.tvRest.text = "价格筛选"
                            this.thresholdMin = thresholdMin
                            this.thresholdMax = thresholdMax
                            binding.page.refresh()
                        }
                    )
                ).show()
        } catch (e: Exception) {
            // Resets the flag so a failed popup does not leave the offset listener muted.
            shouldSkipOffsetListener = false
        }
    }

    /**
     * A centred popup whose confirm action opens the account auth route with nameAuth 0.
     */
    fun showAuthPop() {
        XPopup.Builder(requireActivity())
            .asCustom(
                AuthNameCenterView(requireActivity(),
                    block = {
                        TheRouter.build("/account/me_user_auth")
                            .withInt("nameAuth", 0)
                            .navigation()
                    })
            )
            .show()
    }

    /**
     * The category request runs on its own. The refresh handler must be registered before
     * refresh() is called, or the first refresh would not load data.
     */
    override fun initData() {
        getAppCategory()
        binding.page.onRefresh {//监听刷新
            loadData()
        }
        binding.page.refresh()
    }

    fun loadData() {
        // A newer search or category replaces the list request still in flight, so its older
        // answer cannot overwrite the list. The page's scope keeps a refresh running until the
        // list is in.
        listRequest?.cancel()
        // Always asks for page 1 with 20 items. A 0 categoryId is sent as an empty string.
        listRequest = binding.page.scope { //页面销毁时自动销毁请求
            val result =
                Post<EntrepPageModel>("entrepreneurship/app/feed/page/v2") {
                    val params = mutableMapOf<String, Any>(
                        "pageNo" to 1,
                        "pageSize" to 20,
                        "categoryId" to (if (categoryId == 0) "" else categoryId),
                        "keyword" to keyword,
                        "sortType" to sortType,
                        "thresholdMin" to thresholdMin
                    )
                    // A 0 upper bound sends no thresholdMax at all.
                    if (thresholdMax != 0) params["thresholdMax"] = thresholdMax
                    json(params)
                }.await()
            val combined = ArrayList<EntrepListModel>()
            combined.addAll(result.topList)
            // Pinned items go first, and a null normal list is skipped.
            result.normalPage.list?.let(combined::addAll)

            // 按uuid去重，置顶项可能与普通列表重复
            val seenUuid = HashSet<String>()
            // filter keeps the first item for each uuid, so a pinned copy wins. Example: pinned
            // [A] and normal [B, A, C] give [A, B, C].
            val data = combined.filter { seenUuid.add(it.uuid) }
            if (data.isNotEmpty()) {
                binding.page.showContent()
                binding.rvList.models = data
            } else {
                // An empty merged list shows the empty state instead of content.
                binding.page.showEmpty()
            }
        }
    }

    //二级列表
    fun getAppCategory() {
        scopeNetLife {//页面销毁时自动销毁请求
            val result =
                Get<MutableList<CategoryModel>>("entrepreneurship/app/category/options") {
                }.await()
            // clear empties the old list object, then the field is pointed at the new result.
            categoryTypelist.clear()
            categoryTypelist = result
            binding.recyclerCategory.models = categoryTypelist
            binding.recyclerCategoryText.models = categoryTypelist
            // singleMode is set after the models are bound. setChecked(0) then runs onChecked,
            // which reloads only if the first category's id is not 0.
            binding.recyclerCategoryText.bindingAdapter.singleMode = true //单选
            binding.recyclerCategory.bindingAdapter.singleMode = true //单选
            if (result.isNotEmpty()) {
                //默认选中一个分类
                binding.recyclerCategory.bindingAdapter.setChecked(0, true)
                binding.recyclerCategoryText.bindingAdapter.setChecked(0, true)
            }
        }
    }

    private fun dispatchTopRefresh() {
        // Acts only when a top event is pending and the layout is idle; otherwise the state
        // listener retries later.
        if (pendingTopRefresh && binding.page.state == RefreshState.None) {
            pendingTopRefresh = false
            // Resets the page index to 1 before refreshing.
            binding.page.index = 1
            binding.page.refresh()
        }
    }

    /**
     * Only calls the superclass method.
     */
    override fun onResume() {
        super.onResume()
    }
}
