/*
 * One test walks from the show sections list to a section's exhibitors and on to an exhibitor's
 * details. It bookmarks an exhibitor on the way as a signed-in user. Rows come from the shared
 * rows helper, called with the expected row count and adapter class, and are read with the text
 * and icon helpers.
 */
package com.fenvarix.cosmoprof.activities.showsection

import android.content.Intent
import android.view.View
import com.fenvarix.cosmoprof.Backend
import com.fenvarix.cosmoprof.R
import com.fenvarix.cosmoprof.activities.ExhibitorsDetailsActivity
import com.fenvarix.cosmoprof.activities.icon
import com.fenvarix.cosmoprof.activities.rows
import com.fenvarix.cosmoprof.activities.text
import com.fenvarix.cosmoprof.adapter.ShowSectionAdapter
import com.fenvarix.cosmoprof.adapter.SubCategoriesAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The show sections (home tile 103), a section's exhibitors with bookmarks, and on to their details. */
@RunWith(RobolectricTestRunner::class)
class ShowSectionActivityTest {
    @Test
    fun sectionListsItsExhibitorsWhichBookmarkAndOpen() {
        val sections = Backend.launch<ShowSectionActivity>(Intent(RuntimeEnvironment.getApplication(), ShowSectionActivity::class.java)).get()
        // Three sections are expected. The row label has a trailing space while the "name" extra
        // passed on does not.
        val sectionRows = rows(sections.binding.rvListData, 3, ShowSectionAdapter::class.java)
        assertEquals("Skin Care ", sectionRows[2].text(R.id.tvName))
        sectionRows[2].performClick()
        val opened = Backend.nextStarted()
        assertEquals("Skin Care", opened.getStringExtra("name"))

        // Signs in only after the section is chosen. Removing 103 makes the bookmark tap start
        // from unbookmarked whatever the shared store already held.
        val user = Backend.signIn()
        val bookmarks = Backend.server.store().userState<MutableSet<Int>>(user.id, "bookmarks:exhibitor") { HashSet() }
        bookmarks.remove(103)
        val activity = Backend.launch<SubCategoriesActivity>(opened).get()
        assertEquals("Skin Care", activity.binding.topLayoutCommon.tvTitle.text.toString())
        var rows = rows(activity.binding.rvListData, 2, SubCategoriesAdapter::class.java)
        assertEquals("Aurora Hair Care ", rows[0].text(R.id.tvName))
        // Row 1 is exhibitor 103, with "455 " in its details and the featured badge shown.
        assertEquals("455 ", rows[1].text(R.id.tvDetails))
        assertEquals(View.VISIBLE, rows[1].findViewById<View>(R.id.imgFeatured).visibility)

        rows[1].findViewById<View>(R.id.imgBookMark).performClick()
        // Waits for both the store and the screen's own list, since the icon follows the list.
        Backend.waitUntil { 103 in bookmarks && activity.exhitorsSectionList[1].isBookMarked == 1 }
        // The rows are fetched again before reading the icon, so the check sees the current views.
        rows = rows(activity.binding.rvListData, 2, SubCategoriesAdapter::class.java)
        assertEquals(R.drawable.bookmarkiconsmallenable, rows[1].icon(R.id.imgBookMark))

        // The cell tap opens ExhibitorsDetailsActivity with exhibitorID 103.
        rows[1].findViewById<View>(R.id.clickCell).performClick()
        val details = Backend.nextStarted()
        assertEquals(ExhibitorsDetailsActivity::class.java.name, details.component!!.className)
        assertEquals(103, details.getIntExtra("exhibitorID", 0))
    }
}
