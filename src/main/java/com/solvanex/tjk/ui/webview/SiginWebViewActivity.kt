/*
 * Hosts a web page for contract signing and face verification, and closes itself when the page
 * navigates to a redirect address. initView checks the URL, turns on JavaScript and DOM storage,
 * and sets a client that intercepts URLs. It loads the page only once the web view's permission
 * check passes. Permission results, key presses and activity results are handed to the web view so
 * it can finish the load, go back and return captures.
 */
package com.solvanex.tjk.ui.webview

import android.content.Intent
import android.view.KeyEvent
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.drake.logcat.LogCat
import com.solvanex.common.base.BaseActivity
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivitySiginWebViewBinding
import com.therouter.router.Route

/**
 * 灵工签约 / 人脸核验 H5，完成后跳回提现页传入的 redirectUrl 时关闭
 */
@Route(path = "/browser/local_sign_webview")
class SiginWebViewActivity : BaseActivity<ActivitySiginWebViewBinding>(R.layout.activity_sigin_web_view) {

    /**
     * Must be set before initView runs; a null or empty value closes the screen at once.
     */
    @JvmField
    var initialUrl: String? = null

    override fun initView() {
        val url = initialUrl
        if (url.isNullOrEmpty()) {
            LogCat.e("initialUrl is null or empty")
            finish()
            return
        }
        binding.jsWebview.settings.javaScriptEnabled = true
        binding.jsWebview.settings.domStorageEnabled = true
        binding.jsWebview.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // A null request becomes the text "null", which fails the prefix test and loads
                // normally.
                if (request?.url.toString().startsWith("https://www.redirect.example")) {
                    finish()
                    // Returning true keeps the web view from loading the redirect page while the
                    // screen closes.
                    return true
                }
                return false
            }
        }
        // When the check fails, the load waits for onRequestPermissionsResult.
        if (binding.jsWebview.checkPermissions()) {
            binding.jsWebview.loadUrl(url)
        }
    }

    override fun initData() {
        binding.titleBarLayout.ivLeft.setOnClickListener {
            finish()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (binding.jsWebview.onPermissionsResult(requestCode, permissions, grantResults)) {
            // Loads the same URL once the web view reports that it handled the permission result.
            initialUrl?.let { binding.jsWebview.loadUrl(it) }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The web view decides whether each key, including back, is consumed.
        return binding.jsWebview.onKeyDown(this, keyCode, event)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        binding.jsWebview.onCaptureResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.jsWebview.destroy()
    }
}
