package com.solvanex.tjk.ui.dynamic

import kotlinx.serialization.Serializable

/**
 * Every field defaults to "", so keys missing from the input decode as empty strings. The joined
 * strings are built once at construction and skip blanks, e.g. "3 years", "", "10k" gives "3 years
 * | 10k"; all blank gives "".
 */
@Serializable
data class ExtraModel(
    val taskTitle: String = "",
    val skillTitle: String = "",
    val jobTitle: String = "",
    val title: String = "",
    val jobIntention: String = "",
    val remark: String = "",
    val workYearsDesc: String = "",
    val educationDesc: String = "",
    val expectedSalaryDesc: String = "",
    val workTimeText: String = "",
    val workFrequencyText: String = "",
    val bpIntro: String = "", // BP intro
    val projectDetail: String = "", // project detail description
    val coverImage: String = "", // cover image
    val recruitImage: String = "",
    val avatar: String = "",
    val logoUrl: String = "",
    val coverUrl: String = "",
    val companyImage: String = "",
    val jobContent: String = "",
) {
    /**
     * Non-blank work years, education and expected salary, joined with " | ".
     */
    val homeResumeTypeStr: String = listOf(workYearsDesc, educationDesc, expectedSalaryDesc)
        .filter { it.isNotBlank() }.joinToString(" | ")

    /**
     * Non-blank work time and work frequency, joined with " | ".
     */
    val homeworkTimeTypeStr: String = listOf(workTimeText, workFrequencyText)
        .filter { it.isNotBlank() }.joinToString(" | ")
}
