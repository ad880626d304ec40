/*
 * Shows one skill order and lets either side act on it: it loads the order by task id or card id,
 * binds it to the layout, and wires up cancel, accept, reject, bargaining, payment, proof image
 * upload, favorites, share and complaint actions. initView calls getSkillDetails, which posts to
 * one of two endpoints and passes the result to setDataView; setDataView sets visibilities and
 * installs click handlers that capture that model. Most actions post a request and then call
 * getSkillDetails again, so the screen redraws from fresh server data. Proof upload is a two-step
 * exchange: submitProofFiles sends an UploadOssEvent, the reply arrives on a per-instance event
 * name registered by setAttendanceListener in initData, and postUploadFile then sends the returned
 * URLs. Several private flags block duplicate bargain, payment and proof submissions while a
 * request is in flight.
 */
package com.solvanex.tjk.ui.skill

import android.content.Intent
import android.graphics.BitmapFactory
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.drake.channel.receiveEvent
import com.drake.channel.receiveTag
import com.drake.channel.sendEvent
import com.drake.logcat.LogCat
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.spannable.movement.ClickableMovementMethod
import com.drake.spannable.setSpan
import com.drake.spannable.span.HighlightSpan
import com.drake.statusbar.isNavigationBar
import com.drake.statusbar.navigationBarHeight
import com.drake.tooltip.toast
import com.google.android.flexbox.FlexboxLayoutManager
import com.hjq.permissions.permission.PermissionLists
import com.solvanex.common.badapter.BindingAdapter
import com.solvanex.common.base.BaseActivity
import com.solvanex.common.ext.getFormattedAmount
import com.solvanex.common.ext.size200
import com.solvanex.common.ext.throttleClick
import com.solvanex.common.ext.toTagList
import com.solvanex.common.handler.handleTipError
import com.solvanex.datastore.AccountConfig
import com.solvanex.model.DynamicImgModel
import com.solvanex.model.api.Api
import com.solvanex.model.config.GlobalConfig
import com.solvanex.open.AuthNameCenterView
import com.solvanex.open.BottomComplainView
import com.solvanex.open.BottomRecommendView
import com.solvanex.open.ComplainModel
import com.solvanex.open.ConsultOrderPaymentPopupView
import com.solvanex.open.ConsultOrderRequotePopupView
import com.solvanex.open.DialogTextViewCenter
import com.solvanex.open.ImagePopupView
import com.solvanex.open.UploadFileList
import com.solvanex.open.UploadOssEvent
import com.solvanex.open.databinding.ItemComplainBinding
import com.solvanex.open.ext.showPermissionDialog
import com.solvanex.open.payment.ConsultOrderPaymentFlow
import com.solvanex.open.util.WXPayUtils
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivitySkillSimpleDetailsOrderBinding
import com.solvanex.tjk.databinding.ItemCommentSkilletailViewBinding
import com.solvanex.tjk.dialog.DialogManager
import com.solvanex.tjk.ui.enterprise.recommendSkill
import com.solvanex.tjk.ui.me.CommentTaskActivity
import com.solvanex.tjk.ui.user.FaceAuthActivity
import com.solvanex.tjk.ui.widget.BottomTaskStatusView
import com.solvanex.tjk.ui.widget.ComplaintAttachPopView
import com.solvanex.tjk.ui.widget.DeleteEditPopView
import com.solvanex.util.GlideEngine
import com.solvanex.util.qiniu.prefixQN
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.LoadingPopupView
import com.lxj.xpopup.interfaces.OnSelectListener
import com.lxj.xpopup.interfaces.SimpleCallback
import com.therouter.TheRouter
import org.json.JSONArray
import com.therouter.router.Route

/**
 * TheRouter opens this screen by this path; the data binding exposes skmodel and skillVO, which
 * setDataView fills and several handlers read back later.
 */
@Route(path = "/skill/skill_simple_detail_order")
class SkillSimpleDetailsOrderActivity : BaseActivity<ActivitySkillSimpleDetailsOrderBinding>(R.layout.activity_skill_simple_details_order) {
    /**
     * Proof type codes sent as the "type" parameter of the upload request: door goes with the
     * visit proof list (rvList) and service goes with the service proof list (rvListProof).
     */
    private companion object {
        @Deprecated("DOOR_TYPE")
        const val PROOF_TYPE_DOOR = 1

        @Deprecated("SERVICE_TYPE")
        const val PROOF_TYPE_SERVICE = 2
    }

    /**
     * True when the visit proof list holds 3 picked images and so has no empty add slot; the
     * delete handler reads it to decide whether to append the slot again.
     */
    var isDelete = false
    /**
     * Same role as isDelete, but for the service proof list.
     */
    var isserviceDelete = false
    /**
     * Set when a payment flow starts; the refresh_userinfo_data tag reloads the order only while
     * this is true, so the tag does not trigger a refetch at other times.
     */
    private var awaitingServicePayment = false
    /**
     * Kept so that a second tap on the pay button is ignored while this popup is still showing.
     */
    private var paymentPopup: ConsultOrderPaymentPopupView? = null
    /**
     * The popup's submit callback reads the popup back from this field and passes it to
     * submitBargain, which then controls its submitting state and dismissal.
     */
    private var bargainPopup: ConsultOrderRequotePopupView? = null
    /**
     * Blocks both opening a new bargain popup and sending a second quote until the request's
     * finally block clears it.
     */
    private var isBargainSubmitting = false
    /**
     * True from submitProofFiles until finishProofSubmission; while it is set, further submit taps
     * are ignored.
     */
    private var isProofSubmitting = false
    /**
     * Cleared when the first matching upload result arrives, so a repeated result event cannot
     * start a second postUploadFile.
     */
    private var isWaitingProofUploadResult = false
    /**
     * The proof type is captured at submit time because the upload result arrives later and
     * asynchronously; null means no submission is pending.
     */
    private var submittingProofType: Int? = null
    /**
     * Number of files sent for upload, compared with the number of non-blank URLs that come back.
     */
    private var submittingProofFileCount = 0
    /**
     * Card id when is_cards is true, otherwise task id; it is 0 when the extra is missing.
     * postUploadFile also sends it as skillId.
     */
    val skill_cardid_taskid by lazy { intent.getLongExtra("skill_cardid_taskid", 0L) }
    /**
     * Chooses both the detail endpoint and the JSON key that getSkillDetails sends.
     */
    val is_cards by lazy { intent.getBooleanExtra("is_cards", false) }

