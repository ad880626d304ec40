/*
 * Holds one account entry's display text, status, icon resource, flags and nested info sections as
 * a single object that kotlinx.serialization can encode and data binding can observe.
 */
package com.solvanex.tjk.ui.me.setting

import androidx.databinding.BaseObservable
import com.solvanex.theme.R
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so the object can be built with no arguments, and decoding fills
 * absent keys from those defaults.
 */
@Serializable
class AccountModel(
    var id: Int = 0,
    var title: String = "",
    var subheading: String = "",
    var statusStr: String = "",
    val icon_account: Int = R.drawable.ic_account_clearing,

    var needProcess: Boolean = false,
    var canDeregister: Boolean = false,

    val walletInfo: BalanceInfo = BalanceInfo(),
    val withdrawalInfo: LinkedAccountInfo = LinkedAccountInfo(),
    val taskInfo: TaskAcceptInfo = TaskAcceptInfo(),
    val skillInfo: SkillInfo = SkillInfo(),
    val accountBindInfo: AccountBindInfo = AccountBindInfo(),
    val entrepreneurshipInfo: EntrepreneurshipInfo = EntrepreneurshipInfo(),

    var restrictionNotice: String = "",

    ) : BaseObservable()
