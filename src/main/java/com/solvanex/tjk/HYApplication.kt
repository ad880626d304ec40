/*
 * Starts the app process. It sets up storage and works out which process is running. In the main
 * process it fills GlobalConfig and the network host from EnvConfig or built-in defaults before
 * BaseApplication.onCreate runs. Secondary processes get their own WebView data directory and stop
 * once the security context is set. The main process then configures BRV, starts the third-party
 * SDKs only if the user protocol is accepted, and brings up the IM client, network monitoring,
 * notification channels and the video player.
 */
package com.solvanex.tjk

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.webkit.WebView

import cn.jiguang.internal.JConstants
import cn.jiguang.verifysdk.api.JVerificationInterface
import cn.jpush.android.api.JPushInterface

import com.baidu.location.LocationClient
import com.baidu.mapapi.CoordType
import com.baidu.mapapi.SDKInitializer
import com.drake.brv.utils.BRV
import com.drake.logcat.LogCat
import com.drake.net.NetConfig
import com.solvanex.common.base.BaseApplication
import com.solvanex.common.manager.NetworkManager
import com.solvanex.datastore.EnvConfig
import com.solvanex.datastore.ThemeConfig
import com.solvanex.im.netty.NettyClient
import com.solvanex.model.config.GlobalConfig
import com.solvanex.open.util.WXPayUtils
import com.solvanex.tjk.util.SecurityDetector
import com.solvanex.util.notification.NotificationUtil
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mmkv.MMKV

import java.io.BufferedReader
import java.io.FileReader

import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory
import xyz.doikki.videoplayer.player.VideoViewConfig
import xyz.doikki.videoplayer.player.VideoViewManager

open class HYApplication : BaseApplication() {

