/*
 * Checks that JobIntentionActivity lists two seeded categories on the left in server order. The
 * right list shows the positions of the first category, which are two.
 */
package com.solvanex.tjk.ui.resume

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.models
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.solvanex.signIn
import com.solvanex.stubs.rest.RestServer
import com.solvanex.tjk.R
import com.solvanex.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** R2: the job-intention picker lists the server's categories, the first one's positions beside them. */
@RunWith(RobolectricTestRunner::class)
class JobIntentionTest {

    @Test
    fun theCategoriesAndTheFirstOnesPositionsShow() {
        signIn("13800003361")
        // Each triple is an id, a name and that category's positions. "技术" has two positions and
        // "物流" has one.
        for ((id, name, positions) in listOf(Triple(1, "技术", listOf("前端开发", "后端开发")), Triple(2, "物流", listOf("司机")))) {
            RestServer.table("resume/categories").insert(JsonObject().apply {
                addProperty("id", id); addProperty("categoryName", name)
                add("positionList", JsonArray().apply { positions.forEach { add(it) } })
            })
        }
        val screen = Robolectric.buildActivity(JobIntentionActivity::class.java).setup().get()
        val left = screen.findViewById<RecyclerView>(R.id.rvLeft)
        waitUntil("the categories") { left.models?.size == 2 }
        assertEquals(listOf("技术", "物流"), left.models!!.map { (it as JobMainCategoryModel).categoryName })
        // 2 is the first category's position count. The second category's single position would
        // make it 1.
        assertEquals(2, screen.findViewById<RecyclerView>(R.id.rv_right).models?.size)
    }
}
