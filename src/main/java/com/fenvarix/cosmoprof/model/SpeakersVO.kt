package com.fenvarix.cosmoprof.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so Gson keeps the defaults for keys the JSON leaves out. The bookmark
 * flag is 1 when bookmarked.
 */
data class SpeakersVO(
    @Expose
    @SerializedName("id")
    var id: Int = 0,

    @Expose
    @SerializedName("first_name")
    var firstName: String = "",

    @Expose
    @SerializedName("last_name")
    var lastName: String = "",

    @Expose
    @SerializedName("address")
    var address: String = "",

    @Expose
    @SerializedName("is_bookmarked")
    var isBookmMarked: Int = 0,

    @Expose
    @SerializedName("notes")
    var notesList: ArrayList<NotesVO> = arrayListOf()
)
