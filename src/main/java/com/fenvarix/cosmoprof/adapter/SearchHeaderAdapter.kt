/*
 * Draws a row of tabs from HeaderVO names and highlights the one at posSelected. A tap marks that
 * row's HeaderVO checked and reports its position to the listener. The highlight moves only when
 * setSelection is called, because a tap by itself changes no colours.
 */
package com.fenvarix.cosmoprof.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenvarix.cosmoprof.databinding.TabsCellLayoutBinding
import com.fenvarix.cosmoprof.model.HeaderVO

class SearchHeaderAdapter(private val listener: CellClickListener) : RecyclerView.Adapter<SearchHeaderAdapter.SearchViewHolder>() {

    var headerList: ArrayList<HeaderVO> = ArrayList()
    /**
     * Index of the highlighted tab; it starts at 0, so the first tab is highlighted before any
     * selection is made.
     */
    var posSelected = 0

    class SearchViewHolder(private val tabsCellLayoutBinding: TabsCellLayoutBinding, private val listener: CellClickListener) :
            RecyclerView.ViewHolder(tabsCellLayoutBinding.root), View.OnClickListener {
        private lateinit var headerVO: HeaderVO

        init {
            tabsCellLayoutBinding.root.setOnClickListener(this)
        }

        /**
         * positionValue is the selected index, and it is compared with this row's adapter
         * position. With posSelected 2, only the third row gets the dark colours and every other
         * row gets grey.
         */
        fun bindData(headerVO: HeaderVO, positionValue: Int) {
            this.headerVO = headerVO
            tabsCellLayoutBinding.tvTabName.text = headerVO.name
            // Highlight the tab whose position matches the current selection
            if (positionValue == adapterPosition) {
                tabsCellLayoutBinding.view.setBackgroundColor(Color.parseColor("#265C54"))
                tabsCellLayoutBinding.tvTabName.setTextColor(Color.parseColor("#005E54"))

            } else {
                // Both branches set the text colour and the indicator colour, so a recycled row
                // never keeps an earlier highlight.
                tabsCellLayoutBinding.tvTabName.setTextColor(Color.parseColor("#9D9D9C"))
                tabsCellLayoutBinding.view.setBackgroundColor(Color.parseColor("#CECECD"))
            }
        }

        override fun onClick(v: View?) {
            headerVO.checked = true
            listener.onClickedCellListener(adapterPosition)

        }
    }

    fun setData(headerList: ArrayList<HeaderVO>) {
        this.headerList.clear()
        this.headerList.addAll(headerList)
        notifyDataSetChanged()
    }

    fun setSelection(position: Int) {
        posSelected = position
        // A full redraw is needed because both the old selected row and the new one change colour.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchViewHolder {
        val tabsCellLayoutBinding = TabsCellLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SearchViewHolder(tabsCellLayoutBinding, listener)
    }

    override fun onBindViewHolder(holder: SearchViewHolder, position: Int) {
        val headerVO = headerList[position]
        holder.bindData(headerVO, posSelected)
    }

    override fun getItemCount(): Int {
        return headerList.size
    }

    interface CellClickListener {
        fun onClickedCellListener(seq: Int)
    }

}
