package com.solvanex.tjk.ui.task

import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.alipay.sdk.app.PayTask
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.statusbar.getNavigationBarHeight
import com.drake.statusbar.isNavigationBar
import com.drake.tooltip.toast
import com.solvanex.common.base.BaseActivity
import com.solvanex.common.handler.handleTipError
import com.solvanex.datastore.AccountConfig
import com.solvanex.model.enhance.Json
import com.solvanex.open.DialogTextViewCenter
import com.solvanex.tjk.databinding.ActivityTaskSimpleDetailsBinding
import com.solvanex.tjk.ui.fragment.hometask.taskpool.TaskPoolTabModel
import com.solvanex.tjk.ui.fragment.hometask.taskpool.UserList
import com.solvanex.tjk.ui.widget.BottomPaymentPopView
import com.solvanex.tjk.ui.widget.TaskApplyListPopView
import com.solvanex.tjk.ui.widget.TaskPayCenterView
import com.lxj.xpopup.XPopup
import com.therouter.TheRouter
import java.lang.ref.WeakReference
import java.math.BigDecimal

class TaskSimpleDetailsActivity : BaseActivity<ActivityTaskSimpleDetailsBinding>(),
    View.OnClickListener {

    private val mHandler = MyHandler(this)
    private var bountyApprovePopup: BountyTaskApprovePopup? = null
    private var bountyAgreeSubmitting = false

    @Suppress("unchecked_cast")
    private class MyHandler(act: TaskSimpleDetailsActivity) : Handler() {
        private val mActivity: WeakReference<TaskSimpleDetailsActivity>
        override fun handleMessage(msg: Message) {
            val act = mActivity.get()
            when (msg.what) {
                1 -> {
                    val result =
                        msg.obj as HashMap<String?, String?>
                    // Only resultStatus "9000" counts as success. Any other status, or a missing
                    // key, takes the failure branch.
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
            val json = Get<String>("pay") {
                param("businessType", "order_create")
            }.await()

            // Argument order matters: the token fills busType and outTradeNo fills odrerNo in
            // postCreate.
            val data = Json(json).str("token")
            val outTradeNo = Json(json).str("outTradeNo")
            postCreate(data, outTradeNo, askPrice, pay_type, walletPassword)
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
                    json(
                        "walletPassword" to password,
                        "orderNo" to orderNo,
                        "amount" to amountModel.askPrice,
                        "serviceFee" to "0",
                        "businessType" to 20,
                        "businessId" to uuid
                    )
                }.await()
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
            postCreateRequest(pay_type, this@TaskSimpleDetailsActivity, odrerNo, amountModel, password, busType)
        }
    }

    private fun playOrderAliPay(orderInfo: String) {
        Log.e("OKPRFL", orderInfo)
        // payV2 blocks until the payment flow ends, so it runs on its own thread. The result goes
        // back through mHandler with what = 1, which must match the case in handleMessage.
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
                    // The delete request runs only after the user confirms.
                    scopeNetLife {
                        deleteTaskRequest(this@TaskSimpleDetailsActivity, task_id)
                    }
                }).show()
    }

    private fun revokeTask(uuid: String) {
        // Tasks with a positive parentTaskId cannot be revoked from this screen.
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
                        revokeTaskRequest(
                            this@TaskSimpleDetailsActivity,
                            uuid
                        )
                    }
                }).show()
    }

    /**
     * The task owner sees every applicant. Anyone else sees only their own entries, which is an
     * empty list if they have not applied.
     */
    fun getApplyUserList(model: TaskPoolTabModel, userList: List<UserList>): List<UserList> {
        val applicantSetusers = mutableListOf<UserList>()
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
        // A null or blank uuid shows no popup.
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
        // Bounty tasks use their own approval popup instead of the commission payment flow.
        if (binding.modev?.bountyTask != null) {
            operateBountyTask(requestId, uuid)
            return
        }
        // With no commission config, the payment view gets an empty fee string.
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
                                // it is the amount chosen in TaskPayCenterView, and type is the
                                // payment method picked in the password popup.
                                operateTaskRequest(
                                    type,
                                    this@TaskSimpleDetailsActivity,
                                    requestId,
                                    uuid,
                                    it
                                )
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
        // Both checks stop a second approval popup from opening, and stop a new one while an
        // approval request is still running.
        if (bountyApprovePopup?.isShow() == true || bountyAgreeSubmitting) return
        // Only the owner of the task can approve, and only when the request id is positive.
        if (!model.isMeTask || requestId <= 0) {
            toast("接单申请信息暂不可用，请刷新后重试")
            return
        }

        // Fall back to the unit price when the payable amount can't be parsed; non-finite prices are ignored
        val amount = model.orderTask.payableAmount.toBigDecimalOrNull()
            ?: bountyTask.unitPrice.takeIf { it.isFinite() }?.let { BigDecimal.valueOf(it) }
        // Zero and negative amounts are rejected as well as missing ones.
        if (amount == null || amount.signum() <= 0) {
            toast("订单金额暂不可用，请刷新后重试")
            return
        }

        // The uid is captured when the popup opens, so a submit after the account or the bound
        // task has changed is dropped.
        val ownerId = AccountConfig.uid
        bountyApprovePopup = BountyTaskApprovePopup(
            context = this@TaskSimpleDetailsActivity,
            totalAmount = amount,
            feeBps = bountyTask.serviceFeeRate,
            maxJackUpAmount = bountyTask.maxMarkupAmount,
            onSubmit = { totalAmount, serviceFee, applyId ->
                if (!bountyAgreeSubmitting &&
                    binding.modev?.uuid == model.uuid &&
                    AccountConfig.uid == ownerId
                ) {
                    // The flag is set before the request is launched, so repeated taps during the
                    // request do nothing.
                    bountyAgreeSubmitting = true
                    bountyApprovePopup?.setSubmitting(true)
                    scopeNetLife {
                        operateBountyTaskRequest(
                            this@TaskSimpleDetailsActivity,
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

        XPopup.Builder(this@TaskSimpleDetailsActivity)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .autoFocusEditText(false)
            .autoOpenSoftInput(false)
            .moveUpToKeyboard(false)
            .asCustom(bountyApprovePopup!!)
            .show()
    }

}
