/*
 * Launches the splash activity and checks where it goes next and what it leaves behind. On a first
 * run it stores links, the polls flag and a push token in default preferences, records a "Splash"
 * page visit on the server and opens the intro. When isLoadIntro is set it opens home instead. A
 * failed update check still moves on, while a different server version or a missing network shows
 * a dialog and stops there. The update version is shared server state, so the @After method
 * restores it after every test.
 */
package com.fenvarix.cosmoprof.activities

import android.content.Context
import android.net.ConnectivityManager
import android.widget.TextView
import androidx.preference.PreferenceManager
import com.fenvarix.cosmoprof.Backend
import com.fenvarix.cosmoprof.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The launcher screen stores the links, the poll flag and the push token, posts the page visit and moves on. */
@RunWith(RobolectricTestRunner::class)
class SplashScreenActivityTest {
    private val server = Backend.server
    private val prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())

    @After
    fun restore() = server.store().setUpdateVersion("1.9")

    @Test
    fun firstRunStoresLinksAndOpensTheIntro() {
        // Counted before launch because earlier tests may already have logged visits, so the later
        // check is relative.
        val visits = server.store().pageVisits().count { it.slug == "Splash" }
        Robolectric.buildActivity(SplashScreenActivity::class.java).setup()

        assertEquals(ExploreActivity::class.java.name, Backend.nextStarted().component!!.className)
        // Only the ending is checked, since the stored link begins with the server's address.
        assertTrue(prefs.getString("Attendee_FAQ", "")!!.endsWith("/pages/attendee-faq"))
        assertEquals(1, prefs.getInt("isActivePolls", 0))
        assertTrue(prefs.getString("PUSH_TOKEN", "")!!.isNotEmpty())
        assertEquals(visits + 1, server.store().pageVisits().count { it.slug == "Splash" })
    }

    @Test
    fun laterRunOpensHome() {
        // Stored as the string "true", which makes the splash treat this as a later run.
        prefs.edit().putString("isLoadIntro", "true").apply()
        Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
        assertEquals(MainActivity::class.java.name, Backend.nextStarted().component!!.className)
    }

    @Test
    fun aFailedUpdateCheckStillMovesOn() {
        // A null version makes the update check fail, and the splash still continues to the intro.
        server.store().setUpdateVersion(null)
        Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
        assertEquals(ExploreActivity::class.java.name, Backend.nextStarted().component!!.className)
    }

    @Test
    fun otherVersionShowsTheUpdatePrompt() {
        server.store().setUpdateVersion("2.0")
        Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
        Backend.waitUntil { ShadowDialog.getLatestDialog() != null }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(server.store().updateMessage(), dialog.findViewById<TextView>(R.id.tv_message).text.toString())
        // The always-true wait lets queued work run before the check that no screen was started
        // behind the dialog.
        Backend.waitUntil(2) { true }
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    @Test
    fun noNetworkShowsTheDialogAndStays() {
        val connectivity = RuntimeEnvironment.getApplication()
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null active network makes the app see no connection at all.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
        Backend.waitUntil { ShadowDialog.getLatestDialog() != null }
        assertEquals(
            "No Internet Connection",
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_title).text.toString()
        )
        Backend.waitUntil(2) { true }
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }
}
