package com.fenvarix.cosmoprof.util

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.provider.CalendarContract
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.fenvarix.cosmoprof.R

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * App-wide helpers. Callers import the members one by one, so each stays a plain member of this
 * object.
 */
object Globals {

    /** Event-day dates; a date-time also parses, since only the leading date is read. */
    private const val SERVER_DATE = "yyyy-MM-dd"

    /** Class StartDate/EndDate and created_at/updated_at. */
    private const val SERVER_DATE_TIME = "yyyy-MM-dd HH:mm:ss"

    /**
     * True when the active network is connected. A missing active network, or one that is not
     * connected, gives false.
     */
    @Suppress("DEPRECATION")
    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return connectivityManager?.activeNetworkInfo?.isConnected == true
    }

    /** Shows the message as a short toast. */
    fun showErrorMessage(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /** The no-connection popup: a title, a message and a single Retry button that closes it. */
    fun showNoInternetDialog(context: Context) {
        iOSStylePopupBtn(
            context,
            context.getString(R.string.no_internet_connection),
            context.getString(R.string.no_internet_message),
            context.getString(R.string.retry)
        )
    }

    /** A popup with a title (hidden when empty), a message and one button that closes it. */
    fun iOSStylePopupBtn(context: Context, title: String, message: String, button: String) {
        showPopup(context, title, message, button, null)
    }

    /** A popup with no title, a message and one button that closes it. */
    fun iOSStylePopupTitle(context: Context, message: String, button: String) {
        showPopup(context, "", message, button, null)
    }

    /** As iOSStylePopupTitle; the button closes the popup and then runs onOk with the button. */
    fun iOSStylePopupTitleCallBack(
        context: Context,
        message: String,
        button: String,
        onOk: (View) -> Unit
    ) {
        showPopup(context, "", message, button, onOk)
    }

    private fun showPopup(
        context: Context,
        title: String,
        message: String,
        button: String,
        onOk: ((View) -> Unit)?
    ) {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.iosstyle_dialog)
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(false)
        val tvTitle = dialog.findViewById<TextView>(R.id.tv_title)!!
        val tvMessage = dialog.findViewById<TextView>(R.id.tv_message)!!
        val tvPositive = dialog.findViewById<TextView>(R.id.tvPositive)!!
        val tvNegative = dialog.findViewById<TextView>(R.id.tvNegative)!!
        val viewDivider = dialog.findViewById<View>(R.id.view_divider)!!
        val view = dialog.findViewById<View>(R.id.view)!!
        // One button only: the second button and its divider stay hidden.
        viewDivider.visibility = View.GONE
        tvNegative.visibility = View.GONE
        tvTitle.text = title
        tvTitle.visibility = if (title.isNotEmpty()) View.VISIBLE else View.GONE
        view.visibility = if (title.isEmpty()) View.VISIBLE else View.GONE
        tvMessage.text = message
        tvPositive.text = button
        tvPositive.setOnClickListener { v ->
            dialog.dismiss()
            onOk?.invoke(v)
        }
        dialog.show()
    }

    /**
     * Turns a link title into its preference key: the title trimmed, with each run of whitespace
     * replaced by one "_" (e.g. "Attendee FAQ" -> "Attendee_FAQ"). The links are stored and read
     * back through this same function.
     */
    fun replaceWhiteSpaces(text: String): String {
        return text.trim().replace(Regex("\\s+"), "_")
    }

    /** Offers the text to other apps through the system share chooser. */
    fun shareData(context: Context, text: String) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, text)
        context.startActivity(Intent.createChooser(intent, "Share"))
    }

    /** True when every given permission is granted. */
    fun hasPermissions(context: Context, vararg permissions: String): Boolean {
        return permissions.all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }
    }

    /** A text/plain multipart part holding the value. */
    fun toRequestBody(value: String): RequestBody {
        return value.toRequestBody("text/plain".toMediaTypeOrNull())
    }

    /** Weekday stem of a server date: "mon", "tues", "wednes", ... ("" when it does not parse). */
    fun getDay(date: String?): String {
        return format(date, SERVER_DATE, "EEEE").lowercase(Locale.US).removeSuffix("day")
    }

    /** Day of the month of a server date, e.g. "5" ("" when it does not parse). */
    fun getDateConverted(date: String?): String {
        return format(date, SERVER_DATE, "d")
    }

    /** Month name of a server date, e.g. "June" ("" when it does not parse). */
    fun getMMConverted(date: String?): String {
        return format(date, SERVER_DATE, "MMMM")
    }

    /** Time of a server date-time, e.g. "02:30 PM" ("" when it does not parse). */
    fun getConvertedServerDateTTMM(dateTime: String?): String {
        return format(dateTime, SERVER_DATE_TIME, "hh:mm a")
    }

    /** Time of a server date-time for the class details screen, e.g. "02:30 PM". */
    fun getConvertedServerDatehhmm(dateTime: String?): String {
        return format(dateTime, SERVER_DATE_TIME, "hh:mm a")
    }

    /** Date of a server date or date-time as "MM/dd/yyyy" ("" when it does not parse). */
    fun getConvertedToMMDDYYYY(dateTime: String?): String {
        return format(dateTime, SERVER_DATE, "MM/dd/yyyy")
    }

    /**
     * Opens the device calendar's new-event screen with the title and, where they parse, the
     * begin and end times of the two server date-times.
     */
    fun setGoogleCalender(startDate: String, endDate: String, title: String, context: Context) {
        val intent = Intent(Intent.ACTION_INSERT)
        intent.data = CalendarContract.Events.CONTENT_URI
        intent.putExtra(CalendarContract.Events.TITLE, title)
        parse(startDate, SERVER_DATE_TIME)?.let {
            intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, it.time)
        }
        parse(endDate, SERVER_DATE_TIME)?.let {
            intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, it.time)
        }
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            showErrorMessage(context, "No calendar app found")
        }
    }

    private fun parse(value: String?, pattern: String): Date? {
        if (value.isNullOrBlank()) return null
        val parser = SimpleDateFormat(pattern, Locale.US)
        parser.isLenient = false
        return try {
            parser.parse(value.trim())
        } catch (e: ParseException) {
            null
        }
    }

    private fun format(value: String?, inPattern: String, outPattern: String): String {
        val date = parse(value, inPattern) ?: return ""
        return SimpleDateFormat(outPattern, Locale.US).format(date)
    }
}
