/*
 * Shows a read-only preview of an entrepreneurship project and lets the user pay for or cancel its
 * pending publication. The project comes either from the server, looked up by the "uuid" extra, or
 * from an AddSetUpModel passed in the intent and converted locally. bindProject stores it in
 * binding.dt, which every click handler reads and which stays null until binding has run. For
 * payment, a method picker sets pay_type, postCreate continues the order, and the result branches
 * to a wallet password, HJ pay, Alipay on a worker thread reporting back through mHandler, or
 * WeChat.
 */
package com.solvanex.entrep.ui.project

import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.core.content.IntentCompat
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
import com.drake.tooltip.toast
import com.solvanex.common.base.BaseActivity
import com.solvanex.common.ext.getFormattedAmount
import com.solvanex.common.ext.sizefw216
import com.solvanex.datastore.AccountConfig
import com.solvanex.entrep.R
import com.solvanex.entrep.databinding.ActivityProjectPreviewBinding
import com.solvanex.entrep.databinding.ItemEpImgBinding
import com.solvanex.entrep.model.AddEntrepModel
import com.solvanex.entrep.model.AddSetUpModel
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

/**
 * 项目信息预览，复用项目信息模块展示样式。
 */
@Route(path = "/entrep/project_preview_detail")
class ProjectPreviewActivity :
    BaseActivity<ActivityProjectPreviewBinding>(R.layout.activity_project_preview),
    View.OnClickListener {

    /**
     * A non-empty value means the project is loaded from the server. The same value is sent as the
     * key when cancelling and as businessId in the wallet payment.
     */
    val uuid by lazy { intent.getStringExtra("uuid") }
    private var model: AddSetUpModel? = null
    /**
     * Selects the branch in postCreate: 1 is HJ pay or Alipay, 2 is WeChat, 3 is wallet balance.
     * The picker callback overwrites it before each postCreate call.
     */
    private var pay_type = 3
    override fun initView() {
        binding.click = this
    }


    /**
     * Both lists are set up before any data is bound, so the setModels calls in bindProject have
     * adapters to fill.
     */
    override fun initData() {
        val detailBinding = binding.detailContent
        setupProjectImages()
        detailBinding.recyclerViewTeam.linear().setup {
            addType<TeamMember> { R.layout.item_team_member_view }
        }

        // An event with either tag closes the screen. This is the only close path after a WeChat
        // payment, because postCreate does not finish for that branch.
        receiveTag("refresh_userinfo_data", "wx_pay_fail") {
            finish()
        }
        if (!uuid.isNullOrEmpty()) {
            getData()
        } else {
            // If the intent has no "DataModel", an empty AddSetUpModel is used, so the preview
            // still renders with blank fields. Because of this, the return on the next line is
            // never taken.
            model = IntentCompat.getSerializableExtra(intent, "DataModel", AddSetUpModel::class.java) ?: AddSetUpModel()
            val data = model ?: return
            val projectData = data.toProjectDetailModel()
            bindProject(projectData)
        }
    }

    /**
     * The list shows thumbnails, but the viewer gets original paths built from the same
     * binding.dt.projectImages in the same order. That lets modelPosition index both lists alike.
     */
    private fun setupProjectImages() {
        binding.detailContent.rvProjectImages.linear().setup {
            addType<String> { R.layout.item_ep_img }
            onClick(R.id.cl_img_view) {
                val ivImg = getBinding<ItemEpImgBinding>().ivImg
                val view = XPopup.Builder(this@ProjectPreviewActivity)
                    .asCustom(
                        ImagePopupView(this@ProjectPreviewActivity)
                            .setSrcView(ivImg, modelPosition)
                            .setImageUrls(this@ProjectPreviewActivity.binding.dt?.projectImages?.map { it.toOriginalPath() }?.toMutableList() ?: mutableListOf())
                            .setSrcViewUpdateListener { popupView, _ ->
                                popupView?.updateSrcView(ivImg)
                            }
                    )
                view.show()
            }
        }
    }

    /**
     * Runs in a lifecycle-bound scope, and bindProject is reached only after the request succeeds.
     */
    fun getData() {
        scopeNetLife {
            val data = Get<ProjectDetailModel>("entrepreneurship/app/publish/project/detail") {
                param("uuid", uuid)
            }.await()
            bindProject(data)
        }
    }

    private fun bindProject(data: ProjectDetailModel) {
        binding.dt = data
        // The service-time section shows only for server-loaded projects whose publishStatus is 3.
        // Local drafts without a uuid never show it.
        binding.detailContent.showPreviewServiceTime = !uuid.isNullOrBlank() && data.publishStatus == 3
        binding.detailContent.recyclerViewTeam.setModels(data.teamMembers)
        // A path naming an existing local file is kept as is. Any other value gets prefixQN and
        // then sizefw216 (see toThumbnailPath).
        binding.detailContent.rvProjectImages.setModels(data.projectImages.map { it.toThumbnailPath() })
        binding.detailContent.clProjectImages.visibility = if (data.projectImages.isNotEmpty()) View.VISIBLE else View.GONE
        binding.detailContent.clVideo.visibility = if (data.introVideo.isNotBlank()) View.VISIBLE else View.GONE
        binding.detailContent.clAttachment.visibility = if (data.bpFileUrl.isNotBlank()) View.VISIBLE else View.GONE
        // The team section is hidden only when the intro is blank and the member list is empty.
        binding.detailContent.clTeam.visibility =
            if (data.coreTeamIntro.isBlank() && data.teamMembers.isEmpty()) View.GONE else View.VISIBLE
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back ->{
                finish()
            }
            R.id.tv_look_file -> {
                // Does nothing until a project has been bound.
                val path = binding.dt?.bpFileUrl ?: return
                if (path.isNotEmpty()) {
                    // The third argument is true when the path is not an existing local file.
                    TUtils.startActivityForFile(this, path.toOriginalPath(), !File(path).exists())
                }
            }
            R.id.cl_video -> {
                val path = binding.dt?.introVideo ?: return
                if (path.isNotBlank()) {
                    TheRouter.build("/chat/chat_movie")
                        .withString("url", path.toOriginalPath())
                        .navigation()
                }
            }

            R.id.popup_look -> {
                openEnterpriseCommitment()
            }
            R.id.tv_pay_consult -> postTaskAddPay()
            R.id.tv_cancel_task -> postCancelTask()
        }
    }

    /**
     * Copies only the licence and certificate fields and the publisher id into an AddEntrepModel
     * for the business page.
     */
    private fun openEnterpriseCommitment() {
        val data = binding.dt ?: return
        val entrepModel = AddEntrepModel().apply {
            businessLicenseUrl = data.businessLicenseUrl
            certificateUrls = data.certificateUrls
            publisherUserId = data.publisherUserId
            licensePublicDisplay = data.licensePublicDisplay
            certificatePublicDisplay = data.certificatePublicDisplay
        }
        TheRouter.build("/entrep/entrep_business")
            .withSerializable("AddEntrepModel", entrepModel)
            .navigation()
    }
    /**
     * The request is sent only after the dialog is confirmed. A false result leaves the screen
     * open with no message.
     */
    fun postCancelTask() {
        XPopup.Builder(this)
            .asCustom(
                DialogTextViewCenter(this, "是否确定取消此待支付的创业数据", "") {
                    scopeNetLife {
                        val result = Post<Boolean>("entrepreneurship/app/publish/cancel-pending-payment") {
                            param("uuid", uuid)
                        }.await()
                        if (result) {
                            "取消成功".toast()
                            finish()
                        }
                    }
                }
            ).show()
    }
    /**
     * The offset lifts the popup by the navigation bar height when one is present.
     */
    fun postTaskAddPay() {
        val data = binding.dt ?: return
        val view = XPopup.Builder(this)
            .offsetY(if (isNavigationBar()) -getNavigationBarHeight() else 0)
            .isDestroyOnDismiss(true)
            .asCustom(EpPaymentPopView(this) { type, _ ->
                pay_type = type
                // postCreate reads the pay_type field, so the type must be stored before the call.
                postCreate()
            }.setTastAmount(
                emptyList(),
                false,
                "展示内容至平台，全程安全有保障。",
                data.payPrice.getFormattedAmount()!!
            ))
        view.show()
    }

    /**
     * Continues the existing order by sending orderNo and pay_type. Example: with type 1 and
     * paySwitch "HJ_PAY", hjResult.path goes to HjPayLauncher; with any other paySwitch, the
     * result string goes to Alipay.
     */
    fun postCreate(){
        val data = binding.dt ?: return
        scopeNetLife {
            val orderbeanModel = Post<OrderBeanModel>("pay/continue"){
                json("orderNo" to data.orderNo, "payType" to pay_type)
            }.await()
            if(pay_type == 3){
                // The wallet branch ignores the returned order and asks for the password next.
                passWordVerify(data.orderNo)
            }else if(pay_type == 1){
                if(orderbeanModel.paySwitch == "HJ_PAY"){
                    HjPayLauncher.launch(this@ProjectPreviewActivity, this@ProjectPreviewActivity, orderbeanModel.hjResult.path, data.orderNo) {
                        "支付成功".toast()
                        finish()
                    }
                }else{
                    playOrderAliPay(orderbeanModel.result)
                }
            }else if(pay_type == 2){
                WXPayUtils.pay(orderbeanModel)
            }
        }
    }

    /**
     * The keyboard callback sends its string to postBalancePay as the password, except the value
     * "finish", which closes the screen without paying.
     */
    private fun passWordVerify(odrerNo: String) {
        val data = binding.dt ?: return
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .offsetY(if (isNavigationBar()) -getNavigationBarHeight() else 0)
            .isDestroyOnDismiss(true)
            .asCustom(
                PasswordKeyboardPopup(this) { targetString ->
                    if (targetString != "finish") {
                        postBalancePay(odrerNo, targetString)
                    } else {
                        finish()
                    }
                }.setPayMoney(data.payPrice.getFormattedAmount()!!)
            ).show()
    }

    /**
     * Sends the fixed codes businessType 21 and orderTaskType 5, with payPrice as the amount.
     * Every outcome closes the screen: success, a false result, or an exception after handleError.
     */
    fun postBalancePay(orderNo: String, password: String) {
        val data = binding.dt ?: return
        scopeNetLife {
            val result = Post<Boolean>("pay/wallet/balancePay") {
                json(
                    "walletPassword" to password,
                    "orderNo" to orderNo,
                    "amount" to data.payPrice,
                    "serviceFee" to data.payPrice,
                    "serviceFeeId" to data.serviceFeeConfigId,
                    "businessType" to 21,
                    "businessId" to uuid,
                    "orderTaskType" to 5
                )
            }.await()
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

    private fun playOrderAliPay(payInfo: String) {
        Log.e("OKPRFL", payInfo)
        // payV2 blocks while the Alipay flow runs, so it is called off the main thread. The result
        // map goes back as a Message with what = 1.
        Thread {
            val payTask = PayTask(this@ProjectPreviewActivity)
            val result: Map<String, String> = payTask.payV2(payInfo, true)
            val msg = Message()
            msg.what = 1
            msg.obj = result
            mHandler.sendMessage(msg)
        }.start()
    }

    /**
     * This Handler is created with the activity on the main thread, so handleMessage runs there
     * and may toast and finish.
     */
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1 -> {
                    val payResult = PayResult((msg.obj as Map<String, String>))
                    val rawResult = payResult.result
                    val resultStatus = payResult.resultStatus
                    LogCat.d(rawResult + "OKPRFL" + "resultStatus" + resultStatus)
                    // Only the status "9000" counts as success. Either way the screen closes
                    // afterwards.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        "支付成功".toast()
                    } else {
                        "支付失败".toast()
                    }
                    finish()
                }
            }
        }
    }

    /**
     * Maps an unsaved draft into the detail model used by bindProject. If there is a first project
     * image, it replaces both homePageUrl and logoUrl. An empty bpFileName falls back to the last
     * path segment, e.g. "docs/plan.pdf" gives "plan.pdf". An equityRatio of zero or below becomes
     * "". The publisher is always the current AccountConfig.uid.
     */
    private fun AddSetUpModel.toProjectDetailModel(): ProjectDetailModel {
        val firstProjectImage = projectImages.firstOrNull().orEmpty()
        return ProjectDetailModel(
            antiHarassPrice = antiHarassPrice,
            bpCoverUrl = bpCoverUrl,
            bpFileUrl = bpFileUrl,
            bpFileName = bpFileName.ifEmpty { bpFileUrl.substringAfterLast("/") },
            bpIntro = bpIntro,
            businessLicenseUrl = businessLicenseUrl,
            categoryId = categoryId,
            categoryName = categoryName,
            certificatePublicDisplay = certificatePublicDisplay,
            certificateUrls = certificateUrls.toMutableList(),
            contactAntiHarassType = contactAntiHarassType,
            contactInfo = contactInfo,
            coreTeamIntro = coreTeamIntro,
            equityRatio = if (equityRatio > 0.0) equityRatio.getFormattedAmount() else "",
            fundingTarget = fundingTarget,
            homePageUrl = firstProjectImage.ifEmpty { homePageUrl },
            projectImages = projectImages.toMutableList(),
            introVideo = introVideo,
            licensePublicDisplay = licensePublicDisplay,
            logoUrl = firstProjectImage.ifEmpty { logoUrl },
            projectCity = projectCity,
            projectProgress = projectProgress,
            projectProgressName = projectProgressName,
            publisherUserId = AccountConfig.uid,
            tags = tags,
            teamMembers = teamMembers.toMutableList(),
            title = title,
            uuid = uuid,
            serviceFeeConfigId = serviceFeeConfigId,
        )
    }

    /**
     * A path naming an existing local file is returned unchanged, and anything else gets prefixQN.
     * For example, a just-picked local image stays a file path, while an uploaded key becomes a
     * full remote path.
     */
    private fun String.toOriginalPath(): String {
        return if (File(this).exists()) this else this.prefixQN()
    }

    private fun String.toThumbnailPath(): String {
        return if (File(this).exists()) this else this.prefixQN().sizefw216()
    }
}
