package com.solvanex.tjk.ui.notice

import android.app.Application
import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.solvanex.connectIm
import com.solvanex.database.AppDB
import com.solvanex.database.ext.daoNotice
import com.solvanex.database.ext.sessionIdSYS
import com.solvanex.im.netty.NettyClient
import com.solvanex.model.config.GlobalConfig
import com.solvanex.signIn
import com.solvanex.stubs.im.ImServer
import com.solvanex.tjk.R
import com.solvanex.waitUntil
import com.solvanex.withText
import com.vellalio.im.common.protobuf.MessageBase
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** M4, M6: an official announcement that reaches the user over IM is listed under the notices' 官方 tab when they open and opens its detail. */
@Config(qualifiers = "h2000dp")
@RunWith(RobolectricTestRunner::class)
class NoticeOfficialTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun tearDown() {
        NettyClient.instance.disconnect()
        ImServer.stop()
        AppDB.cleanupAllDB()
    }

    @Test
    fun anAnnouncementOpensItsDetail() {
        ImServer.start(13000, GlobalConfig.IM_SERVER_IP)
        val me = signIn("13800002931")
        val host = connectIm()
        // the platform sends the user an announcement
        ImServer.post(MessageBase.newBuilder().setNonce(11L).setMessageType(52).setChatType(5).setReceiverId(me.id)
            .setContent("五一期间客服照常在线").setExJson("""{"title":"假期服务安排","type":1}""").build())
        waitUntil("stored") { daoNotice(host).listNoticeOfficial(0, 20, sessionIdSYS(5)).isNotEmpty() }

        // later the user opens the system session's notices, on the type of its last one
        val notices = Robolectric.buildActivity(NoticeActivity::class.java,
            Intent(app, NoticeActivity::class.java).putExtra("messageType", 52)).setup().get()
        waitUntil("the announcement") { notices.window.decorView.withText("假期服务安排") != null }
        notices.findViewById<View>(R.id.item).performClick()
        val detail = Robolectric.buildActivity(NoticeOffDetailActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        waitUntil("its detail") { detail.window.decorView.let { it.withText("假期服务安排") != null && it.withText("五一期间客服照常在线") != null } }
    }
}
