/*
 * Puts messages straight into the signed-in user's database through the DAO, opens the search
 * screen with a receiver id and chat type in its intent, types a keyword and fires the search
 * editor action, then checks the results through the list adapter. One test expects 20 rows, then
 * 25 after loading more, and leaves out a match from another session. The other expects a group
 * result to start GroupChatActivity.
 */
package com.solvanex.open

import android.content.Intent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.drake.brv.PageRefreshLayout
import com.solvanex.database.AppDB
import com.solvanex.database.ext.daoMessage
import com.solvanex.database.ext.sessionIdC2C
import com.solvanex.database.ext.sessionIdC2G
import com.solvanex.database.model.MessageModel
import com.solvanex.signIn
import com.solvanex.waitUntil
import com.solvanex.c2g.GroupChatActivity
import com.therouter.router.isEmptyRouteMap
import android.view.View
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Searching a chat's history: the matches of the conversation, a page at a time. */
@RunWith(RobolectricTestRunner::class)
class ChatSearchTest {
    /**
     * Runs after every test, whatever its outcome, so the databases it opened are closed.
     */
    @After
    fun closeDatabases() = AppDB.cleanupAllDB()

    @Test
    fun findsTheConversationsMatchesAndLoadsMore() {
        signIn("13800000701")
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        (1..25).forEach {
            // 25 messages in the C2C session with 7, each containing 晚饭, with messageIds 71 to 95
            // and timestamps 1001 to 1025.
            app.daoMessage().insertMessage(MessageModel(nonce = 700L + it, messageId = 70L + it, messageType = 1, chatType = 1,
                sessionId = sessionIdC2C(7), content = "晚饭$it", timestamp = 1000L + it))
        }
        // This one also contains 晚饭 but belongs to session 8, so the total stays 25 and never
        // reaches 26.
        app.daoMessage().insertMessage(MessageModel(nonce = 799, messageId = 99, messageType = 1, chatType = 1,
            sessionId = sessionIdC2C(8), content = "晚饭在别处", timestamp = 2000))
        val screen = Robolectric.buildActivity(ChatSearchActivity::class.java, Intent(app, ChatSearchActivity::class.java)
            .putExtra("receiverId", 7L).putExtra("receiverName", "七").putExtra("chatType", 1)).setup().get()
        val rows = { screen.findViewById<RecyclerView>(R.id.rv_list).adapter?.itemCount }

        // Setting the text alone does not search; the IME_ACTION_SEARCH editor action starts it.
        screen.findViewById<EditText>(R.id.et_search).apply { setText("晚饭") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitUntil("page 1") { rows() == 20 }
        screen.findViewById<PageRefreshLayout>(R.id.page).autoLoadMore()
        waitUntil("page 2") { rows() == 25 }
    }

    @Test
    fun aGroupsResultOpensTheGroupChat() {
        signIn("13800000702")
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        app.daoMessage().insertMessage(MessageModel(nonce = 801, messageId = 81, messageType = 1, chatType = 2,
            sessionId = sessionIdC2G(9), content = "开会", timestamp = 1000))
        // The click at the end is expected to start GroupChatActivity, and the test waits for the
        // router's route map before building the screen.
        waitUntil("routes") { !isEmptyRouteMap() }
        val screen = Robolectric.buildActivity(ChatSearchActivity::class.java, Intent(app, ChatSearchActivity::class.java)
            .putExtra("receiverId", 9L).putExtra("receiverName", "群九").putExtra("chatType", 2)).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.rv_list)

        screen.findViewById<EditText>(R.id.et_search).apply { setText("开会") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // Waits until the row at position 0 is bound, so its item view can be clicked.
        waitUntil("the match") { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.item).performClick()
        // The shadow application records the started intent instead of launching it, and its
        // component names the target class.
        assertEquals(GroupChatActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
