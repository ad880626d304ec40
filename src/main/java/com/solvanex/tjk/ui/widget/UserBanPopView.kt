/*
 * Shows a centered popup telling the user a feature is blocked, choosing its title, text and
 * buttons from type, isPermissions, content and useServerReason. Type 1 shows a low-credit message
 * with a confirm button that runs block and opens GoodScoreActivity. Any other type shows a system
 * notice with only a dismiss button. That notice also turns the phrase 联系客服 into a blue clickable
 * link that opens the customer-service web page from AppConfig.customerUrl, or shows a toast when
 * that URL is empty.
 */
package com.solvanex.tjk.ui.widget

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.SpannableString
import android.widget.TextView
import com.drake.serialize.intent.newTask
import com.drake.serialize.intent.withArguments
import com.drake.spannable.movement.ClickableMovementMethod
import com.drake.spannable.replaceSpan
import com.drake.spannable.setSpan
import com.drake.spannable.span.HighlightSpan
import com.drake.tooltip.toast
import com.solvanex.datastore.AppConfig
import com.solvanex.tjk.R
import com.solvanex.tjk.ui.me.GoodScoreActivity
import com.solvanex.ui.DrawableTextView
import com.lxj.xpopup.core.CenterPopupView
import com.therouter.TheRouter

class UserBanPopView(
    context: Context,
    val isPermissions: Int, //1不允许发布任务/技能  2不允许接单 3不允许聊天 4不允许提现 5不允许发动态 6不允许发创业/品牌
    val type: Int, // 1信用分过低，可进入信用分页面  其他只提示内容
    val content: String,
    val block:() ->Unit,
    val useServerReason: Boolean = false
) : CenterPopupView(context) {
    /**
     * The layout must provide tv_title, tv_content, tv_confirm, tv_back and dt_text for the
     * lookups in onCreate.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.layout_user_ban_view
    }

    private lateinit var tv_title: TextView
    private lateinit var tv_content: TextView
    private lateinit var tv_confirm: DrawableTextView
    private lateinit var tv_back: DrawableTextView
    private lateinit var dt_text: DrawableTextView
    override fun onCreate() {
        super.onCreate()

        tv_title = findViewById(R.id.tv_title)
        tv_content = findViewById(R.id.tv_content)
        tv_confirm = findViewById(R.id.tv_confirm)
        tv_back = findViewById(R.id.tv_back)
        dt_text = findViewById(R.id.dt_text)

        // block runs before navigation, so the caller's callback fires even though the popup then
        // leaves for the credit-score page.
        tv_confirm.setOnClickListener {
            block()
            val pairs = arrayOf<Pair<String, Any?>>()
            val intent = Intent(context, GoodScoreActivity::class.java)
            if (pairs.isNotEmpty()) {
                intent.withArguments(*pairs)
            }
            // 非 Activity 上下文启动需新建任务栈
            if (context !is Activity) {
                intent.newTask()
            }
            context.startActivity(intent)
            // The popup is dismissed only after the activity start is requested.
            dismiss()
        }

        tv_back.setOnClickListener {
            dismiss()
        }

        // Only type 1 shows tv_confirm. Every other value, including 0 or negatives, takes the
        // notice branch.
        when(type) {
            1 -> {
                tv_title.text = "信用分过低"
                dt_text.visibility = VISIBLE
                tv_back.visibility = VISIBLE
                tv_confirm.visibility = VISIBLE
                tv_back.text = "返回"

                // Server text is used only when useServerReason is true and content is not blank.
                // With useServerReason false, the fixed message shows even if content is set.
                tv_content.text = if (useServerReason && content.isNotBlank()) {
                    content
                } else {
                    "您当前信用分过低，暂时无法使用该功能，请提升信用分后重试。"
                }
                // Returning here skips the link setup below, so the type-1 text never gets a
                // clickable 联系客服 link.
                return
            }
            else -> {
                tv_title.text = "系统通知"
                tv_confirm.visibility = GONE
                tv_back.visibility = VISIBLE

                tv_back.text = "我知道了"
                // content is placed right after 因. A value outside 1 to 6 sets nothing here,
                // leaving whatever text the layout gave tv_content unless useServerReason replaces
                // it below.
                when(isPermissions) {
                    1 ->{
                        tv_content.text = "因${content}您已被禁止发布任务/技能，暂时无法使用该功能，请联系客服"
                    }
                    2 ->{
                        tv_content.text = "因${content}您已被禁止接单，暂时无法使用该功能，请联系客服"
                    }
                    3 ->{
                        tv_content.text = "因${content}您已被禁止聊天，暂时无法使用该功能，请联系客服"
                    }
                    4 ->{
                        tv_content.text = "因${content}您已被禁止提现，暂时无法使用该功能，请联系客服"
                    }
                    5 ->{
                        tv_content.text = "因${content}您已被禁止发动态，暂时无法使用该功能，请联系客服"
                    }
                    6 ->{
                        tv_content.text = "因${content}您已被禁止发创业/品牌，暂时无法使用该功能，请联系客服"
                    }
                }
                // When set, this replaces the isPermissions text. Content "违规" becomes "违规，请联系客服",
                // and blank content falls back to the generic phrase plus the same suffix.
                if (useServerReason) {
                    tv_content.text = (if (content.isBlank()) "您当前无法使用该发布功能" else content) + "，请联系客服"
                }
            }
        }
        // Without this movement method, taps on the highlighted span would not trigger its click
        // handler.
        tv_content.movementMethod = ClickableMovementMethod.getInstance()
        // Matching text is swapped for a highlighted, clickable copy. If the phrase is absent, the
        // text stays as it was.
        tv_content.text = tv_content.text.replaceSpan("联系客服") {
            SpannableString("联系客服") setSpan HighlightSpan(color = context.getColor(com.solvanex.theme.R.color.color1_0096F3)) {
                // customerUrl is read when the link is tapped, not when the popup is built.
                if (AppConfig.customerUrl.isNotEmpty()) {
                    TheRouter.build("/browser/webview_kefu")
                        .withString("initialUrl", AppConfig.customerUrl)
                        .navigation()
                } else {
                    toast("客服繁忙，请稍后从我的模块进入联系")
                }
            }
        }
    }
}
