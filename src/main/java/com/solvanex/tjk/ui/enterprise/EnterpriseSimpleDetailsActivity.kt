/*
 * Shows one enterprise skill listing, loaded by the uuid extra, and handles every action a viewer
 * can take on it: share, collect, complain or block, revoke, delete or edit their own listing,
 * accept or refuse incoming orders, and pay for a service. initView calls getDetailsData, whose
 * result goes to setDataView; that method binds the model and attaches every click handler, each
 * closing over that loaded model. Payment runs postSkillServicePay, then postServicePaytoken,
 * postCreate and createOrder, which branches to password entry and balancePay, an Alipay worker
 * thread that reports back through mHandler, or WeChat pay. serviceOrder, is_vip_pay and index_fee
 * are activity state that the top-level payment functions read at call time. The balance,
 * no-payment and Alipay success paths all end by opening chat with the publisher and finishing the
 * page.
 */
package com.solvanex.tjk.ui.enterprise

import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Message
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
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
import com.drake.statusbar.getNavigationBarHeight
import com.drake.statusbar.isNavigationBar
import com.drake.tooltip.toast
import com.google.android.flexbox.FlexboxLayoutManager
import com.solvanex.common.badapter.BindingAdapter
import com.solvanex.common.base.BaseActivity
import com.solvanex.common.decoration.DashDividerDecoration
import com.solvanex.common.ext.getAttrColor
import com.solvanex.common.ext.getFormattedAmount
import com.solvanex.common.ext.size200
import com.solvanex.common.ext.throttleClick
import com.solvanex.common.ext.toTagList
import com.solvanex.datastore.AccountConfig
import com.solvanex.model.config.GlobalConfig
import com.solvanex.model.enhance.Json
import com.solvanex.open.BottomComplainView
import com.solvanex.open.BottomPaymentSkillServicePopView
import com.solvanex.open.BottomRecommendView
import com.solvanex.open.ComplainModel
import com.solvanex.open.DialogTextViewCenter
import com.solvanex.open.PasswordKeyboardPopup
import com.solvanex.open.ServiceItemOrder
import com.solvanex.open.util.PayResult
import com.solvanex.open.util.WXPayUtils
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivitySkillSimpleDetailsBinding
import com.solvanex.tjk.dialog.DialogManager
import com.solvanex.tjk.ui.fragment.hometask.skillpool.SkillOrderUserModel
import com.solvanex.tjk.ui.fragment.hometask.skillpool.SkillPoolModel
import com.solvanex.tjk.ui.task.TaskAmountModel
import com.solvanex.tjk.ui.user.FaceAuthActivity
import com.solvanex.tjk.ui.widget.ComplaintAttachPopView
import com.solvanex.tjk.ui.widget.DeleteEditPopView
import com.lxj.xpopup.XPopup
import com.therouter.TheRouter
import java.net.URLEncoder
import com.therouter.router.Route
import com.solvanex.common.ext.gson
import com.solvanex.open.OrderBeanModel
import kotlinx.coroutines.CoroutineScope

/**
 * Reached through TheRouter at this path; the caller supplies the uuid string extra, which is used
 * for the detail request, the share link and order creation.
 */
@Route(path = "/enterprise_publish/enterprise_simple_detail")
class EnterpriseSimpleDetailsActivity : BaseActivity<ActivitySkillSimpleDetailsBinding>(R.layout.activity_skill_simple_details) {
    /**
     * Read lazily from the launching intent; a missing extra stays null, and string templates such
     * as the share URL then render it as the text null.
     */
    val uuid by lazy { intent.getStringExtra("uuid") }
    /**
     * Set by the service payment popup callback before a token is requested; createOrder sends it
     * as serviceItemOrder, and passWordVerify and balancePay choose amount and business type by
     * whether it is null.
     */
    var serviceOrder: ServiceItemOrder? = null

    override fun initView() {
        binding.ivBack.setOnClickListener { finish() }
        binding.tvTitleTop.text = "服务单详情"

        // Tapping the skill card opens the full enterprise detail route for the same uuid.
        binding.clSkillItem.setOnClickListener {
            TheRouter.build("/enterprise_publish/detail")
                .withString("uuid", uuid)
                .navigation()
        }

        // setDataView is reached only through this call, so the handlers it attaches exist only
        // after a successful load.
        getDetailsData()

        // Listens on the refresh_userinfo_data tag for the activity's lifetime; any such event
        // opens chat with the publisher and closes this page.
        receiveTag(
            "refresh_userinfo_data",
        ) {
            postGoChatActivity()
            finish()
        }
    }

