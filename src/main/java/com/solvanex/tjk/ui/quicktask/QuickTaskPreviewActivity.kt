/*
 * Opens the detail screen with its perspective extra forced to PREVIEW.
 */
package com.solvanex.tjk.ui.quicktask

class QuickTaskPreviewActivity : QuickTaskDetailActivity() {
    override fun initView() {
        intent.putExtra("perspective", "PREVIEW")
        super.initView()
    }
}
