/*
 * Shows one task's details and lets the publisher or a taker act on it. postTaskData fetches the
 * task by the intent's uuid on every resume and after many actions, and setDataView redraws the
 * page from the result. setDataView stores the model in binding.modev, and onClick and the popup
 * callbacks read the task from there, so they act on whatever was rendered last. Payment choices
 * go through postAliPay and postCreate; a result posted from a worker thread to mHandler triggers
 * another refresh. Bounty tasks also use a reusable order panel, an approval popup and submitting
 * flags, all released in onDestroy.
 */
package com.solvanex.tjk.ui.task

import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import com.drake.channel.receiveTag
import com.drake.logcat.LogCat
import com.drake.net.Get
import com.drake.net.utils.scopeNetLife
import com.drake.tooltip.toast
import com.solvanex.common.base.BaseActivity
import com.solvanex.open.util.PayResult
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivityTaskSimpleDetailsBinding
import com.solvanex.tjk.ui.fragment.hometask.taskpool.TaskPoolTabModel
import com.solvanex.tjk.ui.quicktask.QuickTaskTimeFormatter
import com.lxj.xpopup.impl.LoadingPopupView
import com.therouter.router.Route
import android.annotation.SuppressLint
import android.text.SpannableString
import android.text.SpannableStringBuilder
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.blankj.utilcode.util.SpanUtils
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.channel.sendTag
import com.drake.spannable.setSpan
import com.drake.spannable.movement.ClickableMovementMethod
import com.drake.spannable.span.HighlightSpan
import com.solvanex.c2c.widget.comment.ChatCommentModel
import com.solvanex.common.badapter.BindingAdapter
import com.solvanex.common.ext.getAttrColor
import com.solvanex.datastore.AccountConfig
import com.solvanex.model.config.GlobalConfig
import com.solvanex.open.util.ClickUtils
import com.solvanex.tjk.databinding.ItemCommentTaskdetailViewBinding
import com.solvanex.tjk.ui.fragment.hometask.taskpool.UserList
import com.solvanex.util.qiniu.prefixQN
import com.lxj.xpopup.XPopup
import com.therouter.TheRouter
import com.solvanex.theme.R as ThemeR
import android.content.Intent
import com.drake.net.Post
import com.drake.statusbar.getNavigationBarHeight
import com.drake.statusbar.isNavigationBar
import com.solvanex.common.ext.defaultJson
import com.solvanex.datastore.AppConfig
import com.solvanex.model.PermissionsModel
import com.solvanex.open.AuthNameCenterView
import com.solvanex.open.BottomComplainView
import com.solvanex.open.ComplainModel
import com.solvanex.open.PasswordKeyboardPopup
import com.solvanex.tjk.ui.user.FaceAuthActivity
import com.solvanex.tjk.ui.widget.BottomPaymentPopView
import com.solvanex.tjk.ui.widget.UserBanPopView
import kotlinx.serialization.decodeFromString
import android.util.Log
import com.alipay.sdk.app.PayTask
import com.solvanex.common.handler.handleTipError
import com.solvanex.model.enhance.Json
import com.solvanex.open.DialogTextViewCenter
import com.solvanex.tjk.ui.widget.TaskApplyListPopView
import com.solvanex.tjk.ui.widget.TaskPayCenterView
import java.lang.ref.WeakReference
import java.math.BigDecimal
import android.graphics.BitmapFactory
import com.drake.serialize.intent.openActivity
import com.solvanex.common.ext.size200
import com.solvanex.open.BottomRecommendView
import com.solvanex.open.util.WXPayUtils
import com.solvanex.tjk.ui.me.CommentTaskActivity
import com.solvanex.tjk.ui.widget.BottomTaskStatusView
import com.solvanex.tjk.ui.widget.ComplaintAttachPopView
import com.solvanex.tjk.ui.widget.DeleteEditPopView
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import android.app.Activity
import android.content.Context
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Looper
import android.provider.Settings
import com.blankj.utilcode.util.AppUtils
import com.solvanex.c2c.widget.ChatCancelOrderView
import com.solvanex.database.ext.sessionIdC2C
import java.net.URLEncoder

/**
 * Registered under a route path, so other screens open it by path and pass a uuid and an optional
 * lookComment extra. It also implements View.OnClickListener because initView sets binding.click
 * to this activity, so the layout's click bindings go to onClick.
 */
