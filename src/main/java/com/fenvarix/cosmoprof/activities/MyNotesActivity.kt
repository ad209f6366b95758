/*
 * Shows one tab at a time; each position indexes the header list, the types array and the branch
 * in setList alike. Choosing a tab stores it in tabPosition, records a page visit and requests
 * api/my-notes for that type. The reply is parsed into the tab's model and shown in a fresh
 * adapter, or in an empty-state adapter. onCreate only builds the headers, so the first load comes
 * from onResume.
 */
package com.fenvarix.cosmoprof.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.fenvarix.cosmoprof.R
import com.fenvarix.cosmoprof.adapter.ClassesAdapter
import com.fenvarix.cosmoprof.adapter.ExhibitorsAdapter
import com.fenvarix.cosmoprof.adapter.SpeakersAdapter
import com.fenvarix.cosmoprof.adapter.TabHeaderAdapter
import com.fenvarix.cosmoprof.databinding.ActivityMyNotesBinding
import com.fenvarix.cosmoprof.model.ClassesVO
import com.fenvarix.cosmoprof.model.ExhibitorsVO
import com.fenvarix.cosmoprof.model.HeaderVO
import com.fenvarix.cosmoprof.model.SpeakersVO
import com.fenvarix.cosmoprof.network.NetworkCall
import com.fenvarix.cosmoprof.util.Globals
import com.fenvarix.cosmoprof.util.ProgressDialogUtil
import com.fenvarix.cosmoprof.views.EmptyDataAdapter

/**
 * The items the signed-in user wrote notes on, by tab: exhibitors (0), classes (1) and speakers (2). A row opens
 * NotepadDetailsActivity with the tab's title and the item as JSON; class rows do that through ClassesAdapter.
 */
class MyNotesActivity : BaseDrawerActivity() {
    lateinit var binding: ActivityMyNotesBinding
    lateinit var tabHeaderAdapter: TabHeaderAdapter
    /**
     * Query values by tab position: 0 is exhibitor, 1 is class, 2 is speaker. They must stay in
     * the same order as the headers below.
     */
    private val types = arrayOf("exhibitor", "class", "speaker")
    /**
     * Kept across pauses, so onResume reloads the tab last chosen; it starts at the exhibitors
     * tab.
     */
    var tabPosition = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivity = this
        binding = ActivityMyNotesBinding.inflate(layoutInflater, findViewById(R.id.content), true)
        binding.topLayoutCommon.tvTitle.text = "My Notes"
        binding.topLayoutCommon.ivLogo.visibility = View.GONE
        binding.topLayoutCommon.tvTitle.visibility = View.VISIBLE
        binding.topLayoutCommon.menuClick.visibility = View.GONE
        binding.topLayoutCommon.backClick.visibility = View.VISIBLE
        binding.topLayoutCommon.backClick.setOnClickListener { onBackPressed() }

