/*
 * Tests the profile form for a new account whose gender, age range, country and chat and
 * notification flags are set in the store before sign-in. openProfile reaches the screen through
 * the account hub's view-details link. It waits until the country list has loaded and shows the
 * stored country, so the form is complete before any assertion. save presses the button and waits
 * for the success dialog, and tests then read the saved user back from the store by email.
 */
package com.fenvarix.cosmoprof.activities

import android.widget.TextView
import androidx.preference.PreferenceManager
import com.fenvarix.cosmoprof.Backend
import com.fenvarix.cosmoprof.R
import com.fenvarix.cosmoprof.activities.authentication.ForgotChangePasswordActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** The profile loads the user and the countries, fills the form and saves gender, age range and country. */
@RunWith(RobolectricTestRunner::class)
class ProfileActivityTest {
    private val store = Backend.server.store()
    private val prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())

    /** A new account with a filled profile, signed in, and its profile screen opened from my account. */
    private fun openProfile(): Pair<ProfileActivity, String> {
        // A nanoTime email makes every account new, so repeated runs never find it already
        // registered.
        val email = "pat.${System.nanoTime()}@example.com"
        // The apply block sets profile fields on the user the store returns, before sign-in, so
        // the screen loads them from the backend.
        store.register("Pat", "Profile", "5550100005", email, "Pat#2024").apply {
            gender = "Female"; agerange = "25-34"; country = "Canada"; enable_chat = 0; notification = 0
        }
        Backend.signIn(email)
        Robolectric.buildActivity(MyAccountActivity::class.java).setup().get().binding.viewdetailsTv.performClick()
        val profile = Backend.launch<ProfileActivity>(Backend.nextStarted()).get()
        // The country list comes from its own backend request, so the stored country is the last
        // field to appear.
        Backend.waitUntil { profile.binding.countryspn.selectedItem == "Canada" }
        return profile to email
    }

    private fun save(profile: ProfileActivity) {
        profile.binding.saveBtn.performClick()
        Backend.waitUntil {
            ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_message)?.text?.toString() ==
                "Profile updated successfully."
        }
    }

    @Test
    fun loadsTheUserAndCountriesAndSavesTheChoices() {
        val (profile, email) = openProfile()
        val form = profile.binding
        assertEquals("Pat", form.name.text.toString())
        assertEquals("Profile", form.lastname.text.toString())
        assertEquals(email, form.email.text.toString())
        assertEquals("Female", form.genderspn.selectedItem)
        assertEquals("25-34", form.agerangespn.selectedItem)
        // The country spinner holds the twelve entries of the backend list.
        assertEquals(12, form.countryspn.adapter.count)
        // Loading the profile copies the user's chat and notification flags, both 0, into
        // preferences. Reading the default of 1 would mean they were never written.
        assertEquals(0, prefs.getInt("enableChatSettings", 1))
        assertEquals(0, prefs.getInt("notificationSettings", 1))

        // Age index 3 is 35-44, and the last country is United States. The wait checks the
        // activity's own fields before saving, since save reads from them.
        form.agerangespn.setSelection(3)
        form.countryspn.setSelection(form.countryspn.adapter.count - 1)
        Backend.waitUntil { profile.country == "United States" && profile.age == "35-44" }
        save(profile)
        val user = store.userByEmail(email)
        assertEquals(listOf("Female", "35-44", "United States"), listOf(user.gender, user.agerange, user.country))

        // Change password reuses the forgot-password screen, which tells the two uses apart by
        // fromSource.
        form.tvChangePassword.performClick()
        val next = Backend.nextStarted()
        assertEquals(ForgotChangePasswordActivity::class.java.name, next.component!!.className)
        assertEquals("changePassword", next.getStringExtra("fromSource"))
    }

    @Test
    fun savingSelectSendsAnEmptyValue() {
        val (profile, email) = openProfile()
        // Position 0 of both spinners is the Select placeholder.
        profile.binding.genderspn.setSelection(0)
        profile.binding.countryspn.setSelection(0)
        Backend.waitUntil { profile.gender == "Select" && profile.country == "Select" }
        save(profile)
        val user = store.userByEmail(email)
        // Saving Select stores an empty string for gender and country, while the untouched age
        // range keeps its value.
        assertEquals(listOf("", "25-34", ""), listOf(user.gender, user.agerange, user.country))
    }
}
