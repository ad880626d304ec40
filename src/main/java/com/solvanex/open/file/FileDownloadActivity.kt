/*
 * Shows a file's name, size and icon from intent extras and, on the download tap, passes the url
 * to TUtils.startActivityForFile with true. Extras are read lazily on first use, so missing
 * strings show as empty text.
 */
package com.solvanex.open.file

import com.drake.statusbar.statusMargin
import com.solvanex.common.base.BaseActivity
import com.solvanex.open.R
import com.solvanex.open.databinding.ActivityFileDownloadBinding
import com.solvanex.util.TUtils
import com.therouter.router.Route

@Route(path = "/file/file_download")
class FileDownloadActivity : BaseActivity<ActivityFileDownloadBinding>(R.layout.activity_file_download) {
    private val url by lazy { intent.getStringExtra("url") ?: "" }
    private val name by lazy { intent.getStringExtra("name") ?: "" }
    private val size by lazy { intent.getStringExtra("size") ?: "" }
    /**
     * Falls back to resource id 0 when the caller passes no icon extra.
     */
    private val icon by lazy { intent.getIntExtra("icon", 0) }
    override fun initView() {
        binding.titleBarLayout.statusMargin()
        binding.titleBarLayout.setNavigationOnClickListener {
            finish()
        }
        binding.tvDownload.setOnClickListener {
            // The url may be empty if the extra was absent; it is passed on unchanged.
            TUtils.startActivityForFile(this, url, true)
        }
    }

    override fun initData() {
        binding.tvFileName.text = "文件名称：$name"
        binding.tvFileSize.text = "文件大小：$size"
        binding.ivFileIcon.setImageResource(icon)
    }
}
