/*
 * Holds one survey record as JSON, with each Kotlin property bound by @SerializedName to a
 * snake_case key such as user_id or created_at, and its answers under surveyanswers.
 */
package com.fenvarix.cosmoprof.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Only surveyanswers has no default, so Kotlin callers must pass it, while the other fields fall
 * back to zero or empty strings; class_id is a String although id is an Int.
 */
data class SurveyVO
(
    @Expose
    @SerializedName("id")
    var id: Int=0,

    @Expose
    @SerializedName("user_id")
    var userid: Int=0,

    @Expose
    @SerializedName("title")
    var title: String = "",

    @Expose
    @SerializedName("class_name")
    var classname: String = "",

    @Expose
    @SerializedName("comments")
    var comments: String = "",

    @Expose
    @SerializedName("question")
    var question: String ="",

    @Expose
    @SerializedName("answer")
    var answer: String ="",

    @Expose
    @SerializedName("status")
    var status: Int =0,

    @Expose
    @SerializedName("created_at")
    var createdat: String ="",

    @Expose
    @SerializedName("updated_at")
    var updatedat: String ="",

    @Expose
    @SerializedName("class_id")
    var classId: String ="",

    @Expose
    @SerializedName("surveyanswers")
    var surveyAnswer: List<SurveyAnswer>
)
