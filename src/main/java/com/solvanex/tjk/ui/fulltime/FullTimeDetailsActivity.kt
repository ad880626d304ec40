/*
 * Shows the detail screen of one full-time job posting, fetched by the "uuid" intent extra, and
 * offers actions that depend on whether the viewer owns it. initView sets up the tag and
 * environment-media lists and the WebView, then getFullTimeData posts the uuid and binds the
 * returned FullTimeModel to binding.modev, which fills the reward text, lists, pinned border,
 * countdown and rich-text reminder. Most click handlers read binding.modev, so they act on the
 * last loaded model and fall back to defaults while it is still null. Owners get pause, resume,
 * withdraw and pin actions behind confirmation dialogs, while other viewers get consult, apply,
 * profile and contact actions, several of them gated on AppConfig.is_auth == 1. onDestroy
 * dismisses the pin payment popup and tears down the WebView.
 */
package com.solvanex.tjk.ui.fulltime

import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebViewClient
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.AppUtils
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.channel.sendEvent
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.statusbar.isNavigationBar
import com.drake.statusbar.navigationBarHeight
import com.drake.tooltip.toast
import com.solvanex.common.base.BaseActivity
import com.solvanex.common.ext.getDpi
import com.solvanex.common.ext.getFormattedAmount
import com.solvanex.common.util.TopRemainTimeCountdown
import com.solvanex.datastore.AppConfig
import com.solvanex.entrep.model.AddEntrepModel
import com.solvanex.model.config.GlobalConfig
import com.solvanex.open.AuthNameCenterView
import com.solvanex.open.BottomComplainView
import com.solvanex.open.BottomRecommendView
import com.solvanex.open.BottomTopPaymentPopView
import com.solvanex.open.ComplainModel
import com.solvanex.open.DialogTextViewCenter
import com.solvanex.open.GradientBorderDrawable
import com.solvanex.open.ImagePopupView
import com.solvanex.open.util.ClickUtils
import com.solvanex.open.util.WXPayUtils
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivityFullTimeDetailsBinding
import com.solvanex.tjk.databinding.ItemFullTimeEnvironmentMediaBinding
import com.solvanex.tjk.ui.parttime.ParttimeApplyModel
import com.solvanex.tjk.ui.user.FaceAuthActivity
import com.solvanex.tjk.ui.widget.ComplaintAttachPopView
import com.solvanex.tjk.ui.widget.PersonalPCenterView
import com.lxj.xpopup.XPopup
import com.therouter.TheRouter
import java.net.URLEncoder
import com.therouter.router.Route

/**
 * Callers reach this screen through this route and should pass a "uuid" string extra, which is
 * what the detail request sends.
 */
@Route(path = "/fulltime/fulltime_detail")
class FullTimeDetailsActivity : BaseActivity<ActivityFullTimeDetailsBinding>(R.layout.activity_full_time_details), View.OnClickListener{

    companion object {
        /**
         * Amounts at or above this threshold are divided by it and shown with the 万 unit, e.g.
         * 25000.0 becomes 2.5 before formatting.
         */
        private const val TEN_THOUSAND_YUAN = 10000.0
        /**
         * The unit suffix is drawn at this fraction of the surrounding text size.
         */
        private const val REWARD_UNIT_TEXT_SCALE = 0.625f
    }

    /**
     * Read lazily from the launching intent and may be null when the extra is missing; callers
     * that need a string use orEmpty().
     */
    val uuid by lazy { intent.getStringExtra("uuid") }

    /**
     * Lazy, so it is first created in updateTopRemainTime, after the binding exists.
     */
    private val topRemainTimeCountdown by lazy {
        TopRemainTimeCountdown(this, binding.tvTopRemainTime)
    }

    /**
     * Kept so a second tap on the pin button is ignored while the popup is showing, and so
     * onDestroy can dismiss it.
     */
    private var topPaymentPopup: BottomTopPaymentPopView? = null

