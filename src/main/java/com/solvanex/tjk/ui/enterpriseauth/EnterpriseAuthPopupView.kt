/*
 * Shows an enterprise's name and a round avatar in a centered popup. The constructor keeps both
 * values until onCreate, which fills the layout's views. The image string is first made into a
 * loadable URL, then Glide draws it.
 */
package com.solvanex.tjk.ui.enterpriseauth

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.solvanex.model.config.GlobalConfig
import com.solvanex.tjk.R
import com.lxj.xpopup.core.CenterPopupView

class EnterpriseAuthPopupView(
    context: Context,
    private val imageUrl: String,
    private val companyName: String
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.popup_enterprise_auth_info
    }

    override fun onCreate() {
        super.onCreate()
        val ivAvatar = findViewById<ImageView>(R.id.iv_enterprise_avatar)
        val tvCompanyName = findViewById<TextView>(R.id.tv_enterprise_name)

        // A blank or whitespace-only name shows the fallback text instead.
        tvCompanyName.text = companyName.ifBlank { "暂无企业名称" }
        // One default drawable serves as both the placeholder and the error image.
        Glide.with(context)
            .load(resolveEnterpriseImageUrl(imageUrl))
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .placeholder(com.solvanex.theme.R.drawable.sy_ic_logo_default_img_square2)
            .error(com.solvanex.theme.R.drawable.sy_ic_logo_default_img_square2)
            .into(ivAvatar)
    }

    // Relative paths are resolved against the OSS server; absolute URLs and blank values pass through.
    private fun resolveEnterpriseImageUrl(value: String): String {
        // Returning a blank value as it is avoids building the bare server URL from an empty path.
        if (value.isBlank() || value.startsWith("http://") || value.startsWith("https://")) {
            return value
        }
        // Trimming both sides leaves exactly one slash, so a server ending in "/" plus
        // "/img/a.png" joins as server + "/img/a.png".
        return GlobalConfig.OSS_SERVER_URL.trimEnd('/') + "/" + value.trimStart('/')
    }
}
