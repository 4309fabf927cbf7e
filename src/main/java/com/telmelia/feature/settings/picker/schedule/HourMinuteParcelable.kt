/*
 * Parcelable hour-and-minute pair; DayScheduleParcelable uses it for start and end.
 */
package com.telmelia.feature.settings.picker.schedule

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class HourMinuteParcelable(
    val hour: Int,
    val minute: Int
) : Parcelable
