/*
 * Hosts a support chat page in a bridged WebView and turns messages from the page's JavaScript
 * into app navigation and broadcast events. Each load goes through buildUrlWithParams, which puts
 * the current account token on the URL, while currentLoadingUrl keeps the base URL so retries and
 * refreshes rebuild it. Page-load callbacks drive a loading dialog, inject a script that wraps the
 * bridge's callHandler, and schedule a handshake that polls until the bridge exists and then tells
 * the page the app is ready. File uploads run through a permission check, a gallery-or-camera
 * chooser and onActivityResult, which hands the picked Uri back to the stored ValueCallback.
 * Network broadcasts show an error overlay or retry the last URL, and both page loads and JS
 * messages are de-duplicated within short time windows.
 */
package com.solvanex.tjk.ui.webview

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.Toast

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle

import com.drake.channel.ChannelScope
import com.drake.channel.broadcastChannel
import com.drake.channel.receiveTag
import com.drake.channel.sendEvent
import com.drake.channel.sendTag
import com.drake.logcat.LogCat
import com.drake.serialize.intent.newTask
import com.drake.serialize.intent.withArguments
import com.drake.tooltip.toast
import com.drake.tooltip.dialog.BubbleDialog
import com.github.lzyzsd.jsbridge.CallBackFunction
import com.solvanex.common.base.BaseActivity
import com.solvanex.common.manager.NetworkManager
import com.solvanex.datastore.AccountConfig
import com.solvanex.datastore.AppConfig
import com.solvanex.model.config.GlobalConfig
import com.solvanex.open.DialogTextViewCenter
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivityWebViewKefuBinding
import com.solvanex.tjk.ui.me.VipTimeDTO
import com.solvanex.tjk.ui.me.setting.SettingActivity
import com.solvanex.tjk.ui.user.FaceAuthActivity
import com.solvanex.tjk.ui.view.web.BridgeWebView
import com.lxj.xpopup.XPopup

import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch

import org.json.JSONObject
import com.therouter.router.Route

/**
 * 客服 WebView 容器页
 */
@Route(path = "/browser/webview_kefu")
class WebViewkefuActivity : BaseActivity<ActivityWebViewKefuBinding>(R.layout.activity_web_view_kefu) {

    @JvmField
    var initialUrl: String? = null
    private var currentVipModel: VipTimeDTO? = null
    /**
     * Recycled and cleared in onDestroy.
     */
    private var qrCodeBitmap: Bitmap? = null

    /**
     * True from onPageStarted until onPageLoaded or onPageError; retryLoadPage does nothing while
     * it is set.
     */
    private var isLoading = false
    /**
     * Set by refreshWebView and used up by the next onPageLoaded; onPageError resets it so a
     * failed load does not clear history later.
     */
    private var needClearHistory = false
    /**
     * Recomputed from the URL on each processed page load and reset by refreshWebView.
     */
    private var isPaymentPage = false

    /**
     * Last JS message text and when it arrived; handleJsCallback drops an identical message that
     * comes within 600 ms.
     */
    private var lastProcessedMessage: String = ""
    private var lastProcessedTime: Long = 0

    /**
     * Base URL without the token parameter; empty until a first load, in which case retryLoadPage
     * falls back to loadInitialUrl.
     */
    private var currentLoadingUrl: String = ""

    /**
     * Built on first use; onPageStarted shows it only while the activity is not finishing or
     * destroyed.
     */
    private val dialog by lazy { BubbleDialog(this, "加载中") }

    // 主线程 Handler，用于延迟任务
    private val mainHandler = Handler(Looper.getMainLooper())

    // 握手任务，便于 removeCallbacks 取消
    private val handshakeRunnable = Runnable {
        // checkAndPerformHandshake posts this same runnable again while the bridge is missing, so
        // a single removeCallbacks call stops the loop.
        checkAndPerformHandshake()
    }

    /**
     * The refresh button on the error overlay reloads only when a network is available; otherwise
     * it shows a toast.
     */
    override fun initData() {
        binding.tvRefresh.setOnClickListener {
            if (NetworkManager.getInstance().isNetworkAvailable()) {
                retryLoadPage()
            } else {
                "网络异常，请先连接网络~".toast()
            }
        }
    }

