/*
 * Runs a three-step wizard for publishing a paid task. Step one collects the title, amounts,
 * contact mode, scope and description, step two the cover and attachments, and step three the
 * payment choice and the final publish or draft save. The task being edited lives in binding.task,
 * which is filled from intent extras, a server detail fetch or the single locally stored draft,
 * and the click handlers and validators read and write that object rather than the model field.
 * Publishing runs the full validation, a confirmation popup, file upload through
 * BountyTaskImageUploader and the publish request, then a pay token request, order creation and a
 * payment launch chosen by pay_type and the server's paySwitch. filephotolist holds the editable
 * file entries, photolist holds the uploaded results that the publish request reads, and
 * publishEditor exists from initView until onDestroyView and supplies amount checks, attachment
 * checks and the pay total.
 */
package com.solvanex.tjk.ui.task

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.drake.brv.utils.setup
import com.drake.channel.receiveEvent
import com.drake.channel.receiveTag
import com.drake.channel.sendTag
import com.drake.logcat.LogCat
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.softinput.hideSoftInput
import com.drake.spannable.movement.ClickableMovementMethod
import com.drake.spannable.setSpan
import com.drake.spannable.span.HighlightSpan
import com.drake.statusbar.isNavigationBar
import com.drake.statusbar.navigationBarHeight
import com.drake.tooltip.toast
import com.google.android.flexbox.FlexboxLayoutManager
import com.hjq.permissions.permission.PermissionLists
import com.solvanex.common.badapter.BindingAdapter
import com.solvanex.common.base.BaseFragment
import com.solvanex.common.ext.allowChineseEnglishNumberDash
import com.solvanex.common.ext.defaultJson
import com.solvanex.common.ext.gson
import com.solvanex.common.handler.handleTipError
import com.solvanex.common.util.ChineseEnglishNumberDashFilter
import com.solvanex.datastore.AppConfig
import com.solvanex.model.config.GlobalConfig
import com.solvanex.model.enhance.Json
import com.solvanex.open.BottomPickviewTimePopupView
import com.solvanex.open.BottomTaskTypeView
import com.solvanex.open.CustomBubbleAttachPopup
import com.solvanex.open.DialogTextViewCenter
import com.solvanex.open.ImagePopupView
import com.solvanex.open.OrderBeanModel
import com.solvanex.open.TaskReleaseAskPopup
import com.solvanex.open.ext.showPermissions
import com.solvanex.open.map.MapModel
import com.solvanex.open.payment.HjPayLauncher
import com.solvanex.open.payment.HjWeChatMiniProgramPayLauncher
import com.solvanex.open.util.ClickUtils
import com.solvanex.open.util.PayResult
import com.solvanex.open.util.SoftKeyBoardListener
import com.solvanex.open.util.WXPayUtils
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.FragmentAddTaskBinding
import com.solvanex.tjk.dialog.DialogManager
import com.solvanex.tjk.manager.FileUploadManager
import com.solvanex.tjk.ui.fragment.hometask.taskpool.FileList
import com.solvanex.tjk.ui.fragment.hometask.taskpool.TaskPoolTabModel
import com.solvanex.tjk.ui.skill.TaskSkillConfigModel
import com.solvanex.util.qiniu.prefixQN
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.impl.LoadingPopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.therouter.TheRouter
import java.util.Calendar
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.ListSerializer

/**
 * 需求发布页
 */
class AddTaskFragment : BaseFragment<FragmentAddTaskBinding>(R.layout.fragment_add_task), View.OnClickListener {

    /**
     * Read from the intent in initView and set to true after a successful publish. When true, the
     * publish request sends the task uuid instead of an empty one, and checkDraft skips the draft
     * prompt.
     */
    private var is_edit = false
    /**
     * Set only when the user chooses to continue the stored draft; after a successful publish it
     * causes the stored draft to be cleared.
     */
    var is_show_draft_edit = false
    /**
     * Makes checkDraft prompt at most once per fragment instance, even if the host calls it again
     * when switching tabs.
     */
    private var hasCheckedDraft = false
    /**
     * When the intent marks the model as a draft, initView shows it as given without fetching
     * details, and checkDraft does nothing.
     */
    private var is_task_draft = false
    /**
     * Holds the intent model, or an empty one. It is used only for the initial load and for uuid
     * checks; later edits go to binding.task, which may be a different instance (fetched detail or
     * chosen draft).
     */
    private var model: TaskPoolTabModel? = null
    /**
     * Current wizard step, kept in 1..3 by showStep; it decides what the back button and the
     * submit button do.
     */
    private var currentStep = 1
    /**
     * Null after onDestroyView, so every call goes through ?. and both validators return false
     * without a toast when it is missing.
     */
    private var publishEditor: RewardTaskPublishEditor? = null

