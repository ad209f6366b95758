/*
 * Posts the gender, age and country body built by updateProfile to api/update-profile. On any
 * result it closes the dialog. On success it shows the server's message in a popup with an OK
 * button, and falls back to the generic error message if that text cannot be read.
 */
package com.fenvarix.cosmoprof.activities

import androidx.appcompat.app.AlertDialog
import com.google.gson.JsonObject
import com.fenvarix.cosmoprof.R
import com.fenvarix.cosmoprof.network.ApiService
import com.fenvarix.cosmoprof.network.NetworkCall
import com.fenvarix.cosmoprof.util.Globals
import com.fenvarix.cosmoprof.util.PreferenceHelper
import rx.Subscription

internal class ProfileActivityUpdateProfile(
    private val progressDialog: AlertDialog?,
    private val profileActivity: ProfileActivity,
    private val jsonObject: JsonObject,
    subscription: Subscription?,
    service: ApiService,
    token: String,
    helper: PreferenceHelper
) : NetworkCall(
    profileActivity, subscription, service, "post", "api/update-profile", token, jsonObject, helper
) {

    // The caller shows the dialog: this runs before the properties above are set.
    override fun onStart() {}

    /**
     * The parameter jsonObject is the server response; inside this method it hides the
     * request-body property of the same name.
     */
    override fun onQueryNext(jsonObject: JsonObject) {

        progressDialog!!.dismiss()

        try {

            // Shows the response's "message" text with an OK button. A missing or non-text message
            // throws and falls to the generic error.
            Globals.iOSStylePopupBtn(profileActivity,
                "", jsonObject.get("message").asString, profileActivity.getString(R.string.ok)
            )


        } catch (e: Exception) {
            Globals.showErrorMessage(profileActivity,profileActivity.getString(R.string.somrthing_went_wrong))
        }

    }

    override fun onQueryError(e: Throwable?) {
        progressDialog!!.dismiss()
        e?.printStackTrace()
    }

    override fun onRefreshToken() {
    }
}
