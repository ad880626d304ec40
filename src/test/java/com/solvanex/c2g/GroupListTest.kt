/*
 * Checks that the main screen's chat tab lists, by name, every group the signed-in user is in. The
 * friend signs in first only to get an id. Then 13800002901 creates two groups with that friend
 * over REST and renames each one to 群 followed by its id, keeping the names. With the IM stub
 * running, the main screen opens, the 聊天 tab and the group tab are tapped, and the test waits for
 * each name. The tall h2000dp screen leaves room for both rows.
 */
package com.solvanex.c2g

import android.view.View
import com.drake.net.Post
import com.solvanex.im.netty.NettyClient
import com.solvanex.model.config.GlobalConfig
import com.solvanex.signIn
import com.solvanex.stubs.im.ImServer
import com.solvanex.stubs.rest.RestServer
import com.solvanex.tjk.ui.main.MainActivity
import com.solvanex.waitUntil
import com.solvanex.withText
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** My groups, on the main screen's chat tab: each group I am in shows with its name. */
@Config(qualifiers = "h2000dp")
@RunWith(RobolectricTestRunner::class)
class GroupListTest {
    @After
    fun tearDown() {
        NettyClient.instance.disconnect()
        ImServer.stop()
    }

    @Test
    fun myGroupsShowEachGroupsName() {
        val friend = signIn("13800002902").id
        signIn("13800002901")
        runBlocking {
            Post<String>("im/group/create") { json("memberIds" to listOf(friend)) }.await()
            Post<String>("im/group/create") { json("memberIds" to listOf(friend)) }.await()
        }
        // Every group row in the stub table is renamed, so names holds one entry per group, for
        // example 群100 for a group with id 100.
        val names = RestServer.table("im/group").rows.map { it["groupId"].asLong }.map { id ->
            runBlocking { Post<String>("im/group/name/update") { json("groupId" to id, "name" to "群$id") }.await() }
            "群$id"
        }
        ImServer.start(13000, GlobalConfig.IM_SERVER_IP)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        (main.window.decorView.withText("聊天")!!.parent as View).performClick()
        main.findViewById<View>(com.solvanex.tjk.R.id.tv_group).performClick()
        names.forEach { name -> waitUntil(name) { main.window.decorView.withText(name) != null } }
    }
}
