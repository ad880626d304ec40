/*
 * Shows one listing fetched by the "uuid" intent extra, binds it to the layout and runs the
 * actions around it. getData loads the detail and then sets the two image lists, section
 * visibility, the pinned border, the remaining-time countdown and the optional reminder HTML; on
 * failure it switches to the empty view. The paid contact flow runs postLocked, then
 * postPowertoken, then postCreate, which ends in wallet password payment, HjPayLauncher, Alipay on
 * a background thread answered through mHandler, or WXPayUtils. pay_type is shared state: the
 * payment popup writes it and postCreate reads it to choose that route. Successful payments,
 * pinning and the "refresh_userinfo_data"/"wx_pay_fail" events all lead back to a fresh server
 * read.
 */
package com.solvanex.entrep.ui

import android.annotation.SuppressLint
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebViewClient
import androidx.core.view.isVisible
import com.alipay.sdk.app.PayTask
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.channel.receiveTag
import com.drake.channel.sendEvent
import com.drake.logcat.LogCat
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.statusbar.getNavigationBarHeight
import com.drake.statusbar.isNavigationBar
import com.drake.tooltip.toast
import com.solvanex.common.base.BaseActivity
import com.solvanex.common.ext.size200
import com.solvanex.common.ext.sizefw216
import com.solvanex.common.ext.throttleClick
import com.solvanex.common.handler.handleTipError
import com.solvanex.common.util.TopRemainTimeCountdown
import com.solvanex.datastore.AppConfig
import com.solvanex.entrep.R
import com.solvanex.entrep.databinding.ActivityEntrepDetailBinding
import com.solvanex.entrep.databinding.ItemEpImgBinding
import com.solvanex.entrep.model.AddEntrepModel
import com.solvanex.entrep.widget.EpPaymentPopView
import com.solvanex.model.config.GlobalConfig
import com.solvanex.model.enhance.Json
import com.solvanex.open.AuthNameCenterView
import com.solvanex.open.BottomComplainView
import com.solvanex.open.BottomRecommendView
import com.solvanex.open.BottomTopPaymentPopView
import com.solvanex.open.ComplainModel
import com.solvanex.open.DialogTextViewCenter
import com.solvanex.open.GradientBorderDrawable
import com.solvanex.open.ImagePopupView
import com.solvanex.open.OrderBeanModel
import com.solvanex.open.PasswordKeyboardPopup
import com.solvanex.open.payment.HjPayLauncher
import com.solvanex.open.util.ClickUtils
import com.solvanex.open.util.PayResult
import com.solvanex.open.util.WXPayUtils
import com.solvanex.util.qiniu.prefixQN
import com.lxj.xpopup.XPopup
import com.therouter.TheRouter
import com.therouter.router.Route

/**
 * 品牌详情
 */
