/*
 * A centered popup shows the supplied home-page activity image and offers three exits. The close
 * icon only dismisses. The no-more prompt sets and syncs AppConfig.isMainActivityPopupDisabled
 * before dismissing. Tapping the image runs onImageClick and then dismisses.
 */
package com.solvanex.tjk.ui.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.TextView
import com.solvanex.datastore.AppConfig
import com.solvanex.tjk.R
import com.lxj.xpopup.core.CenterPopupView

//首页活动弹窗
class MainActivityPopView(context: Context, private val activityDrawable: Drawable,private val onImageClick: () -> Unit) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.layout_main_activity_view

    override fun onCreate() {
        super.onCreate()

        val ivMain = findViewById<ImageView>(R.id.iv_main)
        ivMain.setImageDrawable(activityDrawable)

        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }

       findViewById<TextView>(R.id.tv_no_more_prompt).setOnClickListener {
           // The flag is set before sync is called, so the synced state already includes it when
           // the popup closes.
           AppConfig.isMainActivityPopupDisabled = true
           AppConfig.sync()
           dismiss()
       }

        ivMain.setOnClickListener {
            onImageClick()
            dismiss()
        }
    }
}
