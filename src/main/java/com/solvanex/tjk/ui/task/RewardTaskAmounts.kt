/*
 * Holds a reward task's commission, service fee and total as BigDecimal values.
 */
package com.solvanex.tjk.ui.task

import java.math.BigDecimal

data class RewardTaskAmounts(val commission: BigDecimal, val serviceFee: BigDecimal, val total: BigDecimal)
