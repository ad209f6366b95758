/*
 * Gives Gson the ArrayList<CountiesData> type used to parse the countries data array.
 */
package com.fenvarix.cosmoprof.activities

import com.google.gson.reflect.TypeToken
import com.fenvarix.cosmoprof.model.CountiesData
import java.util.ArrayList

internal class ProfileActivityNetworkCountriesTypeToken : TypeToken<ArrayList<CountiesData>>()
