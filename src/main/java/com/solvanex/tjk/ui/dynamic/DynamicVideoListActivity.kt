/*
 * Shows video posts as full-screen vertical pages, loading them from the server 20 at a time and
 * fetching the next page when the user nears the end. On the first page, the post named by the
 * "uuid" extra is fetched on its own and placed first. If that fetch fails, an overlay counts down
 * while the first list item starts muted behind it, and the overlay is lifted once that item is
 * playing. Each bound page gets its own player, controller and click handlers. Page selection
 * releases the previously selected player and starts the new one. Paging and playback are
 * coordinated through the shared loading flags, the page number and the current and last
 * positions.
 */
package com.solvanex.tjk.ui.dynamic

import android.graphics.BitmapFactory
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.drake.brv.BindingAdapter
import com.drake.channel.receiveEvent
import com.drake.logcat.LogCat
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.statusbar.getNavigationBarHeight
import com.drake.statusbar.isNavigationBar
import com.drake.tooltip.toast
import com.solvanex.common.base.BaseActivity
import com.solvanex.common.ext.getDpi
import com.solvanex.common.ext.sizeVideoFirst
import com.solvanex.common.manager.VideoCacheManager
import com.solvanex.datastore.AccountConfig
import com.solvanex.model.ApiModel
import com.solvanex.model.config.GlobalConfig
import com.solvanex.open.BottomComplainView
import com.solvanex.open.BottomRecommendView
import com.solvanex.open.BottomTaskTypeView
import com.solvanex.open.ComplainModel
import com.solvanex.open.DialogTextViewCenter
import com.solvanex.open.util.WXPayUtils
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivityDynamicVideoListBinding
import com.solvanex.tjk.databinding.ItemDynamicVideoListBinding
import com.solvanex.tjk.ui.widget.BottomDynamicCommentView
import com.solvanex.tjk.ui.widget.BottomDynamicDetailPop
import com.solvanex.tjk.ui.widget.DeLeteDyPopView
import com.solvanex.tjk.ui.widget.DynamicCommentInput
import com.solvanex.tjk.ui.widget.DynamicHandlePopupView
import com.solvanex.tjk.ui.widget.DynamicWeightPopupView
import com.solvanex.util.ImageLoadUtils
import com.solvanex.util.qiniu.prefixQN
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.therouter.TheRouter
import xyz.doikki.videocontroller.StandardVideoController
import xyz.doikki.videocontroller.component.CompleteView
import xyz.doikki.videocontroller.component.ErrorView
import xyz.doikki.videocontroller.component.PrepareView
import xyz.doikki.videoplayer.player.VideoView
import java.util.concurrent.CancellationException
import com.solvanex.theme.R as ThemeR
import com.therouter.router.Route

/**
 * Vertically paged list of dynamic videos.
 */
@Route(path = "/dynamic/dynamic_video_list")
class DynamicVideoListActivity : BaseActivity<ActivityDynamicVideoListBinding>(R.layout.activity_dynamic_video_list) {
    companion object {
        /**
         * Interval in milliseconds at which the overlay runnables poll until the page at position
         * 0 has a bound view holder or the expected player state.
         */
        private const val VIDEO_PREPARE_RETRY_DELAY = 50L
        private const val ONE_SECOND = 1000L
        /**
         * Starting value of the overlay countdown; each tick of detailErrorCountdownAction
         * subtracts one.
         */
        private const val DETAIL_ERROR_COUNTDOWN_SECONDS = 3
        /**
         * Intent key read into dynamicUserId. Any positive value switches loadData to the personal
         * list endpoint.
         */
        const val EXTRA_DYNAMIC_USER_ID = "dynamicUserId"
    }


