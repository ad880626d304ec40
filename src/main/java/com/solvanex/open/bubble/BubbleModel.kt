package com.solvanex.open.bubble

import android.graphics.Color

/**
 * 弹窗菜单项
 */
class BubbleModel(
    val title: String = "",
    val icon: Int = 0,
    val textColor: Int = Color.parseColor("#FFFFFF")
)
