package com.solvanex.tjk.ui.dynamic

// 无论条目位置如何都返回同一个布局
internal fun itemLayoutProvider1(layout: Int): Any.(Int) -> Int = { layout }
