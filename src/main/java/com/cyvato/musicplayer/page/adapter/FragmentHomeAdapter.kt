/*
 * Feeds a two-column grid of home-page items, each showing a name and a cover image sized to a
 * square that fits half the screen width. Data arrives through the data list. Taps go either to
 * the row listener set by onClick or to the play-icon listener set by playerMusic. Every bind sets
 * the click handlers, the title, the image size and then the Glide load. The image size must be
 * set before loading so the cropped bitmap matches the final view bounds.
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
import com.cyvato.musicplayer.bean.HomeBorderBean
import com.cyvato.musicplayer.utils.dp

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class FragmentHomeAdapter : RecyclerView.Adapter<FragmentHomeAdapter.MyViewHolder>() {

    private var list = mutableListOf<HomeBorderBean.MyList>()
    /**
     * The same list object the adapter reads from, handed out directly, and the adapter sends no
     * change notifications for it.
     */
    val data: MutableList<HomeBorderBean.MyList> get() = list

    /**
     * Keeps direct references to the title, cover and play icon, found once when the row is
     * created.
     */
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.item_fragment_home_text)
        val image: ImageView = itemView.findViewById(R.id.item_fragment_home_image)
        val playerImage: ImageView = itemView.findViewById(R.id.item_fragment_home_image_play)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_fragment_home,parent,false))
    }

    override fun getItemCount(): Int = list.size

    //外部点击事件
    private var adapterClickInterface: AdapterClickInterface? = null
    /**
     * Registers the listener for taps anywhere on the row except the play icon, which has its own
     * handler.
     */
    fun onClick(listener: AdapterClickInterface) {
        this.adapterClickInterface = listener
    }

    //外部点击事件
    private var playerClickInterface: AdapterClickInterface? = null
    /**
     * Registers the listener for the play icon. Until it is set, those taps are ignored by the
     * null-safe call.
     */
    fun playerMusic(listener: AdapterClickInterface){
        this.playerClickInterface = listener
    }

    /**
     * Handlers are replaced on each bind so that a recycled row passes its current position to the
     * listener.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.itemView.setOnClickListener {
            adapterClickInterface?.onItemClick(position)
        }
        holder.playerImage.setOnClickListener {
            playerClickInterface?.onItemClick(position)
        }

        holder.title.text = list[position].name
        //两列布局的正方形图片尺寸
        val layoutParams = holder.image.layoutParams
        // Width is half of the screen width minus dp_26, then minus dp_10, truncated by toInt. For
        // example, a 1080 px screen with the dimens at 78 px and 30 px gives (1080 − 78) / 2 − 30
        // = 471 px. Height uses the same formula, so the image stays square.
        layoutParams.width = ((holder.itemView.context.resources.displayMetrics.widthPixels - holder.itemView.context.resources.getDimension(R.dimen.dp_26))/2 - holder.itemView.context.resources.getDimension(R.dimen.dp_10)).toInt()
        layoutParams.height = ((holder.itemView.context.resources.displayMetrics.widthPixels - holder.itemView.context.resources.getDimension(R.dimen.dp_26))/2 - holder.itemView.context.resources.getDimension(R.dimen.dp_10)).toInt()
        // Assigning the params back is what makes the view request a new layout with the changed
        // size.
        holder.image.layoutParams = layoutParams

        // Cropped to fill the now-square view, then rounded with an 8.dp radius and a margin of 0.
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
