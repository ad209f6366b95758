/*
 * Shows a grid of image URIs, each loaded by Glide into an image cell, and reports taps back by
 * list position. setItems replaces the adapter's own list and redraws all rows. Each view holder
 * registers itself as its cell's click listener and forwards the position to ImageListener.
 */
package com.fenvarix.cosmoprof.activities.socialwall.adapter

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.fenvarix.cosmoprof.R
import com.fenvarix.cosmoprof.databinding.ImageCellBinding

class GalleryImagesAdapter(private val listener: ImageListener) :
    RecyclerView.Adapter<GalleryImagesAdapter.GalleryViewHolder>() {

    var imgList: ArrayList<Uri> = arrayListOf()

    /**
     * Copies the given items into imgList, so later changes to the caller's list show only after
     * another call.
     */
    fun setItems(imgList: ArrayList<Uri>) {
        this.imgList.clear()
        this.imgList.addAll(imgList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GalleryViewHolder {
        val binding = ImageCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GalleryViewHolder(binding, listener, parent.context)
    }

    override fun onBindViewHolder(holder: GalleryViewHolder, position: Int) {
        val img = imgList[position]
        holder.bindData(img)
    }

    override fun getItemCount(): Int {
        return imgList.size
    }

    class GalleryViewHolder(
        private val imageCellBinding: ImageCellBinding,
        private val itemListener: ImageListener,
        private val context: Context
    ) :
        RecyclerView.ViewHolder(imageCellBinding.root), View.OnClickListener {

        /**
         * Registered once per holder rather than on each bind, since the holder reads its position
         * at click time.
         */
        init {
            imageCellBinding.root.setOnClickListener(this)
        }

        fun bindData(img: Uri) {
            Glide.with(context)
                .load(img)
                .placeholder(R.drawable.default_icon)
                .centerCrop()
                .transition(DrawableTransitionOptions.withCrossFade(500))
                .into(imageCellBinding.imgView)
        }

        override fun onClick(v: View?) {
            // adapterPosition is the holder's current place in the adapter, so it matches imgList
            // even after rows have been rebound.
            itemListener.onClickedImage(adapterPosition)
        }
    }

    interface ImageListener {
        fun onClickedImage(pos: Int)
    }
}
