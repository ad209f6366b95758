/*
 * Shows SurveyVO entries as rows whose colours depend on the tab name given at construction.
 * Colours are applied once, when a holder is inflated, while onBindViewHolder fills the title,
 * date range and room text and reports row taps by position to cellClickListener. setDataSurvey
 * replaces the contents and redraws all rows.
 */
package com.fenvarix.cosmoprof.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenvarix.cosmoprof.databinding.SurveyItemBinding
import com.fenvarix.cosmoprof.model.SurveyVO
import com.fenvarix.cosmoprof.util.Globals

class SurveyAdapter(tabNameLocal: String, activityNameLocal: String) :
    RecyclerView.Adapter<SurveyAdapter.SurveyViewHolder>() {
    private var surveyList = ArrayList<SurveyVO>()
    var cellClickListener: CellClickListener? = null
    var isInComplete = false
    /**
     * Read only in onCreateViewHolder, so changing it later affects only holders created
     * afterwards, not rows already on screen.
     */
    var tabName=tabNameLocal

    /**
     * The list is copied, so later changes to surveysList do not show until this runs again.
     */
    fun setDataSurvey(surveysList: ArrayList<SurveyVO>, isInComplete: Boolean) {
        this.surveyList.clear()
        this.surveyList.addAll(surveysList)
        this.isInComplete = isInComplete
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SurveyViewHolder {
        val surveyItemBinding = SurveyItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        // The match is exact and case-sensitive; any other tab name keeps the layout's default
        // colours. Because recycled holders skip this step, styling is set once per holder and not
        // reset on bind.
        if (tabName == "Completed"){
            surveyItemBinding.day.setTextColor((Color.parseColor("#9D9D9C")))
            surveyItemBinding.title.setTextColor((Color.parseColor("#9D9D9C")))
            surveyItemBinding.questiontxt.setTextColor((Color.parseColor("#9D9D9C")))
            surveyItemBinding.divideview.background.setTint(Color.parseColor("#9D9D9C"))
        } else if (tabName == "In-Completed") {
            surveyItemBinding.divideview.background.setTint(Color.parseColor("#005E54"))

        }


        return SurveyViewHolder(surveyItemBinding)
    }

    override fun onBindViewHolder(holder: SurveyViewHolder, position: Int) {

        // Builds "start - end" from createdat and updatedat, each formatted by
        // Globals.getConvertedServerDateTTMM.
        val day =
            (Globals.getConvertedServerDateTTMM(surveyList[position].createdat) + " - " + Globals.getConvertedServerDateTTMM(
                surveyList[position].updatedat
            ))

        holder.surveyItemBinding?.day?.text = day

        val surveyTitle = surveyList[position].title
        // Only the first character is upper-cased, so "annual survey" shows as "Annual survey".
        holder.surveyItemBinding?.title?.text = surveyTitle.capitalize()

        val classId = surveyList[position].classId
        // A classId of 12 shows as "Room : 12".
        holder.surveyItemBinding?.questiontxt?.text = "Room : "+ classId

        holder.surveyItemBinding?.layoutClick?.setOnClickListener {
            cellClickListener?.onClickedCellListener(position)
        }

        // The date and room fields are filled above but hidden here on every bind, so recycled
        // rows also stay hidden.
        holder.surveyItemBinding?.day?.visibility = View.GONE
        holder.surveyItemBinding?.questiontxt?.visibility = View.GONE

    }


    override fun getItemCount(): Int {
        return surveyList.size
    }

    class SurveyViewHolder(surveyItemBinding: SurveyItemBinding) :
        RecyclerView.ViewHolder(surveyItemBinding.root) {
        var surveyItemBinding: SurveyItemBinding? = surveyItemBinding
    }

    /**
     * Receives the row position captured when the row was bound.
     */
    interface CellClickListener {
        fun onClickedCellListener(seq: Int)
    }

}
