package com.solvanex.model.config

/**
 * Codes overlap TaskTopConfig and SkillConfig with other meanings; 5 is REFUSE here but CANCEL in
 * TaskTopConfig.
 */
object TaskConfig {
    //待审核
    const val WAIT_PASS = 1

    //已通过
    const val PASS = 2

    //已完成
    const val FINISH = 3

    //待确认
    const val CONFIRM = 4

    //被拒绝
    const val REFUSE = 5

    //已终止
    const val REJECT = 6

    /**
     * 7 is CANCEL here but REJECT in TaskTopConfig.
     */
    const val CANCEL = 7

    /**
     * @Description: 待接单
     */
    const val ACCEPT = 8

    /**
     * @Description: 已接单,任务时间内由接单人可以取消
     */
    const val PASS_CAN_CANCEL = 31

    /**
     * @Description: 待评价
     */
    const val EVALUATE = 40

    /**
     * @Description: 任务待办
     */
    const val TASK_PENDING = 41

    /**
     * @Description: 任务流程已经结束
     */
    const val TASK_TERMINATED = 42

    /**
     * @Description: 已禁单
     */
    const val FORBIDDEN = 10

    /**
     * @Description: 分享类型
     */
    const val SHARE = 100200

    /**
     * @Description: 推荐设计稿
     */
    const val RECOMMEND = 50

    /**
     * @Description: 接受设计稿
     */
    const val RECOMMEND_APPLY = 51

}
