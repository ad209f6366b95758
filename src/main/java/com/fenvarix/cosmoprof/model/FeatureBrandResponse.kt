/*
 * Gson maps the space-containing JSON keys "National Brand" and "Featured Exhibitor" into two
 * FeaturedBrandVO lists, each empty when its key is absent.
 */
package com.fenvarix.cosmoprof.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class FeatureBrandResponse(
    @Expose
    @SerializedName("National Brand")
    var nationalBrand: ArrayList<FeaturedBrandVO> = arrayListOf(),
    @Expose
    @SerializedName("Featured Exhibitor")
    var featuredExhibitor: ArrayList<FeaturedBrandVO> = arrayListOf()

)
