/*
 * Opens ExhibitorsActivity on the Backend seed, reads its first three rows, and checks the
 * featured mark, the details intent and the bookmark toggle. Bookmarks live in the store's
 * per-user bookmarks:exhibitor set. The test removes 103 from that set first, so other tests in
 * the JVM cannot leave it marked.
 */
package com.fenvarix.cosmoprof.activities

import android.content.Intent
import android.view.View
import com.fenvarix.cosmoprof.Backend
import com.fenvarix.cosmoprof.R
import com.fenvarix.cosmoprof.adapter.ExhibitorsAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The exhibitor list (home tile 102), its bookmarks and the way into the details. */
@RunWith(RobolectricTestRunner::class)
class ExhibitorsActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun open(): ExhibitorsActivity = Backend.launch<ExhibitorsActivity>(Intent(app, ExhibitorsActivity::class.java)).get()

    @Test
    fun listsExhibitorsAndOpensOne() {
        val activity = open()
        val rows = rows(activity.binding.rvListData, 3, ExhibitorsAdapter::class.java)
        // The trailing space is part of the name the first row shows, so the comparison is exact.
        assertEquals("Aurora Hair Care ", rows[0].text(R.id.tvName))
        assertEquals("Booth #1204", rows[0].text(R.id.tvDetails))
        assertEquals(View.VISIBLE, rows[0].findViewById<View>(R.id.imgFeatured).visibility)
        assertEquals(View.GONE, rows[1].findViewById<View>(R.id.imgFeatured).visibility)

        rows[1].performClick()
        val details = Backend.nextStarted()
        assertEquals(ExhibitorsDetailsActivity::class.java.name, details.component!!.className)
        // Row 1 carries id 102, and row 2 is exhibitor 103 in the bookmark steps below.
        assertEquals(102, details.getIntExtra("exhibitorID", 0))
    }

    @Test
    fun bookmarkNeedsSignInAndOutlastsTheScreen() {
        var activity = open()
        var row = rows(activity.binding.rvListData, 3, ExhibitorsAdapter::class.java)[2]
        row.findViewById<View>(R.id.imgBookMark).performClick()
        assertEquals(app.getString(R.string.access_book_mark), signInMessage(activity))
        // Signed out, the tap shows the overlay and leaves the row's model unbookmarked.
        assertEquals(0, activity.exhibitorsList[2].isBookMarked)

        val user = Backend.signIn()
        val saved = Backend.server.store().userState<MutableSet<Int>>(user.id, "bookmarks:exhibitor") { HashSet() }
        saved.remove(103)
        // The same row is tapped again after signing in, without reopening the screen.
        row.findViewById<View>(R.id.imgBookMark).performClick()
        Backend.waitUntil { 103 in saved }

        activity = open()
        row = rows(activity.binding.rvListData, 3, ExhibitorsAdapter::class.java)[2]
        // A newly opened screen must show the saved bookmark from the store.
        assertEquals(R.drawable.book_marked, row.icon(R.id.imgBookMark))
        row.findViewById<View>(R.id.imgBookMark).performClick()
        Backend.waitUntil { 103 !in saved }
        // Rows are looked up again inside the wait, because the adapter may rebind the row after
        // the toggle.
        Backend.waitUntil { rows(activity.binding.rvListData, 3, ExhibitorsAdapter::class.java)[2].icon(R.id.imgBookMark) == R.drawable.book_unmarked }
    }
}
