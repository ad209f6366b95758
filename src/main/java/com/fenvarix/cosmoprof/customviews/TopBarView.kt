/*
 * Builds a LinearLayout that inflates the shared top bar layout into itself when created, so that
 * layout's views become its children.
 */
package com.fenvarix.cosmoprof.customviews

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.fenvarix.cosmoprof.R

class TopBarView(context: Context?) : LinearLayout(context) {

    var li: LayoutInflater = this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    init {
        li.inflate(R.layout.top_layout_common, this, true)
    }
}
