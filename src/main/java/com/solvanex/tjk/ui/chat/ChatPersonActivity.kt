/*
 * Shows a user's profile page, either the signed-in user's own or another user's, chosen by
 * comparing the "otherUserId" intent extra with AccountConfig.uid. initView wires clicks and
 * event-bus tags, then calls postUserInfo, which fetches the profile and hands it to setDataView.
 * setDataView stores it in binding.pmodel, the shared state that click handlers, event receivers
 * and changeFollowStatus read and patch in place. Each fetch also rebuilds the three tabs and
 * their fragment pager, so refresh tags and follow changes rebuild the pager as well.
 */
package com.solvanex.tjk.ui.chat

import android.content.Intent
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.angcyo.tablayout.DslTabLayout
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.drake.channel.receiveEvent
import com.drake.channel.receiveTag
import com.drake.channel.sendEvent
import com.drake.logcat.LogCat
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.serialize.intent.withArguments
import com.drake.tooltip.toast
import com.solvanex.common.base.BaseActivity
import com.solvanex.common.base.BaseLazyFragment
import com.solvanex.common.ext.copyText
import com.solvanex.common.ext.dpi
import com.solvanex.database.ext.sessionIdC2C
import com.solvanex.database.model.NickAvatarModel
import com.solvanex.database.model.SessionModel
import com.solvanex.datastore.AccountConfig
import com.solvanex.model.TabInfo
import com.solvanex.open.AuthCenterView
import com.solvanex.open.AuthNameCenterView
import com.solvanex.open.DialogTextViewCenter
import com.solvanex.open.ImagePopupView
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivityChatPersonBinding
import com.solvanex.tjk.ui.enterpriseauth.EnterpriseAuthRouter
import com.solvanex.tjk.ui.follow.FollowListActivity
import com.solvanex.tjk.ui.fragment.dynamics.DynamiceFragment
import com.solvanex.tjk.ui.fragment.need.PersonalPFragment
import com.solvanex.tjk.ui.fragment.skill.SkillFragment
import com.solvanex.tjk.ui.friend.MyCodeActivity
import com.solvanex.tjk.ui.me.GoodScoreActivity
import com.solvanex.tjk.ui.me.MeWealthValueActivity
import com.solvanex.tjk.ui.user.FaceAuthActivity
import com.solvanex.tjk.ui.user.PersonalInformationActivity
import com.solvanex.tjk.ui.user.UserInfoModel
import com.solvanex.tjk.util.EllipsisTextViewHelper
import com.lxj.xpopup.XPopup
import com.therouter.TheRouter
import java.io.Serializable
import com.therouter.router.Route

