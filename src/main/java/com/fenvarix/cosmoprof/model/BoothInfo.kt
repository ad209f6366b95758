package com.fenvarix.cosmoprof.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * An exhibitor's booth details. Every field may be absent or null.
 */
data class BoothInfo(
    @Expose
    @SerializedName("OnlineProfile")
    var onlineProfile: String? = null,

    @Expose
    @SerializedName("Brands")
    var brands: String? = null,

    @Expose
    @SerializedName("ContactCity")
    var contactCity: String? = null,

    @Expose
    @SerializedName("ContactState")
    var contactState: String? = null,

    @Expose
    @SerializedName("ContactEmail")
    var contactEmail: String? = null
)
