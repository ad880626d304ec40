/*
 * Groups route path strings into one nested object per feature module, each value a two-segment
 * "/module/page" string. Every object keeps a private MODULE prefix and builds its public
 * constants from it with string templates, so each prefix is written once per group. Because every
 * value is a const val, the compiler folds each template into a literal and inlines it where it is
 * used, so changing a path means recompiling every module that reads it. Callers reach a path
 * through the object name, as in PathConfig.TASK.TASK_DETAIL, and PathConfig itself holds no state
 * or behavior.
 */
package com.solvanex.common.config

/**
 * Sealed, so the set of path groups is fixed to the objects declared here; the base class adds no
 * members and only gives the groups a shared type.
 */
sealed class PathConfig {

    /**
     * MAIN
     */
    object MAIN : PathConfig() {
        /**
         * Private and const, so it can feed the templates below while staying hidden from callers;
         * each group declares its own MODULE because a private member of one object is not visible
         * in its sibling objects.
         */
        private const val MODULE = "/main"
        /**
         * Resolves to "/main/home"; inside MAIN the bare name HOME refers to this constant, not to
         * the sibling HOME object, so code placed here that needs the object must write
         * PathConfig.HOME.
         */
        const val HOME = "$MODULE/home"
        const val PUBLISH_TYPE = "$MODULE/publish_type"
        const val SERVICE_PUBLISH_TYPE = "$MODULE/service_publish_type"

    }

    /**
     * HOME
     */
    object HOME : PathConfig() {
        /**
         * With MODULE "/home", HOME_ALL_CITY becomes "/home/home_all_city", distinct from
         * MAIN.HOME, which is "/main/home".
         */
        private const val MODULE = "/home"
        const val HOME_ADDRESS = "$MODULE/home_address"
        const val HOME_ALL_CITY = "$MODULE/home_all_city"
        const val RECRUITMENT_CITY_FILTER = "$MODULE/recruitment_city_filter"
    }

    /**
     * TASK
     */
    object TASK : PathConfig() {
        /**
         * Every task path starts with "/task/", so TASK_TYPE resolves to "/task/task_type" and
         * QUICK_TASK_PUBLISH to "/task/quick_task_publish".
         */
        private const val MODULE = "/task"
        const val TASK_DETAIL = "$MODULE/task_detail"
        const val TASK_PUBLISH = "$MODULE/task_publish"
        const val QUICK_TASK_DETAIL = "$MODULE/quick_task_detail"
        const val QUICK_TASK_PUBLISH = "$MODULE/quick_task_publish"
        const val TASK_TYPE = "$MODULE/task_type"
        const val SKILL_PENDING_PAY_SKILLDETAILS="$MODULE/skill_pending_pay_skilldetails"
        const val TASK_PENDING_PAY_TASKDETAILS="$MODULE/task_pending_pay_taskdetails"
        const val TASK_SIMPLE_DETAIL = "$MODULE/task_simple_detail" // 技能和任务合并，完成订单后详情页
        const val TASK_RELEASE_COMBINED = "$MODULE/task_release_combined" // 技能和任务合并，发布完成后的页面
        const val SKILL_TASK_COMMENT = "$MODULE/skill_task_comment" // 接单后 完成评价页面
    }

    //=========================技能任务=============================
    object SKILL : PathConfig() {
        /**
         * MODULE here feeds only SKILL_DETAIL and CHAT_MOVIE; the four constants after them spell
         * "/skill" out literally, so changing MODULE would not move those four.
         */
        private const val MODULE = "/skill"
        const val SKILL_DETAIL = "$MODULE/skill_detail"
        /**
         * Resolves to "/skill/task_", which differs from FAVORITE.CHAT_MOVIE ("/favorite/task_")
         * only by prefix and from CHAT.CHAT_MOVIE ("/chat/chat_movie") by both segments, so the
         * enclosing object must be named to tell the three apart.
         */
        const val CHAT_MOVIE = "$MODULE/task_"
        const val SKILL_RELEASE_COMBINED = "/skill/skill_release_combined" // 技能和任务合并，发布完成后的页面
        const val SKILL_SIMPLE_FINISH_DETAIL = "/skill/skill_simple_detail_order" // 完成订单后 详情页
        const val SKILL_TASK_COMPLAIN_ORDER = "/skill/skilltask_complain_order" // 任务列表 投诉入口
        const val SKILL_TASK_COMPLAIN_ORDER_DETAIL = "/skill/skilltask_complain_order_detail"  // 任务列表 投诉入口的详情页面
    }


