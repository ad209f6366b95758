/*
 * Runs MainActivity's bottom bar, sign-in overlay and report overlay against the Backend server,
 * Firebase and Robolectric's shadows. The click helpers return at once. Each test then reads the
 * overlay, the next started intent or the latest dialog, and waits through Backend wherever the
 * app answers asynchronously. Tests that need a user call Backend.signIn before home(). The
 * sign-in test starts signed out, uses the overlay's form, and then checks the stored session, the
 * Firestore push token, the chat credentials and the remembered email on a new home screen.
 */
package com.fenvarix.cosmoprof.activities

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import backend.HomeRoutes
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.google.firebase.firestore.FirebaseFirestore
import com.fenvarix.cosmoprof.Backend
import com.fenvarix.cosmoprof.R
import com.fenvarix.cosmoprof.activities.message.FirebaseChatManager
import com.fenvarix.cosmoprof.activities.message.MessageActivity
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
import org.robolectric.shadows.ShadowToast

/** The bottom bar, its sign-in overlay and the report overlay, on the home screen. */
@RunWith(RobolectricTestRunner::class)
class BottomActivityTest {
    private val server = Backend.server
    private val app = RuntimeEnvironment.getApplication()

    private fun home(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun MainActivity.click(id: Int) = findViewById<View>(id).performClick()

    /**
     * Returns null while the overlay is not VISIBLE, so an assertion can tell a hidden overlay
     * from an empty message.
     */
    private fun MainActivity.overlayMessage(): String? =
        if (findViewById<View>(R.id.layoutSignIn).visibility == View.VISIBLE) findViewById<TextView>(R.id.tvAccessMsg).text.toString() else null

    /**
     * Fails through waitUntil's check if no activity starts within its default ten seconds.
     */
    private fun started(): String = Backend.nextStarted().component!!.className

    private fun popup(): String {
        // Until the app's reply arrives the latest dialog may be null or lack tv_message, so the
        // wait needs that view before the text is read.
        Backend.waitUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_message) != null }
        return ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_message).text.toString()
    }

    private fun MainActivity.signIn(email: String, password: String) {
        findViewById<EditText>(R.id.etEmail).setText(email)
        findViewById<EditText>(R.id.etPassword).setText(password)
        click(R.id.signinBtn)
    }

    @Test
    fun withoutATokenTheGatedPlacesShowTheSignInOverlay() {
        val home = home()
        val tiles = home.findViewById<RecyclerView>(R.id.rvHomeData)
        // Waiting for position 7 means tiles 6 and 7 are both bound; the messages expected below
        // show that 6 is gated as a bookmark and 7 as the social wall.
        Backend.waitUntil { tiles.findViewHolderForAdapterPosition(7) != null }
        tiles.findViewHolderForAdapterPosition(6)!!.itemView.performClick()
        assertEquals(home.getString(R.string.access_book_mark), home.overlayMessage())
        // viewClick closes the overlay, which overlayMessage then reports as null.
        home.click(R.id.viewClick)
        assertNull(home.overlayMessage())
        tiles.findViewHolderForAdapterPosition(7)!!.itemView.performClick()
        assertEquals(home.getString(R.string.access_socialwall), home.overlayMessage())
        home.click(R.id.imgMessage)
        assertEquals(home.getString(R.string.access_message), home.overlayMessage())
        home.click(R.id.imgAccount)
        assertEquals(SignInActivity::class.java.name, started())
        // No second intent is queued, so the account tab started exactly one activity and showed
        // no overlay.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun tabsOpenTheirScreensAndBroadcastsSetTheBadges() {
        Backend.signIn()
        val home = home()
        // On the home screen the home tab starts nothing; if it did, the next started() would
        // return MainActivity instead of SearchActivity.
        home.click(R.id.imgHome)
        home.click(R.id.imgSearch)
        assertEquals(SearchActivity::class.java.name, started())
        home.click(R.id.imgAnnouncement)
        assertEquals(AnnouncementScreen::class.java.name, started())
        home.click(R.id.imgMessage)
        assertEquals(MessageActivity::class.java.name, started())
        home.click(R.id.imgAccount)
        assertEquals(MyAccountActivity::class.java.name, started())
        // With chat settings off, the message tab shows a dialog instead of starting
        // MessageActivity.
        home.preferenceHelper.putIntPreferences("enableChatSettings", 0)
        home.click(R.id.imgMessage)
        assertTrue(popup().startsWith("Your chat settings are off"))

        val broadcasts = LocalBroadcastManager.getInstance(app)
        val message = home.findViewById<ImageView>(R.id.imgMessage)
        val announcement = home.findViewById<View>(R.id.imgAnnouncementNotify)
        // Badges are driven by local MyData broadcasts with a type extra; Message swaps the tab
        // icon to the notify drawable and leaves the announcement dot hidden.
        broadcasts.sendBroadcast(Intent("MyData").putExtra("type", "Message"))
        Backend.waitUntil { shadowOf(message.drawable).createdFromResId == R.drawable.message_unselect_notify }
        assertEquals(View.GONE, announcement.visibility)
        broadcasts.sendBroadcast(Intent("MyData").putExtra("type", "Announcement"))
        Backend.waitUntil { announcement.visibility == View.VISIBLE }

        // WebViewLoadScreen has the same bar, and its home tab does start MainActivity.
        val page = Backend.launch<WebViewLoadScreen>(Intent(app, WebViewLoadScreen::class.java)).get()
        page.findViewById<View>(R.id.imgHome).performClick()
        assertEquals(MainActivity::class.java.name, started())
    }

    @Test
    fun loginChecksTheFormBeforeAsking() {
        val home = home()
        home.click(R.id.imgMessage)
        // The form is checked before any request, in this order: empty email, malformed email,
        // empty password, and each failure shows its own toast.
        home.signIn("", "x")
        assertEquals(home.getString(R.string.email_err_mgs), ShadowToast.getTextOfLatestToast())
        home.signIn("not-an-email", "x")
        assertEquals(home.getString(R.string.email_valid_err_mgs), ShadowToast.getTextOfLatestToast())
        home.signIn("sam.visitor@example.com", "")
        assertEquals(home.getString(R.string.password_err_mgs), ShadowToast.getTextOfLatestToast())
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network, a valid form gets the no-connection dialog instead of a login
        // request.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        home.signIn("sam.visitor@example.com", "Visitor#2024")
        Backend.waitUntil { ShadowDialog.getLatestDialog() != null }
        assertEquals(home.getString(R.string.no_internet_connection),
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_title).text.toString())
    }

    @Test
    fun signInStoresTheSessionJoinsChatAndIsRememberedNextTime() {
        val home = home()
        // A push token stored before sign-in is expected later as fcmToken in the user's Firestore
        // document.
        home.preferenceHelper.putPreferences("PUSH_TOKEN", "device-token-7")
        home.click(R.id.imgMessage)
        home.signIn("sam.visitor@example.com", "wrong")
        assertEquals("Invalid email or password.", popup())
        ShadowDialog.getLatestDialog().dismiss()

        // Remember-me is checked only for the successful attempt, so the next home screen refills
        // the email and leaves the password empty.
        home.findViewById<CheckBox>(R.id.rememberMeCheck).isChecked = true
        home.signIn("sam.visitor@example.com", "Visitor#2024")
        assertEquals("Welcome, Sam!", popup())
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvPositive).performClick()
        assertNull(home.overlayMessage())

        val prefs = home.preferenceHelper
        // The saved token has to map back to Sam in the store, which shows it is the token the
        // server issued.
        val user = server.store().userForToken(prefs.getPreferences("access_token"))
        assertEquals("sam.visitor@example.com", user.email)
        assertEquals(user.id.toString(), prefs.getPreferences("id"))
        assertEquals("Visitor", prefs.getPreferences("lastName"))
        assertTrue(prefs.getPreferences("refresh_token")!!.isNotEmpty())
        // The non-null assertion also checks that sign-in signed into Firebase Auth.
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        val fcm = FirebaseFirestore.getInstance().collection("users").document(uid).get()
        Backend.waitUntil { fcm.isComplete }
        assertEquals("device-token-7", fcm.result.getString("fcmToken"))
        var chatEmail: String? = null
        // The single-value listener reads the credentials once; onCancelled leaves chatEmail null,
        // and the wait below would then time out.
        FirebaseChatManager().user(uid).child("credentials").addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                chatEmail = snapshot.child("email").getValue(String::class.java)
            }

            override fun onCancelled(error: DatabaseError) {}
        })
        Backend.waitUntil { chatEmail != null }
        assertEquals("sam.visitor@example.com", chatEmail)

        val next = home()
        assertEquals("sam.visitor@example.com", next.findViewById<EditText>(R.id.etEmail).text.toString())
        assertEquals("", next.findViewById<EditText>(R.id.etPassword).text.toString())
        assertTrue(next.findViewById<CheckBox>(R.id.rememberMeCheck).isChecked)
    }

    @Test
    fun reportingAPostSendsTheReasonAndThanks() {
        val user = Backend.signIn()
        val home = home()
        // The report overlay is opened directly for post id 42 instead of through a post on the
        // social wall.
        home.showReportPost(42)
        val reasons = home.findViewById<RecyclerView>(R.id.rvListData)
        Backend.waitUntil { reasons.findViewHolderForAdapterPosition(4) != null }
        assertEquals(5, reasons.adapter!!.itemCount)
        assertEquals(home.getString(R.string.scam),
            reasons.findViewHolderForAdapterPosition(4)!!.itemView.findViewById<TextView>(R.id.tvTabName).text.toString())
        // The reason at position 2 is stored as feedback_report 303, as the assertion below shows.
        reasons.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        Backend.waitUntil { home.findViewById<View>(R.id.thanksLL).visibility == View.VISIBLE }
        val report = HomeRoutes.reports(server.store()).last()
        // The store's last report must hold the post id, the chosen reason's code and the
        // signed-in user's id, each read as an integer.
        assertEquals(listOf(42, 303, user.id), listOf("socialwall_id", "feedback_report", "user").map { report[it].asInt })
        assertEquals(View.GONE, home.findViewById<View>(R.id.reportLL).visibility)
    }
}
