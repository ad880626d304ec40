/*
 * Maps each business type's numeric code to its module name, which is used to build payment
 * remarks.
 */
package com.solvanex.open

enum class TopServiceBizType(
    val code: Int,
    val moduleName: String,
) {
    REWARD_TASK(1, "悬赏任务"),
    SKILL(2, "技能服务"),
    BRAND(3, "品牌加盟"),
    PART_TIME(4, "兼职招聘"),
    PROJECT(5, "创业项目"),
    FULL_TIME(6, "全职招聘"),
    ENTERPRISE_SERVICE(7, "企业服务"),
    RESUME(8, "简历"),
    QUICK_TASK(9, "快结任务"),
    ;

    /**
     * Only charge modes 1 and 2 are supported, the same range fromList accepts. Any other mode
     * throws IllegalStateException.
     */
    fun paymentRemark(chargeMode: Int): String =
        when (chargeMode) {
            1 -> "$moduleName-按小时收费配置"
            2 -> "$moduleName-按天收费配置"
            else -> error("不支持的置顶收费模式")
        }

    companion object {
        /**
         * Returns null for unknown codes such as 10.
         */
        fun fromCode(code: Int): TopServiceBizType? =
            entries.find { it.code == code }
    }
}
