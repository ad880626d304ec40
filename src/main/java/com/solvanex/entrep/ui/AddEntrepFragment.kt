package com.solvanex.entrep.ui

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import com.welrevik.filepicker.FilePicker
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SpanUtils
import com.drake.logcat.LogCat
import com.drake.spannable.movement.ClickableMovementMethod
import com.drake.spannable.setSpan
import com.drake.spannable.span.HighlightSpan
import com.drake.tooltip.toast
import com.solvanex.common.base.BaseFragment
import com.solvanex.entrep.databinding.FragmentAddEntrepBinding
import com.solvanex.entrep.model.AddEntrepModel
import com.solvanex.entrep.model.EpDataModel
import com.solvanex.entrep.model.EpTagModel
import com.solvanex.entrep.model.FileEpList
import com.solvanex.model.config.GlobalConfig
import com.solvanex.open.TaskTypeModel
import com.solvanex.open.util.PayResult
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.therouter.TheRouter

class AddEntrepFragment :
    BaseFragment<FragmentAddEntrepBinding>(com.solvanex.entrep.R.layout.fragment_add_entrep),
    View.OnClickListener {

    private val filePicker = FilePicker.getInstance(this)

    var is_show_draft_edit: Boolean = false


    private var is_added_ep: Boolean = false

    private var is_check_ptfee: Boolean = false

    private var fee_index: Int = 0

    private var freePublishValidityDays: Int? = null

    private var model: AddEntrepModel? = null

    private var currentImageType: Int = 0

    var pay_type: Int = 1
    var uuid: String = ""
    private var currentStep = 1

    private var hasCheckedDraft = false
    private var isAutoScrolling = false

    private var introVideoLocalPath: String = ""
    private var introVideoUploadedUrl: String = ""

    private var categoryTypelist: MutableList<TaskTypeModel> = ArrayList()
    private var feeStr: String = ""

    private var epDataList: MutableList<EpDataModel> = ArrayList()
    private var filephotolist: MutableList<FileEpList> = ArrayList()
    private var coverImageList: MutableList<FileEpList> = ArrayList()
    private var homePageImageList: MutableList<FileEpList> = ArrayList()
    private var corporateImageList: MutableList<FileEpList> = ArrayList()
    private var productImageList: MutableList<FileEpList> = ArrayList()
    private var businessLicenseList: MutableList<FileEpList> = ArrayList()

    private var coverSelectedData: ArrayList<LocalMedia> = ArrayList()
    private var homePageSelectedData: ArrayList<LocalMedia> = ArrayList()
    private var corporateSelectedData: ArrayList<LocalMedia> = ArrayList()
    private var productSelectedData: ArrayList<LocalMedia> = ArrayList()
    private var businessLicenseSelectedData: ArrayList<LocalMedia> = ArrayList()
    private var certificateSelectedData: ArrayList<LocalMedia> = ArrayList()


    /**
     * The popup is built on first use, and requireActivity() throws if the fragment is detached at
     * that point. Touch-outside and back dismissal are disabled so the popup stays up until code
     * dismisses it.
     */
    private val dialogManager: LoadingPopupView by lazy {
        XPopup.Builder(requireActivity())
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .popupWidth(ConvertUtils.dp2px(240f))
            .asLoading(
                "正在发布...",
                com.solvanex.open.R.layout.layout_dynamic_publish_loading,
                LoadingPopupView.Style.Spinner
            )
    }

    // 处理支付结果回调
    private val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            // Only messages with what == 1 are read as pay results, and only while the fragment is
            // attached. msg.obj must be a string map, or the unchecked cast throws
            // ClassCastException.
            if (isAdded && msg.what == 1) {
                @Suppress("UNCHECKED_CAST")
                val payResult = PayResult(msg.obj as MutableMap<String, String>)
                val result = payResult.result
                val resultStatus = payResult.resultStatus
                LogCat.d(result + "OKPRFLresultStatus" + resultStatus)
                // "9000" 表示支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    toast("支付成功")
                    notifyPublishFlowFinished()
                    // The finish is posted 500 ms later on this main-looper handler.
                    // activity?.finish() does nothing if the fragment has been detached by then.
                    postDelayed({
                        activity?.finish()
                    }, 500L)
                    return
                }
                // Any status other than "9000" counts as failure, including an empty or missing
                // one. Both branches end the publish flow and close the activity.
                toast("支付失败")
                getGoPindPay()
                notifyPublishFlowFinished()
                postDelayed({
                    activity?.finish()
                }, 500L)
            }
        }
    }


    override fun initView() {
        // 142 dp converted to px. For example, at density 3.0 this is 426 px, and with a 72 px
        // status bar the header becomes 498 px.
        val headerHeight = (142 * resources.displayMetrics.density).toInt()

        ViewCompat.setOnApplyWindowInsetsListener(binding.clView) { _, insets ->
            val statusBarTop = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            val targetHeaderHeight = headerHeight + statusBarTop

            // Padding and layout params are only reassigned when they change. Otherwise every
            // insets pass would request another layout.
            if (binding.clPublishHeader.paddingTop != statusBarTop) {
                binding.clPublishHeader.updatePadding(top = statusBarTop)
            }

            if (binding.clPublishHeader.layoutParams.height != targetHeaderHeight) {
                binding.clPublishHeader.layoutParams = binding.clPublishHeader.layoutParams.apply {
                    height = targetHeaderHeight
                }
            }

            val imeVisible = insets.isVisible(WindowInsetsCompat.Type.ime())
            val keyboardInset =
                if (imeVisible && currentStep == 1) {
                    insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
                } else {
                    0
                }
            if (binding.viewKeyboardSpace.layoutParams.height != keyboardInset) {
                binding.viewKeyboardSpace.layoutParams =
                    binding.viewKeyboardSpace.layoutParams.apply {
                        height = keyboardInset
                    }
            }

            // The scroll waits 250 ms so the layout pass for the new spacer height can run before
            // the focused field is scrolled into view.
            if (imeVisible && activity?.currentFocus in keyboardAwareFields()) {
                binding.nScrollview.postDelayed({
                    scrollToFocusedInput(activity?.currentFocus)
                }, KEYBOARD_SCROLL_DELAY_MILLIS)
            }
            // Insets are returned unconsumed, so child views still receive them.
            insets
        }

        binding.click = this
        is_added_ep = activity?.intent?.getBooleanExtra("is_added_ep", false) ?: false
        // If the intent has no serialized model, an empty one is built with the "uuid" extra, or
        // "" when that extra is absent.
        model =
            (activity?.intent?.extras?.getSerializable("DataModel") as? AddEntrepModel) ?: AddEntrepModel(
                    // 未附带详情模型时创建空表单
                    uuid = activity?.intent?.getStringExtra("uuid") ?: ""
                )
        // A passed-in model with is_added_ep set is shown as is and never reloaded, even when its
        // uuid is non-empty.
        if (is_added_ep) {
            binding.task = model
            setDataView()
        } else if (model?.uuid?.isNotEmpty()!!) {
            // uuid 非空时按 uuid 加载详情；空 uuid 是全新表单。
            getDataView(model?.uuid!!)
        } else {
            binding.task = model
            setDataView()
        }
        binding.ivAlpayCheck.isSelected = true
        binding.ivPayCheck.isSelected = false
        setupCertificatePublicSwitch()
        setAttendanceListener()
        setupTextWatcher()
        setupEditTextScrollConflict() // 设置EditText内部滚动冲突处理
        showStep(1)
        checkDraft()
    }

    /**
     * 设置EditText内部滚动冲突处理
     * 当EditText内容超出时，允许EditText自己滚动；否则让外层ScrollView滚动
     */
    private fun setupEditTextScrollConflict() {
        binding.etidContent.setOnTouchListener { v, event ->
            when (event.action) {
                android.view.MotionEvent.ACTION_DOWN -> {
                    // 按下时，请求父控件不拦截事件
                    binding.nScrollview.requestDisallowInterceptTouchEvent(true)
                }

                android.view.MotionEvent.ACTION_MOVE -> {
                    // 移动时，根据内容是否超出决定是否让EditText自己滚动
                    val editText = v as android.widget.EditText
                    val scrollY = editText.scrollY
                    val maxScroll = (editText.layout?.height ?: 0) - editText.height

                    // 如果内容有超出（scrollY不为0或maxScroll>0），让EditText自己处理滚动
                    if (scrollY > 0 || scrollY < maxScroll) {
                        binding.nScrollview.requestDisallowInterceptTouchEvent(true)
                        return@setOnTouchListener false // 让EditText自己处理
                    } else {
                        // 内容没有超出，允许外层ScrollView滚动
                        binding.nScrollview.requestDisallowInterceptTouchEvent(false)
                    }
                }

                android.view.MotionEvent.ACTION_UP, android.view.MotionEvent.ACTION_CANCEL -> {
                    // 松开时，恢复允许父控件拦截
                    binding.nScrollview.requestDisallowInterceptTouchEvent(false)
                }
            }
            false // 返回false，让EditText正常处理触摸事件
        }

        // Same rules as etidContent: the parent is blocked on down and released on up or cancel.
        binding.etidContentDetail.setOnTouchListener { v, event ->
            when (event.action) {
                android.view.MotionEvent.ACTION_DOWN -> {
                    binding.nScrollview.requestDisallowInterceptTouchEvent(true)
                }

                android.view.MotionEvent.ACTION_MOVE -> {
                    val editText = v as android.widget.EditText
                    val scrollY = editText.scrollY
                    val maxScroll = (editText.layout?.height ?: 0) - editText.height

                    if (scrollY > 0 || scrollY < maxScroll) {
                        binding.nScrollview.requestDisallowInterceptTouchEvent(true)
                        return@setOnTouchListener false
                    } else {
                        binding.nScrollview.requestDisallowInterceptTouchEvent(false)
                    }
                }

                android.view.MotionEvent.ACTION_UP, android.view.MotionEvent.ACTION_CANCEL -> {
                    binding.nScrollview.requestDisallowInterceptTouchEvent(false)
                }
            }
            false
        }
    }

    /**
     * Reading this before getData() runs throws UninitializedPropertyAccessException.
     */
    lateinit var taglist: MutableList<EpTagModel>
    /**
     * The list is rebuilt on every call and written back to binding.task. Real tags get flag 1,
     * and the placeholder gets flag 0. For example, 2 tags give 3 entries, and 4 or more tags get
     * no placeholder. Null tags count as 0.
     */
    private fun getData(): List<EpTagModel> {
        taglist = ArrayList()
        val tags = binding.task?.tags
        if (!tags.isNullOrEmpty()) {
            for (tag in tags) {
                taglist.add(EpTagModel(tag, 1))
            }
        }
        if ((tags?.size ?: 0) < 4) { // 少于4个标签时追加一个空标签占位
            taglist.add(EpTagModel("标签", 0))
        }
        binding.task?.taglist = taglist
        return taglist
    }

    override fun initData() {
        // Without a movement method, the HighlightSpan click handlers below never fire.
        binding.tvRule.movementMethod = ClickableMovementMethod.getInstance()
        binding.tvRule.text = SpannableStringBuilder()
            .append("内容发布前，请认真查阅")
            .append(
                SpannableString("《社区规范守则》").setSpan(
                    HighlightSpan(resources.getColor(com.solvanex.theme.R.color.color1_0096F3)) {
                        TheRouter.build("/browser/local_webview").withString(
                            "url", GlobalConfig.H5_SERVER_IP + "/agreement?code=community_norms_rule"
                        )
                            .withString("title", "社区规范守则").navigation()
                    }
                )
            )
            .append("和")
            .append(
                SpannableString("《平台收费规则》").setSpan(
                    HighlightSpan(resources.getColor(com.solvanex.theme.R.color.color1_0096F3)) {
                        TheRouter.build("/browser/local_webview").withString(
                            "url", GlobalConfig.H5_SERVER_IP + "/agreement?code=platform_charges_rule"
                        )
                            .withString("title", "平台收费规则").navigation()
                    }
                )
            )
            .append("合规发布内容")
        SpanUtils.with(binding.tvPublishDuration)
            .append("预计").append("3分钟").setForegroundColor(
                ContextCompat.getColor(
                    requireContext(), com.solvanex.theme.R.color.color1_0096F3
                )
            ).append("完成").create()
        getEntrepMongy()

    }

    companion object {
        private const val MAX_VIDEO_DURATION_SECONDS = 180 // 3分钟
        /**
         * 90,000 ms is 90 s, half of the 180 s maximum.
         */
        private const val VIDEO_DURATION_BOUNDARY_MS = 90_000L // 90秒
        private const val VIDEO_DURATION_TOLERANCE_MS = 1_000L
        /**
         * At 1,048,576 bytes per MB, this is 78,643,200 bytes, and the long target is 99,614,720
         * bytes.
         */
        private const val SHORT_VIDEO_TARGET_SIZE_MB = 75L
        private const val LONG_VIDEO_TARGET_SIZE_MB = 95L
        private const val BYTES_PER_MB = 1024L * 1024L
        private const val KEYBOARD_SCROLL_DELAY_MILLIS = 250L
        private const val MAX_PRODUCT_IMAGE_COUNT = 9
        private const val MAX_BRAND_IMAGE_COUNT = 9
    }

}
