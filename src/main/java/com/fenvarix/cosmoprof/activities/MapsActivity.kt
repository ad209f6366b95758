/*
 * Loads a locally stored floor-plan URL into a WebView, or shows an error when none is stored.
 */
package com.fenvarix.cosmoprof.activities

import android.os.Bundle
import android.view.View
import android.webkit.WebViewClient
import com.fenvarix.cosmoprof.R
import com.fenvarix.cosmoprof.databinding.ActivityMapBinding
import com.fenvarix.cosmoprof.util.Globals

/** The show floor plan: the page of the link stored for the floor_plan title. */
class MapsActivity : BaseDrawerActivity() {
    lateinit var binding: ActivityMapBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivity = this
        binding = ActivityMapBinding.inflate(layoutInflater, findViewById(R.id.content), true)
        binding.topLayoutCommon.tvTitle.text = getString(R.string.floor_plan)
        binding.topLayoutCommon.ivLogo.visibility = View.GONE
        binding.topLayoutCommon.menuClick.setOnClickListener { openDrawer() }
        networkCallPageVisit(getString(R.string.floor_plan))
        // The key is the floor-plan title passed through Globals.replaceWhiteSpaces. The value is
        // read from preferences, with no request made here.
        val url = preferenceHelper.getPreferences(Globals.replaceWhiteSpaces(getString(R.string.floor_plan)))
        // Null and empty both count as missing, and the WebView is then never loaded.
        if (url.isNullOrEmpty()) {
            Globals.showErrorMessage(this, "Page not found")
        } else {
            binding.webview.settings.javaScriptEnabled = true
            // A plain WebViewClient keeps followed links inside this WebView instead of handing
            // them to another app.
            binding.webview.webViewClient = WebViewClient()
            binding.webview.loadUrl(url)
        }
    }
}
