/*
 * Swaps the stored refresh token for a new token pair with a POST and, on success, saves and syncs
 * both tokens before running block. An expired response or any other failure instead sends a
 * token_invalid event and logs it, so block never runs with stale tokens.
 */
package com.solvanex.tjk.manager

import com.drake.channel.sendEvent
import com.drake.logcat.LogCat
import com.drake.net.Post
import com.solvanex.common.model.TokenModel
import com.solvanex.datastore.AccountConfig
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.refreshTokenBody(block: () -> Unit) {
    try {
        val refreshDeferred = Post<TokenModel>("member/auth/refresh-token") {
            json(
                "refreshToken" to AccountConfig.refreshToken,
            )
        }
        val refreshResponse = refreshDeferred.await()
        if (refreshResponse.isExpired) {
            sendEvent("401 token 失效", "token_invalid")
            LogCat.e("401 token 失效: $refreshResponse", tag = "Token")
        } else {
            AccountConfig.token = refreshResponse.accessToken
            AccountConfig.refreshToken = refreshResponse.refreshToken
            AccountConfig.sync()
            block()
        }
    } catch (e: CancellationException) {
        // Cancellation is rethrown before the general Exception catch, so a cancelled coroutine
        // still stops instead of being reported as an invalid token.
        throw e
    } catch (e: Exception) {
        // Any other failure is reported like an expired token: token_invalid is sent and block never
        // runs.
        sendEvent("401 token 失效", "token_invalid")
        LogCat.e("401 token 失效: ${e.message}", tag = "Token")
    }
}
