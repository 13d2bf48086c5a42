/*
 * Tests the app's start-up under Robolectric. On a first launch, MainActivity shows a privacy
 * popup whose choice sets Global.isFirst, a flag that a later launch in the same test reads.
 * Agreeing finishes the activity and starts ActivityBottomNavigatorBar, disagreeing only finishes
 * it, and the privacy text opens ActivityWebView with the policy address. Other tests check that
 * the bottom bar switches tabs by hiding and showing fragments, keeps that state across
 * recreation, shows a hint on one back press and has four menu items in CeShi.
 */
package com.cyvato.musicplayer

import android.view.View
import androidx.fragment.app.Fragment
import com.cyvato.musicplayer.http.Api
import com.cyvato.musicplayer.http.Global
import com.cyvato.musicplayer.page.activity.ActivityBottomNavigatorBar
import com.cyvato.musicplayer.page.activity.ActivityWebView
import com.cyvato.musicplayer.page.activity.CeShi
import com.cyvato.musicplayer.page.fragment.FragmentClassify
import com.cyvato.musicplayer.page.fragment.FragmentHome
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class StartTest {
    /**
     * setup takes the activity through create, start and resume so its views can be found and
     * clicked.
     */
    private fun launch() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    @Test
    fun firstLaunchAgreeOpensMainScreenAndLaterLaunchesSkipThePopup() {
        // The test relies on starting with isFirst still true, so that the popup is shown.
        assertTrue(Global.isFirst)
        val first = launch()
        val agree = first.findViewById<View>(R.id.dialog_first_setup_agree)
        assertNotNull("the privacy popup shows", agree)
        // While the popup waits for a choice, no other activity has been started.
        assertNull(shadowOf(first).nextStartedActivity)

        agree.tap()
        assertFalse(Global.isFirst)
        assertTrue(first.isFinishing)
        // nextStartedActivity takes the recorded intent off the queue, so each launch is checked
        // once.
        assertEquals(ActivityBottomNavigatorBar::class.java.name, shadowOf(first).nextStartedActivity.component!!.className)

        // This launch in the same test sees isFirst already false, so it skips the popup and goes
        // straight on.
        val second = launch()
        assertNull(second.findViewById(R.id.dialog_first_setup_agree))
        assertTrue(second.isFinishing)
        assertEquals(ActivityBottomNavigatorBar::class.java.name, shadowOf(second).nextStartedActivity.component!!.className)
    }

    @Test
    fun disagreeClosesTheAppAndKeepsThePopupForNextLaunch() {
        val activity = launch()
        activity.findViewById<View>(R.id.dialog_first_setup_not_agree).tap()
        assertTrue(activity.isFinishing)
        assertTrue(Global.isFirst)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun privacyTextOpensThePolicyPage() {
        val activity = launch()
        activity.findViewById<View>(R.id.dialog_first_setup_yinsi).tap()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(ActivityWebView::class.java.name, intent.component!!.className)
        // URL is an instance member, so an ActivityWebView is created only to read the name of the
        // extra.
        assertEquals(Api.PrivacyPolicy, intent.getStringExtra(ActivityWebView().URL))
    }

    @Test
    fun tabsSwitchByHideAndShowAndSurviveRecreation() {
        // Started only so that NetConfig.host points at a live server for the tabs' requests; the
        // server itself is not used here.
        startServer()
        val controller = Robolectric.buildActivity(ActivityBottomNavigatorBar::class.java).setup()
        val bar = controller.get().findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        // This looks through controller.get() on every call because recreate replaces the activity
        // and its fragment manager.
        fun fragment(tag: String): Fragment? = controller.get().supportFragmentManager.findFragmentByTag(tag)

        assertTrue(fragment("artPageFragment") is FragmentHome)
        bar.findViewById<View>(R.id.ic_zhanting).performClick()
        // Idling the main looper runs the pending fragment transaction before the hidden states
        // are read.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(fragment("zhanTingPageFragment") is FragmentClassify)
        assertFalse(fragment("zhanTingPageFragment")!!.isHidden)
        assertTrue(fragment("artPageFragment")!!.isHidden)

        // After recreation the restored fragments must keep their hidden states and must not be
        // added a second time, which the count of two below checks.
        controller.recreate()
        assertFalse(fragment("zhanTingPageFragment")!!.isHidden)
        assertTrue(fragment("artPageFragment")!!.isHidden)
        controller.get().findViewById<BottomNavigationView>(R.id.bottomNavigationView).findViewById<View>(R.id.ic_art).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertFalse(fragment("artPageFragment")!!.isHidden)
        assertTrue(fragment("zhanTingPageFragment")!!.isHidden)
        val tabs = controller.get().supportFragmentManager.fragments.filter { it is FragmentHome || it is FragmentClassify }
        assertEquals(2, tabs.size)
    }

    @Test
    fun oneBackShowsTheExitHint() {
        startServer()
        val activity = Robolectric.buildActivity(ActivityBottomNavigatorBar::class.java).setup().get()
        // A single back press only shows the hint; the activity must stay open.
        activity.onBackPressed()
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
    }

    @Test
    fun ceShiShowsTheBottomBarLayout() {
        val activity = Robolectric.buildActivity(CeShi::class.java).setup().get()
        assertEquals(4, activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView).menu.size())
    }
}
