/*
 * Collects the relative request paths and page paths the app uses as plain strings, grouped by
 * their first segment (member, pay, tjk, im, fms, thirdparty, lottery, entrepreneurship, chat,
 * system, infra), plus page paths and agreement pages. Nothing here is computed at run time except
 * the closing list; every entry is a literal String held on one object. Most entries are
 * compile-time constants, but a few are plain vals that exist only once the object is initialized.
 * At the end, encryptIncludeUrls copies a subset of these constants into a read-only list that
 * names the routes meant for encrypted transfer. It reads two plain vals, so it has to stay below
 * their declarations.
 */
package com.solvanex.model.api

/**
 * Being a Kotlin object, Api has one instance per class loader. Each const val compiles to a
 * static final field that Java reads as Api.LOGIN, and its text is copied into calling code at
 * compile time, so editing one needs its callers rebuilt. The plain val entries stay instance
 * properties, which Java reads through Api.INSTANCE getters.
 */
object Api {

    /**
     * Besides serving as the login path, this string is the first entry of encryptIncludeUrls;
     * LOGOUT on the next line is not in that list.
     */
    const val LOGIN = "member/auth/login"
    const val LOGOUT = "member/auth/logout"
    /**
     * This entry is listed in encryptIncludeUrls, so a token refresh goes through the same
     * encrypted handling as login.
     */
    const val REFRESH_TOKEN = "member/auth/refresh-token"
    /**
     * The value is the sms-login route under member/auth, whatever the constant's name suggests.
     * It is listed in encryptIncludeUrls together with the two SMS code routes below.
     */
    const val OAUTH_REGISTER = "member/auth/sms-login"
    const val MEMBER_AUTH_SEND_SMS_CODE = "member/auth/send-sms-code"
    const val MEMBER_AUTH_VALIDATE_SMS_CODE = "member/auth/validate-sms-code"
    /**
     * This route lies under member/auth like the SMS routes above, but unlike them it does not
     * appear in encryptIncludeUrls.
     */
    const val MEMBER_AUTH_UPDATE_NAME_AUTH = "member/auth/update-name-auth"
    /**
     * MEMBER_CREDIT_DETAIL and MEMBER_CREDIT_RECORDS are both in encryptIncludeUrls. A new credit
     * route would need its own entry there to be treated the same way.
     */
    const val MEMBER_CREDIT_DETAIL = "member/credit/detail"
    const val MEMBER_CREDIT_RECORDS = "member/credit/records"
    const val USER_LOGINDETAIL = "member/user/info"
    /**
     * Despite the member-style name, the value is an apptask route under tjk, not a path under
     * member/user like USER_LOGINDETAIL above.
     */
    const val USER_LOGINDETAIL_BY_USERID = "tjk/apptask/activeCount"

    /**
     * This echo route sits under infra but is still listed in encryptIncludeUrls. None of the pay
     * routes that follow appear in that list.
     */
    const val INFRA_API_ENCRYPT_ECHO = "infra/api-encrypt/echo"

    // 支付相关接口
    const val PAY_CREATE = "pay/create"                                    // 创建支付订单
    const val POST_PAY_ORDER_BYORDERNO = "pay/order/getInfoByOrderNo"     // 根据订单号获取订单信息
    const val PAY_JOINPAY_ORDER_QUERY = "pay/joinpay/order/query"         // 查询支付订单状态
    const val PAY_CONTINUE = "pay/continue"                               // 继续支付
    /**
     * This holds only the bare segment pay, which is also the first segment of every pay route in
     * this object. A startsWith test against it matches all of them, while an equality test
     * matches only this one string.
     */
    const val PAY_IDEMPOTENT_TOKEN = "pay"                                // 支付幂等令牌
    const val PAY_INCOME_TAX_DETAIL = "pay/payment/income-tax/detail"     // 个税详情
    const val PAY_TRANSFER = "pay/transfer"                               // 转账
    const val PAY_TRANSFER_CONFIRM = "pay/transfer/confirm"               // 确认收款
    const val PAY_TRANSFER_DETAIL = "pay/transfer/detail"                 // 转账详情
    const val PAY_TRANSFER_REFUND = "pay/transfer/refund"                 // 转账退还

    // 子商户进件相关接口
    const val JOIN_PAY_ALT_MCH_CREATE = "pay/joinpay/alt-mch/create"             // 创建进件订单
    const val JOIN_PAY_ALT_MCH_SIGN = "pay/joinpay/alt-mch/sign"                 // 签约进件
    const val JOIN_PAY_ALT_MCH_UPLOAD_PIC = "pay/joinpay/alt-mch/upload-pic"     // 上传进件图片
    const val JOIN_PAY_ALT_MCH_MODIFY_PIC = "pay/joinpay/alt-mch/modify-pic"     // 修改进件图片
    const val JOIN_PAY_ALT_MCH_CANCEL = "pay/joinpay/alt-mch/cancel"             // 取消进件申请
    /**
     * The detail path has no trailing segment, so it is a prefix of every other alt-mch entry. For
     * example, a startsWith(JOIN_PAY_ALT_MCH_DETAIL) check is also true for the create, sign and
     * cancel paths.
     */
    const val JOIN_PAY_ALT_MCH_DETAIL = "pay/joinpay/alt-mch"                    // 获取进件详情
    const val JOIN_PAY_ALT_MCH_QUERY_STATE = "pay/joinpay/alt-mch/queryAltMchState"  // 查询进件申请状态

    /**
     * The wallet withdrawal route used here sits under pay/wallet. It is a different string from
     * PAY_WITHDRAW_ACCOUNT_DEL and the other pay/withdraw/account bindings further down.
     */
    const val PAY_WALLET_WITHDRAW = "pay/wallet/wx-withdraw"
    /**
     * The figure is part of the path text itself. No amount parameter is built here, so this
     * constant always names the same fixed route.
     */
    const val PAY_WALLET_DEV_RECHARGE = "pay/wallet/dev/recharge-1000" //开发环境充值1000
    const val PAY_WALLET_BALANCESPLIT = "pay/wallet/balanceSplit" //钱包余额分账

    const val PAY_WITHDRAW_ACCOUNT_DEL = "pay/withdraw/account/del" //删除提现账户

    const val COMMENT_ADD = "tjk/comment/add"                        //评价任务发布者
    const val COMMENT_QUERY_SINGLE = "tjk/comment/getByUser"        //查询单条的评价内容
    const val FEEDBACK_SUBMIT = "tjk/feedback/submit"                //反馈意见
    const val FEEDBACK_DETAIL = "tjk/feedback/detail"                //反馈意见详情
    const val TJK_APPEAL_ADD = "tjk/appeal/add"                      //添加申诉
    const val TJK_APPEAL_DETAIL = "tjk/appeal/detail"                      //申诉详情
    const val COMPLAINT_ADD = "tjk/complaint/add"                    //添加投诉
    const val OVER_TASK_DETAIL = "tjk/complaint/overTaskDetail"      //投诉任务详情
    const val OVER_TASK_RESPOND = "tjk/complaint/respond"            //任务投诉互动
    const val TJK_COMPLAINT_COMPLAINEE_DETAIL = "tjk/complaint/complainee/detail"            //被投诉人投诉详情
    const val TJK_COMPLAINT_COMPLAINANT_DETAIL = "tjk/complaint/complainant/detail"            //投诉人投诉详情
    const val TJK_COMPLAINT_RESULT_DETAIL = "tjk/complaint/result/detail"            //裁决结果详情
    const val TJK_COMPLAINT_SUPPLEMENT = "tjk/complaint/supplement"  //投诉人发起申诉
    const val CANCEL_USER_TASK = "tjk/request/cancel"                  //取消申请
    const val CANCEL_USER_TASK_CANCELPAY = "tjk/request/cancelPay"                  //取消支付订单
    const val CANCEL_USER_TASK_PARTTIME_APPLY = "tjk/parttime/apply/cancel"         //取消兼职订单
    const val QUERY_USER_TASK_STATUS = "tjk/request/get"                  //获取某一条申请记录的状态
    const val APPLY_USER_TASK = "tjk/request/add"                   //申请参与别的用户发布的任务
    const val AGREE_USER_TASK = "tjk/request/agree"                 //同意别人的任务申请
    const val REFUSE_USER_TASK = "tjk/request/refuse"               //拒绝交易
    const val REJECT_USER_TASK = "tjk/request/reject"               //拒绝别人申请
    const val FINISH_USER_TASK_REQUEST = "tjk/request/requestfinish"//申请方完成任务
    /**
     * The three fms/statistics/leaderboard entries share everything up to the leaderboard segment
     * and differ only in the task or user branch after it.
     */
    const val FMS_STATISTICS_RECEIVER_COMMISSION_LIST = "fms/statistics/leaderboard/task/receiver-commission/list"
    const val FMS_STATISTICS_RECEIVER_FINISH_LIST = "fms/statistics/leaderboard/task/receiver-finish/list"
    const val FMS_STATISTICS_USER_CONSUME_LIST = "fms/statistics/leaderboard/user/consume/list"
    const val CONFIRM_USER_TASK = "tjk/request/finish"              //发布方完成任务
    const val USERREQUEST_GET_ALL = "tjk/request/getAll"          //获取所有申请的用户数据
    const val RECOMMEND_USER_TASK = "tjk/request/recommend"         //查询推荐用户数据隐藏自己
    const val RECOMMEND_USER_SKILL = "tjk/skill/recommend"           //查询推荐用户数据隐藏自己技能模式
    const val RECOMMEND_USER_PARTTIME = "tjk/parttime/recommend"           //推荐兼职
    const val RECOMMEND_USER_FULLTIME = "tjk/fulltime/recommend"           //推荐全职
    const val RECOMMEND_USER_RESUME = "tjk/resume/recommend"           //推荐简历
    const val POST_USER_REQUEST_ASK = "tjk/request/ask"           //任务广播功能
    /**
     * This page path begins with '/', unlike the member/... request routes, so it is not equal to
     * any of them. OPEN_VIP_SUBSCRIPTION_URL on the next line starts with this exact text.
     */
    const val OPEN_VIP_URL = "/member"                     //跳转会员页面
    const val OPEN_VIP_SUBSCRIPTION_URL = "/member/subscription"                     //跳转会员订阅页面


