package com.fenvarix.cosmoprof.model

/**
 * A tab or report option: its label, whether it was picked, and a fixed code (301, 302, ...).
 */
data class HeaderVO(var name: String,
                    var checked: Boolean,
                    var seq: Int)
