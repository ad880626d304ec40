/*
 * Shows a full-time job order that is waiting for payment. It loads the payment order, which
 * drives an expiry countdown, then the job detail, and binds both to the layout and to the tag and
 * media lists. From the page the user can cancel the order, open the business license, or pay.
 * Paying opens a bottom sheet that calls pay/continue, then picks by payType and paySwitch: an HJ
 * launcher, Alipay on a worker thread whose result returns through mHandler, or WXPayUtils. The
 * success paths shown here post the close event and finish.
 */
package com.solvanex.tjk.ui.fulltime

import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alipay.sdk.app.PayTask
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.channel.sendEvent
import com.drake.logcat.LogCat
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.statusbar.getNavigationBarHeight
import com.drake.statusbar.isNavigationBar
import com.drake.tooltip.toast
import com.solvanex.common.base.BaseActivity
import com.solvanex.common.ext.getFormattedAmount
import com.solvanex.entrep.model.AddEntrepModel
import com.solvanex.open.DialogTextViewCenter
import com.solvanex.open.OrderBeanModel
import com.solvanex.open.payment.HjPayLauncher
import com.solvanex.open.payment.HjWeChatMiniProgramPayLauncher
import com.solvanex.open.util.PayResult
import com.solvanex.open.util.WXPayUtils
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivityFullTimePendingPayBinding
import com.solvanex.tjk.ui.task.TaskOrderModel
import com.solvanex.tjk.ui.widget.BottomPaymentPopView
import com.lxj.xpopup.XPopup
import com.therouter.TheRouter
import com.therouter.router.Route

/**
 * 全职待付款详情页（后端 tjk/fulltime/detail/order + pay/order/getInfoByOrderNo）。
 */
