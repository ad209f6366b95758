/*
 * Describes one tutorial entry, its title, description and image URL, read from the JSON keys of
 * matching names.
 */
package com.fenvarix.cosmoprof.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TutorialVO
(
    @Expose
    @SerializedName("title")
    var title: String = "",

    @Expose
    @SerializedName("description")
    var description: String = "",

    @Expose
    @SerializedName("image_url")
    var image_url: String ="",
)
