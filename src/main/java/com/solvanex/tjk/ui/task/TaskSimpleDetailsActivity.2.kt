package com.solvanex.tjk.ui.task

import android.annotation.SuppressLint
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.blankj.utilcode.util.SpanUtils
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.channel.sendTag
import com.drake.logcat.LogCat
import com.drake.spannable.setSpan
import com.drake.spannable.movement.ClickableMovementMethod
import com.drake.spannable.span.HighlightSpan
import com.solvanex.c2c.widget.comment.ChatCommentModel
import com.solvanex.common.badapter.BindingAdapter
import com.solvanex.common.base.BaseActivity
import com.solvanex.common.ext.getAttrColor
import com.solvanex.datastore.AccountConfig
import com.solvanex.model.config.GlobalConfig
import com.solvanex.open.util.ClickUtils
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivityTaskSimpleDetailsBinding
import com.solvanex.tjk.databinding.ItemCommentTaskdetailViewBinding
import com.solvanex.tjk.ui.fragment.hometask.taskpool.TaskPoolTabModel
import com.solvanex.tjk.ui.fragment.hometask.taskpool.UserList
import com.solvanex.util.qiniu.prefixQN
import com.lxj.xpopup.XPopup
import com.therouter.TheRouter
import com.solvanex.theme.R as ThemeR

/**
 * Detail screen for a task. setDataView can run again on every refresh, so it first restores its
 * defaults and then lets later steps override earlier ones; the order of the steps below therefore
 * decides what is finally shown.
 */
