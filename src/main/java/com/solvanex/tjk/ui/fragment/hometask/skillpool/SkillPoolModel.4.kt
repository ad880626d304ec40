/*
 * Holds one skill-pool task as decoded from JSON with kotlinx.serialization. SerialName maps
 * snake_case keys such as client_id onto the camelCase properties. Every property has a default,
 * so an absent key leaves that default in place. Only id is marked Required, so decoding fails
 * when the id key is missing even though it has a default. The class also extends BaseObservable
 * for data binding and implements java.io.Serializable, so Java serialization of an instance needs
 * the nested CommissionConfig and CommissionInfExtraModel values to be serializable that way too.
 * The nested TaskListType annotation limits annotated Int values to the three list-type constants.
 */
package com.solvanex.tjk.ui.fragment.hometask.skillpool

import androidx.annotation.IntDef
import androidx.databinding.BaseObservable
import com.solvanex.tjk.ui.fragment.hometask.taskpool.CommissionConfig
import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 技能池任务
 */
@Serializable
class SkillPoolModel(
    @Required //任务id
    var id: String = "",
    @SerialName("client_id")
    var clientId: String = "",   // 客户端ID
    var title: String = "",    //标题
    var content: String = "",   //内容描述
    @SerialName("require_level")
    var requireLevel: String = "",  // 技能等级
    @SerialName("task_type")
    var taskType: Int = 0,//任务类型
    @SerialName("start_time")
    var startTime: String = "",//开始时间
    @SerialName("end_time")
    var endTime: String = "",//截止时间
    @SerialName("total_bonus")
    var totalBonus: Long = 0,//报酬
    @SerialName("order_amount")
    var orderAmount: Double = 0.00, //订单金额
    var gratuity: Double = 0.00, //打赏总金额
    @SerialName("ot_amount")
    var otAmount: String = "",  // TPH 页面文案，加班费
    @SerialName("max_performers")
    var maxPerformers: Int = 0, //可申请总人数
    var skills: String = "", //所需技能
    var platform: String = "", //冲单平台
    @SerialName("publisher_id")
    var publisherId: Long = 0,//发布人Id
    var avatar: String = "", //头像
    @SerialName("is_ally")
    var isAlly: Int = 0,    // 是否是联盟  1:是的 0:自主发布
    var nickname: String = "",//昵称
    var tags: String = "",//标签
    @SerialName("clock_task")
    var timedTask: Int = -1, //是否是定时任务 1:是 0:否
    var listType: Int = 2,
    @SerialName("shop_name")
    var shopName: String = "", //店铺名称
    @SerialName("shop_type")
    var shopType: String = "", //店铺性质
    @SerialName("followed_status")
    var followedStatus: Int = 0,//是否关注(0:没有;1:是)
    @SerialName("collect_status")
    var collectStatus: Int = 0,//是否收藏(0:没有;1:是)
    var status: Int = 0,  // 任务状态
    var area: String = "",//所在区域
    @SerialName("accept_orders_limit_desc")
    var acceptOrdersLimitDesc: List<Int> = mutableListOf(), //最大接单数说明
    @SerialName("require_group")
    var requireGroup: List<String> = mutableListOf(), //1.任务要求群  2.其他成员微信放行
    @SerialName("v_skill")
    var skillRequestArray: List<String> = mutableListOf(), //TPH 页面的所需技能
    var commissionConfig: CommissionConfig = CommissionConfig(),//佣金结构数据
    var operatingCommission: Long = 0,    // 加班费
    @SerialName("role_level")
    var roleLevel: String = "",//专员等级
    @SerialName("company")
    var platformStr: String = "",//TPH 页面的冲单平台字段
    @SerialName("browse_nums")
    var browseNums: String = "0",//浏览量
    @SerialName("click_nums")
    var clickNums: String = "0", //收藏量
    @SerialName("followed_nums")
    var followedNums: String = "0", //关注量
    var minCount: List<String> = mutableListOf(),// 最小条件
    @SerialName("record_keys")
    var recordKeys: List<String> = mutableListOf(),//防重标识列表
    @SerialName("info_array")
    var infoArray: List<CommissionInfExtraModel> = mutableListOf(), // app抽屉中的佣金信息数组
    var applyCount: Int = 0,
    var acceptCount: Int = 0,
    var recordKey: String = "", //防重标识
    @SerialName("is_important")
    var Key: String = "", //强绑定标识
    @SerialName("MinRequirements")
    var minRequirements: String = "",//TPH 页面的最小要求单
    var hourlyWageCommission: Long = 0,   // 每小时的工资
    var finishCount: Int = 0,
    var remainCount: Int = 0,
    var salary: String = "",//TPH 页面的报酬
    @SerialName("platform_tag")
    var managerTag: String = "",// 店主标签
    var reputation: String = "",  //  页面做单信誉
    @SerialName("operation_mode")
    var operationMode: String = "", // 页面店铺性质
    @SerialName("extra_gift")
    var extraGift: String = "", //附加奖励
    var auditStatus: Int = 0,
    var payStatus: Int = 0,
    var lockState: String = "NONE",
    @SerialName("bank_deposit")
    var bankDeposit: Int= -1,// 保证金
    @SerialName("platform_source")
    var platformSource: String = "", // 页面任务来源
    @SerialName("frozen_fine")
    var frozenFine: String = "", // 页面冻结
    var remark: String = "",
    var extraList: List<String> = mutableListOf(),
    var sortIndex: Int = 0,
    var isSelected: Boolean = false,
    var coursePeriod: Long = 0,           // 课时
) : BaseObservable(), java.io.Serializable {
    // 任务列表类型 0：全部任务 1：推荐任务 2：关注任务
    @IntDef(TaskListType.TYPE_ALL,TaskListType.TYPE_RECOMMEND,TaskListType.TYPE_FOLLOW)
    annotation class TaskListType{
        /**
         * The values sit in a companion as const vals because IntDef arguments must be
         * compile-time constants; lint then flags any other literal passed where a parameter or
         * property is annotated with TaskListType.
         */
        companion object {
            /**
             * 0 selects the full task list.
             */
            const val TYPE_ALL = 0
            /**
             * 1 selects recommended tasks.
             */
            const val TYPE_RECOMMEND = 1
            /**
             * 2 selects followed tasks; it is the same number as the default of listType, which
             * carries no SerialName and so is read from and written to JSON under its own property
             * name.
             */
            const val TYPE_FOLLOW = 2
        }

    }
}
