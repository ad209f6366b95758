package com.fenvarix.cosmoprof.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso
import com.fenvarix.cosmoprof.R
import com.fenvarix.cosmoprof.databinding.ExhibitorItemBinding
import com.fenvarix.cosmoprof.model.FeaturedBrandVO

/**
 * The featured exhibitors on the home screen: company name and image. A tap reports the
 * exhibitor_id, as SliderAdapter does.
 */
class FeatureAdapter(private val listener: FeatureItemListener) :
    RecyclerView.Adapter<FeatureAdapter.FeatureViewHolder>() {

    var featureList: ArrayList<FeaturedBrandVO> = ArrayList()

    interface FeatureItemListener {
        fun onClickedFeatureItem(id: Int)
    }

    /**
     * Copies the items into the adapter's own list and redraws every row.
     */
    fun setItems(list: ArrayList<FeaturedBrandVO>) {
        this.featureList.clear()
        this.featureList.addAll(list)
        notifyDataSetChanged()
    }

    class FeatureViewHolder(val exhibitorItemBinding: ExhibitorItemBinding) :
        RecyclerView.ViewHolder(exhibitorItemBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeatureViewHolder {
        val binding =
            ExhibitorItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FeatureViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FeatureViewHolder, position: Int) {
        val featuredBrandVO = featureList[position]
        holder.exhibitorItemBinding.tvName.text = featuredBrandVO.companyName
        // As in SliderAdapter: a non-empty image is loaded as given, an empty one shows
        // default_icon, which also replaces a recycled row's previous picture.
        if (featuredBrandVO.image.isNotEmpty()) {
            Picasso.get().load(featuredBrandVO.image).placeholder(R.drawable.default_icon)
                .into(holder.exhibitorItemBinding.img)
        } else {
            holder.exhibitorItemBinding.img.setImageResource(R.drawable.default_icon)
        }
        holder.exhibitorItemBinding.layoutClick.setOnClickListener {
            listener.onClickedFeatureItem(featuredBrandVO.exhibitor_id)
        }
    }

    override fun getItemCount(): Int {
        return featureList.size
    }
}
