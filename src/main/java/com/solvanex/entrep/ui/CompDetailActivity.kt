/*
 * Shows one complaint's details, loaded by the uuid passed in the intent. initData fetches the
 * detail, binds it to the layout's nmodel and fills a horizontal list with evidence images.
 * Tapping an image opens a popup over originList. The submit button confirms, then posts a cancel
 * request and closes the screen on success. The status views open the related detail screen using
 * the bound model's publishUuid.
 */
package com.solvanex.entrep.ui

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.statusbar.statusMargin
import com.drake.tooltip.toast
import com.solvanex.common.base.BaseActivity
import com.solvanex.common.ext.size200
import com.solvanex.entrep.R
import com.solvanex.entrep.databinding.ActivityCompDetailBinding
import com.solvanex.entrep.model.EpCompDetailModel
import com.solvanex.open.DialogTextViewCenter
import com.solvanex.open.ImagePopupView
import com.solvanex.util.qiniu.prefixQN
import com.lxj.xpopup.XPopup
import com.therouter.TheRouter
import com.therouter.router.Route

@Route(path = "/entrep/entrep_complaint_detail")
class CompDetailActivity : BaseActivity<ActivityCompDetailBinding>(R.layout.activity_comp_detail) {
    /**
     * A missing extra becomes an empty string, which is still sent as the uuid parameter in both
     * requests.
     */
    private val uuid by lazy { intent.getStringExtra("uuid") ?: "" }
    /**
     * Built from originList one-to-one, so a list position points at the same image in both lists.
     */
    var fileList = listOf<String>()
    private var originList = listOf<String>()
    override fun initView() {
        binding.titleBarLayout.statusMargin()
        binding.titleBarLayout.setNavigationOnClickListener {
            finish()
        }
        binding.tvSubmit.setOnClickListener {
            postCancelEp()
        }
        binding.tvStatus.setOnClickListener {
            goEpDetail()
        }
        binding.ivStatus.setOnClickListener {
            goEpDetail()
        }

        binding.recyclerViewImg.linear(RecyclerView.HORIZONTAL).setup {
            addType<String> {
                R.layout.item_comp_file_view
            }
            onClick(R.id.cl_itme) {
                // originList holds only non-empty entries, so indices here match the adapter's
                // layoutPosition.
                XPopup.Builder(this@CompDetailActivity)
                    .asCustom(
                        ImagePopupView(this@CompDetailActivity)
                            .apply {
                                // binding.ivBg, not the tapped item view, is the source view, and
                                // layoutPosition picks the popup's starting image.
                                setSrcView(binding.ivBg, layoutPosition)
                                setImageUrls(originList)
                                setSrcViewUpdateListener { popupView, position ->
                                    popupView.updateSrcView(binding.ivBg)  // 重要
                                }
                            }
                    )
                    .show()
            }
        }
    }

    override fun initData() {
        this.getCopeData()
    }

    fun postCancelEp() {
        val url = "entrepreneurship/app/complaint/cancel"

        val dialogTextView = DialogTextViewCenter(this, "您确定要取消投诉吗？", "") {
            //取消投诉
            scopeNetLife {
                val data =
                    Post<Boolean>(url) {
                        param("uuid", uuid)
                    }.await()
                // On a false result nothing is shown and the screen stays open.
                if (data) {
                    "取消成功".toast()
                    finish()
                }
            }
        }
        XPopup.Builder(this)
            .asCustom(dialogTextView)
            .show()
    }

    /**
     * Before getCopeData's request completes, nmodel can be null, so the routed uuid can be null
     * too.
     */
    fun goEpDetail() {
        TheRouter.build("/entrep/entrep_detail")
            .withString("uuid", binding.nmodel?.publishUuid)
            .navigation()
    }

    fun getCopeData() {
        val url = "entrepreneurship/app/complaint/detail"
        scopeNetLife {
            val data =
                Get<EpCompDetailModel>(url) {
                    param("uuid", uuid)
                }.await()
            binding.nmodel = data

            // With no evidence URLs, both lists and the adapter's models are left as they were.
            if (data.complaintEvidenceUrls.isNotEmpty()) {
                // For example, ["a.jpg", "", "b.jpg"] yields two entries, each passed through
                // prefixQN, so the empty string never reaches the adapter.
                originList = data.complaintEvidenceUrls.filter { it.isNotEmpty() }.map { it.prefixQN() }
                // Each entry goes through size200 for the list, while originList keeps the
                // prefixQN URLs for the popup.
                fileList = originList.map {
                    it.size200()
                }
                binding.recyclerViewImg.setModels(fileList)
            }
        }
    }
}
