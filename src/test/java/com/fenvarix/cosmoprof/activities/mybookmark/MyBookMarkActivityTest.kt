/*
 * Tests put ids straight into a fresh user's bookmark sets in the server store, then open
 * MyBookMarkActivity. They read rows through rowText, which polls until the wanted view is laid
 * out. Header tab 0 lists exhibitors, tab 1 classes and tab 2 speakers. Tapping a row opens the
 * matching details screen, and tapping its bookmark icon removes the row and the stored id.
 */
package com.fenvarix.cosmoprof.activities.mybookmark

import android.content.Intent
import android.widget.TextView
import com.fenvarix.cosmoprof.Backend
import com.fenvarix.cosmoprof.R
import com.fenvarix.cosmoprof.activities.NotepadDetailsActivity
import com.fenvarix.cosmoprof.activities.addcalender.ClassDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The user's bookmarks by tab, a row opening its details, and un-bookmarking removing the row. */
@RunWith(RobolectricTestRunner::class)
class MyBookMarkActivityTest {
    private val store = Backend.server.store()
    /**
     * JUnit builds a new instance for every test method, so each test registers and signs in its
     * own account.
     */
    private val user = Backend.signIn(store.register("Kim", "Lane", "", "kim${System.nanoTime()}@example.com", "pw").email)

    /**
     * Tests add ids to this set before opening the screen so the list has rows to show.
     */
    private fun bookmarks(type: String): MutableSet<Int> = store.userState(user.id, "bookmarks:$type") { HashSet<Int>() }

    private fun open(): MyBookMarkActivity = Backend.launch<MyBookMarkActivity>(
        Intent(RuntimeEnvironment.getApplication(), MyBookMarkActivity::class.java).putExtra("title", "My Bookmarks")
    ).get()

    /**
     * Waits until the row and its view are laid out. It trims the text so padding around displayed
     * names doesn't affect comparisons.
     */
    private fun MyBookMarkActivity.rowText(row: Int, id: Int): String {
        Backend.waitUntil { binding.rvListData.findViewHolderForAdapterPosition(row)?.itemView?.findViewById<TextView>(id) != null }
        return binding.rvListData.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<TextView>(id).text.toString().trim()
    }

    @Test
    fun listsBookmarksByTabAndOpensTheirDetails() {
        // One id per tab: exhibitor 101, class 201 and speaker 301.
        bookmarks("exhibitor").add(101)
        bookmarks("class").add(201)
        bookmarks("speaker").add(301)
        val activity = open()
        assertEquals("My Bookmarks", activity.binding.topLayoutCommon.tvTitle.text.toString())
        assertEquals("Aurora Hair Care", activity.rowText(0, R.id.tvName))

        // The header children are the tabs in order, so child 1 is classes and child 2 is
        // speakers.
        activity.binding.rvHeadersData.getChildAt(1).performClick()
        assertEquals("Color Trends for the Season", activity.rowText(0, R.id.title))
        activity.binding.rvListData.getChildAt(0).performClick()
        val details = Backend.nextStarted()
        assertEquals(ClassDetailsActivity::class.java.name, details.component!!.className)
        assertTrue(details.getStringExtra("classdata")!!.contains("\"id\":201"))

        activity.binding.rvHeadersData.getChildAt(2).performClick()
        assertEquals("Maya Chen", activity.rowText(0, R.id.tvName))
        activity.binding.rvListData.getChildAt(0).performClick()
        val notes = Backend.nextStarted()
        assertEquals(NotepadDetailsActivity::class.java.name, notes.component!!.className)
        // Speaker rows open the notes screen titled "Speakers", not a class-style details screen.
        assertEquals("Speakers", notes.getStringExtra("title"))
    }

    @Test
    fun unBookmarkingRemovesTheRow() {
        // Two exhibitors are bookmarked and 101 lists first. Un-bookmarking it must leave only 102
        // on screen and in the store.
        bookmarks("exhibitor").addAll(listOf(101, 102))
        val activity = open()
        assertEquals("Aurora Hair Care", activity.rowText(0, R.id.tvName))
        activity.binding.rvListData.getChildAt(0).findViewById<android.view.View>(R.id.imgBookMark).performClick()

        // Waits for both the adapter shrinking and the store dropping 101, since the two can
        // finish at different times.
        Backend.waitUntil { activity.binding.rvListData.adapter!!.itemCount == 1 && 101 !in bookmarks("exhibitor") }
        assertEquals("Bloom Nail Studio", activity.rowText(0, R.id.tvName))
        assertEquals(setOf(102), bookmarks("exhibitor"))
    }
}
