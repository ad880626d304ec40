/*
 * Drives a three-step form for publishing a part-time job. Step 1 collects company qualification
 * (name, size, logo, business licence) and is skipped whenever AppConfig.enterpriseAuth is 1. Step
 * 2 collects the job, schedule, reward and work-environment media, and step 3 the publish days and
 * payment choice. Every field lives in an AddPartTimeModel bound as binding.task; it comes from
 * the intent, a stored draft or a renewal detail request, and setDataView normalises it. On
 * publish, any local video is compressed, local files are uploaded through an event whose reply
 * fills in their URLs, and only then is the job posted, a pay token fetched, an order created and
 * the chosen payment launched; drafts go to AppConfig as JSON instead.
 */
package com.solvanex.tjk.ui.parttime

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.activity.OnBackPressedCallback
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import com.welrevik.filepicker.FilePicker
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.drake.logcat.LogCat
import com.drake.softinput.hideSoftInput
import com.drake.tooltip.toast
import com.solvanex.common.base.BaseFragment
import com.solvanex.datastore.AppConfig
import com.solvanex.open.ImagePopupView
import com.solvanex.open.TaskTypeModel
import com.solvanex.open.util.PayResult
import com.solvanex.open.util.SoftKeyBoardListener
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.FragmentParttimePublishBinding
import com.solvanex.tjk.databinding.ItemAddTaskPhotoBinding
import com.solvanex.tjk.ui.fragment.hometask.taskpool.FileList
import com.solvanex.tjk.ui.task.TaskReleaseCombinedActivity
import com.solvanex.tjk.ui.task.TaskTagModel
import com.solvanex.util.compress.VideoCompressUtils
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.blankj.utilcode.util.SpanUtils
import com.drake.brv.utils.models
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.hjq.permissions.permission.PermissionLists
import com.solvanex.common.ext.getAttrColor
import com.solvanex.open.ext.showPermissionDialog
import com.solvanex.tjk.ui.skill.TaskSkillConfigModel
import com.solvanex.util.GlideEngine
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.solvanex.common.badapter.BindingAdapter
import com.solvanex.common.ext.defaultJson
import com.solvanex.common.ext.getFormattedAmount
import com.solvanex.open.DialogTextViewCenter
import com.solvanex.util.qiniu.prefixQN
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import kotlinx.serialization.decodeFromString
import android.text.Editable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import com.drake.channel.receiveEvent
import com.drake.channel.receiveTag
import com.drake.spannable.movement.ClickableMovementMethod
import com.drake.spannable.setSpan
import com.drake.spannable.span.HighlightSpan
import com.solvanex.common.ext.allowChineseEnglishNumberDash
import com.solvanex.common.ext.toTagList
import com.solvanex.model.config.GlobalConfig
import com.solvanex.open.map.MapModel
import com.therouter.TheRouter
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.drake.statusbar.getNavigationBarHeight
import com.drake.statusbar.isNavigationBar
import com.solvanex.open.BottomWeekTypeView
import com.solvanex.open.ext.showPermissions
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.RegexUtils
import com.solvanex.tjk.ui.widget.BottomUserTimePopupView
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import java.util.Calendar
import com.solvanex.open.BottomTaskTypeView
import com.solvanex.open.CustomBubbleAttachPopup
import com.solvanex.open.util.ClickUtils
import com.lxj.xpopup.enums.PopupPosition
import kotlin.ranges.coerceIn
import kotlin.text.contains
import kotlin.text.isBlank
import kotlin.text.toDoubleOrNull
import kotlin.text.toIntOrNull
import kotlin.text.trim
import com.blankj.utilcode.util.TimeUtils
import com.drake.channel.sendEvent
import com.solvanex.common.util.ChineseEnglishNumberDashFilter
import com.solvanex.open.TaskReleaseAskPopup
import com.solvanex.open.UploadFileList
import com.solvanex.open.UploadOssEvent
import com.solvanex.tjk.ui.widget.BottomWorkTimeStartEndPop
import com.solvanex.util.compress.HighQualityStrategy
import com.solvanex.util.compress.VideoCompressCallback
import com.solvanex.util.compress.VideoUtils
import java.io.File
import com.solvanex.common.ext.getDefaultJson
import com.solvanex.open.util.DateUtils
import kotlinx.serialization.encodeToString
import com.solvanex.common.ext.gson
import android.util.Log
import com.alipay.sdk.app.PayTask
import com.drake.channel.sendTag
import com.drake.net.Get
import com.solvanex.model.enhance.Json
import com.solvanex.open.OrderBeanModel
import com.solvanex.open.PasswordKeyboardPopup
import com.solvanex.open.payment.HjPayLauncher
import com.solvanex.open.payment.HjWeChatMiniProgramPayLauncher
import com.solvanex.open.util.WXPayUtils
import com.solvanex.tjk.dialog.DialogManager
import com.solvanex.tjk.ui.task.TaskAmountModel
import com.solvanex.tjk.ui.widget.BottomPaymentPopView
import android.graphics.Rect
import kotlin.math.max
import kotlin.math.min
import kotlin.ranges.coerceAtMost

/**
 * 兼职发布 Fragment
 */

