/*
 * Shows a searchable, filterable and paged list of projects, with two horizontal category strips
 * that stay in step, a sort popup and a price-range popup. The filter fields hold the current
 * query: onRefresh reads them for each page request, and loadData reads them to fetch page 1
 * directly when the category changes. listRequest holds the first-page request that is still
 * running, so a newer first-page load cancels it before it can overwrite the list. A
 * "project_pool_top_success" event only raises pendingTopRefresh. The reload waits until the page
 * layout's refresh state returns to None.
 */
package com.solvanex.entrep.ui.project

import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.PageRefreshLayout
import com.drake.brv.listener.OnMultiStateListener
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.channel.receiveEvent
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.scope.NetCoroutineScope
import com.drake.net.utils.scope
import com.drake.net.utils.scopeNetLife
import com.drake.softinput.hideSoftInput
import com.drake.softinput.showSoftInput
import com.google.android.material.appbar.AppBarLayout
import com.solvanex.common.base.BaseLazyFragment
import com.solvanex.common.decoration.DashDividerDecoration
import com.solvanex.common.ext.dp
import com.solvanex.common.ext.getAttrColor
import com.solvanex.common.ext.toTagList
import com.solvanex.entrep.R
import com.solvanex.entrep.databinding.FragmentEntrepListBinding
import com.solvanex.entrep.databinding.ItemProjectListHomeBinding
import com.solvanex.entrep.model.CategoryModel
import com.solvanex.entrep.model.HomeProjectList
import com.solvanex.entrep.model.HomeProjectModel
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

