/*
 * Tag text paired with an integer type, observable for data binding and serializable both ways.
 */
package com.solvanex.entrep.model

import androidx.databinding.BaseObservable
import kotlinx.serialization.Serializable

@Serializable
data class EpTagModel(var tag:String = "",var type:Int = 0):BaseObservable(),java.io.Serializable{


}