@Route(path = "/task/task_simple_detail")
class TaskSimpleDetailsActivity :
    BaseActivity<ActivityTaskSimpleDetailsBinding>(R.layout.activity_task_simple_details),
    View.OnClickListener {

    /**
     * Read lazily from the launching intent and null when the extra is missing. It is the key for
     * the detail request, the full-detail route, the share link, the balance-pay businessId, the
     * finish request and the comment screen; setDataView never changes it.
     */
    val uuid: String? by lazy { intent.getStringExtra("uuid") }
    /**
     * Defaults to 0 when absent. When it is 1, setDataView hides the comment entry after all
     * status branches have run, so the entry stays hidden whatever the task status is.
     */
    val lookComment: Int by lazy { intent.getIntExtra("lookComment", 0) }
    /**
     * Rebuilt on every render from the task's images with fileType 0, each URL passed through
     * prefixQN.
     */
    var imagePreviews: MutableList<String> = ArrayList()
    /**
     * Kept so operateBountyTask can refuse to open a second approval popup while one is showing,
     * and so the confirm callback can switch it into submitting state. onDestroy dismisses it and
     * sets it back to null.
     */
    var bountyApprovePopup: BountyTaskApprovePopup? = null
    /**
     * In this class the loading popup is only dismissed and cleared in onDestroy, which stops it
     * from outliving the page.
     */
    var bountyVerificationLoading: LoadingPopupView? = null
    /**
     * Created on the first render of a bounty task and then reused by later refreshes, so its
     * submitting flag and proof inputs survive postTaskData. submitBountyVerification depends on
     * it and returns quietly while it is still null.
     */
    private var bountyOrderContent: BountyTaskOrderContent? = null
    /**
     * Set to true before agreeBountyTask is launched. operateBountyTask checks it before opening
     * the popup and onConfirm checks it again, so repeated confirms do not start a second agree
     * request.
     */
    var bountyAgreeSubmitting = false

    // Handles the payment result posted back as message 1
    private val mHandler: Handler = object : Handler() {
        // The handler is built while the activity is constructed, on the main thread, so messages
        // posted by playOrderAliPay's worker thread are handled on the main thread, where toasts
        // and view updates are allowed.
        override fun handleMessage(msg: Message) {
            if (msg.what == 1) {
                @Suppress("UNCHECKED_CAST")
                val payResult = PayResult(msg.obj as MutableMap<String, String>)
                val resultInfo = payResult.result
                val resultStatus = payResult.resultStatus
                LogCat.d(resultInfo + "OKPRFLresultStatus" + resultStatus)
                // Only the status string 9000 counts as success and refreshes the task before the
                // toast. Any other status, including a missing one (TextUtils.equals accepts
                // null), shows the failure toast and does not refresh.
                if (TextUtils.equals(resultStatus, "9000")) {
                    postTaskData()
                    toast("支付成功")
                    return
                }
                toast("支付失败")
            }
        }
    }


    /**
     * The receiveTag subscriptions are tied to this activity's lifecycle. Tapping views bound to
     * `click` goes to onClick, while the back arrow also gets its own direct finish listener.
     */
    override fun initView() {
        binding.click = this
        binding.ivBack.setOnClickListener { finish() }
        // A refresh_userinfo_data event starts a detail request and then closes the page straight
        // away.
        receiveTag("refresh_userinfo_data") {
            postTaskData()
            finish()
        }

        // After a failed WeChat payment event the page reloads, so the shown status matches the
        // server again.
        receiveTag("wx_pay_fail") {
            postTaskData()
        }
    }

    /**
     * The first load also happens here because initData is empty. Returning from chat, payment,
     * comment or complaint screens therefore always redraws the page from fresh data.
     */
    override fun onResume() {
        super.onResume()

        postTaskData()
    }

    /**
     * Each call starts its own request. When two calls overlap, for example onResume and a tag
     * event, each one renders when it finishes, so the last response to arrive wins.
     */
    fun postTaskData(){
        val url = "tjk/apptask/new/detail"

        scopeNetLife {
            // The uuid is sent as a query parameter even when it is null; the response is decoded
            // straight into TaskPoolTabModel.
            val model = Get<TaskPoolTabModel>(url) {
                param("uuid", uuid)
            }.await()

            // setDataView runs inside the same scope as the request, so an exception it throws is
            // caught below like a network failure and shows the empty view.
            setDataView(model)


            // The empty view is hidden only after rendering has finished, so a task that failed to
            // render keeps the empty view on screen.
            binding.clEmpyView.visibility = View.GONE

        }.catch {
            binding.clEmpyView.visibility = View.VISIBLE
        }


    }

    /**
     * Runs last in setDataView. It shows the bounty order panel only for bounty tasks and sets the
     * countdown for every task. Tasks that are not bounty tasks get a null limit.
     */
    private fun renderBountyOrder(model: TaskPoolTabModel) {
        val orderContent = findViewById<View>(R.id.bounty_order_content)!!
        val isOrderTask = model.bountyTask != null
        orderContent.visibility = if (isOrderTask) View.VISIBLE else View.GONE
        if (isOrderTask) {
            if (bountyOrderContent == null) {
                // Built once and kept in bountyOrderContent, so later refreshes call render on the
                // same instance instead of creating a new one.
                bountyOrderContent = BountyTaskOrderContent(this, orderContent)
            }
            bountyOrderContent?.render(model)
        }

        // Despite its name, auditTimeStr holds the whole bountyTask object, and it is null for
        // ordinary tasks.
        val auditTimeStr = model.bountyTask
        // The audit countdown applies to the publisher while the status is 6. The process
        // countdown applies to a taker in status 5 with requestStatus 3, 7 or 50, the same set
        // that gets the submit-verification label in setDataView.
        val isBountyAuditWait = auditTimeStr != null &&
            model.isMeTask &&
            model.executionStatus == 6
        val isBountyProcessWait = auditTimeStr != null &&
            !model.isMeTask &&
            model.executionStatus == 5 &&
            model.requestStatus in setOf(3, 7, 50)
        // Example: a taker on a bounty task with executionStatus 5 and requestStatus 7 uses
        // timeLimitTimestamp and the label "完成·剩余". A publisher in status 6 uses
        // auditTimeTimestamp and "审核·剩余". Every other case passes null.
        val countdownLimitStr = when {
            isBountyAuditWait -> auditTimeStr?.auditTimeTimestamp
            isBountyProcessWait -> auditTimeStr?.timeLimitTimestamp
            else -> null
        }
        val countdownLimitMillis = countdownLimitStr?.let {
            // The timestamp is turned into a string first, so whatever type the field has goes
            // through the same formatter.
            QuickTaskTimeFormatter.parseMillis(it.toString())
        }
        val countdownView = findViewById<TaskAuditCountdownView>(R.id.bounty_order_countdown)
        // The label falls back to the completion text whenever the task is not in audit wait,
        // including when the limit is null. The finish callback reloads the task so the page shows
        // the status the server moved it to.
        countdownView.bind(
            countdownLimitMillis,
            if (isBountyAuditWait) "审核·剩余" else "完成·剩余",
            true
        ) {
            // 倒计时结束时刷新悬赏详情数据
            postTaskData()
        }
    }


    // 根据任务数据刷新详情页：佣金说明、订单按钮、申请列表、评论及各操作按钮的显示
    @SuppressLint("SetTextI18n")
    fun setDataView(model: TaskPoolTabModel) {
        // Every render starts from the same state: the second pay bar hidden, the dismiss button
        // hidden, and the main pay button emptied, made clickable, recoloured and shown. Later
        // branches only switch parts on or off, and the blank-label check near the end hides
        // clPayConsult when no branch gave it text. This reset keeps a previous render's labels
        // from leaking into the new one.
        val clPaytwo = binding.clPaytwoConsult
        clPaytwo.setVisibility(View.GONE)
        // executePendingBindings applies the layout expressions now, before the manual visibility
        // changes below. Applied later, they could overwrite those changes. binding.modev is also
        // the model that onClick and the popups read.
        binding.modev = model
        binding.executePendingBindings()
        binding.tvDismissed.visibility = View.GONE
        binding.tvPayConsult.text = ""
        binding.tvPayConsult.isClickable = true
        binding.tvPayConsult.changeSoildColor(ContextCompat.getColor(this, ThemeR.color.color1_0095FF))
        val clPay = binding.clPayConsult
        clPay.setVisibility(View.VISIBLE)
        // useModel is the first applicant and is null when there are no applicants. The publisher
        // view uses it for the applicant's avatar, credit icon and chat target.
        val useModel = model.requestUserList.firstOrNull()
        // Called before any branch so the cancel buttons and their listeners start from the
        // chat-only default on every render.
        resetCancelOrderViews()

        // 获取远程图片
        imagePreviews = model.taskImages.filter { it.fileType == 0 }.map { it.fileUrl.prefixQN() } as MutableList<String>

        LogCat.d(model.taskTypeStr + "============================")
        // The commission notice is built only for people who are not the publisher and only for
        // tasks that are not bounty tasks. In other cases the text view keeps whatever the binding
        // or an earlier render gave it.
        if (!model.isMeTask && model.bountyTask == null) {
            // The highlight spans only receive taps when the view uses a clickable movement
            // method. Without this line the agreement links would render but do nothing.
            binding.tvCommissionRules.movementMethod = ClickableMovementMethod.getInstance()
            binding.tvCommissionRules.text = SpannableStringBuilder()
                .append("平台将对成功交易的佣金收取${model.commissionConfig.feeStr}服务费，详情见")
                .append(
                    SpannableString("《淘金客支付服务协议》").setSpan(
                        HighlightSpan(resources.getColor(ThemeR.color.color1_0096F3), null) {
                            // Both links open the in-app web view with an agreement code on the H5
                            // server base and a matching title.
                            TheRouter.build("/browser/local_webview")
                                .withString("url", GlobalConfig.H5_SERVER_IP + "/agreement?code=payment_agreement")
                                .withString("title", "淘金客支付服务协议")
                                .navigation()
                        }
                    )
                )
                .append("、").append(
                    SpannableString("《佣金结算规则》").setSpan(
                        HighlightSpan(resources.getColor(ThemeR.color.color1_0096F3), null) {
                            TheRouter.build("/browser/local_webview")
                                .withString(
                                    "url",
                                    GlobalConfig.H5_SERVER_IP + "/agreement?code=commission_settlement_rule"
                                )
                                .withString("title", "佣金结算规则")
                                .navigation()
                        }
                    )

                )
        }
        // From status 5 onward the page shows the order row with one counterpart instead of the
        // applicant list. The publisher branch also fills in the first applicant's avatar and
        // credit icon.
        if (model.executionStatus >= 5) {
            //是否是用户
            if (useModel != null && model.isMeTask) {
                binding.clOrderUser.setVisibility(View.VISIBLE)
                binding.clTaskApply.setVisibility(View.GONE)
                //信用分render
                BindingAdapter.setCircleImage(binding.ivAvatar, useModel.applyUserImg)
                // Credit weight 3 hides the icon, 1 shows the good icon, and any other value, for
                // example 2 or 0, shows the general icon.
                if (useModel.creditWeight == 3) {
                    binding.ivBuyercreditweight.setVisibility(View.GONE)
                } else if (useModel.creditWeight == 1) {
                    binding.ivBuyercreditweight.setImageResource(ThemeR.drawable.ic_me_score_good_min)
                } else {
                    binding.ivBuyercreditweight.setImageResource(ThemeR.drawable.ic_me_score_general_min)
                }
            } else {
                binding.clOrderUser.setVisibility(View.VISIBLE)
                binding.clTaskApply.setVisibility(View.GONE)
            }
            // isFinish marks the closed order, status 5 with requestStatus 5. cancel is the last
            // entry of cancelApplyList, so only the latest cancel request decides which buttons
            // appear.
            val isFinish = (model.executionStatus == 5 && model.requestStatus == 5)
            val cancel = model.cancelApplyList.lastOrNull()

            // Cancel code 1 shows the cancel-order button, codes 3 and 4 show the reject and
            // approve pair, code 2 shows dtAgreeOrder and code 5 shows dtOrderRejected. The chat
            // entry stays visible for codes 1, 2 and 5. Any other code leaves the reset state from
            // resetCancelOrderViews.
            if (!(isFinish) && cancel != null) {  //非关闭状态
                when (cancel.code) {
                    1 -> {  //取消订单按钮
                        binding.tvCancelOrder.setVisibility(View.VISIBLE)
                        binding.tvCancelRejected.setVisibility(View.GONE)
                        binding.tvCancelApproved.setVisibility(View.GONE)
                        binding.dtAgreeOrder.setVisibility(View.GONE)
                        binding.dtOrderRejected.setVisibility(View.GONE)
                        binding.dtRefuseOrder.setVisibility(View.VISIBLE)
                    }

                    3, 4 -> {
                        binding.tvCancelOrder.setVisibility(View.GONE)
                        binding.tvCancelRejected.setVisibility(View.VISIBLE)
                        binding.tvCancelApproved.setVisibility(View.VISIBLE)
                        binding.dtAgreeOrder.setVisibility(View.GONE)
                        binding.dtOrderRejected.setVisibility(View.GONE)
                        binding.dtRefuseOrder.setVisibility(View.GONE)
                    }

                    2 -> {
                        binding.tvCancelOrder.setVisibility(View.GONE)
                        binding.tvCancelRejected.setVisibility(View.GONE)
                        binding.tvCancelApproved.setVisibility(View.GONE)
                        binding.dtAgreeOrder.setVisibility(View.VISIBLE)
                        binding.dtOrderRejected.setVisibility(View.GONE)
                        binding.dtRefuseOrder.setVisibility(View.VISIBLE)
                    }

                    5 -> {
                        binding.tvCancelOrder.setVisibility(View.GONE)
                        binding.tvCancelRejected.setVisibility(View.GONE)
                        binding.tvCancelApproved.setVisibility(View.GONE)
                        binding.dtAgreeOrder.setVisibility(View.GONE)
                        binding.dtOrderRejected.setVisibility(View.VISIBLE)
                        binding.dtRefuseOrder.setVisibility(View.VISIBLE)
                    }
                }
                // From status 7 onward this overrides the code mapping above and leaves only the
                // chat entry. For example, status 7 with cancel code 3 hides the reject and
                // approve pair.
                if (model.executionStatus >= 7) {
                    binding.tvCancelOrder.setVisibility(View.GONE)
                    binding.tvCancelRejected.setVisibility(View.GONE)
                    binding.tvCancelApproved.setVisibility(View.GONE)
                    binding.dtAgreeOrder.setVisibility(View.GONE)
                    binding.dtOrderRejected.setVisibility(View.GONE)
                    binding.dtRefuseOrder.setVisibility(View.VISIBLE)
                }
            }

            // Listeners are attached under the same condition that showed the buttons, and
            // resetCancelOrderViews cleared them first. Cancelling uses the request's taskId,
            // while rejecting and approving use its applyId.
            if (!(isFinish) && cancel != null) {  //非关闭状态
                binding.tvCancelOrder.setOnClickListener {
                    postCancelOrder(cancel.taskId)
                }
                binding.tvCancelRejected.setOnClickListener {
                    postRejectedOrder(cancel.applyId)
                }
                binding.tvCancelApproved.setOnClickListener {
                    postApprovedOrder(cancel.applyId)
                }
            }
            // 消息中心
            binding.dtRefuseOrder.setOnClickListener {
                if (ClickUtils.isDoubleClick()) {
                    return@setOnClickListener
                }
                // 先关闭掉之前的页面
                sendTag("close_chat_window_notice")
                if (model.isMeTask) {
                    if (useModel == null) return@setOnClickListener
                    TheRouter.build("/chat/chat_c2c")
                        .withString("receiverName", useModel.nick)
                        .withLong("receiverId", useModel.userId)
                        .withString("receiverAvatar", useModel.avatar)
                        .withString("currentCardUUID", model.uuid)
                        .navigation()
                } else {
                    TheRouter.build("/chat/chat_c2c")
                        .withString("receiverName", model.nick)
                        .withLong("receiverId", model.userId)
                        .withString("receiverAvatar", model.avatar)
                        .withString("currentCardUUID", model.uuid)
                        .navigation()
                }
                finish()
            }
        } else {
            //是自己接单
            if (model.isMeTask) {
                // Before status 5 the publisher sees the applicant list, and only when at least
                // one request exists.
                if (model.requestUserList.isNotEmpty()) {
                    binding.clTaskApply.setVisibility(View.VISIBLE)
                } else {
                    binding.clTaskApply.setVisibility(View.GONE)
                }
                // The adapter is set up again on every render and filled through getApplyUserList,
                // which returns every applicant to the publisher.
                binding.rvTaskApply.linear().setup {
                    addType<UserList>(R.layout.item_task_apply)
                    // Refusing is not debounced here, but postRefuseTask asks for confirmation
                    // before any request is sent.
                    onClick(R.id.tv_refuse_task) { // 拒绝
                        val applicant = getModel<UserList>()
                        postRefuseTask(applicant)
                    }
                    // 同意
                    onClick(R.id.tv_pass_task) {

                        if (ClickUtils.isDoubleClick()) {
                            return@onClick
                        }
                        val applicant = getModel<UserList>()
                        // The applicant row's id and uuid go to operateTask, which switches to the
                        // bounty approval flow when the task has a bountyTask.
                        operateTask(applicant.id, applicant.uuid)
                    }

                    onClick(R.id.tv_cancel_task) {
                        if (ClickUtils.isDoubleClick()) {
                            return@onClick
                        }
                        postCancelPay()
                    }

                    // 联系他   发消息功能  跳转消息中心
                    onClick(R.id.tv_chat) {
                        if (ClickUtils.isDoubleClick()) {
                            return@onClick
                        }
                        // 先关闭掉之前的页面
                        sendTag("close_chat_window_notice")
                        val applicant = getModel<UserList>()
                        TheRouter.build("/chat/chat_c2c")
                            .withString("receiverName", applicant.nick)
                            .withLong("receiverId", applicant.userId)
                            .withString("receiverAvatar", applicant.avatar)
                            .withString("currentCardUUID", model.uuid)
                            .navigation()
                        // Like the other chat entries, it sends the close tag first and closes
                        // this page after opening the chat.
                        finish()
                    }
                }.setModels(getApplyUserList(model, model.requestUserList))
            } else {
                // Before status 5 a non-publisher sees the order row with the publisher's
                // thumbnail and credit icon, and only the chat entry among the cancel buttons.
                binding.clTaskApply.setVisibility(View.GONE)
                binding.clOrderUser.setVisibility(View.VISIBLE)
                binding.tvCancelOrder.setVisibility(View.GONE)
                binding.tvCancelRejected.setVisibility(View.GONE)
                binding.tvCancelApproved.setVisibility(View.GONE)
                binding.dtAgreeOrder.setVisibility(View.GONE)
                binding.dtOrderRejected.setVisibility(View.GONE)
                binding.dtRefuseOrder.setVisibility(View.VISIBLE)
                BindingAdapter.setCircleImage(binding.ivAvatar, model.thumbnailimage)
                if (model.creditWeight == 3) {
                    binding.ivBuyercreditweight.setVisibility(View.GONE)
                } else if (model.creditWeight == 1) {
                    binding.ivBuyercreditweight.setImageResource(ThemeR.drawable.ic_me_score_good_min)
                } else {
                    binding.ivBuyercreditweight.setImageResource(ThemeR.drawable.ic_me_score_general_min)
                }
                // 消息中心
                binding.dtRefuseOrder.setOnClickListener {
                    if (ClickUtils.isDoubleClick()) {
                        return@setOnClickListener
                    }
                    // 先关闭掉之前的页面
                    sendTag("close_chat_window_notice")
                    if (model.isMeTask) {
                        if (useModel == null) return@setOnClickListener
                        TheRouter.build("/chat/chat_c2c")
                            .withString("receiverName", useModel.nick)
                            .withLong("receiverId", useModel.userId)
                            .withString("receiverAvatar", useModel.avatar)
                            .withString("currentCardUUID", model.uuid)
                            .navigation()
                    } else {
                        TheRouter.build("/chat/chat_c2c")
                            .withString("receiverName", model.nick)
                            .withLong("receiverId", model.userId)
                            .withString("receiverAvatar", model.avatar)
                            .withString("currentCardUUID", model.uuid)
                            .navigation()
                    }
                    finish()
                }
            }
        }

        //多少人申请
        SpanUtils.with(binding.tvApplyNum)
            .append(model.requestCount.toString() + "人")
            .setBold()
            .setForegroundColor(getAttrColor(ThemeR.attr.color_D47F48, this))
            .append("在申请接单，请及时处理")
            .setForegroundColor(getAttrColor(ThemeR.attr.color_666666, this))
            .create()

        //评论
        binding.rvComment.linear().setup {
            addType<ChatCommentModel>(R.layout.item_comment_taskdetail_view)
            // The popup has a single option, and CommentEditSelectListener handles the choice.
            onClick(R.id.iv_more) {
                val comment = getModel<ChatCommentModel>()
                // The popup is anchored to the tapped row's more icon; CommentEditSelectListener
                // receives that row's comment.
                XPopup.Builder(this@TaskSimpleDetailsActivity)
                    .atView(getBinding<ItemCommentTaskdetailViewBinding>().ivMore)
                    .asAttachList(
                        arrayOf("修改"),
                        null,
                        CommentEditSelectListener(
                            activity = this@TaskSimpleDetailsActivity,
                            model = comment,
                        )
                    ).show()
            }
            // The rating is set in onBind so every recycled row shows its own grade converted to
            // Float. For example, grade 4 shows four stars.
            onBind {
                getBinding<ItemCommentTaskdetailViewBinding>().ratingBar.rating =
                    getModel<ChatCommentModel>().grade.toFloat()
            }
        }.setModels(model.commentList)

        // Type 1 tasks choose the pay button label and status text by role and status. Other types
        // hide the pay bar and base the comment section on skillTaskState.
        if (model.taskType == 1) {

            // An open complaint overrides the status logic. onClick recognises the "维权详情" label by
            // exact text and opens the complaint detail.
            if (model.complaintId.isNotEmpty()) {
                binding.ivMore.setVisibility(View.GONE)
                binding.tvPayConsult.text = "维权详情"
                binding.clPayConsult.setVisibility(View.VISIBLE)
            } else {
                val userId = model.userId//发布人id
                // The publisher is detected by comparing the logged-in uid with model.userId here,
                // while other parts of this method use model.isMeTask.
                if (AccountConfig.uid == userId) {  //发单
                    LogCat.d("发单人===============requestStatus======" + model.requestStatus + "==executionStatus==" + model.executionStatus)
                    // Statuses missing from this when, and cases that set no text, leave the label
                    // empty, so the blank check near the end hides the pay bar.
                    when (model.executionStatus) {
                        0, 2, 8 -> { // 都不显示
                            binding.clPayConsult.setVisibility(View.GONE)
                        }

                        1 -> { // 待付费
                            // When an order exists, the second pay bar is shown. The main bar
                            // keeps an empty label and is hidden later by the blank check, so only
                            // clPaytwoConsult stays visible.
                            if (model.orderId.isNotEmpty()) {
                                binding.clPaytwoConsult.setVisibility(View.VISIBLE)
                            } else {
                                binding.clPayConsult.setVisibility(View.GONE)
                            }
                        }

                        // Status 3 labels the button for revoking the task, and onClick maps that
                        // label to revokeTask.
                        3 -> { // 待接单，requestStatus 为 5 时不显示撤回
                            binding.tvPayConsult.text = "撤回"
                            binding.tvStatusStr.text = "待接单"
                            if (model.requestStatus == 5) {
                                binding.clPayConsult.setVisibility(View.GONE)
                            }
                        }

                        4 -> {
                            binding.tvStatusStr.text = "待接单"
                        }

                        // For status 5 with requestStatus 5 the bar is hidden. Otherwise the
                        // publisher gets a confirm button, which onClick sends to
                        // operateTaskConfirm(false).
                        5 -> { // 进行中
                            if (model.requestStatus == 5) {
                                binding.clPayConsult.setVisibility(View.GONE)
                            } else {
                                binding.tvPayConsult.text = "确认完成"
                                binding.tvStatusStr.text = "进行中"
                            }
                        }

                        // Status 6 adds the dismiss button. onClick sends it to disMissedPop for
                        // the publisher, and the pay button to operateTaskConfirm(true).
                        6 -> { // 待确认
                            binding.tvPayConsult.text = "确认完成"
                            binding.tvDismissed.visibility = View.VISIBLE
                            binding.tvDismissed.text = "驳回"
                            binding.tvStatusStr.text = "待确认"
                        }

                        // Status 7 opens the comment section; status 40 hides it. Both hide the
                        // pay bar and the more menu.
                        7 -> { // 已完成  能显示评论
                            binding.clPayConsult.setVisibility(View.GONE)
                            binding.clComment.setVisibility(View.VISIBLE)
                            binding.ivMore.setVisibility(View.GONE)
                            binding.tvStatusStr.text = "已评价"
                        }

                        40 -> { // 已评价
                            binding.clPayConsult.setVisibility(View.GONE)
                            binding.clComment.setVisibility(View.GONE)
                            binding.ivMore.setVisibility(View.GONE)
                            binding.tvStatusStr.text = "已评价"
                        }
                    }
                } else {
                    LogCat.d("接单人==========requestStatus===========" + model.requestStatus + "==executionStatus==" + model.executionStatus)
                    binding.clOrderUser.setVisibility(View.VISIBLE)

                    val customerId = binding.modev?.customerId
                    if (customerId != 0L && customerId != AccountConfig.uid) {  // 已被他人接单
                        binding.tvPayConsult.text = "已被他人接单"
                        binding.tvPayConsult.changeSoildColor(resources.getColor(ThemeR.color.color1_999999))
                        binding.tvPayConsult.isClickable = false
                    } else {
                        // Taker labels by status. In status 3: requestStatus 0 gives consult, 1 a
                        // grey pending label, 2 a hidden bar, 5 or 9 cancelled, and 8 a failed
                        // take. Status 5 with requestStatus 3, 7 or 50 gives submit-verification
                        // plus a cancel dismiss button.
                        when (model.executionStatus) {
                            0 -> {
                                binding.clPayConsult.setVisibility(View.GONE)
                            }

                            1 -> { // 待付佣金
                                binding.tvPayConsult.text = "待付佣金"
                            }

                            3 -> {
                                if (model.requestStatus == 0) {
                                    binding.tvPayConsult.text = "咨询"
                                } else if (model.requestStatus == 1) { // 待通过
                                    binding.tvPayConsult.text = "待通过"
                                    binding.tvPayConsult.changeSoildColor(
                                        ContextCompat.getColor(
                                            this@TaskSimpleDetailsActivity,
                                            ThemeR.color.color1_999999
                                        )
                                    )
                                } else if (model.requestStatus == 2) {
                                    binding.clPayConsult.setVisibility(View.GONE)
                                } else if (model.requestStatus == 5 || model.requestStatus == 9) { // 已取消
                                    binding.tvStatusStr.text = "已取消"
                                    binding.clPayConsult.setVisibility(View.GONE)
                                } else if (model.requestStatus == 8) {  //接单失败
                                    binding.tvPayConsult.text = "已被他人接单"
                                    binding.tvPayConsult.changeSoildColor(resources.getColor(ThemeR.color.color1_999999))
                                    binding.tvStatusStr.text = "接单失败"
                                    binding.dtAgreeOrder.setVisibility(View.VISIBLE)
                                }
                            }

                            4 -> {
                                binding.tvStatusStr.text = "待接单"
                            }

                            5 -> { // 进行中
                                // This is the same requestStatus set that renderBountyOrder uses
                                // for the completion countdown.
                                if (model.requestStatus == 3 || model.requestStatus == 7 || model.requestStatus == 50) {
                                    binding.tvPayConsult.text = "提交验证"
                                    binding.tvDismissed.visibility = View.VISIBLE
                                    binding.tvDismissed.text = "取消"
                                    binding.tvStatusStr.text = "进行中"
                                } else if (model.requestStatus == 8) { // 接单失败
                                    binding.tvPayConsult.text = "已被他人接单"
                                    binding.tvPayConsult.changeSoildColor(resources.getColor(ThemeR.color.color1_999999))
                                    binding.tvStatusStr.text = "接单失败"
                                    binding.dtAgreeOrder.setVisibility(View.VISIBLE)
                                } else if (model.requestStatus == 0 || model.requestStatus == 5) {
                                    // takeWay 2 gives the plain consult label; any other value
                                    // gives the paid-consult label. onClick sends requestStatus 5
                                    // to postAsk after the identity check.
                                    if (model.takeWay == 2) { // 免费咨询
                                        binding.tvPayConsult.text = "咨询"
                                    } else {
                                        binding.tvPayConsult.text = "付费咨询"
                                    }
                                }
                            }

                            6 -> { // 待确认
                                binding.tvPayConsult.text = "待确认"
                                binding.tvPayConsult.changeSoildColor(resources.getColor(ThemeR.color.color1_999999))
                                binding.tvStatusStr.text = "待确认"
                            }

                            // For status 7 and 40, requestStatus 6 opens the comment section and
                            // requestStatus 40 hides it. The more menu is hidden in both.
                            7 -> {
                                if (model.requestStatus == 6) { // 任务完成
                                    binding.clPayConsult.setVisibility(View.GONE)
                                    binding.clComment.setVisibility(View.VISIBLE)
                                    binding.tvStatusStr.text = "任务完成"
                                } else if (model.requestStatus == 40) { // 已评价
                                    binding.clComment.setVisibility(View.GONE)
                                    binding.clPayConsult.setVisibility(View.GONE)
                                    binding.tvStatusStr.text = "已评价"
                                }
                                binding.ivMore.setVisibility(View.GONE)
                            }

                            8 -> {
                                binding.clPayConsult.setVisibility(View.GONE)
                            }

                            40 -> {
                                binding.clPayConsult.setVisibility(View.GONE)
                                binding.ivMore.setVisibility(View.GONE)
                                if (model.requestStatus == 6) {
                                    binding.clComment.setVisibility(View.VISIBLE)
                                    binding.tvStatusStr.text = "任务完成"
                                } else if (model.requestStatus == 40) {
                                    binding.clComment.setVisibility(View.GONE)
                                    binding.tvStatusStr.text = "已评价"
                                }
                            }
                        }
                    }
                }
            }

        } else {
            // For other task types the pay bar and more menu are always hidden, so only the
            // comment section changes.
            binding.clPayConsult.setVisibility(View.GONE)
            binding.ivMore.setVisibility(View.GONE)

            // skillTaskState 7 or 8 shows the section with the state description as its text and
            // hides the comment button.
            if (model.skillTaskState == 8 || model.skillTaskState == 7) {
                binding.clComment.setVisibility(View.VISIBLE)
                binding.tvCommentStr.text = model.skillTaskStateDesc
                binding.tvComment.setVisibility(View.GONE)
            } else { // 评价
                if (model.commentList.isNotEmpty() && model.commentList.size > 0) {
                    //已评价的不能评论
                    if (model.commentList.any { it.userId == AccountConfig.uid }) {
                        binding.clComment.setVisibility(View.GONE)
                    } else {
                        binding.clComment.setVisibility(View.VISIBLE)
                    }
                } else {
                    binding.clComment.setVisibility(View.VISIBLE)
                }
            }
        }

        // Sharing is hidden once the task is in progress or later.
        if (model.executionStatus >= 5) {
            binding.ivShare.setVisibility(View.GONE)
            binding.tvShare.setVisibility(View.GONE)
        }
        if (lookComment == 1) {
            binding.tvComment.setVisibility(View.GONE)
        }
        //存在申诉
        if (model.complaintId.isNotEmpty()) {
            binding.ivShare.setVisibility(View.GONE)
            binding.tvShare.setVisibility(View.GONE)

            binding.ivCollect.setVisibility(View.GONE)
            binding.tvCollect.setVisibility(View.GONE)

            binding.ivMore.setVisibility(View.GONE)
            binding.tvPayConsult.text = "维权详情"
            binding.clPayConsult.setVisibility(View.VISIBLE)

            //隐藏取消相关操作
            binding.tvCancelOrder.setVisibility(View.GONE)
            binding.tvCancelRejected.setVisibility(View.GONE)
            binding.tvCancelApproved.setVisibility(View.GONE)
            binding.dtAgreeOrder.setVisibility(View.GONE)
            binding.dtOrderRejected.setVisibility(View.GONE)
            binding.dtRefuseOrder.setVisibility(View.VISIBLE)
        } else if (model.executionStatus > 6) {
            binding.ivMore.setVisibility(View.GONE)
        }

        // 悬赏任务（发单人）：按执行状态切换申请列表和接单人视图
        if (model.bountyTask != null && model.isMeTask) {
            binding.clTaskApply.setVisibility(
                if (model.executionStatus in setOf(3, 4)
                    && model.complaintId.isBlank()
                    && model.requestUserList.isNotEmpty()
                ) View.VISIBLE else View.GONE
            )
            binding.clOrderUser.setVisibility(
                if (model.executionStatus in setOf(5, 6, 7, 40)) View.VISIBLE else View.GONE
            )
        }

        // Every branch that gave the pay button no text ends here with no button, so a new status
        // only needs a label to make the bar appear.
        if (binding.tvPayConsult.text.isNullOrBlank()) {
            binding.clPayConsult.setVisibility(View.GONE)
        }

        // The collect icon and label are hidden after every render, whatever the favourite state
        // is.
        binding.ivCollect.setVisibility(View.GONE)
        binding.tvCollect.setVisibility(View.GONE)
        val tvPayConsult = binding.tvPayConsult
        // The pay button is placed after the dismiss button when that is visible, otherwise after
        // the share icon, otherwise at the parent's start. In ConstraintLayout, -1 is UNSET and 0
        // is PARENT_ID.
        val params =
            binding.tvPayConsult.layoutParams as ConstraintLayout.LayoutParams
        val density = this.resources.displayMetrics.density
        params.apply {
            startToStart = -1
            startToEnd = when {
                binding.tvDismissed.isVisible -> {
                    R.id.tv_dismissed
                }

                binding.ivShare.isVisible -> {
                    R.id.iv_share
                }

                else -> {
                    -1
                }
            }
            if (startToEnd == -1) {
                startToStart = 0
            }
            // 设置距离左侧的距离
            marginStart = ((if (binding.tvDismissed.isVisible) 8 else 16) * density).toInt()
        }
        // The params are assigned back to the view so the new constraints take effect.
        tvPayConsult.layoutParams = params
        // Runs after binding.modev and the other views are updated, so the bounty panel and
        // countdown use the same model.
        renderBountyOrder(model)
    }

    /** 重置撤销订单相关按钮状态 */
    private fun resetCancelOrderViews() {
        // The default state keeps only the chat entry. The listeners are removed so that a render
        // with no cancel request leaves no callbacks tied to an earlier request's ids.
        binding.tvCancelOrder.visibility = View.GONE
        binding.tvCancelRejected.visibility = View.GONE
        binding.tvCancelApproved.visibility = View.GONE
        binding.dtAgreeOrder.visibility = View.GONE
        binding.dtOrderRejected.visibility = View.GONE
        binding.dtRefuseOrder.visibility = View.VISIBLE
        // 清除点击事件
        binding.tvCancelOrder.setOnClickListener(null)
        binding.tvCancelRejected.setOnClickListener(null)
        binding.tvCancelApproved.setOnClickListener(null)
    }

    /**
     * Called from the pay-consult branch when AppConfig.is_auth is not 1. Confirming opens
     * FaceAuthActivity with nameAuth 0.
     */
    fun showAuthPop() {
        XPopup.Builder(this).asCustom(
            AuthNameCenterView(this) {
                Intent(this, FaceAuthActivity::class.java).also {
                    it.putExtra("nameAuth", 0)
                    startActivity(it)
                }
            }
        ).show()
    }

    fun postAsk(model: TaskPoolTabModel) {
        // Comparing the publisher id with the logged-in uid stops users from consulting on their
        // own task before any request is made.
        if (model.userId == AccountConfig.uid) {
            "不能咨询自己~".toast()
            return
        }
        val limitState = AppConfig.userLimitState
        // The restriction state is decoded from AppConfig on every call; kotlinx serialization
        // throws if the stored string is not valid JSON for PermissionsModel.
        val permissions = defaultJson.decodeFromString<PermissionsModel>(limitState)
        //咨询  -- allowTaskAccept
        val allowTaskAccept = permissions.allowTaskAccept
        //限制类型
        val askType = permissions.taskAcceptRestrictionType
        //原因
        val content = permissions.taskAcceptRestrictionReason
        // A blocked user gets a ban popup that back and outside taps cannot dismiss, with type 2
        // and the stored restriction type and reason. No request is sent.
        if (!allowTaskAccept) {
            XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                .asCustom(
                    UserBanPopView(
                        this, 2, askType, content, {

                        })
                ).show()
            return
        }

        scopeNetLife {
            // The ask endpoint's success flag decides the path. True opens the chat directly.
            // False means the user must pay askPrice first.
            Post<TaskAmountModel>("tjk/request/ask") {
                json("uuid" to model.uuid, "type" to 0)
            }.await().apply {
                if (success) {
                    //直接进入聊天
                    setTaskChatActivity(model)
                } else {
                    XPopup.Builder(this@TaskSimpleDetailsActivity).isDestroyOnDismiss(true)
                        .asCustom(
                            BottomPaymentPopView(this@TaskSimpleDetailsActivity, { tabIndex, _, _ ->
                                when (tabIndex) {
                                    1 -> postAliPay(this, 1, "")
                                    3 -> passWordVerify(this)
                                    else -> postAliPay(this, 2, "")
                                }
                            }).setTastAmount(
                                this.askPrice, "向平台支付咨询费", "",
                                "为筛选优质合作方，对方已开启防骚扰。沟通需付费咨询，费用支付后概不退还，请谨慎操作。"
                            )
                        ).show()
                }
            }
        }
    }

    //收藏
    private fun AddCollect(uuid: String) {
        // An empty uuid is refused locally, which stops a favourite from being added for a task
        // whose data has not loaded.
        if (uuid.isEmpty()) {
            "当前任务数据错误，收藏失败".toast()
            return
        }
        scopeNetLife {
            Post<Boolean>("tjk/favorites/add") {
                json("uuid" to uuid, "type" to 0)
            }.await().apply {
                // Only a true response shows the success toast, but the icon, label and
                // isFavorites are updated whatever the response is.
                if (this) {
                    "收藏成功".toast()
                }
                BindingAdapter.setImageViewAttr(binding.ivCollect, com.solvanex.theme.R.attr.ic_star_select)
                binding.tvCollect.text = "已收藏"
                binding.modev?.isFavorites = 1
            }
        }
    }

    //取消收藏
    private fun DelCollect(uuid: String) {
        // Unlike AddCollect there is no empty-uuid check. The icon, label and isFavorites are
        // reset whatever the response is.
        scopeNetLife {
            Post<Boolean>("tjk/favorites/del") {
                json("uuid" to uuid)
            }.await().apply {
                if (this) {
                    "取消收藏成功".toast()
                }
                binding.modev?.isFavorites = 0
                BindingAdapter.setImageViewAttr(binding.ivCollect, com.solvanex.theme.R.attr.ic_star_collect)
                binding.tvCollect.text = "收藏"
            }
        }
    }

    private fun setBlockPop() {
        // A negative offset by the navigation bar height lifts the popup above the bar when one is
        // shown. The same pattern is used for the other bottom popups.
        XPopup.Builder(this).isDestroyOnDismiss(true).offsetY(
            if (isNavigationBar()) -getNavigationBarHeight() else 0
        ).asCustom(
            BottomComplainView(
                this, ComplainModel(
                    binding.modev?.uuid ?: "", 0, binding.modev?.userId.toString()
                )
            )
        ).show()
    }

    private fun setCompPop(uuid: String, receiveId: Long) {
        // Opens the complaint order screen for this task, with the publisher's id as receiveId.
        TheRouter.build("/skill/skilltask_complain_order").withLong("receiveId", receiveId)
            .withString("uuid", uuid).navigation()
    }

    //密码验证
    private fun passWordVerify(amountModel: TaskAmountModel) {
        // The keyboard popup shows askPrice, and the entered password goes to postAliPay with
        // pay_type 3.
        XPopup.Builder(this).offsetY(
                if (isNavigationBar()) -getNavigationBarHeight() else 0
            ).isDestroyOnDismiss(true)
            .asCustom(PasswordKeyboardPopup(this) {
                // 输入密码后支付
                postAliPay(amountModel, 3, it)
            }.setPayMoney(amountModel.askPrice)).show()
    }

    @Suppress("unchecked_cast")
    private class MyHandler(act: TaskSimpleDetailsActivity) : Handler() {
        /**
         * The weak reference keeps this handler from holding the activity alive; get() returns
         * null once the activity has been collected.
         */
        private val mActivity: WeakReference<TaskSimpleDetailsActivity>
        override fun handleMessage(msg: Message) {
            val act = mActivity.get()
            when (msg.what) {
                1 -> {
                    val result =
                        msg.obj as HashMap<String?, String?>
                    // The status is read from the map directly. On 9000 it opens the chat with the
                    // current model, or a default one when none is set; any other status refreshes
                    // the page.
                    if (TextUtils.equals(
                            result["resultStatus"],
                            "9000"
                        )
                    ) {
                        toast("支付成功")
                        act!!.setTaskChatActivity(act.binding.modev ?: TaskPoolTabModel())
                    } else {
                        toast("支付失败")
                        act!!.postTaskData()
                    }
                }
            }
        }

        init {
            mActivity = WeakReference(act)
        }
    }

    private fun postAliPay(
        askPrice: TaskAmountModel,
        pay_type: Int,
        walletPassword: String
    ) {
        scopeNetLife {
            // The pay endpoint returns raw JSON. Its token and outTradeNo are read and passed on,
            // with the token going into postCreate's busType parameter. pay_type 1, 2 or 3 all go
            // through this path.
            val json = Get<String>("pay") {
                param("businessType", "order_create")
            }.await()

            val token = Json(json).str("token")
            val outTradeNo = Json(json).str("outTradeNo")
            postCreate(token, outTradeNo, askPrice, pay_type, walletPassword)
        }
    }

    fun postBalancePay(
        orderNo: String,
        amountModel: TaskAmountModel,
        password: String
    ) {
        scopeNetLife {
            val data =
                Post<Boolean>("pay/wallet/balancePay") {
                    // The amount is askPrice and the service fee is the fixed string "0".
                    // businessId is the intent uuid, not the model's.
                    json(
                        "walletPassword" to password,
                        "orderNo" to orderNo,
                        "amount" to amountModel.askPrice,
                        "serviceFee" to "0",
                        "businessType" to 20,
                        "businessId" to uuid
                    )
                }.await()
            // A true response opens the chat with the current model; false refreshes the page so
            // its status matches the server.
            if (data) {
                toast("支付成功")
                setTaskChatActivity(binding.modev ?: TaskPoolTabModel())
            } else {
                toast("支付失败")
                postTaskData()
            }
        }
    }

    fun postCreate(
        busType: String,
        odrerNo: String,
        amountModel: TaskAmountModel,
        pay_type: Int,
        password: String
    ) {
        scopeNetLife {
            // The arguments are passed in a different order from this method's parameters, so any
            // change here must follow createOrderCoroutine's own signature.
            createOrderCoroutine(this@TaskSimpleDetailsActivity, pay_type, odrerNo, amountModel, password, busType)
        }
    }

    fun playOrderAliPay(orderInfo: String) {
        Log.e("OKPRFL", orderInfo)
        // payV2 blocks until the payment UI returns, so it runs on a new thread and its result map
        // goes back to mHandler as message 1.
        val payRunnable = Runnable {
            val alipay = PayTask(this@TaskSimpleDetailsActivity)
            val result = alipay.payV2(orderInfo, true)

            val msg = Message()
            msg.what = 1
            msg.obj = result
            mHandler.sendMessage(msg)
        }

        val payThread = Thread(payRunnable)
        payThread.start()
    }

    /**
     * Unlike the other chat entries, this one neither sends the close tag nor closes the page. It
     * also sets greetType 0.
     */
    fun setTaskChatActivity(model: TaskPoolTabModel) {
        TheRouter.build("/chat/chat_c2c")
            .withString("receiverName", model.nick)
            .withLong("receiverId", model.userId)
            .withString("receiverAvatar", model.avatar)
            .withInt("greetType", 0)
            .withString("currentCardUUID", model.uuid)
            .navigation()
    }

    fun setDeleteTask(task_id: Long?) {
        XPopup.Builder(this@TaskSimpleDetailsActivity)
            .asCustom(
                DialogTextViewCenter(
                    this@TaskSimpleDetailsActivity, "是否确定删除此任务单？", ""
                ) {
                    scopeNetLife {
                        // Resolves to the setDeleteTask overload that takes the scope and the
                        // nullable task id, which performs the deletion.
                        setDeleteTask(this, task_id)
                    }
                }).show()
    }

    private fun revokeTask(uuid: String) {
        // Tasks with a positive parentTaskId are refused with a toast before the confirm dialog
        // opens.
        if (binding.modev?.parentTaskId!! > 0L) {
            toast("请在发布状态中处理")
            return
        }
        XPopup.Builder(this@TaskSimpleDetailsActivity)
            .asCustom(
                DialogTextViewCenter(
                    this@TaskSimpleDetailsActivity,
                    "是否确定撤回此任务单",
                    "撤回后，已产生的服务费不予退还"
                ) {
                    scopeNetLife {
                        // Resolves to the revokeTask overload that takes the coroutine scope and
                        // the uuid, which performs the revoke request.
                        revokeTask(
                            this,
                            uuid
                        )
                    }
                }).show()
    }

    fun getApplyUserList(model: TaskPoolTabModel, userList: List<UserList>): List<UserList> {
        val applicantSetusers = mutableListOf<UserList>()
        // The publisher gets every applicant. Anyone else gets only their own entries; for
        // example, three applicants with one from the current user give a list of one, and none
        // give an empty list.
        return if (AccountConfig.uid == model.userId) {
            userList
        } else {
            userList.forEach {
                if (it.userId == AccountConfig.uid) {
                    applicantSetusers.add(it)
                }
            }
            applicantSetusers
        }
    }

    fun setTaskApplyPop(uuid: String?) {
        // A null or blank uuid returns without showing the list popup.
        if (uuid.isNullOrBlank()) return
        XPopup.Builder(this@TaskSimpleDetailsActivity)
            .asCustom(TaskApplyListPopView(this@TaskSimpleDetailsActivity, { model, position, status ->
                when (position) {
                    3 -> {
                        postCancelPay()
                    }
                    1 -> {
                        postRefuseTask(model)
                    }
                    2 -> {
                        operateTask(model.id, model.uuid)
                    }
                    4 -> {
                        this@TaskSimpleDetailsActivity.finish()
                    }
                    else -> {
                    }
                }
            }).setApplyUuid(uuid)).show()
    }

    fun operateTask(requestId: Int, uuid: String) {
        // Bounty tasks go through their own approval popup instead of paying commission here.
        if (binding.modev?.bountyTask != null) {
            operateBountyTask(requestId, uuid)
            return
        }
        // The refund fee string goes to the first popup and is empty when there is no commission
        // config.
        val payfee = binding.modev?.commissionConfig?.refundfeeStr ?: ""
        XPopup.Builder(this@TaskSimpleDetailsActivity)
            .isDestroyOnDismiss(true)//任务支付金额相关逻辑
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)//返回事件不消失
            .asCustom(TaskPayCenterView(this@TaskSimpleDetailsActivity, payfee) {
                XPopup.Builder(this@TaskSimpleDetailsActivity)
                    .offsetY(if (isNavigationBar()) -getNavigationBarHeight() else 0)
                    .isDestroyOnDismiss(true)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)//任务支付密码相关逻辑
                    .asCustom(
                        BottomPaymentPopView(this@TaskSimpleDetailsActivity, { type, _, _ ->
                            scopeNetLife {
                                TaskSimpleDetailsActivityOperateTaskPay(
                                    type,
                                    this@TaskSimpleDetailsActivity,
                                    requestId,
                                    uuid,
                                    it
                                ).execute(this)
                            }.catch {
                                handleTipError(it)
                            }
                        }).setTastAmount(it, "支付任务佣金", "", "")
                    ).show()
            }).show()
    }

    private fun operateBountyTask(requestId: Int, taskUuid: String) {
        val model = binding.modev ?: return
        val bountyTask = model.bountyTask ?: return
        // Returns when an approval popup is already showing or an agree request is in flight.
        if (bountyApprovePopup?.isShow() == true || bountyAgreeSubmitting) return
        if (!model.isMeTask || requestId <= 0) {
            toast("接单申请信息暂不可用，请刷新后重试")
            return
        }

        // Fall back to the unit price when the payable amount can't be parsed; non-finite prices are ignored
        val amount = model.orderTask.payableAmount.toBigDecimalOrNull()
            ?: bountyTask.unitPrice.takeIf { it.isFinite() }?.let { BigDecimal.valueOf(it) }
        if (amount == null || amount.signum() <= 0) {
            toast("订单金额暂不可用，请刷新后重试")
            return
        }

        // The uid is captured now so that onConfirm can check that the same user is still logged
        // in and the same task is still shown before it submits.
        val ownerId = AccountConfig.uid
        bountyApprovePopup = BountyTaskApprovePopup(
            context = this@TaskSimpleDetailsActivity,
            orderAmount = amount,
            serviceFeeRate = bountyTask.serviceFeeRate,
            maxMarkupAmount = bountyTask.maxMarkupAmount,
            onConfirm = { totalAmount, serviceFee, applyId ->
                if (!bountyAgreeSubmitting &&
                    binding.modev?.uuid == model.uuid &&
                    AccountConfig.uid == ownerId
                ) {
                    // The flag and the popup's submitting state are set before the request starts,
                    // which closes the window for a second confirm.
                    bountyAgreeSubmitting = true
                    bountyApprovePopup?.setSubmitting(true)
                    scopeNetLife {
                        agreeBountyTask(
                            this,
                            applyId,
                            model,
                            requestId,
                            taskUuid,
                            totalAmount,
                            serviceFee
                        )
                    }.catch {
                        handleTipError(it)
                    }
                }
            }
        )

        // Keyboard automation is turned off so the popup does not jump or open the keyboard when
        // it appears.
        XPopup.Builder(this@TaskSimpleDetailsActivity)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .autoFocusEditText(false)
            .autoOpenSoftInput(false)
            .moveUpToKeyboard(false)
            .asCustom(bountyApprovePopup!!)
            .show()
    }

    // Routes taps on the page's views to their actions, popups and navigation.
    override fun onClick(v: View?) {
        // One debounce covers every id, so a fast second tap on any view is dropped.
        if (ClickUtils.isDoubleClick()) {
            return
        }
        when (v?.id) {
            R.id.iv_back -> {
                finish()
            }
            R.id.task_layout -> {
                TheRouter.build("/task/task_detail")
                    .withString("uuid", uuid)
                    .navigation()
            }
            // The logo bitmap is decoded first as the fallback image. The share link uses the
            // intent uuid, and the cover is fetched at size200; if the cover bitmap is null, the
            // logo is shared instead. The other callback hands the choice to recommend.
            R.id.tv_share,R.id.iv_share -> {
                XPopup.Builder(this).isDestroyOnDismiss(true)
                    .offsetY(if (isNavigationBar()) -getNavigationBarHeight() else 0)
                    .asCustom(BottomRecommendView(
                        this,
                        "推荐该任务至",
                        0,
                        { scene ->
                            val logoBitmap = BitmapFactory.decodeResource(resources, com.solvanex.theme.R.drawable.ic_logo)
                            WXPayUtils.loadBitmapAsync(
                                this,
                                binding.modev?.coverImageStr?.size200().toString()
                            ) { bitmap ->
                                val url = "${GlobalConfig.H5_SERVER_IP}/share?type=1&id=$uuid"
                                if (bitmap != null) {
                                    WXPayUtils.shareWebPage(
                                        "【任务】${binding.modev?.taskTitleStr}",
                                        binding.modev?.remark.toString(),
                                        url,
                                        bitmap,
                                        scene
                                    )
                                } else {
                                    WXPayUtils.shareWebPage(
                                        "【任务】${binding.modev?.taskTitleStr}",
                                        binding.modev?.remark.toString(),
                                        url,
                                        logoBitmap,
                                        scene
                                    )
                                }
                            }
                        },
                        false,
                        {
                            recommend(it)
                        }
                    )).show()
            }
            R.id.tv_collect,R.id.iv_collect -> {
                // isFavorites 1 removes the favourite; any other value adds one.
                if (binding.modev?.isFavorites==1){
                    DelCollect(binding.modev?.uuid?:"")
                }else{
                    AddCollect(binding.modev?.uuid?:"")
                }
            }
            R.id.iv_more->{
                // The publisher's menu offers revoke and complaint, while others get complaint and
                // block. complaintType 2 is passed to both menus as a flag.
                if (binding.modev?.userId == AccountConfig.uid) {
                    XPopup.Builder(this)
                        .atView(binding.ivMore).isDestroyOnDismiss(true)
                        .asCustom(
                            DeleteEditPopView(
                                this,
                                binding.modev?.complaintType == 2,
                                {
                                    revokeTask(binding.modev?.uuid?:"")
                                },
                                {
                                    setCompPop(binding.modev?.uuid?:"",binding.modev?.userId?:0)
                                }
                            )
                        )
                        .show()
                } else {
                    XPopup.Builder(this)
                        .atView(binding.ivMore).isDestroyOnDismiss(true)
                        .asCustom(
                            ComplaintAttachPopView(
                                this,
                                binding.modev?.complaintType == 2,
                                {
                                    setCompPop(binding.modev?.uuid?:"",binding.modev?.userId?:0)
                                },
                                {
                                    setBlockPop()
                                }
                            )
                        )
                        .show()
                }
            }
            R.id.cl_task_status->{
                // Only an empty list stops here. When there is no model, the sheet opens with an
                // empty list. The arrow is turned 180 degrees while the sheet is open and reset on
                // dismiss or from the sheet's callback.
                if (binding.modev?.progressList?.isEmpty() == true){
                    return
                }
                binding.ivTaskStatus.rotation = 180f
                XPopup.Builder(this).isDestroyOnDismiss(true)
                    .offsetY(if (isNavigationBar()) -getNavigationBarHeight() else 0)
                    .setPopupCallback(object : SimpleCallback() {
                        override fun onDismiss(popupView: BasePopupView) {
                            binding.ivTaskStatus.rotation = 0f
                        }
                    })
                    .asCustom(
                        BottomTaskStatusView(
                            this,
                            binding.modev?.progressList?:emptyList(),
                            emptyList(),
                            {
                                binding.ivTaskStatus.rotation = 0f
                            }
                        )
                    ).show()
            }
            R.id.tv_pay_consult->{
                // Matches the exact label set by setDataView, so the complaint-detail text must
                // stay the same in both places.
                if (binding.tvPayConsult.text=="维权详情"){
                    TheRouter.build("/skill/skilltask_complain_order_detail")
                        .withString("complaintId",binding.modev?.complaintId?:"")
                        .navigation()
                }else {
                    if (binding.modev?.userId == AccountConfig.uid) {
                        //发单人
                        LogCat.d("发单人===============requestStatus======${binding.modev?.requestStatus}" +
                                "==executionStatus==${binding.modev?.executionStatus}")
                        // Publisher actions by status: 1 opens payment, 3 revokes, 6 confirms with
                        // isConfirmAfterRequest true, and 5 confirms with false.
                        when(binding.modev?.executionStatus){
                            1->{
                                showPayPop()
                            }
                            3-> run {
                                //撤回申请
                                revokeTask(binding.modev?.uuid?:"")
                            }
                            6->{
                                //申请完成中的任务单，待发单人确认
                                XPopup.Builder(this)
                                    .asCustom(
                                        DialogTextViewCenter(
                                            this,
                                            "确认完成此任务单？",
                                            "为保障您的权益，请验收后再确认完成此单") {
                                            operateTaskConfirm(true)
                                        }).show()
                            }
                            5->{
                                XPopup.Builder(this)
                                    .asCustom(
                                        DialogTextViewCenter(
                                            this,
                                            "确认完成此任务单？",
                                            "为保障您的权益，请验收后再确认完成此单") {
                                            operateTaskConfirm(false)
                                        }).show()
                            }
                        }
                    } else {
                        //接单人
                        LogCat.d("接单人==========requestStatus===========${binding.modev?.requestStatus}" +
                                "==executionStatus==${binding.modev?.executionStatus}")
                        // Taker actions by status: 3 opens the chat for the listed request states;
                        // 5 consults after the identity check, submits for requestStatus 3 or 7
                        // (the bounty verification or the finish request), or shows a toast for 8;
                        // 6 only shows a toast.
                        when(binding.modev?.executionStatus){
                            3->{
                                if (binding.modev?.requestStatus in listOf(0, 2, 3, 5,50)){
                                    setTaskChatActivity(binding.modev ?: TaskPoolTabModel())
                                }
                            }
                            5->{
                                //申请完成
                                when(binding.modev?.requestStatus){
                                    5->{
                                        //我可以接单-悬赏认证是否
                                        if (AppConfig.is_auth==1){
                                            postAsk(binding.modev ?: TaskPoolTabModel())
                                        }else{
                                            showAuthPop()
                                        }
                                    }
                                    3,7->{
                                        if (binding.modev?.bountyTask != null){
                                            //悬赏任务审核
                                            submitBountyVerification()
                                        }else{
                                            XPopup.Builder(this)
                                                .asCustom(
                                                    DialogTextViewCenter(
                                                        this,
                                                        "是否确定申请完成此任务单？",
                                                        "确定后，需等待对方验收确认") {
                                                        requestFinish()
                                                    }).show()
                                        }
                                    }
                                    8->{
                                        toast("已被他人接单,您无法接单~")
                                    }
                                }
                            }
                            6-> {
                                toast("申请完成中，待发单人确认")
                            }
                        }
                    }
                }
            }
            // The second pay bar acts only for the publisher, and only in status 1.
            R.id.tv_paytwo_consult->{
                if (binding.modev?.userId == AccountConfig.uid) {
                    //发单人
                    if(binding.modev?.executionStatus == 1){
                        showPayPop()
                    }
                }
            }
            R.id.tv_more_apply, R.id.iv_more_apply -> {
                setTaskApplyPop(binding.modev?.uuid)
            }
            R.id.iv_avatar,R.id.tv_name->{
                // Opens the profile chat page for the publisher's id, with selectType 1.
                TheRouter.build("/chat/chat_person")
                    .withLong("otherUserId",binding.modev?.userId ?:0)
                    .withInt("selectType",1)
                    .navigation()
            }
            R.id.tv_task_address, R.id.iv_address -> {
                // Missing coordinates and address fall back to 0.0 and an empty name.
                openAmapNavigation(
                    binding.modev?.latitude?:0.0,
                    binding.modev?.longitude?:0.0,
                    binding.modev?.address?:""
                )
            }
            R.id.tv_dismissed->{
                // The publisher's dismiss button rejects the completion request; the taker's
                // button cancels their order.
                if (binding.modev?.userId == AccountConfig.uid){
                    disMissedPop()
                }else{
                    //撤回任务单
                    cancelTask(binding.modev)
                }
            }
            R.id.tv_comment->{
                // The comment screen opens in create mode with the task's publisher id.
                openActivity<CommentTaskActivity>(
                    "uuid" to uuid,
                    "isedit" to false,
                    "taskUserId" to binding.modev?.userId
                )
            }
            // When this id's tap reaches onClick and not a listener installed by setDataView,
            // which would replace it, it starts the consult flow with the current model.
            R.id.dt_refuse_order->{
                postAsk(binding.modev ?: TaskPoolTabModel())
            }
            R.id.dt_agree_order->{
            }
        }
    }

    /**
     * 打开地图导航：优先高德地图，其次百度地图，都未安装时打开高德网页导航
     */
    fun openAmapNavigation(
        lat: Double,
        lon: Double,
        title: String = "",
        dev: Int = 0
    ) {
        // The source app name is URL-encoded but the destination name is appended as is. NEW_TASK
        // is added because the navigation app runs in its own task.
        if (AppUtils.isAppInstalled("com.autonavi.minimap")) {
            val url =
                "amapuri://route/plan/?sourceApplication=${
                    URLEncoder.encode(
                        packageName, "utf-8"
                    )
                }&dlat=$lat&dlon=$lon&dev=$dev&dname=$title"
            val uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.setPackage("com.autonavi.minimap")
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        } else if (AppUtils.isAppInstalled("com.baidu.BaiduMap")) {
            try {
                // The URI builder encodes each query value. Coordinates are sent as bd09ll with
                // transit mode, and a failure to start only prints the stack trace.
                val uri = Uri.parse("baidumap://map/navi").buildUpon()
                    .appendQueryParameter("location", "$lat,$lon")
                    .appendQueryParameter("coord_type", "bd09ll")
                    .appendQueryParameter("src", packageName).appendQueryParameter("title", title)
                    .appendQueryParameter("mode", "transit").build()
                val intent = Intent(Intent.ACTION_VIEW, uri).apply {
                    setPackage("com.baidu.BaiduMap")
                }
                startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            // The web fallback puts longitude before latitude, the reverse of the app URIs above.
            val uri =
                Uri.parse("https://uri.amap.com/navigation?to=$lon,$lat&mode=car&src=$packageName")
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        }
    }

    /**
     * 检查定位服务是否已开启
     *
     * @param context 上下文
     * @return true 表示定位服务已开启，false 表示未开启
     */
    fun isLocationServiceEnabled(context: Context): Boolean {
        // Example: on versions before 9, GPS off with network location on still returns true; only
        // both providers off returns false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Android 9.0 及以上，使用 LocationManager 的 isLocationEnabled 方法
            val locationManager =
                context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            return locationManager.isLocationEnabled
        } else {
            // Android 9.0 以下，检查 GPS 和网络定位是否至少有一个可用
            val locationManager =
                context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            val networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            return gpsEnabled || networkEnabled
        }
    }

    /**
     * 提示用户开启定位服务，并提供跳转到系统设置的入口
     *
     * @param activity 用于打开系统设置页面
     */
    fun showLocationServicePrompt(activity: Activity) {
        // The dialog is built on this activity, but settings open from the activity passed in.
        // When nothing handles the location settings action, the general settings screen opens
        // instead.
        XPopup.Builder(this)
            .asCustom(
                DialogTextViewCenter(
                    this,
                    title = "需要开启定位服务",
                    content = "定位服务已关闭，请到系统设置中开启定位服务以使用相关功能。",
                    confirm = {
                        // 尝试打开定位服务设置页面
                        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                        if (intent.resolveActivity(activity.packageManager) != null) {
                            activity.startActivity(intent)
                        } else {
                            // 如果设备不支持直接打开定位设置界面，提供通用设置界面
                            activity.startActivity(Intent(Settings.ACTION_SETTINGS))
                        }
                    }
                )
            )
            .show()
    }

    fun showPayPop() {
        val modev = binding.modev
        // Bounty tasks charge the markup amount; other tasks charge the payable amount, or an
        // empty string when there is no model.
        val paymentAmount = when {
            modev?.bountyTask != null -> modev.orderTask.markupAmount
            else -> modev?.orderTask?.payableAmount ?: ""
        }
        // 校验支付金额为有效的正数
        val price = paymentAmount.trim().toDoubleOrNull()?.takeIf { it.isFinite() && it > 0 }
            ?: run {
                toast("支付金额异常，请刷新后重试")
                return
            }

        XPopup.Builder(this)
            .offsetY(if (this.isNavigationBar()) -this.getNavigationBarHeight() else 0)
            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
            .dismissOnTouchOutside(false)
            .asCustom(
                BottomPaymentPopView(this) { bountyPrice, purity, imgUrl ->
                    scopeNetLife {
                        payPopAction(bountyPrice, this@TaskSimpleDetailsActivity)
                    }
                }.setTastAmount(paymentAmount, "支付任务佣金", "", "")
            ).show()
    }

    private fun submitBountyVerification() {
        // Returns quietly until a bounty panel exists. A missing request id shows a toast; a
        // submit already in progress or invalid proofs stop the flow before the dialog opens.
        val model = binding.modev ?: return
        val content = bountyOrderContent ?: return
        val requestId = checkedOrderRequestId(model) ?: return
        if (content.submitting) return
        if (!content.validateProofs()) return
        XPopup.Builder(this)
            .asCustom(
                DialogTextViewCenter(
                    this,
                    title = "是否确定申请完成此任务单？",
                    content = "确定后，需等待对方验收确认",
                    confirm = {
                        if (binding.modev?.uuid != model.uuid) return@DialogTextViewCenter
                        if (content.submitting) return@DialogTextViewCenter
                        val userId = AccountConfig.uid
                        scopeNetLife {
                            runBountyVerificationSubmit(this, content, model, userId, requestId)
                        }.catch {
                            handleTipError(it)
                        }
                    }
                )
            )
            .show()
    }

    fun checkedOrderRequestId(model: TaskPoolTabModel?): Long? {
        // When the request id is missing, a toast is shown and null is returned; every caller
        // stops on null.
        val requestId = model?.orderRequestIdOrNull()
        if (requestId == null) {
            toast("接单申请信息不完整，请刷新后重试")
        }
        return requestId
    }

    /**
     * 确认任务完成，成功后关闭页面
     */
    fun operateTaskConfirm(isConfirmAfterRequest: Boolean) {
        scopeNetLife {
            // The id is checked inside the coroutine, and a missing id ends the scope without a
            // request. The sessionId comes from customerId, with 0 used when absent.
            val requestId = checkedOrderRequestId(binding.modev) ?: return@scopeNetLife
            val result = Post<Boolean>("tjk/request/finish") {
                json(
                    "id" to requestId,
                    "uuid" to uuid,
                    "type" to 0,
                    "sessionId" to sessionIdC2C(binding.modev?.customerId ?: 0L),
                    "isConfirmAfterRequest" to isConfirmAfterRequest,
                )
            }.await()

            // Only a true result closes the page; false keeps it open with a failure toast.
            if (result) {
                finish()
            } else {
                toast("操作失败")
            }
        }
    }

    /**
     * 取消任务
     */
    fun cancelTask(model: TaskPoolTabModel?) {
        // Two steps: a confirm dialog, then ChatCancelOrderView asks for a reason, and
        // cancelRequestReceipt gets the model (possibly null) and that reason.
        XPopup.Builder(this)
            .asCustom(
                DialogTextViewCenter(this,
                    title = "是否确定取消此任务单？",
                    content = "取消订单后此单将不再接受您的接单请求",
                    confirm = {
                        XPopup.Builder(this)
                            .asCustom(ChatCancelOrderView(this@TaskSimpleDetailsActivity) { reason ->
                                scopeNetLife {
                                    cancelRequestReceipt(this@TaskSimpleDetailsActivity, model, reason)
                                }
                            })
                            .show()
                    },
                )).show()
    }

    fun disMissedPop() {
        XPopup.Builder(this)
            .asCustom(
                DialogTextViewCenter(
                    this,
                    title = "是否确定驳回对方的完成申请？",
                    content = "",
                    confirm = {
                        scopeNetLife {
                            // rejectTask runs only after the dialog is confirmed, inside a network
                            // scope tied to this activity.
                            rejectTask()
                        }
                    }
                )
            )
            .show()
    }

    /**
     * This and the confirm methods below follow one pattern: a dialog whose confirm launches the
     * matching request helper in scopeNetLife. Cancelling the order uses taskId; rejecting and
     * approving use the cancel request's applyId.
     */
    fun postRefuseTask(model: UserList) {
        XPopup.Builder(this)
            .asCustom(
                DialogTextViewCenter(
                    this,
                    title = "是否确定拒绝对方的申请？",
                    confirm = {
                        scopeNetLife {
                            refuseTask(this@TaskSimpleDetailsActivity, model)
                        }
                    }
                )
            )
            .show()
    }

    fun postCancelPay() {
        XPopup.Builder(this)
            .asCustom(
                DialogTextViewCenter(
                    this,
                    title = "是否确定取消该待付款任务？",
                    confirm = {
                        scopeNetLife {
                            cancelPayCoroutine(this@TaskSimpleDetailsActivity)
                        }
                    }
                )
            )
            .show()
    }

    fun postCancelOrder(taskId: Long) {
        XPopup.Builder(this)
            .asCustom(
                DialogTextViewCenter(
                    this,
                    title = "是否确定申请取消接单？",
                    content = "请与对方沟通清楚，点击【确定】发起取消申请，接单人确认后，预付佣金原路退回。",
                    confirm = {
                        scopeNetLife {
                            cancelOrder(this@TaskSimpleDetailsActivity, taskId)
                        }
                    }
                )
            )
            .show()
    }

    fun postRejectedOrder(applyId: Long) {
        XPopup.Builder(this)
            .asCustom(
                DialogTextViewCenter(
                    this,
                    title = "是否确定驳回对方的取消请求？",
                    content = "请与对方沟通清楚，点击【确定】将驳回对方的订单取消请求",
                    confirm = {
                        scopeNetLife {
                            rejectOrder(this@TaskSimpleDetailsActivity, applyId)
                        }
                    }
                )
            )
            .show()
    }

    fun postApprovedOrder(applyId: Long) {
        XPopup.Builder(this)
            .asCustom(
                DialogTextViewCenter(
                    this,
                    title = "是否确定通过对方的取消请求？",
                    content = "请与对方沟通清楚，点击【确定】将通过对方的订单取消请求，您的订单将会取消，无法获得佣金，请谨慎操作。",
                    confirm = {
                        scopeNetLife {
                            approveOrder(this@TaskSimpleDetailsActivity, applyId)
                        }
                    }
                )
            )
            .show()
    }

    override fun onDestroy() {
        // The bounty popups and panel are released before super.onDestroy, so none of them
        // outlives the window.
        bountyVerificationLoading?.dismiss()
        bountyVerificationLoading = null
        bountyApprovePopup?.dismiss()
        bountyApprovePopup = null
        bountyOrderContent?.dispose()
        super.onDestroy()
        // Clears every queued message, so a payment result that arrives late is not handled after
        // the activity is gone.
        mHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Empty because onResume performs the first load.
     */
    override fun initData() {}
}