    /**
     * Every path in this group starts with "/entrep/", but the page segment does not always repeat
     * the constant's name.
     */
    object ENTREP : PathConfig() {
        private const val MODULE = "/entrep"
        const val ENTREP_COMP  = "$MODULE/entrep_complaint"
        const val ENTREP_COMP_DETAIL = "$MODULE/entrep_complaint_detail"
        const val ENTREP_BUSINESS = "$MODULE/entrep_business"
        /**
         * The value is "/entrep/projet_detail"; the string, not the constant name, is what callers
         * receive, so any code matching this path must use that exact spelling.
         */
        const val PROJECT_DETAIL = "$MODULE/projet_detail"
        const val PROJECT_PREVIEW_ADD = "$MODULE/project_preview_add"
        const val PROJECT_PREVIEW_DETAIL = "$MODULE/project_preview_detail"
        const val ENTREP_ADD = "$MODULE/entrep_add" //创业详情页与发布不分离
        const val ENTREP_DETAIL = "$MODULE/entrep_detail"
        const val ENTREP_USER_DETAIL = "$MODULE/entrep_user_detail"
        const val ENTREP_PREVIEW = "$MODULE/entrep_preview"
        /**
         * Page segments in this and the next constant mix underscores with camel case, giving
         * "/entrep/entrep_detailPending_payment" and "/entrep/project_detailPending_payment"; the
         * letter case is part of the string.
         */
        const val ENTREP_DETAIL_PENDING_PAY = "$MODULE/entrep_detailPending_payment" // 支付管理页面
        const val ENTREP_DETAIL_PENDING_PAY_PROJECT = "$MODULE/project_detailPending_payment" // 项目投资支付、管理页面
        const val ENTREP_ORDER_LIST = "$MODULE/entrep_order_list" // 创业 订单列表
        const val ENTREP_ORDER_EP_MANAGEMENT = "$MODULE/entrep_ep_management" // 创业 订单详情页面的 管理
        const val ENTREP_ADD_COMBINED = "$MODULE/entrep_add_combined" //创业详情的 合并单独放置
    }

    /**
     *任务订单
     */
    object FAVORITE : PathConfig() {
        /**
         * TASK_FINISH_DETAIL resolves to "/favorite/task_finish_detail", under the favorite prefix
         * even though its page name begins with task.
         */
        private const val MODULE = "/favorite"
        const val CHAT_MOVIE = "$MODULE/task_"
        const val FAVORITE_HOME = "$MODULE/favorite_home"
        const val TASK_FINISH_DETAIL = "$MODULE/task_finish_detail" //创业完成订单后 查看页面
    }

    //=========================实习发布=============================
    object ENTERPRISE : PathConfig() {
        /**
         * MODULE is "/enterprise_publish", not "/enterprise", so ENTERPRISE_RELEASE becomes
         * "/enterprise_publish/release" and ENTERPRISE_DETAIL "/enterprise_publish/detail"; these
         * first page segments drop the module word that other groups repeat.
         */
        private const val MODULE = "/enterprise_publish"
        const val ENTERPRISE_RELEASE = "$MODULE/release"
        const val ENTERPRISE_DETAIL = "$MODULE/detail"
        const val ENTERPRISE_PENDING_PAY = "$MODULE/pending_pay" //发布页面 支付进度管理
        const val ENTERPRISE_SIMPLE_DETAIL =
            "$MODULE/enterprise_simple_detail" // 实习 和 兼职合并，完成订单之后的详情页
        const val ENTERPRISE_SIMPLE_FINISH_DETAIL =
            "$MODULE/enterprise_simple_detail_order" // 实习 和 兼职合并，完成订单之后的详情页

    }


