package com.solvanex.tjk.ui.me.setting

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.solvanex.signIn
import com.solvanex.stubs.rest.RestServer
import com.solvanex.tjk.R
import com.solvanex.tjk.ui.notice.FeedbackReplyDetailActivity
import com.solvanex.toast
import com.solvanex.waitUntil
import com.solvanex.withText
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Feedback sent from the settings shows in its reply detail with the operator's reply; empty feedback is not sent. */
@RunWith(RobolectricTestRunner::class)
class FeedbackTest {
    @Test
    fun sentFeedbackShowsWithItsReply() {
        signIn("13800000365")
        val screen = Robolectric.buildActivity(FeedBackActivity::class.java).setup().get()
        screen.findViewById<View>(R.id.tv_submit).performClick()
        waitUntil("empty refused") { toast() == "请填写反馈内容" }
        screen.findViewById<EditText>(R.id.et_content).setText("提现到账太慢")
        screen.findViewById<View>(R.id.tv_submit).performClick()
        waitUntil("sent") { toast() == "提交成功" }
        // the operator replies on the back end
        val row = RestServer.table("tjk/feedback").rows.single()
        row.addProperty("replyStatus", 1); row.addProperty("replyContent", "已加急处理")

        // as the official notice of the reply opens it
        val intent = Intent(ApplicationProvider.getApplicationContext(), FeedbackReplyDetailActivity::class.java)
            .putExtra("feedbackId", row["id"].asLong)
        val detail = Robolectric.buildActivity(FeedbackReplyDetailActivity::class.java, intent).setup().get().window.decorView
        waitUntil("detail") { detail.withText("提现到账太慢") != null && detail.withText("已加急处理") != null }
    }
}
