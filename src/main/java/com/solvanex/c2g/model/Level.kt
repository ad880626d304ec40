/*
 * Holds a level's admin, member and pinned-post limits, price and feature flags, and supports
 * kotlinx serialization and data binding. priceStr and groupActivity are computed once from the
 * constructor values. getCurrentBackground picks a code-specific shape only while isChecked is
 * true.
 */
package com.solvanex.c2g.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.solvanex.theme.R
import java.math.BigDecimal
import kotlinx.serialization.Serializable

@Serializable
data class Level(
    val code: Int = 0,
    val maxAdmins: String = "0",
    val maxMembers: String = "0",
    val maxPinnedPosts: String = "0",
    val name: String = "",
    val price: Double = 0.0,
    val supportAutoCharge: Boolean = false,
    val supportGroupActivities: Boolean = false,
    val supportVanityNumber: Boolean = false,
    var isChecked: Boolean = false
) : BaseObservable() {
    val priceStr: String = getFormattedAmount(price)
    val groupActivity: String = if(supportGroupActivities) "√" else "—"

    @Bindable
    fun getCurrentBackground(): Int {
        // Unchecked levels, and codes outside 1 to 5, all fall back to shape_level1.
        return if (isChecked) {
            when (code) {
                1 -> R.drawable.shape_level1
                2 -> R.drawable.shape_level2
                3 -> R.drawable.shape_level3
                4 -> R.drawable.shape_level4
                5 -> R.drawable.shape_level5
                else -> R.drawable.shape_level1
            }
        } else {
            R.drawable.shape_level1
        }
    }

    fun getFormattedAmount(money: Double): String {
        return try {
            // For NaN or infinity, BigDecimal(Double) throws NumberFormatException, and the catch
            // returns money.toString() instead.
            val bigDecimal = BigDecimal(money)
            // Rounds to two decimals, then trims zeros: 12.0 gives "12", 12.5 gives "12.50" then
            // "12.5", and 9.99 stays "9.99".
            var result = String.format("%.2f", bigDecimal)

            // 小数部分为0时去掉小数点和后面的0
            if (result.endsWith(".00")) {
                return result.substring(0, result.length - 3)
            }

            // 去掉小数点后最后一个0
            if (result.endsWith("0") && result.contains(".")) {
                result = result.substring(0, result.length - 1)
            }

            result
        } catch (e: Exception) {
            money.toString()
        }
    }
}
