/*
 * Shows the outcome of one appeal, looked up by the "complaintId" extra, with its attached images.
 * After the base activity calls initView and then initData, getRightData fetches
 * "tjk/appeal/detail" inside a lifecycle-bound network scope and binds the result to the layout.
 * It also decodes the appealFile JSON into fileList, and fileList feeds both the file list and the
 * full-screen image popup.
 */
package com.solvanex.tjk.ui.notice

import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.drake.net.Get
import com.drake.net.utils.scopeNetLife
import com.solvanex.common.base.BaseActivity
import com.solvanex.common.ext.defaultJson
import com.solvanex.open.ImagePopupView
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivityRightResultBinding
import com.solvanex.util.qiniu.prefixQN
import com.lxj.xpopup.XPopup
import kotlinx.serialization.decodeFromString

class RightResultActivity :
    BaseActivity<ActivityRightResultBinding>(R.layout.activity_right_result) {

    /**
     * Read on first use in getRightData; it is 0 when the extra is missing, and that 0 is still
     * sent as the id.
     */
    private val complaintId by lazy {
        intent.getLongExtra("complaintId", 0L)
    }
    /**
     * Keeps every decoded entry, including ones with blank urls; the list and both viewers filter
     * those out.
     */
    var fileList = emptyList<RightFileList>()

    override fun initView() {
        binding.titleBarLayout.ivLeft.setOnClickListener {
            finish()
        }

        binding.tvLookImg.setOnClickListener {
            // Opens the viewer at the first image; if appealFile was empty, fileList is still
            // empty and no urls are passed.
            val images = fileList
                .filter { it.url.isNotEmpty() }
                .map { it.url.prefixQN() }
            XPopup.Builder(this)
                .asCustom(
                    ImagePopupView(this).apply {
                        // 设置源view及当前位置
                        setSrcView(binding.ivBg, 0)
                        // 设置图片加载图片资源
                        setImageUrls(images)
                        // 设置图片加载变化监听
                        setSrcViewUpdateListener { popupView, _ -> popupView.updateSrcView(binding.ivBg) }
                    }).show()
        }

        binding.recyclerViewImg.linear().setup {
            addType<RightFileList>(R.layout.item_notice_file_view)
            onClick(R.id.cl_itme) {
                val images = fileList
                    .filter { it.url.isNotEmpty() }
                    .map { it.url.prefixQN() }
                XPopup.Builder(this@RightResultActivity)
                    .asCustom(
                        ImagePopupView(this@RightResultActivity).apply {
                            // 设置源view及当前位置
                            setSrcView(binding.ivBg, layoutPosition)
                            // 设置图片加载图片资源
                            setImageUrls(images)
                            // 设置图片加载变化监听
                            setSrcViewUpdateListener { popupView, _ ->
                                popupView.updateSrcView(
                                    binding.ivBg
                                )
                            }
                        }).show()
            }
        }
    }

    override fun initData() {
        getRightData()
    }

    fun getRightData() {
        scopeNetLife {
            val data = Get<RightResultModel>("tjk/appeal/detail") {
                param("id", complaintId)
            }.await()

            binding.rmodel = data
            if (data.appealFile.isNotEmpty()) {
                // Runs only when appealFile is non-empty; otherwise fileList keeps its previous
                // value.
                fileList = defaultJson.decodeFromString<List<RightFileList>>(data.appealFile)
                binding.recyclerViewImg.setModels(fileList.filter { it.url.isNotEmpty() })
            }
        }

    }

}
