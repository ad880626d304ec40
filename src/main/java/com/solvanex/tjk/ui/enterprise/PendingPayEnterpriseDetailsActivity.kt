/*
 * Shows an enterprise service order that is waiting for payment, counts down to its expiry, and
 * lets the user pay for it or cancel it. Each resume reloads the order and the enterprise through
 * the view model, then fills the binding, tag list, attachments, service items and image banner.
 * The loaded order is kept in pendingOrder for the payment popups to read. Paying first asks the
 * view model to continue the order with a pay type, then hands off to an HJ launcher, the Alipay
 * SDK, WeChat, or a wallet password popup. Successful HJ, Alipay and wallet payments, and a
 * successful cancel, broadcast a refresh tag and close the screen.
 */
package com.solvanex.tjk.ui.enterprise

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import com.alipay.sdk.app.PayTask
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.channel.sendEvent
import com.drake.channel.sendTag
import com.drake.logcat.LogCat
import com.drake.net.utils.scopeNetLife
import com.drake.statusbar.getNavigationBarHeight
import com.drake.statusbar.isNavigationBar
import com.drake.tooltip.toast
import com.google.android.flexbox.FlexboxLayoutManager
import com.solvanex.common.base.BaseActivity
import com.solvanex.common.ext.getFormattedAmount
import com.solvanex.common.ext.toTagList
import com.solvanex.common.handler.handleTipError
import com.solvanex.entrep.adapter.BannerImgAdapter
import com.solvanex.open.DialogTextViewCenter
import com.solvanex.open.ImagePopupView
import com.solvanex.open.PasswordKeyboardPopup
import com.solvanex.open.payment.HjPayLauncher
import com.solvanex.open.payment.HjWeChatMiniProgramPayLauncher
import com.solvanex.open.util.ClickUtils
import com.solvanex.open.util.PayResult
import com.solvanex.open.util.WXPayUtils
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivityPendingPayEnterpriseDetailsBinding
import com.solvanex.tjk.databinding.ItemAddTaskFileBinding
import com.solvanex.tjk.ui.fragment.hometask.taskpool.FileList
import com.solvanex.tjk.ui.task.TaskOrderModel
import com.solvanex.tjk.ui.widget.BottomPaymentPopView
import com.solvanex.util.TUtils
import com.solvanex.util.qiniu.prefixQN
import com.lxj.xpopup.XPopup
import com.youth.banner.indicator.CircleIndicator
import com.therouter.router.Route

/**
 * Routed screen that needs the uuid and orderNo extras and handles its own clicks through the
 * binding's click variable.
 */
@Route(path = "/enterprise_publish/pending_pay")
class PendingPayEnterpriseDetailsActivity : BaseActivity<ActivityPendingPayEnterpriseDetailsBinding>(R.layout.activity_pending_pay_enterprise_details), View.OnClickListener {

    /**
     * ALIPAY_RESULT tags handler messages and ALIPAY_SUCCESS is matched against the SDK result
     * status. The PAY_TYPE values are sent to continuePay and compared with the type chosen in the
     * payment popup.
     */
    companion object {
        private const val EXTRA_UUID = "uuid"
        private const val EXTRA_ORDER_NO = "orderNo"
        private const val ALIPAY_RESULT = 1
        private const val ALIPAY_SUCCESS = "9000"
        private const val PAY_TYPE_ALIPAY = 1
        private const val PAY_TYPE_WECHAT = 2
        private const val PAY_TYPE_BALANCE = 3
    }

    /**
     * A missing extra becomes an empty string, which initData treats as invalid and onResume
     * skips.
     */
    private val uuid by lazy { intent.getStringExtra(EXTRA_UUID) ?: "" }
    private val orderNo by lazy { intent.getStringExtra(EXTRA_ORDER_NO) ?: "" }
    private val viewModel: PendingPayEnterpriseDetailsViewModel by viewModels()
    /**
     * Stays null until the first load succeeds, so the pay and keyboard popups return without
     * showing anything before then.
     */
    private var pendingOrder: TaskOrderModel? = null
    /**
     * Shared by the banner and the full-screen preview so that a banner position indexes the same
     * URL in both. It is cleared and refilled on every load.
     */
    private val imagePreviews = mutableListOf<String>()

    // Receives the Alipay SDK result posted from the payment thread
    private val payHandler = object : Handler(Looper.getMainLooper()) {
        // Messages with any other what are ignored. An obj that is not a map reaches PayResult as
        // null.
        override fun handleMessage(msg: Message) {
            if (msg.what != ALIPAY_RESULT) return
            val resultStatus = PayResult(msg.obj as? MutableMap<String, String>).resultStatus
            LogCat.d("企业发布支付宝支付结果：$resultStatus")
            if (TextUtils.equals(resultStatus, ALIPAY_SUCCESS)) {
                finishAfterPayment("支付成功")
            } else {
                "支付失败".toast()
            }
        }
    }

