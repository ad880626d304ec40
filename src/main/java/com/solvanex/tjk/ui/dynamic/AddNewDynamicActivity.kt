/*
 * Runs the screen for writing and publishing a feed post. The user picks images or one video,
 * reorders or drag-deletes thumbnails, writes a title and body with @mentions and #topics, and
 * sets visibility, location and a linked item. Media on screen lives in results; syncSelectedData
 * mirrors its local items into selectedData, and updateMediaUi redraws from it. On publish,
 * postSaveFile may compress a video and sends an upload event; the matching result event runs
 * mergeUploadedMedia and then postSaveSubmit, which posts to tjk/share/add. Leaving without
 * publishing can store a draft that showLocalDraftDialog restores on the next open.
 */
package com.solvanex.tjk.ui.dynamic

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.util.Log
import android.view.HapticFeedbackConstants
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.channel.receiveEvent
import com.drake.channel.sendEvent
import com.drake.channel.sendTag
import com.drake.logcat.LogCat
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.softinput.hideSoftInput
import com.drake.softinput.showSoftInput
import com.drake.spannable.movement.ClickableMovementMethod
import com.drake.spannable.setSpan
import com.drake.spannable.span.HighlightSpan
import com.drake.statusbar.isNavigationBar
import com.drake.statusbar.navigationBarHeight
import com.drake.tooltip.toast
import com.hjq.permissions.permission.PermissionLists
import com.solvanex.common.base.BaseActivity
import com.solvanex.common.ext.defaultJson
import com.solvanex.common.ext.gson
import com.solvanex.database.ext.receiverId
import com.solvanex.database.model.SessionModel
import com.solvanex.datastore.AccountConfig
import com.solvanex.datastore.AppConfig
import com.solvanex.model.AddDynamicImgModel
import com.solvanex.model.MyCodeModel
import com.solvanex.model.config.GlobalConfig
import com.solvanex.open.BottomTaskTypeView
import com.solvanex.open.DialogTextViewCenter
import com.solvanex.open.FriendModel
import com.solvanex.open.UploadFileList
import com.solvanex.open.UploadOssEvent
import com.solvanex.open.databinding.ItemShareFooterBinding
import com.solvanex.open.ext.showPermissionDialog
import com.solvanex.open.ext.showPermissions
import com.solvanex.open.map.MapModel
import com.solvanex.open.util.ClickUtils
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivityAddDynamicSolvanexNewBinding
import com.solvanex.tjk.databinding.ItemMentionCandidateBinding
import com.solvanex.tjk.databinding.ItemTopicCandidateBinding
import com.solvanex.tjk.dialog.DialogManager
import com.solvanex.tjk.ui.fragment.hometask.taskpool.FileList
import com.solvanex.tjk.ui.search.TopicHotModel
import com.solvanex.tjk.ui.widget.BottomAddDynamicPop
import com.solvanex.tjk.ui.widget.TopicEditText
import com.solvanex.util.GlideEngine
import com.solvanex.util.UriToPathUtil
import com.solvanex.util.compress.HighQualityStrategy
import com.solvanex.util.compress.VideoCompressCallback
import com.solvanex.util.compress.VideoCompressUtils
import com.solvanex.util.compress.VideoUtils
import com.solvanex.util.qiniu.prefixQN
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.therouter.TheRouter
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.ListSerializer

/**
 * 功能: “发布动态”页面 Activity，负责图片/视频选择、可见范围选择、关联内容选择、
 * @的人员管理、地址选择之类
 */
class AddNewDynamicActivity : BaseActivity<ActivityAddDynamicSolvanexNewBinding>(R.layout.activity_add_dynamic_solvanex_new), View.OnClickListener {

    /**
     * Local media as LocalMedia, handed to the picker as its current selection. syncSelectedData
     * rebuilds it from results and skips any url starting with http.
     */
    var selectedData: ArrayList<LocalMedia> = ArrayList()
    /**
     * Media shown on the page, in display order; a url starting with http means the item is
     * already uploaded. The same list object is handed to the thumbnail adapter in setupMediaArea.
     */
    var results: MutableList<AddDynamicImgModel> = ArrayList()
    /**
     * Read from the "is_edit" extra in initView. When true, media comes from the passed model, and
     * the back arrow and back key close the page instead of reopening the picker.
     */
    var is_edit = true      // 是否编辑模式
    /**
     * Detail passed as the "DataModel" extra, or an empty DynamicDetailsModel when that is absent
     * or of another type; bound to the layout as dym and read by getDataFile for files and cover.
     */
    private var model: DynamicDetailsModel? = null
    /**
     * Built in initData from the map result's city and address, and sent as "location".
     */
    var location = ""      // 拼接后的位置展示文本
    /**
     * Holds the users who get a check mark in the mention panel. It is re-read from the editor on
     * each mention trigger and refilled from a restored draft.
     */
    private val currentSessionMentions = mutableListOf<TopicEditText.UserInfo>() // 当前会话选中的提醒列表，用于列表打钩
    /**
     * Visibility id chosen in the permission pop. It is also counted by hasLocalDraftContent when
     * it is non-zero.
     */
    var authority = 0 // 可见权限
    var topics: String = ""                         // 话题列表字符串
    var associatedId: String = ""                   // 关联详情ID
    var associatedType = 0                          // 关联类型
    /**
     * onClick sets this to 1 before each publish; postSaveSubmit picks its success and failure
     * toast text from it.
     */
    var status = 1                // 保存状态：1 发布
    var atUsers: List<TopicEditText.AtUserInfo> = emptyList()    // @提示的人
    var province = ""             // 省份名称
    var city = ""                 // 城市名称
    var title = ""
    var content = ""
    // 媒体选择与上传相关字段
    var mediaTypedy = 0 // 当前媒体类型 1图片 2视频
    /**
     * The "fileList" sent to the server. postSaveFile fills it with already-remote items, and
     * after an upload mergeUploadedMedia rebuilds it from every item in results.
     */
    val photolist = mutableListOf<FileList>()
    /**
     * Sent as circleShare 1 or 0. Choosing visibility id 0 sets it true, and any other id sets it
     * false.
     */
    var isRush = true
    /**
     * Whole seconds, truncated from milliseconds; for example, a pick of 65,400 ms stores 65. It
     * is multiplied back by 1000 wherever a LocalMedia needs a duration.
     */
    var videoDuration = 0             // 选中视频时长（秒）
    /**
     * The url of the thumbnail chosen as cover. updateMediaUi falls back to the first item
     * whenever this is empty or matches no item.
     */
    private var selectedCoverPath = ""
    /**
     * Cover URL sent as coverImage. postSaveFile sets it only for a remote cover; for a local
     * cover it stays empty until mergeUploadedMedia finds the uploaded URL.
     */
    private var dycover = ""                  // 封面
    /**
     * Maps an original local path to the path actually uploaded. Only a compressed video adds an
     * entry; other items match upload results by their own url.
     */
    private val uploadPathMap = mutableMapOf<String, String>() // 本地路径 -> 实际上传路径
    /**
     * Set once postSaveSubmit starts its request, so a second success event in the same publish
     * run cannot post twice.
     */
    private var hasSubmittedPublishRequest = false

    /**
     * True from beginPublishing until resetPublishingState or finish. While false, upload result
     * events are ignored.
     */
    private var isPublishing = false
    /**
     * Remembers that the open picker was started with exitWhenCancelled, so only that picker's
     * cancel leads to requestExitPublishFlow.
     */
    private var isBackToGallerySelection = false
    private lateinit var mediaThumbnailAdapter: DynamicMediaThumbnailAdapter
    private lateinit var mediaItemTouchHelper: ItemTouchHelper
    /**
     * Floating, enlarged bitmap copy of the dragged thumbnail, attached to the root view. It is
     * null when no drag is in progress.
     */
    private var dragPreviewView: ImageView? = null
    /**
     * Captured at drag start by url rather than position, because positions change as the item
     * moves through the strip.
     */
    private var draggedMediaUrl: String? = null
    /**
     * Whether the preview's center was inside the delete area on the last drawn frame. clearView
     * reads it to decide between delete and reorder.
     */
    private var isDraggingOverDeleteTarget = false
    /**
     * Kept by the insets listener. Panels are lifted above the keyboard only while this is true.
     */
    private var isImeVisible = false
    /**
     * Keyword reused when the scroll listener asks for further pages.
     */
    internal var currentTopicKeyword: String = ""
    /**
     * Bumped by each new topic search and by hideTopicPanel. A debounced search or page request
     * carrying an older number is dropped.
     */
    internal var topicQueryVersion = 0
    /**
     * Reset to true by each new search; requestTopicPage does nothing once it is false.
     */
    internal var hasMoreTopics = true
    private var topicRequestJob: Job? = null
    private var topicDebounceJob: Job? = null
    internal var mentionQueryVersion = 0
    /**
     * Topics gathered for the current keyword. Its lastIndex drives the load-more check in the
     * scroll listener.
     */
    internal val topicCandidates = mutableListOf<TopicHotModel>()
    /**
     * 0 before the first page arrives; the scroll listener asks for currentTopicPage + 1.
     */
    internal var currentTopicPage = 0
    /**
     * Blocks overlapping page requests. It is cleared whenever a search is restarted or the panel
     * is hidden, because both cancel the running job.
     */
    internal var isTopicPageLoading = false