    /**
     * The current picker selection for visit proofs; it is handed back to the picker as
     * preselected items and pruned when a thumbnail is deleted.
     */
    var selectedData: MutableList<LocalMedia> = ArrayList()
    var selectedServiceData: MutableList<LocalMedia> = ArrayList()
    /**
     * The class name plus the identity hash makes the event name unique to this instance, for
     * example upload_image_home_send_SkillSimpleDetailsOrderActivity_12345, so another open copy
     * of this screen does not react to this upload's result.
     */
    private val proofUploadResultEvent by lazy {
        "upload_image_home_send_${javaClass.simpleName}_${System.identityHashCode(this)}"
    }

    /**
     * Wires the back button and starts the first load; setDataView fills the rest of the screen
     * once the response arrives.
     */
    override fun initView() {
        binding.ivBack.setOnClickListener {
            finish()
        }
        getSkillDetails()
    }

    /**
     * Lazy, so the loading popup is built on the first proof submission; the same instance is
     * shown by submitProofFiles and dismissed by finishProofSubmission.
     */
    private val dialog: LoadingPopupView by lazy {
        XPopup.Builder(this).asLoading("正在上传...")
    }

    /**
     * Fetches the order inside scopeNetLife, which ties the request to this screen's lifecycle,
     * and redraws it through setDataView; any failure, including a parse error, shows the empty
     * view. Most actions call this again after they succeed.
     */
    fun getSkillDetails() {
        scopeNetLife {
            val skillModel = Post<SkillOrderDetailsModel>(if (is_cards) "tjk/apptask/card/serverItemDetail" else "tjk/apptask/serverItemDetail") {
                // Example: with is_cards true and an id of 42, the body is {"cardId":42} and goes
                // to the card endpoint; otherwise the body is {"taskId":42}.
                json(if (is_cards) "cardId" to skill_cardid_taskid else "taskId" to skill_cardid_taskid)
            }.await()
            setDataView(skillModel)
            Log.d("附件数据", skillModel.toString())
        }.catch {
            LogCat.e(it, "技能技能详情")
            binding.clEmpyView.visibility = View.VISIBLE
        }
    }