@Route(path = "/fulltime/fulltime_pending_pay")
class FullTimePendingPayActivity : BaseActivity<ActivityFullTimePendingPayBinding>(
    R.layout.activity_full_time_pending_pay
), View.OnClickListener {

    /**
     * Both extras are read lazily on first access and may be null; the HJ launchers receive
     * orderNo ?: "" instead.
     */
    private val uuid by lazy { intent.getStringExtra("uuid") }
    private val orderNo by lazy { intent.getStringExtra("orderNo") }

    // 接收支付宝支付结果（what == 1）
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == 1) {
                // The message object is the map that PayTask.payV2 returns, which PayResult wraps.
                val payResult = PayResult(msg.obj as MutableMap<String, String>)
                val resultInfo = payResult.result
                val resultStatus = payResult.resultStatus
                LogCat.d(resultInfo + "OKPRFL" + "resultStatus" + resultStatus)
                // Only status "9000" counts as success; every other status, cancellation included,
                // shows the failure toast and keeps the page open.
                if (TextUtils.equals(resultStatus, "9000")) {
                    // The event is keyed by the loaded detail's uuid, so if the detail never
                    // loaded no event is sent, although the page still finishes.
                    binding.modev?.uuid?.let { detailUuid ->
                        sendEvent(detailUuid, "close_taskdetails_activity_update_taskpool_data")
                    }
                    "支付成功".toast()
                    finish()
                } else {
                    "支付失败".toast()
                }
            }
        }
    }

    override fun initData() {
    }

    override fun initView() {
        binding.click = this
        // The returned models are discarded; the adapters are only registered here and are filled
        // once the detail arrives in getFullTimeData.
        binding.fullTimeContent.rvJobTags.linear(RecyclerView.HORIZONTAL).setup {
            addType<String>(R.layout.item_tag_part)
        }.models
        binding.fullTimeContent.rvEnvironmentImages.linear(RecyclerView.HORIZONTAL).setup {
            addType<FullTimeEnvironmentMedia>(R.layout.item_full_time_environment_media)
            onClick(R.id.iv_environment) {
                val item = getModel<FullTimeEnvironmentMedia>()
                // Only video items navigate; taps on images do nothing.
                if (item.isVideo) {
                    TheRouter.build("/chat/chat_movie").withString("url", item.playbackSource)
                        .navigation()
                }
            }
        }.models
        // This runs after both adapters are set up, because the fetch assigns their models.
        getFullTimeData()
    }

    fun getFullTimeData() {
        scopeNetLife {
            // The two requests run one after the other, so if the order request fails the detail
            // request is never made.
            val orderModel = Post<TaskOrderModel>("pay/order/getInfoByOrderNo") {
                json("orderNo" to orderNo)
            }.await()
            // Any running countdown is stopped before the new expiry is set, so a reload restarts
            // it from orderModel.timeExpire.
            if (binding.tvOrderTime.isRun) {
                binding.tvOrderTime.stop()
            }
            binding.taskorder = orderModel
            binding.tvOrderTime.setTimes(orderModel.timeExpire)
            binding.tvOrderTime.start()

            // The detail is looked up by the intent uuid, while the order above is looked up by
            // orderNo.
            val m = Post<FullTimeModel>("tjk/fulltime/detail/order") {
                json("uuid" to uuid)
            }.await()
            binding.modev = m
            binding.fullTimeContent.rvJobTags.models = m.tagList
            binding.fullTimeContent.rvEnvironmentImages.models = m.environmentMediaList
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> finish()
            R.id.tv_cancel_task -> postCancelDraft()
            // Nothing happens if the detail has not loaded yet.
            R.id.tv_view_license -> {
                binding.modev?.let {
                    val addEntrepModel = AddEntrepModel()
                    addEntrepModel.businessLicenseUrl = it.businessLicenseImage
                    addEntrepModel.licensePublicDisplay = it.businessLicensePublic
                    addEntrepModel.publisherUserId = it.userId
                    TheRouter.build("/entrep/entrep_business")
                        .withSerializable("AddEntrepModel", addEntrepModel)
                        .withBoolean("isParttime", true)
                        .navigation()
                }
            }
            R.id.tv_pay_consult -> postTaskAddPay()
        }
    }

    private fun postTaskAddPay() {
        // The negative navigation bar height lifts the sheet above the bar; without a bar the
        // offset is 0.
        XPopup.Builder(this@FullTimePendingPayActivity)
            .offsetY(
                if (isNavigationBar(this)) {
                    -getNavigationBarHeight(this)
                } else {
                    0
                }
            )
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .asCustom(
                BottomPaymentPopView(this) { payType, _, _ ->
                    postCreate(payType)
                }.setTastAmount(
                    binding.modev?.payAmount?.getFormattedAmount() ?: "",
                    "支付服务费进行发布",
                    "",
                    "预付佣金至平台，完成即划转，取消可退佣，全程安全有保障。"
                )
            )
            .show()
    }

    /**
     * The order is continued with the chosen payType, and the response decides which payment
     * channel opens.
     */
    fun postCreate(payType: Int) {
        scopeNetLife {
            val orderBeanModel = Post<OrderBeanModel>("pay/continue") {
                json("orderNo" to orderNo, "payType" to payType)
            }.await()
            // payType 1 leads to Alipay (HJ or direct) and 2 leads to WeChat (HJ mini program or
            // direct); any other value sends the request but opens no payment.
            if (payType == 1) {
                if (orderBeanModel.paySwitch == "HJ_PAY") {
                    HjPayLauncher.launch(this@FullTimePendingPayActivity, this@FullTimePendingPayActivity, orderBeanModel.hjResult.path, orderNo ?: "") {
                        binding.modev?.uuid?.let { detailUuid ->
                            sendEvent(detailUuid, "close_taskdetails_activity_update_taskpool_data")
                        }
                        "支付成功".toast()
                        finish()
                    }
                } else {
                    playOrderAliPay(orderBeanModel.result)
                }
            } else if (payType == 2) {
                if (orderBeanModel.paySwitch == "HJ_PAY") {
                    HjWeChatMiniProgramPayLauncher.launch(this@FullTimePendingPayActivity, this@FullTimePendingPayActivity, orderBeanModel.hjResult, orderNo ?: "") {
                        binding.modev?.uuid?.let { detailUuid ->
                            sendEvent(detailUuid, "close_taskdetails_activity_update_taskpool_data")
                        }
                        "支付成功".toast()
                        finish()
                    }
                } else {
                    // No success callback is set on this path, so the page neither finishes nor
                    // sends the close event here.
                    WXPayUtils.pay(orderBeanModel)
                }
            }
        }
    }

    /**
     * Pays from the wallet with the detail's amount and privilege flag, and fails with the toast
     * when the server returns false.
     */
    fun postBalancePay(password: String) {
        scopeNetLife {
            val isSuccess = Post<Boolean>("pay/wallet/balancePay") {
                json(
                    "walletPassword" to password,
                    "orderNo" to orderNo,
                    "amount" to binding.modev?.payAmount,
                    "usePrivilege" to binding.modev?.isVipFree,
                    "businessType" to 21,
                    "businessId" to uuid
                )
            }.await()
            if (isSuccess) {
                "支付成功".toast()
                // This path keys the close event by the intent uuid, not by the loaded detail's
                // uuid as the other payment paths do.
                uuid?.let { sendEvent(it, "close_taskdetails_activity_update_taskpool_data") }
                finish()
            } else {
                "支付失败".toast()
            }
        }
    }

    private fun playOrderAliPay(payInfo: String) {
        Log.e("OKPRFL", payInfo)
        // payV2 blocks, so it runs on a new thread. Its result goes to mHandler, which was created
        // on the main thread, so the UI is only touched there.
        val payRunnable = Runnable {
            val alipay = PayTask(this)
            val result: Map<String, String> = alipay.payV2(payInfo, true)

            val msg = Message()
            msg.what = 1
            msg.obj = result
            mHandler.sendMessage(msg)
        }
        val payThread = Thread(payRunnable)
        payThread.start()
    }

    fun postCancelDraft() {
        XPopup.Builder(this@FullTimePendingPayActivity)
            .asCustom(
                DialogTextViewCenter(this, "是否确定取消此待付款任务单？", "") {
                    // The request is sent only after the dialog is confirmed; a false result
                    // closes nothing and shows no message.
                    scopeNetLife {
                        val isSuccess = Post<Boolean>("tjk/fulltime/cancel-payment") {
                            json("uuid" to uuid)
                        }.await()
                        if (isSuccess) {
                            "取消成功".toast()
                            finish()
                        }
                    }
                })
            .show()
    }
}
