/*
 * Drives the announcements screen against the shared Backend server and checks read state through
 * the text colour of each row's message. Each test signs in a newly registered user, so read marks
 * that other tests leave in the store do not carry over. colors() waits for the row at position 2
 * before reading positions 0 to 2, so it needs at least three announcements. The tap test enters
 * through PollsActivity's announcement tab, which must clear the isNewAnnouncement flag and hide
 * the badge.
 */
package com.fenvarix.cosmoprof.activities

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.preference.PreferenceManager
import com.fenvarix.cosmoprof.Backend
import com.fenvarix.cosmoprof.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** The announcements tab clears the badge, marks unread ones, and a tap shows one and marks it read. */
@RunWith(RobolectricTestRunner::class)
class AnnouncementScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    private val store = Backend.server.store()

    /**
     * The nanoTime suffix keeps each email unique, because every test in the JVM registers on the
     * same store.
     */
    private fun newUser() = Backend.signIn(store.register("Kim", "Lane", "", "kim${System.nanoTime()}@example.com", "pw").email)

    private fun open() = Backend.launch<AnnouncementScreen>(Intent(app, AnnouncementScreen::class.java)).get()

    /** The text colour of each row's message: white on the highlight when unread, grey when read. */
    private fun AnnouncementScreen.colors(): List<Int> {
        // findViewHolderForAdapterPosition returns null for rows not yet laid out, so waiting for
        // position 2 means all three rows are bound.
        Backend.waitUntil { binding.rvListData.findViewHolderForAdapterPosition(2) != null }
        return (0..2).map {
            binding.rvListData.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tvMessage).currentTextColor
        }
    }

    private val unread = Color.WHITE
    private val read = Color.parseColor("#9D9D9C")

    @Test
    fun theTabClearsTheBadgeAndATapShowsAndMarksRead() {
        val user = newUser()
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("isNewAnnouncement", true).apply()
        val polls = Backend.launch<PollsActivity>(Intent(app, PollsActivity::class.java)).get()
        polls.findViewById<View>(R.id.imgAnnouncement).performClick()
        // The tab click only records an intent; launching that intent builds the screen the way
        // the system would.
        val screen = Backend.launch<AnnouncementScreen>(Backend.nextStarted()).get()
        assertEquals(View.GONE, screen.findViewById<View>(R.id.imgAnnouncementNotify).visibility)
        assertFalse(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("isNewAnnouncement", true))
        assertEquals(listOf(unread, unread, unread), screen.colors())

        // Position 1 is tapped and the store then holds id 2, so in the seeded list each row's id
        // is its position plus one.
        screen.binding.rvListData.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val shown = ShadowDialog.getShownDialogs().mapNotNull { it.findViewById<TextView>(R.id.tv_message)?.text?.toString() }
        assertEquals(listOf("Nail Art Live now takes place in Room 101 at 10:00 AM."), shown)
        // Marking read happens after the dialog shows, so the colours are polled until the tapped
        // row turns grey.
        Backend.waitUntil { screen.colors() == listOf(unread, read, unread) }
        assertEquals(setOf(2), store.userState(user.id, "announcements:read") { HashSet<Int>() })
    }

    @Test
    fun readStateIsKeptPerUser() {
        // Ids 1 and 3 match positions 0 and 2, which is why those rows are expected grey.
        store.userState(newUser().id, "announcements:read") { HashSet<Int>() }.addAll(listOf(1, 3))
        assertEquals(listOf(read, unread, read), open().colors())

        newUser()
        assertEquals(listOf(unread, unread, unread), open().colors())

        // Without an access_token no user's marks apply, so every row shows as unread.
        PreferenceManager.getDefaultSharedPreferences(app).edit().remove("access_token").apply()
        assertEquals(listOf(unread, unread, unread), open().colors())
    }
}
