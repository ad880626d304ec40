/*
 * Fetches the member's profile with a JSON POST and binds it to the Me screen. It then copies its
 * fields into AppConfig and persists them with sync. Afterwards it hands the profile to the
 * enterprise auth router and reapplies balance visibility from isSelect.
 */
package com.solvanex.tjk.ui.fragment.me

import android.view.View
import com.drake.net.Post
import com.solvanex.common.ext.defaultJson
import com.solvanex.datastore.AppConfig
import com.solvanex.tjk.ui.enterpriseauth.EnterpriseAuthRouter
import com.solvanex.tjk.ui.user.UserInfoModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.encodeToString

suspend fun MeFragment.postUserInfo(mCoroutineScope: CoroutineScope) {
    // The awaited result is stored in the userInfo property, which every later line reads.
    userInfo = mCoroutineScope.Post<UserInfoModel>("member/user/info") {
        json()
    }.await()
    binding.run{
        umodel = userInfo
        // Only enterpriseAuth 1 or 3 shows the badge; any other value, or null, hides it.
        enterpriseAuthBadge.visibility =
            if (userInfo?.enterpriseAuth == 1 || userInfo?.enterpriseAuth == 3)
                View.VISIBLE
            else
                View.GONE
        enterpriseAuthBadge.setAuthenticated(
            userInfo?.enterpriseAuth == 1 || userInfo?.enterpriseAuth == 3
        )
    }
//接口返回的用户信息写入AppConfig
    AppConfig.nickname = userInfo?.nick.toString()
    // A null field's toString stores the text "null", not an empty string.
    AppConfig.avatar = userInfo?.avatar.toString()
    AppConfig.phone_star = userInfo?.mobile.toString()
    // userInfo!! throws here if the response was null.
    AppConfig.set_auth(userInfo!!.nameAuth)
    AppConfig.realName = userInfo?.realName.toString()
    AppConfig.gender = userInfo!!.gender
    AppConfig.isHide = userInfo!!.isHide
    AppConfig.switchWallType = userInfo!!.switchWallType
    AppConfig.hjEnablecinteger = userInfo!!.hjEnabled

    // A missing value is stored as 0.
    AppConfig.enterpriseAuth = userInfo?.enterpriseAuth ?: 0
    AppConfig.balance = userInfo?.balanceStr.toString()
    AppConfig.idCard = userInfo?.idCard.toString()
    AppConfig.creditWeight = userInfo!!.creditWeight
    AppConfig.customerUrl = userInfo?.customerUrl.toString()
    AppConfig.hasLoginPassword = userInfo!!.hasLoginPassword
    AppConfig.hasWalletPassword = userInfo!!.hasWalletPassword
    AppConfig.hasAlipayAccount = userInfo!!.hasAlipayWithdrawAccount
    AppConfig.hasWechatAccount = userInfo!!.hasWechatWithdrawAccount


    // Null permissions throw at !!; otherwise they are stored as JSON text.
    AppConfig.userLimitState = userInfo?.permissions?.let { defaultJson.encodeToString(it) }!!
    // Runs after every assignment, so all fields are persisted together.
    AppConfig.sync()
    // requireContext throws if the fragment is no longer attached.
    userInfo?.let { EnterpriseAuthRouter.continueAfterRealName(requireContext(), it) }
    setBalanceVisibility(isSelect)
}
