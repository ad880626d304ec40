/*
 * Mirrors the door-file listener for service proof: it keeps the raw selection in
 * selectedServiceData and binds path-and-type models to rvListProof. Below three entries an add
 * slot follows, so one pick gives two rows. At three or more picks it sets isserviceDelete
 * instead. Nothing happens on cancel or on an empty result.
 */
package com.solvanex.tjk.ui.enterprise

import android.util.Log
import android.view.View
import com.drake.brv.utils.models
import com.solvanex.model.DynamicImgModel
import com.solvanex.tjk.ui.skill.SkillOrderDetailsModel
import com.solvanex.util.UriToPathUtil
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

class ServiceFileSelectListener(private val activity: EnterpriseSimpleDetailsOrderActivity, private val skillModel: SkillOrderDetailsModel) :
    OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>) {
        if (result.isNotEmpty()) {
            activity.selectedServiceData = result
            Log.d("========", "选择图片：$result")

            val data = mutableListOf<DynamicImgModel>()
            for (item in result) {
                // A path that cannot be resolved becomes an empty string rather than dropping the
                // item.
                val path = UriToPathUtil.getPathFromUri(activity, item.path, item.realPath) ?: ""
                Log.d("========", "选择图片路径：$path")
                // 1 = image, 2 = other media
                val type = if (item.mimeType?.startsWith("image/") == true) 1 else 2
                data.add(DynamicImgModel(path, type))
            }

            // Below three entries an empty "add" slot is appended
            if (data.size < 3) data.add(DynamicImgModel())
            else activity.isserviceDelete = true

           // selectedServiceData is non-empty at this point, so the submit button appears only
           // when the order state is 2.
           activity.binding.tvSubmitServiceFile.visibility = if (activity.selectedServiceData.isEmpty() || skillModel.state != 2) View.GONE else View.VISIBLE
            activity.binding.rvListProof.models = data
        }
    }

    override fun onCancel() {
    }
}
