/*
 * Drives a complaint about a group through its settings screen, as a member would. The owner
 * creates the group over REST, and the member opens GroupSetActivity, fills in the complaint
 * popup, confirms it and waits for the success toast. The last row of the stub complaint table
 * must then carry the text, business type 4, the group's id and the member's id.
 */
package com.solvanex.c2g

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.drake.net.Post
import com.solvanex.popup
import com.solvanex.signIn
import com.solvanex.stubs.Accounts
import com.solvanex.stubs.rest.RestServer
import com.solvanex.toast
import com.solvanex.waitUntil
import com.solvanex.withText
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A member complains about a group from its settings: written below, confirmed, stored by the back end. */
@RunWith(RobolectricTestRunner::class)
class GroupComplaintTest {
    @Test
    fun complaintIsConfirmedAndStored() {
        val member = Accounts.register("13800000902")
        signIn("13800000901")
        // Signed in as 13800000901 at this point, so that account makes the group with the
        // registered member. The reply is not used; the group is read back from the stub table.
        runBlocking { Post<String>("im/group/create") { json("memberIds" to listOf(member.id)) }.await() }
        val group = RestServer.table("im/group").rows.last()
        // Switching the sign-in makes the settings screen, and so the stored complaint, belong to
        // the member, which the userId check relies on.
        signIn("13800000902")
        val screen = Robolectric.buildActivity(GroupSetActivity::class.java, Intent(ApplicationProvider.getApplicationContext(), GroupSetActivity::class.java)
            .putExtra("groupId", group["groupId"].asLong)).setup().get()
        waitUntil("group") { screen.binding.gd != null }
        // Moves the main looper's clock 1.1 s forward, so the row's click falls outside its
        // throttle window and is not dropped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100)) // the row's throttle

        // For this member, the tap on this row is what brings up the complaint form.
        screen.findViewById<View>(R.id.tv_group_disband).performClick()
        waitUntil("complaint form") { popup()?.findViewById<View>(com.solvanex.open.R.id.et_content) != null }
        popup()!!.findViewById<EditText>(com.solvanex.open.R.id.et_content).setText("群内发广告")
        popup()!!.findViewById<View>(com.solvanex.open.R.id.tv_submit).performClick()
        // A second popup asks for confirmation; nothing is sent until 确定 is tapped.
        waitUntil("confirm") { popup()?.withText("是否确认提交此投诉？") != null }
        popup()!!.withText("确定")!!.performClick()

        waitUntil("stored") { toast() == "提交成功" }
        val stored = RestServer.table("complaint").rows.last()
        assertEquals("群内发广告", stored["remark"].asString)
        // 4 is the business type the stub back end stores for this group complaint.
        assertEquals(4, stored["businessType"].asInt)
        assertEquals(group["groupId"].asString, stored["groupId"].asString)
        assertEquals(member.id, stored["userId"].asLong)
    }
}
