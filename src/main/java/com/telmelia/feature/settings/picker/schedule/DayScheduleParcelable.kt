/*
 * Parcelable record of one weekday's schedule: the day, an enabled flag, and start and end
 * hour-minute values.
 */
package com.telmelia.feature.settings.picker.schedule

import android.os.Parcelable
import kotlinx.datetime.DayOfWeek
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class DayScheduleParcelable(
    @JvmField
    val dayOfWeek: DayOfWeek,
    @JvmField
    val enabled: Boolean,
    val start: HourMinuteParcelable,
    val end: HourMinuteParcelable
) : Parcelable
