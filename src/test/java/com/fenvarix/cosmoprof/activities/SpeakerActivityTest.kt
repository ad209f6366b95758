/*
 * Tests the speakers list first as a guest, where tapping a speaker asks the user to sign in, and
 * then as a signed-in user. That user's bookmark and note are seeded directly in the server
 * store's per-user state. Pausing and resuming the activity reloads the list, so the note and the
 * bookmark icon are checked after that reload. The last tap passes the whole speaker as JSON to
 * the notepad screen.
 */
package com.fenvarix.cosmoprof.activities

import android.content.Intent
import android.view.View
import com.fenvarix.cosmoprof.Backend
import com.fenvarix.cosmoprof.R
import com.fenvarix.cosmoprof.adapter.SpeakersAdapter
import com.fenvarix.cosmoprof.model.SpeakersVO
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The speakers (home tile 105), their bookmarks, and a speaker opening the user's notes on them. */
@RunWith(RobolectricTestRunner::class)
class SpeakerActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun speakersBookmarkAndOpenTheirNotes() {
        // The controller is kept so the activity can be paused and resumed later.
        val controller = Backend.launch<SpeakerActivity>(Intent(app, SpeakerActivity::class.java))
        val activity = controller.get()
        var rows = rows(activity.binding.rvListData, 3, SpeakersAdapter::class.java)
        assertEquals("Maya Chen", rows[0].text(R.id.tvName))
        assertEquals("Color Trends for the Season", rows[0].text(R.id.tvDetails))
        rows[0].performClick()
        // Without a session, tapping a speaker shows the sign-in prompt instead of opening notes.
        assertEquals(app.getString(R.string.access_notepad), signInMessage(activity))
        activity.hideSignIn()

        val user = Backend.signIn()
        val store = Backend.server.store()
        // The test reads this set again after the bookmark click, so it relies on the server
        // updating this same collection.
        val bookmarks = store.userState<MutableSet<Int>>(user.id, "bookmarks:speaker") { HashSet() }
        // Removed first so that the click starts from an unbookmarked speaker 301.
        bookmarks.remove(301)
        store.userState<MutableMap<Int, String>>(user.id, "notes:speaker") { HashMap() }[301] = "Ask about toners"
        rows[0].findViewById<View>(R.id.imgBookMark).performClick()
        // Both the server-side set and the in-memory list item must show the bookmark before
        // moving on.
        Backend.waitUntil { 301 in bookmarks && activity.speakersList[0].isBookmMarked == 1 }

        // coming back to the screen loads the list again, with the note
        controller.pause().resume()
        // The note seeded above arrives only with the list reloaded on resume.
        Backend.waitUntil { activity.speakersList.firstOrNull()?.notesList?.size == 1 }
        rows = rows(activity.binding.rvListData, 3, SpeakersAdapter::class.java)
        // The enabled drawable shows that the bookmark survived the reload.
        assertEquals(R.drawable.bookmarkiconsmallenable, rows[0].icon(R.id.imgBookMark))
        rows[0].performClick()
        val notes = Backend.nextStarted()
        assertEquals(NotepadDetailsActivity::class.java.name, notes.component!!.className)
        assertEquals(app.getString(R.string.speakers), notes.getStringExtra("title"))
        // The speaker is carried as JSON in "noteData", so it is decoded to check its id and its
        // note.
        val speaker = Gson().fromJson(notes.getStringExtra("noteData"), SpeakersVO::class.java)
        assertEquals(301, speaker.id)
        assertEquals("Ask about toners", speaker.notesList[0].content)
    }
}
