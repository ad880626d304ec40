// Stand-in for com.drake.net.request.Method (Net, not served).
package com.drake.net.request

enum class Method { GET, HEAD, OPTIONS, TRACE, DELETE, POST, PUT, PATCH }
