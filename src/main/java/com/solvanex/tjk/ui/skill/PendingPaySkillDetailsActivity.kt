/*
 * Shows a skill order that is waiting for payment and lets the user pay for it, cancel it, open
 * its location or chat with its owner. On each resume, postTaskData loads the order by orderNo and
 * restarts the expiry countdown. It then loads the skill by uuid and passes it to setDataView,
 * which fills the banner, tags, attachment grid and service list. Payment starts in
 * postTaskAddPay, and results come back through mHandler or postBalancePay. On success the skill
 * uuid is sent on the close event channel and the screen finishes; initData listens on that same
 * channel.
 */
package com.solvanex.tjk.ui.skill

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.alipay.sdk.app.PayTask
import com.drake.brv.layoutmanager.HoverGridLayoutManager
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.channel.receiveEvent
import com.drake.channel.receiveTag
import com.drake.channel.sendEvent
import com.drake.logcat.LogCat
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.serialize.delegate.bundle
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
import com.solvanex.open.util.ClickUtils
import com.solvanex.open.util.PayResult
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivityPendingPaySkillDetailsBinding
import com.solvanex.tjk.databinding.ItemAddTaskFileBinding
import com.solvanex.tjk.databinding.ItemAddTaskPhotoBinding
import com.solvanex.tjk.ui.fragment.hometask.skillpool.SkillPoolModel
import com.solvanex.tjk.ui.fragment.hometask.skillpool.SkillServiceModel
import com.solvanex.tjk.ui.fragment.hometask.taskpool.FileList
import com.solvanex.tjk.ui.fragment.hometask.taskpool.UserList
import com.solvanex.tjk.ui.task.TaskOrderModel
import com.solvanex.tjk.ui.widget.BottomPaymentPopView
import com.solvanex.util.TUtils
import com.solvanex.util.qiniu.prefixQN
import com.lxj.xpopup.XPopup
import com.therouter.TheRouter
import com.youth.banner.indicator.CircleIndicator
import com.therouter.router.Route

/**
 * 待支付的技能任务详情
 */
