package com.solvanex.tjk.other

/**
 * 角标事件：num 未读数，type 所属标签
 */
data class MsgBadgeEvent(val num: Int, val type: Int)
