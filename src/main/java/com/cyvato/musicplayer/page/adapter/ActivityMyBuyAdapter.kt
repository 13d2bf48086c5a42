/*
 * Binds a list of purchased-track records to rows that show a name, a cover and three tag labels.
 * It reports row taps and play-icon taps to two separate listeners. The owner fills the list
 * through data and registers the listeners with onClick and onPlayer. onCreateViewHolder inflates
 * a row, MyViewHolder looks up its views once, and onBindViewHolder fills them for each position.
 * The adapter never calls a notify method itself, so whoever edits data must do so.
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
import com.cyvato.musicplayer.bean.MyBuyBean
import com.cyvato.musicplayer.utils.dp

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class ActivityMyBuyAdapter : RecyclerView.Adapter<ActivityMyBuyAdapter.MyViewHolder>() {
    private var list = mutableListOf<MyBuyBean.Data>()
    /**
     * Returns the backing list itself, not a copy, so edits through it change at once what
     * getItemCount and onBindViewHolder see.
     */
    val data: MutableList<MyBuyBean.Data> get() = list
    /**
     * Each view is found once when the row is inflated, so binding a recycled row does no view
     * lookups.
     */
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title = itemView.findViewById<TextView>(R.id.item_activity_my_buy_title)
        val image = itemView.findViewById<ImageView>(R.id.item_activity_my_buy_image)
        val type1 = itemView.findViewById<TextView>(R.id.item_activity_my_buy_type1)
        val type2 = itemView.findViewById<TextView>(R.id.item_activity_my_buy_type2)
        val type3 = itemView.findViewById<TextView>(R.id.item_activity_my_buy_type3)
        val playImage = itemView.findViewById<ImageView>(R.id.item_activity_my_buy_image_play)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActivityMyBuyAdapter.MyViewHolder {
        return MyViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_activity_my_buy, parent, false))
    }

    override fun getItemCount(): Int = list.size


    /**
     * Both listeners stay null until registered, and the safe calls in onBindViewHolder drop any
     * tap made before that.
     */
    private var adapterClickInterface: AdapterClickInterface? = null
    private var adapterClickToPlayerInterface: AdapterClickInterface? = null
    fun onClick(listener: AdapterClickInterface) {
        this.adapterClickInterface = listener
    }

    fun onPlayer(listener: AdapterClickInterface) {
        this.adapterClickToPlayerInterface = listener
    }

    override fun onBindViewHolder(holder: ActivityMyBuyAdapter.MyViewHolder, position: Int) {
        // Listeners are attached again on every bind, so a recycled row reports the position it
        // now shows. The play icon has its own click listener, so a tap on it goes to the player
        // listener and not to the row listener.
        holder.itemView.setOnClickListener {
            adapterClickInterface?.onItemClick(position)
        }
        holder.playImage.setOnClickListener {
            adapterClickToPlayerInterface?.onItemClick(position)
        }

        holder.title.text = list[position].name
        // Only the first style, mood and instrument entry is shown, and each must hold at least
        // one element when the row binds.
        holder.type1.text = list[position].style[0]
        holder.type2.text = list[position].mood[0]
        holder.type3.text = list[position].instrument[0]



        // CenterCrop runs before the rounding, so the corners are cut on the cropped image, using
        // radius 8.dp and a margin of 0.
        Glide.with(holder.itemView.context)
            .load(list[position].cover)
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

}
