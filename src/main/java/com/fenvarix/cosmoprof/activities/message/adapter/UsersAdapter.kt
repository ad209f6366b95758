/*
 * Shows FeaturedBrandVO entries as image cells, each with the company name and an image loaded
 * through Picasso; a tap reports the entry's id to the UsersItemListener given at construction.
 * setItems empties the adapter's own list and copies the new items into it, then redraws all rows.
 * Each view holder registers itself once in init as the click listener on its root, and bindData
 * records the item so that a click always reports the item the holder last showed.
 */
package com.fenvarix.cosmoprof.activities.message.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import com.fenvarix.cosmoprof.R
import com.fenvarix.cosmoprof.databinding.LayoutImageCellBinding
import com.fenvarix.cosmoprof.model.FeaturedBrandVO

class UsersAdapter(private val listener: UsersItemListener) :
    RecyclerView.Adapter<UsersAdapter.UsersViewHolder>() {
    var usersList: java.util.ArrayList<FeaturedBrandVO> = arrayListOf()
    fun setItems(items: java.util.ArrayList<FeaturedBrandVO>) {
        // Clearing and then copying keeps the adapter's own list object, so the caller's list is
        // not held by the adapter.
        usersList.clear()
        usersList.addAll(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UsersViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        val binding: LayoutImageCellBinding =
            LayoutImageCellBinding.inflate(inflater, parent, false)
        // The listener passed to the adapter is handed to every holder it creates.
        return UsersViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: UsersViewHolder, position: Int) {
        holder.bindData(usersList[position])
    }

    override fun getItemCount(): Int {
        return usersList.size
    }

    interface UsersItemListener {
        fun onClickedUser(id: Int)
    }

    class UsersViewHolder(
        private val layoutImageCellBinding: LayoutImageCellBinding,
        private val itemListener: UsersItemListener
    ) : RecyclerView.ViewHolder(layoutImageCellBinding.getRoot()),
        View.OnClickListener {

        /**
         * Set by bindData and read by onClick; because a recycled holder is bound again, the id it
         * reports follows the current row.
         */
        private lateinit var featuredBrandVO: FeaturedBrandVO
        override fun onClick(v: View?) {
            itemListener.onClickedUser(featuredBrandVO.id)
        }

        fun bindData(featuredBrandVO: FeaturedBrandVO) {

            this.featuredBrandVO = featuredBrandVO
            layoutImageCellBinding.tvName.text = featuredBrandVO.companyName


            // With a null or empty image no load starts, and img shows the default icon.
            if (!featuredBrandVO.image.isNullOrEmpty()) {

                // The default icon shows while the load runs and stays if Picasso has no image to
                // put in its place.
                Picasso.get().load(featuredBrandVO.image).placeholder(R.drawable.default_icon)
                    .into(layoutImageCellBinding.img)
            } else {
                // Cancelling first stops a pending load started for this view's earlier item from
                // later replacing the default icon.
                Picasso.get().cancelRequest(layoutImageCellBinding.img)
                layoutImageCellBinding.img.setImageResource(R.drawable.default_icon)
            }

        }

        init {

            // Registered once per holder, not on every bind, since the holder itself is the
            // listener.
            layoutImageCellBinding.root.setOnClickListener(this)

        }
    }
}
