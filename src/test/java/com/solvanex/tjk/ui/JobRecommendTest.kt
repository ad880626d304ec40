/*
 * open builds a detail screen from a uuid and the fromManagementCard extra. recommend runs the
 * whole share path. It inserts a row into a RestServer table, signs a user in, registers a friend
 * and stores a C2C session with them in the local database. It then opens the screen, taps share,
 * and picks the first recent chat. Finally it checks that the matching recommends table holds
 * exactly one row, carrying the uuid and the friend's id. Each test uses its own uuid and phone
 * number.
 */
package com.solvanex.tjk.ui

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.solvanex.database.ext.daoSession
import com.solvanex.database.ext.sessionIdC2C
import com.solvanex.database.model.SessionModel
import com.solvanex.popup
import com.solvanex.signIn
import com.solvanex.stubs.Accounts
import com.solvanex.stubs.rest.RestServer
import com.solvanex.tjk.R
import com.solvanex.tjk.ui.fulltime.FullTimeDetailsActivity
import com.solvanex.tjk.ui.parttime.PartTimeDetailsActivity
import com.solvanex.tjk.ui.resume.ResumeDetailsActivity
import com.solvanex.toast
import com.solvanex.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** PT6, FT3 and R4: a part-time job, a full-time job and a resume recommended from their detail screens to a recent chat. */
@RunWith(RobolectricTestRunner::class)
class JobRecommendTest {

    /**
     * fromManagementCard defaults to false, the ordinary way into a detail screen.
     */
    private fun <T : Activity> open(screen: Class<T>, uuid: String, fromManagementCard: Boolean = false): T =
        Robolectric.buildActivity(screen, Intent(RuntimeEnvironment.getApplication(), screen)
            .putExtra("uuid", uuid).putExtra("fromManagementCard", fromManagementCard)).setup().get()

    /** As a user who chatted with a friend, recommends the row uuid of table from its screen to that chat; the stand-in keeps it in recommends. */
    private fun <T : Activity> recommend(table: String, uuid: String, mobile: String, screen: Class<T>, recommends: String, loaded: T.() -> Boolean) {
        // The row has status 2, unlike the status 5 row of the cancelled case.
        RestServer.table(table).insert(JsonObject().apply {
            addProperty("uuid", uuid); addProperty("userId", 7L); addProperty("status", 2); addProperty("jobTitle", uuid); addProperty("name", uuid)
        })
        val me = signIn(mobile)
        // The friend's number is the user's with its last digit replaced by 9, so "13800003381"
        // gives "13800003389".
        val friend = Accounts.register(mobile.dropLast(1) + "9")
        // The session row gives the user a chat with the friend, which the share popup then lists
        // among recent chats.
        RuntimeEnvironment.getApplication().daoSession()
            .insertSession(SessionModel(sessionId = sessionIdC2C(friend.id), sessionType = 1, senderId = me.id, receiverId = friend.id))
        val details = open(screen, uuid)
        waitUntil("the detail") { details.loaded() }
        Thread.sleep(1100) // the screens ignore a second tap within a second
        details.findViewById<View>(R.id.iv_share).performClick()
        // A lambda, so each poll looks again, because the popup and its list appear some time
        // after the tap. Position 0 is the only session stored.
        val chat = { popup()?.findViewById<RecyclerView>(R.id.rv_list)?.findViewHolderForAdapterPosition(0)?.itemView }
        waitUntil("recent chats") { chat() != null }
        chat()!!.findViewById<View>(R.id.item).performClick()
        waitUntil("recommended") { toast() == "推荐成功" }
        // single() fails if no row, or more than one, reached the recommends table.
        val sent = RestServer.table(recommends).rows.single()
        assertEquals(listOf(uuid, friend.id.toString()), listOf(sent["uuid"].asString, sent["recvId"].asString))
    }

    @Test
    fun aPartTimeJobReachesTheFriendButNotFromACancelledManagementCard() {
        // A status 5 row, the cancelled job opened from a management card.
        RestServer.table("parttime").insert(JsonObject().apply { addProperty("uuid", "pt3382"); addProperty("userId", 7L); addProperty("status", 5) })
        signIn("13800003382")
        val cancelled = open(PartTimeDetailsActivity::class.java, "pt3382", fromManagementCard = true)
        // The test waits until the screen holds the status 5 job, so the share tap acts on the
        // cancelled job.
        waitUntil("the cancelled job") { cancelled.binding.modev?.status == 5 }
        cancelled.findViewById<View>(R.id.iv_share).performClick()
        // Idling for a second gives any popup time to show before the test checks that none did.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertNull(popup())

        // The same test then recommends a normal part-time job under another uuid and number.
        recommend("parttime", "pt3381", "13800003381", PartTimeDetailsActivity::class.java, "parttime/recommends") { binding.modev != null }
    }

    @Test
    fun aFullTimeJobReachesTheFriend() =
        recommend("fulltime", "ft3383", "13800003383", FullTimeDetailsActivity::class.java, "fulltime/recommends") { binding.modev != null }

    @Test
    fun aResumeReachesTheFriend() =
        recommend("resumes", "r3385", "13800003385", ResumeDetailsActivity::class.java, "resume/recommends") { binding.modev != null }
}