@Route(path = "/task/skill_pending_pay_skilldetails")
class PendingPaySkillDetailsActivity : BaseActivity<ActivityPendingPaySkillDetailsBinding>(
    R.layout.activity_pending_pay_skill_details
), View.OnClickListener {

    /**
     * Both values come from the launch bundle and must be present. uuid identifies the skill and
     * the business being paid for, and orderNo identifies the payment order.
     */
    val uuid: String by bundle()
    val orderNo: String by bundle()

    /**
     * Holds the full URLs of the image-type skill images, and setDataView replaces it on every
     * load. The banner click listener reads it when tapped, so the preview always shows the latest
     * list.
     */
    var imagePreviews: MutableList<String> = mutableListOf()

    override fun initView() {
        binding.click = this
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.banner.run {
            addBannerLifecycleObserver(this@PendingPaySkillDetailsActivity)
            setAdapter(BannerImgAdapter())
            setIndicator(CircleIndicator(this@PendingPaySkillDetailsActivity))
            // Opens a full-screen preview at the tapped banner position. It uses a copy of
            // imagePreviews and anchors both the opening and the update animation on ivBanner.
            setOnBannerListener { _, position ->
                XPopup.Builder(this@PendingPaySkillDetailsActivity).asCustom(
                    ImagePopupView(this@PendingPaySkillDetailsActivity)
                        .setSrcView(binding.ivBanner, position)
                        .setImageUrls(imagePreviews.toList())
                        .setSrcViewUpdateListener { popupView, position ->
                            popupView!!.updateSrcView(
                                binding.ivBanner
                            )
                        }
                ).show()
            }
            setIntercept(false)
        }

    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so the order state and countdown are current after returning
        // from a payment or another screen.
        postTaskData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown if it is running and drops any queued Alipay result message, so
        // nothing pending is handled after teardown.
        if (binding.tvOrderTime.isRun) binding.tvOrderTime.stop()
        mHandler.removeCallbacksAndMessages(null)
    }

    fun postTaskData() {
        // The two requests run in order inside one lifecycle-bound scope, and the skill is
        // requested only after the order arrives. A failure in either request goes to the catch,
        // which shows the default tip text.
        scopeNetLife {
            val order =
                Post<TaskOrderModel>("pay/order/getInfoByOrderNo") {
                    json(
                        "orderNo" to orderNo,
                    )
                }.await()
            // Stops a running countdown before setting new times, so each reload restarts it from
            // the fresh timeExpire.
            if (binding.tvOrderTime.isRun) binding.tvOrderTime.stop()
            binding.taskorder = order
            binding.tvOrderTime.setTimes(order.timeExpire)
            binding.tvOrderTime.start()


            val model =
                Post<SkillPoolModel>("tjk/skill/mySkill") {
                    param(
                        "uuid",
                        uuid
                    )
                }.await()
            setDataView(model)
        }.catch {
            handleTipError(it, "该任务不存在")
        }
    }

    override fun initData() {
        // The event payload is a skill uuid. This screen closes only when the uuid matches the
        // displayed skill, so payments for other skills leave it open.
        receiveEvent<String>("close_taskdetails_activity_update_taskpool_data") {
            if (binding.skmodel?.uuid == it) {
                finish()
            }
        }
        // Any refresh_userinfo_data tag closes this screen, whatever its payload.
        receiveTag("refresh_userinfo_data") {
            finish()
        }
    }

    @SuppressLint("SetTextI18n")
    fun setDataView(model: SkillPoolModel) {
        binding.skmodel = model
        // Only attachments with fileType 0 become banner images, each prefixed into a full URL. If
        // none qualify, the whole product section is hidden instead of showing an empty banner.
        imagePreviews =
            model.skillImages.filter {
                it.fileType == 0
            }.map {
                it.fileUrl.prefixQN()
            }.toMutableList()
        if (imagePreviews.isNotEmpty()) {
            binding.banner.setDatas(imagePreviews)
        } else {
            binding.clProduct.visibility = View.GONE
        }
        // When the payment window expires, the screen closes.
        binding.tvOrderTime.setOnCountDownFinishListener {
            finish()
        }
        binding.rvListTags.layoutManager = FlexboxLayoutManager(this)
        binding.rvListTags.setup {
            addType<String>(R.layout.item_task_details_tab_view)
        }.setModels(
            model.taglistStr?.toTagList()
        )
        // Uses a 7-column grid. A file (fileType 1) spans all 7 columns, and any other item spans
        // 2, so three photos fill 6 columns of a row. For example, photo, photo, photo, file gives
        // one row of three photos and the file alone on the next row.
        val gridSpan = HoverGridLayoutManager(this, 7)
        gridSpan.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Guards the lookup against a negative position before the model is read.
                if (position < 0) {
                    return 1
                }
                val model: FileList = binding.rvFile.bindingAdapter.getModel(position)
                return if (model.fileType == 1) {
                    7 //独占一行
                } else {
                    2 //否则多个资源在一行显示
                }
            }
        }
        binding.rvFile.layoutManager = gridSpan
        binding.rvFile.setup {
            // fileType 0 uses the photo layout, and every other value uses the file layout.
            addType<FileList> { if (fileType == 0) R.layout.item_add_task_photo else R.layout.item_add_task_file }
            // This screen is read-only, so the delete control is hidden on both item layouts as
            // soon as each holder is created.
            onCreate {
                val itemViewType: Int = itemViewType
                if (itemViewType == R.layout.item_add_task_file) {
                    val binding = getBinding<ItemAddTaskFileBinding>()
                    //隐藏删除按钮
                    binding.tvDetele.visibility = View.GONE
                } else if (itemViewType == R.layout.item_add_task_photo) {
                    val binding = getBinding<ItemAddTaskPhotoBinding>()
                    //隐藏删除按钮
                    binding.tvDetelePhoto.visibility = View.GONE
                }
            }
            // Builds the preview list from the image-type attachments and opens it at the tapped
            // item's imagePreview. If the item is not found, indexOf gives -1, which falls back to
            // the first image.
            onClick(R.id.img) {
                val binding = getBinding<ItemAddTaskPhotoBinding>()
                val taskOrderModel = model.skillAttachments.filter {
                    it.fileType == 0
                }
                val listImage = taskOrderModel.map { it.imagePreview }
                var index = listImage.indexOf(getModel<FileList>().imagePreview)
                if (index < 0) {
                    index = 0
                }
                XPopup.Builder(this@PendingPaySkillDetailsActivity).asCustom(
                    ImagePopupView(this@PendingPaySkillDetailsActivity)
                        .setSrcView(binding.img, index)
                        .setImageUrls(listImage)
                        .setSrcViewUpdateListener { popupView, position ->
                            popupView!!.updateSrcView(binding.img)
                        }
                ).show()
            }
            onClick(R.id.tv_look_file) {
                val fileList = getModel<FileList>()
                // Opens a file only when it has a URL, prefixing it the same way as the images.
                if (fileList.fileUrl.length > 0) {
                    TUtils.startActivityForFile(this@PendingPaySkillDetailsActivity, fileList.fileUrl.prefixQN(), true)
                }
            }
        }.setModels(model.skillAttachments)
        // With no attachments, both the section title and the list are hidden.
        if (model.skillAttachments.isEmpty()) {
            binding.tvAttach.visibility = View.GONE
            binding.rvFile.visibility = View.GONE
        }
        binding.rvService.linear().setup {
            addType<SkillServiceModel>(R.layout.item_skill_details_service)
        }.setModels(model.serviceItems)
    }

    @SuppressLint("HandlerLeak")
    private val mHandler: Handler = object : Handler() {
        @SuppressLint("LogNotTimber")
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1 -> {
                    val payResult = PayResult(msg.obj as MutableMap<String, String>)
                    val result = payResult.result
                    val resultStatus = payResult.resultStatus
                    LogCat.d(result + "OKPRFL" + "resultStatus" + resultStatus)
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // Broadcasts the skill uuid so listeners for this event, including this
                        // screen's own initData receiver, can close or refresh.
                        binding.skmodel?.uuid?.let {
                            sendEvent(
                                it,
                                "close_taskdetails_activity_update_taskpool_data"
                            )
                        }
                        toast("支付成功")
                        finish()
                    } else {
                        toast("支付失败")
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * 启用支付宝支付
     * @param payInfo String
     */
    @SuppressLint("LogNotTimber")
    fun playOrderAliPay(payInfo: String) {
        Log.e("OKPRFL", payInfo)
        val mActivity = this@PendingPaySkillDetailsActivity
        // payV2 blocks until the Alipay flow ends, so it runs on a new thread. Its result map is
        // then posted to mHandler as message 1.
        val orderPayRunnable = Runnable {
            val alipay = PayTask(mActivity)
            val result = alipay.payV2(payInfo, true)
            val msg = Message()
            msg.what = 1
            msg.obj = result
            mHandler.sendMessage(msg)
        }
        val payThread = Thread(orderPayRunnable)
        payThread.start()
    }


    //有状态不为1的用户时，取消所有用户的选中
    fun getApplyUserList(list: MutableList<UserList>): MutableList<UserList>? {
        // Changes the given list in place and returns that same list. An empty list returns at
        // once. One non-1 status clears every entry's isclick, so the loop stops after the first
        // match; for example, statuses 1, 2, 1 leave all three unselected.
        if (list.isEmpty()) return list
        for (l in list) {
            if (l.status != 1) {
                for (l1 in list) {
                    l1.isclick = false
                }
                break
            }
        }
        return list
    }

    /**
     * 同意请求，成功后刷新数据
     * @param requestId 请求id
     * @param uuid uuid
     */
    fun operateTask(requestId: Int, uuid: String) {
        // Posts an agree request with type 0. A true reply reloads the page through postTaskData,
        // false shows a failure toast, and errors go to handleTipError.
        scopeNetLife {
            val isAgree = Post<Boolean>("tjk/request/agree") {
                json(
                    "id" to requestId,
                    "uuid" to uuid,
                    "type" to 0,
                )
            }.await()
            if (isAgree) postTaskData() else toast("操作失败")
        }.catch {
            handleTipError(it)
        }
    }


    override fun onClick(v: View?) {
        // Ignores a tap that follows too closely after the previous one, so a payment or cancel
        // dialog is not opened twice.
        if (ClickUtils.isDoubleClick()) return
        when (v?.id) {
            R.id.tv_cancel_task -> {
                //取消技能
                postUserskillDraft(uuid)
            }

            R.id.iv_back -> {
                finish()
            }

            R.id.tv_pay_consult -> {
                //进入付款流程
                postTaskAddPay()
            }

            // If no skill is loaded, the coordinates fall back to 0.0. The address name is sent
            // empty, and only the detail line comes from the skill.
            R.id.tv_task_address, R.id.iv_address -> {
                //查看地址的经纬度坐标
                TheRouter.build("/map/map_location")
                    .withDouble("latitude", binding.skmodel?.latitude ?: 0.0)
                    .withDouble("longitude", binding.skmodel?.longitude ?: 0.0)
                    .withString("address", "")
                    .withString("address_detail", binding.skmodel?.address)
                    .navigation()
            }

            // The chat target falls back to 0 when no skill is loaded.
            R.id.iv_avatar, R.id.tv_name -> {
                //去聊天详情
                TheRouter.build("/chat/chat_person")
                    .withLong("otherUserId", binding.skmodel?.userId ?: 0)
                    .withInt("selectType", 1)
                    .navigation()
            }

            else -> {

            }
        }
    }

    //服务费支付组件
    private fun postTaskAddPay() {
        // Only an exact 0.0 total skips the payment sheet and calls postCreate with type 3. A null
        // total, when the order is not loaded, takes the else branch, where the elvis return
        // leaves without showing the sheet.
        if (binding.taskorder?.totalAmount == 0.0) {
            //金额为0时无需付费
            postCreate(3)
        } else {
            XPopup.Builder(this@PendingPaySkillDetailsActivity)
                .offsetY(if (isNavigationBar(
                        this@PendingPaySkillDetailsActivity
                    )) -getNavigationBarHeight(this@PendingPaySkillDetailsActivity) else 0)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .asCustom(
                    BottomPaymentPopView(
                        this@PendingPaySkillDetailsActivity
                    ) { i, _, _ ->
                        postCreate(i)
                    }
                        .setTastAmount(
                            binding.taskorder?.totalAmount?.getFormattedAmount() ?: return,
                            "支付服务费进行发布",
                            "",
                            "预付佣金至平台，完成即划转，取消可退佣，全程安全有保障。"
                        )
                )
                .show()
        }
    }

    /**
     * Opens a password keyboard that cannot be closed by back, by tapping outside or by dragging.
     * The entered password goes to postBalancePay, and the displayed amount expects the order to
     * be loaded.
     */
    fun passWordVerify() {
        XPopup.Builder(this@PendingPaySkillDetailsActivity)
            .offsetY(if (isNavigationBar(
                    this@PendingPaySkillDetailsActivity
                )) -getNavigationBarHeight(this@PendingPaySkillDetailsActivity) else 0)
            .isDestroyOnDismiss(true)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .enableDrag(false)
            .asCustom(
                PasswordKeyboardPopup(
                    this@PendingPaySkillDetailsActivity
                ) { password ->
                    postBalancePay(password)
                }
                    .setPayMoney(
                        binding.taskorder?.totalAmount?.getFormattedAmount()!!
                    )
            )
            .show()
    }

    fun postCreate(payType: Int) {
        // Passes the chosen pay type and this activity to payOrder inside a lifecycle-bound
        // network scope.
        scopeNetLife { payOrder(payType, this@PendingPaySkillDetailsActivity) }
    }

    fun postBalancePay(password: String) {
        scopeNetLife {
            // Sends the commission and the service fee as separately formatted amounts, together
            // with the fee id and privilege flag from the loaded order. businessType 21 and
            // businessId uuid tie the payment to this skill.
            val apply = Post<Boolean>("pay/wallet/balancePay") {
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
            // On success it sends the same close event as the Alipay path and finishes; on false
            // it only shows a toast.
            if (apply) {
                toast("支付成功")
                sendEvent(
                    uuid,
                    "close_taskdetails_activity_update_taskpool_data"
                )
                finish()
            } else {
                toast("支付失败")
            }
        }
    }

    //取消技能
    fun postUserskillDraft(uuid: String) {
        // Asks for confirmation first. Only when the user confirms does it call the two-argument
        // postUserskillDraft overload with this activity and the uuid, inside a network scope.
        XPopup.Builder(this@PendingPaySkillDetailsActivity)
            .asCustom(
                DialogTextViewCenter(
                    this@PendingPaySkillDetailsActivity,
                    "是否确定取消此技能？",
                    ""
                ) {
                    scopeNetLife { postUserskillDraft(this@PendingPaySkillDetailsActivity, uuid) }
                }
            )
            .show()
    }

}
