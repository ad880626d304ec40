// Stands in for the back end's resume publish endpoint: the resume the app sends is stored as a
// row of "resumes" (the table the resume pool reads), with uuid, userId, status 1 (under review),
// createTime, and jobIntention, the intention list joined as the pool shows and searches it.
package com.solvanex.stubs.rest

import com.solvanex.stubs.rest.RestServer.route
import java.util.UUID

internal fun RestServer.resumeRoutes() {
    route("tjk/resume/publish") { call ->
        val row = call.params.deepCopy().apply { remove("userId") }
        row.addProperty("uuid", UUID.randomUUID().toString().replace("-", ""))
        row.addProperty("userId", call.userId)
        row.addProperty("status", 1)
        row.addProperty("createTime", System.currentTimeMillis())
        row.addProperty("jobIntention", row["jobIntentionList"]?.takeIf { it.isJsonArray }?.asJsonArray?.joinToString(",") { it.asString }.orEmpty())
        table("resumes").insert(row)["uuid"].asString
    }
}
