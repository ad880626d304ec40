/*
 * Shows one image post in detail as a paged list: the first row is the post itself (linked-item
 * card, text and image banner), and every later row is a comment that can show its replies in a
 * nested list. Each refresh of the page layout builds a new list through loadInitialData, and the
 * header's hot and new buttons change sort before they trigger that refresh. Taps on the post,
 * comments and toolbar open popups, and their confirm actions run network calls in lifecycle-bound
 * scopes that then update the bound models or refresh the page. Reply state lives in sendId and
 * currentParentId, and both must be set before showTalkPop, because the draft key and the posted
 * comment read them.
 */
package com.solvanex.tjk.ui.dynamic

import android.graphics.BitmapFactory
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import com.bumptech.glide.Glide
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.channel.sendEvent
import com.drake.net.Post
import com.drake.net.utils.scope
import com.drake.net.utils.scopeNetLife
import com.drake.statusbar.getNavigationBarHeight
import com.drake.statusbar.isNavigationBar
import com.drake.tooltip.toast
import com.solvanex.common.badapter.BindingAdapter.Companion.setRectangleImageAndRadius
import com.solvanex.common.base.BaseActivity
import com.solvanex.common.ext.copyText
import com.solvanex.common.ext.dp
import com.solvanex.common.ext.dpi
import com.solvanex.common.ext.gson
import com.solvanex.common.ext.size200
import com.solvanex.datastore.AccountConfig
import com.solvanex.entrep.adapter.BannerImgAdapter
import com.solvanex.model.config.GlobalConfig
import com.solvanex.open.BottomComplainView
import com.solvanex.open.BottomRecommendView
import com.solvanex.open.BottomTaskTypeView
import com.solvanex.open.ComplainModel
import com.solvanex.open.DialogTextViewCenter
import com.solvanex.open.ImagePopupView
import com.solvanex.open.util.WXPayUtils
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivityDynamicImgDetailBinding
import com.solvanex.tjk.databinding.ItemDynamiceCommentImgBinding
import com.solvanex.tjk.databinding.LayoutHeaderviewImgDynamicBinding
import com.solvanex.tjk.ui.search.TopicDynamicListActivity
import com.solvanex.tjk.ui.widget.BottomDynamicCommentView
import com.solvanex.tjk.ui.widget.DeLeteDyPopView
import com.solvanex.tjk.ui.widget.DynamicCommentInput
import com.solvanex.tjk.ui.widget.DynamicHandlePopupView
import com.solvanex.tjk.ui.widget.DynamicWeightPopupView
import com.solvanex.util.qiniu.prefixQN
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.interfaces.OnSelectListener
import com.therouter.TheRouter
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnPageChangeListener
import kotlin.jvm.internal.Ref
import kotlin.math.min
import com.therouter.router.Route

/**
 * Registered under this route path so that TheRouter navigations to it open this screen. The
 * activity is also a View.OnClickListener, and initView hands it to the layout binding as its
 * click variable, which routes the follow button and the author avatar and name to onClick.
 */
@Route(path = "/dynamic/dynamic_img_detail")
class DynamicImgDetailsActivity : BaseActivity<ActivityDynamicImgDetailBinding>(R.layout.activity_dynamic_img_detail), View.OnClickListener {

    /**
     * Read lazily from the launch intent and set to -1 when the extra is absent.
     */
    val rootId by lazy {
        intent.getIntExtra("rootId", -1)
    }
    val commentId by lazy {
        intent.getIntExtra("commentId", -1)
    }

    /**
     * Post identifier from the intent, which may be null. It is sent with the share, like, comment
     * and complaint requests and is the first part of every draft key.
     */
    val uuid by lazy {
        intent.getStringExtra("uuid")
    }

    /**
     * Number of images after the visible banner page that get prefetched; on page 0 of 6 images,
     * indices 1 to 3 are loaded.
     */
    private val bannerPreloadCount = 3
    /**
     * URLs already handed to Glide for preloading, so each URL is preloaded at most once while the
     * activity lives.
     */
    private val preloadedBannerImageUrls = mutableSetOf<String>()
    /**
     * Unsent comment input per reply target, keyed by uuid and parent id, so reopening the input
     * for the same target restores what was typed.
     */
    private val commentDrafts = mutableMapOf<String, DynamicCommentInput>()
    /**
     * Starts as an empty model and is read by the toolbar like, share count, follow, visibility,
     * weight and moderation actions.
     */
    var dymodel = DynamicDetailsModel()
    /**
     * Comment order: 1 comes from the hot button and 2 from the new button, and the header binding
     * receives it on each bind.
     */
    var sort = 1
    /**
     * Set just before a follow request is launched, and changeFollowStatus returns early while it
     * is true, so repeated taps start no second request.
     */
    var changingFollow: Boolean = false
    /**
     * User id of the comment author being replied to, or 0 when commenting on the post itself;
     * postTalk sends it as sendId.
     */
    var sendId = 0L
    /**
     * Id of the top-level comment that a reply attaches to, or 0 for a new top-level comment; it
     * is part of the draft key and is sent as parentId.
     */
    var currentParentId: Long = 0

