/*
 * Tests the orders tab against a local API server under Robolectric. Each test creates orders for
 * the signed-in user on the server, opens the tab through the bottom bar and then polls with
 * waitUntil, because replies arrive on other threads and fill the RecyclerView only once the main
 * looper runs. The tests cover row content and order, page-two loading through the refresh layout,
 * and clearing on logout. They also cover EventBus unregistration when the tab is removed, a cover
 * tap posting a track uri and the adapter's status labels.
 */
package com.cyvato.musicplayer

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyvato.musicplayer.eventbus.EventBusClearUserInformation
import com.cyvato.musicplayer.page.adapter.FragmentOrderAdapter
import com.cyvato.musicplayer.page.fragment.FragmentOrder
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OrderTest {
    /**
     * JUnit builds a new instance for each test, so every test gets its own server and a newly
     * registered user; signIn also stores the token in Global, where the app reads it for its
     * requests.
     */
    private val server = startServer()
    private val token = server.signIn()

    private fun FragmentOrder.list() = requireView().findViewById<RecyclerView>(R.id.activity_recycler)

    /**
     * This is the adapter's item count, not the number of laid-out rows, and the !! throws if the
     * list has no adapter yet.
     */
    private fun FragmentOrder.count() = list().adapter!!.itemCount

    /**
     * Only VISIBLE counts, so GONE and INVISIBLE both read as not shown.
     */
    private fun FragmentOrder.shows(id: Int) = requireView().findViewById<View>(id).visibility == View.VISIBLE

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun listsTheOrdersNewestFirstWithNumberTimeAndStatus() {
        val unpaid = server.createOrder(token, 1)
        // The server lists a user's orders newest first, so this later order is expected in row 0
        // even though it was created second.
        val paid = server.createOrder(token, 2)
        server.markPaid(paid.id)
        val orders = openTab<FragmentOrder>(R.id.ic_fuli)
        // The reply is handled on the main looper, which waitUntil keeps running until both rows
        // are counted.
        waitUntil("orders") { orders.count() == 2 }
        assertTrue(orders.shows(R.id.activity_SmartRefreshLayout))
        assertTrue(!orders.shows(R.id.empty_icon))
        // item waits for each row's view holder to be laid out before returning its view.
        val rows = listOf(orders.list().item(0), orders.list().item(1))
        assertEquals(listOf("订单号：${paid.orderNo}", "订单号：${unpaid.orderNo}"), rows.map { it.text(R.id.item_fragment_order_id) })
        assertEquals(listOf("已支付", "待支付"), rows.map { it.text(R.id.item_fragment_order_status) })
        assertEquals(listOf("夜航", "晨光"), rows.map { it.text(R.id.item_fragment_order_title) })
        // Only the shape of the time is checked, the prefix followed by a yyyy-MM-dd HH:mm:ss
        // stamp, since its value depends on when the order was made and on the zone.
        assertTrue(rows[0].text(R.id.item_fragment_order_time).matches(Regex("下单时间：\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d")))
    }

    @Test
    fun loadMoreAppendsTheNextPage() {
        (1..12).forEach { server.createOrder(token, it) }
        val orders = openTab<FragmentOrder>(R.id.ic_fuli)
        waitUntil("page 1") { orders.count() == 10 }
        val refresh = orders.requireView().findViewById<SmartRefreshLayout>(R.id.activity_SmartRefreshLayout)
        // Load-more is triggered only after the layout reports RefreshState.None, that is, once
        // the first load has settled.
        waitUntil("idle") { refresh.state == RefreshState.None }
        refresh.autoLoadMore()
        waitUntil("page 2") { orders.count() == 12 }
        // Newest first, page two holds the two oldest orders, which were made for tracks 2 and 1.
        assertEquals(listOf(2, 1), (orders.list().adapter as FragmentOrderAdapter).data.takeLast(2).map { it.music_id })
    }

    @Test
    fun logoutEmptiesTheListAndShowingItAgainWhileLoggedInReloadsPageOne() {
        (1..12).forEach { server.createOrder(token, it) }
        val orders = openTab<FragmentOrder>(R.id.ic_fuli)
        val refresh = orders.requireView().findViewById<SmartRefreshLayout>(R.id.activity_SmartRefreshLayout)
        waitUntil("page 1") { orders.count() == 10 && refresh.state == RefreshState.None }
        refresh.autoLoadMore()
        waitUntil("page 2") { orders.count() == 12 }

        // The assertions follow the post with no wait, so the fragment must clear its list and
        // swap the views while this post is delivered.
        EventBus.getDefault().post(EventBusClearUserInformation(true))
        assertEquals(0, orders.count())
        assertTrue(orders.shows(R.id.empty_icon))
        assertTrue(!orders.shows(R.id.activity_SmartRefreshLayout))

        val bar = orders.requireActivity().findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        // Leaving the tab and coming back shows the fragment again while the token is still in
        // Global, which is what prompts the reload.
        bar.findViewById<View>(R.id.ic_art).tap()
        bar.findViewById<View>(R.id.ic_fuli).tap()
        waitUntil("reload") { orders.count() > 0 && orders.shows(R.id.activity_SmartRefreshLayout) }
        // Exactly 10 rows shows that the reload restarts at page one, dropping the 12 rows loaded
        // before.
        assertEquals(10, orders.count())
    }

    @Test
    fun aRemovedOrdersTabNoLongerGetsEvents() {
        val orders = openTab<FragmentOrder>(R.id.ic_fuli)
        // commitNow runs the removal at once, so the fragment has gone through its teardown before
        // the registration check.
        orders.parentFragmentManager.beginTransaction().remove(orders).commitNow()
        assertFalse(EventBus.getDefault().isRegistered(orders))
    }

    @Test
    fun tappingTheCoverPostsTheTrackUri() {
        server.createOrder(token, 5)
        val orders = openTab<FragmentOrder>(R.id.ic_fuli)
        waitUntil("orders") { orders.count() == 1 }
        val played = PlayedUris()
        // PlayedUris is registered with EventBus only while this block runs, so it records just
        // the posts the tap causes.
        played.during { orders.list().item(0).findViewById<View>(R.id.item_fragment_order_image).tap() }
        // The expected uri is the server address joined with track 5's path.
        assertEquals(listOf(server.url + "music/5.mp3"), played.uris)
    }

    @Test
    fun statusLabels() {
        val adapter = FragmentOrderAdapter()
        // 9 stands for a code outside the listed statuses and is expected to map to an empty
        // label.
        assertEquals(listOf("待支付", "已支付", "已取消", "退款中", "退款完成", ""), listOf(0, 1, 2, 3, 4, 9).map(adapter::orderStatus))
    }
}
