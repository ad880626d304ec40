/*
 * Holds one user's profile as returned by the server and turns its raw fields into ready-to-show
 * strings for data binding. Constructor parameters carry the data; the properties in the class
 * body are computed once, in declaration order, when an instance is created. Changing a var field
 * later does not refresh the derived strings, so callers must build a new instance, for example
 * via copy(), to update them. Amount formatting goes through getFormattedAmount, which the balance
 * string calls during initialization.
 */
package com.solvanex.tjk.ui.user

import androidx.databinding.BaseObservable
import com.solvanex.common.ext.size200
import com.solvanex.datastore.AccountConfig
import com.solvanex.model.PermissionsModel
import com.solvanex.tjk.ui.dynamic.MeDynamicModel
import com.solvanex.tjk.ui.fragment.hometask.skillpool.SkillPoolModel
import com.solvanex.tjk.ui.fragment.hometask.taskpool.TaskPoolTabModel
import com.solvanex.util.qiniu.prefixQN
import kotlinx.serialization.Serializable
import java.math.BigDecimal

/**
 * Marked serializable for both kotlinx.serialization and java.io, and extends BaseObservable so
 * binding layouts can observe it; every constructor parameter has a default, so missing keys
 * decode to zero, empty or null.
 */
@Serializable
data class UserInfoModel(
     var address: String = "",
     var avatar: String = "",
     var city: String = "",
     var credit: String = "0",// 信用分
     var email: String = "",
     var name: String = "",
     var nameAuth: Int = 0,
     var realName: String = "",
     var nick: String = "",
     var alias: String = "", //别名
     var   mobile: String = "",
     var   province: String  = ""  ,
     var   introduction: String  = "" ,
     var   gender: Int  = 0 ,
     var   hasLoginPassword: Int  = 0 ,
    var  balance: Double  = 0.0,
     var   street: String  = "" ,
     var   userId: Long  = 0L ,
     var   taskCount: Long  = 0L ,
      var   SkillCount: Long  = 0,

     var   vip: Int  = 0,
    var relation:Int = 0 ,
    var hasWalletPassword:Int = 0 ,//是否设置钱包密码
    val isHide:Int  = 0 ,
    var wealth: Int = 0 ,
    var wealthLevel: Int = 0 ,

    var closeRate:String = "0" ,
    var applauseRate:String = "0" ,
      var birthday: String = "" ,//出生日期
      var occupation: String = "" ,
      var groupName: String = "" ,
      var remark: String = "" ,
     var share: List<MeDynamicModel> = emptyList(),
     var skill: List<SkillPoolModel> = emptyList(),
     var task: List<TaskPoolTabModel> = emptyList(),
     val phoneSearch: Int = 0, // 是否能被手机号搜到
     val qrSearch: Int  = 0, // 是否能被二维码搜到
     val addUserId: Int = 0, // 是否能被账号搜到
     val  addGroup: Int = 0,
     val  shareAdd: Int =0,//分享链接
     val isBlocked: Boolean = false,  //查看我权限
     val profileViewBlocked: Boolean =false,//查看他权限
    val hasResume: Boolean  = false, // 是否有简历
     val showDynamic: Int = 0,  //展示状态.
     val showRelease: Int = 0,  //展示状态.
     val showFile: Int = 0,  //展示状态.
     val resumeUuid: String = "" ,  //简历id
     val createdAt: String = ""  , //注册时间
     var  view: Int = 0,
     var  video: Int = 0,
     var  hide: Int = 0,
     val hasAlipayWithdrawAccount: Int = 0,
     val hasWechatWithdrawAccount: Int = 0,
     val noCall: Int = 0,
     val idCard: String = "",
     val customerUrl: String = "",
     val state:Int = 0,
     val creditWeight: Int = 0,
     val limitState: List<Int> = ArrayList(),
     val permissions: PermissionsModel=PermissionsModel(),
     val isCustomerService: Boolean = false,
     val  followStatus:Int? = null, //关注状态，1：已关注，2：互相关注
     val  followNum: Int = 0,//关注数
     val  fansNum: Int =0,//粉丝数
     val dealCount: Int = 0, // 成交总数
     val switchWallType:Int = 0,//支付方式
     val hjEnabled:Int = 0,

    //======认证信息========
    val enterpriseAuth: Int? = null, // 企业认证状态
    val companyName: String? = null,  //企业认证-公司名称
    val enterpriseImage: String? = null, // 企业认证-办公场所图片
    val businessLicense: String? = null, //企业认证-营业执照
    val auditStatus: Int? = null, // 企业认证 审核状态
):BaseObservable(),java.io.Serializable{
     // Uses alias whenever it is non-empty, otherwise nick.
     var   nickname: String = if (alias.isNotEmpty()) alias else nick
     val dealCountStr: String = dealCount.toString() // 成交总数
     val followNumStr: String = followNum.toString()
     val fansNumStr: String = fansNum.toString()
     // Value 1 and value 2 each get their own label; null or any other number falls to the default
     // label.
     val followStatusStr: String  = when (followStatus) {
          1 -> "\u5df2\u5173\u6ce8"
          2 -> "\u76f8\u4e92\u5173\u6ce8"
          else -> "\u5173\u6ce8"
     }
     // Fixed prefix followed by the numeric id, so userId 42 yields the prefix then "42".
     val  userIdStr:String = "ID\uff1a$userId"
     val  wealthLevelStr:String = "\u8d22\u5bcc\u503cLv$wealthLevel"
     val   pwealthLevelStr:String = "\u8d22\u5bccLv$wealthLevel"
     // nameAuth == 1 wins first; otherwise the label depends on whether this profile belongs to
     // the account logged in at construction time, read from AccountConfig.uid.
     val  nameAuthStr:String = if (nameAuth == 1) {
          "\u5df2\u5b9e\u540d"
     } else if (userId == AccountConfig.uid) {
          "\u53bb\u5b9e\u540d"
     } else {
          "\u672a\u5b9e\u540d"
     }
     var   taskCountStr: String = taskCount.toString()
     var   SkillCountStr: String = SkillCount.toString()
     // The profileViewBlocked mask "*" takes precedence; only the exact string "0" gets the
     // placeholder, so "0.0" would be shown as is.
     var   creditStr: String = if (profileViewBlocked) {
          "*"
     } else if (credit == "0") {
          "\u6682\u65e0\u6570\u636e"
     } else {
          credit
     }
     // Prefixes the raw credit value with a fixed label and does not check profileViewBlocked.
     var   creditpStr: String = "\u4fe1\u7528$credit"
     // Same masking order as creditStr, but a non-zero rate gets a percent sign, so "85" becomes
     // "85%".
     var   closeRateStr: String = if (profileViewBlocked) {
          "*"
     } else if (closeRate == "0") {
          "\u6682\u65e0\u6570\u636e"
     } else {
          "$closeRate%"
     }
     var   applauseRateStr: String = if (profileViewBlocked) {
          "*"
     } else if (applauseRate == "0") {
          "\u6682\u65e0\u6570\u636e"
     } else {
          "$applauseRate%"
     }
     // Parts are joined with single spaces, so an empty city leaves two spaces between province
     // and street.
     val  addressStr:String = "$province $city $street"
     // Any gender value other than 0 or 1 maps to the third label.
     var  sexStr:String = when (gender) {
          0 -> "\u672a\u77e5"
          1 -> "\u7537"
          else -> "\u5973"
     }
     val  balanceStr:String = getFormattedAmount()
     // Empty avatar stays empty; otherwise the path is passed through prefixQN, then size200 for
     // the thumbnail.
     val   thumbnailimage: String = if (avatar.isNotEmpty()) avatar.prefixQN().size200() else ""
     val   avatarStr: String = if (avatar.isNotEmpty()) avatar.prefixQN() else ""

     // 格式化金额显示
     fun getFormattedAmount(): String {
          // Formats to two decimals, then trims zeros: 12.0 gives "12.00" then "12", 12.5 gives
          // "12.50" then "12.5", and 12.34 is kept.
          return try {
               // String.format uses the default locale; where the decimal separator is a comma,
               // neither trim branch matches and the two-decimal text is returned.
               val formatted = String.format("%.2f", BigDecimal(balance))
               if (formatted.endsWith(".00")) {
                    formatted.substring(0, formatted.length - 3)
               } else {
                    if (formatted.endsWith("0") && formatted.contains(".")) {
                         formatted.substring(0, formatted.length - 1)
                    } else {
                         formatted
                    }
               }
          } catch (e: Exception) {
               // BigDecimal(double) throws for NaN or infinity, so those balances fall back to
               // Double.toString, for example "NaN".
               balance.toString()
          }
     }
}
