/*
 * Shows a web page in a WebView, with the title bar taken from the passed-in title or, failing
 * that, from the page's own title. initView closes the screen if url is null or empty. Otherwise
 * it wires the WebView listeners, then loads the url with a timestamp added, plus a token when the
 * host matches the H5 server. At each page start and finish, a script wraps the page's JS bridge
 * callHandler so it also forwards data to TJKNativeBridge.callAndroid. Once a page finishes
 * loading, a handshake on the main-thread handler polls for that bridge and then calls
 * androidReadyCallback; onDestroy clears the handler before destroying the WebView.
 */
package com.solvanex.tjk.ui.webview

import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.drake.logcat.LogCat
import com.drake.statusbar.immersive
import com.drake.tooltip.dialog.BubbleDialog
import com.solvanex.common.base.BaseActivity
import com.solvanex.datastore.AccountConfig
import com.solvanex.model.config.GlobalConfig
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivityLocalWebviewBinding
import com.solvanex.tjk.ui.view.web.BridgeWebView
import org.json.JSONObject
import com.therouter.router.Route

@Route(path = "/browser/local_webview")
class LocalWebViewActivity : BaseActivity<ActivityLocalWebviewBinding>(R.layout.activity_local_webview) {

    @JvmField
    var title: String? = null

    @JvmField
    var url: String? = null

    /**
     * Built on first use, which is either the first page start or the first dismiss.
     */
    private val dialog by lazy { BubbleDialog(this,"加载中") }
    private val mainHandler = Handler(Looper.getMainLooper())

    override fun initData() {
        LogCat.d("跳转url=========: $url")
    }

    override fun initView() {
        // Returning here, before any WebView setup, is what keeps url!! in loadUrl from throwing.
        if (url.isNullOrEmpty()) {
            LogCat.e("url is null or empty")
            finish()
            return
        }

        binding.titleBarLayout.tvTitle.text = title ?: ""
        binding.titleBarLayout.ivLeft.setOnClickListener { finish() }
        
        setupWebView()
        loadUrl()
    }

    private fun setupWebView() {
        with(binding.webView) {
            isFocusable = true
            isFocusableInTouchMode = true
            requestFocus(View.FOCUS_DOWN)

            // 设置统一的消息接收处理器
            setNativeCallHandler { data ->
                handleJsCallback(data)
            }

            // 页面加载监听器：控制加载框、注入 Polyfill 并触发握手
            setOnPageLoadedListener(object : BridgeWebView.OnPageLoadedListener {
                override fun onPageStarted(url: String) {
                    // A new navigation cancels any handshake still pending from the previous page,
                    // so polling only restarts after this page finishes.
                    mainHandler.removeCallbacks(handshakeRunnable)
                    // javascript: URLs get no loading dialog, and neither does an activity that is
                    // finishing or destroyed.
                    if (!url.startsWith("javascript:") && !isFinishing && !isDestroyed) {
                        dialog.show()
                    }
                    // 显式注入 Polyfill
                    injectJsPolyfill()
                }

                override fun onPageLoaded(url: String) {
                    dialog.dismiss()
                    if (!isFinishing && !isDestroyed) {
                        // 页面加载完成，注入并触发握手
                        injectJsPolyfill()
                        mainHandler.removeCallbacks(handshakeRunnable)
                        // Clearing first keeps only one handshake pending even when several loaded
                        // events arrive for the same page.
                        mainHandler.postDelayed(handshakeRunnable, 800)
                    }
                }

                override fun onPageError(errorCode: Int, description: String, failingUrl: String) {
                    LogCat.e("Page error: $errorCode, $failingUrl")
                    dialog.dismiss()
                }
            })

            setWebChromeClient(object : WebChromeClient() {
                override fun onReceivedTitle(view: WebView?, title: String?) {
                    super.onReceivedTitle(view, title)
                    // The page title fills the bar only when no title was supplied to this screen.
                    if (this@LocalWebViewActivity.title.isNullOrEmpty()) {
                        binding.titleBarLayout.tvTitle.text = title ?: ""
                    }
                }
            })
        }
    }

    private fun loadUrl() {
        binding.webView.loadUrl(buildUrlWithParams(url!!))
    }

    private fun buildUrlWithParams(baseUrl: String): String {
        // Blank, javascript: and about:blank URLs are returned untouched, since query parameters
        // would alter them.
        if (baseUrl.isBlank() || baseUrl.startsWith("javascript:") || baseUrl == "about:blank") {
            return baseUrl
        }
        return try {
            val builder = Uri.parse(baseUrl).buildUpon()
            // 登录 token 只带给本应用的 H5 页面
            if (Uri.parse(baseUrl).host == Uri.parse(GlobalConfig.H5_SERVER_IP).host) {
                // With no stored token, an empty token= parameter is still added. For example,
                // page?a=1 on the H5 host becomes page?a=1&token=…&t=….
                builder.appendQueryParameter("token", AccountConfig.getToken() ?: "")
            }
            // A fresh millisecond value on every call makes each load a distinct URL.
            builder.appendQueryParameter("t", System.currentTimeMillis().toString())
            builder.build().toString()
        } catch (e: Exception) {
            baseUrl
        }
    }

    private fun injectJsPolyfill() {
        // The window flag makes a second injection on the same page a no-op. check runs at once
        // and again after 500 ms in case the bridge appears late, and _isPolyfilled stops it
        // wrapping twice. Object data is JSON-stringified and falsy data becomes "{}", and the
        // original callHandler still receives all the original arguments.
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
        binding.webView.evaluateJavascript(script,null)
    }

    private val handshakeRunnable = Runnable {
        checkAndPerformHandshake()
    }

    private fun checkAndPerformHandshake() {
        if (isFinishing || isDestroyed) return
        // The callback gets the JSON-encoded result, so a present bridge yields the string "true".
        // Any other result reschedules this check after 1000 ms, until the bridge appears or the
        // activity goes away.
        binding.webView.evaluateJavascript("javascript:typeof window.WebViewJavascriptBridge !== 'undefined'") { result ->
            if (result == "true") {
                // 发现 H5 桥接对象已存在，执行主动握手
                val readyJson = JSONObject().apply {
                    put("type", "bridgeReady")
                    put("status", "success")
                }.toString()
                
                // 调用 H5 回调，确认连通性
                binding.webView.callHandler("androidReadyCallback", readyJson) { response ->
                    LogCat.d("H5 acknowledged connectivity")
                }
            } else {
                // 如果还没发现，稍微等一下再试
                mainHandler.postDelayed(handshakeRunnable, 1000)
            }
        }
    }

    /**
     * Messages from the page are only logged.
     */
    private fun handleJsCallback(data: String) {
        LogCat.d("JS Callback: $data")
    }


    override fun onResume() {
        super.onResume()
        // The WebView is paused and resumed together with the activity.
        binding.webView.onResume()
        immersive(darkMode = true)
    }

    override fun onPause() {
        super.onPause()
        binding.webView.onPause()
    }

    override fun onDestroy() {
        // Queued handshakes are removed first so none runs against the destroyed WebView.
        mainHandler.removeCallbacksAndMessages(null)
        binding.webView.destroyWebView()
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back steps through the WebView history first; only when there is none does the activity
        // handle it.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.webView.canGoBack()) {
            binding.webView.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
