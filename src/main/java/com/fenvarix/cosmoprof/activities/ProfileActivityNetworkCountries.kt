/*
 * Handles the countries request (GET api/countries-list) started after the profile loads. It
 * closes the dialog first, reads the response's "data" array as CountiesData items and appends
 * them to the activity's countiesList. It then builds a name list headed by "Select" and passes it
 * to setCountryData. A parse error shows the generic message; a failed query only closes the
 * dialog.
 */
package com.fenvarix.cosmoprof.activities

import androidx.appcompat.app.AlertDialog
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.fenvarix.cosmoprof.R
import com.fenvarix.cosmoprof.network.ApiService
import com.fenvarix.cosmoprof.network.NetworkCall
import com.fenvarix.cosmoprof.util.Globals
import com.fenvarix.cosmoprof.util.PreferenceHelper
import rx.Subscription

internal class ProfileActivityNetworkCountries(
    private val progressDialog: AlertDialog?,
    private val profileActivity: ProfileActivity,
    subscription: Subscription?,
    service: ApiService,
    token: String,
    jsonObject: JsonObject,
    helper: PreferenceHelper
) : NetworkCall(
    profileActivity, subscription, service, "get", "api/countries-list", token, jsonObject, helper
) {

    // The caller shows the dialog: this runs before the properties above are set.
    override fun onStart() {}

    override fun onQueryNext(jsonObject: JsonObject) {


        // Closed before parsing, so the dialog is gone however the parse ends.
        progressDialog!!.dismiss()
        try {

            val type = ProfileActivityNetworkCountriesTypeToken().type

            // A response without a "data" array throws here and ends in the generic error message.
            // New entries are appended to any already in the list.
            profileActivity.countiesList.addAll( Gson().fromJson(Gson().toJson(jsonObject.get("data").asJsonArray), type))

            val countryNames = ArrayList<String>()
            // The placeholder goes at index 0. Null names are skipped, so entries A, (null), B
            // give "Select", "A", "B", and spinner positions then stop lining up with countiesList
            // indexes.
            countryNames.add("Select")
            for(i in 0 .. profileActivity.countiesList.size-1) {
                val item = profileActivity.countiesList.get(i).name
                if (item != null) {
                    countryNames.add(item)
                }
            }

            profileActivity.setCountryData(countryNames)

        } catch (e: Exception) {
            Globals.showErrorMessage(profileActivity,profileActivity.getString(R.string.somrthing_went_wrong) )
        }

    }

    override fun onQueryError(e: Throwable?) {
        progressDialog!!.dismiss()
        e?.printStackTrace()
    }

    override fun onRefreshToken() {
    }

}
