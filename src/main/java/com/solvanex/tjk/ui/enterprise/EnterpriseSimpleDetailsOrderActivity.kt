/*
 * Shows one enterprise service order and drives the actions taken on it. initView posts the card
 * or task id to a detail endpoint, and setDataView binds the returned SkillOrderDetailsModel, sets
 * which cancel, agree, reject, proof, share, collect, complaint, bargain and payment controls are
 * visible, and reattaches their listeners. Order-state actions confirm in a popup, post to a
 * server path and then call getSkillDetails, so the screen is rebuilt from fresh server data
 * rather than patched locally. Proof images upload in two phases: a submit button sends an
 * UploadOssEvent on "upload_file_notice", setAttendanceListener gathers the returned URLs into
 * list or servicelist, and postUploadFile sends them once the count matches the selection, with
 * is_door_file choosing which set. awaitingServicePayment, bargainPopup and paymentPopup are
 * shared state that tie the payment and requote popups to later reloads and to onDestroy.
 */
package com.solvanex.tjk.ui.enterprise

import android.content.Intent
import android.graphics.BitmapFactory
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.drake.channel.receiveEvent
import com.drake.channel.receiveTag
import com.drake.channel.sendEvent
import com.drake.logcat.LogCat
import com.drake.net.Post
import com.drake.net.request.BodyRequest
import com.drake.net.utils.scopeNetLife
import com.drake.serialize.intent.openActivity
import com.drake.spannable.movement.ClickableMovementMethod
import com.drake.spannable.setSpan
import com.drake.spannable.span.HighlightSpan
import com.drake.statusbar.getNavigationBarHeight
import com.drake.statusbar.isNavigationBar
import com.drake.tooltip.toast
import com.google.android.flexbox.FlexboxLayoutManager
import com.hjq.permissions.permission.PermissionLists
import com.solvanex.common.base.BaseActivity
import com.solvanex.common.ext.getFormattedAmount
import com.solvanex.common.ext.gson
import com.solvanex.common.ext.size200
import com.solvanex.common.ext.throttleClick
import com.solvanex.common.ext.toTagList
import com.solvanex.datastore.AccountConfig
import com.solvanex.model.DynamicImgModel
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
import com.solvanex.tjk.ui.me.CommentTaskActivity
import com.solvanex.tjk.ui.skill.SkillComments
import com.solvanex.tjk.ui.skill.SkillOrderDetailsModel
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
import com.lxj.xpopup.interfaces.SimpleCallback
import com.therouter.TheRouter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.therouter.router.Route

/**
 * The activity is registered under two router paths. Whichever one opens it, is_cards and the id
 * extras decide which detail endpoint is called and which id key is sent.
 */
