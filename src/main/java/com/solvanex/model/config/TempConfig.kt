/*
 * Shared mutable flags; only shareOperatorPermission is @Volatile, so only its writes are visible
 * across threads.
 */
package com.solvanex.model.config

object TempConfig {
    var count = 0
    /**
     * @Description: 是否拥有分享权限
     */
    @Volatile
    var shareOperatorPermission: Boolean = false
}
