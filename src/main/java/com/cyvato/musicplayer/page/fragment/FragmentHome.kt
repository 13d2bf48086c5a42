/*
 * Shows three song sections fetched in one request, plays a tapped song by posting its uri to the
 * default EventBus, and for first-section songs that need payment runs an Alipay order. initView
 * builds the three adapters before getData fills them, because getData writes into those lateinit
 * fields. The payment path runs gotoPay, then the order request, then payTo on a worker thread,
 * then mHandler back on the fragment's thread, and ends in showPayResult, which toasts the memo
 * text.
 */
package com.cyvato.musicplayer.page.fragment

import android.app.Activity
import android.app.AlertDialog
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alipay.sdk.app.PayTask
import com.cyvato.musicplayer.allInterface.AdapterClickInterface
import com.cyvato.musicplayer.base.BaseFragment
import com.cyvato.musicplayer.bean.AliPayBean
import com.cyvato.musicplayer.bean.HomeBorderBean
import com.cyvato.musicplayer.databinding.FragmentHomeBinding
import com.cyvato.musicplayer.eventbus.EventBusPlayerMusic
import com.cyvato.musicplayer.http.Api
import com.cyvato.musicplayer.page.adapter.FragmentHomeAdapter
import com.cyvato.musicplayer.utils.CheckLoginStatus
import com.cyvato.musicplayer.utils.MyToastUtils
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.google.gson.GsonBuilder
import org.greenrobot.eventbus.EventBus

class FragmentHome : BaseFragment<FragmentHomeBinding>() {

    /**
     * Backs recyclerView, the first section, and is the only adapter whose play taps go through
     * the login and payment checks.
     */
    lateinit var adapter: FragmentHomeAdapter
    private lateinit var adapter1: FragmentHomeAdapter
    private lateinit var adapter2: FragmentHomeAdapter

    override fun initViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentHomeBinding {
        return FragmentHomeBinding.inflate(inflater, container, false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Order matters: initRecyclerView assigns the lateinit adapters that getData later fills,
        // so swapping these calls could hit an uninitialized property when the response arrives.
        initRecyclerView()
        getData()
    }

    private fun getData() {
        scopeNetLife {
            // The response must hold at least three sections: index 0 goes to title and
            // recyclerView, 1 to title1 and recyclerView1, 2 to title2 and recyclerView2. A
            // shorter list throws IndexOutOfBoundsException inside the scope, and the catch below
            // reports it.
            val result: MutableList<HomeBorderBean> = Get<MutableList<HomeBorderBean>>(Api.HomeBorder).await()
            result.let {
                binding.title.text = it[0].name
                binding.title1.text = it[1].name
                binding.title2.text = it[2].name
                // Items are appended to what the adapters already hold, so a second getData call
                // would show every song twice.
                adapter.data.addAll(it[0].list)
                adapter1.data.addAll(it[1].list)
                adapter2.data.addAll(it[2].list)
                adapter.notifyDataSetChanged()
                adapter1.notifyDataSetChanged()
                adapter2.notifyDataSetChanged()
            }
        }.catch {
            // Any request, parsing or indexing failure in the scope ends here as a short toast of
            // the exception message.
            MyToastUtils().showShortToast(context, it.message)
        }
    }

    private fun initRecyclerView() {
        adapter = FragmentHomeAdapter()
        adapter1 = FragmentHomeAdapter()
        adapter2 = FragmentHomeAdapter()
        binding.recyclerView.adapter = adapter
        // The anonymous decoration overrides nothing, so it adds no offsets and draws nothing.
        binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {})
        binding.recyclerView1.adapter = adapter1
        binding.recyclerView1.addItemDecoration(object : RecyclerView.ItemDecoration() {})
        binding.recyclerView2.adapter = adapter2
        binding.recyclerView2.addItemDecoration(object : RecyclerView.ItemDecoration() {})

        adapter.onClick(object : AdapterClickInterface {
            override fun onItemClick(point: Int) {
            }
        })
        adapter.playerMusic(object : AdapterClickInterface {
            override fun onItemClick(point: Int) {
                // When isLogin returns true, the tap is dropped before any check or playback.
                if (CheckLoginStatus().isLogin(requireContext())) return
                scopeNetLife {
                    // point is the adapter position passed by the play callback; the item is read
                    // when the coroutine runs.
                    val dataBean = adapter.data[point]
                    // The three flags choose the outcome: vip 0 plays at once; vip nonzero with
                    // is_pay 0 offers payment; paid with expire 0 offers payment again; otherwise
                    // it plays. For example, vip=1, is_pay=1, expire=0 shows the renewal dialog.
                    if (dataBean.vip == 0) {    //非vip歌曲
                        EventBus.getDefault().post(EventBusPlayerMusic(dataBean.uri))
                    } else {
                        if (dataBean.is_pay == 0) {   //未支付
                            AlertDialog.Builder(requireContext())
                                .setMessage("立即支付1元即可使用")
                                .setPositiveButton("立即支付") { _, _ ->
                                    gotoPay(dataBean.id)
                                }.setNegativeButton("取消", null)
                                .show()
                        } else {    //已支付
                            if (dataBean.expire == 0) {   //支付过期
                                AlertDialog.Builder(requireContext())
                                    .setMessage("音乐支付已过期，请重新支付1元即可使用")
                                    .setPositiveButton("立即支付") { _, _ ->
                                        gotoPay(dataBean.id)
                                    }.setNegativeButton("取消", null)
                                    .show()
                            } else {
                                EventBus.getDefault().post(EventBusPlayerMusic(dataBean.uri))
                            }
                        }
                    }
                }
            }
        })

        adapter1.onClick(object : AdapterClickInterface {
            override fun onItemClick(point: Int) {
            }
        })
        adapter1.playerMusic(object : AdapterClickInterface {
            override fun onItemClick(point: Int) {
                // The second and third sections post the uri directly, with no login or payment
                // check.
                EventBus.getDefault()
                    .post(
                        EventBusPlayerMusic(
                            adapter1.data[point].uri
                        )
                    )
            }
        })

        adapter2.onClick(object : AdapterClickInterface {
            override fun onItemClick(point: Int) {
            }
        })
        adapter2.playerMusic(object : AdapterClickInterface {
            override fun onItemClick(point: Int) {
                EventBus.getDefault()
                    .post(
                        EventBusPlayerMusic(
                            adapter2.data[point].uri
                        )
                    )
            }
        })

    }

