/*
 * Opens the complaint screen for an order, enters a text, submits and confirms, then checks what
 * RestServer received for tjk/complaint/add. The test expects the screen to finish once the
 * complaint is sent.
 */
package com.solvanex.tjk.ui.skill

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.solvanex.popup
import com.solvanex.signIn
import com.solvanex.stubs.rest.RestServer
import com.solvanex.tjk.R
import com.solvanex.waitUntil
import com.solvanex.withText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A complaint about an order, filed from its detail screen, reaches the server. */
@RunWith(RobolectricTestRunner::class)
class SkillComplainTest {
    @Test
    fun aComplaintWithItsTextReachesTheServer() {
        signIn("13800000601")
        // The screen reads the order's uuid and receiveId from these extras; the uuid comes back
        // in the request checked below.
        val intent = Intent(ApplicationProvider.getApplicationContext(), SkillComplainActivity::class.java)
            .putExtra("uuid", "order601").putExtra("receiveId", 7L)
        val screen = Robolectric.buildActivity(SkillComplainActivity::class.java, intent).setup().get()

        screen.findViewById<EditText>(R.id.et_content).setText("对方未按约定交付")
        screen.findViewById<View>(R.id.tv_submit).performClick()
        // Submitting only opens a confirm popup. The request is sent after its 确定 is clicked.
        waitUntil("confirm") { popup()?.withText("确定") != null }
        popup()!!.withText("确定")!!.performClick()
        waitUntil("complaint") { RestServer.received("tjk/complaint/add").isNotEmpty() }

        // last() reads the most recent complaint request, so requests left by earlier runs on the
        // same path do not affect these checks.
        val sent = RestServer.received("tjk/complaint/add").last()
        assertEquals("order601", sent["uuid"].asString)
        assertEquals("对方未按约定交付", sent["remark"].asString)
        waitUntil("finish") { screen.isFinishing }
    }
}
