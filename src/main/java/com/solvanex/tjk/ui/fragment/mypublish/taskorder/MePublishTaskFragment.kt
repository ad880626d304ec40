package com.solvanex.tjk.ui.fragment.mypublish.taskorder

import com.drake.channel.receiveEvent
import com.drake.channel.sendTag
import com.drake.net.Post
import com.drake.net.request.BodyRequest
import com.drake.net.utils.scopeNetLife
import com.drake.tooltip.toast
import com.solvanex.model.ApiModel
import com.solvanex.tjk.databinding.FragmentTaskPoolTabBinding
import com.solvanex.tjk.ui.fragment.hometask.taskpool.TaskPoolTabModel
import kotlinx.coroutines.CoroutineScope

class MePublishTaskFragment: ToolbarBindingFragment<FragmentTaskPoolTabBinding>() {

    //删除任务
    private fun DeleteTask(task_id: Long) {
        // The request is cancelled with the fragment lifecycle.
        scopeNetLife {
            val request = Post<Boolean>("tjk/apptask/del") {
                json("id" to task_id)
            }.await()
            // Only a false result reaches the failure toast; a request error throws instead.
            if (request) {
                toast("删除成功")
                binding.page.refresh()
                // Other pages listening for this tag reload too, so the deletion shows outside
                // this list.
                sendTag("refresh_page_data")
            } else {
                toast("删除失败")
            }
        }
    }

    //channel监听用法，只接收String类型的事件
    private fun receiveEvents(
        vararg tags: String,
        block: suspend CoroutineScope.(String) -> Unit
    ) = receiveEvent<String>(*tags, block = block)

    //任务列表请求
    private suspend fun CoroutineScope.postTaskPool(
        path: String,//链接
        tag: Any?, //标签
        block: (BodyRequest.() -> Unit)? //拓展参数
    ) = Post<ApiModel<List<TaskPoolTabModel>>>(path, tag, block).await()

}
