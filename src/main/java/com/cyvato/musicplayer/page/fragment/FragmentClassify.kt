/*
 * Shows a song list filtered by three category rows (style, mood, instrument) and loaded page by
 * page with pull-to-refresh and load-more. getTypeData fills each category row once with a leading
 * 全部 entry followed by the server's values. A tap on a category resets page to 1, clears the
 * results and calls getData with the new filter. getData sends the current filters and page as
 * query parameters and appends the returned items to recyclerAdapter, so every path that starts a
 * fresh list clears the adapter first. Tapping a result posts its uri on EventBus instead of
 * playing it here.
 */
package com.cyvato.musicplayer.page.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.cyvato.musicplayer.R
import com.cyvato.musicplayer.allInterface.AdapterClickInterface
import com.cyvato.musicplayer.base.BaseFragment
import com.cyvato.musicplayer.bean.FragmentClassifyBean
import com.cyvato.musicplayer.bean.FragmentClassifyTypeBean
import com.cyvato.musicplayer.databinding.FragmentClassifyBinding
import com.cyvato.musicplayer.eventbus.EventBusPlayerMusic
import com.cyvato.musicplayer.http.Api
import com.cyvato.musicplayer.page.adapter.FragmentClassifyAdapter
import com.cyvato.musicplayer.page.adapter.FragmentClassifyTypeAdapter
import com.cyvato.musicplayer.utils.MyToastUtils
import com.cyvato.musicplayer.utils.NoDoubleClick
import com.drake.net.Get
import com.drake.net.utils.scopeNetLife
import com.hjq.window.EasyWindow
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import org.greenrobot.eventbus.EventBus

/**
 * 功能类描述:歌曲分类页
 */