    fun getDetailsData() {
        // scopeNetLife ties the request to the activity lifecycle, so it is cancelled when the
        // page is destroyed.
        scopeNetLife {
            val data = Post<SkillPoolModel>("tjk/appskill/enterpriseNew/detail") {
                param("uuid", uuid)
            }.await()
            setDataView(data)
            Log.d("附件数据", data.toString())
        }.catch {
            LogCat.e(it, "技能技能详情")
            // Any request or parse failure shows the empty view; setDataView never runs, so share,
            // more, collect and pay buttons get no click handlers.
            binding.clEmpyView.isVisible = true
        }
    }

    /**
     * Every listener set here captures this model instance, so calling setDataView again replaces
     * the bound model and all listeners together.
     */
    fun setDataView(model: SkillPoolModel) {
        binding.skmodel = model
        // Ownership is decided by comparing the signed-in uid with the publisher id; the owner
        // loses the more menu and the pay/consult bar, and gets the commission sentence with two
        // tappable agreement links.
        if (AccountConfig.uid == model.userId) {//自己发布的技能
            binding.ivMore.isGone = true
            // ClickableMovementMethod is needed for the HighlightSpan onClick handlers to receive
            // taps inside the TextView.
            binding.tvCommissionRules.movementMethod = ClickableMovementMethod.getInstance()
            // feeStr is inserted as supplied by commissionConfig, so the sentence shows whatever
            // fee text the server formats.
            binding.tvCommissionRules.text = SpannableStringBuilder().append("平台将对成功交易的佣金收取${model.commissionConfig.feeStr}服务费，详情见")
                .append(
                    SpannableString("《淘金客支付服务协议》").setSpan(
                        HighlightSpan(resources.getColor(com.solvanex.theme.R.color.color1_0096F3), onClick = {
                            TheRouter.build("/browser/local_webview")
                                .withString("url", GlobalConfig.H5_SERVER_IP + "/agreement?code=payment_agreement")
                                .withString("title", "淘金客支付服务协议")
                                .navigation()
                        })
                    )
                )
                .append("、")
                .append(
                    SpannableString("《佣金结算规则》")
                        .setSpan(
                            HighlightSpan(resources.getColor(com.solvanex.theme.R.color.color1_0096F3), onClick = {
                                TheRouter.build("/browser/local_webview")
                                    .withString("url", GlobalConfig.H5_SERVER_IP + "/agreement?code=commission_settlement_rule")
                                    .withString("title", "佣金结算规则")
                                    .navigation()
                            })
                        )
                )
            binding.clPayConsult.visibility = View.GONE
        } else {//非自己
            // Other viewers keep the pay/consult bar unless status is 0 or 3; any other status
            // leaves its visibility as the layout set it.
            if (model.status == 0 || model.status == 3) {
                binding.clPayConsult.visibility = View.GONE
            }
        }
        binding.ivShare.setOnClickListener {
            // offsetY lifts the sheet by the navigation bar height when a bar is present, so it is
            // not covered; the block and password popups use the same offset.
            XPopup.Builder(this).isDestroyOnDismiss(true).offsetY(if (isNavigationBar(this)) -getNavigationBarHeight(this) else 0)
                .asCustom(
                    BottomRecommendView(this, "推荐该技能至", 0L, object : (Int) -> Unit {
                        // Share callback; shareId is passed unchanged to WXPayUtils.shareWebPage
                        // to select the share target.
                        override fun invoke(shareId: Int) {
                            // 使用异步方式加载Bitmap
                            val imgbitmap = BitmapFactory.decodeResource(resources, com.solvanex.theme.R.drawable.ic_logo)
                            // The cover URL is read from binding.skmodel at tap time; if either is
                            // null, toString yields the text null and the loader receives that
                            // string, and a null bitmap falls back to the bundled logo decoded
                            // above.
                            WXPayUtils.loadBitmapAsync(this@EnterpriseSimpleDetailsActivity, binding.skmodel?.coverImageStr?.size200().toString()) { bitmap ->
                                val webpageUrl = "${GlobalConfig.H5_SERVER_IP}/share?type=7&id=${uuid}"
                                if (bitmap != null) {
                                    WXPayUtils.shareWebPage(
                                        "【技能】" + binding.skmodel?.skillTitleStr, binding.skmodel?.remark.toString(),
                                        webpageUrl, bitmap, shareId,
                                    )
                                } else {
                                    WXPayUtils.shareWebPage(
                                        "【技能】" + binding.skmodel?.skillTitleStr, binding.skmodel?.remark.toString(),
                                        webpageUrl, imgbitmap, shareId,
                                    )
                                }
                            }
                        }
                    }) {
                        // Second callback: the in-app recommendation, given the chosen target id
                        // and the loaded model, run in a lifecycle-bound scope.
                        scopeNetLife {
                            recommendSkill(
                                it,
                                model,
                            )
                        }
                    },
                ).show()
        }
        //更多：自己的技能撤回、删除，他人的技能投诉、屏蔽
        binding.ivMore.throttleClick {
            // Owner menu: the first action revokes; the second deletes, except that status 4 only
            // shows a toast and sends nothing.
            if (AccountConfig.uid == model.userId) {
                XPopup.Builder(this@EnterpriseSimpleDetailsActivity)
                    .atView(binding.ivMore)
                    .asCustom(DeleteEditPopView(this@EnterpriseSimpleDetailsActivity, false, {
                        postRevoke(model.uuid)
                    }, {
                        if (model.status == 4) { //审核中
                            toast("正在审核中")
                        } else {
                            setDeleteTask(model.id)
                        }
                    })).show()
            } else {
                // Other users: onConfirm leads to the block confirmation in setCompPop, onCancel
                // to the complaint sheet in setBlockPop.
                XPopup.Builder(this@EnterpriseSimpleDetailsActivity)
                    .atView(binding.ivMore)
                    .asCustom(ComplaintAttachPopView(this@EnterpriseSimpleDetailsActivity, onConfirm = {
                        setCompPop()
                    }, onCancel = {
                        setBlockPop()
                    })).show()
            }
        }
        //收藏
        binding.ivCollect.throttleClick {
            // Reads isFavorites at tap time; AddCollect and DelCollect write the flag back to
            // binding.skmodel, which holds this model after setDataView, so repeated taps
            // alternate between add and delete.
            if (model.isFavorites == 1) {//已收藏
                DelCollect(model.uuid)
            } else {
                AddCollect(model.uuid)
            }
        }
        binding.tvPayConsult.throttleClick {
            if (AccountConfig.uid == model.userId) {
                // The action is chosen by comparing the button's current label. Changing those
                // strings changes which branch runs.
                if (binding.tvPayConsult.text.toString() == "撤回") {
                    postRevoke(model.uuid)
                } else if (binding.tvPayConsult.text.toString() == "编辑") {
                    // Passes the serialized model plus its uuid to the combined release screen on
                    // tab 1, then finishes, so returning from the editor does not land on the
                    // pre-edit detail.
                    TheRouter.build("/skill/skill_release_combined")
                        .withSerializable("DataModel", model)
                        .withInt("tabIndex", 1)
                        .withString("modeluuid", model.uuid)
                        .navigation()
                    finish()
                } else if (binding.tvPayConsult.text.toString() == "付款") {
                }
            } else {
                // Non-owners pass through postRelation's checks before the payment sheet opens.
                postRelation(model)
            }
        }

        // Flexbox wraps the tag chips across several lines.
        binding.rvListTags.layoutManager = FlexboxLayoutManager(this)
        //技能tag标签
        binding.rvListTags.setup {
            addType<String>(R.layout.item_task_details_tab_view)
        }
        // The category is prepended as the first chip; if toTagList yields [a, b] and the category
        // is C, the chips read C, a, b.
        binding.rvListTags.models = model.tag.toTagList().toMutableList().apply {
            add(0, model.categoryName)
        }
        //下单用户列表
        binding.rvService.addItemDecoration(
            DashDividerDecoration(
                this,
                getAttrColor(com.solvanex.theme.R.attr.color_f3f3f3, this),
                getAttrColor(com.solvanex.theme.R.attr.color_f3f3f3, this),
                1F, 12F, 12F, 0F, 0F,
            ),
        )
        // Each order row offers refuse, agree and chat; refuse and agree both go through
        // postRefused, with codes 9 and 2 and the row's taskId.
        binding.rvService.linear().setup {
            addType<SkillOrderUserModel>(R.layout.item_skill_user_order_service)
            onClick(R.id.dt_refuse_order) {
                //拒绝订单
                postRefused(9, (getModel() as SkillOrderUserModel).taskId)
            }
            onClick(R.id.dt_agree_order) {
                //通过订单
                postRefused(2, (getModel() as SkillOrderUserModel).taskId)
            }
            // Opens a C2C chat with the ordering user, not with the publisher as
            // postGoChatActivity does.
            onClick(R.id.dt_go_chat) {
                //去聊天
                val chatuser = (getModel() as SkillOrderUserModel)
                TheRouter.build("/chat/chat_c2c") //跳转聊天相关
                    .withString("receiverName", chatuser.nickname)
                    .withLong("receiverId", chatuser.userId)
                    .withString("receiverAvatar", chatuser.avatar)
                    .withInt("greetType",1)
                    .navigation()
            }
        }.models = model.skillOrderUsers
    }

