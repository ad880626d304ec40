/*
 * Sets up process-wide services once in onCreate, before any activity runs: payment SDK
 * registration chosen by the sandbox flag, a fixed light theme, a crash handler, log hooks,
 * toasts, the Net HTTP client, default state layouts, refresh styles and a router interceptor. The
 * Net block configures an OkHttp builder, and the interceptors added there run in the order added
 * on a request and in reverse on its response, so encryption acts before token refresh and
 * full-response logging. Last, it registers activity callbacks that count started activities to
 * drive the shared isAppForeground flag and that pad the navigation bar on picture selector
 * screens.
 */
package com.solvanex.common.base

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import com.alipay.sdk.app.AlipayApi
import com.drake.logcat.LogCat
import com.drake.net.NetConfig
import com.drake.net.R
import com.drake.net.okhttp.setConverter
import com.drake.net.okhttp.setDebug
import com.drake.net.okhttp.setDialogFactory
import com.drake.net.okhttp.setErrorHandler
import com.drake.net.okhttp.setRequestInterceptor
import com.drake.statelayout.StateConfig
import com.drake.tooltip.ToastConfig
import com.drake.tooltip.dialog.BubbleDialog
import com.solvanex.common.converter.SerializationConverter
import com.solvanex.common.handler.GlobalExceptionHandler
import com.solvanex.common.handler.NetworkingErrorHandler
import com.solvanex.common.hook.LogUploadHook
import com.solvanex.common.interceptor.CompleteResponseLogInterceptor
import com.solvanex.common.interceptor.CryptoInterceptor
import com.solvanex.common.interceptor.GlobalHeaderInterceptor
import com.solvanex.common.interceptor.GlobalLoginInterceptor
import com.solvanex.common.interceptor.RefreshTokenInterceptor
import com.solvanex.common.toast.PaymentSuccessToastFactory
import com.solvanex.model.api.Api
import com.solvanex.model.config.GlobalConfig
import com.solvanex.util.NavigationBarUtil
import com.lishuaihua.autosize.AutoSizeConfig
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.basic.PictureSelectorTransparentActivity
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.therouter.router.addRouterReplaceInterceptor
import okhttp3.Cache

/**
 * Application基类
 */

open class BaseApplication : Application() {

    companion object {
        /**
         * Written only by the lifecycle callbacks below; it stays true while at least one activity
         * is between onStart and onStop.
         */
        var isAppForeground = false
    }

    /**
     * Count of started but not yet stopped activities; moving from one activity to another starts
     * the next before stopping the previous, so a normal switch keeps it above zero.
     */
    private var activityCount = 0

    override fun onCreate() {
        super.onCreate()
        // 注册支付宝App ID
        if (GlobalConfig.SANDBOX_DEBUG) {
            // 测试环境支付宝App ID
            AlipayApi.registerApp(this, "YOUR_SANDBOX_ALIPAY_APP_ID")
        } else {
            // 生产环境支付宝App ID
            AlipayApi.registerApp(this, "YOUR_ALIPAY_APP_ID")
        }
        //设置暗夜模式
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        //AutoSize
        AutoSizeConfig.getInstance()?.setExcludeFontScale(true)
        //设置全局未捕获异常处理器
        Thread.setDefaultUncaughtExceptionHandler(GlobalExceptionHandler())
        //LogCat
        LogCat.addHook(LogUploadHook(applicationContext))
        // Default tag for LogCat calls that pass none.
        LogCat.tag = "OKPRFL"
        //Tooltip
        ToastConfig.initialize(this, PaymentSuccessToastFactory())
        //Net
        val context = this@BaseApplication
        // Every request made through Net uses this base URL and the settings in the block; the
        // OkHttp cache configured inside holds up to 1024 * 1024 * 128 = 134,217,728 bytes (128
        // MiB) under cacheDir.
        NetConfig.initialize(GlobalConfig.JAVA_SERVER_URL, this@BaseApplication) {
            //调试模式，生产环境需关闭DEBUG模式
            setDebug(GlobalConfig.DEBUG)
            // json序列化
            setConverter(SerializationConverter())
            // 全局请求头设置（使用自定义拦截器）
            setRequestInterceptor(GlobalHeaderInterceptor())
            // 全局错误处理
            setErrorHandler(NetworkingErrorHandler())
            // 网络请求前全局Loading设置(使用Tooltip)
            setDialogFactory {
                // Inside this block this refers to the client builder, so the string comes from
                // the context captured above.
                BubbleDialog(
                    it,
                    context.getString(R.string.net_dialog_msg)
                )
            }
            // OkHttp缓存
            cache(Cache(cacheDir, 1024L * 1024 * 128))
            // 加密拦截器
            addInterceptor(
                CryptoInterceptor(
                    aesKey = "YOUR_16BYTE_KEY_",
                    isEncryptionEnabled = { false },
                    encryptIncludeUrls = Api.encryptIncludeUrls
                )
            )
            // 刷新Token
            addInterceptor(RefreshTokenInterceptor())
            //完整日志拦截器
            addInterceptor(CompleteResponseLogInterceptor(GlobalConfig.DEBUG))
        }
        // 默认状态布局
        StateConfig.emptyLayout = com.solvanex.common.R.layout.layout_empty
        StateConfig.loadingLayout = com.solvanex.common.R.layout.layout_loading
        StateConfig.errorLayout = com.solvanex.common.R.layout.layout_error
        // Marks the image and msg views of the state layouts as the views that trigger a retry.
        StateConfig.setRetryIds(com.solvanex.common.R.id.image, com.solvanex.common.R.id.msg)
        // 设置样式
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { _, _ ->
            MaterialHeader(this@BaseApplication)
        }
        // The header and footer creators serve every SmartRefreshLayout that sets none itself,
        // building a new view each time with the application context.
        SmartRefreshLayout.setDefaultRefreshFooterCreator { _, _ ->
            ClassicsFooter(this@BaseApplication)
        }
        // 路由拦截器
        addRouterReplaceInterceptor(GlobalLoginInterceptor())
        registerActivityLifecycleCallbacks()
    }

    /**
     * Each call registers one more callback, and onCreate already calls it once; a second
     * registration would count every start and stop twice.
     */
    fun registerActivityLifecycleCallbacks() {
        // 注册生命周期回调，处理导航栏适配
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                // Only the two picture selector activities get navigation bar padding; every other
                // activity is left as it is.
                when (activity) {
                    is PictureSelectorSupporterActivity, is PictureSelectorTransparentActivity ->
                        NavigationBarUtil.applyNavigationBarPadding(activity)

                    else -> {}
                }
            }

            override fun onActivityStarted(activity: Activity) {
                // Counting on start rather than resume keeps an activity that is visible but
                // paused, for example behind a dialog, in the foreground count.
                activityCount++
                isAppForeground = true
                LogCat.d("当前Activity数量：$activityCount", tag = "Activity数量")
            }

            override fun onActivityStopped(activity: Activity) {
                // With one started activity the count drops from 1 to 0 and the flag turns false;
                // a stop with no counted start is clamped back to 0 instead of going negative.
                activityCount--
                if (activityCount <= 0) {
                    isAppForeground = false
                    activityCount = 0
                }
                LogCat.d("当前Activity数量：$activityCount", tag = "Activity数量")
            }

            // The remaining callbacks are required by the interface but do nothing here.
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityDestroyed(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
    }

}
