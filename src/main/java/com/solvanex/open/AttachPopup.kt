/*
 * Attached popup that lists menus vertically. Tapping an entry hands its title to block and closes
 * the popup. onCreate fills the list and tints the card after the base class has inflated the
 * layout.
 */
package com.solvanex.open

import android.content.Context
import android.graphics.Color
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.*
import com.solvanex.open.bubble.BubbleModel
import com.lxj.xpopup.core.AttachPopupView

class AttachPopup(
    context: Context,
    val menus: List<BubbleModel> = emptyList(),
    val color: String = "#73000000",
    val block: (String) -> Unit
) : AttachPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.layout_attach_popup
    }

    override fun onCreate() {
        super.onCreate()
        initView()
    }

    private fun initView() {
        findViewById<RecyclerView>(R.id.rv_list).linear().setup {
            addType<BubbleModel>(R.layout.item_bubble_attach_popup)
            onClick(R.id.item) {
                // Passes only the title string, so the caller tells entries apart by their text.
                block.invoke(getModel<BubbleModel>().title)
                dismiss()
            }
        }.models = menus
        findViewById<CardView>(R.id.cv_popup).apply {
            // Color.parseColor throws IllegalArgumentException if color cannot be parsed.
            setCardBackgroundColor(Color.parseColor(color))
        }
    }
}
