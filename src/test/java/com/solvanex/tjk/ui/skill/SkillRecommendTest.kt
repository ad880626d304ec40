/*
 * A single Robolectric scenario recommends a collected service from the collection list to a
 * friend's chat. Three users are signed in for their ids, and the last one, me, stays signed in
 * and owns the favorite row. The collection fragment is hosted with the friend's id and name
 * passed to setType. The test taps the listed service, then the send button in the share popup,
 * and expects a success toast and a single recommendations row naming the friend as recvId and
 * carrying the service uuid.
 */
package com.solvanex.tjk.ui.skill

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.solvanex.host
import com.solvanex.popup
import com.solvanex.signIn
import com.solvanex.stubs.rest.RestServer
import com.solvanex.tjk.R
import com.solvanex.tjk.ui.fragment.me.collect.MeSKillCollectFragment
import com.solvanex.toast
import com.solvanex.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** S6: a collected service recommended from my collection to the chat it was opened for. */
@RunWith(RobolectricTestRunner::class)
class SkillRecommendTest {
    @Test
    fun aCollectedServiceIsRecommendedToTheChat() {
        val provider = signIn("13800003251")
        val friend = signIn("13800003252")
        val me = signIn("13800003253")
        RestServer.table("skills").insert(JsonObject().apply {
            addProperty("uuid", "sk3251"); addProperty("skillTitle", "摄影跟拍"); addProperty("userId", provider.id); addProperty("status", 1)
        })
        // The favorite links me to sk3251 with type 1, the same type value that setType receives
        // at 388.
        RestServer.table("favorites").insert(JsonObject().apply {
            addProperty("userId", me.id); addProperty("uuid", "sk3251"); addProperty("type", 1)
        })
        // friend.id goes in as setType's third argument and comes back as recvId at 395.
        val list = host(MeSKillCollectFragment().setType(1, "", friend.id, "好友")).findViewById<RecyclerView>(R.id.rv_list)
        waitUntil("my collection") { list.childCount == 1 }
        list.getChildAt(0).findViewById<View>(R.id.cl_skill_item).performClick()
        waitUntil("the share sheet") { popup()?.findViewById<View>(R.id.tv_send_task)?.isShown == true }
        popup()!!.findViewById<View>(R.id.tv_send_task).performClick()
        waitUntil("recommended") { toast() == "推荐成功" }
        val sent = RestServer.table("recommendations").rows.single()
        assertEquals(friend.id, sent["recvId"].asLong)
        assertEquals("sk3251", sent["uuid"].asString)
    }
}
