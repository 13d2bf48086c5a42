/*
 * Shows the user's purchased tracks in a paged pull-to-refresh list loaded from Api.Purchase, ten
 * per page, and plays a tapped track's uri through a single MediaPlayer. onCreate styles the
 * system bars, then initView creates the player, wires refresh and load-more, and builds the
 * adapter before getData loads page 1. Refresh resets page and empties the list, load-more
 * advances page, and every getData run appends its results and ends both refresh indicators. The
 * mediaPlayer field and the main-thread handler are shared by the play callback and onDestroy,
 * which drops pending delayed restarts before releasing the player.
 */
package com.cyvato.musicplayer.page.activity

import android.annotation.SuppressLint
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.cyvato.musicplayer.R
import com.cyvato.musicplayer.allInterface.AdapterClickInterface
import com.cyvato.musicplayer.bean.MyBuyBean
import com.cyvato.musicplayer.databinding.ActivityMyBuyBinding
import com.cyvato.musicplayer.http.Api
import com.cyvato.musicplayer.page.adapter.ActivityMyBuyAdapter
import com.cyvato.musicplayer.utils.MyToastUtils
import com.cyvato.musicplayer.utils.NoDoubleClick
import com.drake.net.Get
import com.drake.net.utils.scopeNetLife
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader

class ActivityMyBuy : AppCompatActivity() {

    private lateinit var binding: ActivityMyBuyBinding
    private lateinit var adapter: ActivityMyBuyAdapter
    private lateinit var mediaPlayer: MediaPlayer
    /**
     * Delayed track restarts from the play callback are posted here so onDestroy can cancel them
     * all in one call.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * One-based page number sent with each request; getData reads it, refresh resets it and
     * load-more increments it.
     */
    var page = 1

    @SuppressLint("SuspiciousIndentation")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyBuyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this,false).apply {
            statusBarDarkFont(true,0.2f)
            statusBarColor(R.color.transparent)
            navigationBarColor(R.color.white)
            init()
        }
            // initView must run before getData, because getData writes into adapter, a lateinit
            // set inside initRecyclerView.
            initView()
        getData()

    }

    private fun initView(){
        // Created up front so the first isPlaying check in the play callback and the checks in
        // onDestroy find an initialized instance.
        mediaPlayer = MediaPlayer()
        initRefreshLayout()
        initRecyclerView()
        binding.activityClose.setOnClickListener {
            if (NoDoubleClick().isFastDoubleClick()){
                return@setOnClickListener
            }
            finish()
        }


    }

    private fun initRefreshLayout() {
        //刷新头
        binding.activityMyPublishedSmartRefreshLayout.setRefreshHeader(MaterialHeader(this))
        //刷新尾
        binding.activityMyPublishedSmartRefreshLayout.setRefreshFooter(ClassicsFooter(this))
        //下拉刷新
        binding.activityMyPublishedSmartRefreshLayout.setOnRefreshListener {
            // getData only appends, so a refresh must clear the old rows and go back to page 1
            // before reloading.
            page = 1
            adapter.data.clear()
            adapter.notifyDataSetChanged()
            getData()
        }
        //上拉加载
        binding.activityMyPublishedSmartRefreshLayout.setOnLoadMoreListener {
            // After page 1 has loaded, the first load-more asks for page 2 with size 10, meaning
            // the next ten rows.
            page++
            getData()
        }
    }

    private fun initRecyclerView(){
        adapter = ActivityMyBuyAdapter()
        binding.activityRecycler.adapter = adapter
        adapter.onClick(object :AdapterClickInterface{
            override fun onItemClick(point: Int) {
                NoDoubleClick().isFastDoubleClick()
            }
        })
        adapter.onPlayer(object :AdapterClickInterface{
            override fun onItemClick(point: Int) {
                if (NoDoubleClick().isFastDoubleClick()){
                    return
                }
                try {
                    if (mediaPlayer.isPlaying) {
                        mediaPlayer.stop()
                        // A stopped player cannot restart without reset and prepare; the tapped
                        // track starts 1000 ms later on the main thread, unless the screen is
                        // destroyed first.
                        handler.postDelayed(
                            {
                                try {

                                    mediaPlayer.reset()
                                    // point is read from adapter.data when the delayed block runs,
                                    // not at tap time.
                                    mediaPlayer.setDataSource(adapter.data[point].uri)
                                    mediaPlayer.setOnPreparedListener { it.start() }
                                    mediaPlayer.prepareAsync()
                                } catch (e: Exception) {
                                }
                            },
                            1000
                        )

                    } else {
                        // When nothing is playing, the old player is released and a fresh
                        // MediaPlayer replaces the field, so onDestroy only sees the latest
                        // instance. It is prepared off the main thread and starts once ready.
                        mediaPlayer.release()
                        mediaPlayer = MediaPlayer()
                        mediaPlayer.setDataSource(
                            adapter.data[point].uri
                        )
                        mediaPlayer.setOnPreparedListener { it.start() }
                        mediaPlayer.prepareAsync()
                    }
                } catch (e: Exception) {
                }
            }
        })

    }

    private fun getData(){
        scopeNetLife(){
            // The request carries page and size as query parameters, and await suspends inside the
            // activity's network scope until the parsed MyBuyBean arrives.
            val bean = Get<MyBuyBean>(Api.Purchase){
                param("page",page)
                param("size",10)
            }.await()
            // New rows are appended after the existing ones without any de-duplication.
            adapter.data.addAll(bean.data)
            adapter.notifyDataSetChanged()
            // Both indicators are closed because the same getData call serves both pull-to-refresh
            // and load-more.
            binding.activityMyPublishedSmartRefreshLayout.finishRefresh(true)
            binding.activityMyPublishedSmartRefreshLayout.finishLoadMore(true)
        }.catch {
            // The exception's message is shown to the user as a short toast.
            MyToastUtils().showShortToast(this@ActivityMyBuy,it.message)
            // A failed load-more gives its page back, so the next load-more asks for it again.
            if (page > 1) page--
            binding.activityMyPublishedSmartRefreshLayout.finishRefresh(true)
            binding.activityMyPublishedSmartRefreshLayout.finishLoadMore(true)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any pending delayed restart so it cannot reset or start the player after it has
        // been released below.
        handler.removeCallbacksAndMessages(null)
        if (mediaPlayer.isPlaying) {
            mediaPlayer.stop()
        }
        mediaPlayer.release()
    }
}