    /**
     * Assigned from the header binding on every header bind, so they point at the latest bound
     * header views; reading them before the first bind throws, as lateinit requires.
     */
    lateinit var ivAvatar: ImageView
    lateinit var tvName: TextView
    var ivEmpty: ImageView? = null
    /**
     * Decides whether ivEmpty is visible when the header binds.
     */
    var isCommentEmpty: Boolean = false
    var hasLocatedInitialComment: Boolean = false



   /**
    * Wires the toolbar and configures the list adapter once; the rows arrive later through the
    * page refresh started in initData.
    */
   override fun initView() {
       binding.click = this
       binding.ivBack.setOnClickListener {
           finish()
       }
        // Opening the input from the bottom bar clears the reply target, so the comment goes to
        // the post and not to the comment last replied to.
        binding.tvBg.setOnClickListener {
            sendId = 0
            currentParentId =  0
            showTalkPop("我来说两句...")
        }
       binding.ivMsg.setOnClickListener {
           sendId = 0
           currentParentId =  0
           showTalkPop("我来说两句...")
       }

       // Ownership compares the bound post's userId with the signed-in uid and is false when no
       // model is bound; the popup receives the five actions as function references together with
       // that flag.
       binding.ivMore.setOnClickListener {
           val isOwner = binding.ddmodel?.let { details ->
               details.userId == AccountConfig.uid
           } ?: false
           XPopup.Builder(this).atView(binding.ivMore)
               .isDestroyOnDismiss(true).popupPosition(PopupPosition.Bottom).offsetX(dpi * 4)
               .asCustom(
                   DeLeteDyPopView(
                       context = this, ::postDyPerset, ::postDelete, ::postDynamichandle, ::postWeight, ::setBlockPop, isOwner
                   )
               )
               .show()
       }
       // Share sheet. The WeChat branch builds a web-page share from the post title and content
       // and an H5 link carrying uuid, and uses the first file's thumbnail as the icon when there
       // is one.
       binding.ivIvshae.setOnClickListener {
           XPopup.Builder(this)
               .isDestroyOnDismiss(true).offsetY(
                    if (isNavigationBar(this)) -getNavigationBarHeight() else 0
               ).asCustom(
                   BottomRecommendView(
                       context = this,
                       title = "分享至",
                       shareWx = { scene ->
                           val bitmap = BitmapFactory.decodeResource(resources, com.solvanex.theme.R.drawable.ic_logo)
                           val title = "【淘金圈】${binding.ddmodel?.title}"
                           val content = binding.ddmodel?.content.toString()
                           val url = GlobalConfig.H5_SERVER_IP + "/share?type=9&id=$uuid"
                           val imageUrl = binding.ddmodel?.fileList?.firstOrNull()?.thumbnailimage.orEmpty()
                           if (imageUrl.isEmpty()) {
                               // With no thumbnail the app logo is shared at once, and the forward
                               // count is raised only when shareWebPage reports success.
                               if (WXPayUtils.shareWebPage(title, content, url, bitmap, scene)) {
                                   postShareWx()
                               }
                           } else {
                               // The thumbnail loads asynchronously, and a null bitmap falls back
                               // to the logo so the share still goes out.
                               WXPayUtils.loadBitmapAsync(this, imageUrl) {
                                   val shareBitmap = it ?: bitmap
                                   if (WXPayUtils.shareWebPage(title, content, url, shareBitmap, scene)) {
                                       postShareWx()
                                   }
                               }
                           }
                       },
                       block = { sessionModel ->
                           scopeNetLife {
                               // The other share target passes the picked session to
                               // recommendSession inside a lifecycle-bound scope.
                               recommendSession(this@DynamicImgDetailsActivity, sessionModel)
                           }
                       }
                   )
               ).show()
       }
       // Toolbar like button: if dymodel is already liked it sends the removal request, otherwise
       // the add request.
       binding.ivLike.setOnClickListener {
           dymodel?.let { dymodel ->
               if (dymodel.isLike) {
                   postDelLike(dymodel)
               } else {
                   postLike(dymodel)
               }
           }
       }

       // Two row types keyed by layout id: the single post header and comment rows, and onBind
       // branches on that id.
       binding.rvCommit.linear().setup {
           addType<DynamicDetailsModel>(R.layout.layout_headerview_img_dynamic)
           addType<DynamicCommentModel>(R.layout.item_dynamice_comment_img)

           onBind {
               when (itemViewType) {
                   R.layout.layout_headerview_img_dynamic -> {
                       val binding = getBinding<LayoutHeaderviewImgDynamicBinding>()
                       // The header receives the current sort so that the hot and new buttons
                       // reflect it.
                       binding.sort = sort
                       // These views are cached in activity fields and are overwritten on every
                       // header bind.
                       ivAvatar = binding.ivAvatar
                       tvName = binding.tvName
                       ivEmpty = binding.ivEmpty
                       binding.ivEmpty.isVisible = isCommentEmpty

                       val model = getModel<DynamicDetailsModel>()
                       // associatedInfo.type chooses which extra fields fill the linked-item card
                       // (name, second line and cover image, scaled by size200 with radius 10);
                       // types outside 1 to 8 leave the card as laid out.
                       when (model.associatedInfo.type){
                           1 -> {
                               binding.tvName.text = model.extra.taskTitle
                               binding.tvTime.text = model.extra.remark
                               setRectangleImageAndRadius(binding.ivAvatar, size200(model.extra.coverImage.prefixQN()), 10)
                           }
                           2 -> {
                               binding.tvName.text = model.extra.skillTitle
                               binding.tvTime.text = model.extra.remark
                               setRectangleImageAndRadius(binding.ivAvatar, size200(model.extra.coverImage.prefixQN()), 10)
                           }
                           3 -> {
                               binding.tvName.text = model.extra.jobTitle
                               binding.tvTime.text = model.extra.homeworkTimeTypeStr
                               setRectangleImageAndRadius(binding.ivAvatar, size200(model.extra.recruitImage.prefixQN()), 10)
                           }
                           4 -> {
                               binding.tvName.text = model.extra.jobIntention
                               binding.tvTime.text = model.extra.homeResumeTypeStr
                               setRectangleImageAndRadius(binding.ivAvatar, size200(model.extra.avatar.prefixQN()), 10)
                           }
                           5 -> {
                               binding.tvName.text = model.extra.title
                               binding.tvTime.text = model.extra.bpIntro
                               setRectangleImageAndRadius(binding.ivAvatar, size200(model.extra.logoUrl.prefixQN()), 10)
                           }
                           6 -> {
                               binding.tvName.text = model.extra.title
                               binding.tvTime.text = model.extra.projectDetail
                               setRectangleImageAndRadius(binding.ivAvatar, size200(model.extra.coverUrl.prefixQN()), 10)
                           }
                           7 -> {
                               binding.tvName.text = model.extra.jobTitle
                               binding.tvTime.text = model.extra.jobContent
                               setRectangleImageAndRadius(binding.ivAvatar, size200(model.extra.companyImage.prefixQN()), 10)
                           }
                           8 -> {
                               binding.tvName.text = model.extra.skillTitle
                               binding.tvTime.text = model.extra.remark
                               setRectangleImageAndRadius(binding.ivAvatar, size200(model.extra.coverUrl.prefixQN()), 10)
                           }
                           else -> {}
                       }

                       // A topic tapped inside the post text opens the topic list with id 0 and
                       // that topic.
                       binding.tvContent.setDynamicContent(model) { topic ->
                           TopicDynamicListActivity.start(this@DynamicImgDetailsActivity, 0L, topic)
                       }
                       if (model.fileList.isNotEmpty()) {
                           val firstFile = model.fileList[0]
                           // Only a first file with positive width and height resizes the banner;
                           // otherwise its height stays as laid out.
                           if (firstFile.width > 0 && firstFile.height > 0) {
                               // A portrait first image gets 3:4 and anything else gets 4:3, so on
                               // a 1080 px wide screen the banner becomes 1080 / 0.75 = 1440 px or
                               // 1080 / 1.333 = 810 px tall.
                               val ratio = if (firstFile.height > firstFile.width) 3f / 4f else 4f / 3f
                               val targetHeight = (resources.displayMetrics.widthPixels / ratio).toInt()
                               val lp = binding.dyBanner.layoutParams
                               // The layout params are reassigned only when the height changes, so
                               // a rebind with the same height requests no new layout.
                               if (lp.height != targetHeight) {
                                   lp.height = targetHeight
                                   binding.dyBanner.layoutParams = lp
                               }
                           }

                           // Full URLs are built once and shared by the banner adapter, the
                           // preloader and the image viewer, so one index means the same image in
                           // all three.
                           val imageUrls = model.fileList.map { it.fileUrl.prefixQN() }
                           binding.dyBanner.run {
                               // Auto loop is off, so pages change only when the user swipes.
                               isAutoLoop(false)
                               setAdapter(BannerImgAdapter(imageUrls.toMutableList()), false)
                               setIndicator(CircleIndicator(this@DynamicImgDetailsActivity))
                               // Ties the banner to the activity lifecycle.
                               addBannerLifecycleObserver(this@DynamicImgDetailsActivity)
                               addOnPageChangeListener(object : OnPageChangeListener {
                                   override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

                                   // 翻页后预加载后续图片
                                   override fun onPageSelected(position: Int) {
                                       // Passes the banner's measured size, so Glide caches each
                                       // image at the size it will be shown.
                                       preloadNextBannerImages(
                                           imageUrls = imageUrls,
                                           currentPosition = position,
                                           targetWidth = binding.dyBanner.width,
                                           targetHeight = binding.dyBanner.height
                                       )
                                   }

                                   override fun onPageScrollStateChanged(state: Int) {}
                               })
                               // Posted so that it runs after layout, when the banner has a width
                               // and height; before then both are 0 and the preload returns at
                               // once. It prefetches the pages after the first one shown.
                               post {
                                   preloadNextBannerImages(
                                       imageUrls = imageUrls,
                                       currentPosition = binding.dyBanner.currentItem,
                                       targetWidth = binding.dyBanner.width,
                                       targetHeight = binding.dyBanner.height
                                   )
                               }

                               // Tapping a page opens a full-screen viewer over the same URL list,
                               // starting at the tapped index, with no source view.
                               setOnBannerListener { _, index ->
                                   XPopup.Builder(this@DynamicImgDetailsActivity).asCustom(
                                       ImagePopupView(this@DynamicImgDetailsActivity).setImageUrls(imageUrls).setSrcView(null, index)
                                   ).show()
                               }
                           }
                       }
                   }

                   R.layout.item_dynamice_comment_img -> {
                       val binding = getBinding<ItemDynamiceCommentImgBinding>()
                       val model = getModel<DynamicCommentModel>()
                       // Tapping the comment text goes through handleCommentClick, the same path
                       // as tapping the row.
                       binding.tvContent.setDynamicCommentContent(model) {
                          handleCommentClick(model)
                       }

                       if (model.replies.isNotEmpty()) {
                           // Five or more replies start collapsed unless the comment was already
                           // expanded: with 4 replies all of them show, and with 5 none show until
                           // tvExpandMore is pressed.
                           val shouldCollapse = !model.isExpanded && model.replies.size >= 5
                           val displayList = if (shouldCollapse) emptyList() else model.replies
                           binding.recyclerTwo.isVisible = displayList.isNotEmpty()

                           binding.tvExpandMore.isVisible = shouldCollapse
                           // Expanding stores isExpanded on the model, so a later rebind of the
                           // row keeps the replies open.
                           binding.tvExpandMore.setOnClickListener {
                               model.isExpanded = true
                               binding.recyclerTwo.isVisible = true
                               binding.recyclerTwo.models = model.replies
                               binding.tvExpandMore.isVisible = false
                           }

                           // The nested reply list reuses the comment layout. On bind it removes
                           // the row margins and hides that row's own reply list and expand
                           // button, so replies stay one level deep.
                           binding.recyclerTwo.linear().setup {
                               addType<DynamicCommentModel>(R.layout.item_dynamice_comment_img)
                               onBind {
                                   val bingCommitModel = getBinding<ItemDynamiceCommentImgBinding>()
                                   val commitModel = getModel<DynamicCommentModel>()
                                   bingCommitModel.clItem.updateLayoutParams<ViewGroup.MarginLayoutParams> { leftMargin = 0; rightMargin = 0; marginStart = 0; marginEnd = 0 }
                                   bingCommitModel.tvContent.setDynamicCommentContent(commitModel) {
                                       // The top comment's id is written into the reply's parentId
                                       // before handling, so answering a reply attaches to the
                                       // same top-level comment.
                                       commitModel.parentId = model.id
                                       handleCommentClick(commitModel)
                                   }
                                   bingCommitModel.recyclerTwo.isVisible = false
                                   bingCommitModel.tvExpandMore.isVisible = false
                               }
                               // The nested adapter needs its own click handlers, because the
                               // outer adapter's handlers cover only outer rows.
                               onClick(R.id.cl_item, R.id.cl_like, R.id.iv_commit_avatar) {
                                   val commitModel = getModel<DynamicCommentModel>()
                                   when (it) {
                                       R.id.cl_item -> {
                                           commitModel.parentId = model.id
                                           handleCommentClick(commitModel)
                                       }
                                       R.id.cl_like -> {
                                           if (commitModel.isLike) {
                                               postCommentDelLike(commitModel)
                                           } else {
                                               postCommentLike(commitModel)
                                           }
                                       }
                                       R.id.iv_commit_avatar -> {
                                           // The avatar opens a chat with the reply's author, with
                                           // selectType 1.
                                           TheRouter.build("/chat/chat_person").withLong("otherUserId", commitModel.userId).withInt("selectType", 1).navigation()
                                       }
                                   }
                               }
                           }.models = displayList
                       } else {
                           // Without replies both views are hidden, so a recycled row that once
                           // showed replies shows nothing old.
                           binding.recyclerTwo.isVisible = false
                           binding.tvExpandMore.isVisible = false
                       }
                   }
               }
           }
           // Avatar taps on outer rows; the model is read as a DynamicCommentModel.
           onClick(R.id.iv_commit_avatar) {
               val commitModel = getModel<DynamicCommentModel>()
               when (it) {
                   R.id.iv_commit_avatar -> {
                       TheRouter.build("/chat/chat_person").withLong("otherUserId", commitModel.userId).withInt("selectType", 1).navigation()
                   }
               }
           }

           // The header's hot and new buttons set sort to 1 or 2 and reload the whole page.
           onClick(R.id.dt_commit_hot, R.id.dt_commit_new) {
               when (it) {
                   R.id.dt_commit_hot -> {
                       sort = 1
                       binding.page.refresh()
                   }
                   R.id.dt_commit_new -> {
                       sort = 2
                       binding.page.refresh()
                   }
               }
           }

           // One handler for both row kinds, branching on the model's class: the header handles
           // like and taps on the linked item, and comment rows handle reply and like.
           onClick(R.id.cl_item, R.id.cl_like, R.id.cl_avatar) {
               when (val model = getModel<Any>()) {
                   is DynamicDetailsModel -> {
                       when (it) {
                           R.id.cl_like -> {
                               if(model.isLike){
                                   postDelLike(model)
                               }else{
                                   postLike(model)
                               }
                           }
                           R.id.cl_avatar -> {
                               // Same type codes as the card in onBind, each mapped to the detail
                               // route of that item kind with the linked uuid; unknown types do
                               // nothing.
                               when (model.associatedInfo.type){
                                   1 -> TheRouter.build("/task/task_detail").withString("uuid", model.associatedInfo.uuid).navigation()
                                   2 -> TheRouter.build("/skill/skill_detail").withString("uuid", model.associatedInfo.uuid).navigation()
                                   3 -> TheRouter.build("/parttime/parttime_detail").withString("uuid", model.associatedInfo.uuid).navigation()
                                   4 -> TheRouter.build("/resume/resume_detail").withString("uuid", model.associatedInfo.uuid).navigation()
                                   5 -> TheRouter.build("/entrep/projet_detail").withString("uuid", model.associatedInfo.uuid).navigation()
                                   6 -> TheRouter.build("/entrep/entrep_detail").withString("uuid", model.associatedInfo.uuid).navigation()
                                   7 -> TheRouter.build("/fulltime/fulltime_detail").withString("uuid", model.associatedInfo.uuid).navigation()
                                   8 -> TheRouter.build("/enterprise_publish/detail").withString("uuid", model.associatedInfo.uuid).navigation()
                                   else -> {}
                               }
                           }
                       }
                   }
                   is DynamicCommentModel -> {
                       when (it) {
                           R.id.cl_item -> {
                               // Outer comments keep their own parentId, which is 0 for a
                               // top-level comment, so prepareReply uses the comment's own id as
                               // the parent.
                               handleCommentClick(model)
                           }
                           R.id.cl_like -> {
                               if (model.isLike) {
                                   postCommentDelLike(model)
                               } else {
                                   postCommentLike(model)
                               }
                           }
                       }
                   }
               }
           }

           // The message buttons inside rows open the input for a new top-level comment and clear
           // the reply target first.
           onClick(R.id.tv_msg, R.id.iv_msg) {
               sendId = 0
               currentParentId =  0
               showTalkPop("我来说两句...")
           }
       }
   }

