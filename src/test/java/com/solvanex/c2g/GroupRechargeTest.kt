/*
 * Tops up a group wallet from GroupRechargeActivity and checks where the money and the password
 * go. The owner creates a group and gets a stored wallet password encoded with DESUtils, plus a
 * balance of 50 in both the stub profile and AppConfig. The owner then types 12.5, submits and
 * taps the six digits on the popup keyboard by their btn_ ids. The recharge request must carry
 * that same encoded password, the group ends at 12.5, the owner at 37.5, and the screen finishes.
 */
package com.solvanex.c2g

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.drake.net.Post
import com.solvanex.datastore.AppConfig
import com.solvanex.popup
import com.solvanex.signIn
import com.solvanex.stubs.rest.RestServer
import com.solvanex.toast
import com.solvanex.util.desutil.DESUtils
import com.solvanex.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Topping up the group wallet: the password typed on the pay keyboard goes to the back end encoded. */
@RunWith(RobolectricTestRunner::class)
class GroupRechargeTest {
    @Test
    fun passwordKeyboardSendsTheEncodedPassword() {
        val owner = signIn("13800001001")
        runBlocking { Post<String>("im/group/create") { json("memberIds" to listOf(signIn("13800001002").id)) }.await() }
        // Signs the owner in again, because the inner signIn switched the current account.
        signIn("13800001001")
        val group = RestServer.table("im/group").rows.last()
        val encoded = DESUtils.DESAndBase64Encrypt("135790")
        // The stub profile keeps the password in the same encoded form the request is expected to
        // carry.
        owner.profile.addProperty("walletPassword", encoded)
        owner.profile.addProperty("balance", 50)
        AppConfig.balance = "50"
        val screen = Robolectric.buildActivity(GroupRechargeActivity::class.java, Intent(ApplicationProvider.getApplicationContext(), GroupRechargeActivity::class.java)
            .putExtra("groupId", group["groupId"].asLong)).setup().get()

        screen.findViewById<EditText>(R.id.edit_money).setText("12.5")
        screen.findViewById<View>(R.id.tv_submit).performClick()
        waitUntil("keyboard") { popup()?.findViewById<View>(com.solvanex.open.R.id.passwordInput) != null }
        val keyboard = popup()!!
        "135790".forEach { keyboard.findViewById<View>(screen.resources.getIdentifier("btn_$it", "id", screen.packageName)).performClick() }

        waitUntil("topped up") { toast() == "群钱包余额充值成功" }
        assertEquals(encoded, RestServer.received("im/group/wallet/recharge").last()["walletPassword"].asString)
        assertEquals("12.5", group["balance"].asString)
        // Worked numbers: 50 − 12.5 leaves 37.5 with the owner, and the group's row shows the 12.5
        // it received.
        assertEquals("37.5", owner.profile["balance"].asString)
        assertTrue(screen.isFinishing)
    }
}
