package com.solvanex.entrep.ui.project

import android.view.View
import com.drake.channel.sendEvent
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.statusbar.getNavigationBarHeight
import com.drake.statusbar.isNavigationBar
import com.drake.tooltip.toast
import com.solvanex.common.base.BaseFragment
import com.solvanex.entrep.databinding.FragmentAddSetUpBinding
import com.solvanex.entrep.model.AddSetUpModel
import com.solvanex.entrep.model.EpDataModel
import com.solvanex.entrep.model.FileEpList
import com.solvanex.model.enhance.Json
import com.solvanex.open.OrderBeanModel
import com.solvanex.open.PasswordKeyboardPopup
import com.solvanex.open.payment.HjPayLauncher
import com.solvanex.open.util.WXPayUtils
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup

class AddSetUpFragment : BaseFragment<FragmentAddSetUpBinding>(), View.OnClickListener {
    private var model: AddSetUpModel? = null
    var fee_index: Int = 0
    var uuid: String = ""
    var epDataList: List<EpDataModel> = emptyList()
    var filephotolist: List<FileEpList> = ArrayList()
    var coverImageList: List<FileEpList> = ArrayList()
    var homePageImageList: List<FileEpList> = ArrayList()
    var bpCoverImageList: List<FileEpList> = ArrayList()
    var businessLicenseList: List<FileEpList> = ArrayList()
    var coverSelectedData: ArrayList<LocalMedia> = ArrayList()
    var homePageSelectedData: ArrayList<LocalMedia> = ArrayList()
    var is_check_ptfee: Boolean = false

    /**
     * 封装生成TOKEN就行了
     */
    private fun postPowertoken() {
        scopeNetLife {
            val token = Get<String>("pay") {
                param("businessType", "order_create")
            }.await().let {
                Json(it)
            }
            // The pay-create request must use the token and outTradeNo from this same response. A
            // failure here never reaches postCreate; the catch below still dismisses the dialog
            // and ends the publish flow.
            postCreate(token.str("token"), token.str("outTradeNo"))
        }.catch {
            handleError(it)
            dialogManager.dismiss()
            notifyPublishFlowFinished()
        }
    }

    fun postCreate(bustoken: String, odrerNo: String) {
        scopeNetLife {
            val model = Post<OrderBeanModel>("pay/create") {
                // epDataList[fee_index] throws if the list is empty or the index is out of range.
                // That error lands in the catch block like a network failure.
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
            // The loading dialog is closed before branching so it never sits over the password
            // popup or an external payment screen.
            dialogManager.dismiss();
            // When realPay is false no payment is needed, so publishing finishes at once without
            // opening any payment UI.
            if (model.realPay) {
                if (pay_type == 3) {//余额支付密码验证
                    passWordVerify(odrerNo)
                } else if (pay_type == 1) {
                    if (model.paySwitch == "HJ_PAY") {
                        HjPayLauncher.launch(
                            requireActivity(),
                            viewLifecycleOwner,
                            model.hjResult.path,
                            odrerNo
                        ) {
                            toast("支付成功")
                            notifyPublishFlowFinished()
                            // The activity closes 500 ms after the success toast, not immediately.
                            binding.root.postDelayed({
                                activity?.finish()
                            }, 500)
                        }
                    } else {
                        playOrderAliPay(model.result)
                    }
                } else if (pay_type == 2) {
                    // Unlike the other branches, this one neither notifies the publish flow nor
                    // finishes the activity here.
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
     * Back, outside touch and drag are all disabled, so only the keyboard callback can end this
     * popup.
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
            // "finish" is a sentinel from the keyboard: it closes the activity instead of sending
            // a payment.
            if (it != "finish") {
                postBalancePay(odrerNo, it)
            } else {
                requireActivity().finish()
            }
        }.setPayMoney(epDataList[fee_index].payPrice, uuid, null, false, true)

        builder.asCustom(popup).show()
    }


    /**
     * 余额支付
     */
    fun postBalancePay(orderNo: String, password: String) {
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
            // Success and failure both end the publish flow and close the activity. Failure also
            // calls getGoPindPay first.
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


}
