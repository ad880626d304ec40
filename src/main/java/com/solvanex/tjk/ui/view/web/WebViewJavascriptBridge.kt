/*
 * Passes JSON messages both ways between Kotlin and a page loaded in a WebView. Kotlin handlers
 * are registered by name. callHandler serializes a handlerName, data and optional callbackId with
 * Gson and evaluates it against a JavaScript function this class injects into the page. The page
 * sends back through the interface named by BRIDGE_NAME. send then either completes a stored
 * Kotlin callback, when the message carries a responseId, or runs a registered handler with a
 * callback that answers using that id. All WebView calls and all handler and callback runs are
 * posted to the main thread.
 */
package com.solvanex.tjk.ui.view.web

import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import android.webkit.WebView

import com.google.gson.Gson

import java.util.concurrent.ConcurrentHashMap

import org.json.JSONException
import org.json.JSONObject

class WebViewJavascriptBridge(private val webView: WebView) {
    
    companion object {
        private const val BRIDGE_NAME = "AndroidBridge"
        /**
         * Global function called for each native message; the script in injectBridgeJS defines it,
         * so messages sent before that script runs in the page have no receiver.
         */
        private const val MESSAGE_HANDLER = "WebViewJavascriptBridge._handleMessageFromNative"
    }
    
    private val gson = Gson()
    
    // 存储注册的处理器
    private val messageHandlers = ConcurrentHashMap<String, (Any?, JSBridgeCallback?) -> Unit>()
    
    // 存储回调
    private val responseCallbacks = ConcurrentHashMap<String, JSBridgeCallback>()
    
    // 唯一ID
    private var uniqueId = 1L
    
    // 主线程 Handler
    private val mainHandler = Handler(Looper.getMainLooper())
    
    init {
        // Runs from the constructor: the interface is added at once, and the script load is queued
        // on the main looper.
        setupBridge()
    }
    
    private fun setupBridge() {
        // 添加 JavaScript 接口
        webView.addJavascriptInterface(JsInterface(), BRIDGE_NAME)
        
        // 注入 JavaScript 桥接代码
        injectBridgeJS()
    }
    
    /**
     * 注册处理器
     */
    fun registerHandler(handlerName: String, handler: (Any?, JSBridgeCallback?) -> Unit) {
        // A later registration under the same name replaces the earlier handler.
        messageHandlers[handlerName] = handler
    }
    
    /**
     * 调用 JavaScript 处理器
     */
    fun callHandler(handlerName: String, data: Any?, callback: JSBridgeCallback? = null) {
        val message = hashMapOf<String, Any?>(
            "handlerName" to handlerName,
            "data" to data
        )
        
        // 保存回调
        val callbackId = if (callback != null) {
            // The counter plus the current time gives ids like cb_3_ followed by milliseconds; the
            // page echoes the id back as responseId, which lets send find this callback.
            val id = "cb_${uniqueId++}_${System.currentTimeMillis()}"
            responseCallbacks[id] = callback
            id
        } else {
            null
        }
        // Stays null when no callback is given, so the page builds no response function for this
        // message.
        message["callbackId"] = callbackId
        
        // 发送消息
        val json = gson.toJson(message)
        dispatchMessage(json)
    }
    
    /**
     * 分发消息到 JavaScript
     */
    private fun dispatchMessage(message: String) {
        // WebView methods must run on the main thread, so the evaluation is posted even when
        // callHandler is called from another thread.
        mainHandler.post {
            // 转义为可放入单引号 JS 字符串的内容
            val escaped = message.replace("\\", "\\\\")
                .replace("\"", "\\\"")
                .replace("'", "\\'")
                .replace("\n", "\\n")
                .replace("\r", "\\r")
                .replace("\u2028", "\\u2028")
                .replace("\u2029", "\\u2029")
            // Backslashes are doubled before the other replacements so the backslashes those add
            // are not doubled again. The single-quoted literal then evaluates back to the original
            // JSON text, which the page parses.
            val js = "javascript:$MESSAGE_HANDLER('$escaped');"
            webView.evaluateJavascript(js, null)
        }
    }
    
