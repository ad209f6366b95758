/*
 * Shows polls or surveys as rows of one shared item layout, and the isPollsTab flag picks which
 * list is used. setData and setDataSurvey each copy a list into the adapter, set that flag and
 * redraw everything, so the last of them to run decides both the row count and the branch
 * onBindViewHolder takes. Rows are filled only when activityName is "Polls". Poll rows also show
 * an answered or unanswered style, and a tap on any row passes its bound position to the optional
 * cellClickListener.
 */
package com.fenvarix.cosmoprof.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenvarix.cosmoprof.databinding.PollsItemBinding
import com.fenvarix.cosmoprof.model.PollsVO
import com.fenvarix.cosmoprof.model.SurveyVO
import com.fenvarix.cosmoprof.util.Globals

class PollsAdapter(activityNameLocal:String,tabNameSelected:String) : RecyclerView.Adapter<PollsAdapter.PollsViewHolder>() {

    var cellClickListener: CellClickListener? = null
    private var pollsList: ArrayList<PollsVO> = ArrayList()
    private var surveyList: ArrayList<SurveyVO> = ArrayList()
    /**
     * Both setters set this together with their list; getItemCount and onBindViewHolder read it to
     * choose between pollsList and surveyList.
     */
    var isPollsTab: Boolean = true
    var activityName = activityNameLocal
    var tabName = tabNameSelected

    class PollsViewHolder(pollsItemBinding: PollsItemBinding) :
        RecyclerView.ViewHolder(pollsItemBinding.root) {
        var pollsItemBinding: PollsItemBinding? = null
        init {
            this.pollsItemBinding = pollsItemBinding
        }



    }



    /**
     * Replaces the polls with a copy of the given elements, leaves surveyList as it was, then
     * redraws every row.
     */
    fun setData(pollsList:ArrayList<PollsVO>,isPollsTab:Boolean) {
        this.pollsList.clear()
        this.pollsList.addAll(pollsList)
        this.isPollsTab = isPollsTab
        notifyDataSetChanged()


        }

    fun setDataSurvey(surveysList:ArrayList<SurveyVO>,isPollsTab:Boolean) {
        this.surveyList.clear()
        this.surveyList.addAll(surveysList)
        this.isPollsTab = isPollsTab

        notifyDataSetChanged()

    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PollsViewHolder {
        val pollsItemBindingLocal = PollsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PollsViewHolder(pollsItemBindingLocal)
    }

    /**
     * Looks up the item by position in the list the flag selects; with any other activityName the
     * row's views stay as inflated or recycled.
     */
    override fun onBindViewHolder(holder: PollsViewHolder, position: Int) {
        val pollsMenuVOData = pollsList
                if (activityName.equals("Polls")) {
                if (isPollsTab) {
                    var convertedTime = Globals.getConvertedServerDateTTMM(pollsMenuVOData[position].createdat)
                    holder.pollsItemBinding?.timetxt?.text = convertedTime

                    // capitalize changes only the first character, so "weekly poll" shows as
                    // "Weekly poll".
                    val cap = pollsMenuVOData[position].title.capitalize()
                    holder.pollsItemBinding?.title?.text = cap
                    val description = pollsMenuVOData[position].question
                    holder.pollsItemBinding?.desctxt?.text = description




                    holder.pollsItemBinding?.layoutClick?.setOnClickListener {
                        // Sends the position this row had when it was bound, not its later place
                        // in the list.
                        cellClickListener?.onClickedCellListener(position)

                    }

                    // Answered polls get a white background and no unread marker
                    if(pollsMenuVOData[position].isDone==1) {
                        holder.pollsItemBinding?.layoutClick?.setBackgroundColor(Color.parseColor("#FFFFFF"))
                        holder.pollsItemBinding?.circleGreenIV?.visibility = View.INVISIBLE
                    }
                    else{
                        // Any isDone other than 1, such as 0, counts as unanswered; both branches
                        // set the colour and the marker, so a recycled row never keeps the
                        // previous item's style.
                        holder.pollsItemBinding?.layoutClick?.setBackgroundColor(Color.parseColor("#F8F8F8"))
                        holder.pollsItemBinding?.circleGreenIV?.visibility = View.VISIBLE
                    }

                } else {
                    var convertedTime = Globals.getConvertedServerDateTTMM(surveyList[position].createdat)
                    holder.pollsItemBinding?.timetxt?.text = convertedTime
                    // Survey rows take their title from classname and set no background or marker.
                    val title = surveyList[position].classname
                    holder.pollsItemBinding?.title?.text = title
                    val description = surveyList[position].question
                    holder.pollsItemBinding?.desctxt?.text = description


                    holder.pollsItemBinding?.layoutClick?.setOnClickListener {
                        cellClickListener?.onClickedCellListener(position)
                    }
                }
            }




      }


    override fun getItemCount(): Int {
        // Counts only the list the flag selects, so an empty selected list shows no rows even when
        // the other list holds data.
        return if (isPollsTab) pollsList.size else surveyList.size
    }

    interface CellClickListener {
        fun onClickedCellListener(seq: Int)
    }
}
