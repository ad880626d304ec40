/*
 * Shows a bottom sheet where the user picks a payment method and, optionally, a paid service
 * period, then passes the choice to the BlockAlipay callback. Callers set payName and call
 * setTastAmount before the popup is created, because onCreate reads amountModel, isShowFee,
 * hintContent and payMoney once while it builds the views. onCreate wires two BRV lists: in
 * pay_rv, the checked row sets pay_type; in recyclerView_fee, the checked row goes through
 * setDetailsText, which sets fee_index and payMoney. postUserBalance then loads the wallet balance
 * off the main thread, fills pay_rv and checks the first row of each list. The pay button
 * validates the current selection before invoking the callback and dismissing.
 */
package com.solvanex.entrep.widget

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.logcat.LogCat
import com.drake.spannable.setSpan
import com.drake.spannable.span.HighlightSpan
import com.drake.tooltip.toast
import com.solvanex.common.ext.getDefaultJson
import com.solvanex.common.ext.getFormattedAmount
import com.solvanex.datastore.AppConfig
import com.solvanex.entrep.R
import com.solvanex.entrep.databinding.ItemPayepListViewBinding
import com.solvanex.entrep.model.EpDataModel
import com.solvanex.model.config.GlobalConfig
import com.solvanex.open.PaySortModel
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.therouter.TheRouter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString

/**
 * Describe : 支付方式
 */
