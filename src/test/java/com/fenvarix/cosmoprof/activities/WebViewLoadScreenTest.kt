/*
 * Opens WebViewLoadScreen with a title and either a "url" or a "pdf" extra, then checks which path
 * it takes. A url is loaded straight into the WebView. A pdf link is downloaded into the cache
 * directory and shown in the PDF viewer, leaving the WebView untouched.
 */
package com.fenvarix.cosmoprof.activities

import android.content.Intent
import android.webkit.WebView
import android.widget.TextView
import com.fenvarix.cosmoprof.Backend
import com.fenvarix.cosmoprof.R
import com.mindev.mindev_pdfviewer.MindevPDFViewer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The web page screen shows its title and loads its url, or downloads and shows a pdf link. */
@RunWith(RobolectricTestRunner::class)
class WebViewLoadScreenTest {
    private val base = Backend.server.baseUrl()

    /**
     * The key picks the mode, either "url" or "pdf", and the link is stored under it.
     */
    private fun open(title: String, key: String, link: String): WebViewLoadScreen {
        val intent = Intent(RuntimeEnvironment.getApplication(), WebViewLoadScreen::class.java)
            .putExtra("title", title).putExtra(key, link)
        return Robolectric.buildActivity(WebViewLoadScreen::class.java, intent).setup().get()
    }

    @Test
    fun showsTheTitleAndLoadsTheUrl() {
        val screen = open("Show Info", "url", base + "pages/show-info")
        assertEquals("Show Info", screen.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals(base + "pages/show-info", shadowOf(screen.findViewById<WebView>(R.id.webview)).lastLoadedUrl)
    }

    @Test
    fun downloadsAndShowsAPdfLink() {
        val screen = open("Education Floor", "pdf", base + "files/education-floor.pdf")
        val pdf = screen.findViewById<MindevPDFViewer>(R.id.pdf)
        // The viewer gains child views only after the download has finished and been rendered.
        Backend.waitUntil { pdf.childCount > 0 }
        // Only files ending in .pdf are kept, so other cache files do not count.
        val cache = RuntimeEnvironment.getApplication().cacheDir.listFiles()!!.filter { it.name.endsWith(".pdf") }
        // The list must be exactly one entry, so exactly one cached PDF with the PDF header is
        // expected.
        assertEquals(listOf("%PDF"), cache.map { String(it.readBytes(), 0, 4) })
        assertEquals("Education Floor", screen.findViewById<TextView>(R.id.tvTitle).text.toString())
        // A null last URL shows the pdf path never loaded anything into the WebView.
        assertNull(shadowOf(screen.findViewById<WebView>(R.id.webview)).lastLoadedUrl)
    }
}
