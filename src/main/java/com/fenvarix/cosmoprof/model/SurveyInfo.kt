/*
 * Holds one survey question as read from JSON, with its user id, title, class name, comments,
 * completion flag and the offered options as OptionsData.
 */
package com.fenvarix.cosmoprof.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson matches keys by SerializedName, so properties can be renamed freely, but the strings must
 * match the JSON exactly.
 */
data class SurveyInfo(
    @SerializedName("id")
    @Expose
    var id: Int = 0,
    @SerializedName("user_id")
    @Expose
    var userid: Int=0,
    @SerializedName("title")
    @Expose
    var title: String="",
    @SerializedName("class_name")
    @Expose
    var classname: String="",
    @SerializedName("comments")
    @Expose
    var comments: String="",
    @SerializedName("question")
    @Expose
    var question: String="",
    @SerializedName("is_done")
    @Expose
    var isDone: Int=0,
    @SerializedName("question_id")
    @Expose
    var question_id: Int=0,
    @SerializedName("options")
    @Expose
    var optionInfo: List<OptionsData>
)
