package com.fenvarix.cosmoprof.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * An exhibitor listed under a show section. An id of 0 hides the bookmark icon.
 */
data class ExhitorsSectionVO(
    @Expose
    @SerializedName("id")
    var id: Int = 0,

    @Expose
    @SerializedName("ExhibitingAs")
    var exhibitingAs: String = "",

    @Expose
    @SerializedName("BoothNumber")
    var boothID: String = "",

    @Expose
    @SerializedName("is_featured")
    var isFeatured: Int = 0,

    @Expose
    @SerializedName("is_bookmarked")
    var isBookMarked: Int = 0
)
