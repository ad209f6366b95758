/*
 * Checks the home screen against the backend store that all tests share. The brand slider and the
 * featured exhibitors open exhibitor details, and each of the eight tiles starts its screen. After
 * a pull to refresh, the poll icon follows the store's active-poll count. The menu button opens
 * the drawer, and brand order changes across refreshes. Every test builds the screen through
 * home(), which waits for the first brands and for the loading dialog to close. Tests that change
 * the store rely on the @After hook to restore one active poll and trim the national brands back
 * to three.
 */
package com.fenvarix.cosmoprof.activities

import android.view.View
import android.widget.ImageView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import backend.HomeRoutes
import com.fenvarix.cosmoprof.Backend
import com.fenvarix.cosmoprof.R
import com.fenvarix.cosmoprof.activities.myagent.MyAgentActivity
import com.fenvarix.cosmoprof.activities.mybookmark.MyBookMarkActivity
import com.fenvarix.cosmoprof.activities.showsection.ShowSectionActivity
import com.fenvarix.cosmoprof.activities.socialwall.SocialwallExploreActivity
import com.fenvarix.cosmoprof.adapter.FeatureAdapter
import com.fenvarix.cosmoprof.adapter.SliderAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The home screen's brands, featured exhibitors, tiles, poll icon, refresh and drawer button. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * The same store object the backend answers from, so changes made here show up in the app's
     * next request.
     */
    private val store = Backend.server.store()

    @After
    fun restore() {
        store.setActivePolls(1)
        // The store is locked while the brand list is trimmed. Removing index 3 until three remain
        // undoes the brand the reorder test adds, taking four entries back down to three.
        synchronized(store) {
            HomeRoutes.brands(store)["National Brand"].asJsonArray.let { while (it.size() > 3) it.remove(3) }
        }
    }

    private fun home(): MainActivity {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Waits for the first brand page and for the loading dialog to close, so each test starts
        // after the load has finished.
        Backend.waitUntil { slider(home).nationalBrandsList.size > 0 && !ShadowDialog.getLatestDialog().isShowing }
        return home
    }

    private fun slider(home: MainActivity) = home.findViewById<ViewPager2>(R.id.viewPagerImageSliding).adapter as SliderAdapter

    /**
     * A ViewHolder exists only once the RecyclerView has laid out that position, so this waits for
     * layout before returning the row's view.
     */
    private fun row(list: RecyclerView, position: Int): View {
        Backend.waitUntil { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun refresh(home: MainActivity) {
        // Reads SwipeRefreshLayout's private listener field by reflection and calls it, which runs
        // the screen's refresh handler without a swipe gesture. It then waits until the reload's
        // dialog is gone.
        val field = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (field.get(home.findViewById(R.id.refreshLayout)) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        Backend.waitUntil { !ShadowDialog.getLatestDialog().isShowing }
    }

    @Test
    fun brandsAndFeaturedExhibitorsOpenTheirExhibitor() {
        val home = home()
        val pages = home.findViewById<ViewPager2>(R.id.viewPagerImageSliding).getChildAt(0) as RecyclerView
        val featured = home.findViewById<RecyclerView>(R.id.rvFeaturedExhibitors)
        // Exhibitor ids in the order the slider holds them after the first load. The featured list
        // holds only two of the three.
        assertEquals(listOf(103, 102, 101), slider(home).nationalBrandsList.map { it.exhibitor_id })
        assertEquals(listOf(103, 101), (featured.adapter as FeatureAdapter).featureList.map { it.exhibitor_id })

        // Each slider page is a row of the RecyclerView inside the ViewPager2, and the click is
        // set on the page's image, not on the row.
        row(pages, 0).findViewById<ImageView>(R.id.imgSlide).performClick()
        assertEquals(103, Backend.nextStarted().getIntExtra("exhibitorID", 0))
        row(featured, 1).performClick()
        val details = Backend.nextStarted()
        assertEquals(ExhibitorsDetailsActivity::class.java.name, details.component!!.className)
        assertEquals(101, details.getIntExtra("exhibitorID", 0))
    }

    @Test
    fun tilesOpenTheirScreens() {
        Backend.signIn()
        val home = home()
        val tiles = home.findViewById<RecyclerView>(R.id.rvHomeData)
        // Tiles are clicked only after the Attendee_FAQ preference is filled, so the FAQ tile has
        // a link to pass on.
        Backend.waitUntil { home.preferenceHelper.getPreferences("Attendee_FAQ")!!.isNotEmpty() }
        // Expected target of each tile by adapter position; this order must match the tile order.
        val targets = listOf(
            MyAgentActivity::class, ExhibitorsActivity::class, ShowSectionActivity::class, ShowEventActivity::class,
            SpeakerActivity::class, WebViewLoadScreen::class, MyBookMarkActivity::class, SocialwallExploreActivity::class
        )
        assertEquals(8, tiles.adapter!!.itemCount)
        targets.forEachIndexed { i, target ->
            row(tiles, i).performClick()
            val intent = Backend.nextStarted()
            assertEquals(target.java.name, intent.component!!.className)
            // The web-view tile must also carry a URL: the backend's base URL joined to the
            // store's Attendee FAQ link.
            if (target == WebViewLoadScreen::class) {
                assertEquals(Backend.server.baseUrl() + store.links()["Attendee FAQ"], intent.getStringExtra("url"))
            }
        }
    }

    @Test
    fun pollIconFollowsTheFlagOnRefreshAndMenuOpensTheDrawer() {
        val home = home()
        val poll = home.findViewById<View>(R.id.pollIV)
        assertEquals(View.VISIBLE, poll.visibility)
        // With zero active polls in the store, the next refresh must hide the icon; @After puts
        // one poll back.
        store.setActivePolls(0)
        refresh(home)
        Backend.waitUntil { poll.visibility == View.GONE }

        home.findViewById<View>(R.id.menu_click).performClick()
        val drawer = home.findViewById<DrawerLayout>(R.id.drawerLayout)
        // the drawer slides in on frames: step it as each frame would
        Backend.waitUntil { drawer.computeScroll(); drawer.isDrawerOpen(GravityCompat.START) }
    }

    @Test
    fun brandListsReverseOnANewCountAndShuffleOnTheSameCount() {
        val home = home()
        assertEquals(listOf(3, 2, 1), slider(home).nationalBrandsList.map { it.id })
        val orders = HashSet<List<Int>>()
        // Twelve refreshes at an unchanged brand count. Every order must be a permutation of 1, 2,
        // 3, and more than one distinct order must appear, which shows the list is shuffled rather
        // than fixed.
        repeat(12) {
            refresh(home)
            orders.add(slider(home).nationalBrandsList.map { it.id })
        }
        assertTrue(orders.all { it.sorted() == listOf(1, 2, 3) })
        assertTrue(orders.size > 1)

        // Adds a copy of the first brand with id 6 under the store lock, giving four brands. The
        // next refresh sees a new count and lists them reversed as 6, 3, 2, 1.
        synchronized(store) {
            val brands = HomeRoutes.brands(store)["National Brand"].asJsonArray
            brands.add(brands[0].deepCopy().apply { asJsonObject.addProperty("id", 6) })
        }
        refresh(home)
        assertEquals(listOf(6, 3, 2, 1), slider(home).nationalBrandsList.map { it.id })
    }
}
