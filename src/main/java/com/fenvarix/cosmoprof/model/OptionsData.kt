package com.fenvarix.cosmoprof.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One answer option of a poll or survey question.
 */
data class OptionsData(
    @Expose
    @SerializedName("id")
    var id: Int = 0,

    @Expose
    @SerializedName("option")
    var option: String = ""
)
