package com.fenvarix.cosmoprof.activities.addcalender

import android.os.Bundle
import com.fenvarix.cosmoprof.activities.BaseDrawerActivity
import com.fenvarix.cosmoprof.util.Globals

/**
 * Adds to the calendar: opened with no extras (the agenda card's button), it opens the device
 * calendar's new-event screen with nothing filled in, then closes.
 */
class AddCalenderctivity : BaseDrawerActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivity = this
        Globals.setGoogleCalender("", "", "", this)
        finish()
    }
}