class FragmentClassify() : BaseFragment<FragmentClassifyBinding>() {
    /**
     * Modal loading overlay shown only by category taps and cancelled at the end of every getData,
     * on success or failure; refresh and load-more rely on the layout's own header and footer
     * instead.
     */
    private lateinit var loadingWindow: EasyWindow<*>
    private lateinit var recyclerAdapter: FragmentClassifyAdapter
    private lateinit var styleAdapter: FragmentClassifyTypeAdapter
    private lateinit var moodAdapter: FragmentClassifyTypeAdapter
    private lateinit var instrumentAdapter: FragmentClassifyTypeAdapter
    /**
     * Current filters sent to Api.HomeList; a 全部 tap sets one to an empty string, and the three
     * are combined, so changing one keeps the other two.
     */
    var style: String = ""
    var mood: String = ""
    var instrument: String = ""
    /**
     * 1-based page index: reset to 1 for each new list and raised by load-more, e.g. the second
     * load-more after a reset asks for page 3 with size 10.
     */
    var page = 1
    override fun initViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentClassifyBinding {
        return FragmentClassifyBinding.inflate(inflater, container, false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        getTypeData()
        initView()
        getData()
        loadingWindow = EasyWindow<EasyWindow<*>>(context as Activity)
            .setContentView(R.layout.dialog_loading)
            .setOutsideTouchable(false)
    }

    //获得歌曲分类数据
    fun getData() {
        scopeNetLife {
            val data = Get<FragmentClassifyBean>(Api.HomeList) {
                param("style", style)
                param("mood", mood)
                param("instrument", instrument)
                param("page", page)
                param("size", 10)
            }.await()
            loadingWindow.cancel()
            // Appends rather than replaces, so load-more pages stack up; refresh and category taps
            // clear the list before calling getData to avoid duplicate rows.
            recyclerAdapter.data.addAll(data.data)
            recyclerAdapter.notifyDataSetChanged()
            // Both finish calls are made because getData cannot tell whether a refresh, a
            // load-more or a category tap started the request.
            binding.activitySmartRefreshLayout.finishRefresh(true)
            binding.activitySmartRefreshLayout.finishLoadMore(true)
        }.catch {
            loadingWindow.cancel()
            MyToastUtils().showShortToast(context, it.message)
            // A failed load-more gives its page back, so the next load-more asks for it again.
            if (page > 1) page--
            binding.activitySmartRefreshLayout.finishRefresh(true)
            binding.activitySmartRefreshLayout.finishLoadMore(true)
        }
    }

    //获得分类类型数据
    private fun getTypeData() {
        scopeNetLife {
            val data = Get<FragmentClassifyTypeBean>(Api.HomeCategory).await()
            // Each row gets 全部 at index 0, which the click handlers turn back into an empty
            // filter; this request has no catch block.
            styleAdapter.data.add("全部")
            styleAdapter.data.addAll(data.style)
            styleAdapter.notifyDataSetChanged()
            moodAdapter.data.add("全部")
            moodAdapter.data.addAll(data.mood)
            moodAdapter.notifyDataSetChanged()
            instrumentAdapter.data.add("全部")
            instrumentAdapter.data.addAll(data.instrument)
            instrumentAdapter.notifyDataSetChanged()
        }
    }

    private fun initView() {
        initRecyclerView()
        initRefreshLayout()
    }

    private fun initRecyclerView() {
        styleAdapter = FragmentClassifyTypeAdapter()
        binding.styleRecyclerView.adapter = styleAdapter
        styleAdapter.onClick(object : AdapterClickInterface {
            override fun onItemClick(point: Int) {
                if (NoDoubleClick().isFastDoubleClick()) return
                loadingWindow.show()
                page = 1
                // Clearing first matters because getData appends: the old rows disappear and page
                // is 1 before the first page for the new style arrives.
                recyclerAdapter.data.clear()
                recyclerAdapter.notifyDataSetChanged()
                // A tap on 全部 sends style as an empty string; any other tap sends the tapped label
                // unchanged.
                style = if (styleAdapter.data[point] == "全部") {
                    ""
                } else {
                    styleAdapter.data[point]
                }
                getData()
            }
        })
        moodAdapter = FragmentClassifyTypeAdapter()
        binding.moodRecyclerView.adapter = moodAdapter
        moodAdapter.onClick(object : AdapterClickInterface {
            override fun onItemClick(point: Int) {
                if (NoDoubleClick().isFastDoubleClick()) return
                loadingWindow.show()
                page = 1
                recyclerAdapter.data.clear()
                recyclerAdapter.notifyDataSetChanged()
                // Same reset as the style row; only mood changes, while style and instrument keep
                // their values.
                mood = if (moodAdapter.data[point] == "全部") {
                    ""
                } else {
                    moodAdapter.data[point]
                }
                getData()
            }
        })
        instrumentAdapter = FragmentClassifyTypeAdapter()
        binding.instrumentRecyclerView.adapter = instrumentAdapter
        instrumentAdapter.onClick(object : AdapterClickInterface {
            override fun onItemClick(point: Int) {
                if (NoDoubleClick().isFastDoubleClick()) return
                loadingWindow.show()
                page = 1
                recyclerAdapter.data.clear()
                recyclerAdapter.notifyDataSetChanged()
                instrument = if (instrumentAdapter.data[point] == "全部") {
                    ""
                } else {
                    instrumentAdapter.data[point]
                }
                getData()
            }
        })
        recyclerAdapter = FragmentClassifyAdapter()
        binding.resultsRecyclerView.adapter = recyclerAdapter
        recyclerAdapter.onPlayer(object : AdapterClickInterface {
            override fun onItemClick(point: Int) {
                if (NoDoubleClick().isFastDoubleClick()) return
                // Only the tapped item's uri is passed on; playback is left to subscribers of
                // EventBusPlayerMusic on the default bus.
                EventBus.getDefault().post(
                    EventBusPlayerMusic(
                        recyclerAdapter.data[point].uri
                    )
                )
            }
        })
    }

    private fun initRefreshLayout() {
        binding.activitySmartRefreshLayout.setRefreshHeader(MaterialHeader(context))
        binding.activitySmartRefreshLayout.setRefreshFooter(ClassicsFooter(context))
        binding.activitySmartRefreshLayout.setOnRefreshListener {
            // Refresh rebuilds from page 1 with the current filters, clearing first because
            // getData appends.
            page = 1
            recyclerAdapter.data.clear()
            recyclerAdapter.notifyDataSetChanged()
            getData()
        }
        binding.activitySmartRefreshLayout.setOnLoadMoreListener {
            // Increments before requesting, so from page 1 this asks for page 2; if that request
            // fails, the catch block in getData steps page back to 1.
            ++page
            getData()
        }
    }
}
