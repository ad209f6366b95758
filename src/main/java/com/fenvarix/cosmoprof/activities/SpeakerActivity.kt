/*
 * onResume fetches the speaker list each time and shows it through one SpeakersAdapter. A tap
 * opens notes through the openSpeakerNotes extension, which the search screen also uses, or
 * toggles a bookmark. Bookmarks follow a fixed order: the adapter flips the flag, the listener
 * checks sign-in and builds the body from the flipped value, then networkCallBookmark keeps the
 * server's value or flips it back. speakersList is the one store that each of these steps reads
 * and writes by position.
 */
package com.fenvarix.cosmoprof.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.fenvarix.cosmoprof.R
import com.fenvarix.cosmoprof.adapter.SpeakersAdapter
import com.fenvarix.cosmoprof.databinding.SpeakrsfrgBinding
import com.fenvarix.cosmoprof.model.SpeakersVO
import com.fenvarix.cosmoprof.network.NetworkCall
import com.fenvarix.cosmoprof.network.Urls
import com.fenvarix.cosmoprof.util.Globals
import com.fenvarix.cosmoprof.util.PageNameData
import com.fenvarix.cosmoprof.util.ProgressDialogUtil
import com.fenvarix.cosmoprof.views.EmptyDataAdapter

/**
 * The speakers. A speaker opens the signed-in user's notes on them (NotepadDetailsActivity); the
 * list is loaded again each time the screen comes back, so a note written there is passed the next
 * time.
 */
class SpeakerActivity : BaseDrawerActivity() {
    lateinit var binding: SpeakrsfrgBinding
    /**
     * Created once; each non-empty load attaches it to the RecyclerView again.
     */
    val speakersAdapter = SpeakersAdapter("Speakers")
    /**
     * Cleared and refilled on each load, and the listeners index into it with the adapter
     * position.
     */
    var speakersList = ArrayList<SpeakersVO>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivity = this
        binding = SpeakrsfrgBinding.inflate(layoutInflater, findViewById(R.id.content), true)
        binding.topLayoutCommon.tvTitle.text = getString(R.string.speakers)
        binding.topLayoutCommon.ivLogo.visibility = View.GONE
        binding.topLayoutCommon.menuClick.setOnClickListener { openDrawer() }
        networkCallPageVisit(PageNameData.speakersScreenList)

