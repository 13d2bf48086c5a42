// Stand-in for drake Net (com.drake.net), which Maven Central does not serve: the members this app calls, doing
// real HTTP through OkHttp.
package com.drake.net.interceptor

import com.drake.net.request.BaseRequest

/** Sees every request before it is sent. */
interface RequestInterceptor {
    fun interceptor(request: BaseRequest)
}