    //=========================兼职发布=============================
    object PARTTIME : PathConfig() {
        /**
         * PARTTIME and FULLTIME declare the same six page kinds, differing only by prefix, e.g.
         * "/parttime/parttime_pending_pay" and "/fulltime/fulltime_pending_pay".
         */
        private const val MODULE = "/parttime"
        const val PARTTIME_PREVIEW = "$MODULE/parttime_preview"
        const val PARTTIME_DETAIL = "$MODULE/parttime_detail"
        const val PARTTIME_PUBLISH = "$MODULE/parttime_publish"
        const val PARTTIME_PENDING_PAY = "$MODULE/parttime_pending_pay"
        /**
         * The value leaves out the "pending" that the name carries, giving
         * "/parttime/parttime_sign_up_me_task"; FULLTIME's matching constant follows the same
         * pattern.
         */
        const val PARTTIME_PENDING_SIGN_UP_ME_TASK =
            "$MODULE/parttime_sign_up_me_task" //我的任务 查看报名用户
        const val PARTTIME_PENDING_ME_SIGN_UP = "$MODULE/parttime_me_sign_up" //我已经报名 查看订单
    }

    /**
     * 全职
     */
    object FULLTIME : PathConfig() {
        private const val MODULE = "/fulltime"
        const val FULLTIME_PUBLISH = "$MODULE/fulltime_publish" //全职
        const val FULLTIME_PENDING_PAY = "$MODULE/fulltime_pending_pay"
        const val FULLTIME_PENDING_SIGN_UP_ME_TASK =
            "$MODULE/fulltime_sign_up_me_task" //我的任务 查看报名用户
        const val FULLTIME_PENDING_ME_SIGN_UP = "$MODULE/fulltime_me_sign_up" //我已经报名 查看订单
        const val FULLTIME_PREVIEW = "$MODULE/fulltime_preview" //发布预览
        const val FULLTIME_DETAIL = "$MODULE/fulltime_detail" //详情页
    }

    //=========================简历发布=============================
    object RESUME : PathConfig() {
        /**
         * Resume paths share "/resume/", so JOB_INTENTION resolves to "/resume/job_intention".
         */
        private const val MODULE = "/resume"
        const val RESUME_PUBLISH = "$MODULE/resume_publish"
        const val RESUME_DETAIL = "$MODULE/resume_detail"
        const val RESUME_PREVIEW = "$MODULE/resume_preview" // 发布预览页面
        const val JOB_INTENTION = "$MODULE/job_intention"


    }


    /**
     * ACCOUNT
     */
    object ACCOUNT : PathConfig() {
        /**
         * Account pages resolve under "/account/", e.g. PAY_PASSWORD to "/account/pay_password"
         * and ME_ACCOUNT_STATUS to "/account/me_account_status".
         */
        private const val MODULE = "/account"
        const val REGISTER = "$MODULE/register"
        const val FORGET = "$MODULE/forget"
        const val PAY_PASSWORD = "$MODULE/pay_password"
        const val CHANGE_PASSWORD = "$MODULE/change_password"
        const val ENTERPRISE_AUTH = "$MODULE/enterprise_auth"
        const val SET_PASSWORD = "$MODULE/set_password"
        const val BIND_AL_PAY = "$MODULE/bind_al_pay"
        const val ME_USER_AUTH = "$MODULE/me_user_auth"
        const val ME_ACCOUNT_STATUS = "$MODULE/me_account_status"
    }

    /**
     * LOGIN
     */
    object LOGIN : PathConfig() {
        /**
         * LOGIN.LOGIN is "/login/login" while PERSON.LOGIN is "/person/login": one constant name,
         * two different paths, told apart only by the enclosing object.
         */
        private const val MODULE = "/login"
        const val LOGIN = "$MODULE/login"
    }

    /**
     * Person
     */
    object PERSON : PathConfig() {
        private const val MODULE = "/person"
        const val LOGIN = "$MODULE/login"

    }

    /**
     * FILE
     */
    object FILE : PathConfig() {
        /**
         * FILE_DOWNLOAD resolves to "/file/file_download".
         */
        private const val MODULE = "/file"
        const val FILE_DOWNLOAD = "$MODULE/file_download"
    }

    /**
     * SETTING
     */
    object SETTING : PathConfig() {
        private const val MODULE = "/setting"
        const val SETTING_NOTICE = "$MODULE/setting_notice"
        const val SETTING_PAYSORT = "$MODULE/setting_paysort"
        const val SETTING_ABOUT = "$MODULE/setting_about"
        const val SETTING_HELP = "$MODULE/setting_help"
        /**
         * Named SETTING_ACCOUNT, but its value is "/setting/account_cancel", and its page segment
         * lacks the "setting_" prefix its siblings carry.
         */
        const val SETTING_ACCOUNT = "$MODULE/account_cancel"
    }

