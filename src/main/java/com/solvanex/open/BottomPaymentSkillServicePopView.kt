/*
 * Shows a bottom sheet where the user picks one service item, a quantity, a payment method, and
 * either a remark or an address with a date range, then passes the chosen pay type and the shared
 * ServiceItemOrder to BlockAlipay. Callers set the data with setTastAmount or setConsultOrder
 * before the popup is created, because onCreate reads skillType, orderNum, the remark and the
 * list. setDetailsText is the only place that recomputes payMoney; selection changes and the
 * quantity buttons both call it. The balance request fills the payment list later, and the
 * selected row's pay_id decides which checks the pay button runs.
 */
package com.solvanex.open

import android.app.Activity
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.TimeUtils
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.channel.receiveEvent
import com.drake.logcat.LogCat
import com.drake.net.Post
import com.drake.statusbar.isNavigationBar
import com.drake.statusbar.navigationBarHeight
import com.drake.tooltip.toast
import com.hjq.permissions.permission.PermissionLists
import com.solvanex.common.ext.getDefaultJson
import com.solvanex.common.ext.getFormattedAmount
import com.solvanex.datastore.AppConfig
import com.solvanex.model.config.GlobalConfig
import com.solvanex.open.databinding.ItemPayListViewBinding
import com.solvanex.open.ext.showPermissions
import com.solvanex.open.map.MapModel
import com.solvanex.ui.DrawableTextView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.therouter.TheRouter
import kotlinx.coroutines.launch

/**
 * BlockAlipay is called with pay_type and serviceOrder right before dismiss; it is the only way a
 * finished order leaves this popup.
 */
