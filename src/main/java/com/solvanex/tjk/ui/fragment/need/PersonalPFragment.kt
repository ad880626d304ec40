/*
 * Lazily loaded fragment that shows a user's part-time profile, with a flexbox-wrapped tag list, a
 * resume button and, for the owner only, edit and add actions. setDataModel must fill the fields
 * before initData runs, because initData reads them only once to choose which panels show and
 * whether to fetch. getData requests the profile by otherUserId, binds it and switches between the
 * profile panel and the empty panel. The edit popup receives getData as its refresh callback.
 */
package com.solvanex.tjk.ui.fragment.need

import android.view.View
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.drake.net.Get
import com.drake.net.utils.scopeNetLife
import com.google.android.flexbox.FlexboxLayoutManager
import com.solvanex.common.base.BaseLazyFragment
import com.solvanex.common.ext.toTagList
import com.solvanex.datastore.AccountConfig
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.FragmentPersonalPBinding
import com.solvanex.tjk.ui.widget.PersonalPCenterView
import com.lxj.xpopup.XPopup
import com.therouter.TheRouter

//兼职的个人中心
class PersonalPFragment :
    BaseLazyFragment<FragmentPersonalPBinding>(R.layout.fragment_personal_p) {

    var otherUserId: Long = 0 // 访问的用户id

    var profileViewBlocked: Boolean = false //true 被拉黑 不可以查看简历

    var hasResume: Boolean = false //是否有简历

    var resumeUuid: String = "" //简历id

    var showFile = 0 //是否展示个人资料 0不展示

    /**
     * Returns this so the call can be chained onto construction; it has to run before initData,
     * which reads these fields only once.
     */
    fun setDataModel(otherUserId: Long,profileViewBlocked: Boolean, hasResume: Boolean, resumeUuid: String,showFile: Int): PersonalPFragment {
        this.otherUserId = otherUserId
        this.profileViewBlocked = profileViewBlocked
        this.hasResume = hasResume
        this.resumeUuid = resumeUuid
        this.showFile = showFile
        return this
    }

    override fun initView() {
        // A flexbox layout lets tag items wrap onto new lines instead of forming a single row or
        // column.
        val flexboxLayoutManager = FlexboxLayoutManager(requireActivity())
        binding.recyclerView.layoutManager = flexboxLayoutManager
        binding.recyclerView.setup {
            addType<String>(R.layout.item_task_details_tab_view)
        }
    }

    override fun initData() {
        binding.tvSubmit.setOnClickListener {
            TheRouter.build("/resume/resume_detail").withString("uuid",resumeUuid).navigation()
        }
        binding.dtEditUser.setOnClickListener {
            // The popup cannot be closed by an outside tap or by Back, and it is given the bound
            // model plus getData to refresh the profile.
            XPopup.Builder(requireActivity())
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(PersonalPCenterView(requireActivity(),binding.modev){getData()}).show()
        }
  binding.tvAddPersonal.setOnClickListener {
            XPopup.Builder(requireActivity())
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(PersonalPCenterView(requireActivity(),binding.modev){getData()}).show()
        }

        // The add and edit controls appear only when the viewed id equals the logged-in uid.
        if (otherUserId == AccountConfig.getUid()){
            binding.tvAddPersonal.visibility = View.VISIBLE
            binding.dtEditUser.visibility = View.VISIBLE
        }else{
            binding.tvAddPersonal.visibility = View.GONE
            binding.dtEditUser.visibility = View.GONE
        }
        // For another user, being blocked or having showFile 0 shows the empty panel and skips the
        // fetch entirely. The owner always reaches the fetch: with showFile 0 and their own uid,
        // the else branch runs getData.
        if (profileViewBlocked&&otherUserId!=AccountConfig.getUid()){
            binding.clEmpy.visibility = View.VISIBLE
            binding.tvAddPersonal.visibility = View.GONE
        } else if (showFile==0&&otherUserId!=AccountConfig.getUid()) {
            binding.clEmpy.visibility = View.VISIBLE
            binding.tvAddPersonal.visibility = View.GONE
        } else {
            binding.clEmpy.visibility = View.GONE
            getData()
            if (hasResume){
                binding.tvSubmit.visibility = View.VISIBLE
            }else{
                binding.tvSubmit.visibility = View.GONE
            }
        }
    }

    fun getData(){
        // scopeNetLife ties the request to the fragment's lifecycle, so it is cancelled when the
        // fragment is destroyed.
        scopeNetLife {
            val modev = Get<PersonalPModel?>("tjk/parttime/profile/get"){
                param("userId", otherUserId)
            }.await() ?: PersonalPModel()
            // An empty city is read as no profile yet, so the empty panel shows instead.
            if (modev.city.isNotEmpty()){
                binding.modev = modev
                binding.recyclerView.setModels(modev.tags.toTagList().toMutableList())
                binding.clPersonal.visibility = View.VISIBLE
                binding.clEmpy.visibility = View.GONE
            }else{
                binding.clEmpy.visibility = View.VISIBLE
                binding.clPersonal.visibility = View.GONE
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

}
