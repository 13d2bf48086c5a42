// Stand-in for drake Net (com.drake.net), which Maven Central does not serve: the members this app calls, doing
// real HTTP through OkHttp.
package com.drake.net.convert

import okhttp3.Response
import java.lang.reflect.Type

/** Turns a reply into the type the request asked for, or throws to fail the request. */
interface NetConverter {
    fun <R> onConvert(succeed: Type, response: Response): R?
}
