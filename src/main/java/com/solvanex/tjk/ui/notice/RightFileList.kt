package com.solvanex.tjk.ui.notice

import com.solvanex.common.ext.size200
import com.solvanex.util.qiniu.prefixQN
import kotlinx.serialization.Serializable

/**
 * Reassigning url later leaves urrlStr stale; an empty url yields empty urrlStr.
 */
@Serializable
data class RightFileList(
    var url: String = "",
    var type: Int= 0
){
    // Thumbnail URL, computed once from url when the object is created
    val urrlStr: String = if(url.length>0) size200(prefixQN(url)) else ""
}
