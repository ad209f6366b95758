/*
 * Loads exhibitors through NetworkCall into one list that the adapter shows and both click
 * listeners read by position. A row tap opens ExhibitorsDetailsActivity with the exhibitor id. A
 * bookmark tap either undoes the adapter's flip and asks for sign-in, or posts the new state. The
 * bookmark reply then settles the flag: the server's is_bookmark on success, or the flag flipped
 * back on a failed status or a request error.
 */
package com.fenvarix.cosmoprof.activities

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.fenvarix.cosmoprof.R
import com.fenvarix.cosmoprof.adapter.ExhibitorsAdapter
import com.fenvarix.cosmoprof.databinding.ActivityExhibitorsBinding
import com.fenvarix.cosmoprof.model.ExhibitorsVO
import com.fenvarix.cosmoprof.network.NetworkCall
import com.fenvarix.cosmoprof.network.Urls
import com.fenvarix.cosmoprof.util.Globals
import com.fenvarix.cosmoprof.util.PageNameData
import com.fenvarix.cosmoprof.util.ProgressDialogUtil
import com.fenvarix.cosmoprof.views.EmptyDataAdapter

/**
 * The exhibitor list. It is loaded again each time the screen comes back, so a bookmark changed on
 * the details screen shows here too.
 */
class ExhibitorsActivity : BaseDrawerActivity() {
    lateinit var binding: ActivityExhibitorsBinding
    lateinit var exhibitorsAdapter: ExhibitorsAdapter
    /**
     * Cleared and refilled in place on each load, so the listeners read the current entries
     * through this same object.
     */
    var exhibitorsList = ArrayList<ExhibitorsVO>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivity = this
        binding = ActivityExhibitorsBinding.inflate(layoutInflater, findViewById(R.id.content), true)
        binding.topLayoutCommon.tvTitle.text = getString(R.string.exhibitors)
        binding.topLayoutCommon.ivLogo.visibility = View.GONE
        binding.topLayoutCommon.menuClick.setOnClickListener { openDrawer() }
        networkCallPageVisit(PageNameData.exhibitorsScreenList)

        // Created in onCreate because onResume, which runs after it, attaches this adapter and the
        // bookmark reply calls setData on it.
        exhibitorsAdapter = ExhibitorsAdapter("Exhibitors")
        exhibitorsAdapter.cellClickListener = object : ExhibitorsAdapter.CellClickListener {
            override fun onClickedCellListener(pos: Int) {
                startActivity(Intent(this@ExhibitorsActivity, ExhibitorsDetailsActivity::class.java).putExtra("exhibitorID", exhibitorsList[pos].id))
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }

            override fun onClickedBookmarkListener(pos: Int) {
                // The adapter has already flipped the flag, so it now holds the requested state.
                if (preferenceHelper.getPreferences("access_token").isNullOrEmpty()) {
                    // 1 - flag turns 1 into 0 and 0 into 1, restoring the value from before the
                    // tap, since a signed-out user cannot save it.
                    exhibitorsList[pos].isBookMarked = 1 - exhibitorsList[pos].isBookMarked
                    showSignIn(getString(R.string.access_book_mark))
                } else {
                    val jsonObject = JsonObject()
                    jsonObject.addProperty("type", "exhibitor")
                    jsonObject.addProperty("identifier_id", exhibitorsList[pos].id)
                    // Sends the already flipped value, the state the user asked for; for example,
                    // 1 when an unbookmarked row was tapped.
                    jsonObject.addProperty("is_bookmark", exhibitorsList[pos].isBookMarked)
                    networkCallBookmark(jsonObject, pos)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Offline, no request is made and the list keeps whatever the previous load put in it.
        if (Globals.isNetworkAvailable(this)) {
            networkCallExhibitors()
        } else {
            showNoInternetDialog()
        }
    }

    private fun networkCallExhibitors() {
        lateinit var progressDialog: AlertDialog
        // Sends an empty JSON body with the get. progressDialog, being lateinit, must be set by
        // onStart before either reply callback runs.
        object : NetworkCall(
            this@ExhibitorsActivity,
            subscription,
            apiService,
            "get",
            Urls.exhibitors,
            preferenceHelper.getPreferences("access_token")!!,
            JsonObject(),
            preferenceHelper
        ) {
            override fun onStart() {
                progressDialog = ProgressDialogUtil.setProgressDialog(this@ExhibitorsActivity, "Requesting...")
                progressDialog.show()
            }

            override fun onQueryNext(jsonObject: JsonObject) {
                progressDialog.dismiss()
                // Cleared before the status check, so a failed status leaves the list empty and
                // the empty-state adapter is shown beneath the popup.
                exhibitorsList.clear()
                if (jsonObject["status"].asBoolean) {
                    val type = object : TypeToken<ArrayList<ExhibitorsVO>>() {}.type
                    // Parsed straight from the JsonElement with a TypeToken, so Gson builds
                    // ExhibitorsVO items.
                    exhibitorsList.addAll(Gson().fromJson<ArrayList<ExhibitorsVO>>(jsonObject["data"], type))
                } else {
                    Globals.iOSStylePopupBtn(this@ExhibitorsActivity, "", jsonObject["message"].asString, getString(R.string.ok))
                }
                if (exhibitorsList.size > 0) {
                    // Attached again on every non-empty load, since an earlier empty load may have
                    // replaced it with EmptyDataAdapter.
                    binding.rvListData.adapter = exhibitorsAdapter
                    exhibitorsAdapter.setData(exhibitorsList)
                } else {
                    binding.rvListData.adapter = EmptyDataAdapter(this@ExhibitorsActivity, "No records available", "No Exhibitors", 1)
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
            this@ExhibitorsActivity,
            subscription,
            apiService,
            "post",
            Urls.bookmarkupdate,
            preferenceHelper.getPreferences("access_token")!!,
            sendJsonObject,
            preferenceHelper
        ) {
            override fun onStart() {
                progressDialog = ProgressDialogUtil.setProgressDialog(this@ExhibitorsActivity, "Requesting...")
                progressDialog.show()
            }

            override fun onQueryNext(jsonObject: JsonObject) {
                Log.d("Bookmark Response", Gson().toJson(jsonObject))
                progressDialog.dismiss()
                if (jsonObject["status"].asBoolean) {
                    Toast.makeText(applicationContext, jsonObject["message"].asString, Toast.LENGTH_SHORT).show()
                    // The server's is_bookmark, read from the data object, becomes the stored
                    // flag, so the row follows what was actually saved.
                    exhibitorsList[pos].isBookMarked = jsonObject["data"].asJsonObject["is_bookmark"].asInt
                } else {
                    // On a failed status, the flag is flipped back; a requested 1 returns to 0, so
                    // the row shows the unchanged saved state.
                    exhibitorsList[pos].isBookMarked = 1 - exhibitorsList[pos].isBookMarked
                    Globals.iOSStylePopupBtn(this@ExhibitorsActivity, "", jsonObject["message"].asString, getString(R.string.ok))
                }
                // Runs after both branches, so the adapter gets the settled flag either way.
                exhibitorsAdapter.setData(exhibitorsList)
            }

            override fun onQueryError(e: Throwable?) {
                progressDialog.dismiss()
                // A request error undoes the flip the same way as a failed status.
                exhibitorsList[pos].isBookMarked = 1 - exhibitorsList[pos].isBookMarked
            }

            override fun onRefreshToken() {
            }
        }
    }
}
