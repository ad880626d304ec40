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
import com.solvanex.database.model.MessageModel
import com.solvanex.signIn
import com.solvanex.waitUntil
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Searching a chat's history: the matches of the conversation, a page at a time. */
@RunWith(RobolectricTestRunner::class)
class ChatSearchTest {
    @After
    fun closeDatabases() = AppDB.cleanupAllDB()

    @Test
    fun findsTheConversationsMatchesAndLoadsMore() {
        signIn("13800000701")
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        (1..25).forEach {
            app.daoMessage().insertMessage(MessageModel(nonce = 700L + it, messageId = 70L + it, messageType = 1, chatType = 1,
                sessionId = sessionIdC2C(7), content = "晚饭$it", timestamp = 1000L + it))
        }
        app.daoMessage().insertMessage(MessageModel(nonce = 799, messageId = 99, messageType = 1, chatType = 1,
            sessionId = sessionIdC2C(8), content = "晚饭在别处", timestamp = 2000))
        val screen = Robolectric.buildActivity(ChatSearchActivity::class.java, Intent(app, ChatSearchActivity::class.java)
            .putExtra("receiverId", 7L).putExtra("receiverName", "七").putExtra("chatType", 1)).setup().get()
        val rows = { screen.findViewById<RecyclerView>(R.id.rv_list).adapter?.itemCount }

        screen.findViewById<EditText>(R.id.et_search).apply { setText("晚饭") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitUntil("page 1") { rows() == 20 }
        screen.findViewById<PageRefreshLayout>(R.id.page).autoLoadMore()
        waitUntil("page 2") { rows() == 25 }
    }
}
