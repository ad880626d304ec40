/*
 * Drives a three-step form for publishing an entrepreneurship entry, from editing the fields to
 * the final publish and payment. Step one holds text, category, amounts and contact settings, step
 * two the image lists, and step three the fee tier and payment method; showStep controls which
 * step is visible and the validate* methods gate each move forward. Each kind of image is kept
 * twice: a FileEpList list, where an entry counts as present when its local imagePath or uploaded
 * fileUrl is set, and a LocalMedia list that is passed back to the picker as preselection.
 * Publishing first compresses the intro video if needed, then sends pending files out through an
 * UploadOssEvent and waits for the matching upload event. After that it confirms, posts the entry,
 * fetches a payment token, creates the order and hands off to Alipay, the HJ launcher, WeChat or a
 * balance payment. Drafts are kept as a JSON list in AppConfig.entrepDraftData, newest first and
 * at most three.
 */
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
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.drake.net.Get
import com.drake.net.utils.scopeNetLife
import com.solvanex.entrep.R
import androidx.recyclerview.widget.GridLayoutManager
import com.drake.brv.utils.models
import com.drake.statusbar.getNavigationBarHeight
import com.drake.statusbar.isNavigationBar
import com.google.android.flexbox.FlexboxLayoutManager
import com.solvanex.entrep.databinding.ItemAddEntrepPhotoBinding
import com.solvanex.open.BottomEditTagView
import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import androidx.core.widget.NestedScrollView
import com.bumptech.glide.Glide
import com.drake.softinput.hideSoftInput
import com.solvanex.common.badapter.BindingAdapter
import com.solvanex.common.ext.allowChineseEnglishNumberDash
import com.solvanex.ui.SwitchButton
import com.solvanex.util.GlideEngine
import com.solvanex.util.qiniu.prefixQN
import com.luck.picture.lib.basic.PictureSelector
import android.widget.EditText
import androidx.core.view.isVisible
import com.drake.net.Post
import com.solvanex.common.ext.getDefaultJson
import com.solvanex.common.ext.getFormattedAmount
import com.solvanex.datastore.AppConfig
import com.solvanex.entrep.model.CategoryModel
import com.solvanex.entrep.model.EntrepPublishConfigModel
import com.solvanex.open.DialogTextViewCenter
import kotlinx.serialization.decodeFromString
import com.blankj.utilcode.util.TimeUtils
import com.solvanex.common.ext.defaultJson
import com.solvanex.common.ext.gson
import com.solvanex.open.BottomTaskTypeView
import com.solvanex.open.CustomBubbleAttachPopup
import com.solvanex.open.util.ClickUtils
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.interfaces.SimpleCallback
import kotlinx.serialization.encodeToString
import java.util.concurrent.TimeUnit
import android.widget.ImageView
import com.blankj.utilcode.util.RegexUtils
import com.drake.channel.sendEvent
import com.solvanex.common.util.ChineseEnglishNumberDashFilter
import com.solvanex.open.ImagePopupView
import com.solvanex.open.TaskReleaseAskPopup
import com.solvanex.open.UploadFileList
import com.solvanex.open.UploadOssEvent
import com.solvanex.open.util.DateUtils
import com.solvanex.util.compress.HighQualityStrategy
import com.solvanex.util.compress.VideoCompressCallback
import com.solvanex.util.compress.VideoCompressUtils
import com.solvanex.util.compress.VideoUtils
import java.io.File
import com.solvanex.model.enhance.Json
import com.solvanex.open.OrderBeanModel
import com.solvanex.open.PasswordKeyboardPopup
import com.solvanex.open.payment.HjPayLauncher
import com.solvanex.open.util.WXPayUtils
import com.welrevik.result.FileResult
import com.drake.brv.utils.setModels
import com.hjq.permissions.permission.PermissionLists
import com.solvanex.common.ext.formatFileSizeValue
import com.solvanex.open.ext.showPermissionDialog
import com.luck.picture.lib.config.SelectMimeType
import android.util.Log
import androidx.lifecycle.Lifecycle
import com.alipay.sdk.app.PayTask
import com.drake.channel.receiveEvent
import com.drake.channel.receiveTag
import com.drake.channel.sendTag

/**
 * Form for publishing an entrepreneurship entry in steps: moves between steps,
 * saves drafts, opens pickers and popups, and submits the entry.
 */
