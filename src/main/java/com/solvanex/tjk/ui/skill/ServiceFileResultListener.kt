/*
 * Handles a second set of picked media and shows the result in rvListProof. It stores the raw
 * picks in selectedServiceData. Each item becomes a model with its resolved path and a type of 1
 * or 2. The door listener's flow applies here, but with its own fields and views.
 */
package com.solvanex.tjk.ui.skill

import android.util.Log
import androidx.core.view.isVisible
import com.drake.brv.utils.models
import com.solvanex.model.DynamicImgModel
import com.solvanex.util.UriToPathUtil
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

class ServiceFileResultListener(private val activity: SkillSimpleDetailsOrderActivity,private val skillmodel: SkillOrderDetailsModel): OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>) {
        if (result.isNotEmpty()) {
            activity.selectedServiceData = result
            Log.d("========","选择图片：${result}")
            val list = arrayListOf<DynamicImgModel>()
            result.forEach {
                // A null path from the resolver is replaced by an empty string so that the entry
                // stays in the list.
                val imgUrl=UriToPathUtil.getPathFromUri(activity,it.path,it.realPath) ?: ""
                Log.d("========","选择图片路径：${imgUrl}")
                // An item counts as an image only if its MIME type starts with image/; anything
                // else, including null, gets type 2.
                val type =  if(it.mimeType?.startsWith("image/") == true) 1
                    else
                        {
                            2
                        }

                list.add(DynamicImgModel(imgUrl, type))
            }
            // Fewer than three items get one trailing empty model; three or more set
            // isserviceDelete instead.
            if (list.size < 3) {
                list.add(DynamicImgModel())
            } else {
                activity.isserviceDelete = true
            }
            // The submit view shows only when the order state equals 2, because the selection is
            // never empty here.
            activity.binding.tvSubmitServiceFile.isVisible = activity.selectedServiceData.isNotEmpty() && skillmodel.state == 2
            activity.binding.rvListProof.models = list
        }
    }
    /**
     * A cancel changes no fields or views.
     */
    override fun onCancel() {

    }
}
