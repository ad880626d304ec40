/*
 * Shows the details of an unpaid entrepreneurship publication, loaded by its uuid, and lets the
 * user either cancel it or resume paying for it. initView registers the click handlers and calls
 * getData, which stores the detail in binding.dt; every later handler reads its order number,
 * price and media from there. Paying starts in postTaskAddPay, whose popup stores the chosen
 * pay_type and calls postCreate. postCreate then posts to pay/continue and routes to a wallet
 * password popup, the HJ launcher, Alipay or WeChat. Alipay runs on a worker thread and returns
 * its result through mHandler, and most outcomes end by finishing the activity.
 */
package com.solvanex.entrep.ui

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import com.alipay.sdk.app.PayTask
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.drake.channel.receiveTag
import com.drake.logcat.LogCat
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.statusbar.getNavigationBarHeight
import com.drake.statusbar.isNavigationBar
import com.drake.statusbar.statusMargin
import com.drake.tooltip.toast
import com.solvanex.common.base.BaseActivity
import com.solvanex.common.ext.getFormattedAmount
import com.solvanex.common.ext.sizefw216
import com.solvanex.entrep.R
import com.solvanex.entrep.databinding.ActivityEntrepPendingPayBinding
import com.solvanex.entrep.databinding.ItemEpImgBinding
import com.solvanex.entrep.model.AddEntrepModel
import com.solvanex.entrep.widget.EpPaymentPopView
import com.solvanex.open.DialogTextViewCenter
import com.solvanex.open.ImagePopupView
import com.solvanex.open.OrderBeanModel
import com.solvanex.open.PasswordKeyboardPopup
import com.solvanex.open.payment.HjPayLauncher
import com.solvanex.open.util.PayResult
import com.solvanex.open.util.WXPayUtils
import com.solvanex.util.qiniu.prefixQN
import com.lxj.xpopup.XPopup
import com.therouter.TheRouter
import java.io.File
import com.therouter.router.Route

@Route(path = "/entrep/entrep_detailPending_payment")
class EntrepPendingPayActivity : BaseActivity<ActivityEntrepPendingPayBinding>(R.layout.activity_entrep_pending_pay), View.OnClickListener {
    /**
     * The detail, cancel and balance-pay requests all send this extra, and the balance payment
     * sends it as businessId.
     */
    val uuid by lazy { intent.getStringExtra("uuid") }
    /**
     * Starts at 3 and is overwritten by the choice made in the payment popup; postCreate both
     * sends it and branches on it.
     */
    private var pay_type = 3// 支付方式

    override fun initView() {
        binding.setClick(this@EntrepPendingPayActivity)
        getData()
    }

    override fun initData() {
        binding.titleBarLayout.statusMargin()
        binding.titleBarLayout.setNavigationOnClickListener {
            finish()
        }

        binding.rvBrandImages.linear().setup {
            addType<String>(R.layout.item_ep_img)
            onClick(R.id.cl_img_view) {
                // Clicking previews the full-size list from binding.dt, not the thumbnails. The
                // adapter models are mapped one to one from the same list, so modelPosition lines
                // up with it.
                showImagePreview(getBinding<ItemEpImgBinding>().ivImg, modelPosition, binding.dt?.corporateImageUrls.orEmpty())
            }
        }
        binding.rvProductImages.linear().setup {
            addType<String>(R.layout.item_ep_img)
            onClick(R.id.cl_img_view) {
                showImagePreview(getBinding<ItemEpImgBinding>().ivImg, modelPosition, binding.dt?.productImageUrls.orEmpty())
            }
        }
        // Either of these two tags closes the screen.
        receiveTag("refresh_userinfo_data", "wx_pay_fail") { finish() }
    }

