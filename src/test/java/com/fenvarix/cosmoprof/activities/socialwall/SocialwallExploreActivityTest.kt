/*
 * Robolectric tests that drive the social wall screen and check it against the backend store's
 * post list (`wall`), which the tests read and sometimes change directly. Each signed-in test
 * signs in first and then calls openWall, which reaches the screen through the home tile. The
 * `cell` helper waits until the feed adapter holds the expected number of posts, then scrolls so
 * the row gets a view holder. The tests then click the row's controls and compare the labels, the
 * adapter data from `shown` or the store with the expected values.
 */
package com.fenvarix.cosmoprof.activities.socialwall

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import backend.SocialWallRoutes
import com.fenvarix.cosmoprof.Backend
import com.fenvarix.cosmoprof.R
import com.fenvarix.cosmoprof.activities.MainActivity
import com.fenvarix.cosmoprof.activities.icon
import com.fenvarix.cosmoprof.adapter.SocialwallExploreAdapter
import com.google.gson.Gson
import com.fenvarix.cosmoprof.model.SocialwallData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** Finds the view showing [text] and clicks it, or the nearest clickable view around it. */
fun clickText(root: View, text: String) {
    // Depth-first search in child index order; returns the first TextView, including subclasses
    // such as Button, whose whole text equals the given text exactly.
    fun find(view: View): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }
    // Throws IllegalStateException when no view in the tree shows the text.
    var view = find(root) ?: error("no view shows \"$text\"")
    // Climbs from the matched view to the nearest ancestor with a click listener, because tiles
    // often put the listener on a container around the label; if no ancestor has one, the `as
    // View` cast throws once the climb passes the top view.
    while (!view.hasOnClickListeners()) view = view.parent as View
    view.performClick()
}

/** The cell at [position] of the wall once the feed adapter shows [count] posts. */
fun SocialwallExploreActivity.cell(position: Int, count: Int): View {
    // The count check makes the call also an assertion on the list size: a later call with one
    // post fewer only returns once a deletion shows. `as?` keeps the condition false while no
    // adapter is set.
    Backend.waitUntil { (binding.rvListData.adapter as? SocialwallExploreAdapter)?.itemCount == count }
    // A row outside the laid-out area has no view holder, so the list is scrolled there before
    // looking it up.
    binding.rvListData.scrollToPosition(position)
    Backend.waitUntil { binding.rvListData.findViewHolderForAdapterPosition(position) != null }
    return binding.rvListData.findViewHolderForAdapterPosition(position)!!.itemView
}

/**
 * Hard cast: call this only after the adapter is set, for example after `cell`.
 */
fun SocialwallExploreActivity.shown(): List<SocialwallData> =
    (binding.rvListData.adapter as SocialwallExploreAdapter).socialwallData