    override fun initView() {
        binding.click = this
        // Starts empty; getFullTimeData assigns tagList as the models.
        binding.rvListTags.linear(RecyclerView.HORIZONTAL).setup {
            addType<String>(R.layout.item_tag_part)
        }.models

        binding.rvEnvironmentImages.linear(RecyclerView.HORIZONTAL).setup {
            addType<FullTimeEnvironmentMedia>(R.layout.item_full_time_environment_media)
            onBind {
                val layoutParams = itemView.layoutParams as ViewGroup.MarginLayoutParams
                // A single item spans the full width with no end margin; with two or more items
                // each is getDpi() * 248 wide and spaced by getDpi() * 8.
                layoutParams.width = if (itemCount == 1) ViewGroup.LayoutParams.MATCH_PARENT else layoutParams.getDpi() * 248
                layoutParams.marginEnd = if (itemCount == 1) 0 else layoutParams.getDpi() * 8
                itemView.layoutParams = layoutParams
            }
            onClick(R.id.iv_environment) {
                val media = getModel<FullTimeEnvironmentMedia>()
                val ivEnvironment = getBinding<ItemFullTimeEnvironmentMediaBinding>().ivEnvironment
                // Videos open the movie route with playbackSource; images open a preview popup
                // instead.
                if (media.isVideo) {
                    TheRouter.build("/chat/chat_movie")
                        .withString("url", media.playbackSource)
                        .navigation()
                } else {
                    // The preview only contains images, so the index comes from the image-only
                    // list: with media [video, imageA, imageB], tapping imageB gives index 1, and
                    // an index of -1 from indexOf becomes 0.
                    val urlList = binding.modev?.environmentImageList ?: emptyList()
                    // 预览只包含图片，下标按过滤掉视频后的列表计算
                    val position = binding.modev?.environmentMediaList?.filter { !it.isVideo }?.indexOf(media)?.coerceAtLeast(0) ?: 0
                    // The update listener points the popup back at the tapped thumbnail so the
                    // open and close animation stays anchored to it.
                    XPopup.Builder(this@FullTimeDetailsActivity).asCustom(
                        ImagePopupView(this@FullTimeDetailsActivity)
                            .setSrcView(ivEnvironment, position)
                            .setImageUrls(urlList)
                            .setSrcViewUpdateListener { popupView, _ ->
                                popupView.updateSrcView(ivEnvironment)
                            }
                    ).show()
                }
            }
        }.models

        // Configured before the fetch, so loadRichText renders with these settings.
        setupWebView()

        getFullTimeData()
    }

    /**
     * Also called again after a successful application so the apply status on screen is refreshed.
     */
    fun getFullTimeData() {
        scopeNetLife {
            val data = Post<FullTimeModel>("tjk/fulltime/detail/applicant") {
                json("uuid" to uuid)
            }.await()
            // The model is bound first so data-bound views and the click handlers see the new data
            // before the manual updates below run.
            binding.modev = data
            updateFullTimeTopStyle(data.topped)
            // Starts the pinned remaining-time countdown from the freshly loaded remainTime.
            updateTopRemainTime(data)
            binding.tvAmountstr.text = buildRewardText(data.rewardMinAmount, data.rewardMaxAmount)
            binding.rvListTags.models = data.tagList
            binding.rvEnvironmentImages.models = data.environmentMediaList
            //友情提示
            if (data.friendlyReminderRichText.isNotEmpty()) {
                loadRichText(data.friendlyReminderRichText)
            }
        }.catch { e->
            //请求失败时显示空页面
            binding.clEmpyView.visibility = View.VISIBLE
        }
    }

