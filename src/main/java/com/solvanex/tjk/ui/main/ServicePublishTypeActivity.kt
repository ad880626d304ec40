/*
 * Shows two cards for choosing what kind of service to publish, and each card opens its own
 * publish flow through TheRouter. The back arrow closes the screen. On Android 9 and above, both
 * cards get their shadow tinted with one theme colour.
 */
package com.solvanex.tjk.ui.main

import android.os.Build
import androidx.core.content.ContextCompat
import com.solvanex.common.base.BaseActivity
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivityServicePublishTypeBinding
import com.therouter.TheRouter
import com.therouter.router.Route

/**
 * 发布服务分类页：选择企业服务 / 个人服务（点选后进入对应发布流程）
 */
@Route(path = "/main/service_publish_type")
class ServicePublishTypeActivity : BaseActivity<ActivityServicePublishTypeBinding>(R.layout.activity_service_publish_type) {
    override fun initView() {
        applyCardShadowColor()
        binding.titleBar.ivLeft.setOnClickListener { finish() }
        binding.cardEnterprise.setOnClickListener {
            TheRouter.build("/enterprise_publish/release").navigation()
        }
        binding.cardPersonal.setOnClickListener {
            TheRouter.build("/skill/skill_release_combined").navigation()
        }

    }

    private fun applyCardShadowColor() {
        // outlineAmbientShadowColor and outlineSpotShadowColor only exist from API 28 (P), so
        // older devices return early and keep the default card shadow.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return
        val shadowColor = ContextCompat.getColor(this, com.solvanex.theme.R.color.color1_003B66_05)
        listOf(binding.cardEnterprise, binding.cardPersonal).forEach { card ->
            card.outlineAmbientShadowColor = shadowColor
            card.outlineSpotShadowColor = shadowColor
        }
    }

    /**
     * Nothing needs loading, so returning Unit is enough for the base class.
     */
    override fun initData() = Unit
}