    /**
     * BILL
     * 账户充值和账单详情
     */
    object BILL : PathConfig() {
        /**
         * BILL_DETAILS is "/bill/bill_details", separate from
         * GROUPCHAT.CHAT_C2G_GROUP_BILL_DETAIL, which lives under "/groupchat".
         */
        private const val MODULE = "/bill"
        const val BILL_DETAILS = "$MODULE/bill_details"
        const val ME_RECHARGE_ACCOUNT = "$MODULE/me_recharge_account"
    }

    /**
     * CHAT
     */
    object CHAT : PathConfig() {
        /**
         * CHAT_C2C ("/chat/chat_c2c") and CHAT_C2CS ("/chat/chat_c2cs") differ by one trailing
         * letter; group chat pages sit under "/groupchat", not here.
         */
        private const val MODULE = "/chat"
        const val CHAT_PERSONAL = "$MODULE/chat_person"
        const val CHAT_C2C = "$MODULE/chat_c2c"
        const val CHAT_C2CS = "$MODULE/chat_c2cs"
        const val CHAT_SEARCH = "$MODULE/chat_search"
        const val CHAT_TEXT = "$MODULE/chat_text"
        const val CHAT_MORE = "$MODULE/chat_more"
        const val CHAT_C2C_TRANSFER_EDIT = "$MODULE/chat_c2c_transfer_edit"
        const val CHAT_C2C_TRANSFER_DETAIL = "$MODULE/chat_c2c_transfer_detail"
        const val CHAT_MOVIE = "$MODULE/chat_movie"
    }

    /**
     * MAP
     */
    object MAP : PathConfig() {
        /**
         * MAP_SELECT and MAP_LOCATION resolve to "/map/map_select" and "/map/map_location".
         */
        private const val MODULE = "/map"
        const val MAP_SELECT = "$MODULE/map_select"
        const val MAP_LOCATION = "$MODULE/map_location"
    }

    /**
     * 发布/动态
     */
    object DYNAMIC : PathConfig() {
        /**
         * Image and video detail pages are separate paths, "/dynamic/dynamic_img_detail" and
         * "/dynamic/dynamic_video_detail".
         */
        private const val MODULE = "/dynamic"
        const val DYNAMIC_IMG_DETAIL = "$MODULE/dynamic_img_detail"
        const val DYNAMIC_VIDEO_DETAIL = "$MODULE/dynamic_video_detail"
        const val DYNAMIC_VIDEO_LIST = "$MODULE/dynamic_video_list"
    }

    /**
     * 好友管理
     */
    object FRIEND : PathConfig() {
        /**
         * SHARE_RECIPIENT resolves to "/friend/share_recipient", under the friend prefix rather
         * than a chat one.
         */
        private const val MODULE = "/friend"
        const val SHARE_RECIPIENT = "$MODULE/share_recipient"
        const val FRIEND_LIST = "$MODULE/friend_list"
        const val FRIEND_VERIFY = "$MODULE/friend_verify"
    }