    const val ADD_USER_TASK = "tjk/apptask/new/publish"             //发布用户数据
    const val HOME_PAGE_FILE = "tjk/homepage/file"                      //首页用户数据隐藏自己 公司数据
    const val HOME_PAGE_QUERY = "tjk/apptask/new/pool"             //首页用户数据隐藏自己
    const val HOME_SKILL_QUERY = "tjk/appskill/new/pool"             //首页技能列表
    const val QUERY_USER_TASK = "tjk/apptask/query"               //查询用户自己的数据
    /**
     * The value continues on the next line. The string is only apptask/new/detail; the trailing
     * comment is not part of it.
     */
    const val QUERY_USER_QUERYTASK_REQUESTLIST =
        "tjk/apptask/new/detail"        //查询用户自己的数据申请buy的数据（任务大厅进入的）
    const val QUERY_USER_QUERYTASK = "tjk/apptask/queryExecution"       //他人查询用户的历史执行任务数据统计
    const val QUERY_USER_TASK_DETAIL = "tjk/apptask/myRelease"           //查询用户自己的对接的详情数据
    const val QUERY_USER_TASK_REQUEST = "tjk/apptask/foruser"            //查询申请的人数
    const val POST_USER_GETTASK = "tjk/apptask/getTask"            //获取单个任务
    const val POST_USER_GETSKILL = "tjk/skill/getSkill"            //获取单个技能
    const val POST_USER_GETSHARE = "tjk/share/getShare"            //获取单个分享
    const val ADD_USER_SKILL = "tjk/appskill/new/publish"            //新建技能
    const val DRAFT_USER_SKILL = "tjk/skill/draft"            //草稿箱技能
    const val USER_SKILL_DETAIL = "tjk/appskill/new/detail"            //技能详情
    const val USER_SKILL_DETAIL_MY = "tjk/skill/mySkill"            //我的技能详情
    const val USER_SKILL_DETAIL_MY_ENTERPRISESKILL = "tjk/enterpriseSkill/mySkill"            //企业我的技能详情
    const val DELETE_USER_TASK = "tjk/apptask/del"               //删除任务
    /**
     * This entry begins with '/', while DELETE_USER_TASK_BY_ACCEPTOR on the next line does not.
     * The two strings therefore differ in form as well as in their last segment, and any code that
     * joins one to a base string keeps the slash as text.
     */
    const val DELETE_USER_TASK_BY_PUBLISHER = "/tjk/apptask/deleteByPublisher"
    const val DELETE_USER_TASK_BY_ACCEPTOR = "tjk/apptask/deleteByAcceptor"
    const val DELETE_PARTTIME_DELETE = "tjk/parttime/delete"
    const val DELETE_PARTTIME_APPLY_DELETE = "tjk/parttime/apply/delete"
    const val MODIFY_USER_TASK = "tjk/apptask/modify"             //更改任务
    const val USER_TASK_DRAFT = "tjk/apptask/draft"             //任务改为草稿
    const val USER_TASK_CANCEL = "tjk/apptask/cancel"              //任务取消发布
    /**
     * The value ends in user_group and is not a prefix of the batch route below.
     * GROUP_USER_RELATION, however, is a prefix of USER_RELATION_BATCH, because
     * im/user/info/group/member/batch starts with im/user/info/group.
     */
    const val USER_RELATION = "im/user/info/user_group"           //是否群成员
    const val USER_RELATION_BATCH = "im/user/info/group/member/batch"  //群成员批量接口
    const val GROUP_USER_RELATION = "im/user/info/group"           //群成员
    /**
     * The four thirdparty/linggong entries share this prefix. The cancel-by-user route and
     * SIGN_USER_CANCEL end in different last segments under sign/.
     */
    const val USER_TASK_CANCEL_BY_USER = "thirdparty/linggong/sign/cancel-by-user"           //用户取消订单 灵工平台
    const val SIGN_H5_SAVE = "thirdparty/linggong/sign/h5/save"           //保存H5签约
    const val SIGN_H5_QUERY = "thirdparty/linggong/sign/query"           //查询签约
    const val SIGN_USER_USERFACE = "thirdparty/linggong/userface"           //查询人脸信息
    const val SIGN_USER_CANCEL = "thirdparty/linggong/sign/cancel"           //平台取消订单 灵工平台
    const val USER_TASK_AMOUNT = "tjk/apptask/amount"           //发布任务手续费
    const val RELEASE_USER_SKILL_AMOUNT = "tjk/skill/amount"           //发布技能手续费

    /**
     * These four personal-centre routes all start with tjk/release/my and differ only in their
     * final word. Splitting them on the last '/' gives myRelease, myAccept, myReleaseComment and
     * myAcceptComment.
     */
    const val USER_RELEASE_MYRELEASE = "tjk/release/myRelease"           //个人中心-我的发布
    const val USER_RELEASE_MYACCEPT = "tjk/release/myAccept"           //个人中心-我的接单
    const val USER_RELEASE_MYRELEASECOMMENT = "tjk/release/myReleaseComment"           //个人中心-我的发布评价
    const val USER_RELEASE_MYACCEPTCOMMENT = "tjk/release/myAcceptComment"           //个人中心-我的接单评价

    //技能
    const val QUERY_USER_SKILL = "tjk/skill/query"             //查询用户自己的技能
    const val DELETE_USER_SKILL = "tjk/skill/del"             //删除技能
    /**
     * This path lies under tjk/task, not tjk/skill, even though it sits among the skill request
     * routes.
     */
    const val SKILL_REQUEST_STOP = "tjk/task/terminateRunningTask"             //终止技能的申请者正在进行的任务
    const val SKILL_REQUEST_CANCEL = "tjk/skill/request/cancel"             //取消申请技能
    /**
     * The requestfinish route is the applicant side and the plain finish route is the publisher
     * side. This follows the same pattern as FINISH_USER_TASK_REQUEST and CONFIRM_USER_TASK for
     * tasks.
     */
    const val SKILL_REQUEST_FINISH = "tjk/skill/request/requestfinish"             //申请方完成技能
    const val SKILL_REQUEST_CONFIRM = "tjk/skill/request/finish"             //发布方完成技能
    const val SKILL_REQUEST_AGREE = "tjk/skill/request/agree"             //同意别人的技能申请
    const val SKILL_REQUEST_REFUSE = "tjk/skill/request/refuse"               //拒绝交易
    const val SKILL_REQUEST_REJECT = "tjk/skill/request/reject"               //拒绝别人申请
    const val TJK_SKILL_REQUEST_BARGAIN = "tjk/skill/request/bargain"               //砍价
    const val TJK_SKILL_REQUEST_PAY_CONFIRM = "tjk/skill/request/payConfirm"               //申请人确认支付
    const val TJK_SKILL_REQUEST_AGREEBARGAIN = "tjk/skill/request/agreeBargain"               //发布人同意砍价
    const val TJK_SKILL_REQUEST_REFUSEBARGAIN = "tjk/skill/request/refuseBargain"               //发布人拒绝砍价
    const val TJK_SKILL_REQUEST_REQUOTE = "tjk/skill/request/requote"               //同意交易并重新报价


