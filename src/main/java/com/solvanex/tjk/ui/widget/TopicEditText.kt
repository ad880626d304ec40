/*
 * Provides an EditText that tracks inline @mention and #topic tokens by character range, colors
 * them, and reports typing sessions to callbacks so a picker can supply a user or a topic. Every
 * keystroke goes through the TextWatcher: onTextChanged shifts or drops stored token ranges and
 * checks whether the caret sits in an @ or # session, then afterTextChanged rebuilds topic tokens
 * from a regex and reapplies color spans. Programmatic edits set isUpdating so the watcher skips
 * them, adjust ranges themselves, then call syncAndStyle. A wrapped InputConnection turns a
 * backspace just after a token into a selection of the whole token, and the submit and draft
 * getters read tokens and text back out.
 */
package com.solvanex.tjk.ui.widget

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputConnectionWrapper
import androidx.appcompat.R
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.solvanex.model.inline.InlineToken
import com.solvanex.model.inline.MentionToken
import com.solvanex.model.inline.TopicToken
import java.util.UUID
import java.util.regex.Pattern

class TopicEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    /**
     * Starts as a literal and is replaced in init by the theme color when that resource resolves;
     * a lookup failure keeps the literal.
     */
    private var themeBlue: Int = android.graphics.Color.parseColor("#0096F3")
    private val normalColor = android.graphics.Color.parseColor("#333333")
    /**
     * Single shared list of mention and topic tokens; every edit path must keep their start, end
     * and protectedEnd in step with the text, or styling and backspace handling hit the wrong
     * characters.
     */
    private val tokens = mutableListOf<InlineToken>()
    /**
     * Re-entrancy guard: while true, the watcher and syncAndStyle do nothing, so internal replace
     * and span calls are not treated as user typing.
     */
    private var isUpdating = false

    var onTextChangeListener: ((String) -> Unit)? = null
    private var topicEnabled = true

    // Mention 触发回调
    interface MentionCallback {
        fun onMentionTrigger(keyword: String)
        fun onMentionDismiss()
    }
    var mentionCallback: MentionCallback? = null

    // Topic 触发回调
    interface TopicCallback {
        fun onTopicTrigger(keyword: String)
        fun onTopicDismiss()
    }
    var topicCallback: TopicCallback? = null

    /**
     * Allows zero to twelve characters after '#', so a bare '#' also matches; the input filter
     * counts such matches as topics.
     */
    private val topicPattern = Pattern.compile("#[^#@＠\\s,，]{0,12}")
    /**
     * Index of the '@' in the active mention session, or -1 when no session is open;
     * updateMentionSession replaces from here to the caret.
     */
    private var pendingMentionStart = -1
    private var pendingTopicStart = -1

    data class UserInfo(val userId: Long, val nickname: String)

    init {
        try {
            themeBlue = ContextCompat.getColor(context, com.solvanex.theme.R.color.color1_0096F3)
        } catch (_: Exception) {
        }
        minHeight = (109 * resources.displayMetrics.density).toInt()
        /**
         * These filters apply only until enableCommentMentionMode swaps in a plain 500 length
         * filter.
         */
        filters = arrayOf(
            InputFilter.LengthFilter(1000),
            object : InputFilter {
                override fun filter(
                    source: CharSequence, start: Int, end: Int,
                    dest: Spanned, dstart: Int, dend: Int
                ): CharSequence? {
                    // Builds the text as it would look after the edit and rejects the whole edit
                    // when it would hold more than five topic matches, e.g. typing a sixth '#'
                    // into "#a #b #c #d #e" makes six matches, so "" is returned and nothing is
                    // inserted.
                    try {
                        val resultText = StringBuilder(dest)
                        if (dstart <= resultText.length && dend <= resultText.length) {
                            resultText.replace(dstart, dend, source.subSequence(start, end).toString())
                        }
                        val text = resultText.toString()
                        val matcher = topicPattern.matcher(text)
                        var topicCount = 0
                        while (matcher.find()) { topicCount++ }
                        if (topicCount > 5) return ""
                    } catch (_: Exception) { return null }
                    return null
                }
            }
        )
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (isUpdating) return
                // count - before is the net length change, e.g. replacing 1 character with 3 gives
                // delta 2.
                updateTokenRanges(start, before, count - before)
                checkMentionTrigger(s, start, before, count)
                checkTopicTrigger(s)
            }

            override fun afterTextChanged(s: Editable?) {
                if (isUpdating) return
                syncAndStyle()
                onTextChangeListener?.invoke(s?.toString() ?: "")
            }
        })
    }

    private fun checkMentionTrigger(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (isUpdating) return
        val text = s?.toString() ?: ""
        val cursorPos = selectionStart
        // A caret at 0 cannot follow an '@', and a stale caret past the end would break substring.
        if (cursorPos <= 0 || cursorPos > text.length) {
            pendingMentionStart = -1
            mentionCallback?.onMentionDismiss()
            return
        }
        val textBeforeCursor = text.substring(0, cursorPos)
        val lastAt = textBeforeCursor.lastIndexOfAny(listOf("@", "＠"))
        if (lastAt == -1) {
            pendingMentionStart = -1
            mentionCallback?.onMentionDismiss()
            return
        }
        val keyword = textBeforeCursor.substring(lastAt + 1)
        // 允许包含数字、字母、中文等，排除空白及 @、# 符号
        if (keyword.contains(Regex("[\\s\\n@＠#＃]"))) {
            pendingMentionStart = -1
            mentionCallback?.onMentionDismiss()
            return
        }
        // 记录 @ 的位置，updateMentionSession 以此为锚点进行替换
        pendingMentionStart = lastAt
        mentionCallback?.onMentionTrigger(keyword)
    }

    private fun checkTopicTrigger(s: CharSequence?) {
        if (isUpdating || !topicEnabled) return
        val text = s?.toString() ?: ""
        val cursorPos = selectionStart
        if (cursorPos <= 0 || cursorPos > text.length) {
            pendingTopicStart = -1
            topicCallback?.onTopicDismiss()
            return
        }
        val beforeCursor = text.substring(0, cursorPos)
        // Only the ASCII '#' opens a session, matching the '#' the topic regexes recognize.
        val lastHash = beforeCursor.lastIndexOf('#')
        if (lastHash < 0) {
            pendingTopicStart = -1
            topicCallback?.onTopicDismiss()
            return
        }
        val keyword = beforeCursor.substring(lastHash + 1)
        // Twelve characters is the same limit topicPattern uses, so a keyword shown to the picker
        // can still become a topic.
        if (keyword.length > 12 || keyword.contains(Regex("[\\s\\n#＃@＠,，]"))) {
            pendingTopicStart = -1
            topicCallback?.onTopicDismiss()
            return
        }
        pendingTopicStart = lastHash
        topicCallback?.onTopicTrigger(keyword)
    }

    /**
     * Rebases token ranges after replacing beforeCount characters at start; delta is the length
     * change. Tokens ending at or before start (protectedEnd included) are untouched, tokens at or
     * after the edited region get offset(delta), and an edit reaching into a mention or a topic's
     * '#' removes it.
     */
    private fun updateTokenRanges(start: Int, beforeCount: Int, delta: Int) {
        val edit = start + beforeCount
        val iterator = tokens.iterator()
        while (iterator.hasNext()) {
            val token = iterator.next()
            if (start >= token.protectedEnd) continue
            // Example: token 5..8, protectedEnd 9; inserting 2 characters at 2 gives edit 2, which
            // is not past 5, so offset(2) is called.
            if (edit <= token.start) {
                token.offset(delta)
                if (token.start < 0) iterator.remove()
                continue
            }
            val isIntactMention = token is MentionToken
            // Mentions are atomic, so any edit inside one drops it; for both kinds, an edit
            // starting at or before start has touched the '#' or '@'.
            if (isIntactMention || start <= token.start) {
                iterator.remove()
                continue
            }
            // Edits inside a topic's name stretch it instead, e.g. topic 5..8 with 2 characters
            // typed at 7 becomes 5..10 with protectedEnd 11 and is marked as being edited.
            if (token is TopicToken) {
                token.isEditing = true
                token.end += delta
                token.protectedEnd += delta
                // end == start + 1 means only the '#' is left, so the token is dropped.
                if (token.end <= token.start + 1) iterator.remove()
            }
        }
    }

    /**
     * Recomputes topic tokens and repaints every color span, then restores the caret, since span
     * work can move the selection.
     */
    private fun syncAndStyle() {
        if (isUpdating) return
        val sEdit = editableText ?: return
        val composingStart = BaseInputConnection.getComposingSpanStart(sEdit)
        val composingEnd = BaseInputConnection.getComposingSpanEnd(sEdit)
        // Skipped while the IME holds a composing region so spans are not rewritten under
        // unfinished input; the next change after composition ends restyles.
        if (composingStart != -1 || composingEnd != -1) return
        isUpdating = true
        val selStart = selectionStart
        val selEnd = selectionEnd
        syncTopics(sEdit)
        // Clears all foreground colors first, paints the full text in normalColor, and lets token
        // spans painted afterwards cover their ranges.
        sEdit.getSpans(0, sEdit.length, ForegroundColorSpan::class.java).forEach { sEdit.removeSpan(it) }
        sEdit.setSpan(ForegroundColorSpan(normalColor), 0, sEdit.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        applyTokenStyles(sEdit)
        if (selStart >= 0 && selEnd >= 0 && selStart <= sEdit.length && selEnd <= sEdit.length) {
            setSelection(selStart, selEnd)
        }
        isUpdating = false
    }

    /**
     * Topics not being edited are rebuilt from scratch from the regex on each pass; edited ones
     * survive so their stretched ranges are kept.
     */
    private fun syncTopics(s: Editable) {
        tokens.removeAll { it is TopicToken && !it.isEditing }
        if (!topicEnabled) {
            tokens.removeAll { it is TopicToken }
            return
        }
        val matcher = topicPattern.matcher(s)
        while (matcher.find()) {
            val start = matcher.start()
            var end = matcher.end()
            val tag = s.subSequence(start + 1, end).toString()
            // The start-and-name check keeps an edited token from being duplicated when its text
            // still matches the regex.
            val exists = tokens.any { it is TopicToken && it.start == start && it.tagName == tag }
            if (!exists) {
                val token = TopicToken(UUID.randomUUID().toString(), tag).apply {
                    this.start = start; this.end = end
                    // protectedEnd covers one trailing separator (whitespace or comma) so
                    // backspace right after it also selects the topic.
                    this.protectedEnd = if (end < s.length && isWhitespace(s[end])) end + 1 else end
                }
                tokens.add(token)
            }
        }
    }

    /**
     * Drops tokens whose ranges no longer fit the text, then colors what remains.
     */
    private fun applyTokenStyles(s: Editable) {
        val iterator = tokens.iterator()
        while (iterator.hasNext()) {
            val token = iterator.next()
            if (token.start < 0 || token.end > s.length || token.start >= token.end) {
                iterator.remove(); continue
            }
            // A mention is kept only if its range still reads exactly "@nickname"; any mismatch or
            // substring failure removes the token.
            if (token is MentionToken) {
                val expected = "@${token.nickname}"
                try {
                    val actual = s.subSequence(token.start, token.end).toString()
                    if (actual == expected) {
                        s.setSpan(ForegroundColorSpan(themeBlue), token.start, token.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        continue
                    }
                } catch (_: Exception) {}
                iterator.remove(); continue
            }
            if (token is TopicToken) {
                s.setSpan(ForegroundColorSpan(themeBlue), token.start, token.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }

    /**
     * One entry per mention token, in list order.
     */
    fun getAllMentions(): List<UserInfo> = tokens.filterIsInstance<MentionToken>().map { UserInfo(it.userId, it.nickname) }

    /**
     * Deletes the mention and its trailing separator from the text; if the user has no token,
     * nothing happens.
     */
    fun removeMention(userId: Long) {
        val mention = tokens.filterIsInstance<MentionToken>().firstOrNull { it.userId == userId } ?: return
        val start = mention.start
        val end = mention.protectedEnd
        isUpdating = true
        editableText?.delete(start, end)
        tokens.remove(mention)
        // Shifts later tokens back by the deleted length, e.g. a mention 0..4 with protectedEnd 5
        // gives updateTokenRanges(0, 5, -5).
        updateTokenRanges(start, end - start, start - end)
        isUpdating = false
        syncAndStyle()
    }

    /**
     * 替换当前 mention 触发会话中的 @ 标记，而非在光标位置插入
     */
    fun updateMentionSession(users: List<UserInfo>) {
        // Replaces the range from the pending '@' to the caret with "@nick " for each user in
        // turn; with no session open the start falls back to the caret, so the tags are inserted
        // there.
        val s = editableText ?: return
        val start = if (pendingMentionStart != -1) pendingMentionStart else selectionStart
        val end = selectionStart
        if (start < 0 || start > s.length || end < start) return
        isUpdating = true
        val userIds = users.map { it.userId }.toSet()
        // Keeps one token per user: an existing token for any listed user is dropped, as is any
        // token lying entirely inside the replaced range.
        tokens.removeAll {
            (it is MentionToken && it.userId in userIds) ||
                (it.start >= start && it.protectedEnd <= end)
        }
        val text = StringBuilder()
        var position = start
        val newTokens = mutableListOf<MentionToken>()
        // Example: "hi @bo" with pendingMentionStart 3 and caret 6 for user "Bob" gives text "@Bob
        // ", token 3..7, protectedEnd 8, and the caret ends at 8.
        users.forEach { user ->
            val tag = "@${user.nickname}"
            text.append(tag).append(" ")
            MentionToken(UUID.randomUUID().toString(), user.userId, user.nickname).apply {
                this.start = position
                this.end = position + tag.length
                this.protectedEnd = this.end + 1
                newTokens.add(this)
            }
            position += tag.length + 1
        }
        s.replace(start, end, text.toString())
        updateTokenRanges(start, end - start, text.length - (end - start))
        // Added after the range update because their positions were computed against the new
        // text.
        tokens.addAll(newTokens)
        setSelection(position.coerceAtMost(s.length))
        isUpdating = false
        syncAndStyle()
    }

    /**
     * 委托給 updateMentionSession
     */
    fun insertMention(user: UserInfo) {
        // A user already mentioned is ignored; after inserting, the session is closed so a later
        // insert does not reuse the old '@' position.
        if (tokens.any { it is MentionToken && it.userId == user.userId }) return
        updateMentionSession(listOf(user))
        pendingMentionStart = -1
    }

    /**
     * Replaces the selection with '#', padding it with a space on either side when the
     * neighbouring character is not a separator, e.g. "abc|def" becomes "abc # def" with the caret
     * after '#'. isUpdating stays false, so the watcher sees this edit as ordinary typing.
     */
    fun insertTopicMarker() {
        val s = editableText ?: return
        val cursor = selectionStart
        val endCursor = selectionEnd
        val currentText = s.toString()
        val prefix = if (cursor > 0 && !isWhitespace(currentText[cursor - 1])) " " else ""
        val suffix = if (endCursor >= currentText.length || isWhitespace(currentText[endCursor])) "" else " "
        s.replace(cursor, endCursor, "$prefix#$suffix")
        setSelection((cursor + prefix.length + 1).coerceAtMost(s.length))
        syncAndStyle()
    }

    /** 在当前 # 搜索位置插入完整话题 */
    fun insertSelectedTopic(topicName: String): Boolean {
        // Strips spaces and '#' from both ends, so "  #travel# " becomes "travel".
        val normalizedName = topicName.trim().trim('#').trim()
        val s = editableText ?: return false
        val start = pendingTopicStart
        val end = selectionStart
        // Fails when there is no open topic session or the caret has moved before the session
        // start.
        if (normalizedName.isEmpty() || start < 0 || end < start || end > s.length) return false
        // Rejects a name already present as a complete topic anywhere except the session's own
        // position, so the same topic is not added twice.
        val duplicate = completeTopicPattern.matcher(s).let { matcher ->
            var found = false
            while (matcher.find()) {
                if (matcher.start() != start && matcher.group(1) == normalizedName) {
                    found = true
                    break
                }
            }
            found
        }
        if (duplicate) return false
        val marker = "#$normalizedName"
        isUpdating = true
        tokens.removeAll { it.start >= start && it.protectedEnd <= end }
        s.replace(start, end, "$marker ")
        // Net change is the new marker plus its space minus the replaced session text.
        updateTokenRanges(start, end - start, marker.length + 1 - (end - start))
        setSelection((start + marker.length + 1).coerceAtMost(s.length))
        pendingTopicStart = -1
        isUpdating = false
        syncAndStyle()
        // Called directly because isUpdating was set during the replace, so the watcher did not
        // report this edit.
        onTextChangeListener?.invoke(s.toString())
        topicCallback?.onTopicDismiss()
        return true
    }

    /**
     * Inserts '@' at the caret, preceded by a space when needed; the watcher then handles it as
     * typing, which can open a mention session.
     */
    fun insertMentionMarker() {
        val s = editableText ?: return
        val start = selectionStart.coerceAtLeast(0)
        val end = selectionEnd.coerceAtLeast(start)
        val current = s.toString()
        val prefix = if (start > 0 && !isWhitespace(current[start - 1])) " " else ""
        val marker = "$prefix@"
        s.replace(start, end, marker)
        setSelection((start + marker.length).coerceAtMost(s.length))
    }

    // UserInfo has no position, so matching follows document order.
    fun restoreMentions(users: List<UserInfo>) {
        // searchFrom moves past each match, so two users with the same nickname map to successive
        // occurrences, e.g. "@Li x @Li" gives tokens at 0 and 6.
        val s = editableText ?: return
        val text = s.toString()
        var searchFrom = 0
        for (user in users) {
            val tag = "@${user.nickname}"
            val tagStart = text.indexOf(tag, searchFrom)
            if (tagStart == -1) continue
            val token = MentionToken(UUID.randomUUID().toString(), user.userId, user.nickname).apply {
                start = tagStart; end = tagStart + tag.length
                protectedEnd = if (end < text.length && isWhitespace(text[end])) end + 1 else end
            }
            // searchFrom still advances when a token for this user already exists.
            if (tokens.none { it is MentionToken && it.userId == user.userId }) tokens.add(token)
            searchFrom = token.protectedEnd
        }
        syncAndStyle()
    }

    fun restoreAtUsers(users: List<AtUserInfo>) {
        val s = text?.toString() ?: ""
        for (atInfo in users.sortedBy { it.pos }) {
            val tag = "@${atInfo.nickName}"
            val tagEnd = atInfo.pos + tag.length
            if (atInfo.pos < 0 || tagEnd > s.length) continue  // 防御位置越界
            val actualText = s.substring(atInfo.pos, tagEnd)
            if (actualText != tag) continue
            val token = MentionToken(UUID.randomUUID().toString(), atInfo.userId, atInfo.nickName).apply {
                this.start = atInfo.pos
                this.end = tagEnd
                this.protectedEnd = if (end < s.length && isWhitespace(s[end])) end + 1 else end
            }
            if (tokens.none { it is MentionToken && it.userId == atInfo.userId }) {
                tokens.add(token)
            }
        }
        syncAndStyle()
    }

    /**
     * Returns up to five distinct complete topics in text order, with '#' kept, comma-joined, e.g.
     * "#a x #b #a" gives "#a,#b".
     */
    fun getTopicsForSubmit(): String {
        val s = text?.toString() ?: ""
        val matcher = completeTopicPattern.matcher(s)
        val topics = mutableListOf<String>()
        while (matcher.find()) { matcher.group()?.let { if (!topics.contains(it)) topics.add(it) } }
        return topics.take(5).joinToString(",")
    }

    data class AtUserInfo(val nickName: String, val pos: Int, val userId: Long)
    /**
     * Sorted by position, then only the first token of each user is kept.
     */
    fun getAtUsersForSubmit(): List<AtUserInfo> {
        return tokens.filterIsInstance<MentionToken>()
            .sortedBy { it.start }
            .fold(mutableListOf<MentionToken>()) { acc, m ->
                if (acc.none { it.userId == m.userId }) {
                    acc.add(m)
                }
                acc
            }.map { AtUserInfo(it.nickname, it.start, it.userId) }
    }
    /**
     * Replacing the filter array also drops the five-topic filter; topics are no longer tracked or
     * styled.
     */
    fun enableCommentMentionMode() {
        topicEnabled = false; tokens.removeAll { it is TopicToken }
        filters = arrayOf(InputFilter.LengthFilter(500)); minHeight = (40 * resources.displayMetrics.density).toInt()
        isSingleLine = true; syncAndStyle()
    }

    /**
     * Same order as the token list; keys are "userId" and "nickname".
     */
    fun getMentionsForDraft(): List<Map<String, Any>> {
        return tokens.filterIsInstance<MentionToken>().map { 
            mapOf("userId" to it.userId, "nickname" to it.nickname) 
        }
    }

    // 光标落在话题内时将其标记为编辑中
    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        // A collapsed caret from just after '#' through the topic's end marks it as being edited,
        // e.g. topic 5..8 with the caret at 6, 7 or 8; that stops handleDelete selecting it whole
        // and lets syncTopics keep its range.
        super.onSelectionChanged(selStart, selEnd)
        if (selStart == selEnd) {
            // 父类构造期间会回调此方法，此时 tokens 尚未初始化
            val currentTokens: List<InlineToken>? = tokens
            if (currentTokens != null) {
                for (token in currentTokens) {
                    if (token is TopicToken && selStart in (token.start + 1)..token.end) {
                        token.isEditing = true
                    }
                    // Mention 不调整 isEditing
                }
            }
        }
    }

    // 拦截删除
    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection? {
        // Wrapping the IME connection catches soft-keyboard backspaces that do not arrive as key
        // events on the view.
        val ic = super.onCreateInputConnection(outAttrs) ?: return null
        return TokenInputConnection(ic, true)
    }

    inner class TokenInputConnection(target: InputConnection, mutable: Boolean) : InputConnectionWrapper(target, mutable) {
        /**
         * Only a single-character backspace is intercepted; larger deletions pass through.
         */
        override fun deleteSurroundingText(beforeLength: Int, afterLength: Int): Boolean {
            if (beforeLength == 1 && afterLength == 0 && handleDelete()) return true
            return super.deleteSurroundingText(beforeLength, afterLength)
        }

        /**
         * Handles DEL only on key down, so the matching key up passes through.
         */
        override fun sendKeyEvent(event: KeyEvent): Boolean {
            if (event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_DEL && handleDelete()) return true
            return super.sendKeyEvent(event)
        }

        /**
         * With a collapsed caret at a token's protectedEnd, selects start..protectedEnd and
         * consumes the key, so the first backspace highlights a mention or topic that is not being
         * edited and the next one deletes it. Ranges and composing text are left to normal
         * handling.
         */
        private fun handleDelete(): Boolean {
            val sel = selectionStart
            if (sel != selectionEnd) return false
            val e = editableText ?: return false
            if (BaseInputConnection.getComposingSpanStart(e) != -1 || BaseInputConnection.getComposingSpanEnd(e) != -1) return false
            val token = tokens.firstOrNull { ((it is MentionToken) || (it is TopicToken && !it.isEditing)) && it.protectedEnd == sel }
            if (token != null) { setSelection(token.start, token.protectedEnd); return true }
            return false
        }
    }

    /**
     * Treats ASCII and full-width commas as separators, in line with the commas the topic patterns
     * exclude.
     */
    private fun isWhitespace(c: Char) = Character.isWhitespace(c) || c == '，' || c == ','

    companion object {
        /**
         * Needs one to twelve name characters, unlike topicPattern, so a bare '#' is never a
         * complete topic; group 1 is the name without '#'.
         */
        private val completeTopicPattern = Pattern.compile("#([^#@＠\\s,，]{1,12})")
    }
}
