/*
 * Shows a list of questions from either survey data or poll data, chosen by the mode flag that
 * setData sets. Each row has the question text, a number starting at 1 (survey mode only), a list
 * of tappable options and a button. Tapping an option stores that option's id under the row
 * position in selectedOptionIds, then rebuilds the row's options so the pick is highlighted. The
 * button sends the row position and its current pick to cellClickListener. mContext is captured
 * when a holder is created and is then used to inflate every option view.
 */
package com.fenvarix.cosmoprof.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.fenvarix.cosmoprof.R
import com.fenvarix.cosmoprof.databinding.OptionsItemBinding
import com.fenvarix.cosmoprof.databinding.SurveyDetailsBinding
import com.fenvarix.cosmoprof.model.PollsVO
import com.fenvarix.cosmoprof.model.SurveyInfo
import java.util.Locale

class SurveyAnswerAdapter : RecyclerView.Adapter<SurveyAnswerAdapter.SurveyViewHolder>() {

    /**
     * Set from the parent in onCreateViewHolder and read by both option builders, so it stays null
     * until the first holder is created.
     */
    var mContext : Context? = null

    /**
     * Only one of surveyData and pollsList is shown at a time, chosen by isSurveyPage; the list
     * not in use keeps whatever it held before.
     */
    var surveyData = ArrayList<SurveyInfo>()
    var pollsList = ArrayList<PollsVO>()
    var isSurveyPage = false
    /**
     * The option id picked in each row, by position; a row without a pick reports 0.
     */
    val selectedOptionIds = HashMap<Int, Int>()

    var cellClickListener: CellClickListener? = null

    /**
     * Icon by option index: option 0 gets the first drawable, option 1 the second, and so on; the
     * last two entries are the same drawable.
     */
    var emojisDataicons: Array<Int> = arrayOf(
        R.drawable.veryicon,
        R.drawable.somewhat,
        R.drawable.neutral,
        R.drawable.somewhatdis,
        R.drawable.verydissat,
        R.drawable.verydissat
    )

