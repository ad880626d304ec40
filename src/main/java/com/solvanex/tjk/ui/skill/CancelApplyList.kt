/*
 * Holds one cancel-apply record as a serializable, observable data class.
 */
package com.solvanex.tjk.ui.skill

import androidx.databinding.BaseObservable
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so deserialization tolerates missing keys.
 */
@Serializable
data class CancelApplyList(
    val applyId:Long = 0,
    val taskId:Long = 0,
    val code:Int = 0,
    val name:String = "",
) :BaseObservable()
