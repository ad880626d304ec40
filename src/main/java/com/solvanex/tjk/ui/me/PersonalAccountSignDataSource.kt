package com.solvanex.tjk.ui.me

/**
 * 个人账户签约/解约接口封装。
 */
interface PersonalAccountSignDataSource {
    /** 查询签约信息。 */
    suspend fun detail(hjId: Long): PersonalAccountDetail

    /** 新增或修改签约；hjId 为空时新增。 */
    suspend fun submit(form: PersonalAccountSignForm, hjId: Long? = null): Long

    /** 解除签约。 */
    suspend fun cancel(altMchNo: String?): Boolean
}