class PartTimePublishFragment :
    BaseFragment<FragmentParttimePublishBinding>(R.layout.fragment_parttime_publish),
    View.OnClickListener {
    /**
     * Set once in initView: true when the incoming model already has a uuid and its status is not
     * 10000, the status saveTaskDraft gives local drafts. It selects loadRenewalDetail over the
     * plain setDataView path and feeds skipRenewalEnterpriseInfo.
     */
    private var isRenewal = false

    // 续期发布且已完成企业认证时跳过企业信息
    private val skipRenewalEnterpriseInfo: Boolean
        get() = isRenewal && AppConfig.enterpriseAuth == 1

    /**
     * Filled by getData from the model's tags, with a trailing placeholder of type 0 when fewer
     * than four tags exist. Every place that submits tags filters out type 0. syncTaskData and
     * onDestroy check isInitialized before touching it.
     */
    lateinit var taglist: MutableList<TaskTagModel>
    /**
     * Becomes true only when the user chooses to continue a stored draft in checkDraft. After a
     * successful publish, postSaveSubmit then empties the stored draft data.
     */
    var is_show_draft_edit: Boolean = false

    var is_add_task: Boolean = false
    /**
     * Milliseconds last chosen in the work-time popup, together with end_time. They are handed
     * back to BottomWorkTimeStartEndPop so it reopens on the previous choice.
     */
    private var start_time: Long = 0
    private var end_time: Long = 0
    /**
     * Whether the member-privilege discount is applied. getSkillConfig sets it from the remaining
     * free count, the VIP row toggles it, applyFreePublishState and restorePaidPublishState clear
     * it, and it is sent as usePrivilege when the order is created.
     */
    var is_vip_pay: Boolean = false
    /**
     * Fee tier index reported by BottomPaymentPopView. passWordVerify looks it up in feeConfigList
     * to add that tier's fee to the amount, unless is_vip_pay is set.
     */
    var index_fee: Int = 0
    /**
     * Whether free publishing is selected. applyFreePublishState sets it and
     * restorePaidPublishState clears it. While it is true the amount field is locked, the discount
     * is subtracted in the amount watcher, and the order request carries it as freePublish.
     */
    private var is_check_ptfee: Boolean = false

    /**
     * Chooses the branch in postSaveFile: true saves a local draft, false runs full validation and
     * then the publish flow. Each caller sets it just before calling postSaveFile.
     */
    private var isDraft: Boolean = false

    //是否为编辑状态
    var is_edit: Boolean = false
    /**
     * Makes checkDraft prompt at most once per fragment instance. It is set before the stored JSON
     * is read, so a later call returns early even if the list turned out empty.
     */
    private var hasCheckedDraft = false
    private var model: AddPartTimeModel? = null
    /**
     * The visible step, from 1 to 3. showStep is the only writer and never leaves it at 1 while
     * enterpriseAuth is 1; onClick, goPreviousStep and the auth refresh handler branch on it.
     */
    private var currentStep = 1
    private val filePicker = FilePicker.getInstance(this)
    /**
     * Discount amount from the prepare request. It is subtracted from the entered amount whenever
     * the VIP or free-publish option is active. The result never goes below zero on the watcher
     * and free paths.
     */
    private var discountAmount = 0.0
    private var feeStr = ""
    /**
     * Value written into publishDays and the amount field when free publishing is chosen. It comes
     * from discountAmountStr when the prepare response reports free publishes, or else from the
     * formatted discountAmount the first time the free option is tapped.
     */
    private var freePublishDays = ""
    /**
     * Display path of the licence image: a local path or a prefixQN URL. An empty string means no
     * licence is attached, and the preview and delete clicks do nothing in that case.
     */
    var businessLicenseImage = ""
    /**
     * Set when the user opens enterprise authentication. The next refresh_userinfo_data tag then
     * moves to step 2 instead of closing the page, and clears this flag.
     */
    private var awaitingEnterpriseAuth = false
    private var is_task_draft = false
    /**
     * Chosen weekdays as TaskTypeModel entries; id is 1 for Monday through 7 for Sunday. Labels
     * built from it are joined with "、", and the ids stored on the model are joined with a
     * full-width comma.
     */
    private var weekdatalist: MutableList<TaskTypeModel> = mutableListOf()
    /**
     * Id returned by VideoCompressUtils.compress while a compression is running. It is cleared on
     * completion or error, and cancelled in onDestroyView so a finished compression cannot touch a
     * destroyed view.
     */
    private var environmentCompressionTaskId: Int? = null
    /**
     * Last keyboard height in pixels, 0 when hidden. scrollToView does nothing while it is 0, and
     * focus changes reuse it to recompute padding.
     */
    private var keyboardVisibleHeight: Int = 0
    /**
     * Bottom padding of the scroll content before any keyboard padding is added.
     * updateKeyboardAvoidance always adds the keyboard height to this base, so repeated calls
     * never add up.
     */
    private var originalScrollBottomPadding = 0
    private var keyboardChangeListener: SoftKeyBoardListener.OnSoftKeyBoardChangeListener? = null
    private var keyboardScrollRunnable: Runnable? = null
    /**
     * Stays false until setupKeyboardScrollListener has captured the base padding. Until then the
     * inset listener and updateKeyboardAvoidance ignore keyboard changes, and onDestroyView sets
     * it back to false first.
     */
    private var keyboardAvoidanceReady = false

    /**
     * Every media entry of the form, told apart by fileType: 0 image, 4 video, 3 business licence,
     * 5 company logo. An empty fileUrl means the file is still local and imagePath holds its path.
     * Once uploaded, fileUrl holds the server value and imagePath the display path.
     */
    var filephotolist: MutableList<FileList> = mutableListOf()
    /**
     * Entries that already have server URLs. uploadPartTimeFiles and the upload handler rebuild it
     * before postSaveSubmit, which takes the licence URL from here.
     */
    private val photolist: MutableList<FileList> = mutableListOf()

    /**
     * One lazily built, non-cancellable loading popup for the whole publish flow. Its title is
     * changed to show compression progress and upload state, and every failure path dismisses it.
     */
    val dialogManager by lazy {
        XPopup.Builder(requireContext())
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asLoading("正在发布...")
    }

    /**
     * Payment channel: 1 matches ivAlpayCheck and the PayTask path, 2 matches ivPayCheck and the
     * WXPayUtils path. The value is sent as payType and selects the launcher in postCreate.
     */
    var pay_type = 1
    /**
     * Order number from the pay token. postSaveSubmit resets it, postCreate sets it, and
     * payErrorGoPendingPay only opens the pending-pay page when it is non-empty.
     */
    private var orderNo = ""
    /**
     * Local picks handed back to PictureSelector so earlier choices show as selected. Entries are
     * removed when their file is deleted or uploaded, and re-pointed when a video is compressed.
     */
    var selectedData: ArrayList<LocalMedia> = ArrayList()

    // 支付结果回调
    val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        // Receives the result map that playOrderAliPay posts from its worker thread with what = 1.
        // It ignores messages once the fragment is detached, because the branches below toast and
        // finish the activity.
        override fun handleMessage(msg: Message) {
            if (isAdded && msg.what == 1) {
                @Suppress("UNCHECKED_CAST")
                val payResult = PayResult(msg.obj as MutableMap<String, String>)
                val result = payResult.result
                val resultStatus = payResult.resultStatus
                LogCat.d("$result OKPRFLresultStatus $resultStatus")
                // Only a status equal to PAYMENT_SUCCESS_CODE counts as paid. On any other status
                // the order is opened on the pending-pay page before closing. Both paths close the
                // publish popup and finish the activity after 500 ms, which lets the toast appear
                // first.
                if (TextUtils.equals(resultStatus, PAYMENT_SUCCESS_CODE)) {
                    toast("支付成功")
                    notifyPublishFlowFinished()
                    postDelayed({ activity?.finish() }, 500L)
                    return
                }
                toast("支付失败")
                payErrorGoPendingPay()
                notifyPublishFlowFinished()
                postDelayed({ activity?.finish() }, 500L)
            }
        }
    }

    /**
     * Builds the page in a fixed order. It sets up the header and keyboard insets, reads the
     * intent flags and model, and prepares the media grid before any data fills it. It then loads
     * either renewal details or the local model and installs watchers before the keyboard listener
     * wraps their focus handlers. Finally it picks the starting step, fetches prices and may offer
     * a stored draft.
     */
    override fun initView() {
        val density = resources.displayMetrics.density
        // Header height is 88 dp plus the status bar inset. For example, at density 3 with a 72 px
        // status bar, that is 264 + 72 = 336 px.
        val defaultHeaderHeightPx = (88 * density).toInt()
        ViewCompat.setOnApplyWindowInsetsListener(binding.clView) { _, insets ->
            val statusTopPx = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            val headerHeightPx = defaultHeaderHeightPx + statusTopPx
            // Padding and height are only written when they differ, so a repeated inset dispatch
            // does not request a new layout each time.
            if (binding.clPublishHeader.paddingTop != statusTopPx) {
                binding.clPublishHeader.updatePadding(top = statusTopPx)
            }
            if (binding.clPublishHeader.layoutParams.height != headerHeightPx) {
                binding.clPublishHeader.updateLayoutParams {
                    height = headerHeightPx
                }
            }
            if (keyboardAvoidanceReady) {
                val keyboardVisible = insets.isVisible(WindowInsetsCompat.Type.ime())
                val imeBottomPx = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
                val navigationBottomPx =
                    insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
                // The IME inset includes the navigation bar, so the bar is subtracted and the
                // result clamped at 0. For example, an IME bottom of 900 px over a 126 px bar
                // gives a 774 px keyboard.
                val keyboardHeightPx = if (keyboardVisible) {
                    (imeBottomPx - navigationBottomPx).coerceAtLeast(0)
                } else {
                    0
                }
                updateKeyboardAvoidance(keyboardHeightPx)
            }
            // Insets are returned unchanged, so child views still receive them.
            insets
        }
        is_edit = activity?.intent?.getBooleanExtra("is_edit", false) ?: false
        is_task_draft = activity?.intent?.getBooleanExtra("is_task_draft", false) ?: false
        binding.click = this
        // Dragging the scroll view hides the keyboard. Returning false lets the scroll view still
        // handle the drag.
        binding.nsvScroll.setOnTouchListener { _, event ->
            if (event.actionMasked == MotionEvent.ACTION_MOVE) {
                hideSoftInput()
            }
            false
        }
        // 获取AddPartTimeModel数据（从 Intent extras 或创建新的）
        model = activity?.intent?.extras?.getSerializable("DataModel") as? AddPartTimeModel
            ?: AddPartTimeModel()
        // The intent's serialised model is used when present; otherwise a blank AddPartTimeModel
        // is created, so model is never null after this point.
        LogCat.d(model)
        // Must run before setDataView or loadRenewalDetail, because updateRecruitImageModels
        // assigns models to the grid configured here.
        setupRecruitImages()

        // 判断是否是续期发布：有 uuid 且 status 不为 10000
        val modelData = model
        isRenewal = modelData?.uuid?.isNotEmpty() == true && modelData.status != 10000
        if (isRenewal) {
            // 续期发布：加载详情
            loadRenewalDetail()
        } else {
            // 正常发布流程
            binding.task = model
            // Only the non-renewal path binds the model at once. The renewal path binds it after
            // the detail request returns.
            setDataView()
        }

        binding.lifecycleOwner = this
        // The form starts on payment channel 1 (pay_type's default). getSkillConfig may replace
        // this when free publishing is available.
        binding.ivAlpayCheck.isSelected = true
        binding.ivPayCheck.isSelected = false
        // 设置考勤监听
        setAttendanceListener()
        // 设置文本变化监听
        setupTextWatcher()

        // This listener must be set before setupKeyboardScrollListener, which reads the existing
        // focus listener and wraps it; a listener set afterwards would replace the wrapper.
        binding.stepOneContentNew.editRecruitCountNew.setOnFocusChangeListener { view, hasFocus ->
            // 失去焦点时将招募人数限制在 1~100 之间
            if (!hasFocus) {
                val editText = view as EditText
                val inputText = editText.text.toString()
                // Empty or non-numeric text falls back to 1 before clamping, so "" becomes 1 and
                // "250" becomes 100. The text and the model both receive the clamped value.
                val number = inputText.toIntOrNull() ?: 1
                val correctedValue = number.coerceIn(1, 100)
                binding.task?.recruitCount = correctedValue.toString()
                editText.setText(correctedValue.toString())
            }
        }

        // Users with enterpriseAuth 1 start on step 2; showStep would redirect a request for step
        // 1 anyway.
        val initialStep = if (AppConfig.enterpriseAuth == 1) 2 else 1
        showStep(initialStep)

        // 注册返回按钮回调，兼容手势返回
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Back and back gestures step backwards through the form instead of closing it
                    // straight away; goPreviousStep finishes only from the first reachable step.
                    goPreviousStep()
                }
            })
        // Runs after every field listener above, so its wrapping keeps their behaviour and then
        // adds keyboard avoidance.
        setupKeyboardScrollListener()

        // ---------- 解决输入框与外层滚动的滑动冲突 ----------
        binding.stepOneContentNew.etidContentNew.setOnTouchListener { view, event ->
            view.parent.requestDisallowInterceptTouchEvent(true)
            // The parent is told not to intercept touches while the description field is touched,
            // so the field scrolls its own text. The flag is released on ACTION_UP so the outer
            // scroll view works again.
            if ((event.action and MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                // 松开, 恢复改变
                view.parent.requestDisallowInterceptTouchEvent(false)
            }
            return@setOnTouchListener false
        }
        // Prices and free-publish options load alongside the rest of the page; their views update
        // whenever the request returns.
        getSkillConfig()
        val activity = activity
        // Inside TaskReleaseCombinedActivity the draft prompt only appears when that activity's
        // tabIndex is 0. Any other host always checks for drafts.
        if (activity is TaskReleaseCombinedActivity) {
            if (activity.tabIndex == 0) {
                checkDraft()
            }
        } else {
            checkDraft()
        }
    }

    /**
     * Clears keyboard state first, so late inset callbacks are ignored. It then drops the pending
     * scroll, cancels any running compression, whose callbacks also check the view, and dismisses
     * the loading popup before the binding goes away.
     */
    override fun onDestroyView() {
        // 清理键盘避让相关状态
        keyboardAvoidanceReady = false
        keyboardScrollRunnable?.let { binding.nsvScroll.removeCallbacks(it) }
        keyboardScrollRunnable = null
        keyboardChangeListener = null
        environmentCompressionTaskId?.let { VideoCompressUtils.cancel(it) }
        environmentCompressionTaskId = null
        dialogManager.dismiss()
        super.onDestroyView()
    }

    private fun setupRecruitImages() {
        // A four-column grid. Items with fileType -1 are the add-button placeholder and use the
        // upload layout; all others use the photo layout.
        binding.stepOneContentNew.rvFileTaskImg.grid(4).setup {
            addType<FileList> {
                if (fileType == -1) {
                    R.layout.item_part_time_media_upload
                } else {
                    R.layout.item_add_task_photo
                }
            }
            R.id.tv_detele_photo.onClick {
                val deleteItem = getModel<FileList>()
                // A deleted item is removed from all three lists. photolist matches by local path
                // or, when known, by URL, and selectedData by either LocalMedia path, so the
                // picker no longer shows it as selected.
                filephotolist.removeAll { it == deleteItem }
                photolist.removeAll {
                    it.imagePath == deleteItem.imagePath ||
                            (deleteItem.fileUrl.isNotEmpty() && it.fileUrl == deleteItem.fileUrl)
                }
                selectedData.removeAll {
                    it.realPath == deleteItem.imagePath || it.path == deleteItem.imagePath
                }
                // The model's recruitImages is recomputed before the grid is rebuilt, so preview
                // and submit see the same list.
                binding.task?.recruitImages = getRecruitMediaPaths()
                updateRecruitImageModels()
            }
            R.id.item.onClick {
                val item = getModel<FileList>()
                // The placeholder opens the picker and videos open the video preview; only images
                // reach the full-screen image popup.
                if (item.fileType == -1) {
                    selectRecruitImages()
                    return@onClick
                }
                if (item.fileType == FILE_TYPE_VIDEO) {
                    // Local videos carry a path in imagePath. The fileUrl fallback covers entries
                    // that only have a server value.
                    previewEnvironmentVideo(item.imagePath.ifBlank { item.fileUrl })
                    return@onClick
                }
                val binding = getBinding<ItemAddTaskPhotoBinding>()
                XPopup.Builder(requireContext()).asCustom(
                    ImagePopupView(
                        requireContext()
                    ).apply { setSingleSrcView(binding.img, item.imagePreview) }
                ).show()
            }
        }
    }

    companion object {
        const val FILE_TYPE_IMAGE = 0
        const val FILE_TYPE_BUSINESS_LICENSE = 3
        const val FILE_TYPE_VIDEO = 4
        const val FILE_TYPE_COMPANY_LOGO = 5

        private const val PAYMENT_SUCCESS_CODE = "9000"
        private const val KEYBOARD_SCROLL_DELAY_MILLIS = 250L
        /**
         * 1024 × 1024 bytes. The target sizes below are multiplied by it to get the byte budget
         * for HighQualityStrategy.
         */
        private const val BYTES_PER_MB = 1048576L
        /**
         * Target size for videos longer than VIDEO_DURATION_BOUNDARY_MS;
         * SHORT_VIDEO_TARGET_SIZE_MB applies up to and including it.
         */
        private const val LONG_VIDEO_TARGET_SIZE_MB = 95L
        private const val SHORT_VIDEO_TARGET_SIZE_MB = 75L
        private const val MAX_ASK_PRICE = 5.0
        private const val MAX_FILE_SIZE_MB = 20
        private const val MAX_IMAGE_COUNT = 9
        private const val MAX_VIDEO_COUNT = 1
        private const val MAX_VIDEO_DURATION_SECONDS = 180
        private const val MIN_REMARK_LENGTH = 20
        /**
         * 90 seconds. prepareEnvironmentVideos uses it as the boundary between the short and long
         * size targets.
         */
        private const val VIDEO_DURATION_BOUNDARY_MS = 90000L
        private const val VIDEO_DURATION_TOLERANCE_MS = 1000L
    }

    /**
     * Rebuilds the grid from filephotolist. Only images and videos count; they are sorted by
     * serverImagesIndex, highest first, and capped at nine. For example, three items give a grid
     * of four cells, the three plus an add placeholder, and a counter of "3/9". With no items the
     * grid is hidden and the large upload panel appears instead.
     */
    fun updateRecruitImageModels() {
        // 只展示工作环境的图片(0)和视频(4)
        val sorted = filephotolist
            .filter { it.fileType == FILE_TYPE_IMAGE || it.fileType == FILE_TYPE_VIDEO }
            .sortedByDescending { it.serverImagesIndex }
        val models = sorted
            .take(MAX_IMAGE_COUNT)
            .toMutableList()
        val hasImages = models.isNotEmpty()
        binding.stepOneContentNew.dtServiceImagesUpload.visibility = if (hasImages) View.GONE else View.VISIBLE
        binding.stepOneContentNew.rvFileTaskImg.visibility = if (hasImages) View.VISIBLE else View.GONE
        val uiModels = models.toMutableList()
        // 未满 9 个时追加一个添加按钮占位
        if (hasImages && models.size < MAX_IMAGE_COUNT) {
            uiModels.add(FileList(fileType = -1))
        }
        binding.stepOneContentNew.rvFileTaskImg.models = uiModels
        binding.stepOneContentNew.tvServiceImagesDescription.text = "展示真实工作环境，最多9个"
        binding.stepOneContentNew.tvEnvironmentCount.visibility = if (models.isEmpty()) View.GONE else View.VISIBLE
        binding.stepOneContentNew.tvEnvironmentCount.text = "${models.size}/9"
    }

    private fun selectRecruitImages() {
        // Only uploaded items, those with a URL, are counted here. Local picks are not counted
        // because they come back through selectedData, and the picker counts them towards
        // setMaxSelectNum itself. For example, two uploaded images leave room for 7.
        val selectedCount = filephotolist.count { (it.fileType == FILE_TYPE_IMAGE || it.fileType == FILE_TYPE_VIDEO) && it.fileUrl.isNotEmpty() }
        val remainCount = MAX_IMAGE_COUNT - selectedCount
        if (remainCount <= 0) {
            toast("工作环境图片和视频合计最多9个")
            return
        }
        val permission = PermissionLists.getReadMediaImagesPermission()
        showPermissionDialog(
            permission,
            "读取图片和相机权限",
            "为了正常使用图片上传、图片识别和拍照服务，请允许使用存储权限和相机权限。你可以通过系统“设置”来进行权限管理，是否允许？",
        ) { isGranted ->
            if (!isGranted) return@showPermissionDialog
            // 已有视频时只允许再选图片
            val videoCount = filephotolist.count { it.fileType == FILE_TYPE_VIDEO && it.fileUrl.isNotEmpty() }
            // Once an uploaded video exists the picker offers images only, which keeps the total
            // of videos at MAX_VIDEO_COUNT.
            val mimeType = if (videoCount >= 1) SelectMimeType.ofImage() else SelectMimeType.ofAll()
            PictureSelector.create(this)
                .openGallery(mimeType)
                .isWithSelectVideoImage(true)
                .setMaxVideoSelectNum(MAX_VIDEO_COUNT)
                .setFilterVideoMaxSecond(181)
                .setFilterVideoMinSecond(1)
                .setRecordVideoMaxSecond(MAX_VIDEO_DURATION_SECONDS)
                .setSelectMaxDurationSecond(MAX_VIDEO_DURATION_SECONDS)
                .isOriginalControl(true)
                .isOriginalSkipCompress(true)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(remainCount)
                .setSelectedData(selectedData)
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        // The selector gets selectedData back on the next pick, so the result is
                        // the full choice. All local type 0 and 4 entries are therefore replaced
                        // rather than appended to, which avoids duplicates.
                        selectedData = result ?: ArrayList()
                        // Only local images and videos are removed; uploaded entries stay, so
                        // earlier uploads are kept next to the new choice.
                        val existing = filephotolist.filter { (it.fileType == FILE_TYPE_IMAGE || it.fileType == FILE_TYPE_VIDEO) && it.fileUrl.isEmpty() }
                        filephotolist.removeAll(existing)
                        selectedData?.forEach {
                            // Compressed items use compressPath; the others use their available path.
                            if (it.isCompressed || !it.availablePath.isNullOrEmpty()) {
                                val fileList = FileList(
                                    imagePath = if (it.isCompressed) it.compressPath else it.availablePath,
                                    fileType = if (PictureMimeType.isHasImage(it.mimeType)) FILE_TYPE_IMAGE else FILE_TYPE_VIDEO
                                )
                                filephotolist.add(fileList)
                            }
                        }
                        updateRecruitImageModels()
                    }

                    override fun onCancel() {}
                })
        }
    }

    /**
     * 获取招聘环境图片地址列表，按 models 当前展示顺序输出给发布请求。
     */
    fun getRecruitMediaPaths(): List<String> {
        // Builds the media list in the same order as the grid. The server URL is preferred and the
        // local path is the fallback, so the list can mix both before upload; blank entries are
        // dropped.
        return filephotolist.filter { it.fileType == FILE_TYPE_IMAGE || it.fileType == FILE_TYPE_VIDEO }
            .sortedByDescending { it.serverImagesIndex }
            .map { if (it.fileUrl.isEmpty()) it.imagePath else it.fileUrl }
            .filter { it.isNotBlank() }
    }

    /**
     * Plain accessors for the fee text and discount amount filled by getSkillConfig.
     */
    fun getFeeStr(): String = feeStr

    fun setFeeStr(value: String) {
        feeStr = value
    }

    fun getDiscountAmount(): Double = discountAmount

    fun setDiscountAmount(value: Double) {
        discountAmount = value
    }

    /**
     * Fetches the publish price setup and applies it to the payment section. The VIP branch runs
     * first and the free-publish branch second. When both are available, applyFreePublishState
     * clears is_vip_pay, so free publishing wins. Without free publishes, channel 1 is selected
     * and pay_type reset to 1.
     */
    fun getSkillConfig() {
        scopeNetLife {
            val res = Post<TaskSkillConfigModel>("tjk/app/publish/prepare") {
                json(
                    "bizType" to 0,
                    "businessType" to 4
                )
            }.await()
            setDiscountAmount(res.discountAmount)
            setFeeStr(res.feeStr)
            if (res.vipFreePublishRemainCount > 0) {
                binding.tvDiscountMoney.text = "会员特权  - ${formatPublishAmount(res.discountAmountStr)}"
                binding.tvDiscount.visibility = View.VISIBLE
                binding.tvDiscountMoney.visibility = View.VISIBLE
                binding.clVip.visibility = View.VISIBLE
                binding.ivCheckVip.isSelected = true
                is_vip_pay = true
            } else {
                binding.tvDiscount.visibility = View.GONE
                binding.tvDiscountMoney.visibility = View.GONE
                binding.clVip.visibility = View.GONE
                binding.ivCheckVip.isSelected = false
                is_vip_pay = false
            }
            if (res.freePublishNum > 0) {
                // discountAmountStr doubles as the free-publish value and becomes the publishDays
                // value that applyFreePublishState writes into the amount field.
                freePublishDays = res.discountAmountStr
                binding.clPtFee.visibility = View.VISIBLE
                binding.tvPayPtfee.text = "免费发布（${res.freePublishNum}）"
                applyFreePublishState()
            } else {
                freePublishDays = ""
                binding.clPtFee.visibility = View.GONE
                binding.ivCheckPtfee.isSelected = false
                is_check_ptfee = false
                binding.ivAlpayCheck.isSelected = true
                binding.ivPayCheck.isSelected = false
                pay_type = 1
            }
            // 会员权限(已使用次数/总次数)
            val activity = activity ?: return@scopeNetLife
            // Shows used/total member privileges, with the used count derived as total minus
            // remaining. For example, a total of 5 with 2 remaining shows "会员权限(3/5)". The
            // fragment must still be attached, because the colours are resolved against the
            // activity.
            SpanUtils.with(binding.tvPayVip).append("会员权限(")
                .setForegroundColor(getAttrColor(com.solvanex.theme.R.attr.color_999999, activity)).append((res.vipFreeTotalCount - res.vipFreePublishRemainCount).toString())
                .setForegroundColor(getAttrColor(com.solvanex.theme.R.attr.color_D47F48, activity)).append("/${res.vipFreeTotalCount})")
                .setForegroundColor(getAttrColor(com.solvanex.theme.R.attr.color_999999, activity)).create()
        }
    }

    /**
     * Normalises the bound model into form state. It keeps the start date text and millis in step,
     * maps company size to its label, rebuilds media lists from environmentMediaList and the
     * licence, applies reward, frequency and settlement selections, and refreshes the payment
     * checks. The three lists are cleared first, so calling it again after a draft choice or
     * renewal load does not duplicate media.
     */
    fun setDataView() {
        model?.let { task ->
            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { isLenient = false }
            // A stored timestamp wins and is formatted as yyyy-MM-dd. Otherwise the date text is
            // parsed strictly, and anything unparsable, including an empty string, gives 0.
            if (task.startTime > 0) {
                task.publishStartDate = dateFormat.format(Date(task.startTime))
            } else {
                task.startTime = runCatching {
                    dateFormat.parse(task.publishStartDate)?.time ?: 0L
                }.getOrDefault(0L)
            }
            if (task.companySize in 1..6) {
                task.publishCompanySize = task.companySize
            }
            // Sizes 1 to 6 index the labels below. For example, 3 gives "100-499人", while 0 or
            // anything out of range leaves size 0 and an empty label.
            task.companySize = task.publishCompanySize.takeIf { it in 1..6 } ?: 0
            task.publishCompanySizeText = listOf(
                "0-20人",
                "20-99人",
                "100-499人",
                "500-999人",
                "1000-9999人",
                "10000人以上"
            ).getOrNull(task.companySize - 1).orEmpty()
            if (task.enterpriseImage.isNotBlank()) {
                task.publishCompanyLogo = task.enterpriseImage
            }
            filephotolist.clear()
            photolist.clear()
            selectedData.clear()
            updateRewardTypeSelection(task.rewardType)
            // The work time is always edited as a start–end pair here, so the workTimeType 1 hour
            // branches in validation and syncTaskData are not reached from this form.
            task.workTimeType = 2
            binding.stepOneContentNew.tvWorkTimeNew.text =
                PartTimePublishTimeFormatter.format(task.workTimeStart, task.workTimeEnd)
            // updateWorkFrequencySelection also sets the reward unit from the frequency type. The
            // next line then reapplies the stored rewardWay, so the stored unit wins; the order
            // matters.
            updateWorkFrequencySelection(task.workFrequencyType)
            updateRewardUnitSelection(task.rewardWay)
            updateSettlementSelection(task.paymentWay)
            if (task.workFrequencyType == 1 && task.workFrequencyWeekDays.isNotEmpty()) {
                // Stored weekdays are digits separated by either comma. For example, "1，3" gives
                // 周一、周三. Numbers outside 1 to 7 are skipped.
                val dayIndexes = task.workFrequencyWeekDays
                    .split("，", ",")
                    .filter { it.isNotEmpty() }
                    .map { it.toInt() }
                weekdatalist.clear()
                val dayNames = arrayOf("周一", "周二", "周三", "周四", "周五", "周六", "周日")
                dayIndexes.forEach { day ->
                    if (day in 1..7) {
                        weekdatalist.add(TaskTypeModel(dayNames[day - 1], day))
                    }
                }
                binding.stepOneContentNew.tvWorkDateNew.text =
                    weekdatalist.joinToString("、") { it.typename }
            }
            // At most nine environment items with a non-blank source are used. Values starting
            // with "/" or "content:" count as local files with no URL; any other value is kept as
            // the URL and shown through prefixQN.
            task.environmentMediaList
                .mapNotNull { item ->
                    val value = item.source.takeIf { it.isNotBlank() } ?: return@mapNotNull null
                    value to if (item.isVideo) FILE_TYPE_VIDEO else FILE_TYPE_IMAGE
                }
                .take(MAX_IMAGE_COUNT)
                .forEach { (value, type) ->
                    val localPath = value.startsWith("/") || value.startsWith("content:")
                    filephotolist.add(
                        FileList(fileUrl = if (localPath) "" else value,
                            fileType = type,
                            imagePath = if (localPath) value else prefixQN(
                                value
                            )
                        )
                    )
                    if (localPath) {
                        // Local entries are also added to selectedData, so the picker marks them
                        // as already chosen and its result replaces them instead of adding
                        // duplicates.
                        selectedData.add(LocalMedia.create().apply {
                            path = value
                            realPath = value
                            mimeType = if (type == 4) "video/mp4" else "image/jpeg"
                        })
                    }
                }
            if (task.recruitCount.isBlank()) {
                task.recruitCount = "1"
            }
            // A payment way of 0 means none was chosen, so the form defaults to daily settlement
            // (1).
            if (task.paymentWay == 0) {
                updateSettlementSelection(1)
            }
            if (task.publishCompanyLogo.isNotBlank()) {
                BindingAdapter.setRectangleImageAndRadius(
                    binding.ivPublishCompanyLogo,
                    task.publishCompanyLogo.publishImageDisplayPath(),
                    12
                )
            }
            updateRecruitImageModels()
            // The licence gets an entry in both lists. In filephotolist the URL is empty for a
            // path starting with "/" so the file is uploaded again, while photolist always stores
            // the raw value.
            if (task.businessLicenseImage.isNotEmpty()) {
                businessLicenseImage = task.businessLicenseImage.publishImageDisplayPath()
                BindingAdapter.setRectangleImageAndRadius(binding.ivBusinessFile, businessLicenseImage, 20)
                filephotolist.add(
                    FileList(
                        fileType = FILE_TYPE_BUSINESS_LICENSE,
                        fileUrl = task.businessLicenseImage.takeUnless { it.startsWith("/") }
                            .orEmpty(),
                        imagePath = businessLicenseImage
                    )
                )
                photolist.add(
                    FileList(fileType = FILE_TYPE_BUSINESS_LICENSE, fileUrl = task.businessLicenseImage)
                )
                binding.tvDeteleBusiness.visibility = View.VISIBLE
                binding.ivBusinessFile.visibility = View.VISIBLE
            } else {
                businessLicenseImage = ""
                binding.ivBusinessFile.setImageResource(com.solvanex.model.R.drawable.ic_upload_img)
                binding.tvDeteleBusiness.visibility = View.GONE
                binding.ivBusinessFile.visibility = View.GONE
            }
            task.businessLicensePublic = true
            binding.stepOneContentNew.tvTaskAddressNew.text = task.address
            // If free publishing is already active it is reapplied to the new data; otherwise only
            // the channel checks are synced to pay_type.
            if (is_check_ptfee) {
                applyFreePublishState()
            } else {
                binding.ivPayCheck.isSelected = pay_type == 2
                binding.ivAlpayCheck.isSelected = pay_type == 1
            }
            // A task with a uuid already exists on the server, so saving it as a local draft is
            // hidden.
            if (task.uuid.isNotEmpty()) {
                is_add_task = true
                binding.tvSaveDraft.visibility = View.GONE
                binding.ivSaveDraft.visibility = View.GONE
            }
            taglist = getData().toMutableList()
        }
    }

    /**
     * Local paths and content or file URIs are shown as they are; any other value is treated as a
     * stored key and passed through prefixQN.
     */
    private fun String.publishImageDisplayPath(): String {
        return when {
            startsWith("/") || startsWith("content:") || startsWith("file:") -> this
            else -> prefixQN(this)
        }
    }

    /**
     * Blanks every enterprise field on the model, so neither the form nor the request carries
     * company data again during a renewal by an authenticated user.
     */
    private fun AddPartTimeModel.clearRenewalEnterpriseInfo() {
        companyName = ""
        companySize = 0
        publishCompanySize = 0
        publishCompanySizeText = ""
        enterpriseImage = ""
        publishCompanyLogo = ""
        businessLicenseImage = ""
        businessLicensePublic = false
    }

    // ---- Load the task detail for renewal and refill the form ----
    private fun loadRenewalDetail() {
        // Without a uuid there is nothing to load, and the form stays unbound.
        val uuid = model?.uuid.orEmpty()
        if (uuid.isEmpty()) return
        scopeNetLife {
            // The returned detail replaces the model entirely. If the response lacks a uuid the
            // requested one is kept, so publish and payment still refer to the right job.
            val detailModel = Post<AddPartTimeModel>("tjk/parttime/detail/publisher") {
                json(
                    "uuid" to uuid,
                    "applyStatus" to -1
                )
            }.await().apply {
                if (this.uuid.isBlank()) {
                    this.uuid = uuid
                }
                if (skipRenewalEnterpriseInfo) {
                    clearRenewalEnterpriseInfo()
                }
                // A range reward from the server is turned into a fixed one based on the minimum
                // amount. A minimum of 0 gives an empty price and the reward text "0", and the
                // range fields are cleared afterwards.
                if (this.rewardType == 2) {
                    this.rewardType = 1
                    this.rewardUnitPrice = this.rewardMinAmount
                    this.rewardUnitPriceStr = when {
                        this.rewardMinAmount > 0.0 -> this.rewardMinAmount.getFormattedAmount()
                        else -> ""
                    }
                    this.rewardText = this.rewardMinAmount
                        .takeIf { it > 0.0 }
                        ?.let { "¥${it.getFormattedAmount()}" }
                        .orEmpty()
                        .ifEmpty { "0" }
                    this.rewardMinAmount = 0.0
                    this.rewardMaxAmount = 0.0
                    this.rewardMinAmountStr = ""
                    this.rewardMaxAmountStr = ""
                }
            }
            // The model is rebound before setDataView, because setDataView reads both model and
            // binding.task.
            model = detailModel
            binding.task = detailModel
            setDataView()
        }
    }

    /**
     * Offers to resume a stored draft, but only for a brand-new task: editing, opening a draft or
     * having a uuid all skip the prompt. Only the first stored draft is offered. Cancelling starts
     * from a blank model, and confirming binds the draft and hides the draft buttons. Stored JSON
     * that fails to decode throws from decodeFromString.
     */
    fun checkDraft() {
        if (hasCheckedDraft
            || is_edit
            || is_task_draft
            || !model?.uuid.isNullOrEmpty()
        ) {
            return
        }
        val act = activity ?: return
        hasCheckedDraft = true
        val listJson = AppConfig.getCreatePartTimeDraftData()
        if (listJson.isNotEmpty()) {
            val list = defaultJson.decodeFromString<List<AddPartTimeModel>>(listJson)
            if (list.isNotEmpty()) {
                XPopup.Builder(act)
                    .asCustom(
                        DialogTextViewCenter(
                            act,
                            "温馨提示",
                            "发现草稿数据，是否继续编辑？",
                            "继续编辑",
                            cancel = {
                                model = AddPartTimeModel()
                                binding.task = model
                                setDataView()
                            },
                            confirm = {
                                is_show_draft_edit = true
                                model = list[0]
                                binding.task = model
                                binding.ivSaveDraft.visibility = View.GONE
                                binding.tvSaveDraft.visibility = View.GONE
                                setDataView()
                            }
                        )
                    )
                    .show()
            }
        }
    }

    /**
     * Registers listeners for tags and events bound to this fragment and builds the rules text
     * with two links. A close event for this task's uuid finishes the page. Payment failure from
     * the WXPayUtils path opens pending payment and then closes.
     */
    override fun initData() {
        receiveEvent<String>("close_taskdetails_activity_update_taskpool_data") {
            if (binding.task?.uuid == it) {
                requireActivity().finish()
            }
        }
        // This tag has two meanings. Right after the user has gone to enterprise authentication,
        // it re-checks the auth flag and moves to step 2. At any other time it is taken as the end
        // of the publish flow, and the page closes.
        receiveTag("refresh_userinfo_data") {
            if (awaitingEnterpriseAuth) {
                if (AppConfig.enterpriseAuth == 1 && currentStep == 1) {
                    showStep(2)
                }
                awaitingEnterpriseAuth = false
                return@receiveTag
            }

            notifyPublishFlowFinished()
            requireActivity().finish()

        }

        receiveTag("wx_pay_fail") {
            payErrorGoPendingPay()
            notifyPublishFlowFinished()
            requireActivity().finish()
        }

        receiveEvent<MapModel>("receive_add_parttime_map_data_notice") { bean: MapModel ->
            binding.stepOneContentNew.tvTaskAddressNew.setText(bean.address)
            binding.task?.province = bean.provinceName
            binding.task?.city = bean.cityName
            binding.task?.street = bean.streetName
            // When the picked address equals the city name, the stored address is left empty,
            // which fails the address check until a more precise place is chosen.
            binding.task?.address = if (bean.cityName == bean.address) "" else bean.address
            binding.task?.longitude = bean.longitude
            binding.task?.latitude= bean.latitude
        }

        binding.tvRule.movementMethod = ClickableMovementMethod.getInstance()
        binding.tvRule.text = SpannableStringBuilder()
            .append("内容发布前，请认真查阅")
            .append(
                SpannableString("《社区规范守则》")
                    .setSpan(HighlightSpan(resources.getColor(R.color.color1_0096F3)) {
                        TheRouter.build("/browser/local_webview")
                            .withString("url",GlobalConfig.H5_SERVER_IP + "/agreement?code=community_norms_rule")
                            .withString("title", "社区规范守则").navigation()
                    })
            )
            .append("和")
            .append(
                SpannableString("《平台收费规则》")
                    .setSpan(HighlightSpan(resources.getColor(R.color.color1_0096F3)) {
                        TheRouter.build("/browser/local_webview")
                            .withString("url", GlobalConfig.H5_SERVER_IP + "/agreement?code=platform_charges_rule")
                            .withString("title", "平台收费规则").navigation()
                    })
            )
            .append("合规发布内容")
    }

    /**
     * Uses tagList when it has entries, otherwise splits the tag string. Each real tag gets type
     * 1, and a "标签" placeholder of type 0 is added when fewer than four exist. For example, two
     * tags give three items.
     */
    private fun getData(): List<TaskTagModel> {
        taglist = mutableListOf()
        val list = if (binding.task?.tagList.isNullOrEmpty()) {
            binding.task?.tag?.toTagList()
        } else {
            binding.task?.tagList
        }
        if (!list.isNullOrEmpty()) {
            for (i in list) {
                taglist.add(TaskTagModel(i, 1))
            }
        }
        if (taglist.size < 4) {
            taglist.add(TaskTagModel("标签", 0))
        }
        return taglist
    }

    private fun setupTextWatcher() {
        // Caps the title at 20 characters and reports rejected characters. The watcher below only
        // updates the counter.
        binding.stepOneContentNew.edTaskTitleNew.allowChineseEnglishNumberDash(
            20
        ) { invalidChars ->
            toast("不允许输入: $invalidChars\n仅支持中文、字母、数字和短横线-")
        }
        binding.stepOneContentNew.edTaskTitleNew.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                binding.stepOneContentNew.tvEnNum.text = (s?.length ?: 0).toString() + "/20"
            }

        })
        binding.stepOneContentNew.etidContentNew.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                binding.stepOneContentNew.tvContentCountNew.text = (s?.length ?: 0).toString() + "/500"
            }

        })
        // Updates the total and the amount to pay. For example, with VIP or free publishing on, an
        // entry of 10 and a discount of 3 show a total of ¥ 10.00 and ¥ 7.00 to pay; an entry
        // below the discount shows ¥ 0.00.
        binding.editPayMoney.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val length: Int = s?.length ?: 0
                if (length == 0) {
                    binding.tvTotalMoney.text = formatPublishAmount("0")
                    binding.tvMeetMoney.text = formatPublishAmount("0")
                    return
                }
                if (length > 0) {
                    val amountDouble = s.toString().toDoubleOrNull() ?: 0.0
                    binding.tvTotalMoney.text = formatPublishAmount(s.toString())

                    if (is_vip_pay || is_check_ptfee) {
                        if (amountDouble < discountAmount) {
                            binding.tvMeetMoney.text = formatPublishAmount("0")
                        } else {
                            val amount = amountDouble - discountAmount

                            val afterModify = amount.getFormattedAmount()
                            binding.tvMeetMoney.text = formatPublishAmount(afterModify)
                        }
                    } else {

                        binding.tvMeetMoney.text = formatPublishAmount(s.toString())
                    }
                }

            }
        })

        // Trims to two decimals. For "12.345" the dot is at index 2, 6 − 2 − 1 = 3 digits follow,
        // and deleting from index 5 leaves "12.34". The deletion fires both watchers again with
        // the trimmed text.
        binding.editPayMoney.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (s == null) return
                // 金额最多保留两位小数
                val dotIndex = s.indexOf('.')
                if (dotIndex >= 0 && s.length - dotIndex - 1 > 2) {
                    s.delete(dotIndex + 3, s.length)
                }
            }
        })

        attachBoundedNumberWatcher(binding.stepOneContentNew.editWorkDaysNew, 30, "工作天数最多30天")
        attachBoundedNumberWatcher(binding.stepOneContentNew.editWorkMonthsNew, 6, "工作月份最多6个月")
        attachBoundedNumberWatcher(binding.stepOneContentNew.editRecruitCountNew, 100, "招聘人数最多100人")
    }

    /**
     * Clamps numbers above maxValue. For example, with a maximum of 30, typing "45" becomes "30"
     * with a toast. The replacement fires this watcher again, but 30 no longer exceeds the limit,
     * so it stops there. Non-numeric or empty text is ignored.
     */
    private fun attachBoundedNumberWatcher(editText: EditText, maxValue: Int, message: String) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val value = s?.toString()?.toIntOrNull() ?: return
                // 超过上限时回退为上限值并提示
                if (value > maxValue) {
                    s.replace(0, s.length, maxValue.toString())
                    toast(message)
                }
            }
        })
    }

    /**
     * Always two decimals with a dot, whatever the device locale. For example, "7.5" becomes "¥
     * 7.50", and text that does not parse becomes "¥ 0.00".
     */
    private fun formatPublishAmount(amount: String): String {
        return "¥ ${"%.2f".format(Locale.US, amount.toDoubleOrNull() ?: 0.0)}"
    }

    /** 切换为免费发布：锁定金额输入并展示官方特惠。 */
    private fun applyFreePublishState() {
        is_check_ptfee = true
        is_vip_pay = false
        pay_type = 1
        binding.ivCheckPtfee.isSelected = true
        binding.ivCheckVip.isSelected = false
        binding.ivPayCheck.isSelected = false
        binding.ivAlpayCheck.isSelected = false
        // The amount field is locked, so the free-publish value cannot be edited.
        binding.editPayMoney.isFocusable = false
        binding.editPayMoney.isFocusableInTouchMode = false
        binding.editPayMoney.isEnabled = false
        binding.tvDiscount.isVisible = true
        binding.tvDiscountMoney.isVisible = true
        binding.tvDiscountMoney.text = "官方特惠  - ${formatPublishAmount(freePublishDays)}"
        // A blank free-publish value leaves publishDays and the amount field unchanged. The totals
        // below then use whatever amount is already entered.
        if (freePublishDays.isNotBlank()) {
            binding.task?.publishDays = freePublishDays
            if (binding.editPayMoney.text.toString() != freePublishDays) {
                binding.editPayMoney.setText(freePublishDays)
            }
        }
        val total = binding.editPayMoney.text.toString().toDoubleOrNull() ?: 0.0
        binding.tvTotalMoney.text = formatPublishAmount(total.toString())
        // The amount to pay never goes below zero. For example, an amount of 6 with a discount of
        // 6 shows ¥ 0.00.
        binding.tvMeetMoney.text = formatPublishAmount((total - discountAmount).coerceAtLeast(0.0).toString())
    }

    /** 恢复为付费发布：放开金额输入并隐藏优惠。 */
    private fun restorePaidPublishState() {
        is_check_ptfee = false
        is_vip_pay = false
        binding.editPayMoney.isFocusable = true
        binding.editPayMoney.isFocusableInTouchMode = true
        binding.editPayMoney.isEnabled = true
        binding.ivCheckPtfee.isSelected = false
        binding.ivCheckVip.isSelected = false
        binding.tvDiscount.isVisible = false
        binding.tvDiscountMoney.isVisible = false
        // An empty amount leaves the previous totals on screen; otherwise total and amount to pay
        // both show the full amount.
        binding.editPayMoney.text.toString().trim().takeIf { it.isNotEmpty() }?.let { amount ->
            binding.tvTotalMoney.text = formatPublishAmount(amount)
            binding.tvMeetMoney.text = formatPublishAmount(amount)
        }
    }

    private fun showWorkDatePicker() {
        // Shifted up by the navigation bar height when one is present. The picker opens with the
        // current weekdays preselected through setType.
        XPopup.Builder(requireActivity()).isDestroyOnDismiss(true)
            .offsetY(if (isNavigationBar(requireActivity())) -getNavigationBarHeight(requireActivity()) else 0)
            .asCustom(BottomWeekTypeView(requireActivity()) { days: List<TaskTypeModel> ->
            weekdatalist.clear()
            weekdatalist.addAll(days)
            val text = weekdatalist.joinToString("、") { it.typename }
            // The model stores the weekday ids joined with a full-width comma, the form that
            // setDataView splits when it reads them back.
            binding.task?.workFrequencyWeekDays = weekdatalist.joinToString("，") { it.id.toString() }
            binding.stepOneContentNew.tvWorkDateNew.text = text
        }.setType(weekdatalist)).show()
    }

    /**
     * Weekdays are only submitted for frequency type 1; any other type sends an empty string.
     */
    internal fun workFrequencyWeekDaysForSubmit(): String {
        return if (binding.task?.workFrequencyType == 1) {
            binding.task?.workFrequencyWeekDays.orEmpty()
        } else {
            ""
        }
    }

    /**
     * The day count is only submitted for frequency type 2.
     */
    internal fun workFrequencyDaysForSubmit(): String {
        return if (binding.task?.workFrequencyType == 2) {
            binding.task?.workFrequencyDays.orEmpty()
        } else {
            ""
        }
    }

    /**
     * The monthly option is never shown by updateWorkFrequencySelection, so an empty value is
     * always submitted.
     */
    internal fun workFrequencyMonthsForSubmit(): String = ""

    /**
     * Maps 1 and 2 through and everything else to 0, then shows the matching picker row. The month
     * row stays hidden. The reward unit then follows the same number: choosing 1 selects per-hour,
     * choosing 2 per-day, and 0 is clamped to per-hour.
     */
    private fun updateWorkFrequencySelection(type: Int) {
        val frequencyType = when (type) {
            2 -> 2
            1 -> 1
            else -> 0
        }
        with(binding.stepOneContentNew) {
            binding.task?.workFrequencyType = frequencyType
            clWorkTempNew.visibility = View.VISIBLE
            clWorkTempNew.isSelected = frequencyType == 1
            clWorkDayNew.isSelected = frequencyType == 2
            clWorkMonthNew.visibility = View.GONE
            clWorkMonthNew.isSelected = false
            ivWorkTempNew.isSelected = frequencyType == 1
            ivWorkDayNew.isSelected = frequencyType == 2
            ivWorkMonthNew.isSelected = false
            llWorkDateNew.visibility = if (frequencyType == 1) View.VISIBLE else View.GONE
            llWorkDaysNew.visibility = if (frequencyType == 2) View.VISIBLE else View.GONE
            llWorkMonthsNew.visibility = View.GONE
            if (frequencyType == 1) {
                tvWorkDateNew.text = weekdatalist.joinToString("、") { it.typename }
            }
        }
        updateRewardUnitSelection(type)
    }

    private fun updateRewardTypeSelection(type: Int) {
        // Only 2 means a range reward; any other value falls back to a fixed reward (1).
        val rewardType = when (type) {
            2 -> 2
            else -> 1
        }
        binding.task?.rewardType = rewardType
        with(binding.stepOneContentNew) {
            tvFixedRewardNew.isSelected = rewardType == 1
            tvRangeRewardNew.isSelected = rewardType == 2
            llFixedRewardNew.visibility = if (rewardType == 1) View.VISIBLE else View.GONE
            llRangeRewardNew.visibility = if (rewardType == 2) View.VISIBLE else View.GONE
        }
    }

    private fun updateRewardUnitSelection(type: Int) {
        // Values outside 1 to 3 are clamped. For example, 0 becomes 1 (per hour) and 5 becomes 3
        // (per time). Both unit labels show the same text.
        val unit = type.coerceIn(1, 3)
        binding.task?.rewardWay = unit
        with(binding.stepOneContentNew) {
            tvRewardUnitHourNew.isSelected = unit == 1
            tvRewardUnitDayNew.isSelected = unit == 2
            tvRewardUnitTimeNew.isSelected = unit == 3
            val unitText = when (unit) {
                2 -> "元/天"
                3 -> "元/次"
                else -> "元/小时"
            }
            tvRewardUnitValueNew.text = unitText
            tvRewardRangeUnitValueNew.text = unitText
        }
    }

    private fun updateSettlementSelection(type: Int) {
        // Only 1 (daily) and 2 (monthly) are kept; anything else becomes 0, which step-two
        // validation rejects.
        val settlement = when (type) {
            1, 2 -> type
            else -> 0
        }
        with(binding.stepOneContentNew) {
            binding.task?.paymentWay = settlement
            tvSettlementDailyNew.isSelected = settlement == 1
            tvSettlementMonthlyNew.isSelected = settlement == 2
            tvSettlementDailyNew.text = "日结"
            tvSettlementMonthlyNew.text = "月结"
        }
    }

    /**
     * Adds a section heading to the description only if it is not already there. Existing
     * non-blank text gets a line break before it. The result is cut to 500 characters, so near the
     * limit part of the heading may be dropped. The cursor is placed at the end.
     */
    private fun appendJobContentPrompt(prompt: String) {
        val contentView = binding.stepOneContentNew.etidContentNew
        val current = contentView.text?.toString().orEmpty()
        if (current.contains(prompt)) return

        // 已有非空白内容时换行追加，总长度截断到 500
        val next = if (current.isBlank()) {
            "$current$prompt"
        } else {
            "$current\n$prompt"
        }.take(500)
        contentView.setText(next)
        contentView.setSelection(next.length)
    }

    private fun selectPartTimeAddress() {
        // The map picker opens only when both location permissions are granted. Its result comes
        // back as the receive_add_parttime_map_data_notice event handled in initView.
        showPermissions(
            mutableListOf(
                PermissionLists.getAccessFineLocationPermission(),
                PermissionLists.getAccessCoarseLocationPermission()
            )
        ) { allGrant ->
            if (allGrant) {
                TheRouter.build("/map/map_select")
                    .withString("event", "receive_add_parttime_map_data_notice")
                    .navigation()
            }
        }
    }

    /**
     * Moves from step 3 to step 2, and from step 2 to step 1 unless the user is
     * enterprise-authenticated, in which case the page closes. Step 1 always closes the page.
     */
    private fun goPreviousStep() {
        when (currentStep) {
            3 -> showStep(2)
            2 -> {
                if (AppConfig.enterpriseAuth != 1) {
                    showStep(1)
                } else {
                    requireActivity().finish()
                }
            }
            else -> requireActivity().finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // 已完成企业认证时跳过第一步
        if (AppConfig.enterpriseAuth == 1 && currentStep == 1) {
            showStep(2)
        }
    }

    /**
     * Shows one step and updates the footer. The layout names run crosswise: llStepTwo holds step
     * 1, the company data, and llStepOne holds step 2. Requests are clamped to 1 to 3, and step 1
     * becomes 2 for authenticated users. On steps 2 and 3 the draft buttons only appear while the
     * task has no uuid.
     */
    private fun showStep(step: Int) {
        hideSoftInput()
        val target = step.coerceIn(1, 3)
        currentStep = when {
            AppConfig.enterpriseAuth == 1 && target == 1 -> 2
            else -> target
        }

        binding.llStepTwo.isVisible = currentStep == 1
        binding.llStepOne.isVisible = currentStep == 2
        binding.llStepThree.isVisible = currentStep == 3
        binding.tvPrevious.isVisible = currentStep == 3
        binding.ivPreview.isVisible = currentStep != 1
        binding.tvPreview.isVisible = currentStep != 1
        binding.ivSaveDraft.isVisible = currentStep != 1 && binding.task?.uuid.isNullOrBlank()
        binding.tvSaveDraft.isVisible = currentStep != 1 && binding.task?.uuid.isNullOrBlank()
        binding.tvSubmit.text = when (currentStep) {
            1 -> "下一步，填写兼职信息"
            2 -> "下一步"
            else -> "发布"
        }
        // On step 1 the submit button is anchored to the parent's start, on step 3 it sits after
        // the previous button, and on step 2 after the preview button; -1 removes the unused
        // constraint.
        val params = binding.tvSubmit.layoutParams as ConstraintLayout.LayoutParams
        params.startToStart = if (currentStep == 1) ConstraintLayout.LayoutParams.PARENT_ID else -1
        params.startToEnd = when (currentStep) {
            1 -> -1
            3 -> binding.tvPrevious.id
            else -> binding.tvPreview.id
        }
        binding.tvSubmit.layoutParams = params
        binding.nsvScroll.scrollTo(0, 0)
    }

    /**
     * Opens a date picker running from today to 100 years ahead. If the date already chosen is
     * today or later, it becomes the initial selection; an earlier or unparsable date falls back
     * to today. The picked text and its millis are saved together, and notifyChange refreshes the
     * bound views.
     */
    private fun selectPublishStartDate() {
        hideSoftInput()
        val myCalendar = Calendar.getInstance()
        myCalendar.set(Calendar.HOUR_OF_DAY, 0)
        myCalendar.set(Calendar.MINUTE, 0)
        myCalendar.set(Calendar.SECOND, 0)
        myCalendar.set(Calendar.MILLISECOND, 0)

        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { isLenient = false }

        val minIntervalTime = myCalendar.clone() as Calendar

        // 如果当前已经选过的日期不早于今天，则允许回显
        val currentInput = binding.task?.publishStartDate
        val currentSelected = runCatching { currentInput?.let { sdf.parse(it) } }.getOrNull()
        if (currentSelected != null && currentSelected.time >= myCalendar.timeInMillis) {
            minIntervalTime.time = currentSelected
        }

        val endTime = myCalendar.clone() as Calendar
        endTime.add(Calendar.YEAR, 100)

        XPopup.Builder(requireContext())
            .isDestroyOnDismiss(true)
            .asCustom(
                BottomUserTimePopupView(requireContext(), true) { dateStr ->
                    binding.task?.publishStartDate = dateStr
                    binding.task?.startTime =
                        runCatching { sdf.parse(dateStr)?.time }.getOrNull() ?: 0L
                    binding.task?.notifyChange()
                }.setDateRange(myCalendar, endTime, minIntervalTime),
            ).show()
    }

    /**
     * 预览环境宣传视频。
     *
     * 本地视频直接进入预览器；云端视频通过视频播放页打开。
     */
    private fun previewEnvironmentVideo(path: String) {
        // Local paths and URIs play in the picker's preview; any other value is treated as a
        // stored key and opened on the video page through prefixQN.
        if (path.startsWith("/") || path.startsWith("content:") || path.startsWith("file:")) {
            val media =
                LocalMedia.create().apply {
                    this.path = path
                    realPath = path
                    mimeType = "video/mp4"
                }
            PictureSelector.create(this).openPreview()
                .setImageEngine(GlideEngine.createGlideEngine())
                .startActivityPreview(0, false, arrayListOf(media))
            return
        }

        TheRouter.build("/chat/chat_movie")
            .withString("url", prefixQN(path))
            .navigation()
    }

    // 公司Logo
    private fun selectCompanyLogo() {
        // A single image, returned directly. The result goes to
        // PartTimePublishFragmentSelectCompanyLogoCallback, which is given this fragment.
        showPermissionDialog(PermissionLists.getReadMediaImagesPermission(),
            "读取图片和相机权限", "为了正常上传企业Logo，请允许使用媒体和相机权限。") { isSuccess ->
            if (isSuccess) {
                PictureSelector.create(this)
                    .openGallery(SelectMimeType.ofImage())
                    .isOriginalControl(true)
                    .isOriginalSkipCompress(true)
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setMaxSelectNum(1)
                    .isDirectReturnSingle(true)
                    .forResult(
                        PartTimePublishFragmentSelectCompanyLogoCallback(this@PartTimePublishFragment)
                    )
            }
        }
    }

    /**
     * Checks the step-2 fields. All flags are computed first, then only the first failure is
     * reported, in the order of the when below. For example, a start date of yesterday reports the
     * date even if the phone is also wrong. When the frequency type and date are both valid, the
     * parsed date is written back to startTime.
     */
    private fun validateWorkAndRewardStep(): Boolean {
        val task = binding.task ?: return false
        val isTimeTypeValid = task.workFrequencyType in 1..2

        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { isLenient = false }
        val selectedDate =
            runCatching {
                sdf.parse(task.publishStartDate)
            }.getOrNull()
        val today =
            Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }.timeInMillis
        val startTime = selectedDate?.time ?: 0L
        // The date must parse strictly and be no earlier than today at midnight, so today passes
        // and yesterday fails.
        val isStartTimeValid = selectedDate != null && startTime >= today
        if (isTimeTypeValid && isStartTimeValid) {
            task.startTime = startTime
        }

        val recruitCount = task.recruitCount.toIntOrNull()
        val isPeopleValid = recruitCount != null && recruitCount in 1..100
        val isContactValid = RegexUtils.isMobileSimple(task.contactPhone)
        val isDescriptionValid = task.jobContent.length >= 20
        val isJobNameValid = !task.jobTitle.isNullOrBlank()
        // Despite its name, this checks the fixed reward (type 1): the unit price must parse to a
        // value above zero. Range rewards skip it.
        val isMonthlyRewardValid = task.rewardType != 1 || (task.rewardUnitPriceStr?.toDoubleOrNull() ?: 0.0) > 0.0
        val minAmount = task.rewardMinAmountStr?.toDoubleOrNull() ?: 0.0
        val maxAmount = task.rewardMaxAmountStr?.toDoubleOrNull() ?: 0.0
        val isRangeRewardValid =
            task.rewardType != 2 ||
                (minAmount > 0.0 && maxAmount > 0.0 && minAmount <= maxAmount)
        val isPaymentWayValid = task.paymentWay in 1..2
        val isWeekDaysValid =
            task.workFrequencyType != 1 ||
                !task.workFrequencyWeekDays.isNullOrBlank()
        val durationDays = task.workFrequencyDays?.toIntOrNull()
        val isDurationValid =
            task.workFrequencyType != 2 ||
                (durationDays != null && durationDays in 1..30)
        val isWorkTimeValid =
            !task.workTimeStart.isNullOrBlank() &&
                !task.workTimeEnd.isNullOrBlank()
        val isTimeRangeValid =
            if (isTimeTypeValid) {
                // Times are compared as HH:mm strings, so only an identical start and end is
                // rejected.
                task.workTimeStart != task.workTimeEnd
            } else {
                true
            }
        val isAddressValid = !task.address.isNullOrBlank()
        val isRecruitCountTextValid = !task.recruitCount.isNullOrBlank()
        val isJobContentValid = !task.jobContent.isNullOrBlank()

        return when {
            !isTimeTypeValid -> { toast("请选择短期兼职或长期兼职"); false }
            !isStartTimeValid -> { toast("请选择今天或以后的开始日期"); false }
            !isPeopleValid -> { toast("兼职人数为1-100人"); false }
            !isContactValid -> { toast("请输入正确手机号"); false }
            !isDescriptionValid -> { toast("工作详情不少于20个文字"); false }
            !isJobNameValid -> { toast("请输入兼职名称"); false }
            !isMonthlyRewardValid -> { toast("请输入正确的兼职酬劳"); false }
            !isRangeRewardValid -> { toast("请输入正确的酬劳范围"); false }
            !isPaymentWayValid -> { toast("请选择结算方式"); false }
            !isWeekDaysValid -> { toast("请选择工作周期"); false }
            !isDurationValid -> { toast("工作天数请输入1-30"); false }
            !isWorkTimeValid -> { toast("请选择工作时间"); false }
            !isTimeRangeValid -> { toast("起始时间不能等于结束时间"); false }
            !isAddressValid -> { toast("请选择兼职地点"); false }
            !isRecruitCountTextValid -> { toast("请输入招聘人数"); false }
            !isJobContentValid -> { toast("请输入工作说明"); false }
            else -> true
        }
    }

    private fun validateImageQualificationStep(): Boolean {
        // Authenticated enterprises do not fill in company data, so this step always passes for
        // them.
        if (AppConfig.enterpriseAuth == 1) return true
        val task = binding.task ?: return false
        val isCompanyNameValid = task.companyName.isNotBlank()
        val companySize = task.publishCompanySize
        val isCompanySizeValid = companySize in 1..6
        val isLogoValid = task.publishCompanyLogo.isNotBlank()
        // 查找营业执照（类型 3）
        val hasLicense = filephotolist.any { it.fileType == FILE_TYPE_BUSINESS_LICENSE }

        return when {
            !isCompanyNameValid -> { toast("请输入公司名称"); false }
            !isCompanySizeValid -> { toast("请选择公司规模"); false }
            !isLogoValid -> { toast("请上传企业Logo"); false }
            !hasLicense -> { toast("请上传营业执照图片"); false }
            else -> true // 所有条件满足
        }
    }

    /**
     * Handles all click events on the part-time publish page, including:
     *
     * - enterprise authentication navigation
     * - enterprise information selection
     * - recruitment counter updates
     * - work frequency and reward config switching
     * - publish payment selection
     * - image upload and preview
     * - draft saving and final submission
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_publish_enterprise_auth -> {
                // The flag makes the next refresh_userinfo_data tag move to step 2 instead of
                // closing the page.
                awaitingEnterpriseAuth = true
                TheRouter.build("/account/enterprise_auth").navigation()
            }

            R.id.tv_publish_company_size -> {
                // The chosen option's id and label are written to both size fields, and
                // notifyChange refreshes the bound text.
                XPopup.Builder(requireActivity())
                    .isDestroyOnDismiss(true)
                    .asCustom(
                        BottomTaskTypeView(requireActivity()) { option ->
                            binding.task?.publishCompanySize = option.id
                            binding.task?.companySize = option.id
                            binding.task?.publishCompanySizeText = option.typename
                            binding.task?.notifyChange()
                        }.setType(33, binding.task?.publishCompanySizeText.orEmpty())
                    ).show()
            }

            R.id.iv_publish_company_logo -> {
                val image = binding.task?.publishCompanyLogo.orEmpty()
                // With no logo the picker opens; with a logo the image is shown full size.
                if (image.isBlank()) {
                    selectCompanyLogo()
                } else {
                    XPopup.Builder(requireContext())
                        .asCustom(ImagePopupView(requireContext()).apply {
                            setSingleSrcView(binding.ivPublishCompanyLogo, image)
                        }).show()
                }
            }

            R.id.ll_publish_company_logo -> selectCompanyLogo()
            R.id.tv_publish_start_date -> selectPublishStartDate()
            // In this branch the id check inside is never true, so the count always drops by one;
            // a count of 1 stays at 1 after clamping. The field is updated through the bound
            // model.
            R.id.tv_recruit_minus -> {
                val current =
                    binding.stepOneContentNew.editRecruitCountNew.text.toString().toIntOrNull() ?: 1
                val updated = (current + if (v.id == R.id.tv_recruit_plus) 1 else -1).coerceIn(1, 100)
                binding.task?.recruitCount = updated.toString()
                binding.task?.notifyChange()
            }
            R.id.tv_recruit_plus -> {
                val current =
                    binding.stepOneContentNew.editRecruitCountNew.text.toString().toIntOrNull() ?: 1
                // Adds one, capped at 100. Text that is not a number is taken as 1, so the result
                // is 2.
                val updated = (current + if (v.id == R.id.tv_recruit_plus) 1 else -1).coerceIn(1, 100)
                binding.task?.recruitCount = updated.toString()
                binding.task?.notifyChange()
            }
            R.id.iv_back -> goPreviousStep()
            R.id.tv_previous -> goPreviousStep()
            R.id.cl_work_temp_new -> updateWorkFrequencySelection(1)
            R.id.cl_work_day_new -> updateWorkFrequencySelection(2)
            R.id.ll_work_date_new -> showWorkDatePicker()
            R.id.ll_work_time_new -> getWorkTimeStartEndPop()
            R.id.ll_task_address_new -> selectPartTimeAddress()
            R.id.tv_fixed_reward_new -> updateRewardTypeSelection(1)
            R.id.tv_range_reward_new -> updateRewardTypeSelection(2)
            R.id.tv_reward_unit_hour_new -> updateRewardUnitSelection(1)
            R.id.tv_reward_unit_day_new -> updateRewardUnitSelection(2)
            R.id.tv_reward_unit_time_new -> updateRewardUnitSelection(3)
            R.id.tv_settlement_daily_new -> updateSettlementSelection(1)
            R.id.tv_settlement_monthly_new -> updateSettlementSelection(2)
            R.id.tv_job_prompt_content_new -> appendJobContentPrompt("工作内容：")
            R.id.tv_job_prompt_requirement_new -> appendJobContentPrompt("人员要求：")
            R.id.tv_job_prompt_notice_new -> appendJobContentPrompt("注意事项：")
            // All three hint views show the same bubble text, each anchored above tvTaskImg.
            R.id.tv_task_img -> {
                XPopup.Builder(requireActivity())
                    .isTouchThrough(true)
                    .isDestroyOnDismiss(true)
                    .atView(binding.tvTaskImg)
                    .popupPosition(PopupPosition.Top)
                    .hasShadowBg(false)
                    .asCustom(
                        CustomBubbleAttachPopup(requireActivity()).setContent(
                            "发布成功后在淘金客展示的时效天数"
                        )
                    ).show()
            }
            R.id.tv_work_daymoney -> {
                XPopup.Builder(requireActivity())
                    .isTouchThrough(true)
                    .isDestroyOnDismiss(true)
                    .atView(binding.tvTaskImg)
                    .popupPosition(PopupPosition.Top)
                    .hasShadowBg(false)
                    .asCustom(
                        CustomBubbleAttachPopup(requireActivity()).setContent(
                            "发布成功后在淘金客展示的时效天数"
                        )
                    ).show()
            }
            R.id.tv_money_hint -> {
                XPopup.Builder(requireActivity())
                    .isTouchThrough(true)
                    .isDestroyOnDismiss(true)
                    .atView(binding.tvTaskImg)
                    .popupPosition(PopupPosition.Top)
                    .hasShadowBg(false)
                    .asCustom(
                        CustomBubbleAttachPopup(requireActivity()).setContent(
                            "发布成功后在淘金客展示的时效天数"
                        )
                    ).show()
            }
            R.id.tv_send_part_test -> {}
            // Toggles the member privilege. Turning it on clears free publishing and shows the
            // discount; turning it off shows the full amount. With it on, an amount below the
            // discount shows the full amount to pay; otherwise the discount is subtracted.
            R.id.cl_vip, R.id.iv_check_vip -> {
                if (is_vip_pay) {
                    is_vip_pay = false
                    binding.editPayMoney.isFocusable = true
                    binding.editPayMoney.isFocusableInTouchMode = true
                    binding.editPayMoney.isEnabled = true
                    binding.ivCheckVip.isSelected = false
                    binding.tvDiscount.visibility = View.GONE
                    binding.tvDiscountMoney.visibility = View.GONE
                    if (binding.editPayMoney.text.isNotEmpty()) {
                        binding.tvTotalMoney.text =
                            formatPublishAmount(binding.editPayMoney.text.toString().trim())
                        binding.tvMeetMoney.text =
                            formatPublishAmount(binding.editPayMoney.text.toString().trim())
                    }
                } else {
                    is_vip_pay = true
                    is_check_ptfee = false
                    binding.editPayMoney.isFocusable = true
                    binding.editPayMoney.isFocusableInTouchMode = true
                    binding.editPayMoney.isEnabled = true
                    binding.ivCheckPtfee.isSelected = false
                    binding.ivCheckVip.isSelected = true
                    binding.tvDiscount.visibility = View.VISIBLE
                    binding.tvDiscountMoney.visibility = View.VISIBLE
                    binding.tvDiscountMoney.text = "会员特权  - ${formatPublishAmount(discountAmount.toString())}"
                    if (binding.editPayMoney.text.isNotEmpty()) {
                        val money = binding.editPayMoney.text.toString().trim()
                        val dMoney = money.toString().toDoubleOrNull() ?: 0.0
                        binding.tvTotalMoney.text = formatPublishAmount(money)
                        if (dMoney < discountAmount) {
                            binding.tvMeetMoney.text = formatPublishAmount(money)
                        } else {
                            binding.tvMeetMoney.text =
                                formatPublishAmount((dMoney - discountAmount).getFormattedAmount())
                        }
                    }
                }
            }
            // Turning free publishing off unlocks the amount and selects channel 1. Turning it on
            // first fills a missing free value from the formatted discountAmount, so the field is
            // not left blank.
            R.id.cl_pt_fee, R.id.iv_check_ptfee -> {
                if (is_check_ptfee) {
                    restorePaidPublishState()
                    binding.ivAlpayCheck.isSelected = true
                    binding.ivPayCheck.isSelected = false
                    pay_type = 1
                } else {
                    if (freePublishDays.isBlank()) {
                        freePublishDays = discountAmount.getFormattedAmount()
                    }
                    applyFreePublishState()
                }
            }
            R.id.cl_wx_pay -> {
                // Choosing a paid channel while free publishing is on turns free publishing off
                // first, so the two states never overlap.
                if (is_check_ptfee) {
                    restorePaidPublishState()
                }
                binding.ivPayCheck.isSelected = true
                binding.ivAlpayCheck.isSelected = false
                pay_type = 2
            }
            R.id.cl_al_pay -> {
                if (is_check_ptfee) {
                    restorePaidPublishState()
                }
                binding.ivAlpayCheck.isSelected = true
                binding.ivPayCheck.isSelected = false
                pay_type = 1
            }
            R.id.tv_pay_vip -> {
                XPopup.Builder(requireActivity())
                    .isTouchThrough(true)
                    .isDestroyOnDismiss(true)
                    .atView(binding.tvPayVip)
                    .popupPosition(PopupPosition.Top)
                    .hasShadowBg(false)
                    .asCustom(
                        CustomBubbleAttachPopup(requireActivity()).setContent(
                            "使用会员特权，时效最高优惠${discountAmount.getFormattedAmount()}元，抵扣${discountAmount.getFormattedAmount()}天"
                        )
                    ).show()
            }
            R.id.iv_pay_vip -> {
                XPopup.Builder(requireActivity())
                    .isTouchThrough(true)
                    .isDestroyOnDismiss(true)
                    .atView(binding.tvPayVip)
                    .popupPosition(PopupPosition.Top)
                    .hasShadowBg(false)
                    .asCustom(
                        CustomBubbleAttachPopup(requireActivity()).setContent(
                            "使用会员特权，时效最高优惠${discountAmount.getFormattedAmount()}元，抵扣${discountAmount.getFormattedAmount()}天"
                        )
                    ).show()
            }
            // Saves a local draft; postSaveFile checks only the title before saving.
            R.id.tv_save_draft, R.id.iv_save_draft -> {
                if (ClickUtils.isDoubleClick()) {
                    toast("手速太快啦，系统跟不上~")
                    return
                }
                isDraft = true
                postSaveFile()
            }
            // Steps 1 and 2 only advance after their validation passes; step 3 runs the full
            // publish path.
            R.id.tv_submit -> {
                if (ClickUtils.isDoubleClick()) {
                    toast("手速太快啦，系统跟不上~")
                    return
                }
                when (currentStep) {
                    1 -> {
                        if (validateImageQualificationStep()) {
                            showStep(2)
                        }
                    }
                    2 -> {
                        if (validateWorkAndRewardStep()) {
                            showStep(3)
                        }
                    }
                    else -> {
                        isDraft = false
                        postSaveFile()
                    }
                }
            }
            R.id.tv_preview, R.id.iv_preview -> {
                if (ClickUtils.isDoubleClick()) {
                    return
                }
                // Derived fields (tags, rewards, media, licence) are copied onto the model before
                // it is passed to the preview page.
                syncTaskData()
                TheRouter.build("/parttime/parttime_preview")
                    .withSerializable("DataModel", binding.task)
                    .navigation()
            }
            R.id.dt_service_images_upload -> selectRecruitImages()
            R.id.tv_license_upload -> {
                showPermissionDialog(
                    PermissionLists.getReadMediaImagesPermission(),
                    "读取图片和相机权限",
                    "为了正常使用图片上传、图片识别和拍照服务，请允许使用存储权限和相机权限。你可以通过系统“设置”来进行权限管理，是否允许？"
                ) { allGranted ->
                    if (allGranted == true) {
                        PictureSelector.create(this)
                            .openGallery(SelectMimeType.ofImage())
                            .isOriginalControl(true)
                            .isOriginalSkipCompress(true)
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setMaxSelectNum(1)
                            .isDirectReturnSingle(true)
                            .forResult(object : OnResultCallbackListener<LocalMedia> {
                                override fun onResult(result: ArrayList<LocalMedia>?) {
                                    // Nothing happens without an available path; otherwise the
                                    // full result goes to PartTimeImageResultCallback for this
                                    // fragment.
                                    val path = result?.firstOrNull()?.availablePath ?: return
                                    PartTimeImageResultCallback(this@PartTimePublishFragment).onResult(result)
                                }

                                override fun onCancel() {}
                            })
                    }
                }
            }
            R.id.iv_business_file -> {
                if (businessLicenseImage.isNotEmpty()) {
                    XPopup.Builder(requireContext())
                        .asCustom(ImagePopupView(requireContext()).apply {
                            // Values containing "http" go through prefixQN; other values are shown
                            // as they are.
                            setSingleSrcView(
                                binding.ivBusinessFile,
                                if (businessLicenseImage.contains("http")) businessLicenseImage.prefixQN() else businessLicenseImage
                            )
                        }).show()
                }
            }
            // Clears the licence from the display path, both lists and the model, so the licence
            // check asks for a new one.
            R.id.tv_detele_business -> {
                if (businessLicenseImage.isNotEmpty()) {
                    businessLicenseImage = ""
                    binding.ivBusinessFile.setImageResource(com.solvanex.model.R.drawable.ic_upload_img)
                    binding.tvDeteleBusiness.visibility = View.GONE
                    binding.ivBusinessFile.visibility = View.GONE
                    filephotolist.removeAll { it.fileType == FILE_TYPE_BUSINESS_LICENSE }
                    photolist.removeAll { it.fileType == FILE_TYPE_BUSINESS_LICENSE }
                    binding.task?.businessLicenseImage = businessLicenseImage
                }
            }
        }
    }

    /**
     * 工作时间
     */
    fun getWorkTimeStartEndPop() {
        // Saves the picked millis for reopening, stores them on the model as HH:mm and shows the
        // range formatted by PartTimePublishTimeFormatter.
        XPopup.Builder(requireActivity())
            .offsetY(if (isNavigationBar(requireActivity())) -requireActivity().getNavigationBarHeight() else 0)
            .isDestroyOnDismiss(true)
            .asCustom(BottomWorkTimeStartEndPop(
                requireActivity(),
                start_time,
                end_time,
                true,
                { startTime, endTime ->
                    start_time = startTime
                    end_time = endTime
                    LogCat.d( "$startTime=====endTime$endTime======")
                    binding.task?.workTimeStart = TimeUtils.millis2String(startTime, "HH:mm")
                    binding.task?.workTimeEnd = TimeUtils.millis2String(endTime, "HH:mm")
                    binding.stepOneContentNew.tvWorkTimeNew.text = PartTimePublishTimeFormatter.format(
                        binding.task?.workTimeStart.orEmpty(),
                        binding.task?.workTimeEnd.orEmpty()
                    )
                })).show()
    }

    /**
     * 发布费用弹窗
     */
    fun setTaskRelease(){
        // The confirmation popup shows feeStr; only its confirm action starts postSubmit, and it
        // cannot be dismissed by an outside touch or back.
        XPopup.Builder(requireContext())
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .isDestroyOnDismiss(true) // 设置 XPopup 在弹出退出后销毁对象。
            .asCustom(TaskReleaseAskPopup(
                requireContext(),
                { postSubmit() }
            ).setFullText(6, feeStr))
            .show()
    }

    /**
     * 提交发布
     */
    fun postSubmit() {
        // During a renewal by an authenticated enterprise, all company data and its logo and
        // licence entries are removed before upload, so none of it is sent again.
        if (skipRenewalEnterpriseInfo) {
            binding.task?.clearRenewalEnterpriseInfo()
            businessLicenseImage = ""
            filephotolist.removeAll { it.fileType == FILE_TYPE_COMPANY_LOGO || it.fileType == FILE_TYPE_BUSINESS_LICENSE }
            photolist.removeAll { it.fileType == FILE_TYPE_COMPANY_LOGO || it.fileType == FILE_TYPE_BUSINESS_LICENSE }
        }
        dialogManager.show()
        // The previous logo entry is replaced by one built from the current logo. A local logo
        // gets an empty URL so it is uploaded, while a stored value counts as already uploaded.
        filephotolist.removeAll { it.fileType == FILE_TYPE_COMPANY_LOGO }

        binding.task?.publishCompanyLogo?.takeIf { it.isNotBlank() }?.let {
            filephotolist.add(FileList(
                "企业Logo",
                FILE_TYPE_COMPANY_LOGO,
                if (it.startsWith("/") || it.startsWith("content:")) "" else it,
                it
            ))
        }
        prepareEnvironmentVideos()
    }

    /**
     * Compresses local environment videos one at a time before the upload starts. A video counts
     * as pending when it has no URL and its file name lacks the compressed prefix. Each completed
     * compression updates the entry and calls this method again, until no pending video remains
     * and the upload begins.
     */
    private fun prepareEnvironmentVideos() {
        val publishView = view ?: return
        val video = filephotolist.firstOrNull {
            it.fileType == FILE_TYPE_VIDEO && it.fileUrl.isBlank() && File(it.imagePath).name
                .startsWith("parttime_compressed_").not()
        }
        if (video == null) {
            dialogManager.setTitle("正在上传...")
            uploadPartTimeFiles()
            return
        }

        val videoFile = File(video.imagePath)
        if (!videoFile.exists()) {
            dialogManager.dismiss()
            "视频文件不存在，请重新选择".toast()
            return
        }

        // If metadata cannot be read the duration is taken as 1 ms, which passes the length check
        // and uses the short-video target.
        val originDuration = runCatching {
            VideoUtils.getMetadata(videoFile).durationMs
        }.getOrDefault(1L).coerceAtLeast(1L)
        if (originDuration > 181_000L) {
            dialogManager.dismiss()
            "请选择不超过3分钟的视频".toast()
            return
        }

        // For example, a 60 s video gets a 75 × 1048576-byte target, and a 120 s video a 95 MB
        // target.
        val compressedSizeBytes = if (originDuration <= VIDEO_DURATION_BOUNDARY_MS) {
            SHORT_VIDEO_TARGET_SIZE_MB * BYTES_PER_MB
        } else {
            LONG_VIDEO_TARGET_SIZE_MB * BYTES_PER_MB
        }
        environmentCompressionTaskId = VideoCompressUtils.compress(
            videoFile,
            File(requireContext().cacheDir.absolutePath),
            "parttime_compressed_" + System.currentTimeMillis() + "_" + videoFile.name,
            HighQualityStrategy(originDuration, compressedSizeBytes),
            object : VideoCompressCallback {
                override fun onProgress(percent: Float) {
                    activity?.runOnUiThread {
                        // Progress, completion and error only touch the UI while the view that
                        // started the compression is still the current one; otherwise the result
                        // is dropped.
                        if (view == publishView) {
                            dialogManager.setTitle("压缩视频中:${percent.toInt()}%")
                        }
                    }
                }

                override fun onComplete(output: File) {
                    activity?.runOnUiThread {
                        if (view != publishView) return@runOnUiThread
                        environmentCompressionTaskId = null
                        // 替换所有引用原始文件的媒体（包括选中列表中的）
                        selectedData.filter {
                            it.realPath == video.imagePath || it.path == video.imagePath
                        }.forEach { media ->
                            media.path = output.absolutePath
                            media.realPath = output.absolutePath
                        }
                        // The entry now points at the compressed file, whose name starts with the
                        // prefix, so the next pass skips it.
                        video.imagePath = output.absolutePath
                        binding.task?.recruitImages = getRecruitMediaPaths()
                        prepareEnvironmentVideos()
                    }
                }

                override fun onError(code: Int, msg: String) {
                    activity?.runOnUiThread {
                        if (view != publishView) return@runOnUiThread
                        dialogManager.dismiss()
                        environmentCompressionTaskId = null
                        "视频压缩失败，请重试".toast()
                    }
                }
            }
        )
    }

    /**
     * Splits filephotolist into local files to upload and entries that already have URLs, which go
     * into photolist. With nothing to upload it goes straight to postSaveSubmit. Otherwise it
     * posts an upload request whose reply arrives on upload_image_parttime_send, handled in
     * setAttendanceListener.
     */
    private fun uploadPartTimeFiles() {
        if (filephotolist.isNotEmpty()) {
            photolist.clear()
            var tempList= mutableListOf<UploadFileList>()
            filephotolist.forEach {
                if (it.fileUrl.isEmpty()) {
                    val imagePath = it.imagePath
                    tempList.add(UploadFileList(it.fileTitle, it. fileType, imagePath))
                } else {
                    photolist.add(FileList(it.fileTitle, it.fileType, it.fileUrl))
                }
            }
            if(tempList.isEmpty()){
                postSaveSubmit()
            }else{
                sendEvent(
                    UploadOssEvent(
                        20,
                        false,
                        tempList,
                        "APP_TASK",
                        "upload_image_parttime_send"
                    ),
                    "upload_file_notice"
                )
            }
        } else {
            postSaveSubmit()
        }
    }

    /**
     * 保存&草稿
     */
    private fun postSaveFile() {
        // Both drafts and publishes need a non-empty title made only of allowed characters;
        // anything further is checked only for a publish.
        if (binding.task?.jobTitle.toString().trim().isEmpty()) {
            "请输入兼职名称".toast()
            return
        }
        if (!ChineseEnglishNumberDashFilter.isValid(binding.task?.jobTitle.toString().trim())) {
            "兼职名称仅支持中文、字母、数字和短横线-".toast()
            return
        }
        if (!isDraft && !validateTaskForPublish()) return
        if (!isDraft) {
            setTaskRelease()
        }else{
            saveTaskDraft()
        }
    }

    /**
     * Runs the full publish check. It applies its own field checks first, then the company step
     * and the step-2 validator, then the media limits and publish days. Each failure shows a toast
     * and returns false at once. For example, publish days of "5" are rejected, while "6" passes.
     */
    private fun validateTaskForPublish(): Boolean {
        val title = binding.task?.jobTitle.toString().trim()
        if (title.isEmpty()) {
            toast("请输入兼职名称")
            return false
        }
        if (!ChineseEnglishNumberDashFilter.isValid(title)) {
            toast("兼职名称仅支持中文、字母、数字和短横线-")
            return false
        }
        if (binding.task?.rewardType == 1) {
            if (binding.task?.rewardUnitPriceStr.toString().isEmpty()) {
                toast("请输入兼职酬劳")
                return false
            }
            if (!DateUtils.isValidAmount(binding.task?.rewardUnitPriceStr.toString())) {
                toast("请输入正确的兼职酬劳")
                return false
            }
            val rewardAmtStr =
                binding.task?.rewardUnitPriceStr.toString().toDoubleOrNull() ?: 0.0
            if (rewardAmtStr <= 0) {
                toast("请输入正确的兼职酬劳")
                return false
            }
        } else {
            if (binding.task?.rewardMinAmountStr.toString().isEmpty()) {
                toast("请输入最低兼职酬劳")
                return false
            }
            if (!DateUtils.isValidAmount(binding.task?.rewardMinAmountStr.toString())) {
                toast("请输入正确的最低兼职酬劳")
                return false
            }
            val rewardMinAmountStr =
                binding.task?.rewardMinAmountStr.toString().toDoubleOrNull() ?: 0.0
            if (rewardMinAmountStr <= 0) {
                toast("请输入正确的最低兼职酬劳")
                return false
            }
            if (binding.task?.rewardMaxAmountStr.toString().isEmpty()) {
                toast("请输入最高兼职酬劳")
                return false
            }
            if (!DateUtils.isValidAmount(binding.task?.rewardMaxAmountStr.toString())) {
                toast("请输入正确的最高兼职酬劳")
                return false
            }
            val rewardMaxAmountStr =
                binding.task?.rewardMaxAmountStr.toString().toDoubleOrNull() ?: 0.0
            if (rewardMaxAmountStr <= 0) {
                toast("请输入正确的最高兼职酬劳")
                return false
            }

        }
        if (binding.task?.workTimeType == 1) {
            if (binding.task?.workTimeHour.toString().trim().isEmpty()) {
                toast("请选择工作时间")
                return false
            }
        } else {
            if (binding.task?.workTimeStart?.isEmpty() == true) {
                toast("请选择工作开始时间")
                return false
            }
            if (binding.task?.workTimeEnd?.isEmpty() == true) {
                toast("请选择工作结束时间")
                return false
            }
            if (binding.task?.workTimeStart == binding.task?.workTimeEnd) {
                toast("起始时间不能等于结束时间")
                return false
            }
        }
        if (binding.task?.workFrequencyType == 1) {
            if (binding.task?.workFrequencyWeekDays.toString().trim().isEmpty()) {
                toast("请选择工作频率零工时间")
                return false
            }
        } else {
            if (binding.task?.workFrequencyType == 2) {
                if (binding.task?.workFrequencyDays.toString().trim().isEmpty()) {
                    toast("请输入工作频率按天时间")
                    return false
                }
            } else {
                if (binding.task?.workFrequencyMonths.toString().trim().isEmpty()) {
                    toast("请输入工作频率按月时间")
                    return false
                }
            }
        }


        // The recruit-count checks below only run for payment ways 1 and 2, which the previous
        // check has already required.
        if (binding.task?.paymentWay !in arrayOf(1, 2)) {
            toast("请选择结算方式")
            return false
        }
        if (binding.task?.paymentWay in arrayOf(1, 2)) {
            if (binding.task?.recruitCount.toString().trim().isEmpty()) {
                toast("请输入招聘人数")
                return false
            }
            if (binding.task?.recruitCount.toString().trim().toDouble() > 100) {
                toast("招聘人数最多100人")
                return false
            }
        }

        // A blank phone passes this check, but validateWorkAndRewardStep later rejects any number
        // that isRegexUtils.isMobileSimple does not accept.
        if (binding.task?.contactPhone.toString().trim().isNotEmpty()) {
            if (!RegexUtils.isMobileSimple(binding.task?.contactPhone.toString().trim())) {
                toast("请输入正确手机号")
                return false
            }
        }



        if (binding.task?.address.toString().trim().isEmpty()) {
            toast("请选择兼职地点")
            return false
        }

        // 任务描述内容必填且不少于20个文字
        if (binding.task?.jobContent.toString().trim().isEmpty()) {
            toast("请输入任务描述内容")
            return false
        }
        if ((binding.task?.jobContent?.length ?: 0) < 20) {
            toast("任务描述内容不少于20个文字")
            return false
        }




        // 资质证照校验
        if (!validateImageQualificationStep()) return false

        // 工作时间 & 兼职酬劳校验
        if (!validateWorkAndRewardStep()) return false
        // 视频数量与总数量校验（视频最多1个，总数量最多9个）
        val videoCount = filephotolist.count { it.fileType == FILE_TYPE_VIDEO }
        // These counts include local and uploaded entries alike, so they also limit picks made
        // before the upload.
        if (videoCount > MAX_VIDEO_COUNT) {
            toast("工作环境最多上传1个视频")
            return false
        }
        val totalMediaCount = filephotolist.count { it.fileType == FILE_TYPE_IMAGE || it.fileType == FILE_TYPE_VIDEO }
        if (totalMediaCount > MAX_IMAGE_COUNT) {
            toast("工作环境图片和视频合计最多9个")
            return false
        }

        if (binding.task?.publishDays.toString().trim().isEmpty()) {
            toast("请输入发布天数")
            return false
        }
        // A value that does not parse counts as 0 and is rejected.
        if (binding.task?.publishDays.toString().trim().toDoubleOrNull()?:0.0 < 6 ) {
            toast("发布时效天数必须大于5天")
            return false
        }
        return true
    }

    /**
     * Stores the form as the single local draft. The uuid is cleared, status is set to 10000 with
     * the label 草稿, and the draft is put first in the stored list. The old first entry is then
     * removed, so the list always holds one draft. The publish popup is then closed and the page
     * finishes.
     */
    fun saveTaskDraft() {
        if (binding.task?.jobTitle?.isEmpty() == true) {
            toast("请输入兼职名称")
            return
        }
        if (binding.task?.jobContent?.isEmpty() == true) {
            toast("请输入兼职描述内容")
            return
        }

        binding.task?.tagList = taglist.filter { it.type != 0 }.map { it.tag }.toMutableList()
        binding.task?.uuid = ""
        syncTaskData()
        binding.task?.status = 10000
        binding.task?.createTime = System.currentTimeMillis()
        binding.task?.statusText = "草稿"
        binding.task?.uuid = ""
        val tasks: MutableList<AddPartTimeModel> =
            if (AppConfig.createPartTimeDraftData.isNotEmpty()) {
                getDefaultJson().decodeFromString<MutableList<AddPartTimeModel>>(AppConfig.createPartTimeDraftData)
                    .apply {
                        add(0, binding.task!!)
                        if (size > 1) {
                            removeAt(1)
                        }
                    }
            } else {
                mutableListOf(binding.task!!)
            }
        AppConfig.createPartTimeDraftData = getDefaultJson().encodeToString(tasks)
        toast("保存成功")
        notifyPublishFlowFinished()
        requireActivity().finish()
    }

    /**
     * Handles the upload reply. Uploaded URLs are matched back to entries by imagePath, uploaded
     * files are dropped from selectedData, and the logo URL is copied into the model. URLs that
     * did arrive are kept even when the upload failed, so a retry only sends what is still
     * missing. On success photolist is rebuilt from every entry with a URL before the job is
     * posted.
     */
    private fun setAttendanceListener() {
        receiveEvent<UploadOssEvent>("upload_image_parttime_send") { event ->
            if (event.appType != "APP_TASK") return@receiveEvent
            val urlMap = event.fileList.filter { it.fileUrl.isNotBlank() }.associate { it.imagePath to it.fileUrl }
            filephotolist.forEach { u ->
                urlMap[u.imagePath]?.let { u.fileUrl = it }
            }
            selectedData.removeAll { urlMap.containsKey(it.realPath) || urlMap.containsKey(it.path) }
            filephotolist.firstOrNull { it.fileType == FILE_TYPE_COMPANY_LOGO }?.fileUrl?.takeIf { it.isNotBlank() }?.let {
                binding.task?.enterpriseImage = it
                binding.task?.publishCompanyLogo = it
            }
            binding.task?.recruitImages = getRecruitMediaPaths()
            if (!event.isSuccess) {
                dialogManager.dismiss()
                toast("媒体上传失败，请重试")
                return@receiveEvent
            }
            photolist.clear()
            photolist.addAll(filephotolist.filter { it.fileUrl.isNotBlank() })
            postSaveSubmit()
        }
    }

    /**
     * Posts the job once every environment item has a URL. The media are sorted by fileType,
     * highest first, so videos (4) come before images (0). During an enterprise renewal the
     * company fields are left out entirely. A non-empty uuid from the server is stored on the
     * model and starts payment through postPowertoken; a request error closes the loading popup
     * and the publish popup.
     */
    private fun postSaveSubmit() {
        val tagList = taglist.filter { t -> t.type != 0 }.map { it -> it.tag }
        val businessFile = photolist.firstOrNull { it.fileType == FILE_TYPE_BUSINESS_LICENSE }
        val businessImage = businessFile?.fileUrl.orEmpty()
        LogCat.d("tag==========OKPRFL", "${photolist.size}=====${photolist}")
        val recruitSources = filephotolist.filter { it.fileType == FILE_TYPE_IMAGE || it.fileType == FILE_TYPE_VIDEO }
        if (recruitSources.any { it.fileUrl.isBlank() }) {
            dialogManager.dismiss()
            toast("工作环境尚未上传完成，请重试")
            return
        }
        val recruitMediaFiles = recruitSources.sortedByDescending { it.fileType }
        val recruitUrls = recruitMediaFiles.map { it.fileUrl }
        binding.task?.recruitImages = recruitUrls
        binding.task?.publishEnvironmentVideos?.clear()
        orderNo = ""
        scopeNetLife {
            val uuid = Post<String>("tjk/parttime/publish") {
                gson("jobTitle" to binding.task?.jobTitle,
                    *buildList<Pair<String, Any?>> {
                        // 续期时不重复提交企业信息
                        if (!skipRenewalEnterpriseInfo) {
                            binding.task?.companyName?.takeIf { it.isNotBlank() }?.let { add("companyName" to it) }
                            binding.task?.publishCompanySize?.takeIf { it in 1..6 }?.let { add("companySize" to it) }
                            filephotolist.firstOrNull { it.fileType == FILE_TYPE_COMPANY_LOGO }?.fileUrl?.takeIf { it.isNotBlank() }
                                ?.let { add("enterpriseImage" to it) }
                            add("businessLicenseImage" to businessImage)
                            add("businessLicensePublic" to true)
                        }
                    }.toTypedArray(),
                    "rewardType" to binding.task?.rewardType,
                    "rewardUnitPrice" to binding.task?.rewardUnitPriceStr,
                    "rewardMinAmount" to binding.task?.rewardMinAmountStr,
                    "rewardMaxAmount" to binding.task?.rewardMaxAmountStr,
                    "rewardWay" to binding.task?.rewardWay,
                    "paymentWay" to binding.task?.paymentWay,
                    "startTime" to binding.task?.startTime,
                    "workTimeType" to binding.task?.workTimeType,
                    "workTimeHour" to binding.task?.workTimeHour,
                    "workTimeStart" to binding.task?.workTimeStart,
                    "workTimeEnd" to binding.task?.workTimeEnd,
                    "workFrequencyType" to binding.task?.workFrequencyType,
                    "workFrequencyWeekDays" to workFrequencyWeekDaysForSubmit(),
                    "workFrequencyDays" to workFrequencyDaysForSubmit(),
                    "workFrequencyMonths" to workFrequencyMonthsForSubmit(),
                    "recruitCount" to binding.task?.recruitCount,
                    "contactPhone" to binding.task?.contactPhone,
                    "address" to binding.task?.address,
                    "city" to binding.task?.city,
                    "latitude" to binding.task?.latitude,
                    "longitude" to binding.task?.longitude,
                    "province" to binding.task?.province,
                    "street" to binding.task?.street,
                    "jobContent" to binding.task?.jobContent,
                    "tagList" to tagList,
                    "recruitImages" to recruitUrls,
                    "publishDays" to binding.task?.publishDays)
            }.await()
            if (uuid.isNotEmpty()) {
                // The stored draft is only cleared when the publish began from that draft, so
                // publishing a fresh task keeps any saved draft.
                if (is_show_draft_edit) {
                    AppConfig.setCreatePartTimeDraftData("")
                }
                dialogManager.dismiss()
                binding.task?.uuid = uuid
                is_edit = true
                is_add_task = true
                postPowertoken()
            }
        }.catch {
            handleError(it)
            dialogManager.dismiss()
            notifyPublishFlowFinished()
        }
    }

    /**
     * 支付服务费弹窗，记录选择的服务费档位和是否使用会员权益
     * TaskAmountModel model 发布任务金额模型
     */
    private fun postTaskAddPay(model: TaskAmountModel) {
        XPopup.Builder(requireContext())
            .offsetY(
                if (isNavigationBar(requireActivity())) -getNavigationBarHeight(requireActivity()) else 0,
            )
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .enableDrag(false)
            .asCustom(
                BottomPaymentPopView(requireActivity()) {
                        // The popup reports the chosen fee tier and whether the member privilege
                        // is used; passWordVerify later uses both to compute the amount.
                        _, index_fee, is_vip_pay ->
                    this.index_fee = index_fee
                    this.is_vip_pay = is_vip_pay
                }
                    .setTastAmount(
                        model,
                        "支付服务费进行发布",
                        "预付佣金至平台，完成即划转，取消可退佣，全程安全有保障。",
                        0,
                    ),
            ).show()
    }

    /**
     * Asks for the balance password and pays with it. "finish" closes the page; any other value is
     * taken as the password. With the privilege on, only the base amount is shown; otherwise the
     * chosen tier's fee is added. For example, 10 plus a tier fee of 2 shows 12, and a missing
     * tier adds 0.
     */
    private fun passWordVerify(
        odrerNo: String,
        model: TaskAmountModel,
    ) {
        XPopup.Builder(requireContext())
            .offsetY(
                if (isNavigationBar(requireActivity())) -getNavigationBarHeight(requireActivity()) else 0,
            )
            .isDestroyOnDismiss(true)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .enableDrag(false)
            .asCustom(
                PasswordKeyboardPopup(requireActivity()) {
                    when (it) {
                        "finish" -> {
                            requireActivity().finish()
                        }
                        else -> {
                            postBalancePay(odrerNo, model, it)
                        }
                    }
                }
                    .setPayMoney(
                        if (is_vip_pay) {
                            model.amount.toDouble().getFormattedAmount()
                        } else {
                            (
                                model.amount.toDouble() + (
                                    model.feeConfigList.getOrNull(
                                        index_fee,
                                    )?.fee ?: 0.0
                                    )
                            ).getFormattedAmount()
                        },
                        model.uuid,
                        odrerNo,
                    ),
            ).show()
    }

    /**
     * 获取业务token后创建支付订单
     */
    fun postPowertoken() {
        // Fetches a one-off token and an order number from the pay endpoint and passes both to
        // postCreate. On failure the error is shown and the publish popup closed, while this page
        // stays open.
        scopeNetLife {
            val get =
                Get<String>("pay") {
                    param("businessType", "order_create")
                }.await()
            val bustoken = Json(get).str("token")
            val odrerNo = Json(get).str("outTradeNo")
            postCreate(bustoken, odrerNo)
        }.catch {
            handleError(it)
            notifyPublishFlowFinished()
        }
    }

    /**
     * 创建支付订单并按支付方式调起支付
     */
    fun postCreate(
        bustoken: String,
        odrerNo: String,
    ) {
        // Creates the order with publishDays as both the amount and the service days, then
        // launches the channel chosen by pay_type and paySwitch. When realPay is false nothing
        // needs paying, and the page closes as paid. The order number is saved first, so the
        // pending-pay page can find it after a failure.
        orderNo = odrerNo
        scopeNetLife {
            val model =
                Post<OrderBeanModel>("pay/create") {
                    json(
                        "idempotentToken" to bustoken,
                        "description" to binding.task?.jobTitle,
                        "remark" to "兼职任务发布支付",
                        "expire" to 15,
                        "totalAmount" to binding.task?.publishDays,
                        "serviceFeeDays" to binding.task?.publishDays,
                        "outTradeNo" to odrerNo,
                        "businessType" to 21,
                        "usePrivilege" to is_vip_pay,
                        "freePublish" to is_check_ptfee,
                        "businessId" to binding.task?.uuid,
                        "orderTaskType" to 4,
                        "payType" to pay_type,
                    )
                }.await()
            if (model.realPay) {
                when (pay_type) {
                    1 -> {
                        // 支付宝
                        if (model.paySwitch == "HJ_PAY") {
                            HjPayLauncher.launch(requireActivity(), viewLifecycleOwner, model.hjResult.path, odrerNo) {
                                toast("支付成功")
                                notifyPublishFlowFinished()
                                requireActivity().finish()
                            }
                        } else {
                            playOrderAliPay(model.result)
                        }
                    }
                    2 -> {
                        // 微信
                        if (model.paySwitch == "HJ_PAY") {
                            HjWeChatMiniProgramPayLauncher.launch(
                                requireActivity(),
                                viewLifecycleOwner,
                                model.hjResult,
                                odrerNo,
                            ) {
                                toast("支付成功")
                                notifyPublishFlowFinished()
                                requireActivity().finish()
                            }
                        } else {
                            playOrderWxPay(model)
                        }
                    }
                }
            } else {
                toast("支付成功")
                notifyPublishFlowFinished()
                requireActivity().finish()
            }
        }.catch {
            handleError(it)
            notifyPublishFlowFinished()
        }
    }

    /**
     * Payment results on this path arrive through the wx_pay_fail tag and refresh_userinfo_data
     * handled in initView.
     */
    fun playOrderWxPay(model: OrderBeanModel) {
        // 唤醒微信支付
        WXPayUtils.pay(model)
    }

    // 余额支付
    fun postBalancePay(
        orderNo: String,
        model: TaskAmountModel,
        password: String,
    ) {
        // On failure the error is shown, the publish popup closed and the activity finished.
        scopeNetLife {
            payWithBalance(this, model, password, orderNo)
        }.catch {
            handleError(it)
            notifyPublishFlowFinished()
            activity?.finish()
        }
    }

    /**
     * Asks whether to keep the form as a draft; saving goes through postSaveFile's draft branch,
     * and declining closes the page.
     */
    fun saveDraft() { // 保存草稿dialog;
        DialogManager(requireActivity()).showOkCancelDialog(
            "是否将此需求单存草稿？",
            "保存",
            "不保存",
            true,
            object : DialogManager.AbsOkDialogListener() {
                override fun onOk() {
                    isDraft = true
                    postSaveFile()
                }

                override fun onCancel() {
                    requireActivity().finish()
                }
            },
        )
    }

    // 调起支付宝
    private fun playOrderAliPay(orderInfo: String) {
        Log.e("OKPRFL", orderInfo)
        // PayTask.payV2 runs on a worker thread. Its result map is posted to mHandler with what =
        // 1, which handles it on the main looper.
        Thread {
            val payTask = PayTask(requireActivity())
            val result = payTask.payV2(orderInfo, true)
            val msg = Message()
            msg.what = 1
            msg.obj = result
            mHandler.sendMessage(msg)
        }.start()
    }

    /**
     * Opens the pending-pay page for this task only after postCreate has stored an order number.
     */
    fun payErrorGoPendingPay() {
        // 跳转待支付
        if (orderNo.length > 0) {
            TheRouter.build("/parttime/parttime_pending_pay")
                .withString("uuid", binding.task?.uuid)
                .withString("orderNo", orderNo)
                .navigation()
        }
    }

    /**
     * Sends the close_publish_type_pop tag on every exit from the publish flow, whether success,
     * failure or draft.
     */
    fun notifyPublishFlowFinished() {
        sendTag("close_publish_type_pop")
    }

    /**
     * Compares calendar days only, with both sides set to midnight. For example, any time
     * yesterday returns true, and any time today, even earlier in the day, returns false.
     */
    fun isDatePartBeforeToday(timestamp: Long): Boolean {
        // 获取今天的日期部分，但去除时间部分
        val today = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }

        // 将时间戳转换为 Calendar 对象，同样去除时间部分
        val date = Calendar.getInstance().apply {
            time = Date(timestamp)
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }

        // 比较日期
        return date.before(today)
    }

    /**
     * Pads the scroll content by the keyboard height and scrolls the focused field into view
     * whenever the soft keyboard appears or one of the input fields gains focus.
     */
    private fun setupKeyboardScrollListener() {
        val stepOne = binding.stepOneContentNew
        // The base padding is read once, before any keyboard padding exists, so later updates add
        // to the true original.
        originalScrollBottomPadding = binding.nsvScroll.getChildAt(0).paddingBottom
        // The runnable scrolls to whatever view has focus when it runs, not when it was posted.
        keyboardScrollRunnable = Runnable {
            scrollToView(activity?.currentFocus)
        }

        listOf(
            binding.editPayMoney,
            binding.edCompanyName,
            stepOne.etidContentNew,
            stepOne.edTaskTitleNew,
            stepOne.editWorkDaysNew,
            stepOne.editWorkMonthsNew,
            stepOne.editRewardFixedNew,
            stepOne.editRewardMinNew,
            stepOne.editRewardMaxNew,
            stepOne.editRecruitCountNew,
            stepOne.editContactPhoneNew
        ).forEach { editText ->
            val originalFocusChangeListener = editText.onFocusChangeListener
            // The existing listener is kept and called first, so focus clamps such as the recruit
            // count still run. On gaining focus, padding and a delayed scroll are reapplied with
            // the last known keyboard height.
            editText.setOnFocusChangeListener { view, hasFocus ->
                originalFocusChangeListener?.onFocusChange(view, hasFocus)
                if (hasFocus) {
                    updateKeyboardAvoidance(keyboardVisibleHeight)
                }
            }
        }

        val listener = object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            override fun keyBoardShow(height: Int) {
                updateKeyboardAvoidance(height)
            }

            override fun keyBoardHide(height: Int) {
                updateKeyboardAvoidance(0)
            }
        }
        keyboardChangeListener = listener
        // The flag is raised before the listener is registered and the insets re-requested, so the
        // inset callback's first keyboard reading is already applied.
        keyboardAvoidanceReady = true
        SoftKeyBoardListener.setListener(this, listener)
        // Forces a fresh inset dispatch, so a keyboard already open is measured now instead of at
        // the next change.
        ViewCompat.requestApplyInsets(binding.clView)
    }

    /**
     * Adds the keyboard height to the original bottom padding, so the last fields can scroll above
     * the keyboard. For example, a base of 24 px and a 774 px keyboard give 798 px. Any pending
     * scroll is cancelled and, while the keyboard is up, posted again after 250 ms, so several
     * rapid calls give only one scroll.
     */
    private fun updateKeyboardAvoidance(keyboardHeight: Int) {
        if (!keyboardAvoidanceReady) return
        keyboardVisibleHeight = keyboardHeight
        val scrollContent = binding.nsvScroll.getChildAt(0)
        val targetBottomPadding = originalScrollBottomPadding + keyboardHeight
        if (scrollContent.paddingBottom != targetBottomPadding) {
            scrollContent.setPadding(
                scrollContent.paddingLeft,
                scrollContent.paddingTop,
                scrollContent.paddingRight,
                targetBottomPadding
            )
        }
        keyboardScrollRunnable?.let { runnable ->
            binding.nsvScroll.removeCallbacks(runnable)
            if (keyboardHeight > 0) {
                binding.nsvScroll.postDelayed(runnable, KEYBOARD_SCROLL_DELAY_MILLIS)
            }
        }
    }

    /**
     * Scrolls just enough to bring the focused field inside the part of the scroll view left
     * visible by the window, 8 dp inside its edges. For example, a field ending 120 px below that
     * edge scrolls down by 120. A field taller than the visible area is measured only to its
     * height, so its top is aligned first.
     */
    private fun scrollToView(view: View?) {
        if (view == null || !view.isAttachedToWindow || keyboardVisibleHeight <= 0) return

        val visibleFrame = Rect()
        binding.clView.getWindowVisibleDisplayFrame(visibleFrame)
        val viewLocation = IntArray(2)
        val scrollLocation = IntArray(2)
        view.getLocationOnScreen(viewLocation)
        binding.nsvScroll.getLocationOnScreen(scrollLocation)

        // 8dp margin kept between the field and the visible area's edges
        val margin = (8 * resources.displayMetrics.density + 0.5f).toInt()
        val visibleTop = max(scrollLocation[1], visibleFrame.top) + margin
        val visibleBottom = min(
            scrollLocation[1] + binding.nsvScroll.height,
            visibleFrame.bottom
        ) - margin
        // When the keyboard leaves no room between the two margins there is nothing to align to,
        // so no scroll is made.
        if (visibleBottom <= visibleTop) return

        val viewTop = viewLocation[1]
        val viewBottom = viewTop + view.height.coerceAtMost(visibleBottom - visibleTop)
        val scrollBy = when {
            viewBottom > visibleBottom -> viewBottom - visibleBottom
            viewTop < visibleTop -> viewTop - visibleTop
            else -> 0
        }
        if (scrollBy != 0) {
            binding.nsvScroll.smoothScrollBy(0, scrollBy)
        }
    }

    /**
     * Copies derived display and submit values onto the model: real tags, valid company size, a
     * logo only when it is not a local path, media paths, the licence, reward values and text,
     * work time text and frequency text. For example, a range of 80 to 120 gets a text built from
     * both formatted amounts, and two zero amounts give "0".
     */
    private fun syncTaskData() {
        val task = binding.task ?: return
        if (::taglist.isInitialized) {
            task.tagList = taglist
                .filter { it.type != 0 }
                .map { it.tag }
                .toMutableList()
        }
        task.companySize = task.publishCompanySize
            .takeIf { it in 1..6 }
            ?: 0
        task.enterpriseImage = task.publishCompanyLogo.takeUnless {
            it.startsWith("/") || it.startsWith("content:")
        }.orEmpty()
        task.coverImage = ""
        task.recruitImages = getRecruitMediaPaths()
        task.publishEnvironmentVideos.clear()
        // file type 3 is the business licence
        task.businessLicenseImage = filephotolist
            .firstOrNull { it.fileType == FILE_TYPE_BUSINESS_LICENSE }
            ?.let { file -> file.fileUrl.takeIf { it.isNotBlank() } ?: file.imagePath }
            .orEmpty()

        if (task.rewardType == 1) {
            val price = task.rewardUnitPriceStr.toDoubleOrNull() ?: 0.0
            task.rewardUnitPrice = price
            task.rewardText = if (price > 0) "¥${price.getFormattedAmount()}" else "0"
        } else {
            val minAmount = task.rewardMinAmountStr.toDoubleOrNull() ?: 0.0
            val maxAmount = task.rewardMaxAmountStr.toDoubleOrNull() ?: 0.0
            task.rewardMinAmount = minAmount
            task.rewardMaxAmount = maxAmount
            task.rewardText = if (minAmount > 0 || maxAmount > 0) {
                "¥${minAmount.getFormattedAmount()}-${maxAmount.getFormattedAmount()}"
            } else {
                "0"
            }
        }
        task.workTimeText = if (task.workTimeType == 1) {
            if (task.workTimeHour.isNotEmpty()) "${task.workTimeHour}小时" else ""
        } else {
            if (task.workTimeStart.isNotEmpty() && task.workTimeEnd.isNotEmpty()) {
                "${task.workTimeStart}-${task.workTimeEnd}"
            } else {
                ""
            }
        }
        when (task.workFrequencyType) {
            1 -> {
                task.workFrequencyText = weekdatalist.joinToString("、") { it.typename }
            }
            2 -> {
                task.workFrequencyText = if (task.workFrequencyDays.isNotEmpty()) {
                    "${task.workFrequencyDays}天"
                } else {
                    ""
                }
            }
            3 -> {
                task.workFrequencyText = if (task.workFrequencyMonths.isNotEmpty()) {
                    "${task.workFrequencyMonths}个月"
                } else {
                    ""
                }
            }
        }
    }

    /**
     * Drops any pending payment message so handleMessage cannot run after destruction, and empties
     * the media and tag lists.
     */
    override fun onDestroy() {
        super.onDestroy()
        mHandler.removeCallbacksAndMessages(null)
        selectedData.clear()
        filephotolist.clear()
        photolist.clear()
        if (::taglist.isInitialized) {
            taglist.clear()
        }
    }
}
