/*
 * Holds the validation and pricing rules for the quick-task publishing form. The publish limits
 * sit in a shared StateFlow that only updatePublishLimits replaces. validate, validPrice and
 * prepaid read its current value at each call, so a limits update changes the result of every
 * later check. validate walks the fields in a fixed order and returns the message of the first
 * failing rule, or null when all pass. prepaid gives a total only when the quantity, price and
 * commission rate are all in range.
 */
package com.solvanex.tjk.ui.quicktask

import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

object QuickTaskRules {
    /**
     * Starts from the default QuickTaskPublishLimits; only updatePublishLimits writes it, and
     * readers see the replacement right away.
     */
    private val mutablePublishLimits = MutableStateFlow(QuickTaskPublishLimits())
    val publishLimits: StateFlow<QuickTaskPublishLimits> = mutablePublishLimits.asStateFlow()

    fun updatePublishLimits(limits: QuickTaskPublishLimits) {
        mutablePublishLimits.value = limits
    }

    val timeLimits = listOf(60, 120, 180, 360, 720, 1440, 2880, 4320)
    /**
     * Gives 15, 30, 60, 120, 180, 360, 720, 1440, 2880, which drops 4320 from the time limits.
     */
    val reviewTimes = listOf(15, 30) + timeLimits.filter { it <= 2880 }
    val deviceNames = listOf("不限", "电脑", "安卓", "苹果")

    /**
     * Returns null, not zero, for any unusable input. Example: price "2.5", quantity "10", rate
     * "0.1" gives 2.5 × 10 × 1.1 = 27.50, rounded half-up to two places.
     */
    fun prepaid(form: QuickTaskForm, config: QuickTaskConfig?): BigDecimal? {
        val rate = config?.commissionRate?.toBigDecimalOrNull() ?: return null
        val count = form.quantity.toIntOrNull() ?: return null
        val limits = publishLimits.value
        if (count !in limits.minCount..limits.maxCount || !validPrice(form.price, limits) ||
            rate < BigDecimal.ZERO || rate > BigDecimal.ONE
        ) return null
        // The BigDecimal(String) call cannot throw here, because validPrice above has already
        // required digits with at most two decimals.
        return BigDecimal(form.price).multiply(BigDecimal(count))
            .multiply(BigDecimal.ONE + rate).setScale(2, RoundingMode.HALF_UP)
    }

    fun validate(
        form: QuickTaskForm,
        limits: QuickTaskPublishLimits = publishLimits.value,
    ): String? = when {
        // This runs before every other rule, so too many steps is reported even when other fields
        // are empty.
        stepCountError(form) != null -> stepCountError(form)!!
        // Device 0 ("不限") can't be combined with specific devices
        form.devices.isEmpty() || form.devices.size > 2 ||
            form.devices.any { it !in 0..3 } || (0 in form.devices && form.devices.size > 1) ->
            "请选择正确的设备要求"
        form.title.isBlank() || form.title.length > 20 -> "请填写20字内的任务标题"
        form.timeLimitMinutes !in timeLimits -> "请选择时间限制"
        form.reviewMinutes !in reviewTimes -> "请选择审核时间"
        form.frequency !in listOf(0, 1) -> "请选择接单频率"
        form.steps.isEmpty() -> "请至少添加一条任务步骤"
        form.steps.any {
            (it.imagePath.isBlank() && it.imageUrl.isBlank()) ||
                it.content.isBlank() || it.content.length > 200
        } -> "每条任务步骤的图片和说明都必须填写"
        form.proofs.isEmpty() -> "请至少添加一条验证材料"
        form.proofs.any {
            (it.imagePath.isBlank() && it.imageUrl.isBlank()) ||
                it.content.isBlank() || it.content.length > 200
        } -> "每条验证材料的图片和说明都必须填写"
        !validPrice(form.price, limits) ->
            "单价需在${limits.priceRangeText}元之间，最多两位小数"
        // A quantity that is not an integer yields null, and null != false is true, so non-numeric
        // input fails too.
        form.quantity.toIntOrNull()?.let { it > limits.maxCount || it < limits.minCount } != false ->
            "悬赏次数需为${limits.minCount}～${limits.maxCount}单的整数"
        form.payment !in listOf(1, 2) -> "请选择支付方式"
        else -> null
    }

    /**
     * Checks only the upper bound on both lists; empty lists are left to validate.
     */
    fun stepCountError(form: QuickTaskForm): String? = when {
        form.steps.size > MAX_STEP_COUNT -> "任务流程最多添加${MAX_STEP_COUNT}个步骤，请调整后重试"
        form.proofs.size > MAX_STEP_COUNT -> "上传验证最多添加${MAX_STEP_COUNT}个步骤，请调整后重试"
        else -> null
    }

    /**
     * Only rewrites prices that pass validPrice under the current limits: "5.50" becomes "5.5",
     * and "10.00" becomes "10" (toPlainString avoids "1E+1"). Any other input comes back trimmed.
     */
    fun normalizedPrice(input: String): String {
        val value = input.trim()
        return value.toBigDecimalOrNull()
            ?.takeIf { validPrice(value) }
            ?.stripTrailingZeros()
            ?.toPlainString()
            ?: value
    }

    fun normalizedQuantity(input: String): String = input.trim()

    /**
     * A trailing "%" is optional: " 30% " passes, while blank or a lone "%" fails. The range 0 to
     * 100 includes both ends.
     */
    fun validRefundFee(input: String?): Boolean {
        val text = input?.trim()?.removeSuffix("%")?.takeIf { it.isNotEmpty() } ?: return false
        val value = text.toBigDecimalOrNull() ?: return false
        return value >= BigDecimal.ZERO && value <= BigDecimal("100")
    }

    fun validPrice(
        input: String,
        limits: QuickTaskPublishLimits = publishLimits.value,
    ): Boolean {
        // The match covers the whole string, so signs, a leading dot, exponents and spaces are
        // rejected. This is why normalizedPrice trims first.
        if (!Regex("""\d+(\.\d{1,2})?""").matches(input)) return false
        val value = input.toBigDecimalOrNull() ?: return false
        return value >= limits.minPrice && value <= limits.maxPrice
    }

    /**
     * Uses integer division, so 90 gives "1小时" and 2880 gives "2天".
     */
    fun timeText(minutes: Int) = when {
        minutes >= 1440 -> "${minutes / 1440}天"
        minutes >= 60 -> "${minutes / 60}小时"
        else -> "${minutes}分钟"
    }
    const val MAX_STEP_COUNT = 15
}
