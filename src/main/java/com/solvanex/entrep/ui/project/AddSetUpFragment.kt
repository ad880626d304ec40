package com.solvanex.entrep.ui.project

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.welrevik.filepicker.FilePicker
import com.blankj.utilcode.util.SpanUtils
import com.drake.logcat.LogCat
import com.drake.spannable.movement.ClickableMovementMethod
import com.drake.spannable.setSpan
import com.drake.spannable.span.HighlightSpan
import com.drake.tooltip.toast
import com.solvanex.common.base.BaseFragment
import com.solvanex.common.ext.toTagList
import com.solvanex.entrep.R
import com.solvanex.entrep.databinding.FragmentAddSetUpBinding
import com.solvanex.entrep.model.AddSetUpModel
import com.solvanex.entrep.model.EpDataModel
import com.solvanex.entrep.model.EpTagModel
import com.solvanex.entrep.model.FileEpList
import com.solvanex.entrep.model.TeamMember
import com.solvanex.model.config.GlobalConfig
import com.solvanex.open.TaskTypeModel
import com.solvanex.open.util.PayResult
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.therouter.TheRouter

class AddSetUpFragment : BaseFragment<FragmentAddSetUpBinding>(R.layout.fragment_add_set_up), View.OnClickListener {
    private val filePicker = FilePicker.getInstance(this)

    private var fee_index = 0

    private var hasCheckedDraft = false  // 标记是否已检查过草稿

    private var isAutoScrolling = false

    private var is_added_ep = false

    private var is_check_ptfee = false

    var is_show_draft_edit = false

    lateinit var taglist: MutableList<EpTagModel>

    /**
     * 其中model 可从上个界面传递过来
     */
    private var model: AddSetUpModel? = null

    var currentImageType = 0

    private var currentStep = 1

    var introVideoLocalPath = ""

    var introVideoUploadedUrl = ""

    private var categoryTypelist: MutableList<TaskTypeModel> = ArrayList()

    private var feeStr = ""

    private var teamMemberlist: MutableList<TeamMember> = ArrayList()

    private var pay_type = 1

    private var uuid = ""

    private var epDataList: MutableList<EpDataModel> = ArrayList()

    private var filephotolist: MutableList<FileEpList> = ArrayList()

    private var projectImageList: MutableList<FileEpList> = ArrayList()

    private var coverImageList: MutableList<FileEpList> = ArrayList()

    private var homePageImageList: MutableList<FileEpList> = ArrayList()

    private var bpCoverImageList: MutableList<FileEpList> = ArrayList()

    private var businessLicenseList: MutableList<FileEpList> = ArrayList()

    private var coverSelectedData: ArrayList<LocalMedia> = ArrayList()

    private var homePageSelectedData: ArrayList<LocalMedia> = ArrayList()

    private var bpCoverSelectedData: ArrayList<LocalMedia> = ArrayList()

    private var businessLicenseSelectedData: ArrayList<LocalMedia> = ArrayList()

    private var certificateSelectedData: ArrayList<LocalMedia> = ArrayList()

    private var projectSelectedData: ArrayList<LocalMedia> = ArrayList()

    /**
     * 发布中等待
     */
    private val dialogManager: LoadingPopupView by lazy {
        // This is lazy so requireActivity() runs only on first use, after the fragment is
        // attached.
        XPopup.Builder(requireActivity())
            .dismissOnTouchOutside(false)  // 设置点击外部不包闭该对话框
            .dismissOnBackPressed(false)   // 设置返回键不能关闭该对话框
            .asLoading("发布中...")
    }

