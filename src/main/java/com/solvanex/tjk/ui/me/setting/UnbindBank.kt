/*
 * Calls the unbind-bank endpoint. On true it toasts success, shows the bank as unbound and hides
 * the unbind button; otherwise it toasts failure.
 */
package com.solvanex.tjk.ui.me.setting

import android.view.View
import com.drake.net.Get
import com.drake.tooltip.toast
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.unbindBank(activity: AccountSecurityActivity){
    if(Get<Boolean>("pay/withdraw/account/unbind-bank",null).await())
    {
        toast("解绑成功")
        activity.binding.tvIsBank.text="未绑定"
        activity.binding.tvUnbindBank.visibility= View.GONE
    }else{
        toast("解绑失败")
    }
}
