/*
 * Screen for choosing what to publish: part-time, task, resume or full-time. Each card routes to
 * its own publish path. The part-time, resume and full-time cards first decode the stored user
 * limit state into PermissionsModel and pass their own allow flag, restriction type and reason to
 * checkPublishPermission. That check shows a blocking popup and stops the navigation when
 * publishing is not allowed. The task card navigates with no check. On Android P and later, all
 * four cards share one shadow color.
 */
package com.solvanex.tjk.ui.main

import android.content.Context
import android.os.Build
import androidx.core.content.ContextCompat
import com.solvanex.common.base.BaseActivity
import com.solvanex.common.ext.defaultJson
import com.solvanex.datastore.AppConfig
import com.solvanex.model.PermissionsModel
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivityPublishTypeBinding
import com.solvanex.tjk.ui.widget.UserBanPopView
import com.lxj.xpopup.XPopup
import com.therouter.TheRouter
import com.therouter.router.Route

/**
 * 发布类型选择页面
 *
 * 用户选择要发布的信息类型（兼职、任务、简历、全职）
 */
@Route(path = "/main/publish_type")
class PublishTypeActivity : BaseActivity<ActivityPublishTypeBinding>(R.layout.activity_publish_type) {

    override fun initView() {
        applyCardShadowColor()
        binding.titleBar.ivLeft.setOnClickListener {
            finish()
        }

        binding.cardPartTime.setOnClickListener {
            // The state is decoded on each tap, so the latest stored value is used. A string that
            // is not valid JSON for PermissionsModel makes decodeFromString throw here.
            val permissionsModel = defaultJson.decodeFromString<PermissionsModel>(AppConfig.userLimitState)
            if (!checkPublishPermission(
                    permissionsModel.allowPublishParttimeJob,
                    permissionsModel.publishParttimeJobRestrictionType,
                    permissionsModel.publishParttimeJobRestrictionReason
                )
            ) return@setOnClickListener
            TheRouter.build("/parttime/parttime_publish").navigation()
        }

        // Task publishing has no permission check and goes straight to task type selection.
        binding.cardTask.setOnClickListener {
            TheRouter.build("/task/task_type").navigation()
        }

        binding.cardResume.setOnClickListener {
            val permissionsModel = defaultJson.decodeFromString<PermissionsModel>(AppConfig.userLimitState)
            if (!checkPublishPermission(
                    permissionsModel.allowPublishResume,
                    permissionsModel.publishResumeRestrictionType,
                    permissionsModel.publishResumeRestrictionReason
                )
            ) return@setOnClickListener
            TheRouter.build("/resume/resume_publish").navigation()
        }

        binding.cardFullTime.setOnClickListener {
            val permissionsModel = defaultJson.decodeFromString<PermissionsModel>(AppConfig.userLimitState)
            if (!checkPublishPermission(
                    permissionsModel.allowPublishFulltimeJob,
                    permissionsModel.publishFulltimeJobRestrictionType,
                    permissionsModel.publishFulltimeJobRestrictionReason
                )
            ) return@setOnClickListener
            TheRouter.build("/fulltime/fulltime_publish").navigation()
        }
    }

    override fun initData() {

    }

    /**
     * Returns true when enabled is set. Otherwise it shows UserBanPopView with the restriction
     * type and reason and returns false. The popup cannot be dismissed by back press or by
     * touching outside it. A null reason is passed as an empty string.
     */
    private fun checkPublishPermission(
        enabled: Boolean,
        restrictionType: Int,
        restrictionReason: String?
    ): Boolean {
        if (enabled) return true

        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(UserBanPopView(this, 1, restrictionType, restrictionReason ?: "", { }, true))
            .show()
        return false
    }

    private fun applyCardShadowColor() {
        // The outline ambient and spot shadow color setters exist only from API 28 (P). Older
        // devices keep their default shadows.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val shadow = ContextCompat.getColor(this, com.solvanex.theme.R.color.color1_003B66_05)
            listOf(binding.cardPartTime, binding.cardTask, binding.cardResume, binding.cardFullTime).forEach {
                it.outlineAmbientShadowColor = shadow
                it.outlineSpotShadowColor = shadow
            }
        }
    }
}
