/*
 * Serializable media entry with a URL, pixel size and an image string that defaults to the URL
 * passed through prefixQN.
 */
package com.solvanex.tjk.ui.dynamic

import androidx.databinding.BaseObservable
import com.solvanex.util.qiniu.prefixQN
import kotlinx.serialization.Serializable

@Serializable
class FilesModel(
    val url: String = "",
    val width: Int = 0,
    val height: Int = 0,
    val image: String = url.prefixQN()
): BaseObservable()
