/*
 * Shows a post as a bottom sheet: a header card for the post and its linked item, a paged list of
 * comments with nested replies, a reply input, and like and share actions. onCreate binds the
 * layout, sets up the list adapter and click handlers and the refresh callback, then starts the
 * first refresh, which passes an empty list to loadDynamicPage. Replies rely on shared fields:
 * prepareReply or the bottom bar sets sendId and currentParentId, showTalkPop opens the input with
 * any saved draft for that target, and postTalk sends those fields and refreshes the list. Like
 * requests post to the server, send a "dynamice_like_event" event and update the models in place.
 */
package com.solvanex.tjk.ui.widget

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.doOnAttach
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.linear
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.drake.channel.sendEvent
import com.drake.net.Post
import com.drake.net.utils.scope
import com.drake.net.utils.scopeNetLife
import com.drake.statusbar.getNavigationBarHeight
import com.drake.statusbar.isNavigationBar
import com.drake.statusbar.navigationBarHeight
import com.drake.tooltip.toast
import com.solvanex.common.badapter.BindingAdapter.Companion.setRectangleImageAndRadius
import com.solvanex.common.ext.copyText
import com.solvanex.common.ext.gson
import com.solvanex.common.ext.size200
import com.solvanex.datastore.AccountConfig
import com.solvanex.open.BottomRecommendView
import com.solvanex.open.DialogTextViewCenter
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ItemDynamiceCommentImgBinding
import com.solvanex.tjk.databinding.LayoutBottomDynamicDetailBinding
import com.solvanex.tjk.databinding.LayoutHeaderviewDynamicPopBinding
import com.solvanex.tjk.ui.dynamic.DynamicCommentModel
import com.solvanex.tjk.ui.dynamic.DynamicDetailsModel
import com.solvanex.tjk.ui.dynamic.DynamicLikeEvent
import com.solvanex.tjk.ui.dynamic.setDynamicCommentContent
import com.solvanex.tjk.ui.dynamic.setDynamicContent
import com.solvanex.util.ImageLoadUtils
import com.solvanex.util.qiniu.prefixQN
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.interfaces.OnSelectListener
import com.lxj.xpopup.util.XPopupUtils
import com.therouter.TheRouter

/**
 * A bottom popup for the post identified by uuid; showTop controls whether the header's top card
 * and divider line are visible.
 */
