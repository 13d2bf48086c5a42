/*
 * Turns a list of classified-track records into rows with a title, a cover and three tag labels.
 * It sends whole-row taps and play-icon taps to two listeners set through onClick and onPlayer.
 * The list is filled from outside through data. Each bind reads the record at the given position
 * and sets up both the text and the click targets. Nothing here calls notify after the list
 * changes, so the caller owns that step.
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
import com.cyvato.musicplayer.bean.FragmentClassifyBean
import com.cyvato.musicplayer.utils.dp

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class FragmentClassifyAdapter : RecyclerView.Adapter<FragmentClassifyAdapter.MyViewHolder>() {
    private var list = mutableListOf<FragmentClassifyBean.Data>()
    /**
     * Exposes the adapter's own list rather than a copy, so an item added here is counted by
     * getItemCount as soon as the RecyclerView is told to refresh.
     */
    val data: MutableList<FragmentClassifyBean.Data> get() = list
    /**
     * Holds the row's views, looked up once per inflated row so that rebinding only sets values.
     */
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title = itemView.findViewById<TextView>(R.id.item_fragment_classify_title)
        val image = itemView.findViewById<ImageView>(R.id.item_fragment_classify_image)
        val type1 = itemView.findViewById<TextView>(R.id.item_fragment_classify_type1)
        val type2 = itemView.findViewById<TextView>(R.id.item_fragment_classify_type2)
        val type3 = itemView.findViewById<TextView>(R.id.item_fragment_classify_type3)
        val playImage = itemView.findViewById<ImageView>(R.id.item_fragment_classify_image_play)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_fragment_classify, parent, false))
    }

    override fun getItemCount(): Int = list.size


    /**
     * Null until onClick or onPlayer runs, and a tap in the meantime does nothing because both
     * calls are null-safe.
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
        // Set on each bind so the captured position matches the record a recycled row now shows.
        // The play icon consumes its own taps, so they reach only the player listener.
        holder.itemView.setOnClickListener {
            adapterClickInterface?.onItemClick(position)
        }
        holder.playImage.setOnClickListener {
            adapterClickToPlayerInterface?.onItemClick(position)
        }

        holder.title.text = list[position].name
        // Shows the first entry of style, mood and instrument, and each needs at least one element
        // for the row to bind.
        holder.type1.text = list[position].style[0]
        holder.type2.text = list[position].mood[0]
        holder.type3.text = list[position].instrument[0]



        // Loads the cover, center-cropped first and then given rounded corners of 8.dp with no
        // margin, so the rounding applies to the final cropped shape.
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
