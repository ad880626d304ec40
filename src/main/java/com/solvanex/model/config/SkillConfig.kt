package com.solvanex.model.config

/**
 * Numbering differs from TaskConfig: here REFUSE is 9 and REJECT 5, so never mix the two.
 */
object SkillConfig {
    //待通过
    const val WAIT_PASS = 1

    //已通过
    const val PASS = 2

    //已拒绝
    const val REFUSE = 9

    //已完成
    const val FINISH = 3

    //待确认
    const val CONFIRM = 4

    //被拒绝
    const val REJECT = 5

    //已终止
    const val TERMINATE = 7

    //待评价
    const val EVALUATE = 6

    //已取消
    const val CANCEL = 8

    //已禁单
    const val FORBIDDEN = 10

    const val BARGAIN = 11

    const val BARGAIN_REFUSE = 12

    const val BARGAIN_PASS = 13

    const val SHARE = 20000
}
