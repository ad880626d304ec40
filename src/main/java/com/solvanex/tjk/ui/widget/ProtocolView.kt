/*
 * A custom RelativeLayout inflates its data-bound layout into itself and keeps an agreement tick
 * state in isChecked, which callers read. Tapping the tick image or its label flips isChecked and
 * swaps the image between the theme attributes ic_check and ic_uncheck. Each of three text links
 * opens the route "/browser/local_webview", passing a URL built from GlobalConfig.H5_SERVER_IP
 * plus an agreement code, and a page title.
 */
package com.solvanex.tjk.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.solvanex.common.badapter.BindingAdapter
import com.solvanex.model.config.GlobalConfig
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.LayoutProtocolBinding
import com.therouter.TheRouter

/**
 * 阅读已同意协议
 */
class ProtocolView constructor(
    context: Context, attrs: AttributeSet
) : RelativeLayout(context, attrs) {

    /**
     * Passing this view as parent with attachToRoot true makes the inflated layout a child of this
     * view, so it needs no addView call.
     */
    private val binding = DataBindingUtil.inflate<LayoutProtocolBinding>(
        LayoutInflater.from(context),
        R.layout.layout_protocol,
        this,
        true
    )
    /**
     * Starts false and changes only through the two click listeners below. Assigning it directly
     * does not update the tick image.
     */
    var isChecked = false

    init {
        // Each tap flips the flag first, then shows the image for the new state. For example, from
        // false a tap gives true and shows ic_check.
        binding.cbConfirm.setOnClickListener {
            isChecked = !isChecked
            if (isChecked) {
                BindingAdapter.setImageViewAttr(binding.cbConfirm, com.solvanex.theme.R.attr.ic_check)
            } else {
                BindingAdapter.setImageViewAttr(binding.cbConfirm, com.solvanex.theme.R.attr.ic_uncheck)
            }
        }

        // The label toggles the same flag and image, so tapping the text or the icon gives the
        // same result.
        binding.tvCheck.setOnClickListener {
            isChecked = !isChecked
            if (isChecked) {
                BindingAdapter.setImageViewAttr(binding.cbConfirm, com.solvanex.theme.R.attr.ic_check)
            } else {
                BindingAdapter.setImageViewAttr(binding.cbConfirm, com.solvanex.theme.R.attr.ic_uncheck)
            }
        }

        binding.tvUserAgreement.setOnClickListener {
            // The URL is the server base followed by "/agreement?code=app_user_agreement". The
            // "url" and "title" extras are read by the page behind this route.
            TheRouter.build("/browser/local_webview")
                .withString(
                    "url",
                    GlobalConfig.H5_SERVER_IP + "/agreement?code=app_user_agreement"
                )
                .withString(
                    "title",
                    "用户协议"
                )
                .navigation()
        }

        binding.tvUserPolicy.setOnClickListener {
            TheRouter.build("/browser/local_webview")
                .withString(
                    "url",
                    GlobalConfig.H5_SERVER_IP + "/agreement?code=user_privacy_agreement"
                )
                .withString(
                    "title",
                    "隐私政策"
                )
                .navigation()
        }

        binding.tvUserDisclaimer.setOnClickListener {
            TheRouter.build("/browser/local_webview")
                .withString(
                    "url",
                    GlobalConfig.H5_SERVER_IP + "/agreement?code=irony_agreement"
                )
                .withString(
                    "title",
                    "用户反诈风险告知及免责协议"
                )
                .navigation()
        }
    }

}
