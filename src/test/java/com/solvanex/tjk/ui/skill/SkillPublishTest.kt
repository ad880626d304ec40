package com.solvanex.tjk.ui.skill

import android.app.Activity
import android.view.View
import com.solvanex.signIn
import com.solvanex.tjk.R
import com.solvanex.toast
import com.solvanex.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The personal-service form refuses to go on without a service name. */
@RunWith(RobolectricTestRunner::class)
class SkillPublishTest {
    @Test
    fun aServiceWithoutATitleIsRefused() {
        signIn("13800000611")
        @Suppress("UNCHECKED_CAST")
        val screen = Robolectric.buildActivity(
            Class.forName("com.solvanex.tjk.ui.skill.SkillReleaseCombinedActivity") as Class<Activity>
        ).setup().get()
        waitUntil("form") { screen.findViewById<View>(R.id.tv_submit) != null }

        screen.findViewById<View>(R.id.tv_submit).performClick()
        assertEquals("请输入服务名称", toast())
    }
}
