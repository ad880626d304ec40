/*
 * Lets the user pick any recipient, and openGroups launches ShareGroupActivity with the same
 * shareRequestId. A RESULT_OK from that picker finishes this activity as well.
 */
package com.solvanex.tjk.ui.share

import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import com.therouter.router.Route

@Route(path = "/friend/share_recipient")
class ShareRecipientActivity : SharePickerActivity() {
    override val groupsOnly = false
    private val groupPicker = registerForActivityResult(
        androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        // Close this picker too once a group was picked
        if (result.resultCode == RESULT_OK) finish()
    }

    override fun openGroups() {
        // Returns early when the shareFriendsOnly extra is true, so no group picker opens.
        if (intent.getBooleanExtra("shareFriendsOnly", false)) return
        groupPicker.launch(Intent(this, ShareGroupActivity::class.java).putExtra(
            "shareRequestId",
            intent.getStringExtra("shareRequestId"),
        ))
    }
}