    /**
     * Rebuilds the whole screen from one model. Click handlers installed here capture this
     * skillmodel, so after each refetch they act on the latest data. Views this method never
     * resets keep whatever state an earlier call gave them.
     */
    fun setDataView(skillmodel: SkillOrderDetailsModel) {
        binding.skmodel = skillmodel
        binding.skillVO = skillmodel.skillVO
        // Hiding the cancel button and clearing its listener first means that a refresh with an
        // empty cancelApplyList does not leave the previous render's button active.
        binding.tvCancelOrder.visibility = View.GONE
        binding.tvCancelOrder.setOnClickListener(null)
        if (skillmodel.cancelApplyList.isNotEmpty()) {
            // Each entry overwrites the same set of views, so the last entry's code decides the
            // final state; codes outside 1 to 5 change nothing. Code 1 shows the cancel button
            // unless the order state is 8, code 2 shows the agree label, codes 3 and 4 show reject
            // and approve, and code 5 shows the rejected label.
            for (state in skillmodel.cancelApplyList) {
                when (state.code) {
                    1 -> {
                        binding.tvCancelOrder.visibility = if (skillmodel.state == 8) View.GONE else View.VISIBLE
                        binding.tvCancelRejected.visibility = View.GONE
                        binding.tvCancelApproved.visibility = View.GONE
                        binding.dtAgreeOrder.visibility = View.GONE
                        binding.dtOrderRejected.visibility = View.GONE
                        binding.dtRefuseOrder.visibility = View.VISIBLE
                    }

                    2 -> {
                        binding.tvCancelOrder.visibility = View.GONE
                        binding.tvCancelRejected.visibility = View.GONE
                        binding.tvCancelApproved.visibility = View.GONE
                        binding.dtAgreeOrder.visibility = View.VISIBLE
                        binding.dtOrderRejected.visibility = View.GONE
                        binding.dtRefuseOrder.visibility = View.VISIBLE
                    }

                    3, 4 -> {
                        binding.tvCancelOrder.visibility = View.GONE
                        binding.tvCancelRejected.visibility = View.VISIBLE
                        binding.tvCancelApproved.visibility = View.VISIBLE
                        binding.dtAgreeOrder.visibility = View.GONE
                        binding.dtOrderRejected.visibility = View.GONE
                        binding.dtRefuseOrder.visibility = View.GONE
                    }

                    5 -> {
                        binding.tvCancelOrder.visibility = View.GONE
                        binding.tvCancelRejected.visibility = View.GONE
                        binding.tvCancelApproved.visibility = View.GONE
                        binding.dtAgreeOrder.visibility = View.GONE
                        binding.dtOrderRejected.visibility = View.VISIBLE
                        binding.dtRefuseOrder.visibility = View.VISIBLE
                    }
                }
            }
            // The cancel handler is attached only when the state is not 8, and all three handlers
            // use the last apply entry. Example: with the list [code 1, taskId 7], tapping cancel
            // calls postCancelOrder(7).
            if (skillmodel.state != 8) binding.tvCancelOrder.setOnClickListener {
                postCancelOrder(skillmodel.cancelApplyList.last().taskId)
            }
            binding.tvCancelRejected.setOnClickListener {
                postRejectedOrder(skillmodel.cancelApplyList.last().applyId)
            }
            binding.tvCancelApproved.setOnClickListener {
                postApprovedOrder(skillmodel.cancelApplyList.last().applyId)
            }
        }

        // HighlightSpan clicks only reach their handlers when the TextView has a clickable
        // movement method; without this line the two agreement titles would not respond to taps.
        binding.tvCommissionRules.movementMethod = ClickableMovementMethod.getInstance()
        binding.tvCommissionRules.text = SpannableStringBuilder().apply {
            append(
                "平台将对成功交易的佣金收取${skillmodel.commissionConfig.feeStr}服务费，详情见"
            )
            append(
                SpannableString("《淘金客支付服务协议》").setSpan(
                    HighlightSpan(
                        resources.getColor(com.solvanex.theme.R.color.color1_0096F3)
                    ) {
                        TheRouter.build("/browser/local_webview").withString("url", (GlobalConfig.H5_SERVER_IP + "/agreement?code=") + "payment_agreement").withString("title", "淘金客支付服务协议").navigation()
                    })
            )
            append("、")
            append(
                SpannableString("《佣金结算规则》").setSpan(
                    HighlightSpan(
                        resources.getColor(com.solvanex.theme.R.color.color1_0096F3)
                    ) {
                        TheRouter.build("/browser/local_webview").withString("url", (GlobalConfig.H5_SERVER_IP + "/agreement?code=") + "commission_settlement_rule").withString("title", "佣金结算规则").navigation()
                    })
            )
        }
        // Visit proof thumbnails. Once the server has visit proofs, tapping an item previews them
        // full screen; otherwise the tap asks for image permission and opens the picker.
        binding.rvList.linear(RecyclerView.HORIZONTAL).setup {
            addType<DynamicImgModel>(com.solvanex.open.R.layout.item_complain)
            onClick(R.id.item) {
                if (skillmodel.visitProofs.isNotEmpty()) {
                    val item = getBinding<ItemComplainBinding>()
                    val img = item.img
                    // Blank URLs are dropped before the qiniu prefix is added; the preview starts
                    // from the tapped row's layoutPosition.
                    val imageUrls = skillmodel.visitProofs.filter { it.isNotEmpty() }.map {
                        it.prefixQN()
                    }
                    XPopup.Builder(this@SkillSimpleDetailsOrderActivity).asCustom(
                        ImagePopupView(this@SkillSimpleDetailsOrderActivity).apply {
                            setSrcView(img, layoutPosition)
                            setImageUrls(imageUrls)
                            setSrcViewUpdateListener { popupView, _ ->
                                popupView.updateSrcView(img)
                            }
                        }
                    ).show()
                    return@onClick
                }
                this@SkillSimpleDetailsOrderActivity.showPermissionDialog(
                    PermissionLists.getReadMediaImagesPermission(),
                    "读取图片和相机权限",
                    "为了正常使用图片上传、图片识别和拍照服务，请允许使用存储权限和相机权限。你可以通过系统“设置”来进行权限管理，是否允许？"
                ) { granted ->
                    if (granted) {
                        // The picker opens with the current selectedData already checked and caps
                        // the selection at 3 images.
                        PictureSelector.create(this@SkillSimpleDetailsOrderActivity).openGallery(SelectMimeType.ofImage()).setSelectedData(selectedData).isWithSelectVideoImage(true).setImageEngine(GlideEngine.createGlideEngine()).setMaxSelectNum(3).forResult(object : OnResultCallbackListener<LocalMedia> {
                            override fun onResult(result: ArrayList<LocalMedia>) {
                                selectedData = result
                                // Each picked item becomes a model holding its realPath, and an
                                // empty model is appended as the add slot when fewer than 3 are
                                // picked. Example: 2 picks give 3 rows with isDelete false; 3
                                // picks give 3 rows with isDelete true.
                                val images = result.map { DynamicImgModel(it.realPath) }.toMutableList<Any?>()
                                // A full selection leaves no empty add slot
                                isDelete = images.size >= 3
                                if (!isDelete) images.add(DynamicImgModel())
                                binding.rvList.models = images
                                // The submit button is shown only when at least one image is
                                // picked and the order state is 2.
                                binding.tvSubmitDoorFile.visibility = if (selectedData.isEmpty() || skillmodel.state != 2) View.GONE else View.VISIBLE
                            }

                            override fun onCancel() {
                            }
                        })
                    }
                }
            }
            // Removes the tapped model from the adapter list and notifies the removal. It then
            // drops the matching LocalMedia, compared by path or realPath, because rows built in
            // onResult store realPath as their url.
            onClick(com.solvanex.open.R.id.tv_detele_photo) {
                var model = getModel<DynamicImgModel>()
                var removedIndex = binding.rvList.mutable.indexOf(model)
                binding.rvList.mutable.remove(model)
                binding.rvList.adapter?.notifyItemRemoved(removedIndex)
                if (selectedData.isNotEmpty()) {
                    selectedData.removeIf { it.path == model.url || it.realPath == model.url }
                }
                LogCat.d("$modelCount" + " =剩余长度")
                // After a full list of 3 loses one image, an empty add slot is appended so the
                // user can pick again. Example: 3 images, delete one, leaves 2 images plus the
                // slot.
                if (isDelete) {
                    isDelete = false
                    val mutableList = ArrayList<DynamicImgModel>()
                    (binding.rvList.models as MutableList<DynamicImgModel>).add(DynamicImgModel())
                    binding.rvList.adapter?.notifyItemInserted(binding.rvList.mutable.size - 1)
                }

                binding.tvSubmitDoorFile.visibility = if (selectedData.isEmpty() || skillmodel.state != 2) View.GONE else View.VISIBLE
            }
        }.models = if (skillmodel.visitProofs.isEmpty()) mutableListOf(DynamicImgModel()) else skillmodel.visitProofs.map { DynamicImgModel(it.prefixQN().size200(), -1) }.toMutableList()
        // Service proof thumbnails work the same way as the visit list, but use serviceProofs,
        // selectedServiceData, isserviceDelete and tvSubmitServiceFile.
        binding.rvListProof.linear(RecyclerView.HORIZONTAL).setup {
            addType<DynamicImgModel>(com.solvanex.open.R.layout.item_complain)
            onClick(R.id.item) {
                if (skillmodel.serviceProofs.isNotEmpty()) {
                    val item = getBinding<ItemComplainBinding>()
                    val img = item.img
                    val imageUrls = skillmodel.serviceProofs.filter { it.isNotEmpty() }.map {
                        it.prefixQN()
                    }
                    XPopup.Builder(this@SkillSimpleDetailsOrderActivity).asCustom(
                        ImagePopupView(this@SkillSimpleDetailsOrderActivity).apply {
                            setSrcView(img, layoutPosition)
                            setImageUrls(imageUrls)
                            setSrcViewUpdateListener { popupView, _ ->
                                popupView.updateSrcView(img)
                            }
                        }
                    ).show()
                    return@onClick
                }
                this@SkillSimpleDetailsOrderActivity.showPermissionDialog(
                    PermissionLists.getReadMediaImagesPermission(),
                    "读取图片和相机权限",
                    "为了正常使用图片上传、图片识别和拍照服务，请允许使用存储权限和相机权限。你可以通过系统“设置”来进行权限管理，是否允许？"
                ) { granted ->
                    if (granted) {
                        PictureSelector.create(this@SkillSimpleDetailsOrderActivity).openGallery(SelectMimeType.ofImage()).setSelectedData(selectedServiceData).isWithSelectVideoImage(true).setImageEngine(GlideEngine.createGlideEngine()).setMaxSelectNum(3).forResult(object : OnResultCallbackListener<LocalMedia> {
                            override fun onResult(result: ArrayList<LocalMedia>) {
                                selectedServiceData = result
                                val images = result.map { DynamicImgModel(it.realPath) }.toMutableList<Any?>()
                                // A full selection leaves no empty add slot
                                isserviceDelete = images.size >= 3
                                if (!isserviceDelete) images.add(DynamicImgModel())
                                binding.rvListProof.models = images
                                binding.tvSubmitServiceFile.visibility = if (selectedServiceData.isEmpty() || skillmodel.state != 2) View.GONE else View.VISIBLE
                            }

                            override fun onCancel() {
                            }
                        })
                    }
                }
            }
            onClick(com.solvanex.open.R.id.tv_detele_photo) {
                var model = getModel<DynamicImgModel>()
                var removedIndex = binding.rvListProof.mutable.indexOf(model)
                binding.rvListProof.mutable.remove(model)
                binding.rvListProof.adapter?.notifyItemRemoved(removedIndex)

                if (selectedServiceData.isNotEmpty()) {
                    selectedServiceData.removeIf { it.path == model.url || it.realPath == model.url }
                }
                LogCat.d("$modelCount" + " =剩余长度")
                if (isserviceDelete) {
                    isserviceDelete = false
                    val mutableList = ArrayList<DynamicImgModel>()
                    (binding.rvListProof.models as MutableList<DynamicImgModel>).add(DynamicImgModel())
                    binding.rvListProof.adapter?.notifyItemInserted(binding.rvListProof.mutable.size - 1)
                }
                binding.tvSubmitServiceFile.visibility = if (selectedServiceData.isEmpty() || skillmodel.state != 2) View.GONE else View.VISIBLE
            }
        }.models = if (skillmodel.serviceProofs.isEmpty()) mutableListOf(DynamicImgModel()) else skillmodel.serviceProofs.map { DynamicImgModel(it.prefixQN().size200(), -1) }.toMutableList()
        // The publisher's view: the door-file section appears for type 1 and the service-file
        // section once the state is above 1. State 1 shows the pending layout instead of the buyer
        // info.
        if (skillmodel.isMyTask) {
            if (skillmodel.type == 1) binding.clDoorFile.visibility = View.VISIBLE
            if (skillmodel.state > 1) binding.clServiceFile.visibility = View.VISIBLE
            when (skillmodel.state) {
                1 -> {
                    binding.clOrderUser.visibility = View.GONE
                    binding.clStatusOne.visibility = View.VISIBLE
                }

                else -> {
                    binding.clStatusOne.visibility = View.GONE
                    binding.clOrderUser.visibility = View.VISIBLE
                }
            }
            // When a complaint exists, the more menu and every cancel control are hidden and only
            // the contact button is left; without a complaint, a state of 4 or more just hides the
            // more menu.
            if (skillmodel.complaintId.isNotEmpty()) {
                binding.ivMore.visibility = View.GONE
                binding.tvCancelOrder.visibility = View.GONE
                binding.tvCancelRejected.visibility = View.GONE
                binding.tvCancelApproved.visibility = View.GONE
                binding.dtAgreeOrder.visibility = View.GONE
                binding.dtOrderRejected.visibility = View.GONE
                binding.dtRefuseOrder.visibility = View.VISIBLE
            } else if (skillmodel.state >= 4) {
                binding.ivMore.visibility = View.GONE
            }
        } else {
            // The other party gets the same complaint and state rules; here the proof sections
            // appear only when the server already has proofs to show.
            if (skillmodel.complaintId.isNotEmpty()) {
                binding.ivMore.visibility = View.GONE
                binding.tvCancelOrder.visibility = View.GONE
                binding.tvCancelRejected.visibility = View.GONE
                binding.tvCancelApproved.visibility = View.GONE
                binding.dtAgreeOrder.visibility = View.GONE
                binding.dtOrderRejected.visibility = View.GONE
                binding.dtRefuseOrder.visibility = View.VISIBLE
            } else if (skillmodel.state >= 4) {
                binding.ivMore.visibility = View.GONE
            }
            if (skillmodel.serviceProofs.isNotEmpty()) binding.clServiceFile.visibility = View.VISIBLE
            if (skillmodel.visitProofs.isNotEmpty()) binding.clDoorFile.visibility = View.VISIBLE
        }
        // In state 2 both submit buttons are first shown, then each is hidden again when the
        // server already holds that proof set, so only a missing set can be submitted.
        if (skillmodel.state == 2) {
            binding.tvSubmitDoorFile.visibility = if (skillmodel.state == 2) View.VISIBLE else View.GONE
            binding.tvSubmitServiceFile.visibility = if (skillmodel.state == 2) View.VISIBLE else View.GONE
            if (skillmodel.serviceProofs.isNotEmpty()) binding.tvSubmitServiceFile.visibility = View.GONE
            if (skillmodel.visitProofs.isNotEmpty()) binding.tvSubmitDoorFile.visibility = View.GONE
        }
        // Share sheet. The share callback loads the cover at size200 asynchronously and shares a
        // page at H5_SERVER_IP + "/share?type=2&id=" plus the skill uuid, using the app logo
        // bitmap when loading returns null. The block callback posts the recommendation through
        // recommendSkill.
        binding.ivShare.setOnClickListener {
            XPopup.Builder(this).isDestroyOnDismiss(true).offsetY(if (isNavigationBar) -navigationBarHeight else 0).asCustom(BottomRecommendView(this, "推荐该技能至", shareWx = { scene ->
                //跳转分享到好友或朋友圈
                var resource = BitmapFactory.decodeResource(resources, com.solvanex.theme.R.drawable.ic_logo)
                var url = binding.skmodel?.skillVO?.coverImageStr?.size200()
                WXPayUtils.loadBitmapAsync(this, url.toString()) { bitmap ->
                    var previewUrl = "${GlobalConfig.H5_SERVER_IP}/share?type=2&id=${binding.skmodel?.skillVO?.uuid}"
                    if (bitmap != null) {
                        WXPayUtils.shareWebPage("【技能】${binding.skmodel?.skillVO?.skillTitleStr}", binding.skmodel?.skillVO?.remark.toString(), previewUrl, bitmap, scene)
                    } else {
                        WXPayUtils.shareWebPage("【技能】${binding.skmodel?.skillVO?.skillTitleStr}", binding.skmodel?.skillVO?.remark.toString(), previewUrl, resource, scene)
                    }
                }
            }, block = {
                scopeNetLife {
                    recommendSkill(it, skillmodel)
                }
            })).show()
        }
        // The publisher, whose uid equals skillVO.userId, gets the revoke and complaint menu;
        // anyone else gets complaint and block. Both menus receive complaintType == 2 as a flag.
        binding.ivMore.throttleClick {
            if (AccountConfig.uid == skillmodel.skillVO.userId) {
                XPopup.Builder(this@SkillSimpleDetailsOrderActivity).atView(binding.ivMore).asCustom(
                    DeleteEditPopView(
                        this@SkillSimpleDetailsOrderActivity,
                        skillmodel.complaintType == 2,
                        { postRevoke(skillmodel.skillVO.uuid) },
                        { setCompPop(skillmodel.taskUUID, skillmodel.userId) })
                ).show()
            } else {
                XPopup.Builder(this@SkillSimpleDetailsOrderActivity).atView(binding.ivMore).asCustom(
                    ComplaintAttachPopView(
                        this@SkillSimpleDetailsOrderActivity,
                        skillmodel.complaintType == 2, { setCompPop(skillmodel.taskUUID, skillmodel.userId) },
                        { setBlockPop() })
                ).show()
            }
        }
        // binding.skillVO holds the same object assigned above, so the isFavorites change made by
        // AddCollect or DelCollect is seen by the next tap, which then toggles the other way
        // without a refetch.
        binding.ivCollect.throttleClick {
            if (skillmodel.skillVO?.isFavorites == 1) DelCollect(skillmodel.skillVO.uuid) else AddCollect(skillmodel.skillVO.uuid)
        }

        binding.tvCollect.throttleClick {
            if (skillmodel.skillVO?.isFavorites == 1) DelCollect(skillmodel.skillVO.uuid) else AddCollect(skillmodel.skillVO.uuid)
        }
        // Opens a chat with the other party; postRelation decides who that is.
        binding.dtRefuseOrder.throttleClick {
            postRelation()
        }
        binding.tvComment.setOnClickListener {
            this@SkillSimpleDetailsOrderActivity.startActivity(
                Intent(
                    this@SkillSimpleDetailsOrderActivity, CommentTaskActivity::class.java
                ).apply {
                    putExtra("uuid", skillmodel.taskUUID)
                    putExtra("isedit", false)
                    putExtra("taskUserId", skillmodel.userId)
                }
            )
        }
        // Tags come from taglistStr through toTagList and wrap across lines through the flexbox
        // layout manager.
        binding.rvListTags.layoutManager = FlexboxLayoutManager(this)
        binding.rvListTags.setup {
            addType<String>(R.layout.item_task_details_tab_view)
        }
        binding.rvListTags.models = skillmodel.skillVO.taglistStr.toTagList().toMutableList()
        binding.rvComment.linear().setup {
            addType<SkillComments>(R.layout.item_comment_skilletail_view)
            // The single option in the attach menu opens CommentTaskActivity in edit mode for that
            // comment's id.
            onClick(R.id.iv_more) {
                var model = getModel<SkillComments>()
                XPopup.Builder(this@SkillSimpleDetailsOrderActivity).atView(getBinding<ItemCommentSkilletailViewBinding>().ivMore).asAttachList(
                    arrayOf("修改"), null, object : OnSelectListener {
                        override fun onSelect(position: Int, text: String?) {
                            startActivity(Intent(this@SkillSimpleDetailsOrderActivity, CommentTaskActivity::class.java).apply {
                                putExtra("uuid", binding.skmodel?.taskUUID)
                                putExtra("isedit", true)
                                putExtra("commentId", model.id)
                            })
                        }
                    }
                ).show()
            }
            // The rating bar is set by code in onBind from grade converted to Float.
            onBind {
                getBinding<ItemCommentSkilletailViewBinding>().ratingBar.rating = getModel<SkillComments>().grade.toFloat()
            }
        }.models = skillmodel.comments
        // The arrow turns 180 degrees while the progress sheet is open; both the dismiss callback
        // and the sheet's block reset it to 0.
        binding.clTaskStatus.setOnClickListener {
            binding.ivTaskStatus.rotation = 180f
            XPopup.Builder(this).isDestroyOnDismiss(true).offsetY(if (isNavigationBar) -navigationBarHeight else 0).setPopupCallback(object : SimpleCallback() {
                override fun onDismiss(popupView: BasePopupView) {
                    binding.ivTaskStatus.rotation = 0f
                }
            }).asCustom(BottomTaskStatusView(this, skillprogressList = skillmodel.progressList, block = {
                binding.ivTaskStatus.rotation = 0f
            })).show()
        }
        // Opens the skill's own detail page, passing an empty uuid when skillVO is null.
        binding.clSkillItem.setOnClickListener {
            TheRouter.build("/skill/skill_detail").withString("uuid", binding.skillVO?.uuid ?: "").navigation()
        }

        //拒绝
        binding.tvCancelBargain.setOnClickListener {
            // This button sends type 12 for either party, while the bargain refuse button below
            // only acts for the publisher.
            postRefused(12)
        }
        //议价拒绝
        binding.tvBargainRefuse.throttleClick {
            if (skillmodel.isMyTask) postRefused(12)
        }
        //议价
        binding.tvBargain.throttleClick {
            if (skillmodel.isMyTask) showBargainPopup(skillmodel)
        }
        // The pay popup gets the task uuid and id, plus the card id when this is a card order and
        // 0 otherwise. Its first callback refetches the order. The second sets
        // awaitingServicePayment and starts the payment flow, using the payment's uuid when
        // taskUUID is blank.
        binding.dtBargainPay.throttleClick {
            if (paymentPopup?.isShow == true) return@throttleClick
            paymentPopup = ConsultOrderPaymentPopupView(
                this@SkillSimpleDetailsOrderActivity,
                skillmodel.taskUUID,
                skillmodel.taskId,
                if (is_cards) skill_cardid_taskid else 0L,
                {
                    getSkillDetails()
                },
                { payment ->
                    awaitingServicePayment = true
                    ConsultOrderPaymentFlow(
                        this@SkillSimpleDetailsOrderActivity,
                        skillmodel.taskUUID.ifBlank { payment.uuid },
                        2,
                        payment,
                    ).show()
                },
            ).also { popup ->
                XPopup.Builder(this@SkillSimpleDetailsOrderActivity)
                    .isDestroyOnDismiss(true)
                    .asCustom(popup)
                    .show()
            }
        }
    }