        speakersAdapter.cellClickListener = object : SpeakersAdapter.CellClickListener {
            override fun onClickedCellListener(pos: Int) {
                openSpeakerNotes(speakersList[pos])
            }

            override fun onClickedBookmarkListener(pos: Int) {
                // The adapter has already flipped the flag, so it now holds the requested state.
                if (preferenceHelper.getPreferences("access_token").isNullOrEmpty()) {
                    // Not signed in: the flip is undone, so a flag of 1 after the tap goes back to
                    // 0.
                    speakersList[pos].isBookmMarked = 1 - speakersList[pos].isBookmMarked
                    showSignIn(getString(R.string.access_book_mark))
                } else {
                    // The body carries "speaker", the id, and the flipped flag as the requested
                    // state.
                    val jsonObject = JsonObject()
                    jsonObject.addProperty("type", "speaker")
                    jsonObject.addProperty("identifier_id", speakersList[pos].id)
                    jsonObject.addProperty("is_bookmark", speakersList[pos].isBookmMarked)
                    networkCallBookmark(jsonObject, pos)
                }
            }
        }
    }

    /**
     * onResume runs on the first start and on every return, so the list is fetched each time.
     * Offline, the current rows stay and a dialog is shown.
     */
    override fun onResume() {
        super.onResume()
        if (Globals.isNetworkAvailable(this)) {
            networkCallSpeakers()
        } else {
            showNoInternetDialog()
        }
    }

    private fun networkCallSpeakers() {
        lateinit var progressDialog: AlertDialog
        object : NetworkCall(
            this@SpeakerActivity,
            subscription,
            apiService,
            "get",
            Urls.speakers,
            preferenceHelper.getPreferences("access_token")!!,
            JsonObject(),
            preferenceHelper
        ) {
            override fun onStart() {
                progressDialog = ProgressDialogUtil.setProgressDialog(this@SpeakerActivity, "Requesting...")
                progressDialog.show()
            }

            override fun onQueryNext(jsonObject: JsonObject) {
                progressDialog.dismiss()
                // Cleared before the status check, so a refused response shows the empty message
                // instead of old rows.
                speakersList.clear()
                if (jsonObject["status"].asBoolean) {
                    val type = object : TypeToken<ArrayList<SpeakersVO>>() {}.type
                    speakersList.addAll(Gson().fromJson<ArrayList<SpeakersVO>>(jsonObject["data"], type))
                } else {
                    Globals.iOSStylePopupBtn(this@SpeakerActivity, "", jsonObject["message"].asString, getString(R.string.ok))
                }
                // An empty result, whether from no speakers or a refused request, swaps in
                // EmptyDataAdapter.
                if (speakersList.size > 0) {
                    binding.rvListData.adapter = speakersAdapter
                    speakersAdapter.setData(speakersList)
                } else {
                    binding.rvListData.adapter = EmptyDataAdapter(this@SpeakerActivity, "No records available", "No Speakers", 1)
                }
            }

            override fun onQueryError(e: Throwable?) {
                progressDialog.dismiss()
            }

            override fun onRefreshToken() {
            }
        }
    }

    /**
     * pos must still point at the same speaker when the answer arrives, because the flag is
     * written back by index into speakersList.
     */
    private fun networkCallBookmark(sendJsonObject: JsonObject, pos: Int) {
        lateinit var progressDialog: AlertDialog
        object : NetworkCall(
            this@SpeakerActivity,
            subscription,
            apiService,
            "post",
            Urls.bookmarkupdate,
            preferenceHelper.getPreferences("access_token")!!,
            sendJsonObject,
            preferenceHelper
        ) {
            override fun onStart() {
                progressDialog = ProgressDialogUtil.setProgressDialog(this@SpeakerActivity, "Requesting...")
                progressDialog.show()
            }

            override fun onQueryNext(jsonObject: JsonObject) {
                progressDialog.dismiss()
                if (jsonObject["status"].asBoolean) {
                    Toast.makeText(applicationContext, jsonObject["message"].asString, Toast.LENGTH_SHORT).show()
                    // The server's is_bookmark value replaces the requested one.
                    speakersList[pos].isBookmMarked = jsonObject["data"].asJsonObject["is_bookmark"].asInt
                } else {
                    // Refused: the flag goes back to its state from before the tap.
                    speakersList[pos].isBookmMarked = 1 - speakersList[pos].isBookmMarked
                    Globals.iOSStylePopupBtn(this@SpeakerActivity, "", jsonObject["message"].asString, getString(R.string.ok))
                }
                // setData is passed the whole list to redraw it after either branch.
                speakersAdapter.setData(speakersList)
            }

            override fun onQueryError(e: Throwable?) {
                progressDialog.dismiss()
                // The flag is restored in the list only; the adapter shows it on its next setData.
                speakersList[pos].isBookmMarked = 1 - speakersList[pos].isBookmMarked
            }

            override fun onRefreshToken() {
            }
        }
    }
}

/**
 * Opens the signed-in user's notes on the speaker (the speaker travels as JSON under "noteData");
 * without a token, the sign-in overlay.
 */
fun BaseDrawerActivity.openSpeakerNotes(speaker: SpeakersVO) {
    // A missing token and an empty one both count as signed out.
    if (preferenceHelper.getPreferences("access_token").isNullOrEmpty()) {
        showSignIn(getString(R.string.access_notepad))
    } else {
        val intent = Intent(this, NotepadDetailsActivity::class.java)
        intent.putExtra("title", getString(R.string.speakers))
        intent.putExtra("noteData", Gson().toJson(speaker))
        startActivity(intent)
        // Uses the same slide transition as the exhibitor details screen opened from search.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }
}
