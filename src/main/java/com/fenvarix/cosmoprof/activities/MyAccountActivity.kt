/*
 * Fills the name and e-mail from stored preferences at once, then fetches the picture in a silent
 * request. Every link opens its screen through open, which adds the forward slide. Logout clears
 * stored data and restarts at MainActivity.
 */
package com.fenvarix.cosmoprof.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.google.gson.JsonObject
import com.squareup.picasso.Picasso
import com.fenvarix.cosmoprof.R
import com.fenvarix.cosmoprof.activities.myagent.MyAgentActivity
import com.fenvarix.cosmoprof.activities.mybookmark.MyBookMarkActivity
import com.fenvarix.cosmoprof.activities.mysurvey.MySurveyActivity
import com.fenvarix.cosmoprof.databinding.MyAccountActivityBinding
import com.fenvarix.cosmoprof.network.NetworkCall
import com.fenvarix.cosmoprof.network.Urls

/**
 * The account tab for a signed-in user: name, e-mail and picture, links to the profile, agenda, bookmarks, notes
 * and surveys, and logout.
 */
class MyAccountActivity : BaseDrawerActivity() {
    lateinit var binding: MyAccountActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivity = this
        binding = MyAccountActivityBinding.inflate(layoutInflater, findViewById(R.id.content), true)
        networkCallPageVisit("My Account")
        selectAccount()
        binding.topLayoutCommon.tvTitle.text = "My Account"
        binding.topLayoutCommon.tvTitle.visibility = View.VISIBLE
        binding.topLayoutCommon.ivLogo.visibility = View.GONE
        binding.topLayoutCommon.menuClick.setOnClickListener { openDrawer() }
        binding.name.text =
            preferenceHelper.getPreferences("firstName") + " " + preferenceHelper.getPreferences("lastName")
        binding.emailid.text = preferenceHelper.getPreferences("email")
        binding.viewdetailsTv.setOnClickListener { open(Intent(this, ProfileActivity::class.java)) }
        binding.agendaIV.setOnClickListener {
            open(Intent(this, MyAgentActivity::class.java).putExtra("title", getString(R.string.my_agenda)))
        }
        binding.bookmarkIV.setOnClickListener {
            open(Intent(this, MyBookMarkActivity::class.java).putExtra("title", getString(R.string.my_bookmarks)))
        }
        binding.mynotesIV.setOnClickListener { open(Intent(this, MyNotesActivity::class.java)) }
        binding.surveyIV.setOnClickListener { open(Intent(this, MySurveyActivity::class.java)) }
        binding.logoutTv.setOnClickListener {
            // Cleared before MainActivity is started, so no signed-in data remains stored when it
            // opens.
            preferenceHelper.logoutClear()
            startActivity(Intent(this, MainActivity::class.java))
            // Uses the backward slide, unlike open. finishAffinity then drops this task's screens,
            // so Back cannot return to the account.
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
            finishAffinity()
        }
        networkCallPicture()
    }

    private fun open(intent: Intent) {
        startActivity(intent)
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    /** The picture is in the user record (api/user), not in what sign-in stores. */
    private fun networkCallPicture() {
        // No progress dialog and no error handling: a failed request leaves the current image as
        // it is.
        object : NetworkCall(
            this@MyAccountActivity, subscription, apiService, "get", Urls.user,
            preferenceHelper.getPreferences("access_token")!!, JsonObject(), preferenceHelper
        ) {
            override fun onStart() {}
            override fun onRefreshToken() {}
            override fun onQueryError(e: Throwable?) {}
            override fun onQueryNext(jsonObject: JsonObject) {
                // Read from the top level of the reply, not from a data object, and status is not
                // checked.
                val picture = jsonObject["profile_image"]
                // Missing, JSON null and empty values are all skipped; asString on a JsonNull
                // would throw.
                if (picture != null && !picture.isJsonNull && picture.asString.isNotEmpty()) {
                    // The default icon shows while Picasso loads the image into the profile view.
                    Picasso.get().load(picture.asString).placeholder(R.drawable.default_icon).into(binding.profile)
                }
            }
        }
    }
}