    /**
     * Refuses to open while a quote is being sent or a popup is already showing, and needs either
     * a non-blank uuid or a positive id. The title and content fall back to other fields when
     * blank, and an unparsable price becomes 0.0 before formatting; for example "abc" gives the
     * formatted value of 0.0.
     */
    private fun showBargainPopup(task: SkillOrderDetailsModel) {
        if (isBargainSubmitting || bargainPopup?.isShow == true) return
        if (task.taskUUID.isBlank() && task.taskId <= 0L) {
            toast("缺少任务信息，请刷新后重试")
            return
        }
        var bargain = ConsultOrderRequotePopupView(
            this,
            task.serviceItemTitle.ifBlank { task.title },
            task.serviceContent.ifBlank { task.orderRemark },
            (task.serviceItemTotalPrice.toDoubleOrNull() ?: 0.0).getFormattedAmount(),
            {},
            { content, price ->
                bargainPopup?.let { popup ->
                    submitBargain(task, content, price, popup)
                }
            })
        bargainPopup = bargain
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .autoFocusEditText(false)
            .asCustom(bargain)
            .show()
    }

    /**
     * Sends the quote as refusCancelType 12 with offerPrice, applyType 1 and responseType 3;
     * serverId is added only when the skill id is positive. On success the popup is dismissed
     * first, then the toast, refetch and setDataRefresh run. The finally block re-enables the
     * popup only when it was not dismissed and is still showing, so a failed request leaves it
     * editable.
     */
    private fun submitBargain(
        task: SkillOrderDetailsModel, content: String, amount: String, popup: ConsultOrderRequotePopupView
    ) {
        if (isBargainSubmitting) return
        isBargainSubmitting = true
        popup.setSubmitting(true)
        var shouldDismiss = false
        scopeNetLife {
            postRequest(
                url = "tjk/apptask/refusCancelOrder", errorNoTip = true, block = {
                    param("remark", content)
                    param("refusCancelType", 12)
                    param("taskUuid", task.taskUUID)
                    param("taskId", task.taskId)
                    param("offerPrice", amount)
                    param("applyType", 1)
                    param("responseType", 3)
                    if (task.skillVO.id > 0L) param("serverId", task.skillVO.id)
                }).toResponse<Any?>()
            shouldDismiss = true
            popup.dismissWith {
                toast("报价已发送，等待对方回应")
                getSkillDetails()
                setDataRefresh()
            }
        }.finally {
            isBargainSubmitting = false
            if (!shouldDismiss && popup.isShow) {
                popup.setSubmitting(false)
            }
        }
    }

