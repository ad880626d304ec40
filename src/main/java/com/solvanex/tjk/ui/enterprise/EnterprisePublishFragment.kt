package com.solvanex.tjk.ui.enterprise

import android.os.Bundle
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
import androidx.fragment.app.viewModels
import com.welrevik.filepicker.FilePicker
import com.drake.channel.receiveEvent
import com.drake.channel.receiveTag
import com.drake.logcat.LogCat
import com.drake.softinput.hideSoftInput
import com.drake.spannable.movement.ClickableMovementMethod
import com.drake.spannable.setSpan
import com.drake.spannable.span.HighlightSpan
import com.drake.tooltip.toast
import com.solvanex.common.base.BaseFragment
import com.solvanex.entrep.model.CategoryModel
import com.solvanex.model.config.GlobalConfig
import com.solvanex.open.TaskTypeModel
import com.solvanex.open.map.MapModel
import com.solvanex.open.util.PayResult
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.FragmentEnterprisePublishBinding
import com.solvanex.tjk.ui.fragment.hometask.taskpool.FileList
import com.solvanex.tjk.ui.task.TaskTagModel
import com.solvanex.ui.SwitchButton
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.therouter.TheRouter

class EnterprisePublishFragment : BaseFragment<FragmentEnterprisePublishBinding>(
    R.layout.fragment_enterprise_publish
), View.OnClickListener {

    private var model: EnterprisePublishModel? = null
    private val viewModel: EnterprisePublishViewModel by viewModels()

    // 当前步骤
    private var currentStep = 1
    private val filePicker = FilePicker.getInstance(this)
    private val allFileList: MutableList<FileList> = mutableListOf()
    private val selectedMediaList = ArrayList<LocalMedia>()
    private var uuid = ""

    private var isShowDraftEdit = false
    private var isDraft = false

    // 用于控制滑动到视图功能
    private var keyboardLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    private var currentFocusedEditText: EditText? = null
    private var isKeyboardVisible = false
    private var scrollViewBaseBottomPadding = 0
    private var keyboardVisibleBottom = Int.MAX_VALUE
    private val KEYBOARD_MIN_HEIGHT_DP: Int = 100
    /**
     * This only scrolls while the keyboard is shown; if it runs after the keyboard has closed, it
     * does nothing.
     */
    private val keepFocusedInputVisibleAction = Runnable {
        if (isKeyboardVisible) {
            currentFocusedEditText?.let { scrollToFocusedView(it) }
        }
    }

    private var hasCheckedDraft = false // 防止重复检查
    override fun initView() {
        binding.setClick(this)
        // The header is 132 dp plus the status bar height; for example, density 3.0 gives 396 px,
        // plus a 72 px status bar, for 468 px in total.
        val baseHeaderHeight: Int = getResources().getDisplayMetrics().density.times(132).toInt()
        ViewCompat.setOnApplyWindowInsetsListener(binding.clView) { v, insets ->
            val h = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            val headerHeight: Int = baseHeaderHeight + h
            // The padding and height are only set when they differ, because the insets listener
            // can run repeatedly and each set would request another layout.
            if (binding.clPublishHeader.getPaddingTop() != h) {
                binding!!.clPublishHeader.setPadding(
                    binding!!.clPublishHeader.getPaddingLeft(), h,
                    binding!!.clPublishHeader.getPaddingRight(),
                    binding!!.clPublishHeader.getPaddingBottom()
                )
            }
            if (binding!!.clPublishHeader.getLayoutParams().height != headerHeight) {
                binding!!.clPublishHeader.getLayoutParams().height = headerHeight
                binding!!.clPublishHeader.setLayoutParams(binding.clPublishHeader.getLayoutParams())
            }
            // The insets are returned unconsumed, so child views still receive them.
            insets
        }

        // 列表滑动时隐藏键盘
        binding.nScrollview.setOnTouchListener(View.OnTouchListener { v, event ->
            val action: Int = event.getActionMasked()
            if (action == MotionEvent.ACTION_MOVE) {
                hideSoftInput()
            }
            // Returning false lets the scroll view still handle the touch and scroll; the move
            // only closes the keyboard.
            false
        })

        // The original bottom padding is captured before the keyboard listener is installed, so it
        // does not include any keyboard adjustment.
        scrollViewBaseBottomPadding = binding.nScrollview.getPaddingBottom()

        binding.ivBack.setOnClickListener(View.OnClickListener {
            // Back walks to the previous step and only closes the activity from step 1.
            if (currentStep > 1) {
                showStep(currentStep - 1)
            } else {
                requireActivity().finish()
            }
        })

        val bundle: Bundle? = activity?.intent?.extras
        model = bundle?.getSerializable("DataModel") as? EnterprisePublishModel

        // A missing or wrongly typed extra falls back to an empty model, so the code below always
        // has a model to bind.
        if (model == null) {
            model = EnterprisePublishModel()
        }
        // A non-empty uuid loads the existing item, and saving as a draft is hidden for it.
        if (model?.uuid?.isNotEmpty() == true) {
            uuid = model!!.uuid.toString()
            getSkillData()
            binding.tvSaveDraft.visibility = View.GONE
            binding.ivSaveDraft.visibility = View.GONE

        } else {
            // 上架编辑页进来的，需要把已填的数据显示
            if (model?.status == 10000) {
                binding.skill = model
                binding.tvSaveDraft.visibility = View.GONE
                binding.ivSaveDraft.visibility = View.GONE
                setDataView()
            } else {
                binding.skill = model
                setDataView()
            }
        }
        binding.lifecycleOwner = this
        // The icon next to pay_type's default value of 1 starts selected, and the other payment
        // icon starts unselected.
        binding.ivAlpayCheck.isSelected = true
        binding.ivPayCheck.isSelected = false

        /**
         * 切换免接电
         */
        binding.swNocallBusiness.setOnCheckedChangeListener(object :
            SwitchButton.OnCheckedChangeListener {
            override fun onCheckedChanged(v: SwitchButton, isChecked: Boolean) {
                // The switch state is stored as 1 or 0, not as a boolean.
                binding.skill?.publicLicense = if (isChecked) 1 else 0
            }
        })
        setupListeners()
        setupTextWatcher()
        setupKeyboardListener()
        getSkillConfig()
        setPublishTipText()
        showStep(1)
        checkDraft()
    }


    private val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            // The handler runs on the main looper and can deliver after the fragment is detached,
            // so results arriving then are dropped.
            if (!isAdded) return
            when (msg.what) {
                1 -> {
                    // Only a "9000" result status takes the success path; any other value,
                    // including null, is treated as a failed payment.
                    val payResult: PayResult = PayResult((msg.obj as MutableMap<String?, String?>))
                    val resultStatus: String? = payResult.getResultStatus()
                    LogCat.d("支付结果: $resultStatus")
                    if (TextUtils.equals(resultStatus, "9000")) {
                        toast("支付成功")
                        notifyPublishFlowFinished()
                        // The activity closes 500 ms after the toast is posted; getActivity() may
                        // be null by then, so the call is null-safe.
                        postDelayed(
                            {
                                getActivity()?.finish()
                            },
                            500
                        )
                    } else {
                        toast("支付失败")
                        // On failure the order is handed to the pending-pay path before the flow
                        // is marked finished and the screen closes.
                        payErrorGoPendingPay()
                        notifyPublishFlowFinished()
                        postDelayed(
                            {
                                getActivity()?.finish()
                            },
                            500
                        )
                    }
                }

                else -> {}
            }
        }
    }

    override fun initData() {
        getSkillCategory()
        receiveEvent<MapModel>("receive_add_task_skill_map_data_notice") {
            binding.tvServiceLocationNew.text = it.address
            binding.skill?.province = it.provinceName
            binding.skill?.city = it.cityName
            binding.skill?.street = it.streetName
            // When the picked address equals the city name, the address is stored as empty so the
            // city is not kept twice.
            binding.skill?.address = if (it.cityName == it.address) "" else it.address
            binding.skill?.longitude = it.longitude
            binding.skill?.latitude = it.latitude
        }
        receiveTag("refresh_userinfo_data") {
            notifyPublishFlowFinished()
            requireActivity().finish()
        }
        // 微信支付失败
        receiveTag("wx_pay_fail") {
            // A failed WeChat payment follows the same pending-pay, finish-flow and close order as
            // a failed result from the handler.
            payErrorGoPendingPay()
            notifyPublishFlowFinished()
            requireActivity().finish()
        }
        setupUploadListener()

        val move = resources.getColor(com.solvanex.theme.R.color.color1_0096F3)
        binding.tvRule.movementMethod = ClickableMovementMethod.getInstance()
        binding.tvRule.text = SpannableStringBuilder()
            .append("内容发布前，请认真查阅")
            .append(SpannableString("《社区规范守则》").setSpan(HighlightSpan(move) {
                TheRouter.build("/browser/local_webview")
                    .withString(
                        "url",
                        GlobalConfig.H5_SERVER_IP + "/agreement?code=community_norms_rule"
                    )
                    .withString("title", "社区规范守则")
                    .navigation()
            }))
            .append("和")
            .append(SpannableString("《平台收费规则》").setSpan(HighlightSpan(move) {
                TheRouter.build("/browser/local_webview")
                    .withString(
                        "url",
                        GlobalConfig.H5_SERVER_IP + "/agreement?code=platform_charges_rule"
                    )
                    .withString("title", "平台收费规则")
                    .navigation()
            }))
            .append("合规发布内容")
    }

    private var skillList: List<CategoryModel> = arrayListOf()
    private var skillServiceList: List<EnterpriseServiceItemModel> = arrayListOf()

    lateinit var taglist: List<TaskTagModel>

    var categoryTypelist: List<TaskTypeModel> = arrayListOf()
    /**
     * The loader is built lazily on first use and cannot be dismissed by an outside touch or the
     * back key.
     */
    private val dialogManager: LoadingPopupView by lazy {
        XPopup.Builder(requireActivity())
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false).asLoading("正在发布...")
    }


    private var userFileStr: String = ""
    private var feeStr: String = ""


    /**
     * 支付方式
     */
    private var pay_type = 1

    private var freePublishDays = ""

    private var is_check_ptfee = false

    /**
     * 会员支付
     */
    private var is_vip_pay = false
    private var discountAmount = 0.0
    private var orderNo = ""
    private var indexFee = 0

    companion object {
        private const val DESCRIPTION_SCROLL_DELAY = 80L
        private const val FOCUS_SCROLL_DELAY = 120L
        private const val KEYBOARD_SCROLL_DELAY = 100L
    }
}
