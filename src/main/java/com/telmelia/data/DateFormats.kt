package com.telmelia.data

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.TimeZone

object DateFormats {
    private val timezoneOffsetMs = TimeZone.getDefault().rawOffset
    private val timezoneDstMs = TimeZone.getDefault().dstSavings

    /**
     * Each formatter takes the locale in effect when this object is first accessed, and all but the ISO timestamp formatter take the time zone too.
     */
    val timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT)
    val dateTimeFormat = DateFormat.getDateTimeInstance()
    /**
     * The quoted 'Z' is literal text, so no offset is parsed or written; times are in UTC.
     */
    val isoTimestampFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").apply { timeZone = TimeZone.getTimeZone("UTC") }
    val weekdayFullFormat = SimpleDateFormat("EEEE")
    val weekdayShortFormat = SimpleDateFormat("EEE")
    val monthDayFormat = SimpleDateFormat("MMM dd")
    val monthDayShortYearFormat = SimpleDateFormat("MMM dd, yy")
    val monthDayYearFormat = SimpleDateFormat("MMM dd, yyyy")
}
