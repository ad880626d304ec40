/*
 * Holds a user's permission flags decoded with kotlinx serialization and derives which publish
 * modules are blocked. Each flag defaults to false, so an absent field denies that action.
 */
package com.solvanex.tjk.ui.me

import kotlinx.serialization.Serializable

@Serializable
data class PermissionsScoreModel(
    /** 是否允许发布悬赏任务 */
    val allowPublishTask: Boolean = false,
    /** 是否允许发布个人服务 */
    val allowPublishSkill: Boolean = false,
    /** 是否允许发布快结任务 */
    val allowPublishQuickTask: Boolean = false,
    /** 是否允许发布兼职招聘 */
    val allowPublishParttimeJob: Boolean = false,
    /** 是否允许发布全职招聘 */
    val allowPublishFulltimeJob: Boolean = false,
    /** 是否允许发布企业服务 */
    val allowPublishEnterpriseSkill: Boolean = false,
    /** 是否允许发布个人简历 */
    val allowPublishResume: Boolean = false,
    /** 是否允许接任务 */
    val allowTaskAccept: Boolean = false,
    /** 是否允许聊天 */
    val allowChat: Boolean = false,
    /** 是否允许提现 */
    val allowWithdraw: Boolean = false,
    /** 是否允许分享发布 */
    val allowSharePublish: Boolean = false
) {
    /**
     * 返回所有不允许发布的模块名称。
     * 列表为空时表示所有模块均允许发布。
     */
    val restrictedPublishModules: List<String>
        get() {
            // Pairs the seven publish flags with their labels in fixed order, keeps the false ones
            // and returns the labels; e.g. only allowPublishResume false gives ["个人简历"]. Accept,
            // chat, withdraw and share-publish flags are not checked.
            return listOf(
                allowPublishTask to "悬赏任务",
                allowPublishSkill to "个人服务",
                allowPublishQuickTask to "快结任务",
                allowPublishParttimeJob to "兼职招聘",
                allowPublishFulltimeJob to "全职招聘",
                allowPublishEnterpriseSkill to "企业服务",
                allowPublishResume to "个人简历"
            )
                .filter { !it.first }
                .map { it.second }
        }

    /**
     * True only when all seven publish flags are true; rebuilds the list on each read.
     */
    val allPublishAllowed: Boolean
        get() = restrictedPublishModules.isEmpty()
}