    //审核状态(2=审核通过;5=审核不通过)
    fun postRefused(type: Int, task_Id: Long) {
        // Maps the code to the confirmation text, e.g. the refuse button's 9 gives the reject
        // prompt; an unlisted code gives an empty message, yet the dialog still shows and still
        // sends the request on confirm.
        val type_content = when (type) {
            2 -> "是否确定通过此技能单？"
            5 -> "是否确定驳回此技能单？"
            9 -> "是否确定拒绝此技能单？"
            4 -> "确认完成此技能单？"
            3 -> "是否确定申请完成此技能单？"
            else -> ""
        }
        XPopup.Builder(this)
            .asCustom(
                DialogTextViewCenter(
                    this, "温馨提示", type_content,
                    confirm = {
                        scopeNetLife {
                            // refuseRequest receives the same code that chose the text, so the
                            // prompt and the request always match.
                            refuseRequest(type, this@EnterpriseSimpleDetailsActivity, task_Id)
                        }
                    },
                ),
            )
            .show()
    }

    /**
     * Tries the Amap app, then Baidu Maps, then the Amap web page; the coordinates are passed
     * through as given, with Baidu told they are bd09ll.
     */
    fun openAmapNavigation(lat: Double, lon: Double, title: String = "", dev: Int = 0) {
        if (AppUtils.isAppInstalled("com.autonavi.minimap")) {
            val uri = Uri.parse(
                "amapuri://route/plan/?" +
                        "sourceApplication=${URLEncoder.encode(packageName, "utf-8")}" +
                        "&dlat=$lat" +
                        "&dlon=$lon" +
                        "&dev=$dev" +
                        "&dname=$title",
            )
            val intent = Intent(Intent.ACTION_VIEW, uri).apply {
                setPackage("com.autonavi.minimap")
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            startActivity(intent)
        } else if (AppUtils.isAppInstalled("com.baidu.BaiduMap")) {
            // Start failures in this branch are caught and only printed; the other two branches
            // have no catch.
            try {
                val uri = Uri.parse("baidumap://map/navi").buildUpon()
                    .appendQueryParameter("location", "$lat,$lon")
                    .appendQueryParameter("coord_type", "bd09ll") // 坐标系，bd09ll表示百度坐标系
                    .appendQueryParameter("src", packageName) // 标识来源
                    .appendQueryParameter("title", title)
                    .appendQueryParameter("mode", "transit") // 公交导航
                    .build()
                val intent = Intent(Intent.ACTION_VIEW, uri).apply {
                    setPackage("com.baidu.BaiduMap")
                }
                startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            // The web URL takes longitude first: lat 31.2, lon 121.4 gives to=121.4,31.2, the
            // reverse of the app branch's dlat/dlon.
            val uri = Uri.parse(
                "https://uri.amap.com/navigation?" +
                        "to=" + lon + "," + lat +
                        "&mode=car" +
                        "&src=" + packageName,
            )
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        }
    }

    fun showAuthPop() {
        XPopup.Builder(this)
            .asCustom(
                com.solvanex.open.AuthNameCenterView(this)
                {
                    // nameAuth 0 is the only extra FaceAuthActivity gets from this prompt.
                    val intent = Intent(this, FaceAuthActivity::class.java).apply {
                        putExtra("nameAuth", 0)
                    }
                    this.startActivity(intent)
                },
            )
            .show()
    }

    //删除技能
    fun setDeleteTask(task_id: Long?) {
        // The delete request is sent only after OK; task_id may be null and is passed through
        // unchanged.
        DialogManager(this).showOkCancelDialog(
            "是否确定删除此技能？",
            true,
            object : DialogManager.AbsOkDialogListener() {
                override fun onOk() {
                    scopeNetLife {
                        deleteTask(this@EnterpriseSimpleDetailsActivity,task_id)
                    }
                }
            },
        )
    }

    /**
     * Index into TaskAmountModel.feeConfigList that passWordVerify uses when no service order is
     * set; nothing in this class changes it from 0.
     */
    var index_fee = 0
    /**
     * Sent as usePrivilege on create and balance pay; when true and no service order is set, the
     * password popup shows the amount without a fee.
     */
    var is_vip_pay = false


    private fun setBlockPop() {
        // The complaint is built from the listing uuid (empty when unbound), the constant 6 and
        // the publisher id as text, which reads null when skmodel is null.
        XPopup.Builder(this).isDestroyOnDismiss(true).offsetY(if (isNavigationBar(this)) -getNavigationBarHeight(this) else 0).asCustom(
            BottomComplainView(
                this,
                ComplainModel(binding.skmodel?.uuid ?: "", 6, (binding.skmodel?.userId).toString()),
            ),
        ).show()
    }

    private fun setCompPop() {
        // Confirmation is handled by CompPopOkListener; this dialog only asks about blocking.
        DialogManager(this).showOkCancelDialog(
            "是否确定屏蔽该技能单？",
            true,
            CompPopOkListener(),
        )
    }

    private fun AddCollect(uuid: String) {
        // An empty uuid stops here with a toast, before any request.
        if (uuid.isEmpty()) {
            toast("当前技能数据错误，收藏失败")
            return
        }
        scopeNetLife {
            val result = Post<Boolean>("tjk/favorites/add") {
                json(
                    "uuid" to uuid,
                    "type" to 1,
                )
            }.await()
            // Only the toast depends on result; icon, label and isFavorites switch to collected
            // whenever the request completes, and a thrown request error skips them.
            if (result) {
                toast("收藏成功")
            }
            BindingAdapter.setImageViewAttr(binding.ivCollect, com.solvanex.theme.R.attr.ic_star_select)
            binding.tvCollect.text = "已收藏"
            binding.skmodel?.isFavorites = 1
        }
    }

    private fun DelCollect(uuid: String) {
        // Has no empty-uuid guard; state reverts to uncollected after any completed request,
        // whatever the result.
        scopeNetLife {
            val result = Post<Boolean>("tjk/favorites/del") {
                json("uuid" to uuid)
            }.await()
            if (result) {
                toast("取消收藏成功")
            }
            BindingAdapter.setImageViewAttr(binding.ivCollect, com.solvanex.theme.R.attr.ic_star_collect)
            binding.skmodel?.isFavorites = 0
            binding.tvCollect.text = "收藏"
        }
    }

    override fun initData() {
        // The highlighted span's onClick is empty, so it only colours the refund phrase.
        binding.tvSendHint.text = SpannableStringBuilder().append("技能下单满 24 小时无人接单，预付佣金将由原支付渠道")
            .append(
                SpannableString("原路退还").setSpan(
                    HighlightSpan(
                        resources.getColor(com.solvanex.theme.R.color.color1_FF3A3A),
                        onClick = {
                        },
                    ),
                ),
            )
    }

    private fun postRelation(data: SkillPoolModel) {
        // Stops with a toast when the viewer is the publisher, judged from binding.skmodel, or
        // when the listing has no service items; otherwise the payment sheet opens.
        if (binding.skmodel != null && binding.skmodel!!.userId == AccountConfig.uid) {
            toast("不能咨询自己~")
            return
        }
        if (data.serviceItems.isEmpty()) {
            toast("该技能单未发布服务，不能下单")
            return
        }
        postSkillServicePay(data)
    }

    fun postGoChatActivity() {
        TheRouter.build("/chat/chat_c2c") //跳转聊天相关
            .withString("receiverName", binding.skmodel?.nick)
            .withLong("receiverId", binding.skmodel?.userId ?: 0L)
            .withString("receiverAvatar", binding.skmodel?.avatar)
            .withInt("greetType",1)
            .navigation()
    }

    private fun postSkillServicePay(TaskAmount: SkillPoolModel) {
        // Outside touch and drag are disabled, so the sheet closes only through its own controls;
        // the callback stores the chosen service order first, so createOrder can read it, and
        // every pay type value leads to postServicePaytoken.
        val pop_view_BottomPaymentSkillServicePopView =
            XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .enableDrag(false)
                .asCustom(
                    BottomPaymentSkillServicePopView(this@EnterpriseSimpleDetailsActivity) { TaskAmountModel, serviceItemOrder ->
                        serviceOrder = serviceItemOrder
                        when (TaskAmountModel) {
                            1 -> {
                                postServicePaytoken(TaskAmountModel)
                            }

                            3 -> {
                                postServicePaytoken(TaskAmountModel)
                            }

                            else -> {
                                postServicePaytoken(TaskAmountModel)
                            }
                        }
                    }.setTastAmount(
                        binding.skmodel?.skillType ?: 0,
                        TaskAmount.serviceItems,
                        "下单技能",
                        TaskAmount.commissionConfig.refundfeeStr,
                    ),
                )

        pop_view_BottomPaymentSkillServicePopView.show()
    }

    /**
     * Created during construction on the main thread, so messages from the Alipay worker thread
     * are handled there; what 1 is the only message handled.
     */
    private val mHandler: android.os.Handler = object : android.os.Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1 -> {
                    // The message object is the map returned by payV2, cast without a check.
                    val payResult = PayResult(msg.obj as MutableMap<String?, String?>?)
                    val resultInfo: String = payResult.result
                    val resultStatus = payResult.resultStatus
                    LogCat.d("${resultInfo}OKPRFLresultStatus${resultStatus}")
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // Sends the same event as paySucceeded, but delays finish by 500 ms;
                        // onDestroy's removeCallbacksAndMessages drops that delayed finish if the
                        // page is destroyed first.
                        binding.skmodel?.uuid?.let { sendEvent(it, "close_taskdetails_activity_update_taskpool_data") }
                        toast("支付成功")
                        postGoChatActivity()
                        mHandler.postDelayed({ finish() }, 500)
                    } else {
                        toast("支付失败")
                    }
                }
            }
        }
    }

    fun postServicePaytoken(pay_type: Int) {
        scopeNetLife {
            // Each call fetches a fresh idempotent token and out-trade number from one JSON
            // response, and both are passed to postCreate together.
            val token = Get<String>("pay") {
                param("businessType", "order_create")
            }.await()
            val bustoken = Json(token).str("token")
            val odrernobZ = Json(token).str("outTradeNo")
            postCreate(bustoken, odrernobZ, TaskAmountModel(), pay_type)
        }
    }

    fun postRevoke(uuid: String) {
        // Like postRefused, the request is sent only after the dialog is confirmed.
        XPopup.Builder(this)
            .asCustom(
                DialogTextViewCenter(
                    this, "是否确定撤回此技能单？", "撤回后，已产生的服务费不予退还。",
                    confirm = {
                        scopeNetLife {
                            revokeRequest(this@EnterpriseSimpleDetailsActivity, uuid)
                        }
                    },
                ),
            )
            .show()
    }

    fun passWordVerify(
        odrerNo: String,
        TaskAmount: TaskAmountModel,
    ) {
        // With a service order, shows its totalPrice (empty when null); otherwise amount alone for
        // privilege pay, or amount plus the fee at index_fee, e.g. amount 100 and fee 5 give 105
        // formatted; that path needs feeConfigList to have an entry at index_fee.
        val money = if (serviceOrder == null) if (is_vip_pay) TaskAmount.amount.toDouble()
            .getFormattedAmount() else (TaskAmount.amount.toDouble() + TaskAmount.feeConfigList[index_fee].fee).getFormattedAmount() else serviceOrder!!.totalPrice ?: ""
        XPopup.Builder(this)
            .offsetY(if (isNavigationBar(this)) -getNavigationBarHeight(this) else 0)
            .isDestroyOnDismiss(true)
            .asCustom(
                PasswordKeyboardPopup(this) {
                    // The entered password goes to balancePay with the same order number.
                    postBalancePay(odrerNo, TaskAmount, it)
                }.setPayMoney(money),
            )
            .show()
    }

    fun postCreate(bustoken: String, odrerNo: String, model: TaskAmountModel, pay_type: Int) {
        // Launches the top-level suspend function in this activity's network scope, as
        // postBalancePay does.
        scopeNetLife {
            createOrder(pay_type, this@EnterpriseSimpleDetailsActivity, odrerNo, model, bustoken)
        }
    }

    fun postBalancePay(orderNo: String, model: TaskAmountModel, password: String) {
        scopeNetLife {
            balancePay(model, this@EnterpriseSimpleDetailsActivity, password, orderNo)
        }
    }

    //支付宝
    fun playOrderAliPay(orderinfo: String) {
        Log.e("OKPRFL", orderinfo)
        // payV2 blocks, so it runs on a plain thread; the result is posted to mHandler as what 1,
        // and an exception shows a toast on the UI thread.
        Thread {
            try {
                val alipay = PayTask(this)
                val result = alipay.payV2(orderinfo, true)
                val msg = Message()
                msg.what = 1
                msg.obj = result
                mHandler.sendMessage(msg)
            } catch (e: java.lang.Exception) {
                runOnUiThread {
                    toast("支付失败")
                }
            }
        }.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops pending Alipay result messages and the delayed finish, so neither runs after the
        // page is destroyed.
        mHandler.removeCallbacksAndMessages(null)
    }
}

