/*
 * Shared helpers and tests for the classes and agenda screen, run against the fake server's Store.
 * The helpers are internal, so other tests in the module use them. Tests sign in a fresh account,
 * open MyAgentActivity with a "title" extra and wait until rows are laid out. They then check the
 * day strip, the description sort, bookmarks written to the store, the agenda tab, the calendar
 * intent and the details intent. The tall screen qualifier matters because
 * findViewHolderForAdapterPosition only finds rows that are laid out.
 */
package com.fenvarix.cosmoprof.activities.myagent

import android.content.Intent
import android.graphics.Color
import android.provider.CalendarContract
import android.view.View
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import backend.Store
import com.fenvarix.cosmoprof.Backend
import com.fenvarix.cosmoprof.R
import com.fenvarix.cosmoprof.activities.addcalender.ClassDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Locale

/** Signs in a new account of its own (no bookmarks, no notes yet). */
internal fun signInNewUser(): Store.User {
    // nanoTime makes each email unique, so every call registers a separate account with no stored
    // state.
    val email = "user${System.nanoTime()}@example.com"
    Backend.server.store().register("Test", "User", "5550100", email, "Secret#2024")
    return Backend.signIn(email)
}

/**
 * Reads the user's class bookmark ids from the store, with an empty HashSet as the fallback.
 */
internal fun classBookmarks(user: Store.User): Set<Int> =
    Backend.server.store().userState(user.id, "bookmarks:class") { HashSet<Int>() }

/**
 * The !! throws if the row at that position isn't laid out yet. Callers first wait on titles or
 * another condition.
 */
internal fun row(list: RecyclerView, position: Int): View = list.findViewHolderForAdapterPosition(position)!!.itemView

internal fun text(view: View, id: Int): String = view.findViewById<TextView>(id).text.toString()

/** The row titles shown, once the list has them laid out. */
internal fun titles(list: RecyclerView): List<String> =
    (0 until (list.adapter?.itemCount ?: 0)).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }
        .map { it.findViewById<TextView>(R.id.title)?.text.toString() }

/** The classes screen as the home tile opens it ("Classes") or the account's agenda link ("My Agenda"). */
internal fun openClasses(title: String = "Classes"): MyAgentActivity = Backend.launch<MyAgentActivity>(
    Intent(RuntimeEnvironment.getApplication(), MyAgentActivity::class.java).putExtra("title", title)
).get()

