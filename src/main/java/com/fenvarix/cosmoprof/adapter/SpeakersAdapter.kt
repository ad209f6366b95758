/*
 * Lists speakers as cells with full name, address and a bookmark icon that reflects isBookmMarked.
 * setData copies the speakers into the adapter's own list, and onBindViewHolder fills each cell. A
 * bookmark tap flips the entry's flag and reports its position, and a cell tap reports the
 * position, both through the optional CellClickListener.
 */
package com.fenvarix.cosmoprof.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenvarix.cosmoprof.R
import com.fenvarix.cosmoprof.databinding.DataListCellBinding
import com.fenvarix.cosmoprof.model.SpeakersVO

class SpeakersAdapter(activityNameLocal: String) : RecyclerView.Adapter<SpeakersAdapter.SpeakersViewHolder>() {
    var speakersList: ArrayList<SpeakersVO> = ArrayList()
    /**
     * When false, every bound cell hides its bookmark icon. Changing it does not redraw by itself,
     * so cells already shown keep their old visibility until they are rebound.
     */
    var showBookMark : Boolean = true

    var cellClickListener: CellClickListener ? = null

    interface CellClickListener {
        fun onClickedBookmarkListener(pos:Int)
        fun onClickedCellListener(pos:Int)
    }


    /**
     * Copies rather than keeps the caller's list, and redraws every cell.
     */
    fun setData(speakersList: java.util.ArrayList<SpeakersVO>) {
        this.speakersList.clear()
        this.speakersList.addAll(speakersList)
        notifyDataSetChanged()
    }

    class SpeakersViewHolder(dataListCellBinding: DataListCellBinding)
        : RecyclerView.ViewHolder(dataListCellBinding.root) {
        var dataListCellBinding: DataListCellBinding? = dataListCellBinding
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpeakersViewHolder {
        val appointmentCellBinding = DataListCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SpeakersViewHolder(appointmentCellBinding)
    }

    override fun onBindViewHolder(holder: SpeakersViewHolder, position: Int) {
            var cellName = speakersList[position].firstName + " " +speakersList[position].lastName
            holder.dataListCellBinding?.tvName?.text = cellName
            var address = speakersList[position].address
            holder.dataListCellBinding?.tvDetails?.text = address
            // Only a flag of exactly 1 counts as bookmarked; any other value shows the plain icon.
            if (speakersList[position].isBookmMarked == 1) {
            holder.dataListCellBinding?.imgBookMark?.setImageResource(R.drawable.bookmarkiconsmallenable)
        } else {
            holder.dataListCellBinding?.imgBookMark?.setImageResource(R.drawable.bookmarkiconsmall)
        }

        if(showBookMark){
            holder.dataListCellBinding?.imgBookMark?.visibility = View.VISIBLE
        }else{
            holder.dataListCellBinding?.imgBookMark?.visibility = View.INVISIBLE
        }
            // Flips the flag between 1 and 0 and reports the position, but does not redraw the
            // icon; the listener or a later rebind must do that.
            holder.dataListCellBinding?.imgBookMark?.setOnClickListener{
            if (speakersList[position].isBookmMarked == 1) {
                speakersList[position].isBookmMarked = 0
                cellClickListener?.onClickedBookmarkListener(position)
            } else {
                speakersList[position].isBookmMarked = 1
                cellClickListener?.onClickedBookmarkListener(position)
            }
        }
            // A tap anywhere on the cell's click area reports the position for the listener to act
            // on.
            holder.dataListCellBinding?.layoutClick?.setOnClickListener{
                cellClickListener?.onClickedCellListener(position)
            }
    }

    override fun getItemCount(): Int {
        return speakersList.size
    }
}
