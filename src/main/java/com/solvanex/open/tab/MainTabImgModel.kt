package com.solvanex.open.tab

import androidx.databinding.BaseObservable
import com.drake.brv.item.ItemDrag
import com.solvanex.theme.R

/**
 * 未选择的icon和选择后的icon
 *
 */
class MainTabImgModel(
        var tab_id: Int = 0,
        var tab_icon: Int = R.drawable.ic_send_unloading,
        var tab_icon_select: Int = R.drawable.ic_send_loading,
        var isSelect: Boolean = false,
        override var itemOrientationDrag: Int = 0
) : BaseObservable(), ItemDrag
