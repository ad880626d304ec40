// Stands in for the back end's customer-service endpoints the customer-service chat calls
// (im/app/qa/*, im/app/customer-service/contact-human).
// Stored rows: "im/app/qa" {id, question, answer, usefulCount, uselessCount, askCount}, the
// service's question-and-answer base (the operators' back office fills it; tests insert its rows);
// asking a question counts it (hot questions come most asked first) and feedback counts the
// useful and useless votes. An agent is a user whose profile has isCustomerService true (what
// member/user/info tells the app); contacting a person hands the caller to one who is connected
// to the IM stand-in, else to any, and keeps the pairing as a row of
// "im/app/customer-service/session" {userId, agentUserId}.
package com.solvanex.stubs.rest

import com.google.gson.JsonObject
import com.solvanex.stubs.Accounts
import com.solvanex.stubs.im.ImServer
import com.solvanex.stubs.rest.RestServer.fail
import com.solvanex.stubs.rest.RestServer.route
import com.solvanex.stubs.rest.RestServer.table

/** The QA row, counted as asked once more. */
private fun asked(row: JsonObject?) = (row ?: fail("暂未找到相关问题的答案")).apply {
    addProperty("askCount", (this["askCount"]?.asInt ?: 0) + 1)
}

internal fun RestServer.customerServiceRoutes() {
    val qa = table("im/app/qa")
    route("im/app/qa/hot") { call -> page(call, qa.rows.sortedByDescending { it["askCount"]?.asInt ?: 0 }) }
    route("im/app/qa/detail") { call -> asked(qa.find { it["id"].asLong == call.long("id") }) }
    // the exact question first, else the first one the question's text contains or that contains it
    route("im/app/qa/by-question") { call ->
        val question = call.str("question").trim()
        asked(qa.find { it["question"].asString == question }
            ?: qa.find { question.isNotEmpty() && (it["question"].asString.contains(question) || question.contains(it["question"].asString)) })
    }
    route("im/app/qa/feedback") { call ->
        val row = qa.find { it["id"].asLong == call.long("id") } ?: fail("问题不存在")
        val key = if (call.str("useful") == "true") "usefulCount" else "uselessCount"
        row.addProperty(key, ((row[key]?.asString?.toIntOrNull() ?: 0) + 1).toString())
        true
    }
    route("im/app/customer-service/contact-human") { call ->
        val agents = Accounts.allUsers().filter { it.profile["isCustomerService"]?.asBoolean == true && it.id != call.userId }
        val agent = agents.firstOrNull { ImServer.isOnline(it.id) } ?: agents.firstOrNull()
        JsonObject().apply {
            if (agent == null) {
                addProperty("agentUserId", 0)
                addProperty("tipCode", 1)
                addProperty("tipMessage", "暂无人工客服，请稍后再试")
            } else {
                table("im/app/customer-service/session").insert(JsonObject().apply {
                    addProperty("userId", call.userId)
                    addProperty("agentUserId", agent.id)
                })
                addProperty("agentUserId", agent.id)
                addProperty("agentNickname", agent.profile["nick"]?.asString.orEmpty())
                addProperty("tipMessage", "已为你接通人工客服")
            }
        }
    }
}