    /**
     * Built on first use as a loading popup that neither touch-outside nor back can close, 240 dp
     * wide. It shows during compression and upload, the progress event overwrites its title with
     * the percentage, and every publish outcome dismisses it.
     */
    val dialogManager: LoadingPopupView by lazy {
        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .popupWidth(ConvertUtils.dp2px(240f))
            .asLoading("正在发布...", com.solvanex.open.R.layout.layout_dynamic_publish_loading, LoadingPopupView.Style.Spinner)
    }

    override fun initView() {
        // Edit mode and the model come from the intent; when the extra is absent the model is a
        // fresh empty one.
        is_edit = intent.getBooleanExtra("is_edit", false)
        val dataModel = intent.extras?.getSerializable("DataModel")
        model = (dataModel as? DynamicDetailsModel) ?: DynamicDetailsModel()
        binding.dym = model
        binding.lifecycleOwner = this
        binding.click = this
        // In new-post mode the back arrow reopens the picker with exit-on-cancel instead of
        // closing the page.
        binding.titleBarLayout.ivLeft.setOnClickListener {
            if (is_edit) finish() else backToGallery()
        }

        setAttendanceListener()

        //上传进度
        receiveEvent<Int>("upload_dynamic_progress") { progress ->
            runOnUiThread {
                // Switches to the UI thread before touching the popup title.
                dialogManager.setTitle("上传资源中:${progress}%")
            }
        }

        // Must run before any load path below, because updateMediaUi and clearMediaUi use the
        // lateinit adapter created here.
        setupMediaArea()
        setupContentScrolling()
        // Any vertical move in the scroll view closes the keyboard. Returning false leaves the
        // scrolling itself to the view.
        binding.nsvContent.setOnTouchListener { _, event ->
            if (event.actionMasked == MotionEvent.ACTION_MOVE) {
                hideSoftInput()
            }
            false
        }
        setupTextWatcher()
        initMentionPanel()
        initTopicPanel()

        // Media source order: edit mode reads the model's files. Otherwise the createIntent extras
        // are tried first; if they hold no usable media, the draft dialog (or getDataFile when
        // there is no draft) takes over.
        if (is_edit) {
            getDataFile()
        } else if (!restoreInitialMedia()) {
            showLocalDraftDialog()
        } else {
            updateMediaUi()
        }
        setupKeyboardListener()
        // The movement method lets the highlight span in the rule text receive taps.
        binding.tvRule.movementMethod = ClickableMovementMethod.getInstance()
        binding.tvRule.text =
            SpannableStringBuilder()
                .append("内容发布前，请认真查阅")
                .append(
                    SpannableString("《社区规范守则》").setSpan(HighlightSpan(resources.getColor(com.solvanex.theme.R.color.color1_0096F3)) {
                        // Tapping the span opens the community rules page in the in-app web view.
                        TheRouter.build("/browser/local_webview")
                            .withString("url", "${GlobalConfig.H5_SERVER_IP}/agreement?code=community_norms_rule")
                            .withString("title", "社区规范守则")
                            .navigation()
                    })
                )
    }

    /**
     * Decides whether a vertical drag on the multi-line body scrolls the body or the outer scroll
     * view.
     */
    private fun setupContentScrolling() {
        var lastY = 0f
        binding.etidContent.setOnTouchListener { _, event ->
            when (event.actionMasked) {
                // Claim the gesture on touch-down so the parent cannot intercept it before the
                // drag direction is known.
                MotionEvent.ACTION_DOWN -> {
                    lastY = event.y
                    binding.nsvContent.requestDisallowInterceptTouchEvent(true)
                }
                MotionEvent.ACTION_MOVE -> {
                    val dy = event.y - lastY
                    // A finger moving up (dy < 0) scrolls the text down, which is direction 1. For
                    // example, dy = -12 checks canScrollVertically(1).
                    val canScrollDirection = when {
                        dy < 0f -> 1
                        dy > 0f -> -1
                        else -> 0
                    }
                    // The editor keeps the gesture only while it can still scroll that way. At the
                    // text's end the parent takes over, so the page scrolls on.
                    val shouldDisallowParent = canScrollDirection != 0 &&
                        binding.etidContent.canScrollVertically(canScrollDirection)
                    binding.nsvContent.requestDisallowInterceptTouchEvent(shouldDisallowParent)
                    lastY = event.y
                }
                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL -> {
                    // Hand interception back to the parent when the gesture ends.
                    binding.nsvContent.requestDisallowInterceptTouchEvent(false)
                }
            }
            // Returning false lets the EditText still run its own touch handling for cursor and
            // selection.
            false
        }
    }

