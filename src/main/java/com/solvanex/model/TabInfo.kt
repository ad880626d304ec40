package com.solvanex.model

/**
 * 标签页：状态值与标题
 */
data class TabInfo(val status: Int, val name: String)
