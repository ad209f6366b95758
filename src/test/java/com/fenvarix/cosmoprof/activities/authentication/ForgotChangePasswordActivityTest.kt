/*
 * Runs ForgotChangePasswordActivity in the two modes chosen by "fromSource". In forgotPassword
 * mode, sending a code reveals the password fields. The test reads the real code from the server
 * store, submits a different one first and then the right one. In changePassword mode, the
 * signed-in user must give the current password. Each step waits for the dialog with an expected
 * message and closes it, and checkLogin on the store shows which password works after each submit.
 */
package com.fenvarix.cosmoprof.activities.authentication

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.preference.PreferenceManager
import com.fenvarix.cosmoprof.Backend
import com.fenvarix.cosmoprof.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** The password reset by an e-mailed code, and the password change with the current one. */
@RunWith(RobolectricTestRunner::class)
class ForgotChangePasswordActivityTest {
    private val store = Backend.server.store()
    private val app = RuntimeEnvironment.getApplication()

    private fun newAccount(): String {
        // nanoTime gives a distinct email on each call, so every test gets its own account.
        val email = "reset.${System.nanoTime()}@example.com"
        store.register("Rita", "Reset", "5550100004", email, "Old#Pass1")
        return email
    }

    /**
     * The fromSource extra selects the mode before the screen is built.
     */
    private fun open(fromSource: String) = Backend.launch<ForgotChangePasswordActivity>(
        Intent(app, ForgotChangePasswordActivity::class.java).putExtra("fromSource", fromSource)
    ).get()

    /** Waits for the popup with [message] and closes it with its button. */
    private fun answer(message: String) {
        // Only a dialog that is still showing can match, so an earlier closed dialog cannot end
        // the wait.
        Backend.waitUntil {
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
                ?.findViewById<TextView>(R.id.tv_message)?.text?.toString() == message
        }
        // Closing with the positive button lets the screen act on a success, for example by
        // finishing.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvPositive).performClick()
    }

    @Test
    fun theResetTakesOnlyTheMailedCode() {
        val email = newAccount()
        val screen = open("forgotPassword")
        val form = screen.binding
        // The password fields stay hidden until a code has been sent.
        assertEquals(View.GONE, form.passwordLL.visibility)
        form.etEmail.setText(email)
        form.sendCodeBtn.performClick()
        answer("We have emailed you a code to reset your password.")
        assertEquals(View.VISIBLE, form.passwordLL.visibility)
        // Codes are kept in the store state "resetCodes", keyed by email.
        val code = store.state<Map<String, String>>("resetCodes") { HashMap() }[email]!!

        // Picks a code sure to differ from the real one: 000001 when the real code is 000000, and
        // 000000 otherwise.
        form.etOtp.setText(if (code == "000000") "000001" else "000000")
        form.etNewPassword.setText("New#Pass2")
        form.etConfirmPassword.setText("New#Pass2")
        form.submitBtn.performClick()
        answer("This code is invalid.")
        // A rejected code leaves the old password working.
        assertNotNull(store.checkLogin(email, "Old#Pass1"))

        form.etOtp.setText(code)
        form.submitBtn.performClick()
        answer("Your password has been reset.")
        // A successful reset closes the screen after its dialog.
        assertTrue(screen.isFinishing)
        assertNotNull(store.checkLogin(email, "New#Pass2"))
        assertNull(store.checkLogin(email, "Old#Pass1"))
    }

    @Test
    fun theChangeNeedsTheCurrentPassword() {
        val email = newAccount()
        // Change mode needs a session for this account.
        Backend.signIn(email)
        val screen = open("changePassword")
        val form = screen.binding
        // Change mode hides both the email input and the code input.
        assertEquals(View.GONE, form.emailLL.visibility)
        assertEquals(View.GONE, form.etOtp.visibility)
        form.etOldPassword.setText("Wrong#Pass")
        form.etNewPassword.setText("Changed#3")
        form.etConfirmPassword.setText("Changed#3")
        form.submitBtn.performClick()
        answer("The current password is incorrect.")
        assertNotNull(store.checkLogin(email, "Old#Pass1"))

        form.etOldPassword.setText("Old#Pass1")
        form.submitBtn.performClick()
        answer("Your password has been changed.")
        assertTrue(screen.isFinishing)
        assertNotNull(store.checkLogin(email, "Changed#3"))
        // No password is left in preferences after the change.
        assertNull(PreferenceManager.getDefaultSharedPreferences(app).getString("password", null))
    }
}
