package com.fenvarix.cosmoprof.activities

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenvarix.cosmoprof.Backend
import com.fenvarix.cosmoprof.R
import org.robolectric.Shadows.shadowOf

/** Waits until the list shows [count] rows of [adapter]'s kind and returns them. */
fun rows(list: RecyclerView, count: Int, adapter: Class<*>): List<View> {
    Backend.waitUntil { adapter.isInstance(list.adapter) && list.adapter!!.itemCount == count && list.childCount == count }
    return (0 until count).map { list.getChildAt(it) }
}

fun View.text(id: Int): String = findViewById<TextView>(id).text.toString()

/** The drawable resource an ImageView shows. */
fun View.icon(id: Int): Int = shadowOf(findViewById<ImageView>(id).drawable).createdFromResId

/** The sign-in overlay's message, or null while it is hidden. */
fun signInMessage(activity: Activity): String? =
    if (activity.findViewById<View>(R.id.layoutSignIn).visibility == View.VISIBLE) activity.window.decorView.text(R.id.tvAccessMsg) else null
