/*
 * Runs a three-step form for publishing an enterprise service listing: service details, then
 * images and attachments, then the publish period and payment choice. The form's state lives in
 * binding.skill and in allFileList, where fileType splits files into kinds: 0 service image, 1
 * document, 2 cover, 3 licence. refreshAllLists turns that list into the two RecyclerViews and
 * writes it back into the model. On publish, local files are uploaded first through an event round
 * trip, then the listing is posted, an order is created and a payment channel is launched; an
 * Alipay result comes back through mHandler. A global layout listener tracks the keyboard so the
 * focused input can be scrolled above it, adding bottom padding when needed.
 */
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
import android.graphics.Color
import android.text.Spannable
import android.text.style.ForegroundColorSpan
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.blankj.utilcode.util.RegexUtils
import com.drake.net.Get
import com.drake.net.utils.scopeNetLife
import com.solvanex.common.util.ChineseEnglishNumberDashFilter
import com.solvanex.common.ext.getFormattedAmount
import com.solvanex.open.CustomBubbleAttachPopup
import com.solvanex.open.ImagePopupView
import com.solvanex.util.qiniu.prefixQN
import com.lxj.xpopup.enums.PopupPosition
import com.blankj.utilcode.util.SpanUtils
import com.drake.net.Post
import com.solvanex.common.ext.defaultJson
import com.solvanex.common.ext.getAttrColor
import com.solvanex.open.DialogTextViewCenter
import com.solvanex.tjk.ui.skill.TaskSkillConfigModel
import kotlinx.serialization.decodeFromString
import androidx.recyclerview.widget.GridLayoutManager
import com.drake.brv.layoutmanager.HoverGridLayoutManager
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.google.android.flexbox.FlexboxLayoutManager
import com.solvanex.util.TUtils
import android.text.Editable
import android.text.TextWatcher
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.solvanex.common.ext.toTagList
import com.solvanex.tjk.databinding.ItemAddEnskillServiceBinding
import com.solvanex.tjk.databinding.ItemAddEnskillServiceOneBinding
import com.solvanex.tjk.databinding.ItemAddTaskPhotoBinding
import android.content.Context
import android.net.Uri
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import com.drake.brv.utils.addModels
import com.drake.brv.utils.models
import com.drake.statusbar.getNavigationBarHeight
import com.drake.statusbar.isNavigationBar
import com.hjq.permissions.permission.PermissionLists
import com.solvanex.common.ext.formatFileSizeValue
import com.solvanex.open.BottomEditTagView
import com.solvanex.open.UploadOssEvent
import com.solvanex.open.ext.showPermissionDialog
import com.solvanex.util.GlideEngine
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CropFileEngine
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import java.io.File
import com.drake.channel.sendEvent
import com.solvanex.common.ext.allowChineseEnglishNumberDash
import com.solvanex.open.TaskReleaseAskPopup
import com.solvanex.open.UploadFileList
import com.solvanex.open.util.ClickUtils
import com.solvanex.open.util.DateUtils
import com.solvanex.tjk.dialog.DialogManager
import com.blankj.utilcode.util.TimeUtils
import com.solvanex.common.ext.gson
import com.solvanex.datastore.AppConfig
import com.solvanex.tjk.ui.task.TaskLocation
import kotlinx.serialization.encodeToString
import android.annotation.SuppressLint
import com.alipay.sdk.app.PayTask
import com.drake.channel.sendTag
import com.drake.statusbar.navigationBarHeight
import com.solvanex.model.enhance.Json
import com.solvanex.open.BottomTaskTypeView
import com.solvanex.open.OrderBeanModel
import com.solvanex.open.PasswordKeyboardPopup
import com.solvanex.open.ext.showPermissions
import com.solvanex.open.payment.HjPayLauncher
import com.solvanex.open.payment.HjWeChatMiniProgramPayLauncher
import com.solvanex.open.util.WXPayUtils
import com.solvanex.tjk.ui.task.TaskAmountModel
import com.solvanex.tjk.ui.widget.BottomPaymentPopView
import com.lxj.xpopup.interfaces.SimpleCallback
import android.content.Intent
import android.graphics.Rect
import kotlin.math.min

/**
 * binding.setClick(this) in initView sends the layout's click bindings to onClick below; the back
 * arrow, the scope switch and the RecyclerView items have their own listeners.
 */
