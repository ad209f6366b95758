/*
 * Tests search opened from the speakers screen's bottom bar. Results for a term are split over the
 * classes, speakers and exhibitors tabs, and switching tabs swaps the list's adapter. A tab with
 * no match shows an empty row. A bookmark set in the results applies only to the tapped type. A
 * blank term brings a message dialog. search() types the term and fires the keyboard's search
 * action; tab() taps a header by position: 0 classes, 1 speakers, 2 exhibitors.
 */
package com.fenvarix.cosmoprof.activities

import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import com.fenvarix.cosmoprof.Backend
import com.fenvarix.cosmoprof.R
import com.fenvarix.cosmoprof.adapter.ClassesAdapter
import com.fenvarix.cosmoprof.adapter.ExhibitorsAdapter
import com.fenvarix.cosmoprof.adapter.SpeakersAdapter
import com.fenvarix.cosmoprof.views.EmptyDataAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Search from the bottom bar, results split into the classes, speakers and exhibitors tabs. */
@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun open(): SearchActivity {
        val speakers = Backend.launch<SpeakerActivity>(Intent(app, SpeakerActivity::class.java)).get()
        speakers.findViewById<View>(R.id.imgSearch).performClick()
        val activity = Backend.launch<SearchActivity>(Backend.nextStarted()).get()
        // On this screen the bottom bar's search icon shows its selected drawable.
        assertEquals(R.drawable.search_selected, shadowOf(activity.findViewById<ImageView>(R.id.imgSearch).drawable).createdFromResId)
        return activity
    }

    private fun SearchActivity.search(term: String) {
        binding.etSearch.setText(term)
        // Fires the search IME action on the EditText, as pressing search on the keyboard would.
        binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    private fun SearchActivity.tab(position: Int) = binding.rvHeadersData.getChildAt(position).performClick()

    @Test
    fun resultsAreSplitByTypeAndOpenTheirItem() {
        val activity = open()
        activity.search("nail")
        // This term matches one class, one speaker and one exhibitor, one row per tab; rows()
        // waits for the right adapter and count first.
        assertEquals("Nail Art Live", rows(activity.binding.rvListData, 1, ClassesAdapter::class.java)[0].text(R.id.title))
        activity.tab(1)
        assertEquals("Lena Park", rows(activity.binding.rvListData, 1, SpeakersAdapter::class.java)[0].text(R.id.tvName))
        activity.tab(2)
        val exhibitor = rows(activity.binding.rvListData, 1, ExhibitorsAdapter::class.java)[0]
        // The exhibitor name is shown with a trailing space.
        assertEquals("Bloom Nail Studio ", exhibitor.text(R.id.tvName))
        exhibitor.performClick()
        assertEquals(102, Backend.nextStarted().getIntExtra("exhibitorID", 0))

        // This term matches an exhibitor but no speaker. Waiting for the exhibitor row makes sure
        // the new results are in before the tab switch.
        activity.search("aurora")
        rows(activity.binding.rvListData, 1, ExhibitorsAdapter::class.java)
        activity.tab(1)
        // With no speakers the list uses the empty adapter, whose single row carries the message.
        assertEquals("No Speakers", rows(activity.binding.rvListData, 1, EmptyDataAdapter::class.java)[0].text(R.id.tvTitle))
    }

    @Test
    fun bookmarkIsKeptForItsOwnTypeOnly() {
        val user = Backend.signIn()
        val store = Backend.server.store()
        // Clears this user's bookmarks on the matched class, speaker and exhibitor so all three
        // start unbookmarked. The classes set is kept to watch for the new bookmark.
        val classes = store.userState<MutableSet<Int>>(user.id, "bookmarks:class") { HashSet() }
        classes.remove(203)
        store.userState<MutableSet<Int>>(user.id, "bookmarks:speaker") { HashSet() }.remove(303)
        store.userState<MutableSet<Int>>(user.id, "bookmarks:exhibitor") { HashSet() }.remove(102)
        val activity = open()
        activity.search("nail")
        rows(activity.binding.rvListData, 1, ClassesAdapter::class.java)[0].findViewById<View>(R.id.imgBookMark).performClick()
        Backend.waitUntil { 203 in classes }

        // Searching again reloads from the server. It must report the class bookmarked while the
        // speaker and exhibitor stay at 0.
        activity.search("nail")
        Backend.waitUntil { activity.classesList.size == 1 && activity.classesList[0].isBookmarked == 1 }
        assertEquals(0, activity.speakersList[0].isBookmMarked)
        assertEquals(0, activity.exhibitorsList[0].isBookMarked)
    }

    @Test
    fun emptySearchShowsItsMessage() {
        val activity = open()
        // A term of only whitespace counts as empty and brings the dialog instead of results.
        activity.search(" ")
        Backend.waitUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_message) != null }
        assertEquals("Please enter something to search for.",
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_message).text.toString())
    }
}
