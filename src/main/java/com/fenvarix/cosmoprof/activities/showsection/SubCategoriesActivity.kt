/*
 * Lists the exhibitors of one section, and lets the user open an exhibitor or change its bookmark.
 * onCreate wires the views and a single adapter that lives as long as the activity. onResume posts
 * the section name and refills exhibitorsSectionList on every return. The bookmark call then
 * changes one entry of that same list in place and hands it to the adapter again. Both click paths
 * index the list with the adapter's position, so the list and the adapter's data must stay in
 * step.
 */
package com.fenvarix.cosmoprof.activities.showsection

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
import com.fenvarix.cosmoprof.adapter.SubCategoriesAdapter
import com.fenvarix.cosmoprof.databinding.ActivitySubCategoriesBinding
import com.fenvarix.cosmoprof.model.ExhitorsSectionVO
import com.fenvarix.cosmoprof.network.NetworkCall
import com.fenvarix.cosmoprof.network.Urls
import com.fenvarix.cosmoprof.util.Globals
import com.fenvarix.cosmoprof.util.ProgressDialogUtil
import com.fenvarix.cosmoprof.views.EmptyDataAdapter

/**
 * The exhibitors of the show section named by the "name" extra, loaded again each time the screen
 * comes back so a bookmark changed on the details screen shows here too.
 */
class SubCategoriesActivity : BaseDrawerActivity() {
    lateinit var binding: ActivitySubCategoriesBinding
    /**
     * Created once with the activity and kept across reloads, so the listener set in onCreate
     * survives every onResume fetch.
     */
    val subCategoriesAdapter = SubCategoriesAdapter()
    /**
     * Cleared and refilled in place rather than reassigned; the click listeners and the bookmark
     * response all read this one instance.
     */
    var exhitorsSectionList = ArrayList<ExhitorsSectionVO>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivity = this
        binding = ActivitySubCategoriesBinding.inflate(layoutInflater, findViewById(R.id.content), true)
        binding.topLayoutCommon.tvTitle.text = intent.getStringExtra("name")
        binding.topLayoutCommon.ivLogo.visibility = View.GONE
        binding.topLayoutCommon.menuClick.visibility = View.GONE
        binding.topLayoutCommon.backClick.visibility = View.VISIBLE
        binding.topLayoutCommon.backClick.setOnClickListener { onBackPressed() }

        // Set in onCreate, before the first load in onResume, so the adapter has its listener by
        // the time any rows appear.
        subCategoriesAdapter.cellClickListener = object : SubCategoriesAdapter.CellClickListener {
            override fun onClickedCellListener(pos: Int) {
                startActivity(Intent(this@SubCategoriesActivity, ExhibitorsDetailsActivity::class.java).putExtra("exhibitorID", exhitorsSectionList[pos].id))
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }

            override fun onClickedBookmarkListener(pos: Int, value: Int) {
                // isNullOrEmpty treats a missing token and an empty one alike; either one shows
                // the sign-in prompt and sends no request.
                if (preferenceHelper.getPreferences("access_token").isNullOrEmpty()) {
                    showSignIn(getString(R.string.access_book_mark))
                } else {
                    val jsonObject = JsonObject()
                    jsonObject.addProperty("type", "exhibitor")
                    jsonObject.addProperty("identifier_id", exhitorsSectionList[pos].id)
                    // value is the state the adapter asks for and is sent unchanged.
                    jsonObject.addProperty("is_bookmark", value)
                    // pos is passed along so that the response updates the same row that was
                    // tapped.
                    networkCallBookmark(jsonObject, pos)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume: the first one after onCreate and each return from the details
        // screen. When offline, the dialog appears and the earlier rows stay as they were.
        if (Globals.isNetworkAvailable(this)) {
            networkCallExhibitors()
        } else {
            showNoInternetDialog()
        }
    }

    private fun networkCallExhibitors() {
        val jsonObject = JsonObject()
        // The section name, the same extra used as the title, is the only filter sent.
        jsonObject.addProperty("section", intent.getStringExtra("name"))
        lateinit var progressDialog: AlertDialog
        object : NetworkCall(
            this@SubCategoriesActivity,
            subscription,
            apiService,
            "post",
            Urls.exhibitorsBySection,
            preferenceHelper.getPreferences("access_token")!!,
            jsonObject,
            preferenceHelper
        ) {
            override fun onStart() {
                progressDialog = ProgressDialogUtil.setProgressDialog(this@SubCategoriesActivity, "Requesting...")
                progressDialog.show()
            }

            override fun onQueryNext(jsonObject: JsonObject) {
                progressDialog.dismiss()
                // Cleared before the status check. A false status therefore leaves the list empty,
                // and the empty-state row follows the message popup.
                exhitorsSectionList.clear()
                if (jsonObject["status"].asBoolean) {
                    val type = object : TypeToken<ArrayList<ExhitorsSectionVO>>() {}.type
                    // addAll copies the parsed rows into the existing list instead of replacing
                    // the instance.
                    exhitorsSectionList.addAll(Gson().fromJson<ArrayList<ExhitorsSectionVO>>(jsonObject["data"], type))
                } else {
                    Globals.iOSStylePopupBtn(this@SubCategoriesActivity, "", jsonObject["message"].asString, getString(R.string.ok))
                }
                if (exhitorsSectionList.size > 0) {
                    // The adapter is set again on every load, because an earlier empty load may
                    // have swapped in EmptyDataAdapter.
                    binding.rvListData.adapter = subCategoriesAdapter
                    subCategoriesAdapter.setData(exhitorsSectionList)
                } else {
                    binding.rvListData.adapter = EmptyDataAdapter(this@SubCategoriesActivity, "No records available", "No Exhibitors", 1)
                }
            }

            override fun onQueryError(e: Throwable?) {
                progressDialog.dismiss()
            }

            override fun onRefreshToken() {
            }
        }
    }

    private fun networkCallBookmark(sendJsonObject: JsonObject, pos: Int) {
        lateinit var progressDialog: AlertDialog
        object : NetworkCall(
            this@SubCategoriesActivity,
            subscription,
            apiService,
            "post",
            Urls.bookmarkupdate,
            preferenceHelper.getPreferences("access_token")!!,
            sendJsonObject,
            preferenceHelper
        ) {
            override fun onStart() {
                progressDialog = ProgressDialogUtil.setProgressDialog(this@SubCategoriesActivity, "Requesting...")
                progressDialog.show()
            }

            override fun onQueryNext(jsonObject: JsonObject) {
                progressDialog.dismiss()
                if (jsonObject["status"].asBoolean) {
                    Toast.makeText(applicationContext, jsonObject["message"].asString, Toast.LENGTH_SHORT).show()
                    // The is_bookmark value from the response's data, not the requested value,
                    // becomes the row's state. For example, a request with 1 answered with 1 marks
                    // the row, and the whole list is then handed back to the adapter to redraw.
                    exhitorsSectionList[pos].isBookMarked = jsonObject["data"].asJsonObject["is_bookmark"].asInt
                    subCategoriesAdapter.setData(exhitorsSectionList)
                } else {
                    Globals.iOSStylePopupBtn(this@SubCategoriesActivity, "", jsonObject["message"].asString, getString(R.string.ok))
                }
            }

            override fun onQueryError(e: Throwable?) {
                // On failure the row keeps its old bookmark state and only the dialog closes.
                progressDialog.dismiss()
            }

            override fun onRefreshToken() {
            }
        }
    }
}