    /**
     * Setting click to this routes the layout's bound clicks to onClick. The banner listener opens
     * the preview at the tapped position.
     */
    override fun initView() {
        binding.click = this
        binding.banner.addBannerLifecycleObserver(this)
            .setAdapter(BannerImgAdapter())
            .setIndicator(CircleIndicator(this))
            .setOnBannerListener { _, position -> showImagePreview(position) }
            .setIntercept(false)
    }

    override fun initData() {
        // Either id missing closes the screen before any request is made.
        if (uuid.isEmpty() || orderNo.isEmpty()) {
            "企业支付订单信息缺失".toast()
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume refreshes the order and restarts the countdown when the user
        // returns from another screen. The repeated check keeps a screen that initData already
        // finished from sending the request.
        if (!uuid.isEmpty() && !orderNo.isEmpty()) loadPendingPayData()
    }

    override fun onDestroy() {
        // Stops the running countdown and drops any pending Alipay result so that neither reaches
        // a destroyed activity.
        if (binding.tvOrderTime.isRun) binding.tvOrderTime.stop()
        payHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * Runs in a lifecycle-bound scope. A failure shows the server's tip, or the fallback text
     * naming a missing service or expired order.
     */
    private fun loadPendingPayData() {
        scopeNetLife {
            val pendingPayData = viewModel.loadPendingPayData(uuid, orderNo)
            pendingOrder = pendingPayData.order
            binding.taskorder = pendingPayData.order
            binding.enterprise = pendingPayData.enterprise
            showOrderCountdown(pendingPayData.order)
            showEnterprise(pendingPayData.enterprise)
        }.catch {
            handleTipError(it, "该企业服务不存在或订单已失效")
        }
    }

    /**
     * The timer is stopped before it is reset because every resume calls this again. A negative
     * expiry is clamped, so -5 becomes 0, and the finish listener closes the screen once time runs
     * out.
     */
    private fun showOrderCountdown(order: TaskOrderModel) {
        if (binding.tvOrderTime.isRun) binding.tvOrderTime.stop()
        binding.tvOrderTime.setTimes(order.timeExpire.coerceAtLeast(0L))
        binding.tvOrderTime.start()
        binding.tvOrderTime.setOnCountDownFinishListener { finish() }
    }

    private fun showEnterprise(enterprise: EnterprisePublishModel) {
        binding.rvListTags.layoutManager = FlexboxLayoutManager(this)
        binding.rvListTags.setup { addType<String>(R.layout.item_task_details_tab_view) }.models = enterprise.tag.toTagList()
        // The tag list is hidden when the tag string yields no entries.
        binding.rvListTags.visibility = if (enterprise.tag.toTagList().isNotEmpty()) View.VISIBLE else View.GONE

        binding.rvFile.linear().setup {
            addType<FileList>(R.layout.item_add_task_file)
            // Attachments are read-only here, so each row's delete control is hidden when the row
            // is created.
            onCreate { getBinding<ItemAddTaskFileBinding>().run { tvDetele.visibility = View.GONE } }
            onClick(R.id.tv_look_file) {
                val item = getModel<FileList>()
                // Rows with an empty URL do nothing when tapped. Other rows open the prefixed file
                // URL.
                if (item.fileUrl.isNotEmpty()) TUtils.startActivityForFile(this@PendingPayEnterpriseDetailsActivity, item.fileUrl.prefixQN(), true)
            }
        }.models = enterprise.skillAttachments.map { it.toFileList() }
        binding.clAttachment.visibility = if (enterprise.skillAttachments.isNotEmpty()) View.VISIBLE else View.GONE

        binding.rvService.linear().setup {
            addType<EnterpriseServiceItemModel>(R.layout.item_skill_details_service)
        }.models = enterprise.serviceItems
        binding.clService.visibility = if (enterprise.serviceItems.isNotEmpty()) View.VISIBLE else View.GONE

        imagePreviews.clear()
        // Only images whose fileType is "0" go to the banner. A null URL becomes an empty string
        // before it is prefixed.
        imagePreviews.addAll(enterprise.skillImages.filter { it.fileType == "0" }.map { (it.fileUrl ?: "").prefixQN() })
        binding.clProduct.visibility = if (imagePreviews.isNotEmpty()) View.VISIBLE else View.GONE
        // The banner gets new data only when there is at least one image. Otherwise the whole
        // product section is hidden.
        if (imagePreviews.isNotEmpty()) binding.banner.setDatas(imagePreviews)
    }

    private fun showImagePreview(position: Int) {
        // Guards against a banner tap before any image list has loaded.
        if (imagePreviews.isEmpty()) return
        XPopup.Builder(this)
            .asCustom(
                ImagePopupView(this).setSrcView(binding.ivBanner, position)
                    .setImageUrls(imagePreviews.map { it as Any }.toMutableList()).setSrcViewUpdateListener { popupView, _ -> popupView?.updateSrcView(binding.ivBanner) }
            )
            .show()
    }

    override fun onClick(v: View?) {
        // Rapid repeat taps are dropped, which keeps duplicate pay or cancel requests from being
        // sent.
        if (ClickUtils.isDoubleClick()) return
        when (v?.id) {
            R.id.iv_back -> finish()
            R.id.tv_pay_consult -> showPaymentPopup()
            R.id.tv_cancel_task -> showCancelDialog()
        }
    }

    private fun showPaymentPopup() {
        val order = pendingOrder ?: return
        // A zero total skips the method popup and goes straight to the balance path, which still
        // calls continuePay before asking for the password.
        if (order.totalAmount == 0.0) {
            continuePay(PAY_TYPE_BALANCE)
            return
        }
        XPopup.Builder(this)
            .offsetY(if (isNavigationBar(this)) -getNavigationBarHeight(this) else 0)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .asCustom(
                BottomPaymentPopView(this) { payType, _, _ ->
                    continuePay(payType)
                }.setTastAmount(order.totalAmount.getFormattedAmount(), "支付服务费进行发布", "", "支付完成后，企业服务将进入平台审核。")
            )
            .show()
    }

    /**
     * The server call always runs first, and its result decides the route. When paySwitch is
     * "HJ_PAY", the HJ launchers receive the hjResult data. Otherwise Alipay gets the result
     * string and WeChat gets the whole response. The balance type opens the password keyboard, and
     * any other type does nothing after the request.
     */
    private fun continuePay(payType: Int) {
        scopeNetLife {
            val result = viewModel.continuePay(orderNo, payType)
            when (payType) {
                PAY_TYPE_ALIPAY -> {
                    if (result.paySwitch == "HJ_PAY") {
                        HjPayLauncher.launch(this@PendingPayEnterpriseDetailsActivity, this@PendingPayEnterpriseDetailsActivity, result.hjResult.path, orderNo) {
                            finishAfterPayment("支付成功")
                        }
                    } else {
                        startAliPay(result.result)
                    }
                }
                PAY_TYPE_WECHAT -> {
                    if (result.paySwitch == "HJ_PAY") {
                        HjWeChatMiniProgramPayLauncher.launch(this@PendingPayEnterpriseDetailsActivity, this@PendingPayEnterpriseDetailsActivity, result.hjResult, orderNo) {
                            finishAfterPayment("支付成功")
                        }
                    } else {
                        WXPayUtils.pay(result)
                    }
                }
                PAY_TYPE_BALANCE -> showPasswordKeyboard()
            }
        }.catch {
            handleTipError(it)
        }
    }

    /**
     * Back press, outside touch and drag are all disabled, so only the popup's own controls can
     * close it.
     */
    private fun showPasswordKeyboard() {
        val order = pendingOrder ?: return
        XPopup.Builder(this)
            .offsetY(if (isNavigationBar(this)) -getNavigationBarHeight(this) else 0)
            .isDestroyOnDismiss(true)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .enableDrag(false)
            .asCustom(
                PasswordKeyboardPopup(this) { password ->
                    payByWallet(password, order)
                }.setPayMoney(order.totalAmount.getFormattedAmount())
            )
            .show()
    }

    private fun payByWallet(password: String, order: TaskOrderModel) {
        scopeNetLife {
            // A false result only shows a failure toast and the screen stays open. Thrown errors
            // go to handleTipError.
            val success = viewModel.walletPay(password, uuid, orderNo, order)
            if (success) {
                finishAfterPayment("支付成功")
            } else {
                "支付失败".toast()
            }
        }.catch {
            handleTipError(it)
        }
    }

    private fun startAliPay(payInfo: String) {
        // The Alipay call runs on a new thread, and its result map is posted to payHandler so it
        // is handled on the main thread.
        Thread {
            val result = PayTask(this).payV2(payInfo, true)
            val msg = Message.obtain()
            msg.what = ALIPAY_RESULT
            msg.obj = result
            payHandler.sendMessage(msg)
        }.start()
    }

    private fun showCancelDialog() {
        XPopup.Builder(this)
            .asCustom(
                DialogTextViewCenter(this, "是否确定取消此企业服务？", "") {
                    scopeNetLife {
                        // Only a true result closes the screen and asks other pages to refresh. A
                        // false result does nothing.
                        if (viewModel.cancelPendingPay(uuid, orderNo)) {
                            "取消成功".toast()
                            sendTag("refresh_page_data")
                            finish()
                        }
                    }.catch {
                        handleTipError(it)
                    }
                }
            )
            .show()
    }

    /**
     * Sends the uuid as an event under the close-details tag, broadcasts the refresh tag, and then
     * finishes.
     */
    private fun finishAfterPayment(message: String) {
        message.toast()
        sendEvent(uuid, "close_taskdetails_activity_update_taskpool_data")
        sendTag("refresh_page_data")
        finish()
    }
}
