/*
 * Runs the wallet withdrawal screen: it loads the withdrawal config, wallet balances, bound payout
 * accounts and pending WeChat transfers, lets the user pick a balance source and a payout channel,
 * and submits the request after a password popup. State shared across the click handlers lives in
 * paymentChannel, is_withdraw, balance, isChecked and the cached paywalletmodel, while the loaded
 * config sits in binding.wd, which both submit and hint logic read. initView wires the form and
 * starts getBalance; initData registers event listeners and channel handlers and fetches the
 * config; onResume restyles the submit button and refreshes binding status each time the screen
 * returns. The submit button validates in a fixed order, derives the net amount from the chosen
 * channel's fee config and hands off to PasswordKeyWithdrawPopup, whose callback posts the
 * withdrawal. queryAccount runs a separate signing check that can open an H5 page through
 * openSignWebViewAfterDismiss.
 */
package com.solvanex.tjk.ui.me

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.view.View
import com.blankj.utilcode.util.SpanUtils
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.channel.receiveEvent
import com.drake.channel.receiveTag
import com.drake.channel.sendTag
import com.drake.logcat.LogCat
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.serialize.intent.openActivity
import com.drake.spannable.setSpan
import com.drake.spannable.movement.ClickableMovementMethod
import com.drake.spannable.span.HighlightSpan
import com.drake.statusbar.getNavigationBarHeight
import com.drake.statusbar.isNavigationBar
import com.drake.tooltip.toast
import com.solvanex.common.badapter.BindingAdapter.Companion.setImageViewAttr
import com.solvanex.common.badapter.BindingAdapter.Companion.setSolidColorAttr
import com.solvanex.common.base.BaseActivity
import com.solvanex.common.decoration.DashDividerDecoration
import com.solvanex.common.decoration.RoundedCornerDecoration
import com.solvanex.common.ext.getAttrColor
import com.solvanex.common.ext.getAttrRes
import com.solvanex.common.ext.getDefaultJson
import com.solvanex.common.ext.getFormattedAmount
import com.solvanex.datastore.AppConfig
import com.solvanex.model.PermissionsModel
import com.solvanex.model.api.Api
import com.solvanex.model.config.GlobalConfig
import com.solvanex.model.enhance.Json
import com.solvanex.open.DialogTextViewCenter
import com.solvanex.open.PayWalletModel
import com.solvanex.open.UserAuthPopView
import com.solvanex.open.util.ClickUtils
import com.solvanex.open.util.DateUtils
import com.solvanex.open.util.WXPayUtils
import com.solvanex.theme.R as ThemeR
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivityMeWithdrawBinding
import com.solvanex.tjk.ui.me.setting.BindAccountListModel
import com.solvanex.tjk.ui.widget.BankCardBindPopupView
import com.solvanex.tjk.ui.widget.PasswordKeyWithdrawPopup
import com.solvanex.tjk.ui.widget.UserBanPopView
import com.solvanex.tjk.ui.widget.WxBindPopView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessView
import com.therouter.TheRouter
import java.net.URLEncoder
import java.util.Locale
import kotlinx.serialization.decodeFromString

/**
 * Screen state is spread over mutable fields that every click handler reads and writes, so a
 * handler that changes paymentChannel or is_withdraw must also refresh the hint text and selection
 * styling it depends on.
 */
