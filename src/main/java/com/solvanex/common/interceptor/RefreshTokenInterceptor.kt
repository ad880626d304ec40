/*
 * Checks each OkHttp response for a business code 401 in its JSON body. When a token is stored, it
 * exchanges the refresh token for a new pair and repeats the original request with the new access
 * token. The body is only peeked, so a response without 401 reaches the caller unread. Inspection
 * and refreshing run under one class-wide lock, so a second 401 waits until an earlier refresh has
 * stored its tokens.
 */
package com.solvanex.common.interceptor

import com.drake.channel.sendEvent
import com.drake.logcat.LogCat
import com.drake.net.Net
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.solvanex.common.model.TokenModel
import com.solvanex.datastore.AccountConfig
import com.solvanex.model.enhance.Json

import java.util.concurrent.CancellationException

import kotlin.reflect.typeOf
import kotlin.reflect.javaType

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Token 过期自动刷新拦截器
 * 
 * 功能：
 * - 监听响应体中 code 为 401（Token 过期）
 * - 只在业务接口返回 401 时尝试续期（除刷新接口自身外）
 * - 使用 Net 框架发起刷新请求
 * - 续期后使用最新 Token 重新发起原请求
 */
class RefreshTokenInterceptor : Interceptor {

    @OptIn(ExperimentalStdlibApi::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        // The request is sent before the lock is taken, so requests still go out in parallel and
        // only the inspection is serialized.
        var response = chain.proceed(originalRequest)

        synchronized(RefreshTokenInterceptor::class.java) {

            // peekBody with Long.MAX_VALUE copies the whole body into memory without consuming it.
            val peekBodyStr = response.peekBody(Long.MAX_VALUE).string()
            // A cheap text check skips JSON parsing for empty bodies and for bodies without the
            // text "code".
            if (peekBodyStr.isNotEmpty() && peekBodyStr.contains("code")) {
                val code = Json(peekBodyStr).num("code")

                val message = Json(peekBodyStr).str("message")

                // A 401 on the refresh-token path itself is returned as is, so a rejected refresh
                // does not start another refresh.
                if (code == 401
                    && AccountConfig.token.isNotEmpty()
                    && !originalRequest.url.encodedPath.contains("member/auth/refresh-token")
                ) {
                    LogCat.e("401 token 过期, message = $message", tag = "Token")
                    try {

                        val refreshRequest = Net.post("member/auth/refresh-token") {
                            json(
                                "refreshToken" to AccountConfig.refreshToken,
                            )
                        }

                        // 应用请求拦截器
                        NetConfig.requestInterceptor?.interceptor(refreshRequest)

                        // 执行刷新请求
                        refreshRequest.okHttpRequest.setKType(typeOf<TokenModel>())
                        // The refresh call runs synchronously on this thread with the Net
                        // request's own client, after the global request interceptor has added its
                        // headers.
                        val refreshHttpRequest = refreshRequest.buildRequest()
                        val httpResponse = refreshRequest.okHttpClient.newCall(refreshHttpRequest).execute()
                        // Cancellation and Net errors pass through unchanged and anything else is
                        // wrapped in ConvertException; all of them reach the catch below, which
                        // logs and returns the original 401 response.
                        val tokenResult: TokenModel = try {
                            httpResponse.request.converter()
                                .onConvert<TokenModel>(typeOf<TokenModel>().javaType, httpResponse) as TokenModel
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: NetException) {
                            throw e
                        } catch (e: Throwable) {
                            throw ConvertException(httpResponse, "An unexpected error occurred in the converter", e)
                        }

                        // When the new token is already expired, a token_invalid event is sent and
                        // nothing is stored; the retry below still runs in both branches, carrying
                        // the returned access token.
                        if(tokenResult.isExpired) {
                            sendEvent("【失败】401 token 过期, 续期前：accessToken = ${AccountConfig.token}, refreshToken = ${AccountConfig.refreshToken}, 续期后：accessToken = ${tokenResult.accessToken}, refreshToken = ${tokenResult.refreshToken}, 过期时间 = ${tokenResult.expiresTime}", "debug_dialog_notice")
                            LogCat.e("【失败】401 token 过期, 过期时间 = ${tokenResult.expiresTime}", tag = "Token")
                            sendEvent("401 token 过期", "token_invalid")
                            LogCat.e("401 token 过期: $tokenResult", tag = "Token")
                        }
                        else {
                            LogCat.d("401 token 过期, 续期后：${"成功"}：过期时间 = ${tokenResult.expiresTime}", tag = "Token")

                            // 更新 Token
                            AccountConfig.token = tokenResult.accessToken
                            AccountConfig.refreshToken = tokenResult.refreshToken

                            AccountConfig.sync()
                            LogCat.d("token自动续期成功", tag = "Token")
                        }

                        // 使用新 Token 重新发起请求
                        val newRequest = originalRequest.newBuilder()
                            .header("Authorization", tokenResult.accessToken)
                            .build()

                        // The original 401 response is closed before the retry goes through the
                        // chain, and the retried response becomes the result.
                        val bufferedBody = response.peekBody(Long.MAX_VALUE)
                        response.close()
                        response = response.newBuilder().body(bufferedBody).build()
                        response = chain.proceed(newRequest)

                    } catch (e: Exception) {
                        LogCat.e("401 token 续期失败: ${e.message}", tag = "Token")
                    }
                }
            }
        }

        return response
    }
}
