package com.fenvarix.cosmoprof.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One user's read state of an announcement: is_read 0 is unread, any other value read.
 */
data class UserAnnouncementVO(
    @Expose
    @SerializedName("user_id")
    var userId: Int = 0,

    @Expose
    @SerializedName("is_read")
    var is_read: Int = 0
)
