/*
 * Holds one friend request for display and can be serialized. It compares the stored sender id
 * with the logged-in account to pick the other party's name and avatar and to build a hint line.
 * It also exposes a status label through data binding. The lazy values are computed once. After
 * status changes, notifyChange re-publishes the two bindable values.
 */
package com.solvanex.tjk.ui.friendlist

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.solvanex.common.ext.size200
import com.solvanex.datastore.AccountConfig
import com.solvanex.tjk.BR
import com.solvanex.util.qiniu.prefixQN
import kotlinx.serialization.Serializable

@Serializable
data class FriendNoticeModel(
    val id: Long = 0,
    val userId: Long = 0,
    val userName: String = "",
    val userAvatar: String = "",
    val friendUserId: Long = 0,
    val friendUserName: String = "",
    val friendUserAvatar: String = "",
    var status: Int = 0,
    val message: String = "",
    val remark: String = "",
    val groupName: String = "",
    val source: Int = 0,
    val view: Int = 0,
    val video: Int = 0,
    val hide: Int = 0,
    var isRead: Int = 0,
    val createdAt: String = ""
): BaseObservable() {

    /**
     * Read once when the object is built; every sender check compares userId with this value.
     */
    val currentUserId: Long = AccountConfig.uid

   val name by lazy {  if (currentUserId == userId) {
            friendUserName

    } else {
            userName

    }}

   val avatar by lazy { if (currentUserId == userId) {
        friendUserAvatar
    } else {
       userAvatar
    } }

   val avatarUrl by lazy {
       // Values already starting with "http" are used as they are; anything else goes through
       // prefixQN and then size200.
       if (avatar.startsWith("http")) {
           avatar
       } else {
           avatar.prefixQN().size200()
       }
   }

   val hint by lazy {
       if (currentUserId == userId){
           if (message.isNotEmpty()){
                "我：$message"

           }else{
                "你申请添加TA为好友"

           }
       }else{
           if (message.isNotEmpty()){
                "ta：$message"

           }else{
                "申请添加你为好友"

           }

       }
    }

    /**
     * A 15-character message gives true and a 14-character one gives false.
     */
    val isMore: Boolean = message.isNotEmpty() && message.length > 14

    @Bindable
    fun isMe( ) = status == 0 && currentUserId == userId || status != 0


    @Bindable
    fun getStatusStr(): String {
        // With status 0 the label shows only when isMe is true; unknown codes give an empty
        // string.
        return when (status) {
            0 -> {
                if (isMe()) "待验证" else ""
            }
            1 -> {
                "已通过"
            }
            2 -> {
                "已拒绝"
            }

            else -> {
                ""
            }
        }
    }


    /**
     * Also re-notifies BR.me and BR.statusStr so views bound to isMe and getStatusStr re-read them
     * after status is changed.
     */
    override fun notifyChange() {
        super.notifyChange()
        notifyPropertyChanged(BR.me)
        notifyPropertyChanged(BR.statusStr)

    }
}
