/*
 * Serializable row holding payment identifiers, name, icon resource and a mutable check flag,
 * observable for data binding and draggable through ItemDrag.
 */
package com.solvanex.open

import androidx.databinding.BaseObservable
import com.drake.brv.item.ItemDrag
import com.solvanex.theme.R
import kotlinx.serialization.Serializable

/**
 * Every parameter has a default, so fields missing from serialized input fall back to it.
 */
@Serializable
class PaySortModel (val pay_id:Int = 0,val name:String = "",val pay_name:String = "",val pay_icon:Int = R.drawable.ic_wallet_paly1, var check_pay : Boolean = false,override var itemOrientationDrag: Int = 0): BaseObservable(),
    ItemDrag {
}
