/*
 * Feeds a ViewPager2 with one slide per featured brand, each showing the brand image through
 * Picasso or a default icon. The list is swapped in whole through setUpdatedData and bound by
 * position. A tap on a slide's image reports that brand's exhibitor id to the ClickItemListener
 * given at construction.
 */
package com.fenvarix.cosmoprof.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.squareup.picasso.Picasso
import com.fenvarix.cosmoprof.R
import com.fenvarix.cosmoprof.model.FeaturedBrandVO

class SliderAdapter(var viewPager2: ViewPager2, private val listener: ClickItemListener) : RecyclerView.Adapter<SliderAdapter.SliderViewHolder>() {
    var nationalBrandsList: ArrayList<FeaturedBrandVO> = ArrayList()

    /**
     * Keeps the passed list object itself rather than a copy, then redraws every slide; an empty
     * list gives zero slides.
     */
    fun setUpdatedData(nationalBrandsList: ArrayList<FeaturedBrandVO>) {
        this.nationalBrandsList = nationalBrandsList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SliderViewHolder {
        return SliderViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.slide_item_container, parent, false), listener)
    }

  override fun onBindViewHolder(holder: SliderViewHolder, position: Int) {
    holder.setImage(nationalBrandsList[position])
  }

    override fun getItemCount(): Int {
        return nationalBrandsList.size
    }

    class SliderViewHolder(itemView: View, private val itemListener: ClickItemListener) : RecyclerView.ViewHolder(itemView),
            View.OnClickListener {
        var imageView: ImageView = itemView.findViewById(R.id.imgSlide)
        private lateinit var featuredBrandVO: FeaturedBrandVO

        /**
         * Must run before any tap, because onClick reads the lateinit brand field this sets. A
         * non-empty image string goes to Picasso with the default icon as placeholder, while an
         * empty one shows the icon directly.
         */
        fun setImage(featuredBrandVO: FeaturedBrandVO) {
            this.featuredBrandVO = featuredBrandVO
            if(featuredBrandVO.image.isNotEmpty()){
                Picasso.get().load(featuredBrandVO.image).placeholder(R.drawable.default_icon).into(imageView)
            }else{
                imageView.setImageResource(R.drawable.default_icon)
            }


        }

        override fun onClick(v: View) {
            itemListener.onClickedItem(featuredBrandVO.exhibitor_id)
        }

        init {
            imageView.setOnClickListener(this)
        }
    }

    interface ClickItemListener {
        fun onClickedItem(id: Int)
    }
}
