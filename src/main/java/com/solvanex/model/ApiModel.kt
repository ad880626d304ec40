/*
 * Serializable generic page wrapper; absent fields decode to zero or a null list.
 */
package com.solvanex.model

import kotlinx.serialization.Serializable

@Serializable
data class ApiModel<T>(
    val total:Int=0,
    val list:T?=null,
    val pageNum:Int=0,
    val pageSize:Int=0,
    val size:Int=0

)