    const val TJK_PARTTIME_WITHDRAW = "tjk/parttime/withdraw"                //申请人终止兼职
    const val TJK_FULLTIME_WITHDRAW = "tjk/fulltime/withdraw"            //申请人终止全职
    const val TJK_FULLTIME_PUBLISH = "tjk/fulltime/publish"            //发布全职
    const val TJK_FULLTIME_PAUSE = "tjk/fulltime/pause"            //暂停全职职位
    const val TJK_FULLTIME_RESUME = "tjk/fulltime/resume"            //恢复全职职位
    const val TJK_FULLTIME_MY_PUBLISH_JOB = "tjk/fulltime/my/publish-job"            //我发布的全职工作
    const val TJK_FULLTIME_DETAIL_PUBLISHER = "tjk/fulltime/detail/publisher"            //全职职位信息（发布者）
    const val TJK_FULLTIME_DETAIL_APPLICANT = "tjk/fulltime/detail/applicant"            //全职职位信息（申请者）
    const val TJK_FULLTIME_DETAIL_ORDER = "tjk/fulltime/detail/order"            //全职订单详情
    const val TJK_FULLTIME_CONSULT = "tjk/fulltime/consult"            //全职咨询
    const val TJK_FULLTIME_MY_PUBLISH_APPLY = "tjk/fulltime/my/publish-apply"            //全职需求-我的发布
    const val TJK_FULLTIME_APPLY = "tjk/fulltime/my/apply"            //我的全职申请列表
    const val TJK_FULLTIME_CANCEL_PAYMENT = "tjk/fulltime/cancel-payment"            //取消全职支付
    const val TJK_FULLTIME_APPLY_WITH_PROFILE_CHECK = "tjk/fulltime/apply/with-profile-check"            //检查可申请职位
    /**
     * The three tjk/task/cancel entries share one prefix and differ in apply, approve or reject,
     * which is the step of the revocation described in their comments.
     */
    const val TJK_TASK_CANCEL_APPLY = "tjk/task/cancel/apply"              //发布者同意申请拒绝后，申请人发起撤销，需要写具体理由
    const val TJK_TASK_CANCEL_APPROVE = "tjk/task/cancel/approve"              //发布者同意申请拒绝后，申请人发起撤销,申请人同意申请撤销
    const val TJK_TASK_CANCEL_REJECT = "tjk/task/cancel/reject"              //发布者同意申请拒绝后，申请人发起撤销,申请人拒绝申请撤销，需要写具体理由
    const val TJK_FULLTIME_DELETE = "tjk/fulltime/delete"              //删除全职职位
    const val TJK_FULLTIME_APPLY_DELETE = "tjk/fulltime/apply/delete"              //删除全职申请
    const val TJK_FULLTIME_APPLY_CANCEL = "tjk/fulltime/apply/cancel"              //全职申请撤销/取消
    const val TJK_FULLTIME_APPLY_APPROVE = "tjk/fulltime/apply/approve"              //同意全职申请
    const val TJK_FULLTIME_PAYMENT_REJECT = "tjk/fulltime/apply/reject"              //拒绝全职申请

    //技能vote
    const val SKILL_VOTE = "tjk/appskill/new/vote"             //技能投票接口
    //技能分类列表
    const val SKILL_CATEGORY_LIST = "tjk/appskill/new/category/list"             //技能分类列表接口


    //    兼职平台
    const val TJK_PARTTIME_MY_APPLY = "tjk/parttime/my/apply"             //查询兼职申请列表
    const val TJK_PARTTIME_MY_PUBLISH_APPLY = "tjk/parttime/my/publish-apply"             //我的发布-查询兼职申请列表
    const val TJK_PARTTIME_MY_PUBLISH_JOB = "tjk/parttime/my/publish-job"             //我的发布-查询兼职
    const val TJK_PARTTIME_PUBLISH = "tjk/parttime/publish"             //发布兼职

    const val TJK_PARTTIME_CANCEL_PAYMENT = "tjk/parttime/cancel-payment"             //取消兼职支付
    const val TJK_PARTTIME_DETAIL_ORDER = "tjk/parttime/detail/order"             //兼职订单详情
    const val TJK_PARTTIME_DETAIL_APPLICANT = "tjk/parttime/detail/applicant"             //申请人兼职详情
    const val TJK_PARTTIME_DETAIL_APPLICANT_PUBLISHER = "tjk/parttime/detail/publisher"             //发布者兼职详情
    const val TJK_PARTTIME_CONSULT = "tjk/parttime/consult"             //申请人询问发布人
    const val TJK_PARTTIME_APPLY_APPROVE = "tjk/parttime/apply/approve"             //发布人同意
    const val TJK_PARTTIME_APPLY_REJECT = "tjk/parttime/apply/reject"             //发布人拒绝
    const val TJK_PARTTIME_APPLY = "tjk/parttime/apply"             //申请兼职
    const val TJK_PARTTIME_PAUSE = "tjk/parttime/pause"             //发布人手动暂停
    const val TJK_PARTTIME_RESUME = "tjk/parttime/resume"             //发布人手动恢复
    const val TJK_PARTTIME_APPLY_WITH_PROFILE_CHECK = "tjk/parttime/apply/with-profile-check"             //检查资料后申请兼职


    //联系电话
    const val TJK_CONTACT_PHONE_APPLY = "tjk/contact/phone/apply"             //申请获取联系电话
    const val TJK_CONTACT_PHONE_HANDLE = "tjk/contact/phone/handle"             //处理联系电话申请


    //    ------------------问答项目指南----------------
    const val QA_HOT = "im/app/qa/hot"          //热门问题列表
    const val BY_QUESTION = "im/app/qa/by-question"          //问题回答
    const val QA_FEEDBACK = "im/app/qa/feedback"          //问题反馈
    const val QA_DETAIL = "im/app/qa/detail"          //问题详情
    const val CONTACT_HUMAN = "im/app/customer-service/contact-human"          //联系客服


    //    ---------------微信绑定-----------------
    const val WECHAT_LOGIN = "member/wechat/login-by-code"          //微信登录
    const val BIND_MOBILE = "member/wechat/bind-mobile"          //微信绑定手机号登录
    const val WECHAT_BIND_URL = "pay/withdraw/account/bind-wechat-url"          //微信绑定H5链接
    const val WECHAT_BIND = "pay/withdraw/account/bind-wechat"          //微信绑定
    const val WECHAT_UNBIND = "pay/withdraw/account/unbind-wechat"          //微信解绑
    const val WECHAT_BIND_STATUS = "pay/withdraw/account/getBindingInfo"          //微信绑定验证

    //    ---------------支付宝-----------------
    const val ALIPAY_BIND = "pay/withdraw/account/bind-alipay"          //支付宝绑定
    const val ALIPAY_UNBIND = "pay/withdraw/account/unbind-alipay"          //支付宝解绑

    //    ---------------银行卡----------------
    const val BANK_BIND = "pay/withdraw/account/bind-bank"          //银行卡绑定
    const val BANK_UNBIND = "pay/withdraw/account/unbind-bank"          //银行卡解绑


