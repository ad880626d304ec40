/*
 * Opens the appeal screen with a complaint id, the penalised content and its type, then types an
 * appeal. It submits the appeal while the network host points at an address with no server. After
 * the failure toast, the host is restored in finally, and the screen must still be open with the
 * typed text unchanged.
 */
package com.solvanex.tjk.ui.notice

import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.drake.net.NetConfig
import com.solvanex.popup
import com.solvanex.signIn
import com.solvanex.tjk.R
import com.solvanex.toast
import com.solvanex.waitUntil
import com.solvanex.withText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** M7: an appeal of a violation penalty whose submission can't reach the server stays on screen to be sent again. */
@RunWith(RobolectricTestRunner::class)
class RightContentComplaintTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun aFailedSubmissionKeepsTheAppeal() {
        signIn("13800002581")
        val screen = Robolectric.buildActivity(RightContentComplaintActivity::class.java,
            Intent(app, RightContentComplaintActivity::class.java).putExtra("complaintId", 7L)
                .putExtra("rightContent", "发布违规内容").putExtra("contentType", "动态")).setup().get()
        val content = screen.findViewById<EditText>(R.id.et_content)
        content.setText("内容是我本人原创")
        // The host is switched only after the screen is built and filled, so the submission is the
        // request that meets the unreachable host.
        val host = NetConfig.host
        NetConfig.host = "http://127.0.0.1:9/app-api/" // nothing listens there
        try {
            screen.findViewById<View>(R.id.tv_submit).performClick()
            waitUntil("confirm") { popup()?.withText("确定") != null }
            // Submission goes through a confirm popup, and the failure toast is expected only
            // after that tap.
            popup()!!.withText("确定")!!.performClick()
            waitUntil("tip") { toast() == "网络开小差，暂时连不上服务器啦" }
        } finally {
            NetConfig.host = host
        }
        assertFalse(screen.isFinishing)
        assertEquals("内容是我本人原创", content.text.toString())
    }
}
