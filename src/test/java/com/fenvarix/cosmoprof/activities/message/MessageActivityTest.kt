/*
 * Robolectric tests that drive the inbox screen against the test backend. Each test registers
 * users with Chat.register and seeds messages with say. It then signs one user in, opens
 * MessageActivity and polls with Backend.waitUntil until the RecyclerView rows match. Rows are
 * read by view id through rows(list, id): heading1 holds the other person's name, heading2 the
 * last message and time the time label. A deletion is checked on screen and also by reading the
 * Firebase paths directly with read. Each test destroys every controller it launched.
 */
package com.fenvarix.cosmoprof.activities.message

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import com.fenvarix.cosmoprof.Backend
import com.fenvarix.cosmoprof.R
import com.fenvarix.cosmoprof.activities.MainActivity
import com.fenvarix.cosmoprof.activities.message.Chat.rows
import com.fenvarix.cosmoprof.activities.message.Chat.say
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The inbox lists the signed-in user's conversations, newest first, filters by name and deletes by swipe. */
@RunWith(RobolectricTestRunner::class)
class MessageActivityTest {
    /**
     * Set by openInbox, or in the first test from the intent the home screen started. list is a
     * getter, so it looks up the current activity's binding on every use.
     */
    private lateinit var inbox: ActivityController<MessageActivity>
    private val list get() = inbox.get().binding.rvListData

    private fun openInbox() {
        inbox = Backend.launch(Intent(RuntimeEnvironment.getApplication(), MessageActivity::class.java))
    }

    private fun names() = rows(list, R.id.heading1)

    @Test
    fun bottomBarOpensTheConversationsWithNameLastMessageAndTime() {
        val anna = Chat.register("Annika")
        val boris = Chat.register("Boris")
        // The expected time text is built from this value with the same "hh:mm a" English pattern
        // rather than written out. It therefore follows the default time zone of the run.
        val time = 1_700_000_000_000L
        say(boris, anna, "Are you at the booth?", time)
        Chat.signIn(anna)
        val home = Robolectric.buildActivity(MainActivity::class.java).setup()
        home.get().findViewById<View>(R.id.imgMessage).performClick()
        // Under Robolectric the click only records the intent. Backend.nextStarted hands it back,
        // and Backend.launch builds the inbox from it.
        inbox = Backend.launch(Backend.nextStarted())

        Backend.waitUntil { names() == listOf("Boris") }
        assertEquals(listOf("Are you at the booth?"), rows(list, R.id.heading2))
        assertEquals(listOf(SimpleDateFormat("hh:mm a", Locale.ENGLISH).format(Date(time))), rows(list, R.id.time))
        inbox.destroy()
        home.destroy()
    }

    @Test
    fun newestFirstAndTheRefreshKeepsTheListCurrent() {
        val carla = Chat.register("Carla")
        val dmitri = Chat.register("Dmitri")
        val elena = Chat.register("Elena")
        // say returns the conversation id. Both conversations start at different times, 1,000,000
        // and 2,000,000, so the newest-first order puts Elena above Dmitri.
        val withDmitri = say(dmitri, carla, "first", 1_000_000L)
        say(elena, carla, "second", 2_000_000L)
        Chat.signIn(carla)
        openInbox()
        Backend.waitUntil { names() == listOf("Elena", "Dmitri") }

        // Passing withDmitri appends to the existing conversation at 3,000,000, the newest time,
        // so Dmitri must move to the top. The larger wait limit of 15 leaves room for the screen's
        // refresh to pick the message up.
        say(dmitri, carla, "third", 3_000_000L, withDmitri)
        Backend.waitUntil(15) { names() == listOf("Dmitri", "Elena") }
        assertEquals(listOf("third", "second"), rows(list, R.id.heading2))
        inbox.destroy()
    }

