/*
 * Loads one quick-task detail record. load picks an endpoint and query key from the detail kind,
 * fetches JSON through the injected client, decodes it leniently and converts it with the current
 * user id. nextAudit chains two audit loads to reach the following order.
 */
package com.solvanex.tjk.ui.quicktask

import com.solvanex.datastore.AccountConfig
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.decodeFromJsonElement

class QuickTaskDetailsSource(
    private val client: QuickTaskEndpointClient = QuickTaskNetClient(),
    private val userId: () -> String = { AccountConfig.uid.toString() }
) {
    // Throws IllegalArgumentException when the id it uses is blank or starts with "demo-", and
    // IllegalStateException when the response is JSON null. POOL and OWNER query by taskId;
    // MY_ORDER and AUDIT query by orderNo, so a null orderNo becomes empty and fails the require.
    suspend fun load(taskId: String, orderNo: String?, kind: QuickTaskDetailKind): QuickTaskRecord {
        val (path, query) = when (kind) {
            QuickTaskDetailKind.POOL -> "$BASE/pool/detail" to mapOf("uuid" to taskId)
            QuickTaskDetailKind.OWNER -> "$BASE/my-detail" to mapOf("uuid" to taskId)
            QuickTaskDetailKind.MY_ORDER -> "$BASE/order/my-detail" to mapOf("orderNo" to orderNo.orEmpty())
            QuickTaskDetailKind.AUDIT -> "$BASE/order/audit-detail" to mapOf("orderNo" to orderNo.orEmpty())
        }
        require(query.values.all { it.isNotBlank() && !it.startsWith("demo-") }) { "缺少真实任务或订单标识" }
        val element = client.request("GET", path, query, emptyMap())
        check(element !is JsonNull) { "任务或订单不存在" }
        // ignoreUnknownKeys tolerates extra response fields. coerceInputValues lets nulls for
        // non-nullable properties and unknown enum values fall back to property defaults instead
        // of failing the decode.
        val dto = Json { ignoreUnknownKeys = true; coerceInputValues = true }
            .decodeFromJsonElement<QuickTaskDetailResponse>(element)
        return dto.toRecord(kind, taskId, userId())
    }

    // Loads the audit detail for orderNo, then loads the order it names as next. Returns null when
    // there is no next order, when it is blank, or when it equals orderNo, so the same order is
    // never reloaded.
    suspend fun nextAudit(taskId: String, orderNo: String?): QuickTaskRecord? {
        val current = load(taskId, orderNo, QuickTaskDetailKind.AUDIT)
        return current.nextAuditOrderNo?.takeIf { it.isNotBlank() && it != orderNo }
            ?.let { load(taskId, it, QuickTaskDetailKind.AUDIT) }
    }

    companion object {
        private const val BASE = "tjk/app/quick-task"
    }
}