class EpPaymentPopView(
    context: Context, val BlockAlipay: (Int, Int) -> Unit
) :
    BottomPopupView(context) {
    private lateinit var tv_pay: TextView
    private lateinit var tv_cancel: TextView
    private lateinit var pay_rv: RecyclerView
    private lateinit var recyclerView_fee: RecyclerView
    /**
     * Filled by postUserBalance from the wallet response and stays 0.0 until that call succeeds.
     * When pay_type is 3, the pay button refuses any payMoney above it.
     */
    private var balance = 0.0 //余额
    var is_balance = false  //余额不足

    private lateinit var tv_pay_mongy: TextView
    private lateinit var tv_pay_username: TextView
    private lateinit var tv_money_details: TextView
    private lateinit var tv_details: TextView
    private lateinit var tv_pay_vip: TextView
    private lateinit var text_title: TextView

    private lateinit var iv_money: ImageView
    private lateinit var iv_check_vip: ImageView
    private lateinit var cl_fee: ConstraintLayout

    var isShowFee = false
    var payMoney: String = ""
    var payName: String = ""
    var hintContent: String = ""
    var amountModel: List<EpDataModel> = emptyList()

    /**
     * Index into amountModel of the checked period. Only setDetailsText sets it, and it is passed
     * as the second argument of BlockAlipay.
     */
    var fee_index = 0
    /**
     * While true, the period grid ignores clicks and the first period is kept checked. Only the
     * tv_pay_vip and iv_check_vip listeners flip it.
     */
    private var is_check_vip = false
    /**
     * Starts at 3, which the pay button treats as balance payment. It changes only when a pay_rv
     * row is checked, taking that row's pay_id.
     */
    private var pay_type = 3

    /**
     * Stores the values onCreate reads, so it must run before the popup is created, and it returns
     * this for chaining. When isShowFee is true, data needs at least one entry because onCreate
     * reads data[0].
     */
    fun setTastAmount(
        data: List<EpDataModel>,
        isShowFee:Boolean = false,
        hintContent:String="",
        payMoney: String = ""
    ) : EpPaymentPopView{
        this.amountModel = data
        this.isShowFee = isShowFee
        this.hintContent = hintContent
        this.payMoney = payMoney
        return this
    }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_bottom_ep_payment_view
    }

    override fun getPopupWidth(): Int {
        return XPopupUtils.getScreenWidth(context)
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        tv_cancel = findViewById(R.id.tv_cancel)
        tv_pay = findViewById(R.id.tv_pay)
        tv_money_details = findViewById(R.id.tv_money_details)
        iv_money = findViewById(R.id.iv_money)
        tv_details = findViewById(R.id.tv_details)
        tv_pay_username = findViewById(R.id.tv_pay_username)
        tv_pay_mongy = findViewById(R.id.tv_pay_mongy)
        pay_rv = findViewById(R.id.pay_rv)
        text_title = findViewById(R.id.textView10)
        recyclerView_fee = findViewById(R.id.recyclerView_fee)
        cl_fee = findViewById(R.id.cl_fee)
        tv_pay_vip = findViewById(R.id.tv_pay_vip)
        iv_check_vip = findViewById(R.id.iv_check_vip)

        // Strikes through the original-price text that setDetailsText writes into tv_details.
        tv_details.paint.isStrikeThruText = true
        findViewById<TextView>(R.id.tv_rule).setOnClickListener {
            TheRouter.build("/browser/local_webview")
                .withString(
                    "url",
                    "${GlobalConfig.H5_SERVER_IP}/agreement?code=platform_charges_rule"
                )
                .withString("title", "平台收费规则")
                .navigation()
        }
        // An empty hint hides the title row. Any other hint is shown as given, unless it contains
        // the consult-fee phrase; then it is replaced by a fixed message whose no-refund clause is
        // highlighted in the theme colour.
        if (hintContent.length > 0) {
            text_title.text = hintContent

            if (hintContent.contains("沟通需付费咨询")) {//在沟通需付费咨询，请谨慎操作。费用支付后概不退还
                text_title.text = SpannableStringBuilder().append(
                    "为筛选优质合作方，对方已开启防骚扰。沟通需付费咨询，"
                ).append(
                    SpannableString("费用支付后概不退还").setSpan(
                        HighlightSpan(resources.getColor(com.solvanex.theme.R.color.color1_FF3A3A), onClick = {
                        })
                    )
                ).append(
                    "，"
                ).append("请谨慎操作。")
            }
        } else {
            text_title.visibility = View.GONE
        }

        pay_rv.linear().setup {

            addType<PaySortModel> { R.layout.item_payep_list_view }
            setDebounceClickInterval(500)
            onBind {
                val mBinding = getBinding<ItemPayepListViewBinding>()
                // Every row shows the same balance field, so rows bound after postUserBalance
                // assigns balance display the fetched amount.
                mBinding.tvBalanceMoney.text = "可用余额 ¥${balance.getFormattedAmount()}"
            }
            onClick(R.id.tv_balance_recharge) {
                //账户金额
                TheRouter.build("/bill/me_recharge_account").navigation()
                dismiss()
            }
            // The checks run in order: the insufficient-balance flag, then the rule that
            // publishing a skill with the member benefit must use balance (pay_id 3), then a
            // minimum of 0.01 when payMoney is non-empty. A row that is already checked is left
            // alone, so a second tap cannot uncheck it.
            onClick(R.id.cl_balance_pay) {
                if (is_balance) {
                    toast("账户余额不足~")
                    return@onClick
                }
                val item = getModel<PaySortModel>()
                if (is_check_vip && item.pay_id != 3) {
                    if (payName == "支付服务费发布技能") {
                        toast("使用会员权益发布技能，请使用余额支付")
                        return@onClick
                    }
                }
                //检查金额 是否大于等于 支付宝/微信支付起支金额
                if (payMoney.length > 0 && payMoney.toDouble() < 0.01) {
                    toast("当前支付金额不支持支付宝/微信支付")
                    return@onClick
                }
                if (item.check_pay) return@onClick
                setChecked(layoutPosition, !item.check_pay)
            }
            // Fires both for clicked rows and for setChecked(0, true) in postUserBalance. It keeps
            // the model flag in step with the adapter and makes the last checked row's pay_id the
            // pay_type.
            onChecked { position: Int, checked: Boolean, _: Boolean ->
                val item = getModel<PaySortModel>(position)
                item.check_pay = checked
                item.notifyChange()
                pay_type = item.pay_id
            }
        }
        recyclerView_fee.grid(2).setup {
            addType<EpDataModel> { R.layout.item_payep_list_fee_view }
            setDebounceClickInterval(500)
            // Period changes are locked while the member benefit is on, because turning it on pins
            // the selection to the first period.
            onClick(R.id.cl_check_fee) {
                if (is_check_vip) {
                    toast("使用会员权限时不能切换时效服务期限")
                    return@onClick
                }
                val item = getModel<EpDataModel>()
                if (item.check_fee) return@onClick
                setChecked(layoutPosition, !item.check_fee)
            }
            // Each check recomputes the price. For example, checking position 1 sets fee_index to
            // 1 and payMoney to amountModel[1].payPrice, reformatted.
            onChecked { position, checked, _ ->
                val item = getModel<EpDataModel>(position)
                item.check_fee = checked
                item.notifyChange()
                setDetailsText(position)
            }
        }

        // When periods are shown, payMoney is overwritten by the first period's payPrice, so any
        // payMoney passed to setTastAmount is not used. Otherwise the passed payMoney is displayed
        // unchanged.
        if (isShowFee) {//是否显示时长费用
            tv_details.visibility = View.VISIBLE
            cl_fee.visibility = View.VISIBLE
            payMoney = amountModel[0].payPrice
            recyclerView_fee.models = amountModel
            setDetailsText(0)
        } else {
            //金额
            tv_pay_mongy.text = payMoney
            tv_pay.text = "立即支付 ¥$payMoney"
        }
        if (payName.length > 0) {//支付名称
            tv_pay_username.text = payName
        }
        // Tapping the amount detail shows or hides the struck-through original price.
        tv_money_details.setOnClickListener {
            tv_details.visibility = if (tv_details.visibility == View.VISIBLE) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
        // Like iv_check_vip, turning the benefit on here re-checks the first period.
        // Both handlers read amountModel[0], so it must be non-empty.
        tv_pay_vip.setOnClickListener {
            if (is_check_vip) {
                is_check_vip = false
                iv_check_vip.setImageResource(com.solvanex.theme.R.drawable.ic_checkbox_off)
            } else {
                is_check_vip = true
                //默认选择第一个服务期限
                recyclerView_fee.bindingAdapter.setChecked(0, true)
                iv_check_vip.setImageResource(com.solvanex.theme.R.drawable.ic_checkbox_on)
            }
            // Runs in both branches, so toggling the benefit either way resets fee_index to 0 and
            // payMoney to the first period's price.
            setDetailsText(0)
        }
        iv_check_vip.setOnClickListener {
            if (is_check_vip) {
                is_check_vip = false
                iv_check_vip.setImageResource(com.solvanex.theme.R.drawable.ic_checkbox_off)
            } else {
                is_check_vip = true
                //默认选择第一个服务期限
                recyclerView_fee.bindingAdapter.setChecked(0, true)
                iv_check_vip.setImageResource(com.solvanex.theme.R.drawable.ic_checkbox_on)
            }
            setDetailsText(0)
        }
        // The order matters. A visible period grid must have a checked period. Balance payment
        // (pay_type 3) then needs the wallet-password flag to be 1 and payMoney not above balance;
        // for example, payMoney 12.5 with a balance of 10.0 is refused. Only after these checks do
        // pay_type and fee_index reach the callback.
        tv_pay.setOnClickListener {
            if (cl_fee.visibility == View.VISIBLE) {
                if (recyclerView_fee.bindingAdapter.checkedCount == 0) {
                    toast("请选择服务时效")
                    return@setOnClickListener
                }
            }
            if (pay_type == 3) {//余额支付
                if (AppConfig.hasWalletPassword != 1) {
                    toast("请先设置支付密码")
                    TheRouter.build("/account/pay_password").navigation()
                    return@setOnClickListener
                }
                if (payMoney.toDouble() > balance) {
                    toast("账户余额不足，请先充值~")
                    return@setOnClickListener
                }
            }
            BlockAlipay(pay_type, fee_index)
            dismiss()
        }
        tv_cancel.setOnClickListener { dismiss() }
        //支付方式
        pay_rv.bindingAdapter.singleMode = !pay_rv.bindingAdapter.singleMode
        pay_rv.bindingAdapter.toggle()
        //相应权益 周期费用
        recyclerView_fee.bindingAdapter.singleMode = !recyclerView_fee.bindingAdapter.singleMode
        recyclerView_fee.bindingAdapter.toggle()
        //设置默认选中
        postUserBalance()
    }

    @SuppressLint("SetTextI18n")
    fun setDetailsText(index: Int) {
        fee_index = index
        payMoney = (amountModel[index].payPrice.toDouble()).getFormattedAmount()
        //金额
        tv_pay_mongy.text = payMoney
        //获取详情下划线文字
        tv_details.text = "¥${amountModel[index].originalPrice}"
        //金额
        tv_pay.text = "立即支付 ¥$payMoney"
    }

    fun postUserBalance() {
        // Tied to the popup's lifecycle scope. The request itself runs on Dispatchers.IO because
        // postPayWallet executes its call synchronously.
        lifecycle.coroutineScope.launch {

            try {
                //余额
                val content = async(Dispatchers.IO + SupervisorJob()) {
                    "pay/wallet/balanceSplit".postPayWallet()
                }.await()

                balance = content.availableBalance//可用余额
                //设置支付方式
                pay_rv.models = getPayListData()
                // Checking the first row lets the onChecked handler set pay_type from that row's
                // pay_id.
                pay_rv.bindingAdapter.setChecked(0, true)
                //设置支付金额
                if (recyclerView_fee.bindingAdapter.models != null) {
                    recyclerView_fee.bindingAdapter.setChecked(0, true)
                }

            } catch (e: Exception) {
                // Every failure lands here, including a stored pay-list JSON that getPayListData
                // cannot decode. balance keeps its previous value and the list falls back to the
                // two built-in methods.
                LogCat.e(e, "获取失败")
                pay_rv.models = mutableListOf(
                    PaySortModel(
                        1,
                        "支付宝",
                        "支付宝",
                        com.solvanex.theme.R.attr.ic_al_pay
                    ),
                    PaySortModel(
                        2,
                        "微信支付",
                        "微信支付",
                        com.solvanex.theme.R.attr.ic_wx_pay
                    )
                )
                pay_rv.bindingAdapter.setChecked(0, true)
                //设置支付金额
                if (recyclerView_fee.bindingAdapter.models != null) {
                    recyclerView_fee.bindingAdapter.setChecked(0, true)
                }
            }
        }
    }

    //获取本地支付配置/默认支付列表
    fun getPayListData(): MutableList<PaySortModel> {
        var play_list: MutableList<PaySortModel>
        val play_list_data = AppConfig.play_list_data
        // Uses the stored JSON list when it is non-empty and the two built-in entries otherwise. A
        // decode error propagates to the caller.
        if (play_list_data.isNotEmpty()) {
            val content = getDefaultJson().decodeFromString<MutableList<PaySortModel>>(
                play_list_data
            )
            play_list = content
        } else {
            play_list = mutableListOf(
                PaySortModel(
                    1,
                    "支付宝",
                    "支付宝",
                    com.solvanex.theme.R.attr.ic_al_pay
                ),
                PaySortModel(
                    2,
                    "微信支付",
                    "微信支付",
                    com.solvanex.theme.R.attr.ic_wx_pay
                )
            )
        }
        //移除余额模块
        play_list.removeAll {
            // Entries with pay_id 3 are dropped from either source, so balance payment is never
            // offered as a row here.
            it.pay_id == 3
        }

        return play_list
    }
}
