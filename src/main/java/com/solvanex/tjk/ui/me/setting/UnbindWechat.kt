/*
 * Calls the unbind-wechat endpoint. On true it toasts success, shows WeChat as unbound and hides
 * the unbind button; otherwise it toasts failure.
 */
package com.solvanex.tjk.ui.me.setting

import android.view.View
import com.drake.net.Get
import com.drake.tooltip.toast
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.unbindWechat(activity: AccountSecurityActivity){
    if(Get<Boolean>("pay/withdraw/account/unbind-wechat",null).await())
    {
        toast("解绑成功")
        activity.binding.tvIsWx.text="未绑定"
        activity.binding.tvUnbindWx.visibility= View.GONE
    }else{
        toast("解绑失败")
    }
}
