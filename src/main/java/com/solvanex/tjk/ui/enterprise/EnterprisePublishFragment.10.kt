package com.solvanex.tjk.ui.enterprise

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import com.alipay.sdk.app.PayTask
import com.drake.channel.sendTag
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.statusbar.isNavigationBar
import com.drake.statusbar.navigationBarHeight
import com.drake.tooltip.toast
import com.hjq.permissions.permission.PermissionLists
import com.solvanex.common.base.BaseFragment
import com.solvanex.model.enhance.Json
import com.solvanex.open.BottomTaskTypeView
import com.solvanex.open.OrderBeanModel
import com.solvanex.open.PasswordKeyboardPopup
import com.solvanex.open.TaskTypeModel
import com.solvanex.open.ext.showPermissions
import com.solvanex.open.payment.HjPayLauncher
import com.solvanex.open.payment.HjWeChatMiniProgramPayLauncher
import com.solvanex.open.util.WXPayUtils
import com.solvanex.tjk.databinding.FragmentEnterprisePublishBinding
import com.solvanex.tjk.ui.task.TaskAmountModel
import com.solvanex.tjk.ui.widget.BottomPaymentPopView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.SimpleCallback
import com.therouter.TheRouter

class EnterprisePublishFragment : BaseFragment<FragmentEnterprisePublishBinding>(),
    View.OnClickListener {

    var pay_type = 2
    private var categoryTypelist: MutableList<TaskTypeModel>? = null
    var is_check_ptfee = false
    var is_vip_pay = false
    private var model: EnterprisePublishModel? = null
    private var indexFee = 0
    private var orderNo = ""

    private fun postTaskAddPay(taskAmount: TaskAmountModel) {
        // A negative offset equal to the navigation bar height lifts the popup above the bar.
        XPopup.Builder(requireActivity()).isDestroyOnDismiss(true)
            .offsetY(
                if (requireActivity().isNavigationBar) -requireActivity().navigationBarHeight else (0)
            )
            .dismissOnTouchOutside(false)
            .enableDrag(false)
            .asCustom(
                BottomPaymentPopView(requireActivity()) { _, indexFee, _ ->
                    this.indexFee = indexFee
                }.setTastAmount(taskAmount, "支付服务费发布企业", "", 1)
            ).show()
    }

    private fun postPowertoken() {
        scopeNetLife {
            // A token and outTradeNo are fetched first, and both are passed on to pay/create.
            val bustoken: String = Get<String>("pay") {
                param("businessType", "order_create")
            }.await()
            val idempotentToken = Json(bustoken).str("token")
            // This local shadows the orderNo field; the field is set only inside postCreate.
            val orderNo = Json(bustoken).str("outTradeNo")
            postCreate(idempotentToken, orderNo)
        }.catch { e ->
            handleError(e)
            // On failure the publish-type popup is still told to close, so it does not stay open
            // over an error.
            notifyPublishFlowFinished()
        }
    }


    private fun postCreate(bustoken: String, outTradeNo: String) {
        // Kept in the field so payErrorGoPendingPay can route to the pending-pay page for this
        // order.
        orderNo = outTradeNo
        scopeNetLife {
            val orderModel: OrderBeanModel = Post<OrderBeanModel>("pay/create") {
                json(
                    "idempotentToken" to bustoken,
                    "description" to binding.skill?.skillTitle,
                    "remark" to "企业发布支付",
                    "expire" to 15,
                    "totalAmount" to binding.skill?.publishDays,
                    "outTradeNo" to outTradeNo,
                    "usePrivilege" to is_vip_pay,
                    "freePublish" to is_check_ptfee,
                    "businessType" to 30,
                    "serviceFeeDays" to binding.skill?.publishDays,
                    "businessId" to binding.skill?.uuid,
                    "orderTaskType" to 7,
                    "payType" to pay_type
                )
            }.await()
            // When realPay is false, no external payment step follows. The flow ends here, and the
            // return skips the pay_type dispatch below.
            if (!orderModel.realPay) {
                toast("支付成功")
                notifyPublishFlowFinished()
                requireActivity().finish()
                return@scopeNetLife
            }
            // 1 goes to Alipay or the HJ_PAY web path, and 2 goes to WeChat or the HJ_PAY mini
            // program. Any other pay_type creates the order and launches nothing.
            when (pay_type) {

                1 -> {
                    // paySwitch picks the channel. Only the exact string "HJ_PAY" uses the HJ
                    // launcher; any other value uses the native SDK with orderModel.result.
                    if (orderModel.paySwitch == "HJ_PAY") {
                        HjPayLauncher.launch(
                            activity = requireActivity(),
                            lifecycleOwner = viewLifecycleOwner,
                            payUrl = orderModel.hjResult.path,
                            outTradeNo = outTradeNo
                        ) {
                            toast("支付成功")
                            notifyPublishFlowFinished()
                            requireActivity().finish()
                        }
                    } else {
                        playOrderAliPay(orderModel.result)
                    }
                }

                2 -> {
                    if (orderModel.paySwitch == "HJ_PAY") {
                        HjWeChatMiniProgramPayLauncher.launch(
                            activity = requireActivity(),
                            lifecycleOwner = viewLifecycleOwner,
                            miniProgramResult = orderModel.hjResult,
                            outTradeNo = outTradeNo
                        ) {
                            toast("支付成功")
                            notifyPublishFlowFinished()
                            requireActivity().finish()
                        }
                    } else {
                        WXPayUtils.pay(orderModel)
                    }

                }
            }
        }.catch { e ->
            handleError(e)
            notifyPublishFlowFinished()
        }
    }

    private fun passWordVerify(orderNo: String, model: TaskAmountModel) {

        XPopup.Builder(requireActivity()).isDestroyOnDismiss(true)
            .offsetY(
                if (requireActivity().isNavigationBar) -requireActivity().navigationBarHeight else (0)
            ).dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .enableDrag(false)
            .asCustom(
                PasswordKeyboardPopup(
                    requireActivity(),
                ) {
                    // "finish" is the popup's signal that the user quit. Any other string is
                    // treated as the entered password.
                    if (it != "finish") {
                        postBalancePay(orderNo, model, it)
                    } else {
                        activity?.finish()
                    }
                }.setPayMoney("", model.uuid, orderNo, true)
            ).show()
    }

    private fun postBalancePay(orderNo: String, model: TaskAmountModel, password: String) {
        scopeNetLife {
            balancePay(model, this@EnterprisePublishFragment, password, orderNo)
        }.catch { e ->
            handleError(e)
            notifyPublishFlowFinished()
            // A balance-pay failure also closes the host activity, not just the popup.
            activity?.finish()
        }
    }

    @SuppressLint("HandlerLeak")
    private val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            // playOrderAliPay only ever sends what = 1; other codes fall through and do nothing.
            when (msg.what) {
                1 -> {
                    notifyPublishFlowFinished()
                    requireActivity().finish()
                    toast("支付成功")

                }
            }
        }
    }

    /**
     * 在子线程调起支付宝支付，结果通过 mHandler 回传
     *
     * @param payInfo orderStr
     */
    private fun playOrderAliPay(payInfo: String) {

        // PayTask.payV2 blocks until the Alipay flow returns, so it runs on a worker thread. The
        // result map goes to mHandler as msg.obj with what = 1.
        Thread {
            val alipay = PayTask(requireActivity())
            val result: Map<String, String> = alipay.payV2(payInfo, true)
            val msg = Message()
            msg.what = 1
            msg.obj = result
            mHandler.sendMessage(msg)
        }.start()
    }

    private fun notifyPublishFlowFinished() {
        sendTag("close_publish_type_pop")
    }

    private fun payErrorGoPendingPay() {
        // An empty orderNo means pay/create was never reached, so there is no order to resume.
        if (orderNo.isNotEmpty()) {
            TheRouter.build("/enterprise_publish/pending_pay")
                .withString("uuid", binding.skill?.uuid)
                .withString("orderNo", orderNo)
                .navigation()
        }
    }

    /**
     * 申请定位权限后跳转到地图选点页，选中的地址通过事件回传。
     */
    private fun selectAddress() {
        showPermissions(
            listOf(
                PermissionLists.getAccessFineLocationPermission(),
                PermissionLists.getAccessCoarseLocationPermission()
            )
        ) { granted ->
            if (granted) {
                // The map page sends the chosen address back as an event under the name passed in
                // "event".
                TheRouter.build("/map/map_select")
                    .withString("event", "receive_add_task_skill_map_data_notice")
                    .navigation()
            }
        }

    }

    private fun updateServiceScopeSelection() {
        // Only skillType 1 counts as offline. A null skill or any other type shows the online
        // scope.
        val isOffline = binding.skill?.skillType == 1

        binding.clScopeOnlineNew.isSelected = !isOffline
        binding.clScopeNearbyNew.isSelected = isOffline
        binding.ivCheckOnlineNew.isSelected = !isOffline
        binding.ivCheckNearbyNew.isSelected = isOffline
        // The service-location row is shown only for the offline scope.
        binding.clServiceLocationNew.visibility = when (isOffline) {
            true -> View.VISIBLE
            else -> View.GONE
        }
    }

    /**
     * 选择分类
     */
    private fun selectSkillCatyType() {
        XPopup.Builder(requireActivity()).isDestroyOnDismiss(true).offsetY(
            if (requireActivity().isNavigationBar) -requireActivity().navigationBarHeight else (0)
        )
            .setPopupCallback(object : SimpleCallback() {})
            .asCustom(BottomTaskTypeView(requireActivity()) {
                binding.tvTaskTypeContentcatyNew.text = it.typename
                binding.skill?.categoryId = it.id
                binding.skill?.categoryName = it.typename
            }.setType(10, binding.tvTaskTypeContentcatyNew.text.toString(), categoryTypelist))
            .show()
    }

}
