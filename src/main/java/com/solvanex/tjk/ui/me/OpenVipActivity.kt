/*
 * Runs the VIP membership purchase screen. It loads plan options and benefit levels, lets the user
 * pick one plan and accept the agreement, and then pays. Submitting opens a payment sheet whose
 * choice goes to postAliPay, which fetches an idempotency token and trade number and hands them to
 * postCreate. postCreate creates the order, then either succeeds at once when no real payment is
 * needed or routes to the wallet balance, a WeChat or Alipay launcher, or the Alipay SDK on a
 * worker thread whose result comes back through mHandler. The selected plan lives in model and
 * agreement acceptance in vip_check, and submit needs both before it acts.
 */
package com.solvanex.tjk.ui.me

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Message
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import androidx.recyclerview.widget.RecyclerView
import com.alipay.sdk.app.PayTask
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.channel.receiveTag
import com.drake.channel.sendTag
import com.drake.logcat.LogCat
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.serialize.intent.openActivity
import com.drake.spannable.setSpan
import com.drake.spannable.movement.ClickableMovementMethod
import com.drake.spannable.span.HighlightSpan
import com.drake.statusbar.isNavigationBar
import com.drake.statusbar.navigationBarHeight
import com.drake.tooltip.toast
import com.solvanex.common.badapter.BindingAdapter
import com.solvanex.common.base.BaseActivity
import com.solvanex.model.config.GlobalConfig
import com.solvanex.model.enhance.Json
import com.solvanex.open.OrderBeanModel
import com.solvanex.open.PasswordKeyboardPopup
import com.solvanex.open.payment.HjPayLauncher
import com.solvanex.open.payment.HjWeChatMiniProgramPayLauncher
import com.solvanex.open.util.PayResult
import com.solvanex.open.util.WXPayUtils
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivityOpenVipBinding
import com.solvanex.tjk.ui.widget.BottomPaymentPopView
import com.lxj.xpopup.XPopup
import com.therouter.TheRouter

class OpenVipActivity : BaseActivity<ActivityOpenVipBinding>(R.layout.activity_open_vip) {
    /**
     * Agreement acceptance flag. Both the leading text span and the checkbox icon toggle it, and
     * it is the first thing the submit handler tests.
     */
    var vip_check: Boolean = false
    /**
     * Plan currently selected in rvVip, assigned only from onChecked. Every order, wallet and
     * password request reads priceStr, name or productId from it.
     */
    lateinit var model: VipTimeDTO
    override fun initView() {
        binding.titleBarLayout.ivLeft.setOnClickListener {
            finish()
        }
        binding.tvVipResult.movementMethod = ClickableMovementMethod.getInstance()
        val spannableStringBuilder = SpannableStringBuilder()
            .append(
                SpannableString("请阅读并同意").setSpan(
                    HighlightSpan(resources.getColor(com.solvanex.theme.R.color.color1_999999)) {
                        // Tapping the leading text toggles the same flag and icon as ivVipResult's
                        // listener, so the two controls never disagree.
                        if (vip_check) {
                            vip_check = false
                            binding.ivVipResult.setImageResource(com.solvanex.theme.R.drawable.ic_checkbox_off)
                        } else {
                            vip_check = true
                            BindingAdapter.setImageViewAttr(binding.ivVipResult, com.solvanex.theme.R.attr.ic_check)
                        }
                    })
            )
            .append(
                SpannableString("《会员协议》").setSpan(
                    HighlightSpan(
                        resources.getColor(com.solvanex.theme.R.color.color1_0096F3)
                    ) {
                        // Opens the agreement in the in-app web view route, with the page URL
                        // built from the H5 server base.
                        TheRouter
                            .build("/browser/local_webview")
                            .withString("url", GlobalConfig.H5_SERVER_IP + "/agreement?code=membervip_agreement")
                            .withString("title", "会员协议")
                            .navigation()
                    })
            )
        binding.tvVipResult.text = spannableStringBuilder
        binding.ivVipResult.setOnClickListener {
            if (vip_check) {
                vip_check = false
                binding.ivVipResult.setImageResource(com.solvanex.theme.R.drawable.ic_checkbox_off)
            } else {
                vip_check = true
                BindingAdapter.setImageViewAttr(binding.ivVipResult, com.solvanex.theme.R.attr.ic_check)
            }
        }
        // Horizontal plan list. The checked item drives both model and the submit button label.
        binding.rvVip.linear(RecyclerView.HORIZONTAL).setup {
            addType<VipTimeDTO> { R.layout.item_me_vip_tab }
            onClick(R.id.cl_item) {
                // Asks for the opposite of the item's current check state, and the adapter reports
                // the outcome through onChecked.
                var it = !(getModel<VipTimeDTO>().isCheck)
                setChecked(layoutPosition, it)
            }
            onChecked { position, checked, _ ->
                model = getModel(position)
                model.isCheck = checked
                model.notifyChange()
                binding.tvSubmit.text = "确认协议并支付 ¥${model.priceStr}"
            }
        }
        // Inverts the adapter's singleMode flag and calls toggle() while the list is still empty.
        // The first real selection comes later from initData.
        binding.rvVip.bindingAdapter.singleMode = !binding.rvVip.bindingAdapter.singleMode
        binding.rvVip.bindingAdapter.toggle()
        binding.rvVipBenefit.linear().setup {
            addType<VipLevelDTO> { R.layout.item_me_vip_benefit }
        }
        // model is lateinit and only set in onChecked. Until initData has checked position 0, a
        // tap does nothing.
        binding.tvSubmit.setOnClickListener {
            // The agreement test runs before the model test, so an unaccepted agreement always
            // shows the toast, even before plans have loaded.
            if (!vip_check) {
                toast("请勾选同意会员协议")
                return@setOnClickListener
            }
            if (!::model.isInitialized) {
                return@setOnClickListener
            }
            XPopup
                .Builder(this)
                .offsetY(if (isNavigationBar) -navigationBarHeight else 0)
                .isDestroyOnDismiss(true)
                .asCustom(BottomPaymentPopView(this, BlockAlipay = { selectType, _, isClick ->
                    when (selectType) {
                        // Choice 3 first asks for the wallet password. Choice 1 becomes pay type
                        // 1, and every other value becomes pay type 2; for example, selectType 5
                        // leads to postAliPay(2, "").
                        1 -> {
                            postAliPay(1, "")
                        }
                        3 -> {
                            passWordVerify()
                        }
                        else -> {
                            postAliPay(2, "")
                        }
                    }
                }).setTastAmount(
                    model.priceStr, model.name,
                    "", "开通VIP会员支付会员费"
                ))
                .show()

        }
        // WXPayUtils.pay gets no callback here, so this tag is the only way that path closes the
        // page. This activity's own success paths finish it before sending the tag, so the tag
        // they send is ignored here and MeVipActivity opens once.
        receiveTag("refresh_userinfo_data") {
            // The activity's own success paths call finish() before sending this tag, so
            // isFinishing is already true and this branch is skipped for them.
            if (isFinishing) return@receiveTag
            toast("支付成功")
            openActivity<MeVipActivity>()
            finish()
        }
    }