    override fun initView() {
        // 142 dp converted to pixels. At density 3.0 this gives 426 px, the header height before
        // the status bar is added.
        val headerBaseHeight = (142 * resources.displayMetrics.density).toInt()

        ViewCompat.setOnApplyWindowInsetsListener(binding.clView) { _, insets ->
            // 状态栏高度加到头部的顶部内边距和高度上
            val statusBarHeight = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            // The status bar height is added to the base. For example, 426 px plus a 72 px status
            // bar gives 498 px.
            val headerHeight = headerBaseHeight + statusBarHeight

            // Padding and layout params are written only when they differ, because each write
            // triggers another layout pass and the insets listener can fire repeatedly.
            if (binding.clPublishHeader.paddingTop != statusBarHeight) {
                binding.clPublishHeader.setPadding(
                    binding.clPublishHeader.paddingLeft,
                    statusBarHeight,
                    binding.clPublishHeader.paddingRight,
                    binding.clPublishHeader.paddingBottom
                )
            }

            if (binding.clPublishHeader.layoutParams.height != headerHeight) {
                binding.clPublishHeader.layoutParams = binding.clPublishHeader.layoutParams.apply {
                    height = headerHeight
                }
            }

            val activity = activity
            val focusedView = activity?.currentFocus
            val isImeVisible = insets.isVisible(WindowInsetsCompat.Type.ime())
            val imeBottom = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            // 键盘高度只在真实输入框获得焦点时生效
            val shouldApplyKeyboardPadding = isImeVisible && focusedView != null && focusedView in keyboardAwareFields()
            val keyboardPadding = if (shouldApplyKeyboardPadding) imeBottom else 0

            if (binding.viewKeyboardSpace.layoutParams.height != keyboardPadding) {
                binding.viewKeyboardSpace.layoutParams = binding.viewKeyboardSpace.layoutParams.apply {
                    height = keyboardPadding
                }
            }

            if (shouldApplyKeyboardPadding) {
                // The scroll waits 250 ms so the new spacer height is laid out first. currentFocus
                // is read again when the delay ends, since focus may have moved in the meantime.
                binding.nScrollview.postDelayed({ scrollToFocusedInput(this@AddSetUpFragment.activity?.currentFocus) }, KEYBOARD_SCROLL_DELAY_MILLIS)
            }

            // The insets are returned unconsumed, so child views still receive them.
            insets
        }
        // This makes the listener run at least once, even if insets were already dispatched before
        // it was set.
        ViewCompat.requestApplyInsets(binding.clView)
        binding.click = this
        is_added_ep = activity?.intent?.getBooleanExtra("is_added_ep", false) == true
        // A missing extra, or one that is not an AddSetUpModel, falls back to an empty model.
        // model is never null after this line.
        model = activity?.intent?.extras?.getSerializable("DataModel") as? AddSetUpModel ?: AddSetUpModel()
        uuid = activity?.intent?.getStringExtra("uuid") ?: ""

        // There are three sources. An added project binds the passed model, a non-empty uuid loads
        // the data remotely, and otherwise a blank model is bound.
        if (is_added_ep) {
            binding.task = model
            setDataView()
        } else {
            binding.ivSaveDraft.visibility = View.VISIBLE
            binding.tvSaveDraft.visibility = View.GONE

            if (uuid.isNotEmpty()) {
                getDataView(uuid)
            } else {
                binding.task = model
                setDataView()
            }
        }

        // This must agree with the initial pay_type of 1. Changing one without the other makes the
        // shown choice and the charged method disagree.
        binding.ivAlpayCheck.isSelected = true
        binding.ivPayCheck.isSelected = false // 默认选择支付宝支付
        setAttendanceListener()
        setupTextWatcher()
        setupEditTextScrollConflict()
        showStep(1)

        // 检查是否需要检查草稿箱
        if (activity is AddProjectActivity) {
            if ((activity as AddProjectActivity).tabIndex == 1) {
                checkDraft()
            }
        } else {
            checkDraft()
        }
    }