    //    ------实名认证与钱包------
    const val USER_CHECK_WALLET_PASSWORD = "pay/wallet/checkPassword"     //检验钱包密码
    const val USER_SET_WALLET_PASSWORD = "pay/wallet/setPassword"     //设置钱包密码
    /**
     * This is a plain val, not a const val, so it is set when the object initializes, in textual
     * order. Because encryptIncludeUrls reads it, that list has to stay below this declaration.
     */
    val USER_AUTH_CHECKrESULT = "member/userauth/checkResult"     //检查是否实名认证完成
    val USER_AUTH_GETVERIFYTOKEN = "member/userauth/getVerifyToken"     //获取实名认证token
    /**
     * USER_AUTH_GETVERIFYTOKEN and USER_AUTH_GETUSERAUTH are plain vals as well, but neither is in
     * encryptIncludeUrls, so their position does not affect that list.
     */
    val USER_AUTH_GETUSERAUTH = "member/userauth/getUserAuth"     //获取实名认证信息
    const val POST_USER_BALANCE = "pay/wallet/balance"     //查询钱包余额
    const val USER_USE_WALLET_PAY = "pay/wallet/balancePay"     //使用钱包支付
    /**
     * The list path is a prefix of USER_WALLETBILL_DETAIL, so a startsWith test on it also matches
     * income-expenditure/detail.
     */
    val USER_WALLETBILL_LIST = "pay/wallet/income-expenditure"     //钱包收支明细
    val USER_WALLETBILL_LIST_All = "pay/wallet/bill/list"     //钱包收支记录
    val USER_WALLETBILL_DETAIL = "pay/wallet/income-expenditure/detail"     //钱包收支详情
    /**
     * This is the second plain val that encryptIncludeUrls reads, so it also has to be declared
     * above that list.
     */
    val USER_AUTH_VERIFYUSER = "member/userauth/verifyUser"     //查询是否认证过 true 代表认证过
    /**
     * This route is a const val under member/userauth and is the last entry of encryptIncludeUrls.
     */
    const val USER_AUTH_COMMITCARDPHONE = "member/userauth/commitCardPhone"     //提交认证手机号
    val USER_WALLET_WITHDRAWAL_APPLY = "pay/wallet/withdrawal/apply"     //钱包余额提现
    val USER_WALLET_THIRDPARTY_APPLY = "pay/wallet/thirdParty/withdrawal"     //第三方商户-钱包提现申请
    /**
     * With no trailing slash, this value is a prefix of USER_WALLET_WITHDRAWAL_APPLY. For example,
     * pay/wallet/withdrawal/apply starts with pay/wallet/withdraw, so only an equality test tells
     * the two apart.
     */
    val USER_WALLET_WITHDRAWAL_LIST = "pay/wallet/withdraw"     //钱包提现列表
    const val TJK_WALLETWITHDRAW_CONFIG_INFO = "tjk/wallet-withdraw-config/info"     //钱包提现配置
    /**
     * The ID-card back and front routes below are both listed in encryptIncludeUrls. Each value
     * continues on the following line.
     */
    const val USER_AUTH_CARDBACK =
        "member/userauth/checkIDCardBack"     //上传身份证反面验证信息
    const val USER_AUTH_CARDFRONT =
        "member/userauth/checkIDCardFront"     //上传身份证正面验证信息

    const val POST_VIP_USAGE = "member/appVip/privilege-usage"     //会员剩余次数查询
    const val POST_VIP_LIST = "member/appVip/viplist"     //会员列表
    const val MEMBER_APPVIP_FREE_VIP_CLAIMED = "member/appVip/free-vip-claimed"     //是否已领取免费会员
    /**
     * The string already carries a ?code= query, so any extra parameter has to be joined with '&'.
     * For example, adding x=1 gives /agreement?code=wallet_agreement&x=1, not a second '?'.
     */
    const val WALLET_AGREEMENT = "/agreement?code=wallet_agreement"     //钱包协议链接
    const val USER_SHARE_ADD = "tjk/share/add"     //添加个人圈
    const val USER_SHARE_DEL = "tjk/share/del"     //删除个人圈
    const val USER_SHARE_FORWARD = "tjk/share/forward"     //转发个人圈
    const val USER_SHARE_QUERY = "tjk/share/query"     //自己查看自己个人圈
    const val USER_SHARE_QUERY_SINGLE_GET = "tjk/share/get"     //获取单个朋友圈
    /**
     * The value equals TJK_SHARE_RELEASE further down. The two names yield the same string, but
     * each is a separate literal, so editing one leaves the other unchanged.
     */
    const val USER_SHARE_RELEASE = "tjk/share/release"     //发布个人圈
    const val USER_SHARE_LIKE_QUERY = "tjk/share/getPublicSquareList"     //查看个人圈点赞
    const val USER_SHARE_LIKE_ADD = "tjk/like/add"     //个人圈点赞
    const val USER_SHARE_LIKE_DEL = "tjk/like/del"     //个人圈取消点赞
    const val USER_SHARE_TALK_ADD = "tjk/shareTalk/add"     //个人圈评论
    const val USER_SHARE_TALK_DEL = "tjk/shareTalk/del"     //个人圈删除评论
    const val USER_SHARE_TALK_QUERY = "tjk/shareTalk/query" //获取个人圈评论
    const val USER_SHARE_MODIFY = "tjk/share/updateAuthority"     //修改权限
    const val POST_USERFAVORITES_FILE = "tjk/favorites/file"     //收藏文件
    const val POST_USERFAVORITES_TASK = "tjk/favorites/task"      //收藏公开任务
    /**
     * The value continues on the next line. Like the other favorites entries, it sits directly
     * under tjk/favorites.
     */
    const val POST_USERFAVORITES_ENTERPRISE_SKILL =
        "tjk/favorites/enterprise-skill"   //收藏企业公开技能
    const val POST_USERFAVORITES_SKILL = "tjk/favorites/skill"      //收藏公开技能
    const val POST_USERFAVORITES_ADD = "tjk/favorites/add"     //新增收藏
    const val POST_USERFAVORITES_DEL = "tjk/favorites/del"

    const val TJK_SHARE_PERSONAL_VIDEO_LIST = "tjk/share/personalVideoList"     //获取视频
    const val TJK_REQUEST_WITHDRAW = "tjk/request/withdraw"     //终止发布
    const val TJK_REQUEST_CARDDETAIL = "tjk/request/cardDetail"     //申请卡片详情

    /**
     * This is the same /agreement page path as the wallet agreement, with a different code value.
     * The deregister routes that follow are request paths without a leading slash, and only the
     * apply route among them is in encryptIncludeUrls.
     */
    const val CANCEL_AGREEMENT = "/agreement?code=cancel_agreement"     //账号注销协议
    const val MEMBER_ACCOUNT_DEREGISTER_APPLY = "member/account/deregister/apply"     //用户账户注销申请
    const val MEMBER_ACCOUNT_DEREGISTER_CANCEL = "member/account/deregister/cancel"     //取消账户注销申请
    const val MEMBER_ACCOUNT_DEREGISTER_CHECK = "member/account/deregister/check"     //用户账户注销校验
    /**
     * The check-v2 value starts with the text of MEMBER_ACCOUNT_DEREGISTER_CHECK, so a prefix test
     * on the older check route also matches this one.
     */
    const val MEMBER_ACCOUNT_DEREGISTER_CHECK_VTWO = "member/account/deregister/check-v2"     //用户账户注销校验

    /**
     * Each agreement entry from here down is /agreement?code= followed by a different code. They
     * differ only after the '=' and share the rule that more parameters join with '&'.
     */
    const val PRIVACY_AGREEMENT = "/agreement?code=user_privacy_agreement"     //用户隐私协议
    const val MEMBERVIP_AGREEMENT = "/agreement?code=membervip_agreement"     //会员注册协议
    const val NORMS_RULE = "/agreement?code=community_norms_rule"     //社区公约
    const val PERSONAL_INFORMATION_COLLECTION = "/agreement?code=personal_information_collection"     //个人信息收集清单
    const val SERVICES_PRIVACY_RULE = "/agreement?code=services_privacy_rule"     //服务与隐私权规则
    const val PAYMENT_AGREEMENT = "/agreement?code=payment_agreement"     //付费协议
    const val PERSONAL_INFORMATION_SHARING = "/agreement?code=personal_information_sharing"     //个人信息共享清单
    const val CHARGES_RULE = "/agreement?code=platform_charges_rule"     //平台收费及规则
    const val CREDIT_SCORE_RULE = "/agreement?code=credit_score_rule"     //信用分规则
    const val TURNOVER_RATIO_RULE = "/agreement?code=turnover_ratio_rule"     //交易率规则
    const val SETTLEMENT_RULE = "/agreement?code=commission_settlement_rule"     //分佣规则
    const val WEALTH_RULE = "/agreement?code=wealth_rule"     //财富等级
    const val RANK_RULE = "/agreement?code=rank_rule"     //排名规则
    const val FAVORABLE_RATE_RULE = "/agreement?code=favorable_rate_rule"     //好评率规则
    const val USER_AGREEMENT = "/agreement?code=app_user_agreement"     //用户协议
    const val IRONY_AGREEMENT = "/agreement?code=irony_agreement"     //反讽协议
    /**
     * These page paths begin with '/' and carry no query, unlike the agreement entries above.
     */
    const val LOTTERY_PRIZE_LIST_URL = "/lottery/prizeList"     //抽奖奖品列表
    const val GAME_PRIZELIST = "/game/prizeList"     //游戏奖品列表
    const val AUTH_CERTIFICATION_URL = "/certification"     //实名认证页面


