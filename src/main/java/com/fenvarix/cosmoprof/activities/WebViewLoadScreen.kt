/*
 * The "title" extra sets the header text and is also the page name passed to networkCallPageVisit;
 * a missing title gives an empty string. A non-empty "pdf" extra swaps the web view for the PDF
 * view. Otherwise a non-empty "url" loads in the web view, and with neither an error message is
 * shown while the screen stays open.
 */
package com.fenvarix.cosmoprof.activities

import android.os.Bundle
import android.view.View
import android.webkit.WebViewClient
import com.mindev.mindev_pdfviewer.MindevPDFViewer
import com.fenvarix.cosmoprof.R
import com.fenvarix.cosmoprof.databinding.WebViewLoadScreenBinding
import com.fenvarix.cosmoprof.util.Globals

/**
 * A web page under a title: extras "title" and "url", or "pdf" for a PDF link, which is downloaded
 * and shown page by page.
 */
class WebViewLoadScreen : BaseDrawerActivity() {
    lateinit var binding: WebViewLoadScreenBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivity = this
        binding = WebViewLoadScreenBinding.inflate(layoutInflater, findViewById(R.id.content), true)
        val title = intent.getStringExtra("title").orEmpty()
        binding.topLayoutCommon.tvTitle.text = title
        binding.topLayoutCommon.ivLogo.visibility = View.GONE
        binding.topLayoutCommon.backClick.visibility = View.VISIBLE
        binding.topLayoutCommon.backClick.setOnClickListener { onBackPressed() }
        binding.topLayoutCommon.menuClick.setOnClickListener { openDrawer() }
        networkCallPageVisit(title)

        val pdf = intent.getStringExtra("pdf")
        val url = intent.getStringExtra("url")
        // pdf is checked first, so an intent carrying both extras shows the PDF.
        if (!pdf.isNullOrEmpty()) {
            binding.webview.visibility = View.GONE
            binding.pdf.visibility = View.VISIBLE
            binding.pdf.initializePDFDownloader(pdf, object : MindevPDFViewer.MindevViewerStatusListener {
                override fun onStartDownload() {}
                override fun onPageChanged(position: Int, total: Int) {}
                override fun onProgressDownload(currentStatus: Int) {}
                // Only a finished download is rendered, from the local path the viewer passes
                // back.
                override fun onSuccessDownLoad(path: String) {
                    binding.pdf.fileInit(path)
                }

                override fun onFail(error: Throwable) {
                    Globals.showErrorMessage(this@WebViewLoadScreen, getString(R.string.somrthing_went_wrong))
                }

                override fun unsupportedDevice() {}
            })
        } else if (!url.isNullOrEmpty()) {
            // JavaScript is switched on before loading, so pages that need scripts can run them.
            binding.webview.settings.javaScriptEnabled = true
            // links open inside this screen, not in a browser
            binding.webview.webViewClient = WebViewClient()
            binding.webview.loadUrl(url)
        } else {
            Globals.showErrorMessage(this, "Page not found")
        }
    }

    override fun onDestroy() {
        // The renderer is cleared before super.onDestroy; the safe call skips this when the viewer
        // holds none.
        binding.pdf.pdfRendererCore?.clear()
        super.onDestroy()
    }
}