/**
 * 下单支付：创建支付单后按支付方式继续（3 余额，1 支付宝，2 微信），无需实际支付时按支付成功处理
 */
internal suspend fun CoroutineScope.createOrder(
    payType: Int,
    activity: EnterpriseSimpleDetailsActivity,
    orderNo: String,
    model: TaskAmountModel,
    token: String
) {
    // Title, serviceOrder, is_vip_pay and uuid are read from the activity at call time; the
    // remaining numeric fields are constants.
    val orderModel = Post<OrderBeanModel>("pay/create") {
        gson(
            "idempotentToken" to token,
            "description" to activity.binding.skmodel?.skillTitle,
            "remark" to "企业服务支付",
            "expire" to 15,
            "businessType" to 21,
            "serviceItemOrder" to activity.serviceOrder,
            "orderTaskType" to 8,
            "outTradeNo" to orderNo,
            "usePrivilege" to activity.is_vip_pay,
            "businessId" to activity.uuid,
            "payType" to payType
        )
    }.await()
    // Returning here skips the password popup and both SDK calls.
    if (!orderModel.realPay) {
        paySucceeded(activity)
        return
    }
    // A payType other than 1, 2 or 3 does nothing after the order is created.
    when (payType) {
        3 -> activity.passWordVerify(orderNo, model)
        1 -> activity.playOrderAliPay(orderModel.result)
        // WeChat pay receives the whole order model; its outcome is not handled in this function.
        2 -> WXPayUtils.pay(orderModel)
    }
}

