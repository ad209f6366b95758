/*
 * Lists categories as tappable rows, each with a name and an image loaded by Picasso. setData
 * copies the categories into categoriesList and redraws. onBindViewHolder picks the image source
 * from imageUrl and wires the row's tap to cellClickListener with the bound position.
 */
package com.fenvarix.cosmoprof.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.squareup.picasso.Picasso
import androidx.recyclerview.widget.RecyclerView
import com.fenvarix.cosmoprof.R
import com.fenvarix.cosmoprof.databinding.ShowSectionCellBinding
import com.fenvarix.cosmoprof.model.CategoriesVO

class ShowSectionAdapter : RecyclerView.Adapter<ShowSectionAdapter.ShowSectionViewHolder>() {
    /**
     * This list is public, so it can be read or replaced directly, but only setData also redraws
     * the rows.
     */
    var categoriesList: ArrayList<CategoriesVO> = ArrayList()
    var cellClickListener: CellClickListener? = null

    class ShowSectionViewHolder(showSectionCellBinding: ShowSectionCellBinding) :
        RecyclerView.ViewHolder(showSectionCellBinding.root) {
        var showSectionCellBinding: ShowSectionCellBinding? = null

        init {
            this.showSectionCellBinding = showSectionCellBinding

        }
    }

    fun setData(categoriesList: ArrayList<CategoriesVO>) {
        this.categoriesList.clear()
        this.categoriesList.addAll(categoriesList)
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShowSectionViewHolder {
        val showSectionCellBindingLocal =
            ShowSectionCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ShowSectionViewHolder(showSectionCellBindingLocal)

    }
    override fun onBindViewHolder(holder: ShowSectionViewHolder, position: Int) {
        holder.showSectionCellBinding?.tvName?.text = categoriesList[position].name+" "
        // An empty imageUrl shows the default icon; any non-empty value is loaded from the
        // network.
        if (categoriesList[position].imageUrl.length>0) {
            // contains matches "http" anywhere in the string, so full http or https URLs load
            // unchanged, while a value like "img/a.png" gets the fixed host put in front of it.
            if(categoriesList[position].imageUrl.contains("http")) {
                // The default icon shows until the load completes.
                Picasso.get().load(categoriesList[position].imageUrl).placeholder(R.drawable.default_icon).into(holder.showSectionCellBinding?.img)

            }
            else {
                // Relative image paths are resolved against the image host
                Picasso.get()
                    .load("https://media.example/" + categoriesList[position].imageUrl).placeholder(R.drawable.default_icon)
                    .into(holder.showSectionCellBinding?.img)
            }
        } else {
            // Setting the icon explicitly replaces any image a recycled row still shows from its
            // previous item, and a load still pending for that item is dropped.
            holder.showSectionCellBinding?.img?.let { Picasso.get().cancelRequest(it) }
            holder.showSectionCellBinding?.img?.setImageResource(R.drawable.default_icon)

        }
        holder.showSectionCellBinding?.layoutNav?.setOnClickListener {
            // The listener is optional, so with none set a tap does nothing; the position passed
            // is the one captured at this bind.
            cellClickListener?.onClickedCellListener(position)
        }


    }



    override fun getItemCount(): Int {
        return categoriesList.size
    }

    interface CellClickListener {
        fun onClickedCellListener(position: Int)
    }

}
