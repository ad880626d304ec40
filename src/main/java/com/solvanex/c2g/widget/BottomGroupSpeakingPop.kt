/*
 * Shows a full-width bottom sheet where the user sets a time with one of two sliders, one in
 * seconds and one in minutes. Dragging a slider checks its icon and clears the other slider's
 * icon. When a drag ends, the shown number and unit are updated and second is set. Submit passes
 * second to block and closes the sheet.
 */
package com.solvanex.c2g.widget

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import com.solvanex.c2g.R
import com.solvanex.common.badapter.BindingAdapter
import com.solvanex.ui.DrawableTextView
import com.solvanex.ui.TimeProgressBar
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils

class BottomGroupSpeakingPop(context: Context, val block: (Int) -> Unit) : BottomPopupView(context) {
    private lateinit var secondsBar: TimeProgressBar
    private lateinit var minutesBar: TimeProgressBar
    private lateinit var ic_check1: ImageView
    private lateinit var ic_check2: ImageView
    private lateinit var tv_msg_time_num: TextView
    private lateinit var tv_msg_times: TextView
    /**
     * The result in seconds, which is 0 until some drag ends. It holds the value from whichever
     * slider finished a drag last and replaces the other slider's value.
     */
    var second: Int = 0
    override fun getImplLayoutId(): Int {
        return R.layout.layout_bottom_group_speaking
    }

    override fun onCreate() {
        super.onCreate()
        secondsBar = findViewById<TimeProgressBar>(R.id.timeProgressBar)
        minutesBar = findViewById<TimeProgressBar>(R.id.timeProgressBar_s)
        ic_check1 = findViewById<ImageView>(R.id.ic_check1)
        ic_check2 = findViewById<ImageView>(R.id.ic_check2)
        tv_msg_time_num = findViewById<TextView>(R.id.tv_msg_time_num)
        tv_msg_times = findViewById<TextView>(R.id.tv_msg_times)
        // onProgressChanged fires while dragging and only swaps the check icons; the stored value
        // changes only in onProgressChangeEnd.
        secondsBar.setOnProgressChangeListener(object :TimeProgressBar.OnProgressChangeListener{
            override fun onProgressChanged(view: TimeProgressBar, progress: Float) {
                BindingAdapter.setImageViewAttr(ic_check1, com.solvanex.theme.R.attr.ic_check)
                ic_check2.setImageResource(com.solvanex.theme.R.drawable.ic_checkbox_off)
            }

            override fun onProgressChangeEnd(view: TimeProgressBar, progress: Float) {
                tv_msg_times.setText("秒")
                // toInt truncates the float progress, so 12.8 shows 12 and stores 12.
                tv_msg_time_num.setText("${progress.toInt()}")
                second = progress.toInt()
            }

        })
        minutesBar.setOnProgressChangeListener(object :TimeProgressBar.OnProgressChangeListener{
            override fun onProgressChanged(view: TimeProgressBar, progress: Float) {
                BindingAdapter.setImageViewAttr(ic_check2, com.solvanex.theme.R.attr.ic_check)
                ic_check1.setImageResource(com.solvanex.theme.R.drawable.ic_checkbox_off)
            }

            override fun onProgressChangeEnd(view: TimeProgressBar, progress: Float) {
                tv_msg_times.setText("分钟")
                tv_msg_time_num.setText("${progress.toInt()}")
                // Minutes are stored as seconds: a drag ending at 2.7 shows 2 and stores 120.
                second = progress.toInt() * 60
            }

        })
        // Submit works even if no drag has ended, in which case block receives 0.
        findViewById<DrawableTextView>(R.id.tv_submit).setOnClickListener {
            block.invoke(second)
            dismiss()
        }

    }
    override fun getPopupWidth(): Int {
        return XPopupUtils.getScreenWidth(context)
    }


}
