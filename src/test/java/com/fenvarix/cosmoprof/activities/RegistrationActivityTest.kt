/*
 * Tests the registration form. The register button stays off until the terms box is ticked, and
 * the terms text holds a single link. A new account is signed in and opens my account. An email
 * already in use brings a dialog whose Join now action opens the ticket page. Field checks stop
 * the request in a fixed order. activity and form are lazy, so the screen is built only when a
 * test first touches it, after any preferences that test set.
 */
package com.fenvarix.cosmoprof.activities

import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import androidx.preference.PreferenceManager
import com.fenvarix.cosmoprof.Backend
import com.fenvarix.cosmoprof.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Registration, its validations, the terms checkbox and link, and the "Join now" dialog of a refusal. */
@RunWith(RobolectricTestRunner::class)
class RegistrationActivityTest {
    private val store = Backend.server.store()
    private val prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
    private val activity by lazy { Robolectric.buildActivity(RegistrationActivity::class.java).setup().get() }
    private val form by lazy { activity.registrationBinding.registerCommon }

    /**
     * Fills every field with valid values, with matching password and confirmation.
     */
    private fun fill(email: String) {
        form.etFirstName.setText("Ada")
        form.etLastName.setText("Lovelace")
        form.etEmail.setText(email)
        form.etPhone.setText("5550100003")
        form.etPassword.setText("Engine#1843")
        form.etConfirmPassword.setText("Engine#1843")
    }

    @Test
    fun termsEnableRegisterAndANewAccountOpensMyAccount() {
        assertFalse(form.regBtn.isEnabled)
        // Tapping the layout around the checkbox ticks it, which enables the button.
        form.privacyPolicyLyt.performClick()
        assertTrue(form.regBtn.isEnabled)
        val terms = form.acceptPrivacyPolicyTextView
        (terms.text as Spanned).getSpans(0, terms.text.length, ClickableSpan::class.java).single().onClick(terms)
        assertEquals("Terms and Conditions", Backend.nextStarted().getStringExtra("title"))

        val email = "ada.${System.nanoTime()}@example.com"
        fill(email)
        form.regBtn.performClick()
        assertEquals(MyAccountActivity::class.java.name, Backend.nextStarted().component!!.className)
        // The account accepts the given password, the saved access token maps to the same user,
        // and the password is not kept in preferences.
        assertNotNull(store.checkLogin(email, "Engine#1843"))
        assertEquals(store.userByEmail(email), store.userForToken(prefs.getString("access_token", "")))
        assertEquals("Ada", prefs.getString("firstName", ""))
        assertNull(prefs.getString("password", null))
    }

    @Test
    fun aRefusalShowsJoinNowWhoseLinkOpensTheWebPage() {
        // Written before the lazy activity is built, so the dialog's Join now link reads this URL.
        prefs.edit().putString("Purchase_a_Ticket", "https://tickets.example/buy").apply()
        form.acceptPrivacyPolicyCheckBox.isChecked = true
        // This email is already registered in the store, so the server answers with the
        // taken-email message.
        fill("sam.visitor@example.com")
        form.regBtn.performClick()
        Backend.waitUntil {
            ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_message)?.text?.toString() ==
                "The email has already been taken."
        }
        // tvNegative is the dialog's Join now action in this refusal.
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvNegative).performClick()
        val web = Backend.nextStarted()
        assertEquals(WebViewLoadScreen::class.java.name, web.component!!.className)
        assertEquals("Register", web.getStringExtra("title"))
        assertEquals("https://tickets.example/buy", web.getStringExtra("url"))
    }

    @Test
    fun validationsRunInOrderAndSendNothingUntilAllPass() {
        form.acceptPrivacyPolicyCheckBox.isChecked = true
        // Each step pairs the toast that a click must show with the edit that clears that error,
        // so the next click reaches the next check. An empty email fails first, then ada.invalid
        // fails the format check. The confirmation fails first for being empty, then for 1842
        // against 1843. The last step needs no edit.
        val steps = listOf<Pair<Int, () -> Unit>>(
            R.string.first_name_err_mgs to { form.etFirstName.setText("Ada") },
            R.string.last_name_err_mgs to { form.etLastName.setText("Lovelace") },
            R.string.email_err_mgs to { form.etEmail.setText("ada.invalid") },
            R.string.email_valid_err_mgs to { form.etEmail.setText("ada.order@example.com") },
            R.string.phone_number_err_mgs to { form.etPhone.setText("5550100003") },
            R.string.password_err_mgs to { form.etPassword.setText("Engine#1843") },
            R.string.password_confirm_err_mgs to { form.etConfirmPassword.setText("Engine#1842") },
            R.string.passwords_matching_err_mgs to {},
        )
        for ((message, mend) in steps) {
            form.regBtn.performClick()
            assertEquals(activity.getString(message), ShadowToast.getTextOfLatestToast())
            mend()
        }
        // A wait whose condition is always true gives any request that was sent a chance to land
        // before the store is checked for a new user.
        Backend.waitUntil(1) { true }
        assertNull(store.userByEmail("ada.order@example.com"))
    }
}