class AddEntrepFragment :
    BaseFragment<FragmentAddEntrepBinding>(com.solvanex.entrep.R.layout.fragment_add_entrep),
    View.OnClickListener {

    /**
     * Picker bound to this fragment; only openFile uses it, to pick documents whose absolute paths
     * are added to the certificate list.
     */
    private val filePicker = FilePicker.getInstance(this)

    /**
     * Set to true only when the user chooses to continue the newest cached draft; after a
     * successful publish, postAddEpInformation then removes the first entry of the cached draft
     * list.
     */
    var is_show_draft_edit: Boolean = false


    /**
     * Read from the "is_added_ep" intent extra. When true, the intent model is bound as-is instead
     * of being fetched by uuid, and checkDraft may offer cached drafts; when false, checkDraft
     * returns at once.
     */
    private var is_added_ep: Boolean = false

    /**
     * True while free publishing is selected. It blocks tier taps in the fee grid, is sent as
     * "freePublish" on publish and order creation, and makes step-three validation require
     * freePublishValidityDays.
     */
    private var is_check_ptfee: Boolean = false

    /**
     * Index into epDataList of the selected fee tier. It is read as epDataList[fee_index] when
     * publishing, creating the order and paying by balance, so validateStepThree checks it is in
     * range first.
     */
    private var fee_index: Int = 0

    /**
     * Null when the prepare config has no validity days or a value of zero or below; a null value
     * blocks publishing while free publishing is selected.
     */
    private var freePublishValidityDays: Int? = null

    /**
     * Initial form model, taken from the "DataModel" serializable extra or built empty with the
     * "uuid" extra; checkDraft reads its uuid to decide whether drafts may be offered.
     */
    private var model: AddEntrepModel? = null

    /**
     * Chooses the target for pickers and the result of currentSelectedData: 0 cover, 1 home page,
     * 2 corporate, 3 product, 4 business license, 5 certificates. albumOperationSingle also picks
     * its crop ratio from this value, and albumOperation picks its list and limit from it.
     */
    var currentImageType: Int = 0

    /**
     * Payment route in postCreate: 1 goes to HJ or Alipay depending on the order's paySwitch, 2
     * goes to WeChat, and 3 goes to the wallet password popup. setFreePublishSelected resets it to
     * 1.
     */
    var pay_type: Int = 1
    /**
     * Set from the publish response and sent as businessId when creating and paying the order;
     * getGoPindPay does nothing while it is empty.
     */
    var uuid: String = ""
    /**
     * Visible step, kept within 1..3 by showStep. The insets listener also reads it, so the
     * keyboard spacer only grows on step one.
     */
    private var currentStep = 1

    /**
     * Makes checkDraft show its prompt at most once per fragment instance, even if it is called
     * again.
     */
    private var hasCheckedDraft = false
    /**
     * True from the start of a programmatic scroll until 500 ms after it is posted, so the scroll
     * listener does not treat that scroll as a user drag and clear focus.
     */
    private var isAutoScrolling = false

    /**
     * Path of the picked video, replaced by the compressed file's path after compression. A
     * non-empty local path with an empty uploaded url means the video still has to be compressed
     * and uploaded before publishing.
     */
    var introVideoLocalPath: String = ""
    /**
     * Relative url of the uploaded intro video. It is filled from the loaded model or from the
     * upload result, and sent as "introVideo" on publish.
     */
    var introVideoUploadedUrl: String = ""

    /**
     * Category choices for the type popup, rebuilt by getAppCategory from the server list with the
     * "全部" entry filtered out.
     */
    private var categoryTypelist: MutableList<TaskTypeModel> = ArrayList()
    /**
     * Text taken from the first fee option's refundfeeStr; postSaveSubmit passes it to the
     * confirmation popup.
     */
    private var feeStr: String = ""

    /**
     * Fee tiers as returned by the server, in display order; fee_index points into this list.
     */
    private var epDataList: MutableList<EpDataModel> = ArrayList()
    /**
     * Certificate entries shown in rvFile, capped at six by the pickers; an entry's fileType is 1
     * for a non-image url or document.
     */
    private var filephotolist: MutableList<FileEpList> = ArrayList()
    /**
     * Cover and home-page lists are filled only from upload results and used for the single-image
     * previews; uploadPendingFiles does not queue them.
     */
    var coverImageList: MutableList<FileEpList> = ArrayList()
    var homePageImageList: MutableList<FileEpList> = ArrayList()
    /**
     * Brand (corporate) images; the first one with a url becomes the task's coverUrl after upload
     * and on preview.
     */
    private var corporateImageList: MutableList<FileEpList> = ArrayList()
    private var productImageList: MutableList<FileEpList> = ArrayList()
    var businessLicenseList: MutableList<FileEpList> = ArrayList()

    /**
     * LocalMedia selections mirror the lists above and are passed to the picker as
     * already-selected data. Deleting a tile removes the matching selection by path or realPath,
     * and a successful upload clears all of them.
     */
    var coverSelectedData: ArrayList<LocalMedia> = ArrayList()
    var homePageSelectedData: ArrayList<LocalMedia> = ArrayList()
    private var corporateSelectedData: ArrayList<LocalMedia> = ArrayList()
    private var productSelectedData: ArrayList<LocalMedia> = ArrayList()
    var businessLicenseSelectedData: ArrayList<LocalMedia> = ArrayList()
    private var certificateSelectedData: ArrayList<LocalMedia> = ArrayList()


    /**
     * Loading popup that cannot be dismissed by touch or back. It stays up across compression,
     * upload and publish, compression progress rewrites its title, and each failure path dismisses
     * it.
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
        // Handles the Alipay result that playOrderAliPay posts from its worker thread as what ==
        // 1. The isAdded check drops results that arrive after the fragment has left its activity.
        override fun handleMessage(msg: Message) {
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
                    // postDelayed here belongs to this Handler, so onDestroy's
                    // removeCallbacksAndMessages also cancels the delayed finish.
                    postDelayed({
                        activity?.finish()
                    }, 500L)
                    return
                }
                // On any status other than "9000", the pending-payment page for uuid is opened
                // before the activity closes, so the order can still be paid from there.
                toast("支付失败")
                getGoPindPay()
                notifyPublishFlowFinished()
                postDelayed({
                    activity?.finish()
                }, 500L)
            }
        }
    }


    /**
     * Sets up insets handling, resolves which model to show, wires listeners, then shows step one
     * and may offer a draft. The model resolution has three paths: bind the intent model, fetch by
     * uuid, or bind an empty form.
     */
    override fun initView() {
        // Header base height is 142dp in pixels; at density 3.0 this is 426 px, and a 90 px status
        // bar makes the target 516 px.
        val headerHeight = (142 * resources.displayMetrics.density).toInt()

        ViewCompat.setOnApplyWindowInsetsListener(binding.clView) { _, insets ->
            val statusBarTop = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            val targetHeaderHeight = headerHeight + statusBarTop

            // Padding and height are changed only when they differ, because each change re-runs
            // layout and can dispatch insets again.
            if (binding.clPublishHeader.paddingTop != statusBarTop) {
                binding.clPublishHeader.updatePadding(top = statusBarTop)
            }

            if (binding.clPublishHeader.layoutParams.height != targetHeaderHeight) {
                binding.clPublishHeader.layoutParams = binding.clPublishHeader.layoutParams.apply {
                    height = targetHeaderHeight
                }
            }

            // The spacer below the form takes the keyboard height only on step one, where the text
            // inputs are; on other steps, or with the keyboard hidden, it collapses to 0.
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

            // When the keyboard opens while one of the keyboard-aware fields has focus, the scroll
            // is delayed so the new spacer height is laid out before the scroll target is
            // measured.
            if (imeVisible && activity?.currentFocus in keyboardAwareFields()) {
                binding.nScrollview.postDelayed({
                    scrollToFocusedInput(activity?.currentFocus)
                }, KEYBOARD_SCROLL_DELAY_MILLIS)
            }
            // Insets are returned unconsumed so child views still receive them.
            insets
        }

        binding.click = this
        is_added_ep = activity?.intent?.getBooleanExtra("is_added_ep", false) ?: false
        model =
            (activity?.intent?.extras?.getSerializable("DataModel") as? AddEntrepModel) ?: AddEntrepModel(
                    // 未附带详情模型时创建空表单
                    uuid = activity?.intent?.getStringExtra("uuid") ?: ""
                )
        // A model passed with is_added_ep is bound directly, even if it carries a uuid.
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
        // Alipay is preselected; getFreePublishConfig later calls setFreePublishSelected, which
        // may clear both marks if free publishing is available.
        binding.ivAlpayCheck.isSelected = true
        binding.ivPayCheck.isSelected = false
        setupCertificatePublicSwitch()
        setAttendanceListener()
        setupTextWatcher()
        setupEditTextScrollConflict() // 设置EditText内部滚动冲突处理
        // showStep(1) runs before checkDraft, so any draft prompt appears over step one.
        showStep(1)
        checkDraft()
    }

    /**
     * 设置EditText内部滚动冲突处理
     * 当EditText内容超出时，允许EditText自己滚动；否则让外层ScrollView滚动
     */
    private fun setupEditTextScrollConflict() {
        // Touch listeners coordinate the multi-line inputs with the outer NestedScrollView. Each
        // returns false so the EditText still handles the gesture itself.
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
                    // maxScroll is how far the text layout extends past the view; with a layout
                    // 800 px tall and a view 300 px tall it is 500, and with short text it is 0 or
                    // negative.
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

        // Same scrolling arbitration for the detail description field.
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
     * Tag rows behind rvTag. getData initializes it, and preview and publish reassign it from
     * binding.task.taglist before reading it; type 1 is a real tag and type 0 the "标签" add
     * placeholder.
     */
    lateinit var taglist: MutableList<EpTagModel>
    /**
     * Builds the tag rows from the task's tags, adds the placeholder while there are fewer than
     * four, and stores the rows on the task. Two tags give three rows; four tags give four rows
     * and no placeholder.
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

    /**
     * Builds the rule notice with two tappable agreement links, highlights the duration text, then
     * starts loading fee options.
     */
    override fun initData() {
        // ClickableMovementMethod is needed for the HighlightSpan click handlers to receive taps
        // inside the TextView.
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

    /**
     * Loads the service-fee options and fills the fee list, preselecting the first entry.
     */
    fun getEntrepMongy() {
        // Fetches fee tiers and sets up the two-column fee grid. The free-publish config is
        // requested only after a non-empty list arrives.
        scopeNetLife {
            val listData = Get<MutableList<EpDataModel>>("entrepreneurship/app/service-fee/options").await()
            epDataList = listData
            // An empty list leaves the grid, feeStr and free-publish config unset, so step-three
            // validation keeps reporting that the config is loading.
            if (listData.isEmpty()) return@scopeNetLife

            feeStr = listData.first().refundfeeStr
            binding.rvPayTime.grid(2)
                .setup {
                    setDebounceClickInterval(500L)
                    addType<EpDataModel>(R.layout.item_payep_list_fee_view)
                    onClick(R.id.cl_check_fee) {
                        // Tier taps are ignored while free publishing is on, and tapping the
                        // already checked tier does nothing, so one tier stays selected.
                        if (is_check_ptfee) return@onClick
                        val bean = getModel<EpDataModel>()
                        if (bean.check_fee) return@onClick
                        setChecked(layoutPosition, !bean.check_fee)
                    }
                    // onChecked keeps each model's check_fee in step with the adapter and
                    // refreshes the price lines and fee_index for the checked position.
                    onChecked { position, checked, _ ->
                        val model = getModel<EpDataModel>(position)
                        model.check_fee = checked
                        model.notifyChange()
                        setDetailsText(position, model)
                    }
                }
                .setModels(epDataList)
            // Inverts the adapter's singleMode flag and calls toggle() before checking position 0.
            // Checking position 0 preselects the first tier, and through onChecked it fills the
            // price lines and sets fee_index to 0.
            binding.rvPayTime.bindingAdapter.singleMode = !binding.rvPayTime.bindingAdapter.singleMode
            binding.rvPayTime.bindingAdapter.toggle()
            binding.rvPayTime.bindingAdapter.setChecked(0, true)

            getFreePublishConfig()
        }
    }


    /**
     * Rebuilds every list and widget from binding.task. It is called after the model is bound,
     * fetched, reset or loaded from a draft, so each call first clears the lists to avoid
     * duplicating entries.
     */
    fun setDataView() {

        // 10000 is the status that draft saving writes. A draft is replaced by a copy with every
        // media field emptied, so no stale upload references are shown or published.
        binding.task?.let { task ->
            if (task.publishStatus != 10000) return@let
            //清除当前所有数据
            binding.task = task.copy(
                taglist = mutableListOf(),
                coverUrl = "",
                introVideo = "",
                certificateUrls = mutableListOf(),
                corporateImageUrls = mutableListOf(),
                productImageUrls = mutableListOf(),
                businessLicenseUrl = "",
                homePageUrl = "",
            )
        }

        // The category request is asynchronous; the category text is set either by this request
        // when it completes or by the lookup at the end of this method if the list is already
        // loaded.
        getAppCategory()

        filephotolist.clear()
        coverImageList.clear()
        homePageImageList.clear()
        corporateImageList.clear()
        productImageList.clear()

        businessLicenseList.clear()
        businessLicenseSelectedData.clear()

        corporateSelectedData.clear()
        productSelectedData.clear()

        certificateSelectedData.clear()

        binding.rvTag.layoutManager = FlexboxLayoutManager(requireActivity())
        binding.rvTag.setup {
            addType<EpTagModel>(R.layout.item_tag_ep_view)
            onClick(R.id.cl_iemt) {
                val epTagModel = getModel<EpTagModel>()
                // Tapping a real tag removes it and restores the placeholder if none remains.
                // Tapping the placeholder opens the bottom input for a new tag.
                if (epTagModel.type == 1) {
                    taglist.remove(epTagModel)
                    if (taglist.none { it.type == 0 }) {
                        taglist.add(EpTagModel("标签", 0))
                    }
                    binding.rvTag.adapter?.notifyDataSetChanged()
                } else {
                    // 如果有底部虚拟键，需要算进去
                    val height = if (isNavigationBar(requireActivity())) {
                        -requireActivity().getNavigationBarHeight()
                    } else 0
                    val mPopView = XPopup.Builder(requireActivity())
                        .isDestroyOnDismiss(true) //对于只使用一次的弹窗，对性能有优化
                        .offsetY(height)
                        .hasShadowBg(false) // 去掉半透明背景
                        .autoOpenSoftInput(true)
                        .isDestroyOnDismiss(true)

                    mPopView.asCustom(
                        BottomEditTagView(
                            requireActivity(),
                            block = { inputText ->
                                if (inputText != "") {
                                    // New tags are inserted before the last row, which is the
                                    // placeholder, so the placeholder stays at the end.
                                    taglist.add(
                                        taglist.size - 1,
                                        EpTagModel(inputText, 1)
                                    )

                                    // A fifth row appears only when a fourth real tag is added;
                                    // the placeholder at the end is then dropped. For example,
                                    // three tags plus the placeholder, plus one new tag, leaves
                                    // four tags and no placeholder.
                                    if (taglist.size == 5) {
                                        taglist.removeAt(taglist.size - 1)
                                    }

                                    binding.task?.let { item ->
                                        item.taglist = taglist
                                    }
                                    binding.rvTag.adapter?.notifyDataSetChanged()
                                }
                            },
                        )
                    ).show()
                }
            }
        }.models = getData()

        // Certificate grid, four columns. Deleting a tile also drops the LocalMedia with the same
        // path so the next picker session does not preselect it, then recounts the labels.
        binding.rvFile.layoutManager = GridLayoutManager(requireActivity(), 4)
        binding.rvFile.setup {
            addType<FileEpList>(R.layout.item_add_entrep_photo)
            onClick(R.id.tv_detele_photo) {
                val model = getModel<FileEpList>()
                filephotolist.remove(model)
                certificateSelectedData.removeIf { it.path == model.imagePath || it.realPath == model.imagePath }

                updateUploadCounts()
                notifyDataSetChanged()
            }
            onClick(R.id.item) {
                val imgPath = getModel<FileEpList>().imagePreview
                val binding = getBinding<ItemAddEntrepPhotoBinding>()
                showImagePopupView(imgPath, binding.img)
            }
        }

        // Brand-image grid with the same delete and preview behaviour as the certificate grid.
        binding.rvFileTaskImg.layoutManager = GridLayoutManager(requireActivity(), 4)
        binding.rvFileTaskImg.setup {
            addType<FileEpList>(R.layout.item_add_entrep_photo)
            onClick(R.id.tv_detele_photo) {
                val model = getModel<FileEpList>()
                corporateImageList.remove(model)
                corporateSelectedData.removeIf { it.path == model.imagePath || it.realPath == model.imagePath }

                updateUploadCounts()
                notifyDataSetChanged()
            }
            onClick(R.id.item) {
                val imgPath = getModel<FileEpList>().imagePreview
                val binding = getBinding<ItemAddEntrepPhotoBinding>()
                showImagePopupView(imgPath, binding.img)
            }
        }

        // Product-image grid with the same delete and preview behaviour.
        binding.rvFileProductsImg.layoutManager = GridLayoutManager(requireActivity(), 4)
        binding.rvFileProductsImg.setup {
            addType<FileEpList>(R.layout.item_add_entrep_photo)
            onClick(R.id.tv_detele_photo) {
                val model = getModel<FileEpList>()
                productImageList.remove(model)
                productSelectedData.removeIf { it.path == model.imagePath || it.realPath == model.imagePath }
                updateUploadCounts()
                notifyDataSetChanged()
            }
            onClick(R.id.item) {
                val imgPath = getModel<FileEpList>().imagePreview
                val binding = getBinding<ItemAddEntrepPhotoBinding>()
                showImagePopupView(imgPath, binding.img)
            }
        }


        // 集客证书
        if (binding.task?.certificateUrls?.isNotEmpty()!!) {
            binding.task?.certificateUrls?.forEach { url ->
                filephotolist.add(FileEpList(imagePath = url, fileType = if (isImageUrl(url)) 0 else 1))
            }
        }
        binding.rvFile.models = filephotolist


        // 企业形象图
        if (binding.task?.corporateImageUrls?.isNotEmpty()!!) {
            binding.task?.corporateImageUrls?.forEach { url ->
                corporateImageList.add(FileEpList(imagePath = url, fileType = 0))
            }
        } else {
            binding.task?.coverUrl?.takeIf { it.isNotEmpty() }?.let {
                corporateImageList.add(FileEpList(imagePath = it, fileType = 0))
            }
        }

        binding.rvFileTaskImg.models = corporateImageList

        // 产品服务审核照片
        if (binding.task?.productImageUrls?.isNotEmpty()!!) {
            binding.task?.productImageUrls?.forEach { url ->
                productImageList.add(FileEpList(imagePath = url, fileType = 0))
            }
        }

        // 营业执照
        if (!binding.task?.businessLicenseUrl.isNullOrEmpty()) {
            businessLicenseList.add(FileEpList(imagePath = binding.task?.businessLicenseUrl!!, fileType = 0))
        }
        updateBusinessLicenseUi()

        binding.rvFileProductsImg.models = productImageList

        // 视频路径
        introVideoUploadedUrl = binding.task?.introVideo ?: ""

        introVideoLocalPath = ""


        // The certificate display switch mirrors the model, and updateUploadCounts below turns it
        // off again if there are no certificates.
        binding.swNocallFile.isChecked = binding.task?.certificatePublicDisplay == true

        updateVideoUi()

        // A model without a contact type defaults to 2, the option that hides the
        // paid-consultation group.
        updateContactType(binding.task?.contactAntiHarassType ?: 2)

        updateUploadCounts()

        // Covers the case where categories were loaded before this call; otherwise getAppCategory
        // sets the text when it returns.
        if(categoryTypelist.isNotEmpty()) {
            categoryTypelist.find { it.id == binding.task?.categoryId }?.let {
                binding.tvTaskTypeContent.setText(it.typename)
            }
        }
    }

    /**
     * Loads an existing entry by uuid and rebuilds the form from it; on a network failure the form
     * stays unbound.
     */
    fun getDataView(uuid: String) {
        scopeNetLife {
            val model = Get<AddEntrepModel>(
                "entrepreneurship/app/publish/detail"
            ) {
                param("uuid",uuid)
            }.await()
            binding.task = model
            setDataView()
        }
    }

    /**
     * Counts entries that have a local path or an uploaded url and writes them into the limit
     * labels (x/9, x/9, x/6). With zero certificates, the public-display row is hidden and its
     * flag is forced off.
     */
    fun updateUploadCounts() {
        val corporateCount = corporateImageList.count { it.fileUrl.isNotEmpty() || it.imagePath.isNotEmpty() }
        val productCount = productImageList.count { it.fileUrl.isNotEmpty() || it.imagePath.isNotEmpty() }
        val certificateCount = filephotolist.count { it.fileUrl.isNotEmpty() || it.imagePath.isNotEmpty() }
        binding.tvBrandImageCount.text = "展示品牌视觉等形象内容（$corporateCount/9）\n首图为封面图"
        binding.tvProductImageCount.text = "品牌主打产品或特色产品（$productCount/9）"
        binding.tvCertificateCount.text = "如商标注册证、行业资质等（$certificateCount/6）"
        binding.llCertificatePublic.visibility = if (certificateCount > 0) View.VISIBLE else View.GONE
        if (certificateCount == 0) {
            binding.swNocallFile.isChecked = false
            binding.task?.certificatePublicDisplay = false
        }
    }

    /**
     * Keeps the model's certificatePublicDisplay in step with the switch; publishing, however,
     * reads the switch state directly.
     */
    private fun setupCertificatePublicSwitch() {
        binding.swNocallFile.setOnCheckedChangeListener(object : SwitchButton.OnCheckedChangeListener {
            override fun onCheckedChanged(switchView: SwitchButton, isChecked: Boolean) {
                binding.task?.certificatePublicDisplay = isChecked
            }
        })
    }

    /**
     * Shows the first license entry's preview with rounded corners, or clears the image view when
     * there is none.
     */
    fun updateBusinessLicenseUi() {
        val imagePreview = businessLicenseList.firstOrNull()?.imagePreview.orEmpty()
        val hasImage = imagePreview.isNotEmpty()

        binding.ivBusinessFile.visibility = if (hasImage) View.VISIBLE else View.GONE
        binding.tvDeteleBusiness.visibility = if (hasImage) View.VISIBLE else View.GONE
        binding.tvBusinessNum.text = "清晰可见，加盖公章更佳"
        binding.tvBusinessNum.visibility = View.VISIBLE
        if (hasImage) {
            BindingAdapter.setRectangleImageAndRadius(binding.ivBusinessFile, imagePreview, 20)
        } else {
            Glide.with(this).clear(binding.ivBusinessFile)
        }
    }

    /**
     * Labels and shows the video tile. The thumbnail comes from the local file when present,
     * otherwise from the uploaded url with prefixQN applied.
     */
    fun updateVideoUi() {
        val hasVideo = introVideoLocalPath.isNotEmpty() || introVideoUploadedUrl.isNotEmpty()
        binding.tvVideoStatus.text = if (hasVideo) {
            "已选择品牌介绍视频（1/1）"
        } else {
            "上传品牌宣传介绍视频（0/1）"
        }
        binding.tvUploadVideo.visibility = View.VISIBLE
        binding.ivVideoFile.visibility = if (hasVideo) View.VISIBLE else View.GONE
        binding.ivVideoPlay.visibility = if (hasVideo) View.VISIBLE else View.GONE
        binding.tvDeleteVideo.visibility = if (hasVideo) View.VISIBLE else View.GONE

        if (hasVideo) {
            val preview = introVideoLocalPath.ifEmpty { introVideoUploadedUrl.prefixQN() }
            // Glide's frame() takes microseconds, so the thumbnail is taken one second into the
            // video.
            Glide.with(this)
                .load(preview)
                .frame(1_000_000)
                .centerCrop()
                .into(binding.ivVideoFile)
        } else {
            Glide.with(this).clear(binding.ivVideoFile)
        }
    }

    /**
     * Opens a full-screen preview of the local video, or of the uploaded one, as a single
     * video/mp4 item. It returns when neither exists.
     */
    private fun previewIntroVideo() {
        val url = introVideoLocalPath.ifEmpty {
            introVideoUploadedUrl.takeIf { it.isNotEmpty() }?.prefixQN()
        }.orEmpty()
        if (url.isEmpty()) return

        val media = LocalMedia.create().apply {
            setPath(url)
            setRealPath(url)
            setMimeType("video/mp4")
        }

        PictureSelector.create(this)
            .openPreview()
            .setImageEngine(GlideEngine.createGlideEngine())
            .startActivityPreview(0, false, arrayListOf(media))
    }
    /**
     * Decides by the text after the last dot, lowercased: "a/b.JPG" gives "jpg" and returns true.
     * A url without a dot is compared whole and so matches only if it equals an extension.
     */
    fun isImageUrl(url: String): Boolean {
        val imageExtensions = listOf("jpg", "jpeg", "png", "gif", "bmp", "webp", "svg", "ico", "tiff", "heic", "heif")
        val extension = url.substringAfterLast(".").lowercase()
        return imageExtensions.contains(extension)
    }
    /**
     * Installs the title filter (limit 20, with a toast naming the rejected characters), the two
     * 2000-character counters, focus-driven scrolling, and clearing focus when the user scrolls.
     */
    private fun setupTextWatcher() {
        binding.edTaskTitle.allowChineseEnglishNumberDash (20,  { invalidChars ->
            // 显示错误提示
            toast(
                "不允许输入: $invalidChars\n仅支持中文、字母、数字和短横线-",
                )
        })
        // 文字描述输入监听器
        binding.etidContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                binding?.tvNum?.text = "${s.toString().length}/2000"
            }
        })

        binding.etidContentDetail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                binding?.tvNumDetail?.text = "${s.toString().length}/2000"
            }
        })


        // After focus arrives, the delay lets the keyboard and spacer settle; focus is checked
        // again because it may have moved in the meantime.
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

        // 监听滚动事件，自动清除输入框焦点
        binding.nScrollview.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
            // 只有非自动滚动时才清除焦点
            if (scrollY != oldScrollY && !isAutoScrolling) {
                clearEditTextFocus()
            }
        })
    }

    /**
     * Fields whose focus triggers auto-scrolling, both from the focus listeners and from the
     * insets listener.
     */
    private fun keyboardAwareFields(): List<View> {
        return listOf(
            binding.edContactMobile,
            binding.etidContentDetail,
            binding.etidContent,
            binding.edOrderMoney
        )
    }

    /**
     * Scrolls so the focused view sits 100dp below the top of the scroll view. At density 3 with
     * the field top at 1500 px, the scroll goes to 1200; a field near the top clamps to 0.
     */
    private fun scrollToFocusedInput(view: View?) {
        if (view == null || !view.hasFocus()) {
            return
        }

        isAutoScrolling = true
        binding.nScrollview.post {
            val rect = Rect()
            view.getDrawingRect(rect)
            binding.nScrollview.offsetDescendantRectToMyCoords(view, rect)
            val extraSpacing = (100 * resources.displayMetrics.density).toInt()
            binding.nScrollview.smoothScrollTo(0, (rect.top - extraSpacing).coerceAtLeast(0))
            // The flag is cleared after 500 ms, giving smoothScrollTo time to finish before
            // user-scroll detection resumes.
            binding.nScrollview.postDelayed({
                isAutoScrolling = false
            }, 500)
        }
    }

    /**
     * Hides the keyboard first, then drops focus from all four keyboard-aware fields.
     */
    private fun clearEditTextFocus() {
        hideSoftInput()

        binding.etidContentDetail.clearFocus()
        binding.etidContent.clearFocus()
        binding.edOrderMoney.clearFocus()
        binding.edContactMobile.clearFocus()
    }

    /**
     * Loads categories into categoryTypelist; an empty response leaves the previous list in place.
     */
    fun getAppCategory(){

        scopeNetLife {
            val epDetailModelList = Get<List<CategoryModel>>("entrepreneurship/app/category/options").await()
            if (epDetailModelList.isNotEmpty()){
                categoryTypelist.clear()
                epDetailModelList.filter { it.name != "全部" }.forEach {
                    categoryTypelist.add(
                        TaskTypeModel(
                            it.name,
                            it.id,
                            0
                        )
                    )
                }
                // A category id above 0 means the model already has a category, whose name is
                // looked up and shown; an id with no match shows empty text.
                if (binding.task?.categoryId!! > 0){
                    binding.tvTaskTypeContent.text = categoryTypelist.find { category -> category.id == binding.task?.categoryId }?.typename?:""

                }
            }
        }
    }

    /**
     * Records the tier index and fills the three price lines; the discount is original minus pay
     * price, so 99 and 69 give 30 before formatting.
     */
    fun setDetailsText(index: Int, emodel: EpDataModel) {
        fee_index = index
        binding.tvTotalMoney.text = "¥${emodel.originalPrice}"
        binding.tvDiscountMoney.text = "特惠价 -¥${
            (emodel.originalPrice.toDouble() - emodel.payPrice.toDouble()).getFormattedAmount()
        }"
        binding.tvMeetMoney.text = "¥${emodel.payPrice}"
    }

    /**
     * Asks the prepare endpoint about free publishing. If the free count is above 0, the free
     * option is shown and selected; otherwise it is hidden and deselected, which also restores
     * Alipay and the paid panels.
     */
    private fun getFreePublishConfig() {
        scopeNetLife {
            val config = Post<EntrepPublishConfigModel>("tjk/app/publish/prepare") {
                json(
                    "bizType" to 1,
                    "businessType" to 3
                )
            }.await()
            freePublishValidityDays = config.validityDays?.takeIf { it > 0 }
            binding.tvFreePublishDays.text = freePublishValidityDays?.let { "${it}天时效" } ?: "免费时效未配置"
            val hasFreePublish = config.freePublishNum > 0
            binding.clPtFee.isVisible = hasFreePublish
            binding.tvPayPtfee.text = "免费发布（${config.freePublishNum}）"
            setFreePublishSelected(hasFreePublish)
        }
    }

    /**
     * Switches between free and paid publishing: it sets the flag and check marks, shows either
     * the validity-days row or the tier grid and price panel, and resets pay_type.
     */
    private fun setFreePublishSelected(selected: Boolean) {
        is_check_ptfee = selected
        binding.ivCheckPtfee.isSelected = selected
        if (selected) {
            binding.ivPayCheck.isSelected = false
            binding.ivAlpayCheck.isSelected = false
            // pay_type is 1 in both branches; only the check marks and panels differ.
            pay_type = 1
        } else {
            binding.ivAlpayCheck.isSelected = true
            binding.ivPayCheck.isSelected = false
            pay_type = 1
        }
        binding.llFreePublishTime.isVisible = selected
        binding.rvPayTime.isVisible = !selected
        binding.clPayMoney.isVisible = !selected
        if (!selected) {
            // Going back to paid publishing restores the price lines for the tier at fee_index. An
            // empty list or an out-of-range index leaves the old text.
            epDataList.getOrNull(fee_index)?.let { setDetailsText(fee_index, it) }
        }
    }

    /**
     * Shows one step panel and updates the indicators. Out-of-range values are clamped, so
     * showStep(0) shows step one and showStep(4) shows step three; steps up to the current one are
     * drawn active.
     */
    private fun showStep(step: Int) {
        currentStep = step.coerceIn(1, 3)
        binding.llStepOne.isVisible = currentStep == 1
        binding.llStepTwo.isVisible = currentStep == 2
        binding.llStepThree.isVisible = currentStep == 3
        binding.ivPreview.isVisible = currentStep == 3
        binding.tvPrevious.isVisible = currentStep > 1
        binding.tvSubmit.text = if (currentStep == 3) "发布" else "下一步"
        val activeTextColor = ContextCompat.getColor(requireContext(), com.solvanex.theme.R.color.color1_333333)
        val inactiveTextColor = ContextCompat.getColor(requireContext(), com.solvanex.theme.R.color.color1_999999)
        val stepItems = listOf(
            Triple(binding.tvStepOne, binding.tvStepOneLabel, 1),
            Triple(binding.tvStepTwo, binding.tvStepTwoLabel, 2),
            Triple(binding.tvStepThree, binding.tvStepThreeLabel, 3)
        )
        stepItems.forEach { (number, label, value) ->
            val isActive = currentStep >= value
            number.setBackgroundResource(
                if (isActive) R.drawable.bg_entrep_step_active else R.drawable.bg_entrep_step_inactive
            )
            number.setTextColor(ContextCompat.getColor(requireContext(), if (isActive) com.solvanex.theme.R.color.colorWhite else com.solvanex.theme.R.color.color1_999999))
            label.setTextColor(if (isActive) activeTextColor else inactiveTextColor)
        }
        // Each step change starts at the top of the page.
        binding.nScrollview.scrollTo(0, 0)
    }

    /**
     * Writes the contact type to the model and updates both option rows. Type 2 selects the call
     * option; type 1 selects the paid option and shows the price group.
     */
    private fun updateContactType(type: Int) {
        binding.task?.contactAntiHarassType = type
        val selectedCall = type == 2
        binding.llTaskCall.isSelected = selectedCall
        binding.clPaidContact.isSelected = !selectedCall
        binding.ivCheckUnpay.isSelected = selectedCall
        binding.ivCheckPay.isSelected = !selectedCall
        binding.myGroup.isVisible = type == 1
    }

    /**
     * Adds a heading prompt to a text field unless the text already contains it. "abc" with "项目介绍"
     * becomes "abc\n项目介绍：", while an empty field gets just "项目介绍：", and the cursor moves to the
     * end.
     */
    private fun appendContentPrompt(editText: EditText, prompt: String) {
        val currentContent = editText.text?.toString().orEmpty()
        if (currentContent.contains(prompt)) return
        val spacer = if (currentContent.isBlank()) "" else "\n"
        val newContent = currentContent + spacer + prompt + "："
        editText.setText(newContent)
        editText.setSelection(newContent.length)
    }
    // 检测草稿
    fun checkDraft() {
        // Offers cached drafts only once, only for the is_added_ep entry, and only when the
        // starting model has no uuid.
        if(hasCheckedDraft||!is_added_ep||!model?.uuid.isNullOrEmpty()){
            return
        }
        val activity = activity?:return
        hasCheckedDraft = true
        // Drafts are stored as a JSON list, newest first. Of the dialog's two callbacks, one
        // starts a fresh empty model and the other loads the first draft and hides the save-draft
        // controls.
        if(AppConfig.entrepDraftData.isNotEmpty()){
            val modelList = getDefaultJson().decodeFromString<List<AddEntrepModel>>(AppConfig.entrepDraftData)
            if (modelList.isNotEmpty()) {
                XPopup.Builder(activity)
                    .asCustom(
                        DialogTextViewCenter(activity,
                            "温馨提示","发现草稿数据，是否继续编辑？","继续编辑","取消",
                            {
                                binding.task = AddEntrepModel()
                                setDataView()

                            },
                            {
                                is_show_draft_edit = true
                                binding.task = modelList[0]
                                // 隐藏按钮
                                binding.ivSaveDraft.isVisible = false
                                binding.tvSaveDraft.isVisible = false
                                setDataView()
                            })
                    ).show()
            }
        }
    }

    override fun onClick(v: View?) {
        // Routes clicks from the bound layout (binding.click = this) by view id.
        when(v?.id){
            // Back steps the form back one step; on step one it closes the activity.
            R.id.iv_back -> {
                if(currentStep>1){
                    showStep(currentStep-1)
                }else{
                    requireActivity().finish()
                }
            }
            // showStep clamps the result, so this stays on step one if pressed there.
            R.id.tv_previous -> {
                showStep(currentStep-1)
            }
            R.id.ll_task_call,R.id.iv_check_unpay,R.id.tv_check_unpay->{
                updateContactType(2)
            }
            R.id.cl_paid_contact,R.id.iv_check_pay,R.id.tv_check_pay->{
                updateContactType(1)
            }

            R.id.tv_prompt_project->{
                appendContentPrompt(binding.etidContentDetail,"项目介绍")
            }

            R.id.tv_prompt_advantage->{
                appendContentPrompt(binding.etidContentDetail,"项目优势")
            }
            R.id.tv_prompt_people->{
                appendContentPrompt(binding.etidContentDetail,"面向人群")
            }
            R.id.tv_prompt_plan->{
                appendContentPrompt(binding.etidContentDetail,"发展规划")
            }
            R.id.tv_prompt_mode->{
                appendContentPrompt(binding.etidContent,"加盟模式")
            }
            R.id.tv_prompt_scheme->{
                appendContentPrompt(binding.etidContent,"加盟方案")
            }
            R.id.tv_prompt_agent->{
                appendContentPrompt(binding.etidContent,"代理模式")
            }
            R.id.tv_prompt_condition->{
                appendContentPrompt(binding.etidContent,"加盟条件")
            }
            R.id.tv_upload_brand->{
                currentImageType = 2
                albumOperation()
            }
            R.id.tv_upload_product->{
                currentImageType = 3
                albumOperation()
            }
            R.id.tv_upload_business->{
                currentImageType = 4
                albumOperationSingle()
            }
            R.id.tv_upload_video->{
                selectIntroVideo()
            }
            R.id.iv_video_file,R.id.iv_video_play->{
                previewIntroVideo()
            }
            R.id.tv_delete_video->{
                introVideoLocalPath = ""
                introVideoUploadedUrl = ""
                binding.task?.introVideo = ""
                updateVideoUi()
            }
            R.id.tv_one_send->{
                // Debug builds only: publishes a fixed sample entry with the fee config whose id is 1
                if (GlobalConfig.DEBUG && !ClickUtils.isDoubleClick()) {
                    // Without a tier whose id is 1 this shortcut cannot build its request, so it
                    // shows the loading toast and stops.
                    val index = epDataList.indexOfFirst { it.id == 1L }
                    if (index < 0) {
                        toast("发布配置加载中，请稍后重试")
                        return
                    }
                    fee_index = index
                    dialogManager.show()
                    scopeNetLife {
                        val data = Post<EpDataModel>("entrepreneurship/app/publish/publish") {
                            setClient {
                                connectTimeout(180L, TimeUnit.SECONDS)
                                readTimeout(180L, TimeUnit.SECONDS)
                                writeTimeout(180L, TimeUnit.SECONDS)
                            }
                            gson(
                                "title" to "干活",
                                "categoryId" to "2",
                                "thresholdMin" to "1",
                                "thresholdMax" to "2",
                                "contactMobile" to "13800000000",
                                "contactAntiHarassType" to "2",
                                "antiHarassPrice" to "",
                                "franchiseConditions" to "vvvvvvvvvGG哈哈哈哈给vvvvvvvvvvvv",
                                "headquartersCity" to "安庆市",
                                "projectDetail" to "123456789636652145688855",
                                "licensePublicDisplay" to true,
                                "certificatePublicDisplay" to false,
                                "tags" to emptyList<String>(),
                                "coverUrl" to "app/entrepreneurship/qualification/2026/08/24/11666/b1e59adbdcd141b1826d2193ad68d897.jpg",
                                "corporateImageUrls" to listOf(
                                    "app/entrepreneurship/qualification/2026/08/24/11666/9dad0351c5044c3b9cb88602a454a554.jpg",
                                    "app/entrepreneurship/qualification/2026/08/24/11666/628b448b796a4b808589e9096d50b528.jpg"
                                ),
                                "productImageUrls" to listOf("app/entrepreneurship/qualification/2026/08/24/11666/9749b196e5d5415f9989d6f0cb256333.jpg"),
                                "businessLicenseUrl" to "app/entrepreneurship/qualification/2026/08/24/11666/b77859fa001d450c93567e29bac32430.jpg",
                                "certificateUrls" to listOf("app/entrepreneurship/qualification/2026/08/24/11666/da99025ebd5148788a9b7b61bacf7c57.jpg"),
                                "introVideo" to "",
                                "serviceFeeConfigId" to 1
                            )
                        }.await()
                        // The sample publish continues into the same token, order and payment
                        // chain as a normal publish.
                        uuid = data.uuid
                        postPowertoken()
                    }.catch {
                        handleError(it)
                        dialogManager.dismiss()
                    }
                }
            }
            // Toggling free publishing off also restores Alipay and the price lines of the tier at
            // fee_index.
            R.id.cl_pt_fee,R.id.iv_check_ptfee->{
                setFreePublishSelected(!is_check_ptfee)

            }
            R.id.tv_pay_time,R.id.tv_red001,R.id.iv_pay_time->{
                XPopup.Builder(requireActivity()).isTouchThrough(true).isDestroyOnDismiss(true)
                    .atView(binding.tvPayTime)
                    .popupPosition(PopupPosition.Top)
                    .hasShadowBg(false) // 去掉半透明背景
                    .asCustom(CustomBubbleAttachPopup(requireActivity())
                        .setContent("发布成功后在淘金客展示的时效天数")
                    )
                    .show()
            }
            R.id.tv_config_fee-> {
                TheRouter.build("/browser/local_webview")
                    .withString("url", GlobalConfig.H5_SERVER_IP + "/agreement?code=platform_charges_rule")
                    .withString("title",  "平台收费规则")
                    .navigation()
            }
            R.id.tv_task_address-> {
                TheRouter.build("/home/home_all_city").withString("event","selected_task_address").navigation(requireActivity())
            }
            // Rotates the arrow while the category sheet is open. A choice writes the category id
            // and name to the model, and dismissal resets the arrow.
            R.id.ll_task_type-> {
                binding.ivArrow.rotation = 180f
                var bubbleTaskTypeContentView = BottomTaskTypeView(requireActivity()) { typeModel ->
                    binding.ivArrow.rotation = 0f
                    binding.tvTaskTypeContent.text = typeModel.typename
                    binding.task?.categoryId = typeModel.id
                    binding.task?.categoryName = typeModel.typename
                }.setType(10,binding.tvTaskTypeContent.text.toString(),categoryTypelist)

                XPopup.Builder(requireActivity())
                    .isDestroyOnDismiss(true)
                    .offsetY(
                        if (requireActivity().isNavigationBar()) {
                            -requireActivity().getNavigationBarHeight()
                        } else {
                            0
                        }
                    )
                    .enableDrag(false)
                    .setPopupCallback(object : SimpleCallback() {
                        override fun onDismiss(popupView: BasePopupView?) {
                            binding.ivArrow.rotation = 0f
                        }
                    }).asCustom(
                        bubbleTaskTypeContentView
                    ).show()
            }
            // Contact-type sheet: choosing id 1 shows the paid-price group and any other id hides
            // it. Unlike updateContactType, it does not change the option row selection.
            R.id.ll_ep_call-> {
                binding.ivCallArrow.rotation = 180f
                LogCat.d(binding.tvForFreeMe.text.toString() + "==========")
                var bubbleCallContentView = BottomTaskTypeView(requireActivity()) { typeModel ->
                    binding.ivCallArrow.rotation = 0f
                    binding.tvForFreeMe.text = typeModel.typename
                    binding.task?.contactAntiHarassType = typeModel.id
                    if (typeModel.id == 1) {
                        binding.myGroup.visibility = View.VISIBLE
                    } else {
                        binding.myGroup.visibility = View.GONE
                    }
                }.setType(9,binding.tvForFreeMe.text.toString())
                XPopup.Builder(requireActivity()).isDestroyOnDismiss(true)
                    .offsetY(
                        if (requireActivity().isNavigationBar()) {
                            -requireActivity().getNavigationBarHeight()
                        } else {
                            0
                        }
                    )
                    .setPopupCallback(object : SimpleCallback() {
                        override fun onDismiss(popupView: BasePopupView?) {
                            binding.ivCallArrow.rotation = 0f
                        }
                    }).asCustom(
                        bubbleCallContentView
                    ).show()
            }
            // With no license url on the model this opens the single picker; otherwise it previews
            // the first license entry, using the uploaded url with prefixQN applied or the local
            // path.
            R.id.iv_business_file->{

                if(binding.task?.businessLicenseUrl?.isEmpty() == true){
                    currentImageType = 4
                    albumOperationSingle()
                }else{
                    var url = ""
                    if(businessLicenseList!=null&&businessLicenseList.isNotEmpty() == true){
                        if(businessLicenseList.get(0).fileUrl.isNotEmpty()){
                            url = businessLicenseList.get(0).fileUrl.prefixQN()
                        }else{
                            url = businessLicenseList.get(0).imagePath
                        }
                    }
                    showImagePopupView(url,binding.ivBusinessFile)
                }
            }
            // Home-page tile: it picks when the model has no url and otherwise previews the first
            // home-page entry the same way.
            R.id.iv_lord_file->{
                if(binding.task?.homePageUrl?.isEmpty() == true){
                    currentImageType = 1
                    albumOperationSingle()
                }else{
                    var url = ""
                    if(homePageImageList!=null&&homePageImageList.isNotEmpty() == true){
                        if(homePageImageList.get(0).fileUrl.isNotEmpty()){
                            url = homePageImageList.get(0).fileUrl.prefixQN()
                        }else{
                            url = homePageImageList.get(0).imagePath
                        }
                    }
                    showImagePopupView(url,binding.ivLordFile)
                }
            }
            // Cover tile: same pick-or-preview rule, based on the model's coverUrl.
            R.id.iv_user_file->{
                if(binding.task?.coverUrl?.isEmpty() == true){
                    currentImageType = 0
                    albumOperationSingle()
                }else{
                    var url = ""
                    if(coverImageList!=null&&coverImageList.isNotEmpty() == true){
                        if(coverImageList.get(0).fileUrl.isNotEmpty()){
                            url = coverImageList.get(0).fileUrl.prefixQN()
                        }else{
                            url = coverImageList.get(0).imagePath
                        }
                    }
                    showImagePopupView(url,binding.ivUserFile)
                }

            }
            R.id.iv_pay_des,R.id.tv_order_mode,R.id.tv_red3->{
                XPopup.Builder(requireActivity()).isTouchThrough(true).isDestroyOnDismiss(true)
                    .atView(binding.ivPayDes)
                    .popupPosition(PopupPosition.Top)
                    .hasShadowBg(false) // 去掉半透明背景
                    .asCustom(CustomBubbleAttachPopup(requireActivity())
                        .setContent("定价门槛筛选意向用户，平台提供防骚扰服务，咨询费用归平台")
                    )
                    .show()
            }
            // Clears the cover from the model, its tile, its counter and both of its lists, but
            // only when a cover url exists.
            R.id.tv_detele_photo->{
                if(binding.task?.coverUrl?.isNotEmpty() == true){
                    binding.task?.coverUrl = ""
                    binding.ivUserFile.setImageResource(com.solvanex.model.R.drawable.ic_upload_img)
                    binding.tvDetelePhoto.visibility = View.GONE
                    binding.tvImgNum.text = "0/1"
                    binding.tvImgNum.visibility = View.VISIBLE
                    coverSelectedData.clear()
                    coverImageList.clear()
                }

            }
            R.id.tv_detele_lord->{
                if(binding.task?.homePageUrl?.isNotEmpty() == true){
                    binding.task?.homePageUrl = ""
                    binding.ivLordFile.setImageResource(com.solvanex.model.R.drawable.ic_upload_img)
                    binding.tvDeteleLord.visibility = View.GONE
                    binding.tvLordNum.text = "0/1"
                    binding.tvLordNum.visibility = View.VISIBLE
                    homePageImageList.clear()
                    homePageSelectedData.clear()
                }


            }
            // Removing the license clears the model url, the list and the selection, then redraws
            // the license tile.
            R.id.tv_detele_business->{
                if(binding.task?.businessLicenseUrl?.isNotEmpty() == true){
                    binding.task?.businessLicenseUrl = ""
                    businessLicenseList.clear()
                    businessLicenseSelectedData.clear()
                    updateBusinessLicenseUi()
                }


            }
            // Type 5 routes the multi-picker to the certificate list with its limit of six.
            R.id.cl_add_file->{
                currentImageType = 5
                albumOperation()
            }

            // Preview needs all three steps to validate. It then writes the form into the model,
            // preferring local paths over urls so images not yet uploaded still show, and opens
            // the preview page.
            R.id.iv_preview,R.id.tv_preview->{
                if(!validateRequiredFields()){
                    return
                }
                var tags:MutableList<String> = mutableListOf()
                // Only type-1 rows become tags; the placeholder is skipped.
                taglist = binding.task?.taglist!!
                if (taglist.isNotEmpty()) {
                    for (i in taglist) {
                        if(i.type == 1)
                            tags.add(i.tag)
                    }

                }


                binding.task?.businessLicenseUrl = businessLicenseList
                    .firstOrNull()
                    ?.let { entry -> entry.imagePath.ifEmpty { entry.fileUrl } }
                    ?: ""

                // Entries with neither a path nor a url are dropped, and the first brand image
                // becomes the cover.
                binding.task?.corporateImageUrls = corporateImageList
                    .map { it.imagePath.ifEmpty { it.fileUrl }.ifEmpty { null } }
                    .mapNotNull { it }
                    .toMutableList()

                binding.task?.coverUrl = binding.task?.corporateImageUrls?.firstOrNull() ?: ""

                binding.task?.productImageUrls = productImageList
                    .map { it.imagePath.ifEmpty { it.fileUrl }.ifEmpty { null } }
                    .mapNotNull { it }
                    .toMutableList()

                binding.task?.certificateUrls = filephotolist
                    .map { it.imagePath.ifEmpty { it.fileUrl }.ifEmpty { null } }
                    .mapNotNull { it }
                    .toMutableList()

                binding.task?.introVideo = introVideoLocalPath.ifEmpty { introVideoUploadedUrl }
                binding.task?.tags = tags
                TheRouter.build("/entrep/entrep_preview")
                    .withSerializable("DataModel", binding.task)
                    .withBoolean("isPublishPreview", true)
                    .navigation()
            }


            // Saving a draft needs a title. The task is stripped of uploads and uuid, given
            // list-display fields and stored at the front of the cached list, and then the
            // activity closes.
            R.id.iv_save_draft,R.id.tv_save_draft-> {
                if (!binding.task?.title.isNullOrEmpty()) {
                    if (ClickUtils.isDoubleClick()) {
                        return
                    }
                    var entrepDraftData = AppConfig.entrepDraftData
                    binding.task?.createTimeStr =
                        "保存时间：" + TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd")
                    binding.task?.publishStatus = 10000
                    binding.task?.exStatusStr = "草稿"
                    binding.task?.dtTextStr = "编辑"
                    binding.task?.dtcancelStr = "删除"
                    binding.task?.fileEpList?.clear()
                    binding.task?.corporateImageUrls?.clear()
                    binding.task?.productImageUrls?.clear()
                    binding.task?.certificateUrls?.clear()
                    binding.task?.coverUrl = ""
                    binding.task?.homePageUrl = ""
                    binding.task?.introVideo = ""
                    binding.task?.businessLicenseUrl = ""
                    binding.task?.uuid = ""
                    // Titles longer than 12 characters are cut for the list card: a 15-character
                    // title shows its first 12 characters followed by "...".
                    binding.task?.titleStr = if (binding.task?.title.toString().length > 0) {
                        if (binding.task?.title.toString().length > 12) {
                            binding.task?.title.toString().substring(0, 12) + "..."
                        } else {
                            binding.task?.title.toString()
                        }
                    } else {
                        binding.task?.title.toString()
                    }
                    // Builds the amount range label from the two formatted thresholds, for example
                    // min 1 and max 5 give "1万-5万" up to the formatting used by
                    // getFormattedAmount.
                    binding.task?.thresholdStr = if (binding.task?.thresholdMin.toString().length > 0 && binding.task?.thresholdMax.toString().length > 0) {
                        var min =
                            binding.task?.thresholdMin?.let { it.toDouble().getFormattedAmount() }
                        var max =
                            binding.task?.thresholdMax?.let { it.toDouble().getFormattedAmount() }
                        min.toString() + "万-"+ max + "万"
                    } else {
                        ""
                    }
                    binding.task?.taglist = taglist
                    binding.task?.tags?.clear()
                    for (i in taglist) {
                        if(i.type == 1)
                            // The task's tags are rebuilt from the type-1 tags.
                            binding.task?.tags?.add(i.tag)
                    }
                    // Newest draft goes first; at most three drafts are kept
                    if (entrepDraftData.isNotEmpty()) {
                        var dataList =
                            defaultJson.decodeFromString<ArrayList<AddEntrepModel>>(AppConfig.entrepDraftData)
                        dataList.add(0, binding.task!!)
                        // After inserting the new draft, a fourth entry is dropped: three saved
                        // drafts plus one new one keep the newest three.
                        if (dataList.size > 3) {
                            dataList.removeAt(3)
                        }
                        AppConfig.entrepDraftData = defaultJson.encodeToString(dataList)
                        toast("保存成功")
                        notifyPublishFlowFinished()
                        requireActivity().finish()

                    } else {
                        var dataList = ArrayList<AddEntrepModel>()
                        dataList.add(binding.task!!)
                        AppConfig.entrepDraftData = defaultJson.encodeToString(dataList)
                        toast("保存成功")
                        notifyPublishFlowFinished()
                        requireActivity().finish()
                    }

                } else {
                    toast("存草稿标题不能为空")
                }
            }

            // setFreePublishSelected(false) runs first because it resets the marks to Alipay; the
            // lines after it then switch to WeChat with pay_type 2.
            R.id.cl_wx_pay->{
                setFreePublishSelected(false)
                binding.ivPayCheck.isSelected = true
                binding.ivAlpayCheck.isSelected = false
                pay_type = 2

            }
            R.id.cl_al_pay->{
                setFreePublishSelected(false)
                binding.ivAlpayCheck.isSelected = true
                binding.ivPayCheck.isSelected = false
                pay_type = 1
            }
            // Next validates only the current step before advancing; on step three it starts the
            // full publish path instead.
            R.id.tv_submit-> {
                if (ClickUtils.isDoubleClick()) {
                    return
                }
                if (currentStep < 3) {
                    if (!validateCurrentStep()) {
                        return
                    }
                    showStep(currentStep + 1)
                } else {
                    postSaveFile()
                }
            }


        }
    }

    /**
     * 打开图片预览弹窗
     * @param imgUrl 大图 URL 或本地路径
     * @param ivImg 点击的 ImageView，用于动画过渡
     */
    fun showImagePopupView(imgUrl: String, ivImg: ImageView) {
        val view = ImagePopupView(requireActivity())
        view.setSingleSrcView(ivImg, imgUrl)
        XPopup.Builder(requireActivity()).asCustom(view).show()
    }

    // 依次校验三个步骤的必填字段
    private fun validateRequiredFields(): Boolean {
        // The && chain stops at the first failing step, so only one message is shown at a time.
        return validateStepOne() && validateStepTwo() && validateStepThree()
    }

    /**
     * Any step other than 1 or 2 is treated as step three.
     */
    private fun validateCurrentStep(): Boolean {
        return when (currentStep) {
            1 -> validateStepOne()
            2 -> validateStepTwo()
            else -> validateStepThree()
        }
    }

    /**
     * Checks step-one rules in order and toasts the first failure. Min must be at least 1 and max
     * at least min, so min 1 with max 0.5 fails on the last amount check. A paid contact needs a
     * price above 0 and at most 5, the phone number is optional but must look valid, and both
     * descriptions need 20 or more characters after trimming.
     */
    private fun validateStepOne(): Boolean {
        val task = binding.task ?: return false
        if (task.title.trim().isEmpty()) {
            return toastValidation("请输入品牌标题")
        }
        if (!ChineseEnglishNumberDashFilter.isValid(task.title.trim())) {
            return toastValidation("标题仅支持中文、字母、数字和短横线-")
        }
        if (task.categoryId == 0) {
            return toastValidation("请选择行业分类")
        }
        if (task.thresholdMin.isEmpty() || !DateUtils.isValidAmount(task.thresholdMin) || task.thresholdMin.toDouble() < 1.0) {
            return toastValidation("请输入不小于1万的投资额度下限")
        }
        if (task.thresholdMax.isEmpty() || !DateUtils.isValidAmount(task.thresholdMax) || task.thresholdMax.toDouble() <= 0.0) {
            return toastValidation("请输入正确的投资额度上限")
        }
        if (task.thresholdMax.toDouble() < task.thresholdMin.toDouble()) {
            return toastValidation("投资额度上限不能小于下限")
        }
        if (task.contactMobile.isNotEmpty() && !RegexUtils.isMobileSimple(task.contactMobile)) {
            return toastValidation("请输入正确手机号")
        }
        if (task.contactAntiHarassType == 0) {
            return toastValidation("请选择咨询方式")
        }
        if (task.contactAntiHarassType == 1) {
            if (task.antiHarassPrice.isEmpty() || !DateUtils.isValidAmount(task.antiHarassPrice)) {
                return toastValidation("请输入正确的付费数额")
            }
            val price = task.antiHarassPrice.toDouble()
            if (price <= 0.0 || price > 5.0) {
                return toastValidation("付费数额需大于0元且不超过5元")
            }
        }
        if (task.headquartersCity.trim().isEmpty()) {
            return toastValidation("请选择总部驻地")
        }
        if (task.projectDetail.trim().length < 20) {
            return toastValidation("品牌介绍描述不能少于20个字符")
        }
        if (task.franchiseConditions.trim().length < 20) {
            return toastValidation("加盟模式描述不能少于20个字符")
        }
        return true
    }


    /**
     * all() is true for an empty list, so an empty list fails the same way as a list whose entries
     * have no path and no url.
     */
    private fun validateStepTwo(): Boolean {
        if (corporateImageList.all { it.fileUrl.isEmpty() && it.imagePath.isEmpty() }) {
            return toastValidation("请上传品牌形象图片（至少1张）")
        }
        if (productImageList.all { it.fileUrl.isEmpty() && it.imagePath.isEmpty() }) {
            return toastValidation("请上传品牌产品图片（至少1张）")
        }
        if (businessLicenseList.all { it.fileUrl.isEmpty() && it.imagePath.isEmpty() }) {
            return toastValidation("请上传营业执照")
        }
        return true
    }

    /**
     * Free publishing needs a configured validity; paid or free, a loaded tier list and an
     * in-range fee_index are required before publishing.
     */
    private fun validateStepThree(): Boolean {
        if (is_check_ptfee && freePublishValidityDays == null) {
            return toastValidation("免费发布时效未配置，请稍后重试或选择其他支付方式")
        }
        if (epDataList.isEmpty() || fee_index !in epDataList.indices) {
            return toastValidation("发布配置加载中，请稍后重试")
        }
        return true
    }

    /**
     * 以 Toast 提示校验失败信息，并返回 false。
     */
    private fun toastValidation(message: String): Boolean {
        // Returns false so a validator can toast and fail in one return statement.
        toast(message)
        return false
    }


    /** 添加提交任务逻辑 - 上传文件 */
    fun postSaveFile() {
        // Starts publishing after full validation. A video picked but not yet uploaded goes
        // through compression first, whose completion calls uploadPendingFiles; otherwise files
        // are uploaded directly.
        if (!validateRequiredFields()) {
            return
        }
        if (introVideoLocalPath.isNotEmpty() && introVideoUploadedUrl.isEmpty()) {
            compressIntroVideo()
            return
        }
        uploadPendingFiles()
    }

    /**
     * Queues every brand, product, license and certificate entry without an uploaded url, plus the
     * pending video as fileType 2. Entries without a local path are filtered out, and the
     * remaining ones are sent to the uploader through an event.
     */
    private fun uploadPendingFiles() {
        /** oss文件列表 - 添加到上传组件的文件列表 */
        val allFiles = mutableListOf<UploadFileList>()
        /** oss文件列表 - 已上传过的文件列表 */
        val saveFiles = mutableListOf<FileEpList>()
        corporateImageList.forEach { list ->
            if (list.fileUrl.isEmpty()) {
                allFiles.add(UploadFileList(list.fileTitle, list.fileType, list.imagePath))
            } else {
                saveFiles.add(FileEpList(list.fileTitle, list.fileType, list.fileUrl))
            }
        }
        productImageList.forEach { list ->
            if (list.fileUrl.isEmpty()) {
                allFiles.add(UploadFileList(list.fileTitle, list.fileType, list.imagePath))
            } else {
                saveFiles.add(FileEpList(list.fileTitle, list.fileType, list.fileUrl))
            }
        }
        businessLicenseList.forEach { list ->
            if (list.fileUrl.isEmpty()) {
                allFiles.add(UploadFileList(list.fileTitle, list.fileType, list.imagePath))
            } else {
                saveFiles.add(FileEpList(list.fileTitle, list.fileType, list.fileUrl))
            }
        }
        filephotolist.forEach { list ->
            if (list.fileUrl.isEmpty()) {
                allFiles.add(UploadFileList(list.fileTitle, list.fileType, list.imagePath))
            } else {
                saveFiles.add(FileEpList(list.fileTitle, list.fileType, list.fileUrl))
            }
        }
        if (introVideoLocalPath.isNotEmpty() && introVideoUploadedUrl.isEmpty()) {
            val videoName = File(introVideoLocalPath).name
            allFiles.add(UploadFileList(videoName, 2, introVideoLocalPath))
        }
        LogCat.d("${allFiles.size}" + "allFiles.size=" + allFiles)
        val imageUpload = mutableListOf<UploadFileList>()
        allFiles.forEach { list ->
            if (list.imagePath.isNotEmpty()) {
                imageUpload.add(list)
            }
        }
        LogCat.d("${imageUpload.size}" + "去掉allFiles.size=" + imageUpload)

        // With nothing left to upload, the flow goes straight to the confirmation popup.
        if (imageUpload.isEmpty()) {
            postSaveSubmit()
            return
        }
        dialogManager?.show()
        // The upload result comes back on the "upload_image_home_send" event handled in
        // setAttendanceListener, which is matched by this appType.
        sendEvent(
            UploadOssEvent(
                type = 20,
                isSuccess = false,
                fileList = imageUpload,
                appType = "APP_ENTREPRENEURSHIP_QUALIFICATION"
            ), "upload_file_notice"
        )
    }

    /** 压缩品牌介绍视频至约 75–95MB 再上传 */
    private fun compressIntroVideo() {
        // Compresses the chosen video into the cache directory before uploading. A missing file
        // stops here with a toast and no loading popup.
        val input = File(introVideoLocalPath)
        if (!input.exists()) {
            toast("视频文件不存在，请重新选择")
            return
        }
        dialogManager?.show()

        // A failed metadata read falls back to a duration of 1 ms, so the short target applies.
        val durationMs = runCatching { VideoUtils.getMetadata(input).durationMs }.getOrDefault(1L).coerceAtLeast(1L)
        // Videos up to 90 s aim at 75 MB and longer ones at 95 MB; a 120 s video gets 95 ×
        // 1,048,576 = 99,614,720 bytes.
        val targetMb = if (durationMs <= VIDEO_DURATION_BOUNDARY_MS) SHORT_VIDEO_TARGET_SIZE_MB else LONG_VIDEO_TARGET_SIZE_MB
        val maxBytes = targetMb * BYTES_PER_MB

        VideoCompressUtils.compress(
            input,
            File(requireContext().cacheDir.absolutePath),
            "compressed_${input.name}",
            HighQualityStrategy(
                durationMs,
                maxBytes,
            ),
            object : VideoCompressCallback {
                // Compression callbacks are moved to the UI thread; if the fragment has no
                // activity by then, the update is skipped.
                override fun onProgress(percent: Float) {
                    activity?.runOnUiThread {
                        dialogManager?.setTitle("压缩视频中:${percent.toInt()}%")
                    }
                }

                // The compressed file replaces the local path, and since the uploaded url is still
                // empty, uploadPendingFiles queues the compressed video.
                override fun onComplete(output: File) {
                    activity?.runOnUiThread {
                        introVideoLocalPath = output.absolutePath
                        dialogManager?.setTitle("正在准备上传...")
                        uploadPendingFiles()
                    }
                }

                override fun onError(code: Int, msg: String) {
                    activity?.runOnUiThread {
                        dialogManager?.dismiss()
                        LogCat.d("品牌介绍视频压缩失败 code=$code, msg=$msg")
                        toast("视频压缩失败，请重试")
                    }
                }
            }
        )
    }

    /** 添加提交任务逻辑-提交数据 */
    fun postSaveSubmit() {
        // Hides the loading popup and asks for confirmation with feeStr; confirming shows the
        // loader again and posts the entry.
        if (dialogManager?.isShow == true) {
            dialogManager?.dismiss()
        }
        XPopup.Builder(requireActivity())
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .isDestroyOnDismiss(true)
            .asCustom(
                TaskReleaseAskPopup(requireActivity(), {
                    dialogManager?.show()
                    postAddEpInformation()
                }).setFullText(3, feeStr)
            )
            .show()
    }

    /**
     * Collects the form fields and uploaded file urls, posts the publish request,
     * drops the first cached draft when editing a draft, then requests a payment token.
     */
    private fun postAddEpInformation(){
        // Unlike preview, only entries with an uploaded fileUrl are sent. The first brand url is
        // used as the cover, and the first license with a url is used.
        var tags = ArrayList<String>()
        val corporate = ArrayList<String>()
        val product = ArrayList<String>()
        var businessLicense = ""
        taglist = binding.task?.taglist!!
        if(taglist.isNotEmpty()){
            taglist.filter {it.type==1}
                .forEach {
                    tags.add(it.tag)
                }
        }

        var coverUrl = ""
        corporateImageList.filter {it.fileUrl.isNotEmpty() }
            .forEach {
                corporate.add(it.fileUrl)
            }
        if(corporate.isNotEmpty()){
            coverUrl=corporate.first()
        }

        productImageList.filter {it.fileUrl.isNotEmpty() }
            .forEach {
                product.add(it.fileUrl)
            }

        businessLicenseList.filter {it.fileUrl.isNotEmpty() }
            .firstOrNull()?.let {
                businessLicense = it.fileUrl
            }

        val filelist = ArrayList<String>()
        filephotolist.filter {it.fileUrl.isNotEmpty() }
            .forEach {
                filelist.add(it.fileUrl)
            }
        scopeNetLife {
            val data = Post<EpDataModel>("entrepreneurship/app/publish/publish") {
                setClient {
                    connectTimeout(180, TimeUnit.SECONDS)
                    readTimeout(180, TimeUnit.SECONDS)
                    writeTimeout(180, TimeUnit.SECONDS)
                }
                gson(
                    "title" to binding.task?.title.toString().trim(),
                    "categoryId" to binding.task?.categoryId.toString(),
                    "thresholdMin" to binding.task?.thresholdMin.toString(),
                    "thresholdMax" to binding.task?.thresholdMax.toString(),
                    "contactMobile" to binding.task?.contactMobile.toString(),
                    "contactAntiHarassType" to binding.task?.contactAntiHarassType.toString(),
                    "antiHarassPrice" to binding.task?.antiHarassPrice.toString(),
                    "franchiseConditions" to binding.task?.franchiseConditions.toString().trim(),
                    "headquartersCity" to binding.task?.headquartersCity.toString().trim(),
                    "projectDetail" to binding.task?.projectDetail.toString().trim(),
                    "licensePublicDisplay" to binding.swNocallBusiness.isChecked,
                    "certificatePublicDisplay" to binding.swNocallFile.isChecked,
                    "tags" to tags,
                    "coverUrl" to coverUrl,
                    "corporateImageUrls" to corporate,
                    "productImageUrls" to product,
                    "businessLicenseUrl" to businessLicense,
                    "certificateUrls" to filelist,
                    "introVideo" to introVideoUploadedUrl,
                    "freePublish" to is_check_ptfee,
                    "serviceFeeConfigId" to epDataList[fee_index].id,
                )
            }.await()
            // Removes index 0 because the draft chosen in checkDraft is always the first cached
            // entry.
            if(is_show_draft_edit){
                val jsonStr = AppConfig.getEntrepDraftData()
                val list = getDefaultJson().decodeFromString<MutableList<AddEntrepModel>>(jsonStr)
                if(list.size >0){
                    list.removeAt(0)
                    AppConfig.setEntrepDraftData(getDefaultJson().encodeToString(list))
                }
            }

            uuid = data.uuid
            postPowertoken()
        }.catch {
            handleError(it)
            dialogManager.dismiss()
            notifyPublishFlowFinished()
        }
    }

    /** Requests a payment token for order creation and then creates the order. */
    private fun postPowertoken() {
        // The response is read as raw JSON for "token" and "outTradeNo", which postCreate needs as
        // the idempotent token and the order number.
        scopeNetLife {
            Get<String>("pay"){
                param("businessType", "order_create")
            }.await().run {
                val bustoken = Json(this).str("token")
                val odrerNo = Json(this).str("outTradeNo")
                postCreate(bustoken,odrerNo)
            }

        }.catch {
            handleError(it)
            dialogManager.dismiss()
            notifyPublishFlowFinished()
        }
    }

    /**
     * Creates the order for the selected tier, priced by the tier's payPrice and expiring after
     * 15. The loader is dismissed before choosing a route, and an order that needs no real payment
     * ends the flow with the review notice.
     */
    fun postCreate(bustoken: String, odrerNo: String) {
        scopeNetLife {
            val model = Post<OrderBeanModel>(
                "pay/create",
            ) {
                json(
                    "idempotentToken" to bustoken,//幂等性
                    "description" to binding.task?.title.toString(),
                    "expire" to 15,
                    "totalAmount" to epDataList[fee_index].payPrice,
                    "serviceFeeId" to epDataList[fee_index].id,
                    "serviceFee" to epDataList[fee_index].payPrice,
                    "outTradeNo" to odrerNo,
                    "businessType" to 21,
                    "businessId" to uuid,
                    "payType" to pay_type,//1支付宝 2微信 3平台余额支付
                    "orderTaskType" to 3,
                    "freePublish" to is_check_ptfee
                )
            }.await()
            dialogManager.dismiss()
            if (model.realPay) {//是否需要支付
                if (pay_type == 3) {
                    passWordVerify(odrerNo)
                } else if (pay_type == 1) {
                    // HJ_PAY orders go to the HJ launcher, whose success callback finishes after
                    // 500 ms; any other switch value uses the Alipay SDK with model.result as the
                    // order string.
                    if (model.paySwitch == "HJ_PAY") {
                        HjPayLauncher.launch(
                            requireActivity(),
                            viewLifecycleOwner,
                            model.hjResult.path,
                            odrerNo
                        ) {
                            toast("支付成功")
                            notifyPublishFlowFinished()
                            binding.root.postDelayed({ activity?.finish() }, 500)
                        }
                    } else {
                        playOrderAliPay(model.result)
                    }
                } else if (pay_type == 2) {
                    // The WeChat result does not come back here; the "wx_pay_fail" and
                    // "refresh_userinfo_data" tags in setAttendanceListener handle it.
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
     * Shows a password keypad that cannot be dismissed by back, outside touch or drag. The result
     * "finish" closes the activity, and any other value is sent as the wallet password.
     */
    private fun passWordVerify(odrerNo: String) {
        val popup =
            (XPopup.Builder(requireActivity()).isDestroyOnDismiss(true)
                .offsetY(if (requireActivity().isNavigationBar()) -requireActivity().getNavigationBarHeight() else 0)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false).enableDrag(false)
                .asCustom(
                    PasswordKeyboardPopup(requireActivity()) {
                        if (it == "finish") {
                            requireActivity().finish()
                        } else {
                            postBalancePay(odrerNo, it)
                        }
                    }.setPayMoney(
                        epDataList[fee_index].payPrice,
                        uuid,
                        "",
                        false,
                        true
                    ))
                )
        popup.show()
    }

    /**
     * Pays the order from the wallet with amount 0 and the tier price as the service fee. Success,
     * failure and errors all close the activity; failure opens the pending-payment page first.
     */
    fun postBalancePay(orderNo: String, password: String) {
        scopeNetLife {
            val isPayed = Post<Boolean>(
                "pay/wallet/balancePay",
            ) {
                json(
                    "walletPassword" to password,
                    "orderNo" to orderNo,
                    "amount" to (0),
                    "serviceFee" to epDataList[fee_index].payPrice,
                    "serviceFeeId" to epDataList[fee_index].id,
                    "businessType" to 21,
                    "businessId" to uuid,
                    "orderTaskType" to 3
                )
            }.await()
            if (isPayed) {
                toast("支付成功")
                // Sends the uuid on this tag so other screens can refresh; then the publish-type
                // popup is closed.
                sendEvent(uuid, "close_taskdetails_activity_update_taskpool_data")
                notifyPublishFlowFinished()
                activity?.finish()
            } else {
                toast("支付失败")
                getGoPindPay()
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
     * Selection list matching currentImageType; unknown types fall back to the certificate
     * selection.
     */
    private val currentSelectedData: ArrayList<LocalMedia>
        get() = when (currentImageType) {
            1 -> homePageSelectedData
            2 -> corporateSelectedData
            3 -> productSelectedData
            4 -> businessLicenseSelectedData
            5 -> certificateSelectedData
            0 -> coverSelectedData
            else -> certificateSelectedData
        }


    /**
     * Opens the picker for one image with the selection and crop ratio for the current type. Cover
     * uses 264:327, home page 25:14, and the license passes 0:0; other types keep 1:1.
     */
    private fun albumOperationSingle() {
        // 进入相册 如果是单选不需要预览图片可以直接使用这个方法
        val selectData = currentSelectedData
        // 动态自定义裁剪比例
        var aspect_ratio_x = 1F

        var aspect_ratio_y = 1F

        when (currentImageType) {
            0 -> {//形象图
                aspect_ratio_x = 264f
                aspect_ratio_y = 327f


            }

            1 -> {//产品图 16:9比例
                aspect_ratio_x = 25f
                aspect_ratio_y = 14f

            }

            4 -> {//营业执照 不裁剪
                aspect_ratio_x = 0F
                aspect_ratio_y = 0F
            }

        }

        // The picker opens only after the image permission is granted.
        showPermissionDialog(PermissionLists.getReadMediaImagesPermission(),"读取图片和相机权限", "为了正常使用图片上传、图片识别和拍照服务，请允许使用存储权限和相机权限。你可以通过系统\"设置\"来进行权限管理，是否允许？"){
            if (it) {
                PictureSelector.create(requireActivity())
                    .openGallery(SelectMimeType.ofImage())
                    .isWithSelectVideoImage(true)//在单选情况下图片视频混合选择
                    .isOriginalControl(true)//开启原图功能
                    .isOriginalSkipCompress(true)
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setMaxSelectNum(1)//最大图片选择数量 int
                    .isDirectReturnSingle(true)
                    .setSelectedData(selectData)
                    .setCropEngine(
                        AlbumSingleCropEngine(
                            this,
                            aspect_ratio_x, aspect_ratio_y
                        )
                    )
                    .forResult(AlbumSingleResultCallback(this))
            }
        }

    }


    /**
     * Picks one video after the video permission is granted. The gallery filter accepts 1 to 181
     * s, while recording and selection are capped at 180 s.
     */
    private fun selectIntroVideo(){
        showPermissionDialog(PermissionLists.getReadMediaVideoPermission(),"读取视频权限","为了上传品牌介绍视频，请允许读取设备中的视频。你可以通过系统设置管理该权限，是否允许？") {
            if (!it) {
                return@showPermissionDialog
            }
            PictureSelector.create(requireActivity())
                .openGallery(SelectMimeType.ofVideo())
                .isOriginalControl(true)
                .isOriginalSkipCompress(true)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(1)//最大图片选择数量 int
                .isDirectReturnSingle(true)
                .setFilterVideoMaxSecond(181)//视频筛选最大时长 秒
                .setFilterVideoMinSecond(1)//视频筛选最小时长 秒
                .setRecordVideoMaxSecond(MAX_VIDEO_DURATION_SECONDS)//视频最大时长 秒
                .setSelectMaxDurationSecond(MAX_VIDEO_DURATION_SECONDS)//最大时长
                .forResult(IntroVideoResultCallback(this))
        }

    }

    /**
     * Opens the multi-picker with room for the limit minus already uploaded entries: nine for
     * brand and product, six for certificates. With 4 of 9 uploaded, up to 5 may be picked; with
     * none left, a toast names the category and nothing opens.
     */
    private fun albumOperation() {
        val maxLocalSelectCount = when(currentImageType){
            2,3->9
            else->6
        }
        val imageList = when(currentImageType){
            2->corporateImageList
            3->productImageList
            5->filephotolist//資質證明
            else->filephotolist
        }
        // Only entries with an uploaded url are subtracted; local-only picks are passed back
        // through selectData instead.
        val uploadedCount = imageList.count { it.fileUrl.isNotEmpty() }
        val realCount = maxLocalSelectCount-uploadedCount
        LogCat.d("uploadedCount=$uploadedCount,maxLocalSelectCount=$realCount")
        val selectData = currentSelectedData
        if (realCount<=0){
            val title = when(currentImageType){
                2 -> "企业形象图"
                3 -> "企业产品图"
                5 -> "资质证明"
                else -> "图片"
            }

            toast("$title"+"最多只能选择${maxLocalSelectCount}张")
            return
        }

        this@AddEntrepFragment.showPermissionDialog(PermissionLists.getReadMediaImagesPermission(),"读取图片和相机权限", "为了正常使用图片上传、图片识别和拍照服务，请允许使用存储权限和相机权限。你可以通过系统\"设置\"来进行权限管理，是否允许？") {
            if (!it) {
                return@showPermissionDialog
            }
            PictureSelector.create(requireActivity())
                .openGallery(SelectMimeType.ofImage())
                .isOriginalControl(true)//开启原图功能
                .isOriginalSkipCompress(true)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(realCount)//最大图片选择数量 int
                .setSelectedData(selectData)
                .forResult(AlbumResultCallback(selectData, imageList,realCount,
                    this@AddEntrepFragment))
        }
    }

    /**
     * Picks documents and adds each valid one to the front of the certificate list. A file over 20
     * by formatFileSizeValue, with an extension outside the five listed (compared
     * case-sensitively), or beyond six entries is skipped with a toast.
     */
    private fun openFile() {
        //选择多种类型文件
        filePicker.pickMultiMimeFiles("application/*") { files: List<FileResult?> ->
            for (f in files) {
                val file = f?.file
                LogCat.d("文件选择器：文件名称：${file?.name}, 文件大小：${file?.length()}, 文件路径：$file", "文件选择")
                if (file != null && file.exists()) {
                    // 安全地访问 file 变量
                    if (file.length().formatFileSizeValue() > 20) {
                        toast("超出最大文件20MB限制")
                        continue
                    }
                    if (file.extension != "docx" && file.extension != "doc" && file.extension != "pdf" && file.extension != "xlsx" && file.extension != "xls") {
                        toast("只支持docx、doc、pdf、xlsx、xls格式")
                        continue
                    }
                    if (filephotolist.size < 6) {
                        filephotolist.add(
                            0,
                            FileEpList(
                                file.name,
                                1,
                                "",
                                file.absolutePath ?: ""
                            )
                        )
                    } else {
                        toast("最多只能选择6份附件")
                    }
                } else {
                    toast("文件选择失败")
                }
            }
            // The grid is refreshed once after all picked files are handled.
            binding.rvFile.setModels(filephotolist)
        }
    }

    /**
     * Registers the event and tag receivers, each kept until ON_DESTROY: upload results, pay
     * outcomes, and the city picker result.
     */
    private fun setAttendanceListener() {
        receiveEvent<UploadOssEvent>(
            "upload_image_home_send",
            lifeEvent = Lifecycle.Event.ON_DESTROY

        ) {
            // Results for other app types belong to other screens and are ignored. A failed upload
            // dismisses the loader and lets the user edit and retry.
            if (it.appType != "APP_ENTREPRENEURSHIP_QUALIFICATION") return@receiveEvent
            if (!it.isSuccess) {
                dialogManager.dismiss()
                toast("图片上传失败，请重新修改上传")
                return@receiveEvent
            }

            // 打印所有已上传的文件信息，并创建本地路径到上传URL的映射
            val urlMap = mutableMapOf<String, String>()
            it.fileList.forEach { file ->
                LogCat.d(
                    "OKPRFL",
                    "- ${file.fileType}-${file.fileTitle}: ${file.fileUrl}"
                )
                urlMap[file.imagePath] = file.fileUrl
            }

            // 更新各类图片的URL（仅更新已上传成功的）
            // 封面图
            coverImageList.forEach { fileEp ->
                if (fileEp.fileUrl.isEmpty() && urlMap[fileEp.imagePath] != null) {
                    fileEp.fileUrl = urlMap[fileEp.imagePath]!!
                    binding.task?.coverUrl = urlMap[fileEp.imagePath]!!
                    LogCat.d("OKPRFL", "更新封面图: ${fileEp.imagePath} -> ${fileEp.fileUrl}")
                }
            }

            // 首页图
            homePageImageList.forEach { fileEp ->
                if (fileEp.fileUrl.isEmpty() && urlMap[fileEp.imagePath] != null) {
                    fileEp.fileUrl = urlMap[fileEp.imagePath]!!
                    binding.task?.homePageUrl = urlMap[fileEp.imagePath]!!
                    LogCat.d("OKPRFL", "更新首页图: ${fileEp.imagePath} -> ${fileEp.fileUrl}")
                }
            }

            // 企业形象图
            corporateImageList.forEach { fileEp ->
                if (fileEp.fileUrl.isEmpty() && urlMap[fileEp.imagePath] != null) {
                    fileEp.fileUrl = urlMap[fileEp.imagePath]!!
                    LogCat.d("OKPRFL", "更新企业形象图: ${fileEp.imagePath} -> ${fileEp.fileUrl}")
                }
            }
            // The cover becomes the first brand image with a url, or empty if none has one.
            binding.task?.coverUrl = corporateImageList.firstOrNull { fileEp ->
                fileEp.fileUrl.isNotEmpty()
            }?.let { fileEp->
                fileEp.fileUrl
            }?:""

            // 产品图
            productImageList.forEach { fileEp ->
                if (fileEp.fileUrl.isEmpty() && urlMap[fileEp.imagePath] != null) {
                    fileEp.fileUrl = urlMap[fileEp.imagePath]!!
                    LogCat.d("OKPRFL", "更新产品图: ${fileEp.imagePath} -> ${fileEp.fileUrl}")
                }
            }

            // 营业执照
            businessLicenseList.forEach { fileEp ->
                if (fileEp.fileUrl.isEmpty() && urlMap[fileEp.imagePath] != null) {
                    fileEp.fileUrl = urlMap[fileEp.imagePath]!!
                    binding.task?.businessLicenseUrl = urlMap[fileEp.imagePath]!!
                    LogCat.d("OKPRFL", "更新营业执照: ${fileEp.imagePath} -> ${fileEp.fileUrl}")
                }
            }

            // 资质证明
            filephotolist.forEach { fileEp ->
                if (fileEp.fileUrl.isEmpty() && urlMap[fileEp.imagePath] != null) {
                    fileEp.fileUrl = urlMap[fileEp.imagePath]!!
                    LogCat.d("OKPRFL", "更新资质证明: ${fileEp.imagePath} -> ${fileEp.fileUrl}")
                }
            }

            // 处理介绍视频 - 匹配本地路径与上传URL
            if (introVideoLocalPath.isNotEmpty() && urlMap[introVideoLocalPath] != null) {
                introVideoUploadedUrl = urlMap[introVideoLocalPath]!!
                binding.task?.introVideo = introVideoUploadedUrl
            }

            // Selections are cleared because the files are uploaded now; then the confirmation
            // popup continues the flow.
            coverSelectedData.clear()
            homePageSelectedData.clear()
            corporateSelectedData.clear()
            productSelectedData.clear()
            businessLicenseSelectedData.clear()
            certificateSelectedData.clear()

            postSaveSubmit()
        }
        // Closes the publish-type popup and the activity when this tag arrives.
        receiveTag(
            "refresh_userinfo_data",
            lifeEvent = Lifecycle.Event.ON_DESTROY,
        ) {
            notifyPublishFlowFinished()
            requireActivity().finish()

        }
        // A WeChat payment failure opens the pending-payment page for uuid, then closes the flow.
        receiveTag(
            "wx_pay_fail",
            lifeEvent = Lifecycle.Event.ON_DESTROY,
        ) {
            getGoPindPay()
            notifyPublishFlowFinished()
            requireActivity().finish()

        }
        // Receives the city chosen on the city page, which this fragment opens with event
        // "selected_task_address".
        receiveEvent<String>(
            "selected_task_address",
            lifeEvent = Lifecycle.Event.ON_DESTROY,
        ) { cityName ->
            binding.task?.headquartersCity = cityName
            binding.tvTaskAddress.setText(cityName)
            LogCat.e("$cityName" + "cityName")
        }
    }

    /**
     * payV2 blocks while the Alipay SDK runs, so it is called on a new thread. Its result map is
     * posted to mHandler as what == 1 for handling on the main thread.
     */
    private fun playOrderAliPay(msg: String) {
        Log.e("OKPRFL", msg)
        Thread(Runnable {
            val task = PayTask(requireActivity())
            // 调用支付接口，获取支付结果
            val result = task.payV2(msg, true)
            val msg = Message()
            msg.what = 1
            msg.obj = result
            mHandler.sendMessage(msg)
        }).start()
    }

    /**
     * Opens the pending-payment detail so an unpaid order can still be paid; without a uuid there
     * is no order to show, so it does nothing.
     */
    fun getGoPindPay() {
        if (uuid.isNotEmpty())
            TheRouter.build("/entrep/entrep_detailPending_payment")
                .withString("uuid", uuid)
                .navigation()
    }

    /** 通知关闭发布类型弹窗 */
    private fun notifyPublishFlowFinished() {
        // Sent on every exit path (success, failure or saved draft), so the publish-type popup
        // does not stay open behind the closed form.
        sendTag("close_publish_type_pop")
    }


    /**
     * Drops queued Alipay results and the delayed finish runnables so none runs after the fragment
     * is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        mHandler.removeCallbacksAndMessages(null)
    }

    companion object {
        /**
         * Used as the record and selection cap; the gallery filter in selectIntroVideo allows one
         * more second.
         */
        private const val MAX_VIDEO_DURATION_SECONDS = 180 // 3分钟
        /**
         * Videos up to this length get the 75 MB target in compressIntroVideo; longer ones get 95
         * MB.
         */
        private const val VIDEO_DURATION_BOUNDARY_MS = 90_000L // 90秒
        private const val VIDEO_DURATION_TOLERANCE_MS = 1_000L
        private const val SHORT_VIDEO_TARGET_SIZE_MB = 75L
        private const val LONG_VIDEO_TARGET_SIZE_MB = 95L
        /**
         * Converts the MB targets to bytes for HighQualityStrategy.
         */
        private const val BYTES_PER_MB = 1024L * 1024L
        /**
         * Delay before measuring a focused field, so the keyboard and spacer have been laid out.
         */
        private const val KEYBOARD_SCROLL_DELAY_MILLIS = 250L
        private const val MAX_PRODUCT_IMAGE_COUNT = 9
        private const val MAX_BRAND_IMAGE_COUNT = 9
    }

}
