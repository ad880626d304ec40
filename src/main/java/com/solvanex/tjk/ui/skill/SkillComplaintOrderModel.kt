/*
 * Holds a serializable complaint order plus display values derived from its status and parties,
 * compared against the signed-in account's uid.
 */
package com.solvanex.tjk.ui.skill

import com.solvanex.datastore.AccountConfig
import kotlinx.serialization.Serializable

@Serializable
data class SkillComplaintOrderModel(
    val status: Int = 0,
    val statusDesc: String = "",//订单状态描述
    val complainantId: Long=0,
    val respondentId: Long=0,
    val demanderId: Long=0,
    val contractorId: Long=0,
    val taskOver: TaskOver = TaskOver(),
    val taskProcess: TaskProcess = TaskProcess(),
) {
    // Display values derived from the fields above and the current account
    val statustext: String = if (status == 3) "超时未举证" else "已举证"
    /**
     * Reads AccountConfig.uid once at construction, so an instance keeps these results if the
     * account changes later.
     */
    val isUser: Boolean = (respondentId == AccountConfig.uid)
    val isContractor: Boolean = (contractorId == AccountConfig.uid)
    /**
     * Relies on isContractor being initialized above it; declared earlier, it would read false.
     */
    val contractorStr: String = if (isContractor) "实际到账:" else "退回佣金:"
    /**
     * True only for the respondent while status is 1; status 3 gives false.
     */
    val isButton: Boolean = (respondentId == AccountConfig.uid) && (status == 1)
}
