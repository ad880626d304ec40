/*
 * Shows one entrepreneurship project's detail screen and handles its actions: viewing images and
 * video, sharing, reporting, pinning to top, and paying to unlock contact. initView wires up
 * clicks, prepares the WebView and calls getData. getData fetches the detail for the intent's
 * uuid, stores it in binding.dt, and sets section visibility, top styling and the countdown from
 * it. Most click handlers read binding.dt and stop while it is null. Unlocking contact runs as a
 * chain: the payment popup sets pay_type, postPowertoken fetches a token and order number, and
 * postCreate creates the order and branches by pay type; its success paths call getData again.
 */
package com.solvanex.entrep.ui.project

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebViewClient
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
import com.drake.statusbar.isNavigationBar
import com.drake.statusbar.navigationBarHeight
import com.drake.tooltip.toast
import com.solvanex.common.base.BaseActivity
import com.solvanex.common.ext.sizefw216
import com.solvanex.common.ext.size200
import com.solvanex.common.ext.throttleClick
import com.solvanex.common.handler.handleTipError
import com.solvanex.common.util.TopRemainTimeCountdown
import com.solvanex.datastore.AppConfig
import com.solvanex.entrep.R
import com.solvanex.entrep.databinding.ActivityProjectDetailBinding
import com.solvanex.entrep.databinding.ItemEpImgBinding
import com.solvanex.entrep.model.AddEntrepModel
import com.solvanex.entrep.model.ProjectDetailModel
import com.solvanex.entrep.model.TeamMember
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
import com.solvanex.util.TUtils
import com.solvanex.util.qiniu.prefixQN
import com.lxj.xpopup.XPopup
import com.therouter.TheRouter
import java.io.File
import com.therouter.router.Route

/**
 * Opened through TheRouter at this path; the project to show comes from the string extra "uuid".
 */
