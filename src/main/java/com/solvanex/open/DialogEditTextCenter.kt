/*
 * Shows a centered popup with a title and a text box prefilled from content. When confirm is
 * tapped, it hands the trimmed text to block. onCreate binds the views from the layout, applies
 * title, content and hint, and then wires the confirm and cancel handlers. The views exist only
 * after onCreate runs, so they must not be touched earlier.
 */
package com.solvanex.open

import android.content.Context
import android.text.InputFilter
import android.widget.EditText
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.drake.tooltip.toast
import com.lxj.xpopup.core.CenterPopupView

class DialogEditTextCenter(
    context: Context,
    val title: String = "",
    val content: String = "",
    val hint: String = "",
    val required: Boolean = false,
    var requiredTip: String = "",
    val block: (text: String) -> Unit = {}) :
    CenterPopupView(context) {


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_edittext_center
    }

    private lateinit var tvTitle: TextView
    private lateinit var editText: EditText

    private lateinit var tvConfirm: TextView
    private lateinit var tvCancel: TextView

    private lateinit var cvEditText: CardView

    override fun onCreate() {
        super.onCreate()
        tvTitle = findViewById(R.id.tv_title)
        editText = findViewById(R.id.editText)
        tvConfirm = findViewById(R.id.tv_confirm)
        tvCancel = findViewById(R.id.tv_cancel)
        cvEditText = findViewById(R.id.cvEditText)

        tvTitle.text = title
        editText.setText(content)

        // For this one exact title value, the box is made 100 dp tall (300 px at density 3.0), its
        // corners are rounded, the confirm label changes and input is capped at 50 characters. Any
        // other title keeps the layout defaults.
        if (title == "申请加群原因(选填)") {
            (cvEditText.layoutParams as ConstraintLayout.LayoutParams).apply {
                height = (100 * resources.displayMetrics.density).toInt() // 根据屏幕密度计算高度，以适应不同的分辨率
                cvEditText.layoutParams = this
            }
            cvEditText.requestLayout()
            cvEditText.radius = 4f
            tvConfirm.setText("发送申请")
            // 设置EditText的最大长度为50个字符
            editText.filters = arrayOf(InputFilter.LengthFilter(50))
        }

        // The hint is applied only when no initial content is given, so prefilled text leaves the
        // hint as the layout defines it.
        if (content.isEmpty()) {
            editText.hint = hint
        }

        tvConfirm.setOnClickListener {
            val string = editText.text.toString().trim()
            // The text is trimmed first, so input of only spaces counts as empty. When required,
            // empty input shows requiredTip and keeps the popup open without calling block.
            if (required && string.isEmpty()) {
                toast(requiredTip)
                return@setOnClickListener
            }
            block(string)
            dismiss()

        }

        tvCancel.setOnClickListener {
            dismiss()
        }
    }


}
