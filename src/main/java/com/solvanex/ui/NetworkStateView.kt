/*
 * A banner that stays hidden until it is told to show a disconnection tip or a network-type
 * change, each with its own background color, and that hides again on request or after a delay.
 */
package com.solvanex.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView

class NetworkStateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val tvNetworkState: TextView

    init {
        // 注意：自定义控件自身承载布局
        val root = LayoutInflater.from(context).inflate(R.layout.view_network_state, this, true)
        tvNetworkState = root.findViewById(R.id.tv_network_state)
        visibility = GONE
    }

    fun showConnected() {
        visibility = GONE
    }

    fun showDisconnected(tip: String) {
        tvNetworkState.text = tip
        setBackgroundColor(context.resources.getColor(R.color.network_disconnected))
        visibility = VISIBLE
        // Only this exact tip hides itself after 2000 ms; any other disconnection tip stays
        // visible until showConnected or hide is called.
        if (tip == "网络开小差，暂时连不上服务器啦") {
            postDelayed({ visibility = GONE }, 2000)
        }
    }

    fun showNetworkType(type: String) {
        tvNetworkState.text = "网络已切换至 $type"
        setBackgroundColor(context.resources.getColor(R.color.network_connected))
        visibility = VISIBLE
        postDelayed({ visibility = GONE }, 2000)
    }

    fun hide() {
        visibility = GONE
    }
}
