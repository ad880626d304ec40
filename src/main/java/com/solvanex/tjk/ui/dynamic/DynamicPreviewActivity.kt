/*
 * Renders a DynamicPreviewModel, passed as a JSON string in the intent, either as an image
 * carousel or as a looping video with its text, author and associated-item details. createIntent
 * serializes the model. initData starts collecting the view model's previewModel and then calls
 * loadPreview with the raw string, closing the screen when that returns false. Each new non-null
 * model is converted into a DynamicDetailsModel, bound to the layout and sent to the image or
 * video renderer according to its media type. The player and its controller are set up once in
 * initView, and onPause, onResume and onDestroy pause, resume and release it.
 */
package com.solvanex.tjk.ui.dynamic

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.drake.tooltip.toast
import com.solvanex.common.base.BaseActivity
import com.solvanex.common.ext.defaultJson
import com.solvanex.common.manager.VideoCacheManager
import com.solvanex.datastore.AccountConfig
import com.solvanex.entrep.adapter.BannerImgAdapter
import com.solvanex.open.ImagePopupView
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivityDynamicPreviewBinding
import com.solvanex.util.ImageLoadUtils
import com.solvanex.util.qiniu.prefixQN
import com.lxj.xpopup.XPopup
import com.youth.banner.indicator.CircleIndicator
import java.io.File
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString
import xyz.doikki.videocontroller.StandardVideoController
import xyz.doikki.videocontroller.component.CompleteView
import xyz.doikki.videocontroller.component.ErrorView
import xyz.doikki.videocontroller.component.PrepareView
import xyz.doikki.videocontroller.component.TitleView
import xyz.doikki.videocontroller.component.VodControlView
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView

class DynamicPreviewActivity : BaseActivity<ActivityDynamicPreviewBinding>(R.layout.activity_dynamic_preview) {

    private val previewViewModel: DynamicPreviewViewModel by viewModels()

    /**
     * Last model passed to renderPreview. It lets the collector skip an equal model delivered
     * again after the lifecycle restarts, and onResume reads its media type to decide whether to
     * resume the video.
     */
    private var renderedModel: DynamicPreviewModel? = null

    /**
     * Both back buttons and the system back go through finishPreview, so a full-screen video is
     * given the chance to exit before the activity closes.
     */
    override fun initView() {
        binding.ivImageBack.setOnClickListener { finishPreview() }
        binding.ivVideoBack.setOnClickListener { finishPreview() }
        setupBackAction()
        setupVideoPlayer()
    }

