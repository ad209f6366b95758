/*
 * Lists exhibitors with their exhibitingAs name, booth number, a bookmark icon and a featured
 * badge. isBookMarked and isFeatured are integer flags where 1 means set and any other value means
 * not set. Taps on a row and on the bookmark icon go to the optional CellClickListener with the
 * bound position. A bookmark tap first flips the flag in the adapter's own list, leaving the
 * listener to act on it and refresh the row.
 */
package com.fenvarix.cosmoprof.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenvarix.cosmoprof.R
import com.fenvarix.cosmoprof.databinding.DataListCellBinding
import com.fenvarix.cosmoprof.model.ExhibitorsVO

class ExhibitorsAdapter(activityNameLocal: String) :
    RecyclerView.Adapter<ExhibitorsAdapter.ExhibitorsViewHolder>() {

    var exhibitorsList = ArrayList<ExhibitorsVO>()
    var cellClickListener: CellClickListener? = null
    var activityName: String = activityNameLocal
    /**
     * When false the icon is INVISIBLE rather than GONE, so it still takes its space in the row.
     */
    var showBookMark: Boolean = true

    interface CellClickListener {
        fun onClickedCellListener(pos: Int)
        fun onClickedBookmarkListener(pos: Int)
    }

    /**
     * The list holds the same ExhibitorsVO objects the caller passed, so a bookmark tap's flag
     * change shows on those objects too.
     */
    fun setData(exhibitorsList: ArrayList<ExhibitorsVO>) {
        this.exhibitorsList.clear()
        this.exhibitorsList.addAll(exhibitorsList)
        notifyDataSetChanged()
    }

    class ExhibitorsViewHolder(dataListCellBinding: DataListCellBinding) :
        RecyclerView.ViewHolder(dataListCellBinding.root) {
        var dataListCellBinding: DataListCellBinding? = dataListCellBinding
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExhibitorsViewHolder {
        val binding =
            DataListCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ExhibitorsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ExhibitorsViewHolder, position: Int) {
        // The trailing space is part of the text set on tvName.
        val name = exhibitorsList[position].exhibitingAs + " "
        holder.dataListCellBinding?.tvName?.setText(name)
        val boothNumber = exhibitorsList[position].boothNumber
        // For example, a boothNumber of 214 shows as Booth #214.
        holder.dataListCellBinding?.tvDetails?.setText("Booth #$boothNumber")


        val bookMarked = exhibitorsList[position].isBookMarked
        if (bookMarked == 1) {
            holder.dataListCellBinding?.imgBookMark?.setImageResource(R.drawable.book_marked)
        } else {
            holder.dataListCellBinding?.imgBookMark?.setImageResource(R.drawable.book_unmarked)
        }
        if (showBookMark) {
            holder.dataListCellBinding?.imgBookMark?.visibility = View.VISIBLE
        } else {
            holder.dataListCellBinding?.imgBookMark?.visibility = View.INVISIBLE
        }

        // GONE, unlike the bookmark's INVISIBLE, frees the badge's space when the exhibitor is not
        // featured.
        holder.dataListCellBinding?.imgFeatured?.visibility =
            if (exhibitorsList[position].isFeatured == 1) View.VISIBLE else View.GONE

        // Flips the flag, so 1 becomes 0 and any other value becomes 1, but does not redraw the
        // icon. The icon keeps its old image until the row is rebound.
        holder.dataListCellBinding?.imgBookMark?.setOnClickListener {

            if (exhibitorsList[position].isBookMarked == 1) {
                exhibitorsList[position].isBookMarked = 0
                cellClickListener?.onClickedBookmarkListener(position)
            } else {
                exhibitorsList[position].isBookMarked = 1
                cellClickListener?.onClickedBookmarkListener(position)
            }

        }

        // Reports the position captured at bind time, as the bookmark handler does.
        holder.dataListCellBinding?.layoutClick?.setOnClickListener {
            cellClickListener?.onClickedCellListener(position)
        }

    }

    override fun getItemCount(): Int {
        return exhibitorsList.size
    }
}