    /**
     * Returns an empty string when either bound is zero or negative. Only the maximum picks the
     * unit: min 8000 and max 15000 format 0.8 and 1.5 with 万元/月, while min 3000 and max 8000 keep
     * the raw amounts with 元/月.
     */
    private fun buildRewardText(minAmount: Double, maxAmount: Double): CharSequence {
        if (minAmount <= 0 || maxAmount <= 0) return ""

        // The minimum is divided whenever the maximum reaches the threshold, even if the minimum
        // itself is below it, so both sides share one unit.
        val minText = if (maxAmount >= TEN_THOUSAND_YUAN) (minAmount / TEN_THOUSAND_YUAN).getFormattedAmount() else minAmount.formatSalaryAmount()
        val maxText = maxAmount.formatSalaryAmount()
        val unitText = if (maxAmount >= TEN_THOUSAND_YUAN) "万元/月" else "元/月"
        val rewardText = "$minText-$maxText$unitText"

        // The span covers only the trailing unit characters, starting at the full length minus the
        // unit length.
        return SpannableString(rewardText).apply {
            setSpan(
                RelativeSizeSpan(REWARD_UNIT_TEXT_SCALE),
                rewardText.length - unitText.length,
                rewardText.length,
                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    /**
     * Divides by the threshold only when the value reaches it, so each amount is formatted in the
     * unit that the caller chose for it.
     */
    private fun Double.formatSalaryAmount(): String {
        return if (this >= TEN_THOUSAND_YUAN) {
            (this / TEN_THOUSAND_YUAN).getFormattedAmount()
        } else {
            getFormattedAmount()
        }
    }

    override fun initData() {

    }

    /**
     * binding.click = this routes every bound view's clicks here, and the handler dispatches on
     * the view id.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            //返回
            R.id.iv_back -> finish()
            //点击置顶
            R.id.ll_set_top -> {
                // The double-click guard and the isShow check keep a second payment popup from
                // stacking on the first.
                if (!ClickUtils.isDoubleClick()) {
                    if (topPaymentPopup?.isShow() == true) return
                    // Prefers the uuid from the loaded model and falls back to the intent extra;
                    // if both are blank it shows a toast and stops.
                    val uuid = binding.modev?.uuid?.takeIf { it.isNotBlank() } ?: this.uuid.orEmpty()
                    if (uuid.isBlank()) {
                        toast("全职信息异常，无法置顶")
                        return
                    }
                    val name = binding.modev?.jobTitle ?: ""
                    // On payment success the bound model is marked pinned, the border is applied
                    // at once, an event is broadcast, and the remaining time is fetched again from
                    // the server.
                    topPaymentPopup = BottomTopPaymentPopView.show(this, 6, uuid, name) {
                        binding.modev?.apply {
                            topped = true
                            notifyChange()
                        }
                        updateFullTimeTopStyle(true)
                        sendEvent(6, "recruitment_pool_top_success")
                        refreshTopRemainTime(uuid)
                    }
                }
            }
            //执照点击查看
            R.id.popup_look->{
                // Copies the license image, its public flag and the publisher id from the loaded
                // model into the payload for the business-license screen.
                val info = AddEntrepModel().also {
                    it.businessLicenseUrl = binding.modev?.businessLicenseImage ?: throw NullPointerException()
                    it.licensePublicDisplay = binding.modev?.businessLicensePublic ?: throw NullPointerException()
                    it.publisherUserId = binding.modev?.userId ?: throw NullPointerException()
                }
                TheRouter.build("/entrep/entrep_business")
                    .withSerializable("AddEntrepModel", info)
                    .withBoolean("isParttime", true)
                    .navigation()
            }
            //点击联系拨打电话
            R.id.tv_call_phone -> {
                // applyForContact runs only after the user confirms the dialog, inside a network
                // scope.
                XPopup.Builder(this)
                    .asCustom(
                        DialogTextViewCenter(this, "温馨提示","点击“联系”申请获取对方电话", "联系"){
                            scopeNetLife {
                                applyForContact(this@FullTimeDetailsActivity)
                            }
                        }
                    ).show()
            }
            // Opens the publisher's profile only for users with is_auth == 1, and the user id
            // falls back to 0L before the model loads; everyone else gets the authentication
            // prompt.
            R.id.iv_avatar, R.id.iv_creditweight, R.id.tv_name,R.id.iv_full_more->{
                if (AppConfig.is_auth == 1) {
                    val userId = binding.modev?.userId ?: 0L
                    TheRouter.build("/chat/chat_person")
                        .withLong("otherUserId", userId)
                        .withInt("selectType", 1)
                        .navigation()
                } else showAuthPop()
            }
            R.id.iv_map,R.id.tv_map,R.id.iv_map_img->{
                // Without a loaded model this navigates to 0.0, 0.0 with an empty title.
                openAmapNavigation(
                    binding.modev?.latitude ?: 0.0,
                    binding.modev?.longitude ?: 0.0,
                    binding.modev?.address ?: ""
                )
            }
            R.id.tv_share, R.id.iv_share -> {
                // Shifted up by the navigation bar height when one is present so the sheet is not
                // covered.
                XPopup.Builder(this).isDestroyOnDismiss(true)
                    .offsetY(if(isNavigationBar()) -navigationBarHeight else 0)
                    .asCustom(
                        BottomRecommendView(this, "推荐该全职至",0, {
                            val bitmap =  BitmapFactory.decodeResource(resources, com.solvanex.theme.R.drawable.ic_logo)
                            val util = WXPayUtils
                            // The thumbnail loads asynchronously; when it comes back null the app
                            // logo bitmap is shared instead, with a link built from H5_SERVER_IP
                            // and this screen's uuid.
                            WXPayUtils.loadBitmapAsync(this ,binding.modev?.thumbnailimage.toString()) { thumbnailBitmap ->
                                val url = GlobalConfig.H5_SERVER_IP+"/share?type=8&id="+uuid
                                if (thumbnailBitmap != null) {
                                    util.shareWebPage("【全职】"+binding.modev?.jobTitle, binding.modev?.jobContent.toString(), url, thumbnailBitmap,it)
                                }else{
                                    util.shareWebPage("【全职】"+binding.modev?.jobTitle, binding.modev?.jobContent.toString(), url, bitmap,it)
                                }
                            }
                        }, false) {
                            // The second callback receives the chosen recipient and sends the
                            // recommendation inside a network scope.
                            scopeNetLife {
                                recommendSession(it, this@FullTimeDetailsActivity)
                            }
                        }
                    ).show()
            }
            //点击举报
            R.id.iv_header_more -> {
                // Only the cancel callback does anything here: it opens the complaint sheet
                // through setBlockPop.
                val dialog = ComplaintAttachPopView(
                    this,
                    onConfirm = {},
                    onCancel = { setBlockPop() }
                )
                XPopup.Builder(this).atView(binding.ivHeaderMore).asCustom(dialog).show()
            }
            R.id.tv_pay_consult, R.id.tv_owner_pause -> {
                // isMeTask splits the owner's pause and resume toggle from the consult action
                // shown to other users on the same buttons.
                if (binding.modev?.isMeTask() == true) {
                    // Status 3 leads to the start dialog; any other status leads to the stop
                    // dialog.
                    if ( binding.modev?.status == 3) {
                        setStartFullTime()
                    }else setStopFullTime()
                }else {
                    // Non-owners are throttled first and then must have is_auth == 1 before the
                    // consult request is sent.
                    if (ClickUtils.isDoubleClick()) return
                    if (AppConfig.is_auth == 1) {
                        postRelation()
                    }else showAuthPop()
                }
            }
            R.id.tv_part_refund, R.id.tv_owner_withdraw -> {
                // On these buttons owners withdraw the posting while other users apply to it.
                if (binding.modev?.isMeTask() == true) {
                    setWithdrawFullTime()
                } else {
                    if (AppConfig.is_auth == 1) {
                        // Only myApplyStatus 0 sends an application; status 3 returns silently,
                        // and any other value shows the current status text in a toast.
                        if (binding.modev?.myApplyStatus == 0) {
                            scopeNetLife {
                                // The server checks the profile first: an incomplete profile opens
                                // the personal popup, and a nonzero applyId counts as success and
                                // reloads the detail.
                                val model = Post<ParttimeApplyModel>("tjk/fulltime/apply/with-profile-check") {
                                    json("uuid" to uuid)
                                }.await()
                                if (model.profileComplete) {
                                    if (model.applyId != 0) {
                                        toast("报名成功")
                                        getFullTimeData()
                                    } else {
                                        toast("报名失败")
                                    }
                                } else {
                                    showPersonalPop()
                                }
                            }
                        }else {
                            if (binding.modev?.myApplyStatus == 3) return
                            toast("已经报名" + binding.modev?.myApplyStatusText)
                        }
                    } else showAuthPop()
                }
            }
        }
    }

    fun showPersonalPop() {
        // It cannot be closed by touching outside or pressing back, so the user has to deal with
        // it.
        XPopup.Builder(this).isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(
                PersonalPCenterView(this, null){
                }
            ).show()
    }

    /**
     * 跳转或唤起地图，并开启App导航功能
     * @param lat 纬度
     * @param lon 经度
     * @param title 名称
     * @param dev  是否偏移(0:lat 和 lon 是已经加密后的,不需要国测加密; 1:需要国测加密)
     */
    fun openAmapNavigation(lat: Double, lon: Double, title: String="",dev:Int=0) {
        // Tries the first map app package, then the second, and otherwise opens a web route page
        // in any browser.
        if (AppUtils.isAppInstalled("com.autonavi.minimap")) {  //高德地图app
            //带终点名称的URL Scheme，添加dname参数可以给终点定制名称，用法为dname=标注的名称
            val url = "amapuri://route/plan/?sourceApplication="+URLEncoder.encode(this.packageName, "utf-8")+"&dlat=${lat}&dlon=${lon}&dev=${dev}&dname=${title}"
            val uri: Uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.setPackage("com.autonavi.minimap")
            // NEW_TASK starts the map app in its own task, separate from this one.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            this.startActivity(intent)
        } else if (AppUtils.isAppInstalled("com.baidu.BaiduMap")) {// 设备内是否装有百度地图客户端
            // A failed launch of the second map app is only logged and does not crash the screen.
            try {
                val uri = Uri.parse("baidumap://map/navi")
                    .buildUpon()
                    .appendQueryParameter("location", "$lat,$lon")
                    .appendQueryParameter("coord_type", "bd09ll")
                    .appendQueryParameter("src", this.packageName)
                    .appendQueryParameter("title", title)
                    .appendQueryParameter("mode", "transit")
                    .build()

                val intent = Intent(Intent.ACTION_VIEW, uri)
                intent.setPackage("com.baidu.BaiduMap")
                startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            // The web fallback puts longitude before latitude in the "to" parameter.
            val uri = Uri.parse("https://uri.amap.com/navigation?to=$lon,$lat&mode=car&src=${this.packageName}")
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        }
    }

    fun setWithdrawFullTime() {
        // The withdraw action runs only after confirmation, with the dialog's network scope passed
        // in.
        XPopup.Builder(this)
            .asCustom(
                DialogTextViewCenter(this, "是否确定撤回该全职招聘？","撤回后，已产生的服务费不予退还。"){
                    scopeNetLife {
                        WithdrawFullTimeAction(this@FullTimeDetailsActivity)(this)
                    }
                }
            ).show()
    }

    /***
     * 举报
     */
    private fun setBlockPop(){
        // The complaint carries the intent uuid (empty if missing) and the publisher id as text,
        // which is the string "null" when no model is loaded.
        XPopup.Builder(this).isDestroyOnDismiss(true)
            .offsetY(if(isNavigationBar()) -navigationBarHeight else 0)
            .asCustom(
                BottomComplainView(
                    this,
                    ComplainModel(
                        uuid.orEmpty(),
                        8,
                        binding.modev?.userId?.toString() ?: "null"
                    )
                )
            ).show()
    }

    fun setStartFullTime() {
        // The start action runs only after confirmation, with the network scope passed in.
        XPopup.Builder(this)
            .asCustom(
                DialogTextViewCenter(this, "是否确定开启全职招聘？",""){
                    scopeNetLife {
                        StartFullTimeAction(this@FullTimeDetailsActivity)(this)
                    }
                }
            ).show()
    }

    fun setStopFullTime() {
        // The stop action runs only after confirmation, with the network scope passed in.
        XPopup.Builder(this)
            .asCustom(
                DialogTextViewCenter(this, "是否确定暂停招聘？", "暂停后该全职招聘将暂时隐藏。"){
                    scopeNetLife {
                        StopFullTimeAction(this@FullTimeDetailsActivity)(this)
                    }
                }
            ).show()
    }

    /**
     * 立即沟通
     */
    private fun postRelation() {
        // Opens the chat screen only when the server returns true, filling the receiver id, name
        // and avatar from the loaded model.
        scopeNetLife {
            val b = Post<Boolean>("tjk/fulltime/consult") {
                json("uuid" to binding.modev?.uuid)
            }.await()
            if (b) {
                TheRouter.build("/chat/chat_c2c")
                    .withLong("receiverId", binding.modev?.userId?: 0)
                    .withString("receiverName", binding.modev?.nick)
                    .withString("receiverAvatar", binding.modev?.avatar)
                    .withInt("greetType", 3)
                    .navigation()
            }
        }
    }

    fun showAuthPop() {
        // Confirming the prompt opens FaceAuthActivity with nameAuth set to 0.
        XPopup.Builder(this).asCustom(
                AuthNameCenterView(this) {
                    val intent = Intent(this, FaceAuthActivity::class.java)
                    intent.putExtra("nameAuth", 0)
                    startActivity(intent)
                }
            )
            .show()
    }

    /**
     * JavaScript, DOM storage, caching and zoom are all off, and textZoom is fixed at 100 percent
     * so the reminder renders the same on every device.
     */
    private fun setupWebView() {
        binding.webview.apply {
            settings.apply {
                //禁用JavaScript
                javaScriptEnabled = false
                //自适应页面
                loadWithOverviewMode = true
                // Together with loadWithOverviewMode this makes the page honour the viewport meta
                // tag written by buildHtmlDocument.
                useWideViewPort = true

                builtInZoomControls = false
                displayZoomControls = false
                setSupportZoom(false)

                cacheMode = WebSettings.LOAD_NO_CACHE
                domStorageEnabled = false
                textZoom = 100
            }

            // Setting a WebViewClient keeps link navigation inside this WebView instead of handing
            // it to a browser.
            webViewClient = WebViewClient()
            webChromeClient = WebChromeClient()

            // White until buildHtmlDocument switches it to transparent.
            setBackgroundColor(Color.WHITE)
        }
    }

    private fun loadRichText(richText: String) {
        val html = buildHtmlDocument(richText)
        // A null base URL loads the generated HTML without tying it to any origin.
        binding.webview.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
    }

    private fun buildHtmlDocument(content: String): String {
        // Side effect: the WebView turns transparent whenever a document is built, so the CSS
        // transparent body shows the screen behind it.
        binding.webview.setBackgroundColor(Color.TRANSPARENT)
        // The rich text goes into the body unchanged, so its own markup renders.
        return """
            <!DOCTYPE html>
            <html>
            <head>
                <meta charset="UTF-8">
                <meta name="viewport" content="width=device-width, initial-scale=1.0, user-scalable=no">
                <style>
                    body {
                        font-family: -apple-system, BlinkMacSystemFont, "Segoe UI", Roboto,
                                     "Helvetica Neue", Arial, sans-serif;
                        padding: 12px;
                        margin: 0;
                        background-color: transparent;

                    }
                </style>
            </head>
            <body>
                $content
            </body>
            </html>
        """.trimIndent()
    }

    private fun updateFullTimeTopStyle(isTop: Boolean) {
        // When pinned, an existing GradientBorderDrawable is reused rather than rebuilt; otherwise
        // one is created with five colour stops from 0 to 1 and two sizes scaled by screen
        // density. Unpinned, the foreground is cleared to null.
        binding.clItem.foreground = if (isTop) {
            (binding.clItem.foreground as? GradientBorderDrawable) ?: GradientBorderDrawable(
                intArrayOf(
                    0xFFFFC300.toInt(),
                    0xFFFFEBA8.toInt(),
                    0xFFFFC300.toInt(),
                    0xFFFFEAA6.toInt(),
                    0xFFFFECAE.toInt(),
                ),
                floatArrayOf(
                    0f,
                    0.25f,
                    0.5f,
                    0.75f,
                    1f,
                ),
                resources.displayMetrics.density,
                resources.displayMetrics.density * 12f,
            )
        } else {
            null
        }
    }

    private fun updateTopRemainTime(data: FullTimeModel) {
        // The countdown starts from remainTime, with a condition that holds only for the owner's
        // pinned posting that still has time left and does not have isClpayconsultGone set.
        topRemainTimeCountdown.start(data.remainTime) {
            data.isMeTask() && data.topped && data.remainTime > 0 && !data.isClpayconsultGone
        }
    }

    /**
     * After payment, only topped and remainTime are copied from the fresh response into the bound
     * model, and the border and countdown are then updated from it.
     */
    private fun refreshTopRemainTime(fullTimeUuid: String) {
        scopeNetLife {
            val data = Post<FullTimeModel>("tjk/fulltime/detail/applicant") {
                json("uuid" to fullTimeUuid)
            }.await()
            binding.modev?.apply {
                topped = data.topped
                remainTime = data.remainTime
                notifyChange()
                updateFullTimeTopStyle(topped)
                updateTopRemainTime(this)
            }
        }
    }

    override fun onDestroy() {
        // The payment popup is dismissed first so it does not outlive the activity.
        topPaymentPopup?.dismiss()
        topPaymentPopup = null
        // The WebView is cleared, blanked and destroyed before super.onDestroy runs.
        binding.webview.apply {
            clearHistory()
            clearCache(true)
            loadUrl("about:blank")
            removeAllViews()
            destroy()
        }
        super.onDestroy()
    }


}