@Route(path = "/entrep/projet_detail")
class ProjectDetailActivity : BaseActivity<ActivityProjectDetailBinding>(R.layout.activity_project_detail),
    View.OnClickListener {
    /**
     * Read once from the intent on first access and used for the detail request, order fields, the
     * share link and the complaint model.
     */
    val uuid by lazy { intent.getStringExtra("uuid") }
    /**
     * Kept so a second tap on the top button can see the popup is already showing, and so
     * onDestroy can dismiss it.
     */
    private var topPaymentPopup: BottomTopPaymentPopView? = null

    override fun initView() {
        binding.click = this

        // Tapping the cover opens a single-image viewer; throttleClick limits repeated taps.
        binding.ivProjectCover.throttleClick {
            val data = binding.dt ?: return@throttleClick
            // Picks the first non-empty source in order: first project image, then homePageUrl,
            // then logoUrl. For example, no images, homePageUrl "" and logoUrl "a.png" gives
            // "a.png".
            val imageUrl = (data.projectImages.firstOrNull() ?: "").ifEmpty { data.homePageUrl }
                .ifEmpty { data.logoUrl }
            // With all three sources empty there is nothing to preview, so the tap is ignored.
            if (imageUrl.isBlank()) return@throttleClick

            val resolvedUrl = if (imageUrl.startsWith("content://") || imageUrl.startsWith("file://") || File(imageUrl).exists()) {
                imageUrl
            } else {
                imageUrl.prefixQN()
            }

            // isDestroyOnDismiss lets each tap build a fresh popup instead of reusing a dismissed
            // one.
            XPopup.Builder(this@ProjectDetailActivity)
                .isDestroyOnDismiss(true)
                .asCustom(
                    ImagePopupView(this@ProjectDetailActivity)
                        .setSrcView(binding.ivProjectCover, 0)
                        .setImageUrls(listOf(resolvedUrl))
                        .setSrcViewUpdateListener { popupView, _ ->
                            popupView?.updateSrcView(binding.ivProjectCover)
                        }
                )
                .show()
        }

        // Settings are applied before getData so the WebView is ready if the reminder text
        // arrives.
        setupFriendlyReminderWebView()
        getData()
    }

    override fun initData() {
        // Each project image row shows a sized thumbnail; tapping a row opens a viewer over the
        // full image list.
        binding.rvProjectImages.linear().setup {
            addType<String>(R.layout.item_ep_img)
            onClick(R.id.cl_img_view) {
                val binding = getBinding<ItemEpImgBinding>()
                // The viewer starts at the tapped modelPosition. Its URLs go through prefixQN
                // only, without the sizefw216 step used for the thumbnails, and it falls back to
                // an empty list when dt is null.
                XPopup.Builder(this@ProjectDetailActivity)
                    .asCustom(
                        ImagePopupView(this@ProjectDetailActivity)
                        .setSrcView(binding.ivImg, modelPosition)
                        .setImageUrls(this@ProjectDetailActivity.binding.dt?.getProjectImageUrls()?.map { it.prefixQN() }?.toMutableList() ?: mutableListOf())
                        .setSrcViewUpdateListener { popupView, _ ->
                        popupView?.updateSrcView(binding.ivImg)
                    })
                    .show()
            }
        }
        // Team members are bound straight from data.teamMembers in getData.
        binding.recyclerViewTeam.linear().setup {
            addType<TeamMember>(R.layout.item_team_member_view)
        }

        // Either channel tag reloads the whole detail, so the unlock and user state shown here are
        // refreshed.
        receiveTag("refresh_userinfo_data", "wx_pay_fail") {
            getData()  //刷新数据
        }
    }

    /**
     * Also called after each successful payment and from channel events, so it must stay safe to
     * run more than once.
     */
    fun getData() {
        scopeNetLife {
            val data = Get<ProjectDetailModel>("entrepreneurship/app/feed/project/detail") {
                param("uuid", uuid)
            }.await()
            // Setting dt feeds the data-bound views; the click handlers below read this same
            // value.
            binding.dt = data
            updateTopStyle(data.topped)
            // Runs before the catch branch can show the empty view; the shouldShow check in
            // updateTopRemainTime reads that view's visibility.
            updateTopRemainTime(data)
            binding.recyclerViewTeam.models = data.teamMembers
            val projectImages = data.getProjectImageUrls()
            // Example: with no projectImages and homePageUrl "h.jpg", the list is ["h.jpg"] and
            // the image section is shown; with both empty it is hidden.
            binding.rvProjectImages.models = projectImages.map { it.prefixQN().sizefw216() }
            binding.clProjectImages.visibility = if (projectImages.isEmpty()) View.GONE else View.VISIBLE
            //视频是否显示
            binding.clVideo.visibility = if (data.introVideo.isBlank()) View.GONE else View.VISIBLE
            //附件是否显示
            binding.clAttachment.visibility =
                if (data.bpFileUrl.isBlank()) View.GONE else View.VISIBLE
            //团队是否显示
            binding.clTeam.visibility =
                if (data.coreTeamIntro.isNotBlank() || data.teamMembers.isNotEmpty()) View.VISIBLE else View.GONE
            // The reminder is loaded only for other users' projects that have non-blank rich text;
            // otherwise the WebView stays empty.
            if (!data.isMyEp() && data.friendlyReminderRichText.isNotBlank()) {
                loadFriendlyReminder(data.friendlyReminderRichText)
            }
        }.catch {
            // Any failure in the request or binding shows the empty view and hides the bottom
            // actions, share, top button and remaining time.
            binding.clEmpyView.visibility = View.VISIBLE
            binding.clBottomAction.visibility = View.GONE
            binding.ivShare.visibility = View.GONE
            binding.llSetTop.visibility = View.GONE
            binding.tvTopRemainTime.visibility = View.GONE
        }
    }

    /**
     * Falls back to homePageUrl as a one-item list when there are no project images; a blank
     * homePageUrl gives an empty list.
     */
    private fun ProjectDetailModel.getProjectImageUrls(): List<String> {
        if (projectImages.isNotEmpty()) return projectImages
        return homePageUrl.takeIf { it.isNotBlank() }?.let { listOf(it) } ?: emptyList()
    }

    @SuppressLint("NonConstantResourceId")
    override fun onClick(v: View?) {
        // The top button is handled first and returns, so the second when block only handles the
        // other ids.
        when (v?.id) {
            R.id.ll_set_top -> {
                // Two guards stop repeated popups: a double-click check and whether the top popup
                // is already showing.
                if (ClickUtils.isDoubleClick()) return
                if (topPaymentPopup?.isShow() == true) return
                // Prefers the loaded project's uuid and falls back to the intent extra; if both
                // are blank the user gets a toast and nothing is opened.
                val bizUuid = binding.dt?.uuid?.takeIf { it.isNotBlank() } ?: uuid.orEmpty()
                if (bizUuid.isBlank()) {
                    toast("项目信息异常，无法置顶")
                    return
                }
                // The returned popup is kept in the field so the guard above and onDestroy can
                // reach it.
                topPaymentPopup = BottomTopPaymentPopView.show(
                    context = this,
                    bizType = 5,
                    bizUuid = bizUuid,
                    bizTitle = binding.dt?.title.orEmpty(),
                    onSuccess = {
                        binding.dt?.apply {
                            // On success dt is marked topped right away and redrawn;
                            // refreshTopRemainTime then loads the real topped state and remaining
                            // time from the server.
                            topped = true
                            notifyChange()
                        }
                        updateTopStyle(true)
                        sendEvent(bizUuid, "project_pool_top_success")
                        refreshTopRemainTime(bizUuid)
                    }
                )
                // Returning here keeps the second when block from running for this click.
                return
            }
        }

        when (v?.id) {
            R.id.iv_back -> this.finish()
            R.id.tv_look_file -> {
                // Does nothing until the detail has loaded; the !! below depends on this check.
                binding.dt ?: return
                // A blank bpFileUrl skips opening only if prefixQN leaves it empty; otherwise the
                // file is opened through TUtils.
                val attach = binding.dt!!.bpFileUrl.prefixQN()
                if (attach.isNotEmpty()) {
                    TUtils.startActivityForFile(this, attach, true)
                }
            }
            R.id.cl_video -> {
                val data = binding.dt ?: return
                // No video or a blank URL ends the click; otherwise the prefixed URL is sent to
                // the movie route.
                val playUrl = data.introVideo?.takeIf { it.isNotBlank() }?.prefixQN() ?: return

                TheRouter.build("/chat/chat_movie").withString("url", playUrl)
                    .navigation()
            }
            R.id.popup_look -> {
                val data = binding.dt ?: return
                // Passes only the licence, certificate and publisher fields, wrapped in a new
                // AddEntrepModel, to the business page.
                TheRouter.build("/entrep/entrep_business")
                    .withSerializable(
                        "AddEntrepModel",
                        AddEntrepModel().apply {
                            businessLicenseUrl = data.businessLicenseUrl
                            certificateUrls = data.certificateUrls
                            publisherUserId = data.publisherUserId
                            licensePublicDisplay = data.licensePublicDisplay
                            certificatePublicDisplay = data.certificatePublicDisplay
                        }
                    )
                    .navigation()
            }
            R.id.iv_share -> {
                val data = binding.dt ?: return
                // The bundled logo is decoded up front as the fallback thumbnail in case the cover
                // image fails to load.
                val bitmap: Bitmap =
                    BitmapFactory.decodeResource(this.resources, com.solvanex.theme.R.drawable.ic_logo)
                // When a navigation bar is present, the popup is moved up by its height; the same
                // offset is used for the other bottom popups.
                val offsetY = if (isNavigationBar()) -navigationBarHeight else 0
                XPopup.Builder(this)
                    .isDestroyOnDismiss(true)
                    .offsetY(offsetY)
                    .asCustom(
                        BottomRecommendView(
                            this@ProjectDetailActivity,
                            title = "推荐该品牌加盟至",
                            filterUserId = 0L,
                            shareWx = { type ->
                                WXPayUtils.loadBitmapAsync(this@ProjectDetailActivity, data.getProjectCoverUrl().size200()) { coverBitmap ->
                                    val share =
                                        GlobalConfig.H5_SERVER_IP + "/share?type=4&id=${uuid}"
                                    // The share link uses the intent uuid; the title, intro and
                                    // link stay the same in both branches, and only the thumbnail
                                    // differs.
                                    if (coverBitmap != null) {
                                        WXPayUtils.shareWebPage(
                                            "【创业】${data.title}",
                                            data.bpIntro,
                                            share,
                                            coverBitmap,
                                            type
                                        )
                                    } else {
                                        WXPayUtils.shareWebPage(
                                            "【创业】${data.title}",
                                            data.bpIntro,
                                            share,
                                            bitmap,
                                            type
                                        )
                                    }
                                }
                            }, block = {
                                scopeNetLife {
                                    // The recommend action runs in a coroutine tied to the
                                    // activity lifecycle.
                                    recommendProject(this@ProjectDetailActivity, it)
                                }
                            })
                    )
                    .show()
            }
            R.id.tv_submit -> {
                val data = binding.dt ?: return
                // Contact is still locked, so the anti-harassment payment flow starts instead of
                // consulting.
                if (!data.contactUnlocked) {  //去支付
                    postLocked()
                    return
                }
                //认证是否成功了
                if (AppConfig.is_auth == 1) {
                    // Only is_auth == 1 counts as verified; any other value sends the user to the
                    // verification popup.
                    scopeNetLife {
                        consultChat(this, data)
                    }.catch {
                        // Errors from the consult request are shown through handleTipError rather
                        // than closing the page.
                        handleTipError(it)
                    }
                } else {
                    showAuthPop()   //一直认证中、失败认证中也要跳转到认证页面
                }
            }
            R.id.iv_more -> {
                setBlockPop()
            }
            R.id.dt_phone_call -> {
                if (AppConfig.is_auth == 1) {  //判断用户有没有实名认证
                    val data = binding.dt
                    // Dials directly only when isLocked() returns true; otherwise, including while
                    // dt is null, the user gets a dialog to request the number.
                    if (data != null && data.isLocked()) {
                        // A null contactInfo is passed as an empty string.
                        dialPhoneNumber(binding.dt?.contactInfo ?: "")
                    } else {
                        XPopup.Builder(this)
                            .asCustom(
                                DialogTextViewCenter(
                                    this,
                                    title = "温馨提示",
                                    content = "点击“联系”申请获取对方电话",
                                    confirmtext = "联系",
                                    confirm = {  //申请获取联系方式
                                        scopeNetLife {
                                            // Runs when the dialog's confirm button is pressed.
                                            applyPhone(this)
                                        }
                                    },
                                )
                            )
                            .show()
                    }
                } else {
                    showAuthPop()
                }
            }
        }
    }

    /**
     * Sends the user to the real-name verification page with nameAuth set to 0.
     */
    fun showAuthPop(){
        XPopup.Builder(this)
            .asCustom(
                AuthNameCenterView(
                    this,
                    type = 0,
                    block = {
                        TheRouter.build("/account/me_user_auth").withInt("nameAuth", 0).navigation()
                    }
                )
            )
            .show()
    }
    /**
     * 举报
     */
    private fun setBlockPop(){
        // Builds the complaint from the uuid's string form together with the fixed type values
        // shown.
        val offsetY = if (isNavigationBar()) -navigationBarHeight else 0
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .offsetY(offsetY)
            .asCustom(
                BottomComplainView(
                    this@ProjectDetailActivity,
                    ComplainModel(uuid.toString(), 66,"APP_ENTREPRENEURSHIP_COMPLAINT")
                )
            )
            .show()
    }
    /**
     * 弹防骚扰支付付费弹框
     */
    fun postLocked() {
        // Needs both loaded data and a non-null antiHarassPrice; if either is missing, no popup
        // appears.
        val data = binding.dt ?: return
        val amount = data.antiHarassPrice ?: return
        val offsetY = if (isNavigationBar()) -navigationBarHeight else 0
        XPopup.Builder(this)
            .offsetY(offsetY)
            .isDestroyOnDismiss(true)
            .asCustom(
                EpPaymentPopView(this) { payType, _ ->
                    pay_type = payType   //支付类型：1支付宝，2微信支付,3余额
                    postPowertoken()
                }.setTastAmount(
                    data = emptyList(),
                    isShowFee = false,
                    hintContent = "为筛选优质合作方，对方已开启防骚扰。沟通需付费咨询，费用支付后概不退还，请谨慎操作。",
                    payMoney = amount
                )
            )
            .show()
    }

    /**
     * Defaults to 3, balance, until the payment popup reports the user's choice.
     */
    private var pay_type = 3

    /**
     * 获取订单号
     */
    private fun postPowertoken() {
        scopeNetLife {
            // The response is read as a raw string and parsed twice with Json for the token and
            // the order number.
            val response =
                Get<String>("pay") { param("businessType", "order_create") }.await()
            val bustoken: String = Json(response).str("token")
            val odrerNo: String = Json(response).str("outTradeNo")
            // The same order number is used when creating the order and later for the balance or
            // HJ_PAY step.
            postCreate(bustoken, odrerNo)
        }
    }

    /**
     * 创建订单信息
     * odrerNo 订单号
     */
    fun postCreate(bustoken: String, odrerNo: String) {
        val data = binding.dt ?: return
        scopeNetLife {
            // totalAmount comes from antiHarassPrice, the same amount shown in the payment popup.
            val order = Post<OrderBeanModel>("pay/create") {
                json(
                    "idempotentToken" to bustoken,  //幂等性token
                    "description" to "咨询",   //描述
                    "expire" to 15,  //订单过期时间
                    "totalAmount" to data.antiHarassPrice,  //支付的价格
                    "outTradeNo" to odrerNo,  //订单号
                    "businessType" to 20, //业务类型
                    "businessId" to uuid,  //业务编号
                    "payType" to pay_type,  //支付方式
                    "entrepreneurshipUserId" to data.publisherUserId,  //发布人的Id
                    "orderTaskType" to 5,  //购买的物品类型
                )
            }.await()
            //回调支付成功
            val successCallback: () -> Unit = {
                toast("支付成功")
                getData()   //刷新数据
            }
            when {
                // When the server reports no real payment is needed, the shared success callback
                // runs at once: toast, then getData. HjPayLauncher also receives this callback.
                !order.realPay -> {
                    successCallback()
                }
                pay_type == 3 -> {  //余额支付
                    // Balance payment needs the wallet password first, so it opens the keyboard
                    // popup instead of paying directly.
                    passWordVerify(odrerNo)
                }
                pay_type == 1 -> {  //支付宝支付
                    // The order's paySwitch decides the Alipay path: "HJ_PAY" goes through
                    // HjPayLauncher with hjResult.path, and anything else goes through the SDK
                    // with order.result.
                    if (order.paySwitch == "HJ_PAY") {
                        HjPayLauncher.launch(
                            this@ProjectDetailActivity,
                            this@ProjectDetailActivity,
                            order.hjResult.path,
                            odrerNo,
                            successCallback
                        )
                    } else {
                        playOrderAliPay(order.result)
                    }
                }
                pay_type == 2 -> { //微信支付
                    // After this call, the only result this screen hears about is the
                    // "wx_pay_fail" channel tag, which triggers getData.
                    WXPayUtils.pay(order)
                }
            }
        }
    }

    /**
     * 余额密码输入弹框
     */
    private fun passWordVerify(odrerNo: String) {
        val data = binding.dt ?: return
        // The popup shows antiHarassPrice; a null price ends the flow without a popup.
        val amount = data.antiHarassPrice ?: return
        val offsetY = if (isNavigationBar()) -navigationBarHeight else 0
        XPopup.Builder(this)
            .offsetY(offsetY)
            .isDestroyOnDismiss(true)
            .asCustom(
                PasswordKeyboardPopup(this) { password ->
                    if (password != "finish") {
                        // "finish" is treated as the popup's signal to close this activity; any
                        // other string is sent as the wallet password.
                        postBalancePay(odrerNo, password)
                    } else {
                        this.finish()
                    }
                }.setPayMoney(amount)
            )
            .show()
    }

    /**
     * 余额支付：
     * orderNo 订单号
     * password 密码
     */
    fun postBalancePay(orderNo: String, password: String) {
        val data = binding.dt ?: return
        scopeNetLife {
            // The server answers with a Boolean; true refreshes the page and false closes it.
            val success = Post<Boolean>("pay/wallet/balancePay") {
                json(
                    "walletPassword" to password,  //钱包密码
                    "orderNo" to orderNo,  //订单号
                    "amount" to data.antiHarassPrice,  //支付的价格
                    "businessType" to 20, //业务类型
                    "businessId" to uuid,  //业务编号
                    "entrepreneurshipUserId" to data.publisherUserId,  //发布人的Id
                    "orderTaskType" to 3,  //购买的物品类型
                )
            }.await()
            if (success) {
                toast("支付成功")
                getData()   //刷新数据
            } else {
                toast("支付失败")
                this@ProjectDetailActivity.finish()
            }
        }.catch {
            // A failed request is passed to handleError and the activity is then closed, the same
            // as a declined payment.
            handleError(it)
            this@ProjectDetailActivity.finish()
        }
    }

    /**
     * 调起支付宝支付
     * playTip 订单信息
     */
    private fun playOrderAliPay(playTip: String) {
        Log.e("OKPRFL",playTip)
        // PayTask.payV2 blocks until the payment UI returns, so it runs on a new thread and sends
        // its result back through mHandler.
        val payRunnable = Runnable {
            val alipay =
                PayTask(this) // 构造PayTask 对象  获取支付状态
            val result: Map<*, *> =
                alipay.payV2(playTip, true)
            val msg = Message()
            // what = 1 is the only code mHandler acts on; other messages are ignored.
            msg.what = 1
            msg.obj = result
            mHandler.sendMessage(msg)
        }
        // 必须异步调用
        Thread(payRunnable).start()
    }

    /**
     * Created during construction of the activity, so it uses the main thread's looper and
     * handleMessage can update the UI.
     */
    private val mHandler = object : Handler() { // Handler处理器对象
        override fun handleMessage(msg: Message) {//处理收到的消息
            if (msg.what == 1) {
                val payResult =
                    PayResult(msg.obj  as MutableMap<String,String>) // 获取支付结果
                val result = payResult.result
                val resultStatus = payResult.getResultStatus()
                LogCat.d(result + "OKPRFLresultStatus" + resultStatus)
                // Only resultStatus "9000" counts as success; every other status shows a failure
                // toast and closes the activity.
                if (TextUtils.equals(resultStatus, "9000")) {   //支付成功
                    toast("支付成功")
                    getData()   //刷新数据
                } else {  //支付失败
                    toast("支付失败")
                    this@ProjectDetailActivity.finish()
                }
            }
        }
    }

    /**
     * 温馨提示使用 WebView 展示富文本
     */
    private fun setupFriendlyReminderWebView() = binding.webview.apply {
        settings.apply {
            // JavaScript and DOM storage are off, and caching is disabled, so the reminder is
            // rendered as static markup only.
            javaScriptEnabled = false
            loadWithOverviewMode = true
            useWideViewPort = true
            builtInZoomControls = false
            displayZoomControls = false
            setSupportZoom(false)
            cacheMode = WebSettings.LOAD_NO_CACHE
            domStorageEnabled = false
            // textZoom 100 keeps the 14px size in the CSS regardless of the system font scale.
            textZoom = 100
        }
        webViewClient = WebViewClient()
        webChromeClient = WebChromeClient()
        // A transparent background lets the body's transparent CSS show the layout behind the
        // WebView.
        setBackgroundColor(Color.TRANSPARENT)
    }

    private fun loadFriendlyReminder(content: String) {
        // The rich text becomes the body markup inside a fixed wrapper. The viewport meta and img
        // rule keep images within the screen width, and overflow-wrap breaks long words.
        val html = """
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
            <body>$content</body>
            </html>
        """.trimIndent()
        // With a null base URL, relative links in the content have no base to resolve against.
        binding.webview.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
    }

    private fun updateTopStyle(topped: Boolean) {
        // An existing GradientBorderDrawable is reused, so repeated calls do not rebuild it; null
        // removes the border. Stroke and the angle value scale with density: at density 3 they are
        // 3 and 36.
        binding.clProjectSummary.foreground = if (topped) {
            (binding.clProjectSummary.foreground as? GradientBorderDrawable) ?: GradientBorderDrawable(
                gradientColor = intArrayOf(
                    0xFFFFC300.toInt(),
                    0xFFFFEBA8.toInt(),
                    0xFFFFC300.toInt(),
                    0xFFFFEAA6.toInt(),
                    0xFFFFECAE.toInt()
                ),
                positions = floatArrayOf(0f, 0.25f, 0.5f, 0.75f, 1f),
                strokeDp = resources.displayMetrics.density,
                angle = 12f * resources.displayMetrics.density
            )
        } else {
            null
        }
    }

    private fun updateTopRemainTime(data: ProjectDetailModel) {
        // shouldShow is re-evaluated by the countdown and passes only for the owner's topped
        // project with remaining time left while the empty view is hidden.
        topRemainTimeCountdown.start(
            data.remainTime,
            shouldShow = { data.isMyEp() && data.topped && data.remainTime > 0 && binding.clEmpyView.visibility != View.VISIBLE }
        )
    }

    private fun refreshTopRemainTime(bizUuid: String) {
        scopeNetLife {
            // Refetches the detail for bizUuid after pinning, so the top state and remaining time
            // come from the server.
            val data = Get<ProjectDetailModel>("entrepreneurship/app/feed/project/detail") {
                param("uuid", bizUuid)
            }.await()
            // Copies only topped and remainTime into the existing dt and keeps the rest of the
            // bound model, then redraws the border and restarts the countdown with it.
            binding.dt?.apply {
                topped = data.topped
                remainTime = data.remainTime
                notifyChange()
                updateTopStyle(topped)
                updateTopRemainTime(this)
            }
        }
    }

    /**
     * Lazy, so it is built on first use in getData, after the binding exists.
     */
    private val topRemainTimeCountdown by lazy {
        TopRemainTimeCountdown(this, binding.tvTopRemainTime)
    }

    override fun onDestroy() {
        // The top popup is dismissed and released so it does not outlive the activity.
        topPaymentPopup?.dismiss()
        topPaymentPopup = null
        // The WebView is stopped, blanked and destroyed before super.onDestroy runs.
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
