/*
 * Performs one request by method, path, query and body, returning the response as parsed JSON.
 */
package com.solvanex.tjk.ui.quicktask

import kotlinx.serialization.json.JsonElement

interface QuickTaskEndpointClient {
    suspend fun request(
        method: String,
        path: String,
        query: Map<String, String>,
        body: Map<String, Any?>,
    ): JsonElement
}
