package com.solvanex.model

import kotlinx.serialization.Serializable

/**
 * 权限数据类
 */
@Serializable
data class PermissionsModel(
    // --- 任务权限 ---
    var allowPublishTask: Boolean = false,
    var publishTaskRestrictionType: Int = 0,
    var publishTaskRestrictionReason: String = "",

    // --- 技能权限 ---
    var allowPublishSkill: Boolean = false,
    var publishSkillRestrictionType: Int = 0,
    var publishSkillRestrictionReason: String = "",

    // --- 品牌信息权限 ---
    var allowPublishBrand: Boolean = false,
    var publishBrandRestrictionType: Int = 0,
    var publishBrandRestrictionReason: String = "",
    var allowPublishEntrepreneurship: Boolean = false,
    var publishEntrepreneurshipRestrictionType: Int = 0,
    var publishEntrepreneurshipRestrictionReason: String = "",
    var allowPublishQuickTask: Boolean = false,
    var publishQuickTaskRestrictionType: Int = 0,
    var publishQuickTaskRestrictionReason: String = "",
    var allowPublishEnterpriseSkill: Boolean = false,
    var publishEnterpriseServiceRestrictionType: Int = 0,
    var publishEnterpriseServiceRestrictionReason: String = "",
    var allowPublishParttimeJob: Boolean = false,
    var publishParttimeJobRestrictionType: Int = 0,
    var publishParttimeJobRestrictionReason: String = "",
    var allowPublishFulltimeJob: Boolean = false,
    var publishFulltimeJobRestrictionType: Int = 0,
    var publishFulltimeJobRestrictionReason: String = "",
    var allowPublishResume: Boolean = false,
    var publishResumeRestrictionType: Int = 0,
    var publishResumeRestrictionReason: String = "",

    // --- 其他权限字段 ---
    var allowPublishTaskSkill: Boolean = false, // 发布任务/技能
    var allowTaskAccept: Boolean = false,     // 接取任务/技能
    var allowChat: Boolean = false,           // 聊天
    var allowWithdraw: Boolean = false,       // 提现
    var allowSharePublish: Boolean = false,
    var allowPublishEntBrand: Boolean = false,

    // --- 对应上述字段的限制类型和原因 ---
    var publishTaskSkillRestrictionType: Int = 0,
    var taskAcceptRestrictionType: Int = 0,
    var chatRestrictionType: Int = 0,
    var withdrawRestrictionType: Int = 0,
    var sharePublishRestrictionType: Int = 0,
    var publishEntBrandRestrictionType: Int = 0,

    var publishTaskSkillRestrictionReason: String = "",
    var taskAcceptRestrictionReason: String = "",
    var chatRestrictionReason: String = "",
    var withdrawRestrictionReason: String = "",
    var sharePublishRestrictionReason: String = "",
    var publishEntBrandRestrictionReason: String = "",

) : java.io.Serializable
