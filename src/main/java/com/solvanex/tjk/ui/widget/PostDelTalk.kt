/*
 * Deletes a shared talk by id through postDelTalkRequest on the IO dispatcher, shows a toast if
 * the reply is true, then reloads the popup's page.
 */
package com.solvanex.tjk.ui.widget

import com.drake.net.internal.NetDeferred
import com.drake.tooltip.toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

suspend fun CoroutineScope.postDelTalk(pop: BottomDynamicDetailPop, id: Long) {
  val deleted = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
    postDelTalkRequest("tjk/shareTalk/del") {
      json("id" to id)
    }
  }).await()
  if (deleted) {
    toast("删除成功")
  }
  // The page reloads whether or not the delete returned true.
  pop.binding.page.refresh()
}
