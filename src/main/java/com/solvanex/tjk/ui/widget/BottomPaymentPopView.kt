/*
 * A bottom sheet that collects a payment choice for a task or skill fee and returns it through a
 * callback. The caller fills its fields with one of the setTastAmount overloads before it is
 * shown. onCreate then binds the views, sets up two single-choice lists (pay methods and fee
 * tiers) and calls postUserBalance, which fills the pay list and checks the first rows. Checking a
 * fee tier runs setDetailsText, which recomputes payMoney and fee_index. The pay button reads
 * pay_type, fee_index and is_check_vip, passes them to BlockAlipay and dismisses.
 */
package com.solvanex.tjk.ui.widget

import android.annotation.SuppressLint
import android.app.Activity
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.logcat.LogCat
import com.drake.net.Post
import com.drake.spannable.setSpan
import com.drake.spannable.span.HighlightSpan
import com.drake.statusbar.isNavigationBar
import com.drake.tooltip.toast
import com.solvanex.common.ext.defaultJson
import com.solvanex.common.ext.getAttrColor
import com.solvanex.common.ext.getFormattedAmount
import com.solvanex.datastore.AppConfig
import com.solvanex.model.config.GlobalConfig
import com.solvanex.open.PaySortModel
import com.solvanex.open.PayWalletModel
import com.solvanex.open.databinding.ItemPayListViewBinding
import com.solvanex.tjk.R
import com.solvanex.tjk.ui.task.FeeConfigList
import com.solvanex.tjk.ui.task.TaskAmountModel
import com.solvanex.tjk.ui.task.taskPaymentTotal
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.therouter.TheRouter
import java.math.BigDecimal
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import com.solvanex.open.R as OpenR
import com.solvanex.theme.R as ThemeR

/**
 * BlockAlipay receives the chosen pay id, the selected fee tier index and the VIP flag. Each valid
 * tap on tv_pay calls it at most once and then dismisses the popup. The VIP zero-amount path
 * always passes pay id 3.
 */
