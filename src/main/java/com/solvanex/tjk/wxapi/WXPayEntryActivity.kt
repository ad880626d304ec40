/*
 * An activity that receives WeChat payment callbacks. onCreate and onNewIntent each pass the
 * intent to WXPayUtils.handleIntent with a listener that maps each result to an action. Both
 * listeners forward a TopPaymentResult as an event tagged "top_native_wechat_pay_result". The
 * listener in onCreate broadcasts Channel tags, while the one in onNewIntent sets an Activity
 * result code instead. Every outcome finishes the activity, and success does so after 500 ms.
 */
package com.solvanex.tjk.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.drake.channel.sendEvent
import com.drake.channel.sendTag
import com.drake.logcat.LogCat
import com.drake.tooltip.toast
import com.solvanex.open.util.WXPayUtils

/**
 * 微信支付回调Activity
 * 用于处理微信支付完成后的回调结果
 */
class WXPayEntryActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        LogCat.d("微信支付回调Activity创建")
        
        // 使用统一的处理方法
        WXPayUtils.handleIntent(intent, object : WXPayUtils.WXPayListener {
            override fun onTopPayResult(result: WXPayUtils.TopPaymentResult) {
                // The TopPaymentResult object is sent unchanged as the event payload, and the
                // activity closes at once.
                sendEvent(result, "top_native_wechat_pay_result")
                finish()
            }

            override fun onPaySuccess() {
                LogCat.d("微信支付成功回调")
                toast("支付成功")
                // 通知刷新用户信息
                sendTag("refresh_userinfo_data")
                // Only success waits 500 ms before closing; the cancel and fail paths finish
                // immediately.
                this@WXPayEntryActivity.window.decorView.postDelayed(
                    { finish() },
                    500
                )
            }

            override fun onPayCancel() {
                LogCat.d("微信支付取消回调")
                // Cancel shows the same "支付失败" toast and sends the same "wx_pay_fail" tag as
                // onPayFail, so receivers cannot tell a cancel from a failure by the tag.
                toast("支付失败")
                sendTag("wx_pay_fail")
                finish()
            }

            override fun onPayFail(errCode: Int, errMsg: String) {
                LogCat.d("微信支付失败回调: $errCode, $errMsg")
                toast("支付失败")
                sendTag("wx_pay_fail")
                finish()
            }
        })
    }
    
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        LogCat.d("微信支付回调Activity收到新Intent")
        
        // 更新Intent
        setIntent(intent)
        
        // 使用统一的处理方法
        if (intent != null) {
            // Only a non-null intent is handed to WXPayUtils.
            WXPayUtils.handleIntent(intent, object : WXPayUtils.WXPayListener {
                override fun onTopPayResult(result: WXPayUtils.TopPaymentResult) {
                    sendEvent(result, "top_native_wechat_pay_result")
                    finish()
                }
                override fun onPaySuccess() {
                    LogCat.d("微信支付成功回调")
                    toast("支付成功")
                    // A result code reaches only a caller that started this activity for a result,
                    // and this listener sends no Channel tags.
                    setResult(Activity.RESULT_OK)
                    this@WXPayEntryActivity.window.decorView.postDelayed({ finish() }, 500)
                }

                override fun onPayCancel() {
                    LogCat.d("微信支付取消回调")
                    toast("支付失败")
                    // Both cancel and failure report RESULT_CANCELED, so the caller sees no
                    // difference between them.
                    setResult(Activity.RESULT_CANCELED)
                    finish()
                }

                override fun onPayFail(errCode: Int, errMsg: String) {
                    LogCat.d("微信支付失败回调: $errCode, $errMsg")
                    toast("支付失败")
                    setResult(Activity.RESULT_CANCELED)
                    finish()
                }
            })
        }
    }
}