    /**
     * Keeps startDetailErrorCountdown to a single tick chain per overlay. It is reset only by
     * showDetailErrorPrompt.
     */
    private var isDetailErrorCountdownStarted = false
    /**
     * True while the detail error overlay is visible. Every overlay runnable checks it first and
     * stops when it is false. It also suppresses auto-play in onPageSelected and changes what
     * onResume does.
     */
    private var isDetailErrorPromptShowing = false
    /**
     * Set when a page comes back with no items, which stops onPageSelected from requesting more.
     * Cleared on refresh.
     */
    private var isEnd = false
    /**
     * Set only on a first-page load that has an initial uuid. After a refresh it selects the
     * recommendation flow instead of the normal start position.
     */
    private var isInitialDetailUnavailable = false
    /**
     * Single-flight guard for loadData. It is cleared at the end of the success block and in
     * catch.
     */
    private var isLoading = false
    /**
     * Defaults to -1. The initial comment popup needs a value above zero.
     */
    private val rootId by lazy { intent.getIntExtra("rootId", -1) }
    private val commentId by lazy { intent.getIntExtra("commentId", -1) }
    // uuid of the dynamic that was opened, loaded before the list
    private val initialUuid by lazy { intent.getStringExtra("uuid") }
    /**
     * Defaults to 0 when the extra is absent, which makes both flags below false.
     */
    private val dynamicUserId by lazy { intent.getLongExtra(EXTRA_DYNAMIC_USER_ID, 0L) }
    /**
     * True for any positive user id, whether or not it matches the signed-in account.
     */
    private val isViewingOwnDynamic by lazy { dynamicUserId > 0L }
    /**
     * Unlike the flag above, this also requires the id to equal AccountConfig.uid.
     */
    internal val isViewingOwnDynamicDel by lazy { dynamicUserId > 0L && dynamicUserId == AccountConfig.uid }
    /**
     * Selected page index, with -1 meaning none yet. playVideo uses lastPosition to release the
     * player that was selected before.
     */
    private var currentPosition = -1
    private var lastPosition = -1
    /**
     * Makes sure the initial comment popup opens at most once per activity instance.
     */
    private var hasShownInitialCommentPop = false
    // Unsent comment drafts, keyed per dynamic
    private val commentDrafts = mutableMapOf<String, DynamicCommentInput>()
    /**
     * One-based page number. It advances only when a page returns at least one item.
     */
    private var pageNo = 1
    private var detailErrorCountdownSeconds = DETAIL_ERROR_COUNTDOWN_SECONDS
    /**
     * Ticks once a second on llDetailError. Starting at 3, the first run after one second shows 2,
     * the next shows 1, and the third reaches 0 and calls revealPreparedRecommendation. So the
     * reveal begins about three seconds after startDetailErrorCountdown.
     */
    private val detailErrorCountdownAction = object : Runnable {
        override fun run() {
            if (!isDetailErrorPromptShowing) return
            detailErrorCountdownSeconds--
            if (detailErrorCountdownSeconds > 0) {
                updateDetailErrorCountdownText()
                binding.llDetailError.postDelayed(this, ONE_SECOND)
            } else {
                revealPreparedRecommendation()
            }
        }
    }
    /**
     * Polls until the page at position 0 has a player, then starts it muted so it can buffer
     * behind the overlay. After that it begins the countdown.
     */
    private val prepareRecommendationAction = object : Runnable {
        override fun run() {
            if (!isDetailErrorPromptShowing) return
            val recommendVideoView = getVideoViewByPosition(0)
            if (recommendVideoView == null) {
                binding.viewPager.postDelayed(this, VIDEO_PREPARE_RETRY_DELAY)
                return
            }
            recommendVideoView.setMute(true)
            recommendVideoView.start()
            startDetailErrorCountdown()
        }
    }
    /**
     * Polls until the player at position 0 reports state 3. It then rewinds to the start, unmutes
     * and hides the overlay. Clearing the flag lets later page changes auto-play again.
     */
    private val revealRecommendationAction = object : Runnable {
        override fun run() {
            if (!isDetailErrorPromptShowing) return
            val recommendVideoView = getVideoViewByPosition(0)
            if (recommendVideoView != null && recommendVideoView.currentPlayState == 3) {
                recommendVideoView.seekTo(0L)
                recommendVideoView.setMute(false)
                binding.llDetailError.visibility = View.GONE
                isDetailErrorPromptShowing = false
                return
            }
            binding.viewPager.postDelayed(this, VIDEO_PREPARE_RETRY_DELAY)
        }
    }
    /**
     * Holds user ids whose follow or unfollow request is still running. changeFollowStatus adds an
     * id before the request and removes it in finally.
     */
    internal val changingFollowUserIds = mutableSetOf<Long>()
    /**
     * All loaded models in load order. Used to drop duplicate uuids and to find the initial index.
     * On refresh the adapter receives a copy, and later pages are appended to both lists
     * separately.
     */
    var videoList :MutableList<DynamicDetailsModel> = mutableListOf<DynamicDetailsModel>()
    override fun initView() {
        binding.ivBack.setOnClickListener { finish() }
        // Vertical paging
        binding.viewPager.orientation = ViewPager2.ORIENTATION_VERTICAL
        // Keeps neighbouring pages bound, so getVideoViewByPosition can usually find their players
        // without waiting.
        binding.viewPager.offscreenPageLimit = 3

        // Bind data adapter
        val adapter = BindingAdapter().apply {
            addType<DynamicDetailsModel>(R.layout.item_dynamic_video_list)
            // Runs on every bind, so each bind creates a new controller and new click listeners
            // for that item's views.
            onBind {
                val itemBinding =
                    getBinding<ItemDynamicVideoListBinding>()
                val model = getModel<DynamicDetailsModel>()
                itemBinding.ddmodel = model
                initItemVideoPlayer(itemBinding, model)
                setupItemClickListeners(itemBinding, model)
                setupAssociatedInfo(itemBinding, model)
                ImageLoadUtils.loadCircleImage(
                    this@DynamicVideoListActivity,
                    model.avatarStr,
                    itemBinding.ivUserAvater,
                    ThemeR.drawable.ic_logo
                )
            }
        }
        binding.viewPager.adapter = adapter

        // Register page change callback to handle video play/pause
        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Ignores repeated callbacks for the same page. lastPosition is recorded before
                // playVideo so that the previous player is the one released.
                if (currentPosition != position) {
                    lastPosition = currentPosition
                    currentPosition = position
                    // No auto-play while the detail error prompt is showing
                    if (!isDetailErrorPromptShowing) {
                        playVideo(position)
                    }
                    
                    val pagerAdapter = binding.viewPager.adapter as? BindingAdapter
                    val itemCount = pagerAdapter?.itemCount ?: 0
                    // Prefetches once the selection is within the last three items. For example,
                    // with 20 items, selecting position 17 calls loadData(false).
                    if (position >= itemCount - 3 && !isEnd) {
                        loadData(false)
                    }
                }
            }
        })
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // The current player gets the first chance to handle back. The activity finishes
                // only when it does not consume the event.
                if (getCurrentVideoView()?.onBackPressed() == true) return
                finish()
            }
        })
    }
    override fun initData() {
        loadData(true)
        // Applies like, comment and forward changes made elsewhere to every adapter model with the
        // same uuid. Type 0 sets isLike and adds or subtracts one like, while types 1 and 2 add
        // one comment or forward. Counts of 10000 or more show the quotient with W+; for example,
        // 23456 shows as 2W+.
        receiveEvent<DynamicLikeEvent>("dynamice_like_event") { event ->
            val adapter = binding.viewPager.adapter as? BindingAdapter
            val source = adapter?.mutable ?: return@receiveEvent
            source.filterIsInstance<DynamicDetailsModel>()
                .forEach { model ->
                    if (model.uuid == event.uuid) {
                        when (event.type) {
                            0 -> {
                                model.isLike = event.isLike
                                val like = if (event.isLike)  model.likeTimes + 1  else  model.likeTimes - 1
                                model.likeTimes = like
                                model.likeTimesStr = if (like >= 10000) "${like/10000}W+" else "${like}"
                            }

                            1 -> {
                                val comment = model.commentTimes + 1
                                model.commentTimes = comment
                                model.commentTimesStr = if (comment >= 10000) "${comment/10000}W+" else "${comment}"
                            }

                            2 -> {
                                val forward = model.forwardTimes + 1
                                model.forwardTimes = forward
                                model.forwardTimesStr = if (forward >= 10000) "${forward/10000}W+" else "${forward}"
                            }
                        }
                        model.notifyChange()
                    }
                }
        }
    }
    /**
     * With isRefresh true it restarts from page 1 and replaces the adapter contents. Otherwise it
     * appends the next page. One call runs at a time because of isLoading.
     */
    private fun loadData(isRefresh: Boolean) {
        if (isLoading) return

        if (isRefresh) {
            pageNo = 1
            isEnd = false
            videoList.clear()
        }

        isLoading = true

        scopeNetLife {
            val response = mutableListOf<DynamicDetailsModel>()
            // On the first page, the opened dynamic is loaded first
            if (pageNo == 1 && !initialUuid.isNullOrEmpty()) {
                val initialDetail = try {
                    Post<DynamicDetailsModel>("tjk/share/get") {
                        param("uuid", initialUuid)
                    }.await()?.takeIf { it.uuid.isNotEmpty() }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    LogCat.e("加载初始视频详情失败: ${e.message}")
                    null
                }
                isInitialDetailUnavailable = initialDetail == null
                if (initialDetail == null) {
                    // Shows the overlay right away, before the list request, so the user sees it
                    // while the page loads.
                    showDetailErrorPrompt()
                } else {
                    response.add(initialDetail)
                }
            }

            // Fetch one page of the video list
            val url = if (isViewingOwnDynamic) {
                "tjk/share/personalVideoList"
            } else {
                "tjk/share/circleVideoList"
            }
            // The personal list is filtered by dynamicUserId. The circle list is sent an empty
            // province and sort 1.
            val res = Post<ApiModel<List<DynamicDetailsModel>>>(url) {
                if (isViewingOwnDynamic) {
                    json(
                        "pageNo" to pageNo,
                        "pageSize" to 20,
                        "userId" to dynamicUserId,
                        "circleShare" to 0
                    )
                } else {
                    json(
                        "pageNo" to pageNo,
                        "pageSize" to 20,
                        "province" to "",
                        "sort" to 1
                    )
                }
            }.await()

            val list = res.list

            // A null list is treated as an empty page, which later marks the end.
            val listData = (list ?: emptyList())
            response.addAll(listData)

            // Drop items whose uuid is already loaded
            val existingUuids = this@DynamicVideoListActivity.videoList.mapTo(mutableSetOf()) {
                it.uuid
            }
            val filteredResponse = response.filter {
                it.uuid.isEmpty() || existingUuids.add(it.uuid)
            }

            this@DynamicVideoListActivity.videoList.addAll(filteredResponse)

            val adapter = binding.viewPager.adapter as? BindingAdapter ?: return@scopeNetLife

            if (isRefresh) {
                // Give the adapter a copy so it does not share videoList
                adapter.setModels(this@DynamicVideoListActivity.videoList.toMutableList())
                // Normally 0 when the initial post was prepended. It is -1 when that post was
                // unavailable and the page does not contain it.
                val initialIndex = this@DynamicVideoListActivity.videoList.indexOfFirst { it.uuid == initialUuid }
                if (initialIndex != -1) {
                    binding.viewPager.setCurrentItem(initialIndex, false)
                }

                // Deferred until the pager has laid out the new items, so view holders for the
                // chosen position can be found.
                binding.viewPager.post {
                    // With the overlay still up, the first item is prepared muted. Otherwise the
                    // first item plays, or the screen closes if there is nothing.
                    if (isInitialDetailUnavailable) {
                        if (isDetailErrorPromptShowing) {
                            prepareFirstRecommendation()
                        } else {
                            playFirstRecommendationOrFinish()
                        }
                        return@post
                    }
                    // Pick the start position and play it
                    if (currentPosition == -1 && initialIndex != -1) {
                        currentPosition = initialIndex
                    } else if (currentPosition == -1 && this@DynamicVideoListActivity.videoList.isNotEmpty()) {
                        currentPosition = 0
                    }
                    if (currentPosition >= 0) {
                        playVideo(currentPosition)
                        showInitialCommentPopIfNeeded()
                    }
                }
            } else {
                // Inserting at the end and notifying only that range leaves the players of
                // existing pages untouched.
                if (filteredResponse.isNotEmpty()) {
                    val insertStart = adapter.mutable.size
                    adapter.mutable.addAll(filteredResponse)
                    adapter.notifyItemRangeInserted(insertStart, filteredResponse.size)
                }
            }

            // Update paging state
            if (listData.isEmpty()) {
                isEnd = true
            } else {
                pageNo++
            }

            isLoading = false
        }.catch {
            isLoading = false
            LogCat.e("加载视频列表失败: ${it.message}")
            // On a failed refresh after the initial post was unavailable, a visible overlay still
            // counts down. Because the adapter then has no items, the countdown ends in finish;
            // without the overlay the screen closes at once.
            if (isRefresh && isInitialDetailUnavailable) {
                if (isDetailErrorPromptShowing) {
                    startDetailErrorCountdown()
                } else {
                    finish()
                }
            }
        }
    }

    /**
     * Pauses whatever is playing and resets the countdown state. It drops any pending overlay
     * runnables so the new prompt starts a clean cycle.
     */
    private fun showDetailErrorPrompt() {
        getCurrentVideoView()?.pause()
        isDetailErrorPromptShowing = true
        isDetailErrorCountdownStarted = false
        detailErrorCountdownSeconds = DETAIL_ERROR_COUNTDOWN_SECONDS
        updateDetailErrorCountdownText()
        binding.llDetailError.visibility = View.VISIBLE
        binding.llDetailError.removeCallbacks(detailErrorCountdownAction)
        binding.viewPager.removeCallbacks(prepareRecommendationAction)
        binding.viewPager.removeCallbacks(revealRecommendationAction)
    }

    private fun updateDetailErrorCountdownText() {
        binding.tvDetailErrorCountdown.text = "${detailErrorCountdownSeconds}秒后播放下一个视频"
    }

    /**
     * With no items it only runs the countdown, which then finishes the activity. Otherwise it
     * selects page 0 and starts the muted preparation. Removing the callback before posting avoids
     * two polling chains when onResume calls this again.
     */
    private fun prepareFirstRecommendation() {
        val adapter = binding.viewPager.adapter as? BindingAdapter
        if ((adapter?.itemCount ?: 0) <= 0) {
            startDetailErrorCountdown()
            return
        }
        lastPosition = -1
        currentPosition = 0
        binding.viewPager.setCurrentItem(0, false)
        binding.viewPager.removeCallbacks(prepareRecommendationAction)
        binding.viewPager.post(prepareRecommendationAction)
    }

    private fun startDetailErrorCountdown() {
        // Repeat calls, from the prepare runnable, onResume or the load failure, do not restart a
        // countdown that is already running.
        if (isDetailErrorCountdownStarted) return
        isDetailErrorCountdownStarted = true
        detailErrorCountdownSeconds = DETAIL_ERROR_COUNTDOWN_SECONDS
        updateDetailErrorCountdownText()
        binding.llDetailError.postDelayed(detailErrorCountdownAction, ONE_SECOND)
    }

    /**
     * Called when the countdown reaches zero. It finishes if there is nothing to reveal, otherwise
     * it polls until the first item is playing.
     */
    private fun revealPreparedRecommendation() {
        val adapter = binding.viewPager.adapter as? BindingAdapter
        if ((adapter?.itemCount ?: 0) <= 0) {
            finish()
            return
        }
        binding.viewPager.removeCallbacks(revealRecommendationAction)
        binding.viewPager.post(revealRecommendationAction)
    }

    /**
     * Used when the initial post was unavailable but no overlay is showing. It plays item 0 with
     * sound, or finishes if the list is empty and no load is running.
     */
    private fun playFirstRecommendationOrFinish() {
        val adapter = binding.viewPager.adapter as? BindingAdapter
        val itemCount = adapter?.itemCount ?: 0
        if (itemCount > 0) {
            lastPosition = -1
            currentPosition = 0
            binding.viewPager.setCurrentItem(0, false)
            binding.viewPager.post {
                // Unmutes in case an earlier overlay cycle left this player muted.
                getVideoViewByPosition(0)?.setMute(false)
                playVideo(0)
            }
            return
        }
        if (!isLoading) {
            finish()
        }
    }
    private fun showInitialCommentPopIfNeeded() {
        // Shown only once
        if (hasShownInitialCommentPop || rootId <= 0) return

        // The flag is set before the popup is shown, so it opens once even if a later refresh
        // reaches here again.
        initialUuid?.takeUnless { it.isEmpty() }?.let { uuid ->
            hasShownInitialCommentPop = true
            XPopup.Builder(this)
                .hasShadowBg(false)
                .isDestroyOnDismiss(true)
                .moveUpToKeyboard(false)
                .enableDrag(false)
                .asCustom(BottomDynamicDetailPop(this, uuid, false,rootId,commentId) { })
                .show()
        }
    }

    /**
     * Initializes the video player of an item.
     */
    private fun initItemVideoPlayer(
        itemBinding: ItemDynamicVideoListBinding,
        model: DynamicDetailsModel
    ) {
        val videoView = itemBinding.videoView
        val controller = StandardVideoController(this)

        controller.setEnableOrientation(false)

        // Portrait video: height greater than width
        val firstFile = model.fileList.getOrNull(0)
        // Portrait only when height exceeds width and width is positive. For example, 720x1280 is
        // portrait, while 1280x720 and a zero width are not.
        val isVertical = firstFile != null && firstFile.height > firstFile.width && firstFile.width > 0

        val customProgress = XiaohongshuProgressComponent(this)

        // The drag listener receives the orientation and the item binding.
        customProgress.onProgressDragListener =
            DragProgressListener(isVertical,itemBinding)
        controller.addControlComponent(customProgress)

        // Complete, error and prepare components
        controller.addControlComponent(CompleteView(this))
        controller.addControlComponent(ErrorView(this))
        controller.addControlComponent(PrepareView(this))

        // Title bar
        controller.addControlComponent(ItemTitleView(this, videoView))

        // Playback controls
        controller.addControlComponent(ItemVodControlView(this, videoView))

        videoView.setVideoController(controller)
        videoView.setLooping(true)

        // Play through the cache proxy
        if (model.fileList.isNotEmpty()) {
            // The first file's URL is passed through prefixQN and then the cache proxy. With no
            // files, no URL is set on the player.
            val videoUrl = model.fileList[0].fileUrl.prefixQN()
            val proxyVideoUrl = VideoCacheManager.getProxy(this).getProxyUrl(videoUrl)
            videoView.setUrl(proxyVideoUrl)
        }

        // Adjust the player height
        updateVideoLayout(itemBinding, model)

        // Track playback state
        videoView.addOnStateChangeListener(ItemVideoStateListener(itemBinding,this))
    }

    /**
     * Setup click listeners for an item
     */
    private fun setupItemClickListeners(
        itemBinding: ItemDynamicVideoListBinding,
        model: DynamicDetailsModel
    ) {
        // Toggle play / pause
        itemBinding.ivPlay.setOnClickListener {
            // Pauses if playing and resumes otherwise, without touching other pages.
            if (itemBinding.videoView.isPlaying) {
                itemBinding.videoView.pause()
            } else {
                itemBinding.videoView.resume()
            }
        }

        itemBinding.tvBg.setOnClickListener { showTalkPop(model, "我来说两句...") }

        itemBinding.ivMsg.setOnClickListener {
            XPopup.Builder(this)
                .hasShadowBg(false)
                .isDestroyOnDismiss(true)
                .moveUpToKeyboard(false)
                .enableDrag(false)
                .asCustom(
                    BottomDynamicDetailPop(
                        this,
                        model.uuid,
                        false
                    ) { }
                )
                .show()
        }

        // Opens the same detail popup as ivMsg but with the flag set to true.
        itemBinding.tvMore.setOnClickListener {
            XPopup.Builder(this)
                .hasShadowBg(false)
                .isDestroyOnDismiss(true)
                .moveUpToKeyboard(false)
                .enableDrag(false)
                .asCustom(
                    BottomDynamicDetailPop(
                        this,
                        model.uuid,
                        true
                    ) { }
                )
                .show()
        }

        // The current isLike picks the request. The local count changes only after the server call
        // succeeds, through applyLikeChange.
        itemBinding.ivLike.setOnClickListener {
            if (model.isLike) {
                postDelLike(model)
            } else {
                postLike(model)
            }
        }

        itemBinding.tvAddFollow.setOnClickListener {
            // Status 0 follows at once. Statuses 1 and 2 ask for confirmation before unfollowing,
            // and any other status is ignored.
            when (model.followStatus) {
                0 -> changeFollowStatus(model)
                1  ,2 -> XPopup.Builder(this)
                    .asCustom(
                        DialogTextViewCenter(
                            this,
                            "不再关注该作者",
                            "",
                            "不再关注"
                        ) {
                            changeFollowStatus(model)
                        }
                    )
                    .show()
                else -> {}
            }
        }

        // The first lambda shares a web page using the first file's cover image, falling back to
        // the app logo when there is no cover or the bitmap fails to load. The forward is reported
        // only when shareWebPage returns true. The second lambda passes the chosen session to
        // recommendCoroutine.
        itemBinding.ivIvshae.setOnClickListener {
            XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .offsetY(if (this@DynamicVideoListActivity.isNavigationBar) -this.getNavigationBarHeight() else 0)
                .asCustom(
                    BottomRecommendView(
                        this,
                        "分享至",
                        0,
                        {  type->
                            val defaultLogo =
                                BitmapFactory.decodeResource(resources, ThemeR.drawable.ic_logo)
                            val title = "【淘金圈】" + model.title
                            val url = GlobalConfig.H5_SERVER_IP + "/share?type=9&id=" + model.uuid
                            val coverUrl =
                                model.fileList.firstOrNull()?.fileUrl?.prefixQN()?.sizeVideoFirst().orEmpty()
                            if (coverUrl.isEmpty()) {
                                if (WXPayUtils.shareWebPage(
                                        title,
                                        model.content,
                                        url,
                                        defaultLogo,
                                        type
                                    )) {
                                    postShareWx(model)
                                }
                            } else {
                                WXPayUtils.loadBitmapAsync(this, coverUrl) { coverBitmap ->
                                    if (WXPayUtils.shareWebPage(
                                            title,
                                            model.content,
                                            url,
                                            coverBitmap ?: defaultLogo,
                                            type
                                        )) {
                                        postShareWx(model)
                                    }
                                }
                            }

                        },
                        false,
                        { session ->
                            scopeNetLife { recommendCoroutine(model,session) }
                        }
                    )
                )
                .show()
        }

        // The five callbacks map the menu entries to authority, delete, handle, weight and
        // complaint actions. The last argument is true only when the post's author is the
        // signed-in account.
        itemBinding.ivMore.setOnClickListener {
            XPopup.Builder(this@DynamicVideoListActivity)
                .atView(itemBinding.ivMore)
                .isDestroyOnDismiss(true)
                .popupPosition(PopupPosition.Bottom)
                .offsetX(getDpi() * 4)
                .asCustom(
                    DeLeteDyPopView(
                        this@DynamicVideoListActivity, {
                            postDyPerset(model)
                        }, {
                            postDelete(model)
                        }, {
                            postDynamichandle(model)
                        }, {
                            postWeight(model)
                        }, {
                            setBlockPop(model)
                        },
                        model.userId == AccountConfig.uid

                    )
                )
                .show()
        }

        // Enter fullscreen for landscape videos
        itemBinding.clFullToggle.setOnClickListener {
            // The toggle is visible only for non-portrait videos, as set in updateVideoLayout.
            if (!itemBinding.videoView.isFullScreen) {
                itemBinding.videoView.startFullScreen()
            }
        }

        // Open a chat with the author
        itemBinding.ivUserAvater.setOnClickListener {
            startChatPersonal(model.userId)
        }

        itemBinding.tvName.setOnClickListener {
            startChatPersonal(model.userId)
        }

        itemBinding.clCorrelation.setOnClickListener {
            // Opens a detail screen for associated types 1 to 8 using the associated uuid. Any
            // other type does nothing.
            when (model.associatedInfo.type) {
                1 ->
                    TheRouter.build("/task/task_detail")
                        .withString("uuid", model.associatedInfo.uuid)
                        .navigation()

                2 ->
                    TheRouter.build("/skill/skill_detail")
                        .withString("uuid", model.associatedInfo.uuid)
                        .navigation()

                3 ->
                    TheRouter.build("/parttime/parttime_detail")
                        .withString("uuid", model.associatedInfo.uuid)
                        .navigation()

                4 ->
                    TheRouter.build("/resume/resume_detail")
                        .withString("uuid", model.associatedInfo.uuid)
                        .navigation()

                5 ->
                    TheRouter.build("/entrep/projet_detail")
                        .withString("uuid", model.associatedInfo.uuid)
                        .navigation()

                6 ->
                    TheRouter.build("/entrep/entrep_detail")
                        .withString("uuid", model.associatedInfo.uuid)
                        .navigation()

                7 ->
                    TheRouter.build("/fulltime/fulltime_detail")
                        .withString("uuid", model.associatedInfo.uuid)
                        .navigation()

                8 ->
                    TheRouter.build("/enterprise_publish/detail")
                        .withString("uuid", model.associatedInfo.uuid)
                        .navigation()
            }
        }
    }

    private fun startChatPersonal(userId: Long) {
        TheRouter.build("/chat/chat_person")
            .withLong("otherUserId", userId)
            .withInt("selectType", 1)
            .navigation()
    }

    private fun changeFollowStatus(model: DynamicDetailsModel) {
        val userId = model.userId
        // Skips the signed-in user's own posts and non-positive ids.
        if (userId == AccountConfig.uid || userId <= 0L) return
        val isFollow = when (model.followStatus) {
            0 -> true
            1, 2 -> false
            else -> return
        }
        // Ignore taps while a request for this user is still running
        if (changingFollowUserIds.add(userId)) {
            scopeNetLife {
                try {
                    Post<String>(if (isFollow) "tjk/user/follow" else "tjk/user/cancelFollow") {
                        json("userId" to userId)
                    }.await()
                } finally {
                    changingFollowUserIds.remove(userId)
                }
            }
        }
    }

    private fun postLike(model: DynamicDetailsModel) {
        scopeNetLife {
            Post<String>("tjk/share/like") {
                json("uuid" to model.uuid)
            }.await()
            applyLikeChange(model, true)
        }
    }

    private fun postDelLike(model: DynamicDetailsModel) {
        scopeNetLife {
            Post<String>("tjk/share/cancelLike") {
                json("uuid" to model.uuid)
            }.await()
            applyLikeChange(model, false)
        }
    }

    /**
     * Shared by both like requests. For example, likeTimes 9999 becomes 10000 after a like and
     * shows as 1W+.
     */
    private fun applyLikeChange(model: DynamicDetailsModel, isLike: Boolean) {
        model.isLike = isLike
        val like = if (isLike) model.likeTimes + 1 else model.likeTimes - 1
        model.likeTimes = like
        model.likeTimesStr = if (like >= 10000) "${like/10000}W+" else "${like}"
        model.notifyChange()
    }

    private fun postDyPerset(model: DynamicDetailsModel) {
        val builder = XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .offsetY(if (this@DynamicVideoListActivity.isNavigationBar) -this.getNavigationBarHeight() else 0)
        val popupView = BottomTaskTypeView(this) {
            pastDynamicModify(it.id, model)
        }
        // Shows the current visibility: 1 and 2 have their own labels, and every other value uses
        // the public label.
        val authorityText = when (model.authority) {
            1 -> "仅好友可见"
            2 -> "仅自己可见"
            else -> "公开可见"
        }
        builder.asCustom(popupView.setType(4, authorityText)).show()
    }

    private fun pastDynamicModify(authority: Int, model: DynamicDetailsModel) {
        scopeNetLife {
            val success = Post<Boolean>("tjk/share/updateAuthority") {
                json(
                    "id" to model.id,
                    "authority" to authority
                )
            }.await()
            // Closes the screen after a successful visibility change.
            if (success) {
                toast("修改成功")
                finish()
            }
        }
    }

    private fun setBlockPop(model: DynamicDetailsModel) {
        // Refuses to open a complaint for a post with a blank uuid.
        if (model.uuid.isBlank()) {
            toast("动态信息异常，请刷新后重试")
            return
        }
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .offsetY(if (this@DynamicVideoListActivity.isNavigationBar) -this.getNavigationBarHeight() else 0)
            .asCustom(
                BottomComplainView(
                    this,
                    ComplainModel(model.uuid, 11, model.userId.toString())
                )
            )
            .show()
    }

    fun postWeight(model: DynamicDetailsModel) {
        if (model.uuid.isBlank()) {
            toast("动态信息异常，请刷新后重试")
            return
        }
        // lateinit lets the submit lambda refer to the popup it is passed to. The submitting state
        // is cleared on both success and failure.
        lateinit var popupView: DynamicWeightPopupView
        popupView = DynamicWeightPopupView(this, model.recommendCoefficient) { weight ->
            popupView.setSubmitting(true)
            scopeNetLife {
                Post<String>("tjk/share/updateWeight") {
                    json(
                        "id" to model.id,
                        "recommendCoefficient" to weight
                    )
                }.await()
                popupView.setSubmitting(false)
                popupView.dismiss()
            }.catch {
                popupView.setSubmitting(false)
                toast("权重配置失败，请稍后重试")
            }
        }
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .offsetY(if (this@DynamicVideoListActivity.isNavigationBar) -this.getNavigationBarHeight() else 0)
            .asCustom(popupView)
            .show()
    }

    fun postDynamichandle(model: DynamicDetailsModel) {
        if (model.uuid.isBlank()) {
            toast("动态信息异常，请刷新后重试")
            return
        }
        lateinit var popupView: DynamicHandlePopupView
        // Same pattern as postWeight. The chosen type, reason and description are sent with the
        // post id.
        popupView = DynamicHandlePopupView(this) { type, reason, description ->
            popupView.setSubmitting(true)
            scopeNetLife {
                Post<String>("tjk/share/handle") {
                    json(
                        "id" to model.id,
                        "type" to type,
                        "reason" to reason,
                        "description" to description
                    )
                }.await()
                popupView.setSubmitting(false)
                popupView.dismiss()
            }.catch {
                popupView.setSubmitting(false)
                toast("动态处理失败，请稍后重试")
            }
        }
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .offsetY(if (this@DynamicVideoListActivity.isNavigationBar) -this.getNavigationBarHeight() else 0)
            .asCustom(popupView)
            .show()
    }

    private fun postDelete(model: DynamicDetailsModel) {
        XPopup.Builder(this)
            .asCustom(
                DialogTextViewCenter(
                    this,
                    "是否确定删除此动态？",
                    ""
                ) {
                    scopeNetLife {
                        val success = Post<Boolean>("tjk/share/delete") {
                            json("id" to model.id)
                        }.await()
                        // Only a true response removes the post locally.
                        if (success) {
                            removeDeletedVideoAndPlayNext(model)
                        }
                    }
                }
            )
            .show()
    }

    fun postShareWx(model: DynamicDetailsModel) {
        scopeNetLife {
            Post<String>("tjk/share/forward") {
                json("uuid" to model.uuid)
            }.await()
        }
    }

    /**
     * Removes a deleted video and plays the one that takes its place.
     */
    internal fun removeDeletedVideoAndPlayNext(model: DynamicDetailsModel) {
        // Finds the model by equality in the adapter list and releases its player before removing
        // it. The next page keeps the same index, clamped to the end. For example, deleting index
        // 4 of 5 selects index 3, while deleting index 1 selects the item that followed it.
        val adapter = binding.viewPager.adapter as? BindingAdapter ?: return
        val index = adapter.mutable.indexOf(model)
        if (index < 0) return
        getVideoViewByPosition(index)?.release()
        adapter.mutable.removeAt(index)
        adapter.notifyItemRemoved(index)
        videoList.remove(model)
        if (adapter.itemCount == 0) {
            finish()
            return
        }
        val nextPosition = index.coerceAtMost(adapter.itemCount - 1)
        // lastPosition is reset so playVideo releases no other player.
        lastPosition = -1
        currentPosition = nextPosition
        binding.viewPager.setCurrentItem(nextPosition, false)
        binding.viewPager.post { playVideo(nextPosition) }
    }

    /**
     * Sizes the player by the video's aspect ratio.
     */
    private fun updateVideoLayout(
        itemBinding: ItemDynamicVideoListBinding,
        model: DynamicDetailsModel
    ) {
        // Returns without changes when there is no file.
        val layoutParams = itemBinding.videoView.layoutParams
        when {
            model.fileList.isEmpty() -> return
            model.fileList[0].height > model.fileList[0].width && model.fileList[0].width > 0 -> {
                // Portrait: fill the page
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                itemBinding.videoView.setScreenScaleType(VideoView.SCREEN_SCALE_CENTER_CROP)
                itemBinding.clFullToggle.visibility = View.GONE
            }
            else -> {
                // Landscape or unknown sizes get a 16:9 box. For example, a 1080-pixel-wide screen
                // gives a height of 607, since integer division drops the .5.
                layoutParams.height = (resources.displayMetrics.widthPixels * 9) / 16
                itemBinding.videoView.setScreenScaleType(VideoView.SCREEN_SCALE_DEFAULT)
                itemBinding.clFullToggle.visibility = View.VISIBLE
            }
        }
        itemBinding.videoView.layoutParams = layoutParams
    }

    /**
     * Set up associated info display
     */
    private fun setupAssociatedInfo(
        itemBinding: ItemDynamicVideoListBinding,
        mode: DynamicDetailsModel
    ) {
        // Only a positive type shows the associated block. Its label field is chosen by type, and
        // unknown types fall back to extra.title.
        if (mode.associatedInfo.type > 0) {
            itemBinding.clCorrelation.visibility = View.VISIBLE
            itemBinding.tvCorrelation.visibility = View.VISIBLE
            itemBinding.tvCorrelation.text = when (mode.associatedInfo.type) {
                1 -> mode.extra.taskTitle
                2 -> mode.extra.skillTitle
                3 -> mode.extra.jobTitle
                4 -> mode.extra.jobIntention
                5 -> mode.extra.title
                6 -> mode.extra.title
                7 -> mode.extra.jobTitle
                8 -> mode.extra.skillTitle
                else -> mode.extra.title
            }
        }
        itemBinding.tvIntro.setDynamicContent(mode)
    }

    private fun playVideo(position: Int) {
        // Validate position
        if (position < 0) return
        // Releases the previous player so that only one page plays.
        if (lastPosition != -1 && lastPosition != position) {
            getVideoViewByPosition(lastPosition)?.release()
        }
        val videoView = getVideoViewByPosition(position)
        if (videoView != null) {
            videoView.start()
        } else {
            // If the page is not bound yet, start is tried once more after 200 ms.
            binding.viewPager.postDelayed({
                getVideoViewByPosition(position)?.start()
            }, 200)
        }
    }
    /**
     * Get VideoView by position
     */
    private fun getVideoViewByPosition(position: Int): VideoView? {
        val viewPager2 = binding.viewPager
        // ViewPager2 hosts a RecyclerView as its first child
        val recyclerView = viewPager2.getChildAt(0) as? RecyclerView
        // Returns null while the page at that position is not laid out or is not a
        // BindingViewHolder.
        val viewHolder = recyclerView?.findViewHolderForAdapterPosition(position) as? BindingAdapter.BindingViewHolder
        return viewHolder?.let { holder ->
            holder.itemView.findViewById(R.id.video_view)
        }
    }
    private fun getCurrentVideoView(): VideoView? {
        return getVideoViewByPosition(currentPosition)
    }
    /**
     * Pauses the current video when the activity pauses.
     */
    override fun onPause() {
        super.onPause()
        // Only the current page's player is paused. Other bound pages are not touched.
        getCurrentVideoView()?.pause()
    }
    
    /**
     * Resumes the current video, or prepares the recommendation while the error prompt shows.
     */
    override fun onResume() {
        super.onResume()
        // While the overlay shows, returning restarts the muted preparation instead of resuming
        // the paused player.
        if (isDetailErrorPromptShowing) {
            prepareFirstRecommendation()
        } else {
            getCurrentVideoView()?.resume()
        }
    }
    
    /**
     * Clean up pending callbacks and the video
     */
    override fun onDestroy() {
        // Pending runnables are removed first, so none of them touch the binding after
        // destruction.
        binding.llDetailError.removeCallbacks(detailErrorCountdownAction)
        binding.viewPager.removeCallbacks(prepareRecommendationAction)
        binding.viewPager.removeCallbacks(revealRecommendationAction)
        super.onDestroy()
        getCurrentVideoView()?.release()
    }

        /**
     * Shows the comment input popup.
     */
    private fun showTalkPop(model: DynamicDetailsModel, hinttext: String) {
        // Drafts are kept per dynamic
        val draftKey = "${model.uuid}_0"
        val restoredInput = commentDrafts[draftKey]
        val popupView = BottomDynamicCommentView(this){ input ->
            if (input.content.isNotEmpty()) {
                postTalk(model,input)
                commentDrafts.remove(draftKey) // Clear the sent draft
            }
        }.setHintText(hinttext)
        .setInitialInput(restoredInput) // Restore the previous draft
        // Save or clear the draft when the popup closes
        popupView.onDismissAction = { currentInput ->
            val content = currentInput.content
            if (!content.isNullOrBlank()) {
                commentDrafts[draftKey] = currentInput
            } else {
                commentDrafts.remove(draftKey)
            }
        }
        XPopup.Builder(this)
            .offsetY(if (this@DynamicVideoListActivity.isNavigationBar) -this.getNavigationBarHeight() else 0)
            .hasShadowBg(false)
            .autoOpenSoftInput(true)
            .isDestroyOnDismiss(true)
            .asCustom(popupView)
            .show()

    }

    private fun postTalk(model: DynamicDetailsModel, input: DynamicCommentInput) {
        // Sends only the uuid and text. No local comment count is updated here.
        scopeNetLife {
            Post<String>("tjk/share/comment") {
                json(
                    "uuid" to model.uuid,
                    "content" to input.content
                )
            }.await()
        }
    }
}
