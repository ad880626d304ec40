/*
 * Shows the settings screen for a one-to-one chat partner, where each tapped row opens a popup,
 * sends a server request or starts another screen. The partner id, names and avatar come from
 * intent extras and are read lazily. The permission flags are copied into mutable fields in
 * initView, and events keep them current afterwards. initData loads the relation to decide which
 * rows are visible, and listens for acknowledgements that confirm contact cards recommended from
 * here. Successful requests update the visible text and send tagged events so other screens and
 * tables refresh; deleting a friend also clears the local session and its messages, then closes
 * the screen.
 */
package com.solvanex.tjk.ui.chat

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import com.drake.channel.receiveEvent
import com.drake.channel.sendEvent
import com.drake.channel.sendTag
import com.drake.logcat.LogCat
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.statusbar.getNavigationBarHeight
import com.drake.statusbar.isNavigationBar
import com.drake.tooltip.toast
import com.solvanex.c2c.model.ChatUserInfoModel
import com.solvanex.common.base.BaseActivity
import com.solvanex.common.ext.gson
import com.solvanex.common.ext.toLongFixed
import com.solvanex.common.ext.uniqueId
import com.solvanex.database.ext.daoMessage
import com.solvanex.database.ext.daoSession
import com.solvanex.database.ext.isSuccess
import com.solvanex.database.ext.sessionIdC2C
import com.solvanex.database.model.MessageModel
import com.solvanex.database.model.NickAvatarModel
import com.solvanex.database.model.SessionModel
import com.solvanex.datastore.AccountConfig
import com.solvanex.datastore.AppConfig
import com.solvanex.model.DataModel
import com.solvanex.open.BottomComplainView
import com.solvanex.open.BottomRecommendView
import com.solvanex.open.ComplainModel
import com.solvanex.open.DialogEditTextCenter
import com.solvanex.open.DialogTextViewCenter
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivityChatPersonMoreBinding
import com.solvanex.tjk.ui.friendlist.GroupAddFriendActivity
import com.lxj.xpopup.XPopup
import com.solvanex.model.config.MessageConfig

