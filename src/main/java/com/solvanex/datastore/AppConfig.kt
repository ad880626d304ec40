package com.solvanex.datastore

import com.drake.serialize.serialize.annotation.SerializeConfig
import com.drake.serialize.serialize.delegate.SerialDelegate
import com.tencent.mmkv.MMKV

/** 以属性名为键的序列化委托，存储于默认 MMKV 实例 */
private inline fun <reified V : Any> serializable(default: V) =
    SerialDelegate(default, V::class.java, { null }, null)

/** 用户配置数据 */
@SerializeConfig(mmapID = "app_config")
object AppConfig {

    /**注册手机号*/
    var registPhone by serializable("")

    /**用户头像*/
    var avatar by serializable("")

    /**用户昵称*/
    var nickname by serializable("")

    /**用户手机号*/
    var phone_star by serializable("")

    /** 是否实名*/
    var is_auth by serializable(0)

    var realName by serializable("")

    /** 用户所在 省份code*/
    var province by serializable("")

    /** 用户所在 城市code*/
    var city by serializable("")

    var street by serializable("")

    var receive_greet by serializable("")

    var send_greet by serializable("")

    var gender by serializable(0)

    // These flags are Int values that default to 0 until set.
    var hasWalletPassword by serializable(0)

    var hasAlipayAccount by serializable(0)

    var hasWechatAccount by serializable(0)

    var hasBankAccount by serializable(0)

    var idCard by serializable("")

    // Balance is kept as a string whose default is "0", not an empty string.
    var balance by serializable("0")

    var isHide by serializable(0)

    var creditWeight by serializable(0)

    // The 0L default makes the delegate's type Long; writing 0 would pass Integer instead, so keep
    // the L suffix.
    var goldRushLastId by serializable(0L)

    var hasLoginPassword by serializable(0)


    /**
     * 切换为个人钱包，还是生态钱包
     * */
    var switchWallType by serializable(0)

    var hjEnablecinteger by serializable(0)

    var enterpriseAuth by serializable(0)

    /**
     * 临时存储最近搜索记录信息
     */
    var recentSearchTextMap by serializable<Map<String, List<String>>>(emptyMap())

    /**
     * 临时存储最近搜索技能记录信息
     */
    var recentSearchTaskSkillTextMap by serializable<Map<String, List<String>>>(emptyMap())
    /**
     * 临时存储最近动态搜索记录信息
     */
    var recentSearchDynamicTextMap by serializable<Map<String, List<String>>>(emptyMap())

    //注册引导-选择业务城市，得到的地址
    var citylistAddress by serializable("")
    /**
     * 招工列表中，当前城市的历史切换
     */
    var recruitmentCityHistory by serializable("")

    var is_task_payway_one by serializable(false)

    var is_skill_payway_one by serializable(false)

    var is_task_payway_two by serializable(false)

    //沙箱环境测试，开关
    var SANDBOX by serializable(false)

    var play_list_data by serializable("")

    /**
     * 主页标签列表，新版,用户分地区
     * */
    var mainTabListDataNew by serializable("")

    /**
     * 任务主界面，成功弹框，是否无效
     */
    var isMainActivityPopupDisabled by serializable(false)

    /**
     * 赏金任务 操作指引，再也不显示功能
     */
    var bountyGuidePreferences by serializable<Map<String, Boolean>>(emptyMap())

    /**
     * 快速任务 操作指引，再也不显示功能
     */
    var quickTaskGuidePreferences by serializable<Map<String, Boolean>>(emptyMap())

    /**首页地址*/
    var locationAddress by serializable("")

    /**经度*/
    var userLongitude by serializable(0.0)

    /**纬度*/
    var userLatitude by serializable(0.0)

    /**用户限制状态*/
    var userLimitState by serializable("")

    /**是否首次登入*/
    var isFirstLogin by serializable(true)

    /**是否开启通知权限*/
    var isNotificationsPermission by serializable(false)

    /**是否开启定位权限*/
    var isLocationPermission by serializable(false)

    var isCustomerService by serializable(false)

    /**雇主草稿*/
    var entrepDraftData by serializable("")

    /**任务发布集合*/
    var setUpDraftData by serializable("")

    /**任务草稿发布*/
    var createTaskDraftData by serializable("")

    /**兼职草稿发布*/
    var createPartTimeDraftData by serializable("")

    /**全职草稿信息*/
    var createFullTimeDraftData by serializable("")

    /**发布动态*/
    var addDynamicDraftData by serializable("")

    /**技能服务草稿*/
    var createSkillDraftData by serializable("")

    /**企业招工草稿*/
    var createEnterpriseDraftData by serializable("")

    /**简历草稿*/
    var createResumeDraftData by serializable("")

    /**客服*/
    var customerUrl by serializable("")

    // Each value is stored under its property name, so renaming a property here leaves its saved
    // value unread and the default is returned.
    var addFriendNoticeList by serializable<List<String>>(emptyList())
    var addGroupNoticeList by serializable<List<String>>(emptyList())

    // Forces pending writes of this store to disk instead of waiting for MMKV to do it.
    fun sync() {
        // The ID must equal the mmapID in @SerializeConfig so this flushes the same store the
        // properties use; if MMKV returns null, nothing is synced.
        MMKV.mmkvWithID("app_config")?.sync()
    }

    // 同一字段的另一写法
    var _auth by ::is_auth
    var hide by ::isHide
    var mainActivityPopupDisabled by ::isMainActivityPopupDisabled
    fun is_auth() = is_auth
    fun is_skill_payway_one() = is_skill_payway_one
    @JvmName("isHideOf") fun isHide() = isHide
    @JvmName("isCustomerServiceOf") fun isCustomerService() = isCustomerService

    // Java 风格访问，供 Kotlin 调用处使用
    @JvmName("authTo") fun set_auth(value: Int) { is_auth = value }
    @JvmName("avatarOf") fun getAvatar() = avatar
    @JvmName("nicknameOf") fun getNickname() = nickname
    @JvmName("realNameOf") fun getRealName() = realName
    @JvmName("idCardOf") fun getIdCard() = idCard
    @JvmName("provinceOf") fun getProvince() = province
    @JvmName("cityOf") fun getCity() = city
    @JvmName("creditWeightOf") fun getCreditWeight() = creditWeight
    @JvmName("userLimitStateOf") fun getUserLimitState() = userLimitState
    @JvmName("entrepDraftDataOf") fun getEntrepDraftData() = entrepDraftData
    @JvmName("createTaskDraftDataOf") fun getCreateTaskDraftData() = createTaskDraftData
    @JvmName("createPartTimeDraftDataOf") fun getCreatePartTimeDraftData() = createPartTimeDraftData
    @JvmName("addDynamicDraftDataOf") fun getAddDynamicDraftData() = addDynamicDraftData
    @JvmName("registPhoneTo") fun setRegistPhone(value: String) { registPhone = value }
    @JvmName("hasWalletPasswordTo") fun setHasWalletPassword(value: Int) { hasWalletPassword = value }
    @JvmName("entrepDraftDataTo") fun setEntrepDraftData(value: String) { entrepDraftData = value }
    @JvmName("createTaskDraftDataTo") fun setCreateTaskDraftData(value: String) { createTaskDraftData = value }
    @JvmName("createPartTimeDraftDataTo") fun setCreatePartTimeDraftData(value: String) { createPartTimeDraftData = value }
    @JvmName("createResumeDraftDataTo") fun setCreateResumeDraftData(value: String) { createResumeDraftData = value }
    @JvmName("addDynamicDraftDataTo") fun setAddDynamicDraftData(value: String) { addDynamicDraftData = value }
}
