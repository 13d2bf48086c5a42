package com.cyvato.musicplayer

import android.media.MediaPlayer
import android.view.View
import androidx.recyclerview.widget.RecyclerView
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

@RunWith(RobolectricTestRunner::class)
class MyBuyTest {
    private val server = startServer()
    private val token = server.signIn()

    private fun buy(vararg musicIds: Int) = musicIds.forEach { server.markPaid(server.createOrder(token, it).id) }

    private fun screen() = Robolectric.buildActivity(ActivityMyBuy::class.java).setup().get()

    private fun ActivityMyBuy.names() =
        (findViewById<RecyclerView>(R.id.activity_recycler).adapter as ActivityMyBuyAdapter).data.map { it.name }

    @Test
    fun myPurchasesOnTheMineTabListsThePaidTracksButNotUnpaidOrders() {
        buy(1, 2, 3)
        server.createOrder(token, 4)
        val mine = openTab<FragmentMine>(R.id.ic_mine)
        mine.requireView().findViewById<View>(R.id.my_buy).tap()
        val intent = shadowOf(mine.requireActivity()).nextStartedActivity
        val screen = Robolectric.buildActivity(ActivityMyBuy::class.java, intent).setup().get()
        waitUntil("purchases") { screen.names().isNotEmpty() }
        assertEquals(listOf("晨光", "夜航", "雨巷"), screen.names())
    }

    @Test
    fun loadMoreAppendsTheRestAndRefreshReloadsWithoutDuplicates() {
        buy(*(1..12).toList().toIntArray())
        val screen = screen()
        val refresh = screen.findViewById<SmartRefreshLayout>(R.id.activity_my_published_SmartRefreshLayout)
        waitUntil("page 1") { screen.names().size == 10 && refresh.state == RefreshState.None }
        refresh.autoLoadMore()
        waitUntil("page 2") { screen.names().size == 12 && refresh.state == RefreshState.None }
        refresh.autoRefresh()
        waitUntil("page 1 again") { screen.page == 1 && refresh.state == RefreshState.None }
        assertEquals(10, screen.names().size)
        assertEquals(screen.names().distinct(), screen.names())
    }

    @Test
    fun playIconStartsTheScreensOwnPlayer() {
        buy(6)
        val uri = server.url + "music/6.mp3"
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(uri), ShadowMediaPlayer.MediaInfo(600_000, 0))
        val screen = screen()
        screen.findViewById<RecyclerView>(R.id.activity_recycler).item(0)
            .findViewById<View>(R.id.item_activity_my_buy_image_play).tap()
        val player = ActivityMyBuy::class.java.getDeclaredField("mediaPlayer").apply { isAccessible = true }.get(screen) as MediaPlayer
        assertTrue(player.isPlaying)
        assertEquals(DataSource.toDataSource(uri), shadowOf(player).dataSource)
    }

    @Test
    fun closeIconFinishesTheScreen() {
        val screen = screen()
        screen.findViewById<View>(R.id.activity_close).tap()
        assertTrue(screen.isFinishing)
    }
}
