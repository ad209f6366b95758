/*
 * Builds a dialog that cannot be cancelled, showing an indeterminate spinner beside a message,
 * with the view laid out in code. The caller must show and dismiss the returned dialog.
 */
package com.fenvarix.cosmoprof.util

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

object ProgressDialogUtil {
    fun setProgressDialog(context: Context, message: String): AlertDialog {
        //prepare view
        val margin = 50
        // Padding and margin are raw pixels, not dp, so they look smaller on denser screens.
        val padding = 50
        val linearLayout = LinearLayout(context)
        linearLayout.orientation = LinearLayout.HORIZONTAL
        linearLayout.setPadding(
                padding,
                padding,
                padding,
                padding
        )
        linearLayout.gravity = Gravity.START

        var linLayoutParam =
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        linLayoutParam.gravity = Gravity.CENTER
        linearLayout.layoutParams = linLayoutParam

        val progressBar = ProgressBar(context)
        progressBar.isIndeterminate = true
        // Right padding on the spinner is what separates it from the text.
        progressBar.setPadding(
                0,
                0,
                margin,
                0
        )
        // The same LayoutParams object is assigned to both the layout and the spinner, so changing
        // it affects both.
        progressBar.layoutParams = linLayoutParam


        var tvParams =
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        tvParams.gravity = Gravity.CENTER
        val tvText = TextView(context)
        tvText.text = message
        // The text is black whatever the theme, so it can be hard to read on a dark dialog
        // background.
        tvText.setTextColor(Color.parseColor("#000000"))
        tvText.textSize = 15f
        tvText.layoutParams = tvParams

        linearLayout.addView(progressBar)
        linearLayout.addView(tvText)


        val dialogBuilder = AlertDialog.Builder(context)
        // Back presses and outside taps cannot close it; only dismiss() can.
        dialogBuilder.setCancelable(false)
        dialogBuilder.setView(linearLayout)


        val dialog: AlertDialog = dialogBuilder.create()
        // Wrap-content sizing shrinks the window to its content instead of the default dialog
        // width; copyFrom keeps the other window attributes.
        if (dialog.window != null) {
            val layoutParams = WindowManager.LayoutParams()
            layoutParams.copyFrom(dialog.window!!.attributes)
            layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            dialog.window!!.attributes = layoutParams
        }

        return dialog
    }
}
