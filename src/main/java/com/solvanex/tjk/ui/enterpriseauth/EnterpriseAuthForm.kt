/*
 * Holds the company name, size and three image paths of an enterprise authentication form.
 */
package com.solvanex.tjk.ui.enterpriseauth

data class EnterpriseAuthForm(
    val companyName: String,
    val companySize: Int = 0,
    val avatarPath: String,
    val licensePath: String,
    val applicationPath: String
)
