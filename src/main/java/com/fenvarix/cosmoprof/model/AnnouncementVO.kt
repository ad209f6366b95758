package com.fenvarix.cosmoprof.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * An announcement and the per-user read states recorded for it.
 */
data class AnnouncementVO(
    @Expose
    @SerializedName("id")
    var id: Int = 0,

    @Expose
    @SerializedName("title")
    var title: String = "",

    @Expose
    @SerializedName("description")
    var description: String = "",

    @Expose
    @SerializedName("userannouncement")
    var userannouncement: ArrayList<UserAnnouncementVO> = arrayListOf()
)
