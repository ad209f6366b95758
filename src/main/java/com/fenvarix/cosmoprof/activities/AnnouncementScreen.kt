/*
 * Fetches announcements through NetworkCall and shows them in a RecyclerView, or an empty-state
 * adapter when none come back. One private method serves both the get of the list and the post
 * that marks an item read. After a successful post, it calls itself again with get, so the
 * highlights are rebuilt from the server. The tap listener is attached before the first load and
 * reads announcementList when tapped.
 */
package com.fenvarix.cosmoprof.activities

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.fenvarix.cosmoprof.R
import com.fenvarix.cosmoprof.adapter.AnnouncementAdapter
import com.fenvarix.cosmoprof.databinding.ActivityAnnouncementScreenBinding
import com.fenvarix.cosmoprof.model.AnnouncementVO
import com.fenvarix.cosmoprof.network.NetworkCall
import com.fenvarix.cosmoprof.network.Urls
import com.fenvarix.cosmoprof.util.Globals
import com.fenvarix.cosmoprof.util.ProgressDialogUtil
import com.fenvarix.cosmoprof.views.EmptyDataAdapter

/**
 * The announcements tab (also opened by a tapped push): the list with unread ones highlighted for the signed-in
 * user. A tap shows the announcement and, when signed in, marks it read.
 */
class AnnouncementScreen : BaseDrawerActivity() {
    lateinit var binding: ActivityAnnouncementScreenBinding
    /**
     * Replaced by a new list on each successful get, so a tap always indexes the list most
     * recently parsed.
     */
    var announcementList = ArrayList<AnnouncementVO>()
    val announcementAdapter = AnnouncementAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivity = this
        binding = ActivityAnnouncementScreenBinding.inflate(layoutInflater, findViewById(R.id.content), true)
        selectAnnouncement()
        networkCallPageVisit("Announcement")
        binding.topLayoutCommon.tvTitle.text = "Announcements"
        binding.topLayoutCommon.ivLogo.visibility = View.GONE
        binding.topLayoutCommon.tvTitle.visibility = View.VISIBLE
        binding.topLayoutCommon.menuClick.setOnClickListener { openDrawer() }

        announcementAdapter.cellClickListener = object : AnnouncementAdapter.CellClickListener {
            override fun onClickedCellListener(pos: Int) {
                val announcement = announcementList[pos]
                // The text is shown whether or not the user is signed in; only the read update
                // below needs a stored token.
                Globals.iOSStylePopupBtn(this@AnnouncementScreen, announcement.title, announcement.description, getString(R.string.ok))
                if (announcementAdapter.userSigned) {
                    val jsonObject = JsonObject()
                    jsonObject.addProperty("announcement_id", announcement.id)
                    networkCallAnnouncements("post", Urls.announcementsUpdate, jsonObject)
                }
            }
        }
        networkCallAnnouncements("get", Urls.announcements, null)
    }

    /** Loads the list, or marks one read (post), whose reply the list is reloaded after. */
    private fun networkCallAnnouncements(method: String, url: String, jsonObject: JsonObject?) {
        // Read once per call. The !! needs the preference to be non-null, and an empty value is
        // what later tells the adapter the user is signed out.
        val accessToken = preferenceHelper.getPreferences("access_token")!!
        lateinit var progressDialog: AlertDialog
        // Nothing is kept or called on this object; everything runs through its overrides.
        // progressDialog is lateinit, so onStart must run before onQueryNext or onQueryError.
        object : NetworkCall(this@AnnouncementScreen, subscription, apiService, method, url, accessToken, jsonObject, preferenceHelper) {
            override fun onStart() {
                progressDialog = ProgressDialogUtil.setProgressDialog(this@AnnouncementScreen, "Requesting...")
                progressDialog.show()
            }

            override fun onQueryNext(jsonObject: JsonObject) {
                progressDialog.dismiss()
                // A false status shows the server message for either method. After a failed post,
                // the list is not reloaded.
                if (!jsonObject["status"].asBoolean) {
                    Globals.iOSStylePopupBtn(this@AnnouncementScreen, "", jsonObject["message"].asString, getString(R.string.ok))
                } else if (method == "post") {
                    networkCallAnnouncements("get", Urls.announcements, null)
                } else {
                    // The data array is turned back into a JSON string and parsed with a
                    // TypeToken, which keeps the AnnouncementVO element type for Gson.
                    announcementList = Gson().fromJson(Gson().toJson(jsonObject["data"].asJsonArray),
                        object : TypeToken<ArrayList<AnnouncementVO>>() {}.type)
                    if (announcementList.isEmpty()) {
                        binding.rvListData.adapter = EmptyDataAdapter(this@AnnouncementScreen, "No records available", "No Announcements", 1)
                    } else {
                        // Sign-in state and user id are set before setData and before the adapter
                        // is attached; "id" must also be non-null for the !!.
                        announcementAdapter.userSigned = accessToken.isNotEmpty()
                        announcementAdapter.userId = preferenceHelper.getPreferences("id")!!
                        announcementAdapter.setData(announcementList)
                        binding.rvListData.adapter = announcementAdapter
                    }
                }
            }

            override fun onQueryError(e: Throwable?) {
                progressDialog.dismiss()
            }

            override fun onRefreshToken() {}
        }
    }
}
