/*
 * Fetches one month's income tax detail by posting the month as JSON and turning the string reply
 * into an IncomeTaxDetail. query awaits the request, then parse reads each field leniently: a
 * missing, non-primitive or non-numeric value becomes a null field rather than an error.
 */
package com.solvanex.tjk.ui.me

import com.drake.net.Post
import java.math.BigDecimal
import kotlinx.coroutines.coroutineScope
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject

class IncomeTaxDetailRepository : IncomeTaxDetailDataSource {

    override suspend fun query(incomeMonth: String): IncomeTaxDetail? = coroutineScope {
        val body = Post<String>("pay/payment/income-tax/detail") {
            json("incomeMonth" to incomeMonth)
        }.await()
        parse(body)
    }

    private fun parse(body: String): IncomeTaxDetail? {
        // An empty body or a JSON null means there is no record for that month, so the caller gets
        // null.
        if (body.isBlank() || body.trim() == "null") return null
        val data = Json.parseToJsonElement(body).jsonObject
        return IncomeTaxDetail(
            afterTaxAmount = data.amountOrNull("afterTaxAmount"),
            currentTax = data.amountOrNull("currentTax"),
            cumulativeIncome = data.amountOrNull("cumulativeIncome"),
            displayCumulativeTax = data.amountOrNull("displayCumulativeTax"),
            taxYear = (data["taxYear"] as? JsonPrimitive)?.contentOrNull?.toIntOrNull()
        )
    }

    private fun JsonObject.amountOrNull(key: String): BigDecimal? =
        (this[key] as? JsonPrimitive)?.contentOrNull?.toBigDecimalOrNull()
}
