package com.solvanex.open.tab

import androidx.databinding.BaseObservable

import com.drake.brv.item.ItemDrag
import com.solvanex.theme.R

/**
 * ************************************************
 * @description : 底栏实体
 * *************************************************
 */
class MainTabModel(
    var tab_id: Int = 0,
    var tab_icon: Int = R.drawable.ll_main_tab_home_normal,
    var tab_icon_select: Int = R.drawable.ll_main_tab_home_on,
    var tab_text: String = "任务",
    var isSelect: Boolean = false,
    override var itemOrientationDrag: Int = 0,
) : BaseObservable(), ItemDrag
