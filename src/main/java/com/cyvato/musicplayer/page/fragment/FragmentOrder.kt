/*
 * Shows the logged-in user's orders as a paged list, 10 per request, with pull-to-refresh and
 * load-more, and asks for playback when an item is tapped. initView builds the adapter and refresh
 * layout before any request, because getData and the event handler both use the lateinit adapter.
 * The refresh and load-more listeners set page and then call getData, which fetches that page and
 * appends it to adapter.data. A tap posts an EventBusPlayerMusic event, and an
 * EventBusClearUserInformation event empties the list.
 */
package com.cyvato.musicplayer.page.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cyvato.musicplayer.allInterface.AdapterClickInterface
import com.cyvato.musicplayer.base.BaseFragment
import com.cyvato.musicplayer.bean.FragmentOrderBean
import com.cyvato.musicplayer.databinding.FragmentOrderBinding
import com.cyvato.musicplayer.eventbus.EventBusClearUserInformation
import com.cyvato.musicplayer.eventbus.EventBusPlayerMusic
import com.cyvato.musicplayer.http.Api
import com.cyvato.musicplayer.http.Global
import com.cyvato.musicplayer.page.adapter.FragmentOrderAdapter
import com.cyvato.musicplayer.utils.NoDoubleClick
import com.drake.net.Get
import com.drake.net.utils.scopeNetLife
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FragmentOrder : BaseFragment<FragmentOrderBinding>() {

    /**
     * Built in initRecyclerView. Its data list holds every page loaded so far, in load order.
     */
    private lateinit var adapter: FragmentOrderAdapter

    /**
     * Page number sent with the next request. Refresh resets it to 1, and load-more raises it
     * before calling getData.
     */
    var page = 1

    override fun initViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentOrderBinding {
        return FragmentOrderBinding.inflate(inflater, container, false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        initRecyclerView()
        initRefreshLayout()

        // Only a logged-in user gets a first load here. Otherwise nothing is fetched until a
        // refresh or onHiddenChanged.
        if (Global.isLogin) {
            getData()
        }

        //注册订阅者对象
        EventBus.getDefault().register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBusClearUserInformation(event: EventBusClearUserInformation) {
        // Clears the list and shows the empty icon when the user's information is cleared; the next
        // load starts again from page 1.
        page = 1
        adapter.data.clear()
        adapter.notifyDataSetChanged()
        binding.activitySmartRefreshLayout.visibility = View.GONE
        binding.emptyIcon.visibility = View.VISIBLE
    }

    /** Pairs with the register call in initView, which runs each time the view is created. */
    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden && Global.isLogin) {
            // This reloads only when nothing is held, so showing the fragment again does not
            // append the same page twice.
            if (adapter.data.size == 0)
                getData()
        }
    }

    private fun getData() {
        scopeNetLife {
            val res = Get<FragmentOrderBean>(Api.OrderList) {
                param("page", page)
                param("size", 10)
            }.await()
            // This appends rather than replaces, so a refresh depends on its listener having
            // cleared the list first. For example, with page 1 holding 10 items, a load-more
            // requests page 2 and its items land at positions 10 onward.
            adapter.data.addAll(res.data)
            adapter.notifyDataSetChanged()
            // An empty result leaves the list and the empty icon as they were.
            if (adapter.data.size > 0) {
                binding.activitySmartRefreshLayout.visibility = View.VISIBLE
                binding.emptyIcon.visibility = View.GONE
            }

            // Both finish calls run because getData serves both the refresh and the load-more
            // listener without knowing which one started it.
            binding.activitySmartRefreshLayout.finishRefresh(true)
            binding.activitySmartRefreshLayout.finishLoadMore(true)
        }.catch {
            // A failed load-more gives its page back, so the next load-more asks for it again.
            if (page > 1) page--
            binding.activitySmartRefreshLayout.finishRefresh(true)
            binding.activitySmartRefreshLayout.finishLoadMore(true)
        }
    }

    private fun initRecyclerView() {
        adapter = FragmentOrderAdapter()
        binding.activityRecycler.adapter = adapter
        adapter.onPlayer(object : AdapterClickInterface {
            override fun onItemClick(point: Int) {
                if (NoDoubleClick().isFastDoubleClick()) {
                    return
                }
                // point indexes adapter.data, so the event carries the music uri of the tapped
                // order.
                EventBus.getDefault().post(EventBusPlayerMusic(adapter.data[point].music.uri))
            }
        })
    }

    private fun initRefreshLayout() {
        binding.activitySmartRefreshLayout.setRefreshHeader(MaterialHeader(context))
        binding.activitySmartRefreshLayout.setRefreshFooter(ClassicsFooter(context))
        binding.activitySmartRefreshLayout.setOnRefreshListener {
            page = 1
            adapter.data.clear()
            getData()
        }
        binding.activitySmartRefreshLayout.setOnLoadMoreListener {
            page += 1
            getData()
        }
    }

}
