/*
 * Shows the details of a task order that is still waiting for payment and lets the user pay for
 * it, cancel it, or open the publisher's chat and the task location. Each onResume runs
 * postTaskData, which loads the order first and then the task detail. The order restarts the
 * expiry countdown, and the detail fills the banner, tags and attachment grid through setDataView.
 * Payment runs either through Alipay, with the result posted back to mHandler, or through the
 * wallet with a password. Both paths send the task uuid on the
 * close_taskdetails_activity_update_taskpool_data tag and finish the page.
 */
package com.solvanex.tjk.ui.task

import android.os.Handler
import android.os.Message
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.alipay.sdk.app.PayTask
import com.drake.brv.layoutmanager.HoverGridLayoutManager
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.setup
import com.drake.channel.receiveEvent
import com.drake.channel.receiveTag
import com.drake.channel.sendEvent
import com.drake.logcat.LogCat
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.serialize.intent.bundle
import com.drake.spannable.movement.ClickableMovementMethod
import com.drake.spannable.span.HighlightSpan
import com.drake.spannable.setSpan
import com.drake.statusbar.getNavigationBarHeight
import com.drake.statusbar.isNavigationBar
import com.drake.tooltip.toast
import com.google.android.flexbox.FlexboxLayoutManager
import com.solvanex.common.base.BaseActivity
import com.solvanex.common.ext.getFormattedAmount
import com.solvanex.common.handler.handleTipError
import com.solvanex.entrep.adapter.BannerImgAdapter
import com.solvanex.model.config.GlobalConfig
import com.solvanex.open.ImagePopupView
import com.solvanex.open.PasswordKeyboardPopup
import com.solvanex.open.util.ClickUtils
import com.solvanex.open.util.PayResult
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivityPendingPayTaskDetailsBinding
import com.solvanex.tjk.databinding.ItemAddTaskFileBinding
import com.solvanex.tjk.databinding.ItemAddTaskPhotoBinding
import com.solvanex.tjk.dialog.DialogManager
import com.solvanex.tjk.ui.fragment.hometask.taskpool.FileList
import com.solvanex.tjk.ui.fragment.hometask.taskpool.TaskPoolTabModel
import com.solvanex.tjk.ui.widget.BottomPaymentPopView
import com.solvanex.util.TUtils
import com.solvanex.util.qiniu.prefixQN
import com.lxj.xpopup.XPopup
import com.therouter.TheRouter
import com.youth.banner.indicator.CircleIndicator
import com.therouter.router.Route

/**
 * 待支付-任务订单详情
 */
