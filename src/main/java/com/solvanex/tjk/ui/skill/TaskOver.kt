/*
 * Holds a task's three amounts and three text fields, and builds a display string with a 元 suffix
 * for each amount.
 */
package com.solvanex.tjk.ui.skill

import com.solvanex.common.ext.getFormattedAmount
import kotlinx.serialization.Serializable

@Serializable
data class TaskOver(
    val actualReceivedAmount: Double = 0.0,
    val issuedCommission: Double = 0.0,
    val originalAmount: Double = 0.0,
    val remark: String = "",
    val responsibleParty: String = "",
    val taskTitle: String = ""
) {
    /**
     * Set once at construction; as a var it can later be reassigned and stop matching the amount.
     */
    var actualReceivedAmountStr: String = "${actualReceivedAmount.getFormattedAmount()}元"

    var issuedCommissionStr: String = "${issuedCommission.getFormattedAmount()}元"

    var originalAmountStr: String = "${originalAmount.getFormattedAmount()}元"
}
