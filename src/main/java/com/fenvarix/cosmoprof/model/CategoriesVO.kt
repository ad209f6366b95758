package com.fenvarix.cosmoprof.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A show section. imageUrl is a full URL or a path on the media host; "" means no image.
 */
data class CategoriesVO(
    @Expose
    @SerializedName("name")
    var name: String = "",

    @Expose
    @SerializedName("image_url")
    var imageUrl: String = ""
)