   /**
    * Reports a forward to the server, then raises the local count and reformats it: 10000 and
    * above show whole ten-thousands with W+, so 25300 becomes 2W+. notifyChange refreshes the
    * views bound to dymodel.
    */
   fun postShareWx() {
       scopeNetLife {
           var res = Post<String>("tjk/share/forward") {
               json("uuid" to uuid)
           }.await()

           // Runs only after await returns, so a failed request ends the scope and leaves the
           // count unchanged.
           dymodel.forwardTimes  =dymodel.forwardTimes + 1
           dymodel.forwardTimesStr = if (dymodel.forwardTimes >= 10000) {
               "${dymodel.forwardTimes / 10000}W+"
           } else {
               dymodel.forwardTimes.toString()
           }
           dymodel.notifyChange()

       }
   }

    /**
     * Each refresh starts a fresh list and passes it, with the page layout, to loadInitialData.
     */
    override fun initData() {
        binding.page.onRefresh {
            val mutableList = mutableListOf<Any>()
            scope {
                loadInitialData(this@DynamicImgDetailsActivity, this@onRefresh, mutableList)
            }.catch {
                // Any failure in that scope shows the empty view and hides the author avatar,
                // badges, name and follow button.
                binding.clEmpyView.isVisible = true
                binding.ivUserAvater.isVisible = false
                binding.ivEnauth.isVisible = false
                binding.enterpriseAuthAvatarRing.isVisible = false
                binding.tvSendName.isVisible = false
                binding.tvAddFollow.isVisible = false
            }
        }
        // Starts the first load; the sort buttons and a successful comment refresh the page again
        // later.
        binding.page.refresh()
    }

