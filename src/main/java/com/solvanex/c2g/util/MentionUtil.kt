/*
 * Extension functions on EditText for @-mentions. mentionInsert puts "@name " at the cursor and
 * tags the name with a MentionSpan holding the sender id plus blue coloring. mentionExtract
 * collects the ids back from those spans, and mentionClear drops the spans but keeps the text.
 */
package com.solvanex.c2g.util

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.EditText
import com.solvanex.database.model.MessageModel

/**
 * 扩展函数：插入 @用户
 */
fun EditText.mentionInsert(
    messageModel: MessageModel,
    needAtSymbol: Boolean = true,
) {
    val prefix = if (needAtSymbol) "@" else ""
    val realText = prefix + messageModel.senderName + " "
    val start = selectionStart
    text.insert(start, realText)

    val spannable = text as? SpannableStringBuilder ?: SpannableStringBuilder(text)
    val end = start + realText.length
    val targetStart = start
    // The span covers "@name" but not the trailing space, so text typed after the space is not
    // absorbed into the mention.
    val targetEnd = end - 1 // 不包含空格

    spannable.setSpan(
        MentionHelper.MentionSpan(messageModel.senderId),
        targetStart,
        targetEnd,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    spannable.setSpan(
        ForegroundColorSpan(Color.BLUE),
        targetStart,
        targetEnd,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    setText(spannable)
    // The cursor is moved to just after the inserted space.
    setSelection(end)
}

/**
 * 扩展函数：获取文本中的所有 @用户IDs
 */
fun EditText.mentionExtract(): List<Long> {
    val spans = text.getSpans(0, text.length, MentionHelper.MentionSpan::class.java)
    // Ids are deduplicated, so mentioning the same user twice yields one id.
    return spans.map { it.userId }.distinct()
}

/**
 * 扩展函数：清除所有 @片段
 */
fun EditText.mentionClear() {
    val spans = text.getSpans(0, text.length, MentionHelper.MentionSpan::class.java)
    spans.forEach { text.removeSpan(it) }
}
