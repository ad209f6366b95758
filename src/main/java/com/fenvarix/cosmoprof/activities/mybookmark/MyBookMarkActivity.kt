/*
 * Shows the signed-in user's bookmarks one tab at a time, fetched from the server on every tab tap
 * and every resume. tabPosition ties the pieces together: it picks the types entry for both the
 * fetch path and the toggle request, decides which list setList fills, and lets a late reply for a
 * tab already left be dropped. Tapping a row opens that item's details screen; tapping its
 * bookmark sends the flag and reloads the tab, so the list always mirrors the server.
 */
package com.fenvarix.cosmoprof.activities.mybookmark

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.fenvarix.cosmoprof.R
import com.fenvarix.cosmoprof.activities.BaseDrawerActivity
import com.fenvarix.cosmoprof.activities.ExhibitorsDetailsActivity
import com.fenvarix.cosmoprof.activities.NotepadDetailsActivity
import com.fenvarix.cosmoprof.activities.addcalender.ClassDetailsActivity
import com.fenvarix.cosmoprof.adapter.ClassesAdapter
import com.fenvarix.cosmoprof.adapter.ExhibitorsAdapter
import com.fenvarix.cosmoprof.adapter.SpeakersAdapter
import com.fenvarix.cosmoprof.adapter.TabHeaderAdapter
import com.fenvarix.cosmoprof.databinding.MyBookmarkActivityBinding
import com.fenvarix.cosmoprof.model.ClassesVO
import com.fenvarix.cosmoprof.model.ExhibitorsVO
import com.fenvarix.cosmoprof.model.HeaderVO
import com.fenvarix.cosmoprof.model.SpeakersVO
import com.fenvarix.cosmoprof.network.NetworkCall
import com.fenvarix.cosmoprof.network.Urls
import com.fenvarix.cosmoprof.util.Globals
import com.fenvarix.cosmoprof.util.ProgressDialogUtil
import com.fenvarix.cosmoprof.views.EmptyDataAdapter

/**
 * The signed-in user's bookmarks by tab: exhibitors (0), classes (1) and speakers (2). Un-bookmarking a row
 * reloads the tab, so the row goes away.
 */
