/*
 * Runs a three-step form for publishing a personal skill listing: service details first, then a
 * cover, service images and one document, then the fee and payment choice. The fragment keeps the
 * edited SkillPoolModel in binding.skill, the service items in skillServiceList, the tags in
 * taglist and every file in allFileList, where fileType separates the cover, the images and the
 * document. On publish, files that still lack a remote URL are sent out through an upload event,
 * and the upload result calls postSaveSubmit. postSaveSubmit posts the listing, then gets a pay
 * token, creates an order and starts a payment launcher chosen by pay_type and paySwitch. Drafts
 * are stored as a JSON list in AppConfig, and the two small classes at the end crop the picked
 * cover and place it at the front of allFileList.
 */
package com.solvanex.tjk.ui.skill

import android.app.Activity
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
import android.graphics.Color
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.RegexUtils
import com.drake.net.Get
import com.drake.net.utils.scopeNetLife
import com.solvanex.common.util.ChineseEnglishNumberDashFilter
import com.solvanex.common.ext.getFormattedAmount
import com.solvanex.open.CustomBubbleAttachPopup
import com.solvanex.open.ImagePopupView
import com.solvanex.util.qiniu.prefixQN
import com.lxj.xpopup.enums.PopupPosition
import kotlin.random.Random
import androidx.core.view.isVisible
import com.blankj.utilcode.util.SpanUtils
import com.drake.net.Post
import com.solvanex.common.ext.defaultJson
import com.solvanex.common.ext.getAttrColor
import com.solvanex.datastore.AppConfig
import com.solvanex.open.DialogTextViewCenter
import kotlinx.serialization.decodeFromString
import androidx.recyclerview.widget.GridLayoutManager
import com.drake.brv.layoutmanager.HoverGridLayoutManager
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.google.android.flexbox.FlexboxLayoutManager
import com.solvanex.tjk.databinding.ItemAddSkillServiceBinding
import com.solvanex.tjk.databinding.ItemAddSkillServiceOneBinding
import com.solvanex.util.TUtils
import android.annotation.SuppressLint
import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.drake.brv.utils.addModels
import com.drake.brv.utils.grid
import com.drake.brv.utils.setModels
import com.drake.statusbar.getNavigationBarHeight
import com.drake.statusbar.isNavigationBar
import com.hjq.permissions.permission.PermissionLists
import com.solvanex.common.ext.toTagList
import com.solvanex.open.BottomEditTagView
import com.solvanex.open.ext.showPermissionDialog
import com.solvanex.tjk.databinding.ItemAddTaskPhotoBinding
import com.solvanex.util.GlideEngine
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import android.text.TextWatcher
import com.drake.brv.utils.models
import com.solvanex.common.ext.allowChineseEnglishNumberDash
import com.solvanex.common.ext.formatFileSizeValue
import com.solvanex.open.TaskReleaseAskPopup
import com.solvanex.open.UploadOssEvent
import com.solvanex.open.util.ClickUtils
import com.solvanex.open.util.DateUtils
import androidx.core.view.isGone
import com.blankj.utilcode.util.TimeUtils
import com.drake.channel.sendEvent
import com.drake.statusbar.navigationBarHeight
import com.solvanex.common.ext.gson
import com.solvanex.open.UploadFileList
import com.solvanex.tjk.dialog.DialogManager
import com.solvanex.tjk.ui.task.TaskAmountModel
import com.solvanex.tjk.ui.task.TaskLocation
import com.solvanex.tjk.ui.widget.BottomPaymentPopView
import kotlinx.serialization.encodeToString
import android.content.Intent
import android.graphics.Rect
import com.solvanex.open.BottomTaskTypeView
import kotlin.math.min
import android.Manifest
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.alipay.sdk.app.PayTask
import com.drake.channel.sendTag
import com.solvanex.model.enhance.Json
import com.solvanex.open.OrderBeanModel
import com.solvanex.open.PasswordKeyboardPopup
import com.solvanex.open.ext.showPermissions
import com.solvanex.open.payment.HjPayLauncher
import com.solvanex.open.payment.HjWeChatMiniProgramPayLauncher
import com.solvanex.open.util.WXPayUtils
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.impl.ConfirmPopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import kotlinx.coroutines.launch
import android.net.Uri
import androidx.fragment.app.Fragment
import com.luck.picture.lib.engine.CropFileEngine
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.solvanex.common.badapter.BindingAdapter
import com.solvanex.util.UriToPathUtil
import com.yalantis.ucrop.UCrop

/**
 * Also handles clicks for every view in the layout through binding.click. Its state is spread
 * across the form model, the three lists and the pay flags, so changing one of them usually means
 * updating refreshAllLists, validateForm or postSaveSubmit as well.
 */
