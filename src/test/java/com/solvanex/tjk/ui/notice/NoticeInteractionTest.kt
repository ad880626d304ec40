/*
 * Follows a comment from the commenter's screen to the author's notice list. ImServer is started
 * first, then the second user comments through DynamicImgDetailsActivity. After that, the app's
 * account settings are switched to the author. An IMChatManager on a bare host activity sets up
 * its listeners before the Netty client connects. The test waits for the notice to reach the
 * database before opening NoticeInteractionActivity. tearDown disconnects the client, stops the
 * server and clears every database.
 */
package com.solvanex.tjk.ui.notice

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonObject
import com.solvanex.database.AppDB
import com.solvanex.database.ext.daoNotice
import com.solvanex.database.ext.sessionIdINTERACTION
import com.solvanex.datastore.AccountConfig
import com.solvanex.im.netty.NettyClient
import com.solvanex.model.config.GlobalConfig
import com.solvanex.popup
import com.solvanex.signIn
import com.solvanex.stubs.Accounts
import com.solvanex.stubs.im.ImServer
import com.solvanex.stubs.rest.RestServer
import com.solvanex.tjk.R
import com.solvanex.tjk.manager.FileUploadManager
import com.solvanex.tjk.manager.IMChatManager
import com.solvanex.tjk.ui.dynamic.DynamicImgDetailsActivity
import com.solvanex.toast
import com.solvanex.waitUntil
import com.solvanex.withText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A comment on someone's dynamic reaches its author as an interaction notice at their next log-in to IM, listed when they open the notices. */
@Config(qualifiers = "h2000dp")
@RunWith(RobolectricTestRunner::class)
class NoticeInteractionTest {

    @After
    fun tearDown() {
        NettyClient.instance.disconnect()
        ImServer.stop()
        AppDB.cleanupAllDB()
    }

    @Test
    fun theAuthorSeesTheComment() {
        ImServer.start(13000, GlobalConfig.IM_SERVER_IP)
        val author = Accounts.register("13800000231").apply { profile.addProperty("nick", "阿金") }
        val dy = RestServer.table("shares").insert(JsonObject().apply {
            // nanoTime keeps this uuid distinct from other rows in the shares table.
            addProperty("uuid", "dyn${System.nanoTime()}"); addProperty("userId", author.id); addProperty("content", "新收的紫砂壶")
        })
        // the second user comments on the dynamic's screen
        signIn("13800000232").profile.addProperty("nick", "小周")
        val detail = Robolectric.buildActivity(DynamicImgDetailsActivity::class.java,
            Intent(ApplicationProvider.getApplicationContext(), DynamicImgDetailsActivity::class.java).putExtra("uuid", dy["uuid"].asString)).setup().get()
        waitUntil("detail") { detail.window.decorView.withText("新收的紫砂壶") != null }
        detail.findViewById<View>(R.id.tv_bg).performClick()
        waitUntil("comment box") { popup()?.findViewById<EditText>(R.id.edit_comment) != null }
        popup()!!.findViewById<EditText>(R.id.edit_comment).setText("壶型很正")
        popup()!!.findViewById<View>(R.id.tv_send).performClick()
        waitUntil("commented") { toast() == "评论成功" }

        // the author logs in to IM with the glue the main screen holds, then opens the interaction notices
        AccountConfig.token = Accounts.issueToken(author.id).accessToken
        AccountConfig.uid = author.id
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Listeners are set up before connect, so they are in place when the server delivers the
        // stored notice.
        IMChatManager(host, host, host.lifecycleScope, FileUploadManager(host, host.lifecycleScope)).initIMListeners {}
        NettyClient.instance.connect()
        // Reads the interaction session straight from the database, so the list screen opens only
        // once the notice has been stored.
        waitUntil("stored") { host.daoNotice().listNoticeInteraction(0, 20, sessionIdINTERACTION(6)).isNotEmpty() }
        val notices = Robolectric.buildActivity(NoticeInteractionActivity::class.java).setup().get()
        waitUntil("the notice") { notices.window.decorView.withText("壶型很正") != null }
        assertEquals(true, notices.window.decorView.withText("小周") != null)
    }
}
