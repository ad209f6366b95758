/*
 * Mutable pair of an Int image value and a sequence number.
 */
package com.fenvarix.cosmoprof.model

data class FeatureListVO(var image: Int,
                         var seq: Int)
