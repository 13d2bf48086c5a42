// Stand-in for drake Net (com.drake.net), which Maven Central does not serve: the members this app calls, doing
// real HTTP through OkHttp.
package com.drake.net

import com.drake.net.request.BaseRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/** GET with the block's params in the query; the reply comes back through the converter as [M]. */
@OptIn(ExperimentalStdlibApi::class)
inline fun <reified M> CoroutineScope.Get(path: String, noinline block: (BaseRequest.() -> Unit)? = null): Deferred<M> {
    val request = BaseRequest(path, "GET").apply { block?.invoke(this) }.build()
    return async(Dispatchers.IO) { BaseRequest.execute(request, typeOf<M>().javaType) }
}

/** POST with the block's params as a form; the reply comes back through the converter as [M]. */
@OptIn(ExperimentalStdlibApi::class)
inline fun <reified M> CoroutineScope.Post(path: String, noinline block: (BaseRequest.() -> Unit)? = null): Deferred<M> {
    val request = BaseRequest(path, "POST").apply { block?.invoke(this) }.build()
    return async(Dispatchers.IO) { BaseRequest.execute(request, typeOf<M>().javaType) }
}