    fun gotoPay(musicId: Int) {
        scopeNetLife {
            val order: String =
                Post<String>(Api.Order) { param("music_id", musicId) }.await()
            // The order response is read as a raw string and parsed with Gson; its data field is
            // the order string handed to Alipay.
            val aliPayBean = GsonBuilder().create().fromJson(order, AliPayBean::class.java)
            aliPayBean.let {
                payTo(it.data)
            }
        }
    }

    fun payTo(orderInfo: String) {
        val runnable = Runnable {
            // payV2 blocks until the payment finishes, so it runs on its own thread. The cast
            // needs the fragment to still be attached to an Activity when that thread starts.
            val alipay = PayTask(context as Activity)
            // 调用支付接口，获取支付结果
            val result = alipay.payV2(orderInfo, true)
            val msg = Message()
            // handleMessage never checks what, so every message this handler receives is treated
            // as a payment result.
            msg.what = 1
            msg.obj = result
            mHandler.sendMessage(msg)
        }
        val payThread = Thread(runnable)
        payThread.start()
    }

    /**
     * The no-argument Handler uses the looper of the thread that creates the fragment, so
     * showPayResult runs there rather than on the payment thread.
     */
    private val mHandler = object : Handler() {
        // msg.obj is the Map returned by payV2, hence the unchecked cast.
        override fun handleMessage(msg: Message) {
            @Suppress("UNCHECKED_CAST")
            showPayResult(msg.obj as Map<String?, String>)
        }
    }

    fun showPayResult(rawResult: Map<String?, String>?) {
        if (rawResult == null) return
        var resultInfo: String? = null
        var resultStatus: String? = null
        // Each key is compared by value; only the memo value reaches the toast below.
        for (key in rawResult.keys) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult[key]
            } else if (TextUtils.equals(key, "result")) {
                rawResult[key]
            } else if (TextUtils.equals(key, "memo")) {
                resultInfo = rawResult[key]
            }
        }
        MyToastUtils().showShortToast(context, resultInfo.toString())
    }
}
