/*
 * Starts an Alipay v2 payment from this activity and returns the SDK's result map.
 */
package com.solvanex.open

import androidx.fragment.app.FragmentActivity
import com.alipay.sdk.app.PayTask

internal suspend fun FragmentActivity.payAlipayV2(asyncPayInfo:String):Map<String,String> =
    PayTask(this).payV2(asyncPayInfo,true)
