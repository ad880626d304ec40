/*
 * Int codes for feature types. The values are not sequential: they run 0 to 6, then 8 to 12, with
 * 66 for ENTREP_COMP_TYPE and 7 unused. DYNAMIC_COMP_TYPE is 11 even though it is declared first
 * among the COMP codes.
 */
package com.solvanex.model.config

object TypeConfig {

    /**
     * @Description: 功能类型配置
     */
    const val TASK_TYPE = 0

    const val SKILL_TYPE = 1

    const val DYNAMIC_TYPE = 2

    const val OTHER_TYPE = 3

    const val GROUP_TYPE = 4

    const val STOP_ORDER_TYPE = 5

    const val ENTERPRISE_SKILL_TYPE = 6

    const val DYNAMIC_COMP_TYPE = 11

    const val FULLTIME_COMP_TYPE = 8

    const val PARTTIME_COMP_TYPE = 9

    const val RESUME_COMP_TYPE = 10

    /**
     * @Description: 全部任务类型
     */
    const val QUICK_TASK_COMP_TYPE = 12

    /**
     * @Description: 打赏
     */
    const val ENTREP_COMP_TYPE = 66
}
