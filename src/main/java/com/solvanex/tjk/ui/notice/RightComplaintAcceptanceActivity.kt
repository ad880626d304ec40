/*
 * Shows one complaint's details. It reads complaintId from the launching intent and posts it to
 * the detail endpoint during initData, then binds the result to the layout and fills a vertical
 * timeline list. A JSON file string is decoded into a horizontal thumbnail list, and tapping a
 * thumbnail opens a popup image viewer at that position. fileList is shared by the loader and the
 * click handler.
 */
package com.solvanex.tjk.ui.notice

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.solvanex.common.base.BaseActivity
import com.solvanex.common.ext.defaultJson
import com.solvanex.open.ImagePopupView
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivityRightComplaintAcceptanceBinding
import com.solvanex.util.qiniu.prefixQN
import com.lxj.xpopup.XPopup
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.serializer

class RightComplaintAcceptanceActivity :
    BaseActivity<ActivityRightComplaintAcceptanceBinding>(R.layout.activity_right_complaint_acceptance) {

    /**
     * Lazy, so the extra is first read when the request builds its params; a missing extra yields
     * 0.
     */
    private val complaintId: Long by lazy { intent.getLongExtra("complaintId", 0) }

    /**
     * Keeps every decoded entry, including ones with empty URLs; stays empty until the request
     * finishes.
     */
    var fileList = listOf<RightFileList>()


    override fun initView() {
        binding.titleBarLayout.ivLeft.setOnClickListener { finish() }
        binding.recyclerView.linear().setup {
            addType<Timeline>(R.layout.item_right_reportnotice_view)
        }
        binding.recyclerImg.linear(RecyclerView.HORIZONTAL).setup {
            addType<RightFileList>(R.layout.item_notice_file_view)
            R.id.cl_itme.onClick {
                // Filtered like the adapter's models so positions line up: for decoded [a, "", b],
                // tapping b gives layoutPosition 1 and imgList[1] is b.
                val imgList = fileList.filter { it.url.isNotEmpty() }.map {
                    it.url.prefixQN()
                }
                val imagePopupView = ImagePopupView(this@RightComplaintAcceptanceActivity)
                //bind data and set params
                imagePopupView.setSrcView(binding.ivBg, layoutPosition)
                imagePopupView.setImageUrls(imgList)

                //update animation target position
                imagePopupView.setSrcViewUpdateListener { popupView, position ->
                    popupView.updateSrcView(binding.ivBg)
                }
                XPopup.Builder(this@RightComplaintAcceptanceActivity)
                    .asCustom(imagePopupView).show()
            }
        }

    }

    override fun initData() {
        getRightReportData()
    }

    fun getRightReportData() {
        // The request is bound to this activity's lifecycle scope.
        scopeNetLife {
            val data = Post<RightComplaintModel>("tjk/complaint/complainant/detail") {
                param("id", complaintId)
            }.await()
            binding.rcmodel = data
            binding.recyclerView.setModels(data.timeline)
            // An empty file string skips decoding, leaving fileList and the thumbnail list
            // unchanged.
            if (data.file.isNotEmpty()) {
                fileList = defaultJson.decodeFromString(ListSerializer(serializer<RightFileList>()), data.file)
                binding.recyclerImg.setModels(fileList.filter { it.url.isNotEmpty() })
            }
        }
    }
}
