/*
 * Fifteen Int codes, 1 through 15, tag the kinds of official message handler. The values are not
 * in declaration order: SKILL is 5 but is declared after ACTIVITY, which is 6.
 */
package com.solvanex.model.config

object OfficialTypeConfig {
    /**
     * @Description: 消息处理器类型
     */
    const val OFFICIAL = 1

    const val MONEY = 2

    const val MEMBER = 3

    const val TASK = 4

    const val ACTIVITY = 6

    const val SKILL = 5

    const val PROJECT = 7

    const val PLATFORMFRANCHISE = 8

    const val PARTTIMEJOB = 9

    const val RESUME = 10

    const val FULLTIME = 11

    const val ENTERPRISE= 12

    const val USER_FEEDBACK = 13

    const val USER_ACTIVITY_LANG = 14

    const val QUICK_TASK = 15
}