/** The day strip, the classes of a day sorted by description, bookmarks, and the user's agenda. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h900dp")
class MyAgentActivityTest {

    @Test
    fun classesOfEachDayBookmarkAndAgenda() {
        val user = signInNewUser()
        val screen = openClasses()
        val list = screen.binding.rvListData
        // the server sends 201 "Color Trends…" before 202 "Building…": the list is sorted by description
        Backend.waitUntil { titles(list) == listOf("Building a Salon Brand", "Color Trends for the Season") }
        // The day strip has two days: Sunday the 19th, selected first, and Monday the 20th.
        val days = screen.binding.rvDateHeadersData
        assertEquals(2, days.adapter!!.itemCount)
        assertEquals("sunDAY", text(row(days, 0), R.id.day))
        assertEquals("19", text(row(days, 0), R.id.date))
        // The selected day's label takes its highlight color.
        assertEquals(Color.parseColor("#005E54"), row(days, 0).findViewById<TextView>(R.id.day).currentTextColor)
        assertEquals("Sunday, July 19", screen.binding.dateSection.text.toString())
        assertEquals("09:00 AM - 10:00 AM", text(row(list, 1), R.id.timediff))
        assertEquals("Room : 101", text(row(list, 1), R.id.locationtxt))
        // A signed-in user gets two header tabs; the signed-out test below sees only one.
        assertEquals(2, screen.binding.rvHeadersData.adapter!!.itemCount)

        // Row 1 is class 201, because of the description sort. Tapping its bookmark writes 201
        // into the store, and the icon then switches to the enabled drawable.
        row(list, 1).findViewById<View>(R.id.imgBookMark).performClick()
        Backend.waitUntil { 201 in classBookmarks(user) }
        Backend.waitUntil { shadowOf(row(list, 1).findViewById<android.widget.ImageView>(R.id.imgBookMark).drawable)
            .createdFromResId == R.drawable.bookmarkiconsmallenable }

        // Switching to the second day and back reloads the list. The bookmark must still be set on
        // the reloaded class.
        row(days, 1).performClick()
        Backend.waitUntil { titles(list) == listOf("Nail Art Live") }
        assertEquals("Monday, July 20", screen.binding.dateSection.text.toString())
        row(days, 0).performClick()
        Backend.waitUntil { titles(list).size == 2 }
        assertEquals(1, screen.classesList[1].isBookmarked)

        // Header tab 1 is the agenda. It shows only the bookmarked class, renames the title and
        // shows the watch button.
        row(screen.binding.rvHeadersData, 1).performClick()
        Backend.waitUntil { titles(list) == listOf("Color Trends for the Season") }
        assertEquals("My Agenda", screen.binding.topLayoutCommon.tvTitle.text.toString())
        val item = row(list, 0)
        assertEquals(View.VISIBLE, item.findViewById<View>(R.id.watchbtn).visibility)
        item.findViewById<TextView>(R.id.addBtn).apply { assertEquals("Add to Calender", text.toString()) }.performClick()
        val calendar = Backend.nextStarted()
        assertEquals(Intent.ACTION_INSERT, calendar.action)
        assertEquals("Color Trends", calendar.getStringExtra(CalendarContract.Events.TITLE))
        // The begin time is parsed in the default time zone, matching the class's date and start
        // time.
        assertEquals(SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse("2026-07-19 09:00:00")!!.time,
            calendar.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0))

        // Tapping the row opens ClassDetailsActivity with the class serialized as JSON under
        // "classdata".
        item.performClick()
        val details = Backend.nextStarted()
        assertEquals(ClassDetailsActivity::class.java.name, details.component!!.className)
        assertTrue(details.getStringExtra("classdata")!!.contains("\"id\":201"))
    }

    @Test
    fun signedOutBookmarkAsksToSignInAndTheMapShowsTheFloorPlan() {
        val floor = Backend.server.baseUrl() + "files/education-floor.pdf"
        // The floor plan address is stored in default shared preferences before the screen opens.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
            .putString("Education_Floor", floor).apply()
        val screen = openClasses()
        val list = screen.binding.rvListData
        Backend.waitUntil { titles(list).size == 2 }
        assertEquals(1, screen.binding.rvHeadersData.adapter!!.itemCount)

        row(list, 0).findViewById<View>(R.id.imgBookMark).performClick()
        // With nobody signed in, the bookmark tap only sets openSignInDialog; the class stays
        // unbookmarked.
        assertTrue(screen.openSignInDialog)
        assertEquals(0, screen.classesList[0].isBookmarked)

        // The top image toggles map mode. The list panel hides and the web view loads the PDF
        // through the Google Docs viewer with the address URL-encoded. A second tap brings the
        // list back.
        screen.binding.topLayoutCommon.ivImage.performClick()
        assertEquals("Classes Map", screen.binding.topLayoutCommon.tvTitle.text.toString())
        assertEquals(View.GONE, screen.binding.listinfoLL.visibility)
        assertEquals("https://docs.google.com/gview?embedded=true&url=" + URLEncoder.encode(floor, "UTF-8"),
            shadowOf(screen.binding.webview).lastLoadedUrl)
        screen.binding.topLayoutCommon.ivImage.performClick()
        assertEquals(View.VISIBLE, screen.binding.listinfoLL.visibility)
    }

    @Test
    fun emptyAgendaSaysSo() {
        signInNewUser()
        // A new account has no bookmarks, so the agenda shows a single "No agenda" placeholder
        // row. The back button is visible in this mode.
        val screen = openClasses("My Agenda")
        Backend.waitUntil { screen.binding.rvListData.findViewHolderForAdapterPosition(0)?.itemView
            ?.findViewById<TextView>(R.id.tvTitle)?.text?.toString() == "No agenda" }
        assertEquals(View.VISIBLE, screen.binding.topLayoutCommon.backClick.visibility)
    }
}
