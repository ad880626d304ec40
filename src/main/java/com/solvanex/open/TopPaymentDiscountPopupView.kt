/*
 * Shows a discount description in a centered popup that its close view dismisses.
 */
package com.solvanex.open

import android.content.Context
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import kotlin.math.min

class TopPaymentDiscountPopupView(
  context: Context,
  private val description: String,
) : CenterPopupView(context) {
  override fun getImplLayoutId(): Int = R.layout.popup_top_payment_discount

  /**
   * Caps the width at 320dp but leaves 24dp on each side of narrower screens, so a 360dp-wide
   * screen gives 312dp.
   */
  override fun getPopupWidth(): Int {
    return min(
      XPopupUtils.dp2px(context, 320f),
      XPopupUtils.getScreenWidth(context) - XPopupUtils.dp2px(context, 48f),
    )
  }

  override fun onCreate() {
    super.onCreate()
    findViewById<TextView>(R.id.top_discount_description).text = description
    findViewById<View>(R.id.top_discount_close).setOnClickListener { dismiss() }
  }
}
