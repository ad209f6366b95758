/*
 * Holds one class entry as read from or written to JSON with Gson, each property bound to its JSON
 * key by @SerializedName. Dates, links, speakers and descriptions stay as raw strings, the
 * bookmark and watch-button values are plain integers, and nested notes arrive as a list of
 * NotesVO objects.
 */
package com.fenvarix.cosmoprof.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor. Gson
 * can build the object through it, and a key missing from the JSON leaves that default (an empty
 * string, 0 or an empty list) in place.
 */
data class ClassesVO(
    @SerializedName("id")
    @Expose
    var id: Int = 0,
    @SerializedName("ShowItemID")
    @Expose
    var showItemID: String = "",
    @SerializedName("StartDate")
    @Expose
    var startDate: String = "",
    @SerializedName("EndDate")
    @Expose
    var endDate: String = "",
    @SerializedName("ShowItemCode")
    @Expose
    var showItemCode: String = "",
    @SerializedName("ShowItemTreeCode")
    @Expose
    var showItemTreeCode: String = "",
    @SerializedName("Description")
    @Expose
    var description: String = "",
    @SerializedName("ShowFacilityID")
    @Expose
    var showFacilityID: String = "",
    @SerializedName("Location")
    @Expose
    var location: String = "",
    @SerializedName("moderator_full_name")
    @Expose
    var moderatorfullname: String = "",
    @SerializedName("registration_link")
    @Expose
    var registrationlink: String = "",
    @SerializedName("company_logo")
    @Expose
    var companylogo: String = "",
    @SerializedName("HTMLDescription")
    @Expose
    var htmlDescription: String = "",
    @SerializedName("is_bookmarked")
    @Expose
    var isBookmarked: Int = 0,
    @SerializedName("CompanyName")
    @Expose
    var CompanyName: String = "",
    @SerializedName("Speakers")
    @Expose
    var speakers: String = "",
    @Expose
    @SerializedName("show_watch_btn")
    var showwatchbtn: Int = 0,
    @Expose
    @SerializedName("watch_url")
    var watch_url: String = "",
    @SerializedName("notes")
    @Expose
    var notesList: ArrayList<NotesVO> = arrayListOf(),
    @SerializedName("ShowItemTreeDescription")
    @Expose
    var showItemTreeDescription: String = "",
    @SerializedName("pdf_url")
    @Expose
    var pdf_url: String = ""
)
