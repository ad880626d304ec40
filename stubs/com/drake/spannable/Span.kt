// Stand-in for com.drake.spannable (Spannable, not served): setting, adding and replacing spans on text.
package com.drake.spannable

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned

/** This text with [what] over all of it. */
infix fun CharSequence.setSpan(what: Any?): CharSequence = setSpan(what, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

fun CharSequence.setSpan(what: Any?, flags: Int): CharSequence {
    val text = this as? SpannableString ?: SpannableString(this)
    when (what) {
        null -> Unit
        is Array<*> -> what.forEach { if (it != null) text.setSpan(it, 0, text.length, flags) }
        is List<*> -> what.forEach { if (it != null) text.setSpan(it, 0, text.length, flags) }
        else -> text.setSpan(what, 0, text.length, flags)
    }
    return text
}

/** This text followed by [text]; [what] (if any) spans the added part. */
fun CharSequence.addSpan(text: CharSequence, what: Any? = null, flags: Int = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE): CharSequence {
    val builder = this as? SpannableStringBuilder ?: SpannableStringBuilder(this)
    val start = builder.length
    builder.append(text)
    if (what != null) builder.setSpan(what, start, builder.length, flags)
    return builder
}

/**
 * This text with each occurrence of [oldValue] replaced by what [replacement] gives for it: a text
 * (with its spans), or a span to put over the occurrence; null leaves it as it was.
 */
fun CharSequence.replaceSpan(
    oldValue: String,
    ignoreCase: Boolean = false,
    replacement: (MatchResult) -> Any?
): CharSequence = replaceSpan(Regex(Regex.escape(oldValue), if (ignoreCase) setOf(RegexOption.IGNORE_CASE) else emptySet()), replacement)

fun CharSequence.replaceSpan(regex: Regex, replacement: (MatchResult) -> Any?): CharSequence {
    val matches = regex.findAll(this).toList()
    if (matches.isEmpty()) return this
    val builder = SpannableStringBuilder(this)
    // From the end, so earlier ranges stay where they are.
    for (match in matches.asReversed()) {
        val start = match.range.first
        val end = match.range.last + 1
        when (val value = replacement(match)) {
            null -> Unit
            is CharSequence -> builder.replace(start, end, value)
            else -> builder.setSpan(value, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    return builder
}
