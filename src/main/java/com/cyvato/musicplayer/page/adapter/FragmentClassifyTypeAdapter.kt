/*
 * Supplies filter label rows from a plain string list filled through data, with onClick
 * registering the tap listener. The chosen index lives in the adapter, not in the strings. Editing
 * the list therefore leaves selectedPosition as it was. Each bind picks one of two backgrounds by
 * comparing its position with that index.
 */
package com.cyvato.musicplayer.page.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.cyvato.musicplayer.R
import com.cyvato.musicplayer.allInterface.AdapterClickInterface

/**
 * Single-select row of filter labels. Only the item at selectedPosition gets the selected
 * background.
 */
class FragmentClassifyTypeAdapter : RecyclerView.Adapter<FragmentClassifyTypeAdapter.MyViewHolder>() {
    private val list = mutableListOf<String>()
    /**
     * Returns the live backing list, so the caller edits labels in place and must notify the
     * adapter itself.
     */
    val data: MutableList<String> get() = list
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textView = itemView.findViewById<TextView>(R.id.filterOption)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_fragment_classify_type, parent, false)
        )
    }

    override fun getItemCount(): Int = list.size

    private var adapterClickInterface: AdapterClickInterface? = null

    fun onClick(listener: AdapterClickInterface) {
        this.adapterClickInterface = listener
    }

    /**
     * Starts at 0, so the first label is highlighted before any tap. It is not reset when the list
     * changes.
     */
    private var selectedPosition = 0

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.textView.text = list[position]

        // Both branches set a background because a recycled holder keeps whatever drawable its
        // previous row had.
        if (selectedPosition == position) {
            holder.textView.background = ContextCompat.getDrawable(holder.itemView.context, R.drawable.shape_item_fragment_classify_type_select)
        } else {
            holder.textView.background = ContextCompat.getDrawable(holder.itemView.context, R.drawable.shape_item_fragment_classify_type_unselect)
        }

        // The highlight moves first: selectedPosition updates and every row rebinds. Only then does
        // the listener get the tapped index.
        holder.itemView.setOnClickListener {
            selectedPosition = position
            // A full refresh is used because the previous index has just been overwritten, so the
            // old highlighted row can only be redrawn by rebinding everything.
            notifyDataSetChanged()
            adapterClickInterface?.onItemClick(position)
        }
    }

}
