/*
 * Parses pinned-placement payment configs from JSON into models and prices a purchase from one of
 * them. parseList requires a top-level array, keeps its object elements and passes them to
 * fromList. fromList drops configs without a usable charge mode or fee, then sorts the rest by
 * chargeMode. Because the sort is stable, configs with the same mode keep their input order.
 * amounts clamps the quantity to the purchase limit, multiplies it by the fee, and subtracts the
 * single largest discount.
 */
package com.solvanex.open

import java.math.BigDecimal
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

data class TopPaymentModel(
    val id: Long?,
    val bizName: String,
    val bizType: Int?,
    val chargeMode: Int,
    val purchaseLimitType: Int?,
    val purchaseLimitValue: Int?,
    val serviceFee: BigDecimal,
    val discounts: List<TopPaymentDiscountModel>,
    val remark: String,
) {
    /**
     * A limit applies only when purchaseLimitType is 2 and the value is positive; otherwise
     * Int.MAX_VALUE means unlimited. For example, type 2 with value 5 gives 5, while type 1 with
     * value 5 gives Int.MAX_VALUE.
     */
    val maximumQuantity: Int
        get() =
            purchaseLimitValue
                ?.takeIf { purchaseLimitType == 2 && it > 0 }
                ?: Int.MAX_VALUE

    fun amounts(quantity: Int): TopPaymentAmounts {
        // Zero or negative quantities become 1, and larger ones become the limit; with limit 5,
        // quantity 9 prices as 5. The upper bound is never below 1, so coerceIn cannot throw here.
        val current = quantity.coerceIn(1, maximumQuantity)
        // For example, a fee of 12.50 times 3 gives 37.50.
        val total = serviceFee.multiply(BigDecimal.valueOf(current.toLong())).money()
        // Discounts do not stack: only the largest saving for this total is used. With no
        // discounts the result is 0.00.
        val discount =
            discounts.maxOfOrNull { discount -> discount.saving(total) }?.money() ?: BigDecimal.ZERO.money()
        return TopPaymentAmounts(
            total = total,
            discount = discount,
            payable = (total - discount).money(),
        )
    }

    companion object {
        /**
         * Malformed JSON makes parseToJsonElement throw, and a non-array top level throws through
         * error. Non-object elements are skipped silently.
         */
        fun parseList(raw: String): List<TopPaymentModel> =
            (Json.parseToJsonElement(raw) as? JsonArray ?: error("置顶配置格式异常"))
                .filterIsInstance<JsonObject>()
                .let(::fromList)

        fun fromList(configs: List<JsonObject>): List<TopPaymentModel> =
            configs
                .mapNotNull { config ->
                    val chargeMode = number(config, "chargeMode")?.toInt() ?: return@mapNotNull null
                    val fee = number(config, "serviceFee") ?: return@mapNotNull null
                    if (chargeMode !in 1..2 || fee < BigDecimal.ZERO) return@mapNotNull null
                    // Discounts may arrive either as an array or as a JSON-encoded string.
                    val discountSource =
                        when (val discounts = config["discounts"]) {
                            is JsonPrimitive -> runCatching { Json.parseToJsonElement(discounts.content) }.getOrNull()
                            else -> discounts
                        } as? JsonArray

                    // Optional numeric fields become null when they are missing or not numeric,
                    // and text fields become empty. A discounts string that fails to parse, or is
                    // not an array, leaves the list empty.
                    TopPaymentModel(
                        id = number(config, "id")?.toLong(),
                        bizName = text(config, "bizName"),
                        bizType = number(config, "bizType")?.toInt(),
                        chargeMode = chargeMode,
                        purchaseLimitType = number(config, "purchaseLimitType")?.toInt(),
                        purchaseLimitValue = number(config, "purchaseLimitValue")?.toInt(),
                        serviceFee = fee.money(),
                        discounts =
                            (discountSource ?: JsonArray(emptyList()))
                                .mapNotNull { item ->
                                    val discount = item as? JsonObject ?: return@mapNotNull null
                                    // Non-object discount items are skipped. memberTypes keeps
                                    // only entries that parse as Int, so ["1","x",3] becomes
                                    // [1,3].
                                    TopPaymentDiscountModel(
                                        discountType = number(discount, "discountType")?.toInt(),
                                        thresholdAmount = number(discount, "thresholdAmount"),
                                        discountAmount = number(discount, "discountAmount"),
                                        discountRate = number(discount, "discountRate"),
                                        memberTypes =
                                            (discount["memberTypes"] as? JsonArray ?: JsonArray(emptyList()))
                                                .mapNotNull { value ->
                                                    (value as? JsonPrimitive)?.content?.toIntOrNull()
                                                },
                                    )
                                },
                        remark = text(config, "remark"),
                    )
                }.sortedBy { it.chargeMode }
    }
}
