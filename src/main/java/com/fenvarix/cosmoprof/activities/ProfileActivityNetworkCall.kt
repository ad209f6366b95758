/*
 * Handles the user request (GET api/user) for ProfileActivity. On success it parses the whole
 * response into UserVO, closes the dialog, fills the form through setData and then starts the
 * countries request. On a parse error or a failed query it closes the dialog, and only the parse
 * error shows a message.
 */
package com.fenvarix.cosmoprof.activities

import android.util.Log
import androidx.appcompat.app.AlertDialog
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.fenvarix.cosmoprof.R
import com.fenvarix.cosmoprof.network.ApiService
import com.fenvarix.cosmoprof.network.NetworkCall
import com.fenvarix.cosmoprof.util.Globals
import com.fenvarix.cosmoprof.util.PreferenceHelper
import rx.Subscription

internal class ProfileActivityNetworkCall(
    private var progressDialog: AlertDialog?,
    private val profileActivity: ProfileActivity,
    subscription: Subscription?,
    service: ApiService,
    token: String,
    jsonObject: JsonObject,
    helper: PreferenceHelper
) : NetworkCall(
    profileActivity, subscription, service, "get", "api/user", token, jsonObject, helper
) {

    // The caller shows the dialog: this runs before the properties above are set.
    override fun onStart() {}

    override fun onQueryNext(jsonObject: JsonObject) {
        Log.d("User Response", Gson().toJson(jsonObject))

        try {

            val type = ProfileActivityNetworkCallTypeToken().type

            // The response object itself, not a nested field, is mapped onto UserVO through a JSON
            // round trip using the type token.
            profileActivity.userVO = Gson().fromJson(Gson().toJson(jsonObject), type)

            progressDialog!!.dismiss()

            profileActivity.setData()

            // Comes after setData so the country field is set before the country spinner is built
            // and searched.
            profileActivity.networkCountries()

        } catch (e: Exception) {
            e.printStackTrace()
            progressDialog!!.dismiss()
            Globals.showErrorMessage(profileActivity,profileActivity.getString(R.string.somrthing_went_wrong) )
        }

    }

    override fun onQueryError(e: Throwable?) {
        progressDialog!!.dismiss()
    }

    override fun onRefreshToken() {
    }


}
