/*
 * Sends quick-task requests with the Net library, picking PUT, GET or POST from the method string
 * and awaiting the JSON reply.
 */
package com.solvanex.tjk.ui.quicktask

import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.Put
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.coroutineScope
import kotlinx.serialization.json.JsonElement

class QuickTaskNetClient : QuickTaskEndpointClient {
    override suspend fun request(
        method: String,
        path: String,
        query: Map<String, String>,
        body: Map<String, Any?>
    ): JsonElement = coroutineScope {
        // Any other method string, lowercase names included, becomes a POST.
        when (method) {
            "PUT" -> Put<JsonElement>(path) {
                // PUT sends only the body as JSON; the query map is ignored.
                json(body)
            }.await()

            "GET" -> Get<JsonElement>(path) {
                // GET sends each query entry as a parameter and drops the body.
                query.forEach { (key, value) -> param(key, value) }
            }.await()

            else -> Post<JsonElement>(path) {
                // The audit endpoint gets longer timeouts than other requests
                if (path == "tjk/app/quick-task/order/audit") {
                    setClient {
                        connectTimeout(300, TimeUnit.SECONDS)
                        readTimeout(300, TimeUnit.SECONDS)
                        writeTimeout(300, TimeUnit.SECONDS)
                    }
                }
                query.forEach { (key, value) -> param(key, value) }
                // An empty body adds no JSON payload to the POST.
                if (body.isNotEmpty()) {
                    json(body)
                }
            }.await()
        }
    }
}
