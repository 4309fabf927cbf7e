/*
 * Pairs a token with its type, replacement text and the list of places it occurs, and parcels
 * these as three strings followed by a counted list. Every string must be non-null when read back,
 * because readString()!! throws on null.
 */
package com.telmelia.storage.android.entity.contact

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReplacementTokenEntity(
    val token: String,
    val type: String,
    val replacement: String,
    val locations: List<TokenLocationEntity>
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ReplacementTokenEntity> {
        override fun createFromParcel(parcel: Parcel): ReplacementTokenEntity {
            return ReplacementTokenEntity(parcel)
        }

        override fun newArray(size: Int): Array<ReplacementTokenEntity?> {
            return arrayOfNulls(size)
        }
    }

    private constructor(parcel: Parcel)
            : this(
        token = parcel.readString()!!,
        type = parcel.readString()!!,
        replacement = parcel.readString()!!,
        locations = mutableListOf<TokenLocationEntity>().apply {
            // The count written first tells how many TokenLocationEntity records follow. A count
            // of 0 gives an empty list.
            repeat(parcel.readInt()) {
                add(TokenLocationEntity.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(token)
        out.writeString(type)
        out.writeString(replacement)
        out.writeInt(locations.size)
        locations.forEach { it.writeToParcel(out, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }
}
