package com.solvanex.tjk.ui.enterprise

import com.solvanex.tjk.ui.fragment.hometask.taskpool.FileList

import java.text.NumberFormat
import java.util.Locale

/**
 * Blank strings and non-positive sizes become null. If both fileUrl and imagePath are blank,
 * filePath is null.
 */
fun FileList.toEnterpriseFileDto(): EnterpriseFileDto = EnterpriseFileDto(
    fileName = fileTitle.takeIf { it.isNotBlank() },
    fileType = fileType.toString(),
    filePath = fileUrl.ifBlank { imagePath.takeIf { it.isNotBlank() } },
    height = height.takeIf { it > 0 }?.toLong(),
    width = width.takeIf { it > 0 }?.toLong(),
)

/**
 * For example, 0.1234 gives "12.34%" and 0.5 gives "50%" in an English locale.
 */
private fun Double.toPercentageText(locale: Locale = Locale.getDefault()): String {
    val formatter = NumberFormat.getNumberInstance(locale).apply {
        maximumFractionDigits = 2
        minimumFractionDigits = 0
    }
    return formatter.format(this * 100) + "%"
}
