/*
 * Shows a bottom popup as wide as the screen with one text field whose counter shows how many
 * characters have been typed out of 20. The cancel label only closes it, and submit hands the
 * trimmed text to block and then closes it.
 */
package com.solvanex.open

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import com.solvanex.ui.DrawableTextView
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils

class BottomTransferView(context: Context, val block: (String) -> Unit) : BottomPopupView(context) {

    private lateinit var editConte: EditText
    private lateinit var tvNum: TextView

    override fun getImplLayoutId(): Int = R.layout.layout_bottom_transfer_view

    override fun getPopupWidth(): Int {
        return XPopupUtils.getScreenWidth(context)
    }

    override fun onCreate() {
        super.onCreate()

        editConte = findViewById(R.id.et_content)
        tvNum = findViewById(R.id.tv_num)
        findViewById<TextView>(R.id.textView11).setOnClickListener {
            dismiss()
        }
        findViewById<DrawableTextView>(R.id.tv_submit).setOnClickListener {
            // Trimming happens before block runs, so whitespace-only input arrives as an empty
            // string, and block is called before the popup is dismissed.
            block(editConte.text.toString().trim())
            dismiss()
        }
        setupTextWatcher()
    }

    private fun setupTextWatcher() {
        editConte.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable?) {
                // The count includes surrounding spaces, so typing "ab " shows 3/20; this code
                // only displays the 20 and does not shorten the text.
                val currentLength = s.toString().length
                tvNum.text = "$currentLength/20"
            }
        })
    }
}