class AddSkillFragment : BaseFragment<FragmentAddSkillBinding>(R.layout.fragment_add_skill),
        View.OnClickListener {
    /**
     * Set by the focus listener in setupEditTextFocusListener, and cleared only when the view that
     * loses focus is this one. keepFocusedInputVisibleAction reads it to know which field to
     * scroll into view.
     */
    private var currentFocusedEditText: EditText? = null
    /**
     * Comes from the prepare config in getSkillConfig. It is subtracted from the typed pay amount
     * when the VIP or free-publish option is on, and it is the fallback source for
     * freePublishDays.
     */
    private var discountAmount: Double = 0.0
    /**
     * Makes checkDraft offer the stored draft at most once per fragment instance. This matters
     * because checkDraft is public and can be called again by the host activity.
     */
    private var hasCheckedDraft = false
    /**
     * Chooses between saving a draft and publishing. It relaxes validateForm to the title check
     * only, is sent as the "draft" field, and after the publish response it decides whether the
     * fragment just finishes or goes on to payment.
     */
    private var isDraft = false
    private var isKeyboardVisible = false
    /**
     * Set when the user chooses to continue a stored draft. A later successful non-draft publish
     * then empties AppConfig.createSkillDraftData, so the same draft is not offered again.
     */
    private var isShowDraftEdit = false
    /**
     * Sent as usePrivilege when the order is created. The click handlers and applyFreePublishState
     * keep it and is_check_ptfee from both being true at once.
     */
    private var is_vip_pay = false
    /**
     * Kept so the listener can be taken off the activity decor view again, both before a new one
     * is added and in onDestroyView.
     */
    private var keyboardLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    /**
     * The model passed in through the "DataModel" extra, or a new one. Its uuid and status decide,
     * in initView and checkDraft, whether this is an edit, a reopened draft or a fresh form.
     */
    private var model: SkillPoolModel? = null
    /**
     * The scroll view's bottom padding as set in the layout, captured once in initView.
     * scrollToFocusedView only ever adds extra padding on top of this value, and hiding the
     * keyboard restores it.
     */
    private var scrollViewBaseBottomPadding = 0
    /**
     * Used only by openFile to pick documents. It is created with the fragment itself as owner
     * when the fragment is constructed.
     */
    private val filePicker = FilePicker.getInstance(this)
    /**
     * One list for the cover (fileType 2), the images (0) and the document (1). An empty fileUrl
     * means the entry has not been uploaded yet, and imagePath then holds its local path.
     * refreshAllLists splits the list for display.
     */
    internal val allFileList: MutableList<FileList> = ArrayList()
    /**
     * Passed to the picture selector as already-chosen items. Entries are removed when their image
     * is deleted, and the list is cleared after a successful upload.
     */
    internal val selectedMediaList = ArrayList<LocalMedia>()
    /**
     * A non-empty value means an existing skill is being edited. It blocks the draft prompt and
     * makes saveDraft just close the page. After a publish it holds the uuid returned by the
     * server, which is then sent as businessId.
     */
    private var uuid: String = ""
    /**
     * Reset to empty before each publish and set in postCreate. payErrorGoPendingPay opens the
     * pending-pay page only when this is non-empty, so a failure before an order exists does not
     * navigate.
     */
    private var orderNo: String = ""
    /**
     * Int.MAX_VALUE stands for "keyboard hidden": scrollToFocusedView takes min() with the scroll
     * view's bottom, so that bound then has no effect.
     */
    private var keyboardVisibleBottom = Int.MAX_VALUE
    /**
     * A gap between the root view height and the visible frame bottom at or below this many dp is
     * treated as no keyboard. This keeps small gaps, such as a navigation bar, from being read as
     * a keyboard.
     */
    private val KEYBOARD_MIN_HEIGHT_DP = 100

    // Keeps the focused input above the keyboard while it is shown
    private val keepFocusedInputVisibleAction = Runnable {
        // Scrolls only while the keyboard is up. The runnable is posted with a delay by
        // scheduleFocusedInputScroll, so the scroll happens after the layout has taken the new
        // keyboard size into account.
        if (isKeyboardVisible) {
            currentFocusedEditText?.let { scrollToFocusedView(it) }
        }
    }

    /**
     * Lazily built loading dialog that touch outside and back cannot close. It is shown when
     * publishing starts and dismissed after the publish response, after a failed request or after
     * a failed upload event.
     */
    private val dialogManager: LoadingPopupView by lazy {
        XPopup.Builder(requireActivity())
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asLoading("正在发布...")
    }

    /**
     * Registers the event and tag receivers before anything else, so results sent back from the
     * map screen, the payment flow and the upload flow reach this fragment.
     */
    override fun initData() {
        getSkillCategory()
        // The event name must match the "event" string that selectAddress passes to the map route.
        // Otherwise the picked location never arrives here.
        receiveEvent<MapModel>("receive_add_task_skill_map_data_notice") { mapModel ->
            binding.tvAddressLocation.text = mapModel.address.toString()
            binding.tvServiceLocationNew.text = mapModel.address
            binding.skill?.let { skill ->
                skill.province = mapModel.provinceName
                skill.city = mapModel.cityName
                skill.street = mapModel.streetName
                // A street address equal to the city name is stored as empty. Example: cityName
                // "A" and address "A" give address ""; address "A Road 5" is kept as it is.
                skill.address = if (mapModel.cityName == mapModel.address) "" else mapModel.address
                skill.longitude = mapModel.longitude
                skill.latitude = mapModel.latitude
            }
        }
        // Receiving this tag ends the flow the same way a successful payment does: the
        // publish-type popup is told to close and the activity finishes.
        receiveTag("refresh_userinfo_data") {
            notifyPublishFlowFinished()
            requireActivity().finish()
        }
        // On this failure tag, the pending-pay page opens first (only if an order number exists),
        // and then the activity closes.
        receiveTag("wx_pay_fail") {
            payErrorGoPendingPay()
            notifyPublishFlowFinished()
            requireActivity().finish()
        }
        // Registered here together with the other receivers, so the upload result that
        // postSkillSubmit waits for can come back even after the user leaves step 3.
        setupUploadListener()
        // Without this movement method, the click handlers of the HighlightSpans below would not
        // receive taps on tvRule.
        binding.tvRule.movementMethod = ClickableMovementMethod.getInstance()
        binding.tvRule.text = SpannableStringBuilder()
            .append("内容发布前，请认真查阅")
            .append(
                SpannableString("《社区规范守则》").setSpan(
                    HighlightSpan(resources.getColor(com.solvanex.theme.R.color.color1_0096F3)) {
                        // Both agreement links open the same local web view route. They differ
                        // only in the code query parameter and the title.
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


    /**
     * Binds the views, picks where the form data comes from, wires the text, focus and keyboard
     * listeners, requests the fee config and opens step 1. The fee config arrives later and can
     * override the default Alipay selection made here.
     */
    override fun initView() {
        binding.click = this
        // Hides the keyboard when the page is dragged. It returns false so the scroll view still
        // gets the move event and scrolls.
        binding.nScrollview.setOnTouchListener { _, event ->
            if (event.actionMasked == MotionEvent.ACTION_MOVE) {
                hideSoftInput()
            }
            false
        }
        // The header height is this fixed 142dp plus the status bar inset. Example: at density 3
        // and an inset of 90px, the height is 426 + 90 = 516px.
        val topPadding = (142 * resources.displayMetrics.density).toInt()
        ViewCompat.setOnApplyWindowInsetsListener(binding.clView) { _, windowInsets ->
            val statusBarInsets = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars())
            val targetTop = topPadding + statusBarInsets.top
            // Both checks skip the change when the value is already right. Setting padding or
            // layoutParams asks for a new layout, and insets can be dispatched again and again.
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
            // The insets are returned unchanged, so child views still receive them.
            windowInsets
        }
        // Back moves one step back while past step 1. Only on step 1 does it close the activity.
        binding.ivBack.setOnClickListener {
            if (currentStep > STEP_SERVICE_INFO) {
                showStep(currentStep - 1)
            } else {
                requireActivity().finish()
            }
        }
        // Read before any keyboard handling can add extra bottom padding. Otherwise the enlarged
        // padding would become the new base.
        scrollViewBaseBottomPadding = binding.nScrollview.paddingBottom
        // Any missing or non-SkillPoolModel extra falls back to a new SkillPoolModel, so model is
        // never null after this point.
        var skillData = activity?.intent?.extras?.getSerializable("DataModel") as? SkillPoolModel
        if (skillData == null) {
            skillData = SkillPoolModel()
        }
        model = skillData
        // Three cases. An existing uuid loads the skill from the server and hides the draft
        // buttons. Status 10000, the mark saveTaskDraft writes, reopens a draft with the draft
        // buttons hidden. Anything else is a fresh form.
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
        // Lets the data binding follow this fragment's lifecycle for observable model fields.
        binding.lifecycleOwner = this
        // The default payment choice matches pay_type's initial value of 1.
        binding.ivAlpayCheck.isSelected = true
        binding.ivPayCheck.isSelected = false
        setupListeners()
        setupTextWatcher()
        setupKeyboardListener()
        // The response arrives asynchronously. When free publishing is available it switches the
        // pay state to free publishing and clears both payment selections set just above.
        getSkillConfig()
        setRequiredLabelStyle()
        showStep(STEP_SERVICE_INFO)
        // Inside SkillReleaseCombinedActivity, the draft prompt runs only when tabIndex is 1. Any
        // other host activity checks for a draft right away.
        if(activity is SkillReleaseCombinedActivity) {
            if ((activity as SkillReleaseCombinedActivity).tabIndex==1) {
                checkDraft()
            }
        }else{
            checkDraft()
        }

    }

    /**
     * Given to the service RecyclerView, and later validated by checkSkillServiceList and sent as
     * serviceItems. addSkillService stops adding once its size reaches 10.
     */
    private var skillServiceList: MutableList<SkillServiceModel> = mutableListOf()

    /**
     * Always within 1 to 3, because showStep clamps every value it stores here.
     */
    private var currentStep: Int = STEP_SERVICE_INFO


    /**
     * Runs on the main looper so the Alipay result, produced on a worker thread in
     * playOrderAliPay, can update the UI. Messages that arrive after the fragment is detached are
     * dropped.
     */
    internal val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (!isAdded) {
                return
            }
            when (msg.what) {
                1 -> {
                    // The cast expects the map returned by PayTask.payV2. Only what == 1 is
                    // handled, which is the value playOrderAliPay sets.
                    val payResult = PayResult(msg.obj as MutableMap<String, String>)
                    val resultStatus = payResult.resultStatus
                    LogCat.d("支付结果: $resultStatus")
                    // Only resultStatus "9000" takes the success branch; any other value shows a
                    // failure and tries to open the pending-pay page. Both branches end the flow
                    // and finish the activity after 500ms.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        toast("支付成功")
                        notifyPublishFlowFinished()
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

    /**
     * Holds the full category response, including the entry that categoryTypelist leaves out.
     */
    private var skillList: MutableList<CategoryModel> = ArrayList()
    /**
     * Built by getSkillCategory and given to the category picker in selectSkillCatyType. The id
     * values here are what validation compares against -1.
     */
    var categoryTypelist: MutableList<TaskTypeModel> = ArrayList()


    /**
     * Must be created by getTagData, which runs from setDataView, before any code reads it.
     * Entries with type 1 are real tags, and the type 0 entry is the "add tag" placeholder, which
     * is left out when tags are joined for saving.
     */
    lateinit var taglist: MutableList<TaskTagModel>

    /**
     * A local path right after cropping, or a URL with prefixQN applied when loaded from the
     * model. The cover preview applies prefixQN again only to values containing "http".
     */
    internal var userFileStr: String = ""
    /**
     * Fee text from the prepare config, shown in the release confirmation popup.
     */
    private var feeStr: String = ""
    /**
     * 1 is set by the Alipay row and 2 by cl_wx_pay. postCreate sends it as payType and picks the
     * payment launcher by it.
     */
    private var pay_type = 1
    /**
     * The free-publish day value from the config. When free publishing is on, it is copied into
     * publishDays and into the amount field. A blank value means the option was not offered.
     */
    private var freePublishDays: String = ""

    /**
     * Written by the callback of the payment popup in postTaskAddPay.
     */
    internal var indexFee = 0
    /**
     * Means the free-publish option is selected. It is sent as freePublish, and like the VIP flag
     * it makes the amount watcher subtract discountAmount.
     */
    private var is_check_ptfee = false

    companion object {
        /**
         * Matches the "/800" counter in setupTextWatcher and the cut applied in
         * appendDescriptionPrompt.
         */
        private const val DESCRIPTION_MAX_LENGTH = 800
        private const val DESCRIPTION_SCROLL_DELAY = 80L
        private const val KEYBOARD_SCROLL_DELAY = 100L
        private const val FOCUS_SCROLL_DELAY = 120L
        /**
         * Steps are numbered from 1. showStep clamps any value to this range, so currentStep - 1
         * on step 1 stays at step 1.
         */
        private const val STEP_SERVICE_INFO = 1
        private const val STEP_ATTACHMENTS = 2
        private const val STEP_PUBLISH = 3
    }


    /**
     * Loads the categories and rebuilds the picker list, leaving out the "全部" entry. If the model
     * already has a positive categoryId, the matching name is shown. No match leaves the label
     * blank.
     */
    fun getSkillCategory() {
        scopeNetLife {
            val response = Get<List<CategoryModel>>("tjk/appskill/new/category/list").await()
            skillList = response.toMutableList()
            if (response.isNotEmpty()) {
                categoryTypelist.clear()
                // The "all" entry is not a selectable category
                response.filter { it.name != "全部" }.forEach {
                    categoryTypelist.add(TaskTypeModel(it.name, it.id, 0))
                }
                if (binding.skill?.categoryId!! > 0) {
                    binding.tvTaskTypeContentcatyNew.text = categoryTypelist.firstOrNull {
                        it.id == binding.skill?.categoryId
                    }?.typename.orEmpty()
                }
            }
        }
    }

    /**
     * Colours the first '*' in each required label red and leaves the rest of the text as it is. A
     * label without '*' is reassigned unchanged.
     */
    private fun setRequiredLabelStyle() {
        listOf(
            binding.tvServiceNameLabelNew,
            binding.tvServiceCategoryLabelNew,
            binding.tvServiceDescriptionLabelNew,
            binding.tvServiceScopeLabelNew,
            binding.tvServiceLocationLabelNew
        ).forEach { label ->
            val spannable = SpannableString(label.text)
            val starIndex = spannable.indexOf('*')
            if (starIndex >= 0) {
                spannable.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(requireContext(), com.solvanex.theme.R.color.red)),
                    starIndex,
                    starIndex + 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            label.text = spannable
        }
    }

    /**
     * Switches the visible step panel and the bottom buttons. Example: showStep(0) becomes step 1,
     * and showStep(4) becomes step 3. The submit button reads "下一步" on steps 1 and 2 and "发布" on
     * step 3.
     */
    private fun showStep(step: Int) {
        currentStep = step.coerceIn(STEP_SERVICE_INFO, STEP_PUBLISH)
        val isStepOne = currentStep == STEP_SERVICE_INFO
        val isStepTwo = currentStep == STEP_ATTACHMENTS
        val isStepThree = currentStep == STEP_PUBLISH

        binding.llStepServiceInfo.visibility = if (isStepOne) View.VISIBLE else View.GONE
        binding.llStepAttachments.visibility = if (isStepTwo) View.VISIBLE else View.GONE
        binding.llStepPublish.visibility = if (isStepThree) View.VISIBLE else View.GONE
        // The legacy task block and the spacer view are hidden on every step change, whatever the
        // previous step was.
        binding.clTask.visibility = View.GONE
        binding.placeView.visibility = View.GONE
        binding.tvPrevious.visibility = if (currentStep > STEP_SERVICE_INFO) View.VISIBLE else View.GONE
        binding.ivPreview.visibility = if (isStepThree) View.VISIBLE else View.GONE
        binding.tvPreview.visibility = if (isStepThree) View.VISIBLE else View.GONE
        binding.tvSubmit.text = if (currentStep == STEP_SERVICE_INFO || currentStep == STEP_ATTACHMENTS) "下一步" else "发布"

        // Clearing startToStart leaves only startToEnd in effect. Step 1 anchors the button after
        // tvPreview, and steps 2 and 3 anchor it after tvPrevious. Reassigning layoutParams makes
        // the change take effect.
        val layoutParams = binding.tvSubmit.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.startToStart = ConstraintLayout.LayoutParams.UNSET
        layoutParams.startToEnd = (if (currentStep == STEP_SERVICE_INFO) binding.tvPreview else binding.tvPrevious).id
        binding.tvSubmit.layoutParams = layoutParams

        val activeTextColor = ContextCompat.getColor(requireContext(), com.solvanex.theme.R.color.color1_333333)
        val inactiveTextColor = ContextCompat.getColor(requireContext(), com.solvanex.theme.R.color.color1_999999)
        val stepViews = listOf(binding.tvStepOne, binding.tvStepTwo, binding.tvStepThree)
        val stepLabels = listOf(binding.tvStepOneLabel, binding.tvStepTwoLabel, binding.tvStepThreeLabel)

        // Every indicator up to and including the current step is active. Example: on step 2, the
        // first two circles turn white on the active background and the third stays grey.
        stepViews.forEachIndexed { index, textView ->
            val active = index + 1 <= currentStep
            textView.setBackgroundResource(
                if (active) com.solvanex.tjk.R.drawable.bg_task_step_active else com.solvanex.tjk.R.drawable.bg_task_step_inactive
            )
            textView.setTextColor(if (active) Color.WHITE else inactiveTextColor)
            stepLabels[index].setTextColor(if (active) activeTextColor else inactiveTextColor)
        }

        // Re-syncs the scope boxes, because skillType may have changed while a different step was
        // shown.
        updateServiceScopeSelection()
        binding.nScrollview.scrollTo(0, 0)
    }

    /**
     * skillType 1 counts as nearby and any other value as online. The service location row is
     * shown only for nearby.
     */
    private fun updateServiceScopeSelection() {
        val isNearby = binding.skill?.skillType == 1
        binding.clScopeOnlineNew.isSelected = !isNearby
        binding.clScopeNearbyNew.isSelected = isNearby
        binding.ivCheckOnlineNew.isSelected = !isNearby
        binding.ivCheckNearbyNew.isSelected = isNearby
        binding.clServiceLocationNew.visibility = if (isNearby) View.VISIBLE else View.GONE
    }

    /**
     * Checks step 1 in a fixed order and stops at the first failure with a toast. A categoryId of
     * -1 means no category chosen. A phone number is optional, but if given it must pass
     * isMobileSimple. A nearby scope needs a cityStr. The description needs at least 20 characters
     * after trimming, so 19 fails and 20 passes.
     */
    private fun validateServiceInfoStep(): Boolean {
        val currentSkill = binding.skill ?: return false
        if (currentSkill.skillTitle.trim().isEmpty()) {
            toast("请输入服务名称")
            return false
        }
        if (!ChineseEnglishNumberDashFilter.isValid(currentSkill.skillTitle.trim())) {
            toast("服务名称仅支持中文、字母、数字和短横线-")
            return false
        }
        if (currentSkill.categoryId == -1) {
            toast("请选择服务分类")
            return false
        }
        if (currentSkill.contactPhone.trim().isNotEmpty() && !RegexUtils.isMobileSimple(currentSkill.contactPhone.trim())) {
            toast("请输入正确手机号")
            return false
        }
        if (currentSkill.skillType == 1 && currentSkill.cityStr.trim().isEmpty()) {
            toast("请选择服务地点")
            return false
        }
        if (currentSkill.remark.trim().isEmpty()) {
            toast("请输入服务描述内容")
            return false
        }
        if (currentSkill.remark.trim().length < 20) {
            toast("服务描述内容不少于20个文字")
            return false
        }
        // The service items are checked last, so field errors above are reported before any item
        // error.
        return checkSkillServiceList(skillServiceList)
    }

    // File type 2 is the cover image, file type 0 a service image; both are required
    private fun validateAttachmentStep(): Boolean {
        if (allFileList.any { it.fileType == 2 }) {
            if (allFileList.any { it.fileType == 0 }) {
                return true
            }
            toast("请上传至少一张服务图片")
            return false
        }
        toast("请上传服务封面图")
        return false
    }

    /**
     * Adds a writing prompt to the description unless the text already contains it. A blank text
     * gets the prompt directly, and other text gets a newline before it. Example: "abc" plus "适合："
     * becomes "abc\n适合：". The result is cut to 800 characters and the cursor moves to the end.
     */
    private fun appendDescriptionPrompt(prompt: String) {
        val current = binding.etidContentNew.text?.toString().orEmpty()
        if (current.contains(prompt)) return
        val next = (if (current.isBlank()) "$current$prompt" else "$current\n$prompt").take(DESCRIPTION_MAX_LENGTH)
        binding.etidContentNew.setText(next)
        binding.etidContentNew.setSelection(next.length)
    }

    /**
     * Selects free publishing. It clears VIP and both payment checkmarks and locks the amount
     * field. If freePublishDays is set, that value goes into publishDays and into the amount
     * field, and the amount watcher then recomputes the totals shown.
     */
    private fun applyFreePublishState() {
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
        binding.tvDiscount.visibility = View.VISIBLE
        binding.tvDiscountMoney.visibility = View.VISIBLE
        binding.tvDiscountMoney.text = "官方特惠  - ¥${freePublishDays}元"
        if (freePublishDays.isNotBlank()) {
            binding.skill?.publishDays = freePublishDays
            // setText is skipped when the text already matches, which avoids firing the amount
            // watcher again and resetting the cursor.
            if (binding.editPayMoney.text.toString() != freePublishDays) {
                binding.editPayMoney.setText(freePublishDays)
            }
        }
    }

    /**
     * Leaves free publishing and VIP and unlocks the amount field. The totals then show the typed
     * amount with nothing subtracted. An empty field keeps the old totals. The payment checkmarks
     * are left for the caller to set.
     */
    private fun restorePaidPublishState() {
        is_check_ptfee = false
        is_vip_pay = false
        binding.editPayMoney.isFocusable = true
        binding.editPayMoney.isFocusableInTouchMode = true
        binding.editPayMoney.isEnabled = true
        binding.ivCheckPtfee.isSelected = false
        binding.ivCheckVip.isSelected = false
        binding.tvDiscount.visibility = View.GONE
        binding.tvDiscountMoney.visibility = View.GONE
        binding.editPayMoney.text.toString().trim().takeIf { it.isNotEmpty() }?.let {
            binding.tvTotalMoney.text = "¥ $it"
            binding.tvMeetMoney.text = "¥ $it"
        }
    }

    // Routes each tapped view to its matching action.
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_add_skill_service -> {
                addSkillService()
            }

            // The preview gets a prefixed URL only for values containing "http". A freshly cropped
            // local path is passed as it is.
            R.id.iv_user_file -> {
                val builder = XPopup.Builder(requireActivity())
                val view = ImagePopupView(requireActivity())
                view.setSingleSrcView(
                    binding.ivUserFile,
                    if (userFileStr.contains("http")) userFileStr.prefixQN() else userFileStr
                )
                builder.asCustom(view)
                    .show()
            }

            R.id.dt_cover_upload -> {
                uploadSkillCover()
            }

            R.id.dt_service_images_upload -> {
                albumOperation()
            }

            // Removes every cover entry, whether uploaded or local, and puts the placeholder image
            // back. Nothing happens when no cover path is recorded.
            R.id.tv_detele_photo -> {
                if (userFileStr.isNotEmpty()) {
                    userFileStr = ""
                    allFileList.removeAll { it.fileType == 2 }
                    binding.ivUserFile.setImageResource(com.solvanex.theme.R.drawable.ic_skill_attachment_cover)
                    binding.tvDetelePhoto.visibility = View.GONE
                    binding.ivUserFile.visibility = View.GONE
                    binding.tvImgNum.visibility = View.GONE
                }
            }

            R.id.tv_description_prompt_strength -> appendDescriptionPrompt("我擅长的：")
            R.id.tv_description_prompt_suitable -> appendDescriptionPrompt("适合：")
            R.id.tv_description_prompt_duration -> appendDescriptionPrompt("服务时长：")
            R.id.tv_pay_content_skill -> selectContactWay()
            R.id.cl_add_file -> openFile()
            R.id.tv_address_location, R.id.iv_task_address, R.id.cl_service_location_new,
            R.id.ll_service_location_input_new, R.id.tv_service_location_new,
            R.id.iv_service_location_new -> selectAddress()
            // Saving a draft here skips validateForm. saveTaskDraft itself requires only a title
            // and a description.
            R.id.tv_save_draft, R.id.iv_save_draft -> { saveTaskDraft()
            }
            R.id.tv_previous -> showStep(currentStep - 1)
            // Steps 1 and 2 only move forward when their own checks pass. Step 3 runs the full
            // form and service validation in submitSkill before anything is sent.
            R.id.tv_submit -> {
                isDraft = false
                when (currentStep) {
                    STEP_SERVICE_INFO -> {
                        if (validateServiceInfoStep()) showStep(STEP_ATTACHMENTS)
                    }
                    STEP_ATTACHMENTS -> {
                        if (validateAttachmentStep()) showStep(STEP_PUBLISH)
                    }
                    else -> submitSkill()
                }
            }
            R.id.tv_preview, R.id.iv_preview -> {
                previewSkill()
            }
            R.id.tv_pay_skill, R.id.tv_pay_skill_red, R.id.iv_skillpay_ask -> {
                showPayTip()
            }
            // Toggles the VIP privilege. Turning it off shows the typed amount as both total and
            // amount to pay. Turning it on clears free publishing and subtracts discountAmount.
            // Example: amount 30 with discount 10 shows 20, and amount 5 with discount 10 shows 5,
            // because the discount is not applied when it exceeds the amount.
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
                        val payMoneyText = binding.editPayMoney.text.toString().trim()
                        // 总价 = 文本框的值
                        binding.tvTotalMoney.text = "¥ $payMoneyText"
                        // 需付 = 总价（未选择会员，不减会员金额）
                        binding.tvMeetMoney.text = "¥ $payMoneyText"
                    }
                } else {
                    is_vip_pay = true
                    // 选中会员特权时，取消其他选项的选中状态
                    is_check_ptfee = false
                    binding.editPayMoney.isFocusable = true
                    binding.editPayMoney.isFocusableInTouchMode = true
                    binding.editPayMoney.isEnabled = true
                    binding.ivCheckPtfee.isSelected = false
                    binding.ivCheckVip.isSelected = true
                    binding.tvDiscount.visibility = View.VISIBLE
                    binding.tvDiscountMoney.visibility = View.VISIBLE
                    binding.tvDiscountMoney.text = "会员特权  - ¥${discountAmount.getFormattedAmount()}元"
                    if (binding.editPayMoney.text.isNotEmpty()) {
                        val payMoneyText = binding.editPayMoney.text.toString().trim()
                        val meetMoneyValue = payMoneyText.toDoubleOrNull() ?: 0.0

                        // 总价 = 文本框的值
                        binding.tvTotalMoney.text = "¥ $payMoneyText"

                        // 需付 = 总价 - 会员金额，但如果小于会员金额则直接显示总价
                        if (meetMoneyValue < discountAmount) {
                            // 如果需付金额小于会员金额，直接显示总价
                            binding.tvMeetMoney.text = "¥ $payMoneyText"
                        } else {
                            // 正常计算需付金额
                            val actualPayAmount = meetMoneyValue - discountAmount
                            binding.tvMeetMoney.text = "¥ ${actualPayAmount.getFormattedAmount()}"
                        }
                    }
                }
            }

            // If free publishing is already on, it is turned off, Alipay is selected again, and
            // return leaves onClick. Otherwise a blank freePublishDays first falls back to the
            // formatted discountAmount before the free state is applied.
            R.id.iv_check_ptfee, R.id.cl_pt_fee -> {
                if (is_check_ptfee) {
                    restorePaidPublishState()
                    binding.ivAlpayCheck.isSelected = true
                    binding.ivPayCheck.isSelected = false
                    pay_type = 1
                    return
                }
                if (freePublishDays.isBlank()) {
                    freePublishDays = discountAmount.getFormattedAmount()
                }
                applyFreePublishState()
            }

            R.id.tv_pay_time, R.id.tv_pay_time_red, R.id.tv_money_time -> {
                val popupView = CustomBubbleAttachPopup(requireActivity())
                    .setContent("发布成功后在淘金客展示的时效天数")
                XPopup.Builder(requireActivity())
                    .isTouchThrough(true)
                    .isDestroyOnDismiss(true) //对于只使用一次的弹窗，建议设置这个
                    .atView(binding.tvPayTime)
                    .popupPosition(PopupPosition.Top)
                    .hasShadowBg(false)
                    .asCustom(popupView)
                    .show()
            }

            R.id.tv_pay_vip, R.id.iv_pay_vip -> {
                val popupView = CustomBubbleAttachPopup(requireActivity())
                    .setContent("使用会员特权，时效最高优惠${discountAmount.getFormattedAmount()}元，抵扣${discountAmount.getFormattedAmount()}天")
                XPopup.Builder(requireActivity())
                    .isTouchThrough(true)
                    .isDestroyOnDismiss(true) //对于只使用一次的弹窗，建议设置这个
                    .atView(binding.tvPayVip)
                    .popupPosition(PopupPosition.Top)
                    .hasShadowBg(false)
                    .asCustom(popupView)
                    .show()
            }
            // Picking a payment method cancels free publishing first, so a paid method and the
            // free option are never selected together.
            R.id.cl_wx_pay ->{
                if (is_check_ptfee) {
                    restorePaidPublishState()
                }
                binding.ivPayCheck.isSelected = true
                binding.ivAlpayCheck.isSelected = false
                pay_type = 2
            }
            R.id.cl_al_pay ->{
                // 选中支付宝
                if (is_check_ptfee) {
                    restorePaidPublishState()
                }
                binding.ivAlpayCheck.isSelected = true
                binding.ivPayCheck.isSelected = false
                pay_type = 1
            }
            R.id.ll_skill_type -> {
                selectSkillType()
            }
            // Only skillType and the visible selection change. Location fields filled in earlier
            // stay in the model.
            R.id.cl_scope_online_new, R.id.iv_check_online_new -> {
                binding.skill?.skillType = 0
                updateServiceScopeSelection()
            }
            R.id.cl_scope_nearby_new, R.id.iv_check_nearby_new -> {
                binding.skill?.skillType = 1
                updateServiceScopeSelection()
            }

            // Opens the category picker. It uses categoryTypelist, which stays empty until
            // getSkillCategory has returned.
            R.id.ll_skill_typecaty, R.id.ll_skill_typecaty_new -> {
                selectSkillCatyType()
            }

            // Runs only when GlobalConfig.SANDBOX_DEBUG is true. It fills the form with fixed
            // sample values and already-uploaded file entries, then calls postSaveSubmit directly,
            // skipping validation, the confirmation popup and the upload step.
            R.id.tv_one_send -> if (GlobalConfig.SANDBOX_DEBUG){
                binding.skill?.let {
                    isDraft = false
                    dialogManager.show()
                    it.uuid = ""
                    it.skillTitle = "个人服务测试${Random.nextInt(1, 1001)}"
                    it.tag = "来来来,摸摸,突击了了"
                    it.skillType = 0
                    it.timeType = -1
                    it.amount = ""
                    it.remark = "来咯努力了距离了了了就来咯啦他了了了了就考虑他"
                    it.categoryId = 2
                    it.contactPhone = "13000000000"
                    it.address = ""
                    it.city = ""
                    it.latitude = 0.0
                    it.longitude = 0.0
                    it.province = ""
                    it.street = ""
                    it.coverImage="app/skill/image/2026/08/20/11933/b445e695c0c441af9b4b7eeef75ce5bc.jpg"
                    it.publishDays = "30" //发布时效
                    it.status = 0
                    val firstService = SkillServiceModel(
                        price = "5",
                        title = "咯",
                        description = "兔兔我摸我摸摸哦哦",
                        indexItem = 0,
                    )
                    val secondService = SkillServiceModel(
                        price = "30",
                        title = "贪墨",
                        description = "突击了了",
                        indexItem = 1,

                        )
                    val serviceList = mutableListOf(firstService, secondService)
                    // Both the field and the model get the same new list object, so the request
                    // built in postSaveSubmit sends these sample items.
                    skillServiceList = serviceList
                    it.serviceItems = serviceList
                    // Replacing the tags assumes taglist was already created by getTagData.
                    taglist.clear()
                    val tag1=TaskTagModel(
                        tag = "来来来",
                        type=1
                    )
                    val tag2=TaskTagModel(
                        tag = "摸摸",
                        type=1
                    )
                    val tag3=TaskTagModel(
                        tag = "突击了了",
                        type=1
                    )
                    taglist.add(tag1)
                    taglist.add(tag2)
                    taglist.add(tag3)
                    // Every sample file carries a non-empty remote path, so postSaveSubmit can
                    // send them without an upload.
                    allFileList.clear()
                    val coverFile=
                        FileList(
                            "cover_image",
                            2,
                            it.coverImage,
                        )
                    allFileList.add(coverFile)
                    val imageFile =
                        FileList(
                            "Screenshot_2026-06-05-17-07-28-38_381ccdb2612721c5cb4a924b7b84b525.jpg",
                            0,
                            "app/skill/image/2026/08/20/11933/d01d7d77bab04302a31b8de214752343.jpg",
                            "/storage/emulated/0/DCIM/Screenshots/Screenshot_2026-06-05-17-07-28-38_381ccdb2612721c5cb4a924b7b84b525.jpg",
                        )
                    allFileList.add(imageFile)
                    val attachmentFile =
                        FileList(
                            "测试ppt.pptx",
                            1,
                            "app/skill/file/2026/08/20/11933/ba58449ea22c459d873b32dbd86d8326.pptx",
                            "/data/user/0/com.solvanex.tjk/cache/测试ppt.pptx",
                        )
                    allFileList.add(attachmentFile)
                    postSaveSubmit()
                }
            }
        }
    }

    /**
     * Drops pending Alipay result messages and the delayed finish posted on mHandler, so none of
     * them runs after the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        mHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Loads the editable skill by uuid, then replaces binding.skill and rebuilds every view from
     * it. Nothing is requested when uuid is empty.
     */
    private fun getSkillData() {
        if (uuid.isEmpty()) {
            return
        }
        scopeNetLife {
            val data = Post<SkillPoolModel>("tjk/skill/mySkill") {
                param("uuid", uuid)
            }.await()
            binding.skill = data
            setDataView()
            LogCat.d("技能数据: $data")
        }

    }

    /**
     * Requests the fee config and sets up the VIP and free-publish options. When both are offered,
     * the free-publish branch runs second, and applyFreePublishState clears the VIP selection, so
     * free publishing ends up selected.
     */
    private fun getSkillConfig() {
        scopeNetLife {
            val data = Post<TaskSkillConfigModel>("tjk/app/publish/prepare") {
                json("bizType" to 1, "businessType" to 2)
            }.await()

            discountAmount=data.discountAmount
            feeStr=data.feeStr
            binding.tvVipNum.text = "上架个人技能，承接淘友付费求助"

            // The VIP row appears, already selected, only when privilege uses remain. The discount
            // line shows the server-formatted discountAmountStr.
            if (data.vipFreePublishRemainCount > 0) {
                binding.tvDiscountMoney.text =
                    "会员特权  - ¥${data.discountAmountStr}元"
                binding.tvDiscount.isVisible = true
                binding.tvDiscountMoney.isVisible = true
                binding.clVip.isVisible = true

                binding.ivCheckVip.isSelected = true
                is_vip_pay = true
            } else {
                binding.tvDiscount.isVisible = false
                binding.tvDiscountMoney.isVisible = false
                binding.clVip.isVisible = false

                binding.ivCheckVip.isSelected = false
                is_vip_pay = false
            }


            if (data.freePublishNum > 0) {
                freePublishDays = data.discountAmountStr
                binding.clPtFee.isVisible = true
                // The label shows how many free publishes remain, and applyFreePublishState
                // selects the option straight away.
                binding.tvPayPtfee.text = "免费发布（${data.freePublishNum}）"
                applyFreePublishState()
            } else {
                freePublishDays = ""
                binding.clPtFee.isVisible = false
                binding.ivCheckPtfee.isSelected = false
                is_check_ptfee = false
                binding.ivAlpayCheck.isSelected = true
                binding.ivPayCheck.isSelected = false
                pay_type = 1
            }


            // Stops here if the fragment has been detached, since reading theme colours needs an
            // activity.
            val act = activity ?: return@scopeNetLife
            // Shows used/total privilege counts, where used = total - remaining. Example: a total
            // of 5 with 2 remaining shows "会员权限(3/5)".
            SpanUtils.with(binding.tvPayVip)
                .append("会员权限(")
                .setForegroundColor(getAttrColor(R.attr.color_999999, act))
                .append("${data.vipFreeTotalCount - data.vipFreePublishRemainCount}")
                .setForegroundColor(getAttrColor(R.attr.color_D47F48, act))
                .append("/${data.vipFreeTotalCount})")
                .setForegroundColor(getAttrColor(R.attr.color_999999, act))
                .create()
        }
    }

    /**
     * Offers to continue the stored draft at most once. It is skipped when editing an existing
     * skill or when the passed model is itself a draft (status 10000). Only the first stored draft
     * is offered. Cancel resets the form to a new model, and confirm loads the draft, hides the
     * save-draft buttons and sets isShowDraftEdit.
     */
    fun checkDraft() {
        if (hasCheckedDraft || uuid.length > 0) return
        model?.let {
            if (it.status == 10000) {
                return
            }
        }

        val act = activity ?: return
        // Set before the stored data is read, so a later call does not prompt again even when no
        // draft exists.
        hasCheckedDraft = true
        val drafts = AppConfig.createSkillDraftData
        drafts.let {
            if (it.isNotEmpty()) {
                val modelList: List<SkillPoolModel> =
                    defaultJson.decodeFromString(it)
                if (modelList.isNotEmpty()) {
                    DialogTextViewCenter(
                        act,
                        title = "温馨提示",
                        content = "发现草稿数据，是否继续编辑？",
                        confirmtext = "继续编辑",
                        cancel = {
                            binding.skill = SkillPoolModel()
                            setDataView()
                        },
                        confirm = {
                            isShowDraftEdit = true
                            binding.skill = modelList[0]
                            binding.ivSaveDraft.isVisible = false
                            binding.tvSaveDraft.isVisible = false
                            setDataView()
                        },
                    ).let {
                        XPopup.Builder(act)
                            .asCustom(it).show()
                    }

                }

            }
        }
    }

    /**
     * Rebuilds the whole form from binding.skill. For a draft (status 10000), it first drops the
     * cover, the images and every non-document entry. For status 1, it locks the title, scope and
     * location fields. It then recreates the adapters and refills allFileList.
     */
    private fun setDataView() {
        if (binding.skill?.status == 10000) {
            binding.skill?.apply {
                coverImage = ""
                skillImages = arrayListOf()
                filephotolist = filephotolist.filter { it.fileType == 1 }
            }
        }

        binding.tvTaskTypeContentcatyNew.text = binding.skill?.categoryName.orEmpty()
        binding.tvServiceLocationNew.text = binding.skill?.cityStr?.trim().orEmpty()
        updateServiceScopeSelection()

        // Status 1 locks the title, scope and location controls. The description and service items
        // stay editable.
        if (binding.skill?.status == 1) {
            binding.edTaskTitleNew.isFocusable = false
            binding.edTaskTitleNew.isEnabled = false
            binding.clScopeOnlineNew.isEnabled = false
            binding.clScopeNearbyNew.isEnabled = false
            binding.llServiceLocationInputNew.isEnabled = false
            binding.tvServiceLocationNew.isEnabled = false
            binding.ivServiceLocationNew.isEnabled = false
            binding.tvAddressLocation.isEnabled = false
        }

        userFileStr =
            (if (binding.skill?.coverImage.isNullOrEmpty()) ""
            else binding.skill?.coverImage?.prefixQN()).toString()

        // The RecyclerView adapters are set up here before refreshAllLists assigns models to them.
        setupTagRecyclerView()
        setupFileRecyclerView()
        setupSkillServiceRecyclerView()
        setupSkillImageRecyclerView()

        allFileList.clear()
        // Documents and images go into the list first. A cover taken from coverImage is then
        // placed at index 0 only if no cover entry came from those lists.
        allFileList.addAll(binding.skill?.skillAttachments ?: arrayListOf())
        allFileList.addAll(binding.skill?.skillImages ?: arrayListOf())
        val cover = binding.skill?.coverImage
        // Put the cover first unless a cover entry is already in the list
        if (!cover.isNullOrEmpty() && allFileList.none { it.fileType == 2 }) {
            allFileList.add(
                0,
                FileList("cover_image", 2, cover, "")
            )
        }
        refreshAllLists()
        // When free publishing is already selected, its day value is written into the new model's
        // publishDays.
        if (is_check_ptfee) {
            applyFreePublishState()
        }
        // Re-applies the current step so the scope boxes and panels match the new model.
        showStep(currentStep)
    }

    /**
     * Tags wrap across lines. Tapping a real tag removes it and puts the placeholder back if none
     * is left. Tapping the placeholder opens the add-tag popup.
     */
    private fun setupTagRecyclerView() {
        binding.rvTagNew.layoutManager = FlexboxLayoutManager(requireActivity())
        binding.rvTagNew.setup {
            addType<TaskTagModel>(R.layout.item_tag_task_view)
            onClick(R.id.cl_iemt) {
                getModel<TaskTagModel>().apply {
                    if (this.type == 1) {
                        //删除该标签，没有“添加标签”项时补上
                        taglist.remove(this)
                        if (taglist.all { it.type != 0 }) {
                            taglist.add(TaskTagModel("标签", 0))
                        }
                        binding.rvTagNew.adapter?.notifyDataSetChanged()
                    } else {
                        //点击添加标签  显示对话框
                        showAddTagDialog()
                    }
                }
            }
        }.models = getTagData()
    }

    /**
     * Uses an 8-span grid. A document (fileType 1) takes the full row, and any other entry takes 2
     * spans, so four fit on a row. A negative position gets 1 span.
     */
    private fun setupFileRecyclerView() {
        val layoutManager = HoverGridLayoutManager(requireActivity(), 8).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    if (position < 0) {
                        return 1
                    }
                    return if (binding.rvFile.bindingAdapter?.getModel<FileList>(position)?.fileType == 1)
                        8
                    else
                        2
                }
            }
        }
        binding.rvFile.layoutManager = layoutManager
        binding.rvFile.setup {
            addType<FileList>(R.layout.item_add_task_file)
            // The index is read before removal so notifyItemRemoved gets the right position. The
            // entry is also removed from allFileList, and refreshAllLists then reassigns both file
            // lists from it.
            onClick(R.id.tv_detele) {
                val del = getModel<FileList>()
                val index = binding.rvFile.mutable.indexOf(del)
                binding.rvFile.mutable.remove(del)
                allFileList.remove(del)
                binding.rvFile.adapter?.notifyItemRemoved(index)
                refreshAllLists()
            }
            // An uploaded file is opened from its prefixed remote URL. A file not yet uploaded is
            // opened from its local path, with the last flag set to false.
            onClick(R.id.tv_look_file) {
                val model = getModel<FileList>()
                if (model.fileUrl.isNotEmpty()) {
                    TUtils.startActivityForFile(requireActivity(), model.fileUrl.prefixQN(), true)
                } else {
                    TUtils.startActivityForFile(requireActivity(), model.imagePath, false)
                }
            }
        }
    }

    /**
     * Lists the service items. The item with indexItem 0 uses the single-item layout and all
     * others use the regular one. Each title shows layoutPosition + 1.
     */
    private fun setupSkillServiceRecyclerView() {
        binding.recyclerView.linear().setup {
            addType<SkillServiceModel> {
                if (indexItem== 0) R.layout.item_add_skill_service_one else R.layout.item_add_skill_service
            }
            // Removing an item shifts every later position. notifyItemRangeChanged rebinds those
            // rows so their numbered titles and focus positions are refreshed. Example: removing
            // position 1 of 4 leaves 3 items, so positions 1 and 2 rebind.
            onClick(R.id.iv_delete_item){
                val model = this@AddSkillFragment.model
                LogCat.d("删除服务项前===: $model" + "skillServiceListSize=" + skillServiceList.size)
                val del = getModel<SkillServiceModel>()
                binding.recyclerView.mutable.remove(del)
                // 添加日志，检查skillServiceList是否被正确更新
                LogCat.d("删除服务项后===: $del" + "skillServiceListSize=" + skillServiceList.size)
                binding.recyclerView.adapter?.notifyItemRemoved(layoutPosition)

                // 确保从当前位置开始到列表末尾的所有item都更新
                binding.recyclerView.adapter?.notifyItemRangeChanged(
                    layoutPosition,
                    binding.recyclerView.bindingAdapter?.itemCount?.minus(layoutPosition) ?: 0)
            }
            onClick(R.id.tv_task_type_content_skill){
                showServiceTypeDialog(getModel<SkillServiceModel>(),layoutPosition)
            }
            // Each bind registers focus handling with the row's position. The focus listener uses
            // that position to show the spacer under the last item while one of its fields is
            // focused.
            onBind {
                if (itemViewType == R.layout.item_add_skill_service) {
                    val binding= getBinding<ItemAddSkillServiceBinding>()
                    val etidContent = binding.etidContent
                    val skillRequirementContent = binding.edTaskTitleSkill
                    val serviceAmount = binding.edServiceAmount
                    val tv_num = binding.tvNum
                    binding.tvServiceItemTitle.text = "服务项目 ${layoutPosition + 1}"
                    // 只注册焦点监听器，不直接更新模型
                    setupEditTextFocusListener(etidContent, layoutPosition)
                    setupEditTextFocusListener(skillRequirementContent, layoutPosition)
                    setupEditTextFocusListener(serviceAmount, layoutPosition)
                    etidContent.addTextChangedListener(NoteLengthWatcher(tv_num))
                }else{
                    val binding= getBinding<ItemAddSkillServiceOneBinding>()
                    val etidContent = binding.etidContent
                    val skillRequirementContent = binding.edTaskTitleSkill
                    val serviceAmount = binding.edServiceAmount
                    val tv_num = binding.tvNum
                    binding.tvServiceItemTitle.text = "服务项目 ${layoutPosition + 1}"
                    // 只注册焦点监听器，不直接更新模型
                    setupEditTextFocusListener(etidContent, layoutPosition)
                    setupEditTextFocusListener(skillRequirementContent, layoutPosition)
                    setupEditTextFocusListener(serviceAmount, layoutPosition)
                    etidContent.addTextChangedListener(NoteLengthWatcherAlt(tv_num))
                }
            }
        }
        // Loads the initial items from the model, or a single blank item.
        getAddSkillServiceList(0)
    }

    /**
     * 初始化图片选择器
     */
    private fun setupSkillImageRecyclerView() {


        // Shows the service images in a 4-column grid. The row is filled by refreshAllLists from
        // the fileType 0 entries.
        binding.rvFileTaskImg.grid(4).setup {
            addType<FileList> { R.layout.item_add_task_photo }

            onBind {
                var bindingMyGrid = getBinding<ItemAddTaskPhotoBinding>()


                //设置当前已经上传了几张图片
                bindingMyGrid.tvImgNum.text =
                    "上传照片" + allFileList.filter { it.fileType == 0 }.size + "/9"

            }
            // Deleting an image also removes it from selectedMediaList by matching its realPath or
            // path to imagePath, so the picker no longer shows it as chosen.
            onClick(R.id.tv_detele_photo) {
                val item = getModel<FileList>()
                //获取当前的下标
                binding.rvFileTaskImg.mutable.indexOf(item)
                binding.rvFileTaskImg.mutable.remove(item)
                allFileList.remove(item)
                //同步移除已选中的媒体
                selectedMediaList.removeAll { it.realPath == item.imagePath || it.path == item.imagePath }
                var bindingMyGrid = getBinding<ItemAddTaskPhotoBinding>()
                //设置当前已经上传了几张图片
                bindingMyGrid.tvImgNum.text =
                    "上传照片" + allFileList.filter { it.fileType == 0 }.size + "/9"
                //更新前端的状态
                this@setup.notifyDataSetChanged()
                refreshAllLists()

            }

            onClick(R.id.item) {
                albumOperation()
            }

        }

        // Starts empty. refreshAllLists replaces the models with the current images.
        binding.rvFileTaskImg.setModels(mutableListOf())

    }

    /**
     * Creates a new taglist from the model's tag field, with every entry as a real tag (type 1).
     * The placeholder is added only when there are fewer than 4 tags. Example: 2 tags give 3
     * entries, and 4 tags give 4 entries without a placeholder.
     */
    private fun getTagData(): MutableList<TaskTagModel> {
        taglist = mutableListOf<TaskTagModel>()
        val tagList: List<String>? =
            if (binding.skill != null && binding.skill?.tag != null) binding.skill?.tag?.toTagList() else null
        tagList?.let {
            if (it.isNotEmpty()) {
                it.forEach { tagName ->
                    taglist.add(TaskTagModel(tagName, 1))
                }
            }
        }
        if ((tagList?.size ?: 0) < 4) {
            taglist.add(TaskTagModel("标签", 0))
        }
        binding.skill?.taglist = taglist
        return taglist
    }

    /**
     * 在底部弹出添加标签的弹窗
     */
    private fun showAddTagDialog() {
        // Shows the add-tag popup above the navigation bar and keyboard with the input focused.
        // Only a non-empty result is added.
        XPopup.Builder(requireActivity())
            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
            .offsetY(if (requireActivity().isNavigationBar) -requireActivity().getNavigationBarHeight() else 0)
            .hasShadowBg(false) // 去掉半透明背景
            .moveUpToKeyboard(true)   //是否移动到软键盘上面，默认为true
            .autoOpenSoftInput(true)
            .autoFocusEditText(true)
            .isRequestFocus(true)
            .asCustom(BottomEditTagView(requireActivity()) {
                if (it.length > 0) {
                    // The popup opens only from the placeholder, which is the last entry, so the
                    // new tag goes just before it. At size 5 (four tags plus the placeholder) the
                    // placeholder is dropped. Example: 3 tags + placeholder = 4 entries; adding
                    // one makes 5, leaving 4 tags.
                    taglist.add(taglist.size - 1, TaskTagModel(it, 1))
                    if (taglist.size == 5) {
                        taglist.removeAt(taglist.size - 1)
                    }
                    binding.skill?.taglist = taglist
                    binding.rvTagNew.adapter?.notifyDataSetChanged()
                }

            })
            .show()
    }

    /**
     * 处理服务列表的初始数据
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun getAddSkillServiceList(initType: Int = 0) {
        // initType 0 loads the list: the model's serviceItems, or one blank item with type -1. Any
        // other value appends a blank item and focuses its title field.
        if (initType == 0) {
            skillServiceList =
                if (binding.skill?.serviceItems == null || binding.skill?.serviceItems!!.isEmpty()) mutableListOf(
                    SkillServiceModel(
                        type = -1
                    )
                ) else binding.skill?.serviceItems!! as MutableList<SkillServiceModel>
            binding.recyclerView.setModels(skillServiceList)
            return
        }
        //添加
        val addSkillServiceInfo = SkillServiceModel(
            type = -1
        )
        binding.recyclerView.addModels(listOf(addSkillServiceInfo))
        // post waits for the new row's layout before scrolling to the bottom. The 200ms delay then
        // gives findViewByPosition a laid-out view. If the row is still not laid out, no field
        // gets focus.
        binding.nScrollview.post(Runnable {
            binding.nScrollview.fullScroll(View.FOCUS_DOWN)
            binding.recyclerView.postDelayed({
                val position = binding.recyclerView.bindingAdapter?.let { it.itemCount - 1 } ?: 0
                // 获取对应位置的 itemView
                val viewHolder =
                    binding.recyclerView?.layoutManager?.findViewByPosition(position)
                // 让新增的标题输入框获取焦点并弹出软键盘
                val etRemark =
                    viewHolder?.findViewById<EditText>(R.id.ed_task_title_skill)

                etRemark?.apply {
                    isFocusableInTouchMode = true
                    requestFocus()
                    (requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(
                        etRemark,
                        InputMethodManager.SHOW_IMPLICIT
                    )
                    // The cursor goes to the end of any text already in the title field.
                    setSelection(etRemark.text.length)
                }
            }, 200)

        });


    }

    /**
     * 添加服务
     *
     * 最多添加10条
     */
    private fun addSkillService() {
        //如果已经添加的服务大于等于10条，则返回
        if (skillServiceList.size >= 10) {
            toast("最多只能添加10条服务")
            return
        }

        getAddSkillServiceList(1)


    }

    /**
     * 校验输入的数据是否配置
     */
    private fun checkSkillServiceList(serviceList: List<SkillServiceModel>): Boolean {
        // Checks each item in order and stops at the first problem, naming it by a 1-based index:
        // blank title, blank price, a price that is not a number, or a price under 2. Example:
        // "1.5" fails the minimum, "abc" fails the format, and "2" passes. An empty list passes.
        serviceList.forEachIndexed { index, modelInfo ->
            if (modelInfo?.title?.isBlank()!!) {
                val errorIndex = index + 1
                toast("第" + errorIndex + "项 服务项标题未填写")
                return false
            }
            val price: Double? = modelInfo.price.toDoubleOrNull()
            if (modelInfo.price.isBlank()) {
                val errorIndex = index + 1
                toast("第" + errorIndex + "项 价格未填写")
                return false
            }
            if (price == null) {
                val errorIndex = index + 1
                toast("第" + errorIndex + "项 价格格式不正确")
                return false
            }
            if (price < 2) {
                val errorIndex = index + 1
                toast("第" + errorIndex + "项 价格单笔最低 2 元，请重新填写金额")
                return false
            }
        }
        return true

    }

    /**
     * 上传封面
     */
    private fun uploadSkillCover() {
        // Asks for the image permission, then opens the gallery for one image, skips compression
        // of originals and sends the pick through the square crop engine. The result goes to
        // UploadSkillCoverCallback.
        this.showPermissionDialog(
            PermissionLists.getReadMediaImagesPermission(),
            "读取图片和相机权限",
            "为了正常使用图片上传、图片识别和拍照服务，请允许使用存储权限和相机权限。"
        ) { allGranted ->
            if (allGranted) {
                PictureSelector
                    .create(this@AddSkillFragment)
                    .openGallery(SelectMimeType.ofImage())
                    .isOriginalControl(true)
                    .isOriginalSkipCompress(true)
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setMaxSelectNum(1)
                    .isDirectReturnSingle(true)
                    .setCropEngine(UploadSkillCoverCropEngine(requireActivity()))
                    .forResult(UploadSkillCoverCallback(this@AddSkillFragment))
            }

        }
    }

    /*
    * 相册操作
    * */
    private fun albumOperation() {
        //目前就只能上传9张图
        val uploadImageCount = 9
        // Only images that already have a remote URL count as used. Example: 3 uploaded images
        // leave 6 selectable slots. The picker also receives selectedMediaList as its current
        // selection.
        val allUris = allFileList.filter { te -> te.fileType == 0 && te.fileUrl.length > 0 }.count()
        val total = uploadImageCount - allUris
        if (total <= 0) {
            toast("最多只能上传9张服务图片")
            return
        }
        this@AddSkillFragment.showPermissionDialog(
            PermissionLists.getReadMediaImagesPermission(),
            "读取图片和相机权限",
            "为了正常使用图片上传、图片识别和拍照服务，请允许使用存储权限和相机权限。"
        ) { allGranted ->
            if (allGranted) {
                PictureSelector
                    .create(this@AddSkillFragment)
                    .openGallery(SelectMimeType.ofImage())
                    .isWithSelectVideoImage(true)
                    .isOriginalControl(true)
                    .isOriginalSkipCompress(true)
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setMaxSelectNum(total)
                    .setSelectedData(selectedMediaList)
                    .forResult(AddSkillFragmentAlbumOperationCallback(this@AddSkillFragment))

            }
        }
    }

    /**
     * Only one document is kept: a newly picked file replaces the existing document entry in
     * place, with its fileUrl cleared so it is uploaded again. If there is none, it is inserted at
     * index 0. Files whose size value exceeds 20, or whose extension is not one of the listed
     * office or PDF types, are refused with a toast.
     */
    private fun openFile() {
        filePicker.pickMultiMimeFiles("application/*") { fileList->
            fileList.forEach { fileResult ->
                val file = fileResult?.file
                if(file != null && file.exists()) {
                    val fileSize = file.length().formatFileSizeValue()
                    if(fileSize>20.0){
                        toast("超出最大文件20MB限制")
                    }else{

                        val fileExtension = file.extension.lowercase()

                        if (fileExtension in listOf("docx","doc", "pdf", "xlsx","xls","ppt","pptx")) {
                            allFileList.indexOfFirst { it.fileType == 1 }.let {
                                if(it >= 0){
                                    allFileList[it].fileTitle = file.name
                                    allFileList[it].imagePath = file.absolutePath
                                    allFileList[it].fileUrl = ""
                                }else{
                                    allFileList.add(0,FileList(fileTitle = file.name , fileType = 1, fileUrl = "", imagePath = file.absolutePath))
                                }
                            }
                            refreshAllLists()
                        } else {
                            toast("不支持此格式文件")
                        }
                    }
                } else {
                    toast("文件选择失败")
                }
            }
        }
    }

    /**
     * Handles the upload result. A failure dismisses the loading dialog and asks the user to try
     * again. A success copies each returned URL onto the entry with the same imagePath, but only
     * onto entries still lacking a URL, then continues with postSaveSubmit.
     */
    private fun setupUploadListener() {
        receiveEvent<UploadOssEvent>("upload_image_home_send") { event ->
            if(!event.isSuccess){
                dialogManager.dismiss()
                toast("图片上传失败，请重新修改上传")
            }else{
                // 用上传结果回填尚无地址的文件
                val fileMap = event.fileList.associate { it.imagePath to it.fileUrl }

                allFileList.forEach { fileItem ->
                    if(fileItem.fileUrl.isEmpty()){
                        fileMap[fileItem.imagePath]?.let { newUrl ->
                            fileItem.fileUrl = newUrl
                        }
                    }
                }
                selectedMediaList.clear()
                postSaveSubmit()
            }
        }

        // Any sender of this tag closes the hosting activity.
        receiveTag("activity_finish"){
            activity?.finish()
        }
    }

    /**
     * Recomputes what is shown from allFileList: documents go to rvFile and images to
     * rvFileTaskImg with the x/9 counter. The document list and the whole file list are written
     * back into the model. Cover entries appear in neither list.
     */
    internal fun refreshAllLists() {
        // 附件列表
        val list = allFileList.filter{ it.fileType == 1 }.toMutableList()
        binding.rvFile.models = list

        // 图片列表
        val imgList = allFileList.filter{ it.fileType == 0 }.toMutableList()
        binding.rvFileTaskImg.models = imgList
        binding.tvServiceImagesDescription.text="展示服务相关内容提高接单率 ${imgList.size}/9"

        binding.skill?.skillAttachments = list
        binding.skill?.filephotolist = allFileList
    }

    private fun setupTextWatcher() {
        // Title input is limited to Chinese, letters, digits and '-' with a length argument of 10.
        // Rejected characters are named in a toast.
        binding.edTaskTitleNew.allowChineseEnglishNumberDash(10) { str ->
            toast("不允许输入: $str\n仅支持中文、字母、数字和短横线-")
        }
        binding.etidContentNew.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: android.text.Editable?) {
                // The counter counts characters. While the description has focus, each edit
                // reschedules the scroll that keeps the field above the keyboard.
                binding.tvNumNew.text = s.toString().length.toString() + "/800"
                if (binding.etidContentNew.hasFocus()) {
                    scheduleFocusedInputScroll(DESCRIPTION_SCROLL_DELAY)
                }
            }
        })

        binding.editPayMoney.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Empty text shows 0 for both totals. Otherwise the total is the text itself, and the
            // amount to pay subtracts discountAmount when VIP or free publishing is on, showing 0
            // when the amount is below the discount. Example: 30 with discount 10 shows 20, and 5
            // shows 0. Text that is not a number counts as 0.
            override fun afterTextChanged(s: android.text.Editable?) {
                val length = s?.length ?: 0
                if(length == 0){
                    binding.tvTotalMoney.text = "¥ 0"
                    binding.tvMeetMoney.text = "¥ 0"
                }
                if (length > 0) {
                    val amount = s.toString().toDoubleOrNull() ?: 0.0
                    binding.tvTotalMoney.text = "¥ $s"
                    if(is_vip_pay || is_check_ptfee){
                        if(amount < discountAmount){
                            binding.tvMeetMoney.text = "¥ 0"
                        }else{
                            val newAmount = amount - discountAmount
                            val formattedAmount = newAmount.getFormattedAmount()
                            binding.tvMeetMoney.text = "¥ $formattedAmount"
                        }
                    }else{
                        binding.tvMeetMoney.text = "¥ $s"
                    }
                }
            }
        })

        binding.editPayMoney.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: android.text.Editable?) {}
        })
    }

    /**
     * Only the title checks apply to drafts. Publishing also checks, in order: the pay amount when
     * orderModel is 1, category, phone, a description of at least 20 characters, a cover, at least
     * one image, and publishDays. publishDays must parse to at least 6, so "5" fails, "6" passes
     * and non-numeric text fails.
     */
    private fun validateForm(): Boolean {
        val title = binding.skill?.skillTitle?.trim() ?: ""
        val money = binding.skill?.payAmount ?: ""
        val content = binding.skill?.remark?.trim() ?: ""

        if (title.isEmpty()) {
            toast("请输入技能标题")
            return false
        }
        if (!ChineseEnglishNumberDashFilter.isValid(title)) {
            toast("标题仅支持中文、字母、数字和短横线-")
            return false
        }
        if(!isDraft){
            if(binding.skill?.orderModel == 1 && money.isEmpty()){
                toast("请输入报酬数额")
                return false
            }
            if(money.isNotEmpty()&& !DateUtils.isValidAmount(money)) {
                toast("请输入正确的报酬数额")
                return false
            }
            if(binding.skill?.categoryId == -1){
                toast("请选择技能类型")
                return false
            }
            if("${binding.skill?.contactPhone}".trim().isNotEmpty() && !RegexUtils.isMobileSimple("${binding.skill?.contactPhone}".trim())) {
                toast("请输入正确手机号")
                return false
            }
            if (content.isEmpty()) {
                toast("请输入技能描述内容")
                return false
            }
            if(content.length < 20){
                toast("技能描述内容不少于20个文字")
                return false
            }

            val skillCoverImage = allFileList.any { it.fileType == 2}
            val skillImage = allFileList.any { it.fileType == 0}

            if(!skillCoverImage){
                toast("请上传技能封面图")
                return false
            }
            if (!skillImage){
                toast("请上传至少一张技能图片")
                return false
            }

            if("${binding.skill?.publishDays}".trim().isEmpty()){
                toast("请输入发布天数")
                return false
            }

            if(("${binding.skill?.publishDays}".trim().toDoubleOrNull()?:0.0)<6.0){
                toast("发布时效天数必须大于5天")
                return false
            }
        }
        return true
    }

    /**
     * Ignores rapid repeat taps. It runs both the form and the service item checks before asking
     * for confirmation.
     */
    private fun submitSkill() {
        if(ClickUtils.isDoubleClick())return
        isDraft = false
        if(validateForm() && checkSkillServiceList(skillServiceList)){
            showReleaseConfirmDialog()
        }
    }

    /**
     * The popup cannot be dismissed by touch or back. Only its confirm action starts publishing.
     */
    private fun showReleaseConfirmDialog() {
        XPopup.Builder(requireActivity())
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .isDestroyOnDismiss(true)
            .asCustom(TaskReleaseAskPopup(requireActivity(),{
                postSkillSubmit()
            }).setFullText(2,feeStr)).show()
    }

    /**
     * Shows the loading dialog and looks for entries with a local path but no remote URL. If any
     * exist, they are sent out in an upload request and this call returns. The result event
     * handled in setupUploadListener then calls postSaveSubmit. With nothing to upload,
     * postSaveSubmit runs right away.
     */
    private fun postSkillSubmit() {
        dialogManager.show()
        //检查文件是否上传完毕
        val allFileListCheck = allFileList.filter {
            it.fileUrl.isEmpty() && it.imagePath.isNotEmpty()
        }

        //文件没有上传完毕 调用上传文件
        if (allFileListCheck.isNotEmpty()) {
            val fileLists = mutableListOf<UploadFileList>()
            allFileListCheck.forEach {
                fileLists.add(UploadFileList(it.fileTitle, it.fileType, it.imagePath))
            }
            //开始上传文件到OSS
            sendEvent(
                UploadOssEvent(
                    type = 20,
                    isSuccess = false,
                    fileList = fileLists,
                    appType = "APP_SKILL"
                ), "upload_file_notice"
            )
            return
        }

        postSaveSubmit()
    }

    /**
     * Closes straight away when editing an existing skill or when the draft button is hidden.
     * Otherwise it asks whether to save, and choosing save goes through postSaveFile with isDraft
     * set.
     */
    private fun saveDraft() {
        if (uuid.isNotEmpty() || binding.ivSaveDraft.isGone) {
            requireActivity().finish()
            return
        }

        DialogManager(requireActivity()).showOkCancelDialog(
            "是否将此需求单存草稿？",
            "保存",
            "不保存",
            true,
            object : DialogManager.AbsOkDialogListener() {
                override fun onOk() {
                    //保存草稿
                    isDraft = true
                    postSaveFile()
                }

                override fun onCancel() {
                    requireActivity().finish()
                }
            })
    }

    /**
     * 校验表单后保存草稿或发布技能
     */
    private fun postSaveFile() {
        // Validates the form as a draft or a publish, depending on isDraft. A publish also needs
        // valid service items before setTaskRelease runs. A failed check only shows its toast.
        if (validateForm()) {

            if (isDraft) {
                //保存草稿
                saveTaskDraft()
                return
            } else {

                val check = checkSkillServiceList(skillServiceList)
                if (check) {
                    //发布需求
                    setTaskRelease()
                    return
                }

            }
        }
    }

    /**
     * 保存草稿
     */
    private fun saveTaskDraft() {
        // Only exactly empty strings are refused here, so a title or description made of spaces
        // still saves.
        if (binding.skill?. skillTitle == "") {
            toast("请输入技能标题")
            return
        }

        if (binding.skill?.remark == "") {
            toast("请输入技能描述内容")
            return
        }

        // Marks the model as a local draft (status 10000) and drops all files, the cover and the
        // uuid, so a reopened draft starts with no attachments. The tags are stored as one
        // comma-joined string without the placeholder.
        binding.skill?.apply {
            // 保存草稿时间
            createTimeStr = "保存时间：${TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd")}"
            status = 10000
            skillTypeStr  = "线上人才"
            coverImage = ""
            statusStr = "草稿"
            serviceItems = skillServiceList
            filephotolist = arrayListOf()
            skillImages = arrayListOf()
            skillAttachments = arrayListOf()
            uuid = ""
            tag = taglist.filter { it.type != 0 }.joinToString(",") { it.tag }
        }

        //更新草稿数据
        val data = if (AppConfig.createSkillDraftData.isNotEmpty()) {
            // The newest draft goes in front and the former first one is removed, so at most one
            // draft is ever stored.
            defaultJson.decodeFromString<MutableList<SkillPoolModel>>(AppConfig.createSkillDraftData)
                .apply {
                    add(0, binding.skill!!)
                    if (size > 1) {//只保存最新一个草稿
                        removeAt(1)
                    }
                }
        } else {
            mutableListOf(binding.skill!!)
        }

        AppConfig.createSkillDraftData = defaultJson.encodeToString<MutableList<SkillPoolModel>>(data)

        toast("保存成功")

        notifyPublishFlowFinished()
        requireActivity().finish()
    }

    private fun setTaskRelease() {
        // When AppConfig.is_skill_payway_one is set, publishing starts without the confirmation
        // popup.
        if (AppConfig.is_skill_payway_one) {
            postSkillSubmit()
        } else {
            showReleaseConfirmDialog()
        }

    }

    /**
     * Sends the listing with every file entry as it is. The cover URL comes from the first cover
     * entry, or "" if there is none. The response string becomes the skill uuid. A draft just
     * closes. A status 1 edit closes after a review notice. Any other publish goes on to payment.
     * Failures dismiss the loading dialog and end the flow.
     */
    private fun postSaveSubmit() {
        //标签
        val tag = taglist.filter { it.type != 0 }.joinToString(",") { it.tag }
        //封面图片
        val coverImageUrl = allFileList.find { it.fileType == 2 }?.fileUrl ?: ""
        //服务展示
       val skillImages = allFileList.filter { it.fileType == 0 }
        //服务附件
        val skillAttachments = allFileList.filter { it.fileType == 1 }

        LogCat.d("coverImageUrl========{$coverImageUrl}")

         // Cleared before the request, so a failure before postCreate cannot send the user to a
         // pending-pay page for an older order.
         orderNo = ""
        scopeNetLife {
            val result = Post<String>("tjk/appskill/new/publish") {
                gson(
                    "uuid" to binding.skill?.uuid,
                    "skillTitle" to binding.skill?.skillTitle.toString().trim(),
                    "tag" to tag,
                    "skillType" to binding.skill?.skillType,
                    "timeType" to binding.skill?.timeType,
                    "amount" to binding.skill?.amount,
                    "remark" to binding.skill?.remark,
                    "categoryId" to binding.skill?.categoryId,
                    "draft" to isDraft,
                    "serviceItems" to skillServiceList,
                    "contactPhone" to binding.skill?.contactPhone,
                    "residence" to TaskLocation(
                        address = binding.skill?.address ?: "",
                        city = binding.skill?.city ?: "",
                        latitude = binding.skill?.latitude ?: 0.0,
                        longitude = binding.skill?.longitude ?: 0.0,
                        province = binding.skill?.province ?: "",
                        street = binding.skill?.street ?: ""
                    ),
                    "coverImage" to coverImageUrl,
                    "skillImages" to skillImages,
                    "skillAttachments" to skillAttachments,
                    "status" to "0"
                )
            }.await()

            dialogManager.dismiss()

            if (isDraft) {

                toast("保存成功")

                notifyPublishFlowFinished()
                activity?.finish()

            } else {
                //编辑存草稿
                if (isShowDraftEdit) {
                    AppConfig.createSkillDraftData = ""
                }

                if (binding.skill?.status == 1) {
                    toast("编辑成功，请等待审核")
                    notifyPublishFlowFinished()
                    activity?.finish()
                    return@scopeNetLife
                }

                // The returned uuid is stored in the model and in the field, because postCreate
                // sends binding.skill.uuid as businessId.
                binding.skill?.uuid = result
                uuid = result
                postPowertoken()
            }

        }.catch {
            handleError(it)
            dialogManager.dismiss()
            notifyPublishFlowFinished()
        }
    }

    /**
     * Shows the payment popup above the navigation bar. Its callback stores only the chosen
     * indexFee.
     */
    private fun postTaskAddPay(taskAmount: TaskAmountModel) {
        XPopup.Builder(requireActivity())
            .isDestroyOnDismiss(true)
            .offsetY(
                if (requireActivity().isNavigationBar()) {
                    -requireActivity().navigationBarHeight
                } else {
                    0
                }
            )
            .dismissOnTouchOutside(false)
            .enableDrag(false)
            .asCustom(
                BottomPaymentPopView(
                    requireActivity(),
                    { payType, indexFee, isDismiss ->
                        this@AddSkillFragment.indexFee = indexFee

                    }).setTastAmount(taskAmount, "支付服务费发布技能", "", 1)
            ).show()
    }

    /**
     * 选择合同联系方式
     */
    private fun selectContactWay() {
        // The chosen id goes into orderModel. validateForm requires a pay amount when that id is
        // 1.
        XPopup.Builder(requireActivity())
            .isDestroyOnDismiss(true)
            .offsetY(if (isNavigationBar(requireActivity())) -getNavigationBarHeight(requireActivity()) else 0).asCustom(
                BottomTaskTypeView(
                    requireActivity()
                ) { bean: TaskTypeModel ->

                    binding.tvPayContentSkill.text = bean.typename
                    binding.skill?.orderModel = bean.id

                }.setType(9, binding.tvPayContentSkill.text.toString())
            ).show()
    }

    /**
     * 选择服务类型
     */
    private fun showServiceTypeDialog(model: SkillServiceModel, position: Int) {
        XPopup.Builder(requireActivity())
            .isDestroyOnDismiss(true)
            .offsetY(if (isNavigationBar(requireActivity())) -getNavigationBarHeight(requireActivity()) else 0).asCustom(
                BottomTaskTypeView(
                    requireActivity()
                ) { bean: TaskTypeModel ->
                    model.type = bean.id
                    model.skillTypeStr = bean.typename
                    binding.recyclerView.adapter?.notifyItemChanged(position)
                }.setType(2, model.skillTypeStr)
            ).show()
    }

    private fun showPayTip() {
        val customBubbleAttachPopup = CustomBubbleAttachPopup(requireActivity())
            .setContent(
                "按需定价设门槛，只为精准对接不被打扰。(此金额归平台所有)"
            )
        // The bubble is anchored above tvPaySkill and lets touches pass through to the page.
        XPopup.Builder(requireActivity())
            .isTouchThrough(true)
            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
            .atView(binding.tvPaySkill)  //指定弹窗依赖的View
            .popupPosition(PopupPosition.Top) //手动指定弹窗在上方
            .hasShadowBg(false)
            .asCustom(
                customBubbleAttachPopup
            )
            .show()
    }

    /**
     * 预览
     */
    private fun previewSkill() {
        // The latest service list and file list are copied into the model first, so the preview
        // gets the same "DataModel" extra that initView reads.
        binding.skill?.serviceItems = skillServiceList
        binding.skill?.filephotolist = allFileList
        val intent = Intent(requireActivity(), SkillPreViewActivity::class.java)
        intent.putExtra("DataModel", binding.skill)
        startActivity(intent)
    }

    /**
     * Covers the fields outside the service list. Fields inside the list are wired when each row
     * is bound.
     */
    private fun setupListeners() {

        // 设置特殊的EditText处理（避免与ScrollView滚动冲突）
        setupScrollableEditTextTouch(binding.etidContentNew)

        // 设置所有EditText的焦点监听
        setupAllEditTextFocusListeners()
    }

    /**
     * 设置所有EditText的焦点监听
     */
    private fun setupAllEditTextFocusListeners() {
        setupEditTextFocusListener(binding.edTaskTitleNew)
        setupEditTextFocusListener(binding.editResumePhoneNew)
        setupEditTextFocusListener(binding.edServiceAmount)
        setupEditTextFocusListener(binding.etidContentNew)
        setupEditTextFocusListener(binding.editPayMoney)
    }

    /**
     * 设置单个EditText的焦点监听
     */
    private fun setupEditTextFocusListener(editText: EditText, position: Int = -1) {
        editText.onFocusChangeListener = null
        setupScrollableEditTextTouch(editText)
        editText.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                currentFocusedEditText = view as? EditText
                if (position != -1 && position == (binding.recyclerView.bindingAdapter?.itemCount
                        ?: 0) - 1
                ) {
                    binding.placeView.visibility = View.VISIBLE
                }
                scheduleFocusedInputScroll(FOCUS_SCROLL_DELAY)
            } else {
                if (currentFocusedEditText == view) {
                    currentFocusedEditText = null
                    binding.nScrollview.removeCallbacks(keepFocusedInputVisibleAction)
                }
                binding.placeView.visibility = View.GONE
            }
        }

        // A tap on a field of the last item also shows the spacer, even when that field already
        // had focus and no focus event fires.
        editText.setOnClickListener {
            if (position != -1 && position == (binding.recyclerView.bindingAdapter?.itemCount
                    ?: 0) - 1
            ) {
                binding.placeView.visibility = View.VISIBLE
            }

        }

    }

    /**
     * 让可滚动的EditText优先消费自身滚动手势
     */
    private fun setupScrollableEditTextTouch(editText: EditText) {
        // While the field's text can scroll, the parents and the scroll view are told not to
        // intercept the gesture, so it scrolls the text rather than the page. Up or cancel gives
        // the gesture back. Returning false lets the EditText handle the touch as usual.
        editText.setOnTouchListener { touchedView, event ->
            val canScrollText = editText.canScrollVertically(-1) || editText.canScrollVertically(1)
            val shouldDisallow =
                canScrollText && event.actionMasked != MotionEvent.ACTION_UP && event.actionMasked != MotionEvent.ACTION_CANCEL

            touchedView.parent?.requestDisallowInterceptTouchEvent(shouldDisallow)
            binding.nScrollview.requestDisallowInterceptTouchEvent(shouldDisallow)

            if (event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL) {
                touchedView.parent?.requestDisallowInterceptTouchEvent(false)
                binding.nScrollview.requestDisallowInterceptTouchEvent(false)
            }
            false
        }
    }

    /**
     * 滚动到聚焦的输入框位置
     */
    private fun scrollToFocusedView(editText: EditText) {
        val scrollBounds = Rect()
        if (!binding.nScrollview.getGlobalVisibleRect(scrollBounds)) return

        val editTextLocation = IntArray(2)
        editText.getLocationOnScreen(editTextLocation)

        val editTextTop = editTextLocation[1]
        val editTextBottom = editTextTop + editText.height
        val scrollViewBottom = min(scrollBounds.bottom, keyboardVisibleBottom)
        val bottomMargin = dpToPx(16)

        // 计算需要滚动的距离
        var scrollDelta = when {
            editTextBottom + bottomMargin > scrollViewBottom -> {
                // 输入框被键盘遮挡，向上滚动
                editTextBottom + bottomMargin - scrollViewBottom
            }

            editTextTop - bottomMargin < scrollBounds.top -> {
                // 输入框位于可见区域上方，反向滚动
                editTextTop - bottomMargin - scrollBounds.top
            }

            else -> 0
        }

        if (scrollDelta != 0) {
            val targetScrollY = (binding.nScrollview.scrollY + scrollDelta).coerceAtLeast(0)
            val scrollContent = binding.nScrollview.getChildAt(0)
            // The largest scroll possible with the base padding. A target beyond it needs extra
            // bottom padding. Example: target 900 and max 700 add 200px of padding.
            val maxScrollY = (
                    (scrollContent?.height ?: 0)
                            - binding.nScrollview.height
                            + binding.nScrollview.paddingTop
                            + scrollViewBaseBottomPadding
                    ).coerceAtLeast(0)
            // 目标超出可滚动范围时，增大底部内边距以便滚动到位
            val targetPaddingBottom = scrollViewBaseBottomPadding +
                    (targetScrollY - maxScrollY).coerceAtLeast(0)

            fun scrollToTarget() {
                binding.nScrollview.smoothScrollTo(0, targetScrollY)
            }

            // When the padding changes, the scroll is posted so it runs after the layout that
            // applies the new padding. Otherwise it would stop at the old limit.
            if (binding.nScrollview.paddingBottom != targetPaddingBottom) {
                binding.nScrollview.setPadding(
                    binding.nScrollview.paddingLeft,
                    binding.nScrollview.paddingTop,
                    binding.nScrollview.paddingRight,
                    targetPaddingBottom
                )
                binding.nScrollview.post {
                    scrollToTarget()
                }
            } else {
                scrollToTarget()
            }
        }
    }

    /**
     * 延迟滚动，确保当前输入框不被键盘遮挡
     */
    private fun scheduleFocusedInputScroll(delayMs: Long) {
        // Removing first means only the latest request runs, so a burst of keystrokes or layout
        // passes causes one scroll.
        binding.nScrollview.removeCallbacks(keepFocusedInputVisibleAction)
        binding.nScrollview.postDelayed(keepFocusedInputVisibleAction, delayMs)
    }

    /**
     * 设置键盘监听器
     */
    private fun setupKeyboardListener() {
        val activity = requireActivity()
        val contentView = activity.window.decorView
        keyboardLayoutListener?.let { oldListener ->
            if (contentView.viewTreeObserver.isAlive) {
                contentView.viewTreeObserver.removeOnGlobalLayoutListener(oldListener)
            }
        }

        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            val r = Rect()
            contentView.getWindowVisibleDisplayFrame(r)

            val screenHeight = contentView.rootView.height
            val keypadHeight = screenHeight - r.bottom

            // 判断键盘是否显示
            val keyboardMinHeight = dpToPx(KEYBOARD_MIN_HEIGHT_DP)
            if (keypadHeight > keyboardMinHeight) {
                val keyboardBottomChanged = keyboardVisibleBottom != r.bottom
                keyboardVisibleBottom = r.bottom

                // 键盘显示状态
                if (!isKeyboardVisible) {
                    isKeyboardVisible = true
                }
                // 直接确保当前输入框可见
                if (keyboardBottomChanged) {
                    scheduleFocusedInputScroll(KEYBOARD_SCROLL_DELAY)
                }
            } else {
                // 键盘隐藏
                if (isKeyboardVisible) {
                    // On hide, the state goes back to the sentinel, pending scrolls are cancelled,
                    // the base padding is restored and every field loses focus.
                    isKeyboardVisible = false
                    keyboardVisibleBottom = Int.MAX_VALUE
                    binding.nScrollview.removeCallbacks(keepFocusedInputVisibleAction)
                    binding.nScrollview.setPadding(
                        binding.nScrollview.paddingLeft,
                        binding.nScrollview.paddingTop,
                        binding.nScrollview.paddingRight,
                        scrollViewBaseBottomPadding
                    )
                    binding.placeView.visibility = View.GONE
                    clearAllEditTextsFocus()
                }
            }
        }

        keyboardLayoutListener = listener
        contentView.viewTreeObserver.addOnGlobalLayoutListener(listener)
    }

    /**
     * 清除所有EditText的焦点
     */
    private fun clearAllEditTextsFocus() {
        binding.edTaskTitleNew.clearFocus()
        binding.edServiceAmount.clearFocus()
        binding.etidContentNew.clearFocus()
        binding.editResumePhoneNew.clearFocus()
        binding.editPayMoney.clearFocus()

        // 清除RecyclerView中EditText的焦点
        val adapter = binding.recyclerView.bindingAdapter
        for (i in 0 until (adapter?.itemCount ?: 0)) {
            val viewHolder = binding.recyclerView.layoutManager?.findViewByPosition(i)
            viewHolder?.let { view ->
                // 如果有EditText，清除其焦点
                view.findViewById<EditText>(R.id.etid_content)?.clearFocus()
                view.findViewById<EditText>(R.id.ed_task_title_skill)?.clearFocus()
                view.findViewById<EditText>(R.id.ed_service_amount)?.clearFocus()
            }
        }
    }

    /**
     * 将dp转换为px
     */
    private fun dpToPx(dp: Int): Int {
        // Adding 0.5 rounds to the nearest pixel. Example: 16dp at density 2.75 gives 44 + 0.5 =
        // 44.5, which becomes 44.
        return (dp * resources.displayMetrics.density + 0.5f).toInt()
    }

    /**
     * The listener is attached to the activity decor view, which outlives this fragment's view. It
     * is removed here so it does not keep reading a destroyed binding.
     */
    override fun onDestroyView() {
        binding.nScrollview.removeCallbacks(keepFocusedInputVisibleAction)
        keyboardLayoutListener?.let { listener ->
            val viewTreeObserver = requireActivity().window.decorView.viewTreeObserver
            if (viewTreeObserver.isAlive) {
                viewTreeObserver.removeOnGlobalLayoutListener(listener)
            }
        }
        keyboardLayoutListener = null
        super.onDestroyView()
    }

    /** 选择技能类型 */
    private fun selectSkillType() {
        binding.ivArrow.rotation = 180f
        XPopup.Builder(requireActivity())
            .isDestroyOnDismiss(true)
            .offsetY(if (isNavigationBar(requireActivity())) -requireActivity().getNavigationBarHeight() else 0)
            .setPopupCallback(object : SimpleCallback() {
                override fun onDismiss(popupView: BasePopupView) {
                    binding.ivArrow.rotation = 0f
                }
            })
            .asCustom(
                BottomTaskTypeView(requireActivity()) {
                    binding.ivArrow.rotation = 0f
                    // 类型名只显示「|」之前的部分
                    binding.tvTaskTypeContent.text = it.typename.substringBefore("|").trim()
                    binding.skill?.skillType = it.id
                    if (it.id == 0){
                        binding.tvTaskLocationRed.visibility=View.GONE
                    }else{
                        binding.tvTaskLocationRed.visibility=View.VISIBLE
                    }
                }.setType(12, binding.tvTaskTypeContent.getText().toString())
            ).show()
    }

    /**
     * 支付验证
     */
    private fun payVerify() {
         // Both payment types take the same path here. The difference is applied later in
         // postCreate.
         when (pay_type) {
            1 -> {
                postPowertoken()
            }
            2 -> {
                postPowertoken()
            }
        }
    }

    /**
     * 获取支付令牌后创建订单
     * */
    private fun postPowertoken() {
        // Requests a one-time order token and trade number, then creates the order with them. A
        // failure ends the flow without any payment attempt.
        scopeNetLife {
            val data = Get<String>("pay") {
                param("businessType", "order_create")
            }.await()
            val orderToken = Json(data).str("token")
            val outTradeNo = Json(data).str("outTradeNo")
            postCreate(orderToken, outTradeNo)
        }.catch {
            handleError(it)
            notifyPublishFlowFinished()
        }
    }

    /**
     * 创建技能发布支付订单并发起支付
     */
    private fun postCreate(bustoken: String, outTradeNo: String) {
        // The trade number is stored before the request, so a later payment failure can still open
        // the pending-pay page for this order.
        orderNo = outTradeNo
        scopeNetLife {
            // totalAmount and serviceFeeDays both send publishDays. The two pay flags tell the
            // server which discount applies.
            val order = Post<OrderBeanModel>("pay/create") {
                json(
                    "idempotentToken" to bustoken,
                    "description" to binding.skill?.skillTitle,
                    "remark" to "技能发布支付",
                    "expire" to 15,
                    "totalAmount" to binding.skill?.publishDays,
                    "outTradeNo" to outTradeNo,
                    "usePrivilege" to is_vip_pay, // 享受钻石特权
                    "freePublish" to is_check_ptfee, // 免技能使用费
                    "businessType" to 30,
                    "serviceFeeDays" to binding.skill?.publishDays,
                    "businessId" to binding.skill?.uuid,
                    "payType" to pay_type
                )
            }.await()
            // When realPay is false, no payment screen is launched and the flow finishes as paid.
            // Otherwise pay_type and paySwitch together pick one of four launchers, and only the
            // "HJ_PAY" launchers report success through a callback here.
            if (order.realPay) {
                when (pay_type) {
                    1 -> if (order.paySwitch == "HJ_PAY") {
                        HjPayLauncher.launch(requireActivity(), viewLifecycleOwner, order.hjResult.path, outTradeNo) {
                            toast("支付成功")
                            notifyPublishFlowFinished()
                            requireActivity().finish()
                        }
                    } else {
                        playOrderAliPay(order.result)
                    }
                    2 -> if (order.paySwitch == "HJ_PAY") {
                        HjWeChatMiniProgramPayLauncher.launch(requireActivity(), viewLifecycleOwner, order.hjResult, outTradeNo) {
                            toast("支付成功")
                            notifyPublishFlowFinished()
                            requireActivity().finish()
                        }
                    } else {
                        WXPayUtils.pay(order)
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
     * 输入支付密码，"finish" 表示关闭页面
     */
    private fun passWordVerify(orderNo: String, model: TaskAmountModel) {
        // The popup returns either the entered password or "finish". "finish" closes the page, and
        // any other value starts the balance payment with it.
        XPopup.Builder(requireActivity())
            .isDestroyOnDismiss(true)
            .offsetY(if (isNavigationBar(requireActivity())) -requireActivity().getNavigationBarHeight() else 0)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .enableDrag(false)
            .asCustom(
                PasswordKeyboardPopup(requireActivity()) { result ->
                    if (result != "finish") {
                        postBalancePay(orderNo, model, result)
                    } else {
                        activity?.finish()
                    }
                }.setPayMoney("", model.uuid, orderNo, true)
            ).show()
    }

    /**
     * 余额支付
     */
    private fun postBalancePay(orderNo: String, model: TaskAmountModel, password: String) {
        // Success and failure both end the flow and close the activity. A failure also shows the
        // error first.
        scopeNetLife {
            Post<String>("pay/balance") {
                json(
                    "uuid" to model.uuid,
                    "outTradeNo" to orderNo,
                    "password" to password
                )
            }.await()
            toast("支付成功")
            notifyPublishFlowFinished()
            requireActivity().finish()
        }.catch {
            handleError(it)
            notifyPublishFlowFinished()
            activity?.finish()
        }
    }

    /**
     * 支付宝支付
     */
    private fun playOrderAliPay(payInfo: String) {
        // payV2 blocks until payment ends, so it runs on a new thread. The result map is handed to
        // mHandler with what = 1 and handled on the main thread.
        Thread {
            // 构造PayTask 对象
            val alipay = PayTask(requireActivity())
            // 调用支付接口，获取支付结果
            val result = alipay.payV2(payInfo, true)
            val msg = Message()
            msg.what = 1
            msg.obj = result
            mHandler.sendMessage(msg)
        }.start()
    }

    /** 通知关闭发布类型弹窗 */
    fun notifyPublishFlowFinished() {
        // Broadcasts a tag so whatever shows the publish-type popup can close it. It is sent on
        // every exit path of this flow, both success and failure.
        sendTag("close_publish_type_pop")
    }

    /** 支付失败时跳转待支付详情 */
    fun payErrorGoPendingPay() {
        // Opens the pending-pay details for the current skill uuid and order number. Nothing
        // happens when no order was created.
        if (orderNo.isNotEmpty()) {
            TheRouter.build("/task/skill_pending_pay_skilldetails")
                .withString("uuid", binding.skill?.uuid)
                .withString("orderNo", orderNo)
                .navigation()
        }
    }

    private fun selectAddress() {
        // After both location permissions are granted, the map picker opens with the event name
        // that initData listens for.
        showPermissions(
            mutableListOf(
                PermissionLists.getAccessFineLocationPermission(),
                PermissionLists.getAccessCoarseLocationPermission()
            )
        ) { isShow ->
            if (isShow) {
                TheRouter.build("/map/map_select")
                    .withString("event", "receive_add_task_skill_map_data_notice")
                    .navigation()
            }
        }
    }

    private fun selectSkillCatyType() {
        binding.ivArrowcatyNew.rotation = 180f
        // The picker lists categoryTypelist. The pick stores both the id and the name, so
        // setDataView can show the name again later.
        XPopup.Builder(requireActivity())
            .isDestroyOnDismiss(true)
            .offsetY(if (isNavigationBar(requireActivity())) -requireActivity().getNavigationBarHeight() else 0)
            .setPopupCallback(object : SimpleCallback() {
                override fun onDismiss(popupView: BasePopupView) {
                    binding.ivArrowcatyNew.rotation = 0f
                }
            })
            .asCustom(
                BottomTaskTypeView(requireActivity()) {
                    binding.ivArrowcatyNew.rotation = 0f
                    binding.tvTaskTypeContentcatyNew.text = it.typename
                    binding.skill?.categoryId = it.id
                    binding.skill?.categoryName = it.typename
                }.setType(10, binding.tvTaskTypeContentcatyNew.getText().toString(), categoryTypelist)
            ).show()
    }

}

/** 技能封面裁剪(1:1) */
class UploadSkillCoverCropEngine(private val owner: Activity) : CropFileEngine {
    /**
     * Also caps the result at 264x264 with quality 95. srcUri, destinationUri and fragment must be
     * non-null, or the !! throws.
     */
    override fun onStartCrop(fragment: Fragment?, srcUri: Uri?, destinationUri: Uri?, dataSource: ArrayList<String?>?, requestCode: Int) {
        val uCrop = UCrop.of(srcUri!!, destinationUri!!, dataSource)
        uCrop.withOptions(UCrop.Options().apply { setCompressionQuality(95) })
        uCrop.withAspectRatio(1f, 1f)
        uCrop.withMaxResultSize(264, 264)
        uCrop.start(owner, fragment!!, requestCode)
    }
}

/** 技能封面选择结果：封面是 fileType 2 的文件，只保留一个 */
class UploadSkillCoverCallback(private val owner: AddSkillFragment) : OnResultCallbackListener<LocalMedia> {
    /**
     * Uses only the first result and prefers the cropped path. It returns silently if nothing was
     * picked or no path resolves. Any earlier cover is removed, and the new one goes to index 0
     * with no fileUrl, so publishing uploads it first.
     */
    override fun onResult(result: ArrayList<LocalMedia>?) {
        val media = result?.firstOrNull() ?: return
        val pathUrl = UriToPathUtil.getPathFromUri(owner.requireActivity(), media.cutPath ?: "", media.path ?: "") ?: return
        owner.userFileStr = pathUrl
        BindingAdapter.setRectangleImageAndRadius(owner.binding.ivUserFile, pathUrl, 12)
        owner.allFileList.removeAll { it.fileType == 2 }
        owner.allFileList.add(0, FileList(fileTitle = media.fileName ?: "", fileType = 2, imagePath = pathUrl))
        owner.binding.tvDetelePhoto.visibility = View.VISIBLE
        owner.binding.ivUserFile.visibility = View.VISIBLE
    }

    override fun onCancel() = Unit
}
