/*
 * Tests that links open ActivityWebView. The privacy link on the mine tab starts the page with an
 * address that its WebView then loads, and the page's close control finishes it. The agreement
 * link on the login screen starts the same page with the agreement address as its extra.
 */
package com.cyvato.musicplayer

import android.view.View
import android.webkit.WebView
import com.cyvato.musicplayer.page.activity.ActivityLoginIn
import com.cyvato.musicplayer.page.activity.ActivityWebView
import com.cyvato.musicplayer.page.fragment.FragmentMine
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebViewTest {
    @Test
    fun linksOpenThePageWithTheirUrlAndCloseFinishesIt() {
        startServer()
        val mine = openTab<FragmentMine>(R.id.ic_mine)
        mine.requireView().findViewById<View>(R.id.yinsizhengce).tap()
        val intent = shadowOf(mine.requireActivity()).nextStartedActivity
        // Robolectric records a started intent without launching it, so the page is built from the
        // captured intent.
        val page = Robolectric.buildActivity(ActivityWebView::class.java, intent).setup().get()
        val web = page.findViewById<WebView>(R.id.activity_webview)
        // lastLoadedUrl is the address the shadow WebView recorded from loadUrl.
        assertEquals("https://www.player-site.example/html/privacy", shadowOf(web).lastLoadedUrl)
        page.findViewById<View>(R.id.activity_webview_page_close).tap()
        assertTrue(page.isFinishing)

        val login = Robolectric.buildActivity(ActivityLoginIn::class.java).setup().get()
        login.findViewById<View>(R.id.activity_login_in_user).tap()
        val agreement = shadowOf(login).nextStartedActivity
        assertEquals(ActivityWebView::class.java.name, agreement.component!!.className)
        assertEquals("https://www.musicplayer.example/html/protocol", agreement.getStringExtra(ActivityWebView().URL))
    }
}
