package com.solvanex.tjk.ui.skill

import com.drake.net.Post
import com.drake.tooltip.toast
import kotlinx.coroutines.coroutineScope

suspend fun SkillSimpleDetailsOrderActivity.postRevoke(uuid: String) {
    val data = coroutineScope {
        Post<Boolean>("tjk/skill/revoke") { param("uuid", uuid) }.await()
    }
    // A successful revoke closes the screen instead of reloading details.
    if (data) {
        toast("撤回成功")
        finish()
    } else {
        toast("撤回失败")
    }
}
