/*
 * Describes one media item: a required url plus optional type, name, duration, transcript, width,
 * height, length and id, mapped both to JSON and to an Android Parcel. Writing and reading walk
 * the fields in the same fixed order. Strings go through writeString/readString, which carry null
 * themselves, while each nullable number gets a presence flag. Any change to the field list must
 * be made in both the parcel constructor and writeToParcel.
 */
package com.telmelia.storage.android.entity.contact

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@Serializable
@JsonClass(generateAdapter = true)
data class MediaItemEntity(
    val url: String,
    val type: String? = null,
    val name: String? = null,
    val duration: Int? = null,
    val transcript: String? = null,
    val width: Int? = null,
    val height: Int? = null,
    val length: Long? = null,
    val id: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MediaItemEntity> = object : Parcelable.Creator<MediaItemEntity> {
            override fun createFromParcel(parcel: Parcel): MediaItemEntity {
                return MediaItemEntity(parcel)
            }

            override fun newArray(size: Int): Array<MediaItemEntity?> {
                return arrayOfNulls(size)
            }
        }
    }

    // Nullable numbers are preceded by a 0/1 presence flag.
    private constructor(parcel: Parcel) : this(
        url = parcel.readString()!!,
        type = parcel.readString(),
        name = parcel.readString(),
        duration = when (parcel.readInt()) {
            1 -> parcel.readInt()
            else -> null
        },
        transcript = parcel.readString(),
        width = when (parcel.readInt()) {
            1 -> parcel.readInt()
            else -> null
        },
        height = when (parcel.readInt()) {
            1 -> parcel.readInt()
            else -> null
        },
        length = when (parcel.readInt()) {
            // length is a Long, so it is read with readLong to match writeLong. As with the other
            // numbers, only flag 1 reads a value.
            1 -> parcel.readLong()
            else -> null
        },
        id = parcel.readString()
    )

    /**
     * url is written with no flag, and the read side uses readString()!!, so a null url would
     * throw on reading. For example, width = null and height = 480 write 0, then 1 and 480, before
     * the length flag.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(url)
        out.writeString(type)
        out.writeString(name)
        if (duration == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(duration)
        }
        out.writeString(transcript)
        if (width == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(width)
        }
        if (height == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(height)
        }
        if (length == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(length)
        }
        out.writeString(id)
    }

    override fun describeContents(): Int {
        return 0
    }
}
