package com.solvanex.tjk.ui.resume

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import com.welrevik.filepicker.FilePicker
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.drake.logcat.LogCat
import com.drake.softinput.hideSoftInput
import com.drake.tooltip.toast
import com.solvanex.common.base.BaseFragment
import com.solvanex.common.ext.toLongFixed
import com.solvanex.open.TaskTypeModel
import com.solvanex.open.util.PayResult
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.FragmentAddResumeBinding
import com.solvanex.tjk.ui.fragment.hometask.taskpool.FileList
import com.solvanex.tjk.ui.skill.SkillReleaseCombinedActivity
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import java.util.Calendar

class AddResumeFragment : BaseFragment<FragmentAddResumeBinding>(R.layout.fragment_add_resume),
    View.OnClickListener {

    companion object {
        private const val FILE_TYPE_PROFILE = 0
        private const val FILE_TYPE_RESUME = 1
        private const val KEYBOARD_ADJUST_DELAY_MS = 120L
        private const val MAX_PROFILE_COUNT = 6
    }

    private var isDraft = false
    private var isKeyboardVisible = false
    private var isShowDraftEdit = false
    private var keyboardAdjustRunnable: Runnable? = null
    private var keyboardHeight = 0
    private var keyboardLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    private var keyboardObserverView: View? = null

    private var model: ResumeAddModel? = null
    private val filePicker = FilePicker.getInstance(this)
    private var uuid: String = ""

    private var currentStep = 1 // 当前步骤

    // 步骤1：个人简历相关选项
    private val educationOptions: MutableList<TaskTypeModel> =
        TaskTypeModel().resumeEdulist.filterIsInstance<TaskTypeModel>().toMutableList()

    // 步骤1：个人简历相关选项
    private val workYearOptions = mutableListOf(
        TaskTypeModel("应届生", 1),
        TaskTypeModel("1年以内", 2),
        TaskTypeModel("1-3年", 3),
        TaskTypeModel("3-5年", 4),
        TaskTypeModel("5年以上", 5)
    )

    private var orderNo = ""

    internal var indexFee = 0

    internal var isVipPay = false

    private val KEYBOARD_MIN_HEIGHT = 100

    internal val mHandler: Handler
    private var feeStr = ""
    private var projectExperiencelist = mutableListOf<ProjectExperienceDTO>()
    private var workExperiencelist = mutableListOf<WorkExperienceDTO>()
    internal val allFileList = mutableListOf<FileList>()
    internal val selectedMediaList = ArrayList<LocalMedia>()
    private var userFileStr = ""
    private val currentCalendar: Calendar = Calendar.getInstance()

    /**
     * The dialog is built on first use, so the activity must be attached by then. Touching outside
     * or pressing back can't dismiss it.
     */
    private val dialogManager: LoadingPopupView by lazy {
        XPopup.Builder(requireActivity())
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asLoading("正在发布...")
    }

    init {
        val SDK_PAY_FLAG = 1
        //处理支付结果回调
        mHandler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                when (msg.what) {
                    SDK_PAY_FLAG -> {
                        val payResult: PayResult = PayResult(msg.obj as MutableMap<String, String>)
                        val resultStatus: String? = payResult.getResultStatus()
                        LogCat.d("支付结果: $resultStatus")
                        // Only a result status of "9000" counts as success. Any other value,
                        // including null, reports failure and goes to pending pay. Both paths
                        // close the activity after 500 ms.
                        if (TextUtils.equals(resultStatus, "9000")) {
                            toast("支付成功")
                            postDelayed({ requireActivity().finish() }, 500)
                        } else {
                            toast("支付失败")
                            payErrorGoPendingPay()
                            postDelayed({ requireActivity().finish() }, 500)
                        }
                    }
                }
            }
        }
    }

    override fun initView() {
        binding.click = this
        // Returning false lets the scroll view handle the touch, so hiding the keyboard on move
        // doesn't block scrolling.
        binding.nScrollview.setOnTouchListener { v, event ->
            //手指移动的时候就隐藏键盘
            if (event.actionMasked == MotionEvent.ACTION_MOVE) {
                hideSoftInput()
            }
            false
        }

        val headerContentHeightPx = (resources.displayMetrics.density * 142).toInt()
        ViewCompat.setOnApplyWindowInsetsListener(binding.clView) { _, insets ->
            val statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())
            val expectedPaddingTop = statusBarInsets.top
            // The header grows by the status-bar inset so its 142dp content sits below the bar.
            // For example, at density 3.0 with a 72px inset, 426 + 72 = 498px.
            val expectedHeaderHeight = headerContentHeightPx + expectedPaddingTop
            // Padding and layout params are only reassigned when they differ, because this
            // listener can run on every inset dispatch and each reassignment requests another
            // layout.
            if (binding.clPublishHeader.paddingTop != expectedPaddingTop) {
                binding.clPublishHeader.updatePadding(top = expectedPaddingTop)
            }
            if (binding.clPublishHeader.layoutParams.height != expectedHeaderHeight) {
                val params = binding.clPublishHeader.layoutParams
                params.height = expectedHeaderHeight
                binding.clPublishHeader.layoutParams = params
            }
            // Insets are returned unconsumed so child views still receive them.
            insets
        }

        uuid = activity?.intent?.getStringExtra("resuemuuid") ?: ""
        model = activity?.intent?.extras?.getSerializable("DataModel") as? ResumeAddModel
        // 初始化 skill 数据
        if (model == null) {
            model = ResumeAddModel()
        }
        // A non-empty uuid means an existing resume is being loaded, so saving a draft is hidden.
        if (uuid.isNotEmpty()) {
            getSkillData()
            binding.tvSaveDraft.visibility=View.GONE
            binding.ivSaveDraft.visibility=View.GONE
        } else {
            // Status 10000 also hides draft saving but otherwise fills the form like a new resume.
            if (model?.status==10000){
                // A birth date without "." is treated as epoch millis and reformatted as
                // "yyyy.MM". A value that already holds "." is kept as is.
                if (!model?.birthDate.isNullOrEmpty()&&!model?.birthDate!!.contains(".")){
                    model?.birthDate=TimeUtils.millis2String(model?.birthDate?.toLongFixed()?:0,"yyyy.MM")
                }
                binding.skill=model?.copy()
                binding.tvSaveDraft.visibility=View.GONE
                binding.ivSaveDraft.visibility=View.GONE
                setDataView()
            }else{
                if (!model?.birthDate.isNullOrEmpty()&&!model?.birthDate!!.contains(".")){
                    model?.birthDate=TimeUtils.millis2String(model?.birthDate?.toLongFixed()?:0,"yyyy.MM")
                }
                binding.skill=model?.copy()
                setDataView()
            }
        }

        // 关键设置：让 dataBinding 与当前 Fragment 的生命周期绑定
        binding.lifecycleOwner = this

        SpanUtils.with(binding.tvPublishDuration)
            .append("预计").append("3分钟").setForegroundColor( ContextCompat.getColor(requireContext(),com.solvanex.theme.R.color.color1_0096F3))
            .append("完成").create()
        // 其他初始化代码
        setupListeners()
        setupTextWatcher()
        setupKeyboardListener()
        getSkillConfig()
        showStep(1) // 默认显示步骤1

        // Inside SkillReleaseCombinedActivity, drafts are only checked on the first tab. Any other
        // host always checks.
        if (activity is SkillReleaseCombinedActivity) {
            if ((activity as SkillReleaseCombinedActivity).tabIndex == 0) {
                checkDraft()
            }
        } else {
            checkDraft()
        }
    }

    private var hasCheckedDraft = false

}
