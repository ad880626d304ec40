package com.solvanex.model.config

/**
 * @Description: 消息类型配置
 */

object MessageConfig {

    //消息类型

    //文本
    const val TEXT = 1

    //图片
    const val IMAGE = 2

    //位置
    const val LOCATION = 3

    //文件
    const val FILE = 4

    //视频
    const val VIDEO = 5

    //语音
    const val AUDIO = 6

    //消息通知
    const val NOTICE = 100000

    //智能问答 文本
    const val TEXT_QA = 100001

    //智能问答 问题卡片
    const val QA_CARD = 100002


    //群组创建 - 通知消息
    const val GROUP_CREATE = 71
    //群主转让 - 通知消息
    const val GROUP_INVITE = 70
    //加入群聊 - 通知消息
    const val GROUP_MEMBER_ADDED = 74
    //踢出群聊 - 通知消息
    const val GROUP_MEMBER_REMOVED = 73
    //被加入禁言名单 - 通知消息
    const val GROUP_MEMBER_MUTE = 78
    //群被全体禁言 - 通知消息
    const val GROUP_MUTE = 72
    //历史消息撤销 - 通知消息
    const val RECALL_MESSAGE_NOTICE = 10

    /**
     * Codes here are not in numeric order; check the whole object before adding a value so none
     * repeats.
     */
    const val TASK_COMMENT = 32  //评论流水
    const val TASK_COMMENT_NOTICE = 33  //通知  评论流水
    const val SKILL = 34 //技能
    const val TASK_CANCEL_REASON = 35  //通知  任务撤销原因
    const val SKILL_TASK = 36  //任务流水
    const val SKILL_TASK_NOTICE = 37  //通知  任务流水
    const val END_SKILLTASK_NOTICE_CAED = 38  //卡片通知
    const val END_SKILLTASK_NOTICE_TEXT = 39  //文本通知
    const val TASK = 30 //任务
    const val TIP_NOTICE = 20  //平台操作通知
    const val TASK_NOTICE = 31 //任务流水

    const val APPLY_PARTTIME_NOTICE = 22 //"有人已应征您的兼职岗位"

    const val CHAT_CARD_RECOMMEND = 21 //  推荐卡片

    const val FRIEND_REQUEST_NOTIFICATION = 54 //好友请求通知

    const val ADD_FRIEND_NOTICE = 40   //添加通讯录好友 通知

    const val PERSONAL_CARD = 41  //个人名片

    const val GROUP_REQUEST_NOTIFICATION = 55 //群请求通知

    const val COMMENT_NOTICE = 56 //评论的回复的消息 回复消息  通知

    /**
     * @Description：RTC音视频资源
     */
    //呼叫
    const val RTC_CALL_INVITE = 57

    const val RTC_CALL_ACCEPT = 58

    const val RTC_CALL_REJECT = 59

    /**
     * Jumps from 59 to 61 because 60 is already SERVICE_NOTIFICATION.
     */
    const val RTC_CALL_CANCEL = 61

    const val RTC_CALL_HANGUP = 62

    const val RTC_CALL_BUSY = 63

    const val SERVICE_NOTIFICATION = 60 //服务通知

    /**
     * 50 to 55 are notification kinds; 54 and 55 are declared above as friend and group requests.
     */
    const val PAYMENT_NOTIFICATION = 50 //付款通知
    const val TASK_NOTIFICATION = 51 //任务通知
    const val OFFICIAL_NOTIFICATION = 52 //官方通知
    const val BENEFIT_NOTIFICATION = 53 //福利通知

    /**
     * 77 sits among the group notices numbered 70 to 79.
     */
    const val TOP_MESSAGE_NOTICE = 77

    /**
     * @Description：群消息的类型
     *               GROUP_SEND_LIMIT_NOTICE - 群聊快速发送限制 - 通知消息
     *               GROUP_ADD_FRIEND_LIMIT_NOTICE - 群聊加好友限制 - 通知消息
     */
    const val GROUP_SEND_LIMIT_NOTICE = 701

    /**
     * Group notice codes continue from 701 to 705.
     */
    const val GROUP_ADD_FRIEND_LIMIT_NOTICE = 702

    /**
     * Paired with GROUP_PAY_CARD_NOTICE, which is 91.
     */
    const val GROUP_PAY_CARD = 90

    const val GROUP_ADMIN_NOTICE = 703

    const val GROUP_NAME_NOTICE = 704

    const val GROUP_AVATAR_NOTICE = 705

    /**
     * 80 and 81 form the transfer pair.
     */
    const val PAY_TRANSFER_CARD = 80   //卡片转账

    const val PAY_TRANSFER_NOTICE = 81   //转账消息

    //发送频率限制通知
    const val GROUP_SPEAK_FREQUENCY_NOTICE = 79

    //退出群聊
    const val GROUP_QUIT = 76

    //解散群聊
    const val GROUP_DISSOLVED = 75

    //有人付款
    const val GROUP_PAY_CARD_NOTICE = 91
}