    override fun initData() {
        // repeatOnLifecycle restarts the collection each time the activity reaches STARTED, so the
        // current model can arrive again. The null and equality checks keep that from rebinding
        // the views and restarting playback.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                previewViewModel.previewModel.collect { model ->
                    if (model != null && model != renderedModel) {
                        renderedModel = model
                        renderPreview(model)
                    }
                }
            }
        }

        // A missing extra becomes an empty string, so loadPreview always gets a non-null value; on
        // false a toast is shown and the activity finishes.
        val raw = intent.getStringExtra(EXTRA_PREVIEW_DATA).orEmpty()
        if (!previewViewModel.loadPreview(raw)) {
            toast("预览数据无效")
            finish()
        }
    }

    private fun setupBackAction() {
        // The callback is tied to this activity's lifecycle and created enabled, so system back is
        // routed through finishPreview instead of finishing directly.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = finishPreview()
        })
    }

    /**
     * Configures the controller with orientation switching off, a progress component, the
     * complete, error and prepare views, and title and control bars that only show in full screen.
     * Looping is on, and a state listener shows the centre play icon only while paused.
     */
    private fun setupVideoPlayer() {
        val detailContent = binding.videoDetailContent
        val player = detailContent.videoView
        val controller = StandardVideoController(this)
        controller.setEnableOrientation(false)

        controller.addControlComponent(XiaohongshuProgressComponent(this))
        controller.addControlComponent(CompleteView(this))
        controller.addControlComponent(ErrorView(this))
        controller.addControlComponent(PrepareView(this))
        controller.addControlComponent(createFullScreenTitleView(player))
        controller.addControlComponent(createFullScreenControlView(player))

        player.setLooping(true)
        player.setVideoController(controller)
        player.addOnStateChangeListener(object : BaseVideoView.SimpleOnStateChangeListener() {
            override fun onPlayStateChanged(playState: Int) {
                // 4: paused
                detailContent.ivPlay.isVisible = playState == 4
            }
        })

        // The same icon both pauses and resumes, depending on whether the player is currently
        // playing.
        detailContent.ivPlay.setOnClickListener {
            if (player.isPlaying) player.pause() else player.resume()
        }
        // This toggle only enters full screen; leaving it is handled when finishPreview gives the
        // player the back press.
        detailContent.clFullToggle.setOnClickListener {
            if (!player.isFullScreen) player.startFullScreen()
        }
    }

    /**
     * Title bar hidden in the inline player: visibility requests from the controller pass through
     * only in full screen, and every state change sets it to GONE unless the new state is full
     * screen.
     */
    private fun createFullScreenTitleView(player: VideoView): TitleView = object : TitleView(this) {
        override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {
            if (player.isFullScreen) {
                super.onVisibilityChanged(isVisible, anim)
            } else {
                visibility = View.GONE
            }
        }

        override fun onPlayerStateChanged(playState: Int) {
            super.onPlayerStateChanged(playState)
            // 11: full-screen player state
            visibility = if (playState == 11) View.VISIBLE else View.GONE
        }
    }

    private fun createFullScreenControlView(player: VideoView): VodControlView =
        object : VodControlView(this) {
            // Captured in attach so that progress updates can be restarted when the player enters
            // full screen.
            private var controlWrapper: ControlWrapper? = null

            override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {
                if (player.isFullScreen) {
                    super.onVisibilityChanged(isVisible, anim)
                } else {
                    visibility = View.GONE
                }
            }

            override fun onPlayerStateChanged(playState: Int) {
                super.onPlayerStateChanged(playState)
                // Entering full screen shows the bar and calls startProgress so its seek bar
                // starts updating; every other state hides it.
                if (playState == 11) {
                    visibility = View.VISIBLE
                    controlWrapper?.startProgress()
                } else {
                    visibility = View.GONE
                }
            }

            override fun attach(controlWrapper: ControlWrapper) {
                super.attach(controlWrapper)
                this.controlWrapper = controlWrapper
                // Removes the bar's built-in bottom progress view from its parent, leaving the
                // separately added progress component as the inline indicator.
                val originalProgress =
                    findViewById<View>(xyz.doikki.videocontroller.R.id.bottom_progress)
                (originalProgress?.parent as? ViewGroup)?.removeView(originalProgress)
            }
        }

    /**
     * The binding is set and flushed with executePendingBindings before branching, so data-bound
     * views are filled before the renderers change visibility and attach adapters.
     */
    private fun renderPreview(model: DynamicPreviewModel) {
        val details = model.toDynamicDetailsModel()
        binding.ddmodel = details
        binding.executePendingBindings()

        if (model.mediaType == DynamicPreviewModel.MEDIA_TYPE_VIDEO) {
            renderVideo(model, details)
        } else {
            renderImages(model, details)
        }
    }

    private fun renderImages(
        previewModel: DynamicPreviewModel,
        details: DynamicDetailsModel,
    ) {
        // Image mode hides the whole video area and its back button so only one preview layout is
        // visible.
        binding.imagePreviewRoot.visibility = View.VISIBLE
        binding.videoDetailContent.root.visibility = View.GONE
        binding.ivVideoBack.visibility = View.GONE
        binding.videoBackBackground.visibility = View.GONE

        binding.tvImageNickname.text = previewModel.nickname
        ImageLoadUtils.loadCircleImage(
            this,
            previewModel.avatar,
            binding.ivImageAvatar,
            com.solvanex.theme.R.drawable.ic_logo,
        )

        val imageContent = binding.imageDetailContent
        imageContent.vm = details
        imageContent.sort = 1
        imageContent.tvContent.setDynamicContent(details)
        bindImageAssociatedContent(previewModel)

        // Banner height follows the first item's shape. Portrait (height greater than width, width
        // above zero) gets displayWidth * 4 / 3, anything else, including zero width, gets
        // displayWidth * 3 / 4. With a 1080 px display that is 1440 or 810.
        previewModel.mediaList.firstOrNull()?.let { media ->
            val displayWidth = resources.displayMetrics.widthPixels
            val height = if (media.height > media.width && media.width > 0) {
                displayWidth * 4 / 3
            } else {
                displayWidth * 3 / 4
            }
            imageContent.dyBanner.layoutParams =
                imageContent.dyBanner.layoutParams.apply { this.height = height }
        }

        // Paths are resolved once, so the banner pages and the full-screen popup show the same
        // URLs, and a tap opens the popup at the tapped position.
        val images = previewModel.mediaList.map { resolveMediaSource(it.path) }
        imageContent.dyBanner.apply {
            isAutoLoop(false)
            setAdapter(BannerImgAdapter(images.toMutableList()), false)
            setIndicator(CircleIndicator(this@DynamicPreviewActivity))
            addBannerLifecycleObserver(this@DynamicPreviewActivity)
            setOnBannerListener { _, position ->
                XPopup.Builder(this@DynamicPreviewActivity)
                    .asCustom(
                        ImagePopupView(this@DynamicPreviewActivity, false)
                            .setImageUrls(images)
                            .setSrcView(null, position)
                    )
                    .show()
            }
        }
    }

    /**
     * The associated row is shown only when the type is positive and the title is not blank. The
     * text is filled in either way, and the icon is always the app logo.
     */
    private fun bindImageAssociatedContent(previewModel: DynamicPreviewModel) {
        val imageContent = binding.imageDetailContent
        imageContent.clAvatar.visibility =
            if (previewModel.associatedType > 0 && previewModel.associatedTitle.isNotBlank()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        imageContent.tvName.text = previewModel.associatedTitle
        imageContent.tvTime.text = associatedTypeName(previewModel.associatedType)
        imageContent.ivAvatar.setImageResource(com.solvanex.theme.R.drawable.ic_logo)
    }

    private fun renderVideo(
        previewModel: DynamicPreviewModel,
        details: DynamicDetailsModel,
    ) {
        binding.imagePreviewRoot.visibility = View.GONE
        binding.videoDetailContent.root.visibility = View.VISIBLE
        binding.ivVideoBack.visibility = View.VISIBLE
        binding.videoBackBackground.visibility = View.VISIBLE

        val detailContent = binding.videoDetailContent
        detailContent.ddmodel = details
        detailContent.tvIntro.setDynamicContent(details)
        detailContent.clCorrelation.visibility =
            if (previewModel.associatedType > 0 && previewModel.associatedTitle.isNotBlank()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        detailContent.tvCorrelation.text = previewModel.associatedTitle
        ImageLoadUtils.loadCircleImage(
            this,
            previewModel.avatar,
            detailContent.ivUserAvater,
            com.solvanex.theme.R.drawable.ic_logo,
        )

        // With no media item, only the text and avatar are shown and playback never starts.
        val media = previewModel.mediaList.firstOrNull() ?: return
        val source = resolveMediaSource(media.path)
        // Remote sources are played through the cache proxy's URL. Content, file and local paths
        // are played as they are.
        val playUrl = if (source.startsWith("http", ignoreCase = true)) {
            VideoCacheManager.getProxy(this).getProxyUrl(source)
        } else {
            source
        }

        val params = detailContent.videoView.layoutParams
        // Portrait video fills the parent's height and hides the full-screen toggle. Otherwise the
        // view is 9/16 of the display width with the toggle shown; for example, 1080 px gives 607
        // after integer division.
        if (media.height > media.width && media.width > 0) {
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
            detailContent.videoView.setScreenScaleType(5)
            detailContent.clFullToggle.visibility = View.GONE
        } else {
            params.height = resources.displayMetrics.widthPixels * 9 / 16
            detailContent.videoView.setScreenScaleType(0)
            detailContent.clFullToggle.visibility = View.VISIBLE
        }
        detailContent.videoView.layoutParams = params
        detailContent.videoView.setUrl(playUrl)
        detailContent.videoView.start()
    }

    /**
     * createTime is the current time, isLike is false and userId comes from AccountConfig.uid
     * rather than from the model. Every file takes the model's single mediaType, and
     * associatedTitle fills both title slots of AssociatedInfo.
     */
    private fun DynamicPreviewModel.toDynamicDetailsModel(): DynamicDetailsModel {
        return DynamicDetailsModel(
            authority = authority,
            content = content,
            atUsers = atUsers,
            title = title,
            createTime = System.currentTimeMillis(),
            fileList = mediaList.map {
                DynamicFileList(
                    fileType = mediaType,
                    fileUrl = resolveMediaSource(it.path),
                    width = it.width,
                    height = it.height,
                )
            },
            location = location,
            isLike = false,
            userId = AccountConfig.uid,
            avatar = avatar,
            nick = nickname,
            topics = topics,
            associatedInfo = AssociatedInfo(
                associatedType,
                associatedTypeName(associatedType),
                associatedTitle,
                associatedId,
                associatedTitle,
            ),
            extra = createAssociatedExtra(associatedType, associatedTitle),
        )
    }

    /**
     * Types 2 and 8 share skillTitle, 3 and 7 share jobTitle; 5, 6 and any unknown type go
     * to title.
     */
    private fun createAssociatedExtra(type: Int, title: String): ExtraModel = when (type) {
        // For example, type 7 with title t gives ExtraModel(jobTitle = t), with every other
        // constructor parameter left at its default.
        1 -> ExtraModel(taskTitle = title)
        2, 8 -> ExtraModel(skillTitle = title)
        3, 7 -> ExtraModel(jobTitle = title)
        4 -> ExtraModel(jobIntention = title)
        else -> ExtraModel(title = title)
    }

    /**
     * Types 1 to 8 get display labels. Any other type, including 0, gives an empty string, which
     * the image layout then shows beneath the associated title.
     */
    private fun associatedTypeName(type: Int): String = when (type) {
        1 -> "任务"
        2 -> "技能"
        3 -> "兼职"
        4 -> "简历"
        5 -> "创业项目"
        6 -> "品牌加盟"
        7 -> "全职"
        8 -> "企业技能"
        else -> ""
    }

    /**
     * Checks run in order. The scheme prefixes match regardless of case, and a plain path is kept
     * only if a file exists there; every remaining path has prefixQN applied.
     */
    private fun resolveMediaSource(path: String): String =
        when {
            path.startsWith("http", ignoreCase = true) -> path
            path.startsWith("content://", ignoreCase = true) -> path
            path.startsWith("file://", ignoreCase = true) -> path
            File(path).exists() -> path
            else -> path.prefixQN()
        }

    private fun finishPreview() {
        // The player's onBackPressed returns true when it handles the press itself, for example by
        // leaving full screen; only when it returns false does the activity finish.
        if (!binding.videoDetailContent.videoView.onBackPressed()) {
            finish()
        }
    }

    override fun onPause() {
        super.onPause()
        // Pausing is unconditional; for an image preview the player never had a URL set by
        // renderVideo.
        binding.videoDetailContent.videoView.pause()
    }

    override fun onResume() {
        super.onResume()
        // Resuming only for a rendered video model keeps the unused player idle during an image
        // preview.
        if (renderedModel?.mediaType == DynamicPreviewModel.MEDIA_TYPE_VIDEO) binding.videoDetailContent.videoView.resume()
    }

    override fun onDestroy() {
        // The player is released before the superclass tears down the activity.
        binding.videoDetailContent.videoView.release()
        super.onDestroy()
    }

    companion object {
        private const val EXTRA_PREVIEW_DATA = "extra_preview_data"

        /**
         * The model is serialized with defaultJson under the key that initData reads back and
         * passes to loadPreview.
         */
        fun createIntent(context: Context, model: DynamicPreviewModel): Intent =
            Intent(context, DynamicPreviewActivity::class.java).apply {
                putExtra(EXTRA_PREVIEW_DATA, defaultJson.encodeToString(model))
            }
    }
}
