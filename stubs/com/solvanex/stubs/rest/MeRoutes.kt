// Stands in for the back end's me-tab endpoints: editing the own profile (member/user/update, the
// fields sent are kept in the user's profile, which member/user/info answers) and favourites
// (tjk/favorites/add|del, and the lists of favourite reward tasks, quick tasks, personal and
// enterprise services, each joined with the stored rows it names).
// Stored rows: "favorites" {userId, uuid, type (0 task, 1 skill, 8 enterprise skill, 9 quick task)}.
package com.solvanex.stubs.rest

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.solvanex.stubs.rest.RestServer.route

internal fun RestServer.meRoutes() {
    route("member/user/update") { call ->
        call.params.entrySet().forEach { (k, v) -> if (k != "userId" && k != "mobile" && !v.isJsonNull) call.user.profile.add(k, v) }
        true
    }
    route("tjk/favorites/add") { call ->
        val uuid = call.str("uuid")
        if (table("favorites").find { it["userId"].asLong == call.userId && it["uuid"].asString == uuid } == null) {
            table("favorites").insert(JsonObject().apply {
                addProperty("userId", call.userId); addProperty("uuid", uuid); addProperty("type", call.int("type"))
            })
        }
        true
    }
    route("tjk/favorites/del") { call ->
        table("favorites").remove { it["userId"].asLong == call.userId && it["uuid"].asString == call.str("uuid") }
    }
    favorites("tjk/favorites/task", "tasks", 0)
    favorites("tjk/favorites/quick-task", "quickTasks", 9)
    favorites("tjk/favorites/skill", "skills", 1)
    favorites("tjk/favorites/enterprise-skill", "enterpriseSkills", 8)
}

/** A page of the caller's favourites of these types, newest first, as the rows of the table, whose title holds "title". */
private fun RestServer.favorites(path: String, rows: String, vararg types: Int) = route(path) { call ->
    val uuids = table("favorites").filter { it["userId"].asLong == call.userId && it["type"].asInt in types }
        .reversed().map { it["uuid"].asString }
    val title = call.str("title")
    val list = uuids.mapNotNull { uuid -> table(rows).find { it["uuid"].asString == uuid } }.filter { row ->
        title.isEmpty() || listOf("taskTitle", "skillTitle", "title").any { row[it]?.asString.orEmpty().contains(title) }
    }
    val pageSize = call.int("pageSize").takeIf { it > 0 } ?: 20
    val page = list.drop((call.int("pageNo").coerceAtLeast(1) - 1) * pageSize).take(pageSize)
    JsonObject().apply {
        addProperty("total", list.size)
        add("list", JsonArray().apply { page.forEach { add(it) } })
        addProperty("pageNum", call.int("pageNo"))
        addProperty("pageSize", pageSize)
        addProperty("size", page.size)
    }
}
