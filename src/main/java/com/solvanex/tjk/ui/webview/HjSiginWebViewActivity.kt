/*
 * Hosts a signing page in a web view and closes itself once signing ends. The start address comes
 * in through initialUrl and loads right away if the view's permission check passes, or later when
 * onRequestPermissionsResult reports a grant. Any JavaScript alert from the page is taken as the
 * finish signal: it confirms the alert and posts the sign result under a loading dialog, then
 * closes whether the post succeeds or fails. isSubmittingSignResult links the alert path with URL
 * interception, so a redirect to the merchant host during that post is blocked instead of closing
 * the screen early.
 */
package com.solvanex.tjk.ui.webview

import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.view.KeyEvent
import android.webkit.JsResult
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.azhon.appupdate.util.LogUtil
import com.baidu.ai.face.jsbridge.Js2NativeListener
import com.drake.logcat.LogCat
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.drake.tooltip.dialog.BubbleDialog
import com.solvanex.common.base.BaseActivity
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivitySiginWebViewBinding
import com.therouter.router.Route

@Route(path = "/browser/local_sign_webview_hj")
class HjSiginWebViewActivity : BaseActivity<ActivitySiginWebViewBinding>(R.layout.activity_sigin_web_view) {

    /**
     * Set once by submitSignResult and never cleared; it stops a second post and makes
     * shouldOverrideUrlLoading swallow merchant-host redirects while the first one runs.
     */
    private var isSubmittingSignResult: Boolean = false

    // 在Activity类中定义
    private val signDialog by lazy { BubbleDialog(this, "签约中") }

    @JvmField
    var initialUrl: String? = null

    override fun initView() {
        val url = initialUrl

        if (!url.isNullOrEmpty()) {
            LogCat.d(url)
            // When this returns false nothing loads here, and the load is retried from
            // onRequestPermissionsResult.
            if (binding.jsWebview.checkPermissions()){
                //加载初始的url地址
                binding.jsWebview.loadUrl(url)
            }
            //注册js监听
            binding.jsWebview.setJs2NativeListener(object : Js2NativeListener {
                // The bridge callback only logs; submission is driven by onJsAlert, not by this
                // listener.
                override fun js2Native(code: String, message: String) {
                    LogCat.d("js->Native: code=${code}, message=${message}")
                }
            })

        } else {
            LogCat.e("initialUrl is null or empty")
            finish()
        }
    }

    override fun initData() {

        binding.titleBarLayout.ivLeft.setOnClickListener {
            finish()
        }
        setupWebView()
    }

    private fun setupWebView() {
        binding.jsWebview.settings.apply {
            // 启用JavaScript支持
            javaScriptEnabled = true

            // 启用DOM存储API
            domStorageEnabled = true

            // 启用文件访问
            allowFileAccess = true

            // 设置混合内容模式
            mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW

            // 设置安全浏览
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                safeBrowsingEnabled = true
            }

            // 启用宽视口
            useWideViewPort = true
            loadWithOverviewMode = true
        }

        // 设置WebViewClient来处理页面加载
        binding.jsWebview.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                LogCat.d("开始加载: $url")
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
            }

            // Returning true stops the web view from navigating. Example: a link to the merchant
            // host with no submission running closes the screen, while the same link during the
            // post is dropped and the screen stays until the post ends.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // A null request gives the text "null" here, which matches neither rule below, so
                // the method returns false.
                val url = request?.url.toString()
                LogCat.d("拦截URL: $url")
                if (url.contains("www.merchant-home.example")) {

                    if (isSubmittingSignResult){
                        return true // 拦截
                    }

                    finish()
                    return true // 拦截
                }

                // tel: links are swallowed, so the page stays where it is and nothing else handles
                // the number.
                if (url.startsWith("tel:")) {
                    return true
                }

                return false // 继续加载
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                error?.let {
                    // 处理错误
                    LogUtil.e("WebView", "加载错误: ${error.errorCode} - ${error.description}")
                }
            }

        }

        // 设置WebChromeClient来处理JavaScript对话框等
        binding.jsWebview.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
            }

            // Every alert, whatever its message, counts as the finish signal; confirming releases
            // the page's waiting script, and returning true tells the web view not to show its own
            // dialog.
            override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
                // 处理JavaScript的alert对话框：确认后提交签约结果
                result?.confirm()
                submitSignResult()
                return true
            }

            // The request is neither granted nor denied here, so the page gets no answer through
            // this path.
            override fun onPermissionRequest(request: PermissionRequest) {
                // 权限由 checkPermissions 和 onPermissionsResult 处理，这里不做处理
            }

        }
    }

    private fun submitSignResult() {

        // Repeated alerts stop here, so at most one post is sent per screen.
        if (isSubmittingSignResult) {
            return
        }

        // 防止重复提交，禁用WebView
        isSubmittingSignResult = true
        // Disabling the view blocks further input to the page while the dialog is showing.
        binding.jsWebview.isEnabled = false

        // The dialog shows while the scope runs; the Boolean reply is not checked, so any
        // completed post finishes the screen, and a thrown error reaches catch, which finishes it
        // too.
        scopeDialog(signDialog) {
            //签约结果
            Post<Boolean>("pay/joinpay/alt-mch/sign") {
                json()
            }.await()
            finish()

        }.catch {

            finish()

        }
    }

    private fun injectJavaScript() {
        // 示例：注入自定义JavaScript
        val js = """
            (function() {
                // 监听页面中的自定义事件
                window.addEventListener('message', function(event) {
                    console.log('收到消息:', event.data);
                    // 可以在这里处理页面发送的消息
                });
                
                // 返回页面信息
                return {
                    url: window.location.href,
                    title: document.title
                };
            })();
        """.trimIndent()

        binding.jsWebview.evaluateJavascript(js) { result ->
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // The view's own handler decides whether the result covers its request; on true the start
        // page is loaded here, since initView skipped it.
        if (binding.jsWebview.onPermissionsResult(requestCode, permissions, grantResults)) {
            // 权限授予成功，可以执行需要该权限的操作
            initialUrl?.let { binding.jsWebview.loadUrl(it) }
        } else {
            // 权限申请失败
            LogCat.e("权限申请失败")
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Key handling is fully handed to the view, so whether the back key goes back a page or
        // leaves depends on its result.
        return binding.jsWebview.onKeyDown(this, keyCode, event)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes every result on so the view can complete capture requests it started itself.
        binding.jsWebview.onCaptureResult(requestCode, resultCode, data)
    }

    // 生命周期管理
    override fun onResume() {
        super.onResume()
        binding.jsWebview.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.jsWebview.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Passing true also removes cached files on disk, not only the in-memory cache.
        binding.jsWebview.clearCache(true)
        binding.jsWebview.destroy() // 注意：必须在最后调用
    }

}