class MeWithdrawActivity :
    BaseActivity<ActivityMeWithdrawBinding>(R.layout.activity_me_withdraw) {
    /**
     * Payout channel chosen by the user: 0 means none, and the channel handlers set 1 for Alipay,
     * 2 for WeChat and 3 for bank card; submit maps it to feeConfigs index paymentChannel - 1.
     */
    private var paymentChannel = 0

    var balance = "0.00"

    /**
     * True means the agreement is not yet accepted: submit refuses while it is true, and a tap
     * sets it false and shows the checked icon.
     */
    var isChecked = true

    /**
     * Built once on first use and shared by queryAccount, openAccount and openUserface; back and
     * outside taps are disabled so a running request cannot lose its loader.
     */
    private val dialogManager: LoadingPopupView by lazy {
        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asLoading("加载中...")
    }

    /**
     * Last wallet response from getBalance, cached so the balance and commission tabs can switch
     * amounts without another request.
     */
    var paywalletmodel = PayWalletModel()

    /**
     * Balance source: 1 picks originAvailableWithdrawAmount and payTypeDesc, 2 picks
     * hjAvailableWithdrawAmount and commissionDesc; it is also sent to the server as extractType
     * or channelType.
     */
    var is_withdraw = 1

    /**
     * Renders balance with two decimals, e.g. "12.5" becomes "12.50元"; Locale.US keeps the decimal
     * point a dot whatever the device locale.
     */
    private fun getWithdrawBalanceText(): String {
        val amount = balance.toDouble()
        return String.format(Locale.US, "%.2f元", amount)
    }

    override fun initView() {
        binding.titleBarLayout.ivLeft.setOnClickListener { finish() }
        binding.titleBarLayout.tvRightTitle.setOnClickListener {
            openActivity<MeWithdrawBillListActivity>()
        }
        binding.titleBarLayout.tvTitle.setOnClickListener {
        }
        // 用户协议
        binding.tvUserAgreement.movementMethod = ClickableMovementMethod.getInstance()
        // Two HighlightSpans joined by "、" each open the local web view with a different agreement
        // code; the ClickableMovementMethod set above is what lets the spans receive taps.
        binding.tvUserAgreement.text = SpannableStringBuilder().append(
            SpannableString("《钱包服务协议》").setSpan(
                HighlightSpan(
                    resources.getColor(
                        ThemeR.color.color1_0096F3
                    )
                ) {
                    TheRouter.build("/browser/local_webview").withString(
                        "url",
                        GlobalConfig.H5_SERVER_IP + "/agreement?code=wallet_agreement"
                    ).withString("title", "星河钱包服务协议").navigation()
                }
            )
        ).append("、").append(
            SpannableString("《支付服务协议》").setSpan(
                HighlightSpan(
                    resources.getColor(
                        ThemeR.color.color1_0096F3
                    )
                ) {
                    TheRouter.build("/browser/local_webview").withString(
                        "url",
                        GlobalConfig.H5_SERVER_IP + "/agreement?code=payment_agreement"
                    ).withString("title", "星河支付服务协议").navigation()
                }
            )
        )
        // The checkbox icon and its label share the same toggle so either can be tapped; both must
        // flip isChecked and the icon together.
        binding.cbConfirm.setOnClickListener {
            if (isChecked) {
                isChecked = false
                setImageViewAttr(binding.cbConfirm, ThemeR.attr.ic_check)
            } else {
                setImageViewAttr(binding.cbConfirm, ThemeR.attr.ic_uncheck)
                isChecked = true
            }
        }

        binding.tvCheck.setOnClickListener {
            if (isChecked) {
                isChecked = false
                setImageViewAttr(binding.cbConfirm, ThemeR.attr.ic_check)
            } else {
                setImageViewAttr(binding.cbConfirm, ThemeR.attr.ic_uncheck)
                isChecked = true
            }
        }


        // Checks run in a fixed order: config loaded, account permission, global switch, empty and
        // malformed input, balance, channel, agreement, minimum, repeat tap and fee config; only
        // when all pass does the password popup open.
        binding.tvSubmit.setOnClickListener {
            // binding.wd is null until the config request in initData returns, so early taps stop
            // here with a toast.
            val config = binding.wd ?: run {
                toast("提现配置加载中，请稍后")
                return@setOnClickListener
            }
            // Restrictions come from the JSON stored in AppConfig.userLimitState; when withdrawal
            // is not allowed a non-dismissable UserBanPopView shows the server-provided type and
            // reason and submission stops.
            val permissionsModel = getDefaultJson().decodeFromString<PermissionsModel>(AppConfig.userLimitState)
            if (!permissionsModel.allowWithdraw) {
                val allowWithdraw = permissionsModel.allowWithdraw
                val restrictionType = getDefaultJson().decodeFromString<PermissionsModel>(AppConfig.userLimitState).withdrawRestrictionType
                val restrictionDesc = getDefaultJson().decodeFromString<PermissionsModel>(AppConfig.userLimitState).withdrawRestrictionReason
                LogCat.d("$allowWithdraw =====dsffs===$restrictionType")
                val popupView = UserBanPopView(
                    context = this@MeWithdrawActivity,
                    isPermissions = 4,
                    type = restrictionType,
                    content = restrictionDesc,
                    block = {},
                )
                XPopup.Builder(this@MeWithdrawActivity)
                    .dismissOnBackPressed(false) // 禁止返回键关闭
                    .dismissOnTouchOutside(false) // 禁止点击外部关闭
                    .asCustom(popupView).show()
                return@setOnClickListener
            }
            if (!config.openWithdrawal) {
                toast("系统提现功能升级中，提现功能暂不可用")
                return@setOnClickListener
            }
            if (binding.editMoney.text.toString().isEmpty()) {
                toast("请输入提现金额")
                return@setOnClickListener
            }
            if (!DateUtils.isValidAmount(binding.editMoney.text.toString().trim())) {
                toast("请输入正确的提现金额")
                return@setOnClickListener
            }
            // The check accepts a leading "$" and thousands commas, which toDouble cannot parse.
            binding.editMoney.setText(binding.editMoney.text.toString().trim().removePrefix("$").replace(",", ""))
            // Both sides are parsed as doubles, so "100.00" against a balance of "99.99" is
            // rejected while an equal amount passes.
            if ((binding.editMoney.text.toString().trim().toDouble()) > balance.toDouble()) {
                toast("提现金额不能大于账号余额")
                return@setOnClickListener
            }
            if (getPaymentChannel() == 0) {
                toast("请选择提现到账渠道")
                return@setOnClickListener
            }

            if (isChecked) {
                toast("请勾选同意《星河钱包服务协议》、《星河支付服务协议》")
                return@setOnClickListener
            }
            // minimumCost comes from the loaded config; the comparison runs after the cleaning
            // step so formatted input is compared as a number.
            if ((binding.editMoney.text.toString()
                    .trim().toDouble()) < config.minimumCost
            ) {
                toast("未满足最低提现门槛~")
                return@setOnClickListener
            }
            // The repeat-tap check comes after validation, so a second fast tap with bad input
            // still shows its toast, but a second valid tap does not open another password popup.
            if (ClickUtils.isDoubleClick()) {

                LogCat.d("点击了提现按钮防抖")
                return@setOnClickListener
            }

            // 取当前 paymentChannel 对应的 FeeConfig
            val feeConfig = config.feeConfigs.getOrNull(getPaymentChannel() - 1)
            if (feeConfig == null) {
                toast("渠道配置错误")
                return@setOnClickListener
            }
            val feeStr = feeConfig.feeStr
            val wdAmount = (binding.editMoney.text.toString()
                .trim().toDouble())
            // Net amount shown to the user: the fee part is amount times fee, passed through
            // getFormattedAmount and parsed back; e.g. 100 with fee 0.01 gives a fee of 1 and a
            // net of 99.0.
            val wdMoney = wdAmount - (wdAmount * feeConfig.fee).getFormattedAmount().toDouble()
            passWordVerify(
                binding.editMoney.text.toString().trim(),
                wdMoney.toString(),
                feeStr
            )
        }
        // Lists pending WeChat transfers from getBalance; taps are debounced so one tap sends one
        // request to WeChat.
        binding.recyclerView.linear().setup {

            addType<WithdrawBillList>(R.layout.item_wx_withdraw_bill)
            setDebounceClickInterval(1000L) // 设置防抖动间隔为 1000 毫秒

            onClick(R.id.tv_left_amount) {
                val model = getModel<WithdrawBillList>()

                // The WeChat transfer page opens only when the SDK reports a support level at or
                // above this threshold; a missing API counts as 0 and gets the upgrade toast.
                if ((WXPayUtils.getWXApi()?.wxAppSupportAPI ?: 0) >= 620889344) {
                    val req = WXOpenBusinessView.Req()
                    req.businessType = "requestMerchantTransfer"
                    // Each query value is URL-encoded separately before joining, so characters in
                    // mchId or packageInfo cannot break the key-value format WeChat parses.
                    var query = "mchId=" + URLEncoder.encode(model.mchId, "UTF-8")
                    query += "&appId=" + URLEncoder.encode("YOUR_WECHAT_APP_ID", "UTF-8")
                    query += "&package=" + URLEncoder.encode(model.packageInfo, "UTF-8")
                    LogCat.d("query============$query")
                    req.query = query
                    WXPayUtils.getWXApi()?.sendReq(req)
                } else {
                    toast("请升级微信版本")
                }
            }

        }
        // Rounded corners are added before the dashed divider, so both decorations apply to every
        // item in that order.
        binding.recyclerView.addItemDecoration(RoundedCornerDecoration(16f))
        binding.recyclerView.addItemDecoration(
            DashDividerDecoration(
                this,
                getAttrColor(ThemeR.attr.color_FFFFFF, this),
                getAttrColor(ThemeR.attr.color_f3f3f3, this),
                0.5f,
                12f,
                12f,
                0f,
                0f
            )
        )
        // Balance and transfer list load immediately; they reload later only on the
        // refresh_userinfo_commitCardPhone tag.
        getBalance()
    }

    /**
     * Runs two requests one after the other in a lifecycle-bound scope: the wallet split first,
     * then the WeChat transfer list; a failure in the first skips the second and every UI update
     * below.
     */
    fun getBalance() {
        scopeNetLife {
            val data = Post<PayWalletModel>("pay/wallet/balanceSplit") {}.await()
            val wxList = Post<List<WithdrawBillList>>("pay/wallet/wx-withdraw") {}.await()
            // The transfer section is shown only when the list has items, with its count in the
            // title, e.g. three items read "微信提现（3）".
            binding.recyclerView.models = wxList

            // 微信提现列表：有数据才显示
            if (wxList.isNotEmpty()) {
                binding.clWxWithdraw.visibility = View.VISIBLE
                binding.tvWxWithdrawNum.text = "微信提现（${wxList.size}）"
            } else {
                binding.clWxWithdraw.visibility = View.GONE
            }
            // Cached before the balance is chosen so the tab handlers in initData can later
            // recompute from the same response.
            paywalletmodel = data
            // 银行卡名称
            val bankCardText = "银行卡" + if (data.bankCardLastFour.isNotEmpty()) {
                "（尾号${data.bankCardLastFour}）"
            } else {
                ""
            }
            binding.tvBankCard.text = bankCardText

            // Keeps the current balance source selection, so a refresh while the commission tab is
            // active shows the commission amount.
            if (is_withdraw == 1) {
                balance = data.originAvailableWithdrawAmount.getFormattedAmount()
            } else {
                balance = data.hjAvailableWithdrawAmount.getFormattedAmount()
            }
            // The label has a grey prefix and a colored amount; SpanUtils colors the segment
            // appended just before each setForegroundColor call.
            SpanUtils.with(binding.tvWithdrawMoney).append("可提现金额")
                .setForegroundColor(getAttrColor(ThemeR.attr.color_999999, this@MeWithdrawActivity))
                .append(getWithdrawBalanceText())
                .setForegroundColor(getAttrColor(ThemeR.attr.color_D47F48, this@MeWithdrawActivity))
                .create()
        }
    }

    override fun initData() {

        // Receives the code posted under the wx_bind event and sends it to the bind endpoint.
        receiveEvent<String>("wx_bind") {
            bindWechatAccount(it)
        }
        // Sent after a card and phone are committed elsewhere; it reloads balances and reruns the
        // signing check in queryAccount.
        receiveTag("refresh_userinfo_commitCardPhone") {
            getBalance()
            queryAccount()
        }

        // Selecting Alipay needs real-name auth, a bound Alipay account and a wallet password, in
        // that order; each missing step toasts and, where a route exists, opens it.
        binding.clAlPay.setOnClickListener {
            if (AppConfig.is_auth != 1) {
                toast("请先实名认证")
                return@setOnClickListener
            }
            //支付宝
            if (binding.tvIsAl.visibility == View.VISIBLE) {
                toast("未绑定支付宝，请先绑定支付宝")
                TheRouter.build("/account/bind_al_pay").navigation()
                return@setOnClickListener
            }
            if (AppConfig.hasWalletPassword != 1) {
                toast("请先设置支付密码")
                TheRouter.build("/account/pay_password").navigation()
                return@setOnClickListener
            }
            // Only after all checks pass is the channel stored; the hint text is refreshed and the
            // other two options are restyled as unselected.
            paymentChannel = 1
            setHitText()
            binding.ivCheckWx.setImageResource(ThemeR.drawable.ic_checkbox_off)
            binding.ivCheckBank.setImageResource(ThemeR.drawable.ic_checkbox_off)
            setImageViewAttr(binding.ivCheckAl, ThemeR.attr.ic_check)
            binding.clAlPay.setBackgroundResource(ThemeR.attr.shape_rectangle_8_pay.getAttrRes(this@MeWithdrawActivity))
            binding.clWx.setBackgroundResource(ThemeR.attr.shape_rectangle_8_unpay.getAttrRes(this@MeWithdrawActivity))
            binding.clBank.setBackgroundResource(ThemeR.attr.shape_rectangle_8_unpay.getAttrRes(this@MeWithdrawActivity))
        }
        // 微信绑定
        binding.tvIsWx.setOnClickListener {
            showWxBindPopupView()
        }
        //微信零工支付
        binding.clWx.setOnClickListener {
            if (AppConfig.is_auth != 1) {
                toast("请先实名认证")
                return@setOnClickListener
            }
            //微信零工
            if (binding.tvIsWx.visibility == View.VISIBLE) {
                showWxBindPopupView()
                return@setOnClickListener
            }
            if (AppConfig.hasWalletPassword != 1) {
                toast("请先设置支付密码")
                TheRouter.build("/account/pay_password").navigation()
                return@setOnClickListener
            }


            paymentChannel = 2
            setHitText()
            binding.ivCheckAl.setImageResource(ThemeR.drawable.ic_checkbox_off)
            binding.ivCheckBank.setImageResource(ThemeR.drawable.ic_checkbox_off)
            setImageViewAttr(binding.ivCheckWx, ThemeR.attr.ic_check)
            binding.clAlPay.setBackgroundResource(ThemeR.attr.shape_rectangle_8_unpay.getAttrRes(this@MeWithdrawActivity))
            binding.clWx.setBackgroundResource(ThemeR.attr.shape_rectangle_8_pay.getAttrRes(this@MeWithdrawActivity))
            binding.clBank.setBackgroundResource(ThemeR.attr.shape_rectangle_8_unpay.getAttrRes(this@MeWithdrawActivity))
        }

        //银行卡
        binding.clBank.setOnClickListener {
            if (AppConfig.is_auth != 1) {
                toast("请先实名认证")
                return@setOnClickListener
            }
            if (AppConfig.hasWalletPassword != 1) {
                toast("请先设置支付密码")
                TheRouter.build("/account/pay_password").navigation()
                return@setOnClickListener
            }
            paymentChannel = 3
            setHitText()
            binding.ivCheckAl.setImageResource(ThemeR.drawable.ic_checkbox_off)
            binding.ivCheckWx.setImageResource(ThemeR.drawable.ic_checkbox_off)
            setImageViewAttr(binding.ivCheckBank, ThemeR.attr.ic_check)
            binding.clAlPay.setBackgroundResource(ThemeR.attr.shape_rectangle_8_unpay.getAttrRes(this@MeWithdrawActivity))
            binding.clWx.setBackgroundResource(ThemeR.attr.shape_rectangle_8_unpay.getAttrRes(this@MeWithdrawActivity))
            binding.clBank.setBackgroundResource(ThemeR.attr.shape_rectangle_8_pay.getAttrRes(this@MeWithdrawActivity))
        }
        //可提现金额
        binding.clBalance.setOnClickListener {
            is_withdraw = 1
            paymentChannel = 0
            binding.clWx.visibility = View.GONE
            binding.clBank.visibility = View.GONE
            binding.clAlPay.visibility = View.VISIBLE

            setHitText()
            binding.ivCheckAl.setImageResource(ThemeR.drawable.ic_checkbox_off)
            binding.clAlPay.setBackgroundResource(ThemeR.attr.shape_rectangle_8_unpay.getAttrRes(this@MeWithdrawActivity))
            setImageViewAttr(binding.ivBalance, ThemeR.attr.ic_wallet_balance)
            setImageViewAttr(binding.ivCommission, ThemeR.attr.ic_commission_balanceun)
            binding.clCommission.setBackgroundResource(ThemeR.attr.shape_rectangle_8_unpay.getAttrRes(this@MeWithdrawActivity))
            binding.clBalance.setBackgroundResource(ThemeR.attr.shape_rectangle_8_pay.getAttrRes(this@MeWithdrawActivity))
            // Recomputes balance from the cached paywalletmodel so the label follows the tab
            // without a network call.
            if (is_withdraw == 1) {
                balance = paywalletmodel.originAvailableWithdrawAmount.getFormattedAmount()
            } else {
                balance = paywalletmodel.hjAvailableWithdrawAmount.getFormattedAmount()
            }
            SpanUtils.with(binding.tvWithdrawMoney).append("可提现金额")
                .setForegroundColor(getAttrColor(ThemeR.attr.color_999999, this@MeWithdrawActivity))
                .append(getWithdrawBalanceText())
                .setForegroundColor(getAttrColor(ThemeR.attr.color_D47F48, this@MeWithdrawActivity))
                .create()

        }

        // Commission tab: resets the channel, shows only the bank row, clears all three channel
        // selections and switches balance and hint to the commission values.
        binding.clCommission.setOnClickListener {
            is_withdraw = 2
            paymentChannel = 0
            binding.clWx.visibility = View.GONE
            binding.clAlPay.visibility = View.GONE
            binding.clBank.visibility = View.VISIBLE
            setHitText()
            binding.ivCheckWx.setImageResource(ThemeR.drawable.ic_checkbox_off)
            binding.clWx.setBackgroundResource(ThemeR.attr.shape_rectangle_8_unpay.getAttrRes(this@MeWithdrawActivity))

            binding.ivCheckAl.setImageResource(ThemeR.drawable.ic_checkbox_off)
            binding.clAlPay.setBackgroundResource(ThemeR.attr.shape_rectangle_8_unpay.getAttrRes(this@MeWithdrawActivity))

            binding.ivCheckBank.setImageResource(ThemeR.drawable.ic_checkbox_off)
            binding.clBank.setBackgroundResource(ThemeR.attr.shape_rectangle_8_unpay.getAttrRes(this@MeWithdrawActivity))

            setImageViewAttr(binding.ivBalance, ThemeR.attr.ic_wallet_balanceun)
            setImageViewAttr(binding.ivCommission, ThemeR.attr.ic_commission_balance)
            binding.clBalance.setBackgroundResource(ThemeR.attr.shape_rectangle_8_unpay.getAttrRes(this@MeWithdrawActivity))
            binding.clCommission.setBackgroundResource(ThemeR.attr.shape_rectangle_8_pay.getAttrRes(this@MeWithdrawActivity))
            if (is_withdraw == 1) {
                balance = paywalletmodel.originAvailableWithdrawAmount.getFormattedAmount()
            } else {
                balance = paywalletmodel.hjAvailableWithdrawAmount.getFormattedAmount()
            }
            SpanUtils.with(binding.tvWithdrawMoney).append("可提现金额")
                .setForegroundColor(getAttrColor(ThemeR.attr.color_999999, this@MeWithdrawActivity))
                .append(getWithdrawBalanceText())
                .setForegroundColor(getAttrColor(ThemeR.attr.color_D47F48, this@MeWithdrawActivity))
                .create()
        }
        // The config populates binding.wd for submit and the hint; if the request fails the screen
        // reports the error and closes, since no withdrawal can be validated without it.
        scopeNetLife {
            val withdrawConfig = Get<WithdrawConfigModel>("tjk/wallet-withdraw-config/info") {}.await()
            binding.wd = withdrawConfig
            setHitText()
        }.catch {
            handleError(it)
            finish()
        }
    }

    /**
     * Shows the fee hint for the current channel and balance source; it returns early while the
     * config is missing or empty.
     */
    fun setHitText() {
        val config = binding.wd ?: return
        val feeConfigs = config.feeConfigs
        if (feeConfigs.isEmpty()) return
        // Channel 0 falls back to the first config entry, and other channels are clamped into
        // range, e.g. channel 3 with two entries uses index 1.
        val index = if (paymentChannel == 0) {
            0
        } else {
            (paymentChannel - 1).coerceIn(0, feeConfigs.size - 1)
        }
        val text = if (is_withdraw == 1) {
            feeConfigs[index].payTypeDesc
        } else {
            feeConfigs[index].commissionDesc
        }
        binding.tvHintContent.text = text
    }

    /**
     * The popup is lifted by the navigation bar height when one is shown; its callback passes the
     * entered card and phone on to the confirmation dialog.
     */
    fun showBankBindPopupView(bankCard: String, phone: String) {
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .offsetY(if (this.isNavigationBar()) -this.getNavigationBarHeight() else 0)
            .asCustom(BankCardBindPopupView(this, bankCard, phone) { bankCardNo, mobile ->
                // 在 Activity 中处理回调
                LogCat.d("银行卡号: $bankCardNo, 手机号: $mobile")
                showPopTwoBank(bankCardNo, mobile)

            }).show()
    }

    /**
     * Confirm binds the card in a lifecycle scope; cancel reopens the entry popup prefilled with
     * the same card and phone, so the user can go back and forth between the two.
     */
    fun showPopTwoBank(bankCard: String, phone: String) {
        XPopup.Builder(this)
            .isDestroyOnDismiss(true) // 销毁弹窗
            .dismissOnBackPressed(false) // 禁止返回键关闭
            .dismissOnTouchOutside(false) // 禁止点击外部关闭
            .asCustom(
                DialogTextViewCenter(
                    context = this@MeWithdrawActivity,
                    title = "请核对您的银行卡绑定信息",
                    content = "银行卡：$bankCard \n预留手机号：$phone",
                    confirmtext = "确认绑定",
                    canceltext = "返回修改",
                    cancel = {
                        showBankBindPopupView(bankCard, phone)
                    },
                    confirm = {
                        this.scopeNetLife {
                            bindBankCard(this@MeWithdrawActivity, bankCard, phone)//绑定手机和银行卡
                        }
                    }
                )
            ).show()
    }

    /**
     * The withdrawal is submitted only from the popup's block callback. The amounts
     * passed in are for display.
     */
    private fun passWordVerify(amount: String, wdMoney: String, feeStr: String) {
        // Offset by the navigation bar height when present so the keypad popup is not covered; it
        // is destroyed on dismiss because each submit builds a new one.
        XPopup.Builder(this@MeWithdrawActivity).offsetY(if (this.isNavigationBar()) -this.getNavigationBarHeight() else 0)
            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
            .asCustom(
                PasswordKeyWithdrawPopup(this@MeWithdrawActivity, block = {
                    postThirdpartySubmit()
                }).setWithdrawModel(amount, wdMoney, feeStr)
            )
            .show()

    }

    // 提现到账渠道
    fun getPaymentChannel(): Int {
        return paymentChannel
    }

    // 提现到账渠道
    fun setPaymentChannel(payment: Int) {
        this.paymentChannel = payment
    }

    /**
     * Posts to the withdrawal-apply endpoint with the raw field text, the channel and the balance
     * source as extractType; true refreshes user data via the tag and closes the screen.
     */
    fun postSubmit() {
        scopeNetLife {
            val response =
                Post<Boolean>(Api.USER_WALLET_WITHDRAWAL_APPLY) {
                    json(
                        "amount" to binding.editMoney.text.toString(),
                        "paymentChannel" to getPaymentChannel(),
                        "extractType" to is_withdraw
                    )
                }.await()
            if (response) {
                sendTag("refresh_userinfo_data")
                toast("提现申请成功~等待审核通过")
                finish()
            } else {
                toast("提现失败")
            }
        }
    }

    /**
     * Submission sent from the password popup: the amount is the field text already cleaned by
     * submit, and is_withdraw goes out as channelType; on true it broadcasts refresh_userinfo_data
     * and finishes.
     */
    fun postThirdpartySubmit() {
        scopeNetLife {
            val response = Post<Boolean>(Api.USER_WALLET_THIRDPARTY_APPLY) {
                json(
                    "amount" to binding.editMoney.text.toString(),
                    "paymentChannel" to getPaymentChannel(),
                    "channelType" to is_withdraw
                )
            }.await()
            if (response) {
                sendTag("refresh_userinfo_data")
                toast("提现申请成功~等待审核通过")
                finish()
            } else {
                toast("提现失败")
            }
        }
    }


    /**
     * Called from onResume, so returning from a bind screen updates each option: an unbound
     * account shows its prompt label and hides its check icon, and the reverse when bound.
     */
    fun postBindAccount() {
        scopeNetLife {
            val bindInfo = Get<BindAccountListModel>("pay/withdraw/account/getBindingInfo").await()
            binding.tvIsAl.visibility =
                if (bindInfo.alipayBind) View.GONE else View.VISIBLE
            binding.ivCheckAl.visibility =
                if (bindInfo.alipayBind) View.VISIBLE else View.GONE
            binding.tvIsWx.visibility =
                if (bindInfo.wxBind) View.GONE else View.VISIBLE
            binding.ivCheckWx.visibility =
                if (bindInfo.wxBind) View.VISIBLE else View.GONE

            binding.tvIsBank.visibility =
                if (bindInfo.brandBind) View.GONE else View.VISIBLE
            binding.ivCheckBank.visibility =
                if (bindInfo.brandBind) View.VISIBLE else View.GONE

        }
    }

    /**
     * Sends the code from the wx_bind event as a query parameter; success swaps the WeChat prompt
     * for the check icon without reloading bind info.
     */
    private fun bindWechatAccount(code: String) {
        scopeNetLife {
            val success = Get<Boolean>("pay/withdraw/account/bind-wechat") {

                param("code", code)
            }.await()

            if (success)  {
                toast("绑定成功")
                binding.tvIsWx.visibility = View.GONE
                binding.ivCheckWx.visibility = View.VISIBLE
            }else{
                toast("绑定失败")
            }
        }

    }


    /**
     * Submit is styled and clickable only for authenticated users; the bind status is refetched
     * here because the user may have bound an account on another screen.
     */
    override fun onResume() {
        super.onResume()
        if (AppConfig.is_auth == 1) {
            setSolidColorAttr(binding.tvSubmit, ThemeR.attr.color_D47F48)
            binding.tvSubmit.isClickable = true
        } else {
            binding.tvSubmit.changeSoildColor(resources.getColor(ThemeR.color.color1_999999))
            binding.tvSubmit.isClickable = false
        }
        postBindAccount()
    }

    /**
     * Signing check: the loader is shown first and stays up on the face-verification and
     * open-account paths until openSignWebViewAfterDismiss closes it, while the other paths and
     * errors dismiss it directly.
     */
    fun queryAccount() {

        dialogManager.show()
        scopeNetLife {
            val result = Post<String>("thirdparty/linggong/sign/query") {
                json("providerId" to "", "name" to "", "idCard" to "", "mobile" to "")
            }.await()
            // State 1 with a face-auth state of PROCESS, FAILED or EXPIRED sends the user to face
            // verification; state 1 otherwise goes straight to the password popup; state 3 toasts;
            // any other state starts account opening.
            if (Json(result).num("state") == 1) {
                if (Json(result).str("faceAuthState") == "PROCESS" || Json(result).str("faceAuthState") == "FAILED" || Json(
                        result
                    ).str("faceAuthState") == "EXPIRED"
                ) {
                    openUserface()
                } else {
                    dialogManager.dismiss()
                    val config = binding.wd
                    val feeConfig = config?.feeConfigs?.getOrNull(getPaymentChannel() - 1)
                    val feeStr = feeConfig?.let { it.feeStr }
                    // The amount is parsed from the field here too; a non-numeric field throws
                    // into the catch block, which dismisses the loader and reports the error.
                    val wdAmount = (binding.editMoney.text.toString()
                        .trim().toDouble())
                    val wdMoney = wdAmount - (
                        wdAmount * (feeConfig?.fee ?: 0.00)
                    ).getFormattedAmount().toDouble()
                    passWordVerify(binding.editMoney.text.toString().trim(), wdMoney.toString(), "")
                }

            } else if (Json(result).num("state") == 3) {
                dialogManager.dismiss()
                toast("正在签约开户中，请稍后")
            } else {
                openAccount()
            }
        }.catch { throwable ->
            dialogManager.dismiss()
            handleError(throwable)
        }
    }

    /**
     * The bank channel is sent as paymentType 0 and the other channels as their own number, e.g.
     * Alipay (1) stays 1 and bank (3) becomes 0.
     */
    private fun openAccount() {
        scopeNetLife {
            val result = Post<String>("thirdparty/linggong/sign/h5/save") {
                json(
                    "paymentType" to if (getPaymentChannel() == 3) 0 else getPaymentChannel(),
                    "redirectUrl" to "https://www.redirect.example/"
                )
            }.await()
            // The returned signUrl is opened only after the loader from queryAccount is dismissed.
            openSignWebViewAfterDismiss(Json(result).str("signUrl"))
        }.catch { throwable ->
            dialogManager.dismiss()
            handleError(throwable)
        }
    }

    /**
     * Requests a face-verification link and opens the redirectUrl from the response in the sign
     * web view.
     */
    fun openUserface() {
        scopeNetLife {
            val result = Post<String>("thirdparty/linggong/userface") {
                json("name" to "", "idCard" to "", "mobile" to "")
            }.await()
            openSignWebViewAfterDismiss(
                Json(result).str("redirectUrl")
            )
        }.catch { throwable ->
            dialogManager.dismiss()
            handleError(throwable)
        }
    }

    // 先关掉加载弹窗、再进入 H5
    private fun openSignWebViewAfterDismiss(initialUrl: String) {
        // dismissWith runs the navigation once the loader has finished closing, so the web view
        // does not open under a still-visible popup.
        dialogManager.dismissWith {
            TheRouter.build("/browser/local_sign_webview")
                .withString("initialUrl", initialUrl)
                .withInt("paysigin", 1)
                .navigation()
        }
    }

    /**
     * Tip popup with a fixed title and the bank_bind_tips string; its confirm callback does
     * nothing, so it only informs.
     */
    fun showCardBindTipPopup() {
        XPopup.Builder(this)
            .dismissOnBackPressed(false) // 禁止返回键关闭
            .dismissOnTouchOutside(false) // 禁止点击外部关闭
            .asCustom(
                UserAuthPopView(
                    context = this@MeWithdrawActivity,
                    title = "提现提示",
                    tipsRes = R.string.bank_bind_tips,
                    block = {

                    }, // 确认按钮回调
                )
            ).show()
    }

    /**
     * Returns true only when a launch intent for WeChat exists and starting it does not throw; any
     * exception is logged and falls through to the install toast and false.
     */
    fun openWechatSafe(context: Context): Boolean {
        val packageManager = context.packageManager

        try {
            // 尝试获取微信的启动 Intent
            val intent = packageManager.getLaunchIntentForPackage("com.tencent.mm")
            if (intent != null) {
                // 微信已安装，启动微信
                context.startActivity(intent)
                return true // 已启动微信
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // 如果没有获取到微信的启动 Intent，则提示安装微信
        toast("请先安装微信")
        return false // 微信未安装
    }


    /**
     * The bind popup's callback launches WeChat's main screen by explicit component, as a new task
     * with CLEAR_TOP; when WeChat is not installed it only logs and does nothing.
     */
    fun showWxBindPopupView() {
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .offsetY(if (this.isNavigationBar()) -this.getNavigationBarHeight() else 0)
            .asCustom(WxBindPopView(this) {
                if (WXPayUtils.isWeChatInstalled()) {
                    val wechatIntent = Intent()
                    val cmp = ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI")
                    wechatIntent.component = cmp
                    wechatIntent.action = Intent.ACTION_VIEW
                    wechatIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    startActivity(wechatIntent)
                } else {
                    LogCat.d("未安装微信~不处理跳转事件")
                }

            }).show()
    }

}