   override fun onResume() {
       super.onResume()
   }

   /**
    * The comment's author or the post's owner gets a list with reply, copy and delete; everyone
    * else goes straight to reply. The owner check reads binding.ddmodel, so it fails while no post
    * is bound.
    */
   private fun handleCommentClick(model: DynamicCommentModel) {
       val canDelete = model.userId == AccountConfig.uid || binding.ddmodel?.userId == AccountConfig.uid
       if (!canDelete) {
           prepareReply(model)
           return
       }
       XPopup.Builder(this)
           .isDestroyOnDismiss(true)
           .offsetY(
               if (isNavigationBar(this)) -getNavigationBarHeight() else 0
           )
           .asBottomList("", arrayOf("回复", "复制", "删除"), object : OnSelectListener {
               override fun onSelect(position: Int, text: String) {
                   when (position) {
                       // Positions follow the array order: 0 replies, 1 copies the text and shows
                       // a toast, and 2 deletes by comment id after a confirm dialog.
                       0 -> prepareReply(model)
                       1 -> {
                           model.content.copyText()
                           toast("复制成功")
                       }
                       2 -> postDelTalk(model.id)
                   }
               }
           })
           .show()
   }

   /**
    * Sets the reply target before opening the input.
    */
   private fun prepareReply(model: DynamicCommentModel) {
       sendId = model.userId
       // A top-level comment (parentId 0) becomes the parent itself, and a reply keeps its parent:
       // answering reply 42 under comment 7 gives parentId 7 and sends reply 42's author as
       // sendId.
       currentParentId = if (model.parentId == 0L) model.id else model.parentId
       showTalkPop("回复 ${model.nickName}")
   }


