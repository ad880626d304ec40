package com.solvanex.c2c

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.google.gson.JsonObject
import com.solvanex.c2c.model.ChatQAModel
import com.solvanex.c2c.widget.ChatQACardView
import com.solvanex.c2c.widget.ChatQAListCardView
import com.solvanex.database.model.MessageModel
import com.solvanex.signIn
import com.solvanex.stubs.rest.RestServer
import com.solvanex.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The customer-service chat's QA cards as the chat hosts them: the hot questions, and a vote on an answer. */
@RunWith(RobolectricTestRunner::class)
class CustomerServiceQaTest {
    private val host = signIn("13800003441").let { Robolectric.buildActivity(AppCompatActivity::class.java).setup().get() }

    private fun qa(question: String, askCount: Int) = RestServer.table("im/app/qa").insert(JsonObject().apply {
        addProperty("question", question); addProperty("answer", "答：$question"); addProperty("askCount", askCount)
        addProperty("usefulCount", "0"); addProperty("uselessCount", "0")
    })

    @Test
    fun theHotQuestionsComeMostAskedFirst() {
        qa("如何提现", 3)
        qa("如何发布任务", 9)
        qa("忘记密码怎么办", 5)
        val card = ChatQAListCardView(host, null).also { host.setContentView(it) }
        val list = card.findViewById<RecyclerView>(com.solvanex.c2c.R.id.rv_list)
        waitUntil("hot questions") { !(list.adapter as BindingAdapter).models.isNullOrEmpty() }
        assertEquals(listOf("如何发布任务", "忘记密码怎么办", "如何提现"), (list.adapter as BindingAdapter).models!!.map { (it as ChatQAModel).question }.take(3))
    }

    @Test
    fun anAnswerVotedUsefulIsCounted() {
        val row = qa("如何退款", 1)
        val card = ChatQACardView(host, Robolectric.buildAttributeSet().build()).also { host.setContentView(it) }
        card.setMessageModel(MessageModel(messageType = 100001, content = "答：如何退款", qaId = row["id"].asInt))
        card.findViewById<View>(com.solvanex.c2c.R.id.ll_like).performClick()
        waitUntil("counted") { row["usefulCount"].asString == "1" }
        assertEquals("0", row["uselessCount"].asString)
    }
}
