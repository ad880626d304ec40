/*
 * Base activity that sets up each screen. It applies the stored theme, locks portrait, lets
 * content draw under transparent system bars, binds the layout, injects routed fields, pads the
 * content root for the navigation bar and lays a network banner over the window, then calls the
 * subclass's initView and initData in that order. It also listens on the event channel for theme
 * changes, network state and forced-logout notices. Logout dialog state lives in the companion
 * object, so all activity instances share it and at most one dialog is tracked at a time.
 */
package com.solvanex.common.base

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.alipay.sdk.app.EnvUtils
import com.drake.channel.receiveEvent
import com.drake.channel.receiveTag
import com.drake.channel.sendEvent
import androidx.lifecycle.Lifecycle
import com.drake.logcat.LogCat
import com.drake.statusbar.darkMode
import com.drake.statusbar.immersive
import com.drake.tooltip.toast
import com.solvanex.common.dialog.DialogGlobalCenter
import com.solvanex.datastore.ThemeConfig
import com.solvanex.model.config.GlobalConfig
import com.solvanex.ui.NetworkStateView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.therouter.TheRouter

@SuppressLint("SourceLockedOrientationActivity", "CheckResult")
abstract class BaseActivity<VDB : ViewDataBinding>(@LayoutRes private val layoutId: Int) :
    AppCompatActivity() {
    lateinit var binding: VDB

    // 网络状态视图
    private lateinit var networkStateView: NetworkStateView

    override fun onCreate(savedInstanceState: Bundle?) {
        //沙箱模式
        if (GlobalConfig.SANDBOX_DEBUG) {
            EnvUtils.setEnv(EnvUtils.EnvEnum.SANDBOX);
        }

        // The theme must be set before super.onCreate and before the layout is inflated, or the
        // inflated views would not pick it up.
        setTheme()
        super.onCreate(savedInstanceState)
        // 设置竖屏
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        immersive()
        darkMode()
        // 设置透明系统栏，使内容可以延伸到系统栏下方
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // binding is only assigned here, so subclasses may use it from initView onward; touching
        // it earlier throws an uninitialized-property error.
        binding = DataBindingUtil.setContentView(this, layoutId)
        // Gives the binding a lifecycle owner so that LiveData bound in the layout updates the
        // views.
        binding.lifecycleOwner = this
        //注入
        TheRouter.inject(this@BaseActivity)

        // 设置系统导航栏适配
        setupSystemNavigationBar()

        // 初始化网络状态视图
        initNetworkStateView()

        // 初始化网络状态监听
        initNetworkListener()

        initView()
        initData()

        // 监听主题变化
        receiveTag("change_theme_notice") {
            setTheme() // 调用 setTheme 方法
            // recreate runs onCreate again, which calls setTheme before inflating, so the new
            // value of ThemeConfig.theme takes effect.
            recreate() // 重建 Activity 使主题生效
        }

        // 监听下线通知
        receiveEvent<String>("logout_im_notice") { reason ->
            LogCat.d("下线通知，打开弹窗：$reason")
            // The flag is shared by every activity, so a notice that reaches several open
            // activities opens one dialog only.
            if (isLogoutDialogShowing) {
                LogCat.d("下线弹窗已存在，跳过")
                return@receiveEvent
            }
            // When the activity is not yet started, the reason is parked and onResume re-sends it.
            // Only the latest reason is kept.
            if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                pendingLogoutReason = reason
                return@receiveEvent
            }
            pendingLogoutReason = null
            isLogoutDialogShowing = true
            // The dialog is stored in the companion object, so dismissLogoutDialog and onDestroy
            // can reach it from any instance.
            logoutDialog = XPopup.Builder(this@BaseActivity)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true) // 关闭后自动回收
                .setPopupCallback(object : SimpleCallback() {
                    // Clearing the flag on dismiss lets a later notice open a new dialog.
                    override fun onDismiss(popupView: BasePopupView) {
                        isLogoutDialogShowing = false
                        logoutDialog = null
                    }
                })
                .asCustom(
                    DialogGlobalCenter(
                        this@BaseActivity,
                        title = "下线通知",
                        content = reason,
                        canceltext = "",
                        confirm = {
                            // 关闭弹框
                            isLogoutDialogShowing = false
                            logoutDialog = null
                            // 跳转到登录页
                            TheRouter.build("/login/login").navigation()
                        }
                    )
                )
            logoutDialog?.show()
        }
    }

    private fun initNetworkStateView() {
        // The banner is added to the decor view with wrap-content height, so it sits above the
        // bound layout instead of inside it.
        networkStateView = NetworkStateView(this)
        val layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        (window.decorView as ViewGroup).addView(networkStateView, layoutParams)
    }

    private fun initNetworkListener() {
        // 监听网络连接事件
        receiveEvent<Unit>("network_connected") {
            networkStateView.showConnected()
        }

        // 监听网络断开事件
        receiveEvent<String>("network_disconnected") { tip ->
            networkStateView.showDisconnected(tip)
        }
    }

    // 添加设置系统导航栏适配的方法
    private fun setupSystemNavigationBar() {
        val rootView = findViewById<View>(android.R.id.content)
        // Only the bottom padding follows the navigation bar inset. For example, a 48px bar gives
        // 48px of bottom padding. Top padding is forced to 0 so content extends under the status
        // bar. The insets are returned as they are, so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(rootView) { view, windowInsets ->
            // 获取系统底部导航栏的插入
            val bottomInsets = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars())
            // 获取系统状态栏的插入
            val topInsets = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars())
            // 设置根视图的内边距，为底部导航栏预留空间
            view.setPadding(
                view.paddingLeft,
                0,
                view.paddingRight,
                bottomInsets.bottom
            )
            // 返回原插入对象
            windowInsets
        }
    }

    /**
     * 初始化视图
     */
    protected abstract fun initView()
    protected abstract fun initData()

    /**
     * Any theme value other than "defaultTheme" selects the fresh-blue style.
     */
    private fun setTheme() {
        // 使用 ThemeConfig.theme 来设置主题
        if ("defaultTheme" == ThemeConfig.theme) {
            setTheme(com.solvanex.theme.R.style.TJKTheme) // 默认主题
        } else {
            setTheme(com.solvanex.theme.R.style.TJKTheme_freshBlue)
        }
    }

    fun dialPhoneNumber(phoneNumber: String) {
        val intent = Intent(Intent.ACTION_DIAL).apply {
            data = Uri.parse("tel:$phoneNumber")
        }
        // resolveActivity returns null when no app can handle ACTION_DIAL, and in that case a
        // toast is shown instead of starting the intent.
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        } else {
            toast("无法拨打电话", 0)
        }
    }

    companion object {
        private var logoutDialog: BasePopupView? = null
        private var pendingLogoutReason: String? = null
        var isLogoutDialogShowing = false

        /**
         * 关闭登出弹框
         */
        fun dismissLogoutDialog() {
            // This may be called from any thread. Off the main thread, the dismissal and state
            // reset are posted to the main looper, because the popup must be touched there.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                // 不在主线程则切回主线程
                Handler(Looper.getMainLooper()).post {
                    logoutDialog?.dismiss()
                    logoutDialog = null
                    isLogoutDialogShowing = false
                }
            } else {
                logoutDialog?.dismiss()
                logoutDialog = null
                isLogoutDialogShowing = false
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The pending reason is cleared before it is re-sent. The event goes back through the
        // channel, so every active receiver sees it, and the flag check still prevents a second
        // dialog.
        pendingLogoutReason?.let {
            pendingLogoutReason = null
            sendEvent(it, "logout_im_notice")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // The dialog is dismissed only when it was created with this activity as its context,
            // so destroying another screen leaves a dialog shown elsewhere open.
            if (logoutDialog != null && logoutDialog?.isShow == true) {
                if (logoutDialog?.context == this) {
                    logoutDialog?.dismiss()
                    logoutDialog = null
                    isLogoutDialogShowing = false
                }
            }
        } catch (e: Exception) {
            // Even when cleanup fails, the shared state is reset so a later notice can show a
            // dialog again.
            LogCat.e("清理下线弹窗失败: ${e.message}")
            logoutDialog = null
            isLogoutDialogShowing = false
        }
    }
}