    private fun showTalkPop(hinttext: String) {
        // The post uuid is joined with the current parent id, so uuid abc and parent 7 give abc_7,
        // and top-level drafts end in _0; currentParentId must therefore be set before this call.
        val draftKey = "${uuid}_$currentParentId"
        val initialInput = commentDrafts[draftKey]
        XPopup.Builder(this).offsetY(if (isNavigationBar(this)) -getNavigationBarHeight() else 0).hasShadowBg(false).autoOpenSoftInput(true).isDestroyOnDismiss(true)
            .asCustom(
                BottomDynamicCommentView(context = this,
                    submitAction = {
                        if(it.content.isNotEmpty()) {
                            // Only non-empty content is sent, and the draft is removed as soon as
                            // the request is launched, before its result is known.
                            postTalk(it)
                            commentDrafts.remove(draftKey)
                        }
                    }
                ).setHintText(hinttext).setInitialInput(initialInput).apply {
                    // On dismiss, blank input removes the draft and anything else is kept for the
                    // next open with the same key.
                    onDismissAction = { input ->
                        if (input.content.isBlank()) {
                            commentDrafts.remove(draftKey)
                        } else {
                            commentDrafts[draftKey] = input
                        }
                    }
                }
            ).show()
    }

 /**
  * Sends the comment with id 0, the post uuid, the at-mentioned users and the current sendId and
  * parentId, read from the fields when the request is built. A true result reloads the page to
  * show the new comment.
  */
 fun postTalk(input: DynamicCommentInput) {
       scopeNetLife {
           var res = Post<Boolean>("tjk/shareTalk/add") {
               gson("id" to 0, "uuid" to uuid,"sendId" to sendId, "content" to input.content, "parentId" to currentParentId,"atUsers" to input.atUsers)
           }.await()
           if (res){
               toast("评论成功")
               binding.page.refresh()
           }
       }
    }

