/*
 * Carries a user's profile fields, mapped by @SerializedName from snake_case or lowercase JSON
 * keys such as first_name, agerange and enable_chat.
 */
package com.fenvarix.cosmoprof.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The notification and enable_chat flags are Ints defaulting to 1, while every other field
 * defaults to an empty string.
 */
data class UserVO
(
    @Expose
    @SerializedName("first_name")
    var first_name: String = "",

    @Expose
    @SerializedName("last_name")
    var last_name: String = "",

    @Expose
    @SerializedName("email")
    var email: String = "",

    @Expose
    @SerializedName("country")
    var country: String ="",

    @Expose
    @SerializedName("gender")
    var gender: String ="",

    @Expose
    @SerializedName("agerange")
    var agerange: String = "",

    @Expose
    @SerializedName("profile_image")
    var profileImage: String ="",

    @Expose
    @SerializedName("notification")
    var notification: Int=1,

    @Expose
    @SerializedName("enable_chat")
    var enableChat: Int=1
)