    /**
     * Order matters here: the intent flags are read before checkDraft runs at the end, and
     * publishEditor is created before setDataView, which calls publishEditor?.bind() and would
     * otherwise skip binding.
     */
    override fun initView() {
        // 先检查编辑标志，再检查是否从草稿进来
        is_edit = activity?.intent?.getBooleanExtra("is_edit", false) ?: false
        is_task_draft = activity?.intent?.getBooleanExtra("is_task_draft", false) ?: false
        
        // Routes the layout's click bindings to onClick below.
        binding.click = this
        publishEditor = RewardTaskPublishEditor(this, binding).also { it.setup() }

        // 监听滑动时隐藏键盘
        binding.nsvScroll.setOnTouchListener { _, event ->
            if (event.actionMasked == MotionEvent.ACTION_MOVE) {
                // Hides the keyboard on any drag over the scroll view; returning false on 118
                // leaves the touch unconsumed, so scrolling still happens.
                hideSoftInput()
            }
            false
        }

        // The safe cast turns a missing or wrongly typed extra into a fresh model, so model is
        // non-null here, which the !! calls below rely on.
        model = activity?.intent?.extras?.getSerializable("DataModel") as? TaskPoolTabModel
            ?: TaskPoolTabModel()
        // Three load paths: a draft is shown directly, a model with a uuid is refetched from the
        // server (binding.task is set later in getTaskDetailData), and anything else starts as a
        // new task.
        if (is_task_draft) {
            binding.task = model
            setDataView(model!!)
        } else {
            if (model?.uuid.orEmpty().isNotEmpty()) {
                getTaskDetailData()
            } else {
                binding.task = model
                setDataView(model!!)
            }
        }
        // Gives the binding this fragment as lifecycle owner so bound observable values refresh
        // while the view is alive.
        binding.lifecycleOwner = this

        // Converts dp to pixels; at density 3.0 this gives 36 px of bottom padding and a 396 px
        // base header height.
        val headerPaddingPx = (12 * resources.displayMetrics.density).toInt()
        val headerBasePx = (132 * resources.displayMetrics.density).toInt()
        // Grows the header by the status bar inset and pads the scroll view bottom by the keyboard
        // height. For example, with a 72 px status bar and a 900 px keyboard at density 3.0, the
        // header becomes 468 px and the bottom padding 936 px. The insets are returned on 156 so
        // that children still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.clView) { _, insets ->
            val statusInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())
            val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
            binding.clPublishHeader.setPadding(
                binding.clPublishHeader.paddingLeft,
                statusInsets.top,
                binding.clPublishHeader.paddingRight,
                binding.clPublishHeader.paddingBottom
            )
            binding.clPublishHeader.updateLayoutParams {
                height = headerBasePx + statusInsets.top
            }
            binding.nsvScroll.setPadding(
                binding.nsvScroll.paddingLeft,
                binding.nsvScroll.paddingTop,
                binding.nsvScroll.paddingRight,
                if (imeInsets.bottom > 0) headerPaddingPx + imeInsets.bottom else headerPaddingPx
            )
            insets
        }

        // Back arrow steps back through the wizard and finishes the activity only from step one.
        binding.ivBack.setOnClickListener {
            if (currentStep > 1) {
                showStep(currentStep - 1)
            } else {
                requireActivity().finish()
            }
        }
        // Starts on step one; this also resets the step indicators and scroll position.
        showStep(1)

        // 设置输入文本过滤器和字数统计
        setupTextWatcher()
        
        // 设置键盘弹出时滚动到焦点输入框的监听器
        setupKeyboardScrollListener()
        
        // 备注输入框的触摸事件处理：让EditText能够滚动内容（作为唯一滑动处理者）
        binding.etidContent.setOnTouchListener { view, event ->
            // 告诉父View不要拦截触摸事件
            view.parent.requestDisallowInterceptTouchEvent(true)
            // 如果手指抬起，恢复父View拦截
            if ((event.action and MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                // On finger up the parent may intercept again, so the outer scroll view resumes
                // handling later gestures.
                view.parent.requestDisallowInterceptTouchEvent(false)
            }
            // 让EditText自己处理滚动（返回false让默认处理，不消费事件）
            false
        }
        
        // 设置发布提示文本
        setupPublishTipText()

        // Fetches fee text and editor configuration in parallel with the detail or draft load.
        getSkillConfig()
        
        // 如果是从 TaskReleaseCombinedActivity 进来的，仅在对应标签页时检查草稿
        val activity = activity
        // Inside the combined release activity the draft prompt is shown only when tab index 1 is
        // selected; any other host always checks.
        if (activity is TaskReleaseCombinedActivity) {
            if (activity.tabIndex == 1) {
                checkDraft()
            }
        } else {
            checkDraft()
        }
        
        // 设置默认支付方式为支付宝支付
        binding.ivAlpayCheck.isSelected = true
        binding.ivPayCheck.isSelected = false
    }

    /**
     * Builds the hint as three appended pieces, and only the middle one gets the highlight color.
     */
    private fun setupPublishTipText() {
        SpanUtils.with(binding.tvVipNum)
            .append("信息越完整，")
            .append("匹配越精准")
            .setForegroundColor(ContextCompat.getColor(requireContext(), com.solvanex.theme.R.color.color1_0095FF))
            .append("\n接单方更容易发现你哦！")
            .create()
    }

    /**
     * 设置键盘弹出时的滚动监听器
     * 当输入框获得焦点且键盘弹出时，自动滚动屏幕让输入框可见
     */
    private fun setupKeyboardScrollListener() {
        // 为所有输入框添加焦点监听器
        listOf(
            binding.tvPartNumber,
            binding.editPartPhone,
            binding.etidContent,
            binding.edMsgMoney
        ).forEach { editText ->
            editText.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    // 延迟滚动，确保软键盘已弹出
                    editText.postDelayed({
                        // Rechecks focus after the 300 ms delay, so a field that lost focus in the
                        // meantime does not pull the scroll position.
                        if (editText.hasFocus()) {
                            scrollToView(editText)
                        }
                    }, 300)
                }
            }
        }
        
        // 设置键盘显示/隐藏监听，当键盘显示且有焦点输入框时，自动滚动
        SoftKeyBoardListener.setListener(this, object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            // Covers the case where the keyboard reopens while focus stays on the same field, when
            // no focus change fires.
            override fun keyBoardShow(height: Int) {
                // 键盘显示，查找当前焦点输入框并滚动
                activity?.currentFocus?.let { focusedView ->
                    if (focusedView is EditText) {
                        scrollToView(focusedView)
                    }
                }
            }
            
            // Nothing is restored on hide; the bottom padding from the insets listener shrinks on
            // its own.
            override fun keyBoardHide(height: Int) {
                // 键盘隐藏时不需要处理
            }
        })
    }
    
    /**
     * 滚动到指定的View，确保它在键盘上方可见
     */
    private fun scrollToView(view: View?) {
        // Null views are ignored so the helper can take nullable lookups.
        if (view == null) return
        
        // Posting delays measuring until the pending layout pass, after the keyboard padding
        // change has been applied.
        binding.nsvScroll.post {
            // 获取View在NestedScrollView中的位置
            val rect = Rect()
            view.getDrawingRect(rect)
            // Converts the view's own drawing rect into the scroll view's content coordinates. A
            // field whose top is at 1400 px scrolls to 1300, and one at 60 px would give -40,
            // which is clamped to 0.
            binding.nsvScroll.offsetDescendantRectToMyCoords(view, rect)
            
            // 计算需要滚动的距离
            val scrollY = rect.top - 100  // 留出100px的间距，让输入框不会紧贴键盘
            
            // 平滑滚动到目标位置
            binding.nsvScroll.smoothScrollTo(0, scrollY.coerceAtLeast(0))
        }
    }

    /**
     * Replaces binding.task with the server copy for model.uuid and renders it. Failures are shown
     * through handleTipError, and the page keeps its empty binding.
     */
    fun getTaskDetailData() {
        scopeNetLife {
            val data = Get<TaskPoolTabModel>("tjk/apptask/new/detail") {
                param("uuid", model?.uuid)
            }.await()
            binding.task = data
            setDataView(data)
        }.catch {
            e-> handleTipError(e, "${e.message}")
        }
    }

    /**
     * Posts bizType 0 and businessType 1. The returned fee text is kept for the confirmation popup
     * and the configuration goes to publishEditor; on failure the editor is told the configuration
     * failed and the error is shown.
     */
    fun getSkillConfig() {
        scopeNetLife {
            val data = Post<TaskSkillConfigModel>("tjk/app/publish/prepare") {
                json("bizType" to 0, "businessType" to 1)
            }.await()
            feeStr = data.feeStr
            publishEditor?.configure(data)
        }.catch {
            publishEditor?.configFailed()
            handleError(it)
        }
    }

    /**
     * Stays empty until the prepare call succeeds, in which case the confirmation popup gets an
     * empty fee text.
     */
    private var feeStr = ""  // 平台收费
    /**
     * Rebuilds the local file state from a model: extras are restored from bountyTask, the file
     * list comes from filephotolist or falls back to taskImages, and photolist and selectedData
     * are cleared because any earlier upload results belong to the previous model.
     */
    fun setDataView(model: TaskPoolTabModel) {
        // 从悬赏任务数据恢复本地发布附加信息
        model.localPublishExtras = model.localPublishExtras.restoreFromBounty(model.bountyTask)
        val taskImageList = model.filephotolist.ifEmpty { model.taskImages }
        filephotolist = taskImageList.map { it.copy() }.toMutableList()
        photolist.clear()
        selectedData.clear()
        // A server task may carry coverImage without a cover entry in its file list. One is
        // inserted at index 0 with type FILE_TYPE_COVER so that rendering and
        // validateAttachmentStep find it.
        if (model.coverImage.isNotBlank() && filephotolist.none { it.fileType == FILE_TYPE_COVER }) {
            filephotolist.add(0, FileList("cover_image", FILE_TYPE_COVER, model.coverImage))
        }
        // A task that already has a uuid cannot be saved as a draft, so both draft controls are
        // hidden.
        if (model.uuid.isNotBlank()) {
            is_add_task = true
            binding.tvSaveDraft.visibility = View.GONE
            binding.ivSaveDraft.visibility = View.GONE
        }
        // Each tag chip appends its text plus a full-width colon to the description through
        // appendDescriptionPrompt.
        binding.rvTag.layoutManager = FlexboxLayoutManager(requireContext())
        binding.rvTag.setup {
            addType<TaskTagModel>(R.layout.item_tag_add_task)
            onClick(R.id.cl_tag_view) { appendDescriptionPrompt(getModel<TaskTagModel>().tag + "：") }
        }.models = getData()
        // Must run after filephotolist is rebuilt above, since it reads the cover from that list.
        renderTaskCover()

        // Refreshes the option checkmarks from the newly bound task.
        updateOptionSelection()
        // Lets the editor load its fields from the new binding.task.
        publishEditor?.bind()
    }

    /**
     * Prefers the local imagePath set when a cover is picked, and otherwise uses the server
     * fileUrl passed through prefixQN. An empty result shows the placeholder, hides the delete
     * button and labels the button as a first upload.
     */
    private fun renderTaskCover() {
        val cover = filephotolist.firstOrNull { it.fileType == FILE_TYPE_COVER }
        userFileStr = cover?.imagePath?.takeIf { it.isNotBlank() }
            ?: cover?.fileUrl?.prefixQN().orEmpty()
        if (userFileStr.isNotBlank()) {
            BindingAdapter.setRectangleImageAndRadius(binding.ivUserFile, userFileStr, 12)
        } else {
            binding.ivUserFile.setImageResource(com.solvanex.theme.R.drawable.ic_addcontentimg)
        }
        binding.tvDetelePhoto.isVisible = userFileStr.isNotBlank()
        binding.dtUserFile.text = if (userFileStr.isBlank()) "去上传" else "重新上传"
    }

    /**
     * 检查是否有草稿数据
     */
    fun checkDraft() {
        // Skips the prompt when already checked, when editing, when opened from a draft, or when
        // the model has a uuid; a new blank task is the only case that reaches the stored draft.
        if (hasCheckedDraft || is_edit || is_task_draft || model?.uuid.orEmpty().isNotEmpty()) return
        activity?.let {
            // The flag is set only once an activity exists, so a call made while detached can
            // still check later.
            hasCheckedDraft = true
            if (AppConfig.createTaskDraftData.isNotEmpty()) {
                // The draft is stored as a JSON list, but saveTaskDraft always writes one element
                // and only list[0] is offered.
                val list = defaultJson.decodeFromString(ListSerializer(TaskPoolTabModel.serializer()), AppConfig.createTaskDraftData)
                if (list.isNotEmpty()){
                    // Cancel binds a fresh empty task; continue binds the draft, shows the draft
                    // controls again, and marks is_show_draft_edit so publishing clears the stored
                    // draft.
                    XPopup.Builder(it).asCustom(
                        DialogTextViewCenter(it,"温馨提示","发现草稿数据，是否继续编辑？","继续编辑",null,{
                            // 点击取消
                            binding.task = TaskPoolTabModel()
                            setDataView(TaskPoolTabModel())
                        },{
                            // 点击确定
                            is_show_draft_edit = true
                            binding.task = list[0]
                            binding.ivSaveDraft.visibility = View.VISIBLE
                            binding.tvSaveDraft.visibility = View.VISIBLE
                            setDataView(list[0])
                        })
                    ).show()
                }
            }
        }
    }

    /**
     * Subscribes to app events while the fragment is alive and builds the rule text with its two
     * clickable links.
     */
    override fun initData() {
        receiveEvent<String>("close_taskdetails_activity_update_taskpool_data") {
            // Finishes only when the event carries the uuid of the task shown here.
            if (binding.task?.uuid == it) {
                requireActivity().finish()
            }
        }
        // Any user info refresh ends the flow and closes the page.
        receiveTag("refresh_userinfo_data") {
            notifyPublishFlowFinished()
            requireActivity().finish()
        }
        // A WeChat payment failure opens the pending-payment page if an order number was recorded,
        // then closes this page.
        receiveTag("wx_pay_fail") {
            payErrorGoPendingPay()
            notifyPublishFlowFinished()
            requireActivity().finish()
        }
        // The map page is opened with this event name in onClick, so its result arrives here.
        receiveEvent<MapModel>("receive_add_task_skill_map_data_notice") { mapModel ->
            // 地图选择回调，更新位置信息
            binding.tvTaskAddress.text = mapModel.address
            binding.task?.province = mapModel.provinceName
            binding.task?.city = mapModel.cityName
            binding.task?.street = mapModel.streetName
            // When the address string equals the city name, an empty address is stored even though
            // the label shows the text.
            binding.task?.address = if (mapModel.cityName == mapModel.address) "" else mapModel.address
            binding.task?.longitude = mapModel.longitude
            binding.task?.latitude = mapModel.latitude
        }

        // 设置发布规则提示文本
        binding.tvRule.movementMethod = ClickableMovementMethod.getInstance()
        binding.tvRule.text = SpannableStringBuilder()
            .append("内容发布前，请认真查阅")
            .append("《社区规范守则》".setSpan(HighlightSpan(ContextCompat.getColor(requireContext(),
                com.solvanex.theme.R.color.color1_0095FF)){
                // Opens the community norms page in the in-app browser.
                TheRouter.build("/browser/local_webview")
                    .withString("url", GlobalConfig.H5_SERVER_IP + "/agreement?code=community_norms_rule")
                    .withString("title", "社区规范守则")
                    .navigation()
            }))
            .append("和")
            .append("《平台收费规则》".setSpan(HighlightSpan(ContextCompat.getColor(requireContext(),
                com.solvanex.theme.R.color.color1_0095FF)){
                // Opens the platform charges page in the in-app browser; tv_rule clicks in onClick
                // open the same page.
                TheRouter.build("/browser/local_webview")
                    .withString("url", GlobalConfig.H5_SERVER_IP + "/agreement?code=platform_charges_rule")
                    .withString("title", "平台收费规则")
                    .navigation()
            }))
            .append("合规发布内容")

    }

    /**
     * Rebuilds taglist on each call with four fixed tags, each with 1 as its second value, and
     * returns it for the tag list.
     */
    private fun getData(): List<TaskTagModel> {
        taglist = mutableListOf(
            TaskTagModel("做什么", 1),
            TaskTagModel("具体要求", 1),
            TaskTagModel("完成时间", 1),
            TaskTagModel("交付内容", 1))

        return taglist
    }
    /**
     * Title input is limited to 20 characters of Chinese, letters, digits and dashes, and rejected
     * characters are listed in a toast; both fields show live counters.
     */
    @SuppressLint("SetTextI18n")
    private fun setupTextWatcher() {
        // 任务标题：仅允许中文、字母、数字和短横线，最大长度20字符
        binding.edTaskTitle.allowChineseEnglishNumberDash(20) { invalidChars ->
            toast("不允许输入: $invalidChars\n仅支持中文、字母、数字和短横线-")
        }
        
        // 任务标题字数统计
        binding.edTaskTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable?) {
                // Shows the count against the 20-character limit, for example "7/20".
                val currentLength = s?.length ?: 0
                binding.tvTitleCount.text = "$currentLength/20"
            }
        })

        // 任务描述字数统计
        binding.etidContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable?) {
                // The 500 in the counter matches the cap applied in appendDescriptionPrompt.
                val currentLength = (s?.length ?: 0)
                binding.tvNum.text = "${currentLength}/500"
            }
        })
    }

    /**
     * Initialized only by getData, which runs inside setDataView; onDestroy checks isInitialized
     * because a failed detail fetch never reaches it.
     */
    lateinit var taglist: MutableList<TaskTagModel>

    /**
     * Set when the loaded task has a uuid or after a successful publish.
     */
    var is_add_task = false
    /**
     * Display source of the current cover, either a local path or a prefixed URL; empty means no
     * cover, and tapping the image then does nothing.
     */
    var userFileStr = ""
    /**
     * Editable file entries with the cover kept at index 0 as type FILE_TYPE_COVER. A newly picked
     * cover has an empty fileUrl until the upload in postSubmit replaces the list with the
     * uploaded results.
     */
    private var filephotolist: MutableList<FileList> = mutableListOf()
    /**
     * Upload results; postSaveSubmit reads the cover URL and the image and attachment lists from
     * here, not from filephotolist.
     */
    private val photolist: MutableList<FileList> = mutableListOf()

    /**
     * Clamps the step, so showStep(0) shows step 1 and showStep(4) shows step 3. Only that step's
     * container is visible, and the submit button is anchored to the preview button on step 1
     * because the previous button is hidden there.
     */
    private fun showStep(step: Int) {
        currentStep = step.coerceIn(1, 3)
        binding.clTask.isVisible = currentStep == 1
        binding.clAttachmentStep.isVisible = currentStep == 2
        binding.clPublishStep.isVisible = currentStep == 3
        binding.tvPrevious.isVisible = currentStep > 1
        binding.ivPreview.isVisible = true
        binding.tvPreview.isVisible = true
        binding.tvSubmit.text = if (currentStep == 3) "确认发布" else "下一步"
        binding.tvTitleCount.text = "${binding.edTaskTitle.text?.length ?: 0}/20"
        val submitLayoutParams = binding.tvSubmit.layoutParams as ConstraintLayout.LayoutParams
        submitLayoutParams.startToStart = ConstraintLayout.LayoutParams.UNSET
        submitLayoutParams.startToEnd = if (currentStep == 1) binding.tvPreview.id else binding.tvPrevious.id
        binding.tvSubmit.layoutParams = submitLayoutParams

        val activeColor = ContextCompat.getColor(requireContext(), com.solvanex.theme.R.color.color1_333333)
        val inactiveColor = ContextCompat.getColor(requireContext(), com.solvanex.theme.R.color.color1_999999)
        // Steps up to the current one are active, so on step 2 the first two indicators use the
        // active background and white number text.
        listOf(binding.tvStepOne, binding.tvStepTwo, binding.tvStepThree).forEachIndexed { index, textView ->
            val active = index + 1 <= currentStep
            textView.setBackgroundResource(
                if (active) R.drawable.bg_task_step_active else R.drawable.bg_task_step_inactive
            )
            textView.setTextColor(if (active) 0xFFFFFFFF.toInt() else inactiveColor)
            listOf(binding.tvStepOneLabel, binding.tvStepTwoLabel, binding.tvStepThreeLabel)[index]
                .setTextColor(if (active) activeColor else inactiveColor)
        }
        // Step changes also resync the option checkmarks with binding.task.
        updateOptionSelection()
        // Each step starts at the top of the scroll view.
        binding.nsvScroll.scrollTo(0, 0)
    }

    /**
     * takeWay 1 means paid contact and any other value, including a missing task, counts as free.
     * taskScope 0 means online, and any other value, including null, selects nearby and shows the
     * location row.
     */
    private fun updateOptionSelection() {
        val isPaidAntiHarass = binding.task?.takeWay == 1
        binding.llTaskCall.isSelected = !isPaidAntiHarass
        binding.clPaidContact.isSelected = isPaidAntiHarass
        binding.ivCheckUnpay.isSelected = !isPaidAntiHarass
        binding.ivCheckPay.isSelected = isPaidAntiHarass
        binding.myGroup.isVisible = isPaidAntiHarass

        val isOnline = binding.task?.taskScope == 0
        binding.clScopeOnline.isSelected = isOnline
        binding.clScopeNearby.isSelected = !isOnline
        binding.clTaskLocation.isVisible = !isOnline
        binding.ivCheckNearby.isSelected = !isOnline
        binding.ivCheckOnline.isSelected = isOnline
    }

    /**
     * Checks run in order and the first failure shows its toast and returns false. A missing task
     * or editor fails silently.
     */
    private fun validateTaskInfoStep(): Boolean {
        val task = binding.task ?: return false
        if (task.taskTitle.trim().isEmpty()) {
            toast("请输入任务标题")
            return false
        }
        if (!ChineseEnglishNumberDashFilter.isValid(task.taskTitle.trim())) {
            toast("标题仅支持中文、字母、数字和短横线-")
            return false
        }
        // Amount rules live in publishEditor; any non-null message blocks the step.
        val amountError = (publishEditor ?: return false).amountError()
        if (amountError != null) {
            toast(amountError)
            return false
        }
        if (task.takeWay == 1) {
            // The ask price must parse and lie in (0, MAX_ASK_PRICE]: "0" and "5.01" fail, "5"
            // passes, and text that does not parse fails.
            val ask = task.askPrice.toDoubleOrNull()
            if (ask == null || ask <= 0 || ask > MAX_ASK_PRICE) {
                toast("付费数额应大于0且不超过5.0元")
                return false
            }
        }
        if (task.publishTotalTimesStr.trim().isEmpty()) {
            toast("请输入任务单数")
            return false
        }
        // The phone number is optional but must pass the simple mobile check when given.
        if (task.contactPhone.trim().isNotEmpty() && !RegexUtils.isMobileSimple(task.contactPhone.trim())) {
            toast("请输入正确手机号")
            return false
        }
        // Only nearby tasks (scope 1) need a chosen address.
        if (task.taskScope == 1 && task.addressStr.trim().isEmpty()) {
            toast("请选择位置信息")
            return false
        }
        if (task.remark.trim().isEmpty()) {
            toast("请输入任务描述内容")
            return false
        }
        // Length is measured on the untrimmed text, so 28 characters followed by two spaces pass
        // the 30 minimum.
        if (task.remark.length < MIN_REMARK_LENGTH) {
            toast("任务描述内容不少于30个文字")
            return false
        }
        return true
    }

    /**
     * A cover entry must exist in filephotolist, whether local or already uploaded; further
     * attachment rules come from publishEditor.
     */
    private fun validateAttachmentStep(): Boolean {
        val hasCover = filephotolist.any { it.fileType == FILE_TYPE_COVER }
        if (!hasCover) {
            toast("请上传任务封面图")
            return false
        }
        val attachmentError = (publishEditor ?: return false).attachmentError()
        if (attachmentError != null) {
            toast(attachmentError)
            return false
        }
        return true
    }

    /**
     * Central handler for the layout's click bindings; each branch updates binding.task or local
     * state and then refreshes the affected views.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back,
            R.id.tv_previous -> {
                // The back arrow steps back when past step one and finishes otherwise; the
                // previous button only steps back, and showStep clamps that at 1.
                if (currentStep > 1 && v.id == R.id.iv_back) {
                    showStep(currentStep - 1)
                    return
                }
                if (v.id == R.id.iv_back) {
                    requireActivity().finish()
                } else {
                    showStep(currentStep - 1)
                }
            }
            R.id.cl_scope_online -> {
                binding.task?.taskScope = 0
                updateOptionSelection()
            }
            R.id.cl_scope_nearby -> {
                binding.task?.taskScope = 1
                updateOptionSelection()
            }
            R.id.ll_task_call,
            R.id.iv_check_unpay,
            R.id.tv_check_unpay -> {
                // Value 2 is what free contact stores; updateOptionSelection treats anything other
                // than 1 as free.
                binding.task?.takeWay = 2
                updateOptionSelection()
            }
            R.id.cl_paid_contact -> {
                binding.task?.takeWay = 1
                updateOptionSelection()
            }
            // A newly picked image replaces any cover with a local-only entry (empty fileUrl, path
            // in imagePath) that postSubmit uploads later.
            R.id.dt_user_file -> {
                publishEditor?.chooseImage { localPath ->
                    filephotolist.removeAll { it.fileType == FILE_TYPE_COVER }
                    filephotolist.add(0, FileList("cover_image", FILE_TYPE_COVER, "", localPath))
                    renderTaskCover()
                }
            }
            R.id.iv_user_file -> {
                // Nothing to preview without a cover.
                if (userFileStr.isEmpty()) return
                XPopup.Builder(requireContext())
                    .asCustom(
                        ImagePopupView(requireContext()).apply {
                            // Strings containing "http" go through prefixQN; local paths are shown
                            // as they are.
                            setSingleSrcView(
                                binding.ivUserFile,
                                if (userFileStr.contains("http")) userFileStr.prefixQN() else userFileStr
                            )
                        }
                    ).show()
            }
            R.id.tv_detele_photo -> {
                // The cover is removed from both lists, so neither validation nor the publish
                // request sees it.
                filephotolist.removeAll { it.fileType == FILE_TYPE_COVER }
                photolist.removeAll { it.fileType == FILE_TYPE_COVER }
                renderTaskCover()
            }
            R.id.tv_task_money,
            R.id.tv_money_red,
            R.id.tv_money_hint -> {
                // Tooltip above the money field; touches pass through and the popup is destroyed
                // on dismiss.
                XPopup.Builder(requireContext())
                    .isTouchThrough(true)
                    .isDestroyOnDismiss(true)
                    .atView(binding.tvTaskMoney)
                    .hasShadowBg(false)
                    .popupPosition(PopupPosition.Top)
                    .asCustom(
                        CustomBubbleAttachPopup(requireContext()).setContent(
                            "佣金设定后不予修改，待任务完结，佣金由平台自动发放"
                        )
                    ).show()
            }

            R.id.iv_pay_des,
            R.id.tv_check_pay -> {
                XPopup.Builder(requireContext())
                    .isTouchThrough(true)
                    .isDestroyOnDismiss(true)
                    .atView(binding.ivPayDes)
                    .popupPosition(PopupPosition.Top)
                    .hasShadowBg(false)
                    .asCustom(
                        CustomBubbleAttachPopup(requireContext()).setContent(
                            "定价门槛筛选意向用户，平台提供防骚扰服务，咨询费用归平台"
                        )
                    ).show()
            }

            R.id.ll_task_type -> {
                // 选择任务类型
                binding.ivArrow.rotation = 180f
                // Flips the arrow while the picker is open and resets it on dismiss or on a
                // selection. The chosen id becomes taskScope, and a non-zero id shows the location
                // required mark.
                XPopup.Builder(requireContext())
                    .isDestroyOnDismiss(true)
                    .offsetY(if (requireActivity().isNavigationBar()) { - requireActivity().navigationBarHeight} else 0)
                    .setPopupCallback(object : SimpleCallback() {
                        override fun onDismiss(popupView: BasePopupView?) {
                            binding.ivArrow.rotation = 0f
                        }
                    })
                    .asCustom(
                        BottomTaskTypeView(requireContext()){
                            binding.ivArrow.rotation = 0f
                            binding.tvTaskTypeContent.text = it.typename
                            binding.task?.taskScope = it.id
                            binding.tvLocationRed.visibility = if (it.id == 0) View.GONE else View.VISIBLE
                        }.setType(0,binding.tvTaskTypeContent.text.toString())
                    ).show()
            }

            // Type 1 of the shared bottom picker; the selected id is stored as sex.
            R.id.tv_sex_content -> {
                // 选择性别要求
                XPopup.Builder(requireContext())
                    .isDestroyOnDismiss(true)
                    .offsetY(if (requireActivity().isNavigationBar()) { - requireActivity().navigationBarHeight} else 0)
                    .asCustom(
                        BottomTaskTypeView(requireContext()){
                            binding.tvSexContent.text = it.typename
                            binding.task?.sex = it.id
                        }.setType(1,binding.tvSexContent.text.toString())
                    ).show()
            }

            // Type 2 of the shared bottom picker; the selected id is stored as payWay.
            R.id.tv_pay_type_content -> {
                // 选择付款方式
                XPopup.Builder(requireContext())
                    .isDestroyOnDismiss(true)
                    .offsetY(if (requireActivity().isNavigationBar()) { - requireActivity().navigationBarHeight} else 0)
                    .asCustom(
                        BottomTaskTypeView(requireContext()){
                            binding.tvPayTypeContent.text = it.typename
                            binding.task?.payWay = it.id
                        }.setType(2,binding.tvPayTypeContent.text.toString())
                    ).show()
            }
            R.id.iv_task_time, R.id.tv_task_time_content ->{
                // Hides the keyboard so it does not cover the date picker.
                hideSoftInput()
                // 选择接单时间
                showTaskTimeView()
            }
            // The map page is opened only when both location permissions are granted, and it
            // reports back through the event handled in initData.
            R.id.iv_task_address, R.id.tv_task_address ->{
                // 请求定位权限
                showPermissions(mutableListOf(
                    PermissionLists.getAccessFineLocationPermission(),
                    PermissionLists.getAccessCoarseLocationPermission()
                )) { allGranted ->
                    if (allGranted) {
                        // 权限已全部授予，跳转到地图选择页面
                        TheRouter.build("/map/map_select")
                            .withString("event", "receive_add_task_skill_map_data_notice")
                            .navigation()
                    }
                }
            }

            R.id.iv_preview, R.id.tv_preview -> {
                // Repeated taps are ignored silently here, unlike submit, which shows a toast.
                if (ClickUtils.isDoubleClick()) return
                binding.task?.filephotolist = filephotolist
                binding.task?.publishUsedTimes = 0
                // Copies the current files and counts into the task so the preview shows
                // unsubmitted data; an order count that does not parse becomes 0.
                binding.task?.publishTotalTimes = binding.task?.publishTotalTimesStr?.toIntOrNull() ?: 0
                startActivity(Intent(requireContext(), TaskPreViewActivity::class.java)
                    .putExtra("DataModel", binding.task))
                LogCat.d("OKPRFL===========${binding.task?.toString()}")
            }
            R.id.tv_submit -> {
                if (ClickUtils.isDoubleClick()) {
                    toast("手速太快啦，系统跟不上~")
                    return
                }
                // Steps 1 and 2 advance only when their validators pass; step 3 starts a real
                // publish with isDraft cleared.
                if (currentStep == 1) {
                    if (validateTaskInfoStep()) showStep(2)
                } else if (currentStep == 2) {
                    if (validateAttachmentStep()) showStep(3)
                } else {
                    isDraft = false
                    postSaveFile()
                }
            }
            R.id.tv_save_draft,
            R.id.iv_save_draft -> {
                if (ClickUtils.isDoubleClick()) {
                    toast("手速太快啦，系统跟不上~")
                    return
                }
                // Draft saves go through the same title checks in postSaveFile but skip the full
                // validation.
                isDraft = true
                postSaveFile()
            }
            R.id.cl_wx_pay -> {
                // 选择微信
                binding.ivPayCheck.isSelected = true
                binding.ivAlpayCheck.isSelected = false
                // Value 2 is sent as payType and selects the WeChat branch in postCreate.
                pay_type = 2
            }
            R.id.cl_al_pay -> {
                // 选择支付宝
                binding.ivAlpayCheck.isSelected = true
                binding.ivPayCheck.isSelected = false
                // Value 1 is sent as payType and selects the Alipay branch in postCreate.
                pay_type = 1
            }
            R.id.tv_rule ->{
                TheRouter.build("/browser/local_webview")
                    .withString("url", GlobalConfig.H5_SERVER_IP + "/agreement?code=platform_charges_rule")
                    .withString("title", "平台收费规则")
                    .navigation()
            }
            else -> {}
        }
    }

    /**
     * Read by postCreate both for the request body and for choosing the payment launcher.
     */
    var pay_type = 1 // 默认支付宝支付


    /**
     * Built on first use; it cannot be dismissed by touch or back press, so it stays up until the
     * code dismisses it on success, on failure or in onDestroyView.
     */
    private val dialogManager: LoadingPopupView by lazy {
        XPopup.Builder(requireContext())
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asLoading("正在发布...")
    }
    /**
     * The confirmation popup shows feeStr, and only its confirm action starts postSubmit.
     */
    fun setTaskRelease() {
        XPopup.Builder(requireContext())
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .isDestroyOnDismiss(true)
            .asCustom(
                TaskReleaseAskPopup(requireContext()) {
                    // 发布任务接口
                    postSubmit()
                }.setFullText(1, feeStr)
            ).show()
    }

    private var submitting = false

    /**
     * submitting blocks a second run until success or failure resets it. Validation repeats
     * because the task could change while the popup was open, and the upload runs in the view
     * lifecycle scope so it is cancelled with the view.
     */
    fun postSubmit() {
        if (submitting) return
        if (!validateTaskForPublish()) return
        val task = binding.task ?: return
        submitting = true
        dialogManager.show()
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                // 上传封面及附件
                val uploader = BountyTaskImageUploader(
                    FileUploadManager(requireContext().applicationContext, this@launch)
                )
                // The uploader receives copies of the entries; its results replace filephotolist
                // and fill photolist, which postSaveSubmit then reads.
                val result = uploader.upload(
                    filephotolist.map { it.copy() },
                    task.localPublishExtras
                )
                filephotolist = result.files.toMutableList()
                photolist.clear()
                photolist.addAll(result.files)
                task.localPublishExtras = result.extras

                // The amount and order count are read from the text fields at this moment, not
                // from binding.task.
                val bountyTask = result.extras.toBountyTaskRequest(
                    binding.edTaskMoney.text.toString().trim(),
                    binding.tvPartNumber.text.toString().trim()
                )
                postSaveSubmit(bountyTask)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Any upload or publish failure releases the guard and the loader so the user can
                // retry.
                submitting = false
                dialogManager.dismiss()
                toast(e.message ?: "任务提交失败，请重试")
            }
        }
    }

    /**
     * Cleared at the start of each publish and set in postCreate; payErrorGoPendingPay navigates
     * only when it is non-empty.
     */
    var orderNo = ""

    /**
     * Returns the live list, not a snapshot.
     */
    fun getFilephotolist(): List<FileList> = filephotolist
    fun setFilephotolist(filephotolist: MutableList<FileList>) {
        // Replaces the list reference; rendering is not refreshed here.
        this.filephotolist = filephotolist
    }

    fun getPhotolist(): List<FileList> = photolist

    /**
     * 保存文件
     */
    private fun postSaveFile() {
        // The title checks apply to both drafts and publishing. After them, a publish still needs
        // full validation and confirmation, while a draft is saved locally at once.
        if (binding.task?.taskTitle.toString().trim().isEmpty()) {
            toast("请输入任务标题")
            return
        }
        if (!ChineseEnglishNumberDashFilter.isValid(binding.task?.taskTitle.toString().trim())) {
            toast("标题仅支持中文、字母、数字和短横线-")
            return
        }
        // 草稿不强制走完整向导校验（可不上传封面等），发布仍校验
        if (!isDraft && !validateTaskForPublish()) return
        if (!isDraft) {
            setTaskRelease()
        } else {
            // 草稿内容不用上传，直接保存
            saveTaskDraft()
        }
    }

    /** 向导 + 需求卡片 + 封面 全套校验 */
    private fun validateTaskForPublish(): Boolean {
        // Step one checks run first, so with several problems the user sees the task info error
        // before any cover error.
        if (!validateTaskInfoStep()) return false
        if (!validateAttachmentStep()) return false
        return true
    }

    /**
     * 保存任务草稿
     * - 草稿不上传文件
     * - 草稿只保存到本地
     */
    fun saveTaskDraft() {
        // A draft keeps a single local slot: writing it replaces any earlier draft, and the page
        // finishes afterwards.
        val task = binding.task ?: return
        // The order count comes from the text field, and text that does not parse becomes 0.
        task.publishTotalTimes = binding.tvPartNumber.text.toString().toIntOrNull() ?: 0

        val allFiles = filephotolist.map { it.copy() }.toMutableList()
        // The uuid is cleared so a reopened draft loads as a new task. coverImage takes the
        // cover's fileUrl, which is empty for a cover picked but never uploaded; that cover
        // survives only through its imagePath in filephotolist.
        val draftModel = task.copy(
            executionStatus = 10000,
            uuid = "",
            taskImages = allFiles.map { it.copy() }.toMutableList(),
            taskAttachments = allFiles.filter { it.fileType == FILE_TYPE_ATTACHMENT }.toMutableList(),
            filephotolist = allFiles,
            coverImage = allFiles.firstOrNull { it.fileType == FILE_TYPE_COVER }?.fileUrl ?: ""
        )

        // 保存时间 + 发布状态标记
        val timeStr = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd")
        // The save date uses the yyyy-MM-dd pattern and is stored with a display prefix.
        draftModel.createAtStr = "保存时间：$timeStr"
        draftModel.releaseStatusStr = "草稿"
        // 添加至草稿箱
        AppConfig.createTaskDraftData = defaultJson
            .encodeToString(ListSerializer(TaskPoolTabModel.serializer()), listOf(draftModel))
        toast("保存成功")
        notifyPublishFlowFinished()
        requireActivity().finish()
    }

    /**
     * 提交任务
     */
    private suspend fun postSaveSubmit(bountyTask: BountyTaskCreateRequest) {
        // coroutineScope lets a failed request or the blank-result exception below reach
        // postSubmit's catch, which releases the guard and dismisses the loader.
        coroutineScope {
            val uploadcoverimage = photolist.firstOrNull { it.fileType == FILE_TYPE_COVER }?.fileUrl ?: ""
            // Only scope 1 sends the chosen location; every other scope sends a default
            // TaskLocation.
            val locationData = when (binding.task?.taskScope) {
                1 -> TaskLocation(
                    binding.task?.address ?: "",
                    binding.task?.city ?: "",
                    binding.task?.latitude ?: 0.0,
                    binding.task?.longitude ?: 0.0,
                    binding.task?.province ?: "",
                    binding.task?.street ?: ""
                )
                else -> TaskLocation()
            }

            // 重置本次提交的 orderNo
            orderNo = ""

            // The uuid is sent only when editing. Empty amounts become "0", image and attachment
            // lists are split from photolist by fileType, and executionStatus is "0" only for
            // drafts.
            val str = Post<String>("tjk/apptask/new/publish") {
                gson(
                    "uuid" to if (is_edit) binding.task?.uuid else "",
                    "taskTitle" to binding.task?.taskTitle.toString().trim(),
                    "bountyTask" to bountyTask,
                    "tag" to "",
                    "taskScope" to binding.task?.taskScope,
                    "sex" to binding.task?.sex,
                    "amount" to binding.task?.amount?.ifEmpty { "0" },
                    "amountMin" to binding.task?.amountMin?.ifEmpty { "0" },
                    "payWay" to binding.task?.payWay,
                    "paidAntiHarass" to (binding.task?.takeWay == 1),
                    "antiHarassPrice" to binding.task?.askPrice,
                    "taskTimeB" to binding.task?.taskTimeB,
                    "taskTimeE" to binding.task?.taskTimeE,
                    "remark" to binding.task?.remark,
                    "publishTotalTimes" to binding.task?.publishTotalTimesStr,
                    "contactPhone" to binding.task?.contactPhone,
                    "location" to locationData,
                    "coverImage" to uploadcoverimage,
                    "taskImages" to photolist.filter { it.fileType == FILE_TYPE_IMAGE },
                    "taskAttachments" to photolist.filter { it.fileType == FILE_TYPE_ATTACHMENT },
                    "executionStatus" to if (isDraft()) "0" else "",
                )
            }.await()
            // A blank response counts as failure so the task uuid is never set to an empty value.
            if (str.isBlank()) {
                throw IllegalStateException("任务创建结果为空，请稍后重试")
            }

            // 成功后的逻辑
            submitting = false
            dialogManager.dismiss()
            // Clears the stored draft only when this publish started from it.
            if(is_show_draft_edit ){AppConfig.createTaskDraftData  = ""}
            // Storing the new uuid and setting is_edit makes a retry update this task instead of
            // creating another.
            binding.task?.uuid = str
            is_edit = true
            is_add_task = true

            // executionStatus 3 ends the flow without payment; every other status continues to
            // order creation.
            if (binding.task?.executionStatus == 3) {
                toast("编辑成功，请等待审核")
                sendTag("update_top_card_data")
                notifyPublishFlowFinished()
                requireActivity().finish()
            } else {
                // 提交成功后创建 token
                postPowertoken()
            }
        }
    }

    /**
     * Requests an idempotency token and an order number together, and passes both to postCreate. A
     * failure shows the error and closes the publish popup but leaves the page open.
     */
    private fun postPowertoken() {
        scopeNetLife {
            val json = Get<String>("pay"){
                param("businessType", "order_create")
            }.await()
            val bustoken = Json(json).str("token")
            val odrerNo = Json(json).str("outTradeNo")
            // 获取到token后传递给postCreate
            postCreate(bustoken, odrerNo)
        }.catch {
            handleError(it)
            notifyPublishFlowFinished()
        }
    }

    /**
     * The total comes from publishEditor. When it is missing (for example after the editor is
     * disposed), a toast is shown and no order is created.
     */
    fun postCreate(bustoken: String, odrerNo: String) {
        val totalAmount = publishEditor?.amounts()?.total?.toPlainString()
        if (totalAmount == null) {
            toast("支付金额计算失败，请检查任务单价和单数")
            return
        }

        // 保存订单号，用于支付失败后跳转
        orderNo = odrerNo

        scopeNetLife {
            val orderBeanModel = Post<OrderBeanModel>("pay/create") {
                json(
                    "idempotentToken" to bustoken,
                    "description" to binding.task?.taskTitle,
                    "remark" to "任务发布支付",
                    "expire" to 15,
                    "totalAmount" to totalAmount, // 订单金额
                    "serviceFeeDays" to binding.task?.publishDays,
                    "outTradeNo" to odrerNo,
                    "businessType" to 21,
                    "payBusinessType" to 1,
                    "usePrivilege" to false,
                    "freePublish" to false,
                    "businessId" to binding.task?.uuid,
                    "payType" to pay_type, // 1 支付宝支付，2微信支付
                )
            }.await()

            // When realPay is false nothing is charged and the flow ends as paid. Otherwise
            // pay_type picks the method and a paySwitch of HJ_PAY picks that launcher over the
            // standard SDK path.
            if (orderBeanModel.realPay) {
                when (pay_type) {
                    1 -> {
                        when {
                            orderBeanModel.paySwitch == "HJ_PAY" -> {
                                // This launcher reports success through the trailing callback,
                                // which closes the flow.
                                HjPayLauncher.launch(
                                    requireActivity(),
                                    viewLifecycleOwner,
                                    orderBeanModel.hjResult.path,
                                    odrerNo,
                                ) {
                                    toast("支付成功")
                                    notifyPublishFlowFinished()
                                    requireActivity().finish()
                                }
                            }
                            else -> playOrderAliPay(orderBeanModel.result)
                        }
                    }
                    2 -> {
                        when {
                            orderBeanModel.paySwitch == "HJ_PAY" -> {
                                // Same pattern for WeChat through the mini program launcher, using
                                // the whole hjResult.
                                HjWeChatMiniProgramPayLauncher.launch(
                                    requireActivity(),
                                    viewLifecycleOwner,
                                    orderBeanModel.hjResult,
                                    odrerNo
                                ) {
                                    toast("支付成功")
                                    notifyPublishFlowFinished()
                                    requireActivity().finish()
                                }
                            }
                            else -> playOrderWxPay(orderBeanModel)
                        }
                    }
                }
            }else{
                toast("支付成功")
                notifyPublishFlowFinished()
                requireActivity().finish()
            }
        }.catch {
            // Order creation errors are shown but the page stays open; orderNo is already set at
            // this point.
            handleError(it)
            // 支付创建失败时通知关闭发布类型弹窗
            notifyPublishFlowFinished()
        }
    }

    /**
     * The result is not handled here; this fragment only reacts to the tags received in initData.
     */
    fun playOrderWxPay(model: OrderBeanModel) {
        WXPayUtils.pay(model)
    }

   /**
    * Both are 0 until the picker returns and are passed back in as the picker's initial range.
    */
   private var start_time : Long =0 //任务开始时间
   private var end_time : Long =0 //任务结束时间
    fun getStart_time(): Long = start_time
    fun setStart_time(start_time: Long) {
        this.start_time = start_time
    }

    fun getEnd_time(): Long = end_time
    fun setEnd_time(end_time: Long) {
        this.end_time = end_time
    }

    /**
     * 选择任务时间
     */
    private fun showTaskTimeView() {
        // The picker writes both bounds to the fields, to binding.task and to the label in the
        // form "start至end".
        XPopup.Builder(requireContext())
            .offsetY(if (requireActivity().isNavigationBar()) { - requireActivity().navigationBarHeight} else 0)
            .isDestroyOnDismiss(true)
            .asCustom(BottomPickviewTimePopupView(
                requireActivity(),
                start_time,
                end_time
            ) { selectedStartTime, selectedEndTime ->
                // 保存选择的时间范围
                start_time = selectedStartTime
                end_time = selectedEndTime
                binding.task?.taskTimeB = start_time
                binding.task?.taskTimeE = end_time
                // Both ends use the yyyy-MM-dd pattern, so times of day are not shown.
                binding.tvTaskTimeContent.text = TimeUtils.millis2String(start_time, "yyyy-MM-dd")+"至"+TimeUtils.millis2String(end_time, "yyyy-MM-dd")
            }).show()
    }
    /**
     * Cleared in setDataView and onDestroy; it is only reachable through the accessors below.
     */
    private var selectedData = ArrayList<LocalMedia>()
    fun getSelectedData(): ArrayList<LocalMedia> = selectedData
    fun setSelectedData(selectedData: ArrayList<LocalMedia>) {
        this.selectedData = selectedData
    }

    /**
     * Set by the submit and draft buttons and by saveDraft. postSaveFile uses it to choose between
     * local save and publishing, and the publish request uses it for executionStatus.
     */
    private var isDraft = false
    fun isDraft(): Boolean = isDraft
    fun setDraft(draft: Boolean) {
        isDraft = draft
    }

    /**
     * Accepting runs the draft path, which still needs a valid title and otherwise leaves the page
     * open with a toast; declining finishes immediately.
     */
    fun saveDraft() {
        DialogManager(requireActivity()).showOkCancelDialog(
            "是否将此需求单存草稿？",
            "保存", "不保存",
            true,
            object : DialogManager.AbsOkDialogListener() {
                override fun onOk() {
                    isDraft = true
                    postSaveFile()
                }

                override fun onCancel() {
                    requireActivity().finish()
                }
            })
    }




    /**
     * 描述输入框点击后自动追加关键词，引导用户完善内容
     */
    private fun appendDescriptionPrompt(prompt: String) {
        // For current text "abc" and prompt "做什么：" the result is "abc\n做什么：". A prompt already
        // present is not added twice, the result is cut to 500 characters, and the cursor moves to
        // the end.
        val editText = binding.etidContent
        val current = editText.text?.toString().orEmpty()
        if (current.contains(prompt)) return
        val append = buildString {
            append(current)
            if (current.isNotBlank()) append('\n')
            append(prompt)
        }
        val finalText = if (append.length <= 500) append else append.take(500)
        editText.setText(finalText)
        editText.setSelection(finalText.length)
    }

    // 支付宝支付
    private fun playOrderAliPay(payInfo: String) {

        // payV2 blocks, so it runs on a new thread; its result map comes back to the main thread
        // through mHandler as message 1.
        Log.e("OKPRFL",payInfo)

        kotlin.run {
            Thread {
                val alipay = PayTask(requireActivity())
                val result = alipay.payV2(payInfo, true)
                val msg = Message()
                msg.what = 1
                msg.obj = result
                mHandler.sendMessage(msg)
            }.start()
        }
    }

    /**
     * Uses the main looper. The isAdded check drops results that arrive after the fragment is
     * detached.
     */
    @SuppressLint("HandlerLeak")
    private val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (!isAdded) return
            when (msg.what) {

                1 -> {
                    // 支付宝支付结果
                    @Suppress("UNCHECKED_CAST")
                    val payResult = PayResult(msg.obj as MutableMap<String, String>)
                    val resultInfo = payResult.result
                    val resultStatus = payResult.resultStatus
                    LogCat.d("$resultInfo OKPRFL" + "resultStatus $resultStatus")
                    // 判断 resultStatus 为“9000”则代表支付成功
                    if (TextUtils.equals(resultStatus, PAYMENT_SUCCESS_CODE)) {
                        toast("支付成功")
                        notifyPublishFlowFinished()
                        postDelayed({
                            activity?.finish()
                        }, 500)
                    } else {
                        toast("支付失败")
                        payErrorGoPendingPay()
                        notifyPublishFlowFinished()
                        postDelayed({
                            activity?.finish()
                        }, 500)
                    }
                }
            }
        }
    }

    /**
     * 支付失败跳转到待支付详情
     */
    fun payErrorGoPendingPay() {
        // Without an order number there is nothing to resume, so no navigation happens.
        if (orderNo.isNotEmpty()) {
            TheRouter.build("/task/task_pending_pay_taskdetails")
                .withString("uuid", binding.task?.uuid)
                .withString("orderNo", orderNo)
                .navigation()
        }
    }

    /**
     * Sent on every path that ends publishing, successful or failed, so the publish type popup
     * closes.
     */
    private fun notifyPublishFlowFinished() {
        sendTag("close_publish_type_pop")
    }

    /**
     * Nulling publishEditor makes any late callbacks and validations that use it do nothing.
     */
    override fun onDestroyView() {
        dialogManager.dismiss()
        submitting = false
        publishEditor?.dispose()
        publishEditor = null
        super.onDestroyView()
    }

    /**
     * Removing queued messages drops an Alipay result that is still pending; the local lists are
     * cleared last.
     */
    override fun onDestroy() {
        super.onDestroy()
        mHandler.removeCallbacksAndMessages(null)
        selectedData.clear()
        filephotolist.clear()
        photolist.clear()
        if (this::taglist.isInitialized) {
            taglist.clear()
        }
    }

    /**
     * 判断给定的时间戳是否在当前日期之前（只比较年月日部分）
     * @param timestamp 要比较的时间戳（毫秒）
     * @return 如果给定时间的日期部分在当前日期之前返回true，否则返回false
     */
    fun isDatePartBeforeToday(timestamp: Long): Boolean {
        // 获取当前日期的起始时间（今天0点）
        val todayStart = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        
        // 获取给定时间的日期起始时间（当天0点）
        val targetDateStart = Calendar.getInstance().apply {
            // Both calendars are truncated to midnight in the default time zone, so 23:59
            // yesterday gives true and 00:01 today gives false.
            timeInMillis = timestamp
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        
        // 比较日期部分
        return targetDateStart.before(todayStart)
    }

    /**
     * The three file type values are stored in FileList.fileType; the publish request and the
     * draft split files by them, and the cover is found by FILE_TYPE_COVER.
     */
    companion object {
        const val FILE_TYPE_IMAGE = 0
        const val FILE_TYPE_ATTACHMENT = 1
        const val FILE_TYPE_COVER = 2
        const val FILE_TYPE_ADD_BUTTON = -1
        private const val MAX_TAG_COUNT = 5
        /**
         * Matches the 30 in the description length toast.
         */
        private const val MIN_REMARK_LENGTH = 30
        private const val PAYMENT_SUCCESS_CODE = "9000"
        /**
         * Upper bound for the paid-contact price, matching the 5.0 in its toast.
         */
        private const val MAX_ASK_PRICE = 5.0
    }

}