class TaskSimpleDetailsActivity : BaseActivity<ActivityTaskSimpleDetailsBinding>(),
    View.OnClickListener {

    /** 远程图片列表 */
    private var imagePreviews: MutableList<String>? = null

    // 根据任务数据刷新详情页：佣金说明、订单按钮、申请列表、评论及各操作按钮的显示
    @SuppressLint("SetTextI18n")
    fun setDataView(model: TaskPoolTabModel) {
        // Reset the views that the branches below only ever change. Without this, a label, colour
        // or visibility from an earlier call would carry over into the next render.
        val clPaytwo = binding.clPaytwoConsult
        clPaytwo.setVisibility(View.GONE)
        binding.modev = model
        // Run the pending data-binding pass now, so bound values land before the manual overrides
        // below rather than replacing them later. It also makes binding.modev readable in the
        // taker branch.
        binding.executePendingBindings()
        binding.tvDismissed.visibility = View.GONE
        // The label starts empty on purpose. Any status branch that sets no text leaves it empty,
        // and the check near the end then hides the whole pay block.
        binding.tvPayConsult.text = ""
        binding.tvPayConsult.isClickable = true
        binding.tvPayConsult.changeSoildColor(ContextCompat.getColor(this, ThemeR.color.color1_0095FF))
        val clPay = binding.clPayConsult
        clPay.setVisibility(View.VISIBLE)
        // The first applicant, or null when nobody has applied. It supplies the avatar, credit
        // badge and chat target when the viewer is the publisher.
        val useModel = model.requestUserList.firstOrNull()
        resetCancelOrderViews()

        // 获取远程图片
        imagePreviews = model.taskImages.filter { it.fileType == 0 }.map { it.fileUrl.prefixQN() } as MutableList<String>

        LogCat.d(model.taskTypeStr + "============================")
        // The fee notice with its two agreement links is shown only to viewers who are not the
        // publisher, and only on non-bounty tasks.
        if (!model.isMeTask && model.bountyTask == null) {
            // A TextView dispatches taps to the HighlightSpan click handlers only when a movement
            // method is set.
            binding.tvCommissionRules.movementMethod = ClickableMovementMethod.getInstance()
            binding.tvCommissionRules.text = SpannableStringBuilder()
                .append("平台将对成功交易的佣金收取${model.commissionConfig.feeStr}服务费，详情见")
                .append(
                    SpannableString("《淘金客支付服务协议》").setSpan(
                        HighlightSpan(resources.getColor(ThemeR.color.color1_0096F3), null) {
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
        // Execution status 5 and above is treated as the order phase and gets the order and cancel
        // controls. Lower values are the application phase.
        if (model.executionStatus >= 5) {
            //是否是用户
            if (useModel != null && model.isMeTask) {
                binding.clOrderUser.setVisibility(View.VISIBLE)
                binding.clTaskApply.setVisibility(View.GONE)
                //信用分render
                BindingAdapter.setCircleImage(binding.ivAvatar, useModel.applyUserImg)
                // Credit weight 3 hides the badge, 1 shows the good icon, and any other value
                // shows the general icon.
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
            // Closed only when both statuses are 5. Cancel controls are driven only while the task
            // is not closed.
            val isFinish = (model.executionStatus == 5 && model.requestStatus == 5)
            // Only the most recent cancel application decides which cancel controls appear.
            val cancel = model.cancelApplyList.lastOrNull()

            // For a code outside 1 to 5, the when changes nothing, and the controls keep the state
            // set by resetCancelOrderViews.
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
                // This has to come after the when. From execution status 7 on, it replaces
                // whatever the code chose and leaves only the message entry.
                if (model.executionStatus >= 7) {
                    binding.tvCancelOrder.setVisibility(View.GONE)
                    binding.tvCancelRejected.setVisibility(View.GONE)
                    binding.tvCancelApproved.setVisibility(View.GONE)
                    binding.dtAgreeOrder.setVisibility(View.GONE)
                    binding.dtOrderRejected.setVisibility(View.GONE)
                    binding.dtRefuseOrder.setVisibility(View.VISIBLE)
                }
            }

            // The cancel action uses the task id, while reject and approve use the cancel
            // application's own applyId.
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
                // Ignores a rapid second tap, so the chat screen is not opened twice.
                if (ClickUtils.isDoubleClick()) {
                    return@setOnClickListener
                }
                // 先关闭掉之前的页面
                sendTag("close_chat_window_notice")
                if (model.isMeTask) {
                    // The publisher chats with the first applicant. With no applicant, nothing
                    // opens and this page stays.
                    if (useModel == null) return@setOnClickListener
                    TheRouter.build("/chat/chat_c2c")
                        .withString("receiverName", useModel.nick)
                        .withLong("receiverId", useModel.userId)
                        .withString("receiverAvatar", useModel.avatar)
                        .withString("currentCardUUID", model.uuid)
                        .navigation()
                } else {
                    // A viewer who is not the publisher chats with the publisher, taken from the
                    // task model itself.
                    TheRouter.build("/chat/chat_c2c")
                        .withString("receiverName", model.nick)
                        .withLong("receiverId", model.userId)
                        .withString("receiverAvatar", model.avatar)
                        .withString("currentCardUUID", model.uuid)
                        .navigation()
                }
                // The detail page closes once the chat has been opened.
                finish()
            }
        } else {
            //是自己接单
            if (model.isMeTask) {
                // The applicant list is shown only when there is at least one applicant.
                if (model.requestUserList.isNotEmpty()) {
                    binding.clTaskApply.setVisibility(View.VISIBLE)
                } else {
                    binding.clTaskApply.setVisibility(View.GONE)
                }
                // The adapter is set up again on each call, and its models come from
                // getApplyUserList.
                binding.rvTaskApply.linear().setup {
                    addType<UserList>(R.layout.item_task_apply)
                    onClick(R.id.tv_refuse_task) { // 拒绝
                        val modelv = getModel<UserList>()
                        postRefuseTask(modelv)
                    }
                    // 同意
                    onClick(R.id.tv_pass_task) {

                        if (ClickUtils.isDoubleClick()) {
                            return@onClick
                        }
                        val vModel = getModel<UserList>()
                        // Accepting an applicant sends both that applicant's id and uuid.
                        operateTask(vModel.id, vModel.uuid)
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
                        val vModel = getModel<UserList>()
                        TheRouter.build("/chat/chat_c2c")
                            .withString("receiverName", vModel.nick)
                            .withLong("receiverId", vModel.userId)
                            .withString("receiverAvatar", vModel.avatar)
                            .withString("currentCardUUID", model.uuid)
                            .navigation()
                        finish()
                    }
                }.setModels(getApplyUserList(model, model.requestUserList))
            } else {
                // A non-publisher in the application phase sees only the message entry. The avatar
                // and badge come from the publisher fields on the model.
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
            // The popup has a single option, and CommentOptionListener handles the choice.
            onClick(R.id.iv_more) {
                val comment = getModel<ChatCommentModel>()
                XPopup.Builder(this@TaskSimpleDetailsActivity)
                    .atView(getBinding<ItemCommentTaskdetailViewBinding>().ivMore)
                    .asAttachList(
                        arrayOf("修改"),
                        null,
                        CommentOptionListener(
                            context = this@TaskSimpleDetailsActivity,
                            comment = comment,
                        )
                    ).show()
            }
            // The rating bar takes a Float, so the comment grade is converted on every bind.
            onBind {
                getBinding<ItemCommentTaskdetailViewBinding>().ratingBar.rating =
                    getModel<ChatCommentModel>().grade.toFloat()
            }
        }.setModels(model.commentList)

        if (model.taskType == 1) {

            // An open complaint takes priority over every status. The pay button turns into the
            // complaint-details entry.
            if (model.complaintId.isNotEmpty()) {
                binding.ivMore.setVisibility(View.GONE)
                binding.tvPayConsult.text = "维权详情"
                binding.clPayConsult.setVisibility(View.VISIBLE)
            } else {
                val userId = model.userId//发布人id
                // Comparing the publisher id with the logged-in uid splits the publisher view from
                // the taker view.
                if (AccountConfig.uid == userId) {  //发单
                    LogCat.d("发单人===============requestStatus======" + model.requestStatus + "==executionStatus==" + model.executionStatus)
                    // A status not listed here leaves the label empty. For example, status 4 only
                    // sets the status text, and the empty button is hidden by the blank-label
                    // check near the end.
                    when (model.executionStatus) {
                        0, 2, 8 -> { // 都不显示
                            binding.clPayConsult.setVisibility(View.GONE)
                        }

                        // Unpaid with an order id, the second pay block appears instead. The first
                        // block's label stays empty, so the blank-label check hides it later.
                        1 -> { // 待付费
                            if (model.orderId.isNotEmpty()) {
                                binding.clPaytwoConsult.setVisibility(View.VISIBLE)
                            } else {
                                binding.clPayConsult.setVisibility(View.GONE)
                            }
                        }

                        // The withdraw action is offered unless requestStatus is 5.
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

                        5 -> { // 进行中
                            if (model.requestStatus == 5) {
                                binding.clPayConsult.setVisibility(View.GONE)
                            } else {
                                binding.tvPayConsult.text = "确认完成"
                                binding.tvStatusStr.text = "进行中"
                            }
                        }

                        6 -> { // 待确认
                            binding.tvPayConsult.text = "确认完成"
                            binding.tvDismissed.visibility = View.VISIBLE
                            binding.tvDismissed.text = "驳回"
                            binding.tvStatusStr.text = "待确认"
                        }

                        // Status 7 opens the comment area, while 40 (already rated) keeps it
                        // closed.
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

                    // A customerId of 0 means nobody has taken the task yet. Any other id that is
                    // not the current user means someone else took it.
                    val customerId = binding.modev?.customerId
                    if (customerId != 0L && customerId != AccountConfig.uid) {  // 已被他人接单
                        binding.tvPayConsult.text = "已被他人接单"
                        binding.tvPayConsult.changeSoildColor(resources.getColor(ThemeR.color.color1_999999))
                        // The button is disabled for this render only. The reset at the top makes
                        // it clickable again on the next call.
                        binding.tvPayConsult.isClickable = false
                    } else {
                        when (model.executionStatus) {
                            0 -> {
                                binding.clPayConsult.setVisibility(View.GONE)
                            }

                            1 -> { // 待付佣金
                                binding.tvPayConsult.text = "待付佣金"
                            }

                            // In status 3 the taker's own requestStatus picks the label: 0
                            // consult, 1 pending approval (grey), 2 hidden, 5 or 9 cancelled, and
                            // 8 taken by someone else.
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
                                // Request statuses 3, 7 and 50 all count as in progress. They show
                                // submit-for-verification, with cancel beside it.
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
                                    // takeWay 2 is free consultation, and every other value is
                                    // shown as paid consultation.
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
            binding.clPayConsult.setVisibility(View.GONE)
            binding.ivMore.setVisibility(View.GONE)

            // Skill task states 7 and 8 show the state description in place of the comment entry.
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

        // Sharing is offered only before execution status 5.
        if (model.executionStatus >= 5) {
            binding.ivShare.setVisibility(View.GONE)
            binding.tvShare.setVisibility(View.GONE)
        }
        // When lookComment is 1, the comment entry is hidden whatever the branches above decided.
        if (lookComment == 1) {
            binding.tvComment.setVisibility(View.GONE)
        }
        //存在申诉
        if (model.complaintId.isNotEmpty()) {
            // This runs after all status branches, so an open complaint overrides them. It sets a
            // label so the blank-label check does not hide the button.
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
            // For a bounty task viewed by its publisher, this runs last and decides both panels.
            // Applicants show in status 3 or 4 with no complaint and at least one applicant, and
            // the taker panel shows in 5, 6, 7 or 40.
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

        // This must stay after every branch that sets the label: a blank label hides the whole pay
        // block.
        if (binding.tvPayConsult.text.isNullOrBlank()) {
            binding.clPayConsult.setVisibility(View.GONE)
        }

        // Collect controls are always hidden at the end, whatever was set above.
        binding.ivCollect.setVisibility(View.GONE)
        binding.tvCollect.setVisibility(View.GONE)
        val tvPayConsult = binding.tvPayConsult
        val params =
            binding.tvPayConsult.layoutParams as ConstraintLayout.LayoutParams
        val density = this.resources.displayMetrics.density
        params.apply {
            // Clear any parent anchor left by an earlier call before choosing a new start
            // constraint; -1 is the unset value.
            startToStart = -1
            // The button follows the dismiss button if that is visible, otherwise the share icon,
            // and otherwise it is pinned to the parent.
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
                // 0 is the parent id, so with nothing beside it the button aligns to the parent's
                // start.
                startToStart = 0
            }
            // 设置距离左侧的距离
            marginStart = ((if (binding.tvDismissed.isVisible) 8 else 16) * density).toInt()
        }
        // The params were changed in place; assigning them back makes the view lay out again with
        // the new constraints.
        tvPayConsult.layoutParams = params
        renderBountyOrder(model)
    }
}
