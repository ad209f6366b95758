package com.fenvarix.cosmoprof.model

import androidx.annotation.DrawableRes

/**
 * A home screen tile: its title, icon and the code (101 to 108) reported when it is tapped.
 */
data class HomeListVO(var title: String,
                      @param:DrawableRes var icon: Int,
                      var seq: Int)
