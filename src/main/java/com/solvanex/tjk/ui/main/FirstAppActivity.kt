/*
 * Shows a first-launch consent screen with two clickable agreement links and accept and decline
 * buttons. Accepting stores two ThemeConfig flags and initializes the application's core SDKs. It
 * then opens GuidanceActivity and finishes, taking that path even when SDK initialization throws.
 * Declining opens a notice dialog whose confirm button leads to a second dialog, which either
 * finishes the activity or returns to the screen.
 */
package com.solvanex.tjk.ui.main

import android.os.Bundle
import android.content.Intent
import android.graphics.Color
import android.text.SpannableString
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat

import com.drake.logcat.LogCat
import com.drake.spannable.replaceSpan
import com.drake.spannable.setSpan
import com.drake.spannable.movement.ClickableMovementMethod
import com.drake.spannable.span.HighlightSpan
import com.drake.statusbar.immersive
import com.drake.statusbar.darkMode
import com.drake.statusbar.statusBarColor
import com.solvanex.common.ext.getAttrColor
import com.solvanex.datastore.ThemeConfig
import com.solvanex.model.config.GlobalConfig
import com.solvanex.tjk.HYApplication
import com.solvanex.tjk.R
import com.solvanex.ui.DrawableTextView
import com.lxj.xpopup.XPopup
import com.therouter.TheRouter

class FirstAppActivity : AppCompatActivity() {

    /**
     * Body text holding the agreement titles; it is assigned in onCreate before its spans are
     * replaced.
     */
    lateinit var tvContext: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 启用 edge-to-edge
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // Together with the decor setting above, this lets content draw behind a transparent
        // status bar.
        statusBarColor(Color.TRANSPARENT)
        setContentView(R.layout.activity_first_app_view)
        // 处理窗口内边距
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content)) { view, windowInsets ->
            val navBarInsets = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars())
            val statusBarInsets = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars())
            
            // Top padding stays 0 so content sits under the status bar, while the bottom padding
            // equals the navigation bar inset so the buttons stay visible.
            view.setPadding(view.paddingLeft, 0, view.paddingRight, navBarInsets.bottom)
            windowInsets
        }
        immersive()
        darkMode(true)
        tvContext = findViewById(R.id.tvContext)
        // Declining writes no flags and leaves the user on this screen.
        findViewById<DrawableTextView>(R.id.tvNo).setOnClickListener {
            showTipPop()
        }
        findViewById<DrawableTextView>(R.id.tvYes).setOnClickListener {
            // 保存当前状态
            ThemeConfig.isFirstLauncherApp = true
            ThemeConfig.isAgreeUserProtocol = true
            try {
                // 隐私协议同意后，初始化 SDK
                (application as? HYApplication)?.initCoreSDKs()
                // 跳转到引导页
                startActivity(Intent(this,GuidanceActivity::class.java))
                finish()
            } catch (e: Exception) {
                LogCat.e("隐私协议同意后 SDK 初始化失败: ${e.message}", tag = "环境配置")
                // The failure path navigates the same way, so an SDK error never traps the user on
                // this screen.
                startActivity(Intent(this,GuidanceActivity::class.java))
                finish()
            }
        }
        // 设置支持点击事件
        tvContext.movementMethod = ClickableMovementMethod.getInstance()
        
        // replaceSpan matches the literal title in the layout text, so the link appears only if
        // the layout contains that exact string.
        tvContext.text = tvContext.text.replaceSpan("《用户协议》") {
            SpannableString("《用户协议》").setSpan(
                HighlightSpan(getAttrColor(com.solvanex.theme.R.attr.color_0096F3, this)) {
                    // Opens the local webview route with an agreement URL, here built with code
                    // app_user_agreement.
                    TheRouter.build("/browser/local_webview")
                        .withString("url", "${GlobalConfig.H5_SERVER_IP}/agreement?code=app_user_agreement")
                        .withString("title", "用户协议")
                        .navigation()
                }
            )
        }.replaceSpan("《用户隐私保护政策》") {
            SpannableString("《用户隐私保护政策》").setSpan(
                HighlightSpan(getAttrColor(com.solvanex.theme.R.attr.color_0096F3, this)) {
                    TheRouter.build("/browser/local_webview")
                        .withString("url", "${GlobalConfig.H5_SERVER_IP}/agreement?code=user_privacy_agreement")
                        .withString("title", "用户隐私保护政策")
                        .navigation()
                }
            )
        }
    }

    /**
     * The cancel label is empty and the last flag is true, so the confirm button is the only way
     * on, into showTipTwoPop.
     */
    fun showTipPop() {
        //温馨提示
        XPopup.Builder(this)
            .asConfirm("温馨提示","根据国家政策法规要求，您必须在阅读并同意用户隐私政策后才能继续使用本软件", "", "确定",
                {
                    showTipTwoPop()
                },null, true)
            .show()
    }

    /**
     * The confirm button, labeled 再次查看, only closes the dialog, while the cancel button, labeled
     * 退出应用, finishes the activity.
     */
    fun showTipTwoPop() {
        //温馨提示
        XPopup.Builder(this)
            .asConfirm("温馨提示", "亲，要不要再想想？","退出应用", "再次查看",{

            }, {
                finish()
            }, false)
            .show()
    }
}
