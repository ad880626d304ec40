/*
 * Centered popup that shows an ID-card label followed by name_no once its layout exists.
 */
package com.solvanex.open

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView

@SuppressLint("ViewConstructor")
class AuthCenterView(
    context: Context,
    val name_no: String = "",
    val block: () -> Unit
) : CenterPopupView(context) {


    private lateinit var tv_idcard_no: TextView

    override fun getImplLayoutId(): Int {
        return R.layout.layout_auth_center_view
    }

    override fun onCreate() {
        super.onCreate()
        // The view can be found only after super.onCreate inflates the layout, so it is looked up
        // here rather than at construction.
        tv_idcard_no = findViewById(R.id.tv_idcard_no)
        tv_idcard_no.text="身份证："+name_no
    }


}