/** The social wall (Explore and My Feed, like, report, edit, delete) from the home tile. */
@RunWith(RobolectricTestRunner::class)
class SocialwallExploreActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The live post list of the backend store; the tests expect its last element to be the newest
     * post, shown first.
     */
    private val wall = SocialWallRoutes.wall(Backend.server.store())

    /**
     * Asserts that the home tile started SocialwallExploreActivity, then launches that same
     * intent, so the extras the home screen put in are kept.
     */
    private fun openWall(): SocialwallExploreActivity {
        val home = Backend.launch<MainActivity>(Intent(app, MainActivity::class.java)).get()
        Backend.waitUntil { true }
        clickText(home.window.decorView, app.getString(R.string.social_wall))
        val started = Backend.nextStarted()
        assertEquals(SocialwallExploreActivity::class.java.name, started.component!!.className)
        return Backend.launch<SocialwallExploreActivity>(started).get()
    }

    /**
     * The tests use the header at position 1 as the My Feed tab; that header's holder must already
     * be laid out, or `!!` throws.
     */
    private fun SocialwallExploreActivity.myFeed() {
        binding.rvHeadersData.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
    }

    @Test
    fun wallShowsExploreNewestFirstAndMyFeed() {
        val me = Backend.signIn()
        val screen = openWall()
        val posts = wall.posts.toList()
        val top = screen.cell(0, posts.size)
        assertTrue(screen.binding.layoutWall.isShown)
        // The caption label ends in a space, so a caption "Booth" is shown as "Booth ".
        assertEquals(posts.last().caption + " ", top.findViewById<TextView>(R.id.captiontxt).text.toString())
        assertEquals(
            posts.last().author.first_name + " " + posts.last().author.last_name,
            top.findViewById<TextView>(R.id.tvName).text.toString()
        )
        // The label is the size of the likes list plus " Likes", e.g. 3 likes gives "3 Likes".
        assertEquals("${posts.last().likes.size} Likes", top.findViewById<TextView>(R.id.likescounttxt).text.toString())

        // pull to refresh shows a like given meanwhile by another account
        val post = posts.last()
        // Adds a like under id -1, which stands for the other account, straight into the store. It
        // is removed again after the check, so the store's list ends as it began.
        post.likes.add(-1)
        // The activity's refresh listener sits in SwipeRefreshLayout's private field; calling its
        // onRefresh triggers the same reload that a swipe does.
        val refresh = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (refresh.get(screen.binding.refreshLayout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // Passes once the reloaded adapter data carries the store's new like count for that post,
        // e.g. 4 + 1 = 5.
        Backend.waitUntil { screen.shown().firstOrNull { it.id == post.id }?.like_counts == post.likes.size }
        post.likes.remove(-1)

        screen.myFeed()
        // Waits until the adapter shows exactly the signed-in user's own posts, then checks that
        // each one belongs to that user.
        screen.cell(0, posts.count { it.author.id == me.id })
        assertTrue(screen.shown().all { it.user_id == me.id })
    }

    @Test
    fun signedOutSeesTheSignInOverlayAndMayPostOnceSignedIn() {
        // Launched directly, with no sign-in beforehand.
        val controller = Backend.launch<SocialwallExploreActivity>(Intent(app, SocialwallExploreActivity::class.java))
        val screen = controller.get()
        assertTrue(screen.binding.LayoutSign.isShown)
        assertFalse(screen.binding.layoutWall.isShown)
        assertFalse(screen.binding.topLayoutCommon.ivImage.isShown)
        screen.binding.LayoutSign.performClick()
        // Tapping the overlay only sets the activity's flag here; no dialog is checked.
        assertTrue(screen.openSignInDialog)

        // signed in elsewhere, then back on this screen: the add-post icon is there again
        Backend.signIn()
        // Pausing and resuming lets the screen pick up the sign-in made meanwhile, without a new
        // launch.
        controller.pause().resume()
        assertTrue(screen.binding.layoutWall.isShown)
        assertTrue(screen.binding.topLayoutCommon.ivImage.isShown)
    }

    @Test
    fun aPosterWithoutAPictureGetsTheDefaultIconInARecycledCell() {
        Backend.signIn()
        val screen = openWall()
        screen.cell(0, wall.posts.size)
        val adapter = screen.binding.rvListData.adapter as SocialwallExploreAdapter
        // A fresh holder of view type 0, standing in for one that the list reuses.
        val holder = adapter.createViewHolder(screen.binding.rvListData, 0)
        // the cell still shows the profile picture of the post it was bound to before
        holder.itemView.findViewById<ImageView>(R.id.imgProfile).setImageResource(R.drawable.appname_icon)
        adapter.bindViewHolder(holder, 0)
        assertEquals(R.drawable.default_icon, holder.itemView.icon(R.id.imgProfile))
    }

    @Test
    fun likeAndUnlikeMoveTheCount() {
        val me = Backend.signIn()
        val screen = openWall()
        val cell = screen.cell(0, wall.posts.size)
        val post = wall.posts.first { it.id == screen.shown()[0].id }
        // Whether the signed-in user already liked the post decides the direction: liked 4 → "3
        // Likes", not liked 4 → "5 Likes", and a second tap returns to "4 Likes".
        val liked = post.likes.contains(me.id)
        val count = post.likes.size
        val counts = cell.findViewById<TextView>(R.id.likescounttxt)

        cell.findViewById<View>(R.id.likeicon).performClick()
        // First waits for the store to change, then for the label, so a label that changes without
        // a server update does not pass.
        Backend.waitUntil { post.likes.contains(me.id) != liked }
        Backend.waitUntil { counts.text.toString() == "${if (liked) count - 1 else count + 1} Likes" }

        cell.findViewById<View>(R.id.likeicon).performClick()
        Backend.waitUntil { post.likes.contains(me.id) == liked }
        Backend.waitUntil { counts.text.toString() == "$count Likes" }
    }

    @Test
    fun ownPostsOfferEditAndDeleteOthersReport() {
        val me = Backend.signIn("dana.member@example.com")
        val screen = openWall()
        screen.cell(0, wall.posts.size)
        // The first shown post by someone else; this account is expected to see both its own posts
        // and those of others.
        val other = screen.shown().indexOfFirst { it.user_id != me.id }
        screen.cell(other, wall.posts.size).findViewById<View>(R.id.tvMore).performClick()
        assertTrue(screen.binding.reportbtn.isShown)
        assertFalse(screen.binding.bottomEditLL.isShown)
        screen.binding.reportbtn.performClick()
        assertTrue(screen.findViewById<View>(R.id.reportCommon).isShown)
        // The report form is tied to the post whose menu was opened.
        assertEquals(screen.shown()[other].id, screen.postId)

        screen.myFeed()
        val mine = wall.posts.filter { it.author.id == me.id }
        screen.cell(0, mine.size).findViewById<View>(R.id.tvMore).performClick()
        assertTrue(screen.binding.bottomEditLL.isShown)
        assertFalse(screen.binding.reportbtn.isShown)
        val first = screen.shown()[0]

        screen.binding.editBtn.performClick()
        val edit = Backend.nextStarted()
        assertEquals(CreatePostActivity::class.java.name, edit.component!!.className)
        // The edit intent carries the post as Gson JSON in the "feedData" extra.
        assertEquals(first.id, Gson().fromJson(edit.getStringExtra("feedData"), SocialwallData::class.java).id)
        val editor = Backend.launch<CreatePostActivity>(edit).get()
        assertEquals(first.caption, editor.binding.postLL.captionet.text.toString())
        editor.binding.postLL.captionet.setText("Booth is ready")
        editor.binding.topLayoutCommon.tvSave.performClick()
        // Saving sends the new caption to the backend; the check reads the store, not the screen.
        Backend.waitUntil { wall.posts.first { it.id == first.id }.caption == "Booth is ready" }

        screen.cell(0, mine.size).findViewById<View>(R.id.tvMore).performClick()
        screen.binding.deleteBtn.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.deletetv).performClick()
        // The list must shrink by one; `mine` was counted before the edit, which leaves the post
        // count unchanged.
        screen.cell(0, mine.size - 1)
        assertTrue(wall.posts.none { it.id == first.id })
    }
}
