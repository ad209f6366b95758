/*
 * Checks MainActivity's navigation drawer against the links the Backend store serves. home() waits
 * until the fetched links are saved in preferences before any tap, and tap() runs a menu item and
 * returns the intent the app then starts. Web items must open WebViewLoadScreen with the item's
 * title and a URL made of the base URL and the store's path for that title. The PBA item depends
 * on membership, and the floor plan goes to MapsActivity's WebView.
 */
package com.fenvarix.cosmoprof.activities

import android.content.Intent
import android.webkit.WebView
import android.widget.Button
import android.widget.TextView
import com.google.android.material.navigation.NavigationView
import com.fenvarix.cosmoprof.Backend
import com.fenvarix.cosmoprof.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Each drawer item opens its target; links are stored and read under the replaceWhiteSpaces key of their title. */
@RunWith(RobolectricTestRunner::class)
class BaseDrawerActivityTest {
    private val store = Backend.server.store()
    private val base = Backend.server.baseUrl()

    private fun home(): MainActivity {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // A non-empty Website entry is taken as the sign that the links have been stored; a tap
        // made before that could find no URL for its title.
        Backend.waitUntil { home.preferenceHelper.getPreferences("Website")!!.isNotEmpty() }
        return home
    }

    private fun tap(home: MainActivity, item: Int): Intent {
        // performIdentifierAction runs the item's handler directly, as a tap in the drawer would,
        // without opening the drawer.
        home.findViewById<NavigationView>(R.id.navigationView).menu.performIdentifierAction(item, 0)
        return Backend.nextStarted()
    }

    @Test
    fun webItemsOpenTheLinkStoredForTheirTitle() {
        val home = home()
        val items = mapOf(
            R.id.menu_cosmoprof to R.string.cosmoprofnetwork, R.id.menu_show_info to R.string.show_info,
            R.id.menu_plan_your_visit to R.string.plan_your_visit, R.id.menu_safety_guidelines to R.string.safety_guidelines,
            R.id.menu_naha to R.string.naha, R.id.menu_follow_us to R.string.follow_us, R.id.menu_website to R.string.cosmoprof_website
        )
        for ((item, title) in items) {
            val intent = tap(home, item)
            assertEquals(WebViewLoadScreen::class.java.name, intent.component!!.className)
            assertEquals(home.getString(title), intent.getStringExtra("title"))
            // The store holds relative paths, so the expected URL is the base URL joined to the
            // path with nothing in between.
            assertEquals(base + store.links()[home.getString(title)], intent.getStringExtra("url"))
        }
    }

    @Test
    fun aTitleWithOddWhitespaceIsStoredUnderTheKeyTheReadersBuild() {
        // The title has spaces at both ends, a double space and a tab; the key awaited below is
        // Plan_Your_Visit, so the ends are trimmed and each whitespace run becomes one underscore.
        store.setLink(" Plan  Your\tVisit ", "pages/visit-planner")
        try {
            val home = home()
            Backend.waitUntil { home.preferenceHelper.getPreferences("Plan_Your_Visit")!!.endsWith("visit-planner") }
            assertEquals(base + "pages/visit-planner", tap(home, R.id.menu_plan_your_visit).getStringExtra("url"))
        } finally {
            // The store is shared by every test in the JVM, so the odd title is pointed back at
            // the plain title's path, and later tests that read Plan_Your_Visit get the seeded
            // page again.
            store.setLink(" Plan  Your\tVisit ", store.links()["Plan Your Visit"])
        }
    }

    @Test
    fun joinPbaForNonMembersShowsTheDetailsAndJoinPage() {
        val home = home()
        val intent = tap(home, R.id.menu_join_pba)
        assertEquals(JoinPBAActivity::class.java.name, intent.component!!.className)
        val join = Backend.launch<JoinPBAActivity>(intent).get()
        val heading = join.findViewById<TextView>(R.id.tvHeading)
        // The expected heading and join link come from the store's home seed rather than from
        // literals.
        val pba = store.seed("home").asJsonObject["pba"].asJsonObject
        Backend.waitUntil { heading.text.isNotEmpty() }
        assertEquals(pba["title"].asString, heading.text.toString())
        join.findViewById<Button>(R.id.joinBtn).performClick()
        assertEquals(base + pba["link"].asString, Backend.nextStarted().getStringExtra("url"))
    }

    @Test
    fun membersGetTheMemberPage() {
        Backend.signIn("dana.member@example.com")
        val home = home()
        // For a member the drawer relabels the join item with the pba_member string before any
        // tap.
        assertEquals(home.getString(R.string.pba_member), home.findViewById<NavigationView>(R.id.navigationView).menu.findItem(R.id.menu_join_pba).title.toString())
        val intent = tap(home, R.id.menu_join_pba)
        assertEquals(WebViewLoadScreen::class.java.name, intent.component!!.className)
        assertEquals(base + store.links()["PBA Member"], intent.getStringExtra("url"))
    }

    @Test
    fun floorPlanShowsTheFloorPlanPage() {
        val intent = tap(home(), R.id.menu_show_floor_plan)
        assertEquals(MapsActivity::class.java.name, intent.component!!.className)
        val map = Backend.launch<MapsActivity>(intent).get()
        // lastLoadedUrl is the URL the shadow WebView was last asked to load; no page is fetched.
        assertEquals(base + store.links()["Floor Plan"], shadowOf(map.findViewById<WebView>(R.id.webview)).lastLoadedUrl)
    }
}