    /**
     * Prefetches up to bannerPreloadCount images after currentPosition into Glide's cache at the
     * banner's size.
     */
    fun preloadNextBannerImages(
        imageUrls: List<String>,
        currentPosition: Int,
        targetWidth: Int,
        targetHeight: Int
    ) {
        // A banner that is not measured yet has size 0 and skips the work; the posted call in
        // onBind runs again after layout.
        if (targetWidth <= 0 || targetHeight <= 0) return

        val startIndex = currentPosition + 1
        // Clamped to the last index: with 5 images on page 3 the range is 4 to min(6, 4), one
        // image; on page 4 the start, 5, is past the end, 4, and nothing loads.
        val endIndex = min(currentPosition + bannerPreloadCount, imageUrls.lastIndex)
        if (startIndex > endIndex) return

        for (index in startIndex..endIndex) {
            val url = imageUrls[index]
            // add returns false for a URL already seen, so paging back and forth never queues the
            // same preload twice.
            if (preloadedBannerImageUrls.add(url)) {
                Glide.with(this)
                    .load(url)
                    .preload(targetWidth, targetHeight)
            }
        }
    }

    /**
     * Shows a confirm dialog, then runs DelTalkTask for the given comment id in a lifecycle-bound
     * scope.
     */
    fun postDelTalk(id: Long) {
        XPopup.Builder(this).asCustom(
            DialogTextViewCenter(this, "是否确定删除此动态？", "", confirm = {
                scopeNetLife {
                    with(DelTalkTask(this@DynamicImgDetailsActivity, id)) { execute() }
                }
            })
        ).show()
    }

