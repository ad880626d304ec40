/*
 * Shows the wallet screen. It loads the balance figures with one request and a paged bill list
 * with another, and its tap handlers open the withdraw, account-status and bill-detail screens.
 * getBalance fills payData and the three formatted amount strings, which setBalanceVisibility and
 * onClick then read. Until that request returns, payData is a default PayWalletModel and the
 * strings stay "0.00". Every page load reads billType, so the filter popup sets billType before it
 * calls refresh, and results from the account screens come back through accountStatusLauncher,
 * which reloads both sources.
 */
package com.solvanex.tjk.ui.me

import android.content.Intent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import com.drake.brv.addType
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.channel.receiveTag
import com.drake.net.Post
import com.drake.net.utils.scope
import com.drake.net.utils.scopeNetLife
import com.drake.serialize.intent.bundle
import com.drake.statusbar.getNavigationBarHeight
import com.drake.statusbar.isNavigationBar
import com.drake.tooltip.toast
import com.solvanex.common.base.BaseActivity
import com.solvanex.model.api.Api
import com.solvanex.open.BottomTaskTypeView
import com.solvanex.open.CustomBubbleAttachPopup
import com.solvanex.open.PayWalletModel
import com.solvanex.open.SettlementAccountPromptView
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivityMeWalletBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.interfaces.SimpleCallback
import com.therouter.TheRouter
import java.util.Locale

