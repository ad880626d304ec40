/*
 * Loads one task by the uuid in the launching intent and shows it as either the standard layout or
 * the bounty layout. onResume fetches the detail, and setDataView fills the lists, chooses the
 * bottom action button's label and visibility, then restyles the page. The bound model in
 * binding.modev is the shared state that every click handler reads. onClick decides what to do
 * from that model's status fields and, in one case, from the label setDataView wrote, so the two
 * `when` trees must be changed together. Paid consulting runs from postAsk through the payment
 * popup, postAliPay, postCreate and finally postBalancePay.
 */
package com.solvanex.tjk.ui.task

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.location.LocationManager
import android.os.Build
import android.os.Handler
import android.os.Message
import android.provider.Settings
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebViewClient
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SpanUtils
import com.drake.brv.layoutmanager.HoverGridLayoutManager
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.channel.receiveEvent
import com.drake.channel.receiveTag
import com.drake.channel.sendEvent
import com.drake.logcat.LogCat
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.serialize.intent.newTask
import com.drake.serialize.intent.withArguments
import com.drake.spannable.movement.ClickableMovementMethod
import com.drake.spannable.setSpan
import com.drake.spannable.span.HighlightSpan
import com.drake.statusbar.isNavigationBar
import com.drake.statusbar.navigationBarHeight
import com.drake.tooltip.toast
import com.solvanex.c2c.widget.comment.ChatCommentModel
import com.solvanex.common.badapter.BindingAdapter
import com.solvanex.common.base.BaseActivity
import com.solvanex.common.ext.getAttrColor
import com.solvanex.common.ext.getDefaultJson
import com.solvanex.common.ext.getDpi
import com.solvanex.common.ext.size200
import com.solvanex.common.handler.handleTipError
import com.solvanex.common.util.TopRemainTimeCountdown
import com.solvanex.database.ext.sessionIdC2C
import com.solvanex.datastore.AccountConfig
import com.solvanex.datastore.AppConfig
import com.solvanex.model.PermissionsModel
import com.solvanex.model.config.GlobalConfig
import com.solvanex.model.enhance.Json
import com.solvanex.open.AuthNameCenterView
import com.solvanex.open.BottomComplainView
import com.solvanex.open.BottomRecommendView
import com.solvanex.open.BottomTopPaymentPopView
import com.solvanex.open.ComplainModel
import com.solvanex.open.DialogTextViewCenter
import com.solvanex.open.GradientBorderDrawable
import com.solvanex.open.ImagePopupView
import com.solvanex.open.PasswordKeyboardPopup
import com.solvanex.open.util.ClickUtils
import com.solvanex.open.util.PayResult
import com.solvanex.open.util.WXPayUtils
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivityTaskDetailsBinding
import com.solvanex.tjk.databinding.ItemAddTaskFileBinding
import com.solvanex.tjk.databinding.ItemAddTaskPhotoBinding
import com.solvanex.tjk.databinding.ItemCommentTaskdetailViewBinding
import com.solvanex.tjk.databinding.ItemFullTimeEnvironmentImageBinding
import com.solvanex.tjk.ui.fragment.hometask.taskpool.FileList
import com.solvanex.tjk.ui.fragment.hometask.taskpool.RequestList
import com.solvanex.tjk.ui.fragment.hometask.taskpool.TaskPoolTabModel
import com.solvanex.tjk.ui.fragment.hometask.taskpool.UserList
import com.solvanex.tjk.ui.me.CommentTaskActivity
import com.solvanex.tjk.ui.quicktask.QuickTaskDialogs
import com.solvanex.tjk.ui.user.FaceAuthActivity
import com.solvanex.tjk.ui.widget.BottomPaymentPopView
import com.solvanex.tjk.ui.widget.ComplaintAttachPopView
import com.solvanex.tjk.ui.widget.DeleteEditPopView
import com.solvanex.tjk.ui.widget.UserBanPopView
import com.solvanex.util.TUtils
import com.solvanex.util.qiniu.prefixQN
import com.lxj.xpopup.XPopup
import com.therouter.TheRouter
import java.net.URLEncoder
import kotlinx.serialization.decodeFromString
import com.solvanex.theme.R as ThemeR
import com.therouter.router.Route

/**
 * Registered as the "/task/task_detail" route and reads the "uuid" and "lookComment" extras. It is
 * its own View.OnClickListener, and initView hands itself to the layout through binding.click, so
 * layout-declared clicks arrive in onClick.
 */
