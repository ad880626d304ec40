package com.solvanex.entrep.ui

import android.view.View
import com.drake.channel.sendEvent
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.statusbar.getNavigationBarHeight
import com.drake.statusbar.isNavigationBar
import com.drake.tooltip.toast
import com.solvanex.common.base.BaseFragment
import com.solvanex.entrep.databinding.FragmentAddEntrepBinding
import com.solvanex.entrep.model.AddEntrepModel
import com.solvanex.entrep.model.EpDataModel
import com.solvanex.entrep.model.FileEpList
import com.solvanex.open.OrderBeanModel
import com.solvanex.open.PasswordKeyboardPopup
import com.solvanex.open.payment.HjPayLauncher
import com.solvanex.open.util.WXPayUtils
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup

class AddEntrepFragment : BaseFragment<FragmentAddEntrepBinding>(),
    View.OnClickListener {

    private var model: AddEntrepModel? = null

    /**
     * 0.封面 1.主页相册 2.法人身份证件 3.产品服务 4.营业执照 5.证书荣誉
     */
    var currentImageType = 0

    /**
     * Index into epDataList; the same entry supplies the amount, fee id and fee in both payment
     * requests, so it must be in range.
     */
    var fee_index = 0
    var is_check_ptfee = false

    /**
     * Must be assigned before either payment call; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var epDataList: MutableList<EpDataModel>

    var filephotolist: List<FileEpList> = ArrayList()
    var coverImageList: List<FileEpList> = ArrayList()
    var homePageImageList: List<FileEpList> = ArrayList()
    var corporateImageList: List<FileEpList> = ArrayList()
    var productImageList: List<FileEpList> = ArrayList()
    var businessLicenseList: List<FileEpList> = ArrayList()

    var coverSelectedData: ArrayList<LocalMedia> = ArrayList()
    var homePageSelectedData: ArrayList<LocalMedia> = ArrayList()
    var corporateSelectedData: ArrayList<LocalMedia> = ArrayList()
    var productSelectedData: ArrayList<LocalMedia> = ArrayList()
    var businessLicenseSelectedData: ArrayList<LocalMedia> = ArrayList()
    var certificateSelectedData: ArrayList<LocalMedia> = ArrayList()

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
            // When no payment is due, the publish completes here without any payment screen.
            if (model.realPay) {//是否需要支付
                if (pay_type == 3) {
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
                            binding.root.postDelayed({ activity?.finish() }, 500)
                        }
                    } else {
                        playOrderAliPay(model.result)
                    }
                } else if (pay_type == 2) {
                    // Unlike the other branches, this one neither finishes the activity nor sends
                    // the publish-finished notice.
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

    private fun passWordVerify(odrerNo: String) {
        val popup =
            (XPopup.Builder(requireActivity()).isDestroyOnDismiss(true)
                .offsetY(if (requireActivity().isNavigationBar) -requireActivity().getNavigationBarHeight() else 0)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false).enableDrag(false)
                .asCustom(
                    PasswordKeyboardPopup(requireActivity()) {
                        // The popup reports the string "finish" to close the screen; any other
                        // value is taken as the entered wallet password.
                        if (it == "finish") {
                            requireActivity().finish()
                        } else {
                            postBalancePay(odrerNo, it)
                        }
                    }.setPayMoney(
                        epDataList[fee_index].payPrice,
                        uuid,
                        null,
                        false,
                        true
                    ))
                )
        popup.show()
    }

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
     * Type 0 and any value outside 0–5 also resolve to a list, so this never throws; unknown types
     * share the certificate list with type 5.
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

}
