/*
 * Holds one schedule entry as optional start and end strings. It has Moshi JSON support and a
 * Parcelable form whose write order the CREATOR reads back. AvailabilityHoursEntity nests this
 * parcel layout for each non-null entry in its list.
 */
package com.telmelia.storage.android.entity.account

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ScheduleEntity(
    val start: String?,
    val end: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScheduleEntity> = object : Parcelable.Creator<ScheduleEntity> {
            // Reads start then end, the order writeToParcel writes them.
            override fun createFromParcel(parcel: Parcel): ScheduleEntity =
                ScheduleEntity(parcel.readString(), parcel.readString())

            override fun newArray(size: Int): Array<ScheduleEntity?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeString also records null, so start and end need no separate presence flag.
        dest.writeString(start)
        dest.writeString(end)
    }
}
