/*
 * Loads a skill listing by the uuid passed in the intent and shows it, with actions that depend on
 * whether the signed-in account owns it. getDetailsData fetches the model, and setDataView binds
 * it and attaches every click handler, so none of those handlers exist until a load succeeds. A
 * non-owner order runs postRelation, the service popup, postServicePaytoken and postCreate. After
 * that it either finishes or asks for a password and calls postBalancePay. serviceOrder,
 * is_vip_pay and index_fee carry state between these steps, and mHandler hands the result from
 * playOrderAliPay's worker thread back to the main thread.
 */
package com.solvanex.tjk.ui.skill

import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Handler
import android.os.Message
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.Log
import android.view.View

import androidx.core.net.toUri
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
import com.solvanex.open.AuthNameCenterView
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
import kotlinx.coroutines.delay

import java.io.UnsupportedEncodingException
import java.net.URLEncoder

class SkillSimpleDetailsActivity :
    BaseActivity<ActivitySkillSimpleDetailsBinding>(R.layout.activity_skill_simple_details) {

    /**
     * Read once, on first use. If the extra is absent it stays null and is passed as it is to the
     * detail request, the share link and the detail route.
     */
    val uuid: String? by lazy { intent.getStringExtra("uuid") }
    /**
     * A Handler built without a Looper binds to the creating thread's looper, here the main
     * thread, because this is a field initialised with the activity. That lets handleMessage touch
     * binding and show toasts; code 1 is the only message it acts on, and it is what
     * playOrderAliPay sends.
     */
    val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1 -> {
                    @Suppress("UNCHECKED_CAST")
                    val result = PayResult(msg.obj as MutableMap<String?, String?>)

                    val resultInfo = result.result;
                    val resultStatus = result.resultStatus;// 判断resultStatus 为9000则代表支付成功
                    LogCat.d("${resultInfo}OKPRFL" + "resultStatus" + resultStatus);
                    // TextUtils.equals returns false for a null status, so a missing status falls
                    // into the failure toast.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // The event is keyed by the skill's uuid and is sent only when a model has
                        // been bound.
                        binding.skmodel?.uuid?.let { sendEvent(it,"close_taskdetails_activity_update_taskpool_data") }
                        toast("支付成功")
                        // Chat is opened first, and finish is posted on this same handler 500 ms
                        // later. onDestroy's removeCallbacksAndMessages can therefore drop it if
                        // the activity goes away first.
                        postGoChatActivity()
                        mHandler.postDelayed({
                            finish()
                        }, 500)
                    } else {
                        toast("支付失败")
                    }
                }

                else -> {}
            }
        }

    }
    /**
     * Set by postCreate, true when pay_type is non-zero. passWordVerify reads it to leave the fee
     * out of the price.
     */
    var is_vip_pay: Boolean = false
    /**
     * Index into TaskAmountModel.feeConfigList used by passWordVerify; nothing in this class
     * changes it from 0.
     */
    var index_fee: Int = 0
    /**
     * Filled by the service payment popup's callback. postCreate sends its serviceItemId, and a
     * non-null value makes the payment paths open chat and makes passWordVerify show its
     * totalPrice.
     */
    var serviceOrder: ServiceItemOrder? = null
    override fun initView() {
        binding.ivBack.setOnClickListener { finish() }
        binding.clSkillItem.setOnClickListener {
            TheRouter.build("/skill/skill_detail").withString("uuid", uuid)
                .navigation()
        }
        getDetailsData()
        // When this tag arrives, chat with the skill's publisher opens and this screen closes.
        receiveTag("refresh_userinfo_data") {
            postGoChatActivity()
            finish()
        }
    }

    //获取技能详情
    fun getDetailsData() {
        // The request is tied to this activity's lifecycle. An exception from either await or
        // setDataView lands in catch, which shows the empty view instead of partial content.
        scopeNetLife {
            val detailsData = Post<SkillPoolModel>("tjk/appskill/new/detail") {
                param("uuid", uuid)
            }.await()
            setDataView(detailsData)
            Log.d("附件数据", detailsData.toString())
        }.catch {
            LogCat.e(it, "技能技能详情")
            binding.clEmpyView.visibility = View.VISIBLE
        }
    }

    /**
     * Binds the model and wires all buttons against this model instance. Handlers that change
     * binding.skmodel therefore change the same object these closures read, for example
     * isFavorites.
     */
    fun setDataView(model: SkillPoolModel) {
        binding.skmodel = model
        // The owner sees the commission notice, whose two link spans each open an agreement page,
        // and the pay/consult bar is hidden. For other viewers only statuses 0 and 3 hide the bar,
        // and any other status leaves it as the layout has it.
        if (AccountConfig.uid == model.userId) {
            binding.ivMore.visibility = View.GONE
            // Without this movement method the HighlightSpan click lambdas below would never
            // receive taps.
            binding.tvCommissionRules.movementMethod = ClickableMovementMethod.getInstance()
            binding.tvCommissionRules.text =
                SpannableStringBuilder().append("平台将对成功交易的佣金收取${model.commissionConfig.feeStr}服务费，详情见")
                    .append(
                        SpannableString("《淘金客支付服务协议》").setSpan(
                            HighlightSpan(
                                resources.getColor(com.solvanex.theme.R.color.color1_0096F3)
                            ) {
                                // The agreement code is appended to the H5 server base, giving
                                // base + "/agreement?code=payment_agreement".
                                TheRouter.build("/browser/local_webview").withString(
                                    "url", GlobalConfig.H5_SERVER_IP + "/agreement?code=payment_agreement"
                                )
                                    .withString("title", "淘金客支付服务协议").navigation()
                            }
                        )
                    )
                    .append("、").append(
                        SpannableString("《佣金结算规则》").setSpan(
                            HighlightSpan(
                                resources.getColor(com.solvanex.theme.R.color.color1_0096F3)
                            ) {
                                TheRouter.build("/browser/local_webview").withString(
                                    "url", GlobalConfig.H5_SERVER_IP + "/agreement?code=commission_settlement_rule"
                                ).withString("title", "佣金结算规则").navigation()
                            }
                        )
                    )
            binding.clPayConsult.visibility = View.GONE
        } else {
            when (model.status) {
                0, 3 -> {
                    binding.clPayConsult.visibility = View.GONE
                }

                else -> {

                }
            }
        }
        // When a navigation bar is present, the sheet is shifted up by its height through a
        // negative offsetY.
        binding.ivShare.setOnClickListener {
            XPopup.Builder(this@SkillSimpleDetailsActivity).isDestroyOnDismiss(true).offsetY(
                if (isNavigationBar(this@SkillSimpleDetailsActivity)) -getNavigationBarHeight(
                    this@SkillSimpleDetailsActivity
                ) else 0
            )
                .asCustom(BottomRecommendView(
                    this@SkillSimpleDetailsActivity, "推荐该技能至", 0,
                    { scene ->
                        val bitmap = BitmapFactory.decodeResource(resources, com.solvanex.theme.R.drawable.ic_logo)
                        // The cover image is loaded in its size200 form for the share thumbnail.
                        // If the load yields null, the logo bitmap decoded just above is shared
                        // instead.
                        WXPayUtils.loadBitmapAsync(
                            this@SkillSimpleDetailsActivity,
                            binding.skmodel?.coverImageStr?.size200().toString()
                        ) {
                            // For uuid "abc" the link becomes H5 base + "/share?type=2&id=abc".
                            val skUrl: String =
                                GlobalConfig.H5_SERVER_IP + "/share?type=2&id=" + uuid
                            if (it != null) {
                                WXPayUtils.shareWebPage(
                                    "【技能】${binding.skmodel?.skillTitleStr}",
                                    binding.skmodel?.remark.toString(),
                                    skUrl, it, scene
                                )
                            } else {
                                WXPayUtils.shareWebPage(
                                    "【技能】${binding.skmodel?.skillTitleStr}",
                                    binding.skmodel?.remark.toString(),
                                    skUrl, bitmap, scene
                                )
                            }
                        }
                    }, false
                ) {
                    // The popup's last callback hands the chosen target and this model to
                    // recommendSkill inside a lifecycle-bound scope.
                    scopeNetLife {
                        recommendSkill(it,model)
                    }
                })
                .show()
        }
        // For the owner the popup's first action revokes and the second deletes, unless status is
        // 4, in which case it only toasts that review is in progress. Other viewers get the
        // complaint popup, whose first action opens the blocking confirmation and whose second
        // opens the complaint sheet.
        binding.ivMore.throttleClick {
            if (AccountConfig.uid == model.userId) {
                XPopup.Builder(this@SkillSimpleDetailsActivity).atView(binding.ivMore).asCustom(
                    DeleteEditPopView(
                        this@SkillSimpleDetailsActivity, false,
                        {
                            postRevoke(model.uuid)
                        }
                    ) {
                        if (model.status == 4) {
                            toast("正在审核中")
                        } else {
                            setDeleteTask(model.id)
                        }

                    }).show()
            } else {
                XPopup.Builder(this@SkillSimpleDetailsActivity).atView(binding.ivMore).asCustom(
                    ComplaintAttachPopView(
                        this@SkillSimpleDetailsActivity,
                        false,
                        {
                            setCompPop()
                        },
                        {
                            setBlockPop()
                        },
                    )
                ).show()
            }

        }
        // The favourite state is read at tap time from the model, which AddCollect and DelCollect
        // update, so repeated taps toggle.
        binding.ivCollect.throttleClick {
            if ((model != null && model.isFavorites == 1)) {
                DelCollect(model.uuid)
            } else {
                AddCollect(model.uuid)
            }
        }
        // The action is chosen by the button's current label text. For the owner, "撤回" revokes and
        // "编辑" reopens the release screen with the serialized model on tab 1 and then closes this
        // one. Any other viewer goes to postRelation.
        binding.tvPayConsult.throttleClick {
            if (AccountConfig.uid == model.userId) {//如果为发布者
                if (binding.tvPayConsult.text.toString() == "撤回") {
                    postRevoke(model.uuid)
                } else if (binding.tvPayConsult.text.toString() == "编辑") {
                    TheRouter.build("/skill/skill_release_combined").withSerializable("DataModel",model).withInt("tabIndex",1).withString("modeluuid",model.uuid).navigation()
                    finish()
                } else if (binding.tvPayConsult.text.toString() == "付款") {

                }
            } else {
                postRelation(model)
            }
        }
        binding.rvListTags.layoutManager = FlexboxLayoutManager(this)
        binding.rvListTags.setup {
            addType<String>(R.layout.item_task_details_tab_view)
        }
        // The category name is put first, ahead of the tags. For category "A" and tags parsed to
        // ["b","c"], the chips read A, b, c.
        binding.rvListTags.models = model.tag.toTagList().toMutableList().apply { add(0, model.categoryName) }
        binding.rvService.addItemDecoration(
            DashDividerDecoration(
                this,
                getAttrColor(com.solvanex.theme.R.attr.color_f3f3f3, this),
                getAttrColor(com.solvanex.theme.R.attr.color_f3f3f3, this),
                1f,
                12f,
                12f,
                0f,
                0f,
            )
        )
        // Each order row acts on its own model: refuse sends type 9, agree sends type 2, and chat
        // opens a one-to-one chat with that row's user.
        binding.rvService.linear().setup {
            addType<SkillOrderUserModel>(R.layout.item_skill_user_order_service)
            onClick(R.id.dt_refuse_order) {
                postRefused(9, getModel<SkillOrderUserModel>().taskId)
            }
            onClick(R.id.dt_agree_order) {
                postRefused(2, getModel<SkillOrderUserModel>().taskId)
            }
            onClick(R.id.dt_go_chat) {
                getModel<SkillOrderUserModel>().run {
                    TheRouter.build("/chat/chat_c2c").withString(
                        "receiverName", nickname
                    ).withLong("receiverId", userId).withString("receiverAvatar", avatar)
                        .withInt("greetType", 1).navigation()
                }
            }
        }.models = model.skillOrderUsers
    }

    /**
     * Maps the action type to the confirmation text (2 pass, 5 reject, 9 refuse, 3 apply for
     * completion, 4 confirm completion), and any other type gets an empty message. Confirming
     * calls the three-argument postRefused overload, not this method again.
     */
    fun postRefused(type: Int, taskId: Long) {
        val message = when (type) {
            2 -> {
                "是否确定通过此技能单？"
            }
            5 -> {
                "是否确定驳回此技能单？"
            }
            9 -> {
                "是否确定拒绝此技能单？"
            }
            3 -> {
                "是否确定申请完成此技能单？"
            }
            4 -> {
                "确认完成此技能单？"
            }
            else -> {
                ""
            }
        }
        XPopup.Builder(this@SkillSimpleDetailsActivity)
            .asCustom(
                DialogTextViewCenter(
                    this@SkillSimpleDetailsActivity,
                    "温馨提示",
                    message
                ) {
                    scopeNetLife {
                        postRefused(this@SkillSimpleDetailsActivity, type, taskId)
                    }
                }
            ).show()
    }

    //联系发布者
    fun postGoChatActivity() {
        // Reads the bound model, so a missing model sends receiverId 0 and null name and avatar.
        TheRouter.build("/chat/chat_c2c").withString("receiverName", binding.skmodel?.nick)
            .withLong("receiverId", binding.skmodel?.userId ?: 0)
            .withString("receiverAvatar", binding.skmodel?.avatar).withInt("greetType", 1)
            .navigation()
    }

    /**
     * Picks the first installed of two map apps, by package name, and falls back to a web route in
     * the browser. The declared exception comes from URLEncoder.encode, and only the second app's
     * branch catches failures from starting the activity.
     */
    @Throws(UnsupportedEncodingException::class)
    fun openAmapNavigation(
        lat: Double,
        lon: Double,
        title: String = "",
        dev: Int = 0,
    ) {
        if (AppUtils.isAppInstalled("com.autonavi.minimap")) {
            val dname = URLEncoder.encode(packageName, "utf-8")
            val shareData =
                "amapuri://route/plan/?sourceApplication=$dname&dlat=$lat&dlon=$lon&dev=${dev}&dname=$title"
            val uri = Uri.parse(shareData)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.setPackage("com.autonavi.minimap")
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        } else if (AppUtils.isAppInstalled("com.baidu.BaiduMap")) {
            try {
                val baiduUri = "baidumap://map/navi".toUri().buildUpon()
                    .appendQueryParameter("location", "$lat,$lon")
                    .appendQueryParameter("coord_type", "bd09ll").appendQueryParameter("src", packageName)
                    .appendQueryParameter("title", title)
                    .appendQueryParameter("mode", "transit").build()
                val intent = Intent(Intent.ACTION_VIEW, baiduUri)
                intent.setPackage("com.baidu.BaiduMap")
                startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            /***保底方案，掉起外部浏览器实现***/
            val uri = "https://uri.amap.com/navigation?to=${lon},${lat}&mode=car&src=$packageName".toUri()
            val intent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(intent)
        }
    }

    //删除该条技能单
    fun setDeleteTask(taskId: Long?) {
        // The delete request runs only after the dialog's OK, and taskId is passed on even if it
        // is null.
        DialogManager(this@SkillSimpleDetailsActivity).showOkCancelDialog(
            "是否确定删除此技能？",
            true,
            object : DialogManager.AbsOkDialogListener() {
                override fun onOk() {
                    scopeNetLife {
                        deleteSkill(this@SkillSimpleDetailsActivity, taskId)
                    }
                }
            }
        )
    }

    /**
     * Opens the complaint sheet for this skill with type 1. The uuid falls back to an empty string
     * when no model is bound.
     */
    private fun setBlockPop() {
        XPopup.Builder(this@SkillSimpleDetailsActivity).isDestroyOnDismiss(true).offsetY(
            if (isNavigationBar(this)) -getNavigationBarHeight(this) else 0
        ).asCustom(
            BottomComplainView(this@SkillSimpleDetailsActivity, ComplainModel(binding.skmodel?.uuid ?: "",
                1, binding.skmodel?.userId.toString()
            ))
        )
            .show()
    }

    private fun setCompPop() {
        DialogManager(this@SkillSimpleDetailsActivity).showOkCancelDialog(
            "是否确定屏蔽该技能单？",
            true,
            object : DialogManager.AbsOkDialogListener() {
                override fun onOk() {

                }
            }
        )
    }

    /**
     * An empty uuid is rejected with a toast before any request. After a response, the star, label
     * and isFavorites are set to the collected state whatever the Boolean was, and only the
     * success toast depends on it.
     */
    private fun AddCollect(uuid: String) {
        if (uuid.isEmpty()) {
            toast("当前技能数据错误，收藏失败")
            return
        }
        scopeNetLife {
            val resposeData = Post<Boolean>("tjk/favorites/add") {
                json("uuid" to uuid, "type" to 1)
            }.await()
            if (resposeData) {
                toast("收藏成功")
            }
            // Updating isFavorites here is what makes the next tap on ivCollect call DelCollect.
            BindingAdapter.setImageViewAttr(binding.ivCollect, com.solvanex.theme.R.attr.ic_star_select)
            binding.tvCollect.text = "已收藏"
            binding.skmodel?.isFavorites=1
        }
    }

    /**
     * Mirrors AddCollect without the empty-uuid guard. The UI is reset to not collected after any
     * completed response.
     */
    private fun DelCollect(uuid: String) {
        scopeNetLife {
            val resposeData = Post<Boolean>("tjk/favorites/del") {
                json("uuid" to uuid)
            }.await()
            if (resposeData) {
                toast("取消收藏成功")
            }
            BindingAdapter.setImageViewAttr(binding.ivCollect, com.solvanex.theme.R.attr.ic_star_collect)
            binding.skmodel?.isFavorites=0
            binding.tvCollect.text = "收藏"
        }

    }

    override fun initData() {
        // The highlight span only colours "原路退还" red. Its click lambda is empty and no movement
        // method is set on this view.
        binding.tvSendHint.text = SpannableStringBuilder()
            .append("技能下单满 24 小时无人接单，预付佣金将由原支付渠道").append(
                SpannableString("原路退还").setSpan(
                    HighlightSpan(
                        resources.getColor(com.solvanex.theme.R.color.color1_FF3A3A)
                    ) {
                    }
                )
            )
    }

    fun showAuthPop() {//名字认证
        XPopup.Builder(this@SkillSimpleDetailsActivity).asCustom(AuthNameCenterView(
            this@SkillSimpleDetailsActivity, 0
        ) {
            // Starts face authentication with nameAuth set to 0.
            val intent = Intent(this@SkillSimpleDetailsActivity, FaceAuthActivity::class.java)
            intent.putExtra("nameAuth", 0)
            startActivity(intent)
        }).show()
    }

    /**
     * Stops with a toast when the viewer owns the skill or the skill has no service items, and
     * otherwise opens the service payment popup.
     */
    private fun postRelation(model: SkillPoolModel) {
        if (binding.skmodel?.userId == AccountConfig.uid) {
            toast("不能咨询自己~")
            return
        }
        if (model.serviceItems.isEmpty()) {
            toast("该技能单未发布服务，不能下单")
            return
        }
        postSkillServicePay(model)
    }

    private fun postSkillServicePay(taskAmount: SkillPoolModel) {
        // The sheet cannot be closed by touching outside or dragging. Its callback stores
        // serviceOrder before requesting a token, because postCreate and passWordVerify read that
        // field later.
        XPopup.Builder(this).isDestroyOnDismiss(true).dismissOnTouchOutside(false).enableDrag(false)
            .asCustom(BottomPaymentSkillServicePopView(this) { vipPay, serviceOrder ->
                this@SkillSimpleDetailsActivity.serviceOrder = serviceOrder
                // Every vipPay value leads to the same postServicePaytoken call, which forwards it
                // as pay_type.
                when (vipPay) {
                    1 -> {
                        postServicePaytoken(vipPay)
                    }

                    3 -> {
                        postServicePaytoken(vipPay)
                    }

                    else -> {
                        postServicePaytoken(vipPay)
                    }
                }
            }.setTastAmount(
                binding.skmodel?.skillType ?: 0,
                taskAmount.serviceItems,
                "下单技能",
                taskAmount.commissionConfig.refundfeeStr
            )
        ).show()
    }

    /**
     * Fetches a pay token for business type order_create, then creates the order with the token
     * and outTradeNo parsed from the returned JSON and an empty TaskAmountModel.
     */
    fun postServicePaytoken(pay_type:Int){
        scopeNetLife {
            val result = Get<String>("pay") {
                param("businessType", "order_create")
            }.await()
            //创建下单支付任务
            postCreate(
                Json(result).str("token"),
                Json(result).str("outTradeNo"),
                TaskAmountModel(),
                pay_type
            )
        }
    }

    /**
     * The confirmation warns that fees already charged are not refunded. Confirming calls the
     * two-argument postRevoke overload with this activity.
     */
    fun postRevoke(uuid: String) {
        XPopup.Builder(this).asCustom(
            DialogTextViewCenter(
                this,
                "是否确定撤回此技能单？",
                "撤回后，已产生的服务费不予退还。"
            ) {
                scopeNetLife {
                    postRevoke(this@SkillSimpleDetailsActivity, uuid)
                }
            }
        ).show()
    }

    //密码校验
    fun passWordVerify(odrerNo: String, taskAmount: TaskAmountModel) {
        // With a chosen service item the price is its totalPrice, or "" if that is null. Otherwise
        // it is the amount, plus the fee at index_fee unless is_vip_pay, formatted by
        // getFormattedAmount; for example amount "10" and fee 0.6 give 10.6 before formatting.
        val price = if (serviceOrder == null) {
            
                if (is_vip_pay) {
                    taskAmount.amount.toDouble()
                } else {
                    taskAmount.amount.toDouble() + taskAmount.feeConfigList[index_fee].fee
                }
            .getFormattedAmount()
        } else {
            serviceOrder?.totalPrice?:""
        }

        // The password entered on the keypad goes straight to postBalancePay with the same order
        // number.
        XPopup.Builder(this).offsetY(
            if (isNavigationBar(this)) -getNavigationBarHeight(this) else 0
        ).isDestroyOnDismiss(true).asCustom(PasswordKeyboardPopup(this) { passWord ->
            postBalancePay(odrerNo, taskAmount, passWord)
        }.setPayMoney(price)).show()
    }

    /**
     * Creates the skill order, with pay_type sent as isPlateform. A non-zero pay_type marks
     * is_vip_pay and waits 500 ms, then finishes whether or not creation succeeded, and opens chat
     * only on success with a chosen service item. A pay_type of 0 instead continues to the
     * password prompt for balance payment.
     */
    fun postCreate(
        bustoken: String,
        odrerNo: String,
        model: TaskAmountModel,
        pay_type: Int
    ) {
        scopeNetLife {
            val resposeData = Post<Boolean>("tjk/appskill/order/create") {
                json(
                    "skillUUID" to binding.skmodel?.uuid,
                    "outTradeNo" to odrerNo,
                    "token" to bustoken,
                    "isPlateform" to pay_type,
                    "serviceItemId" to serviceOrder?.serviceItemId,
                )
            }.await()
            if (pay_type != 0) {
                is_vip_pay = true
                if (resposeData) {
                    if (serviceOrder!==null){
                        postGoChatActivity()
                    }
                }
                delay(500)
                finish()
            } else {
                is_vip_pay = false
                passWordVerify(odrerNo, model)
            }
        }
    }

    /**
     * Pays the order from the balance with the entered password. Only a true response opens chat,
     * when a service item was chosen, and closes the screen after 500 ms; false leaves the
     * activity open.
     */
    fun postBalancePay(orderNo: String, model: TaskAmountModel, password: String) {
        scopeNetLife {
            val resposeData = Post<Boolean>("pay/balance") {
                json(
                    "outTradeNo" to orderNo,
                    "businessType" to "order_create",
                    "password" to password
                )
            }.await()
            if (resposeData) {
                if (serviceOrder!==null){
                    postGoChatActivity()
                }
                delay(500)
                finish()
            }
        }
    }

    /**
     * payV2 blocks until the payment ends, so it runs on a new thread. Its result map is handed to
     * mHandler as message 1, and exceptions are reported through runOnUiThread because toasts need
     * the main thread.
     */
    fun playOrderAliPay(payInfo: String) {
        Log.e("OKPRFL", payInfo);
        val runnable = Runnable {
            // 构造 PayTask 对象
            try {
                // PayTask is built with this activity, which the payment flow uses as its host.
                val alipay = PayTask(this)

                // 调用 payV2 方法，同步获取支付结果
                val result = alipay.payV2(payInfo, true)

                val msg = Message().apply {
                    what = 1
                    obj = result
                }
                this.mHandler.sendMessage(msg)
            } catch (exception: Exception) {
                // 捕获支付过程中的任何异常
                runOnUiThread {
                    toast("支付失败")
                }
            }
        }
        Thread(runnable).start()
    }

    /**
     * Clears queued messages and the delayed finish posted by handleMessage, so neither runs after
     * the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        mHandler.removeCallbacksAndMessages(null)
    }
}
