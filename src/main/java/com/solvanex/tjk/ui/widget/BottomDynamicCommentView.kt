/*
 * A bottom popup for writing a comment that can @-mention recent one-to-one chat partners. The
 * caller sets the hint and any earlier draft through the chained setters, which onCreate copies
 * into the editor. A mention trigger in the editor loads matching candidates into a horizontal
 * list, and tapping a candidate inserts a mention. Sending through the button or the keyboard's
 * done action passes the input to submitAction and closes the popup. Closing it any other way
 * passes the unsent input to onDismissAction instead.
 */
package com.solvanex.tjk.ui.widget

import android.content.Context
import android.os.Build
import android.view.View
import android.view.inputmethod.EditorInfo
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.drake.net.utils.scopeNetLife
import com.drake.net.utils.withMain
import com.drake.tooltip.toast
import com.solvanex.database.ext.daoSession
import com.solvanex.database.ext.receiverId
import com.solvanex.database.ext.receiverName
import com.solvanex.database.model.SessionModel
import com.solvanex.model.config.SessionConfig
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ItemMentionCandidateBinding
import com.solvanex.ui.DrawableTextView
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.KeyboardUtils
import com.lxj.xpopup.util.XPopupUtils
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

class BottomDynamicCommentView(
    context: Context,
    private val submitAction: (DynamicCommentInput) -> Unit
) : BottomPopupView(context) {

    private companion object {
        /**
         * Mention cap, applied when a draft is restored, when a candidate is tapped and again on
         * submit.
         */
        const val MAX_MENTION_USER_COUNT = 5
    }

    private lateinit var editComment: TopicEditText
    private lateinit var mentionList: RecyclerView
    private lateinit var sendView: DrawableTextView
    /**
     * Set in onShow and cleared in onDismiss, so a zero keyboard height only closes the popup once
     * it has been shown.
     */
    private var firstShow = false
    /**
     * Tells onDismiss that the input already went to submitAction, so the draft callback is
     * skipped after a send.
     */
    private var submitted = false

    /**
     * Receives the current text and mentions when the popup closes without a successful submit.
     */
    var onDismissAction: ((DynamicCommentInput) -> Unit)? = null

    private var hintText: String = ""
    private var initialText: String = ""
    private var initialAtUsers: List<TopicEditText.AtUserInfo> = emptyList()

    fun setHintText(text: String): BottomDynamicCommentView {
        hintText = text
        return this
    }

    fun setInitialInput(input: DynamicCommentInput?): BottomDynamicCommentView {
        initialText = input?.content.orEmpty()
        // Drops repeated user ids and then keeps the first five; for example, seven users with one
        // repeated id leave six, and five are kept. A null input gives empty text and no mentions.
        initialAtUsers = (input?.atUsers.orEmpty())
            .distinctBy { it.userId }
            .take(MAX_MENTION_USER_COUNT)
        return this
    }

    override fun getImplLayoutId(): Int = R.layout.layout_bottom_dynamic_comment

    override fun onShow() {
        firstShow = true
        super.onShow()
    }

    override fun onKeyboardHeightChange(height: Int) {
        super.onKeyboardHeightChange(height)
        // Meizu devices need the panel lifted a little above the keyboard
        translationY = if (isMeizuDevice() && height > 0) -50f else 0f
        // Closing the keyboard after the popup was shown closes the popup too
        if (height == 0 && firstShow) {
            dismiss()
        }
    }

    override fun onCreate() {
        super.onCreate()
        editComment = findViewById(R.id.edit_comment)
        mentionList = findViewById(R.id.rv_mention_list)
        sendView = findViewById(R.id.tv_send)

        editComment.enableCommentMentionMode()
        // The hint, text and mentions are copied only here, so setter calls made after creation do
        // not reach the editor.
        editComment.hint = hintText
        editComment.setText(initialText)
        // Places the cursor after the restored text.
        editComment.setSelection(initialText.length)
        editComment.restoreAtUsers(initialAtUsers)

        initMentionList()

        editComment.mentionCallback = object : TopicEditText.MentionCallback {
            override fun onMentionTrigger(keyword: String) {
                loadMentionUsers(keyword)
            }

            override fun onMentionDismiss() = Unit
        }

        // Only the done action submits; returning false leaves other actions to their default
        // handling.
        editComment.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                submitComment()
                true
            } else {
                false
            }
        }

        sendView.setOnClickListener {
            KeyboardUtils.hideSoftInput(sendView)
            submitComment()
        }
    }

    private fun initMentionList() {
        mentionList.linear(RecyclerView.HORIZONTAL).setup {
            addType<SessionModel>(R.layout.item_mention_candidate)
            onBind {
                val model = getModel<SessionModel>()
                val binding = getBinding<ItemMentionCandidateBinding>()
                // The check mark shows whether this candidate's receiverId is already among the
                // editor's mentions.
                binding.ivCheckAt.visibility = if (editComment.getAllMentions()
                        .any { it.userId == model.receiverId }
                ) View.VISIBLE else View.GONE

                binding.item.setOnClickListener {
                    val userInfo = TopicEditText.UserInfo(model.receiverId, model.receiverName)
                    // A tap is refused if the user is already mentioned or five mentions exist, so
                    // a sixth tap only shows a toast.
                    if (editComment.getAllMentions().any { it.userId == userInfo.userId }) {
                        toast("用户已在提醒列表中")
                        return@setOnClickListener
                    }
                    if (editComment.getAllMentions().size >= MAX_MENTION_USER_COUNT) {
                        toast("评论最多@${MAX_MENTION_USER_COUNT}个人")
                        return@setOnClickListener
                    }
                    editComment.insertMention(userInfo)
                }
            }
        }
    }

    private fun loadMentionUsers(keyword: String) {
        (context as? LifecycleOwner)?.scopeNetLife {
            val users = withMain {
                // Keeps only C2C sessions whose receiverName contains the keyword, ignoring case,
                // with one entry per receiverId; an empty keyword keeps every C2C session.
                daoSession(context)
                    .listRecentSession(1, 100)
                    .filter { it.sessionType == SessionConfig.C2C }
                    .filter { model ->
                        keyword.isEmpty() || model.receiverName.contains(keyword, true)
                    }
                    .distinctBy { it.receiverId }
            }
            // The list is hidden when nothing matches.
            mentionList.isVisible = users.isNotEmpty()
            mentionList.setModels(users)
        }
    }

    private fun submitComment() {
        val input = currentInput()
        // Content made only of whitespace is refused.
        if (input.content.trim().isEmpty()) {
            toast("请输入有效内容")
            return
        }
        if (input.atUsers.size > MAX_MENTION_USER_COUNT) {
            toast("评论最多@${MAX_MENTION_USER_COUNT}个人")
            return
        }
        // Set before dismiss so that onDismiss does not also report the input as a draft.
        submitted = true
        submitAction(input)
        editComment.hint = ""
        dismiss()
    }

    private fun currentInput(): DynamicCommentInput {
        return DynamicCommentInput(
            content = editComment.text?.toString().orEmpty(),
            atUsers = editComment.getAtUsersForSubmit()
        )
    }

    override fun onDismiss() {
        firstShow = false
        if (!submitted) {
            // The input is read from the editor at close time, so it holds whatever was typed or
            // mentioned last.
            onDismissAction?.invoke(currentInput())
        }
        super.onDismiss()
    }

    private fun isMeizuDevice(): Boolean {
        val brand = Build.BRAND?.lowercase().orEmpty()
        val manufacturer = Build.MANUFACTURER?.lowercase().orEmpty()
        return brand.contains("meizu") || manufacturer.contains("meizu")
    }

    /**
     * The popup spans the full screen width.
     */
    override fun getPopupWidth(): Int = XPopupUtils.getScreenWidth(context)
}
