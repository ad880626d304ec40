/*
 * Loads paged quick-task management lists and toggles favorites through a QuickTaskEndpointClient.
 * list builds the request for one of four sections. It decodes the JSON with the lenient decoder
 * below and returns records plus a next-page cursor. favorite posts an add or delete call and
 * accepts only a boolean true reply.
 */
package com.solvanex.tjk.ui.quicktask

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.decodeFromJsonElement
import kotlinx.serialization.json.jsonPrimitive

/**
 * Skips unknown keys and coerces invalid values to field defaults, so extra or malformed server
 * fields do not fail decoding.
 */
private val managementJson = Json {
    ignoreUnknownKeys = true
    coerceInputValues = true
}

class QuickTaskReadyLists(private val client: QuickTaskEndpointClient = QuickTaskNetClient()) {
    suspend fun list(query: QuickTaskListQuery): QuickTaskPage {
        // The cursor is a 1-based page number as text; a missing, non-numeric, zero or negative
        // cursor falls back to page 1, e.g. "0" gives 1 and "3" gives 3.
        val pageNo = query.cursor?.toIntOrNull()?.takeIf { it > 0 } ?: 1
        val pageSize = 20
        val params = linkedMapOf("pageNo" to pageNo.toString(), "pageSize" to pageSize.toString())
        // Sections 1-3 send paging as GET parameters; section 4 posts it in the body.
        val response = when (query.section) {
            1 -> client.request("GET", "tjk/app/quick-task/order/my-page", params + ("tab" to orderTab(query.filter)), emptyMap())
            // taskUuid is sent only when it is non-blank, so a blank value lists without that
            // filter.
            2 -> client.request("GET", "tjk/app/quick-task/order/publisher-page", params + listOfNotNull(query.taskUuid?.takeIf(String::isNotBlank)?.let { "taskUuid" to it }) + ("tab" to orderTab(query.filter)), emptyMap())
            3 -> client.request("GET", "tjk/app/quick-task/my-page", params + ("tab" to publishTab(query.filter)) + listOfNotNull(query.keyword.trim().takeIf(String::isNotBlank)?.let { "keyword" to it }), emptyMap())
            4 -> client.request("POST", "tjk/favorites/quick-task", emptyMap(), buildMap<String, Any> {
                put("pageNo", pageNo)
                put("pageSize", pageSize)
                query.keyword.trim().takeIf(String::isNotBlank)?.let { put("title", it) }
            })
            else -> error("该管理列表接口字段待补充")
        }
        // Section 4 returns a different response shape with its own paging conversion; the other
        // sections share one shape.
        return when (query.section) {
            4 ->
                managementJson.decodeFromJsonElement<QuickTaskPoolPageResponse>(response).toPage(pageNo, pageSize)
            else -> {
                val page = managementJson.decodeFromJsonElement<QuickTaskManagementPageResponse>(response)
                QuickTaskPage(
                    page.list.map { it.toRecord(query.section) },
                    (pageNo + 1).takeIf { page.list.isNotEmpty() && pageNo.toLong() * pageSize < page.total }?.toString()
                )
            }
        }
    }

    suspend fun favorite(taskId: String, selected: Boolean): Boolean {
        // Blank IDs and IDs starting with "demo-" are rejected before any request is sent.
        require(taskId.isNotBlank() && !taskId.startsWith("demo-")) { "演示任务不可操作收藏" }
        val response = client.request(
            "POST",
            if (selected) "tjk/favorites/add" else "tjk/favorites/del",
            emptyMap<String, String>(),
            if (selected) mapOf("uuid" to taskId, "type" to 9) else mapOf("uuid" to taskId)
        )
        // A non-primitive reply makes jsonPrimitive throw. A non-boolean primitive gives null, and
        // the check then fails with an IllegalStateException.
        val ok = response.jsonPrimitive.booleanOrNull
        check(ok == true) { "收藏操作未成功，请稍后重试" }
        return true
    }

    companion object {
        /**
         * The filter is a list index, e.g. 2 gives "WAIT_AUDIT"; an index outside 0..4 throws.
         */
        internal fun orderTab(filter: Int): String = listOf("ALL", "APPLIED", "WAIT_AUDIT", "FINISHED", "CANCELED")
            .getOrElse(filter) { error("未知订单筛选") }

        internal fun publishTab(filter: Int): String =
            listOf("ALL", "PENDING", "ONLINE", "CLOSED").getOrElse(filter) { error("未知发布状态筛选") }
    }
}
