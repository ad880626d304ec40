/*
 * Shows one video post, found by the "uuid" intent extra, and lets the user comment, like,
 * recommend, delete it and open the item linked to it. initData loads the post into
 * binding.ddmodel, which the click handlers, count updates and onClick read, so most of those
 * paths need the load to have finished first. Likes travel through the "dynamice_like_event"
 * channel: postLike and postDelLike send the event, and the receiver registered in initData
 * applies it to the model, while comment counts are raised directly after a successful post. The
 * first file plays through a caching proxy and falls back once to its direct URL on error.
 * Orientation, pause, resume and release follow the player state listener and the activity
 * lifecycle.
 */
package com.solvanex.tjk.ui.dynamic

import android.content.pm.ActivityInfo
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.drake.channel.receiveEvent
import com.drake.channel.sendEvent
import com.drake.logcat.LogCat
import com.drake.net.Delete
import com.drake.net.Post
import com.drake.net.utils.scope
import com.drake.net.utils.scopeNetLife
import com.drake.statusbar.getNavigationBarHeight
import com.drake.statusbar.isNavigationBar
import com.drake.tooltip.toast
import com.solvanex.common.base.BaseActivity
import com.solvanex.common.ext.getDp
import com.solvanex.common.ext.getDpi
import com.solvanex.common.ext.gson
import com.solvanex.common.manager.VideoCacheManager
import com.solvanex.datastore.AccountConfig
import com.solvanex.open.BottomEditTagView
import com.solvanex.open.BottomRecommendView
import com.solvanex.open.BottomTaskTypeView
import com.solvanex.open.DialogTextViewCenter
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivityDynamicVoideDetailBinding
import com.solvanex.tjk.ui.widget.BottomDynamicDetailPop
import com.solvanex.tjk.ui.widget.DeLeteDyPopView
import com.solvanex.util.ImageLoadUtils
import com.solvanex.util.qiniu.prefixQN
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.therouter.TheRouter
import xyz.doikki.videocontroller.StandardVideoController
import xyz.doikki.videocontroller.component.CompleteView
import xyz.doikki.videocontroller.component.ErrorView
import xyz.doikki.videocontroller.component.PrepareView
import xyz.doikki.videocontroller.component.TitleView
import xyz.doikki.videocontroller.component.VodControlView
import xyz.doikki.videoplayer.player.BaseVideoView
import com.therouter.router.Route

/**
 * TheRouter opens this screen by this path, and callers pass the post id as the "uuid" string
 * extra.
 */