    @Test
    fun searchFiltersByNameAcrossRefreshesAndAnEmptySearchShowsAll() {
        val farah = Chat.register("Farah")
        val gustav = Chat.register("Gustav")
        val hanna = Chat.register("Hanna")
        val withGustav = say(gustav, farah, "hello", 1_000_000L)
        say(hanna, farah, "hi", 2_000_000L)
        Chat.signIn(farah)
        openInbox()
        Backend.waitUntil { names().size == 2 }

        val search = inbox.get().binding.searchData.editText
        // The mixed-case "gUS" must still match Gustav, so the name filter ignores case.
        search.setText("gUS")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        Backend.waitUntil { names() == listOf("Gustav") }
        say(gustav, farah, "still there?", 3_000_000L, withGustav)
        // The filter must survive the refresh: the new message shows, but only on Gustav's row.
        Backend.waitUntil(15) { rows(list, R.id.heading2) == listOf("still there?") }
        assertEquals(listOf("Gustav"), names())

        // An empty search lists everyone again, in time order: Gustav at 3,000,000 comes before
        // Hanna at 2,000,000.
        search.setText("")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        Backend.waitUntil { names() == listOf("Gustav", "Hanna") }
        inbox.destroy()
    }

    @Test
    fun swipeDeleteRemovesTheConversationForBothAndItStaysGoneAfterTheRefresh() {
        val ivo = Chat.register("Ivo")
        val jana = Chat.register("Jana")
        val kai = Chat.register("Kai")
        val conversation = say(jana, ivo, "bye", 1_000_000L)
        Chat.signIn(ivo)
        openInbox()
        Backend.waitUntil { names() == listOf("Jana") }

        swipeLeftAndTapDelete()
        Backend.waitUntil { names().isEmpty() }
        // A deleted node reads back as null. The conversation node and both participants' location
        // entries must all be gone, not only the signed-in user's.
        assertNull(read("conversations/$conversation"))
        assertNull(read("users/${ivo.uid}/conversations/location/$conversation"))
        assertNull(read("users/${jana.uid}/conversations/location/$conversation"))

        // A later conversation from Kai appears after the refresh, while Jana's deleted one does
        // not come back.
        say(kai, ivo, "new one", 2_000_000L)
        Backend.waitUntil(15) { names() == listOf("Kai") }
        inbox.destroy()
    }

    /** Drags the first row to the left past half its width, draws the revealed button and taps it. */
    private fun swipeLeftAndTapDelete() {
        val row = list.getChildAt(0)
        // Every event is sent at the vertical middle of the first row.
        val y = row.top + row.height / 2f
        val start = SystemClock.uptimeMillis()
        fun touch(action: Int, x: Float, at: Long) =
            list.dispatchTouchEvent(MotionEvent.obtain(start, start + at, action, x, y, 0))
        touch(MotionEvent.ACTION_DOWN, list.width - 10f, 0)
        // Ten moves of width/12 each carry the finger from width-10 to width-10-10*width/12. At
        // width 360 that runs from 350 to 50, well past half the row.
        for (step in 1..10) {
            touch(MotionEvent.ACTION_MOVE, list.width - 10f - step * list.width / 12f, step * 10L)
        }
        // Draws the list once into an off-screen bitmap so drawing for the swiped row happens
        // before the release and the tap.
        list.draw(Canvas(Bitmap.createBitmap(list.width, list.height, Bitmap.Config.ARGB_8888)))
        touch(MotionEvent.ACTION_UP, list.width / 6f, 110)
        var ticks = 0
        // The counter makes the condition true on the eleventh poll, so this is a short pause
        // rather than a real condition.
        Backend.waitUntil { ++ticks > 10 }
        // A new down event near the right edge, where the revealed button sits, is the tap. No up
        // event follows it.
        touch(MotionEvent.ACTION_DOWN, list.width - 20f, 200)
    }

    /**
     * The "unread" sentinel tells "not answered yet" apart from null, which means the node is
     * missing. onCancelled leaves the sentinel in place, so a cancelled read just waits until
     * waitUntil gives up.
     */
    private fun read(path: String): Any? {
        var value: Any? = "unread"
        FirebaseDatabase.getInstance().reference.child(path).addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                value = snapshot.value
            }

            override fun onCancelled(error: DatabaseError) {}
        })
        Backend.waitUntil { value != "unread" }
        return value
    }
}
