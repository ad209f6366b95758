package com.fenvarix.cosmoprof.model

/**
 * A date cell: calendarDay is the weekday stem ("DAY" is appended when shown), calendarDate the
 * day of the month.
 */
data class CalendarDateModel(var calendarDay: String = "",
                             var calendarDate: String = "",
                             var isSelected: Boolean = false)
