/*
 * Centered popup that only supplies the pending-authentication layout; it binds no data and sets
 * no listeners itself.
 */
package com.solvanex.tjk.ui.enterpriseauth

import android.content.Context
import com.solvanex.tjk.R
import com.lxj.xpopup.core.CenterPopupView

class EnterpriseAuthPendingPopupView(context: Context) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.popup_enterprise_auth_pending
    }
}
