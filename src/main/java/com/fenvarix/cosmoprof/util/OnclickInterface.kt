/*
 * Callback for a click on a view at a given position.
 */
package com.fenvarix.cosmoprof.util

import android.view.View

interface OnclickInterface{

    fun onclick(view: View,position: Int)
}