    //添加收藏
    private fun AddCollect(uuid: String) {
        // An empty uuid is rejected before any request. After a response, the icon, label and
        // isFavorites flag are updated whatever the returned Boolean is; only the toast depends on
        // it.
        if (uuid.isEmpty()) {
            toast("当前技能数据错误，收藏失败")
            return
        }
        scopeNetLife {
            Post<Boolean>("tjk/favorites/add") {
                json("uuid" to uuid, "type" to 1)
            }.await().let {
                if (it) toast("收藏成功")
                BindingAdapter.setImageViewAttr(binding.ivCollect, com.solvanex.theme.R.attr.ic_star_select)
                binding.tvCollect.text = "已收藏"
                binding.skillVO?.isFavorites = 1
            }
        }
    }

    //取消收藏
    private fun DelCollect(uuid: String) {
        // Mirrors AddCollect without the empty check and sets isFavorites back to 0.
        scopeNetLife {
            Post<Boolean>("tjk/favorites/del") {
                json("uuid" to uuid)
            }.await().let {
                if (it) toast("取消收藏成功")
                BindingAdapter.setImageViewAttr(binding.ivCollect, com.solvanex.theme.R.attr.ic_star_collect)
                binding.skillVO?.isFavorites = 0
                binding.tvCollect.text = "收藏"
            }
        }
    }

