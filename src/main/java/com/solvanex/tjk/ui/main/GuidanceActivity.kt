/*
 * Shows a full-screen, two-page onboarding banner of drawable images. Both the button and a tap on
 * the last page open the login route and close this activity. Window setup is split around layout
 * inflation: the status bar is made transparent before it, and inset padding and dark-mode bars
 * are applied after it.
 */
package com.solvanex.tjk.ui.main

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import com.drake.statusbar.darkMode
import com.drake.statusbar.immersive
import com.drake.statusbar.statusBarColor
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivityGuidanceBinding
import com.solvanex.tjk.ui.fragment.hometask.taskpool.GuidanceAdapter
import com.therouter.TheRouter
import com.youth.banner.adapter.BannerAdapter

class GuidanceActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content now draws behind the system bars, so the insets listener below must add the
        // bottom padding itself.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        /* **设置状态栏颜色** */
        statusBarColor(Color.TRANSPARENT)
        val binding = DataBindingUtil.setContentView<ActivityGuidanceBinding>(this, R.layout.activity_guidance)
        ViewCompat.setOnApplyWindowInsetsListener(findViewById<View>(android.R.id.content)) { view, insets ->
            val inset = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            val status = insets.getInsets(WindowInsetsCompat.Type.statusBars())
            // Top padding stays 0 so the banner sits under the transparent status bar. Bottom
            // padding equals the navigation bar height, which keeps the button above it.
            view.setPadding(view.paddingLeft, 0, view.paddingRight, inset.bottom)
            insets
        }
        immersive()
        darkMode(true)


        binding.tvGotoApp.setOnClickListener {
            TheRouter.build("/login/login").navigation()
            // Finishing removes guidance from the back stack, so pressing back on login does not
            // return here.
            finish()
        }

        binding.gdBanner.run {
            setAdapter(GuidanceAdapter() as BannerAdapter<Int, Any>, false).isAutoLoop(false)
            setOnBannerListener { data, position ->
                if (position == 1) {
                    TheRouter.build("/login/login").navigation()
                    finish()
                }
            }
            setIntercept(false)
        }
        // List order sets page order.
        val ids = mutableListOf(com.solvanex.theme.R.drawable.ic_guidance1, com.solvanex.theme.R.drawable.ic_guidance2)
        binding.gdBanner.setDatas(ids)
    }

}
