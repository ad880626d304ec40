/*
 * Turns media picked in the picker into image or video models and shows them in the activity's
 * rvList. It also keeps the raw picks in selectedData. An empty result or a cancel leaves
 * everything unchanged.
 */
package com.solvanex.tjk.ui.skill

import android.util.Log
import androidx.core.view.isVisible
import com.drake.brv.utils.models
import com.solvanex.model.DynamicImgModel
import com.solvanex.util.UriToPathUtil
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

class DoorFileResultListener(private val activity: SkillSimpleDetailsOrderActivity, private val skillmodel: SkillOrderDetailsModel) : OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>) {
        if (result.isNotEmpty()) {
            activity.selectedData = result
            Log.d("========", "选择图片：${result}")
            val list = arrayListOf<DynamicImgModel>()
            result.forEach {
                // A null resolved path becomes an empty string, so the item is still listed.
                val imgUrl=UriToPathUtil.getPathFromUri(activity,it.path,it.realPath) ?: ""
                Log.d("========", "选择图片路径：${imgUrl}")
                // A null or non-image MIME type counts as video: image/png gives 1, while
                // video/mp4 or null gives 2.
                val type = if (it.mimeType?.startsWith("image/") == true) {
                    1 //图片
                } else {
                    2 //视频
                }
                list.add(DynamicImgModel(imgUrl, type))
            }
            // Two picks give three models, the last one empty; three or more picks add no empty
            // model and set isDelete.
            if (list.size < 3) {
                list.add(DynamicImgModel())
            } else {
                activity.isDelete = true
            }
            // selectedData was just set to a non-empty list, so only state 2 decides whether the
            // button shows.
            activity.binding.tvSubmitDoorFile.isVisible = activity.selectedData.isNotEmpty() && skillmodel.state == 2
            // Assigning models replaces the whole displayed list rather than adding to it.
            activity.binding.rvList.models = list
        }
    }

    /**
     * A cancel keeps the earlier selection and list.
     */
    override fun onCancel() {

    }
}