    const val PRIVACY_AGREEMENT_MERCHANT = "/agreement?code=merchant"     //服务商协议
    const val PRIVACY_AGREEMENT_CONSUMER_ADVOCACY =
        "/agreement?code=consumer_advocacy"     //消费者维权协议

    /**
     * The token upload route, the three password routes and POST_USER_INFO and USER_INFO_MODIFY
     * below are all listed in encryptIncludeUrls.
     */
    const val JIGUANG_TOKEN_UPLOAD = "member/jiguang/token/upload"     //上传极光唯一id
    const val ONECLICK_LOGIN = "member/jpush/one-click-login"     //极光一键登录
    const val OAUTH_CHANGE_PASSWORD = "member/user/update-password"     // 修改密码
    const val OAUTH_RESET_PASSWORD = "member/user/reset-password"     // 忘记密码
    const val OAUTH_SET_PASSWORD = "member/user/set-password"     // 设置密码
    const val POST_USER_INFO = "member/user/info-by-user-id"     //根据用户id查询用户信息
    const val USER_INFO_MODIFY = "member/user/update"     //修改个人信息
    /**
     * The update-hide route is in encryptIncludeUrls. SYSTEM_VERSION_CHECK on the next line is
     * not.
     */
    const val MEMBER_USER_UPDATE_HIDE = "member/user/update-hide"     //修改隐藏设置
    const val SYSTEM_VERSION_CHECK = "system/version/check"     //版本更新查询
    const val QUERY_FRIEND_APPLY_LIST = "im/friend/request/list"     //查询好友申请列表
    const val APPLY_ADD_FRIEND = "im/friend/request/add"     //发送好友申请
    const val AGREE_FRIEND_APPLY = "im/friend/request/accept"     //同意好友申请
    /**
     * The single-status path is a prefix of STRANGER_LIST_ONLINE_STATUS, so the batch path also
     * starts with im/user/online/status.
     */
    const val IS_ONLINE = "im/user/online/status"     //在线状态
    const val STRANGER_LIST_ONLINE_STATUS = "im/user/online/status/batch"     //批量查询在线状态
    const val REFUSE_FRIEND_APPLY = "im/friend/request/reject"     //拒绝好友申请接口
    const val IM_GROUP_NAME_UPDATE = "im/group/name/update"     //群名修改
    const val IM_GROUP_NOTICE_UPDATE = "im/group/notice/update"    //群公告修改
    const val IM_GROUP_AVATAR_UPDATE = "im/group/avatar/update"     //群头像修改
    const val IM_GROUP_SPEAK_FREQUENCY_SET = "im/group/speak-frequency/set"     //群发言频率修改
    const val IM_GROUP_JOIN_INFO = "im/group/join-info"     //入群信息
    const val IM_GROUP_MESSAGE_PIN = "im/group/message/pin"     //群置顶消息
    const val IM_GROUP_MESSAGE_UNPIN = "im/group/message/unpin"     //取消群置顶消息
    const val IM_GROUP_DETAIL = "im/group/detail"     //群详情
    /**
     * The bare im/group-collection value is a prefix of every other group-collection entry.
     * IM_GROUP_COLLECTION_DETAIL is likewise a prefix of IM_GROUP_COLLECTION_DETAIL_INFO.
     */
    const val IM_GROUP_COLLECTION = "im/group-collection"     //群收款
    const val IM_GROUP_COLLECTION_DETAIL = "im/group-collection/detail"     //群收款详情
    const val IM_GROUP_COLLECTION_DETAIL_INFO = "im/group-collection/detail/info"     //群收款详情
    const val IM_GROUP_LIST = "im/group/list"     //获取群列表
    const val IM_GROUP_MESSAGE_PIN_LIST = "im/group/message/pinned/list"
    const val IM_GROUP_MEMBER_LIST = "im/group/member/list"     //获取群成员列表
    const val IM_GROUP_COLLECTION_MEMBER_LIST = "im/group-collection/member/list"     //群收款管理成员列表
    const val IM_GROUP_COLLECTION_OVERDUE_LIST = "im/group-collection/overdue/list"     //群收款逾期列表
    const val IM_GROUP_COLLECTION_OVERDUE_REMIND = "im/group-collection/overdue/remind"     //群收款逾期提醒
    const val IM_GROUP_COLLECTION_OVERDUE_KICK = "im/group-collection/overdue/kick"     //群收款逾期踢人
    const val IM_GROUP_COLLECTION_OVERDUE_EXEMPT = "im/group-collection/overdue/exempt"     //群收款逾期豁免
    /**
     * The by-group list and the task list carry the same trailing description but point to
     * different paths, list/by-group and task/list.
     */
    const val IM_GROUP_COLLECTION_LIST_BY_GROUP = "im/group-collection/list/by-group"     //群收款自动退群收款列表
    const val IM_GROUP_COLLECTION_TASK_LIST = "im/group-collection/task/list"     //群收款自动退群收款列表
    const val IM_GROUP_COLLECTION_TASK_CREATE = "im/group-collection/task/create"     //创建群收款自动退群收款
    const val IM_GROUP_COLLECTION_TASK_PAUSE = "im/group-collection/task/pause"     //暂停群收款自动退群收款
    const val IM_GROUP_COLLECTION_TASK_DELETE = "im/group-collection/task/delete"     //删除群收款自动退群收款
    /**
     * The value lies under task/ like the create, pause and delete entries above, though the name
     * has no TASK in it.
     */
    const val IM_GROUP_COLLECTION_TERMINATE = "im/group-collection/task/terminate"     //终止群收款自动退群收款
    const val IM_GROUP_COLLECTION_RECORD_LIST = "im/group-collection/recordList"     //收款记录列表
    /**
     * This is a plain val, unlike the const entries around it, so Java reads it through
     * Api.INSTANCE. It is not part of encryptIncludeUrls.
     */
    val IM_GROUP_COLLECTION_PAY = "im/group-collection/pay"     //群收款支付
    const val IM_GROUP_CREATE = "im/group/create"     //发送创建群
    const val IM_GROUP_MEMBER_INVITE = "im/group/member/invite"     //邀请群成员
    const val IM_GROUP_MEMBER_KICK = "im/group/member/kick"     //移除群成员
    const val IM_GROUP_QUIT = "im/group/quit"     //退出群
    const val IM_GROUP_REQUEST_APPLY = "im/group/request/apply"     //发送的群申请
    const val IM_GROUP_REQUEST_APPROVE = "im/group/request/approve"     //同意群申请
    const val IM_GROUP_REQUEST_LIST = "im/group/request/all-list"     //群申请列表
    const val IM_GROUP_MUTE_SET = "im/group/mute/set"     //群禁言
    const val IM_GROUP_MEMBER_MUTE_SET = "im/group/member/mute/set"     //禁言用户
    const val IM_GROUP_MEMBER_MUTE_REMOVE = "im/group/member/mute/remove"     //解除禁言
    const val IM_GROUP_MEMBER_MUTE_LIST = "im/group/member/mute/list"     //用户禁言列表
    const val IM_GROUP_CHAT_PERMISSIONS_UPDATE = "im/group/chat/permissions/update"     //群私聊权限修改
    const val IM_GROUP_SETTINGS_UPDATE = "im/group/settings/update"     //群设置修改
    const val IM_GROUP_MEMBER_REMARK_SET = "im/group/member/remark/set"     //群成员备注设置
    const val IM_GROUP_MEMBER_PERMISSIONS_UPDATE = "im/group/member/permissions/update"     //群权限设置
    const val IM_GROUP_DISSOLVE = "im/group/dissolve"     //群数据解散
    const val IM_GROUP_MEMBER_ADMIN_LIST = "im/group/member/admin/list"     //群管理员
    const val IM_GROUP_MEMBER_ADMIN_REMOVE = "im/group/member/admin/remove"     //取消群管理员
    const val IM_GROUP_MEMBER_ADMIN_SET = "im/group/member/admin/set"     //设置群管理员
    /**
     * The value continues on the next line and extends the admin/set path with -level2, so
     * IM_GROUP_MEMBER_ADMIN_SET is a prefix of it.
     */
    const val IM_GROUP_MEMBER_ADMIN_SET_LEVEL_TWO =
        "im/group/member/admin/set-level2"     //设置群管理员-二级
    const val IM_GROUP_LEVEL_CONFIG = "im/group/level/config"     //群等级配置
    const val IM_GROUP_WALLET_BALANCE = "im/group/wallet/balance"     //群钱包余额查询
    const val IM_GROUP_WALLET_WITHDRAW = "im/group/wallet/withdraw"     //群钱包余额提现
    const val IM_GROUP_WALLET_RECHARGE = "im/group/wallet/recharge"     //群钱包充值
    const val IM_GROUP_WALLET_TRANSACTION_LIST = "im/group/wallet/transaction/list"     //群钱包流水列表
    const val IM_GROUP_WALLET_TRANSACTION_DETAIL = "im/group/wallet/transaction/detail"     //群钱包流水详情
    const val IM_USER_RELATIONS_SEARCH = "im/user/relations/search"     //搜索用户关系
    /**
     * IM_USER_RELATIONS_SEARCH is a prefix of this paged form, so the two differ only by the
     * trailing /page.
     */
    const val IM_USER_RELATIONS_SEARCH_PAGE = "im/user/relations/search/page"     //分页搜索用户关系

