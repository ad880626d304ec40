/*
 * Walks a commission account through submitting ID pictures, the signing page and the pending face
 * check, and then cancels it, all against the stub RestServer. The setup needs a user with name
 * verification and the image-read permission, a seeded settlement account row and a withdraw
 * config. MeWithdrawActivity is set up first and left open, so the pictures are handed in while it
 * is open, as the class comment describes. Each page the flow opens is read as the initialUrl
 * extra of the next SiginWebViewActivity start.
 */
package com.solvanex.tjk.ui.me

import android.Manifest
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.drake.channel.sendTag
import com.google.gson.JsonObject
import com.solvanex.photoFile
import com.solvanex.pickFromAlbum
import com.solvanex.popup
import com.solvanex.shows
import com.solvanex.signIn
import com.solvanex.stubs.rest.RestServer
import com.solvanex.tjk.R
import com.solvanex.tjk.ui.me.setting.AccountSecurityActivity
import com.solvanex.tjk.ui.user.HjUserCardActivity
import com.solvanex.tjk.ui.webview.SiginWebViewActivity
import com.solvanex.toast
import com.solvanex.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * ID pictures handed in while the withdraw screen is open start the commission account's sign-up
 * (query, then the signing page); once signed with the face check pending, the face page opens; the
 * account screen cancels it only with the agreement ticked.
 */
@RunWith(RobolectricTestRunner::class)
class CommissionAccountTest {
    @Test
    fun signUpFaceCheckAndCancel() {
        // nameAuth is set to 1 on the stub profile.
        val user = signIn("13800000373").apply { profile.addProperty("nameAuth", 1) }
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // Granting the permission lets the album picks below go through.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // a settlement account signed and waiting for its ID pictures; the withdraw settings
        RestServer.table("pay/joinpay/alt-mch").insert(JsonObject().apply {
            addProperty("userId", user.id); addProperty("altMchNo", "M1"); addProperty("processState", 5); addProperty("controlState", 0)
        })
        RestServer.table("wallet/withdraw-config").insert(JsonObject().apply { addProperty("openWithdrawal", true) })
        // Only set up and kept open; the sign-up is expected to follow the card submission made
        // while it is open.
        Robolectric.buildActivity(MeWithdrawActivity::class.java).setup()
        val status = Robolectric.buildActivity(WalletAccountStatusActivity::class.java).setup().get()
        // Waits for the status title, after which the action button opens HjUserCardActivity with
        // the intent read below.
        waitUntil("supplement") { status.findViewById<TextView>(R.id.tv_account_status_title).shows() == "补充资料" }
        status.findViewById<View>(R.id.tv_account_action).performClick()
        val card = Robolectric.buildActivity(HjUserCardActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // The front and back pictures are picked from the album using the same test file.
        for (side in listOf(R.id.iv_front, R.id.iv_card_back)) pickFromAlbum(card.findViewById(side), photoFile("card.png"))
        card.findViewById<View>(R.id.tv_submit).performClick()
        waitUntil("pictures") { toast() == "提交成功" }

        // Waits for the next SiginWebViewActivity start and returns its initialUrl; other starts
        // taken off the queue meanwhile are skipped and lost.
        fun nextPage(): String {
            lateinit var url: String
            waitUntil("page") {
                shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == SiginWebViewActivity::class.java.name }
                    ?.also { url = it.getStringExtra("initialUrl")!! } != null
            }
            return url
        }
        assertEquals("https://www.redirect.example/", nextPage())
        // The first sign-up leaves the stub's sign row at state 3.
        assertEquals(3, RestServer.table("thirdparty/linggong/sign").rows.single()["state"].asInt)

        // the provider signed the user up, with the face check still to do; the pictures are handed in again
        RestServer.table("thirdparty/linggong/sign").rows.single().apply { addProperty("state", 1); addProperty("faceAuthState", "PROCESS") }
        // After the tag, the next signing page must open and the stub must have received a
        // userface request.
        sendTag("refresh_userinfo_commitCardPhone")
        nextPage()
        assertTrue(RestServer.received("thirdparty/linggong/userface").isNotEmpty())

        val security = Robolectric.buildActivity(AccountSecurityActivity::class.java).setup().get()
        // view_three becomes visible once the commission account has loaded.
        waitUntil("commission account") { security.findViewById<View>(R.id.view_three).visibility == View.VISIBLE }
        security.findViewById<View>(R.id.tv_tothree_account).performClick()
        waitUntil("dialog") { popup()?.findViewById<View>(R.id.cl_agree)?.isShown == true }
        // Confirming without ticking the agreement gives a toast and leaves the dialog open, so
        // the same popup is used again below.
        popup()!!.findViewById<View>(R.id.tv_confirm).performClick()
        assertEquals("请阅读并同意《佣金账号注销协议》", toast())
        popup()!!.findViewById<View>(R.id.cl_agree).performClick()
        popup()!!.findViewById<View>(R.id.tv_confirm).performClick()
        waitUntil("cancelled") { toast() == "注销成功" }
        // A successful cancel removes the stub's sign row.
        assertTrue(RestServer.table("thirdparty/linggong/sign").rows.isEmpty())
    }
}
