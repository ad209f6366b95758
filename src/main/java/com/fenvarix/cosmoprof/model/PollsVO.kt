/*
 * Holds one poll as read from JSON. Gson maps each snake_case key, such as sent_to or is_done,
 * onto its property by SerializedName, and maps the options array onto a list of OptionsData.
 */
package com.fenvarix.cosmoprof.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * optionInfo has no default, so the class has no no-arg constructor and Gson skips these defaults.
 * Absent keys then stay null or zero.
 */
data class PollsVO(
    @SerializedName("id")
    @Expose
    var id: Int=0,
    @SerializedName("sent_to")
    @Expose
    var sentTo: String="",
    @SerializedName("title")
    @Expose
    var title: String="",
    @SerializedName("question")
    @Expose
    var question: String="",
    @SerializedName("type")
    @Expose
    var type: String="",
    @SerializedName("answer")
    @Expose
    var answer: String="",
    @SerializedName("status")
    @Expose
    var status: Int=0,
    @SerializedName("created_at")
    @Expose
    var createdat: String="",
    @SerializedName("updated_at")
    @Expose
    var updatedat: String="",
    @SerializedName("deleted_at")
    @Expose
    var deletedat: String="",
    @SerializedName("is_done")
    @Expose
    var isDone: Int=0,
    @SerializedName("options")
    @Expose
    var optionInfo: List<OptionsData>
)