    /**
     * The OSS upload route is split over two lines but is a single literal under thirdparty.
     */
    const val THIRDPARTY_OSS_UPLOAD =
        "thirdparty/oss/upload"     //oss上传

    //    ------------------音视频通话-------------------
    const val RTC_CALL_INVITE = "im/rtc/call/invite"     //发起通话
    const val RTC_CALL_ACCEPT = "im/rtc/call/accept"     //接听通话
    const val RTC_CALL_REJECT = "im/rtc/call/reject"     //拒绝通话
    const val RTC_CALL_CANCEL = "im/rtc/call/cancel"     //取消通话
    const val RTC_CALL_HANGUP = "im/rtc/call/hangup"     //挂断通话
    const val RTC_CALL_LATEST = "im/rtc/call/latest"     //最近一次通话
    /**
     * The token route is im/rtc/token, outside the im/rtc/call branch that the call actions above
     * share.
     */
    const val RTC_TOKEN_REFRESH = "im/rtc/token"     //获取通话token

//    ------------------好友-------------------

    const val FRIEND_QUERY = "im/friend/list"     //获取好友列表
    const val DELETE_FRIEND = "im/friend/delete"     //删除好友
    const val FRIEND_REMARK = "im/friend/remark/update"     //好友备注
    const val FRIEND_MODIFY = "im/friend/privacy/update"     //好友隐私修改
    const val FRIEND_UN_BLACK = "im/blacklist/remove"     //移出黑名单
    const val FRIEND_UN_VIEW = "im/friend/view/block"     //好友拉黑-禁止查看相册
    const val FRIEND_UN_VIDEO = "im/friend/video/block"     //好友拉黑-禁止查看视频
    const val FRIEND_BLACK = "im/blacklist/add"     //好友拉黑
    const val FRIEND_QUERYVIEW_LIST = "im/friend/blocked/list"     //获取相册视频好友列表
    const val FRIEND_QUERY_BLACK = "im/blacklist/page"     //黑名单获取
    const val FRIEND_GROUP_QUERY = "im/friend/group/list"     //获取朋友分组
    const val FRIEND_GROUP_ADD = "im/friend/group/create"     //添加朋友分组
    const val FRIEND_GROUP_DEL = "im/friend/group/delete"     //删除朋友分组
    const val FRIEND_GROUP_MODIFY = "im/friend/group/update"     //修改朋友分组
    const val FRIEND_GROUP_ADD_GROUP = "im/friend/group/move"     //添加人到分组
    const val FRIEND_GROUP_FRIENDS_MANAGE = "im/friend/group/friends/manage"     //获取分组管理好友列表
    const val FRIEND_GROUP_SORT = "im/friend/group/sort/update"     //分组排序
    const val CLEAR_SINGLE_CHAT_RECORD = "im/private-message/clear"     //清除单人聊天记录
    const val CLEAR_GROUP_CHAT_RECORD = "im/group/message/clear"     //清除群聊天记录
    /**
     * This route starts with chat/, not im/ like the single and group clear routes just above.
     */
    const val CLEAR_ALL_CHAT_RECORD = "chat/message/delete/all"   //清除所有消息
    /**
     * The phone search route is under member/userinfo, a different branch from the member/user
     * routes.
     */
    const val SEARCH_FRIEND_BY_PHONE = "member/userinfo/search/phone"     //通过手机号查询用户

    //    ------------------关注-------------------
    const val FOLLOW_USER = "tjk/follow/follow"     //关注用户
    const val UNFOLLOW_USER = "tjk/follow/unfollow"     //取消关注
    const val FANS_LIST = "tjk/follow/fans"     //粉丝列表
    const val FOLLOWING_LIST = "tjk/follow/following"     //关注列表

    /**
     * The address list path begins with '/', like the page and agreement paths, not like the tjk
     * request routes around it.
     */
    const val ADDRESS_LIST = "/address/list"

    /**
     * This holds the same text as USER_SHARE_RELEASE, so both names resolve to tjk/share/release.
     */
    const val TJK_SHARE_RELEASE = "tjk/share/release"   //发布朋友圈
    const val TJK_SHARE_GETDRAFT = "tjk/share/getDraft"   //朋友圈草稿箱
    const val TJK_SHARE_CIRCLELIST = "tjk/share/circleList"   //发现-好友朋友圈列表
    const val TJK_SHARE_CIRCLEVIDEOLIST =
        "tjk/share/circleVideoList"   //好友朋友圈-视频朋友圈
    const val TJK_SHARE_MYPUBLISHEDITEMS =
        "tjk/share/myPublishedItems"   //朋友圈-我发布的
    const val TJK_SHARE_GETSHARESWITHIMAGES =
        "tjk/share/getSharesWithImages"   //带图片的朋友圈列表
    const val TJK_SHARE_RECOMMEND = "tjk/share/recommend"   //推荐-推荐的朋友圈
    const val TJK_SHARE_USERPUBLISHEDITEMS =
        "tjk/share/userPublishedItems"   //用户朋友圈列表

    const val TJK_SHARE_GETINTERACTIONPUSH =
        "tjk/share/getInteractionPush"   //我的互动数量
    const val TJK_SHARE_SETINTERACTIONPUSH =
        "tjk/share/setInteractionPush"   //是否接收消息通知（互动列表）

    const val TJK_SHARE_OPERATOR_HANDLE =
        "tjk/share/operator/handle"      //操作：取消点赞 -1，点赞 1，浏览 6
    /**
     * The weight and permission routes continue on their next lines and share the
     * tjk/share/operator prefix with the handle route above.
     */
    const val TJK_SHARE_OPERATOR_WEIGHT =
        "tjk/share/operator/weight"      //朋友圈权重
    const val TJK_SHARE_OPERATOR_PERMISSION =
        "tjk/share/operator/permission"    //更新朋友圈设置：仅自己可见、谁可以看

    //首页分页查询路径
    const val HOME_POOL_PARTIME = "tjk/parttime/pool"
    const val HOME_POOL_FULLTIME = "tjk/fulltime/pool"
    const val HOME_POOL_RESUME = "tjk/resume/pool"
    const val TJK_PARTTIME_PROFILE_SAVE = "tjk/parttime/profile/save"
    const val TJK_PARTTIME_PROFILE_GET = "tjk/parttime/profile/get"
    const val TJK_RESUME_CATEGORY_LIST = "tjk/resume/category/list"
    const val TJK_RESUME_PUBLISH = "tjk/resume/publish"
    const val TJK_RESUME_MY_MANAGEMENT = "tjk/resume/my"
    const val TJK_RESUME_ASK = "tjk/resume/consult"
    /**
     * The name is lower case, unlike the other constants, but like every const val it is still
     * compiled as a static final String.
     */
    const val tjk_resume_withdraw = "tjk/resume/withdraw"
    const val TJK_RESUME_DETAIL = "tjk/resume/detail"
    const val TJK_RESUME_LIKE = "tjk/resume/like"
    const val TJK_RESUME_UNLIKE = "tjk/resume/unlike"
    const val TJK_RESUME_DELETE = "tjk/resume/delete"