@Route(path = "/enterprise_publish/enterprise_simple_detail_order")
@Route(path = "/order/takeOrderDetailsActivity")
class EnterpriseSimpleDetailsOrderActivity :
    BaseActivity<ActivitySkillSimpleDetailsOrderBinding>(R.layout.activity_skill_simple_details_order) {

    /**
     * Holds a card id when is_cards is true and a task id otherwise; opened at
     * /order/takeOrderDetailsActivity it is the task id of the "Enterprise_ESC" consult order; 0
     * when neither extra is there.
     */
    val skill_cardid_taskid: Long by lazy {
        // Being lazy, the id is read from the intent once, on first access, and stays fixed for
        // the life of the activity even after reloads.
        intent.getLongExtra(
            "skill_cardid_taskid",
            (intent.getSerializableExtra("Enterprise_ESC") as? EnterpriseConsultOrderModel)?.taskId ?: 0
        )
    }

    /**
     * Defaults to false, so without the extra every request uses the task endpoints and the
     * "taskId" key.
     */
    val is_cards: Boolean by lazy {
        intent.getBooleanExtra(
            "is_cards", false
        )
    }

    /**
     * Media picked for the door-file (visitProofs) list. It is passed back to PictureSelector as
     * the preselection, and its size is the count that setAttendanceListener waits for before
     * posting URLs.
     */
    var selectedData = mutableListOf<LocalMedia>()
    /**
     * The same role as selectedData, for the service-proof list: it is the picker preselection and
     * the count the upload listener waits for.
     */
    var selectedServiceData = mutableListOf<LocalMedia>()
    /**
     * Set by a submit button just before the upload event is sent. Both the upload listener and
     * postUploadFile read it to pick list or servicelist and proofType 1 or 2, so only one upload
     * may be in flight at a time.
     */
    var is_door_file: Boolean = false
    /**
     * Held so that a second tap cannot open another requote popup while one is showing, and so
     * that the submit callback reaches the instance currently on screen.
     */
    private var bargainPopup: ConsultOrderRequotePopupView? = null
    /**
     * Held for the same reason as bargainPopup: dtBargainPay returns early while this popup is
     * showing.
     */
    private var paymentPopup: ConsultOrderPaymentPopupView? = null

    /**
     * URLs returned by upload events for the door-file submission. The door submit button clears
     * it, so URLs from an earlier attempt are not counted again.
     */
    private var list: MutableList<String> = mutableListOf()
    /**
     * URLs returned by upload events for the service-proof submission, cleared by the service
     * submit button.
     */
    private var servicelist: MutableList<String> = mutableListOf()
    /**
     * Set when the payment flow starts. The "refresh_userinfo_data" tag reloads the order only
     * while this is true, and either reload trigger in initData resets it.
     */
    private var awaitingServicePayment = false
    /**
     * Read and reset by the rvList delete handler. When true, one empty DynamicImgModel is
     * appended after a removal.
     */
    var isDelete = false
    /**
     * Blocks a second requote submission until the current request finishes. The finally block of
     * submitBargain clears it on success and on failure.
     */
    private var isBargainSubmitting = false
    /**
     * The rvListProof counterpart of isDelete.
     */
    var isserviceDelete = false

    /**
     * One loading popup is shared by both upload flows. It is shown on submit and dismissed by a
     * failed upload event or by a true reply in postUploadFile.
     */
    private val dialog: LoadingPopupView by lazy {
        XPopup.Builder(this@EnterpriseSimpleDetailsOrderActivity).asLoading("正在上传...")
    }

    /**
     * Wires the back button and the title, then starts the first load. Everything else is bound
     * after the response arrives.
     */
    override fun initView() {
        binding.ivBack.setOnClickListener {
            finish()
        }

        binding.tvTitleTop.text = "服务单详情"
        getSkillDetails()
    }

    /**
     * Chooses the endpoint and the JSON key from is_cards. For example, with is_cards false and id
     * 42 it posts {"taskId":42} to serverItemDetail. If the request or parsing fails, it only
     * shows the empty view, and any data already bound stays on screen.
     */
    fun getSkillDetails() {
        scopeNetLife {
            val Path = if (is_cards) {
                "tjk/apptask/enterpriseSkill/card/serverItemDetail"
            } else {
                "tjk/apptask/enterpriseSkill/serverItemDetail"
            }

            val taskListModel = Post<SkillOrderDetailsModel>(Path) {
                json(
                    if (is_cards) {
                        "cardId" to skill_cardid_taskid
                    } else {
                        "taskId" to skill_cardid_taskid
                    }
                )
            }.await()
            setDataView(taskListModel)
            Log.d("附件数据", taskListModel.toString())
        }.catch {
            LogCat.e(it, "技能技能详情")
            binding.clEmpyView.visibility = View.VISIBLE
        }
    }

    /**
     * Rebuilds the whole screen from one model. Because it runs after every reload, each listener
     * and RecyclerView adapter is set up again each time. The order matters: cancel-apply
     * visibility comes first, then the isMyTask and complaint blocks override it, then the state 2
     * rules set the submit buttons.
     */
    fun setDataView(skillmodel: SkillOrderDetailsModel) {
        binding.skmodel = skillmodel
        binding.skillVO = skillmodel.skillVO

        // The cancel button is reset first, so it stays hidden and inert when no apply has code 1
        // or the state is 8.
        binding.tvCancelOrder.visibility = View.GONE
        binding.tvCancelOrder.setOnClickListener(null)

        // Each apply overwrites the same views, so the last apply with a code from 1 to 5 decides
        // what is shown, and other codes change nothing. For example, codes [1, 3] end with cancel
        // hidden and the rejected and approved buttons visible.
        if (skillmodel.cancelApplyList.isNotEmpty()) {
            for (cancelApply in skillmodel.cancelApplyList) {
                when (cancelApply.code) {
                    1 -> {
                        binding.tvCancelOrder.visibility =
                            if (skillmodel.state != 8) View.VISIBLE else View.GONE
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

            // The actions use the last apply's taskId and applyId, matching the entry that decided
            // visibility in the loop above. With state 8 the cancel button keeps the null listener
            // set earlier.
            if (skillmodel.state != 8) {
                binding.tvCancelOrder.setOnClickListener {
                    postCancelOrder(skillmodel.cancelApplyList.last().taskId)
                }
            }

            // These listeners are attached whenever any apply exists. Only their visibility
            // decides whether they can be reached.
            binding.tvCancelRejected.setOnClickListener {
                postRejectedOrder(skillmodel.cancelApplyList.last().applyId)
            }

            binding.tvCancelApproved.setOnClickListener {
                postApprovedOrder(skillmodel.cancelApplyList.last().applyId)
            }
        }

        // ClickableMovementMethod is needed for the HighlightSpan click handlers to fire. Each of
        // the two spans opens the local webview route with its own agreement code, and the fee
        // text comes from commissionConfig.feeStr.
        binding.tvCommissionRules.run {
            movementMethod = ClickableMovementMethod.getInstance()
            text =
                SpannableStringBuilder().append("平台将对成功交易的佣金收取${skillmodel.commissionConfig.feeStr}服务费，详情见").append(
                    SpannableString("《淘金客支付服务协议》").setSpan(
                        HighlightSpan(
                            resources.getColor(com.solvanex.theme.R.color.color1_0096F3)
                        ) {
                            // The page URL is built on GlobalConfig.H5_SERVER_IP with
                            // code=payment_agreement, and the route passes the title shown on the
                            // page.
                            TheRouter.build("/browser/local_webview")
                                .withString(
                                    "url",
                                    "${GlobalConfig.H5_SERVER_IP}/agreement?code=payment_agreement"
                                ).withString("title", "淘金客支付服务协议").navigation()
                        }
                    )
                ).append("、").append(
                    SpannableString("《佣金结算规则》").setSpan(
                        HighlightSpan(
                            resources.getColor(com.solvanex.theme.R.color.color1_0096F3)
                        ) {
                            // The same route as the first span, with
                            // code=commission_settlement_rule.
                            TheRouter.build("/browser/local_webview")
                                .withString(
                                    "url",
                                    "${GlobalConfig.H5_SERVER_IP}/agreement?code=commission_settlement_rule"
                                ).withString("title", "佣金结算规则").navigation()
                        }
                    )
                )
        }


        // The door-file list. If visitProofs is empty it starts with one blank DynamicImgModel as
        // the picker trigger. Otherwise each proof becomes a size200 thumbnail model with type -1.
        binding.rvList.linear().setup {
            addType<DynamicImgModel>(com.solvanex.open.R.layout.item_complain)
            // Tapping an item previews the images when the server already holds visit proofs.
            // Otherwise it asks for the media permission and opens the picker.
            onClick(R.id.item) {
                if (skillmodel.visitProofs.isNotEmpty()) {
                    val dynamicBinding = getBinding<ItemComplainBinding>()
                    val img = dynamicBinding.img
                    XPopup.Builder(this@EnterpriseSimpleDetailsOrderActivity).asCustom(
                        ImagePopupView(
                            this@EnterpriseSimpleDetailsOrderActivity
                        ).apply {
                            // The preview opens at the tapped position, and the listener below
                            // keeps the source image in step with the popup as it closes.
                            setSrcView(img, getLayoutPosition())
                            // The preview drops blank entries and uses the full prefixQN URL,
                            // without the size200 applied to the list thumbnails.
                            setImageUrls(skillmodel.visitProofs.filter { it.isNotEmpty() }
                                .map { prefixQN(it) })
                            setSrcViewUpdateListener { popupView, position -> //原 View 缩回时，要更新原 View 的属性，这里更新之
                                popupView.updateSrcView(img)
                            }
                        }
                    ).show()
                } else {
                    // The picker opens only when every requested permission is granted. A denial
                    // leaves the list unchanged.
                    showPermissionDialog(
                        PermissionLists.getReadMediaImagesPermission(),
                        "读取图片和相机权限",
                        "为了正常使用图片上传、图片识别和拍照服务，请允许使用存储权限和相机权限。你可以通过系统“设置”来进行权限管理，是否允许？"
                    ) { allGranted ->
                        if (allGranted) {
                            // Opens the image gallery with the current selection preselected and a
                            // maximum of 3 items.
                            PictureSelector.create(this@EnterpriseSimpleDetailsOrderActivity)
                                .openGallery(SelectMimeType.ofImage())
                                .setSelectedData(selectedData)
                                .isWithSelectVideoImage(true)
                                .setImageEngine(GlideEngine.createGlideEngine())
                                .setMaxSelectNum(3)
                                .forResult(object :
                                    OnResultCallbackListener<LocalMedia> {
                                    override fun onResult(result: ArrayList<LocalMedia>) {
                                        // Builds the models on IO, then switches back to Main
                                        // because views and selectedData are touched only on the
                                        // main thread.
                                        lifecycleScope.launch(Dispatchers.Main) {
                                            withContext(Dispatchers.IO) {
                                                val dataList: List<DynamicImgModel?> =
                                                    result.map {
                                                        DynamicImgModel(
                                                            prefixQN(it.realPath),
                                                            it.chooseModel
                                                        )
                                                    }.toList()

                                                withContext(Dispatchers.Main) {
                                                    // The submit button appears only when something was
                                                    // picked and the order state is 2.
                                                    this@EnterpriseSimpleDetailsOrderActivity.binding.tvSubmitDoorFile.visibility =
                                                        if (dataList.size <= 0) View.GONE else if (skillmodel.state == 2) View.VISIBLE else View.GONE
                                                    // The picker returns the whole selection, including
                                                    // preselected items, so selectedData is replaced
                                                    // rather than extended.
                                                    selectedData.clear()
                                                    selectedData.addAll(result)
                                                    // Models without a URL are dropped, and one trailing
                                                    // model with type -1 is added when anything was
                                                    // picked. For example, 2 picks give 3 list items.
                                                    val imagesWithUrl =
                                                        dataList.filter { !it?.url.isNullOrEmpty() }
                                                            .filter { it?.url!!.isNotEmpty() }
                                                    this@EnterpriseSimpleDetailsOrderActivity.binding.rvList.models =
                                                        imagesWithUrl.toMutableList().apply {
                                                            if (result.isNotEmpty()) {
                                                                add(DynamicImgModel().apply {
                                                                    type = -1
                                                                })
                                                            }
                                                        }
                                                }
                                            }
                                        }


                                    }

                                    override fun onCancel() {

                                    }
                                })
                        }
                    }
                }
            }
            // Removes the tapped model, notifies the adapter at its former index, and drops any
            // LocalMedia whose path or realPath equals the model's url.
            onClick(com.solvanex.open.R.id.tv_detele_photo) {
                getModel<DynamicImgModel>().let { model ->
                    val modeIndex =
                        this@EnterpriseSimpleDetailsOrderActivity.binding.rvList.mutable.indexOf(model)
                    this@EnterpriseSimpleDetailsOrderActivity.binding.rvList.mutable.remove(model)
                    this@EnterpriseSimpleDetailsOrderActivity.binding.rvList.adapter?.notifyItemRemoved(modeIndex)
                    if (selectedData.isNotEmpty()) {
                        selectedData.removeIf { it.path == model.url || it.realPath == model.url }
                    }

                    LogCat.d("${this@setup.modelCount} =剩余长度")
                    // The list can be refilled with one blank placeholder after a removal, as
                    // controlled by isDelete.
                    if (isDelete) {
                        isDelete = false
                        (this@EnterpriseSimpleDetailsOrderActivity.binding.rvList.models as MutableList<DynamicImgModel>)
                            .add(DynamicImgModel())
                        this@EnterpriseSimpleDetailsOrderActivity.binding.rvList.adapter?.notifyItemInserted(this@EnterpriseSimpleDetailsOrderActivity.binding.rvList.mutable.size - 1)
                    }
                    // The submit button is recomputed from what remains selected: it is hidden
                    // once selectedData is empty and otherwise shown only in state 2.
                    this@EnterpriseSimpleDetailsOrderActivity.binding.tvSubmitDoorFile.visibility =
                        if (selectedData.size <= 0) View.GONE else if (skillmodel.state == 2) View.VISIBLE else View.GONE
                }

            }
        }.models = if (skillmodel.visitProofs.isEmpty()) mutableListOf(DynamicImgModel()) else
            skillmodel.visitProofs.map { DynamicImgModel(url = prefixQN(it).size200(), type = -1) }
                .toMutableList()

        // The service-proof list mirrors rvList, but with serviceProofs, selectedServiceData,
        // isserviceDelete and tvSubmitServiceFile.
        binding.rvListProof.linear().setup {
            addType<DynamicImgModel>(com.solvanex.open.R.layout.item_complain)
            onClick(R.id.item) {
                // Tapping previews when the server already holds service proofs. Otherwise it
                // opens the permission check and the picker.
                if (skillmodel.serviceProofs.isNotEmpty()) {
                    val dynamicBinding = getBinding<ItemComplainBinding>()
                    val img = dynamicBinding.img
                    XPopup.Builder(this@EnterpriseSimpleDetailsOrderActivity).asCustom(
                        ImagePopupView(
                            this@EnterpriseSimpleDetailsOrderActivity
                        ).apply {
                            setSrcView(img, getLayoutPosition())
                            setImageUrls(skillmodel.serviceProofs.filter { it.isNotEmpty() }
                                .map { prefixQN(it) })
                            setSrcViewUpdateListener { popupView, position -> //原 View 缩回时，要更新原 View 的属性，这里更新之
                                popupView.updateSrcView(img)
                            }
                        }
                    ).show()
                } else {
                    showPermissionDialog(
                        PermissionLists.getReadMediaImagesPermission(),
                        "读取图片和相机权限",
                        "为了正常使用图片上传、图片识别和拍照服务，请允许使用存储权限和相机权限。你可以通过系统“设置”来进行权限管理，是否允许？"
                    ) { allGranted ->
                        if (allGranted) {
                            // Uses the same picker settings as the door-file list, preselecting
                            // selectedServiceData.
                            PictureSelector.create(this@EnterpriseSimpleDetailsOrderActivity)
                                .openGallery(SelectMimeType.ofImage())
                                .setSelectedData(selectedServiceData)
                                .isWithSelectVideoImage(true)
                                .setImageEngine(GlideEngine.createGlideEngine())
                                .setMaxSelectNum(3)
                                .forResult(object :
                                    OnResultCallbackListener<LocalMedia> {
                                    override fun onResult(result: ArrayList<LocalMedia>) {
                                        // Builds the models on IO, then switches back to Main for
                                        // the view updates.
                                        lifecycleScope.launch(Dispatchers.Main) {
                                            withContext(Dispatchers.IO) {
                                                val dataList =
                                                    result.map {
                                                        DynamicImgModel(
                                                            prefixQN(it.realPath),
                                                            it.chooseModel
                                                        )
                                                    }.toList()

                                                withContext(Dispatchers.Main) {
                                                    // The service submit button appears only when
                                                    // something was picked and the order state is 2.
                                                    this@EnterpriseSimpleDetailsOrderActivity.binding.tvSubmitServiceFile.visibility =
                                                        if (dataList.size <= 0) View.GONE else if (skillmodel.state == 2) View.VISIBLE else View.GONE
                                                    // selectedServiceData is replaced, not extended,
                                                    // because the picker returns the full selection.
                                                    selectedServiceData.clear()
                                                    selectedServiceData.addAll(result)
                                                    // Models without a URL are dropped, and one trailing
                                                    // type -1 model is added when anything was picked.
                                                    val imagesWithUrl =
                                                        dataList.filter { !it.url.isNullOrEmpty() }
                                                            .filter { it.url!!.isNotEmpty() }
                                                    this@EnterpriseSimpleDetailsOrderActivity.binding.rvListProof.models =
                                                        imagesWithUrl.toMutableList().apply {
                                                            if (result.isNotEmpty()) {
                                                                add(DynamicImgModel().apply {
                                                                    type = -1
                                                                })
                                                            }
                                                        }
                                                }
                                            }
                                        }

                                    }

                                    override fun onCancel() {

                                    }
                                })
                        }
                    }
                }
            }
            // Removes the tapped model and the matching LocalMedia, in the same way as the rvList
            // delete handler.
            onClick(com.solvanex.open.R.id.tv_detele_photo) {
                getModel<DynamicImgModel>().let { model ->
                    val modeIndex =
                        this@EnterpriseSimpleDetailsOrderActivity.binding.rvListProof.mutable.indexOf(model)
                    this@EnterpriseSimpleDetailsOrderActivity.binding.rvListProof.mutable.remove(model)
                    this@EnterpriseSimpleDetailsOrderActivity.binding.rvListProof.adapter?.notifyItemRemoved(modeIndex)
                    if (selectedServiceData.isNotEmpty()) {
                        selectedServiceData.removeIf { it.path == model.url || it.realPath == model.url }
                    }

                    LogCat.d("${this@setup.modelCount} =剩余长度")
                    // When isserviceDelete is true, it is reset and one blank placeholder is
                    // appended after the removal.
                    if (isserviceDelete) {
                        isserviceDelete = false
                        (this@EnterpriseSimpleDetailsOrderActivity.binding.rvListProof.models as MutableList<DynamicImgModel>)
                            .add(DynamicImgModel())
                        this@EnterpriseSimpleDetailsOrderActivity.binding.rvListProof.adapter?.notifyItemInserted(this@EnterpriseSimpleDetailsOrderActivity.binding.rvListProof.mutable.size - 1)
                    }
                    // The service submit button is recomputed from the remaining selection.
                    this@EnterpriseSimpleDetailsOrderActivity.binding.tvSubmitServiceFile.visibility =
                        if (selectedServiceData.size <= 0) View.GONE else if (skillmodel.state == 2) View.VISIBLE else View.GONE
                }

            }
        }.models = if (skillmodel.serviceProofs.isEmpty()) mutableListOf(DynamicImgModel()) else
            skillmodel.serviceProofs.map { DynamicImgModel(url = prefixQN(it).size200(), type = -1) }
                .toMutableList()

        // Owner view: the door-file section appears only for type 1 and the service section only
        // when the state is above 1. State 1 swaps the order-user panel for the status-one panel.
        if (skillmodel.isMyTask) {
            if (skillmodel.type == 1) {
                binding.clDoorFile.visibility = View.VISIBLE
            }

            if (skillmodel.state > 1) {
                binding.clServiceFile.visibility = View.VISIBLE
            }


            if (skillmodel.state == 1) {
                binding.clOrderUser.visibility = View.GONE
                binding.clStatusOne.visibility = View.VISIBLE
            } else {
                binding.clStatusOne.visibility = View.GONE
                binding.clOrderUser.visibility = View.VISIBLE
            }


            // An open complaint overrides the cancel-apply buttons set earlier. Only the contact
            // button stays visible and the more menu is hidden. Without a complaint, a state of 4
            // or more still hides the more menu.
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

            // Viewer side: the same complaint override applies, and the proof sections appear only
            // when the server already has proofs to show.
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

            if (skillmodel.serviceProofs.isNotEmpty()) {
                binding.clServiceFile.visibility = View.VISIBLE
            }

            if (skillmodel.visitProofs.isNotEmpty()) {
                binding.clDoorFile.visibility = View.VISIBLE
            }
        }

        // In state 2 both submit buttons start visible, and each one is hidden when its proofs
        // already exist on the server. For example, visit proofs present and no service proofs
        // leave only the service submit visible.
        if (skillmodel.state == 2) {
            binding.tvSubmitDoorFile.visibility = View.VISIBLE
            binding.tvSubmitServiceFile.visibility = View.VISIBLE
            if (skillmodel.serviceProofs.isNotEmpty()) {
                binding.tvSubmitServiceFile.visibility = View.GONE
            }
            if (skillmodel.visitProofs.isNotEmpty()) {
                binding.tvSubmitDoorFile.visibility = View.GONE
            }
        }

        // The share sheet reads binding.skmodel rather than the captured skillmodel, so it uses
        // whatever model is bound when the user taps.
        binding.ivShare.setOnClickListener {
            //分享推荐
            XPopup.Builder(this@EnterpriseSimpleDetailsOrderActivity)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .offsetY(if (isNavigationBar(this)) -getNavigationBarHeight(this) else 0)
                .asCustom(
                    BottomRecommendView(
                        this,
                        "推荐该技能至",
                        0,
                        { scene ->
                            val bitmap = BitmapFactory.decodeResource(
                                resources,
                                com.solvanex.theme.R.drawable.ic_logo
                            );//缩略图
                            // Loads the cover at size200. A non-null bitmap becomes the share
                            // thumbnail, and otherwise the logo is used.
                            WXPayUtils.loadBitmapAsync(
                                this@EnterpriseSimpleDetailsOrderActivity,
                                (binding.skmodel?.skillVO?.coverImageStr?.size200()).toString()
                            ) {
                                // The share link is built on the H5 server with type=7 and the
                                // skill uuid.
                                val url_li =
                                    "${GlobalConfig.H5_SERVER_IP}/share?type=7&id=${binding.skmodel?.skillVO?.uuid}"
                                if (it != null) {
                                    WXPayUtils.shareWebPage(
                                        "【技能】${binding.skmodel?.skillVO?.skillTitleStr}",
                                        "${binding.skmodel?.skillVO?.remark}",
                                        url_li,
                                        it,
                                        scene
                                    )
                                } else {
                                    WXPayUtils.shareWebPage(
                                        "【技能】${binding.skmodel?.skillVO?.skillTitleStr}",
                                        "${binding.skmodel?.skillVO?.remark}",
                                        url_li,
                                        bitmap,
                                        scene
                                    )
                                }
                            }
                        },
                        false,
                        {
                            // The recommend action runs recommendSkill inside a lifecycle-bound
                            // network scope.
                            scopeNetLife {
                                recommendSkill(it, skillmodel)
                            }
                        }
                    )
                )
                .show()
        }

        // The skill's owner (AccountConfig.uid equals skillVO.userId) gets revoke and complaint
        // actions, and anyone else gets complaint and block. complaintType == 2 is passed to both
        // popups as a flag.
        binding.ivMore.throttleClick {
            if (AccountConfig.uid == skillmodel.skillVO.userId) {
                XPopup.Builder(this@EnterpriseSimpleDetailsOrderActivity)
                    .atView(binding.ivMore)
                    .asCustom(
                        DeleteEditPopView(
                            this@EnterpriseSimpleDetailsOrderActivity, skillmodel.complaintType == 2,
                            { postRevoke(skillmodel.skillVO.uuid) },
                            { setCompPop(skillmodel.taskUUID, skillmodel.userId) }
                        )
                    )
                    .show()
            } else {
                XPopup.Builder(this@EnterpriseSimpleDetailsOrderActivity)
                    .atView(binding.ivMore)
                    .asCustom(
                        ComplaintAttachPopView(
                            this@EnterpriseSimpleDetailsOrderActivity,
                            skillmodel.complaintType == 2,
                            { setCompPop(skillmodel.taskUUID, skillmodel.userId) },
                            {
                                setBlockPop()
                            }
                        )
                    )
                    .show()
            }
        }

        // binding.skillVO is the same object set from skillmodel.skillVO above. Because AddCollect
        // and DelCollect update its isFavorites, the next tap toggles the other way without a
        // reload.
        binding.ivCollect.throttleClick {
            if (skillmodel.skillVO?.isFavorites == 1) {
                DelCollect(skillmodel.skillVO.uuid)
            } else {
                AddCollect(skillmodel.skillVO.uuid)
            }
        }

        // The text label toggles exactly like the star icon.
        binding.tvCollect.throttleClick {
            if (skillmodel.skillVO?.isFavorites == 1) {
                DelCollect(skillmodel.skillVO.uuid)
            } else {
                AddCollect(skillmodel.skillVO.uuid)
            }
        }

        // 联系对方
        binding.dtRefuseOrder.throttleClick {
            postRelation()
        }
        // Opens the comment screen for this task, with taskUserId taken from the order's userId.
        binding.tvComment.setOnClickListener {
            openActivity<CommentTaskActivity>(
                "uuid" to skillmodel.taskUUID,
                "isedit" to false,
                "taskUserId" to skillmodel.userId
            )
        }

        // Tags are split from taglistStr by toTagList and laid out with flexbox so they wrap.
        binding.rvListTags.layoutManager = FlexboxLayoutManager(this@EnterpriseSimpleDetailsOrderActivity)
        binding.rvListTags.setup {
            addType<String>(R.layout.item_task_details_tab_view)
        }.models = skillmodel.skillVO.taglistStr.toTagList().toMutableList()

        // Each comment's more button opens a one-entry attach menu handled by
        // CommentTaskSelectListener. onBind sets the rating bar from the comment's grade.
        binding.rvComment.linear().setup {
            addType<SkillComments>(R.layout.item_comment_skilletail_view)
            onClick(R.id.iv_more) {
                getModel<SkillComments>().let { model ->
                    XPopup.Builder(this@EnterpriseSimpleDetailsOrderActivity)
                        .atView(getBinding<ItemCommentSkilletailViewBinding>().ivMore) // 依附于所点击的View，内部会自动判断在上方或者下方显示
                        .asAttachList(arrayOf("修改"), null,
                            CommentTaskSelectListener(this@EnterpriseSimpleDetailsOrderActivity, model))
                        .show()
                }
            }
            onBind {
                val dynamicBinding = getBinding<ItemCommentSkilletailViewBinding>()
                dynamicBinding.ratingBar.rating = getModel<SkillComments>().grade.toFloat()
            }
        }.models = skillmodel.comments

        // The arrow is turned 180 degrees while the status sheet is open and reset both on dismiss
        // and through the sheet's own callback.
        binding.clTaskStatus.setOnClickListener {
            binding.ivTaskStatus.rotation = 180f
            XPopup.Builder(this@EnterpriseSimpleDetailsOrderActivity)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .offsetY(if (isNavigationBar(this)) -getNavigationBarHeight(this) else 0)
                .setPopupCallback(object : SimpleCallback() {
                    override fun onDismiss(popupView: BasePopupView) {
                        binding.ivTaskStatus.rotation = 0f
                    }
                })
                .asCustom(
                    BottomTaskStatusView(this@EnterpriseSimpleDetailsOrderActivity,
                        emptyList(), skillmodel.progressList, {
                            binding.ivTaskStatus.rotation = 0f
                        })
                )
                .show()
        }

        // Opens the skill detail page, sending an empty uuid when no skillVO is bound.
        binding.clSkillItem.setOnClickListener {
            TheRouter.build("/enterprise_publish/detail")
                .withString("uuid", binding.skillVO?.uuid ?: "").navigation()
        }

        // Cancelling the bargain always posts code 12, while refusing it posts code 12 only for
        // the task owner. postRefused picks its message for code 12 from isMyTask.
        binding.tvCancelBargain.throttleClick {
            postRefused(12)
        }

        binding.tvBargainRefuse.throttleClick {
            if (skillmodel.isMyTask) {
                postRefused(12)
            }
        }

        // Only the task owner can open the requote popup.
        binding.tvBargain.throttleClick {
            if (skillmodel.isMyTask) {
                showBargainPopup(skillmodel)
            }
        }

        // Repeated taps are ignored while the payment popup is showing. The card id is passed only
        // in card mode and 0 otherwise.
        binding.dtBargainPay.throttleClick {
            if (paymentPopup?.isShow == true) return@throttleClick

            val popup = ConsultOrderPaymentPopupView(
                this@EnterpriseSimpleDetailsOrderActivity,
                skillmodel.taskUUID,
                skillmodel.taskId,
                skill_cardid_taskid.takeIf { is_cards } ?: 0L,
                onRequoteSuccess = { getSkillDetails() },
                onConfirmPayment = { info ->
                    awaitingServicePayment = true
                    ConsultOrderPaymentFlow(
                        activity = this@EnterpriseSimpleDetailsOrderActivity,
                        uuid = skillmodel.taskUUID.ifBlank { info.uuid },
                        task_type = 3,
                        info = info,
                    ).show()
                },
            )
            paymentPopup = popup
            XPopup.Builder(this@EnterpriseSimpleDetailsOrderActivity)
                .isDestroyOnDismiss(true)
                .asCustom(popup)
                .show()
        }

    }

    /**
     * Refuses to open while a submission runs, while a popup is already showing, or when the task
     * has neither a uuid nor a positive id. The initial fields fall back from serviceItemTitle to
     * title and from serviceContent to orderRemark, and a non-numeric price becomes 0.0 before
     * formatting.
     */
    private fun showBargainPopup(task: SkillOrderDetailsModel) {
        if (isBargainSubmitting) return
        if (bargainPopup?.isShow == true) return
        if (task.taskUUID.isBlank() && task.taskId <= 0) {
            toast("缺少任务信息，请刷新后重试")
            return
        }

        val popup = ConsultOrderRequotePopupView(
            context = this@EnterpriseSimpleDetailsOrderActivity,
            serviceTitle = task.serviceItemTitle.ifBlank { task.title },
            initialSupplement = task.serviceContent.ifBlank { task.orderRemark },
            initialAmount = (task.serviceItemTotalPrice.toDoubleOrNull() ?: 0.0).getFormattedAmount(),
            onBack = {},
            onSubmitQuote = { content, price ->
                bargainPopup?.let { currentPopup ->
                    submitBargain(task, content, price, currentPopup)
                }
            },
        )
        bargainPopup = popup
        // Touching outside the popup does not dismiss it, and no edit text is focused
        // automatically, so a quote in progress is not lost by a stray tap.
        XPopup.Builder(this@EnterpriseSimpleDetailsOrderActivity)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .autoFocusEditText(false)
            .asCustom(popup)
            .show()
    }

    /**
     * Posts the same body to one of two endpoints, chosen by whether taskUUID is present.
     * keepButtonLoading is set only after success, so the finally block re-enables the submit
     * button only when the request failed and the popup is still showing.
     */
    private fun submitBargain(
        task: SkillOrderDetailsModel,
        content: String,
        price: String,
        popup: ConsultOrderRequotePopupView,
    ) {
        if (isBargainSubmitting) return

        isBargainSubmitting = true
        popup.setSubmitting(true)
        var keepButtonLoading = false
        // A failed request skips the dismiss, toast and reload, and leaves the popup open for
        // another try.
        scopeNetLife {
            val requestBuilder: BodyRequest.() -> Unit = {
                json(
                    mapOf(
                        "taskUUID" to task.taskUUID,
                        "taskId" to task.taskId,
                        "content" to content,
                        "currentPrice" to price,
                    )
                )
            }
            if (task.taskUUID.isNotBlank()) {
                Post<Boolean>(RouterConfig.BASE_SERVER_IP + ApiURL.MODTASKNEGOTIATE, requestBuilder).await()
            } else {
                Post<Boolean>(RouterConfig.BASE_SERVER_IP + APIPath.SKILL_BARGAIN_URL, requestBuilder).await()
            }
            keepButtonLoading = true
            popup.dismiss()
            toast("申请已提交")
            getSkillDetails()
        }.`finally` {
            // Runs on success and on failure, so a new submission is always possible afterwards.
            isBargainSubmitting = false
            if (!keepButtonLoading && popup.isShow) {
                popup.setSubmitting(false)
            }
        }
    }


    /**
     * An empty uuid is rejected locally. The toast depends on a true reply, but the icon, text and
     * isFavorites change whenever the request completes without throwing.
     */
    private fun AddCollect(uuid: String) {
        if (uuid.isEmpty()) {
            toast("当前技能数据错误，收藏失败")
            return
        }
        scopeNetLife {
            val taskListModel = Post<Boolean>(
                "tjk/favorites/add"
            ) {
                json(
                    "uuid" to uuid, "type" to 1
                )
            }.await()

            if (taskListModel) {
                toast("收藏成功")
            }

            com.solvanex.common.badapter.BindingAdapter.setImageViewAttr(
                binding.ivCollect,
                com.solvanex.theme.R.attr.ic_star_select
            )
            binding.tvCollect.text = "已收藏"
            binding.skillVO?.isFavorites = 1
        }
    }

    /**
     * The reverse of AddCollect: it resets the icon, sets isFavorites to 0 and restores the label
     * after the request returns. No uuid check is made here.
     */
    private fun DelCollect(uuid: String) {
        scopeNetLife {
            val taskListModel = Post<Boolean>(
                "tjk/favorites/del"
            ) {
                json(
                    "uuid" to uuid
                )
            }.await()

            if (taskListModel) {
                toast("取消收藏成功")
            }
            com.solvanex.common.badapter.BindingAdapter.setImageViewAttr(
                binding.ivCollect,
                com.solvanex.theme.R.attr.ic_star_collect
            )
            binding.skillVO?.isFavorites = 0
            binding.tvCollect.text = "收藏"

        }
    }

    /**
     * After confirmation it posts the id, closes the screen and shows the toast once the request
     * has returned.
     */
    fun setDeleteTask(taskId: Long?) {

        DialogManager(this@EnterpriseSimpleDetailsOrderActivity).showOkCancelDialog(
            "是否确定删除此技能？",
            true,
            object : DialogManager.AbsOkDialogListener() {
                override fun onOk() {
                    scopeNetLife {
                        val taskListModel = Post<Any>(
                            APIPath.ENTERPRISE_DELETE_TASK
                        ) {
                            json("id" to taskId)
                        }.await()
                        finish()
                        toast("删除成功")
                    }
                }
            }
        )
    }

    /**
     * Opens the complaint sheet for the bound task with businessType 6, sending the task user's id
     * as a string.
     */
    private fun setBlockPop() {
        XPopup.Builder(this)  // 弹窗默认的八个属性，都可以调用链式的方式进行修改
            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
            .offsetY(if (isNavigationBar(this)) -getNavigationBarHeight(this) else 0)
            .asCustom(
                BottomComplainView(
                    this,
                    ComplainModel(
                        uuid = binding.skmodel?.taskUUID ?: "",
                        businessType = 6,
                        receiveId = binding.skmodel?.userId.toString()
                    )
                )
            )
            .show()
    }

    /**
     * Routes to the complaint page with the task uuid and the user id to complain about.
     */
    private fun setCompPop(uuid: String, userId: Long) {
        TheRouter.build("/skill/skilltask_complain_order")
            .withLong("receiveId", userId)
            .withString("uuid", uuid)
            .navigation()
    }

    /**
     * The event is matched against the bound taskUUID, so closing events for other tasks are
     * ignored and a blank event never triggers a reload.
     */
    override fun initData() {
        receiveEvent<String>(
            "close_taskdetails_activity_update_taskpool_data"
        ) { event ->
            if (event.isNotBlank() && event == binding.skmodel?.taskUUID) {
                awaitingServicePayment = false
                getSkillDetails()
            }
        }

        // This tag reloads only during a pending payment, so other user-info refreshes do not
        // refetch the order.
        receiveTag("refresh_userinfo_data") {
            if (awaitingServicePayment) {
                awaitingServicePayment = false
                getSkillDetails()
            }
        }

        // Dispatches on the button's displayed text: "拒绝" posts code 9, "驳回" posts code 5, the
        // waiting label shows a hint, and any other label is shown back as a toast.
        binding.tvSkillRefused.setOnClickListener {
            if (binding.tvSkillRefused.text == "拒绝") postRefused(9)
            else if (binding.tvSkillRefused.text == "待对方接单") toast("待对方确认接单，请稍后")
            else if (binding.tvSkillRefused.text == "驳回") postRefused(5)
            else toast(binding.tvSkillRefused.text.toString())
        }

        // Always posts code 5, whatever the button shows.
        binding.tvRefused.setOnClickListener {
            postRefused(5)
        }

        // Dispatches on the displayed text: "同意" posts 2, "确认" or "确认完成" posts 4 and "申请完成" posts
        // 3. The other labels open the comment page, open the complaint detail page or revoke, and
        // any unknown label is echoed as a toast.
        binding.tvSkillConfirm.setOnClickListener {
            if (binding.tvSkillConfirm.text == "同意") postRefused(2)
            else if (binding.tvSkillConfirm.text == "确认" || binding.tvSkillConfirm.text == "确认完成") postRefused(4)
            else if (binding.tvSkillConfirm.text == "待对方接单") toast("待对方确认接单，请稍后")
            else if (binding.tvSkillConfirm.text == "申请完成") postRefused(3)
            else if (binding.tvSkillConfirm.text == "去评价") openActivity<CommentTaskActivity>(
                "uuid" to binding.skmodel?.taskUUID,
                "isedit" to false,
                "taskUserId" to AccountConfig.uid
            )
            else if (binding.tvSkillConfirm.text == "维权详情") {
                TheRouter.build("/skill/skilltask_complain_order_detail")
                    .withString(
                        "complaintId", binding.skmodel?.complaintId ?: ""
                    ).navigation()
            } else if (binding.tvSkillConfirm.text == "撤回") {
                postRevoke(binding.skmodel?.skillVO?.uuid ?: "")
            } else toast(binding.tvSkillConfirm.text.toString())
        }

        // Only runs when images were picked. It clears earlier URLs, sends every listed model that
        // has a URL, and sets is_door_file before sending the event so that the replies go to
        // list.
        binding.tvSubmitDoorFile.setOnClickListener {
            if (selectedData.isNotEmpty()) {
                list.clear()
                dialog.show()
                val uploadFileList = mutableListOf<UploadFileList>()
                binding.rvList.mutable.let {
                    // Every item in the list is cast to DynamicImgModel, the only item type
                    // registered for rvList.
                    it.map { it as DynamicImgModel }.filter { it.url.isNotEmpty() }
                }.forEach { uploadFileList.add(UploadFileList("", it.type, it.url)) }
                is_door_file = true
                sendEvent(
                    UploadOssEvent(
                        1, false, uploadFileList, "APP_SKILL_IMAGE"
                    ), "upload_file_notice"
                )
            }

        }
        // The service counterpart: it clears servicelist and sets is_door_file to false before
        // sending.
        binding.tvSubmitServiceFile.setOnClickListener {
            if (selectedServiceData.isNotEmpty()) {
                servicelist.clear()
                dialog.show()
                val uploadFileList = mutableListOf<UploadFileList>()
                binding.rvListProof.mutable.let {
                    it.map { it as DynamicImgModel }.filter { it.url.isNotEmpty() }
                }.forEach { uploadFileList.add(UploadFileList("", it.type, it.url)) }
                is_door_file = false
                sendEvent(
                    UploadOssEvent(
                        1, false, uploadFileList, "APP_SKILL_IMAGE"
                    ), "upload_file_notice"
                )
            }

        }

        // Both status-one buttons act only for the task owner: agree posts code 2 and refuse posts
        // code 9.
        binding.dtAgreeOrderStatusOne.setOnClickListener {
            if (binding.skmodel?.isMyTask == true) {
                postRefused(2)
            } else {
                toast("技能发布者才能操作～")
            }
        }

        binding.dtRefuseOrderStatusOne.setOnClickListener {
            if (binding.skmodel?.isMyTask == true) {
                postRefused(9)
            } else {
                toast("技能发布者才能操作～")
            }
        }

        // Registered last so that the upload replies are handled through is_door_file and the two
        // URL lists above.
        setAttendanceListener()
    }

    /**
     * Confirms, posts the task id with a fixed remark, reloads, and shows the toast only when the
     * reply is a non-blank string.
     */
    fun postCancelOrder(taskId: Long) {
        XPopup.Builder(this)
            .asCustom(
                DialogTextViewCenter(
                    this,
                    "是否确定申请取消接单？",
                    "请与对方沟通清楚，点击【确定】发起取消申请，接单人确认后，预付佣金自动退款，退款扣 1% 支付服务费，余款原路退回",
                    confirm = {
                        scopeNetLife {
                            val taskListModel = Post<String>(
                                APIPath.ENTERPRISE_CANCEL_ORDER
                            ) {
                                json(
                                    "taskId" to taskId, "applyRemark" to "申请取消接单"
                                )
                            }.await()
                            getSkillDetails()
                            if (taskListModel.isNotBlank()) toast("提交成功")
                        }
                    }
                )
            ).show()
    }

    /**
     * Rejects the cancel request identified by applyId. The toast depends on a non-blank reply and
     * the reload follows.
     */
    fun postRejectedOrder(applyId: Long) {
        XPopup.Builder(this)
            .asCustom(
                DialogTextViewCenter(
                    this,
                    "是否确定驳回对方的取消请求？",
                    "请与对方沟通清楚，点击【确定】将驳回对方的订单取消请求",
                    confirm = {
                        scopeNetLife {
                            val taskListModel = Post<String>(
                                APIPath.ENTERPRISE_REJECTED_ORDER
                            ) {
                                json(
                                    "applyId" to applyId, "applyRemark" to "驳回取消申请"
                                )
                            }.await()
                            if (taskListModel.isNotBlank()) toast("提交成功")
                            getSkillDetails()
                        }
                    }
                )
            ).show()
    }

    /**
     * Approves the cancel request identified by applyId, then reloads in the same way as a
     * rejection.
     */
    fun postApprovedOrder(applyId: Long) {
        XPopup.Builder(this)
            .asCustom(
                DialogTextViewCenter(
                    this,
                    "是否确定通过对方的取消请求？",
                    "请与对方沟通清楚，点击【确定】将通过对方的订单取消请求，您的订单将会取消，无法获得佣金，请谨慎操作。",
                    confirm = {
                        scopeNetLife {
                            val taskListModel = Post<String>(
                                APIPath.ENTERPRISE_APPROVED_ORDER
                            ) {
                                json(
                                    "applyId" to applyId, "applyRemark" to "通过取消申请, 取消订单"
                                )
                            }.await()
                            if (taskListModel.isNotBlank()) toast("提交成功")
                            getSkillDetails()
                        }
                    }
                )
            ).show()
    }

    /**
     * The code chooses both the confirmation text and the endpoint. Unknown codes fall through to
     * the cancelOrderForBuyer path with an empty message.
     */
    fun postRefused(integer: Int) {
        val msg = when (integer) {
            2 -> "是否确定通过此企业服务单？"
            3 -> "是否确定申请完成此企业服务单？"
            4 -> "确认完成此企业服务单？"
            5 -> "是否确定驳回此企业服务单？"
            9 -> "是否确定拒绝此企业服务单？"
            12 -> if (binding.skmodel?.isMyTask == true) "是否确定拒绝此企业服务单？" else "确定要取消订单吗？"
            else -> ""
        }
        XPopup.Builder(this)
            .asCustom(
                DialogTextViewCenter(
                    this,
                    "温馨提示",
                    msg,
                    confirm = {
                        scopeNetLife {
                            // Code 12 and any unlisted code post to the buyer cancel path, and
                            // codes 2, 3, 4, 5 and 9 each have their own enterpriseSkill path.
                            val eventTag = when (integer) {
                                2 -> "tjk/apptask/enterpriseSkill/agreeItem"
                                3 -> "tjk/apptask/enterpriseSkill/applyCompleteItem"
                                4 -> "tjk/apptask/enterpriseSkill/completeItem"
                                5 -> "tjk/apptask/enterpriseSkill/refuseItem"
                                9 -> "tjk/apptask/enterpriseSkill/rejectItem"
                                12 -> "tjk/apptask/cancelOrderForBuyer"
                                else -> "tjk/apptask/cancelOrderForBuyer"
                            }

                            val taskListModel = Post<String>(
                                eventTag
                            ) {
                                json(
                                    if (integer == 12) {
                                        // For code 12 the id has three sources. In card mode with
                                        // no intent id it uses the model's cardId, and outside
                                        // card mode it uses the model's taskId. For example,
                                        // is_cards true, id 0 and cardId 77 send
                                        // {"cardId":77,"reason":...}.
                                        var size = if (skill_cardid_taskid == 0L && is_cards) {
                                            binding.skmodel?.cardId
                                        } else if (!is_cards) {
                                            binding.skmodel?.taskId
                                        } else {
                                            skill_cardid_taskid
                                        }

                                        mapOf(
                                            if (is_cards) {
                                                "cardId" to size
                                            } else {
                                                "taskId" to size
                                            }, "reason" to "申请退款"
                                        )
                                    } else {
                                        // Every code other than 12 sends "taskId": the intent id
                                        // when it is non-zero outside card mode, otherwise the
                                        // model's taskId.
                                        mapOf(
                                            "taskId" to (skill_cardid_taskid.takeIf { it != 0L && !is_cards }
                                                ?: binding.skmodel?.taskId)
                                        )
                                    }
                                )
                            }.await()
                            // The reload runs whatever the reply text is. The toast needs a
                            // non-blank reply.
                            if (taskListModel.isNotBlank()) toast("提交成功")
                            getSkillDetails()
                        }
                    }
                )
            ).show()
    }


    /**
     * Handles only "APP_SKILL_IMAGE" replies. A failure dismisses the loading popup and keeps the
     * URLs already collected until the next submit clears them.
     */
    private fun setAttendanceListener() {
        receiveEvent<UploadOssEvent>(
            "upload_image_home_send"
        ) { event ->
            if (event.appType != "APP_SKILL_IMAGE") return@receiveEvent
            if (!event.isSuccess) {
                dialog.dismiss()
                toast("图片上传失败，请重试")
            } else {
                // URLs are appended as events arrive, and the post happens when the count equals
                // the number of selected media. For example, 3 picks answered by events with 2
                // files and then 1 file post after the second event.
                if (is_door_file) {
                    event.fileList.forEach { this@EnterpriseSimpleDetailsOrderActivity.list.add(it.fileUrl) }
                    if (this@EnterpriseSimpleDetailsOrderActivity.selectedData.size == this@EnterpriseSimpleDetailsOrderActivity.list.size) {
                        postUploadFile()
                    }
                } else {
                    event.fileList.forEach { this@EnterpriseSimpleDetailsOrderActivity.servicelist.add(it.fileUrl) }
                    if (this@EnterpriseSimpleDetailsOrderActivity.selectedServiceData.size == this@EnterpriseSimpleDetailsOrderActivity.servicelist.size) {
                        postUploadFile()
                    }
                }
            }
        }
    }

    /**
     * Sends the bound taskId, the URL list chosen by is_door_file and proofType 1 or 2, serialized
     * by gson.
     */
    fun postUploadFile() {
        scopeNetLife {
            val taskListModel = Post<Boolean>(
                "tjk/apptask/enterpriseSkill/skillServerItemUpload"
            ) {
                gson(
                    "taskId" to binding.skmodel?.taskId, "imageUrls" to if (is_door_file) this@EnterpriseSimpleDetailsOrderActivity.list else this@EnterpriseSimpleDetailsOrderActivity.servicelist, "proofType" to if (is_door_file) 1 else 2
                )
            }.await()
            // Only a true reply dismisses the loading popup, hides the matching submit button and
            // reloads.
            if (taskListModel) {
                this@EnterpriseSimpleDetailsOrderActivity.dialog.dismiss()
                if (this@EnterpriseSimpleDetailsOrderActivity.is_door_file) {
                    this@EnterpriseSimpleDetailsOrderActivity.binding.tvSubmitDoorFile.visibility = View.GONE
                } else {
                    this@EnterpriseSimpleDetailsOrderActivity.binding.tvSubmitServiceFile.visibility = View.GONE
                }
                toast("提交成功")
                getSkillDetails()
            }
        }

    }

    /**
     * Offers name authentication and opens FaceAuthActivity with nameAuth 0 when the user accepts.
     */
    fun showAuthPop() {
        XPopup.Builder(this@EnterpriseSimpleDetailsOrderActivity)
            .asCustom(
                AuthNameCenterView(
                    this@EnterpriseSimpleDetailsOrderActivity,
                    0,
                    {
                        val loginIntent = Intent(
                            this@EnterpriseSimpleDetailsOrderActivity, FaceAuthActivity::class.java
                        )
                        loginIntent.putExtra("nameAuth", 0)
                        startActivity(loginIntent)
                    }
                )
            )
            .show()
    }

    /**
     * The owner chats with the buyer, and anyone else chats with the skill publisher. The receiver
     * id falls back to 0 when missing, and greetType is always 1.
     */
    private fun postRelation() {
        TheRouter.build("/chat/chat_c2c").withString(
            "receiverName",
            if (binding.skmodel?.isMyTask!!) binding.skmodel?.buyerName else binding.skmodel?.skillPublisherName
        ).withLong(
            "receiverId",
            (if (binding.skmodel?.isMyTask!!) binding.skmodel?.buyerId else binding.skmodel?.skillPublisherId)
                ?: 0
        ).withString(
            "receiverAvatar",
            if (binding.skmodel?.isMyTask!!) binding.skmodel?.buyerAvatar else binding.skmodel?.skillVO?.avatar
        ).withInt("greetType", 1).navigation()
    }

    /**
     * Confirms, posts the skill uuid, reloads, and shows the toast only for a non-blank reply.
     */
    fun postRevoke(uuid: String) {
        XPopup.Builder(this).asCustom(
            DialogTextViewCenter(
                this@EnterpriseSimpleDetailsOrderActivity,
                "是否确定撤回此技能单？",
                "撤回后，已产生的服务费不予退还。",
                confirm = {
                    scopeNetLife {
                        val taskListModel = Post<String>(
                            APIPath.COME_BACK
                        ) {
                            json(
                                "uuid" to uuid,
                            )
                        }.await()
                        getSkillDetails()
                        if (taskListModel.isNotBlank()) toast("提交成功")
                    }
                }
            )
        ).show()
    }

    /**
     * Dismisses and drops both held popups before super.onDestroy, so neither is left on a
     * destroyed activity and no reference to it remains.
     */
    override fun onDestroy() {
        bargainPopup?.dismiss()
        bargainPopup = null
        paymentPopup?.dismiss()
        paymentPopup = null
        super.onDestroy()
    }

}