class EnterprisePublishFragment : BaseFragment<FragmentEnterprisePublishBinding>(
    R.layout.fragment_enterprise_publish
), View.OnClickListener {

    /**
     * Filled from the "DataModel" intent extra, or a new empty model; getSkillData replaces it
     * with the server detail. The draft dialog in checkDraft rebinds binding.skill without
     * touching this field.
     */
    private var model: EnterprisePublishModel? = null
    /**
     * Used only for the local draft store: readDraft, saveDraft and clearDraft, with the draft
     * kept as a JSON-encoded list.
     */
    private val viewModel: EnterprisePublishViewModel by viewModels()

    // 当前步骤
    private var currentStep = STEP_SERVICE_INFO
    /**
     * Created when the fragment object is constructed; openFile uses it to pick documents.
     */
    private val filePicker = FilePicker.getInstance(this)
    /**
     * Holds every file of the form, both local and uploaded. An entry with an empty fileUrl but a
     * non-empty imagePath is local and is uploaded by postSkillSubmit before publishing. The
     * RecyclerViews show filtered copies, so this list must be changed first and refreshAllLists
     * called after.
     */
    val allFileList: MutableList<FileList> = mutableListOf()
    /**
     * Passed to the picker as preselected data. Entries are removed when the matching image is
     * deleted, and the list is cleared after a successful upload.
     */
    val selectedMediaList = ArrayList<LocalMedia>()
    /**
     * Non-empty when an existing listing is edited. It hides the draft buttons, skips checkDraft
     * and makes saveDraft finish at once; after a new publish it holds the server's new uuid for
     * the order request.
     */
    private var uuid = ""

    /**
     * Set only when the user resumes a stored draft. After a successful non-draft publish it
     * causes the stored draft to be cleared.
     */
    private var isShowDraftEdit = false
    /**
     * Set true only by saveDraft's confirm button and reset by the submit paths. It controls how
     * strict validateForm is and which branch postSaveSubmit takes after the server replies.
     */
    private var isDraft = false

    // 用于控制滑动到视图功能
    private var keyboardLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    /**
     * The EditText that keepFocusedInputVisibleAction scrolls into view. The focus listeners set
     * it and clear it on blur.
     */
    private var currentFocusedEditText: EditText? = null
    /**
     * Flipped only by the global layout listener. keepFocusedInputVisibleAction does nothing while
     * this is false.
     */
    private var isKeyboardVisible = false
    /**
     * The scroll view's own bottom padding, read in initView before any keyboard padding is added.
     * Both scroll and hide logic return to this value.
     */
    private var scrollViewBaseBottomPadding = 0
    /**
     * Screen y of the visible frame's bottom while the keyboard is open. Int.MAX_VALUE is the "no
     * keyboard" sentinel, which scrollToFocusedView checks.
     */
    private var keyboardVisibleBottom = Int.MAX_VALUE
    /**
     * In dp; a gap between root height and visible frame above this counts as a keyboard. At
     * density 3 it is 300 px after dpToPx.
     */
    private val KEYBOARD_MIN_HEIGHT_DP: Int = 100
    /**
     * One shared Runnable, so removeCallbacks can cancel a pending run before a new one is posted.
     * Rapid focus and resize events therefore give only one scroll.
     */
    private val keepFocusedInputVisibleAction = Runnable {
        if (isKeyboardVisible) {
            currentFocusedEditText?.let { scrollToFocusedView(it) }
        }
    }

    /**
     * Set inside checkDraft only once an activity is present, so a call made while detached can
     * still run the check later.
     */
    private var hasCheckedDraft = false // 防止重复检查
    /**
     * Setup order: insets, scroll touch handling, padding baseline, back navigation, model
     * loading, input listeners, then the async config fetch. showStep sets the first step and
     * checkDraft runs last, so a draft prompt appears over an already populated form.
     */
    override fun initView() {
        binding.setClick(this)
        // The header's base height of 132 dp in px; for example 396 px at density 3. The status
        // bar height is added each time insets are dispatched.
        val baseHeaderHeight: Int = getResources().getDisplayMetrics().density.times(132).toInt()
        // With a 72 px status bar at density 3 the header gets a 72 px top padding and a height of
        // 396 + 72 = 468 px.
        ViewCompat.setOnApplyWindowInsetsListener(binding.clView) { v, insets ->
            val h = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            val headerHeight: Int = baseHeaderHeight + h
            // Padding and layout params are set again only when the value changes, which avoids
            // asking for a new layout on every insets pass.
            if (binding.clPublishHeader.getPaddingTop() != h) {
                binding!!.clPublishHeader.setPadding(
                    binding!!.clPublishHeader.getPaddingLeft(), h,
                    binding!!.clPublishHeader.getPaddingRight(),
                    binding!!.clPublishHeader.getPaddingBottom()
                )
            }
            // Setting layoutParams again is what makes the new height take effect.
            if (binding!!.clPublishHeader.getLayoutParams().height != headerHeight) {
                binding!!.clPublishHeader.getLayoutParams().height = headerHeight
                binding!!.clPublishHeader.setLayoutParams(binding.clPublishHeader.getLayoutParams())
            }
            // Insets are returned unconsumed so other views still receive them.
            insets
        }

        // 列表滑动时隐藏键盘
        binding.nScrollview.setOnTouchListener(View.OnTouchListener { v, event ->
            val action: Int = event.getActionMasked()
            // A drag inside the scroll view hides the keyboard. Returning false below lets the
            // scroll view still handle the gesture.
            if (action == MotionEvent.ACTION_MOVE) {
                hideSoftInput()
            }
            false
        })

        // Must be read before setupKeyboardListener runs, because that listener and
        // scrollToFocusedView change the bottom padding.
        scrollViewBaseBottomPadding = binding.nScrollview.getPaddingBottom()

        // Back moves one step back until step 1, then finishes the activity without any draft
        // prompt.
        binding.ivBack.setOnClickListener(View.OnClickListener {
            if (currentStep > STEP_SERVICE_INFO) {
                showStep(currentStep - 1)
            } else {
                requireActivity().finish()
            }
        })

        // A missing extra or one of a different type leads to an empty model, so the rest of
        // initView can rely on a non-null model.
        val bundle: Bundle? = activity?.intent?.extras
        model = bundle?.getSerializable("DataModel") as? EnterprisePublishModel

        if (model == null) {
            model = EnterprisePublishModel()
        }
        // Editing path: the form is filled asynchronously once getSkillData returns, so
        // setDataView is not called here.
        if (model?.uuid?.isNotEmpty() == true) {
            uuid = model!!.uuid.toString()
            getSkillData()
            binding.tvSaveDraft.visibility = View.GONE
            binding.ivSaveDraft.visibility = View.GONE

        } else {
            // 上架编辑页进来的，需要把已填的数据显示
            if (model?.status == 10000) {
                // status 10000 is the value saveTaskDraft stamps on drafts, so this path opens a
                // saved draft; draft saving is hidden and setDataView strips the draft's files.
                binding.skill = model
                binding.tvSaveDraft.visibility = View.GONE
                binding.ivSaveDraft.visibility = View.GONE
                setDataView()
            } else {
                binding.skill = model
                setDataView()
            }
        }
        // Lets data-bound views observe changes through the fragment's lifecycle.
        binding.lifecycleOwner = this
        // Alipay is preselected to match the default pay_type of 1; getSkillConfig may change this
        // later.
        binding.ivAlpayCheck.isSelected = true
        binding.ivPayCheck.isSelected = false

        /**
         * 切换免接电
         */
        binding.swNocallBusiness.setOnCheckedChangeListener(object :
            SwitchButton.OnCheckedChangeListener {
            // Stored as 1 or 0 on binding.skill and sent as isPublicLicense; setDataView sets the
            // switch back from this value.
            override fun onCheckedChanged(v: SwitchButton, isChecked: Boolean) {
                binding.skill?.isPublicLicense = if (isChecked) 1 else 0
            }
        })
        // setupListeners must run before setupKeyboardListener so focus tracking exists when the
        // first keyboard event arrives.
        setupListeners()
        setupTextWatcher()
        setupKeyboardListener()
        // Async: when the reply arrives it may switch on the free-publish or member state and
        // overwrite the payment selection made above.
        getSkillConfig()
        setPublishTipText()
        // showStep also resets the submit button anchor and the step indicator colours.
        showStep(STEP_SERVICE_INFO)
        // Skipped when editing by uuid or when opening a draft, both checked inside.
        checkDraft()
    }


    /**
     * Runs on the main looper and receives the Alipay result that playOrderAliPay posts from its
     * worker thread with what = 1.
     */
    val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            // The payment sheet may come back after the fragment is detached; toasts and
            // navigation are skipped then.
            if (!isAdded) return
            when (msg.what) {
                1 -> {
                    // PayResult wraps the map returned by payV2; the status string decides the
                    // branch.
                    val payResult: PayResult = PayResult((msg.obj as MutableMap<String?, String?>))
                    val resultStatus: String? = payResult.getResultStatus()
                    LogCat.d("支付结果: $resultStatus")
                    // Only "9000" is treated as paid. Every other status, cancellation included,
                    // goes to the failure branch, which opens the pending-pay page when an order
                    // number exists.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        toast("支付成功")
                        notifyPublishFlowFinished()
                        // The delayed finish is posted on this handler, so
                        // removeCallbacksAndMessages in onDestroy drops it if the fragment is
                        // destroyed first.
                        postDelayed(
                            {
                                getActivity()?.finish()
                            },
                            500
                        )
                    } else {
                        // Failure still finishes the flow; payErrorGoPendingPay lets the user pay
                        // the already created order later.
                        toast("支付失败")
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

    /**
     * Loads categories and registers the event receivers used by address selection, payment
     * results and file upload.
     */
    override fun initData() {
        getSkillCategory()
        // The event name matches the one selectAddress passes to the map page, so the picked
        // location comes back here.
        receiveEvent<MapModel>("receive_add_task_skill_map_data_notice") {
            binding.tvServiceLocationNew.text = it.address
            binding.skill?.province = it.provinceName
            binding.skill?.city = it.cityName
            binding.skill?.street = it.streetName
            // When the picked address is just the city name, the street address is left empty;
            // picking only a city gives "".
            binding.skill?.address = if (it.cityName == it.address) "" else it.address
            binding.skill?.longitude = it.longitude
            binding.skill?.latitude = it.latitude
        }
        // This tag ends the publish flow and closes the activity, just like a successful payment.
        receiveTag("refresh_userinfo_data") {
            notifyPublishFlowFinished()
            requireActivity().finish()
        }
        // 微信支付失败
        receiveTag("wx_pay_fail") {
            // A WeChat failure comes back as this tag rather than through mHandler. Like the
            // Alipay failure branch, it offers the pending-pay page.
            payErrorGoPendingPay()
            notifyPublishFlowFinished()
            requireActivity().finish()
        }
        // Registered before any publish can start, so the upload reply is never missed.
        setupUploadListener()

        // Link colour for the two agreement spans; each span opens the local web view with its
        // agreement code.
        val move = resources.getColor(com.solvanex.theme.R.color.color1_0096F3)
        // Without ClickableMovementMethod the HighlightSpan click handlers would not receive taps.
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

    /**
     * The full category reply, including the "全部" entry that categoryTypelist leaves out.
     */
    private var skillList: List<CategoryModel> = arrayListOf()
    /**
     * After getAddSkillServiceList(0) this is the same list object as the service RecyclerView's
     * models, so changes to either are seen by both.
     */
    private var skillServiceList: MutableList<EnterpriseServiceItemModel> = arrayListOf()

    /**
     * Built by getTagData, which runs inside setDataView; the tag dialog, saveTaskDraft and
     * postSaveSubmit read it and need setDataView to have run first.
     */
    lateinit var taglist: MutableList<TaskTagModel>

    /**
     * Picker entries for selectSkillCatyType; each TaskTypeModel carries the category name and id.
     */
    var categoryTypelist: MutableList<TaskTypeModel> = arrayListOf()
    /**
     * Lazy, and can't be dismissed by the user. postSkillSubmit shows it; it is dismissed after an
     * upload failure, after the publish reply or after a publish error.
     */
    private val dialogManager: LoadingPopupView by lazy {
        XPopup.Builder(requireActivity())
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false).asLoading("正在发布...")
    }


    /**
     * Cover address used by the cover preview; setDataView fills it from the model's coverImage.
     */
    var userFileStr: String = ""
    /**
     * Fee text from the prepare config, shown in the release confirmation popup.
     */
    private var feeStr: String = ""


    /**
     * 支付方式
     */
    private var pay_type = 1

    /**
     * Free-publish value from the config's discountAmountStr; blank means free publish is not
     * offered. When applied it is written into publishDays and the price box.
     */
    private var freePublishDays = ""

    /**
     * True while free publish is selected; sent as freePublish in the order request. The click
     * handlers keep it exclusive with is_vip_pay.
     */
    private var is_check_ptfee = false

    /**
     * 会员支付
     */
    private var is_vip_pay = false
    /**
     * Amount subtracted from the entered price to show the payable sum while member or free
     * publish is active.
     */
    private var discountAmount = 0.0
    /**
     * Cleared when a publish starts and set by postCreate, so payErrorGoPendingPay only ever
     * navigates with the current order.
     */
    private var orderNo = ""
    /**
     * Written by the BottomPaymentPopView callback in postTaskAddPay.
     */
    var indexFee = 0

    /**
     * Delays are in milliseconds. Step numbers must stay 1 to 3 in this order, because showStep
     * clamps to that range and colours indicators with <= and >= checks.
     */
    companion object {
        private const val DESCRIPTION_SCROLL_DELAY = 80L
        private const val FOCUS_SCROLL_DELAY = 120L
        private const val KEYBOARD_SCROLL_DELAY = 100L
        const val STEP_SERVICE_INFO = 1
        const val STEP_ENTERPRISE_ATTACHMENT = 2
        const val STEP_AUDIT_CONTENT = 3
        const val REQUEST_CODE_FOR_POINT = 11
        const val REQUEST_CODE_FOR_DIV = 22
        const val REQUEST_CODE_FOR_BANNER = 33
        const val REQUEST_CODE_FOR_CARD_LEGAL_PERSON = 44
    }

    /**
     * Categories load once in initData; an empty reply keeps the current picker entries.
     */
    fun getSkillCategory() {
        scopeNetLife {
            // The reply is awaited inside scopeNetLife, which is bound to the fragment's
            // lifecycle.
            val req = Get<List<CategoryModel>>("tjk/appskill/enterpriseNew/category/list").await()
            skillList =req?: mutableListOf()
            if (req.isEmpty()){
                return@scopeNetLife
            }
            // The list is rebuilt from scratch on each load, so repeated loads don't add
            // duplicates.
            categoryTypelist.clear()
            // "全部" (all) is not a selectable category
            req.filter {  it.name!="全部" }.forEach {
                categoryTypelist.add(TaskTypeModel(it.name,it.id,0))
            }
            // When editing, setDataView may already have run before this reply. The preselected
            // category's name is filled in here by matching categoryId against each entry's id.
            if (binding.skill?.categoryId!! > 0){
                binding.tvTaskTypeContentcatyNew.text = categoryTypelist.find { binding.skill?.categoryId==it.id.toLong() }?.typename?:""}
        }
    }

    /**
     * Colours only the "匹配越精准" part of the tip; the start >= 0 check skips the span if that text
     * is ever missing.
     */
    private fun setPublishTipText() {
        val fullText = "上架企业服务，承接淘友业务\n信息越完整，匹配越精准哦~"
        val targetText = "匹配越精准"
        val start = fullText.indexOf(targetText)
        binding.tvPublishTip.text = SpannableString(fullText).apply {
            if (start >= 0) {
                setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(requireContext(), com.solvanex.theme.R.color.color1_0095FF)),
                    start,
                    start + targetText.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }

    /**
     * currentStep changes only here. Out-of-range input is clamped, so showStep(0) from the back
     * button stays on step 1 and showStep(4) shows step 3.
     */
    private fun showStep(step: Int) {
        val targetStep = step.coerceIn(STEP_SERVICE_INFO, STEP_AUDIT_CONTENT)
        currentStep = targetStep
        val showStepOne = targetStep == STEP_SERVICE_INFO
        val showStepTwo = targetStep == STEP_ENTERPRISE_ATTACHMENT
        val showStepThree = targetStep == STEP_AUDIT_CONTENT

        binding.llStepServiceInfo.isVisible = showStepOne
        binding.llStepAttachments.isVisible = showStepTwo
        binding.llStepPublishInfo.isVisible = showStepThree
        // The spacer that the service-item focus listener shows is hidden on every step change.
        binding.placeView.isVisible = false

        // Previous is hidden on step 1. Preview and the "发布" label appear only on step 3; earlier
        // steps show "下一步".
        binding.tvPrevious.isVisible = currentStep > STEP_SERVICE_INFO
        binding.ivPreview.isVisible = showStepThree
        binding.tvPreview.isVisible = showStepThree
        binding.tvSubmit.text = if (showStepThree) "发布" else "下一步"
        (binding.tvSubmit.layoutParams as ConstraintLayout.LayoutParams).apply {
            // Submit is anchored after the preview button on step 1 and after the previous button
            // on steps 2 and 3. startToStart is cleared so only one start constraint applies.
            startToStart = ConstraintSet.UNSET
            // Reassigning layoutParams inside apply makes the changed constraints take effect.
            startToEnd = if (currentStep == STEP_SERVICE_INFO) {
                binding.tvPreview.id
            } else {
                binding.tvPrevious.id
            }

            binding.tvSubmit.layoutParams = this
        }
        val selectedTextColor = ContextCompat.getColor(requireContext(), com.solvanex.theme.R.color.color1_333333)
        val unselectedTextColor = ContextCompat.getColor(requireContext(), com.solvanex.theme.R.color.color1_999999)

        // Indicators up to the current step are shown active; on step 2, circles one and two and
        // the first connector line are active.
        listOf(binding.tvStepOne, binding.tvStepTwo, binding.tvStepThree).forEachIndexed { index, stepView ->
            val selected = index + 1 <= currentStep
            stepView.setBackgroundResource(
                if (selected) R.drawable.bg_task_step_active else R.drawable.bg_task_step_inactive
            )
            stepView.setTextColor(if (selected) Color.WHITE else unselectedTextColor)
        }

        listOf(binding.tvStepOneLabel, binding.tvStepTwoLabel, binding.tvStepThreeLabel).forEachIndexed { index, labelView ->
            labelView.setTextColor(if (index + 1 <= currentStep) selectedTextColor else unselectedTextColor)
        }

        // The first line turns active from step 2 on, the second only on step 3.
        binding.viewStepOneLine.setBackgroundResource(
            if (currentStep >= STEP_ENTERPRISE_ATTACHMENT) R.drawable.bg_task_step_line_active else R.drawable.bg_task_step_line_inactive
        )
        binding.viewStepTwoLine.setBackgroundResource(
            if (currentStep >= STEP_AUDIT_CONTENT) R.drawable.bg_task_step_line_active else R.drawable.bg_task_step_line_inactive
        )
        binding.nScrollview.scrollTo(0, 0)
    }

    /**
     * Checks run in order and the first failure shows its toast and returns false. The
     * service-item check runs last.
     */
    private fun validateServiceInfoStep(): Boolean {
        // A null model fails quietly, without a toast.
        val skillData = binding.skill ?: return false
        if (skillData.companyName.trim().isEmpty()) {
            toast("请输入企业名称")
            return false
        }
        if (skillData.skillTitle.trim().isEmpty()) {
            toast("请输入服务名称")
            return false
        }
        // Run on the trimmed title, the same filter class that limits typing in setupTextWatcher.
        if (!ChineseEnglishNumberDashFilter.isValid(skillData.skillTitle.trim())) {
            toast("服务名称仅支持中文、字母、数字和短横线-")
            return false
        }
        // -1 marks "no category chosen".
        if (skillData.categoryId == -1L) {
            toast("请选择服务分类")
            return false
        }
        // A location is needed only for skillType 1, the nearby scope; online listings skip this
        // check.
        if (binding.skill?.skillType == 1 && binding.skill?.cityStr?.trim().isNullOrEmpty()) {
            toast("请选择服务地点")
            return false
        }
        // The phone is optional; only a non-empty value must pass the mobile-number check.
        if (skillData.contactPhone.trim().isNotEmpty() &&
            !RegexUtils.isMobileSimple(skillData.contactPhone.trim())
        ) {
            toast("请输入正确手机号")
            return false
        }
        if (skillData.remark.trim().isEmpty()) {
            toast("请输入服务描述内容")
            return false
        }
        // Counted after trimming, so 19 characters plus spaces still fail.
        if (skillData.remark.trim().length < 20) {
            toast("服务描述内容不少于20个文字")
            return false
        }
        // Service items are checked as the last part of step 1.
        return checkSkillServiceList(skillServiceList)
    }

    private fun validateEnterpriseAttachmentStep(): Boolean {
        // The cover needs a local path or an uploaded URL. Service images and the licence below
        // only need an entry of their type.
        val hasCover = allFileList.any { it.fileType == 2 && (it.imagePath.isNotBlank() || it.fileUrl.isNotBlank()) }
        if (!hasCover) {
            toast("请上传企业封面图")
            return false
        }

        // fileType 0 entries are service images.
        val hasServiceImage = allFileList.any { it.fileType == 0 }
        if (!hasServiceImage) {
            toast("请上传至少一张服务图片")
            return false
        }

        // fileType 3 is the business licence, added by the licence picker or by setDataView from
        // the model.
        val hasBusinessLicense = allFileList.any { it.fileType == 3 }
        if (!hasBusinessLicense) {
            toast("请上传营业执照")
            return false
        }
        return true
    }

    /**
     * 应用平台免费发布状态
     */
    private fun applyFreePublishState() {
        // Selects free publish: the member discount and both payment methods are switched off, and
        // the price box is locked to freePublishDays.
        is_check_ptfee = true
        is_vip_pay = false
        pay_type = 1
        binding.ivCheckPtfee.isSelected = true
        binding.ivCheckVip.isSelected = false
        binding.ivPayCheck.isSelected = false
        binding.ivAlpayCheck.isSelected = false
        binding.editPayMoney.isFocusable = false
        binding.editPayMoney.isFocusableInTouchMode = false
        binding.editPayMoney.isEnabled = false
        binding.tvDiscount.isVisible = true
        binding.tvDiscountMoney.isVisible = true
        // The discount row shows freePublishDays even when it is blank.
        binding.tvDiscountMoney.text = "官方特惠  - ¥${freePublishDays}元"
        // publishDays is written directly so the model holds the value even when the setText below
        // is skipped.
        if (freePublishDays.isNotBlank()) {
            binding.skill?.publishDays = freePublishDays
            // setText only runs when the text differs, because every setText fires the price
            // watcher again.
            if (binding.editPayMoney.text.toString() != freePublishDays) {
                binding.editPayMoney.setText(freePublishDays)
            }
        }
    }

    /**
     * 恢复付费发布状态
     */
    private fun restorePaidPublishState() {
        // Unlocks the price box and clears both discount states. It leaves pay_type and the
        // payment checkmarks to its callers.
        is_check_ptfee = false
        is_vip_pay = false
        binding.editPayMoney.isFocusable = true
        binding.editPayMoney.isFocusableInTouchMode = true
        binding.editPayMoney.isEnabled = true
        binding.ivCheckPtfee.isSelected = false
        binding.ivCheckVip.isSelected = false
        binding.tvDiscount.isVisible = false
        binding.tvDiscountMoney.isVisible = false
        // A blank price leaves the totals as they were; any other text is shown as both total and
        // payable.
        val currentPrice = binding.editPayMoney.text.toString().trim().ifEmpty { null }
        if (currentPrice != null) {
            binding.tvTotalMoney.text = "¥ $currentPrice"
            binding.tvMeetMoney.text = "¥ $currentPrice"
        }
    }

    /**
     * Single click dispatcher for the bound layout.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_user_file -> {
                // The cover preview adds the prefixQN form only when userFileStr contains "http";
                // other values are shown as they are.
                XPopup.Builder(requireActivity())
                    .asCustom(
                        ImagePopupView(requireActivity()).apply {
                            setSingleSrcView(
                                binding.ivUserFile,
                                if (userFileStr.contains("http")) userFileStr.prefixQN() else userFileStr
                            )
                        }
                    ).show()
            }

            R.id.dt_cover_upload -> uploadSkillCover()

            R.id.iv_business_file -> {
                // Without a licence entry the tap does nothing.
                val businessLicense = allFileList.firstOrNull { it.fileType == 3 } ?: return
                // A local path is preferred over the uploaded URL, so a newly picked licence
                // previews before upload.
                if (businessLicense.imagePath.isNotEmpty() || businessLicense.fileUrl.isNotEmpty()) {
                    val showUrl = businessLicense.imagePath.takeIf { it.isNotEmpty() }
                        ?: businessLicense.fileUrl.prefixQN()
                    XPopup.Builder(requireActivity())
                        .asCustom(
                            ImagePopupView(requireActivity()).apply {
                                setSingleSrcView(binding.ivBusinessFile, showUrl)
                            }
                        ).show()
                }
            }

            R.id.dt_business_upload -> uploadBusinessLicense()

            R.id.dt_service_images_upload -> albumOperation()

            // The cover is not in either RecyclerView, so it is removed from the list and the
            // model directly, with no refreshAllLists call.
            R.id.tv_detele_photo -> {
                userFileStr = ""
                allFileList.removeAll { it.fileType == 2 }
                binding.skill?.coverImage = ""
                binding.skill?.filephotolist = allFileList
                binding.ivUserFile.setImageResource(com.solvanex.model.R.drawable.ic_upload_img)
                binding.tvDetelePhoto.visibility = View.GONE
                binding.ivUserFile.visibility = View.GONE
            }

            // Same as the cover: the licence entries and the model field are cleared, and the
            // thumbnail is reset and hidden.
            R.id.tv_detele_business -> {
                allFileList.removeAll { it.fileType == 3 }
                binding.skill?.businessLicense = ""
                binding.ivBusinessFile.setImageResource(com.solvanex.model.R.drawable.ic_upload_img)
                binding.tvDeteleBusiness.visibility = View.GONE
                binding.ivBusinessFile.visibility = View.GONE
            }

            R.id.tv_add_skill_service -> addSkillService()

            // skillType 0 is the online scope; updateServiceScopeSelection hides the location row
            // for it.
            R.id.cl_scope_online_new, R.id.iv_check_online_new -> {
                binding.skill?.skillType = 0
                updateServiceScopeSelection()
            }

            // skillType 1 is the nearby scope, which needs a location in both validators.
            R.id.cl_scope_nearby_new, R.id.iv_check_nearby_new -> {
                binding.skill?.skillType = 1
                updateServiceScopeSelection()
            }

            // Every part of the location row opens the permission check and then the map picker.
            R.id.cl_service_location_new, R.id.ll_service_location_input_new,
            R.id.tv_service_location_new, R.id.iv_service_location_new -> selectAddress()

            R.id.ll_skill_typecaty_new -> selectSkillCatyType()

            R.id.cl_add_file -> openFile()

            // The draft buttons save directly through saveTaskDraft. This skips validateForm and
            // the confirm dialog in saveDraft.
            R.id.tv_save_draft, R.id.iv_save_draft -> saveTaskDraft()

            R.id.tv_previous -> showStep(currentStep - 1)

            // isDraft is reset so a later publish is not treated as a draft.
            R.id.tv_submit -> {
                isDraft = false
                // Steps 1 and 2 only validate and move forward. Step 3 runs the full submission.
                when (currentStep) {
                    STEP_SERVICE_INFO -> {
                        if (validateServiceInfoStep()) {
                            showStep(STEP_ENTERPRISE_ATTACHMENT)
                        }
                    }

                    STEP_ENTERPRISE_ATTACHMENT -> {
                        if (validateEnterpriseAttachmentStep()) {
                            showStep(STEP_AUDIT_CONTENT)
                        }
                    }

                    else -> submitSkill()
                }
            }

            R.id.tv_preview, R.id.iv_preview -> previewSkill()

            // Switches the member discount. Turning it off restores the plain price; turning it on
            // also turns free publish off.
            R.id.cl_vip, R.id.iv_check_vip -> {
                // Turning it off shows the entered price as both total and payable.
                if (is_vip_pay) {
                    is_vip_pay = false
                    binding.editPayMoney.isFocusable = true
                    binding.editPayMoney.isFocusableInTouchMode = true
                    binding.editPayMoney.isEnabled = true
                    binding.ivCheckVip.isSelected = false
                    binding.tvDiscount.visibility = View.GONE
                    binding.tvDiscountMoney.visibility = View.GONE

                    if (binding.editPayMoney.text.length > 0) {
                        val money = binding.editPayMoney.text.toString().trim()
                        binding.tvTotalMoney.text = "¥ $money"
                        binding.tvMeetMoney.text = "¥ $money"
                    }
                } else {
                    // Turning it on: with price 30 and discount 10 the total shows 30 and the
                    // payable amount 20, formatted by getFormattedAmount.
                    is_vip_pay = true
                    is_check_ptfee = false
                    binding.editPayMoney.isFocusable = true
                    binding.editPayMoney.isFocusableInTouchMode = true
                    binding.editPayMoney.isEnabled = true
                    binding.ivCheckPtfee.isSelected = false
                    binding.ivCheckVip.isSelected = true
                    binding.tvDiscount.visibility = View.VISIBLE
                    binding.tvDiscountMoney.visibility = View.VISIBLE
                    binding.tvDiscountMoney.text = "会员特权  - ¥${discountAmount.getFormattedAmount()}元"

                    if (binding.editPayMoney.text.length > 0) {
                        val money = binding.editPayMoney.text.toString().trim()
                        val finalMoney = money.toDoubleOrNull() ?: 0.0
                        binding.tvTotalMoney.text = "¥ $money"
                        // When the price is below the discount, this handler shows the full price
                        // as payable.
                        if (finalMoney < discountAmount) {
                            binding.tvMeetMoney.text = "¥ $money"
                        } else {
                            val moneys = (finalMoney - discountAmount).getFormattedAmount()
                            binding.tvMeetMoney.text = "¥ $moneys"
                        }
                    }
                }
            }

            // Switches free publish. Turning it off restores paid mode and selects Alipay again.
            R.id.cl_pt_fee, R.id.iv_check_ptfee -> {
                if (is_check_ptfee) {
                    restorePaidPublishState()
                    binding.ivAlpayCheck.isSelected = true
                    binding.ivPayCheck.isSelected = false
                    pay_type = 1
                } else {
                    // With no free value from the config, the discount amount is used as the free
                    // value.
                    if (freePublishDays.isBlank()) {
                        freePublishDays = discountAmount.getFormattedAmount()
                    }
                    applyFreePublishState()
                }
            }

            // Picking a payment method ends free publish first, because free publish clears both
            // method checkmarks.
            R.id.cl_wx_pay -> {
                if (is_check_ptfee) {
                    restorePaidPublishState()
                }
                binding.ivPayCheck.isSelected = true
                binding.ivAlpayCheck.isSelected = false
                pay_type = 2
            }

            // Same as the WeChat branch, but sets pay_type 1.
            R.id.cl_al_pay -> {
                if (is_check_ptfee) {
                    restorePaidPublishState()
                }
                binding.ivAlpayCheck.isSelected = true
                binding.ivPayCheck.isSelected = false
                pay_type = 1
            }

            // Tooltips are attached above their anchor views and destroyed on dismiss, so each tap
            // builds a new one.
            R.id.tv_pay_time, R.id.tv_pay_time_red, R.id.tv_money_time -> {
                XPopup.Builder(requireActivity())
                    .isTouchThrough(true)
                    .isDestroyOnDismiss(true)
                    .atView(binding.tvPayTime)
                    .popupPosition(PopupPosition.Top)
                    .hasShadowBg(false)
                    .asCustom(
                        CustomBubbleAttachPopup(
                            requireActivity()
                        ).setContent("发布成功后在淘金客展示的时效天数")
                    ).show()
            }

            R.id.tv_pay_vip, R.id.iv_pay_vip -> {
                XPopup.Builder(requireActivity())
                    .isTouchThrough(true)
                    .isDestroyOnDismiss(true)
                    .atView(binding.tvPayVip)
                    .popupPosition(PopupPosition.Top)
                    .hasShadowBg(false)
                    .asCustom(
                        CustomBubbleAttachPopup(
                            requireActivity()
                        ).setContent("使用会员特权，时效最高优惠${discountAmount.getFormattedAmount()}元，抵扣${discountAmount.getFormattedAmount()}天")
                    ).show()
            }
        }
    }

    /**
     * Dropping pending messages here stops a late Alipay result or delayed finish from acting on a
     * destroyed fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        mHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Loads an existing listing by uuid and rebuilds the form from it.
     */
    private fun getSkillData() {
        if (uuid.isEmpty()) {
            return
        }
        // The reply is awaited inside scopeNetLife, so it is tied to the fragment's lifecycle.
        scopeNetLife {
            val detail: EnterprisePublishModel =
                Post<EnterprisePublishModel>("tjk/appskill/enterpriseNew/detail") {
                    param("uuid", uuid)
                }.await()
            // The detail replaces both binding.skill and model; setDataView then rebuilds every
            // list from it.
            binding.skill = detail
            model = binding.skill
            setDataView()
            LogCat.d("企业数据: $detail")
        }
    }

    /**
     * Fetches fee text, discount and free-publish counts for bizType 1, businessType 7, then
     * presets the payment section.
     */
    private fun getSkillConfig() {
        scopeNetLife {
            val httpGlobalConfig2: TaskSkillConfigModel =
                Post<TaskSkillConfigModel>("tjk/app/publish/prepare") {
                    json("bizType" to 1, "businessType" to 7)
                }.await()
            // discountAmount is used later by the price watcher and the member toggle.
            discountAmount = httpGlobalConfig2.discountAmount
            feeStr = httpGlobalConfig2.feeStr

            // When member free publishes remain, the member discount is shown and selected by
            // default.
            if (httpGlobalConfig2.vipFreePublishRemainCount > 0) {
                binding.tvDiscountMoney.text =
                    "会员特权  - ¥${httpGlobalConfig2.discountAmountStr}元"
                binding.tvDiscount.visibility = View.VISIBLE
                binding.tvDiscountMoney.visibility = View.VISIBLE
                binding.clVip.visibility = View.VISIBLE
                //默认选中会员支付
                binding.ivCheckVip.isSelected = true
                is_vip_pay = true
            } else {
                binding.tvDiscount.visibility = View.GONE
                binding.tvDiscountMoney.visibility = View.GONE
                binding.clVip.visibility = View.GONE
                binding.ivCheckVip.isSelected = false
                is_vip_pay = false
            }

            // Free publish takes priority: applyFreePublishState runs after the member branch and
            // clears is_vip_pay even if it was just set.
            if (httpGlobalConfig2.freePublishNum > 0) {
                freePublishDays = httpGlobalConfig2.discountAmountStr
                binding.clPtFee.visibility = View.VISIBLE
                binding.tvPayPtfee.text = "免费发布（${httpGlobalConfig2.freePublishNum}）"
                // The free count is shown in the label, and the free value is applied to the price
                // box.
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

            // Shows used/total member publishes with the used count highlighted; with total 5 and
            // 3 remaining it reads "会员权限(2/5)".
            activity?.let {
                SpanUtils.with(binding.tvPayVip)
                    .append("会员权限(")
                    .setForegroundColor(getAttrColor(R.attr.color_999999, it))
                    .append("${httpGlobalConfig2.vipFreeTotalCount - httpGlobalConfig2.vipFreePublishRemainCount}")
                    .setForegroundColor(getAttrColor(R.attr.color_D47F48, it))
                    .append("/${httpGlobalConfig2.vipFreeTotalCount})")
                    .setForegroundColor(getAttrColor(R.attr.color_999999, it))
                    .create()
            }

        }
    }

    /**
     * Offers the stored draft when a new listing is started.
     */
    fun checkDraft() {
        // Runs only once; later calls return here.
        if (hasCheckedDraft) return
        // An existing listing being edited by uuid never gets the draft prompt.
        if (uuid.isNotEmpty()) return
        val model = this.model
        // Opening a draft itself, which has status 10000, skips the prompt.
        if (model != null && model.status == 10000) return
        activity?.let {
            // Set only when an activity is present, so a detached call can retry later.
            hasCheckedDraft = true
            val cached = viewModel.readDraft()
            // An empty store means no draft and no dialog.
            if (cached.isNotEmpty()) {
                // The store holds a list; only its first element is offered.
                val list = defaultJson.decodeFromString<List<EnterprisePublishModel>>(cached)
                if (list.isNotEmpty()) {
                    // Cancel binds an empty model but leaves the stored draft in place. Confirm
                    // loads list[0], hides draft saving and sets isShowDraftEdit so the draft is
                    // cleared after publishing.
                    val dialog = DialogTextViewCenter(it, "温馨提示", "发现草稿数据，是否继续编辑？", "继续编辑", cancel = {
                        binding.setSkill(EnterprisePublishModel())
                        setDataView()
                    }, confirm = {
                        isShowDraftEdit = true
                        binding.setSkill(list[0])
                        binding.ivSaveDraft.visibility = View.GONE
                        binding.tvSaveDraft.visibility = View.GONE
                        setDataView()
                    })
                    // The dialog is built on the activity context and shown through XPopup.
                    XPopup.Builder(it).asCustom(dialog).show()
                }
            }
        }

    }

    /**
     * Rebuilds the whole form from binding.skill. It runs on start, after the detail loads and
     * after the draft choice, and keeps the current step.
     */
    private fun setDataView() {
        // Status 10000: drop cover, license and images, keeping only files of type 1
        binding.skill?.apply {
            if (status == 10000) {
                coverImage = ""
                businessLicense = ""
                skillImages.clear()
                filephotolist.removeAll { it.fileType != 1 }
            }
        }

        // Category and location texts are taken straight from the model; getSkillCategory may fill
        // in the category name later by id.
        binding.tvTaskTypeContentcatyNew.text = binding.skill?.categoryName ?: ""
        binding.tvServiceLocationNew.text = binding.skill?.cityStr?.trim() ?: ""
        updateServiceScopeSelection()

        // The stored cover is kept in its prefixQN form for the preview.
        userFileStr = if (binding.skill?.coverImage?.isNotEmpty() == true) {
            binding.skill?.coverImage?.prefixQN().toString()
        } else {
            ""
        }
        // All four lists are set up again on each call. The service list setup also replaces
        // skillServiceList with the model's serviceItems.
        setupTagRecyclerView()
        setupFileRecyclerView()
        setupSkillServiceRecyclerView()
        setupSkillImageRecyclerView()
        // allFileList is rebuilt from the model on each call, so files added earlier but not saved
        // to the model are dropped.
        allFileList.clear()
        // filephotolist, when present, is taken as the full list. Otherwise documents and images
        // are converted from their separate model fields.
        val serverList = binding.skill?.filephotolist.orEmpty()
        if (serverList.isNotEmpty()) {
            allFileList.addAll(serverList)
        } else {
            // Documents are added before images; refreshAllLists later filters them by type
            // anyway.
            allFileList.addAll(binding.skill?.skillAttachments.orEmpty().map { it.toFileList() })
            allFileList.addAll(binding.skill?.skillImages.orEmpty().map { it.toFileList() })
        }
        // The cover goes to index 0 only if no fileType 2 entry exists yet, so a filephotolist
        // that already holds it is not duplicated.
        val coverImage = binding.skill?.coverImage.orEmpty()
        if (coverImage.isNotEmpty() && allFileList.none { it.fileType == 2 }) {
            allFileList.add(0, FileList("cover_image", 2, coverImage, ""))
        }
        // The licence is appended on the same no-duplicate rule.
        val businessLicense = binding.skill?.businessLicense.orEmpty()
        if (businessLicense.isNotEmpty() && allFileList.none { it.fileType == 3 }) {
            allFileList.add(FileList("business_license", 3, businessLicense, ""))
        }
        // Setting isChecked may run the switch listener, which writes the same value back.
        binding.swNocallBusiness.isChecked = binding.skill?.isPublicLicense == 1
        refreshAllLists()
        // A model swap may have replaced publishDays, so the free-publish value is written again.
        if (is_check_ptfee) {
            applyFreePublishState()
        }
        // The visible step is kept, and its layout and scroll position are reset.
        showStep(currentStep)
    }

    /**
     * Tags have type 1; the single type-0 "标签" entry is the add button that opens the tag dialog.
     */
    private fun setupTagRecyclerView() {
        // A Flexbox layout lets the tags wrap like text.
        binding.rvTagNew.layoutManager = FlexboxLayoutManager(requireActivity())
        binding.rvTagNew.setup {
            addType<TaskTagModel> { R.layout.item_tag_task_view }
            // Tapping a real tag removes it. When none is left, the add entry comes back so more
            // can be added.
            onClick(R.id.cl_iemt) {
                getModel<TaskTagModel>().let { item ->
                    if (item.type == 1) {
                        taglist.remove(item)
                        if (taglist.none { it.type == 0 }) {
                            taglist.add(TaskTagModel("标签", 0))
                        }
                        // A full refresh is used because the add entry may have been added at the
                        // end.
                        binding.rvTagNew.adapter?.notifyDataSetChanged()
                    } else {
                        showAddTagDialog()
                    }
                }
            }
        }.models = getTagData()
    }

    /**
     * An 8-span grid: documents (fileType 1) take a full row, other types take a quarter.
     */
    private fun setupFileRecyclerView() {
        val manager = HoverGridLayoutManager(requireActivity(), 8)
        // Gives each row its span from the fileType of its model.
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Negative positions can occur while items are being changed; they get a span of
                // 1.
                if (position < 0) return 1
                val fileType = binding.rvFile.bindingAdapter?.getModel<FileList?>(position)?.fileType
                return if (fileType == 1) 8 else 2
            }
        }
        binding.rvFile.layoutManager = manager
        binding.rvFile.setup {
            addType<FileList> { R.layout.item_add_task_file }
            // Deleting removes the entry from both lists, then refreshAllLists rebuilds the models
            // from allFileList.
            onClick(R.id.tv_detele) {
                getModel<FileList>().let {
                    // The index is read before removal so notifyItemRemoved targets the right row.
                    val index = binding.rvFile.mutable.indexOf(it)
                    binding.rvFile.mutable.remove(it)
                    allFileList.remove(it)
                    binding.rvFile.adapter?.notifyItemRemoved(index)
                    refreshAllLists()
                }
            }
            // An uploaded file opens by its prefixQN URL (flag true); a local one opens by its
            // path (flag false).
            onClick(R.id.tv_look_file) {
                getModel<FileList>().let {
                    if (it.fileUrl.isNotEmpty()) {
                        TUtils.startActivityForFile(requireActivity(), it.fileUrl.prefixQN(), true)
                    } else {
                        TUtils.startActivityForFile(requireActivity(), it.imagePath, false)
                    }
                }
            }
        }
    }

    /**
     * 技能服务 RecyclerView 设置
     */
    private fun setupSkillServiceRecyclerView() {
        // Item 0 uses a layout without a delete button; every later item uses the deletable
        // layout.
        binding.recyclerView.linear().setup {

            // 添加服务项卡片适配器
            addType<EnterpriseServiceItemModel> {
                // The layout is chosen from indexItem, which normalizeSkillServiceItems keeps
                // equal to the list position.
                if (indexItem == 0)
                    R.layout.item_add_enskill_service_one//因为RecyclerView的item带删除功能，但是第一项是不能删除的所以单独取出一个视图
                else
                    R.layout.item_add_enskill_service
            }

            // 删除按钮点击事件
            onClick(R.id.iv_delete_item) {
                // Deletion is skipped for position 0, so at least one service item always stays.
                LogCat.d("删除服务项前===: ${model}" + "skillServiceListSize=" + skillServiceList.size)
                val model = getModel<EnterpriseServiceItemModel>()
                val position = layoutPosition

                // 第一项不能删除
                if (position > 0) {
                    // 从skillServiceList中移除
                    skillServiceList.remove(model)
                    // 更新mutable列表 - 如果mutable和skillServiceList引用同一个列表，则不需要再次移除
                    if (binding.recyclerView.mutable !== skillServiceList) {
                        // When the adapter's list is skillServiceList itself, the first remove
                        // already dropped the item; the identity check stops a second removal.
                        binding.recyclerView.mutable.remove(model)
                    }
                    // 更新所有项的索引，确保编号正确
                    normalizeSkillServiceItems(skillServiceList)
                    // 重新设置数据，确保UI和数据同步
                    binding.recyclerView.setModels(skillServiceList)
                    LogCat.d("删除服务项后===: ${model}" + "skillServiceListSize=" + skillServiceList.size)
                }

            }

            // Opens the service type picker for this row; its callback updates the item and
            // refreshes only this position.
            onClick(R.id.tv_task_type_content_skill) {
                val serviceItem = getModel<EnterpriseServiceItemModel>()

                showServiceTypeDialog(serviceItem, layoutPosition)

            }
            // 数字输入和文本输入监听
            onBind {
                // Both layouts bind the same fields. Only the deletable layout has the "服务项目 N"
                // title, numbered from 1 by layout position.
                when (itemViewType) {
                    R.layout.item_add_enskill_service -> {
                        // 带删除按钮的适配器视图处理
                        val binding = getBinding<ItemAddEnskillServiceBinding>()
                        val etidContent = binding.etidContent
                        val edTaskTitleSkill = binding.edTaskTitleSkill
                        val edServiceAmount = binding.edServiceAmount
                        val tvNum = binding.tvNum
                        val tvServiceItemTitle = binding.tvServiceItemTitle//技能服务项标题
                        // Deleting an item calls setModels, which rebinds rows, so the numbers
                        // close up after a removal.
                        tvServiceItemTitle.text = "服务项目 ${layoutPosition + 1}"

                        // 设置焦点监听器
                        setupEditTextFocusListener(etidContent, layoutPosition)
                        // Passing the position lets the focus listener show the bottom spacer when
                        // the last item is focused.
                        setupEditTextFocusListener(edTaskTitleSkill, layoutPosition)
                        setupEditTextFocusListener(edServiceAmount, layoutPosition)

                        // 内容输入时更新字数显示
                        etidContent.addTextChangedListener(object : TextWatcher {
                            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                            // The counter shows the raw character count, spaces included.
                            override fun afterTextChanged(s: Editable?) {
                                tvNum.text = "${s?.length ?: 0}"
                            }
                        })
                    }

                    else -> {
                        // 不带删除按钮的适配器视图处理
                        val binding = getBinding<ItemAddEnskillServiceOneBinding>()
                        val etidContent = binding.etidContent
                        val edTaskTitleSkill = binding.edTaskTitleSkill
                        val edServiceAmount = binding.edServiceAmount
                        val tvNum = binding.tvNum

                        // 设置焦点监听器
                        setupEditTextFocusListener(etidContent, layoutPosition)
                        setupEditTextFocusListener(edTaskTitleSkill, layoutPosition)
                        setupEditTextFocusListener(edServiceAmount, layoutPosition)

                        // 内容输入时更新字数显示
                        etidContent.addTextChangedListener(object : TextWatcher {
                            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                            override fun afterTextChanged(s: Editable?) {
                                tvNum.text = "${s?.length ?: 0}"
                            }
                        })
                    }
                }
            }
        }
        // Seeds the list from the model, or one empty item, right after the adapter is set up.
        getAddSkillServiceList(0)
    }

    /**
     * 任务图片 RecyclerView 设置
     */
    private fun setupSkillImageRecyclerView() {
        // A 4-column grid of service images; a fileType -1 entry stands for the add tile.
        binding.rvFileTaskImg.grid(4).setup {

            addType<FileList> {
                R.layout.item_add_task_photo
            }
            // Each row shows the count of fileType 0 entries in allFileList, out of 9.
            onBind {
                // 更新数字显示
                val bind = getBinding<ItemAddTaskPhotoBinding>()
                val tvImgNum = bind.tvImgNum
                tvImgNum.text = "上传照片${allFileList.filter { it.fileType == 0 }.size}/9"

            }

            // 删除图片点击事件
            onClick(R.id.tv_detele_photo) {
                // Deletion removes the image from the adapter list and from allFileList.
                val item = getModel<FileList>()
                binding.rvFileTaskImg.mutable.indexOf(item)
                // 立即从UI列表中移除，确保删除操作立即生效
                binding.rvFileTaskImg.mutable.remove(item)
                // allFileList must lose the entry too, or refreshAllLists would put it back.
                allFileList.remove(item)
                // Makes sure an add tile is present after a deletion, so the user can pick again.
                val list = binding.rvFileTaskImg.mutable as MutableList<FileList>
                // At most one add tile is added.
                if (!list.any { it.fileType == -1 }) {
                    // 列表中已没有添加图片按钮，把添加按钮重新加入列表
                    list.add(FileList(fileType = -1))
                }
                // 选择的本地路径列表也移除
                selectedMediaList.removeAll { media ->
                    media.realPath == item.imagePath
                            || media.path == item.imagePath
                }
                // The counter is updated at once from allFileList before the list refresh.
                val bind = getBinding<ItemAddTaskPhotoBinding>()
                val tvImgNum = bind.tvImgNum
                tvImgNum.text = "上传照片${allFileList.filter { it.fileType == 0 }.size}/9"
                // 刷新列表UI
                notifyDataSetChanged()
                // 更新所有列表，确保所有列表中的内容都一致
                refreshAllLists()
            }

            // 图片点击预览
            onClick(R.id.item) {
                // 获取当前点击的item
                val item = getModel<FileList>()
                // 只处理图片类型且有预览地址的项
                if (item.fileType == 0 && item.imagePreview.isNotEmpty()) {
                    // 获取所有有效的图片列表（有预览地址的图片）
                    val imageList = allFileList.filter {
                        // Only previewable images are paged, so the start index is the item's
                        // place in this filtered list; coerceAtLeast keeps it at 0 if the item is
                        // not found.
                        it.fileType == 0 && it.imagePreview.isNotEmpty()
                    }
                    // 查找当前点击项在imageList中的正确索引
                    val index = imageList.indexOf(item).coerceAtLeast(0) // 确保索引不会为-1
                    // 使用自定义ImagePopupView
                    val bind = getBinding<ItemAddTaskPhotoBinding>()
                    // The tapped thumbnail is the popup's source view for its open animation.
                    val img = bind.img
                    val popupView = ImagePopupView(requireContext())
                        .setSrcView(img, index)
                        .setImageUrls(imageList.map { it.imagePreview })
                    XPopup.Builder(requireContext())
                        .asCustom(popupView)
                        .show()
                }
            }
        }
    }

    /**
     * Builds the tag list from the model's tag string, with the add entry when fewer than 4 tags
     * exist; "a,b" gives [a, b, 标签].
     */
    private fun getTagData(): MutableList<TaskTagModel> {
        taglist = ArrayList<TaskTagModel>()
        // Splitting is done by toTagList; a null tag field gives only the add entry.
        val tagList = binding.skill?.tag?.toTagList()
        if (tagList?.isNotEmpty() == true) {
            for (i in tagList) {
                taglist.add(TaskTagModel(i, 1))
            }
        }
        // With 4 tags the add entry is left out, so no more than 4 tags can be entered.
        if ((tagList?.size ?: 0) < 4) {
            taglist.add(TaskTagModel("标签", 0))
        }
        // The list is shared with the model, so later edits reach binding.skill.taglist.
        binding.skill?.taglist = taglist
        return taglist
    }

    /**
     * The bottom input popup is shifted above the navigation bar, opens the keyboard and focuses
     * its field.
     */
    private fun showAddTagDialog() {
        // offsetY takes the navigation bar height so the popup is not hidden behind it.
        val popupView = XPopup.Builder(this.requireActivity())
            .isDestroyOnDismiss(true)
            .offsetY(if (this.requireActivity().isNavigationBar()) -this.requireActivity().getNavigationBarHeight() else 0)
            .hasShadowBg(false)
            .moveUpToKeyboard(true)
            .autoOpenSoftInput(true)
            .autoFocusEditText(true) //是否让弹窗内的EditText自动获取焦点
            .isRequestFocus(true)
            .asCustom(BottomEditTagView(this.requireActivity(), { tagText ->
                if (tagText.isNotEmpty()) {
                    // New tags go before the last entry, the add button. [a, b, c, 标签] plus d
                    // gives [a, b, c, d, 标签].
                    taglist.add(taglist.count() - 1, TaskTagModel(tagText, 1))
                    // At 5 entries the last one, the add button, is removed, leaving 4 tags and no
                    // way to add more.
                    if (taglist.count() == 5) {
                        taglist.removeAt(taglist.count() - 1)
                    }
                    binding.skill?.taglist = taglist
                    binding.rvTagNew.adapter?.notifyDataSetChanged()
                }
            }))
        popupView.show()
    }

    /**
     * Renumbers items after a change: indexItem becomes the position and isDelete is true only for
     * index 0.
     */
    private fun normalizeSkillServiceItems(items: List<EnterpriseServiceItemModel>) {
        for ((index, item) in items.withIndex()) {
            item.indexItem = index
            item.isDelete = index == 0
        }
    }

    /**
     * 0 seeds the list; any other value appends one empty item and then focuses its title field.
     */
    private fun getAddSkillServiceList(index: Int) {
        if (index == 0) {
            // The model's items are copied, so the list can change without touching serviceItems
            // until a draft save or preview writes it back.
            skillServiceList = if (!binding.skill?.serviceItems.isNullOrEmpty()) {
                binding.skill?.serviceItems!!.toMutableList()
            } else {
                mutableListOf(
                    EnterpriseServiceItemModel(
                        isDelete = true,
                        indexItem = index
                    )
                )
            }

            // Must run before binding so layouts are picked from the correct indexItem.
            normalizeSkillServiceItems(skillServiceList)
            // Assigning this list makes it the adapter's model list, which the delete handler
            // relies on.
            binding.recyclerView.models = skillServiceList
        } else {
            // Any non-zero indexItem picks the deletable layout; the delete handler renumbers
            // items later.
            val item = EnterpriseServiceItemModel(
                isDelete = false,
                indexItem = index
            )
            // The item is appended to the adapter's models, which is skillServiceList while they
            // share one list; addSkillService's limit of 10 depends on that.
            binding.recyclerView.addModels(listOf(item))
            // Scrolls to the bottom once layout is done. After 200 ms the new row is expected to
            // be laid out, so its title can take focus.
            binding.nScrollview.post {
                binding.nScrollview.fullScroll(View.FOCUS_DOWN)
                val fragment = this
                binding.recyclerView.postDelayed({
                    val adapter = fragment.binding.recyclerView.bindingAdapter
                    val lastIndex = (adapter?.itemCount ?: 1) - 1
                    // If the row is not laid out yet, findViewByPosition returns null and nothing
                    // is focused.
                    val lastHolder = fragment.binding.recyclerView.layoutManager?.findViewByPosition(lastIndex)
                    val edTitle = lastHolder?.findViewById<EditText>(R.id.ed_task_title_skill)
                    // The cursor goes to the end and the keyboard is requested implicitly.
                    edTitle?.let {
                        it.isFocusableInTouchMode = true
                        it.requestFocus()
                        val imm = fragment.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.showSoftInput(it, InputMethodManager.SHOW_IMPLICIT)
                        it.setSelection(it.text.length)
                    }
                }, 200)
            }
        }
    }

    private fun addSkillService() {
        // At most 10 service items; the 11th tap shows a toast.
        if (skillServiceList.size >= 10) {
            toast("最多只能添加10条服务")
            return
        }
        getAddSkillServiceList(1)
    }

    /**
     * Stops at the first bad item and names it 1-based; an empty title in the second item shows
     * "第2项 服务项标题未填写".
     */
    private fun checkSkillServiceList(jobServiceList: List<EnterpriseServiceItemModel>): Boolean {
        jobServiceList.forEachIndexed { index, serviceItem ->
            if (serviceItem.title.isBlank()) {
                // The title must hold text after isBlank; spaces alone fail.
                toast("第${index + 1}项 服务项标题未填写")
                return false
            } else if (serviceItem.priceInput.isBlank()) {
                toast("第${index + 1}项 价格未填写")
                return false
            } else if (serviceItem.price < 2) {
                // Prices below 2 fail; 1.5 is rejected and 2 is accepted.
                toast("第${index + 1}项 价格单笔最低 2 元，请重新填写金额")
                return false
            }
        }
        // An empty list passes.
        return true
    }

    /**
     * Picks one image for the cover after the permission dialog, with cropping through
     * SkillCoverCropEngine; SkillCoverResultListener handles the result.
     */
    private fun uploadSkillCover() {
        val fragment = this
        // The picker opens only when every requested permission is granted.
        showPermissionDialog(
            PermissionLists.getReadMediaImagesPermission(),
            title = "读取图片和相机权限",
            content = "为了正常使用图片上传、图片识别和拍照服务，请允许使用存储权限和相机权限。",
        ) { allGranted ->
            if (allGranted) {
                // The fragment is captured as a local value, so the picker, crop engine and
                // listener all get the same host.
                PictureSelector.create(fragment)
                    .openGallery(SelectMimeType.ofImage())
                    .isOriginalControl(true)
                    .isOriginalSkipCompress(true)
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setMaxSelectNum(1)
                    .isDirectReturnSingle(true)
                    .setCropEngine(SkillCoverCropEngine(fragment))
                    .forResult(SkillCoverResultListener(fragment))
            }
        }
    }

    /**
     * Same flow as the cover, but without cropping; BusinessLicenseResultListener handles the
     * result.
     */
    private fun uploadBusinessLicense() {
        val fragment = this
        showPermissionDialog(
            PermissionLists.getReadMediaImagesPermission(),
            title = "读取图片和相机权限",
            content = "为了正常使用营业执照上传服务，请允许使用存储权限和相机权限。",
        ) { allGranted ->
            if (allGranted) {
                // One image, returned at once on selection, with the original skipping
                // compression.
                PictureSelector.create(fragment)
                    .openGallery(SelectMimeType.ofImage())
                    .isOriginalControl(true)
                    .isOriginalSkipCompress(true)
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setMaxSelectNum(1)
                    .isDirectReturnSingle(true)
                    .forResult(BusinessLicenseResultListener(fragment))
            }
        }
    }

    /**
     * Lets the user add service images up to a limit of 9.
     */
    private fun albumOperation() {
        // Only images that already have an uploaded URL are counted: with 4 uploaded and 3 local
        // images, 5 more may be picked.
        val currentCount = allFileList.count { it.fileType == 0 && it.fileUrl.isNotEmpty() }
        val remainingSlots = 9 - currentCount

        // Already at the limit, the picker is not opened.
        if (remainingSlots <= 0) {
            toast("最多只能上传9张服务图片")
            return
        }
        val fragment = this
        showPermissionDialog(
            PermissionLists.getReadMediaImagesPermission(),
            title = "读取图片和相机权限",
            content = "为了正常使用图片上传、图片识别和拍照服务，请允许使用存储权限和相机权限。"
        ) { allGranted ->
            if (allGranted) {
                // The picker's limit is the remaining count and it is given the earlier picks as
                // preselected data.
                PictureSelector.create(fragment)
                    .openGallery(SelectMimeType.ofImage())
                    .isWithSelectVideoImage(true)
                    .isOriginalControl(true)
                    .isOriginalSkipCompress(true)
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setMaxSelectNum(remainingSlots)
                    .setSelectedData(selectedMediaList)
                    .forResult(object : OnResultCallbackListener<LocalMedia?> {
                        // New picks go to the front as local entries with an empty fileUrl, so
                        // postSkillSubmit uploads them.
                        override fun onResult(result: ArrayList<LocalMedia?>?) {
                            // 结果回调
                            result?.let { arrayList ->
                                arrayList.forEach {
                                    // Picks without a usable path are skipped.
                                    it?.let { media ->
                                        if (media.availablePath.isNotEmpty()) {
                                            // Newest picks appear first; each is added separately,
                                            // so the last pick ends up at index 0.
                                            allFileList.add(
                                                0,
                                                FileList(
                                                    fileTitle = "",
                                                    fileType = 0,
                                                    fileUrl = "",
                                                    imagePath = media.availablePath
                                                )
                                            )
                                        }
                                    }
                                }
                                refreshAllLists()
                            }
                        }

                        override fun onCancel() {
                        }
                    })
            }
        }
    }

    /**
     * Lets the user pick documents; each picked file is checked one by one.
     */
    private fun openFile() {
        filePicker.pickMultiMimeFiles(mimeType = "application/*", callback = { fileResult ->
            fileResult.forEach {
                // A missing or gone file shows a toast and moves on to the next file.
                val file = it?.file
                if (file == null || !file.exists()) {
                    toast("文件选择失败")
                    return@forEach
                }
                // Converted by formatFileSizeValue and compared with 20.00, the limit the toast
                // calls 20MB.
                val millisLeft = file.length().formatFileSizeValue()
                // Files over the limit are rejected; smaller ones go on to the extension check.
                if (millisLeft > 20.00) {
                    toast("超出最大文件20MB限制")
                } else {
                    // The extension check ignores case, so "PDF" is accepted.
                    val extension = file.extension.lowercase()
                    val documentSuffixes = listOf("docx", "doc", "pdf", "xlsx", "xls", "ppt", "pptx")
                    // Only Office and PDF types are allowed.
                    if (extension in documentSuffixes) {
                        //  service item 文件 只能有一个
                        val fileItem = allFileList.find { item -> item.fileType == 1 }
                        // Only one document is kept. A new pick replaces the old one in place, and
                        // the cleared fileUrl makes it upload again at publish.
                        if (null != fileItem) {
                            fileItem.apply {
                                fileTitle = file.name
                                imagePath = file.absolutePath
                                fileUrl = ""
                            }
                        } else {
                            // The first document goes to the front with its name as title and its
                            // absolute path.
                            allFileList.add(
                                0, FileList(
                                    file.name, 1, "",
                                    file.absolutePath
                                )
                            )
                        }
                        refreshAllLists()
                    } else {
                        toast("不支持此格式文件")
                    }
                }
            }
        })
    }

    /**
     * Handles the reply to the upload request sent by postSkillSubmit, then continues publishing.
     */
    private fun setupUploadListener() {
        // The tag matches the one postSkillSubmit puts into UploadOssEvent.
        this.receiveEvent<UploadOssEvent>("upload_image_enterprise_send") { event ->
            if (!event.isSuccess) {
                // On failure the loading popup is closed and publishing stops; the form stays, so
                // the user can submit again.
                dialogManager.dismiss()
                toast("图片上传失败，请重新修改上传")
                return@receiveEvent
            }
            // Maps each uploaded local path to its new URL; two entries with the same path get the
            // same URL.
            val uploadedFileMap = event.fileList.associate { item ->
                item.imagePath to item.fileUrl
            }
            // Only entries without a URL are filled; entries whose path is missing from the reply
            // stay empty.
            allFileList.forEach { item ->
                if (item.fileUrl.isEmpty()) {
                    val uploadedUrl = uploadedFileMap[item.imagePath]
                    if (uploadedUrl != null) {
                        item.fileUrl = uploadedUrl
                    }
                }
            }
            // The picker's preselection is cleared once its files are uploaded.
            selectedMediaList.clear()
            // Publishing goes on with the URLs now set.
            postSaveSubmit()
        }
        // This tag closes the activity.
        this.receiveTag("activity_finish") {
            activity?.finish()
        }
    }

    /**
     * Rebuilds both RecyclerViews from allFileList and writes the result back into the model. Call
     * it after any change to allFileList.
     */
    fun refreshAllLists() {
        //企业附件
        val fileList = allFileList.filter { it.fileType == 1 }.toMutableList()
        // Documents get a new copy as their models, so the adapter never holds allFileList itself.
        binding.rvFile.setModels(fileList)

        //展示图片
        val fileListTaskImg = allFileList.filter { it.fileType == 0 }.toMutableList()
        // Service images are filtered the same way; the add tile is not included here.
        binding.rvFileTaskImg.setModels(fileListTaskImg)

        // The header counter, for example "… 3/9".
        binding.tvTaskImgNum.text = "展示服务相关内容提高接单率 ${fileListTaskImg.size}/9"

        // Attachments are converted to their upload format on each refresh.
        binding.skill?.apply {
            this.skillAttachments = fileList.map { it.toEnterpriseFileDto() }.toMutableList()
        }
        // filephotolist is assigned allFileList itself, not a copy, so the model sees later
        // changes to the list.
        binding.skill?.apply { this.filephotolist = allFileList }

    }

    /**
     * Sets up title filtering, the character counters and the payable-amount calculation.
     */
    private fun setupTextWatcher() {
        // 任务标题输入限制
        binding.edTaskTitleNew.allowChineseEnglishNumberDash(10) { invalidChars ->
            toast("不允许输入: $invalidChars\n仅支持中文、字母、数字和短横线-")
        }

        // Counters only show the count against 800 and 30; any hard limit is set elsewhere.
        binding.etidContentNew.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Updates after each edit.
            override fun afterTextChanged(s: Editable?) {
                binding.tvNumNew.text = "${s.toString().length}/800"
            }

        })
        //企业名称
        binding.edEnterpriseNameNew.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                binding.tvEnNum.text = "${s.toString().length}/30"
            }
        })

        //报酬金额
        binding.editPayMoney.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(c: CharSequence?, s: Int, c1: Int, af: Int) {}
            override fun onTextChanged(c: CharSequence?, s: Int, c1: Int, cf: Int) {}

            // Recomputes the totals on each edit, including the setText calls from
            // applyFreePublishState.
            override fun afterTextChanged(s: Editable?) {
                val length: Int = s?.length ?: 0
                // An empty box shows zero for both totals.
                if (length == 0) {
                    binding.tvTotalMoney.text = "¥ 0"
                    binding.tvMeetMoney.text = "¥ 0"
                } else if (length > 0) {
                    // Text that is not a number counts as 0.0 in the discount maths, but the total
                    // still shows the raw text.
                    val toDouble = s.toString().toDoubleOrNull() ?: 0.0
                    binding.tvTotalMoney.text = "¥ $s"
                    // With no discount active, payable equals the price. With price 15 and
                    // discount 10, payable is 5; with price 8 it shows 0.
                    if (!is_vip_pay && !is_check_ptfee) {
                        binding.tvMeetMoney.text = "¥ $s"

                    } else if (toDouble < discountAmount) {
                        binding.tvMeetMoney.text = "¥ 0"

                    } else {
                        // getFormattedAmount formats the difference for display.
                        val amountStr = (toDouble - discountAmount).getFormattedAmount()
                        binding.tvMeetMoney.text = "¥ $amountStr"
                    }
                }
            }

        })
        binding.editPayMoney.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })

    }

    /**
     * Validates the whole form before a publish or a draft save. Drafts only need a company name
     * and a valid title.
     */
    private fun validateForm(): Boolean {
        // Values are read from the model, so they match what postSaveSubmit sends.
        val skillTitle = binding.skill?.skillTitle?.trim() ?: ""
        // This value is the company name, despite the variable name.
        val skillDesc = binding.skill?.companyName?.trim() ?: ""
        val payAmountInput = binding.skill?.payAmountInput ?: ""
        val skillContent = binding.skill?.remark?.trim() ?: ""

        // Checks stop at the first failure with a toast.
        if (skillDesc.isEmpty()) { toast("请输入公司名称"); return false }
        if (skillTitle.isEmpty()) { toast("请输入服务标题"); return false }
        if (!ChineseEnglishNumberDashFilter.isValid(skillTitle)) { toast("标题仅支持中文、字母、数字和短横线-"); return false }

        // Everything below applies only to a real publish.
        if (!isDraft) {
            // 非草稿才校验更多字段

            if (binding.skill?.orderModel == 1 && payAmountInput.isEmpty()) {
                // An amount is required when orderModel is 1.
                toast("请输入报酬数额"); return false
            }
            // A non-empty amount must also pass DateUtils.isValidAmount.
            if (payAmountInput.isNotEmpty() && !DateUtils.isValidAmount(payAmountInput)) {
                toast("请输入正确的报酬数额"); return false
            }
            // -1 means no category chosen.
            if (binding.skill?.categoryId == -1L) { toast("请选择服务分类"); return false }

            if (binding.skill?.skillType == 1 && binding.skill?.cityStr?.trim().isNullOrEmpty()) {
                toast("请选择服务地点"); return false
            }

            // The phone is optional but must be a valid mobile number when given.
            if (binding.skill?.contactPhone.toString().trim().isNotEmpty() &&
                !RegexUtils.isMobileSimple(binding.skill?.contactPhone.toString().trim())) {
                toast("请输入正确手机号"); return false
            }

            if (skillContent.isEmpty()) { toast("请输入服务描述内容"); return false }
            // The description must be at least 20 characters after trimming.
            if (skillContent.length < 20) { toast("服务描述内容不少于20个文字"); return false }

            // Presence of an entry is enough here; unlike step 2, a cover with empty path and URL
            // still passes.
            val hasCoverPic = allFileList.any { it.fileType == 2 }   // 企业封面图
            val hasCompanyPic = allFileList.any { it.fileType == 0 } // 企业相关图片
            val hasLicense = allFileList.any { it.fileType == 3 }    // 营业执照

            if (!hasCoverPic) { toast("请上传企业封面图"); return false }
            if (!hasCompanyPic) { toast("请上传至少一张企业图片"); return false }
            if (!hasLicense) { toast("请上传营业执照"); return false }

            // 发布天数
            if (binding.skill?.publishDays.toString().trim().isEmpty()) {
                toast("请输入发布天数"); return false
            }
            // Text that is not a number counts as 0, so it fails the check below.
            val publishDays = binding.skill?.publishDays.toString().trim().toDoubleOrNull() ?: 0.0
            // Anything under 6 fails: "5.5" is rejected and "6" is accepted.
            if (publishDays < 6) {
                toast("发布时效天数必须大于5天")
                return false
            }
        }

        return true
    }

    /**
     * Final submit from step 3.
     */
    private fun submitSkill() {
        // A fast second tap is ignored while the first is still running.
        if (!ClickUtils.isDoubleClick()) {
            isDraft = false
            // Service items are checked again here because submit can be reached with changed
            // items.
            if (validateForm() && checkSkillServiceList(skillServiceList)) {
                // Confirmation opens the upload-and-publish chain.
                showReleaseConfirmDialog()

            }
        }
    }

    /**
     * The confirmation popup can't be dismissed by touch or back, and shows the fee text from the
     * prepare config.
     */
    private fun showReleaseConfirmDialog() {
        // It is destroyed on dismiss, so each call builds a new one.
        XPopup.Builder(requireActivity())
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .isDestroyOnDismiss(true)
            .asCustom(
                TaskReleaseAskPopup(requireActivity()) {
                    // Confirming starts the upload check and then the publish.
                    postSkillSubmit()

                }.setFullText(2, feeStr)
            )
            .show()
    }

    /**
     * Starts publishing: either the upload round trip or a direct post.
     */
    private fun postSkillSubmit() {
        // The loading popup stays up until the upload reply or the publish result.
        dialogManager.show()
        // Entries with a path but no URL are local and must be uploaded first.
        val unuploadFiles = allFileList.filter { it.fileUrl.isEmpty() && it.imagePath.isNotEmpty() }

        when {
            // When uploads are pending, this method returns after sending the event;
            // setupUploadListener continues with postSaveSubmit.
            unuploadFiles.isNotEmpty() -> {
                val uploadFileList = unuploadFiles.map {
                    UploadFileList(it.fileTitle, it.fileType, it.imagePath)
                }
                // The event names a reply tag, the upload category and the tag it is sent on.
                sendEvent(
                    UploadOssEvent(
                        20,
                        false,
                        uploadFileList,
                        "APP_SKILL",
                        "upload_image_enterprise_send"
                    ),
                    "upload_file_notice"
                )
                // The publish continues only in the upload reply handler.
                return
            }
            else -> {
                // Everything is already uploaded, so the listing is posted at once.
                postSaveSubmit()  // 提交最终表单
            }
        }
    }

    /**
     * Exit prompt. It finishes straight away when editing by uuid or when the draft button is
     * hidden; otherwise it asks whether to save a draft.
     */
    private fun saveDraft() {
        // A hidden draft button means draft saving is not allowed on this path.
        if (uuid.length > 0 || binding?.ivSaveDraft!!.visibility == View.GONE) {
            requireActivity().finish()

        } else {
            // The dialog's last argument is passed as true, and its listener handles both answers.
            DialogManager(requireActivity()).showOkCancelDialog(
                "是否将此需求单存草稿？",
                "保存",
                "不保存",
                true,
                object : DialogManager.AbsOkDialogListener() {
                    // Saving sets isDraft before validation, so only the draft-level checks run.
                    override fun onOk() {
                        isDraft = true
                        postSaveFile()
                    }

                    override fun onCancel() {
                        requireActivity().finish()
                    }
                })
        }
    }

    //---------------------------------------------场景1：草稿------------------------------------------------

    private fun postSaveFile() {
        // Draft mode saves locally; otherwise service items are checked and the release flow
        // starts.
        if (validateForm()) {
            // 保存草稿
            if (isDraft) {
                // Saves the draft on the device.
                saveTaskDraft()
            } else if (checkSkillServiceList(skillServiceList)) {
                //发布
                setTaskRelease()
            }
        }

    }

    /**
     * Saves the current form as the single local draft and closes the page.
     */
    private fun saveTaskDraft() {
        //校验是否是空白数据，空白保存数据不保存草稿
        if (binding.skill?.skillTitle?.isEmpty() == true){
            "请输入企业标题".toast()
            // Only an empty title or description blocks the save; blank spaces count as content
            // here.
            return
        }
        // Same rule for the description.
        if (binding.skill?.remark?.isEmpty() == true){
            "请输入企业描述内容".toast()
            return
        }
        // The model is changed in place, which is why drafts reopen with status 10000 and no
        // images.
        binding.skill?.apply {
            // The save date appears in the draft list text.
            createTimeStr = "保存时间：${TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd")}"
            // status 10000 marks the record as a draft for initView, checkDraft and setDataView.
            status = 10000
            skillTypeStr = "线上人才"
            statusStr = "草稿"
            serviceItems = skillServiceList
            coverImage = ""
            businessLicense = ""
            filephotolist = allFileList.filter { it.fileType == 1 }.toMutableList()
            skillImages.clear()
            skillAttachments = allFileList.filter { it.fileType == 1 }.map { it.toEnterpriseFileDto() }.toMutableList()
            // The uuid is cleared so a resumed draft publishes as a new listing.
            uuid=""
            tag = taglist.filter { it.type != 0 }.joinToString(",") { it.tag }
        }
        // The draft store holds a JSON list.
        val oldData = viewModel.readDraft()
        // The new draft goes to index 0 and the old first entry is dropped. With one old draft the
        // store still holds one entry.
        val tempData = if (oldData.isNotEmpty()) {
            val list = defaultJson.decodeFromString<MutableList<EnterprisePublishModel>>(oldData)
            // Inserted at the front so checkDraft offers it first.
            list.add(0,binding.skill!!)
            // Removing index 1 drops the draft that was saved before.
            if (list.size > 1) {
                list.removeAt(1)
            }
            list
        } else {
            mutableListOf(binding.skill!!)
        }
        // Encoded with the same defaultJson used for decoding in checkDraft.
        viewModel.saveDraft(defaultJson.encodeToString(tempData))
        "保存成功".toast()
        notifyPublishFlowFinished()
        // The flow-finished tag is sent before the page closes.
        requireActivity().finish()
    }

    /**
     * 发布任务流程
     */
    private fun setTaskRelease() {
        //不支付流程
        if (AppConfig.is_skill_payway_one) {
            // With is_skill_payway_one set, the confirmation dialog is skipped and publishing
            // starts at once.
            postSkillSubmit()
            return
        }
        // Otherwise the user must confirm first.
        showReleaseConfirmDialog()
    }

    /**
     * Builds the publish request from the model and the uploaded URLs in allFileList, then posts
     * it and moves on to the order.
     */
    private fun postSaveSubmit() {
        // The add entry (type 0) is not a tag; tags are joined by commas.
        val tagList = taglist.filter { it.type != 0 }
        val tags = if (tagList.isEmpty()) {
            ""
        } else {
            tagList.joinToString(",") { it.tag }
        }
        // Cover and licence are sent by uploaded URL only; a local path is never sent.
        val coverImageUrl = allFileList.firstOrNull { it.fileType == 2 }?.fileUrl ?: ""
        val skillImages = allFileList.filter { it.fileType == 0 }
        val skillAttachments = allFileList.filter { it.fileType == 1 }
        // Empty when no licence URL exists.
        val businessLicense = allFileList.firstOrNull { it.fileType == 3 }?.fileUrl ?: ""
        binding.skill?.apply {
            // Width and height are sent only when positive, and blank titles become null.
            val images = skillImages.map {
                    EnterpriseFileDto(
                        fileTitle = it.fileTitle?.takeIf { t -> t.isNotBlank() },
                        fileType = "0",
                        fileUrl = it.fileUrl,
                        height = it.height?.takeIf { h -> h > 0 }?.toLong(),
                        width = it.width?.takeIf { w -> w > 0 }?.toLong()
                    )
                }
            // Documents are sent with fileType "1" and no size.
            val attachments = skillAttachments.map {
                    EnterpriseFileDto(
                        fileTitle = it.fileTitle?.takeIf { t -> t.isNotBlank() },
                        fileType = "1",
                        fileUrl = it.fileUrl
                    )
                }
            // A residence is sent only for skillType 1. Blank fields and 0.0 coordinates become
            // null.
            val residenceRequest = if (skillType == 1) {
                EnterpriseResidenceRequest(
                    address = address.ifBlank { null },
                    city = city.ifBlank { null },
                    latitude = latitude.takeIf { it != 0.0 },
                    longitude = longitude.takeIf { it != 0.0 },
                    province = province.ifBlank { null },
                    street = street.ifBlank { null }
                )
            } else null
            // Descriptions are trimmed and null when blank; the price is sent as entered.
            val serviceItemsPayload = skillServiceList.map {
                EnterpriseServiceItemRequest(
                    description = it.description.trim().takeIf { s -> s.isNotBlank() },
                    price = it.price,
                    title = it.title.trim()
                )
            }
            // Empty lists and blank strings become null.
            val requests = EnterprisePublishRequest(
                businessLicense = businessLicense,
                categoryId = categoryId,
                companyName = companyName.trim().takeIf { it.isNotBlank() },
                contactPhone = contactPhone.trim().takeIf { it.isNotBlank() },
                coverImage = coverImageUrl.takeIf { it.isNotBlank() },
                isPublicLicense = isPublicLicense,
                remark = remark.trim(),
                residence = residenceRequest,
                serviceItems = serviceItemsPayload,
                skillAttachments = attachments.takeIf { it.isNotEmpty() },
                skillImages = images.takeIf { it.isNotEmpty() },
                skillTitle = skillTitle.trim(),
                skillType = skillType,
                tag = tags.takeIf { it.isNotBlank() },
            )
            LogCat.d("coverImageUrl========{$coverImageUrl}")
            // Clearing the field stops payErrorGoPendingPay from using an order from an earlier
            // attempt.
            this@EnterprisePublishFragment.orderNo = ""
            // The publish is awaited inside scopeNetLife.
            scopeNetLife {
                // The reply is the listing's uuid, used later as businessId for the order.
                val publishedUuid = Post<String>("tjk/appskill/enterpriseNew/publish") {
                    // 最后的 residence 以当前页面的定位信息为准
                    gson(
                        "businessLicense" to requests.businessLicense,
                        "categoryId" to requests.categoryId,
                        "companyName" to requests.companyName,
                        "contactPhone" to requests.contactPhone,
                        "coverImage" to requests.coverImage,
                        "isPublicLicense" to requests.isPublicLicense,
                        "remark" to requests.remark,
                        "residence" to requests.residence,
                        "serviceItems" to requests.serviceItems,
                        "skillAttachments" to requests.skillAttachments,
                        "skillImages" to requests.skillImages,
                        "skillTitle" to requests.skillTitle,
                        "skillType" to requests.skillType,
                        "tag" to requests.tag,
                        "residence" to TaskLocation(
                            binding.skill?.address ?: "",
                            binding.skill?.city ?: "",
                            binding.skill?.latitude ?: 0.0,
                            binding.skill?.longitude ?: 0.0,
                            binding.skill?.province ?: "",
                            binding.skill?.street ?: ""
                        )
                    )
                }.await()
                // The loading popup is closed before any result branch.
                dialogManager.dismiss()
                // A draft save ends here without creating an order.
                if (isDraft) {//是草稿==保存成功
                    "保存成功".toast()
                    notifyPublishFlowFinished()
                    activity?.finish()
                } else {
                    // A resumed draft is deleted from the store once publishing succeeds.
                    if (isShowDraftEdit) {//是草稿列表编辑进来的
                        //草稿保存并提交后就把草稿删除了
                        viewModel.clearDraft()
                    }
                    // Editing a listing with status 1 needs no new payment; the page closes after
                    // the toast.
                    if (binding.skill?.status == 1) {//待审核编辑
                        "编辑成功，请等待审核".toast()
                        notifyPublishFlowFinished()
                        activity?.finish()
                    } else {
                        // The new uuid is stored on the model and the fragment before the order is
                        // created.
                        binding.skill?.uuid = publishedUuid
                        this@EnterprisePublishFragment.uuid = publishedUuid
                        // The next step gets an order token.
                        postPowertoken()
                    }
                }
            }.catch {
                // On error the loading popup is closed and the flow-finished tag sent; the form
                // stays open.
                handleError(it)
                dialogManager.dismiss()
                notifyPublishFlowFinished()
            }
        }
    }

    /**
     * Shows the payment sheet for a TaskAmountModel and stores the fee index the user picks.
     */
    private fun postTaskAddPay(taskAmount: TaskAmountModel) {
        // The sheet is shifted above the navigation bar and can't be dragged or dismissed by
        // touch.
        XPopup.Builder(requireActivity()).isDestroyOnDismiss(true)
            .offsetY(
                if (requireActivity().isNavigationBar) -requireActivity().navigationBarHeight else (0)
            )
            .dismissOnTouchOutside(false)
            .enableDrag(false)
            .asCustom(
                BottomPaymentPopView(requireActivity()) { _, indexFee, _ ->
                    this.indexFee = indexFee
                }.setTastAmount(taskAmount, "支付服务费发布企业", "", 1)
            ).show()
    }

    /**
     * Gets an order token and an out-trade number, then creates the order.
     */
    private fun postPowertoken() {
        scopeNetLife {
            // The reply is a JSON string read with Json(...).str.
            val bustoken: String = Get<String>("pay") {
                param("businessType", "order_create")
            }.await()
            // token is the idempotency token; outTradeNo becomes the order number.
            val idempotentToken = Json(bustoken).str("token")
            val orderNo = Json(bustoken).str("outTradeNo")
            // The order is created with both values.
            postCreate(idempotentToken, orderNo)
        }.catch { e ->
            handleError(e)
            notifyPublishFlowFinished()
        }
    }

    /**
     * Creates the payment order for the published listing and starts the chosen payment channel.
     */
    private fun postCreate(bustoken: String, outTradeNo: String) {
        // Recorded first so any later payment failure can open the pending-pay page for this
        // order.
        orderNo = outTradeNo
        scopeNetLife {
            // publishDays is sent as both totalAmount and serviceFeeDays. The discount flags and
            // pay_type come from the payment section.
            val orderModel: OrderBeanModel = Post<OrderBeanModel>("pay/create") {
                json(
                    "idempotentToken" to bustoken,
                    "description" to binding.skill?.skillTitle,
                    "remark" to "企业发布支付",
                    "expire" to 15,
                    "totalAmount" to binding.skill?.publishDays,
                    "outTradeNo" to outTradeNo,
                    "usePrivilege" to is_vip_pay,
                    "freePublish" to is_check_ptfee,
                    "businessType" to 30,
                    "serviceFeeDays" to binding.skill?.publishDays,
                    "businessId" to binding.skill?.uuid,
                    "orderTaskType" to 7,
                    "payType" to pay_type
                )
            }.await()
            // When realPay is false there is nothing left to pay, so it is treated as a success.
            if (!orderModel.realPay) {
                toast("支付成功")
                notifyPublishFlowFinished()
                requireActivity().finish()
                return@scopeNetLife
            }
            // pay_type 1 is Alipay, 2 is WeChat. paySwitch "HJ_PAY" routes either one through the
            // HJ launchers.
            when (pay_type) {

                1 -> {
                    // The HJ launcher reports success through its callback.
                    if (orderModel.paySwitch == "HJ_PAY") {
                        HjPayLauncher.launch(
                            activity = requireActivity(),
                            lifecycleOwner = viewLifecycleOwner,
                            paymentPath = orderModel.hjResult.path,
                            orderNo = outTradeNo
                        ) {
                            toast("支付成功")
                            notifyPublishFlowFinished()
                            requireActivity().finish()
                        }
                    } else {
                        // Without HJ_PAY the order string goes to the Alipay SDK, and mHandler
                        // handles the result.
                        playOrderAliPay(orderModel.result)
                    }
                }

                2 -> {
                    // With HJ_PAY WeChat payment goes through the mini-program launcher.
                    if (orderModel.paySwitch == "HJ_PAY") {
                        HjWeChatMiniProgramPayLauncher.launch(
                            activity = requireActivity(),
                            lifecycleOwner = viewLifecycleOwner,
                            paymentInfo = orderModel.hjResult,
                            orderNo = outTradeNo
                        ) {
                            toast("支付成功")
                            notifyPublishFlowFinished()
                            requireActivity().finish()
                        }
                    } else {
                        // Otherwise WXPayUtils starts WeChat payment; a failure comes back as the
                        // wx_pay_fail tag.
                        WXPayUtils.pay(orderModel)
                    }

                }
            }
        }.catch { e ->
            handleError(e)
            notifyPublishFlowFinished()
        }
    }

    /**
     * Opens the password keypad for a balance payment.
     */
    private fun passWordVerify(orderNo: String, model: TaskAmountModel) {

        // The keypad can't be dismissed by back or by touch.
        XPopup.Builder(requireActivity()).isDestroyOnDismiss(true)
            .offsetY(
                if (requireActivity().isNavigationBar) -requireActivity().navigationBarHeight else (0)
            ).dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .enableDrag(false)
            .asCustom(
                PasswordKeyboardPopup(
                    requireActivity(),
                ) {
                    // "finish" from the keypad closes the activity; any other value is taken as
                    // the password.
                    if (it != "finish") {
                        postBalancePay(orderNo, model, it)
                    } else {
                        activity?.finish()
                    }
                }.setPayMoney("", model.uuid, orderNo, true)
            ).show()
    }

    /**
     * Runs the balance payment. On error the flow-finished tag is sent and the activity closes.
     */
    private fun postBalancePay(orderNo: String, model: TaskAmountModel, password: String) {
        scopeNetLife {
            // runBalancePay is called inside scopeNetLife.
            runBalancePay(model, password, orderNo)
        }.catch { e ->
            handleError(e)
            notifyPublishFlowFinished()
            activity?.finish()
        }
    }

    /**
     * 在子线程调起支付宝支付，结果通过 mHandler 回传
     *
     * @param payInfo orderStr
     */
    private fun playOrderAliPay(payInfo: String) {

        // payV2 blocks until the payment sheet returns, so it runs on a worker thread.
        Thread {
            // The activity is taken when the thread starts.
            val alipay = PayTask(requireActivity())
            // The second argument asks the SDK to show its loading state.
            val result: Map<String, String> = alipay.payV2(payInfo, true)
            val msg = Message()
            msg.what = 1
            msg.obj = result
            // Hands the result to mHandler on the main thread as what = 1.
            mHandler.sendMessage(msg)
        }.start()
    }

    /**
     * Sends a tag so the publish-type popup elsewhere can close; it is sent on both success and
     * failure.
     */
    fun notifyPublishFlowFinished() {
        sendTag("close_publish_type_pop")
    }

    /**
     * Opens the pending-pay page for the current order, with the listing's uuid.
     */
    fun payErrorGoPendingPay() {
        // Nothing happens when no order was created.
        if (orderNo.isNotEmpty()) {
            TheRouter.build("/enterprise_publish/pending_pay")
                .withString("uuid", binding.skill?.uuid)
                .withString("orderNo", orderNo)
                .navigation()
        }
    }

    /**
     * 申请定位权限后跳转到地图选点页，选中的地址通过事件回传。
     */
    private fun selectAddress() {
        // Both fine and coarse location are requested; the map page opens only when they are
        // granted.
        showPermissions(
            mutableListOf(
                PermissionLists.getAccessFineLocationPermission(),
                PermissionLists.getAccessCoarseLocationPermission()
            )
        ) { granted ->
            if (granted) {
                TheRouter.build("/map/map_select")
                    .withString("event", "receive_add_task_skill_map_data_notice")
                    .navigation()
            }
        }

    }

    /**
     * Syncs the scope checkmarks and the location row with skillType.
     */
    private fun updateServiceScopeSelection() {
        // Only skillType 1 counts as nearby; any other value, including 0, shows as online.
        val isOffline = binding.skill?.skillType == 1

        binding.clScopeOnlineNew.isSelected = !isOffline
        binding.clScopeNearbyNew.isSelected = isOffline
        binding.ivCheckOnlineNew.isSelected = !isOffline
        binding.ivCheckNearbyNew.isSelected = isOffline
        // The location row is shown only for the nearby scope.
        binding.clServiceLocationNew.visibility = when (isOffline) {
            true -> View.VISIBLE
            else -> View.GONE
        }
    }

    /**
     * 选择分类
     */
    private fun selectSkillCatyType() {
        // Opens the category picker with the current name selected and the list loaded by
        // getSkillCategory.
        XPopup.Builder(requireActivity()).isDestroyOnDismiss(true).offsetY(
            if (requireActivity().isNavigationBar) -requireActivity().navigationBarHeight else (0)
        )
            .setPopupCallback(object : SimpleCallback() {})
            .asCustom(BottomTaskTypeView(requireActivity()) {
                // The choice writes the id and the name to the model and updates the text.
                binding.tvTaskTypeContentcatyNew.text = it.typename
                binding.skill?.categoryId = it.id.toLong()
                binding.skill?.categoryName = it.typename
            }.setType(10, binding.tvTaskTypeContentcatyNew.text.toString(), categoryTypelist))
            .show()
    }

    val area = "专业人才 · 技能创意"

    val experience = "7 年"

    val tax = "小规模纳税人（普通发票/专用发票）"

    val gender = "男"

    val lawer = "张三"

    val type = "个人"

    val URL = "www.company.example"

    val legalPersonCard = ""

    val licensePhoto = ""

    val cardPhotoUp = ""

    val cardPhotoDown = ""

    val email = "contact@company.example"

    val dept = "服装设计"

    /**
     * 显示服务类型选择对话框
     */
    private fun showServiceTypeDialog(model: EnterpriseServiceItemModel, position: Int) {
        // Picks a service type for one service item and refreshes only that row.
        XPopup.Builder(requireActivity())
            .isDestroyOnDismiss(true)
            .offsetY(if (requireActivity().isNavigationBar()) -requireActivity().getNavigationBarHeight() else 0)
            .asCustom(BottomTaskTypeView(requireActivity(), { data: TaskTypeModel ->
                model.skillTypeStr = data.typename
                // notifyItemChanged rebinds the row, so the picked type is shown.
                binding.recyclerView.adapter?.notifyItemChanged(position)
            }).setType(2, model.skillTypeStr))
            .show()
    }

    /**
     * Copies the current form into the model and opens the preview activity.
     */
    private fun previewSkill(){
        with(binding){
            skill?.run {
                // The model gets the live lists, so the preview matches what is on screen.
                serviceItems=skillServiceList
                filephotolist=allFileList
                skillImages= allFileList.filter { it.fileType==0 }.map { it.toEnterpriseFileDto() }.toMutableList()
                skillAttachments= allFileList.filter { it.fileType==1 }.map { it.toEnterpriseFileDto() }.toMutableList()
                // A local path is preferred, so a cover not yet uploaded can still be previewed.
                coverImage= allFileList.find { it.fileType==2 }?.let { it.imagePath.ifEmpty { it.fileUrl } }?:""

                // The licence follows the same rule.
                businessLicense = allFileList.find { it.fileType==3 }?.let { it.imagePath.ifEmpty { it.fileUrl } }?:""

            }
            // The model is sent under the "DataModel" key, the same key initView reads.
            startActivity(Intent(requireActivity(),EnterprisePreviewActivity::class.java)
                .apply {
                    putExtra("DataModel", skill)
                }
            )
        }
    }

    /**
     * 设置服务简介输入框的触摸、布局变化监听及所有EditText的焦点监听器
     */
    private fun setupListeners() {
        // 修改触摸监听器，避免与EditText的触摸事件冲突
        var lastY = 0f
        // Decides who scrolls: the description box while it can still scroll, the outer scroll
        // view otherwise.
        binding.etidContentNew.setOnTouchListener { v, event ->
            when (event.actionMasked) {
                // On touch down the parent may not intercept, so the box gets the start of the
                // gesture.
                MotionEvent.ACTION_DOWN -> {
                    lastY = event.y
                    // 禁止ScrollView拦截触摸事件
                    binding.nScrollview.requestDisallowInterceptTouchEvent(true)
                    false // 返回false让EditText正常处理触摸事件
                }

                // Each move compares y with the previous event; a finger moving up gives direction
                // 1, content scrolling down.
                MotionEvent.ACTION_MOVE -> {
                    val deltaY = event.y
                    // No movement gives 0, and the parent may then intercept again.
                    val scrollDirection = if (deltaY < lastY) 1 else if (deltaY > lastY) -1 else 0

                    // 检查EditText是否可以继续滚动
                    val canScroll = if (scrollDirection != 0) {
                        v.canScrollVertically(scrollDirection)
                    } else {
                        false
                    }

                    // 如果EditText可以滚动，禁止ScrollView拦截事件
                    binding.nScrollview.requestDisallowInterceptTouchEvent(canScroll)

                    lastY = event.y
                    false // 返回false让EditText正常处理触摸事件
                }

                // Releasing hands control back to the outer scroll view.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    binding.nScrollview.requestDisallowInterceptTouchEvent(false)
                    false
                }

                else -> false
            }
        }

        // While focused, the growing description box schedules a scroll so its bottom line stays
        // above the keyboard.
        binding.etidContentNew.addOnLayoutChangeListener { view, _, top, _, bottom, _, oldTop, _, oldBottom ->
            if (view.hasFocus() && bottom - top > oldBottom - oldTop) {
                // Each growth cancels the pending scroll and posts a new one.
                scheduleFocusedInputScroll(DESCRIPTION_SCROLL_DELAY)
            }
        }
        // Adds focus tracking to the four fixed inputs; service item inputs get theirs in onBind.
        setupAllEditTextFocusListeners()

    }

    /**
     * 设置所有EditText的焦点监听器
     */
    private fun setupAllEditTextFocusListeners() {
        // 基础信息输入框
        setupEditTextFocusListener(binding.edEnterpriseNameNew) // 企业名称
        // The fixed inputs use position -1, so they never show the bottom spacer.
        setupEditTextFocusListener(binding.edTaskTitleNew)      // 技术标题
        setupEditTextFocusListener(binding.editResumePhoneNew)  // 电话
        setupEditTextFocusListener(binding.etidContentNew)      // 服务简介
    }

    /**
     * 为单个EditText设置焦点监听器
     */
    private fun setupEditTextFocusListener(editText: EditText, position: Int = -1) {
        // Clearing first matters on rebind, where the same EditText gets a new listener.
        editText.setOnFocusChangeListener(null)
        // On focus the input is recorded and a scroll is scheduled; on blur the pending scroll is
        // cancelled only when that input was the recorded one.
        editText.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                // 记录当前焦点输入框
                currentFocusedEditText = view as? EditText

                // 检查是否是底部输入框
                if (position != -1) {
                    // A position equal to itemCount - 1 means the last service item. The spacer
                    // gives it room above the keyboard.
                    val isBottomItem = position == (binding.recyclerView.bindingAdapter?.itemCount
                        ?: 0) - 1
                    if (isBottomItem) {
                        // 底部输入框，显示占位视图
                        binding.placeView.visibility = View.VISIBLE
                    }
                }

                // 延迟滚动以确保键盘已完全显示
                scheduleFocusedInputScroll(FOCUS_SCROLL_DELAY)
            } else {
                // 失去焦点时重置
                if (currentFocusedEditText == view) {
                    // Cleared only when the losing view is the recorded one, because focus may
                    // already have moved to another input.
                    currentFocusedEditText = null
                    binding.nScrollview.removeCallbacks(keepFocusedInputVisibleAction)
                }
                // The spacer is hidden on any blur.
                binding.placeView.visibility = View.GONE
            }
        }

        // 同时设置点击监听器，确保点击时也能处理
        editText.setOnClickListener {
            // A tap on an already focused last item fires no focus change, so the spacer is shown
            // here too.
            if (position != -1) {
                val isBottomItem = position == (binding.recyclerView.bindingAdapter?.itemCount
                    ?: 0) - 1
                if (isBottomItem) {
                    binding.placeView.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * 滚动到聚焦的输入框
     */
    private fun scrollToFocusedView(editText: EditText) {
        // Works out how far to scroll so the input sits 16 dp inside the area between the scroll
        // view top and the keyboard.
        val scrollViewRect = Rect()
        // If the scroll view is not visible on screen, nothing happens.
        if (!binding.nScrollview.getGlobalVisibleRect(scrollViewRect)) {
            return
        }

        val editTextLocation = IntArray(2)
        editText.getLocationOnScreen(editTextLocation)

        // With the keyboard open, the visible area ends at whichever is higher: the scroll view
        // bottom or the keyboard top.
        val actualKeyboardTop = if (keyboardVisibleBottom != Int.MAX_VALUE) {
            min(scrollViewRect.bottom, keyboardVisibleBottom)
        } else {
            scrollViewRect.bottom
        }

        // 48 px at density 3.
        val topMargin = 16.dpToPx()
        val visibleTop = scrollViewRect.top
        val visibleBottom = actualKeyboardTop

        val editTextTop = editTextLocation[1]
        val editTextBottom = editTextTop + editText.height

        // With a visible bottom of 1200, an input from 1150 to 1250 and a 48 px margin, the scroll
        // moves down by 98. An input top of 210 under a visible top of 200 moves up by 38.
        val scrollOffset = when {
            editTextBottom + topMargin - visibleBottom > 0 ->
                editTextBottom + topMargin - visibleBottom
            editTextTop - topMargin - visibleTop < 0 ->
                editTextTop - topMargin - visibleTop
            else -> 0
        }

        if (scrollOffset == 0) {
            return
        }

        // The target can't be negative.
        val targetScrollY = (binding.nScrollview.scrollY + scrollOffset).coerceAtLeast(0)
        val child = binding.nScrollview.getChildAt(0)
        val contentHeight = child?.height ?: 0
        // Content 3000 px in an 1800 px view with no padding gives a maximum scroll of 1200. Base
        // padding is used so earlier extra padding does not count.
        val maxScrollY = (contentHeight - binding.nScrollview.height +
                binding.nScrollview.paddingTop + scrollViewBaseBottomPadding).coerceAtLeast(0)
        // 目标位置超出可滚动范围时，通过增加底部内边距补足
        val neededExtra = (targetScrollY - maxScrollY).coerceAtLeast(0)
        // A target past the maximum is reached by adding bottom padding for the difference.
        val targetPaddingBottom = scrollViewBaseBottomPadding + neededExtra

        val performScroll = {
            binding.nScrollview.smoothScrollTo(0, targetScrollY)
        }

        // When padding changes, the scroll is posted so it runs after the new layout; otherwise it
        // runs at once.
        if (binding.nScrollview.paddingBottom != targetPaddingBottom) {
            binding.nScrollview.setPadding(
                binding.nScrollview.paddingLeft,
                binding.nScrollview.paddingTop,
                binding.nScrollview.paddingRight,
                targetPaddingBottom
            )
            // Scrolling before the padding takes effect would be clamped to the old maximum.
            binding.nScrollview.post {
                performScroll()
            }
        } else {
            performScroll()
        }
    }

    private fun scheduleFocusedInputScroll(delayMillis: Long) {
        // Debounces: only the last request within the delay runs.
        binding.nScrollview.removeCallbacks(keepFocusedInputVisibleAction)
        binding.nScrollview.postDelayed(keepFocusedInputVisibleAction, delayMillis)
    }

    /**
     * 设置键盘监听
     */
    private fun setupKeyboardListener() {
        // Watches the window's visible frame to tell when the keyboard opens, resizes or closes.
        val rootView = requireActivity().window.decorView
        // A listener from an earlier call is removed first, so only one stays registered.
        keyboardLayoutListener?.let {
            if (rootView.viewTreeObserver.isAlive) {
                rootView.viewTreeObserver.removeOnGlobalLayoutListener(it)
            }
        }

        // Runs on every global layout, so all work here must stay light.
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            val rect = Rect()
            rootView.getWindowVisibleDisplayFrame(rect)

            // The gap below the visible frame; with a root of 2400 px and a frame bottom of 1500
            // the gap is 900.
            val keypadHeight = rootView.rootView.height - rect.bottom
            // 900 px beats the 300 px threshold at density 3, so the keyboard counts as visible.
            val isKeyboardVisibleNow = keypadHeight > KEYBOARD_MIN_HEIGHT_DP.dpToPx()

            if (isKeyboardVisibleNow) {
                // A scroll is scheduled only when the keyboard top moved, which covers opening and
                // resizing.
                val oldKeyboardBottom = keyboardVisibleBottom
                keyboardVisibleBottom = rect.bottom

                if (!isKeyboardVisible) {
                    isKeyboardVisible = true
                }

                // Plain layouts with the same keyboard top don't trigger a scroll.
                if (oldKeyboardBottom != keyboardVisibleBottom) {
                    scheduleFocusedInputScroll(KEYBOARD_SCROLL_DELAY)
                }
            } else {
                // The reset runs once on the visible-to-hidden change, not on every layout while
                // hidden.
                if (isKeyboardVisible) {
                    isKeyboardVisible = false
                    keyboardVisibleBottom = Int.MAX_VALUE
                    binding.nScrollview.removeCallbacks(keepFocusedInputVisibleAction)
                    // Extra padding from scrollToFocusedView is removed.
                    binding.nScrollview.setPadding(
                        binding.nScrollview.paddingLeft,
                        binding.nScrollview.paddingTop,
                        binding.nScrollview.paddingRight,
                        scrollViewBaseBottomPadding
                    )
                    binding.placeView.visibility = View.GONE
                    // Closing the keyboard also removes focus, so the next tap on an input
                    // triggers focus handling again.
                    clearAllEditTextsFocus()
                }
            }
        }

        // Kept so onDestroyView and later calls can remove it.
        keyboardLayoutListener = listener
        rootView.viewTreeObserver.addOnGlobalLayoutListener(listener)
    }

    /**
     * 清除所有EditText的焦点
     */
    private fun clearAllEditTextsFocus() {
        // Clears the fixed inputs, then the inputs in service item rows.
        binding.edEnterpriseNameNew.clearFocus()
        binding.edTaskTitleNew.clearFocus()
        binding.editResumePhoneNew.clearFocus()
        binding.etidContentNew.clearFocus()

        // 清除RecyclerView中所有item的焦点
        val adapter = binding.recyclerView.bindingAdapter
        // Only rows with a laid-out view are found; recycled positions are skipped.
        val itemCount = adapter?.itemCount ?: 0
        for (i in 0 until itemCount) {
            // findViewByPosition returns null for rows that are not laid out.
            val holder = binding.recyclerView.layoutManager?.findViewByPosition(i)
            holder?.let {
                // 查找并清除输入框的焦点
                val etContent = it.findViewById<EditText>(R.id.etid_content)
                etContent?.clearFocus()
                val etTitle = it.findViewById<EditText>(R.id.ed_task_title_skill)
                etTitle?.clearFocus()
                val etAmount = it.findViewById<EditText>(R.id.ed_service_amount)
                etAmount?.clearFocus()
            }
        }
    }

    /**
     * dp to px, rounded to the nearest pixel; 16 dp at density 3 is 48.5, which truncates to 48.
     */
    private fun Int.dpToPx(): Int {
        // Uses the fragment's resources, so it needs an attached fragment.
        return (this * resources.displayMetrics.density + 0.5f).toInt()
    }

    /**
     * 清理资源
     */
    override fun onDestroyView() {
        // Cancels the pending scroll so it can't touch the binding after the view is gone.
        binding.nScrollview.removeCallbacks(keepFocusedInputVisibleAction)
        // 移除监听器
        keyboardLayoutListener?.let { listener ->
            val rootView = requireActivity().window.decorView
            // The listener is on the activity's decor view, which lives longer than this view, so
            // it is removed here.
            if (rootView.viewTreeObserver.isAlive) {
                rootView.viewTreeObserver.removeOnGlobalLayoutListener(listener)
            }
        }
        keyboardLayoutListener = null
        // Cleanup runs before super, while the binding and activity can still be reached.
        super.onDestroyView()
    }
}