class ProjectListFragment :
    BaseLazyFragment<FragmentEntrepListBinding>(R.layout.fragment_entrep_list) {

    /**
     * Selected category id, where 0 means no category: the request then sends an empty string for
     * categoryId. The strip item whose name is the special "all" literal also maps to 0.
     */
    var categoryId: Int = 0
    var keyword: String = ""
    /**
     * Label of the chosen sort option. While it equals its initial literal, the offset listener
     * paints the sort label and arrow grey; any other value paints them blue. It is also handed
     * back to the sort popup through setType.
     */
    var sortStr: String = "不限"
    /**
     * Sort id sent to the server. A popup item with id 0 is stored as 1, so 1 is both the default
     * and the "no sort chosen" value.
     */
    var sortType: Int = 1
    var thresholdMin: Int = 0
    /**
     * A value of 0 means no upper bound: thresholdMax is then left out of the request and the
     * price label stays grey.
     */
    var thresholdMax: Int = 0
    var categoryTypelist: MutableList<CategoryModel> = mutableListOf()
    /**
     * True while a filter popup is open, so app bar offset changes during that time are ignored.
     * It is cleared on dismiss, or in the catch block if showing the popup throws.
     */
    private var shouldSkipOffsetListener: Boolean = false
    /**
     * Set by the topped-project event and cleared only inside dispatchTopRefresh, once a reload
     * has actually been started.
     */
    private var pendingTopRefresh: Boolean = false
    /**
     * Written by both the first-page branch of onRefresh and loadData, so either one cancels the
     * other's older request.
     */
    private var listRequest: NetCoroutineScope? = null  // 进行中的第一页请求

    override fun initView() {
        // dispatchTopRefresh reloads at once only when the page is idle. Otherwise the flag stays
        // set, and the state listener below runs the reload later.
        viewLifecycleOwner.receiveEvent<String>("project_pool_top_success") {
            // 置顶成功后，等列表空闲时从第一页重新刷新
            pendingTopRefresh = true
            dispatchTopRefresh()
        }
        // Fires on every refresh or load-more state change. Only the move back to None retries the
        // pending reload, so it never starts on top of a running one.
        binding.page.setOnMultiStateListener(object : OnMultiStateListener {
            override fun onStateChanged(
                refreshLayout: RefreshLayout,
                oldState: RefreshState,
                newState: RefreshState
            ) {
                if (newState == RefreshState.None) {
                    // 刷新结束后再执行挂起的置顶刷新
                    dispatchTopRefresh()
                }
            }
        })
        val borderColors = intArrayOf(
            0xFF9CAFFC.toInt(),
            0xFF2AA6FF.toInt(),
            0xFFDDF1FF.toInt(),
        )
        val borderDrawable = GradientBorderDrawable(
            borderColors,
            strokeDp = 1.dp, angle = 180f
        )
        binding.constraintLayout.foreground = borderDrawable
        // Every IME action is consumed by returning true. The typed text becomes the keyword only
        // here, and the list reloads through the onRefresh block registered in initData.
        binding.etSearch.setOnEditorActionListener { textView, action, keyEvent ->
            keyword = binding.etSearch.text.toString()
            hideSoftInput()
            binding.page.refresh()
            true
        }
        // This icon is shown only while the app bar is collapsed. The bar is expanded first so the
        // search field is on screen before it takes focus and opens the keyboard.
        binding.ivSearchDs.setOnClickListener {
            binding.appbar.setExpanded(true, true)
            binding.etSearch.requestFocus()
            binding.etSearch.showSoftInput()
        }
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Only toggles the clear button. Typing alone never changes keyword or reloads; that
            // waits for submit, the search button or the clear button.
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().length > 0) {
                    binding.ivCancelContent.visibility = View.VISIBLE
                } else {
                    binding.ivCancelContent.visibility = View.GONE
                }
            }

        })
        // Clearing sets keyword to the now empty text and reloads, so the list drops the old
        // keyword filter at once.
        binding.ivCancelContent.setOnClickListener {
            binding.etSearch.setText("")
            keyword = binding.etSearch.text.toString()
            hideSoftInput()
            binding.page.refresh()
        }
        // The bar counts as collapsed within 10px of its full scroll range. For example, with
        // totalScrollRange 300, an offset of -295 gives 295 >= 290, so it is collapsed. When
        // collapsed, the compact search icon and category strip are shown and the top row's
        // background turns transparent.
        binding.appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (shouldSkipOffsetListener) return@OnOffsetChangedListener
            
            val totalScrollRange = appBarLayout.totalScrollRange
            val isCollapsed = abs(verticalOffset) >= totalScrollRange - 10 // 允许10px的误差
            
            binding.ivSearchDs.visibility = if (isCollapsed) View.VISIBLE else View.GONE
            binding.clCategory.visibility = if (isCollapsed) View.VISIBLE else View.GONE
            // The filter labels and arrows are recoloured from the current filter state on every
            // offset change, not only when a filter changes.
            binding.tvAddress.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    if (sortStr == "不限") com.solvanex.theme.R.color.color1_333333 else com.solvanex.theme.R.color.color1_0096F3
                )
            )
            // The price filter counts as active only once an upper bound is set; a minimum alone
            // leaves it grey.
            binding.tvRest.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    if (thresholdMax == 0) com.solvanex.theme.R.color.color1_333333 else com.solvanex.theme.R.color.color1_0096F3
                )
            )
            binding.llViewTop.setBackgroundColor(
                ContextCompat.getColor(
                    requireActivity(),
                    if (isCollapsed) com.solvanex.common.R.color.transparent else com.solvanex.theme.R.color.color1_F8F8F8
                )
            )
            binding.ivAddressFilter.drawable.setTint(
                ContextCompat.getColor(
                    requireActivity(),
                    if (sortStr == "不限") com.solvanex.theme.R.color.color1_999999 else com.solvanex.theme.R.color.color1_0096F3
                )
            )
            binding.ivRestFilter.drawable.setTint(
                ContextCompat.getColor(
                    requireActivity(),
                    if (thresholdMax == 0) com.solvanex.theme.R.color.color1_999999 else com.solvanex.theme.R.color.color1_0096F3
                )
            )
        })
        // Same commit-and-reload path as the IME action.
        binding.tvSearch.setOnClickListener {
            keyword = binding.etSearch.text.toString()
            hideSoftInput()
            binding.page.refresh()
        }
        binding.clAddress.setOnClickListener {
            showSkillPop()
        }
        binding.rlRest.setOnClickListener {
            showPricePop()
        }
        // Icon category strip. The touch listener asks the parent not to intercept on every event,
        // then returns false so the RecyclerView still handles the scroll itself.
        binding.recyclerCategory.linear(RecyclerView.HORIZONTAL).apply {
            addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
                override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                    // 横向滑动分类时不让父布局拦截事件
                    rv.parent?.requestDisallowInterceptTouchEvent(true)
                    return false
                }

                override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
                }

                override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
                }
            })
        }.setup {
            addType<CategoryModel>(R.layout.item_category_home_view)
            // Tapping an already checked item does nothing. Otherwise the same position is checked
            // in both strips; singleMode, set in getAppCategory, unchecks the previous item in
            // each.
            onClick(R.id.ll_item,) {
                if (getModel<CategoryModel>().isCheckCategory) return@onClick
                setChecked(layoutPosition, true)
                binding.recyclerCategoryText.bindingAdapter.setChecked(layoutPosition, true)
            }
            // In single mode this runs for the item being unchecked and for the one being checked.
            // Both strips share the same CategoryModel objects, so when the second strip fires,
            // the flag already matches and notifyChange is skipped.
            onChecked { position, checked, allChecked ->
                val groupModel = categoryTypelist[position]
                if (groupModel.isCheckCategory != checked) {
                    groupModel.isCheckCategory = checked
                    groupModel.notifyChange()
                }
                if (checked) {
                    val id = if (groupModel.name == "全部") 0 else groupModel.id
                    // The second strip's callback finds categoryId already updated, so a single
                    // tap starts only one loadData.
                    if (categoryId != id) {
                        categoryId = id
                        // 切换分类后立即重新加载列表
                        loadData()
                    }
                }
            }
        }
        // Text category strip, mirroring the icon strip; each one checks the other's position so
        // both show the same selection.
        binding.recyclerCategoryText.linear(RecyclerView.HORIZONTAL).apply {
            addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
                override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                    // 横向滑动分类时不让父布局拦截事件
                    rv.parent?.requestDisallowInterceptTouchEvent(true)
                    return false
                }

                override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
                }

                override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
                }
            })
        }.setup {
            addType<CategoryModel>(R.layout.item_category_home_view_text)
            onClick(R.id.ll_item,) {
                if (getModel<CategoryModel>().isCheckCategory) return@onClick
                setChecked(layoutPosition, true)
                binding.recyclerCategory.bindingAdapter.setChecked(layoutPosition, true)
            }
            onChecked { position, checked, allChecked ->
                val groupModel = categoryTypelist[position]
                if (groupModel.isCheckCategory != checked) {
                    groupModel.isCheckCategory = checked
                    groupModel.notifyChange()
                }
                if (checked) {
                    // Same object as groupModel, read again from the shared list.
                    val item = categoryTypelist[position]
                    val id = if (item.name == "全部") 0 else item.id
                    if (categoryId != id) {
                        categoryId = id
                        // 与图标分类列表使用同样的切换逻辑
                        loadData()
                    }
                }
            }
        }
        // Adds the separator between project cards, drawn in the theme's color_F8F8F8 attribute.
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
        // Five colour stops matched by the positions array below, used for the border of topped
        // cards.
        val colors = intArrayOf(
            0xFFFFC300.toInt(),
            0xFFFFEBA8.toInt(),
            0xFFFFC300.toInt(),
            0xFFFFEAA6.toInt(),
            0xFFFFECAE.toInt()
        )
        val positions = floatArrayOf(0f, 0.25f, 0.5f, 0.75f, 1.0f) // 渐变位置
        val toppedBorderDrawable = GradientBorderDrawable(
            colors, positions,
            1.dp,
            18f
        )
        // Main project list. Pages come from onRefresh through addData, or from loadData, which
        // replaces the models.
        binding.rvList.linear().setup {
            addType<HomeProjectList>(R.layout.item_project_list_home)
            onBind {
                val model = getModel<HomeProjectList>()
                getBinding<ItemProjectListHomeBinding>().taskLayout.apply {
                    // The foreground is set on every bind, because recycled holders would
                    // otherwise keep a topped border on normal cards.
                    if (model.topped) {
                        setForeground(toppedBorderDrawable)
                    } else {
                        setForeground(null)
                    }
                }
                // The nested tag list is set up again on each bind. Tapping a tag opens the same
                // detail route as tapping the card, using this project's uuid.
                getBinding<ItemProjectListHomeBinding>().rvListTags.linear(RecyclerView.HORIZONTAL).setup {
                    addType<String>(R.layout.item_ep_tag)
                    onClick(R.id.cl_tag_view) {
                        TheRouter.build("/entrep/projet_detail")
                            .withString("uuid", model.uuid).navigation()
                    }
                }.models = model.tags.toTagList()
                // Only the item that is last at bind time shows the trailing spacer view.
                getBinding<ItemProjectListHomeBinding>().viewLast.visibility =
                    if (layoutPosition == itemCount - 1) View.VISIBLE else View.GONE
            }
            // Opens the project detail, passing the card model's uuid as "uuid".
            onClick(R.id.task_layout) {
                val model = getModel<HomeProjectList>()
                TheRouter.build("/entrep/projet_detail")
                    .withString("uuid", model.uuid).navigation()
            }
        }
    }

    /**
     * While the popup is open the arrow points at 270 degrees, and dismissing it turns it back to
     * 90. The selection callback stores sortStr and sortType, updates the label and reloads from
     * the top.
     */
    fun showSkillPop() {
        try {
            shouldSkipOffsetListener = true
            binding.ivAddressFilter.rotation = 270f
            XPopup.Builder(context)
                .atView(binding.llView)
                .setPopupCallback(object : SimpleCallback() {
                    override fun onDismiss(popupView: BasePopupView?) {
                        // 弹窗关闭时恢复箭头方向
                        binding.ivAddressFilter.rotation = 90f
                        shouldSkipOffsetListener = false
                    }
                })
                .asCustom(
                    SkillFilterPopupView(
                        requireActivity()
                    ) {
                        binding.ivAddressFilter.rotation = 90f
                        sortStr = it.typename
                        // For example, id 0 gives sortType 1 and the fixed label in grey text; id
                        // 3 gives sortType 3 with the item's typename in orange text.
                        sortType = if (it.id == 0) 1 else it.id
                        if (it.id == 0) {
                            binding.tvAddress.text = "综合排序"
                            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(
                                binding.tvAddress,
                                com.solvanex.theme.R.attr.color_666666
                            )
                        } else {
                            binding.tvAddress.text = it.typename
                            com.solvanex.common.badapter.BindingAdapter.setTextColorAttr(
                                binding.tvAddress,
                                com.solvanex.theme.R.attr.color_D47F48
                            )
                        }
                        binding.page.refresh()
                    }.setType(6, sortStr))
                .show()
        } catch (e: Exception) {
            shouldSkipOffsetListener = false
        }
    }

    /**
     * The popup opens with the current thresholds. On confirm it stores the new min and max and
     * reloads; a max of 0 keeps the request without an upper bound.
     */
    fun showPricePop() {
        try {
            shouldSkipOffsetListener = true
            binding.ivRestFilter.rotation = 270f
            XPopup.Builder(context)
                .atView(binding.llView)
                .setPopupCallback(object : SimpleCallback() {
                    override fun onDismiss(popupView: BasePopupView?) {
                        // 弹窗关闭时恢复箭头方向
                        binding.ivRestFilter.rotation = 90f
                        shouldSkipOffsetListener = false
                    }
                })
                .asCustom(
                    EpPriceFilterPopupView(
                        requireActivity(),
                        title = "筹措目标（万元）",
                        thresholdMin = thresholdMin,
                        thresholdMax = thresholdMax,
                        block = { min, max ->
                            binding.ivRestFilter.rotation = 90f
                            binding.tvRest.text = "价格筛选"
                            thresholdMin = min
                            thresholdMax = max
                            binding.page.refresh()
                        })
                )
                .show()
        } catch (e: Exception) {
            shouldSkipOffsetListener = false
        }
    }

    /**
     * Shows a centred popup whose action opens the user auth route with nameAuth set to 0.
     */
    fun showAuthPop() {
        XPopup.Builder(requireActivity())
            .asCustom(
                AuthNameCenterView(
                    requireActivity()
                ) {
                    TheRouter.build("/account/me_user_auth")
                        .withInt("nameAuth", 0).navigation()
                })
            .show()
    }

    /**
     * Category loading and the first list page start together. onRefresh is registered before
     * refresh() so the first refresh has a handler.
     */
    override fun initData() {
        getAppCategory()
        binding.page.onRefresh {
            // A newer first page replaces the one still in flight, so its older answer cannot
            // overwrite the list; a next page leaves it running.
            val firstPage = index == PageRefreshLayout.startIndex
            if (firstPage) listRequest?.cancel()
            scope {
                // Asks for 20 items per page, with pageNo taken from the layout's current index.
                val result = Post<HomeProjectModel>("entrepreneurship/app/feed/project/page/v2") {
                    val params = mutableMapOf<String, Any>(
                        "pageNo" to index,
                        "pageSize" to 20,
                        "categoryId" to if (categoryId == 0) "" else categoryId,
                        "keyword" to keyword,
                        "sortType" to sortType,
                        "thresholdMin" to thresholdMin
                    )
                    // An upper bound is sent only when one is set; thresholdMin is always sent,
                    // even when it is 0.
                    if (thresholdMax != 0) {
                        params["thresholdMax"] = thresholdMax
                    }
                    json(params)
                }.await()
                // Only normalPage.list is added here, and topList is not read. More pages are
                // allowed while pageNo < pageTotal; for example, pageNo 3 of pageTotal 3 ends
                // paging.
                binding.page.addData(result.normalPage.list) { result.normalPage.pageNo < result.normalPage.pageTotal }
            }.also { if (firstPage) listRequest = it }
        }
        // Starts the first load, which runs the onRefresh block above.
        binding.page.refresh()
    }

    /**
     * Always loads page 1 and sets models directly, bypassing hasMore. The page's index is moved
     * to the page after 1 so load-more continues from there. Top
     * items come before normal ones, so distinctBy keeps the topped copy. An empty result shows
     * the empty state.
     */
    fun loadData() {
        // Cancels whichever first-page request is still running, whether it came from onRefresh or
        // an earlier loadData.
        listRequest?.cancel()
        listRequest = scopeNetLife {
            val result = Post<HomeProjectModel>("entrepreneurship/app/feed/project/page/v2") {
                val params = mutableMapOf<String, Any>(
                    "pageNo" to 1,
                    "pageSize" to 20,
                    "categoryId" to if (
                        categoryId == 0
                    ) "" else categoryId,
                    "keyword" to keyword,
                    "sortType" to sortType,
                    "thresholdMin" to thresholdMin
                )
                if (thresholdMax != 0) {
                    params["thresholdMax"] = thresholdMax
                }
                json(params)
            }.await()
            // 第1页已加载，加载更多从第2页开始
            binding.page.index = 2
            // Topped projects go first, then the normal page. For example, topList [A] and normal
            // [B, A] become [A topped, B].
            val projectList = mutableListOf<HomeProjectList>()
            projectList.addAll(result.topList)
            result.normalPage.list?.let {
                projectList.addAll(it)
            }
            // Keep the first topped occurrence and drop later duplicates from merged pages.
            val uniqueProjectList = projectList
                .distinctBy { it.uuid }

            // The result replaces the models rather than appending, so any pages loaded before are
            // dropped.
            if (uniqueProjectList.isNotEmpty()) {
                binding.page.showContent()
                binding.rvList.models = uniqueProjectList
            } else {
                binding.page.showEmpty()
            }
        }
    }

    /**
     * Binds one list instance to both strips, turns on single-select mode, then checks position 0.
     * That check runs onChecked: if the first item is the special "all" item, its id 0 matches
     * categoryId and nothing reloads; otherwise loadData runs and cancels the first page started
     * by initData.
     */
    fun getAppCategory() {
        scopeNetLife {
            val result = Get<MutableList<CategoryModel>>("entrepreneurship/app/category/project/options").await()
            categoryTypelist.clear()
            categoryTypelist = result
            binding.recyclerCategory.models = categoryTypelist
            binding.recyclerCategoryText.models = categoryTypelist
            binding.recyclerCategoryText.bindingAdapter.singleMode = true
            binding.recyclerCategory.bindingAdapter.singleMode = true
            // An empty result checks nothing, so categoryId keeps its current value.
            if (result.isNotEmpty()) {
                binding.recyclerCategory.bindingAdapter.setChecked(0, true)
                binding.recyclerCategoryText.bindingAdapter.setChecked(0, true)
            }
        }

    }
    /**
     * Runs only when a reload is pending and the page is idle. Setting index to 1 makes onRefresh
     * treat the request as a first page, so it cancels any older first-page load.
     */
    private fun dispatchTopRefresh() {
        if (pendingTopRefresh && binding.page.state == RefreshState.None) {
            pendingTopRefresh = false
            binding.page.index = 1
            binding.page.refresh()
        }
    }

    override fun onResume() {
        super.onResume()
    }

}
