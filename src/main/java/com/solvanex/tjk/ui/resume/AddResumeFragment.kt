/*
 * Runs a two-step form for publishing a resume. Step one collects personal details, profile photos
 * and an optional resume document; step two collects work and project experiences. initView picks
 * the model from an existing uuid, the intent extras or a stored draft, binds it to binding.skill,
 * and setDataView rebuilds allFileList and the lists from it. Publishing validates the form, asks
 * for confirmation, uploads local files through an event round trip, then posts to
 * tjk/resume/publish, while saveTaskDraft stores the model as JSON in AppConfig. A decor-view
 * layout listener pads the content and scrolls the focused EditText above the keyboard, and a
 * main-looper Handler receives payment results from a background thread.
 */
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
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.view.ViewGroup
import com.drake.channel.receiveEvent
import com.drake.channel.receiveTag
import com.drake.channel.sendTag
import com.drake.spannable.movement.ClickableMovementMethod
import com.drake.spannable.setSpan
import com.drake.spannable.span.HighlightSpan
import com.drake.statusbar.isNavigationBar
import com.drake.statusbar.navigationBarHeight
import com.solvanex.model.config.GlobalConfig
import com.solvanex.open.BottomTaskTypeView
import com.solvanex.open.CustomBubbleAttachPopup
import com.solvanex.open.map.MapModel
import com.solvanex.util.TUtils
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.interfaces.SimpleCallback
import com.therouter.TheRouter
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.statusbar.getNavigationBarHeight
import com.solvanex.common.ext.defaultJson
import com.solvanex.datastore.AppConfig
import com.solvanex.open.DialogTextViewCenter
import com.solvanex.tjk.ui.skill.TaskSkillConfigModel
import com.solvanex.tjk.ui.widget.BottomUserTimePopupView
import com.solvanex.tjk.ui.widget.BottomWorkTimePop
import kotlinx.serialization.decodeFromString
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.solvanex.common.ext.getFormattedAmount
import com.solvanex.tjk.databinding.ItemAddTaskPhotoBinding
import android.text.Editable
import android.text.TextWatcher
import androidx.core.view.isVisible
import com.drake.brv.utils.models
import com.solvanex.tjk.databinding.ItemAddResumeProjectBinding
import com.solvanex.tjk.databinding.ItemAddResumeProjectOneBinding
import com.solvanex.tjk.databinding.ItemAddResumeWorkBinding
import com.solvanex.tjk.databinding.ItemAddResumeWorkOneBinding
import com.solvanex.tjk.ui.task.TaskTagModel
import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import androidx.fragment.app.Fragment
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
import com.yalantis.ucrop.UCrop
import java.util.Locale
import com.blankj.utilcode.util.RegexUtils
import com.drake.channel.sendEvent
import com.solvanex.common.ext.allowChineseEnglishNumberDash
import com.solvanex.common.ext.getDefaultJson
import com.solvanex.common.util.ChineseEnglishNumberDashFilter
import com.solvanex.open.TaskReleaseAskPopup
import com.solvanex.open.UploadFileList
import com.solvanex.open.util.ClickUtils
import com.solvanex.tjk.dialog.DialogManager
import com.alipay.sdk.app.PayTask
import com.drake.net.Get
import com.solvanex.common.ext.gson
import com.solvanex.model.enhance.Json
import com.solvanex.open.PasswordKeyboardPopup
import com.solvanex.open.ext.showPermissions
import com.solvanex.tjk.ui.task.TaskAmountModel
import com.solvanex.tjk.ui.widget.BottomPaymentPopView
import java.util.Date
import android.graphics.Rect
import android.widget.EditText
import com.drake.brv.utils.bindingAdapter
import com.solvanex.open.BottomPickviewTimePopupView