    /**
     * Adds a like of type 3 for this post, and only a true result goes on.
     */
    fun postLike(mode: DynamicDetailsModel) {
        scopeNetLife {
            val res = Post<Boolean>("tjk/like/add") {
                json("uuid" to uuid, "type" to 3)
            }.await()
            if (res) {
                toast("点赞成功")
            } else return@scopeNetLife
            // Broadcasts the like with the uuid (empty when null) and true, then sets isLike,
            // raises the count and reformats it; 9999 becomes 10000 and shows as 1W+.
            sendEvent<DynamicLikeEvent>(DynamicLikeEvent(uuid ?: "", true), "dynamice_like_event")
            mode.isLike = true
            mode.likeTimes = mode.likeTimes +1
            mode.likeTimesStr = if (mode.likeTimes >= 10000) {
                "${mode.likeTimes / 10000}W+"
            } else {
                mode.likeTimes.toString()
            }
            mode.notifyChange()
        }
    }

    /**
     * Sends the removal with the model id and uuid, and the toast shows only for a true result.
     */
    fun postDelLike(mode: DynamicDetailsModel) {
        scopeNetLife {
            val res = Post<Boolean>("tjk/like/del"){
                json("id" to mode.id, "uuid" to uuid,"type" to 3)
            }.await()
            if (res){
                toast("取消点赞")
            }
            // Broadcasts false with the uuid, clears isLike and lowers the count, formatted as in
            // postLike.
            sendEvent<DynamicLikeEvent>(DynamicLikeEvent(uuid ?: "", false), "dynamice_like_event")
            mode.isLike = false
            mode.likeTimes = mode.likeTimes - 1
            mode.likeTimesStr = if (mode.likeTimes >= 10000) {
                "${mode.likeTimes / 10000}W+"
            } else {
                mode.likeTimes.toString()
            }
            mode.notifyChange()
        }
    }

    /**
     * Hands the comment like request and the model update to PostCommentLikeAction inside the
     * lifecycle scope.
     */
    fun postCommentLike(mode: DynamicCommentModel) {
        scopeNetLife {
            PostCommentLikeAction(mode).invoke(this)
        }
    }

    /**
     * Same as postCommentLike for removal, and also passes the activity to the action.
     */
    fun postCommentDelLike(mode: DynamicCommentModel) {
        scopeNetLife {
            PostCommentDelLikeAction(mode, this@DynamicImgDetailsActivity).invoke(this)
        }
    }

    /**
     * Visibility picker: authority 0, 1 or 2 chooses the preselected label, and any other value
     * falls back to the first label. The chosen item's id goes to pastDynamicModify.
     */
    private fun postDyPerset() {
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .offsetY(
                if (isNavigationBar(this)) -getNavigationBarHeight() else 0
            ).asCustom(
                BottomTaskTypeView(this) {
                    pastDynamicModify(it.id)
                }.setType(4, when (dymodel.authority) {
                    0 -> "公开可见"
                    1 -> "仅好友可见"
                    2 -> "仅自己可见"
                    else -> "公开可见"
                } )
            ).show()
    }


    /**
     * Complaint sheet built from the uuid (empty when null), 11 and the author id as a string,
     * which is "null" when no post is bound.
     */
    private fun setBlockPop(){
        XPopup.Builder(this).isDestroyOnDismiss(true)
            .offsetY(
                if (isNavigationBar(this)) -getNavigationBarHeight() else 0
            ).asCustom(BottomComplainView(context = this, ComplainModel(uuid ?: "", 11, binding.ddmodel?.userId.toString()))).show()
    }

