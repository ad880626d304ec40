/*
 * Screen bound to the comment details layout through BaseActivity, whose view and data setup
 * overrides here are both empty.
 */
package com.solvanex.tjk.ui.me

import com.solvanex.common.base.BaseActivity
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivityCommentDetailsBinding

class CommentDetailsActivity: BaseActivity<ActivityCommentDetailsBinding>(R.layout.activity_comment_details) {
    override fun initView() {}

    override fun initData() {}
}