@Route(path = "/dynamic/dynamic_video_detail")
class DynamicVideoDetailsActivity: BaseActivity<ActivityDynamicVoideDetailBinding>(R.layout.activity_dynamic_voide_detail),
    View.OnClickListener {


    /**
     * Read once from the launching intent and null when the extra is absent; it goes unchanged
     * into every request and into the draft keys.
     */
    val uuid: String? by lazy { intent.getStringExtra("uuid") }

    /**
     * Parent id for the next comment; 0 marks a top-level comment and is sent to the server as an
     * empty string.
     */
    var currentParentId: Long = 0

    /**
     * Like currentParentId, 0 is sent as an empty "sendId"; the comment bar resets both to 0
     * before it opens the input.
     */
    var sendId: Long = 0

    /**
     * Kept so updateVideoLayout can attach a drag listener once the video size is known; it stays
     * null until initVideoPlayer runs.
     */
    private var xhsProgress: XiaohongshuProgressComponent? = null

    // 存储原始视频地址
    private var originalUrl: String = ""

    override fun initView() {
        // Sends the layout's data-binding click attributes to onClick below.
        binding.setClick(this)

        // The screen closes only when the player's onBackPressed returns false, so the player
        // handles back first.
        binding.ivBack.setOnClickListener {
            if (!binding.videoView.onBackPressed()) {
                finish()
            }
        }

        setupKeyboardListener()

        initVideoPlayer()


        // Landscape is requested before fullscreen starts, and the state listener sets portrait
        // again when the player returns to PLAYER_NORMAL; updateVideoLayout hides this toggle for
        // tall or unsized videos.
        binding.clFullToggle.setOnClickListener {
            if (!binding.videoView.isFullScreen) {
                requestedOrientation= ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                binding.videoView.startFullScreen()
            }
        }

        binding.tvBg.setOnClickListener { //发布一条评论
            // Clearing both ids makes this a top-level comment and selects the draft key
            // "<uuid>_0".
            sendId = 0
            currentParentId = 0
            showTalkPop("我来说两句...")

        }


        // Opens the same bottom sheet as tvMore but passes false instead of true as the third
        // argument; the callback does nothing.
        binding.ivMsg.setOnClickListener {
            XPopup.Builder(this)
                .hasShadowBg(false)
                .isDestroyOnDismiss(true)
                .moveUpToKeyboard(false)
                .enableDrag(false)
                .asCustom(BottomDynamicDetailPop(this, uuid, false){
                })
                .show()
        }

        // ivMore becomes visible only on the author's own post; of the three popup callbacks only
        // the second acts, and it starts the confirm-then-delete flow.
        binding.ivMore.setOnClickListener {//删除动态
            XPopup.Builder(this)
                .atView(binding.ivMore)
                .isDestroyOnDismiss(true)
                .popupPosition(PopupPosition.Bottom)
                .offsetX(getDpi() * 4)
                .asCustom(
                    DeLeteDyPopView(this, {


                    }, {
                        postDelete()
                    }, {

                    })
                ).show()
        }
        binding.tvMore.setOnClickListener {
            XPopup.Builder(this)
                .hasShadowBg(false)
                .isDestroyOnDismiss(true)
                .moveUpToKeyboard(false)
                .enableDrag(false)
                .asCustom(BottomDynamicDetailPop(this, uuid, true){
                })
                .show()
        }

        // The request is chosen from the current model; the icon and count change only after the
        // server confirms and the event comes back through the receiver in initData.
        binding.ivLike.setOnClickListener {
            if (binding.ddmodel?.isLike == true){
                postDelLike()
            }else{
                postLike()
            }
        }

        // The offset lifts the sheet above the navigation bar when one is shown; the flag picked
        // in the sheet is passed to recommendDynamic inside scopeNetLife.
        binding.ivIvshae.setOnClickListener {
            XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .offsetY(if (isNavigationBar(this)) -getNavigationBarHeight(this) else 0)
                .asCustom(
                    BottomRecommendView(this, "推荐该淘金圈至") { flag ->
                        //通知找谁
                        scopeNetLife {
                            recommendDynamic(this@DynamicVideoDetailsActivity, flag)
                        }
                    }).show()
        }

        binding.clUserInfo.setOnClickListener {
            // 点击事件
        }

        // The route is chosen by associated type 1 to 6, and any other type does nothing; the `!!`
        // needs initData to have set the model.
        binding.clCorrelation.setOnClickListener {  // 点击事件
            val res = binding.ddmodel!!
            when (res.associatedInfo.type) {
                1 -> {//任务
                    TheRouter.build("/task/task_detail").withString("uuid", res.associatedInfo.uuid).navigation()
                }
                2 -> {//技能
                    TheRouter.build("/skill/skill_detail").withString("uuid", res.associatedInfo.uuid).navigation()
                }
                3 -> {//兼职
                    TheRouter.build("/parttime/parttime_detail").withString("uuid", res.associatedInfo.uuid).navigation()
                }
                4 -> {//简历
                    TheRouter.build("/resume/resume_detail").withString("uuid", res.associatedInfo.uuid).navigation()
                }
                5 -> {//项目
                    TheRouter.build("/entrep/projet_detail").withString("uuid", res.associatedInfo.uuid).navigation()
                }
                6 -> {//企业
                    TheRouter.build("/entrep/entrep_detail").withString("uuid", res.associatedInfo.uuid).navigation()
                }
            }

        }


        // System back and back gestures follow the same rule as the back arrow.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
             if (!binding.videoView.onBackPressed()) {
                    finish()
                }

            }

        })



        binding.videoView.addOnStateChangeListener(object : BaseVideoView.SimpleOnStateChangeListener() {
            override fun onPlayerStateChanged(playerState: Int) {
                when (playerState) {
                    // Leaving fullscreen puts the player back in PLAYER_NORMAL, which restores
                    // portrait after the landscape request made by clFullToggle.
                    BaseVideoView.PLAYER_NORMAL -> {
                        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    }
                }
            }
            override fun onPlayStateChanged(playState: Int) {
                when (playState) {
                    // The centre play button is hidden while playing and shown again when paused.
                    BaseVideoView.STATE_PLAYING -> {
                        binding.ivPlay.visibility = View.GONE
                    }
                    BaseVideoView.STATE_PAUSED -> {
                        binding.ivPlay.visibility = View.VISIBLE
                    }
                    -1 ->{
                        LogCat.d("url", "错误")
                        if (originalUrl.isNotEmpty()) {
                            binding.videoView.release()
                            binding.videoView.setUrl(originalUrl) // 改用不经缓存代理的原始地址
                            binding.videoView.start()
                            originalUrl = "" // 只尝试一次备用地址
                        }
                    }
                }
            }

        })

        binding.ivPlay.setOnClickListener {
            playOrPause()
        }
    }

    /**
     * 播放/暂停切换
     */
    private fun playOrPause() {
        // Used by ivPlay; resume continues the current source rather than loading it again.
        if (binding.videoView.isPlaying) {
            binding.videoView.pause()
        } else {
            binding.videoView.resume()
        }
    }


    private fun showTalkPop(hinttext: String) {
    // Example: uuid "abc" with parent 0 gives "abc_0", so each parent keeps its own draft; a null
    // uuid gives a key starting with "null".
    val draftKey = "${uuid}_$currentParentId"
    // Drafts live only in this activity's map, so they are lost when the screen is destroyed.
    val initialText = commentDrafts[draftKey] ?: ""

    // Empty content sends nothing and keeps the draft; a non-empty send removes the draft for this
    // key.
    val popupView = BottomEditTagView(this) { content ->
        if (content.isNotEmpty()) {
            postTalk(content)
            commentDrafts.remove(draftKey)
        }
    }.setHideText(hinttext, "发送")
        .setInitialText_2(initialText) // 设置初始内容

    // On dismiss, non-blank input is stored as the draft and blank input deletes it.
    popupView.onDismissAction = { currentInput ->
        if (currentInput.isNotBlank()) {
            commentDrafts[draftKey] = currentInput
        } else {
            commentDrafts.remove(draftKey)
        }
    }

    // autoOpenSoftInput shows the keyboard at once; the offset keeps the input above the
    // navigation bar.
    XPopup.Builder(this)
        .offsetY(if (isNavigationBar(this)) -getNavigationBarHeight(this) else 0)
        .hasShadowBg(false)
        .autoOpenSoftInput(true)
        .isDestroyOnDismiss(true)
        .asCustom(popupView)
        .show()
}

    // 使用成员变量存储评论草稿
    private val commentDrafts = mutableMapOf<String, String>() // <UUID_parentId, draft>

     fun postTalk(content: String) {
        scopeNetLife {
            // The body carries the content, both ids (zero turned into "") and the post uuid.
            val added = Post<Boolean>("tjk/shareTalk/add") {
                gson("content" to content,
                    "sendId" to if (sendId == 0L) "" else sendId,
                    "parentId" to if (currentParentId ==0L) "" else currentParentId,
                    "uuid" to uuid)
            }.await()

            // Only the local count changes here, with no event sent. Example: 9999 becomes 10000
            // and shows "1W+", 23456 shows "2W+" through integer division, and anything below
            // 10000 shows plain digits.
            if (added){
                toast("评论成功")
                val commentTimes = binding.ddmodel?.commentTimes!! + 1
                binding.ddmodel?.commentTimes = commentTimes
                binding.ddmodel?.commentTimesStr = if (commentTimes >= 10000) "${commentTimes / 10000}W+" else commentTimes.toString()
                binding.ddmodel?.notifyChange() // 通知数据变更
            }
        }
    }


    //修改权限
    private fun postDyPerset() {
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .offsetY(if (isNavigationBar(this)) -getNavigationBarHeight(this) else 0)
            .asCustom(
                BottomTaskTypeView(this) { res ->
                    pastDynamicModify(res.id)
                }.setType(4, when (binding.ddmodel?.authority) {
                    0 -> "公开可见"
                    1 -> "仅好友可见"
                    2 -> "仅自己可见"
                    else ->  "公开可见"
                })).show()
    }

    //发送修改请求
    private fun pastDynamicModify(id: Int) {
        scopeNetLife {
            val res = Post<Boolean>("tjk/share/updateAuthority") {
                json("id" to binding.ddmodel?.id,
                "authority" to id)
            }.await()

            if (res) {
                toast("修改成功")

                finish()
            }
        }
    }

    //删除帖子
    private fun postDelete() {
        // Deletion needs confirmation in a dialog, then sends the post id, the current uid, the
        // uuid and deleted=1 as params; the screen closes only when the server returns true.
        XPopup.Builder(this)
            .asCustom(
                DialogTextViewCenter(this, "是否确定删除此动态？", "") {
                    scopeNetLife {
                        val deleted = Delete<Boolean>("tjk/share/delete") {
                            param("id", binding.ddmodel?.id)
                            param("userId", AccountConfig.uid)
                            param("uuid", uuid)
                            param("deleted", 1)
                        }.await()
                        if (deleted){
                            toast("删除成功")
                            finish()
                        }
                    }
                }).show()
    }


    private fun initVideoPlayer() {
        // Components are added in order: the custom progress bar first, then the complete, error,
        // prepare, title and VOD control views.
        val controller = StandardVideoController(this)
        // 横屏控制设置
        controller.setEnableOrientation(true) // 启用方向控制
        // 创建自定义进度条并保存实例
        xhsProgress = XiaohongshuProgressComponent(this)
        // 添加控制组件
        controller.addControlComponent(xhsProgress!!) // 使用自定义进度条
        controller.addControlComponent(CompleteView(this))
        controller.addControlComponent(ErrorView(this))
        controller.addControlComponent(PrepareView(this))
        val titleView = object : TitleView(this) {}
        controller.addControlComponent(titleView)
        val vodControlView = object : VodControlView(this) {}
        controller.addControlComponent(vodControlView)
        // With looping on, the video restarts by itself when it ends instead of stopping.
        binding.videoView.setLooping(true)
        binding.videoView.setVideoController(controller)
    }

    override fun initData() {
        //请求详情
        scope {
            // Loaded through scope; every screen element that depends on the post waits for this
            // await.
            val res = Post<DynamicDetailsModel>("tjk/share/get") {
                param("uuid", uuid)
            }.await()
            // Later handlers read this binding field instead of a local copy, so they see the
            // counters that were updated.
            binding.ddmodel = res



            // The more button, and with it deletion, is shown only when the post's userId matches
            // the signed-in uid.
            if (res.userId == AccountConfig.uid) {//是自己
                binding.ivMore.visibility = View.VISIBLE
            }

            //判断处理关联信息
            setupAssociatedInfo(res)

            ImageLoadUtils.loadCircleImage(this@DynamicVideoDetailsActivity, res.avatarStr, binding.ivUserAvater, com.solvanex.theme.R.drawable.ic_logo)
            // 初始化视频源
            if (res.fileList.isNotEmpty()) {
                // Only the first file is played, and posts without files get no video source.
                val file = res.fileList[0]
                // 保存原始地址
                originalUrl = file.fileUrl.prefixQN()
                // The layout is sized before playback so the scale type and toggle match the
                // video's shape from the first frame.
                updateVideoLayout(file.width, file.height)
                val proxyUrl = VideoCacheManager.getProxy(this@DynamicVideoDetailsActivity)

                // The player loads the cache proxy's URL; the direct URL stays in originalUrl for
                // the error fallback.
                binding.videoView.setUrl(proxyUrl.getProxyUrl(originalUrl))
                binding.videoView.start()
            }
        }

        // Events on this tag for this screen's uuid update its model. Branch 0 flips the like state and
        // adjusts the count by one. Branch 1 adds one comment and branch 2 adds one forward.
        receiveEvent<DynamicLikeEvent>("dynamice_like_event") { event ->
            if (event.uuid != (uuid ?: "")) return@receiveEvent
            // The count strings follow the same 10000 to "W+" rule as postTalk. Type 0 with isLike
            // true, for example, turns 41 into 42 and sets isLike.
            when (event.type){
                0 ->{
                    if (event.isLike){
                        binding.ddmodel?.isLike = true
                        val likeTimes = binding.ddmodel?.likeTimes!! + 1
                        binding.ddmodel?.likeTimes = likeTimes
                        binding.ddmodel?.likeTimesStr = if (likeTimes >= 10000) "${likeTimes / 10000}W+" else likeTimes.toString()
                        binding.ddmodel?.notifyChange() // 通知数据变更

                    }else{
                        binding.ddmodel?.isLike = false
                        val likeTimes = binding.ddmodel?.likeTimes!! - 1
                        binding.ddmodel?.likeTimes = likeTimes
                        binding.ddmodel?.likeTimesStr = if (likeTimes >= 10000) "${likeTimes / 10000}W+" else likeTimes.toString()
                        binding.ddmodel?.notifyChange() // 通知数据变更
                    }
                }
                1 ->{
                    val commentTimes = binding.ddmodel?.commentTimes!! + 1
                    binding.ddmodel?.commentTimes = commentTimes
                    binding.ddmodel?.commentTimesStr = if (commentTimes >= 10000) "${commentTimes / 10000}W+" else commentTimes.toString()
                    binding.ddmodel?.notifyChange() // 通知数据变更
                }
                2 ->{
                    val forwardTimes = binding.ddmodel?.forwardTimes!! + 1
                    binding.ddmodel?.forwardTimes = forwardTimes
                    binding.ddmodel?.forwardTimesStr = if (forwardTimes >= 10000) "${forwardTimes / 10000}W+" else forwardTimes.toString()
                    binding.ddmodel?.notifyChange() // 通知数据变更
                }
            }
        }
    }

    /**
     * Example: 1080x1920 is portrait, so it fills the parent with center crop and no toggle;
     * 1920x1080 on a 1080px-wide screen gets 1080*9/16 = 607px height and a toggle; a square video
     * also takes the 16:9 branch.
     */
    private fun updateVideoLayout(width: Int, height: Int) {
        val screenWidth = resources.displayMetrics.widthPixels
        val layoutParams = binding.videoView.layoutParams

        when {
            // 没有尺寸信息
            width == 0 || height == 0 -> {
                // 全屏模式
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                binding.videoView. setScreenScaleType(BaseVideoView.SCREEN_SCALE_CENTER_CROP)
                binding.clFullToggle.visibility = View.GONE
            }
            height > width && width > 0 -> {
                // 相对竖屏模式
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                // 居中裁剪铺满
                binding.videoView.setScreenScaleType(BaseVideoView.SCREEN_SCALE_CENTER_CROP)
                binding.clFullToggle.visibility = View.GONE
                // Only portrait videos get this listener, which hides the author block while the
                // progress bar is dragged and shows it again afterwards.
                xhsProgress?.onProgressDragListener = object : XiaohongshuProgressComponent.OnProgressDragListener {
                    override fun onStartDrag() {
                        binding.clUserInfo.visibility = View.GONE
                    }

                    override fun onStopDrag() {
                        binding.clUserInfo.visibility = View.VISIBLE
                    }

                }
            }

            else -> {
                // 普通横屏模式保持16:9比例
                layoutParams.height = screenWidth * 9 / 16
                binding.videoView. setScreenScaleType(BaseVideoView.SCREEN_SCALE_DEFAULT)
                binding.clFullToggle.visibility = View.VISIBLE
            }
        }

        binding.videoView.layoutParams = layoutParams
    }


    private fun setupAssociatedInfo(res: DynamicDetailsModel) {
        // The link views stay hidden for type 0 or less. Types 5 and 6 both show extra.title, and
        // types above 6 show the views with whatever text the layout already holds.
        if ( res.associatedInfo.type>0){
            binding.ivCorrelation.visibility = View.VISIBLE
            binding.tvCorrelation.visibility = View.VISIBLE
            when (res.associatedInfo.type) {
                1 -> binding.tvCorrelation.text = res.extra.taskTitle
                2 -> binding.tvCorrelation.text = res.extra.skillTitle
                3 -> binding.tvCorrelation.text = res.extra.jobTitle
                4 -> binding.tvCorrelation.text = res.extra.jobIntention
                5 -> binding.tvCorrelation.text = res.extra.title
                6 -> binding.tvCorrelation.text = res.extra.title
            }
        }

        // 样式设置
        binding.tvIntro.setDynamicContent(res)
    }

    override fun onClick(v: View?) {
        // The avatar and the name both open the author's chat_person page with selectType 1; the
        // `!!` needs the loaded model.
        when(v?.id){
            R.id.iv_user_avater,R.id.tv_name ->{
                //个人信息
                TheRouter.build("/chat/chat_person")
                    .withLong("otherUserId", binding.ddmodel?.userId!!)
                    .withInt("selectType",1)
                    .navigation()
            }
        }
    }

    //点赞
    private fun postLike() {
        scopeNetLife {
            // Type 3 is sent with the post uuid. On success the true event flows back into the
            // receiver, which sets isLike and adds one.
            val res = Post<Boolean>("tjk/like/add"){
                json("uuid" to uuid,
                    "type" to 3)
            }.await()

            if (res){
                toast("点赞成功")
                sendEvent(DynamicLikeEvent(uuid?:"", true),"dynamice_like_event")
            }
        }
    }

    //取消点赞
    private fun postDelLike() {
        scopeNetLife {
            // Unlike postLike, this also sends the model's id; on success the false event makes
            // the receiver clear isLike and subtract one.
            val res = Post<Boolean>("tjk/like/del"){
                json("id" to binding.ddmodel?.id,
                    "uuid" to uuid,
                    "type" to 3)
            }.await()

            if (res){
                toast("取消点赞")
                sendEvent(DynamicLikeEvent(uuid?:"", false),"dynamice_like_event")
            }
        }
    }



    // 在Activity的onPause中暂停
    override fun onPause() {
        super.onPause()
        // Pausing here, with resume in onResume, keeps the video from playing while the screen is
        // covered.
        binding.videoView.pause()
    }

    // 在Activity的onResume中恢复
    override fun onResume() {
        super.onResume()
        binding.videoView.resume()
    }


    // 在onDestroy中释放播放器
    override fun onDestroy() {
        super.onDestroy()
        // Releases the player's resources once the screen is gone.
        binding.videoView.release()
    }

    private fun setupKeyboardListener() {
        // Example: IME bottom 900px and navigation bar 120px give 780px of padding plus 12dp; with
        // the keyboard hidden the difference is coerced to 0, leaving only 12dp.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
            val navBarInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            val keyboardVisibleHeight = (imeInsets.bottom - navBarInsets.bottom).coerceAtLeast(0)

                // 键盘弹出时调整输入框位置
                binding.clCommit.setPadding(
                    binding.clCommit.paddingLeft,
                    binding.clCommit.paddingTop,
                    binding.clCommit.paddingRight,
                    keyboardVisibleHeight + 12.getDp().toInt()
                )

            // The insets are returned unchanged so child views still receive them.
            insets
        }
    }
}