class MyBookMarkActivity : BaseDrawerActivity() {
    lateinit var binding: MyBookmarkActivityBinding
    lateinit var tabHeaderAdapter: TabHeaderAdapter
    /**
     * Indexed by tab position, e.g. tab 1 fetches Urls.myBookmarks + "class" and toggles with type
     * "class"; the header order in onCreate must match.
     */
    private val types = arrayOf("exhibitor", "class", "speaker")
    /**
     * Starts at 0, so the first resume loads exhibitors.
     */
    var tabPosition = 0
    /**
     * Each list is replaced wholesale by setList for its tab; the row handlers index into it at
     * click time.
     */
    var exhibitorsList = ArrayList<ExhibitorsVO>()
    var classesList = ArrayList<ClassesVO>()
    var speakersList = ArrayList<SpeakersVO>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivity = this
        binding = MyBookmarkActivityBinding.inflate(layoutInflater, findViewById(R.id.content), true)
        // A "title" extra overrides the default heading.
        binding.topLayoutCommon.tvTitle.text = intent.getStringExtra("title") ?: getString(R.string.my_bookmarks)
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
        // Nothing is fetched here; onResume, which runs right after, loads the current tab.
        tabHeaderAdapter.setData(arrayListOf(
            HeaderVO(getString(R.string.exhibitors), false, 301),
            HeaderVO(getString(R.string.classes), false, 302),
            HeaderVO(getString(R.string.speakers), false, 303)))
    }

    // Reloads on every return, so a bookmark removed on a details screen is gone from the list too.
    override fun onResume() {
        super.onResume()
        setRecyclerViewData(tabPosition)
    }

    /**
     * Lists are not cached between tabs: every call refetches.
     */
    private fun setRecyclerViewData(position: Int) {
        tabPosition = position
        tabHeaderAdapter.setSelection(position)
        // The page-visit name is built from the header text, e.g. "BookMarks" + the exhibitors
        // header + "List".
        networkCallPageVisit("BookMarks ${tabHeaderAdapter.headerList[position].name} List")
        if (Globals.isNetworkAvailable(this)) {
            networkCallBookmarks(position)
        } else {
            // Offline, only the dialog is shown; the list on screen stays as it was.
            showNoInternetDialog()
        }
    }

    private fun networkCallBookmarks(position: Int) {
        // lateinit: onQueryNext and onQueryError dismiss it and assume onStart has already
        // assigned it.
        lateinit var progressDialog: AlertDialog
        object : NetworkCall(this@MyBookMarkActivity, subscription, apiService, "get", Urls.myBookmarks + types[position],
            preferenceHelper.getPreferences("access_token")!!, null, preferenceHelper) {
            override fun onStart() {
                progressDialog = ProgressDialogUtil.setProgressDialog(this@MyBookMarkActivity, "Requesting...")
                progressDialog.show()
            }

            override fun onQueryNext(jsonObject: JsonObject) {
                progressDialog.dismiss()
                // A reply for a tab the user has already left is dropped.
                if (position != tabPosition) return
                // On a false status the server's message is shown and the list is left unchanged.
                if (jsonObject["status"].asBoolean) {
                    // The data array is re-serialized to a string so setList can parse it into the
                    // type for this tab.
                    setList(Gson().toJson(jsonObject["data"].asJsonArray))
                } else {
                    Globals.iOSStylePopupBtn(this@MyBookMarkActivity, "", jsonObject["message"].asString, getString(R.string.ok))
                }
            }

            override fun onQueryError(e: Throwable?) {
                progressDialog.dismiss()
            }

            override fun onRefreshToken() {}
        }
    }

    private fun setList(data: String) {
        // Assigned in every branch, so the empty check below covers all three tabs.
        val size: Int
        when (tabPosition) {
            0 -> {
                exhibitorsList = Gson().fromJson(data, object : TypeToken<ArrayList<ExhibitorsVO>>() {}.type)
                size = exhibitorsList.size
                // A fresh adapter per load, whose handlers capture nothing but the list field,
                // read when a row is tapped.
                val adapter = ExhibitorsAdapter("My Book")
                adapter.cellClickListener = object : ExhibitorsAdapter.CellClickListener {
                    override fun onClickedCellListener(pos: Int) {
                        startActivity(Intent(this@MyBookMarkActivity, ExhibitorsDetailsActivity::class.java)
                            .putExtra("exhibitorID", exhibitorsList[pos].id))
                    }

                    override fun onClickedBookmarkListener(pos: Int) {
                        networkCallBookmark(exhibitorsList[pos].id, exhibitorsList[pos].isBookMarked)
                    }
                }
                adapter.setData(exhibitorsList)
                binding.rvListData.adapter = adapter
            }
            1 -> {
                classesList = Gson().fromJson(data, object : TypeToken<ArrayList<ClassesVO>>() {}.type)
                size = classesList.size
                val adapter = ClassesAdapter("My Book", getString(R.string.classes))
                adapter.cellClickListener = object : ClassesAdapter.CellClickListener {
                    override fun onClickedCellListener(seq: Int) {
                        // The whole class record goes to the details screen as JSON, not just its
                        // id.
                        startActivity(Intent(this@MyBookMarkActivity, ClassDetailsActivity::class.java)
                            .putExtra("classdata", Gson().toJson(classesList[seq])))
                    }

                    override fun onClickedBookmarkListener(seq: Int) {
                        networkCallBookmark(classesList[seq].id, classesList[seq].isBookmarked)
                    }
                }
                adapter.setData(classesList)
                binding.rvListData.adapter = adapter
            }
            else -> {
                speakersList = Gson().fromJson(data, object : TypeToken<ArrayList<SpeakersVO>>() {}.type)
                size = speakersList.size
                val adapter = SpeakersAdapter("My Book")
                adapter.cellClickListener = object : SpeakersAdapter.CellClickListener {
                    // A speaker has no screen of its own; the row opens the user's notes on them.
                    override fun onClickedCellListener(pos: Int) {
                        startActivity(Intent(this@MyBookMarkActivity, NotepadDetailsActivity::class.java)
                            .putExtra("title", getString(R.string.speakers))
                            .putExtra("noteData", Gson().toJson(speakersList[pos])))
                    }

                    override fun onClickedBookmarkListener(pos: Int) {
                        networkCallBookmark(speakersList[pos].id, speakersList[pos].isBookmMarked)
                    }
                }
                adapter.setData(speakersList)
                binding.rvListData.adapter = adapter
            }
        }
        // An empty result replaces the adapter set in the branch with an empty-state one.
        if (size == 0) {
            binding.rvListData.adapter = EmptyDataAdapter(this, "No records available", "No Bookmarks", 1)
        }
    }

    /** Sends the flag the adapter has already flipped; on success the tab is reloaded. */
    private fun networkCallBookmark(id: Int, isBookmark: Int) {
        val jsonObject = JsonObject()
        // The type follows the tab shown when the bookmark is tapped, e.g. "speaker" on tab 2.
        jsonObject.addProperty("type", types[tabPosition])
        jsonObject.addProperty("identifier_id", id)
        jsonObject.addProperty("is_bookmark", isBookmark)
        lateinit var progressDialog: AlertDialog
        object : NetworkCall(this@MyBookMarkActivity, subscription, apiService, "post", Urls.bookmarkupdate,
            preferenceHelper.getPreferences("access_token")!!, jsonObject, preferenceHelper) {
            override fun onStart() {
                progressDialog = ProgressDialogUtil.setProgressDialog(this@MyBookMarkActivity, "Requesting...")
                progressDialog.show()
            }

            override fun onQueryNext(jsonObject: JsonObject) {
                progressDialog.dismiss()
                if (jsonObject["status"].asBoolean) {
                    Toast.makeText(applicationContext, jsonObject["message"].asString, Toast.LENGTH_SHORT).show()
                } else {
                    Globals.iOSStylePopupBtn(this@MyBookMarkActivity, "", jsonObject["message"].asString, getString(R.string.ok))
                }
                // The tab is reloaded whatever the status, so the rows match the server in either
                // case.
                setRecyclerViewData(tabPosition)
            }

            override fun onQueryError(e: Throwable?) {
                // On a network error the tab is not reloaded; the rows stay as shown until the
                // next tab tap or resume.
                progressDialog.dismiss()
            }

            override fun onRefreshToken() {}
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Plays the slide-back animation, then ends the screen.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        finish()
    }
}
