package com.solvanex.tjk.ui.me

/**
 * 账户页面状态
 */
enum class WalletAccountPageStatus {
    /**
     * Declaration order fixes ordinal and entries order, so inserting constants shifts both.
     */
    NOT_OPENED,//未开户
    APPLYING,//开户申请中
    FAILED,//开户失败
    WAITING_SIGN,//签约中
    SUPPLEMENT, // 补充资料
    IMAGE_REVIEWING, // 影印件审核中
    IMAGE_REVIEW_FAILED, // 影印件审核失败
    SIGN_FAILED, //签约失败
    OPENED,//已开户
}
