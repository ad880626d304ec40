/*
 * Posts a model's uuid to one of two endpoints, suspending until a Boolean reply arrives.
 */
package com.solvanex.tjk.ui.fragment.hometask.skillpool

import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.postRelation(model: HomeResumeModel) {
    Post<Boolean>("tjk/resume/consult") {
        json("uuid" to model.uuid)
    }.await() // 启动请求并挂起等待返回值
}

suspend fun CoroutineScope.postRelation(model: SkillPoolModel) {
    Post<Boolean>("tjk/skill/ask") {
        // Form parameter here, whereas the resume request sends JSON.
        param("uuid", model.uuid)
    }.await()
}
