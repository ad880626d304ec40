package com.solvanex.model.config

/**
 * Same names as TaskConfig but different numbers for 2 to 7; 8, 10, 31, 40, 50, 51 and 100200
 * match.
 */
object TaskTopConfig {
    //待审核
    const val WAIT_PASS = 1

    //已拒绝
    const val REFUSE = 2

    //已通过
    const val PASS = 3

    //已完成
    const val FINISH = 4

    //已取消
    const val CANCEL = 5

    //待确认
    const val CONFIRM = 6

    //被终止
    const val REJECT = 7

    /**
     * @Description: 待接单
     */
    const val ACCEPT = 8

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
    /**
     * @Description: 已接单,任务时间内由接单人可以取消
     */
    const val PASS_CAN_CANCEL = 31

    /**
     * @Description: 待评价
     */
    const val EVALUATE = 40
}
