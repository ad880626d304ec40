/*
 * Decides whether an incoming session message should raise a system notification, and if so builds
 * and posts it. sendNotification checks the post-notifications permission and what is on screen.
 * In the foreground it skips while MainActivity, NoticeActivity or NoticeInteractionActivity is on
 * top; in the background it always goes on. notificationNewMessage then drops messages for the
 * chat already open and messages sent by the current user. It looks the session up in the local
 * database on an IO coroutine tied to owner and posts a notification whose tap intent depends on
 * session type. Each posted notification is added to CurrentChatConfig.notificationList, and the
 * JPush badge shows that list's size.
 */
package com.solvanex.tjk.manager

import android.content.Context
import android.content.Intent
import androidx.lifecycle.LifecycleOwner
import cn.jpush.android.api.JPushInterface
import com.blankj.utilcode.util.ActivityUtils
import com.drake.logcat.LogCat
import com.drake.net.utils.scopeNetLife
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.PermissionLists
import com.solvanex.c2c.ChatActivity
import com.solvanex.common.base.BaseApplication
import com.solvanex.database.ext.daoSession
import com.solvanex.database.ext.receiverId
import com.solvanex.database.ext.receiverName
import com.solvanex.database.ext.sessionId
import com.solvanex.database.ext.sessionIdC2C
import com.solvanex.database.ext.sessionIdC2G
import com.solvanex.database.ext.sessionIdINTERACTION
import com.solvanex.database.ext.sessionIdSYS
import com.solvanex.database.model.SessionModel
import com.solvanex.datastore.AccountConfig
import com.solvanex.model.CurrentChatModel
import com.solvanex.model.config.CurrentChatConfig
import com.solvanex.model.config.SessionConfig
import com.solvanex.tjk.ui.main.MainActivity
import com.solvanex.tjk.ui.notice.NoticeActivity
import com.solvanex.tjk.ui.notice.NoticeInteractionActivity
import com.solvanex.util.notification.NotificationUtil
import kotlinx.coroutines.Dispatchers

/**
 * owner supplies the lifecycle that the database lookup coroutine is launched in.
 */
