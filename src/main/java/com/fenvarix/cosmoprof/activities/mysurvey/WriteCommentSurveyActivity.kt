/*
 * Builds one JSON body from the intent extras and the typed comment, and posts it when the submit
 * button is tapped and a network is available; when offline, the no-internet dialog opens instead.
 * The anonymous NetworkCall subclass handles the request. onStart shows a progress dialog, and
 * both onQueryNext and onQueryError dismiss it. A true status restarts the survey list screen and
 * closes this one. A false status shows the server's message and leaves the screen open for
 * another try.
 */
package com.fenvarix.cosmoprof.activities.mysurvey

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.fenvarix.cosmoprof.R
import com.fenvarix.cosmoprof.activities.BaseDrawerActivity
import com.fenvarix.cosmoprof.databinding.SurveyFeedbackCommentBinding
import com.fenvarix.cosmoprof.network.NetworkCall
import com.fenvarix.cosmoprof.network.Urls
import com.fenvarix.cosmoprof.util.Globals
import com.fenvarix.cosmoprof.util.ProgressDialogUtil

/**
 * The last step of a survey: an optional comment, then the answers from SurveyDetailsActivity (extra
 * selectedData, a JSON array of {queId, ansId}) go to api/survey-processing. On success the survey list is shown
 * again.
 */
class WriteCommentSurveyActivity : BaseDrawerActivity() {
    lateinit var binding: SurveyFeedbackCommentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivity = this
        binding = SurveyFeedbackCommentBinding.inflate(layoutInflater, findViewById(R.id.content), true)
        binding.topLayoutCommon.tvTitle.text = intent.getStringExtra("title")
        binding.topLayoutCommon.ivLogo.visibility = View.GONE
        binding.topLayoutCommon.tvTitle.visibility = View.VISIBLE
        binding.topLayoutCommon.menuClick.visibility = View.GONE
        binding.topLayoutCommon.backClick.visibility = View.VISIBLE
        binding.topLayoutCommon.backClick.setOnClickListener { onBackPressed() }
        binding.submitBtn.setOnClickListener {
            if (Globals.isNetworkAvailable(this)) {
                networkCallSubmit()
            } else {
                showNoInternetDialog()
            }
        }
    }

    private fun networkCallSubmit() {
        val jsonObject = JsonObject()
        // surveyId arrives as a string and is sent as a number, so "12" becomes 12. A missing
        // extra fails the !! and a non-numeric one makes toInt throw NumberFormatException, before
        // any request is made.
        jsonObject.addProperty("survey_id", intent.getStringExtra("surveyId")!!.toInt())
        // Trimmed before sending, so a comment of only spaces goes out as an empty string; an
        // empty comment is not blocked.
        jsonObject.addProperty("comments", binding.etComment.text.toString().trim())
        // The selectedData text is parsed back into a JSON tree so that "answers" is sent as a
        // real array rather than as a quoted string; malformed text throws here.
        jsonObject.add("answers", JsonParser.parseString(intent.getStringExtra("selectedData")!!))
        // lateinit: onStart must assign the dialog before either result callback reads it, or the
        // read throws UninitializedPropertyAccessException.
        lateinit var progressDialog: AlertDialog
        object : NetworkCall(this@WriteCommentSurveyActivity, subscription, apiService, "post", Urls.surveysubmit,
            preferenceHelper.getPreferences("access_token")!!, jsonObject, preferenceHelper) {
            override fun onStart() {
                progressDialog = ProgressDialogUtil.setProgressDialog(this@WriteCommentSurveyActivity, "Submitting...")
                progressDialog.show()
            }

            override fun onQueryNext(jsonObject: JsonObject) {
                progressDialog.dismiss()
                // A missing status field makes the lookup return null, and asBoolean then throws.
                if (jsonObject["status"].asBoolean) {
                    Toast.makeText(applicationContext, jsonObject["message"].asString, Toast.LENGTH_SHORT).show()
                    // Back to the survey list, closing the question screen on the way.
                    startActivity(Intent(this@WriteCommentSurveyActivity, MySurveyActivity::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP))
                    finish()
                } else {
                    Globals.iOSStylePopupBtn(this@WriteCommentSurveyActivity, "", jsonObject["message"].asString, getString(R.string.ok))
                }
            }

            override fun onQueryError(e: Throwable?) {
                // Only the dialog is closed on failure and no message is shown, so the button
                // simply stays usable for a retry.
                progressDialog.dismiss()
            }

            override fun onRefreshToken() {}
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The slide runs left to right, the reverse of the right-to-left slide the other screens
        // use when opening one.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        finish()
    }
}