@Route(path = "/task/task_pending_pay_taskdetails")
class PendingPayTaskDetailsActivity :
    BaseActivity<ActivityPendingPayTaskDetailsBinding>(R.layout.activity_pending_pay_task_details),
    View.OnClickListener {

    /**
     * Read from the launching intent's extras. uuid selects the task detail and is the businessId
     * for wallet pay, while orderNo selects the order info and the order being paid.
     */
    val uuid: String by bundle()
    val orderNo: String by bundle()
    /**
     * Replaced on every setDataView call. The banner click handler reads it at click time, so the
     * preview always matches the latest loaded images.
     */
    var imagePreviews: List<String> = mutableListOf()

    /**
     * The banner click opens a full-screen preview at the tapped position. It uses a copy of
     * imagePreviews and keeps ivBanner as the source view for the open and close animation.
     */
    override fun initView() {
        binding.click = this
        binding.banner.addBannerLifecycleObserver(this)
        binding.banner.setAdapter(BannerImgAdapter())
            .setIndicator(CircleIndicator(this))
            .setOnBannerListener { _, position ->
                XPopup.Builder(this)
                    .asCustom(
                        ImagePopupView(this).setSrcView(binding.ivBanner, position)
                            .setImageUrls(imagePreviews.toList())
                            .setSrcViewUpdateListener { popupView, position ->
                                popupView!!.updateSrcView(binding.ivBanner)
                            }
                    )
                    .show()
            }.setIntercept(false)
    }

    /**
     * The data reloads every time the page comes back to the foreground, for example after
     * returning from chat or the map, so the order state and countdown stay current.
     */
    override fun onResume() {
        super.onResume()
        postTaskData()
    }

    /**
     * Removing every queued message stops a late Alipay result from toasting or calling finish on
     * a destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (binding.tvOrderTime.isRun)
            binding.tvOrderTime.stop()
        mHandler.removeCallbacksAndMessages(null)
    }

    /**
     * The two requests run in sequence inside a lifecycle-bound scope. If the order request
     * throws, the detail request never runs, and the catch shows the error message as a tip.
     */
    fun postTaskData() {
        scopeNetLife {
            val taskOrderModel = Post<TaskOrderModel>("pay/order/getInfoByOrderNo") {
                json("orderNo" to orderNo)
            }.await()
            // onResume can run many times, so any countdown still running is stopped before it is
            // given the new expiry time and restarted.
            if (binding.tvOrderTime.isRun)
                binding.tvOrderTime.stop()
            binding.taskorder = taskOrderModel
            binding.tvOrderTime.setTimes(taskOrderModel.timeExpire)
            binding.tvOrderTime.start()
            val taskdetails = Get<TaskPoolTabModel>("tjk/apptask/new/detail"){
                param("uuid", uuid)
            }.await()
            setDataView(taskdetails)
        }.catch {
            handleTipError(it, "" + it.message)
        }
    }

    override fun initData() {
        // Closes only when the event's uuid equals the loaded task's uuid. Before setDataView has
        // run, modev is null and the event is ignored. This page sends the same event itself after
        // paying.
        receiveEvent<String>("close_taskdetails_activity_update_taskpool_data") {
            if (binding.modev?.uuid == it) {
                finish()
            }
        }
        //刷新用户信息
        receiveTag("refresh_userinfo_data") {
            //关闭当前页面
            finish()
        }
    }

    /**
     * Binds the task model. Only attachments with fileType 0 go to the banner, as prefixed URLs.
     * For example, images of types 0, 1 and 0 give a banner of two pictures.
     */
    fun setDataView(model: TaskPoolTabModel) {
        binding.modev = model
        imagePreviews =
            model.taskImages.filter { it.fileType == 0 }.map { prefixQN(it.fileUrl) }
        // With no images, the banner is not given data and clFile is hidden instead.
        if (imagePreviews.isNotEmpty())
            binding.banner.setDatas(imagePreviews)
        else
            binding.clFile.visibility = View.GONE
        LogCat.d(model.taskTypeStr + "============================")
        binding.rvListTags.layoutManager = FlexboxLayoutManager(this)
        //倒计时完成
        binding.tvOrderTime.setOnCountDownFinishListener {
            finish()
        }
        // Without this movement method, the HighlightSpan click handlers below would not receive
        // touches.
        binding.tvCommissionRules.movementMethod = ClickableMovementMethod.getInstance()
        binding.tvCommissionRules.text =
            SpannableStringBuilder()
                .append(
                    "平台将对成功交易的佣金收取${model.commissionConfig.feeStr}服务费，详情见"
                )
                //设置高亮
                .append(
                    SpannableString(
                        "《淘金客支付服务协议》"
                    ).setSpan(
                        HighlightSpan(resources.getColor(com.solvanex.theme.R.color.color1_0096F3)) {
                            TheRouter.build("/browser/local_webview")
                                .withString(
                                    "url",
                                    GlobalConfig.H5_SERVER_IP + "/agreement?code=payment_agreement"
                                )
                                .withString("title", "淘金客支付服务协议")
                                .navigation()
                        }
                    )
                )
                .append("、")
                .append(
                    SpannableString("《佣金结算规则》").setSpan(
                        HighlightSpan(resources.getColor(com.solvanex.theme.R.color.color1_0096F3)) {
                            TheRouter.build("/browser/local_webview")
                                .withString(
                                    "url",
                                    GlobalConfig.H5_SERVER_IP + "/agreement?code=commission_settlement_rule"
                                )
                                .withString("title", "佣金结算规则")
                                .navigation()
                        }
                    )
                )
        //方案标签
        binding.rvListTags.setup {
            addType<String>(R.layout.item_task_details_tab_view)
        }.models = model.addressList

        // Uses an 8-column grid. Each file row (fileType 1) takes all 8 spans, and every other
        // item takes 2. For example, three photos fill 6 spans, so a file that follows them wraps
        // to a new row of its own.
        val hoverGridLayoutManager = HoverGridLayoutManager(this, 8)
        hoverGridLayoutManager.spanSizeLookup =
            object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // A negative position has no model behind it, so it gets a span of 1 instead
                    // of being looked up.
                    if (position < 0) {
                        return 1
                    }
                    // Reads the model from rvFile's adapter at layout time. This works because the
                    // adapter is attached by setup just below, before any layout pass.
                    val viewType =
                        binding.rvFile.bindingAdapter.getModel<FileList>(position).fileType
                    if (viewType == 1) {
                        return 8
                    }
                    return 2
                }
            }
        binding.rvFile.layoutManager = hoverGridLayoutManager
        binding.rvFile.setup {
            addType<FileList> {
                // fileType 0 uses the photo layout. Every other value uses the file layout.
                if (fileType == 0) R.layout.item_add_task_photo else R.layout.item_add_task_file
            }
            // This page is read-only, so the delete buttons of both item layouts are hidden as
            // soon as each holder is created.
            onCreate {
                if (itemViewType == R.layout.item_add_task_file) {
                    getBinding<ItemAddTaskFileBinding>().tvDetele.visibility = View.GONE
                } else if (itemViewType == R.layout.item_add_task_photo) {
                    getBinding<ItemAddTaskPhotoBinding>().tvDetelePhoto.visibility = View.GONE
                }
            }
            // The preview list is built from the photo attachments' imagePreview values. If the
            // tapped item is not found in that list, indexOf returns -1 and the preview opens at
            // index 0.
            onClick(R.id.img) {
                val binding = getBinding<ItemAddTaskPhotoBinding>()
                val imageUrls = model.taskAttachments.filter { it.fileType == 0 }
                    .map { it.imagePreview }
                val imagePreview = getModel<FileList>().imagePreview
                val findIndex = imageUrls.indexOf(imagePreview)
                XPopup.Builder(this@PendingPayTaskDetailsActivity)
                    .asCustom(
                        ImagePopupView(this@PendingPayTaskDetailsActivity)
                            .setSrcView(
                                binding.img,
                                if (findIndex >= 0)
                                    findIndex
                                else
                                    0
                            )
                            .setImageUrls(imageUrls)
                            .setSrcViewUpdateListener { popupView, position ->
                                popupView!!.updateSrcView(binding.img)
                            }
                    )
                    .show()
            }
            onClick(R.id.tv_look_file) {
                val fileList = getModel<FileList>()
                // Items with an empty fileUrl do nothing on tap. Otherwise the prefixed URL is
                // handed to TUtils to open.
                if (fileList.fileUrl.isNotEmpty())
                    TUtils.startActivityForFile(
                        this@PendingPayTaskDetailsActivity,
                        prefixQN(fileList.fileUrl),
                        true
                    )
            }
        }.models = model.taskAttachments
        // With no attachments, both the section title and the grid are hidden.
        if (model.taskAttachments.isEmpty()) {
            binding.tvAttach.visibility = View.GONE
            binding.rvFile.visibility = View.GONE
        }
    }

    /**
     * The handler is created while the activity is constructed, so handleMessage runs on that
     * thread's looper. This brings the Alipay result back from the worker thread.
     */
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            // what == 1 is the only message that playOrderAliPay posts.
            if (msg.what == 1) {
                val payResult =
                    PayResult(msg.obj as MutableMap<String, String>)
                val resultInfo = payResult.result
                val resultStatus = payResult.resultStatus
                LogCat.d("$resultInfo" + "OKPRFL" + "resultStatus" + resultStatus)
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    // Notifies the other listeners of this tag with the task uuid. Nothing is sent
                    // if the detail was never loaded.
                    binding.modev?.uuid?.let { sendEvent(it, "close_taskdetails_activity_update_taskpool_data") }
                    toast("支付成功")
                    this@PendingPayTaskDetailsActivity.finish()
                } else {
                    toast("支付失败")
                }
            }
        }
    }

    /**
     * Takes the order string to pay with. payV2 blocks until the Alipay flow returns, so it runs
     * on a new thread, and its result is posted to mHandler instead of touching views directly.
     */
    fun playOrderAliPay(payinfo: String) {
        Log.e("OKPRFL", payinfo)
        val runnable = Runnable {
            //唤起支付宝app
            val alipay = PayTask(this@PendingPayTaskDetailsActivity)
            val result = alipay.payV2(payinfo, true)
            val msg = Message()
            msg.what = 1
            msg.obj = result
            mHandler.sendMessage(msg)
        }
        val payThread = Thread(runnable)
        payThread.start()
    }

    override fun onClick(v: View?) {
        // A second tap within the double-click window is dropped for every button handled below.
        if (ClickUtils.isDoubleClick()) return
        when (v?.id) {
            R.id.iv_back -> this.finish()
            R.id.tv_cancel_task -> postCancelDraft(uuid)
            R.id.tv_pay_consult -> postTaskAddPay()
            // The avatar and the name both open the chat with the publisher. If no detail is
            // loaded, the user id falls back to 0.
            R.id.iv_avatar,
            R.id.tv_name -> {
                TheRouter.build("/chat/chat_person")
                    .withLong("otherUserId", binding.modev?.userId ?: 0L)
                    .withInt("selectType", 1)
                    .navigation()
            }
            // The map opens with the task's coordinates and detailed address. Without a loaded
            // detail, it opens at 0.0, 0.0.
            R.id.iv_address,
            R.id.tv_task_address -> {
                TheRouter.build("/map/map_location")
                    .withDouble("latitude", binding.modev?.latitude ?: 0.0)
                    .withDouble("longitude", binding.modev?.longitude ?: 0.0)
                    .withString("address", "")
                    .withString("address_detail", binding.modev?.address)
                    .navigation()
            }
        }
    }

    /**
     * Does nothing until taskorder is loaded. The pay type picked in the popup is passed to
     * postCreate.
     */
    private fun postTaskAddPay() {
        // The popup is lifted by the navigation bar height when the bar is present, and it can't
        // be dismissed by tapping outside. Only the chosen pay type is forwarded; the callback's
        // other two values are ignored.
        XPopup.Builder(this)
            .offsetY(
                if (isNavigationBar(this))
                    -getNavigationBarHeight(this)
                else
                    0
            )
            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
            .dismissOnTouchOutside(false)
            .asCustom(
                BottomPaymentPopView(this) { paytype, _, _ ->
                    postCreate(paytype)
                }.setTastAmount(
                    binding.taskorder?.totalAmount?.getFormattedAmount() ?: return,
                    "支付服务费进行发布",
                    "",
                    "预付佣金至平台，完成即划转，取消可退佣，全程安全有保障。"
                )
            )
            .show()
    }

    /**
     * Shows the password keyboard for wallet payment. It expects taskorder to be loaded, because
     * the amount is read with !!. Back, outside taps and dragging can't dismiss it, and the
     * entered password goes straight to postBalancePay.
     */
    fun passWordVerify() {
        XPopup.Builder(this)
            .offsetY(
                if (isNavigationBar(this))
                    -getNavigationBarHeight(this)
                else
                    0
            )
            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .enableDrag(false)
            .asCustom(
                PasswordKeyboardPopup(this) { password ->
                    postBalancePay(password)
                }.setPayMoney(
                    binding.taskorder?.totalAmount?.getFormattedAmount()!!
                )
            )
            .show()
    }

    /**
     * 按所选支付方式下单
     */
    fun postCreate(pay_type: Int) {
        // payOrder runs inside the lifecycle-bound scope and receives that scope as its first
        // argument along with the selected pay type.
        scopeNetLife {
            payOrder(this, pay_type)
        }
    }

    /**
     * 余额支付
     */
    fun postBalancePay(password: String) {
        // Sends the order's commission as amount and its service amount as serviceFee, both
        // formatted. A false result only shows a failure toast. A thrown request error is not
        // caught here, unlike in postTaskData.
        scopeNetLife {
            val result = Post<Boolean>("pay/wallet/balancePay") {
                json(
                    "walletPassword" to password,
                    "orderNo" to orderNo,
                    "amount" to binding.taskorder?.commissionAmount?.getFormattedAmount(),
                    "serviceFee" to binding.taskorder?.serviceAmount?.getFormattedAmount(),
                    "serviceFeeId" to binding.taskorder?.serviceFeeId,
                    "usePrivilege" to binding.taskorder?.usePrivilege,
                    "businessType" to 21,
                    "businessId" to uuid,
                )
            }.await()
            if (result) {
                toast("支付成功")
                sendEvent(uuid, "close_taskdetails_activity_update_taskpool_data")
                finish()
            } else {
                toast("支付失败")
            }
        }
    }

    /**
     * 取消任务
     */
    fun postCancelDraft(uuid: String) {
        // Asks for confirmation first, and only OK starts cancelDraftOnOk in a lifecycle-bound
        // scope. The uuid parameter shadows the property, and onClick passes the property in.
        DialogManager(this).showOkCancelDialog(
            "是否确定取消此任务单？",
            true,
            object : DialogManager.AbsOkDialogListener() {
                override fun onOk() {
                    scopeNetLife {
                        cancelDraftOnOk(this@PendingPayTaskDetailsActivity, uuid)
                    }
                }
            }
        )
    }
}
