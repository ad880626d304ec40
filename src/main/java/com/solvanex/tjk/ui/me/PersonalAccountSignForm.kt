/*
 * Holds the personal account signing fields; loginName defaults to contactPhone unless passed
 * explicitly.
 */
package com.solvanex.tjk.ui.me

data class PersonalAccountSignForm(
    val contactName: String,
    val contactPhone: String,
    val idCardNo: String,
    val settlementType: String = "借记卡",
    val bankAccountName: String,
    val bankAccountNo: String,
    val loginName: String = contactPhone
)
