/*
 * Binds one brand or exhibitor record from JSON via Gson, mapping each JSON key to a property
 * through @SerializedName; FeatureBrandResponse carries lists of these records.
 */
package com.fenvarix.cosmoprof.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so Kotlin emits a no-argument constructor and Gson leaves 0 or an
 * empty string for any key the JSON omits.
 */
data class FeaturedBrandVO(

    @Expose
    @SerializedName("id")
    var id: Int = 0,

    @Expose
    @SerializedName("company_name")
    var companyName: String = "",

    @Expose
    @SerializedName("exhibitor_id")
    var exhibitor_id: Int = 0,

    @Expose
    @SerializedName("location")
    var location: String = "",

    @Expose
    @SerializedName("contact_name")
    var contactName: String = "",

    @Expose
    @SerializedName("contact_email_address")
    var contactEmailAddress: String = "",

    @Expose
    @SerializedName("contact_phone_number")
    var contactPhoneNumber: String = "",

    @Expose
    @SerializedName("website_link")
    var websiteLink: String = "",

    @Expose
    @SerializedName("status")
    var status: Int = 0,

    @Expose
    @SerializedName("ad_type")
    var adType: String = "",

    @Expose
    @SerializedName("image")
    var image: String = "",

    @Expose
    @SerializedName("created_at")
    var createdAt: String = "",

    @Expose
    @SerializedName("updated_at")
    var updatedAt: String = ""

)
