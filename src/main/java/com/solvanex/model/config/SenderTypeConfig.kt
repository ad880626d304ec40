/*
 * Two Int codes for who sent a message: 0 for USER and 1 for CS.
 */
package com.solvanex.model.config

object SenderTypeConfig {
    const val USER = 0
    const val CS = 1
}
