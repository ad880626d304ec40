// Stands in for the back end's endpoints around the dynamics (淘金圈) that are not one dynamic:
// hot topics and a topic's dynamics, the items a user published (what a dynamic can link to, and
// the profile's 分享 tab), and the interaction-push setting.
// Topics are the "#title" marks that publishing stored in a dynamic's "topics" ("#a,#b"); each
// title seen gets a row of "topics" {id, title} the first time it is listed. The published items
// are the rows the publish calls stored, in the fields CorrelationModel reads. The interaction
// push is the user's profile "interactionPush" (1 on, as a new user has it; 0 off).
package com.solvanex.stubs.rest

import com.google.gson.JsonObject
import com.solvanex.stubs.Accounts
import com.solvanex.stubs.rest.RestServer.route
import com.solvanex.stubs.rest.RestServer.table

private fun topicTitles(share: JsonObject) =
    share["topics"]?.takeIf { it.isJsonPrimitive }?.asString.orEmpty().split(",").map { it.trim().trim('#').trim() }.filter { it.isNotEmpty() }

/** The published items' tables: CorrelationModel's type, the publisher's field, the title field, the reward field. */
private val published = listOf(
    Triple("tasks", 1, "taskTitle") to "amount",
    Triple("skills", 2, "skillTitle") to "price",
    Triple("parttime", 3, "jobTitle") to "salary",
    Triple("resumes", 4, "jobIntention") to "",
    Triple("entrep/project", 5, "title") to "",
    Triple("entrep/brand", 6, "title") to "",
    Triple("fulltime", 7, "jobTitle") to "",
    Triple("enterpriseSkills", 8, "skillTitle") to "",
    Triple("quickTasks", 9, "title") to "amount",
)

/** The items userId published, newest first, of the given type (-1 or 0: all). */
private fun publishedBy(userId: Long, type: Int) = published.filter { type <= 0 || it.first.second == type }.flatMap { (t, reward) ->
    val (name, kind, title) = t
    table(name).filter { (it["userId"] ?: it["publisherUserId"])?.asLong == userId }.map { row ->
        JsonObject().apply {
            addProperty("type", kind)
            add("uuid", row["uuid"])
            addProperty("title", row[title]?.takeIf { it.isJsonPrimitive }?.asString.orEmpty())
            addProperty("content", (row["content"] ?: row["description"])?.takeIf { it.isJsonPrimitive }?.asString.orEmpty())
            if (reward.isNotEmpty()) addProperty("reward", row[reward]?.takeIf { it.isJsonPrimitive }?.asString.orEmpty())
            listOf("cover", "province", "city", "district", "minInvestAmount", "maxInvestAmount").forEach { if (row.has(it)) add(it, row[it]) }
            addProperty("createTime", row["createTime"]?.takeIf { it.isJsonPrimitive }?.asString?.toLongOrNull() ?: 0L)
        }
    }
}.sortedByDescending { it["createTime"].asLong }

internal fun RestServer.circleRoutes() {
    // most mentioned first; keyword narrows by title
    route("tjk/topic/hot") { call ->
        val shares = table("shares").rows
        val titles = shares.flatMap(::topicTitles).distinct()
        val topics = table("topics")
        titles.forEach { title -> if (topics.find { it["title"].asString == title } == null) topics.insert(JsonObject().apply { addProperty("title", title) }) }
        page(call, topics.filter { titles.contains(it["title"].asString) && it["title"].asString.contains(call.str("keyword")) }.map { topic ->
            topic.deepCopy().apply { addProperty("mentionCount", shares.count { topicTitles(it).contains(topic["title"].asString) }) }
        }.sortedByDescending { it["mentionCount"].asLong })
    }
    // the dynamics that carry the topic (by id, else by title), newest first, as the caller sees them
    route("tjk/topic/share/page") { call ->
        val title = table("topics").find { it["id"].asLong == call.long("topicId") }?.get("title")?.asString ?: call.str("topicTitle")
        val liked = table("likes").filter { it["userId"].asLong == call.userId && it["type"].asInt == 3 }.map { it["uuid"].asString }.toSet()
        val rows = table("shares").filter { topicTitles(it).contains(title) && (it["authority"]?.asInt != 2 || it["userId"].asLong == call.userId) }
        page(call, rows.reversed().map { it.deepCopy().apply { addProperty("isLike", it["uuid"].asString in liked) } }).apply {
            addProperty("hasMore", call.int("pageNo").coerceAtLeast(1) * this["pageSize"].asInt < rows.size)
        }
    }
    route("tjk/share/myPublishedItems") { call -> page(call, publishedBy(call.userId!!, call.int("type"))) }
    route("tjk/share/userPublishedItems") { call -> page(call, publishedBy(call.long("userId"), -1)) }
    route("tjk/share/getInteractionPush") { call ->
        JsonObject().apply { addProperty("interactionPush", call.user.profile["interactionPush"]?.asInt ?: 1) }
    }
    route("tjk/share/setInteractionPush") { call ->
        call.user.profile.addProperty("interactionPush", call.int("interactionPush"))
        true
    }
}

/** Whether userId takes interaction notices (likes, comments) on their dynamics. */
internal fun takesInteractionPush(userId: Long) = Accounts.user(userId)?.profile?.get("interactionPush")?.asInt != 0
