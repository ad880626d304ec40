/*
 * Toggles the like state of one resume. It posts the unlike or like request for the model's uuid,
 * and only after that request returns does it update the count, flag and label and call
 * notifyChange, so a failed request leaves the model unchanged.
 */
package com.solvanex.tjk.ui.fragment.hometask.skillpool

import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/**
 * @desc   : 点赞/取消点赞
 */
internal class HomeResumePostDislike(private val model: HomeResumeModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val path = if (model.isLike) "tjk/resume/unlike" else "tjk/resume/like"
        val config: BodyRequest.() -> Unit = {
            json("uuid" to model.uuid)
        }
        NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
            HomeResumeLikePost(path, block = config)
        }).await()
        val count = if (model.isLike) model.likeCount - 1 else model.likeCount + 1
        model.likeCount = count
        model.isLike = !model.isLike
        val countStr = when{
            // For example, 12345 gives "1W+赞" by integer division, while any count from 1000 to
            // 9999, such as 1500, shows "1K+赞".
            count >= 10000 -> "${count / 10000}W+赞"
            count >= 1000 -> "1K+赞"
            else -> "${count}赞"
        }
        model.likeCountStr = countStr
        model.notifyChange()
    }
}
