/*
 * Checks that EnterpriseServicePoolActivity lists the two services seeded in the stub's
 * enterpriseSkills table. A search typed with padding spaces narrows the list to the match, and
 * the pool request carries the trimmed title.
 */
package com.solvanex.tjk.ui.poolstandalone

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.models
import com.google.gson.JsonObject
import com.solvanex.signIn
import com.solvanex.stubs.rest.RestServer
import com.solvanex.tjk.R
import com.solvanex.tjk.ui.enterprise.pool.EnterpriseServicePoolModel
import com.solvanex.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** D6: the service centre lists the enterprise services the server holds, and a search narrows it. */
@RunWith(RobolectricTestRunner::class)
class EnterpriseServicePoolTest {

    @Test
    fun centreListsEnterpriseServicesAndSearchNarrowsIt() {
        signIn("13800001504")
        service("财税代账")
        service("商标注册")
        val screen = Robolectric.buildActivity(EnterpriseServicePoolActivity::class.java).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.rv_list)
        // The model titles are collected as a set, so the check ignores order and counts distinct
        // titles only.
        val titles = { list.models.orEmpty().map { (it as EnterpriseServicePoolModel).skillTitle }.toSet() }
        waitUntil("the pool") { titles().size == 2 }

        // The text has a space on each side. The request's title is asserted below as "商标", so the
        // search sends the trimmed term.
        screen.findViewById<EditText>(R.id.et_search).setText(" 商标 ")
        screen.findViewById<android.view.View>(R.id.tv_search).performClick()
        waitUntil("the search") { titles() == setOf("商标注册") }
        assertEquals("商标", RestServer.received("tjk/appskill/enterpriseNew/pool").last()["title"].asString)
    }

    /**
     * The title doubles as the uuid, so each seeded service has a distinct key.
     */
    private fun service(title: String) = RestServer.table("enterpriseSkills").insert(JsonObject().apply {
        addProperty("uuid", title); addProperty("skillTitle", title); addProperty("userId", 7L)
    })
}