    fun getData() {
        scopeNetLife {
            val data = Get<AddEntrepModel>("entrepreneurship/app/publish/detail") {
                param("uuid", uuid)
            }.await()
            binding.dt = data

            // The countdown restarts from data.exTime, and one already running is stopped first so
            // that a reload replaces it instead of overlapping it.
            if (binding.tvOrderTime.isRun) {
                binding.tvOrderTime.stop()
            }
            binding.tvOrderTime.setTimes(data.exTime)
            binding.tvOrderTime.start()

            // Only enterpriseAuth values 1 and 3 show the badge; for example, 2 hides it.
            binding.ivEnauth.visibility = if (data.enterpriseAuth == 1 || data.enterpriseAuth == 3) View.VISIBLE else View.GONE
            // The list models are thumbnail paths, while the preview popup builds full-size URLs
            // from the raw lists.
            binding.rvBrandImages.setModels(data.corporateImageUrls.map { toThumbnailPath(it) })
            binding.rvProductImages.setModels(data.productImageUrls.map { toThumbnailPath(it) })
            updateSectionVisibility(data)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> finish()
            R.id.tv_pay_consult -> postTaskAddPay()
            R.id.tv_cancel_task -> postCancelTask()
            R.id.cl_video -> {
                // A missing or blank intro video returns without navigating; otherwise the
                // prefixed URL is passed to the player route.
                val videoUrl = binding.dt?.introVideo?.takeIf { it.isNotBlank() }?.prefixQN() ?: return
                TheRouter.build("/chat/chat_movie").withString("url", videoUrl).navigation()
            }

            R.id.popup_look -> binding.dt?.let {
                TheRouter.build("/entrep/entrep_business").withSerializable("AddEntrepModel", it).navigation()
            }
        }
    }

    /**
     * A path that exists as a local file is kept as is. Any other value is treated as a remote
     * key; for example, "a.jpg" becomes "a.jpg".prefixQN().sizefw216().
     */
    private fun toThumbnailPath(path: String): String = if (File(path).exists()) path else path.prefixQN().sizefw216()

    private fun showImagePreview(sourceView: ImageView, position: Int, imageUrls: List<String>) {
        // Uses the same local-or-remote check as toThumbnailPath but applies no size suffix. The
        // update listener always points the popup back at the clicked view.
        XPopup.Builder(this).asCustom(
            ImagePopupView(this)
                .setSrcView(sourceView, position)
                .setImageUrls(imageUrls.map { if (File(it).exists()) it else it.prefixQN() })
                .setSrcViewUpdateListener { popupView, _ ->
                    popupView?.updateSrcView(sourceView)
                },
        ).show()
    }

    private fun updateSectionVisibility(data: AddEntrepModel) {
        val hasBrandImages = data.corporateImageUrls.isNotEmpty()
        val hasProductImages = data.productImageUrls.isNotEmpty()

        // The container is shown if either list has images. Each group of divider, title and list
        // follows only its own flag; for example, no brand images and two product images hides
        // only the brand group.
        binding.clProduct.visibility = if (hasBrandImages || hasProductImages) View.VISIBLE else View.GONE

        binding.viewProduct.visibility = if (hasBrandImages) View.VISIBLE else View.GONE
        binding.tvBrandImagesTitle.visibility = if (hasBrandImages) View.VISIBLE else View.GONE
        binding.rvBrandImages.visibility = if (hasBrandImages) View.VISIBLE else View.GONE

        binding.viewProductImages.visibility = if (hasProductImages) View.VISIBLE else View.GONE
        binding.tvProductImagesTitle.visibility = if (hasProductImages) View.VISIBLE else View.GONE
        binding.rvProductImages.visibility = if (hasProductImages) View.VISIBLE else View.GONE

        binding.clVideo.visibility = if (data.introVideo.isBlank()) View.GONE else View.VISIBLE
    }

    fun postCancelTask() {
        // The cancel request is sent only after the dialog is confirmed. A false result shows
        // nothing and leaves the screen open.
        XPopup.Builder(this).asCustom(
            DialogTextViewCenter(
                this, "是否确定取消此待支付的创业数据", ""
            ) {
                scopeNetLife {
                    val result = Post<Boolean>("entrepreneurship/app/publish/cancel-pending-payment") {
                        param("uuid", uuid)
                    }.await()
                    if (result) {
                        "取消成功".toast()
                        finish()
                    }
                }
            }). show()
    }

    fun postTaskAddPay() {
        // The popup is shifted up by the navigation bar height when a bar is present. If dt or
        // payPrice is null, the elvis return leaves this method before show is called.
        XPopup.Builder(this)
            .offsetY(if (isNavigationBar(this)) -getNavigationBarHeight(this) else 0)
            .isDestroyOnDismiss(true)
            .asCustom(EpPaymentPopView(this) { payType, _ ->
                pay_type = payType
                // The choice is stored before postCreate runs, because postCreate reads pay_type.
                postCreate()
            }.setTastAmount(emptyList(), false, "展示内容至平台，全程安全有保障。",
                binding.dt?.payPrice?.getFormattedAmount() ?: return
            )
            ).show()
    }

