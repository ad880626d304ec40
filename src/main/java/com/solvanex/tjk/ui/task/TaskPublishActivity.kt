/*
 * Routed screen that holds AddTaskFragment in a container; the check adds it only when the
 * container is empty, so a restored fragment is not replaced.
 */
package com.solvanex.tjk.ui.task

import com.solvanex.common.base.BaseActivity
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivityTaskPublishBinding
import com.therouter.router.Route

@Route(path = "/task/task_publish")
class TaskPublishActivity : BaseActivity<ActivityTaskPublishBinding>(R.layout.activity_task_publish) {
    override fun initView() {
        if (supportFragmentManager.findFragmentById(R.id.task_publish_container) == null) {
            supportFragmentManager.beginTransaction().replace(R.id.task_publish_container, AddTaskFragment()).commit()
        }
    }
    override fun initData() {}
}
