/*
 * Reaches ClassDetailsActivity as a user does: it opens the classes list, taps the second row and
 * launches the intent that tap starts. The first test checks the fields shown from that intent and
 * the intents started by watch live, map, share and bookmark. It then checks the notepad tab,
 * whose text is saved to the server when the activity stops and loaded again by a new instance.
 * The second test checks that PDF export writes a file under filesDir and starts a viewer for it.
 * Both tests sign in a new user, so bookmarks and notes start empty.
 */
package com.fenvarix.cosmoprof.activities.addcalender

import android.content.Intent
import android.view.View
import androidx.preference.PreferenceManager
import com.fenvarix.cosmoprof.Backend
import com.fenvarix.cosmoprof.activities.WebViewLoadScreen
import com.fenvarix.cosmoprof.activities.myagent.classBookmarks
import com.fenvarix.cosmoprof.activities.myagent.openClasses
import com.fenvarix.cosmoprof.activities.myagent.row
import com.fenvarix.cosmoprof.activities.myagent.signInNewUser
import com.fenvarix.cosmoprof.activities.myagent.titles
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** A class's details as opened from the classes list, its actions, its notepad and its PDF export. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h900dp")
class ClassDetailsActivityTest {

    /** Taps "Color Trends for the Season" in the classes list and opens what the tap starts. */
    private fun openColorTrends(): Intent {
        val list = openClasses().binding.rvListData
        // Waiting for both classes makes sure row 1 exists before it is tapped.
        Backend.waitUntil { titles(list).size == 2 }
        // Row 1 is the second class, "Color Trends for the Season".
        row(list, 1).performClick()
        return Backend.nextStarted()
    }

    @Test
    fun detailsActionsAndNotepad() {
        val user = signInNewUser()
        // Set before opening so the map button has this link to hand to the pdf viewer.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
            .putString("Education_Floor", "http://floor.example/plan.pdf").apply()
        val intent = openColorTrends()
        // Kept as a controller so the activity can be paused and stopped, which saves the note.
        val controller: ActivityController<ClassDetailsActivity> = Backend.launch(intent)
        val details = controller.get().binding.classdeatilLL
        assertEquals("Color Trends for the Season", details.subclasstxt.text.toString())
        assertEquals("07/19/2026", details.datetxt.text.toString())
        assertEquals("09:00 AM - 10:00 AM", details.difftxt.text.toString())
        assertEquals("Room #101", details.locationtxt.text.toString())
        assertEquals("Aurora Hair Care", details.tvCompany.text.toString())
        assertEquals("Maya Chen", details.tvSpeakers.text.toString())
        assertEquals("Jordan Lee", details.namePositiontxt.text.toString())
        assertEquals("What colors lead the season.", details.desctxt.text.toString().trim())

        details.watchlive.performClick()
        val watch = Backend.nextStarted()
        assertEquals(WebViewLoadScreen::class.java.name, watch.component!!.className)
        assertEquals(Backend.server.baseUrl() + "pages/watch-201", watch.getStringExtra("url"))
        details.mapviewbtn.performClick()
        // The map button opens the Education_Floor preference value in pdf mode.
        assertEquals("http://floor.example/plan.pdf", Backend.nextStarted().getStringExtra("pdf"))
        details.shareIV.performClick()
        // Sharing goes through a chooser, so the real share intent is nested in EXTRA_INTENT.
        val shared = Backend.nextStarted().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The shared text is the title, a blank line and then the description.
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("Color Trends for the Season\n\nWhat colors"))

        details.imgBookMark.performClick()
        // 201 is this class's id, the same one used in the watch URL and as the note key.
        Backend.waitUntil { 201 in classBookmarks(user) }

        val tabs = controller.get().binding.rvHeadersData
        // Tab 1 is the notepad, and showing it hides the class info.
        row(tabs, 1).performClick()
        val notepad = controller.get().binding.notepadLL
        assertEquals(View.VISIBLE, notepad.notePad.visibility)
        assertEquals(View.GONE, details.classinfo.visibility)
        // the empty note asked for on opening the tab comes back first
        Backend.waitUntil { !ShadowDialog.getLatestDialog().isShowing }
        notepad.editNote.setText("Bring swatches")
        // Pausing and stopping the activity is what saves the note, and the wait then checks the
        // server store for it.
        controller.pause().stop()
        val notes = Backend.server.store().userState(user.id, "notes:class") { HashMap<Int, String>() }
        Backend.waitUntil { notes[201] == "Bring swatches" }

        // The same intent opens a new instance, so the note it shows must come from the server.
        val again = Backend.launch<ClassDetailsActivity>(intent).get()
        row(again.binding.rvHeadersData, 1).performClick()
        Backend.waitUntil { again.binding.notepadLL.editNote.text.toString() == "Bring swatches" }
    }

    @Test
    fun exportWritesThePdfAndOpensIt() {
        signInNewUser()
        val screen = Backend.launch<ClassDetailsActivity>(openColorTrends()).get()
        screen.binding.classdeatilLL.exportPdf.performClick()
        val pdf = File(RuntimeEnvironment.getApplication().filesDir, "Classes/test.pdf")
        // ISO-8859-1 maps every byte to one character, so binary PDF content reads without
        // decoding errors.
        val bytes = pdf.readText(Charsets.ISO_8859_1)
        // trimEnd allows a trailing newline after the end marker.
        assertTrue(bytes.startsWith("%PDF-") && bytes.trimEnd().endsWith("%%EOF"))
        val open = Backend.nextStarted()
        assertEquals(Intent.ACTION_VIEW, open.action)
        assertEquals("application/pdf", open.type)
    }
}
