/*
 * A centered popup asks the user to accept three agreements before logging in. Its content text
 * holds three highlighted, clickable agreement titles. Each title routes to the local webview page
 * with a title and a URL built from GlobalConfig.H5_SERVER_IP plus an agreement code. The confirm
 * button runs the caller's block and then dismisses the popup. The other button only dismisses it,
 * so the block runs only when the user accepts.
 */
package com.solvanex.tjk.ui.widget

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.widget.TextView
import com.drake.spannable.movement.ClickableMovementMethod
import com.drake.spannable.setSpan
import com.drake.spannable.span.HighlightSpan
import com.solvanex.common.ext.throttleClick
import com.solvanex.model.config.GlobalConfig
import com.solvanex.tjk.R
import com.lxj.xpopup.core.CenterPopupView
import com.therouter.TheRouter

//登录协议弹框
class LoginPrivacyPopup(context: Context, val block: (logintype: String) -> Unit) : CenterPopupView(context) {

    private lateinit var tv_title: TextView
    private lateinit var tv_content: TextView

    private lateinit var tv_edit: TextView
    private lateinit var tv_confirm: TextView
    private var logintype = 0

    override fun getImplLayoutId(): Int {
        return R.layout.layout_login_privacy_popview
    }

    override fun onCreate() {
        super.onCreate()
        tv_content = findViewById(R.id.tv_content)
        tv_edit = findViewById(R.id.tv_edit)
        tv_confirm = findViewById(R.id.tv_confirm)
        tv_title = findViewById(R.id.tv_title)
        // This movement method lets the HighlightSpan click handlers receive taps. Without it the
        // three agreement titles would show their highlight colour but not respond.
        tv_content.movementMethod = ClickableMovementMethod.getInstance()
        tv_content.text = SpannableStringBuilder()
            .append("请阅读并同意").append(SpannableString("《淘金客用户协议》").setSpan(HighlightSpan(
                resources.getColor(com.solvanex.theme.R.color.color1_0096F3)
            ) {
                // The three links differ only in the code query value and the title extra.
                // Changing H5_SERVER_IP moves all three at once.
                TheRouter.build("/browser/local_webview").withString("url", GlobalConfig.H5_SERVER_IP + "/agreement?code=app_user_agreement").withString("title", "用户协议").navigation()
            })).append("、").append(SpannableString("《隐私政策》").setSpan(HighlightSpan(
                resources.getColor(com.solvanex.theme.R.color.color1_0096F3)
            ) {
                TheRouter.build("/browser/local_webview").withString("url", GlobalConfig.H5_SERVER_IP + "/agreement?code=user_privacy_agreement").withString("title", "隐私政策").navigation()
            })).append("与").append(SpannableString("《用户反诈风险告知及免责协议》").setSpan(HighlightSpan(
                resources.getColor(com.solvanex.theme.R.color.color1_0096F3)
            ) {
                TheRouter.build("/browser/local_webview").withString("url", GlobalConfig.H5_SERVER_IP + "/agreement?code=irony_agreement").withString("title", "用户反诈风险告知及免责协议").navigation()
            })).append("，允许淘金客统一管理本人账号信息")
        tv_edit.setOnClickListener {
            // This closes the popup without invoking block, so declining never reaches the caller.
            dismiss()
        }
        tv_confirm.throttleClick {
            // The block gets an empty string and runs before dismiss, so the caller's login step
            // starts while the popup is still showing.
            block.invoke("")
            dismiss()
        }
    }
}
