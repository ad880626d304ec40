/*
 * Runs a three-step form that publishes an entrepreneurship project, keeping its data in
 * binding.task (an AddSetUpModel). That model comes from the intent, from a server detail fetch,
 * or from a locally stored draft. Images, the intro video, the business-plan document and team
 * members are held in working lists, and each step is validated before the next is shown. On the
 * last step, every local-only file is sent in an upload event. The reply writes the uploaded keys
 * back into the lists, and a confirmation popup then triggers the publish POST. A successful
 * publish stores the returned uuid, fetches an idempotency token, creates a payment order and pays
 * by balance, Alipay, HJ_PAY or WeChat depending on pay_type and the server's realPay flag. Drafts
 * live as JSON in AppConfig.setUpDraftData, newest first and trimmed to three.
 */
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
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.drake.net.Get
import com.drake.net.utils.scopeNetLife
import androidx.recyclerview.widget.GridLayoutManager
import com.drake.brv.utils.models
import com.google.android.flexbox.FlexboxLayoutManager
import com.solvanex.entrep.databinding.ItemAddEpPhotoBinding
import android.text.Editable
import android.text.TextWatcher
import com.bumptech.glide.Glide
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.softinput.hideSoftInput
import com.solvanex.common.badapter.BindingAdapter
import com.solvanex.common.ext.allowChineseEnglishNumberDash
import com.solvanex.ui.SwitchButton
import com.solvanex.util.qiniu.prefixQN
import com.drake.net.Post
import com.solvanex.common.ext.defaultJson
import com.solvanex.common.ext.getFormattedAmount
import com.solvanex.datastore.AppConfig
import com.solvanex.entrep.model.CategoryModel
import com.solvanex.entrep.model.EntrepPublishConfigModel
import com.solvanex.open.DialogTextViewCenter
import kotlinx.serialization.decodeFromString
import com.blankj.utilcode.util.TimeUtils
import com.drake.statusbar.getNavigationBarHeight
import com.drake.statusbar.isNavigationBar
import com.solvanex.common.ext.gson
import com.solvanex.open.BottomTaskTypeView
import com.solvanex.open.CustomBubbleAttachPopup
import com.solvanex.open.SetUpBookPopView
import com.solvanex.open.util.ClickUtils
import com.solvanex.util.TUtils
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.interfaces.SimpleCallback
import java.util.concurrent.TimeUnit
import kotlin.random.Random
import kotlinx.serialization.encodeToString
import android.net.Uri
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.RegexUtils
import com.drake.channel.sendEvent
import com.hjq.permissions.permission.PermissionLists
import com.solvanex.common.util.ChineseEnglishNumberDashFilter
import com.solvanex.open.ImagePopupView
import com.solvanex.open.UploadFileList
import com.solvanex.open.UploadOssEvent
import com.solvanex.open.ext.showPermissionDialog
import com.solvanex.open.util.DateUtils
import com.solvanex.util.GlideEngine
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CropFileEngine
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.model.AspectRatio
import java.io.File
import com.solvanex.open.TaskReleaseAskPopup
import com.solvanex.util.compress.HighQualityStrategy
import com.solvanex.util.compress.VideoCompressCallback
import com.solvanex.util.compress.VideoCompressUtils
import com.solvanex.util.compress.VideoUtils
import kotlinx.serialization.builtins.ListSerializer
import com.solvanex.model.enhance.Json
import com.solvanex.open.OrderBeanModel
import com.solvanex.open.PasswordKeyboardPopup
import com.solvanex.open.payment.HjPayLauncher
import com.solvanex.open.util.WXPayUtils
import com.solvanex.common.ext.formatFileSizeValue
import android.graphics.Rect
import android.util.Log
import com.alipay.sdk.app.PayTask
import com.drake.channel.receiveEvent
import com.drake.channel.receiveTag
import com.drake.channel.sendTag
import com.solvanex.common.ext.size200
import java.util.ArrayList

/**
 * Setup screen for publishing a project. [onClick] handles navigation between
 * the steps, image and video choices, draft saving, submission and the
 * pop-up selectors.
 */
class AddSetUpFragment : BaseFragment<FragmentAddSetUpBinding>(R.layout.fragment_add_set_up), View.OnClickListener {
    /**
     * Created when the fragment is constructed, with the fragment as owner; openFile uses it to
     * pick the business-plan document.
     */
    private val filePicker = FilePicker.getInstance(this)

    /**
     * Index into epDataList of the chosen fee plan. setDetailsText sets it whenever a plan is
     * checked. The publish request, order creation, the balance-pay request and the password popup
     * all read epDataList[fee_index], so it must stay within epDataList.indices; validateStepThree
     * checks this before the last step can submit.
     */
    private var fee_index = 0

    /**
     * Set to true just before the draft dialog is built, so checkDraft shows that dialog at most
     * once per fragment instance, even when it is called again.
     */
    private var hasCheckedDraft = false  // 标记是否已检查过草稿

    /**
     * True while scrollToFocusedInput runs its programmatic smooth scroll. The scroll listener in
     * setupTextWatcher then does not mistake that scroll for a user drag and clear focus (which
     * would also hide the keyboard). It is reset 500 ms after the scroll starts.
     */
    private var isAutoScrolling = false

    /**
     * Read from the "is_added_ep" intent extra. When true, the intent model is shown directly and
     * checkDraft may offer a draft. When false, the draft icon is shown, and a non-empty uuid
     * triggers a server detail fetch instead.
     */
    private var is_added_ep = false

    /**
     * True while free publishing is selected. It is sent as freePublish when the order is created.
     * While it is set, clicks on any fee plan other than position 0 are ignored.
     */
    private var is_check_ptfee = false

    /**
     * Set only when the user continues the newest stored draft. After a successful publish, the
     * draft at index 0 is removed from AppConfig.setUpDraftData.
     */
    var is_show_draft_edit = false

    /**
     * Built by getData from binding.task.tags. Real tags have type 1, and a type-0 "标签"
     * placeholder is added when there are fewer than four. Every consumer filters out type 0
     * before joining with commas. It is first assigned in setDataView, so reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var taglist: MutableList<EpTagModel>

    /**
     * 其中model 可从上个界面传递过来
     */
    private var model: AddSetUpModel? = null

    /**
     * Tells the picker methods which image slot a selection is for: 0 cover, 1 home-page image, 2
     * project images, 4 business license, 5 certificates, 6 business-plan cover.
     * currentSelectedData and the crop ratios in albumOperationSingle are chosen from it.
     */
    var currentImageType = 0

    /**
     * Visible step, always between 1 and 3 because showStep clamps it. It decides whether the
     * submit button advances or publishes.
     */
    private var currentStep = 1

    /**
     * Path of the locally chosen video, or of its compressed copy once compression finishes. When
     * it is non-empty and introVideoUploadedUrl is empty, the video still has to be compressed and
     * uploaded.
     */
    var introVideoLocalPath = ""

    /**
     * Server key of the intro video, taken from task.introVideo in setDataView or from the upload
     * reply. It is prefixed with prefixQN before display and sent unprefixed as introVideo when
     * publishing.
     */
    var introVideoUploadedUrl = ""

    /**
     * Industry categories from getAppCategory, without the "全部" entry. They are passed to the
     * category picker and used to find the label for task.categoryId.
     */
    private var categoryTypelist: MutableList<TaskTypeModel> = ArrayList()

    /**
     * refundfeeStr of the first fee plan. It is passed to the publish confirmation popup's text.
     */
    private var feeStr = ""

    /**
     * Working list of team members that the member popup and delete button edit.
     * updateTeamMemberUi assigns this same list to binding.task.teamMembers, and the publish
     * request sends it directly.
     */
    private var teamMemberlist: MutableList<TeamMember> = ArrayList()

    /**
     * Payment channel sent to pay/create and used to route the result: 1 Alipay, 2 WeChat, 3
     * balance, as the inline comment in postCreate says. Only 1 and 2 are assigned in this class.
     */
    private var pay_type = 1

    /**
     * Project uuid. It starts from the intent, where it selects the detail fetch, and is replaced
     * by the uuid the publish response returns. It is then used as the order's businessId and as
     * the route argument for the pending-payment page.
     */
    private var uuid = ""

    /**
     * Fee plans loaded by getSetUpMoney and shown in rvPayTime. fee_index points into this list.
     */
    private var epDataList: MutableList<EpDataModel> = ArrayList()

    /**
     * Certificate images, at most six. Entries with only imagePath are local and still need
     * uploading; fileUrl is filled in from the upload reply.
     */
    private var filephotolist: MutableList<FileEpList> = ArrayList()

    /**
     * Project images, at most MAX_PROJECT_IMAGE_COUNT. After upload, the first one with a fileUrl
     * becomes both logoUrl and homePageUrl.
     */
    private var projectImageList: MutableList<FileEpList> = ArrayList()

    /**
     * Read only to build the preview URL for the cover image, preferring the prefixed fileUrl over
     * the local imagePath. Deleting the cover clears it.
     */
    var coverImageList: MutableList<FileEpList> = ArrayList()

    /**
     * Same role as coverImageList, for the home-page image slot.
     */
    var homePageImageList: MutableList<FileEpList> = ArrayList()

    /**
     * Same role as coverImageList, for the business-plan cover slot.
     */
    private var bpCoverImageList: MutableList<FileEpList> = ArrayList()

    /**
     * Holds at most the first business-license entry that is used. Its imagePreview drives
     * updateBusinessLicenseUi, and its fileUrl is sent as businessLicenseUrl.
     */
    var businessLicenseList: MutableList<FileEpList> = ArrayList()

    /**
     * The *SelectedData lists keep the picker's current selection per slot and are passed back as
     * preselected items when the picker reopens. currentSelectedData returns the one that matches
     * currentImageType.
     */
    var coverSelectedData: ArrayList<LocalMedia> = ArrayList()

    var homePageSelectedData: ArrayList<LocalMedia> = ArrayList()

    private var bpCoverSelectedData: ArrayList<LocalMedia> = ArrayList()

    var businessLicenseSelectedData: ArrayList<LocalMedia> = ArrayList()

    /**
     * Also the fallback for any currentImageType value that has no list of its own. The
     * upload-reply handler clears it, together with the project and license selections, once files
     * are uploaded.
     */
    private var certificateSelectedData: ArrayList<LocalMedia> = ArrayList()

    private var projectSelectedData: ArrayList<LocalMedia> = ArrayList()

    /**
     * 发布中等待
     */
    private val dialogManager: LoadingPopupView by lazy {
        // Created on first use, and it cannot be dismissed by an outside tap or back press. It
        // stays up through video compression, upload and publishing. It is dismissed on every
        // failure path and before the confirmation popup, then shown again when publishing starts.
        XPopup.Builder(requireActivity())
            .dismissOnTouchOutside(false)  // 设置点击外部不包闭该对话框
            .dismissOnBackPressed(false)   // 设置返回键不能关闭该对话框
            .asLoading("发布中...")
    }

    /**
     * Sets up window-inset handling, reads the launch extras and picks the data source (intent
     * model, server detail or draft). It then selects Alipay as the default payment, registers
     * event and input listeners, shows step 1 and finally offers a stored draft when appropriate.
     */
    override fun initView() {
        // 142 dp converted to pixels for the header's base height; at density 3.0 this is 426 px,
        // and the status-bar height is added on each insets pass.
        val headerBaseHeight = (142 * resources.displayMetrics.density).toInt()

        // Runs on every insets dispatch, for example when the status bar changes or the keyboard
        // shows or hides, so header size and keyboard spacer are recomputed each time.
        ViewCompat.setOnApplyWindowInsetsListener(binding.clView) { _, insets ->
            // 状态栏高度加到头部的顶部内边距和高度上
            val statusBarHeight = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            val headerHeight = headerBaseHeight + statusBarHeight

            // Padding and height are reassigned only when they differ. Reassigning layoutParams
            // requests a new layout, so unconditional writes would cause extra layout passes on
            // every insets dispatch.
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

            // viewKeyboardSpace is a spacer at the end of the scroll content. Giving it the IME
            // height makes room for the last inputs to scroll above the keyboard.
            if (binding.viewKeyboardSpace.layoutParams.height != keyboardPadding) {
                binding.viewKeyboardSpace.layoutParams = binding.viewKeyboardSpace.layoutParams.apply {
                    height = keyboardPadding
                }
            }

            if (shouldApplyKeyboardPadding) {
                // Waits KEYBOARD_SCROLL_DELAY_MILLIS (250 ms) so the new spacer height is laid out
                // first. The focused view is read again when the delay ends, so a focus change in
                // between is followed.
                binding.nScrollview.postDelayed({ scrollToFocusedInput(this@AddSetUpFragment.activity?.currentFocus) }, KEYBOARD_SCROLL_DELAY_MILLIS)
            }

            // Insets are returned unchanged, so child views still receive them.
            insets
        }
        // Asks for an insets pass right away so the header is sized before the first natural
        // dispatch.
        ViewCompat.requestApplyInsets(binding.clView)
        binding.click = this
        is_added_ep = activity?.intent?.getBooleanExtra("is_added_ep", false) == true
        // Uses the serialized "DataModel" extra when present and an AddSetUpModel; otherwise a
        // new, empty AddSetUpModel.
        model = activity?.intent?.extras?.getSerializable("DataModel") as? AddSetUpModel ?: AddSetUpModel()
        uuid = activity?.intent?.getStringExtra("uuid") ?: ""

        // Intent model is shown as-is when is_added_ep is set. Otherwise the save-draft icon is
        // shown, and either the server detail is fetched (binding.task is set later,
        // asynchronously) or the intent model is used.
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

        // Alipay is marked as chosen by default; getFreePublishConfig can later clear both payment
        // marks when free publishing is available.
        binding.ivAlpayCheck.isSelected = true
        binding.ivPayCheck.isSelected = false // 默认选择支付宝支付
        setAttendanceListener()
        setupTextWatcher()
        setupEditTextScrollConflict()
        // showStep also resets the scroll position and the submit button text, so it runs after
        // the data is bound.
        showStep(1)

        // 检查是否需要检查草稿箱
        if (activity is AddProjectActivity) {
            // Inside AddProjectActivity, drafts are offered only when its tabIndex is 1; under any
            // other host checkDraft is always called. checkDraft has its own further guards.
            if ((activity as AddProjectActivity).tabIndex == 1) {
                checkDraft()
            }
        } else {
            checkDraft()
        }
    }