    //----------------------技能---------------------------
    const val SKILL_TASK_CARD_DETAIL_BY_ID =
        "tjk/apptask/card/serverItemDetail"
    const val SKILL_TASK_CARD_DETAIL_ENTERPRISESKILL =
        "tjk/apptask/enterpriseSkill/card/serverItemDetail"
    /**
     * The comment here stands between the '=' and the value. The string itself is only
     * tjk/request/accept on the next line.
     */
    const val ACCEPT_RECOMMEND_USER_TASK = //接受任务申请
        "tjk/request/accept"
    const val TOP_SERVICE_CONFIG = //好友黄金查询--（任务中心）
        "tjk/app/top-service/getByBizType"
    const val TOP_SERVICE_RECORD_CREATE = //好友黄金扫一扫支付会员赠送
        "tjk/app/top-service/record/create"
    const val ADDRESS_CONFIG_LIST = //任务活动地址
        "lottery/address-config/list"
    /**
     * The last path segment is fixed text inside the literal, so this constant always names the
     * same resource.
     */
    const val LOTTERY_ACTIVITY_CONFIG_GET = "lottery/activity-config/get/1"
    /**
     * The query ?activityCode=CHEST is part of the string, so extra parameters must be appended
     * with '&'.
     */
    const val LOTTERY_ACTIVITY_CONFIG_GET_CODE = "lottery/v2/activity-period/current?activityCode=CHEST"
    /**
     * The value lies under lottery/v2/activity-period, the same branch as
     * LOTTERY_ACTIVITY_CONFIG_GET_CODE, but it ends in enabled-list and carries no query.
     */
    const val SYSTEM_CONFIG_IMAGE = "lottery/v2/activity-period/enabled-list"
    const val MEMBER_USER_INVITER_INVITE_CODE = "lottery/v2/activity-invite/my-bound"
    /**
     * Despite its member prefix, this value is a tjk/app/activity/ring route. It is listed in
     * encryptIncludeUrls by this name.
     */
    const val MEMBER_USER_UPDATE_INVITER = "tjk/app/activity/ring/invite/bind"
    const val TJK_ACTIVITY_RING_CURRENT_URL = "tjk/app/activity/ring/current-url"
    const val TJK_ACTIVITY_RING_APP_SHOW_IMAGE = "tjk/app/activity/ring/app-show-image"

    //-----------------------回收-----------------------------------------------------------
    const val TJK_SKILL_PREPARE = "tjk/app/publish/prepare"    //发布任务选定推荐/快递回收/其他
    const val TJK_SKILL_REVOKE = "tjk/skill/revoke"    //技能撤回
    const val TJK_ENTERPRISESKILL_REVOKE = "tjk/enterpriseSkill/revoke"    //企业技能撤回
    const val TJK_SKILL_ASK = "tjk/skill/ask"    //联系人
    const val TJK_ENTERPRISESKILL_ASK = "tjk/enterpriseSkill/ask"    //企业联系人
    /**
     * The value ends in close, not draft. It is the enterprise-skill counterpart reached through
     * tjk/enterpriseSkill.
     */
    const val TJK_ENTERPRISESKILL_DRAFT = "tjk/enterpriseSkill/close"    //技能下架
    const val TJK_ENTERPRISESKILL_QUERY = "tjk/enterpriseSkill/query"    //查询企业技能
    const val TJK_ENTERPRISESKILL_DEL = "tjk/enterpriseSkill/del"    //删除企业技能
    const val TJK_ENTERPRISESKILL_RECOMMEND = "tjk/enterpriseSkill/recommend"    //企业技能推荐
    const val ENTERPRISESKILL_REQUEST_CANCEL = "tjk/enterpriseSkill/request/cancel"    //取消申请企业技能
    /**
     * By value, this entry is the applicant-side requestfinish route and CONFIRM_FINISH below is
     * the publisher-side finish route. The pairing follows the values, not the names.
     */
    const val ENTERPRISESKILL_REQUEST_CONFIRM = "tjk/enterpriseSkill/request/requestfinish"    //申请方完成企业技能
    const val ENTERPRISESKILL_REQUEST_CONFIRM_FINISH = "tjk/enterpriseSkill/request/finish"    //发布方完成企业技能
    const val ENTERPRISESKILL_REQUEST_AGREE = "tjk/enterpriseSkill/request/agree"    //同意企业技能申请
    const val ENTERPRISESKILL_REQUEST_REFUSE = "tjk/enterpriseSkill/request/refuse"    //拒绝企业技能交易
    const val ENTERPRISESKILL_REQUEST_REJECT = "tjk/enterpriseSkill/request/reject"    //拒绝企业技能申请
    const val TJK_APPTASK_ACCEPTSKILLORDER = "tjk/apptask/acceptSkillOrder"    //发布者同意申请改变状态
    const val TJK_APPTASK_PLACESKILLORDER = "tjk/apptask/placeSkillOrder"    //申请者下单
    const val TJK_APPTASK_CREATE_CONSULT_ORDER = "tjk/apptask/createConsultOrder"    //申请付费下单
    const val TJK_APPTASK_ACCEPTENTERPRISESKILLORDER =
        "tjk/apptask/acceptEnterpriseSkillOrder"    //企业发布者同意申请改变状态
    const val TJK_APPTASK_PLACEENTERPRISESKILLORDER =
        "tjk/apptask/placeEnterpriseSkillOrder"    //企业申请者下单
    const val TJK_APPTASK_RELEASESTATUS = "tjk/apptask/releaseStatus"    //撤回联系人
    const val TJK_APPTASK_MYACCEPTED = "tjk/apptask/myAccepted"    //工作台-接单
    const val TJK_APPTASK_SERVERITEMDETAIL = "tjk/apptask/serverItemDetail"    //工作台-接单-任务详情
    const val TJK_APPTASK_SKILLSERVERITEMUPLOAD =
        "tjk/apptask/skillServerItemUpload"    //工作台-进度上传
    const val TJK_APPTASK_SKILLSERVERITEMUPLOAD_ENTER =
        "tjk/apptask/enterpriseSkill/skillServerItemUpload"    //工作台-企业进度上传
    const val TJK_APPTASK_SERVERITEMDETAIL_ENTERPRISESKILL =
        "tjk/apptask/enterpriseSkill/serverItemDetail"    //工作台-接单-企业任务详情
    const val TJK_APPTASK_DELETESKILLACCEPT =
        "tjk/apptask/deleteSkillAccept"    //工作台-接单-删除接单信息
    const val TJK_APPTASK_DELETEENTERPRISESKILLACCEPT =
        "tjk/apptask/deleteEnterpriseSkillAccept"    //工作台-接单-删除企业接单信息
    const val TJK_APPTASK_DELETESKILLORDER = "tjk/apptask/deleteSkillOrder"    //工作台-发单-撤回任务
    const val TJK_APPTASK_DELETEENTERPRISESKILLORDER =
        "tjk/apptask/deleteEnterpriseSkillOrder"    //工作台-发单-撤回企业任务


    //--------------------用户评价率统计Api---------------------------
    const val TJK_USER_TRANSACTION_RATE_STATISTICS = "tjk/user/transaction-rate/statistics"
    const val TJK_USER_TRANSACTION_RATE_TASKS = "tjk/user/transaction-rate/tasks"
    const val TJK_USER_RATING_GOOD_RATING_RATE = "tjk/user/rating/good-rating-rate"
    //    -------------------------判罚详情----------------------------------------
    const val TJK_VIOLATION_DETAIL = "tjk/violation/detail"

    //---------------------话题----------------------------------------
    const val TJK_TOPIC_SHARE_PAGE = "tjk/topic/share/page"
    const val TJK_TOPIC_HOT = "tjk/topic/hot"


