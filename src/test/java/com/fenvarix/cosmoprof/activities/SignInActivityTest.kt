/*
 * Tests sign-in from two entry points: the home screen's account icon, which starts SignInActivity
 * when no token is stored, and a direct launch that refills a remembered form. The first test
 * steps through local validation, a rejected login and then a good one. It then checks what the
 * screen leaves in default shared preferences, in the server store and in Firestore. Started
 * screens are read with Backend.nextStarted, so each assertion takes the intent produced by the
 * click just before it.
 */
package com.fenvarix.cosmoprof.activities

import android.view.View
import android.widget.TextView
import androidx.preference.PreferenceManager
import com.fenvarix.cosmoprof.Backend
import com.fenvarix.cosmoprof.R
import com.fenvarix.cosmoprof.activities.authentication.ForgotChangePasswordActivity
import com.fenvarix.cosmoprof.activities.message.FirebaseChatManager
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The sign-in screen, reached from the account tab without a token. */
@RunWith(RobolectricTestRunner::class)
class SignInActivityTest {
    /**
     * These are the same default preferences the app reads, so values written here seed what the
     * screens see.
     */
    private val prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
    /**
     * Gives the message text of the newest dialog, or null when there is none or it is no longer
     * showing. A dismissed dialog therefore cannot satisfy a later wait.
     */
    private fun popup() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(R.id.tv_message)?.text?.toString()

    @Test
    fun accountTabSignsInStoresTheUserAndOpensMyAccount() {
        // Seeded so that the same token can be found in the user's Firestore document after
        // sign-in.
        prefs.edit().putString("PUSH_TOKEN", "device-token-9").apply()
        val user = Backend.server.store().userByEmail("dana.member@example.com")
        // The store's user object is changed in place, so the finally block restores it for other
        // tests. With chat off, sign-in should save 0 as enableChatSettings.
        user.enable_chat = 0
        try {
            Robolectric.buildActivity(MainActivity::class.java).setup().get().findViewById<View>(R.id.imgAccount).performClick()
            val next = Backend.nextStarted()
            assertEquals(SignInActivity::class.java.name, next.component!!.className)
            val login = Backend.launch<SignInActivity>(next).get().binding.loginCommon

            // With both fields empty, the form fails locally with a toast before any request is
            // sent.
            login.signinBtn.performClick()
            assertEquals("Please enter your email", ShadowToast.getTextOfLatestToast())
            login.etEmail.setText(user.email)
            login.etPassword.setText("not-it")
            login.signinBtn.performClick()
            Backend.waitUntil { popup() == "Invalid email or password." }
            // Dismissed so that popup() returns null until the next dialog appears.
            ShadowDialog.getLatestDialog().dismiss()

            login.etPassword.setText("Member#2024")
            login.rememberMeCheck.isChecked = true
            login.signinBtn.performClick()
            Backend.waitUntil { popup() == "Welcome, Dana!" }
            // Maps the saved access token back to a user on the server, which shows the token
            // belongs to the account that signed in.
            assertEquals(user.id, Backend.server.store().userForToken(prefs.getString("access_token", "")).id)
            assertTrue(prefs.getBoolean("rememberMe", false))
            // With remember me on, the email may be kept, but the password is not stored.
            assertNull(prefs.getString("password", null))
            assertEquals(0, prefs.getInt("enableChatSettings", 1))
            assertEquals(1, prefs.getInt("notificationSettings", 0))
            // Sign-in also signs into Firebase and writes the push token to the Firestore document
            // keyed by the Firebase uid.
            val uid = FirebaseAuth.getInstance().currentUser!!.uid
            val device = FirebaseFirestore.getInstance().collection(FirebaseChatManager.Path.fireStoreCollection)
                .document(uid).get().result
            assertEquals("device-token-9", device.getString("fcmToken"))

            // The welcome dialog's positive button is what leads on to MyAccountActivity.
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvPositive).performClick()
            assertEquals(MyAccountActivity::class.java.name, Backend.nextStarted().component!!.className)
        } finally {
            user.enable_chat = 1
        }
    }

    @Test
    fun rememberMeRefillsTheFormAndTheLinksOpenForgotAndRegister() {
        // The preferences are written before the activity is built, so its setup finds them.
        prefs.edit().putBoolean("rememberMe", true).putString("email", "sam.visitor@example.com").apply()
        val login = Robolectric.buildActivity(SignInActivity::class.java).setup().get().binding.loginCommon
        assertEquals("sam.visitor@example.com", login.etEmail.text.toString())
        // Only the email is restored, and the password field stays empty.
        assertEquals("", login.etPassword.text.toString())
        assertTrue(login.rememberMeCheck.isChecked)

        login.forgot.performClick()
        val forgot = Backend.nextStarted()
        assertEquals(ForgotChangePasswordActivity::class.java.name, forgot.component!!.className)
        // ForgotChangePasswordActivity picks its mode from this extra.
        assertEquals("forgotPassword", forgot.getStringExtra("fromSource"))
        login.registerBtn.performClick()
        assertEquals(RegistrationActivity::class.java.name, Backend.nextStarted().component!!.className)
    }
}
