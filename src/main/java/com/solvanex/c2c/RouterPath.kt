/*
 * Holds a single router path constant, /chat/chat_c2cs.
 */
package com.solvanex.c2c

object RouterPath {
    const val CHAT_CUSTOMER_SERVICE = "/chat/chat_c2cs"
}
