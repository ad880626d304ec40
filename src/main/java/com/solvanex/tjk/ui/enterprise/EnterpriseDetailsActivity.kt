/*
 * Shows one enterprise service listing, fetched by the uuid extra, and lets the viewer act on it
 * depending on whether they own it. initView sets up the image carousel and the rich-text WebView,
 * then posts the detail request and passes the result to setDataView. setDataView binds the model
 * to binding.skmodel and wires every button from that model. Owners get revoke, edit, pay, delete
 * and pin-to-top flows; other users get consult, collect, complaint and service ordering, which
 * runs from postRelation through createConsultOrder. Payment runs postServicePaytoken, then
 * postCreate, which branches to Alipay on a worker thread that reports back through mHandler, to
 * WXPayUtils, or to a balance password keypad; many handlers read binding.skmodel and so depend on
 * setDataView having run.
 */
package com.solvanex.tjk.ui.enterprise

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Handler
import android.os.Message
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebViewClient
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.AppUtils
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.channel.receiveTag
import com.drake.channel.sendEvent
import com.drake.logcat.LogCat
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.spannable.movement.ClickableMovementMethod
import com.drake.spannable.setSpan
import com.drake.spannable.span.HighlightSpan
import com.drake.statusbar.isNavigationBar
import com.drake.statusbar.navigationBarHeight
import com.drake.tooltip.toast
import com.solvanex.common.badapter.BindingAdapter
import com.solvanex.common.base.BaseActivity
import com.solvanex.common.ext.dpi
import com.solvanex.common.ext.getFormattedAmount
import com.solvanex.common.ext.size200
import com.solvanex.common.ext.throttleClick
import com.solvanex.common.util.TopRemainTimeCountdown
import com.solvanex.datastore.AccountConfig
import com.solvanex.datastore.AppConfig
import com.solvanex.entrep.model.AddEntrepModel
import com.solvanex.model.config.GlobalConfig
import com.solvanex.model.enhance.Json
import com.solvanex.open.AuthNameCenterView
import com.solvanex.open.BottomComplainView
import com.solvanex.open.BottomPaymentSkillServicePopView
import com.solvanex.open.BottomRecommendView
import com.solvanex.open.BottomTopPaymentPopView
import com.solvanex.open.ComplainModel
import com.solvanex.open.DialogTextViewCenter
import com.solvanex.open.GradientBorderDrawable
import com.solvanex.open.ImagePopupView
import com.solvanex.open.PasswordKeyboardPopup
import com.solvanex.open.ServiceItemOrder
import com.solvanex.open.SkillServiceItemBindingModel
import com.solvanex.open.util.AliPayUtils
import com.solvanex.open.util.ClickUtils
import com.solvanex.open.util.PayResult
import com.solvanex.open.util.WXPayUtils
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivityEnterpriseDetailsBinding
import com.solvanex.tjk.databinding.ItemAddTaskFileBinding
import com.solvanex.tjk.databinding.ItemFullTimeEnvironmentImageBinding
import com.solvanex.tjk.dialog.DialogManager
import com.solvanex.tjk.ui.fragment.hometask.taskpool.FileList
import com.solvanex.tjk.ui.task.TaskAmountModel
import com.solvanex.tjk.ui.user.FaceAuthActivity
import com.solvanex.tjk.ui.widget.BottomSkillServiceSelectionPopupView
import com.solvanex.tjk.ui.widget.ComplaintAttachPopView
import com.solvanex.tjk.ui.widget.DeleteEditPopView
import com.solvanex.util.TUtils
import com.solvanex.util.qiniu.prefixQN
import com.lxj.xpopup.XPopup
import com.therouter.TheRouter
import java.net.URLEncoder
import com.therouter.router.Route

/**
 * Screen reached through the route path; its uuid and is_user values come from the launching
 * intent. It implements View.OnClickListener for views bound through binding.click, and onClick
 * handles them.
 */
