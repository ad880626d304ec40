package com.solvanex.tjk.ui.fragment.hometask.skillpool

import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.postRelation(model: SkillPoolModel) {
    // The returned Boolean is discarded; callers only wait for the request to finish.
    Post<Boolean>("tjk/skill/ask") {
        param("uuid", model.uuid)
    }.await()
}
