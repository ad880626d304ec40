/*
 * Maps the enterprise authentication data source onto HTTP calls: each method issues one request
 * and suspends until the response is parsed into its return type, keeping no state between calls.
 */
package com.solvanex.tjk.ui.enterpriseauth

import com.drake.net.Get
import com.drake.net.Post
import com.solvanex.tjk.ui.user.UserInfoModel
import kotlinx.coroutines.coroutineScope

class EnterpriseAuthRepository : EnterpriseAuthDataSource {
    /**
     * Get and Post are CoroutineScope extensions, so coroutineScope supplies the scope they need;
     * a failed request surfaces as the exception thrown by await.
     */
    override suspend fun getAuthentication(): EnterpriseAuthDetail = coroutineScope {
        Get<EnterpriseAuthDetail>("member/enterpriseAuth/get")
            .await()
    }

    override suspend fun submit(request: EnterpriseAuthSubmitRequest): Boolean = coroutineScope {
        // Sends the same five fields under the same keys as update; the two calls differ only in
        // endpoint path.
        Post<Boolean>("member/enterpriseAuth/submit") {
            json(
                "companyName" to request.companyName,
                "companySize" to request.companySize,
                "enterpriseImage" to request.enterpriseImage,
                "businessLicense" to request.businessLicense,
                "entryApply" to request.entryApply,
            )
        }.await()
    }

    override suspend fun update(request: EnterpriseAuthSubmitRequest): Boolean = coroutineScope {
        Post<Boolean>("member/enterpriseAuth/update") {
            json(
                "companyName" to request.companyName,
                "companySize" to request.companySize,
                "enterpriseImage" to request.enterpriseImage,
                "businessLicense" to request.businessLicense,
                "entryApply" to request.entryApply,
            )
        }.await()
    }

    override suspend fun unbind(): Boolean = coroutineScope {
        // Sends no body; the reply is parsed as a Boolean.
        Post<Boolean>("member/enterpriseAuth/unbind").await()
    }

    override suspend fun loadCurrentUser(): UserInfoModel = coroutineScope {
        // The JSON body is always the fixed pair user to user, whatever the caller.
        Post<UserInfoModel>("member/user/info") { json("user" to "user") }.await()
    }
}
