/*
 * Shows a list of ExhitorsSectionVO entries as rows with a name, booth text, a featured badge and
 * a bookmark icon. setData replaces the adapter's own list and redraws every row,
 * onCreateViewHolder inflates one DataListCellBinding per holder, and onBindViewHolder fills a row
 * and wires its taps to cellClickListener by position. The adapter never changes bookmark state
 * itself: the listener gets the requested value, and the icon only changes once the list is
 * updated and the row is bound again.
 */
package com.fenvarix.cosmoprof.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenvarix.cosmoprof.R
import com.fenvarix.cosmoprof.databinding.DataListCellBinding
import com.fenvarix.cosmoprof.model.ExhitorsSectionVO

class SubCategoriesAdapter :
    RecyclerView.Adapter<SubCategoriesAdapter.SubCategoriesViewHolder>() {

    var exhitorsSectionList = ArrayList<ExhitorsSectionVO>()
    var cellClickListener: CellClickListener? = null

    /**
     * Entries are copied into the existing list rather than kept by reference;
     * notifyDataSetChanged then rebinds all rows at once.
     */
    fun setData(exhitorsSectionList: ArrayList<ExhitorsSectionVO>) {
        this.exhitorsSectionList.clear()
        this.exhitorsSectionList.addAll(exhitorsSectionList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SubCategoriesViewHolder {
        val dataListCellBinding = DataListCellBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SubCategoriesViewHolder(dataListCellBinding)
    }

    override fun onBindViewHolder(holder: SubCategoriesViewHolder, position: Int) {
        holder.dataListCellBinding?.tvName?.text = exhitorsSectionList[position].exhibitingAs + " "
        holder.dataListCellBinding?.tvDetails?.text =
            exhitorsSectionList[position].boothID + " "


        // Only a value of exactly 1 shows the badge, so 0 or any other number hides it.
        holder.dataListCellBinding?.imgFeatured?.visibility =
            if (exhitorsSectionList[position].isFeatured == 1) View.VISIBLE else View.GONE


        if (exhitorsSectionList[position].isBookMarked == 1) {
            holder.dataListCellBinding?.imgBookMark?.setImageResource(R.drawable.bookmarkiconsmallenable)
        } else {
            holder.dataListCellBinding?.imgBookMark?.setImageResource(R.drawable.bookmarkiconsmall)
        }
        // The position is captured at bind time and passed as is, so it indexes
        // exhitorsSectionList as it stood then.
        holder.dataListCellBinding?.clickCell?.setOnClickListener {
            cellClickListener?.onClickedCellListener(position)
        }
        // Items without an id cannot be bookmarked
        holder.dataListCellBinding?.imgBookMark?.visibility =
            if (exhitorsSectionList[position].id == 0) View.GONE else View.VISIBLE
        // Sends the opposite of the current state: a bookmarked entry (1) asks for 0, and any
        // other value asks for 1.
        holder.dataListCellBinding?.imgBookMark?.setOnClickListener {
            if (exhitorsSectionList[position].isBookMarked == 1) {
                cellClickListener?.onClickedBookmarkListener(position, 0)
            } else {
                cellClickListener?.onClickedBookmarkListener(position, 1)
            }
        }
    }

    override fun getItemCount(): Int {
        return exhitorsSectionList.size
    }

    /**
     * The binding is kept so onBindViewHolder can reach the row's views without looking them up
     * again.
     */
    class SubCategoriesViewHolder(dataListCellBinding: DataListCellBinding) :
        RecyclerView.ViewHolder(dataListCellBinding.root) {
        var dataListCellBinding: DataListCellBinding? = dataListCellBinding
    }

    interface CellClickListener {
        fun onClickedCellListener(pos: Int)
        fun onClickedBookmarkListener(pos: Int, value: Int)
    }
}
