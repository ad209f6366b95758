/*
 * Loads polls on every resume and shows them in a new PollsAdapter per load, or in an empty-state
 * adapter. The list lives in a field that a successful reply replaces and the tap listener reads
 * when tapped. A tap checks the stored token at that moment, not at load, then either asks for
 * sign-in or passes the poll on as JSON with a poll flag.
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
import com.fenvarix.cosmoprof.activities.mysurvey.SurveyDetailsActivity
import com.fenvarix.cosmoprof.adapter.PollsAdapter
import com.fenvarix.cosmoprof.databinding.PollsActivityBinding
import com.fenvarix.cosmoprof.model.PollsVO
import com.fenvarix.cosmoprof.network.NetworkCall
import com.fenvarix.cosmoprof.network.Urls
import com.fenvarix.cosmoprof.util.Globals
import com.fenvarix.cosmoprof.util.ProgressDialogUtil
import com.fenvarix.cosmoprof.views.EmptyDataAdapter

/**
 * The polls (api/polls), answered ones without the marker. A poll opens SurveyDetailsActivity in poll mode;
 * answering needs sign-in.
 */
class PollsActivity : BaseDrawerActivity() {
    lateinit var binding: PollsActivityBinding
    /**
     * Replaced on each successful reply. A failed status keeps the previous load, which is then
     * shown again.
     */
    var pollsList = ArrayList<PollsVO>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivity = this
        binding = PollsActivityBinding.inflate(layoutInflater, findViewById(R.id.content), true)
        networkCallPageVisit("Polls")
        binding.topLayoutCommon.tvTitle.text = "Polls"
        binding.topLayoutCommon.ivLogo.visibility = View.GONE
        binding.topLayoutCommon.tvTitle.visibility = View.VISIBLE
        // The drawer button is swapped for a back arrow that goes through onBackPressed.
        binding.topLayoutCommon.menuClick.visibility = View.GONE
        binding.topLayoutCommon.backClick.visibility = View.VISIBLE
        binding.topLayoutCommon.backClick.setOnClickListener { onBackPressed() }
    }

    // Reloads on every return, so a poll just answered shows as done.
    override fun onResume() {
        super.onResume()
        // Offline, the current adapter and list stay as they are.
        if (Globals.isNetworkAvailable(this)) {
            networkCallPolls()
        } else {
            showNoInternetDialog()
        }
    }

    private fun networkCallPolls() {
        lateinit var progressDialog: AlertDialog
        // No body is sent. progressDialog is lateinit and needs onStart to run before the
        // callbacks.
        object : NetworkCall(this@PollsActivity, subscription, apiService, "get", Urls.polls,
            preferenceHelper.getPreferences("access_token")!!, null, preferenceHelper) {
            override fun onStart() {
                progressDialog = ProgressDialogUtil.setProgressDialog(this@PollsActivity, "Requesting...")
                progressDialog.show()
            }

            override fun onQueryNext(jsonObject: JsonObject) {
                progressDialog.dismiss()
                if (jsonObject["status"].asBoolean) {
                    // The data array is round-tripped through a JSON string to parse it into
                    // PollsVO items with the TypeToken.
                    pollsList = Gson().fromJson(Gson().toJson(jsonObject["data"].asJsonArray),
                        object : TypeToken<ArrayList<PollsVO>>() {}.type)
                } else {
                    Globals.iOSStylePopupBtn(this@PollsActivity, "", jsonObject["message"].asString, getString(R.string.ok))
                }
                // Checked after both branches, so with no earlier load a failed status also ends
                // on the empty-state adapter.
                if (pollsList.isEmpty()) {
                    binding.rvListData.adapter = EmptyDataAdapter(this@PollsActivity, "No records available", "No Polls", 1)
                    return
                }
                // A new adapter is made each load, so each reply gets its own listener over the
                // current list.
                val pollsAdapter = PollsAdapter("Polls", "Polls")
                pollsAdapter.cellClickListener = object : PollsAdapter.CellClickListener {
                    override fun onClickedCellListener(seq: Int) {
                        // Read at tap time, so signing in after the list loaded still lets the
                        // poll open.
                        if (preferenceHelper.getPreferences("access_token").isNullOrEmpty()) {
                            showSignIn(getString(R.string.access_polls))
                        } else {
                            // The flag goes in as the string "true", not a boolean extra.
                            startActivity(Intent(this@PollsActivity, SurveyDetailsActivity::class.java)
                                .putExtra("surveyData", Gson().toJson(pollsList[seq]))
                                .putExtra("isFromPoll", "true"))
                        }
                    }
                }
                pollsAdapter.setData(pollsList, true)
                binding.rvListData.adapter = pollsAdapter
            }

            override fun onQueryError(e: Throwable?) {
                progressDialog.dismiss()
            }

            override fun onRefreshToken() {}
        }
    }

    override fun onBackPressed() {
        // Back plays the backward slide, then finish ends this screen.
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        finish()
    }
}
