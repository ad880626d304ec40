/*
 * Renames a group from GroupSetActivity and checks that the new name reaches the title, the stub
 * back end and the local session row. It then checks that a blank name is turned down. The owner
 * is logged in through AccountConfig and creates a group with one member. A bare host activity
 * runs IMChatManager's listeners, and a session row named old is stored for the group. rename()
 * waits out the row's throttle, opens the name dialog, types the name and confirms. Two spaces
 * then bring a refusal toast, and both the stored name and the title keep 周末球队.
 */
package com.solvanex.c2g

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.drake.net.Post
import com.solvanex.database.ext.daoSession
import com.solvanex.database.ext.sessionIdC2G
import com.solvanex.database.model.SessionModel
import com.solvanex.tjk.manager.FileUploadManager
import com.solvanex.tjk.manager.IMChatManager
import com.solvanex.datastore.AccountConfig
import com.solvanex.stubs.Accounts
import com.solvanex.stubs.rest.RestServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The owner renames the group from its settings, and the session list's row takes the name; an empty name is refused and the old one stays. */
@RunWith(RobolectricTestRunner::class)
class GroupRenameTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun ownerRenamesTheGroupAndAnEmptyNameIsRefused() {
        val owner = Accounts.register("13800000031")
        AccountConfig.uid = owner.id
        AccountConfig.token = Accounts.issueToken(owner.id).accessToken
        runBlocking { Post<String>("im/group/create") { json("memberIds" to listOf(Accounts.register("13800000032").id)) }.await() }
        val group = RestServer.table("im/group").rows.last()
        val screen = Robolectric.buildActivity(GroupSetActivity::class.java, Intent(app, GroupSetActivity::class.java)
            .putExtra("groupId", group["groupId"].asLong)).setup().get()
        // Waits until binding.gd is non-null before any row is tapped.
        awaitTrue { screen.binding.gd != null }
        // the IM glue as the main screen holds it keeps the session list's rows
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        IMChatManager(host, host, host.lifecycleScope, FileUploadManager(host, host.lifecycleScope)).initIMListeners {}
        val session = sessionIdC2G(group["groupId"].asLong)
        // The row uses the key sessionIdC2G gives for this group. Its receiverName starts as old,
        // so the wait below passes only once the new name is written.
        app.daoSession().insertSession(SessionModel(sessionId = session, sessionType = 2, receiverId = group["groupId"].asLong, receiverName = "old"))

        rename(screen, "周末球队")
        awaitTrue { screen.findViewById<TextView>(R.id.tv_group_name).text == "周末球队" }
        assertEquals("周末球队", group["name"].asString)
        // Polls the local database until the stored session carries the new name.
        awaitTrue { app.daoSession().selectSession(session)?.receiverName == "周末球队" }

        // Two spaces count as empty: the toast refuses them, and neither the stub back end nor the
        // title changes.
        rename(screen, "  ")
        awaitTrue { ShadowToast.getTextOfLatestToast() == "群名称不能为空" }
        assertEquals("周末球队", group["name"].asString)
        assertEquals("周末球队", screen.findViewById<TextView>(R.id.tv_group_name).text)
    }

    private fun rename(screen: GroupSetActivity, name: String) {
        // Every call waits this long, so the second rename's tap lands past the window the first
        // one opened.
        idle(1100) // the row's throttle
        screen.findViewById<View>(R.id.cl_group_name).performClick()
        idle()
        // The name dialog is taken as Robolectric's latest dialog; its editText and tv_confirm
        // come from the open module's layout.
        val root = ShadowDialog.getLatestDialog().window!!.decorView
        root.findViewById<EditText>(com.solvanex.open.R.id.editText).setText(name)
        root.findViewById<View>(com.solvanex.open.R.id.tv_confirm).performClick()
        idle()
    }

    /**
     * Moves the main looper's clock forward, running every task that falls due; 50 ms by default.
     */
    private fun idle(ms: Long = 50) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Polls every 20 ms and idles the looper each round, failing with timed out after 5 s of wall
     * time.
     */
    private fun awaitTrue(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!check()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(20); idle()
        }
    }
}
