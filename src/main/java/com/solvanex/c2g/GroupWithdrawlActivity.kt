/*
 * Lets the user withdraw money from a group's balance into their personal wallet. The balance and
 * group id come from the launching intent, and the balance is shown on screen. On submit, the
 * typed amount is validated, normalized and checked to lie between 0.01 and the balance. A
 * password keyboard popup then opens, and the entered password is posted with the amount; success
 * closes the screen.
 */
package com.solvanex.c2g

import com.therouter.router.Route
import com.blankj.utilcode.util.SpanUtils
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.statusbar.getNavigationBarHeight
import com.drake.statusbar.isNavigationBar
import com.drake.statusbar.statusMargin
import com.drake.tooltip.toast
import com.solvanex.c2g.databinding.ActivityGroupWithdrawlBinding
import com.solvanex.common.base.BaseActivity
import com.solvanex.common.ext.getAttrColor
import com.solvanex.open.PasswordKeyboardPopup
import com.lxj.xpopup.XPopup
import java.util.regex.Pattern

@Route(path = "/groupchat/chat_c2g_group_withdrawl")
class GroupWithdrawlActivity :
    BaseActivity<ActivityGroupWithdrawlBinding>(R.layout.activity_group_withdrawl) {
    private val groupbalance by lazy {
        intent.getStringExtra("groupbalance")
    }
    private val groupId by lazy {
        // Falls back to 0 when the intent has no "groupId" extra.
        intent.getLongExtra("groupId", 0)
    }

    override fun initView() {
        binding.titleBarLayout.statusMargin()
        binding.titleBarLayout.setNavigationOnClickListener { finish() }
        SpanUtils.with(binding.tvMeBalance)
            .append("可提现金额")
            .setForegroundColor(com.solvanex.theme.R.attr.color_999999.getAttrColor(this))
            .append(groupbalance!!)
            .setBold()
            .setForegroundColor(com.solvanex.theme.R.attr.color_D47F48.getAttrColor(this))
            .create()
    }

    override fun initData() {
        binding.tvSubmit.setOnClickListener {
            val inputMoney = binding.editMoney.text.toString()
            if (!isValidAmount(inputMoney)) {
                toast("请输入正确的提现数额")
                return@setOnClickListener
            }
            val withdrawlMoney = inputMoney.trim { it <= ' ' }.removePrefix("$").replace(",", "")

            if (withdrawlMoney.toDouble() < 0.01) {
                toast("输入提现数额不低于0.01")
                return@setOnClickListener
            }

            if (withdrawlMoney.toDouble() > groupbalance!!.toDouble()) {
                toast("可提现额度不足")
                return@setOnClickListener
            }

            // When a navigation bar is present, the popup is shifted up by its height.
            XPopup.Builder(this)
                .offsetY(if (this.isNavigationBar()) -this.getNavigationBarHeight() else 0)
                .isDestroyOnDismiss(true)
                .asCustom(
                    PasswordKeyboardPopup(this) { walletPassword ->
                        postWithdrawl(withdrawlMoney, walletPassword)
                    }.setPayMoney(withdrawlMoney)
                ).show()
        }
    }

    fun postWithdrawl(withdrawlMoney: String, walletPassword: String) {
        // The request runs in a scope tied to the activity's lifecycle, and the Boolean result
        // chooses the toast; the screen finishes only on success.
        scopeNetLife {
            val result = Post<Boolean>("im/group/wallet/withdraw") {
                json(
                    Pair("groupId", groupId),
                    Pair("walletPassword", walletPassword),
                    Pair("amount", withdrawlMoney),
                )
            }.await()
            if (result) {
                toast("提现到账个人钱包成功")
                finish()
            } else {
                toast("提现失败")
            }
        }
    }

    // Optional leading "$", digits (optionally grouped by commas) and up to two decimals
    fun isValidAmount(input: String?): Boolean {
        if (input == null) return false
        val trimmedInput = input.trim { it <= ' ' }
        // "1,234.5" matches the comma-grouped branch and "0123" matches the \d+ branch, while
        // "1,23" and "1.234" fail because groups need exactly three digits and decimals stop at
        // two.
        val pattern = Pattern.compile("^\\$?([1-9]\\d{0,2}(,\\d{3})*|\\d+)(\\.\\d{1,2})?$")
        val matcher = pattern.matcher(trimmedInput)
        return matcher.matches()
    }
}
