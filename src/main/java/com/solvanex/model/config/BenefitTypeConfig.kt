package com.solvanex.model.config

/**
 * @Description: 福利事件枚举
 */
object BenefitTypeConfig{
    //投诉举报
    const val COMPLAINT_REPORT = 1

    //投诉举报结果
    const val COMPLAINT_RESULT = 2

    //投诉举报申诉结果
    const val APPEAL_RESULT = 3

    //投诉举报流程规则通知
    const val COMPLAINT_PROCESS = 4

    //被停止订单通知
    const val TASK_TERMINATION = 5

    //被停止个人技能接单
    const val SKILL_TERMINATION = 6

    //被停止打赏功能
    const val ENTREP_TERMINATION = 7
}
