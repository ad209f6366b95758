/*
 * Shows a title taken from the intent, then fills a heading, an HTML description and a join button
 * from one request. The button's listener is attached inside the success branch and captures that
 * reply's data, so the link it opens is the one just received.
 */
package com.fenvarix.cosmoprof.activities

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.google.gson.JsonObject
import com.fenvarix.cosmoprof.R
import com.fenvarix.cosmoprof.databinding.JoinPbaActivityBinding
import com.fenvarix.cosmoprof.network.NetworkCall
import com.fenvarix.cosmoprof.util.Globals
import com.fenvarix.cosmoprof.util.ProgressDialogUtil

/**
 * What PBA membership offers, from api/pba-details (data: title, description as HTML, link), with
 * a button that opens the join page.
 */
class JoinPBAActivity : BaseDrawerActivity() {
    lateinit var binding: JoinPbaActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivity = this
        binding = JoinPbaActivityBinding.inflate(layoutInflater, findViewById(R.id.content), true)
        // A missing extra becomes an empty string, which is still used as both the header text and
        // the page-visit name.
        val title = intent.getStringExtra("title").orEmpty()
        binding.topLayoutCommon.tvTitle.text = title
        binding.topLayoutCommon.ivLogo.visibility = View.GONE
        binding.topLayoutCommon.menuClick.setOnClickListener { openDrawer() }
        networkCallPageVisit(title)
        // Offline, only the dialog is shown and the content views stay as laid out.
        if (Globals.isNetworkAvailable(this)) {
            networkCall()
        } else {
            showNoInternetDialog()
        }
    }

    private fun networkCall() {
        object : NetworkCall(
            this@JoinPBAActivity, subscription, apiService, "get", "api/pba-details",
            preferenceHelper.getPreferences("access_token")!!, JsonObject(), preferenceHelper
        ) {
            /**
             * Lives on the NetworkCall object; onStart must run before the reply callbacks dismiss
             * it.
             */
            lateinit var alert: AlertDialog
            override fun onStart() {
                alert = ProgressDialogUtil.setProgressDialog(this@JoinPBAActivity, "Please wait...")
                alert.show()
            }

            override fun onQueryNext(jsonObject: JsonObject) {
                alert.dismiss()
                if (jsonObject["status"].asBoolean) {
                    val data = jsonObject["data"].asJsonObject
                    binding.tvHeading.text = data["title"].asString
                    binding.tvDescription.text =
                        Html.fromHtml(data["description"].asString, Html.FROM_HTML_MODE_COMPACT)
                    // Made visible only here, after the title and description were read from the
                    // reply.
                    binding.joinBtn.visibility = View.VISIBLE
                    binding.joinBtn.setOnClickListener {
                        val intent = Intent(this@JoinPBAActivity, WebViewLoadScreen::class.java)
                        intent.putExtra("title", getString(R.string.join_pba))
                        // WebViewLoadScreen gets the fixed join title and the link from this
                        // reply.
                        intent.putExtra("url", data["link"].asString)
                        startActivity(intent)
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                    }
                } else {
                    // A false status leaves the heading, description and button untouched and
                    // shows the server message.
                    Globals.iOSStylePopupBtn(
                        this@JoinPBAActivity, "", jsonObject["message"].asString, getString(R.string.ok)
                    )
                }
            }

            override fun onQueryError(e: Throwable?) {
                alert.dismiss()
            }

            override fun onRefreshToken() {}
        }
    }
}