    //企业技能
    const val TJK_APPSKILL_ENTERPRISENEW_CATEGORY_DETAIL = "tjk/appskill/enterpriseNew/detail"                                // 企业技能详情
    const val TJK_APPSKILL_ENTERPRISENEW_CATEGORY_LIST = "tjk/appskill/enterpriseNew/category/list"                                // 查询企业技能分类列表
    const val TJK_APPSKILL_ENTERPRISENEW_PUBLISH = "tjk/appskill/enterpriseNew/publish"                                      // 发布企业技能
    const val TJK_APPSKILL_ENTERPRISENEW_POOL = "tjk/appskill/enterpriseNew/pool"                                            // 查询企业技能列表

    //    积分体系
    const val MEMBER_WEALTH_LEVELS = "member/wealth/levels"                                                                     // 获取积分阶梯列表
    const val MEMBER_WEALTH_STATISTICS = "member/wealth/statistics"                                                                 // 获取积分统计网站周期内
    const val MEMBER_WEALTH_RECORDS = "member/wealth/records"                                                                       // 获取用户积分的记录
    //    企业认证
    const val ENTERPRISE_AUTH_GET = "member/enterpriseAuth/get"                                                                    //获取企业认证信息
    const val ENTERPRISE_AUTH_SUBMIT = "member/enterpriseAuth/submit"                                                                  //提交企业认证信息
    const val ENTERPRISE_AUTH_UPDATE = "member/enterpriseAuth/update"                                                                  //修改企业认证信息
    const val ENTERPRISE_AUTH_UNBIND = "member/enterpriseAuth/unbind"                                                                  //解绑企业认证

    //    创业导流
    const val ENTREPRENEURSHIP_APP_CATEGORY_OPTIONS = "entrepreneurship/app/category/options"                                           // 查询分类选项
    const val ENTREPRENEURSHIP_APP_CATEGORY_PROJECT = "entrepreneurship/app/category/project/options"                                           // 查询分类选项
    /**
     * The feed page route is a prefix of ENTREPRENEURSHIP_APP_FEED_PAGE_VTWO. For example,
     * entrepreneurship/app/feed/page/v2 starts with entrepreneurship/app/feed/page.
     */
    const val ENTREPRENEURSHIP_APP_FEED_PAGE = "entrepreneurship/app/feed/page"                                                               // Feed流分页查询
    const val ENTREPRENEURSHIP_APP_FEED_PROJECT_CONSULT = "entrepreneurship/app/feed/project/consult"                                               // 创业流新品的咨询
    const val ENTREPRENEURSHIP_APP_FEED_PAGE_VTWO_PROJECT = "entrepreneurship/app/feed/project/page/v2"                                               // Feed流分页查询
    const val ENTREPRENEURSHIP_APP_FEED_PAGE_VTWO = "entrepreneurship/app/feed/page/v2"                                               // Feed流分页查询
    const val ENTREPRENEURSHIP_APP_FEED_RECOMMEND = "entrepreneurship/app/feed/recommend"                                               // 推荐feed流分页查询
    const val ENTREPRENEURSHIP_APP_FEED_PROJECT_RECOMMEND = "entrepreneurship/app/feed/project/recommend"                                               // 推荐新品feed流分页查询
    const val ENTREPRENEURSHIP_APP_FEED_CONSULT = "entrepreneurship/app/feed/consult"                                                 // 咨询feed项目
    const val ENTREPRENEURSHIP_APP_FEED_DETAIL = "entrepreneurship/app/feed/detail"                                                 // feed项目详情
    const val ENTREPRENEURSHIP_APP_PROJECT_DETAIL = "entrepreneurship/app/feed/project/detail"                                                 // feed新品项目详情
    const val ENTREPRENEURSHIP_APP_PUBLISH = "entrepreneurship/app/publish/publish"                                                   // 发布创业项目
    const val ENTREPRENEURSHIP_APP_PUBLISH_DETAIL = "entrepreneurship/app/publish/detail"                                             // 发布方查看创业项目详情
    const val ENTREPRENEURSHIP_APP_PUBLISH_DETAIL_PROJECT = "entrepreneurship/app/publish/project/detail"                                             // 发布方查看创业项目详情
    const val ENTREPRENEURSHIP_APP_PUBLISH_UNPUBLISH = "entrepreneurship/app/publish/unpublish"                                           // 发布方下架创业项目
    /**
     * The value is the project unpublish route, even though the name speaks of pending payment;
     * PROJECT_CANCEL_PENDING_PAYMENT two lines down holds the project cancel-pending-payment
     * route.
     */
    const val PROJECT_CANCEL_PENDING_PAYMENT_PROJECT = "entrepreneurship/app/publish/project/unpublish"                                           // 发布方下架创业项目
    const val ENTREPRENEURSHIP_APP_PUBLISH_CANCEL_PENDING_PAYMENT = "entrepreneurship/app/publish/cancel-pending-payment"                             // 发布方取消待支付状态
    const val PROJECT_CANCEL_PENDING_PAYMENT = "entrepreneurship/app/publish/project/cancel-pending-payment"                             // 发布方取消待支付状态
    const val ENTREPRENEURSHIP_APP_PUBLISH_DELETE = "entrepreneurship/app/publish/delete"                                                   // 发布方删除创业项目
    /**
     * This value begins with '/', unlike ENTREPRENEURSHIP_APP_PUBLISH_DELETE and the other
     * entrepreneurship routes.
     */
    const val ENTREPRENEURSHIP_APP_PUBLISH_DELETE_PROJECT = "/entrepreneurship/app/publish/project/delete"                                                   // 发布方删除创业项目
    const val ENTREPRENEURSHIP_APP_PUBLISH_PROJECT_PUBLISH = "entrepreneurship/app/publish/project/publish"                                                   // 发布方发布创业项目
    const val ENTREPRENEURSHIP_APP_PUBLISH_PROJECT_HISTORY_PAGE = "entrepreneurship/app/publish/project/history/page"                                       // 发布方培训项目历史分页
    /**
     * Both amount entries read from the service-fee branch, not the publish branch that their
     * names suggest; the project form adds /project before options.
     */
    const val ENTREPRENEURSHIP_APP_PUBLISH_PROJECT_AMOUNT = "entrepreneurship/app/service-fee/project/options"                                     // 查询金额选项（从入群费单中提取）
    const val ENTREPRENEURSHIP_APP_PUBLISH_HISTORY_PAGE = "entrepreneurship/app/publish/history/page"                                       // 发布方创业项目历史分页
    const val ENTREPRENEURSHIP_APP_PUBLISH_AMOUNT = "entrepreneurship/app/service-fee/options"                                     // 查询金额选项（从入群费单中提取）
    const val ENTREPRENEURSHIP_APP_COMPLAINT_CREATE = "entrepreneurship/app/complaint/create"                                               // 创建创业投诉
    const val ENTREPRENEURSHIP_APP_COMPLAINT_MY_PAGE = "entrepreneurship/app/complaint/my/page"                                               // 我的投诉列表
    const val ENTREPRENEURSHIP_APP_COMPLAINT_DETAIL = "entrepreneurship/app/complaint/detail"                                               // 投诉详情
    const val ENTREPRENEURSHIP_APP_COMPLAINT_CANCEL = "entrepreneurship/app/complaint/cancel"                                               // 撤回创业投诉


    // 修改评价
    const val TJK_COMMENT_UPDATE = "tjk/comment/update"

    // 需要加密传输的接口；放在最后，保证引用的属性已初始化
    val encryptIncludeUrls = listOf(
        LOGIN,
        REFRESH_TOKEN,
        OAUTH_REGISTER,
        MEMBER_AUTH_SEND_SMS_CODE,
        MEMBER_AUTH_VALIDATE_SMS_CODE,
        INFRA_API_ENCRYPT_ECHO,
        USER_AUTH_CHECKrESULT,
        USER_AUTH_VERIFYUSER,
        USER_AUTH_CARDBACK,
        USER_AUTH_CARDFRONT,
        JIGUANG_TOKEN_UPLOAD,
        POST_USER_INFO,
        USER_INFO_MODIFY,
        OAUTH_RESET_PASSWORD,
        OAUTH_CHANGE_PASSWORD,
        OAUTH_SET_PASSWORD,
        MEMBER_USER_UPDATE_INVITER,
        MEMBER_ACCOUNT_DEREGISTER_APPLY,
        MEMBER_CREDIT_DETAIL,
        MEMBER_CREDIT_RECORDS,
        USER_LOGINDETAIL,
        MEMBER_USER_UPDATE_HIDE,
        USER_AUTH_COMMITCARDPHONE
    )
}
