package com.solvanex.tjk.ui.skill

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.EditText
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.welrevik.filepicker.FilePicker
import com.drake.channel.receiveEvent
import com.drake.channel.receiveTag
import com.drake.logcat.LogCat
import com.drake.softinput.hideSoftInput
import com.drake.spannable.setSpan
import com.drake.spannable.movement.ClickableMovementMethod
import com.drake.spannable.span.HighlightSpan
import com.drake.tooltip.toast
import com.solvanex.common.base.BaseFragment
import com.solvanex.entrep.model.CategoryModel
import com.solvanex.model.config.GlobalConfig
import com.solvanex.open.TaskTypeModel
import com.solvanex.open.map.MapModel
import com.solvanex.open.util.PayResult
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.FragmentAddSkillBinding
import com.solvanex.tjk.ui.fragment.hometask.skillpool.SkillPoolModel
import com.solvanex.tjk.ui.fragment.hometask.skillpool.SkillServiceModel
import com.solvanex.tjk.ui.fragment.hometask.taskpool.FileList
import com.solvanex.tjk.ui.task.TaskTagModel
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.therouter.TheRouter

class AddSkillFragment : BaseFragment<FragmentAddSkillBinding>(R.layout.fragment_add_skill),
        View.OnClickListener {
    private var currentFocusedEditText: EditText? = null
    private var discountAmount: Double = 0.0
    private var hasCheckedDraft = false
    private var isDraft = false
    private var isKeyboardVisible = false
    private var isShowDraftEdit = false
    private var is_vip_pay = false
    private var keyboardLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    private var model: SkillPoolModel? = null
    private var scrollViewBaseBottomPadding = 0
    private val filePicker = FilePicker.getInstance(this)
    internal val allFileList: MutableList<FileList> = ArrayList()
    internal val selectedMediaList = ArrayList<LocalMedia>()
    private var uuid: String = ""
    private var orderNo: String = ""
    /**
     * Int.MAX_VALUE stands for no recorded keyboard bottom yet.
     */
    private var keyboardVisibleBottom = Int.MAX_VALUE
    private val KEYBOARD_MIN_HEIGHT_DP = 100

    // Keeps the focused input above the keyboard while it is shown
    private val keepFocusedInputVisibleAction = Runnable {
        // This runs delayed, so visibility is checked again in case the keyboard closed in the
        // meantime.
        if (isKeyboardVisible) {
            currentFocusedEditText?.let { scrollToFocusedView(it) }
        }
    }

    /**
     * Lazy creation means requireActivity is only called on first use, after the fragment is
     * attached.
     */
    private val dialogManager: LoadingPopupView by lazy {
        XPopup.Builder(requireActivity())
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asLoading("正在发布...")
    }

    override fun initData() {
        getSkillCategory()
        receiveEvent<MapModel>("receive_add_task_skill_map_data_notice") { mapModel ->
            binding.tvAddressLocation.text = mapModel.address.toString()
            binding.tvServiceLocationNew.text = mapModel.address
            binding.skill?.let { skill ->
                skill.province = mapModel.provinceName
                skill.city = mapModel.cityName
                skill.street = mapModel.streetName
                // Leave the detail address empty when the picked address is only the city name, so
                // the city is not stored twice.
                skill.address = if (mapModel.cityName == mapModel.address) "" else mapModel.address
                skill.longitude = mapModel.longitude
                skill.latitude = mapModel.latitude
            }
        }
        receiveTag("refresh_userinfo_data") {
            notifyPublishFlowFinished()
            requireActivity().finish()
        }
        receiveTag("wx_pay_fail") {
            // Route to pending payment before ending the flow and finishing the activity.
            payErrorGoPendingPay()
            notifyPublishFlowFinished()
            requireActivity().finish()
        }
        setupUploadListener()
        binding.tvRule.movementMethod = ClickableMovementMethod.getInstance()
        binding.tvRule.text = SpannableStringBuilder()
            .append("内容发布前，请认真查阅")
            .append(
                SpannableString("《社区规范守则》").setSpan(
                    HighlightSpan(resources.getColor(com.solvanex.theme.R.color.color1_0096F3)) {
                        TheRouter.build("/browser/local_webview")
                            .withString("url", GlobalConfig.H5_SERVER_IP + "/agreement?code=community_norms_rule")
                            .withString("title", "社区规范守则")
                            .navigation()
                    }
                )
            )
            .append("和")
            .append(
                SpannableString("《平台收费规则》").setSpan(
                    HighlightSpan(resources.getColor(com.solvanex.theme.R.color.color1_0096F3)) {
                        TheRouter.build("/browser/local_webview")
                            .withString("url", GlobalConfig.H5_SERVER_IP + "/agreement?code=platform_charges_rule")
                            .withString("title", "平台收费规则")
                            .navigation()
                    }
                )
            )
            .append("合规发布内容")
    }


    override fun initView() {
        binding.click = this
        binding.nScrollview.setOnTouchListener { _, event ->
            if (event.actionMasked == MotionEvent.ACTION_MOVE) {
                hideSoftInput()
            }
            // Return false so the scroll view keeps handling the drag after the keyboard is
            // hidden.
            false
        }
        // This converts 142 dp to pixels. At density 3.0 it gives 426 px, and with a 72 px status
        // bar the header height becomes 498 px.
        val topPadding = (142 * resources.displayMetrics.density).toInt()
        ViewCompat.setOnApplyWindowInsetsListener(binding.clView) { _, windowInsets ->
            val statusBarInsets = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars())
            val targetTop = topPadding + statusBarInsets.top
            // Padding and height are only set when they change, so each insets dispatch does not
            // request a new layout.
            if (binding.clPublishHeader.paddingTop != statusBarInsets.top) {
                binding.clPublishHeader.setPadding(
                    binding.clPublishHeader.paddingLeft,
                    statusBarInsets.top,
                    binding.clPublishHeader.paddingRight,
                    binding.clPublishHeader.paddingBottom
                )
            }
            if (binding.clPublishHeader.layoutParams.height != targetTop) {
                binding.clPublishHeader.layoutParams = binding.clPublishHeader.layoutParams.apply {
                    height = targetTop
                }
            }
            // Return the insets unconsumed so child views still receive them.
            windowInsets
        }
        binding.ivBack.setOnClickListener {
            // Back moves one step back through the form and only closes the screen from step 1.
            if (currentStep > 1) {
                showStep(currentStep - 1)
            } else {
                requireActivity().finish()
            }
        }
        // Record the layout's own bottom padding before the keyboard listener is set up.
        scrollViewBaseBottomPadding = binding.nScrollview.paddingBottom
        // A missing or wrongly typed extra falls back to an empty model, so model is never null
        // after this.
        var skillData = activity?.intent?.extras?.getSerializable("DataModel") as? SkillPoolModel
        if (skillData == null) {
            skillData = SkillPoolModel()
        }
        model = skillData
        // A non-empty uuid means an existing skill. Its data is reloaded through getSkillData and
        // draft saving is hidden. Status 10000 also hides draft saving but binds the passed model
        // directly.
        if (model?.uuid != null && model?.uuid?.isNotEmpty()!!) {
            uuid = model!!.uuid!!
            getSkillData()
            binding.tvSaveDraft.visibility = View.GONE
            binding.ivSaveDraft.visibility = View.GONE
        }else if(model?.status==10000){
            binding.skill = model
            binding.tvSaveDraft.visibility = View.GONE
            binding.ivSaveDraft.visibility = View.GONE
            setDataView()
        } else {
            binding.skill = model
            setDataView()
        }
        binding.lifecycleOwner = this
        // The ivAlpayCheck option starts selected as the default payment choice.
        binding.ivAlpayCheck.isSelected = true
        binding.ivPayCheck.isSelected = false
        setupListeners()
        setupTextWatcher()
        setupKeyboardListener()
        getSkillConfig()
        setRequiredLabelStyle()
        showStep(1)
        // Inside SkillReleaseCombinedActivity, the draft check runs only for tab index 1. Any
        // other host always checks for a draft.
        if(activity is SkillReleaseCombinedActivity) {
            if ((activity as SkillReleaseCombinedActivity).tabIndex==1) {
                checkDraft()
            }
        }else{
            checkDraft()
        }

    }

    private var skillServiceList: MutableList<SkillServiceModel> = mutableListOf()

    private var currentStep: Int = 1


    private val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            // Payment results can arrive after the fragment is detached. Returning early keeps the
            // toast and activity calls from running on a removed fragment.
            if (!isAdded) {
                return
            }
            when (msg.what) {
                1 -> {
                    // Only status "9000" counts as success. Any other status, including a missing
                    // one, takes the failure path and leads to the pending-payment flow.
                    val payResult = PayResult(msg.obj as MutableMap<String, String>)
                    val resultStatus = payResult.resultStatus
                    LogCat.d("支付结果: $resultStatus")
                    if (TextUtils.equals(resultStatus, "9000")) {
                        toast("支付成功")
                        notifyPublishFlowFinished()
                        // Both branches end the publish flow and finish the activity 500 ms later,
                        // after the toast is shown.
                        postDelayed(Runnable {
                            activity?.finish()
                        }, 500)
                    }else {
                        toast("支付失败")
                        payErrorGoPendingPay()
                        notifyPublishFlowFinished()
                        postDelayed(Runnable {
                            activity?.finish()
                        }, 500)
                    }
                }
            }
        }
    }

    private var skillList: MutableList<CategoryModel> = ArrayList()
    var categoryTypelist: MutableList<TaskTypeModel> = ArrayList()


    lateinit var taglist: MutableList<TaskTagModel>

    private var userFileStr: String = ""
    private var feeStr: String = ""
    private var pay_type = 1
    private var freePublishDays: String = ""

    internal var indexFee = 0
    private var is_check_ptfee = false

    companion object {
        private const val DESCRIPTION_MAX_LENGTH = 800
        private const val DESCRIPTION_SCROLL_DELAY = 80L
        private const val KEYBOARD_SCROLL_DELAY = 100L
        private const val FOCUS_SCROLL_DELAY = 120L
    }

}
