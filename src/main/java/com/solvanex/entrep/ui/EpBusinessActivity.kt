/*
 * Shows a read-only page for an AddEntrepModel passed in the intent, bound to the layout through
 * data binding, with certificate images in a banner. In publish-preview mode, the public flags on
 * a copy of the model are set from whether a license or certificates exist. initData hides the
 * product section for part-time entries.
 */
package com.solvanex.entrep.ui

import androidx.core.view.isGone
import com.drake.logcat.LogCat
import com.drake.statusbar.statusMargin
import com.solvanex.common.base.BaseActivity
import com.solvanex.entrep.R
import com.solvanex.entrep.adapter.BannerImgAdapter
import com.solvanex.entrep.databinding.ActivityEntrepBusinessBinding
import com.solvanex.entrep.model.AddEntrepModel
import com.solvanex.util.qiniu.prefixQN
import com.youth.banner.indicator.CircleIndicator
import com.therouter.router.Route

@Route(path = "/entrep/entrep_business")
class EpBusinessActivity : BaseActivity<ActivityEntrepBusinessBinding>(R.layout.activity_entrep_business) {

    /**
     * Both flags are read lazily from intent extras and default to false when absent.
     */
    private val isPublishPreview by lazy {
        intent.getBooleanExtra("isPublishPreview", false)
    }

    val isParttime by lazy {
        intent.getBooleanExtra("isParttime", false)
    }

    private var model: AddEntrepModel? = null

    override fun initView() {

        binding.titleBarLayout.statusMargin()

        // Falls back to an empty model when the extra is missing or of another type, so model is
        // non-null from here on.
        model = (intent.extras?.getSerializable("AddEntrepModel") as? AddEntrepModel)
            ?: AddEntrepModel()

        // The flag changes apply to a copy, not to the instance taken from the extras.
        model = model?.copy()?.apply {
            if (isPublishPreview) {
                // 上架前看到的照片，默认全公开
                isbusiness = businessLicenseUrl.isNotBlank()
                // An empty certificateUrls list gives false here, and a blank license URL does the
                // same above.
                iscertificatePublic = certificateUrls.isNotEmpty()
            }
        }

        binding.dt = model

        binding.titleBarLayout.setNavigationOnClickListener {
            finish()
        }

        // The banner follows the activity lifecycle, and its click listener does nothing.
        binding.banner
            .addBannerLifecycleObserver(this)//添加生命周期观察者
            .setAdapter(BannerImgAdapter())
            .setIndicator(CircleIndicator(this))
            .setOnBannerListener { data, position ->
            }
            .setIntercept(false)


        // Banner data is set only for a non-empty list, and each URL first goes through prefixQN.
        if (model?.certificateUrls.isNullOrEmpty().not()) {
            binding.banner.setDatas(model?.certificateUrls?.map { it.prefixQN() }?.toMutableList())
        }

        LogCat.d("businessLicenseUrlWater" + model?.businessLicenseUrlWater)

    }

    override fun initData() {

        // Part-time entries hide the clProduct section.
        if (isParttime) {
            binding.clProduct.isGone = true
        }
    }
}
