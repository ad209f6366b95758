/*
 * Shows one selectable cell per date. setData copies the dates into a private list and refreshes
 * all cells. Each bind styles its cell from the model's isSelected flag and fills in the day and
 * date texts. A tap calls the constructor lambda first, then the optional cellClickListener. The
 * adapter never changes the selection itself; callers update the models and call setData again.
 */
package com.fenvarix.cosmoprof.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.fenvarix.cosmoprof.R
import com.fenvarix.cosmoprof.model.CalendarDateModel

import java.util.ArrayList

/**
 * The required callback gets the tapped model and its adapter position.
 */
class CalendarAdapter(private val listener: (CalendarDateModel, Int) -> Unit) :
        RecyclerView.Adapter<CalendarAdapter.MyViewHolder>() {
    var cellClickListener: CellClickListener? = null
    /**
     * Changed only through setData.
     */
    private val list = arrayListOf<CalendarDateModel>()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.row_calendar_date, parent, false)
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(list[position], position)
    }

    fun setData(calendarList: ArrayList<CalendarDateModel>) {
        list.clear()
        list.addAll(calendarList)
        notifyDataSetChanged()
    }

    /**
     * One cell per date given to setData.
     */
    override fun getItemCount(): Int {
        return list.size
    }


    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Views are looked up again with findViewById on every bind.
         */
        fun bind(calendarDateModel: CalendarDateModel, position: Int) {
            val tvCalendarDay = itemView.findViewById<TextView>(R.id.tv_calendar_day)
            val tvCalendarDate = itemView.findViewById<TextView>(R.id.tv_calendar_date)
            val layout = itemView.findViewById<LinearLayout>(R.id.dateSectionLL)



            // Selected cells get app_color text and the grey-stroke background, and others get
            // _9D9D9C text and the empty-stroke background. Each branch sets all three values, so
            // a recycled cell never keeps the previous style.
            if (calendarDateModel.isSelected) {
                tvCalendarDay.setTextColor(ContextCompat.getColor(itemView.context, R.color.app_color))
                tvCalendarDate.setTextColor(ContextCompat.getColor(itemView.context, R.color.app_color))
                layout.setBackgroundResource(R.drawable.rectangle_bg_grey_stroke)
            } else {
                tvCalendarDay.setTextColor(ContextCompat.getColor(itemView.context, R.color._9D9D9C))
                tvCalendarDate.setTextColor(ContextCompat.getColor(itemView.context, R.color._9D9D9C))
                layout.setBackgroundResource(R.drawable.rectangle_bg_empty_stroke)
            }
            // For example, a calendarDay of "MON" is shown as "MONDAY".
            tvCalendarDay.text = "${calendarDateModel.calendarDay}" + "DAY"
            tvCalendarDate.text = calendarDateModel.calendarDate
            layout.setOnClickListener {
                // The lambda receives adapterPosition read at tap time, while cellClickListener
                // receives the position captured when this cell was bound.
                listener.invoke(calendarDateModel, adapterPosition)
                cellClickListener?.onClickedCellListener(position)
            }
        }

    }

    interface CellClickListener {
        fun onClickedCellListener(seq: Int)
    }
}
