/*
 * Shows title-and-icon tiles from a list that setItems fills, and reports taps through
 * ItemListener. Each bind installs a new click listener that captures that row's item, so a
 * recycled view always reports the tile it now shows.
 */
package com.fenvarix.cosmoprof.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenvarix.cosmoprof.databinding.HomeCellLayoutBinding
import com.fenvarix.cosmoprof.model.HomeListVO

/**
 * The home screen tiles. A tap reports the tile's seq, not its position.
 */
class HomeListAdapter(private val listener: ItemListener) :
    RecyclerView.Adapter<HomeListAdapter.HomeViewHolder>() {

    /**
     * Owned by the adapter. The caller's list is copied in, so later changes to that list do not
     * show until setItems runs again.
     */
    var homeList: ArrayList<HomeListVO> = ArrayList()

    interface ItemListener {
        fun onClickedListener(seq: Int)
    }

    /**
     * Copies the tiles into the adapter's own list and redraws every row.
     */
    fun setItems(list: ArrayList<HomeListVO>) {
        this.homeList.clear()
        this.homeList.addAll(list)
        notifyDataSetChanged()
    }

    class HomeViewHolder(val homeCellLayoutBinding: HomeCellLayoutBinding) :
        RecyclerView.ViewHolder(homeCellLayoutBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeViewHolder {
        val binding =
            HomeCellLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HomeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: HomeViewHolder, position: Int) {
        val homeListVO = homeList[position]
        holder.homeCellLayoutBinding.tvTitle.text = homeListVO.title
        // icon holds a drawable resource id and is set directly, with no image loading.
        holder.homeCellLayoutBinding.imgIcon.setImageResource(homeListVO.icon)
        holder.homeCellLayoutBinding.layoutClick.setOnClickListener {
            listener.onClickedListener(homeListVO.seq)
        }
    }

    override fun getItemCount(): Int {
        return homeList.size
    }
}
