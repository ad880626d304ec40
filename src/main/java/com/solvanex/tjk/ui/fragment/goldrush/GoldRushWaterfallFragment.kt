/*
 * Shows a paged two-column staggered feed of posts, filtered by one of four sub tabs, and keeps
 * each card's like state in step with the server and with like events sent from elsewhere in the
 * app. initView sets up how cards bind and where taps lead, while initData registers the page
 * loader and the event listeners. Choosing a sub tab stores it in selectedSubTab and calls
 * page.refresh, and the loader reads that field at request time to build the list query. A touch
 * listener on the list shows or hides the sub tab bar on vertical drags, using the gesture fields
 * to act once per drag.
 */
package com.solvanex.tjk.ui.fragment.goldrush

import android.content.Intent
import android.transition.AutoTransition
import android.transition.TransitionManager
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.brv.utils.staggered
import com.drake.channel.receiveEvent
import com.drake.channel.receiveTag
import com.drake.channel.sendEvent
import com.drake.net.Post
import com.drake.net.utils.scope
import com.drake.net.utils.scopeNetLife
import com.drake.tooltip.toast
import com.solvanex.common.base.BaseFragment
import com.solvanex.datastore.AppConfig
import com.solvanex.model.ApiModel
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.FragmentGoldRushBinding
import com.solvanex.tjk.databinding.ItemGoldRushWaterfallBinding
import com.solvanex.tjk.other.MsgBadgeEvent
import com.solvanex.tjk.ui.dynamic.DynamicImgDetailsActivity
import com.solvanex.tjk.ui.dynamic.DynamicLikeEvent
import com.solvanex.tjk.ui.dynamic.DynamicVideoListActivity
import com.solvanex.tjk.ui.dynamic.HomeDynamicModel
import com.solvanex.tjk.ui.fragment.hometask.HomeTabDoubleClickRefresh
import com.solvanex.tjk.ui.fragment.hometask.smoothScrollToTop
import com.therouter.TheRouter
import kotlin.math.abs

