/*
 * A bottom popup shows one text field and a send control. When the user submits non-blank text,
 * through the keyboard's Done action or the send control, the text goes to block and the popup
 * closes. The setters must run before onCreate, which copies their values into the views. Once the
 * popup has been shown, a keyboard height of 0 also dismisses it. Every dismissal passes the
 * field's current text to onDismissAction.
 */
package com.solvanex.open

import android.content.Context
import android.os.Build
import android.text.InputFilter
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.drake.net.utils.TipUtils
import com.solvanex.ui.DrawableTextView
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.KeyboardUtils
import com.lxj.xpopup.util.XPopupUtils

class BottomEditTagView(context: Context, val block: (String) -> Unit) : BottomPopupView(context) {
    private lateinit var edit_tag: EditText
    private lateinit var tv_search: DrawableTextView
    var onDismissAction: ((String) -> Unit)? = null // 关闭时回调输入内容

    var hidetext = ""
    var sendText = ""
    var initialText = "" // 初始文字

    /**
     * Returns this so calls can be chained. The values only take effect if they are set before
     * onCreate reads them.
     */
    fun setHideText(text: String,sendText:String) = apply {
        this.hidetext = text
        this.sendText=sendText //发送按钮文字
    }
    fun setInitialText_2(text: String) = apply { // 初始文字配置方法
        this.initialText = text
    }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_bottom_edit_tag_view
    }

    /**
     * onShow sets this flag and onDismiss clears it. The keyboard-hidden event (height 0) closes
     * the popup only while the flag is set.
     */
    var firstShow = false
    //弹窗显示
    override fun onShow() {
        firstShow = true
        super.onShow()
    }

    override fun onKeyboardHeightChange(height: Int) {
        super.onKeyboardHeightChange(height)
        // 处理键盘高度变化（height=0表示键盘隐藏）
        if (isMeizuDevice() && height > 0) {
            // 键盘弹出，整体上移（魅族适配）
            translationY = -50f
        } else if (height == 0) {
            // 键盘隐藏，恢复原位
            translationY = 0f
        }
        // Hiding the keyboard after the popup is shown closes it without calling block.
        // onDismissAction still receives the typed text.
        if (height==0 && firstShow){
            this.dismiss()
        }
    }

    /**
     * 判断是否是魅族设备
     */
    private fun isMeizuDevice(): Boolean {
        return try {
            val brand = (Build.BRAND ?: "").lowercase()
            val manufacturer = (Build.MANUFACTURER ?: "").lowercase()
            brand.contains("meizu") || manufacturer.contains("meizu")
        } catch (e: Exception) {
            false
        }
    }

    override fun onCreate() {
        super.onCreate()

        edit_tag = findViewById(R.id.edit_tag)
        tv_search = findViewById(R.id.tv_search)
        if (hidetext.isNotEmpty()) {
            edit_tag.hint = hidetext
        }
        if (initialText.isNotEmpty()) { // 设置初始文字
            edit_tag.setText(initialText)
            edit_tag.setSelection(initialText.length) // 将光标移到末尾
        }
        // Any sendText other than the literal "发送", including the default empty string, limits
        // input to 5 characters.
        if (!sendText.equals("发送")){
            edit_tag.filters = arrayOf(InputFilter.LengthFilter(5))
        }
        if (sendText.isNotEmpty()) {
            tv_search.text = sendText
        }

        // 监听输入法的完成按钮
        edit_tag.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                handleDoneAction()
                true // 表示事件已处理
            } else {
                false
            }
        }

        // 监听控件的点击
        tv_search.setOnClickListener {
            KeyboardUtils.hideSoftInput(tv_search);
            handleDoneAction()
        }
    }

    override fun onDismiss() {
        firstShow=false
        // Reports whatever text the field holds, including text already passed to block.
        onDismissAction?.invoke(edit_tag.text.toString())
        super.onDismiss()
    }

    // 抽取完成动作的处理逻辑
    private fun handleDoneAction() {
        // Blank or whitespace-only input shows a toast and leaves the popup open. Otherwise block
        // gets the untrimmed text.
        if (edit_tag.text.toString().trim().isEmpty()) {
            TipUtils.toast("请输入有效内容")
            return;
        }
        block(edit_tag.text.toString())
        edit_tag.hint = ""
        dismiss()
    }

    /**
     * Makes the popup as wide as the screen.
     */
    override fun getPopupWidth(): Int {
        return XPopupUtils.getScreenWidth(context)
    }
}
