/*
 * Shows a centered popup where the user must tick an agreement box before confirming. Its
 * agreement text holds three highlighted titles that can be tapped, and each opens a web page
 * through TheRouter using a URL built from GlobalConfig.H5_SERVER_IP and an agreement code. The
 * tick icon and the tv_check label share one toggle on isChecked, and the confirm handler reads
 * that flag to choose between showing a toast and closing. All views are looked up in onCreate, so
 * the lateinit fields can be used only after it runs.
 */
package com.solvanex.tjk.ui.widget

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.widget.ImageView
import android.widget.TextView
import com.drake.spannable.movement.ClickableMovementMethod
import com.drake.spannable.setSpan
import com.drake.spannable.span.HighlightSpan
import com.drake.tooltip.toast
import com.solvanex.common.badapter.BindingAdapter
import com.solvanex.model.config.GlobalConfig
import com.solvanex.tjk.R
import com.solvanex.ui.DrawableTextView
import com.lxj.xpopup.core.CenterPopupView
import com.therouter.TheRouter

/**
 * The confirm button dismisses the popup and then calls block.
 */
class UserProtocolPopView(context: Context,val block:()->Unit) :
    CenterPopupView(context) {
    private lateinit var tvUserAgreement: TextView
    private lateinit var tv_check: TextView
    private lateinit var cb_confirm: ImageView
    // true while the agreement box is not ticked
    var isChecked = true

    override fun getImplLayoutId(): Int {
        return R.layout.layout_user_protocol_view
    }

    override fun onCreate() {
        super.onCreate()
        tvUserAgreement = findViewById(R.id.tv_user_agreement)
        tv_check = findViewById(R.id.tv_check)
        cb_confirm = findViewById(R.id.cb_confirm)
        findViewById<DrawableTextView>(R.id.tv_confirm).setOnClickListener {
            // isChecked starts true, so tapping confirm before any toggle only shows the toast
            // naming the three agreements and leaves the popup open.
            if (isChecked) {
                toast("请勾选同意《淘金客支付服务协议》、《淘金客钱包服务协议》、《佣金结算规则》")
                return@setOnClickListener
            }
            dismiss()
            block()
        }
        // The movement method lets taps on the HighlightSpan regions reach their onClick handlers;
        // without it the titles would show highlighted but not respond.
        tvUserAgreement.movementMethod = ClickableMovementMethod.getInstance()
        tvUserAgreement.setText(
            SpannableStringBuilder()
                .append("《淘金客支付服务协议》".run {
                    // Each title gets the same highlight colour and opens the local webview route
                    // with its own agreement code and page title, while the separators between
                    // titles stay plain text.
                    SpannableString(this).setSpan(HighlightSpan(resources.getColor(com.solvanex.theme.R.color.color1_0096F3), onClick = {
                        TheRouter.build("/browser/local_webview")
                            .withString("url", "${GlobalConfig.H5_SERVER_IP}/agreement?code=payment_agreement")
                            .withString("title", "淘金客支付服务协议")
                            .navigation()


                    }))
                })
                .append("、")
                .append("《淘金客钱包服务协议》".run {
                    SpannableString(this).setSpan(HighlightSpan(resources.getColor(com.solvanex.theme.R.color.color1_0096F3), onClick = {
                        TheRouter.build("/browser/local_webview")
                            .withString("url","${GlobalConfig.H5_SERVER_IP}/agreement?code=wallet_agreement")
                            .withString("title", "淘金客钱包服务协议")
                            .navigation()


                    }))
                })
                .append("、")
                .append("《佣金结算规则》".run {
                    SpannableString(this).setSpan(HighlightSpan(resources.getColor(com.solvanex.theme.R.color.color1_0096F3), onClick = {
                        TheRouter.build("/browser/local_webview")
                            .withString("url","${GlobalConfig.H5_SERVER_IP}/agreement?code=commission_settlement_rule")
                            .withString("title", "佣金结算规则")
                            .navigation()

                    }))
                }))
        // Each tap flips isChecked and swaps the icon: true becomes false and shows ic_check, and
        // false becomes true and shows ic_uncheck.
        cb_confirm.setOnClickListener {
            if (isChecked) {
                isChecked = false
                BindingAdapter.setImageViewAttr(cb_confirm,com.solvanex.theme.R.attr.ic_check)
            }else{
                BindingAdapter.setImageViewAttr(cb_confirm,com.solvanex.theme.R.attr.ic_uncheck)
                isChecked = true
            }
        }
        // Tapping the label runs the same toggle as the icon, so both stay in step over the one
        // flag.
        tv_check.setOnClickListener {
            if (isChecked) {
                isChecked = false
                BindingAdapter.setImageViewAttr(cb_confirm,com.solvanex.theme.R.attr.ic_check)
            }else{
                BindingAdapter.setImageViewAttr(cb_confirm,com.solvanex.theme.R.attr.ic_uncheck)
                isChecked = true
            }
        }
    }
}
