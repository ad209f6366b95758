/*
 * Opens ExhibitorsDetailsActivity by intent with an exhibitorID, as the lists do, and waits until
 * the loaded exhibitorsVO has that id before reading any view. Exhibitor 101 covers the plain
 * details and the signed-out gates. For 102 a bookmark and a note are made, the note must reach
 * the store when the screen stops, and both must come back on the next open. For 103 a PDF profile
 * is downloaded into the cache directory and shown in place of the details.
 */
package com.fenvarix.cosmoprof.activities

import android.content.Intent
import android.view.View
import com.fenvarix.cosmoprof.Backend
import com.fenvarix.cosmoprof.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController

/** An exhibitor's details (as the lists open them), bookmark, map, notepad and the PDF profile. */
@RunWith(RobolectricTestRunner::class)
class ExhibitorsDetailsActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun open(id: Int): ActivityController<ExhibitorsDetailsActivity> {
        val controller = Backend.launch<ExhibitorsDetailsActivity>(
            Intent(app, ExhibitorsDetailsActivity::class.java).putExtra("exhibitorID", id))
        // The model is filled asynchronously, and its id matching the request marks the point
        // where the views hold that exhibitor.
        Backend.waitUntil { controller.get().exhibitorsVO.id == id }
        return controller
    }

    @Test
    fun showsTheExhibitorAndGatesBookmarkAndNotes() {
        val activity = open(101).get()
        val details = activity.binding.detailsLayout
        assertEquals("Aurora Hair Care", details.tvName.text.toString())
        assertEquals("Aurora Hair Care", activity.binding.topLayoutCommon.tvTitle.text.toString())
        assertEquals("Professional hair care for salons.", details.tvAboutDescription.text.toString().trim())
        assertEquals("Aurora Silk, Aurora Volume", details.tvBrandsDescription.text.toString().trim())
        assertEquals("Las Vegas, NV", details.tvContactAddress.text.toString())
        assertEquals("hello@aurora.example", details.tvContactEmail.text.toString())
        assertEquals("Booth #1204", details.locationtxt.text.toString())
        assertEquals(View.VISIBLE, activity.binding.topLayoutCommon.imgFeatured.visibility)

        details.mapviewbtn.performClick()
        val map = Backend.nextStarted()
        assertEquals(WebViewLoadScreen::class.java.name, map.component!!.className)
        // The map button opens the floor-map page in WebViewLoadScreen, built from the base URL
        // like the drawer's links.
        assertEquals(Backend.server.baseUrl() + "pages/floor-map", map.getStringExtra("url"))

        details.imgBookMark.performClick()
        assertEquals(app.getString(R.string.access_book_mark), signInMessage(activity))
        // The overlay is closed first, so the notepad tap can be seen to show its own message.
        activity.hideSignIn()
        // The header at index 1 opens the notepad.
        activity.binding.rvHeadersData.getChildAt(1).performClick()
        assertEquals(app.getString(R.string.access_notepad), signInMessage(activity))
        // While signed out, the notepad stays hidden behind the overlay.
        assertEquals(View.GONE, activity.binding.notepadLL.notePad.visibility)
    }

    @Test
    fun bookmarkAndNoteAreKeptForTheNextVisit() {
        val user = Backend.signIn()
        val store = Backend.server.store()
        val bookmarks = store.userState<MutableSet<Int>>(user.id, "bookmarks:exhibitor") { HashSet() }
        val notes = store.userState<MutableMap<Int, String>>(user.id, "notes:exhibitor") { HashMap() }
        // Removing 102 from both sets keeps the test independent of earlier runs in the same JVM.
        bookmarks.remove(102)
        notes.remove(102)

        var controller = open(102)
        var activity = controller.get()
        activity.binding.detailsLayout.imgBookMark.performClick()
        Backend.waitUntil { 102 in bookmarks && activity.exhibitorsVO.isBookMarked == 1 }
        activity.binding.rvHeadersData.getChildAt(1).performClick()
        assertEquals(View.VISIBLE, activity.binding.notepadLL.notePad.visibility)
        activity.binding.notepadLL.editNote.setText("Ask about salon pricing")
        // The note is only expected in the store after pause and stop, so saving is tied to
        // leaving the screen rather than to typing.
        controller.pause().stop()
        Backend.waitUntil { notes[102] == "Ask about salon pricing" }

        controller = open(102)
        activity = controller.get()
        assertEquals(1, activity.exhibitorsVO.isBookMarked)
        // The reopened screen's bookmark must show the enabled drawable from the stored state.
        assertEquals(R.drawable.bookmarkiconsmallenable, activity.binding.detailsLayout.root.icon(R.id.imgBookMark))
        activity.binding.rvHeadersData.getChildAt(1).performClick()
        // The note is loaded after the tab opens, so the field is polled until the saved text
        // appears.
        Backend.waitUntil { activity.binding.notepadLL.editNote.text.toString() == "Ask about salon pricing" }
    }

    @Test
    fun pdfProfileIsDownloadedAndShownInsteadOfTheDetails() {
        val activity = open(103).get()
        // A child in the pdf view is the sign that the downloaded file was rendered.
        Backend.waitUntil { activity.binding.pdf.childCount > 0 }
        assertEquals(View.GONE, activity.binding.detailsLayout.detailsInfo.visibility)
        assertEquals(View.VISIBLE, activity.binding.pdf.visibility)
        assertEquals(View.GONE, activity.binding.webview.visibility)
        // At least one cached file ending in .pdf must start with the %PDF header.
        assertTrue(app.cacheDir.listFiles()!!.any { it.name.endsWith(".pdf") && it.readText().startsWith("%PDF") })
    }
}