    override fun onCreate() {
        mContext = this
        //1. 初始化存储
        MMKV.initialize(this)

        //2. 判断当前是否是主进程
        val processName = getProcessName(this)
        // A process name that cannot be read counts as the main process, so a failed lookup still
        // runs the full startup.
        val isMainProcess = processName == null || processName == packageName

        //3. 日志与 WebView 数据目录区分
        LogCat.d(">>> Application onCreate 启动, 进程名: $processName, 是否主进程: $isMainProcess", "环境配置")
        // From Android 9, WebView data directories cannot be shared between processes, so each
        // secondary process uses its name as the suffix while the main process keeps the default
        // directory.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (!isMainProcess && processName != null) {
                WebView.setDataDirectorySuffix(processName)
            }
        }

        // 赋值网络环境（先于其他组件初始化）
        if (isMainProcess) {
            // This is only set in the main process, before super.onCreate(). Other processes never
            // receive these values here.
            // Addresses stored by the developer config screen (EnvConfig) win over the defaults.
            GlobalConfig.IM_SERVER_IP = EnvConfig.IM_SERVER_IP.ifEmpty { "im.app.example" }
            GlobalConfig.H5_SERVER_IP = EnvConfig.H5_SERVER_IP.ifEmpty { "https://h5.app.example" }
            GlobalConfig.JAVA_SERVER_URL = EnvConfig.JAVA_SERVER_URL.ifEmpty { "https://api.app.example/app-api/" }
            GlobalConfig.OSS_SERVER_URL = EnvConfig.OSS_SERVER_URL.ifEmpty { "https://oss.app.example/" }
            GlobalConfig.DEBUG = BuildConfig.LOG_DEBUG
            GlobalConfig.SANDBOX_DEBUG = BuildConfig.SANDBOX_DEBUG
            GlobalConfig.ENVIRONMENT = "prod"
            // This is set after the fallback is resolved, so requests use the same base URL as
            // JAVA_SERVER_URL.
            NetConfig.host = GlobalConfig.JAVA_SERVER_URL
            LogCat.d(
                "默认配置：\nIM_SERVER_IP：${GlobalConfig.IM_SERVER_IP}\n" +
                        "JAVA_SERVER_URL：${GlobalConfig.JAVA_SERVER_URL}\n" +
                        "OSS_SERVER_URL：${GlobalConfig.OSS_SERVER_URL}\n" +
                        "NET_HOST：${NetConfig.host}\n" +
                        "H5_SERVER_IP：${GlobalConfig.H5_SERVER_IP}\n" +
                        "DEBUG：${GlobalConfig.DEBUG}\n" +
                        "SANDBOX_DEBUG：${GlobalConfig.SANDBOX_DEBUG}", "环境配置"
            )
        }

        // This runs after the config block, so the base class sees the resolved addresses in the
        // main process. Secondary processes reach it with GlobalConfig unchanged.
        super.onCreate()

        // 初始化安全检测上下文
        SecurityDetector.AppContextHolder.init(this)

        // 非主进程到此为止
        if (!isMainProcess) {
            // Returning here keeps BRV, the SDKs, the IM client, network and notification setup
            // and the video player out of every secondary process.
            LogCat.d("非主进程，跳过后续 SDK 初始化", "环境配置")
            return
        }

        // 初始化 BRV
        try {
            // Any Throwable from this setup is only logged, so startup continues even if BRV is
            // left partly configured.
            BRV.modelId = 82
            BRV.debounceClickInterval = 1000L
            LogCat.d("BRV 初始化成功", "环境配置")
        } catch (e: Throwable) {
            LogCat.e("BRV 初始化崩溃(可能未生成BR类): ${e.message}", "环境配置")
        }

        // 检查隐私协议状态
        LogCat.d("检查隐私协议状态: ${ThemeConfig.isAgreeUserProtocol}", "环境配置")

        // 已同意隐私协议才初始化核心 SDK
        if (ThemeConfig.isAgreeUserProtocol) {
            // Without agreement the SDKs stay off. Because initCoreSDKs is public and guarded, a
            // later call can start them through the same once-only check.
            initCoreSDKs()
        } else {
            LogCat.d("隐私协议未同意，暂不执行核心 SDK 初始化", "环境配置")
        }
        // 初始化Netty聊天初始化
        NettyClient.getInstance().initialize()
        NetworkManager.initialize(this)

        NotificationUtil.initNotificationChannels(this)

        // 视频播放器全局配置 (Exo 内核)
        VideoViewManager.setConfig(
            VideoViewConfig.newBuilder()
                .setPlayerFactory(ExoMediaPlayerFactory.create())
                .build()
        )
    }

    /**
     * This is read without the lock on the fast path, so it is volatile to make a true written by
     * another thread visible at once.
     */
    @Volatile
    private var isSdkInitialized = false

    fun initCoreSDKs() {
        if (isSdkInitialized) {
            LogCat.d("核心 SDK 已经初始化过，不再重复执行", "环境配置")
            return
        }
        // Double-checked: the flag becomes true before the worker thread starts, so a concurrent
        // or repeated call returns early while initialization is still running, not only after it
        // finishes.
        synchronized(this) {
            if (isSdkInitialized) return
            isSdkInitialized = true
        }

        LogCat.d("开始后台异步初始化极光、百度、Bugly...", "环境配置")
        val mContext = this@HYApplication

        // 在普通后台线程中拉起初始化，不阻塞主线程
        Thread {
            try {
                //初始化微信支付SDK
                WXPayUtils.init(mContext)
                LogCat.d("微信支付 SDK 初始化完成", "环境配置")
                JVerificationInterface.setDebugMode(BuildConfig.LOG_DEBUG)
                JVerificationInterface.init(mContext) { code, result ->
                    LogCat.d("极光一键登录初始化结果：$code, $result", "环境配置")
                }
                JConstants.CMD_TO_PRINT_ALL_LOG = true
                //初始化极光推送
                JPushInterface.setDebugMode(BuildConfig.LOG_DEBUG)
                JPushInterface.init(mContext)
                LogCat.d("极光推送 SDK 初始化完成", "环境配置")
                //Bugly崩溃收集
                CrashReport.initCrashReport(mContext, "YOUR_BUGLY_APP_ID", BuildConfig.LOG_DEBUG)
                LogCat.d("Bugly SDK 初始化完成", "环境配置")

                // 百度地图 SDK 在主线程初始化
                Handler(Looper.getMainLooper()).post {
                    // This part is posted to the main looper and runs after the background work.
                    // It has its own catch, so a failure here is logged but does not reset
                    // isSdkInitialized.
                    try {
                        SDKInitializer.setAgreePrivacy(mContext, true)
                        LocationClient.setAgreePrivacy(true) // 百度定位也需要单独合规配置
                        SDKInitializer.initialize(mContext)
                        SDKInitializer.setCoordType(CoordType.BD09LL)
                        LogCat.d("百度地图 SDK 初始化完成", "环境配置")
                    } catch (e: Exception) {
                        LogCat.e("百度地图 SDK 主线程部分初始化失败: ${e.message}", "环境配置")
                    }
                }
            } catch (e: Exception) {
                // Clearing the flag lets a later initCoreSDKs call retry. SDKs that finished
                // before the exception are initialized again on that retry.
                LogCat.e("核心 SDK 异步初始化失败: ${e.message}", "环境配置")
                synchronized(this@HYApplication) {
                    isSdkInitialized = false
                }
            }
        }.start()
    }

    companion object {
        /**
         * Because this is lateinit, reading it before onCreate assigns it throws
         * UninitializedPropertyAccessException.
         */
        lateinit var mContext: Context
    }

    /**
     * 获取当前进程名
     */
    private fun getProcessName(context: Context): String? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // API 28+ asks the framework directly. Older versions match this pid against the
            // running processes, then fall back to /proc/self/cmdline.
            return Application.getProcessName()
        }
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val runningApps = am.runningAppProcesses
        if (runningApps != null) {
            for (procInfo in runningApps) {
                if (procInfo.pid == Process.myPid()) return procInfo.processName
            }
        }
        // 兜底：读取 /proc/self/cmdline
        try {
            BufferedReader(FileReader("/proc/self/cmdline")).use { reader ->
                val line = reader.readLine()
                // cmdline ends the name with a NUL character, which is below ' ', so trim strips
                // it: "app:push\0" becomes "app:push". An empty file gives null, which onCreate
                // treats as the main process.
                return line?.trim { it <= ' ' }
            }
        } catch (e: Exception) {
            return null
        }
    }
}
