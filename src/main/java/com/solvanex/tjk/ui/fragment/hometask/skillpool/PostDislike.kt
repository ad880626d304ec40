/*
 * Posts a vote action for one skill-pool item, copies the server's returned counts and vote into
 * the model, builds display labels, then notifies observers.
 */
package com.solvanex.tjk.ui.fragment.hometask.skillpool

import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.postDislike(model: SkillPoolModel, action: Int) {
    val dislikeM = Post<DislikeModel>("tjk/appskill/new/vote") {
        json(
            "id" to model.id,
            "action" to action
        )
    }.await()
    model.apply {
        likeCount = dislikeM.likeCount
        dislikeCount = dislikeM.dislikeCount
        vote = dislikeM.vote
        // Integer division floors: 25000 gives "2W+", while every count from 1000 to 9999 shows
        // "1K+".
        dislikeCountStr = if (dislikeM.dislikeCount >= 10000) {
            "${dislikeM.dislikeCount / 10000}W+踩"
        } else if (dislikeM.dislikeCount >= 1000) {
            "1K+踩"
        } else {
            "${dislikeM.dislikeCount}踩"
        }
        likeCountStr = if (dislikeM.likeCount >= 10000) {
            "${dislikeM.likeCount / 10000}W+赞"
        } else if (dislikeM.likeCount >= 1000) {
            "1K+赞"
        } else {
            "${dislikeM.likeCount}赞"
        }
        // Any vote string other than "NONE" or "LIKE" maps to 2.
        isVote = when (dislikeM.vote) {
            "NONE" -> 0
            "LIKE" -> 1
            else -> 2
        }
    }
    // Runs only after every field is updated.
    model.notifyChange()
}