    /**
     * 钱包密码校验
     */
    private fun passWordVerify() {
        // The password the popup returns is forwarded as pay type 3, and the popup shows the
        // selected plan's price.
        XPopup
            .Builder(this)
            .offsetY(if (isNavigationBar) -navigationBarHeight else 0)
            .isDestroyOnDismiss(true)
            .asCustom(PasswordKeyboardPopup(this, block = {
                postAliPay(3, it)
            }).setPayMoney(model.priceStr)).show()
    }

    /**
     * 获取下单令牌后按支付方式创建订单
     */
    private fun postAliPay(type: Int, walletPwd: String) {
        scopeNetLife {
            // The "pay" GET with businessType order_create returns a JSON string. Its token and
            // outTradeNo are forwarded unchanged to postCreate.
            val orderModel = Get<String>("pay") {
                param("businessType", "order_create")
            }.await()
            val token = Json(orderModel).str("token")
            val odrerNo = Json(orderModel).str("outTradeNo")
            // Types 1 and 2 rely on postCreate's default empty password, and only other types
            // carry the wallet password.
            if (type == 1) {
                postCreate(token, odrerNo, type)
            } else if (type == 2) {
                postCreate(token, odrerNo, type)
            } else {
                postCreate(token, odrerNo, type, walletPwd)
            }
        }

    }

    /**
     * 余额支付
     */
    fun postBalancePay(orderNo: String, password: String) {
        scopeNetLife {
            // Charges the wallet for the order that postCreate just created. businessType 60
            // matches the create request, and serviceFee is fixed at "0".
            var isSuccess = Post<Boolean>("pay/wallet/balancePay") {
                json(
                    "walletPassword" to password,
                    "orderNo" to orderNo,
                    "amount" to model.priceStr,
                    "serviceFee" to "0",
                    "businessType" to 60,
                    "businessId" to model.productId
                )
            }.await()
            // Uses the same finish, tag, toast and navigation order as successSuccess. A false
            // result leaves the page open so the user can try again.
            if (isSuccess) {
                finish()
                sendTag("refresh_userinfo_data")
                toast("支付成功")
                openActivity<MeVipActivity>()
            } else {
                toast("支付失败")
            }
        }
    }

