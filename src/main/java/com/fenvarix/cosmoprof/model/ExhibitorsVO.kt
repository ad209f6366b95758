package com.fenvarix.cosmoprof.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so Kotlin adds a no-arg constructor and Gson keeps the defaults for
 * keys the JSON leaves out. boothInfo may be absent or null; companyinfo must not be sent as null.
 * profile_type 0 means the details are shown natively, any other value shows profile_url as a PDF.
 */
data class ExhibitorsVO(
    @Expose
    @SerializedName("id")
    var id: Int = 0,

    @Expose
    @SerializedName("ExhibitingAs")
    var exhibitingAs: String = "",

    @Expose
    @SerializedName("CompanyName")
    var companyName: String = "",

    @Expose
    @SerializedName("BoothNumber")
    var boothNumber: String = "",

    @Expose
    @SerializedName("is_featured")
    var isFeatured: Int = 0,

    @Expose
    @SerializedName("is_bookmarked")
    var isBookMarked: Int = 0,

    @Expose
    @SerializedName("profile_type")
    var profile_type: Int = 0,

    @Expose
    @SerializedName("profile_url")
    var profile_url: String = "",

    @Expose
    @SerializedName("map_url")
    var mapUrl: String = "",

    @Expose
    @SerializedName("booth_info")
    var boothInfo: BoothInfo? = null,

    @Expose
    @SerializedName("company_info")
    var companyinfo: CompanyInfo = CompanyInfo(),

    @Expose
    @SerializedName("notes")
    var notesList: ArrayList<NotesVO> = arrayListOf()
)
