package com.solvanex.c2c

import android.util.TypedValue
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import com.drake.logcat.LogCat
import com.solvanex.c2c.databinding.ActivityChatBinding
import com.solvanex.common.base.BaseActivity
import com.solvanex.database.ext.sessionIdC2C
import com.solvanex.database.model.MessageModel

class ChatActivity : BaseActivity<ActivityChatBinding>() {

    // 最后最新的消息编号
    private var lastMsgId: Long = 0
    private var onlineMsgId: Long = 0

    //对方id
    private var receiverId: Long = 0

    //参考id
    private var refId: Long = 0

    //对方头像
    private var receiverAvatar: String = ""

    //对方名字
    private var receiverName: String = ""

    //好友类型
    private var greetType: Int = -1

    //会话id
    private var sessionId: String = ""

    //卡片uuid
    private var currentCardUUID = ""

    //转发消息列表
    private var forwardList = mutableListOf<Long>()

    private var stackFromEnd = true
    private var isFirstLoad = true
    /**
     * LinkedHashMap keeps the task entries in insertion order.
     */
    private val taskMap: MutableMap<Int, MutableList<MessageModel>> = LinkedHashMap()
    private var firstSync = false

    /**
     * Resets the conversation state only when no receiver is set yet or the intent names a
     * different one; reopening the same receiver keeps the loaded messages and only refreshes
     * refId.
     */
    private fun initDefaultData() {
        //拿到对方id
        val id = intent.getLongExtra("receiverId", 0L)
        //没有对方id或者对方id和传过来的id不一样
        if (receiverId == 0L || receiverId != id) {
            //初始默认本地消息为空
            binding.rvList.mutable.clear()
            binding.rvList.models = mutableListOf()

            //消息转发列表为空
            forwardList.clear()
            //重置列表
            stackFromEnd = true
            isFirstLoad = true
            taskMap.clear()

            // Zeroing both ids and setting firstSync makes the new conversation sync from the
            // start.
            onlineMsgId = 0L
            lastMsgId = 0L
            firstSync = true

            // 获取用户头像
            receiverAvatar = intent.getStringExtra("receiverAvatar") ?: ""
            // 获取用户名
            receiverName = intent.getStringExtra("receiverName") ?: ""
            //写入对方id
            receiverId = id
            //计算会话id
            sessionId = sessionIdC2C(id)
            //写入友谊状态
            greetType = intent.getIntExtra("greetType", -1)
            //设置标题
            setTitleText(receiverName)
            //获取cardId
            currentCardUUID = intent.getStringExtra("currentCardUUID") ?: ""
            if (currentCardUUID.isNotEmpty()) {
                //存在卡片id，展示聊天任务
                openBottomTask()
            }
            // 初始化任务按钮位置
            binding.taskButton.setToBottomRight()
            // If either extra is missing or empty, initReceiverInfo is called to fill in the
            // receiver details.
            if (receiverName.isEmpty() || receiverAvatar.isEmpty()) {
                initReceiverInfo()
                LogCat.d("没有传入头像缓存，先取本地", "对方头像")
            }
        }

        //拿到参考id
        refId = intent.getLongExtra("refId", 0L)
    }

    fun setTitleText(title: String) {
        binding.tvTitle.text = title
        // Titles longer than five characters, such as a six-character name, drop to 14sp so they
        // fit; shorter ones use 18sp.
        if (title.length > 5) {
            binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        } else {
            binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        }
    }

}