@Route(path = "/chat/chat_person")
class ChatPersonActivity :
    BaseActivity<ActivityChatPersonBinding>(R.layout.activity_chat_person),
    View.OnClickListener {
    /** 防止关注状态重复提交 */
    var changingFollow = false
    /**
     * Kept so the helper that watches tvIntro for truncation stays referenced for the activity's
     * lifetime; its callbacks toggle tvMore.
     */
    private var ellipsisHelper: EllipsisTextViewHelper? = null

    /**
     * The user being shown, defaulting to 0 when the extra is absent; every "is this my own
     * profile" check compares it with AccountConfig.uid.
     */
    val otherUserId: Long by lazy { intent.getLongExtra("otherUserId", 0L) }
    /**
     * Passed unchanged as "type" to the friend-verification route when adding a friend.
     */
    private val type: Int by lazy { intent.getIntExtra("type", 0) }
    private val selectType: Int by lazy { intent.getIntExtra("selectType", 0) }
    private val groupId: Long by lazy { intent.getLongExtra("groupId", 0L) }



    /**
     * For the own profile, shows the edit and QR buttons and hides add-friend, follow and the more
     * menu; INVISIBLE keeps their layout space, while GONE removes the more icon entirely.
     */
    override fun initView() {
        binding.click = this
        if (otherUserId == AccountConfig.uid){
            binding.ivEditUser.visibility = View.VISIBLE
            binding.ivMeQrCode.visibility = View.VISIBLE
            binding.tvAddFriend.visibility = View.INVISIBLE
            binding.ivMore.visibility = View.GONE
            binding.tvAddFollow.visibility = View.INVISIBLE
        }
        // Hands the current pmodel fields to the more screen; before data loads pmodel is null, so
        // every extra is null except userName, which falls back to an empty string.
        binding.ivMore.setOnClickListener {
            val pmodel = binding.pmodel
            val intent = Intent(this, ChatPersonMoreActivity::class.java).apply {
                putExtra("otherUserId", otherUserId)
                putExtra("groupName", pmodel?.groupName)
                putExtra("userName", pmodel?.nickname ?: "")
                putExtra("nickName", pmodel?.nick)
                // The casts to Serializable? make putExtra pick its Serializable overload, even
                // when the value is null.
                putExtra("hide", pmodel?.hide as Serializable?)
                putExtra("view", pmodel?.view as Serializable?)
                putExtra("video", pmodel?.video as Serializable?)
                putExtra("avatar", pmodel?.avatar)
            }
            startActivity(intent)
        }
        binding.ivBack.setOnClickListener { finish() }
        binding.tvMore.setOnClickListener {
            // 点击"更多"按钮时展开文本
            expandText()
        }

        // Both tags re-run postUserInfo so changes made on other screens repaint this page.
        receiveTag("refresh_page_data") {
            postUserInfo()
        }

        receiveTag("refresh_userinfo_data") {
            postUserInfo()
        }
        // Starts the first fetch; its result arrives asynchronously, after the ellipsis helper
        // below has been set up.
        postUserInfo()
        val tvIntro = binding.tvIntro

        // The helper reports whether tvIntro is cut off. tvMore is visible only while it is, and
        // tapping either tvMore or the cut text calls expandText.
        ellipsisHelper = EllipsisTextViewHelper(tvIntro).apply {
            setOnEllipsisListener(object : EllipsisTextViewHelper.OnEllipsisListener {
                override fun onEllipsisChanged(isEllipsized: Boolean) {
                    LogCat.d("Ellipsis", "文本是否被截断: $isEllipsized")

                    if (isEllipsized) {
                        binding.tvMore.visibility = View.VISIBLE
                    } else {
                        binding.tvMore.visibility = View.GONE
                    }
                }

                override fun onTextClickedWhenEllipsized() {
                    LogCat.d("Ellipsis", "点击了被截断的文本")
                    expandText()
                }
            })
            setup()
        }
    }

    /**
     * Lifts the line cap and ellipsis on tv_intro so the whole intro shows, then hides tvMore;
     * nothing in this class collapses it again.
     */
    private fun expandText() {
        val expandedText = findViewById<TextView>(R.id.tv_intro)
        expandedText.apply {
            maxLines = Integer.MAX_VALUE  // 表示无限显示
            isSingleLine = false         // 确保不是单行模式
            ellipsize = null             // 移除省略号
        }

        // 隐藏"更多"按钮
        binding.tvMore.visibility = View.GONE
    }

    /**
     * The own profile uses "member/user/info" with an empty JSON body, and another user uses
     * "member/user/info-by-user-id" with userId. scopeNetLife ties the request to the activity's
     * lifecycle.
     */
    fun postUserInfo() {
        scopeNetLife {
            val infomodel = if (otherUserId == AccountConfig.uid) {
                Post<UserInfoModel>("member/user/info") { json() }.await()
            } else {
                val model = Post<UserInfoModel>("member/user/info-by-user-id") { json("userId" to otherUserId) }.await()
                // For another user, broadcasts the fetched avatar and nick so session and
                // group-member data elsewhere can update; only the session notice also carries
                // alias as remark. Both events go out before setDataView runs.
                sendEvent(
                    NickAvatarModel(
                        avatar = model.avatar,
                        userId = otherUserId,
                        nickname = model.nick,
                        remark = model.alias
                    ), "update_session_info_notice"
                )
                sendEvent(
                    NickAvatarModel(
                        avatar = model.avatar,
                        userId = otherUserId,
                        nickname = model.nick
                    ), "update_group_member_avatar_nick_remark_db_notice"
                )
                model
            }
            // Both branches yield a UserInfoModel, which is rendered the same way.
            setDataView(infomodel)

            LogCat.d("我的用户ID：${infomodel.userId}")
        }
    }

    /**
     * Both receivers patch binding.pmodel in place without refetching.
     */
    override fun initData() {
        // type picks which flag to overwrite: "hide", "view" or "video". Other values are ignored,
        // and the safe calls do nothing while pmodel is still null.
        receiveEvent<PermisionEvent>("chat_permission_set") {
            when (it.type) {
                "hide" -> binding.pmodel?.hide = it.isPermision
                "view" -> binding.pmodel?.view = it.isPermision
                "video" -> binding.pmodel?.video = it.isPermision
            }
        }
        receiveEvent<SessionModel>("update_session_name_icon_notice") { sessionModel ->
            LogCat.d("收到更新会话头像和昵称通知", "会话列表")
            // Applies only to the one-to-one session with otherUserId. When both names are
            // non-empty, senderName is written last and ends up shown. When both are empty,
            // nickname keeps its value and tvName is set to it again.
            if (sessionModel.sessionId == sessionIdC2C(otherUserId)) {
                if (sessionModel.receiverName.isNotEmpty()) {
                    binding.pmodel?.nickname = sessionModel.receiverName
                }
                if (sessionModel.senderName.isNotEmpty()) {
                    binding.pmodel?.nickname = sessionModel.senderName
                }
                binding.tvName.text = binding.pmodel?.nickname
            }
        }

    }

    /**
     * Runs on every successful fetch and rebuilds the tabs and pager from scratch each time.
     */
    private fun setDataView(infomodel: UserInfoModel) {
        binding.pmodel = infomodel

        binding.enterpriseAuthBadge.apply {
            // enterpriseAuth values 1 and 3 count as verified and show the badge. Any other value,
            // such as 2, hides it.
            val verified = infomodel.enterpriseAuth == 1 || infomodel.enterpriseAuth == 3
            visibility = if (verified) View.VISIBLE else View.GONE
            setAuthenticated(verified)
        }

        // Only for the own profile, passes the fresh data on to
        // EnterpriseAuthRouter.continueAfterRealName.
        if (otherUserId == AccountConfig.uid) EnterpriseAuthRouter.continueAfterRealName(this, infomodel)

        // relation 0 labels the button "添加好友" and hides the more menu, and any other value labels
        // it "私聊". onClick later branches on this exact label text.
        if (binding.pmodel?.relation == 0) {
            binding.ivMore.visibility = View.GONE
            binding.tvAddFriend.text = "添加好友"
        } else {
            binding.tvAddFriend.text = "私聊"
        }

        // wealthLevel is shown directly as the star count of the rating view.
        binding.ivMeWealth.rating = infomodel.wealthLevel.toFloat()

        val tabLayout = binding.tabLayout

        // 1) 动态构造标签（按需）
        val allTabs = listOf(
            TabInfo(2, if (otherUserId == AccountConfig.uid) "动态" else "Ta的动态"),
            TabInfo(1, if (otherUserId == AccountConfig.uid) "发布" else "Ta的发布"),
            TabInfo(0, if (otherUserId == AccountConfig.uid) "档案" else "Ta的档案")
        )
        // Clears the previous tabs so a refresh does not append a second set.
        tabLayout.removeAllViews()
        allTabs.forEach { tab ->
            val tv = TextView(tabLayout.context).apply {
                text = tab.name
                gravity = Gravity.CENTER
                // Padding and the right margin are multiples of dpi: 8 horizontally, 6 vertically
                // and 8 between tabs.
                setPadding(tabLayout.dpi * 8, tabLayout.dpi * 6, tabLayout.dpi * 8, tabLayout.dpi * 6)
                layoutParams = DslTabLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply { setMargins(0, 0, dpi * 8, 0) }
            }
            tabLayout.addView(tv)
        }

        // 2) 与标签一一对应的 Fragment（与 allTabs 保持相同顺序）
        val fragments: List<BaseLazyFragment<*>> = listOf(
            DynamiceFragment().setDataModel(otherUserId, infomodel.nick, infomodel.avatar, infomodel.profileViewBlocked, infomodel.showDynamic),
            SkillFragment().setDataModel(otherUserId, infomodel.profileViewBlocked, infomodel.showRelease),
            PersonalPFragment().setDataModel(otherUserId, infomodel.profileViewBlocked, infomodel.hasResume,infomodel.resumeUuid,infomodel.showFile)
        )

        // 3) 点击标签：切换到对应页面
        tabLayout.configTabLayoutConfig {
            // Moves the pager to the first selected index, so tab i opens fragment i. This holds
            // only while allTabs and fragments keep the same order.
            setOnSelectIndexChange { _, selectIndexList, _, _ ->
                binding.vp.currentItem = selectIndexList.first()
            }
        }

        // 4) 绑定 ViewPager2
        ViewPager2Delegate.install(binding.vp, tabLayout)
        // The adapter serves the list built in this call, and position indexes it directly.
        binding.vp.adapter = object : FragmentStateAdapter(this@ChatPersonActivity) {
            override fun getItemCount(): Int = fragments.size
            override fun createFragment(position: Int): Fragment = fragments[position]
        }
        // A limit equal to the page count (3) keeps every page alive once created, so switching
        // tabs does not recreate fragments.
        binding.vp.offscreenPageLimit = fragments.size
    }

    /**
     * Clicks arrive here through binding.click and are dispatched by view id; ids not listed are
     * ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_user_id, R.id.iv_copy -> {
                // Copies userIdStr only when it is present, but the success toast shows either
                // way.
                binding.pmodel?.userIdStr?.let { it.copyText() }
                toast("复制成功")
            }
            R.id.tv_add_follow -> {
                val fs = binding.pmodel?.followStatus
                // followStatus 1 or 2 means already following, so unfollowing asks for
                // confirmation first; any other status follows at once.
                if (fs == 1 || fs == 2) {
                    XPopup.Builder(this).asCustom(
                        DialogTextViewCenter(
                            this,
                            "不再关注该作者", "",
                            "不再关注",
                            confirm = {
                                changeFollowStatus()
                            }
                        )
                    ).show()
                } else {
                    changeFollowStatus()
                }
            }
            R.id.tv_send_msg -> {
                val pmodel = binding.pmodel
                // Opens the one-to-one chat with the shown user; before data loads, the name and
                // avatar extras are null.
                TheRouter.build("/chat/chat_c2c")
                    .withLong("receiverId", otherUserId)
                    .withString("receiverName", pmodel?.nickname)
                    .withString("receiverAvatar", pmodel?.avatar)
                    .navigation()
            }
            R.id.iv_edit_user -> {
                startActivity(
                    Intent(this, PersonalInformationActivity::class.java).apply {
                        putExtra("UserInfoModel", binding.pmodel as Serializable?)
                    }
                )
            }
            R.id.iv_me_qr_code -> {
                startActivity(
                    Intent(this, MyCodeActivity::class.java)
                )
            }
            // The own profile opens the enterprise auth flow. For others, only enterpriseAuth 1
            // shows the popup, so a badge shown for value 3 does nothing on tap. A missing image
            // or company name becomes an empty string.
            R.id.enterprise_auth_badge -> {
                binding.pmodel?.let { pmodel ->
                    if (otherUserId == AccountConfig.uid) {
                        EnterpriseAuthRouter.open(this, pmodel)
                    } else if (pmodel.enterpriseAuth == 1) {
                        EnterpriseAuthRouter.showAuthenticatedPopup(
                            this,
                            pmodel.enterpriseImage ?: "",
                            pmodel.companyName ?: "",
                        )
                    }
                }
            }
            R.id.tv_add_friend -> {
                // Compares against the label text set in setDataView: "添加好友" goes to friend
                // verification, and anything else opens the chat.
                if (binding.tvAddFriend.text == "添加好友") {
                    TheRouter.build("/friend/friend_verify")
                        .withInt("type", type)
                        .withLong("otherUserId", otherUserId)
                        .withString("nickname", binding.pmodel?.nick)
                        .navigation()
                } else {
                    val pmodel = binding.pmodel
                    TheRouter.build("/chat/chat_c2c")
                        .withLong("receiverId", otherUserId)
                        .withString("receiverName", pmodel?.nickname)
                        .withString("receiverAvatar", pmodel?.avatar)
                        .navigation()
                }
            }
            // On the own profile, a verified name (nameAuth 1) shows the ID popup, and anything
            // else opens FaceAuthActivity with nameAuth 0. On another profile, an unverified name
            // only shows a toast.
            R.id.cl_auth -> {
                val pmodel = binding.pmodel
                if ( otherUserId== AccountConfig.uid ) {
                    if (pmodel?.nameAuth == 1) {
                        showIsAuthPop()
                    } else {
                        Intent(this, FaceAuthActivity::class.java).apply {
                            putExtra("nameAuth", 0)
                        }.run {
                            startActivity(this)
                        }
                    }
                }else{
                    if ( pmodel?.nameAuth == 1) {
                        showIsAuthPop()
                    } else {
                        toast("用户未实名")
                    }
                }

            }
            // Both follow-list entries open FollowListActivity for the shown user; initialTab 0 or
            // 1 picks the starting tab.
            R.id.ll_one -> startActivity(
                Intent(this, FollowListActivity::class.java).withArguments(
                    "initialTab" to 0,
                    "otherUserId" to otherUserId
                )
            )
            R.id.ll_two -> startActivity(
                Intent(this, FollowListActivity::class.java).withArguments(
                    "initialTab" to 1,
                    "otherUserId" to otherUserId
                )
            )
            // Only the own profile navigates, so tapping this on another user's page does nothing;
            // the wealth entry below works the same way.
            R.id.cl_me_goodscore -> {
                if (otherUserId == AccountConfig.uid) {
                    startActivity(
                        Intent(
                            this,
                            GoodScoreActivity::class.java
                        )
                    )
                }
            }

            R.id.cl_wealth_level -> {
                if (otherUserId == AccountConfig.uid) {
                    startActivity(
                        Intent(
                            this,
                            MeWealthValueActivity::class.java
                        )
                    )
                }
            }
            R.id.iv_avatar -> {
                // Uses ivAvatar as the source view, so the popup can show the avatar image
                // enlarged from where it sits.
                val imagePopupView = ImagePopupView(this)
                imagePopupView.setSingleSrcView(binding.ivAvatar, binding.pmodel?.avatarStr)
                XPopup.Builder(this).asCustom(imagePopupView).show()
                //点击头像查看大图
            }
        }
    }

    /**
     * Returns early when no data has loaded yet, when viewing the own profile, or while a request
     * is pending. The direction comes from the current followStatus: 1 or 2 calls the unfollow
     * path, and any other value, for example 0, calls the follow path.
     */
    private fun changeFollowStatus() {
        val profile = binding.pmodel ?: return
        if (otherUserId == AccountConfig.uid || changingFollow) return
        changingFollow = true
        val fs = profile.followStatus
        val isFollowing = fs == 1 || fs == 2
        val newFollowState = !isFollowing
        val apiPath = if (newFollowState) "tjk/follow/follow" else "tjk/follow/unfollow"
        scopeNetLife {
            try {
                val result = Post<Boolean>(apiPath) { json("targetUserId" to otherUserId) }.await()
                // A true result triggers a refetch, so followStatus and the button reflect the
                // server. A false result only shows a toast and leaves pmodel unchanged.
                if (result) {
                    toast(if (newFollowState) "关注成功" else "已取消关注")
                    postUserInfo()
                } else {
                    toast(if (newFollowState) "关注失败" else "取消关注失败")
                }
            } finally {
                // Runs even if the request throws, so a failed call does not block later taps.
                changingFollow = false
            }
        }
    }

    /**
     * Shows the real-name prompt; its block opens FaceAuthActivity with nameAuth 0.
     */
    fun showAuthPop() {
        XPopup.Builder(this)
            .asCustom(
                AuthNameCenterView(
                    this,
                    block = {
                        Intent(this, FaceAuthActivity::class.java).apply {
                            putExtra("nameAuth", 0)
                            startActivity(this)
                        }
                    })
            )
            .show()
    }

    fun showIsAuthPop() {
        val pmodel = binding.pmodel
        // Passes idCard to the popup, or an empty string when there is no data.
        val authView = AuthCenterView(this, pmodel?.idCard ?: "") {

        }
        XPopup.Builder(this).asCustom(authView)
            .show()
    }

}