@SuppressLint("SetTextI18n", "SdCardPath")
@Route(path = "/enterprise_publish/detail")
class EnterpriseDetailsActivity : BaseActivity<ActivityEnterpriseDetailsBinding>(R.layout.activity_enterprise_details),
    View.OnClickListener {

    /**
     * Read once on first access and null when the extra is absent; onClick then falls back to it
     * only if the loaded model has no uuid.
     */
    val uuid: String? by lazy { intent.getStringExtra("uuid") }

    /**
     * Defaults to false and is only forwarded to EnterpriseSimpleDetailsActivity when the order
     * count row is tapped.
     */
    val is_user: Boolean by lazy { intent.getBooleanExtra("is_user", false) }

    /**
     * Prefixed URLs of the listing's image files (fileType "0"); setDataView replaces the list,
     * and the carousel preview copies it so the viewer can page through every image.
     */
    var imagePreviews: MutableList<String> = mutableListOf()

    /**
     * Set by the payment popup callback in postSkillServicePay; when present, passWordVerify shows
     * its totalPrice instead of computing an amount from the TaskAmountModel.
     */
    var serviceOrder: ServiceItemOrder? = null

    /**
     * True while a consult-order request is in flight, so postRelation and createConsultOrder
     * ignore repeated taps; the finally block in createConsultOrder resets it.
     */
    var isCreatingConsultOrder = false

    /**
     * Remembers the last chosen service id so a reopened selection popup can preselect it.
     */
    private var selectedServiceItemId: Long? = null

    /**
     * Kept so postRelation can refuse to open a second popup while one shows, createConsultOrder
     * can toggle its submitting state and dismiss it, and onDestroy can dismiss it.
     */
    private var serviceSelectionPopup: BottomSkillServiceSelectionPopupView? = null

    /**
     * Kept to block a second pin-to-top popup while one is showing and to dismiss it in onDestroy.
     */
    private var topPaymentPopup: BottomTopPaymentPopView? = null


    /**
     * Index into TaskAmountModel.feeConfigList whose fee passWordVerify adds to the amount when
     * is_vip_pay is false.
     */
    private var index_fee = 0

    /**
     * When true, passWordVerify charges the bare amount without adding the fee.
     */
    private var is_vip_pay = false


    /**
     * The carousel adapter starts empty and the WebView settings are applied before any data
     * arrives; the detail request then fills everything through setDataView. If the request or
     * setDataView throws, the error is logged and the empty view is shown instead.
     */
    override fun initView() {
        // Routes the XML-bound clicks, the map views and the set-top row, into onClick.
        binding.click = this

        binding.ivBack.setOnClickListener { finish() }

        binding.rvEnvironmentImages.linear(RecyclerView.HORIZONTAL).setup {
            addType<String>(R.layout.item_full_time_environment_image)
            onBind {
                // Example: a single image fills the row and has no end margin; with two or more,
                // each item is dpi * 248 wide with an end margin of dpi * 8, so the next image
                // peeks in.
                itemView.layoutParams = (itemView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    // 根据图片数量动态调整宽度
                    width = if (itemCount == 1) ViewGroup.LayoutParams.MATCH_PARENT else dpi * 248
                    marginEnd = if (itemCount == 1) 0 else dpi * 8
                }
            }
            // Opens a full-screen viewer at the tapped position. The update listener always
            // returns the tapped item's ImageView, so the viewer keeps that view as its source
            // whatever page it shows.
            onClick(R.id.iv_environment) {
                val ivEnvironment: ImageView = getBinding<ItemFullTimeEnvironmentImageBinding>().ivEnvironment
                XPopup.Builder(this@EnterpriseDetailsActivity).asCustom(
                    ImagePopupView(this@EnterpriseDetailsActivity)
                        .setSrcView(ivEnvironment, layoutPosition)
                        .setImageUrls(this@EnterpriseDetailsActivity.imagePreviews.toList())
                        .setSrcViewUpdateListener { popupView, position ->
                            popupView!!.updateSrcView(ivEnvironment)
                        }
                ).show()
            }
        }.models


        setupWebView()

        // Detail request keyed by the intent uuid; it runs in the activity's lifecycle network
        // scope, so it ends with the activity.
        scopeNetLife {
            val result =
                Post<EnterprisePublishModel>("tjk/appskill/enterpriseNew/detail") { param("uuid", uuid) }.await()

            setDataView(result)

            Log.d("附件数据", result.toString())
        }.catch {
            LogCat.e(it, "获取企业详情失败")

            binding.clEmpyView.visibility = View.VISIBLE
        }

        // When the refresh_userinfo_data tag event arrives, opens the chat with the publisher and
        // closes this screen; if no detail has loaded, postGoChatActivity sends receiverId 0.
        receiveTag("refresh_userinfo_data") {
            postGoChatActivity()
            finish()
        }
    }

    override fun onClick(v: View?) {
        // Drops taps that ClickUtils reports as double clicks, so popups and navigation are not
        // opened twice.
        if (ClickUtils.isDoubleClick()) {
            return
        }
        when (v?.id) {
            R.id.iv_map_img, R.id.iv_map, R.id.tv_map -> {
                // Uses 0.0 coordinates and an empty name when no model is bound yet.
                openAmapNavigation(binding.skmodel?.latitude ?: 0.0, binding.skmodel?.longitude ?: 0.0, binding.skmodel?.address ?: "")

            }

            R.id.ll_set_top -> {
                // A second tap while the payment popup is up is ignored, so only one pin purchase
                // runs at a time.
                if (topPaymentPopup?.isShow == true) {
                    return
                }
                // Uses the loaded model's uuid and falls back to the intent uuid only when that
                // one is null or blank; for example, skmodel.uuid "" with intent uuid "abc" gives
                // "abc". If both are blank, the pin cannot be bought.
                val targetUuid = binding.skmodel?.uuid?.takeIf { it.isNotBlank() } ?: uuid.orEmpty()
                if (targetUuid.isBlank()) {
                    toast("企业服务信息异常，无法置顶")
                    return
                }
                // Opens the top-up payment popup with type 7. On success it marks the model
                // topped, rebinds, draws the gold border and sends event 7 tagged
                // service_pool_top_success. It then refetches the detail so the remaining pin time
                // comes from the server.
                topPaymentPopup = BottomTopPaymentPopView.show(this, 7, targetUuid, binding.skmodel?.skillTitle ?: "") {
                    binding.skmodel?.topped = true
                    binding.invalidateAll()
                    updateEnterpriseTopStyle(true)
                    sendEvent(7, "service_pool_top_success")
                    refreshTopRemainTime(targetUuid)
                }
            }
        }
    }

    /**
     * Binds one loaded model and wires all its click handlers. The handlers capture this model, so
     * calling this method again replaces them with handlers for the new model. Most visibility
     * below depends on whether model.userId equals AccountConfig.uid.
     */
    fun setDataView(model: EnterprisePublishModel) {
        binding.skmodel = model
        updateEnterpriseTopStyle(model.topped)
        updatePhoneEntryStyle(model)
        // The call button shows only when a phone number exists and model.isMySkill is false;
        // tapping it delegates to tvTaskPhoneNum's request flow.
        binding.tvCall.isVisible = model.contactPhone.isNotEmpty() && !model.isMySkill
        // License entry visibility is set only for other users' listings; for the owner it keeps
        // what the layout or binding gave it.
        if (model.userId != AccountConfig.uid) {
            binding.tvBusinessLicenseEntry.isVisible = model.isPublicLicense == 1 && !model.businessLicense.isEmpty()
        }


        // The preview opens only when the license is public and non-empty; otherwise the tap does
        // nothing.
        binding.ivBusinessLicense.setOnClickListener {
            if (model.isPublicLicense == 1 && model.businessLicense.isNotEmpty()) {
                val imagePopupView = ImagePopupView(this)
                imagePopupView.setSingleSrcView(binding.ivBusinessLicense, model.businessLicenseUrl)

                XPopup.Builder(this).asCustom(imagePopupView).show()

            }

        }

        // The reminder is HTML, so it is rendered in the WebView rather than a TextView.
        if (model.friendlyReminderRichText.isNotEmpty()) {
            loadRichText(model.friendlyReminderRichText)
        }

        // Keeps only files with fileType "0" and turns null URLs into "" before prefixing.
        // Example: three files of types "0", "1" and "0" give two previews, and the label reads
        // 服务图片（2张）.
        imagePreviews =
            model.skillImages.filter { it.fileType == "0" }.map { (it.fileUrl ?: "").prefixQN() }.toMutableList()
        if (imagePreviews.isNotEmpty()) {
            binding.rvEnvironmentImages.models = imagePreviews
            binding.tvImgNum.text = "服务图片（${imagePreviews.size}张）"
        } else {
            // With no images, the whole product section is hidden and the carousel keeps its empty
            // model list.
            binding.clProduct.visibility = View.GONE
        }


        // Owner-only block: the order count row, the commission text with two links, and the
        // status-driven action button.
        if (AccountConfig.uid == model.userId) {
            // Shown only when skillOrderCount is positive; tapping the row opens
            // EnterpriseSimpleDetailsActivity.
            if (model.skillOrderCount > 0) {
                binding.clOrderCount.visibility = View.VISIBLE
            } else {
                binding.clOrderCount.visibility = View.GONE
            }
            binding.ivMore.visibility = View.GONE
            // The movement method is set so that taps on the HighlightSpan links reach their click
            // actions.
            binding.tvCommissionRules.movementMethod = ClickableMovementMethod.getInstance()
            // Builds the commission sentence around commissionConfig.feeStr, followed by two
            // highlighted links; each opens the local webview route with an agreement code on
            // H5_SERVER_IP.
            binding.tvCommissionRules.text =
                SpannableStringBuilder().append("平台将对成功交易的佣金收取${model.commissionConfig.feeStr}服务费，详情见").append(
                    SpannableString("《淘金客支付服务协议》").setSpan(HighlightSpan(resources.getColor(com.solvanex.theme.R.color.color1_0096F3)) {
                        TheRouter.build("/browser/local_webview").withString(
                            "url", GlobalConfig.H5_SERVER_IP + "/agreement?code=payment_agreement"
                        ).withString("title", "淘金客支付服务协议").navigation()
                    })
                ).append("、").append(SpannableString("《佣金结算规则》").setSpan(HighlightSpan(resources.getColor(com.solvanex.theme.R.color.color1_0096F3)) {
                    TheRouter.build("/browser/local_webview").withString(
                        "url", GlobalConfig.H5_SERVER_IP + "/agreement?code=commission_settlement_rule"
                    ).withString("title", "佣金结算规则").navigation()
                }))
            // The owner's status code decides the label of tvPayConsult. The click handler on
            // tvPayConsult later picks its action by comparing that label text, so "撤回", "编辑" and
            // "付款" here must match the strings checked there exactly. Status 5 sets "付款" and shows
            // the container.
            when (model.status) {
                // Statuses 0, 3 and 4 hide the action bar; any status not listed leaves the
                // container as it was.
                0, 3 -> binding.clPayConsult.visibility = View.GONE
                // Status 1 is the only owner state that shows share and collect next to the revoke
                // button.
                1 ->  {
                    binding.clPayConsult.visibility = View.VISIBLE
                    binding.ivShare.visibility = View.VISIBLE
                    binding.tvShare.visibility = View.VISIBLE
                    binding.ivCollect.visibility = View.VISIBLE
                    binding.tvCollect.visibility = View.VISIBLE
                    binding.tvPayConsult.text = "撤回"
                }

                // Statuses 2, 6 and 7 offer editing; share and collect become INVISIBLE rather
                // than GONE, so they still take up their space in the bar.
                2, 6, 7 -> {
                    binding.clPayConsult.visibility = View.VISIBLE
                    binding.ivShare.visibility = View.INVISIBLE
                    binding.tvShare.visibility = View.INVISIBLE
                    binding.ivCollect.visibility = View.INVISIBLE
                    binding.tvCollect.visibility = View.INVISIBLE
                    binding.tvPayConsult.text = "编辑"
                }

                4 -> binding.clPayConsult.visibility = View.GONE
                5 -> {
                    binding.clPayConsult.visibility = View.VISIBLE
                    binding.ivShare.visibility = View.INVISIBLE
                    binding.tvShare.visibility = View.INVISIBLE
                    binding.ivCollect.visibility = View.INVISIBLE
                    binding.tvCollect.visibility = View.INVISIBLE
                    binding.tvPayConsult.text = "付款"
                }
            }

        } else {
            // For other users, only statuses 0 and 3 hide the bar; every other status leaves it
            // for the consult and order button.
            when (model.status) {
                0, 3 -> binding.clPayConsult.visibility = View.GONE
                else -> {}
            }


        }
        // Runs after the visibility changes above because the countdown condition reads
        // clPayConsult's visibility.
        updateTopRemainTime(model)

        // Consult is hidden for the owner; the click handler still checks ownership because
        // tvConsultBottom can trigger it through performClick.
        binding.tvZixun.visibility = if (model.userId == AccountConfig.uid) {
            View.GONE
        } else {
            View.VISIBLE
        }


        binding.tvZixun.setOnClickListener {
            if (model.userId == AccountConfig.uid) {
                toast("不能咨询自己~")
                return@setOnClickListener
            }
            // AppConfig.is_auth must equal 1 to open the chat; any other value shows the real-name
            // prompt instead.
            if (AppConfig.is_auth == 1) {
                scopeNetLife {
                    TheRouter.build("/chat/chat_c2c").withString("receiverName", model.nick)
                        .withLong("receiverId", model.userId)
                        .withString("receiverAvatar", model.avatar)
                        .navigation()
                }
            } else {
                showAuthPop()
            }
        }

        // Forwards to tvZixun so both buttons share its ownership and auth checks.
        binding.tvConsultBottom.setOnClickListener {
            binding.tvZixun.performClick()
        }

        binding.tvAddress.setOnClickListener {
            openAmapNavigation(
                model.latitude, model.longitude, model.address
            )
        }
        binding.ivTaskAddress.setOnClickListener {
            openAmapNavigation(model.latitude, model.longitude, model.address)
        }
        // The share callback loads the cover image at the size200 variant. It shares a link built
        // from H5_SERVER_IP with type 7 and the intent uuid. If the cover loads as null, the app
        // logo decoded beforehand is used as the thumbnail. The popup's callback argument is
        // passed on as the last shareWebPage parameter.
        binding.ivShare.setOnClickListener {
            XPopup.Builder(this).isDestroyOnDismiss(true)
                .offsetY(if (isNavigationBar) -navigationBarHeight else 0).asCustom(
                    BottomRecommendView(
                        this, "推荐该企业至", 0L, {
                            val bitmap = BitmapFactory.decodeResource(resources, com.solvanex.theme.R.drawable.ic_logo)
                            val url = binding.skmodel?.coverImageStr?.size200()
                            WXPayUtils.loadBitmapAsync(this, url.toString()) { result ->
                                val share_url = GlobalConfig.H5_SERVER_IP + "/share?type=" + 7 + "&id=" + uuid
                                if (result != null) {
                                    WXPayUtils.shareWebPage(
                                        "【企业】" + binding.skmodel?.skillTitleStr,
                                        binding.skmodel?.remark.toString(),
                                        share_url,
                                        result,
                                        it,
                                    )
                                } else {
                                    WXPayUtils.shareWebPage(
                                        "【企业】" + binding.skmodel?.skillTitleStr,
                                        binding.skmodel?.remark.toString(),
                                        share_url,
                                        bitmap,
                                        it,
                                    )
                                }
                            }
                        }, false
                    ) {
                        scopeNetLife {
                        }
                    }).show()
        }

        // For the owner, the menu offers revoke and delete, and delete is refused while status is
        // 4; for other users it offers two actions wired to setCompPop and setBlockPop.
        binding.ivMore.throttleClick {
            if (AccountConfig.uid == model.userId) {
                XPopup.Builder(this@EnterpriseDetailsActivity).atView(binding.ivMore)
                    .asCustom(DeleteEditPopView(this@EnterpriseDetailsActivity, false, { postRevoke(model.uuid) }, {
                        when (model.status) {
                            4 -> {
                                toast("正在审核中")
                            }

                            else -> {
                                setDeleteTask(model.id)
                            }
                        }
                    })).show()
            } else {
                XPopup.Builder(this@EnterpriseDetailsActivity).atView(binding.ivMore)
                    .asCustom(ComplaintAttachPopView(this@EnterpriseDetailsActivity, false, {
                        setCompPop()
                    }, {
                        setBlockPop()
                    })).show()
            }
        }

        // Chooses remove or add by isFavorites. AddCollect and DelCollect then flip isFavorites on
        // binding.skmodel, which is this same model object, so the next tap takes the other
        // branch.
        binding.ivCollect.throttleClick {
            if (model.isFavorites == 1L) {
                DelCollect(model.uuid)
            } else {
                AddCollect(model.uuid)
            }
        }


        binding.clUser.setOnClickListener {
            TheRouter.build("/chat/chat_person").withLong("otherUserId", model.userId)
                .withInt("selectType", 1).navigation()
        }
        // Owner actions are chosen by the label text set in the status switch above, and a label
        // other than those three strings does nothing. Other users reach service ordering only
        // after real-name auth.
        binding.tvPayConsult.throttleClick {
            if (AccountConfig.uid == model.userId) {
                if (binding.tvPayConsult.text.toString() == "撤回") {
                    postRevoke(model.uuid)
                } else if (binding.tvPayConsult.text.toString() == "编辑") {
                    // Passes the whole model to the release screen and then finishes this one, so
                    // Back from the editor does not return here.
                    TheRouter.build("/enterprise_publish/release").withSerializable("DataModel", model)
                        .withString("modeluuid", model.uuid).withInt("tabIndex", 0).navigation()
                    finish()
                } else if (binding.tvPayConsult.text.toString() == "付款") {
                    // Payment needs the server order id; an empty orderId stops here with a toast.
                    if (model.orderId.isEmpty()) {
                        toast("支付订单信息缺失，请刷新后重试")
                        return@throttleClick
                    }
                    TheRouter.build("/enterprise_publish/pending_pay").withString("uuid", model.uuid)
                        .withString("orderNo", model.orderId).navigation()
                }
            } else {
                if (AppConfig.is_auth == 1) {
                    postRelation(model)
                } else {
                    showAuthPop()
                }
            }
        }


        // onCreate runs once per created view holder, so hiding delete and relabelling the action
        // apply to every recycled attachment row.
        binding.rvFile.linear().setup {
            addType<FileList>(R.layout.item_add_task_file)
            onCreate {
                if (itemViewType == R.layout.item_add_task_file) {
                    val binding = getBinding<ItemAddTaskFileBinding>()
                    binding.tvDetele.visibility = View.GONE
                    getBinding<ItemAddTaskFileBinding>().tvLookFile.text = "下载查看"
                }
            }
            // Opens the attachment through TUtils with the prefixed URL; a row with an empty URL
            // does nothing.
            onClick(R.id.tv_look_file) {
                val fileList = getModel<FileList>()
                if (fileList.fileUrl.isNotEmpty() == true) {
                    TUtils.startActivityForFile(this@EnterpriseDetailsActivity, fileList.fileUrl.prefixQN(), true)
                }
            }
        }.models = model.skillAttachments.map { it.toFileList() }
        // With no attachments, the header, label and list are all hidden, while the adapter still
        // receives an empty list.
        if (model.skillAttachments.isEmpty()) {
            binding.clAttach.visibility = View.GONE
            binding.tvAttach.visibility = View.GONE
            binding.rvFile.visibility = View.GONE
        }

        // Service items are bound straight to their item layout, with no click handling here.
        binding.rvService.linear().setup {
            addType<EnterpriseServiceItemModel>(R.layout.item_skill_details_service)
        }.models = model.serviceItems

        binding.clOrderCount.throttleClick {
            startActivity(
                Intent(
                    this@EnterpriseDetailsActivity,
                    EnterpriseSimpleDetailsActivity::class.java
                ).putExtra("uuid", model.uuid).putExtra("is_user", is_user)
            )
        }

        // Confirming sends a contact request for the intent uuid; the success toast appears only
        // after the request completes.
        binding.tvTaskPhoneNum.setOnClickListener {
            XPopup.Builder(this).asCustom(
                DialogTextViewCenter(this, "温馨提示", "点击“联系”申请获取对方电话", "联系") {
                    scopeNetLife {
                        val result =
                            Post<String?>("tjk/phone/contact") { param("uuid", uuid) }.await()
                        toast("申请成功")
                        LogCat.d("联系电话结果${result}")
                    }
                }
            ).show()
        }

        binding.tvCall.setOnClickListener {
            binding.tvTaskPhoneNum.performClick()
        }

        // Requires binding.skmodel to be loaded with a non-null businessLicenseImage and userId;
        // copies them and the public flag into a new AddEntrepModel for the business-license
        // screen.
        binding.tvBusinessLicenseEntry.setOnClickListener {
            val addModel = AddEntrepModel()
            addModel.businessLicenseUrl = binding.skmodel?.businessLicenseImage!!
            addModel.licensePublicDisplay = binding.skmodel?.isPublicLicense == 1
            addModel.publisherUserId = binding.skmodel?.userId!!
            TheRouter.build("/entrep/entrep_business").withSerializable("AddEntrepModel", addModel)
                .withBoolean("isParttime", true).navigation()
        }

    }

    /**
     * Greys out the do-not-disturb phone entry for the owner only; for other users the layout
     * colours stay as they are.
     */
    private fun updatePhoneEntryStyle(model: EnterprisePublishModel) {
        if (model.userId != AccountConfig.uid) {
            return
        }
        val disabledColor = ContextCompat.getColor(this, com.solvanex.theme.R.color.color1_999999)
        binding.dtPhonebg.changeSoildColor(
            ContextCompat.getColor(this, com.solvanex.theme.R.color.color1_F1F1F1)
        )
        binding.tvDotDisturb.setTextColor(disabledColor)
        ImageViewCompat.setImageTintList(binding.ivDotDisturb, ColorStateList.valueOf(disabledColor))
    }

    /**
     * Picks a navigation target in order: the Amap app if installed, then the Baidu map app, then
     * the Amap web page in whatever handles the URL. dev is used only in the Amap app URI. The web
     * URL puts longitude before latitude, while the Baidu URI uses latitude,longitude.
     */
    fun openAmapNavigation(lat: Double, lon: Double, title: String = "", dev: Int = 0) {
        when {
            AppUtils.isAppInstalled("com.autonavi.minimap") -> {
                //高德地图存在的话，就调起高德
                val uri = Uri.parse(
                    "amapuri://route/plan/?sourceApplication=" + URLEncoder.encode(
                        packageName, "utf-8"
                    ) + "&dlat=" + lat + "&dlon=" + lon + "&dev=" + dev + "&dname=" + title
                )
                val intent = Intent(Intent.ACTION_VIEW, uri)
                intent.setPackage("com.autonavi.minimap")
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }

            // Only this branch catches exceptions from building the intent or starting it; it
            // prints them and does nothing else.
            AppUtils.isAppInstalled("com.baidu.BaiduMap") -> {
                try {
                    val uri = Uri.parse("baidumap://map/navi").buildUpon().appendQueryParameter(
                        "location", "$lat,$lon"
                    ).appendQueryParameter("coord_type", "bd09ll").appendQueryParameter("src", packageName)
                        .appendQueryParameter("title", title).appendQueryParameter("mode", "transit").build()
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    intent.setPackage("com.baidu.BaiduMap")
                    startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            else -> {
                //高德地图不存在
                val url = "https://uri.amap.com/navigation?to=" + lon + "," + lat + "&mode=car" + "&src=" + packageName

                val uri: Uri = Uri.parse(url)

                //将功能Scheme以URI的方式传入data
                startActivity(Intent(Intent.ACTION_VIEW, uri))
            }
        }
    }

    /**
     * Asks for confirmation, then posts {"id": task_id} as JSON to the delete endpoint. The toast
     * and finish follow whenever the call returns, whatever Boolean it gives.
     */
    fun setDeleteTask(task_id: Long?) {
        DialogManager(this).showOkCancelDialog(
            "是否确定删除此企业？", true, object : DialogManager.AbsOkDialogListener() {
                override fun onOk() {
                    scopeNetLife {
                        var aug = HashMap<String, Any?>()
                        aug["id"] = task_id
                        var result =
                            Post<Boolean>("tjk/appskill/skill/del") { json(aug) }.await()
                        LogCat.d("删除任务结果" + result)
                        toast("删除成功")
                        finish()

                    }
                }
            })
    }

    /**
     * Opens the bottom complaint form for this listing, using ComplainModel type 6 with the bound
     * uuid and publisher id.
     */
    private fun setBlockPop() {
        XPopup.Builder(this).isDestroyOnDismiss(true)
            .offsetY(if (isNavigationBar) -navigationBarHeight else 0)
            .asCustom(
                BottomComplainView(
                    this,
                    ComplainModel(
                        binding.skmodel?.uuid?.toString() ?: "", 6, binding.skmodel?.userId.toString()
                    )
                )
            )
            .show()
    }

    private fun setCompPop() {
        DialogManager(this).showOkCancelDialog(
            "是否确定屏蔽该企业单？", true, object : DialogManager.AbsOkDialogListener() {
                override fun onOk() {


                }
            })
    }

    /**
     * Rejects an empty uuid before any request. Only the toast depends on the Boolean result; the
     * star, label and isFavorites update whenever the request completes without throwing.
     */
    private fun AddCollect(uuid: String) {
        if (uuid.isEmpty()) {
            toast("当前企业数据错误，收藏失败")
            return
        }
        scopeNetLife {
            val result = Post<Boolean>("tjk/favorites/add") { json("uuid" to uuid, "type" to 8) }.await()
            if (result) {
                toast("收藏成功")
            }
            BindingAdapter.setImageViewAttr(binding.ivCollect, com.solvanex.theme.R.attr.ic_star_select)
            binding.tvCollect.setText("已收藏")
            binding.skmodel?.isFavorites = 1
        }
    }

    /**
     * Same shape as AddCollect, but without the empty-uuid check and with no type field in the
     * request.
     */
    private fun DelCollect(uuid: String) {
        scopeNetLife {
            var result = Post<Boolean>("tjk/favorites/del") { json("uuid" to uuid) }.await()
            if (result) {
                toast("取消收藏成功")
            }
            BindingAdapter.setImageViewAttr(binding.ivCollect, com.solvanex.theme.R.attr.ic_star_collect)
            binding.skmodel?.isFavorites = 0
            binding.tvCollect.setText("收藏")
        }
    }

    /**
     * Static refund hint; the red highlight span has an empty click action, so it only colours
     * 原路退还.
     */
    override fun initData() {
        binding.tvSendHint.text =
            SpannableStringBuilder().append("服务下单满 24 小时无人接单，预付佣金将由原支付渠道").append(
                SpannableString("原路退还").setSpan(
                    HighlightSpan(resources.getColor(com.solvanex.theme.R.color.color1_FF3A3A)) {
                    })
            )
    }

    /**
     * Real-name prompt whose confirm action opens FaceAuthActivity with nameAuth 0.
     */
    fun showAuthPop() {
        XPopup.Builder(this).asCustom(AuthNameCenterView(this) {
            var intent = Intent(this, FaceAuthActivity::class.java)
            intent.putExtra("nameAuth", 0)
            startActivity(intent)
        }).show()
    }

    /**
     * Checks run in order: the viewer owns the listing, the service list is empty, an order is
     * being created, a popup is already showing. Any match returns without opening a new popup.
     */
    private fun postRelation(model: EnterprisePublishModel) {
        if (binding.skmodel?.userId == AccountConfig.uid) {
            toast("不能咨询自己~")
            return
        }
        if (model.serviceItems.isEmpty()) {
            toast("该企业单未发布服务，不能下单")
            return
        }
        if (isCreatingConsultOrder) {
            return
        }
        if (serviceSelectionPopup?.isShow == true) {
            return
        }

        // The selection callback stores the chosen id and creates the order. The instance is saved
        // in serviceSelectionPopup before it is shown, so createConsultOrder can find it.
        val serviceSelectorPopup = BottomSkillServiceSelectionPopupView(
            this,
            model.serviceItems,
            selectedServiceItemId
        ) { selectedService ->
            selectedServiceItemId = selectedService.id
            createConsultOrder(selectedService)
        }.also {
            serviceSelectionPopup = it
        }

        XPopup.Builder(this).isDestroyOnDismiss(true).enableDrag(false).asCustom(serviceSelectorPopup).show()


    }

    /**
     * Returns without a request if no selection popup is referenced. It sets the busy flag and the
     * popup's submitting state, then posts the service id, the listing uuid and an empty message.
     * On success it dismisses the popup, opens the chat, then opens order details with the
     * returned model. On failure it re-enables the popup for a retry; the flag is cleared either
     * way.
     */
    private fun createConsultOrder(selectedService: SkillServiceItemBindingModel) {
        if (isCreatingConsultOrder) {
            return
        }
        val selectorPopup = serviceSelectionPopup ?: return
        isCreatingConsultOrder = true
        selectorPopup.setSubmitting(true)
        scopeNetLife {
            try {
                val result = Post<EnterpriseConsultOrderModel>("tjk/orderEnterpriseSkill/generate") {
                    json(
                        Pair("skillServiceItemId", selectedService.id),
                        Pair("skillUuid", uuid.orEmpty()),
                        Pair("customerMessage", "")
                    )
                }.await()
                selectorPopup.dismiss()
                postGoChatActivity()
                TheRouter.build("/order/takeOrderDetailsActivity")
                    .withSerializable("Enterprise_ESC", result)
                    .navigation()
            } catch (error: Throwable) {
                LogCat.e(error, "创建服务咨询订单失败")
                toast(error.message ?: "下单失败")
                selectorPopup.setSubmitting(false)
            } finally {
                isCreatingConsultOrder = false
            }
        }
    }

    /**
     * Opens the one-to-one chat with the publisher from binding.skmodel, with greetType 1; with no
     * model loaded, the name and avatar are null and receiverId is 0.
     */
    internal fun postGoChatActivity() {
        TheRouter.build("/chat/chat_c2c").withString("receiverName", binding.skmodel?.nick)
            .withLong("receiverId", binding.skmodel?.userId ?: 0)
            .withString("receiverAvatar", binding.skmodel?.avatar)
            .withInt("greetType", 1)
            .navigation()
    }

    /**
     * Shows a payment popup that cannot be dismissed by touching outside, listing the model's
     * service items and refund fee text. The chosen order is stored in serviceOrder before the pay
     * type goes to postServicePaytoken.
     */
    private fun postSkillServicePay(taskAmount: EnterprisePublishModel) {
        XPopup.Builder(this).isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .enableDrag(false)
            .autoFocusEditText(false) //是否让弹窗内的EditText自动获取焦点
            .moveUpToKeyboard(false) //是否移动到软键盘上面

            .asCustom(
                BottomPaymentSkillServicePopView(this) { pay_type, serviceOrder ->
                    this.serviceOrder = serviceOrder
                    postServicePaytoken(pay_type)
                }.setTastAmount(
                    binding.skmodel?.skillType ?: 0,
                    taskAmount.serviceItems,
                    "下单企业",
                    taskAmount.commissionConfig.refundfeeStr
                )
            ).show()
    }

    /**
     * Fetches a payment token for business type order_create and reads token and outTradeNo from
     * the JSON reply. It hands both to postCreate with an empty TaskAmountModel.
     */
    fun postServicePaytoken(pay_type: Int) {
        scopeNetLife {
            val bus = Get<String>("pay") {
                param("businessType", "order_create")
            }.await()
            val bustoken = Json(bus).str("token")

            val odrerNo = Json(bus).str("outTradeNo")

            postCreate(bustoken, odrerNo, TaskAmountModel(), pay_type)
        }
    }

    /**
     * Confirms, then posts the uuid to the revoke endpoint and closes the screen once the call
     * returns.
     */
    fun postRevoke(uuid: String) {
        XPopup.Builder(this).asCustom(
            DialogTextViewCenter(this, "是否确定撤回此企业单？", "撤回后，已产生的服务费不予退还。") {
                scopeNetLife {
                    Post<Boolean>("tjk/skill/revoke") {
                        param("uuid", uuid)
                    }.await()
                    toast("撤回成功")
                    finish()
                }
            }
        ).show()
    }




    /**
     * Java-style accessors for index_fee and is_vip_pay, read by passWordVerify.
     */
    fun getIndex_fee(): Int{
        return index_fee
    }

    fun setIndex_fee(index_fee: Int) {
        this.index_fee = index_fee
    }

    fun is_vip_pay(): Boolean {
        return is_vip_pay
    }

    fun set_vip_pay(is_vip_pay: Boolean) {
        this.is_vip_pay = is_vip_pay
    }


    /**
     * Keypad amount: serviceOrder.totalPrice when an order is set, or "" if its price is null.
     * Otherwise it is the amount, plus the fee at index_fee unless is_vip_pay, passed through
     * getFormattedAmount. Example: amount "100" with fee 5.0 and no VIP gives the formatted value
     * of 105.0.
     */
    internal fun passWordVerify(odrerNo: String, taskAmount: TaskAmountModel) {


        var payAmount = serviceOrder?.let { it.totalPrice ?: "" }
            ?: (if (is_vip_pay) {
                taskAmount.amount.toDouble()
            } else {
                taskAmount.amount.toDouble() + taskAmount.feeConfigList[index_fee].fee
            }).getFormattedAmount()

        XPopup.Builder(this).offsetY(if (isNavigationBar) -navigationBarHeight else 0).isDestroyOnDismiss(true).asCustom(
            PasswordKeyboardPopup(
                this
            ) { pwd ->
                postBalancePay(odrerNo, taskAmount, pwd)
            }.setPayMoney(payAmount)
        ).show()
    }

    /**
     * Dispatches by pay type. 0 runs the Alipay SDK with the token. 1 sets AliPayUtils.order_wx to
     * 4 and starts WXPayUtils payment. 2 opens the balance password keypad. Any other value does
     * nothing.
     */
    fun postCreate(bustoken: String, odrerNo: String, model: TaskAmountModel, pay_type: Int) {
        scopeNetLife {
            when (pay_type) {
                0 -> {
                    playOrderAliPay(bustoken)
                }

                1 -> {
                    AliPayUtils.order_wx = 4
                    AliPayUtils.wxPay(WXPayUtils, bustoken)
                }

                2 -> {
                    passWordVerify(odrerNo, model)
                }
            }
        }
    }


    /**
     * Pays the order from the balance with the entered password; feeInfo is a JSON object holding
     * the order number as token and type 1. Only a completed request shows success, opens the chat
     * and closes the screen.
     */
    fun postBalancePay(orderNo: String, model: TaskAmountModel, password: String) {
        scopeNetLife {
            Post<String?>("tjk/pay/balance") {
                param("outTradeNo", orderNo)
                param("password", password)
                param(
                    "feeInfo",
                    Json.encode()
                        .put("token", orderNo)
                        .put("type", 1).toString()
                )
                param("propId", 0L)
            }.await()
            toast("支付成功")
            postGoChatActivity()
            finish()
        }
    }

    /**
     * Receives the Alipay result that playOrderAliPay posts as message 1. Only resultStatus "9000"
     * takes the success path: it sends an event keyed by the uuid with tag
     * close_taskdetails_activity_update_taskpool_data, opens the chat and finishes after 500 ms.
     * Any other status only shows a failure toast.
     */
    val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == 1) {
                val result = PayResult(msg.obj as MutableMap<String?, String?>)
                val resultInfo = result.result //同步返回需要验证的信息
                val resultStatus = result.resultStatus
                LogCat.d("${resultInfo}OKPRFL" + "resultStatus${resultStatus}")
                if (TextUtils.equals(resultStatus, "9000")) {
                    binding.skmodel?.uuid?.let { sendEvent(it, "close_taskdetails_activity_update_taskpool_data") }
                    toast("支付成功")
                    postGoChatActivity()

                    mHandler.postDelayed({ this@EnterpriseDetailsActivity.finish() }, 500)
                } else {
                    toast("支付失败")
                }
            }
        }
    }

    /**
     * PayTask.payV2 blocks, so it runs on a new thread. Its result map goes to mHandler, and an
     * exception shows a failure toast on the UI thread.
     */
    internal fun playOrderAliPay(info: String) {
        Log.e("OKPRFL", info)
        Thread {
            try {
                val alipay = PayTask(this@EnterpriseDetailsActivity)
                val map: Map<String, String> = alipay.payV2(info, true)
                val msg = Message()
                msg.what = 1
                msg.obj = map
                mHandler.sendMessage(msg)
            } catch (e: Exception) {
                runOnUiThread {
                    toast("支付失败")
                }
            }
        }.start()
    }

    /**
     * Configures the reminder WebView for static HTML: no JavaScript, no DOM storage, no cache,
     * zoom off and text size fixed at 100%.
     */
    private fun setupWebView() {
        binding.webview.apply {
            settings.apply {
                javaScriptEnabled = false
                loadWithOverviewMode = true
                useWideViewPort = true
                builtInZoomControls = false
                displayZoomControls = false
                // 禁用缩放
                setSupportZoom(false)
                cacheMode = WebSettings.LOAD_NO_CACHE
                domStorageEnabled = false
                // 设置固定字体大小
                textZoom = 100 // 100%表示不缩放，保持原始字体大小
            }

            webViewClient = WebViewClient()
            webChromeClient = WebChromeClient()
            setBackgroundColor(Color.WHITE)
        }
    }

    /**
     * Loads the wrapped HTML with a null base URL, so relative links in the content resolve
     * against about:blank.
     */
    private fun loadRichText(content: String) {
        val htmlContent = buildHtmlDocument(content)
        binding.webview.loadDataWithBaseURL(
            null, htmlContent, "text/html", "UTF-8", null
        )
    }

    /**
     * Inserts the content unescaped into a fixed page with a padded body and transparent
     * background; the WebView background is also made transparent so the page blends with the
     * layout.
     */
    private fun buildHtmlDocument(content: String): String {
        binding.webview.setBackgroundColor(Color.TRANSPARENT)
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
     * Created on first use with the remaining-time label; updateTopRemainTime restarts it for each
     * model.
     */
    private val topRemainTimeCountdown by lazy {
        TopRemainTimeCountdown(this, binding.tvTopRemainTime)
    }

    /**
     * Starts the countdown from remainTime and passes a condition that is true only for the
     * viewer's own topped listing with time left and a visible action bar.
     */
    private fun updateTopRemainTime(model: EnterprisePublishModel) {
        topRemainTimeCountdown.start(model.remainTime) {
            model.isMySkill && model.topped && model.remainTime > 0 && binding.clPayConsult.visibility == View.VISIBLE
        }
    }

    /**
     * Refetches the detail after a successful pin and copies only topped and remainTime into the
     * bound model. It then rebinds and restarts the countdown, so every other field keeps its
     * loaded value.
     */
    private fun refreshTopRemainTime(uuid: String) {
        scopeNetLife {
            val result = Post<EnterprisePublishModel>("tjk/appskill/enterpriseNew/detail") {
                param("uuid", uuid)
            }.await()


            binding.skmodel?.apply {
                topped = result.topped
                remainTime = result.remainTime
                binding.invalidateAll()
                updateEnterpriseTopStyle(topped)
                updateTopRemainTime(this)
            }
        }
    }

    /**
     * Topped listings get a gradient border drawable as the card foreground, reusing the one
     * already set if present; listings that are not topped have the foreground cleared.
     */
    private fun updateEnterpriseTopStyle(topped: Boolean) {
        binding.clItem.foreground = if (topped) {
            (binding.clItem.foreground as? GradientBorderDrawable ?: GradientBorderDrawable(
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
            ))
        } else {
            null
        }
    }

    /**
     * Dismisses both popups and tears down the WebView before super.onDestroy; pending mHandler
     * work, including the delayed finish, is dropped afterwards.
     */
    override fun onDestroy() {
        topPaymentPopup?.dismiss()
        topPaymentPopup = null
        serviceSelectionPopup?.dismiss()
        serviceSelectionPopup = null

        binding.webview.apply {
            clearHistory()
            clearCache(true)
            loadUrl("about:blank")
            removeAllViews()
            destroy()
        }

        super.onDestroy()
        mHandler.removeCallbacksAndMessages(null)
    }

}
