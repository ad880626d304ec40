// Stand-in for com.drake.net.request.UrlRequest (Net, not served): a request without a body (GET,
// DELETE...), whose params go in the query.
package com.drake.net.request

open class UrlRequest : BaseRequest() {

    override fun param(name: String, value: String?) = addQuery(name, value)

    override fun param(name: String, value: Number?) = addQuery(name, value)

    override fun param(name: String, value: Boolean?) = addQuery(name, value)
}
