// Stand-in for com.drake.net.convert.NetConverter (Net, not served): turns a response into the type
// the request asked for. The companion is the converter used when none is set: it gives the body
// as text, or the Response itself.
package com.drake.net.convert

import com.drake.net.exception.ConvertException
import okhttp3.Response
import java.lang.reflect.Type

interface NetConverter {

    fun <R> onConvert(succeed: Type, response: Response): R?

    companion object DEFAULT : NetConverter {
        @Suppress("UNCHECKED_CAST")
        override fun <R> onConvert(succeed: Type, response: Response): R? = when (succeed) {
            String::class.java -> response.body?.string() as R
            Response::class.java -> response as R
            else -> throw ConvertException(response, "No converter for $succeed")
        }
    }
}
