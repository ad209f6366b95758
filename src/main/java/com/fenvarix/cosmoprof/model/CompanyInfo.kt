package com.fenvarix.cosmoprof.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * An exhibitor's company details. imageURL is a full URL or a path on the asset host; "" means no
 * image.
 */
data class CompanyInfo(
    @Expose
    @SerializedName("image_url")
    var imageURL: String = ""
)