   /**
    * Needs a post uuid, taken from the model or else from the intent; when both are blank it shows
    * a toast and stops.
    */
   fun postWeight() {
       val currentUuid = dymodel.uuid.ifBlank { uuid.orEmpty() }
       if (currentUuid.isBlank()) {
           toast("动态信息异常，请刷新后重试")
           return
       }
       // lateinit lets the submit lambda refer to the popup that receives it; the popup is
       // assigned before the lambda can run.
       lateinit var popupView: DynamicWeightPopupView
       // The popup starts at the current recommendCoefficient. Submit switches it to its
       // submitting state and runs postWeightCoroutine, and any error clears that state and shows
       // a toast.
       popupView = DynamicWeightPopupView(this, dymodel.recommendCoefficient) { value ->
           popupView.setSubmitting(true)
           scopeNetLife {
               // The popup is handed over inside a Ref.ObjectRef, the holder type that
               // postWeightCoroutine takes.
               postWeightCoroutine(Ref.ObjectRef<DynamicWeightPopupView>().apply { element = popupView }, dymodel, value)
           }.catch {
               popupView.setSubmitting(false)
               toast("权重配置失败，请稍后重试")
           }
       }
       XPopup.Builder(this).isDestroyOnDismiss(true).offsetY(
           if (isNavigationBar(this)) -getNavigationBarHeight() else 0
       ).asCustom(popupView).show()
   }

   /**
    * Same uuid guard and popup flow as postWeight; the popup's status, score and opinion go with
    * the resolved uuid to postDynamicHandleJob.
    */
   fun postDynamichandle() {
       val currentUuid = dymodel.uuid.ifBlank { uuid.orEmpty() }
       if (currentUuid.isBlank()) {
           toast("动态信息异常，请刷新后重试")
           return
       }
       lateinit var popupView: DynamicHandlePopupView
       popupView = DynamicHandlePopupView(this) { status, score, opinion ->
           popupView.setSubmitting(true)
           scopeNetLife {
               postDynamicHandleJob(Ref.ObjectRef<DynamicHandlePopupView>().apply { element = popupView }, currentUuid, status, score, opinion)
           }.catch {
               popupView.setSubmitting(false)
               toast("动态处理失败，请稍后重试")
           }
       }
       XPopup.Builder(this).isDestroyOnDismiss(true).offsetY(
           if (isNavigationBar(this)) -getNavigationBarHeight() else 0
       ).asCustom(popupView).show()
   }

    /**
     * Shows a confirm dialog, then runs DeleteTask for this post in a lifecycle-bound scope.
     */
    private fun postDelete() {
        XPopup.Builder(this).asCustom(
            DialogTextViewCenter(this, "是否确定删除此动态？", "", confirm = {
                scopeNetLife {
                    with(DeleteTask(this@DynamicImgDetailsActivity)) { execute() }
                }
            })
        ).show()
    }


    /**
     * Sends the new authority for the post id, and on a true result closes the screen instead of
     * updating the model.
     */
    private fun pastDynamicModify(authority: Int) {
        scopeNetLife {
            val res = Post<Boolean>("tjk/share/updateAuthority") {
                json("id" to dymodel?.id, "authority" to authority)
            }.await()
            if (res) {
                toast("修改成功")
                finish()
            }
        }
    }

    /**
     * Pads the comment bar by the keyboard height minus the navigation bar, floored at 0, plus 12
     * dp: a 900 px keyboard over a 120 px bar gives 780 px plus the margin. The insets are
     * returned unconsumed.
     */
    private fun setupKeyboardListener() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            val imeHeight = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            val navBarHeight = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            val bottom = (imeHeight - navBarHeight).coerceAtLeast(0)
            binding.clCommit.updatePadding(bottom = bottom + 12.dp.toInt())
            insets
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_add_follow -> {
                // followStatus 0 follows at once, 1 or 2 asks for confirmation before unfollowing,
                // and any other value does nothing.
                when (dymodel.followStatus) {
                    0 -> changeFollowStatus()
                    1, 2 -> XPopup.Builder(this).asCustom(
                        DialogTextViewCenter(this, "不再关注该作者", "", "不再关注", confirm = {
                            changeFollowStatus()
                        })
                    ).show()
                }
            }
            R.id.iv_user_avater, R.id.tv_send_name -> {
                // The avatar or name opens a chat with the post's author, with selectType 1.
                TheRouter.build("/chat/chat_person").withLong("otherUserId", binding.ddmodel?.userId!!).withInt("selectType", 1).navigation()
            }
        }
    }

    private fun changeFollowStatus() {
        val userId = dymodel.userId
        // Stops for the user's own post, an id of 0 or less, or a request still flagged as
        // running.
        if (userId == AccountConfig.uid || userId <= 0L || changingFollow) return
        // 未关注时去关注，已关注或互相关注时取消关注
        val isFollow = when (dymodel.followStatus) {
            0 -> true
            1, 2 -> false
            else -> return
        }
        // The flag is set only after a valid status has picked a direction, so the early returns
        // never leave it set.
        changingFollow = true
        scopeNetLife {
            // The request and its result handling are in changeFollowStatusRequest, which receives
            // the chosen direction and the user id.
            changeFollowStatusRequest(isFollow, this@DynamicImgDetailsActivity, userId)
        }
    }

}
