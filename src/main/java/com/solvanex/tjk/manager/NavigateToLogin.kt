/*
 * Opens the /login/login route through TheRouter, passing no extras.
 */
package com.solvanex.tjk.manager

import com.therouter.TheRouter

fun logoutUiUpdate() {
    TheRouter
        .build("/login/login")
        .navigation()
}
