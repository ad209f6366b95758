/*
 * Carries one social wall post from JSON: its image, caption, like flag and count, status, and the
 * posting user as a nested UserVO.
 */
package com.fenvarix.cosmoprof.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * user has no default, so code that builds a post by hand must pass one.
 */
data class SocialwallData(
    @SerializedName("id")
    @Expose
    var id: Int = 0,
    @SerializedName("user_id")
    @Expose
    var user_id: Int=0,
    @SerializedName("image")
    @Expose
    var image: String="",
    @SerializedName("caption")
    @Expose
    var caption: String="",
    @SerializedName("is_like")
    @Expose
    var is_like: Int=0,
    @SerializedName("like_counts")
    @Expose
    var like_counts: Int=0,
    @SerializedName("status")
    @Expose
    var status: Int=0,
    @SerializedName("created_from")
    @Expose
    var created_from: Int=0,
    @SerializedName("user")
    @Expose
    var user: UserVO
)
