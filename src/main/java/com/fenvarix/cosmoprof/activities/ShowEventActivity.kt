/*
 * Two requests run in sequence. The day list loads once in onCreate, and the first day's events
 * load right after it; each tap on a day cell then loads that day's events. Every request goes
 * through the request helper, which shows a dialog and passes only responses with a true status to
 * its callback. Rows are read back from classesAdapter.classesList, so clicks and bookmarks act on
 * whatever setData last received.
 */
package com.fenvarix.cosmoprof.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.fenvarix.cosmoprof.R
import com.fenvarix.cosmoprof.activities.addcalender.ClassDetailsActivity
import com.fenvarix.cosmoprof.adapter.ClassesAdapter
import com.fenvarix.cosmoprof.adapter.EventDateAdapter
import com.fenvarix.cosmoprof.databinding.ShoweventActivityBinding
import com.fenvarix.cosmoprof.model.ClassesVO
import com.fenvarix.cosmoprof.model.EventDateVO
import com.fenvarix.cosmoprof.network.NetworkCall
import com.fenvarix.cosmoprof.util.Globals
import com.fenvarix.cosmoprof.util.ProgressDialogUtil
import com.fenvarix.cosmoprof.views.EmptyDataAdapter

/**
 * The show's events by day: the event-day strip (api/event-days, first day chosen) and the events of
 * the chosen day (api/show-events?date=) through ClassesAdapter's "Show Event" rows. A row opens the
 * class details screen; its bookmark icon toggles the bookmark (type "class") once signed in.
 */
class ShowEventActivity : BaseDrawerActivity() {
    lateinit var binding: ShoweventActivityBinding
    /**
     * Its eventdateList is read by position on a tap, to get the date string for the events
     * request.
     */
    private val eventDateAdapter = EventDateAdapter()
    /**
     * One adapter serves every day; setData replaces its rows whenever a day's events arrive.
     */
    private val classesAdapter = ClassesAdapter("Show Event", "")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivity = this
        binding = ShoweventActivityBinding.inflate(layoutInflater, findViewById(R.id.content), true)
        binding.topLayoutCommon.tvTitle.text = getString(R.string.show_events)
        binding.topLayoutCommon.ivLogo.visibility = View.GONE
        binding.topLayoutCommon.menuClick.setOnClickListener { openDrawer() }
        // Attached before any data arrives, and replaced by EmptyDataAdapter if the server returns
        // no days.
        binding.rvDateHeadersData.adapter = eventDateAdapter
        eventDateAdapter.cellClickListener = object : EventDateAdapter.CellClickListener {
            override fun onClickedCellListener(seq: Int) {
                loadEvents(eventDateAdapter.eventdateList[seq].date)
            }
        }
        classesAdapter.cellClickListener = object : ClassesAdapter.CellClickListener {
            override fun onClickedCellListener(seq: Int) {
                // The row travels as JSON under "classdata", the same key the search screen uses
                // for this details screen.
                val data = Gson().toJson(classesAdapter.classesList[seq])
                startActivity(Intent(this@ShowEventActivity, ClassDetailsActivity::class.java).putExtra("classdata", data))
            }

            override fun onClickedBookmarkListener(seq: Int) {
                // The adapter has already flipped the flag: without sign-in it is flipped back.
                val event = classesAdapter.classesList[seq]
                if (preferenceHelper.getPreferences("access_token").isNullOrEmpty()) {
                    event.isBookmarked = 1 - event.isBookmarked
                    showSignIn(getString(R.string.access_book_mark))
                    return
                }
                // The body sends the requested flag, which the adapter has just flipped.
                val json = JsonObject()
                json.addProperty("type", "class")
                json.addProperty("identifier_id", event.id)
                json.addProperty("is_bookmark", event.isBookmarked)
                // On success the server's is_bookmark replaces the requested value, and just that
                // row is redrawn.
                request("post", "api/bookmarks", json) {
                    event.isBookmarked = it["data"].asJsonObject["is_bookmark"].asInt
                    classesAdapter.notifyItemChanged(seq)
                    Toast.makeText(applicationContext, it["message"].asString, Toast.LENGTH_SHORT).show()
                }
            }
        }
        networkCallPageVisit("Show Events")
        // Offline, no request is made, the day strip stays as it is, and a dialog is shown.
        if (Globals.isNetworkAvailable(this)) {
            request("get", "api/event-days", JsonObject()) {
                val days: ArrayList<EventDateVO> =
                    Gson().fromJson(it["data"], object : TypeToken<ArrayList<EventDateVO>>() {}.type)
                if (days.isEmpty()) {
                    binding.rvDateHeadersData.adapter = EmptyDataAdapter(this, "No records available", "No Events", 1)
                } else {
                    // Two days give a two-column grid; any other count uses three columns, so 4
                    // days wrap into rows of 3 and 1.
                    binding.rvDateHeadersData.layoutManager = GridLayoutManager(this, if (days.size == 2) 2 else 3)
                    eventDateAdapter.setData(days)
                    loadEvents(days[0].date)
                }
            }
        } else {
            showNoInternetDialog()
        }
    }

    private fun loadEvents(date: String) {
        // Each call replaces the rows. classesAdapter gets the list even when it is empty, so its
        // classesList never keeps the previous day's events.
        request("get", "api/show-events?date=$date", JsonObject()) {
            val events: ArrayList<ClassesVO> =
                Gson().fromJson(it["data"], object : TypeToken<ArrayList<ClassesVO>>() {}.type)
            binding.rvListData.adapter =
                if (events.isEmpty()) EmptyDataAdapter(this, "No records available", "No Events", 1) else classesAdapter
            classesAdapter.setData(events)
        }
    }

    /** Sends the request with a "Requesting..." dialog; a true status goes to onOk, a false one to a popup. */
    private fun request(method: String, url: String, json: JsonObject, onOk: (JsonObject) -> Unit) {
        // Assigned in onStart and dismissed in onQueryNext or onQueryError, which relies on
        // NetworkCall calling onStart first.
        lateinit var progressDialog: AlertDialog
        object : NetworkCall(
            this@ShowEventActivity, subscription, apiService, method, url,
            preferenceHelper.getPreferences("access_token")!!, json, preferenceHelper
        ) {
            override fun onStart() {
                progressDialog = ProgressDialogUtil.setProgressDialog(this@ShowEventActivity, "Requesting...")
                progressDialog.show()
            }

            override fun onQueryNext(jsonObject: JsonObject) {
                progressDialog.dismiss()
                if (jsonObject["status"].asBoolean) {
                    onOk(jsonObject)
                } else {
                    Globals.iOSStylePopupBtn(this@ShowEventActivity, "", jsonObject["message"].asString, getString(R.string.ok))
                }
            }

            /**
             * A failed request only closes the dialog; no callback runs, so nothing in onOk
             * happens.
             */
            override fun onQueryError(e: Throwable?) {
                progressDialog.dismiss()
            }

            override fun onRefreshToken() {
            }
        }
    }
}
