/*
 * Shows a published project that is still waiting for payment, and lets the user pay for it,
 * cancel it, or open its images, video, attachment and licence details. initView wires the click
 * listener and calls getData, which loads the project detail by uuid into binding.dt; later
 * actions read the order number, price and URLs from that bound model and mostly do nothing while
 * it is null. Paying opens a popup that stores pay_type and calls postCreate, which continues the
 * order on the server and then branches to balance password entry, an HJ or Alipay launch, or
 * WXPayUtils. Alipay's blocking payV2 runs on a worker thread and its result comes back to the
 * main thread through mHandler; the Alipay, balance and HJ-success paths then finish the screen.
 */
package com.solvanex.entrep.ui.project

import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.View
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
import com.solvanex.entrep.databinding.ActivityProjectPendingPayBinding
import com.solvanex.entrep.databinding.ItemEpImgBinding
import com.solvanex.entrep.model.AddEntrepModel
import com.solvanex.entrep.model.ProjectDetailModel
import com.solvanex.entrep.model.TeamMember
import com.solvanex.entrep.widget.EpPaymentPopView
import com.solvanex.open.DialogTextViewCenter
import com.solvanex.open.ImagePopupView
import com.solvanex.open.OrderBeanModel
import com.solvanex.open.PasswordKeyboardPopup
import com.solvanex.open.payment.HjPayLauncher
import com.solvanex.open.util.PayResult
import com.solvanex.open.util.WXPayUtils
import com.solvanex.util.TUtils
import com.solvanex.util.qiniu.prefixQN
import com.lxj.xpopup.XPopup
import com.therouter.TheRouter
import java.io.File
import com.therouter.router.Route