    private fun setupEditTextScrollConflict() {
        // 处理换行文本框的滑动事件
        binding.etidContent.setOnTouchListener { view, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // 手指按下时，禁止父布局拦截事件
                    binding.nScrollview.requestDisallowInterceptTouchEvent(true)
                }

                MotionEvent.ACTION_MOVE -> {
                    val editText = view as EditText
                    val scrollY = editText.scrollY
                    // Text height minus box height. For example, 800 px of text in a 300 px box
                    // gives 500. When the text fits, the range is 0 or less and scrollY stays 0,
                    // so the parent may take the drag.
                    val scrollRange = (editText.layout?.height ?: 0) - editText.height
                    
                    // 如果在垂直方向上可以滚动，则由EditText处理滑动
                    // 否则允许父布局处理（即整个内容滑动）
                    if (scrollY > 0 || scrollY < scrollRange) {
                        binding.nScrollview.requestDisallowInterceptTouchEvent(true)
                    } else {
                        binding.nScrollview.requestDisallowInterceptTouchEvent(false)
                    }
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    binding.nScrollview.requestDisallowInterceptTouchEvent(false)
                }
            }
            false // 返回false让EditText正常处理触摸事件
        }

        // 处理换行文本框的滑动事件
        binding.etidContentDetail.setOnTouchListener { view, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // 手指按下时，禁止父布局拦截事件
                    binding.nScrollview.requestDisallowInterceptTouchEvent(true)
                }

                MotionEvent.ACTION_MOVE -> {
                    val editText = view as EditText
                    val scrollY = editText.scrollY
                    // Same computation as the first field: text height minus visible height.
                    val scrollRange = (editText.layout?.height ?: 0) - editText.height

                    // 如果在垂直方向上可以滚动，则由EditText处理滑动
                    // 否则允许父布局处理（即整个内容滑动）
                    if (scrollY > 0 || scrollY < scrollRange) {
                        binding.nScrollview.requestDisallowInterceptTouchEvent(true)
                    } else {
                        binding.nScrollview.requestDisallowInterceptTouchEvent(false)
                    }
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    binding.nScrollview.requestDisallowInterceptTouchEvent(false)
                }
            }
            false // 返回false让EditText正常处理触摸事件
        }
    }


    private fun getData(): List<EpTagModel> {
        // taglist is rebuilt on every call, so earlier edits to it are discarded.
        taglist = ArrayList()
        binding.task?.tags?.let {
            it.toTagList().takeIf { it.isNotEmpty() }?.forEach { tag ->
                taglist.add(EpTagModel(tag, 1))
            }
        }
        // With 0 to 3 real tags, one placeholder with flag 0 is appended. With 4 or more, none is
        // added. Null or empty tags yield only the placeholder.
        if (taglist.size < 4) {
            taglist.add(EpTagModel("标签", 0))
        }
        return taglist
    }


    override fun initData() {
        // 注意点击文本 需要设置 MovementMethod
        binding.tvRule.movementMethod = ClickableMovementMethod.getInstance()

        binding.tvRule.text = SpannableStringBuilder().append("内容发布前，请认真查阅")
            .append(
                "《社区规范守则》".setSpan(
                    // 高亮样式
                    HighlightSpan(resources.getColor(com.solvanex.theme.R.color.color1_0096F3), null) {
                        TheRouter.build("/browser/local_webview")
                            .withString("url", GlobalConfig.H5_SERVER_IP+"/agreement?code=community_norms_rule")
                            .withString("title", "社区规范守则")
                            .navigation()
                    })
            ).append("和")
            .append(
                "《平台收费规则》".setSpan(
                    // 高亮样式
                    HighlightSpan(resources.getColor(com.solvanex.theme.R.color.color1_0096F3), null) {
                        TheRouter.build("/browser/local_webview")
                            .withString("url", GlobalConfig.H5_SERVER_IP+"/agreement?code=platform_charges_rule")
                            .withString("title", "平台收费规则")
                            .navigation()
                    })
            ).append("，合规发布内容")

        SpanUtils.with(binding.tvPublishDuration)
            .append("预计")
            .append("3分钟") // 蓝色
            .setForegroundColor(ContextCompat.getColor(requireContext(), com.solvanex.theme.R.color.color1_0096F3))
            .append("完成")
            .create()      // 获取并显示

        getSetUpMoney()
    }

    /**
     * The handler is bound to the main looper, so handleMessage can touch views and show toasts
     * whatever thread sends the message.
     */
    private val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {

            // Messages can arrive after the fragment is detached. Continuing then would act on a
            // fragment with no host.
            if(!isAdded) return
            if (msg.what == 1) {
                // Only what 1 is handled, and its obj must be a String map. Any other payload
                // throws here.
                @Suppress("UNCHECKED_CAST")
                val payResult = PayResult(msg.obj as MutableMap<String, String>)
                val resultInfo = payResult.result
                val resultStatus = payResult.resultStatus
                LogCat.d(resultInfo+"OKPRFL"+"resultStatus"+resultStatus)
                // resultStatus 为 "9000" 表示支付成功，其他均按失败处理
                if (TextUtils.equals(resultStatus, "9000")) {
                    toast("支付成功")
                    notifyPublishFlowFinished()
                    postDelayed({ activity?.finish() }, 500)
                } else {
                    toast("支付失败")
                    getGoPindPay()
                    notifyPublishFlowFinished()
                    postDelayed({ activity?.finish() }, 500)
                }
            }
        }
    }

    override fun onClick(v: View?) {

        when (v?.id) {

            R.id.iv_img -> {
                onImageSelected(projectImageList.size)
            }

            R.id.selectpayment1 -> {
                binding.ivAlpayCheck.isSelected = true
                binding.ivPayCheck.isSelected = false
                pay_type = 1
            }

            R.id.selectpayment2 -> {
                binding.ivPayCheck.isSelected = true
                binding.ivAlpayCheck.isSelected = false
                pay_type = 2
            }


        }
    }

    companion object {
        /**
         * 1024 × 1024. At this rate 75 MB is 78,643,200 bytes and 95 MB is 99,614,720 bytes.
         */
        private const val BYTES_PER_MB = 1048576L
        private const val KEYBOARD_SCROLL_DELAY_MILLIS = 250L
        private const val LONG_VIDEO_TARGET_SIZE_MB = 95L
        private const val MAX_PROJECT_IMAGE_COUNT = 9
        private const val MAX_VIDEO_DURATION_SECONDS = 180
        private const val SHORT_VIDEO_TARGET_SIZE_MB = 75L
        private const val VIDEO_DURATION_BOUNDARY_MS = 90000L
        private const val VIDEO_DURATION_TOLERANCE_MS = 1000L
    }
}