    /**
     * 预创建
     */
    fun postCreate(busType: String, odrerNo: String, pay_type: Int, password: String = "") {
        scopeNetLife {
            // busType actually carries the idempotency token from postAliPay, sent here as
            // idempotentToken.
            var result = Post<OrderBeanModel>("pay/create") {
                json(
                    "idempotentToken" to busType,
                    "description" to "VIP充值",
                    "remark" to model.name,
                    "expire" to 30,
                    "totalAmount" to model.priceStr,
                    "outTradeNo" to odrerNo,
                    "businessId" to model.productId,
                    "businessType" to 60,
                    "payType" to pay_type
                )
            }.await()
            // Every success path shares this, so finish, the tag, toast and navigation stay in the
            // same order.
            fun successSuccess() {
                this@OpenVipActivity.finish()
                sendTag("refresh_userinfo_data")
                toast("支付成功")
                openActivity<MeVipActivity>()
            }
            // When realPay is false, no payment step runs and the purchase is treated as complete.
            if (!result.realPay) {
                successSuccess()
                return@scopeNetLife
            }
            // For pay type 3 the order already exists at this point, and the wallet is charged
            // against the same odrerNo.
            if (pay_type == 3) {
                postBalancePay(odrerNo, password)
            } else if (pay_type == 2) {
                // For the WeChat choice, the HJ_PAY switch passes the whole hjResult to the mini
                // program launcher. Otherwise WXPayUtils gets the full order model, and only the
                // refresh tag can close the page.
                if (result.paySwitch == "HJ_PAY") {//微信小程序支付
                    HjWeChatMiniProgramPayLauncher.launch(
                        this@OpenVipActivity,
                        this@OpenVipActivity,
                        result.hjResult,
                        odrerNo
                    ) {
                        successSuccess()
                    }
                } else {
                    WXPayUtils.pay(result)
                }
            } else {
                // For pay type 1, HJ_PAY needs only hjResult.path. Otherwise result.result is the
                // order string handed to the Alipay SDK.
                if (result.paySwitch == "HJ_PAY") {//支付宝支付
                    HjPayLauncher.launch(
                        this@OpenVipActivity,
                        this@OpenVipActivity,
                        result.hjResult.path,
                        odrerNo
                    ) {
                        successSuccess()
                    }
                } else {
                    playOrderAliPay(result.result)
                }
            }
        }
    }

    override fun initData() {
        scopeNetLife {
            // One request supplies both the plans and the benefit levels. Checking position 0
            // after the models are set fires onChecked, which sets model and the submit label.
            var models = Get<VipListModel>("member/appVip/viplist").await()
            binding.rvVip.models = models.vipTimeDTOList
            binding.rvVipBenefit.models = models.vipLevelDTOList
            binding.rvVip.bindingAdapter.setChecked(0, true)
        }

    }

    private fun playOrderAliPay(payInfo: String) {
        LogCat.e("OKPRFL", payInfo)
        // payV2 blocks until the user finishes in Alipay, so it runs on a new thread. Its result
        // map is posted back as message what = 1.
        val aliPayRunnable = Runnable {
            // 构造PayTask 对象
            val alipay = PayTask(this)
            // 调用支付接口，获取支付结果
            val result = alipay.payV2(payInfo, true)
            val msg = Message()
            msg.what = 1
            msg.obj = result
            mHandler.sendMessage(msg)
        }
        // 在子线程中发起支付
        val aliPayThread = Thread(aliPayRunnable)
        aliPayThread.start()
    }

    @SuppressLint("HandlerLeak")
    private val mHandler: Handler = object : Handler() {
        @SuppressLint("SetTextI18n")
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1 -> {
                    // msg.obj is the map payV2 returned, and PayResult reads result and
                    // resultStatus from it.
                    val payResult = PayResult(msg.obj as MutableMap<String?, String?>?)
                    val content = payResult.result
                    val resultStatus = payResult.resultStatus // 判断resultStatus 为9000则代表支付成功
                    LogCat.d(content + "OKPRFLresultStatus" + resultStatus)
                    // Any other status, including null, shows the failure toast and keeps the page
                    // open.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        finish()
                        sendTag("refresh_userinfo_data")
                        toast("支付成功")
                        this@OpenVipActivity.openActivity<MeVipActivity>()
                    } else {
                        toast("支付失败")
                    }
                }
            }
        }
    }
}