class NotificationManager(
    private val context: Context,
    private val owner: LifecycleOwner) {

    fun sendNotification(it: SessionModel){

        LogCat.d("收到需要通知的消息: $it","通知弹窗")

        // Without the permission the message is only logged; nothing here requests it.
        if (XXPermissions.isGrantedPermission(context, PermissionLists.getPostNotificationsPermission())) {
            if (BaseApplication.isAppForeground) {
                val currentActivity = ActivityUtils.getTopActivity() // 获取当前Activity
                // Compares exact classes, so any other top activity, subclasses of these three
                // included, gets a notification.
                if (currentActivity != null && currentActivity::class.java != MainActivity::class.java && currentActivity::class.java != NoticeActivity::class.java && currentActivity::class.java != NoticeInteractionActivity::class.java) {
                    LogCat.d("当前视角不在MainActivity，弹窗提示","通知弹窗")
                    notificationNewMessage(it)
                } else {
                    LogCat.d("MainActivity/NoticeActivity/NoticeInteractionActivity在当前视角，不弹窗提示","通知弹窗")
                    // 当前是MainActivity，保持现状
                }
            } else {
                LogCat.d("应用在后台，弹窗提示","通知弹窗")
                notificationNewMessage(it)
            }
        } else {
            LogCat.d("权限申请失败，无法发送通知","通知弹窗")
        }
    }

    private fun notificationNewMessage(it: SessionModel){


        // Builds the id of the chat now open with the same helpers used for received ids so the
        // two can be compared; SYS and INTERACTION use the incoming message's sessionType, and any
        // other chat type yields an empty string.
        val currentChatSessionId = when (CurrentChatConfig.chatType) {
            SessionConfig.C2C -> sessionIdC2C(CurrentChatConfig.receiverId)
            SessionConfig.C2G -> sessionIdC2G(CurrentChatConfig.receiverId)
            SessionConfig.SYS -> sessionIdSYS(it.sessionType)
            SessionConfig.INTERACTION -> sessionIdINTERACTION(it.sessionType)
            else -> "" // 或其它默认值

        }

        val receivedSessionId = sessionId(it.sessionType, it.senderId, it.receiverId)
        // A message whose id comes back as this sentinel string gets no notification.
        if (receivedSessionId == "无效会话ID"){
            LogCat.d("当前需要弹窗提示的消息会话ID为空，不弹窗提示","通知弹窗")
            return
        }

        if (currentChatSessionId == receivedSessionId){
            LogCat.d("正在处于当前聊天框中，不弹窗提示","通知弹窗")
        }else{
            //系统消息，或发送者不是自己
            if (it.senderId != AccountConfig.uid){
                // Messages from the current user are never notified, whatever the session type.
                LogCat.d("当前消息发送者ID与当前用户ID不一致，弹窗提示","通知弹窗")
                //会话表中是否有此会话，有的话弹窗
                owner.scopeNetLife(dispatcher = Dispatchers.IO) {
                    // Only sessions already stored locally produce a notification; inside this
                    // block it is still the incoming SessionModel and session is the stored row.
                    daoSession(context).selectSession(receivedSessionId)?.let {session->
                        // 发送通知
                        val targetTye = it.atTypeStr

                        // Only types 1 and 22 show real content; the other listed codes show fixed
                        // bracketed labels, unknown codes show 新消息, and the result follows the
                        // atTypeStr prefix, e.g. prefix plus type 2 gives prefix followed by [图片].
                        val messageContent = when (it.lastMsgType) {
                            1 -> it.lastMsgContent
                            2 -> "[图片]"
                            3 -> "[位置]"
                            4 -> "[文件]"
                            5 -> "[视频]"
                            6 -> "[语音]"
                            30 -> "[任务卡片]"
                            32 -> "[任务评价]"
                            34 -> "[技能卡片]"
                            38 -> "[终止卡片]"
                            21 -> "[咨询/推荐]"
                            41 -> "[名片]"
                            22 -> it.lastMsgContentStr
                            else -> "新消息"
                        }
                        val message = "$targetTye$messageContent"

                        var intent: Intent? = null

                        // Session types without a branch here, C2G included, leave intent null.
                        when(it.sessionType){
                            //PERSONAL 个人
                            SessionConfig.C2C -> {
                                intent = Intent(context, ChatActivity::class.java).apply {
                                    // The chat opens with the message sender as its counterpart,
                                    // with name and avatar taken from the stored session.
                                    putExtra("receiverId", it.senderId)//接收人ID
                                    putExtra("receiverName", session.receiverName())//接收人昵称
                                    putExtra("receiverAvatar", session.avatar)//接收人头像
                                }
                            }

                            //SYSTEM 系统
                            SessionConfig.SYS -> {
                                intent = Intent(context, NoticeActivity::class.java).apply {
                                    putExtra("messageType", it.lastMsgType)
                                    putExtra("sessionId", receivedSessionId)
                                }
                            }

                            //INTERACTION 互动
                            SessionConfig.INTERACTION -> {
                                intent = Intent(context, NoticeInteractionActivity::class.java).apply {
                                    putExtra("sessionId", receivedSessionId)
                                }
                            }
                        }
                        // The in-app dialog flag is true only for C2C and C2G sessions; the
                        // returned id is kept in the record below.
                        val notificationId = NotificationUtil.sendMessageNotification(context,
                            session.receiverName(), message, intent = intent,
                            showDialogInTheApp = (it.sessionType == SessionConfig.C2C || it.sessionType == SessionConfig.C2G)
                        )

                        //记录到页面中
                        val currentChatModel = CurrentChatModel(
                            it.lastMsgId,
                            session.receiverId(),//发送者的senderId
                            it.sessionType,
                            it.lastMsgType,
                            notificationId)
                        // The list grows by one for each posted notification and nothing removes
                        // entries here, so the badge count only rises from this code.
                        CurrentChatConfig.notificationList.add(currentChatModel)

                        // 2.设置极光推送的通知角标
                        JPushInterface.setBadgeNumber(
                            context,
                            CurrentChatConfig.notificationList.size
                        )

                    }
                }
            }else{
                LogCat.d("当前消息发送者ID与当前用户ID一致，不弹窗提示","通知弹窗")
            }
        }
    }
}
