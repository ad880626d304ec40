package com.solvanex.tjk.ui.enterprise.management

import com.drake.net.Post
import com.drake.tooltip.toast
import com.solvanex.tjk.databinding.FragmentTaskPoolTabBinding
import com.solvanex.tjk.ui.fragment.mypublish.skillorder.MeSkillPlaceModel
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.cancelTask(fragment: EnterpriseTakeOrderListFragment, model: MeSkillPlaceModel){

    val rs: Boolean = Post<Boolean>("tjk/enterpriseSkill/request/cancel") {
        json(
            "uuid" to model.taskUUID
        )
    }.await()

    if(rs){
        // A true result refreshes the list page; the cast throws if the fragment's binding is not
        // a FragmentTaskPoolTabBinding.
        toast("取消成功")
        (fragment.binding as FragmentTaskPoolTabBinding).page.refresh()
    }else{
        toast("操作失败")
    }
}
