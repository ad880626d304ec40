package com.solvanex.tjk.ui.parttime

import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.View
import com.alipay.sdk.app.PayTask
import com.drake.channel.sendTag
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.statusbar.getNavigationBarHeight
import com.drake.statusbar.isNavigationBar
import com.drake.tooltip.toast
import com.solvanex.common.base.BaseFragment
import com.solvanex.common.ext.getFormattedAmount
import com.solvanex.model.enhance.Json
import com.solvanex.open.OrderBeanModel
import com.solvanex.open.PasswordKeyboardPopup
import com.solvanex.open.payment.HjPayLauncher
import com.solvanex.open.payment.HjWeChatMiniProgramPayLauncher
import com.solvanex.open.util.WXPayUtils
import com.solvanex.tjk.databinding.FragmentParttimePublishBinding
import com.solvanex.tjk.dialog.DialogManager
import com.solvanex.tjk.ui.task.TaskAmountModel
import com.solvanex.tjk.ui.widget.BottomPaymentPopView
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.therouter.TheRouter
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class PartTimePublishFragment :
    BaseFragment<FragmentParttimePublishBinding>(),
    View.OnClickListener {

    /**
     * Index into feeConfigList. It defaults to the first tier until the payment popup reports a
     * choice.
     */
    private var index_fee = 0

    private var model: AddPartTimeModel? = null

    private var is_check_ptfee = false

    private var is_vip_pay = false

    /**
     * 支付服务费弹窗，记录选择的服务费档位和是否使用会员权益
     * TaskAmountModel model 发布任务金额模型
     */
    private fun postTaskAddPay(model: TaskAmountModel) {
        XPopup.Builder(requireContext())
            .offsetY(
                if (isNavigationBar(requireActivity())) -getNavigationBarHeight(requireActivity()) else 0,
            )
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .enableDrag(false)
            .asCustom(
                BottomPaymentPopView(requireActivity()) {
                        // Keeps the chosen fee tier and privilege flag, which passWordVerify later
                        // uses to compute the displayed amount.
                        _, index_fee, is_vip_pay ->
                    this.index_fee = index_fee
                    this.is_vip_pay = is_vip_pay
                }
                    .setTastAmount(
                        model,
                        "支付服务费进行发布",
                        "预付佣金至平台，完成即划转，取消可退佣，全程安全有保障。",
                        0,
                    ),
            ).show()
    }

    private fun passWordVerify(
        odrerNo: String,
        model: TaskAmountModel,
    ) {
        XPopup.Builder(requireContext())
            .offsetY(
                if (isNavigationBar(requireActivity())) -getNavigationBarHeight(requireActivity()) else 0,
            )
            .isDestroyOnDismiss(true)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .enableDrag(false)
            .asCustom(
                PasswordKeyboardPopup(requireActivity()) {
                    // The popup sends the sentinel "finish" when it is closed. Any other string is
                    // the entered password and goes to balance pay.
                    when (it) {
                        "finish" -> {
                            requireActivity().finish()
                        }
                        else -> {
                            postBalancePay(odrerNo, model, it)
                        }
                    }
                }
                    .setPayMoney(
                        if (is_vip_pay) {
                            // With the member privilege the fee is waived and only the amount is
                            // shown. Otherwise the selected fee tier is added, e.g. amount 100
                            // plus fee 5.0 shows 105. An index_fee outside feeConfigList adds 0.0.
                            model.amount.toDouble().getFormattedAmount()
                        } else {
                            (
                                model.amount.toDouble() + (
                                    model.feeConfigList.getOrNull(
                                        index_fee,
                                    )?.fee ?: 0.0
                                    )
                            ).getFormattedAmount()
                        },
                        model.uuid,
                        odrerNo,
                    ),
            ).show()
    }

    /**
     * 获取业务token后创建支付订单
     */
    private fun postPowertoken() {
        scopeNetLife {
            val get =
                Get<String>("pay") {
                    param("businessType", "order_create")
                }.await()
            // The token and outTradeNo come from the same response and must stay paired when
            // passed to postCreate.
            val bustoken = Json(get).str("token")
            val odrerNo = Json(get).str("outTradeNo")
            postCreate(bustoken, odrerNo)
        }.catch {
            // Any failure also closes the publish-type popup, so the flow doesn't stay open.
            handleError(it)
            notifyPublishFlowFinished()
        }
    }

    /**
     * 创建支付订单并按支付方式调起支付
     */
    fun postCreate(
        bustoken: String,
        odrerNo: String,
    ) {
        // Stored before the create request is sent, so payErrorGoPendingPay can still open the
        // pending-pay page for this outTradeNo if creation or payment fails afterwards.
        orderNo = odrerNo
        scopeNetLife {
            val model =
                Post<OrderBeanModel>("pay/create") {
                    json(
                        "idempotentToken" to bustoken,
                        "description" to binding.task?.jobTitle,
                        "remark" to "兼职任务发布支付",
                        "expire" to 15,
                        "totalAmount" to binding.task?.publishDays,
                        "serviceFeeDays" to binding.task?.publishDays,
                        "outTradeNo" to odrerNo,
                        "businessType" to 21,
                        "usePrivilege" to is_vip_pay(),
                        "freePublish" to is_check_ptfee(),
                        "businessId" to binding.task?.uuid,
                        "orderTaskType" to 4,
                        "payType" to getPay_type(),
                    )
                }.await()
            // When realPay is false, nothing is charged and publishing is treated as paid right
            // away.
            if (model.realPay) {
                when (getPay_type()) {
                    1 -> {
                        // 支付宝
                        if (model.paySwitch == "HJ_PAY") {
                            HjPayLauncher.launch(requireActivity(), viewLifecycleOwner, model.hjResult.path, odrerNo) {
                                toast("支付成功")
                                notifyPublishFlowFinished()
                                requireActivity().finish()
                            }
                        } else {
                            playOrderAliPay(model.result)
                        }
                    }
                    2 -> {
                        // 微信
                        if (model.paySwitch == "HJ_PAY") {
                            HjWeChatMiniProgramPayLauncher.launch(
                                requireActivity(),
                                viewLifecycleOwner,
                                model.hjResult,
                                odrerNo,
                            ) {
                                toast("支付成功")
                                notifyPublishFlowFinished()
                                requireActivity().finish()
                            }
                        } else {
                            playOrderWxPay(model)
                        }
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

    fun playOrderWxPay(model: OrderBeanModel) {
        // 唤醒微信支付
        WXPayUtils.pay(model)
    }

    // 余额支付
    fun postBalancePay(
        orderNo: String,
        model: TaskAmountModel,
        password: String,
    ) {
        scopeNetLife {
            requestBalancePay(model, this@PartTimePublishFragment, password, orderNo)
        }.catch {
            handleError(it)
            notifyPublishFlowFinished()
            // Uses activity? because the fragment may already be detached when the error arrives.
            activity?.finish()
        }
    }

    fun saveDraft() { // 保存草稿dialog;
        DialogManager(requireActivity()).showOkCancelDialog(
            "是否将此需求单存草稿？",
            "保存",
            "不保存",
            true,
            object : DialogManager.AbsOkDialogListener() {
                override fun onOk() {
                    // Must be set before postSaveFile so the save is treated as a draft.
                    isDraft = true
                    postSaveFile()
                }

                override fun onCancel() {
                    requireActivity().finish()
                }
            },
        )
    }

    var selectedData: ArrayList<LocalMedia> = ArrayList()

    var orderNo: String = ""

    var start_time: Long = 0

    var end_time: Long = 0

    var isDraft: Boolean = false

    // 调起支付宝
    private fun playOrderAliPay(orderInfo: String) {
        Log.e("OKPRFL", orderInfo)
        // payV2 blocks until the Alipay flow ends, so it runs off the main thread. The result
        // comes back through mHandler as what = 1, so mHandler must be initialised before this is
        // called, or it throws.
        Thread {
            val payTask = PayTask(requireActivity())
            val result = payTask.payV2(orderInfo, true)
            val msg = Message()
            msg.what = 1
            msg.obj = result
            mHandler.sendMessage(msg)
        }.start()
    }

    fun payErrorGoPendingPay() {
        // 跳转待支付
        if (orderNo.length > 0) {
            TheRouter.build("/parttime/parttime_pending_pay")
                .withString("uuid", binding.task?.uuid)
                .withString("orderNo", orderNo)
                .navigation()
        }
    }

    private lateinit var mHandler: Handler
    private var pay_type = 0

    private fun notifyPublishFlowFinished() {
        // Broadcasts the tag so the popup that started publishing can close itself.
        sendTag("close_publish_type_pop")
    }

    /**
     * Only the calendar day in the device's default time zone counts. A timestamp from earlier
     * today returns false, while one from any time yesterday returns true.
     */
    fun isDatePartBeforeToday(timestamp: Long): Boolean {
        // 获取今天的日期部分，但去除时间部分
        val today = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }

        // 将时间戳转换为 Calendar 对象，同样去除时间部分
        val date = Calendar.getInstance().apply {
            time = Date(timestamp)
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }

        // 比较日期
        return date.before(today)
    }
}
