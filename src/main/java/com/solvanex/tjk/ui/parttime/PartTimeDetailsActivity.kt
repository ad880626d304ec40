/*
 * Shows one part-time job, fetched by the uuid passed in the intent, and lets the viewer act on
 * it. initView sets up the lists and the WebView, then calls getPartTimeData, which binds the
 * returned model to the layout as binding.modev. Every click handler reads binding.modev, and
 * onClick branches on whether the current account owns the job: owners get pause, restart,
 * withdraw and pin actions, and others can contact, apply, share or report. Paying to pin the job
 * updates the bound model in place and re-fetches only its pin state and remaining time for the
 * countdown.
 */
package com.solvanex.tjk.ui.parttime

import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.AppUtils
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.drake.channel.sendEvent
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.statusbar.isNavigationBar
import com.drake.statusbar.getNavigationBarHeight
import com.drake.tooltip.toast
import com.solvanex.common.base.BaseActivity
import com.solvanex.common.ext.formattedAmount
import com.solvanex.common.ext.dpi
import com.solvanex.common.util.TopRemainTimeCountdown
import com.solvanex.datastore.AccountConfig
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
import com.solvanex.tjk.databinding.ActivityPartTimeDetailsBinding
import com.solvanex.tjk.databinding.ItemPartTimeEnvironmentPreviewBinding
import com.solvanex.tjk.ui.user.FaceAuthActivity
import com.solvanex.tjk.ui.widget.ComplaintAttachPopView
import com.solvanex.tjk.ui.widget.PersonalPCenterView
import com.lxj.xpopup.XPopup
import com.therouter.TheRouter
import java.net.URLEncoder
import com.therouter.router.Route

/**
 * The route path lets other screens open this activity through TheRouter; callers pass "uuid" and
 * may pass "fromManagementCard".
 */
