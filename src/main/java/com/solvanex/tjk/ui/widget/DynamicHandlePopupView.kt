/*
 * Shows a full-width bottom sheet that collects a violation type, a punishment type and a trimmed
 * description, then asks for a second confirmation before passing the three values to onConfirm.
 * Each selector row opens an attached list anchored to itself and stores the chosen position plus
 * one. A text watcher keeps the character counter in step with the description field. submitForm
 * checks the three inputs in order and asks for confirmation only when all are present. The caller
 * can use setSubmitting to lock the confirm button while its own work runs.
 */
package com.solvanex.tjk.ui.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.drake.net.utils.TipUtils
import com.solvanex.open.DialogTextViewCenter
import com.solvanex.tjk.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.interfaces.OnSelectListener
import com.lxj.xpopup.util.KeyboardUtils
import com.lxj.xpopup.util.XPopupUtils

class DynamicHandlePopupView(
    context: Context,
    private val onConfirm: (violationType: Int, punishType: Int, description: String) -> Unit,
) : BottomPopupView(context) {

    private lateinit var violationSelector: View
    private lateinit var punishSelector: View
    private lateinit var violationText: TextView
    private lateinit var punishText: TextView
    private lateinit var descriptionEditText: EditText
    private lateinit var descriptionCountText: TextView
    private lateinit var confirmButton: TextView
    /**
     * Both stay null until the user picks from a list; once set, they hold 1-based positions, so
     * the first label maps to 1.
     */
    private var selectedViolationType: Int? = null
    private var selectedPunishType: Int? = null

    override fun getImplLayoutId(): Int = R.layout.popup_dynamic_handle

    override fun getPopupWidth(): Int = XPopupUtils.getScreenWidth(context)

    override fun onCreate() {
        super.onCreate()
        violationSelector = findViewById(R.id.cl_violation_selector)
        punishSelector = findViewById(R.id.cl_punish_selector)
        violationText = findViewById(R.id.tv_violation_value)
        punishText = findViewById(R.id.tv_punish_value)
        descriptionEditText = findViewById(R.id.et_violation_description)
        descriptionCountText = findViewById(R.id.tv_description_count)
        confirmButton = findViewById(R.id.tv_confirm)
        violationSelector.setOnClickListener {
            // For example, picking the third violation label arrives as position 2 and is stored
            // as 3.
            showSelector(violationSelector, VIOLATION_LABELS) { position, label ->
                selectedViolationType = position + 1
                violationText.text = label
            }
        }
        punishSelector.setOnClickListener {
            showSelector(punishSelector, PUNISH_LABELS) { position, label ->
                selectedPunishType = position + 1
                punishText.text = label
            }
        }
        descriptionEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(value: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(value: CharSequence?, start: Int, before: Int, count: Int) {
                // Shows the current length over 200, so 37 characters reads "37/200"; this
                // listener only displays the count and does not cut the input.
                descriptionCountText.text = "${value?.length ?: 0}/200"
            }

            override fun afterTextChanged(value: Editable?) {}
        })
        confirmButton.setOnClickListener { submitForm() }
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            // The keyboard is hidden before dismissing so that soft input does not stay open after
            // the sheet closes.
            KeyboardUtils.hideSoftInput(descriptionEditText)
            dismiss()
        }
    }

    private fun showSelector(
        anchorView: View,
        labels: Array<String>,
        onSelected: (Int, String) -> Unit,
    ) {
        // The keyboard is closed first so the attached list opens against the form rather than
        // under the soft keyboard.
        KeyboardUtils.hideSoftInput(descriptionEditText)
        XPopup.Builder(context)
            .atView(anchorView)
            .asAttachList(
                labels,
                null,
                object : OnSelectListener {
                    override fun onSelect(position: Int, text: String) {
                        // The label is read from the array by position rather than from the text
                        // argument, so the shown label always matches the stored index.
                        onSelected(position, labels[position])
                    }
                },
            )
            .show()
    }

    private fun submitForm() {
        // The checks run in order (violation, then punishment, then description), and only the
        // first missing one shows a toast. Because toast returns Unit, it can be used directly
        // with return here.
        val violationType = selectedViolationType ?: return TipUtils.toast("请选择违规类型")
        val punishType = selectedPunishType ?: return TipUtils.toast("请选择违规处理")
        // A null text becomes an empty string, and a description made only of whitespace counts as
        // empty after trim.
        val description = descriptionEditText.text?.toString()?.trim().orEmpty()
        if (description.isEmpty()) {
            TipUtils.toast("请输入违规详情描述")
            return
        }
        KeyboardUtils.hideSoftInput(descriptionEditText)
        // onConfirm is called only from the confirm callback of this nested dialog. This sheet
        // itself stays open, so the caller decides when to dismiss it.
        XPopup.Builder(context)
            .asCustom(
                DialogTextViewCenter(
                    context,
                    "是否确定处理该动态？",
                    "",
                    confirm = { onConfirm(violationType, punishType, description) },
                ),
            )
            .show()
    }

    /**
     * This uses the lateinit button, so it must not be called before onCreate. The caller must
     * pass false after a failed request, or the button stays disabled and dimmed to 0.6.
     */
    fun setSubmitting(submitting: Boolean) {
        confirmButton.isEnabled = !submitting
        confirmButton.alpha = if (submitting) 0.6f else 1f
    }

    companion object {
        private val VIOLATION_LABELS = arrayOf(
            "政治敏感",
            "色情低俗",
            "血腥暴力",
            "诽谤辱骂",
            "版权侵权",
            "虚假信息",
            "违规导流",
            "其他违规",
        )

        private val PUNISH_LABELS = arrayOf("删除内容", "隐藏内容", "警告用户并删除", "封禁账号")
    }
}
