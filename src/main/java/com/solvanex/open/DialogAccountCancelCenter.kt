/*
 * Shows a centered confirmation dialog for cancelling an account, prefilled with the stored real
 * name and ID card number. The user must tick an agreement checkbox, toggled by tapping its row,
 * before the confirm button runs the confirm callback and closes the dialog. A link opens the
 * agreement text in an in-app web page, and the cancel button just closes the dialog without
 * calling anything.
 */
package com.solvanex.open

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.drake.tooltip.toast
import com.solvanex.common.badapter.BindingAdapter
import com.solvanex.datastore.AppConfig
import com.solvanex.model.config.GlobalConfig
import com.lxj.xpopup.core.CenterPopupView
import com.therouter.TheRouter

@SuppressLint("ViewConstructor")
class DialogAccountCancelCenter(context: Context,
                                val confirm: () -> Unit = { }) :
    CenterPopupView(context) {

    private lateinit var tvTitle: TextView
    private lateinit var edit_name: TextView
    private lateinit var edit_card_no: TextView
    private lateinit var tvConfirm: TextView
    private lateinit var tvCancel: TextView
    private lateinit var cl_agree: ConstraintLayout
    private lateinit var tv_agree_url: TextView
    private lateinit var iv_agree: ImageView
    private var isCancelClick = true
    // Tracks the checkbox state; it starts false for each new dialog instance, so confirm stays
    // blocked until the row is tapped once.
    var agree = false



    override fun getImplLayoutId(): Int {
        return R.layout.dialog_account_cancel_center
    }

    override fun onCreate() {
        super.onCreate()

        tvTitle = findViewById(R.id.tv_title)
        edit_name = findViewById(R.id.edit_name)
        edit_card_no = findViewById(R.id.edit_card_no)
        tvConfirm = findViewById(R.id.tv_confirm)
        tvCancel = findViewById(R.id.tv_cancel)
        cl_agree = findViewById(R.id.cl_agree)
        tv_agree_url = findViewById(R.id.tv_agree_url)
        iv_agree = findViewById(R.id.iv_agree)

        // Routes to the local web view with the agreement URL built from the configured H5 server
        // base.
        tv_agree_url.setOnClickListener {
            TheRouter.build("/browser/local_webview")
                .withString(
                    "url",
                    GlobalConfig.H5_SERVER_IP + "/agreement?code=cancel_agreement",
                )
                .withString("title","佣金账号注销协议")
                .navigation()
        }
        // Each tap flips agree and swaps the icon: the unchecked state uses a fixed drawable,
        // while the checked state resolves its icon from a theme attribute.
        cl_agree.setOnClickListener {
            if (agree){
                agree = false
                iv_agree.setImageResource(com.solvanex.theme.R.drawable.ic_checkbox_off)
            }else{
                agree = true
                BindingAdapter.setImageViewAttr(iv_agree, com.solvanex.theme.R.attr.ic_check)
            }
        }


        edit_name.text = AppConfig.getRealName()
        edit_card_no.text = AppConfig.getIdCard()

        // Without agreement the tap only shows a toast and leaves the dialog open; otherwise
        // confirm runs before dismiss.
        tvConfirm.setOnClickListener {
            if (!agree){
                toast("请阅读并同意《佣金账号注销协议》")
                return@setOnClickListener
            }
            isCancelClick = false
            confirm()
            dismiss()
        }
        tvCancel.setOnClickListener {
            dismiss()
        }

    }


}
