/*
 * Centered popup that asks for authentication. The go button runs block and then closes the popup,
 * while the other button only closes it.
 */
package com.solvanex.open

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import com.drake.channel.receiveTag
import com.lxj.xpopup.core.CenterPopupView

@SuppressLint("ViewConstructor")
class AuthNameCenterView(context: Context, val type: Int = 0, val block: () -> Unit) :
    CenterPopupView(context) {

    private lateinit var tv_go_auth: TextView

    override fun getImplLayoutId(): Int {
        return R.layout.layout_auth_name_center_view
    }

    override fun onCreate() {
        super.onCreate()
        tv_go_auth = findViewById(R.id.tv_go_auth)
        findViewById<TextView>(R.id.iv_na_auth).setOnClickListener {
            dismiss()
        }

        // Also closes the popup whenever a refresh_userinfo_data tag arrives on the channel.
        receiveTag("refresh_userinfo_data") {
            dismiss()
        }

        tv_go_auth.setOnClickListener {
            // block runs before dismiss, so it is called while the popup is still showing.
            block.invoke()
            dismiss()
        }


    }
}