class GoldRushWaterfallFragment : BaseFragment<FragmentGoldRushBinding>(R.layout.fragment_gold_rush),
    HomeTabDoubleClickRefresh {

    /**
     * The selected value sets the request flags: CITY sends province, city and sort 2, FOLLOW
     * sends onlyFollow, LIKE sends onlyLiked, and RECOMMEND sends none of these but turns on the
     * badge check.
     */
    enum class GoldRushSubTab {
        RECOMMEND,
        CITY,
        FOLLOW,
        LIKE
    }

    /**
     * Read by the refresh loader on each request, so it must be changed before page.refresh is
     * called.
     */
    private var selectedSubTab: GoldRushSubTab = GoldRushSubTab.RECOMMEND

    /**
     * Lazy because requireContext needs an attached fragment; it is first read on a move event.
     */
    private val touchSlop by lazy { ViewConfiguration.get(requireContext()).scaledTouchSlop }
    /**
     * Set after the first qualifying move so one drag toggles the tab bar at most once; cleared on
     * down, up and cancel.
     */
    private var hasHandledSubTabGesture = false
    /**
     * Holds the down position, so moves are measured as total drag distance rather than per-event
     * deltas.
     */
    private var touchStartX = 0f
    private var touchStartY = 0f

    override fun initView() {
        binding.rvList.staggered(2).setup {
            addType<HomeDynamicModel>(R.layout.item_gold_rush_waterfall)
            onBind {
                val binding = getBinding<ItemGoldRushWaterfallBinding>()
                val model = getModel<HomeDynamicModel>()
                val lp = binding.ivCover.layoutParams as ConstraintLayout.LayoutParams
                // Both dimensions must be positive before they are compared; a post with no files
                // or a zero size falls back to the wide ratio.
                if (model.files.isNotEmpty() && model.files[0].height > 0 && model.files[0].width > 0) {
                    val file = model.files[0]
                    // A portrait first image gets a taller cell: 1080 wide by 1920 high gives
                    // 172:240, while landscape or square images give 172:144.
                    lp.dimensionRatio = if (file.height > file.width) "172:240" else "172:144"
                } else {
                    lp.dimensionRatio = "172:144"
                }
                // Assigning the params back makes the view lay out again with the new ratio.
                binding.ivCover.layoutParams = lp
                binding.vm = model
                // Binds right away so a recycled cell does not briefly show the previous item's
                // data.
                binding.executePendingBindings()
            }
            onClick(R.id.cl_dy_item) {
                val model = getModel<HomeDynamicModel>()
                // The ACTIVITY check comes first, so it wins whatever the mediaType is; mediaType
                // 1 opens the image detail screen and any other value opens the video list.
                when {
                    model.itemType == "ACTIVITY" -> toast("活动")
                    model.mediaType == 1 -> {
                        val intent = Intent(context, DynamicImgDetailsActivity::class.java)
                        intent.putExtra("uuid", model.uuid)
                        startActivity(intent)
                    }
                    else -> {
                        val intent = Intent(context, DynamicVideoListActivity::class.java)
                        intent.putExtra("uuid", model.uuid)
                        startActivity(intent)
                    }
                }
            }
            onClick(R.id.cl_like) {
                val model = getModel<HomeDynamicModel>()
                if (model.isLike) {
                    postDelLike(model)
                } else {
                    postLike(model)
                }
            }
            onClick(R.id.cl_correlation) {
                val model = getModel<HomeDynamicModel>()
                // Types 1 to 8 each map to one detail route with the associated uuid; any other
                // type does nothing.
                when (model.associatedInfo.type) {
                    1 -> TheRouter.build("/task/task_detail").withString("uuid", model.associatedInfo.uuid).navigation()
                    2 -> TheRouter.build("/skill/skill_detail").withString("uuid", model.associatedInfo.uuid).navigation()
                    3 -> TheRouter.build("/parttime/parttime_detail").withString("uuid", model.associatedInfo.uuid).navigation()
                    4 -> TheRouter.build("/resume/resume_detail").withString("uuid", model.associatedInfo.uuid).navigation()
                    5 -> TheRouter.build("/entrep/projet_detail").withString("uuid", model.associatedInfo.uuid).navigation()
                    6 -> TheRouter.build("/entrep/entrep_detail").withString("uuid", model.associatedInfo.uuid).navigation()
                    7 -> TheRouter.build("/fulltime/fulltime_detail").withString("uuid", model.associatedInfo.uuid).navigation()
                    8 -> TheRouter.build("/enterprise_publish/detail").withString("uuid", model.associatedInfo.uuid).navigation()
                }
            }
        }
        setupSubTabs()
        setupSubTabScrollVisibility()
    }

    override fun scrollToTopAndRefresh() {
        // Returns early when the fragment is not attached; the check is repeated in the callback
        // because the scroll finishes later.
        if (!isAdded || isDetached) return
        binding.rvList.smoothScrollToTop {
            if (!isAdded || isDetached) return@smoothScrollToTop
            binding.page.refresh()
        }
    }

    private fun setupSubTabs() {
        // Shows the initial city label and selected tab before any tap.
        updateCityTabText()
        updateSubTabSelectedState()

        binding.tvTabRecommend.setOnClickListener {
            selectSubTab(GoldRushSubTab.RECOMMEND)
        }

        binding.tvTabCity.setOnClickListener {
            selectSubTab(GoldRushSubTab.CITY)
        }

        binding.tvTabFollow.setOnClickListener {
            selectSubTab(GoldRushSubTab.FOLLOW)
        }

        binding.tvTabLiked.setOnClickListener {
            selectSubTab(GoldRushSubTab.LIKE)
        }
    }

    private fun selectSubTab(subTab: GoldRushSubTab) {
        // Tapping the tab that is already selected does not reload the list.
        if (selectedSubTab == subTab) return
        selectedSubTab = subTab
        updateCityTabText()
        updateSubTabSelectedState()
        // The loader reads selectedSubTab, so the field has to be set before this call.
        binding.page.refresh()
    }

    private fun updateSubTabSelectedState() {
        binding.tvTabRecommend.isSelected = selectedSubTab == GoldRushSubTab.RECOMMEND
        binding.tvTabCity.isSelected = selectedSubTab == GoldRushSubTab.CITY
        binding.tvTabFollow.isSelected = selectedSubTab == GoldRushSubTab.FOLLOW
        binding.tvTabLiked.isSelected = selectedSubTab == GoldRushSubTab.LIKE
    }

    private fun updateCityTabText() {
        // For example, "  Xyz市 " becomes "Xyz", and an empty or blank city shows the fallback
        // label.
        binding.tvTabCity.text = AppConfig.city
            .trim()
            .removeSuffix("市")
            .ifBlank { "同城" }
    }

    // Vertical drags on the list show (drag down) or hide (drag up) the sub tabs, once per gesture
    private fun setupSubTabScrollVisibility() {
        // Only watches the gesture: it always returns false, so scrolling and item clicks still
        // work.
        binding.rvList.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
            override fun onInterceptTouchEvent(rv: RecyclerView, event: MotionEvent): Boolean {
                when (event.actionMasked) {
                    MotionEvent.ACTION_DOWN -> {
                        touchStartX = event.x
                        touchStartY = event.y
                        hasHandledSubTabGesture = false
                    }
                    MotionEvent.ACTION_MOVE -> {
                        val dx = event.x - touchStartX
                        val dy = event.y - touchStartY
                        // A move counts only if it was not yet handled, has vertical travel of at
                        // least touchSlop, and is more vertical than horizontal; with a slop of
                        // 24, dx 5 and dy -30 hides the tabs, and dy 30 shows them.
                        if (
                            !hasHandledSubTabGesture &&
                            abs(dy) >= touchSlop &&
                            abs(dy) > abs(dx)
                        ) {
                            setSubTabsVisible(dy > 0)
                            hasHandledSubTabGesture = true
                        }
                    }
                    MotionEvent.ACTION_UP,
                    MotionEvent.ACTION_CANCEL -> {
                        hasHandledSubTabGesture = false
                    }
                }
                return false
            }
        })
    }

    private fun setSubTabsVisible(visible: Boolean) {
        // Only VISIBLE counts as shown; any other state is treated as hidden.
        val currentlyVisible = binding.llSubTabs.visibility == View.VISIBLE
        // Returns early when there is no change, so no transition runs.
        if (currentlyVisible == visible) return
        if (visible) {
            // Refreshes the label on show, since AppConfig.city may have changed while the bar was
            // hidden.
            updateCityTabText()
        }
        (binding.root as? ViewGroup)?.let { root ->
            val transition = AutoTransition().apply { duration = 180 }
            // Has to start before the visibility change so that change animates over 180 ms; if
            // the root is not a ViewGroup, the bar still switches without animation.
            TransitionManager.beginDelayedTransition(root, transition)
        }
        binding.llSubTabs.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun postLike(mode: HomeDynamicModel) {
        scopeNetLife {
            // The like request sends the post's uuid with type 3, while the unlike request sends
            // its id.
            val flag = Post<Boolean>("tjk/like/add") {
                json(
                    "uuid" to mode.uuid,
                    "type" to 3
                )
            }.await()
            if (flag) {
                toast("点赞成功")
            } else return@scopeNetLife
            // The like state and count below change only when flag is true.
            mode.isLike = true
            // The label uses integer division by 10000: 12345 likes shows "1W+" and 9999 shows
            // "9999".
            mode.likeTimes++
            mode.likeTimesStr = if (mode.likeTimes >= 10000) {
                "${mode.likeTimes / 10000}W+"
            } else {
                "${mode.likeTimes}"
            }
            // Re-runs data binding on the cards bound to this model.
            mode.notifyChange()
        }
    }

    private fun postDelLike(mode: HomeDynamicModel) {
        scopeNetLife {
            val flag = Post<Boolean>("tjk/like/del") {
                json(
                    "id" to mode.id,
                    "type" to 3
                )
            }.await()
            if (flag) {
                toast("取消点赞")
            }
            // These lines run once the request completes, whatever flag holds.
            mode.isLike = false
            mode.likeTimes--
            mode.likeTimesStr = if (mode.likeTimes >= 10000) {
                "${mode.likeTimes / 10000}W+"
            } else {
                "${mode.likeTimes}"
            }
            mode.notifyChange()
        }
    }


    /**
     * The same block serves both refresh and loading more pages; index is the page number and
     * starts at 1.
     */
    override fun initData() {
        binding.page.onRefresh {
            scope {
                // Captured once, so the query and the badge check use the same tab even if the
                // user switches during the request.
                val tab = selectedSubTab
                val useCity = tab == GoldRushSubTab.CITY
                val onlyFollow = tab == GoldRushSubTab.FOLLOW
                val onlyLiked = tab == GoldRushSubTab.LIKE
                val modelApi = Post<ApiModel<List<HomeDynamicModel>>>("tjk/share/circleList") {
                    json(
                        "pageNo" to index,
                        "pageSize" to 10,
                        "province" to if (useCity) AppConfig.province else "",
                        "city" to if (useCity) AppConfig.city else "",
                        "sort" to if (useCity) 2 else 1,
                        "keyword" to "",
                        "onlyFollow" to onlyFollow,
                        "onlyLiked" to onlyLiked
                    )
                }.await()
                if (tab == GoldRushSubTab.RECOMMEND) {
                    // Only page 1 of RECOMMEND with a non-empty list compares the newest post id
                    // with the stored one.
                    if (modelApi.list.isNullOrEmpty().not() && index == 1) {
                        val LastId = AppConfig.goldRushLastId
                        // A new id is stored and the red badge event is sent; a matching id sends
                        // the other badge tag instead.
                        if (LastId != modelApi.list?.get(0)?.id!!) {
                            AppConfig.goldRushLastId = modelApi.list?.get(0)?.id!!
                            sendEvent(MsgBadgeEvent(1, 1), "goldrush_badge_num_red")
                        } else {
                            sendEvent(MsgBadgeEvent(0, 1), "goldrush_badge_num")
                        }
                    }
                }
                // More pages are requested while a page comes back non-empty; a null list counts
                // as no more data.
                addData(modelApi.list) {
                    modelApi.list?.isNotEmpty() ?: false
                }
            }
        }.refresh()

        // Reloads the current tab whenever that tag is received.
        receiveTag("refresh_userinfo_data") {
            binding.page.refresh()
        }

        // Syncs a like change made on another screen to the first loaded card with the same uuid;
        // posts that are not loaded, or already in that state, are skipped.
        receiveEvent<DynamicLikeEvent>("dynamice_like_event") { event ->
            val item = binding.rvList.models?.filterIsInstance<HomeDynamicModel>()
                ?.firstOrNull { it.uuid == event.uuid }
            if (item != null && item.isLike != event.isLike) {
                item.isLike = event.isLike
                if (event.isLike) {
                    item.likeTimes++
                } else {
                    item.likeTimes--
                }
                // Keeps the count from going below zero, for example when unliking a card that
                // showed 0.
                if (item.likeTimes < 0) {
                    item.likeTimes = 0
                }
                item.likeTimesStr = if (item.likeTimes >= 10000) {
                    "${item.likeTimes / 10000}W+"
                } else {
                    "${item.likeTimes}"
                }
                item.notifyChange()
            }
        }
    }

}