    private fun setupMediaArea() {
        // The adapter gets two callbacks. A thumbnail tap makes that item the cover and redraws
        // the large preview; the other callback starts a drag through mediaItemTouchHelper.
        mediaThumbnailAdapter = DynamicMediaThumbnailAdapter(
            results,
            { item ->
                selectedCoverPath = item.url
                mediaThumbnailAdapter.selectedCoverPath = selectedCoverPath
                updateMediaPreview()
            },
            { holder ->
                mediaItemTouchHelper.startDrag(holder)
            },
        )
        binding.rvFile.apply {
            layoutManager = LinearLayoutManager(this@AddNewDynamicActivity, RecyclerView.HORIZONTAL, false)
            adapter = mediaThumbnailAdapter
        }

        // Drag is allowed in all four directions, and swipe is off because the swipe flags are 0.
        mediaItemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(
            ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT,
            0,
        ) {
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder,
            ): Boolean {
                // The adapter reorders its items; returning true tells the helper the move
                // happened.
                mediaThumbnailAdapter.moveItem(
                    viewHolder.bindingAdapterPosition,
                    target.bindingAdapterPosition,
                )
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) = Unit

            // Long-press drag is off, so drags start only through the adapter's callback passed
            // above.
            override fun isLongPressDragEnabled(): Boolean = false

            override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
                super.onSelectedChanged(viewHolder, actionState)
                // At drag start: record the url, stop the scroll view from stealing the gesture,
                // show the delete target, give haptic feedback and swap in the floating preview.
                if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && viewHolder != null) {
                    draggedMediaUrl = mediaThumbnailAdapter.getItem(viewHolder.bindingAdapterPosition)?.url
                    binding.nsvContent.requestDisallowInterceptTouchEvent(true)
                    showDragDeleteTarget()
                    viewHolder.itemView.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
                    showDragPreview(viewHolder.itemView)
                }
            }

            override fun onChildDraw(
                c: Canvas,
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                dX: Float,
                dY: Float,
                actionState: Int,
                isCurrentlyActive: Boolean,
            ) {
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
                // On each frame while the finger is down, the preview follows the item and is
                // tested against the delete area.
                if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && isCurrentlyActive) {
                    updateDragPreviewPosition(viewHolder.itemView)
                    updateDragDeleteTarget(isDragPreviewInsideDeleteTarget())
                }
            }

            override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                // Both values are read before hideDragDeleteTarget runs, because that method
                // resets them.
                val shouldDelete = isDraggingOverDeleteTarget
                val deletedUrl = draggedMediaUrl
                super.clearView(recyclerView, viewHolder)
                hideDragPreview(viewHolder.itemView)
                hideDragDeleteTarget()
                // Dropped on the target means delete by url. Otherwise the order may have changed,
                // so selectedData is rebuilt to match.
                if (shouldDelete && deletedUrl != null) {
                    removeDraggedMedia(deletedUrl)
                } else {
                    syncSelectedData()
                }
            }
        })
        mediaItemTouchHelper.attachToRecyclerView(binding.rvFile)

        // The add button opens the image picker; cancelling it keeps the page open.
        binding.ivAddMedia.setOnClickListener { openMediaPicker(DynamicMediaPicker.TYPE_IMAGE, false) }
        binding.flMediaPreview.setOnClickListener {
            // For a video, tapping the preview opens the picker to replace it; for images, it
            // opens the full-screen preview at the cover.
            if (mediaTypedy == DynamicMediaPicker.TYPE_VIDEO) openMediaPicker(DynamicMediaPicker.TYPE_VIDEO, false) else openImagePreview()
        }
        binding.tvVideoPlay.setOnClickListener { openVideoPreview() }
    }

    private fun showDragDeleteTarget() {
        // The delete target starts each drag in the not-over state. Cancelling the running
        // animation drops a pending hide, whose end action would otherwise set GONE after this
        // show.
        isDraggingOverDeleteTarget = false
        binding.flDragDelete.apply {
            animate().cancel()
            alpha = 0f
            scaleX = 1f
            scaleY = 1f
            visibility = View.VISIBLE
            bringToFront()
            animate()
                .alpha(1f)
                .setDuration(120)
                .start()
        }
    }

    private fun updateDragDeleteTarget(isInside: Boolean) {
        // Returns early when nothing changed, so the dimming, scaling and tick fire only when
        // entering or leaving the target, not on every frame.
        if (isDraggingOverDeleteTarget == isInside) return
        isDraggingOverDeleteTarget = isInside
        dragPreviewView?.animate()
            ?.alpha(if (isInside) 0.55f else 1f)
            ?.setDuration(100)
            ?.start()
        binding.flDragDelete.apply {
            animate().cancel()
            animate()
                .scaleX(if (isInside) 1.08f else 1f)
                .scaleY(if (isInside) 1.08f else 1f)
                .setDuration(100)
                .start()
            // The tick plays only on entry. Inside, the preview dims to 0.55 alpha and the target
            // grows to 1.08.
            if (isInside) performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK)
        }
    }

    private fun showDragPreview(sourceView: View) {
        // Returns when the view is not measured, since a bitmap needs a positive size.
        if (sourceView.width <= 0 || sourceView.height <= 0) return
        // Removes any preview left over from an earlier drag.
        hideDragPreview(sourceView)

        val bitmap = Bitmap.createBitmap(
            sourceView.width,
            sourceView.height,
            Bitmap.Config.ARGB_8888,
        )
        // Draws the thumbnail into the bitmap, giving a still snapshot that does not change while
        // the real item moves.
        sourceView.draw(Canvas(bitmap))

        val scale = 1.16f
        // At scale 1.16, a 100×100 px thumbnail gives a 116×116 px preview.
        val previewWidth = (sourceView.width * scale).toInt()
        val previewHeight = (sourceView.height * scale).toInt()
        val previewView = ImageView(this).apply {
            layoutParams = ConstraintLayout.LayoutParams(previewWidth, previewHeight)
            scaleType = ImageView.ScaleType.FIT_XY
            setImageBitmap(bitmap)
            elevation = ConvertUtils.dp2px(24f).toFloat()
            alpha = 0f
        }
        (binding.root as ViewGroup).addView(previewView)
        updateDragPreviewPosition(sourceView)
        previewView.animate()
            .alpha(1f)
            .setDuration(100)
            .start()
        dragPreviewView = previewView
        // The original is hidden so only the floating copy shows; hideDragPreview sets its alpha
        // back to 1.
        sourceView.alpha = 0f
    }

    private fun updateDragPreviewPosition(sourceView: View) {
        val previewView = dragPreviewView ?: return
        val sourceLocation = IntArray(2)
        val rootLocation = IntArray(2)
        sourceView.getLocationOnScreen(sourceLocation)
        binding.root.getLocationOnScreen(rootLocation)
        // Before the first layout pass the view's width is 0, so the size from its layout params
        // is used instead.
        val previewWidth = previewView.width.takeIf { it > 0 } ?: previewView.layoutParams.width
        val previewHeight = previewView.height.takeIf { it > 0 } ?: previewView.layoutParams.height
        // Centers the preview over the source in root coordinates. A 116 px preview over a 100 px
        // item sits 8 px further left and up.
        previewView.x = sourceLocation[0] - rootLocation[0] - (previewWidth - sourceView.width) / 2f
        previewView.y = sourceLocation[1] - rootLocation[1] - (previewHeight - sourceView.height) / 2f
    }

    /**
     * Tests the preview's center against the delete area in screen coordinates, with the edges
     * counted as inside. For example, a 116 px preview at (300, 1500) has its center at (358,
     * 1558).
     */
    private fun isDragPreviewInsideDeleteTarget(): Boolean {
        val previewView = dragPreviewView ?: return false
        if (binding.flDragDelete.visibility != View.VISIBLE) return false

        val previewLocation = IntArray(2)
        val deleteLocation = IntArray(2)
        previewView.getLocationOnScreen(previewLocation)
        binding.flDragDelete.getLocationOnScreen(deleteLocation)

        val previewWidth = previewView.width.takeIf { it > 0 } ?: previewView.layoutParams.width
        val previewHeight = previewView.height.takeIf { it > 0 } ?: previewView.layoutParams.height
        val previewCenterX = previewLocation[0] + previewWidth / 2
        val previewCenterY = previewLocation[1] + previewHeight / 2

        return previewCenterX in deleteLocation[0]..(deleteLocation[0] + binding.flDragDelete.width) &&
            previewCenterY in deleteLocation[1]..(deleteLocation[1] + binding.flDragDelete.height)
    }

    private fun hideDragPreview(sourceView: View) {
        // Runs with or without a preview: it always restores the source alpha and clears the
        // reference.
        sourceView.alpha = 1f
        dragPreviewView?.let { previewView ->
            previewView.animate().cancel()
            (binding.root as ViewGroup).removeView(previewView)
        }
        dragPreviewView = null
    }

    private fun hideDragDeleteTarget() {
        // Ends a drag: interception goes back to the scroll view, drag state is cleared, and the
        // target fades and becomes GONE when the fade ends.
        binding.nsvContent.requestDisallowInterceptTouchEvent(false)
        draggedMediaUrl = null
        isDraggingOverDeleteTarget = false
        binding.flDragDelete.apply {
            animate().cancel()
            animate()
                .alpha(0f)
                .scaleX(1f)
                .scaleY(1f)
                .setDuration(100)
                .withEndAction { visibility = View.GONE }
                .start()
        }
    }

    private fun removeDraggedMedia(mediaUrl: String) {
        // removeItemByUrl returns null when no item matches, and then nothing changes.
        val removedItem = mediaThumbnailAdapter.removeItemByUrl(mediaUrl) ?: return
        if (removedItem.url == selectedCoverPath) {
            // When the cover is removed, the first remaining item becomes the cover; it is empty
            // when none remain, and updateMediaUi then clears the media UI.
            selectedCoverPath = results.firstOrNull()?.url.orEmpty()
        }
        syncSelectedData()
        updateMediaUi()
    }

    private fun restoreInitialMedia(): Boolean {
        // Decodes the createIntent media JSON. A missing, malformed or empty list returns false so
        // the caller moves to the draft path.
        val json = intent.getStringExtra(EXTRA_INITIAL_MEDIA).orEmpty()
        if (json.isEmpty()) return false
        val list = runCatching {
            defaultJson.decodeFromString(ListSerializer(AddDynamicImgModel.serializer()), json)
        }.getOrNull().orEmpty()
        if (list.isEmpty()) return false
        results.clear()
        results.addAll(list)
        // Media type defaults to 1 and duration to 0. The first item becomes the cover; the UI is
        // left for the caller to draw.
        mediaTypedy = intent.getIntExtra(EXTRA_INITIAL_MEDIA_TYPE, 1)
        videoDuration = intent.getIntExtra(EXTRA_INITIAL_VIDEO_DURATION, 0)
        selectedCoverPath = list.first().url
        syncSelectedData()
        return true
    }

    private fun syncSelectedData() {
        selectedData.clear()
        // Skips items with an http url, since only local files go back into the picker. A video's
        // seconds become milliseconds, so 30 becomes 30,000.
        results.filterNot { it.url.startsWith("http") }.forEach {
            selectedData.add(LocalMedia.create().apply {
                path = it.url
                realPath = it.url
                width = it.width
                height = it.height
                mimeType = if (it.type == 2) "video/mp4" else "image/jpeg"
                if (it.type == 2) duration = videoDuration * 1000L
            })
        }
    }

    private fun updateMediaUi() {
        // An empty list resets the whole media area instead of drawing a preview.
        if (results.isEmpty()) {
            clearMediaUi()
            return
        }
        // The cover falls back to the first item when it is unset or no longer in the list.
        if (selectedCoverPath.isEmpty() || results.none { it.url == selectedCoverPath }) {
            selectedCoverPath = results.first().url
        }
        mediaThumbnailAdapter.selectedCoverPath = selectedCoverPath
        mediaThumbnailAdapter.refresh()
        // Video mode hides the thumbnail strip and shows the duration, the play button and "更换视频"
        // on the overlay.
        val isVideo = mediaTypedy == 2
        binding.clImageStrip.visibility = if (isVideo) View.GONE else View.VISIBLE
        binding.tvVideoDuration.visibility = if (isVideo) View.VISIBLE else View.GONE
        binding.tvVideoPlay.visibility = if (isVideo) View.VISIBLE else View.GONE
        binding.tvMediaOverlay.text = if (isVideo) "更换视频" else "封面"
        binding.tvVideoDuration.text = formatVideoDuration(videoDuration)
        updateMediaPreview()
    }

    private fun clearMediaUi() {
        selectedCoverPath = ""
        dycover = ""
        mediaThumbnailAdapter.selectedCoverPath = ""
        mediaThumbnailAdapter.refresh()
        // Cancels any pending Glide load, so a late image cannot fill the cleared preview.
        Glide.with(binding.ivMediaPreview).clear(binding.ivMediaPreview)
        binding.ivMediaPreview.setImageDrawable(null)
        binding.clImageStrip.visibility = View.VISIBLE
        binding.tvVideoDuration.visibility = View.GONE
        binding.tvVideoPlay.visibility = View.GONE
        binding.tvMediaOverlay.text = "封面"
    }

    private fun updateMediaPreview() {
        // Uses the cover item, else the first item; with no media it returns without changes.
        val item = results.firstOrNull { it.url == selectedCoverPath } ?: results.firstOrNull() ?: return
        // Only a known portrait size counts as tall. 1080×1920 gives 152×202 dp; 1920×1080, or
        // width 0, gives 200×150 dp.
        val previewShort = item.height > item.width && item.width > 0
        val previewWidth = if (previewShort) 152f else 200f
        val previewHeight = if (previewShort) 202f else 150f
        binding.flMediaPreview.layoutParams = binding.flMediaPreview.layoutParams.apply {
            width = ConvertUtils.dp2px(previewWidth)
            height = ConvertUtils.dp2px(previewHeight)
        }
        Glide.with(binding.ivMediaPreview)
            .load(item.url)
            .transform(MultiTransformation(CenterCrop(), RoundedCorners(ConvertUtils.dp2px(8f))))
            .into(binding.ivMediaPreview)
    }

    /**
     * For example, 125 s gives "2:05" and 59 s gives "0:59".
     */
    private fun formatVideoDuration(durationSeconds: Int): String {
        val minute = durationSeconds / 60
        val second = durationSeconds % 60
        return String.format("%d:%02d", minute, second)
    }

    /**
     * Every item is previewed as an image, in results order, so the preview's delete position is
     * also the index in results.
     */
    private fun openImagePreview() {
        if (results.isEmpty()) return
        val previewMedia = results.mapTo(ArrayList()) {
            LocalMedia.create().apply {
                path = it.url
                realPath = it.url
                width = it.width
                height = it.height
                mimeType = "image/jpeg"
            }
        }
        // Starts at the cover's index, or at 0 when the cover is missing.
        val position = results.indexOfFirst { it.url == selectedCoverPath }.coerceAtLeast(0)
        PictureSelector.create(this)
            .openPreview()
            .setImageEngine(GlideEngine.createGlideEngine())
            .setExternalPreviewEventListener(object : OnExternalPreviewEventListener {
                override fun onPreviewDelete(position: Int) {
                    if (position in results.indices) {
                        val removed = results.removeAt(position)
                        if (removed.url == selectedCoverPath) {
                            selectedCoverPath = results.firstOrNull()?.url.orEmpty()
                        }
                        syncSelectedData()
                        updateMediaUi()
                        // Deleting the last image reopens the image picker with exit-on-cancel.
                        if (results.isEmpty()) openMediaPicker(1, true)
                    }
                }

                override fun onLongPressDownload(context: Context, media: LocalMedia): Boolean = false
            })
            .startActivityPreview(position, true, previewMedia)
    }

    private fun openVideoPreview() {
        // Previews the first video item alone, with its duration turned back into milliseconds.
        val video = results.firstOrNull { it.type == 2 } ?: return
        PictureSelector.create(this)
            .openPreview()
            .setImageEngine(GlideEngine.createGlideEngine())
            .startActivityPreview(
                0,
                false,
                arrayListOf(
                    LocalMedia.create().apply {
                        path = video.url
                        realPath = video.url
                        width = video.width
                        height = video.height
                        duration = videoDuration * 1000L
                        mimeType = "video/mp4"
                    },
                ),
            )
    }

    private fun backToGallery() {
        // Reopens the picker for the current media type with exitWhenCancelled set, so cancelling
        // leads to the draft-or-exit flow.
        openMediaPicker(if (mediaTypedy == DynamicMediaPicker.TYPE_VIDEO) DynamicMediaPicker.TYPE_VIDEO else DynamicMediaPicker.TYPE_IMAGE, true)
    }

    private fun openMediaPicker(mediaType: Int, exitWhenCancelled: Boolean) {
        // Remote items stay in results but not in selectedData, so they are subtracted from the
        // limit. With 2 remote items, the picker allows 2 fewer picks than MAX_IMAGE_COUNT.
        val remoteCount = results.count { it.url.startsWith("http") }
        val maxSelectNum = DynamicMediaPicker.MAX_IMAGE_COUNT - remoteCount
        isBackToGallerySelection = exitWhenCancelled
        DynamicMediaPicker.open(
            this,
            mediaType,
            selectedData,
            maxSelectNum,
            { list ->
                isBackToGallerySelection = false
                applySelectedMedia(mediaType, list)
            },
            {
                // Only the cancel of a picker opened with the exit flag, and not yet followed by a
                // selection, leaves the page.
                if (isBackToGallerySelection) {
                    isBackToGallerySelection = false
                    requestExitPublishFlow()
                }
            },
        )
    }

    private fun applySelectedMedia(mediaType: Int, list: ArrayList<LocalMedia>) {
        // An image pick keeps existing remote images and appends the new local ones; a video pick
        // replaces everything.
        val remoteResults = if (mediaType == DynamicMediaPicker.TYPE_IMAGE) {
            results.filter { it.url.startsWith("http") }
        } else {
            emptyList()
        }
        // Picks whose path cannot be resolved are dropped.
        val newList = list.mapNotNull { media ->
            val resolvedPath = UriToPathUtil.getPathFromUri(
                this,
                media.path,
                media.realPath,
            )
            if (resolvedPath.isNullOrEmpty()) {
                null
            } else {
                AddDynamicImgModel(
                    resolvedPath,
                    mediaType,
                    media.width,
                    media.height,
                )
            }
        }
        // When nothing usable remains, the current media is left as it was.
        if (remoteResults.isEmpty() && newList.isEmpty()) {
            toast("未获取到所选素材，请重新选择")
            return
        }
        results.clear()
        results.addAll(remoteResults)
        results.addAll(newList)
        mediaTypedy = mediaType
        // The video duration comes from the first picked item, in milliseconds divided down to
        // seconds; images reset it to 0.
        videoDuration = if (mediaType == DynamicMediaPicker.TYPE_VIDEO) (list.first().duration / 1000L).toInt() else 0
        // The previous cover is kept when it is still in the list; otherwise the first item takes
        // over.
        if (results.none { it.url == selectedCoverPath }) {
            selectedCoverPath = results.first().url
        }
        syncSelectedData()
        updateMediaUi()
    }

    private fun requestExitPublishFlow() {
        // With any content the user is asked about a draft; otherwise the page simply closes.
        if (hasLocalDraftContent()) {
            saveDraft()
        } else {
            finish()
        }
    }

    private fun setupKeyboardListener() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val imeHeight = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            // The bottom padding equals the navigation bar height, so content stays above it.
            val navBarHeight = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, navBarHeight)
            isImeVisible = insets.isVisible(WindowInsetsCompat.Type.ime())
            // The panels are repositioned on every insets change, whether the keyboard opened or
            // closed.
            updateInputPanelPositions()

            if (imeHeight > 0) {
                // After a 100 ms delay, the body scrolls to the cursor.
                binding.root.postDelayed({ scrollToCursor() }, 100)
            } else {
                // When the keyboard closes, both suggestion panels close with it.
                binding.cvMentionPanel.visibility = View.GONE
                hideTopicPanel()
            }
            // The insets are returned unchanged, so child views still receive them.
            insets
        }
    }

    private fun updateInputPanelPositions() {
        updateInputPanelPosition(binding.cvMentionPanel)
        updateInputPanelPosition(binding.cvTopicPanel)
    }

    internal fun updateInputPanelPosition(panel: View) {
        // Posted so the measurement happens after the current layout pass.
        panel.post {
            // With no keyboard or a hidden panel, any earlier lift is undone.
            if (!isImeVisible || panel.visibility != View.VISIBLE) {
                panel.translationY = 0f
                return@post
            }

            val visibleFrame = Rect()
            val rootLocation = IntArray(2)
            binding.root.getWindowVisibleDisplayFrame(visibleFrame)
            binding.root.getLocationOnScreen(rootLocation)
            // Overlap = root screen top + panel bottom − bottom of the visible frame. With the
            // root at 0, a panel bottom of 1800 and a visible bottom of 1200, the panel is lifted
            // by 600 px.
            val overlap = (rootLocation[1] + panel.bottom - visibleFrame.bottom)
                .coerceAtLeast(0)
            panel.translationY = -overlap.toFloat()
            ensureContentInputAbovePanel(panel)
        }
    }

    private fun ensureContentInputAbovePanel(panel: View) {
        // Posted again so the panel is measured after its new translation takes effect.
        panel.post {
            if (panel.visibility != View.VISIBLE) return@post

            val inputLocation = IntArray(2)
            val panelLocation = IntArray(2)
            binding.etidContent.getLocationOnScreen(inputLocation)
            panel.getLocationOnScreen(panelLocation)

            val panelSpacing = ConvertUtils.dp2px(INPUT_PANEL_SPACING_DP)
            // Scrolls by how far the editor's bottom reaches past the panel top minus an 8 dp gap.
            // For example, an editor bottom of 1100, a panel top of 1050 and a 24 px gap scroll by
            // 74.
            val overlap = inputLocation[1] + binding.etidContent.height - (panelLocation[1] - panelSpacing)
            val scrollDistance = overlap.coerceAtLeast(0)
            if (scrollDistance > 0) {
                binding.nsvContent.scrollBy(0, scrollDistance)
            }
        }
    }

    private fun scrollToCursor() {
        // Returns when the editor has no layout yet.
        val layout = binding.etidContent.layout ?: return
        val line = layout.getLineForOffset(binding.etidContent.selectionStart)
        var y = layout.getLineTop(line)
        var curr: View? = binding.etidContent
        // Adds each ancestor's top to the cursor line's top until the scroll view is reached,
        // which gives the line's y inside the scrolled content.
        while (curr != binding.nsvContent && curr?.parent is View) {
            y += curr!!.top
            curr = curr.parent as View
        }
        // Scrolls so the cursor line sits 100 dp below the top, never past 0.
        binding.nsvContent.smoothScrollTo(0, (y - ConvertUtils.dp2px(100f)).coerceAtLeast(0))
    }

    /**
     * Opens the picker for the given type; cancelling keeps the page open.
     */
    fun selectedImgVideo(type: Int) = openMediaPicker(type, false)

    // --- 核心业务逻辑 ---
    private fun showLocalDraftDialog() {
        // A stored draft string triggers a dialog: its first callback discards the draft and asks
        // for a media type, and its second restores the draft.
        val draftText = AppConfig.addDynamicDraftData
        if (draftText.isNotEmpty()) {
            XPopup.Builder(this).asCustom(
                DialogTextViewCenter(this, "温馨提示", "发现本地草稿数据，是否继续编辑？", "继续编辑", null,
                    {
                        // 重新编辑：清除草稿数据，然后无草稿时行为
                        AppConfig.addDynamicDraftData = ""
                        // The in-memory media is cleared too, so the type picker starts empty.
                        results.clear()
                        selectedData.clear()
                        showInitialMediaTypePicker()
                    },
                    {
                        // 继续编辑：恢复草稿数据
                        try {
                            val json = com.solvanex.model.enhance.Json(draftText)
                            // A version of at least 2 means the full LocalDynamicDraft format.
                            // Older drafts hold only text and mentions, so media is then loaded
                            // from the model.
                            if (json.num("version") >= 2) {
                                restoreLocalDraft(defaultJson.decodeFromString(LocalDynamicDraft.serializer(), draftText))
                            } else {
                                // 兼容旧版只保存正文和 mentions 的草稿结构。
                                restoreLegacyLocalDraft(draftText)
                                getDataFile()
                            }
                        } catch (e: Exception) {
                            // A draft that fails to parse is treated as plain body text.
                            model?.content = draftText
                            binding.etidContent.setText(draftText)
                            binding.etidContent.setSelection(draftText.length)
                            getDataFile()
                        }
                    })
            ).show()
        } else {
            // With no stored draft, any media comes from the model.
            getDataFile()
        }
    }

    private fun showInitialMediaTypePicker() {
        // When permission is denied, the page closes.
        showPermissionDialog(
            PermissionLists.getReadMediaImagesPermission(),
            "读取图片和相机权限",
            "为了正常使用图片上传、图片识别和拍照服务，请允许使用存储权限和相机权限。你可以通过系统“设置”来进行权限管理，是否允许？",
        ) { allGranted ->
            if (!allGranted) {
                finish()
                return@showPermissionDialog
            }
            // The type chooser is shifted up by the navigation bar height when a navigation bar is
            // present; choosing a type opens the picker with exit-on-cancel.
            XPopup.Builder(this).isDestroyOnDismiss(true)
                .offsetY(if (isNavigationBar()) -navigationBarHeight else 0)
                .asCustom(BottomAddDynamicPop(this) { type -> openMediaPicker(type, true) }).show()
        }
    }

    private fun getDataFile() {
        // Rebuilds results from the model's file list, with each fileUrl passed through prefixQN.
        results.clear()
        binding.dym?.fileList?.takeIf { it.isNotEmpty() }?.forEach { file ->
            results.add(AddDynamicImgModel(file.fileUrl.prefixQN(), file.fileType, file.width, file.height))
        }
        // Any video item switches the page to video mode.
        mediaTypedy = if (results.any { it.type == 2 }) 2 else 1
        // The cover is the model's cover passed through prefixQN, else the first item; dycover
        // keeps the model's value without the prefix.
        selectedCoverPath = model?.dycover?.takeIf { it.isNotEmpty() }?.prefixQN() ?: results.firstOrNull()?.url.orEmpty()
        dycover = model?.dycover.orEmpty()
        syncSelectedData()
        // The UI is only drawn when media exists.
        if (results.isNotEmpty()) updateMediaUi()
    }

    private fun restoreLocalDraft(draft: LocalDynamicDraft) {
        // Restores fields, the model and the visible texts from the draft, so a later publish or
        // draft save sends the same values.
        title = draft.title
        content = draft.content
        authority = draft.authority
        location = draft.location
        province = draft.province
        isRush = draft.isRush
        associatedType = draft.associatedType
        associatedId = draft.associatedId
        mediaTypedy = draft.mediaType
        videoDuration = draft.videoDuration
        selectedCoverPath = draft.coverPath

        model?.title = draft.title
        model?.content = draft.content
        model?.authority = draft.authority
        model?.location = draft.location

        binding.etidTitle.setText(draft.title)
        binding.etidContent.setText(draft.content)
        binding.etidContent.setSelection(draft.content.length)
        binding.tvContent.text = draft.authorityText
        binding.tvAddress.text = draft.addressText
        binding.tvContentRush.text = draft.associatedTitle

        // Mentions are deduplicated by userId and capped at MAX_MENTION_USER_COUNT. For example,
        // 12 entries with one duplicate keep the first 10 unique users.
        val restoredAtUsers = draft.atUsers
            .distinctBy { it.userId }
            .take(MAX_MENTION_USER_COUNT)
            .map { TopicEditText.AtUserInfo(it.nickName, it.pos, it.userId) }
        currentSessionMentions.clear()
        currentSessionMentions.addAll(
            draft.atUsers
                .distinctBy { it.userId }
                .take(MAX_MENTION_USER_COUNT)
                .map { TopicEditText.UserInfo(it.userId, it.nickName) },
        )
        // Restores the mention spans in a posted runnable, after the setText calls above have
        // returned.
        binding.etidContent.post { binding.etidContent.restoreAtUsers(restoredAtUsers) }

        // Media is restored last so updateMediaUi sees the restored type, duration and cover.
        restoreDraftMedia(draft.mediaList)
    }

    private fun restoreLegacyLocalDraft(draftText: String) {
        val json = com.solvanex.model.enhance.Json(draftText)
        // The legacy format holds content and a "mentions" list of JSON strings with userId and
        // nickname.
        val restoredContent = json.str("content")
        model?.content = restoredContent
        binding.etidContent.setText(restoredContent)
        binding.etidContent.setSelection(restoredContent.length)
        val restoredMentions = json.sList("mentions")
            .map {
                // Each mention is parsed from its own JSON string.
                com.solvanex.model.enhance.Json(it).let { mention ->
                    TopicEditText.UserInfo(mention.num_l("userId"), mention.str("nickname"))
                }
            }
            .distinctBy { it.userId }
            .take(MAX_MENTION_USER_COUNT)
        currentSessionMentions.clear()
        currentSessionMentions.addAll(restoredMentions)
        binding.etidContent.post { binding.etidContent.restoreMentions(restoredMentions) }
    }

    private fun restoreDraftMedia(mediaList: List<AddDynamicImgModel>) {
        results.clear()
        selectedData.clear()
        // Skips items with an empty url and keeps copies, so later edits do not change the decoded
        // draft objects.
        val restoredMedia = mediaList.filter { it.url.isNotEmpty() }.map { it.copy() }
        results.addAll(restoredMedia)
        restoredMedia.forEach { media ->
            selectedData.add(
                LocalMedia.create().apply {
                    path = media.url
                    realPath = media.url
                    width = media.width
                    height = media.height
                    mimeType = if (media.type == 2) "video/mp4" else "image/jpeg"
                    if (media.type == 2) duration = videoDuration * 1000L
                },
            )
        }

        // The stored cover falls back to the first item when it is missing from the media list.
        if (selectedCoverPath.isEmpty() || results.none { it.url == selectedCoverPath }) {
            selectedCoverPath = results.firstOrNull()?.url.orEmpty()
        }
        if (results.isNotEmpty()) updateMediaUi()
    }

    private fun setAttendanceListener() {
        receiveEvent<FriendModel>("get_select_contacts") { friend ->
            LogCat.d("收到选择联系人事件: $friend")
            // A contact is turned away when already mentioned or when the limit is reached;
            // otherwise it is inserted and the mention panel closes.
            val currentUser = TopicEditText.UserInfo(friend.friendId, friend.friendNickName)
            val currentMentions = binding.etidContent.getAllMentions()
            if (currentMentions.any { it.userId == currentUser.userId }) {
                toast("用户已在提醒列表中")
                return@receiveEvent
            }
            if (currentMentions.size >= MAX_MENTION_USER_COUNT) {
                toast("动态发布最多@${MAX_MENTION_USER_COUNT}个人")
                return@receiveEvent
            }
            binding.etidContent.insertMention(currentUser)
            binding.cvMentionPanel.visibility = View.GONE
        }

        receiveEvent<CorrelationModel>("dynamice_correlation_event") { correlation ->
            if (correlation.clearSelection == true) {
                // A clearSelection event resets the link to type 0 with an empty id.
                associatedType = 0
                associatedId = ""
                binding.tvContentRush.text = ""
            } else {
                associatedType = correlation.type
                associatedId = correlation.uuid
                binding.tvContentRush.text = correlation.title
            }
        }

        receiveEvent<UploadOssEvent>("upload_image_home_send") { event ->
            if (event.appType != "APP_FEED") return@receiveEvent
            // Ignores results for another appType and any result that arrives while no publish is
            // running.
            if (!isPublishing) return@receiveEvent
            // On failure the loading popup closes, the button is re-enabled and the error is
            // shown.
            if (!event.isSuccess) {
                dialogManager.dismiss()
                resetPublishingState()
                toast(event.errorMsg)
            } else {
                mergeUploadedMedia(event.fileList)
                postSaveSubmit()
            }
        }
    }

    private fun mergeUploadedMedia(uploadedFiles: List<UploadFileList>) {
        // Rebuilds photolist in results order.
        photolist.clear()
        results.forEach { item ->
            val uploadPath = uploadPathMap[item.url] ?: item.url
            // A local item is matched through uploadPathMap (the compressed video) or by its own
            // url against each result's imagePath.
            val uploadedFile = uploadedFiles.firstOrNull { it.imagePath == uploadPath }
            // Remote items keep their url. Local items with no matching result are left out.
            val fileUrl = if (item.url.startsWith("http")) item.url else uploadedFile?.fileUrl.orEmpty()
            if (fileUrl.isNotEmpty()) {
                photolist.add(
                    FileList(
                        uploadedFile?.fileTitle.orEmpty(),
                        item.type,
                        fileUrl,
                        width = item.width,
                        height = item.height,
                    ),
                )
            }
            // dycover takes the cover item's final URL; it is empty when the cover had no match.
            if (item.url == selectedCoverPath) dycover = fileUrl
        }
    }

    private fun setupTextWatcher() {
        binding.etidContent.mentionCallback = object : TopicEditText.MentionCallback {
            // Closes the topic panel, re-reads the current mentions for the check marks, and tags
            // this query with a new version number.
            override fun onMentionTrigger(query: String) {
                hideTopicPanel()
                currentSessionMentions.clear()
                currentSessionMentions.addAll(binding.etidContent.getAllMentions())
                val version = ++mentionQueryVersion
                updateMentionList(query, version)
            }

            // Bumps the version so this query's pending result can be told apart from a later one.
            override fun onMentionDismiss() {
                mentionQueryVersion++
                binding.cvMentionPanel.visibility = View.GONE
            }
        }


        binding.etidContent.topicCallback = object : TopicEditText.TopicCallback {
            // Closes the mention panel and starts a debounced topic search.
            override fun onTopicTrigger(query: String) {
                binding.cvMentionPanel.visibility = View.GONE
                scheduleTopicSearch(query)
            }

            override fun onTopicDismiss() {
                hideTopicPanel()
            }
        }

        // Updates the body counter, out of 1000.
        binding.etidContent.onTextChangeListener = { text ->
            binding.tvNum.text = "${text.length}/1000"
        }

        // LengthFilter caps the body at 1000 chars; the second filter caps '#' at 5. The new count
        // is the current count, minus '#' in the replaced range, plus '#' inserted. For example, 4
        // existing plus "##" inserted is 6, so a toast shows and the text is inserted without its
        // '#'. Returning null accepts the input unchanged.
        binding.etidContent.filters = arrayOf(
            InputFilter.LengthFilter(1000),
            InputFilter { source, start, end, dest, dstart, dend ->
                val insertSource = source?.subSequence(start, end).toString()
                if (insertSource.contains("#")) {
                    val hashCountInSource = insertSource.count { it == '#' }
                    val hashCountInDest = dest.count { it == '#' }
                    val replacedCount = dest.subSequence(dstart, dend).count { it == '#' }
                    val newHashCount = hashCountInDest - replacedCount + hashCountInSource

                    if (newHashCount > 5) {
                        toast("最多添加五个话题")
                        insertSource.replace("#", "")
                    } else null
                } else null
            },
        )


        binding.etidTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Any title edit closes both panels and updates the counter, out of 25.
                binding.cvMentionPanel.visibility = View.GONE
                hideTopicPanel()
                binding.tvTitleNum.text = "${s.toString().length}/25"
            }
        })
    }

    private fun initMentionPanel() {
        // A horizontal list of session candidates, ending in a fixed footer that opens the friend
        // list.
        binding.rvMentionList.linear(RecyclerView.HORIZONTAL).setup {
            addType<SessionModel>(R.layout.item_mention_candidate)
            addType<MyCodeModel>(com.solvanex.open.R.layout.item_share_footer)  // 尾巴的item跳转好友界面按钮
            addFooter(MyCodeModel())

            onBind {
                when (itemViewType) {
                    R.layout.item_mention_candidate -> {
                        val model = getModel<SessionModel>()
                        val itemBinding = getBinding<ItemMentionCandidateBinding>()
                        val receiveId = model.receiverId()  // 从SessionExt获取提醒用户ID
                        // A candidate is checked when its receiverId is among
                        // currentSessionMentions.
                        val isAt = currentSessionMentions.any { it.userId == receiveId }
                        itemBinding.ivCheckAt.visibility = if (isAt) View.VISIBLE else View.GONE

                        itemBinding.item.setOnClickListener { initMentionPanelToggle(receiveId, model, this@setup) }
                    }

                    com.solvanex.open.R.layout.item_share_footer -> {
                        val listFooterBinding = getBinding<ItemShareFooterBinding>()
                        listFooterBinding.item.setOnClickListener {
                            val currentMentions = binding.etidContent.getAllMentions()
                            // The footer checks the mention limit before leaving the page.
                            if (currentMentions.size >= MAX_MENTION_USER_COUNT) {
                                toast("动态发布最多@${MAX_MENTION_USER_COUNT}个人")
                                return@setOnClickListener
                            }
                            binding.cvMentionPanel.visibility = View.GONE
                            // The friend list opens in single-select mode with return requested,
                            // excluding the user's own uid.
                            TheRouter.build("/friend/friend_list")
                                .withBoolean("singleMode", true)
                                .withBoolean("needReturn", true)
                                .withLong("filterUserId", AccountConfig.uid)
                                .navigation()
                        }
                    }
                }
            }

        }
    }

    /**
     * Toggles one candidate. A present user is removed; otherwise the limit is checked; otherwise
     * the user is inserted. The editor and currentSessionMentions change together, then every row
     * is rebound to redraw the check marks.
     */
    private fun initMentionPanelToggle(receiverId: Long, model: SessionModel, adapter: BindingAdapter) {
        val userInfo = TopicEditText.UserInfo(receiverId, model.title)
        val index = currentSessionMentions.indexOfFirst { it.userId == userInfo.userId }
        if (index != -1) {
            binding.etidContent.removeMention(userInfo.userId)
            currentSessionMentions.removeAt(index)
        } else if (binding.etidContent.getAllMentions().size >= MAX_MENTION_USER_COUNT) {
            toast("动态发布最多@${MAX_MENTION_USER_COUNT}个人")
        } else {
            binding.etidContent.insertMention(userInfo)
            currentSessionMentions.add(userInfo)
        }
        adapter.notifyDataSetChanged()
    }

    private fun initTopicPanel() {
        // A tapped topic is inserted after normalization; when insertSelectedTopic returns false,
        // the toast says it is already added.
        binding.rvTopicList.linear().setup {
            addType<TopicHotModel>(R.layout.item_topic_candidate)
            onBind {
                val model = getModel<TopicHotModel>()
                val itemBinding = getBinding<ItemTopicCandidateBinding>()
                val topicName = normalizeTopicTitle(model.title)
                itemBinding.tvTopicName.text = "#$topicName"
                itemBinding.item.setOnClickListener {
                    if (binding.etidContent.insertSelectedTopic(topicName)) {
                        hideTopicPanel()
                    } else {
                        toast("该话题已添加")
                    }
                }
            }
        }
        binding.rvTopicList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only scrolling down, while no page is loading and more pages exist, can load the
                // next page.
                if (dy <= 0 || isTopicPageLoading || !hasMoreTopics) return
                val lm = recyclerView.layoutManager as? LinearLayoutManager ?: return
                // Loads more once the second-to-last candidate is visible. With 10 candidates,
                // lastIndex is 9, so position 8 triggers it.
                if (lm.findLastVisibleItemPosition() >= topicCandidates.lastIndex - 1) {
                    requestTopicPage(currentTopicPage + 1, currentTopicKeyword, topicQueryVersion)
                }
            }
        })
    }

    /** 防抖后按最新关键词搜索话题。 */
    private fun scheduleTopicSearch(query: String) {
        // Cancels the pending and running searches and hides the panel until results come back.
        topicDebounceJob?.cancel()
        topicRequestJob?.cancel()
        val version = ++topicQueryVersion
        isTopicPageLoading = false
        binding.cvTopicPanel.visibility = View.GONE

        topicDebounceJob = lifecycleScope.launch {
            // Typing "t" and then "tr" within 200 ms cancels the first job, so only "tr" is
            // searched.
            delay(TOPIC_SEARCH_DEBOUNCE_MS)
            // A newer search or a hideTopicPanel call during the wait bumps the version, so this
            // search stops.
            if (version != topicQueryVersion) return@launch
            currentTopicKeyword = query
            // A fresh keyword resets paging, then asks for page 1.
            currentTopicPage = 0
            hasMoreTopics = true
            topicCandidates.clear()
            requestTopicPage(1, query, version)
        }
    }

    fun requestTopicPage(pageNo: Int, query: String, version: Int) {
        // Does nothing while a page is loading, when no pages remain, or when the version is
        // stale.
        if (isTopicPageLoading || !hasMoreTopics || version != topicQueryVersion) return

        isTopicPageLoading = true
        // The loading flag is set before launch, and the job is kept so later searches can cancel
        // it.
        topicRequestJob = lifecycleScope.launch { loadTopicPage(version, pageNo, query) }
    }

    /** 最多展示四个话题，超过后保持固定高度并由 RecyclerView 滚动。 */
    fun updateTopicPanelHeight(topicCount: Int) {
        // Rows are clamped to the range 1–4. For example, 7 topics give 4 × 48 = 192 dp, and 0
        // topics give 48 dp.
        val visibleRows = topicCount.coerceIn(1, MAX_VISIBLE_TOPIC_COUNT)
        binding.rvTopicList.updateLayoutParams {
            height = ConvertUtils.dp2px(TOPIC_ITEM_HEIGHT_DP * visibleRows)
        }
    }

    private fun hideTopicPanel() {
        // The version bump also drops any debounced search still waiting to run.
        topicDebounceJob?.cancel()
        topicRequestJob?.cancel()
        topicQueryVersion++
        isTopicPageLoading = false
        binding.cvTopicPanel.visibility = View.GONE
        // The lift from updateInputPanelPosition is undone too.
        binding.cvTopicPanel.translationY = 0f
    }

    /** 去掉话题标题首尾的空白和 # 号。 */
    fun normalizeTopicTitle(title: String): String {
        // For example, " ##travel# " becomes "travel"; trim('#') removes whole runs of '#' at both
        // ends.
        return title.trim().trim('#').trim()
    }

    /** 有 id 的话题使用 id 标识，否则使用标题标识。 */
    fun topicIdentity(topic: TopicHotModel): String {
        // For example, id 12 gives "id:12", and id 0 with title "#food" gives "title:food".
        return if (topic.id > 0) {
            "id:${topic.id}"
        } else {
            "title:${normalizeTopicTitle(topic.title)}"
        }
    }

    private fun updateMentionList(query: String, queryVersion: Int) {
        scopeNetLife {
            // Passes the version first, so the call goes to the overload taking (Int, String).
            updateMentionList(queryVersion, query)
        }
    }

    override fun initData() {
        receiveEvent<MapModel>("receive_add_task_skill_map_data_notice") { map ->
            location = map.cityName + (if (map.cityName == map.address) "" else map.address)
            // Location is the city followed by the address unless the two are equal. "Hangzhou"
            // with "West Lake Rd 1" gives "HangzhouWest Lake Rd 1"; the visible text shows the
            // address alone.
            province = map.provinceName
            city = map.cityName
            binding.tvAddress.text = map.address
        }
    }

    /** 页面点击入口：分发预览、可见范围、地址选择、提交、关联内容和话题/@插入。 */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_preview, R.id.tv_preview -> {
                openDynamicPreview()
            }

            R.id.ll_permission_settings -> { //谁可以看
                // The visibility pop opens on the currently shown visibility text.
                binding.cvMentionPanel.visibility = View.GONE
                hideTopicPanel()
                XPopup.Builder(this).isDestroyOnDismiss(true)
                    .offsetY(if (isNavigationBar()) -navigationBarHeight else 0).asCustom(
                        BottomTaskTypeView(this) {
                            binding.tvContent.text = it.typename
                            authority = it.id
                            // Only visibility id 0 turns isRush on.
                            isRush = if (it.id == 0) true else false
                        }.setType(4, binding.tvContent.text.toString()),
                    ).show()
            }

            R.id.ll_location -> {
                binding.cvMentionPanel.visibility = View.GONE
                hideTopicPanel()
                // Once location permission is granted, the map picker is told to reply on the
                // event that initData listens for.
                showPermissions(mutableListOf(PermissionLists.getAccessFineLocationPermission(), PermissionLists.getAccessCoarseLocationPermission())) { allGranted ->
                    if (allGranted) {
                        TheRouter.build("/map/map_select")
                            .withString("event", "receive_add_task_skill_map_data_notice")
                            .navigation()
                    }
                }
            }

            R.id.tv_submit_dynamic -> { //发布
                // Rejects taps while publishing; isDoubleClick also filters fast repeated taps.
                if (isPublishing) {
                    toast("正在发布，请勿重复操作")
                    return
                }
                if (!ClickUtils.isDoubleClick()) {
                    this.status = 1
                    postSaveFile()
                }
            }

            R.id.ll_gold_rush -> { //关联
                binding.cvMentionPanel.visibility = View.GONE
                hideTopicPanel()
                // The linked-content page gets the current id; its choice returns through
                // dynamice_correlation_event.
                startActivity(DynamiceCorrelationActivity.createIntent(this, associatedId))
            }

            R.id.tv_tips -> {
                // Counts every '#' in the body against the same limit of 5 that the input filter
                // uses.
                if (binding.etidContent.text.toString().getTopicCount() >= 5) {
                    toast("最多添加五个话题")
                    return
                }
                binding.etidContent.insertTopicMarker()
                binding.etidContent.showSoftInput()
            }

            R.id.tv_at_friend -> {
                hideTopicPanel()
                if (binding.etidContent.getAllMentions().size >= MAX_MENTION_USER_COUNT) {
                    toast("动态发布最多@${MAX_MENTION_USER_COUNT}个人")
                    return
                }
                // Inserts an @ marker only while under the mention limit, then opens the keyboard.
                binding.etidContent.insertMentionMarker()
                binding.etidContent.showSoftInput()
            }
        }
    }

    /** 统计当前正文里的 # 号数量。 */
    private fun String.getTopicCount(): Int {
        // Counts '#' characters one by one; for example, "#a #b" gives 2.
        var count = 0
        var index = 0
        while (index < length) {
            if (this[index] == '#') count++
            index++
        }
        return count
    }

    /** 将当前编辑态媒体打包为预览参数并打开预览页。 */
    private fun openDynamicPreview() {
        // Only items with a non-blank url are previewed; with none, a toast shows and the preview
        // does not open.
        val previewMedia = results
            .filter { it.url.isNotBlank() }
            .map { DynamicPreviewMedia(it.url, it.width, it.height) }
        if (previewMedia.isEmpty()) {
            toast("请选择发布的图片或视频资源")
            return
        }

        val previewData = DynamicPreviewModel(
            binding.etidTitle.text?.toString().orEmpty(),
            binding.etidContent.text?.toString().orEmpty(),
            binding.etidContent.getTopicsForSubmit(),
            binding.etidContent.getAtUsersForSubmit().map {
                DynamicAtUserInfo(
                    it.userId,
                    it.nickName,
                    it.pos,
                )
            },
            if (mediaTypedy == 2 || results.any { it.type == 2 }) 2 else 1,
            previewMedia,
            videoDuration,
            location,
            authority,
            binding.tvContent.text?.toString().orEmpty(),
            associatedType,
            associatedId,
            binding.tvContentRush.text?.toString().orEmpty(),
            AppConfig.nickname,
            AppConfig.avatar,
        )
        // Panels and the keyboard close before leaving for the preview.
        binding.cvMentionPanel.visibility = View.GONE
        hideTopicPanel()
        hideSoftInput()
        startActivity(DynamicPreviewActivity.createIntent(this, previewData))
    }

    /** 统一处理发布入口的标题、内容、@人数、媒体存在性、视频压缩和发布中状态。 */
    private fun postSaveFile() {
        // Reads title, body, topics and mentions from the views first. Validation then runs in
        // this order: mention count, empty title, then presence of media.
        title = binding.etidTitle.text.toString()
        val inputContent = binding.etidContent.text.toString()
        topics = binding.etidContent.getTopicsForSubmit()
        val uniqueAtUsers = binding.etidContent.getAtUsersForSubmit()
        if (uniqueAtUsers.size > MAX_MENTION_USER_COUNT) {
            toast("动态发布最多@${MAX_MENTION_USER_COUNT}个人")
            return
        }
        atUsers = uniqueAtUsers
        content = inputContent
        if (title.isEmpty()) {
            toast("请输入标题")
            return
        }
        Log.d("results=========", results.toString())
        // Already-remote items go straight into photolist; the cover is set now only when it is
        // remote.
        photolist.clear()
        // 已经是网络地址的文件，直接作为最终上传结果。
        results.filter { it.url.contains("http") }.forEach {
            photolist.add(FileList("", it.type, it.url, width = it.width, height = it.height))
        }
        dycover = results.firstOrNull { it.url == selectedCoverPath && it.url.contains("http") }?.url.orEmpty()

        // 找出本地资源
        var resultslist = results.filter { it.url.isNotEmpty() && !it.url.contains("http") }
        // The local items are the ones that still need uploading.
        Log.d("resultslist=========", resultslist.toString())
        // At least one local or remote item is required.
        if (resultslist.isEmpty() && photolist.isEmpty()) {
            toast("请选择发布的图片或视频资源")
            return
        }
        // beginPublishing refuses a second run. From here the button stays disabled until an
        // outcome resets it or the page closes.
        if (!beginPublishing()) return
        // Clears mappings left from an earlier attempt.
        uploadPathMap.clear()
        if (resultslist.isNotEmpty()) {
            // 仅当发布视频时才进行压缩。
            val video = resultslist.firstOrNull { it.type == 2 && File(it.url).exists() }
            // Only the first local video whose file exists is compressed; images upload unchanged.
            if (video != null) {
                dialogManager.show()
                val file = File(video.url)
                // 读取不到时长时退回已记录的视频时长
                val durationMs = runCatching { VideoUtils.getMetadata(file).durationMs }
                    .getOrDefault(videoDuration * 1000L)
                    .coerceAtLeast(1L)
                // Unreadable metadata falls back to the recorded seconds, clamped to at least 1
                // ms. Videos up to 90 s aim for 75 MB (78,643,200 bytes); longer ones aim for 95
                // MB.
                val targetSizeMb = if (durationMs <= VIDEO_DURATION_BOUNDARY_MS) {
                    SHORT_VIDEO_TARGET_SIZE_MB
                } else {
                    LONG_VIDEO_TARGET_SIZE_MB
                }
                // The output goes to cacheDir, named "compressed_" plus the original name.
                VideoCompressUtils.compress(
                    file,
                    File(cacheDir.absolutePath),
                    "compressed_" + file.name,
                    HighQualityStrategy(durationMs, BYTES_PER_MB * targetSizeMb),
                    object : VideoCompressCallback {
                        override fun onProgress(percent: Float) {}

                        override fun onComplete(outputFile: File) {
                            // Records the mapping so mergeUploadedMedia can match the result's
                            // imagePath, then points the video item at the compressed file.
                            uploadPathMap[video.url] = outputFile.absolutePath
                            resultslist = resultslist.map {
                                if (it == video) it.copy(url = outputFile.absolutePath) else it
                            }
                            executeUpload(resultslist)
                        }

                        override fun onError(code: Int, message: String) {
                            // A compression failure still uploads the original file.
                            executeUpload(resultslist)
                        }
                    },
                )
            } else {
                // 直接走上传
                dialogManager.show()
                executeUpload(resultslist)
            }
        } else {
            // With only remote media there is nothing to upload, so the post is submitted
            // directly.
            dialogManager.show()
            postSaveSubmit()
        }
    }

    private fun beginPublishing(): Boolean {
        // Returns false without changes when a publish is already running; otherwise it marks the
        // run as started and disables the submit button.
        if (isPublishing) return false
        isPublishing = true
        hasSubmittedPublishRequest = false
        binding.tvSubmitDynamic.isEnabled = false
        return true
    }

    fun resetPublishingState() {
        // Ends a run: it allows a new publish and re-enables the button.
        isPublishing = false
        hasSubmittedPublishRequest = false
        binding.tvSubmitDynamic.isEnabled = true
    }

    /** 通过事件通知上传本地资源，结果由 upload_image_home_send 事件返回。 */
    internal fun executeUpload(resultslist: List<AddDynamicImgModel>) {
        val list = mutableListOf<UploadFileList>()
        resultslist.forEach {
            LogCat.d("压缩视频成功2" + it.url)
            // Each item becomes an UploadFileList with an empty title and its type, path and size.
            list.add(UploadFileList("", it.type, it.url, width = it.width, height = it.height))
        }
        // Sent on "upload_file_notice"; the loading title then follows the upload_dynamic_progress
        // events.
        sendEvent(UploadOssEvent(20, false, list, "APP_FEED"), "upload_file_notice")
    }

    private fun postSaveSubmit() {
        // Runs at most once per publish run, and never outside one.
        if (!isPublishing || hasSubmittedPublishRequest) return
        hasSubmittedPublishRequest = true
        scopeNetLife {
            val success = Post<Boolean>("tjk/share/add") {
                // A 300 s connect, read and write timeout for this request.
                setClient {
                    connectTimeout(300, TimeUnit.SECONDS)
                    readTimeout(300, TimeUnit.SECONDS)
                    writeTimeout(300, TimeUnit.SECONDS)
                }
                // The body is built with the gson helper; isRush is sent as circleShare.
                gson(
                    "title" to title,
                    "content" to content,
                    "topics" to topics,
                    "atUsers" to atUsers,
                    "authority" to authority,
                    "location" to location,
                    "province" to province,
                    "city" to city,
                    "status" to status,
                    "mediaType" to mediaTypedy,
                    "videoDuration" to videoDuration,
                    "associatedType" to associatedType,
                    "associatedId" to associatedId,
                    "coverImage" to dycover,
                    "circleShare" to (if (isRush) 1 else 0),
                    "fileList" to photolist,
                )
            }.await()
            dialogManager.dismiss()
            if (success) {
                // On success the stored draft is cleared, a toast matching status shows, the
                // refresh and close tags go out, and the page closes.
                AppConfig.addDynamicDraftData = ""
                if (status == 1) {
                    toast("发布成功")
                } else {
                    toast("保存成功")
                }
                sendTag("refresh_userinfo_data")
                sendTag("close_publish_type_pop")
                finish()
            } else {
                dialogManager.dismiss()
                // On a false result the button is re-enabled so the user can retry.
                resetPublishingState()
                if (status == 1) {
                    toast("发布失败")
                } else {
                    toast("保存失败")
                }
                sendTag("close_publish_type_pop")
            }
        }.catch {
            // On an exception the error is handled, the loading popup closes and a new publish is
            // allowed.
            handleError(it)
            dialogManager.dismiss()
            resetPublishingState()
            sendTag("close_publish_type_pop")
        }
    }

    fun saveDraft() {
        DialogManager(this).showOkCancelDialog(
            "是否保存此动态到本地草稿？",
            "保存",
            "不保存",
            true,
            object : DialogManager.AbsOkDialogListener() {
                // Saving writes the draft only when there is content; the page closes either way.
                override fun onOk() {
                    if (hasLocalDraftContent()) {
                        AppConfig.addDynamicDraftData =
                            defaultJson.encodeToString(LocalDynamicDraft.serializer(), buildLocalDynamicDraft())
                        toast("保存成功")
                        sendTag("close_publish_type_pop")
                    }
                    finish()
                }

                // Declining deletes any stored draft and closes the page.
                override fun onCancel() {
                    AppConfig.addDynamicDraftData = ""
                    finish()
                }
            },
        )
    }

    private fun buildLocalDynamicDraft(): LocalDynamicDraft {
        // Copies the non-empty media and reads the texts from the views, so the draft matches what
        // is on screen.
        val mediaList = results.filter { it.url.isNotEmpty() }.map { it.copy() }
        val draftAtUsers = binding.etidContent.getAtUsersForSubmit().map {
            LocalDynamicDraftAtUser(it.userId, it.nickName, it.pos)
        }
        // 未记录媒体类型时按已选媒体推断
        val draftMediaType = if (mediaTypedy > 0) {
            // When no type is recorded, the type is inferred: 2 if any video exists, 1 if any
            // media exists, otherwise 0.
            mediaTypedy
        } else if (mediaList.any { it.type == 2 }) {
            2
        } else if (mediaList.isNotEmpty()) {
            1
        } else {
            0
        }
        return LocalDynamicDraft(
            title = binding.etidTitle.text?.toString().orEmpty(),
            content = binding.etidContent.text?.toString().orEmpty(),
            atUsers = draftAtUsers,
            mediaList = mediaList,
            coverPath = selectedCoverPath,
            mediaType = draftMediaType,
            videoDuration = videoDuration,
            location = location,
            province = province,
            addressText = binding.tvAddress.text?.toString().orEmpty(),
            authority = authority,
            authorityText = binding.tvContent.text?.toString().orEmpty(),
            isRush = isRush,
            associatedType = associatedType,
            associatedId = associatedId,
            associatedTitle = binding.tvContentRush.text?.toString().orEmpty(),
        )
    }

    /**
     * Text counts only when it is not blank. Media, a location, a non-zero visibility or a linked
     * id also count.
     */
    private fun hasLocalDraftContent(): Boolean {
        return !binding.etidTitle.text.isNullOrBlank() ||
            !binding.etidContent.text.isNullOrBlank() ||
            results.any { it.url.isNotEmpty() } ||
            location.isNotEmpty() ||
            authority != 0 ||
            associatedId.isNotEmpty()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // In edit mode the back key is handled normally; otherwise it reopens the picker and is
        // consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (is_edit) {
                return super.onKeyDown(keyCode, event)
            }
            backToGallery()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    companion object {
        /**
         * mediaJson must be a JSON list of AddDynamicImgModel, which restoreInitialMedia decodes;
         * the duration is in seconds.
         */
        fun createIntent(context: Context, mediaJson: String, mediaType: Int, videoDuration: Int): Intent {
            return Intent(context, AddNewDynamicActivity::class.java).apply {
                putExtra(EXTRA_INITIAL_MEDIA, mediaJson)
                putExtra(EXTRA_INITIAL_MEDIA_TYPE, mediaType)
                putExtra(EXTRA_INITIAL_VIDEO_DURATION, videoDuration)
            }
        }

        private const val TOPIC_PAGE_SIZE = 10
        private const val MAX_VISIBLE_TOPIC_COUNT = 4
        private const val TOPIC_ITEM_HEIGHT_DP = 48f
        private const val INPUT_PANEL_SPACING_DP = 8f
        private const val MAX_MENTION_USER_COUNT = 10
        /**
         * How long typing must pause before a topic search starts.
         */
        private const val TOPIC_SEARCH_DEBOUNCE_MS = 200L

        /** 不超过 90 秒：75MB */
        private const val SHORT_VIDEO_TARGET_SIZE_MB: Long = 75
        /**
         * The boundary between the short-video and long-video size targets.
         */
        private const val VIDEO_DURATION_BOUNDARY_MS: Long = 90_000

        /** 大于 90 秒：95MB */
        private const val LONG_VIDEO_TARGET_SIZE_MB: Long = 95
        private const val BYTES_PER_MB = 1024L * 1024L
        private const val EXTRA_INITIAL_MEDIA = "extra_initial_media"
        private const val EXTRA_INITIAL_MEDIA_TYPE = "extra_initial_media_type"
        private const val EXTRA_INITIAL_VIDEO_DURATION = "extra_initial_video_duration"
    }

}
