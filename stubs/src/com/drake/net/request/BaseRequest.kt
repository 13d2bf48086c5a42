// Stand-in for drake Net (com.drake.net), which Maven Central does not serve: the members this app calls, doing
// real HTTP through OkHttp.
package com.drake.net.request

import com.drake.net.NetConfig
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request
import java.lang.reflect.Type

class BaseRequest(private val path: String, private val method: String) {
    private val headers = linkedMapOf<String, String>()
    private val params = mutableListOf<Pair<String, String>>()

    fun setHeader(name: String, value: String) {
        headers[name] = value
    }

    fun param(name: String, value: Any?) {
        if (value != null) params += name to value.toString()
    }

    /** The OkHttp request, after the configured interceptor has seen this one. */
    fun build(): Request {
        NetConfig.requestInterceptor?.interceptor(this)
        val url = (if (path.startsWith("http")) path else NetConfig.host + path).toHttpUrl().newBuilder()
        val builder = Request.Builder()
        if (method == "GET") {
            params.forEach { (name, value) -> url.addQueryParameter(name, value) }
            builder.get()
        } else {
            builder.post(FormBody.Builder().apply { params.forEach { (name, value) -> add(name, value) } }.build())
        }
        headers.forEach { (name, value) -> builder.header(name, value) }
        return builder.url(url.build()).build()
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        fun <M> execute(request: Request, type: Type): M =
            NetConfig.okHttpClient.newCall(request).execute().use { NetConfig.converter!!.onConvert<M>(type, it) } as M
    }
}