class BottomDynamicDetailPop(
    context: Context,
    val uuid: String?,
    val showTop: Boolean = true,
    val rootId: Int = -1,
    val commentId: Int = -1,
    val block: (Int) -> Unit
) :
    BottomPopupView(context) {

    /**
     * Stays null until onCreate binds popupImplView, so reading binding before that throws through
     * the !! operator.
     */
    private var _binding: LayoutBottomDynamicDetailBinding? = null
    val binding: LayoutBottomDynamicDetailBinding get() = _binding!!
    /**
     * Starts as an empty model; the bottom like button and the owner check in handleCommentClick
     * read it.
     */
    var dymodel = DynamicDetailsModel()
    /**
     * The user id the next comment is addressed to; 0 means a comment on the post itself. Set just
     * before showTalkPop and read when postTalk sends.
     */
    var sendId = 0L
    /**
     * The top-level comment id a reply attaches to, or 0 for a comment on the post. It is also
     * part of the draft key in showTalkPop.
     */
    var currentParentId = 0L
    /**
     * Comment ordering passed to the header binding; the hot tab sets 1 and the new tab sets 2,
     * and each then refreshes the page.
     */
    var sort = 1
    var hasLocatedInitialComment = false
    /**
     * Read on every header bind to show or hide the header's empty marker.
     */
    var isCommentEmpty = false
    /**
     * Keeps the header's empty-marker view from its latest bind, so the marker can be toggled
     * without rebinding the header.
     */
    var ivEmpty: ImageView? = null

    // 草稿状态保存 (Key: uuid_parentId, Value: 输入内容)
    private val commentDrafts = mutableMapOf<String, DynamicCommentInput>()

    override fun getImplLayoutId(): Int {
        return R.layout.layout_bottom_dynamic_detail
    }

    override fun onCreate() {
        super.onCreate()
        // Binds to the view inflated from getImplLayoutId; applyNavigationBarInsets and every
        // listener below need binding, so this call must come first.
        _binding = DataBindingUtil.bind(popupImplView)
        applyNavigationBarInsets()
        // Tapping the input hint or the message icon clears both reply fields, so the new text is
        // a comment on the post and uses the draft key "<uuid>_0".
        binding.tvBg.setOnClickListener {
            sendId = 0L
            currentParentId = 0L
            showTalkPop("我来说两句...")
        }
        binding.ivMsg.setOnClickListener {
            sendId = 0L
            currentParentId = 0L
            showTalkPop("我来说两句...")
        }
        binding.ivIvshae.setOnClickListener {
            val activity = context as Activity
            // When a navigation bar is present, the child popup is shifted up by its height, for
            // example -126 for a 126 px bar; otherwise the offset is 0.
            val offsety = if (activity.isNavigationBar()) -activity.getNavigationBarHeight() else 0
            XPopup.Builder(context).isDestroyOnDismiss(true).offsetY(offsety)
                .asCustom(BottomRecommendView(context, "推荐该淘金圈至") { session ->
                    (context as LifecycleOwner).scopeNetLife {
                        // Runs in the host's lifecycle scope, so context must be an Activity that
                        // is also a LifecycleOwner, or these casts throw.
                        shareRecommend(this@BottomDynamicDetailPop, session)
                    }
                }).show()
        }


        // Two item types share one list: the post header (DynamicDetailsModel) and top-level
        // comments (DynamicCommentModel). Each bind checks itemViewType to choose the binding
        // class.
        binding.rvCommit.linear().setup {
            addType<DynamicDetailsModel>(R.layout.layout_headerview_dynamic_pop)
            addType<DynamicCommentModel>(R.layout.item_dynamice_comment_img)
            onBind {
                if (itemViewType == R.layout.layout_headerview_dynamic_pop) {
                    val binding = getBinding<LayoutHeaderviewDynamicPopBinding>()
                    binding.sort = sort
                    ivEmpty = binding.ivEmpty
                    binding.ivEmpty.visibility = if (isCommentEmpty) View.VISIBLE else View.GONE
                    binding.ivDismiss.setOnClickListener {
                        dismiss()
                    }
                    val model = getModel<DynamicDetailsModel>()
                    binding.vm = model
                    binding.clTop.visibility = if (showTop) View.VISIBLE else View.GONE
                    binding.viewline.visibility = if (showTop) View.VISIBLE else View.GONE
                    binding.ivDismiss.setOnClickListener { dismiss() }
                    // The linked item's type selects which extra fields fill the name, subtitle
                    // and cover. Types 1 to 8 each read a different set; any other value leaves
                    // these views as they are.
                    when (model.associatedInfo.type) {
                        //任务
                        1 -> {
                            binding.tvName.text = model.extra.taskTitle
                            binding.tvTime.text = model.extra.remark
                            setRectangleImageAndRadius(
                                binding.ivAvatar, model.extra.coverImage.prefixQN().size200(), 10
                            )
                        }
                        //接单
                        2 -> {
                            binding.tvName.text = model.extra.skillTitle
                            binding.tvTime.text = model.extra.remark
                            setRectangleImageAndRadius(
                                binding.ivAvatar, model.extra.coverImage.prefixQN().size200(), 10
                            )
                        }
                        //兼职
                        3 -> {
                            binding.tvName.text = model.extra.jobTitle
                            binding.tvTime.text = model.extra.homeworkTimeTypeStr
                            setRectangleImageAndRadius(
                                binding.ivAvatar, model.extra.recruitImage.prefixQN().size200(), 10
                            )
                        }
                        //简历
                        4 -> {
                            binding.tvName.text = model.extra.jobIntention
                            binding.tvTime.text = model.extra.homeResumeTypeStr
                            setRectangleImageAndRadius(
                                binding.ivAvatar, model.extra.avatar.prefixQN().size200(), 10
                            )
                        }
                        //创业项目
                        5 -> {
                            binding.tvName.text = model.extra.title
                            binding.tvTime.text = model.extra.bpIntro
                            setRectangleImageAndRadius(
                                binding.ivAvatar, model.extra.logoUrl.prefixQN().size200(), 10
                            )
                        }
                        //合伙人
                        6 -> {
                            binding.tvName.text = model.extra.title
                            binding.tvTime.text = model.extra.projectDetail
                            setRectangleImageAndRadius(
                                binding.ivAvatar, model.extra.coverUrl.prefixQN().size200(), 10
                            )
                        }
                        //岗位推荐
                        7 -> {
                            binding.tvName.text = model.extra.jobTitle
                            binding.tvTime.text = model.extra.jobContent
                            setRectangleImageAndRadius(
                                binding.ivAvatar, model.extra.companyImage.prefixQN().size200(), 10
                            )
                        }
                        //技能培训
                        8 -> {
                            binding.tvName.text = model.extra.skillTitle
                            binding.tvTime.text = model.extra.remark
                            setRectangleImageAndRadius(
                                binding.ivAvatar, model.extra.coverUrl.prefixQN().size200(), 10
                            )
                        }
                    }
                    ImageLoadUtils.loadCircleImage(
                        context, model.avatarStr, binding.ivUserAvater, com.solvanex.theme.R.drawable.ic_logo
                    )
                    binding.tvUserName.text = model.nick
                    binding.tvTitle.text = model.title
                    // The header shows the topic tag only when topics is not empty.
                    binding.tvContent.setDynamicContent(model)
                    binding.tvContentTag.text = model.topics
                    binding.tvContentTag.visibility =
                        if (model.topics.isNotEmpty()) View.VISIBLE else View.GONE
                    binding.tvCommitNum.text = model.homecommentTimesStr
                    // The photo grid in the header is always hidden in this popup.
                    binding.nvPhoto.visibility = View.GONE
                }
                if (itemViewType == R.layout.item_dynamice_comment_img) {
                    val binding = getBinding<ItemDynamiceCommentImgBinding>()
                    val model = getModel<DynamicCommentModel>()
                    binding.vm = model
                    
                    // 设置评论内容和点击
                    binding.tvContent.setDynamicCommentContent(model) {
                        // Tapping a top-level comment's text goes through the same reply-or-menu
                        // logic as tapping its row.
                        handleCommentClick(model)
                    }

                    // 处理二级评论
                    if (model.replies.isNotEmpty()) {
                        // 如果已展开或者评论少于5个，全部显示
                        // 如果没展开且评论>=5个，先不显示，点击展开后再显示
                        val showExpand = !model.isExpanded && model.replies.size >= 5
                        val displayList = if (showExpand) {
                            emptyList()
                        } else {
                            model.replies
                        }

                        binding.recyclerTwo.visibility = if (displayList.isNotEmpty()) View.VISIBLE else View.GONE
                        binding.tvExpandMore.visibility = if (showExpand) View.VISIBLE else View.GONE

                        // Expanding changes the model and the visible views directly, so the row
                        // does not wait for a rebind.
                        binding.tvExpandMore.setOnClickListener {
                            model.isExpanded = true
                            // 重新设置列表
                            binding.recyclerTwo.visibility = View.VISIBLE
                            binding.recyclerTwo.setModels(model.replies)
                            // 隐藏展开按钮
                            binding.tvExpandMore.visibility = View.GONE
                        }

                        // The nested list is set up again on each bind of the parent row, and its
                        // click handlers capture that row's model as the parent.
                        binding.recyclerTwo.linear().setup {
                            addType<DynamicCommentModel>(R.layout.item_dynamice_comment_img)
                            onBind {
                                val subBinding = getBinding<ItemDynamiceCommentImgBinding>()
                                val subModel = getModel<DynamicCommentModel>()
                                // 二级评论的 clItem 左右 Margin 置为 0
                                val subParams = subBinding.clItem.layoutParams as ViewGroup.MarginLayoutParams
                                // Reply rows reuse the top-level comment layout, so the side
                                // margins are cleared here to line them up inside the parent row.
                                subParams.leftMargin = 0
                                subParams.rightMargin = 0
                                subParams.setMarginStart(0)
                                subParams.setMarginEnd(0)
                                subBinding.clItem.layoutParams = subParams

                                subBinding.vm = subModel
                                subBinding.tvContent.setDynamicCommentContent(subModel) {
                                    // 点击二级评论时，parentId 为父评论的 ID
                                    subModel.parentId = model.id
                                    handleCommentClick(subModel)
                                }
                                // 二级评论不再展示下级列表
                                subBinding.recyclerTwo.visibility = View.GONE
                                subBinding.tvExpandMore.visibility = View.GONE

                            }
                            onClick(R.id.cl_item) {
                                val subModel = getModel<DynamicCommentModel>()
                                subModel.parentId = model.id
                                handleCommentClick(subModel)
                            }
                            onClick(R.id.cl_like) {
                                val subModel = getModel<DynamicCommentModel>()
                                // A second tap on a liked reply removes the like; otherwise it
                                // adds one.
                                if (subModel.isLike) {
                                    postCommentDelLike(subModel)
                                } else {
                                    postCommentLike(subModel)
                                }
                            }
                            onClick(R.id.iv_commit_avatar) {
                                val subModel = getModel<DynamicCommentModel>()
                                TheRouter.build("/chat/chat_person")
                                    .withLong("otherUserId", subModel.userId).withInt("selectType", 1)
                                    .navigation()
                            }
                        }.setModels(displayList)
                    } else {
                        binding.recyclerTwo.visibility = View.GONE
                        binding.tvExpandMore.visibility = View.GONE
                    }
                }
            }
            // Comment and header avatars both open a chat with that user's userId, with selectType
            // 1.
            onClick(R.id.iv_commit_avatar) {
                val model = getModel<DynamicCommentModel>()
                TheRouter.build("/chat/chat_person")
                    .withLong("otherUserId", model.userId).withInt("selectType", 1)
                    .navigation()
            }
            onClick(R.id.iv_user_avater) {
                val model = getModel<DynamicDetailsModel>()
                TheRouter.build("/chat/chat_person")
                    .withLong("otherUserId", model.userId).withInt("selectType", 1)
                    .navigation()
            }

            // Changing sort alone does nothing until refresh reloads the list.
            onClick(R.id.dt_commit_hot) {
                sort = 1
                binding.page.refresh()
            }
            onClick(R.id.dt_commit_new) {
                sort = 2
                binding.page.refresh()
            }
            // Tapping a top-level comment row may reply at once or open the action menu (see
            // handleCommentClick).
            onClick(R.id.cl_item) {
                val model = getModel<DynamicCommentModel>()
                handleCommentClick(model)
            }
            onClick(R.id.cl_like) {
                // Both item types contain cl_like, so the model's runtime type picks either the
                // post like calls or the comment like calls.
                val model = getModel<Any>()
                if (model is DynamicDetailsModel) {
                    if (model.isLike) {
                        postDelLike(model)
                    } else {
                        postLike(model)
                    }
                } else if (model is DynamicCommentModel) {
                    if (model.isLike) {
                        postCommentDelLike(model)
                    } else {
                        postCommentLike(model)
                    }
                }
            }
            onClick(R.id.cl_avatar) {
                val model = getModel<DynamicDetailsModel>()
                // Opens the linked item's detail screen by its uuid for types 1 to 6; other types,
                // including 7 and 8, do not navigate.
                when (model.associatedInfo.type) {
                    //任务
                    1 -> TheRouter.build("/task/task_detail").withString("uuid",
                        model.associatedInfo.uuid).navigation()

                    //接单
                    2 -> TheRouter.build("/skill/skill_detail").withString("uuid",
                        model.associatedInfo.uuid).navigation()
                    //兼职
                    3 -> TheRouter.build("/parttime/parttime_detail").withString("uuid",
                        model.associatedInfo.uuid).navigation()
                    //简历
                    4 -> TheRouter.build("/resume/resume_detail").withString("uuid",
                        model.associatedInfo.uuid).navigation()
                    //创业项目
                    5 -> TheRouter.build("/entrep/projet_detail").withString("uuid",
                        model.associatedInfo.uuid).navigation()
                    //合伙人
                    6 -> TheRouter.build("/entrep/entrep_detail").withString("uuid",
                        model.associatedInfo.uuid).navigation()
                }
            }
        }

        binding.page.onRefresh {
            // Each refresh begins with a new empty list, which loadDynamicPage receives along with
            // the page layout and this popup.
            val data = java.util.ArrayList<Any>()
            scope {
                loadDynamicPage(this, this@onRefresh, data, this@BottomDynamicDetailPop)
            }
        }
        // The first load starts here, after the adapter and onRefresh are in place.
        binding.page.refresh()
        // The bottom bar's like button acts on dymodel, with the same add or remove choice as the
        // header's cl_like.
        binding.ivLike.setOnClickListener {
            if (dymodel.isLike) {
                postDelLike(dymodel)
            } else {
                postLike(dymodel)
            }
        }
    }

    /**
     * Adds the navigation bar height to clCommit's bottom margin, so the input bar sits above the
     * system navigation.
     */
    private fun applyNavigationBarInsets() {
        val target = binding.root
        val params = binding.clCommit.layoutParams as? ViewGroup.MarginLayoutParams
        // The margin from the layout is read once, before any change. Every later update adds the
        // inset to this base, so updates don't stack: base 16 with inset 48 gives 64 on each inset
        // dispatch.
        val originBottomMargin = params?.bottomMargin ?: 0
        updateBottomMargin(originBottomMargin)
        ViewCompat.setOnApplyWindowInsetsListener(target) { _, insets ->
            updateBottomMargin(originBottomMargin, insets)
            insets
        }
        // Insets reach a view only once it is attached to a window, so the request waits for
        // attach when needed.
        if (target.isAttachedToWindow) {
            ViewCompat.requestApplyInsets(target)
        } else {
            target.doOnAttach { ViewCompat.requestApplyInsets(it) }
        }
    }

    /**
     * Returns 0 when the insets object is null or has no navigation-bar inset at the bottom.
     */
    private fun WindowInsetsCompat?.navigationBarBottom(): Int {
        return this?.getInsets(WindowInsetsCompat.Type.navigationBars())?.bottom ?: 0
    }

    private fun updateBottomMargin(
        originBottomMargin: Int,
        insets: WindowInsetsCompat? = null
    ) {
        val rootWindowInsets = (context as? Activity)?.window?.decorView?.let {
            ViewCompat.getRootWindowInsets(it)
        }
        // Takes the largest of three sources: the context's navigationBarHeight, the dispatched
        // insets and the decor view's root insets. For example, 0, 63 and 63 give 63. Any source
        // that reports nothing counts as 0.
        val bottomInset = maxOf(
            context.navigationBarHeight, maxOf(insets.navigationBarBottom(), rootWindowInsets.navigationBarBottom())
        )
        val clParams = binding.clCommit.layoutParams as ViewGroup.MarginLayoutParams
        clParams.bottomMargin = originBottomMargin + bottomInset
        binding.clCommit.layoutParams = clParams
    }

    private fun handleCommentClick(model: DynamicCommentModel) {
        // If the current user wrote neither the comment nor the post, the tap goes straight to a
        // reply. The comment author or the post author gets a menu with reply, copy and delete
        // instead.
        if (model.userId != AccountConfig.uid && dymodel.userId != AccountConfig.uid) {
            prepareReply(model)
            return
        }

        val activity = context as Activity
        val offsety = if (activity.isNavigationBar()) -activity.getNavigationBarHeight() else 0
        XPopup.Builder(context).isDestroyOnDismiss(true).offsetY(offsety)
            .asBottomList("",
                listOf("回复", "复制", "删除").toTypedArray(),
                object : OnSelectListener {
                    override fun onSelect(position: Int, text: String) {
                        // Positions follow the option list above: 0 is reply, 1 is copy and 2 is
                        // delete.
                        when (position) {
                            //回复
                            0 -> prepareReply(model)
                            //复制
                            1 -> {
                                model.content.copyText()
                                toast("复制成功")
                            }
                            //删除
                            2 -> postDelTalk(model.id)
                        }
                    }
                }).show()
    }

    private fun prepareReply(model: DynamicCommentModel) {
        // The reply is addressed to the comment's author even when it is filed under a parent
        // comment.
        sendId = model.userId
        // 如果点击的是二级评论（parentId 不为 0），则回复给该二级评论所属的一级评论（即 parentId）
        // 如果点击的是一级评论（parentId 为 0），则回复给该一级评论（即 id）
        currentParentId = if (model.parentId == 0L) model.id else model.parentId
        showTalkPop("回复 " + model.nickName)
    }

    private fun showTalkPop(hintText: String) {
        // One draft per target: uuid "abc" with parent 42 gives "abc_42". A null uuid appears as
        // "null" in the template.
        val draftKey = "${uuid}_$currentParentId"
        val initialInput = commentDrafts[draftKey]

        val commentView = BottomDynamicCommentView(context) { input ->
            if (input.content.isNotEmpty()) {
                postTalk(input)
                commentDrafts.remove(draftKey)
            }
        }.setHintText(hintText).setInitialInput(initialInput)
        // On dismiss, text that is not blank is kept for the next time this target opens; blank
        // text removes the draft.
        commentView.onDismissAction = { draft ->
            if (draft.content.isNotBlank()) {
                commentDrafts[draftKey] = draft
            } else {
                commentDrafts.remove(draftKey)
            }
        }
        val activity = context as Activity
        val offsety = if (activity.isNavigationBar()) -activity.getNavigationBarHeight() else 0
        // The input popup has no shadow background and opens the soft keyboard on show.
        XPopup.Builder(context).offsetY(offsety).hasShadowBg(false).autoOpenSoftInput(true).isDestroyOnDismiss(true)
            .asCustom(commentView).show()
    }

    fun postTalk(input: DynamicCommentInput) {
        (context as LifecycleOwner).scopeNetLife {
            // Sends the current sendId and currentParentId, so both must be set before the input
            // opens; id 0 marks a new comment.
            val success = Post<Boolean>("tjk/shareTalk/add") {
                gson(
                    "id" to 0,
                    "uuid" to uuid,
                    "sendId" to sendId,
                    "content" to input.content,
                    "parentId" to currentParentId,
                    "atUsers" to input.atUsers
                )
            }.await()
            // When the call succeeds, an event goes out on the "dynamice_like_event" channel with
            // the uuid, or "" if it is null, and the list reloads to show the new comment.
            if (success) {
                sendEvent(
                    DynamicLikeEvent(
                        uuid ?: "", false, 1
                    ), "dynamice_like_event"
                )
                toast("评论成功")
                binding.page.refresh()
            }
        }
    }

    fun postDelTalk(id: Long) {
        // Deletion runs only after the user confirms in the dialog, and then passes this popup and
        // the comment id to postDelTalk.
        XPopup.Builder(context).asCustom(DialogTextViewCenter(context,
            "是否确定删除此动态？",
            ""
        ) {
            (context as LifecycleOwner).scopeNetLife {
                postDelTalk(this@BottomDynamicDetailPop, id)
            }
        }).show()
    }

    fun postLike(mode: DynamicDetailsModel) {
        (context as LifecycleOwner).scopeNetLife {
            val state = Post<Boolean>("tjk/like/add") {
                json("uuid" to uuid, "type" to 3)
            }.await()
            // A false result ends the coroutine, so no event is sent and the count is unchanged.
            if (state) {
                toast("点赞成功")
            } else return@scopeNetLife
            sendEvent(
                DynamicLikeEvent(uuid ?: "", true), "dynamice_like_event"
            )
            // The local model is updated only when the returned state is true.
            mode.isLike = true
            mode.likeTimes += 1
            // Counts of 10000 or more are shown in units of ten thousand using integer division:
            // 12345 gives "1W+" and 9999 gives "9999".
            mode.likeTimesStr =
                if (mode.likeTimes >= 10000) "${mode.likeTimes / 10000}W+" else mode.likeTimes.toString()
            mode.notifyChange()
            // Reassigning ddmodel rebinds the bottom bar to the updated like state and count.
            binding.ddmodel = mode
        }
    }

    fun postDelLike(mode: DynamicDetailsModel) {
        (context as LifecycleOwner).scopeNetLife {
            val state = Post<Boolean>("tjk/like/del") {
                json("id" to mode.id, "uuid" to uuid, "type" to 3)
            }.await()
            // The toast shows only when the call returns true; the event and the local decrement
            // below follow in either case.
            if (state) {
                toast("取消点赞")
            }
            sendEvent(
                DynamicLikeEvent(uuid ?: "", false), "dynamice_like_event"
            )
            mode.isLike = false
            mode.likeTimes -= 1
            // Same formatting as postLike: 10000 gives "1W+", and below that the plain number is
            // shown.
            mode.likeTimesStr =
                if (mode.likeTimes >= 10000) "${mode.likeTimes / 10000}W+" else mode.likeTimes.toString()
            mode.notifyChange()
            binding.ddmodel = mode
        }
    }

    fun postCommentLike(mode: DynamicCommentModel) {
        (context as LifecycleOwner).scopeNetLife {
            // Passes the coroutine scope and the comment model to the top-level postCommentLike.
            postCommentLike(this, mode)
        }
    }

    fun postCommentDelLike(mode: DynamicCommentModel) {
        (context as LifecycleOwner).scopeNetLife {
            // Passes this popup along so cancelCommentLike can reach it after the request.
            cancelCommentLike(this, mode, this@BottomDynamicDetailPop)
        }
    }

    override fun getPopupWidth(): Int {
        // The sheet spans the full screen width.
        return XPopupUtils.getScreenWidth(context)
    }

    override fun getMaxHeight(): Int {
        // Height is capped at 60% of the screen: a 2400 px screen gives 1440.
        return (XPopupUtils.getScreenHeight(context) * 0.6).toInt()
    }
}
