package com.fenvarix.cosmoprof.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Event date
 */
data class EventDateVO(
    @Expose
    @SerializedName("id")
    var id: Int = 0,
    @Expose
    @SerializedName("year")
    var year: String = "",
    @Expose
    @SerializedName("date")
    var date: String = "",
    @Expose
    @SerializedName("created_at")
    var created_at: String = ""
)
