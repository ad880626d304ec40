/*
 * Declares a suspending lookup of one month's tax detail, keyed by an income-month string.
 */
package com.solvanex.tjk.ui.me

interface IncomeTaxDetailDataSource {
    suspend fun query(incomeMonth: String): IncomeTaxDetail?
}
