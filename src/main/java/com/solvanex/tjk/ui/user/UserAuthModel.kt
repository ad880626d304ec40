/*
 * Holds a user's identity-verification record decoded with kotlinx.serialization, and works out
 * what to show for the front and back ID card images: the stored path via prefixQN, or a
 * theme-specific placeholder drawable when the path is empty.
 */
package com.solvanex.tjk.ui.user

import com.solvanex.datastore.ThemeConfig
import com.solvanex.theme.R
import com.solvanex.util.qiniu.prefixQN
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Every property has a default, so missing JSON keys decode to zero or empty values.
 */
@Serializable
data class UserAuthModel(
    val authStatus: Int = 0,
    val authTime: String = "",
    val backImage: String = "",
    val frontImage: String = "",
    val id: Int = 0,
    val idCard: String = "",
    val phone: String = "",
    val realName: String = "",
    val userId: Long = 0,
) {
    /**
     * Transient, so it is never serialized, and it is computed once when the object is built: a
     * later ThemeConfig.theme change does not update it. It holds either a String or a drawable
     * resource Int.
     */
    @Transient
    val frontImageStr: Any =
        if (frontImage.isNotEmpty()) frontImage.prefixQN() else if (ThemeConfig.theme == "freshBlue") R.drawable.ic_auth_cardbg2 else R.drawable.ic_auth_cardbg1

    /**
     * Same choice as the front image, using the back-side placeholders.
     */
    @Transient
    val backImageStr: Any =
        if (backImage.isNotEmpty()) backImage.prefixQN() else if (ThemeConfig.theme == "freshBlue") R.drawable.ic_auth_cardbackbg2 else R.drawable.ic_auth_cardbackbg
}
