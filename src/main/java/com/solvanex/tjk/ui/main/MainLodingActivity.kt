/*
 * Splash activity that picks the first screen and then finishes itself. onCreate drops a duplicate
 * instance launched from the launcher into an existing task. Otherwise it posts the routing check
 * 100 ms later, and onDestroy cancels that post. Routing goes to FirstAppActivity, then to
 * MainActivity when a token exists, and else to the login route. Any exception falls back to
 * MainActivity.
 */
package com.solvanex.tjk.ui.main

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.drake.logcat.LogCat
import com.solvanex.datastore.AccountConfig
import com.solvanex.datastore.ThemeConfig
import com.solvanex.tjk.R
import com.therouter.TheRouter

/**
 * 启动页面，负责进行路由分发。
 */
class MainLodingActivity : AppCompatActivity() {

    private val mainHandler = Handler(Looper.getMainLooper())
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main_loding)
        // A launcher MAIN intent reaching a non-root instance means the task already exists, so
        // this copy finishes instead of routing again.
        if (!isTaskRoot) {
            val intent = intent
            if (intent != null && intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN == intent.action) {
                LogCat.d("MainLodingActivity并非任务栈根 Activity，结束当前实例")
                finish()
                return
            }
        }
        mainHandler.postDelayed({ performNextJump() }, 100) // 极短时间内完成判定

    }

    private fun performNextJump() {
        // The check runs after a delay, so the activity may already be closing by then.
        if (isFinishing || isDestroyed) return

        try {
            when {
                // Branch order matters: the first-launch flag is checked before the token, so
                // FirstAppActivity wins even for a logged-in user.
                !ThemeConfig.isFirstLauncherApp -> {
                    startActivity(Intent(this, FirstAppActivity::class.java))
                }

                AccountConfig.token.isNotEmpty() -> {
                    startActivity(Intent(this, MainActivity::class.java))
                }

                else -> {
                    TheRouter.build("/login/login").navigation()
                }
            }
            finish()
            // Zero animation IDs remove the transition animation as the splash closes.
            overridePendingTransition(0, 0)
        } catch (e: Exception) {
            LogCat.e("MainLodingActivity跳转逻辑异常￥" + e.message)
            // 发生异常时强制进入主页，保证 App 可用性
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }


    }


    override fun onDestroy() {
        // 清除所有待执行的任务，防止内存泄漏
        mainHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
