/*
 * Shows social-wall posts as cards with caption, like count, author name and photo, post image and
 * like state. setData copies posts into the adapter's own list, and onBindViewHolder fills a card
 * from one entry. Taps on the heart change that entry and report its position, and taps on the
 * more control report the position, both through the optional CellClickListener.
 */
package com.fenvarix.cosmoprof.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso
import com.fenvarix.cosmoprof.R
import com.fenvarix.cosmoprof.databinding.ExploreItemBinding
import com.fenvarix.cosmoprof.model.SocialwallData

class SocialwallExploreAdapter(activityNameLocal: String) : RecyclerView.Adapter<SocialwallExploreAdapter.ExploreViewHolder>() {
    var socialwallData: ArrayList<SocialwallData> = ArrayList()
    var activityName : String
    var cellClickListener: CellClickListener ? = null
    init {
       activityName = activityNameLocal
    }
    interface CellClickListener {
        fun onClickedBookmarkListener(pos:Int)
        fun onClickedCellListener(pos:Int)
    }

    /**
     * Copies into the adapter's own list, so later changes to the caller's list do not reach the
     * cards until setData runs again.
     */
    fun setData(socialwallData: java.util.ArrayList<SocialwallData>) {
        this.socialwallData.clear()
        this.socialwallData.addAll(socialwallData)
        notifyDataSetChanged()
    }

    class ExploreViewHolder(exploreItemBinding: ExploreItemBinding) : RecyclerView.ViewHolder(exploreItemBinding.root) {
        var exploreItemBinding: ExploreItemBinding? = exploreItemBinding
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExploreViewHolder {
        val exploreItemBinding = ExploreItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ExploreViewHolder(exploreItemBinding)
    }

    override fun onBindViewHolder(holder: ExploreViewHolder, position: Int) {
        // The caption gets a trailing space appended, and a like count of 5 renders as "5 Likes".
        var captiontxt = socialwallData[position].caption + " "
        holder.exploreItemBinding?.captiontxt?.text = captiontxt
        var likeCountText = socialwallData[position].like_counts
        holder.exploreItemBinding?.likescounttxt?.text = "$likeCountText Likes"
        // Only posts whose created_from is 2 show the dot; INVISIBLE keeps its space so the layout
        // does not shift between cards.
        if (socialwallData[position].created_from == 2) {
            holder.exploreItemBinding?.dotcircle?.visibility = View.VISIBLE
        } else {
            holder.exploreItemBinding?.dotcircle?.visibility = View.INVISIBLE
        }
        var profileName = socialwallData[position].user.first_name + " " + socialwallData[position].user.last_name
        holder.exploreItemBinding?.tvName?.text = profileName
        var profileImage = socialwallData[position].user.profileImage
        // A value containing "http" is loaded as given; any other value, such as a bare file path,
        // is appended to the fixed media host prefix before loading.
        if (!profileImage.isNullOrEmpty()) {
            if (profileImage.contains("http")) {
                Picasso.get().load(profileImage)
                        .placeholder(R.drawable.default_icon)
                        .into(holder.exploreItemBinding?.imgProfile)
            } else {
                Picasso.get()
                        .load("https://media.app.example/$profileImage").placeholder(R.drawable.default_icon)
                        .into(holder.exploreItemBinding?.imgProfile)
            }
        } else {
            // Cancelling first stops an earlier load, started when this recycled view showed
            // another post, from replacing the default icon later.
            holder.exploreItemBinding?.imgProfile?.let { Picasso.get().cancelRequest(it) }
            holder.exploreItemBinding?.imgProfile?.setImageResource(R.drawable.default_icon)
        }
        // The post image follows the same rules as the profile photo: a full address as is, a bare
        // path with the host prefix, and empty or null as the default icon.
        val imageUrl = socialwallData[position].image
        if (!imageUrl.isNullOrEmpty()) {
            if (imageUrl.contains("http")) {
                Picasso.get().load(imageUrl)
                        .placeholder(R.drawable.default_icon)
                        .into(holder.exploreItemBinding?.feedimg)
            } else {
                Picasso.get()
                        .load("https://media.app.example/$imageUrl").placeholder(R.drawable.default_icon)
                        .into(holder.exploreItemBinding?.feedimg)
            }
        }else{
            holder.exploreItemBinding?.feedimg?.let { Picasso.get().cancelRequest(it) }
            holder.exploreItemBinding?.feedimg?.setImageResource(R.drawable.default_icon)
        }


        if (socialwallData[position].is_like == 1) {
            holder.exploreItemBinding?.likeicon?.setImageResource(R.drawable.heart_enable)
        } else {
            holder.exploreItemBinding?.likeicon?.setImageResource(R.drawable.hearticon)
        }
        // Toggles the like locally: for example, liked with 10 likes becomes unliked with 9, and
        // then the position is reported. Nothing here calls notify, so the heart and count text
        // update only when the row is rebound. With no listener set, the change stays in the list
        // only.
        holder.exploreItemBinding?.likeicon?.setOnClickListener {
            if (socialwallData[position].is_like == 1) {
                var count = socialwallData[position].like_counts
                socialwallData[position].is_like = 0
                socialwallData[position].like_counts = count - 1
                cellClickListener?.onClickedBookmarkListener(position)
            } else {
                var count = socialwallData[position].like_counts
                socialwallData[position].like_counts = count + 1
                socialwallData[position].is_like = 1
                cellClickListener?.onClickedBookmarkListener(position)
            }
        }
        // The more control only reports the position; the listener decides what happens next.
        holder.exploreItemBinding?.tvMore?.setOnClickListener{
            cellClickListener?.onClickedCellListener(position)
        }
    }

    override fun getItemCount(): Int {
        return socialwallData.size
    }
}
