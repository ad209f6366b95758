package com.fenvarix.cosmoprof.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A saved note.
 */
data class NotesVO(
    @Expose
    @SerializedName("content")
    var content: String = ""
)
