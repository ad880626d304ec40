/*
 * Tag text with an integer type, observable for data binding and serializable by both kotlinx and
 * Java.
 */
package com.solvanex.tjk.ui.task

import androidx.databinding.BaseObservable
import kotlinx.serialization.Serializable

@Serializable
data class TaskTagModel(
    var tag: String = "",
    var type: Int = 0,
) : BaseObservable(), java.io.Serializable
