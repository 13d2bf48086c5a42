/*
 * Robolectric tests of the FragmentHome tab: its three sections, what tapping a play icon does for
 * a logged-out user and for an unpaid, expired or paid purchase, and how
 * ActivityBottomNavigatorBar swaps and releases its player. The player is read by reflection from
 * the private mediaPlayer field on every call, because the tests expect it to be replaced per
 * track: the player held before a tap ends in the END state. home() opens the tab and returns once
 * the third section has rows.
 */
package com.cyvato.musicplayer

import android.app.Activity
import android.app.AlertDialog
import android.graphics.drawable.BitmapDrawable
import android.media.MediaPlayer
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyvato.musicplayer.eventbus.EventBusPlayerMusic
import com.cyvato.musicplayer.page.activity.ActivityBottomNavigatorBar
import com.cyvato.musicplayer.page.activity.ActivityLoginIn
import com.cyvato.musicplayer.page.fragment.FragmentHome
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo
import org.robolectric.shadows.util.DataSource
import java.time.Duration
import java.time.Instant

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private val server = startServer()

    private fun home(): FragmentHome {
        val home = openTab<FragmentHome>(R.id.ic_art)
        // Only the third list is waited on; showsThreeTitledSections reads all three counts right
        // after.
        waitUntil("home sections") { list(home, R.id.recyclerView2).adapter!!.itemCount > 0 }
        return home
    }

    private fun list(home: FragmentHome, id: Int) = home.requireView().findViewById<RecyclerView>(id)

    private fun play(home: FragmentHome, listId: Int, position: Int) =
        list(home, listId).item(position).findViewById<View>(R.id.item_fragment_home_image_play).tap()

    private fun latestDialogMessage() =
        shadowOf(ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).message.toString()

    /**
     * Reflection ties these tests to the field's name; renaming mediaPlayer breaks every player
     * check.
     */
    private fun player(activity: Activity): MediaPlayer =
        ActivityBottomNavigatorBar::class.java.getDeclaredField("mediaPlayer")
            .apply { isAccessible = true }.get(activity) as MediaPlayer

    private fun player(home: FragmentHome) = player(home.requireActivity())

    @Test
    fun showsThreeTitledSections() {
        val home = home()
        val titles = listOf(R.id.title, R.id.title1, R.id.title2).map { home.requireView().findViewById<TextView>(it).text.toString() }
        assertEquals(listOf("精选推荐", "新歌速递", "热门榜单"), titles)
        val counts = listOf(R.id.recyclerView, R.id.recyclerView1, R.id.recyclerView2).map { list(home, it).adapter!!.itemCount }
        assertEquals(listOf(4, 3, 5), counts)
        val first = list(home, R.id.recyclerView).item(0)
        assertEquals("晨光", first.findViewById<TextView>(R.id.item_fragment_home_text).text.toString())
        val cover = first.findViewById<ImageView>(R.id.item_fragment_home_image)
        // The cover picture loads after the rows, so it is waited for rather than asserted at
        // once.
        waitUntil("the first cover's picture") { cover.drawable is BitmapDrawable }
    }

    @Test
    fun playingSectionOneWhenLoggedOutOpensLogin() {
        val home = home()
        // Position 1 holds the track that freeAndSectionTwoTracks plays once signed in; logged
        // out, the tap starts the login screen instead.
        play(home, R.id.recyclerView, 1)
        val started = shadowOf(home.requireActivity()).nextStartedActivity
        assertEquals(ActivityLoginIn::class.java.name, started.component!!.className)
    }

    @Test
    fun unpaidVipTrackAsksForPaymentAndPayingEndsInTheUnpaidMemo() {
        // Signing in first makes the tap reach the payment check instead of the login screen.
        server.signIn()
        val home = home()
        play(home, R.id.recyclerView, 0)
        waitUntil("pay dialog") { ShadowAlertDialog.getLatestAlertDialog() != null }
        assertEquals("立即支付1元即可使用", latestDialogMessage())

        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitForToast("支付未完成")
        // The positive button created exactly one order, for music 1, still at status 0.
        val order = server.orders().single()
        assertEquals(1, order.musicId)
        assertEquals(0, order.status)
    }

    @Test
    fun freeAndSectionTwoTracksPlayTheirUriOnceItIsPrepared() {
        server.signIn()
        val home = home()
        val free = server.url + "music/2.mp3"
        val second = server.url + "music/3.mp3"
        // Robolectric's MediaInfo takes the duration and the preparation delay in milliseconds, so
        // each track takes 2000 ms to prepare.
        listOf(free, second).forEach { ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(it), MediaInfo(600_000, 2000)) }

        val idle = player(home)
        val before = SystemClock.uptimeMillis()
        play(home, R.id.recyclerView, 1)
        // A tap that returns in under those 2000 ms shows preparation runs asynchronously.
        assertTrue("the main thread went on while the track prepared", SystemClock.uptimeMillis() - before < 2000)
        // The player from before the tap is released; a new one plays the track.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(idle).state)
        waitUntil("player started") { player(home).isPlaying }
        assertEquals(DataSource.toDataSource(free), shadowOf(player(home)).dataSource)

        play(home, R.id.recyclerView1, 0)
        assertFalse("stopped before the next track starts", player(home).isPlaying)
        // The next track is expected only after the main looper's clock has moved on, so 1100 ms
        // of it are run before waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        waitUntil("next track started") { player(home).isPlaying }
        assertEquals(DataSource.toDataSource(second), shadowOf(player(home)).dataSource)
    }

    @Test
    fun closingTheMainScreenReleasesThePlayerAndCancelsTheNextTrack() {
        val uris = listOf(server.url + "music/2.mp3", server.url + "music/3.mp3")
        uris.forEach { ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(it), MediaInfo(600_000, 0)) }
        val controller = Robolectric.buildActivity(ActivityBottomNavigatorBar::class.java).setup()
        // Posting on the default EventBus reaches the activity's player without any tap; here
        // tracks prepare with no delay.
        EventBus.getDefault().post(EventBusPlayerMusic(uris[0]))
        waitUntil("player started") { player(controller.get()).isPlaying }
        EventBus.getDefault().post(EventBusPlayerMusic(uris[1]))
        // The second track is requested and the activity destroyed at once; two seconds of looper
        // time later the player must still be ended, so the queued track never started.
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player(controller.get())).state)
    }

    @Test
    fun expiredPaymentAsksAgainAndValidPaymentPlays() {
        val token = server.signIn()
        // Music 1 was paid 31 days ago and counts as expired; music 4 was paid just now.
        server.markPaid(server.createOrder(token, 1).id, Instant.now().minus(Duration.ofDays(31)))
        server.markPaid(server.createOrder(token, 4).id)
        val played = PlayedUris()
        val home = home()
        played.during {
            play(home, R.id.recyclerView, 0)
            waitUntil("expired dialog") { ShadowAlertDialog.getLatestAlertDialog() != null }
            assertEquals("音乐支付已过期，请重新支付1元即可使用", latestDialogMessage())
            play(home, R.id.recyclerView, 2)
            waitUntil("paid track plays") { played.uris.isNotEmpty() }
        }
        // Only music 4 was posted, so the expired track did not play behind its dialog.
        assertEquals(listOf(server.url + "music/4.mp3"), played.uris)
    }
}
