/*
 * Lets the user top up their balance through one of two payment channels. Tapping a channel row
 * sets paymentChannel and swaps the highlight between the rows. postAliPay fetches a token and
 * trade number, then postCreate posts the order with the typed amount and chosen channel. The
 * response decides the next step: finish at once, hand off to a launcher, or call the Alipay or
 * WeChat SDK. Alipay's result comes back on a worker thread and mHandler moves it to the main
 * thread, where success broadcasts refresh_userinfo_data and closes the screen.
 */
package com.solvanex.tjk.ui.me

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import com.alipay.sdk.app.PayTask
import com.drake.channel.receiveTag
import com.drake.channel.sendTag
import com.drake.logcat.LogCat
import com.drake.net.utils.scopeNetLife
import com.drake.net.Get
import com.drake.net.Post
import com.drake.tooltip.toast
import com.solvanex.common.badapter.BindingAdapter
import com.solvanex.common.base.BaseActivity
import com.solvanex.common.ext.getAttrRes
import com.solvanex.model.enhance.Json
import com.solvanex.open.OrderBeanModel
import com.solvanex.open.payment.HjPayLauncher
import com.solvanex.open.payment.HjWeChatMiniProgramPayLauncher
import com.solvanex.open.util.ClickUtils
import com.solvanex.open.util.PayResult
import com.solvanex.open.util.WXPayUtils
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivityMeRechargeBinding
import com.solvanex.theme.R as ThemeR
import com.therouter.router.Route

@Route(path = "/bill/me_recharge_account")
class MeRechargeActivity : BaseActivity<ActivityMeRechargeBinding>(R.layout.activity_me_recharge),
    View.OnClickListener {
    /**
     * 支付方式
     */
    var paymentChannel = 1

    override fun initView() {
        binding.click = this
        binding.titleBarLayout.ivLeft.setOnClickListener {
            finish()
        }
        //跳转支付后的
        receiveTag("refresh_userinfo_data", "wx_pay_fail") {
            finish()
        }
    }

    override fun initData() {
        binding.clAlPay.setOnClickListener {
            // Each listener sets the field first, then marks its own row selected and the other
            // unselected, so only one row is highlighted.
            paymentChannel = 1
            BindingAdapter.setImageViewAttr(binding.ivCheckAl, ThemeR.attr.ic_check)
            binding.ivCheckWx.setImageResource(ThemeR.drawable.ic_checkbox_off)
            // getAttrRes resolves the theme attribute to a concrete resource id, which
            // setBackgroundResource requires.
            binding.clAlPay.setBackgroundResource(ThemeR.attr.shape_rectangle_8_pay.getAttrRes(this))
            binding.clWx.setBackgroundResource(ThemeR.attr.shape_rectangle_8_unpay.getAttrRes(this))
        }
        binding.clWx.setOnClickListener {
            paymentChannel = 2
            binding.ivCheckAl.setImageResource(ThemeR.drawable.ic_checkbox_off)
            BindingAdapter.setImageViewAttr(binding.ivCheckWx, ThemeR.attr.ic_check)
            binding.clAlPay.setBackgroundResource(ThemeR.attr.shape_rectangle_8_unpay.getAttrRes(this))
            binding.clWx.setBackgroundResource(ThemeR.attr.shape_rectangle_8_pay.getAttrRes(this))
        }
    }


    override fun onClick(v: View?) {
        // Rapid repeat taps are only logged and never reach the when branch.
        if (ClickUtils.isDoubleClick()) {
            LogCat.d("点击过快")
        } else {
            when (v?.id) {
                R.id.tv_submit -> {
                }
            }
        }
    }

    /**
     * 微信支付
     */
    fun playOrderWxPay(orderbean: OrderBeanModel) {
        // The whole order model goes to WXPayUtils, and no result callback is handled in this
        // method.
        WXPayUtils.pay(orderbean)
    }

    /**
     * 支付宝支付
     */
    private fun postAliPay() {
        scopeNetLife {
            // The response is parsed twice as Json. Its token becomes idempotentToken, and its
            // outTradeNo is reused as both outTradeNo and businessId.
            Get<String>("pay") {
                param("businessType", "recharge")
            }.await().run {
                postCreate(Json(this).str("token"), Json(this).str("outTradeNo"))
            }
        }
    }

    /**
     * 获取支付字符串
     */
    fun postCreate(busType: String, odrerNo: String) {
        scopeNetLife {
            Post<OrderBeanModel>("pay/create") {
                json(
                    "idempotentToken" to busType,
                    "description" to "用户余额充值",
                    "remark" to "余额充值",
                    "expire" to 30,
                    "totalAmount" to binding.editMoney.text.toString().trim(),
                    "outTradeNo" to odrerNo,
                    "businessId" to odrerNo,
                    "payType" to paymentChannel,
                    "businessType" to 10, //充值类型
                )
            }.await().run {
                // Local helper shared by the no-payment path and both launcher onSuccess
                // callbacks, so all three end the same way.
                fun postComplete() {
                    sendTag("refresh_userinfo_data")
                    toast("充值成功")
                    finish()
                }
                // When realPay is false no payment step runs, and the labelled return leaves the
                // whole coroutine block.
                if (!this.realPay) {
                    postComplete()
                    return@scopeNetLife
                }
                if (paymentChannel == 1) {
                    // Both channels pick a launcher only when paySwitch equals "HJ_PAY". The
                    // Alipay launcher gets hjResult.path, while the WeChat launcher gets the whole
                    // hjResult.
                    if (this.paySwitch == "HJ_PAY") {
                        HjPayLauncher.launch(
                            this@MeRechargeActivity,
                            this@MeRechargeActivity,
                            this.hjResult.path,
                            odrerNo,
                            onSuccess = { postComplete() })
                    } else {
                        // result is the order string passed to PayTask.payV2.
                        playOrderAliPay(this.result)
                    }
                } else {
                    if (this.paySwitch == "HJ_PAY") {
                        HjWeChatMiniProgramPayLauncher.launch(
                            this@MeRechargeActivity,
                            this@MeRechargeActivity,
                            this.hjResult,
                            odrerNo,
                            onSuccess = { postComplete() })
                    } else {
                        playOrderWxPay(this)
                    }
                }
            }
        }
    }

    @SuppressLint("HandlerLeak")
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1 -> {
                    // msg.obj is the map returned by payV2, cast without a check, and only what ==
                    // 1 is handled.
                    val payResult = PayResult(msg.obj as MutableMap<String, String>)
                    // 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
                    val resultInfo = payResult.result // 同步返回需要验证的信息
                    val resultStatus = payResult.resultStatus
                    // 判断resultStatus 为9000则代表支付成功
                    LogCat.d("$payResult" + "OKPRFL" + "resultStatus$resultStatus")
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        sendTag("refresh_userinfo_data")
                        toast("充值成功")
                        finish()
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        toast("支付失败")
                    }

                }
            }
        }
    }

    /**
     * 支付宝
     */
    private fun playOrderAliPay(payInfo: String) {
        LogCat.e("OKPRFL", payInfo)
        val payRunnable = Runnable {
            val alipay = PayTask(this@MeRechargeActivity)
            // payV2 blocks until the payment UI returns, which is why it runs on the separate
            // thread started below.
            val result = alipay.payV2(payInfo, true)
            val msg = Message()
            msg.what = 1
            msg.obj = result
            // Posting through mHandler moves toast and finish back onto the main thread.
            mHandler.sendMessage(msg)
        }
        // 必须异步调用
        val payThread = Thread(payRunnable)
        payThread.start()
    }
}
