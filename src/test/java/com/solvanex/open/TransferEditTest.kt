/*
 * Opens the transfer-edit screen through its router path the way the chat's tool does, after
 * setting is_auth, and drives it through view ids looked up by name. The main test stores a wallet
 * password on the sender's stub profile, types 12.5 on the screen's keypad, submits, enters six
 * digits on the password popup, and then checks the new pay/transfer row, that the screen is
 * finishing, and the bill list. The others check that an empty amount is refused without a popup,
 * and the size of the password dots at xxhdpi.
 */
package com.solvanex.open

import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.solvanex.datastore.AppConfig
import com.solvanex.popup
import com.solvanex.signIn
import com.solvanex.stubs.Accounts
import com.solvanex.tjk.ui.me.MeBillListActivity
import com.solvanex.stubs.rest.RestServer
import com.solvanex.toast
import com.solvanex.util.desutil.DESUtils
import com.solvanex.waitUntil
import com.therouter.TheRouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A transfer from the chat's transfer screen: the amount typed on its keypad, confirmed with the wallet password. */
@RunWith(RobolectricTestRunner::class)
class TransferEditTest {
    /**
     * The sender is signed in; the receiver is only registered and is picked by its id.
     */
    private val sender = signIn("13800000201")
    private val receiver = Accounts.register("13800000202")

    // as the chat's 转账 tool opens it
    private fun open(): Activity {
        // Set before navigating, so the screen sees it when it opens.
        AppConfig.is_auth = 1
        waitUntil("routes") { com.therouter.router.initedRouteMap }
        TheRouter.build("/chat/chat_c2c_transfer_edit").withString("receiverName", "0202")
            .withLong("receiverId", receiver.id).withInt("chatType", 1).navigation()
        val intent = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
        // The started intent's class name is loaded and built, so the test never names the screen
        // class.
        return Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()
    }

    /**
     * A name with no matching id gives 0 from getIdentifier, and the tap then fails on a missing
     * view.
     */
    private fun Activity.tap(name: String) = findViewById<View>(resources.getIdentifier(name, "id", packageName)).performClick()

    @Test
    fun amountAndPasswordMakeTheTransfer() {
        // The profile holds the encoded form of 246800, the same digits typed on the popup later.
        val encoded = DESUtils.DESAndBase64Encrypt("246800")
        sender.profile.addProperty("walletPassword", encoded)
        AppConfig.hasWalletPassword = 1
        val screen = open()
        // The taps 1, 2, dot, 5 build the text "12.5".
        listOf("btn_1", "btn_2", "btn_dot", "btn_5").forEach { screen.tap(it) }
        assertEquals("12.5", screen.findViewById<TextView>(R.id.edit_money).text.toString())

        screen.tap("tv_submit")
        waitUntil("keyboard") { popup()?.findViewById<View>(R.id.passwordInput) != null }
        val keyboard = popup()!!
        "246800".forEach { keyboard.findViewById<View>(screen.resources.getIdentifier("btn_$it", "id", screen.packageName)).performClick() }

        waitUntil("sent") { toast() == "转账成功" }
        // rows.last() is the newest row, the one this transfer made.
        val row = RestServer.table("pay/transfer").rows.last()
        assertEquals(receiver.id, row["receiverUserId"].asLong)
        // The amount is stored as the string "12.5", matching what was typed.
        assertEquals("12.5", row["transferAmount"].asString)
        // A successful transfer finishes the screen.
        assertTrue(screen.isFinishing)

        // Built after the transfer, so its one row is this expense.
        val bills = Robolectric.buildActivity(MeBillListActivity::class.java).setup().get()
        waitUntil("bill") { bills.findViewById<RecyclerView>(R.id.rv_bill).adapter?.itemCount == 1 }
        assertEquals("支出 ¥ 12.5", bills.findViewById<TextView>(R.id.tv_total_expend).text.toString())
    }

    @Test
    fun anEmptyAmountIsRefused() {
        val screen = open()
        screen.tap("tv_submit")
        // Checked without waiting, so the empty-amount toast must appear during the click itself.
        assertEquals("请输入转账金额", toast())
        // No password popup opens when the amount is empty.
        assertEquals(null, popup())
        assertTrue(!screen.isFinishing)
    }

    // A password box built in code shows its digit's "*"; the withdraw keyboard's 20sp digits are 20sp (60 px at 3x).
    @Test
    @Config(qualifiers = "xxhdpi")
    fun passwordDigitsShowAtTheirSize() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // Built in code, not inflated from a layout; after addDigit('1'), the first dot holds "*".
        val star = PasswordInputView(context).apply { addDigit('1') }.findViewById<ViewGroup>(R.id.llPasswordDots).getChildAt(0) as TextView
        assertEquals("*", star.text.toString())
        // A visible star needs a nonzero alpha and a nonzero text size.
        assertTrue(Color.alpha(star.currentTextColor) > 0 && star.textSize > 0)
        val withdraw = LayoutInflater.from(context).inflate(R.layout.layout_password_withdraw_keyboard, null)
        // At xxhdpi the density is 3, so 20sp is 60 px, and textSize reports pixels.
        assertEquals(60f, (withdraw.findViewById<ViewGroup>(R.id.llPasswordDots).getChildAt(0) as TextView).textSize)
    }
}
