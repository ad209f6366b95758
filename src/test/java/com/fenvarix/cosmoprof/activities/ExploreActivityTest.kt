/*
 * Drives the first-run intro against the shared test backend. It checks that the pager's titles
 * follow the seeded tutorial pages, that the button takes the explore label on the last page, and
 * that one more press starts the home screen.
 */
package com.fenvarix.cosmoprof.activities

import android.widget.Button
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.fenvarix.cosmoprof.Backend
import com.fenvarix.cosmoprof.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The first-run intro pages through the tutorial content and leads on to home. */
@RunWith(RobolectricTestRunner::class)
class ExploreActivityTest {
    private val server = Backend.server

    @Test
    fun introPagesThroughTheTutorialAndOpensHome() {
        val intro = Robolectric.buildActivity(ExploreActivity::class.java).setup().get()
        val pager = intro.findViewById<ViewPager>(R.id.viewPager)
        val title = intro.findViewById<TextView>(R.id.tvTitle)
        val next = intro.findViewById<Button>(R.id.nextBtn)
        // The pager's adapter is filled from the backend after setup, so the test waits for all
        // three pages before reading any title.
        Backend.waitUntil { pager.adapter!!.count == 3 }
        // Expected titles come from the store's home seed, so they always match what the backend
        // served.
        val pages = server.store().seed("home").asJsonObject["tutorial"].asJsonArray.map { it.asJsonObject["title"].asString }

        assertEquals(pages[0], title.text.toString())
        next.performClick()
        next.performClick()
        // Two presses move from page 0 to page 2, the last page, where the button shows the
        // explore string and the third press leaves the intro.
        Backend.waitUntil { title.text.toString() == pages[2] }
        assertEquals(intro.getString(R.string.explore), next.text.toString())
        next.performClick()
        assertEquals(MainActivity::class.java.name, Backend.nextStarted().component!!.className)
    }
}
