// Stand-in for drake Net (com.drake.net), which Maven Central does not serve: the members this app calls, doing
// real HTTP through OkHttp.
package com.drake.net

import android.content.Context
import com.drake.net.convert.NetConverter
import com.drake.net.interceptor.RequestInterceptor
import okhttp3.OkHttpClient

object NetConfig {
    /** Base address that relative request paths resolve against. */
    var host: String = ""
    lateinit var okHttpClient: OkHttpClient
    var converter: NetConverter? = null
    var requestInterceptor: RequestInterceptor? = null

    /** [context] is the application; this stand-in needs nothing from it. */
    fun initialize(host: String, context: Context, config: OkHttpClient.Builder.() -> Unit) {
        this.host = host
        okHttpClient = OkHttpClient.Builder().apply(config).build()
    }
}
