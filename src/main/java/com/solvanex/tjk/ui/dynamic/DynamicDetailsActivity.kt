/*
 * Shows one shared post with its comments, and lets the user comment, reply, like, and delete the
 * post or their own comments. The post id, author name and avatar arrive as intent extras. A
 * refreshable page fills one list that holds the post header model and the comment models. Every
 * write request runs in a lifecycle-bound network scope. On success, most requests reload the
 * page, and deleting or editing the post closes the screen. The sendId field carries the reply
 * target between the click handlers and postTalk.
 */
package com.solvanex.tjk.ui.dynamic

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.channel.sendTag
import com.drake.logcat.LogCat
import com.drake.net.Post
import com.drake.net.utils.scope
import com.drake.net.utils.scopeNetLife
import com.drake.softinput.hideSoftInput
import com.drake.softinput.showSoftInput
import com.drake.spannable.setSpan
import com.drake.spannable.span.HighlightSpan
import com.drake.statusbar.isNavigationBar
import com.drake.statusbar.navigationBarHeight
import com.drake.tooltip.toast
import com.solvanex.common.base.BaseActivity
import com.solvanex.common.ext.getDp
import com.solvanex.common.ext.gson
import com.solvanex.datastore.AccountConfig
import com.solvanex.datastore.AppConfig
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivityDynamicDetailBinding
import com.solvanex.tjk.databinding.ItemDynamiceCommentBinding
import com.solvanex.tjk.databinding.LayoutHeaderviewDynamicBinding
import com.solvanex.tjk.dialog.DialogManager
import com.solvanex.util.ImageLoadUtils
import com.solvanex.util.qiniu.prefixQN
import com.lxj.xpopup.XPopup