// 钱包
class MeWalletActivity : BaseActivity<ActivityMeWalletBinding>(R.layout.activity_me_wallet),
    View.OnClickListener {

    /**
     * 0 means no filter and is sent as an empty flowType; any other value is the id picked in the
     * filter popup.
     */
    var billType = 0;
    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity reaches STARTED. RESULT_OK reloads both the balance figures and the bill
     * list.
     */
    private val accountStatusLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            getBalance()
            binding.page.refresh()
        }
    }

    var balance = "0.00"
    var availableBalance = "0.00" // 可提现金额
    var commissionAmount = "0.00" // 未结算金额 (抽佣)

    /**
     * Read through the bundle delegate from the launching Intent, "0.00" if absent, and shown with
     * a ¥ prefix after each page load.
     */
    var totalNoRecord: String by bundle(defValue = "0.00")


    /**
     * Also comes from the Intent, default false: true shows the real amounts, false masks them,
     * and the eye icon flips it.
     */
    var isSelect: Boolean by bundle(defValue = false)

    // 存储API返回的完整数据
    var payData: PayWalletModel = PayWalletModel()

    override fun initView() {
        binding.click = this
        binding.titleBarLayout.ivLeft.setOnClickListener { finish() }

        binding.titleBarLayout.setOnRightTitleClickListener {
            val intent = Intent(this, IncomeTaxDetailActivity::class.java)
            startActivity(intent)
        }
        // Each row binds item_me_wallet_bill; tapping cl_item opens the bill detail route with the
        // row id passed as a string.
        binding.rvBill.linear().setup {
            addType<BillListModel>(R.layout.item_me_wallet_bill)
            onClick(R.id.cl_item) {
                val billData = getModel<BillListModel>()

                TheRouter.build("/bill/bill_details")
                    .withString("walletBillId", billData.id.toString())
                    .navigation(this@MeWalletActivity)
            }

        }


        // 初始化显示状态
        setBalanceVisibility(isSelect)
        // This event only reloads the bill list; the balance figures are not requested again here.
        receiveTag("refresh_userinfo_data") {
            binding.page.refresh()
        }
    }

    /**
     * Runs in a lifecycle-bound network scope, so the result is applied only while the activity is
     * alive; it is called from initData and after a RESULT_OK from an account screen.
     */
    fun getBalance() {
        scopeNetLife {
            val response = Post<PayWalletModel>("pay/wallet/balanceSplit") {

            }.await()
            // Stored before the views update because onClick makes all of its wallet-type and
            // account-state decisions from payData.
            payData = response
            // Locale.US keeps a dot as the decimal mark and %.2f rounds to two places, e.g. 12.5
            // becomes "12.50".
            balance = String.format(Locale.US, "%.2f", response.totalAmount)
            availableBalance = String.format(Locale.US, "%.2f", response.availableWithdrawAmount)
            commissionAmount = String.format(Locale.US, "%.2f", response.unavailableWithdrawAmount)
            // Reapplied so the new figures appear only if the amounts are currently unmasked;
            // otherwise the "***" placeholders stay.
            setBalanceVisibility(isSelect)

            setDataView(response)
        }
    }

    /**
     * Three cases are checked in order: switchWallType 1, then an enabled account, then anything
     * else. The last case also covers a switchWallType other than 1 or 2 whenever the account is
     * not enabled.
     */
    fun setDataView(data: PayWalletModel) {
        if (data.switchWallType == 1) {
            binding.clHjPay.visibility = View.GONE
            val layoutParams =
                binding.clWalletView.layoutParams as ConstraintLayout.LayoutParams
            // Zeroing the top margin pulls the wallet card up into the space left by the hidden
            // block; the params are assigned back so the view lays out again.
            layoutParams.topMargin = 0
            binding.clWalletView.layoutParams = layoutParams
        } else if (data.hjEnabled == 1 && data.hjAltMchState == 10) {
            // Update wallet status based on the new data
            binding.tvAddAccount.text = "已启用"
            // Enabled means hjEnabled == 1 and hjAltMchState == 10 together, and the withdraw
            // button is tinted with the active colour.
            binding.tvWithdraw.changeSoildColor(resources.getColor(com.solvanex.theme.R.color.color1_0096F3))
        } else {
            // getBalance runs from initData and after a successful account result, so this prompt
            // appears at those times while the account is not enabled.
            binding.tvAddAccount.text = "未启用"
            // The withdraw button is greyed and the account prompt pops up on every balance load
            // in this state.
            binding.tvWithdraw.changeSoildColor(resources.getColor(com.solvanex.theme.R.color.color1_999999))
            XPopup.Builder(this)
                .asCustom(
                    SettlementAccountPromptView(this, true, onOpenAccount = {
                        val intent =
                            Intent(
                                this,
                                WalletAccountStatusActivity::class.java
                            )
                        accountStatusLauncher.launch(intent)
                    })
                ).show()
        }

    }

    /**
     * getBalance starts on its own request, and the trailing refresh() call triggers the first
     * bill page.
     */
    override fun initData() {
        getBalance()

        binding.page.onRefresh {
            scope {
                val response: BillListAllModel =
                    Post<BillListAllModel>(Api.USER_WALLETBILL_LIST) {

                        // pageNo comes from the refresh layout's page index, and pageSize is fixed
                        // at 20 per request.
                        json(
                            "flowType" to if (billType == 0) "" else billType,
                            "pageSize" to 20,
                            "pageNo" to index
                        )

                    }.await()

                // The lambda tells the layout whether more pages exist: loading more continues
                // only while the returned list is non-empty.
                addData(response.pageInfo.list) {
                    response.pageInfo.list?.isNotEmpty() == true
                }
                binding.tvNoRecord.text ="¥" + totalNoRecord
            }

        }.refresh()
    }

    /**
     * Tap routing for the views bound through binding.click.
     */
    override fun onClick(v: View?) {

        when (v?.id) {
            R.id.tv_add_account,
            R.id.tv_account_detail
                -> {//账户明细
                // These two views do nothing unless switchWallType is 2.
                if(payData.switchWallType == 2) {
                    if (payData.hjEnabled == 1 && payData.hjAltMchState == 10) {
                        // An enabled account still needs a positive hjId to open the signing
                        // screen; otherwise only a toast is shown.
                        if (payData.hjId > 0) {
                            val intent = Intent(this, PersonalAccountSignActivity::class.java)
                            intent.putExtra("hjId", payData.hjId)
                            accountStatusLauncher.launch(intent)
                        } else {
                            toast("账户信息获取失败，请稍后重试")
                        }

                    }else {
                        val intent = Intent(this, WalletAccountStatusActivity::class.java)
                        accountStatusLauncher.launch(intent)
                    }

                }

            }

            R.id.tv_wallet_hint -> {//余额
                XPopup.Builder(this)
                    .isTouchThrough(true)
                    .isDestroyOnDismiss(true)
                    .atView(binding.tvWalletHint)
                    .popupPosition(PopupPosition.Top)
                    .hasShadowBg(false)
                    .asCustom(
                        CustomBubbleAttachPopup(this@MeWalletActivity)
                            .setContent("待结算交易占用资金，暂不可提现")
                    )
                    .show()
            }

            // Flipping the flag and redrawing swaps between the real amounts and the mask without
            // a new request.
            R.id.iv_show_hide_money -> {//小眼睛
                // 切换状态
                isSelect = !isSelect
                setBalanceVisibility(isSelect)
            }

            R.id.tv_recharge -> {//充值

            }

            // With switchWallType 2 the account must be enabled first; every other type goes
            // straight to withdrawal.
            R.id.tv_withdraw -> {//提现
                if (payData.switchWallType == 2) {
                    if (payData.hjEnabled == 1 && payData.hjAltMchState == 10) {
                        // The extra passed is the formatted total balance string, e.g. "12.50".
                        startActivity(Intent(this, MeWithdrawActivity::class.java).putExtra("balance", balance))

                    }else {
                        XPopup.Builder(this)
                            .asCustom(
                                SettlementAccountPromptView(this, onOpenAccount = {
                                    val intent = Intent(this, WalletAccountStatusActivity::class.java)
                                    accountStatusLauncher.launch(intent)
                                })
                            ).show()
                    }

                }else {
                    startActivity(Intent(this, MeWithdrawActivity::class.java).putExtra("balance", balance))
                }
            }


            // The arrow turns to 270 degrees while the popup is open and back to 90 on dismiss or
            // selection.
            R.id.card_wallet_filter -> {//账单
                binding.ivWalletFilter.rotation = 270f
                XPopup.Builder(this)
                    .isDestroyOnDismiss(true)
                    .offsetY(if (isNavigationBar(this)) -this.getNavigationBarHeight() else 0) // 对齐底部，如果有导航栏则对齐导航栏顶部
                    .setPopupCallback(object : SimpleCallback() {
                        override fun onDismiss(popupView: BasePopupView) {
                            binding.ivWalletFilter.rotation = 90f  //控件顺时针90度
                        }
                    })
                    .asCustom(BottomTaskTypeView(this@MeWalletActivity) {
                        binding.ivWalletFilter.rotation = 90f  //控件顺时针90度
                        // Choosing the all option shows "全部账单" as the label, and any other type
                        // shows its own name.
                        if (it.typename == "全部") {
                            binding.tvWalletFilter.text = "全部账单"
                        } else {
                            binding.tvWalletFilter.text = it.typename
                        }

                        // billType is set before refresh so the reload sends the new flowType.
                        billType = it.id


                        binding.page.refresh()

                    }.setType(6, binding.tvWalletFilter.text.toString())).show()


            }

            // A tooltip bubble above the unsettled amount, touch-through and without a dimmed
            // background.
            R.id.tv_settlement_money -> {//未结算金额
                XPopup.Builder(this)
                    .isTouchThrough(true)
                    .isDestroyOnDismiss(true)
                    .atView(binding.tvSettlementMoney)
                    .hasShadowBg(false)
                    .popupPosition(PopupPosition.Top)
                    .asCustom(
                        CustomBubbleAttachPopup(this@MeWalletActivity)
                            .setContent("线上接单任务完成但未结款的订单总额")
                    ).show()
            }

        }
    }


    /**
     * The icon's selected state mirrors the flag, and when masked all three amount views show
     * "***".
     */
    fun setBalanceVisibility(isVisible: Boolean) {
        binding.ivShowHideMoney.isSelected = isVisible

        if (isVisible) {
            // 显示真实金额
            binding.tvWalletBalance.text = balance
            binding.tvUserMoney.text = availableBalance
            binding.tvCommissionMoney.text = commissionAmount
        } else {
            // 显示占位符
            binding.tvWalletBalance.text = "***"
            binding.tvUserMoney.text = "***"
            binding.tvCommissionMoney.text = "***"
        }
    }

    override fun onResume() {
        super.onResume()

    }


}