class ChatPersonMoreActivity :
    BaseActivity<ActivityChatPersonMoreBinding>(R.layout.activity_chat_person_more) {


    /**
     * Falls back to 0 when the extra is absent, and that value is then sent in every request
     * below.
     */
    private val otherUserId: Long by lazy {
        intent.getLongExtra("otherUserId", 0)
    }
    /**
     * Permission flags are seeded from the intent in initView and passed on to
     * ChatPermissionActivity. The "chat_permission_set" events handled in initData overwrite them,
     * so reopening that screen passes the latest values.
     */
    private var hide = 0
    private var view = 0
    private var video = 0

    private val groupName: String by lazy { intent.getStringExtra("groupName") ?: "" }
    private val userName: String by lazy { intent.getStringExtra("userName") ?: "" }
    private val nickName: String by lazy { intent.getStringExtra("nickName") ?: "" }
    private val avatar: String by lazy { intent.getStringExtra("avatar") ?: "" }

    /**
     * Holds the nonces of contact cards sent through the recommend popup that still await a server
     * acknowledgement; an entry leaves only when a matching ack arrives.
     */
    private var forwardList = ArrayList<Long>()


    override fun initView() {
        hide = intent.getIntExtra("hide", 0)
        view = intent.getIntExtra("view", 0)
        video = intent.getIntExtra("video", 0)
        binding.tvUserName.text = userName
        binding.tvGroupName.text=groupName

        binding.tvDeleteFriend.setOnClickListener {
            XPopup.Builder(this@ChatPersonMoreActivity).asCustom(DialogTextViewCenter(this@ChatPersonMoreActivity,
                "确定删除好友吗？",
                "删除后，将清空该聊天的消息记录"
            ) {
                // The request runs in a lifecycle-bound scope. Local cleanup starts only after the
                // server confirms the deletion; otherwise the server's message is shown.
                scopeNetLife {
                    val post = Post<DataModel>("im/friend/delete") {
                        json("friendId" to otherUserId)
                    }.await()
                    if (post.success) {
                        clearSessionAndMessage()
                    } else {
                        toast(post.message)
                    }
                }

            }).show()
        }
        binding.clRecommend.setOnClickListener {
            XPopup.Builder(this).isDestroyOnDismiss(true)
                .offsetY(if (this.isNavigationBar()) -this.getNavigationBarHeight() else 0)
                .isDestroyOnDismiss(true)
                .asCustom(
                    BottomRecommendView(this@ChatPersonMoreActivity,
                        filterUserId = otherUserId) {

                        // A fresh nonce for each card lets the acknowledgement handler in initData
                        // match a reply to this send.
                        val nonce = uniqueId().toLongFixed()
                        // The card is posted as an event for listeners of
                        // "upload_message_model_msg_notice". The partner's nickname, avatar and id
                        // travel inside exJson, which is built by string interpolation, and the
                        // recipient comes from the item picked in the popup.
                        sendEvent(MessageModel(
                            nonce = nonce,
                            messageType = MessageConfig.PERSONAL_CARD,
                            chatType = it.sessionType,
                            senderId = AccountConfig.uid,
                            senderName = AppConfig.nickname,
                            receiverId = it.receiverId,
                            receiverName = it.receiverName,
                            content = "",
                            timestamp = System.currentTimeMillis(),
                            exJson = "{\"hy_personal_card_nickname\":\"$nickName\",\"hy_personal_card_avatar\":\"$avatar\",\"hy_personal_card_user_id\":\"$otherUserId\"}"
                        ),"upload_message_model_msg_notice")

                        // Keeps the same nonce from being stored twice.
                        if (!forwardList.contains(nonce)) {
                            forwardList.add(nonce)
                        }
                    }
                )
                .show()
        }

        // The dialog opens prefilled with the name currently shown, which after a rename is the
        // remark.
        binding.clRemark.setOnClickListener {
            XPopup.Builder(this@ChatPersonMoreActivity)
                .asCustom(DialogEditTextCenter(context=this@ChatPersonMoreActivity,
                    title = "备注",
                    content= binding.tvUserName.text.toString(),
                    hint="请输入备注",
                    block={
                        editFriendName(it)
                    }))
                .show()
        }

        // The report targets the partner id with a fixed businessType; the popup does the rest.
        binding.tvComplain.setOnClickListener {
            XPopup.Builder(this@ChatPersonMoreActivity)
                .isDestroyOnDismiss(true)
                .offsetY(if (this@ChatPersonMoreActivity.isNavigationBar()) -this@ChatPersonMoreActivity.getNavigationBarHeight() else 0)
                .asCustom(BottomComplainView(this@ChatPersonMoreActivity,
                    ComplainModel(businessType=3, receiveId=otherUserId.toString())))
                .show()
        }

        binding.titleBarLayout.ivLeft.setOnClickListener {
            finish()
        }
        binding.clGroup.setOnClickListener {
            // The chosen group comes back through startForResult.
            startForResult.launch(Intent(this, GroupAddFriendActivity::class.java))
        }
        binding.clPermission.setOnClickListener {
            startActivity(Intent(this,ChatPermissionActivity::class.java)
                .putExtra("otherUserId",otherUserId)
                .putExtra("hide",hide)
                .putExtra("view",view)
                .putExtra("video",video)
            )
        }

    }


    /**
     * Registered as a property initializer, so it exists before the activity starts, as the
     * Activity Result API requires. A result other than RESULT_OK is ignored, and a missing extra
     * passes null on to postEditGroup.
     */
    private val startForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            postEditGroup(result.data?.getStringExtra("groupName"))
        }
    }


    private fun editFriendName(remarkname:String){
        scopeNetLife {
           val removarkPost = Post<DataModel>("im/friend/remark/update") {
                json("friendUserId" to otherUserId, "remark" to remarkname)
            }.await()

            // On success the label is updated and two events are sent. The session event carries
            // the original name plus the remark, while the group member event carries the remark
            // as the nickname.
            if (removarkPost.success) {
                toast("修改成功")
                binding.tvUserName.text = remarkname
                sendEvent(NickAvatarModel(userId = otherUserId, avatar = avatar, nickname = userName, remark = remarkname),"update_session_info_notice") //更新会话表
                sendEvent(NickAvatarModel(userId = otherUserId, avatar = avatar, nickname = remarkname),"update_group_member_avatar_nick_remark_db_notice")//更新群成员表
            }
            else{
                toast(removarkPost.message)
            }
        }
    }


    override fun initData() {
        initRelation()
        receiveEvent<MessageModel>("receive_c2c_msg_ack_notice") {
            LogCat.d("收到服务器消息回执: $it", "服务器消息")
            // Only acks for cards sent from this screen show the toast. For example, with nonces A
            // and B pending, an ack for A removes A and shows one toast, while B waits for its own
            // ack. Acks for other messages are only logged.
            if (forwardList.isNotEmpty() && forwardList.contains(it.nonce)) {
                forwardList.remove(it.nonce)
                toast("推荐成功")
            }
        }
        receiveEvent<PermisionEvent>("chat_permission_set") {
            // Any type other than the three known ones is ignored.
            when (it.type) {
                "hide" -> {
                    hide = it.isPermision
                }

                "view" -> {
                    view = it.isPermision
                }

                "video" -> {
                    video = it.isPermision
                }
            }
        }
    }


    private fun initRelation() {
        scopeNetLife {
            val userPost = Post<ChatUserInfoModel>("member/user/info-by-user-id") {
                json("userId" to otherUserId)
            }.await()

            // Relation 0 hides the group, recommendation and delete rows, while any other value
            // shows all four views.
            val visiable = if (userPost.relation == 0) View.GONE else View.VISIBLE
            binding.clGroup.visibility=visiable
            binding.vGroup.visibility=visiable
            binding.clRecommend.visibility=visiable
            binding.tvDeleteFriend.visibility=visiable
        }


    }


    private fun postEditGroup(groupname: String?) {
        // The move endpoint takes a list, so the single partner id is wrapped in one.
        val useridList = ArrayList<Long>()
        useridList.add(otherUserId)
        scopeNetLife {
            val groupPost = Post<DataModel>("im/friend/group/move") {
                gson("userIdList" to useridList, "groupName" to groupname)
            }.await()
            // Only success updates the label and sends the tag; a failed request shows nothing.
            if (groupPost.success) {
                toast("添加成功")
                sendTag("group_im_success_notice")
                binding.tvGroupName.text=groupname
            }
        }
    }


    private fun clearSessionAndMessage(){
        scopeNetLife {
           val sessionId =  sessionIdC2C(otherUserId)
            // When the session has no local message, the screen just closes, and the clear request
            // and local deletions are skipped.
            daoMessage().selectLastMessage(sessionId)?:run { finish(); return@scopeNetLife }
            val post = Post<Boolean>("im/private-message/clear"){
                json("targetUserId" to otherUserId)
            }.await()
            // Messages are deleted only after the session row is removed successfully. The removal
            // event lets other screens drop the session before this one closes.
            if (post){
                //删除会话
                val session = daoSession().deleteSession(sessionId).isSuccess()
                if (session){
                    //删除消息
                    daoMessage().deleteMessage(sessionId)
                    toast("删除成功")
                    sendEvent(SessionModel(sessionId = sessionId),"remove_session_notice")
                    finish()
                }else{
                    toast("删除失败")
                }
            }else{
                toast("删除失败")
            }
        }
    }
}