    fun postCreate() {
        scopeNetLife {
            // The existing order is resumed by its orderNo; the response decides which payment
            // route follows.
            val data = Post<OrderBeanModel>("pay/continue") {
                json("orderNo" to binding.dt?.orderNo, "payType" to pay_type)
            }.await()
            // 3 opens the wallet password popup, 1 uses HJ or Alipay depending on paySwitch, and 2
            // hands the whole response to WXPayUtils. Any other value does nothing after the
            // request.
            when (pay_type) {
                "3".toInt() -> passWordVerify(binding.dt?.orderNo!!)
                "1".toInt() -> {
                    if (data.paySwitch == "HJ_PAY") {
                        // Only the success callback is passed here; on success it toasts and
                        // closes the screen. orderNo falls back to an empty string.
                        HjPayLauncher.launch(
                            activity = this@EntrepPendingPayActivity,
                            lifecycleOwner = this@EntrepPendingPayActivity,
                            paymentPath = data.hjResult.path,
                            orderNo = binding.dt?.orderNo ?: "",
                            onSuccess = {
                                "支付成功".toast()
                                finish()
                            },
                        )
                    } else {
                        playOrderAliPay(data.result)
                    }
                }

                "2".toInt() -> WXPayUtils.pay(data)
            }
        }
    }

    private fun passWordVerify(odrerNo: String) {
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .offsetY(if (isNavigationBar(this)) -getNavigationBarHeight(this) else 0)
            .isDestroyOnDismiss(true)
            .asCustom(
                PasswordKeyboardPopup(this) { password ->
                    if (password != "finish") {
                        postBalancePay(odrerNo, password)
                    } else {
                        finish()
                    }
                }.setPayMoney(binding.dt?.payPrice?.getFormattedAmount()!!)
            ).show()
    }

    fun postBalancePay(orderNo: String, password: String) {
        scopeNetLife {
            // Posts fixed businessType 21 and orderTaskType 3, with uuid as businessId and
            // payPrice sent as both amount and serviceFee.
            val result = Post<Boolean>("pay/wallet/balancePay") {
                json(
                    "walletPassword" to password,
                    "orderNo" to orderNo,
                    "amount" to binding.dt?.payPrice,
                    "serviceFee" to binding.dt?.payPrice,
                    "serviceFeeId" to binding.dt?.serviceFeeConfigId,
                    "businessType" to 21,
                    "businessId" to uuid,
                    "orderTaskType" to 3,
                )
            }.await()
            // Every outcome closes the screen; only the toast differs.
            if (result) {
                "支付成功".toast()
                finish()
            } else {
                "支付失败".toast()
                finish()
            }
        }.catch {
            handleError(it)
            finish()
        }
    }

    /**
     * The Handler is built with no looper argument while the activity is being constructed, so it
     * delivers on the main thread. This carries Alipay results back from the worker thread to the
     * UI.
     */
    private val mHandler = @SuppressLint("HandlerLeak")
    object : Handler() {
        override fun handleMessage(msg: Message) {
            // Only what == 1 is handled, which is the value playOrderAliPay sets.
            if (msg.what == 1) {
                val payResult = PayResult(msg.obj as MutableMap<String?, String?>)
                val resultInfo = payResult.result
                val resultStatus = payResult.resultStatus
                LogCat.d("${resultInfo}OKPRFLresultStatus$resultStatus")
                // Only the status string "9000" counts as success; any other status shows the
                // failure toast, and both paths close the screen.
                if (TextUtils.equals(resultStatus, "9000")) {
//                    支付成功
                    "支付成功".toast()
                    finish()
                } else {
                    "支付失败".toast()
                    finish()
                }
            }
        }
    }

    private fun playOrderAliPay(payInfo: String) {
        Log.e("OKPRFL", payInfo)
        // payV2 blocks until the payment flow returns, so it runs on a new thread. The resulting
        // map travels as msg.obj and is cast back in handleMessage.
        val thread = Thread {
            val alipay = PayTask(this@EntrepPendingPayActivity)
            val result = alipay.payV2(payInfo, true)
            val msg = Message()
            msg.what = 1
            msg.obj = result
            mHandler.sendMessage(msg)
        }
        thread.start()
    }
}
