/*
 * Shows one skill listing, loaded by the "uuid" intent extra, and wires its actions for two
 * audiences: the owner (revoke, edit, delete, pin to top) and other users (consult, order,
 * favorite, share, complain). initView fetches the detail, and setDataView then binds it to
 * binding.skmodel and attaches every click listener. Those listeners close over that same model
 * object, so later edits to skmodel's fields are seen by them. Ordering runs postRelation →
 * createConsultOrder, and the payment path runs postSkillServicePay → postServicePaytoken →
 * postCreate. Alipay results come back on a worker thread and reach the main thread through
 * mHandler. Shared mutable state is serviceOrder, index_fee, is_vip_pay, isCreatingConsultOrder
 * and the two popup references, all cleared or dismissed in onDestroy.
 */
package com.solvanex.tjk.ui.skill

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Handler
import android.os.Message
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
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
import com.solvanex.common.ext.toTagList
import com.solvanex.common.util.TopRemainTimeCountdown
import com.solvanex.datastore.AccountConfig
import com.solvanex.datastore.AppConfig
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
import com.solvanex.open.util.ClickUtils
import com.solvanex.open.util.PayResult
import com.solvanex.open.util.WXPayUtils
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivitySkillDetailsBinding
import com.solvanex.tjk.databinding.ItemAddTaskFileBinding
import com.solvanex.tjk.databinding.ItemFullTimeEnvironmentImageBinding
import com.solvanex.tjk.dialog.DialogManager
import com.solvanex.tjk.ui.fragment.hometask.skillpool.SkillPoolModel
import com.solvanex.tjk.ui.fragment.hometask.skillpool.SkillServiceModel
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
import com.solvanex.theme.R as ThemeR
import com.therouter.router.Route

/**
 * Reached through TheRouter at this path. It also implements View.OnClickListener so the layout's
 * bound views can route clicks to onClick via binding.click.
 */
@Route(path = "/skill/skill_detail")
class SkillDetailsActivity : BaseActivity<ActivitySkillDetailsBinding>(R.layout.activity_skill_details), View.OnClickListener {

    /**
     * Read lazily from the intent, so it is null when the extra is missing; onClick falls back to
     * it only when skmodel has no uuid.
     */
    val uuid: String? by lazy { intent.getStringExtra("uuid") }

    /**
     * Full image URLs, already passed through prefixQN, shared by the horizontal list and the
     * full-screen ImagePopupView.
     */
    var imagePreviews: List<String> = mutableListOf()

    /**
     * Index into TaskAmountModel.feeConfigList used by passWordVerify. It must stay within that
     * list's bounds, or the lookup throws.
     */
    private var index_fee = 0

    /**
     * When true, passWordVerify charges the bare amount without adding the fee at index_fee.
     */
    private var is_vip_pay = false

    /** 订单信息 */
    var serviceOrder: ServiceItemOrder? = null

    /**
     * Remembers the last chosen service so the selection popup opens with it preselected the next
     * time.
     */
    private var selectedServiceItemId: Long? = null

    /**
     * Re-entry guard for consult-order creation, set in createConsultOrder before the request
     * starts.
     */
    var isCreatingConsultOrder = false

    /**
     * Kept so postRelation can refuse to open a second popup, createConsultOrder can mark it as
     * submitting, and onDestroy can dismiss it.
     */
    private var serviceSelectionPopup: BottomSkillServiceSelectionPopupView? = null


