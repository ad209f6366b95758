/*
 * Shows a list of ClassesVO rows in a RecyclerView, and sets up each row's buttons according to
 * the screen name and tab name fixed at construction. setData replaces the whole list and redraws
 * it, and onBindViewHolder reads rows by position to fill in time, title, room and bookmark icon.
 * Button taps show a registration popup, add the class to a calendar through Globals, or open a
 * web screen for the watch link. On "My Notes" a row tap sends the row as JSON to
 * NotepadDetailsActivity; on other screens, and for bookmark taps, the position goes to the
 * CellClickListener.
 */
package com.fenvarix.cosmoprof.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.fenvarix.cosmoprof.R
import com.fenvarix.cosmoprof.activities.NotepadDetailsActivity
import com.fenvarix.cosmoprof.activities.WebViewLoadScreen
import com.fenvarix.cosmoprof.databinding.NoteClassesItemBinding
import com.fenvarix.cosmoprof.model.ClassesVO
import com.fenvarix.cosmoprof.util.Globals

/**
 * activityNameLocal picks the branch of onBindViewHolder that runs; a name other than the four
 * handled leaves addBtn with no label or listener set by this adapter.
 */
class ClassesAdapter(  activityNameLocal : String, tabNameSelected : String
) : RecyclerView.Adapter<ClassesAdapter.NotesViewHolder?>() {
    /**
     * setData copies rows into this list, so later changes to the caller's list do not show until
     * setData runs again; bookmark taps edit its items in place.
     */
    var classesList = ArrayList<ClassesVO>()

    /**
     * May stay null; bookmark taps then still flip the row's flag, but nothing outside the adapter
     * is told.
     */
    var cellClickListener: CellClickListener? = null

    var activityName : String = ""
    var tabName : String = ""

    init {
        activityName = activityNameLocal
        tabName = tabNameSelected
    }

    /**
     * Refills the existing list instead of swapping the reference, then redraws every row because
     * no diff is computed; passing classesList itself leaves it empty after clear.
     */
    fun setData(classesListLocal: ArrayList<ClassesVO>) {
        classesList.clear()
        classesList.addAll(classesListLocal)
        notifyDataSetChanged()
    }

    class NotesViewHolder(binding: NoteClassesItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Set once from the constructor, so it is never null once the holder exists.
         */
        var noteClassesItemBinding: NoteClassesItemBinding? = null

        init {
            noteClassesItemBinding = binding
        }
    }

    var mcontext: Context? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotesViewHolder {
        val binding = NoteClassesItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // Stored for the click handlers below; each new holder sets it again from the same parent.
        mcontext = parent.context
        return NotesViewHolder(binding)
    }


    /**
     * Screen-specific buttons are set first, then the shared click listeners and row text; each
     * lambda indexes classesList with the position bound here.
     */
    override fun onBindViewHolder(holder: NotesViewHolder, position: Int) {
        when (activityName) {
            "My Book" -> {

                holder.noteClassesItemBinding?.imgBookMark?.visibility = View.VISIBLE

                holder.noteClassesItemBinding?.addBtn?.text = "Register"
                holder.noteClassesItemBinding?.addBtn?.setOnClickListener {
                    // An empty registrationlink falls back to a fixed address, and either call
                    // ends in the same popup from loadWebView.
                    if (classesList[position].registrationlink.length > 0)
                        loadWebView(mcontext,classesList[position].registrationlink)
                    else
                        loadWebView(mcontext,"https://expo.example/attendee-faq/")
                }
            }
            "Show Event" -> {

                holder.noteClassesItemBinding?.imgBookMark?.visibility = View.VISIBLE

                holder.noteClassesItemBinding?.addBtn?.text = "Register"
                holder.noteClassesItemBinding?.addBtn?.setOnClickListener {

                    if (classesList[position].registrationlink.length > 0)
                        loadWebView(mcontext,classesList[position].registrationlink)
                    else
                        loadWebView(mcontext,"https://expo.example/attendee-faq/")
                }
            }
            "My Agenda" -> {

                // On My Agenda, the Classes tab offers registration, and any other tab offers
                // calendar and watch buttons instead.
                if (tabName == "Classes") {
                    holder.noteClassesItemBinding?.imgBookMark?.visibility = View.VISIBLE
                    holder.noteClassesItemBinding?.addBtn?.text = "Register"
                    holder.noteClassesItemBinding?.watchbtn?.visibility = View.GONE

                    holder.noteClassesItemBinding?.addBtn?.setOnClickListener {
                        if (classesList[position].registrationlink.length > 0)
                            // Unlike the other screens, an empty link gives a toast here instead
                            // of a fallback address.
                            loadWebView(mcontext,classesList[position].registrationlink)
                        else
                            Toast.makeText(mcontext,"Registration link not available",Toast.LENGTH_SHORT).show()
                    }
                } else {
                    holder.noteClassesItemBinding?.imgBookMark?.visibility = View.GONE
                    holder.noteClassesItemBinding?.addBtn?.text = "Add to Calender"

                    // Only a showwatchbtn of 1 shows the button; any other value hides it, which
                    // also resets a reused holder.
                    holder.noteClassesItemBinding?.watchbtn?.visibility = if (classesList[position].showwatchbtn == 1) View.VISIBLE else View.GONE

                    holder.noteClassesItemBinding?.addBtn?.setOnClickListener {
                        val startdate = classesList[position].startDate
                        val enddate = classesList[position].endDate

                        // If no holder has been created yet, mcontext is null and the tap does
                        // nothing.
                        mcontext?.let {
                            Globals.setGoogleCalender(
                                startdate, enddate, classesList[position].showItemTreeCode,
                                it
                            )
                        }
                    }

                    holder.noteClassesItemBinding?.watchbtn?.setOnClickListener {

                        // Only a non-empty watch_url opens WebViewLoadScreen, titled Watch;
                        // otherwise a short toast is shown.
                        if (classesList[position].watch_url.length > 0)  {
                            val intent = Intent(
                                mcontext,
                                WebViewLoadScreen::class.java
                            )
                            intent.putExtra("title", "Watch")
                            intent.putExtra(
                                "url",
                                classesList[position].watch_url
                            )
                            mcontext?.startActivity(intent)
                        } else {
                            Toast.makeText(mcontext, "Watch url not found", Toast.LENGTH_SHORT)
                                .show()
                        }
                    }
                }
            }
            "My Notes" -> {

                holder.noteClassesItemBinding?.imgBookMark?.visibility = View.GONE

                holder.noteClassesItemBinding?.addBtn?.text = "Add to Calender"

                holder.noteClassesItemBinding?.addBtn?.setOnClickListener {
                    val startdate = classesList[position].startDate
                    val enddate = classesList[position].endDate

                    mcontext?.let {
                        Globals.setGoogleCalender(
                            startdate,
                            enddate,
                            classesList[position].showItemTreeCode,
                            it
                        )
                    }
                }
            }
        }

        holder.noteClassesItemBinding?.layoutClick?.setOnClickListener {

            // My Notes rows are turned whole into JSON with Gson for the detail screen, while
            // other screens pass just the position to the listener.
            if (activityName == "My Notes") {

                val gson = Gson()
                val noteData: String = gson.toJson(
                    classesList[position]
                )


                navigateToNoteDetails(mcontext, noteData)
            } else {
                cellClickListener?.onClickedCellListener(position)
            }
        }

        holder.noteClassesItemBinding?.imgBookMark?.setOnClickListener {
            // The flag is flipped before the listener runs, so it reads the new value from
            // classesList; the icon changes only when the row is bound again.
            if (classesList[position].isBookmarked == 1) {
                classesList[position].isBookmarked = 0
                cellClickListener?.onClickedBookmarkListener(position)
            } else {
                classesList[position].isBookmarked = 1
                cellClickListener?.onClickedBookmarkListener(position)
            }
        }

        // Start and end times each go through getConvertedServerDateTTMM and are joined by " - ".
        holder.noteClassesItemBinding?.timediff?.text = Globals.getConvertedServerDateTTMM(
            classesList[position].startDate) + " - " + Globals.getConvertedServerDateTTMM(
            classesList[position].endDate)


        holder.noteClassesItemBinding?.title?.text = classesList[position].description

        // An empty location hides the line instead of showing a bare "Room : ".
        if (classesList[position].location.isNotEmpty()) {
            holder.noteClassesItemBinding?.locationtxt?.text =
                "Room : " + classesList[position].location

            holder.noteClassesItemBinding?.locationtxt?.visibility = View.VISIBLE
        } else
            holder.noteClassesItemBinding?.locationtxt?.visibility = View.GONE

        // Set on every bind because holders are reused; 1 picks the enabled icon, and any other
        // value the plain one.
        if (classesList[position].isBookmarked == 1) {
            holder.noteClassesItemBinding?.imgBookMark?.setImageResource(R.drawable.bookmarkiconsmallenable)
        } else {
            holder.noteClassesItemBinding?.imgBookMark?.setImageResource(R.drawable.bookmarkiconsmall)
        }


    }

    /**
     * startActivity is skipped when context is null, so the tap then has no effect.
     */
    private fun navigateToNoteDetails(context: Context?, classData: String) {

        val intent = Intent(context, NotepadDetailsActivity::class.java)
        intent.putExtra("title", "Classes")
        intent.putExtra("noteData", classData)
        context?.startActivity(intent)
    }

    // The link is not opened; an informational popup is shown instead.
    private fun loadWebView(context: Context?,urlfile : String) {

        // context must be non-null, as !! throws otherwise; urlfile is not read and the popup
        // title is empty.
        Globals.iOSStylePopupBtn(context!!, "","Need to register or sign up for a class?\n " +
                "Visit our Expo Exhibit Floor Registration Booth","OK")
    }

    override fun getItemCount(): Int {
        return classesList.size
    }


    /**
     * seq is the adapter position of the tapped row, as passed from onBindViewHolder.
     */
    interface CellClickListener {
        fun onClickedCellListener(seq: Int)
        fun onClickedBookmarkListener(seq: Int)
    }
}