@Route(path = "/parttime/parttime_detail")
class PartTimeDetailsActivity : BaseActivity<ActivityPartTimeDetailsBinding>(R.layout.activity_part_time_details),
    View.OnClickListener {

    companion object {
        /**
         * Size factor for the unit suffix of the reward text. The suffix is drawn at 62.5% of the
         * amount's size, so a 16sp amount gets a 10sp unit.
         */
        private const val REWARD_UNIT_TEXT_SCALE = 0.625f
    }

    /**
     * Read once from the intent. It is null when the caller passes no uuid, and it is sent as is
     * in the detail request.
     */
    val uuid by lazy { intent.getStringExtra("uuid") }
    /**
     * True when opened from the management card. In that case sharing and pinning are only allowed
     * while the job's status is 2 or 3.
     */
    private val fromManagementCard by lazy {
        intent.getBooleanExtra("fromManagementCard", false)
    }
    /**
     * Image-only URLs handed to the preview popup. They are replaced on every successful detail
     * load.
     */
    private var imagePreviews: List<String> = emptyList()
    //顶置支付弹窗
    private var topPaymentPopup: BottomTopPaymentPopView? = null

    /**
     * Created on first use, which is the first updateTopRemainTime call, so binding must already
     * exist by then.
     */
    private val topRemainTimeCountdown by lazy {
        TopRemainTimeCountdown(this, binding.tvTopRemainTime)
    }

    override fun initData() {

    }

    override fun initView() {
        // Routes the layout's click bindings to onClick.
        binding.click = this
        // The layout reads this flag through data binding.
        binding.fromManagementCard = fromManagementCard

        binding.rvListTags.linear(RecyclerView.HORIZONTAL).setup {
            addType<String>(R.layout.item_tag_part)
        }

        // Environment media (images and videos) in a horizontal strip whose item size depends on
        // how many items there are.
        binding.rvRecruitImages.linear(RecyclerView.HORIZONTAL).setup {
            addType<PartTimeEnvironmentMedia>(R.layout.item_part_time_environment_preview)
            onBind {
                val params = itemView.layoutParams as ViewGroup.MarginLayoutParams
                // A single item fills the row and gets no end margin. Two or more items each get
                // width params.dpi × 248 and an end margin of params.dpi × 8, so the strip scrolls
                // sideways.
                params.width = if (itemCount == 1) {
                    ViewGroup.LayoutParams.MATCH_PARENT
                } else {
                    params.dpi * 248
                }
                params.marginEnd = if (itemCount == 1) {
                    0
                } else {
                    params.dpi * 8
                }
                itemView.layoutParams = params
            }
            onClick(R.id.iv_environment) {
                val item = getModel<PartTimeEnvironmentMedia>()
                // Videos skip the image viewer and open the player route with the media's playback
                // source.
                if (item.isVideo) {
                    TheRouter.build("/chat/chat_movie")
                        .withString("url", item.getPlaybackSource())
                        .navigation()
                    return@onClick
                }
                // The position is counted among non-video media only, because the popup receives
                // imagePreviews, not the mixed list. A model that is not found (-1) is clamped to
                // 0, so the first image opens.
                val imageMedias = binding.modev?.environmentMediaList
                    ?.filterNot { it.isVideo }
                    ?: emptyList()
                val imagePosition = imageMedias.indexOf(item).coerceAtLeast(0)
                val previewBinding = getBinding<ItemPartTimeEnvironmentPreviewBinding>()
                val imgView = previewBinding.ivEnvironment
                XPopup.Builder(this@PartTimeDetailsActivity).asCustom(
                    ImagePopupView(this@PartTimeDetailsActivity)
                        .setSrcView(imgView, imagePosition)
                        .setImageUrls(this@PartTimeDetailsActivity.imagePreviews)
                        .setSrcViewUpdateListener { popupView, position ->
                            popupView!!.updateSrcView(imgView)
                        })
                    .show()
            }
        }
        // Runs before the first load so the WebView settings are in place when loadRichText runs.
        setupWebView()

        getPartTimeData()
    }

    /**
     * Also called again after a successful application so that counts and apply status refresh. If
     * the request or anything in the block fails, catch shows the empty view.
     */
    fun getPartTimeData() {
        scopeNetLife {
            val model = Post<AddPartTimeModel>("tjk/parttime/detail/applicant") {
                json("uuid" to uuid)
            }.await()
            binding.modev = model
            // Pin style and countdown come from the fresh model, so a reload also resets them.
            updatePartTimeTopStyle(model.topped)
            updateTopRemainTime(model)

            // Publisher means the job's userId equals the logged-in uid. The apply tip shows only
            // to the publisher, and only when someone has applied.
            val isPublisher = model.userId == AccountConfig.uid
            binding.clPublisherApplyTip.visibility = if (isPublisher && model.applyCount > 0) View.VISIBLE else View.GONE
            // The reminder card is shown only to non-publishers, and only when there is reminder
            // text.
            binding.reminderCard.visibility = if (isPublisher || model.friendlyReminderRichText.isBlank()) {
                View.GONE
            } else {
                View.VISIBLE
            }
            binding.tvAmountstr.text = buildRewardText(model)
            binding.rvListTags.setModels(model.partTaglist)
            if (!isPublisher && model.friendlyReminderRichText.isNotBlank()) {
                loadRichText(model.friendlyReminderRichText)
            } else {
                // Without rich text the WebView is cleared, so a reload does not keep showing an
                // earlier reminder.
                binding.webview.loadUrl("about:blank")
            }

            imagePreviews = model.environmentImageList
            binding.clFileb.visibility = if (model.environmentMediaList.isEmpty()) View.GONE else View.VISIBLE
            binding.rvRecruitImages.setModels(model.environmentMediaList)
            
            // 为applycount部分的数据设置为蓝色显示
            val approvedCountText = model.approvedCount.ifBlank { "0" }
            val applyCountText = "报名人数 ${approvedCountText}/${model.recruitCount}"
            val spannableString = SpannableString(applyCountText)
            // indexOf finds the count just after the prefix, since the prefix has no digits. For
            // approved "3" and recruitCount 10, the text is "报名人数 3/10" and the colour span covers
            // indices 5 to 6.
            val start = applyCountText.indexOf(approvedCountText)
            val end = start + approvedCountText.length
            spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(this@PartTimeDetailsActivity, com.solvanex.theme.R.color.color1_0095FF)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.tvApplyCount.text = spannableString
        }.catch {
            binding.clEmpyView.visibility = View.VISIBLE
        }
    }

    /**
     * Builds the reward label as amount plus unit, with the unit made smaller. It returns "" when
     * no valid amount exists.
     */
    private fun buildRewardText(model: AddPartTimeModel): CharSequence {
        // Type 1 needs a unit price above 0. Type 2 needs min > 0 and max ≥ min, so min 100 with
        // max 80 yields "" instead of a range.
        val amountText = when (model.rewardType) {
            1 -> model.rewardUnitPrice.takeIf { it > 0 }?.formattedAmount
            2 -> {
                val minAmount = model.rewardMinAmount
                val maxAmount = model.rewardMaxAmount
                if (minAmount > 0 && maxAmount >= minAmount) {
                    "${minAmount.formattedAmount}-${maxAmount.formattedAmount}"
                } else {
                    null
                }
            }

            else -> null
        } ?: return ""

        // Ways 1 and 2 add a fixed unit, and way 3 appends rewardText. Any other way returns
        // rewardText alone, without the amount.
        val unitText = when (model.rewardWay) {
            1 -> "元/小时"
            2 -> "元/天"
            3 -> model.rewardText
            else -> return model.rewardText
        }
        val amountLabelText = amountText
        val rewardText = amountLabelText + unitText
        //调整字号，缩小单位文字的大小
        val spannableString = SpannableString(rewardText)
        // Only the suffix is shrunk. If the amount formats as "50" and way is 2, the text "50元/天"
        // is scaled from index 2 to 5.
        spannableString.setSpan(RelativeSizeSpan(REWARD_UNIT_TEXT_SCALE), amountLabelText.length, rewardText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        //返回spanString
        return spannableString
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> {
                finish()
            }
           // Opens the publisher's list of applicants for this job.
           R.id.cl_publisher_apply_tip -> {
                TheRouter.build("/parttime/parttime_sign_up_me_task")
                    .withString("uuid", uuid)
                    .navigation()
            }
            // The attached menu's cancel callback is what opens the report sheet.
            R.id.iv_header_more -> {
                XPopup.Builder(this@PartTimeDetailsActivity)
                    .atView(binding.ivHeaderMore)
                    .asCustom(
                        ComplaintAttachPopView(
                            this@PartTimeDetailsActivity,
                            onConfirm = {
                            },
                            onCancel = {
                                setBlockPop()
                            }
                        )
                    ).show()
            }

            // Copies the license image, public-display flag and publisher id from the loaded
            // details into a fresh AddEntrepModel for the business-license screen.
            R.id.popup_look -> {
                // 查看营业执照
                val entrepModel = AddEntrepModel()
                entrepModel.businessLicenseUrl = binding.modev?.businessLicenseImage!!
                entrepModel.licensePublicDisplay = binding.modev?.businessLicensePublic!!
                entrepModel.publisherUserId = binding.modev?.userId!!
                TheRouter.build("/entrep/entrep_business")
                    .withSerializable("AddEntrepModel", entrepModel)
                    .withBoolean("isParttime", true)
                    .navigation()
            }

            R.id.iv_avatar, R.id.iv_creditweight, R.id.tv_name, R.id.enterprise_auth_avatar_ring, R.id.iv_enauth -> {
                // A missing or non-positive publisher id shows a toast instead of opening a
                // profile.
                val publisherUserId = binding.modev?.userId?.takeIf { it > 0 }
                if (publisherUserId == null) {
                    toast("发布者信息暂不可用，请稍后重试")
                    return
                }
                TheRouter.build("/chat/chat_person")
                    .withLong("otherUserId", publisherUserId)
                    .withInt("selectType", 1)
                    .navigation()
            }

            // Falls back to 0.0 coordinates and an empty name when details have not loaded.
            R.id.iv_map_img,R.id.tv_map,R.id.iv_map -> {
                val latiude = binding.modev?.latitude ?: 0.0
                val longitude = binding.modev?.longitude ?: 0.0
                val addressWho = binding.modev?.address ?: ""
                openAmapNavigation(latiude, longitude, addressWho) 
            }
            R.id.tv_share,R.id.iv_share -> {
                // When modev is null its status is null, which is not in the list, so a
                // management-card share is refused.
                if (fromManagementCard && binding.modev?.status !in listOf(2, 3))  return
                // isDestroyOnDismiss drops the sheet after closing, and the offset lifts it above
                // a visible navigation bar.
                XPopup.Builder(this@PartTimeDetailsActivity).isDestroyOnDismiss(true)
                    .offsetY(if (isNavigationBar(this)) -getNavigationBarHeight() else 0)
                    .asCustom(
                        BottomRecommendView(
                            this@PartTimeDetailsActivity,
                            title = "推荐该兼职至",
                            shareWx = { scene ->
                                val defaultLibraryIcon = BitmapFactory.decodeResource(
                                    this@PartTimeDetailsActivity.resources,
                                    com.solvanex.theme.R.drawable.ic_logo
                                )

                                WXPayUtils.loadBitmapAsync(
                                    this@PartTimeDetailsActivity,
                                    binding.modev?.thumbnailimage.toString()
                                ) { bitmap ->
                                    val url = "${GlobalConfig.H5_SERVER_IP}/share?type=5&id=$uuid"
                                    // The thumbnail loads asynchronously. On failure the bundled
                                    // logo, decoded before the load starts, is used as the share
                                    // image.
                                    if (bitmap != null) {
                                        WXPayUtils.shareWebPage(
                                            "【兼职】" + binding.modev?.jobTitle,
                                            binding.modev?.jobContent.toString(),
                                            url,
                                            bitmap,
                                            scene
                                        )
                                    } else {
                                        WXPayUtils.shareWebPage(
                                            "【兼职】" + binding.modev?.jobTitle,
                                            binding.modev?.jobContent.toString(),
                                            url,
                                            defaultLibraryIcon,
                                            scene
                                        )
                                    }
                                }
                            },
                            block = {
                                scopeNetLife {
                                    // The sheet's other action hands its argument to
                                    // recommendPartTime inside a network scope.
                                    recommendPartTime(it, this@PartTimeDetailsActivity)
                                }
                            }
                        )
                    ).show()
            }
            
            // Owners toggle between pause and restart. This check comes before the double-click
            // guard, so owner taps are not debounced.
            R.id.tv_pay_consult, R.id.tv_owner_pause -> {
                if (binding.modev?.isMeTask() == true){
                    if(binding.modev?.status == 3){
                        //已暂停的情况下，点击则是重新开始
                        setStartPartTime()
                    } else {
                        setStopPartTime()
                    }
                    return
                }
                if (ClickUtils.isDoubleClick()) return
                //判断是否是联系我
                if (AppConfig.is_auth == 1){
                    //进行联系
                    postRelation()
                }else{
                    showAuthPop()
                }
            }


            // For owners this button withdraws the job. For others it submits an application after
            // the checks below.
            R.id.tv_part_refund,R.id.tv_owner_withdraw->{
                //判断是否是我的任务
                if (binding.modev?.isMeTask() == true){
                    //进行撤回任务
                    setWithdrawPartTime()
                    return
                }
                if(AppConfig.is_auth != 1){
                    showAuthPop()
                    return
                }
                // Only myApplyStatus 0 or 3 may apply. Any other value, including null when modev
                // has not loaded, shows the current status text.
                if(binding.modev?.myApplyStatus != 0 && binding.modev?.myApplyStatus != 3){
                    toast("已经报名${binding.modev?.myApplyStatusText}")
                    return
                }
                scopeNetLife {

                    // The server checks profile completeness first. If the profile is incomplete,
                    // the personal-info popup opens instead of an application being made.
                    val applyData = Post<ParttimeApplyModel>("tjk/parttime/apply/with-profile-check") {
                        json("uuid" to uuid)
                    }.await()
                    if (applyData.profileComplete) {
                        // A non-zero applyId counts as success, and the details are reloaded to
                        // pick up the new status and counts.
                        if (applyData.applyId != 0) {
                            val activity = this@PartTimeDetailsActivity
                            toast("报名成功")
                            activity.getPartTimeData()
                        } else {
                            toast("报名失败")
                        }
                    } else {
                        // 资料不完整，弹出个人信息提示框
                        showPersonalPop()
                    }
                }
            }
            // Shows the contact-for-phone prompt.
            R.id.tv_call_phone -> {
                //拨打电话
                XPopup.Builder(this@PartTimeDetailsActivity)
                    .asCustom(DialogTextViewCenter(
                        this@PartTimeDetailsActivity,
                        "温馨提示",
                        "点击“联系”申请获取对方电话",
                        "联系"
                    ) {
                        scopeNetLife {
                        }
                    })
                    .show()
            }
            R.id.ll_set_top -> {
                // Pinning has the same management-card status rule as sharing. It is also
                // debounced and ignored while a payment sheet is already showing.
                if (fromManagementCard && binding.modev?.status !in listOf(2, 3)) return
                if (ClickUtils.isDoubleClick()) return
                if (topPaymentPopup?.isShow == true) return
                // Prefers the loaded model's uuid and falls back to the intent uuid, treating
                // blank values as missing.
                val payUuid = binding.modev?.uuid
                    ?.ifBlank { null }
                    ?: uuid.orEmpty()
                if (payUuid.isBlank()) {
                    toast("兼职信息异常，无法置顶")
                    return
                }
                // The sheet is kept in topPaymentPopup so repeated taps can see it is showing and
                // onDestroy can dismiss it.
                topPaymentPopup = BottomTopPaymentPopView.show(
                    context = this,
                    bizType = 4,
                    bizUuid = payUuid,
                    bizTitle = binding.modev?.jobTitle ?: "",
                    onSuccess = {
                        binding.modev?.let {
                            // Marks the bound model as pinned and notifies data binding, so the
                            // layout updates without a reload.
                            it.topped = true
                            it.notifyChange()
                        }
                        updatePartTimeTopStyle(true)
                        sendEvent(4, "recruitment_pool_top_success")
                        refreshTopRemainTime(payUuid)
                    }
                )
            }
        }
    }

    /**
     * The popup cannot be dismissed by tapping outside or pressing back.
     */
    fun showPersonalPop() {
        XPopup.Builder(this).isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(
                PersonalPCenterView(this, null, {

                })
            ).show()
    }


    /**
     * Tries the Amap app first, then Baidu Maps, then Amap's web page. dev is passed straight into
     * the Amap URL and defaults to 0.
     */
    fun openAmapNavigation( lat: Double,
        lon: Double,
        title: String = "",
        dev: Int = 0){
        //判断高德地图是否存在
        if(AppUtils.isAppInstalled("com.autonavi.minimap")){
            //组装高德地图跳转链接
            val url = "amapuri://route/plan/?sourceApplication=${URLEncoder.encode(packageName, "utf-8")}&dlat=$lat&dlon=$lon&dev=$dev&dname=$title"
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            //指定高德地图
            intent.setPackage("com.autonavi.minimap")
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }else if(AppUtils.isAppInstalled("com.baidu.BaiduMap")){
            // Only the Baidu launch is inside try/catch, which prints the exception.
            try {
                // 组装百度地图跳转链接
                val uri = Uri.parse("baidumap://map/navi")
                    .buildUpon()
                    .appendQueryParameter("location", "$lat,$lon")
                    .appendQueryParameter("coord_type", "bd09ll")
                    .appendQueryParameter("src", packageName)
                    .appendQueryParameter("title", title)
                    .appendQueryParameter("mode", "transit") // transit 公交导航
                    .build()
                val intent = Intent(Intent.ACTION_VIEW, uri)
                intent.setPackage("com.baidu.BaiduMap") // 指定只启动百度
                startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
        }

        }else{
            //跳转到高德地图网页版
            val url = "https://uri.amap.com/navigation?to=$lon,$lat&mode=car&src=${packageName}"
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))

        }
    }

    /**
     * 举报
     */
    private fun setBlockPop() {
        // The report model takes the job uuid, or "" if absent, the type code 9, and the publisher
        // id as a string.
        val complaintModel = ComplainModel(
            uuid ?: "", 9,
            binding.modev?.userId.toString()
        )
        XPopup.Builder(this@PartTimeDetailsActivity).isDestroyOnDismiss(true)
            .offsetY(if (isNavigationBar(this)) -getNavigationBarHeight() else 0)
            .asCustom(
                BottomComplainView(
                    this@PartTimeDetailsActivity,
                    complaintModel
                )
            ).show()
    }

    /**
     * 撤销兼职
     */
    fun setWithdrawPartTime() {
        // Confirmation dialog for withdrawing the job, warning that service fees already charged
        // are kept.
        XPopup.Builder(this@PartTimeDetailsActivity)
            .asCustom(DialogTextViewCenter(
                this@PartTimeDetailsActivity,
                "是否确定撤回该兼职任务？",
              "撤回后，已产生的服务费不予退还。",
            ) {
                scopeNetLife {
                }
            })
            .show()
    }


    /**
     * 重新开始兼职
     */
    fun setStartPartTime(){
        // Confirmation dialog shown to owners when the job's status is 3.
        XPopup.Builder(this@PartTimeDetailsActivity)
            .asCustom(
                DialogTextViewCenter(
                    this@PartTimeDetailsActivity,
                    "是否确定重新开始兼职招聘？",
                    "",
                ) {
                    scopeNetLife {
                    }
                })
            .show()
    }
    /**
     * 兼职暂停按钮
     */
    fun setStopPartTime() {
        // Confirmation dialog for pausing, which the text says hides the job.
        XPopup.Builder(this@PartTimeDetailsActivity)
            .asCustom(
                DialogTextViewCenter(
                    this@PartTimeDetailsActivity,
                    "是否确定暂停招聘？",
                    "暂停招聘即隐藏兼职。",
                ) {
                    scopeNetLife {
                    }
                })
            .show()
    }

    /**
     * 联系
     */
    private fun postRelation(){
        scopeNetLife {
            // The server answers whether contact is allowed. Only true opens the chat, with
            // greetType 3 and the publisher's id, nick and avatar.
            val isIsOn = Post<Boolean>("tjk/parttime/consult") {
                json("uuid" to binding.modev?.uuid)
            }.await()
            if (isIsOn) {
                TheRouter.build("/chat/chat_c2c")
                    .withLong("receiverId", binding.modev?.userId ?: 0L)
                    .withString("receiverName", binding.modev?.nick)
                    .withString("receiverAvatar", binding.modev?.avatar)
                    .withInt("greetType", 3)
                    .navigation()
            }
        }
    }
    fun showAuthPop() {
        XPopup.Builder(this).asCustom(
            AuthNameCenterView(this) {
                // Confirming opens face verification with nameAuth set to 0.
                val intent = Intent(this, FaceAuthActivity::class.java)
                intent.putExtra("nameAuth", 0)
                startActivity(intent)
            }
        ).show()
    }
    private fun setupWebView() {
        binding.webview.apply {
            // JavaScript, DOM storage, caching and zoom are all off, because the view only
            // displays the reminder HTML.
            settings.javaScriptEnabled = false
            settings.loadWithOverviewMode = true
            settings.useWideViewPort = true
            settings.builtInZoomControls = false
            settings.displayZoomControls = false
            settings.setSupportZoom(false)
            settings.cacheMode = android.webkit.WebSettings.LOAD_NO_CACHE
            settings.domStorageEnabled = false
            // Fixes the text size at 100% so the system font scale does not change the rendered
            // HTML.
            settings.textZoom = 100

            // With a plain WebViewClient set, link navigation stays inside this WebView instead of
            // opening a browser.
            webViewClient = android.webkit.WebViewClient()
            webChromeClient = android.webkit.WebChromeClient()

            // Starts out white; buildHtmlDocument switches it to transparent when content is
            // loaded.
            setBackgroundColor(Color.WHITE)
        }
    }

    private fun loadRichText(content: String) {
        val htmlContent = buildHtmlDocument(content)
        // Uses a null base URL, so the HTML is loaded as UTF-8 data with no origin for relative
        // links.
        binding.webview.loadDataWithBaseURL(
            null,
            htmlContent,
            "text/html",
            "UTF-8",
            null
        )
    }

    /**
     * Wraps the server's rich text, unescaped, in a page with 12px padding and a transparent body.
     * It also makes the WebView background transparent so the card behind it shows through.
     */
    private fun buildHtmlDocument(content: String): String {
        binding.webview.setBackgroundColor(Color.TRANSPARENT)

        // trimIndent uses the smallest indent across all lines, including those of the inserted
        // content, so unindented content lines leave the wrapper's indentation in place.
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

    /**
     * Pinned jobs get a gradient border drawn as the card's foreground, and unpinned ones get
     * none.
     */
    private fun updatePartTimeTopStyle(topped: Boolean) {
        binding.clItem.foreground = if (topped) {
            (binding.clItem.foreground as? GradientBorderDrawable) ?: GradientBorderDrawable(
                intArrayOf(0xFFFFC300.toInt(), 0xFFFFEBA8.toInt(), 0xFFFFC300.toInt(), 0xFFFFEAA6.toInt(), 0xFFFFECAE.toInt()),
                floatArrayOf(0f, 0.25f, 0.5f, 0.75f, 1f),
                resources.displayMetrics.density,
                resources.displayMetrics.density * 12f
            )
        } else {
            null
        }
    }

    private fun updateTopRemainTime(model: AddPartTimeModel) {
        // The lambda closes over the model, so whenever the countdown evaluates it, it reads the
        // model's current owner, pinned, remainTime and consult-visibility state.
        topRemainTimeCountdown.start(model.remainTime) {
            model.isMeTask() && model.topped && model.remainTime > 0 && !model.isClpayconsultGone()
        }
    }

    /**
     * Fetches details again but copies only topped and remainTime into the bound model; all other
     * bound fields stay as they were.
     */
    private fun refreshTopRemainTime(partTimeUuid: String) {
        scopeNetLife {
            val model = Post<AddPartTimeModel>("tjk/parttime/detail/applicant") {
                json("uuid" to partTimeUuid)
            }.await()
            binding.modev?.let {
                it.topped = model.topped
                it.remainTime = model.remainTime
                it.notifyChange()
                updatePartTimeTopStyle(it.topped)
                updateTopRemainTime(it)
            }
        }
    }

    override fun onDestroy() {
        // Dismisses any open payment sheet so it does not outlive the activity.
        topPaymentPopup?.dismiss()
        topPaymentPopup = null
        // The WebView is cleared, pointed at a blank page, emptied of child views and destroyed
        // before super.onDestroy runs.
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
