package com.solvanex.tjk.ui.enterprise

import com.drake.net.internal.NetDeferred
import com.drake.tooltip.toast
import com.solvanex.database.model.SessionModel
import com.solvanex.open.shareReceiverField
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/**
 * 推荐
 */
internal suspend fun CoroutineScope.recommendSkill(
    userinfo: SessionModel, model: EnterprisePublishModel
) {
    // The fresh SupervisorJob detaches the request from this scope's job, but await() still throws
    // its failure here.
    val r = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        setDataViewBooleanPost(path = "tjk/enterpriseSkill/recommend", block = {
            param(shareReceiverField(userinfo), userinfo.receiverId)
            param("uuid", model.uuid)
        })
    }).await()
    // The failure toast shows only for a false result, not when the request throws.
    toast(if (r) "推荐成功" else "推荐失败")
}
