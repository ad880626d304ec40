/*
 * Holds a user's personal profile for serialization and data binding, along with display strings
 * derived from its coded fields.
 */
package com.solvanex.tjk.ui.fragment.need

import androidx.databinding.BaseObservable
import kotlinx.serialization.Serializable

@Serializable
data class PersonalPModel(
    var city: String = "",
    var gender: Int = 0,
    var healthCert: Int = 0,
    var name: String = "",
    var realName: String = "",
    var personalAdvantage: String = "",
    var province: String = "",
    var tags: String = "",
    var userId: Long = 0,
    var workYears: Int = 0,
) : BaseObservable() {

    /**
     * Computed once when the object is built, so later changes to personalAdvantage do not update
     * it; an empty value gets the fallback text.
     */
    val personal =
        if (personalAdvantage.length > 0) personalAdvantage else "身怀绝技，还没来得及介绍自己"
    /**
     * Any gender other than 1, including the default 0, maps to the second label.
     */
    val genderStr = if (gender == 1) "男" else "女"
    val healthCertStr = if (healthCert == 1) "有" else "无"
    /**
     * Codes 1 to 6 map to experience ranges; 0 or any other value gives an empty string.
     */
    val workYearsStr = when (workYears) {
        1 -> "应届生"
        2 -> "1年以内"
        3 -> "1-3年"
        4 -> "3-5年"
        5 -> "5-10年"
        6 -> "10年以上"
        else -> ""
    }
}
