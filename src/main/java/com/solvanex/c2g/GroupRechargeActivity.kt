/*
 * Lets the user move part of their balance into a group wallet. initView shows the balance. The
 * submit button checks the typed amount's format, that it is at least 0.01, and that it does not
 * exceed the balance, then opens a password keyboard popup. The entered password goes to
 * postRecharge, which posts the amount, group id and password, and closes the screen on success.
 */
package com.solvanex.c2g

import com.therouter.router.Route
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.statusbar.getNavigationBarHeight
import com.drake.statusbar.isNavigationBar
import com.drake.statusbar.statusMargin
import com.drake.tooltip.toast
import com.solvanex.c2g.databinding.ActivityGroupRechargeBinding
import com.solvanex.common.base.BaseActivity
import com.solvanex.datastore.AppConfig
import com.solvanex.open.PasswordKeyboardPopup
import com.lxj.xpopup.XPopup

@Route(path = "/groupchat/chat_c2g_group_recharge")
class GroupRechargeActivity :
    BaseActivity<ActivityGroupRechargeBinding>(R.layout.activity_group_recharge) {

    /**
     * Read once from the intent on first use; 0 if the extra is missing.
     */
    private val groupId by lazy { intent.getLongExtra("groupId", 0L) }

    override fun initView() {
        binding.titleBarLayout.statusMargin()
        binding.titleBarLayout.setNavigationOnClickListener { finish() }
        binding.tvMeBalance.text = "可转金额¥${AppConfig.balance}"
    }

    override fun initData() {
        binding.tvSubmit.setOnClickListener {

            val money = binding.editMoney.text.toString()
            if (!isValidAmount(money)) {
                toast("请输入正确的充值数额")
                return@setOnClickListener
            }
            val plainMoney = money.trim { it.code <= 32 }.removePrefix("$").replace(",", "")
            val amount = plainMoney.toDouble()
            // The pattern accepts "0" and "0.00", so zero is rejected here instead.
            if (amount < 0.01) {
                toast("输入充值数额不低于0.01")
                return@setOnClickListener
            }
            if (amount > AppConfig.balance.toDouble()) {
                toast("可转额度不足")
                return@setOnClickListener
            }

            // When a navigation bar is shown, the popup is shifted up by its height.
            XPopup.Builder(this)
                .offsetY(if (isNavigationBar(this)) -getNavigationBarHeight(this) else 0)
                .isDestroyOnDismiss(true)
                .asCustom(
                    PasswordKeyboardPopup(this) {
                        // The cleaned string, not the parsed double, is what gets sent as the
                        // amount.
                        postRecharge(plainMoney, it)
                    }.setPayMoney(plainMoney)
                )
                .show()
        }
    }

    /*群聊钱包充值*/
    fun postRecharge(rechargeMoney: String, walletPassword: String) {
        scopeNetLife {

            val result = Post<Boolean>("im/group/wallet/recharge") {
                json(
                    "amount" to rechargeMoney,
                    "groupId" to groupId,
                    "walletPassword" to walletPassword
                )
            }.await()

            // On false the screen stays open so the user can retry.
            if (result) {
                toast("群钱包余额充值成功")
                finish()
            } else {
                toast("群钱包余额充值失败")
            }
        }
    }

    /**
     * 金额校验
     */
    fun isValidAmount(input: String?): Boolean {
        if (input == null) return false
        var start = 0
        var end = input.length - 1
        // Skips characters with code 32 or below from both ends before matching.
        while (start <= end && input[start].code <= 32) start++
        while (end >= start && input[end].code <= 32) end--
        val trimmed = input.subSequence(start, end + 1).toString()

        // An optional $, then either comma-grouped digits with no leading zero ("1,234") or plain
        // digits ("0012"), then an optional one or two decimals; "1,23" and "1.234" fail.
        val pattern = "^\\$?([1-9]\\d{0,2}(,\\d{3})*|\\d+)(\\.\\d{1,2})?\$".toPattern()
        val matcher = pattern.matcher(trimmed)

        // matches() requires the whole trimmed string to fit the pattern, not just a part of it.
        return matcher.matches()
    }

}
