/*
 * Implements a screen for publishing a skill: the fields live in binding.skill, and the type,
 * category, address and pay mode are filled in through bottom popups, a map picker and a switch. A
 * tap on tv_confirm_publish runs the checks in order and stops at the first one that fails. If
 * READ_PHONE_STATE is granted, it saves a draft, broadcasts the close tag and calls
 * postPowertoken. That call fetches a token and outTradeNo, and postCreate uses them to create the
 * order. The order's realPay, the fragment's pay_type and the order's paySwitch then pick the
 * payment route, and every success path finishes the activity. pay_type, orderNo and
 * categoryTypelist are shared fields that several of these steps read and write.
 */
package com.solvanex.tjk.ui.skill

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Message
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.alipay.sdk.app.PayTask
import com.drake.channel.sendTag
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.statusbar.getNavigationBarHeight
import com.drake.statusbar.isNavigationBar
import com.drake.tooltip.toast
import com.hjq.permissions.permission.PermissionLists
import com.solvanex.common.base.BaseFragment
import com.solvanex.model.enhance.Json
import com.solvanex.open.BottomTaskTypeView
import com.solvanex.open.OrderBeanModel
import com.solvanex.open.PasswordKeyboardPopup
import com.solvanex.open.TaskTypeModel
import com.solvanex.open.ext.showPermissions
import com.solvanex.open.payment.HjPayLauncher
import com.solvanex.open.payment.HjWeChatMiniProgramPayLauncher
import com.solvanex.open.util.WXPayUtils
import com.solvanex.tjk.databinding.FragmentAddSkillBinding
import com.solvanex.tjk.ui.fragment.hometask.skillpool.SkillPoolModel
import com.solvanex.tjk.ui.task.TaskAmountModel
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.impl.ConfirmPopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.therouter.TheRouter
import kotlinx.coroutines.launch

/** 发布技能 */
class AddSkillFragment : BaseFragment<FragmentAddSkillBinding>(), View.OnClickListener {

    /**
     * Sent as usePrivilege in the postCreate request; nothing in this class changes it from false.
     */
    var is_vip_pay = false
    /**
     * Sent as freePublish in the postCreate request; nothing in this class changes it from true.
     */
    var is_check_ptfee = true
    /** 支付方式：1=支付宝 2=微信 */
    var pay_type = 1

    /**
     * Filled by getCategoryTypeData and passed to the category popup in selectSkillCatyType; it
     * stays null until the first successful fetch.
     */
    private var categoryTypelist: List<TaskTypeModel>? = null

    /**
     * 查询接口
     */
    private fun getCategoryTypeData() {
        // The request runs in lifecycleScope and is not awaited, so callers such as the
        // ll_skill_caty click open the popup with whatever list is stored at that moment.
        lifecycleScope.launch {
            runCatching {
                // 获取技能分类
                categoryTypelist =
                    get<HttpResultModel<List<TaskTypeModel>>>(URLConstants.GET_SKILL_CATYOGRY).data
            }.onFailure {
                // On failure the list keeps its previous value, which may still be null.
                it.handleError()
            }
        }
    }

    /** 选择技能类型 */
    private fun selectSkillType() {
        // The arrow flips while the popup is open and is reset both on dismiss and on selection,
        // so it returns to 0 whichever way the popup closes.
        binding.ivArrow.rotation = 180f
        // When a navigation bar is present, the bottom popup is moved up by that bar's height so
        // it is not hidden behind it.
        XPopup.Builder(requireActivity())
            .isDestroyOnDismiss(true)
            .offsetY(if (isNavigationBar(requireActivity())) -requireActivity().getNavigationBarHeight() else 0)
            .setPopupCallback(object : SimpleCallback() {
                override fun onDismiss(popupView: BasePopupView) {
                    binding.ivArrow.rotation = 0f
                }
            })
            .asCustom(
                BottomTaskTypeView(requireActivity()) {
                    // The selection callback shows the type name cut at the first "|" and trimmed,
                    // so "A | B" becomes "A".
                    binding.ivArrow.rotation = 0f
                    // 类型名只显示「|」之前的部分
                    binding.tvTaskTypeContent.text = it.typename.substringBefore("|").trim()
                    // The chosen id becomes skillType, and the skillType observer in initEvent
                    // reacts to it; id 0 hides the red location marker and any other id shows it.
                    binding.skill?.skillType = it.id
                    if (it.id == 0){
                        binding.tvTaskLocationRed.visibility=View.GONE
                    }else{
                        binding.tvTaskLocationRed.visibility=View.VISIBLE
                    }
                }.setType(12, binding.tvTaskTypeContent.getText().toString())
            ).show()
    }