@Route(path = "/entrep/project_detailPending_payment")
class ProjectPendingPayActivity :
    BaseActivity<ActivityProjectPendingPayBinding>(R.layout.activity_project_pending_pay),
    View.OnClickListener {
    /**
     * Read lazily from the launching intent and may be null if the extra is missing; it is sent as
     * the detail and cancel "uuid" param and as the balance payment's businessId.
     */
    val uuid by lazy {
        intent.getStringExtra("uuid")
    }

    /**
     * Stays 3 until the payment popup callback overwrites it; postCreate branches on whatever
     * value it holds at that moment.
     */
    private var pay_type = 3 //1支付宝，2微信，3余额
    override fun initView() {
        binding.click = this
        getData()
    }

    override fun initData() {
        binding.titleBarLayout.statusMargin()
        binding.titleBarLayout.setNavigationOnClickListener {
            finish()
        }

        // 项目图片列表
        setupProjectImages()

        // 团队成员列表
        binding.detailContent.recyclerViewTeam.linear().setup {
            addType<TeamMember>(R.layout.item_team_member_view)
        }

        // Either tag, posted from elsewhere in the app, closes this screen; this is how the WeChat
        // branch of postCreate can end the page, since that branch never calls finish itself.
        receiveTag("refresh_userinfo_data", "wx_pay_fail") {
            finish()
        }
    }

    /** 设置项目图片列表 */
    private fun setupProjectImages() {
        binding.detailContent.rvProjectImages.linear().setup {
            addType<String>(R.layout.item_ep_img)

            // The preview list is built from binding.dt, not from the adapter's thumbnail models,
            // so the list shows 216-wide thumbnails while the popup shows full images;
            // modelPosition works as an index into both because they share dt.projectImages'
            // order.
            onClick(R.id.cl_img_view) {
                val itemBinding = getBinding<ItemEpImgBinding>()
                val imageView = itemBinding.ivImg

                // Falls back to an empty list when the detail has not loaded yet.
                val imageUrls = binding.dt?.projectImages?.map { it.toOriginalPath() }?.toMutableList() ?: mutableListOf()

                XPopup.Builder(this@ProjectPendingPayActivity)
                    .asCustom(
                        ImagePopupView(this@ProjectPendingPayActivity)
                            .setSrcView(imageView, modelPosition)
                            .setImageUrls(imageUrls.toList())
                            .setSrcViewUpdateListener { popupView, _ ->
                                popupView?.updateSrcView(imageView)
                            }
                    )
                    .show()
            }
        }
    }

    fun getData() {
        scopeNetLife {
            val dt = Get<ProjectDetailModel>("entrepreneurship/app/publish/project/detail") {
                param("uuid", uuid)
            }.await()
            binding.dt = dt
            // On a reload, any countdown still running from an earlier fetch is stopped before the
            // new expiry time is set and the countdown is restarted.
            if (binding.tvOrderTime.isRun()) {
                binding.tvOrderTime.stop()
            }
            binding.tvOrderTime.setTimes(dt.getExTime())
            binding.tvOrderTime.start()

            // 更新团队成员列表
            binding.detailContent.recyclerViewTeam.setModels(dt.teamMembers)

            // 更新项目图片列表
            binding.detailContent.rvProjectImages.setModels(dt.projectImages.map { it.toThumbnailPath() })

            // 控制动态内容区域的显示/隐藏
            // 团队部分
            val hasTeamContent =
                dt.coreTeamIntro.isNotBlank() or dt.teamMembers.isNotEmpty()
            // Shown if either the intro has text or there is at least one member; for example, a
            // blank intro with one member still makes the section visible.
            binding.detailContent.clTeam.visibility =
                if (hasTeamContent) View.VISIBLE else View.GONE

            // 项目图片部分
            binding.detailContent.clProjectImages.visibility =
                if (dt.projectImages.isNotEmpty()) View.VISIBLE else View.GONE

            // 视频部分
            binding.detailContent.clVideo.visibility =
                if (dt.introVideo.isNotBlank()) View.VISIBLE else View.GONE

            // 附件部分
            binding.detailContent.clAttachment.visibility =
                if (dt.bpFileUrl.isBlank()) View.GONE else View.VISIBLE
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> finish()
            R.id.tv_pay_consult -> postTaskAddPay()
            R.id.tv_cancel_task -> postCancelTask()

            R.id.tv_look_file -> {
                // 查看文件
                val bpFileUrl = binding.dt?.bpFileUrl
                if (!bpFileUrl.isNullOrBlank()) {
                    // The third argument is true when bpFileUrl is not an existing local file;
                    // toOriginalPath also leaves local paths unchanged.
                    TUtils.startActivityForFile(this, bpFileUrl.toOriginalPath(), File(bpFileUrl).exists().not())
                }
            }

            R.id.cl_video -> {
                // 查看视频
                binding.dt?.introVideo?.let { videoUrl ->
                    if (videoUrl.isNotBlank()) {
                        TheRouter.build("/chat/chat_movie")
                            .withString("url", videoUrl.toOriginalPath())
                            .navigation()
                    }
                }
            }

            R.id.popup_look -> {
                openEnterpriseCommitment()
            }
        }
    }

    private fun openEnterpriseCommitment() {
        // Returns without navigating if the detail has not loaded.
        val dt = binding.dt ?: return
        // Only the licence and certificate URLs, the publisher id and the two display flags are
        // copied into a new model for the business page.
        val model = AddEntrepModel().apply {
            businessLicenseUrl = dt.businessLicenseUrl
            certificateUrls = dt.certificateUrls
            publisherUserId = dt.publisherUserId
            licensePublicDisplay = dt.licensePublicDisplay
            certificatePublicDisplay = dt.certificatePublicDisplay
        }
        TheRouter.build("/entrep/entrep_business")
            .withSerializable("AddEntrepModel", model)
            .navigation()
    }

    /** 取消订单 */
    fun postCancelTask() {
        XPopup.Builder(this)
            .asCustom(
                DialogTextViewCenter(this, "是否确定取消此待支付的创业数据", "") {
                    scopeNetLife {
                        // Only a true response shows the toast and closes the page; a false
                        // response leaves the page open with no message.
                        if (Post<Boolean>("entrepreneurship/app/publish/cancel-pending-payment") {
                                param("uuid", uuid)
                            }.await()
                        ) {
                            "取消成功".toast()
                            finish()
                        }
                    }
                }
            )
            .show()
    }

    /** 预支付 */
    fun postTaskAddPay() {
        // offsetY lifts the popup by the navigation bar height when a bar is present. If dt or
        // payPrice is null, the "?: return" in the setTastAmount argument leaves this method
        // before show, so no popup appears.
        XPopup.Builder(this)
            .offsetY(
                if (isNavigationBar()) {
                    -getNavigationBarHeight()
                } else {
                    0
                }
            )
            .isDestroyOnDismiss(true)
            .asCustom(
                EpPaymentPopView(this) { type, _ ->
                    pay_type = type
                    // The chosen type is stored before postCreate runs, because postCreate reads
                    // pay_type rather than taking it as an argument.
                    postCreate()
                }.setTastAmount(
                    emptyList(),
                    false,
                    "展示内容至平台，全程安全有保障。",
                    binding.dt?.payPrice?.getFormattedAmount() ?: return
                )
            ).show()
    }

    /** 支付 */
    fun postCreate() {
        scopeNetLife {
            // The server call runs for every pay type, balance included, before any branching; the
            // balance path does not use the returned order.
            val result = Post<OrderBeanModel>("pay/continue") {
                json(
                    "orderNo" to binding.dt?.orderNo,
                    "payType" to pay_type
                )
            }.await()
            if (pay_type == 3) {
                // Balance payment needs the wallet password first, so the order number is passed
                // on to the keyboard popup.
                passWordVerify(binding.dt?.orderNo!!)
            } else if (pay_type == 1) {
                // 检查 paySwitch 字段来判断使用哪个支付方式
                if (result.paySwitch == "HJ_PAY") {
                    // HJ 支付
                    val payData = result.hjResult.path
                    // The completion lambda toasts and finishes; an empty order number is passed
                    // when dt is null.
                    HjPayLauncher.launch(
                        this@ProjectPendingPayActivity,
                        this@ProjectPendingPayActivity,
                        payData,
                        binding.dt?.orderNo ?: ""
                    ) {
                        "支付成功".toast()
                        finish()
                    }
                } else {
                    // 默认使用支付宝支付
                    playOrderAliPay(result.result)
                }
            } else if (pay_type == 2) {
                // The whole OrderBeanModel goes to WXPayUtils, and the screen stays open here.
                WXPayUtils.pay(result)
            }
        }
    }

    /**
     * 密码校验
     * */
    private fun passWordVerify(odrerNo: String) {
        XPopup.Builder(this@ProjectPendingPayActivity)
            .isDestroyOnDismiss(true)
            .offsetY(
                if (isNavigationBar()) {
                    -getNavigationBarHeight()
                } else {
                    0
                }
            )
            .isDestroyOnDismiss(true)
            .asCustom(
                PasswordKeyboardPopup(this@ProjectPendingPayActivity) {
                    // The popup sends the string "finish" to mean close the page; any other value
                    // is used as the password, so "123456" leads to postBalancePay(odrerNo,
                    // "123456").
                    if (it == "finish") {
                        finish()
                    } else {
                        postBalancePay(odrerNo, it)
                    }
                }.setPayMoney(binding.dt?.payPrice?.getFormattedAmount()!!)
            ).show()
    }

    /** 余额支付 */
    fun postBalancePay(orderNo: String, password: String) {
        scopeNetLife {
            // Both amount and serviceFee carry payPrice. A true result toasts success and a false
            // one toasts failure, and both finish the page; a thrown error goes to catch below.
            if (Post<Boolean>("pay/wallet/balancePay") {
                    json(
                        "walletPassword" to password,
                        "orderNo" to orderNo,
                        "amount" to binding.dt?.payPrice,
                        "serviceFee" to binding.dt?.payPrice,
                        "serviceFeeId" to binding.dt?.serviceFeeConfigId,
                        "businessType" to 21,
                        "businessId" to uuid,
                        "orderTaskType" to 5
                    )
                }.await()) {
                "支付成功".toast()
                finish()
            } else {
                "支付失败".toast()
                finish()
            }
        }.catch {
            // Errors are passed to handleError and the page is closed as well.
            handleError(it)
            finish()
        }
    }

    private fun playOrderAliPay(payInfo: String) {
        Log.e("OKPRFL", payInfo)
        // payV2 blocks until the Alipay flow returns, so it runs on a new thread, and the result
        // map is posted to mHandler rather than touching views here.
        val runnable = Runnable {
            // 构造PayTask 对象
            val alipay = PayTask(this)
            // 调用支付接口，获取支付结果
            val result: Map<String, String> = alipay.payV2(payInfo, true)
            val msg = Message()
            // handleMessage only acts on what == 1; any other code is ignored.
            msg.what = 1 // 支付宝支付结果
            msg.obj = result
            mHandler.sendMessage(msg)
        }
        // 在子线程中发起支付
        val payThread = Thread(runnable)
        payThread.start()
    }

    /**
     * A Handler built without a Looper binds to the thread that creates it, here the activity's
     * main thread, so toast and finish inside handleMessage run on the UI thread.
     */
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1 -> {
                    // obj is the map payV2 returned on the worker thread, wrapped so its status
                    // and result fields can be read.
                    @Suppress("UNCHECKED_CAST") val payResult =
                        PayResult(msg.obj as MutableMap<String, String>)
                    val resultInfo = payResult.result
                    val resultStatus = payResult.resultStatus
                    LogCat.d("${resultInfo}OKPRFLresultStatus$resultStatus")
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        "支付成功".toast()
                        finish()
                    } else {
                        "支付失败".toast()
                        finish()
                    }
                }
            }
        }
    }

    /**
     * 将可能带 PREFIX_QN 的 URL 转换为原始图片 URL（不进行缩放处理）
     * 用于查看大图、附件、视频等场景
     */
    private fun String.toOriginalPath(): String {
        // A path that exists as a local file is returned unchanged; only other values get
        // prefixQN.
        if (File(this).exists()) return this
        return prefixQN()
    }

    /**
     * 将可能带 PREFIX_QN 的 URL 转换为缩略图 URL（宽度固定 216）
     * 用于项目图片列表展示
     */
    private fun String.toThumbnailPath(): String {
        // Local files skip both prefixQN and the 216-width sizing and are shown as they are.
        if (File(this).exists()) return this
        return prefixQN().sizefw216()
    }


}