    /**
     * 群聊
     */
    object GROUPCHAT : PathConfig() {
        /**
         * Each constant here resolves to "/groupchat/" plus its page segment, e.g. CHAT_C2G_SET to
         * "/groupchat/chat_c2g_set".
         */
        private const val MODULE = "/groupchat"
        const val CHAT_C2G = "$MODULE/chat_c2g"
        const val CHAT_C2G_SET = "$MODULE/chat_c2g_set"
        const val CHAT_C2G_GROUP_CREATE = "$MODULE/chat_c2g_group_create" //群创建
        const val CHAT_C2G_GROUP_CODE = "$MODULE/chat_c2g_group_code" //群二维码
        /**
         * The value "/groupchat/chat_c2g_management" leaves out the "group_" that the constant
         * name has.
         */
        const val CHAT_C2G_GROUP_MANAGEMENT = "$MODULE/chat_c2g_management" //群管理
        const val CHAT_C2G_GROUP_MEMBER_LIST = "$MODULE/chat_c2g_group_member_list" //成员管理
        const val CHAT_C2G_GROUP_MEMBER_KICK =
            "$MODULE/chat_c2g_group_member_kick" //群成员设置 踢出页面
        const val CHAT_C2G_GROUP_JOIN = "$MODULE/chat_c2g_group_join" //扫描群二维码 入群申请
        const val CHAT_C2G_GROUP_HISTORICAL_OPERATIONS =
            "$MODULE/chat_c2g_group_historical_operations" //历史操作
        const val CHAT_C2G_GROUP_AVATER_SET = "$MODULE/chat_c2g_group_avater_set" //群头像设置
        const val CHAT_C2G_GROUP_CHAT_PERMISSIONS =
            "$MODULE/chat_c2g_group_chat_permissions" // 群发言权限配置
        const val CHAT_C2G_ADD_GROUP_SPEAKING = "$MODULE/chat_c2g_add_group_speaking" // 添加群禁言
        const val CHAT_C2G_GROUP_BAN_TIME =
            "$MODULE/chat_c2g_group_ban_time" // 群禁言时间配置
        const val CHAT_C2G_GROUP_WALLET = "$MODULE/chat_c2g_group_wallet" // 群钱包
        const val CHAT_C2G_GROUP_RECHARGE = "$MODULE/chat_c2g_group_recharge" // 群组充值
        const val CHAT_C2G_GROUP_BILL_DETAIL = "$MODULE/chat_c2g_group_bill_detail" // 群组账单详情
        const val CHAT_C2G_GROUP_WITHDRAWL = "$MODULE/chat_c2g_group_withdrawl" //  群组提现
        const val CHAT_C2G_GROUP_ANNOUNCEMENT = "$MODULE/chat_c2g_group_announcement" // 群公告
        const val CHAT_C2G_ADD_GROUP_MANAGEMENT = "$MODULE/chat_c2g_add_group_management" // 添加群管理员
        const val CHAT_C2G_GROUP_ADDMIN_PERMISSIONS_SET =
            "$MODULE/chat_c2g_group_addmin_permissions_set" // 设置管理员权限
        const val CHAT_C2G_ADD_GROUP_COLLECTION_TASK =
            "$MODULE/chat_c2g_add_group_collection_task" // 添加群收集任务
        const val CHAT_C2G_GROUP_COLLECTION_TASK_LIST =
            "$MODULE/chat_c2g_group_collection_task_list" // 群聊天界面点击进入 群收集任务列表
        const val CHAT_C2G_GROUP_COLLECTION_DETAIL =
            "$MODULE/chat_c2g_group_collection_detail" // 群聊天界面 任务收集详情
        /**
         * The name lacks the CHAT_C2G_ prefix its neighbours use, but the value still reads
         * "/groupchat/chat_c2g_group_collection_task_detail".
         */
        const val COLLECTION_TASK_DETAIL =
            "$MODULE/chat_c2g_group_collection_task_detail" // 群聊天界面 收集列表详情
        const val CHAT_C2G_GROUP_MEMBER_COLLECTION =
            "$MODULE/chat_c2g_group_member_collection" // 群聊天界面 收集成员
        const val CHAT_C2G_GROUP_LEVEL =
            "$MODULE/chat_c2g_group_level" // 群聊天界面 返佣等级管理
        const val CHAT_C2G_GROUP_BAN_SETTING =
            "$MODULE/chat_c2g_group_ban_setting" // 群禁言设置
    }

    /**
     * CONFIG.CONFIG is "/config/config"; inside this object the bare name CONFIG refers to the
     * constant, not the object.
     */
    object CONFIG : PathConfig() {
        private const val MODULE = "/config"
        const val CONFIG = "$MODULE/config"
    }

    /**
     * Browser pages resolve under "/browser/", e.g. LOCAL_WEBVIEW to "/browser/local_webview".
     */
    object BROWSER : PathConfig() {
        private const val MODULE = "/browser"
        const val LOCAL_WEBVIEW = "$MODULE/local_webview" //本地网页
        const val LOCAL_SIGN_WEBVIEW = "$MODULE/local_sign_webview" //签到本地网页
        /**
         * Resolves to "/browser/local_sign_webview_hj", which differs from LOCAL_SIGN_WEBVIEW only
         * by the "_hj" suffix.
         */
        const val LOCAL_SIGN_WEBVIEW_HJ = "$MODULE/local_sign_webview_hj" //签到本地网页
        const val LOCAL_LOTTERY_WEBVIEW = "$MODULE/local_lottery_webview" //抽奖本地网页
        /**
         * Its page segment "webview_kefu" puts webview first, unlike the "local_..._webview" form
         * of the other browser paths.
         */
        const val LOCAL_KEFU_WEBVIEW = "$MODULE/webview_kefu" //客服页面
    }

}
