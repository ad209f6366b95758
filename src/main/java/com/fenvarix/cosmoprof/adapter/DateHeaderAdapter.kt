/*
 * Shows a row of day cells built from DateVO entries, each with its day and date text, and
 * highlights one cell by position. The owner fills the list through setData and receives taps
 * through CellClickListener. A tap only flags the tapped item as checked, so the owner must call
 * setSelection to move the highlight.
 */
package com.fenvarix.cosmoprof.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenvarix.cosmoprof.R
import com.fenvarix.cosmoprof.databinding.CalenderDayItemBinding
import com.fenvarix.cosmoprof.model.DateVO

class DateHeaderAdapter(private val listener: CellClickListener) :
    RecyclerView.Adapter<DateHeaderAdapter.SearchViewHolder>() {

    /**
     * setData refills this list in place instead of swapping the reference.
     */
    var headerList: ArrayList<DateVO>
    /**
     * Index of the highlighted cell; it starts at 0, so the first cell is highlighted before any
     * call to setSelection.
     */
    var posSelected = 0

    init {
        headerList = ArrayList()
    }

    /**
     * Copies the given entries, so later adds or removes on the caller's list do not reach the
     * adapter; an empty list clears all cells.
     */
    fun setData(headerList: ArrayList<DateVO>) {
        this.headerList.clear()
        this.headerList.addAll(headerList)
        notifyDataSetChanged()
    }

    /**
     * Rebinds every cell because both the old and the new selected cell must be redrawn.
     */
    fun setSelection(position: Int){
        posSelected = position
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchViewHolder {
        val binding = CalenderDayItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SearchViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: SearchViewHolder, position: Int) {
        // Every holder gets the same selected index and compares it with its own position.
        holder.bindData(headerList[position], posSelected)
    }

    override fun getItemCount(): Int {
        return headerList.size
    }

    interface CellClickListener {
        fun onClickedCellListener(seq: Int)
    }

    class SearchViewHolder(private val tabsCellLayoutBinding: CalenderDayItemBinding, private val listener: CellClickListener) : RecyclerView.ViewHolder(tabsCellLayoutBinding.root), View.OnClickListener {
        /**
         * Set on each bind, so a click acts on the item this holder currently shows.
         */
        private lateinit var headerVO: DateVO

        init {
            tabsCellLayoutBinding.root.setOnClickListener(this)
        }

        fun bindData(headerVO: DateVO, positionValue: Int) {
            this.headerVO = headerVO

            tabsCellLayoutBinding.day.text = headerVO.day
            tabsCellLayoutBinding.date.text = headerVO.date
            // The selected day is drawn as CalendarAdapter draws its selected date.
            if (positionValue == adapterPosition) {
                tabsCellLayoutBinding.view.setBackgroundResource(R.drawable.rectangle_bg_grey_stroke)
            } else {
                tabsCellLayoutBinding.view.setBackgroundResource(R.drawable.rectangle_bg_empty_stroke)
            }
        }

        override fun onClick(v: View?) {
            // The item is marked checked and the holder's current position is reported; the
            // highlight does not change here.
            headerVO.checked = true
            listener.onClickedCellListener(adapterPosition)
        }
    }
}
