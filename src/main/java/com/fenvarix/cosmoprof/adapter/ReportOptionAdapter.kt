/*
 * Lists report options as tappable rows that show each HeaderVO's name. setData copies the given
 * headers into headerList and redraws. Each holder keeps the HeaderVO it was last bound to, and a
 * tap marks that object checked before reporting the row's position to the listener given to the
 * constructor.
 */
package com.fenvarix.cosmoprof.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenvarix.cosmoprof.databinding.ReportOptionBinding
import com.fenvarix.cosmoprof.model.HeaderVO

class ReportOptionAdapter(private val listener: CellClickListener) : RecyclerView.Adapter<ReportOptionAdapter.ReportViewHolder>() {

    var headerList: ArrayList<HeaderVO> = ArrayList()
    var posSelected = 0

    class ReportViewHolder(private val reportOptionBinding: ReportOptionBinding, private val listener: CellClickListener) :
            RecyclerView.ViewHolder(reportOptionBinding.root), View.OnClickListener {
        /**
         * Assigned in bindData; onClick reads it, so a row must be bound before it can be clicked.
         */
        private lateinit var headerVO: HeaderVO

        init {
            reportOptionBinding.root.setOnClickListener(this)
        }

        fun bindData(headerVO: HeaderVO, positionValue: Int) {
            this.headerVO = headerVO
            reportOptionBinding.tvTabName.text = headerVO.name
        }

        override fun onClick(v: View?) {
            // The flag lands on the same object held in headerList and by the caller, because
            // setData copies references, not the HeaderVO objects.
            headerVO.checked = true
            listener.onClickedCellListener(adapterPosition)

        }
    }

    fun setData(headerList: ArrayList<HeaderVO>) {
        this.headerList.clear()
        this.headerList.addAll(headerList)
        notifyDataSetChanged()
    }

    /**
     * Stores the selected index and rebinds every row with it.
     */
    fun setSelection(position: Int) {
        posSelected = position
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReportViewHolder {
        val tabsCellLayoutBinding = ReportOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ReportViewHolder(tabsCellLayoutBinding, listener)
    }

    override fun onBindViewHolder(holder: ReportViewHolder, position: Int) {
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