class DynamicDetailsActivity :
    BaseActivity<ActivityDynamicDetailBinding>(R.layout.activity_dynamic_detail) {


    /**
     * Read under the "nike" extra key; the header shows it only when the post belongs to another
     * user.
     */
    private val nickname: String? by lazy {
        intent.getStringExtra("nike")
    }

    private val avatar: String? by lazy {
        intent.getStringExtra("avatar")
    }

    /**
     * Sent as "uuid" with every new comment, so it ties each comment to this post.
     */
    val uuid: String? by lazy {
        intent.getStringExtra("uuid")
    }


    /**
     * Set only when the header row is bound, so reading these before the list binds its header
     * would throw.
     */
    lateinit var ivAvatar: ImageView
    lateinit var tvName: TextView

    /**
     * postDelete and pastDynamicModify send dymodel.id, so it must hold the loaded post before
     * either runs.
     */
    var dymodel:DynamicDetailsModel = DynamicDetailsModel()

    /**
     * Reply target: 0 means a plain comment; any other value makes postTalk send it as a reply to
     * that user id.
     */
    var sendId = 0L

    override fun initView() {

        binding.titleBarLayout.ivLeft.setOnClickListener {
            finish()
        }
        // 设置键盘监听
        setupKeyboardListener()

        binding.titleBarLayout.ivRight.setOnClickListener {
            DialogManager(this)
                .showOkCancelDialog("是否确定删除该动态？", true, PostDeleteListener(this))
        }

        // Tapping the input field resets it to a plain comment.
        binding.tvCommit.setOnClickListener {
            sendId = 0L
        }

        binding.tvSend.setOnClickListener {
            if (binding.tvCommit.text.toString().isEmpty()) {
                toast("请输入评论内容")
                return@setOnClickListener
            }

            postTalk(binding.tvCommit.text.toString().trim())
        }

        binding.rvCommit.linear().setup {
            addType<DynamicDetailsModel>(R.layout.layout_headerview_dynamic)
            addType<DynamicCommentModel>(R.layout.item_dynamice_comment)
            onBind {
                if (itemViewType == R.layout.layout_headerview_dynamic) {
                    val binding = getBinding<LayoutHeaderviewDynamicBinding>()
                    ivAvatar = binding.ivAvatar
                    tvName = binding.tvName

                    (getModel<DynamicDetailsModel>()).let {
                        if (it.userId == AccountConfig.uid) {
                            ImageLoadUtils.loadCircleImage(
                                this@DynamicDetailsActivity,
                                AppConfig.avatar.prefixQN(), ivAvatar,com.solvanex.theme.R.drawable.ic_logo
                            )
                            tvName.text = AppConfig.nickname
                        } else {//不是自己
                            ImageLoadUtils.loadCircleImage(
                                this@DynamicDetailsActivity,
                                avatar?.prefixQN(), ivAvatar,com.solvanex.theme.R.drawable.ic_logo
                            )
                            tvName.text = nickname
                        }

                        if (it.content.isNotEmpty()) {
                            val spannableString = SpannableStringBuilder(it.content)
                            // Topics come as one comma-separated string, and empty pieces are
                            // dropped. Without that, indexOf("") would keep returning the same
                            // index and the while loop below would never end.
                            val list: List<String> = it.topics.split(",").filter { it.isNotEmpty() }
                            for (ts in list) {
                                var index = it.content.indexOf(ts, ignoreCase = false)
                                while (index != -1) {
                                    spannableString.setSpan(
                                        ForegroundColorSpan(
                                            ContextCompat.getColor(
                                                this@DynamicDetailsActivity,
                                                com.solvanex.theme.R.color.color1_0096F3
                                            )
                                        ), index, index + ts.length,
                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                    // The next search starts after the current match, so every
                                    // occurrence is coloured once. For content "#a #a" and topic
                                    // "#a", spans cover 0..2 and 3..5.
                                    index = it.content.indexOf(
                                        ts,
                                        startIndex = index + ts.length,
                                        ignoreCase = false
                                    )
                                }
                            }
                            binding.tvRemark.text = spannableString
                        }

                        val nvPhoto = binding.nvPhoto
                        it.fileList.let {
                            if (it.isNotEmpty()) {
                                nvPhoto.visibility = View.VISIBLE
                                // The grid takes plain URL strings, so each file model is reduced
                                // to its image field.
                                val list = mutableListOf<String>()
                                for (model in it) {
                                    list.add(model.image)
                                }
                                nvPhoto.setIsShowAll(false)
                                nvPhoto.setItemRadius(28)
                                nvPhoto.setUrlList(list)
                            } else {
                                nvPhoto.visibility = View.GONE
                            }

                        }

                    }
                } else {//评论
                    val binding = getBinding<ItemDynamiceCommentBinding>()

                    val tvContent = binding.tvContent
                    val content = (getModel<DynamicCommentModel>()).let {
                        // A positive sendId marks a reply, shown as the word for "reply", then the
                        // highlighted sender nickname, then the content. The highlight's click
                        // handler does nothing.
                        if (it.sendId > 0) {
                            LogCat.e("回复==================")
                            SpannableStringBuilder()
                                .append("回复").append(" ")
                                .append(
                                    SpannableString(it.sendNick)
                                        .setSpan(
                                            HighlightSpan(
                                                resources.getColor(com.solvanex.theme.R.color.color1_333333)
                                            ) {

                                            }
                                        )
                                )
                                .append(" " + it.content)
                        } else {
                            it.content
                        }
                    }
                    tvContent.text = content


                }
            }

            // Own comments open a bottom list of reply, copy and delete, handled by
            // CommentOptionListener. Other users' comments start a reply straight away.
            onClick(R.id.cl_item) {
                (getModel<DynamicCommentModel>()).let {
                    if (it.userId == AccountConfig.uid) {
                        XPopup.Builder(this@DynamicDetailsActivity).isDestroyOnDismiss(true)
                            .offsetY(if (this@DynamicDetailsActivity.isNavigationBar) -this@DynamicDetailsActivity.navigationBarHeight else 0)
                            .asBottomList(
                                "",
                                arrayOf("回复", "复制", "删除"),
                                CommentOptionListener(this@DynamicDetailsActivity, it)
                            )
                            .show()
                    } else {
                        // The reply target is the comment author's user id, not the comment id.
                        // The hint names that author only when the id is non-zero.
                        sendId = it.userId
                        if (sendId != 0L) binding.tvCommit.hint = "回复${it.nickName}"
                        binding.tvCommit.showSoftInput()
                    }
                }
            }
            onClick(R.id.tv_like, R.id.iv_like) {
                (getModel<DynamicDetailsModel>()).let {
                    if (it.isLike) {
                        postDelLike(it)
                    } else {
                        postLike(it)
                    }
                }
            }

            // The message icon always starts a plain comment on the post and clears any pending
            // reply target.
            onClick(R.id.tv_msg, R.id.iv_msg) {
                sendId = 0L
                binding.tvCommit.hint = "请输入评论内容"
                binding.tvCommit.showSoftInput()
            }
        }
    }

    override fun initData() {
        binding.page.onRefresh {
            val list = mutableListOf<Any>()
            // Each refresh starts from a new empty list, and DynamicDetailsLoader fills it within
            // this page's refresh scope.
            scope { DynamicDetailsLoader(this@onRefresh, this@DynamicDetailsActivity, list).load(this) }
        }

        ImageLoadUtils.loadCircleImage(
            this@DynamicDetailsActivity, AppConfig.avatar.prefixQN(),
            binding.ivUserAvater,com.solvanex.theme.R.drawable.ic_logo
        )
    }

    /**
     * Reloads whenever the screen returns to the foreground, so changes made elsewhere show up.
     */
    override fun onResume() {
        super.onResume()
        binding.page.refresh()
    }

    /**
     * 评论
     */
    fun postTalk(content: String) {
        // The input is cleared before the request is sent, so the typed text is gone even if the
        // request returns false.
        binding.tvCommit.hideSoftInput()
        binding.tvCommit.setText("")
        binding.tvCommit.hint = "我来说两句..."

        scopeNetLife {
            Post<Boolean>("tjk/shareTalk/add") {
                gson(
                    "content" to content,
                    "sendId" to if (sendId == 0L) "" else sendId,
                    "uuid" to uuid
                )
            }.await().let {
                // The page reloads only when the server returns true, and a false result shows
                // nothing.
                if (it) {
                    toast("评论成功")
                    binding.page.refresh()
                }
            }
        }
    }

    fun postDelTalk(id: Long) {
        scopeNetLife {
            Post<Boolean>("tjk/shareTalk/del") {
                json(
                    "id" to id
                )
            }.await().let {
                if (it) {
                    toast("删除成功")
                }
                // The page reloads whatever the result, as long as await does not throw.
                binding.page.refresh()
            }
        }
    }

    //点赞请求
    fun postLike(mode: DynamicDetailsModel) {
        // Calls the two-argument postLike inside the scope, not this one-argument member.
        scopeNetLife { postLike(mode, this@DynamicDetailsActivity) }
    }

    //取消点赞请求
    fun postDelLike(mode: DynamicDetailsModel) {
        // The explicit scope receiver selects a postDelLike that takes the coroutine scope as
        // receiver, so this call does not recurse into the member.
        scopeNetLife { this.postDelLike(mode) }
    }

    /**
     * 删除动态
     */
     fun postDelete() {
        scopeNetLife {
            Post<Boolean>("tjk/share/del") {
                json("id" to dymodel.id)
            }.await().let {
                if (it) {
                    toast("删除成功")
                    // Other screens listening for this tag can reload their user data before this
                    // screen closes.
                    sendTag("refresh_userinfo_data")
                    finish()
                }
            }
        }
    }


    /**
     * Sends the new authority value for dymodel.id and closes the screen when the server returns
     * true.
     */
    private fun pastDynamicModify(authority:Int){
        scopeNetLife {
            Post<Boolean>("tjk/share/updateAuthority"){
                json("id" to dymodel.id,"authority" to authority)
            }.await().let {
                if (it){
                    toast("修改成功")
                    finish()
                }
            }
        }
    }

    /**
     * 设置键盘监听
     */
    private fun setupKeyboardListener() {
        ViewCompat.setOnApplyWindowInsetsListener(
            binding.root
        ) { root: View?, insets: WindowInsetsCompat ->
            val imeInsets: Int = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            val navBarInsets: Int =
                insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            // The IME inset bottom already includes the navigation bar, so that part is
            // subtracted. For example, an IME of 900 px and a bar of 48 px give 852.
            val keyboardHeight: Int = imeInsets - navBarInsets
            // With the keyboard hidden, the IME inset can be smaller than the bar (0 − 48 = −48),
            // so it is clamped to 0. The 12 dp gap is always kept.
            binding.clCommit.updatePadding(bottom = keyboardHeight.coerceAtLeast(0) + 12.getDp().toInt())
            // The insets are returned unconsumed, so child views still receive them.
            insets
        }
    }
}
