/*
 * Hosts an H5 page in a bridge WebView, adds a current token and timestamp to every URL it loads,
 * and turns JSON messages from the page into native actions such as navigation, event broadcasts,
 * VIP payment and saving an invite QR image. Setup runs in initView in a fixed order: WebView
 * caching is turned off, the handler is registered, then the first URL loads. The first
 * onPageLoaded after each reset clears the page's Cache Storage and reloads the page. Later loads
 * dismiss the dialog, inject the polyfill and schedule the bridge handshake. Page messages come
 * through the registered handler or the native call handler, and both go to handleJsCallback.
 * Payment keeps the chosen VIP plan in currentVipModel, and a successful result sends the refresh
 * tag, which reloads the member page.
 */
package com.solvanex.tjk.ui.webview

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.webkit.WebSettings
import androidx.activity.OnBackPressedCallback
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.webkit.ServiceWorkerControllerCompat
import androidx.webkit.WebViewFeature
import com.alipay.sdk.app.PayTask
import com.drake.channel.receiveEvent
import com.drake.channel.receiveTag
import com.drake.channel.sendEvent
import com.drake.channel.sendTag
import com.drake.logcat.LogCat
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.drake.serialize.intent.openActivity
import com.drake.statusbar.isNavigationBar
import com.drake.statusbar.navigationBarHeight
import com.drake.tooltip.toast
import com.drake.tooltip.dialog.BubbleDialog
import com.github.lzyzsd.jsbridge.CallBackFunction
import com.solvanex.common.badapter.BindingAdapter
import com.solvanex.common.base.BaseActivity
import com.solvanex.common.ext.defaultJson
import com.solvanex.common.ext.size200
import com.solvanex.common.ext.toBitmap
import com.solvanex.common.manager.NetworkManager
import com.solvanex.datastore.AccountConfig
import com.solvanex.datastore.AppConfig
import com.solvanex.model.config.GlobalConfig
import com.solvanex.open.PasswordKeyboardPopup
import com.solvanex.open.util.PayResult
import com.solvanex.tjk.HYApplication
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivityLotteryWebViewBinding
import com.solvanex.tjk.ui.me.VipTimeDTO
import com.solvanex.tjk.ui.me.setting.SettingActivity
import com.solvanex.tjk.ui.poolstandalone.EnterpriseServicePoolActivity
import com.solvanex.tjk.ui.resume.ResumePublishActivity
import com.solvanex.tjk.ui.user.FaceAuthActivity
import com.solvanex.tjk.ui.view.web.BridgeWebView
import com.solvanex.tjk.ui.widget.BottomPaymentPopView
import com.solvanex.util.ImageLoadUtils
import com.solvanex.util.ImageUtil
import com.solvanex.util.qiniu.prefixQN
import com.lxj.xpopup.XPopup
import com.therouter.TheRouter
import com.uuzuche.lib_zxing.activity.CodeUtils
import java.lang.ref.WeakReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import com.therouter.router.Route

/**
 * WebView 页面 Activity
 * 负责 H5 页面的加载以及与 H5 的 JS 交互
 */