@SuppressLint("SetTextI18n", "LongLogTag")
@Route(path = "/task/task_detail")
class TaskDetailsActivity :
    BaseActivity<ActivityTaskDetailsBinding>(R.layout.activity_task_details), View.OnClickListener {

    // 任务 uuid，从 intent 中获取
    val uuid by lazy { intent.getStringExtra("uuid") }

    //是否评论
    val lookComment by lazy { intent.getIntExtra("lookComment", 0) }
    /**
     * Holds the fileType 0 task image URLs after prefixQN, in server order. Each setDataView
     * replaces the whole list, and the environment image popup gets a copy via toList().
     */
    var imagePreviews: MutableList<String> = mutableListOf()
    /**
     * Set during setDataView. For the publisher it is the first applicant whose status is 3, 4 or
     * 7, or "" if there is none; for everyone else it is the task's thumbnailimage.
     */
    var userAvater: String = ""

    /**
     * Kept so a second tap on the top button is ignored while the popup is still showing, and so
     * onDestroy can dismiss it.
     */
    private var topPaymentPopup: BottomTopPaymentPopView? = null
    /**
     * Captured in initView before any bounty styling replaces the header background, so the legacy
     * look can be put back if a later bind returns a non-bounty task.
     */
    private var legacyHeaderBackground: Drawable? = null
    /**
     * Same idea as the header copy, but for the root view's background.
     */
    private var legacyPageBackground: Drawable? = null
    /**
     * True when the previous renderBountyDetail used the bounty layout. The legacy restore runs
     * only when this flips from true to false.
     */
    private var showingBountyDetail = false
    /**
     * Created on the first bounty render and reused on every later bind. Disposed in onDestroy.
     */
    private var bountyContent: BountyTaskDetailContent? = null
    private var bountyGuideDialog: AlertDialog? = null
    /**
     * Key in the form "uid:taskUuid" for the guide last shown in this activity instance. For uid
     * 42 and task "abc" it is "42:abc", which stops the same guide from reappearing on every
     * resume.
     */
    private var shownBountyGuideEntry: String? = null
    /**
     * Lazy, so the countdown object and its binding to tvTopRemainTime are first created in
     * updateTopRemainTime.
     */
    private val topRemainTimeCountdown by lazy {
        TopRemainTimeCountdown(this, binding.tvTopRemainTime)
    }
    override fun initView() {
        binding.click = this
        // Must run before setDataView or renderBountyDetail changes these views, otherwise the
        // saved copies would already be the bounty colors.
        legacyHeaderBackground = binding.chatHeaderLayout.background
        legacyPageBackground = binding.root.background
        binding.ivBack.apply {
            setOnClickListener {
                finish()
            }
        }
        // Horizontal list of task images. The adapter starts empty; setDataView assigns its
        // models.
        binding.rvEnvironmentImages.apply {
            linear(RecyclerView.HORIZONTAL).setup {
                addType<String>(R.layout.item_full_time_environment_image)
                onBind {
                    val layoutParams = itemView.layoutParams as ViewGroup.MarginLayoutParams
                    // A single image stretches to the full width with no end margin. With two or
                    // more, each item is 248 times the getDpi() value wide, with an 8 times
                    // getDpi() end margin, so the row scrolls.
                    layoutParams.width =
                        if (itemCount == 1) ViewGroup.LayoutParams.MATCH_PARENT else layoutParams.getDpi() * 248
                    layoutParams.marginEnd = if (itemCount == 1) 0 else layoutParams.getDpi() * 8
                    itemView.layoutParams = layoutParams
                }
                onClick(R.id.iv_environment) {
                    val binding = getBinding<ItemFullTimeEnvironmentImageBinding>()
                    val imageView = binding.ivEnvironment
                    // The popup opens on the tapped item's layoutPosition within the full image
                    // list and keeps tracking the tapped ImageView as its source.
                    val mHolder =
                        ImagePopupView(this@TaskDetailsActivity).setSrcView(imageView, layoutPosition)
                            .setImageUrls(imagePreviews.toList()).setSrcViewUpdateListener { popupView, _ ->
                                popupView.updateSrcView(imageView)
                            }
                    XPopup.Builder(this@TaskDetailsActivity).asCustom(mHolder).show()
                }
            }.models
        }
        // When this tag arrives, the activity opens the chat for the current model, or for a blank
        // TaskPoolTabModel if nothing is bound yet, and then closes itself.
        receiveTag("refresh_userinfo_data") {
            setTaskChatActivity(binding.modev ?: TaskPoolTabModel())
            finish()
        }
        // Configures the rich-text WebView once, before the first loadRichText call, which can
        // only come from the fetch in onResume.
        setupWebView()
    }

    override fun initData() {
        // The event carries a task uuid. The page closes only when it matches the bound model's
        // uuid, so events for other tasks are ignored.
        receiveEvent<String>("close_taskdetails_activity_update_taskpool_data") {
            if (binding.modev?.uuid == it) {
                this@TaskDetailsActivity.finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Refetches on every resume, so the page rebuilds after returning from payment, comment or
        // other screens. Visibility that an earlier bind set is left in place unless the new bind
        // sets it again.
        postTaskData()
    }

    /**
     * 请求任务详情数据
     */
    fun postTaskData() {
        scopeNetLife {
            // Uses the intent uuid, which is null if the extra was missing. The same endpoint is
            // used by refreshTopRemainTime.
            val detail = Get<TaskPoolTabModel>("tjk/apptask/new/detail") {
                param("uuid", uuid)
            }.await()
            setDataView(detail)
        }.catch {
            // Any failure in the fetch or in setDataView shows the empty view over whatever is
            // already bound; nothing is cleared.
            binding.clEmpyView.visibility = View.VISIBLE
        }
    }

    /**
     * 数据绑定
     */
    @SuppressLint("SetTextI18n")
    fun setDataView(taskPoolTabModel: TaskPoolTabModel) {
        // Everything after this line, and every click handler, reads the task through
        // binding.modev. It must be assigned before updateTaskTopStyle, which checks
        // modev.bountyTask.
        binding.modev = taskPoolTabModel
        updateTaskTopStyle(taskPoolTabModel.topped)
        updatePhoneEntryStyle(taskPoolTabModel)

        // 使用WebView加载温馨提示富文本
        val richTextContent = taskPoolTabModel.friendlyReminderRichText
        // An empty string skips loading, so the WebView keeps whatever an earlier bind loaded into
        // it.
        if (richTextContent.isNotEmpty()) {
            loadRichText(richTextContent)
        }
        //图片
        val taskImages = taskPoolTabModel.taskImages.filter { it.fileType == 0 }
        imagePreviews = taskImages.map { it.fileUrl.prefixQN() }.toMutableList()

        if (imagePreviews.isNotEmpty()) {
            binding.rvEnvironmentImages.models = imagePreviews
            binding.tvImgNum.text = "任务图片（${imagePreviews.size}张）"
        } else {
            // With no images the whole image block is hidden. Nothing in this method shows it
            // again if a later fetch returns images.
            binding.clFile.visibility = View.GONE
        }
        LogCat.d(taskPoolTabModel.taskTypeStr + "============================")
        //佣金规则
        if (taskPoolTabModel.bountyTask == null) {
            // Without this movement method the HighlightSpan click handlers would never receive
            // taps.
            binding.tvCommissionRules.movementMethod = ClickableMovementMethod.getInstance()
            val richString =
                SpannableStringBuilder().append(
                    "平台将对成功交易的佣金收取" + taskPoolTabModel.commissionConfig.feeStr + "服务费，详情见"
                ).append(SpannableString("《淘金客支付服务协议》").setSpan(
                    HighlightSpan(
                        resources.getColor(ThemeR.color.color1_0096F3)
                    ) {
                        // 跳转淘金客支付服务协议
                        TheRouter.build("/browser/local_webview")
                            .withString(
                                "url", GlobalConfig.H5_SERVER_IP
                                        + "/agreement?code=payment_agreement"
                            )
                            .withString("title", "淘金客支付服务协议")
                            .navigation()
                    })).append("、").append(
                    SpannableString("《佣金结算规则》").setSpan(
                        HighlightSpan(
                            resources.getColor(ThemeR.color.color1_0096F3)
                        ) {
                            // 跳转佣金结算规则
                            TheRouter.build("/browser/local_webview").withString(
                                "url",
                                "${GlobalConfig.H5_SERVER_IP}/agreement?code=commission_settlement_rule"
                            ).withString("title", "佣金结算规则")
                                .navigation()
                        })
                )
            binding.tvCommissionRules.text = (richString)
        }

        // An 8-span grid. A fileType 1 item spans 8 and takes a full row; every other item spans
        // 2, so four fit in a row. For example, photo, photo, file puts the two photos on row one
        // and the file alone on row two.
        val gridLayoutManager = HoverGridLayoutManager(this, 8).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // A negative position, such as RecyclerView.NO_POSITION (-1), falls back to
                    // span size 1 instead of reading a model at an invalid index.
                    return if (position >= 0) {
                        if (binding.rvFile.bindingAdapter.getModel<FileList>(position).fileType == 1) {
                            8
                        } else {
                            2
                        }
                    } else {
                        1
                    }
                }
            }
        }
        binding.rvFile.layoutManager = gridLayoutManager
        binding.rvFile.setup {
            addType<FileList> {
                // fileType 0 gets the photo layout; every other value gets the file layout.
                if (fileType == 0) R.layout.item_add_task_photo else R.layout.item_add_task_file
            }
            // Runs once per created holder. It hides the delete controls of the shared add-task
            // item layouts, because this page only displays attachments.
            onCreate {
                when (itemViewType) {
                    R.layout.item_add_task_file -> {
                        getBinding<ItemAddTaskFileBinding>().tvDetele.visibility = View.GONE
                        getBinding<ItemAddTaskFileBinding>().tvLookFile.text = "下载查看"
                    }

                    R.layout.item_add_task_photo -> {
                        getBinding<ItemAddTaskPhotoBinding>().tvDetelePhoto.visibility = View.GONE
                    }
                }
            }
            onClick(R.id.img) {
                //查看图片
                val binding = getBinding<ItemAddTaskPhotoBinding>()
                // Builds the preview list from the model captured when setDataView ran, not from
                // binding.modev at click time.
                val mHolder = taskPoolTabModel.taskAttachments.filter {
                    it.fileType == 0
                }.map {
                    it.imagePreview
                }

                // If the tapped item's preview is not in the list, indexOf gives -1 and the popup
                // starts at index 0.
                val index = mHolder.indexOf(getModel<FileList>().imagePreview)

                XPopup.Builder(this@TaskDetailsActivity)
                    .asCustom(ImagePopupView(this@TaskDetailsActivity).setSrcView(
                        binding.img, if (index >= 0) index else 0
                    ).setImageUrls(mHolder).setSrcViewUpdateListener { popupView, _ ->
                        popupView.updateSrcView(binding.img)
                    })
                    .show()
            }
            onClick(R.id.tv_look_file) {
                val mModel = getModel<FileList>()
                if (mModel.fileUrl.isNotEmpty()) {
                    // Opens the file through TUtils using the prefixQN URL. Entries with an empty
                    // fileUrl do nothing.
                    TUtils.startActivityForFile(this@TaskDetailsActivity, mModel.fileUrl.prefixQN(), true)
                }

            }
        }.models = taskPoolTabModel.taskAttachments

        // 申请数：使用动态加粗
        SpanUtils.with(binding.tvApplyNum).append("${taskPoolTabModel.requestCount}人").setBold()
            .setForegroundColor(getAttrColor(ThemeR.attr.color_D47F48, this))
            .append("在申请接单，请及时处理").setForegroundColor(getAttrColor(ThemeR.attr.color_666666, this))
            .create()

        //进度列表
        binding.rvProgress.apply {
            linear().setup {
                addType<RequestList>(R.layout.item_request_list_view)
            }.models = taskPoolTabModel.progressList
        }

        //评论
        binding.rvComment.apply {
            linear().setup {
                addType<ChatCommentModel>(R.layout.item_comment_taskdetail_view)
                onClick(R.id.iv_more) {
                    XPopup.Builder(this@TaskDetailsActivity)
                        .atView(getBinding<ItemCommentTaskdetailViewBinding>().ivMore).asAttachList(
                            arrayOf("修改"), null
                        ) { _, _ ->

                        }
                        .show()
                }
                onBind {
                    getBinding<ItemCommentTaskdetailViewBinding>().ratingBar.rating =
                        getModel<ChatCommentModel>().grade.toFloat()
                }
            }.models = taskPoolTabModel.commentList
        }
        // taskType 1 gets the full status-driven button logic. Every other task type hides the
        // action bar and only decides whether the comment area shows.
        if (taskPoolTabModel.taskType == 1) {
            // An existing complaint takes priority over both roles. The button label "维权详情" is
            // what onClick checks to route to the complaint detail page.
            if (taskPoolTabModel.complaintId.isNotEmpty()) {
                //投诉/申诉
                binding.ivMore.visibility = View.GONE
                binding.tvPayConsult.text = "维权详情"
            } else if (AccountConfig.uid == taskPoolTabModel.userId) {
                if (taskPoolTabModel.requestUserList.isNotEmpty()) {
                    // Picks the first applicant with status 3, 4 or 7. An empty list or no match
                    // leaves the avatar as "".
                    userAvater = taskPoolTabModel.requestUserList.firstOrNull {
                        it.status == 3 || it.status == 4 || it.status == 7
                    }?.applyUserImg ?: ""
                }

                LogCat.d("发单人===============requestStatus======" + taskPoolTabModel.requestStatus + "==executionStatus==" + taskPoolTabModel.executionStatus)
                // Any executionStatus not listed, such as 4, keeps the button's layout default
                // text and visibility.
                when (taskPoolTabModel.executionStatus) {
                    0, 2, 8 -> {
                        binding.ivMore.visibility = View.GONE
                        binding.clPayConsult.visibility = View.GONE
                    }

                    1 -> {
                        // 去支付
                        binding.tvPayConsult.text = "去支付"
                    }

                    3 -> {
                        binding.tvPayConsult.text = "撤回"

                    }

                    5 -> {
                        binding.tvPayConsult.text = "确认完成"

                    }

                    // Status 6 also shows the dismiss control, which onClick routes to
                    // disMissedPop.
                    6 -> {
                        binding.tvPayConsult.text = "确认完成"
                        binding.tvDismissed.apply {
                            visibility = View.VISIBLE
                        }
                        binding.ivMore.visibility = View.GONE

                    }

                    7 -> {
                        binding.clPayConsult.visibility = View.GONE
                        binding.clComment.visibility = View.VISIBLE
                        binding.ivMore.visibility = View.GONE
                    }

                    40 -> {
                        binding.clPayConsult.visibility = View.GONE
                        binding.clComment.visibility = View.GONE
                        binding.ivMore.visibility = View.GONE

                    }
                }
            } else {
                //获取接单人的状态
                LogCat.d("接单人==========requestStatus===========" + taskPoolTabModel.requestStatus + "==executionStatus==" + taskPoolTabModel.executionStatus)
                userAvater =  taskPoolTabModel.thumbnailimage

                // 判断是否为指定给自己的定向单
                if (taskPoolTabModel.customerId == 0L || taskPoolTabModel.customerId == AccountConfig.uid) {
                    when (taskPoolTabModel.executionStatus) {
                        0 -> {
                            binding.clPayConsult.visibility = View.GONE

                        }

                        1 -> {
                            // 咨询接单
                            binding.tvPayConsult.text = "咨询接单"

                        }

                        3 -> {
                            // Inside executionStatus 3, takeWay 2 shows "咨询接单" and any other
                            // takeWay shows "付费咨询". requestStatus values not listed leave the
                            // label unchanged.
                            when (taskPoolTabModel.requestStatus) {
                                0, 1, 2, 3, 5, 8, 50 -> {
                                    if (taskPoolTabModel.takeWay == 2) {
                                        binding.tvPayConsult.text = "咨询接单"
                                    } else {
                                        binding.tvPayConsult.text = "付费咨询"
                                    }
                                }
                            }

                        }

                        40 -> {
                            binding.clPayConsult.visibility = View.GONE
                            binding.ivMore.visibility = View.GONE

                            // Only requestStatus 6 shows the comment area here; 40 hides it.
                            when (taskPoolTabModel.requestStatus) {
                                6 -> {
                                    binding.clComment.visibility = View.VISIBLE
                                }

                                40 -> {
                                    binding.clComment.visibility = View.GONE

                                }
                            }
                        }

                        5 -> {
                            // requestStatus 3, 50 or 7 offers "申请完成". 5 offers consulting, and 8
                            // shows a gray taken label.
                            when (taskPoolTabModel.requestStatus) {
                                3, 50, 7 -> {
                                    binding.tvPayConsult.text = "申请完成"
                                }

                                5 -> {
                                    if (taskPoolTabModel.takeWay == 2) {
                                        binding.tvPayConsult.text = "咨询接单"
                                    } else {
                                        binding.tvPayConsult.text = "付费咨询"
                                    }
                                }

                                8 -> {
                                    // 已被他人接单
                                    binding.tvPayConsult.text = "已被他人接单"
                                    binding.tvPayConsult.changeSoildColor(resources.getColor(ThemeR.color.color1_999999))
                                }
                            }
                        }

                        6 -> {
                            binding.tvPayConsult.text = "待确认"
                            binding.tvPayConsult.changeSoildColor(resources.getColor(ThemeR.color.color1_999999))
                        }

                        7 -> {
                            when (taskPoolTabModel.requestStatus) {
                                6 -> {
                                    binding.clPayConsult.visibility = View.GONE
                                    binding.clComment.visibility = View.VISIBLE
                                }

                                40 -> {
                                    binding.clComment.visibility = View.GONE
                                    binding.clPayConsult.visibility = View.GONE
                                }
                            }
                            binding.ivMore.visibility = View.GONE
                        }

                        8 -> {
                            binding.clPayConsult.visibility = View.GONE
                        }
                    }
                } else {
                    binding.tvPayConsult.text = "已被他人接单"
                    binding.tvPayConsult.changeSoildColor(resources.getColor(ThemeR.color.color1_999999))
                    binding.tvPayConsult.isClickable = false
                }

            }
        } else {
            // Non-taskType-1 path. skillTaskState 7 or 8 turns the comment area into a status line
            // showing skillTaskStateDesc, with the comment button hidden.
            binding.clPayConsult.visibility = View.GONE
            binding.ivMore.visibility = View.GONE
            if (taskPoolTabModel.skillTaskState == 8 || taskPoolTabModel.skillTaskState == 7) {
                binding.clComment.visibility = View.VISIBLE
                binding.tvCommentStr.text = taskPoolTabModel.skillTaskStateDesc
                binding.tvComment.visibility = View.GONE
            } else {
                // The comment area stays visible unless the current user's uid already appears
                // among the commenters.
                if (taskPoolTabModel.commentList.isNotEmpty() && taskPoolTabModel.commentList.size > 0) {
                    val isCommentMy = taskPoolTabModel.commentList.indexOfFirst {
                        it.userId == AccountConfig.uid
                    }
                    binding.clComment.visibility = if (isCommentMy >= 0) View.GONE else View.VISIBLE
                } else {
                    binding.clComment.visibility = View.VISIBLE
                }
            }
        }

        // Opening with lookComment 1 hides the comment button on every path above.
        if (lookComment==1){
            binding.tvComment.visibility = View.GONE
        }
        // Any positive parentTaskId hides the action bar, overriding every status branch.
        if (taskPoolTabModel.parentTaskId > 0){
            binding.clPayConsult.visibility = View.GONE
        }
        // The order matters. updateTopRemainTime reads clPayConsult visibility, and
        // renderBountyDetail reads the button label; both are final only after the branches above.
        updateTopRemainTime(taskPoolTabModel)
        renderBountyDetail(taskPoolTabModel)
        maybeShowBountyGuide(taskPoolTabModel)
    }

    /**
     * Switches between the legacy scroll layout and the bounty layout, then applies the matching
     * colors. The legacy look is restored only when the previous bind was a bounty one.
     */
    private fun renderBountyDetail(taskPoolTabModel: TaskPoolTabModel) {
        // Forces pending data-binding updates from the new modev into the views now, so the label
        // and visibility read below are current.
        binding.executePendingBindings()
        val isBountyTask = taskPoolTabModel.bountyTask != null
        // Only these action labels get recolored. Labels such as "已被他人接单" or "待确认" keep the gray
        // that setDataView gave them.
        val bottomActionNeedsRestore = listOf(
            "咨询接单",
            "付费咨询",
            "撤回",
            "去支付",
            "确认完成",
            "申请完成",
            "维权详情"
        ).contains(binding.tvPayConsult.text.toString())
        binding.legacyTaskScroll.visibility = if (isBountyTask) View.GONE else View.VISIBLE
        binding.bountyDetail.root.visibility = if (isBountyTask) View.VISIBLE else View.GONE

        if (isBountyTask) {
            if (bountyContent == null) {
                // Each callback forwards to performClick on a view in the hidden legacy layout, so
                // bounty taps go through the same onClick branches, including the double-click
                // guard.
                bountyContent = BountyTaskDetailContent(
                    this,
                    binding.bountyDetail,
                    { binding.ivAvatar.performClick() },
                    { binding.tvTaskPhoneNum.performClick() },
                    { binding.tvMoreApply.performClick() },
                    { binding.ivMap.performClick() }
                )
            }

            binding.root.setBackgroundColor(Color.parseColor("#F4F5F9"))
            // header 与页面背景：#F4F5F9 统一
            binding.chatHeaderLayout.setBackgroundColor(Color.parseColor("#F4F5F9"))
            // The top button appears only on the user's own tasks, in both layouts.
            binding.llSetTop.visibility = if (taskPoolTabModel.isMeTask) View.VISIBLE else View.GONE
            // 主按钮改为蓝色
            if (bottomActionNeedsRestore) {
                binding.tvPayConsult.changeSoildColor(ContextCompat.getColor(this, ThemeR.color.color1_0095FF))
            }
            // Receives the commission rules text built in setDataView, or the view's existing text
            // for bounty tasks.
            bountyContent?.render(
                taskPoolTabModel,
                binding.tvCommissionRules.text
            )
        } else if (showingBountyDetail) {
            // Puts back the backgrounds captured in initView, because the bounty branch replaced
            // them with solid colors.
            binding.root.background = legacyPageBackground
            binding.chatHeaderLayout.background = legacyHeaderBackground
            binding.llSetTop.visibility = if (taskPoolTabModel.isMeTask) View.VISIBLE else View.GONE
            if (bottomActionNeedsRestore) {
                binding.tvPayConsult.changeSoildColor(getAttrColor(ThemeR.attr.color_D47F48, this))
            }
        }

        // Must be recorded after both branches, because the next call uses it to detect a
        // bounty-to-legacy switch.
        showingBountyDetail = isBountyTask
    }

    private fun updatePhoneEntryStyle(taskPoolTabModel: TaskPoolTabModel) {
        // Only the user's own task gets the gray phone entry. Nothing in this method restores the
        // original colors for other tasks.
        if (!taskPoolTabModel.isMeTask) return

        val iconStokeGrayColor = ContextCompat.getColor(this, ThemeR.color.color1_999999)
        binding.dtPhonebg.changeSoildColor(
            ContextCompat.getColor(this, ThemeR.color.color1_F1F1F1)
        )
        binding.tvDotDisturb.setTextColor(iconStokeGrayColor)
        ImageViewCompat.setImageTintList(
            binding.ivDotDisturb,
            ColorStateList.valueOf(iconStokeGrayColor)
        )

    }

    fun showAuthPop() {// 实名认证弹窗
        // Confirming the real-name dialog opens FaceAuthActivity with the extra nameAuth set to 0.
        XPopup.Builder(this).asCustom(AuthNameCenterView(this) {
            val mUserInfoActivityIntent = Intent(this, FaceAuthActivity::class.java).apply {
                putExtra("nameAuth", 0)
            }
            startActivity(mUserInfoActivityIntent)
        }).show()
    }

    /**
     * 付费咨询
     */
    fun postAsk(taskModel: TaskPoolTabModel) {
        //不能咨询自己的任务
        if (taskModel.userId == AccountConfig.uid) {
            toast("不能咨询自己~")
            return
        }

        // 用户权限
        val gsonString = AppConfig.userLimitState
        // AppConfig.userLimitState must hold JSON that matches PermissionsModel. This decode runs
        // outside any network scope, so a decode exception escapes from the click handler.
        val permissionsModel = getDefaultJson().decodeFromString<PermissionsModel>(gsonString)

        // 是否允许接单
        val isAllow = permissionsModel.allowTaskAccept
        // 权限限制类型
        val excution_status = permissionsModel.taskAcceptRestrictionType
        // 权限限制原因
        val reason = permissionsModel.taskAcceptRestrictionReason
        if (!isAllow) {
            // The ban popup cannot be closed with back or by touching outside it, and consulting
            // stops here.
            XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                .asCustom(

                    UserBanPopView(
                        this, 2, excution_status, reason, { }
                    )
                ).show()
            return
        }
        scopeNetLife {
            Post<TaskAmountModel>("tjk/request/ask") {
                json(
                    "uuid" to taskModel.uuid, "type" to 0
                )
            }.await().let {
                // success means the consult is already allowed, so chat opens straight away.
                // Otherwise the payment sheet shows the returned askPrice.
                if (it.success) {
                    setTaskChatActivity(taskModel)
                } else {
                    XPopup.Builder(this@TaskDetailsActivity).isDestroyOnDismiss(true).asCustom(
                        BottomPaymentPopView(this@TaskDetailsActivity) { position, _, _ ->
                            when (position) {
                                1 -> {
                                    postAliPay(it, 1, "")
                                }

                                3 -> {
                                    //密码验证
                                    passWordVerify(it)

                                }

                                else -> {
                                    postAliPay(it, 2, "")
                                }
                            }
                        }
                            .setTastAmount(
                                it.askPrice,
                                "向平台支付咨询费",
                                "",
                                "为筛选优质合作方，对方已开启防骚扰。沟通需付费咨询，费用支付后概不退还，请谨慎操作。"
                            )
                    ).show()
                }
            }
        }
    }

    /**
     * 收藏任务
     */
    private fun addCollect(uuid: String) {
        // Refuses to send an empty uuid to the server and tells the user instead.
        if (uuid.isEmpty()) {
            toast("当前任务数据错误，收藏失败")
            return
        }
        scopeNetLife {
            val collect = Post<Boolean>("tjk/favorites/add") {
                json(
                    "uuid" to uuid, "type" to 0
                )
            }.await()
            // Only the toast depends on the returned boolean. The collected style and isFavorites
            // = 1 are applied even when it is false. A thrown request error ends the scope before
            // any of them.
            if (collect) {
                toast("收藏成功")
            }
            // 展示已收藏样式
            BindingAdapter.setImageViewAttr(binding.ivCollect, ThemeR.attr.ic_star_select)
            binding.tvCollect.text = "已收藏"
            binding.modev?.isFavorites = 1
        }

    }

    /**
     * 取消收藏
     */
    private fun delCollect(uuid: String?) {
        // Same pattern as addCollect, but with no empty-uuid check. A null uuid is sent as-is, and
        // the uncollected state is applied regardless of the returned boolean.
        scopeNetLife {
            val collect = Post<Boolean>("tjk/favorites/del") {
                json("uuid" to uuid)
            }.await()
            if (collect) {
                toast("取消收藏成功")
            }
            binding.modev?.isFavorites = 0
            // 展示未收藏样式
            BindingAdapter.setImageViewAttr(binding.ivCollect, ThemeR.attr.ic_star_collect)
            binding.tvCollect.text = "收藏"
        }

    }

    /**
     * 举报
     */
    private fun setBlockPop() {
        // Lifts the sheet by the navigation bar height when one is present. With no model bound,
        // the user id becomes the string "null" and the uuid becomes "".
        XPopup.Builder(this).isDestroyOnDismiss(true).offsetY(
            if (isNavigationBar()) -navigationBarHeight else 0
        ).asCustom(
            BottomComplainView(
                this, ComplainModel(
                    binding.modev?.uuid ?: "",
                    0,
                    binding.modev?.userId.toString()
                )
            )
        ).show()
    }

    /**
     * 申诉/投诉
     */
    private fun setCompPop(uuid: String, targetId: Long) {
        // Opens the complaint screen for this task, with the given user as the receiving side.
        TheRouter.build("/skill/skilltask_complain_order")
            .withLong("receiveId", targetId).withString("uuid", uuid)
            .navigation()
    }

    /**
     * 密码验证弹窗
     */
    private fun passWordVerify(taskAmountModel: TaskAmountModel) {
        // The password typed into the keyboard popup goes to postAliPay as the password, with
        // payType 3, that is, the balance path.
        XPopup.Builder(this).offsetY(
            if (isNavigationBar()) -navigationBarHeight else 0
        ).isDestroyOnDismiss(true).asCustom(
            PasswordKeyboardPopup(this@TaskDetailsActivity) { result ->
                postAliPay(taskAmountModel, 3, result)
            }.setPayMoney(taskAmountModel.askPrice)
        ).show()
    }

    /**
     * 余额支付
     */
    fun postBalancePay(orderNo: String, amountModel: TaskAmountModel, password: String) {
        // Pays askPrice from the wallet with serviceFee "0" and businessType 20. businessId is the
        // intent uuid, not modev.uuid. On success it opens the chat for the bound model.
        scopeNetLife {
            val balancePay = Post<Boolean>("pay/wallet/balancePay") {
                json(
                    "walletPassword" to password,
                    "orderNo" to orderNo,
                    "amount" to amountModel.askPrice,
                    "serviceFee" to "0",
                    "businessType" to 20,
                    "businessId" to uuid
                )
            }.await()
            if (balancePay) {
                toast("支付成功")
                setTaskChatActivity(binding.modev ?: TaskPoolTabModel())
            } else {
                toast("支付失败")
            }
        }
    }

    /**
     * 任务创建(支付)
     */
    fun postCreate(
        busType: String,
        odrerNo: String,
        amountModel: TaskAmountModel,
        payType: Int,
        password: String
    ) {
        // Only payType 3 does anything; it delegates to postBalancePay. Other pay types fall
        // through without a request.
        scopeNetLife {
            if (payType == 3) {
                postBalancePay(odrerNo, amountModel, password)
            }
        }
    }

    /**
     * 支付宝支付
     */
    private fun postAliPay(amountModel: TaskAmountModel, payType: Int, password: String) {
        // Fetches an order from the "pay" endpoint with businessType order_create, then reads
        // token and outTradeNo from the response string.
        scopeNetLife {
            val order_create = Get<String>("pay") {
                param(
                    "businessType", "order_create"
                )
            }.await()
            val token = Json(order_create).str("token")
            val outTradeNo = Json(order_create).str("outTradeNo")
            // The token goes in as the business-type argument and outTradeNo as the order number.
            postCreate(token, outTradeNo, amountModel, payType, password)
        }
    }

    /**
     * 处理支付宝支付结果
     */
    @SuppressLint("HandlerLeak") private val mHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            // Only what == 1 is handled; any other message is ignored.
            when (msg.what) {
                1 -> {
                    @Suppress("UNCHECKED_CAST")
                    val payResult = PayResult(msg.obj as MutableMap<String, String>)

                    val resultInfo = payResult.result
                    val resultStatus = payResult.resultStatus

                    LogCat.d("${resultInfo}OKPRFLresultStatus${resultStatus}")

                    // resultStatus 为“9000”则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 支付成功，跳转聊天
                        setTaskChatActivity(binding.modev ?: TaskPoolTabModel())
                        toast("支付成功")
                    } else {
                        // Every status other than the one checked above, including null, is
                        // reported as a failure.
                        toast("支付失败")
                    }
                }
            }
        }
    }

    /**
     * 调起支付宝
     */
    fun playOrderAliPay(payInfo: String) {
        Log.e("OKPRFL", payInfo)
        // payV2 blocks while the payment runs, so it is called on a new thread. The result is
        // handed to mHandler rather than touching views here.
        val runnable = Runnable {
            // 构造PayTask 对象
            val payTask = PayTask(this)
            // 调用payV2 方法实际发起支付

            val map = payTask.payV2(payInfo, true)
            // 新建Message，并为其设置一个标识参数what
            val msg = Message()
            msg.what = 1
            // 将支付结果赋值到Message 对象的obj字段，交由主线程处理
            msg.obj = map
            // 发送消息
            mHandler.sendMessage(msg)
        }
        val thread = Thread(runnable)
        thread.start()
    }

    /**
     * 跳转聊天
     */
    fun setTaskChatActivity(model: TaskPoolTabModel) {
        // All receiver fields come from the passed model. A blank TaskPoolTabModel sends its
        // default values.
        TheRouter.build("/chat/chat_c2c").withString("receiverName", model.nick)
            .withLong("receiverId", model.userId).withString("receiverAvatar", model.avatar)
            .withInt("greetType", 0).withString("currentCardUUID", model.uuid)
            .navigation()
    }

    /**
     * 确认删除发单
     */
    fun setDeleteTask(taskId: Long?) {
        XPopup.Builder(this@TaskDetailsActivity).asCustom(

            DialogTextViewCenter(this@TaskDetailsActivity, "是否确定删除此任务单？", "", confirm = {
                scopeNetLife {
                }
            })
        ).show()

    }

    /**
     * 确认撤回发单
     */
    private fun revokeTask(uuid: String?) {
        XPopup.Builder(this@TaskDetailsActivity).asCustom(

            DialogTextViewCenter(
                this@TaskDetailsActivity,
                "是否确定撤回此任务单",
                "撤回后，已产生的服务费不予退还",
                confirm = {
                    scopeNetLife {
                    }
                })
        ).show()

    }

    // 存在状态不为 1 的申请人时，取消全部申请人的选中
    fun getApplyUserList(userList: List<UserList>): List<UserList> {
        // Mutates the list in place and returns the same list. For statuses [1, 1, 2], every
        // isclick becomes false; for [1, 1], nothing changes.
        for (userlist in userList) {
            if (userlist.status != 1) {
                for (suserlist in userList){
                    suserlist.isclick = false
                }
                break
            }
        }
        return userList
    }

    // 同意接单申请，成功后刷新页面
    fun operateTask(requestId: Int, uuid: String) {
        scopeNetLife {
            val success = Post<Boolean>("tjk/request/agree") {
                json("id" to requestId, "uuid" to uuid, "type" to 0)
            }.await()
            if (success) {
                // Success reloads the whole page through the same fetch onResume uses, so the new
                // status redraws the button. Errors go to handleTipError.
                postTaskData()
            } else {
                toast("操作失败")
            }

        }.catch {
            handleTipError(it)
        }

    }

    //点击事件
    override fun onClick(v: View?) {
        // A tap that ClickUtils counts as a repeat is dropped before any branch runs.
        if (ClickUtils.isDoubleClick()) return
        when (v?.id) {
            R.id.ll_set_top -> {
                // Stops a second top popup from stacking over one that is still showing.
                if (topPaymentPopup?.isShow == true) return

                // Prefers the bound model's non-blank uuid and falls back to the intent uuid. If
                // both are blank, it toasts and stops.
                val resolvedUuid = binding.modev?.uuid?.takeIf { it.isNotBlank() }
                    ?: uuid.orEmpty()
                if (resolvedUuid.isBlank()) {
                    toast("任务信息异常，无法置顶")
                    return
                }
                topPaymentPopup = BottomTopPaymentPopView.show(
                    this,
                    1,
                    resolvedUuid,
                    binding.modev?.taskTitle ?: ""
                ) {
                    // After a successful top payment, it marks the model topped, notifies
                    // bindings, redraws the border, tells the task pool via
                    // "task_pool_top_success", then fetches the server's topped and remainTime
                    // values.
                    val currentModel = binding.modev
                    currentModel?.apply {
                        topped = true
                        notifyChange()
                    }
                    updateTaskTopStyle(true)
                    sendEvent(resolvedUuid, "task_pool_top_success")
                    refreshTopRemainTime(resolvedUuid)

                }
            }

            R.id.iv_back -> {
                finish()
            }

            R.id.tv_task_phone_num -> {
                // The contact prompt is only for other people's tasks; on the user's own task the
                // tap is ignored.
                if (binding.modev?.isMeTask == true) return
                XPopup.Builder(this).asCustom(
                    DialogTextViewCenter(
                        this, "温馨提示", "点击“联系”申请获取对方电话", "联系", confirm = {
                            scopeNetLife {
                            }
                        })
                ).show()
            }

            R.id.tv_share, R.id.iv_share -> {
                XPopup.Builder(this)
                    .isDestroyOnDismiss(true)
                    .offsetY(if (isNavigationBar()) -navigationBarHeight else 0)
                    .asCustom(
                        BottomRecommendView(this, "推荐该任务至", 0, { position ->
                            val bmp = BitmapFactory.decodeResource(
                                this@TaskDetailsActivity.resources,
                                ThemeR.drawable.ic_logo
                            )
                            WXPayUtils.loadBitmapAsync(
                                this@TaskDetailsActivity,
                                (binding.modev?.coverImageStr?.size200()).toString()
                            ) { bitmap ->
                                val webpageUrl =
                                    "${GlobalConfig.H5_SERVER_IP}/share?type=1&id=${uuid}"
                                val title = "【任务】${binding.modev?.taskTitleStr}"
                                val userSubTitle = binding.modev?.remark.toString()
                                if (bitmap != null) {
                                    WXPayUtils.shareWebPage(
                                        title,
                                        userSubTitle,
                                        webpageUrl,
                                        bitmap,
                                        position
                                    )
                                } else {
                                    WXPayUtils.shareWebPage(
                                        title,
                                        userSubTitle,
                                        webpageUrl,
                                        bmp,
                                        position
                                    )
                                }

                            }
                        }, block = {
                            //分享回调
                            scopeNetLife {
                                // The popup's block callback hands its argument to
                                // RecommendCoroutine, which runs inside a network scope tied to
                                // this activity.
                                RecommendCoroutine(it, this@TaskDetailsActivity)(this)
                            }
                        })
                    )
                    .show()
            }

            R.id.tv_collect, R.id.iv_collect -> {
                // Toggles on isFavorites. addCollect and delCollect update both that flag and the
                // star style, so repeated taps alternate.
                if (binding.modev?.isFavorites == 1) {
                    delCollect(binding.modev?.uuid)
                } else {
                    addCollect(binding.modev?.uuid ?: "")
                }

            }

            R.id.iv_more -> {
                // The owner's menu offers revoke and complaint. Everyone else gets complaint and
                // report, plus the bounty guide entry on taskType 1 tasks.
                if (binding.modev != null && AccountConfig.uid == binding.modev?.userId){
                    XPopup.Builder(this).atView(binding.ivMore).isDestroyOnDismiss(true).asCustom(
                        DeleteEditPopView(
                            this, binding.modev?.complaintType == 2, {
                                revokeTask(binding.modev?.uuid)
                            }, {
                                setCompPop(
                                    binding.modev?.uuid ?: "", binding.modev?.userId ?: 0L
                                )
                            })
                    ).show()
                }else{
                    val complaintView = ComplaintAttachPopView(
                        this,
                        binding.modev?.complaintType == 2,
                        {
                            setCompPop(
                                binding.modev?.uuid ?: "", binding.modev?.userId ?: 0L
                            )
                        },
                        { setBlockPop() })
                    if (binding.modev?.taskType == 1) {
                        complaintView.guideAction = { showBountyGuide() }
                    }
                    XPopup.Builder(this).atView(binding.ivMore).isDestroyOnDismiss(true)
                        .asCustom(complaintView)
                        .show()
                }

            }

            R.id.tv_pay_consult -> {
                // Compares the label setDataView wrote. This label, not a status field, routes to
                // the complaint detail page, so renaming it means changing both places.
                if (binding.tvPayConsult.text == "维权详情") {
                    TheRouter.build("/skill/skilltask_complain_order_detail")
                        .withString("complaintId", binding.modev?.complaintId ?: "")
                        .navigation()
                    return
                }
                // Owner actions by executionStatus: 1 opens the commission payment sheet, 3
                // revokes, and 5 and 6 confirm completion, passing false and true respectively as
                // isConfirmAfterRequest.
                if (binding.modev != null && AccountConfig.uid == binding.modev?.userId) {
                    LogCat.d("发单人===============requestStatus======" + binding.modev?.requestStatus + "==executionStatus==" + binding.modev?.executionStatus)
                    when (binding.modev?.executionStatus) {
                        1 -> {
                            // 支付任务佣金
                            XPopup.Builder(this)
                                .offsetY(if (isNavigationBar()) -navigationBarHeight else 0)
                                .isDestroyOnDismiss(true).dismissOnTouchOutside(false)
                                .asCustom(
                                    BottomPaymentPopView(this) { _, _, _ ->
                                        scopeNetLife {
                                        }
                                    }.setTastAmount(
                                        binding.modev?.orderTask?.payableAmount ?: "",
                                        "支付任务佣金",
                                        "",
                                        ""
                                    )
                                ).show()
                        }

                        3 -> {
                            revokeTask(binding.modev?.uuid)
                        }

                        5 -> {
                            XPopup.Builder(this).asCustom(
                                DialogTextViewCenter(
                                    this,
                                    "确认完成此任务单？",
                                    "为保障您的权益，请验收后再确认完成此单",
                                    confirm = {
                                        operateTaskConfirm(false)
                                    })
                            ).show()
                        }

                        6 -> {
                            XPopup.Builder(this).asCustom(
                                DialogTextViewCenter(
                                    this,
                                    "确认完成此任务单？",
                                    "为保障您的权益，请验收后再确认完成此单",
                                    confirm = {
                                        operateTaskConfirm(true)
                                    })
                            ).show()
                        }
                    }
                } else {
                    LogCat.d("接单人==========requestStatus===========" + binding.modev?.requestStatus + "==executionStatus==" + binding.modev?.executionStatus)
                    // Receiver actions. Consulting requires AppConfig.is_auth == 1, otherwise the
                    // real-name popup shows. Status 6 only explains that the publisher must
                    // confirm.
                    when (binding.modev?.executionStatus) {
                        1 -> {
                            if (AppConfig.is_auth == 1) {
                                postAsk(binding.modev ?: TaskPoolTabModel())
                            } else {
                                showAuthPop()
                            }
                        }

                        3 -> {
                            when (binding.modev?.requestStatus) {
                                // requestStatus 8 is not in this list, so a tap in that state
                                // under executionStatus 3 does nothing.
                                0, 1, 2, 3, 5, 50 -> {
                                    if (AppConfig.is_auth == 1) {
                                        postAsk(binding.modev ?: TaskPoolTabModel())
                                    } else {
                                        showAuthPop()
                                    }
                                }
                            }
                        }

                        5 -> {
                            when (binding.modev?.requestStatus) {
                                // requestStatus 3 or 7 asks for confirmation before applying for
                                // completion.
                                3, 7 -> {
                                    XPopup.Builder(this).asCustom(
                                        DialogTextViewCenter(
                                            this,
                                            "是否确定申请完成此任务单？",
                                            "确定后，需等待对方验收确认",
                                            confirm = {
                                                scopeNetLife {
                                                }
                                            })
                                    ).show()
                                }

                                5 -> {
                                    if (AppConfig.is_auth == 1) {
                                        postAsk(binding.modev ?: TaskPoolTabModel())
                                    } else {
                                        showAuthPop()
                                    }
                                }

                                8 -> {
                                    toast("已被他人接单,您无法接单~")
                                }
                            }
                        }

                        6 -> {
                            toast("申请完成中，待发单人确认")
                        }
                    }
                }
            }

            R.id.tv_more_apply, R.id.iv_more_apply, R.id.cl_task_apply -> {
                TheRouter.build("/task/task_simple_detail")
                    .withString("uuid", binding.modev?.uuid)
                    .navigation()
            }

            R.id.iv_avatar, R.id.tv_name, R.id.iv_me_more -> {
                TheRouter.build("/chat/chat_person")
                    .withLong("otherUserId", binding.modev?.userId ?: 0L)
                    .withInt("selectType", 1)
                    .navigation()
            }

            //跳转到地图app导航
            R.id.iv_map_img, R.id.iv_map, R.id.tv_map -> {
                // With no model bound, navigation targets 0.0, 0.0 with an empty name.
                openAmapNavigation(
                    binding.modev?.latitude ?: 0.0,
                    binding.modev?.longitude ?: 0.0,
                    binding.modev?.address ?: ""
                )
            }

            R.id.tv_dismissed -> {
                disMissedPop()
            }

            R.id.tv_comment -> {
                // Passes the intent uuid, isedit false and the publisher's userId to the comment
                // screen.
                Intent(this, CommentTaskActivity::class.java).apply {
                    withArguments(
                        "uuid" to uuid,
                        "isedit" to false,
                        "taskUserId" to binding.modev?.userId
                    )
                    if (this@TaskDetailsActivity !is Activity) {
                        newTask()
                    }
                }.also(this::startActivity)
            }
        }
    }

    // 一站式跳转导航
    fun openAmapNavigation(lat: Double, lon: Double, title: String = "", dev: Int = 0) {
        if (AppUtils.isAppInstalled("com.autonavi.minimap")) {
            // Built by plain concatenation: only packageName is URL-encoded, and lat, lon, dev and
            // title are inserted as they are.
            val uriString = "amapuri://route/plan/?sourceApplication=" +
                    URLEncoder.encode(packageName, "utf-8") + "&dlat=" + lat + "&dlon=" + lon + "&dev=" + dev + "&dname=" + title
            val mapIntent = Intent(Intent.ACTION_VIEW, uriString.toUri())
            mapIntent.setPackage("com.autonavi.minimap")
            mapIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(mapIntent)
        } else if (AppUtils.isAppInstalled("com.baidu.BaiduMap")) {
            try {
                // Uri.Builder encodes each query parameter. The location is sent as "lat,lon" with
                // coord_type bd09ll.
                val baiduMapUri = "baidumap://map/navi".toUri().buildUpon()
                    .appendQueryParameter("location", "$lat,$lon")
                    .appendQueryParameter("coord_type", "bd09ll")
                    .appendQueryParameter("src", packageName)
                    .appendQueryParameter("title", title)
                    .appendQueryParameter("mode", "transit")
                    .build()
                val intent = Intent(Intent.ACTION_VIEW, baiduMapUri)
                intent.setPackage("com.baidu.BaiduMap") // 确保只用百度地图打开

                startActivity(intent) // 启动百度地图应用
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            val h5AmapIntent =
                Intent(
                    Intent.ACTION_VIEW,
                    "https://uri.amap.com/navigation?to=$lon,$lat&mode=car&src=$packageName".toUri()
                )
            startActivity(h5AmapIntent)
        }
    }
    fun isLocationServiceEnabled(context: Context): Boolean {
        // API 28 and above use the single system switch. Older versions count location as on if
        // either the GPS or the network provider is enabled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) { // API 28
            val lm = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            return lm.isLocationEnabled
        } else {
            val lm = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val gpsEnabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
            val networkEnabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            return gpsEnabled || networkEnabled
        }
    }
    fun showLocationServicePrompt(activity: Activity) {
        XPopup.Builder(this).asCustom(  DialogTextViewCenter(
            this, "需要开启定位服务", "定位服务已关闭，请到系统设置中开启定位服务以使用相关功能。", confirm = {
                // 跳转到系统设置页面
                val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                if (intent.resolveActivity(activity.packageManager) != null) {
                    activity.startActivity(intent)
                } else {
                    // 如果没有找到专门的定位设置页面，可以跳转到通用设置页
                    val generalIntent = Intent(Settings.ACTION_SETTINGS)
                    activity.startActivity(generalIntent)
                }
            })).show()

    }

    // 确认任务完成
    fun operateTaskConfirm(isConfirmAfterRequest: Boolean) {
        // The request id falls back to 0 and the session id is derived from customerId, or 0 with
        // no model. On success the page closes instead of refreshing.
        scopeNetLife {
            val success = Post<Boolean>("tjk/request/finish") {
                json(
                    "id" to (binding.modev?.userRequestId ?: 0),
                    "uuid" to uuid,
                    "type" to 0,
                    "sessionId" to sessionIdC2C(binding.modev?.customerId ?: 0L),
                    "isConfirmAfterRequest" to isConfirmAfterRequest
                )
            }.await()
            if (success) {
                finish()
            } else {
                toast("操作失败")
            }

        }
    }

    /**
     * 驳回对方的完成申请
     */
    fun disMissedPop() {
        XPopup.Builder(this@TaskDetailsActivity).asCustom(

            DialogTextViewCenter(
                this@TaskDetailsActivity,
                "是否确定驳回对方的完成申请？",
                "",
                confirm = {
                    scopeNetLife {
                    }
                })
        ).show()

    }

    private fun setupWebView() {
        binding.webview.apply {
            settings.apply {
                // 禁用 JavaScript
                javaScriptEnabled = false
                // 内容自适应屏幕
                loadWithOverviewMode = true
                useWideViewPort = true
                // 禁用缩放
                builtInZoomControls = false
                displayZoomControls = false
                setSupportZoom(false)
                // 设置缓存策略
                cacheMode = WebSettings.LOAD_NO_CACHE
                domStorageEnabled = false
                // 设置字体大小
                textZoom = 100
            }

            // A plain WebViewClient makes link taps load inside this WebView instead of being
            // handed to another app.
            webViewClient = WebViewClient()
            webChromeClient = WebChromeClient()

            // 设置背景色为白色
            setBackgroundColor(0xFFFFFFFF.toInt())
        }
    }

    private fun loadRichText(richTextContent: String) {
        // 保持原始换行格式，只包装在基本的 HTML 结构中
        val htmlContent = buildHtmlDocument(richTextContent)
        // With a null base URL, relative links or images in the rich text have no server to
        // resolve against.
        binding.webview.loadDataWithBaseURL(null, htmlContent, "text/html", "UTF-8", null)
    }

    private fun buildHtmlDocument(content: String): String {
        // Side effect: clears the white background set in setupWebView so the page behind shows
        // through the transparent body.
        binding.webview.setBackgroundColor(Color.TRANSPARENT)
        // content is inserted verbatim into the body, so any tags in it are rendered as markup
        // rather than shown as text.
        return """
            <!DOCTYPE html>
            <html>
            <head>
                <meta charset="UTF-8">
                <meta name="viewport" content="width=device-width, initial-scale=1.0, user-scalable=no">
                <style>
                    body {
                        font-family: -apple-system, BlinkMacSystemFont, "Segoe UI", Roboto, 
                                     "Helvetica Neue", Arial, sans-serif;
                        padding: 12px;
                        margin: 0;
                        background-color: transparent;
                       
                    }
                </style>
            </head>
            <body>
                $content
            </body>
            </html>
        """.trimIndent()
    }

    private fun updateTopRemainTime(taskPoolTabModel: TaskPoolTabModel) {
        // The countdown gets remainTime plus a condition that holds only for the user's own topped
        // task with remainTime above 0 and a visible action bar.
        topRemainTimeCountdown.start(taskPoolTabModel.remainTime) {
            taskPoolTabModel.isMeTask &&
                taskPoolTabModel.topped &&
                taskPoolTabModel.remainTime > 0L &&
                binding.clPayConsult.visibility == View.VISIBLE
        }
    }

    private fun refreshTopRemainTime(taskUuid: String) {
        scopeNetLife {
            val latestModel = Get<TaskPoolTabModel>("tjk/apptask/new/detail") {
                param("uuid", taskUuid)
            }.await()
            // Only topped and remainTime are copied from the fresh fetch; the rest of the bound
            // model stays as it was. Nothing happens if no model is bound.
            binding.modev?.let { currentModel ->
                currentModel.topped = latestModel.topped
                currentModel.remainTime = latestModel.remainTime
                currentModel.notifyChange()
                updateTaskTopStyle(currentModel.topped)
                updateTopRemainTime(currentModel)
            }
        }
    }

    private fun updateTaskTopStyle(topped: Boolean) {
        // Reads the already-assigned modev, so setDataView must set binding.modev before calling
        // this.
        val isBountyTask = binding.modev?.bountyTask != null
        binding.bountyDetail.bountyTopBadge.visibility =
            if (isBountyTask && topped) View.VISIBLE else View.GONE
        // 置顶描边只设置在当前显示的卡片上，另一张卡片清除描边
        val activeCard = if (isBountyTask) {
            binding.bountyDetail.bountyTaskCard
        } else {
            binding.taskLayout
        }
        val inactiveCard = if (isBountyTask) {
            binding.taskLayout
        } else {
            binding.bountyDetail.bountyTaskCard
        }
        // Clears the border on the hidden card, so switching between layouts never leaves a stale
        // outline.
        inactiveCard.foreground = null
        // Reuses an existing GradientBorderDrawable on the active card, otherwise creates one. Its
        // last two arguments are density and 12 times density, which for density 3 gives 3 and 36.
        activeCard.foreground = if (!topped) {
            null
        } else {
            ((activeCard.foreground as? GradientBorderDrawable) ?: GradientBorderDrawable(
                intArrayOf(
                    0xFFFFC300.toInt(),
                    0xFFFFEBA8.toInt(),
                    0xFFFFC300.toInt(),
                    0xFFFFEAA6.toInt(),
                    0xFFFFECAE.toInt()
                ),
                floatArrayOf(0f, 0.25f, 0.5f, 0.75f, 1f),
                resources.displayMetrics.density,
                resources.displayMetrics.density * 12f
            ))
        }
    }

    private fun maybeShowBountyGuide(taskPoolTabModel: TaskPoolTabModel) {
        // Only other people's taskType 1 tasks qualify, and never while the activity is finishing
        // or destroyed.
        if (taskPoolTabModel.taskType != 1 || taskPoolTabModel.isMeTask ||
            isFinishing || isDestroyed
        ) return

        // 同一任务本次已展示过，或当前用户已标记过引导，则不再展示
        val uid = AccountConfig.uid
        val entry = "$uid:${taskPoolTabModel.uuid}"
        // Skipped when this activity already showed the guide for the same uid and task, or when
        // the preference map stores true under the uid string.
        if (shownBountyGuideEntry == entry ||
            AppConfig.bountyGuidePreferences[uid.toString()] == true
        ) return

        showBountyGuide()
    }

    private fun showBountyGuide() {
        // Also reachable from the complaint menu's guideAction, which skips the preference check
        // but still refuses to stack a second dialog.
        if (bountyGuideDialog?.isShowing == true || isFinishing || isDestroyed) return

        // 按用户保存引导标记
        val uid = AccountConfig.uid
        // Without a bound model there is no task uuid to record, so no guide is shown.
        val taskUuid = binding.modev?.uuid ?: return
        shownBountyGuideEntry = "$uid:$taskUuid"
        bountyGuideDialog = QuickTaskDialogs.guide(
            this,
            {
                // The callback adds or overwrites uid to true in a new map and stores it, which is
                // how maybeShowBountyGuide skips the guide on later tasks.
                AppConfig.bountyGuidePreferences = AppConfig.bountyGuidePreferences + (uid.toString() to true)
            },
            R.layout.dialog_bounty_task_guide
        )
    }

    override fun onDestroy() {
        bountyGuideDialog?.dismiss()
        bountyGuideDialog = null
        // When no BountyTaskDetailContent was ever created, the elvis branch destroys the notice
        // WebView directly.
        bountyContent?.dispose() ?: binding.bountyDetail.bountyNoticeWeb.destroy()
        bountyContent = null
        topPaymentPopup?.dismiss()
        topPaymentPopup = null
        // Loading about:blank and removing child views before destroy() stops any current page
        // content before the WebView is released.
        binding.webview.apply {
            // 清除历史记录
            clearHistory()
            // 清除缓存
            clearCache(true)
            // 加载空白页面来停止当前内容
            loadUrl("about:blank")
            // 移除所有视图
            removeAllViews()
            // 销毁 WebView
            destroy()
        }
        super.onDestroy()
        // 移除所有 Handler 消息，避免内存泄漏
        mHandler.removeCallbacksAndMessages(null)
    }

    fun postRefuseTask(taskInfo: UserList) {
        XPopup.Builder(this).asCustom(

            DialogTextViewCenter(
                this, "是否确定拒绝对方的申请？",
                confirm = {
                    scopeNetLife {
                    }
                })
        ).show()
    }

    /**
     * 取消待付款订单
     */
    fun postCancelPay() {
        XPopup.Builder(this).asCustom(
            DialogTextViewCenter(this, "是否确定取消该待付款任务？", confirm = {
                scopeNetLife {
                }
            })
        ).show()
    }

    /**
     * 申请完成提示
     */
    fun setTaskApplyPop(uuid: String?, executionStatus: Int?) {
    }


}
