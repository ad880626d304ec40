package com.solvanex.model.config

/**
 * Four states numbered 1 to 4; 0 matches none.
 */
object TransferStatusConfig {

    /**
     * @Description: 待接收
     */
    const val WAIT_RECEIVE = 1

    /**
     * @Description: 已接收
     */
    const val RECEIVED = 2

    /**
     * @Description: 已退还
     */
    const val RETURN = 3

    /**
     * @Description: 已过期
     */
    const val EXPIRED = 4
}
