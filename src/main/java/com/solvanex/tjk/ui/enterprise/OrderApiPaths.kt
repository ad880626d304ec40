package com.solvanex.tjk.ui.enterprise

import com.solvanex.model.api.Api
import com.solvanex.model.config.GlobalConfig

// EnterpriseSimpleDetailsOrderActivity's server address and paths under the names it uses; the
// values are the ones its split-out requests (DeleteOrderTask, CancelOrderCoroutine, ...) post to.
object RouterConfig {
    val BASE_SERVER_IP: String get() = GlobalConfig.JAVA_SERVER_URL
}

object ApiURL {
    const val MODTASKNEGOTIATE = "tjk/apptask/enterpriseSkill/negotiatePrice"
}

object APIPath {
    const val SKILL_BARGAIN_URL = Api.TJK_SKILL_REQUEST_BARGAIN
    const val ENTERPRISE_DELETE_TASK = Api.DELETE_USER_SKILL
    const val ENTERPRISE_CANCEL_ORDER = Api.TJK_TASK_CANCEL_APPLY
    const val ENTERPRISE_REJECTED_ORDER = Api.TJK_TASK_CANCEL_REJECT
    const val ENTERPRISE_APPROVED_ORDER = Api.TJK_TASK_CANCEL_APPROVE
    const val COME_BACK = Api.TJK_ENTERPRISESKILL_REVOKE
}
