/*
 * Holds an availability setting (an optional enabled flag, a list of schedule entries and a
 * timezone), with Moshi JSON support and hand-written Parcelable support. The CREATOR must read
 * the parcel in exactly the order writeToParcel writes it. Each non-null schedule entry is handed
 * to ScheduleEntity's own parcel methods, so that class's layout is nested inside this one.
 */
package com.telmelia.storage.android.entity.account

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AvailabilityHoursEntity(
    val enabled: Boolean?,
    val schedule: List<ScheduleEntity?>?,
    val timezone: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AvailabilityHoursEntity> = object : Parcelable.Creator<AvailabilityHoursEntity> {
            // Mirrors writeToParcel: a 0/1 presence flag before enabled, before the list and before
            // each list entry; timezone carries its own null.
            override fun createFromParcel(parcel: Parcel): AvailabilityHoursEntity {
                // The first readInt is the presence flag and the second is the value; enabled =
                // false is written as 1, 0 and read back as false.
                val enabled = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                val schedule = if (parcel.readInt() == 0) {
                    null
                } else {
                    // The size comes after the list flag, and each element has its own flag. For
                    // example, [null, ScheduleEntity("a", "b")] is written as 1, 2, 0, 1, "a",
                    // "b".
                    List(parcel.readInt()) {
                        if (parcel.readInt() == 0) null else ScheduleEntity.CREATOR.createFromParcel(parcel)
                    }
                }
                return AvailabilityHoursEntity(enabled, schedule, parcel.readString())
            }

            override fun newArray(size: Int): Array<AvailabilityHoursEntity?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    // Nullable values are written as a 0/1 presence flag followed by the value
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (enabled == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (enabled) 1 else 0)
        }
        if (schedule == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(schedule.size)
            for (entity in schedule) {
                if (entity == null) {
                    dest.writeInt(0)
                    continue
                }
                dest.writeInt(1)
                entity.writeToParcel(dest, flags)
            }
        }
        // Written last and without a flag because writeString records null itself; this pairs with
        // the readString in createFromParcel.
        dest.writeString(timezone)
    }
}
