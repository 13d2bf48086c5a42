/*
 * Robolectric tests of ActivityMyBuy against the test server, with a user signed in as a field.
 * buy() creates an order for each music id and marks it paid, and the list should hold only paid
 * tracks. Paging tests start from pageOneOfTwelve, where twelve purchases give a first page of ten
 * and two more for load-more. The screen's own player is read by reflection from its private
 * mediaPlayer field.
 */
package com.cyvato.musicplayer

import android.graphics.drawable.BitmapDrawable
import android.media.MediaPlayer
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.cyvato.musicplayer.http.Global
import com.cyvato.musicplayer.page.activity.ActivityMyBuy
import com.cyvato.musicplayer.page.adapter.ActivityMyBuyAdapter
import com.cyvato.musicplayer.page.fragment.FragmentMine
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MyBuyTest {
    private val server = startServer()
    /**
     * Declared after server, since fields initialize in order and signing in needs the running
     * server.
     */
    private val token = server.signIn()

    private fun buy(vararg musicIds: Int) = musicIds.forEach { server.markPaid(server.createOrder(token, it).id) }

    private fun screen() = Robolectric.buildActivity(ActivityMyBuy::class.java).setup().get()

    private fun ActivityMyBuy.refresh() = findViewById<SmartRefreshLayout>(R.id.activity_my_published_SmartRefreshLayout)

    /** The screen with twelve tracks bought and their first page of ten shown. */
    private fun pageOneOfTwelve(): ActivityMyBuy {
        buy(*(1..12).toList().toIntArray())
        val screen = screen()
        // State None means no refresh or load-more is still running, so the page has settled.
        waitUntil("page 1") { screen.names().size == 10 && screen.refresh().state == RefreshState.None }
        return screen
    }

    private fun player(screen: ActivityMyBuy) =
        ActivityMyBuy::class.java.getDeclaredField("mediaPlayer").apply { isAccessible = true }.get(screen) as MediaPlayer

    private fun play(screen: ActivityMyBuy, position: Int) =
        screen.findViewById<RecyclerView>(R.id.activity_recycler).item(position).findViewById<View>(R.id.item_activity_my_buy_image_play).tap()

    private fun ActivityMyBuy.names() =
        (findViewById<RecyclerView>(R.id.activity_recycler).adapter as ActivityMyBuyAdapter).data.map { it.name }

    @Test
    fun myPurchasesOnTheMineTabListsThePaidTracksButNotUnpaidOrders() {
        buy(1, 2, 3)
        // Order 4 is created but never marked paid.
        server.createOrder(token, 4)
        val mine = openTab<FragmentMine>(R.id.ic_mine)
        mine.requireView().findViewById<View>(R.id.my_buy).tap()
        val intent = shadowOf(mine.requireActivity()).nextStartedActivity
        val screen = Robolectric.buildActivity(ActivityMyBuy::class.java, intent).setup().get()
        waitUntil("purchases") { screen.names().isNotEmpty() }
        // Only the three paid tracks appear, in the order of ids 1 to 3.
        assertEquals(listOf("晨光", "夜航", "雨巷"), screen.names())
    }

    @Test
    fun loadMoreAppendsTheRestAndRefreshReloadsWithoutDuplicates() {
        val screen = pageOneOfTwelve()
        val refresh = screen.refresh()
        refresh.autoLoadMore()
        // Ten from page 1 plus the last two.
        waitUntil("page 2") { screen.names().size == 12 && refresh.state == RefreshState.None }
        refresh.autoRefresh()
        waitUntil("page 1 again") { screen.page == 1 && refresh.state == RefreshState.None }
        assertEquals(10, screen.names().size)
        // No name repeats, so the refresh replaced the rows instead of appending page 1.
        assertEquals(screen.names().distinct(), screen.names())
    }

    @Test
    fun aFailedLoadMoreIsAskedForAgainNextTime() {
        val screen = pageOneOfTwelve()
        val refresh = screen.refresh()
        // The server rejects this token, so the load-more fails with the login toast.
        Global.token = "expired"
        refresh.autoLoadMore()
        waitForToast("请先登录")
        waitUntil("failure answered") { refresh.state == RefreshState.None }
        Global.token = token
        refresh.autoLoadMore()
        // Reaching twelve after the token is restored shows page 2 was asked for again rather than
        // skipped.
        waitUntil("page 2") { screen.names().size == 12 }
    }

    @Test
    fun playIconStartsTheScreensOwnPlayerOnceItIsPrepared() {
        buy(6, 7)
        val uri = server.url + "music/6.mp3"
        listOf(uri, server.url + "music/7.mp3").forEach {
            // Each track takes 2000 ms to prepare under Robolectric's MediaInfo(duration,
            // preparationDelay).
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(it), ShadowMediaPlayer.MediaInfo(600_000, 2000))
        }
        val controller = Robolectric.buildActivity(ActivityMyBuy::class.java).setup()
        val screen = controller.get()
        val first = player(screen)
        val before = SystemClock.uptimeMillis()
        play(screen, 0)
        // A tap that returns in under 2000 ms shows preparation does not block the main thread.
        assertTrue("the main thread went on while the track prepared", SystemClock.uptimeMillis() - before < 2000)
        // The player held before the tap has been released and replaced.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).state)
        waitUntil("player started") { player(screen).isPlaying }
        assertEquals(DataSource.toDataSource(uri), shadowOf(player(screen)).dataSource)

        play(screen, 1)
        // The screen closes while the second track still prepares; four seconds of looper time
        // later the player must be in END, not playing it.
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertEquals("the next track does not start after the screen is closed", ShadowMediaPlayer.State.END, shadowOf(player(screen)).state)
    }

    @Test
    fun pullToRefreshEmptiesTheShownRowsWhileThePageLoads() {
        val screen = pageOneOfTwelve()
        val refresh = screen.refresh()
        val list = screen.findViewById<RecyclerView>(R.id.activity_recycler)
        // A cover arriving late would lay the list out again and hide stale rows.
        waitUntil("the covers") { (0 until list.childCount).all { list.getChildAt(it).findViewById<ImageView>(R.id.item_activity_my_buy_image).drawable is BitmapDrawable } }
        synchronized(server) { // the server answers only after this block, so the new page stays pending
            refresh.autoRefresh()
            waitUntil("list emptied") { screen.names().isEmpty() }
            list.scrollBy(0, 2000)
            // After scrolling forces a layout, no stale rows remain on screen while the page is
            // pending.
            assertEquals(0, list.childCount)
        }
        waitUntil("page 1 again") { screen.names().size == 10 && refresh.state == RefreshState.None }
    }

    @Test
    fun closeIconFinishesTheScreen() {
        val screen = screen()
        screen.findViewById<View>(R.id.activity_close).tap()
        // Tapping the close icon only has to start finishing the activity.
        assertTrue(screen.isFinishing)
    }
}
