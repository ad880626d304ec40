/*
 * Collects an Alipay account twice, checks both entries and the agreement box, then posts a bind
 * request to the server. initView shows the stored real name and ID number, and initData wires the
 * back button, a two-link agreement text, the agreement toggle and the confirm button. The
 * checkbox and its label share the isChecked flag, which starts true and means "not yet agreed";
 * the confirm handler reads it as its last check. On success, bindAlPay broadcasts a refresh tag
 * and closes the page.
 */
package com.solvanex.tjk.ui.me.setting

import android.text.SpannableString
import android.text.SpannableStringBuilder
import com.drake.channel.sendTag
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.spannable.setSpan
import com.drake.spannable.movement.ClickableMovementMethod
import com.drake.spannable.span.HighlightSpan
import com.drake.tooltip.toast
import com.solvanex.common.badapter.BindingAdapter
import com.solvanex.common.base.BaseActivity
import com.solvanex.datastore.AppConfig
import com.solvanex.model.config.GlobalConfig
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivityBindAlBinding
import com.therouter.TheRouter
import com.therouter.router.Route

/**
 * Describe: 绑定支付宝页
 */
@Route(path = "/account/bind_al_pay")
class BindAlActivity : BaseActivity<ActivityBindAlBinding>(R.layout.activity_bind_al) {

    // 为 true 时表示尚未勾选同意协议
    var isChecked = true

    /**
     * Name and ID are read from AppConfig as stored and only displayed here; the user cannot edit
     * them on this page.
     */
    override fun initView() {
        binding.tvName.text = AppConfig.realName
        binding.tvCode.text = AppConfig.idCard
    }

    override fun initData() {
        binding.titleBarLayout.ivLeft.setOnClickListener {
            finish()
        }

        // The movement method must be set for the HighlightSpan onClick callbacks to receive taps;
        // without it the links still render but do nothing. Each link opens the local webview
        // route with its own agreement code.
        binding.tvUserAgreement.movementMethod = ClickableMovementMethod.getInstance()
        binding.tvUserAgreement.text = SpannableStringBuilder()
            .append(
                SpannableString("《服务与隐私条款》").setSpan(
                    HighlightSpan(
                        resources.getColor(com.solvanex.theme.R.color.color1_0096F3),
                        onClick = {
                            TheRouter.build("/browser/local_webview")
                                .withString("url", "${GlobalConfig.H5_SERVER_IP}/agreement?code=services_privacy_rule")
                                .withString("title", "服务与隐私条款")
                                .navigation()
                        })
                )
            )
            .append("、")
            .append(
                SpannableString("《淘金客钱包服务协议》").setSpan(
                    HighlightSpan(
                        resources.getColor(com.solvanex.theme.R.color.color1_0096F3),
                        onClick = {
                            TheRouter.build("/browser/local_webview")
                                .withString("url", "${GlobalConfig.H5_SERVER_IP}/agreement?code=wallet_agreement")
                                .withString("title", "淘金客钱包服务协议")
                                .navigation()
                        })
                )
            )

        // Each tap flips isChecked and swaps the icon: true becomes false and shows ic_check
        // (agreed), false becomes true and shows ic_uncheck.
        binding.cbConfirm.setOnClickListener {
            if (isChecked) {
                isChecked = false
                BindingAdapter.setImageViewAttr(binding.cbConfirm, com.solvanex.theme.R.attr.ic_check)
            } else {
                BindingAdapter.setImageViewAttr(binding.cbConfirm, com.solvanex.theme.R.attr.ic_uncheck)
                isChecked = true
            }
        }

        // Same toggle as the checkbox, so tapping the label text also changes the state; the two
        // handlers must stay identical.
        binding.tvCheck.setOnClickListener {
            if (isChecked) {
                isChecked = false
                BindingAdapter.setImageViewAttr(binding.cbConfirm, com.solvanex.theme.R.attr.ic_check)
            } else {
                BindingAdapter.setImageViewAttr(binding.cbConfirm, com.solvanex.theme.R.attr.ic_uncheck)
                isChecked = true
            }
        }

        binding.btnConfirm.setOnClickListener {
            // Checks run in order and the first failure toasts and stops: empty first entry, empty
            // second entry, mismatch, then agreement. Entries are compared after trimming, so "
            // abc" and "abc " count as equal.
            if (binding.inputText.text.toString().trim().isEmpty()) {
                toast("请输入支付宝账号")
                return@setOnClickListener
            }
            if (binding.inputTwo.text.toString().trim().isEmpty()) {
                toast("请再次输入支付宝账号")
                return@setOnClickListener
            }
            if (binding.inputText.text.toString().trim() != binding.inputTwo.text.toString().trim()) {
                toast("两次输入的支付宝账号不一致")
                return@setOnClickListener
            }
            // A true value here means the box is not ticked, so the request is blocked.
            if (isChecked) {
                toast("请勾选同意《服务与隐私条款》")
                return@setOnClickListener
            }
            bindAlPay()
        }
    }

    /**
     * 支付宝绑定
     */
    fun bindAlPay() {
        // scopeNetLife ties the request to the activity lifecycle, so closing the page cancels it.
        scopeNetLife {
            // Both account fields are filled from the same trimmed first input, and the response
            // is parsed as a Boolean.
            val isSuccess = Post<Boolean>("pay/withdraw/account/bind-alipay") {
                json(
                    "alipayUserId" to "",
                    "hasAlipayWithdrawAccount" to binding.inputText.text.toString().trim(),
                    "loginAccount" to binding.inputText.text.toString().trim()
                )
            }.await()
            if (isSuccess) {
                toast("支付宝绑定成功")
                AppConfig.hasAlipayAccount
                // Subscribers listening for this tag reload user info before the page finishes.
                sendTag("refresh_userinfo_data")
                finish()
            } else {
                // On a false result the page stays open, so the user can retry.
                toast("支付宝绑定失败")
            }
        }
    }
}
