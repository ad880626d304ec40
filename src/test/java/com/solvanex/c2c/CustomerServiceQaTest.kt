/*
 * Drives the customer-service chat under Robolectric, opening it through its route and checking
 * results against the stub REST server. Rows seeded into the QA table feed the robot's
 * hot-question card. Tapping a question puts its answer at the end of the chat, and a vote on that
 * answer is checked by polling the row that the seeding call returned. The second test flags a
 * registered account as an agent and then checks which agent the session table assigns.
 */
package com.solvanex.c2c

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonObject
import com.solvanex.signIn
import com.solvanex.stubs.Accounts
import com.solvanex.stubs.rest.RestServer
import com.solvanex.waitUntil
import com.solvanex.withText
import com.therouter.TheRouter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The customer-service chat as its route opens it: the robot's hot questions and answers, and contacting a person. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class CustomerServiceQaTest {
    /**
     * Signed in when the test instance is built, so every request below runs as this user; its id
     * is the key of the session row checked in the agent test.
     */
    private val user = signIn("13800003441")

    /**
     * Inserts one hot question whose answer is the question with a fixed prefix, so the answer's
     * text can be searched for on screen. Returns the inserted row so the vote counts can be read
     * back.
     */
    private fun qa(question: String, askCount: Int) = RestServer.table("im/app/qa").insert(JsonObject().apply {
        addProperty("question", question); addProperty("answer", "答：$question"); addProperty("askCount", askCount)
        addProperty("usefulCount", "0"); addProperty("uselessCount", "0")
    })

    private fun openChat(): Activity {
        // TheRouter can only resolve the path once its route map is loaded, so navigation waits
        // for that first.
        waitUntil("routes") { com.therouter.router.initedRouteMap }
        TheRouter.build(RouterPath.CHAT_CUSTOMER_SERVICE).navigation()
        // Under Robolectric, navigation only records the intent; the activity is built by hand
        // from the recorded component's class name and taken through setup.
        val intent = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
        return Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()
    }

    @Test
    fun theMostAskedHotQuestionTappedShowsItsAnswerWhichCanBeVotedUseful() {
        // The ask counts are 3 and 9, and only the row with 9 is expected first in the card; the
        // one with 3 is a distractor.
        qa("如何提现", 3)
        val row = qa("如何发布任务", 9)
        val chat = openChat()
        val list = chat.findViewById<RecyclerView>(R.id.rv_list)
        // the robot's card of hot questions, second in the chat after its greeting
        val hot = { list.findViewHolderForAdapterPosition(1)?.itemView?.findViewById<RecyclerView>(R.id.rv_list)?.getChildAt(0) as TextView? }
        waitUntil("hot questions") { hot()?.text?.isNotEmpty() == true }
        assertEquals("如何发布任务", hot()!!.text.toString())
        hot()!!.performClick()

        waitUntil("answer") { chat.window.decorView.withText("答：如何发布任务") != null }
        // The answer is taken as the chat's last item, which is where the tapped question's reply
        // is expected.
        val answer = list.findViewHolderForAdapterPosition(list.adapter!!.itemCount - 1)!!.itemView
        answer.findViewById<View>(R.id.ll_like).performClick()
        // The vote is counted asynchronously, so the test polls the row until its useful count
        // reads "1", then checks that the useless count was left at "0".
        waitUntil("counted") { row["usefulCount"].asString == "1" }
        assertEquals("0", row["uselessCount"].asString)
    }

    @Test
    fun contactingAPersonHandsTheChatToAnAgent() {
        // The flag on the profile is what marks this account as an agent; it is set before the
        // chat opens, so the session below has an agent to assign.
        val agent = Accounts.register("13800003442").apply { profile.addProperty("isCustomerService", true) }
        val chat = openChat()
        val button = chat.findViewById<TextView>(R.id.tv_cs)
        button.performClick()
        // The button's label changing is taken as the sign that the session started, after which
        // the single session row for this user must name the agent.
        waitUntil("agent") { button.text.toString() == "结束会话" }
        assertEquals(agent.id, RestServer.table("im/app/customer-service/session").rows.single { it["userId"].asLong == user.id }["agentUserId"].asLong)
    }
}