    /**
     * Only the list that matches isSurvey is replaced; for example, setData(a, b, true) shows the
     * items of a and ignores b. Picks in selectedOptionIds are kept by position across calls.
     * notifyDataSetChanged then rebinds every row.
     */
    fun setData(surveyData: ArrayList<SurveyInfo>,pollsList : ArrayList<PollsVO>,isSurvey : Boolean) {
        if(isSurvey) {
            isSurveyPage = isSurvey
            this.surveyData.clear()
            this.surveyData.addAll(surveyData)
        }else{
            isSurveyPage = isSurvey
            this.pollsList.clear()
            this.pollsList.addAll(pollsList)
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SurveyViewHolder {
        val binding = SurveyDetailsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // Kept because the option builders inflate their views without a parent and need a context
        // to do so.
        mContext = parent.context
        return SurveyViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: SurveyViewHolder,
        position: Int
    ) {
        // Positions start at 0 but the number shown starts at 1: position 0 shows "1".
        val ratingNumber = position + 1
        holder.surveyDetailsBinding?.ratingtxt?.text = ratingNumber.toString()

        if(isSurveyPage) {
            holder.surveyDetailsBinding?.ratingtxt?.visibility = View.VISIBLE
            holder.surveyDetailsBinding?.qustxt?.text = surveyData[position].question.replaceFirstChar {
                if (it.isLowerCase()) it.titlecase(
                    Locale.getDefault()
                ) else it.toString()
            }
        }else{
            holder.surveyDetailsBinding?.ratingtxt?.visibility = View.GONE
            // Only poll rows set the button text in code; survey rows use the text from the
            // layout.
            holder.surveyDetailsBinding?.nextBtn?.text = "Submit"
            holder.surveyDetailsBinding?.qustxt?.text = pollsList[position].question.replaceFirstChar {
                if (it.isLowerCase()) it.titlecase(
                    Locale.getDefault()
                ) else it.toString()
            }
        }

        holder.surveyDetailsBinding?.nextBtn?.setOnClickListener {
            // The lambda reads this row's pick when the button is clicked, not when the row is
            // bound. The listener gets the latest pick.
            cellClickListener?.onClickedCellListener(position,selectedOptionIds[position] ?: 0);
        }

        // The seekbar is for display only, so the user cannot drag it.
        holder.surveyDetailsBinding?.seekbarrange?.isEnabled = false

        // Drop option views left over from an earlier bind of this holder
        holder.surveyDetailsBinding?.optionsLL?.removeAllViews()

        // Each row highlights only its own pick, so a recycled row shows nothing from another row.
        if(isSurveyPage) {
            setOptionViewForSurvey(holder,position)
        }else{
            setOptionViewForPolls(holder,position)
        }
    }

    /**
     * For each poll option this inflates an options_item, sets its text with the first letter
     * title-cased in the English locale, picks an icon by index, highlights the option if it is
     * this row's pick, and appends it to optionsLL. Tapping an option stores its id and rebuilds
     * the whole list, so the old highlight is removed.
     */
    private fun setOptionViewForPolls(holder: SurveyViewHolder,position: Int) {
        for (index in 0 until pollsList[position].optionInfo.size) {
            val binding: OptionsItemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(mContext),
                R.layout.options_item,
                null,
                false
            )
            binding.optiontxt.text = pollsList[position].optionInfo[index].option?.replaceFirstChar {
                if (it.isLowerCase()) it.titlecase(
                    Locale.ENGLISH
                ) else it.toString()
            }
            binding.optnicon.setImageDrawable(
                ContextCompat.getDrawable(
                    binding.optnicon.context,
                    emojisDataicons[index]
                )
            )

            // Before any pick, selectedOptionIds[position] is null and matches no id, so no option
            // is highlighted. If the stored pick is 7, only the option with id 7 is highlighted.
            if(selectedOptionIds[position] == pollsList[position].optionInfo[index].id){
                binding.optiontxt.setTextColor(Color.parseColor("#005E54"))
                binding.optnicon.setColorFilter(ContextCompat.getColor(binding.optnicon.context, R.color.app_color))
            }

            binding.optionSelectionLL.setOnClickListener(View.OnClickListener {
                selectedOptionIds[position] = pollsList[position].optionInfo[index].id
                // The list must be cleared before it is rebuilt; otherwise a second full set of
                // options would be appended below the first.
                holder.surveyDetailsBinding?.optionsLL?.removeAllViews()
                setOptionViewForPolls(holder,position)
            })

            holder.surveyDetailsBinding?.optionsLL?.addView(binding.root)
        }
    }

    /**
     * Works like the poll builder but reads surveyData and title-cases the text in the default
     * locale.
     */
    private fun setOptionViewForSurvey(holder: SurveyViewHolder,position: Int) {
        for (index in 0 until surveyData[position].optionInfo.size) {
            val binding: OptionsItemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(mContext),
                R.layout.options_item,
                null,
                false
            )
            binding.optiontxt.text = surveyData[position].optionInfo[index].option?.replaceFirstChar {
                if (it.isLowerCase()) it.titlecase(
                    Locale.getDefault()
                ) else it.toString()
            }
            binding.optnicon.setImageDrawable(
                ContextCompat.getDrawable(
                    binding.optnicon.context,
                    emojisDataicons[index]
                ))

            if(selectedOptionIds[position] == surveyData[position].optionInfo[index].id){
                binding.optiontxt.setTextColor(Color.parseColor("#005E54"))
                binding.optnicon.setColorFilter(ContextCompat.getColor(binding.optnicon.context, R.color.app_color))
            }

            binding.optionSelectionLL.setOnClickListener(View.OnClickListener {
                println("Clicked item at position: $index")
                selectedOptionIds[position] = surveyData[position].optionInfo[index].id
                holder.surveyDetailsBinding?.optionsLL?.removeAllViews()
                setOptionViewForSurvey(holder,position)
            })

            holder.surveyDetailsBinding?.optionsLL?.addView(binding.root)
        }
    }

    /**
     * The count follows the current mode, so the list not in use adds nothing.
     */
    override fun getItemCount(): Int {
        if(isSurveyPage)
            return surveyData.size
        else
            return pollsList.size
    }

    class SurveyViewHolder(surveyDetailsBinding: SurveyDetailsBinding) :
        RecyclerView.ViewHolder(surveyDetailsBinding.root) {
        /**
         * Holds the inflated binding so onBindViewHolder and the option builders can reach the
         * row's views.
         */
        var surveyDetailsBinding : SurveyDetailsBinding? = surveyDetailsBinding
    }

    /**
     * Called by a row's button with the row position and the picked option id, or 0 when nothing
     * is picked.
     */
    interface CellClickListener {
        fun onClickedCellListener(seq : Int,selectedOptionId : Int)
    }
}
