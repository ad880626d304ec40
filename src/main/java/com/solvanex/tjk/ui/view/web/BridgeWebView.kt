/*
 * Wraps a WebView that has JavaScript and DOM storage turned on, and gives it two channels to page
 * script. One is the WebViewJavascriptBridge field, through which handlers are registered and
 * called. The other is TJKNativeBridge.callAndroid, which forwards a string to a single native
 * handler. A custom WebViewClient turns page start, page finish and main-frame errors into calls
 * on one optional listener. Owners set the listener and handler, route the back key through
 * onBackPressed, and call destroyWebView when done.
 */
package com.solvanex.tjk.ui.view.web

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.github.lzyzsd.jsbridge.CallBackFunction

/**
 * 带 JS 桥接的 WebView：WebViewJavascriptBridge 的处理器 + TJKNativeBridge.callAndroid 通道
 */
class BridgeWebView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr) {

    interface OnPageLoadedListener {
        fun onPageStarted(url: String)
        fun onPageLoaded(url: String)
        /**
         * Has an empty default body, so listeners may ignore errors.
         */
        fun onPageError(errorCode: Int, description: String, failingUrl: String) {}
    }

    private val bridge = WebViewJavascriptBridge(this)
    private var pageLoadedListener: OnPageLoadedListener? = null
    private var nativeCallHandler: ((String) -> Unit)? = null

    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        // Methods on this injected object run on a WebView background thread, not the main thread,
        // so the handler must switch threads before touching views.
        addJavascriptInterface(object {
            @JavascriptInterface
            fun callAndroid(data: String) {
                // Calls that arrive before setNativeCallHandler is called are dropped.
                nativeCallHandler?.invoke(data)
            }
        }, "TJKNativeBridge")
        webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                pageLoadedListener?.onPageStarted(url ?: "")
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                pageLoadedListener?.onPageLoaded(url ?: "")
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                // Only failures of the page itself reach the listener; failed images, scripts and
                // other subresources are ignored. A missing code becomes 0 and a missing
                // description an empty string.
                if (request?.isForMainFrame == true) {
                    pageLoadedListener?.onPageError(error?.errorCode ?: 0, error?.description?.toString() ?: "", request.url.toString())
                }
            }
        }
    }

    fun setOnPageLoadedListener(listener: OnPageLoadedListener?) {
        pageLoadedListener = listener
    }

    fun setNativeCallHandler(handler: (String) -> Unit) {
        nativeCallHandler = handler
    }

    fun registerHandler(handlerName: String, handler: (String?, CallBackFunction) -> Unit) {
        // Adapts the bridge callback into a CallBackFunction and passes the data on as a string; a
        // null callback turns the reply into a no-op.
        bridge.registerHandler(handlerName) { data, callback ->
            handler(data?.toString(), CallBackFunction { callback?.onCallback(it) })
        }
    }

    /**
     * The page's reply reaches callback as a string that may be null.
     */
    fun callHandler(handlerName: String, data: Any?, callback: (String?) -> Unit) {
        bridge.callHandler(handlerName, data, object : JSBridgeCallback {
            override fun onCallback(data: String?) = callback(data)
        })
    }

    /** 网页可回退时回退并返回 true */
    fun onBackPressed(): Boolean = canGoBack().also { if (it) goBack() }

    /**
     * Stops loading and drops child views before destroy; the view should not be used after this.
     */
    fun destroyWebView() {
        stopLoading()
        removeAllViews()
        destroy()
    }
}
