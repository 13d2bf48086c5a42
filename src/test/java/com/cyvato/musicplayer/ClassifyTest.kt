/*
 * Robolectric tests of the FragmentClassify tab against the server from startServer: the three
 * filter rows, filtering by tapping them, paging with load-more and pull-to-refresh, and the play
 * icon. JUnit builds a new instance per test, so the fields start a server and open the tab each
 * time. The init block holds every test back until the results show a first page of ten and the
 * instrument row has values.
 */
package com.cyvato.musicplayer

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyvato.musicplayer.page.adapter.FragmentClassifyAdapter
import com.cyvato.musicplayer.page.adapter.FragmentClassifyTypeAdapter
import com.cyvato.musicplayer.page.fragment.FragmentClassify
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ClassifyTest {
    /**
     * Fields initialize top to bottom, so the server is up before the tab opens and sends its
     * first requests.
     */
    private val server = startServer()
    private val classify = openTab<FragmentClassify>(R.id.ic_zhanting)
    private val results = list(R.id.results_recyclerView)

    init {
        waitUntil("first page") { results.adapter!!.itemCount == 10 && list(R.id.instrument_recyclerView).adapter!!.itemCount > 0 }
    }

    private fun list(id: Int) = classify.requireView().findViewById<RecyclerView>(id)

    private fun titles() = (results.adapter as FragmentClassifyAdapter).data.map { it.name }

    /**
     * Searches the whole view tree, so a progress bar anywhere under the content view makes
     * loadingShown true.
     */
    private fun View.hasProgressBar(): Boolean =
        this is ProgressBar || this is ViewGroup && (0 until childCount).any { getChildAt(it).hasProgressBar() }

    private fun loadingShown() = classify.requireActivity().findViewById<View>(android.R.id.content).hasProgressBar()

    @Test
    fun filterRowsStartWithAllThenTheServerValuesAndTheFirstIsHighlighted() {
        val rows = listOf(R.id.style_recyclerView, R.id.mood_recyclerView, R.id.instrument_recyclerView)
            .map { (list(it).adapter as FragmentClassifyTypeAdapter).data }
        assertEquals(listOf("全部", "流行", "古典", "摇滚", "爵士", "民谣", "电子"), rows[0])
        assertEquals(listOf("全部", "快乐", "安静", "伤感", "激昂"), rows[1])
        assertEquals(listOf("全部", "钢琴", "吉他", "小提琴", "鼓", "萨克斯"), rows[2])
        val style = list(R.id.style_recyclerView)
        // Only position 0 differs in colour from its neighbour, which is how the first value shows
        // as highlighted.
        fun color(position: Int) = (style.item(position).background as GradientDrawable).color!!.defaultColor
        assertNotEquals(color(0), color(1))
        assertEquals(color(1), color(2))
    }

    @Test
    fun filterTapShowsLoadingAndReloadsPageOneWithMatchingTracks() {
        val style = list(R.id.style_recyclerView)
        val before = (style.item(0).background as GradientDrawable).color
        clearClickGuard()
        style.item(3).performClick()
        // Checked straight after the click, before the filtered page can arrive.
        assertTrue(loadingShown())
        waitUntil("filtered list") { results.adapter!!.itemCount == 2 }
        assertEquals(listOf("夜航", "归途"), titles())
        assertEquals("夜航", results.item(0).findViewById<TextView>(R.id.item_fragment_classify_title).text.toString())
        assertFalse(loadingShown())
        // The tapped value now has the colour position 0 had, so the highlight moved to it.
        assertEquals(before, (style.item(3).background as GradientDrawable).color)

        // A mood on top of the style narrows the two tracks to one, so both filters apply
        // together.
        list(R.id.mood_recyclerView).item(2).tap()
        waitUntil("both filters") { !loadingShown() }
        assertEquals(listOf("夜航"), titles())
    }

    @Test
    fun loadMoreAppendsUntilTheLastPageAndRefreshReloadsPageOne() {
        val refresh = classify.requireView().findViewById<SmartRefreshLayout>(R.id.activity_SmartRefreshLayout)
        refresh.autoLoadMore()
        // Twelve is the ten rows of page 1 plus two on page 2; state None means the load-more has
        // finished.
        waitUntil("page 2") { results.adapter!!.itemCount == 12 && refresh.state == RefreshState.None }
        assertEquals(listOf("微光", "长街", "花影", "云端"), titles().takeLast(4))
        refresh.autoLoadMore()
        // Page 3 comes back with no rows, so the count stays at twelve.
        waitUntil("page 3 answered") { classify.page == 3 && refresh.state == RefreshState.None }
        assertEquals(12, results.adapter!!.itemCount)

        refresh.autoRefresh()
        waitUntil("page 1 again") { classify.page == 1 && refresh.state == RefreshState.None }
        assertEquals(10, results.adapter!!.itemCount)
        // No title repeats, so a refresh replaces the rows rather than adding page 1 after them.
        assertEquals(titles().distinct(), titles())
    }

    @Test
    fun pullToRefreshEmptiesTheShownRowsWhileThePageLoads() {
        val refresh = classify.requireView().findViewById<SmartRefreshLayout>(R.id.activity_SmartRefreshLayout)
        synchronized(server) { // the server answers only after this block, so the new page stays pending
            refresh.autoRefresh()
            waitUntil("list emptied") { titles().isEmpty() }
            // Scrolling forces a layout; zero children afterwards shows no stale rows are still
            // drawn.
            results.scrollBy(0, 2000)
            assertEquals(0, results.childCount)
        }
        waitUntil("page 1 again") { results.adapter!!.itemCount == 10 && refresh.state == RefreshState.None }
    }

    @Test
    fun playIconPostsTheTrackUri() {
        val played = PlayedUris()
        played.during { results.item(1).findViewById<View>(R.id.item_fragment_classify_image_play).tap() }
        // The item at position 1 is the one whose track is music/2.mp3.
        assertEquals(listOf(server.url + "music/2.mp3"), played.uris)
    }
}