    // 技能
    private var model : SkillPoolModel?=null

    /**
     * initData must run before initEvent because it sets clickProxy and endTime before the
     * observers are attached; selectAddress then asks for location permission as soon as the view
     * is built.
     */
    override fun initView() {
        initData()
        initEvent()
        // 触发权限申请
        selectAddress()
    }

    /**
     * Only EVENT_ADD_SKILL_ADDRESS_NOTICE is handled. The address shows a placeholder while
     * NetCommon.getAddressData runs. A null result shows a toast and pops the back stack, and a
     * non-null result stops the red marker's animation, hides it and copies the address.
     */
    override fun sendParameters(event: String) {
        if (event == EVENT_ADD_SKILL_ADDRESS_NOTICE) {
            binding.skill?.address = "定位中"
            lifecycleScope.launch {
                NetCommon.getAddressData()?.apply {
                    binding.tvTaskLocationRed.clearAnimation()
                    binding.tvTaskLocationRed.visibility = View.GONE
                    binding.skill?.address = this.address
                } ?: kotlin.run {
                    toast("定位失败请重新尝试")
                    fragmentManager?.popBackStack()
                }
            }
        }
    }

    /** 技能信息非空时才保存草稿 */
    private fun saveDraft() {
        // isInEmpty() == false is true only for a non-null skill that is not empty; when skill is
        // null the comparison gives null, which is not false, so nothing is saved.
        if (binding.skill?.isInEmpty() == false) {
            SkillModel.saveDraft(binding.skill)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // When SkillPurchaseArgs.addSkillFragmentLargeTrash() returns true the draft is not saved.
        if (SkillPurchaseArgs.addSkillFragmentLargeTrash()) return
        saveDraft()
    }

    fun initData() {
        // 选号截至日期
        binding.clickProxy = this
        // endTime starts from getMaxHealthTime and is set again each time the add entry in the
        // insurance list is tapped.
        binding.skill?.endTime = getMaxHealthTime()

        /** 已选社保 */
        binding.llbaoxian.adapter = RvBindingSimpleAdapter<InsuranceFeeModel>(
            sourceList = mutableListOf(),
            layoutId = R.layout.item_tag_text, BR.item
        ).apply {
            // The adapter starts with an empty list; an item whose id is -1 acts as the add entry
            // and opens the insurance popup through isshowbaoXian.
            onClickListener {
                if (list[position].id == -1){
                    // 点击加号时,让弹窗显示
                    binding.isshowbaoXian = true
                    binding.skill?.endTime = getMaxHealthTime()
                }
            }
        }

        // Resets pay_type to 1 each time initData runs, matching the default value of the field.
        lifecycleScope.launch {
            pay_type = 1
        }
        model = SkillPoolModel()
    }

    fun initEvent() {
        // 支付方式 - 起征金额
        binding.sbPaytype.setOnSwitchClick { isOpen ->
            pay_type = if (isOpen) 1 else 2
            binding.skill?.payMode = pay_type
        }
        // 监听金额有修改时触发
        binding.getSkill()?.apply {
            // 接单结算修改
            publishDays.observe {
                // A publishDays change refreshes the shown price before amountchange runs; a
                // change in agreeSkillTask only runs amountchange.
                setBalanceValue()
                amountchange()
            }
            agreeSkillTask.observe {
                amountchange()
            }
            // When the type equals SKILL_TYPE_PUBLISH, the parameter section and the toolbar
            // bottom line are hidden and swipe is reset to 0, so the checks in onClick that need
            // swipe > 0 are skipped for that type.
            skillType.observe { type ->
                val single = type == SkillModel.SKILL_TYPE_PUBLISH
                titleBarProxy?.toolbarBottomLineSetVisible(!single)
                binding.clParam.visibility = if (single) View.GONE else View.VISIBLE
                if (single) binding.skill?.swipe = 0
            }
        }
    }
    /**
     * 价格计算
     */
    private fun setBalanceValue() {
        // The !! throws if skill or finalAmount is null; the value is formatted by
        // NumberUtils.setDamages before it is shown.
        binding.tvPayAmount.text = NumberUtils.setDamages(binding.skill?.finalAmount!!)
    }


    /**
     * The no-argument Handler binds to the looper of the thread that builds the fragment, so
     * messages posted from the Alipay worker thread are handled there.
     */
    val mHandler: Handler = @SuppressLint("HandlerLeak")
    object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                // what == 1 comes only from playOrderAliPay; msg.obj, which holds the payment
                // result, is not read, so any outcome closes the publish flow and finishes the
                // activity.
                1 -> {
                    // 支付宝支付回调
                    notifyPublishFlowFinished()
                    requireActivity().finish()
                }
            }
        }
    }

    /**
     * 选择支付方式
     */
    @SuppressLint("CheckResult")
    fun selectPaytype() {
        // Back press cannot dismiss this popup, so the user has to choose an option or tap outside
        // it.
        XPopup.Builder(requireActivity())
            .dismissOnBackPressed(false)
            .asCustom(BottomPayTypePopup(requireActivity()) {
                // Choice 2 is accepted only when isBindWeChat is true, and choice 1 only when
                // isBindWx is true; any other combination changes nothing.
                if (binding.memberInfoModel?.isBindWeChat == true && it == 2) {
                    pay_type = 2
                    binding.tvPaytype.text = "微信支付"
                    getUserShareInfo()
                } else if (binding.memberInfoModel?.isBindWx == true && it == 1) {
                    pay_type = 1
                    binding.tvPaytype.text = "个人余额"
                    // For choice 1, getUserShareInfo runs only when isMember is non-null and the
                    // matching reward field is non-null: reportDiamondRewards for members,
                    // reportNormalRewards otherwise.
                    binding.memberInfoModel?.isMember?.let {
                        // 是钻石会员
                        if (it) {
                            binding.memberInfoModel?.upgradeCheckDto?.reportDiamondRewards?.let {
                                getUserShareInfo()
                            }
                            // 是普通会员
                        } else {
                            binding.memberInfoModel?.upgradeCheckDto?.reportNormalRewards?.let {
                                getUserShareInfo()
                            }
                        }
                    }
                }
            }).show()
    }

    // 获取用户分享记录
    private fun getUserShareInfo() {
        lifecycleScope.launch {
            runCatching {
                // Queries the share count with businessType order_pay; only a true status leads to
                // any action.
                get<HttpResultModel<Int>>(
                    URLConstants.POINT_INFO_COUNT, params {
                        "businessType" with "order_pay"
                    }
                )
            }.onFailure {
                it.handleError()
            }.onSuccess {
                if (it.status) {
                    // Only data 0 goes straight to payVerify. The values 1, 2, 4 and 5 open the
                    // share dialog with their own text, and any other value, null included, opens
                    // it with the fallback text.
                    when (it.data) {
                        0 -> {
                            payVerify()
                        }
                        2, 5 -> {
                            inviteRegisterDialog()
                        }
                        4 -> {
                            inviteRegisterDialog("您已推广微信小程序、但还有【直推】会员没有加入有钱花会员，无法领取奖励")
                        }
                        1 -> {
                            inviteRegisterDialog("分享注册有钱花、即可赚取现金，并且填写邀请码可终身无门槛赚取现金")
                        }
                        else -> {
                            inviteRegisterDialog("没有奖励")
                        }
                    }
                }
            }
        }
    }

    /**
     * 分享积分
     */
    fun inviteRegisterDialog(str: String = "分享有钱花视频，可赚取现金，无门槛提现") {
        // The callback gets a nullable choice. A non-null choice sets binding.pay_type to 1 when
        // it is 2 and to 2 otherwise, then calls payVerify, which reads the fragment's pay_type
        // field rather than the binding's. A null choice either opens sharing for members or shows
        // the membership packages.
        XPopup.Builder(requireActivity())
            .dismissOnTouchOutside(true)
            .popupAnimation(PopupAnimation.Default)
            .asCustom(
                ConfirmCenterTitleCancelPopup(
                    requireActivity(),
                    "提示",
                    str, "取消",
                    "立即分享", "#010101", "#FFC200", true, 17f
                ) {
                    it?.let {
                        binding.pay_type = if (it == 2) 1 else 2
                        payVerify()
                    } ?: binding.run {
                        // Members get the share page opened with their invitation code, or an
                        // empty string when it is null, and this dialog is shown again with the
                        // same text.
                        if (isMember()) {
                            UtilityText.openPro(
                                requireActivity(),
                                member?.invitationCode ?: "", "voucher"
                            )
                            inviteRegisterDialog(str)
                        } else {
                            include.visibility = View.VISIBLE
                            // Tapping a package stores it in binding.member and sets is_choose;
                            // the btNext1 click reads both.
                            vpMember.adapter = RvBindingSimpleAdapter<MemberPackages?>(
                                mutableListOf(),
                                R.layout.item_page_member, bindingVariableId = BR.item
                            ).apply {
                                onClickListener {
                                    member = list[position]
                                    binding.is_choose = true
                                }
                            }
                            vpMember.bindingAdapter.run {
                                // Shows binding.memberPackages as stored at this moment; the list
                                // is only filled by getVipDataList, so it may still be null.
                                submitList(memberPackages)
                                notifyDataSetChanged()
                            }
                        }
                    }
                }
            ).show()
    }

    /**
     * 获取会员开通的套餐
     */
    private fun getVipDataList() {
        lifecycleScope.launch {
            runCatching {
                get<HttpResultModel<MutableList<MemberPackages>>>(URLConstants.VIP_PACKAGE_NEW)
            }.onFailure {
                it.handleError()
            }.onSuccess {
                // Packages are stored only when status is true; a failure leaves the previous list
                // in place.
                if (it.status) binding.memberPackages = it.data
            }
        }
    }

    /**
     * 支付验证
     */
    private fun payVerify() {
         // Pay types 1 and 2 both lead to postPowertoken, and any other value does nothing.
         when (pay_type) {
            1 -> {
                postPowertoken()
            }
            2 -> {
                postPowertoken()
            }
        }
    }

    /**
     * 获取支付令牌后创建订单
     * */
    private fun postPowertoken() {
        // Fetches a one-time token for order creation from "pay" and reads token and outTradeNo
        // from the same response. Any failure here, or thrown by postCreate before it returns, is
        // reported and the publish popup is told to close.
        scopeNetLife {
            val data = Get<String>("pay") {
                param("businessType", "order_create")
            }.await()
            val orderToken = Json(data).str("token")
            val outTradeNo = Json(data).str("outTradeNo")
            postCreate(orderToken, outTradeNo)
        }.catch {
            handleError(it)
            notifyPublishFlowFinished()
        }
    }

    /**
     * 创建技能发布支付订单并发起支付
     */
    private fun postCreate(bustoken: String, outTradeNo: String) {
        // orderNo is stored before the request, so payErrorGoPendingPay can still navigate even
        // when order creation fails.
        orderNo = outTradeNo
        scopeNetLife {
            // totalAmount and serviceFeeDays both carry publishDays; payType carries the
            // fragment's pay_type, which also picks the route below.
            val order = Post<OrderBeanModel>("pay/create") {
                json(
                    "idempotentToken" to bustoken,
                    "description" to binding.skill?.skillTitle,
                    "remark" to "技能发布支付",
                    "expire" to 15,
                    "totalAmount" to binding.skill?.publishDays,
                    "outTradeNo" to outTradeNo,
                    "usePrivilege" to is_vip_pay, // 享受钻石特权
                    "freePublish" to is_check_ptfee, // 免技能使用费
                    "businessType" to 30,
                    "serviceFeeDays" to binding.skill?.publishDays,
                    "businessId" to binding.skill?.uuid,
                    "payType" to pay_type
                )
            }.await()
            // When realPay is false no external payment happens and the publish counts as paid at
            // once. Otherwise pay_type 1 goes to HjPayLauncher when paySwitch is "HJ_PAY" and to
            // Alipay otherwise, and pay_type 2 goes to HjWeChatMiniProgramPayLauncher or
            // WXPayUtils. Any other pay_type starts nothing.
            if (order.realPay) {
                when (pay_type) {
                    1 -> if (order.paySwitch == "HJ_PAY") {
                        HjPayLauncher.launch(requireActivity(), viewLifecycleOwner, order.hjResult.path, outTradeNo) {
                            toast("支付成功")
                            notifyPublishFlowFinished()
                            requireActivity().finish()
                        }
                    } else {
                        playOrderAliPay(order.result)
                    }
                    2 -> if (order.paySwitch == "HJ_PAY") {
                        HjWeChatMiniProgramPayLauncher.launch(requireActivity(), viewLifecycleOwner, order.hjResult, outTradeNo) {
                            toast("支付成功")
                            notifyPublishFlowFinished()
                            requireActivity().finish()
                        }
                    } else {
                        // This branch neither shows a toast nor finishes the activity here; notice
                        // handles EVENT_ADD_PAY_STATUS_NOTICE by finishing.
                        WXPayUtils.pay(order)
                    }
                }
            } else {
                toast("支付成功")
                notifyPublishFlowFinished()
                requireActivity().finish()
            }
        }.catch {
            handleError(it)
            notifyPublishFlowFinished()
        }
    }

    /**
     * 输入支付密码，"finish" 表示关闭页面
     */
    private fun passWordVerify(orderNo: String, model: TaskAmountModel) {
        // The keyboard popup cannot be dismissed by back, outside touch or drag, so the user must
        // either enter a password or choose "finish".
        XPopup.Builder(requireActivity())
            .isDestroyOnDismiss(true)
            .offsetY(if (isNavigationBar(requireActivity())) -requireActivity().getNavigationBarHeight() else 0)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .enableDrag(false)
            .asCustom(
                PasswordKeyboardPopup(requireActivity()) { result ->
                    if (result != "finish") {
                        // Any result other than "finish" is treated as the entered password.
                        postBalancePay(orderNo, model, result)
                    } else {
                        activity?.finish()
                    }
                }.setPayMoney("", model.uuid, orderNo, true)
            ).show()
    }

    /**
     * 余额支付
     */
    private fun postBalancePay(orderNo: String, model: TaskAmountModel, password: String) {
        // Both success and failure finish the activity; the failure path uses activity?. so it
        // does nothing if the fragment is already detached.
        scopeNetLife {
            Post<String>("pay/balance") {
                json(
                    "uuid" to model.uuid,
                    "outTradeNo" to orderNo,
                    "password" to password
                )
            }.await()
            toast("支付成功")
            notifyPublishFlowFinished()
            requireActivity().finish()
        }.catch {
            handleError(it)
            notifyPublishFlowFinished()
            activity?.finish()
        }
    }

    /**
     * 支付宝支付
     */
    private fun playOrderAliPay(payInfo: String) {
        // payV2 blocks until the payment UI returns, so it runs on a new thread and hands its
        // result to mHandler to continue on the handler's looper.
        Thread {
            // 构造PayTask 对象
            val alipay = PayTask(requireActivity())
            // 调用支付接口，获取支付结果
            val result = alipay.payV2(payInfo, true)
            val msg = Message()
            msg.what = 1
            msg.obj = result
            mHandler.sendMessage(msg)
        }.start()
    }

    /** 通知关闭发布类型弹窗 */
    fun notifyPublishFlowFinished() {
        // Broadcasts the tag through the channel library to whatever subscribes to it; it is
        // called on success, on every failure and before payment starts.
        sendTag("close_publish_type_pop")
    }

    /** 支付失败时跳转待支付详情 */
    fun payErrorGoPendingPay() {
        // Navigates only after postCreate has stored an order number, and passes the skill uuid
        // together with that number.
        if (orderNo.isNotEmpty()) {
            TheRouter.build("/task/skill_pending_pay_skilldetails")
                .withString("uuid", binding.skill?.uuid)
                .withString("orderNo", orderNo)
                .navigation()
        }
    }

    /**
     * Written only by postCreate.
     */
    private var orderNo = ""


    override fun onClick(view: View) {
        when (view.id) {
            R.id.ll_memberagreement -> {
                // Acts only when checkCanAutoReceive is true. After login the package fetch starts
                // but is not awaited, so the list shown right away is the one already stored in
                // binding.memberPackages.
                if (binding.checkCanAutoReceive) {
                    view.toLogin("拜托，先登录好吗") {
                        getVipDataList()
                        binding.include.visibility = View.VISIBLE
                        binding.vpMember.adapter = RvBindingSimpleAdapter<MemberPackages?>(
                            mutableListOf(),
                            R.layout.item_page_member, bindingVariableId = BR.item
                        )
                        binding.vpMember.bindingAdapter.run {
                            submitList(binding.memberPackages)
                            notifyDataSetChanged()
                        }
                    }
                }
            }
            R.id.iv_back_black -> {
                binding.include.visibility = View.GONE
            }
            R.id.tvtitle1 -> {
            }
            R.id.tv_user_read -> {
                startActivity(AgreementActivity::class.java, bundleOf(BundleDataKeys.key_title_name to "成为钻石会员用户须知"))
            }
            R.id.btNext1 -> {
                binding.include.visibility = View.GONE
                // The !! throws if is_choose was never set. binding.pay_type 1 picks the normal
                // package and any other value picks the diamond one.
                if (binding.is_choose!!) {
                    if (binding.pay_type == 1) {
                        binding.member?.normal?.let { UtilityText.paySure(it, false, this) }
                    } else {
                        binding.member?.diamond?.let { UtilityText.paySure(it, false, this) }
                    }
                }
            }
            R.id.sb_cb_ptfee_check -> {
            }
            R.id.sb_cb_check -> {
            }
            R.id.ll_pay_vip -> {
            }
            R.id.ll_pay_type -> {
                // 更换支付方式
                selectPaytype()
            }

            // The confirm callback is empty, so confirming only closes the popup.
            R.id.btMember -> {
                // 弹窗成为钻石会员
                XPopup.Builder(requireActivity())
                    .dismissOnTouchOutside(false)
                    .popupAnimation(PopupAnimation.Default)
                    .asCustom(
                        ConfirmCenterPopup(
                            requireActivity(),
                            "提示",
                            "您确定成为钻石会员用户？",
                            "取消",
                            "确定",
                            "#0091FF",
                            "#FC6522",
                            14f,
                            14f,
                            true,
                            14f
                        ) {
                        }
                    )
                    .show()
            }
            R.id.ivcindex_back -> {
                fragmentManager?.popBackStack()
            }
            // Both the row and its text route to the map picker and tag the result with
            // EVENT_ADD_SKILL_MAP_DATA_NOTICE.
            R.id.llAddress,
            // 地址选择
            R.id.tvAddress -> {
                TheRouter.build("/map/map_select")
                    .withString(EventMessageKey.EVENT_KEY, EVENT_ADD_SKILL_MAP_DATA_NOTICE)
                    .navigation()
            }
            R.id.fl_explanation -> {
                // 需求结算示例
                TheRouter.build("/task/settlement_exemple")
                    .navigation()
            }
            R.id.tvCityNameCompany -> {
                selectAddress()
            }
            R.id.ll_skill_category -> {
                selectSkillType()
            }
            R.id.ll_skill_caty -> {
                getCategoryTypeData()
                selectSkillCatyType()
            }
            // The checks run in order and the first one that fails shows a toast and returns, so
            // later checks never run and no payment starts.
            R.id.tv_confirm_publish -> {
                // 检查数据完整性
                if (binding.skill?.isInEmpty() == false) {
                    // A null publishDays is passed as an empty string; only negative parsed values
                    // are rejected here, so 0 passes.
                    if (NumberUtils.stringToInt(binding.skill?.publishDays?.toString() ?: "") < 0) {
                        toast("发布天数需要大于5天")
                        return
                    }
                    // Both skill types need a non-empty title and differ only in the toast text.
                    if (binding.skill?.skillType == 0) {
                        // 接单技能
                        if (StringUtils.isEmpty(binding.skill?.skillTitle)) {
                            toast("请选择或填写技能标题")
                            return
                        }
                    } else {
                        // 发布技能
                        if (StringUtils.isEmpty(binding.skill?.skillTitle)) {
                            toast("请输入技能标题")
                            return
                        }
                    }
                    // A null skillType counts as 0. Only positive types need a categoryId, which
                    // selectSkillCatyType sets.
                    if (binding.skill?.skillType ?: 0 > 0 && StringUtils.isEmpty(binding.skill?.categoryId)) {
                        toast("请选择满足条件的技能类型")
                        return
                    }
                    if (StringUtils.isEmpty(binding.skill?.cityName)) {
                        toast("请先选择所在城市")
                        return
                    }
                    if (StringUtils.isEmpty(binding.skill?.address)) {
                        toast("所在城市定位失败请重新尝试")
                        return
                    }
                    // Applies only when swipe > 0; for example, swipe 1 with finalAmount "9.5" is
                    // rejected, while "9.9" passes. The !! throws if finalAmount is null.
                    if (binding.skill?.swipe ?: 0 > 0 && NumberUtils.stringToDouble(binding.skill?.finalAmount!!) < 9.9) {
                        toast("免费技能天数+额外接单奖励不能为0，至少比支付价格价格相差9.9")
                        return
                    }
                } else {
                    toast("技能信息数据不完整")
                    return
                }
                // A user with auto receive and swipe > 0 must have a payment password set; without
                // one the prompt offers GoToPassCode and the click ends there.
                if (binding.checkCanAutoReceive && binding.skill?.swipe ?: 0 > 0) {
                    if (!Common.GetIsPayPwd()) {
                        XPopup.Builder(requireContext())
                            .isDarkTheme(false)
                            .offsetY(UtilityImage.dp2px(-70f))
                            .asConfirm("提示", "特权用户必须设置支付密码", "取消", "前往设置", ConfirmPopupView.OnConfirmListener {
                                GoToPassCode()
                            }, ConfirmPopupView.OnCancelListener {
                            },
                                false, R.layout.xpopup_horizontal_confirm_popup)
                            .show()
                        return
                    }
                }
                // Payment starts only in the else branch, that is, unless checkCanAutoReceive and
                // swipe > 0 are both true while no payment password is set.
                if (binding.checkCanAutoReceive && binding.skill?.swipe ?: 0 > 0 && !Common.GetIsPayPwd()) {
                    if (!Common.GetIsPayPwd()) {
                        XPopup.Builder(requireContext())
                            .isDarkTheme(false)
                            .offsetY(UtilityImage.dp2px(-70f))
                            .asConfirm("提示", "特权用户必须设置支付密码", "取消", "前往设置", ConfirmPopupView.OnConfirmListener {
                                GoToPassCode()
                            }, ConfirmPopupView.OnCancelListener {
                            },
                                false, R.layout.xpopup_horizontal_confirm_popup)
                            .show()
                        return
                    }
                } else {
                    // From API 23, READ_PHONE_STATE must be granted at runtime before payment
                    // starts.
                    if (android.os.Build.VERSION.SDK_INT >= 23) {
                        val permissionCheck = ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_PHONE_STATE)
                        // When granted, the draft is saved and the publish popup is told to close
                        // before the order chain begins.
                        if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
                            saveDraft()
                            notifyPublishFlowFinished()
                            postPowertoken()
                        } else {
                            // 判断是否是禁止授权方法调用
                            if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.CALL_PHONE)) {
                                ActivityCompat.requestPermissions(
                                    requireActivity(), arrayOf(
                                        Manifest.permission.READ_PHONE_STATE
                                    ), 2
                                )
                            }
                            // When the permission is missing, this click only requests it with
                            // request code 2 and does not start payment.
                            ActivityCompat.requestPermissions(
                                requireActivity(), arrayOf(
                                    Manifest.permission.READ_PHONE_STATE
                                ), 2
                            )
                        }
                    } else {
                        // Below API 23 permissions are granted at install, so the flow goes
                        // straight to the order chain.
                        saveDraft()
                        notifyPublishFlowFinished()
                        postPowertoken()
                    }
                }
            }
        }
    }

    /**
     * The map picker opens only when the permission callback reports true, and its result is
     * tagged with the event string given here.
     */
    private fun selectAddress() {
        showPermissions(
            listOf(
                PermissionLists.getAccessFineLocationPermission(),
                PermissionLists.getAccessCoarseLocationPermission()
            )
        ) { isShow ->
            if (isShow) {
                TheRouter.build("/map/map_select")
                    .withString("event", "receive_add_task_skill_map_data_notice")
                    .navigation()
            }
        }
    }

    /**
     * Works like selectSkillType but uses the category arrow and passes categoryTypelist to the
     * popup.
     */
    private fun selectSkillCatyType() {
        binding.ivArrowcatyNew.rotation = 180f
        XPopup.Builder(requireActivity())
            .isDestroyOnDismiss(true)
            .offsetY(if (isNavigationBar(requireActivity())) -requireActivity().getNavigationBarHeight() else 0)
            .setPopupCallback(object : SimpleCallback() {
                override fun onDismiss(popupView: BasePopupView) {
                    binding.ivArrowcatyNew.rotation = 0f
                }
            })
            .asCustom(
                BottomTaskTypeView(requireActivity()) {
                    binding.ivArrowcatyNew.rotation = 0f
                    // Unlike the type picker, the full typename is shown and stored as
                    // categoryName, with no "|" trimming.
                    binding.tvTaskTypeContentcatyNew.text = it.typename
                    binding.skill?.categoryId = it.id
                    binding.skill?.categoryName = it.typename
                }.setType(10, binding.tvTaskTypeContentcatyNew.getText().toString(), categoryTypelist)
            ).show()
    }

    override fun notice(event: String, parameters: Any?) {
        super.notice(event, parameters)
        // A payment status notice closes the publish popup and finishes the activity, the same as
        // the other success paths.
        if (event == EVENT_ADD_PAY_STATUS_NOTICE) {
            notifyPublishFlowFinished()
            requireActivity().finish()
        }
    }
}