    //删除技能
    fun setDeleteTask(taskId: Long?) {
        // After confirmation it posts the id as a JSON array string, for example [15]; only a true
        // response toasts, refreshes the task lists and closes the screen.
        DialogManager(this).showOkCancelDialog("是否确定删除此技能？", true, object : DialogManager.AbsOkDialogListener() {
            override fun onOk() {
                scopeNetLife {
                    postRequest("tjk/apptask/delTask", errorNoTip = false, loading = null, block = {
                        param("taskIds", JSONArray().apply {
                            put(taskId)
                        }.toString())
                    }).toResponse<Boolean?>().let {
                        if (it == true) {
                            toast("删除成功")
                            setDataRefresh()
                            finish()
                        }
                    }
                }
            }
        })
    }

    /**
     * Opens the complaint sheet with business type 5, using the order's task uuid and the user id
     * as a string.
     */
    private fun setBlockPop() {
        XPopup.Builder(this).isDestroyOnDismiss(true).offsetY(if (isNavigationBar) -navigationBarHeight else 0).asCustom(
            BottomComplainView(
                this, ComplainModel(
                    uuid = binding.skmodel?.taskUUID ?: "", businessType = 5, receiveId = binding.skmodel?.userId.toString()
                )
            )
        ).show()
    }

    //举报
    private fun setCompPop(uuid: String, userId: Long) {
        // Opens the complaint form with the other user's id and the task uuid.
        TheRouter.build("/skill/skilltask_complain_order").withLong("receiveId", userId).withString("uuid", uuid).navigation()
    }

