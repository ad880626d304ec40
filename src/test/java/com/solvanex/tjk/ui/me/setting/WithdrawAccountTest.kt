/*
 * Works the account-security screen's bank-card and WeChat bindings for a user whose profile is
 * marked name-authenticated, with a real name. A card is bound through the card popup and its
 * confirm step, checked on a fresh withdraw screen, then unbound and checked again. The WeChat
 * case points the network host at an address with no server and restores it in finally, so later
 * tests reach RestServer again.
 */
package com.solvanex.tjk.ui.me.setting

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.drake.net.NetConfig
import com.solvanex.popup
import com.solvanex.shows
import com.solvanex.signIn
import com.solvanex.stubs.rest.RestServer
import com.solvanex.tjk.R
import com.solvanex.tjk.ui.me.MeWithdrawActivity
import com.solvanex.toast
import com.solvanex.waitUntil
import com.solvanex.withText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** A bank card bound on the account screen shows on the withdraw screen and, unbound, leaves it; a card number the bank can't take is refused. */
@RunWith(RobolectricTestRunner::class)
class WithdrawAccountTest {
    /**
     * The real name set here is what tv_name must show before the test starts binding.
     */
    private val user = signIn("13800000364").apply { profile.addProperty("nameAuth", 1); profile.addProperty("realName", "张三") }

    /** Whether a withdraw screen opened now shows the bank card as bound. */
    private fun withdrawShowsBank(): Boolean {
        // Counting the requests already received means the wait below passes only on this screen's
        // own getBindingInfo call, not on an earlier one.
        val calls = RestServer.received("pay/withdraw/account/getBindingInfo").size
        val withdraw = Robolectric.buildActivity(MeWithdrawActivity::class.java).setup().get()
        waitUntil("bindings") { RestServer.received("pay/withdraw/account/getBindingInfo").size > calls }
        // A received request does not mean its answer has been applied. The pause and the
        // main-looper idle give the screen time to update iv_check_bank.
        Thread.sleep(300); ShadowLooper.idleMainLooper()
        return withdraw.findViewById<View>(R.id.iv_check_bank).visibility == View.VISIBLE
    }

    @Test
    fun boundCardShowsOnWithdrawUntilUnbound() {
        val screen = Robolectric.buildActivity(AccountSecurityActivity::class.java).setup().get()
        val isBank = screen.findViewById<TextView>(R.id.tv_is_bank)
        waitUntil("bindings") { isBank.shows() == "未绑定" && screen.findViewById<TextView>(R.id.tv_name).shows() == "张三" }
        fun bind(card: String) {
            isBank.performClick()
            waitUntil("card form") { popup()?.findViewById<View>(R.id.et_bank_card)?.isShown == true }
            popup()!!.findViewById<EditText>(R.id.et_bank_card).setText(card)
            popup()!!.findViewById<EditText>(R.id.et_phone).setText(user.mobile)
            popup()!!.findViewById<View>(R.id.tv_save).performClick()
            waitUntil("check") { popup()?.withText("确认绑定") != null }
            popup()!!.withText("确认绑定")!!.performClick()
        }
        // The four-digit number must be refused, and the nineteen-digit one then binds.
        bind("6222")
        waitUntil("refused") { toast() == "银行卡号不正确" }
        bind("6222020200112233445")
        waitUntil("bound") { isBank.shows() == "已绑定" }
        assertEquals(true, withdrawShowsBank())

        // Unbinding goes through a confirm popup. After it, the field returns to its unbound label
        // and the withdraw screen no longer shows the bank check.
        screen.findViewById<View>(R.id.tv_unbind_bank).performClick()
        waitUntil("confirm") { popup()?.findViewById<View>(R.id.tv_confirm)?.isShown == true }
        popup()!!.findViewById<View>(R.id.tv_confirm).performClick()
        waitUntil("unbound") { isBank.shows() == "未绑定" }
        assertEquals(false, withdrawShowsBank())
    }

    // The WeChat QR popup whose link request can't connect closes instead of staying empty.
    @Test
    fun wechatPopupClosesWhenItsLinkCantLoad() {
        val screen = Robolectric.buildActivity(AccountSecurityActivity::class.java).setup().get()
        val isWx = screen.findViewById<TextView>(R.id.tv_is_wx)
        waitUntil("bindings") { isWx.shows() == "未绑定" }
        val host = NetConfig.host
        NetConfig.host = "http://127.0.0.1:9/app-api/" // nothing listens there
        try {
            isWx.performClick()
            waitUntil("popup") { popup()?.findViewById<View>(R.id.iv_code) != null }
            // Taken once the popup with iv_code is up, so the dialog being watched is that popup
            // itself.
            val qr = ShadowDialog.getLatestDialog()
            waitUntil("closed") { !qr.isShowing }
        } finally {
            NetConfig.host = host
        }
    }
}