// Two-step form for adding a resume.
class AddResumeFragment : BaseFragment<FragmentAddResumeBinding>(R.layout.fragment_add_resume),
    View.OnClickListener {

    /**
     * fileType values stored on FileList entries in allFileList: 0 marks a profile photo and 1 the
     * single resume document. The photo grid, file card, upload request and publish payload all
     * filter by these values.
     */
    companion object {
        private const val FILE_TYPE_PROFILE = 0
        private const val FILE_TYPE_RESUME = 1
        /**
         * Debounce delay for scheduleKeyboardAdjustment, so several layout passes within 120 ms
         * lead to only one padding and scroll update.
         */
        private const val KEYBOARD_ADJUST_DELAY_MS = 120L
        private const val MAX_PROFILE_COUNT = 6
        /**
         * Upper bound on profile photos: setDataView copies in at most this many,
         * selectProfileImages limits the picker to the remainder, and both counters show n/6.
         */
        private const val MAX_PROFILE_IMAGE_COUNT = 6
    }

    /**
     * Chooses the success path in postSaveSubmit and postSaveFile: true means a draft save and
     * false a publish. submitSkill resets it to false before validating.
     */
    private var isDraft = false
    private var isKeyboardVisible = false
    /**
     * Set when the user resumes the stored draft in checkDraft; after a successful publish or
     * save, postSaveSubmit then empties the stored draft data.
     */
    private var isShowDraftEdit = false
    /**
     * Pending adjustment posted on nScrollview, kept so cancelKeyboardAdjustment can remove it
     * before posting a newer one, when the keyboard hides, or in onDestroyView.
     */
    private var keyboardAdjustRunnable: Runnable? = null
    /**
     * Last measured keyboard height in pixels. It stays 0 until the layout listener first detects
     * a keyboard, and while it is 0 scrollToFocusedView does not scroll.
     */
    private var keyboardHeight = 0
    /**
     * Listener and the decor view it was added to, both kept so onDestroyView can detach it from
     * that same observer.
     */
    private var keyboardLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    private var keyboardObserverView: View? = null

    /**
     * Resume passed in the activity extras under DataModel; replaced by an empty ResumeAddModel
     * when absent. initView and checkDraft read its status to tell a stored draft apart.
     */
    private var model: ResumeAddModel? = null
    /**
     * Created as a property initializer, so it exists from construction with this fragment as its
     * host; openFile uses it to pick documents.
     */
    private val filePicker = FilePicker.getInstance(this)
    /**
     * Id of an existing resume, read from the intent extra resuemuuid. When non-empty,
     * getSkillData loads the detail, the draft buttons are hidden and checkDraft returns early.
     */
    private var uuid: String = ""

    /**
     * Either 1 or 2 and changed only by showStep; the back button and the submit button branch on
     * it.
     */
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

    /**
     * Trade number returned by the pay token request, stored by postCreate.
     */
    private var orderNo = ""

    /**
     * Index into feeConfigList chosen in the payment popup; passWordVerify adds that fee to the
     * amount unless isVipPay is set.
     */
    internal var indexFee = 0

    internal var isVipPay = false

    /**
     * Floor in pixels for the keyboard detection threshold, used when a third of the root view
     * height is smaller.
     */
    private val KEYBOARD_MIN_HEIGHT = 100

    /**
     * Main-looper handler that receives the payment result posted by the background thread in
     * playOrderAliPay, so the toast and the finish run on the UI thread.
     */
    internal val mHandler: Handler
    /**
     * Fee text from tjk/app/publish/prepare. It stays empty until the getSkillConfig request
     * completes and is shown in the release confirmation popup.
     */
    private var feeStr = ""
    /**
     * Lists behind the two step-two RecyclerViews. They can be the very lists held by
     * binding.skill (see setupSkillServiceRecyclerView and the add helpers), and addSkillService
     * and addWorkService cap each at five items.
     */
    private var projectExperiencelist = mutableListOf<ProjectExperienceDTO>()
    private var workExperiencelist = mutableListOf<WorkExperienceDTO>()
    /**
     * Holds every attachment in one list: profile photos (type 0, at most six) and at most one
     * resume document (type 1). An entry with an empty fileUrl and a non-empty imagePath is local;
     * postSkillSubmit uploads it and setupUploadListener fills in its fileUrl.
     */
    internal val allFileList = mutableListOf<FileList>()
    /**
     * Picker media kept alongside the photos. Deleting a photo removes every media item whose
     * realPath or path equals its imagePath, and a successful upload clears the list.
     */
    internal val selectedMediaList = ArrayList<LocalMedia>()
    /**
     * Copy of the avatar value last written by syncProfileImagesToModel.
     */
    private var userFileStr = ""
    /**
     * Created once together with the fragment. The date pickers compare a chosen end date with its
     * year and month to decide whether to show 至今.
     */
    private val currentCalendar: Calendar = Calendar.getInstance()

    /**
     * Blocking loading popup for publishing: touching outside and pressing back do not close it.
     * Every path after show() in postSkillSubmit therefore has to dismiss it: upload failure,
     * publish success or publish error. It is built lazily because requireActivity() is not
     * available at construction.
     */
    private val dialogManager: LoadingPopupView by lazy {
        XPopup.Builder(requireActivity())
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asLoading("正在发布...")
    }

    /**
     * Sets up mHandler in the constructor. Only what equal to 1 (SDK_PAY_FLAG) is handled, and
     * playOrderAliPay sends exactly that value with the result map as obj.
     */
    init {
        val SDK_PAY_FLAG = 1
        //处理支付结果回调
        mHandler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                when (msg.what) {
                    SDK_PAY_FLAG -> {
                        // obj is the map returned by payV2 on the payment thread; PayResult wraps
                        // it so the status string can be read.
                        val payResult: PayResult = PayResult(msg.obj as MutableMap<String, String>)
                        val resultStatus: String? = payResult.getResultStatus()
                        LogCat.d("支付结果: $resultStatus")
                        // Only a status equal to the string 9000 takes the success branch; any
                        // other value, null included, goes to the failure branch. Both branches
                        // finish the activity 500 ms later through this handler, so the toast
                        // stays visible.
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

    /**
     * Resolves which model to edit, binds it, wires listeners and keyboard handling, requests the
     * fee config and shows step 1. For an existing uuid the data arrives later from getSkillData,
     * so binding.skill is first set only when that request returns.
     */
    override fun initView() {
        binding.click = this
        // Any drag on the scroll view hides the keyboard. Returning false leaves the event to the
        // scroll view, so scrolling still works.
        binding.nScrollview.setOnTouchListener { v, event ->
            //手指移动的时候就隐藏键盘
            if (event.actionMasked == MotionEvent.ACTION_MOVE) {
                hideSoftInput()
            }
            false
        }

        // Header height is 142 dp plus the status bar inset. Example: at density 3 that is 426 px,
        // and with an 80 px inset the header becomes 506 px with 80 px top padding. Both values
        // are written only when they differ, so repeated inset dispatches do not request a new
        // layout each time.
        val headerContentHeightPx = (resources.displayMetrics.density * 142).toInt()
        ViewCompat.setOnApplyWindowInsetsListener(binding.clView) { _, insets ->
            val statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())
            val expectedPaddingTop = statusBarInsets.top
            val expectedHeaderHeight = headerContentHeightPx + expectedPaddingTop
            if (binding.clPublishHeader.paddingTop != expectedPaddingTop) {
                binding.clPublishHeader.updatePadding(top = expectedPaddingTop)
            }
            if (binding.clPublishHeader.layoutParams.height != expectedHeaderHeight) {
                val params = binding.clPublishHeader.layoutParams
                params.height = expectedHeaderHeight
                binding.clPublishHeader.layoutParams = params
            }
            insets
        }

        // The extra key is read exactly as resuemuuid; if it is not found, uuid stays empty and
        // the form opens as new.
        uuid = activity?.intent?.getStringExtra("resuemuuid") ?: ""
        model = activity?.intent?.extras?.getSerializable("DataModel") as? ResumeAddModel
        // 初始化 skill 数据
        if (model == null) {
            model = ResumeAddModel()
        }
        // Editing an existing resume: the detail request fills the form and both draft buttons are
        // hidden. checkDraft also returns early for a non-empty uuid.
        if (uuid.isNotEmpty()) {
            getSkillData()
            binding.tvSaveDraft.visibility=View.GONE
            binding.ivSaveDraft.visibility=View.GONE
        } else {
            // Status 10000 is the value saveTaskDraft writes, so a model with it is a stored
            // draft, and its draft buttons are hidden too. In both branches a birthDate without a
            // dot is taken as epoch millis text and reformatted to yyyy.MM. The binding receives
            // copy() of the model, not the instance from the extras.
            if (model?.status==10000){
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

        // Builds the 预计3分钟完成 line with only the 3分钟 part in the accent color.
        SpanUtils.with(binding.tvPublishDuration)
            .append("预计").append("3分钟").setForegroundColor( ContextCompat.getColor(requireContext(),com.solvanex.theme.R.color.color1_0096F3))
            .append("完成").create()
        // 其他初始化代码
        setupListeners()
        setupTextWatcher()
        setupKeyboardListener()
        getSkillConfig()
        showStep(1) // 默认显示步骤1

        // The draft prompt appears only on tab 0 of SkillReleaseCombinedActivity, and always under
        // any other host activity; checkDraft itself guards against running twice.
        if (activity is SkillReleaseCombinedActivity) {
            if ((activity as SkillReleaseCombinedActivity).tabIndex == 0) {
                checkDraft()
            }
        } else {
            checkDraft()
        }
    }

    /**
     * Set by checkDraft before it builds its dialog, so the prompt appears at most once per
     * fragment instance.
     */
    private var hasCheckedDraft = false

    /**
     * Inflates a new binding without a parent; container is ignored.
     */
    fun getViewBinding(container: ViewGroup?): FragmentAddResumeBinding? =
        FragmentAddResumeBinding.inflate(layoutInflater)

    /**
     * Registers the channel receivers that other screens answer on: the map picker, the job
     * intention picker, payment failure, user info refresh and the upload result (through
     * setupUploadListener). postSkillSubmit depends on the upload receiver being in place before
     * it sends a request.
     */
    override fun initData() {
        // Result of selectAddress: the map screen posts a MapModel under this tag, and its
        // address, region parts and coordinates are copied into binding.skill. validateForm later
        // requires a non-blank city.
        receiveEvent<MapModel>("receive_add_resume_map_data_notice") {
            binding.tvAddressLocation.text = "${it.address}"
            binding.skill?.province = it.provinceName
            binding.skill?.city = it.cityName
            binding.skill?.street = it.streetName
            binding.skill?.fullAddress = it.address
            binding.skill?.longitude = it.longitude
            binding.skill?.latitude = it.latitude
        }

        // Closes the publish type popup and this activity.
        receiveTag("refresh_userinfo_data") {
            sendTag("close_publish_type_pop")
            requireActivity().finish()
        }

        // Keeps only one intention: the list is cleared before the chosen string is added, and
        // jobIntention holds the same value for validation and for the draft summary lines.
        receiveEvent<String>("selected_job_intention") {
            binding.tvJobWork.text = it
            binding.skill?.jobIntentionList?.clear()
            binding.skill?.jobIntentionList?.add(it)
            binding.skill?.jobIntention = it
        }

        // A failed payment also closes the publish type popup and this activity.
        receiveTag("wx_pay_fail") {
            payErrorGoPendingPay()
            sendTag("close_publish_type_pop")
            requireActivity().finish()
        }

        setupUploadListener()

        // ClickableMovementMethod lets the click handlers of the HighlightSpans below receive
        // taps.
        binding.tvRule.movementMethod = ClickableMovementMethod.getInstance()
        binding.tvRule.text = SpannableStringBuilder()
            .append("内容发布前，请认真查阅")
            .append(SpannableString("《社区规范守则》").setSpan(HighlightSpan(resources.getColor(com.solvanex.theme.R.color.color1_0096F3)) {
                // Each link opens the local webview route, with an agreement code appended to
                // GlobalConfig.H5_SERVER_IP and its own title.
                TheRouter.build("/browser/local_webview")
                    .withString("url", GlobalConfig.H5_SERVER_IP + "/agreement?code=community_norms_rule")
                    .withString("title", "社区规范守则")
                    .navigation()
            }))
            .append("和")
            .append(SpannableString("《平台收费规则》").setSpan(HighlightSpan(resources.getColor(com.solvanex.theme.R.color.color1_0096F3)) {
                TheRouter.build("/browser/local_webview")
                    .withString("url", GlobalConfig.H5_SERVER_IP + "/agreement?code=platform_charges_rule")
                    .withString("title", "平台收费规则")
                    .navigation()
            }))
            .append("合规发布内容")
    }

    // Appends the prompt on a new line unless it is already present; the text is capped at 500 chars
    private fun appendDescriptionPrompt(prompt: String) {
        val current = binding.etidContent.text?.toString().orEmpty()
        if (current.contains(prompt)) return
        // Example: the text abc and the prompt 适合： give abc\n适合：. If the field is blank, no
        // newline is added. take(500) cuts from the end, so a long text can lose part of the
        // prompt.
        val next = (current + (if (current.isBlank()) "" else "\n") + prompt).take(500)
        binding.etidContent.setText(next)
        // The cursor goes to the end so typing continues after the prompt.
        binding.etidContent.setSelection(next.length)
    }

    /**
     * Single click handler, set on the layout through binding.click, that branches on the view id.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            // Back on step 2 returns to step 1 and keeps the entered data; only on step 1 does it
            // close the activity.
            com.solvanex.tjk.R.id.iv_back -> {
                if (currentStep == 2) {
                    showStep(1)
                } else {
                    requireActivity().finish()
                }
            }

            com.solvanex.tjk.R.id.tv_send_resume_test -> {

            }

            com.solvanex.tjk.R.id.tv_profile_upload -> {
                selectProfileImages()
            }

            com.solvanex.tjk.R.id.tv_description_prompt_strength -> {
                appendDescriptionPrompt("我擅长的：")
            }

            com.solvanex.tjk.R.id.tv_description_prompt_suitable -> {
                appendDescriptionPrompt("适合：")
            }

            com.solvanex.tjk.R.id.tv_description_prompt_duration -> {
                appendDescriptionPrompt("服务时长：")
            }

            com.solvanex.tjk.R.id.ll_resume_gender -> {
                // The arrow points up while the popup is open; both the selection callback and
                // onDismiss turn it back. The selected item's id goes to gender, its typename to
                // genderStr and to the label.
                binding.ivArrowGender.rotation = 180f
                XPopup.Builder(requireActivity())
                    .isDestroyOnDismiss(true)
                    .offsetY(
                        if (requireActivity().isNavigationBar) {
                            -requireActivity().navigationBarHeight
                        } else
                            0
                    )
                    .setPopupCallback(object : SimpleCallback() {
                        override fun onDismiss(popupView: BasePopupView?) {
                            binding.ivArrowGender.rotation = 0f
                        }
                    })
                    .asCustom(
                        BottomTaskTypeView(requireActivity()) {
                            binding.ivArrowGender.rotation = 0f
                            binding.skill?.gender = it.id
                            binding.skill?.genderStr = it.typename
                            binding.tvResumeGender.text = it.typename
                        }.setType(
                            8,
                            binding.tvResumeGender.text.toString()
                        )
                    ).show()
            }

            com.solvanex.tjk.R.id.tv_add_work -> {
                addWorkService()
            }

            com.solvanex.tjk.R.id.tv_add_skill_service -> {
                addSkillService()
            }

            com.solvanex.tjk.R.id.tv_address_location, com.solvanex.tjk.R.id.iv_task_address -> {
                selectAddress()
            }

            com.solvanex.tjk.R.id.ll_job_type -> {
                TheRouter.build("/resume/job_intention")
                    .withString("eventMsg", "selected_job_intention")
                    .navigation()
            }

            com.solvanex.tjk.R.id.ll_work_money -> {
                getWorkTimePop(3)
            }

            com.solvanex.tjk.R.id.cl_add_file -> {
                openFile()
            }

            com.solvanex.tjk.R.id.tv_look_file -> {
                // The resume entry is found by type, because allFileList also holds the photos.
                val resumeFiles = allFileList.filter { it.fileType == FILE_TYPE_RESUME }
                TUtils.startActivityForFile(
                    requireActivity(),
                    resumeFiles[0].imagePath,
                    false
                )
            }

            com.solvanex.tjk.R.id.tv_detele_file -> {
                // Removes every resume entry, so postSaveSubmit then finds no resume file to send.
                allFileList.removeAll {
                    it.fileType == FILE_TYPE_RESUME
                }
                binding.clFile.visibility = View.GONE
            }

            // Both draft controls save at once through saveTaskDraft, without asking first.
            com.solvanex.tjk.R.id.tv_save_draft, com.solvanex.tjk.R.id.iv_save_draft -> {
                saveTaskDraft()
            }

            com.solvanex.tjk.R.id.tv_previous -> {
                showStep(1)
            }

            // Step 1 runs the basic checks before moving on; step 2 runs the full publish checks
            // in submitSkill.
            com.solvanex.tjk.R.id.tv_submit -> {
                if (currentStep == 1) {
                    if (validateBasicForm()) {
                        showStep(2)
                    }
                } else {
                    submitSkill()
                }
            }

            com.solvanex.tjk.R.id.tv_preview, com.solvanex.tjk.R.id.iv_preview -> {
                previewSkill()
            }

            // Shows a tip bubble above clAddResume without a shadow; isTouchThrough lets taps
            // reach the page underneath.
            com.solvanex.tjk.R.id.cl_add_resume -> {
                val tip =
                    "活动期间，每月1次（时效30天）免费发布简历，\n到期自动下架"
                val pop =
                    XPopup.Builder(requireActivity())
                        .isTouchThrough(true)
                        .isDestroyOnDismiss(true)
                        .atView(binding.clAddResume)
                        .popupPosition(PopupPosition.Top)
                        .hasShadowBg(false)
                pop
                    .asCustom(
                        CustomBubbleAttachPopup(requireActivity())
                            .setContent(tip)
                    )
                    .show()
            }
        }
    }

    /**
     * 出生日期时间选择
     */
    fun getBirthData() {
        // birthDate is stored as millis text for the chosen month, while the label shows yyyy.MM.
        // Code that later reads birthDate tells the two forms apart by checking for the dot.
        XPopup.Builder(requireActivity())
            .offsetY(if (requireActivity().isNavigationBar()) -getNavigationBarHeight(requireActivity()) else 0)
            .isDestroyOnDismiss(true)
            .asCustom(
                BottomUserTimePopupView(requireActivity(), false) { selectTime ->
                    binding.skill?.birthDate =
                        TimeUtils.string2Millis(selectTime, "yyyy.MM").toString()
                    binding.tvBirthDataCheck.setText(selectTime)
                    // The age is the difference in years, minus one when the current month is
                    // earlier than the birth month. Example: born in month 8 of a year 30 years
                    // back, with the current month 3, gives 30 - 1 = 29; in the birth month itself
                    // the full 30 is kept.
                    var time = Calendar.getInstance()
                    time.timeInMillis = TimeUtils.string2Millis(selectTime, "yyyy.MM")
                    var calendar = Calendar.getInstance()
                    var year = calendar.get(Calendar.YEAR) - time.get(Calendar.YEAR)
                    if (calendar.get(Calendar.MONTH) < time.get(Calendar.MONTH)) {
                        year--
                    }
                    binding.skill?.age = year
                }
            ).show()
    }

    /**
     * 上传经历（相关工作年限）
     */
    fun setWorkTime() {
        // Opens the shared option popup and writes the chosen work-year id and text into
        // binding.skill and the label. The first setType argument is passed as written.
        binding.ivArrow.rotation = 0f
        XPopup.Builder(requireActivity())
            .isDestroyOnDismiss(true)
            .offsetY(if (requireActivity().isNavigationBar()) -getNavigationBarHeight(requireActivity()) else 0)
            .setPopupCallback(object : SimpleCallback() {
                override fun onDismiss(popupView: BasePopupView?) {
                    binding.ivArrow.rotation = 0f
                }
            })
            .asCustom(
                BottomTaskTypeView(requireActivity(), block = {
                    binding.ivArrow.rotation = 0f
                    binding.tvTaskTypeContent.text = it.typename
                    binding.skill?.workYears = it.id
                    binding.skill?.workYearsDesc = it.typename
                }).setType(31, binding.tvPayContentSkill.text.toString())
            ).show()
    }

    /**
     * 学位信息
     */
    fun selectResumeEduType() {
        // Same popup as setWorkTime, but it writes education and educationDesc, the fields
        // setupResumeOptionLists also reads to mark the selected chip.
        binding.ivArrowcaty.rotation = 180f
        XPopup.Builder(requireActivity())
            .isDestroyOnDismiss(true)
            .offsetY(if (requireActivity().isNavigationBar()) -getNavigationBarHeight(requireActivity()) else 0)
            .setPopupCallback(object : SimpleCallback() {
                override fun onDismiss(popupView: BasePopupView?) {
                    binding.ivArrowcaty.rotation = 0f
                }
            })
            .asCustom(
                BottomTaskTypeView(requireActivity(), block = {
                    binding.ivArrowcaty.rotation = 0f
                    binding.tvTaskTypeContentcaty.text = it.typename
                    binding.skill?.education = it.id
                    binding.skill?.educationDesc = it.typename
                }).setType(30, binding.tvPayContentSkill.text.toString())
            ).show()
    }

    /**
     * 期望薪资
     */
    fun getWorkTimePop(type: Int) {
        // Both arrows point up while the salary picker is open, and onDismiss turns them back.
        binding.ivYearArrow.rotation = 180f
        binding.ivSalaryMaxArrow.rotation = 180f
        XPopup.Builder(requireActivity())
            .offsetY(if (requireActivity().isNavigationBar()) -getNavigationBarHeight(requireActivity()) else 0)
            .isDestroyOnDismiss(true)
            .setPopupCallback(object : SimpleCallback() {
                override fun onDismiss(popupView: BasePopupView?) {
                    binding.ivYearArrow.rotation = 0f
                    binding.ivSalaryMaxArrow.rotation = 0f
                }
            })
            .asCustom(
                BottomWorkTimePop(requireActivity(), type) { minRuntime, maxRuntime, dialogViewPosition ->
                    binding.ivYearArrow.rotation = 0f
                    // The maximum must stay above the minimum
                    var max = maxRuntime
                    // The picker returns indexes, and each becomes (index + 1) thousand. Example:
                    // min 2 and max 1 force max to 3, giving 3000 and 4000, the text 3K-4K and the
                    // labels 3K and 4K. An equal pair, say 4 and 4, becomes 5K-6K.
                    if (max <= minRuntime)max = minRuntime + 1
                    binding.skill?.apply {
                        expectedSalaryMin = (minRuntime + 1) * 1000.toDouble()
                        expectedSalaryMax = (max + 1) * 1000.toDouble()
                        expectedSalaryDesc = "${minRuntime + 1}K-${max + 1}K"
                    }
                    binding.tvSalaryMin.text = "${minRuntime + 1}K"
                    binding.tvSalaryMax.text = "${max + 1}K"
                    binding.ivSalaryMaxArrow.rotation = 0f
                }
            ).show()
    }

    /**
     * Removes every pending message and the delayed finish that handleMessage posted, so none of
     * them runs after the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        mHandler.removeCallbacksAndMessages(null)
    }

    /**
     * 技能详情
     */
    private fun getSkillData() {
        if (uuid.isEmpty()) {
            return
        }

        // scopeNetLife ties the request to the fragment's lifecycle. The returned model becomes
        // binding.skill directly, without a copy, after a birthDate given in millis has been
        // reformatted to yyyy.MM.
        scopeNetLife {
            val skillData = Post<ResumeAddModel>("tjk/resume/detail") {
                json(
                    "uuid" to uuid
                )
            }.await()
            //如果出生日期不含有特殊字符,则说明出生日期可能是时间戳,需要进行格式化
            if (skillData.birthDate.isNotEmpty() && !skillData.birthDate.contains(".") == true) {
                skillData.birthDate =
                    TimeUtils.millis2String(skillData.birthDate.toLongFixed(), "yyyy.MM")
            }
            binding.skill = skillData
            setDataView()
            LogCat.d("技能数据: $skillData")
        }

    }

    private fun getSkillConfig() {
        scopeNetLife {
            // Only feeStr is taken from the prepare response; bizType 1 is sent as written.
            val config = Post<TaskSkillConfigModel>("tjk/app/publish/prepare") {
                json(
                    "bizType" to 1
                )
            }.await()
            feeStr = config.feeStr
        }
    }

    fun checkDraft() {
        LogCat.d("UUID===$uuid")
        // Skipped after the first run, when editing a published resume (non-empty uuid), and when
        // the passed model is itself a draft (status 10000).
        if (hasCheckedDraft || uuid.isNotEmpty() || model?.status == 10000) {
            return
        }
        // When the fragment has no activity, nothing happens and hasCheckedDraft stays false, so a
        // later call can try again.
        val c = activity ?: return
        //获取草稿箱数据
        hasCheckedDraft = true
        // Holds a JSON list of ResumeAddModel written by saveTaskDraft; only its first element is
        // offered for editing.
        var checkData = AppConfig.createResumeDraftData
        if (checkData.isNotEmpty()) {
            var draftCacheList =
                defaultJson.decodeFromString<List<ResumeAddModel>>(checkData)
            if (draftCacheList.isNotEmpty()) {
                XPopup.Builder(c)
                    .asCustom(
                        DialogTextViewCenter(
                            c, "温馨提示",
                            "发现草稿数据，是否继续编辑？",
                            "继续编辑", null, {
                                // This callback starts from an empty model and leaves the stored
                                // draft as it is.
                                binding.skill = ResumeAddModel()
                                setDataView()
                            }, {
                                // This callback loads the draft, sets isShowDraftEdit so a later
                                // publish or save removes it from storage, and hides the draft
                                // buttons.
                                isShowDraftEdit = true
                                // The stored birthDate may be millis text: a value without a dot
                                // is reformatted to yyyy.MM before binding, and the binding gets a
                                // copy of the decoded entry.
                                if (draftCacheList[0]?.birthDate != null && draftCacheList[0]?.birthDate?.isNotEmpty() == true
                                    && !draftCacheList[0]?.birthDate?.toString()?.contains(".")!!
                                ) {
                                    //需要转换
                                    draftCacheList[0]?.birthDate = TimeUtils.millis2String(
                                        draftCacheList[0]?.birthDate?.toLongFixed() ?: 0L,
                                        "yyyy.MM"
                                    )
                                }
                                binding.skill = draftCacheList[0]?.copy()
                                binding.ivSaveDraft.visibility = View.GONE
                                binding.tvSaveDraft.visibility = View.GONE
                                setDataView()
                            }
                        )
                    ).show()
            }
        }
    }

    /**
     * Rebuilds all derived state from binding.skill: photo and resume entries in allFileList, the
     * age and salary fields, the option chips, the photo grid, the tags and the experience lists.
     * It runs after each assignment of binding.skill, so it first removes earlier photo entries
     * instead of appending duplicates.
     */
    private fun setDataView() {
        binding.skill?.let { skill ->
            if (skill.status == 10000) {
                // A model with status 10000 has its avatar and photos cleared, matching what
                // saveTaskDraft stores, since drafts carry no images.
                skill.avatar = ""
                skill.profileList.clear()
            }
            // An empty profileList falls back to the avatar as a single photo entry; with neither,
            // the list stays empty.
            val profileList =
                skill.profileList.ifEmpty {
                    if (skill.avatar.isNotEmpty()) mutableListOf(
                        FileList(
                            fileTitle = "profile",
                            fileType = FILE_TYPE_PROFILE,
                            fileUrl = skill.avatar
                        )
                    ) else arrayListOf()
                }
            skill.profileList = profileList

            // Photo entries and entries of type 2 are removed before re-adding, so repeated calls
            // do not duplicate them; the resume entry is kept.
            allFileList.removeAll { it.fileType == FILE_TYPE_PROFILE || it.fileType == 2 }
            // At most six photos are copied in, each forced to fileType 0.
            profileList.take(MAX_PROFILE_IMAGE_COUNT).forEach {
                allFileList.add(it.copy(fileType = FILE_TYPE_PROFILE))
            }

            val resumeFile = skill.resumeFile
            // The server's resume file is added only when no resume entry exists yet, so a file
            // already picked locally is not replaced.
            if (!resumeFile.isNullOrEmpty() && allFileList.none { it.fileType == FILE_TYPE_RESUME }) {
                allFileList.add(
                    FileList(skill.resumeFileName, FILE_TYPE_RESUME, resumeFile, "")
                )
                binding.clFile.visibility = View.VISIBLE
                binding.tvFileName.text = skill.resumeFileName
            }

            // An age of 0 or below shows an empty field instead of 0.
            binding.etResumeAge.setText(
                skill.age.takeIf { it > 0 }?.toString().orEmpty()
            )
            binding.tvSalaryMin.text = formatExpectedSalary(skill.expectedSalaryMin)
            binding.tvSalaryMax.text = formatExpectedSalary(skill.expectedSalaryMax)
        }

        setupResumeOptionLists()
        setupProfileImageRecyclerView()
        setupTagRecyclerView()
        setupSkillServiceRecyclerView()
    }

    /**
     * Non-positive salaries show nothing, and the negated comparison also sends NaN to this
     * branch. Example: 8000.0 becomes 8.0, which getFormattedAmount formats before K is appended.
     */
    private fun formatExpectedSalary(salary: Double): String {
        if (!(salary > 0.0)) {
            return ""
        }
        val kValue = salary / 1000.0
        return kValue.getFormattedAmount() + "K"
    }

    private fun setupResumeOptionLists() {
        // ischeck is 1 only for the option whose id equals the model's education, so with
        // education 0 no chip is marked.
        educationOptions.forEach {
            it.ischeck = if (it.id == binding.skill?.education) 1 else 0
        }
        binding.rvEducation.layoutManager = FlexboxLayoutManager(requireContext()).apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
        }
        binding.rvEducation.setup {
            addType<TaskTypeModel>(R.layout.item_resume_single_option)
            // A tapped chip becomes the only checked option and its id and text go to the model;
            // notifyDataSetChanged redraws every chip, because the previous selection changes too.
            onClick(R.id.tv_option) {
                val item = getModel<TaskTypeModel>()
                educationOptions.forEach { it.ischeck = if (it.id == item.id) 1 else 0 }
                binding.skill?.education = item.id
                binding.skill?.educationDesc = item.typename
                notifyDataSetChanged()
            }
        }.setModels(educationOptions)

        // The work-year options go up to id 5 only, so a model value of 6 is shown as 5 and
        // rewritten to 5 with the text 5年以上.
        val workYears = if (binding.skill?.workYears == 6) 5 else binding.skill?.workYears
        if (binding.skill?.workYears == 6) {
            binding.skill?.workYears = 5
            binding.skill?.workYearsDesc = "5年以上"
        }
        workYearOptions.forEach {
            it.ischeck = if (it.id == workYears) 1 else 0
        }
        // Horizontal single-choice row that uses the same selection pattern as education.
        binding.rvWorkYears.linear(RecyclerView.HORIZONTAL).setup {
            addType<TaskTypeModel>(R.layout.item_resume_single_option)
            onClick(R.id.tv_option) {
                val item = getModel<TaskTypeModel>()
                workYearOptions.forEach { it.ischeck = if (it.id == item.id) 1 else 0 }
                binding.skill?.workYears = item.id
                binding.skill?.workYearsDesc = item.typename
                notifyDataSetChanged()
            }
        }.setModels(workYearOptions)
    }

    /**
     * Four-column grid of photo entries; each bound item shows the shared counter 形象照count/6.
     */
    private fun setupProfileImageRecyclerView() {
        binding.rvProfileImages.grid(4).setup {
            addType<FileList>(R.layout.item_add_task_photo)
            onBind {
                val count = allFileList.count { it.fileType == FILE_TYPE_PROFILE }
                val binding = getBinding<ItemAddTaskPhotoBinding>()
                binding.tvImgNum.text = "形象照$count/$MAX_PROFILE_IMAGE_COUNT"
            }
            // Deleting a photo removes it from allFileList and from the adapter, drops picker
            // media with the same path, then refreshProfileImages updates the counter, the avatar
            // and profileList.
            onClick(R.id.tv_detele_photo) {
                val item = getModel<FileList>()
                allFileList.remove(item)
                binding.rvProfileImages.mutable.remove(item)
                val mediaIterator = selectedMediaList.iterator()
                while (mediaIterator.hasNext()) {
                    val media = mediaIterator.next()
                    if (media.realPath == item.imagePath || media.path == item.imagePath) {
                        mediaIterator.remove()
                    }
                }
                refreshProfileImages()
            }
        }
        refreshProfileImages()
    }

    /**
     * Rebinds the grid from the photo entries of allFileList, updates the hint counter and pushes
     * the list to the model. Photo changes end here so that avatar and profileList stay in step
     * with the grid.
     */
    internal fun refreshProfileImages() {
        val list = allFileList.filter { it.fileType == FILE_TYPE_PROFILE }.toMutableList()
        binding.rvProfileImages.setModels(list)
        binding.tvProfileHint.text = "上传形象照，提升投递曝光量 ${list.size}/$MAX_PROFILE_IMAGE_COUNT"
        syncProfileImagesToModel(list)
    }

    /** A cropped cover picked for the resume goes first among the profile images, as the avatar. */
    internal fun applySkillCoverResult(path: String) {
        allFileList.add(0, FileList(fileType = FILE_TYPE_PROFILE, imagePath = path))
        refreshProfileImages()
    }

    /**
     * Defaults to the current photo entries. The first photo becomes the avatar, using its fileUrl
     * or, before upload, its local imagePath; an empty list gives an empty avatar. The same list
     * is returned so postSaveSubmit can send it as profileList.
     */
    private fun syncProfileImagesToModel(
        profiles: MutableList<FileList> = allFileList.filter { it.fileType == FILE_TYPE_PROFILE }.toMutableList()
    ): List<FileList> {
        val avatarUrl = profiles.firstOrNull()?.let { it.fileUrl.ifEmpty { it.imagePath } } ?: ""
        binding.skill?.profileList = profiles
        binding.skill?.avatar = avatarUrl
        userFileStr = avatarUrl
        return profiles
    }

    /**
     * Toggles the two step containers and the indicator: the step-one badge is always active, and
     * the step-two badge only when step is 2.
     */
    private fun showStep(step: Int) {
        currentStep = step

        binding.llStepBasic.visibility = if (step == 1) View.VISIBLE else View.GONE
        binding.llStepExperience.visibility = if (step == 2) View.VISIBLE else View.GONE

        binding.tvStepOne.setBackgroundResource(R.drawable.bg_task_step_active)
        binding.tvStepOne.setTextColor(
            ContextCompat.getColor(requireContext(), com.solvanex.theme.R.color.colorWhite)
        )
        binding.tvStepOneLabel.setTextColor(
            ContextCompat.getColor(requireContext(), com.solvanex.theme.R.color.color1_333333)
        )
        binding.tvStepTwo.setBackgroundResource(
            if (step == 2) R.drawable.bg_task_step_active else R.drawable.bg_task_step_inactive
        )
        binding.tvStepTwo.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (step == 2) com.solvanex.theme.R.color.colorWhite else com.solvanex.theme.R.color.color1_999999
            )
        )
        binding.tvStepTwoLabel.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (step == 2) com.solvanex.theme.R.color.color1_333333 else com.solvanex.theme.R.color.color1_999999
            )
        )

        ////以下是第二步的内容
        binding.tvPrevious.visibility = if (step == 2) View.VISIBLE else View.GONE
        binding.ivPreview.visibility = if (step == 2) View.VISIBLE else View.GONE
        binding.tvPreview.visibility = if (step == 2) View.VISIBLE else View.GONE
        binding.tvSubmit.text = if (step == 1) "下一步" else "发布"

        (binding.tvSubmit.layoutParams as ConstraintLayout.LayoutParams).apply {
            // 清除原有的起始约束
            startToStart = ConstraintLayout.LayoutParams.UNSET
            // The submit button's start constraint moves: next to the preview button on step 1,
            // next to the previous button on step 2.
            startToEnd = if (step == 1) binding.tvPreview.id else binding.tvPrevious.id
            binding.tvSubmit.layoutParams = this
        }


        // The scroll to the top is posted so it runs after the visibility changes have been laid
        // out.
        binding.nScrollview.post {
            binding.nScrollview.scrollTo(0, 0)
        }
    }

    /**
     * Flexbox tag list: tapping an item of type 1 only redraws the list, and any other type opens
     * the add-tag dialog.
     */
    private fun setupTagRecyclerView() {
        binding.rvTag.layoutManager =  FlexboxLayoutManager(requireActivity())
        binding.rvTag.setup {
            addType<TaskTagModel>(R.layout.item_tag_task_view)
            R.id.cl_iemt.onClick {
                if (getModel<TaskTagModel>().type == 1) {
                    binding.rvTag.adapter?.notifyDataSetChanged()
                } else {
                    // 点击添加标签按钮
                    showAddTagDialog()
                }
            }
        }.models

    }

    /**
     * Project items use item_add_resume_project_one when indexItem is 0 and
     * item_add_resume_project otherwise; indexItem is set by the add helpers.
     */
    private fun setupSkillServiceRecyclerView() {
        binding.recyclerView.linear().setup {
            addType<ProjectExperienceDTO> {
                if (indexItem == 0) R.layout.item_add_resume_project_one else R.layout.item_add_resume_project
            }
            // Delete removes the model from the adapter's list and notifies the removal at the
            // row's layout position.
            R.id.iv_delete_item.onClick {
                LogCat.d("删除服务项前===: $model" + "skillServiceListSize=" + projectExperiencelist.size)
                var model = getModel<ProjectExperienceDTO>()
                binding.recyclerView.mutable.remove(model)
                LogCat.d("删除服务项后===: $model" + "skillServiceListSize=" + projectExperiencelist.size)
                binding.recyclerView.adapter?.notifyItemRemoved(layoutPosition)
            }
            // Tapping either the date icon or the date text opens the range picker for this row's
            // model and position.
            intArrayOf(R.id.iv_task_time, R.id.tv_task_type_content_skill).onClick {
                showServiceTypeDialog(getModel<ProjectExperienceDTO>(), layoutPosition)
            }
            onBind {
                if (itemViewType == R.layout.item_add_resume_project) {
                    val binding = getBinding<ItemAddResumeProjectBinding>()
                    val edContent = binding.content.etidContent
                    val dedTaskTitleSkill = binding.content.edTaskTitleSkill
                    val edServiceAmount = binding.content.edServiceAmount
                    val tvNum = binding.content.tvNum
                    // Delete is hidden for items created with isDelete true, which the add helpers
                    // set only on the first item of a fresh list.
                    binding.content.ivDeleteItem.isVisible = !(getModel<ProjectExperienceDTO>()).isDelete
                    // Each input gets the focus hook, so focusing a row field while the keyboard
                    // is open repeats the padding and scroll adjustment.
                    setupEditTextFocusListener(edContent,layoutPosition)
                    setupEditTextFocusListener(dedTaskTitleSkill,layoutPosition)
                    setupEditTextFocusListener(edServiceAmount,layoutPosition)
                    edContent.addTextChangedListener(object:TextWatcher {
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                        }
                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        }
                        override fun afterTextChanged(s: Editable?) {
                        }
                    })
                }else{
                    val binding = getBinding<ItemAddResumeProjectOneBinding>()
                    val edContent = binding.etidContent
                    val dedTaskTitleSkill = binding.edTaskTitleSkill
                    val edServiceAmount = binding.edServiceAmount
                    val tvNum = binding.tvNum
                    setupEditTextFocusListener(edContent,layoutPosition)
                    setupEditTextFocusListener(dedTaskTitleSkill,layoutPosition)
                    setupEditTextFocusListener(edServiceAmount,layoutPosition)
                    edContent.addTextChangedListener(object:TextWatcher{
                        override fun beforeTextChanged(
                            s: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int
                        ) {
                        }
                        override fun onTextChanged(
                            s: CharSequence?,
                            start: Int,
                            before: Int,
                            count: Int
                        ) {
                        }
                        override fun afterTextChanged(s: Editable?) {
                        }
                    })
                }

            }
        }
        // Work items follow the project list: the first layout for indexItem 0, and the delete
        // icon hidden when isDelete is true.
        binding.recyclerViewWork.linear().setup {
            addType<WorkExperienceDTO> {
                if (indexItem == 0)
                    R.layout.item_add_resume_work_one
                else
                    R.layout.item_add_resume_work
            }
            R.id.iv_delete_item.onClick {
                LogCat.d("删除服务项前===: $model" + "skillServiceListSize=" + workExperiencelist.size)
                var model = getModel<WorkExperienceDTO>()
                binding.recyclerViewWork.mutable.remove(model)
                LogCat.d("删除服务项后===: $model" + "skillServiceListSize=" + workExperiencelist.size)
                binding.recyclerViewWork.adapter?.notifyItemRemoved(layoutPosition)
            }
            intArrayOf(R.id.iv_task_time, R.id.tv_task_type_content_skill).onClick {
                showWorkExperienceTypeDialog(getModel<WorkExperienceDTO>(), layoutPosition)
            }
            onBind {
                if (itemViewType == R.layout.item_add_resume_work) {
                   val binding = getBinding<ItemAddResumeWorkBinding>()
                   val dedTaskTitleSkill = binding.content.edTaskTitleSkill
                   val edServiceAmount = binding.content.edServiceAmount
                   binding.content.ivDeleteItem.isVisible = !(getModel<WorkExperienceDTO>()).isDelete
                   setupEditTextFocusListener(dedTaskTitleSkill,layoutPosition)
                   setupEditTextFocusListener(edServiceAmount,layoutPosition)

               }else{
                   val binding = getBinding<ItemAddResumeWorkOneBinding>()
                   val dedTaskTitleSkill = binding.edTaskTitleSkill
                   val edServiceAmount = binding.edServiceAmount
                   setupEditTextFocusListener(dedTaskTitleSkill,layoutPosition)
                   setupEditTextFocusListener(edServiceAmount,layoutPosition)

               }
            }
        }
        // Experiences already on the model are taken over as the same list instances, so later
        // adds and edits also change binding.skill's lists.
        if (binding.skill?.workExperienceList?.isNotEmpty() == true) {
            workExperiencelist = binding.skill?.workExperienceList!!
            binding.recyclerViewWork.models = workExperiencelist
        }
        if (binding.skill?.projectExperienceList?.isNotEmpty() == true) {
            projectExperiencelist =
                binding.skill?.projectExperienceList!!
            binding.recyclerView.models = projectExperiencelist
        }

    }

    /**
     * Hands non-empty picker results to ProfileImageSelectCallback; a null or empty result and a
     * cancel do nothing.
     */
    private inner class ImageSelectResultListener(
        private val fragment: AddResumeFragment
    ) : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: ArrayList<LocalMedia>?) {
            if (!result.isNullOrEmpty()) {
                ProfileImageSelectCallback(fragment).onResult(result)
            }
        }

        override fun onCancel() {
            // Nothing to do when the picker is cancelled
        }
    }

    /**
     * Takes the first selected media's availablePath and, when non-empty, inserts it as the first
     * photo.
     */
    private inner class SkillCoverResultListener(
        private val fragment: AddResumeFragment
    ) : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: ArrayList<LocalMedia>?) {
            val media = result?.firstOrNull()
            val path = media?.availablePath

            if (!path.isNullOrEmpty()) {
                fragment.applySkillCoverResult(path)
            }
        }

        override fun onCancel() {
            // Nothing to do when the picker is cancelled
        }
    }

    /**
     * Bottom input popup that moves up with the keyboard and focuses its field on open; a
     * non-empty tag only redraws the tag list.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun showAddTagDialog() {
        val context: Context = requireActivity()
        val xPopupBuilder = XPopup.Builder(context)
            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
            .offsetY(if (isNavigationBar(requireActivity())) -getNavigationBarHeight(requireActivity()) else 0)
            .hasShadowBg(false)
            .moveUpToKeyboard(true) //弹窗是否跟随软键盘的高度进行偏移移动，默认为true
            .autoOpenSoftInput(true) //打开或关闭弹窗，同时打开或关闭软键盘，默认为false
            .autoFocusEditText(true) //控制输入框的焦点请求，设false不显示软键盘并且无法输入。默认为true。即弹窗显示时自动让输入框获取焦点，弹出键盘
            .isRequestFocus(true) //内容View是否自动获取焦点，它会影响到软键盘的弹出和返回键的监听，默认为true

        val bottomEditTagView = BottomEditTagView(requireActivity()) { tagText ->
            if (tagText.isNotEmpty()) {
                binding.rvTag.adapter?.notifyDataSetChanged()
            }

        }
        xPopupBuilder.asCustom(bottomEditTagView).show()
    }

    /**
     * Index 0 means the list is empty: a model without experiences starts a fresh list with one
     * undeletable first item, and a model with experiences has its list taken over. Any other
     * index appends a deletable item. Example: with two items, addWorkService passes 2 and the new
     * item gets indexItem 2.
     */
    private fun getAddWorkServiceList(index: Int) {
        if (index == 0) {

            if (binding.skill?.workExperienceList.isNullOrEmpty()) {

                val requirementsItem = WorkExperienceDTO(
                    indexItem = index, isDelete = true
                )
                workExperiencelist = mutableListOf()
                workExperiencelist.add(requirementsItem)
            } else {
                // This keeps the same list instance as the skill's, so later additions also go
                // into that list.
                workExperiencelist = binding.skill?.workExperienceList!!
            }

        } else {
            val requirementsItem = WorkExperienceDTO(
                indexItem = index, isDelete = false
            )
            workExperiencelist.add(requirementsItem)
        }

        // setModels rebinds the whole list, so the layout choice by indexItem is made again for
        // every row.
        binding.recyclerViewWork.setModels(workExperiencelist)
    }

    /**
     * Same logic as getAddWorkServiceList, for project experiences.
     */
    private fun getAddSkillServiceList(index: Int) {
        if (index == 0) {

            if (binding.skill?.projectExperienceList.isNullOrEmpty()) {

                val requirementsItem = ProjectExperienceDTO(
                    indexItem = index, isDelete = true
                )
                projectExperiencelist = mutableListOf()
                projectExperiencelist.add(requirementsItem)
            } else {
                projectExperiencelist = binding.skill?.projectExperienceList!!
            }

        } else {
            val requirementsItem = ProjectExperienceDTO(
                indexItem = index, isDelete = false
            )
            projectExperiencelist.add(requirementsItem)
        }

        binding.recyclerView.setModels(projectExperiencelist)
    }

    /**
     * The current size is passed on as the index, which also becomes the new item's indexItem; the
     * cap of five is checked first.
     */
    private fun addSkillService() {
        if (projectExperiencelist.size >= 5) {
            toast("最多只能添加5项项目经历")
            return
        }
        getAddSkillServiceList(projectExperiencelist.size)
    }

    /**
     * Same cap of five and index rule as addSkillService, for work items.
     */
    private fun addWorkService() {
        if (workExperiencelist.size >= 5) {
            toast("最多只能添加5项工作经历")
            return
        }
        getAddWorkServiceList(workExperiencelist.size)
    }

    /**
     * Stops at the first missing field and shows a toast with the item's 1-based position; an
     * empty list passes. The order is name, start date, position, description, and the end date is
     * not required.
     */
    private fun checkSkillServiceList(skillServiceList: List<ProjectExperienceDTO>): Boolean {
        skillServiceList.forEachIndexed { index, skillServiceBean ->
            val order = index + 1
            if (skillServiceBean.projectName.isBlank()) {
                toast("第${order}项项目名称未填写")
                return false
            }
            if (skillServiceBean.projectStartDate.isBlank()) {
                toast("第${order}项项目开始时间未填写")
                return false
            }
            if (skillServiceBean.projectPosition.isBlank()) {
                toast("第${order}项项目岗位名称未填写")
                return false
            }
            if (skillServiceBean.workDescription.isBlank()) {
                toast("第${order}项项目描述内容未填写")
                return false
            }
        }
        return true
    }

    /**
     * Same pattern for work items: company, start date and position are checked in that order, and
     * the end date is optional.
     */
    private fun checkWorkExList(workExperience: List<WorkExperienceDTO>): Boolean {
        workExperience.forEachIndexed { index, experienceDTO ->
            val order = index + 1
            if (experienceDTO.companyName.isBlank()) {
                toast("第${order}项公司名称未填写")
                return false
            }
            if (experienceDTO.workStartDate.isBlank()) {
                toast("第${order}项在职开始时间未填写")
                return false
            }
            if (experienceDTO.positionName.isBlank()) {
                toast("第${order}项职位名称未填写")
                return false
            }
        }
        return true
    }

    /**
     * The picker limit is six minus the photos already present. Example: four photos leave two;
     * with six, only the limit toast appears.
     */
    private fun selectProfileImages() {
        val uploadedImageCount = allFileList.count { it.fileType == FILE_TYPE_PROFILE }
        val maxSelectNum = MAX_PROFILE_IMAGE_COUNT - uploadedImageCount
        if (maxSelectNum <= 0) {
            toast("最多只能上传6张形象照")
            return
        }
        // The gallery opens only when the image permission is granted; a denial just returns.
        showPermissionDialog(
            PermissionLists.getReadMediaImagesPermission(),
            "读取图片和相机权限",
            "为了正常使用图片上传、图片识别和拍照服务，请允许使用存储权限和相机权限。",
        ) { allGranted ->
            if (!allGranted) {
                return@showPermissionDialog
            }
            PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .isOriginalControl(true)
                .isOriginalSkipCompress(true)
                .setImageEngine(GlideEngine.createGlideEngine()) // 图片加载引擎
                .setMaxSelectNum(maxSelectNum) //设置最多选择几张图 int
                .forResult(ImageSelectResultListener(this@AddResumeFragment))
        }

    }

    // Crops the selected skill cover to a square
    private inner class SkillCoverCropEngine(
        private val fragment: AddResumeFragment
    ) : CropFileEngine {
        /**
         * Forces a 1:1 crop. UCrop starts with the fragment's activity, the fragment and the given
         * requestCode, so the crop result goes back to that fragment.
         */
        override fun onStartCrop(
            fragment: Fragment,
            srcUri: Uri,
            destinationUri: Uri,
            dataSource: ArrayList<String>,
            requestCode: Int
        ) {
            val options: UCrop.Options = UCrop.Options()
            options.withAspectRatio(1f, 1f)
            val uCrop = UCrop.of(srcUri, destinationUri, dataSource)
            uCrop.withOptions(options)
            uCrop.start(fragment.requireActivity(), fragment, requestCode)
        }
    }

    /**
     * Single-image picker: it returns on the first pick, crops the image square, then
     * SkillCoverResultListener inserts it as the first photo.
     */
    private fun uploadSkillCover() {
        showPermissionDialog(
            PermissionLists.getReadMediaImagesPermission(),
            "读取图片和相机权限",
            "为了正常使用图片上传、图片识别和拍照服务，请允许使用存储权限和相机权限。",
        ) { allGranted ->
            if (!allGranted) {
                return@showPermissionDialog
            }
            PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .isOriginalControl(true) //是否使用原图功能
                .isOriginalSkipCompress(true) //是否跳过压缩
                .setImageEngine(GlideEngine.createGlideEngine()) // 图片加载引擎
                .setMaxSelectNum(1) //设置最多选择几张图 int
                .isDirectReturnSingle(true) // 当只有maxSelectNum=1 生效
                .setCropEngine(SkillCoverCropEngine(this)) /*设置裁剪*/
                .forResult(SkillCoverResultListener(this))
        }
    }

    /**
     * Each picked document is checked on its own; return@forEach skips only the current file.
     */
    private fun openFile() {
        filePicker
            .pickMultiMimeFiles("application/*") { result ->

                result.forEach { fileSelectResult ->
                    val documentFile = fileSelectResult?.file
                    if (documentFile != null && documentFile.exists()) {
                        // The value from formatFileSizeValue is compared with 20.0, the limit the
                        // toast reports as 20MB.
                        val fileSize = documentFile.length().formatFileSizeValue()
                        if (fileSize > 20.0) {
                            toast("超出最大文件20MB限制")
                            return@forEach
                        }

                        val fileExtension = documentFile.extension.lowercase(Locale.ROOT)
                        // Only the listed office and pdf extensions pass; the extension is
                        // lower-cased first, so DOCX is accepted.
                        if (fileExtension in listOf("docx", "doc", "pdf", "xlsx", "xls", "ppt", "pptx")
                        ) {
                            val fileType = FILE_TYPE_RESUME
                            // At most one resume entry exists: a new file overwrites the existing
                            // entry and clears its fileUrl so the local copy is uploaded on
                            // publish, otherwise a new entry goes in at index 0.
                            val existingItem = allFileList.firstOrNull { it.fileType == fileType }
                            if (existingItem != null) {
                                existingItem.fileTitle = documentFile.name
                                existingItem.imagePath = documentFile.absolutePath
                                existingItem.fileUrl = "" // 清空URL以标记为本地文件
                            } else {
                                allFileList.add(
                                    0, FileList(
                                        fileTitle = documentFile.name,
                                        fileType = fileType,
                                        fileUrl = "",
                                        imagePath = documentFile.absolutePath
                                    )
                                )
                            }
                            binding.clFile.visibility = View.VISIBLE
                            binding.tvFileName.text = documentFile.name
                        } else {
                            toast("不支持此格式文件")

                        }
                    } else {
                        toast("文件选择失败")
                    }
                }
            }
    }

    /**
     * Second half of the publish flow started by postSkillSubmit. On failure the loading popup is
     * dismissed and nothing is posted. On success, each entry still lacking a fileUrl looks up its
     * imagePath among the returned files and takes the matching URL, then postSaveSubmit sends the
     * form.
     */
    private fun setupUploadListener() {
        receiveEvent<UploadOssEvent>("upload_image_addresume_send") { event ->
            if (!event.isSuccess) {
                dialogManager.dismiss()
                toast("图片上传失败，请重新修改上传")
                return@receiveEvent
            }
            // If two returned items share an imagePath, associate keeps the URL of the last one.
            val uploadedFilesMap = event.fileList.associate { it.imagePath to it.fileUrl }
            allFileList.forEach { itemInfo ->
                if (itemInfo.fileUrl.isEmpty()) {
                    val uploadedUrl = uploadedFilesMap[itemInfo.imagePath]
                    if (uploadedUrl != null) {
                        itemInfo.fileUrl = uploadedUrl
                    }
                }
            }
            selectedMediaList.clear()
            postSaveSubmit()
        }
        // Lets another screen close this activity through the activity_finish tag.
        receiveTag("activity_finish") {
            requireActivity().finish()
        }

    }

    private fun setupTextWatcher() {
        binding.etResumeAge.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                text: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Empty or non-numeric text stores 0, which validateForm rejects as an invalid
                // age.
                binding.skill?.age = s?.toString()?.toIntOrNull() ?: 0
            }
        })

        // edTaskTitle goes through allowChineseEnglishNumberDash with the argument 10; rejected
        // characters are listed in the toast.
        binding.edTaskTitle.allowChineseEnglishNumberDash(10) { invalidChars ->
            toast("不允许输入: $invalidChars\n仅支持中文、字母、数字和短横线-")
        }

        binding.etidContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The counter shows the current length over 500, the same cap
                // appendDescriptionPrompt uses.
                binding.tvNum.text = "${s.toString().length}/500"
            }
        })
    }

    /**
     * Checks run in a fixed order and stop at the first failure with its toast: name (non-empty,
     * allowed characters), education, phone format, age, city, intention, work years, salary, then
     * advantage. The phone is checked only when something is typed.
     */
    private fun validateForm(requireProfile: Boolean = true): Boolean {
        val name = binding.skill?.name?.trim() ?: ""
        val advantage = binding.skill?.personalAdvantage?.trim() ?: ""

        if (name.isEmpty()) {
            toast("请输入姓名")
            return false
        }
        if (!ChineseEnglishNumberDashFilter.isValid(name)) {
            toast("名字仅支持中文、字母、数字和短横线-")
            return false
        }
        if (binding.skill?.education == 0) {
            toast("请选择学历")
            return false
        }
        if (binding.editResumePhone.text?.toString()?.trim()?.isNotEmpty() == true) {
            if (!RegexUtils.isMobileSimple(binding.editResumePhone.text.toString().trim())) {
                toast("请输入正确手机号")
                return false
            }
        }
        if ((binding.skill?.age ?: 0) <= 0) {
            toast("请输入有效年龄")
            return false
        }
        if (binding.skill?.city?.trim().isNullOrEmpty()) {
            toast("请选择常驻城市")
            return false
        }
        if (binding.skill?.jobIntention?.trim().isNullOrEmpty()) {
            toast("请选择您的意向岗位")
            return false
        }
        if (binding.skill?.workYearsDesc?.trim().isNullOrEmpty()) {
            toast("请选择您的工作年限")
            return false
        }
        if (binding.skill?.expectedSalaryDesc?.trim().isNullOrEmpty()) {
            toast("请选择您的期望薪资")
            return false
        }
        if (advantage.isEmpty()) {
            toast("请输入您的个人优势内容")
            return false
        }
        // The length counts characters of the trimmed text: 19 fails and 20 passes.
        if (advantage.length < 20) {
            toast("个人优势内容不少于20个文字")
            return false
        }
        return true
    }

    /**
     * Gate for leaving step 1; it runs the same checks as validateForm.
     */
    private fun validateBasicForm(): Boolean = validateForm(false)

    /**
     * Double taps are ignored, and isDraft is reset so postSaveSubmit reports a publish. The work
     * and project items are checked only after the form passes, work items first.
     */
    private fun submitSkill() {
        if (!ClickUtils.isDoubleClick()) {
            isDraft = false
            if (validateForm()) {
                if (checkWorkExList(workExperiencelist) && checkSkillServiceList(
                        projectExperiencelist
                    )
                ) {
                    showReleaseConfirmDialog()
                }
            }
        }
    }

    /**
     * Confirmation popup that cannot be dismissed by touch or back; it shows feeStr and its
     * callback starts postSkillSubmit.
     */
    private fun showReleaseConfirmDialog() {
        XPopup.Builder(requireActivity())
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .isDestroyOnDismiss(true)
            .asCustom(
                TaskReleaseAskPopup(requireActivity()) { paymentType ->
                    postSkillSubmit()
                }.setFullText(4, feeStr)
            ).show()
    }

    /**
     * Shows the loading popup. When some entries have a path but no URL, it requests their upload
     * and returns, leaving setupUploadListener to finish the flow; otherwise it posts the form at
     * once.
     */
    private fun postSkillSubmit() {
        dialogManager.show()
        // 本地图片尚未上传时先发起上传，否则直接提交
        val files = allFileList.filter { it.fileUrl.isEmpty() && it.imagePath.isNotEmpty() }
        if (files.isNotEmpty()) {
            val uploadList = files.map {
                UploadFileList(it.fileTitle, it.fileType, it.imagePath)
            }
            // The upload request goes out on upload_file_notice and names
            // upload_image_addresume_send as the tag to reply on, which setupUploadListener
            // receives.
            sendEvent(
                UploadOssEvent(20, false, uploadList, "APP_SKILL", "upload_image_addresume_send"),
                "upload_file_notice"
            )
            return
        }
        postSaveSubmit()
    }

    /**
     * Offers a draft save only for a new resume whose draft buttons are visible; otherwise, or
     * when the user declines, the activity closes.
     */
    private fun saveDraft() {
        if (uuid.isEmpty() && binding.ivSaveDraft.visibility != View.GONE) {
            DialogManager(requireActivity()).showOkCancelDialog(
                "是否将此需求单存草稿？", "保存", "不保存",
                true, object : DialogManager.AbsOkDialogListener() {
                    override fun onOk() {
                        isDraft = true
                        postSaveFile()
                    }

                    override fun onCancel() {
                        requireActivity().finish()
                    }
                })
        } else {
            requireActivity().finish()
        }
    }

    /**
     * After the form passes, a publish also checks both experience lists and continues in
     * setTaskRelease, while a draft goes to saveTaskDraft.
     */
    private fun postSaveFile() {
        if (validateForm()) {
            if (!isDraft) {
                //发布逻辑
                if (checkWorkExList(workExperiencelist) && checkSkillServiceList(
                        projectExperiencelist
                    )
                ) {
                    setTaskRelease()
                }
            } else {
                //保存草稿逻辑
                saveTaskDraft()
            }
        }
    }

    /**
     * 保存草稿逻辑
     */
    private fun saveTaskDraft() {
        // Only the name and the advantage text are required for a draft, far fewer than
        // validateForm checks.
        if (binding.skill?.name?.length == 0) {
            toast("请输入简历名字")
            return
        }
        if (binding.skill?.personalAdvantage?.length == 0) {
            toast("请输入个人优势")
            return
        }
        // Turns binding.skill into a draft card: images dropped, status 10000 with 草稿 and the save
        // time, plus two summary lines. Example: intention X and age 25 give X | 25; age 0 still
        // appears as 0, because only null or blank items are filtered out.
        binding.skill?.apply {
            this.avatar = ""
            this.profileList.clear()
            status = 10000
            statusDesc = "草稿"
            viewsStr = "删除"
            isViews = true
            isCancel = true
            saveTimeStr = "保存时间：${
                TimeUtils.millis2String(
                    System.currentTimeMillis(),
                    "yyyy-MM-dd HH:mm"
                )
            }"
            jobIntentionageStr = listOf(
                this.jobIntention,
                age.toString()
            )
                .filter { !it.isNullOrBlank() }
                .joinToString(" | ")
            homeResumeTypeStr = listOf(
                this.jobIntention,
                this.workYearsDesc,
                this.educationDesc,
                this.expectedSalaryDesc
            )
                .filter { !it.isNullOrBlank() }
                .joinToString(" | ")
            // 添加工作经历
            workExperienceList = workExperiencelist
            // 添加项目经历
            projectExperienceList = projectExperiencelist
            // The stored draft has an empty uuid.
            this.uuid = ""
        }

        // 新草稿放在首位，只保留一份
        val _draftResumes: List<ResumeAddModel> = if (AppConfig.createResumeDraftData.isNotEmpty()) {
            // The new draft is inserted at index 0 and the entry at index 1 is removed. Example: a
            // stored [A] becomes [new, A], then [new].
            getDefaultJson().decodeFromString<List<ResumeAddModel>>(
                AppConfig.createResumeDraftData
            ).toMutableList().apply {
                add(0, binding.skill!!)
                if (size > 1) {
                    removeAt(1)
                }
            }
        } else {
            mutableListOf(binding.skill!!)
        }
        // Stored as JSON for checkDraft to read on the next open; the publish type popup is then
        // closed and the activity finished.
        AppConfig.createResumeDraftData = getDefaultJson().encodeToString(_draftResumes)
        toast("保存成功")
        sendTag("close_publish_type_pop")
        requireActivity().finish()
    }

    /**
     * When is_skill_payway_one is set, the confirmation popup is skipped and publishing starts at
     * once.
     */
    private fun setTaskRelease() {
        // 一次付费时直接提交，否则先弹出确认
        if (AppConfig.is_skill_payway_one) {
            postSkillSubmit()
        } else {
            showReleaseConfirmDialog()
        }
    }

    /**
     * 简历发布
     */
    private fun postSaveSubmit() {

        // Refreshes avatar and profileList from the photo entries, whose URLs setupUploadListener
        // has filled in by this point.
        val copy = syncProfileImagesToModel()
        val newList = allFileList.filter {
            it.fileType == FILE_TYPE_RESUME
        }

        // An end date in the current year and month is cleared before sending. map returns the
        // same objects, so the cleared value also stays in workExperiencelist.
        val workExperiences = workExperiencelist?.map {
            val workEndDate = it.workEndDate
            if (workEndDate?.isNotEmpty() == true) {
                val endCalendar = Calendar.getInstance().apply {
                    time = Date(workEndDate.toLongFixed())
                }
                val nowCalendar = Calendar.getInstance()

                if (nowCalendar.get(Calendar.YEAR) == endCalendar.get(Calendar.YEAR) && nowCalendar.get(Calendar.MONTH) == endCalendar.get(
                        Calendar.MONTH
                    )
                ) {
                    it.workEndDate = ""
                }

            }
            it
        }


        // Same end-date clearing for project items, with the same effect on projectExperiencelist.
        val projectExperiences = projectExperiencelist?.map {
            val projectEndDate = it.projectEndDate
            if (projectEndDate?.isNotEmpty() == true) {
                val endCalendar = Calendar.getInstance().apply {
                    time = Date(projectEndDate.toLongFixed())
                }
                val nowCalendar = Calendar.getInstance()

                if (nowCalendar.get(Calendar.YEAR) == endCalendar.get(Calendar.YEAR) && nowCalendar.get(Calendar.MONTH) == endCalendar.get(
                        Calendar.MONTH
                    )
                ) {
                    it.projectEndDate = ""
                }

            }
            it
        }

        scopeNetLife {
            Post<String>("tjk/resume/publish") {
                // The body is built with gson from binding.skill, with publishDays set to 30;
                // resumeFile and resumeFileName come from the first resume entry when one exists.
                gson(
                    "profileList" to copy,
                    "avatar" to (binding.skill?.avatar ?: ""),
                    "name" to binding.skill?.name.toString().trim(),
                    "education" to binding.skill?.education,
                    "contactPhone" to binding.skill?.contactPhone,
                    "age" to binding.skill?.age,
                    "publishDays" to 30,
                    "gender" to binding.skill?.gender,
                    "city" to binding.skill?.city,
                    "latitude" to binding.skill?.latitude,
                    "longitude" to binding.skill?.longitude,
                    "province" to binding.skill?.province,
                    "street" to binding.skill?.street,
                    "jobIntentionList" to binding.skill?.jobIntentionList,
                    "workYears" to binding.skill?.workYears,
                    "expectedSalaryMin" to binding.skill?.expectedSalaryMin,
                    "expectedSalaryMax" to binding.skill?.expectedSalaryMax,
                    "personalAdvantage" to binding.skill?.personalAdvantage,
                    "publishDays" to 30,
                    if (newList.isNotEmpty()) {
                        "resumeFile" to newList[0].fileUrl
                    } else {
                        "resumeFilenull" to ""
                    },
                    if (newList.isNotEmpty()) {
                        "resumeFileName" to newList[0].fileTitle
                    } else {
                        "resumeFilenull" to ""
                    },
                    "workExperienceList" to workExperiences,
                    "projectExperienceList" to projectExperiences
                )

            }.await().also {
                // On success the loading popup closes, the toast depends on isDraft, a draft
                // resumed through checkDraft is removed from storage, and the activity finishes.
                dialogManager.dismiss()
                if (isDraft) {
                    toast("保存成功")
                    if (isShowDraftEdit) {
                        AppConfig.setCreateResumeDraftData("")
                    }
                    requireActivity().finish()
                } else {
                    toast("发布成功，请等待审核")
                    if (isShowDraftEdit) {
                        AppConfig.setCreateResumeDraftData("")
                    }
                    requireActivity().finish()
                }
                sendTag("close_publish_type_pop")
            }
        }.catch {
            // On failure the error is shown, the loading popup closed and the publish type popup
            // told to close; the activity stays open.
            handleError(it)
            dialogManager.dismiss()
            sendTag("close_publish_type_pop")
        }
    }

    /**
     * Payment sheet for taskAmount. The callback records the fee index and VIP flag that
     * passWordVerify later reads, then passes its first value on as the pay type to
     * postPowertoken.
     */
    private fun postTaskAddPay(
        taskAmount: TaskAmountModel
    ) {
        XPopup.Builder(requireActivity())
            .isDestroyOnDismiss(true)
            .offsetY(
                if (requireActivity().isNavigationBar()) {
                    -requireActivity().getNavigationBarHeight()
                } else 0
            )
            .dismissOnTouchOutside(false)
            .enableDrag(false).asCustom(
                BottomPaymentPopView(
                    requireActivity(),
                ) { i, fee, isVip ->
                    indexFee = fee
                    isVipPay = isVip
                    postPowertoken(taskAmount, i)
                }
                    .setTastAmount(
                        taskAmount,
                        "支付服务费发布技能",
                        "",
                        1
                    )
            )
            .show()
    }

    /**
     * Requests a token and outTradeNo from the pay endpoint and passes both on to postCreate.
     */
    private fun postPowertoken(model: TaskAmountModel, payType: Int) {
        scopeNetLife {
            val json = Get<String>("pay") {
                param("businessType", "order_create")
            }.await()

            val token = Json(json).str("token")
            val outTradeNo = Json(json).str("outTradeNo")
            postCreate(token, outTradeNo, model, payType)
        }
    }

    /**
     * Creates the order. Pay type 1 goes on to the balance password popup; any other type hands
     * the response body to playOrderAliPay as the pay info.
     */
    private fun postCreate(
        bustoken: String,
        outTradeNo: String,
        model: TaskAmountModel,
        payType: Int
    ) {

        orderNo = outTradeNo


        scopeNetLife {
            val json = Post<String>("tjk/order/create") {
                gson(
                    "outTradeNo" to outTradeNo,
                    "amount" to model.amount,
                    "payType" to payType,
                    "busToken" to bustoken
                )
            }.await()
            if (payType == 1) {
                passWordVerify(outTradeNo, model)
            } else {
                playOrderAliPay(json)
            }
        }
    }

    /**
     * 支付密码
     */
    internal fun passWordVerify(
        orderNo: String,
        model: TaskAmountModel
    ) {
        // VIP payments show the bare amount; others add the fee at indexFee. Example: an amount of
        // 10 and a fee of 2.0 give 12.0 before formatting.
        val formattedAmount = if (isVipPay) {
            model.amount.toDouble().getFormattedAmount()
        } else {
            (model.amount.toDouble() + model.feeConfigList[indexFee].fee).getFormattedAmount()
        }

        XPopup.Builder(requireActivity())
            .isDestroyOnDismiss(true)
            .offsetY(
                if (requireActivity().isNavigationBar()) {
                    -requireActivity().getNavigationBarHeight()
                } else 0
            )
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .enableDrag(false)
            .asCustom(
                PasswordKeyboardPopup(
                    requireActivity()
                ) {
                    // The popup reports the string finish when closed without paying, which ends
                    // the activity; any other value is the entered password.
                    if (it != "finish") {
                        postBalancePay(orderNo, model, it)
                    } else {
                        requireActivity().finish()
                    }
                }
                    .setPayMoney(
                        formattedAmount,
                        model.uuid,
                        orderNo,
                        true,
                    )
            ).show()
    }

    /**
     * The activity finishes whether the balance payment succeeds or fails; a failure shows its
     * error first.
     */
    private fun postBalancePay(orderNo: String, model: TaskAmountModel, password: String) {
        scopeNetLife {
            Post<String>("tjk/order/balancePay") {
                gson(
                    "outTradeNo" to orderNo,
                    "uuid" to model.uuid,
                    "password" to password
                )
            }.await()
            requireActivity().finish()
        }.catch {
            handleError(it)
            requireActivity().finish()
        }
    }

    /**
     * payV2 runs on a new thread, not the UI thread; its result map reaches mHandler as what 1,
     * and handleMessage shows the outcome.
     */
    internal fun playOrderAliPay(payInfo: String) {
        //阿里支付
        Thread {
            val alipay = PayTask(requireActivity())
            val result = alipay.payV2(payInfo, true)
            val msg = Message()
            msg.what = 1
            msg.obj = result
            mHandler.sendMessage(msg)
        }.start()
    }

    /**
     * Opens the map picker only when the location permissions are granted; the picked place comes
     * back through the event that initData handles.
     */
    private fun selectAddress() {
        // 需要同时申请 ACCESS_FINE_LOCATION 和 ACCESS_COARSE_LOCATION 权限
        val permissions = mutableListOf(PermissionLists.getAccessFineLocationPermission(), PermissionLists.getAccessCoarseLocationPermission())


        showPermissions(permissions, block = {
            if (it) {
                TheRouter.build("/map/map_select").withString("event", "receive_add_resume_map_data_notice")
                    .navigation()
            }

        })

    }

    

    /**
     * The picker opens at the item's stored start and end millis. The start is shown as yyyy.MM,
     * and the end as 至今 when it falls in currentCalendar's year and month. currentCalendar is
     * fixed when the fragment is created, not when the picker opens.
     */
    private fun showServiceTypeDialog(model: ProjectExperienceDTO, position: Int) {
        val start = model.projectStartDate.toLongFixed()
        val end = model.projectEndDate.toLongFixed()
        XPopup.Builder(requireActivity())
            .offsetY(if (requireActivity().isNavigationBar) -requireActivity().navigationBarHeight else 0)
            .isDestroyOnDismiss(true)
            .asCustom(
                BottomPickviewTimePopupView(
                    requireActivity(),
                    start,
                    end,
                    true
                ) { startTime, endTime ->
                    // 判断结束时间是否为当前时间
                    val selectedCalendar = Calendar.getInstance()
                    selectedCalendar.time = Date(endTime)
                    
                    val isEndTimeCurrent = (currentCalendar.get(Calendar.YEAR) == selectedCalendar.get(Calendar.YEAR) &&
                                            currentCalendar.get(Calendar.MONTH) == selectedCalendar.get(Calendar.MONTH))
                    
                    val endTimeText = if (isEndTimeCurrent) {
                        "至今"
                    } else {
                        TimeUtils.millis2String(endTime, "yyyy.MM")
                    }
                    
                    model.projectStartEndDate = "${TimeUtils.millis2String(startTime, "yyyy.MM")}-${endTimeText}"
                    // Start and end are stored as millis text; postSaveSubmit later clears an end
                    // date that falls in the current month.
                    model.projectStartDate = startTime.toString()
                    model.projectEndDate = endTime.toString()
                    // Only the edited row is rebound.
                    binding.recyclerView.adapter?.notifyItemChanged(position)
                }
            ).show()
    }

    /**
     * Same date range handling as showServiceTypeDialog, writing the work fields and rebinding the
     * work row.
     */
    private fun showWorkExperienceTypeDialog(model: WorkExperienceDTO, position: Int) {
        val start = model.workStartDate.toLongFixed()
        val end = model.workEndDate.toLongFixed()
        XPopup.Builder(requireActivity())
            .offsetY(if (requireActivity().isNavigationBar) -requireActivity().navigationBarHeight else 0)
            .isDestroyOnDismiss(true)
            .asCustom(
                BottomPickviewTimePopupView(
                    requireActivity(),
                    start,
                    end,
                    true
                ) { startTime, endTime ->
                    // 判断结束时间是否为当前时间
                    val selectedCalendar = Calendar.getInstance()
                    selectedCalendar.time = Date(endTime)
                    
                    val isEndTimeCurrent = (currentCalendar.get(Calendar.YEAR) == selectedCalendar.get(Calendar.YEAR) &&
                                            currentCalendar.get(Calendar.MONTH) == selectedCalendar.get(Calendar.MONTH))
                    
                    val endTimeText = if (isEndTimeCurrent) {
                        "至今"
                    } else {
                        TimeUtils.millis2String(endTime, "yyyy.MM")
                    }
                    
                    model.workStartEndDate = "${TimeUtils.millis2String(startTime, "yyyy.MM")}-${endTimeText}"
                    model.workStartDate = startTime.toString()
                    model.workEndDate = endTime.toString()
                    binding.recyclerViewWork.adapter?.notifyItemChanged(position)
                }
            ).show()
    }

    /**
     * Bubble tip above tvPaySkill that explains the pricing threshold.
     */
    private fun showPayTip() {
        XPopup.Builder(requireActivity())
            .isTouchThrough(true)
            .isDestroyOnDismiss(true)
            .atView(binding.tvPaySkill)
            .popupPosition(PopupPosition.Top)
            .hasShadowBg(false)
            .asCustom(CustomBubbleAttachPopup(requireActivity()).setContent("按需定价设门槛，只为精准对接不被打扰。(此金额归平台所有)"))
            .show()
    }

    /**
     * 预览
     */
    private fun previewSkill() {
        // The preview receives binding.skill as a Serializable, so the photos and both experience
        // lists are synced into it first.
        syncProfileImagesToModel()
        binding.skill?.workExperienceList = workExperiencelist
        binding.skill?.projectExperienceList = projectExperiencelist
        TheRouter.build("/resume/resume_preview")
            .withSerializable("DataModel", binding.skill)
            .navigation()
    }

    /**
     * 设置事件监听器
     */
    private fun setupListeners() {
        // 如果在 ScrollView 中使用 EditText，需要特殊处理滚动问题
        // 监听 EditText 的触摸事件，在触摸时禁用父容器滚动
        binding.etidContent.setOnTouchListener { v, event ->
            v.parent.requestDisallowInterceptTouchEvent(true)
            // While a finger is on the description field, the parent may not intercept, so the
            // field can scroll its own text; the block is lifted on ACTION_UP. Returning false
            // keeps normal EditText handling.
            if (event.action == android.view.MotionEvent.ACTION_UP) {
                v.parent.requestDisallowInterceptTouchEvent(false)
            }
            false // 不消费事件，让 EditText 正常处理
        }

        // 为所有 EditText 添加焦点监听，确保输入时页面能滚动
        setupAllEditTextFocusListeners()
    }

    /**
     * 为所有 EditText 安装焦点监听器（用于键盘遮挡时自动滚动）
     */
    private fun setupAllEditTextFocusListeners() {
        // 静态 EditText
        setupEditTextFocusListener(binding.edTaskTitle)
        setupEditTextFocusListener(binding.edServiceAmount)
        setupEditTextFocusListener(binding.editResumePhone)
        setupEditTextFocusListener(binding.etResumeAge)
        setupEditTextFocusListener(binding.etidContent)
    }

    /**
     * 为单个 EditText 设置焦点监听
     */
    private fun setupEditTextFocusListener(editText: EditText, position: Int = -1) {
        // Replaces any earlier focus listener, so rebinding recycled rows does not stack handlers.
        val previous = editText.onFocusChangeListener
        if (previous != null) {
            editText.onFocusChangeListener = null
        }

        // The layout listener reacts only to keyboard height changes, so moving focus between
        // fields while the keyboard stays open would not scroll; this 150 ms delayed check covers
        // that case.
        editText.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                view.postDelayed({
                    if (isKeyboardVisible) {
                        scheduleKeyboardAdjustment()
                    }
                    if (position != -1) {
                        val adapter = binding.recyclerView.bindingAdapter
                        adapter?.itemCount
                    }
                }, 150)
            }
        }

        editText.setOnClickListener {
            if (position != -1) {
                val adapter = binding.recyclerView.bindingAdapter
                adapter?.itemCount
            }
        }

    }

    /**
     * 滚动到焦点View，确保完全可见
     */
    private fun scrollToFocusedView(editText: EditText) {
        // 获取EditText在屏幕中的位置
        val location = IntArray(2)
        editText.getLocationOnScreen(location)

        // Example: field bottom 1700 plus a 44 px margin gives 1744. With the scroll view bottom
        // at 2200 and a 900 px keyboard on a 2400 px screen, the visible bottom is min(2200, 1500)
        // = 1500, so the view scrolls 244 px further.
        val editTextBottom = location[1] + editText.height + dpToPx(16) // 加16dp边距
        val screenHeight = resources.displayMetrics.heightPixels

        // 计算NScrollView的可见区域
        val scrollViewLocation = IntArray(2)
        binding.nScrollview.getLocationOnScreen(scrollViewLocation)
        val scrollViewBottom = scrollViewLocation[1] + binding.nScrollview.height

        // 可见区域底部取NScrollView底部与键盘上沿中较小者
        val visibleBottom = scrollViewBottom.coerceAtMost(screenHeight - keyboardHeight)

        // 如果EditText底部超出了可见区域，需要滚动
        if (keyboardHeight > 0 && editTextBottom > visibleBottom) {
            val itemBottom = editTextBottom
            val currentScrollY = binding.nScrollview.scrollY
            val scrollOffset = itemBottom - visibleBottom
            val targetScrollY = currentScrollY + scrollOffset

            // 平滑滚动到目标位置
            binding.nScrollview.smoothScrollTo(0, targetScrollY)
        }
    }

    /**
     * 设置键盘监听，当键盘显示时自动滚动到焦点View
     */
    private fun setupKeyboardListener() {
        // Watches the decor view's visible frame; the keyboard height is the root height minus the
        // bottom of the visible frame.
        val decorView = requireActivity().window.decorView
        keyboardObserverView = decorView
        keyboardLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            val rect = Rect()
            decorView.getWindowVisibleDisplayFrame(rect)

            val screenHeight = decorView.rootView.height
            val keyboardHeightCurrent = screenHeight - rect.bottom

            // The threshold is a third of the root height, at least 100 px. Example: root 2400 and
            // visible bottom 1500 give 900 > 800, so the keyboard counts as shown.
            val keyboardThreshold = (screenHeight / 3).coerceAtLeast(KEYBOARD_MIN_HEIGHT)
            val currentlyVisible = keyboardHeightCurrent > keyboardThreshold

            if (currentlyVisible) {
                // An adjustment is scheduled only when the keyboard appears or its height changes,
                // not on every layout pass.
                val heightChanged = !isKeyboardVisible || keyboardHeight != keyboardHeightCurrent
                keyboardHeight = keyboardHeightCurrent
                isKeyboardVisible = true
                if (heightChanged) {
                    scheduleKeyboardAdjustment()
                }
            } else if (isKeyboardVisible) {
                // On hide, the pending adjustment is dropped, the extra bottom padding removed and
                // focus cleared from the form fields.
                isKeyboardVisible = false
                cancelKeyboardAdjustment()
                if (binding.llScrollContent.paddingBottom != 0) {
                    binding.llScrollContent.setPadding(
                        binding.llScrollContent.paddingLeft,
                        binding.llScrollContent.paddingTop,
                        binding.llScrollContent.paddingRight,
                        0
                    )
                }
                // 清除所有EditText的焦点
                clearAllEditTextsFocus()
            }
        }

        decorView.viewTreeObserver.addOnGlobalLayoutListener(keyboardLayoutListener!!)
    }

    /**
     * Debounced: any pending run is cancelled before a new one is posted 120 ms later, and the run
     * checks again that the keyboard is still visible.
     */
    private fun scheduleKeyboardAdjustment() {
        cancelKeyboardAdjustment()
        keyboardAdjustRunnable = Runnable {
            if (!isKeyboardVisible) {
                return@Runnable
            }

            // Padding by the keyboard height plus 16 dp lets the last fields scroll above the
            // keyboard; the scroll is posted so it runs after the padding takes effect.
            val desiredPadding = keyboardHeight + dpToPx(16)
            if (binding.llScrollContent.paddingBottom != desiredPadding) {
                binding.llScrollContent.setPadding(
                    binding.llScrollContent.paddingLeft,
                    binding.llScrollContent.paddingTop,
                    binding.llScrollContent.paddingRight,
                    desiredPadding
                )
            }

            val focusedView = binding.root.findFocus()
            if (focusedView is EditText) {
                binding.nScrollview.post {
                    scrollToFocusedView(focusedView)
                }
            }

            // Cleared at the end so cancelKeyboardAdjustment has nothing left to remove.
            keyboardAdjustRunnable = null
        }
        binding.nScrollview.postDelayed(keyboardAdjustRunnable!!, KEYBOARD_ADJUST_DELAY_MS)
    }

    private fun cancelKeyboardAdjustment() {
        keyboardAdjustRunnable?.let { binding.nScrollview.removeCallbacks(it) }
        keyboardAdjustRunnable = null
    }

    /**
     * The listener sits on the activity's decor view, which outlives this fragment's view, so it
     * is removed here from the same observer, if that observer is still alive; otherwise it would
     * keep running against a destroyed binding.
     */
    override fun onDestroyView() {
        cancelKeyboardAdjustment()
        keyboardLayoutListener?.let { listener ->
            keyboardObserverView?.let { view ->
                val observer = view.viewTreeObserver
                if (observer?.isAlive == true) {
                    observer.removeOnGlobalLayoutListener(listener)
                }
            }
        }
        keyboardLayoutListener = null
        keyboardObserverView = null
        super.onDestroyView()
    }

    /**
     * 清除所有EditText的焦点
     */
    private fun clearAllEditTextsFocus() {
        // Clears the static fields first, then the known inputs of each laid-out project row.
        binding.edTaskTitle.clearFocus()
        binding.edServiceAmount.clearFocus()
        binding.editResumePhone.clearFocus()
        binding.etResumeAge.clearFocus()
        binding.etidContent.clearFocus()
        // 清除RecyclerView中所有EditText的焦点
        val adapter = binding.recyclerView.bindingAdapter
        // Rows without a view are skipped, since findViewByPosition returns null for them.
        val itemCount = adapter?.itemCount ?: 0
        for (i in 0 until itemCount) {
            val layoutManager = binding.recyclerView.layoutManager
            val viewHolder = layoutManager?.findViewByPosition(i)
            viewHolder?.let { holder ->
                // 从条目View中找到EditText并清除焦点
                holder.findViewById<EditText>(R.id.etid_content)?.clearFocus()
                holder.findViewById<EditText>(R.id.ed_task_title_skill)?.clearFocus()
                holder.findViewById<EditText>(R.id.ed_service_amount)?.clearFocus()
            }
        }
    }

    /**
     * Rounds to the nearest pixel: 16 dp at density 2.75 gives 44.5, which is truncated to 44.
     */
    private fun dpToPx(dp: Int): Int {
        return (dp * resources.displayMetrics.density + 0.5f).toInt()
    }

    fun payErrorGoPendingPay() {

    }
}
