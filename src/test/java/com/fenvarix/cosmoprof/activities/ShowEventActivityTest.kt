/*
 * Drives the show events screen for a freshly signed-in user and launches it with a bare intent,
 * as the home tile does. It waits for the first day's list, bookmarks a row, switches to the
 * second day and taps a class. Each step uses Backend.waitUntil because the list and the bookmark
 * state arrive asynchronously, and each later step needs the earlier one to have loaded.
 */
package com.fenvarix.cosmoprof.activities

import android.content.Intent
import android.view.View
import com.fenvarix.cosmoprof.Backend
import com.fenvarix.cosmoprof.R
import com.fenvarix.cosmoprof.activities.addcalender.ClassDetailsActivity
import com.fenvarix.cosmoprof.activities.myagent.classBookmarks
import com.fenvarix.cosmoprof.activities.myagent.row
import com.fenvarix.cosmoprof.activities.myagent.signInNewUser
import com.fenvarix.cosmoprof.activities.myagent.text
import com.fenvarix.cosmoprof.activities.myagent.titles
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The show's events of each day, as the home tile opens the screen (no extras). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h900dp")
class ShowEventActivityTest {

    @Test
    fun eventsOfEachDay() {
        // The user is kept so its class bookmarks can be read from the server later.
        val user = signInNewUser()
        val screen = Backend.launch<ShowEventActivity>(
            Intent(RuntimeEnvironment.getApplication(), ShowEventActivity::class.java)
        ).get()
        val list = screen.binding.rvListData
        // The comparison is exact, so the first day must hold this one event and nothing else.
        Backend.waitUntil { titles(list) == listOf("Opening Night Mixer") }
        assertEquals("Show Events", screen.binding.topLayoutCommon.tvTitle.text.toString())
        assertEquals("Register", text(row(list, 0), R.id.addBtn))
        assertEquals("06:00 PM - 08:00 PM", text(row(list, 0), R.id.timediff))

        row(list, 0).findViewById<View>(R.id.imgBookMark).performClick()
        // The wait passes only once the server has stored the bookmarked row's id, 251, for this
        // user.
        Backend.waitUntil { 251 in classBookmarks(user) }

        // Row 1 of the date header strip is the second day, and tapping it reloads the events
        // list.
        row(screen.binding.rvDateHeadersData, 1).performClick()
        Backend.waitUntil { titles(list) == listOf("Runway Finale") }
        row(list, 0).performClick()
        val details = Backend.nextStarted()
        assertEquals(ClassDetailsActivity::class.java.name, details.component!!.className)
        // The class travels as JSON in the "classdata" extra, so finding its id shows the tapped
        // row's event was passed on.
        assertTrue(details.getStringExtra("classdata")!!.contains("\"id\":252"))
    }
}
