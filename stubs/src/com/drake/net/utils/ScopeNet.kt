// Stand-in for drake Net (com.drake.net), which Maven Central does not serve: the members this app calls, doing
// real HTTP through OkHttp.
package com.drake.net.utils

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/** Runs [block] on the main thread; it is cancelled when the activity or fragment is destroyed. */
fun LifecycleOwner.scopeNetLife(block: suspend CoroutineScope.() -> Unit): NetCoroutineScope =
    NetCoroutineScope(lifecycle).start(block)

class NetCoroutineScope(lifecycle: Lifecycle) : CoroutineScope {
    private var catch: (NetCoroutineScope.(Throwable) -> Unit)? = null
    private val handler = CoroutineExceptionHandler { _, e ->
        catch?.invoke(this, e) ?: Log.e("Net", "request failed", e)
    }
    override val coroutineContext = SupervisorJob() + Dispatchers.Main + handler

    init {
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) cancel()
        })
    }

    fun start(block: suspend CoroutineScope.() -> Unit) = apply { launch(block = block) }

    /** Called on the main thread with the error that ended the block. */
    fun catch(block: NetCoroutineScope.(Throwable) -> Unit) = apply { catch = block }
}