@Route(path = "/browser/local_lottery_webview")
class LotteryWebViewActivity :
    BaseActivity<ActivityLotteryWebViewBinding>(R.layout.activity_lottery_web_view) {

    /**
     * Query parameter names that buildUrlWithParams removes from any incoming URL and then adds
     * again with current values, plus the message code that startAlipay's worker thread uses to
     * reach PayResultHandler.
     */
    companion object {
        private const val URL_TOKEN_PARAM = "token"
        private const val URL_TIMESTAMP_PARAM = "t"

        private const val HANDLER_WHAT_PAY_RESULT = 1
    }

    /**
     * Read only by loadInitialUrl. If it is null or empty when that runs, the activity finishes
     * instead of loading anything.
     */
    @JvmField
    var initialUrl: String? = null

    // 记录是否已经清理过 WebCache Storage
    private var hasClearedWebCacheStorage = false

    /**
     * Base URL without the token and timestamp parameters. Retry and the cache-clear reload
     * rebuild from it, so each reload gets a fresh token and timestamp. It stays empty until
     * loadInitialUrl or refreshWebView sets it, and retryLoadPage relies on that to fall back to
     * loadInitialUrl.
     */
    private var currentLoadingUrl = ""
    /**
     * Set by refreshWebView and used by the onPageLoaded that follows the cache-clear pass. The
     * back stack then starts at the reloaded member page.
     */
    private var needClearHistory = false
    /**
     * Null means there is nothing to restore. It is filled only after configureServiceWorkerCache
     * has read the shared service worker mode, and restoreServiceWorkerCache clears it again.
     */
    private var originalServiceWorkerCacheMode: Int? = null
    /**
     * passWordVerify, createOrder and postBalancePay each return early while this is null, so
     * handleVipPay must have set it first.
     */
    private var currentVipModel: VipTimeDTO? = null // 当前升级的会员信息
    /**
     * Works together with lastProcessedTime: a message counts as a duplicate only if the same
     * string arrives again within 600 ms.
     */
    private var lastProcessedMessage = "" // 防抖：避免重复处理相同的 h5 消息

    /**
     * Together with lastHandledTime, this makes onPageLoaded skip a second callback for the same
     * URL that arrives within 1000 ms.
     */
    private var lastHandledUrl = ""
    private var lastHandledTime = 0L

    /**
     * Carries only handshakeRunnable. onDestroy clears all its callbacks so no handshake runs
     * against a destroyed WebView.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    private val payResultHandler = PayResultHandler(this)

    /**
     * Holds the activity weakly, so a payment result still queued after the activity is gone does
     * not keep it in memory. It runs on the main looper, so the toast happens on the UI thread
     * even though the result comes from startAlipay's background thread.
     */
    private class PayResultHandler(activity: LotteryWebViewActivity) :
        Handler(Looper.getMainLooper()) {

        private val activityRef: WeakReference<LotteryWebViewActivity> = WeakReference(activity)

        override fun handleMessage(msg: Message) {
            // A collected activity means the result is dropped. The reference is otherwise only a
            // guard, because sendTag and toast are top-level calls.
            val activity = activityRef.get() ?: return
            if (msg.what == HANDLER_WHAT_PAY_RESULT) {
                // A safe cast: if obj is not a map, PayResult receives null instead of throwing.
                val payResult = PayResult(msg.obj as? MutableMap<String, String>)
                val resultStatus = payResult.getResultStatus()
                // Only this one literal status leads to the success branch, and any other value,
                // including null, shows the failure toast. On success the refresh tag goes out,
                // and this activity's own receiver turns it into refreshWebView.
                if (TextUtils.equals(resultStatus, "9000")) {
                    sendTag("refresh_userinfo_data")
                    toast("支付成功")
                } else {
                    toast("支付失败")
                }
            }
        }
    }

    override fun initData() {
        BindingAdapter.setCircleImage(binding.ivUserAvater, AppConfig.avatar.prefixQN().size200())
        binding.tvUserName.text = AppConfig.nickname

        binding.tvRefresh.setOnClickListener {
            // Retrying while offline would only fail again, so without a network the button just
            // shows a toast and the error overlay stays.
            if (NetworkManager.getInstance().isNetworkAvailable()) {
                retryLoadPage()
            } else {
                toast("网络异常，请先连接网络~")
            }
        }
    }

    override fun initView() {
        // 1. 初始化 WebView 设置
        setupWebView()

        // The WebView's onBackPressed reports whether it went back in its own history. Only when
        // it could not does the activity close.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // 1. 尝试让 WebView 处理回退
                val handled = binding.webView.onBackPressed()
                // 2. 如果 Web 无法回退（Web 已在首页），直接销毁当前 Activity
                if (!handled) {
                    finish()
                }
            }
        })

        // 2. 监听业务事件
        setupEventReceivers()

        // 3. 在页面开始加载前就注册 Handler
        doRegisterHandler()

        // 4. 加载初始 URL
        if (NetworkManager.getInstance().isNetworkAvailable()) {
            // This runs only with a network at start-up.
            loadInitialUrl()
        } else {
            // With no network at start-up, currentLoadingUrl stays empty. A later retry from the
            // button or the network_connected event therefore goes through loadInitialUrl.
            showNetworkErrorPage()
        }
    }

    /**
     * 配置 WebView
     */
    private fun setupWebView() {
        // HTTP caching is switched off and the existing cache wiped before any load, so every page
        // and resource is fetched fresh.
        binding.webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        binding.webView.clearCache(true)

        // Has to run before the first load so service worker fetches also skip the cache.
        // onDestroy puts the saved mode back.
        configureServiceWorkerCache()

        binding.webView.isFocusable = true
        binding.webView.isFocusableInTouchMode = true
        binding.webView.requestFocus(View.FOCUS_DOWN)

        // Focus is taken back on press and release so that fields in the page can still get the
        // keyboard. Returning false lets the WebView handle the touch as usual.
        binding.webView.setOnTouchListener { view, event ->
            if (event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_UP) {
                if (!view.hasFocus()) {
                    view.requestFocus()
                }
            }
            false
        }

        // Receives the data that the injected polyfill forwards through
        // TJKNativeBridge.callAndroid. It is moved to the UI thread because handleJsCallback
        // changes views, starts activities and finishes the activity.
        binding.webView.setNativeCallHandler { data ->
            // 由 TJKNativeBridge.callAndroid 触发，没有 H5 回调，这里使用空回调
            runOnUiThread {
                handleJsCallback(data, object : CallBackFunction {
                    override fun onCallBack(response: String?) {}
                })
            }
        }

        binding.webView.setOnPageLoadedListener(object : BridgeWebView.OnPageLoadedListener {
            override fun onPageStarted(url: String) {
                // 页面开始加载时清除旧的 handshake 任务
                mainHandler.removeCallbacks(handshakeRunnable)
                // A new load means the old error state no longer applies, so the overlay is hidden
                // and the loading dialog shown, unless the activity is closing.
                hideNetworkErrorPage()
                if (!isFinishing && !isDestroyed) {
                    dialog.show()
                }

                // Injected here and again in onPageLoaded. The window flag inside the script makes
                // repeated injection into the same page a no-op.
                injectJsPolyfill()
            }

            override fun onPageLoaded(url: String) {
                // Example: loadInitialUrl loads page A, so onPageLoaded sees the flag false, sets
                // it, runs the Cache Storage script and returns with the dialog still open. The
                // script replaces A with a freshly built URL. The next onPageLoaded passes this
                // check and continues.
                if (!hasClearedWebCacheStorage) {
                    hasClearedWebCacheStorage = true
                    clearWebCacheStorageAndReload()
                    return
                }

                dialog.dismiss()

                if (needClearHistory) {
                    binding.webView.clearHistory()
                    needClearHistory = false
                    LogCat.d("WebView History Cleared after successful payment.")
                }

                // Example: the same url reported at 10000 ms and again at 10400 ms means the
                // second call returns here. The dialog was already dismissed above.
                val now = System.currentTimeMillis()
                // 防抖：避免对短时间内重复加载的 URL 进行重复处理
                if (url == lastHandledUrl && now - lastHandledTime < 1000) {
                    return
                }
                lastHandledUrl = url
                lastHandledTime = now

                LogCat.d("=== Processing Page Loaded: $url ===")

                if (!isFinishing && !isDestroyed) {
                    // 再次尝试注册 Handler
                    doRegisterHandler()
                    injectJsPolyfill()

                    // 延迟执行双端握手检测
                    mainHandler.removeCallbacks(handshakeRunnable)
                    // The handshake is delayed so the page's bridge script has time to set up. Any
                    // pending check is removed first so only one chain runs.
                    mainHandler.postDelayed(handshakeRunnable, 800)
                }
            }

            override fun onPageError(errorCode: Int, description: String, failingUrl: String) {
                LogCat.e("Page error: $errorCode, $failingUrl")
                dialog.dismiss()
                // Only http(s) failures that are not favicon requests show the error overlay.
                // Other failures just dismiss the dialog.
                if (failingUrl.startsWith("http") && !failingUrl.contains("favicon")) {
                    showNetworkErrorPage()
                }
            }
        })
    }

    private fun clearWebCacheStorageAndReload() {
        // JSONObject.quote escapes the URL into a valid JavaScript string literal before it is
        // spliced into the script. The URL is built fresh, so the reload carries a new token and
        // timestamp.
        val safeUrl = JSONObject.quote(buildUrlWithParams(currentLoadingUrl))
        // Deletes every Cache Storage entry, then uses location.replace, so no extra history entry
        // is added. If the Cache API is missing or any delete fails, the page still reloads, so
        // loading never stalls here.
        val script = """
            (function() {
                var reloadPage = function() {
                    window.location.replace($safeUrl);
                };
                if (!window.caches || !window.caches.keys) {
                    reloadPage();
                    return;
                }
                window.caches.keys()
                    .then(function(keys) {
                        return Promise.all(keys.map(function(key) {
                            return window.caches.delete(key);
                        }));
                    })
                    .then(reloadPage)
                    .catch(reloadPage);
            })();
        """.trimIndent()
        binding.webView.evaluateJavascript(script, null)
    }

    private fun configureServiceWorkerCache() {
        // Both features are needed: one to reach the service worker settings and one to set their
        // cache mode. On older WebViews this step is skipped and originalServiceWorkerCacheMode
        // stays null.
        if (!WebViewFeature.isFeatureSupported(WebViewFeature.SERVICE_WORKER_BASIC_USAGE) ||
            !WebViewFeature.isFeatureSupported(WebViewFeature.SERVICE_WORKER_CACHE_MODE)
        ) {
            return
        }
        runCatching {
            val serviceWorkerWebSettings =
                ServiceWorkerControllerCompat.getInstance().serviceWorkerWebSettings
            // The previous mode is saved before overwriting, because the service worker settings
            // are shared by every WebView in the process.
            originalServiceWorkerCacheMode = serviceWorkerWebSettings.cacheMode
            serviceWorkerWebSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        }.onFailure {
            LogCat.e("Service Worker 缓存配置失败: ${it.message}")
        }
    }

    private fun restoreServiceWorkerCache() {
        // Nothing was changed, so there is nothing to undo.
        val mode = originalServiceWorkerCacheMode ?: return
        if (!WebViewFeature.isFeatureSupported(WebViewFeature.SERVICE_WORKER_BASIC_USAGE) ||
            !WebViewFeature.isFeatureSupported(WebViewFeature.SERVICE_WORKER_CACHE_MODE)
        ) {
            return
        }
        runCatching {
            ServiceWorkerControllerCompat.getInstance().serviceWorkerWebSettings.cacheMode = mode
        }.onFailure {
            LogCat.e("Service Worker 缓存配置恢复失败: ${it.message}")
        }
        // Cleared even if restoring failed, so a second call does nothing.
        originalServiceWorkerCacheMode = null
    }

    private fun injectJsPolyfill() {
        // Wraps WebViewJavascriptBridge.callHandler so every call also forwards its data to
        // TJKNativeBridge.callAndroid (objects as JSON, missing data as an empty object), then
        // runs the original. A window flag stops it from running twice in one page, and
        // _isPolyfilled stops the bridge from being wrapped twice. Because the bridge may appear
        // later, the check runs again after 500 ms. As a result, one page call can reach both
        // native channels.
        val script = """
            javascript:(function() {
                if (window._tjk_polyfill_injected) return;
                window._tjk_polyfill_injected = true;
                var check = function() {
                    if (window.WebViewJavascriptBridge && !window.WebViewJavascriptBridge._isPolyfilled) {
                        var originalCall = window.WebViewJavascriptBridge.callHandler;
                        window.WebViewJavascriptBridge.callHandler = function(name, data, cb) {
                            if (window.TJKNativeBridge) {
                                window.TJKNativeBridge.callAndroid(typeof data === 'object' ? JSON.stringify(data) : (data || "{}"));
                            }
                            if (originalCall) originalCall.apply(window.WebViewJavascriptBridge, arguments);
                        };
                        window.WebViewJavascriptBridge._isPolyfilled = true;
                    }
                };
                check();
                setTimeout(check, 500);
            })();
        """.trimIndent()
        binding.webView.evaluateJavascript(script, null)
    }

    /**
     * 注册与 H5 交互的处理器
     */
    private fun doRegisterHandler() {
        try {
            // 注意：这里只用于监听 H5 可能的标准调用，NativeBridge 已通过 setNativeCallHandler 处理
            binding.webView.registerHandler("readContentAppCallback") { data, function ->
                LogCat.d("Standard Channel received: $data")
                handleJsCallback(data, function)
            }
        } catch (e: Exception) {
            LogCat.e("Register error: ${e.message}")
        }
    }

    /**
     * 加载弹窗（延迟初始化）
     */
    private val dialog: BubbleDialog by lazy { BubbleDialog(this, "加载中") }

    /**
     * Latest QR image made by saveBitmap. onDestroy recycles it.
     */
    private var qrCodeBitmap: Bitmap? = null

    // 握手检测任务
    private val handshakeRunnable = Runnable { checkAndPerformHandshake() }

    /**
     * 检查并确保双端握手成功
     */
    private fun checkAndPerformHandshake() {
        if (isFinishing || isDestroyed) return

        // 检测 H5 中是否已存在 WebViewJavascriptBridge
        binding.webView.evaluateJavascript("javascript:typeof window.WebViewJavascriptBridge !== 'undefined'") { hasBridge ->
            if (hasBridge == "true") {
                // 1. 已经就绪，执行回调
                notifyAndroidReady()
            } else {
                // 2. 没就绪，尝试触发桥接初始化
                binding.webView.loadUrl("javascript:window.WebViewJavascriptBridge || (function(){})()")
                // 3. 下次检查
                mainHandler.postDelayed(handshakeRunnable, 1000)
            }
        }
    }

    private fun notifyAndroidReady() {
        if (isFinishing || isDestroyed) return
        // Tells the page that the native side is ready. The page's reply is only logged.
        val json = JSONObject().apply {
            put("type", "bridgeReady")
            put("status", "success")
        }
        binding.webView.callHandler("androidReadyCallback", json.toString()) {
            LogCat.d("H5 acknowledged connectivity")
        }
    }

    /**
     * 设置事件接收器
     */
    private fun setupEventReceivers() {

        // 刷新用户信息
        this.receiveTag("refresh_userinfo_data") {
            // This tag comes from this activity itself after a successful payment or a
            // vipSuccessfully message, and reloads the member page with current login data.
            refreshWebView()
        }

        // 网络断开
        receiveEvent<String>("network_disconnected") {
            showNetworkErrorPage()
        }

        // 网络恢复
        receiveEvent<Unit>("network_connected") {
            // Retrying only while the error overlay is visible means a reconnect does not reload a
            // page that loaded fine.
            if (binding.clRefresh.isVisible) {
                retryLoadPage()
            }
        }
    }

    /**
     * 显示网络错误页面
     */
    private fun showNetworkErrorPage() {
        binding.clRefresh.visibility = View.VISIBLE
    }

    /**
     * 隐藏网络错误页面
     */
    private fun hideNetworkErrorPage() {
        binding.clRefresh.visibility = View.GONE
    }

    /**
     * 重试加载页面
     */
    private fun retryLoadPage() {
        // Resetting the flag makes the next load clear Cache Storage again. The URL is rebuilt
        // from the stored base so it carries a fresh token and timestamp.
        if (currentLoadingUrl.isNotEmpty()) {
            binding.webView.stopLoading()
            hideNetworkErrorPage()
            binding.webView.clearCache(true)
            hasClearedWebCacheStorage = false
            binding.webView.loadUrl(buildUrlWithParams(currentLoadingUrl))
        } else {
            loadInitialUrl()
        }
    }

    /**
     * 构建带参数的完整 URL
     */
    private fun buildUrlWithParams(baseUrl: String): String {
        // Blank and about:blank inputs come back unchanged and get no parameters.
        if (baseUrl.isBlank() || baseUrl == "about:blank") return baseUrl

        return try {
            val uri = baseUrl.toUri()
            val builder = uri.buildUpon()
            builder.clearQuery()

            uri.queryParameterNames.forEach { name ->
                if (name != URL_TOKEN_PARAM && name != URL_TIMESTAMP_PARAM) {
                    uri.getQueryParameters(name).forEach { value ->
                        builder.appendQueryParameter(name, value)
                    }
                }
            }
            builder.appendQueryParameter(URL_TOKEN_PARAM, AccountConfig.token ?: "")
            builder.appendQueryParameter(URL_TIMESTAMP_PARAM, System.currentTimeMillis().toString())
            builder.build().toString()
        } catch (e: Exception) {
            baseUrl
        }
    }

    /**
     * 加载初始 URL
     */
    private fun loadInitialUrl() {
        if (!initialUrl.isNullOrEmpty()) {
            // The base URL is stored without parameters, so later reloads can rebuild it.
            currentLoadingUrl = initialUrl!!
            binding.webView.loadUrl(buildUrlWithParams(initialUrl!!))
        } else {
            LogCat.e("initialUrl is null or empty")
            // Without a URL there is nothing to show, so the activity closes.
            finish()
        }
    }

    /**
     * 刷新 WebView
     */
    private fun refreshWebView() {
        // The history is cleared on the onPageLoaded that follows the cache-clear pass. After
        // that, back goes nowhere before the member page.
        needClearHistory = true
        val url =
            GlobalConfig.H5_SERVER_IP + "/member"
        currentLoadingUrl = url
        // Resetting the flag sends this load through the Cache Storage clear as well.
        hasClearedWebCacheStorage = false
        binding.webView.loadUrl(buildUrlWithParams(url))
    }

    // 防抖：避免对短时间内重复到达的相同消息进行重复业务处理
    private var lastProcessedTime = 0L

    /**
     * 处理来自 JS 的原生调用回调
     */
    private fun handleJsCallback(rawData: String?, callBack: CallBackFunction) {
        // Null data is treated as an empty JSON object, so it parses and falls through to the
        // default result.
        val data = rawData ?: "{}"
        val now = System.currentTimeMillis()

        // 防抖
        if (data == lastProcessedMessage && now - lastProcessedTime < 600) {
            LogCat.w("Discarding duplicate JS message: $data")
            return
        }
        lastProcessedMessage = data
        lastProcessedTime = now

        val jsonObj = try {
            JSONObject(data)
        } catch (e: Exception) {
            return
        }

        val type = jsonObj.optString("type", "")
        LogCat.d("Proceeding with JS action: $type")

        // 处理结果，未识别的类型返回 "{}"
        val result = when (type) {
            "issueJournal" -> {
                sendTag("show_publist_task_skill_pop")
                finish()
                "ok"
            }

            "releaseTask", "releaseSkill", "circleInteract",
            "browseTask", "closeDeal" -> {
                sendEvent(0, "main_check_postion")
                if (type == "releaseTask") sendTag("show_publist_task_skill_pop")
                finish()
                "ok"
            }

            "browseSkillDetail", "likeSkill" -> {
                sendEvent(0, "main_check_postion_day_activity")
                finish()
                "ok"
            }

            "invitation" -> {
                openActivity<SettingActivity>(
                    "isHide" to AppConfig.isHide,
                    "invitation" to 1
                )
                "ok"
            }

            "vipSuccessfully" -> {
                sendTag("refresh_userinfo_data")
                "ok"
            }

            "selectedAddress" -> {
                // optLong gives 0 when value is missing or not a number, and that 0 is still sent
                // before finishing.
                sendEvent(jsonObj.optLong("value"), "selected_address")
                finish()
                "ok"
            }

            "vipPay" -> {
                // value holds the plan as a JSON string. A decode failure is only logged, and "ok"
                // is still returned.
                try {
                    val value = jsonObj.optString("value")
                    val vipTimeModel: VipTimeDTO? =
                        defaultJson.decodeFromString(VipTimeDTO.serializer(), value)
                    if (vipTimeModel != null) {
                        handleVipPay(vipTimeModel)
                    }
                } catch (e: Exception) {
                    LogCat.e("vipPay 解析失败: ${e.message}")
                }
                "ok"
            }

            "autonym", "returnApp", "contactSupport", "browseServiceDetail", "issueResume" -> {
                if (type == "autonym") {
                    startActivity(Intent(this, FaceAuthActivity::class.java).putExtra("nameAuth", 0))
                } else if (type == "contactSupport") {
                    if (AppConfig.customerUrl.isNotEmpty()) {
                        // 打开客服页面
                        TheRouter.build("/browser/webview_kefu")
                            .withString("initialUrl", AppConfig.customerUrl)
                            .navigation()
                    } else {
                        toast("客服繁忙，请稍后从我的模块进入联系")
                    }
                } else if (type == "browseServiceDetail") {
                    startActivity(Intent(this, EnterpriseServicePoolActivity::class.java))
                } else if (type == "issueResume") {
                    startActivity(Intent(this, ResumePublishActivity::class.java))
                }
                finish()
                "ok"
            }

            "tokenExpired" -> {
                sendEvent("401 token 失效", "token_invalid")
                finish()
                "ok"
            }
            // 保存图片
            "saveImage" -> {
                // value is turned into the QR code and inviteCode is shown as text in the view
                // that gets saved.
                val inviteUrl = jsonObj.optString("value") // 邀请链接
                val inviteCode = jsonObj.optString("inviteCode") // 邀请码
                saveBitmap(inviteUrl, inviteCode)
                "ok"
            }

            else -> "{}"
        }

        callBack.onCallBack(result)
    }

    /**
     * 处理会员升级支付
     */
    private fun handleVipPay(vipViewModel: VipTimeDTO) {
        // The plan is stored for the later payment steps. Types 1 and 2 go straight to postAliPay
        // with an empty password, type 3 asks for the password first, and any other type is
        // ignored.
        currentVipModel = vipViewModel
        XPopup.Builder(this)
            .offsetY(if (isNavigationBar) -navigationBarHeight else 0)
            .isDestroyOnDismiss(true)
            .asCustom(BottomPaymentPopView(this) { paymentType, _, _ ->
                when (paymentType) {
                    1 -> postAliPay(1, "")
                    2 -> postAliPay(2, "")
                    3 -> passWordVerify()
                    else -> {}
                }
            }.setTastAmount(vipViewModel.priceStr, vipViewModel.name, "", ""))
            .show()
    }

    /**
     * 密码验证（余额支付）
     */
    private fun passWordVerify() {
        // The amount shown on the keyboard comes from the stored plan, and the password typed
        // there goes to postAliPay with type 3.
        val model = currentVipModel ?: return
        XPopup.Builder(this)
            .offsetY(if (isNavigationBar) -navigationBarHeight else 0)
            .isDestroyOnDismiss(true)
            .asCustom(
                PasswordKeyboardPopup(this) { password ->
                    postAliPay(3, password)
                }.setPayMoney(model.priceStr)
            )
            .show()
    }

    /**
     * Cancelling the previous job means repeated saveImage messages within 2 s save only once,
     * showing the latest code.
     */
    private var saveJob: Job? = null

    /**
     * 保存图片到相册
     */
    private fun saveBitmap(inviteUrl: String, inviteCode: String) {
        // 设置用户邀请码
        binding.tvUserCode.text = "我的邀请码：${inviteCode}"
        // The QR code is 240 by 240 and carries the launcher icon as its logo. The same bitmap is
        // kept for recycling and loaded into ivInvitationCode.
        val qr = CodeUtils.createImage(
            inviteUrl, 240, 240,
            BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)
        )
        qrCodeBitmap = qr
        ImageLoadUtils.loadImageWithBlurTransformation(this, qr, binding.ivInvitationCode)

        saveJob?.cancel()
        saveJob = lifecycleScope.launch {
            delay(2000)     //两秒后自动保存图片到相册
            saveCodeToGallery()
        }
    }

    //保存到相册
    private fun saveCodeToGallery() {
        // clSaveView is rendered to a bitmap and saved with the current time in ms as its name. An
        // empty result or any exception shows the failure toast.
        try {
            val result = ImageUtil.saveImageToGallery(
                HYApplication.mContext,
                binding.clSaveView.toBitmap(),
                System.currentTimeMillis().toString()
            )
            val message = if (result.isNotEmpty()) "保存成功" else "保存失败"
            toast(message)
        } catch (e: Exception) {
            toast("保存失败")
        }
    }

    /**
     * 发起支付请求
     */
    private fun postAliPay(payType: Int, password: String) {
        // Runs under the loading dialog. The token and outTradeNo fields from the "pay" response
        // go to createOrder as busType and orderNo, with the pay type and password passed through.
        scopeDialog(dialog) {
            val response = Get<String>("pay") { param("businessType", "order_create") }.await()
            val json = com.solvanex.model.enhance.Json(response)
            createOrder(json.str("token"), json.str("outTradeNo"), payType, password)
        }
    }

    /**
     * 创建订单
     */
    private fun createOrder(busType: String, orderNo: String, payType: Int, password: String) {
        // Returns early if no plan is stored. Otherwise all values, with this activity, go to
        // createOrderRequest under the loading dialog.
        val model = currentVipModel ?: return
        scopeDialog(dialog) {
            createOrderRequest(payType, this@LotteryWebViewActivity, orderNo, password, busType, model)
        }
    }

    /**
     * 余额支付请求
     */
    internal fun postBalancePay(orderNo: String, password: String) {
        // The plan is read inside the scope, so it is checked when the request starts. It sends
        // the wallet password, the order number, the plan's price and product id, a fee of "0" and
        // business type 60. A true response refreshes user data and shows the success toast, and
        // anything else shows the failure toast.
        scopeNetLife {
            val model = currentVipModel ?: return@scopeNetLife
            val response = Post<Boolean>("pay/wallet/balancePay") {
                json(
                    "walletPassword" to password,
                    "orderNo" to orderNo,
                    "amount" to model.priceStr,
                    "serviceFee" to "0",
                    "businessType" to 60,
                    "businessId" to model.productId
                )
            }.await()
            if (response) {
                sendTag("refresh_userinfo_data")
                toast("支付成功")
            } else {
                toast("支付失败")
            }
        }
    }

    /**
     * 发起支付宝支付
     */
    internal fun startAlipay(payInfo: String) {
        // payV2 blocks until payment ends, so it runs on a new thread. The result map is sent to
        // payResultHandler, which handles it on the main thread.
        Thread {
            val alipay = PayTask(this)
            val result = alipay.payV2(payInfo, true)
            val msg = Message().apply {
                what = HANDLER_WHAT_PAY_RESULT
                obj = result
            }
            payResultHandler.sendMessage(msg)
        }.start()
    }

    override fun onResume() {
        super.onResume()
        // Pause and resume are passed on to the WebView so it follows the activity's lifecycle.
        binding.webView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.webView.onPause()
    }

    /**
     * Order matters: pending saves, handshake checks and pay results are dropped first. The shared
     * service worker mode is restored. The load listener is detached before the WebView is
     * destroyed so no page callback reaches torn-down state, and the QR bitmap is recycled last.
     */
    override fun onDestroy() {
        saveJob?.cancel()
        dialog.dismiss()
        mainHandler.removeCallbacksAndMessages(null)
        payResultHandler.removeCallbacksAndMessages(null)
        restoreServiceWorkerCache()
        binding.webView.setOnPageLoadedListener(null)
        binding.webView.destroyWebView()
        qrCodeBitmap?.recycle()
        super.onDestroy()
    }
}
