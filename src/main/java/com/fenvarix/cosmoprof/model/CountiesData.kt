/*
 * Describes one county record whose fields are all nullable and default to null.
 */
package com.fenvarix.cosmoprof.model

data class CountiesData(
        val dateAdded: String? = null,
        val lastUpdated: String? = null,
        val code: String? = null,
        val name: String? = null,
        val countryId:Int? = null,
        val status: String? = null
)
