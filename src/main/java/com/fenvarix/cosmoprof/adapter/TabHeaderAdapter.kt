/*
 * Shows a row of tab headers and highlights the one at posSelected. The host passes the headers
 * through setData and the selected index through setSelection, and each call rebinds every item.
 * Tapping an item marks its HeaderVO as checked and reports the holder's adapter position to the
 * listener. The tap does not change posSelected, so the highlight moves only when the host calls
 * setSelection.
 */
package com.fenvarix.cosmoprof.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenvarix.cosmoprof.databinding.TabsItemLayoutBinding
import com.fenvarix.cosmoprof.model.HeaderVO

class TabHeaderAdapter(private val listener: CellClickListener) :
    RecyclerView.Adapter<TabHeaderAdapter.SearchViewHolder>() {

    var headerList = ArrayList<HeaderVO>()
    /**
     * Starts at 0, so the first tab is highlighted before any selection is made.
     */
    var posSelected = 0

    fun setData(headerList: ArrayList<HeaderVO>) {
        this.headerList.clear()
        this.headerList.addAll(headerList)
        notifyDataSetChanged()
    }

    fun setSelection(position : Int){
        posSelected = position
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SearchViewHolder {
        val binding = TabsItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SearchViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: SearchViewHolder, position: Int) {
        // Passes the selected index along, and the holder compares it with its own
        // adapterPosition.
        holder.bindData(headerList[position],posSelected)
    }

    override fun getItemCount(): Int {
        return headerList.size
    }

    interface CellClickListener {
        fun onClickedCellListener(seq: Int)
    }

    class SearchViewHolder(
        private val tabsCellLayoutBinding: TabsItemLayoutBinding,
        private val listener: CellClickListener
    ) : RecyclerView.ViewHolder(tabsCellLayoutBinding.root),
        View.OnClickListener {

        /**
         * Assigned on every bind; onClick reads it, so a click must come after the first bind.
         */
        private lateinit var headerVO: HeaderVO

        /**
         * One listener is set for the holder's whole lifetime. It reads headerVO and
         * adapterPosition at click time, so a recycled holder reports the item it currently shows.
         */
        init {
            tabsCellLayoutBinding.root.setOnClickListener(this)
        }

        fun bindData(headerVO: HeaderVO,positionValue:Int) {
            this.headerVO = headerVO
            tabsCellLayoutBinding.tvTabName.text = headerVO.name
            // For example, with posSelected 2, the holder at position 2 gets the selected colors
            // on both its text and its underline view, and every other holder gets the muted pair.
            if(positionValue == adapterPosition){
                tabsCellLayoutBinding.view.setBackgroundColor(Color.parseColor("#005E54"))
                tabsCellLayoutBinding.tvTabName.setTextColor(Color.parseColor("#005E54"))
            }else{
                tabsCellLayoutBinding.tvTabName.setTextColor(Color.parseColor("#9D9D9C"))
                tabsCellLayoutBinding.view.setBackgroundColor(Color.parseColor("#CECECD"))
            }
        }

        override fun onClick(v: View) {
            // Only the tapped item is marked checked; the flags on the other items are left as
            // they are.
            headerVO.checked = true
            listener.onClickedCellListener(adapterPosition)
        }
    }
}
