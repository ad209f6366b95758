/*
 * Checks the account hub for a signed-in user. The header shows the user's name and email, and
 * each of five links starts its screen with the expected title extra. Logout ends the session but
 * keeps the remember-me data. Both tests read the app's default shared preferences directly to see
 * what was written or removed.
 */
package com.fenvarix.cosmoprof.activities

import androidx.preference.PreferenceManager
import com.fenvarix.cosmoprof.Backend
import com.fenvarix.cosmoprof.R
import com.fenvarix.cosmoprof.activities.myagent.MyAgentActivity
import com.fenvarix.cosmoprof.activities.mybookmark.MyBookMarkActivity
import com.fenvarix.cosmoprof.activities.mysurvey.MySurveyActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The account hub of a signed-in user, its links and logout. */
@RunWith(RobolectricTestRunner::class)
class MyAccountActivityTest {
    /**
     * The default SharedPreferences that hold the session, read here to check which values logout
     * clears.
     */
    private val prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())

    @Test
    fun showsTheUserAndEachLinkOpensItsScreen() {
        Backend.signIn("dana.member@example.com")
        val account = Robolectric.buildActivity(MyAccountActivity::class.java).setup().get().binding
        assertEquals("Dana Member", account.name.text.toString())
        assertEquals("dana.member@example.com", account.emailid.text.toString())
        // Pairs each clickable view with the activity it must start, in the order the expected
        // titles list below uses.
        val links = listOf(
            account.viewdetailsTv to ProfileActivity::class.java, account.agendaIV to MyAgentActivity::class.java,
            account.bookmarkIV to MyBookMarkActivity::class.java, account.mynotesIV to MyNotesActivity::class.java,
            account.surveyIV to MySurveyActivity::class.java
        )
        val titles = mutableListOf<String?>()
        for ((view, screen) in links) {
            view.performClick()
            val started = Backend.nextStarted()
            assertEquals(screen.name, started.component!!.className)
            titles += started.getStringExtra("title")
        }
        // Only the agenda and bookmarks links pass a title extra; the other three start without
        // one, so getStringExtra gives null.
        assertEquals(listOf(null, "My Agenda", "My Bookmarks", null, null), titles)
    }

    @Test
    fun logoutEndsTheSessionKeepsRememberMeAndGoesHome() {
        Backend.signIn("sam.visitor@example.com")
        // Seeds remember-me, a saved password and a push token so that logout's effect on each can
        // be checked.
        prefs.edit().putBoolean("rememberMe", true).putString("password", "Visitor#2024")
            .putString("PUSH_TOKEN", "device-token-12").apply()
        val account = Robolectric.buildActivity(MyAccountActivity::class.java).setup()
        account.get().binding.logoutTv.performClick()

        assertEquals(MainActivity::class.java.name, Backend.nextStarted().component!!.className)
        // Logout both starts home and finishes the account screen.
        assertTrue(account.get().isFinishing)
        // After logout the access token and first name are gone and the saved password is removed.
        // Remember-me, the email and the push token remain.
        assertEquals("", prefs.getString("access_token", ""))
        assertEquals("", prefs.getString("firstName", ""))
        assertTrue(prefs.getBoolean("rememberMe", false))
        assertEquals("sam.visitor@example.com", prefs.getString("email", ""))
        assertNull(prefs.getString("password", null))
        assertEquals("device-token-12", prefs.getString("PUSH_TOKEN", ""))
    }
}
