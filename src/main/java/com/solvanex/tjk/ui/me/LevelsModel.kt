package com.solvanex.tjk.ui.me

import kotlinx.serialization.Serializable

/**
 * Defaults let decoding succeed when the payload omits any of these fields.
 */
@Serializable
data class LevelsModel(
    val level: Int=0,
    val maxWealth: Long=0L,
    val minWealth: Long=0L,
    val name: String=""
) {
    // A maxWealth of 0 means the level has no upper bound
    val minmaxStr: String = if(maxWealth==0L) minWealth.toString()+" 及以上财富值" else minWealth.toString()+"-"+maxWealth.toString()+"财富值"
}
