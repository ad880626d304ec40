/*
 * Builds styled text for dynamic posts and comments. In posts, topic substrings are colored, and
 * are clickable only when a callback is given. In both posts and comments, @mentions become
 * clickable and open a chat page through TheRouter. Posts use the standard LinkMovementMethod.
 * Comments use a custom one that sends taps outside any mention to a content callback. Empty
 * content clears the text and the movement method.
 */
package com.solvanex.tjk.ui.dynamic

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.solvanex.theme.R
import com.therouter.TheRouter

/**
 * 给 DynamicDetailsModel 设置富文本内容（支持 @用户 和 #话题#）
 *
 * 功能：
 * - @用户：点击跳转到联系人聊天页
 * - #话题#：有回调时调用 [onTopicClick]；没回调时不设置点击事件
 *
 * @param model 动态详情Model
 * @param onTopicClick 话题点击回调；传 null 表示话题只展示不点击；回调参数为去掉空白和 # 的话题名
 */
fun TextView.setDynamicContent(
    model: DynamicDetailsModel,
    onTopicClick: ((String) -> Unit)? = null
) {
    // Also drops any movement method set by an earlier call on this TextView.
    if (model.content.isEmpty()) {
        text = ""
        movementMethod = null
        return
    }

    val linkColor = ContextCompat.getColor(context, R.color.color1_0096F3)
    val sb = SpannableStringBuilder(model.content)

    // 话题以逗号分隔，去除空白后在正文中逐处标色；跳转用去掉 # 的话题名。
    val topics = model.topics.split(",")
        .map { it.trim() }
        .filter { it.isNotEmpty() }

    // Every occurrence of each topic gets a span; e.g. "#cat# and #cat#" gets two. A topic listed
    // twice adds a second span over the same ranges.
    topics.forEach { topic ->
        var index = model.content.indexOf(topic)
        while (index != -1) {
            // Without a callback the topic is only colored and gets no click handling.
            val span = if (onTopicClick == null) {
                ForegroundColorSpan(linkColor)
            } else {
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // The callback receives the topic with # and blanks stripped, e.g. "#cat#"
                        // becomes "cat".
                        onTopicClick.invoke(topic.trim().trim('#').trim())
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = linkColor
                        ds.isUnderlineText = false
                    }
                }
            }
            sb.setSpan(
                span,
                index,
                index + topic.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Searching resumes after the match; empty topics were filtered out, so the index
            // always advances.
            index = model.content.indexOf(topic, index + topic.length)
        }
    }

    model.atUsers.forEach { atUser ->
        val pos = atUser.pos
        val nickPart = "@${atUser.nickName}"
        val end = pos + nickPart.length
        // A mention is skipped unless the text at pos is exactly "@" plus the nickname, e.g. pos 3
        // with nickname "Li" needs characters 3 to 5 to be "@Li".
        if (pos < 0 || end > model.content.length) return@forEach
        if (model.content.substring(pos, end) != nickPart) return@forEach

        sb.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Opens the chat page with the mentioned user's id and selectType 1.
                    TheRouter.build("/chat/chat_person")
                        .withLong("otherUserId", atUser.userId)
                        .withInt("selectType", 1)
                        .navigation()
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = linkColor
                    ds.isUnderlineText = false
                }
            },
            pos,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    text = sb
    // LinkMovementMethod is what lets the ClickableSpans receive taps.
    movementMethod = LinkMovementMethod.getInstance()
    // A transparent highlight keeps a tapped span from being shaded.
    highlightColor = android.graphics.Color.TRANSPARENT
}

/**
 * 设置评论富文本（支持 @用户）；点击位置没有 [ClickableSpan] 时回调 [onContentClick]。
 * [Spanned] 上只有 @ 区域会出现 [ClickableSpan]，普通空白/整段文字为 null。
 */
fun TextView.setDynamicCommentContent(
    model: DynamicCommentModel,
    onContentClick: (() -> Unit)? = null
) {
    val content = model.content
    if (content.isEmpty()) {
        text = ""
        movementMethod = null
        return
    }

    val linkColor = ContextCompat.getColor(context, R.color.color1_0096F3)
    val sb = SpannableStringBuilder(content)

    // Mentions are checked the same way as in setDynamicContent; only these spans can be clickable
    // here.
    model.atUsers.forEach { atUser ->
        val pos = atUser.pos
        val nickPart = "@${atUser.nickName}"
        val end = pos + nickPart.length
        if (pos < 0 || end > content.length) return@forEach
        if (content.substring(pos, end) != nickPart) return@forEach

        sb.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    TheRouter.build("/chat/chat_person")
                        .withLong("otherUserId", atUser.userId)
                        .withInt("selectType", 1)
                        .navigation()
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = linkColor
                    ds.isUnderlineText = false
                }
            },
            pos,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    text = sb
    movementMethod = object : android.text.method.LinkMovementMethod() {
        override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
            // Only down and up are examined; other actions such as move are consumed and ignored.
            if (event.action != MotionEvent.ACTION_DOWN && event.action != MotionEvent.ACTION_UP) return true
            // Touch coordinates are shifted by the padding and, below, by the scroll offset to get
            // layout coordinates.
            val x = event.x.toInt() - widget.totalPaddingLeft
            val y = event.y.toInt() - widget.totalPaddingTop
            var link: ClickableSpan? = null
            // A touch inside the padding finds no link, so releasing there calls onContentClick.
            if (x >= 0 && y >= 0 &&
                x <= widget.width - widget.totalPaddingLeft - widget.totalPaddingRight &&
                y <= widget.height - widget.totalPaddingTop - widget.totalPaddingBottom
            ) {
                val absX = x + widget.scrollX
                val absY = y + widget.scrollY
                val layout = widget.layout
                val line = layout.getLineForVertical(absY)
                val off = layout.getOffsetForHorizontal(line, absX.toFloat())
                link = buffer.getSpans(off, off, ClickableSpan::class.java).firstOrNull()
            }
            // Clicks fire only on release; the span found on down is not used.
            if (event.action == MotionEvent.ACTION_UP) {
                if (link != null) {
                    link.onClick(widget)
                } else {
                    onContentClick?.invoke()
                }
            }
            // Every event is reported as handled.
            return true
        }
    }
    // Keeps a tapped mention from being shaded, as in setDynamicContent.
    highlightColor = Color.TRANSPARENT
}
