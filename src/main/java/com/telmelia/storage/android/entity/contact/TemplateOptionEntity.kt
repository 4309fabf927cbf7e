/*
 * Holds a named option with a color string and parcels the two as strings, name first and then
 * color, reading them back in that order.
 */
package com.telmelia.storage.android.entity.contact

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TemplateOptionEntity(val name: String, val color: String) : Parcelable {
    companion object CREATOR : Parcelable.Creator<TemplateOptionEntity> {
        override fun createFromParcel(parcel: Parcel): TemplateOptionEntity {
            return TemplateOptionEntity(parcel)
        }

        override fun newArray(size: Int): Array<TemplateOptionEntity?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Both strings must be present in the parcel, because readString()!! throws
     * NullPointerException on null.
     */
    private constructor(parcel: Parcel)
            : this(name = parcel.readString()!!, color = parcel.readString()!!)

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(color)
    }

    override fun describeContents(): Int {
        return 0
    }
}
