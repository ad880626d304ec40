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

/**
 * 兼职发布 Fragment
 */

class PartTimePublishFragment :
    BaseFragment<FragmentParttimePublishBinding>(R.layout.fragment_parttime_publish),
    View.OnClickListener {
    private var isRenewal = false

    // 续期发布且已完成企业认证时跳过企业信息
    private val skipRenewalEnterpriseInfo: Boolean
        get() = isRenewal && AppConfig.enterpriseAuth == 1

    @JvmField
    var taglist: MutableList<TaskTagModel>? = null
    var is_show_draft_edit: Boolean = false

    private var is_add_task: Boolean = false
    private var start_time: Long = 0
    private var end_time: Long = 0
    private var is_vip_pay: Boolean = false
    private var index_fee: Int = 0
    private var is_check_ptfee: Boolean = false

    private var isDraft: Boolean = false

    //是否为编辑状态
    private var is_edit: Boolean = false
    private var hasCheckedDraft = false
    private var model: AddPartTimeModel? = null
    private var currentStep = 1
    private val filePicker = FilePicker.getInstance(this)
    private var discountAmount = 0.0
    private var feeStr = ""
    private var freePublishDays = ""
    private var businessLicenseImage = ""
    private var awaitingEnterpriseAuth = false
    private var is_task_draft = false
    private var weekdatalist: MutableList<TaskTypeModel> = mutableListOf()
    private var environmentCompressionTaskId: Int? = null
    private var keyboardVisibleHeight: Int = 0
    private var originalScrollBottomPadding = 0
    private var keyboardChangeListener: SoftKeyBoardListener.OnSoftKeyBoardChangeListener? = null
    private var keyboardScrollRunnable: Runnable? = null
    private var keyboardAvoidanceReady = false

    private var filephotolist: MutableList<FileList> = mutableListOf()
    private val photolist: MutableList<FileList> = mutableListOf()

    private val dialogManager by lazy {
        XPopup.Builder(requireContext())
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asLoading("正在发布...")
    }

    private var pay_type = 1
    private var orderNo = ""
    private var selectedData: ArrayList<LocalMedia> = ArrayList()

    // 支付结果回调
    private val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            // Messages that arrive after the fragment is detached are dropped. Only what == 1 is
            // handled, and its obj must be a String map or the cast throws.
            if (isAdded && msg.what == 1) {
                @Suppress("UNCHECKED_CAST")
                val payResult = PayResult(msg.obj as MutableMap<String, String>)
                val result = payResult.result
                val resultStatus = payResult.resultStatus
                LogCat.d("$result OKPRFLresultStatus $resultStatus")
                // Only this exact status code counts as success. Any other code, including null,
                // takes the failure path.
                if (TextUtils.equals(resultStatus, PAYMENT_SUCCESS_CODE)) {
                    toast("支付成功")
                    notifyPublishFlowFinished()
                    // Both outcomes finish the host activity 500 ms later, using this handler's
                    // own queue.
                    postDelayed({ activity?.finish() }, 500L)
                    return
                }
                toast("支付失败")
                // On failure the pending-pay step runs before the flow is marked finished.
                payErrorGoPendingPay()
                notifyPublishFlowFinished()
                postDelayed({ activity?.finish() }, 500L)
            }
        }
    }

    override fun initView() {
        val density = resources.displayMetrics.density
        val defaultHeaderHeightPx = (88 * density).toInt()
        ViewCompat.setOnApplyWindowInsetsListener(binding.clView) { _, insets ->
            val statusTopPx = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            // The header is 88 dp plus the status bar. For example, at density 3.0 with a 72 px
            // status bar, this gives 264 + 72 = 336 px.
            val headerHeightPx = defaultHeaderHeightPx + statusTopPx
            // Padding and height are only written when they differ, so repeated inset dispatches
            // don't trigger a new layout each time.
            if (binding.clPublishHeader.paddingTop != statusTopPx) {
                binding.clPublishHeader.updatePadding(top = statusTopPx)
            }
            if (binding.clPublishHeader.layoutParams.height != headerHeightPx) {
                binding.clPublishHeader.updateLayoutParams {
                    height = headerHeightPx
                }
            }
            // Until this flag is set, inset passes only resize the header and keyboard avoidance
            // is skipped. onDestroyView clears it again.
            if (keyboardAvoidanceReady) {
                val keyboardVisible = insets.isVisible(WindowInsetsCompat.Type.ime())
                val imeBottomPx = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
                val navigationBottomPx =
                    insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
                // Keyboard height excludes the navigation bar and is clamped at zero. For example,
                // an IME bottom of 900 px over a 48 px navigation bar gives 852 px. A hidden
                // keyboard always gives 0.
                val keyboardHeightPx = if (keyboardVisible) {
                    (imeBottomPx - navigationBottomPx).coerceAtLeast(0)
                } else {
                    0
                }
                updateKeyboardAvoidance(keyboardHeightPx)
            }
            insets
        }
        is_edit = activity?.intent?.getBooleanExtra("is_edit", false) ?: false
        is_task_draft = activity?.intent?.getBooleanExtra("is_task_draft", false) ?: false
        binding.click = this
        binding.nsvScroll.setOnTouchListener { _, event ->
            if (event.actionMasked == MotionEvent.ACTION_MOVE) {
                hideSoftInput()
            }
            false
        }
        // 获取AddPartTimeModel数据（从 Intent extras 或创建新的）
        model = activity?.intent?.extras?.getSerializable("DataModel") as? AddPartTimeModel
            ?: AddPartTimeModel()
        LogCat.d(model)
        setupRecruitImages()

        // 判断是否是续期发布：有 uuid 且 status 不为 10000
        val modelData = model
        // Renewal needs a non-empty uuid and a status other than 10000. In that case the model is
        // not bound here; the detail load handles it.
        isRenewal = modelData?.uuid?.isNotEmpty() == true && modelData.status != 10000
        if (isRenewal) {
            // 续期发布：加载详情
            loadRenewalDetail()
        } else {
            // 正常发布流程
            binding.task = model
            setDataView()
        }

        binding.lifecycleOwner = this
        binding.ivAlpayCheck.isSelected = true
        binding.ivPayCheck.isSelected = false
        // 设置考勤监听
        setAttendanceListener()
        // 设置文本变化监听
        setupTextWatcher()

        binding.stepOneContentNew.editRecruitCountNew.setOnFocusChangeListener { view, hasFocus ->
            // 失去焦点时将招募人数限制在 1~100 之间
            if (!hasFocus) {
                val editText = view as EditText
                val inputText = editText.text.toString()
                // Empty or non-numeric text, and values too large for Int, fall back to 1. "150"
                // becomes 100, and "0" becomes 1.
                val number = inputText.toIntOrNull() ?: 1
                val correctedValue = number.coerceIn(1, 100)
                binding.task?.recruitCount = correctedValue.toString()
                editText.setText(correctedValue.toString())
            }
        }

        // With enterprise auth equal to 1, the flow opens at step 2 and step 1 is skipped.
        val initialStep = if (AppConfig.enterpriseAuth == 1) 2 else 1
        showStep(initialStep)

        // 注册返回按钮回调，兼容手势返回
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Back, including gesture back, steps backwards through the form. The callback
                    // is tied to the view lifecycle.
                    goPreviousStep()
                }
            })
        setupKeyboardScrollListener()

        // ---------- 解决输入框与外层滚动的滑动冲突 ----------
        binding.stepOneContentNew.etidContentNew.setOnTouchListener { view, event ->
            view.parent.requestDisallowInterceptTouchEvent(true)
            if ((event.action and MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                // 松开, 恢复改变
                view.parent.requestDisallowInterceptTouchEvent(false)
            }
            // Returning false lets the EditText still handle the touch itself.
            return@setOnTouchListener false
        }
        getSkillConfig()
        // In the combined activity the draft check runs only on tab 0. Under any other host it
        // always runs.
        val activity = activity
        if (activity is TaskReleaseCombinedActivity) {
            if (activity.tabIndex == 0) {
                checkDraft()
            }
        } else {
            checkDraft()
        }
    }

    override fun onDestroyView() {
        // 清理键盘避让相关状态
        keyboardAvoidanceReady = false
        // Pending scroll work and any running compression are cancelled, so nothing touches the
        // binding after the view is gone.
        keyboardScrollRunnable?.let { binding.nsvScroll.removeCallbacks(it) }
        keyboardScrollRunnable = null
        keyboardChangeListener = null
        environmentCompressionTaskId?.let { VideoCompressUtils.cancel(it) }
        environmentCompressionTaskId = null
        dialogManager.dismiss()
        super.onDestroyView()
    }

    private fun setupRecruitImages() {
        binding.stepOneContentNew.rvFileTaskImg.grid(4).setup {
            addType<FileList> {
                // A fileType of -1 marks the add tile. Tapping it opens the picker rather than a
                // preview.
                if (fileType == -1) {
                    R.layout.item_part_time_media_upload
                } else {
                    R.layout.item_add_task_photo
                }
            }
            R.id.tv_detele_photo.onClick {
                val deleteItem = getModel<FileList>()
                filephotolist.removeAll { it == deleteItem }
                // Matching on fileUrl only when it is non-empty stops a blank URL from removing
                // every item with no URL.
                photolist.removeAll {
                    it.imagePath == deleteItem.imagePath ||
                            (deleteItem.fileUrl.isNotEmpty() && it.fileUrl == deleteItem.fileUrl)
                }
                selectedData.removeAll {
                    it.realPath == deleteItem.imagePath || it.path == deleteItem.imagePath
                }
                binding.task?.recruitImages = recruitMediaPaths
                updateRecruitImageModels()
            }
            R.id.item.onClick {
                val item = getModel<FileList>()
                if (item.fileType == -1) {
                    selectRecruitImages()
                    return@onClick
                }
                if (item.fileType == FILE_TYPE_VIDEO) {
                    // A local path is preferred. A blank path falls back to the remote URL.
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
         * 1024 × 1024 bytes.
         */
        private const val BYTES_PER_MB = 1048576L
        private const val LONG_VIDEO_TARGET_SIZE_MB = 95L
        private const val SHORT_VIDEO_TARGET_SIZE_MB = 75L
        private const val MAX_ASK_PRICE = 5.0
        private const val MAX_FILE_SIZE_MB = 20
        private const val MAX_IMAGE_COUNT = 9
        private const val MAX_VIDEO_COUNT = 1
        private const val MAX_VIDEO_DURATION_SECONDS = 180
        private const val MIN_REMARK_LENGTH = 20
        /**
         * 90 000 ms is 90 seconds.
         */
        private const val VIDEO_DURATION_BOUNDARY_MS = 90000L
        private const val VIDEO_DURATION_TOLERANCE_MS = 1000L
    }
}