/**
 * 余额支付
 */
internal suspend fun CoroutineScope.balancePay(
    model: TaskAmountModel,
    activity: EnterpriseSimpleDetailsActivity,
    password: String,
    orderNo: String
) {
    // With no service order, the formatted model amount and business type 30 are sent; with one,
    // the amount is "0" and the business type is 21, matching createOrder.
    val success = Post<Boolean>("pay/wallet/balancePay") {
        gson(
            "walletPassword" to password,
            "orderNo" to orderNo,
            "usePrivilege" to activity.is_vip_pay,
            "amount" to if (activity.serviceOrder == null) model.amount.toDouble().getFormattedAmount() else "0",
            "businessType" to if (activity.serviceOrder == null) 30 else 21,
            "serviceItemOrder" to activity.serviceOrder,
            "businessId" to activity.uuid
        )
    }.await()
    // A false result shows a failure toast; an exception from the request is not caught here.
    if (success) paySucceeded(activity) else toast("支付失败")
}

private fun paySucceeded(activity: EnterpriseSimpleDetailsActivity) {
    // Notifies listeners keyed by the listing uuid, opens chat with the publisher and finishes at
    // once, unlike the Alipay handler's 500 ms delay.
    activity.binding.skmodel?.uuid?.let { sendEvent(it, "close_taskdetails_activity_update_taskpool_data") }
    toast("支付成功")
    activity.postGoChatActivity()
    activity.finish()
}