        tabHeaderAdapter = TabHeaderAdapter(object : TabHeaderAdapter.CellClickListener {
            override fun onClickedCellListener(seq: Int) {
                setRecyclerViewData(seq)
            }
        })
        binding.rvHeadersData.adapter = tabHeaderAdapter
        // Set before the first onResume, which reads headerList for the page-visit name.
        tabHeaderAdapter.setData(arrayListOf(
            HeaderVO(getString(R.string.exhibitors), false, 301),
            HeaderVO(getString(R.string.classes), false, 302),
            HeaderVO(getString(R.string.speakers), false, 303)))
    }

    // Reloads on every return, so the rows carry the notes as last saved on the details screen.
    override fun onResume() {
        super.onResume()
        setRecyclerViewData(tabPosition)
    }

    private fun setRecyclerViewData(position: Int) {
        // Stored before the request, so a reply for an earlier tab no longer matches and is
        // dropped in networkCallNotes.
        tabPosition = position
        tabHeaderAdapter.setSelection(position)
        // The visit name wraps the chosen tab's header text.
        networkCallPageVisit("NotePad ${tabHeaderAdapter.headerList[position].name} List")
        if (Globals.isNetworkAvailable(this)) {
            networkCallNotes(position)
        } else {
            showNoInternetDialog()
        }
    }

    private fun networkCallNotes(position: Int) {
        lateinit var progressDialog: AlertDialog
        // The type goes in as a query parameter and no body is sent.
        object : NetworkCall(this@MyNotesActivity, subscription, apiService, "get", "api/my-notes?type=" + types[position],
            preferenceHelper.getPreferences("access_token")!!, null, preferenceHelper) {
            override fun onStart() {
                progressDialog = ProgressDialogUtil.setProgressDialog(this@MyNotesActivity, "Requesting...")
                progressDialog.show()
            }

            override fun onQueryNext(jsonObject: JsonObject) {
                // Dismissed before the tab check, so a dropped reply still closes its dialog.
                progressDialog.dismiss()
                // A reply for a tab the user has already left is dropped.
                if (position != tabPosition) return
                if (jsonObject["status"].asBoolean) {
                    // The array is turned back into a JSON string because setList parses it per
                    // tab.
                    setList(Gson().toJson(jsonObject["data"].asJsonArray))
                } else {
                    Globals.iOSStylePopupBtn(this@MyNotesActivity, "", jsonObject["message"].asString, getString(R.string.ok))
                }
            }

            override fun onQueryError(e: Throwable?) {
                progressDialog.dismiss()
            }

            override fun onRefreshToken() {}
        }
    }

    private fun setList(data: String) {
        // Assigned once in every branch of the when, so it is definitely set for the empty check.
        val size: Int
        // Branches on tabPosition, which equals the requested position because mismatched replies
        // never get here.
        when (tabPosition) {
            0 -> {
                val exhibitorsList: ArrayList<ExhibitorsVO> = Gson().fromJson(data, object : TypeToken<ArrayList<ExhibitorsVO>>() {}.type)
                size = exhibitorsList.size
                val adapter = ExhibitorsAdapter("My Notes")
                // Bookmark toggles are hidden and their listener does nothing; these rows only
                // open notes.
                adapter.showBookMark = false
                adapter.cellClickListener = object : ExhibitorsAdapter.CellClickListener {
                    override fun onClickedCellListener(pos: Int) {
                        // The listener captures this load's list, so a tap reads the entry the
                        // adapter was built from and sends it on as JSON.
                        openNotes(getString(R.string.exhibitors), Gson().toJson(exhibitorsList[pos]))
                    }

                    override fun onClickedBookmarkListener(pos: Int) {}
                }
                adapter.setData(exhibitorsList)
                binding.rvListData.adapter = adapter
            }
            1 -> {
                val classesList: ArrayList<ClassesVO> = Gson().fromJson(data, object : TypeToken<ArrayList<ClassesVO>>() {}.type)
                size = classesList.size
                // Takes the tab title as a second argument, unlike the other two adapters.
                val adapter = ClassesAdapter("My Notes", getString(R.string.classes))
                adapter.setData(classesList)
                binding.rvListData.adapter = adapter
            }
            else -> {
                // Every position other than 0 and 1 ends here, so speakers are the fallback tab.
                val speakersList: ArrayList<SpeakersVO> = Gson().fromJson(data, object : TypeToken<ArrayList<SpeakersVO>>() {}.type)
                size = speakersList.size
                val adapter = SpeakersAdapter("My Notes")
                adapter.showBookMark = false
                adapter.cellClickListener = object : SpeakersAdapter.CellClickListener {
                    override fun onClickedCellListener(pos: Int) {
                        openNotes(getString(R.string.speakers), Gson().toJson(speakersList[pos]))
                    }

                    override fun onClickedBookmarkListener(pos: Int) {}
                }
                adapter.setData(speakersList)
                binding.rvListData.adapter = adapter
            }
        }
        // The real adapter was attached first; an empty list then replaces it with the empty-state
        // adapter.
        if (size == 0) {
            binding.rvListData.adapter = EmptyDataAdapter(this, "No records available", "No Notes", 1)
        }
    }

    private fun openNotes(title: String, noteData: String) {
        // The details screen gets the tab title and the item serialized back to JSON.
        startActivity(Intent(this, NotepadDetailsActivity::class.java).putExtra("title", title).putExtra("noteData", noteData))
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Back plays the backward slide before this screen finishes.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        finish()
    }
}
