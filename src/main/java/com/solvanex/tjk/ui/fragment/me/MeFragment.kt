/*
 * Profile tab that wires each row to its screen: the user's own chat page, profile editing,
 * settings, wallet, bills, credit score, wealth level, VIP and favourites. The eye icon toggles
 * between showing the stored balance and a mask. User info loads once in initData and again each
 * time the "refresh_userinfo_data" tag arrives, both through loadUserInfo, which runs postUserInfo
 * in a lifecycle-bound network scope.
 */
package com.solvanex.tjk.ui.fragment.me

import android.content.Intent
import com.drake.channel.receiveTag
import com.drake.net.utils.scopeNetLife
import com.solvanex.common.base.BaseLazyFragment
import com.solvanex.datastore.AccountConfig
import com.solvanex.datastore.AppConfig
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.FragmentMeSolvanexBinding
import com.solvanex.tjk.ui.me.GoodScoreActivity
import com.solvanex.tjk.ui.me.MeBillListActivity
import com.solvanex.tjk.ui.me.MeVipActivity
import com.solvanex.tjk.ui.me.MeWalletActivity
import com.solvanex.tjk.ui.me.MeWealthValueActivity
import com.solvanex.tjk.ui.me.setting.SettingActivity
import com.solvanex.tjk.ui.user.PersonalInformationActivity
import com.solvanex.tjk.ui.user.UserInfoModel
import com.therouter.TheRouter

/**
 * 我的
 */
class MeFragment : BaseLazyFragment<FragmentMeSolvanexBinding>(R.layout.fragment_me_solvanex) {

    /**
     * Passed as it is to PersonalInformationActivity, so that screen gets null until something
     * assigns this field.
     */
    var userInfo: UserInfoModel? = null

    // 余额是否显示
    var isSelect = false

    override fun initView() {
        binding.apply {
            ivAvatar.setOnClickListener {
                // The user's own uid is sent as otherUserId, so the chat-person page opens on the
                // current user.
                TheRouter.build("/chat/chat_person").withLong("otherUserId", AccountConfig.uid).navigation()
            }
            ivEditNickname.setOnClickListener {
                startActivity(Intent(requireContext(), PersonalInformationActivity::class.java).putExtra("UserInfoModel", userInfo))
            }
            llSet.setOnClickListener { open(SettingActivity::class.java) }
            clWallet.setOnClickListener { open(MeWalletActivity::class.java) }
            llBill.setOnClickListener { open(MeBillListActivity::class.java) }
            llCreditScore.setOnClickListener { open(GoodScoreActivity::class.java) }
            clWealthLevel.setOnClickListener { open(MeWealthValueActivity::class.java) }
            llBuyVip.setOnClickListener { open(MeVipActivity::class.java) }
            llCollect.setOnClickListener { TheRouter.build("/favorite/favorite_home").navigation() }
            ivShowHideMoney.setOnClickListener {
                // Each tap flips the flag and rewrites the text. Until the first tap,
                // setBalanceVisibility is not called here, so the balance text is whatever the
                // layout set.
                isSelect = !isSelect
                setBalanceVisibility(isSelect)
            }
        }
        receiveTag("refresh_userinfo_data") {
            loadUserInfo()
        }
    }

    override fun initData() {
        loadUserInfo()
    }

    private fun loadUserInfo() {
        scopeNetLife {
            // The coroutine scope is handed to postUserInfo, so its requests run under
            // scopeNetLife and end with the fragment's lifecycle.
            postUserInfo(this)
        }
    }

    private fun open(cls: Class<*>) {
        startActivity(Intent(requireContext(), cls))
    }

    fun setBalanceVisibility(isVisible: Boolean) {
        binding.ivShowHideMoney.isSelected = isVisible
        // AppConfig.balance is read at toggle time, so a balance that changes later only appears
        // on the next toggle to visible.
        binding.tvWalletBalance.text = if (isVisible) AppConfig.balance else "***"
    }
}
