/*
 * Sends a POST and converts the response into an EnterprisePublishModel. invoke blocks while it
 * waits for the network, so it must run on a thread that can block. Path, method, the scope's
 * exception handler as group, and the tag are set first. The caller's block then fills in the
 * rest, and the global interceptor sees the finished request.
 */
package com.solvanex.tjk.ui.enterprise

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

class EnterprisePublishPost(
    private val path: String,
    private val tag: Any?,
    private val block: ( (BodyRequest) -> Unit)?
) {
    @OptIn(ExperimentalStdlibApi::class)
    fun invoke(scope: CoroutineScope): EnterprisePublishModel {
        // Throws if the scope is already cancelled, so no request goes out.
        scope.coroutineContext.ensureActive()
        val request = BodyRequest().apply {
            setPath(this@EnterprisePublishPost.path)
            this.method = Method.POST
            setGroup(scope.coroutineContext[CoroutineExceptionHandler])
            tag(this@EnterprisePublishPost.tag)
        }
            .apply { block?.invoke(this) }
        NetConfig.requestInterceptor?.interceptor(request)
        request.okHttpRequest.setKType(typeOf<EnterprisePublishModel>())
        val response = request.okHttpClient.newCall(request.buildRequest()).execute()
        try {
            return response.request.converter()
                .onConvert<EnterprisePublishModel>(typeOf<EnterprisePublishModel>().javaType, response) as EnterprisePublishModel
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            // A converter failure other than cancellation or NetException is wrapped here along
            // with the response.
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
