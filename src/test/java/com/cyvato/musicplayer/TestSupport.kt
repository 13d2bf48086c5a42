package com.cyvato.musicplayer

import android.os.Looper
import android.view.View
import apiserver.ApiServer
import com.cyvato.musicplayer.http.Global
import com.cyvato.musicplayer.utils.NoDoubleClick
import com.drake.net.NetConfig
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Starts the stand-in API server and points the app's Net host at it. */
fun startServer(): ApiServer = ApiServer().start().also { NetConfig.host = it.url }

/** Registers a user on the server and stores the login the way the login screen does; returns the token. */
fun ApiServer.signIn(name: String = "Tester", email: String = "tester@example.com"): String =
    register(name, email, "secret").also {
        Global.token = it
        Global.isLogin = true
        Global.nickname = name
        Global.phone = email
    }

/** Runs the main looper, its clock moving on, until [done] holds; network replies arrive from other threads. */
fun waitUntil(what: String = "condition", done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        if (done()) return
        Thread.sleep(10)
    }
    fail("timed out waiting for $what")
}

/** The double-click guard's last click is static and so outlives a test, while each test's clock starts anew. */
fun clearClickGuard() =
    NoDoubleClick::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, -1000)

/** Clicks after the double-click guard's wait, the guard cleared first. */
fun View.tap() {
    clearClickGuard()
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

fun waitForToast(text: String) = waitUntil("toast $text") { ShadowToast.getTextOfLatestToast() == text }

/** The main screen with the tab of [tabId] selected; returns that tab's fragment. */
inline fun <reified F : androidx.fragment.app.Fragment> openTab(tabId: Int): F {
    val activity = org.robolectric.Robolectric.buildActivity(
        com.cyvato.musicplayer.page.activity.ActivityBottomNavigatorBar::class.java
    ).setup().get()
    activity.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottomNavigationView)
        .findViewById<View>(tabId).performClick()
    shadowOf(Looper.getMainLooper()).idle()
    return activity.supportFragmentManager.fragments.filterIsInstance<F>().single()
}

/** Collects the uris that reach the player through EventBus while registered. */
class PlayedUris {
    val uris = mutableListOf<String>()

    @org.greenrobot.eventbus.Subscribe
    fun onPlay(event: com.cyvato.musicplayer.eventbus.EventBusPlayerMusic) {
        uris += event.uriT
    }

    fun <T> during(block: () -> T): T {
        org.greenrobot.eventbus.EventBus.getDefault().register(this)
        try {
            return block()
        } finally {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this)
        }
    }
}

/** The item view at [position] of a laid-out list. */
fun androidx.recyclerview.widget.RecyclerView.item(position: Int): View {
    waitUntil("row $position") { findViewHolderForAdapterPosition(position) != null }
    return findViewHolderForAdapterPosition(position)!!.itemView
}
