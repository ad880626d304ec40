// Stand-in for the com.drake.net.exception types (Net, not served): each failure carries its request,
// and those with an answer carry the response.
package com.drake.net.exception

import okhttp3.Request
import okhttp3.Response
import java.io.IOException

/** A request that failed. */
open class NetException(
    open val request: Request,
    message: String? = null,
    cause: Throwable? = null,
) : IOException(message, cause)

/** No answer came: the connection failed or timed out. */
open class HttpFailureException(
    request: Request,
    message: String? = null,
    cause: Throwable? = null,
) : NetException(request, message, cause)

/** An answer came but was refused; [tag] is what the converter attached (e.g. the server's code). */
open class HttpResponseException(
    open val response: Response,
    message: String? = null,
    cause: Throwable? = null,
    var tag: Any? = null,
) : NetException(response.request, message, cause)

/** The answer could not be turned into the wanted type. */
open class ConvertException(
    response: Response,
    message: String? = null,
    cause: Throwable? = null,
    tag: Any? = null,
) : HttpResponseException(response, message, cause, tag)

/** The server answered with an error in its envelope. */
open class ResponseException(
    response: Response,
    message: String? = null,
    cause: Throwable? = null,
    tag: Any? = null,
) : HttpResponseException(response, message, cause, tag)

/** A 4xx answer. */
open class RequestParamsException(
    response: Response,
    code: String? = null,
    cause: Throwable? = null,
    tag: Any? = null,
) : HttpResponseException(response, code, cause, tag)

/** A 5xx answer. */
open class ServerResponseException(
    response: Response,
    code: String? = null,
    cause: Throwable? = null,
    tag: Any? = null,
) : HttpResponseException(response, code, cause, tag)
