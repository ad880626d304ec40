/*
 * Removes a like from a dynamic item and then updates the bound model locally. PostDelLikePost
 * builds the POST, executes it and converts the reply to Boolean. postDelLike sends the item's id
 * with type 3 to tjk/like/del in an async block on Dispatchers.IO and awaits it through
 * NetDeferred. It shows a toast when the result is true, then clears the like flag, lowers the
 * count by one and rebuilds the count text.
 */
package com.solvanex.tjk.ui.dynamic

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.drake.tooltip.toast
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive

internal class PostDelLikePost(
    private val path: String,
    private val tag: Any?,
    private val block: ((@JvmSuppressWildcards BodyRequest)->Unit)?
) {

    @OptIn(ExperimentalStdlibApi::class)
    suspend operator fun invoke(scope: CoroutineScope): Boolean {
        scope.coroutineContext.ensureActive()
        return BodyRequest().run {
            setPath(this@PostDelLikePost.path)
            method = Method.POST
            setGroup(scope.coroutineContext[CoroutineExceptionHandler])
            tag(this@PostDelLikePost.tag)
            this@PostDelLikePost.block?.invoke(this)
            NetConfig.requestInterceptor?.interceptor(this)
            okHttpRequest.setKType(typeOf<Boolean>())
            val response = okHttpClient.newCall(buildRequest()).execute()
            try {
                response.request.converter().onConvert<Any>(typeOf<Boolean>().javaType, response) as Boolean
            } catch (e: CancellationException) {
                throw e
            } catch (e: NetException) {
                throw e
            } catch (e: Throwable) {
                throw ConvertException(response, "An unexpected error occurred in the converter", e)
            }
        }
    }
}

internal suspend fun CoroutineScope.postDelLike(mode: DynamicDetailsModel) {
    // Adding SupervisorJob gives the async job a separate parent, so its failure does not cancel
    // the caller's scope. The exception still reaches this function through await.
    val result = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        PostDelLikePost("tjk/like/del", null) {
            it.json(
                "id" to mode.id,
                "type" to 3
            )
        }(this)
    }).await()

    if (result){
        toast("取消点赞")
    }

    // This runs whether the result was true or false. If the request or conversion threw, await
    // rethrows and the model stays unchanged.
    mode.isLike = false
    val likeTimes = mode.likeTimes - 1
    mode.likeTimes = likeTimes
    // Counts of ten thousand or more are shown in units of "W" (ten thousand)
    mode.likeTimesStr = if (likeTimes >= 10000) "${likeTimes / 10000}W+" else likeTimes.toString()

    // Called once, after all three fields are set.
    mode.notifyChange()
}
