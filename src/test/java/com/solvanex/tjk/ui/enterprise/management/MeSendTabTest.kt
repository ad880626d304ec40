/*
 * Checks that a user can revoke their own enterprise service from the list in MeSendTabFragment
 * and then delete it. One service row is inserted straight into enterpriseSkills with the
 * signed-in user's id and status 1, and the fragment is hosted with setType(-1). The local helper
 * row reads the list's single model, and tap presses a button on the first row and then the
 * popup's confirm. Each step checks the button label, the toast and the row's status, and the test
 * ends with the table empty.
 */
package com.solvanex.tjk.ui.enterprise.management

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.models
import com.google.gson.JsonObject
import com.solvanex.host
import com.solvanex.popup
import com.solvanex.signIn
import com.solvanex.stubs.rest.RestServer
import com.solvanex.tjk.R
import com.solvanex.tjk.ui.enterprise.EnterprisePublishModel
import com.solvanex.toast
import com.solvanex.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** E8: my published enterprise service revoked from my list, then deleted. */
@RunWith(RobolectricTestRunner::class)
class MeSendTabTest {
    @Test
    fun aRevokedServiceCanBeDeleted() {
        val me = signIn("13800003231")
        RestServer.table("enterpriseSkills").insert(JsonObject().apply {
            // Status 1 is the starting state and the one the wait below expects before the revoke
            // button is read.
            addProperty("uuid", "es3231"); addProperty("skillTitle", "工商注册"); addProperty("userId", me.id); addProperty("status", 1)
        })
        val list = host(MeSendTabFragment().setType(-1)).findViewById<RecyclerView>(R.id.rv_list)
        // Gives null while the list has no model or more than one, so the waits keep polling until
        // exactly the inserted row is shown.
        fun row() = list.models?.singleOrNull() as EnterprisePublishModel?
        fun tap(id: Int, what: String) {
            // Both actions use child 0, so the list must hold only the one inserted service.
            list.getChildAt(0).findViewById<View>(id).performClick()
            waitUntil(what) { popup()?.findViewById<View>(R.id.tv_confirm)?.isShown == true }
            popup()!!.findViewById<View>(R.id.tv_confirm).performClick()
        }

        waitUntil("my service") { row()?.status == 1 }
        assertEquals("撤回", list.getChildAt(0).findViewById<TextView>(R.id.tv_primary_action).text.toString())
        tap(R.id.tv_primary_action, "the revoke")
        // After the revoke the reloaded model must carry status 0, and only then is 删除 offered on
        // the secondary button.
        waitUntil("revoked") { toast() == "撤回成功" && row()?.status == 0 }
        assertEquals("删除", list.getChildAt(0).findViewById<TextView>(R.id.tv_secondary_action).text.toString())
        tap(R.id.tv_secondary_action, "the delete")
        waitUntil("deleted") { toast() == "删除成功" && list.models.isNullOrEmpty() }
        // The delete must remove the row from the server's table, not only from the list.
        assertEquals(0, RestServer.table("enterpriseSkills").rows.size)
    }
}