@Route(path = "/entrep/entrep_detail")
class EntrepDetailActivity :
    BaseActivity<ActivityEntrepDetailBinding>(R.layout.activity_entrep_detail),
    View.OnClickListener {
    /**
     * Read from the intent once, on first access, and may be null. It is the detail request
     * parameter, the businessId in both payment bodies, the id in the share link, the complaint
     * target, and the fallback when the loaded model has a blank uuid.
     */
    val uuid: String? by lazy {
        intent.getStringExtra("uuid")
    }

    /**
     * The default 3 sends postCreate to wallet password verification. The payment popup overwrites
     * it with the selected position before postPowertoken runs, so the order body and the payment
     * route always use the same value.
     */
    private var pay_type = 3

    /**
     * Kept so that a second tap on ll_set_top is ignored while the popup is still showing, and so
     * onDestroy can dismiss it.
     */
    private var topPaymentPopup: BottomTopPaymentPopView? = null
    override fun initView() {
        binding.setClick(this)

        binding.ivBrandLogo.throttleClick {
            // A missing or blank cover URL makes the tap do nothing. Otherwise the preview gets
            // the prefixQN URL without any size suffix, unlike the thumbnails used in the lists.
            val imageUrl = binding.dt?.coverUrl?.takeIf { it.isNotBlank() }?.prefixQN() ?: return@throttleClick
            XPopup.Builder(this@EntrepDetailActivity)
                .isDestroyOnDismiss(true)
                .asCustom(
                    ImagePopupView(this@EntrepDetailActivity)
                        .setSrcView(binding.ivBrandLogo, 0)
                        .setImageUrls(listOf(imageUrl))
                        .setSrcViewUpdateListener { popupView, _ ->
                            popupView?.updateSrcView(binding.ivBrandLogo)
                        }
                )
                .show()
        }
        // The WebView settings are applied before getData starts, so any reminder HTML loaded
        // after the request finishes renders with them.
        setupFriendlyReminderWebView()
        getData()
    }

    override fun initData() {
        // The list items are the sized thumbnail URLs. The preview instead rebuilds its URL list
        // from the model's raw brand URLs with only prefixQN and opens at the tapped
        // modelPosition. Example: tapping the second thumbnail opens the pager at index 1 of the
        // full-size list.
        binding.rvBrandImages.linear().setup {
            addType<String>(R.layout.item_ep_img)

            onClick(R.id.cl_img_view) {
                val binding = getBinding<ItemEpImgBinding>()
                val imageView = binding.ivImg
                XPopup.Builder(this@EntrepDetailActivity)
                    .asCustom(
                        ImagePopupView(this@EntrepDetailActivity)
                            .setSrcView(imageView, modelPosition)
                            .setImageUrls(
                                this@EntrepDetailActivity.binding.dt?.corporateImageUrls?.map { it.prefixQN() }?.toMutableList()
                                    ?: mutableListOf()
                            )
                            .setSrcViewUpdateListener { popupView, _ ->
                                popupView?.updateSrcView(imageView)
                            }
                    )
                    .show()
            }
        }

        // Same setup as the brand list, but the preview reads productImageUrls. Both lists share
        // item_ep_img and the cl_img_view click target.
        binding.rvProductImages.linear().setup {
            addType<String>(R.layout.item_ep_img)

            onClick(R.id.cl_img_view) {
                val binding = getBinding<ItemEpImgBinding>()
                val imageView = binding.ivImg
                XPopup.Builder(this@EntrepDetailActivity)
                    .asCustom(
                        ImagePopupView(this@EntrepDetailActivity)
                            .setSrcView(imageView, modelPosition)
                            .setImageUrls(
                                this@EntrepDetailActivity.binding.dt?.productImageUrls?.map { it.prefixQN() }?.toMutableList()
                                    ?: mutableListOf()
                            )
                            .setSrcViewUpdateListener { popupView, _ ->
                                popupView?.updateSrcView(imageView)
                            }
                    )
                    .show()
            }
        }

        // Either tag reloads the whole detail, so state such as contactUnlocked or topped is
        // reread from the server rather than patched locally.
        receiveTag("refresh_userinfo_data", "wx_pay_fail") {
            getData()
        }
    }

    //数据
    fun getData() {
        // scopeNetLife ties the request to this activity's lifecycle. The catch block below
        // handles any failure in the request or in the binding steps after it.
        scopeNetLife {
            val dt = Get<AddEntrepModel>("entrepreneurship/app/feed/detail") {
                param("uuid", uuid)
            }.await()
            // Assigning dt feeds the layout's data-binding expressions. The lines after it handle
            // what the bindings do not cover: image lists, visibility, border, countdown and web
            // content.
            binding.dt = dt
            updateTopStyle(dt.topped)
            updateTopRemainTime(dt)
            // orEmpty turns a null list into an empty adapter instead of failing. sizefw216 is
            // applied only to these thumbnail models.
            binding.rvBrandImages.models = dt.corporateImageUrls.orEmpty().map { it.prefixQN().sizefw216() }
            binding.rvProductImages.models = dt.productImageUrls.orEmpty().map { it.prefixQN().sizefw216() }
            updateImageSectionVisibility(dt)
            // 仅有视频内容时显示
            binding.clVideo.isVisible = !dt.introVideo.isNullOrBlank()
            // The reminder loads only for viewers who are not the publisher and only when the rich
            // text is non-blank. Otherwise the WebView keeps whatever it already shows.
            if (!dt.isMyEp() && !dt.friendlyReminderRichText.isNullOrBlank()) {
                loadFriendlyReminder(dt.friendlyReminderRichText)
            }
        }.catch {
            // Any failure hides every action and shows the empty view. The countdown's visibility
            // condition also checks clEmpyView, so the remaining-time label stays off after an
            // error.
            binding.clEmpyView.isVisible = true
            binding.clBottomAction.isVisible = false
            binding.ivShare.isVisible = false
            binding.ivMore.isVisible = false
            binding.llSetTop.isVisible = false
            binding.tvTopRemainTime.isVisible = false
        }
    }

    /**
     * 根据图片字段控制“品牌图片”“商品图片”“商品”三个区块
     * 品牌图片：只要 corporateImageUrls 不为空即显示（含仅 1 张品牌图）
     * 商品图片：只要 productImageUrls 不为空即显示（含仅 1 张商品图）
     * 商品：任一图片区块存在时显示
     */
    private fun updateImageSectionVisibility(dt: AddEntrepModel) {
        // Example: one brand image and a null product list make clProduct, the brand divider, its
        // title and its list visible, while the three product views are hidden.
        val hasBrandImages = !dt.corporateImageUrls.isNullOrEmpty()
        val hasProductImages = !dt.productImageUrls.isNullOrEmpty()

        binding.clProduct.isVisible = hasBrandImages || hasProductImages
        binding.viewProduct.isVisible = hasBrandImages
        binding.tvBrandImagesTitle.isVisible = hasBrandImages
        binding.rvBrandImages.isVisible = hasBrandImages
        binding.viewProductImages.isVisible = hasProductImages
        binding.tvProductImagesTitle.isVisible = hasProductImages
        binding.rvProductImages.isVisible = hasProductImages
    }

    /**
     * Receives clicks from the views registered through binding.setClick(this) in initView.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> finish()

            R.id.iv_more -> {
                setBlockPop()
            }

            R.id.cl_video -> {
                binding.dt?.introVideo
                    ?.takeIf { it.isNotBlank() }
                    ?.prefixQN()?.let {
                        TheRouter.build("/chat/chat_movie")
                            .withString("url", it)
                            .navigation()
                    }
            }

            R.id.tv_submit -> {
                // Taps before the detail has loaded are ignored.
                val data = binding.dt ?: return
                // An unlocked contact goes straight to consultThenChat when AppConfig.is_auth is
                // 1, and to the auth prompt otherwise. A locked contact always enters the paid
                // flow, whatever the auth state.
                if (data.contactUnlocked) {
                    if (AppConfig.is_auth == 1) {
                        scopeNetLife {
                            consultThenChat(this@EntrepDetailActivity, data)
                        }.catch {
                            handleTipError(it)
                        }
                    } else {
                        showAuthPop()
                    }
                    return
                }
                postLocked()
            }

            R.id.popup_look -> {
                binding.dt?.apply {
                    TheRouter.build("/entrep/entrep_business")
                        .withSerializable("AddEntrepModel", this)
                        .navigation()
                }
            }

            R.id.ll_set_top -> {
                // Two guards keep fast repeated taps from opening stacked popups or starting
                // duplicate top-payment orders: the double-click check and the isShow check.
                if (ClickUtils.isDoubleClick()) return
                val popup = topPaymentPopup
                if (popup != null && popup.isShow()) return

                // Prefers the loaded model's uuid and falls back to the intent extra. When both
                // are absent the empty string triggers the toast below.
                val uuid = binding.dt?.uuid?.takeIf { it.isNotBlank() }
                    ?: this@EntrepDetailActivity.uuid
                    ?: ""
                if (uuid.isBlank()) {
                    toast("品牌信息异常，无法置顶")
                    return
                }
                val title = binding.dt?.title ?: ""
                // The success callback first marks the bound model topped and refreshes it, so the
                // border appears at once. It then broadcasts the uuid under
                // "entrep_pool_top_success" and refetches the real remaining time from the server.
                topPaymentPopup = BottomTopPaymentPopView.show(
                    this,
                    3,
                    uuid,
                    title
                ) {
                    binding.dt?.apply {
                        topped = true
                        notifyChange()
                    }
                    updateTopStyle(true)
                    sendEvent(uuid, "entrep_pool_top_success")
                    refreshTopRemainTime(uuid)
                }
            }

            R.id.dt_phone_call -> {
                if (AppConfig.is_auth == 1) {
                    // When isLocked is true the contact number is dialled directly. Otherwise a
                    // confirm dialog starts applyPhoneContact inside a lifecycle-bound scope.
                    if (binding.dt?.isLocked == true) {
                        dialPhoneNumber(binding.dt?.contactMobile ?: "")
                    } else {
                        //申请联系
                        XPopup.Builder(this)
                            .asCustom(
                                DialogTextViewCenter(
                                    this,
                                    "温馨提示",
                                    "点击“联系”申请获取对方电话",
                                    "联系"
                                ) {
                                    scopeNetLife {
                                        applyPhoneContact(this@EntrepDetailActivity)
                                    }
                                }
                            )
                            .show()
                    }
                } else {
                    showAuthPop()
                }
            }

            R.id.iv_share -> {
                //分享弹窗
                binding.dt?.apply {
                    // Decoded before the share choice so it can serve as the thumbnail whenever
                    // the async cover download returns a null bitmap.
                    val logo =
                        BitmapFactory.decodeResource(resources, com.solvanex.theme.R.drawable.ic_logo)
                    XPopup.Builder(this@EntrepDetailActivity)
                        .isDestroyOnDismiss(true)
                        .offsetY(
                            if (this@EntrepDetailActivity.isNavigationBar()) -(this@EntrepDetailActivity.getNavigationBarHeight()) else 0
                        )
                        .asCustom(
                            BottomRecommendView(
                                this@EntrepDetailActivity,
                                "推荐该品牌加盟至",
                                shareWx = { index ->
                                    WXPayUtils.loadBitmapAsync(
                                        this@EntrepDetailActivity,
                                        coverUrlStr.size200().toString()
                                    ) { bitmap ->
                                        val sharePath =
                                            "${GlobalConfig.H5_SERVER_IP}/share?type=3&id=${this@EntrepDetailActivity.uuid}"
                                        // The share link uses the intent uuid, not dt.uuid. Both
                                        // branches share the same title, description, link and
                                        // target index; only the bitmap differs.
                                        bitmap?.let {
                                            WXPayUtils.shareWebPage(
                                                "【品牌】${titleStr}",
                                                projectDetail.toString(),
                                                sharePath,
                                                it,
                                                index
                                            )
                                        } ?: run {
                                            WXPayUtils.shareWebPage(
                                                "【品牌】${titleStr}",
                                                projectDetail.toString(),
                                                sharePath,
                                                logo,
                                                index
                                            )
                                        }
                                    }
                                },
                                block = { tag ->
                                    scopeNetLife {
                                        // Runs RecommendEntrepTask with the tag chosen in the
                                        // popup, inside a scope tied to this activity.
                                        with(RecommendEntrepTask(this@EntrepDetailActivity, tag)) { invoke() }
                                    }
                                }
                            )
                        )
                        .show()
                }
            }
        }
    }

    /**
     * The confirm action opens the account auth page with nameAuth set to 0.
     */
    fun showAuthPop() {
        XPopup.Builder(this).asCustom(
            AuthNameCenterView(
                this
            ) {
                TheRouter.build("/account/me_user_auth")
                    .withInt("nameAuth", 0)
                    .navigation()
            }
        ).show()
    }

    /*投诉*/
    private fun setBlockPop() {
        // The complaint targets the intent uuid. The other two arguments are passed through as
        // given.
        val complainModel =
            ComplainModel(uuid.toString(), 66, "APP_ENTREPRENEURSHIP_COMPLAINT")
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .offsetY(
                if (isNavigationBar()) -(getNavigationBarHeight()) else 0
            )
            .asCustom(
                BottomComplainView(
                    this,
                    complainModel
                )
            )
            .show()
    }

    //锁定
    fun postLocked() {
        // 获取防骚扰价格
        val antiHarassPrice = binding.dt?.antiHarassPrice ?: return
        // No price means the listing is not loaded yet, and nothing is shown. Picking a payment
        // option stores its position in pay_type and then starts the token request.
        XPopup.Builder(this).offsetY(
            if (isNavigationBar()) -(getNavigationBarHeight()) else 0
        ).isDestroyOnDismiss(true)
            .asCustom(
                EpPaymentPopView(this) { position, _ ->
                    pay_type = position
                    postPowertoken()
                }.setTastAmount(
                    emptyList(),
                    false, "为筛选优质合作方，对方已开启防骚扰。沟通需付费咨询，费用支付后概不退还，请谨慎操作。", antiHarassPrice
                )
            ).show()
    }

    /**
     * The token step returns a JSON string. Both "token" and "outTradeNo" are read from it and
     * passed on, and the same order number is reused later by the password and HJ_PAY paths.
     */
    private fun postPowertoken() {
        scopeNetLife {
            // 获取并解析令牌
            val response = Get<String>("pay") {
                param("businessType", "order_create")
            }.await()
            val str = Json(response).str("token")
            val orderNo = Json(response).str("outTradeNo")
            postCreate(str, orderNo)
        }
    }

    /**
     * The amount and publisherUserId are read from the bound model at the moment the request is
     * built. expire 15 and the business type codes are sent as fixed values.
     */
    fun postCreate(bustoken: String, odrerNo: String) {
        scopeNetLife {
            val order = Post<OrderBeanModel>("pay/create") {
                json(
                    "idempotentToken" to bustoken,
                    "description" to "咨询",
                    "expire" to 15,
                    "totalAmount" to binding.dt?.antiHarassPrice,
                    "outTradeNo" to odrerNo,
                    "businessType" to 20,
                    "businessId" to uuid,
                    "payType" to pay_type,
                    "entrepreneurshipUserId" to binding.dt?.publisherUserId,
                    "orderTaskType" to 3
                )
            }.await()

            // One success action is shared by the zero-charge path and the HjPayLauncher callback:
            // a toast followed by a full reload.
            val onPaid = {
                toast("支付成功")
                getData()
            }
            // When realPay is false nothing needs to be charged, so the order counts as paid at
            // once and no payment UI is opened.
            if (!order.realPay) {
                onPaid()
                return@scopeNetLife
            }
            // Routing by pay_type: 3 asks for the wallet password. 1 uses HjPayLauncher when
            // paySwitch is "HJ_PAY" and Alipay otherwise. 2 hands the order to WXPayUtils, whose
            // outcome returns through the event tags registered in initData.
            if (pay_type == 3) passWordVerify(odrerNo)
            else if (pay_type == 1) {
                if (order.paySwitch == "HJ_PAY") {
                    HjPayLauncher.launch(
                        this@EntrepDetailActivity,
                        this@EntrepDetailActivity,
                        order.hjResult.path,
                        odrerNo,
                        onPaid
                    )
                } else {
                    playOrderAliPay(order.result)
                }
            } else if (pay_type == 2) WXPayUtils.pay(order)
        }
    }

    /**
     * The popup callback gets either the entered password or the literal "finish". "finish" closes
     * the activity, and any other string is sent as the wallet password.
     */
    private fun passWordVerify(odrerNo: String) {
        val money = binding.dt?.antiHarassPrice ?: return
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .offsetY(
                if (isNavigationBar()) -(getNavigationBarHeight()) else 0
            )
            .isDestroyOnDismiss(true)
            .asCustom(
                PasswordKeyboardPopup(this) {
                    if (it != "finish") postBalancePay(odrerNo, it)
                    else finish()
                }.setPayMoney(money)
            ).show()
    }

    /**
     * The server answers with a Boolean. true reloads the detail, while false or any exception
     * closes the activity, so a failed payment never leaves a half-updated page.
     */
    fun postBalancePay(orderNo: String, password: String) {
        scopeNetLife {
            val success = Post<Boolean>("pay/wallet/balancePay") {
                json(
                    "walletPassword" to password,
                    "orderNo" to orderNo,
                    "amount" to binding.dt?.antiHarassPrice,
                    "businessType" to 20,
                    "businessId" to uuid,
                    "entrepreneurshipUserId" to binding.dt?.publisherUserId,
                    "orderTaskType" to 3
                )
            }.await()

            if (success) {
                toast("支付成功")
                getData()
            } else {
                toast("支付失败")
                finish()
            }
        }.catch {
            handleError(it)
            finish()
        }
    }

    /**
     * The Handler is created on the main thread, so messages posted from the Alipay worker thread
     * are handled on the UI thread, where the toast and the reload can run.
     */
    private val mHandler = @SuppressLint("HandlerLeak")
    object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1 -> {
                    // msg.obj holds the Map returned by payV2. Only what == 1 is handled, which
                    // matches the code set in playOrderAliPay.
                    val payResult = PayResult(msg.obj as MutableMap<String, String>)
                    val resultInfo = payResult.result
                    val resultStatus = payResult.resultStatus
                    LogCat.d("${resultInfo}OKPRFL${resultStatus}")
                    // Only a resultStatus of exactly "9000" counts as success. Every other status
                    // shows the failure toast and closes the page.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        //支付成功
                        toast("支付成功")
                        getData()
                    } else {
                        //支付失败
                        toast("支付失败")
                        finish()
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * payV2 blocks until the user finishes, so it runs on a new thread. Its result map comes back
     * to the UI thread as message 1 through mHandler.
     */
    private fun playOrderAliPay(aliPayInfo: String) {
        Log.e("OKPRFL", aliPayInfo)
        val payRunnable = Runnable {
            val alipay = PayTask(this@EntrepDetailActivity)
            val result: Map<String, String> = alipay.payV2(aliPayInfo, true)
            val msg = Message()
            msg.what = 1
            msg.obj = result
            mHandler.sendMessage(msg)
        }
        // 在子线程中调起支付
        val payThread = Thread(payRunnable)
        payThread.start()
    }

    /**
     * JavaScript, DOM storage and caching are off, and zoom is disabled. textZoom 100 keeps the
     * system font scale from resizing the reminder. The transparent background lets the layout
     * show through.
     */
    private fun setupFriendlyReminderWebView() {
        val webView = binding.webview
        webView.settings.apply {
            javaScriptEnabled = false
            loadWithOverviewMode = true
            useWideViewPort = true
            builtInZoomControls = false
            displayZoomControls = false
            setSupportZoom(false)
            cacheMode = WebSettings.LOAD_NO_CACHE
            domStorageEnabled = false
            textZoom = 100
        }
        webView.webViewClient = WebViewClient()
        webView.webChromeClient = WebChromeClient()
        webView.setBackgroundColor(0)
    }

    /**
     * Wraps the server fragment in a full page with a device-width viewport, grey 14px text and
     * images capped at full width. It loads with no base URL and no history URL.
     */
    private fun loadFriendlyReminder(html: String) {
        val wrappedHtml = """
            <!DOCTYPE html>
            <html>
            <head>
                <meta charset="UTF-8">
                <meta name="viewport" content="width=device-width, initial-scale=1.0, user-scalable=no">
                <style>
                    body {
                        font-family: -apple-system, BlinkMacSystemFont, "Segoe UI", Roboto, "Helvetica Neue", Arial, sans-serif;
                        color: #999999;
                        font-size: 14px;
                        line-height: 1.6;
                        padding: 0;
                        margin: 0;
                        background-color: transparent;
                        overflow-wrap: anywhere;
                    }
                    img { max-width: 100%; height: auto; }
                </style>
            </head>
            <body>$html</body>
            </html>
        """.trimIndent()
        binding.webview.loadDataWithBaseURL(
            null,
            wrappedHtml,
            "text/html",
            "UTF-8",
            null
        )
    }

    /**
     * Lazy, so binding.tvTopRemainTime is read only on first use, after setContentView has run.
     */
    private val topRemainTimeCountdown by lazy {
        TopRemainTimeCountdown(this, binding.tvTopRemainTime)
    }

    /**
     * Topped reuses the border already present, or builds a five-stop gradient border at 12dp
     * radius. Example: density 3 gives a 36px radius. Not topped removes the foreground entirely.
     */
    private fun updateTopStyle(topped: Boolean) {
        binding.clBrandSummary.foreground =
            if (topped) {
                (binding.clBrandSummary.foreground as? GradientBorderDrawable)
                    ?: GradientBorderDrawable(
                        intArrayOf(
                            0xFFFFC300.toInt(),
                            0xFFFFEBA8.toInt(),
                            0xFFFFC300.toInt(),
                            0xFFFFEAA6.toInt(),
                            0xFFFFECAE.toInt()
                        ),
                        floatArrayOf(0f, 0.25f, 0.5f, 0.75f, 1f),
                        resources.displayMetrics.density,
                        12f * resources.displayMetrics.density
                    )
            } else {
                null
            }
    }

    /**
     * Restarts the countdown from model.remainTime. The lambda only reports true for the
     * publisher's own listing that is topped, has time left, and is not showing the empty view.
     */
    private fun updateTopRemainTime(model: AddEntrepModel) {
        topRemainTimeCountdown.start(model.remainTime) {
            model.isMyEp() && model.topped && model.remainTime > 0 && !binding.clEmpyView.isVisible
        }
    }

    /**
     * Refetches the same detail endpoint but copies only topped and remainTime into the bound
     * model, leaving every other field as loaded. If the model is null nothing changes.
     */
    private fun refreshTopRemainTime(bizUuid: String) {
        scopeNetLife {
            val latest = Get<AddEntrepModel>("entrepreneurship/app/feed/detail") {
                param("uuid", bizUuid)
            }.await()
            binding.dt?.apply {
                topped = latest.topped
                remainTime = latest.remainTime
                notifyChange()
                updateTopStyle(topped)
                updateTopRemainTime(this)
            }
        }
    }

    /**
     * The top-payment popup is dismissed first. The WebView is stopped, cleared, blanked, emptied
     * of children and destroyed before super.onDestroy runs.
     */
    override fun onDestroy() {
        topPaymentPopup?.dismiss()
        topPaymentPopup = null
        binding.webview.apply {
            stopLoading()
            clearHistory()
            loadUrl("about:blank")
            removeAllViews()
            destroy()
        }
        super.onDestroy()
    }
}
