/*
 * Shows a centered confirmation popup before something is published, with a bullet list of
 * publishing and refund rules whose wording depends on a numeric type and a fee string. A caller
 * builds the popup, calls setFullText to pick the type and fee, and then shows it. onCreate reads
 * those two values only once, while it builds the content text. Each type builds its text as a
 * SpannableStringBuilder: an underlined-style link opens the community rules page through
 * TheRouter, and colored spans mark the fee sentences. Confirm passes an empty string to the
 * callback and closes the popup, and the edit button only closes it.
 */
package com.solvanex.open

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.drake.spannable.movement.ClickableMovementMethod
import com.drake.spannable.setSpan
import com.drake.spannable.span.HighlightSpan
import com.solvanex.common.ext.throttleClick
import com.solvanex.model.config.GlobalConfig
import com.lxj.xpopup.core.CenterPopupView
import com.therouter.TheRouter

/**
 * @description:  新建任务发布弹框 弹框
 */
class TaskReleaseAskPopup(
    context: Context,
    val block: (String) -> Unit
) :
    CenterPopupView(context) {
    /**
     * Chooses which block of text onCreate builds. The values 1 to 7 and TYPE_QUICK_TASK (8) have
     * branches. The default 0, or any other value, matches no branch, so this code never sets the
     * content text for it.
     */
    var type = 0
    /**
     * The fee as the caller formats it, for example "5%". It is shown verbatim inside the refund
     * sentence and also parsed by hasFee.
     */
    var feeStr: String = ""

    /**
     * Must be called before the popup is shown, because onCreate reads type and feeStr once and
     * later changes do not rebuild the text. It returns the popup itself through apply, so the
     * call can be chained onto construction.
     */
    fun setFullText(type: Int, feeStr: String) = apply {
        this.type = type
        this.feeStr = feeStr
    }

    /**
     * All four views are bound in onCreate. Touching any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var tv_content: TextView
    private lateinit var tv_edit: TextView
    private lateinit var tv_confirm: TextView
    private lateinit var tv_title: TextView

    /**
     * Trims the fee, drops one trailing "%", parses what remains as a Double and treats any result
     * above zero as a fee. For example, " 3.5% " becomes "3.5" and then 3.5, so it is true. "0%"
     * gives 0.0 and "" or "abc" give null, which falls back to 0.0, so those are false. This
     * decides which refund wording each branch appends.
     */
    val hasFee: Boolean
        get() = (feeStr.trim().removeSuffix("%").toDoubleOrNull() ?: 0.0) > 0.0

    /**
     * The layout must contain the tv_content, tv_edit, tv_confirm and tv_title ids, because
     * onCreate looks them up by id.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.layout_task_release_ask_popview
    }

    /**
     * super.onCreate() runs first so that the implementation layout is inflated before
     * findViewById looks up the child views.
     */
    override fun onCreate() {
        super.onCreate()
        tv_content = findViewById(R.id.tv_content)
        tv_edit = findViewById(R.id.tv_edit)
        tv_confirm = findViewById(R.id.tv_confirm)
        tv_title = findViewById(R.id.tv_title)

        // Without a movement method that forwards touches to the spans, tapping the rules link in
        // the content would not run its click lambda.
        tv_content.movementMethod = ClickableMovementMethod.getInstance()
        // Every branch that matches replaces the whole content text. The branches differ in their
        // bullets, in their colors and typefaces, and in how the fee sentence is worded.
        when (type) {
            // Type 1 uses a 90-day display period and a blue link without a bold typeface. Its
            // closing sentence is colored red whether or not there is a fee. With feeStr "5%" that
            // sentence reads "退款扣5%支付服务费，余款原路退回。". With no fee it reads "全款原路退回。".
            1 -> {
                // Read once and reused by both red spans in this branch. The empty click lambdas
                // on those spans leave them as coloring only, so tapping them does nothing.
                val color1 = ContextCompat.getColor(context, com.solvanex.theme.R.color.color1_FF3A3A)
                tv_content.text = SpannableStringBuilder()
                    .append("•  确认发布后将无法修改已发布的信息。").append("\n")
                    .append("•  任务展示90天，到期自动下架，").append(
                        SpannableString("剩余佣金原路退回，服务费不退。").setSpan(
                            HighlightSpan(color = color1) {
                            }
                        )
                    ).append("\n")
                    .append("•  若因任务发布内容违规而导致审核不通过（详见").append(
                        SpannableString("《社区规范守则》").setSpan(
                            HighlightSpan(
                                color = ContextCompat.getColor(context, com.solvanex.theme.R.color.color1_0095FF)
                            ) {
                                // Opens the local webview route for the community rules page. The
                                // url is GlobalConfig.H5_SERVER_IP plus a fixed path, so it points
                                // wherever that config value points.
                                TheRouter.build("/browser/local_webview")
                                    .withString(
                                        "url",
                                        GlobalConfig.H5_SERVER_IP + "/agreement?code=community_norms_rule"
                                    )
                                    .withString("title", "社区规范守则")
                                    .navigation()
                            }
                        )
                    )
                    .append("），").append(
                        SpannableString(
                            if (hasFee) "退款扣${feeStr}支付服务费，余款原路退回。" else "全款原路退回。"
                        ).setSpan(
                            HighlightSpan(color = color1) {
                            }
                        )
                    )
            }

            // Types 2, 3, 5, 6 and 7 share one pattern and differ only in the subject noun and the
            // extra bullets. Type 6 and type 7 add a line saying hiring can be paused and resumed.
            // Each of these branches uses a bold link in color1_0096F3 and reads colors through
            // resources.getColor.
            2 -> {
                tv_content.text = SpannableStringBuilder()
                    .append("•  确认发布后将无法修改已发布的信息。").append("\n")
                    .append("•  技能撤回，时效费不退。").append("\n")
                    .append("•  若因技能发布内容违规而导致审核不通过(详见")
                    .append(
                        SpannableString("《社区规范守则》").setSpan(
                            HighlightSpan(
                                color = resources.getColor(com.solvanex.theme.R.color.color1_0096F3),
                                typeface = Typeface.DEFAULT_BOLD
                            ) {
                                // The same route and parameters as type 1. The url is built from
                                // GlobalConfig.H5_SERVER_IP each time the link is tapped.
                                TheRouter.build("/browser/local_webview")
                                    .withString(
                                        "url",
                                        GlobalConfig.H5_SERVER_IP + "/agreement?code=community_norms_rule"
                                    )
                                    .withString("title", "社区规范守则")
                                    .navigation()
                            }
                        )
                    ).apply {
                        // apply lets the builder append one of two endings in place. With no fee
                        // the text ends "…原路退回" with no trailing period. With feeStr "5%" only
                        // "退款扣5%支付服务费" is red and bold, and "，余款原路退回。" follows it unstyled.
                        if (!hasFee) {
                            append(")，时效服务费将原路退回")
                        } else {
                            append(")，时效服务费将退款").append(
                                SpannableString("退款扣${feeStr}支付服务费").setSpan(
                                    HighlightSpan(color = resources.getColor(com.solvanex.theme.R.color.color1_FF3A3A), typeface = Typeface.DEFAULT_BOLD) {

                                    }
                                )
                            ).append("，余款原路退回。")
                        }
                    }
            }

            // The same structure as type 2, with the wording changed to the brand-franchise
            // subject.
            3 -> {
                tv_content.text = SpannableStringBuilder()
                    .append("•  确认发布后将无法修改已发布的信息。").append("\n")
                    .append("•  品牌加盟撤回，时效费不退。").append("\n")
                    .append("•  若因品牌加盟发布内容违规而导致审核不通过(详见")
                    .append(
                        SpannableString("《社区规范守则》").setSpan(
                            HighlightSpan(
                                color = resources.getColor(com.solvanex.theme.R.color.color1_0096F3),
                                typeface = Typeface.DEFAULT_BOLD
                            ) {
                                TheRouter.build("/browser/local_webview")
                                    .withString(
                                        "url",
                                        GlobalConfig.H5_SERVER_IP + "/agreement?code=community_norms_rule"
                                    )
                                    .withString("title", "社区规范守则")
                                    .navigation()
                            }
                        )
                    )
                    .apply {
                        if (!hasFee) {
                            append(")，时效服务费将原路退回")
                        } else {
                            append(")，时效服务费将退款").append(
                                SpannableString("退款扣${feeStr}支付服务费").setSpan(
                                    HighlightSpan(color = resources.getColor(com.solvanex.theme.R.color.color1_FF3A3A), typeface = Typeface.DEFAULT_BOLD) {

                                    }
                                )
                            ).append("，余款原路退回。")
                        }
                    }
            }

            // Type 4 has no fee sentence at all, so hasFee and feeStr have no effect on its text.
            // It ends with the rules link and a plain reminder.
            4 -> {
                tv_content.text = SpannableStringBuilder()
                    .append("•  确认发布后将无法修改已发布的信息。").append("\n")
                    .append("•  发布简历内容请遵守")
                    .append(
                        SpannableString("《社区规范守则》").setSpan(
                            HighlightSpan(
                                color = resources.getColor(com.solvanex.theme.R.color.color1_0096F3),
                                typeface = Typeface.DEFAULT_BOLD
                            ) {
                                TheRouter.build("/browser/local_webview")
                                    .withString(
                                        "url",
                                        GlobalConfig.H5_SERVER_IP + "/agreement?code=community_norms_rule"
                                    )
                                    .withString("title", "社区规范守则")
                                    .navigation()
                            }
                        )
                    ).append("，规避违规内容，防止审核驳回。")
            }

            // The same structure as type 2, with the wording changed to the startup-project
            // subject.
            5 -> {

                tv_content.text = SpannableStringBuilder()
                    .append("•  确认发布后将无法修改已发布的信息。").append("\n")
                    .append("•  创业项目撤回，时效费不退。").append("\n")
                    .append("•  若因创业项目发布内容违规而导致审核不通过(详见")
                    .append(
                        SpannableString("《社区规范守则》").setSpan(
                            HighlightSpan(
                                color = resources.getColor(com.solvanex.theme.R.color.color1_0096F3),
                                typeface = Typeface.DEFAULT_BOLD
                            ) {
                                TheRouter.build("/browser/local_webview")
                                    .withString(
                                        "url",
                                        GlobalConfig.H5_SERVER_IP + "/agreement?code=community_norms_rule"
                                    )
                                    .withString("title", "社区规范守则")
                                    .navigation()
                            }
                        )
                    )
                    .apply {
                        if (!hasFee) {
                            append(")，时效服务费将原路退回")
                        } else {
                            append(")，时效服务费将退款").append(
                                SpannableString("退款扣${feeStr}支付服务费").setSpan(
                                    HighlightSpan(color = resources.getColor(com.solvanex.theme.R.color.color1_FF3A3A), typeface = Typeface.DEFAULT_BOLD) {

                                    }
                                )
                            ).append("，余款原路退回。")
                        }
                    }
            }

            // Like type 2, plus a third bullet about opening and pausing hiring during the
            // validity period. That bullet shifts the rules sentence down one line.
            6 -> {
                tv_content.text = SpannableStringBuilder()
                    .append("•  确认发布后将无法修改已发布的信息。").append("\n")
                    .append("•  兼职撤回，时效费不退。").append("\n")
                    .append("•  发布的兼职可以在时效期内任意开启、暂停招聘。").append("\n")
                    .append("•  若因兼职发布内容违规而导致审核不通过(详见")
                    .append(
                        SpannableString("《社区规范守则》").setSpan(
                            HighlightSpan(
                                color = resources.getColor(com.solvanex.theme.R.color.color1_0096F3),
                                typeface = Typeface.DEFAULT_BOLD
                            ) {
                                TheRouter.build("/browser/local_webview")
                                    .withString(
                                        "url",
                                        GlobalConfig.H5_SERVER_IP + "/agreement?code=community_norms_rule"
                                    )
                                    .withString("title", "社区规范守则")
                                    .navigation()
                            }
                        )
                    )
                    .apply {
                        if (!hasFee) {
                            append(")，时效服务费将原路退回")
                        } else {
                            append(")，时效服务费将退款").append(
                                SpannableString("退款扣${feeStr}支付服务费").setSpan(
                                    HighlightSpan(color = resources.getColor(com.solvanex.theme.R.color.color1_FF3A3A), typeface = Typeface.DEFAULT_BOLD) {

                                    }
                                )
                            ).append("，余款原路退回。")
                        }
                    }
            }

            // Identical in structure to type 6. Only the full-time wording differs.
            7 -> {
                tv_content.text = SpannableStringBuilder()
                    .append("•  确认发布后将无法修改已发布的信息。").append("\n")
                    .append("•  全职撤回，时效费不退。").append("\n")
                    .append("•  发布的全职可以在时效期内任意开启、暂停招聘。").append("\n")
                    .append("•  若因全职发布内容违规而导致审核不通过(详见")
                    .append(
                        SpannableString("《社区规范守则》").setSpan(
                            HighlightSpan(
                                color = resources.getColor(com.solvanex.theme.R.color.color1_0096F3),
                                typeface = Typeface.DEFAULT_BOLD
                            ) {
                                TheRouter.build("/browser/local_webview")
                                    .withString(
                                        "url",
                                        GlobalConfig.H5_SERVER_IP + "/agreement?code=community_norms_rule"
                                    )
                                    .withString("title", "社区规范守则")
                                    .navigation()
                            }
                        )
                    )
                    .apply {
                        if (!hasFee) {
                            append(")，时效服务费将原路退回")
                        } else {
                            append(")，时效服务费将退款").append(
                                SpannableString("退款扣${feeStr}支付服务费").setSpan(
                                    HighlightSpan(color = resources.getColor(com.solvanex.theme.R.color.color1_FF3A3A), typeface = Typeface.DEFAULT_BOLD) {

                                    }
                                )
                            ).append("，余款原路退回。")
                        }
                    }
            }

            // The quick-task type states a 30-day display period instead of 90. It is also the
            // only branch that appends "），预付佣金" before the fee check, so both endings continue
            // that phrase.
            TYPE_QUICK_TASK -> {
                tv_content.text = SpannableStringBuilder()
                    .append("•  任务撤回，服务费不退，预付佣金原路退回").append("\n")
                    .append("•  发布成功后展示30天，到期自动下架，剩余佣金退回，服务费不退")
                    .append("\n")
                    .append("•  若因任务发布内容违规而导致审核不通过（详见")
                    .append(
                        SpannableString("《社区规范守则》").setSpan(
                            HighlightSpan(
                                color = ContextCompat.getColor(
                                    context,
                                    com.solvanex.theme.R.color.color1_0096F3
                                ), typeface = Typeface.DEFAULT_BOLD
                            ) {
                                TheRouter.build("/browser/local_webview")
                                    .withString(
                                        "url",
                                        GlobalConfig.H5_SERVER_IP + "/agreement?code=community_norms_rule"
                                    )
                                    .withString("title", "社区规范守则")
                                    .navigation()
                            }
                        )
                    )
                    .append("），预付佣金").apply {
                        // With no fee this appends "自动原路退回。". With a fee it appends "将退款，" and
                        // then the red, bold deduction text, for example "退款扣5%支付服务费", followed by
                        // "，余款原路退回。".
                        if (!hasFee) {
                            append("自动原路退回。")
                        } else {
                            append("将退款，").append(
                                SpannableString("退款扣${feeStr}支付服务费").setSpan(
                                    HighlightSpan(color = ContextCompat.getColor(context, com.solvanex.theme.R.color.color1_FF3A3A), typeface = Typeface.DEFAULT_BOLD) {

                                    }
                                )
                            ).append("，余款原路退回。")
                        }
                    }
            }

        }

        // The edit button only closes the popup and never calls block, so the caller hears nothing
        // when the user goes back to edit.
        tv_edit.setOnClickListener {
            dismiss()
        }
        // Confirmation goes through throttleClick rather than a plain click listener.
        tv_confirm.throttleClick {
            // The callback always receives an empty string. It runs before dismiss(), so the
            // caller's handler runs while the popup is still showing.
            block.invoke("")
            dismiss()
        }
    }

    /**
     * Only type 8 has a named constant. Types 1 to 7 are matched as bare literals in onCreate.
     */
    companion object {
        const val TYPE_QUICK_TASK = 8
    }
}
