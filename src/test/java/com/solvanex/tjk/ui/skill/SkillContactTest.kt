/*
 * A provider's service is stored, then a second user asks for the provider's phone number twice
 * from the service's detail. The first ask creates a phoneApplies row. A handle row refusing that
 * request is then stored under the tjk/contact/phone/handle table. The second ask must show the
 * refusal and add no second request.
 */
package com.solvanex.tjk.ui.skill

import android.content.Intent
import android.view.View
import com.google.gson.JsonObject
import com.solvanex.popup
import com.solvanex.signIn
import com.solvanex.stubs.rest.RestServer
import com.solvanex.tjk.R
import com.solvanex.toast
import com.solvanex.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** S5: a provider's phone asked for from the service's detail; the provider's refusal is what the next ask shows. */
@RunWith(RobolectricTestRunner::class)
class SkillContactTest {
    @Test
    fun thePhoneRequestWaitsForTheProviderAndShowsTheirRefusal() {
        val provider = signIn("13800003241")
        RestServer.table("skills").insert(JsonObject().apply {
            addProperty("uuid", "sk3241"); addProperty("skillTitle", "钢琴陪练"); addProperty("userId", provider.id); addProperty("status", 1)
        })
        signIn("13800003242")
        val detail = Robolectric.buildActivity(SkillDetailsActivity::class.java, Intent().putExtra("uuid", "sk3241")).setup().get()
        waitUntil("the detail") { detail.binding.skmodel != null }
        // ask() taps the phone button, waits for the confirm dialog's button to be on screen and
        // confirms. Both asks go through it, so they differ only in what RestServer holds.
        fun ask() {
            detail.binding.tvTaskPhoneNum.performClick()
            waitUntil("the ask") { popup()?.findViewById<View>(R.id.tv_confirm)?.isShown == true }
            popup()!!.findViewById<View>(R.id.tv_confirm).performClick()
        }

        ask()
        waitUntil("the request") { toast() == "申请成功，请等待对方处理" }
        // single() fails unless the first ask stored exactly one request. Its id links the refusal
        // below to it.
        val requestId = RestServer.table("phoneApplies").rows.single()["id"].asLong
        // the provider refuses it in the chat (ChatActivityShowConfirmPhone's call, as the stand-in stores it)
        RestServer.table("tjk/contact/phone/handle").insert(JsonObject().apply {
            // approved is false, which makes this a refusal of the request from the provider's
            // account.
            addProperty("userId", provider.id); addProperty("requestId", requestId); addProperty("approved", false)
        })
        ask()
        waitUntil("the refusal") { toast() == "对方已拒绝联系申请" }
        // A count of one shows that the second ask reported the refusal without filing a new
        // request.
        assertEquals(1, RestServer.table("phoneApplies").rows.size)
    }
}
