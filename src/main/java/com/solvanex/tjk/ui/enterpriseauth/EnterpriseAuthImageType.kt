/*
 * Lists the three enterprise authentication images, each paired with a fixed upload title string.
 */
package com.solvanex.tjk.ui.enterpriseauth

enum class EnterpriseAuthImageType(val uploadTitle: String) {
    AVATAR("enterprise_auth_avatar"),
    LICENSE("enterprise_auth_license"),
    APPLICATION("enterprise_auth_application")
}
