/*
 * Tests the notes list and the note editor against notes held per user in the backend store. Each
 * instance registers a fresh user and signs in, and notes(type) gives that user's map from item id
 * to note text. Tests fill that map before launching and read it after a save. The first test goes
 * from list to editor, edits, shares and saves on back. The second makes the save on back fail,
 * then expects the edit to be saved when the screen stops.
 */
package com.fenvarix.cosmoprof.activities

import android.content.Intent
import android.widget.TextView
import com.fenvarix.cosmoprof.Backend
import com.fenvarix.cosmoprof.R
import com.fenvarix.cosmoprof.model.ClassesVO
import com.fenvarix.cosmoprof.model.NotesVO
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** The items the user wrote notes on, by type; a row opens the note, which is edited, saved and shared. */
@RunWith(RobolectricTestRunner::class)
class MyNotesActivityTest {
    private val store = Backend.server.store()
    /**
     * The nanoTime suffix gives each instance a new email, so notes written by other tests are not
     * attached to this user.
     */
    private val user = Backend.signIn(store.register("Kim", "Lane", "", "kim${System.nanoTime()}@example.com", "pw").email)

    /**
     * Notes are kept per user under keys of the form notes:<type>; the lambda supplies an empty
     * map as the starting value.
     */
    private fun notes(type: String): MutableMap<Int, String> = store.userState(user.id, "notes:$type") { HashMap<Int, String>() }

    @Test
    fun listsNotedItemsAndEditsSavesAndSharesANote() {
        notes("exhibitor")[102] = "Ask for gel samples"
        notes("class")[201] = "Bring the color chart"
        val activity = Backend.launch<MyNotesActivity>(Intent(RuntimeEnvironment.getApplication(), MyNotesActivity::class.java)).get()
        val list = activity.binding.rvListData
        Backend.waitUntil { list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.tvName) != null }
        // The list opens on the exhibitor type and holds the one noted exhibitor. The name is
        // trimmed because the row text can end in a space.
        assertEquals("Bloom Nail Studio", list.getChildAt(0).findViewById<TextView>(R.id.tvName).text.toString().trim())
        assertEquals(1, list.adapter!!.itemCount)

        // Header 1 switches the list to classes. Class rows use a title view instead of tvName, so
        // the wait looks for that view.
        activity.binding.rvHeadersData.getChildAt(1).performClick()
        Backend.waitUntil { list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.title) != null }
        assertEquals("Color Trends for the Season", list.getChildAt(0).findViewById<TextView>(R.id.title).text.toString())
        list.getChildAt(0).performClick()
        val opened = Backend.nextStarted()
        assertEquals(NotepadDetailsActivity::class.java.name, opened.component!!.className)
        // The editor learns its section from the title extra, Classes here.
        assertEquals("Classes", opened.getStringExtra("title"))

        val note = Backend.launch<NotepadDetailsActivity>(opened).get()
        val editor = note.findViewById<TextView>(R.id.editNote)
        assertEquals("Bring the color chart", editor.text.toString())
        editor.text = "Bring the color chart and swatches"
        // The image button shares the note. The started intent wraps the share intent in
        // EXTRA_INTENT, as a chooser does, and its text is the class tree code, a blank line, the
        // note and a newline.
        note.findViewById<android.view.View>(R.id.ivImage).performClick()
        val share = Backend.nextStarted().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("Color Trends\n\nBring the color chart and swatches\n", share.getStringExtra(Intent.EXTRA_TEXT))

        note.findViewById<android.view.View>(R.id.backClick).performClick()
        // Back saves the edited text, which then appears in the store under class id 201.
        Backend.waitUntil { notes("class")[201] == "Bring the color chart and swatches" }
    }

    @Test
    fun aNoteRefusedOnBackIsSavedWhenTheUserLeavesLater() {
        // Class records live in store state, seeded from the classes data on first use; removing
        // one makes the class unknown to the server.
        val classes = store.state("records:class") { store.seed("classes").asJsonArray }
        val record = classes.first { it.asJsonObject["id"].asInt == 201 }
        // The editor is launched directly, with the title and noteData extras built by hand.
        val data = ClassesVO(id = 201, showItemTreeCode = "Color Trends", notesList = arrayListOf(NotesVO("Bring the color chart")))
        val screen = Backend.launch<NotepadDetailsActivity>(Intent(RuntimeEnvironment.getApplication(), NotepadDetailsActivity::class.java)
            .putExtra("title", "Classes").putExtra("noteData", Gson().toJson(data)))
        val editor = screen.get().findViewById<TextView>(R.id.editNote)

        // the class is briefly gone from the server, so the save on back is refused and the note stays open
        classes.remove(record)
        editor.text = "Bring the color chart and swatches"
        screen.get().findViewById<android.view.View>(R.id.backClick).performClick()
        Backend.waitUntil { !ShadowDialog.getLatestDialog().isShowing }
        assertFalse(screen.get().isFinishing)
        // Putting the record back lets the later save go through.
        classes.add(record)

        editor.text = "Bring the color chart, swatches and pins"
        // Pausing and stopping the screen, without pressing back, must save the latest text.
        screen.pause().stop()
        Backend.waitUntil { notes("class")[201] == "Bring the color chart, swatches and pins" }
    }
}
