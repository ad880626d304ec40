// Stands in for the back end's endpoints the home tabs read: the dynamics circle (淘金圈) list the
// gold-rush waterfall pages through (rows of "shares", see MainRoutes, + province, city), the personal
// skill pool and its categories (rows of "skills" published, status 1, see SkillRoutes; rows of
// "skillCategories", {id, name}), the resume pool (rows of "resumes" published, status 2,
// HomeResumeModel's fields, with whether the caller liked each, see ResumeRoutes) and
// the pools' banners (rows of "banners", BannerModel's fields). A keyword narrows by title (a
// resume's by name or intention; its jobIntention filter by intention).
package com.solvanex.stubs.rest

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.solvanex.stubs.rest.RestServer.route

internal fun RestServer.homeRoutes() {
    route("tjk/share/circleList") { call ->
        val me = call.userId
        val liked = table("likes").filter { it["userId"].asLong == me }.map { it["uuid"].asString }.toSet()
        val followed = table("follows").filter { it["userId"].asLong == me }.map { it["followUserId"].asLong }.toSet()
        newestFirstPage(call, table("shares").filter {
            it.matches(call.str("keyword"), "title", "content") &&
                (call.str("city").isEmpty() || it["city"]?.asString == call.str("city")) &&
                (call.str("onlyFollow") != "true" || it["userId"]?.asLong in followed) &&
                (call.str("onlyLiked") != "true" || it["uuid"].asString in liked)
        }.map { it.deepCopy().apply { addProperty("isLike", it["uuid"].asString in liked) } })
    }
    route("tjk/appskill/new/category/list") { JsonArray().apply { table("skillCategories").rows.forEach { add(it) } } }
    route("tjk/appskill/new/pool") { call ->
        newestFirstPage(call, table("skills").filter {
            settledSkill(it)["status"]?.asInt == 1 && it.matches(call.str("title"), "skillTitle") && (!call.has("categoryId") || it["categoryId"]?.asInt == call.int("categoryId"))
        })
    }
    route("tjk/resume/pool") { call ->
        val liked = table("resume/likes").filter { it["userId"].asLong == call.userId }.map { it["uuid"].asString }.toSet()
        newestFirstPage(call, table("resumes").filter {
            it["status"]?.asInt == 2 && it.matches(call.str("keyword"), "name", "jobIntention") && it.matches(call.str("jobIntention"), "jobIntention")
        }.map { it.deepCopy().apply { addProperty("isLike", it["uuid"].asString in liked) } })
    }
    route("lottery/v2/activity-period/enabled-list") { JsonArray().apply { table("banners").rows.forEach { add(it) } } }
}

private fun JsonObject.matches(keyword: String, vararg fields: String) =
    keyword.isEmpty() || fields.any { this[it]?.asString.orEmpty().contains(keyword) }