    override fun initView() {
        // Bottom padding is the larger of the navigation bar and keyboard insets, so with a 48 px
        // bar and an 800 px keyboard it is 800 and the chat input stays above the keyboard; top
        // padding is forced to 0.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            val ime = insets.getInsets(WindowInsetsCompat.Type.ime())
            val bottom = maxOf(systemBars.bottom, ime.bottom)
            v.setPadding(v.paddingLeft, 0, v.paddingRight, bottom)
            insets
        }

        // Listeners and the bridge handler are installed before the first load so its page
        // callbacks and early messages are handled.
        setupWebView()
        setupEventReceivers()

        doRegisterHandler()

        if (NetworkManager.getInstance().isNetworkAvailable()) {
            loadInitialUrl()
        } else {
            showNetworkErrorPage()
        }

        // Only queries the grant state; no prompt appears until the page asks to upload a file.
        checkPermissions()
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.webView.onPause()
    }

    override fun onDestroy() {
        // Lets the page end the chat before the view is destroyed; the && guard skips the call
        // when the page defines no such function.
        binding.webView.evaluateJavascript("window.closeCustomerServiceChat && window.closeCustomerServiceChat()", null)

        // 清除所有未执行的延迟任务
        mainHandler.removeCallbacksAndMessages(null)

        // Detached before destroyWebView so late page events do not reach the handlers in this
        // activity.
        binding.webView.setOnPageLoadedListener(null)

        binding.webView.destroyWebView()
        qrCodeBitmap?.recycle()
        qrCodeBitmap = null
        // Dropped without being invoked, so no file result is delivered after destruction.
        uploadCallback = null
        cameraUri = null
        super.onDestroy()
    }

    /**
     * The back key's down event is consumed and opens the end-session dialog, so back never
     * navigates page history or closes the screen directly.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (event.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            dispatchPop()
            return true
        }
        return super.dispatchKeyEvent(event)
    }

    /**
     * Confirming calls the page's close hook, as onDestroy does, and then finishes the activity.
     */
    fun dispatchPop() {
        val dialog = XPopup.Builder(this)
            .asCustom(
                DialogTextViewCenter(
                    context = this,
                    title = "结束会话",
                    content = "确定要结束当前客服会话吗？",
                    confirm = {
                        binding.webView.evaluateJavascript("window.closeCustomerServiceChat && window.closeCustomerServiceChat()", null)
                        finish()
                    }
                )
            )
        dialog.show()
    }

    private fun setupWebView() {
        binding.webView.apply {
            // Keeping the WebView focusable and refocusing it on touch lets page input fields
            // receive the soft keyboard; the listener returns false so the WebView still handles
            // the touch.
            isFocusable = true
            isFocusableInTouchMode = true
            requestFocus(View.FOCUS_DOWN)
            setOnTouchListener { v, event ->
                if ((event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_UP) && !v.hasFocus()) {
                    v.requestFocus()
                }
                false
            }
        }

        // Messages from this native channel share handleJsCallback with the registered bridge
        // handler, but get a no-op callback, so any reply is dropped.
        binding.webView.setNativeCallHandler { data ->
            handleJsCallback(data, object : CallBackFunction {
                override fun onCallBack(data: String?) {}
            })
        }

        binding.webView.setOnPageLoadedListener(object : BridgeWebView.OnPageLoadedListener {
            override fun onPageStarted(url: String) {
                // Cancels a handshake still pending from the previous page before the new page's
                // loading state begins.
                mainHandler.removeCallbacks(handshakeRunnable)
                hideNetworkErrorPage()
                if (!isFinishing && !isDestroyed) {
                    dialog.show()
                }
                // Injected both here and after load; the window flag in the script lets it take
                // effect only once per page.
                injectJsPolyfill()
                isLoading = true
            }

            override fun onPageLoaded(url: String) {
                dialog.dismiss()
                isLoading = false

                // 支付完成后彻底删除历史记录，防止“后退”回到支付页
                if (needClearHistory) {
                    binding.webView.clearHistory()
                    needClearHistory = false
                    LogCat.d("WebView History Cleared after successful payment.")
                }

                // The same URL reported loaded twice within 1000 ms is processed once: loads at
                // 10000 and 10400 ms run the rest once, a third at 11200 ms runs it again. The
                // dialog and history steps above still run every time.
                val currentTime = System.currentTimeMillis()
                if (url == lastHandledUrl && currentTime - lastHandledTime < 1000) {
                    return
                }

                lastHandledUrl = url
                lastHandledTime = currentTime

                // Plain substring checks on the whole URL, so any URL containing one of these
                // words counts.
                isPaymentPage = url.contains("pay") || url.contains("payment") || url.contains("recharge")

                LogCat.d("=== Processing Page Loaded: $url ===")

                if (isFinishing || isDestroyed) return

                // Done after every load because each navigation gives the page a fresh JavaScript
                // context.
                doRegisterHandler()
                injectJsPolyfill()

                // 延迟发起与 H5 的握手
                mainHandler.removeCallbacks(handshakeRunnable)
                // Removing before posting keeps at most one handshake pending, and the 800 ms
                // delay gives the page time to set up its bridge.
                mainHandler.postDelayed(handshakeRunnable, 800)
            }

            override fun onPageError(errorCode: Int, description: String, failingUrl: String) {
                LogCat.e("Page error: $errorCode, $failingUrl")
                dialog.dismiss()
                isLoading = false
                needClearHistory = false

                // Shows the overlay only for http(s) failures that are not favicon requests; a
                // missing favicon leaves the page as it is.
                if (failingUrl.startsWith("http") && !failingUrl.contains("favicon")) {
                    showNetworkErrorPage()
                }
            }
        })

        binding.webView.setWebChromeClient(object : WebChromeClient() {
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                // Returning true tells the WebView the app will deliver a result; the stored
                // callback gets it in onActivityResult or on permission denial.
                uploadCallback = filePathCallback
                showFileChooser()
                return true
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
            }

            // Page requests for camera or microphone are checked against the app's own grants in
            // handlePermissionRequest.
            override fun onPermissionRequest(request: PermissionRequest) {
                handlePermissionRequest(request)
            }
        })
    }

    /**
     * Callback for the current upload request, cleared after each delivery; cameraUri is the file
     * prepared for a camera capture.
     */
    private var uploadCallback: ValueCallback<Array<Uri>>? = null
    private var cameraUri: Uri? = null
    /**
     * Guards against launching a second chooser and is reset when the chooser's result arrives.
     */
    private var isFileChooserActive = false
    /**
     * Kept until onRequestPermissionsResult calls it once and clears it.
     */
    private var pendingPermissionCallback: ((Boolean) -> Unit)? = null

    private val FILE_CHOOSER_REQUEST_CODE = 1001
    private val PERMISSION_REQUEST_CODE = 1002

    private fun showFileChooser() {
        // A second request while a chooser is open is only logged.
        if (isFileChooserActive) {
            LogCat.w("File chooser already active, ignoring new request")
            return
        }

        if (!hasRequiredPermissions()) {
            requestPermissionsWithCallback { granted ->
                if (granted) {
                    openFileChooser()
                } else {
                    "需要存储和相机权限才能上传图片".toast()
                    // A null result tells the WebView that no file was chosen, so the page's file
                    // input can be used again.
                    uploadCallback?.onReceiveValue(null)
                    uploadCallback = null
                }
            }
            return
        }
        openFileChooser()
    }

    private fun openFileChooser() {
        isFileChooserActive = true

        // The gallery pick is the chooser's main intent, and the camera is offered as an extra
        // option only when an output Uri could be made.
        val galleryIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        galleryIntent.type = "image/*"

        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // The camera writes the full image into this pre-created MediaStore entry; if the insert
        // fails, cameraUri is null and the camera option is left out.
        cameraUri = try {
            createImageUri()
        } catch (e: Exception) {
            LogCat.e("Create image uri error: ${e.message}")
            null
        }
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri)

        val chooser = Intent.createChooser(galleryIntent, "选择图片来源")
        if (cameraUri != null) {
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(cameraIntent))
        }

        startActivityForResult(chooser, FILE_CHOOSER_REQUEST_CODE)
    }

    private fun createImageUri(): Uri {
        val values = ContentValues()
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "webview_${System.currentTimeMillis()}.jpg")
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        // Inserts a timestamped JPEG entry; !! throws on a null insert result, which
        // openFileChooser catches.
        return contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)!!
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Results are checked in order: cancel gives null, a data Uri means a gallery pick, and
        // otherwise a prepared cameraUri is taken as a camera capture, because the camera returns
        // no data Uri when EXTRA_OUTPUT is set.
        if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
            isFileChooserActive = false

            if (uploadCallback == null) {
                LogCat.w("uploadCallback is null, ignoring file chooser result")
                return
            }

            var results: Array<Uri>? = null
            when {
                resultCode == RESULT_CANCELED -> {
                    LogCat.d("User cancelled file chooser")
                    results = null
                }
                data?.data != null -> {
                    LogCat.d("User selected from gallery: ${data.data}")
                    results = arrayOf(data.data!!)
                }
                cameraUri != null -> {
                    LogCat.d("User captured from camera: $cameraUri")
                    results = arrayOf(cameraUri!!)
                }
                else -> {
                    LogCat.w("No result from file chooser")
                    results = null
                }
            }
            // Delivered once and then cleared, along with the camera Uri.
            uploadCallback?.onReceiveValue(results)
            uploadCallback = null
            cameraUri = null
        }
    }

    private fun checkPermissions() {
        hasRequiredPermissions()
    }

    /**
     * API 33 and above use READ_MEDIA_IMAGES, older releases READ_EXTERNAL_STORAGE; both storage
     * and CAMERA must be granted for true.
     */
    private fun hasRequiredPermissions(): Boolean {
        val storagePerm = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            checkSelfPermission(android.Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED
        } else {
            checkSelfPermission(android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        }
        val cameraPerm = checkSelfPermission(android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
        return storagePerm && cameraPerm
    }

    /**
     * Requests only the permissions still missing; when none are missing, the callback runs at
     * once with true and no dialog appears.
     */
    private fun requestPermissionsWithCallback(callback: (Boolean) -> Unit) {
        val needed = mutableListOf<String>()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (checkSelfPermission(android.Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED)
                needed.add(android.Manifest.permission.READ_MEDIA_IMAGES)
            if (checkSelfPermission(android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)
                needed.add(android.Manifest.permission.CAMERA)
        } else {
            if (checkSelfPermission(android.Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
                needed.add(android.Manifest.permission.READ_EXTERNAL_STORAGE)
            if (checkSelfPermission(android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)
                needed.add(android.Manifest.permission.CAMERA)
        }

        if (needed.isEmpty()) {
            callback(true)
            return
        }

        requestPermissions(needed.toTypedArray(), PERMISSION_REQUEST_CODE)
        // Assigned right after the request; the result arrives later through
        // onRequestPermissionsResult.
        pendingPermissionCallback = callback
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // all() on an empty array is true, so an empty grantResults array counts as granted.
            val allGranted = grantResults.all { it == PackageManager.PERMISSION_GRANTED }
            pendingPermissionCallback?.invoke(allGranted)
            pendingPermissionCallback = null
            if (!allGranted) {
                Toast.makeText(this, "需要存储和相机权限才能上传图片", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Maps page resources to app permissions, video to CAMERA and audio to RECORD_AUDIO, and
     * grants only those the app already holds without prompting; other resources are never
     * granted, and if nothing is granted the request is denied.
     */
    private fun handlePermissionRequest(request: PermissionRequest) {
        val grantResources = mutableListOf<String>()
        for (resource in request.resources) {
            val check = when (resource) {
                PermissionRequest.RESOURCE_VIDEO_CAPTURE -> checkSelfPermission(android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                PermissionRequest.RESOURCE_AUDIO_CAPTURE -> checkSelfPermission(android.Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED
                else -> false
            }
            if (check) grantResources.add(resource)
        }
        val toGrant = grantResources.toTypedArray()
        if (toGrant.isNotEmpty()) {
            request.grant(toGrant)
            LogCat.d("Granted permissions: ${toGrant.joinToString()}")
        } else {
            request.deny()
            LogCat.d("Denied all permissions")
        }
    }

    /**
     * Last URL and time processed in onPageLoaded, used for its 1000 ms repeat check.
     */
    private var lastHandledUrl = ""
    private var lastHandledTime: Long = 0

    private fun injectJsPolyfill() {
        // The script wraps callHandler so each call also goes to
        // window.TJKNativeBridge.callAndroid, as JSON for objects or "{}" for empty data, before
        // the original runs. It checks now and again after 500 ms in case the bridge script loads
        // later.
        val js = """javascript:(function() {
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
})();"""
        binding.webView.evaluateJavascript(js, null)
    }

    private fun doRegisterHandler() {
        try {
            // Registered at start and after each page load; a failure is only logged, so page
            // loading goes on.
            binding.webView.registerHandler("readContentAppCallback") { data, function ->
                LogCat.d("Standard Channel received: $data")
                handleJsCallback(data, function)
            }
        } catch (e: Exception) {
            LogCat.e("Register error: ${e.message}")
        }
    }

    // 检测 JS 桥是否就绪，未就绪则 1 秒后重试
    private fun checkAndPerformHandshake() {
        if (isFinishing || isDestroyed) return
        // evaluateJavascript returns the result JSON-encoded, so a true boolean arrives as the
        // string "true". Otherwise the check runs again after 1 s, and this repeats until the
        // bridge appears or the activity is finishing.
        binding.webView.evaluateJavascript("javascript:typeof window.WebViewJavascriptBridge !== 'undefined'") { isBridgeReady ->
            if (isBridgeReady == "true") {
                notifyAndroidReady()
            } else {
                binding.webView.loadUrl("javascript:window.WebViewJavascriptBridge || (function(){})()")
                mainHandler.postDelayed(handshakeRunnable, 1000)
            }
        }
    }

    private fun notifyAndroidReady() {
        if (isFinishing || isDestroyed) return
        // Sends {"type":"bridgeReady","status":"success"} to the page's androidReadyCallback
        // handler.
        val json = JSONObject().apply {
            put("type", "bridgeReady")
            put("status", "success")
        }
        binding.webView.callHandler("androidReadyCallback", json.toString()) {
            LogCat.d("H5 acknowledged connectivity")
        }
    }

    private fun handleJsCallback(data: String?, callBack: CallBackFunction) {
        // Null data is treated as "{}". The repeat check runs before parsing, so a malformed
        // message still updates the last-message state: one string at 1000 ms and again at 1500 ms
        // is dropped with no reply, while at 1700 ms it is handled.
        val jsonStr = data ?: "{}"
        val currentTime = System.currentTimeMillis()

        if (jsonStr == lastProcessedMessage && (currentTime - lastProcessedTime) < 600) {
            LogCat.w("Discarding duplicate JS message: $jsonStr")
            return
        }

        lastProcessedMessage = jsonStr
        lastProcessedTime = currentTime

        val json = try {
            JSONObject(jsonStr)
        } catch (e: Exception) {
            LogCat.e("Invalid JSON: $jsonStr")
            return
        }

        // A missing type gives "" and falls to the else branch.
        val type = json.optString("type", "")
        LogCat.d("Proceeding with JS action: $type")

        when (type) {
            "vipSuccessfully" -> {
                // This activity's own receiveTag in setupEventReceivers picks up this tag and
                // calls refreshWebView.
                sendTag("refresh_userinfo_data")
            }
            "tokenExpired" -> {
                sendEvent("401 token 失效", "token_invalid")
                finish()
            }
            "contactSupport" -> {
                finish()
            }
            "browseTask","closeDeal" -> {
                // Sends 0 on main_check_postion before closing; releaseTask below sends 5 and
                // releaseSkill sends 0 on the same tag.
                sendEvent(0, "main_check_postion")
                finish()
            }
            "invitation" -> {
                val context: Context = this
                val intent = Intent(context, SettingActivity::class.java)
                intent.withArguments(
                    "isHide" to AppConfig.isHide,
                    "invitation" to 1,
                )
                // context is this activity, so the newTask branch is skipped and the settings
                // screen opens in the current task.
                if (context !is Activity) {
                    intent.newTask()
                }
                context.startActivity(intent)
            }
            "returnApp" -> {
                finish()
            }
            "autonym" -> {
                val intent = Intent(this, FaceAuthActivity::class.java)
                intent.putExtra("nameAuth",0)
                startActivity(intent)
                finish()
            }
            "releaseTask","releaseSkill"->{
                val value = if (type == "releaseTask") 5 else 0
                sendEvent(value, "main_check_postion")
                finish()
            }
            "selectedAddress" -> {
                // optLong returns 0 when "value" is missing or not a number.
                val bankNo = json.optLong("value")
                sendEvent(bankNo, "selected_address")
                finish()
            }
           else -> {
                LogCat.d("Unhandled JS action: $type")
                callBack.onCallBack("{}")
                // Unknown types reply "{}" and return early; every handled type reaches the "ok"
                // reply below.
                return
            }
        }
        callBack.onCallBack("ok")
    }

    private fun setupEventReceivers() {
        receiveTag("refresh_userinfo_data") {
            refreshWebView()
        }

        var networkHandlerTags = arrayOf("network_disconnected")
        // Each subscription lives until ON_DESTROY. The tag arrays are never empty, so the tag
        // must match; a disconnect also needs a String event.
        ChannelScope(this, Lifecycle.Event.ON_DESTROY).launch {
            broadcastChannel.openSubscription().consumeEach { message ->
                if (message.event is String && (networkHandlerTags.isEmpty() || message.tag in networkHandlerTags)) {
                    showNetworkErrorPage()
                }
            }
        }

        var networkRestoreTags = arrayOf("network_connected")
        ChannelScope(this, Lifecycle.Event.ON_DESTROY).launch {
            broadcastChannel.openSubscription().consumeEach { message ->
                if (message.event is Unit && (networkRestoreTags.isEmpty() || message.tag in networkRestoreTags)) {
                    if (binding.clRefresh.visibility == View.VISIBLE) {
                        retryLoadPage()
                    }
                }
            }
        }
    }

    private fun showNetworkErrorPage() {
        binding.clRefresh.visibility = View.VISIBLE
        // The loading dialog is dismissed too, so it does not cover the overlay.
        dialog.dismiss()
    }

    private fun hideNetworkErrorPage() {
        binding.clRefresh.visibility = View.GONE
    }

    private fun retryLoadPage() {
        // Does nothing while a load is running. Otherwise it stops any load, clears the cache and
        // reloads the base URL with the current token.
        if (isLoading) {
            LogCat.d("Already loading, ignoring retry")
            return
        }
        if (currentLoadingUrl.isNotEmpty()) {
            binding.webView.stopLoading()
            hideNetworkErrorPage()
            binding.webView.clearCache(true)
            binding.webView.loadUrl(buildUrlWithParams(currentLoadingUrl))
        } else {
            loadInitialUrl()
        }
    }

    /**
     * Removes old token and t parameters, keeps every other key with all its repeated values, and
     * appends token (empty when absent). For path?x=1&token=old&t=9 the result is path?x=1&token=
     * plus the current token. Blank and about:blank return unchanged, and any exception returns
     * the base URL.
     */
    private fun buildUrlWithParams(baseUrl: String): String {
        if (baseUrl.isBlank() || baseUrl == "about:blank") {
            return baseUrl
        }

        return try {
            val uri = Uri.parse(baseUrl)
            val builder = uri.buildUpon()

            builder.clearQuery()

            val queryParams = uri.queryParameterNames
            for (key in queryParams) {
                if (key != URL_TOKEN_PARAM && key != URL_TIMESTAMP_PARAM) {
                    uri.getQueryParameters(key).forEach { value ->
                        builder.appendQueryParameter(key, value)
                    }
                }
            }

            val token = AccountConfig.token
            builder.appendQueryParameter(URL_TOKEN_PARAM, token ?: "")

            builder.build().toString()
        } catch (e: Exception) {
            LogCat.e("Build URL error: ${e.message}")
            baseUrl
        }
    }

    private fun loadInitialUrl() {
        if (initialUrl.isNullOrEmpty()) {
            LogCat.e("initialUrl is null or empty")
            finish()
            return
        }
        // The base URL is kept so retries rebuild it with a fresh token.
        currentLoadingUrl = initialUrl!!
        binding.webView.loadUrl(buildUrlWithParams(initialUrl!!))
    }

    private fun refreshWebView() {
        // Loads the member page with history clearing armed, so the next completed load wipes
        // back-navigation to earlier pages.
        needClearHistory = true
        isPaymentPage = false
        currentLoadingUrl = "${GlobalConfig.H5_SERVER_IP}/member"
        binding.webView.loadUrl(buildUrlWithParams(currentLoadingUrl))
    }

    companion object {
        private const val URL_TOKEN_PARAM = "token"
        private const val URL_TIMESTAMP_PARAM = "t"

        private const val HANDLER_WHAT_PAY_RESULT = 1
    }
}
