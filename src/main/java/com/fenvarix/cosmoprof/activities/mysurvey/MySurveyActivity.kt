/*
 * Shows the user's surveys in an incomplete tab and a completed tab, both filtered from one list
 * fetched on every resume. networkCallSurveys stores the full list in surveyList and then redraws
 * the current tab; a tab tap only refilters that list without a new request. Only incomplete rows
 * can be tapped, opening SurveyDetailsActivity with the survey as JSON; after a survey is
 * submitted, the fetch on return sorts it into the completed tab.
 */
package com.fenvarix.cosmoprof.activities.mysurvey

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.fenvarix.cosmoprof.R
import com.fenvarix.cosmoprof.activities.BaseDrawerActivity
import com.fenvarix.cosmoprof.adapter.SurveyAdapter
import com.fenvarix.cosmoprof.adapter.TabHeaderAdapter
import com.fenvarix.cosmoprof.databinding.ActivityMySurveyBinding
import com.fenvarix.cosmoprof.model.HeaderVO
import com.fenvarix.cosmoprof.model.SurveyVO
import com.fenvarix.cosmoprof.network.NetworkCall
import com.fenvarix.cosmoprof.network.Urls
import com.fenvarix.cosmoprof.util.Globals
import com.fenvarix.cosmoprof.util.ProgressDialogUtil
import com.fenvarix.cosmoprof.views.EmptyDataAdapter

/**
 * The user's surveys in two tabs: incomplete (0), which open SurveyDetailsActivity, and completed (1), the ones
 * the user has answers for.
 */
class MySurveyActivity : BaseDrawerActivity() {
    lateinit var binding: ActivityMySurveyBinding
    lateinit var tabHeaderAdapter: TabHeaderAdapter
    /**
     * Every survey from the last successful fetch; a failed fetch leaves the previous list in
     * place.
     */
    var surveyList = ArrayList<SurveyVO>()
    /**
     * Starts at 0, so the first load shows the incomplete tab.
     */
    var tabPosition = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivity = this
        binding = ActivityMySurveyBinding.inflate(layoutInflater, findViewById(R.id.content), true)
        binding.topLayoutCommon.tvTitle.text = "Surveys"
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
        // Headers only; the data arrives in onResume.
        tabHeaderAdapter.setData(arrayListOf(HeaderVO("Incomplete", false, 301), HeaderVO("Completed", false, 302)))
    }

    // Reloads on every return, so a survey just submitted moves to the completed tab.
    override fun onResume() {
        super.onResume()
        if (Globals.isNetworkAvailable(this)) {
            networkCallSurveys()
        } else {
            // Offline, the dialog is shown and the tab keeps what it showed before.
            showNoInternetDialog()
        }
    }

    private fun setRecyclerViewData(position: Int) {
        tabPosition = position
        tabHeaderAdapter.setSelection(position)
        val completed = position == 1
        networkCallPageVisit(if (completed) "Survey Completed" else "Survey Incomplete")
        // A survey counts as completed when surveyAnswer is not empty; e.g. with three surveys of
        // which one is answered, tab 1 shows one row and tab 0 shows two.
        val list = ArrayList(surveyList.filter { it.surveyAnswer.isNotEmpty() == completed })
        if (list.isEmpty()) {
            binding.rvListData.adapter = EmptyDataAdapter(this, "No records available", "No Surveys", 1)
            return
        }
        val surveyAdapter = SurveyAdapter(if (completed) "Completed" else "In-Completed", "My Survey")
        // Completed rows get no click listener, so tapping them does nothing.
        if (!completed) {
            surveyAdapter.cellClickListener = object : SurveyAdapter.CellClickListener {
                override fun onClickedCellListener(seq: Int) {
                    // list is the filtered list for this tab, so seq indexes the rows exactly as
                    // shown.
                    startActivity(Intent(this@MySurveyActivity, SurveyDetailsActivity::class.java)
                        .putExtra("surveyData", Gson().toJson(list[seq]))
                        .putExtra("isFromPoll", "false"))
                }
            }
        }
        // The second argument is true only on the incomplete tab.
        surveyAdapter.setDataSurvey(list, !completed)
        binding.rvListData.adapter = surveyAdapter
    }

    private fun networkCallSurveys() {
        lateinit var progressDialog: AlertDialog
        object : NetworkCall(this@MySurveyActivity, subscription, apiService, "get", Urls.surveys,
            preferenceHelper.getPreferences("access_token")!!, null, preferenceHelper) {
            override fun onStart() {
                progressDialog = ProgressDialogUtil.setProgressDialog(this@MySurveyActivity, "Requesting...")
                progressDialog.show()
            }

            override fun onQueryNext(jsonObject: JsonObject) {
                progressDialog.dismiss()
                if (jsonObject["status"].asBoolean) {
                    surveyList = Gson().fromJson(Gson().toJson(jsonObject["data"].asJsonArray),
                        object : TypeToken<ArrayList<SurveyVO>>() {}.type)
                } else {
                    Globals.iOSStylePopupBtn(this@MySurveyActivity, "", jsonObject["message"].asString, getString(R.string.ok))
                }
                // Runs after a failed status as well, redrawing the current tab from the list
                // already held.
                setRecyclerViewData(tabPosition)
            }

            override fun onQueryError(e: Throwable?) {
                progressDialog.dismiss()
            }

            override fun onRefreshToken() {}
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        finish()
    }
}