    /**
     * Registers the two reload triggers, the buttons whose actions depend on their labels, and the
     * proof upload result listener. The string event reloads only when it carries this order's
     * uuid.
     */
    override fun initData() {
        receiveEvent<String>("close_taskdetails_activity_update_taskpool_data") {
            if (it.isNotBlank() && it == binding.skmodel?.taskUUID) {
                awaitingServicePayment = false
                getSkillDetails()
            }
        }
        // This tag reloads only after a payment flow was started here, and it clears the flag so
        // one payment gives one reload.
        receiveTag("refresh_userinfo_data") {
            if (awaitingServicePayment) {
                awaitingServicePayment = false
                getSkillDetails()
            }
        }
        // The action is chosen by comparing the button's current label text, so changing those
        // texts in the layout or binding changes behavior here: reject sends 9, the rejected label
        // sends 5, the waiting label only toasts, and any other text is toasted as is.
        binding.tvSkillRefused.setOnClickListener {
            if (binding.tvSkillRefused.text == "拒绝") {
                postRefused(9)
            } else if (binding.tvSkillRefused.text == "待对方接单") {
                toast("待对方确认接单，请稍后")
            } else if (binding.tvSkillRefused.text == "驳回") {
                postRefused(5)
            } else {
                toast(binding.tvSkillRefused.text.toString())
            }
        }
        binding.tvRefused.setOnClickListener {
            postRefused(5)
        }
        // Label to action: agree sends 2, confirm and confirm completion send 4, apply for
        // completion sends 3; the remaining labels open the comment page, open the complaint
        // detail, or revoke.
        binding.tvSkillConfirm.setOnClickListener {
            if (binding.tvSkillConfirm.text == "同意") {
                postRefused(2)
            } else if (binding.tvSkillConfirm.text == "确认" || binding.tvSkillConfirm.text == "确认完成") {
                postRefused(4)
            } else if (binding.tvSkillConfirm.text == "待对方接单") {
                toast("待对方确认接单，请稍后")
            } else if (binding.tvSkillConfirm.text == "申请完成") {
                postRefused(3)
            } else if (binding.tvSkillConfirm.text == "去评价") {
                this@SkillSimpleDetailsOrderActivity.startActivity(
                    Intent(
                        this@SkillSimpleDetailsOrderActivity, CommentTaskActivity::class.java
                    ).apply {
                        putExtra("uuid", binding.skmodel?.taskUUID)
                        putExtra("isedit", false)
                        putExtra("taskUserId", AccountConfig.uid)
                    })
            } else if (binding.tvSkillConfirm.text == "维权详情") {
                TheRouter.build("/skill/skilltask_complain_order_detail").withString("complaintId", binding.skmodel?.complaintId ?: "").navigation()
            } else if (binding.tvSkillConfirm.text == "撤回") {
                postRevoke(binding.skmodel?.skillVO?.uuid ?: "")
            } else {
                // 未预料到的提示文字
                toast(binding.tvSkillConfirm.text.toString())
            }
        }
        // Takes the adapter rows with a non-empty url, which drops the empty add slot, so 2 images
        // plus the slot give 2 upload entries.
        binding.tvSubmitDoorFile.setOnClickListener {
            if (selectedData.isNotEmpty()) {
                val fileList = binding.rvList.mutable.map { it as DynamicImgModel }.filter { it.url.isNotEmpty() }.map { UploadFileList("", it.type, it.url) }
                submitProofFiles(SkillSimpleDetailsOrderActivity.PROOF_TYPE_DOOR, fileList)
            }
        }
        binding.tvSubmitServiceFile.setOnClickListener {
            if (selectedServiceData.isNotEmpty()) {
                val fileList = binding.rvListProof.mutable.map { it as DynamicImgModel }.filter { it.url.isNotEmpty() }.map { UploadFileList("", it.type, it.url) }
                submitProofFiles(SkillSimpleDetailsOrderActivity.PROOF_TYPE_SERVICE, fileList)
            }
        }
        // The quick agree and refuse buttons act only for the publisher; anyone else gets a toast.
        binding.dtAgreeOrderStatusOne.setOnClickListener {
            if (binding.skmodel?.isMyTask == true) postRefused(2) else toast("技能发布者才能操作～")
        }
        binding.dtRefuseOrderStatusOne.setOnClickListener {
            if (binding.skmodel?.isMyTask == true) postRefused(9) else toast("技能发布者才能操作～")
        }
        setAttendanceListener()
    }

    //申请取消接单
    fun postCancelOrder(taskId: Long) {
        XPopup.Builder(this).asCustom(
            DialogTextViewCenter(this, title = "是否确定申请取消接单？", content = "请与对方沟通清楚，点击【确定】发起取消申请，接单人确认后，预付佣金自动退款，退款扣 1% 支付服务费，余款原路退回。", confirm = {
                scopeNetLife {
                    postRequest("tjk/apptask/cancelApply", loading = Loading("请求中"), errorNoTip = true, block = {
                        param("taskId", taskId)
                    }).toResponse<Any?>().let {
                        getSkillDetails()
                    }
                }
            })
        ).show()
    }

    //驳回对方取消请求
    fun postRejectedOrder(applyId: Long) {
        // After confirmation it posts the apply id, then refetches, toasts and refreshes the task
        // lists.
        XPopup.Builder(this).asCustom(
            DialogTextViewCenter(this, title = "是否确定驳回对方的取消请求？", content = "请与对方沟通清楚，点击【确定】将驳回对方的订单取消请求", confirm = {
                scopeNetLife {
                    postRequest("tjk/apptask/rejectedCancel", loading = null, block = {
                        param("applyId", applyId)
                    }).toResponse<Boolean>().let {
                        getSkillDetails()
                        toast("驳回成功")
                        setDataRefresh()
                    }
                }
            })
        ).show()
    }

    //通过对方取消请求
    fun postApprovedOrder(applyId: Long) {
        // Same flow as postRejectedOrder, but it approves the other party's cancel request.
        XPopup.Builder(this).asCustom(
            DialogTextViewCenter(this, title = "是否确定通过对方的取消请求？", content = "请与对方沟通清楚，点击【确定】将通过对方的订单取消请求，您的订单将会取消，无法获得佣金，请谨慎操作。", confirm = {
                scopeNetLife {
                    postRequest("tjk/apptask/approvedCancel", loading = null, block = {
                        param("applyId", applyId)
                    }).toResponse<Boolean>().let {
                        getSkillDetails()
                        toast("通过成功")
                        setDataRefresh()
                    }
                }
            })
        ).show()
    }