    /**
     * Built with the no-argument Handler constructor during field initialization, so it binds to
     * the main looper and handleMessage runs on the UI thread.
     */
    val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1 -> {
                    // playOrderAliPay puts the Map returned by PayTask.payV2 into msg.obj with
                    // what = 1, which is why this cast and branch match.
                    val result = PayResult(msg.obj as MutableMap<String?, String?>)
                    val resultInfo = result.result
                    val resultStatus = result.resultStatus
                    LogCat.d("$resultInfo" + "OKPRFL" + "resultStatus" + resultStatus)
                    // Only resultStatus "9000" counts as success; every other status, including
                    // cancellation, shows the failure toast.
                    when (resultStatus) {
                        "9000" -> {
                            // The event carries the skill uuid and is skipped when skmodel or its
                            // uuid is null.
                            val skmodel = binding.skmodel
                            skmodel?.uuid?.let { sendEvent(it, "close_taskdetails_activity_update_taskpool_data") }
                            toast("支付成功")
                            // The chat screen opens first, and finish is then delayed 500 ms
                            // through the same handler; onDestroy removes that pending callback if
                            // the activity dies sooner.
                            postGoChatActivity()
                            mHandler.postDelayed({ finish() }, 500)
                        }
                        else -> {
                            toast("支付失败")
                        }
                    }
                }
            }
        }
    }

    /** 置顶支付弹窗 */
    private var topPaymentPopup: BottomTopPaymentPopView? = null


    /**
     * Lazy so binding.tvTopRemainTime exists by the time the countdown is first built in
     * updateTopRemainTime.
     */
    private val topRemainTimeCountdown by lazy { TopRemainTimeCountdown(this, binding.tvTopRemainTime) }


    /**
     * Builds the static views and starts the detail request. All data-dependent wiring is deferred
     * to setDataView.
     */
    override fun initView() {
        binding.click = this@SkillDetailsActivity
        binding.ivBack.setOnClickListener { finish() }

        binding.rvEnvironmentImages.linear(RecyclerView.HORIZONTAL).setup {
            addType<String>(R.layout.item_full_time_environment_image)
            onBind {
                // 只有一张图时铺满，多张时固定宽度横向排列
                itemView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    // With one image the item fills the row and has no gap; with two or more, each
                    // item is dpi * 248 wide with dpi * 8 end margin, so they scroll horizontally.
                    width = if (itemCount == 1) ViewGroup.LayoutParams.MATCH_PARENT else dpi * 248
                    marginEnd = if (itemCount == 1) 0 else dpi * 8
                }
            }
            // Opens the full-screen viewer at the tapped position over a copy of imagePreviews,
            // using the tapped ImageView as the source for the transition.
            onClick(R.id.iv_environment) {
                val imageView = getBinding<ItemFullTimeEnvironmentImageBinding>().ivEnvironment
                // The listener always points back to the same tapped ImageView, whichever position
                // the viewer is at.
                XPopup.Builder(this@SkillDetailsActivity).asCustom(ImagePopupView(this@SkillDetailsActivity).setSrcView(imageView, layoutPosition).setImageUrls(imagePreviews.toList()).setSrcViewUpdateListener { popupView, position -> popupView!!.updateSrcView(imageView)}).show()
            }
        }
        setupWebView()

        // The request and its coroutine are tied to the activity lifecycle through scopeNetLife.
        scopeNetLife {
            val model = Post<SkillPoolModel>("tjk/appskill/new/detail") {
                param("uuid", uuid)
            }.await()

            // Runs only after a successful response; any thrown error skips it and goes to the
            // catch block.
            setDataView(model)
            Log.d("附件数据", model.toString())
        }.catch {
            LogCat.e(it, "技能技能详情")
            // The empty view is the only visible sign of a failed load; the rest of the layout
            // keeps its defaults.
            binding.clEmpyView.isVisible = true
        }

        // When this tag arrives, the screen opens the chat with the current skill's owner and
        // closes itself.
        receiveTag("refresh_userinfo_data") {
            postGoChatActivity()
            finish()
        }
    }

    /**
     * Greys out the phone entry only on the viewer's own skill; everyone else keeps the layout's
     * default colors.
     */
    private fun updatePhoneEntryStyle(model: SkillPoolModel) {
        if (model.userId != AccountConfig.uid) {
            return
        }

        val textColor = ContextCompat.getColor(this, ThemeR.color.color1_999999)
        binding.dtPhonebg.changeSoildColor(ContextCompat.getColor(this, ThemeR.color.color1_F1F1F1))
        binding.tvDotDisturb.setTextColor(textColor)
        ImageViewCompat.setImageTintList(binding.ivDotDisturb, ColorStateList.valueOf(textColor))
    }

    /**
     * 展示技能详情数据
     */
    fun setDataView(model: SkillPoolModel) {
        // The listeners attached below capture this same model instance. Fields changed later
        // through binding.skmodel, such as isFavorites or topped, are therefore seen on their next
        // click.
        binding.skmodel = model
        // Draws or removes the pinned border to match model.topped.
        updateSkillTopStyle(model.topped)
        updatePhoneEntryStyle(model)
        if (model.friendlyReminderRichText.isNotEmpty()) {
            loadRichText(model.friendlyReminderRichText)
        }

        // Keeps only entries whose fileType is 0. If none remain, the whole product-image block is
        // hidden instead of showing an empty list.
        imagePreviews = model.skillImages.filter { it.fileType == 0 }.map { it.fileUrl.prefixQN() }.toMutableList()
        if (imagePreviews.isNotEmpty()) {
            binding.rvEnvironmentImages.models = imagePreviews
            binding.tvImgNum.text = "服务图片（${imagePreviews.size}张）"
        } else {
            binding.clProduct.isVisible = false
        }

        /** 如果是自己发布的技能单 */
        if (AccountConfig.uid== model.userId) {

            // The order-count row appears only for the owner and only when at least one order
            // exists.
            if (model.skillOrderCount > 0) {
                binding.clOrderCount.isVisible = true
            } else {
                binding.clOrderCount.isVisible = false
            }

            binding.ivMore.isVisible = false
            // ClickableMovementMethod is set before the text so the two HighlightSpan links react
            // to taps; each one opens a local web view with an agreement code appended to the H5
            // server address.
            binding.tvCommissionRules.movementMethod = ClickableMovementMethod.getInstance()
            binding.tvCommissionRules.text = SpannableStringBuilder(
                "平台将对成功交易的佣金收取${model.commissionConfig.feeStr}服务费，详情见").append(
                SpannableString("《淘金客支付服务协议》").setSpan(HighlightSpan(resources.getColor(ThemeR.color.color1_0096F3)) {
                    TheRouter.build("/browser/local_webview")
                        .withString("url", "${GlobalConfig.H5_SERVER_IP}/agreement?code=payment_agreement")
                        .withString("title", "淘金客支付服务协议")
                        .navigation()
                })).append("、").append(SpannableString("《佣金结算规则》").setSpan(HighlightSpan(resources.getColor(ThemeR.color.color1_0096F3)) {
                TheRouter.build("/browser/local_webview")
                    .withString("url", "${GlobalConfig.H5_SERVER_IP}/agreement?code=commission_settlement_rule")
                    .withString("title", "佣金结算规则")
                    .navigation()
            }))

            // The owner's bottom button depends on status. 0, 3 and 4 hide it. 1 shows "撤回". 2, 6
            // and 7 show "编辑". 5 hides it but still sets "付款". Statuses not listed leave the
            // layout defaults.
            when (model.status) {
                0, 3 -> {
                    binding.clPayConsult.isVisible = false
                }
                1 -> {
                    binding.clPayConsult.isVisible = true
                    binding.ivShare.isVisible = true
                    binding.tvShare.isVisible = true
                    binding.ivCollect.isVisible = true
                    binding.tvCollect.isVisible = true
                    binding.tvPayConsult.text = "撤回"
                }
                // isInvisible keeps the share and collect icons' space in the layout, so the bar
                // does not shift when they are hidden.
                2, 6, 7 -> {
                    binding.clPayConsult.isVisible = true
                    binding.ivShare.isInvisible = true
                    binding.tvShare.isInvisible = true
                    binding.ivCollect.isInvisible = true
                    binding.tvCollect.isInvisible = true
                    binding.tvPayConsult.text = "编辑"
                }

                4 -> {

                    binding.clPayConsult.isVisible = false
                }
                5 -> {
                    binding.clPayConsult.isVisible = false
                    binding.ivShare.isInvisible = true
                    binding.tvShare.isInvisible = true
                    binding.ivCollect.isInvisible = true
                    binding.tvCollect.isInvisible = true
                    binding.tvPayConsult.text = "付款"

                }
            }
        } else {
            // For other users only statuses 0 and 3 hide the bottom button; every other status
            // keeps the layout default.
            when (model.status) {
                0, 3 -> {
                    binding.clPayConsult.isVisible = false
                }
            }
        }

        // Must run after the status branches, because the countdown's shouldShow check reads
        // clPayConsult's visibility as set above.
        updateTopRemainTime(model)

        // Hidden for the owner, yet the click still re-checks ownership, because tvConsultBottom
        // triggers this view through performClick.
        binding.tvZixun.visibility = if (model.userId == AccountConfig.uid) View.GONE else View.VISIBLE
        binding.tvZixun.setOnClickListener {
            if (model.userId == AccountConfig.uid) {
                toast("不能咨询自己~")
                return@setOnClickListener
            }

            // Unverified users (is_auth other than 1) get the verification prompt instead of the
            // consult request.
            if (AppConfig.is_auth == 1) {
                scopeNetLife {
                    askThenChat(model)
                }
            } else {
                showAuthPop()
            }
        }

        // Forwards to tvZixun so both consult entries share one set of checks.
        binding.tvConsultBottom.setOnClickListener {
            binding.tvZixun.performClick()
        }

        // The address text and the address icon both navigate to the skill's coordinates; a null
        // address becomes an empty destination title.
        binding.tvAddress.setOnClickListener {
            openAmapNavigation(
                model.latitude,
                model.longitude,
                model.address ?: ""
            )
        }
        binding.ivTaskAddress.setOnClickListener {
            openAmapNavigation(
                model.latitude,
                model.longitude,
                model.address ?: ""
            )
        }

        // The popup is lifted by the navigation-bar height when one is present. The first callback
        // shares to WeChat, the trailing lambda recommends to an in-app conversation.
        binding.ivShare.setOnClickListener {
            XPopup.Builder(this@SkillDetailsActivity)
                .isDestroyOnDismiss(true)
                .offsetY(if (this@SkillDetailsActivity.isNavigationBar()) -navigationBarHeight else 0)
                .asCustom(
                    BottomRecommendView(this@SkillDetailsActivity, "推荐该技能至", 0, { shareType ->
                        val bitmap = BitmapFactory.decodeResource(resources, ThemeR.drawable.ic_logo)
                        // Loads a 200-size cover image for the share card. If it fails to load
                        // (null), the app logo bitmap decoded above is used instead.
                        WXPayUtils.loadBitmapAsync(
                            this@SkillDetailsActivity,
                            binding.skmodel?.coverImageStr?.size200().toString()
                        ) {
                            if (it != null) {
                                WXPayUtils.shareWebPage(
                                    "【技能】${binding.skmodel?.skillTitleStr}",
                                    binding.skmodel?.remark.toString(),
                                    GlobalConfig.H5_SERVER_IP + "/share?type=2&id=${uuid}",
                                    it,
                                    shareType
                                )

                            } else {
                                WXPayUtils.shareWebPage(
                                    "【技能】${binding.skmodel?.skillTitleStr}",
                                    binding.skmodel?.remark.toString(),
                                    GlobalConfig.H5_SERVER_IP + "/share?type=2&id=${uuid}",
                                    bitmap,
                                    shareType
                                )
                            }
                        }
                    }, false
                    ) {
                        /** 分享给站内会话 */
                        scopeNetLife {
                            recommendSkill(it, model)
                        }
                    }
                ).show()
        }

        // Owners get a revoke/delete menu, other users a complaint/block menu.
        binding.ivMore.throttleClick {
            /** 删除 */
            if (AccountConfig.uid== model.userId) {

                // Confirm revokes. Cancel deletes, except for status 4, which only shows a toast.
                XPopup.Builder(this@SkillDetailsActivity)
                    .atView(binding.ivMore)
                    .asCustom(DeleteEditPopView(this@SkillDetailsActivity, onConfirm = {
                        postRevoke(model.uuid)
                    }, onCancel = {
                        if (model.status == 4) {
                            toast("正在审核中")
                        } else {
                            setDeleteTask(model.id)
                        }
                    }))
                    .show()

            } else {
                // Confirm runs setCompPop, which asks to block the skill; cancel runs setBlockPop,
                // which opens the complaint sheet.
                XPopup.Builder(this@SkillDetailsActivity)
                    .atView(binding.ivMore)
                    .asCustom(ComplaintAttachPopView(this@SkillDetailsActivity, onConfirm = {
                        setCompPop()
                    }, onCancel = {
                        setBlockPop()
                    }))
                    .show()
            }

        }

        binding.ivCollect.throttleClick {
            // Toggles on the model's isFavorites. AddCollect and DelCollect write the new value
            // back into skmodel, the same object, so the next tap takes the other branch.
            if (model.isFavorites == 1) {
                DelCollect(model.uuid)
                /** 取消收藏 */
            } else {
                AddCollect(model.uuid)
            }
        }

        // Opens the owner's profile with selectType 1.
        binding.clUser.setOnClickListener {
            TheRouter.build("/chat/chat_person")
                .withLong("otherUserId", model.userId)
                .withInt("selectType", 1)
                .navigation()
        }

        // For the owner the action is picked by the button's current label, so these strings must
        // match exactly the ones set in the status branches above.
        binding.tvPayConsult.throttleClick {
            if (AccountConfig.uid == model.userId) {
                if (binding.tvPayConsult.text.toString() == "撤回") {
                    postRevoke(model.uuid)
                } else if (binding.tvPayConsult.text.toString() == "编辑") {
                    TheRouter.build("/skill/skill_release_combined")
                        .withSerializable("DataModel", model)
                        .withString("modeluuid", model.uuid)
                        .withInt("tabIndex", 1)
                        .navigation()
                    // Finishes after opening the editor, so returning from the editor does not
                    // show a stale detail page.
                    finish()
                } else if (binding.tvPayConsult.text.toString() == "付款") {
                }
            } else {
                // Non-owners must be verified (is_auth == 1) before the service selection popup
                // opens.
                if (AppConfig.is_auth == 1) {
                    postRelation(model)
                } else {
                    showAuthPop()
                }
            }
        }

        val taflist = model.tag.toTagList().toMutableList()
        taflist.add(0, model.categoryName)
        // Attachments reuse the add-task file item, so onCreate hides its delete button and
        // relabels the view button for read-only use.
        binding.rvFile.linear().setup {

            addType<FileList> { R.layout.item_add_task_file }
            onCreate {

                if (itemViewType == R.layout.item_add_task_file) {
                    getBinding<ItemAddTaskFileBinding>().tvDetele.isVisible = false
                    getBinding<ItemAddTaskFileBinding>().tvLookFile.text = "下载查看"
                }
            }
            onClick(R.id.tv_look_file) {
                val filemodel = getModel<FileList>()
                // Attachments with an empty fileUrl are ignored; otherwise the URL gets the
                // prefixQN prefix before it is handed to TUtils.
                if (filemodel.fileUrl.isNotEmpty()) {
                    val fileUrl = filemodel.fileUrl.prefixQN()
                    TUtils.startActivityForFile(this@SkillDetailsActivity, fileUrl, true)
                }
            }
        }.models = model.skillAttachments
        // With no attachments, the section header, label and list are all hidden.
        if (model.skillAttachments.isEmpty()) {
            binding.clAttach.isVisible = false
            binding.tvAttach.isVisible = false
            binding.rvFile.isVisible = false
        }

        // Lists the skill's service items read-only; ordering goes through
        // BottomSkillServiceSelectionPopupView instead.
        binding.rvService.linear().setup {
            addType<SkillServiceModel>(R.layout.item_skill_details_service)
        }.models = model.serviceItems
        // Opens the simple details screen with the skill uuid and the isMySkill flag.
        binding.clOrderCount.throttleClick {
            startActivity(
                Intent(this@SkillDetailsActivity, SkillSimpleDetailsActivity::class.java)
                    .putExtra("uuid", model.uuid)
                    .putExtra("is_user", model.isMySkill)
            )
        }

        // Asks for confirmation before calling applyContactPhone inside a lifecycle-bound scope.
        binding.tvTaskPhoneNum.setOnClickListener {
            XPopup.Builder(this)
                .asCustom(
                    DialogTextViewCenter(this, "温馨提示", "点击“联系”申请获取对方电话",
                        "联系",
                        confirm = {
                            scopeNetLife {
                                applyContactPhone(this@SkillDetailsActivity)
                            }
                        })

                )
                .show()
        }

    }

    /**
     * 高德 百度地图导航
     */
    fun openAmapNavigation(lat: Double, lon: Double, title: String = "", dev: Int = 0) {
        // Tries the Amap app first, then the Baidu Maps app, and finally the Amap web page in a
        // browser. dev is passed unchanged to the Amap app URI.
        if (AppUtils.isAppInstalled("com.autonavi.minimap")) {
            // Only the package name is URL-encoded; lat, lon and title are inserted as given.
            val uri = "amapuri://route/plan/?sourceApplication=${
                URLEncoder.encode(
                    packageName,
                    "utf-8"
                )
            }&dlat=${lat}&dlon=${lon}&dev=${dev}&dname=${title}"
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri)).apply {
                setPackage("com.autonavi.minimap")
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }

            startActivity(intent)
        } else if (AppUtils.isAppInstalled("com.baidu.BaiduMap")) {
            // Only the Baidu branch catches exceptions from building the URI or starting the
            // activity; the other two branches let them propagate.
            try {
                // Coordinates go in as "lat,lon" with coord_type bd09ll and transit mode; for
                // example lat 30.5, lon 114.3 gives location=30.5,114.3.
                val uriString = "baidumap://map/navi".toUri().buildUpon()
                    .appendQueryParameter("location", "$lat,$lon")
                    .appendQueryParameter("coord_type", "bd09ll")
                    .appendQueryParameter("src", packageName)
                    .appendQueryParameter("title", title)
                    .appendQueryParameter("mode", "transit") //公交-transit 驾车-driving 步行-walking 骑行-riding
                    .build()
                val intent = Intent(Intent.ACTION_VIEW, uriString).apply {
                    setPackage("com.baidu.BaiduMap")
                }
                startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            // The web fallback takes longitude before latitude in the "to" parameter and uses car
            // mode.
            val uri =
                "https://uri.amap.com/navigation?to=${lon},${lat}&mode=car&src=${packageName}".toUri()
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        }
    }



    /**
     * 删除技能
     */
    fun setDeleteTask(task_id: Long?) {
            // task_id must be non-null when the user confirms, because the call unwraps it with
            // !!.
            DialogManager(this).showOkCancelDialog("是否确定删除此技能？",
                true,
                object : DialogManager.AbsOkDialogListener() {
                    override fun onOk() {
                        // The delete request runs only after the confirm button, inside a
                        // lifecycle-bound scope.
                        scopeNetLife { deleteTask(this@SkillDetailsActivity, task_id!!) }
                    }
                })
    }

    /** 投诉 */
    private  fun setBlockPop() {
        // Opens the complaint sheet for the current skill with type 1; a missing skmodel sends an
        // empty uuid and the string "null" as the user id.
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .offsetY(if (this.isNavigationBar()) -navigationBarHeight else 0)
            .asCustom(
                BottomComplainView(
                    this,
                    ComplainModel(
                        binding.skmodel?.uuid ?: "",
                        1,
                        binding.skmodel?.userId.toString()))
            ).show()
    }

    /** 屏蔽 */
    private  fun setCompPop() {
        // Confirm-dialog for blocking the skill; its onOk body is empty.
        DialogManager(this).showOkCancelDialog("是否确定屏蔽该技能单？",
            true,
            object : DialogManager.AbsOkDialogListener() {
                override fun onOk() {
                }
            })
    }

    /**
     * 添加收藏
     */
    private fun AddCollect(uuid: String) {
        // An empty uuid is rejected here, before any request is made.
        if (uuid.isEmpty()) {
            toast("当前技能数据错误，收藏失败")
            return
        }
        scopeNetLife {
            val isSuccess = Post<Boolean>("tjk/favorites/add") {
                json("uuid" to uuid, "type" to 1)
            }.await()
            // Only the toast depends on the returned flag. The icon, label and isFavorites are
            // updated whenever the call completes without throwing.
            if (isSuccess) {
                toast("收藏成功")
            }
            // The icon is set from a theme attribute so it follows the current theme.
            BindingAdapter.setImageViewAttr(binding.ivCollect, ThemeR.attr.ic_star_select)
            binding.tvCollect.text = "已收藏"
            binding.skmodel?.isFavorites = 1
        }
    }

    /**
     * 取消收藏
     */
    private fun DelCollect(uuid : String) {
        // Mirrors AddCollect: after the request returns, the icon, isFavorites (0) and the "收藏"
        // label are reset whatever the returned flag.
        scopeNetLife {
            val isSuccess = Post<Boolean>("tjk/favorites/del") {
                json("uuid" to uuid)
            }.await()
            if (isSuccess) {
                toast("取消收藏成功")
            }
            BindingAdapter.setImageViewAttr(binding.ivCollect, ThemeR.attr.ic_star_collect)
            binding.skmodel?.isFavorites = 0
            binding.tvCollect.text = "收藏"
        }
    }

    /**
     * Only builds the refund hint. Its red highlighted span has an empty click action, so it acts
     * purely as styling.
     */
    override fun initData() {

        // The hint states the 24-hour no-taker refund rule with the refund part highlighted.
        binding.tvSendHint.text = SpannableStringBuilder()
            .append("服务下单满 24 小时无人接单，预付佣金将由原支付渠道")
            .append(SpannableString("原路退还").setSpan(HighlightSpan(resources.getColor(ThemeR.color.color1_FF3A3A)) { }))
    }


    /**
     * Shared verification prompt; its action opens FaceAuthActivity with nameAuth 0.
     */
    fun showAuthPop() {
        val activity = this@SkillDetailsActivity
        // The lambda runs when the user accepts the prompt.
        val popupView = AuthNameCenterView(activity) {
            val intent = Intent(activity, FaceAuthActivity::class.java)
            intent.putExtra("nameAuth", 0)
            startActivity(intent)
        }

        XPopup.Builder(activity)
            .asCustom(popupView).show()

    }

    /**
     * Entry point for ordering a service. Each guard returns quietly or with a toast, so at most
     * one selection popup or order creation is active at a time.
     */
    private fun postRelation(model: SkillPoolModel) {
        if (binding.skmodel?.userId == AccountConfig.uid) {
            toast("不能咨询自己~")
            return
        }

        // A skill without service items cannot be ordered.
        if (model.serviceItems.isEmpty()) {
            toast("该技能单未发布服务，不能下单")
            return
        }

        // Stops double taps from stacking popups or starting a second order while one is being
        // created.
        if (isCreatingConsultOrder || serviceSelectionPopup?.isShow == true) {
            return
        }

        // Opens preselected with the last chosen id. Choosing a service stores its id and goes
        // straight to createConsultOrder.
        val popupView = BottomSkillServiceSelectionPopupView(
            this,
            model.serviceItems,
            selectedServiceItemId,
            { selectedService ->
                selectedServiceItemId = selectedService.id
                createConsultOrder(selectedService)
            },
        )
        // Stored before show() so createConsultOrder can reach the popup from the selection
        // callback.
        serviceSelectionPopup = popupView
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .enableDrag(false)
            .asCustom(popupView)
            .show()
    }

    /**
     * Works only while the selection popup reference is alive, because the creation step drives
     * that popup's submitting state.
     */
    private fun createConsultOrder(selectedService: SkillServiceItemBindingModel) {
        // Second guard in case the selection callback fires twice before the flag is read in
        // postRelation.
        if (isCreatingConsultOrder) {
            return
        }

        // If the popup reference was cleared, nothing is started and the flag stays unchanged.
        val selectionPopupView = serviceSelectionPopup ?: return
        // The flag and the popup's submitting state are both set before launching, so a quick
        // second tap is rejected.
        isCreatingConsultOrder = true
        selectionPopupView.setSubmitting(true)
        // ConsultOrderCreation is given the popup, this activity and the chosen service as context
        // for createConsultOrder.
        scopeNetLife {
            with(ConsultOrderCreation(selectionPopupView, this@SkillDetailsActivity, selectedService)) {
                createConsultOrder()
            }
        }
    }

    /**
     * 到聊天界面
     */
    fun postGoChatActivity() {
        // Opens a one-to-one chat with the skill owner and greetType 1; receiverId falls back to 0
        // when skmodel is null.
        TheRouter.build("/chat/chat_c2c")
            .withString("receiverName", binding.skmodel?.nick)
            .withLong("receiverId", binding.skmodel?.userId ?: 0)
            .withString("receiverAvatar", binding.skmodel?.avatar)
            .withInt("greetType", 1)
            .navigation()
    }


    /**
     * Opens the service payment sheet. Drag, outside-touch dismiss and keyboard auto-focus are
     * turned off so the sheet stays fixed while the user picks a method.
     */
    private fun postSkillServicePay(taskAmount: SkillPoolModel) {

        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .enableDrag(false)
            .autoFocusEditText(false) //是否让弹窗内的EditText自动获取焦点，默认是true
            .moveUpToKeyboard(false)
            .asCustom(
                BottomPaymentSkillServicePopView(this, { index, serviceOrder ->
                    this.serviceOrder = serviceOrder
                    // The chosen order is stored in serviceOrder before any branch runs, and every
                    // index is forwarded unchanged to postServicePaytoken as pay_type.
                    when (index) {
                        2, 1 -> {
                            postServicePaytoken(index)
                        }
                        3 -> {
                            postServicePaytoken(index)
                        }
                        else -> {
                            postServicePaytoken(index)
                        }
                    }
                }).setTastAmount(
                    binding.skmodel?.skillType?:0,
                        taskAmount.serviceItems, "下单技能",
                        taskAmount.commissionConfig.refundfeeStr
                )
            ).show()
    }

    /**
     * Step two of paying: fetches a business token and trade number for order_create, then hands
     * them to postCreate.
     */
    fun postServicePaytoken(pay_type: Int){
        scopeNetLife {
            val res = Get<String>("pay") {
                param("businessType", "order_create")
            }.await()
            // The same response string is parsed twice, once for "token" and once for
            // "outTradeNo".
            val bustoken = Json(res).str("token")
            val out_trade_no = Json(res).str("outTradeNo")

            // An empty TaskAmountModel is passed, so the amount shown in passWordVerify comes from
            // serviceOrder, which postSkillServicePay sets first.
            this@SkillDetailsActivity.postCreate(bustoken, out_trade_no ,TaskAmountModel(), pay_type)

        }
    }


    /** 撤回 */
    fun postRevoke(uuid: String) {
        // Warns that fees already charged are not refunded, and calls revokeSkill only on confirm.
        XPopup.Builder(this).asCustom(
            DialogTextViewCenter(this, "是否确定撤回此技能单？",
                "撤回后，已产生的服务费不予退还。",
                confirm = {
                    scopeNetLife {
                        revokeSkill(this@SkillDetailsActivity, uuid)
                    }
                })
        ).show()
    }


    /**
     * Accessors for index_fee and is_vip_pay, the two values passWordVerify uses when no
     * serviceOrder exists.
     */
    fun getIndex_fee(): Int {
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
     * 输入支付密码
     */
    fun passWordVerify(odrerNo: String, taskAmount: TaskAmountModel) {

        // A stored serviceOrder wins and its totalPrice is shown as-is, or "" when null. Without
        // an order the amount is computed from taskAmount.
        val orderAmount = serviceOrder?.let { order ->
            order.totalPrice ?: ""
        } ?: run {
            // Example: amount "100" with fee 2.5 at index_fee gives 102.5 when is_vip_pay is
            // false, and 100 when it is true, before getFormattedAmount is applied.
            val money = if (is_vip_pay) {
                taskAmount.amount.toDouble()
            } else {
                taskAmount.amount.toDouble() + taskAmount.feeConfigList[this.index_fee].fee
            }
            money.getFormattedAmount()
        }

        // The entered password is passed with the same order number and model to postBalancePay.
        val passwordPopup = PasswordKeyboardPopup(this) { pwd ->
            postBalancePay(odrerNo, taskAmount, pwd)
        }.setPayMoney(orderAmount)

        XPopup.Builder(this).offsetY(if (isNavigationBar()) -navigationBarHeight else 0).isDestroyOnDismiss(true).asCustom(passwordPopup).show()
    }

    /**
     * 支付信息
     */
    fun  postCreate(bustoken: String, odrerNo: String, model: TaskAmountModel, pay_type: Int){
        // Runs createPay inside a lifecycle-bound scope so the request stops if the activity is
        // destroyed.
        scopeNetLife {
            createPay(this@SkillDetailsActivity, pay_type, odrerNo, model, bustoken)
        }
    }

    /**
     * 复核支付密码
     */
    fun postBalancePay(orderNo: String, model: TaskAmountModel, password: String){
        // Calls the postBalancePay overload that takes the activity as its first argument, inside
        // a lifecycle-bound scope.
        scopeNetLife {
            postBalancePay(this@SkillDetailsActivity, model, password, orderNo)
        }
    }

    /**
     * 阿里支付
     */
    fun playOrderAliPay(payInfo: String) {
        // Alipay's payV2 blocks until the payment flow ends, so it runs on a new thread and
        // reports back through mHandler.
        Log.e("OKPRFL", payInfo)
        val payRunnable = Runnable {
            try {
                // PayTask is built with this activity, which the SDK uses to show its payment
                // screens.
                val alipay = PayTask(this)
                val result = alipay.payV2(payInfo, true)
                val msg = Message()
                msg.what = 1
                msg.obj = result
                // what = 1 is the only case mHandler.handleMessage handles.
                mHandler.sendMessage(msg)
            } catch (e: Exception) {
                // A thrown exception never reaches the handler, so the failure toast is posted to
                // the UI thread here.
                runOnUiThread { toast("支付失败") }
            }
        }

        // A plain thread is started on each call; nothing here stops it when the activity is
        // destroyed.
        val payThread = Thread(payRunnable)
        payThread.start()
    }

    /**
     * Configures the rich-text WebView before any content loads. JavaScript, DOM storage, caching
     * and zoom are all off.
     */
    private fun setupWebView() {
        binding.webview.apply {
            settings.apply {
                javaScriptEnabled = false
                loadWithOverviewMode = true
                useWideViewPort = true
                builtInZoomControls = false
                displayZoomControls = false
                setSupportZoom(false)
                // LOAD_NO_CACHE makes each load skip the WebView cache.
                cacheMode = WebSettings.LOAD_NO_CACHE
                domStorageEnabled = false
                // textZoom 100 keeps the HTML text size fixed regardless of the system font scale.
                textZoom = 100
            }
            webViewClient = WebViewClient()
            webChromeClient = WebChromeClient()
            setBackgroundColor(Color.WHITE)
        }
    }

    /**
     * Called only when friendlyReminderRichText is not empty.
     */
    private fun loadRichText(content: String) {
        val html = buildHtmlDocument(content)
        // A null base URL means relative links in the content have nothing to resolve against.
        binding.webview.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
    }

    /**
     * Besides building the page, this switches the WebView background from the white set in
     * setupWebView to transparent, so the page's transparent body shows the layout behind it.
     */
    private fun buildHtmlDocument(content: String): String {
        binding.webview.setBackgroundColor(Color.TRANSPARENT)
        // content is placed into the body as raw HTML without escaping, with 12px padding and the
        // device-width viewport.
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
     * Handles the views bound to binding.click; a ClickUtils double-click check drops rapid
     * repeats.
     */
    override fun onClick(view: View?) {
        if (ClickUtils.isDoubleClick()) return
        when (view?.id) {
            // Falls back to coordinates 0.0, 0.0 and an empty title when no model is loaded yet.
            R.id.iv_map_img, R.id.iv_map, R.id.tv_map -> {
                val model = binding.skmodel
                val latitude = model?.latitude ?: 0.0
                val longitude = model?.longitude ?: 0.0
                val  address = model?.address ?: ""
                openAmapNavigation(latitude, longitude, address)
            }
            R.id.ll_set_top -> {
                // Blocks a second pin popup while one is still showing.
                if (topPaymentPopup?.isShow == true) return
                // Prefers the loaded model's non-blank uuid and falls back to the intent extra; if
                // both are blank, nothing is shown.
                val skillUuid = binding.skmodel?.uuid?.takeIf { it.isNotBlank() } ?: uuid.orEmpty()
                if (skillUuid.isBlank()) {
                    toast("技能信息异常，无法置顶")
                    return
                }
                // bizType 2 is sent with the skill's uuid and title. The returned popup is kept so
                // the guard above and onDestroy can reach it.
                topPaymentPopup = BottomTopPaymentPopView.show(
                    context = this,
                    bizType = 2,
                    bizUuid = skillUuid,
                    bizTitle = binding.skmodel?.skillTitle.orEmpty(),
                    onSuccess = {
                        binding.skmodel?.apply {
                            // After pinning succeeds, topped is updated locally and bindings are
                            // refreshed. Sibling screens are told through the event, and the real
                            // remaining time is fetched from the server.
                            topped = true
                            notifyChange()
                        }
                        updateSkillTopStyle(true)
                        sendEvent(2, "service_pool_top_success")
                        refreshTopRemainTime(skillUuid)
                    }
                )
            }

        }
    }

    /**
     * Restarts the countdown with the model's remainTime; the shouldShow lambda is evaluated by
     * TopRemainTimeCountdown.
     */
    private fun updateTopRemainTime(model: SkillPoolModel) {
        // Visible only for the owner's pinned skill with time left and the bottom button showing.
        topRemainTimeCountdown.start(
            remainingMillis = model.remainTime,
            shouldShow = {
                model.isMySkill &&
                    model.topped &&
                    model.remainTime > 0 &&
                    binding.clPayConsult.visibility == View.VISIBLE
            }
        )
    }

    /**
     * Fetches the detail again after a successful pin, because the local model does not know the
     * new remainTime.
     */
    private fun refreshTopRemainTime(skillUuid: String) {
        scopeNetLife {
            val model = Post<SkillPoolModel>("tjk/appskill/new/detail") {
                param("uuid", skillUuid)
            }.await()
            // Only topped and remainTime are copied into the existing skmodel instead of replacing
            // it, so listeners that captured that object keep working.
            binding.skmodel?.apply {
                topped = model.topped
                remainTime = model.remainTime
                notifyChange()
                updateSkillTopStyle(topped)
                updateTopRemainTime(this)
            }
        }
    }

    /**
     * Pinned skills get a gradient border foreground on clItem; unpinned ones have it removed.
     */
    private fun updateSkillTopStyle(topped: Boolean) {
        // An existing GradientBorderDrawable is reused, so calling this repeatedly with true does
        // not stack or rebuild the border. The five colors sit at evenly spaced stops from 0 to 1.
        binding.clItem.foreground = if (topped) {
            (binding.clItem.foreground as? GradientBorderDrawable) ?: GradientBorderDrawable(
                intArrayOf(
                    0xFFFFC300.toInt(),
                    0xFFFFEBA8.toInt(),
                    0xFFFFC300.toInt(),
                    0xFFFFEAA6.toInt(),
                    0xFFFFECAE.toInt()
                ),
                floatArrayOf(0f, 0.25f, 0.5f, 0.75f, 1f),
                resources.displayMetrics.density,
                resources.displayMetrics.density * 12
            )
        } else {
            null
        }
    }

    /**
     * Dismisses both popups, tears down the WebView, then clears the handler.
     */
    override fun onDestroy() {
        topPaymentPopup?.dismiss()
        topPaymentPopup = null
        serviceSelectionPopup?.dismiss()
        serviceSelectionPopup = null
        // The WebView is cleared, blanked, emptied of child views and destroyed before
        // super.onDestroy.
        binding.webview.apply {
            clearHistory()
            clearCache(true)
            loadUrl("about:blank")
            removeAllViews()
            destroy()
        }
        super.onDestroy()
        // Removes the delayed finish and any queued Alipay result so neither runs after the
        // activity is gone.
        mHandler.removeCallbacksAndMessages(null)
    }

}
