/*
 * Holds one pairing of a question id with an answer id.
 */
package com.fenvarix.cosmoprof.model

data class SurveySelelectedInfo
(
     var queId: Int,
     var ansId: Int
)
{

}
