/*
 * Mutable holder of date and day text, a checked flag, and a sequence number.
 */
package com.fenvarix.cosmoprof.model

data class DateVO(var date: String,
                  var day: String,
                  var checked: Boolean,
                  var seq: Int)