    /**
     * 注入 JavaScript 桥接代码
     */
    private fun injectBridgeJS() {
        // The script returns at once if window.WebViewJavascriptBridge already exists, so a second
        // injection keeps the first instance; page handlers for native messages run later, through
        // setTimeout.
        val js = """
            javascript:(function() {
                (function() {
    if (window.WebViewJavascriptBridge) { return; }
    
    var messagingIframe
    var sendMessageQueue = []
    var receiveMessageQueue = []
    var messageHandlers = {}
    var CUSTOM_PROTOCOL_SCHEME = 'wvjbscheme'
    var QUEUE_HAS_MESSAGE = '__WVJB_QUEUE_MESSAGE__'
    
    var responseCallbacks = {}
    var uniqueId = 1
    
    function _createQueueReadyIframe(doc) {
        messagingIframe = doc.createElement('iframe')
        messagingIframe.style.display = 'none'
        messagingIframe.src = CUSTOM_PROTOCOL_SCHEME + '://' + QUEUE_HAS_MESSAGE
        doc.documentElement.appendChild(messagingIframe)
    }
    
    function registerHandler(handlerName, handler) {
        messageHandlers[handlerName] = handler
    }
    
    function callHandler(handlerName, data, responseCallback) {
        _doSend({ handlerName: handlerName, data: data }, responseCallback)
    }
    
    function _doSend(message, responseCallback) {
        if (responseCallback) {
            var callbackId = 'cb_' + (uniqueId++) + '_' + new Date().getTime()
            responseCallbacks[callbackId] = responseCallback
            message.callbackId = callbackId
        }
        sendMessageQueue.push(message)
        messagingIframe.src = CUSTOM_PROTOCOL_SCHEME + '://' + QUEUE_HAS_MESSAGE
        window.AndroidBridge.send(JSON.stringify(message))
    }
    
    function _dispatchMessageFromNative(messageJSON) {
        setTimeout(function() {
            var message = JSON.parse(messageJSON)
            var responseCallback
            
            if (message.responseId) {
                responseCallback = responseCallbacks[message.responseId]
                if (!responseCallback) { return }
                responseCallback(message.responseData)
                delete responseCallbacks[message.responseId]
            } else {
                if (message.callbackId) {
                    var callbackResponseId = message.callbackId
                    responseCallback = function(responseData) {
                        _doSend({ responseId: callbackResponseId, responseData: responseData })
                    }
                }
                
                var handler = messageHandlers[message.handlerName]
                if (handler) {
                    handler(message.data, responseCallback)
                } else {
                    console.log("WebViewJavascriptBridge: WARNING: no handler for message from native:", message)
                }
            }
        })
    }
    
    function _handleMessageFromNative(messageJSON) {
        if (receiveMessageQueue && receiveMessageQueue.length > 0) {
            var nextMessage = receiveMessageQueue.shift()
            _dispatchMessageFromNative(nextMessage)
        } else {
            _dispatchMessageFromNative(messageJSON)
        }
    }
    
    window.WebViewJavascriptBridge = {
        registerHandler: registerHandler,
        callHandler: callHandler,
        _handleMessageFromNative: _handleMessageFromNative
    }
    
    var doc = document
    _createQueueReadyIframe(doc)
    setTimeout(_callWVJBCallbacks, 0)
    
    function _callWVJBCallbacks() {
        var callbacks = window.WVJBCallbacks
        delete window.WVJBCallbacks
        for (var i = 0; i < callbacks.length; i++) {
            callbacks[i](WebViewJavascriptBridge)
        }
    }
})();
            })();
        """.trimIndent()
        
        mainHandler.post {
            // The script is loaded as a javascript: URL into the current page.
            webView.loadUrl(js)
        }
    }
    
    /**
     * JavaScript 接口
     */
    inner class JsInterface {
        @JavascriptInterface
        fun send(message: String) {
            // Methods marked JavascriptInterface are called on a WebView background thread, so
            // parsing and dispatch move to the main thread, where handlers may touch views.
            mainHandler.post {
                try {
                    val json = JSONObject(message)
                    
                    if (json.has("responseId")) {
                        // 响应消息
                        val responseId = json.getString("responseId")
                        // json.get returns a JSONObject, JSONArray, String, number, Boolean or
                        // JSONObject.NULL.
                        val responseData = if (json.has("responseData")) json.get("responseData") else null
                        val callback = responseCallbacks[responseId]
                        if (callback != null) {
                            val dataStr = if (responseData != null) {
                                // Non-string values reach the callback as their text form: an
                                // object {"ok":1} arrives as the string {"ok":1}, the number 5 as
                                // "5", and a JSON null as "null".
                                if (responseData is String) responseData else responseData.toString()
                            } else null
                            callback.onCallback(dataStr)
                        }
                        // The entry is removed even when no callback matched, so each responseId
                        // is answered at most once.
                        responseCallbacks.remove(responseId)
                    } else {
                        // 请求消息
                        val handlerName = json.getString("handlerName")
                        val callbackId = if (json.has("callbackId")) json.getString("callbackId") else null
                        // The handler gets the raw org.json value; Gson does not convert it.
                        val data = if (json.has("data")) json.get("data") else null
                        
                        // A message whose name has no registered handler is dropped, and the page
                        // gets no response.
                        val handler = messageHandlers[handlerName]
                        if (handler != null) {
                            // 无 callbackId 时不提供回调
                            handler(data, if (callbackId != null) {
                                object : JSBridgeCallback {
                                    override fun onCallback(responseData: String?) {
                                        // The page looks this responseId up among its own pending
                                        // callbacks, calls that callback with responseData and
                                        // then deletes it.
                                        val response = hashMapOf(
                                            "responseId" to callbackId,
                                            "responseData" to responseData
                                        )
                                        val responseJson = gson.toJson(response)
                                        dispatchMessage(responseJson)
                                    }
                                }
                            } else null)
                        }
                    }
                } catch (e: JSONException) {
                    // Invalid JSON, or a request without handlerName, throws here; the message is
                    // discarded after the stack trace is printed.
                    e.printStackTrace()
                }
            }
        }
    }
}