class BottomPaymentSkillServicePopView(
    private val context: Activity,
    val BlockAlipay: (payType: Int, order: ServiceItemOrder) -> Unit,
) : BottomPopupView(context) {
    private lateinit var tv_cancel :TextView
    private lateinit var tv_pay :TextView
    private lateinit var tv_pay_mongy:TextView
    var payMoney = ""
    var skillType = 0
    private lateinit var pay_rv : RecyclerView
    private lateinit var tv_pay_hint : TextView
    var skillServicelist: List<SkillServiceItemBindingModel> = emptyList()
    /**
     * Starts at 1 and setConsultOrder can replace it; the reduce button keeps it from going below
     * 1.
     */
    var orderNum = 1
    /**
     * Holds the index last passed to setDetailsText, so the quantity buttons reprice the same
     * item.
     */
    var orderServiceIndex = 0

    private lateinit var tv_address :TextView
    private lateinit var cl_address :ConstraintLayout
    private lateinit var cl_remark :ConstraintLayout

    private lateinit var dt_num: DrawableTextView
    private lateinit var ll_bottom: LinearLayout
    private lateinit var iv_reduce:ImageView
    private lateinit var iv_plus:ImageView
    private lateinit var rv_service:RecyclerView
    private lateinit var tv_skill_service_num:TextView
    private lateinit var edit_remark:EditText

    /**
     * Stays 3 (the balance branch in the pay button) until a payment row fires onChecked and
     * writes its pay_id here.
     */
    private var pay_type = 3
    /**
     * A value of 0 means no date was picked; the pay button then sends an empty string instead of
     * millis.
     */
    var expectStartTime:Long = 0
    var expectEndTime:Long = 0
    private lateinit var tv_check_service_time:TextView

    // 当前选中的服务项 ID
    var serviceItemId: Long = -1L
    /**
     * One instance is changed in place by setConsultOrder, the address event and the pay button,
     * then passed to BlockAlipay.
     */
    var serviceOrder: ServiceItemOrder = ServiceItemOrder()
    /**
     * Nothing in this class sets it; when true, tapping the balance row only shows a toast.
     */
    var is_balance = false
    /**
     * Stays 0.0 until postUserBalance succeeds, so any positive amount fails the balance check
     * before that.
     */
    private var balance = 0.0
    var payName = ""
    var refundfeeStr = ""

    fun setTastAmount(
        skillType: Int,
        skillServicelist: List<SkillServiceItemBindingModel>,
        payName: String,
        refundfeeStr: String = "",
    ): BottomPaymentSkillServicePopView {
        // Keeps the mapped copies; onChecked later writes check_service on these stored objects.
        this.skillServicelist = skillServicelist.map { it.copyForSelection() }
        this.skillType = skillType
        this.payName = payName
        this.refundfeeStr = refundfeeStr
        return this
    }

    /**
     * Builds a one-item list from a confirmed consult. It passes the current payName and
     * refundfeeStr through unchanged, so those must already be set.
     */
    fun setConsultOrder(info: SkillPayConfirmModel): BottomPaymentSkillServicePopView {
        skillType = info.skillType
        orderNum = info.quantity
        serviceItemId = info.serviceItemId
        serviceOrder = ServiceItemOrder(
            info.serviceItemId,
            info.quantity.toString(),
            info.serviceFee.getFormattedAmount(),
            orderRemark = "",
        )
        val title = info.serviceItemTitle.ifBlank { info.serviceTitle }
        // Divides the total by quantity so that setDetailsText can multiply it back; a fee of 90
        // with quantity 3 gives 30, and a quantity of 0 divides by 1.
        val unitPrice = (info.serviceFee / info.quantity.coerceAtLeast(1)).toString()
        return setTastAmount(
            skillType,
            listOf(
                ConsultOrderServiceItem(
                    info.serviceItemId,
                    title,
                    unitPrice,
                    info.serviceItemTitle.ifBlank { info.serviceTitle },
                )
            ),
            payName,
            refundfeeStr,
        )
    }

    override fun onCreate() {
        super.onCreate()
        tv_cancel = findViewById(R.id.tv_cancel)
        tv_pay = findViewById(R.id.tv_pay)
        tv_pay_mongy = findViewById(R.id.tv_pay_mongy)
        pay_rv = findViewById(R.id.pay_rv)
        tv_pay_hint =  findViewById(R.id.tv_pay_hint)
        tv_address = findViewById(R.id.tv_address)
        cl_address = findViewById(R.id.cl_address)
        cl_remark = findViewById(R.id.cl_remark)
        dt_num = findViewById(R.id.dt_num)
        ll_bottom = findViewById(R.id.ll_bottom)
        iv_reduce = findViewById(R.id.iv_reduce)
        iv_plus = findViewById(R.id.iv_plus)
        rv_service = findViewById(R.id.rv_service)
        tv_skill_service_num = findViewById(R.id.tv_skill_service_num)
        edit_remark = findViewById(R.id.edit_remark)
        tv_check_service_time = findViewById(R.id.tv_check_service_time)
        // Shows the values from setConsultOrder if it ran before creation, otherwise the default
        // quantity of 1.
        dt_num.text = orderNum.toString()
        edit_remark.setText(serviceOrder.orderRemark)
        // 类型为 0 时显示备注、隐藏地址；其他类型显示地址、隐藏备注
        if (skillType == 0){
            cl_remark.visibility = View.VISIBLE
            cl_address.visibility = View.GONE
        }else{
            cl_remark.visibility = View.GONE
            cl_address.visibility = View.VISIBLE
        }
        tv_pay_hint.text = SpannableStringBuilder().append("付款下单前请提前沟通确认，若对方拒单或 24 小时内无人接单，预付佣金原路自动退回")

        // Adds the navigation bar height to the existing bottom padding so the pay button is not
        // covered.
        if(context.isNavigationBar())
            ll_bottom.setPadding(
                ll_bottom.paddingLeft,
                ll_bottom.paddingTop,
                ll_bottom.paddingRight,
                ll_bottom.paddingBottom + context.navigationBarHeight
            )
        iv_reduce.setOnClickListener {
            // Reads the displayed text rather than orderNum; both stay equal because every change
            // writes orderNum into dt_num.
            if (dt_num.text.toString() == "1"){
                toast("最小订单数量为1")
                return@setOnClickListener
            }
            orderNum --
            dt_num.text = "$orderNum"
            setDetailsText(orderServiceIndex)
        }

        // There is no upper limit; with a unit price of 30, going from 3 to 4 reprices the order
        // to 120.
        iv_plus.setOnClickListener {
            orderNum ++
            dt_num.text = "$orderNum"
            setDetailsText(orderServiceIndex)
        }

        tv_check_service_time.setOnClickListener {
            val builder = XPopup.Builder(context)
                .offsetY(if(context.isNavigationBar()) -context.navigationBarHeight else 0)
                .isDestroyOnDismiss(true)
                .hasShadowBg(false)
            // Stores both picked values as millis but shows them only as yyyy-MM-dd dates.
            builder.asCustom(BottomPickviewTimePopupView(context,expectStartTime,expectEndTime) {
                first, second ->
                expectStartTime = first
                expectEndTime = second
                tv_check_service_time.text =
                    TimeUtils.millis2String(expectStartTime, "yyyy-MM-dd") +"至"+
                            TimeUtils.millis2String(expectEndTime, "yyyy-MM-dd")
            }).show()
        }

        // Opens the map picker only if location permission is granted; its event key must match
        // the receiveEvent call below.
        cl_address.setOnClickListener {
            context.showPermissions(
                mutableListOf(PermissionLists.getAccessFineLocationPermission(),PermissionLists.getAccessCoarseLocationPermission())
            ) {
                if (it)
                    TheRouter.build("/map/map_select")
                        .withString("event", "selected_address")
                        .navigation()
            }
        }

        findViewById<TextView>(R.id.tv_rule).setOnClickListener {
            val url = "${GlobalConfig.H5_SERVER_IP}/agreement?code=platform_charges_rule"
            TheRouter.build("/browser/local_webview")
                .withString("url", url)
                .withString("title", "平台收费规则")
                .navigation()
        }

        rv_service.linear().setup {
            // 加载服务项目列表
            addType<SkillServiceItemBindingModel>(R.layout.item_service_pay_list_view)
            // Taps can only select a row, because an already checked row returns early and is
            // never unchecked by a tap.
            onClick(R.id.cl_service_pay) {
                val selected = getModel<SkillServiceItemBindingModel>().check_service
                if (selected) return@onClick
                setChecked(layoutPosition, !selected)
            }
            // setDetailsText runs whether the row was checked or unchecked, so the last event for
            // a change sets payMoney and serviceItemId.
            onChecked { position, checked, allChecked ->
                getModel<SkillServiceItemBindingModel>(position).check_service = checked
                notifyItemChanged(position)
                setDetailsText(position)
            }
        }.models = skillServicelist
        // Inverts single mode and then calls toggle(). Checking index 0 preselects the first item,
        // which calls onChecked and so prices it.
        rv_service.bindingAdapter.singleMode = !rv_service.bindingAdapter.singleMode
        //切换模式，对当前状态取反
        rv_service.bindingAdapter.toggle()
        //设置Position | Index选中状态
        rv_service.bindingAdapter.setChecked(0, true)
        tv_skill_service_num.text = "服务项（${skillServicelist.size}）"


        pay_rv.linear().setup {
            //防抖动
            setDebounceClickInterval(500)
            addType<PaySortModel>(R.layout.item_pay_list_view)
            onBind {
                val binding = getBinding<ItemPayListViewBinding>()
                // Reads balance at bind time; postUserBalance sets balance before it assigns
                // models, so rows show the fetched amount.
                binding.tvBalanceMoney.text = "可用余额 ¥${balance.getFormattedAmount()}"
            }

            // The recharge link only closes the popup.
            onClick(R.id.tv_balance_recharge) {
                this@BottomPaymentSkillServicePopView.dismiss()
            }

            onClick(R.id.cl_balance_pay) {
                if (is_balance) {
                    toast("账户余额不足~")
                    return@onClick
                }
                val model = getModel<PaySortModel>()
                // Blocks selecting this row when the amount is below 0.01, for example "0.00".
                if (payMoney.isNotEmpty() && payMoney.toDouble() < 0.01){
                    toast("当前支付金额不支持支付宝/微信支付")
                    return@onClick
                }
                //已选中则不处理；否则设置为选中
                if (model.check_pay) return@onClick else setChecked(
                    layoutPosition, !model.check_pay
                )
            }

            // pay_type takes the pay_id of whichever row the event is about, including a row being
            // unchecked.
            onChecked{ position: Int, isChecked: Boolean, allChecked: Boolean ->
                val model = getModel<PaySortModel>(position)

                model.check_pay = isChecked
                model.notifyChange()
                pay_type = model.pay_id
            }
        }

        tv_pay.setOnClickListener {
            // Stays negative only if no item was ever priced, because setDetailsText always
            // assigns an id.
            if (serviceItemId < 0) {
                toast("请选择服务项")
                return@setOnClickListener
            }
            if (dt_num.text.toString().isBlank()) {
                toast("请输入购买数量")
                return@setOnClickListener
            }
            if (payMoney.isEmpty()) {
                toast("请输入支付金额")
                return@setOnClickListener
            }
            // Sends an unset time (0) as an empty string and any other value as millis text.
            serviceOrder.expectStartTime = if (expectStartTime == 0L){""}else{expectStartTime.toString()}
            serviceOrder.expectEndTime = if (expectEndTime == 0L){""}else{expectEndTime.toString()}
            serviceOrder.quantity = dt_num.text.toString()
            serviceOrder.totalPrice = payMoney
            serviceOrder.serviceItemId = serviceItemId
            // 余额支付
            if (pay_type == 3) {
                if (AppConfig.hasWalletPassword == 1) {
                    if (payMoney.toDouble() > balance) {
                        toast("账户余额不足，请先充值~")
                        return@setOnClickListener
                    }
                    // A blank remark leaves any earlier orderRemark unchanged.
                    if (edit_remark.text.toString().trim().isNotEmpty())
                        serviceOrder.orderRemark = edit_remark.text.toString().trim()
                    BlockAlipay.invoke(pay_type, serviceOrder)
                    dismiss()
                }else{
                    toast("请先设置支付密码")
                    TheRouter.build("/account/pay_password").navigation()
                }
            }else {
                // A blank remark leaves any earlier orderRemark in place.
                if (edit_remark.text.toString().trim().isNotEmpty())
                    serviceOrder.orderRemark = edit_remark.text.toString().trim()
                BlockAlipay.invoke(pay_type, serviceOrder)
                dismiss()
            }
        }

        tv_cancel.setOnClickListener {
            dismiss()
        }
        // Uses the same mode switch as rv_service; pay_rv has no rows until postUserBalance
        // finishes.
        pay_rv.bindingAdapter.singleMode = !pay_rv.bindingAdapter.singleMode
        //切换模式，对当前状态取反
        pay_rv.bindingAdapter.toggle()

        // Copies the picked location into serviceOrder when the map picker posts on
        // "selected_address".
        receiveEvent<MapModel>("selected_address") {
            tv_address.text = it.addressDetail
            serviceOrder.province = it.provinceName
            serviceOrder.city = it.cityName
            serviceOrder.street = it.streetName
            serviceOrder.address = it.addressDetail
            serviceOrder.longitude = it.longitude
            serviceOrder.latitude = it.latitude
        }
        // setDetailsText(0) sets payMoney here, before any tap on a payment row can check it.
        postUserBalance()
        setDetailsText(0)
    }

    fun postUserBalance() {
        // On success the list comes from getPayListData. On failure balance stays unchanged and
        // only the two fixed entries appear.
        lifecycle.coroutineScope.launch {
            try {
                val payWallet = Post<PayWalletModel>("pay/wallet/balanceSplit") {
                }.await()
                balance = payWallet.availableBalance
                pay_rv.models = getPayListData()
                //设置Position | Index选中状态
                pay_rv.bindingAdapter.setChecked(0, true)
            } catch (e: Exception) {
                LogCat.e(e, "获取失败")
                val dataPay =
                    mutableListOf(PaySortModel(1, "支付宝", "支付宝", com.solvanex.theme.R.attr.ic_al_pay),
                        PaySortModel(2, "微信支付", "微信支付", com.solvanex.theme.R.attr.ic_wx_pay))
                pay_rv.models = dataPay
                //设置Position | Index选中状态
                pay_rv.bindingAdapter.setChecked(0, true)
            }
        }
    }

    /**
     * Decodes the cached JSON list if there is one, otherwise builds two fixed entries. In the
     * "prod" environment it removes pay_id 3, the id the pay button treats as balance.
     */
    fun getPayListData(): List<PaySortModel> {
        val payList = AppConfig.play_list_data
        val data: MutableList<PaySortModel> = if (payList.isNotEmpty()) {
            getDefaultJson().decodeFromString<MutableList<PaySortModel>>(payList)
        } else {
            mutableListOf(PaySortModel(1, "支付宝", "支付宝", com.solvanex.theme.R.attr.ic_al_pay),
                PaySortModel(2, "微信支付", "微信支付", com.solvanex.theme.R.attr.ic_wx_pay))
        }
        if (GlobalConfig.ENVIRONMENT == "prod"){
            data.removeAll { it.pay_id == 3 }
        }
        return data
    }

    /**
     * index must be within skillServicelist. A priceValue of 30 with orderNum 4 sets payMoney to
     * the formatted 120 and serviceItemId to that item's id.
     */
    fun setDetailsText(index: Int){
        orderServiceIndex = index
        payMoney = (skillServicelist[index].priceValue * orderNum).getFormattedAmount()
        serviceItemId = skillServicelist[index].id
        tv_pay_mongy.text = payMoney
        tv_pay.text = "立即支付 ¥${payMoney}"
    }

    override fun getPopupWidth(): Int {
        return XPopupUtils.getScreenWidth(context)
    }

    /**
     * Returns the screen height minus the status bar and 56dp, clamped at 0; a 2400px screen with
     * a 100px bar and 168px for 56dp gives 2132.
     */
    override fun getPopupHeight(): Int {
        // 减去toolbar高度 让它显示在toolbar下方
        val toolbarHeight = XPopupUtils.getStatusBarHeight(context.window) + XPopupUtils.dp2px(context,56f)
        return (XPopupUtils.getScreenHeight(context) - toolbarHeight).coerceAtLeast(0)
    }

    //返回自定义弹窗的布局
    override fun getImplLayoutId(): Int {
        return R.layout.layout_bottom_payment_skill_service_view
    }
}
