/*
 * Calls the backend over HTTP with the Net library: submit posts the form fields as a JSON body
 * and returns a Long, detail fetches one record by id, and cancel posts an account number and
 * returns a Boolean. Each call suspends inside a coroutine scope until it gets its parsed
 * response.
 */
package com.solvanex.tjk.ui.me

import com.drake.net.Get
import com.drake.net.Post
import kotlinx.coroutines.coroutineScope

class PersonalAccountSignRepository : PersonalAccountSignDataSource {

    override suspend fun submit(form: PersonalAccountSignForm, hjId: Long?): Long = coroutineScope {
        Post<Long>("pay/joinpay/alt-mch/create") {
            val params = mutableListOf<Pair<String, Any?>>(
                "loginName" to form.loginName,
                "busiContactName" to form.contactName,
                "idCardNo" to form.idCardNo,
                "bankAccountName" to form.bankAccountName,
                "bankAccountNo" to form.bankAccountNo,
            )
            // id 为 null 则不放入 body
            if (hjId != null) {
                params.add("id" to hjId)
            }
            // The spread turns the list into vararg pairs, so the body has five keys, or six when
            // hjId is set.
            json(*params.toTypedArray())
        }.await()
    }

    override suspend fun detail(hjId: Long): PersonalAccountDetail = coroutineScope {
        // hjId goes into the path, so 42 gives pay/joinpay/alt-mch/42.
        Get<PersonalAccountDetail>("pay/joinpay/alt-mch/$hjId").await()
    }

    override suspend fun cancel(altMchNo: String?): Boolean = coroutineScope {
        Post<Boolean>("pay/joinpay/alt-mch/cancel") {
            json("altMchNo" to altMchNo)
        }.await()
    }
}
