/*
 * Models a bottom-tab entry that shows a message badge: num holds the count and getNumStr turns it
 * into the bound badge text. updateRedNum applies a relative change and resetMsgNum sets an
 * absolute value. Both clamp at zero and then notify numStr, because num is a plain field that
 * bindings cannot observe.
 */
package com.solvanex.open.tab

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.ObservableInt

import com.drake.brv.item.ItemDrag
import com.drake.logcat.LogCat
import com.solvanex.open.BR
import com.solvanex.theme.R

/**
 * ************************************************
 * @description : 底栏实体
 * *************************************************
 */
class MainTabRedModel(
    var tab_id: Int = 0,
    var num: Int = 0,
    var tab_icon: Int = R.drawable.ll_main_tab_home_normal,
    var tab_icon_select: Int = R.drawable.ll_main_tab_home_on,
    var tab_text: String = "聊天",
    var isSelect: Boolean = false,
    val redNumObservable: ObservableInt = ObservableInt(0),
    override var itemOrientationDrag: Int = 0,
) : BaseObservable(), ItemDrag {
    /**
     * Data binding sees this as numStr. Counts above 99 collapse, so 150 shows "99+" while 99
     * shows "99".
     */
    @Bindable
    fun getNumStr(): String = if (num > 99) "99+" else num.toString()

    /**
     * 增量更新角标
     * 增量为正表示增加，负值表示减少
     */
    fun updateRedNum(delta: Int) {
        LogCat.d("角标变化前：${num} 角标变化：${delta}", "角标日志")
        num += delta
        LogCat.d("角标变化后：${num}", "角标日志")
        // The clamp runs after the "after" log, so num 2 with delta -5 logs -3 and then becomes 0.
        if (num < 0) num = 0  // 防止角标为负数
        LogCat.d("角标是否小于零：${num}", "角标日志")
        LogCat.d("=====================================", "角标日志")
        notifyPropertyChanged(BR.numStr)
    }

    /**
     * 重置角标（绝对值更新）
     */
    fun resetMsgNum(delta: Int) {
        num = delta
        if (delta < 0) {
            num = 0  // 防止角标为负数
        }
        notifyPropertyChanged(BR.numStr)
    }

    override fun notifyChange() {
        super.notifyChange()
        notifyPropertyChanged(BR.numStr)
    }
}
