/*
 * Shows a list of orders, each with its number, creation time, status label and the ordered
 * track's name and cover. The list comes in through data. Row taps go to the listener set by
 * onClick, and taps on the cover image go to the one set by onPlayer. orderStatus turns the
 * numeric status into the text shown. No notify call is made here after the list is edited.
 */
package com.cyvato.musicplayer.page.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.cyvato.musicplayer.R
import com.cyvato.musicplayer.allInterface.AdapterClickInterface
import com.cyvato.musicplayer.bean.FragmentOrderBean
import com.cyvato.musicplayer.utils.dp

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class FragmentOrderAdapter : RecyclerView.Adapter<FragmentOrderAdapter.MyViewHolder>() {
    private var list = mutableListOf<FragmentOrderBean.Data>()
    /**
     * Hands out the backing list itself, so callers append or clear orders here and then notify
     * the adapter.
     */
    val data: MutableList<FragmentOrderBean.Data> get() = list
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val orderId = itemView.findViewById<TextView>(R.id.item_fragment_order_id)
        val title = itemView.findViewById<TextView>(R.id.item_fragment_order_title)
        val image = itemView.findViewById<ImageView>(R.id.item_fragment_order_image)
        val orderTime = itemView.findViewById<TextView>(R.id.item_fragment_order_time)
        val orderStatus = itemView.findViewById<TextView>(R.id.item_fragment_order_status)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_fragment_order, parent, false)
        )
    }

    override fun getItemCount(): Int = list.size


    /**
     * Both listeners start null and stay optional, so an unregistered tap is silently skipped.
     */
    private var adapterClickInterface: AdapterClickInterface? = null
    private var adapterClickToPlayerInterface: AdapterClickInterface? = null
    fun onClick(listener: AdapterClickInterface) {
        this.adapterClickInterface = listener
    }

    fun onPlayer(listener: AdapterClickInterface) {
        this.adapterClickToPlayerInterface = listener
    }


    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.itemView.setOnClickListener {
            adapterClickInterface?.onItemClick(position)
        }
        // Here the cover image itself is the play target, and its own listener keeps the tap from
        // reaching the row listener.
        holder.image.setOnClickListener {
            adapterClickToPlayerInterface?.onItemClick(position)
        }

        // The order number and creation time are shown behind fixed text prefixes, and the values
        // are inserted as they arrive in the record.
        holder.orderId.text = "订单号：${list[position].order_no}"
        // Name and cover come from the nested music object of the order, not from the order record
        // itself.
        holder.title.text = list[position].music.name
        holder.orderTime.text = "下单时间：${list[position].created_at}"
        // The numeric status goes through orderStatus, so a code outside 0 to 4 leaves this label
        // empty.
        holder.orderStatus.text = orderStatus(list[position].status)




        Glide.with(holder.itemView.context)
            .load(list[position].music.cover)
            .transform(
                CenterCrop(),
                MultiTransformation(
                    RoundedCornersTransformation(
                        8.dp,
                        0
                    )
                )
            )
            .into(holder.image)
    }

    /**
     * Maps status codes 0 to 4 onto fixed labels, for example 1 gives 已支付 and 4 gives 退款完成. Any
     * other value, including a negative one, returns an empty string instead of throwing.
     */
    fun orderStatus(status: Int): String =
        when (status) {
            0 -> "待支付"
            1 -> "已支付"
            2 -> "已取消"
            3 -> "退款中"
            4 -> "退款完成"
            else -> ""
        }
}