    /**
     * The confirmation text depends on the type, and for 12 also on who is viewing; an unknown
     * type gives an empty text. The publisher sends an empty remark plus refusCancelType, while
     * the other party sends a fixed remark and no type. The server's msg is toasted after the
     * refetch.
     */
    fun postRefused(type: Int) {
        val content = when (type) {
            2 -> "是否确定通过此技能单？"//同意
            9 -> "是否确定拒绝此技能单？"//拒绝
            4 -> "确认完成此技能单？"
            3 -> "是否确定申请完成此技能单？"
            5 -> "是否确定驳回此技能单？"//驳回
            12 -> if (binding.skmodel?.isMyTask == true) "是否确定拒绝此技能单？" else "确定要取消订单吗？"//议价拒绝
            else -> {
                ""
            }
        }
        XPopup.Builder(this).asCustom(
            DialogTextViewCenter(this, title = "温馨提示", content = content, confirm = {
                scopeNetLife {
                    postRequest("tjk/apptask/refusCancelOrder", loading = null, block = {
                        param("remark", if (binding.skmodel?.isMyTask == true) "" else "申请取消订单~")
                        if (binding.skmodel?.isMyTask == true) param("refusCancelType", type)
                        param("taskUuid", binding.skmodel?.taskUUID)
                        param("taskId", binding.skmodel?.taskId)
                    }).toResponse<BaseResponse>().let {
                        getSkillDetails()
                        toast(it.msg)
                        setDataRefresh()
                    }
                }
            })
        ).show()
    }

    /**
     * Ignores the call while a submission is pending or the list is empty. Otherwise it records
     * the type and count, disables both submit buttons so only one proof set is uploaded at a
     * time, and shows the loading popup. The upload request carries proofUploadResultEvent as
     * eventmsg, and setAttendanceListener waits for the reply on that name.
     */
    private fun submitProofFiles(
        proofType: Int, fileList: List<UploadFileList>
    ) {
        if (isProofSubmitting) return
        if (fileList.isEmpty()) return
        isProofSubmitting = true
        isWaitingProofUploadResult = true
        submittingProofType = proofType
        submittingProofFileCount = fileList.size
        binding.tvSubmitDoorFile.isEnabled = false
        binding.tvSubmitServiceFile.isEnabled = false
        dialog.show()
        sendEvent(
            UploadOssEvent(
                type = 1, isSuccess = false, fileList = fileList, appType = "APP_SKILL_IMAGE", eventmsg = proofUploadResultEvent,
            ), "upload_file_notice"
        )
    }

    private fun setAttendanceListener() {
        // Results with another appType, or with nothing pending, are ignored. A failed upload, or
        // a result whose non-blank URL count differs from the count sent, ends the submission with
        // a toast. Example: 3 files sent and 2 URLs back gives the incomplete toast and no post.
        receiveEvent<UploadOssEvent>(proofUploadResultEvent) {
            if (it.appType != "APP_SKILL_IMAGE") return@receiveEvent
            if (!isProofSubmitting || !isWaitingProofUploadResult) return@receiveEvent
            isWaitingProofUploadResult = false
            if (!it.isSuccess) {
                finishProofSubmission()
                toast("图片上传失败，请重试")
                return@receiveEvent
            }
            val imageUrls = it.fileList.mapNotNull { file -> file.fileUrl.takeIf { url -> url.isNotBlank() } }
            val proofType = submittingProofType
            if (proofType == null || imageUrls.size != submittingProofFileCount) {
                finishProofSubmission()
                toast("图片上传结果不完整，请重试")
                return@receiveEvent
            }
            postUploadFile(proofType, imageUrls)
        }
    }

    /**
     * The URLs are sent as a JSON array string such as ["a","b"]. On success it toasts, refetches
     * and refreshes the task lists; an error is shown through handleTipError, and the finally
     * block ends the submission in both cases.
     */
    private fun postUploadFile(
        proofType: Int, imageUrls: List<String>
    ) {
        scopeNetLife {
            Post<Boolean>(Api.TJK_APPTASK_SKILLSERVERITEMUPLOAD) {
                param("skillId", skill_cardid_taskid)
                param("type", proofType)
                param("urlList", JSONArray(imageUrls).toString())
            }.await()
            toast("提交成功")
            getSkillDetails()
            setDataRefresh()
        }.catch { error ->
            handleTipError(error, "提交失败，请重试")
        }.finally {
            finishProofSubmission()
        }
    }

    /**
     * Resets every proof submission field and re-enables both buttons. It is called from the
     * listener's failure paths and from postUploadFile's finally block, so a new submission can
     * start afterwards.
     */
    private fun finishProofSubmission() {
        dialog.dismiss()
        isProofSubmitting = false
        isWaitingProofUploadResult = false
        submittingProofType = null
        submittingProofFileCount = 0
        binding.tvSubmitDoorFile.isEnabled = true
        binding.tvSubmitServiceFile.isEnabled = true
    }

    /**
     * Shows the name verification prompt, which opens face verification with nameAuth set to 0.
     */
    fun showAuthPop() {
        XPopup.Builder(this).asCustom(AuthNameCenterView(this, block = {
            startActivity(Intent(this, FaceAuthActivity::class.java).apply { putExtra("nameAuth", 0) })
        })).show()
    }

    private fun postRelation() {
        // The publisher chats with the buyer and anyone else chats with the skill publisher; a
        // missing id becomes 0, and greetType is 1.
        TheRouter.build("/chat/chat_c2c").withString("receiverName", if (binding.skmodel?.isMyTask!!) binding.skmodel?.buyerName else binding.skmodel?.skillPublisherName)
            .withLong("receiverId", if (binding.skmodel?.isMyTask!!) binding.skmodel?.buyerId ?: 0 else binding.skmodel?.skillPublisherId ?: 0).withString("receiverAvatar", if (binding.skmodel?.isMyTask!!) binding.skmodel?.buyerAvatar else binding.skmodel?.skillVO?.avatar)
            .withInt("greetType", 1).navigation()
    }

    //撤回
    fun postRevoke(uuid: String) {
        // After confirmation it posts the skill uuid with a loading popup, then toasts, closes the
        // screen and refreshes the skill cards.
        XPopup.Builder(this).asCustom(DialogTextViewCenter(this, title = "是否确定撤回此技能单？", content = "撤回后，已产生的服务费不予退还。", confirm = {
            scopeNetLife {
                postRequest("tjk/apptask/revoke", loading = Loading("请求中"), block = {
                    param("uuid", uuid)
                }).toResponse<Boolean>().let {
                    toast("操作成功")
                    finish()
                    skillCardsRefresh()
                }
            }
        })).show()
    }
}
