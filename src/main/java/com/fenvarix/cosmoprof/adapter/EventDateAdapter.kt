/*
 * Shows event dates as day cells: the day label is Globals.getDay plus the suffix DAY, and the
 * date text comes from Globals.getDateConverted. The cell at selectedPosition gets the selected
 * text colour and the grey stroke background, and every other cell gets the muted colour and the
 * empty stroke. A tap updates selectedPosition itself, rebinds the whole list and then tells the
 * optional listener, so the owner only reacts to the change.
 */
package com.fenvarix.cosmoprof.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenvarix.cosmoprof.R
import com.fenvarix.cosmoprof.databinding.CalenderDayItemBinding
import com.fenvarix.cosmoprof.model.EventDateVO
import com.fenvarix.cosmoprof.util.Globals

class EventDateAdapter : RecyclerView.Adapter<EventDateAdapter.EventsViewHolder>() {

    var eventdateList = ArrayList<EventDateVO>()
    /**
     * Starts at 0, so the first date is selected until a tap changes it; an outside assignment
     * shows only after a rebind.
     */
    var selectedPosition = 0
    var cellClickListener: CellClickListener? = null

    interface CellClickListener {
        fun onClickedCellListener(seq: Int)
    }

    /**
     * Refills the existing list and redraws all cells; selectedPosition is kept as is.
     */
    fun setData(eventdateList: ArrayList<EventDateVO>) {
        this.eventdateList.clear()
        this.eventdateList.addAll(eventdateList)
        notifyDataSetChanged()
    }

    class EventsViewHolder(calenderDayItemBinding: CalenderDayItemBinding) :
        RecyclerView.ViewHolder(calenderDayItemBinding.root) {
        var calenderDayItemBinding: CalenderDayItemBinding? = calenderDayItemBinding
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventsViewHolder {
        val binding =
            CalenderDayItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return EventsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: EventsViewHolder, position: Int) {

        val date = eventdateList[position].date

        holder.calenderDayItemBinding?.day?.text = "${Globals.getDay(date)}DAY"
        holder.calenderDayItemBinding?.date?.text = Globals.getDateConverted(date)


        // Both branches set text colour and background, since a recycled holder keeps whatever its
        // previous bind left.
        if (selectedPosition == position) {
            holder.calenderDayItemBinding?.date?.setTextColor(Color.parseColor("#005E54"))
            holder.calenderDayItemBinding?.day?.setTextColor(Color.parseColor("#005E54"))
            holder.calenderDayItemBinding?.view?.setBackgroundResource(R.drawable.rectangle_bg_grey_stroke)

        } else {
            holder.calenderDayItemBinding?.date?.setTextColor(Color.parseColor("#9D9D9C"))
            holder.calenderDayItemBinding?.day?.setTextColor(Color.parseColor("#9D9D9C"))
            holder.calenderDayItemBinding?.view?.setBackgroundResource(R.drawable.rectangle_bg_empty_stroke)

        }

        // The click handler is replaced on every bind and uses the position captured here. The
        // full rebind is needed so the previously selected cell is drawn unselected. The listener
        // runs last, so it already sees the new selectedPosition.
        holder.calenderDayItemBinding?.layoutClick?.setOnClickListener {
            selectedPosition = position
            notifyDataSetChanged()
            cellClickListener?.onClickedCellListener(position)

        }
    }

    override fun getItemCount(): Int {
        return eventdateList.size
    }

}