    /**
     * Both multi-line fields scroll their own text while the parent NestedScrollView scrolls the
     * page. These listeners decide per gesture which of them gets the vertical drag.
     */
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
                    // Extra text height the field can scroll: laid-out text height minus the view
                    // height. For example, 800 px of text in a 300 px box gives 500; a null layout
                    // counts as 0.
                    val scrollRange = (editText.layout?.height ?: 0) - editText.height
                    
                    // 如果在垂直方向上可以滚动，则由EditText处理滑动
                    // 否则允许父布局处理（即整个内容滑动）
                    if (scrollY > 0 || scrollY < scrollRange) {
                        // With a positive scrollRange this condition holds for any scrollY, so the
                        // field keeps the drag. When the text fits (range 0 or negative) and
                        // scrollY is 0, the parent may intercept and scroll the page.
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

                // Same decision as for etidContent, applied to the project-detail field.
                MotionEvent.ACTION_MOVE -> {
                    val editText = view as EditText
                    val scrollY = editText.scrollY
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


    /**
     * Rebuilds taglist from the comma-separated binding.task.tags and returns it as the tag
     * adapter's models.
     */
    private fun getData(): List<EpTagModel> {
        taglist = ArrayList()
        binding.task?.tags?.let {
            // Adds a type-1 entry for each parsed tag. An empty or null tags string adds none.
            it.toTagList().takeIf { it.isNotEmpty() }?.forEach { tag ->
                taglist.add(EpTagModel(tag, 1))
            }
        }
        // Adds the type-0 "标签" placeholder only while fewer than four tags exist. Two tags give
        // three items; four or more tags give no placeholder.
        if (taglist.size < 4) {
            taglist.add(EpTagModel("标签", 0))
        }
        return taglist
    }


    /**
     * Builds the rules text with two tappable links and the blue duration hint, then starts
     * loading the fee plans.
     */
    override fun initData() {
        // 注意点击文本 需要设置 MovementMethod
        binding.tvRule.movementMethod = ClickableMovementMethod.getInstance()

        // Each highlighted title opens the local web view with the agreement page on
        // GlobalConfig.H5_SERVER_IP, chosen by its code parameter. Without
        // ClickableMovementMethod, the spans would not receive taps.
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

        // Only the "3分钟" segment gets the blue foreground color; create() writes the spanned text
        // into the view.
        SpanUtils.with(binding.tvPublishDuration)
            .append("预计")
            .append("3分钟") // 蓝色
            .setForegroundColor(ContextCompat.getColor(requireContext(), com.solvanex.theme.R.color.color1_0096F3))
            .append("完成")
            .create()      // 获取并显示

        // Loads the fee plans; on success this also loads the free-publish quota.
        getSetUpMoney()
    }

    /**
     * Bound to the main looper, so the Alipay result that playOrderAliPay posts from its worker
     * thread is handled on the UI thread. Message what = 1 carries the result map.
     */
    private val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {

            // The payment call can finish after the fragment has been detached; the message is
            // then dropped, so no toast or activity access happens.
            if(!isAdded) return
            if (msg.what == 1) {
                @Suppress("UNCHECKED_CAST")
                val payResult = PayResult(msg.obj as MutableMap<String, String>)
                val resultInfo = payResult.result
                val resultStatus = payResult.resultStatus
                LogCat.d(resultInfo+"OKPRFL"+"resultStatus"+resultStatus)
                // resultStatus 为 "9000" 表示支付成功，其他均按失败处理
                if (TextUtils.equals(resultStatus, "9000")) {
                    toast("支付成功")
                    notifyPublishFlowFinished()
                    // Both outcomes send the close tag and finish the activity 500 ms later, after
                    // the toast has appeared. On failure, getGoPindPay first opens the
                    // pending-payment page for the new uuid.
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

    /**
     * Single click dispatcher for every view bound through binding.click. Each branch either
     * updates UI state, opens a picker or popup, or drives the submit, draft and payment flows
     * below.
     */
    override fun onClick(v: View?) {

        when (v?.id) {

            // Same as the project-image upload button: slot 2, multi-select picker.
            R.id.iv_img -> {
                currentImageType = 2
                albumOperation()
            }

            // Choosing Alipay sets only the two marks and pay_type. Unlike cl_al_pay, it leaves
            // the free-publish option as it is.
            R.id.selectpayment1 -> {
                binding.ivAlpayCheck.isSelected = true
                binding.ivPayCheck.isSelected = false
                pay_type = 1
            }

            // Choosing WeChat (pay_type 2); this branch also leaves free publishing as it is.
            R.id.selectpayment2 -> {
                binding.ivPayCheck.isSelected = true
                binding.ivAlpayCheck.isSelected = false
                pay_type = 2
            }


            // Back goes to the previous step while one exists; on step 1 it closes the hosting
            // activity.
            R.id.iv_back -> {
                if (currentStep > 1) {
                    showStep(currentStep - 1)
                } else {
                    requireActivity().finish()
                }
            }

            // showStep clamps the value, so this never goes below step 1.
            R.id.tv_previous -> showStep(currentStep - 1)

            // 2 is the free-call consultation type; updateContactType hides the paid-price group
            // for it.
            R.id.ll_task_call, R.id.iv_check_unpay, R.id.tv_check_unpay ->
                updateContactType(2)

            // 1 is the paid consultation type; the price group becomes visible and validateStepOne
            // then requires a price.
            R.id.cl_paid_contact, R.id.iv_check_pay, R.id.tv_check_pay ->
                updateContactType(1)

            // Project prompts go into the project-detail field and team prompts into etidContent.
            // appendContentPrompt does not add a heading the text already contains.
            R.id.tv_prompt_overview ->
                appendContentPrompt(binding.etidContentDetail, "项目概述")

            R.id.tv_prompt_market ->
                appendContentPrompt(binding.etidContentDetail, "市场分析")

            R.id.tv_prompt_profit ->
                appendContentPrompt(binding.etidContentDetail, "盈利模式")

            R.id.tv_prompt_plan ->
                appendContentPrompt(binding.etidContentDetail, "发展规划")

            R.id.tv_prompt_funding ->
                appendContentPrompt(binding.etidContentDetail, "资金用途")

            R.id.tv_prompt_team_background ->
                appendContentPrompt(binding.etidContent, "团队背景")

            R.id.tv_prompt_team_ability ->
                appendContentPrompt(binding.etidContent, "核心能力")

            R.id.tv_prompt_team_advantage ->
                appendContentPrompt(binding.etidContent, "团队优势")

            R.id.tv_prompt_team_roles ->
                appendContentPrompt(binding.etidContent, "主要分工")

            // Slot 2 opens the multi-select picker limited by MAX_PROJECT_IMAGE_COUNT.
            R.id.tv_upload_project -> {
                currentImageType = 2// 上传项目图片
                albumOperation()
            }

            // Slot 4 opens the single-image picker; the business license is kept as one image.
            R.id.tv_upload_business -> {
                currentImageType = 4// 营业执照
                albumOperationSingle()
            }

            // Picks a local video; it is compressed and uploaded only when the project is
            // submitted.
            R.id.tv_upload_video -> selectIntroVideo()

            // Previews the local file if there is one, otherwise the uploaded video.
            R.id.iv_video_file, R.id.iv_video_play -> previewIntroVideo()

            // Both the local path and the uploaded key are cleared, so updateVideoUi hides the
            // video views and uploadPendingFiles has nothing to send.
            R.id.tv_delete_video -> {
                introVideoLocalPath = ""
                introVideoUploadedUrl = ""
                binding.task?.introVideo = ""
                updateVideoUi()
            }

            // Toggles free publishing; setFreePublishSelected also updates the payment marks and
            // the price labels.
            R.id.cl_pt_fee, R.id.iv_check_ptfee -> setFreePublishSelected(!is_check_ptfee)

            // Shows an anchored bubble over tvPayTime without a dimmed background. Touches pass
            // through to the page, and the popup is destroyed on dismissal.
            R.id.tv_pay_time, R.id.tv_red001, R.id.iv_pay_time -> XPopup.Builder(requireActivity()).isTouchThrough(true)
                .isDestroyOnDismiss(true).atView(binding.tvPayTime)
                .popupPosition(PopupPosition.Top)
                .hasShadowBg(false)
                .asCustom(
                    CustomBubbleAttachPopup(requireActivity()).setContent("发布成功后在淘金客展示的时效天数")
                )
                .show()

            // Opens the business-plan structure guide with an empty callback, so closing it
            // changes nothing.
            R.id.tv_red32, R.id.iv_pay_desbook -> XPopup.Builder(requireActivity()).asCustom(
                SetUpBookPopView(
                    requireActivity(),
                    "商业计划书结构",
                    com.solvanex.theme.R.string.project_book_witer
                ) {})
                .show()

            // 项目所在地
            R.id.tv_task_address -> TheRouter.build("/home/home_all_city")
                .withString("event", "selected_task_address")
                .navigation(requireActivity())

            // 增加身份特长
            R.id.tv_add_skill_service -> addTeamlistService()

            // 项目类型
            R.id.ll_task_type -> {
                // The arrow points up while the category picker is open and is turned back both
                // when an item is picked and on dismissal. Picking writes the category id and name
                // into binding.task, and the popup is lifted by the navigation-bar height when
                // that bar is present.
                binding.ivArrow.rotation = 180f
                XPopup.Builder(requireActivity())
                    .isDestroyOnDismiss(true)
                    .offsetY(if (requireActivity().isNavigationBar()) -requireActivity().getNavigationBarHeight() else 0)
                    .enableDrag(false)
                    .setPopupCallback(object : SimpleCallback() {
                        override fun onDismiss(popupView: BasePopupView) {
                            binding.ivArrow.rotation = 0f
                        }
                    })
                    .asCustom(BottomTaskTypeView(requireActivity()) {
                        binding.ivArrow.rotation = 0f
                        binding.tvTaskTypeContent.text = it.typename
                        binding.task?.categoryId = it.id
                        binding.task?.categoryName = it.typename
                    }.setType(10, binding.tvTaskTypeContent.text.toString(), categoryTypelist))
                    .show()
            }

            // 项目进度
            R.id.ll_project_progress -> {
                // Same pattern as the category picker, for the project-progress list. That list is
                // chosen by setType(32, …) and writes projectProgress and its name.
                binding.ivProgressArrow.rotation = 180f
                XPopup.Builder(requireActivity())
                    .isDestroyOnDismiss(true)
                    .offsetY(if (requireActivity().isNavigationBar()) -requireActivity().getNavigationBarHeight() else 0)
                    .setPopupCallback(object : SimpleCallback() {
                        override fun onDismiss(popupView: BasePopupView) {
                            binding.ivProgressArrow.rotation = 0f
                        }
                    })
                    .asCustom(
                        BottomTaskTypeView(
                            requireActivity()
                        ) {
                            binding.ivProgressArrow.rotation = 0f
                            binding.tvTaskProgressCheck.text = it.typename
                            binding.task?.projectProgress = it.id
                            binding.task?.projectProgressName = it.typename
                        }.setType(32, binding.tvTaskProgressCheck.text.toString())
                    )
                    .show()
            }

            // 联系方式防骚扰类型
            R.id.ll_ep_call -> {
                // Picks the consultation type; the chosen id goes into contactAntiHarassType, and
                // id 1 shows the paid-price group.
                binding.ivCallArrow.rotation = 180f
                LogCat.d(binding.tvForFreeMe.text.toString()+ "==========")
                XPopup.Builder(requireActivity())
                    .isDestroyOnDismiss(true)
                    .offsetY(if (requireActivity().isNavigationBar()) -requireActivity().getNavigationBarHeight() else 0)
                    .setPopupCallback(object : SimpleCallback() {
                        override fun onDismiss(popupView: BasePopupView) {
                            binding.ivCallArrow.rotation = 0f
                        }
                    })
                    .asCustom(
                        BottomTaskTypeView(
                            requireActivity()
                        ) {
                            binding.ivCallArrow.rotation = 0f
                            binding.tvForFreeMe.text = it.typename
                            binding.task?.contactAntiHarassType = it.id
                            binding.myGroup.visibility = if (it.id == 1) View.VISIBLE else View.GONE
                        }.setType(9, binding.tvForFreeMe.text.toString())).show()
            }

            // 询费问本
            R.id.tv_red3, R.id.tv_order_mode, R.id.iv_pay_des -> XPopup.Builder(requireActivity())
                .isTouchThrough(true)
                .isDestroyOnDismiss(true).atView(binding.ivPayDes)
                .popupPosition(PopupPosition.Top)
                .hasShadowBg(false)
                .asCustom(
                    CustomBubbleAttachPopup(requireActivity())
                        .setContent("定价门槛筛选意向用户，平台提供防骚扰服务，咨询费用归平台")
                ).show()

            // With an empty logoUrl, it opens the single picker for the cover slot. Otherwise it
            // previews the image, preferring the prefixed uploaded fileUrl over the local
            // imagePath. A null logoUrl makes the isEmpty() == true test false, so it previews.
            R.id.iv_user_file -> {
                // 封面
                if (binding.task?.logoUrl?.isEmpty() == true) {
                    currentImageType = 0
                    albumOperationSingle()
                } else {
                    val url = coverImageList.firstOrNull()?.let { if (it.fileUrl.isNotEmpty()) it.fileUrl.prefixQN() else it.imagePath } ?: ""
                    showImagePopupView(url, binding.ivUserFile)
                }
            }

            // Same choice between picking and previewing, for the home-page image slot.
            R.id.iv_lord_file -> {
                // 主图
                if (binding.task?.homePageUrl?.isEmpty() == true) {
                    currentImageType = 1
                    albumOperationSingle()
                } else {
                    val url = homePageImageList.firstOrNull()?.let { if (it.fileUrl.isNotEmpty()) it.fileUrl.prefixQN() else it.imagePath } ?: ""
                    showImagePopupView(url, binding.ivLordFile)
                }
            }

            // Same choice between picking and previewing, for the business-license slot.
            R.id.iv_business_file -> {
                // 营业执照
                if (binding.task?.businessLicenseUrl?.isEmpty() == true) {
                    currentImageType = 4
                    albumOperationSingle()
                } else {
                    val url = businessLicenseList.firstOrNull()?.let { if (it.fileUrl.isNotEmpty()) it.fileUrl.prefixQN() else it.imagePath } ?: ""
                    showImagePopupView(url, binding.ivBusinessFile)
                }
            }

            // Same choice between picking and previewing for the business-plan cover, except that
            // picking goes through the multi-select albumOperation with slot 6.
            R.id.iv_book_file -> {
                // 商业计划书封面
                if (binding.task?.bpCoverUrl?.isEmpty() == true) {
                    currentImageType = 6
                    albumOperation()
                } else {
                    val url = bpCoverImageList.firstOrNull()?.let { if (it.fileUrl.isNotEmpty()) it.fileUrl.prefixQN() else it.imagePath } ?: ""
                    showImagePopupView(url, binding.ivBookFile)
                }
            }

            // 删除相片
            R.id.tv_detele_photo -> {
                // Runs only when a cover is set. It restores the placeholder, shows "0/1" and
                // clears both the picker selection and coverImageList, so the next tap on the
                // image opens the picker.
                if (binding.task?.logoUrl?.isNotEmpty() == true) {
                    binding.task?.logoUrl = ""

                    binding.ivUserFile.setImageResource(com.solvanex.model.R.drawable.ic_upload_img)

                    binding.tvDetelePhoto.visibility = View.GONE
                    binding.tvImgNum.text = "0/1"

                    binding.tvImgNum.visibility = View.VISIBLE

                    coverSelectedData.clear()
                    coverImageList.clear()
                }
            }

            //删除主图
            R.id.tv_detele_lord -> {
                // Same reset for the home-page image slot.
                if (binding.task?.homePageUrl?.isNotEmpty() == true) {
                    binding.task?.homePageUrl = ""

                    binding.ivLordFile.setImageResource(com.solvanex.model.R.drawable.ic_upload_img)

                    binding.tvDeteleLord.visibility = View.GONE
                    binding.tvLordNum.text = "0/1"

                    binding.tvLordNum.visibility = View.VISIBLE

                    homePageImageList.clear()
                    homePageSelectedData.clear()
                }
            }

            // 删除营业执照
            R.id.tv_detele_business -> {
                // Runs even when no license is set, and clears both the license list and its
                // picker selection before updateBusinessLicenseUi hides the image and delete
                // button.
                binding.task?.businessLicenseUrl = ""

                businessLicenseList.clear()
                businessLicenseSelectedData.clear()
                updateBusinessLicenseUi()
            }

            // 删除商业计划书封面
            R.id.tv_detele_book -> {
                // Same reset for the business-plan cover slot.
                if (binding.task?.bpCoverUrl?.isNotEmpty() == true) {
                    binding.task?.bpCoverUrl = ""


                    binding.ivBookFile.setImageResource(com.solvanex.model.R.drawable.ic_upload_img)
                    binding.tvDeteleBook.visibility = View.GONE
                    binding.tvIvBookNum.text = "0/1"
                    binding.tvIvBookNum.visibility = View.VISIBLE
                    bpCoverImageList.clear()

                    bpCoverSelectedData.clear()
                }
            }

            // 上传商业计划书
            R.id.cl_add_book_file -> openFile()

            // 预览商业计划书
            R.id.tv_look_file -> {
                // bpFileUrl may be a local path (just picked) or a server key (after upload or
                // from the loaded detail); nothing is opened when it is empty.
                val fileUrl = binding.task?.bpFileUrl ?: ""
                if (fileUrl.isNotEmpty()) {
                    TUtils.startActivityForFile(requireActivity(), fileUrl, false)
                }
            }

            // 删除商业计划书
            R.id.tv_detele_file -> {
                // Clears the path and hides the file row; uploadPendingFiles then has no document
                // to send.
                binding.task?.bpFileUrl = ""
                binding.clFileBook.visibility = View.GONE
            }

            // 上传资质证件照片
            R.id.cl_add_file -> {
                // Slot 5 opens the multi-select picker with the certificate limit of six.
                currentImageType = 5
                albumOperation()
            }

            // 预览
            R.id.iv_preview, R.id.tv_preview -> {
                // Preview runs the same three validations as publishing. It then copies the
                // working lists into binding.task using imagePreview values, so local and uploaded
                // images both show. The first project image becomes both logoUrl and homePageUrl.
                // The video prefers the local path, and amounts fall back to 0.0 when they do not
                // parse.
                if (validateRequiredFields()) {
                    val img_list = projectImageList.map { it.imagePreview }.filter { it.isNotEmpty() }
                    binding.task?.apply {
                        projectImages = img_list.toMutableList()
                        logoUrl = img_list.firstOrNull() ?: ""
                        homePageUrl = img_list.firstOrNull() ?: ""
                        introVideo = introVideoLocalPath.ifEmpty { introVideoUploadedUrl }
                        businessLicenseUrl = businessLicenseList.firstOrNull()?.imagePreview ?: ""
                        certificateUrls = filephotolist.map { it.imagePreview }.filter { it.isNotEmpty() }.toMutableList()
                        teamMembers = teamMemberlist
                        licensePublicDisplay = true
                        certificatePublicDisplay = binding.swNocallFile.isChecked
                        fundingTarget = fundingTargetStr.toDoubleOrNull() ?: 0.0
                        equityRatio = equityRatioStr.toDoubleOrNull() ?: 0.0
                        tags = taglist.filter { it.type != 0 }.joinToString(",") { it.tag }
                    }
                    TheRouter.build("/entrep/project_preview_add")
                        .withSerializable("DataModel", binding.task)
                        .navigation()
                }
            }

            // 保存草稿
            R.id.iv_save_draft, R.id.tv_save_draft -> {
                // A draft needs only a title, and a missing binding.task also yields a null title
                // and returns. That guarantees the binding.task!! calls below. The double-click
                // guard runs after the title check, so an empty title always shows its toast.
                val title = binding.task?.title
                if (title.isNullOrEmpty()) {
                    toast("存草稿标题不能为空")
                    return
                }
                if (ClickUtils.isDoubleClick()) return
                // Mutates binding.task in place. All media fields are blanked, since a draft keeps
                // text and choices but not uploads. The display labels for the draft list are
                // filled in, and publishStatus 10000 marks it as a draft.
                binding.task?.apply {
                    titleStr = binding.task?.title.toString()
                    // Appends "万" to the stored amount, so "12" is saved as "12万".
                    fundingTargetStr = binding.task?.fundingTargetStr + "万"
                    logoUrl = ""
                    homePageUrl = ""
                    businessLicenseUrl = ""
                    bpCoverUrl = ""
                    projectImages.clear()
                    introVideo = ""
                    certificateUrls.clear()
                    uuid = ""
                    createTimeStr = "保存时间："+ TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd")
                    // setDataView recognises publishStatus 10000 and clears media fields again
                    // when a draft is reopened.
                    publishStatus = 10000
                    exStatusStr = "草稿"
                    dtTextStr = "编辑"
                    dtcancelStr = "删除"
                    // 草稿中的成员不保留首个字段(本地图片)
                    teamMembers = teamMemberlist.map { it.copy("") }.toMutableList()
                    tags = taglist.filter { it.type != 0 }.joinToString(",") { it.tag }
                }
                // 草稿最多保留 3 条，最新的在最前
                val setUpDraftData = AppConfig.setUpDraftData
                // New drafts go to the front. With three stored drafts, adding one makes four and
                // index 3, the oldest, is dropped. An empty store starts a one-item list.
                if (setUpDraftData.isNotEmpty()) {
                    val list = defaultJson.decodeFromString<MutableList<AddSetUpModel>>(setUpDraftData)
                    list.add(0, binding.task!!)
                    if (list.size>3){
                        list.removeAt(3)
                    }
                    AppConfig.setUpDraftData = defaultJson.encodeToString(list)
                } else {
                    AppConfig.setUpDraftData = defaultJson.encodeToString(mutableListOf(binding.task!!))
                }
                toast("保存成功")
                notifyPublishFlowFinished()
                // Sends the close tag so the type-selection popup also closes, then finishes the
                // activity without publishing.
                requireActivity().finish()

            }



            // 微信支付
            R.id.cl_wx_pay -> {
                // Choosing a paid channel turns free publishing off first. That call restores the
                // Alipay mark, so the WeChat marks are set afterwards.
                setFreePublishSelected(false)
                binding.ivPayCheck.isSelected = true
                binding.ivAlpayCheck.isSelected = false
                pay_type = 2
            }
            // 支付宝支付
            R.id.cl_al_pay -> {
                // Same as cl_wx_pay, but keeps Alipay (pay_type 1).
                setFreePublishSelected(false)
                binding.ivAlpayCheck.isSelected = true
                binding.ivPayCheck.isSelected = false
                pay_type = 1
            }

            // 下一步，最后一步时提交
            R.id.tv_submit -> {
                // On steps 1 and 2, only the current step is validated before moving on. On step
                // 3, postSaveFile validates all steps and starts the compress, upload, confirm and
                // publish chain.
                if (ClickUtils.isDoubleClick()) return
                if (currentStep < 3) {
                    if (!validateCurrentStep()) return
                    showStep(currentStep + 1)
                    return
                }
                postSaveFile()
            }

            //一键
            R.id.tv_debug_send -> {
                // Only when GlobalConfig.DEBUG is set. It overwrites binding.task with fixed
                // sample values and posts them straight to the publish endpoint, skipping
                // validation, uploads and the confirmation popup. The draft cleanup and payment
                // steps then run as in a normal publish.
                if (!GlobalConfig.DEBUG) return
                binding.task!!.apply {
                    title = "vv${Random.nextInt(0, 100)}"
                    categoryId = 12
                    projectProgress = 1
                    fundingTargetStr = "12"
                    equityRatioStr = "2"
                    contactInfo = "13000000000"
                    projectCity = "阿坝藏族羌族自治州"
                    contactAntiHarassType = 2
                    antiHarassPrice = ""
                    logoUrl = "app/entrepreneurship/qualification/2026/07/10/111352/ec437cdd00b148f9bc360d7af69cbd6f.jpg"
                    homePageUrl = "app/entrepreneurship/qualification/2026/07/10/111352/90b5e0a559b94176aa15d1693d46af17.jpg"
                    bpCoverUrl = "app/entrepreneurship/qualification/2026/07/10/111352/93fc170d31334a5fa8cd417d5ddfc236.jpg"
                    bpFileUrl = "app/entrepreneurship/qualification/2026/07/10/111352/93fc170d31334a5fa8cd417d5ddfc236.jpg"
                    businessLicenseUrl = "app/entrepreneurship/qualification/2026/07/10/111352/71816d108ab745f4bf4ead44d46b64f0.jpg"
                    certificateUrls =
                        mutableListOf(
                            "app/entrepreneurship/qualification/2026/07/10/111352/aead10797c82486982f3475acdbc85ee.jpg",
                            "app/entrepreneurship/qualification/2026/07/10/111352/a3e53c0485ef40fc8d7db1d40d74283a.jpg"
                        )
                    teamMembers =
                        mutableListOf(
                            TeamMember("app/entrepreneurship/qualification/2026/07/10/111352/89d5f6f530ba4d9597bdf2c98cc79b97.jpg", "哈哈哈", "不过GG哈哈")
                        )
                    licensePublicDisplay = false
                    certificatePublicDisplay = false
                    bpIntro = "u姑父吃vu聚聚聚聚聚聚聚聚聚聚聚聚局iv拒绝聚聚聚聚V钾UV"
                    coreTeamIntro = "感谢好吃v和vvuUVUVUVUVUVUVUVUV局vuUVvu"
                    tags = ""
                    serviceFeeConfigId = 1
                }
                scopeNetLife {
                    val result = Post<EpDataModel>("entrepreneurship/app/publish/project/publish") {
                        setClient {
                            // 60 * 3 = 180 seconds for connect, read and write, the same limits
                            // the normal publish uses.
                            connectTimeout(60 * 3, TimeUnit.SECONDS)
                            readTimeout(60 * 3, TimeUnit.SECONDS)
                            writeTimeout(60 * 3, TimeUnit.SECONDS)
                        }
                        // String fields are sent through toString(), so a missing binding.task
                        // produces the text "null" rather than an absent key. Trimmed fields fall
                        // back to "null" explicitly.
                        gson(
                            "title" to (binding.task?.title?.trim()?.toString() ?: "null"),
                            "categoryId" to binding.task?.categoryId.toString(),
                            "projectProgress" to binding.task?.projectProgress.toString(),
                            "fundingTarget" to binding.task?.fundingTargetStr.toString(),
                            "equityRatio" to binding.task?.equityRatioStr.toString(),
                            "contactInfo" to binding.task?.contactInfo.toString(),
                            "projectCity" to (binding.task?.projectCity?.trim()?.toString() ?: "null"),
                            "contactAntiHarassType" to binding.task?.contactAntiHarassType.toString(),
                            "antiHarassPrice" to binding.task?.antiHarassPrice.toString(),
                            "logoUrl" to binding.task?.logoUrl,
                            "homePageUrl" to binding.task?.homePageUrl,
                            "bpCoverUrl" to binding.task?.bpCoverUrl,
                            "bpFileUrl" to binding.task?.bpFileUrl,
                            "businessLicenseUrl" to binding.task?.businessLicenseUrl,
                            "certificateUrls" to binding.task?.certificateUrls,
                            "teamMembers" to binding.task?.teamMembers,
                            "licensePublicDisplay" to binding.swNocallBusiness.isChecked,
                            "certificatePublicDisplay" to binding.swNocallFile.isChecked,
                            "bpIntro" to (binding.task?.bpIntro?.trim()?.toString() ?: "null"),
                            "coreTeamIntro" to (binding.task?.coreTeamIntro?.trim()?.toString() ?: "null"),
                            "tags" to binding.task?.tags,
                            "serviceFeeConfigId" to epDataList[fee_index].id)
                    }.await()

                    // 编辑草稿发布成功后移除最前的草稿
                    if (is_show_draft_edit) {
                        // Reads the store without an emptiness check, because is_show_draft_edit
                        // is only set when a stored draft was loaded.
                        val draftList = defaultJson.decodeFromString<MutableList<AddSetUpModel>>(AppConfig.setUpDraftData)
                        if (draftList.size > 0) {
                            draftList.removeAt(0)
                            AppConfig.setUpDraftData = defaultJson.encodeToString(draftList)
                        }
                    }
                    // The returned uuid replaces any earlier one before the token and order calls
                    // use it.
                    uuid = result.uuid
                    postPowertoken()
                }.catch {
                    // handleError reports the failure (its behaviour is defined outside this
                    // class), and the publishing popup is closed.
                    handleError(it)
                    dialogManager.dismiss()
                }

            }

            // Opens the same platform-fee rules page as the link in tvRule.
            R.id.tv_config_fee->{
                TheRouter.build("/browser/local_webview")
                    .withString("url",  GlobalConfig.H5_SERVER_IP + "/agreement?code=platform_charges_rule")
                    .withString("title","平台收费规则")
                    .navigation()
            }
        }
    }

    /**
     * 加载支付项目配置
     */
    fun getSetUpMoney() {
        // Loads the fee plans and shows them in a two-column grid. Only one plan stays checked,
        // and every check change rewrites fee_index and the price labels through setDetailsText.
        // An empty response leaves the grid unset and does not load the free-publish quota.
        scopeNetLife {
            val list = Get<MutableList<EpDataModel>>("entrepreneurship/app/service-fee/project/options").await()
            epDataList = list
            if (list.isNotEmpty()) {
                feeStr = list.first().refundfeeStr
                // The confirmation text uses the first plan's refund text, even when another plan
                // is later chosen.
                binding.rvPayTime.grid(2).setup {
                    setDebounceClickInterval(500)
                    addType<EpDataModel>(R.layout.item_payep_list_fee_view)
                    onClick(R.id.cl_check_fee) {
                        // 只能选择第一项时，忽略其他项的点击
                        if (is_check_ptfee && layoutPosition != 0) {
                            return@onClick
                        }
                        // Tapping an already-checked plan returns early, so a click can never
                        // leave no plan selected.
                        val check_fee = getModel<EpDataModel>().check_fee
                        // 是否选中
                        if (check_fee) {
                            return@onClick
                        }
                        // check_fee is false here, so this always checks the tapped position.
                        setChecked(layoutPosition, !check_fee)
                    }
                    onChecked { position, checked, allChecked ->
                        val model = getModel<EpDataModel>(position)
                        // Keeps the model's flag in step with the adapter's check state and
                        // refreshes the item's binding, so the checked style follows the
                        // selection.
                        model.check_fee = checked
                        // 更新Model
                        model.notifyChange()
                        // 更新支付详情
                        setDetailsText(position, model)
                    }
                }.models = epDataList
                // singleMode is flipped rather than assigned, so the result depends on the
                // adapter's value at that moment. toggle() then switches the adapter's toggle
                // state. Checking position 0 fires onChecked, which sets fee_index to 0 and fills
                // the price labels from the first plan.
                binding.rvPayTime.bindingAdapter.singleMode = !binding.rvPayTime.bindingAdapter.singleMode
                binding.rvPayTime.bindingAdapter.toggle()
                binding.rvPayTime.bindingAdapter.setChecked(0, true)
                // Runs only after epDataList is filled, because setFreePublishSelected reads the
                // first plan to show the free price.
                getFreePublishConfig()
            }
        }
    }

    /**
     * Rebinds every section from binding.task: tags, project images, certificates, license,
     * business-plan file, video, members, contact type, switches and category label. It clears the
     * working lists first, so it can run again when a detail fetch completes or a draft is chosen.
     */
    fun setDataView() {
        // 发布状态为 10000 时，清空已上传的图片、文件地址，并重置成员的首个字段
        if (binding.task?.publishStatus == 10000) {
            if(binding.task!=null){
                // Draft models get fresh member copies with the first constructor field blanked,
                // matching the draft-save path. All media fields are then emptied on a copied
                // model, which replaces binding.task.
                val teamList = binding.task!!.teamMembers.map { tm -> tm.copy("") }.toMutableList()
                binding.task = binding.task!!.copy(
                    logoUrl = "",
                    homePageUrl = "",
                    bpCoverUrl = "",
                    bpFileUrl = "",
                    projectImages = mutableListOf(),
                    businessLicenseUrl = "",
                    introVideo = "",
                    certificateUrls = mutableListOf(),
                    teamMembers = teamList
                )
            }
        }
        // Category loading is asynchronous; the category label is set here only if the list is
        // already loaded, and getAppCategory sets it otherwise.
        getAppCategory()
        //初始化
        filephotolist.clear() //文件证书
        projectImageList.clear() //项目图片
        businessLicenseList.clear() //营业执照
        projectSelectedData.clear()
        businessLicenseSelectedData.clear()
        certificateSelectedData.clear()


        /** 所做的领域*/
        binding.rvTag.layoutManager = FlexboxLayoutManager(requireActivity())
        // Tags flow left to right and wrap, using the list getData builds, which includes the
        // placeholder.
        binding.rvTag.setup {
            addType<EpTagModel>(R.layout.item_tag_ep_view)
        }.models = getData()

        /**项目图片*/
        binding.rvFileProjectImg.layoutManager = GridLayoutManager(requireActivity(), 4)
        // Deleting a project image also removes its picker selection, matched by path or realPath.
        // The picker will then not preselect it, and reassigning models refreshes the grid and the
        // counters.
        binding.rvFileProjectImg.setup {
            addType<FileEpList>(R.layout.item_add_ep_photo)
            onClick(R.id.tv_detele_photo) {
                getModel<FileEpList>().let { model ->
                    projectImageList.remove(model)
                    projectSelectedData.removeAll { p ->
                        p.path == model.imagePath || p.realPath == model.imagePath
                    }
                    this@AddSetUpFragment.binding.rvFileProjectImg.models = projectImageList
                    updateUploadCounts()
                }
            }
            // Tapping an image opens a zoomable popup that starts from that item's ImageView.
            onClick(R.id.item) {
                val url = getModel<FileEpList>().imagePreview
                val img = getBinding<ItemAddEpPhotoBinding>().img
                showImagePopupView(url, img)
            }

        }

        /**诚信证书*/
        binding.rvFile.layoutManager = GridLayoutManager(requireActivity(), 4)
        // Same delete and preview behaviour as the project-image grid, for certificate images.
        binding.rvFile.setup {
            addType<FileEpList>(R.layout.item_add_ep_photo)

            onClick(R.id.tv_detele_photo) {
                getModel<FileEpList>().let { model ->
                    filephotolist.remove(model)
                    certificateSelectedData.removeAll { p ->
                        p.path == model.imagePath || p.realPath == model.imagePath
                    }
                    this@AddSetUpFragment.binding.rvFile.models = filephotolist
                    updateUploadCounts()
                }
            }
            onClick(R.id.item) {
                val url = getModel<FileEpList>().imagePreview
                val img = getBinding<ItemAddEpPhotoBinding>().img
                showImagePopupView(url, img)
            }

        }

        // Uses projectImages when present. Otherwise it falls back to the single logo, home-page
        // and business-plan cover fields, dropping blanks. distinct() merges repeats, so a logo
        // that equals the home-page image gives one entry, and at most nine are kept.
        val bannerImages = binding.task?.projectImages ?: emptyList()
        val legacyImages = bannerImages.ifEmpty {
            listOfNotNull(
                binding.task?.logoUrl ?: "",
                binding.task?.homePageUrl ?: "",
                binding.task?.bpCoverUrl ?: ""
            ).filter { it.isNotEmpty() }
        }
        legacyImages.distinct().take(MAX_PROJECT_IMAGE_COUNT).forEach { url ->
            projectImageList.add(FileEpList(imagePath = url))
        }
        binding.rvFileProjectImg.models = projectImageList

        // An existing license URL becomes the only entry; a null or empty one leaves the list
        // empty.
        binding.task?.businessLicenseUrl
            ?.takeIf { it.isNotEmpty() }
            ?.let { businessLicenseList.add(FileEpList(imagePath = it)) }


        // Each stored certificate URL becomes an entry with that URL in imagePath and no fileUrl.
        val data: List<String> = binding.task?.certificateUrls ?: emptyList()
        for (i in data) {
            filephotolist.add(FileEpList(imagePath = i))
        }
        binding.rvFile.models = filephotolist

        /** 设置bp书相关数据*/
        val bpUrl = binding.task?.bpFileUrl.orEmpty()
        // The file row is shown only when a document path or key exists.
        binding.clFileBook.visibility =
            if (bpUrl.isNotEmpty()) View.VISIBLE else View.GONE
        // Falls back to the last path segment when bpFileName is empty, so a key ending in
        // "/plan.pdf" shows "plan.pdf".
        binding.tvFileName.text = binding.task?.bpFileName
            ?.ifEmpty { bpUrl.substringAfterLast("/") } ?: ""

        /**介绍视频：初始化已上传URL*/
        introVideoUploadedUrl = binding.task?.introVideo ?: ""
        // A reloaded model has no local video, so only the uploaded key counts as present.
        introVideoLocalPath = ""

        /**拷贝一份数据*/
        teamMemberlist = binding.task?.teamMembers?.map { tm -> tm.copy() }?.toMutableList()
            ?: mutableListOf()
        // Members are copied one by one into the working list, so edits do not touch the model's
        // own list objects until updateTeamMemberUi assigns the working list back.
        setupTeamMemberList()

        updateTeamMemberUi()
        updateBusinessLicenseUi()
        updateVideoUi()
        updateUploadCounts()
        // A stored type of 0 (not chosen) is shown as 2, the free-call type, and written back into
        // the model.
        updateContactType(binding.task?.contactAntiHarassType?.takeIf { it != 0 } ?: 2)
        binding.swNocallBusiness.isChecked = binding.task?.licensePublicDisplay == true
        binding.swNocallFile.isChecked = binding.task?.certificatePublicDisplay == true
        // The switch listener is attached after the initial isChecked values are set. From then
        // on, every toggle writes certificatePublicDisplay into the model.
        setupCertificatePublicSwitch()

        //分类
        if (categoryTypelist.isNotEmpty()) {
            // Finds the category whose id equals task.categoryId and shows its name. With no
            // match, the label is left unchanged.
            val typestr = categoryTypelist.firstOrNull { type ->
                binding.task?.let { type.id == it.categoryId } == true
            }
            typestr?.run { binding.tvTaskTypeContent.text = typename }

        }

    }

    /**
     * Delete removes the tapped member and rebinds; edit opens the member popup for the item's
     * current layoutPosition.
     */
    private fun setupTeamMemberList() {
        binding.recyclerViewUser.linear().setup {
            addType<TeamMember>(R.layout.item_add_set_teammember)
            onClick(R.id.tv_delete_member) {
                teamMemberlist.remove(getModel<TeamMember>())
                binding.recyclerViewUser.setModels(teamMemberlist)
                updateTeamMemberUi()
            }
            onClick(R.id.tv_edit_member) {
                showTeamMemberPopup(layoutPosition)
            }
        }

        binding.recyclerViewUser.setModels(teamMemberlist)
    }

    /**
     * Assigns the working list itself, not a copy, to the model. It then updates the member count
     * and switches between the empty hint and the list.
     */
    private fun updateTeamMemberUi() {
        binding.task?.teamMembers = teamMemberlist
        binding.tvMemberCount.text = "已添加${teamMemberlist.size}位成员"
        binding.llMemberEmpty.visibility = if (teamMemberlist.isEmpty()) View.VISIBLE else View.GONE
        binding.recyclerViewUser.visibility = if (teamMemberlist.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Counts entries that have either an uploaded URL or a local path, so local picks are shown
     * before they are uploaded. With no certificates, the public-display row is hidden and its
     * switch and model flag are forced off.
     */
    internal fun updateUploadCounts() {
        val projectImageCount = projectImageList.count { it.fileUrl.isNotEmpty() || it.imagePath.isNotEmpty() }
        val certificateCount = filephotolist.count { it.fileUrl.isNotEmpty() || it.imagePath.isNotEmpty() }

        binding.tvProjectImageCount.text = "展示创业项目主营产品/内容（${projectImageCount}/9）\n首图为封面图"
        binding.tvCertificateCount.text = "如商标注册证、行业资质等（${certificateCount}/6）"
        binding.llCertificatePublic.visibility = if (certificateCount > 0) View.VISIBLE else View.GONE
        if (certificateCount == 0) {
            binding.swNocallFile.isChecked = false
            binding.task?.certificatePublicDisplay = false
        }
    }

    /**
     * Keeps certificatePublicDisplay in step with the switch, so preview and draft reflect the
     * latest toggle.
     */
    private fun setupCertificatePublicSwitch() {
        binding.swNocallFile.setOnCheckedChangeListener(object : SwitchButton.OnCheckedChangeListener {
            override fun onCheckedChanged(switchView: SwitchButton, isChecked: Boolean) {
                binding.task?.certificatePublicDisplay = isChecked
            }
        })
    }

    /**
     * Shows the first license's imagePreview with 20-unit rounded corners, or hides the image and
     * delete button. Glide's clear drops any earlier load, so an old image cannot reappear.
     */
    internal fun updateBusinessLicenseUi() {
        val imageUrl = businessLicenseList.firstOrNull()?.imagePreview.orEmpty()
        val hasFile = imageUrl.isNotEmpty()
        binding.ivBusinessFile.visibility = if (hasFile) View.VISIBLE else View.GONE
        binding.tvDeteleBusiness.visibility = if (hasFile) View.VISIBLE else View.GONE

        if (hasFile) {
            BindingAdapter.setRectangleImageAndRadius(binding.ivBusinessFile, imageUrl, 20)
        } else {
            Glide.with(this).clear(binding.ivBusinessFile)
        }
    }

    /**
     * Video views follow whether either source exists. The thumbnail is taken from the local file
     * when present, otherwise from the uploaded key with prefixQN.
     */
    internal fun updateVideoUi() {
        val hasVideo = introVideoLocalPath.isNotEmpty() || introVideoUploadedUrl.isNotEmpty()
        binding.tvVideoStatus.text = if (hasVideo) "已选择项目介绍视频（1/1）" else "上传项目介绍视频（0/1）"
        binding.ivVideoFile.visibility = if (hasVideo) View.VISIBLE else View.GONE
        binding.ivVideoPlay.visibility = if (hasVideo) View.VISIBLE else View.GONE
        binding.tvDeleteVideo.visibility = if (hasVideo) View.VISIBLE else View.GONE

        if (hasVideo) {
            val videoSource = if (introVideoLocalPath.isNotEmpty()) {
                introVideoLocalPath
            } else {
                introVideoUploadedUrl.prefixQN()
            }
            // 视频封面帧配置：frame(1000000L)指定1秒处的帧作为封面（单位：微秒），centerCrop()裁剪适配尺寸
            Glide.with(this)
                .load(videoSource)
                .frame(1000000L)
                .centerCrop()
                .into(binding.ivVideoFile)
        } else {
            Glide.with(this).clear(binding.ivVideoFile)
        }
    }

    /**
     * Fetches the saved project by uuid, replaces binding.task with it and rebinds the screen.
     * Nothing is bound until the response arrives.
     */
    fun getDataView(uuid: String) {
        scopeNetLife {
            val model = Get<AddSetUpModel>("entrepreneurship/app/publish/project/detail") {
                param("uuid", uuid)
            }.await()
            binding.task = model

            setDataView()
        }
    }

    /**
     * Compares the text after the last dot, lowercased, with the listed extensions. "a/b.JPG"
     * gives "jpg" and matches; "photo.jpg?x=1" gives "jpg?x=1" and does not; a string without a
     * dot is compared whole.
     */
    fun isImageUrl(url: String): Boolean {
        val imageExtensions = listOf("jpg", "jpeg", "png", "gif", "bmp", "webp", "svg", "ico", "tiff", "heic", "heif")
        val extension = url.substringAfterLast(".").lowercase()
        return extension in imageExtensions
    }

    /**
     * Limits the title input and names rejected characters in a toast. It keeps the live counters
     * for both long fields, scrolls focused inputs into view, and drops focus when the user
     * scrolls the page.
     */
    private fun setupTextWatcher() {
        binding.edTaskTitle.allowChineseEnglishNumberDash(
            10,
        ) { invalidChars ->
            toast("不允许输入: $invalidChars\n仅支持中文、字母、数字和短横线-")
        }
        binding.etidContent.addTextChangedListener(object : TextWatcher {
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
                // Counter shows the current length over 500, for example "120/500".
                val newText = s.toString().length
                binding.tvNum.text = "$newText/500"
            }
        })
        binding.etidContentDetail.addTextChangedListener(object : TextWatcher {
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
                // Same counter with a limit of 2000.
                binding.tvNumDetail.text = "${s.toString().length}/2000"
            }
        })

        // 金额输入监听
        binding.edMsgMoney.addTextChangedListener(object : TextWatcher {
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
            }
        })
        // When a field gains focus, the scroll waits for the keyboard delay and runs only if that
        // field still has focus.
        keyboardAwareFields().forEach { field ->
            field.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    field.postDelayed({
                        if (field.hasFocus()) {
                            scrollToFocusedInput(field)
                        }
                    }, KEYBOARD_SCROLL_DELAY_MILLIS)
                }
            }
        }

        // Any scroll not started by scrollToFocusedInput clears focus from all inputs and hides
        // the keyboard.
        binding.nScrollview.setOnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
            if (scrollY != oldScrollY && !isAutoScrolling) {
                clearEditTextFocus()
            }
        }
    }

    /**
     * Hides the keyboard and clears focus from every field that the insets listener watches.
     */
    private fun clearEditTextFocus() {
        hideSoftInput()
        keyboardAwareFields().forEach { field ->
            field.clearFocus()
        }
    }



    /**
     * 获取分类
     */
    fun getAppCategory(){
        // Reloads categories from the server and rebuilds categoryTypelist. It sets the category
        // label once the list arrives, because setDataView may have run before the response.
        val self=this
        scopeNetLife {
          val list = Get<List<CategoryModel>>("entrepreneurship/app/category/project/options").await()
            if (list.isNotEmpty()) {
                categoryTypelist.clear()
                // Skips the "全部" (all) option, which is not a valid category for a project; each
                // entry keeps its name and id.
                list.filter { it.name!="全部" }.forEach { category ->
                    categoryTypelist.add(TaskTypeModel(category.name,category.id,0))
                }
                // The !! makes this require a non-null binding.task; ids of 0 or less mean no
                // category, and the label is left alone.
                if(binding.task?.categoryId!! >0){
                    binding.tvTaskTypeContent.text=categoryTypelist.find { self.binding.task?.categoryId == it.id }?.typename?:""
                }
            }

        }
    }


    /**
     * 更新详细价格
     */
    fun setDetailsText(index:Int,emodel:EpDataModel){
        fee_index=index
        binding.tvTotalMoney.text="¥"+emodel.originalPrice
        binding.tvDiscountMoney.text="特惠价 -¥"+(emodel.originalPrice.toDouble()-emodel.payPrice.toDouble()).getFormattedAmount()
        binding.tvMeetMoney.text="¥"+emodel.payPrice
    }




    /**
     * Asks the prepare endpoint for the free-publish quota. The option is shown only when
     * freePublishNum is positive, and it is preselected in that case; otherwise paid publishing is
     * set.
     */
    private fun getFreePublishConfig() {
        scopeNetLife {
            val model = Post<EntrepPublishConfigModel>("tjk/app/publish/prepare") {
                json(
                    "bizType" to 1,
                    "businessType" to 5,
                )
            }.await()
            val freePublishNum = model.freePublishNum
            val hasFree = freePublishNum > 0
            binding.clPtFee.visibility = if (hasFree) View.VISIBLE else View.GONE
            binding.tvPayPtfee.text = "免费发布（${model.freePublishNum}）"
            setFreePublishSelected(hasFree)
        }
    }

    /**
     * Records the choice and sets the payment marks. Free publishing clears both channel marks,
     * while paid publishing restores the Alipay mark; pay_type is 1 either way. With no plans
     * loaded, it stops after the marks.
     */
    private fun setFreePublishSelected(selected: Boolean) {
        is_check_ptfee = selected
        binding.ivCheckPtfee.isSelected = selected
        if (selected) {
            binding.ivPayCheck.isSelected = false
            binding.ivAlpayCheck.isSelected = false
            pay_type = 1
        } else {
            binding.ivAlpayCheck.isSelected = true
            binding.ivPayCheck.isSelected = false
            pay_type = 1
        }

        val currentItem = epDataList.firstOrNull() ?: return
        if (selected) {
            // Free publishing: pick the first plan and show its full price as discounted
            binding.rvPayTime.bindingAdapter.setChecked(0, true)
            setDetailsText(0, currentItem)
            // The whole original price is shown as the discount and ¥0.00 as the amount due, for
            // example "免费发布 -¥99".
            binding.tvDiscountMoney.text = "免费发布 -¥${currentItem.originalPrice}"
            binding.tvMeetMoney.text = "¥0.00"
        } else {
            // Switching back restores the labels of the plan that was last checked.
            setDetailsText(fee_index, epDataList[fee_index])
        }
    }

    /**
     * Shows one step panel and sets the previous button, preview icon and submit text. It colours
     * the step indicators and scrolls to the top. Values outside 1..3 are clamped, so 0 shows step
     * 1 and 4 shows step 3.
     */
    private fun showStep(step: Int) {
        currentStep = step.coerceIn(1, 3)
        binding.llStepOne.visibility = if (currentStep == 1) View.VISIBLE else View.GONE
        binding.llStepTwo.visibility = if (currentStep == 2) View.VISIBLE else View.GONE
        binding.llStepThree.visibility = if (currentStep == 3) View.VISIBLE else View.GONE
        binding.ivPreview.visibility = if (currentStep == 3) View.VISIBLE else View.GONE
        binding.tvPrevious.visibility = if (currentStep > 1) View.VISIBLE else View.GONE
        binding.tvSubmit.setText(if (currentStep == 3) "发布" else "下一步")

        val activeColor = ContextCompat.getColor(requireContext(), com.solvanex.theme.R.color.color1_333333)
        val inactiveColor = ContextCompat.getColor(requireContext(), com.solvanex.theme.R.color.color1_999999)
        listOf(
            Triple(binding.tvStepOne, binding.tvStepOneLabel, 1),
            Triple(binding.tvStepTwo, binding.tvStepTwoLabel, 2),
            Triple(binding.tvStepThree, binding.tvStepThreeLabel, 3)
        ).forEach { (number, label, stepNumber) ->
            val active = currentStep >= stepNumber
            number.setBackgroundResource(
                if (active) R.drawable.bg_entrep_step_active else R.drawable.bg_entrep_step_inactive
            )
            number.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    if (active) com.solvanex.theme.R.color.colorWhite else com.solvanex.theme.R.color.color1_999999
                )
            )
            label.setTextColor(if (active) activeColor else inactiveColor)
        }
        binding.nScrollview.scrollTo(0, 0)
    }

    /**
     * Writes the type into the model and marks the matching option. Only type 1 shows the
     * paid-price group, so any type other than 2 leaves the free-call option unmarked.
     */
    private fun updateContactType(type: Int) {
        binding.task?.contactAntiHarassType = type
        val isCall = type == 2
        binding.llTaskCall.isSelected = isCall
        binding.clPaidContact.isSelected = !isCall
        binding.myGroup.visibility = if (type == 1) View.VISIBLE else View.GONE
    }

    /**
     * Adds a heading followed by a full-width colon and moves the cursor to the end. "abc" plus
     * "市场分析" becomes "abc\n市场分析："; blank text gets no newline. A heading already present anywhere
     * in the text is not added again.
     */
    private fun appendContentPrompt(editText: EditText, prompt: String) {
        val current = editText.text?.toString().orEmpty()
        if (current.contains(prompt)) return

        val separator = if (current.isBlank()) "" else "\n"
        val next = "$current$separator$prompt："
        editText.setText(next)
        editText.setSelection(next.length)
    }


    /**
     * 检查是否有草稿箱要修改
     */
    fun checkDraft(){
        // Offers the newest draft only when all of these hold: not yet offered, is_added_ep is
        // set, no uuid was passed, and the store is not empty.
        val draftJson= AppConfig.setUpDraftData
        if(hasCheckedDraft){
            return
        }
        if(!is_added_ep){
            return
        }
        if(!uuid.isNullOrEmpty()){
            return
        }
        if(draftJson.isEmpty()){
            return
        }

        // Nothing happens while the fragment has no activity. hasCheckedDraft is set before
        // decoding, so a later call does not offer the dialog again.
        activity?.let { activity->
            hasCheckedDraft=true
           val list = defaultJson.decodeFromString<MutableList<AddSetUpModel>>(draftJson)
           if(list.isNotEmpty()){
               val self=this
               // One callback starts over with an empty model; the other loads list[0], the newest
               // draft because saving inserts at index 0. That second callback shows the draft
               // icon, rebinds, and sets is_show_draft_edit so a successful publish removes that
               // draft.
               XPopup.Builder(activity)
                   .asCustom(
                       DialogTextViewCenter(activity, "温馨提示", "发现草稿数据，是否继续编辑？","继续编辑","取消", {
                           binding.task = AddSetUpModel()
                           self.setDataView()

                       }) {
                           self.is_show_draft_edit=true
                           self.binding.task= list[0]
                           self.binding.ivSaveDraft.visibility=View.VISIBLE
                           self.binding.tvSaveDraft.visibility=View.GONE
                           self.setDataView()
                       }).show()
           }
        }
    }

    /**
     * At most five members; the sixth attempt only shows a toast.
     */
    private fun addTeamlistService() {
        if (teamMemberlist.size >= 5) {
            toast("最多只能添加5位团队成员")
            return
        }
        showTeamMemberPopup()
    }

    /**
     * With no position, the popup creates a member, numbered by the current list size, and appends
     * it. With a position, the returned member replaces that entry. ::selectMemberAvatar lets the
     * popup ask this fragment to pick an avatar.
     */
    private fun showTeamMemberPopup(position: Int? = null) {
        XPopup.Builder(requireActivity())
            .isDestroyOnDismiss(true)
            .enableDrag(false)
            .asCustom(
                ProjectTeamMemberPopup(
                    requireActivity(),
                    position?.let { teamMemberlist.getOrNull(it) },
                    ::selectMemberAvatar
                ) { member ->
                    if (position == null) {
                        member.indexItem = teamMemberlist.size
                        teamMemberlist.add(member)
                    } else {
                        teamMemberlist[position] = member
                    }
                    binding.recyclerViewUser.setModels(teamMemberlist)
                    updateTeamMemberUi()
                }
            )
            .show()
    }

    /**
     * After image permission is granted, opens a single-image gallery with a square crop and sends
     * the resulting path to the popup. realPath is used when present, cutPath only when realPath
     * is null, and nothing is sent when both are null.
     */
    internal fun selectMemberAvatar(popup: ProjectTeamMemberPopup) {
        this@AddSetUpFragment.showPermissionDialog(
            PermissionLists.getReadMediaImagesPermission(),
            "读取图片和相机权限",
            "为了上传成员头像，请允许使用存储权限和相机权限。你可以通过系统设置管理权限，是否允许？"
        ) { all ->
            if (!all) return@showPermissionDialog
            PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .isOriginalControl(true)
                .isOriginalSkipCompress(true)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(1)
                .isDirectReturnSingle(true)
                .setCropEngine(object : CropFileEngine {
                    override fun onStartCrop(
                        fragment: Fragment,
                        srcUri: Uri,
                        destinationUri: Uri,
                        dataSources: java.util.ArrayList<String?>,
                        requestCode: Int
                    ) {
                        val options = UCrop.Options().apply {
                            setAspectRatioOptions(
                                0,
                                AspectRatio("1:1", 1f, 1f)
                            )
                        }
                        UCrop.of(srcUri, destinationUri, dataSources)
                            .withOptions(options)
                            .start(fragment.requireActivity(), fragment, requestCode)
                    }
                })
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
                        val media = result?.firstOrNull() ?: return
                        val avatarPath = media.realPath ?: media.cutPath ?: return
                        popup.updateAvatar(avatarPath)
                        toast("头像已选择")
                    }

                    override fun onCancel() {
                    }
                })
        }
    }


    /**
     * Shows a full-screen viewer for the URL, using the given ImageView as the source of the
     * opening animation.
     */
    fun showImagePopupView(imgUrl: String, ivImg: ImageView) {
        XPopup.Builder(requireActivity())
            .asCustom(ImagePopupView(requireActivity()).apply { setSingleSrcView(ivImg, imgUrl) })
            .show()
    }

    /**
     * Runs the three step checks in order and stops at the first failure, which has already shown
     * its toast.
     */
    private fun validateRequiredFields(): Boolean {
        return validateStepOne() && validateStepTwo() && validateStepThree()
    }

    /**
     * Any step value other than 1 or 2 validates step three.
     */
    private fun validateCurrentStep(): Boolean {
        return when (currentStep) {
            1 -> validateStepOne()
            2 -> validateStepTwo()
            else -> validateStepThree()
        }
    }

    /**
     * Checks step-one fields in screen order and shows a toast for the first problem. The share
     * ratio must be above 0 and at most 100, so "0" and "100.5" fail and "100" passes. A phone
     * number is optional but must match when given. The paid consultation price must be above 0
     * and at most 5. The trimmed introduction needs at least 20 characters.
     */
    private fun validateStepOne(): Boolean {
        val task = binding.task ?: return false
        val title = task.title.trim()
        if (title.isEmpty()) return toastValidation("请输入项目名称")
        if (!ChineseEnglishNumberDashFilter.isValid(title)) {
            return toastValidation("标题仅支持中文、字母、数字和短横线-")
        }
        if (task.categoryId == 0) return toastValidation("请选择行业分类")
        if (task.projectProgress == 0) return toastValidation("请选择项目进度")
        if (task.fundingTargetStr.isEmpty() || !DateUtils.isValidAmount(task.fundingTargetStr)) {
            return toastValidation("请输入正确的筹措目标")
        }
        if (task.equityRatioStr.isEmpty() || !DateUtils.isValidAmount(task.equityRatioStr)) {
            return toastValidation("请输入正确的出让股份比例")
        }
        val equity = task.equityRatioStr.toDouble()
        if (equity <= 0 || equity > 100) return toastValidation("出让股份比例需大于0且不超过100%")
        if (task.contactInfo.isNotEmpty() && !RegexUtils.isMobileSimple(task.contactInfo)) {
            return toastValidation("请输入正确手机号")
        }
        if (task.contactAntiHarassType == 0) return toastValidation("请选择咨询方式")
        if (task.contactAntiHarassType == 1) {
            if (task.antiHarassPrice.isEmpty() || !DateUtils.isValidAmount(task.antiHarassPrice)) {
                return toastValidation("请输入正确的付费数额")
            }
            val price = task.antiHarassPrice.toDouble()
            if (price <= 0 || price > 5) return toastValidation("付费数额需大于0元且不超过5元")
        }
        if (task.projectCity.trim().isEmpty()) return toastValidation("请选择项目驻地")
        if (task.bpIntro.trim().length < 20) return toastValidation("商业计划书简介不能少于20个字符")
        return true
    }

    /**
     * Needs a 20-character team introduction and at least one complete member. It also needs one
     * project image, either local or uploaded.
     */
    private fun validateStepTwo(): Boolean {
        val task = binding.task ?: return false
        if (task.coreTeamIntro.trim().length < 20) return toastValidation("核心团队介绍不能少于20个字符")
        if (teamMemberlist.isEmpty()) return toastValidation("请添加至少一位核心成员")
        if (!checkWorkExList(teamMemberlist)) return false
        val hasProjectImage = projectImageList.any { it.fileUrl.isNotEmpty() || it.imagePath.isNotEmpty() }
        if (!hasProjectImage) return toastValidation("请上传项目图片（至少1张）")
        return true
    }

    /**
     * Publishing needs the fee plans loaded and a fee_index inside them, because order and payment
     * calls index epDataList directly.
     */
    private fun validateStepThree(): Boolean {
        if (epDataList.isEmpty() || fee_index !in epDataList.indices) {
            return toastValidation("发布配置加载中，请稍后重试")
        }
        return true
    }

    /**
     * Always returns false, so callers can write return toastValidation(...) as their failure
     * result.
     */
    private fun toastValidation(message: String): Boolean {
        toast(message)
        return false
    }

    /**
     * Entry point of the submit chain. A picked video that is not yet uploaded is compressed
     * first, and compressIntroVideo calls uploadPendingFiles when it finishes; otherwise uploading
     * starts right away.
     */
    fun postSaveFile(){
        if (!validateRequiredFields()) return

        if (introVideoLocalPath.isNotEmpty() && introVideoUploadedUrl.isEmpty()) {
            compressIntroVideo()
        } else {
            uploadPendingFiles()
        }
    }

    /**
     * Collects every file that is still only local: images without fileUrl, member avatars and the
     * business-plan document that still point to existing files, and the un-uploaded video. The
     * second UploadFileList argument is 0 for images, 2 for the video and 1 for the document, and
     * certificates keep their own fileType. With nothing pending it goes straight to confirmation;
     * otherwise it shows the loading popup and sends the batch.
     */
    private fun uploadPendingFiles() {
        val uploadList = arrayListOf<UploadFileList>()

        projectImageList.filter { it.fileUrl.isEmpty() && it.imagePath.isNotEmpty() }
            .forEach { uploadList.add(UploadFileList(it.fileTitle, 0, it.imagePath)) }

        businessLicenseList.filter { it.fileUrl.isEmpty() && it.imagePath.isNotEmpty() }
            .forEach { uploadList.add(UploadFileList(it.fileTitle, 0, it.imagePath)) }

        filephotolist.filter { it.fileUrl.isEmpty() && it.imagePath.isNotEmpty() }
            .forEach { uploadList.add(UploadFileList(it.fileTitle, it.fileType, it.imagePath)) }

        // Only avatars that still point at a local file need uploading
        teamMemberlist.filter { it.avatarUrl.isNotEmpty() && File(it.avatarUrl).exists() }
            .forEach { uploadList.add(UploadFileList("member_avatar", 0, it.avatarUrl)) }

        if (introVideoLocalPath.isNotEmpty() && introVideoUploadedUrl.isEmpty()) {
            uploadList.add(UploadFileList(File(introVideoLocalPath).name, 2, introVideoLocalPath))
        }

        val bpFile = binding.task?.bpFileUrl.orEmpty()
        // After openFile, bpFileUrl holds an absolute local path, and after upload a server key.
        // File.exists() tells the two apart, so an already uploaded document is not sent again.
        if (bpFile.isNotEmpty() && File(bpFile).exists()) {
            uploadList.add(UploadFileList(binding.tvFileName.text.toString(), 1, bpFile))
        }

        if (uploadList.isEmpty()) {
            postSaveSubmit()
            return
        }

        dialogManager.show()
        // The reply comes back as an UploadOssEvent tagged "setup_upload_file_notice", handled in
        // setAttendanceListener, which continues to postSaveSubmit.
        sendEvent(
            UploadOssEvent(20, false, uploadList, "APP_ENTREPRENEURSHIP_QUALIFICATION", "setup_upload_file_notice"),
            "upload_file_notice"
        )
    }

    /**
     * Compresses the picked video into the cache directory before upload. The target size depends
     * on duration: up to 90 000 ms aims at 75 MB (78 643 200 bytes), longer videos at 95 MB (99
     * 614 720 bytes). A missing source file stops with a toast before the loading popup appears.
     */
    private fun compressIntroVideo() {
        val originalFile = File(introVideoLocalPath)
        if (!originalFile.exists()) {
            toast("视频文件不存在，请重新选择")
            return
        }

        dialogManager.show()

        // Unreadable metadata counts as 0 ms and is raised to 1 ms, so the strategy never receives
        // a zero duration.
        val durationMs = runCatching {
            VideoUtils.getMetadata(originalFile).durationMs
        }.getOrDefault(0L).coerceAtLeast(1L)
        val targetMb = if (durationMs <= VIDEO_DURATION_BOUNDARY_MS) SHORT_VIDEO_TARGET_SIZE_MB else LONG_VIDEO_TARGET_SIZE_MB

        VideoCompressUtils.compress(
            originalFile,
            File(requireContext().cacheDir.absolutePath),
            "compressed_${originalFile.name}",
            HighQualityStrategy(durationMs, targetMb * BYTES_PER_MB),
            object : VideoCompressCallback {
                // Callbacks may arrive off the main thread, so UI work is posted to the activity.
                // Nothing runs once the fragment has lost its activity.
                override fun onProgress(percent: Float) {
                    activity?.runOnUiThread {
                        (dialogManager as? LoadingPopupView)
                            ?.setTitle("压缩视频中:${percent.toInt()}%")
                    }
                }

                override fun onComplete(outputFile: File) {
                    activity?.runOnUiThread {
                        // The compressed file replaces the original path, so the upload list and
                        // the reply's path-to-URL map use this new path.
                        introVideoLocalPath = outputFile.absolutePath
                        (dialogManager as? LoadingPopupView)
                            ?.setTitle("正在准备上传...")
                        uploadPendingFiles()
                    }
                }

                // Failure ends the chain with the loading popup closed and a toast; the user can
                // submit again.
                override fun onError(code: Int, msg: String) {
                    activity?.runOnUiThread {
                        dialogManager.dismiss()
                        LogCat.d("项目介绍视频压缩失败 code=$code, msg=$msg")
                        toast("视频压缩失败，请重试")
                    }
                }
            },
        )
    }

    /**
     * 弹出发布确认框，确认后提交项目信息。
     */
    fun postSaveSubmit() {
        // Closes the loading popup before the confirmation dialog, which cannot be dismissed by an
        // outside tap or back press. Confirming shows the loading popup again and publishes;
        // feeStr goes into the dialog text.
        if (dialogManager.isShow()) {
            dialogManager.dismiss()
        }
            XPopup.Builder(requireActivity())
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .isDestroyOnDismiss(true)
                .asCustom(
                    TaskReleaseAskPopup(requireActivity()) { ask_tag ->
                        dialogManager.show()
                        postAddEpInformation()
                    }.setFullText(5, feeStr)

                )
                .show()


    }

    /**
     * Sends the publish request built only from uploaded keys. Entries without fileUrl are left
     * out, the first project image is both logo and home-page image, and bpCoverUrl is always
     * empty. On success it removes the continued draft, stores the new uuid and starts the payment
     * chain.
     */
    private fun postAddEpInformation() {
        // 标签
        val taglist = this.taglist.filter { it.type != 0 }.let { selectedList ->
            if (selectedList.isNotEmpty()) selectedList.joinToString(",") { it.tag } else ""
        }

        // 1) 项目图片
        val projectLogo = projectImageList.map { it.fileUrl }.filter { it.isNotEmpty() }
        val logoUrl = projectLogo.firstOrNull() ?: ""

        val bpUrl = binding.task?.bpFileUrl ?: ""

        val businessLicense = businessLicenseList.firstOrNull { it.fileUrl.isNotEmpty() }?.fileUrl ?: ""

        val certificateUrls =
            filephotolist.filter { it.fileUrl.isNotEmpty() }.map { it.fileUrl }

        // 使用单个 scopeNetLife，顺序执行，任一失败只提示一个 Toast，并立即结束 loading
        scopeNetLife {
            // The publish call uses 180-second connect, read and write timeouts.
            val model = Post<EpDataModel>(
                "entrepreneurship/app/publish/project/publish"
            ) {
                // 将超时时间延长到 180 秒
                setClient {
                    connectTimeout(180, TimeUnit.SECONDS)
                    readTimeout(180, TimeUnit.SECONDS)
                    writeTimeout(180, TimeUnit.SECONDS)
                }
                gson(
                    "title" to binding.task?.title.toString().trim(),
                    "categoryId" to binding.task?.categoryId.toString(),
                    "projectProgress" to binding.task?.projectProgress.toString(),
                    "fundingTarget" to binding.task?.fundingTargetStr.toString(),
                    "equityRatio" to binding.task?.equityRatioStr.toString(),
                    "contactInfo" to binding.task?.contactInfo.toString(),
                    "projectCity" to binding.task?.projectCity.toString().trim(),
                    "contactAntiHarassType" to binding.task?.contactAntiHarassType.toString(),
                    "antiHarassPrice" to binding.task?.antiHarassPrice.toString(),
                    "logoUrl" to logoUrl,
                    "homePageUrl" to logoUrl,
                    "projectImages" to projectLogo,
                    "introVideo" to (introVideoUploadedUrl),
                    "bpFileUrl" to bpUrl,
                    "businessLicenseUrl" to (businessLicense),
                    "certificateUrls" to certificateUrls,
                    "teamMembers" to teamMemberlist,

                    // BP封面（置空）
                    "bpCoverUrl" to "",

                    // 是否公示：ON 公示，OFF 不公示
                    "licensePublicDisplay" to binding.swNocallBusiness.isChecked,
                    "certificatePublicDisplay" to binding.swNocallFile.isChecked,
                    // 文本字段
                    "bpIntro" to binding.task?.bpIntro.toString().trim(),
                    "coreTeamIntro" to binding.task?.coreTeamIntro.toString().trim(),
                    "tags" to taglist,
                    "serviceFeeConfigId" to epDataList[fee_index].id
                )

            }.await()

            // Only a continued draft is removed, always the one at index 0, which is the draft
            // checkDraft loaded.
            if (is_show_draft_edit) {
                // 发布成功后移除第一条草稿
                val setUpDraftData =
                    AppConfig.setUpDraftData
                val savedDrafts = defaultJson.decodeFromString(
                    ListSerializer(AddSetUpModel.serializer()), setUpDraftData
                ).toMutableList()

                if (savedDrafts.size > 0) {
                    savedDrafts.removeAt(0)
                    AppConfig.setUpDraftData =
                        defaultJson.encodeToString(
                            ListSerializer(AddSetUpModel.serializer()), savedDrafts
                        )
                }
            }
            // The new uuid is the order's businessId and the pending-payment route argument in
            // every later step.
            uuid = model.uuid
            postPowertoken()
        }.catch {
            // 提示失败并结束 loading
            handleError(it)
            dialogManager.dismiss()
            notifyPublishFlowFinished()
        }


    }

    /**
     * 封装生成TOKEN就行了
     */
    private fun postPowertoken() {
        // Requests an order-creation token, which is wrapped in Json and read for token and
        // outTradeNo. Those two values key the order, and a failure stops the chain with the close
        // tag sent.
        scopeNetLife {
            val token = Get<String>("pay") {
                param("businessType", "order_create")
            }.await().let {
                Json(it)
            }
            postCreate(token.str("token"), token.str("outTradeNo"))
        }.catch {
            handleError(it)
            dialogManager.dismiss()
            notifyPublishFlowFinished()
        }
    }

    /**
     * Creates the order for the chosen plan's payPrice, with a 15-unit expiry, business type 21
     * and the project uuid. It includes the free-publish flag. If the server says no real payment
     * is needed, publishing is finished; otherwise the channel in pay_type takes over.
     */
    fun postCreate(bustoken: String, odrerNo: String) {
        scopeNetLife {
            val model = Post<OrderBeanModel>("pay/create") {
                json(
                    "idempotentToken" to bustoken,
                    "description" to binding.task?.title.toString(),
                    "expire" to 15,
                    "totalAmount" to epDataList[fee_index].payPrice,
                    "serviceFeeId" to epDataList[fee_index].id,
                    "serviceFee" to epDataList[fee_index].payPrice,
                    "outTradeNo" to odrerNo,
                    "businessType" to 21, //订单业务类型
                    "businessId" to uuid, //订单关联业务id
                    "payType" to pay_type, //1支付宝 2微信 3余额
                    "orderTaskType" to 5,
                    "freePublish" to is_check_ptfee
                )
            }.await()
            dialogManager.dismiss();
            if (model.realPay) {
                if (pay_type == 3) {//余额支付密码验证
                    passWordVerify(odrerNo)
                } else if (pay_type == 1) {
                    // When the server routes the payment through HJ_PAY, the launcher gets the
                    // returned path and order number. Its callback is treated as success and
                    // closes the screen after 500 ms.
                    if (model.paySwitch == "HJ_PAY") {
                        HjPayLauncher.launch(
                            requireActivity(),
                            viewLifecycleOwner,
                            model.hjResult.path,
                            odrerNo
                        ) {
                            toast("支付成功")
                            notifyPublishFlowFinished()
                            binding.root.postDelayed({
                                activity?.finish()
                            }, 500)
                        }
                    } else {
                        // Otherwise the returned order string goes to the Alipay SDK, whose result
                        // comes back through mHandler.
                        playOrderAliPay(model.result)
                    }
                } else if (pay_type == 2) {
                    // The WeChat outcome is not handled here; this class reacts to the
                    // "wx_pay_fail" and "refresh_userinfo_data" tags in setAttendanceListener.
                    WXPayUtils.pay(model)
                }
            } else {
                toast("发布成功~请等待平台审核")
                notifyPublishFlowFinished()
                activity?.finish()
            }
        }.catch {
            handleError(it)
            dialogManager.dismiss()
            notifyPublishFlowFinished()
        }
    }

    /**
     * Password popup for balance payment; it cannot be dismissed by back press, outside tap or
     * drag, and is lifted above the navigation bar when present.
     */
    private fun passWordVerify(odrerNo: String) {
        // ✅ 有底部虚拟键时弹窗上移导航栏高度
        val builder = XPopup.Builder(requireActivity())
            .isDestroyOnDismiss(true) // ✅ 关闭后销毁弹窗
            .offsetY(if (requireActivity().isNavigationBar()) -requireActivity().getNavigationBarHeight() else 0)
            .dismissOnBackPressed(false)   // ✅ 返回键不关闭
            .dismissOnTouchOutside(false)  // ✅ 点外部不关闭
            .enableDrag(false)             // ✅ 禁止拖动关闭

        val popup = PasswordKeyboardPopup(requireActivity()) {
            // The popup returns either the entered password, which is paid with, or the literal
            // "finish", which closes the activity without paying.
            if (it != "finish") {
                postBalancePay(odrerNo, it)
            } else {
                requireActivity().finish()
            }
        }.setPayMoney(epDataList[fee_index].payPrice, uuid, "", false, true)

        builder.asCustom(popup).show()
    }


    /**
     * 余额支付
     */
    fun postBalancePay(orderNo: String, password: String) {
        // Pays the order from the wallet with amount 0 and the plan's payPrice as service fee.
        // Every outcome, including an error, closes the activity. A false result also opens the
        // pending-payment page.
        scopeNetLife {
            val ok = Post<Boolean>("pay/wallet/balancePay") {
                json(
                    "walletPassword" to password,
                    "orderNo" to orderNo,
                    "amount" to 0,
                    "serviceFee" to epDataList[fee_index].payPrice,
                    "serviceFeeId" to epDataList[fee_index].id,
                    "businessType" to 21, // 订单业务类型
                    "businessId" to uuid, // 订单关联业务id
                    "orderTaskType" to 3,
                )
            }.await()
            if (ok) {
                toast("支付成功");
                sendEvent(uuid, "close_taskdetails_activity_update_taskpool_data")
                notifyPublishFlowFinished()
                activity?.finish()
            } else {
                toast("支付失败")
                getGoPindPay();
                notifyPublishFlowFinished()
                activity?.finish()
            }
        }.catch {
            handleError(it)
            notifyPublishFlowFinished()
            activity?.finish()
        }
    }

    /**
     * Returns the picker selection list for currentImageType; unlisted values such as 3 fall back
     * to the certificate list.
     */
    private val currentSelectedData: ArrayList<LocalMedia> get() {
        return when (currentImageType) {
            0 -> coverSelectedData
            1 -> homePageSelectedData
            2 -> projectSelectedData
            4 -> businessLicenseSelectedData
            5 -> certificateSelectedData
            6 -> bpCoverSelectedData
            else -> certificateSelectedData
        }
    }

    /**
     * Single-image picker for the cover, home-page and license slots, with a fixed crop ratio per
     * slot. The cover uses 264:327, the home-page image 25:14 and the license 0:0; other types
     * keep 1:1. The ratio is captured when the method runs, so a later change of currentImageType
     * does not affect an open crop.
     */
    private fun albumOperationSingle() {
        val selectedData = currentSelectedData
        var aspectRatioX = 1f
        var aspectRatioY = 1f

        // 根据当前图片类型设置不同的裁剪比例
        when (currentImageType) {
            0 -> {
                // 项目封面
                aspectRatioX = 264f
                aspectRatioY = 327f
            }

            1 -> {
                // 首页图片
                aspectRatioX = 25f
                aspectRatioY = 14f
            }

            4 -> {
                // 营业执照
                aspectRatioX = 0f
                aspectRatioY = 0f
            }
        }

        showPermissionDialog(
            PermissionLists.getReadMediaImagesPermission(),
            "读取图片和相机权限",
            "为了正常使用图片上传、图片识别和拍照服务，请允许使用存储权限和相机权限。你可以通过系统\"设置\"来进行权限管理，是否允许？"
        ) { granted ->
            if (granted) {
                PictureSelector.create(requireActivity())
                    .openGallery(SelectMimeType.ofImage())
                    .isWithSelectVideoImage(true)
                    .isOriginalControl(true)
                    .isOriginalSkipCompress(true)
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setMaxSelectNum(1)
                    .setSelectedData(selectedData)
                    .setCropEngine(object : CropFileEngine {
                        override fun onStartCrop(
                            fragment: Fragment?,
                            srcUri: Uri?,
                            destinationUri: Uri?,
                            dataSource: java.util.ArrayList<String>?,
                            requestCode: Int
                        ) {
                            // The crop screen hides its bottom controls and keeps the ratio fixed,
                            // while the frame and grid are shown.
                            val baseOptions = UCrop.Options().apply {
                                setHideBottomControls(true)
                                setFreeStyleCropEnabled(false)
                                setCircleDimmedLayer(false)
                                setShowCropFrame(true)
                                setShowCropGrid(true)
                            }
                            // The picker is expected to supply all three crop arguments; the !!
                            // calls throw if any is null.
                            UCrop.of(srcUri!!, destinationUri!!, dataSource)
                                .withAspectRatio(aspectRatioX, aspectRatioY)
                                .withOptions(baseOptions)
                                .start(requireContext(), fragment!!, requestCode)
                        }
                    })
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: ArrayList<LocalMedia>?) {
                            if (result != null) {
                                // 更新当前类型的选择数据
                                SingleAlbumResultListener(this@AddSetUpFragment).onResult(result)
                            }
                        }

                        override fun onCancel() {
                        }
                    })
            }
        }
    }

    /**
     * Picks one video between 1 and 181 seconds through the picker filters. The result is checked
     * again, so anything over 180 000 ms, for example 180 500 ms, is rejected with a toast. A new
     * pick clears the uploaded key, so this file is compressed and uploaded on submit.
     */
    private fun selectIntroVideo() {
        showPermissionDialog(
            PermissionLists.getReadMediaVideoPermission(),
            "读取视频权限",
            "为了上传项目介绍视频，请允许读取设备中的视频。你可以通过系统设置管理权限，是否允许？"
        ) { granted ->
            if (!granted) return@showPermissionDialog

            PictureSelector.create(this)
                .openGallery(SelectMimeType.ofVideo())
                .isOriginalControl(true)
                .isOriginalSkipCompress(true)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(1)
                .isDirectReturnSingle(true)
                .setFilterVideoMaxSecond(181)
                .setFilterVideoMinSecond(1)
                .setRecordVideoMaxSecond(MAX_VIDEO_DURATION_SECONDS)
                .setSelectMaxDurationSecond(MAX_VIDEO_DURATION_SECONDS)
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        if (result.isNullOrEmpty()) return
                        val media = result[0]
                        // 视频时长超过3分钟时放弃
                        if (media.duration > MAX_VIDEO_DURATION_SECONDS * 1000) {
                            toast("所选视频超过3分钟，已自动放弃")
                            return
                        }
                        introVideoLocalPath = media.availablePath ?: ""
                        introVideoUploadedUrl = ""
                        updateVideoUi()
                    }

                    override fun onCancel() {
                    }
                })
        }
    }

    /**
     * Builds a preview item with type video/mp4 from the local path, or from the prefixed uploaded
     * key; with neither there is nothing to preview.
     */
    private fun previewIntroVideo() {
        // 优先使用本地路径，没有时使用已上传的视频地址
        var displayPath = introVideoLocalPath
        if (displayPath.isEmpty()) {
            displayPath = introVideoUploadedUrl.takeIf { it.isNotEmpty() }?.let { it.prefixQN() } ?: ""
        }
        if (displayPath.isEmpty()) return

        val media = LocalMedia.create().apply {
            path = displayPath
            realPath = displayPath
            mimeType = "video/mp4"
        }

        PictureSelector.create(this).openPreview()
            .setImageEngine(GlideEngine.createGlideEngine())
            .startActivityPreview(0, false, arrayListOf(media))
    }

    /**
     * Multi-image picker for project images (limit 9) and certificates (limit 6). Any other slot,
     * such as the business-plan cover, uses the certificate list and limit. Only entries with an
     * uploaded fileUrl are counted, so with 3 uploaded project images the picker may return up to
     * 6.
     */
    private fun albumOperation() {
        val maxCount = if (currentImageType == 2) MAX_PROJECT_IMAGE_COUNT else 6

        // 计算当前已选择的图片数量（排除空地址）
        val imgs = if (currentImageType == 2) projectImageList else filephotolist
        val currentImageCount = imgs.count { it.fileUrl.isNotEmpty() }

        // 计算还可以选择的数量
        val remainingCount = maxCount - currentImageCount

        if (remainingCount <= 0) {
            val message = if (currentImageType == 2) "项目图片最多只能选择9张" else "资质证明最多只能选择6张"
            toast(message)
            return
        }
        val selectedData = currentSelectedData

        showPermissionDialog(
            PermissionLists.getReadMediaImagesPermission(),
            "读取图片和相机权限",
            "为了上传项目资料，请允许使用存储权限和相机权限。你可以通过系统设置管理权限，是否允许？"
        ) { granted ->
            if (!granted) return@showPermissionDialog

            PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .isOriginalControl(true)
                .isOriginalSkipCompress(true)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(remainingCount)
                .setSelectedData(selectedData)
                .forResult(object : OnResultCallbackListener<LocalMedia> {

                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        if (result.isNullOrEmpty()) return
                        // 检查选择的图片数量是否超过剩余可选数量
                        if (result.size > remainingCount) {
                            // The result is checked again against the limit that applied when the
                            // picker was opened; compared by identity, since imgs is one of the
                            // two lists.
                            toast(if (imgs === projectImageList) "项目图片最多只能选择9张" else "资质证明最多只能选择6张")
                            return
                        }
                        // The selection is replaced, not merged, so the next opening preselects
                        // exactly these items. The result listener adds them to imgs within
                        // remainingCount.
                        selectedData.clear()
                        selectedData.addAll(result)
                        AlbumOperationResultListener(selectedData, imgs, remainingCount, this@AddSetUpFragment).onResult(result)
                    }

                    override fun onCancel() {
                        // 用户取消选择，不需要处理
                    }
                })
        }
    }

    // =================================================
    // 选择文件
    // =================================================
    private fun openFile() {

        // Takes the first picked document as the business-plan file. It must exist, be within 20
        // by formatFileSizeValue (the toast says 20MB), and have an allowed extension compared
        // case-insensitively, so "Plan.PDF" passes. Its absolute local path is stored as bpFileUrl
        // and uploaded on submit.
        filePicker.pickMultiMimeFiles("application/*") { rxFiles ->
            if (rxFiles.isEmpty()) return@pickMultiMimeFiles

            // 取第一个文件作为商业计划书 BP 的原始文件
            val picked = rxFiles.firstOrNull()
            val rxFile = picked?.file

            LogCat.d(
                "文件选择器：文件名称：${rxFile?.name}, 文件大小：${rxFile?.length()}, " +
                        "文件路径：${rxFile}", "文件选择"
            )

            if (rxFile == null || !rxFile.exists()) {
                toast("文件选择失败")
                return@pickMultiMimeFiles
            }

            val fileSize = rxFile?.length()?.formatFileSizeValue()
            if (fileSize != null) {
                if (fileSize > 20.0) {
                    toast("超出最大文件20MB限制")
                    return@pickMultiMimeFiles
                }
            }

            val allowed = listOf("docx", "doc", "pdf", "xlsx", "xls", "ppt",
                "pptx")
            val extension = rxFile.extension.lowercase()
            if (extension in allowed) {
                binding.task?.bpFileUrl = rxFile.absolutePath
                binding.task?.bpFileName = rxFile.name
                binding.tvFileName.text = rxFile.name
                binding.clFileBook.visibility = View.VISIBLE
            } else {
                toast("只支持${allowed.joinToString(", ")}格式")
            }
        }
    }

    /**
     * 监听上传结果、发布完成、微信支付失败和地址选择事件
     */
    private fun setAttendanceListener() {
        // 上传图片的响应结果
        receiveEvent<UploadOssEvent>("setup_upload_file_notice") { event ->

            if ("APP_ENTREPRENEURSHIP_QUALIFICATION" != event.appType) {
                // Replies for other upload types share this tag and are ignored.
                return@receiveEvent
            }
            // Any failed upload stops the chain: the loading popup closes and nothing is
            // published.
            if (!event.isSuccess) {
                dialogManager.dismiss()
                toast("图片上传失败，请重新修改上传")
            } else {
                // 第三步：建立 localPath → uploadedUrl 的映射
                val localPathToUrlMap = mutableMapOf<String, String>()
                // Maps each sent local path to its uploaded key, so the reply must echo the
                // imagePath that uploadPendingFiles sent. The next steps fill in entries whose
                // fileUrl is still empty.
                for (fileResult in event.fileList) {
                     LogCat.d("OKPRFL","- ${fileResult.fileType}-${fileResult.fileTitle}: ${fileResult.fileUrl}")
                    localPathToUrlMap[fileResult.imagePath] = fileResult.fileUrl
                }
                // 第四步：回填项目封面和主页内容图片
                for (fileEp in projectImageList) {
                    if (fileEp.fileUrl.isEmpty()) {
                        val url = localPathToUrlMap[fileEp.imagePath]
                        if (url != null) {
                            fileEp.fileUrl = url
                        }
                    }
                }
                // 同步到 binding.task.projectImages
                binding.task?.projectImages = projectImageList.map { it.fileUrl }.filter { it.isNotEmpty() }.toMutableList()
                // 封面图 = projectImages 第一张
                binding.task?.logoUrl = binding.task?.projectImages?.firstOrNull() ?: ""
                // The first uploaded project image becomes both the logo and the home-page image,
                // as in postAddEpInformation.
                binding.task?.homePageUrl = binding.task?.projectImages?.firstOrNull() ?: ""

                // 第五步：回填营业执照图片
                for (fileEp in businessLicenseList) {
                    if (fileEp.fileUrl.isEmpty()) {
                        val url = localPathToUrlMap[fileEp.imagePath]
                        if (url != null) {
                            fileEp.fileUrl = url
                            // 同时更新 businessLicenseUrl 单字段
                            binding.task?.businessLicenseUrl = url
                            LogCat.d("OKPRFL", "更新营业执照: ${fileEp.imagePath} -> $url")
                        }
                    }
                }
                // 第六步：回填资质证明图片
                for (fileEp in filephotolist) {
                    if (fileEp.fileUrl.isEmpty()) {
                        val url = localPathToUrlMap[fileEp.imagePath]
                        if (url != null) {
                            fileEp.fileUrl = url
                            LogCat.d("OKPRFL", "更新资质证明: ${fileEp.imagePath} -> $url")
                        }
                    }
                }
                // 第七步：回填成员头像
                for (member in teamMemberlist) {
                    val avatarUrl = member.avatarUrl
                    if (avatarUrl.isNotEmpty()) {
                        val localFile = File(avatarUrl)
                        // Only avatars that still point to an existing local file are replaced.
                        // Avatars that are already server keys fail the exists check and keep
                        // their value.
                        if (localFile.exists()) {
                            val url = localPathToUrlMap[avatarUrl]
                            if (url != null) {
                                member.avatarUrl = url
                                member.avatarUrlStr = url.prefixQN().size200()
                                member.imageUrl = url.prefixQN().size200()
                                LogCat.d("OKPRFL", "更新成员头像: $avatarUrl -> $url")
                            }
                        }
                    }
                }
                // 第八步：回填介绍视频
                if (introVideoLocalPath.isNotEmpty()) {
                    // Matched by the current local path, which is the compressed file's path when
                    // compression ran.
                    val url = localPathToUrlMap[introVideoLocalPath]
                    if (url != null) {
                        introVideoUploadedUrl = url
                        binding.task?.introVideo = url
                    }
                }

                // 第九步：回填商业计划书文件上传结果
                val bpFile = binding.task?.bpFileUrl ?: ""
                if (bpFile.isNotEmpty()) {
                    val localFile = File(bpFile)
                    if (localFile.exists()) {
                        // Only a document that is still local is replaced by its key; later
                        // submits then skip it in uploadPendingFiles.
                        val url = localPathToUrlMap[bpFile]
                        if (url != null) {
                            binding.task?.bpFileUrl = url
                            LogCat.d("OKPRFL", "更新商业计划书文件: $bpFile -> $url")
                        }
                    }
                }

                // 清空上传队列
                projectSelectedData.clear()
                businessLicenseSelectedData.clear()
                certificateSelectedData.clear()

                // 调用创建项目接口
                postSaveSubmit()
            }
        }


        // 发布完成
        receiveTag("refresh_userinfo_data"){
            // This tag arrives from elsewhere in the app; receiving it closes the type popup and
            // the activity.
            notifyPublishFlowFinished()
            requireActivity().finish()
        }
        // 微信支付失败
        receiveTag("wx_pay_fail"){
            // A failed WeChat payment opens the pending-payment page for the published project
            // before closing.
            getGoPindPay()
            // 第一步：关闭支付相关的子页面
            notifyPublishFlowFinished()
            // 第二步：关闭选择类型的父页面
            requireActivity().finish()
        }


        // 选择公司地址的返回数据
        receiveEvent<String>("selected_task_address") { cityName ->
            binding.task?.projectCity = cityName // 存起来

            // The city name arrives from the city-list page, opened with this event name from
            // tv_task_address.
            binding.tvTaskAddress.setText(cityName)
            LogCat.e("$cityName" + "cityName")
        }
    }


    /**
     * payV2 blocks until the user finishes in the Alipay SDK, so it runs on a new thread. The
     * result map is posted to mHandler as message what = 1.
     */
    private fun playOrderAliPay(info: String) {
        Log.e("OKPRFL", info)

        val payRunnable = Runnable {
            val alipay = PayTask(requireActivity())
            val result: Map<String, String> = alipay.payV2(info, true)
            val msg = Message().apply {
                what = 1
                obj = result
            }
            mHandler.sendMessage(msg)
        }
        Thread(payRunnable).start()
    }

    /**
     * Opens the pending-payment page only after publishing has returned a uuid; before that it
     * does nothing.
     */
    fun  getGoPindPay() {
        if (uuid.isNotEmpty()) {
            TheRouter.build("/entrep/project_detailPending_payment")
                .withString("uuid", uuid)
                .navigation()
        }
    }

    // -------------------------- 工具方法 --------------------------

    /**
     * 发布流程结束通知
     *
     * 发送 close_publish_type_pop 标签，通知监听该标签的页面关闭。
     */
    private fun notifyPublishFlowFinished() {
        // Listeners of this tag close their own screens when the publish flow ends, whether it
        // succeeded, was saved as a draft or failed.
        sendTag("close_publish_type_pop")
    }



    override fun onDestroy() {
        super.onDestroy()
        // Drops any queued Alipay result, so handleMessage never runs for a destroyed fragment.
        mHandler.removeCallbacksAndMessages(null)
    }

    // -------------------------- 键盘避让滚动 --------------------------

    /**
     * 需要监听键盘避让的 EditText 列表
     */
    private fun keyboardAwareFields(): List<View> = listOf(
        binding.edTaskTitle,
        binding.edTaskMoney,
        binding.edMsgMoney,
        binding.edContactMobile,
        binding.edOrderMoney,
        binding.etidContentDetail,
        binding.etidContent,
    )

    /**
     * 滑动到当前获得焦点的 EditText，使其可见
     */
    private fun scrollToFocusedInput(view: View?) {
        // Scrolls so the focused field sits 100 dp below the top of the scroll view. For example,
        // at density 3.0 a field whose top is at 1500 px scrolls to 1200 px; the target is never
        // below 0. A view that has lost focus is skipped.
        if (view == null || !view.hasFocus()) return

        isAutoScrolling = true
        binding.nScrollview.post {
            val scrollRange = Rect()
            view.getDrawingRect(scrollRange)
            // Converts the field's bounds from its own coordinates into the scroll view's, which
            // gives its offset within the whole scroll content.
            binding.nScrollview.offsetDescendantRectToMyCoords(view, scrollRange)
            // 距离顶部保留 100dp
            val offset = (100 * resources.displayMetrics.density).toInt()
            binding.nScrollview.smoothScrollTo(0, (scrollRange.top - offset).coerceAtLeast(0))

            binding.nScrollview.postDelayed({
                // Cleared after 500 ms, roughly the smooth scroll's duration, so user scrolls
                // clear focus again afterwards.
                isAutoScrolling = false
            }, 500)
        }
    }

    /**
     * 校验团队成员的姓名、职务和头像是否已填写
     */
    private fun checkWorkExList(workList: List<TeamMember>): Boolean {
        // Checks members in list order and reports the first missing name, position or avatar,
        // numbering members from 1. The first member with a blank name gives "第1位成员姓名未填写".
        workList.forEachIndexed { index, item ->
            if (item.name.isBlank()) {
                return toastValidation("第${index + 1}位成员姓名未填写")
            }
            if (item.position.isBlank()) {
                return toastValidation("第${index + 1}位成员职务未填写")
            }
            if (item.avatarUrl.isBlank()) {
                return toastValidation("第${index + 1}位成员头像未上传")
            }
        }
        return true
    }

    companion object {
        /**
         * 1024 × 1024, used to turn the megabyte targets into byte counts for the compression
         * strategy.
         */
        private const val BYTES_PER_MB = 1048576L
        /**
         * Delay before scrolling to a focused field, giving the keyboard and spacer time to
         * settle.
         */
        private const val KEYBOARD_SCROLL_DELAY_MILLIS = 250L
        /**
         * Target size for videos longer than VIDEO_DURATION_BOUNDARY_MS.
         */
        private const val LONG_VIDEO_TARGET_SIZE_MB = 95L
        /**
         * Limit for project images, used in the picker, when loading stored images, and in the
         * counter text "/9".
         */
        private const val MAX_PROJECT_IMAGE_COUNT = 9
        /**
         * 180 seconds, the longest video accepted; the picker's filter allows 181, and the result
         * check rejects anything over 180 000 ms.
         */
        private const val MAX_VIDEO_DURATION_SECONDS = 180
        /**
         * Target size for videos up to VIDEO_DURATION_BOUNDARY_MS long.
         */
        private const val SHORT_VIDEO_TARGET_SIZE_MB = 75L
        /**
         * 90 000 ms: videos up to this length use the 75 MB target, longer ones 95 MB.
         */
        private const val VIDEO_DURATION_BOUNDARY_MS = 90000L
        private const val VIDEO_DURATION_TOLERANCE_MS = 1000L
    }
}