@SuppressLint("CheckResult")
class BottomPaymentPopView(
    val context: Activity,
    val BlockAlipay: (pay_type: Int, fee_index: Int, is_check_vip: Boolean) -> Unit
) : BottomPopupView(context) {
    private lateinit var tv_cancel: TextView
    private lateinit var tv_pay: TextView
    private lateinit var tv_money_details: TextView
    private lateinit var iv_money: ImageView
    private lateinit var tv_details: TextView
    private lateinit var tv_pay_username: TextView
    private lateinit var tv_pay_mongy: TextView
    private lateinit var text_title: TextView
    private lateinit var pay_rv: RecyclerView
    private lateinit var recyclerView_fee: RecyclerView
    private lateinit var cl_fee: ConstraintLayout

    private lateinit var cl_vip: ConstraintLayout
    private lateinit var tv_pay_vip: TextView
    private lateinit var iv_check_vip: ImageView

    var payMoney: String = ""
    var payName: String = ""
    var payDetails: String = ""
    var hintContent: String = ""
    /**
     * postCancel uses this flag: 0 selects the task delete endpoint, and any other value selects
     * the skill endpoint.
     */
    var task_skill = 0//是技能还是任务
    /**
     * An empty feeConfigList routes onCreate to the plain-amount layout. A non-empty uuid makes
     * the cancel button delete on the server instead of just dismissing.
     */
    var amountModel = TaskAmountModel()
    /**
     * When true, the fee section is hidden and payMoney is shown exactly as the caller passed it.
     */
    var isPending = false
    /**
     * -1 means no pay row has been chosen. The pay button refuses a negative value unless the VIP
     * zero-amount path applies.
     */
    private var pay_type = -1
    /**
     * Nothing in this class sets it. While true, every tap on a pay row shows the
     * insufficient-balance toast and changes nothing.
     */
    var is_balance = false
    /**
     * While on, setDetailsText uses a fee of 0.0 and tier switching is blocked. onCreate turns it
     * on only when the model allows VIP and the used count is below the total.
     */
    private var is_check_vip = false
    /**
     * Only a successful setDetailsText updates it, so it always names a tier that produced a valid
     * total.
     */
    var fee_index = 0
    /**
     * Stays 0.0 until postUserBalance succeeds. Every pay row shows this one value.
     */
    private var balance = 0.0
    /**
     * null means the stored pay list is used. A set keeps only the Alipay (1) and WeChat (2) rows
     * whose ids it contains. A set without 3 also skips the balance request.
     */
    var allowedPayTypes: Set<Int>? = null

    /**
     * Sets a fixed amount and breakdown text. These are only shown when the model's fee list is
     * empty.
     */
    fun setTastAmount(
        payMoney: String,
        payName: String,
        payDetails: String,
        hintContent: String = ""
    ): BottomPaymentPopView {
        this.payMoney = payMoney
        this.payName = payName
        this.payDetails = payDetails
        this.hintContent = hintContent
        return this
    }

    /**
     * In this form payMoney is not set here. onCreate takes it from amountModel.totalAmount and
     * then recomputes it in setDetailsText(0).
     */
    fun setTastAmount(
        amountModel: TaskAmountModel,
        payName: String,
        hintContent: String = "",
        task_skill: Int = 0
    ): BottomPaymentPopView {
        this.task_skill = task_skill
        this.amountModel = amountModel
        this.payName = payName
        this.hintContent = hintContent
        return this
    }

    /**
     * Same as the first form, plus isPending, which hides the fee tiers and shows payMoney
     * unchanged.
     */
    fun setTastAmount(
        payMoney: String,
        payName: String,
        payDetails: String,
        hintContent: String = "",
        isPending: Boolean = false
    ): BottomPaymentPopView {
        this.payMoney = payMoney
        this.payName = payName
        this.payDetails = payDetails
        this.hintContent = hintContent
        this.isPending = isPending
        return this
    }

    /**
     * The steps run in order: bind views, configure both adapters, choose the pending, fee or
     * plain layout, wire listeners, switch both lists to single choice, then load the pay rows.
     * postUserBalance has to come last because it calls setChecked on adapters that must already
     * be set up.
     */
    @SuppressLint("SetTextI18n", "SuspiciousIndentation")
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
        cl_vip = findViewById(R.id.cl_vip)
        findViewById<TextView>(R.id.tv_rule).setOnClickListener {
            TheRouter.build("/browser/local_webview")
                .withString(
                    "url",
                    GlobalConfig.H5_SERVER_IP + "/agreement?code=platform_charges_rule"
                )
                .withString("title", "平台收费规则").navigation()
        }
        // The spacer is shown only when the activity has a navigation bar.
        findViewById<View>(R.id.place_view).isVisible = context.isNavigationBar()
        if (hintContent.isNotEmpty()) {
            text_title.text = hintContent
            // Hints containing this phrase are replaced by a fixed sentence with a highlighted
            // no-refund clause.
            if (hintContent.contains("沟通需付费咨询"))text_title.text =
                SpannableStringBuilder()
                    .append("为筛选优质合作方，对方已开启防骚扰。沟通需付费咨询，")
                    .append(
                        SpannableString("费用支付后概不退还").setSpan(
                            HighlightSpan(
                                color = resources.getColor(ThemeR.color.color1_FF3A3A),
                                onClick = {
                                })
                        )
                    )
                    .append("，")
                    .append("请谨慎操作。")
        } else text_title.isVisible = false
        // A vertical pay-method list with a 500 ms debounce on clicks.
        pay_rv.linear().setup {
            setDebounceClickInterval(500)
            addType<PaySortModel>(OpenR.layout.item_pay_list_view)
            onBind {
                val binding = getBinding<ItemPayListViewBinding>()
                // Every row reads the shared balance at bind time, so rows bound before the
                // request finishes show 0.
                binding.tvBalanceMoney.text = "可用余额 ¥${balance.getFormattedAmount()}"
            }
            onClick(OpenR.id.tv_balance_recharge) {

                dismiss()
            }
            onClick(OpenR.id.cl_balance_pay) {
                if (is_balance) {
                    toast("账户余额不足~")
                    return@onClick
                }
                val model = getModel<PaySortModel>()
                if (is_check_vip && model.pay_id != 3 && payName == "支付服务费发布技能") {
                    toast("使用VIP特权，无需选择支付方式哦~")
                    return@onClick
                }
                // This check runs only when payMoney is set. It must parse to a finite,
                // non-negative number of at least 0.01. For example, "0.00" parses to 0.0 and is
                // refused, and "abc" fails to parse.
                if (payMoney.isNotEmpty()) {
                    val amount = payMoney.trim().toDoubleOrNull()?.takeIf { it.isFinite() && it >= 0 }
                        ?: run { toast("支付金额异常，请刷新后重试"); return@onClick }
                    if (amount < 0.01) {
                        toast("当前支付金额不支持支付宝/微信支付"); return@onClick
                    }
                }
                // A row that is already checked is ignored, so a tap can never uncheck the current
                // method. setChecked triggers onChecked below.
                val check = model.check_pay
                if (check) return@onClick
                setChecked(layoutPosition, !check)
            }
            // Runs for both checks and unchecks. pay_type takes the pay_id of whichever row
            // changed state last.
            onChecked { position, checked, allChecked ->
                val model = getModel<PaySortModel>(position)
                model.check_pay = checked
                model.notifyChange()
                this@BottomPaymentPopView.pay_type = model.pay_id
            }
        }
        // A two-column grid of fee tiers, debounced the same way.
        recyclerView_fee.grid(2).setup {
            setDebounceClickInterval(500)
            addType<FeeConfigList>(R.layout.item_pay_list_fee_view)
            onClick(R.id.cl_check_fee) {
                // While VIP is on, the tier stays fixed at 0, which the cl_vip handler forces.
                if (is_check_vip) {
                    toast("使用会员权限时不能切换时效服务期限")
                    return@onClick
                }
                val model = getModel<FeeConfigList>()
                val check = model.check_fee
                if (check) return@onClick
                setChecked(layoutPosition, !check)
            }
            onChecked { position, checked, allChecked ->
                val model = getModel<FeeConfigList>(position)
                model.check_fee = checked
                model.notifyChange()
                // Also runs when a tier is unchecked, so the last event decides payMoney and
                // fee_index.
                setDetailsText(position)
            }
        }
        if (isPending) {
            cl_fee.isVisible = false
            if (payDetails.isNotEmpty()) {
                tv_money_details.isVisible = true
                iv_money.isVisible = true
                tv_details.text = payDetails
            }
            tv_pay_username.text = payName
            tv_pay_mongy.text = payMoney
            tv_pay.text = "立即支付 ¥$payMoney"
        } else {
            // Fee mode: the tier grid is shown and payMoney is computed from the model.
            if (amountModel.feeConfigList.isNotEmpty()) {
                cl_fee.isVisible = true
                payMoney = amountModel.totalAmount
                recyclerView_fee.models = amountModel.feeConfigList
                if (amountModel.isVipFree) {
                    // Both counts are strings parsed with toInt, so they must be integer text. For
                    // example, 2/5 turns VIP on and shows its row, while 5/5 leaves both off.
                    if (amountModel.usedPublishNum.toInt() < amountModel.totalPublishNum.toInt()) {
                        is_check_vip = true
                        cl_vip.isVisible = true
                    }
                }
                SpanUtils.with(tv_pay_vip)
                    .append("使用会员权限(")
                    .setForegroundColor(getAttrColor(ThemeR.attr.color_999999, context))
                    .append(amountModel.usedPublishNum)
                    .setForegroundColor(getAttrColor(ThemeR.attr.color_D47F48, context))
                    .append("/${amountModel.totalPublishNum})")
                    .setForegroundColor(getAttrColor(ThemeR.attr.color_999999, context))
                    .create()
                // Only these three spellings of zero commission hide the breakdown toggle. A value
                // such as "0.000" still shows it.
                if (amountModel.amount == "0" || amountModel.amount == "0.00" || amountModel.amount == "0.0") {
                    tv_money_details.isVisible = false
                    iv_money.isVisible = false
                } else {
                    tv_money_details.isVisible = true
                    iv_money.isVisible = true
                }
                // Fills in the amount for tier 0 before any tier check arrives from
                // postUserBalance.
                setDetailsText(0)

            } else {
                // Plain mode: the caller's amount and optional breakdown are shown as given.
                if (payDetails.isNotEmpty()) {
                    tv_money_details.isVisible = true
                    iv_money.isVisible = true
                    tv_details.text = payDetails
                }
                tv_pay_mongy.text = payMoney
                tv_pay.text = "立即支付 ¥$payMoney"
            }
            tv_pay_username.text = payName
        }
        tv_money_details.setOnClickListener {
            tv_details.isVisible = if (tv_details.isVisible) false else true
        }

        // Turning VIP on also checks tier 0 when the grid has models. In both directions the total
        // is then recomputed for tier 0.
        cl_vip.setOnClickListener {
            if (is_check_vip) {
                is_check_vip = false
                iv_check_vip.setImageResource(ThemeR.drawable.ic_checkbox_off)
            } else {
                is_check_vip = true
                iv_check_vip.setImageResource(ThemeR.drawable.ic_checkbox_on2)
                if (recyclerView_fee.bindingAdapter.models != null)
                    recyclerView_fee.bindingAdapter.setChecked(0,true)
            }
            setDetailsText(0)
        }
        tv_pay.setOnClickListener {
            if (cl_fee.isVisible) {
                // When the tier section is visible, a tier must be checked before any amount check
                // runs.
                if (recyclerView_fee.bindingAdapter.checkedCount == 0) {
                    toast("请选择服务时效")
                    return@setOnClickListener
                }
            }
            // An empty payMoney, which setDetailsText leaves after a bad tier, fails here and
            // shows the toast.
            val amount =
                payMoney.trim().toDoubleOrNull()?.takeIf { it.isFinite() && it >= 0 } ?: run {
                    toast("支付金额异常，请刷新后重试")
                    return@setOnClickListener
                }
            // A zero total with VIP on skips the pay-row requirement. It pays with id 3 if a
            // wallet password exists, and otherwise opens the password setup screen.
            if (is_check_vip && amount == 0.0) {
                if (AppConfig.hasWalletPassword == 1) {
                    if (amount > balance) {
                        toast("账户余额不足，请先充值~")
                        return@setOnClickListener
                    }
                    BlockAlipay(3, fee_index, is_check_vip)
                    dismiss()
                } else {
                    toast("请先设置支付密码")
                    TheRouter.build("/account/pay_password").navigation()
                }
                return@setOnClickListener
            }
            // Every other case needs a checked pay row.
            if (pay_type < 0) {
                toast("请选择支付方式")
                return@setOnClickListener
            }
            BlockAlipay(pay_type, fee_index, is_check_vip)
            dismiss()
        }
        tv_cancel.setOnClickListener {
            if (amountModel.uuid.isNotEmpty()) postCancel() else dismiss()
        }
        // Flipping singleMode from the adapter's default makes each list single choice before the
        // first rows are checked.
        pay_rv.bindingAdapter.singleMode = !pay_rv.bindingAdapter.singleMode
        pay_rv.bindingAdapter.toggle()
        recyclerView_fee.bindingAdapter.singleMode = !recyclerView_fee.bindingAdapter.singleMode
        recyclerView_fee.bindingAdapter.toggle()
        // Loads the pay rows last, after all listeners are in place.
        postUserBalance()
    }

    /**
     * There are three outcomes. A restricted list without 3 is filled locally. A successful
     * request stores the balance and checks the first pay row and the first tier. A failed request
     * falls back to Alipay and WeChat with the balance left at 0.0 and checks the same first rows.
     */
    fun postUserBalance() {
        // 若调用方指定了可用的支付方式（且不含钱包支付），则直接用微信/支付宝，不调余额接口
        if (allowedPayTypes != null && !allowedPayTypes!!.contains(3)) {
            pay_rv.models = getPayListData()
            // Checks the first row only if one exists. For example, allowedPayTypes {3} leaves an
            // empty list. This branch does not auto-check a tier.
            if (pay_rv.models?.isNotEmpty() == true) {
                pay_rv.bindingAdapter.setChecked(0, true)
            }
            return
        }
        // The coroutine runs in the popup's own lifecycle scope, so the UI updates happen on that
        // scope's dispatcher.
        lifecycle.coroutineScope.launch {
            try {
                val model = Post<PayWalletModel>("pay/wallet/balanceSplit") {}.await()
                balance = model.availableBalance
                // A decode failure inside getPayListData is thrown here and caught below, which
                // leads to the fallback list.
                pay_rv.models = getPayListData()
                pay_rv.bindingAdapter.setChecked(0, true)
                if (recyclerView_fee.bindingAdapter.models != null)
                    // Checking tier 0 fires onChecked, which runs setDetailsText(0) again.
                    recyclerView_fee.bindingAdapter.setChecked(0,true)
            } catch (e: Exception) {
                LogCat.e(e, "获取失败")
                pay_rv.models = mutableListOf(
                    PaySortModel(1, "支付宝", "支付宝", ThemeR.attr.ic_al_pay),
                    PaySortModel(2, "微信支付", "微信支付", ThemeR.attr.ic_wx_pay)
                )
                pay_rv.bindingAdapter.setChecked(0, true)
                if (recyclerView_fee.bindingAdapter.models != null)
                    recyclerView_fee.bindingAdapter.setChecked(0,true)
            }
        }
    }

    /**
     * The popup is dismissed whether or not the delete succeeds. A failure is only logged.
     */
    fun postCancel() {
        lifecycle.coroutineScope.launch {
            try {
                val url = if (task_skill == 0) "tjk/apptask/del" else "tjk/skill/del"
                Post<Boolean>(url) {
                    json("uuid" to amountModel.uuid)
                }.await()
                LogCat.d("删除任务或技能成功")
                dismiss()
            } catch (e: Exception) {
                LogCat.e(e, "获取失败")
                dismiss()
            }
        }
    }

    /**
     * With allowedPayTypes set, the fixed pair is filtered by id. For example, {2, 3} gives only
     * WeChat. Otherwise the stored JSON list, or the fixed pair when nothing is stored, is used
     * without any pay_id 3 rows.
     */
    fun getPayListData(): MutableList<PaySortModel> {
        // 若调用方指定了允许的支付方式，优先使用
        allowedPayTypes?.let { allowed ->
            return mutableListOf(
                PaySortModel(1, "支付宝", "支付宝", ThemeR.attr.ic_al_pay),
                PaySortModel(2, "微信支付", "微信支付", ThemeR.attr.ic_wx_pay)
            ).apply { removeAll { it.pay_id !in allowed } }
        }
        val data = AppConfig.play_list_data
        val list = if (data.isNotEmpty()) {
            defaultJson.decodeFromString<MutableList<PaySortModel>>(data)
        } else {
            mutableListOf(
                PaySortModel(1, "支付宝", "支付宝", ThemeR.attr.ic_al_pay),
                PaySortModel(2, "微信支付", "微信支付", ThemeR.attr.ic_wx_pay)
            )
        }
        list.removeAll { it.pay_id == 3 }
        return list
    }

    /**
     * Looks up the tier at index and totals the commission plus its fee, with the fee forced to
     * 0.0 under VIP. A missing tier or a null total clears payMoney, disables tv_pay and leaves
     * fee_index unchanged.
     */
    @SuppressLint("SetTextI18n")
    fun setDetailsText(index: Int) {
        val fee = amountModel.feeConfigList.getOrNull(index)?.fee
        val payAmount = fee?.let { taskPaymentTotal(amountModel.amount, if (is_check_vip) 0.0 else it) }
        if (fee == null || payAmount == null) {
            payMoney = ""
            tv_pay_mongy.text = "—"
            tv_pay.text = "金额异常"
            tv_details.text = "金额或时效配置异常，请刷新后重试"
            tv_pay.isEnabled = false
            toast("支付金额异常，请刷新后重试")
            return
        }
        tv_pay.isEnabled = true
        fee_index = index
        // The breakdown shows the commission and the tier fee text, or ¥0 when VIP is on.
        SpanUtils.with(tv_details)
            .append("佣金")
            .setForegroundColor(getAttrColor(ThemeR.attr.color_999999, context))
            .append(amountModel.amountStr)
            .setForegroundColor(getAttrColor(ThemeR.attr.color_D47F48, context))
            .append("+时效服务费")
            .setForegroundColor(getAttrColor(ThemeR.attr.color_999999, context))
            .append(if (is_check_vip) "¥0" else amountModel.feeConfigList[index].feeStrtext)
            .setForegroundColor(getAttrColor(ThemeR.attr.color_D47F48, context))
            .create()
        payMoney = payAmount
        // A zero total unchecks every pay row. After that, only the VIP zero-amount path lets
        // tv_pay proceed.
        if (BigDecimal(payAmount).signum() == 0) pay_rv.bindingAdapter.checkedAll(false)
        tv_pay_mongy.text = payMoney
        tv_pay.text = "立即支付 ¥$payMoney"
    }

    /**
     * Supplies the content layout that onCreate's findViewById calls read from.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.layout_bottom_payment_view
    }

    /**
     * The sheet spans the full screen width.
     */
    override fun getPopupWidth(): Int {
        return XPopupUtils.getScreenWidth(context)
    }
}
